/*
 * Deletes a data-import setup's master and detail rows through a single DAO call. The call carries
 * the current user ID and the system time formatted as "yyyy/MM/dd|HH:mm:ss", with "|" between
 * date and time.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportDeleteDAOIF;

/**
 * 概要<br>
 * データ取込削除ボタン選択時ビジネスクラス。<br>
 */
public class DataImportDeleteBiz extends SepBiz {

    /**
     * コンストラクタ。
     * @param event イベント
     */
    public DataImportDeleteBiz(SepEvent event) {
        super(event);
    }

    /**
     * SQLServiceを実行する。
     * @param sepDAO SQLアクセス用DAOIF
     * @param event データ取込削除ボタン選択時イベント
     * @return 結果
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    public DataImportDeleteEventResult service(DataImportDeleteDAOIF sepDAO, DataImportDeleteEvent event) throws SystemException, ApplicationException {
        DataImportDeleteEventResult ret = null;

        try {
            startBiz();
            // The result carries no data, so callers learn of a failure only through exceptions.
            ret = new DataImportDeleteEventResult();

            // 登録ユーザコード
            String strUsercd = event.getUserInfo().getUserID();
            //システム日付
            String strSysDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");

            // データ取込マスター・明細の削除処理を行います。
            sepDAO.deleteMDataImportSetup(event.controllerObject.strDataImportSetupCd, strUsercd, strSysDate);

        } catch (ScmSystemException e) {
            // There is no separate ApplicationException catch here, so one raised during deletion
            // reaches throwScmSystemException through the generic handler.
            throw e;

        } catch (Exception e) {
            throwScmSystemException(e);

        } finally {
            endBiz();

        }

        return ret;
    }
}
