/*
 * Validates the conditions entered for a data export, row by row over intConditionCount condition
 * rows held in parallel arrays on the controller object. validate runs four checks in a fixed
 * order: required input, data type, length, and start/end range. Each check reads the row's type
 * code from strDataTypeDiv[i], its display name from strIndicateArticleName[i], and its start and
 * end values from strCondition1 and strCondition2. Date-time rows also read start and end time
 * parts from strCondition3 and strCondition4. A failed check reports a message key with the row's
 * display name; RequestException passes through unchanged, and other exceptions are wrapped as
 * system exceptions.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import java.math.BigDecimal;
import java.util.Date;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * データ抽出条件一覧画面エクスポート処理入力チェッククラス
 */
public class DataExportExportValidator extends SepValidator {

	/**
	 * コンストラクタ<br>
	 * エラー表示URI、エラーメッセージリソースファイルを渡す。
	 *
	 * @param parent サービスコントローラ
	 */
	public DataExportExportValidator(SepServiceController parent) {

		super("sep_datatable", "error_after_export_data_export_sid", parent);
	}

	/**
	 * バリデート
	 *
	 * @param dataExportExportControllerObject エクスポート処理コントローラーオブジェクト
	 * @throws ScmSystemException ＳＣＭシステム例外
	 */
	public void validate(DataExportExportControllerObject dataExportExportControllerObject)
			throws SystemException, RequestException {

		try {
			// The validate-level start and end bracket all four checks, and endValidate sits in
			// finally so it runs even when a check throws.
			startValidate();

			// 必須入力チェック
			checkIndispensable(dataExportExportControllerObject);

			// データ型チェック
			checkDataType(dataExportExportControllerObject);

			// データ桁チェック
			checkDataLength(dataExportExportControllerObject);

			// データ範囲チェック
			checkDataRange(dataExportExportControllerObject);

		} catch (RequestException e) {
			// A RequestException from a sub-check is rethrown unchanged so the generic catch below
			// does not turn it into a system error.
			throw e;
		} catch (ScmSystemException e) {
			// An ScmSystemException is passed on as is rather than being wrapped a second time.
			throw e;
		} catch (Exception e) {

			// Any other exception, such as a runtime failure inside a check, is wrapped by the
			// base class helper.
			throwScmSystemException(e);
		} finally {

			endValidate();
		}
	}

