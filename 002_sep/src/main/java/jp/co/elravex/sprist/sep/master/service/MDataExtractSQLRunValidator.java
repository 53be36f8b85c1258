/*
 * Validates the entry form for a data extract SQL and its condition rows before it is run.
 * validate copies the row list into an array once, then runs five passes in a fixed sequence:
 * required fields, data types, lengths, numeric range, and consistency of the SQL and condition
 * numbers. Each pass skips any row whose display name and data type division are both empty, and
 * it reports row problems with the row's 1-based position. Each pass brackets its work with
 * startValidate and endValidate, lets RequestException pass up unchanged, and wraps any other
 * exception as a system exception.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;

/**
 * <b>照会条件設定スクリプト実行</b>バリデータクラスです
 * 
 */
public class MDataExtractSQLRunValidator extends SepValidator {

	/**
	 * コンストラクタです
	 * 
	 * @param objController 呼び出し元のサービスコントローラ
	 */
	public MDataExtractSQLRunValidator(SepServiceController objController) {
		// Passes "sep_mdataextract", the same identifier that the service controllers in this
		// package give to createSepEvent, together with the controller that owns this validation.
		super("sep_mdataextract", "error_after_entry_sid", objController);
	}

	/**
	 * validationを実行します
	 * 
	 * @param objControllerObject MDataExtractEntryControllerObject
	 * @throws SystemException システムエラが発生した場合
	 * @throws RequestException リクエストエラーが発生した場合
	 */
	public void validate(MDataExtractEntryControllerObject objControllerObject)
			throws SystemException, RequestException {

		MDataExtractEntrySqlItemControllerObject[] objSqlItems = null;

		try {
			this.startValidate();
			// The list is copied into an array sized to the list, so every check below addresses
			// rows by index and reports index + 1 as the row number; an empty list gives a
			// zero-length array, and the row loops then do nothing.
			objSqlItems = (MDataExtractEntrySqlItemControllerObject[]) objControllerObject.sqlItemObjectList
					.toArray(new MDataExtractEntrySqlItemControllerObject[objControllerObject.sqlItemObjectList
							.size()]);
			// 必須チェック
			this.checkIndispensable(objControllerObject, objSqlItems);

			// 型チェック
			this.checkDataType(objSqlItems);

			// 桁数チェック
			this.checkDataLength(objControllerObject, objSqlItems);

			// 範囲チェック
			this.checkDataRange(objControllerObject, objSqlItems);

			// その他チェック
			this.checkOther(objControllerObject, objSqlItems);

		} catch (RequestException e) {
			// Request errors raised by the checks reach the caller unchanged, so their messages
			// are not replaced by a system error.
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			// Any other failure, such as a runtime exception inside a check, is converted through
			// throwScmSystemException, and the finally block still calls endValidate.
			this.throwScmSystemException(e);

		} finally {
			this.endValidate();
		}

	}

