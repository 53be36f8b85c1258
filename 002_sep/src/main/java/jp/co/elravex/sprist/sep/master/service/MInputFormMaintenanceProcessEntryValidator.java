/*
 * Validates one process entry on the input-form maintenance screen before it is registered or
 * updated. validate brackets five checks with startValidate/endValidate and runs them in a fixed
 * order: required fields, data type, length, range, duplicates. Each check reports a problem
 * through createValidate with a message code and a label key naming the field. Approval-output
 * checks run only when strAPPROVAL_OUTPUT_SETUP_DIV is "01". Inside that block, each of the seven
 * display-order numbers is checked only when its matching output flag is "1". Each of the five
 * check methods uses the same try/catch/finally shape: a RequestException passes through
 * unchanged, and any other exception goes to throwScmSystemException tagged with the method name.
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
 * 入力帳票メンテナンス、実行処理チェック処理。
 * 
 */
public class MInputFormMaintenanceProcessEntryValidator extends SepValidator {
	
	/**
	 * Passes the owning controller and two fixed identifier strings to SepValidator; every
	 * instance of this validator uses the same pair.
	 */
	public MInputFormMaintenanceProcessEntryValidator(SepServiceController ownerController) {
		super("sep_minputformmaintenance", "entry_error_after_process_sid", ownerController);
	}

	/**
	 * 登録・更新Validate。
	 *
	 * @param targetObject
	 * @throws SystemException
	 * @throws RequestException
	 */
	public void validate(MInputFormMaintenanceProcessEntryControllerObject targetObject) throws SystemException, RequestException
	{
		// None of the checks returns a value; the result lies only in what createValidate reports.
		// The order makes required-field messages come before type, length, range and duplicate
		// messages for the same field.
		try {
			startValidate();
			
			//必須チェック
			checkIndispensable(targetObject);
			//データタイプチェック
			checkDataType(targetObject);
			//データ長チェック
			checkDataLength(targetObject);
			//データ範囲チェック
			checkDataRange(targetObject);
			//データ重複チェック
			checkDataRepeated(targetObject);
		} 
		catch (RequestException e) {
			// Already a request-level result, so it is rethrown as is rather than being wrapped by
			// the generic catch below.
			throw e;
		}
		catch (ScmSystemException e) {
			// A system exception, for example one produced inside a check method, is rethrown
			// unchanged so it is not converted a second time.
			throw e;
		}
		catch (Exception e) {
			// Any remaining exception is converted without a method name, unlike the per-check
			// conversions that pass their own name.
			throwScmSystemException(e);
		}
		finally {
			// Runs on every path, including after a rethrow, so the startValidate call above is
			// always paired with this endValidate.
			endValidate();
		}
	}
	