	/**
	 * 必須入力チェック
	 *
	 * @param dataExportExportControllerObject エクスポート処理コントローラーオブジェクト
	 * @throws ScmSystemException ＳＣＭシステム例外
	 */
	private void checkIndispensable(DataExportExportControllerObject dataExportExportControllerObject)
			throws RequestException, SystemException {

		String strIndicateArticleName = ""; // 表示項目名

		try {
			startValidate("checkIndispensable");

			// Each of the two selection lists must hold at least one element. A null list and an
			// empty list both report W-00-001 with a label resource key as the item name.
			if (dataExportExportControllerObject.aryDATA_ENTRY_DIV == null
					|| dataExportExportControllerObject.aryDATA_ENTRY_DIV.size() < 1) {
				createValidate("sprist.scm.W-00-001", "sprist.sep.label_datatable_export_entry_div", "");
			}
			if (dataExportExportControllerObject.aryWF_STATUS == null
					|| dataExportExportControllerObject.aryWF_STATUS.size() < 1) {
				createValidate("sprist.scm.W-00-001", "sprist.sep.label_datatable_export_list_wf_status", "");
			}

			// The per-row checks assume every per-row array has at least intConditionCount entries
			// and that strDataTypeDiv[i] is non-null. A shorter array or a null code raises an
			// exception that the catch below wraps as a system error tagged with this method name.
			for (int i = 0; i < dataExportExportControllerObject.intConditionCount; i++) {
				// For rows coded 18, 17 or 16 (the date-time types), each bound is split into a
				// date part and a time part that must be filled together: the start uses
				// strCondition1 and strCondition3, the end uses strCondition2 and strCondition4.
				// Example: a filled date with an empty time reports W-00-001, the reverse does
				// too, and both empty passes because the bound itself is optional.
				String strDataTypeDiv = dataExportExportControllerObject.strDataTypeDiv[i];

				// 日時型
				if (strDataTypeDiv.equals("18")
						|| strDataTypeDiv.equals("17")
						|| strDataTypeDiv.equals("16")) {

					// 開始値
					if ((DataUtil.isNull(dataExportExportControllerObject.strCondition1[i])
							&& !DataUtil.isNull(dataExportExportControllerObject.strCondition3[i]))
							|| (!DataUtil.isNull(dataExportExportControllerObject.strCondition1[i])
									&& DataUtil.isNull(dataExportExportControllerObject.strCondition3[i]))) {
						strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

						// createValidate2 receives the row's display name text, whereas
						// createValidate above receives a label resource key.
						createValidate2("sprist.scm.W-00-001", strIndicateArticleName, "");
					}

					// 終了値
					if ((DataUtil.isNull(dataExportExportControllerObject.strCondition2[i])
							&& !DataUtil.isNull(dataExportExportControllerObject.strCondition4[i]))
							|| (!DataUtil.isNull(dataExportExportControllerObject.strCondition2[i])
									&& DataUtil.isNull(dataExportExportControllerObject.strCondition4[i]))) {
						strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

						createValidate2("sprist.scm.W-00-001", strIndicateArticleName, "");
					}
				}
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {

			// エラーが発生した場合
			throwScmSystemException("checkIndispensable", e, "");
		} finally {

			endValidate("checkIndispensable");
		}
	}

	/**
	 * データ型チェック
	 *
	 * @param dataExportExportControllerObject エクスポート処理コントローラーオブジェクト
	 * @throws ScmSystemException ＳＣＭシステム例外
	 */
	private void checkDataType(DataExportExportControllerObject dataExportExportControllerObject)
			throws RequestException, SystemException {

		String strIndicateArticleName = ""; // 表示項目名
		String strDateDiv = "";

		try {
			startValidate("checkDataType");

			for (int i = 0; i < dataExportExportControllerObject.intConditionCount; i++) {
				String strDataTypeDiv = dataExportExportControllerObject.strDataTypeDiv[i];

				// 整数型
				if (strDataTypeDiv.equals("02")) {

					// 開始値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition1[i])) {
						// Empty bounds are skipped so an unset value passes. Code 02 rows test
						// filled values with isIntegerType and code 03 rows with isNumericType,
						// and both report W-00-013.
						if (!DataCheckCom.isIntegerType(dataExportExportControllerObject.strCondition1[i])) {
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-013", strIndicateArticleName, null);
						}
					}

					// 終了値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition2[i])) {
						if (!DataCheckCom.isIntegerType(dataExportExportControllerObject.strCondition2[i])) {
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-013", strIndicateArticleName, null);
						}
					}
				}

				// 数値型
				if (strDataTypeDiv.equals("03")) {

					// 開始値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition1[i])) {
						if (!DataCheckCom.isNumericType(dataExportExportControllerObject.strCondition1[i])) {
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-013", strIndicateArticleName, null);
						}
					}

					// 終了値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition2[i])) {
						if (!DataCheckCom.isNumericType(dataExportExportControllerObject.strCondition2[i])) {
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-013", strIndicateArticleName, null);
						}
					}
				}

				// 日付型
				if (DataCheckCom.checkDateTypeDate(strDataTypeDiv)) {

					// 日時型の場合は、日付型と同じ
					if (DataCheckCom.checkDateTypeDateTime(dataExportExportControllerObject.strDataTypeDiv[i])) {
						strDateDiv = "04";
					} else {
						// Date rows that are not date-time rows are validated against their own
						// type code; a date-time row's date part uses division 04.
						strDateDiv = strDataTypeDiv;
					}

					// 開始値
					if ((!DataUtil.isNull(dataExportExportControllerObject.strCondition1[i])
							&& !DateUtil.isDateByDivInput(dataExportExportControllerObject.strCondition1[i], strDateDiv))) {
						// 型に応じたエラーメッセージ
						if (DataCheckCom.checkDateTypeTime(dataExportExportControllerObject.strDataTypeDiv[i])) {
							// The message follows the row type: W-00-067 for time-type rows,
							// W-00-109 for date-time rows and W-00-016 for the rest. The time-type
							// test comes first, so a code matching both tests gets W-00-067.
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-067", strIndicateArticleName, null);
						} else if (DataCheckCom.checkDateTypeDateTime(dataExportExportControllerObject.strDataTypeDiv[i])) {
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-109", strIndicateArticleName, null);
						} else {
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-016", strIndicateArticleName, null);
						}
					}

					// 終了値
					if ((!DataUtil.isNull(dataExportExportControllerObject.strCondition2[i])
							&& !DateUtil.isDateByDivInput(dataExportExportControllerObject.strCondition2[i], strDateDiv))) {
						// 型に応じたエラーメッセージ
						if (DataCheckCom.checkDateTypeTime(dataExportExportControllerObject.strDataTypeDiv[i])) {
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-067", strIndicateArticleName, null);
						} else if (DataCheckCom.checkDateTypeDateTime(dataExportExportControllerObject.strDataTypeDiv[i])) {
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-109", strIndicateArticleName, null);
						} else {
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-016", strIndicateArticleName, null);
						}
					}
				}

				// 日時型（時刻部分）
				if (DataCheckCom.checkDateTypeDateTime(dataExportExportControllerObject.strDataTypeDiv[i])) {

					// Time parts are checked against a division derived from the row code, with 18
					// using 13, 17 using 11 and 16 using 10. The start time in strCondition3 and
					// the end time in strCondition4 each report W-00-109 when filled but invalid.
					if (strDataTypeDiv.equals("18")) {
						strDateDiv = "13";
					} else if (strDataTypeDiv.equals("17")) {
						strDateDiv = "11";
					} else if (strDataTypeDiv.equals("16")) {
						strDateDiv = "10";
					}

					// 開始値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition3[i])
							&& !DateUtil.isDateByDivInput(dataExportExportControllerObject.strCondition3[i], strDateDiv)) {
						strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];
						createValidate2("sprist.scm.W-00-109", strIndicateArticleName, null);
					}

