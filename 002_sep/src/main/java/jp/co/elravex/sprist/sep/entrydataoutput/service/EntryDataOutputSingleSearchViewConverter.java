/*
 * Builds the condition and result view objects for the single search screen of input data
 * disclosure and stores them in the session output. convert turns each output form setup detail
 * into a condition form carrying the submitted condition values. It builds one common-article
 * condition form per common article, then maps every search result row to a result form and
 * collects the header names of the common and displayed articles. It finishes by adding the
 * authority selection tag and the extraction option count, then saves both objects.
 * getCpmditionFormObject supplies the default common-article forms that convert then overwrites
 * with user input.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleSearchDAOObject;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputSingleConditionFormVM;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputSingleConditionVM;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputSingleResultFormVM;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputSingleResultIndicateArticleFormVM;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputSingleResultVM;

/**
 * 入力データ開示の明細リスト検索/入力データ開示のViewConverter
 *
 */
public class EntryDataOutputSingleSearchViewConverter extends SepViewConverter {
    /**
     * コンストラクタ
     * @param serviceCt コントローラ
     */
    public EntryDataOutputSingleSearchViewConverter(SepServiceController serviceCt) {
        super(serviceCt);
    }
    /**
     * データを出力値に格納します。<br>
     * @param req リクエスト
     * @param input 送信値情報
     * @param daoResult 検索結果
     * @param comArt 共通項目情報
     * @param outputFormDetail 条件情報
     * @param outputFormDetailResult 表示項目情報
     * @param outputFormDetailCommon 共通項目設定情報
     * @param strLoginUserCd ログインユーザーコード
     * @throws SystemException SEP基盤共通で使用される例外
     * @throws ApplicationException Application Exception
     */
    public void convert(
        HttpServletRequest req,
        EntryDataOutputSingleSearchControllerObject input,
        EntryDataOutputSingleSearchDAOObject[] daoResult,
        SepOutputFormCommonArticleDAOObject[] comArt,
        SepOutputFormSetupDAOObject[] outputFormDetail,
        SepOutputFormSetupDAOObject[] outputFormDetailResult,
        SepOutputFormCommonArticleDAOObject[] outputFormDetailCommon,
        String strLoginUserCd)
            throws SystemException, ApplicationException {
        EntryDataOutputSingleConditionFormVM[] singleFormCondition = null;
        EntryDataOutputSingleResultFormVM[] singleResultForm = null;
        EntryDataOutputSingleConditionFormVM[] commonFormCondition = null;
        EntryDataOutputSingleConditionVM condition = null;
        EntryDataOutputSingleResultVM result = null;
        // Reused for both header lists and replaced by a new list before each, so the common and
        // displayed article entries never mix.
        ArrayList subArrayList = null;
        try {
            // startConvert is paired with endConvert in the finally block, so the closing call
            // runs even when a later step throws.
            startConvert();
            DataGetCom dataGet = new DataGetCom();
            MasterGetCom masGet = new MasterGetCom();
            SepOutputFormAuthDAOObject authDiv = new SepOutputFormAuthDAOObject();
            // Sized by outputFormDetail, but the loop also reads input.strCondition1 to 4 and
            // strSearchOperatorDiv at the same index. Those arrays must be at least as long as
            // outputFormDetail; otherwise the index error reaches the catch and goes to
            // throwScmSystemException.
            singleFormCondition = new EntryDataOutputSingleConditionFormVM[outputFormDetail.length];
            condition = new EntryDataOutputSingleConditionVM();
            result = new EntryDataOutputSingleResultVM();
            // 入力データ開示-参照　＞　条件指定フォームのセット
            for (int i = 0; i < outputFormDetail.length; i++) {
                singleFormCondition[i] = new EntryDataOutputSingleConditionFormVM();
                singleFormCondition[i].strDetailNo
                 = DataUtil.toString(outputFormDetail[i].bdecOUTPUT_FORM_SETUP_DETAIL_NO);
                singleFormCondition[i].strTableName
                 = DataUtil.toString(outputFormDetail[i].strOUTPUT_TBL_NAME);
                singleFormCondition[i].strColumnName
                 = DataUtil.toString(outputFormDetail[i].strOUTPUT_CLM_NAME);
                singleFormCondition[i].strDataTypeDiv
                 = DataUtil.toString(outputFormDetail[i].strOUTPUT_FORM_DATA_TYPE_DIV);
                singleFormCondition[i].strIndicateArticleName
                 = DataUtil.toString(outputFormDetail[i].strINDICATE_ARTICLE_NAME);
                singleFormCondition[i].strCondition1 = input.strCondition1[i];
                singleFormCondition[i].strCondition2 = input.strCondition2[i];
                singleFormCondition[i].strCondition3 = input.strCondition3[i];
                singleFormCondition[i].strCondition4 = input.strCondition4[i];
                // The operator select tag is built from the operator value the user submitted for
                // the same row i, so the chosen operator is kept on redisplay.
                singleFormCondition[i].selSearchOperatorDiv
                 = TagCom.getSearchOperatorTag(input.strSearchOperatorDiv[i]);
            }
            result = new EntryDataOutputSingleResultVM();
            // 入力データ開示-参照 ＞ 条件指定共通項目リストのセット
            commonFormCondition = new EntryDataOutputSingleConditionFormVM[comArt.length];
            // Each common article first gets a default form from getCpmditionFormObject keyed by
            // its division, then its display name is looked up from code type DIV076.
            for (int i = 0; i < comArt.length; i++) {
                // 共通項目フォームセット
                commonFormCondition[i] = getCpmditionFormObject(
                        comArt[i].strCOMMON_ARTICLE_DIV);
                // リストに名称をセットする。
                commonFormCondition[i].strIndicateArticleName
                 = DataUtil.toString(dataGet.getCdName("DIV076",comArt[i].strCOMMON_ARTICLE_DIV));
                // Submitted common conditions are matched by position: comArt[i] is compared only
                // with commonSearchCondition.get(i). For example, comArt[1] with division "03"
                // takes values only if element 1 also has "03". Positions past the list size, or
                // any row when intConditionCount is 0, keep the empty default conditions.
                if(i < input.commonSearchCondition.size()){
                    for (int l = 0; l < input.intConditionCount; l++) {
                        // 使用者が入力した共通項目の条件値を取得する。
                        EntryDataOutputSingleSearchConditionControllerObject commonCondition
                         = (EntryDataOutputSingleSearchConditionControllerObject)input.commonSearchCondition.get(i);
                        // 共通項目区分が一致する場合、入力値で上書きする。
                        if (comArt[i].strCOMMON_ARTICLE_DIV
                            .equals(commonCondition.strCOMMON_ARTICLE_DIV)) {
                            // Copying the division as well as the four values keeps the hidden
                            // division aligned with the values shown for this row.
                            commonFormCondition[i].hdnCOMMON_ARTICLE_DIV = commonCondition.strCOMMON_ARTICLE_DIV;
                            commonFormCondition[i].strCondition1 = commonCondition.strCONDITION1;
                            commonFormCondition[i].strCondition2 = commonCondition.strCONDITION2;
                            commonFormCondition[i].strCondition3 = commonCondition.strCONDITION3;
                            commonFormCondition[i].strCondition4 = commonCondition.strCONDITION4;
                            // 共通項目が存在すれば次へ
                            break;
                        }
                    }
                }
            }
            // A null daoResult leaves singleResultForm null, so formOutputResult is null. An empty
            // array gives an empty result array instead.
            if (daoResult != null) {
                // 検索結果が[0]（0件）であってもnullではないので、中は処理される。
                singleResultForm = new EntryDataOutputSingleResultFormVM[daoResult.length];
                for (int i = 0; i < daoResult.length; i++) {
                    singleResultForm[i] = new EntryDataOutputSingleResultFormVM();
                    // Every row carries the output setting code so a row action can send it back
                    // without the session.
                    singleResultForm[i].hdnOUTPUT_FORM_CD = input.strOutputSettingCd;
                    singleResultForm[i].dspPROVISIONAL_PETITION_NO = daoResult[i].strProvisionalPetitionNo;
                    singleResultForm[i].dspPROCESS_CD = daoResult[i].strProcessCd;
                    singleResultForm[i].hdnHISTORY_NO = daoResult[i].strHistoryNo;
                    singleResultForm[i].hdnWF_STATUS = daoResult[i].strWfStatus;
                    // The raw status code stays in the hdn field while the dsp field gets its name
                    // from code type DIV003; the entry division below follows the same pattern
                    // with DIV056.
                    singleResultForm[i].dspWF_STATUS = dataGet.getCdName("DIV003"
                            ,daoResult[i].strWfStatus);
                    singleResultForm[i].hdnDATA_ENTRY_DIV = daoResult[i].strDataEntryDiv;
                    singleResultForm[i].dspDATA_ENTRY_DIV = dataGet.getCdName("DIV056"
                            ,daoResult[i].strDataEntryDiv);
                    singleResultForm[i].hdnLAST_RECORD_DATE = daoResult[i].strLastRecordDate;
                    // The row's value array is assigned by reference, so its order must match the
                    // displayed article headers built from outputFormDetailResult.
                    singleResultForm[i].listValues = daoResult[i].strValue;
                    singleResultForm[i].hdnWF_USE_DIV = daoResult[i].strWfUseDiv;
                    singleResultForm[i].hdnPROCESS_DEF_CD = daoResult[i].strPROCESS_DEF_CD;
                    singleResultForm[i].hdnPROCESS_VERSION_CD = daoResult[i].strPROCESS_VERSION_CD;
                }
            }
            // 共通項目分を追加
            if (outputFormDetailCommon != null) {
                // Header names for the common articles come only from code type DIV076 by
                // division; no detail number is set on these entries.
                subArrayList = new ArrayList();
                EntryDataOutputSingleResultIndicateArticleFormVM tmpIndicateOld
                 = new EntryDataOutputSingleResultIndicateArticleFormVM();
                for (int i = 0; i < outputFormDetailCommon.length; i++) {
                    tmpIndicateOld = new EntryDataOutputSingleResultIndicateArticleFormVM();
                    tmpIndicateOld.strIndicateArticleName 
                    = DataUtil.toString(dataGet.getCdName("DIV076"
                            ,outputFormDetailCommon[i].strCOMMON_ARTICLE_DIV)); 
                    subArrayList.add(tmpIndicateOld);
                    // The array is rebuilt on every pass, so after the last pass it holds all
                    // entries. When outputFormDetailCommon is empty or null,
                    // formCommonIndicateArticle is never assigned.
                    result.formCommonIndicateArticle = (EntryDataOutputSingleResultIndicateArticleFormVM[]) subArrayList.toArray(new EntryDataOutputSingleResultIndicateArticleFormVM[subArrayList.size()]);
                }
            }
            // 入力データ開示-参照 ＞ 表示項目のセット
            if (outputFormDetailResult != null) {
                // Displayed article headers keep the detail number and label of each setup detail
                // in the order given.
                subArrayList = new ArrayList();
                EntryDataOutputSingleResultIndicateArticleFormVM tmpIndicateOld
                 = new EntryDataOutputSingleResultIndicateArticleFormVM();
                for (int i = 0; i < outputFormDetailResult.length; i++) {
                    tmpIndicateOld = new EntryDataOutputSingleResultIndicateArticleFormVM();
                    tmpIndicateOld.strDetailNo
                     = DataUtil.toString(outputFormDetailResult[i].bdecOUTPUT_FORM_SETUP_DETAIL_NO);
                    tmpIndicateOld.strIndicateArticleName
                     = DataUtil.toString(outputFormDetailResult[i].strINDICATE_ARTICLE_NAME);
                    subArrayList.add(tmpIndicateOld);
                }
                // Assigned once after the loop, so an empty outputFormDetailResult yields an empty
                // array, while a null one leaves the field unset.
                result.formIndicateArticle = (EntryDataOutputSingleResultIndicateArticleFormVM[]) subArrayList.toArray(new EntryDataOutputSingleResultIndicateArticleFormVM[subArrayList.size()]);
            }
            condition.strOutputSettingCd = input.strOutputSettingCd;
            condition.strFormCategoryCd = input.strFormCategoryCd;
            // Common-article forms and per-detail forms are kept in separate arrays so the screen
            // can render the two condition groups apart.
            condition.formOutputCondition = commonFormCondition;
            condition.formOutputSearchCondition = singleFormCondition;
            // The authority division is resolved from the output setting and the login user, then
            // combined with the value the user submitted to build the selection tag.
            authDiv = dataGet.getOutputFormAuthDiv(input.strOutputSettingCd, strLoginUserCd);
            condition.selAccessAuthorityDiv
                = TagCom.getAccessAuthorityDivTag(authDiv.strOUTPUT_FORM_AUTH_DIV,input.strAccessAuthorityDiv);
            condition.aryWfStatus = input.aryWF_STATUS;
            condition.aryDataEntryDiv = input.aryDATA_ENTRY_DIV;
            result.hdnOUTPUT_SETTING_CD = input.strOutputSettingCd;
            // The count is read per output setting and copied unchanged into the result.
            long lngCount = masGet.getExOutputFormDataExtractOptionAppointCount(input.strOutputSettingCd);
            result.lngDataExtractOptionAppointCount = lngCount;
            result.formOutputResult = singleResultForm;
            // すべてが終了した。セッションに値をセット
            getScmSession().setSessionOutputValue("EntryDataOutputSingleCondition",condition);
            getScmSession().setSessionOutputValue("EntryDataOutputSingleResult",result);
        } catch (Exception ex) {
            // Every exception, including ApplicationException, is handed to
            // throwScmSystemException, and endConvert still runs afterwards.
            throwScmSystemException(ex);
        } finally {
            endConvert();
        }
    }
    /**
     * 共通項目名付きフォームオブジェクトを生成します。<br>
     * @return フォームオブジェクト
     * @throws SystemException SEP基盤共通で使用される例外
     */
    protected EntryDataOutputSingleConditionFormVM getCpmditionFormObject()
            throws SystemException {
        return this.getCpmditionFormObject("");
    }
    /**
     * 共通項目名付きフォームオブジェクトを生成します。<br>
     * 
     * @param strCommonArticleDiv 共通項目区分
     * @return フォームオブジェクト
     * @throws SystemException SEP基盤共通で使用される例外
     */
    protected EntryDataOutputSingleConditionFormVM getCpmditionFormObject(String strCommonArticleDiv)
            throws SystemException {
        EntryDataOutputSingleConditionFormVM singleCondition = null;
        try {
            // Every string field except selSearchOperatorDiv starts as an empty string, so only
            // the division and data type below can differ from blank.
            singleCondition = new EntryDataOutputSingleConditionFormVM();
            singleCondition.strDetailNo = "";
            singleCondition.strTableName = "";
            singleCondition.strColumnName = "";
            singleCondition.strDataTypeDiv = "";
            singleCondition.strIndicateArticleName = "";
            singleCondition.strCondition1 = "";
            singleCondition.strCondition2 = "";
            singleCondition.strCondition3 = "";
            singleCondition.strCondition4 = "";
            singleCondition.hdnCOMMON_ARTICLE_DIV = "";
            // With a division given, the division is recorded and the data type is set. Division
            // "01" gets data type "02", and any other division, e.g. "05", gets "01".
            if (!DataUtil.isNull(strCommonArticleDiv)) {
                singleCondition.hdnCOMMON_ARTICLE_DIV = strCommonArticleDiv;
                singleCondition.strDataTypeDiv = "01";
                if (singleCondition.hdnCOMMON_ARTICLE_DIV.equals("01")) {
                    singleCondition.strDataTypeDiv = "02";
                }
            }
        } catch (Exception ex) {
            // Failures while building the form are passed to throwScmSystemException like those in
            // convert.
            throwScmSystemException(ex);
        }
        return singleCondition;
    }
}