	/**
	 * 必須チェック。
	 *
	 * @param targetObject
	 * @throws RequestException
	 * @throws SystemException
	 */
	private void checkIndispensable(MInputFormMaintenanceProcessEntryControllerObject targetObject) throws RequestException, SystemException {
		try {
			startValidate("checkIndispensable");
			
			// The process definition code is required for every entry, whatever the
			// approval-output setting.
			if (DataUtil.isNull(targetObject.strPROCESS_DEF_CD)) {
				// プロセス定義コードが入力されていません。 [プロセス定義コード]
				createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_process_def_cd", "");
			}
			
			// The process-number sheet name and cell position form a pair: both filled or both
			// empty passes, and exactly one filled reports the missing one. For example, an empty
			// sheet name with cell "B3" reports the sheet name; this check and the next can never
			// both fire.
			if (DataUtil.isNull(targetObject.strINPUT_FORM_SHEET_NAME_PROCESS_NO) && !DataUtil.isNull(targetObject.strINPUT_FORM_CELL_POSITION_PROCESS_NO)) {
				// 番号シート名が入力されていません。 [番号シート名]
				createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_process_no_sheet_name", "");
			}
			if (!DataUtil.isNull(targetObject.strINPUT_FORM_SHEET_NAME_PROCESS_NO) && DataUtil.isNull(targetObject.strINPUT_FORM_CELL_POSITION_PROCESS_NO)) {
				// 番号セル位置が入力されていません。 [番号セル位置]
				createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_process_no_cell_position", "");
			}
			
			// The same both-or-neither rule applies to the process-name sheet name and cell
			// position.
			if (DataUtil.isNull(targetObject.strINPUT_FORM_SHEET_NAME_PROCESS_NM) && !DataUtil.isNull(targetObject.strINPUT_FORM_CELL_POSITION_PROCESS_NM)) {
				// 名称シート名が入力されていません。 [名称シート名]
				createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_process_nm_sheet_name", "");
			}
			if (!DataUtil.isNull(targetObject.strINPUT_FORM_SHEET_NAME_PROCESS_NM) && DataUtil.isNull(targetObject.strINPUT_FORM_CELL_POSITION_PROCESS_NM)) {
				// 名称セル位置が入力されていません。 [名称セル位置]
				createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_process_nm_cell_position", "");
			}
			
			// Everything below applies only when the approval-output setup division is "01"; any
			// other value skips all approval checks. equals is called directly on the division and
			// on each flag, so these fields must be non-null.
			if (targetObject.strAPPROVAL_OUTPUT_SETUP_DIV.equals("01")) {
				// At least one of the seven output flags must be "1". When all are off, one
				// message is reported for the Excel output items as a whole, not one per item.
				if (!targetObject.strAPPROVAL_DATE_OUTPUT_FLG.equals("1")
						&& !targetObject.strAPPROVAL_ORGN_OUTPUT_FLG.equals("1")
						&& !targetObject.strAPPROVAL_POST_OUTPUT_FLG.equals("1")
						&& !targetObject.strAPPROVAL_USER_OUTPUT_FLG.equals("1")
						&& !targetObject.strAPPROVAL_DISPOSAL_OUTPUT_FLG.equals("1")
						&& !targetObject.strAPPROVAL_RESULT_OUTPUT_FLG.equals("1")
						&& !targetObject.strAPPROVAL_COMMENT_OUTPUT_FLG.equals("1")) {
					// 少なくとも1つの出力項目は選択してください。 [Excel出力項目]
					createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_excel_output_article", "");
				}
				// Each enabled output item needs its display-order number. The order number of a
				// disabled item is ignored, so it may stay empty.
				if (targetObject.strAPPROVAL_DATE_OUTPUT_FLG.equals("1") && DataUtil.isNull(targetObject.strAPPROVAL_DATE_ORDER_NO)) {
					// [承認・処理日付表示順]を入力してください。
					createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_approval_disposal_date_orderby", "");
				}
				if (targetObject.strAPPROVAL_ORGN_OUTPUT_FLG.equals("1") && DataUtil.isNull(targetObject.strAPPROVAL_ORGN_ORDER_NO)) {
					// [承認・組織・名称表示順]を入力してください。
					createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_approval_orgn_orderby", "");
				}
				if (targetObject.strAPPROVAL_POST_OUTPUT_FLG.equals("1") && DataUtil.isNull(targetObject.strAPPROVAL_POST_ORDER_NO)) {
					// [承認・職位・コード表示順]を入力してください。
					createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_approval_post_orderby", "");
				}
				if (targetObject.strAPPROVAL_USER_OUTPUT_FLG.equals("1") && DataUtil.isNull(targetObject.strAPPROVAL_USER_ORDER_NO)) {
					// [承認・処理者表示順]を入力してください。
					createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_approval_disposal_user_orderby", "");
				}
				if (targetObject.strAPPROVAL_DISPOSAL_OUTPUT_FLG.equals("1") && DataUtil.isNull(targetObject.strAPPROVAL_DISPOSAL_ORDER_NO)) {
					// [承認・処理・名称表示順]を入力してください。
					createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_approval_disposal_name_orderby", "");
				}
				if (targetObject.strAPPROVAL_RESULT_OUTPUT_FLG.equals("1") && DataUtil.isNull(targetObject.strAPPROVAL_RESULT_ORDER_NO)) {
					// [承認・結果・名称表示順]を入力してください。
					createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_approval_result_name_orderby", "");
				}
				if (targetObject.strAPPROVAL_COMMENT_OUTPUT_FLG.equals("1") && DataUtil.isNull(targetObject.strAPPROVAL_COMMENT_ORDER_NO)) {
					// [承認・コメント表示順]を入力してください。
					createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_approval_comment_orderby", "");
				}
				// Output direction, sheet name and cell position are required in the "01" setting
				// no matmatter which items are enabled.
				if (DataUtil.isNull(targetObject.strAPPROVAL_OUTPUT_DIRECTION_DIV)) {
					// Excel出力方向が入力されていません。 [Excel出力方向]
					createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_excel_output_direction", "");
				}
				if (DataUtil.isNull(targetObject.strAPPROVAL_OUTPUT_SHEET_NAME)) {
					// シート名が入力されていません。 [シート名]
					createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_sheet_name", "");
				}
				if (DataUtil.isNull(targetObject.strAPPROVAL_OUTPUT_CELL_POSITION)) {
					// セル位置が入力されていません。 [セル位置]
					createValidate("sprist.scm.W-00-001", "sprist.sep.label_minputformmaintenance_cell_position", "");
				}
			}
		} 
		catch (RequestException e) {
			throw e;
		}
		catch (Exception e) {
			throwScmSystemException("checkIndispensable", e, "");
		}
		finally {
			endValidate("checkIndispensable");
		}
	}
	
