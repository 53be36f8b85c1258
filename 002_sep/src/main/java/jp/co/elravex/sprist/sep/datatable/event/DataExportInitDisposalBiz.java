/*
 * Loads the list of data export setups for the screen's initial display. It reads every setup
 * through selectDataExportList, then replaces the array with the one
 * SepLocaleDataExport.setIndicateName returns for the current locale. Unlike the condition Biz, it
 * makes no existence check and has no separate ApplicationException catch. Any exception other
 * than ScmSystemException is passed to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExport;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportInitDisposalDAOIF;

public class DataExportInitDisposalBiz extends SepBiz {

    public DataExportInitDisposalBiz(SepEvent event) {
        super(event);
    };

    public DataExportInitDisposalEventResult service
        (DataExportInitDisposalDAOIF dao) throws SystemException, ApplicationException{

        DataExportInitDisposalEventResult result = null;

        //データエクスポート設定マスタ
        SepMDataExportSetupDAOObject[] daoMDataExportSetup = null;

        try {
            super.startBiz();
            result = new DataExportInitDisposalEventResult();

            //データエクスポート設定一覧
            daoMDataExportSetup
                = dao.selectDataExportList();

            // The raw rows are stored first; the locale pass below overwrites the field with its
            // return value.
            result.daoObject = daoMDataExportSetup;

            //言語ごとの名称をセット
            SepLocaleDataExport locale = new SepLocaleDataExport(DataGetCom.getLocale());
            // This locale helper is built without a setup code, since it names the whole list.
            result.daoObject
                = locale.setIndicateName(result.daoObject);

        } catch (ScmSystemException e) {
            // Rethrown as is so the generic catch does not wrap it again.
            throw e;
        } catch (Exception e) {
            // 例外が発生した場合
            throwScmSystemException(e);
        } finally {
            // Always closes the business scope opened by startBiz.
            super.endBiz();
        }

        return result;
    }
}
