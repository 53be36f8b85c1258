/*
 * Searches entry data for a list-output setting, checks that the chosen header and detail columns
 * can share one sheet layout, and builds an Excel workbook from a format template, returning it
 * with save and print permission flags. service gathers the settings and rows through the DAO
 * interface and the common services, runs the input-form consistency checks, then calls
 * makeExcelFile. makeExcelFile clones one sheet per distinct set of header values and fills detail
 * rows below the header cells, and outputTotalFormulaNew adds SUM formulas as each sheet is
 * closed. makeExcelFile replaces the outputFormCom_ field with a new instance, so service reads
 * the finished bytes and file name from that instance afterwards. mOutputFormDAOObject is also set
 * inside makeExcelFile before outputTotalFormulaNew reads its output direction.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.OutputFormCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputListDAOObject;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputListOutputDAOObject;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputListSearchDAOIF;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputListSearchEntryDataDAOObject;
import jp.co.elravex.sprist.sep.entrydataoutput.service.EntryDataOutputListIndicateDataExtractControllerObject;
import jp.co.elravex.sprist.sep.entrydataoutput.service.EntryDataOutputListOutputControllerObject;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceCheckInputFormDAOObject;

/**
 * Function name                     ： 一覧出力（検索）（Biz）
 */
public class EntryDataOutputListSearchBiz extends SepBiz
{
    //出力処理共通メソッド
    private OutputFormCom outputFormCom_ = null;
    
    /**
     * Output-form master record loaded in makeExcelFile; its strOUTPUT_DIRECTION decides whether
     * detail offsets go into getRange's first or second offset argument, both when detail values
     * are written and in outputTotalFormulaNew, so it must be set before either runs.
     */
    private SepMOutputFormDAOObject mOutputFormDAOObject; //出力形式（拡張）DAOオブジェクト

    /**
     * コンストラクタ
     * @param event 一覧出力（検索）（イベントオブジェクト）
     */
    public EntryDataOutputListSearchBiz(SepEvent event)
    {
        // Only passes the event to SepBiz; service takes its own event parameter and reads the
        // setting code, user and controller objects from it.
        super(event);
    }

