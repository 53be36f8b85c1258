/*
 * Validates the activity-registration input of the input form maintenance screen. validate copies
 * the auto numbering, approval-activity output and PDF stamp detail lists into the array fields.
 * It then runs the required, data type, length, range and duplicate checks in that order. Each
 * check stores its message key in the shared strMsgKey, and createValidateTabRowLocal reads that
 * key, maps it to a tab-row key and prefixes the item and section names with strErrorKey.
 * startValidate and endValidate bracket the whole run and each check.
 */
package jp.co.elravex.sprist.sep.master.service;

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
 * 入力フォームメンテナンスの入力チェック（アクティビティ登録）。<br>
 */
public class MInputFormMaintenanceProcessActivityEntryValidator extends SepValidator {

	/**
	 * Set by validate and read by every check method, so a check that is called on its own relies
	 * on validate having filled these fields first.
	 */
	MInputFormMaintenanceProcessActivityEntryControllerObject controllerObject;
	/**
	 * Row arrays built from the controller object's lists; an array index i is reported to the
	 * user as row i + 1.
	 */
	MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject[] autoNoObject;
	MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject[] approvalActObject;
	MInputFormMaintenanceProcessActivityEntryStampControllerObject[] stampObject;

	/** エラーメッセージキー */
	final String strErrorKey = "sprist.sep.label_minputformmaintenance_";

	/** メッセージキー */
	String strMsgKey = "";

	/**
	 * SEPバリデータ。アクティビティ登録用。<br>
	 *
	 * @param obj サービスコントローラ
	 */
	public  MInputFormMaintenanceProcessActivityEntryValidator(SepServiceController obj) {

		//エラーキーの設定
		super("sep_minputformmaintenance", "entry_error_after_activity_sid",obj);

	}

	/**
	 * バリデーションを行う。<br>
	 *
	 * @param newObject 入力画面情報
	 */
	public void validate(MInputFormMaintenanceProcessActivityEntryControllerObject newObject) throws SystemException, RequestException {
		try {
			// Opens the validation bracket; the matching endValidate is in the finally block, so
			// the pair stays balanced even when a check throws.
			startValidate();

			controllerObject = newObject;

			// toArray with a presized typed array keeps the list order, so row numbers in messages
			// follow the order the rows arrive in; an empty list gives a zero-length array and
			// every loop below is skipped.
			autoNoObject = (MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject[])newObject.controllerObjectAutoNo.toArray(new MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject[newObject.controllerObjectAutoNo.size()]);
			approvalActObject = (MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject[])newObject.controllerObjectApprovalAct.toArray(new MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject[newObject.controllerObjectApprovalAct.size()]);
			stampObject = (MInputFormMaintenanceProcessActivityEntryStampControllerObject[])newObject.controllerObjectStamp.toArray(new MInputFormMaintenanceProcessActivityEntryStampControllerObject[newObject.controllerObjectStamp.size()]);

			//必須チェック
			checkIndispensable();

			//データ型チェック
			checkDataType();

			//長さチェック
			checkDataLength();

			//範囲チェック
			checkDataRange();

			//データ重複チェック
			checkDataRepeated();

		} catch (RequestException re) {
			// Validation failures and already wrapped system errors pass through unchanged; only
			// other exceptions are wrapped by throwScmSystemException below.
			throw re;
		} catch (ScmSystemException se) {
			throw se;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endValidate();
		}
	}