	/**
	 * データタイプチェック。
	 *
	 * @param targetObject
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void checkDataType(MInputFormMaintenanceProcessEntryControllerObject targetObject) throws RequestException, SystemException {
		try {
			startValidate("checkDataType");

			// Uses the same gating as the required checks: division "01" and flag "1". Emptiness
			// is not tested again here, so an enabled item with an empty order number also reaches
			// isIntegerType.
			if (targetObject.strAPPROVAL_OUTPUT_SETUP_DIV.equals("01")) {
				if (targetObject.strAPPROVAL_DATE_OUTPUT_FLG.equals("1") && !DataCheckCom.isIntegerType(targetObject.strAPPROVAL_DATE_ORDER_NO)) {
					// データ型が不正です。 [承認・処理日付表示順]
					createValidate("sprist.scm.W-00-013", "sprist.sep.label_minputformmaintenance_approval_disposal_date_orderby", "");
				}
				if (targetObject.strAPPROVAL_ORGN_OUTPUT_FLG.equals("1") && !DataCheckCom.isIntegerType(targetObject.strAPPROVAL_ORGN_ORDER_NO)) {
					// データ型が不正です。 [承認・組織・名称表示順]
					createValidate("sprist.scm.W-00-013", "sprist.sep.label_minputformmaintenance_approval_orgn_orderby", "");
				}
				if (targetObject.strAPPROVAL_POST_OUTPUT_FLG.equals("1") && !DataCheckCom.isIntegerType(targetObject.strAPPROVAL_POST_ORDER_NO)) {
					// データ型が不正です。 [承認・職位・コード表示順]
					createValidate("sprist.scm.W-00-013", "sprist.sep.label_minputformmaintenance_approval_post_orderby", "");
				}
				if (targetObject.strAPPROVAL_USER_OUTPUT_FLG.equals("1") && !DataCheckCom.isIntegerType(targetObject.strAPPROVAL_USER_ORDER_NO)) {
					// データ型が不正です。 [承認・処理者表示順]
					createValidate("sprist.scm.W-00-013", "sprist.sep.label_minputformmaintenance_approval_disposal_user_orderby", "");
				}
				if (targetObject.strAPPROVAL_DISPOSAL_OUTPUT_FLG.equals("1") && !DataCheckCom.isIntegerType(targetObject.strAPPROVAL_DISPOSAL_ORDER_NO)) {
					// データ型が不正です。 [承認・処理・名称表示順]
					createValidate("sprist.scm.W-00-013", "sprist.sep.label_minputformmaintenance_approval_disposal_name_orderby", "");
				}
				if (targetObject.strAPPROVAL_RESULT_OUTPUT_FLG.equals("1") && !DataCheckCom.isIntegerType(targetObject.strAPPROVAL_RESULT_ORDER_NO)) {
					// データ型が不正です。 [承認・結果・名称表示順]
					createValidate("sprist.scm.W-00-013", "sprist.sep.label_minputformmaintenance_approval_result_name_orderby", "");
				}
				if (targetObject.strAPPROVAL_COMMENT_OUTPUT_FLG.equals("1") && !DataCheckCom.isIntegerType(targetObject.strAPPROVAL_COMMENT_ORDER_NO)) {
					// データ型が不正です。 [承認・コメント表示順]
					createValidate("sprist.scm.W-00-013", "sprist.sep.label_minputformmaintenance_approval_comment_orderby", "");
				}
				// The cell position format is checked only when something was entered; an empty
				// value is left to the required check.
				if (!DataUtil.isNull(targetObject.strAPPROVAL_OUTPUT_CELL_POSITION) && !DataCheckCom.isExcelCellPositionType(targetObject.strAPPROVAL_OUTPUT_CELL_POSITION)) {
					// [セル位置]
					createValidate("sprist.scm.W-00-048", "sprist.sep.label_minputformmaintenance_cell_position", "");
				}
			}
			// The process-number and process-name cell positions are format-checked whatever the
			// division, because these fields lie outside the approval block.
			if (!DataUtil.isNull(targetObject.strINPUT_FORM_CELL_POSITION_PROCESS_NO) && !DataCheckCom.isExcelCellPositionType(targetObject.strINPUT_FORM_CELL_POSITION_PROCESS_NO)) {
				// [番号セル位置]
				createValidate("sprist.scm.W-00-048", "sprist.sep.label_minputformmaintenance_process_no_cell_position", "");
			}
			if (!DataUtil.isNull(targetObject.strINPUT_FORM_CELL_POSITION_PROCESS_NM) && !DataCheckCom.isExcelCellPositionType(targetObject.strINPUT_FORM_CELL_POSITION_PROCESS_NM)) {
				// [名称セル位置]
				createValidate("sprist.scm.W-00-048", "sprist.sep.label_minputformmaintenance_process_nm_cell_position", "");
			}
		} 
		catch (RequestException e) {
			throw e;
		}
		catch (Exception e) {
			throwScmSystemException("checkDataType", e, "");
		}
		finally {
			endValidate("checkDataType");
		}
	}
	
	/**
	 * データ長チェック。
	 *
	 * @param targetObject
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void checkDataLength(MInputFormMaintenanceProcessEntryControllerObject targetObject) throws RequestException, SystemException {
		try {
			startValidate("checkDataLength");
			
			if (targetObject.strAPPROVAL_OUTPUT_SETUP_DIV.equals("01")) {
				// The limits passed to checkStringDigit are 6 for each order number, 128 for sheet
				// names and 7 for cell positions. The same sheet-name and cell-position limits
				// apply to the process-number and process-name fields further down.
				if (targetObject.strAPPROVAL_DATE_OUTPUT_FLG.equals("1") && !DataCheckCom.checkStringDigit(targetObject.strAPPROVAL_DATE_ORDER_NO, 6L)) {
					// データ長が不正です。 [承認・処理日付表示順]
					createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_approval_disposal_date_orderby", "");
				}
				if (targetObject.strAPPROVAL_ORGN_OUTPUT_FLG.equals("1") && !DataCheckCom.checkStringDigit(targetObject.strAPPROVAL_ORGN_ORDER_NO, 6L)) {
					// データ長が不正です。 [承認・組織・名称表示順]
					createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_approval_orgn_orderby", "");
				}
				if (targetObject.strAPPROVAL_POST_OUTPUT_FLG.equals("1") && !DataCheckCom.checkStringDigit(targetObject.strAPPROVAL_POST_ORDER_NO, 6L)) {
					// データ長が不正です。 [承認・職位・コード表示順]
					createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_approval_post_orderby", "");
				}
				if (targetObject.strAPPROVAL_USER_OUTPUT_FLG.equals("1") && !DataCheckCom.checkStringDigit(targetObject.strAPPROVAL_USER_ORDER_NO, 6L)) {
					// データ長が不正です。 [承認・処理者表示順]
					createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_approval_disposal_user_orderby", "");
				}
				if (targetObject.strAPPROVAL_DISPOSAL_OUTPUT_FLG.equals("1") && !DataCheckCom.checkStringDigit(targetObject.strAPPROVAL_DISPOSAL_ORDER_NO, 6L)) {
					// データ長が不正です。 [承認・処理・名称表示順]
					createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_approval_disposal_name_orderby", "");
				}
				if (targetObject.strAPPROVAL_RESULT_OUTPUT_FLG.equals("1") && !DataCheckCom.checkStringDigit(targetObject.strAPPROVAL_RESULT_ORDER_NO, 6L)) {
					// データ長が不正です。 [承認・結果・名称表示順]
					createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_approval_result_name_orderby", "");
				}
				if (targetObject.strAPPROVAL_COMMENT_OUTPUT_FLG.equals("1") && !DataCheckCom.checkStringDigit(targetObject.strAPPROVAL_COMMENT_ORDER_NO, 6L)) {
					// データ長が不正です。 [承認・コメント表示順]
					createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_approval_comment_orderby", "");
				}
				// Optional text fields are length-checked only when non-empty, so an empty value
				// never produces a length message.
				if (!DataUtil.isNull(targetObject.strAPPROVAL_OUTPUT_SHEET_NAME) && !DataCheckCom.checkStringDigit(targetObject.strAPPROVAL_OUTPUT_SHEET_NAME, 128L)) {
					// データ長が不正です。 [シート名]
					createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_sheet_name", "");
				}
				if (!DataUtil.isNull(targetObject.strAPPROVAL_OUTPUT_CELL_POSITION) && !DataCheckCom.checkStringDigit(targetObject.strAPPROVAL_OUTPUT_CELL_POSITION, 7L)) {
					// データ長が不正です。 [セル位置]
					createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_cell_position", "");
				}
			}
			// These four process-number and process-name fields are checked whatever the
			// approval-output division.
			if (!DataUtil.isNull(targetObject.strINPUT_FORM_SHEET_NAME_PROCESS_NO) && !DataCheckCom.checkStringDigit(targetObject.strINPUT_FORM_SHEET_NAME_PROCESS_NO, 128L)) {
				// データ長が不正です。 [番号シート名]
				createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_process_no_sheet_name", "");
			}
			if (!DataUtil.isNull(targetObject.strINPUT_FORM_CELL_POSITION_PROCESS_NO) && !DataCheckCom.checkStringDigit(targetObject.strINPUT_FORM_CELL_POSITION_PROCESS_NO, 7L)) {
				// データ長が不正です。 [番号セル位置]
				createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_process_no_cell_position", "");
			}
			if (!DataUtil.isNull(targetObject.strINPUT_FORM_SHEET_NAME_PROCESS_NM) && !DataCheckCom.checkStringDigit(targetObject.strINPUT_FORM_SHEET_NAME_PROCESS_NM, 128L)) {
				// データ長が不正です。 [名称シート名]
				createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_process_nm_sheet_name", "");
			}
			if (!DataUtil.isNull(targetObject.strINPUT_FORM_CELL_POSITION_PROCESS_NM) && !DataCheckCom.checkStringDigit(targetObject.strINPUT_FORM_CELL_POSITION_PROCESS_NM, 7L)) {
				// データ長が不正です。 [名称セル位置]
				createValidate("sprist.scm.W-00-004", "sprist.sep.label_minputformmaintenance_process_nm_cell_position", "");
			}
		} 
		catch (RequestException e) {
			throw e;
		}
		catch (Exception e) {
			throwScmSystemException("checkDataLength", e, "");
		}
		finally {
			endValidate("checkDataLength");
		}
	}
	
	/**
	 * データ範囲チェック。
	 *
	 * @param targetObject
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void checkDataRange(MInputFormMaintenanceProcessEntryControllerObject targetObject) throws RequestException, SystemException {
		Object obj = null;
		
		try {
			// Only a lower bound is enforced here; the upper size of an order number is limited
			// only by the length check.
			startValidate("checkDataRange");

			if (targetObject.strAPPROVAL_OUTPUT_SETUP_DIV.equals("01")) {
				// Each enabled order number is converted with toNumberTypeZero and must compare
				// strictly greater than zero. For example, "1" passes, while "0" or "-2" reports a
				// range error for that item. Disabled items are not converted at all.
				if (targetObject.strAPPROVAL_DATE_OUTPUT_FLG.equals("1") && NumberUtil.toNumberTypeZero(targetObject.strAPPROVAL_DATE_ORDER_NO).compareTo(new BigDecimal(0)) <= 0) {
					// データ範囲が不正です。 [承認・処理日付表示順]
					createValidate("sprist.scm.W-00-007", "sprist.sep.label_minputformmaintenance_approval_disposal_date_orderby", "");
				}
				if (targetObject.strAPPROVAL_ORGN_OUTPUT_FLG.equals("1") && NumberUtil.toNumberTypeZero(targetObject.strAPPROVAL_ORGN_ORDER_NO).compareTo(new BigDecimal(0)) <= 0) {
					// データ範囲が不正です。 [承認・組織・名称表示順]
					createValidate("sprist.scm.W-00-007", "sprist.sep.label_minputformmaintenance_approval_orgn_orderby", "");
				}
				if (targetObject.strAPPROVAL_POST_OUTPUT_FLG.equals("1") && NumberUtil.toNumberTypeZero(targetObject.strAPPROVAL_POST_ORDER_NO).compareTo(new BigDecimal(0)) <= 0) {
					// データ範囲が不正です。 [承認・職位・コード表示順]
					createValidate("sprist.scm.W-00-007", "sprist.sep.label_minputformmaintenance_approval_post_orderby", "");
				}
				if (targetObject.strAPPROVAL_USER_OUTPUT_FLG.equals("1") && NumberUtil.toNumberTypeZero(targetObject.strAPPROVAL_USER_ORDER_NO).compareTo(new BigDecimal(0)) <= 0) {
					// データ範囲が不正です。 [承認・処理者表示順]
					createValidate("sprist.scm.W-00-007", "sprist.sep.label_minputformmaintenance_approval_disposal_user_orderby", "");
				}
				if (targetObject.strAPPROVAL_DISPOSAL_OUTPUT_FLG.equals("1") && NumberUtil.toNumberTypeZero(targetObject.strAPPROVAL_DISPOSAL_ORDER_NO).compareTo(new BigDecimal(0)) <= 0) {
					// データ範囲が不正です。 [承認・処理・名称表示順]
					createValidate("sprist.scm.W-00-007", "sprist.sep.label_minputformmaintenance_approval_disposal_name_orderby", "");
				}
				if (targetObject.strAPPROVAL_RESULT_OUTPUT_FLG.equals("1") && NumberUtil.toNumberTypeZero(targetObject.strAPPROVAL_RESULT_ORDER_NO).compareTo(new BigDecimal(0)) <= 0) {
					// データ範囲が不正です。 [承認・結果・名称表示順]
					createValidate("sprist.scm.W-00-007", "sprist.sep.label_minputformmaintenance_approval_result_name_orderby", "");
				}
				if (targetObject.strAPPROVAL_COMMENT_OUTPUT_FLG.equals("1") && NumberUtil.toNumberTypeZero(targetObject.strAPPROVAL_COMMENT_ORDER_NO).compareTo(new BigDecimal(0)) <= 0) {
					// データ範囲が不正です。 [承認・コメント表示順]
					createValidate("sprist.scm.W-00-007", "sprist.sep.label_minputformmaintenance_approval_comment_orderby", "");
				}
			}
		} 
		catch (RequestException e) {
			throw e;
		}
		catch (Exception e) {
			throwScmSystemException("checkDataRange", e, "");
		}
		finally {
			endValidate("checkDataRange");
		}
	}
	
	/**
	 * データ重複チェック。
	 *
	 * @param targetObject
	 * @throws RequestException
	 * @throws SystemException
	 */
	public void checkDataRepeated(MInputFormMaintenanceProcessEntryControllerObject targetObject) throws RequestException, SystemException {
		Object obj = null;
		
		try {
			// Duplicates are checked only in the "01" setting; with any other division no order
			// numbers are compared.
			startValidate("checkDataRepeated");
			
			if (targetObject.strAPPROVAL_OUTPUT_SETUP_DIV.equals("01")) {
				// Seven slots, one per output item in a fixed order. Each if/else pair below
				// advances checkIdx exactly once, so all seven slots are always filled by the end.
				String[] strCheckArray = new String[7];
				int checkIdx = 0;
				
				if (targetObject.strAPPROVAL_DATE_OUTPUT_FLG.equals("1")) {
					strCheckArray[checkIdx++] = targetObject.strAPPROVAL_DATE_ORDER_NO;
				}
				else {
					// A disabled item contributes its own distinct placeholder text instead of its
					// order number. Disabled items therefore never match each other, and they do
					// not match the numeric order numbers of enabled items.
					strCheckArray[checkIdx++] = "APPROVAL_DATE_OUTPUT";
				}
				if (targetObject.strAPPROVAL_ORGN_OUTPUT_FLG.equals("1")) {
					strCheckArray[checkIdx++] = targetObject.strAPPROVAL_ORGN_ORDER_NO;
				}
				else {
					strCheckArray[checkIdx++] = "APPROVAL_ORGN_OUTPUT";
				}
				if (targetObject.strAPPROVAL_POST_OUTPUT_FLG.equals("1")) {
					strCheckArray[checkIdx++] = targetObject.strAPPROVAL_POST_ORDER_NO;
				}
				else {
					strCheckArray[checkIdx++] = "APPROVAL_POST_OUTPUT";
				}
				if (targetObject.strAPPROVAL_USER_OUTPUT_FLG.equals("1")) {
					strCheckArray[checkIdx++] = targetObject.strAPPROVAL_USER_ORDER_NO;
				}
				else {
					strCheckArray[checkIdx++] = "APPROVAL_USER_OUTPUT";
				}
				if (targetObject.strAPPROVAL_DISPOSAL_OUTPUT_FLG.equals("1")) {
					strCheckArray[checkIdx++] = targetObject.strAPPROVAL_DISPOSAL_ORDER_NO;
				}
				else {
					strCheckArray[checkIdx++] = "APPROVAL_DISPOSAL_OUTPUT";
				}
				if (targetObject.strAPPROVAL_RESULT_OUTPUT_FLG.equals("1")) {
					strCheckArray[checkIdx++] = targetObject.strAPPROVAL_RESULT_ORDER_NO;
				}
				else {
					strCheckArray[checkIdx++] = "APPROVAL_RESULT_OUTPUT";
				}
				if (targetObject.strAPPROVAL_COMMENT_OUTPUT_FLG.equals("1")) {
					strCheckArray[checkIdx++] = targetObject.strAPPROVAL_COMMENT_ORDER_NO;
				}
				else {
					strCheckArray[checkIdx++] = "APPROVAL_COMMENT_OUTPUT";
				}
				
				// データ重複チェック
				for (int i = 0; i < strCheckArray.length-1; i++) {
					for (int j = i+1; j < strCheckArray.length; j++) {
						if (strCheckArray[i].equals(strCheckArray[j])) {
							// データが重複しています。 [出力順序]
							createValidate("sprist.scm.W-00-010", "sprist.sep.label_minputformmaintenance_output_orderby", "");
						}
					}
				}
			}
		} 
		catch (RequestException e) {
			throw e;
		}
		catch (Exception e) {
			throwScmSystemException("checkDataRepeated", e, "");
		}
		finally {
			endValidate("checkDataRepeated");
		}
	}
}
