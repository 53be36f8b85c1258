/*
 * Builds the session view models for the entry data search screen from the request values, the
 * event result and lookups through DataGetCom and TagCom. convert fills one head model with hidden
 * codes, select tags and code lists, and with one condition row for each common and each setup
 * search article in the event result. It stores that model and an empty result model in the
 * session. getCpmditionFormObject makes a condition row with every text field blank and derives
 * the data-type division from a common article division. Exceptions are passed to
 * throwScmSystemException, and the convert log is closed in finally.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchEventResult;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchHeadFormVM;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchHeadVM;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchResultVM;

/**
 * 申請履歴（仮）画面表示クラス(ビューコンバータ) 
 *
 */
public class EntryDataSearchEntryDataSearchViewConverter extends SepViewConverter {

    /**
     * コンストラクター<BR>
     *
     * ＜処理概要＞<BR>
     * 申請履歴（仮）画面表示クラス(ビューコンバータ)の生成を行います。
     *
     * @param serviceController コントローラー
     */
    public EntryDataSearchEntryDataSearchViewConverter(SepServiceController serviceController) {
        // The controller is kept by the superclass, which gives this converter its logger and
        // session access.
        super(serviceController);
    }

    /**
     * convert<BR>
     *
     * ＜処理概要＞<BR>
     * 画面を描画します。<BR>
     * <BR>
     * <メイン処理><BR>
     * 1.新規フォームクラスに共通項目をセットします。<BR>
     * <BR>
     * <表示項目の取得><BR>
     * 2.イベント結果から表示項目新規フォームにセットします。<BR>
     * <BR>
     * 3.フォームクラスをセッションに保存します。<BR>
     * <BR>
     * <br>
     * <br>
     * @param request HTTPServletRequest
     * @param controllerObject コントローラーオブジェクト
     * @param result result 
     * @param strErrFlg strERR_FLG
     * @param hdnUSER_CD ユーザーコード
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    public void convert(HttpServletRequest request, EntryDataSearchEntryDataSearchControllerObject controllerObject, EntryDataSearchEntryDataSearchEventResult result, String strErrFlg, String hdnUSER_CD) throws SystemException, ApplicationException {

        // The locals start as null outside the try so they are in scope for the whole method.
        DataGetCom dc = null;
        EntryDataSearchHeadVM headObject = null;
        EntryDataSearchResultVM resultObject= null;
        ArrayList aryObject = null;
        ArrayList strProcessDefCd = null;

        try {
            //ロガー自動開始
            startConvert();

            // This one DataGetCom instance serves every lookup below: the authority division, both
            // code lists, the process definition codes and the code names.
            dc = new DataGetCom();

            //メイン処理
            //新規フォームクラス（Head）に共通項目をセットする
            headObject = new EntryDataSearchHeadVM();

            //新規フォームクラス（Result）に共通項目をセットする
            resultObject = new EntryDataSearchResultVM();
            
            // -------------------------------------------------------------------------------
            //初期表示処理
            // -------------------------------------------------------------------------------
            //検索条件領域---------------------------------------------------------------------------------------------------------------------------------------------

            //<hidden>
            headObject.hdnFORM_CATEGORY_CD = controllerObject.strFORM_CATEGORY_CD;
            // The category and form codes are copied unchanged into hidden fields so the next
            // request from the page carries them back.
            headObject.hdnINPUT_FORM_CD = controllerObject.strINPUT_FORM_CD;

            //<select>入力フォームバージョン
            headObject.selINPUT_FORM_VERSION_CD = TagCom.getInputFormVersionTag(controllerObject.strINPUT_FORM_CD, controllerObject.strINPUT_FORM_VERSION_CD);

            //ユーザーコード
            headObject.hdnUSER_CD = hdnUSER_CD;
            
            //<select>アクセス権限区分
            SepInputFormAuthDAOObject inputFormAuthObject = dc.getInputFormAuthDiv(controllerObject.strINPUT_FORM_CD, hdnUSER_CD, false);
            // The user's own authority division, read without the flag set (false), is passed as
            // both arguments of the tag builder.
            headObject.selINPUT_FORM_AUTH_DIV = TagCom.getAccessAuthorityDivTag(inputFormAuthObject.strINPUT_FORM_AUTH_DIV, inputFormAuthObject.strINPUT_FORM_AUTH_DIV);
            // The raw division value is also kept hidden beside the rendered select tag.
            headObject.hdnACCESS_AUTHORITY_DIV = inputFormAuthObject.strINPUT_FORM_AUTH_DIV;
            
            //<array>ワークフロー状態を取得
            headObject.aryWF_STATUS = new ArrayList();
            // getCdList returns a list of Hashtables, and only each entry's "CD" value is copied,
            // in list order; an empty list leaves aryWF_STATUS empty but not null.
            ArrayList arListData = dc.getCdList("DIV003");
            for(int i=0; i<arListData.size(); i++){
                headObject.aryWF_STATUS.add(((Hashtable)arListData.get(i)).get("CD"));
            }
            //<array>データ登録区分を取得
            headObject.aryDATA_ENTRY_DIV = new ArrayList();
            // arListData is reused for the DIV056 list and copied the same way into
            // aryDATA_ENTRY_DIV.
            arListData = dc.getCdList("DIV056");
            for(int i=0; i<arListData.size(); i++){
                headObject.aryDATA_ENTRY_DIV.add(((Hashtable)arListData.get(i)).get("CD"));
            }
            
            // 会社と組織を取得
            headObject.selCOMPANY = TagCom.getCompanyListTag(hdnUSER_CD, null, "0");
            // The company select is built for the user with "0" as the last argument, and the
            // organization, applicant code and applicant name start blank on first display.
            headObject.selORGANIZATION = "";
            //<text> 申請者
            headObject.hdnSEARCH_USER_CD = "";
            headObject.txtSEARCH_USER_NAME = "";
            
            //<text>申請先
            if(controllerObject.strPRESENT_REQUEST_FLG.equals("11")){
                // These present-request fields are set only when strPRESENT_REQUEST_FLG is "11";
                // for any other value they keep the new model's defaults. The equals call needs
                // the flag to be non-null.
                headObject.strPRESENT_REQUEST_INDICATE_NAME = "";
                headObject.selPRESENT_REQUEST_SEARCH_OPERATOR_DIV = TagCom.getSearchOperatorTag("01");
                headObject.strPRESENT_LIMIT_START_YMD = "";
                headObject.strPRESENT_LIMIT_END_YMD = "";
                headObject.strPRESENT_YMD = "";
            }
            
            aryObject = new ArrayList();
            // Any process definition code for this form version marks the workflow as used: a
            // non-empty list gives hdnWF_USE_DIV "01", an empty one gives "00".
            strProcessDefCd = dc.getProcessDefCd(controllerObject.strINPUT_FORM_CD, controllerObject.strINPUT_FORM_VERSION_CD);
            if(!strProcessDefCd.isEmpty()){
                headObject.hdnWF_USE_DIV = "01";
            }else{
                headObject.hdnWF_USE_DIV = "00";
            }

            //その他hidden
            headObject.hdnBACK_FLG = controllerObject.strBACK_FLG;
            // The back flag and present-request flag go back to the page unchanged, so the next
            // request sees the same values.
            headObject.hdnPRESENT_REQUEST_FLG = controllerObject.strPRESENT_REQUEST_FLG;

            //<input>共通検索条件
            SepInputFormCommonArticleDAOObject[] formCommonSearchCondition = result.commonSearchArticle;
            // The row array is sized exactly to result.commonSearchArticle, so zero articles give
            // an empty array and a null array would throw.
            EntryDataSearchHeadFormVM[] formCommonSearchConditionObject = new EntryDataSearchHeadFormVM[formCommonSearchCondition.length];
            for(int i=0 ; formCommonSearchCondition.length > i; i++){
                // Each common row is built from its article division, so its data type becomes
                // "01", or "02" when the division is "02". Its label is the DIV054 code name of
                // that division.
                formCommonSearchConditionObject[i] = getCpmditionFormObject(formCommonSearchCondition[i].strCOMMON_ARTICLE_DIV);
                formCommonSearchConditionObject[i].dspINDICATE_ARTICLE_NAME = DataUtil.toString(dc.getCdName("DIV054", formCommonSearchCondition[i].strCOMMON_ARTICLE_DIV));
            }
            headObject.formCommonSearchCondition = formCommonSearchConditionObject;

            //<input>固有検索条件
            SepInputFormSetupDAOObject[] formSearchCondition = result.setupSearchArticle;
            // Setup search rows match result.setupSearchArticle one for one, in the same order.
            EntryDataSearchHeadFormVM[] formSearchConditionObject = new EntryDataSearchHeadFormVM[formSearchCondition.length];
            for(int i=0 ; formSearchCondition.length > i; i++){
                // The no-argument overload gives a blank row, and the lines below then overwrite
                // its hidden fields and label with the setup article's values.
                formSearchConditionObject[i] = getCpmditionFormObject();
                formSearchConditionObject[i].hdnDETAIL_NO = DataUtil.toString(formSearchCondition[i].bdecINPUT_FORM_SETUP_DETAIL_NO);
                formSearchConditionObject[i].hdnTBL_NAME = DataUtil.toString(formSearchCondition[i].strINPUT_TBL_NAME);
                formSearchConditionObject[i].hdnCLM_NAME = DataUtil.toString(formSearchCondition[i].strINPUT_CLM_NAME);
                formSearchConditionObject[i].hdnINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(formSearchCondition[i].strINPUT_FORM_DATA_TYPE_DIV);
                formSearchConditionObject[i].dspINDICATE_ARTICLE_NAME = DataUtil.toString(formSearchCondition[i].strINDICATE_ARTICLE_NAME);
                // Each setup row's operator select is built with "01" preselected, the same value
                // used for the present-request operator.
                formSearchConditionObject[i].selINPUT_FORM_SEARCH_OPERATOR_DIV = TagCom.getSearchOperatorTag("01");
            }
            headObject.formSearchCondition = formSearchConditionObject;

            //セッションに保存
            getScmSession().setSessionOutputValue("EntryDataSearchHead", headObject);
            getScmSession().setSessionOutputValue("EntryDataSearchResult", resultObject);

        } catch (Exception e) {
            //SEPシステム例外としてログに出力
            throwScmSystemException(e);
        } finally {
            //ロガー自動終了
            endConvert();
        }
    }

    /**
     * getCpmditionFormObject<BR>
     *
     * ＜処理概要＞<BR>
     * 条件フォームクラスを取得します
     * @return 条件フォームクラス
     * @throws SystemException システム例外　
     */
    protected EntryDataSearchHeadFormVM getCpmditionFormObject() throws SystemException{
        // Delegates with an empty division; for setup rows the caller overwrites the data-type
        // division anyway.
        return getCpmditionFormObject("");
    }

