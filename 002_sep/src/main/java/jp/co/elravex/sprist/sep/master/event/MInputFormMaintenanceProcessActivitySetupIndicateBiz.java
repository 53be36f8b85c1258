/*
 * Loads the data for the activity settings display of one input form process code. service reads
 * the process code row through the DAO and, if the row exists, reads the activity list of its
 * target process definition and version through DataGetCom. Both results go back together in the
 * event result, and startBiz and endBiz bracket the work.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessActivitySetupIndicateDAOIF;

/**
 * 帳票メンテナンス：処理プロセスアクティビティ設定表示のビジネスロジック
 */
public class MInputFormMaintenanceProcessActivitySetupIndicateBiz extends SepBiz {
    /**
     * コンストラクタ
     * @param event イベントオブジェクト
     */
    public MInputFormMaintenanceProcessActivitySetupIndicateBiz(SepEvent event) {
        // Only passes the event to SepBiz.
        super(event);
    }

    /**
     * サービスメソッド
     * @param daoif     DAOIF インタフェース
     * @param event     イベントオブジェクト
     * @return          イベント処理結果
     * @throws SystemException      システム例外
     * @throws ApplicationException アプリケーション例外
     */
    protected MInputFormMaintenanceProcessActivitySetupIndicateEventResult service(MInputFormMaintenanceProcessActivitySetupIndicateDAOIF daoif, MInputFormMaintenanceProcessActivitySetupIndicateEvent event) throws SystemException, ApplicationException {
        // イベント結果オブジェクト
        MInputFormMaintenanceProcessActivitySetupIndicateEventResult eventResult = null;

        // A missing process code row is reported with message W-00-028 before the activity list is
        // requested, because that request needs the row's target process definition code and
        // version.
        try{
            // 業務開始処理
            startBiz();

            // DataGetCom
            DataGetCom dataGetCom = new DataGetCom();

            // 処理結果オブジェクト生成
            eventResult = new MInputFormMaintenanceProcessActivitySetupIndicateEventResult();

            // 帳票処理プロセスを取得
            eventResult.daoObject = daoif.selectWInputFormProcessCd(
                    event.getSessionId(),
                    event.controllerObject.strPROCESS_DEF_CD,
                    event.controllerObject.strINPUT_FORM_PROCESS_CD
                );
            // 取得結果確認
            if(eventResult.daoObject == null){
                // チェックエラーメッセージ:W-00-028
                ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.W-00-028"));
            }

            // アクティビティの取得
            eventResult.aryActivity = dataGetCom.getBpwActivityList(eventResult.daoObject.strTARGET_PROCESS_DEF_CD,
                    eventResult.daoObject.strTARGET_PROCESS_DEF_VERSION_CD,
                    true, false
                );

        } catch(ApplicationException ae){
            // Application errors and ScmSystemException pass through unchanged, any other
            // exception goes to throwScmSystemException, and endBiz runs in every case.
            throw ae;
        } catch(ScmSystemException se){
            throw se;
        } catch(Exception e){
            // システム例外を発行する
            throwScmSystemException(e);
        } finally {
            //業務終了処理
            endBiz();
        }

        // Holds the process code row together with its activity list.
        return eventResult;
    }
}
