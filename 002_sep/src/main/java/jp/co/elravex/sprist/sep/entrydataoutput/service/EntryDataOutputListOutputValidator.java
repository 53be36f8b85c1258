/*
 * Checks the input of a bulk entry-data output request before the output runs. validate makes four
 * passes in fixed order: required fields, data type, byte length, then value range. Each pass
 * walks both the common-item condition list and the per-column condition list, with the loop
 * counts taken from intCommonConditionCount and intConditionCount. Problems are reported through
 * createValidate or createValidate2 with a message key and an item label, and the SepValidator
 * base decides what those calls do. RequestException passes through unchanged, other exceptions
 * are wrapped as system exceptions, and every start call is paired with an end call in finally.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import java.math.BigDecimal;
import java.util.ArrayList;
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
 * エントリデータ出力モジュール: エントリデータ一括出力設定 SEPO.0 出力実行します。 検証クラス
 *
 */
public class EntryDataOutputListOutputValidator extends SepValidator{
	
	/**
	 * コンストラクタ
	 */
	public EntryDataOutputListOutputValidator(SepServiceController sc){
		super(sc);
	}

	/** 
	 * 検証
	 * @param inCO 入力コントローラーオブジェクト
	 * @param strOrgnCode 組織コード
	 * @throws RequestException リクエスト異常
	 * @throws SystemException システム例外
	 */
	public void validate(EntryDataOutputListOutputControllerObject inCO,String strOrgnCode) throws SystemException,RequestException{
		try{
			startValidate();
			checkIndispensable(inCO);
			checkDataType(inCO);
			checkDataLength(inCO);
			checkDataRange(inCO,strOrgnCode);
		}catch(RequestException ex){
			// Validation errors are rethrown as they are so the caller still sees a
			// RequestException rather than a wrapped system error.
			throw ex;
		}catch(ScmSystemException ex){
			// An ScmSystemException is already wrapped, so it is rethrown instead of being wrapped
			// a second time.
			throw ex;
		}catch(Exception ex){
			// Any other exception, such as a failed lookup or a bad list index, is turned into a
			// system exception here.
			throwScmSystemException(ex);
		}finally{
			// endValidate runs even when a pass throws, so it always closes the bracket opened by
			// startValidate.
			endValidate();
		}
		
		return;
	}

