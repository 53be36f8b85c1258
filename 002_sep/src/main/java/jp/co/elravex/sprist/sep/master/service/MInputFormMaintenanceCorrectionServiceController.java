/*
 * Backs the correction step of input-form master maintenance. The framework first calls check(),
 * which turns the request into controllerObject and, for one file-selection mode, validates it. It
 * then calls service(), which reads that same object, so the two calls must run in that order on
 * one instance. service() dispatches the correction event and chooses a format file, either from
 * the event result or from the upload. It renders the file as an Excel view and keeps it in the
 * session. The static helpers save, read and clear that session entry, and other controllers use
 * them to share the file.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepServiceIF;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceCorrectionEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceCorrectionEventResult;

/**
 * 入力フォームマスタメンテナンスＣｔｒｌ ＜br>
 *
 * 修正のサービス
 */
public class MInputFormMaintenanceCorrectionServiceController extends SepServiceController {
	// セッション用のフォーマットファイルの項目名取得
	private static final String CONTENTS_NAME_FORMAT_FILE = "EntryMInputFormExcel";

	/**
	 * Set by check() from the request and read by service(), which uses its hdnINPUT_FORM_CD,
	 * strEntryDivFlg and objInputFormFile; service() relies on check() having filled it first.
	 */
	protected MInputFormMaintenanceCorrectionControllerObject controllerObject;

	/**
	 * 項目チェックを行う。<br>
	 *
	 * @throws RequestException ユーザによる対応が必要な例外。<br>
	 *             アプリケーションのメッセージプロパティに登録されているメッセージ以外は直接ログに出力されることに注 意すること。<br>
	 * @throws SystemException システムによる対応が必要な例外。<br>
	 * @see jp.co.intra_mart.framework.base.service.ServiceController#check()
	 */
	public void check() throws RequestException, SystemException {

		MInputFormMaintenanceCorrectionControllerConverter objConverter = null;
		MInputFormMaintenanceCorrectionValidator objValidator = null;

		// Validation runs only when strFileSelectDivFlg is "0"; for any other value the converted
		// object is kept as it is, without input checks.
		try {

			startCheck();

			objConverter = new MInputFormMaintenanceCorrectionControllerConverter(this);
			objValidator = new MInputFormMaintenanceCorrectionValidator(this);

			// コントローラで受け取ったデータを集める。
			controllerObject = objConverter.convert(getRequest());

			// ファイル区分の値による処理の分岐
			if (controllerObject.strFileSelectDivFlg.equals("0")) {

				// 入力チェック処理
				objValidator.validate(controllerObject);
			}

		} catch (RequestException e) {
			// A RequestException from the validator is rethrown unchanged, so it stays a
			// user-facing error; ScmSystemException and every other exception are turned into a
			// SystemException.
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			// The method name "check" is passed along with the cause when an unexpected exception
			// is converted.
			throwSystemException("check", e);
		} finally {
			// endCheck runs in finally so it is paired with startCheck even when validation fails.
			endCheck();
		}
	}

	/**
	 * {@inheritDoc} Ｈ＆Ｃアプリケーションで実装されるサービスを実行する。<br>
	 *
	 * @return ServiceResult サービス結果Bean<br>
	 * @throws ApplicationException ユーザによる対応が必要な例外。<br>
	 *             メッセージ情報はアプリケーションのメッセージプロパティに登録しておく必要がある。<br>
	 * @throws SystemException システムによる対応が必要な例外。<br>
	 */
	public ServiceResult service() throws SystemException, ApplicationException {

		MInputFormMaintenanceCorrectionEventResult objEventResult;
		MInputFormMaintenanceCorrectionEvent objEvent;
		ScmFileTempObject objInputFormFileTemp;
		IndicateExcelViewConverter objIndicateExcelViewConverter;

		try {
			// セッションとservice処理を初期化する。ログファイルに出力するキー情報を設定する。
			setKeyInfo("hdnINPUT_FORM_CD=" + controllerObject.hdnINPUT_FORM_CD);
			// The log function key is fixed, and the disposal key is built from the runtime class
			// name, so a subclass logs under its own name; endService in finally closes what this
			// opens.
			startService("sprist.sep.log_function.master.MInputFormMaintenance",
					"sprist.sep.log_disposal." + getClass().getName());

			// ローカル変数の生成
			objEvent = (MInputFormMaintenanceCorrectionEvent) createSepEvent("sep_minputformmaintenance",
					"MInputFormMaintenanceCorrection", this);

			// イベントで行う処理に必要なデータをセットする。
			objEvent.controllerObject = controllerObject;

			// The result is kept because its objInputFormFile may become the file that is shown
			// and stored.
			objEventResult = (MInputFormMaintenanceCorrectionEventResult) dispatchEvent(objEvent);

			// ボタン区分による条件分岐
			if (controllerObject.strEntryDivFlg.equals("2") || controllerObject.strEntryDivFlg.equals("1")) {

				// When strEntryDivFlg is "1" or "2", the file comes from the event result; for "0"
				// or any other value, the file uploaded with the request is used.
				objInputFormFileTemp = objEventResult.objInputFormFile;
			} else {
				objInputFormFileTemp = controllerObject.objInputFormFile;
			}

			objIndicateExcelViewConverter = new IndicateExcelViewConverter(this);

			// The chosen file is wrapped in an ScmFileObject and rendered into the request. The
			// same file is then stored in the session, and the input-helper control flag is set to
			// "0".
			objIndicateExcelViewConverter.convert(this.getRequest(), new ScmFileObject(objInputFormFileTemp));

			// 入力フォームファイルをセッションに登録
			saveSessionFormatFile(this, objInputFormFileTemp);

			// フォーマットファイル再出力アクションで必要なデータをセットする。
			getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "0");

		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			endService();
		}

		// Always null: the output of this service travels through the request attributes and the
		// session, not through a ServiceResult.
		return null;
	}

	/**
	 * フォーマットファイルのセッション保存メソッド<br>
	 *
	 * @param ssif セッションインターフェース
	 * @param objTeplateFile ファイルオブジェクト<br>
	 */
	public static void saveSessionFormatFile(SepServiceIF ssif, ScmFileTempObject objTeplateFile) throws SystemException {

		// The file is stored under the single key CONTENTS_NAME_FORMAT_FILE, so each call replaces
		// the file stored before it.
		ssif.getScmSession().setSessionOutputValue(CONTENTS_NAME_FORMAT_FILE, objTeplateFile);
	}

	/**
	 * フォーマットファイルのセッションデータ取得メソッド<br>
	 *
	 * @param ssif セッションインターフェース
	 * @return ScmFileTempObject ファイルオブジェクト<br>
	 */
	public static ScmFileTempObject getSessionFormatFile(SepServiceIF ssif) throws SystemException {

		// Reads back the object stored by saveSessionFormatFile under the same key and casts it to
		// ScmFileTempObject.
		return (ScmFileTempObject) ssif.getScmSession().getSessionOutputValue(CONTENTS_NAME_FORMAT_FILE);
	}

	/**
	 * フォーマットファイルのセッションデータ削除メソッド<br>
	 *
	 * @param ssif セッションインターフェース
	 */
	public static void clearSessionFormatFile(SepServiceIF ssif) throws SystemException {

		// Removes only the format-file entry; other session output values are left alone.
		ssif.getScmSession().clearSessionOutputValue(CONTENTS_NAME_FORMAT_FILE);
	}
}
