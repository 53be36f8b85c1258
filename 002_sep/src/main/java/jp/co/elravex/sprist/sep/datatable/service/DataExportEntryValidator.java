/*
 * Validates the data export entry form in four passes over the header fields and the detail rows:
 * required input, integer type, length limits, then a positive value range. Each problem is
 * reported through the base class's createValidateTab, with header fields on the basic setting
 * tab. Detail fields go through createValidateTabRow, with a one-based row number on the header
 * setting tab. validate() converts the item list to an array once and passes that array to each
 * pass. RequestException goes out unchanged; other unexpected exceptions are wrapped via
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

/**
 * <P>
 * データエクスポート登録画面のバリデータ
 * </P>
 */
public class DataExportEntryValidator extends SepValidator {

	/**
	 * コンストラクタ
	 * 
	 * @param controller  データエクスポート登録画面のサービスコントローラ
	 */
	public DataExportEntryValidator(SepServiceController controller) {
		// The application id "sep_datatable" and the view id
		// "error_after_entry_data_export_setting_input_sid" are handed to SepValidator along with
		// the controller that owns this validator.
		super("sep_datatable", "error_after_entry_data_export_setting_input_sid", controller);
	}

	/**
	 * データエクスポート登録画面の入力チェックを行う
	 * 
	 * @param controllerObject データエクスポート登録画面のコントローラオブジェクト
	 * @throws RequestException 入力エラー発生時
	 * @throws SystemException　システム例外発生時
	 */
	public void validate(DataExportEntryControllerObject controllerObject)
		throws SystemException, RequestException {

		// データエクスポート設定明細一覧配列
		DataExportEntryItemControllerObject[] listArray = null;

		try {
			// startValidate comes first and endValidate runs in finally, so the pair brackets all
			// four passes even when one of them throws.
			this.startValidate();

			// 明細リストを配列に変換
			listArray = (DataExportEntryItemControllerObject[]) controllerObject.itemObjectList
					.toArray(new DataExportEntryItemControllerObject[controllerObject.itemObjectList
							.size()]);

			// 必須チェック
			this.checkIndispensable(controllerObject, listArray);

			// データ型チェック
			this.checkDataType(controllerObject, listArray);

			// データ桁数チェック
			this.checkDataLength(controllerObject, listArray);

			// データ数値範囲チェック
			this.checkDataRange(controllerObject, listArray);

		} catch (RequestException e) {
			// Input errors are rethrown as they are, so the generic handler below does not turn
			// them into a system error.
			throw e;
		} catch (ScmSystemException e) {
			// スローすべき例外を上げた場合業務共通例外を生成して返却します。
			throw e;
		} catch (Exception e) {
			// 予期せぬエラーのため、システムエラーを作成してエラーコントローラへ返却します。
			this.throwScmSystemException(e);
		} finally {
			this.endValidate();
		}
	}

