/*
 * Validates the search conditions of the all-records entry data search before the search runs.
 * validate() runs four passes in a fixed order: required lists, number and date format, maximum
 * length, and from/to order. Each failed rule calls createValidate with a message key and a field
 * label key. Each pass brackets its work with startValidate and endValidate. A RequestException
 * from any pass is passed up unchanged, and any other exception is turned into an SCM system
 * exception.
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

/**
 * <table>
 * <tr>
 * <td class="s-title">クラス ・・・・・・・:</td>
 * <td>EntryDataSearchSearchAllSearchValidator.java</td>
 * </tr>
 * <tr>
 * <td class="s-title">機能概要 ・・・・・・・:</td>
 * <td>全件検索の検索条件のチェッククラス</td>
 * </tr>
 * </table>
 */
public class EntryDataSearchSearchAllSearchValidator extends SepValidator {
	/**
	 * エンティティリソースを取得する
	 * <br>コンストラクタの生成時にエンティティリソースを取得する
	 * <br>＜引数＞　1:サービス名 2:メッセージキー 3:サービスコントローラ
	 */
	public EntryDataSearchSearchAllSearchValidator(SepServiceController sc){
		// The service name and the message key given here go to the base validator, together with
		// the controller that created this object.
		super("sep_entrydatasearch", "error_after_search_search_all_sid", sc);
	}

	/**
	 * チェック処理
	 *
	 * @param entryDataSearchSearchAllSearchControllerObject コントローラーオブジェクト<br/>
	 * @throws RequestException<br/>
	 * @throws SystemException<br/>
	 */
	public void validate(
			EntryDataSearchSearchAllSearchControllerObject entryDataSearchSearchAllSearchControllerObject)
			throws SystemException, RequestException {
		try{
			// Paired with endValidate() in the finally block, so the pair closes even when a pass
			// throws.
			this.startValidate();

			//必須チェック
			checkIndispensable(entryDataSearchSearchAllSearchControllerObject);

			//型チェック
			checkDataType(entryDataSearchSearchAllSearchControllerObject);

			//桁数チェック
			checkDataLength(entryDataSearchSearchAllSearchControllerObject);

			//値域チェック（大小加減等）
			checkDataRange(entryDataSearchSearchAllSearchControllerObject);

		}catch(RequestException e){
			// Input errors keep their type so the controller can treat them as request errors, not
			// system faults.
			throw e;
		}catch(ScmSystemException e){
			// An SCM system exception is already in the wanted form, so it is rethrown without
			// being wrapped again.
			throw e;
		}catch(Exception e){
			// Any other exception is wrapped into an SCM system exception.
			throwScmSystemException(e);
		}finally{
			this.endValidate();
		}
	}

	/**
	 * 必須チェック処理
	 *
	 * @param entryDataSearchSearchAllSearchControllerObject コントローラーオブジェクト<br/>
	 * @throws RequestException<br/>
	 * @throws SystemException<br/>
	 */
	private void checkIndispensable(
			EntryDataSearchSearchAllSearchControllerObject entryDataSearchSearchAllSearchControllerObject)
			throws RequestException, SystemException {
		try{
			// Both lists are required. A list that is null counts the same as an empty one, so
			// each field is reported once when nothing is selected.
			this.startValidate("checkIndispensable");

			//データ入力形態
			if(entryDataSearchSearchAllSearchControllerObject.aryDATA_ENTRY_DIV == null ||
				entryDataSearchSearchAllSearchControllerObject.aryDATA_ENTRY_DIV.size() == 0 ){
				//データ入力形態
				createValidate("sprist.scm.W-00-001",
								"sprist.sep.label_entrydatasearch_data_entry_div",
								"");
			}
			//ワークフロー状況
			if(entryDataSearchSearchAllSearchControllerObject.aryWF_STATUS == null ||
				entryDataSearchSearchAllSearchControllerObject.aryWF_STATUS.size() == 0 ){
				//ワークフロー状況
				createValidate("sprist.scm.W-00-001",
								"sprist.sep.label_entrydatasearch_wf_status",
								"");
			}
		}catch(RequestException e){
			throw e;
		}
		catch(Exception e){
			throwScmSystemException("checkIndispensable",e,"");
		}finally{
			this.endValidate("checkIndispensable");
		}
	}

