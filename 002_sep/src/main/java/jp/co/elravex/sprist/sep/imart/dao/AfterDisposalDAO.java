/*
 * Reads and writes slip data in the database. It reads form definitions from SEP_M_INPUT_FORM,
 * SEP_INPUT_FORM_SETUP and SEP_INPUT_FORM_APPROVAL, reads and trims the history rows of
 * SEP_ENTRY_BASIC_DATA and SEP_ENTRY_DATA, and rewrites the HISTORY_NO 0 row of a slip. Each
 * method builds one SQL statement as a string, renders values through DataUtil helpers, and runs
 * it with executeQuery or executeUpdate inherited from SepDAO; the class keeps no fields of its
 * own. Methods declared to throw ScmSystemException bracket their work with startDAO and endDAO
 * and pass failures to throwScmSystemException. Methods declared to throw DataAccessException skip
 * that bracket, log through SepLogCom and rethrow the exception wrapped. The comma-separated
 * history list returned by the three-argument selectEntryBasicData has the shape that
 * deleteEntryData parses with toNumberInList.
 */
package jp.co.elravex.sprist.sep.imart.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**<br>
 * 処分後伝票の永続化処理<br>
 * 
 */
public class AfterDisposalDAO extends SepDAO implements AfterDisposalDAOIF {

    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#selectMInputForm(java.lang.String)
     */
    @Override
    public SepMInputFormDAOObject selectMInputForm(String inputFormCd) throws ScmSystemException {

        // The fully qualified runtime class name plus the method suffix is the label handed to
        // startDAO, endDAO and the error path, so a subclass is reported under its own name.
        String strMethodName = this.getClass().getName() + ".selectMInputForm";
        ResultSet rtResultSet = null;
        StringBuffer sbQuery = null;
        SepMInputFormDAOObject rtInputFormtDAOOBJ = null;

        // startDAO is the first call inside the try and endDAO sits in finally, so the closing
        // call runs whether the query succeeds, fails while building, or ends in
        // throwScmSystemException.
        try {

            // 処理開始
            startDAO(strMethodName);

            // 導入申請マスタ取得
            sbQuery = new StringBuffer();
            // Only the file name column of the form master is fetched, keyed by a single equality
            // on the form code.
            sbQuery.append("SELECT ");
            sbQuery.append("FORMAT_FILE_NAME ");
            sbQuery.append("FROM ");
            sbQuery.append("SEP_M_INPUT_FORM ");
            sbQuery.append("WHERE ");
            
            //導入申請コード
            sbQuery.append("INPUT_FORM_CD = " + DataUtil.toSqlString(inputFormCd));

            // SELECT文実行
            rtResultSet = executeQuery(sbQuery.toString());

            // The loop runs over every row instead of testing once, so with several matching rows
            // the last one's file name wins; with no rows the method returns null, not an empty
            // object.
            while (rtResultSet.next()) {

                rtInputFormtDAOOBJ = new SepMInputFormDAOObject();

                // FORMAT_FILE_NAME is the only column selected, so every other field of the
                // returned object keeps its default value.
                rtInputFormtDAOOBJ.strFORMAT_FILE_NAME = DataUtil.toString(rtResultSet
                        .getString("FORMAT_FILE_NAME"));
            }
        } catch (Exception e) {
            // The form code is attached as context. The method gets past this point only if
            // throwScmSystemException returns normally, and then the caller receives null.
            throwScmSystemException(strMethodName, e, "_strInputFormCd=" + inputFormCd);
        } finally {

            // 処理終了
            endDAO(strMethodName);
        }

        return rtInputFormtDAOOBJ;
    }

    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#selectInputFormSetup(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public SepInputFormSetupDAOObject[] selectInputFormSetup(String inputFormCd,
            String inputFormVersionCd, String headDetailDiv) throws ScmSystemException {
        String strMethodName = this.getClass().getName() + ".selectInputFormSetup";
        ResultSet rtResultSet = null;
        StringBuffer sbQuery = null;
        List<SepInputFormSetupDAOObject> rtInputFormtDAOOBJList = null;
        SepInputFormSetupDAOObject[] rtInputFormtDAOOBJ = null;

        // Same startDAO/endDAO bracket as selectMInputForm; endDAO in finally runs on every exit
        // path.
        try {

            // 処理開始
            startDAO(strMethodName);

            // 導入申請設定マスタ取得
            sbQuery = new StringBuffer();
            // Selects eleven setup columns, including the two repeat-end columns that
            // selectPetitionSetting leaves out.
            sbQuery.append("SELECT ");
            sbQuery.append("INPUT_FORM_CD, ");
            sbQuery.append("INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION, ");
            sbQuery.append("INPUT_TBL_NAME, INPUT_CLM_NAME, INPUT_FORM_DATA_TYPE_DIV, ");
            sbQuery.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME, ");
            sbQuery.append("REPEAT_END_ARTICLE_FLG, REPEAT_END_MARK ");
            sbQuery.append("FROM ");
            sbQuery.append("SEP_INPUT_FORM_SETUP ");
            // The three filters are joined by AND, so a row must match the form code, the version
            // code and the header/detail division all at once.
            sbQuery.append("WHERE ");
            
            //導入申請コード
            sbQuery.append("INPUT_FORM_CD = " + DataUtil.toSqlString(inputFormCd) + " ");
            
            //導入申請バージョンコード
            sbQuery.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(inputFormVersionCd) + " ");
            
            //ヘッダー・明細区分
            sbQuery.append("AND HEAD_DETAIL_DIV =  " + DataUtil.toSqlString(headDetailDiv) + " ");
            // Sorting by INPUT_TBL_NAME keeps the settings for one target table next to each
            // other; within a table the query sets no order.
            sbQuery.append("ORDER BY ");
            sbQuery.append("INPUT_TBL_NAME ");

            // SELECT文実行
            rtResultSet = executeQuery(sbQuery.toString());
            
            // The list is created only after the query succeeds, so a successful call with no
            // matching rows yields a zero-length array, not null.
            rtInputFormtDAOOBJList = new ArrayList<SepInputFormSetupDAOObject>();
            while (rtResultSet.next()) {
                
                // A fresh object is built for each row, so the returned elements share no state.
                SepInputFormSetupDAOObject rtInputFormtDAOOBJWork = new SepInputFormSetupDAOObject();
                rtInputFormtDAOOBJWork.strINPUT_FORM_CD = DataUtil.toString(rtResultSet.getString("INPUT_FORM_CD"));
                rtInputFormtDAOOBJWork.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rtResultSet.getString("INPUT_FORM_SHEET_NAME"));
                rtInputFormtDAOOBJWork.strINPUT_FORM_CELL_POSITION= DataUtil.toString(rtResultSet.getString("INPUT_FORM_CELL_POSITION"));
                rtInputFormtDAOOBJWork.strINPUT_TBL_NAME = DataUtil.toString(rtResultSet.getString("INPUT_TBL_NAME"));
                rtInputFormtDAOOBJWork.strINPUT_CLM_NAME = DataUtil.toString(rtResultSet.getString("INPUT_CLM_NAME"));
                rtInputFormtDAOOBJWork.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rtResultSet.getString("INPUT_FORM_DATA_TYPE_DIV"));
                rtInputFormtDAOOBJWork.strSEARCH_ARTICLE_FLG = DataUtil.toString(rtResultSet.getString("SEARCH_ARTICLE_FLG"));
                rtInputFormtDAOOBJWork.strLIST_INDICATE_FLG = DataUtil.toString(rtResultSet.getString("LIST_INDICATE_FLG"));
                rtInputFormtDAOOBJWork.strINDICATE_ARTICLE_NAME= DataUtil.toString(rtResultSet.getString("INDICATE_ARTICLE_NAME"));
                rtInputFormtDAOOBJWork.strREPEAT_END_ARTICLE_FLG= DataUtil.toString(rtResultSet.getString("REPEAT_END_ARTICLE_FLG"));
                rtInputFormtDAOOBJWork.strREPEAT_END_MARK= DataUtil.toString(rtResultSet.getString("REPEAT_END_MARK"));
                
                rtInputFormtDAOOBJList.add(rtInputFormtDAOOBJWork);
            }
            // Passing an array already sized to the list lets toArray fill that array and return
            // it.
            rtInputFormtDAOOBJ = rtInputFormtDAOOBJList.toArray(new SepInputFormSetupDAOObject[rtInputFormtDAOOBJList.size()]);
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strInputFormCd=" + inputFormCd);
        } finally {

            // 処理終了
            endDAO(strMethodName);
        }

        return rtInputFormtDAOOBJ;
    }
    
    /**
     * 導入申請コードに紐づく申請設定を取得する
     */
    public SepInputFormSetupDAOObject[] selectPetitionSetting(String petitionCd) throws ScmSystemException {

        String strMethodName = this.getClass().getName() + ".selectPetitionSetting";
        ResultSet rtResultSet = null;
        StringBuffer sbQuery = null;
        
        List<SepInputFormSetupDAOObject> rtInputFormtDAOOBJList = null;
        SepInputFormSetupDAOObject[] rtInputFormtDAOOBJ = null;
        
        // Same startDAO/endDAO bracket as the other ScmSystemException methods.
        try {
            
            // 処理開始
            startDAO(strMethodName);
            
            // 導入申請設定マスタ取得
            sbQuery = new StringBuffer();
            // Same column set as selectInputFormSetup without REPEAT_END_ARTICLE_FLG and
            // REPEAT_END_MARK, so those two fields keep their defaults in every returned object.
            sbQuery.append("SELECT ");
            sbQuery.append("INPUT_FORM_CD, ");
            sbQuery.append("INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION, ");
            sbQuery.append("INPUT_TBL_NAME, INPUT_CLM_NAME, INPUT_FORM_DATA_TYPE_DIV, ");
            sbQuery.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME ");
            sbQuery.append("FROM ");
            sbQuery.append("SEP_INPUT_FORM_SETUP ");
            sbQuery.append("WHERE ");
            
            // Filters on the form code only, so settings of every version and of both
            // header/detail divisions come back together.
            sbQuery.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(petitionCd) + " ");
            
            // INPUT_FORM_SETUP_GROUP_NO orders the rows within one table; it is used only for
            // sorting and is not read back into the objects.
            sbQuery.append("ORDER BY ");
            sbQuery.append("INPUT_TBL_NAME, INPUT_FORM_SETUP_GROUP_NO ");
            
            // SELECT文実行
            rtResultSet = executeQuery(sbQuery.toString());
            
            // As in selectInputFormSetup, no matching rows gives an empty array rather than null.
            rtInputFormtDAOOBJList = new ArrayList<SepInputFormSetupDAOObject>();
            
            while (rtResultSet.next()) {
                
                SepInputFormSetupDAOObject rtInputFormtDAOOBJWork = new SepInputFormSetupDAOObject();
                rtInputFormtDAOOBJWork.strINPUT_FORM_CD = DataUtil.toString(rtResultSet.getString("INPUT_FORM_CD"));
                rtInputFormtDAOOBJWork.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rtResultSet.getString("INPUT_FORM_SHEET_NAME"));
                rtInputFormtDAOOBJWork.strINPUT_FORM_CELL_POSITION= DataUtil.toString(rtResultSet.getString("INPUT_FORM_CELL_POSITION"));
                rtInputFormtDAOOBJWork.strINPUT_TBL_NAME = DataUtil.toString(rtResultSet.getString("INPUT_TBL_NAME"));
                rtInputFormtDAOOBJWork.strINPUT_CLM_NAME = DataUtil.toString(rtResultSet.getString("INPUT_CLM_NAME"));
                rtInputFormtDAOOBJWork.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rtResultSet.getString("INPUT_FORM_DATA_TYPE_DIV"));
                rtInputFormtDAOOBJWork.strSEARCH_ARTICLE_FLG = DataUtil.toString(rtResultSet.getString("SEARCH_ARTICLE_FLG"));
                rtInputFormtDAOOBJWork.strLIST_INDICATE_FLG = DataUtil.toString(rtResultSet.getString("LIST_INDICATE_FLG"));
                rtInputFormtDAOOBJWork.strINDICATE_ARTICLE_NAME= DataUtil.toString(rtResultSet.getString("INDICATE_ARTICLE_NAME"));
                
                rtInputFormtDAOOBJList.add(rtInputFormtDAOOBJWork);
            }
            rtInputFormtDAOOBJ = rtInputFormtDAOOBJList.toArray(new SepInputFormSetupDAOObject[rtInputFormtDAOOBJList.size()]);
            
        } catch (Exception e) {
            // The error context is the petition code passed in, which is used here as the form
            // code.
            throwScmSystemException(strMethodName, e, "_strPetitionCd=" + petitionCd);
        } finally {

            // 処理終了
            endDAO(strMethodName);
        }

        return rtInputFormtDAOOBJ;
    }
    
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#selectTargetTable(java.lang.String, java.lang.String)
     */
    @Override
    public SepInputFormSetupDAOObject[] selectTargetTable(String inputFormCd, String inputFormVersionCd) throws ScmSystemException {
        
        String strMethodName = this.getClass().getName() + ".selectTargetTable";
        ResultSet rtResultSet = null;
        StringBuffer sbQuery = null;
        
        List<SepInputFormSetupDAOObject> rtInputFormtDAOOBJList = null;
        SepInputFormSetupDAOObject[] rtInputFormtDAOOBJ = null;
        
        try {
            
            // 処理開始
            startDAO(strMethodName);
            
            // 導入申請設定マスタ取得
            sbQuery = new StringBuffer();
            // DISTINCT collapses the setup rows to one per target table name; a form version with
            // five settings spread over two tables yields two objects.
            sbQuery.append("SELECT DISTINCT ");
            
            sbQuery.append("INPUT_TBL_NAME ");
            
            sbQuery.append("FROM ");
            sbQuery.append("SEP_INPUT_FORM_SETUP ");
            sbQuery.append("WHERE ");
            
            // Filters on form and version code but not on header/detail division, so tables used
            // by either division appear.
            sbQuery.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(inputFormCd) + " ");
            sbQuery.append("AND INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlString(inputFormVersionCd) + " ");
            sbQuery.append("ORDER BY ");
            sbQuery.append("INPUT_TBL_NAME ");
            
            // SELECT文実行
            rtResultSet = executeQuery(sbQuery.toString());
            
            rtInputFormtDAOOBJList = new ArrayList<SepInputFormSetupDAOObject>();
            // Results arrive in ascending table-name order because of the ORDER BY, and callers
            // iterating the array see that order.
            while (rtResultSet.next()) {
                
                SepInputFormSetupDAOObject rtInputFormtDAOOBJWork = new SepInputFormSetupDAOObject();
                // Only the table name is filled; the remaining fields keep their defaults.
                rtInputFormtDAOOBJWork.strINPUT_TBL_NAME = DataUtil.toString(rtResultSet.getString("INPUT_TBL_NAME"));
                
                rtInputFormtDAOOBJList.add(rtInputFormtDAOOBJWork);
            }
            // With no matching setup rows this is a zero-length array.
            rtInputFormtDAOOBJ = rtInputFormtDAOOBJList.toArray(new SepInputFormSetupDAOObject[rtInputFormtDAOOBJList.size()]);
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strInputFormCd=" + inputFormCd);
        } finally {

            // 処理終了
            endDAO(strMethodName);
        }

        return rtInputFormtDAOOBJ;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#deleteData(java.lang.String, java.lang.String)
     */
    @Override
    public void deleteData(String pttnNo, String tableName) throws ScmSystemException {

        String strMethodName = this.getClass().getName() + ".selectTargetTable";
        StringBuffer sbQuery = null;
        
        // startDAO/endDAO bracket as elsewhere; the label passed to them is the string built just
        // above.
        try {
            // 処理開始
            startDAO(strMethodName);
            
            // クエリ生成
            sbQuery = new StringBuffer();
            
            // The table name cannot be rendered as a SQL literal, so it goes through
            // toTableIdentifier. That method throws IllegalArgumentException for an empty name or
            // for any character other than letters, digits, '_', '.', '$' and '#', and the
            // exception reaches the catch below like an SQL error, before any statement runs.
            sbQuery.append("DELETE FROM " + toTableIdentifier(tableName) + " ");
            // Only the slip's HISTORY_NO 0 row is removed from the named table; rows with other
            // history numbers stay.
            sbQuery.append("WHERE ");

            //伝票番号
            sbQuery.append("PTTN_NO =  " + DataUtil.toSqlString(pttnNo) + " ");
            
            //履歴番号
            sbQuery.append("AND HISTORY_NO = " + DataUtil.toSqlString(0L) + " ");
            
            // 処理実行
            executeUpdate(sbQuery.toString());
        } catch (Exception e) {
            // Context records the table name, since the slip number alone would not show which
            // table failed.
            throwScmSystemException(strMethodName, e, "_strTblName=" + tableName);
        } finally {
            // 処理終了
            endDAO(strMethodName);
        }
    }

    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#updateStatus(jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject)
     */
    @Override
    public void updateStatus(SepEntryBasicDataDAOObject entryBasicDataDAOOBJ) throws ScmSystemException {

        String strMethodName = this.getClass().getName() + ".updateStatus";
        StringBuffer sbQuery = null;

        try {
            
            // 処理開始
            startDAO(strMethodName);
            
            // クエリ生成
            sbQuery = new StringBuffer();
            // Overwrites eleven columns of the slip's HISTORY_NO 0 row with the values in the
            // passed object. Every listed column is always written, so a field left unset in the
            // object is written as whatever DataUtil.toSqlString renders for it.
            sbQuery.append("UPDATE SEP_ENTRY_BASIC_DATA ");
            sbQuery.append("SET ");
            
            //プロセス定義コード
            sbQuery.append("PROCESS_DEF_CD = " + DataUtil.toSqlString(entryBasicDataDAOOBJ.strPROCESS_DEF_CD) + ", ");
            
            //プロセスコード
            sbQuery.append("PROCESS_CD = " + DataUtil.toSqlString(entryBasicDataDAOOBJ.strPROCESS_CD) + ", ");
            
            //データ登録区分
            sbQuery.append("DATA_ENTRY_DIV = " + DataUtil.toSqlString(entryBasicDataDAOOBJ.strDATA_ENTRY_DIV) + ", ");
            
            //WFステータス
            sbQuery.append("WF_STATUS = " + DataUtil.toSqlString(entryBasicDataDAOOBJ.strWF_STATUS) + ", ");
            
            //承認ステータス
            sbQuery.append("APPROVAL_STATUS = " + DataUtil.toSqlString(entryBasicDataDAOOBJ.strAPPROVAL_STATUS) + ", ");
            
            //承認ユーザーコード
            sbQuery.append("APPROVAL_USER_CD = " + DataUtil.toSqlString(entryBasicDataDAOOBJ.strAPPROVAL_USER_CD) + ", ");
            
            //伝票状態フラグ
            sbQuery.append("PTTN_SITUATION_FLG = " + DataUtil.toSqlString(entryBasicDataDAOOBJ.strPTTN_SITUATION_FLG) + ", ");
            
            //入力者ユーザーコード
            sbQuery.append("ENTRY_USER_CD = " + DataUtil.toSqlString(entryBasicDataDAOOBJ.strENTRY_USER_CD) + ", ");
            
            //入力日
            sbQuery.append("ENTRY_DATE = " + DataUtil.toSqlString(entryBasicDataDAOOBJ.strENTRY_DATE) + ", ");
            
            //最終更新者ユーザーコード
            sbQuery.append("LAST_UPDATE_USER_CD = " + DataUtil.toSqlString(entryBasicDataDAOOBJ.strLAST_UPDATE_USER_CD) + ", ");
            
            //最終更新日時
            sbQuery.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString(entryBasicDataDAOOBJ.strLAST_UPDATE_YMDHMS) + " ");
            // Each SET item above ends with a comma and the last with a space; a new column must
            // keep that pattern or the statement will not parse.
            sbQuery.append("WHERE ");
            
            //伝票番号
            sbQuery.append("PTTN_NO =  " + DataUtil.toSqlString(entryBasicDataDAOOBJ.strPTTN_NO) + " ");
            
            //履歴番号
            sbQuery.append("AND HISTORY_NO =  " + DataUtil.toSqlString(0L) + " ");

            // 処理実行
            executeUpdate(sbQuery.toString());

        } catch (Exception e) {
            // The log context is read from the passed object's strPTTN_NO.
            throwScmSystemException(strMethodName, e, "strProvisionalPetitionNo=" + entryBasicDataDAOOBJ.strPTTN_NO);
        } finally {
            // 処理終了
            endDAO(strMethodName);
        }

    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#selectPttnHistoryNo(java.lang.String)
     */
    @Override
    public BigDecimal selectPttnHistoryNo(String pttnNo) throws ScmSystemException {
        String strMethodName = this.getClass().getName() + ".selectPttnHistoryNo";
        ResultSet rtResultSet = null;
        StringBuffer sbQuery = null;
        BigDecimal rtHistoryNoDec = null;

        try {

            // 処理開始
            startDAO(strMethodName);

            // クエリ生成
            sbQuery = new StringBuffer();
            // MAX over the filtered rows always returns exactly one row, so next() succeeds even
            // when no row of the slip has APPROVAL_STATUS '01'; the aggregate is then SQL NULL and
            // getBigDecimal gives null.
            sbQuery.append("SELECT MAX(HISTORY_NO) AS HISTORY_NO ");
            sbQuery.append("FROM ");
            sbQuery.append("SEP_ENTRY_BASIC_DATA ");
            sbQuery.append("WHERE ");
            sbQuery.append("PTTN_NO = " + DataUtil.toSqlString(pttnNo) + " ");
            sbQuery.append("AND APPROVAL_STATUS = " + DataUtil.toSqlString("01") + " ");
            
            // SELECT文実行
            rtResultSet = executeQuery(sbQuery.toString());

            // Read as BigDecimal with no zero substitution, unlike the history numbers in
            // selectMaxPttnHistoryNo.
            if (rtResultSet.next()) {
                rtHistoryNoDec = rtResultSet.getBigDecimal("HISTORY_NO");
            }
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strPttnNo=" + pttnNo);
        } finally {
            // 処理終了
            endDAO(strMethodName);
        }

        // Null here means no qualifying row, which callers must keep apart from history number
        // zero.
        return rtHistoryNoDec;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#insertEntryBasicAutoNo(jp.co.elravex.sprist.sep.comobject.SepEntryBasicAutoNoDAOObject)
     */
    @Override
    public void insertEntryBasicAutoNo(SepEntryBasicAutoNoDAOObject entryBasicAutoNoDAOOBJ) throws ScmSystemException {
        
        String strMethodName = this.getClass().getName() + ".insertEntryBasicAutoNo";
        StringBuffer sbQuery = null;
        
        try{
            
            //処理開始
            startDAO(strMethodName);

            sbQuery = new StringBuffer();
            // The column list and the VALUES list are positional; each of the six values below
            // must stay in the same order as its column above.
            sbQuery.append("INSERT INTO SEP_ENTRY_BASIC_AUTO_NO ( ");
            
            //伝票番号
            sbQuery.append("PTTN_NO, ");
            
            //履歴番号
            sbQuery.append("HISTORY_NO, ");
            
            //導入申請自動採番明細番号
            sbQuery.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
            
            //自動採番No.番号
            sbQuery.append("AUTO_NO_NO, ");
            
            //最終更新ユーザーCD
            sbQuery.append("LAST_UPDATE_USER_CD, ");
            
            //最終更新日時
            sbQuery.append("LAST_UPDATE_YMDHMS ");
            // Closes the column list; the VALUES tuple that follows must hold exactly as many
            // entries as there are columns.
            sbQuery.append(") ");
            sbQuery.append("VALUES ");
            sbQuery.append("( ");
            sbQuery.append(DataUtil.toSqlStringValue(entryBasicAutoNoDAOOBJ.strPTTN_NO) + ", ");
            // The history number and detail number fields are BigDecimal and the others are
            // strings; toSqlStringValue is called with each field's own type.
            sbQuery.append(DataUtil.toSqlStringValue(entryBasicAutoNoDAOOBJ.bdecHISTORY_NO) + ", ");
            sbQuery.append(DataUtil.toSqlStringValue(entryBasicAutoNoDAOOBJ.bdecINPUT_FORM_AUTO_NO_DETAIL_NO) + ", ");
            sbQuery.append(DataUtil.toSqlStringValue(entryBasicAutoNoDAOOBJ.strAUTO_NO_NO) + ", ");
            sbQuery.append(DataUtil.toSqlStringValue(entryBasicAutoNoDAOOBJ.strLAST_UPDATE_USER_CD) + ", ");
            sbQuery.append(DataUtil.toSqlStringValue(entryBasicAutoNoDAOOBJ.strLAST_UPDATE_YMDHMS) + " ");
            sbQuery.append(") ");
            
            //処理実行
            this.executeUpdate(sbQuery.toString());

        } catch (Exception e) {
            // Context names the slip number from the object being inserted.
            throwScmSystemException(strMethodName, e, "strPTTN_NO=" + entryBasicAutoNoDAOOBJ.strPTTN_NO);
        } finally {

            //処理終了
            endDAO(strMethodName);
        }
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#selectApprovalDataHistoryNo(java.lang.String)
     */
    @Override
    public BigDecimal selectApprovalDataHistoryNo(String pttnNo) throws ScmSystemException {
        String strMethodName = this.getClass().getName() + ".selectApprovalDataHistoryNo";
        ResultSet rtResultSet = null;
        StringBuffer sbQuery = null;
        BigDecimal rtHistoryNoDec = null;
        
        try {
            
            // 処理開始
            startDAO(strMethodName);
            
            // クエリ生成
            sbQuery = new StringBuffer();
            // Same single-row MAX pattern as selectPttnHistoryNo, but the filter is DATA_ENTRY_DIV
            // '01' together with WF_STATUS '11' instead of APPROVAL_STATUS, so the two methods can
            // return different history numbers for one slip.
            sbQuery.append("SELECT MAX(HISTORY_NO) AS HISTORY_NO ");
            sbQuery.append("FROM ");
            sbQuery.append("SEP_ENTRY_BASIC_DATA ");
            sbQuery.append("WHERE ");
            sbQuery.append("PTTN_NO = " + DataUtil.toSqlString(pttnNo) + " ");
            sbQuery.append("AND DATA_ENTRY_DIV = " + DataUtil.toSqlString("01") + " ");
            sbQuery.append("AND WF_STATUS = " + DataUtil.toSqlString("11") + " ");
            
            // SELECT文実行
            rtResultSet = executeQuery(sbQuery.toString());
            
            // As with the other MAX queries, one row always comes back and its value is null when
            // nothing matched.
            if (rtResultSet.next()) {
                rtHistoryNoDec = rtResultSet.getBigDecimal("HISTORY_NO");
            }
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strPttnNo=" + pttnNo);
        } finally {
            // 処理終了
            endDAO(strMethodName);
        }
        
        return rtHistoryNoDec;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#selectEntryBasicData(java.lang.String)
     */
    @Override
    public SepEntryBasicDataDAOObject[] selectEntryBasicData(String pttnNo) throws DataAccessException {

        String strMethodName = this.getClass().getName() + ".selectEntryBasicData";
        SepEntryBasicDataDAOObject[] rtSepEntryBasicDataDAOObjectArr = null;
        StringBuffer sbQuery = null;
        ResultSet rtResultSet = null;

        // Unlike the ScmSystemException methods, this one calls neither startDAO nor endDAO.
        try {
            
            // クエリ生成
            sbQuery = new StringBuffer();
            sbQuery.append("SELECT ");
            
            //伝票番号
            sbQuery.append("PTTN_NO, ");
            
            //プロセスコード
            sbQuery.append("PROCESS_CD ");
            
            sbQuery.append("FROM ");
            sbQuery.append("SEP_ENTRY_BASIC_DATA ");
            sbQuery.append("WHERE ");
            sbQuery.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(pttnNo) + " ");
            sbQuery.append("AND SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
            // GROUP BY on both selected columns returns each distinct process code of the slip
            // once among non-deleted rows. With histories 0, 1 and 2 under process A and 3 under
            // process B, two objects come back.
            sbQuery.append("GROUP BY PTTN_NO, " );
            sbQuery.append("PROCESS_CD");

            // SELECT文実行
            rtResultSet = executeQuery(sbQuery.toString());
            
            // A raw ArrayList, hence the cast when it is turned into the typed array below.
            ArrayList rdoList = new ArrayList();

            while (rtResultSet.next()) {

                SepEntryBasicDataDAOObject rdoWork = new SepEntryBasicDataDAOObject();
                
                //伝票番号
                rdoWork.strPTTN_NO = DataUtil.toString(rtResultSet.getString("PTTN_NO"));
                
                //プロセスコード
                rdoWork.strPROCESS_CD = DataUtil.toString(rtResultSet.getString("PROCESS_CD"));

                rdoList.add(rdoWork);
            }
            
            // Unlike the setup queries, an empty result leaves the return value null instead of a
            // zero-length array.
            if (rdoList.size() > 0) {

                rtSepEntryBasicDataDAOObjectArr = (SepEntryBasicDataDAOObject[])rdoList
                .toArray(new SepEntryBasicDataDAOObject[rdoList.size()]);
            }
        } catch (Exception e) {
            // The message is logged through SepLogCom, then rethrown with the original exception
            // kept as the cause.
            SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "");
            throw new DataAccessException(e.getMessage(), e);
        }

        return rtSepEntryBasicDataDAOObjectArr;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#selectMaxPttnHistoryNo(java.lang.String, java.lang.String)
     */
    @Override
    public SepEntryBasicDataDAOObject selectMaxPttnHistoryNo(String pttnNo, String processCd) throws ScmSystemException {
        String strMethodName = this.getClass().getName() + ".selectPttnHistoryNo";
        ResultSet rtResultSet = null;
        StringBuffer sbQuery = null;
        SepEntryBasicDataDAOObject rtBasicDataDAOObject = null;
        
        try {
            
            // 処理開始
            startDAO(strMethodName);
            
            // クエリ生成
            sbQuery = new StringBuffer();
            
            // Reads twenty-two columns of the basic data row and maps each one to the same-named
            // field.
            sbQuery.append("SELECT ");
            
            //伝票番号
            sbQuery.append("PTTN_NO, ");
            
            //履歴番号
            sbQuery.append("HISTORY_NO, ");
            
            //プロセス定義コード
            sbQuery.append("PROCESS_DEF_CD, ");
            
            //プロセスコード
            sbQuery.append("PROCESS_CD, ");
            
            //申請回数
            sbQuery.append("PROCESS_COUNT, ");
            
            //入力フォームコード
            sbQuery.append("INPUT_FORM_CD, ");
            
            //入力フォームバージョンコード
            sbQuery.append("INPUT_FORM_VERSION_CD, ");
            
            //入力フォームファイル名
            sbQuery.append("INPUT_FORM_FILE_NAME, ");
            
            //データ登録区分
            sbQuery.append("DATA_ENTRY_DIV, ");
            
            //WFステータス
            sbQuery.append("WF_STATUS, ");
            
            //WF使用区分
            sbQuery.append("WF_USE_DIV, ");

            //入力フォーム入力者ユーザーコード
            sbQuery.append("INPUT_FORM_ENTRY_USER_CD, ");
            
            //会社コード
            sbQuery.append("COMPANY_CD, ");
            
            //組織コード
            sbQuery.append("ORGN_CD, ");
            
            //承認ステータス
            sbQuery.append("APPROVAL_STATUS, ");
            
            //承認ユーザーコード
            sbQuery.append("APPROVAL_USER_CD, ");
            
            //伝票状態フラグ
            sbQuery.append("PTTN_SITUATION_FLG, ");
                       
            //入力者ユーザーコード
            sbQuery.append("ENTRY_USER_CD, ");
            
            //入力日
            sbQuery.append("ENTRY_DATE, ");
            
            //最終更新者ユーザーコード
            sbQuery.append("LAST_UPDATE_USER_CD, ");
            
            //最終更新日時
            sbQuery.append("LAST_UPDATE_YMDHMS, ");
            
            //削除フラグ
            sbQuery.append("DELETE_FLG ");
            sbQuery.append("FROM ");
            sbQuery.append("SEP_ENTRY_BASIC_DATA ");
            sbQuery.append("WHERE ");         
            //伝票番号
            sbQuery.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlStringWhere(pttnNo) + " ");
            sbQuery.append("AND SEP_ENTRY_BASIC_DATA.PROCESS_CD = " + DataUtil.toSqlStringWhere(processCd) + " ");
            sbQuery.append("AND DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
            
            // Descending order, with only the first row read, picks the newest non-deleted
            // history. For histories 0, 2 and 4 the object for 4 is returned; with no match the
            // method returns null.
            sbQuery.append("ORDER BY HISTORY_NO DESC");
            
            // SELECT文実行
            rtResultSet = executeQuery(sbQuery.toString());
            
            // 履歴番号の降順で先頭の1件のみ取得
            if (rtResultSet.next()) {
                
                // Created only once a row exists, so a null result and a populated object are the
                // only two outcomes.
                rtBasicDataDAOObject = new SepEntryBasicDataDAOObject();
                
                //伝票番号
                rtBasicDataDAOObject.strPTTN_NO = DataUtil.toString(rtResultSet.getString("PTTN_NO"));
                
                //履歴番号
                rtBasicDataDAOObject.bdecHISTORY_NO = NumberUtil.toNumberTypeZero(rtResultSet.getBigDecimal("HISTORY_NO"));
                
                //プロセス定義コード
                rtBasicDataDAOObject.strPROCESS_DEF_CD = DataUtil.toString(rtResultSet.getString("PROCESS_DEF_CD"));
                
                //プロセスコード
                rtBasicDataDAOObject.strPROCESS_CD = DataUtil.toString(rtResultSet.getString("PROCESS_CD"));
                
                //申請回数
                rtBasicDataDAOObject.bdecPROCESS_COUNT = NumberUtil.toNumberTypeZero(rtResultSet.getString("PROCESS_COUNT"));
                
                //入力フォームコード
                rtBasicDataDAOObject.strINPUT_FORM_CD = DataUtil.toString(rtResultSet.getString("INPUT_FORM_CD"));
                
                //入力フォームバージョンコード
                rtBasicDataDAOObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(rtResultSet.getString("INPUT_FORM_VERSION_CD"));
                
                //入力フォームファイル名
                rtBasicDataDAOObject.strINPUT_FORM_FILE_NAME = DataUtil.toString(rtResultSet.getString("INPUT_FORM_FILE_NAME"));
                
                //データ登録区分
                rtBasicDataDAOObject.strDATA_ENTRY_DIV = DataUtil.toString(rtResultSet.getString("DATA_ENTRY_DIV"));
                
                //WFステータス
                rtBasicDataDAOObject.strWF_STATUS = DataUtil.toString(rtResultSet.getString("WF_STATUS"));
                
                //WF使用区分
                rtBasicDataDAOObject.strWF_USE_DIV = DataUtil.toString(rtResultSet.getString("WF_USE_DIV"));
                
                //入力フォーム入力者ユーザーコード
                rtBasicDataDAOObject.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(rtResultSet.getString("INPUT_FORM_ENTRY_USER_CD"));
                
                //会社コード
                rtBasicDataDAOObject.strCOMPANY_CD = DataUtil.toString(rtResultSet.getString("COMPANY_CD"));
                
                //組織コード
                rtBasicDataDAOObject.strORGN_CD = DataUtil.toString(rtResultSet.getString("ORGN_CD"));
                
                //承認ステータス
                rtBasicDataDAOObject.strAPPROVAL_STATUS = DataUtil.toString(rtResultSet.getString("APPROVAL_STATUS"));
                
                //承認ユーザーコード
                rtBasicDataDAOObject.strAPPROVAL_USER_CD = DataUtil.toString(rtResultSet.getString("APPROVAL_USER_CD"));
                
                //伝票状態フラグ
                rtBasicDataDAOObject.strPTTN_SITUATION_FLG = DataUtil.toString(rtResultSet.getString("PTTN_SITUATION_FLG"));
                
                //入力者ユーザーコード
                rtBasicDataDAOObject.strENTRY_USER_CD = DataUtil.toString(rtResultSet.getString("ENTRY_USER_CD"));
                
                //入力日
                rtBasicDataDAOObject.strENTRY_DATE = DataUtil.toString(rtResultSet.getString("ENTRY_DATE"));
                
                //最終更新者ユーザーコード
                rtBasicDataDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rtResultSet.getString("LAST_UPDATE_USER_CD"));
                
                //最終更新日時
                rtBasicDataDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rtResultSet.getString("LAST_UPDATE_YMDHMS"));
                
                //削除フラグ
                rtBasicDataDAOObject.strDELETE_FLG = DataUtil.toString(rtResultSet.getString("DELETE_FLG"));
            }
        } catch (Exception e) {
            // Context records the slip number only, not the process code.
            throwScmSystemException(strMethodName, e, "_strPttnNo=" + pttnNo);
        } finally {
            // 処理終了
            endDAO(strMethodName);
        }
        
        return rtBasicDataDAOObject;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#selectExEntryBasicData(java.lang.String, java.lang.String, java.math.BigDecimal)
     */
    @Override
    public SepEntryBasicDataDAOObject selectExEntryBasicData(String pttnNo, String processCd, BigDecimal historyNo) throws DataAccessException {

        String strMethodName = this.getClass().getName() + ".selectExEntryBasicData";
        SepEntryBasicDataDAOObject rtBasicDataDAOObject = null;
        StringBuffer sbQuery = null;
        ResultSet rtResultSet = null;

        // Like the other DataAccessException methods, this one has no startDAO/endDAO bracket.
        try {
            
            // クエリ生成
            sbQuery = new StringBuffer();
            
            // Same twenty-two columns and field mapping as selectMaxPttnHistoryNo, but the row is
            // chosen by an exact slip, process and history number instead of by sort order.
            sbQuery.append("SELECT ");
            
            //伝票番号
            sbQuery.append("PTTN_NO, ");
            
            //履歴番号
            sbQuery.append("HISTORY_NO, ");
            
            //プロセス定義コード
            sbQuery.append("PROCESS_DEF_CD, ");
            
            //プロセスコード
            sbQuery.append("PROCESS_CD, ");
            
            //申請回数
            sbQuery.append("PROCESS_COUNT, ");
            
            //入力フォームコード
            sbQuery.append("INPUT_FORM_CD, ");
            
            //入力フォームバージョンコード
            sbQuery.append("INPUT_FORM_VERSION_CD, ");
            
            //入力フォームファイル名
            sbQuery.append("INPUT_FORM_FILE_NAME, ");
            
            //データ登録区分
            sbQuery.append("DATA_ENTRY_DIV, ");
            
            //WFステータス
            sbQuery.append("WF_STATUS, ");
            
            //WF使用区分
            sbQuery.append("WF_USE_DIV, ");
            
            //入力フォーム入力者ユーザーコード
            sbQuery.append("INPUT_FORM_ENTRY_USER_CD, ");
            
            //会社コード
            sbQuery.append("COMPANY_CD, ");
            
            //組織コード
            sbQuery.append("ORGN_CD, ");
            
            //承認ステータス
            sbQuery.append("APPROVAL_STATUS, ");
            
            //承認ユーザーコード
            sbQuery.append("APPROVAL_USER_CD, ");
            
            //伝票状態フラグ
            sbQuery.append("PTTN_SITUATION_FLG, ");
            
            //入力者ユーザーコード
            sbQuery.append("ENTRY_USER_CD, ");
            
            //入力日
            sbQuery.append("ENTRY_DATE, ");
            
            //最終更新者ユーザーコード
            sbQuery.append("LAST_UPDATE_USER_CD, ");
            
            //最終更新日時
            sbQuery.append("LAST_UPDATE_YMDHMS, ");
            
            //削除フラグ
            sbQuery.append("DELETE_FLG ");
            sbQuery.append("FROM ");
            sbQuery.append("SEP_ENTRY_BASIC_DATA ");
            sbQuery.append("WHERE ");
            //伝票番号
            sbQuery.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlStringWhere(pttnNo) + " ");
            //プロセスコード
            sbQuery.append("AND SEP_ENTRY_BASIC_DATA.PROCESS_CD = " + DataUtil.toSqlStringWhere(processCd) + " ");
            //履歴番号
            sbQuery.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlStringWhere(historyNo) + " ");
            //削除フラグ
            sbQuery.append("AND SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlStringWhere("0"));
          
            // SELECT文実行
            rtResultSet = executeQuery(sbQuery.toString());

            // At most one row is read. If the key matches nothing, or the matching row has a
            // DELETE_FLG other than '0', null is returned.
            if (rtResultSet.next()) {

                rtBasicDataDAOObject = new SepEntryBasicDataDAOObject();
                
                //伝票番号
                rtBasicDataDAOObject.strPTTN_NO = DataUtil.toString(rtResultSet.getString("PTTN_NO"));
                
                //履歴番号
                rtBasicDataDAOObject.bdecHISTORY_NO = NumberUtil.toNumberTypeZero(rtResultSet.getBigDecimal("HISTORY_NO"));
                
                //プロセス定義コード
                rtBasicDataDAOObject.strPROCESS_DEF_CD = DataUtil.toString(rtResultSet.getString("PROCESS_DEF_CD"));
                
                //プロセスコード
                rtBasicDataDAOObject.strPROCESS_CD = DataUtil.toString(rtResultSet.getString("PROCESS_CD"));
                
                //申請回数
                rtBasicDataDAOObject.bdecPROCESS_COUNT = NumberUtil.toNumberTypeZero(rtResultSet.getString("PROCESS_COUNT"));
                
                //入力フォームコード
                rtBasicDataDAOObject.strINPUT_FORM_CD = DataUtil.toString(rtResultSet.getString("INPUT_FORM_CD"));
                
                //入力フォームバージョンコード
                rtBasicDataDAOObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(rtResultSet.getString("INPUT_FORM_VERSION_CD"));
                
                //入力フォームファイル名
                rtBasicDataDAOObject.strINPUT_FORM_FILE_NAME = DataUtil.toString(rtResultSet.getString("INPUT_FORM_FILE_NAME"));
                
                //データ登録区分
                rtBasicDataDAOObject.strDATA_ENTRY_DIV = DataUtil.toString(rtResultSet.getString("DATA_ENTRY_DIV"));
                
                //WFステータス
                rtBasicDataDAOObject.strWF_STATUS = DataUtil.toString(rtResultSet.getString("WF_STATUS"));
                
                //WF使用区分
                rtBasicDataDAOObject.strWF_USE_DIV = DataUtil.toString(rtResultSet.getString("WF_USE_DIV"));
                
                //入力フォーム入力者ユーザーコード
                rtBasicDataDAOObject.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(rtResultSet.getString("INPUT_FORM_ENTRY_USER_CD"));
                
                //会社コード
                rtBasicDataDAOObject.strCOMPANY_CD = DataUtil.toString(rtResultSet.getString("COMPANY_CD"));
                
                //組織コード
                rtBasicDataDAOObject.strORGN_CD = DataUtil.toString(rtResultSet.getString("ORGN_CD"));
                
                //承認ステータス
                rtBasicDataDAOObject.strAPPROVAL_STATUS = DataUtil.toString(rtResultSet.getString("APPROVAL_STATUS"));
                
                //承認ユーザーコード
                rtBasicDataDAOObject.strAPPROVAL_USER_CD = DataUtil.toString(rtResultSet.getString("APPROVAL_USER_CD"));
                
                //伝票状態フラグ
                rtBasicDataDAOObject.strPTTN_SITUATION_FLG = DataUtil.toString(rtResultSet.getString("PTTN_SITUATION_FLG"));
                
                //入力者ユーザーコード
                rtBasicDataDAOObject.strENTRY_USER_CD = DataUtil.toString(rtResultSet.getString("ENTRY_USER_CD"));
                
                //入力日
                rtBasicDataDAOObject.strENTRY_DATE = DataUtil.toString(rtResultSet.getString("ENTRY_DATE"));
                
                //最終更新者ユーザーコード
                rtBasicDataDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rtResultSet.getString("LAST_UPDATE_USER_CD"));
                
                //最終更新日時
                rtBasicDataDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rtResultSet.getString("LAST_UPDATE_YMDHMS"));
                
                //削除フラグ
                rtBasicDataDAOObject.strDELETE_FLG = DataUtil.toString(rtResultSet.getString("DELETE_FLG"));
            }
        } catch (Exception e) {
            SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "");
            // Wrapped in DataAccessException with the original as cause, matching the declared
            // throws clause.
            throw new DataAccessException(e.getMessage(), e);
        }
        
        return rtBasicDataDAOObject;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#selectEntryBasicData(java.lang.String, java.lang.String, java.math.BigDecimal)
     */
    @Override
    public String selectEntryBasicData(String pttnNo, String processCd, BigDecimal historyNo) throws DataAccessException {
        
        String strMethodName = this.getClass().getName() + ".selectEntryBasicData";
        ResultSet rtResultSet = null;
        StringBuffer sbQuery = null;
        // Starts as an empty string, but it is replaced whenever the method succeeds and the
        // exception path rethrows, so this initial value is never returned.
        String retBasicDataDAOObject = "";
        ArrayList<String> rtHistoryNoList = null;
        
        try {

            // クエリ生成
            sbQuery = new StringBuffer();
            sbQuery.append("SELECT ");
            
            //履歴番号
            sbQuery.append("HISTORY_NO ");

            
            sbQuery.append("FROM ");
            sbQuery.append("SEP_ENTRY_BASIC_DATA ");
            // The two inequality filters are joined by AND: a row stays only if its process code
            // differs from processCd and its history number differs from historyNo. For rows
            // (A,0), (B,1), (B,3) and (A,2) with processCd A and historyNo 2, only (B,1) and (B,3)
            // remain, giving "1,3". Rows with NULL in either column drop out, because comparisons
            // with NULL are not true.
            sbQuery.append("WHERE ");
            //伝票番号
            sbQuery.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlStringWhere(pttnNo) + " ");
            //プロセスコード
            sbQuery.append("AND SEP_ENTRY_BASIC_DATA.PROCESS_CD != " + DataUtil.toSqlStringWhere(processCd) + " ");
            //履歴番号
            sbQuery.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO != " + DataUtil.toSqlStringWhere(historyNo) + " ");
            //削除フラグ
            sbQuery.append("AND SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlStringWhere("0"));
            
            // SELECT文実行
            rtResultSet = executeQuery(sbQuery.toString());
            
            // 履歴番号をカンマ区切りで連結
            rtHistoryNoList = new ArrayList<String>();
            // No ORDER BY is given, so the numbers appear in whatever order the database returns
            // them.
            while (rtResultSet.next()) {
                // String.valueOf uses BigDecimal.toString, which can produce exponent notation for
                // some scales; toNumberInList parses such text and writes it back in plain form,
                // so the joined string still works as deleteEntryData input.
                rtHistoryNoList.add(String.valueOf(NumberUtil.toNumberTypeZero(rtResultSet.getBigDecimal("HISTORY_NO"))));                
            }
            retBasicDataDAOObject = DataUtil.getStringJoin(rtHistoryNoList, ",");
        } catch (Exception e) {
            SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "");
            throw new DataAccessException(e.getMessage(), e);
        }
        
        return retBasicDataDAOObject;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#deleteEntryBasicData(java.lang.String, java.lang.String, java.math.BigDecimal)
     */
    @Override
    public void deleteEntryBasicData(String pttnNo, String processCd, BigDecimal historyNo) throws DataAccessException {

        // The label passed to the log names this method.
        String strMethodName = this.getClass().getName() + ".deleteEntryBasicData";
        StringBuffer sbQuery = null;
        
        try {
            // クエリ生成
            sbQuery = new StringBuffer();
            
            // Removes every basic data row of the slip under processCd except the one with
            // historyNo, whatever its DELETE_FLG. Histories 0, 2 and 5 with historyNo 5 leave only
            // 5; rows under other process codes are untouched.
            sbQuery.append("DELETE FROM SEP_ENTRY_BASIC_DATA ");

            sbQuery.append("WHERE ");
            //伝票番号
            sbQuery.append("PTTN_NO = " + DataUtil.toSqlStringWhere(pttnNo) + " ");
            
            //履歴番号
            sbQuery.append("AND HISTORY_NO != " + DataUtil.toSqlStringWhere(historyNo) + " ");

            //プロセスコード
            sbQuery.append("AND PROCESS_CD = " + DataUtil.toSqlStringWhere(processCd));
            
            // 処理実行
            this.executeUpdate(sbQuery.toString());
            
        } catch (Exception e) {
            // Logged with no extra context, then rethrown wrapped.
            SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "");
            throw new DataAccessException(e.getMessage(), e);
        }
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#deleteEntryData(java.lang.String, java.lang.String)
     */
    @Override
    public void deleteEntryData(String pttnNo, String historyNoList) throws DataAccessException {

        String strMethodName = this.getClass().getName() + ".deleteEntryData";
        StringBuffer sbQuery = null;
        
        try {
            // クエリ生成
            sbQuery = new StringBuffer();
            
            // Keeps only the SEP_ENTRY_DATA rows of the slip whose history number appears in
            // historyNoList and deletes the rest; the process code plays no part in this filter.
            sbQuery.append("DELETE FROM SEP_ENTRY_DATA ");

            // The list is rebuilt by toNumberInList before the statement runs. An empty or
            // non-numeric entry throws NumberFormatException there, which is logged and rethrown
            // as DataAccessException before anything is deleted.
            sbQuery.append("WHERE ");
            //伝票番号
            sbQuery.append("PTTN_NO = " + DataUtil.toSqlStringWhere(pttnNo) + " ");
            
            //履歴番号
            sbQuery.append("AND HISTORY_NO NOT IN (" + toNumberInList(historyNoList) + ") ");
            
            // 処理実行
            this.executeUpdate(sbQuery.toString());
            
        } catch (Exception e) {
            SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "");
            throw new DataAccessException(e.getMessage(), e);
        }
    }
    
    /**
     * カンマ区切りの数値リストをIN句用の数値リテラル列に変換する
     */
    private static String toNumberInList(String numberList) {
        // String.split drops trailing empty strings, so "1,3," gives two values. A leading or
        // doubled comma leaves an empty entry that makes new BigDecimal throw. An empty input
        // becomes one empty entry and throws as well, and a null input throws
        // NullPointerException.
        String[] values = numberList.split(",");
        StringBuffer sbList = new StringBuffer();
        // Each entry is parsed independently, so duplicates such as "2,2" are kept and simply
        // appear twice in the IN list.
        for (int i = 0; i < values.length; i++) {
            // The comma goes before every value except the first, so no leading or trailing
            // separator is produced.
            if (i > 0) {
                sbList.append(",");
            }
            // trim allows spaces around commas, and toPlainString rewrites exponent forms: " 1E+1"
            // becomes "10", so "0, 1E+1" yields "0,10".
            sbList.append(new BigDecimal(values[i].trim()).toPlainString());
        }
        return sbList.toString();
    }

    /**
     * テーブル名として使用可能な文字のみで構成されているか確認する
     */
    private static String toTableIdentifier(String tableName) {
        // Null or empty names are rejected first; an empty name would otherwise leave nothing
        // between DELETE FROM and WHERE.
        if (tableName == null || tableName.length() == 0) {
            throw new IllegalArgumentException("tableName=" + tableName);
        }
        for (int i = 0; i < tableName.length(); i++) {
            char c = tableName.charAt(i);
            // Character.isLetterOrDigit accepts Unicode letters and digits as well as ASCII ones;
            // any other character, such as a space, semicolon or quote, rejects the whole name.
            // "SEP_ENTRY_DATA" passes, while "A B" fails at the space.
            if (!(Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '$' || c == '#')) {
                throw new IllegalArgumentException("tableName=" + tableName);
            }
        }
        // The name is returned unchanged, without quoting or case folding.
        return tableName;
    }

    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#selectMaxProcessCount(java.lang.String, java.lang.String)
     */
    @Override
    public BigDecimal selectMaxProcessCount(String pttnNo, String processCd) throws ScmSystemException {
        String strMethodName = this.getClass().getName() + ".selectMaxProcessCount";
        ResultSet rtResultSet = null;
        BigDecimal processCountNumber = null;
        StringBuffer sbQuery = null;
        
        try {
            
            // 処理開始
            startDAO(strMethodName);
            
            // クエリ生成
            sbQuery = new StringBuffer();

            // Same single-row MAX pattern as the history-number queries: the result is null when
            // the slip has no non-deleted row under processCd, and PROCESS_COUNT is read as
            // BigDecimal without zero substitution.
            sbQuery.append("SELECT MAX(PROCESS_COUNT) AS PROCESS_COUNT ");

            sbQuery.append("FROM ");

            sbQuery.append("SEP_ENTRY_BASIC_DATA ");

            sbQuery.append("WHERE ");

            // 伝票番号
            sbQuery.append("PTTN_NO = " + DataUtil.toSqlString(pttnNo) + " ");

            // プロセスコード
            sbQuery.append("AND PROCESS_CD = " + DataUtil.toSqlString(processCd) + " ");

            // 削除フラグ
            sbQuery.append("AND DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
            
            // SELECT文実行
            rtResultSet = executeQuery(sbQuery.toString());
            
            if (rtResultSet.next()) {
                processCountNumber = rtResultSet.getBigDecimal("PROCESS_COUNT");
            }
        } catch (Exception e) {
            // Context records the slip number only.
            throwScmSystemException(strMethodName, e, "_strPttnNo=" + pttnNo);
        } finally {
            // 処理終了
            endDAO(strMethodName);
        }
        
        // Callers passing this on to updateEntryBasicData must turn it into a long, so a null
        // result cannot be passed on as is.
        return processCountNumber;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#updateEntryBasicData(java.lang.String, long)
     */
    @Override
    public void updateEntryBasicData(String pttnNo, long maxProcessCount) throws DataAccessException {
        
        String strMethodName = this.getClass().getName() + ".deleteEntryBasicData";
        StringBuffer sbQuery = null;
        
        try {
            // クエリ生成
            sbQuery = new StringBuffer();
            
            
            // Sets PROCESS_COUNT on the slip's HISTORY_NO 0 row whatever its process code, with
            // the count supplied as a primitive long.
            sbQuery.append("UPDATE SEP_ENTRY_BASIC_DATA ");
            sbQuery.append("SET PROCESS_COUNT = " + DataUtil.toSqlStringValue(maxProcessCount) + " ");
            sbQuery.append("WHERE ");
            //伝票番号
            sbQuery.append("PTTN_NO = " + DataUtil.toSqlStringWhere(pttnNo) + " ");
            
            //履歴番号
            sbQuery.append("AND HISTORY_NO = " + DataUtil.toSqlStringWhere(0L));
            
            // 処理実行
            this.executeUpdate(sbQuery.toString());
            
        } catch (Exception e) {
            // Logged without context and rethrown wrapped, like the other DataAccessException
            // methods.
            SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "");
            throw new DataAccessException(e.getMessage(), e);
        }
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF#selectInputFormApproval(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public SepInputFormApprovalDAOObject selectInputFormApproval(String inputFormCd, String inputFormVersionCd, String processDefCd) throws DataAccessException {

        String strMethodName = this.getClass().getName() + ".selectInputFormApproval";
        SepInputFormApprovalDAOObject rtInputFormApprovalDAOOBJ = null;
        
        StringBuffer sbQuery = null;
        ResultSet rtResultSet = null;

        try{
        
            sbQuery = new StringBuffer();
            
            // Reads twenty-two approval output settings for one form, version and process
            // definition: seven output-flag and order-number pairs, plus the three keys, the setup
            // and direction divisions, the sheet name, the cell position and the history flag.
            sbQuery.append("SELECT ");
            
            //導入申請コード
            sbQuery.append("INPUT_FORM_CD, ");
            
            //導入申請バージョンコード
            sbQuery.append("INPUT_FORM_VERSION_CD, ");
            
            //プロセス定義コード
            sbQuery.append("PROCESS_DEF_CD, ");
            
            //承認情報出力設定区分
            sbQuery.append("APPROVAL_OUTPUT_SETUP_DIV, ");
            
            //申請日出力フラグ
            sbQuery.append("APPROVAL_DATE_OUTPUT_FLG, ");
            
            //申請日順序番号
            sbQuery.append("APPROVAL_DATE_ORDER_NO, ");
            
            //所属出力フラグ
            sbQuery.append("APPROVAL_ORGN_OUTPUT_FLG, ");
            
            //所属順序番号
            sbQuery.append("APPROVAL_ORGN_ORDER_NO, ");
            
            //職責出力フラグ
            sbQuery.append("APPROVAL_POST_OUTPUT_FLG, ");
            
            //職責順序番号
            sbQuery.append("APPROVAL_POST_ORDER_NO, ");
            
            //申請/承認ユーザー名出力フラグ
            sbQuery.append("APPROVAL_USER_OUTPUT_FLG, ");
            
            //申請/承認ユーザー順序番号
            sbQuery.append("APPROVAL_USER_ORDER_NO, ");
            
            //処分ユーザー名出力フラグ
            sbQuery.append("APPROVAL_DISPOSAL_OUTPUT_FLG, ");
            
            //処分ユーザー順序番号
            sbQuery.append("APPROVAL_DISPOSAL_ORDER_NO, ");
            
            //承認結果出力フラグ
            sbQuery.append("APPROVAL_RESULT_OUTPUT_FLG, ");
            
            //承認結果順序番号
            sbQuery.append("APPROVAL_RESULT_ORDER_NO, ");
            
            //承認コメント出力フラグ
            sbQuery.append("APPROVAL_COMMENT_OUTPUT_FLG, ");
            
            //承認コメント順序番号
            sbQuery.append("APPROVAL_COMMENT_ORDER_NO, ");
            
            //承認情報出力方向区分
            sbQuery.append("APPROVAL_OUTPUT_DIRECTION_DIV, ");
            
            //承認情報出力シート名
            sbQuery.append("APPROVAL_OUTPUT_SHEET_NAME, ");
            
            //承認情報出力セル位置
            sbQuery.append("APPROVAL_OUTPUT_CELL_POSITION, ");
            
            //承認者全履歴番号出力フラグ
            sbQuery.append("ALL_APPOROVAL_HISTORY_IND_FLG ");
            
            sbQuery.append("FROM ");
            
            sbQuery.append("SEP_INPUT_FORM_APPROVAL ");
            
            // Filters on all three keys; if several rows matched, only the first one returned
            // would be mapped.
            sbQuery.append("WHERE ");
            
            //導入申請コード
            sbQuery.append("INPUT_FORM_CD = " + DataUtil.toSqlString(inputFormCd) + " ");
            
            //導入申請バージョンコード
            sbQuery.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(inputFormVersionCd) + " ");
            
            //プロセス定義コード
            sbQuery.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlString(processDefCd) + " ");

            
            //クエリ実行
            rtResultSet = executeQuery(sbQuery.toString());
            
            // Each order number is read as BigDecimal and passed through
            // NumberUtil.toNumberTypeZero, while each output flag and division stays a string.
            if(rtResultSet.next()){
                rtInputFormApprovalDAOOBJ = new SepInputFormApprovalDAOObject();
                
                //導入申請コード
                rtInputFormApprovalDAOOBJ.strINPUT_FORM_CD = DataUtil.toString(rtResultSet.getString("INPUT_FORM_CD"));
                
                //導入申請バージョンコード
                rtInputFormApprovalDAOOBJ.strINPUT_FORM_VERSION_CD = DataUtil.toString(rtResultSet.getString("INPUT_FORM_VERSION_CD"));
                
                //プロセス定義コード
                rtInputFormApprovalDAOOBJ.strPROCESS_DEF_CD = DataUtil.toString(rtResultSet.getString("PROCESS_DEF_CD"));
                
                //承認情報出力設定区分
                rtInputFormApprovalDAOOBJ.strAPPROVAL_OUTPUT_SETUP_DIV = DataUtil.toString(rtResultSet.getString("APPROVAL_OUTPUT_SETUP_DIV"));
                
                //申請日出力フラグ
                rtInputFormApprovalDAOOBJ.strAPPROVAL_DATE_OUTPUT_FLG = DataUtil.toString(rtResultSet.getString("APPROVAL_DATE_OUTPUT_FLG"));
                
                //申請日順序番号
                rtInputFormApprovalDAOOBJ.bdecAPPROVAL_DATE_ORDER_NO = NumberUtil.toNumberTypeZero(rtResultSet.getBigDecimal("APPROVAL_DATE_ORDER_NO"));
                
                //所属出力フラグ
                rtInputFormApprovalDAOOBJ.strAPPROVAL_ORGN_OUTPUT_FLG = DataUtil.toString(rtResultSet.getString("APPROVAL_ORGN_OUTPUT_FLG"));
                
                //所属順序番号
                rtInputFormApprovalDAOOBJ.bdecAPPROVAL_ORGN_ORDER_NO = NumberUtil.toNumberTypeZero(rtResultSet.getBigDecimal("APPROVAL_ORGN_ORDER_NO"));
                
                //職責出力フラグ
                rtInputFormApprovalDAOOBJ.strAPPROVAL_POST_OUTPUT_FLG = DataUtil.toString(rtResultSet.getString("APPROVAL_POST_OUTPUT_FLG"));
                
                //職責順序番号
                rtInputFormApprovalDAOOBJ.bdecAPPROVAL_POST_ORDER_NO = NumberUtil.toNumberTypeZero(rtResultSet.getBigDecimal("APPROVAL_POST_ORDER_NO"));
                
                //申請/承認ユーザー名出力フラグ
                rtInputFormApprovalDAOOBJ.strAPPROVAL_USER_OUTPUT_FLG = DataUtil.toString(rtResultSet.getString("APPROVAL_USER_OUTPUT_FLG"));
                
                //申請/承認ユーザー順序番号
                rtInputFormApprovalDAOOBJ.bdecAPPROVAL_USER_ORDER_NO = NumberUtil.toNumberTypeZero(rtResultSet.getBigDecimal("APPROVAL_USER_ORDER_NO"));
                
                //処分ユーザー名出力フラグ
                rtInputFormApprovalDAOOBJ.strAPPROVAL_DISPOSAL_OUTPUT_FLG = DataUtil.toString(rtResultSet.getString("APPROVAL_DISPOSAL_OUTPUT_FLG"));
                
                //処分ユーザー順序番号
                rtInputFormApprovalDAOOBJ.bdecAPPROVAL_DISPOSAL_ORDER_NO = NumberUtil.toNumberTypeZero(rtResultSet.getBigDecimal("APPROVAL_DISPOSAL_ORDER_NO"));
                
                //承認結果出力フラグ
                rtInputFormApprovalDAOOBJ.strAPPROVAL_RESULT_OUTPUT_FLG = DataUtil.toString(rtResultSet.getString("APPROVAL_RESULT_OUTPUT_FLG"));
                
                //承認結果順序番号
                rtInputFormApprovalDAOOBJ.bdecAPPROVAL_RESULT_ORDER_NO  = NumberUtil.toNumberTypeZero(rtResultSet.getBigDecimal("APPROVAL_RESULT_ORDER_NO"));

                //承認コメント出力フラグ
                rtInputFormApprovalDAOOBJ.strAPPROVAL_COMMENT_OUTPUT_FLG = DataUtil.toString(rtResultSet.getString("APPROVAL_COMMENT_OUTPUT_FLG"));

                //承認コメント順序番号
                rtInputFormApprovalDAOOBJ.bdecAPPROVAL_COMMENT_ORDER_NO  = NumberUtil.toNumberTypeZero(rtResultSet.getBigDecimal("APPROVAL_COMMENT_ORDER_NO"));
                
                //承認情報出力方向区分
                rtInputFormApprovalDAOOBJ.strAPPROVAL_OUTPUT_DIRECTION_DIV = DataUtil.toString(rtResultSet.getString("APPROVAL_OUTPUT_DIRECTION_DIV"));
                
                //承認情報出力シート名
                rtInputFormApprovalDAOOBJ.strAPPROVAL_OUTPUT_SHEET_NAME = DataUtil.toString(rtResultSet.getString("APPROVAL_OUTPUT_SHEET_NAME"));
                
                //承認情報出力セル位置
                rtInputFormApprovalDAOOBJ.strAPPROVAL_OUTPUT_CELL_POSITION = DataUtil.toString(rtResultSet.getString("APPROVAL_OUTPUT_CELL_POSITION"));
                
                //承認者全履歴番号出力フラグ
                rtInputFormApprovalDAOOBJ.strALL_APPOROVAL_HISTORY_IND_FLG = DataUtil.toString(rtResultSet.getString("ALL_APPOROVAL_HISTORY_IND_FLG"));

            }
        }catch(Exception e){
            // Unlike the other DataAccessException methods, this one logs all three keys as
            // context.
            SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strInputFormCd=" + inputFormCd + ",_strInputFormVersionCd=" + inputFormVersionCd + ",_strProcessDefCd=" + processDefCd);
            throw new DataAccessException(e.getMessage(), e);
        }
        // Null means no approval output setting exists for that form, version and process
        // definition.
        return rtInputFormApprovalDAOOBJ;
    }
}