	/**
	 * データエクスポート登録画面の必須入力チェックを行う
	 * 
	 * @param controllerObject データエクスポート登録画面のコントローラオブジェクト
	 * @param listArray データエクスポート設定明細一覧配列
	 * @throws RequestException 入力エラー発生時
	 * @throws SystemException　システム例外発生時
	 */
	private void checkIndispensable(
		DataExportEntryControllerObject controllerObject,
		DataExportEntryItemControllerObject[] listArray)
		throws RequestException, SystemException {

		// 各明細項目に入力があるフラグ
		boolean isExistSave = false;

		try {
			// Setting name and sort number are always required; each missing one yields W-00-083
			// with the field label and the basic setting tab label.
			this.startValidate("checkIndispensable");

			// 名称、ソート番号、区切り文字、囲み文字の必須チェック
			if (DataUtil.isNull(controllerObject.strDATA_EXPORT_SETUP_NAME)) {
				this.createValidateTab("sprist.scm.W-00-083",
						"sprist.sep.label_datatable_export_data_export_setting_name",
						"sprist.sep.label_datatable_export_basic_setting", "");
			}
			if (DataUtil.isNull(controllerObject.strSORT_NO)) {
				this.createValidateTab("sprist.scm.W-00-083",
						"sprist.sep.label_datatable_export_sort_no",
						"sprist.sep.label_datatable_export_basic_setting", "");
			}
			// The separator character is required only when the separator division is "03", and
			// the enclosing character only when the enclosing division is "02"; with other
			// division values those text fields are not checked.
			if (controllerObject.strSEPARATE_CHAR_DIV.equals("03")
					&& DataUtil.isNull(controllerObject.strSEPARATE_CHAR)) {
				this.createValidateTab("sprist.scm.W-00-083",
						"sprist.sep.label_datatable_export_separate_char",
						"sprist.sep.label_datatable_export_basic_setting", "");
			}
			if (controllerObject.strENCLOSED_CHAR_DIV.equals("02")
					&& DataUtil.isNull(controllerObject.strENCLOSED_CHAR)) {
				this.createValidateTab("sprist.scm.W-00-083",
						"sprist.sep.label_datatable_export_enclosed_char",
						"sprist.sep.label_datatable_export_basic_setting", "");
			}

				// 明細一覧の必須チェック
				for (int i = 0; i < listArray.length; i++) {
					// A row counts as entered when any of these six fields has a value; rows with
					// all six empty are skipped, so blank rows in the form raise no errors.
					// strDETAIL_SORT_NO is not among the triggers, yet it is required below for
					// entered rows. Example: a row with only a column name and search flag "0" is
					// entered and gets errors for display order, table name and data type.
					if (!DataUtil.isNull(listArray[i].strEXPORT_SORT_NO)
							|| !DataUtil
									.isNull(listArray[i].strDATA_EXPORT_TBL_NAME)
							|| !DataUtil
									.isNull(listArray[i].strDATA_EXPORT_CLM_NAME)
							|| !DataUtil
									.isNull(listArray[i].strDATA_EXPORT_DATA_TYPE_DIV)
							|| !DataUtil
									.isNull(listArray[i].strINDICATE_ARTICLE_NAME)
							|| !DataUtil
									.isNull(listArray[i].strSEARCH_ARTICLE_FLG)) {
						// Set once any row has input; it decides the at-least-one-row check after
						// the loop.
						isExistSave = true;
	
						if (DataUtil.isNull(listArray[i].strDETAIL_SORT_NO)) {
							// Row numbers are one-based (i + 1), so the first element of the array
							// is reported as row 1.
							this.createValidateTabRow("sprist.scm.W-00-003",
									"sprist.sep.label_datatable_export_list_detail_no",
									i + 1,
									"sprist.sep.label_datatable_export_header_setting",
									null);
						}
						if (DataUtil.isNull(listArray[i].strDATA_EXPORT_TBL_NAME)) {
							this.createValidateTabRow("sprist.scm.W-00-003",
									"sprist.sep.label_datatable_export_table_name",
									i + 1,
									"sprist.sep.label_datatable_export_header_setting",
									null);
						}
						if (DataUtil.isNull(listArray[i].strDATA_EXPORT_CLM_NAME)) {
							this.createValidateTabRow("sprist.scm.W-00-003",
									"sprist.sep.label_datatable_export_column_name",
									i + 1,
									"sprist.sep.label_datatable_export_header_setting",
									null);
						}
						if (DataUtil
								.isNull(listArray[i].strDATA_EXPORT_DATA_TYPE_DIV)) {
							this.createValidateTabRow("sprist.scm.W-00-003",
									"sprist.sep.label_datatable_export_data_type_div",
									i + 1,
									"sprist.sep.label_datatable_export_header_setting",
									null);
						}
						// The display name is required only for rows flagged as condition items
						// (flag "1"); other rows may leave it empty.
						if (listArray[i].strSEARCH_ARTICLE_FLG.equals("1")
								&& DataUtil
										.isNull(listArray[i].strINDICATE_ARTICLE_NAME)) {
							this.createValidateTabRow("sprist.scm.W-00-003",
									"sprist.sep.label_datatable_export_indicate_name",
									i + 1,
									"sprist.sep.label_datatable_export_header_setting",
									null);
						}
					}
				}
	
				// 最低1行は入力項目を強制的に入力させる
				if (!isExistSave) {
					// Raised once, not per row, when no row had any of the six trigger fields
					// filled, including the case of an empty item list.
					this.createValidate("sprist.scm.W-00-051",
							"sprist.sep.label_datatable_export_header_setting",
							null);
				}
		} catch (RequestException e) {
			throw e;
		} catch (ScmSystemException e) {
			// スローすべき例外を上げた場合業務共通例外を生成して返却します。
			throw e;
		} catch (Exception e) {
			// 予期せぬエラーのため、システムエラーを作成してエラーコントローラへ返却します。
			this.throwScmSystemException(e);
		} finally {
			this.endValidate();
		}
	}