	/**
	 * 必須チェック
	 * @throws RequestException
	 * @throws SystemException
	 */
	private void checkIndispensable() throws RequestException, SystemException {
		String METHOD_NAME = "checkIndispensable";
		String value = "";

		try {
			startValidate(METHOD_NAME);
			// Sets the shared key that createValidateTabRowLocal maps from W-00-083 to W-00-003
			// for every required-field error in this method.
			strMsgKey = "sprist.scm.W-00-083";
			String strSection = "auto_no_setup";

			//自動採番設定
			for (int i = 0; i < autoNoObject.length; i++) {
				// A row counts as in use when any of its three fields is filled, and a fully blank
				// row is skipped. For example, a row with only a sheet name gets errors for
				// auto_no_div and cell_position.
				if (!DataUtil.isNull(autoNoObject[i].strAUTO_NO_CD)
					|| !DataUtil.isNull(autoNoObject[i].strAUTO_NO_OUTPUT_SHEET_NAME)
					|| !DataUtil.isNull(autoNoObject[i].strAUTO_NO_OUTPUT_CELL_POSITION)) {
					if (DataUtil.isNull(autoNoObject[i].strAUTO_NO_CD)) {
						// i + 1 turns the zero-based array index into the one-based row number
						// shown with the error.
						createValidateTabRowLocal("auto_no_div", i + 1, strSection, null);
					}
					if (DataUtil.isNull(autoNoObject[i].strAUTO_NO_OUTPUT_SHEET_NAME)) {
						createValidateTabRowLocal("sheet_name", i + 1, strSection, null);
					}
					if (DataUtil.isNull(autoNoObject[i].strAUTO_NO_OUTPUT_CELL_POSITION)) {
						createValidateTabRowLocal("cell_position", i + 1, strSection, null);
					}
				}
			}

			strSection = "approval_setup";

			//承認アクティ後書き出し設定
			for (int i = 0; i < approvalActObject.length; i++) {
				if (!DataUtil.isNull(approvalActObject[i].strAPPROVAL_OUTPUT_ARTICLE_DIV)
				|| !DataUtil.isNull(approvalActObject[i].strAPPROVAL_OUTPUT_SHEET_NAME)
				|| !DataUtil.isNull(approvalActObject[i].strAPPROVAL_OUTPUT_CELL_POSITION)) {
					if (DataUtil.isNull(approvalActObject[i].strAPPROVAL_OUTPUT_ARTICLE_DIV)) {
						createValidateTabRowLocal("output_article", i + 1, strSection, null);
					}
					if (DataUtil.isNull(approvalActObject[i].strAPPROVAL_OUTPUT_SHEET_NAME)) {
						createValidateTabRowLocal("sheet_name", i + 1, strSection, null);
					}
					if (DataUtil.isNull(approvalActObject[i].strAPPROVAL_OUTPUT_CELL_POSITION)) {
						createValidateTabRowLocal("cell_position", i + 1, strSection, null);
					}
				}
			}

			strSection = "pdf_stamp_setup";

			//PDF印鑑設定
			for (int i = 0; i < stampObject.length; i++) {
				// Any of the four stamp fields puts the row in use. This required check runs
				// whatever the PDF stamp division is, unlike the type, length and range checks
				// below.
				if (!DataUtil.isNull(stampObject[i].strSTAMP_POSITION_VERTICAL)
				|| !DataUtil.isNull(stampObject[i].strSTAMP_POSITION_HORIZON)
				|| !DataUtil.isNull(stampObject[i].strSTAMP_PAGE_DIV)
				|| !DataUtil.isNull(stampObject[i].strSTAMP_PAGE_NO)) {
					if (DataUtil.isNull(stampObject[i].strSTAMP_POSITION_HORIZON)) {
						createValidateTabRowLocal("stamp_position_horizon", i + 1, strSection, null);
					}
					if (DataUtil.isNull(stampObject[i].strSTAMP_POSITION_VERTICAL)) {
						createValidateTabRowLocal("stamp_position_vertical", i + 1, strSection, null);
					}
					if (DataUtil.isNull(stampObject[i].strSTAMP_PAGE_DIV)) {
						createValidateTabRowLocal("stamp_page_div", i + 1, strSection, null);
					}
					// The page number is required only when the page division is "03". With
					// division "01" and a blank page number, no error is reported. The
					// constant-first equals makes a null division simply not match.
					if ("03".equals(stampObject[i].strSTAMP_PAGE_DIV)
					&& DataUtil.isNull(stampObject[i].strSTAMP_PAGE_NO)) {
						createValidateTabRowLocal("stamp_page_no", i + 1, strSection, null);
					}
				}
			}

		} catch (RequestException re) {
			throw re;
		} catch (Exception e) {
			throwScmSystemException(METHOD_NAME, e, value);
		} finally {
			endValidate(METHOD_NAME);
		}
	}

