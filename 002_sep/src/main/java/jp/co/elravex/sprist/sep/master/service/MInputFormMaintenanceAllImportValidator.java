/*
 * Validates a bulk import request for input-form maintenance. validate runs three checks in a
 * fixed order on one controller object: that the format and setup files were chosen, that their
 * file names and the names of any chosen per-row table files pass a 255 length check, and that the
 * bytes of each of those files are accepted by DataCheckCom.isExcelFile. Each check wraps its work
 * in startValidate/endValidate under its own name and reports problems through createValidate or
 * createValidateRow with a message code and a label key. RequestException passes through every
 * layer unchanged; other exceptions go to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 *
 * [月イチ]帳票フォームメンテナンス一括取込みValidatorクラスです。
 *
 */
public class MInputFormMaintenanceAllImportValidator extends SepValidator {

	/**
	 * コンストラクタです。
	 *
	 * @param controller Controller
	 */
	public MInputFormMaintenanceAllImportValidator(SepServiceController controller) {
		super("sep_minputformmaintenance","error_after_all_import_sid",controller);
	}

	/**
	 * [月イチ]帳票フォームメンテナンス一括取込みValidator処理バリデートを行います。
	 *
	 * @param controllerObject 一括取込みオブジェクト
	 * @throws RequestException リクエストエラー
	 * @throws SystemException 業務エラー
	 */
	public void validate(MInputFormMaintenanceAllImportControllerObject controllerObject) throws SystemException,RequestException {
		// Order matters: checkDataLength and checkFileType call getFileName and getBytes on the
		// format and setup files, so the required-file check runs first. RequestException and
		// ScmSystemException are rethrown as they are, any other exception goes to
		// throwScmSystemException, and endValidate runs in finally whatever the outcome.
		try {
			//■Validator処理開始
			startValidate();
			//----------------
			//チェック実行
			//----------------
			//入力「必須」チェック
			checkIndispensable(controllerObject);
			//入力長チェック
			checkDataLength(controllerObject);
			//選択されたファイルの内容チェック
			checkFileType(controllerObject);
		} catch (RequestException re) {
			//Validatorが発したRequestExceptionをそのまま再スロー
			throw re;
		} catch (ScmSystemException se) {
			//SystemExceptionをそのまま再スロー
			throw se;
		} catch (Exception ex) {
			//以外はScm未定義エラーとして例外処理
			throwScmSystemException(ex);
		} finally {
			//■Validator処理終了
			endValidate();
		}
	}

	/**
	 * 指定された値に対し入力「必須」チェックを行います。
	 *
	 * @param controllerObject 一括取込みオブジェクト
	 * @throws RequestException リクエストエラー
	 * @throws SystemException 業務エラー
	 */
	private void checkIndispensable(MInputFormMaintenanceAllImportControllerObject controllerObject)
	throws RequestException, SystemException{
		// Each file is tested on its own with the same code W-00-052, and only the label key
		// differs. A file object that exists but reports isEmpty() counts as not chosen. Unlike
		// validate, this method has no separate ScmSystemException branch, so such an exception
		// reaches the general Exception branch together with the method name.
		try {
			//■Validator処理開始
			startValidate("checkIndispensable");
			//----------------
			//帳票フォーマットファイル
			//----------------
			if (controllerObject.objInputFormFile == null || controllerObject.objInputFormFile.isEmpty()) {
				//帳票フォーマットファイルが選択されていません。
				createValidate("sprist.scm.W-00-052", "sprist.sep.label_minputformmaintenance_format_file_name", null);
			}
			//----------------
			//設定ファイル
			//----------------
			if (controllerObject.objSetupFile == null || controllerObject.objSetupFile.isEmpty()) {
				//設定ファイルが選択されていません。
				createValidate("sprist.scm.W-00-052", "sprist.sep.label_minputformmaintenance_setup_file_name", null);
			}
		} catch (RequestException re) {
			//Validatorが発したRequestExceptionをそのまま再スロー
			throw re;
		} catch (Exception ex) {
			//RequestException以外はScm未定義エラーとして例外処理
			throwScmSystemException("checkIndispensable",ex,"");
		} finally {
			//■Validator処理終了
			endValidate("checkIndispensable");
		}
	}