	/** 
	 * 必須チェック
	 * @param inCO 入力コントローラーオブジェクト
	 * @throws RequestException リクエスト異常
	 * @throws SystemException システム例外
	 */
	private void checkIndispensable(EntryDataOutputListOutputControllerObject inCO) 
			throws RequestException,SystemException
	{
        String strPrmArticleName = "";
        EntryDataOutputListIndicateDataExtractControllerObject commonSearchInputValue = null;
		try
		{
			startValidate("checkIndispensable");

			// The access authority division is required, and an empty value reports W-00-001 with
			// the access-authority label.
			if(DataUtil.isNull(inCO.strAccessAuthorityDiv)){
				createValidate("sprist.scm.W-00-001", "sprist.sep.label_output_access_authority_div", "");
			}

			//共通項目条件
			for (int i=0;i<inCO.intCommonConditionCount;i++){
                commonSearchInputValue = (EntryDataOutputListIndicateDataExtractControllerObject)
                											inCO.commonSearchCondition.get(i);
                // Division "04" needs at least one entry in the request-level aryWF_STATUS list,
                // and "03" needs one in aryDATA_ENTRY_DIV. The entry's own condition fields are
                // not checked here, and strCOMMON_ARTICLE_DIV must be non-null.
                if(commonSearchInputValue.strCOMMON_ARTICLE_DIV.equals("04")){
                	//条件が１つも入力されていない
        			if(inCO.aryWF_STATUS == null || inCO.aryWF_STATUS.size() < 1){
                		createValidate("sprist.scm.W-00-001", "sprist.sep.label_entrydatasearch_wf_status", "");
                	}
				}else if(commonSearchInputValue.strCOMMON_ARTICLE_DIV.equals("03")){
                	//条件が１つも入力されていない
        			if(inCO.aryDATA_ENTRY_DIV == null || inCO.aryDATA_ENTRY_DIV.size() < 1){
                		createValidate("sprist.scm.W-00-001", "sprist.sep.label_entrydatasearch_data_entry_div", "");
                	}
				}
            }
				
			//出力情報取得
			for (int i=0;i<inCO.intConditionCount;i++){
		        EntryDataOutputListIndicateDataExtractControllerObject searchInputValue = null;
		        String strType = "";
                searchInputValue = (EntryDataOutputListIndicateDataExtractControllerObject)
																				inCO.searchCondition.get(i);
            	// strOUTPUT_FORM_DATA_TYPE_DIV must be non-null because equals is called on it.
            	// Types 18, 17 and 16 are the date-time types, where CONDITION1 and CONDITION3
            	// hold the lower bound's date and time, and CONDITION2 and CONDITION4 hold the
            	// upper bound's.
            	strType = searchInputValue.strOUTPUT_FORM_DATA_TYPE_DIV;
            	
            	//入力形式がDateTime型ならば、日付・時刻の片方のみの入力をチェック
            	if (strType.equals("18") 
            			|| strType.equals("17") 
            			|| strType.equals("16")){
            		// Exactly one half of the lower bound filled, such as a date with no time,
            		// reports W-00-001 under the item's display name. Both halves empty or both
            		// filled passes.
            		if((!DataUtil.isNull(searchInputValue.strCONDITION1) && DataUtil.isNull(searchInputValue.strCONDITION3))
            				|| DataUtil.isNull(searchInputValue.strCONDITION1) && !DataUtil.isNull(searchInputValue.strCONDITION3)){
        				createValidate2("sprist.scm.W-00-001", searchInputValue.strINDICATE_ARTICLE_NAME, "");
            		}
            		// The same half-filled test is applied to the upper bound, so one item can
            		// report W-00-001 twice.
            		if((!DataUtil.isNull(searchInputValue.strCONDITION2) && DataUtil.isNull(searchInputValue.strCONDITION4))
            				|| DataUtil.isNull(searchInputValue.strCONDITION2) && !DataUtil.isNull(searchInputValue.strCONDITION4)){
        				createValidate2("sprist.scm.W-00-001", searchInputValue.strINDICATE_ARTICLE_NAME, "");
            		}
            	}
            }
		}catch(RequestException requestExp){
			// Only messages raised inside this pass arrive here, and they are passed on untouched.
			throw requestExp;
		}catch(Exception e){
			// Other failures, such as a null type string, are wrapped with this method's name for
			// the log.
			this.throwScmSystemException("checkIndispensable", e, "");
		}finally{
			endValidate("checkIndispensable");
		}
	}
	