	/**
	 * データエクスポート登録画面のデータ型チェックを行う
	 * 
	 * @param controllerObject データエクスポート登録画面のコントローラオブジェクト
	 * @param listArray データエクスポート設定明細一覧配列
	 * @throws RequestException 入力エラー発生時
	 * @throws SystemException　システム例外発生時
	 */
	public void checkDataType(
		DataExportEntryControllerObject controllerObject,
		DataExportEntryItemControllerObject[] listArray)
		throws RequestException, SystemException {
		try {
			this.startValidate("checkDataType");

			// Type checks run only on non-empty values and leave emptiness to checkIndispensable;
			// the header sort number uses W-00-087 while detail rows use W-00-015.
			if (!DataUtil.isNull(controllerObject.strSORT_NO)
					&& !DataCheckCom.isIntegerType(controllerObject.strSORT_NO)) {
				this.createValidateTab("sprist.scm.W-00-087",
						"sprist.sep.label_datatable_export_sort_no",
						"sprist.sep.label_datatable_export_basic_setting", "");
			}

			// The loop covers every row, including blank ones, since empty values pass the
			// presence guards below.
			for (int i = 0; i < listArray.length; i++) {
				// Both the display order and the output order of each row must pass
				// DataCheckCom.isIntegerType when present.
				if (!DataUtil.isNull(listArray[i].strDETAIL_SORT_NO)
						&& !DataCheckCom
								.isIntegerType(listArray[i].strDETAIL_SORT_NO)) {
					this.createValidateTabRow(
							"sprist.scm.W-00-015",
							"sprist.sep.label_datatable_export_list_detail_no",
							i + 1,
							"sprist.sep.label_datatable_export_header_setting",
							null);
				}

				if (!DataUtil.isNull(listArray[i].strEXPORT_SORT_NO)
						&& !DataCheckCom
								.isIntegerType(listArray[i].strEXPORT_SORT_NO)) {
					this.createValidateTabRow(
							"sprist.scm.W-00-015",
							"sprist.sep.label_datatable_export_export_sort_no",
							i + 1,
							"sprist.sep.label_datatable_export_header_setting",
							null);
				}
			}
		} catch (RequestException e) {
			throw e;
		} catch (ScmSystemException e) {
			// スローすべき例外を上げた場合業務共通例外を生成して返却します。
			throw e;
		} catch (Exception e) {
			// 予期せぬエラーのため、システムエラーを作成してエラーコントローラへ返却します。
			this.throwScmSystemException("checkDataType", e, "");
		} finally {
			// The method name passed to endValidate matches the one given to startValidate for
			// this pass.
			this.endValidate("checkDataType");
		}
	}

	/**
	 * データエクスポート登録画面のデータ桁数チェックを行う
	 * 
	 * @param controllerObject データエクスポート登録画面のコントローラオブジェクト
	 * @param listArray データエクスポート設定明細一覧配列
	 * @throws RequestException 入力エラー発生時
	 * @throws SystemException　システム例外発生時
	 */
	public void checkDataLength(
		DataExportEntryControllerObject controllerObject,
		DataExportEntryItemControllerObject[] listArray)
		throws RequestException, SystemException {
		try {
			// Limits passed to DataCheckCom.checkStringDigit: setting name 255, sort number 6,
			// separator and enclosing characters 1 each, and per row display order 6, output order
			// 6 and display name 255.
			this.startValidate("checkDataLength");

			// データエクスポート設定名称
			if (!DataCheckCom
					.checkStringDigit(controllerObject.strDATA_EXPORT_SETUP_NAME,
							255L)) {
				this.createValidateTab("sprist.scm.W-00-084",
						"sprist.sep.label_datatable_export_data_export_setting_name",
						"sprist.sep.label_datatable_export_basic_setting",
						null);
			}

			// ソート番号
			if (!DataCheckCom
					.checkStringDigit(controllerObject.strSORT_NO, 6L)) {
				this.createValidateTab("sprist.scm.W-00-084",
						"sprist.sep.label_datatable_export_sort_no",
						"sprist.sep.label_datatable_export_basic_setting",
						null);
			}
			
			// 区切り文字
			if (controllerObject.strSEPARATE_CHAR_DIV.equals("03")
					&& !DataCheckCom
							.checkStringDigit(controllerObject.strSEPARATE_CHAR,
									1L)) {
				// The one-character limit on the separator applies only under division "03",
				// matching the required check; the enclosing character is limited only under
				// division "02".
				this
						.createValidateTab("sprist.scm.W-00-084",
								"sprist.sep.label_datatable_export_separate_char",
								"sprist.sep.label_datatable_export_basic_setting",
								null);
			}

			// 囲み文字
			if (controllerObject.strENCLOSED_CHAR_DIV.equals("02")
					&& !DataCheckCom
							.checkStringDigit(controllerObject.strENCLOSED_CHAR,
									1L)) {
				this.createValidateTab("sprist.scm.W-00-084",
						"sprist.sep.label_datatable_export_enclosed_char",
						"sprist.sep.label_datatable_export_basic_setting",
						null);
			}

			// Detail-row limits are applied to every row in the array, including rows that
			// checkIndispensable skipped as blank.
			for (int i = 0; i < listArray.length; i++) {

				// データエクスポート設定明細一覧のデータエクスポート設定明細一覧表示順
				if (!DataCheckCom.checkStringDigit(listArray[i].strDETAIL_SORT_NO, 6L)) {
					this
							.createValidateTabRow(
									"sprist.scm.W-00-006",
									"sprist.sep.label_datatable_export_list_detail_no",
									i + 1,
									"sprist.sep.label_datatable_export_header_setting",
									null);
				}

				// データエクスポート設定明細一覧の出力順
				if (!DataCheckCom
						.checkStringDigit(listArray[i].strEXPORT_SORT_NO, 6L)) {
					this
							.createValidateTabRow(
									"sprist.scm.W-00-006",
									"sprist.sep.label_datatable_export_export_sort_no",
									i + 1,
									"sprist.sep.label_datatable_export_header_setting",
									null);
				}

				// データエクスポート設定明細一覧の表示項目名
				if (!DataCheckCom
						.checkStringDigit(listArray[i].strINDICATE_ARTICLE_NAME, 255L)) {
					this
							.createValidateTabRow(
									"sprist.scm.W-00-006",
									"sprist.sep.label_datatable_export_indicate_name",
									i + 1,
									"sprist.sep.label_datatable_export_header_setting",
									null);
				}
			}
		} catch (RequestException e) {
			// Only RequestException bypasses the wrapping handler; anything else, including
			// ScmSystemException, goes through throwScmSystemException with the method name.
			throw e;
		} catch (Exception e) {
			// 予期せぬエラーのため、システムエラーを作成してエラーコントローラへ返却します。
			this.throwScmSystemException("checkDataLength", e, "");
		} finally {
			this.endValidate("checkDataLength");
		}
	}