	//入力長チェック
	/**
	 * 入力長チェックを行います。
	 *
	 * @param controllerObject 一括取込みオブジェクト
	 * @throws RequestException リクエストエラー
	 * @throws SystemException 業務エラー
	 */
	public void checkDataLength(MInputFormMaintenanceAllImportControllerObject controllerObject)
	throws RequestException, SystemException {
		// The format and setup file names are checked with W-00-004 whether or not anything else
		// failed. Table file rows are checked only when a non-empty file was chosen for that row,
		// so blank rows are never length-checked.
		try {
			//■Validator処理開始
			startValidate("checkDataLength");
			//----------------
			//帳票フォーマットファイル
			//----------------
			if( !(DataCheckCom.checkStringDigit(controllerObject.objInputFormFile.getFileName(),255)) ) {
				//{項目名}を{桁数}文字以下で入力してください。
				createValidate("sprist.scm.W-00-004",
							   "sprist.sep.label_minputformmaintenance_format_file_name",
							   null);
			}
			//----------------
			//設定ファイル
			//----------------
			if( !(DataCheckCom.checkStringDigit(controllerObject.objSetupFile.getFileName(),255)) ) {
				//{項目名}を{桁数}文字以下で入力してください。
				createValidate("sprist.scm.W-00-004",
							   "sprist.sep.label_minputformmaintenance_setup_file_name",
							   null);
			}
			//----------------
			//数量ファイル選択
			//----------------
			for (int i = 0; i < controllerObject.controllerTblFile.length; i++) {
				//ファイルが選択されている場合のチェック
				if( controllerObject.controllerTblFile[i].objTblFile != null &&
				   !controllerObject.controllerTblFile[i].objTblFile.isEmpty() ) {
					// The reported row is i+1, so index 0 of controllerTblFile appears as row 1.
					// Here the label is resolved to text with DataGetCom.getMessage before it is
					// passed, whereas createValidate above receives the raw label key.
					if( !(DataCheckCom.checkStringDigit(controllerObject.controllerTblFile[i].objTblFile.getFileName(),255)) ) {
						//{行名}{項目名}を{桁数}文字以下で入力してください。
						createValidateRow("sprist.scm.W-00-005",
								  		  DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_tbl_file_select"),
								  		  i+1,
								  		  null);
					}
				}
			}
		} catch (RequestException re) {
			//Validatorが発したRequestExceptionをそのまま再スロー
			throw re;
		} catch (Exception ex) {
			//RequestException以外はScm未定義エラーとして例外処理
			throwScmSystemException("checkDataLength",ex,"");
		} finally {
			//■Validator処理終了
			endValidate("checkDataLength");
		}
	}

	//ファイルタイプチェック
	/**
	 * 選択されたファイルの内容チェックを行います。
	 *
	 * @param controllerObject 一括取込みオブジェクト
	 * @throws RequestException リクエストエラー
	 * @throws SystemException 業務エラー
	 */
	public void checkFileType(MInputFormMaintenanceAllImportControllerObject controllerObject)
	throws RequestException, SystemException{
		// Repeats the required-file tests of checkIndispensable in front of each content test,
		// then judges each file by its byte content rather than by its name or extension.
		try {
			//■Validator処理開始
			startValidate("checkFileType");

			//----------------
			//帳票フォーマットファイル
			//----------------
			if (controllerObject.objInputFormFile == null || controllerObject.objInputFormFile.isEmpty()) {
				//帳票フォーマットファイルが選択されていません。
				createValidate("sprist.scm.W-00-052", "sprist.sep.label_minputformmaintenance_format_file_name", null);
			}
			// The whole byte array of the format file is examined; rejection reports W-00-060
			// against the format file label.
			if( !DataCheckCom.isExcelFile( controllerObject.objInputFormFile.getBytes() ) ) {
				//{1}は、Excelファイルを選択してください
				createValidate("sprist.scm.W-00-060",
						"sprist.sep.label_minputformmaintenance_format_file_name", null);
			}
			//----------------
			//設定ファイル
			//----------------
			if (controllerObject.objSetupFile == null || controllerObject.objSetupFile.isEmpty()) {
				//設定ファイルが選択されていません。
				createValidate("sprist.scm.W-00-052", "sprist.sep.label_minputformmaintenance_setup_file_name", null);
			}
			// Same content test for the setup file, reported with W-00-060 against the setup file
			// label.
			if( !DataCheckCom.isExcelFile( controllerObject.objSetupFile.getBytes() ) ) {
				//{1}は、Excelファイルを選択してください
				createValidate("sprist.scm.W-00-060",
						"sprist.sep.label_minputformmaintenance_setup_file_name", null);
			}
			//----------------
			//数量ファイル選択
			//----------------
			for (int i = 0; i < controllerObject.controllerTblFile.length; i++) {
				//ファイルが選択されている場合のチェック
				if( controllerObject.controllerTblFile[i].objTblFile != null &&
				   !controllerObject.controllerTblFile[i].objTblFile.isEmpty() ) {
					// Table rows use a separate code, W-00-103, and the same i+1 row numbering as
					// checkDataLength. Unchosen rows are skipped, so a table with no files at all
					// passes this check.
					if( !DataCheckCom.isExcelFile( controllerObject.controllerTblFile[i].objTblFile.getBytes() ) ) {
						//{行名}{項目名}は、Excelファイルを選択してください
						createValidateRow("sprist.scm.W-00-103", DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_tbl_file_select"), i+1, null);
					}
				}
			}
		} catch (RequestException re) {
			//Validatorが発したRequestExceptionをそのまま再スロー
			throw re;
		} catch (Exception ex) {
			//RequestException以外はScm未定義エラーとして例外処理
			throwScmSystemException("checkFileType",ex,"");
		} finally {
			//■Validator処理終了
			endValidate("checkFileType");
		}
	}
}