	/**
	 * 必須チェックです
	 * 
	 * @param objControllerObject MDataExtractEntryControllerObject
	 * @param objSqlItems MDataExtractEntrySqlItemControllerObject
	 * @throws RequestException リクエストエラーが発生した場合
	 * @throws SystemException システムエラーが発生した場合
	 */
	private void checkIndispensable(MDataExtractEntryControllerObject objControllerObject,
			MDataExtractEntrySqlItemControllerObject[] objSqlItems) throws RequestException,
			SystemException {
		try {
			this.startValidate("checkIndispensable");

			// The extract SQL itself is required. It belongs to the form rather than to a
			// condition row, so an empty value is reported through createValidateTab with W-00-083
			// and not through a row-level message.
			if (DataUtil.isNull(objControllerObject.strDATA_EXTRACT_SQL)) {
				this.createValidateTab("sprist.scm.W-00-083", "sprist.sep.label_dataextract_sql",
					"sprist.sep.label_dataextract_setup_sql", null);
			}

			for (int intCnt = 0; intCnt < objSqlItems.length; intCnt++) {
				// A row counts as blank, and is skipped, only when both the display name and the
				// data type division are empty; a row with just a name is still checked and
				// reports its missing type and value.
				if (DataUtil.isNull(objSqlItems[intCnt].strINDICATE_ARTICLE_NAME)
						&& DataUtil.isNull(objSqlItems[intCnt].strCONDITION_VAL_DATA_TYPE_DIV))
					continue;

				// Condition number, data type division and check value are each required on a
				// non-blank row, and each missing one produces its own W-00-003 message, so a row
				// missing all three reports three times.
				if (DataUtil.isNull(objSqlItems[intCnt].strCONDITION_NO)) {
					this.createValidateTabRow("sprist.scm.W-00-003",
						"sprist.sep.label_dataextract_condition_no", intCnt + 1, "sprist.sep.label_dataextract_setup_sql",
						null);
				}

				if (DataUtil.isNull(objSqlItems[intCnt].strCONDITION_VAL_DATA_TYPE_DIV)) {
					this.createValidateTabRow("sprist.scm.W-00-003",
						"sprist.sep.label_dataextract_condition_data_type", intCnt + 1,
						"sprist.sep.label_dataextract_setup_sql", null);
				}

				if (DataUtil.isNull(objSqlItems[intCnt].strCHECK_CONDITION_VAL)) {
					this.createValidateTabRow("sprist.scm.W-00-003",
						"sprist.sep.label_dataextract_check_condition_value", intCnt + 1,
						"sprist.sep.label_dataextract_setup_sql", null);
				}
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			this.throwScmSystemException("checkIndispensable", e, "");
		} finally {
			this.endValidate("checkIndispensable");
		}
	}

	/**
	 * 型チェックです
	 * 
	 * @param objSqlItems MDataExtractEntrySqlItemControllerObject
	 * @throws RequestException リクエストエラーが発生した場合
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void checkDataType(MDataExtractEntrySqlItemControllerObject[] objSqlItems)
			throws RequestException, SystemException {
		try {
			this.startValidate("checkDataType");

			for (int intCnt = 0; intCnt < objSqlItems.length; intCnt++) {
				if (DataUtil.isNull(objSqlItems[intCnt].strINDICATE_ARTICLE_NAME)
						&& DataUtil.isNull(objSqlItems[intCnt].strCONDITION_VAL_DATA_TYPE_DIV))
					continue;

				// 条件No：整数以外のチェック
				if (!DataCheckCom.isIntegerType(objSqlItems[intCnt].strCONDITION_NO)) {
					// A condition number that is not an integer is reported with W-00-015, the
					// same message used below for a non-numeric check value.
					this.createValidateTabRow("sprist.scm.W-00-015",
						"sprist.sep.label_dataextract_condition_no", intCnt + 1, "sprist.sep.label_dataextract_setup_sql",
						null);
				}

				// Only the division "02" and divisions accepted by checkDateTypeDate get a format
				// check of the value; the date check passes the division along with the value to
				// isDateByDivInput, and any other division leaves the value unchecked in this
				// pass.
				if (objSqlItems[intCnt].strCONDITION_VAL_DATA_TYPE_DIV.equals("02")) {
					// 数値型データ
					if (!DataCheckCom.isNumericType(objSqlItems[intCnt].strCHECK_CONDITION_VAL)) {
						this.createValidateTabRow("sprist.scm.W-00-015",
							"sprist.sep.label_dataextract_check_condition_value", intCnt + 1,
							"sprist.sep.label_dataextract_setup_sql", null);
					}
				} else if (DataCheckCom.checkDateTypeDate(objSqlItems[intCnt].strCONDITION_VAL_DATA_TYPE_DIV)) {
					// 日付型データ
					if (!DateUtil.isDateByDivInput(objSqlItems[intCnt].strCHECK_CONDITION_VAL, objSqlItems[intCnt].strCONDITION_VAL_DATA_TYPE_DIV)) {
						// Date values that fail use W-00-018, which differs from the W-00-015 used
						// for numbers.
						this.createValidateTabRow("sprist.scm.W-00-018",
							"sprist.sep.label_dataextract_check_condition_value", intCnt + 1,
							"sprist.sep.label_dataextract_setup_sql", null);
					}
				}
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			this.throwScmSystemException("checkDataType", e, "");
		} finally {
			this.endValidate("checkDataType");
		}
	}

	/**
	 * 桁数チェックです
	 * 
	 * @param objControllerObject MDataExtractEntryControllerObject
	 * @param objSqlItems MDataExtractEntrySqlItemControllerObject
	 * @throws RequestException リクエストエラーが発生した場合
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void checkDataLength(MDataExtractEntryControllerObject objControllerObject,
			MDataExtractEntrySqlItemControllerObject[] objSqlItems) throws RequestException,
			SystemException {
		try {
			this.startValidate("checkDataLength");

			// 照会条件設定スクリプト
			if (!DataCheckCom.checkStringDigit(objControllerObject.strDATA_EXTRACT_SQL, 4000L)) {
				// This message is raised when checkStringDigit rejects the SQL against a limit of
				// 4000, and it is reported with W-00-006 at form level.
				this.createValidateTab("sprist.scm.W-00-006", "sprist.sep.label_dataextract_sql",
					"sprist.sep.label_dataextract_setup_sql", null);
			}

			for (int intCnt = 0; intCnt < objSqlItems.length; intCnt++) {
				if (DataUtil.isNull(objSqlItems[intCnt].strINDICATE_ARTICLE_NAME)
						&& DataUtil.isNull(objSqlItems[intCnt].strCONDITION_VAL_DATA_TYPE_DIV))
					continue;

				// 条件No
				if (!DataCheckCom.checkStringDigit(objSqlItems[intCnt].strCONDITION_NO, 6L)) {
					// Condition numbers are checked by the same call against a limit of 6, and
					// this is the only field whose length is checked per row.
					this.createValidateTabRow("sprist.scm.W-00-006",
						"sprist.sep.label_dataextract_condition_no", intCnt + 1, "sprist.sep.label_dataextract_setup_sql",
						null);
				}
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			this.throwScmSystemException("checkDataLength", e, "");
		} finally {
			this.endValidate("checkDataLength");
		}

	}

	/**
	 * 範囲チェックです
	 * 
	 * @param objControllerObject MDataExtractEntryControllerObject
	 * @param objSqlItems MDataExtractEntrySqlItemControllerObject
	 * @throws RequestException リクエストエラーが発生した場合
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void checkDataRange(MDataExtractEntryControllerObject objControllerObject,
			MDataExtractEntrySqlItemControllerObject[] objSqlItems) throws RequestException,
			SystemException {
		BigDecimal dcmCondNo = null;
		try {
			this.startValidate("checkDataRange");

			for (int intCnt = 0; intCnt < objSqlItems.length; intCnt++) {
				if (DataUtil.isNull(objSqlItems[intCnt].strINDICATE_ARTICLE_NAME)
						&& DataUtil.isNull(objSqlItems[intCnt].strCONDITION_VAL_DATA_TYPE_DIV))
					continue;

				// Rows with an empty condition number are not converted here; the required check
				// has already reported them.
				if (!DataUtil.isNull(objSqlItems[intCnt].strCONDITION_NO)) {
					dcmCondNo = NumberUtil.toNumberTypeZero(objSqlItems[intCnt].strCONDITION_NO);

					// Numbers of zero or below are rejected with W-00-009, so "0" or "-2" fail and
					// only positive numbers pass.
					if (dcmCondNo.compareTo(new BigDecimal(0)) <= 0) {
						this.createValidateTabRow("sprist.scm.W-00-009",
							"sprist.sep.label_dataextract_condition_no", intCnt + 1,
							"sprist.sep.label_dataextract_setup_sql", null);
					}
				}
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			this.throwScmSystemException("checkDataRange", e, "");
		} finally {
			this.endValidate("checkDataRange");
		}
	}

	/**
	 * その他チェックです
	 * 
	 * @param objControllerObject MDataExtractEntryControllerObject
	 * @param objSqlItems SQL項目のコントローラクラス
	 * @throws RequestException リクエストエラーが発生した場合
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void checkOther(MDataExtractEntryControllerObject objControllerObject,
			MDataExtractEntrySqlItemControllerObject[] objSqlItems) throws RequestException,
			SystemException {

		int intCnt = 0;
		long lngCount = 0;
		long lngResultCount = 0;

		try {
			this.startValidate("checkOther");

			// 最初にSELECT訳が指定されるかチェック
			if (objControllerObject.strDATA_EXTRACT_SQL.trim().toUpperCase().indexOf("SELECT") != 0) {
				// The SQL is trimmed and upper-cased before the test, so "  select * from t"
				// passes, while text that starts with anything else, such as "WITH ...", is
				// reported with W-01-011.
				this.createValidateTab2("sprist.sep.W-01-011",
					"sprist.sep.label_dataextract_sql", "sprist.sep.label_dataextract_setup_sql", null);
			}
	
			// 指定されている条件数のカウント
			for (int intCnt2 = 0; intCnt2 < objSqlItems.length; intCnt2++) {
				if (DataUtil.isNull(objSqlItems[intCnt2].strINDICATE_ARTICLE_NAME)
						&& DataUtil.isNull(objSqlItems[intCnt2].strCONDITION_VAL_DATA_TYPE_DIV))
					continue;
	
				// lngCount ends as the number of non-blank rows, which is also the highest
				// condition number the rows may use.
				lngCount++;
			}
	
			// 条件Noが1から条件数まで揃っているかのカウント
			for (intCnt = 1; intCnt <= lngCount; intCnt++) {
	
				for (int intCnt2 = 0; intCnt2 < objSqlItems.length; intCnt2++) {
					if (DataUtil.isNull(objSqlItems[intCnt2].strINDICATE_ARTICLE_NAME)
							&& DataUtil.isNull(objSqlItems[intCnt2].strCONDITION_VAL_DATA_TYPE_DIV))
						continue;
	
					// Condition numbers are compared as strings against "1" up to lngCount, so
					// "01" does not match 1; the break counts each number at most once, however
					// many rows carry it.
					if (objSqlItems[intCnt2].strCONDITION_NO.equals(String.valueOf(intCnt))) {
						lngResultCount++;
						break;
					}
	
				}
			}
	
			// Trace: rows numbered "1" and "3" give lngCount 2, but only 1 is found, so
			// lngResultCount is 1 and W-01-030 is reported; "1","1" also fails because 2 is
			// missing. Only a set that uses each number from 1 to the row count exactly once
			// passes.
			if (lngCount != lngResultCount) {
				this.createValidateTab2("sprist.sep.W-01-030",
					"sprist.sep.label_dataextract_condition_no", "sprist.sep.label_dataextract_setup_sql", null);
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			this.throwScmSystemException("checkOther", e, "");
		} finally {
			this.endValidate("checkOther");
		}
	}
}
