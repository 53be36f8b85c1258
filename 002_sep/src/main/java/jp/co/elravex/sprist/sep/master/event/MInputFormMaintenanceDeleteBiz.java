/*
 * Deletes one input-form master entry, identified by the hidden form code in the event's
 * controller object, and records the current user ID and a system timestamp as the updater. The
 * work is bracketed by startBiz and endBiz, with endBiz in a finally block so it runs on success
 * and on every exception. The returned result object carries no data of its own.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceDeleteDAOIF;

/**
 * <PRE>
 * 入力フォームマスタメンテ削除バックイベントビジクラス
 * </PRE>
 */
public class MInputFormMaintenanceDeleteBiz extends SepBiz {

    //constructor
    public MInputFormMaintenanceDeleteBiz(SepEvent args) {
        super(args);
    }

    //method definiation
    public MInputFormMaintenanceDeleteEventResult service(MInputFormMaintenanceDeleteDAOIF MInputFormMainteDeleteDAO,
            MInputFormMaintenanceDeleteEvent event) throws SystemException, ApplicationException {

        MInputFormMaintenanceDeleteEventResult result = null;
        String strCuserId = null;
        // The timestamp is built with the pattern yyyy/MM/dd|HH:mm:ss, so date and time are joined
        // by a literal vertical bar rather than a space.
        String strCuserDate = null;

        // ScmSystemException is rethrown unchanged, while any other exception, including an
        // ApplicationException, is passed to throwScmSystemException.
        try {

            // 処理開始
            this.startBiz();

            //イベント結果オブジェクト作成
            result = new MInputFormMaintenanceDeleteEventResult();
            //更新者
            strCuserId = event.getUserInfo().getUserID();
            //更新日時
            strCuserDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
            //削除処理
            MInputFormMainteDeleteDAO.deleteMInputForm(event.controllerObject.hdnINPUT_FORM_CD,
                    strCuserId,
                    strCuserDate
            );

        } catch (ScmSystemException se) {
            //ScmSystemException発生時、上位層に送出
            throw se;

        } catch (Exception e) {
            //その他例外

            // システム例外
            this.throwScmSystemException(e);

        } finally {

            // 処理終了
            this.endBiz();
        }
        // On success this is the empty result object created at the start of the try block.
        return result;
    }
}
