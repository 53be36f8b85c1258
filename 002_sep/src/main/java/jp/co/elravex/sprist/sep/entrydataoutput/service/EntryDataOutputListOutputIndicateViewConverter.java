/*
 * Builds the report output screen model, EntryDataOutputListVM, from the controller object and the
 * event result. convert fills in the form and category codes and the code lists from the code
 * master divisions DIV003 and DIV056. It adds one common condition row per common search article,
 * built by getCpmditionFormObject and named from DIV076. It adds one general condition row per
 * output setup DAO row, with empty condition values. It also sets the access authority selection
 * for the user and the data extraction count. The model is stored in the session as the output
 * value "EntryDataOutputList". Because that store is the last step, a failure in any earlier step
 * leaves the session untouched and is wrapped through throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.entrydataoutput.event.EntryDataOutputListOutputIndicateEventResult;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputListFormVM;
import jp.co.elravex.sprist.sep.entrydataoutput.view.EntryDataOutputListVM;

/** 
 * 帳票出力画面ビューコンバータです。 
 */
public class EntryDataOutputListOutputIndicateViewConverter extends SepViewConverter
{
    /** コンストラクタ */
    public EntryDataOutputListOutputIndicateViewConverter(SepServiceController objController)
    {
        super(objController);
    }

    /**
     * コンバートを実行します。HTTPリクエスト情報からオブジェクトに必要な情報を格納します。
     * リクエスト情報からオブジェクトに必要な情報を格納します。
     * @param   objReq                                         HTTPリクエスト（JAVA標準）
     * @param   listCondition                                  帳票詳細
     * @param   controllerObject                               コントローラオブジェクト
     * @param   daoObject                                      帳票出力設定マスタ[DAO]
     * @param   result                                         イベント結果
     * @param   userId                                         ユーザID
     * @throws  SystemException                                システムエラーの場合
     * @throws  ApplicationException                           入力チェックにエラーの場合 
     */
    public void convert(HttpServletRequest     objReq
                       ,ArrayList               listCondition
                       ,EntryDataOutputListOutputIndicateControllerObject        controllerObject
                       ,SepOutputFormSetupDAOObject[]daoObject
                       ,EntryDataOutputListOutputIndicateEventResult  result
                       ,String userId)
                              throws SystemException, ApplicationException
    {
        // ユーティリティ
        DataGetCom objDataGetCom = null;
        MasterGetCom objMasterGetCom = null;

        Object oExceptFinally = null;

        EntryDataOutputListVM objData = null;

        try
        {
             // startConvert comes first so that the endConvert in finally is paired with it on
             // every path, including failures.
             startConvert();

             // ユーティリティ 
             objDataGetCom = new DataGetCom();
             objMasterGetCom = new MasterGetCom();

             // インスタンス生成 
             objData = new EntryDataOutputListVM();

             // 帳票設定コード
             objData.hdnOUTPUT_FORM_CD = controllerObject.strOutputFormCd;
             // 帳票カテゴリコード
             objData.hdnFORM_CATEGORY_CD = controllerObject.strFormCategoryCd;

             //------------------------------------------------------------------------
             // 一般条件の初期化 
             //------------------------------------------------------------------------
             EntryDataOutputListFormVM[]    objForm = null;
             // formOutputDetail is null until the general condition rows are built below. It is
             // then replaced by an array, which is empty rather than null when daoObject has no
             // rows.
             objData.formOutputDetail        = objForm;

             //------------------------------------------------------------------------
             // ワークフロー状況
             //------------------------------------------------------------------------
             objData.aryWF_STATUS = new ArrayList();

             // コードマスタの取得 
             ArrayList listCodeMaster = objDataGetCom.getCdList("DIV003");

             // Copies only the "CD" value of each code master row, in the order getCdList returns
             // them. An empty code list leaves aryWF_STATUS as an empty list rather than null.
             for (int intIndex = 0; intIndex < listCodeMaster.size(); intIndex++)
             {
                 // ワークフロー状況
                 objData.aryWF_STATUS.add(((Hashtable)listCodeMaster.get(intIndex)).get("CD"));
             }

             //------------------------------------------------------------------------
             // データエントリ区分
             //------------------------------------------------------------------------
             objData.aryDATA_ENTRY_DIV = new ArrayList();

             // コードマスタの取得 
             listCodeMaster = objDataGetCom.getCdList("DIV056");

             // Same pattern for the DIV056 list: each row's "CD" value goes into aryDATA_ENTRY_DIV
             // in list order.
             for (int intIndex = 0; intIndex < listCodeMaster.size(); intIndex++)
             {
                 // データエントリ区分
                 objData.aryDATA_ENTRY_DIV.add(((Hashtable)listCodeMaster.get(intIndex)).get("CD"));
             }
            //------------------------------------------------------------------------
            // 共通条件の取得 
            //------------------------------------------------------------------------
             SepOutputFormCommonArticleDAOObject[]         objSelectCommonArticle = result.commonSearchArticle;

             // VMに詰め替え 
             EntryDataOutputListFormVM[]                   objOutputCommonData = new EntryDataOutputListFormVM[objSelectCommonArticle.length];


            // One common condition row is made for each article in result.commonSearchArticle, at
            // the same index. getCpmditionFormObject sets the division and data type, and the
            // display name is then looked up in code master DIV076 using the same division.
            for (int i = 0; i < objSelectCommonArticle.length; i++)
            {
                // VMオブジェクト生成処理 
                objOutputCommonData[i] = getCpmditionFormObject(objSelectCommonArticle[i].strCOMMON_ARTICLE_DIV);
                // This overwrites the empty display name that getCpmditionFormObject set.
                // DataUtil.toString turns the looked-up name into the string that is shown.
                objOutputCommonData[i].strIndicateArticleName = DataUtil.toString(objDataGetCom.getCdName("DIV076", objSelectCommonArticle[i].strCOMMON_ARTICLE_DIV));
            }


             // 共通条件
             objData.formOutputCommon = objOutputCommonData;
     
             //------------------------------------------------------------------------
             // 一般条件の取得 
             //------------------------------------------------------------------------

             // 帳票出力設定詳細データ 
             EntryDataOutputListFormVM[]  objOutputDetailData = new EntryDataOutputListFormVM[daoObject.length];

             // Each DAO row becomes one general condition row at the same index. The row carries
             // the detail number, table and column names, data type and display name as strings,
             // and its four condition values start empty.
             for (int i = 0; i < daoObject.length; i++)
             {
                 // インスタンス生成 
                 objOutputDetailData[i] = new EntryDataOutputListFormVM();

                 // 以下初期設定値 
                 objOutputDetailData[i].strDetailNo = DataUtil.toString(daoObject[i].bdecOUTPUT_FORM_SETUP_DETAIL_NO);
                 objOutputDetailData[i].strTableName = DataUtil.toString(daoObject[i].strOUTPUT_TBL_NAME);
                 objOutputDetailData[i].strColumnName = DataUtil.toString(daoObject[i].strOUTPUT_CLM_NAME);
                 objOutputDetailData[i].strDataTypeDiv = DataUtil.toString(daoObject[i].strOUTPUT_FORM_DATA_TYPE_DIV);
                 objOutputDetailData[i].strIndicateArticleName = DataUtil.toString(daoObject[i].strINDICATE_ARTICLE_NAME);
                 objOutputDetailData[i].strCondition1 = "";
                 objOutputDetailData[i].strCondition2 = "";
                 objOutputDetailData[i].strCondition3 = "";
                 objOutputDetailData[i].strCondition4 = "";
                 // Every row gets the search operator selection built from the fixed value "01",
                 // so all general rows start with the same operator selection.
                 objOutputDetailData[i].selSearchOperatorDiv = TagCom.getSearchOperatorTag("01");

             }

             // 一般条件
             objData.formOutputDetail = objOutputDetailData;

             //------------------------------------------------------------------------
             // アクセス権限
             //------------------------------------------------------------------------
             String strFormMaxAuthDiv = DataUtil.toString(objDataGetCom.getOutputFormMaxAuthDiv(controllerObject.strOutputFormCd, "04", userId));
             // The user's highest access authority for this form is looked up with the fixed value
             // "04" and the user id. That single value is passed as both arguments, so the
             // selection is built from one value.
             objData.selACCESS_AUTHORITY_DIV = TagCom.getAccessAuthorityDivTag(strFormMaxAuthDiv,strFormMaxAuthDiv);

             //------------------------------------------------------------------------
             //データ抽出の指定件数
             //------------------------------------------------------------------------
             objData.lngDataExtractOptionAppointCount = objMasterGetCom.getExOutputFormDataExtractOptionAppointCount(controllerObject.strOutputFormCd);

             //------------------------------------------------------------------------
             //セッションデータ設定
             //------------------------------------------------------------------------
             this.getScmSession().setSessionOutputValue("EntryDataOutputList", objData);

        } catch (Exception ex) {
            oExceptFinally = ex;

            // Any exception in convert is rethrown as a system exception, and endConvert still
            // runs from finally.
            super.throwScmSystemException(ex);
        } finally {
            endConvert();
        }
    }