	/**
	 * 型チェック処理
	 *
	 * @param entryDataSearchSearchAllSearchControllerObject コントローラーオブジェクト<br/>
	 * @throws RequestException<br/>
	 * @throws SystemException<br/>
	 */
	public void checkDataType(
			EntryDataSearchSearchAllSearchControllerObject entryDataSearchSearchAllSearchControllerObject)
			throws RequestException, SystemException {
		try{
			this.startValidate("checkDataType");

			// パターン番号（From）
			if (! DataUtil.isNull(entryDataSearchSearchAllSearchControllerObject.strPTTN_NO_FROM) &&
				! DataCheckCom.checkStringNumeric(entryDataSearchSearchAllSearchControllerObject.strPTTN_NO_FROM)) {
				// The From and To fields share one label, so the message names the pattern number
				// field rather than a side. Blank values are skipped here and fail only the
				// required-field checks.
				createValidate("sprist.scm.W-00-013", "sprist.sep.label_entrydatasearch_pttn_no", null);
			}
			// パターン番号（To）
			if (! DataUtil.isNull(entryDataSearchSearchAllSearchControllerObject.strPTTN_NO_TO) &&
				! DataCheckCom.checkStringNumeric(entryDataSearchSearchAllSearchControllerObject.strPTTN_NO_TO)) {
				createValidate("sprist.scm.W-00-013", "sprist.sep.label_entrydatasearch_pttn_no", null);
			}

			// 処理日（From）
			if (! DataUtil.isNull(entryDataSearchSearchAllSearchControllerObject.strENTRY_DATE_FROM) &&
				! DateUtil.isDateType(entryDataSearchSearchAllSearchControllerObject.strENTRY_DATE_FROM)) {
				// Dates are checked only for format here; whether From comes before To is left to
				// checkDataRange.
				createValidate("sprist.scm.W-00-016", "sprist.sep.label_entrydatasearch_entry_date", null);
			}
			// 処理日（To）
			if (! DataUtil.isNull(entryDataSearchSearchAllSearchControllerObject.strENTRY_DATE_TO) &&
				! DateUtil.isDateType(entryDataSearchSearchAllSearchControllerObject.strENTRY_DATE_TO)) {
				createValidate("sprist.scm.W-00-016", "sprist.sep.label_entrydatasearch_entry_date", null);
			}

		}catch(RequestException e){
			throw e;
		}
		catch(Exception e){
			throwScmSystemException("checkDataType",e,"");
		}finally{
			this.endValidate("checkDataType");
		}
	}

	/**
	 * データ桁数チェック
	 *
	 * @param entryDataSearchSearchAllSearchControllerObject コントローラーオブジェクト<br/>
	 * @throws RequestException<br/>
	 * @throws SystemException<br/>
	 */
	public void checkDataLength(
			EntryDataSearchSearchAllSearchControllerObject entryDataSearchSearchAllSearchControllerObject)
			throws RequestException, SystemException {
		try{
			this.startValidate("checkDataLength");

			// パターン番号（From）
			if (! DataCheckCom.checkStringDigit(entryDataSearchSearchAllSearchControllerObject.strPTTN_NO_FROM, 10)) {
				// The pattern number limit is 10, applied to From and To separately; the process
				// code below allows 20. Unlike the type checks, no blank test comes first, so
				// empty values go straight to DataCheckCom.
				createValidate("sprist.scm.W-00-004", "sprist.sep.label_entrydatasearch_pttn_no", null);
			}
			// パターン番号（To）
			if (! DataCheckCom.checkStringDigit(entryDataSearchSearchAllSearchControllerObject.strPTTN_NO_TO, 10)) {
				createValidate("sprist.scm.W-00-004", "sprist.sep.label_entrydatasearch_pttn_no", null);
			}

			// 処理名コード
			if (! DataCheckCom.checkStringDigit(entryDataSearchSearchAllSearchControllerObject.strPROCESS_CD, 20)) {
				createValidate("sprist.scm.W-00-004", "sprist.sep.label_entrydatasearch_process_cd", null);
			}

		}catch(RequestException e){
			throw e;
		}
		catch(Exception e){
			throwScmSystemException("checkDataLength",e,"");
		}finally{
			this.endValidate("checkDataLength");
		}
	}

