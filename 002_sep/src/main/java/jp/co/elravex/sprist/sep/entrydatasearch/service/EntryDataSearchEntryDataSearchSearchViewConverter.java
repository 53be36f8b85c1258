/*
 * Turns the outcome of an entry data search into two view models for the search screen and stores
 * them in the session. The convert method first rebuilds the header model from the posted values
 * and the event result: form and version tags, access authority, workflow status and data entry
 * checkboxes, company and organization lists, and the common and title item search conditions.
 * Only when the search returned rows does it build the result columns and one result form per row.
 * Each row gets view, update and delete flags from getEnableFlg, and, when present request linkage
 * flag "11" is set, present request values formatted through getDispPresentLimit. startConvert
 * runs first, endConvert always runs last, and any exception goes to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchEntryDataSearchSearchDAOObject;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchSearchEventResult;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchHeadFormVM;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchHeadVM;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchResultFormVM;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchResultIndicateArticleFormVM;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchResultVM;

/**
 * データ検索のコンバータクラス。
 */
public class EntryDataSearchEntryDataSearchSearchViewConverter extends EntryDataSearchEntryDataSearchViewConverter {

    /**
     * コンストラクタ。
     * @param controller サービスコントローラ
     */
    public EntryDataSearchEntryDataSearchSearchViewConverter(SepServiceController controller) {
        // Hands the service controller to the parent converter; startConvert, endConvert,
        // getScmSession, getCpmditionFormObject and throwScmSystemException are not declared in
        // this class and are inherited.
        super(controller);
    }

