/*
 * Validates a numbering-master entry in a fixed sequence: required fields, integer form, maximum
 * lengths, numeric ranges, then cross-field rules. Each step reports a problem through
 * createValidate2 or createValidate, giving a message code, the field label and sometimes a value.
 * Each step has its own start and end log and its own catch, which rethrows RequestException and
 * wraps every other exception as a ScmSystemException naming that step. The base class is given
 * the "sep_mautonomaintenance" application id and the "error_after_entry_sid" service id.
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
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * 採番マスタ更新実行バリデータクラスです。
 */
public class MAutoNoMaintenanceEntryValidator extends SepValidator{
	
	/**
	 * The two ids passed here are fixed for every instance of this validator.
	 */
	public MAutoNoMaintenanceEntryValidator(SepServiceController serviceController) {
		super("sep_mautonomaintenance", "error_after_entry_sid", serviceController);
	}
	
	/**
	 * Steps run in the order written; an exception from any step stops the steps after it.
	 */
	public void validate(MAutoNoMaintenanceEntryControllerObject controllerObject) throws SystemException, RequestException {
		
		try {
			//バリデート開始ログ
			startValidate();
			
			//必須２，データ型，データ長，データ範囲，その他
			checkIndispensable(controllerObject);
			checkDataType(controllerObject);
			checkDataLength(controllerObject);
			checkDataRange(controllerObject);
			checkOther(controllerObject);

		} catch (RequestException e) {
			// RequestException and ScmSystemException pass through as they are; only other
			// exceptions are wrapped here.
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			//バリデート終了ログ
			endValidate();
		}
		
	}
	
