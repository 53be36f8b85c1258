/*
 * Loads the data import setting rows returned by selectDataImportList for the list display.
 * service builds a SepLocaleDataImport for the session locale and passes the rows to its
 * setIndicateName before storing rows in the result. startBiz opens the work, and endBiz closes it
 * in a finally block on every exit path.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataImport;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportInitDisposalDAOIF;

/**
 * データ取込設定一覧のサービス
 */
public class DataImportInitDisposalBiz extends SepBiz {

    /**
     * BIZコンストラクタ
     * @param event イベントクラス
     */
    public DataImportInitDisposalBiz(SepEvent event) {
        super(event);
    }

    /**
     * 表示時処理を行う
     *
     * @param daoIf DAOインターフェース
     * @return イベントリザルト
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    public DataImportInitDisposalEventResult service(DataImportInitDisposalDAOIF daoIf) throws SystemException, ApplicationException {

		DataImportInitDisposalEventResult result = null;
		SepMDataImportSetupDAOObject[] aryListData = null;

		try {

			startBiz();

			// 返却値オブジェクトをインスタンス化しておく
			result = new DataImportInitDisposalEventResult();

			// データ取込設定一覧リスト取得
			aryListData = daoIf.selectDataImportList();

			// 取得したデータのロケール対応をおこなう
			SepLocaleDataImport locale = new SepLocaleDataImport(DataGetCom.getLocale());
            result.daoObject = locale.setIndicateName(aryListData);
            result.daoObject = aryListData;
    	} catch (ScmSystemException ae) {
    		throw ae;
		} catch (Exception e) {
			// 例外のキャッチ
			throwScmSystemException(e);
		} finally {
			endBiz();
		}

        return result;
    }
}