    /**
     * 【データ検索】
     * @param request リクエスト情報(JSP側から取得出来る画面表示情報)
     * @param externalControllerObject コントロール層からサービス層に渡すパラメータ。JSPから送られてきた値。
     * @param eventObject イベント処理結果
     * @param hdnUSER_CD ユーザーCD
     */
    public void convert(HttpServletRequest request,
            EntryDataSearchEntryDataSearchSearchControllerObject externalControllerObject,
            EntryDataSearchEntryDataSearchSearchEventResult eventObject,
            String hdnUSER_CD) throws SystemException {
        // Header model for the search condition area; it is stored in the session under
        // "EntryDataSearchHead" at the end of convert.
        EntryDataSearchHeadVM headViewModel = null;

        EntryDataSearchHeadFormVM[] formCommonSearchCondition = null;
        EntryDataSearchResultVM resultViewModel = null;
        // Stays null unless the search returns at least one row, so in that case the result model
        // carries a null row array.
        EntryDataSearchResultFormVM[] formSearchResult = null;
        SepInputFormCommonArticleDAOObject[] daoObjectCommonArticle = null;
        SepInputFormSetupDAOObject[] daoObjectSetupArticle = null;

        // 共通モジュール
        DataGetCom dataGetCom = null;
        MasterGetCom masterGetCom = null;

        String strINPUT_FORM_CD_Script = "";

        String strINPUT_FORM_VERSION_CD_Script = "";

        String strTBL_NAME_Script = "";

        String strUserCd_Login = "";

        // Loop index shared by most loops in this method; each loop resets it to zero before use.
        int i = 0;

        // All work runs inside one try block. Any exception, including a NullPointerException from
        // a null flag or array, is passed to throwScmSystemException, and endConvert in finally
        // runs whether or not the conversion succeeds.
        try {
            // 開始処理
            startConvert();

            // Helper for code lists, code names, authority and organization lookups; one instance
            // serves the whole conversion.
            dataGetCom = new DataGetCom();

            headViewModel = new EntryDataSearchHeadVM();
            resultViewModel = new EntryDataSearchResultVM();
            // Used only in the row loop, to read the data extraction settings of each row's form
            // version.
            masterGetCom = new MasterGetCom();

            headViewModel.hdnFORM_CATEGORY_CD = externalControllerObject.strFORM_CATEGORY_CD;
            headViewModel.hdnINPUT_FORM_CD = externalControllerObject.strINPUT_FORM_CD;

            // 入力フォームバージョンを取得しタグを生成
            headViewModel.selINPUT_FORM_VERSION_CD
                = TagCom.getInputFormVersionTag(externalControllerObject.strINPUT_FORM_CD,
                        externalControllerObject.strINPUT_FORM_VERSION_CD);

            headViewModel.hdnUSER_CD = hdnUSER_CD;

            // アクセス権区分を取得してタグを生成し、アクセス権区分を非表示項目に設定
            SepInputFormAuthDAOObject daoObjectAuth
                = dataGetCom.getInputFormAuthDiv(externalControllerObject.strINPUT_FORM_CD, hdnUSER_CD, false);

            // The tag is built from the user's authority division for this form, with the value
            // posted from the screen passed as the second argument.
            headViewModel.selINPUT_FORM_AUTH_DIV = TagCom.getAccessAuthorityDivTag(
                    daoObjectAuth.strINPUT_FORM_AUTH_DIV, externalControllerObject.strINPUT_FORM_AUTH_DIV);

            // The user's authority division for the form is also kept as a plain value next to the
            // tag.
            headViewModel.hdnACCESS_AUTHORITY_DIV = daoObjectAuth.strINPUT_FORM_AUTH_DIV;

            headViewModel.hdnUSER_CD = hdnUSER_CD;

            // プレゼント依頼連携フラグ
            headViewModel.hdnPRESENT_REQUEST_FLG = externalControllerObject.strPRESENT_REQUEST_FLG;

            //ワークフロー状態
            if (eventObject.blnDeleteFlg) {
                // When the event result flags a deletion, the workflow status checkboxes are reset
                // to every code in code list DIV003, so all statuses are checked again. Otherwise
                // the posted selection is kept as is.
                headViewModel.aryWF_STATUS = new ArrayList();

                ArrayList aryListCd = dataGetCom.getCdList("DIV003");

                // チェックを設定する
                for (i = 0; i < aryListCd.size(); i++) {
                    // Each code list entry is a Hashtable; only its "CD" value is collected.
                    headViewModel.aryWF_STATUS.add(((Hashtable) aryListCd.get(i)).get("CD"));
                }
            } else {
                // The same list reference from the controller object is reused rather than copied.
                headViewModel.aryWF_STATUS = externalControllerObject.aryWF_STATUS;
            }

            headViewModel.hdnWF_USE_DIV = externalControllerObject.strWF_USE_DIV;

            // データ登録区分
            if (eventObject.blnDeleteFlg) {
                // Same reset rule as the workflow status: after a deletion every code of list
                // DIV056 is checked; otherwise the posted data entry divisions are kept.
                headViewModel.aryDATA_ENTRY_DIV = new ArrayList();

                ArrayList aryListCd = dataGetCom.getCdList("DIV056");

                // チェックを設定する
                for (i = 0; i < aryListCd.size(); i++) {
                    headViewModel.aryDATA_ENTRY_DIV.add(((Hashtable) aryListCd.get(i)).get("CD"));
                }
            } else {
                headViewModel.aryDATA_ENTRY_DIV = externalControllerObject.aryDATA_ENTRY_DIV;
            }

            //会社リストを生成
            headViewModel.selCOMPANY = TagCom.getCompanyListTag(hdnUSER_CD, externalControllerObject.strCOMPANY, "0");

            //入力フォーム起案者の組織部門タグを生成
            if (!DataUtil.isNull(externalControllerObject.strCOMPANY)) {
                // The organization list depends on a chosen company, so it is built only when a
                // company value was posted. Otherwise selORGANIZATION keeps whatever default the
                // view model has.
                headViewModel.selORGANIZATION = TagCom.getOrganizationListTag(hdnUSER_CD
                            , externalControllerObject.strCOMPANY
                            , externalControllerObject.strORGANIZATION
                            , "0");
            }

            // 入力フォーム起案者ＣＤ
            headViewModel.hdnSEARCH_USER_CD = externalControllerObject.strSEARCH_USER_CD;

            // 入力フォーム起案者名称
            headViewModel.txtSEARCH_USER_NAME = externalControllerObject.strSEARCH_USER_NAME;

            // 差し戻しフラグ
            headViewModel.hdnBACK_FLG = externalControllerObject.strBACK_FLG;

            // プレゼント依頼連携する場合
            if (headViewModel.hdnPRESENT_REQUEST_FLG.equals("11")) {
                // プレゼント依頼名称
                headViewModel.strPRESENT_REQUEST_INDICATE_NAME = externalControllerObject.strPRESENT_REQUEST_INDICATE_NAME;

                // プレゼント依頼作成区分
                headViewModel.selPRESENT_REQUEST_SEARCH_OPERATOR_DIV
                    = TagCom.getSearchOperatorTag(externalControllerObject.selPRESENT_REQUEST_SEARCH_OPERATOR_DIV);

                // プレゼント希望 From
                headViewModel.strPRESENT_LIMIT_START_YMD = externalControllerObject.sepPresentRequestCondition.strPRESENT_LIMIT_START_YMD;

                // プレゼント希望 To
                headViewModel.strPRESENT_LIMIT_END_YMD = externalControllerObject.sepPresentRequestCondition.strPRESENT_LIMIT_END_YMD;

                // プレゼント日
                headViewModel.strPRESENT_YMD = externalControllerObject.sepPresentRequestStatusCondition.strPRESENT_YMD;
            }

            // 共通項目検索項目
            daoObjectCommonArticle = eventObject.commonSearchArticle_;

            // Common item search rows come from the event result; when that array is null, the
            // header receives a null common condition array.
            if (daoObjectCommonArticle != null) {
                // One form per common item, in the event's order. getCpmditionFormObject chooses
                // the form from the common item division, and the label comes from code list
                // DIV054.
                formCommonSearchCondition = new EntryDataSearchHeadFormVM[daoObjectCommonArticle.length];

                // Posted values are reused only when a condition exists at the same index and
                // carries the same common item division. The inner loop runs
                // lngCOMMON_CONDITION_COUNT times, so with a count of zero no posted value is
                // copied and the form keeps empty conditions.
                for (i = 0; i < daoObjectCommonArticle.length; i++) {
                    // 検索条件フォームを取得
                    formCommonSearchCondition[i]
                        = getCpmditionFormObject(daoObjectCommonArticle[i].strCOMMON_ARTICLE_DIV);

                    // 指摘項目名称
                    formCommonSearchCondition[i].dspINDICATE_ARTICLE_NAME
                        = DataUtil.toString(dataGetCom.getCdName("DIV054", daoObjectCommonArticle[i].strCOMMON_ARTICLE_DIV));

                    // 条件
                    if (i < externalControllerObject.commonSearchCondition.size()) {
                        // 入力フォームの分だけ検索値を取得
                        for (int j = 0; j < externalControllerObject.lngCOMMON_CONDITION_COUNT; j++) {
                            // 検索条件
                            EntryDataSearchEntryDataSearchSearchConditionControllerObject tmp
                                = (EntryDataSearchEntryDataSearchSearchConditionControllerObject) externalControllerObject.commonSearchCondition.get(i);

                            // 共通項目区分が同じ場合
                            if (daoObjectCommonArticle[i].strCOMMON_ARTICLE_DIV.equals(tmp.strCOMMON_ARTICLE_DIV)) {
                                // 入力データタイプ区分
                                formCommonSearchCondition[i].hdnINPUT_FORM_DATA_TYPE_DIV
                                    = tmp.strINPUT_FORM_DATA_TYPE_DIV;

                                // 条件１
                                formCommonSearchCondition[i].txtCONDITION1
                                    = tmp.strCONDITION1;

                                // 条件２
                                formCommonSearchCondition[i].txtCONDITION2
                                    = tmp.strCONDITION2;

                                // 条件３
                                formCommonSearchCondition[i].txtCONDITION3
                                    = tmp.strCONDITION3;

                                // 条件４
                                formCommonSearchCondition[i].txtCONDITION4
                                    = tmp.strCONDITION4;

                                // Leaves the inner loop once the matching condition has been
                                // copied.
                                break;
                            }
                        }
                    }
                }
            }

            // Common item conditions go to formCommonSearchCondition; title item conditions go to
            // formSearchCondition below.
            headViewModel.formCommonSearchCondition = formCommonSearchCondition;

            // Clears the local so the same variable can be reused for the title items. Without
            // this, a null title item array would leave the common forms assigned to
            // formSearchCondition as well.
            formCommonSearchCondition = null;

            // タイトル項目検索項目
            daoObjectSetupArticle = eventObject.setupSearchArticle_;

            if (daoObjectSetupArticle != null) {
                // Title item forms are matched to posted conditions by position only: condition i
                // fills form i. For example, with three title items and two posted conditions, the
                // third form keeps empty conditions and no operator tag.
                formCommonSearchCondition = new EntryDataSearchHeadFormVM[daoObjectSetupArticle.length];

                for (i = 0; i < daoObjectSetupArticle.length; i++) {
                    // Every title item uses the parameterless form; detail number, table, column,
                    // data type and label are then copied from the setup record.
                    formCommonSearchCondition[i] = getCpmditionFormObject();

                    // 詳細NO
                    formCommonSearchCondition[i].hdnDETAIL_NO
                        = DataUtil.toString(daoObjectSetupArticle[i].bdecINPUT_FORM_SETUP_DETAIL_NO);

                    // テーブル名
                    formCommonSearchCondition[i].hdnTBL_NAME
                        = DataUtil.toString(daoObjectSetupArticle[i].strINPUT_TBL_NAME);

                    // カラム名
                    formCommonSearchCondition[i].hdnCLM_NAME
                        = DataUtil.toString(daoObjectSetupArticle[i].strINPUT_CLM_NAME);

                    // 入力データタイプ区分
                    formCommonSearchCondition[i].hdnINPUT_FORM_DATA_TYPE_DIV
                        = DataUtil.toString(daoObjectSetupArticle[i].strINPUT_FORM_DATA_TYPE_DIV);

                    // 指摘項目名称
                    formCommonSearchCondition[i].dspINDICATE_ARTICLE_NAME
                        = DataUtil.toString(daoObjectSetupArticle[i].strINDICATE_ARTICLE_NAME);

                    // 条件
                    if (i < externalControllerObject.searchCondition.size()) {
                        // 検索値を取得
                        EntryDataSearchEntryDataSearchSearchConditionControllerObject tmp
                            = (EntryDataSearchEntryDataSearchSearchConditionControllerObject) externalControllerObject.searchCondition.get(i);

                        // 条件１
                        formCommonSearchCondition[i].txtCONDITION1 = tmp.strCONDITION1;

                        // 条件２
                        formCommonSearchCondition[i].txtCONDITION2 = tmp.strCONDITION2;

                        // 条件３
                        formCommonSearchCondition[i].txtCONDITION3 = tmp.strCONDITION3;

                        // 条件４
                        formCommonSearchCondition[i].txtCONDITION4 = tmp.strCONDITION4;

                        // 検索条件
                        formCommonSearchCondition[i].selINPUT_FORM_SEARCH_OPERATOR_DIV
                            = TagCom.getSearchOperatorTag(tmp.strINPUT_FORM_SEARCH_OPERATOR_DIV);
                    }
                }
            }

            // Null when the event carried no title item search articles.
            headViewModel.formSearchCondition = formCommonSearchCondition;

            // Search result rows; each carries its own column name list, values and row keys.
            EntryDataSearchEntryDataSearchSearchDAOObject[] daoObject = eventObject.daoObject;

            // データ検索結果の処理
            resultViewModel.hdnINPUT_FORM_CD = externalControllerObject.strINPUT_FORM_CD;

            // formSearchResult is still null at this point; the built rows are assigned after the
            // result loop.
            resultViewModel.formSearchResult = formSearchResult;

            // PDF作成機能使用区分
            resultViewModel.hdnPDF_MAKE_USE_DIV = eventObject.strPdfMakeUseDiv;

            // ユーザーCD
            resultViewModel.hdnUserCd = hdnUSER_CD;

            if (daoObject != null && daoObject.length > 0) {
                // 検索結果のフロー指摘項目の位置
                String strClm09 = "SEP_COLC09".toLowerCase();
                // Position of the flow item column, looked up in lower case in the first row's
                // column list. ArrayList.indexOf gives -1 when that column is not among the
                // displayed columns.
                resultViewModel.lngFlowIndicatePosition = daoObject[0].aryClmName.indexOf(strClm09);
            }

            // Columns, permissions and rows are built only when the search returned rows. With no
            // rows, formSetupIndicateArticle is left unset and formSearchResult stays null.
            if (daoObject != null && daoObject.length > 0) {
                // Collects the result column headers in display order: common items, then title
                // items, then the three present request columns.
                ArrayList aryList = new ArrayList();

                // 共通項目表示項目
                SepInputFormCommonArticleDAOObject[] commonArticleDaoObject = eventObject.commonIndicateArticle_;

                if (commonArticleDaoObject != null) {
                    // Column names are taken from eventObject.aryClmName by position, so that list
                    // must begin with the common item columns in the same order as
                    // commonIndicateArticle_. Common columns are always given data type "01".
                    for (i = 0; i < commonArticleDaoObject.length; i++) {
                        EntryDataSearchResultIndicateArticleFormVM temp = new EntryDataSearchResultIndicateArticleFormVM();

                        // 指摘項目名称
                        temp.dspINDICATE_ARTICLE_NAME
                            = DataUtil.toString(dataGetCom.getCdName("DIV054", commonArticleDaoObject[i].strCOMMON_ARTICLE_DIV));

                        // カラム名
                        temp.hdnCLM_NAME = (String) eventObject.aryClmName.get(i);

                        // 入力データタイプ区分
                        temp.hdnINPUT_FORM_DATA_TYPE_DIV = "01";

                        // 共通項目区分
                        temp.hdnCOMMON_ARTICLE_DIV = commonArticleDaoObject[i].strCOMMON_ARTICLE_DIV;

                        aryList.add(temp);
                    }
                }

                // タイトル項目表示項目
                SepInputFormSetupDAOObject[] setupArticleDaoObject = eventObject.setupIndicateArticle_;

                if (setupArticleDaoObject != null) {
                    // 共通項目のカラム名の後に続く
                    int commonCount = (commonArticleDaoObject != null) ? commonArticleDaoObject.length : 0;

                    // Title columns continue after the common ones in aryClmName. With two common
                    // items, title item 0 reads index 2 and title item 1 reads index 3; with no
                    // common items they start at index 0.
                    for (i = 0; i < setupArticleDaoObject.length; i++) {
                        EntryDataSearchResultIndicateArticleFormVM temp = new EntryDataSearchResultIndicateArticleFormVM();

                        // 指摘項目名称
                        temp.dspINDICATE_ARTICLE_NAME = setupArticleDaoObject[i].strINDICATE_ARTICLE_NAME;

                        // カラム名
                        temp.hdnCLM_NAME = (String) eventObject.aryClmName.get(
                            commonCount + i);

                        // 入力データタイプ区分
                        temp.hdnINPUT_FORM_DATA_TYPE_DIV = setupArticleDaoObject[i].strINPUT_FORM_DATA_TYPE_DIV;

                        aryList.add(temp);
                    }
                }

                // プレゼント依頼連携する場合
                if (headViewModel.hdnPRESENT_REQUEST_FLG.equals("11")) {
                    // 指摘項目名称の追加
                    EntryDataSearchResultIndicateArticleFormVM temp = new EntryDataSearchResultIndicateArticleFormVM();

                    // 指摘項目名称
                    temp.dspINDICATE_ARTICLE_NAME = DataGetCom.getMessage("sprist.sep.label_presentrequest_present_request_name");

                    // カラム名
                    temp.hdnCLM_NAME = "INDICATE_NAME";

                    // 入力データタイプ区分
                    temp.hdnINPUT_FORM_DATA_TYPE_DIV = "01";

                    // The present request columns use fixed column names instead of entries of
                    // aryClmName. They are appended last, so they line up with the three values
                    // appended to each row's strVALUE further down.
                    aryList.add(temp);

                    // プレゼント希望の追加
                    EntryDataSearchResultIndicateArticleFormVM temp2 = new EntryDataSearchResultIndicateArticleFormVM();

                    // 指摘項目名称
                    temp2.dspINDICATE_ARTICLE_NAME = DataGetCom.getMessage("sprist.sep.label_presentrequest_present_request_create_div");

                    // カラム名
                    temp2.hdnCLM_NAME = "PRESENT_LIMIT_START_YMD";

                    // 入力データタイプ区分
                    temp2.hdnINPUT_FORM_DATA_TYPE_DIV = "01";

                    // The second fixed column holds the present limit text built by
                    // getDispPresentLimit.
                    aryList.add(temp2);

                    // プレゼント日の追加
                    EntryDataSearchResultIndicateArticleFormVM temp3 = new EntryDataSearchResultIndicateArticleFormVM();

                    // 指摘項目名称
                    temp3.dspINDICATE_ARTICLE_NAME = DataGetCom.getMessage("sprist.sep.label_presentrequest_date");

                    // カラム名
                    temp3.hdnCLM_NAME = "PRESENT_YMD";

                    // 入力データタイプ区分
                    temp3.hdnINPUT_FORM_DATA_TYPE_DIV = "01";

                    // The third fixed column holds the present date formatted as yyyy/MM/dd.
                    aryList.add(temp3);
                }

                EntryDataSearchResultIndicateArticleFormVM[] formSetupIndicateArticle
                    = new EntryDataSearchResultIndicateArticleFormVM[aryList.size()];

                // toArray fills the presized array, giving a typed array with exactly
                // aryList.size() headers.
                formSetupIndicateArticle
                    = (EntryDataSearchResultIndicateArticleFormVM[]) aryList.toArray(formSetupIndicateArticle);

                resultViewModel.formSetupIndicateArticle = formSetupIndicateArticle;

                String strMaxAuthDiv01;
                String strMaxAuthDiv02;
                String strMaxAuthDiv03;

                // The user's maximum authority division for this form is read once per call for
                // each of the kinds "01", "02" and "03". These feed the view, update and delete
                // flags of every row below, instead of being queried per row.
                strMaxAuthDiv01
                            = DataUtil.toString(dataGetCom.getInputFormMaxAuthDiv(
                                                        externalControllerObject.strINPUT_FORM_CD
                                                      , "01"
                                                      , hdnUSER_CD
                                                      , false));

                strMaxAuthDiv02
                            = DataUtil.toString(dataGetCom.getInputFormMaxAuthDiv(
                                                        externalControllerObject.strINPUT_FORM_CD
                                                      , "02"
                                                      , hdnUSER_CD
                                                      , false));

                strMaxAuthDiv03
                        = DataUtil.toString(dataGetCom.getInputFormMaxAuthDiv(
                                                    externalControllerObject.strINPUT_FORM_CD
                                                  , "03"
                                                  , hdnUSER_CD
                                                  , false));

                // ログインユーザーを組織部門ごとに管理者フラグで分類した組織部門リストを取得（会社ＣＤ、組織部門ＣＤ）
                ArrayList aryOrgn = dataGetCom.getOrgn(hdnUSER_CD, DateUtil.getSysDate());

                // ログインユーザーがフォロワーになっている組織部門ＣＤリストを取得
                ArrayList aryOrgnFollowerUser = dataGetCom.getOrgnFollowerUser(hdnUSER_CD, DateUtil.getSysDate());

                // One result form per returned row, in the same order as the rows.
                formSearchResult = new EntryDataSearchResultFormVM[daoObject.length];

                // 検索結果
                for (i = 0; i < daoObject.length; i++) {
                    // Each row's view, update and delete flags are "1" or "0" from getEnableFlg.
                    // The flags compare the row's entry user, company and organization against the
                    // login user's authority divisions, organizations and follower organizations,
                    // both fetched once above with the current system date.
                    formSearchResult[i] = new EntryDataSearchResultFormVM();

                    // Row keys and status values are copied unchanged; only the history number is
                    // converted to text.
                    formSearchResult[i].hdnINPUT_FORM_VERSION_CD = daoObject[i].strINPUT_FORM_VERSION_CD;
                    formSearchResult[i].hdnPTTN_NO = daoObject[i].strPTTN_NO;
                    formSearchResult[i].hdnHISTORY_NO = DataUtil.toString(daoObject[i].bdecHISTORY_NO);
                    formSearchResult[i].hdnDATA_ENTRY_DIV = daoObject[i].strDATA_ENTRY_DIV;
                    formSearchResult[i].hdnINPUT_FORM_ENTRY_USER_CD = daoObject[i].strINPUT_FORM_ENTRY_USER_CD;
                    formSearchResult[i].hdnLAST_UPDATE_YMDHMS = daoObject[i].strLAST_UPDATE_YMDHMS;
                    formSearchResult[i].hdnPTTN_SITUATION_FLG = daoObject[i].strPTTN_SITUATION_FLG;
                    formSearchResult[i].hdnWF_USE_DIV = daoObject[i].strWF_USE_DIV;
                    formSearchResult[i].hdnPROCESS_CD = daoObject[i].strPROCESS_CD;
                    formSearchResult[i].hdnPROCESS_DEF_CD = daoObject[i].strPROCESS_DEF_CD;
                    formSearchResult[i].hdnPROCESS_VERSION_CD = daoObject[i].strPROCESS_VERSION_CD;
                    formSearchResult[i].hdnINPUT_FORM_CD = daoObject[i].strINPUT_FORM_CD;

                    // システムパラメータ値
                    formSearchResult[i].hdnSYS_PARAMETER_VALUE = daoObject[i].strSYS_PARAMETER_VALUE;

                    // キャンセルフラグ
                    formSearchResult[i].hdnCANCEL_PTTN_FLG = daoObject[i].strCANCEL_PTTN_FLG;

                    // プレゼント依頼連携する場合
                    if (externalControllerObject.strPRESENT_REQUEST_FLG.equals("11")) {
                        // プレゼント依頼名称
                        formSearchResult[i].strPresentRequestINDICATE_NAME = daoObject[i].strPresentRequestINDICATE_NAME;

                        // プレゼント希望の取得
                        formSearchResult[i].strPRESENT_LIMIT
                            = getDispPresentLimit(DataUtil.toString(daoObject[i].daoObjectPresentRequestSearch.strPRESENT_LIMIT_START_YMD)
                                              , DataUtil.toString(daoObject[i].daoObjectPresentRequestSearch.strPRESENT_LIMIT_END_YMD));

                        // プレゼント日の取得
                        formSearchResult[i].strPRESENT_YMD
                            = DateUtil.toDateFormat(DataUtil.toString(daoObject[i].daoObjectPresentRequestStatus.strPRESENT_YMD), "yyyy/MM/dd");

                        // プレゼント依頼コード
                        formSearchResult[i].hdnPRESENT_REQUEST_CD
                            = DataUtil.toString(daoObject[i].daoObjectPresentRequestStatus.strPRESENT_REQUEST_CD);
                    }

                    // 指摘項目値
                    formSearchResult[i].strVALUE = daoObject[i].strValue;

                    // プレゼント依頼連携する場合
                    if (externalControllerObject.strPRESENT_REQUEST_FLG.equals("11")) {
                        // 指摘項目名称の追加
                        String[] temp = new String[daoObject[i].strValue.length + 3];

                        // Copies the original values, then appends present request name, present
                        // limit and present date at indices length, length+1 and length+2. For
                        // example, five values become eight, with the extras at 5, 6 and 7,
                        // matching the three fixed columns appended to the header list.
                        for (int j = 0; j < daoObject[i].strValue.length; j++) {
                            temp[j] = daoObject[i].strValue[j];
                        }

                        temp[daoObject[i].strValue.length] = formSearchResult[i].strPresentRequestINDICATE_NAME;

                        // プレゼント希望の追加
                        temp[daoObject[i].strValue.length + 1] = formSearchResult[i].strPRESENT_LIMIT;

                        // プレゼント日の追加
                        temp[daoObject[i].strValue.length + 2] = formSearchResult[i].strPRESENT_YMD;

                        // Replaces the row's values with the extended array. The column lookups
                        // below index into it, and their positions stay valid because the extras
                        // are only appended.
                        formSearchResult[i].strVALUE = temp;
                    }

                    formSearchResult[i].blnExistPdf = daoObject[i].blnExistPdf;

                    // ワークフロー状態
                    formSearchResult[i].hdnWF_STATUS = daoObject[i].strWF_STATUS;

                    // ワークフロー状態項目が一般項目に存在すれば変換
                    String strClm08 = "SEP_COLC08".toLowerCase();
                    // If the workflow status column sep_colc08 is among this row's columns, its
                    // raw value at that index is replaced by the status name from
                    // TagCom.getWfStatusName. Otherwise the value stays as returned.
                    int i08 = daoObject[i].aryClmName.indexOf(strClm08);

                    if (i08 >= 0) {
                        formSearchResult[i].strVALUE[i08] = TagCom.getWfStatusName(daoObject[i].strWF_STATUS);
                    }

                    // データ登録区分が一般項目に存在すれば変換
                    String strClm07 = "SEP_COLC07".toLowerCase();
                    // In the same way, the data entry column sep_colc07 shows the DIV056 code name
                    // for the row's data entry division instead of the raw code.
                    int i07 = daoObject[i].aryClmName.indexOf(strClm07);

                    if (i07 >= 0) {
                        formSearchResult[i].strVALUE[i07] = DataUtil.toString(dataGetCom.getCdName(
                            "DIV056",
                            daoObject[i].strDATA_ENTRY_DIV));
                    }

                    // データ照会権限の情報を設定
                    // 業務フォーム起案者に対する権限基準で照会権限があるかをチェックする
                    formSearchResult[i].hdnDATA_INDICATE_ENABLE_FLG
                        = getEnableFlg(strMaxAuthDiv01, "1", "0", hdnUSER_CD
                                      , aryOrgn
                                      , daoObject[i].strINPUT_FORM_ENTRY_USER_CD
                                      , daoObject[i].strCOMPANY_CD
                                      , daoObject[i].strORGN_CD
                                      , aryOrgnFollowerUser);

                    // 業務フォーム起案者に対する権限基準で修正権限があるかをチェックする
                    formSearchResult[i].hdnDATA_UPDATE_ENABLE_FLG
                        = getEnableFlg(strMaxAuthDiv02, "1", "0", hdnUSER_CD
                                      , aryOrgn
                                      , daoObject[i].strINPUT_FORM_ENTRY_USER_CD
                                      , daoObject[i].strCOMPANY_CD
                                      , daoObject[i].strORGN_CD
                                      , aryOrgnFollowerUser);

                    // 業務フォーム起案者に対する権限基準で削除権限があるかをチェックする
                    formSearchResult[i].hdnDATA_DELETE_ENABLE_FLG
                        = getEnableFlg(strMaxAuthDiv03, "1", "0", hdnUSER_CD
                                      , aryOrgn
                                      , daoObject[i].strINPUT_FORM_ENTRY_USER_CD
                                      , daoObject[i].strCOMPANY_CD
                                      , daoObject[i].strORGN_CD
                                      , aryOrgnFollowerUser);

                    // 抽出項目数を取得
                    formSearchResult[i].lngINPUT_FORM_DATA_EXTRACT_COUNT = masterGetCom.getExInputFormDataExtractOptionAppointCount(
                                                                daoObject[i].strINPUT_FORM_CD
                                                                , daoObject[i].strINPUT_FORM_VERSION_CD);

                    // データ抽出修正フラグを取得
                    if (DataUtil.toString(masterGetCom.getExInputFormDataExtractCommonFlg(
                                                                daoObject[i].strINPUT_FORM_CD
                                                                , daoObject[i].strINPUT_FORM_VERSION_CD
                                                                , "05")).equals("0")) {
                        // The correction flag is false only when the form version's common extract
                        // flag for "05" reads "0"; any other value, including an empty one, sets
                        // it true.
                        formSearchResult[i].blnDATA_EXTRACT_CORRECTION_FLG = false;
                    } else {
                        formSearchResult[i].blnDATA_EXTRACT_CORRECTION_FLG = true;
                    }
                }
            }

            // Assigns the rows built above, or null when the search returned none.
            resultViewModel.formSearchResult = formSearchResult;

            // セッションにView層用のデータとして設定
            getScmSession().setSessionOutputValue("EntryDataSearchHead", headViewModel);
            // Both models are published to the session under fixed keys; neither write happens if
            // an earlier step threw.
            getScmSession().setSessionOutputValue("EntryDataSearchResult", resultViewModel);
        } catch (Exception e) {
            // Wraps whatever was thrown; endConvert still runs afterwards from finally.
            throwScmSystemException(e);
        } finally {
            // 終了処理
            endConvert();
        }
    }