	/** 
	 * 型チェック
	 * @param inCO 入力コントローラーオブジェクト
	 * @throws RequestException リクエスト異常
	 * @throws SystemException システム例外
	 */
	public void checkDataType( EntryDataOutputListOutputControllerObject inCO) throws RequestException,SystemException{
		String strType = "";
		String strTypeBefore = "";
		String strWork = "";
		EntryDataOutputListIndicateDataExtractControllerObject commonSearchInputValue = null;

		try{
			startValidate("checkDataType");
			
			//共通項目条件
			for (int i = 0;i < inCO.intCommonConditionCount;i++){
                // The cast assumes every element in commonSearchCondition is this
                // controller-object type; anything else fails and is wrapped at the end.
                commonSearchInputValue = (EntryDataOutputListIndicateDataExtractControllerObject)
                											inCO.commonSearchCondition.get(i);

                strTypeBefore = commonSearchInputValue.strOUTPUT_FORM_DATA_TYPE_DIV;
                
                //出力項目が区分以外の時＋なおかつ型区分が整数型の時
                if (!commonSearchInputValue.strCOMMON_ARTICLE_DIV.equals("04")
        				&& commonSearchInputValue.strOUTPUT_FORM_DATA_TYPE_DIV.equals("02")){
                	// For a common integer item other than division "04", both bounds are tested
                	// once either one is filled. So with only CONDITION1 = "12" entered, the empty
                	// CONDITION2 is still passed to isIntegerType, and its result decides whether
                	// W-00-013 is reported.
                	if ((!DataUtil.isNull(commonSearchInputValue.strCONDITION1)
                			|| !DataUtil.isNull(commonSearchInputValue.strCONDITION2))
                			&& (!DataCheckCom.isIntegerType(commonSearchInputValue.strCONDITION1)
                			|| !DataCheckCom.isIntegerType(commonSearchInputValue.strCONDITION2))){
                		createValidate2("sprist.scm.W-00-013",commonSearchInputValue.strINDICATE_ARTICLE_NAME,null);
                	}
                }
			}
			
			//出力情報取得
			for (int i = 0;i < inCO.intConditionCount;i++){
		        EntryDataOutputListIndicateDataExtractControllerObject searchInputValue = null;
                searchInputValue = (EntryDataOutputListIndicateDataExtractControllerObject)
                												inCO.searchCondition.get(i);

            	// The per-column type code chooses which of the format checks below apply, and a
            	// date-time code can match more than one block.
            	strType = searchInputValue.strOUTPUT_FORM_DATA_TYPE_DIV;
            	
            	//入力形式が整数型の時
                if (strType.equals("02")){
                	//整数チェック
                	if (!DataUtil.isNull(searchInputValue.strCONDITION1)
                			&& !DataCheckCom.isIntegerType(searchInputValue.strCONDITION1)){
                		// For per-column integer items, each bound is checked on its own, and only
                		// when it is filled.
                		createValidate2("sprist.scm.W-00-013",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                	}
                	//整数チェック
                	if (!DataUtil.isNull(searchInputValue.strCONDITION2)
                			&& !DataCheckCom.isIntegerType(searchInputValue.strCONDITION2)){
                		createValidate2("sprist.scm.W-00-013",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                	}
                }
            	//入力形式が数字型の時
                if (strType.equals("03")){
                	//数値チェック
                	if (!DataUtil.isNull(searchInputValue.strCONDITION1)
                			&& !DataCheckCom.isNumericType(searchInputValue.strCONDITION1)){
                		// Type 03 uses the numeric test instead of the integer test but reports
                		// the same message, W-00-013.
                		createValidate2("sprist.scm.W-00-013",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                	}
                	//数値チェック
                	if (!DataUtil.isNull(searchInputValue.strCONDITION2)
                			&& !DataCheckCom.isNumericType(searchInputValue.strCONDITION2)){
                		createValidate2("sprist.scm.W-00-013",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                	}
                }
                
            	//入力形式がDate型の時
                if (DataCheckCom.checkDateTypeDate(strType)){
            		//時刻も含まれている場合、Date型を切り取っておく
            		if(DataCheckCom.checkDateTypeDateTime(strType))
            			strWork = "04";
            		else
            			strWork = strType;
                	//Date型でない場合
                	if (!DataUtil.isNull(searchInputValue.strCONDITION1) 
                			&& !DateUtil.isDateByDivInput(searchInputValue.strCONDITION1,strWork)){
                		// The message depends on the type. Time types report W-00-067, date-time
                		// types report W-00-109, and plain dates report W-00-016.
                		if(DataCheckCom.checkDateTypeTime(strType)){
                			//時刻型
                			createValidate2("sprist.scm.W-00-067",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                		}else if(DataCheckCom.checkDateTypeDateTime(strType)){
                			//日付時刻型
                			createValidate2("sprist.scm.W-00-109",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                		}else{
                			createValidate2("sprist.scm.W-00-016",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                		}
                	}
                	//Date型でない場合
                	if (!DataUtil.isNull(searchInputValue.strCONDITION2)
                			&& !DateUtil.isDateByDivInput(searchInputValue.strCONDITION2,strWork)){
                		if(DataCheckCom.checkDateTypeTime(strType)){
                			//時刻型
                			createValidate2("sprist.scm.W-00-067",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                		}else if(DataCheckCom.checkDateTypeDateTime(strType)){
                			//日付時刻型
                			createValidate2("sprist.scm.W-00-109",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                		}else{
                			createValidate2("sprist.scm.W-00-016",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                		}
                	}
                }
            	//入力形式がDateTime型の時
                if (DataCheckCom.checkDateTypeDateTime(strType)){
                	//パラメータ設定
                	if(strType.equals("18")) {
                		// The time halves, CONDITION3 and CONDITION4, are checked with their own
                		// format division. Type 18 maps to 13, type 17 maps to 11, and type 16
                		// maps to 10.
                		strWork = "13";
                	}else if(strType.equals("17")) {
                		strWork = "11";
                	}else if(strType.equals("16")) {
                		strWork = "10";
                		}
                	//入力形式に合わない場合
                	if (!DataUtil.isNull(searchInputValue.strCONDITION3)
                			&& !DateUtil.isDateByDivInput(searchInputValue.strCONDITION3,strWork)){
	                		// A badly formatted time half reports W-00-016, the plain date
	                		// message, not W-00-109.
	                		createValidate2("sprist.scm.W-00-016",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                	}
                	//入力形式に合わない場合
                	if (!DataUtil.isNull(searchInputValue.strCONDITION4)
                			&& !DateUtil.isDateByDivInput(searchInputValue.strCONDITION4,strWork)){
	                		createValidate2("sprist.scm.W-00-016",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                	}
                }
            }
		}catch(RequestException requestExp){
			throw requestExp;
		}catch(Exception e){
			this.throwScmSystemException("checkDataType", e, "");
		}finally{
			endValidate("checkDataType");
		}
	}

	/** 
	 * バイト数チェック
	 * @param inCO 入力コントローラーオブジェクト
	 * @throws RequestException リクエスト異常
	 * @throws SystemException システム例外
	 */
	public void checkDataLength(EntryDataOutputListOutputControllerObject inCO) throws RequestException,SystemException{
    	long lngOutLength = 0;
    	String strCheckData = "";
    	EntryDataOutputListIndicateDataExtractControllerObject commonSearchInputValue = null;
		try{
			startValidate("checkDataLength");
	    	// The configured maximum lengths are read from the output setting through this
	    	// DataGetCom instance for each item.
	    	DataGetCom d_com = new DataGetCom();
			
	        //共通項目条件
			for (int i = 0;i < inCO.intCommonConditionCount;i++){
	            commonSearchInputValue = (EntryDataOutputListIndicateDataExtractControllerObject)
                												inCO.commonSearchCondition.get(i);
        		// The limit for a common item is looked up by output setting code and common
        		// article division, and a value of 0 or less skips the check.
        		lngOutLength = d_com.getOutputCommonArticleLength(inCO.strOutputSettingCd,
                												  commonSearchInputValue.strCOMMON_ARTICLE_DIV);
            	if (lngOutLength > 0 
            			&& (!DataUtil.isNull(commonSearchInputValue.strCONDITION1) 
                			|| !DataUtil.isNull(commonSearchInputValue.strCONDITION2))){
            		// If either bound is filled, both are measured against the same limit, and a
            		// failure reports W-00-004.
            		if (!DataCheckCom.checkStringDigit(commonSearchInputValue.strCONDITION1,lngOutLength)
            				|| !DataCheckCom.checkStringDigit(commonSearchInputValue.strCONDITION2,lngOutLength)){
            			createValidate2("sprist.scm.W-00-004", commonSearchInputValue.strINDICATE_ARTICLE_NAME,null);
            		}
            	}
            }
				
			//出力情報取得
			for (int i = 0;i < inCO.intConditionCount;i++){
				EntryDataOutputListIndicateDataExtractControllerObject searchInputValue = null;
                searchInputValue = (EntryDataOutputListIndicateDataExtractControllerObject)
                												inCO.searchCondition.get(i);

                String strType = searchInputValue.strOUTPUT_FORM_DATA_TYPE_DIV;             

                // The limit for a per-column item is looked up by output setting code and the
                // item's detail number.
                lngOutLength = d_com.getOutputSetupClmLength(inCO.strOutputSettingCd, searchInputValue.strDETAIL_NO);
            	if (DataCheckCom.checkDateTypeDateTime(strType)){
            		// For date-time items, the date and time are joined with no separator before
            		// measuring. A 10-character date plus a 5-character time counts as 15 against
            		// lngOutLength. concat needs both halves to be non-null.
            		strCheckData = searchInputValue.strCONDITION1;
            		strCheckData = strCheckData.concat(searchInputValue.strCONDITION3);
                	if (!DataUtil.isNull(strCheckData) && !DataCheckCom.checkStringDigit(strCheckData,lngOutLength))
                		createValidate2("sprist.scm.W-00-004",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                	
            		// The upper bound's date and time are joined and measured in the same way as
            		// the lower bound's.
            		strCheckData = searchInputValue.strCONDITION2;
            		strCheckData = strCheckData.concat(searchInputValue.strCONDITION4);
                	if (!DataUtil.isNull(strCheckData) && !DataCheckCom.checkStringDigit(strCheckData,lngOutLength))
                		createValidate2("sprist.scm.W-00-004",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                }else{
                	// For all other types, each filled bound is measured alone. Unlike the common
                	// items above, a non-positive limit is not skipped here.
                	if (!DataUtil.isNull(searchInputValue.strCONDITION1) && !DataCheckCom.checkStringDigit(searchInputValue.strCONDITION1,lngOutLength))
                			createValidate2("sprist.scm.W-00-004",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                	if (!DataUtil.isNull(searchInputValue.strCONDITION2) && !DataCheckCom.checkStringDigit(searchInputValue.strCONDITION2,lngOutLength))
                		createValidate2("sprist.scm.W-00-004",searchInputValue.strINDICATE_ARTICLE_NAME,null);
                }
            }
		}catch(RequestException requestExp){
			throw requestExp;
		}catch(Exception e){
			this.throwScmSystemException("checkDataLength", e, "");
		}finally{
			endValidate("checkDataLength");
		}
	}
	
	/**
	 * データ範囲チェック
	 * @param inCO 入力コントローラーオブジェクト
	 * @param strOrgnCode 組織コード
	 * @throws RequestException リクエスト異常
	 * @throws SystemException システム例外
	 */
	public void checkDataRange( EntryDataOutputListOutputControllerObject inCO,String strOrgnCode) throws RequestException,SystemException{
		BigDecimal dblBefore = null;
    	BigDecimal dblAfter = null;
    	Date dtDateBefore = null;
    	Date dtDateAfter = null;
    	ArrayList orgnData = null;
    	String strType = "";
    	EntryDataOutputListIndicateDataExtractControllerObject searchInputValue = null;
    	EntryDataOutputListIndicateDataExtractControllerObject commonSearchInputValue = null;
    	try{
			startValidate("checkDataRange");
	    	
    		//共通項目条件
			for (int i = 0;i < inCO.intCommonConditionCount;i++){
	            commonSearchInputValue = (EntryDataOutputListIndicateDataExtractControllerObject)
                												inCO.commonSearchCondition.get(i);
	            strType = commonSearchInputValue.strOUTPUT_FORM_DATA_TYPE_DIV;

				//型区分が整数型の時
				if (!commonSearchInputValue.strCOMMON_ARTICLE_DIV.equals("04")
            			&& commonSearchInputValue.strOUTPUT_FORM_DATA_TYPE_DIV.equals("02")){
					//数字と判断
					dblBefore = null;
					// Both values are cleared on every pass so that a number left over from the
					// previous item is never compared.
					dblAfter = null;
					if (!DataUtil.isNull(commonSearchInputValue.strCONDITION1)){
						dblBefore = NumberUtil.toNumberTypeNull(commonSearchInputValue.strCONDITION1);
					}
					if (!DataUtil.isNull(commonSearchInputValue.strCONDITION2)){
						dblAfter = NumberUtil.toNumberTypeNull(commonSearchInputValue.strCONDITION2);
					}
					// A range is only checked when both bounds are filled and convert to numbers;
					// a single bound is always accepted.
					if (dblBefore != null && dblAfter != null){
						if (dblBefore.compareTo( dblAfter) > 0){
							createValidate2("sprist.scm.W-00-054", commonSearchInputValue.strINDICATE_ARTICLE_NAME,null);
						}
					}
				}
            }
				//出力情報取得
			for (int i = 0;i < inCO.intConditionCount;i++){
                searchInputValue = (EntryDataOutputListIndicateDataExtractControllerObject)
                												inCO.searchCondition.get(i);
				strType = searchInputValue.strOUTPUT_FORM_DATA_TYPE_DIV;
			
            	//入力形式が整数型・数字型の時
            	if (strType.equals("02")
            			|| strType.equals("03")){
					//数字と判断
					dblBefore = null;
					// Integer type 02 and numeric type 03 share this lower-greater-than-upper
					// check, which reports W-00-054.
					dblAfter = null;
					if (!DataUtil.isNull(searchInputValue.strCONDITION1)){
						dblBefore = NumberUtil.toNumberTypeNull(searchInputValue.strCONDITION1);
					}
					if (!DataUtil.isNull(searchInputValue.strCONDITION2)){
						dblAfter = NumberUtil.toNumberTypeNull(searchInputValue.strCONDITION2);
					}
					if (dblBefore != null && dblAfter != null){
						if (dblBefore.compareTo( dblAfter) > 0){
							createValidate2("sprist.scm.W-00-054", searchInputValue.strINDICATE_ARTICLE_NAME,null);
						}
					}
            	}
            	
            	//型区分が日付型の時
				if (DataCheckCom.checkDateTypeDateTime(strType)
						|| strType.equals("04")
                        || strType.equals("05")
                        || strType.equals("07")){
					// Date-time types and types 04, 05 and 07 compare CONDITION1 with CONDITION2,
					// parsed with the type code. For date-time items this compares only the date
					// parts, and the next block compares the full date and time.
					dtDateBefore = null;
					dtDateAfter = null;
					if (!DataUtil.isNull(searchInputValue.strCONDITION1)){
						dtDateBefore = DateUtil.toDateTypeByDiv(searchInputValue.strCONDITION1,strType);
					}
					if (!DataUtil.isNull(searchInputValue.strCONDITION2)){
						dtDateAfter = DateUtil.toDateTypeByDiv(searchInputValue.strCONDITION2,strType);
					}
					if (dtDateBefore != null && dtDateAfter != null){
						if (dtDateBefore.compareTo(dtDateAfter) > 0){
							createValidate2("sprist.scm.W-00-019", searchInputValue.strINDICATE_ARTICLE_NAME,null);
						}
					}
				}
				//型区分が日付時刻型の時
				if (DataCheckCom.checkDateTypeDateTime(strType)){
					dtDateBefore = null;
					dtDateAfter = null;
					if (!DataUtil.isNull(searchInputValue.strCONDITION1) && !DataUtil.isNull(searchInputValue.strCONDITION3)){
						// The date and time are joined with a single space before parsing, and
						// only when both halves are filled. A reversed range reports W-00-019,
						// which can happen in addition to the date-only report above.
						dtDateBefore = DateUtil.toDateTypeByDiv(searchInputValue.strCONDITION1.concat(" ").concat(searchInputValue.strCONDITION3),strType);
					}
					if (!DataUtil.isNull(searchInputValue.strCONDITION2) && !DataUtil.isNull(searchInputValue.strCONDITION4)){
						dtDateAfter = DateUtil.toDateTypeByDiv(searchInputValue.strCONDITION2.concat(" ").concat(searchInputValue.strCONDITION4),strType);
					}
					if (dtDateBefore != null && dtDateAfter != null){
						if (dtDateBefore.compareTo(dtDateAfter) > 0){
							createValidate2("sprist.scm.W-00-019", searchInputValue.strINDICATE_ARTICLE_NAME,null);
						}
					}
				}
				//アクセス権限区分が組織を要する区分の時
				if (inCO.strAccessAuthorityDiv.equals("02")
						|| inCO.strAccessAuthorityDiv.equals("03")){
					//組織チェック
					orgnData = null;
					// For access authority divisions 02 and 03, the organization code must resolve
					// to at least one organization as of the system date. Otherwise W-00-034 is
					// reported. The check sits inside the per-column loop, so it repeats for each
					// column and is skipped when intConditionCount is 0.
					DataGetCom dataGetCom = new DataGetCom();
					orgnData = dataGetCom.getOrgn(strOrgnCode, DateUtil.getSysDate());
					if ( orgnData == null || orgnData.size() == 0 ){
						createValidate2("sprist.scm.W-00-034","sprist.sep.label_output_access_authority_div",null);
					}
				}
			}
		}catch(RequestException requestExp){
			// Range messages from this pass are passed on to validate unchanged.
			throw requestExp;
		}catch(Exception e){
			// Lookup or parse failures are wrapped with this method's name for the log.
			this.throwScmSystemException("checkDataRange", e, "");
		}finally{
			endValidate("checkDataRange");
		}
	}
	
}