	/**
	 * 必須2チェック
	 * 採番分類名・開始番号・桁数・加算値
	 * 
	 * @param controllerObject コントローラオブジェクト
	 */
	private void checkIndispensable(MAutoNoMaintenanceEntryControllerObject controllerObject) throws RequestException, SystemException {
		
		// Only the division name, start number, digit count and add value are required; the prefix
		// and suffix may be blank.
		try {
			//バリデート開始ログ
			startValidate("checkIndispensable");
			
			//採番分類名
			if (DataUtil.isNull(controllerObject.strAUTO_NO_DIV_NAME)) {
				//情報メッセージ
			    createValidate2("sprist.scm.W-00-001", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_div_name", null, null), null);
			}
			
			//開始番号
			if (DataUtil.isNull(controllerObject.strAUTO_NO_NO)) {
				//情報メッセージ
			    createValidate2("sprist.scm.W-00-001", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_no", null, null), null);
			}
			
			//桁数
			if (DataUtil.isNull(controllerObject.strAUTO_NO_DIGIT_COUNT)) {
				//情報メッセージ
			    createValidate2("sprist.scm.W-00-001", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_digit_count", null, null), null);
			}
			
			//加算値
			if (DataUtil.isNull(controllerObject.strAUTO_NO_ADD_VAL)) {
				//情報メッセージ
			    createValidate2("sprist.scm.W-00-001", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_add_val", null, null), null);
			}
			
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkIndispensable", e, "");
		} finally {
			//バリデート終了ログ
			endValidate("checkIndispensable");
		}

	}
	
	/**
	 * データ型チェック
	 * 開始番号・桁数・加算値 
	 * 
	 * @param controllerObject コントローラオブジェクト
	 */
	public void checkDataType(MAutoNoMaintenanceEntryControllerObject controllerObject) throws RequestException, SystemException {

		// Blank values are skipped here, so an empty field gets only the required-field message
		// and not a second type message.
		try {
			
			//バリデート開始ログ
			startValidate("checkDataType");
			
			//開始番号
			if((!DataUtil.isNull(controllerObject.strAUTO_NO_NO))
					&& (!DataCheckCom.isIntegerType(controllerObject.strAUTO_NO_NO))){
				// The rejected text itself is the message argument; for example, a start number of
				// "12a" is quoted back in the message.
				createValidate2("sprist.scm.W-00-013", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_no", null, null), controllerObject.strAUTO_NO_NO);
			}
			
			//桁数
			if((!DataUtil.isNull(controllerObject.strAUTO_NO_DIGIT_COUNT))
					&& (!DataCheckCom.isIntegerType(controllerObject.strAUTO_NO_DIGIT_COUNT))){
				createValidate2("sprist.scm.W-00-013", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_digit_count", null, null), controllerObject.strAUTO_NO_DIGIT_COUNT);
			}
			
			//加算値
			if((!DataUtil.isNull(controllerObject.strAUTO_NO_ADD_VAL))
					&& (!DataCheckCom.isIntegerType(controllerObject.strAUTO_NO_ADD_VAL))){
				createValidate2("sprist.scm.W-00-013", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_add_val", null, null), controllerObject.strAUTO_NO_ADD_VAL);
			}
			
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkDataType", e, "");
		} finally {
			//バリデート終了ログ
			endValidate("checkDataType");
		}
		
	}
	
	/**
	 * データ長チェック
	 * 採番分類名・接頭文字列・開始番号・桁数・加算値・接尾文字列
	 * 
	 * @param controllerObject 画面項目
	 */
	public void checkDataLength(MAutoNoMaintenanceEntryControllerObject controllerObject) throws RequestException, SystemException {
		
		// Each field is checked with DataCheckCom.checkStringDigit against its own limit: 255 for
		// the division name, 32 for prefix and suffix, 10 for start number and add value, and 2
		// for digit count.
		try {
			//バリデート開始ログ
			startValidate("checkDataLength");
			
			//採番分類名
			if(!DataCheckCom.checkStringDigit(controllerObject.strAUTO_NO_DIV_NAME, 255L)){
				// The limit is passed as the message text, for example "255" for the division
				// name.
				createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_div_name", null, null), String.valueOf(255L));
			}
			
			//接頭文字列
			if(!DataCheckCom.checkStringDigit(controllerObject.strNO_PREFIX, 32L)){
				createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_auto_no_no_prefix", null, null), String.valueOf(32L));
			}
			
			//開始番号
			if(!DataCheckCom.checkStringDigit(controllerObject.strAUTO_NO_NO, 10L)){
				createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_no", null, null), String.valueOf(10L));
			}
			
			//桁数
			if(!DataCheckCom.checkStringDigit(controllerObject.strAUTO_NO_DIGIT_COUNT, 2L)){
				createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_digit_count", null, null), String.valueOf(2L));
			}
			
			//加算値
			if(!DataCheckCom.checkStringDigit(controllerObject.strAUTO_NO_ADD_VAL, 10L)){
				createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_add_val", null, null), String.valueOf(10L));
			}
			
			//接尾文字列
			if(!DataCheckCom.checkStringDigit(controllerObject.strNO_SURFIX, 32L)){
				createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_auto_no_no_surfix", null, null), String.valueOf(32L));
			}
			
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkDataLength", e, "");
		} finally {
			//バリデート終了ログ
			endValidate("checkDataLength");
		}
		
	}
	
	/**
	 * データ範囲チェック
	 * 開始番号・桁数・加算値
	 * 
	 * @param controllerObject コントローラオブジェクト
	 */
	public void checkDataRange(MAutoNoMaintenanceEntryControllerObject controllerObject) throws RequestException, SystemException {
		
		// The start number may be zero but not negative, while digit count and add value must be
		// above zero: "0" passes for the start number, but "0" fails for the add value. new
		// BigDecimal throws on null or non-numeric text, and the generic catch below turns that
		// into a ScmSystemException instead of a validation message. Unlike the other checks,
		// createValidate here is given the label key itself, not a label already resolved through
		// DataGetCom.getMessage.
		try {
			//バリデート開始ログ
			startValidate("checkDataRange");
			
			//0以上であること
			//開始番号
			if(new BigDecimal(controllerObject.strAUTO_NO_NO).compareTo(new BigDecimal(0)) < 0){
				//数値範囲エラー　
				createValidate("sprist.scm.W-00-007", "sprist.sep.label_auto_no_auto_no_no", null);
			}
			
			//桁数・加算値は0より大きいこと
			//桁数
			if(new BigDecimal(controllerObject.strAUTO_NO_DIGIT_COUNT).compareTo(new BigDecimal(0)) <= 0){
				//数値範囲エラー　
				createValidate("sprist.scm.W-00-007", "sprist.sep.label_auto_no_auto_no_digit_count", null);
			}
			
			//加算値
			if(new BigDecimal(controllerObject.strAUTO_NO_ADD_VAL).compareTo(new BigDecimal(0)) <= 0){
				//数値範囲エラー　
				createValidate("sprist.scm.W-00-007", "sprist.sep.label_auto_no_auto_no_add_val", null);
			}
			
		} catch (RequestException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkDataRange", e, "");
		} finally {
			//バリデート終了ログ
			endValidate("checkDataRange");
		}
		
	}
	
	/**
	 * その他チェック
	 * 開始番号・桁数
	 * 
	 * @param controllerObject コントローラオブジェクト
	 */
	public void checkOther(MAutoNoMaintenanceEntryControllerObject controllerObject) throws RequestException, SystemException {
		
		// Two cross-field rules: the start number's character count must not exceed the digit
		// count, and the digit count must be at most 10.
		try {
			//バリデート開始ログ
			startValidate("checkOther");
			
			// With either value blank, neither rule can be evaluated, so the method returns early;
			// the finally block still writes the end log.
			if(DataUtil.isNull(controllerObject.strAUTO_NO_NO) || DataUtil.isNull(controllerObject.strAUTO_NO_DIGIT_COUNT)) {
				// Because the early return happens inside try, endValidate still runs.
				return;
			}
			
			//開始番号の文字数が桁数以下であること
			if(NumberUtil.toNumberTypeZero(controllerObject.strAUTO_NO_DIGIT_COUNT).compareTo(NumberUtil.toNumberTypeZero(String.valueOf(controllerObject.strAUTO_NO_NO.length()))) < 0){
				//データ長エラー　
				createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_no", null, null), null);
			}
			
			//桁数が10桁以下であること
			if(Long.parseLong(controllerObject.strAUTO_NO_DIGIT_COUNT) > 10L){
				//数値範囲エラー　
				createValidate2("sprist.scm.W-00-007", DataGetCom.getMessage("sprist.sep.label_auto_no_auto_no_digit_count", null, null), null);
			}
			
		} catch (RequestException e) {
			// The length comparison counts characters, not value: a digit count of "3" with a
			// start number of "1234" (length 4) gives 3 < 4 and raises the length message, and a
			// sign such as in "-5" counts as a character. Long.parseLong on a non-integer digit
			// count throws, and the catch below wraps that as a ScmSystemException.
			throw e;
		} catch (Exception e) {
			throwScmSystemException("checkOther", e, "");
		} finally {
			//バリデート終了ログ
			endValidate("checkOther");
		}
		
	}

}
