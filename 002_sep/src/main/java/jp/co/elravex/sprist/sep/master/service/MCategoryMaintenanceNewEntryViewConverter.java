/*
 * Builds the starting view model for entering a new screen category and stores it in the session
 * output slot "MCategoryMaintenanceInput". The form is seeded from the controller object: the
 * logged-in user's locale, the parent category code with its full path name looked up through
 * MasterGetCom, and the category division. The code, sort number, name and last-update fields
 * start empty, and the entry flag starts at "0". Any exception is passed to
 * throwScmSystemException, and endConvert runs in finally on both paths.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.master.view.MCategoryMaintenanceInputFormVM;

public class MCategoryMaintenanceNewEntryViewConverter
  extends SepViewConverter
{
  public MCategoryMaintenanceNewEntryViewConverter(SepServiceController serviceController)
  {
    super(serviceController);
  }

  public void convert(HttpServletRequest httpRequest, MCategoryMaintenanceNewEntryControllerObject controllerObject)
    throws SystemException, ApplicationException
  {
    MCategoryMaintenanceInputFormVM temp_formvm = null;
    MasterGetCom comget = null;
    try
    {
      startConvert();
      comget = new MasterGetCom();
      temp_formvm = new MCategoryMaintenanceInputFormVM();
      temp_formvm.hdnENTRY_LOCAL_ID = controllerObject.strLOCALE_ID; //ログインユーザのロケールを初期値に
      // The display name is looked up from the hidden locale id assigned just above, so this line
      // must stay after that assignment to keep the two fields paired.
      temp_formvm.dapENTRY_LOCAL_ID = DataGetCom.getLocaleName(temp_formvm.hdnENTRY_LOCAL_ID);
      temp_formvm.txtFORM_CATEGORY_CD = "";
      temp_formvm.hdnPARENT_FORM_CATEGORY_CD = controllerObject.strPARENT_FORM_CATEGORY_CD;

      // 画面カテゴリ分類コードより画面カテゴリフルパス名を取得
      temp_formvm.txtPARENT_FORM_CATEGORY_NAME = comget.getFormCategoryFullName(temp_formvm.hdnPARENT_FORM_CATEGORY_CD, controllerObject.strFORM_CATEGORY_DIV);
      temp_formvm.txtFORM_CATEGORY_SORT_NO = "";
      temp_formvm.hdnFORM_CATEGORY_DIV = controllerObject.strFORM_CATEGORY_DIV;
      temp_formvm.txtFORM_CATEGORY_NAME = "";
      temp_formvm.hdnLAST_UPDATE_YMDHMS = "";
      temp_formvm.hdnEntryFlg = "0";

      this.getScmSession().setSessionOutputValue("MCategoryMaintenanceInput", temp_formvm);
    }
    catch (Exception e)
    {
      throwScmSystemException(e);
    }
    finally
    {
      endConvert();
    }
  }
}
