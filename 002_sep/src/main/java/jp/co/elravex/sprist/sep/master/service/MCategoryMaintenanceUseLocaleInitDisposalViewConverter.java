/*
 * Builds the language-registration form from the init event's result and stores it as session
 * output "MCategoryMaintenanceLocale". It first settles the list of available locales and the
 * default entry locale, falling back to DataGetCom.getLocale when the event gives none. It then
 * builds the entry-locale choices from that list through DataGetCom.getEntryLocaleArray and
 * TagCom.getEntryLocale, and copies the category division and last-update timestamp. Errors go to
 * throwScmSystemException, and endConvert always runs.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceUseLocaleInitDisposalEventResult;
import jp.co.elravex.sprist.sep.master.view.MCategoryMaintenanceUseLocaleFormVM;

/**
 * 言語登録画面を表示する場合に、パラメータをViewに格納するクラス<br/>
 * <p/>
 * {@link SepViewConverter}を継承しています。<br/>
 */
public class MCategoryMaintenanceUseLocaleInitDisposalViewConverter
  extends SepViewConverter
{
    /**
     * コンストラクタ
     *
     * @param serviceController サービスコントローラ
     */
    public MCategoryMaintenanceUseLocaleInitDisposalViewConverter(SepServiceController serviceController)
    {
        super(serviceController);
    }

    /**
     * 変換<br/>
     * {@inheritDoc}
     *
     * @param httpRequest HTTPリクエスト
     * @param eventResult イベント結果
     */
    public void convert(HttpServletRequest httpRequest, MCategoryMaintenanceUseLocaleInitDisposalEventResult eventResult)
            throws SystemException, ApplicationException
    {
        MCategoryMaintenanceUseLocaleFormVM                           temp_formvm                    = null;

        ArrayList                                                     temp_arylocale                 = null;
        String                                                        temp_ddlEntryLocaleId          = "";

        try
        {
            // 開始処理
            startConvert();
            temp_formvm = new MCategoryMaintenanceUseLocaleFormVM();

            // *********************
            // 1.利用可能な言語
            // 利用可能な言語
            temp_arylocale = new ArrayList();
            // デフォルトの登録言語
            temp_ddlEntryLocaleId = eventResult.strEntryLocaleId;

            // Available locales come from the selected-locale DAO rows when there are any.
            // Otherwise the event's entry locale alone is used, if it is set. For example, rows
            // for two locales give a two-item list whatever strEntryLocaleId holds.
            if (eventResult.daoObjectSelectLocale != null && eventResult.daoObjectSelectLocale.length > 0)
            {
                for (int temp_count = 0 ; temp_count < eventResult.daoObjectSelectLocale.length ; temp_count++)
                {
                    temp_arylocale.add(eventResult.daoObjectSelectLocale[temp_count].getLocaleId());
                }
            }
            else if (!DataUtil.isNull(temp_ddlEntryLocaleId))
            {
                temp_arylocale.add(temp_ddlEntryLocaleId);
            }

            // When the event supplied no entry locale, the default comes from
            // DataGetCom.getLocale. This check comes after the branch above, so an empty id is
            // never added to the list there.
            if (DataUtil.isNull(temp_ddlEntryLocaleId))
            {
                temp_ddlEntryLocaleId = DataGetCom.getLocale();
            }
            // Guarantees at least one available locale. With no DAO rows and no event locale, the
            // list ends up holding only the DataGetCom.getLocale value, which is also the default
            // selection.
            if (temp_arylocale.isEmpty())
            {
                temp_arylocale.add(temp_ddlEntryLocaleId);
            }
            temp_formvm.aryUseLocalId = temp_arylocale;


            // *********************
            // 2.登録言語
            ArrayList temp_entryarylocale = DataGetCom.getEntryLocaleArray(temp_arylocale);
            // The settled default id is passed here, so the DataGetCom.getLocale fallback also
            // applies to the preselected entry locale.
            temp_formvm.selENTRY_LOCAL_ID = TagCom.getEntryLocale(temp_entryarylocale, temp_ddlEntryLocaleId, "1");

            // 画面カテゴリ分類コード
            temp_formvm.hdnFORM_CATEGORY_DIV = eventResult.strFORM_CATEGORY_DIV;

            // 最終更新日時
            temp_formvm.hdnLAST_UPDATE_YMDHMS = eventResult.strLastUpdateYmdhms;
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
