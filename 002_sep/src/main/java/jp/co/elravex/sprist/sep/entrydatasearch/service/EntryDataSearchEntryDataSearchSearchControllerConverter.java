/*
 * Turns the posted search form into an EntryDataSearchEntryDataSearchSearchControllerObject and
 * keeps it in the session, where the service controllers read it back. convert sets the request
 * encoding first and copies the fixed form fields. It adds the present-request fields only when
 * hdnPRESENT_REQUEST_FLG is "11". It then builds two lists of condition rows from numbered
 * parameters, each row starting as a blank object from getConditionFormObject. Common rows of some
 * divisions also copy their value into top-level fields, and the finished object is saved under
 * "EntryDataSearchEntryDataSearchSearch" before it is returned.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestStatusDAOObject;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * データ入力フォーム検索検索のコントローラーコンバーターです。
 */
public class EntryDataSearchEntryDataSearchSearchControllerConverter
	extends SepControllerConverter {

	/**
	 *    コンストラクタ
	 */
	public EntryDataSearchEntryDataSearchSearchControllerConverter(SepServiceController service) {
		super(service);
	}
	
	/**
	 * 検索条件入力画面のコントローラーコンバーターです。<br>
	 * 
	 * @param req  リクエスト
	 * @return  EntryDataSearchEntryDataSearchSearchControllerObject
	 * @throws SystemException
	 */
	public EntryDataSearchEntryDataSearchSearchControllerObject convert(HttpServletRequest req)
		throws SystemException {
		EntryDataSearchEntryDataSearchSearchControllerObject conser = null;
		EntryDataSearchEntryDataSearchSearchConditionControllerObject conser2 = null;
		
		
		int intCount;

		// 処理開始
		try {
			startConvert();
			ParameterCom parameterCom = new ParameterCom();

			conser = new EntryDataSearchEntryDataSearchSearchControllerObject();
			// The encoding is set before any parameter is read, because a servlet request applies
			// it only to parameters not yet parsed; moving a parameter read above this line would
			// leave every value decoded with the container default.
			req.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// 共通データ
			conser.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(req, "hdnINPUT_FORM_CD"));
			conser.strINPUT_FORM_VERSION_CD = DataUtil.toString(super.getRequestParameter(req, "selINPUT_FORM_VERSION_CD"));
			conser.strFORM_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(req, "hdnFORM_CATEGORY_CD"));
			conser.strINPUT_FORM_AUTH_DIV = DataUtil.toString(super.getRequestParameter(req, "selACCESS_AUTH_DIV"));
			conser.strWF_USE_DIV = DataUtil.toString(super.getRequestParameter(req, "hdnWF_USE_DIV"));
			conser.strPRESENT_REQUEST_FLG = DataUtil.toString(super.getRequestParameter(req, "hdnPRESENT_REQUEST_FLG"));

			// The present-request condition objects are created only in this branch, so for any
			// other flag value this method leaves them and the two present-request strings
			// unassigned.
			if (conser.strPRESENT_REQUEST_FLG.equals("11")){
				conser.sepPresentRequestCondition = new SepPresentRequestDAOObject();
				conser.sepPresentRequestStatusCondition = new SepPresentRequestStatusDAOObject();
				
				conser.strPRESENT_REQUEST_INDICATE_NAME = DataUtil.toString(super.getRequestParameter(req, "txtPRESENT_REQUEST_INDICATE_NAME"));
				conser.selPRESENT_REQUEST_SEARCH_OPERATOR_DIV = DataUtil.toString(super.getRequestParameter(req, "selPRESENT_REQUEST_SEARCH_OPERATOR_DIV"));
				conser.sepPresentRequestCondition.strPRESENT_LIMIT_START_YMD = DataUtil.toString(super.getRequestParameter(req, "txtPRESENT_LIMIT_START_YMD"));
				conser.sepPresentRequestCondition.strPRESENT_LIMIT_END_YMD = DataUtil.toString(super.getRequestParameter(req, "txtPRESENT_LIMIT_END_YMD"));
				conser.sepPresentRequestStatusCondition.strPRESENT_YMD = DataUtil.toString(super.getRequestParameter(req, "txtPRESENT_YMD"));
			}
			

			// 共通項目の検索条件の件数を取得
			intCount = NumberUtil.toNumberTypeZero(super.getRequestParameter(req, "hdnCOMMON_CONDITION_COUNT")).intValue();
			// 件数はリクエストのパラメータ数を上限とする
			intCount = Math.min(intCount, req.getParameterMap().size());
			// The count from hdnCOMMON_CONDITION_COUNT is capped by the number of distinct
			// parameter names. A posted count of 500 in a request with 40 parameters reads only 40
			// rows. A negative count reads no rows but is still stored in
			// lngCOMMON_CONDITION_COUNT.
			conser.commonSearchCondition = new ArrayList();
			conser.lngCOMMON_CONDITION_COUNT = intCount;
			
			// 共通項目の検索条件表示情報
			for(int i = 0; i < intCount; i++){
				conser2 = getConditionFormObject();
				
				// Row parameters are numbered from 1, so loop index 0 reads
				// hdnCOMMON_ARTICLE_DIV1, txtCOMMON_CONDITION1_1 and txtCOMMON_CONDITION1_2.
				conser2.strCOMMON_ARTICLE_DIV = DataUtil.toString(super.getRequestParameter(req, "hdnCOMMON_ARTICLE_DIV" + (i + 1)));
				conser2.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(super.getRequestParameter(req, "hdnCOMMON_DATA_TYPE_DIV" + (i + 1)));
				conser2.strINDICATE_ARTICLE_NAME = DataUtil.toString(super.getRequestParameter(req, "hdnCOMMON_INDICATE_ARTICLE_NAME" + (i + 1)));
				conser2.strCONDITION1 = DataUtil.toString(super.getRequestParameter(req, "txtCOMMON_CONDITION" + (i + 1) + "_1"));
				conser2.strCONDITION2 = DataUtil.toString(super.getRequestParameter(req, "txtCOMMON_CONDITION" + (i + 1) + "_2"));
				
				// ユーザの場合
				if(conser2.strCOMMON_ARTICLE_DIV.equals("03")){
					conser2.strCONDITION1 = DataUtil.toString(super.getRequestParameter(req, "hdnSEARCH_USER_CD"));
					conser.strSEARCH_USER_CD = DataUtil.toString(super.getRequestParameter(req, "hdnSEARCH_USER_CD"));
					conser.strSEARCH_USER_NAME = DataUtil.toString(super.getRequestParameter(req, "txtSEARCH_USER_NAME"));
				}
				// 内部・外部会社の場合
				if(conser2.strCOMMON_ARTICLE_DIV.equals("04")){
					conser2.strCONDITION1 = DataUtil.toString(super.getRequestParameter(req, "selCOMPANY"));
					conser.strCOMPANY = DataUtil.toString(super.getRequestParameter(req, "selCOMPANY"));
				}
				// 組織の場合
				if(conser2.strCOMMON_ARTICLE_DIV.equals("05")){
					conser2.strCONDITION1 = DataUtil.toString(super.getRequestParameter(req, "selORGANIZATION"));
					conser.strORGANIZATION = DataUtil.toString(super.getRequestParameter(req, "selORGANIZATION"));
				}
				// ワークフロー状態の場合
				if(conser2.strCOMMON_ARTICLE_DIV.equals("08")){
					// The list is rebuilt for each "08" row from every checked chkWF_STATUS value,
					// so it is assigned only when such a row exists and stays empty when no box is
					// checked.
					conser.aryWF_STATUS = new ArrayList();
					
					String strWF_STATUS[] = null;
					strWF_STATUS = super.getRequestParameterValues(req, "chkWF_STATUS");
					if (strWF_STATUS != null){
						for (int j = 0; j < strWF_STATUS.length; j++){
							conser.aryWF_STATUS.add(strWF_STATUS[j]);
						}
					}
				}
				// データ入力該当項目の場合
				if(conser2.strCOMMON_ARTICLE_DIV.equals("07")){
					// Built the same way from chkDATA_ENTRY_DIV, and only when a "07" row is
					// present.
					conser.aryDATA_ENTRY_DIV = new ArrayList();
					
					String strDATA_ENTRY_DIV[] = null;
					strDATA_ENTRY_DIV = super.getRequestParameterValues(req, "chkDATA_ENTRY_DIV");
					if (strDATA_ENTRY_DIV != null){
						for (int j = 0; j < strDATA_ENTRY_DIV.length; j++){
							conser.aryDATA_ENTRY_DIV.add(strDATA_ENTRY_DIV[j]);
						}
					}
				}
				
				// Every row is added whatever its division, so the list size equals the capped
				// count.
				conser.commonSearchCondition.add(conser2);
			}
			
			// データ入力フォームファイル検索条件表示情報の件数を取得
			intCount = NumberUtil.toNumberTypeZero(super.getRequestParameter(req, "hdnCONDITION_COUNT")).intValue();
			// 件数はリクエストのパラメータ数を上限とする
			intCount = Math.min(intCount, req.getParameterMap().size());
			// The same cap applies to hdnCONDITION_COUNT: a count of 12 with 80 parameters reads
			// 12 rows, and 100 with 80 parameters reads 80.
			conser.searchCondition = new ArrayList();
			conser.lngCONDITION_COUNT = intCount;
			
			// データ入力フォームファイル検索条件表示情報
			for(int i = 0; i < intCount; i++){
				conser2 = getConditionFormObject();
				
				// Form rows use the same 1-based suffix as common rows, so index 0 reads
				// hdnDETAIL_NO1, txtCONDITION1_1 to txtCONDITION1_4 and
				// selHEAD_SEARCH_OPERATOR_DIV1.
				conser2.strDETAIL_NO = DataUtil.toString(super.getRequestParameter(req, "hdnDETAIL_NO" + (i + 1)));
				conser2.strCONDITION1 = DataUtil.toString(super.getRequestParameter(req, "txtCONDITION" + (i + 1) + "_1"));
				conser2.strCONDITION2 = DataUtil.toString(super.getRequestParameter(req, "txtCONDITION" + (i + 1) + "_2"));
				conser2.strCONDITION3 = DataUtil.toString(super.getRequestParameter(req, "txtCONDITION" + (i + 1) + "_3"));
				conser2.strCONDITION4 = DataUtil.toString(super.getRequestParameter(req, "txtCONDITION" + (i + 1) + "_4"));
				conser2.strINPUT_FORM_SEARCH_OPERATOR_DIV = DataUtil.toString(super.getRequestParameter(req, "selHEAD_SEARCH_OPERATOR_DIV" + (i + 1)));
				conser2.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(super.getRequestParameter(req, "hdnDATA_TYPE_DIV" + (i + 1)));
				conser2.strINDICATE_ARTICLE_NAME = DataUtil.toString(super.getRequestParameter(req, "hdnINDICATE_ARTICLE_NAME" + (i + 1)));
				
				conser.searchCondition.add(conser2);
			}
			
			conser.strBACK_FLG = DataUtil.toString(super.getRequestParameter(req, "hdnBACK_FLG"));

			// The object is stored here, before the calling controller validates it, so even
			// rejected input is in the session for the error-after controller.
			getScmSession().setSessionInputValue("EntryDataSearchEntryDataSearchSearch", conser); 
			
		}	catch(Exception e) {
				// Any exception above, including one from the encoding call, goes to
				// throwScmSystemException. endConvert runs in every case and pairs with
				// startConvert at the top.
				throwScmSystemException(e);
		}	finally {
				endConvert();
		}
		return conser;
	}
	
	/**
	 * 検索条件情報の構造体を取得します。<br>
	 * 
	 * @return 検索条件情報の構造体
	 */
	private EntryDataSearchEntryDataSearchSearchConditionControllerObject getConditionFormObject(){
		
		EntryDataSearchEntryDataSearchSearchConditionControllerObject conser = null;
		
		// Every field starts as an empty string, so fields a row type never reads are empty rather
		// than unassigned when the object reaches the validator and event. Examples are
		// strDETAIL_NO and strCONDITION3 for common rows, and the table and column names for both
		// row types.
		conser = new EntryDataSearchEntryDataSearchSearchConditionControllerObject();
		// 見出し項目のフォーム構造体

		// 内部保持データ
		conser.strDETAIL_NO = "";                                                                     // 見出し項目・明細順
		// テンポラリでの補足情報
		conser.strTBL_NAME = "";                                                                   // テーブル名
		conser.strCLM_NAME = "";                                                                   // カラム名
		// 一般データ
		conser.strINPUT_FORM_DATA_TYPE_DIV = "";                    // 見出し項目・データ区分
		conser.strINDICATE_ARTICLE_NAME = "";                         // 見出し項目・項目名
		conser.strCONDITION1 = "";                                                // 検索条件１
		conser.strCONDITION2 = "";                                                // 検索条件２
		conser.strCONDITION3 = "";                                                // 検索条件３
		conser.strCONDITION4 = "";                                                // 検索条件４
		conser.strINPUT_FORM_SEARCH_OPERATOR_DIV = "";                   // 見出し項目・検索演算子区分
		conser.strAUTO_NO_TIMING_DIV = "";                                // 自動採番タイミング区分
		
		// フローコード指定の場合使用
		conser.strPROCESS_DEF_CD = "";

		// ミドルとスマートでの補足情報
		conser.strINPUT_FORM_PROCESS_CD = "";                            // 業務処理内部コード
		conser.strAUTO_NO_ACTIVITY_CD = "";                                 // 自動採番行動内部コード
		conser.strINPUT_FORM_AUTO_NO_DETAIL_NO = "";				// 自動採番明細番号

		return conser;
	}
	
}
