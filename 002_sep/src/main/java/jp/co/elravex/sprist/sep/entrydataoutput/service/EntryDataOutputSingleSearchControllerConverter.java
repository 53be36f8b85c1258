/*
 * Reads the single search screen's request into an EntryDataOutputSingleSearchControllerObject.
 * The common-condition rows and the search-condition rows each get their count from a hidden count
 * parameter, capped by limitConditionCount. Each row is then read from parameters with a 1-based
 * row number in the name. Common rows become condition objects in a list. Search rows fill
 * parallel arrays that share one index. The finished object is stored in the session input area
 * under "EntryDataOutputSingleSearch" and also returned. The service controllers later read it
 * back from there.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * エントリ別データ出力機能 単発検索画面のControllerObjectへの変換時に処理を記述するクラスです。
 */
public class EntryDataOutputSingleSearchControllerConverter extends SepControllerConverter
{
	/**
	 * コンストラクター
	 * @param pController    呼び出し元サービスコントローラ
	 */
	public EntryDataOutputSingleSearchControllerConverter(SepServiceController pController)
	{
		super(pController);
	}

    /**
    * コントローラーオブジェクトへの変換処理
    * @param pobjRequest リクエストパラメータ
    * @return コントローラーオブジェクト
    * @exception SystemException
    */
	public EntryDataOutputSingleSearchControllerObject convert(HttpServletRequest pobjRequest) throws SystemException
	{
		EntryDataOutputSingleSearchControllerObject ObjControllerObject = null;

		//一時受物
		String strValue = null;

		//カウント変数
		int intCount = 0;
		int intNumberOfRowCount = 0;

		EntryDataOutputSingleSearchConditionControllerObject ObjConditionControllerObject = null;
		EntryDataOutputSingleSearchConditionControllerObject ObjConditionFormObject = null;

	    ParameterCom objParameterCom = null;

	    try
	    {
		    // startConvert must come first. The request encoding is set right after it and before
		    // any parameter is read, because the servlet API ignores an encoding set after
		    // parameters have been read.
		    startConvert();

		    //パラメタクラスの作成
		    objParameterCom = new ParameterCom();

	        //呼び出し元ControllerObjectの生成
	        ObjControllerObject = new EntryDataOutputSingleSearchControllerObject();

	        //リクエストのキャラクターエンコーディングの設定
	        pobjRequest.setCharacterEncoding(objParameterCom.getUserCharEncoding());

	        //出力設定コード
	        ObjControllerObject.strOutputSettingCd = DataUtil.toString(super.getRequestParameter(pobjRequest, "hdnOUTPUT_SETTING_CD"));

	        //帳票カテゴリーCD
	        ObjControllerObject.strFormCategoryCd = DataUtil.toString(super.getRequestParameter(pobjRequest, "hdnFORM_CATEGORY_CD"));

	        //アクセス権限区分
	        ObjControllerObject.strAccessAuthorityDiv = DataUtil.toString(super.getRequestParameter(pobjRequest, "selACCESS_AUTH_DIV"));

	        //共通検索条件数
	        intCount = limitConditionCount(pobjRequest, NumberUtil.toNumberTypeZero(super.getRequestParameter(pobjRequest, "hdnCOMMON_CONDITION_COUNT")).intValue());

	        // intCount has already been capped. A negative count becomes 0 and the loop below does
	        // not run, which leaves the list empty.
	        ObjControllerObject.commonSearchCondition = new ArrayList();
	        ObjControllerObject.intCommonConditionCount = intCount;

	        // Row i reads names suffixed i+1. For example, with a count of 2 it reads
	        // hdnCOMMON_ARTICLE_DIV1 and hdnCOMMON_ARTICLE_DIV2, plus txtCOMMON_CONDITION1_1
	        // through txtCOMMON_CONDITION2_2.
	        for(int i = 0;i < intCount;i++)
	        {
	        	// Each row starts from a fresh object whose string fields are empty. Fields that
	        	// common rows never read, such as table, column, conditions 3 and 4 and the
	        	// operator, therefore hold "" and not null.
	        	ObjConditionFormObject = getConditionFormObject();

	        	//共通項目種別区分
	        	strValue = DataUtil.toString(super.getRequestParameter(pobjRequest,"hdnCOMMON_ARTICLE_DIV" + (i + 1)));
	        	ObjConditionFormObject.strCOMMON_ARTICLE_DIV = strValue;

	        	//出力フォームデータ種別区分
	        	strValue = DataUtil.toString(super.getRequestParameter(pobjRequest,"hdnCOMMON_DATA_TYPE_DIV" + (i + 1)));
	        	ObjConditionFormObject.strOUTPUT_FORM_DATA_TYPE_DIV = strValue;

	        	//表示項目名
	        	strValue = DataUtil.toString(super.getRequestParameter(pobjRequest,"hdnCOMMON_INDICATE_ARTICLE_NAME" + (i + 1)));
	        	ObjConditionFormObject.strINDICATE_ARTICLE_NAME = strValue;

	        	//事前条件1
	        	strValue = DataUtil.toString(super.getRequestParameter(pobjRequest,"txtCOMMON_CONDITION" + (i + 1) + "_1"));
	        	ObjConditionFormObject.strCONDITION1 = strValue;

	        	//事前条件2
	        	strValue = DataUtil.toString(super.getRequestParameter(pobjRequest,"txtCOMMON_CONDITION" + (i + 1) + "_2"));
	        	ObjConditionFormObject.strCONDITION2 = strValue;

	    		//状態項目の場合は
        		if(ObjConditionFormObject.strCOMMON_ARTICLE_DIV.equals("04"))
        		{
        			// The list is rebuilt for every row whose kind is "04", and always from the
        			// same chkWF_STATUS values. If no row has that kind, this method leaves the
        			// field unassigned.
        			ObjControllerObject.aryWF_STATUS = new ArrayList();

        			//チェック項目各値を取得
        			String[] arySTATUSData = super.getRequestParameterValues(pobjRequest, "chkWF_STATUS");

        			// When no chkWF_STATUS box is sent, the values array is null and the list
        			// stays empty.
        			if(arySTATUSData != null)
        			{
        				for(int j=0; j<arySTATUSData.length; j++)
        				{
        					ObjControllerObject.aryWF_STATUS.add(arySTATUSData[j]);
        				}
        			}
        		}
        		//データ登録区分の場合は
        		if(ObjConditionFormObject.strCOMMON_ARTICLE_DIV.equals("03"))
        		{
        			// This is the same pattern for kind "03", using chkDATA_ENTRY_DIV. The list is
        			// empty when no box is sent and unassigned when no row has kind "03".
        			ObjControllerObject.aryDATA_ENTRY_DIV = new ArrayList();

        			//チェック項目各値を取得
        			String[] aryDATA_ENTRYData = super.getRequestParameterValues(pobjRequest, "chkDATA_ENTRY_DIV");

        			if(aryDATA_ENTRYData != null)
        			{
        				for(int j=0; j<aryDATA_ENTRYData.length; j++)
        				{
        					ObjControllerObject.aryDATA_ENTRY_DIV.add(aryDATA_ENTRYData[j]);
        				}
        			}
        		}

	    		//共通検索条件の配列に登録
	    		ObjControllerObject.commonSearchCondition.add(ObjConditionFormObject);
	        }

	        //検索条件数
	        ObjControllerObject.intConditionCount = limitConditionCount(pobjRequest, NumberUtil.toNumberTypeZero(super.getRequestParameter(pobjRequest, "hdnCONDITION_COUNT")).intValue());

	        ObjControllerObject.searchCondition = new ArrayList();

		    // All eight arrays get the capped count as their length, so index i holds row i+1. For
		    // example, strCondition1[1] comes from txtCONDITION2_1.
		    ObjControllerObject.strDetailNo = new String[ObjControllerObject.intConditionCount];
		    ObjControllerObject.strCondition1 = new String[ObjControllerObject.intConditionCount];
		    ObjControllerObject.strCondition2 = new String[ObjControllerObject.intConditionCount];
		    ObjControllerObject.strCondition3 = new String[ObjControllerObject.intConditionCount];
		    ObjControllerObject.strCondition4 = new String[ObjControllerObject.intConditionCount];
		    ObjControllerObject.strSearchOperatorDiv = new String[ObjControllerObject.intConditionCount];
		    ObjControllerObject.strDataTypeDiv = new String[ObjControllerObject.intConditionCount];
		    ObjControllerObject.strIndicateArticleName = new String[ObjControllerObject.intConditionCount];

		    // Each search row reads its detail number, four conditions, operator, data type and
		    // display name. Missing parameters are passed through DataUtil.toString like every
		    // other value.
		    for(int i = 0;i < ObjControllerObject.intConditionCount;i++)
		    {

		    	//登録明細No
		    	ObjControllerObject.strDetailNo[i] = DataUtil.toString(super.getRequestParameter(pobjRequest, "hdnDETAIL_NO" + (i + 1)));

		    	//事前条件1
		    	ObjControllerObject.strCondition1[i] = DataUtil.toString(super.getRequestParameter(pobjRequest, "txtCONDITION" + (i + 1) + "_1"));

		    	//事前条件2
		    	ObjControllerObject.strCondition2[i] = DataUtil.toString(super.getRequestParameter(pobjRequest, "txtCONDITION" + (i + 1) + "_2"));

		    	//事前条件3
		    	ObjControllerObject.strCondition3[i] = DataUtil.toString(super.getRequestParameter(pobjRequest, "txtCONDITION" + (i + 1) + "_3"));

		    	//事前条件4
		    	ObjControllerObject.strCondition4[i] = DataUtil.toString(super.getRequestParameter(pobjRequest, "txtCONDITION" + (i + 1) + "_4"));

		    	//検索演算子区分
		    	ObjControllerObject.strSearchOperatorDiv[i] = DataUtil.toString(super.getRequestParameter(pobjRequest, "selHEAD_SEARCH_OPERATOR_DIV" + (i + 1)));

		    	//データ種別区分
		    	ObjControllerObject.strDataTypeDiv[i] = DataUtil.toString(super.getRequestParameter(pobjRequest, "hdnDATA_TYPE_DIV" + (i + 1)));

		    	//表示項目名
		    	ObjControllerObject.strIndicateArticleName[i] = DataUtil.toString(super.getRequestParameter(pobjRequest, "hdnINDICATE_ARTICLE_NAME" + (i + 1)));

		    	ObjControllerObject.searchCondition.add(ObjConditionFormObject);
		    }

	        //ObjControllerObjectをセッションに退避する
	       getScmSession().setSessionInputValue("EntryDataOutputSingleSearch",ObjControllerObject);
	    }
	    catch (Exception obje)
		{
			//システム例外が発生した場合
			throwScmSystemException(obje);
		}
	    finally
	    {
	        // Always runs, so startConvert and endConvert stay paired even when conversion fails.
	        endConvert();
	    }

		// This is the same instance that was stored in the session. Changes the caller makes to it
		// later are visible through the session entry.
		return ObjControllerObject;
	}

