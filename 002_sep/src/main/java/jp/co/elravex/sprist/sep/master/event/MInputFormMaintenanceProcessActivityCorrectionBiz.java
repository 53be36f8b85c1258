/*
 * Gathers what the process activity edit screen shows from the session's work tables. It reads the
 * process, then its process code row, then the activity with its auto numbering, approval route
 * and stamp settings, and finally the process-level approval route. Each query is keyed by the
 * session ID plus as many of the process definition, input form process and activity codes as its
 * level needs. A missing process or process code row is reported as a close-type application error
 * before any activity query is issued.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessActivityCorrectionDAOIF;

/**
 * ビジネスロジック
 * ・処理概要　　：登録更新画面を構成する情報をWORKテーブルから取得する
 */
public class MInputFormMaintenanceProcessActivityCorrectionBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * @param event <code>SepEvent</code>
	 */
	public MInputFormMaintenanceProcessActivityCorrectionBiz(SepEvent event){
		super(event);
	}

	/**
	 * サービスメソッド
	 * @param sepDAO <code>MInputFormMaintenanceProcessActivityCorrectionDAOIF</code>
	 * @param event <code>MInputFormMaintenanceProcessActivityCorrectionEvent</code>
	 * @return result <code>MInputFormMaintenanceProcessActivityCorrectionEventResult</code>
	 * @throws SystemException <code>SystemException</code>
	 * @throws ApplicationException アプリケーション例外
	 */
	protected MInputFormMaintenanceProcessActivityCorrectionEventResult service(
			MInputFormMaintenanceProcessActivityCorrectionDAOIF sepDAO,
			MInputFormMaintenanceProcessActivityCorrectionEvent event)
	throws SystemException, ApplicationException {
		//変数宣言
		MInputFormMaintenanceProcessActivityCorrectionEventResult result = null;

		try {
			startBiz();

			// Only the process and process code lookups are checked for null. The activity, auto
			// numbering, approval route, stamp and process approval results are stored exactly as
			// the DAO returns them.
			result = new MInputFormMaintenanceProcessActivityCorrectionEventResult();

			// 帳票設計プロセステーブル取得
			result.daoObjectProcess = sepDAO.selectWInputFormProcess(
					event.getSessionId(),
					event.controllerObject.strPROCESS_DEF_CD);

			// 帳票設計プロセス判定
			if(result.daoObjectProcess == null) {
				// A null process row is reported with message W-00-028 through
				// throwApExceptionClose.
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.W-00-028"));
			}

			// 帳票設計プロセスコードテーブル取得
			result.daoObjectProcessCd = sepDAO.selectWInputFormProcessCd(
					event.getSessionId(),
					event.controllerObject.strPROCESS_DEF_CD, 
					event.controllerObject.strINPUT_FORM_PROCESS_CD);

			// 帳票設計プロセスコード判定
			if(result.daoObjectProcessCd == null) {
				// The same W-00-028 check covers the process code row, which is keyed by the input
				// form process code as well as the process definition code.
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.W-00-028"));
			}

			// 帳票設計プロセスアクティビティテーブル取得
			result.daoObjectActivity = sepDAO.selectWInputFormActivity(
					event.getSessionId(),
					event.controllerObject.strPROCESS_DEF_CD,
					event.controllerObject.strINPUT_FORM_PROCESS_CD,
					event.controllerObject.strACTIVITY_CD);

			// 帳票設計プロセスアクティビティ自動採番設定テーブル取得
			result.daoObjectAutoNo = sepDAO.selectWInputFormAutoNo(
					event.getSessionId(),
					event.controllerObject.strPROCESS_DEF_CD,
					event.controllerObject.strINPUT_FORM_PROCESS_CD,
					event.controllerObject.strACTIVITY_CD);

			// 帳票設計プロセスアクティビティ承認ルートテーブル取得
			result.daoObjectApprovalAct = sepDAO.selectWInputFormApprovalAct(
					event.getSessionId(),
					event.controllerObject.strPROCESS_DEF_CD,
					event.controllerObject.strINPUT_FORM_PROCESS_CD,
					event.controllerObject.strACTIVITY_CD);

			// 帳票設計プロセスアクティビティ捺印テーブル取得
			result.daoObjectStamp = sepDAO.selectWInputFormStamp(
					event.getSessionId(),
					event.controllerObject.strPROCESS_DEF_CD,
					event.controllerObject.strINPUT_FORM_PROCESS_CD,
					event.controllerObject.strACTIVITY_CD);

			// 帳票設計プロセス承認ルートテーブル取得
			result.daoObjectApproval = sepDAO.selectWInputFormApproval(
					event.getSessionId(),
					event.controllerObject.strPROCESS_DEF_CD);
			
		} catch (ApplicationException ae) {
			// ApplicationException and ScmSystemException are rethrown unchanged, so the W-00-028
			// errors stay intact. Any other exception, such as a NullPointerException from a null
			// controllerObject, goes to throwScmSystemException. endBiz runs in every case.
			throw ae;
		} catch (ScmSystemException se) {
			throw se;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endBiz();
		}

		return result;
	}
}