    /**
     * 一覧出力（検索）（サービスメインメソッド）
     *
     * @param daoif 一覧出力（検索）（DAOインターフェース）
     * @param event 一覧出力（検索）（イベントオブジェクト）
     * @return 一覧出力（検索）（イベント結果オブジェクト）
     * @throws SystemException スローされる例外
     * @throws ApplicationException スローされる例外
     */
    public EntryDataOutputListSearchEventResult service(
        EntryDataOutputListSearchDAOIF daoif, 
        EntryDataOutputListSearchEvent event) 
        throws SystemException, ApplicationException 
    {
        // Stays null until the try block creates it; when an exception escapes, the method throws
        // instead of returning it.
        EntryDataOutputListSearchEventResult result = null;

        // One output-setting record per search condition, in searchCondition order; each later
        // gets a header/detail division and the whole array is passed to every data query as the
        // condition definitions.
        SepOutputFormSetupDAOObject[] daoArticle = null;
        // Organization codes of the login user; filled for access division 02 before the search,
        // then fetched again for every division before the permission checks.
        ArrayList aryOrgn = null;
        ArrayList aryOrgnFollowerUser = null;
        String strExcelFileSaveAuthDiv = null;//Excelファイル保存権限
        String strExcelFilePrintAuthDiv = null;//Excelファイル出力権限
        String strExcelFileSaveEnableFlg = null;//Excelファイル保存可否フラグ
        String strExcelFilePrintEnableFlg = null;//Excelファイル出力可否フラグ
        
        //データ抽出画面の独自のBeanクラス
        EntryDataOutputListSearchEntryDataDAOObject[] aryEntryData = null;
        // Rows of the first search, each carrying the pattern number and history number used to
        // build the entry-data keys.
        EntryDataOutputListOutputDAOObject[] aryOutputEntryData = null;
        // Header rows returned by selectHeaderData; each row's strValue array is indexed in step
        // with daoOutputFormOutputArticle, which makeExcelFile relies on when it matches values to
        // columns.
        EntryDataOutputListDAOObject aryOutputData[] = null;
        SepOutputFormSetupDAOObject[] daoOutputFormTargetTable = null;        // 出力項目設定対象テーブルDAO
        SepOutputFormSetupDAOObject[] daoOutputFormOutputArticle = null;
        SepOutputFormSetupDAOObject[] daoOutputFormOutputSort = null;
        SepOutputFormSetupDAOObject resultData = null;
        
        // Counts of output columns whose division is 00 (header) and of all others (detail); they
        // size aryHeadColumn and aryDetailColumn exactly.
        int intHeadCnt = 0;
        int intDetailCnt = 0;
        // Set as soon as header columns come from more than one table, which turns on the
        // plural-detail check among header input forms.
        boolean isMulti = false;                                // ヘッダ列項目単一テーブルフラグ
        String strHeadTargetTable = null;                       // ヘッダ参照テーブル
        SepOutputFormSetupDAOObject[] aryHeadColumn = null;
        SepOutputFormSetupDAOObject[] aryDetailColumn = null;
        // Fill positions used while copying columns into aryHeadColumn and aryDetailColumn.
        int intHeadColumnCount = 0;
        int intDetailColumnCount = 0;
        // Input-form records returned by the consistency lookups; they stay null when those checks
        // do not run.
        MOutputFormMaintenanceCheckInputFormDAOObject[] arrHeadList= null;
        MOutputFormMaintenanceCheckInputFormDAOObject[] arrDetailList= null;
        
        try 
        {
            // Bizメソッドの開始ログ
            startBiz();
            
            // 共通サービスの生成
            DataGetCom datagetcom = new DataGetCom();
            // Used only to read the output-form master after the workbook has been built.
            MasterGetCom mstgetcom = new MasterGetCom();
            
            //出力処理共通メソッドの生成
            outputFormCom_ = new OutputFormCom(event.strOutputSettingCd, 
                event.getUserInfo().getUserID());

            //バックサービス情報の生成
            BackServiceInfo serviceInfo = new BackServiceInfo();
            
            //バックサービス情報をクローズに設定
            serviceInfo.setClose();
            
            // イベント処理結果生成
            result = new EntryDataOutputListSearchEventResult();
                        
            // 出力対象項目設定DAOオブジェクトリストを作成する。(Daoから取得)
            if( event.controllerObject.searchCondition != null &&  event.controllerObject.searchCondition.size() > 0 ){
                // The array has the same length as searchCondition, so index i pairs each
                // condition with the setting record fetched for the condition's detail number.
                daoArticle = new SepOutputFormSetupDAOObject[event.controllerObject.searchCondition.size()];
                for( int i = 0; i < event.controllerObject.searchCondition.size(); i++ )
                {
                    // 出力条件DAOオブジェクトを作成する。
                    EntryDataOutputListIndicateDataExtractControllerObject conditionItem = 
                        (EntryDataOutputListIndicateDataExtractControllerObject)event.controllerObject.searchCondition.get(i);
                    daoArticle[i] = daoif.selectConditionArticle(
                        event.strOutputSettingCd, conditionItem.strDETAIL_NO);
                }
            }else{
                // With no conditions an empty array is used instead of null, so the loops below
                // and the DAO queries see zero conditions rather than a null reference.
                daoArticle = new SepOutputFormSetupDAOObject[0];
            }

            //アクセス権限区分が02の場合、所属組織を確認
            if(event.controllerObject.strAccessAuthorityDiv.equals("02"))
            {
                //ログインユーザーの所属組織マスタ情報から組織コードを取得する
                aryOrgn = datagetcom.getOrgn(event.getUserInfo().getUserID(), 
                    DateUtil.getSysDate());
                //ログインユーザーの所属組織が取得できなければ、例外スロー
                if( aryOrgn == null || aryOrgn.size() == 0){
                     //該当所属が存在しません。
                     ExceptionCom.throwApExceptionClose(
                         DataGetCom.getMessage("sprist.scm.W-00-034", 
                         null, null));   
                }
            }
            
            // Division 03 needs the employees directly under the login user; an empty result
            // aborts with the same W-00-034 message as division 02. Any other division skips both
            // lookups here.
            if(event.controllerObject.strAccessAuthorityDiv.equals("03"))
            {
                //ログインユーザーの所属社員直下の組織情報から組織コードを取得する
                aryOrgnFollowerUser = datagetcom.getOrgnFollowerUser(
                    event.getUserInfo().getUserID(), 
                    DateUtil.getSysDate());
                //クエリの実行結果が0件の場合、例外をスロー
                if( aryOrgnFollowerUser == null || aryOrgnFollowerUser.size() == 0){
                     //該当所属が存在しません。
                     ExceptionCom.throwApExceptionClose(
                         DataGetCom.getMessage("sprist.scm.W-00-034", 
                         null, null));   
                }
            }
            
            // 出力項目設定の取得
            daoOutputFormTargetTable = datagetcom.getOutputFormTargetTable(event.strOutputSettingCd);
            daoOutputFormOutputArticle = datagetcom.getOutputFormOutputArticle(event.strOutputSettingCd);
            daoOutputFormOutputSort = datagetcom.getOutputFormOutputSort(event.strOutputSettingCd);
            
            // Gives each target table a header/detail division from the output columns on that
            // table: an empty division takes the first matching column's value, and any later
            // matching column with 00 overrides it. Example: columns 01 then 00 end as 00, and 00
            // then 01 stays 00, so a table with any header column ends as header.
            for(int i = 0;i < daoOutputFormTargetTable.length; i++){
                for(int j = 0; j < daoOutputFormOutputArticle.length; j++){
                    //出力対象テーブル ヘッダ／明細区分が空文字 かつ 出力対象テーブル名 = 出力項目設定.出力テーブル名の場合
                    if((DataUtil.isNull(daoOutputFormTargetTable[i].strHEAD_DETAIL_DIV)) &&
                            (daoOutputFormTargetTable[i].strOUTPUT_TBL_NAME.equals(daoOutputFormOutputArticle[j].strOUTPUT_TBL_NAME)))
                    {
                        daoOutputFormTargetTable[i].strHEAD_DETAIL_DIV = daoOutputFormOutputArticle[j].strHEAD_DETAIL_DIV;
                    }else if((daoOutputFormTargetTable[i].strOUTPUT_TBL_NAME.equals(daoOutputFormOutputArticle[j].strOUTPUT_TBL_NAME)) && 
                            (("00").equals(daoOutputFormOutputArticle[j].strHEAD_DETAIL_DIV))){
                        daoOutputFormTargetTable[i].strHEAD_DETAIL_DIV = "00";
                    }
                }
            }
            
            // 出力項目設定と一致する抽出条件項目にヘッダ明細区分を設定
            for(int i=0; i < daoArticle.length; i++){
                for(int j = 0; j < daoOutputFormOutputArticle.length; j++){
                    // A condition takes the division of an output column only when all six fields
                    // match; if several columns match, the last one in the list wins, and an
                    // unmatched condition keeps the division it was loaded with.
                    if (daoArticle[i].strOUTPUT_CLM_NAME.equals(daoOutputFormOutputArticle[j].strOUTPUT_CLM_NAME) &&
                        daoArticle[i].strOUTPUT_TBL_NAME.equals(daoOutputFormOutputArticle[j].strOUTPUT_TBL_NAME) &&
                        daoArticle[i].strOUTPUT_FORM_CELL_POSITION.equals(daoOutputFormOutputArticle[j].strOUTPUT_FORM_CELL_POSITION) &&
                        daoArticle[i].strOUTPUT_FORM_CD.equals(daoOutputFormOutputArticle[j].strOUTPUT_FORM_CD) &&
                        daoArticle[i].strOUTPUT_FORM_DATA_TYPE_DIV.equals(daoOutputFormOutputArticle[j].strOUTPUT_FORM_DATA_TYPE_DIV) &&
                        daoArticle[i].strOUTPUT_FORM_SHEET_NAME.equals(daoOutputFormOutputArticle[j].strOUTPUT_FORM_SHEET_NAME)){
                        daoArticle[i].strHEAD_DETAIL_DIV = daoOutputFormOutputArticle[j].strHEAD_DETAIL_DIV;
                    }
                }
            }

            //対象データ取得(DB)
            aryOutputEntryData = daoif.selectOutputDataEntryData(
                daoArticle, 
                event.controllerObject.strCondition1, 
                event.controllerObject.strCondition2, 
                event.controllerObject.strCondition3, 
                event.controllerObject.strCondition4, 
                event.controllerObject.strSearchOperatorDiv,
                daoOutputFormOutputArticle, 
                daoOutputFormTargetTable,
                daoOutputFormOutputSort,
                event.controllerObject.strAccessAuthorityDiv,
                event.getUserInfo().getUserID(),
                aryOrgn,
                event.controllerObject.aryWF_STATUS,
                event.controllerObject.aryDATA_ENTRY_DIV,
                event.controllerObject);

            // Turns each pattern number and history number pair from the first query into an
            // entry-data key; selectHeaderData receives these keys to restrict the header rows.
            ArrayList aryEntryDataObject = new ArrayList();
            for(int i=0; i < aryOutputEntryData.length; i++)
            {              
                EntryDataOutputListSearchEntryDataDAOObject entryDataObject = new EntryDataOutputListSearchEntryDataDAOObject();

                // Passes the target tables, this row's pattern number and a zero BigDecimal to
                // getColMaxTableName, and copies only the table name of the record it returns into
                // the key.
                resultData = outputFormCom_.getColMaxTableName(
                    daoOutputFormTargetTable, 
                    aryOutputEntryData[i].strPTTN_NO, 
                    new BigDecimal(0));
                
                //DAOオブジェクトの詳細データ登録
                
                entryDataObject.strPTTN_NO = aryOutputEntryData[i].strPTTN_NO; //パターンNo

                entryDataObject.bdecHISTORY_NO = aryOutputEntryData[i].bdecHISTORY_NO; //履歴No

                entryDataObject.strOUTPUT_TBL_NAME = resultData.strOUTPUT_TBL_NAME;
                
                aryEntryDataObject.add(entryDataObject);
            }
            
            // An empty first search ends with W-00-035 carrying the closed back-service info, so
            // selectHeaderData is never called without keys.
            if(aryEntryDataObject.size() > 0){
                aryEntryData = new EntryDataOutputListSearchEntryDataDAOObject[aryEntryDataObject.size()];
                for(int i = 0; i < aryEntryDataObject.size(); i++)
                {
                    // The cast is needed because the raw ArrayList holds Object.
                    aryEntryData[i] = (EntryDataOutputListSearchEntryDataDAOObject)aryEntryDataObject.get(i);
                }
            }else{
                ExceptionCom.throwApException(DataGetCom.getMessage(
                    "sprist.scm.W-00-035"), serviceInfo);
            }

            //出力対象ﾃﾞｰﾀを取得
            aryOutputData = daoif.selectHeaderData(
                daoArticle, 
                event.controllerObject.strCondition1, 
                event.controllerObject.strCondition2, 
                event.controllerObject.strCondition3, 
                event.controllerObject.strCondition4, 
                event.controllerObject.strSearchOperatorDiv, 
                daoOutputFormOutputArticle, 
                daoOutputFormTargetTable, 
                daoOutputFormOutputSort, 
                event.controllerObject.strAccessAuthorityDiv, 
                event.getUserInfo().getUserID(), 
                aryOrgn, 
                event.controllerObject.aryWF_STATUS, 
                event.controllerObject.aryDATA_ENTRY_DIV, 
                event.controllerObject, 
                aryEntryData);

            //対象データが存在しない場合、例外をスロー
            if( aryOutputData == null || aryOutputData.length == 0){
                //業務フローの対象となるデータは存在しません。
                ExceptionCom.throwApException(
                    DataGetCom.getMessage("sprist.scm.W-00-035"),
                    serviceInfo);
            }
                        
            // Splits output columns into header (00) and detail (anything else), remembering the
            // first header column's table; any later header column on another table marks the
            // layout as multi-table. Example: header columns on T1, T1, T2 give intHeadCnt 3 and
            // isMulti true.
            for(int i = 0; i < daoOutputFormOutputArticle.length; i++)
            {
                if(daoOutputFormOutputArticle[i].strHEAD_DETAIL_DIV.equals("00"))
                {
                    if(intHeadCnt == 0)
                    {
                        strHeadTargetTable = daoOutputFormOutputArticle[i].strOUTPUT_TBL_NAME;
                    }else
                    {
                        if(!daoOutputFormOutputArticle[i].strOUTPUT_TBL_NAME.equals(strHeadTargetTable))
                        {
                            isMulti = true;
                        }
                    }
                    intHeadCnt++;
                }else
                {
                    intDetailCnt++;
                }
            }
            // The arrays are sized exactly by the counts above, and the second pass fills them in
            // the same order, so both are full when it ends.
            aryHeadColumn = new SepOutputFormSetupDAOObject[intHeadCnt];
            aryDetailColumn = new SepOutputFormSetupDAOObject[intDetailCnt];
            
            for(int i = 0; i < daoOutputFormOutputArticle.length; i++)
            {
                if(daoOutputFormOutputArticle[i].strHEAD_DETAIL_DIV.equals("00"))
                {
                    aryHeadColumn[intHeadColumnCount] = daoOutputFormOutputArticle[i];
                    intHeadColumnCount++;
                }else
                {
                    aryDetailColumn[intDetailColumnCount] = daoOutputFormOutputArticle[i];
                    intDetailColumnCount++;
                }
            }
            // For header columns spread over several tables, looks up the input forms using those
            // tables and columns; within one form code and version every record must report the
            // same plural detail count, or the output is refused with W-01-082.
            if(isMulti)
            {
                // Sets drop repeated table and column names before they become query lists; the
                // capacity argument is only a sizing hint.
                HashSet tableNameSet = new HashSet(intHeadCnt);
                HashSet columnNameSet = new HashSet(intHeadCnt);
                
                for(int i = 0; i < aryHeadColumn.length; i++)
                {
                    tableNameSet.add(aryHeadColumn[i].strOUTPUT_TBL_NAME);
                    columnNameSet.add(aryHeadColumn[i].strOUTPUT_CLM_NAME);
                }
                
                ArrayList arrTableNameList = new ArrayList(tableNameSet.size());
                arrTableNameList.addAll(tableNameSet);
                ArrayList arrColumnNameList = new ArrayList(columnNameSet.size());
                arrColumnNameList.addAll(columnNameSet);
                
                ArrayList tmpInputFormHeadList = daoif.selectInputFormForListOutputFormCheck(arrTableNameList,arrColumnNameList);
                
                arrHeadList = (MOutputFormMaintenanceCheckInputFormDAOObject[])
                    tmpInputFormHeadList.toArray(new MOutputFormMaintenanceCheckInputFormDAOObject[0]);
                
                // An empty lookup leaves nothing to compare, so the check is skipped.
                if(tmpInputFormHeadList == null || tmpInputFormHeadList.size() == 0)
                {
                    //0件の場合
                    
                }else
                {
                    //1件以上の場合
                    for(int i = 0; i < arrHeadList.length; i++)
                    {
                        // Keys of record i; since j starts at i, the first comparison is with
                        // itself and always passes.
                        String key_INPUT_FORM_CD = arrHeadList[i].strINPUT_FORM_CD;
                        String key_INPUT_FORM_VERSION_CD = arrHeadList[i].strINPUT_FORM_VERSION_CD;
                        String key_PULURAL_DETAIL_NUM = arrHeadList[i].strPULURAL_DETAIL_NUM;
                        
                        // Starting j at i covers each pair of records once. Example: two records
                        // for form A version 1 with counts 3 and 5 fail; records for A version 1
                        // and A version 2 are passed over by the continue.
                        for(int j = i; j < arrHeadList.length; j++)
                        {
                            if(key_INPUT_FORM_CD.equals(arrHeadList[j].strINPUT_FORM_CD))
                            {
                                if(!key_INPUT_FORM_VERSION_CD.equals(arrHeadList[j].strINPUT_FORM_VERSION_CD))
                                {
                                    continue;
                                }
                                if(!key_PULURAL_DETAIL_NUM.equals(arrHeadList[j].strPULURAL_DETAIL_NUM))
                                {
                                    //同一入力種別のヘッダ項目で複数明細数が異なるため、出力できない
                                    ExceptionCom.throwApExceptionClose(DataGetCom.getMessage(
                                    "sprist.sep.W-01-082", null, null));   
                                }
                            }
                        }
                    }
                }   
            }
            
            // When both header and detail columns exist, header forms and detail forms are
            // compared pairwise: the same form code and version with different plural detail
            // counts stops the output with W-01-083.
            if(intHeadCnt > 0 && intDetailCnt > 0)
            {
                HashSet tableNameSet = new HashSet(intHeadCnt);
                HashSet columnNameSet = new HashSet(intHeadCnt);
                HashSet tableNameSet_D = new HashSet(intDetailCnt);
                HashSet columnNameSet_D = new HashSet(intDetailCnt);
                
                for(int i = 0; i < aryHeadColumn.length; i++)
                {
                    tableNameSet.add(aryHeadColumn[i].strOUTPUT_TBL_NAME);
                    columnNameSet.add(aryHeadColumn[i].strOUTPUT_CLM_NAME);
                }
                
                for(int i = 0; i < aryDetailColumn.length; i++)
                {
                    tableNameSet_D.add(aryDetailColumn[i].strOUTPUT_TBL_NAME);
                    columnNameSet_D.add(aryDetailColumn[i].strOUTPUT_CLM_NAME);
                }
                
                ArrayList arrTableNameList = new ArrayList(tableNameSet.size());
                arrTableNameList.addAll(tableNameSet);
                ArrayList arrColumnNameList = new ArrayList(columnNameSet.size());
                arrColumnNameList.addAll(columnNameSet);
                ArrayList arrTableNameList_D = new ArrayList(tableNameSet_D.size());
                arrTableNameList_D.addAll(tableNameSet_D);
                ArrayList arrColumnNameList_D = new ArrayList(columnNameSet_D.size());
                arrColumnNameList_D.addAll(columnNameSet_D);
                
                // Two separate lookups, one with the header names and one with the detail names,
                // return the forms compared below.
                ArrayList tmpInputFormHeadList = daoif.selectInputFormForListOutputFormCheck(arrTableNameList,arrColumnNameList);
                ArrayList tmpInputFormDetailList = daoif.selectInputFormForListOutputFormCheck(arrTableNameList_D,arrColumnNameList_D);
                
                arrHeadList = (MOutputFormMaintenanceCheckInputFormDAOObject[])
                    tmpInputFormHeadList.toArray(new MOutputFormMaintenanceCheckInputFormDAOObject[0]);
                arrDetailList = (MOutputFormMaintenanceCheckInputFormDAOObject[])
                    tmpInputFormDetailList.toArray(new MOutputFormMaintenanceCheckInputFormDAOObject[0]);
                
                // Only an empty detail lookup skips the comparison here; an empty header lookup
                // simply gives the outer loop nothing to iterate.
                if(tmpInputFormDetailList == null || tmpInputFormDetailList.size() == 0)
                {
                    //0件の場合
                    
                }else
                {
                    //1件以上の場合
                    for(int i = 0; i < arrHeadList.length; i++)
                    {
                        for(int j = 0; j < arrDetailList.length; j++)
                        {
                            if(arrHeadList[i].strINPUT_FORM_CD.equals(arrDetailList[j].strINPUT_FORM_CD))
                            {
                                if(!arrHeadList[i].strINPUT_FORM_VERSION_CD.equals(arrDetailList[j].strINPUT_FORM_VERSION_CD))
                                {
                                    continue;
                                }
                                // A differing count only matters once form code and version
                                // already agree.
                                if(!arrHeadList[i].strPULURAL_DETAIL_NUM.equals(arrDetailList[j].strPULURAL_DETAIL_NUM))
                                {
                                    //同一入力種別のヘッダ項目と明細項目で複数明細数が異なるため、出力できない
                                    ExceptionCom.throwApExceptionClose(DataGetCom.getMessage(
                                    "sprist.sep.W-01-083", "", ""));   
                                }
                            }
                        }
                    }
                }   
                
            }
            
            //ExcelのBook作成処理
            makeExcelFile(daoArticle, event.strOutputSettingCd, event.getUserInfo().getUserID(), 
                daoif, aryOutputData, daoOutputFormOutputArticle, event.controllerObject);

            // makeExcelFile has replaced outputFormCom_ with a new instance holding the finished
            // workbook, so the extract record below is set on that instance; one date value serves
            // both the organization lookup and the record.
            Date sysDate = DateUtil.getSysDate();
            Hashtable hashCompanyAndOrgn = datagetcom.getMainOrganization(event.getUserInfo().getUserID(), 
                sysDate);
            // Company and department codes are read from the main-organization table under the
            // keys company_cd and department_cd.
            outputFormCom_.setDataExtract(
                event.getUserInfo().getUserID(), 
                (String)hashCompanyAndOrgn.get("company_cd"), 
                (String)hashCompanyAndOrgn.get("department_cd"), 
                sysDate, 
                event.dataExtractControllerObject);
            
            SepMOutputFormDAOObject daoOutputForm = 
                mstgetcom.getExMOutputForm( event.strOutputSettingCd );
            
            // 一時出力ディレクトリのパスを取得
            String tmpPath = DataGetCom.getTempOutPutDirPath(event.strOutputSettingCd);
            // 一時出力ディレクトリの作成
            // 共有フォルダクラス初期化
            NetworkDirCom ndir = new NetworkDirCom(tmpPath);
            // 共有フォルダの削除
            if ( !ndir.delete() )
            {
                //フォルダの削除に失敗しました。
                ExceptionCom.throwApExceptionClose( DataGetCom.getMessage(
                    "sprist.scm.E-00-002", null, null) );
            }
            // フォルダの作成
            if ( !ndir.makeDirectory() )
            {
                //フォルダの作成に失敗しました。
                ExceptionCom.throwApExceptionClose( DataGetCom.getMessage(
                    "sprist.scm.E-00-002", null, null) );
            }
            // The temporary directory has just been deleted and recreated, so the workbook goes
            // into an empty folder under the format file name from the output-form master; a
            // failed delete or create has already aborted with E-00-002.
            tmpPath += daoOutputForm.strFORMAT_FILE_NAME;            // ファイルパス
            NetworkFileCom fileCom = new NetworkFileCom( tmpPath);
            // Saves the bytes set at the end of makeExcelFile.
            fileCom.saveFile(outputFormCom_.getByteFileData());
            
            //ログインユーザの所属組織を取得
            aryOrgn = datagetcom.getOrgn(event.getUserInfo().getUserID(), DateUtil.getSysDate());
            
            // Both organization lists are fetched again here whatever the access division, since
            // the permission checks below take both of them.
            aryOrgnFollowerUser = datagetcom.getOrgnFollowerUser(
                event.getUserInfo().getUserID(), DateUtil.getSysDate()); //ログインユーザの直下社員を取得
            
            // The highest authority division for this setting and user under category 05 drives
            // the save check and under category 06 the print check.
            strExcelFileSaveAuthDiv = 
                DataUtil.toString(datagetcom.getOutputFormMaxAuthDiv(event.strOutputSettingCd, "05",
                    event.getUserInfo().getUserID()));
            strExcelFilePrintAuthDiv = 
                DataUtil.toString(datagetcom.getOutputFormMaxAuthDiv(event.strOutputSettingCd, "06",
                    event.getUserInfo().getUserID()));
            
            // Flags start as permitted and are lowered per row, so one failing row disables saving
            // or printing for the whole file. Example: three rows where only the second fails the
            // 06 check give save 1 and print 0.
            strExcelFileSaveEnableFlg = "1";
            strExcelFilePrintEnableFlg = "1";
            
            // Each header row is checked against its company, organization and input-form entry
            // user, together with the login user's organizations and direct reports.
            for(int i=0; i < aryOutputData.length; i++)
            {
                //Excelファイル保存可否
                boolean isAuthSave = DataCheckCom.checkAuthEntryBasicData(strExcelFileSaveAuthDiv,
                    aryOutputData[i].strCOMPANY_CD,//会社cd
                    aryOutputData[i].strORGN_CD,//組織cd
                    aryOutputData[i].strINPUT_FORM_ENTRY_USER_CD,//該当のユーザーの入力種別入力ユーザー
                    event.getUserInfo().getUserID(),//ログインユーザー
                    aryOrgn,
                    aryOrgnFollowerUser);
                if( !isAuthSave )  strExcelFileSaveEnableFlg = "0";
                
                //Excelファイル出力可否
                boolean isAuthPrint = DataCheckCom.checkAuthEntryBasicData(strExcelFilePrintAuthDiv,
                    aryOutputData[i].strCOMPANY_CD,//会社cd
                    aryOutputData[i].strORGN_CD,//組織cd
                    aryOutputData[i].strINPUT_FORM_ENTRY_USER_CD,//該当のユーザーの入力種別入力ユーザー
                    event.getUserInfo().getUserID(),//ログインユーザー
                    aryOrgn,
                    aryOrgnFollowerUser);
                if( !isAuthPrint ) strExcelFilePrintEnableFlg = "0";

            }
            // バイナリデータを含めフレームワークにリターン
            result.objFile = new ScmFileObject(outputFormCom_.getFileName(), outputFormCom_.getByteFileData());
                result.strExcelFileSaveEnableFlg = strExcelFileSaveEnableFlg;//Excelファイル保存可否フラグ
                result.strExcelFilePrintEnableFlg = strExcelFilePrintEnableFlg;//Excelファイル出力可否フラグ

        }
        //*******************************
        // 例外処理
        //*******************************
        catch ( ApplicationException ae )
        {
            // Application errors, including the W- and E- messages raised above, pass through
            // unchanged, as does ScmSystemException; anything else is wrapped by
            // throwScmSystemException, and endBiz runs in every case.
            throw ae ;
        }
        catch ( ScmSystemException ae )
        {
            throw ae ;
        }
        catch ( Exception e )
        {
            throwScmSystemException(e);
        }
        finally
        {
            // Bizメソッドの終了ログ
            endBiz();
        }
        
        // 処理結果の返却
        return result;
        
    }