	/**
	 * データ型チェック
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void checkDataType() throws RequestException, SystemException {
		String METHOD_NAME = "checkDataType";
		String value = "";
		String msgMsgKey = "";

		try {
			startValidate(METHOD_NAME);
			// Two keys are used here. strMsgKey (W-00-087, mapped to W-00-015) goes through the
			// local helper, while msgMsgKey (W-00-050) is passed straight to createValidateTabRow
			// for cell positions and so bypasses the mapping.
			strMsgKey = "sprist.scm.W-00-087";
			msgMsgKey = "sprist.scm.W-00-050";
			String strItemName = "";
			String strSection = "basic_setup";

			//承認後フォームファイル
			strItemName = "sprist.sep.label_minputformmaintenance_approval_form_format_file";
			// The approval form file is checked only when one is supplied and not empty; its bytes
			// are tested by DataCheckCom.isExcelFile.
			if(controllerObject.objApprovalFormatFile != null && !controllerObject.objApprovalFormatFile.isEmpty())
			{
				//bytearrayに変換して入力ファイルが正しいExcelファイルかチェック
				if(!DataCheckCom.isExcelFile( controllerObject.objApprovalFormatFile.getBytes()))
				{
					// Reported with W-00-060 and only an item name, with no row or section,
					// because the file is not part of a row list.
					createValidate("sprist.scm.W-00-060", strItemName, null);
				}
			}

			strSection = "auto_no_setup";

			//自動採番設定
			for (int i = 0; i < autoNoObject.length; i++) {
				value = autoNoObject[i].strINPUT_FORM_AUTO_NO_DETAIL_NO;
				// Blank values are skipped here, since missing values are the required check's
				// concern.
				if (!DataUtil.isNull(value)) {
					if (!DataCheckCom.isIntegerType(value)) {
						createValidateTabRowLocal("detail_no2", i + 1, strSection, null);
					}
				}
				value = autoNoObject[i].strAUTO_NO_OUTPUT_CELL_POSITION;
				if (!DataUtil.isNull(value)) {
					if (!DataCheckCom.isExcelCellPositionType(value)) {
						// The strErrorKey prefix is added by hand because this path calls
						// createValidateTabRow directly instead of going through
						// createValidateTabRowLocal.
						strItemName = strErrorKey + "cell_position";
						createValidateTabRow(msgMsgKey, strItemName, i + 1, strErrorKey + strSection, null);
					}
				}
			}

			strSection = "approval_setup";

			//承認アクティ後書き出し設定
			for (int i = 0; i < approvalActObject.length; i++) {
				value = approvalActObject[i].strINPUT_FORM_ACTIVITY_DETAIL_NO;
				if (!DataUtil.isNull(value)) {
					if (!DataCheckCom.isIntegerType(value)) {
						createValidateTabRowLocal("detail_no2", i + 1, strSection, null);
					}
				}
				value = approvalActObject[i].strAPPROVAL_OUTPUT_CELL_POSITION;
				if (!DataUtil.isNull(value)) {
					if (!DataCheckCom.isExcelCellPositionType(value)) {
						strItemName = strErrorKey + "cell_position";
						createValidateTabRow(msgMsgKey, strItemName, i + 1, strErrorKey + strSection, null);
					}
				}
			}

			strSection = "pdf_stamp_setup";

			// Stamp rows are type-checked only when the PDF stamp division is "01"; for any other
			// value the whole stamp section is left out of this check.
			if (controllerObject.strPDF_STAMP_DIV.equals("01")) {
				//PDF印鑑設定
				for (int i = 0; i < stampObject.length; i++) {
					value = stampObject[i].strINPUT_FORM_STAMP_DETAIL_NO;
					if (!DataUtil.isNull(value)) {
						if (!DataCheckCom.isIntegerType(value)) {
							createValidateTabRowLocal("detail_no2", i + 1, strSection, null);
						}
					}
					value = stampObject[i].strSTAMP_POSITION_HORIZON;
					if (!DataUtil.isNull(value)) {
						if (!DataCheckCom.isIntegerType(value)) {
							createValidateTabRowLocal("stamp_position_horizon", i + 1, strSection, null);
						}
					}
					value = stampObject[i].strSTAMP_POSITION_VERTICAL;
					if (!DataUtil.isNull(value)) {
						if (!DataCheckCom.isIntegerType(value)) {
							createValidateTabRowLocal("stamp_position_vertical", i + 1, strSection, null);
						}
					}
					// As in checkIndispensable, the page division is compared null-safely, so a
					// stamp row whose page division is null skips the page number check.
					if ("03".equals(stampObject[i].strSTAMP_PAGE_DIV)) {
						value = stampObject[i].strSTAMP_PAGE_NO;
						if (!DataUtil.isNull(value)) {
							if (!DataCheckCom.isIntegerType(value)) {
								createValidateTabRowLocal("stamp_page_no", i + 1, strSection, null);
							}
						}
					}
				}
			}

		} catch (RequestException re) {
			throw re;
		} catch (Exception e) {
			throwScmSystemException(METHOD_NAME, e, "");
		} finally {
			endValidate(METHOD_NAME);
		}
	}

	/**
	 * 長さチェック
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void checkDataLength() throws RequestException, SystemException {
		String METHOD_NAME = "checkDataLength";
		String value = "";

		try {
			startValidate(METHOD_NAME);
			// Sets the length key, which the helper maps to W-00-006. The limits are 6 for detail
			// numbers, 128 for sheet names and 7 for cell positions.
			strMsgKey = "sprist.scm.W-00-084";
			String strSection = "auto_no_setup";

			//自動採番設定
			for (int i = 0; i < autoNoObject.length; i++) {
				value = autoNoObject[i].strINPUT_FORM_AUTO_NO_DETAIL_NO;
				// No blank guard precedes these calls, so how an empty or null value fares is
				// decided by DataCheckCom.checkStringDigit.
				if (!DataCheckCom.checkStringDigit(value, 6L)) {
					createValidateTabRowLocal("detail_no2", i + 1, strSection, null);
				}
				value = autoNoObject[i].strAUTO_NO_OUTPUT_SHEET_NAME;
				if (!DataCheckCom.checkStringDigit(value, 128L)) {
					createValidateTabRowLocal("sheet_name", i + 1, strSection, null);
				}
				value = autoNoObject[i].strAUTO_NO_OUTPUT_CELL_POSITION;
				if (!DataCheckCom.checkStringDigit(value, 7L)) {
					createValidateTabRowLocal("cell_position", i + 1, strSection, null);
				}
			}

			strSection = "approval_setup";

			//承認アクティ後書き出し設定
			for (int i = 0; i < approvalActObject.length; i++) {
				value = approvalActObject[i].strINPUT_FORM_ACTIVITY_DETAIL_NO;
				if (!DataCheckCom.checkStringDigit(value, 6L)) {
					createValidateTabRowLocal("detail_no2", i + 1, strSection, null);
				}
				value = approvalActObject[i].strAPPROVAL_OUTPUT_SHEET_NAME;
				if (!DataCheckCom.checkStringDigit(value, 128L)) {
					createValidateTabRowLocal("sheet_name", i + 1, strSection, null);
				}
				value = approvalActObject[i].strAPPROVAL_OUTPUT_CELL_POSITION;
				if (!DataCheckCom.checkStringDigit(value, 7L)) {
					createValidateTabRowLocal("cell_position", i + 1, strSection, null);
				}
			}

			strSection = "pdf_stamp_setup";

			// As in the type check, stamp field lengths are checked only when the PDF stamp
			// division is "01"; stamp positions are limited to 4 characters.
			if (controllerObject.strPDF_STAMP_DIV.equals("01")) {
				//PDF印鑑設定
				for (int i = 0; i < stampObject.length; i++) {
					value = stampObject[i].strINPUT_FORM_STAMP_DETAIL_NO;
					if (!DataCheckCom.checkStringDigit(value, 6L)) {
						createValidateTabRowLocal("detail_no2", i + 1, strSection, null);
					}
					value = stampObject[i].strSTAMP_POSITION_HORIZON;
					if (!DataCheckCom.checkStringDigit(value, 4L)) {
						createValidateTabRowLocal("stamp_position_horizon", i + 1, strSection, null);
					}
					value = stampObject[i].strSTAMP_POSITION_VERTICAL;
					if (!DataCheckCom.checkStringDigit(value, 4L)) {
						createValidateTabRowLocal("stamp_position_vertical", i + 1, strSection, null);
					}
					// The page number length is checked only for page division "03", which matches
					// the condition in the required and type checks.
					if ("03".equals(stampObject[i].strSTAMP_PAGE_DIV)) {
						value = stampObject[i].strSTAMP_PAGE_NO;
						if (!DataCheckCom.checkStringDigit(value, 6L)) {
							createValidateTabRowLocal("stamp_page_no", i + 1, strSection, null);
						}
					}
				}
			}

		} catch (RequestException re) {
			throw re;
		} catch (Exception e) {
			throwScmSystemException(METHOD_NAME, e, "");
		} finally {
			endValidate(METHOD_NAME);
		}
	}

	/**
	 * 範囲チェック
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void checkDataRange() throws RequestException, SystemException {
		String METHOD_NAME = "checkDataRange";
		String value = null;
		String strSection = "";

		try {
			startValidate(METHOD_NAME);
			// Sets the range key, which the helper maps to W-00-009. Only non-blank values are
			// converted and compared.
			strMsgKey = "sprist.scm.W-00-085";
			strSection = "auto_no_setup";

			//自動採番設定
			for (int i = 0; i < autoNoObject.length; i++) {
				value = autoNoObject[i].strINPUT_FORM_AUTO_NO_DETAIL_NO;
				if (!DataUtil.isNull(value)) {
					// A detail number must be greater than zero: "0" or "-1" is reported and "1"
					// passes, because the test is compareTo(0) <= 0.
					BigDecimal num = NumberUtil.toNumberTypeZero(value);
					if (num.compareTo(new BigDecimal(0)) <= 0) {
						createValidateTabRowLocal("detail_no2", i + 1, strSection, null);
					}
				}
			}

			strSection = "approval_setup";

			//承認アクティ後書き出し設定
			for (int i = 0; i < approvalActObject.length; i++) {
				value = approvalActObject[i].strINPUT_FORM_ACTIVITY_DETAIL_NO;
				if (!DataUtil.isNull(value)) {
					BigDecimal num = NumberUtil.toNumberTypeZero(value);
					if (num.compareTo(new BigDecimal(0)) <= 0) {
						createValidateTabRowLocal("detail_no2", i + 1, strSection, null);
					}
				}
			}

			strSection = "pdf_stamp_setup";

			if (controllerObject.strPDF_STAMP_DIV.equals("01")) {
				//PDF印鑑設定
				for (int i = 0; i < stampObject.length; i++) {
					value = stampObject[i].strINPUT_FORM_STAMP_DETAIL_NO;
					if (!DataUtil.isNull(value)) {
						BigDecimal num = NumberUtil.toNumberTypeZero(value);
						if (num.compareTo(new BigDecimal(0)) <= 0) {
							createValidateTabRowLocal("detail_no2", i + 1, strSection, null);
						}
					}
					value = stampObject[i].strSTAMP_POSITION_HORIZON;
					if (!DataUtil.isNull(value)) {
						BigDecimal num = NumberUtil.toNumberTypeZero(value);
						// Stamp positions use a strict < 0, so zero is allowed. "0" passes and
						// "-1" is reported.
						if (num.compareTo(new BigDecimal(0)) < 0) {
							createValidateTabRowLocal("stamp_position_horizon", i + 1, strSection, null);
						}
					}
					value = stampObject[i].strSTAMP_POSITION_VERTICAL;
					if (!DataUtil.isNull(value)) {
						BigDecimal num = NumberUtil.toNumberTypeZero(value);
						if (num.compareTo(new BigDecimal(0)) < 0) {
							createValidateTabRowLocal("stamp_position_vertical", i + 1, strSection, null);
						}
					}
					if ("03".equals(stampObject[i].strSTAMP_PAGE_DIV)) {
						value = stampObject[i].strSTAMP_PAGE_NO;
						if (!DataUtil.isNull(value)) {
							BigDecimal num = NumberUtil.toNumberTypeZero(value);
							// The page number must be positive, as with detail numbers, and is
							// checked only for page division "03".
							if (num.compareTo(new BigDecimal(0)) <= 0) {
								createValidateTabRowLocal("stamp_page_no", i + 1, strSection, null);
							}
						}
					}
				}
			}
		} catch (RequestException re) {
			throw re;
		} catch (Exception e) {
			throwScmSystemException(METHOD_NAME, e, "");
		} finally {
			endValidate(METHOD_NAME);
		}
	}

	/**
	 * データ重複チェック
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void checkDataRepeated() throws RequestException, SystemException {
		String METHOD_NAME = "checkDataRepeated";
		String value = "";

		try {
			startValidate(METHOD_NAME);
			// W-00-012 is not one of the keys the helper maps, so it falls through to the else
			// branch and is used unchanged.
			strMsgKey = "sprist.scm.W-00-012";
			String strSection = "auto_no_setup";

			//自動採番設定
			for (int i = 0; i < autoNoObject.length - 1; i++) {
				// Only the presence of a code matters here: rows without one are left out on both
				// sides. The code values themselves are never compared, so two different codes
				// aimed at the same sheet and cell still count as a duplicate.
				if (!DataUtil.isNull(autoNoObject[i].strAUTO_NO_CD)) {
					for (int j = i + 1; j < autoNoObject.length; j++) {
						if (!DataUtil.isNull(autoNoObject[j].strAUTO_NO_CD)) {
							// Compares sheet name and cell position with equals on row i; a row
							// with a code but a null sheet name or cell position is skipped here,
							// as checkIndispensable already records an error for that case.
							if (autoNoObject[i].strAUTO_NO_OUTPUT_SHEET_NAME != null
							&& autoNoObject[i].strAUTO_NO_OUTPUT_CELL_POSITION != null
							&& autoNoObject[i].strAUTO_NO_OUTPUT_SHEET_NAME.equals(autoNoObject[j].strAUTO_NO_OUTPUT_SHEET_NAME)
							&& autoNoObject[i].strAUTO_NO_OUTPUT_CELL_POSITION.equals(autoNoObject[j].strAUTO_NO_OUTPUT_CELL_POSITION)) {
								createValidateTabRowLocal("auto_no_info", i + 1, strSection, null);
							}
						}
					}
				}
			}

			strSection = "approval_setup";

			//承認アクティ後書き出し設定
			for (int i = 0; i < approvalActObject.length - 1; i++) {
				// The approval output rows follow the same pairwise scheme, keyed on a non-blank
				// output article division instead of an auto numbering code.
				if (!DataUtil.isNull(approvalActObject[i].strAPPROVAL_OUTPUT_ARTICLE_DIV)) {
					for (int j = i + 1; j < approvalActObject.length; j++) {
						if (!DataUtil.isNull(approvalActObject[j].strAPPROVAL_OUTPUT_ARTICLE_DIV)) {
							// The null guards on row i keep equals from being called on null; a
							// match needs both sheet name and cell position to be equal, and the
							// error is reported on the earlier row.
							if (approvalActObject[i].strAPPROVAL_OUTPUT_SHEET_NAME != null
							&& approvalActObject[i].strAPPROVAL_OUTPUT_CELL_POSITION != null
							&& approvalActObject[i].strAPPROVAL_OUTPUT_SHEET_NAME.equals(approvalActObject[j].strAPPROVAL_OUTPUT_SHEET_NAME)
							&& approvalActObject[i].strAPPROVAL_OUTPUT_CELL_POSITION.equals(approvalActObject[j].strAPPROVAL_OUTPUT_CELL_POSITION)) {
								createValidateTabRowLocal("approval_output_info", i + 1, strSection, null);
							}
						}
					}
				}
			}
		} catch (RequestException re) {
			throw re;
		} catch (Exception e) {
			throwScmSystemException(METHOD_NAME, e, value);
		} finally {
			endValidate(METHOD_NAME);
		}
	}

	/**
	 * エラー情報作成・セクション付・項目名付
	 * @param item 項目名カラム
	 * @param index 行数
	 * @param section タブ名
	 * @param label 項目名
	 * @throws SystemException
	 * @throws RequestException
	 */
	private void createValidateTabRowLocal(String item, int index, String section, String label)
		throws RequestException,SystemException {
		String METHOD_NAME = "createValidateTabRowLocal";
		// The key is chosen from the shared strMsgKey that the calling check set: required 083 to
		// 003, length 084 to 006, range 085 to 009 and type 087 to 015. Any other key passes
		// through as it is.
		String keyMsgKey = "";

		//キーを画店用に修正
		if (strMsgKey.equals("sprist.scm.W-00-083")) {
			keyMsgKey = "sprist.scm.W-00-003";
		} else if (strMsgKey.equals("sprist.scm.W-00-084")) {
			keyMsgKey = "sprist.scm.W-00-006";
		} else if (strMsgKey.equals("sprist.scm.W-00-085")) {
			keyMsgKey = "sprist.scm.W-00-009";
		} else if (strMsgKey.equals("sprist.scm.W-00-087")) {
			keyMsgKey = "sprist.scm.W-00-015";
		} else {
			keyMsgKey = strMsgKey;
		}

		// Item and section are turned into label keys by prefixing strErrorKey. For example,
		// "sheet_name" in section "auto_no_setup" becomes
		// "sprist.sep.label_minputformmaintenance_sheet_name" under
		// "sprist.sep.label_minputformmaintenance_auto_no_setup".
		createValidateTabRow(keyMsgKey, strErrorKey + item, index, strErrorKey + section, label);
	}
}