    /**
     * getCpmditionFormObject<BR>
     *
     * ＜処理概要＞<BR>
     * 共通記事区分を指定して条件フォームクラスを取得します
     *
     * @param hdnCOMMON_ARTICLE_DIV hdnCOMMON_ARTICLE_DIV
     * @return EntryDataSearchHeadFormVM 申請履歴（仮）画面の表示情報
     * @throws SystemException システム例外　
     */
    protected EntryDataSearchHeadFormVM getCpmditionFormObject(String hdnCOMMON_ARTICLE_DIV) throws SystemException{
        // Declared outside the try so it can be returned after the catch.
        EntryDataSearchHeadFormVM entryDataSearchHeadFormVM = null;

        try{
            // Every field is set to "" before any branch, so the page gets empty strings rather
            // than nulls for the fields that are left unset.
            entryDataSearchHeadFormVM = new EntryDataSearchHeadFormVM();

			// 検索条件

			// <hidden>通番
			entryDataSearchHeadFormVM.hdnDETAIL_NO = "";

			// <hidden>検索条件，テーブル名，カラム名
			entryDataSearchHeadFormVM.hdnTBL_NAME = "";
			// Table and column name stay blank here; only setup rows fill them, from the setup
			// article.
			entryDataSearchHeadFormVM.hdnCLM_NAME = "";

			// <hidden>検索条件区分
			entryDataSearchHeadFormVM.hdnINPUT_FORM_DATA_TYPE_DIV = "";

			// <span>検索対象項目
			entryDataSearchHeadFormVM.dspINDICATE_ARTICLE_NAME = "";

			// <text>検索条件
			entryDataSearchHeadFormVM.txtCONDITION1 = "";
			// The four condition inputs always start empty; the search values come from what the
			// user enters on the page.
			entryDataSearchHeadFormVM.txtCONDITION2 = "";
			entryDataSearchHeadFormVM.txtCONDITION3 = "";
			entryDataSearchHeadFormVM.txtCONDITION4 = "";

			// <select>前方,後方,部分
			entryDataSearchHeadFormVM.selINPUT_FORM_SEARCH_OPERATOR_DIV = "";

			// 共通記事パターン
			entryDataSearchHeadFormVM.hdnCOMMON_ARTICLE_DIV = "";

            // Only a division that DataUtil.isNull rejects as null is stored. For example,
            // division "02" gives data type "02", while "01" or any other value keeps data type
            // "01".
            if(DataUtil.isNull(hdnCOMMON_ARTICLE_DIV) == false){

            	//共通記事パターン
                entryDataSearchHeadFormVM.hdnCOMMON_ARTICLE_DIV = hdnCOMMON_ARTICLE_DIV;
                
                //検索条件区分
				entryDataSearchHeadFormVM.hdnINPUT_FORM_DATA_TYPE_DIV = "01";

                //共通記事区分が02の場合
                if(entryDataSearchHeadFormVM.hdnCOMMON_ARTICLE_DIV.equals("02")){
    				// The "02" check compares the stored division, which equals the argument at
    				// this point.
    				entryDataSearchHeadFormVM.hdnINPUT_FORM_DATA_TYPE_DIV = "02";
                }
            }
        }catch(Exception e){
            //SEPシステム例外としてログに出力
            throwScmSystemException(e);
        }
        // If throwScmSystemException returns normally after a failure, the caller gets the object
        // as far as it was filled, or null if the constructor itself failed.
        return entryDataSearchHeadFormVM;
    }
}