    /**
     * 編集画面を表示するために編集権限もしくは参照権限があるかをチェックする。
     *
     * @param strMaxAuthDiv 編集権限限度区分
     * @param strTrue 編集権限もしくは参照権限がある場合
     * @param strFalse 編集権限もしくは参照権限がない場合
     * @param strUserCd ログインユーザーCD
     * @param aryOrgn 業務フォーム起案者の組織部門リスト
     * @param strInputUser 入力フォーム起案者
     * @param strCompany 入力フォーム起案者の会社
     * @param strOrgn 入力フォーム起案者の組織部門
     * @param aryOrgnFollower フォロワーになっている組織部門リスト
     * @return 権限がある場合は strTrue、権限が無い場合は strFalse を返却
     * @throws SystemException 起動時例外処理をスロー
     */
    private String getEnableFlg(String strMaxAuthDiv
                            , String strTrue
                            , String strFalse
                            , String strUserCd
                            , ArrayList aryOrgn
                            , String strInputUser
                            , String strCompany
                            , String strOrgn
                            , ArrayList aryOrgnFollower) throws SystemException {
        String strBaseUser = "";
        // Starts as strFalse, so the result is strFalse unless the authority check passes.
        // DataCheckCom.checkAuthEntryBasicData receives the arguments in its own order: authority
        // division, company, organization, entry user, login user, organization list, follower
        // list.
        String strEnableFlg = strFalse;

        // 入力フォーム起案者に対する権限があるか判定する
        if (DataCheckCom.checkAuthEntryBasicData(strMaxAuthDiv
                                                , strCompany
                                                , strOrgn
                                                , strInputUser
                                                , strUserCd
                                                , aryOrgn
                                                , aryOrgnFollower)) {
            strEnableFlg = strTrue;
        }

        // Returns one of the two caller-supplied strings; convert always passes "1" and "0".
        return strEnableFlg;
    }

