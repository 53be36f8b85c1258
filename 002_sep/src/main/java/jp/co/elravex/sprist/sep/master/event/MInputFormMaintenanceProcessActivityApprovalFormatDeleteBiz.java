/*
 * Removes the approval format attached to one process activity while a form design is being
 * edited. It first updates the session's work-table activity row through the DAO, then deletes the
 * matching file from the session's temporary area. Both steps are keyed by the session ID plus the
 * process definition code, input form process code and activity code from the controller object.
 * The result is returned with strMessage left unset.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessActivityApprovalFormatDeleteDAOIF;

/**
 * 決裁書式削除
 */
public class MInputFormMaintenanceProcessActivityApprovalFormatDeleteBiz extends SepBiz {

	/**
	 * コンストラクタ
	 *
	 * @param event <code>SepEvent</code>
	 */
	public MInputFormMaintenanceProcessActivityApprovalFormatDeleteBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービスメソッド
	 *
	 * @param dao <code>MInputFormMaintenanceProcessActivityApprovalFormatDeleteDAOIF</code>
	 * 	帳票設計プロセス 決裁書式削除
	 * @param event <code>MInputFormMaintenanceProcessActivityApprovalFormatDeleteEvent</code>
	 * @return result <code>MInputFormMaintenanceProcessActivityApprovalFormatDeleteEventResult</code>
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public MInputFormMaintenanceProcessActivityApprovalFormatDeleteEventResult service(
			MInputFormMaintenanceProcessActivityApprovalFormatDeleteDAOIF dao,
			MInputFormMaintenanceProcessActivityApprovalFormatDeleteEvent event)
	throws SystemException, ApplicationException {
		// 変数宣言
		MInputFormMaintenanceProcessActivityApprovalFormatDeleteEventResult result = null;
		NetworkFileCom objNetworkFileCom = null;

		try {
			//-------------------------------------
			//	ビジネスロジック開始処理
			//-------------------------------------
			startBiz();

			result = new MInputFormMaintenanceProcessActivityApprovalFormatDeleteEventResult();
			
			// 帳票設計プロセス 決裁書式削除更新
			dao.updateDeleteWInputFormActivity(event.getSessionId(),
					event.controllerObject.strPROCESS_DEF_CD,
					event.controllerObject.strINPUT_FORM_PROCESS_CD,
					event.controllerObject.strACTIVITY_CD);
			
			// テンポラリ決裁書式削除
			objNetworkFileCom = new NetworkFileCom(
					DataGetCom.getTempInputFormApprovalFormatDirPath(
							event.getSessionId(), event.controllerObject.strPROCESS_DEF_CD, event.controllerObject.strINPUT_FORM_PROCESS_CD) +
					DataGetCom.getInputFormApprovalFormatFileName(event.controllerObject.strACTIVITY_CD));
			
			// The directory comes from the session ID, process definition code and input form
			// process code. It is joined by plain string concatenation to the file name derived
			// from the activity code, so the directory part must supply any separator. The file is
			// removed only after the DAO update has returned without an exception.
			objNetworkFileCom.removeFile();

		} catch (ScmSystemException se) {
			throw se;
		} catch (Exception e) {
			// イベント・ビジネスクラス内例外処理
			throwScmSystemException(e);
		} finally {
			// ビジネスロジック終了処理
			endBiz();
		}

		return result;
	}
}