	/**
	 * データ値域チェック
	 *
	 * @param entryDataSearchSearchAllSearchControllerObject コントローラーオブジェクト<br/>
	 * @throws RequestException<br/>
	 * @throws SystemException<br/>
	 */
	public void checkDataRange(
			EntryDataSearchSearchAllSearchControllerObject entryDataSearchSearchAllSearchControllerObject)
			throws RequestException, SystemException {
		BigDecimal bdecPTTN_NO_FROM = null;
		BigDecimal bdecPTTN_NO_TO = null;
		Date datENTRY_DATE_FROM = null;
		Date datENTRY_DATE_TO = null;

		try{
			this.startValidate("checkDataRange");

			// パターン番号
			if (!DataUtil.isNull(entryDataSearchSearchAllSearchControllerObject.strPTTN_NO_FROM)) {
				// Parsing happens only for non-blank values, and a side left null is skipped by
				// the comparison. For example, From "5" with To blank reports nothing.
				bdecPTTN_NO_FROM = NumberUtil.toNumberTypeNull(entryDataSearchSearchAllSearchControllerObject.strPTTN_NO_FROM);
			}
			if (!DataUtil.isNull(entryDataSearchSearchAllSearchControllerObject.strPTTN_NO_TO)) {
				bdecPTTN_NO_TO = NumberUtil.toNumberTypeNull(entryDataSearchSearchAllSearchControllerObject.strPTTN_NO_TO);
			}
			// Numbers are compared as BigDecimal, not text: "9" against "10" compares 9 to 10 and
			// passes, though "9" sorts after "10" as a string. Equal values also pass, since only
			// a result above zero is reported.
			if (bdecPTTN_NO_FROM != null && bdecPTTN_NO_TO != null &&
					bdecPTTN_NO_FROM.compareTo(bdecPTTN_NO_TO) > 0) {
					createValidate("sprist.scm.W-00-054", "sprist.sep.label_entrydatasearch_pttn_no", null);
			}

			// 処理日
			if (!DataUtil.isNull(entryDataSearchSearchAllSearchControllerObject.strENTRY_DATE_FROM)) {
				// The same rule as for the pattern numbers applies, but on parsed Date values: a
				// From later than To reports W-00-019, and equal dates pass.
				datENTRY_DATE_FROM = DateUtil.toDateType(entryDataSearchSearchAllSearchControllerObject.strENTRY_DATE_FROM);
			}
			if (!DataUtil.isNull(entryDataSearchSearchAllSearchControllerObject.strENTRY_DATE_TO)) {
				datENTRY_DATE_TO = DateUtil.toDateType(entryDataSearchSearchAllSearchControllerObject.strENTRY_DATE_TO);
			}
			if (datENTRY_DATE_FROM != null && datENTRY_DATE_TO != null &&
					datENTRY_DATE_FROM.compareTo(datENTRY_DATE_TO) > 0) {
					createValidate("sprist.scm.W-00-019", "sprist.sep.label_entrydatasearch_entry_date", null);
			}

		}catch(RequestException e){
			throw e;
		}
		catch(Exception e){
			throwScmSystemException("checkDataRange",e,"");
		}finally{
			// Runs on success and on every exception path.
			this.endValidate("checkDataRange");
		}
	}
}
