/*
 * Prepares the output form correction screen. It clears the session's entry-request work data,
 * resolves the locale to use and loads the output form master row for the form code in that
 * locale. It then reads that form's format file and puts it on the result as a temporary-file
 * object. A missing master row is reported through ExceptionCom.throwApExceptionBack.
 * ApplicationException and ScmSystemException pass through unchanged, other exceptions go to
 * throwScmSystemException, and endBiz runs after startBiz.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceCorrectionDAOIF;

public class MOutputFormMaintenanceCorrectionBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * 
	 * @param event
	 *            イベント
	 */
	public MOutputFormMaintenanceCorrectionBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス
	 * Parameter[アウトプットフォームマスタメンテナンス訂正DAO,アウトプットフォームマスタメンテナンス訂正イベント]
	 * Return[アウトプットフォームマスタメンテナンス訂正イベント結果]
	 * ScmSystemException - スプリストシステム例外
	 * Exception - 例外
	 */
	protected MOutputFormMaintenanceCorrectionEventResult service(
			MOutputFormMaintenanceCorrectionDAOIF correctionDAO,
			MOutputFormMaintenanceCorrectionEvent event)
			throws SystemException, ApplicationException {
		MOutputFormMaintenanceCorrectionEventResult eventResult = null;
		SepMOutputFormDAOObject daoObject = null;
		ScmFileObject objFormatFile = null;
		ScmFileTempObject objFormatFileTemp = null;
		FileManagerCom fileManagerCom = null;

		SepLocaleOutputForm sepLocale = null;
		MasterGetCom masterGetCom = null;
		// Starts empty and is set from either the request or the form's default locale.
		String strLocaleId = "";
		try {
			startBiz();
			masterGetCom = new MasterGetCom();
			
			//	作業テーブルの情報削除
			MOutputFormMaintenanceEntryRequestSaveCom saveCom = new MOutputFormMaintenanceEntryRequestSaveCom(event.getSessionId());
			// Runs before anything is read, so the work data is cleared even if the master lookup
			// later fails.
			saveCom.deleteAll();

			// 正常系イベント結果の生成
			eventResult = new MOutputFormMaintenanceCorrectionEventResult();

			// 地域情報をセット
			sepLocale = new SepLocaleOutputForm("", event.strOUTPUT_FORM_CD);
			// A request with no locale id falls back to getDefaultLocale(); any other value is
			// used as given.
			if ( DataUtil.isNull( event.strEntryLocaleId )){
				// 地域情報の設定が未入力の場合はデフォルト地域を設定
				strLocaleId = sepLocale.getDefaultLocale();
			}else{
				strLocaleId = event.strEntryLocaleId;
			}

			// 対象コードからアウトプットフォームマスタの取得
			daoObject = masterGetCom.getExMOutputForm(event.strOUTPUT_FORM_CD, strLocaleId);
			// A null row means no master data for this code and locale. The error call is given
			// the message for missing data plus the sep_moutputformmaintenance and
			// init_disposal_sid names.
			if (daoObject == null) {
				// メッセージ情報を取得(対象のデータが存在しません。)
				String errorMessage = DataGetCom.getMessage("sprist.scm.W-00-028", "", "");
				// エラーメッセージ設定
				ExceptionCom.throwApExceptionBack( errorMessage,"sep_moutputformmaintenance","init_disposal_sid");
			}

			// フォーマットファイルのファイル情報を取得
			fileManagerCom = new FileManagerCom(
							DataGetCom.getOutputFormFormatFilePath(event.strOUTPUT_FORM_CD),
							daoObject.strFORMAT_FILE_NAME, event.getUserInfo()
									.getUserID());
			// フォーマットファイル情報の読み込み
			fileManagerCom.loadFile();
			objFormatFile = fileManagerCom.getFileObject();
			// The loaded file object is wrapped in a ScmFileTempObject tied to the temp directory
			// path, and the result holds that wrapper rather than objFormatFile.
			objFormatFileTemp = new ScmFileTempObject(objFormatFile, DataGetCom.getTempDirPath());

			// イベント結果にフォーマットファイルを設定
			eventResult.objFormatFile = objFormatFileTemp;

		} catch (ApplicationException e){
			// Application errors, such as the missing-data message, keep their own type instead of
			// being wrapped by the generic handler below.
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endBiz();
		}
		return eventResult;
	}
}