	/**
	 * 検索条件数をリクエストパラメータ数の範囲に収める
	 * @param pobjRequest リクエストパラメータ
	 * @param pintCount 検索条件数
	 * @return 範囲内の検索条件数
	 */
	private int limitConditionCount(HttpServletRequest pobjRequest, int pintCount)
	{
		// A negative count gives 0, so the array sizes and loop bounds that use the result are
		// never negative.
		if(pintCount < 0)
		{
			return 0;
		}
		// This caps the count at the number of distinct parameter names in the request. For
		// example, a count of 500 with 14 parameter names yields 14.
		return Math.min(pintCount, pobjRequest.getParameterMap().size());
	}

	/**
	 * Returns a new condition object with every string field except the common kind set to "", so
	 * later reads of unused fields do not hit null.
	 */
	private EntryDataOutputSingleSearchConditionControllerObject getConditionFormObject()
	{
		EntryDataOutputSingleSearchConditionControllerObject ObjConditionFormObject = null;
		ObjConditionFormObject = new EntryDataOutputSingleSearchConditionControllerObject();

		ObjConditionFormObject.strDETAIL_NO = "";
		ObjConditionFormObject.strTBL_NAME = "";
		ObjConditionFormObject.strCLM_NAME = "";
		ObjConditionFormObject.strOUTPUT_FORM_DATA_TYPE_DIV = "";
		ObjConditionFormObject.strINDICATE_ARTICLE_NAME = "";
		ObjConditionFormObject.strCONDITION1 = "";
		ObjConditionFormObject.strCONDITION2 = "";
		ObjConditionFormObject.strCONDITION3 = "";
		ObjConditionFormObject.strCONDITION4 = "";
		ObjConditionFormObject.strOUTPUT_FORM_SEARCH_OPERATOR_DIV = "";

		return ObjConditionFormObject;
	}
}
