/*
 * Checks the correction screen's uploaded format file in three steps: that it is present when a
 * button division is set, that its name is at most 255 characters long, and that it is present and
 * has Excel content. Each check is wrapped in its own startValidate/endValidate pair. A
 * RequestException passes through unchanged, and other exceptions are converted into
 * ScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.bean.SepHelperBean;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

/**
 * 入力フォーマットマスタメンテナンスValidatorクラス<br>
 */
public class MInputFormMaintenanceCorrectionValidator extends SepValidator {
	/**
	 * コンストラクタ<br>
	 * 
	 * @param controller サービスコントローラ
	 */
	public MInputFormMaintenanceCorrectionValidator(SepServiceController controller) {
		// Builds the validator for use from a service controller. It registers the application id
		// and the error-return service id "error_after_correction_master_sid".
		super("sep_minputformmaintenance", "error_after_correction_master_sid", controller);
	}

	/**
	 * コンストラクタ<br>
	 * 
	 * @param objHelperBean ヘルパービーン
	 */
	public MInputFormMaintenanceCorrectionValidator(SepHelperBean objHelperBean) {
		// Same application id and error-return service id as the controller constructor, but bound
		// to a helper bean instead.
		super("sep_minputformmaintenance", "error_after_correction_master_sid", objHelperBean);
	}

	/**
	 * 修正削除写真なし画面の項目ごとの文字列、桁数チェック<br>
	 * 
	 * @param controllerObject コントローラオブジェクト<br>
	 * @throws RequestException リクエストエラー<br>
	 * @throws SystemException システム例外<br>
	 */
	public void validate(MInputFormMaintenanceCorrectionControllerObject controllerObject) throws SystemException,
			RequestException {

		// The checks run in a fixed order: required, then length, then file type.
		try {

			startValidate();

			// 必須チェック
			checkIndispensable(controllerObject);

			// 文字列、桁数チェック
			checkDataLength(controllerObject);

			// チェック区分（ファイル種類チェック）
			checkFileType(controllerObject);

		} catch (RequestException e) {
			// A RequestException and an ScmSystemException are passed up unchanged; any other
			// exception is converted by throwScmSystemException.
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endValidate();
		}

	}

	/**
	 * 必須入力チェック
	 * 
	 * @param controller コントローラオブジェクト<br>
	 * @throws RequestException リクエストエラー<br>
	 * @throws SystemException システム例外<br>
	 */
	private void checkIndispensable(MInputFormMaintenanceCorrectionControllerObject controller)
			throws RequestException, SystemException {
		// ボタン区分が設定されていたら必須チェック

		try {
			// The file is required only when strEntryDivFlg is set according to DataUtil.isNull;
			// if it is unset, this check adds nothing.
			startValidate("checkIndispensable");
			// ボタン区分が設定されているか
			if (!DataUtil.isNull(controller.strEntryDivFlg)) {
				// ファイル　が未選択か
				if (controller.objInputFormFile == null || controller.objInputFormFile.isEmpty()) {
					// 未選択の場合、エラー
					createValidate("sprist.scm.W-00-052",
							"sprist.sep.label_minputformmaintenance_format_file_select_name", null);

				}
			}

		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			// Wraps unexpected errors with the method name "checkIndispensable" and an empty extra
			// text.
			throwScmSystemException("checkIndispensable", e, "");
		} finally {
			endValidate("checkIndispensable");
		}
	}

	/**
	 * 文字列、桁数チェックメソッド
	 * 
	 * @param controller コントローラオブジェクト<br>
	 * @throws RequestException リクエストエラー<br>
	 * @throws SystemException システム例外<br>
	 */
	public void checkDataLength(MInputFormMaintenanceCorrectionControllerObject controller)
			throws RequestException, SystemException {

		try {
			// The file name is tested against a limit of 255 with DataCheckCom.checkStringDigit;
			// on failure, message W-00-004 is raised for the format-file label.
			startValidate("checkDataLength");

			// ファイル名チェック
			if (!DataCheckCom.checkStringDigit(controller.objInputFormFile.getFileName(),
					255L)) {

				createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_format_file_select_name",
						null);

			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkDataLength", e, "");
		} finally {
			endValidate("checkDataLength");
		}
	}

	/**
	 * 項目ごとのチェック区分(存在チェック)チェック
	 * 
	 * <p>
	 * エラー時必要な項目を確立して、エラーを生成
	 * </p>
	 * 
	 * @param controller コントローラオブジェクト<br>
	 * @throws RequestException リクエストエラー<br>
	 * @throws SystemException システム例外<br>
	 */
	public void checkFileType(MInputFormMaintenanceCorrectionControllerObject controller) throws RequestException,
			SystemException {

		try {
			// A file that is null or empty produces W-00-052, the same message that the required
			// check uses.
			startValidate("checkFileType");

			// 存在チェック
			if (controller.objInputFormFile == null || controller.objInputFormFile.isEmpty()) {

				createValidate("sprist.scm.W-00-052",
						"sprist.sep.label_minputformmaintenance_format_file_select_name",
						null);

			}

			// Excelファイルか
			if (!DataCheckCom.isExcelFile(controller.objInputFormFile.getBytes())) {
				// The Excel test examines the file bytes, not the file extension; a file that
				// fails it produces W-00-060.
				createValidate("sprist.scm.W-00-060",
						"sprist.sep.label_minputformmaintenance_format_file_select_name",
						null);
			}

		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkFileType", e, "");
		} finally {
			endValidate("checkFileType");
		}
	}
}