    /**
     * 一覧データ出力：Excelファイル作成
     * 
     * @param controllerObject_aryDAOOutputFormSetup 抽出条件の出力項目設定リスト
     * @param strOutputSettingCd 出力設定コード
     * @param userID ログインユーザID
     * @param daoif 一覧データ出力：Excelファイル作成DAOインターフェース
     * @param aryOutputData 出力対象ﾃﾞｰﾀﾘｽﾄ
     * @param outputArticles 出力項目設定リスト
     * @param controllerObject 一覧出力画面抽出項目
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    public void makeExcelFile(
        SepOutputFormSetupDAOObject[] controllerObject_aryDAOOutputFormSetup, 
        String strOutputSettingCd, 
        String userID, 
        EntryDataOutputListSearchDAOIF daoif,
        EntryDataOutputListDAOObject[] aryOutputData,
        SepOutputFormSetupDAOObject[] outputArticles,
        EntryDataOutputListOutputControllerObject controllerObject)
        throws SystemException, ApplicationException             
    {

        // ロガー
        String logPrefix = this.getClass().getName()+".makeExcelFile";       

        // Runs two passes over aryOutputData: the first creates and names every sheet, the second
        // writes header cells, detail rows and totals onto them. Both passes use the same rule for
        // opening a new sheet and the same naming formula, so each sheet the second pass writes to
        // was created by the first.
        try 
        {        
            // 共通クラスの生成
            MasterGetCom getcom = new MasterGetCom();
            
            HashMap hashItemList = null;
            HashMap hashItemColumnName = null;
            String strItemColumnName  = null;
            String strItemValue = null;
            String strItemTableName = null;                     // 抽出テーブル保持用(テーブル名)
            String strSheetName = null;                  // シート名
            int intCount = 0;
            int intSheetCount = 0;                       // シート追加数管理
            // Records whether totals were written by the last-record branch; if the last record is
            // skipped as a repeat, the block after the loop writes them instead.
            boolean flagOutputTotal = false;
            boolean flagChange = false;                 // 変化フラグ
            // Running offset, relative to each detail template cell, at which the next record's
            // detail rows start on the current sheet.
            int intRow = 0;
            
            // 明細の追加行数
            int intDetailAddRow = 0;
            
            // ArrayListの生成(Detailテーブル名)
            ArrayList aryDetailTableList = new ArrayList();

            // ArrayListの生成抽出項目生成
            ArrayList aryItemColumnName = new ArrayList();
    
            // 出力処理用シート名保持
            EntryDataOutputListDetailObject[] detailObject;

            // Bookを作成
            outputFormCom_ = new OutputFormCom(strOutputSettingCd, userID);                     
            //出力形式ファイル準備（DB or Disk読み込み）
            outputFormCom_.loadFormatFile();

            // Excel共通クラスの初期化
            MakeExcelCom excel = new MakeExcelCom(outputFormCom_.getByteFileData());
                    
            // Stored in the field so outputTotalFormulaNew can read the output direction from it.
            mOutputFormDAOObject = 
                getcom.getExMOutputForm( strOutputSettingCd );

            // 保持用シート名
            String strFirstSheetCd = null;              // 保持用

            // The template sheet name is taken from the first output column, so outputArticles
            // must not be empty; every later sheet is cloned from this sheet, and it is renamed to
            // the first sheet's name after the first pass.
            String strOutputFormSheetName = outputArticles[0].strOUTPUT_FORM_SHEET_NAME;         // 出力形式シート名
            boolean flg = false;

            // 明細テーブル名の取得
            for( int i=0; i < outputArticles.length; i++ )
            {
                // Only division 01 columns count as detail here; each table is listed once, in
                // first-seen order, and gets one detail object.
                if( "01".equals(outputArticles[i].strHEAD_DETAIL_DIV )
                    && !aryDetailTableList.contains(outputArticles[i].strOUTPUT_TBL_NAME))
                {
                    aryDetailTableList.add(outputArticles[i].strOUTPUT_TBL_NAME);

                }
            }

            // Detail項目設定Objectの作成
            detailObject = new EntryDataOutputListDetailObject[aryDetailTableList.size()];
            for( int i = 0; i < detailObject.length; i++ )
            {
                // Each detail object keeps four parallel lists with one entry per detail column of
                // its table, in outputArticles order; the writing loop reads index m of each value
                // array from selectDetailData against index m of these lists.
                detailObject[i] = new EntryDataOutputListDetailObject();
                detailObject[i].aryObject = new ArrayList();
                detailObject[i].aryObjectTypeDiv = new ArrayList();
                detailObject[i].aryObjectCellPosition = new ArrayList();
                detailObject[i].aryObjectTotalOutputDiv = new ArrayList();
                detailObject[i].strTableName = String.valueOf(aryDetailTableList.get(i));                
                // intCount accumulates the detail offsets used on the current sheet and becomes
                // the SUM range length in outputTotalFormulaNew.
                detailObject[i].intCount = 0;

                for( int j =0; j < outputArticles.length; j++ )
                {
                    // 出力形式設定.出力テーブル名 = 出力テーブル作成objectList.strTableNameの場合 && 出力形式設定.ヘッダ・明細区分 = 01
                    if( (detailObject[i].strTableName).equals(outputArticles[j].strOUTPUT_TBL_NAME)
                        && "01".equals(outputArticles[j].strHEAD_DETAIL_DIV ))
                    {
                        //詳細データ作成
                        detailObject[i].aryObject.add(outputArticles[j].strOUTPUT_CLM_NAME);// 出力・列名（詳細）
                        detailObject[i].aryObjectTypeDiv.add(outputArticles[j].strOUTPUT_FORM_DATA_TYPE_DIV);// 出力形式: データ型区分 (詳細)
                        detailObject[i].aryObjectCellPosition.add(outputArticles[j].strOUTPUT_FORM_CELL_POSITION);// 出力形式：セル位置
                        detailObject[i].aryObjectTotalOutputDiv.add(outputArticles[j].strTOTAL_OUTPUT_DIV);// 合計値出力
                    }
                }
            }
               
        //***************************************************************
        // 処理①：新シートを作成
        //***************************************************************           
            // キーが変化したらシート名の採番
            for( int i = 0; i < aryOutputData.length; i++ )
            {
                // A record opens a new sheet when any header column's value differs from the
                // previous record's, compared by column index j into strValue; the first record
                // always opens one.
                flagChange = false;
    
                // パターンNoとパターンＮｏの比較
                if( i != 0 )
                {
                    // 前回のヘッダ値＝今回のヘッダ値を確認
                    for(int j = 0; j < outputArticles.length; j++ )
                    {
                        if( outputArticles[j].strHEAD_DETAIL_DIV.equals("00") )
                        {
                            if( !aryOutputData[i].strValue[j].equals(aryOutputData[i-1].strValue[j]))
                            {
                                // 値が異なった場合。
                                flagChange = true;
                                break;
                            }
                        }
                    }   
                    // Records with unchanged header values and the same pattern number are
                    // skipped; if only the pattern number differs, flagChange stays false and the
                    // record shares the previous sheet.
                    if (flagChange == false && aryOutputData[i].strPTTN_NO.equals(aryOutputData[i-1].strPTTN_NO))
                    {
                        continue;
                    }
                }
                else
                {
                    flagChange = true;
                }

                // フラグが「ON」の場合のみシート名の設定
                if( flagChange )
                {
                    // Sheets are numbered 1, 2, … in order of appearance, and the message key
                    // formats the template name and that number into the sheet name.
                    intSheetCount++;
                    String strInt = String.valueOf(intSheetCount);
                    strSheetName = DataGetCom.getMessage(
                        "sprist.sep.output_sheet_name",
                        strOutputFormSheetName, 
                        strInt);

                    // シート名の上限(31文字)を超える場合は出力形式シート名を切り詰める
                    if( !DataCheckCom.checkStringDigit(strOutputFormSheetName, 31L - Integer.valueOf(strInt.length()).intValue() - 2L) )
                    {
                        String strOutputFormSheetNameT = strOutputFormSheetName.substring(0, (int)(31L - Integer.valueOf(strInt.length()).intValue() - 2L));
                        strSheetName = DataGetCom.getMessage(
                            "sprist.sep.output_sheet_name",
                            strOutputFormSheetNameT, 
                            strInt);
                    }
    
                    // The first record's sheet is the template itself, so only later sheets are
                    // cloned, each from the template while it still has its original name.
                    if( i == 0 )
                    {
                        strFirstSheetCd = strSheetName;                        
                    }
                    else
                    {
                        // 新シート作成
                        excel.cloneSheet(
                            strOutputFormSheetName, 
                            strSheetName);
                         excel.getSheet(strSheetName).setSelected(false);
                    }
                }
            }
            // リネームする
            
            int actNo = excel.getWorkbook().getSheetIndex(strOutputFormSheetName);
            // The rename comes after all clones exist because cloneSheet looks the template up by
            // its original name; aryOutputData must be non-empty or strFirstSheetCd is still null
            // here.
            excel.setSheetName(actNo, strFirstSheetCd);     
        
        //***************************************************************
        // 処理②：各シートへ値を出力
        //***************************************************************           

            int intOutputSheetCount = 0;
            ArrayList arrDetailHeadName = new ArrayList();
            ArrayList arrDetailPUluralName = new ArrayList();
            // Repeats the first pass's sheet-change test so the numbering below produces the same
            // names that were created above.
            for( int i = 0; i < aryOutputData.length; i++ )
            {
                // A fresh list per record holds the header values used to filter the detail
                // queries.
                aryItemColumnName = new ArrayList();
                flagChange = false;
    
                // パターンNoとパターンＮｏの比較
 
                if( i != 0 )
                {
                    // 前回のヘッダ値＝今回のヘッダ値を確認
                    for(int j = 0; j < outputArticles.length; j++ )
                    {
                        if( outputArticles[j].strHEAD_DETAIL_DIV.equals("00") )
                        {
                            if( !aryOutputData[i].strValue[j].equals(aryOutputData[i-1].strValue[j]))
                            {
                                // 値が異なった場合。
                                flagChange = true;
                                break;
                            }
                        }
                    }  
                    if (flagChange == false && aryOutputData[i].strPTTN_NO.equals(aryOutputData[i-1].strPTTN_NO))
                    {
                        continue;
                    }
                }
                else
                {
                    flagChange = true;
                    for(int j = 0; j < outputArticles.length; j++ )
                    {
                        // On the first record, collects each distinct table that holds header
                        // columns.
                        if (outputArticles[j].strHEAD_DETAIL_DIV.equals("00") && !arrDetailHeadName.contains(outputArticles[j].strOUTPUT_TBL_NAME))
                        {
                            arrDetailHeadName.add(outputArticles[j].strOUTPUT_TBL_NAME);
                        }
                    }
                }

                // ヘッダ項目のテーブル名・列名・値を明細の抽出条件として保持
                for(int j = 0; j < outputArticles.length; j++ )
                {
                    // For every header column, stores its table, column and this record's value
                    // under TABLE_NAME, OBJECT and VALUE; a detail table equal to TABLE_NAME later
                    // uses these as query conditions.
                    hashItemList = new HashMap();
                    if( outputArticles[j].strHEAD_DETAIL_DIV.equals("00") )
                    {
                        hashItemList.put("TABLE_NAME", outputArticles[j].strOUTPUT_TBL_NAME);
                        hashItemList.put("OBJECT", outputArticles[j].strOUTPUT_CLM_NAME );
                        hashItemList.put("VALUE", aryOutputData[i].strValue[j] );
                        aryItemColumnName.add(hashItemList);
                    }
                    if( j == outputArticles.length - 1 && !arrDetailPUluralName.isEmpty() )
                    {
                        arrDetailPUluralName = new ArrayList();
                    }
                }

                if( flagChange == true )
                {
                    // Before moving to a new sheet the previous one is finished: the last record's
                    // row span is added where that detail produced rows, SUM formulas are written,
                    // and per-detail counters are cleared for the next sheet.
                    if( i > 0 )
                    {
                        // 明細の個数分処理
                        for(int j = 0; j < detailObject.length; j++)
                        {
                            if( !detailObject[j].artObjectCount.isEmpty() )
                            {
                                // Example: detail A with 2 then 3 rows and detail B with 1 then 4
                                // rows give intDetailAddRow 2 then 4, so A's intCount is 2 + 4 = 6
                                // when its totals are written.
                                detailObject[j].intCount = detailObject[j].intCount + intDetailAddRow;
                            }
                        
                            // 合計値の出力
                            outputTotalFormulaNew(excel, 
                                strSheetName, 
                                detailObject[j].intCount, 
                                detailObject[j]);
                            
                            // 初期化
                            detailObject[j].intCount = 0;
                            detailObject[j].artObjectCount.clear();
                        }
                    }
    
                    // This counter advances on exactly the same records as intSheetCount did in
                    // the first pass, giving identical sheet names.
                    intOutputSheetCount++;
                    String strInt = String.valueOf(intOutputSheetCount);
                    // 変更フラグがONの場合のみ、シート名を生成する。
                    strSheetName = DataGetCom.getMessage(
                        "sprist.sep.output_sheet_name",
                        strOutputFormSheetName, 
                        strInt);
                    
                    // シート名の上限(31文字)を超える場合は出力形式シート名を切り詰める
                    if( !DataCheckCom.checkStringDigit(strOutputFormSheetName, 31L - Integer.valueOf(strInt.length()).intValue() - 2L) )
                    {
                        String strOutputFormSheetNameT = strOutputFormSheetName.substring(0, (int)(31L - Integer.valueOf(strInt.length()).intValue() - 2L));
                        strSheetName = DataGetCom.getMessage(
                            "sprist.sep.output_sheet_name",
                            strOutputFormSheetNameT, 
                            strInt);
                    }
                    
                    // 行用の変数の初期化
                    intCount = 0;
                    // Offsets restart at zero so the first record on the new sheet writes its
                    // details at each template cell.
                    intRow = 0;
                    intDetailAddRow = 0;
                    
                }
                else
                {
                    // Same sheet: every detail advances by the previous record's largest row
                    // count, even a detail that produced no rows, so all details of the next
                    // record start at one common offset.
                    for(int j = 0; j < detailObject.length; j++)
                    {
                        // 明細の個数分処理
                        detailObject[j].intCount = detailObject[j].intCount + intDetailAddRow;
                        detailObject[j].artObjectCount.clear();
                    }
                    intDetailAddRow = 0;
                }
                
                // ヘッダ項目のセルへの出力
                for( int j = 0; j < outputArticles.length; j++ )
                {
                    try 
                    {
                        // Header cells are written once per sheet, on the record that opened it;
                        // any failure writing a cell is reported as application error E-01-001.
                        if( outputArticles[j].strHEAD_DETAIL_DIV.equals("00") && flagChange )
                        {                           
                            excel.setCellValue(
                                strSheetName, 
                                outputArticles[j].strOUTPUT_FORM_CELL_POSITION,
                                aryOutputData[i].strValue[j],
                                outputArticles[j].strOUTPUT_FORM_DATA_TYPE_DIV);
                        }
                    }
    
                    catch( Exception e)
                    {
                        ExceptionCom.throwApExceptionClose( DataGetCom.getMessage("sprist.sep.E-01-001", null, null) );
                    }
                }

                // Pattern number and history number identify this record's detail rows in
                // selectDetailData.
                String strPATTERN_NO = aryOutputData[i].strPTTN_NO;
                String strHISTORY_NO = DataUtil.toString(aryOutputData[i].bdecHISTORY_NO);

                for(int j=0;j < detailObject.length;j++)
                {
                    // flg becomes true when this detail table also carries header columns; then
                    // those header column names and this record's values are passed as extra
                    // filters.
                    flg = false;
                    ArrayList aryInputFormName = new ArrayList();
                    ArrayList aryTableName = new ArrayList();
                    // 明細の出力開始行（列）
                    int intDetailRow = intRow;
                    ArrayList aryData = new ArrayList();

                    for(int k=0; k < aryItemColumnName.size(); k++)
                    {
                            hashItemColumnName = (HashMap)aryItemColumnName.get(k);
                            strItemColumnName = (String)hashItemColumnName.get("OBJECT");
                            strItemValue = (String)hashItemColumnName.get("VALUE");
                            strItemTableName = (String)hashItemColumnName.get("TABLE_NAME");
                            if( detailObject[j].strTableName.equals(strItemTableName) )
                            {
                                flg = true;
                                aryInputFormName.add(strItemColumnName);
                                aryTableName.add(strItemValue);
                            }
                    }

                    // Sort settings are read again for every detail table of every record.
                    DataGetCom datagetcom_ = new DataGetCom();
                    SepOutputFormSetupDAOObject[] aryOutputFormOutputSort = datagetcom_.getOutputFormOutputSort(strOutputSettingCd);
                    
                    if (flg)
                    {                     
                        aryData = daoif.selectDetailData(
                            controllerObject_aryDAOOutputFormSetup,
                            detailObject[j].strTableName,
                            detailObject[j].aryObject,
                            detailObject[j].aryObjectTypeDiv,
                            strPATTERN_NO,
                            strHISTORY_NO,
                            controllerObject,
                            aryInputFormName,
                            aryTableName,
                            aryOutputFormOutputSort);
                    }else
                    {
                        // Without header filters, only the pattern number, history number and
                        // search conditions select the rows.
                        aryData = daoif.selectDetailData(
                            controllerObject_aryDAOOutputFormSetup,
                            detailObject[j].strTableName,
                            detailObject[j].aryObject,
                            detailObject[j].aryObjectTypeDiv,
                            strPATTERN_NO,
                            strHISTORY_NO,
                            controllerObject,
                            aryOutputFormOutputSort);
                    }

                    if( !aryData.isEmpty() )
                    {
                         // intDetailAddRow keeps the largest row count among this record's
                         // details, so the next record starts below the longest block. Example:
                         // details returning 2 and 5 rows advance intRow by 5.
                         if( intDetailAddRow < aryData.size())
                            intDetailAddRow = aryData.size();
                          
                        // 値の配列Itemを作成する。
                        for(int k = 0; k < aryData.size(); k++)
                        {             
                            String[] aryDetailValue = (String[])aryData.get(k);
                            
                            for(int m = 0; m < detailObject[j].aryObject.size(); m++)
                            {
                                // A null value leaves the target cell as the template has it,
                                // while the offset still advances per data row.
                                String value = aryDetailValue[m];
                                if(value != null)
                                {                                      
                                    // 00：横方向の場合、行方向に出力する
                                    if( mOutputFormDAOObject.strOUTPUT_DIRECTION.equals("00") ) 
                                    {
                                        excel.setCellValue(strSheetName, excel.getRange((String)detailObject[j].aryObjectCellPosition.get(m),
                                            intDetailRow,0),String.valueOf(value),(String)detailObject[j].aryObjectTypeDiv.get(m));
                                    }else
                                    // 縦方向の場合、列方向に出力する
                                    {
                                        excel.setCellValue(strSheetName, excel.getRange((String)detailObject[j].aryObjectCellPosition.get(m)
                                            ,0, intDetailRow),String.valueOf(value),(String)detailObject[j].aryObjectTypeDiv.get(m));
                                    }
                                }
                            }
                            intDetailRow++;
                        }
                        // Recording the row count marks that this detail produced rows for the
                        // current record, which decides whether the last row span is added before
                        // totals.
                        detailObject[j].artObjectCount.add(String.valueOf(aryData.size()));
                    }
                }
                
                intCount++;
                // Advances the sheet offset by the longest detail block; it stays put when no
                // detail returned rows.
                intRow += intDetailAddRow;

                // On the last record the current sheet's totals are written here, since no later
                // sheet change will trigger them.
                if( i + 1 == aryOutputData.length )
                {
                    // 明細の個数分処理
                    for(int j = 0; j < detailObject.length; j++)
                    {
                        if( !detailObject[j].artObjectCount.isEmpty() )
                        {
                            detailObject[j].intCount = detailObject[j].intCount + intDetailAddRow;
                        }
                    
                        // 合計値の出力
                        outputTotalFormulaNew(excel, 
                            strSheetName, 
                            detailObject[j].intCount, 
                            detailObject[j]);
                        
                        flagOutputTotal = true;
                     }
                }
            }
            // 合計値が未出力の場合、明細の個数分処理
            if (flagOutputTotal == false)
            {
                // Reached only when the last record was skipped by the continue, so the sheet in
                // strSheetName still needs its totals.
                for(int j = 0; j < detailObject.length; j++)
                {
                    if( !detailObject[j].artObjectCount.isEmpty() )
                    {
                        detailObject[j].intCount = detailObject[j].intCount + intDetailAddRow;
                    }
                
                    // 合計値の出力
                    outputTotalFormulaNew(excel, 
                        strSheetName, 
                        detailObject[j].intCount, 
                        detailObject[j]);
                 }
            }

            // 出力したExcelのByteArray取得
            byte[] byteFile = excel.getBytes();
 
            // バイナリデータをフレームワークにリターン
            outputFormCom_.setByteFileData(byteFile);
        }

        catch ( ApplicationException ae )
        {
            // Application errors, including E-01-001, pass through; any other exception is logged
            // with the setting code and rethrown as SystemException.
            throw ae ;
        }
        catch ( Exception e )
        {
            // エラーログ設定
            SepLogCom.getInstance().logExceptionInfo(logPrefix, e.getMessage(),
                "strOutputSettingCd=" + strOutputSettingCd);     
            throw new SystemException(e.getMessage(), e);
        }    
    }
        
    /**
     * 合計値を出力するため、合計出力対象の明細項目ごとにSUM式を出力
     * 
     * @param excel 出力Excel情報
     * @param strSheetName 出力対象のクローンSheetName
     * @param intCount 出力行数 
     * @param dataObject 明細項目設定
     * @throws SystemException システム例外
     */
    private void outputTotalFormulaNew(
        MakeExcelCom excel,
        String strSheetName, 
        int intCount, 
        EntryDataOutputListDetailObject dataObject ) 
        throws SystemException
    {
        // For each detail column whose total division is 01, writes a SUM formula just past its
        // data; with intCount 0 nothing is written, since the detail used no offsets on the sheet.
        for(int i = 0; i < dataObject.aryObjectCellPosition.size(); i ++)
        {
            String strTotalOutputDiv = (String)dataObject.aryObjectTotalOutputDiv.get(i);
            String strCellPosition = (String)dataObject.aryObjectCellPosition.get(i);
            
            if("01".equals(strTotalOutputDiv) && intCount > 0 )
            {
                String strColStart = null;
                String strColEnd = null;
        
                // 00：横方向の場合、列部分（縦方向）で判断する
                if( mOutputFormDAOObject.strOUTPUT_DIRECTION.equals("00") ) 
                {
                    // Data occupies offsets 0 to intCount-1 from the template cell and the formula
                    // goes at offset intCount. Example: intCount 3 sums the template cell through
                    // offset 2 and places the formula at offset 3.
                    strColStart = excel.getRange(strCellPosition,intCount - 1 ,0);

                } 
                else
                {
                    // 01：縦方向の場合、行部分（横方向）で判断する
                    strColStart = excel.getRange(strCellPosition,0 , intCount - 1);

                }

                // 00：横方向の場合、列部分（縦方向）で判断する
                if( mOutputFormDAOObject.strOUTPUT_DIRECTION.equals("00") )
                {
                    strColEnd = excel.getRange(strCellPosition,intCount,0);
                     
                } 
                else
                {
                    // 01：縦方向の場合、行部分（横方向）で判断する
                    strColEnd = excel.getRange(strCellPosition,0,intCount);

                }

                // The range runs from the template cell to the last data cell; the template cell's
                // style is copied onto the formula cell before the formula is set.
                String resultCol = ("SUM(" + strCellPosition + ":" + strColStart + ")");               
                excel.copyCellStyle(
                    strSheetName , 
                    strCellPosition, 
                    strColEnd);                     
                excel.setCellFormula(
                    strSheetName, 
                    strColEnd, 
                    resultCol);
            }
        }
    }

}
