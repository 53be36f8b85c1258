/*
 * Reads the data-extraction entry screen's posted form into one controller object and keeps it in
 * the session. convert() sets the request encoding and copies the single-value fields. It then
 * builds four row lists: header rows and condition rows whose parameter names end in the row
 * index, SQL rows taken position by position from repeated parameters, and category rows whose
 * names end in a posted category number. Each row count comes from a hidden count field. Every
 * exception inside goes to throwScmSystemException, and startConvert and endConvert bracket the
 * work.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * データ選択画面Entryコントローラコンバータクラス
 */
public class MDataExtractEntryControllerConverter extends SepControllerConverter{

    /**
     * コンストラクタ
     * @param controller 呼び出し元のコントローラ
     */
    public MDataExtractEntryControllerConverter(SepServiceController controller){
        super(controller);
    }
    
    //**************************************************
    // リクエストオブジェクトから画面値を取得
    //**************************************************
    public MDataExtractEntryControllerObject convert(HttpServletRequest request)
        throws SystemException{
        MDataExtractEntryControllerObject objReturn = null;
        ParameterCom objParamEnv = null;
        String strUSE_LOCALE[] = null;
        String strENTRY_LOCALE = "";
        String strDATA_EXTRACT_CD = "";
        String strDATA_EXTRACT_CATEGORY_CD = "";
        String strDATA_EXTRACT_NAME = "";
        String strDATA_EXTRACT_SORT_NO = "";
        String strDATA_EXTRACT_SETUP_DIV = "";
        String strDATA_EXTRACT_DB_ID = "";
        String strDATA_EXTRACT_SQL = "";
        String strDATA_EXTRACT_TBL_NAME = "";
        String strLAST_UPDATE_USER_CD = "";
        String strLAST_UPDATE_YMDHMS = "";
        String strEntryFlg = "";
        String strHEAD_ITEM_COUNT = "";
        String strITEM_COUNT = "";
        String strSQL_ITEM_COUNT = "";
        String strRETURN_FLG = "";
        String strCATEGORY_ITEM_COUNT = "";
        // Reused within each block: it first holds the parsed row count, then serves as the loop
        // index for the header and condition loops.
        long lLoopCount = 0;
        ArrayList objHeadItemList = null;
        ArrayList objItemList = null;
        ArrayList objSqlItemList = null;
        ArrayList objCatItemList = null;
    
        try {

            objReturn  = null;
            // begin method
            startConvert();          
            // パラメータ取得クラス
            objParamEnv = new ParameterCom();
            // コントローラオブジェクト
            objReturn = new MDataExtractEntryControllerObject();
            // 文字コードのセット
            request.setCharacterEncoding(objParamEnv.getUserCharEncoding());
            
            /////////////////////////////////////////////////////
            // 使用するロケール情報のセット
            objReturn.aryUSE_LOCALE = new ArrayList();
            // Parameters are read only after the encoding is set above, because a servlet request
            // applies setCharacterEncoding only to parameters it has not yet parsed. When the
            // helper returns null because no locale is checked, the list stays empty but non-null.
            strUSE_LOCALE = super.getRequestParameterValues(request,"chkUSE_LOCALE");
            if(strUSE_LOCALE != null){
                for (int intLoop=0; intLoop < strUSE_LOCALE.length; intLoop ++){
                    // Locales are added in the order the request returns them.
                    objReturn.aryUSE_LOCALE.add(strUSE_LOCALE[intLoop]);
                }
            }
            
            // 登録ロケールID
            strENTRY_LOCALE = super.getRequestParameter(request,
                "selENTRY_LOCALE_ID");
            objReturn.strENTRY_LOCALE = strENTRY_LOCALE;
            
             // データ抽出カテゴリコード
             strDATA_EXTRACT_CATEGORY_CD = super.getRequestParameter(request,
                 "hdnDATA_EXTRACT_CATEGORY_CD");
             // This unsuffixed hidden code is the condition's own category; the per-row category
             // codes come from suffixed fields later.
             objReturn.strDATA_EXTRACT_CATEGORY_CD = strDATA_EXTRACT_CATEGORY_CD;

            // データ抽出条件名称
            strDATA_EXTRACT_NAME = super.getRequestParameter(request,
                "txtDATA_EXTRACT_NAME");
            objReturn.strDATA_EXTRACT_NAME = strDATA_EXTRACT_NAME;

            // データ抽出条件表示順序
            strDATA_EXTRACT_SORT_NO = super.getRequestParameter(request,
                "txtDATA_EXTRACT_SORT_NO");
            objReturn.strDATA_EXTRACT_SORT_NO = strDATA_EXTRACT_SORT_NO;

             // データ抽出条件設定区分
             strDATA_EXTRACT_SETUP_DIV = super.getRequestParameter(request,
                 "selDATA_EXTRACT_SETUP_DIV");
             objReturn.strDATA_EXTRACT_SETUP_DIV = strDATA_EXTRACT_SETUP_DIV;

            // データ抽出条件設定DB名
            strDATA_EXTRACT_DB_ID = super.getRequestParameter(request,
                "selDATA_EXTRACT_DB_ID");
            objReturn.strDATA_EXTRACT_DB_ID = strDATA_EXTRACT_DB_ID;
            
            // データ抽出条件設定SQL情報
            strDATA_EXTRACT_SQL = super.getRequestParameter(request,
                "txtDATA_EXTRACT_SQL");
            objReturn.strDATA_EXTRACT_SQL = strDATA_EXTRACT_SQL;

            // データ抽出条件設定テーブル名
             strDATA_EXTRACT_TBL_NAME = super.getRequestParameter(request,
                 "selDATA_EXTRACT_TBL_NAME");
             objReturn.strDATA_EXTRACT_TBL_NAME = strDATA_EXTRACT_TBL_NAME;
            
            // データ抽出条件コード
             strDATA_EXTRACT_CD = super.getRequestParameter(request,
                 "hdnDATA_EXTRACT_CD");
             // The condition code is a hidden field; the delete controller reads the same field
             // name.
             objReturn.strDATA_EXTRACT_CD = strDATA_EXTRACT_CD;

            // 最終更新者コード
            strLAST_UPDATE_USER_CD = super.getRequestParameter(request,
                "hdnLAST_UPDATE_USER_CD");
            objReturn.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;

            // 最終更新日時
            strLAST_UPDATE_YMDHMS = super.getRequestParameter(request,
                "hdnLAST_UPDATE_YMDHMS");
            objReturn.strLAST_UPDATE_YMDHMS = strLAST_UPDATE_YMDHMS;
            
            // 登録／更新モード
            strEntryFlg = super.getRequestParameter(request,
                "hdnEntryFlg");
            // Registration or update mode is passed through as posted; this converter does not
            // check it.
            objReturn.strEntryFlg = strEntryFlg;
            
            // ヘッダ明細行数
            strHEAD_ITEM_COUNT = super.getRequestParameter(request,
                "hdnHEAD_ITEM_COUNT");
            // The four row counts are kept as strings here and parsed with Long.parseLong below,
            // so a missing or non-numeric count ends in throwScmSystemException through the catch.
            objReturn.strHEAD_ITEM_COUNT = strHEAD_ITEM_COUNT;
                
            // 明細行数
            strITEM_COUNT = super.getRequestParameter(request,
                "hdnITEM_COUNT");
            objReturn.strITEM_COUNT = strITEM_COUNT;
                    
            // SQL入力明細行数
            strSQL_ITEM_COUNT = super.getRequestParameter(request,
                "hdnSQL_ITEM_COUNT");
            objReturn.strSQL_ITEM_COUNT = strSQL_ITEM_COUNT;
                
            // 戻りフラグ
            strRETURN_FLG = super.getRequestParameter(request,
                "hdnRETURN_FLG");
            objReturn.strRETURN_FLG = strRETURN_FLG;

             // 出力形式明細行数
             strCATEGORY_ITEM_COUNT = super.getRequestParameter(request,
                 "hdnCATEGORY_ITEM_COUNT");
             objReturn.strCATEGORY_ITEM_COUNT = strCATEGORY_ITEM_COUNT;

             //////////////////////////////////
             // 明細情報の取得（ヘッダ明細）
             lLoopCount = Long.parseLong(objReturn.strHEAD_ITEM_COUNT);
            // The posted header count is capped by the number of distinct parameter names, so
            // hdnHEAD_ITEM_COUNT=500 in a request with 30 parameters yields only 30 loop passes.
            long lHeadItemCount = Math.min(lLoopCount, request.getParameterMap().size());
            objHeadItemList = new ArrayList();
            for(lLoopCount = 0 ; lLoopCount < lHeadItemCount ; lLoopCount++){
                // 明細行毎のコントローラオブジェクトの作成
                MDataExtractEntryHeadItemControllerObject objHeadItemControllerObject = new MDataExtractEntryHeadItemControllerObject();
                // Row fields are suffixed with the row index: the third row (index 2) reads
                // txtHEAD_DETAIL_NO2, txtSORT_NO2 and selCLM_NAME2.
                objHeadItemControllerObject.strDETAIL_NO = DataUtil.toString(super.getRequestParameter(request,
                    "txtHEAD_DETAIL_NO" + lLoopCount));
                objHeadItemControllerObject.strSORT_NO = DataUtil.toString(super.getRequestParameter(request,
                    "txtSORT_NO" + lLoopCount));
                objHeadItemControllerObject.strCOLUMN_NAME = DataUtil.toString(super.getRequestParameter(request,
                    "selCLM_NAME" + lLoopCount));
                // 明細行毎のコントローラオブジェクトをリストに追加
                objHeadItemList.add(objHeadItemControllerObject);
            }
            // 明細行のリストをコントローラオブジェクトに積み上げ
            objReturn.headItemObjectList = objHeadItemList;

            ////////////////////////////////
             // 明細情報の取得（明細）
             lLoopCount = Long.parseLong(objReturn.strITEM_COUNT);
            // Condition rows use the same cap as header rows: the smaller of hdnITEM_COUNT and the
            // parameter-name count.
            long lItemCount = Math.min(lLoopCount, request.getParameterMap().size());
            objItemList = new ArrayList();
            for(lLoopCount = 0 ; lLoopCount < lItemCount ; lLoopCount++){
                // 明細行毎のコントローラオブジェクトの作成
                MDataExtractEntryItemControllerObject objItemControllerObject = new MDataExtractEntryItemControllerObject();
                // Nine fields per condition row, each suffixed with the row index; row 0 reads
                // txtDETAIL_NO0, selAND_OR_DIV0 and so on.
                objItemControllerObject.strDETAIL_NO = DataUtil.toString(super.getRequestParameter(request,
                    "txtDETAIL_NO" + lLoopCount));
                objItemControllerObject.strAND_OR_DIV = DataUtil.toString(super.getRequestParameter(request,
                    "selAND_OR_DIV" + lLoopCount));
                objItemControllerObject.strCOLUMN_NAME = DataUtil.toString(super.getRequestParameter(request,
                    "selEXTRACT_CLM_NAME" + lLoopCount));
                // The condition division comes from the selEXTRACT_SORT_DIV field of the same row.
                objItemControllerObject.strCONDITION_DIV = DataUtil.toString(super.getRequestParameter(request,
                    "selEXTRACT_SORT_DIV" + lLoopCount));
                objItemControllerObject.strCONDITION = DataUtil.toString(super.getRequestParameter(request,
                    "selCONDITION" + lLoopCount));
                objItemControllerObject.strCONDITION_VAL = DataUtil.toString(super.getRequestParameter(request,
                    "txtCONDITION_VAL" + lLoopCount));
                objItemControllerObject.strCONDITION_VAL_DATA_TYPE_DIV = DataUtil.toString(super.getRequestParameter(request,
                    "selCONDITION_VAL_DATA_TYPE_DIV" + lLoopCount));
                objItemControllerObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(super.getRequestParameter(request,
                    "txtINDICATE_ARTICLE_NAME" + lLoopCount));
                // This suffixed name is separate from the unsuffixed hdnINDICATE_ARTICLE_NAME_CD
                // array read for the SQL rows below.
                objItemControllerObject.strINDICATE_ARTICLE_NAME_CD = DataUtil.toString(super.getRequestParameter(request,
                    "hdnINDICATE_ARTICLE_NAME_CD" + lLoopCount));
                // 明細行毎のコントローラオブジェクトをリストに追加
                objItemList.add(objItemControllerObject);
            }
            // 明細行のリストをコントローラオブジェクトに積み上げ
            objReturn.itemObjectList = objItemList;

            ////////////////////////////////
            // 明細情報の取得（SQL入力明細）
            lLoopCount = Long.parseLong(objReturn.strSQL_ITEM_COUNT);
            // The SQL row count is parsed from hdnSQL_ITEM_COUNT; zero leaves the list empty.
            objSqlItemList = new ArrayList();
            // SQL rows carry no suffix: row j takes the j-th value of each repeated field. This
            // count has no cap, so a field with fewer values than hdnSQL_ITEM_COUNT makes the
            // index throw, and the catch reports it.
            for(int j = 0 ;j < lLoopCount; j++){
                // 明細行毎のコントローラオブジェクトの作成
                MDataExtractEntrySqlItemControllerObject objSqlItemControllerObject = new MDataExtractEntrySqlItemControllerObject();
                objSqlItemControllerObject.strCONDITION_NO = DataUtil.toString(super.getRequestParameterValues(request,
                "txtCONDITION_NO")[j]);
                objSqlItemControllerObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(super.getRequestParameterValues(request,
                    "txtINDICATE_ARTICLE_NAME")[j]);
                objSqlItemControllerObject.strCONDITION_VAL_DATA_TYPE_DIV = DataUtil.toString(super.getRequestParameterValues(request,
                    "selCONDITION_VAL_DATA_TYPE_DIV_SQL")[j]);
                objSqlItemControllerObject.strCHECK_CONDITION_VAL = DataUtil.toString(super.getRequestParameterValues(request,
                    "txtCHECK_CONDITION_VAL")[j]);
                objSqlItemControllerObject.strINDICATE_ARTICLE_NAME_CD = DataUtil.toString(super.getRequestParameterValues(request,
                    "hdnINDICATE_ARTICLE_NAME_CD")[j]);
                // 明細行毎のコントローラオブジェクトをリストに追加
                objSqlItemList.add(objSqlItemControllerObject);
            }
            // 明細行のリストをコントローラオブジェクトに積み上げ
            objReturn.sqlItemObjectList = objSqlItemList;

             ////////////////////////////////
             // 明細情報の取得（出力形式明細）
             lLoopCount = Long.parseLong(objReturn.strCATEGORY_ITEM_COUNT);
             // A category count of zero yields an empty list, and the number array is then never
             // indexed.
             objCatItemList = new ArrayList();
             String strARY_CATEGORY[];
             // The category numbers give each row its suffix, so rows follow the posted numbers,
             // not the loop index; if the j-th number is 3, row j reads
             // txtDATA_EXTRACT_CATEGORY_SORT_NO3.
             strARY_CATEGORY = super.getRequestParameterValues(request, "hdnDATA_EXTRACT_CATEGORY_NO");
          // The loop count comes from hdnCATEGORY_ITEM_COUNT, so the number array must hold at
          // least that many values, or the index throws into the catch.
          for(int j = 0 ;j < lLoopCount; j++){
                // 明細行毎のコントローラオブジェクトの作成
                MDataExtractEntryCategoryItemControllerObject objCatItemControllerObject = new MDataExtractEntryCategoryItemControllerObject();
                objCatItemControllerObject.strDATA_EXTRACT_CATEGORY_SORT_NO = DataUtil.toString(super.getRequestParameter(request,
                    "txtDATA_EXTRACT_CATEGORY_SORT_NO" + strARY_CATEGORY[j]));
                objCatItemControllerObject.strOUTPUT_FORM_CATEGORY_NAME = DataUtil.toString(super.getRequestParameter(request,
                    "txtOUTPUT_FORM_CATEGORY_NAME" + strARY_CATEGORY[j]));
                // The per-row category code uses the suffixed hidden field, separate from the
                // unsuffixed hdnDATA_EXTRACT_CATEGORY_CD read into the object's own category code.
                objCatItemControllerObject.strOUTPUT_FORM_CATEGORY_CD = DataUtil.toString(super.getRequestParameter(request,
                    "hdnDATA_EXTRACT_CATEGORY_CD" + strARY_CATEGORY[j]));
                  // 明細行毎のコントローラオブジェクトをリストに追加
                objCatItemList.add(objCatItemControllerObject);
             }
             // 明細行のリストをコントローラオブジェクトに積み上げ
             objReturn.categoryItemObjectList = objCatItemList;
             
            // Stored under MDataExtractInput only after every row list is built; the error-return
            // controller reads this key back to redisplay the input.
            getScmSession().setSessionInputValue("MDataExtractInput", objReturn);                    
                 
        } catch(Exception e){
            // Every exception, including the parse and index failures above, goes to
            // throwScmSystemException; endConvert then runs in the finally block.
            throwScmSystemException(e);
        } finally {
            // end method
            endConvert();            
        }
        
        return objReturn;
    }
}
