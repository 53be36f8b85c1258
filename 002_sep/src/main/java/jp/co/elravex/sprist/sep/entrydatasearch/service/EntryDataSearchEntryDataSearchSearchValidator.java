/*
 * Checks the entry-data search request before the search runs, through four passes that validate()
 * calls in a fixed order: mandatory fields, data type, data length, then ordering of ranges. Each
 * pass walks the common conditions first (commonSearchCondition, lngCOMMON_CONDITION_COUNT
 * entries), then the detail conditions (searchCondition, lngCONDITION_COUNT entries). When
 * strPRESENT_REQUEST_FLG is "11", each pass after the mandatory one also checks the
 * present-request date fields. Failures are reported through createValidate with a label key, or
 * createValidate2 with the condition's display name. Each pass is bracketed by
 * startValidate/endValidate, and its unexpected exceptions are wrapped with the pass name.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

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
 * <div lang="ja">データ検索（内部）(EntryDataSearchEntryDataSearchSearchValidator)クラスです。</div>
 *
 * <div lang="en">Validator class for Entry Data Search(EntryDataSearchEntryDataSearchSearchValidator).</div>
 */
public class EntryDataSearchEntryDataSearchSearchValidator extends SepValidator {

	// Constructor
	
	/**
	 * <div lang="ja">EntryDataSearchEntryDataSearchSearchValidatorのコンストラクタです。</div>
	 *
	 * <div lang="en">Constructor for EntryDataSearchEntryDataSearchSearchValidator.</div>
	 */
	public EntryDataSearchEntryDataSearchSearchValidator(SepServiceController controller) {

		// Hands the controller to SepValidator together with two fixed identifiers for this
		// screen.
		super("sep_entrydatasearch",
		      "error_after_search_entry_data_search_sid",
		      controller);

	}

	// Operations
	
	/**
	 * <div lang="ja">前処理・後処理です。<br>oのチェックを行います</div>
	 *
	 * <div lang="en"><br>Prevalidator method.</div>
	 *
	 * @param o
	 * @throws SystemException
	 * @throws RequestException
	 */
	 public void validate(EntryDataSearchEntryDataSearchSearchControllerObject o)
			 throws SystemException, RequestException {
		// RequestException and ScmSystemException leave unchanged, so callers see validation
		// results and already-wrapped system errors as raised. Any other exception is converted by
		// throwScmSystemException. endValidate sits in finally so the bracket opened by
		// startValidate is closed even when a pass throws.
		try {
			// The pass order matters: the range pass parses the same strings that the type and
			// length passes inspect, so the format checks run ahead of the ordering comparisons.
			startValidate();

			// 必須チェック
			// Mandatory Validation
			checkIndispensable(o);

			// データ型チェック
			// Data Type Validation
			checkDataType(o);

			// データ長チェック
			// Data Length Validation
			checkDataLength(o);

			// データ範囲チェック
			// Data Range Validation
			checkDataRange(o);
		} catch (RequestException e) {
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			super.throwScmSystemException(e);
		} finally {
			endValidate();
		}
	}