    /**
     * 共通条件ＶＭオブジェクト作成処理です。
     * 共通項目区分よりVMを作成し返却します。
     * @param      strCOMMON_ARTICLE_DIV        共通項目区分(コードマスタ:DIV076)
     * @throws     SystemException              システムエラーの場合
     * @return     EntryDataOutputListFormVM    エントリービューモデル
     */
    protected EntryDataOutputListFormVM getCpmditionFormObject(String strCOMMON_ARTICLE_DIV) throws SystemException
    {
        // Every text field starts as an empty string, so a returned row has no null fields. Only
        // the division and data type are then set from the argument.
        EntryDataOutputListFormVM           objItemVM     = null;
        Object                                   oExceptFinally = null;

        try
        {
            objItemVM = new EntryDataOutputListFormVM();

            objItemVM.strDetailNo = "";
            objItemVM.strTableName = "";
            objItemVM.strColumnName = "";
            objItemVM.strDataTypeDiv = "";
            objItemVM.strIndicateArticleName = "";
            objItemVM.strCondition1 = "";
            objItemVM.strCondition2 = "";
            objItemVM.strCondition3 = "";
            objItemVM.strCondition4 = "";
            objItemVM.hdnCOMMON_ARTICLE_DIV = "";

            // Worked cases: "01" gives hdnCOMMON_ARTICLE_DIV "01" and strDataTypeDiv "02". "03"
            // gives "03" and "01". A value that DataUtil.isNull treats as null leaves both fields
            // empty.
            if (!DataUtil.isNull(strCOMMON_ARTICLE_DIV))
            {
                // 共通項目区分が"01"の場合のみデータタイプ区分を"02"とする
                objItemVM.hdnCOMMON_ARTICLE_DIV = strCOMMON_ARTICLE_DIV;
                // "01" is the data type for any non-null division, and it is replaced below only
                // when the division is "01".
                objItemVM.strDataTypeDiv = "01";

                if (objItemVM.hdnCOMMON_ARTICLE_DIV.equals("01"))
                {
                    objItemVM.strDataTypeDiv = "02";
                }
            }

        } catch (Exception ex) {
            oExceptFinally = ex;
            // When called from convert, this method runs inside convert's startConvert/endConvert
            // bracket, so it has no finally block of its own.
            super.throwScmSystemException(ex);
        }

        // Returns a new instance on each call, so rows never share one object.
        return objItemVM;
    }
}
