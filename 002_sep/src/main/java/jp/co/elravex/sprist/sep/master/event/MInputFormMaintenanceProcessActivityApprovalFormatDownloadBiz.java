/*
 * Reads the approval format file stored in the session's temporary area for one process activity
 * and returns it for download. No DAO is involved. The directory is built from the session ID,
 * process definition code and input form process code, and the file name from the activity code.
 * The loaded contents are wrapped in a file object named strAPPROVAL_FORMAT_FILE_NAME_BEFORE.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * 決裁書式ダウンロード
 */
public class MInputFormMaintenanceProcessActivityApprovalFormatDownloadBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * @param event <code>SepEvent</code>
	 */
	public MInputFormMaintenanceProcessActivityApprovalFormatDownloadBiz(SepEvent event){
		super(event);
	}

	/**
	 * サービスメソッド
	 * @param event <code>MInputFormMaintenanceProcessActivityApprovalFormatDownloadEvent</code>
	 * @return <code>MInputFormMaintenanceProcessActivityApprovalFormatDownloadEventResult</code>
	 * @throws SystemException 例外
	 * @throws ApplicationException 例外
	 */
	protected MInputFormMaintenanceProcessActivityApprovalFormatDownloadEventResult service(
			MInputFormMaintenanceProcessActivityApprovalFormatDownloadEvent event)
	throws SystemException, ApplicationException {

		MInputFormMaintenanceProcessActivityApprovalFormatDownloadEventResult result = null;
		NetworkFileCom objNetworkFileCom = null;
		
		ScmFileObject objFile = null;
		String strLocalPath = "";

		try {
			// ビジネスロジック開始処理
			startBiz();

			result = new MInputFormMaintenanceProcessActivityApprovalFormatDownloadEventResult();
			
			strLocalPath = DataGetCom.getTempInputFormApprovalFormatDirPath(
					event.getSessionId(), event.controllerObject.strPROCESS_DEF_CD, event.controllerObject.strINPUT_FORM_PROCESS_CD) +
					DataGetCom.getInputFormApprovalFormatFileName(event.controllerObject.strACTIVITY_CD);
			
			// テンポラリから帳票書式を取得
			objNetworkFileCom = new NetworkFileCom(strLocalPath);
			
			objFile = new ScmFileObject(event.controllerObject.strAPPROVAL_FORMAT_FILE_NAME_BEFORE,
					objNetworkFileCom.loadFile());

			// 帳票書式ファイルオブジェクト設定
			result.objFile = objFile;

			// An empty file object is raised through throwApExceptionBack with message W-01-004,
			// naming "entry_error_after_activity_sid" under "sep_minputformmaintenance" as its
			// target, instead of being returned as an empty download.
			if(result.objFile == null || result.objFile.isEmpty()) {
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.sep.W-01-004", "", ""),
						"sep_minputformmaintenance", "entry_error_after_activity_sid");
			}

		} catch (ApplicationException ae) {
			// ApplicationException is caught first and rethrown, so the W-01-004 error reaches the
			// caller as is. Without this clause it would fall into the generic Exception clause
			// and be passed to throwScmSystemException.
			throw ae;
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