	/**
	 * <div lang="ja">入力チェック(必須チェック)を行います。</div>
	 *
	 * <div lang="en">Validate of essential.</div>
	 *
	 * @param o EntryDataSearchEntryDataSearchSearchControllerObject
	 * @throws RequestException
	 * @throws SystemException
	 */
	private void checkIndispensable(EntryDataSearchEntryDataSearchSearchControllerObject o)
			throws RequestException, SystemException {
			
		// Reused across both loops; each iteration reassigns it from the list, so no value carries
		// over between conditions.
		EntryDataSearchEntryDataSearchSearchConditionControllerObject condition = null;
		String strINPUT_FORM_DATA_TYPE_DIV = "";

		try {
			startValidate("checkIndispensable");
			// 閲覧主体区分
			// Auth Division
			if (DataUtil.isNull(o.strINPUT_FORM_AUTH_DIV)) {
				// The auth division is the only top-level field that is always mandatory, whatever
				// conditions are present; its message uses a label key rather than a display name.
				this.createValidate("sprist.scm.W-00-001", "sprist.sep.label_entrydatasearch_auth_div", "");
			}

			// 共通項目
			// Common Item
			for (int i = 0; i < o.lngCOMMON_CONDITION_COUNT; i++) {
				// The loop bound comes from lngCOMMON_CONDITION_COUNT, not from the list size, so
				// the list must hold at least that many entries. An IndexOutOfBoundsException, or
				// a null article div reaching equals, falls into the generic catch and is wrapped
				// as a system error.
				condition = (EntryDataSearchEntryDataSearchSearchConditionControllerObject)o.commonSearchCondition.get(i);
				// Article div "08" requires at least one selected WF status, and "07" requires at
				// least one selected data-entry division. Other common article divs have no
				// mandatory rule here. A null list and an empty list are treated alike.
				if (condition.strCOMMON_ARTICLE_DIV.equals("08")) {
					// 申請状況
					// WF Status
					if (o.aryWF_STATUS == null || o.aryWF_STATUS.size() < 1) {
						this.createValidate("sprist.scm.W-00-001", "sprist.sep.label_entrydatasearch_wf_status", "");
					}
				} else if (condition.strCOMMON_ARTICLE_DIV.equals("07")) {
					// データ登録状況
					// Data Entry Status
					if (o.aryDATA_ENTRY_DIV == null || o.aryDATA_ENTRY_DIV.size() < 1) {
						this.createValidate("sprist.scm.W-00-001", "sprist.sep.label_entrydatasearch_data_entry_div", "");
					}
				}
			}

			// 明細項目
			// Detail Item
			for (int i = 0; i < o.lngCONDITION_COUNT; i++) {
				condition = (EntryDataSearchEntryDataSearchSearchConditionControllerObject)o.searchCondition.get(i);
				// Detail conditions are mandatory only in pairs: for types 16, 17 and 18 the date
				// part and time part of a bound must both be filled or both be empty.
				strINPUT_FORM_DATA_TYPE_DIV = condition.strINPUT_FORM_DATA_TYPE_DIV;

				// 日付＋時刻型
				// Date + Time
				if (strINPUT_FORM_DATA_TYPE_DIV.equals("18")
					|| strINPUT_FORM_DATA_TYPE_DIV.equals("17")
					|| strINPUT_FORM_DATA_TYPE_DIV.equals("16")) {
					// tab1
					if ((!DataUtil.isNull(condition.strCONDITION1) && DataUtil.isNull(condition.strCONDITION3))
						|| (DataUtil.isNull(condition.strCONDITION1) && !DataUtil.isNull(condition.strCONDITION3))) {
						// Start bound: date in CONDITION1, time in CONDITION3. Exactly one of them
						// filled raises W-00-001. Both empty is accepted, so an open-ended range
						// stays possible.
						this.createValidate2("sprist.scm.W-00-001", condition.strINDICATE_ARTICLE_NAME, "");
					}
					
					// tab2
					if ((!DataUtil.isNull(condition.strCONDITION2) && DataUtil.isNull(condition.strCONDITION4))
						|| (DataUtil.isNull(condition.strCONDITION2) && !DataUtil.isNull(condition.strCONDITION4))) {
						// End bound: same rule for date CONDITION2 and time CONDITION4, checked
						// independently of the start bound, so one condition can raise two
						// messages.
						this.createValidate2("sprist.scm.W-00-001", condition.strINDICATE_ARTICLE_NAME, "");
					}
				}
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e){
			// The pass name is passed along so the wrapped system error identifies where the
			// failure happened.
			super.throwScmSystemException("checkIndispensable", e, "");
		} finally {
			endValidate("checkIndispensable");
		}
	}


	/**
	 * <div lang="ja">入力チェック(データ型チェック)を行います。</div>
	 *
	 * <div lang="en">Validate of data type.</div>
	 *
	 * @param o EntryDataSearchEntryDataSearchSearchControllerObject
	 * @throws RequestException
	 * @throws SystemException
	 */
	private void checkDataType(EntryDataSearchEntryDataSearchSearchControllerObject o)
			throws RequestException, SystemException {
			
		EntryDataSearchEntryDataSearchSearchConditionControllerObject condition = null;
		String strINPUT_FORM_DATA_TYPE_DIV = "";
		String msg_code = "";
		String date_div = "";

		try {
			startValidate("checkDataType");
			
			// 共通項目
			// Common Item
			for (int i = 0; i < o.lngCOMMON_CONDITION_COUNT; i++) {
				condition = (EntryDataSearchEntryDataSearchSearchConditionControllerObject)o.commonSearchCondition.get(i);
				strINPUT_FORM_DATA_TYPE_DIV = condition.strINPUT_FORM_DATA_TYPE_DIV;
				// Common conditions of type "02" are checked unless the article div is "08". If at
				// least one bound is filled, both bounds go to isIntegerType, and a single
				// W-00-013 is raised if either fails.
				if (!condition.strCOMMON_ARTICLE_DIV.equals("08")) {
					if (condition.strINPUT_FORM_DATA_TYPE_DIV.equals("02")) {
						if (!DataUtil.isNull(condition.strCONDITION1) || !DataUtil.isNull(condition.strCONDITION2)) {
							if (!DataCheckCom.isIntegerType(condition.strCONDITION1)  || !DataCheckCom.isIntegerType(condition.strCONDITION2)) {
								this.createValidate2("sprist.scm.W-00-013", condition.strINDICATE_ARTICLE_NAME, null);
							}
						}
					}
				}
			}
			
			// 明細項目
			// Detail Item
			for (int i = 0; i < o.lngCONDITION_COUNT; i++) {
				condition = (EntryDataSearchEntryDataSearchSearchConditionControllerObject)o.searchCondition.get(i);
				strINPUT_FORM_DATA_TYPE_DIV = condition.strINPUT_FORM_DATA_TYPE_DIV;

				// 数値型
				// Number
				if (strINPUT_FORM_DATA_TYPE_DIV.equals("02")) {
					// Detail bounds are checked independently, and empty bounds are skipped. Two
					// bad bounds call createValidate2 twice with the same display name.
					if (!DataUtil.isNull(condition.strCONDITION1) && !DataCheckCom.isIntegerType(condition.strCONDITION1)) {
						this.createValidate2("sprist.scm.W-00-013", condition.strINDICATE_ARTICLE_NAME, null);
					}
					if (!DataUtil.isNull(condition.strCONDITION2) && !DataCheckCom.isIntegerType(condition.strCONDITION2)) {
						this.createValidate2("sprist.scm.W-00-013", condition.strINDICATE_ARTICLE_NAME, null);
					}
				}

				// 実数型
				// Real Number
				if (strINPUT_FORM_DATA_TYPE_DIV.equals("03")) {
					// Type "03" follows the same per-bound pattern but accepts the wider
					// isNumericType format instead of integers.
					if (!DataUtil.isNull(condition.strCONDITION1) && !DataCheckCom.isNumericType(condition.strCONDITION1)) {
						this.createValidate2("sprist.scm.W-00-013", condition.strINDICATE_ARTICLE_NAME, null);
					}
					if (!DataUtil.isNull(condition.strCONDITION2) && !DataCheckCom.isNumericType(condition.strCONDITION2)) {
						this.createValidate2("sprist.scm.W-00-013", condition.strINDICATE_ARTICLE_NAME, null);
					}
				}

				// 日付型
				// Date
				if (DataCheckCom.checkDateTypeDate(strINPUT_FORM_DATA_TYPE_DIV)) {
					
				    // For date+time types, CONDITION1/2 hold only the date portion (the time is in
				    // CONDITION3/4), so the date part is validated against the plain date format
				    // "04". Other date-class types are validated against their own division.
				    if (DataCheckCom.checkDateTypeDateTime(strINPUT_FORM_DATA_TYPE_DIV)) {
						date_div = "04";
					} else {
						date_div = strINPUT_FORM_DATA_TYPE_DIV;
					}
				    
                    // 開始年月日
					// start date
				    if (!DataUtil.isNull(condition.strCONDITION1)) {
				        // The message depends on the type: W-00-067 for time types, W-00-109 for
				        // date+time types, and W-00-016 otherwise. msg_code is reassigned before
				        // every use, so no earlier value leaks into a later message.
				        if (!DateUtil.isDateByDivInput(condition.strCONDITION1, date_div)) {
				        	if (DataCheckCom.checkDateTypeTime(strINPUT_FORM_DATA_TYPE_DIV)) {
				        		msg_code = "sprist.scm.W-00-067";
					    	} else if (DataCheckCom.checkDateTypeDateTime(strINPUT_FORM_DATA_TYPE_DIV)) {
				        		msg_code = "sprist.scm.W-00-109";
					    	} else {
				        		msg_code = "sprist.scm.W-00-016";
					    	}
				            this.createValidate2(msg_code, condition.strINDICATE_ARTICLE_NAME, null);
				        }
					}
					
				    // 終了年月日
					// end date
				    if (!DataUtil.isNull(condition.strCONDITION2)) {
				        // Same check and message choice for the end bound, using the same date_div
				        // as the start bound.
				        if (!DateUtil.isDateByDivInput(condition.strCONDITION2, date_div)) {
				        	if (DataCheckCom.checkDateTypeTime(strINPUT_FORM_DATA_TYPE_DIV)) {
				        		msg_code = "sprist.scm.W-00-067";
					    	} else if (DataCheckCom.checkDateTypeDateTime(strINPUT_FORM_DATA_TYPE_DIV)) {
				        		msg_code = "sprist.scm.W-00-109";
					    	} else {
				        		msg_code = "sprist.scm.W-00-016";
					    	}
                            this.createValidate2(msg_code, condition.strINDICATE_ARTICLE_NAME, null);
				        }
					} 

				}

				// 日付＋時刻型（年月日＋時分）
				// Date + Time
				if (DataCheckCom.checkDateTypeDateTime(strINPUT_FORM_DATA_TYPE_DIV)) {
		        	// Each date+time type maps to its own time-part format: 18 to 13, 17 to 11, 16
		        	// to 10. This overwrites the "04" used above for the date part.
		        	if (strINPUT_FORM_DATA_TYPE_DIV.equals("18")) {
		        		date_div = "13";
		        	} else if (strINPUT_FORM_DATA_TYPE_DIV.equals("17")) {
		        		date_div = "11";
		        	} else if (strINPUT_FORM_DATA_TYPE_DIV.equals("16")) {
		        		date_div = "10";
		        	}

			        // 開始時刻
					// start time
			        if (!DataUtil.isNull(condition.strCONDITION3)) {
			            if (!DateUtil.isDateByDivInput(condition.strCONDITION3, date_div)) {
			                // Time-part failures always raise W-00-016, unlike the date part,
			                // whose message depends on the type.
			                this.createValidate2("sprist.scm.W-00-016", condition.strINDICATE_ARTICLE_NAME, null);
			            }
					}

			        // 終了時刻
					// end time
			        if (!DataUtil.isNull(condition.strCONDITION4)) {
			            if (!DateUtil.isDateByDivInput(condition.strCONDITION4, date_div)) {
			                this.createValidate2("sprist.scm.W-00-016", condition.strINDICATE_ARTICLE_NAME, null);
			            }
					}
				}
			}
			// Present-request dates are checked only when the flag is "11". They are validated
			// with the default isDateType format, and messages use fixed label keys. A null flag
			// would make equals throw, and the exception would be wrapped.
			if (o.strPRESENT_REQUEST_FLG.equals("11")) {
				// 配布期限（開始）
				if (!DataUtil.isNull(o.sepPresentRequestCondition.strPRESENT_LIMIT_START_YMD)) {
					if (!DateUtil.isDateType(o.sepPresentRequestCondition.strPRESENT_LIMIT_START_YMD)) {
						this.createValidate("sprist.scm.W-00-016", "sprist.sep.label_presentrequest_present_limit_start", null);
					}
				}

				// 配布期限（終了）
				if (!DataUtil.isNull(o.sepPresentRequestCondition.strPRESENT_LIMIT_END_YMD)) {
					if (!DateUtil.isDateType(o.sepPresentRequestCondition.strPRESENT_LIMIT_END_YMD)) {
						this.createValidate("sprist.scm.W-00-016", "sprist.sep.label_presentrequest_present_limit_end", null);
					}
				}

				// 配布日
				if (!DataUtil.isNull(o.sepPresentRequestStatusCondition.strPRESENT_YMD)) {
					if (!DateUtil.isDateType(o.sepPresentRequestStatusCondition.strPRESENT_YMD)) {
						this.createValidate("sprist.scm.W-00-016", "sprist.sep.label_presentrequest_date", null);
					}
				}
			}

		} catch (RequestException e) {
			throw e;
		} catch (Exception e){
			super.throwScmSystemException("checkDataType", e, "");
		} finally {
			endValidate("checkDataType");
		}
	}


	/**
	 * <div lang="ja">入力チェック(データ長チェック)を行います。</div>
	 *
	 * <div lang="en">Validate of data length.</div>
	 *
	 * @param o EntryDataSearchEntryDataSearchSearchControllerObject
	 * @throws RequestException
	 * @throws SystemException
	 */
	private void checkDataLength(EntryDataSearchEntryDataSearchSearchControllerObject o)
			throws RequestException, SystemException {

		EntryDataSearchEntryDataSearchSearchConditionControllerObject condition = null;
		DataGetCom dataGetCom = null;
		String strINPUT_FORM_DATA_TYPE_DIV = "";
		long lngINPUT_FORM_DATA_LENGTH = 0;
		try {
			startValidate("checkDataLength");
			
			// Created once per call and used to look up the configured maximum length for each
			// condition by input form code.
			dataGetCom = new DataGetCom();
			
			
			// 共通項目
			// Common Item
			for (int i = 0; i < o.lngCOMMON_CONDITION_COUNT; i++) {
				condition = (EntryDataSearchEntryDataSearchSearchConditionControllerObject)o.commonSearchCondition.get(i);
				// Common articles take their limit from the common-article setup. A limit of zero
				// or less means no length check for that article.
				lngINPUT_FORM_DATA_LENGTH = dataGetCom.getInputCommonArticleLength(o.strINPUT_FORM_CD, condition.strCOMMON_ARTICLE_DIV);
				
				if (lngINPUT_FORM_DATA_LENGTH > 0) {
					if (!DataUtil.isNull(condition.strCONDITION1) || !DataUtil.isNull(condition.strCONDITION2)) {
						// As in the type pass, if at least one bound is filled, both bounds are
						// measured and a single W-00-004 is raised if either exceeds the limit.
						if (!DataCheckCom.checkStringDigit(condition.strCONDITION1, lngINPUT_FORM_DATA_LENGTH) || !DataCheckCom.checkStringDigit(condition.strCONDITION2, lngINPUT_FORM_DATA_LENGTH)) {
							this.createValidate2("sprist.scm.W-00-004", condition.strINDICATE_ARTICLE_NAME, null);
						}
					}
				}
			}
			
			// 明細項目
			// Detail Item
			for (int i = 0; i < o.lngCONDITION_COUNT; i++) {
				condition = (EntryDataSearchEntryDataSearchSearchConditionControllerObject)o.searchCondition.get(i);
				strINPUT_FORM_DATA_TYPE_DIV = condition.strINPUT_FORM_DATA_TYPE_DIV;
				// Detail limits are looked up per detail number, so each detail column can have
				// its own maximum.
				lngINPUT_FORM_DATA_LENGTH = dataGetCom.getInputSetupClmLength(o.strINPUT_FORM_CD, condition.strDETAIL_NO);

				if (DataCheckCom.checkDateTypeDateTime(strINPUT_FORM_DATA_TYPE_DIV)) {
					// For date+time types, the date and time parts are joined without a separator
					// and measured as one value. A 10-character date plus a 5-character time
					// counts as 15 against the column length. concat needs both parts non-null,
					// otherwise the exception is wrapped.
					String strcondition1 = condition.strCONDITION1.concat(condition.strCONDITION3);
					if (!DataUtil.isNull(strcondition1) && !DataCheckCom.checkStringDigit(strcondition1, lngINPUT_FORM_DATA_LENGTH)) {
						this.createValidate2("sprist.scm.W-00-004", condition.strINDICATE_ARTICLE_NAME, null);
					}
					
					String strcondition2 = condition.strCONDITION2.concat(condition.strCONDITION4);
					// The end bound's date and time are joined and measured the same way as the
					// start bound's.
					if (!DataUtil.isNull(strcondition2) && !DataCheckCom.checkStringDigit(strcondition2, lngINPUT_FORM_DATA_LENGTH)) {
						this.createValidate2("sprist.scm.W-00-004", condition.strINDICATE_ARTICLE_NAME, null);
					}
				} else {
					// tab1
					if (!DataUtil.isNull(condition.strCONDITION1) && !DataCheckCom.checkStringDigit(condition.strCONDITION1, lngINPUT_FORM_DATA_LENGTH)) {
						// For all other types, each bound is measured on its own, and empty bounds
						// are skipped.
						this.createValidate2("sprist.scm.W-00-004", condition.strINDICATE_ARTICLE_NAME, null);
					}
					
					// tab2
					if (!DataUtil.isNull(condition.strCONDITION2) && !DataCheckCom.checkStringDigit(condition.strCONDITION2, lngINPUT_FORM_DATA_LENGTH)) {
						this.createValidate2("sprist.scm.W-00-004", condition.strINDICATE_ARTICLE_NAME, null);
					}
				}
			}

		} catch (RequestException e){
			throw e;
		} catch (Exception e) {
			// The pass name tags the wrapped system error, matching the other passes.
			super.throwScmSystemException("checkDataLength", e, "");
		} finally {
			endValidate("checkDataLength");
		}
	}

	/**
	 * <div lang="ja">入力チェック(データ範囲チェック)を行います。</div>
	 *
	 * <div lang="en">Validate of data range.</div>
	 *
	 * @param o EntryDataSearchEntryDataSearchSearchControllerObject
	 * @throws RequestException
	 * @throws SystemException
	 */
	private void checkDataRange(EntryDataSearchEntryDataSearchSearchControllerObject o)
		throws RequestException, SystemException {

		EntryDataSearchEntryDataSearchSearchConditionControllerObject condition = null;
		Date dtCONDITION1 = null;
		Date dtCONDITION2 = null;
		BigDecimal bdCONDITION1 = null;
		BigDecimal bdCONDITION2 = null;
		String strINPUT_FORM_DATA_TYPE_DIV = "";

		try {
			startValidate("checkDataRange");
			
			// 共通項目
			// Common Item
			for (int i = 0; i < o.lngCOMMON_CONDITION_COUNT; i++) {
				condition = (EntryDataSearchEntryDataSearchSearchConditionControllerObject)o.commonSearchCondition.get(i);
				strINPUT_FORM_DATA_TYPE_DIV = condition.strINPUT_FORM_DATA_TYPE_DIV;
				if (!condition.strCOMMON_ARTICLE_DIV.equals("08")) {
					if (condition.strINPUT_FORM_DATA_TYPE_DIV.equals("02")) {
						// 値１、２に値が入力されている項目を数値に変換する
						bdCONDITION1 = null;
						// Both values are reset for every condition so a number parsed for an
						// earlier condition cannot be compared against this one.
						bdCONDITION2 = null;
						if (!DataUtil.isNull(condition.strCONDITION1)) {
							bdCONDITION1 = NumberUtil.toNumberTypeNull(condition.strCONDITION1);
						}
						if (!DataUtil.isNull(condition.strCONDITION2)) {
							bdCONDITION2 = NumberUtil.toNumberTypeNull(condition.strCONDITION2);
						}
						// The comparison runs only when both bounds yield a number. If either is
						// empty or converts to null, the range is treated as open. With bounds
						// "10" and "5", compareTo returns 1 and W-00-054 is raised.
						if (!(bdCONDITION1 == null || bdCONDITION2 == null)) {
							if (bdCONDITION1.compareTo(bdCONDITION2) > 0) {
								this.createValidate2("sprist.scm.W-00-054", condition.strINDICATE_ARTICLE_NAME, null);
							}
						}
					}
				}
			}
				
			
			// 明細項目
			// Detail Item
			for (int i = 0; i < o.lngCONDITION_COUNT; i++) {
				condition = (EntryDataSearchEntryDataSearchSearchConditionControllerObject)o.searchCondition.get(i);
				strINPUT_FORM_DATA_TYPE_DIV = condition.strINPUT_FORM_DATA_TYPE_DIV;

				// 数値型|実数型
				// Number|Real Number
				if (strINPUT_FORM_DATA_TYPE_DIV.equals("02") 
						|| strINPUT_FORM_DATA_TYPE_DIV.equals("03")) {
					
					// 値１、２に値が入力されている項目を数値に変換する
					bdCONDITION1 = null;
					// Reset per condition for the same reason as in the common loop; types "02"
					// and "03" share this ordering check.
					bdCONDITION2 = null;
					if (!DataUtil.isNull(condition.strCONDITION1)) {
						bdCONDITION1 = NumberUtil.toNumberTypeNull(condition.strCONDITION1);
					}
					if (!DataUtil.isNull(condition.strCONDITION2)) {
						bdCONDITION2 = NumberUtil.toNumberTypeNull(condition.strCONDITION2);
					}
					if (!(bdCONDITION1 == null || bdCONDITION2 == null)) {
						// BigDecimal.compareTo ignores scale, so "5.0" against "5" counts as equal
						// and passes; only a strictly larger start bound is reported.
						if (bdCONDITION1.compareTo(bdCONDITION2) > 0) {
							this.createValidate2("sprist.scm.W-00-054", condition.strINDICATE_ARTICLE_NAME, null);
						}
					}
				}
				
				// 日付型＋時刻型
				// Date + Time
				if (DataCheckCom.checkDateTypeDateTime(strINPUT_FORM_DATA_TYPE_DIV)
						|| strINPUT_FORM_DATA_TYPE_DIV.equals("04")
						|| strINPUT_FORM_DATA_TYPE_DIV.equals("05")
						|| strINPUT_FORM_DATA_TYPE_DIV.equals("07")) {
					
					// 値１、２に値が入力されている項目をDate型に変換する
					dtCONDITION1 = null;
					dtCONDITION2 = null;
					if (!DataUtil.isNull(condition.strCONDITION1)) {
						dtCONDITION1 = DateUtil.toDateTypeByDiv(condition.strCONDITION1, strINPUT_FORM_DATA_TYPE_DIV);
					}
					if (!DataUtil.isNull(condition.strCONDITION2)) {
						dtCONDITION2 = DateUtil.toDateTypeByDiv(condition.strCONDITION2, strINPUT_FORM_DATA_TYPE_DIV);
					}
					
					if (!(dtCONDITION1 == null || dtCONDITION2 == null)) {
						if (dtCONDITION1.compareTo(dtCONDITION2) > 0) {
							// A start bound later than the end bound raises W-00-019. Equal dates
							// pass.
							this.createValidate2("sprist.scm.W-00-019", condition.strINDICATE_ARTICLE_NAME, null);
						}
					}
				}
				
				// 日付＋時刻型（年月日＋時分）
				// Date + Time
				if (DataCheckCom.checkDateTypeDateTime(strINPUT_FORM_DATA_TYPE_DIV)) {
					// 値１、２に値が入力されている項目をDate型に変換する
					dtCONDITION1 = null;
					dtCONDITION2 = null;
					// Each bound is built only when both its date and time are filled, joined with
					// a single space. A date part plus "09:30" becomes "<date> 09:30" before
					// parsing. A half-filled bound leaves the range open.
					if (!(DataUtil.isNull(condition.strCONDITION1) || DataUtil.isNull(condition.strCONDITION3))) {
						dtCONDITION1 = DateUtil.toDateTypeByDiv(condition.strCONDITION1.concat(" ").concat(condition.strCONDITION3), strINPUT_FORM_DATA_TYPE_DIV);
					}
					if (!(DataUtil.isNull(condition.strCONDITION2) || DataUtil.isNull(condition.strCONDITION4))) {
						dtCONDITION2 = DateUtil.toDateTypeByDiv(condition.strCONDITION2.concat(" ").concat(condition.strCONDITION4), strINPUT_FORM_DATA_TYPE_DIV);
					}
					
					if (!(dtCONDITION1 == null || dtCONDITION2 == null)) {
						if (dtCONDITION1.compareTo(dtCONDITION2) > 0) {
							// This comparison includes the time of day, so equal dates with a
							// later start time are also reported.
							this.createValidate2("sprist.scm.W-00-019", condition.strINDICATE_ARTICLE_NAME, null);
						}
					}
				}
			}
			// Only when the flag is "11" are the distribution limit start and end parsed with the
			// default date format. If either is empty, nothing is compared.
			if (o.strPRESENT_REQUEST_FLG.equals("11")) {
				// 配布期限
				Date start = null;
				Date end = null;
				if (!DataUtil.isNull(o.sepPresentRequestCondition.strPRESENT_LIMIT_START_YMD)) {
					start = DateUtil.toDateType(o.sepPresentRequestCondition.strPRESENT_LIMIT_START_YMD);
				}
				if (!DataUtil.isNull(o.sepPresentRequestCondition.strPRESENT_LIMIT_END_YMD)) {
					end = DateUtil.toDateType(o.sepPresentRequestCondition.strPRESENT_LIMIT_END_YMD);
				}
				if (!(start == null || end == null)) {
					if (start.compareTo(end) > 0) {
						// A start later than the end is reported once against the combined limit
						// label rather than against either single field.
						this.createValidate("sprist.scm.W-00-019", "sprist.sep.label_presentrequest_present_limit", null);
					}
				}
				
			}
		} catch (RequestException e) {
			throw e;
		} catch (Exception e){
			// Unexpected exceptions, such as a failing parse or an index beyond a list's size, end
			// up here and are wrapped with the pass name.
			super.throwScmSystemException("checkDataRange", e, "");
		} finally {
			endValidate("checkDataRange");
		}
	}
}