					// 終了値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition4[i])
							&& !DateUtil.isDateByDivInput(dataExportExportControllerObject.strCondition4[i], strDateDiv)) {
						strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];
						createValidate2("sprist.scm.W-00-109", strIndicateArticleName, null);
					}
				}
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {

			// エラーが発生した場合
			throwScmSystemException("checkDataType", e, "");
		} finally {

			endValidate("checkDataType");
		}
	}

	/**
	 * データ桁チェック
	 *
	 * @param dataExportExportControllerObject エクスポート処理コントローラーオブジェクト
	 * @throws ScmSystemException ＳＣＭシステム例外
	 */
	public void checkDataLength(DataExportExportControllerObject dataExportExportControllerObject)
			throws RequestException, SystemException {

		long strDataLength = 0; // データ桁数
		String strIndicateArticleName = ""; // 表示項目名

		try {
			startValidate("checkDataLength");

			// One DataGetCom serves all rows. The length limit is fetched per row from the setup
			// code and that row's detail number, so each condition row costs one lookup.
			DataGetCom dataGetCom = new DataGetCom();

			for (int i = 0; i < dataExportExportControllerObject.intConditionCount; i++) {
				String strDataTypeDiv = dataExportExportControllerObject.strDataTypeDiv[i];

				strDataLength = dataGetCom.getDataExportSetupClmLength(dataExportExportControllerObject.strDataExportSetupCd, dataExportExportControllerObject.strDetailNo[i]);

				if (DataCheckCom.checkDateTypeDateTime(strDataTypeDiv)) {
					// For date-time rows, the date and time texts are joined with no separator and
					// the combined length is checked. For example, a 10-character date and a
					// 5-character time give 15 characters measured against the column length.
					// concat is called on strCondition1 and strCondition2, so those must be
					// non-null for date-time rows.
					String strConverseDate = dataExportExportControllerObject.strCondition1[i];
					strConverseDate = strConverseDate.concat(dataExportExportControllerObject.strCondition3[i]);

					if (!DataUtil.isNull(strConverseDate)) {
						if (!DataCheckCom.checkStringDigit(strConverseDate, strDataLength)) {
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-004", strIndicateArticleName, null);
						}
					}

					strConverseDate = dataExportExportControllerObject.strCondition2[i];
					strConverseDate = strConverseDate.concat(dataExportExportControllerObject.strCondition4[i]);

					if (!DataUtil.isNull(strConverseDate)) {
						if (!DataCheckCom.checkStringDigit(strConverseDate, strDataLength)) {
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-004", strIndicateArticleName, null);
						}
					}
				} else {
					// 開始値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition1[i])) {
						// Other rows check each filled bound on its own against the same limit,
						// reporting W-00-004.
						if (!DataCheckCom.checkStringDigit(dataExportExportControllerObject.strCondition1[i], strDataLength)) {
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-004", strIndicateArticleName, null);
						}
					}

					// 終了値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition2[i])) {
						if (!DataCheckCom.checkStringDigit(dataExportExportControllerObject.strCondition2[i], strDataLength)) {
							strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

							createValidate2("sprist.scm.W-00-004", strIndicateArticleName, null);
						}
					}
				}
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {

			// エラーが発生した場合
			throwScmSystemException("checkDataLength", e, "");
		} finally {

			endValidate("checkDataLength");
		}
	}

	/**
	 * データ範囲チェック
	 *
	 * @param dataExportExportControllerObject DataExportExportControllerObject
	 * @throws ScmSystemException ＳＣＭシステム例外
	 */
	private void checkDataRange(DataExportExportControllerObject dataExportExportControllerObject)
			throws RequestException, SystemException {

		// Numeric bounds are held as BigDecimal so the comparison is exact decimal arithmetic
		// rather than floating point.
		BigDecimal douStart = null;
		BigDecimal douEnd = null;
		Date dtDateStart = null;
		Date dtDateEnd = null;
		String strIndicateArticleName = ""; // 表示項目名
		String strDate = "";

		try {
			startValidate("checkDataRange");

			for (int i = 0; i < dataExportExportControllerObject.intConditionCount; i++) {
				String strDataTypeDiv = dataExportExportControllerObject.strDataTypeDiv[i];

				// 数値
				if (dataExportExportControllerObject.strDataTypeDiv[i].equals("02")
						|| dataExportExportControllerObject.strDataTypeDiv[i].equals("03")) {

					// The bounds are reset for every row so a value parsed for an earlier row
					// never takes part in this row's comparison.
					douStart = null;
					douEnd = null;

					// 開始値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition1[i])) {
						douStart = NumberUtil.toNumberTypeNull(dataExportExportControllerObject.strCondition1[i]);
					}

					// 終了値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition2[i])) {
						douEnd = NumberUtil.toNumberTypeNull(dataExportExportControllerObject.strCondition2[i]);
					}

					// 開始値 > 終了値
					if (douStart != null && douEnd != null && douStart.compareTo(douEnd) > 0) {
						// The check runs only when both bounds are filled. compareTo ignores
						// scale, so start "1.0" and end "1" compare equal and pass, while start
						// "100" and end "20" give a positive result and report W-00-054.
						strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];
						createValidate2("sprist.scm.W-00-054", strIndicateArticleName, null);
					}
				}

				// 日付
				if (DataCheckCom.checkDateTypeDateTime(strDataTypeDiv) || strDataTypeDiv.equals("04")
						|| strDataTypeDiv.equals("05") || strDataTypeDiv.equals("07")) {
					// Codes 04, 05 and 07 and date-time rows compare their date parts here.
					// Date-time rows parse with division 04, so only their date portion is
					// compared at this step.
					dtDateStart = null;
					dtDateEnd = null;

					// 開始値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition1[i])) {
						dtDateStart = DateUtil.toDateTypeByDiv(dataExportExportControllerObject.strCondition1[i], DataCheckCom.checkDateTypeDateTime(strDataTypeDiv) ? "04" : strDataTypeDiv);
					}

					// 終了値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition2[i])) {
						dtDateEnd = DateUtil.toDateTypeByDiv(dataExportExportControllerObject.strCondition2[i], DataCheckCom.checkDateTypeDateTime(strDataTypeDiv) ? "04" : strDataTypeDiv);
					}

					// 開始値 > 終了値
					if (dtDateStart != null && dtDateEnd != null && dtDateStart.compareTo(dtDateEnd) > 0) {
						strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];

						// Time-type rows report W-00-070 and all other rows W-00-019.
						if (DataCheckCom.checkDateTypeTime(dataExportExportControllerObject.strDataTypeDiv[i])) {
							createValidate2("sprist.scm.W-00-070", strIndicateArticleName, null);
						} else {
							createValidate2("sprist.scm.W-00-019", strIndicateArticleName, null);
						}
					}
				}

				// 日時
				if (DataCheckCom.checkDateTypeDateTime(strDataTypeDiv)) {
					// Date-time rows are compared a second time on the full value, built as date,
					// a space, then time, and parsed with the row's own code. A bound with either
					// part empty stays null and skips the comparison. Example: equal dates with a
					// start time after the end time pass the date check above but report W-00-112
					// here, while a later start date reports W-00-019 above and W-00-112 here as
					// well.
					dtDateStart = null;
					dtDateEnd = null;

					// 開始値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition1[i]) && !DataUtil.isNull(dataExportExportControllerObject.strCondition3[i])) {
						strDate = dataExportExportControllerObject.strCondition1[i];
						strDate = strDate.concat(" ").concat(dataExportExportControllerObject.strCondition3[i]);
						dtDateStart = DateUtil.toDateTypeByDiv(strDate, strDataTypeDiv);
					}

					// 終了値
					if (!DataUtil.isNull(dataExportExportControllerObject.strCondition2[i]) && !DataUtil.isNull(dataExportExportControllerObject.strCondition4[i])) {
						strDate = dataExportExportControllerObject.strCondition2[i];
						strDate = strDate.concat(" ").concat(dataExportExportControllerObject.strCondition4[i]);
						dtDateEnd = DateUtil.toDateTypeByDiv(strDate, strDataTypeDiv);
					}

					// 開始値 > 終了値
					if (dtDateStart != null && dtDateEnd != null && dtDateStart.compareTo(dtDateEnd) > 0) {
						strIndicateArticleName = dataExportExportControllerObject.strIndicateArticleName[i];
						createValidate2("sprist.scm.W-00-112", strIndicateArticleName, null);
					}
				}
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {

			// エラーが発生した場合
			throwScmSystemException("checkDataRange", e, "");
		} finally {

			endValidate("checkDataRange");
		}
	}
}