    /**
     * プレゼント希望（内部用）
     * @param strStart 開始日
     * @param strEnd 終了日
     * @return 開始日(Date)～終了日(Date)
     * @throws SystemException 起動時例外処理をスロー
     */
    private String getDispPresentLimit(String strStart, String strEnd) throws SystemException {
        DateUtil dateUtil = null;

        // Both dates use the yyyy/MM/dd display format.
        String strDateFormat = "yyyy/MM/dd";

        // When both dates are set, the result is the formatted start date, the wave separator
        // label, then the formatted end date. If either is missing, the two formatted values are
        // concatenated with no separator label between them.
        String strResult = null;

        // 開始と終了がともに設定されている場合
        if (!DataUtil.isNull(strStart)
            && !DataUtil.isNull(strEnd)) {
            // 開始日(Date)～終了日(Date)を設定
            strResult = DateUtil.toDateFormat(strStart, strDateFormat) + DataGetCom.getMessage("sprist.sep.label_presentrequest_wave", null, null)
                + DateUtil.toDateFormat(strEnd, strDateFormat);
        } else {
            // 開始日(Date) + 終了日(Date)を設定
            strResult = DateUtil.toDateFormat(strStart, strDateFormat) + DateUtil.toDateFormat(strEnd, strDateFormat);
        }

        // Used by convert for the present limit column and the matching appended row value.
        return strResult;
    }
}
