/*
 * Reloads the work-table data for the current session after a failed registration. It reads the
 * process rows stored for the session, then for each row reads the approval data keyed by the
 * session and that row's process definition code, keeping the two arrays aligned by index. The
 * result's daoObjectProcessSetup field is left unset here, and startBiz and endBiz bracket the
 * work, with endBiz in finally.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;

/**
 * <PRE>
 * 入力フォームマスタメンテ登録エラー後ビジクラス
 * </PRE>
 */
public class MInputFormMaintenanceEntryErrorAfterBiz extends SepBiz {

    //constructor
    public MInputFormMaintenanceEntryErrorAfterBiz(SepEvent args) {
        super(args);
    }

    //method defination
    protected MInputFormMaintenanceEntryErrorAfterEventResult service(MInputFormMaintenanceEntryErrorAfterEvent event,
                                                                      MInputFormMaintenanceWorkTableDAOIF MInputFormMainteWorkTableDAO)
                                                                      throws SystemException, ApplicationException {
        MInputFormMaintenanceEntryErrorAfterEventResult result = null;

        // ScmSystemException is rethrown unchanged; every other exception, including an
        // ApplicationException, is handed to throwScmSystemException.
        try {

            // 処理開始
            this.startBiz();

            // イベント結果オブジェクト作成
            result = new MInputFormMaintenanceEntryErrorAfterEventResult();

            // w_入力フォーマット申請件数マスタ
            result.daoObjectProcess = MInputFormMainteWorkTableDAO.selectWInputFormProcess(event.getSessionId());

            // w_入力フォーマット申請経路マスタ
            result.daoObjectApproval = new SepWInputFormApprovalDAOObject[result.daoObjectProcess.length];
            // Index i of daoObjectApproval always belongs to index i of daoObjectProcess: with
            // three process rows, three approval lookups are made, one for each process definition
            // code, and an empty process array gives an empty approval array.
            for (int i = 0; i < result.daoObjectProcess.length; i++) {
                result.daoObjectApproval[i] = MInputFormMainteWorkTableDAO.selectWInputFormApproval(
                        event.getSessionId(),
                        result.daoObjectProcess[i].strPROCESS_DEF_CD);
            }

        } catch (ScmSystemException se) {
            //ScmSystemException発生時、上位層に送出
            throw se;

        } catch (Exception e) {
            // システム例外
            this.throwScmSystemException(e);

        } finally {

            // 処理終了
            this.endBiz();
        }
        // On success the result holds the process array and the approval array of the same length.
        return result;
    }
}
