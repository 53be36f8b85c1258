/*
 * Serves the format-file download of the output-form maintenance screen. service looks up the
 * output-form record by the code in the event, builds the directory from that code and the file
 * name from the record, then loads the file under the current user's ID into the result. A missing
 * record or an empty file each raises an application error aimed at error_after_download_file_sid.
 * Every other failure goes to throwScmSystemException, and startBiz and endBiz bracket the work.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceCorrectionDAOIF;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <br>
 * <br>
 *	帳票メンテナンス(E-02)のダウンロード_ファイルボタンで呼び出された際に必要な処理を定義する
 * <br>
 * @see MOutputFormMaintenanceDownloadFileEvent
 * @see MOutputFormMaintenanceDownloadFileEventListener
 * @see MOutputFormMaintenanceDownloadFileEventResult
 * @see MasterGetCom
 * @see FileManagerCom
 */
public class MOutputFormMaintenanceDownloadFileBiz extends SepBiz {
	/**
	 * コンストラクタ <br>
	 * ログインユーザ情報を格納する
	 * @param event イベントインターフェースオブジェクト
	 */
	public MOutputFormMaintenanceDownloadFileBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス処理
	 * @param sepDAO DAOインラーフェースオブジェクト
	 * @param event 帳票メンテナンス(E-02)のダウンロード(ファイル)を行うイベント
	 * @return 帳票フォーマットファイルを格納したリザルト
	 * @exception jp.co.intra_mart.framework.system.exception.SystemException
	 * @exception jp.co.intra_mart.framework.system.exception.ApplicationException
	 */
	protected MOutputFormMaintenanceDownloadFileEventResult service(MOutputFormMaintenanceCorrectionDAOIF sepDAO,MOutputFormMaintenanceDownloadFileEvent event)throws SystemException,ApplicationException{
		MasterGetCom oMasterGetCom = null;
		SepMOutputFormDAOObject SepMOutputFormDAOObject = null;
		FileManagerCom oFileController = null;
		MOutputFormMaintenanceDownloadFileEventResult result = null;

		// endBiz in the finally block runs on success and on every exception, so each start log
		// written by startBiz gets a matching end.
		try{
			//開始ログ
			this.startBiz();

			oMasterGetCom = new MasterGetCom();
			result = new MOutputFormMaintenanceDownloadFileEventResult();

			//帳票情報取得
				SepMOutputFormDAOObject = oMasterGetCom.getExMOutputForm(event.strOUTPUT_FORM_CD);

				// A null record means the form code has no entry, and this is reported as the
				// exclusive-control error W-00-028 rather than left to fail on the
				// strFORMAT_FILE_NAME access below.
				if(SepMOutputFormDAOObject == null){
						//排他エラー
						ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028" ,"",""),"sep_moutputformmaintenance","error_after_download_file_sid");
					}

			//帳票フォーマットファイル取得
			oFileController =  new FileManagerCom(DataGetCom.getOutputFormFormatFilePath(event.strOUTPUT_FORM_CD) ,SepMOutputFormDAOObject.strFORMAT_FILE_NAME,event.getUserInfo().getUserID());
			// The path comes from the form code and the name from the stored record, so the two
			// must agree for the load to find the file.
			oFileController.loadFile();

			//ファイル設定
			result.objFormatFile = oFileController.getFileObject();

			// A null object and an empty file both count as missing, giving W-01-004 instead of an
			// empty download.
			if(result.objFormatFile == null || result.objFormatFile.isEmpty()) {
				//帳票フォーマットファイルがないエラー
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-004" ,"",""),"sep_moutputformmaintenance","error_after_download_file_sid");
			}

		}catch(ApplicationException e){
			//アプリエラーログ
			throw e;
		}catch(ScmSystemException e){
			// Both ApplicationException and ScmSystemException are rethrown as they are, so the
			// generic branch below does not wrap them a second time.
			throw e;
		}catch(Exception e){
			// Any other exception, from the lookup, path building or file loading, is handed to
			// throwScmSystemException.
			this.throwScmSystemException(e);
		}finally{
			this.endBiz();
		}
		return result;
	}
}