	/**
	 * データエクスポート登録画面のデータ数値範囲チェックを行う
	 * 
	 * @param controllerObject データエクスポート登録画面のコントローラオブジェクト
	 * @param listArray データエクスポート設定明細一覧配列
	 * @throws RequestException 入力エラー発生時
	 * @throws SystemException　システム例外発生時
	 */
	public void checkDataRange(
		DataExportEntryControllerObject controllerObject,
		DataExportEntryItemControllerObject[] listArray)
		throws RequestException, SystemException {

		try {
			this.startValidate("checkDataRange");
			
			// データエクスポート登録画面共通部のデータエクスポート設定ソート番号
			if (!DataUtil.isNull(controllerObject.strSORT_NO)) {
				// The value is converted with NumberUtil.toNumberTypeZero and compared to 0; a
				// value at or below zero is rejected with W-00-085. Example: "0" and "-5" fail,
				// "1" passes.
				if (NumberUtil.toNumberTypeZero(controllerObject.strSORT_NO)
						.compareTo(new BigDecimal(0)) <= 0) {
					this.createValidateTab("sprist.scm.W-00-085",
							"sprist.sep.label_datatable_export_sort_no",
							"sprist.sep.label_datatable_export_basic_setting",
							null);
				}
			}
			for (int i = 0; i < listArray.length; i++) {
				// データエクスポート設定明細一覧のデータエクスポート設定明細一覧表示順
				if (!DataUtil.isNull(listArray[i].strDETAIL_SORT_NO)) {
					// The same rule applies per row with W-00-009 for display order and output
					// order; for example, a row with output order "0" is reported against its
					// one-based row number.
					if (NumberUtil.toNumberTypeZero(listArray[i].strDETAIL_SORT_NO)
							.compareTo(new BigDecimal(0)) <= 0) {
						this
								.createValidateTabRow(
										"sprist.scm.W-00-009",
										"sprist.sep.label_datatable_export_list_detail_no",
										i + 1,
										"sprist.sep.label_datatable_export_header_setting",
										null);
					}
				}

				// データエクスポート設定明細一覧の出力順
				if (!DataUtil.isNull(listArray[i].strEXPORT_SORT_NO)) {
					if (NumberUtil.toNumberTypeZero(listArray[i].strEXPORT_SORT_NO)
							.compareTo(new BigDecimal(0)) <= 0) {
						this
								.createValidateTabRow(
										"sprist.scm.W-00-009",
										"sprist.sep.label_datatable_export_export_sort_no",
										i + 1,
										"sprist.sep.label_datatable_export_header_setting",
										null);
					}
				}
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			// 予期せぬエラーのため、システムエラーを作成してエラーコントローラへ返却します。
			this.throwScmSystemException("checkDataRange", e, "");
		} finally {
			this.endValidate("checkDataRange");
		}
	}
}
