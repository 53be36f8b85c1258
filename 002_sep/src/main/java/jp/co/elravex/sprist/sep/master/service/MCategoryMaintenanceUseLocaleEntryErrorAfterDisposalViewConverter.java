/*
 * Turns the submitted language-registration values back into the form view model and stores it as
 * session output "MCategoryMaintenanceLocale", so the screen can be redrawn with what the user
 * entered. The checked locales are reused as the available list. The entry-locale choices are
 * built from that list through DataGetCom.getEntryLocaleArray and TagCom.getEntryLocale, together
 * with the earlier selection. The category division and last-update timestamp carry over
 * unchanged. Errors go to throwScmSystemException, and endConvert always runs.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.view.MCategoryMaintenanceUseLocaleFormVM;

public class MCategoryMaintenanceUseLocaleEntryErrorAfterDisposalViewConverter
  extends SepViewConverter
{
  public MCategoryMaintenanceUseLocaleEntryErrorAfterDisposalViewConverter(SepServiceController serviceController)
  {
    super(serviceController);
  }

  public void convert(HttpServletRequest httpRequest, MCategoryMaintenanceUseLocaleEntryControllerObject controllerObject)
    throws SystemException, ApplicationException
  {
    MCategoryMaintenanceUseLocaleFormVM temp_formvm = null;
    try
    {
        // 開始処理
        startConvert();

        temp_formvm = new MCategoryMaintenanceUseLocaleFormVM();

        // 利用可能な言語
        temp_formvm.aryUseLocalId = controllerObject.aryUSE_LOCALE;

        // 登録言語
        ArrayList temp_arylocale = DataGetCom.getEntryLocaleArray(controllerObject.aryUSE_LOCALE);
        // The choices are built only from the checked locales, with the entry locale submitted
        // earlier passed in alongside them.
        temp_formvm.selENTRY_LOCAL_ID = TagCom.getEntryLocale(temp_arylocale, controllerObject.strENTRY_LOCALE, "1");

        // 画面カテゴリ分類コード
        temp_formvm.hdnFORM_CATEGORY_DIV = controllerObject.strFORM_CATEGORY_DIV;

        // 最終更新日時
        temp_formvm.hdnLAST_UPDATE_YMDHMS = controllerObject.strLAST_UPDATE_YMDHMS;

        getScmSession().setSessionOutputValue("MCategoryMaintenanceLocale", temp_formvm);
    }
    catch (Exception e)
    {
        throwScmSystemException(e);
    }
    finally
    {
        // 終了処理
        endConvert();
    }
  }
}
