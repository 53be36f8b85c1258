/*
 * Loads the condition items of one data export setup. It first checks that the setup master row
 * for event.strDataExportSetupCd exists and raises an application error through ExceptionCom if it
 * does not. It then reads the condition items through the DAO and runs them through
 * SepLocaleDataExport to set display names for the current locale before storing them in the
 * result. startBiz and endBiz bracket the work.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExport;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportExportConditionDAOIF;

public class DataExportExportConditionBiz extends SepBiz {

    public DataExportExportConditionBiz(SepEvent event) {
        super(event);
    };

    public DataExportExportConditionEventResult service
        (DataExportExportConditionDAOIF dao, DataExportExportConditionEvent event)
            throws SystemException, ApplicationException{

        DataExportExportConditionEventResult result = null;
        SepDataExportSetupDAOObject[] daoObject = null;

        try {
            // startBiz runs before any DAO call; the matching endBiz is in the finally block.
            super.startBiz();
            result = new DataExportExportConditionEventResult();

            //データエクスポート設定マスターデータ取得
            if(dao.selectMDataExportSetup(event.strDataExportSetupCd) == null){
                //対象データが存在しない場合
                ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage(
                                "sprist.scm.W-00-028"
                                , ""
                                , ""
                                )
                        , "sep_datatable"
                        , "init_disposal_data_export_sid"
                        );
            }

            //条件項目データ取得
            daoObject = dao.selectConditionArticle(event.strDataExportSetupCd);
            // The locale helper is built with both the locale and the setup code, and the value
            // setIndicateName returns is cast back to the array type.
            result.daoObject
                = (SepDataExportSetupDAOObject[])new SepLocaleDataExport(DataGetCom.getLocale(), event.strDataExportSetupCd).setIndicateName(daoObject);

        } catch (ApplicationException e) {
            // Application errors, including the missing-setup error raised above, are rethrown
            // unchanged so the generic catch below does not wrap them.
            throw e;
        } catch (ScmSystemException e) {
            // Already-wrapped system errors also pass through as they are, not wrapped a second
            // time.
            throw e;
        } catch (Exception e) {
            // 例外が発生した場合
            throwScmSystemException(e);
        } finally {
            // Runs whether service returns normally or throws.
            super.endBiz();
        }

        return result;
    }
}
