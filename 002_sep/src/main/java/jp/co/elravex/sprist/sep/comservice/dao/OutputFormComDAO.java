/*
 * Builds SQL text by concatenation, runs it through the inherited executeQuery, and copies each
 * row into a DAO object for output-form work. It covers five reads: the extract settings of an
 * output form, the detail rows of one application with configurable columns, joins and sort order,
 * a count of detail rows, a count of extract conditions, and the input-form setup rows that match
 * given tables and columns for an application. The methods share no state; each builds its own
 * StringBuffer and result set. Four methods log through SepLogCom and rethrow as
 * DataAccessException, while the single-output check hands the exception and SQL text to
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleOutputDAOObject;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceCheckInputFormDAOObject;

/**
 * Inherits the input-form queries and the executeQuery and throwScmSystemException helpers used
 * unqualified below, and adds the output-form reads.
 */
public class OutputFormComDAO extends InputFormComDAO implements OutputFormComDAOIF{

    /**
    *  出力帳票申請データ抽出(SEP_OUTPUT_FORM_DATA_EXTRACT)を取得します。<br>
    * 内容は共通情報(非修正対象ｵﾌﾞｼﾞｪｸﾄを除く)に開示します。<br>
    * 共通情報として開示する内容は以下の通りです。
    * <pre>
    * 出力帳票Cd
    * 出力帳票申請データ抽出詳細No
    * 申請データ抽出Cd
    * 抽出項目
    * 出力帳票ｼｰﾄ名
    * 出力帳票ｾﾙ番地
    * </pre>
    * @param strOutputFormCd 出力帳票Cd
    * @return 出力帳票申請データ抽出の共通情報(非修正対象を除く)を保持するSepOutputFormDataExtractDAOObjectの配列
    * @throws DataAccessException データソースアクセスに失敗した場合
    */
   @Override
   public SepOutputFormDataExtractDAOObject[] selectOutputFormDataExtract(String strOutputFormCd) throws DataAccessException{
       // Built from the runtime class, so a subclass instance logs under its own class name.
       String METHOD_NAME = this.getClass().getName() + ".selectOutputFormDataExtract";
       ResultSet result = null;
       SepOutputFormDataExtractDAOObject[] daos = null;
       StringBuffer sql = null;
       
       try{
           sql = new StringBuffer();
           sql.append("SELECT ");
           sql.append("SEP_OUTPUT_FORM_DATA_EXTRACT.OUTPUT_FORM_CD, ");
           sql.append("SEP_OUTPUT_FORM_DATA_EXTRACT.OUTPUT_FORM_EXTRACT_DETAIL_NO, ");
           sql.append("SEP_OUTPUT_FORM_DATA_EXTRACT.DATA_EXTRACT_CD, ");
           sql.append("SEP_OUTPUT_FORM_DATA_EXTRACT.EXTRACT_ARTICLE, ");
           sql.append("SEP_OUTPUT_FORM_DATA_EXTRACT.OUTPUT_FORM_SHEET_NAME, ");
           sql.append("SEP_OUTPUT_FORM_DATA_EXTRACT.OUTPUT_FORM_CELL_POSITION ");
           sql.append("FROM ");
           sql.append("SEP_OUTPUT_FORM_DATA_EXTRACT, ");
           sql.append("SEP_M_DATA_EXTRACT ");
           sql.append("WHERE ");
           // The output form code is quoted by DataUtil.toSqlString and pasted into the statement
           // text.
           sql.append("SEP_OUTPUT_FORM_DATA_EXTRACT.OUTPUT_FORM_CD =  ");
           sql.append(DataUtil.toSqlString(strOutputFormCd) + " ");
           // The inner join drops any extract row whose extract master is missing or whose master
           // DELETE_FLG is not '0'.
           sql.append("AND SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD = SEP_OUTPUT_FORM_DATA_EXTRACT.DATA_EXTRACT_CD ");
           sql.append("AND SEP_M_DATA_EXTRACT.DELETE_FLG = "+  DataUtil.toSqlString("0")+" ");
           // Sorting by detail number makes the returned array follow
           // OUTPUT_FORM_EXTRACT_DETAIL_NO order.
           sql.append("ORDER BY ");
           sql.append("OUTPUT_FORM_EXTRACT_DETAIL_NO ");

           result = executeQuery(sql.toString());
           ArrayList arrList = new ArrayList();
           SepOutputFormDataExtractDAOObject outputFormExtractObj;
           // Each row becomes one object; string columns pass through DataUtil.toString, while the
           // two BigDecimal columns are taken as the driver returns them.
           while (result.next()) {

           	outputFormExtractObj = new SepOutputFormDataExtractDAOObject();
           	outputFormExtractObj.strOUTPUT_FORM_CD = DataUtil.toString(result.getString("OUTPUT_FORM_CD"));
           	outputFormExtractObj.bdecOUTPUT_FORM_EXTRACT_DETAIL_NO = result.getBigDecimal("OUTPUT_FORM_EXTRACT_DETAIL_NO");
           	outputFormExtractObj.strDATA_EXTRACT_CD = DataUtil.toString(result.getString("DATA_EXTRACT_CD"));
           	outputFormExtractObj.bdecEXTRACT_ARTICLE = result.getBigDecimal("EXTRACT_ARTICLE");
           	outputFormExtractObj.strOUTPUT_FORM_SHEET_NAME = DataUtil.toString(result.getString("OUTPUT_FORM_SHEET_NAME"));
           	outputFormExtractObj.strOUTPUT_FORM_CELL_POSITION = DataUtil.toString(result.getString("OUTPUT_FORM_CELL_POSITION"));
               arrList.add(outputFormExtractObj);
               }
               // When no row matches, the result is a zero-length array, not null.
               daos = new SepOutputFormDataExtractDAOObject[arrList.size()];
               daos = (SepOutputFormDataExtractDAOObject[]) arrList.toArray(daos);
               return daos;

       }catch(Exception e){
       	// Logs the method name, message and form code, then wraps the cause so callers see only
       	// DataAccessException.
       	SepLogCom.getInstance().logExceptionInfo(
               	METHOD_NAME,
                   e.getMessage(),
                   "_strOutputFormCd=" + strOutputFormCd
                   );
           throw new DataAccessException(e.getMessage(), e);
       }
   }
   
    /**
    * 入力帳票詳細ﾃﾞｰﾀ(SEP_INPUT_FORM_DETAIL_数字)を選択します。
    * @param strPttnNo  申請伝票no
    * @param sepColumnObject  出力対象列の設定
    * @param sortTargetArray  結合対象ﾃｰﾌﾞﾙの設定
    * @param sortObject  並び順の設定
    * @param mainTableObject  主ﾃｰﾌﾞﾙの設定
    * @return 入力帳票詳細ﾃﾞｰﾀを保持するObject の配列
    * @throws DataAccessException 例外が発生した場合
    */
   @Override
   public EntryDataOutputSingleOutputDAOObject[] selectOutputData(
   		String strPttnNo,
   		SepOutputFormSetupDAOObject[] sepColumnObject, 
   		SepOutputFormSetupDAOObject[] sortTargetArray,
   		SepOutputFormSetupDAOObject[] sortObject,
   		SepOutputFormSetupDAOObject mainTableObject)
   		throws DataAccessException{
       String METHOD_NAME = this.getClass().getName() + ".selectOutputData";
       StringBuffer sql = null;
       ResultSet result = null;
       EntryDataOutputSingleOutputDAOObject[] dataObjectArray = null;
       ParameterCom paramCom = null;

       try{
       	sql = new StringBuffer();
       	paramCom = new ParameterCom();

		paramCom.getGroupUseDB();
       	sql.append("SELECT ");
       	// PTTN_NO comes from the basic data table, and DETAIL_NO comes from the main table under a
       	// fixed alias that the row loop reads back.
       	sql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
        sql.append(mainTableObject.strOUTPUT_TBL_NAME + ".DETAIL_NO AS DETAIL_NO ");
		// Each output column gets the alias SEP_COL plus its setup detail number; for detail
		// number 3 the alias is SEP_COL3. The loop at the bottom finds the value by that alias
		// alone, so setup detail numbers in sepColumnObject must differ.
		for (int i = 0; i < sepColumnObject.length; i++) {
		    sql.append(", ");
            sql.append(sepColumnObject[i].strOUTPUT_TBL_NAME + "." + sepColumnObject[i].strOUTPUT_CLM_NAME + " AS ");
            sql.append("SEP_COL");
            sql.append(DataUtil.toString(sepColumnObject[i].bdecOUTPUT_FORM_SETUP_DETAIL_NO) + " ");
            sql.append(" ");
		}
		sql.append("FROM ");
		sql.append("SEP_ENTRY_BASIC_DATA ");
		// Basic data is the left side, so an application with no main-table rows still yields one
		// row, with DETAIL_NO null.
		sql.append("LEFT JOIN ");
        sql.append(mainTableObject.strOUTPUT_TBL_NAME + " ");
        sql.append("ON ");
        sql.append(mainTableObject.strOUTPUT_TBL_NAME + ".PTTN_NO = ");
        sql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO ");
        sql.append("AND ");
        sql.append(mainTableObject.strOUTPUT_TBL_NAME + ".HISTORY_NO = ");
        sql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO ");
		// Every other table named in sortTargetArray is joined on PTTN_NO, HISTORY_NO and
		// DETAIL_NO, so each detail line meets its matching line. The main table is skipped
		// because it is already joined above.
		for (int i = 0; i < sortTargetArray.length; i++) {
            if (!sortTargetArray[i].strOUTPUT_TBL_NAME.equals(mainTableObject.strOUTPUT_TBL_NAME)) {
    		    sql.append("LEFT JOIN ");
    		    sql.append(sortTargetArray[i].strOUTPUT_TBL_NAME + " ");
    		    sql.append("ON ");
    		    sql.append(mainTableObject.strOUTPUT_TBL_NAME + ".PTTN_NO = ");
    		    sql.append(sortTargetArray[i].strOUTPUT_TBL_NAME + ".PTTN_NO ");
    		    sql.append("AND ");
                sql.append(mainTableObject.strOUTPUT_TBL_NAME + ".HISTORY_NO = ");
                sql.append(sortTargetArray[i].strOUTPUT_TBL_NAME + ".HISTORY_NO ");
                sql.append("AND ");
    		    sql.append(mainTableObject.strOUTPUT_TBL_NAME + ".DETAIL_NO = ");
    		    sql.append(sortTargetArray[i].strOUTPUT_TBL_NAME + ".DETAIL_NO ");
    		    sql.append(" ");
            }
		}
       	// Only the basic data row with history number 0 and DELETE_FLG '0' is read, whatever
       	// history the detail tables hold.
       	sql.append("WHERE ");
       	sql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = ");
       	sql.append(DataUtil.toSqlString(strPttnNo) + " ");
        sql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = ");
        sql.append(DataUtil.toSqlString(new BigDecimal(0)) + " ");
       	sql.append("AND ");
       	sql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = ");
        sql.append(DataUtil.toSqlString("0") + " ");
		sql.append("ORDER BY ");
		// Custom sorting applies only if at least one entry has a sort number above zero. The
		// isNull test runs first, so compareTo is never reached for a null sort number.
		boolean blSortExists = false;
		for (int i = 0; i < sortObject.length; i++) {
            if (!DataUtil.isNull(DataUtil.toString(sortObject[i].bdecOUTPUT_SORT_NO)) && sortObject[i].bdecOUTPUT_SORT_NO.compareTo(new BigDecimal(0)) > 0) {
                blSortExists = true;
            }
        }
        // With no positive sort number, rows come out in main-table DETAIL_NO order.
        if (!blSortExists) {
            sql.append(mainTableObject.strOUTPUT_TBL_NAME + ".DETAIL_NO");
        } else {
            // Once sorting is on, every entry is appended in array order, whatever its own sort
            // number; the sort numbers only decide whether custom sorting is used.
            boolean blDetailNoExists = false;
            for (int i = 0; i < sortObject.length; i++) {
                // 既に並び順に含めた列は重複して指定しない
                boolean blContinue = false;
                // Skips a table and column pair already used by an earlier entry. For [T.A, T.A,
                // M.DETAIL_NO] the order becomes "T.A, M.DETAIL_NO" and blDetailNoExists becomes
                // true.
                for (int j = 0; j < i; j++) {
                    if (sortObject[i].strOUTPUT_TBL_NAME.equals(sortObject[j].strOUTPUT_TBL_NAME)
                            && sortObject[i].strOUTPUT_CLM_NAME.equals(sortObject[j].strOUTPUT_CLM_NAME)) {
                        blContinue = true;
                    }
                }
                if (blContinue) {
                    continue;
                }
                // Entry 0 is never skipped, because its inner loop is empty, so every later entry
                // that is appended needs a leading comma.
                if (i != 0) {
                    sql.append(", ");
                }
                sql.append(sortObject[i].strOUTPUT_TBL_NAME + "." + sortObject[i].strOUTPUT_CLM_NAME);
                if (sortObject[i].strOUTPUT_TBL_NAME.equals(mainTableObject.strOUTPUT_TBL_NAME)
                        && sortObject[i].strOUTPUT_CLM_NAME.equals("DETAIL_NO")) {
                    blDetailNoExists = true;
                }
            }
            // The main-table DETAIL_NO is added as a final tie-breaker unless the sort list
            // already holds it. sortObject is non-empty on this branch, so the comma is always
            // written.
            if (!blDetailNoExists) {
                if (sortObject.length > 0) {
                    sql.append(", ");
                }
                sql.append(mainTableObject.strOUTPUT_TBL_NAME + ".DETAIL_NO");
            }
        }
        
       	result = executeQuery(sql.toString());
		ArrayList arrList = new ArrayList();

		EntryDataOutputSingleOutputDAOObject dataObject = null;
		while (result.next()) {
		    dataObject = new EntryDataOutputSingleOutputDAOObject();
            // Value slot i holds the column of sepColumnObject[i], read back through the same
            // SEP_COL alias built above.
            dataObject.strValue = new String[sepColumnObject.length];
            dataObject.strPetitionNo = DataUtil.toString(result.getString("PTTN_NO"));
            // May be null when the application has no main-table row, because of the left join.
            dataObject.bdecDetailNo = result.getBigDecimal("DETAIL_NO");
            for (int i = 0; i < sepColumnObject.length; i++) {
	            dataObject.strValue[i] = DataUtil.toString(result.getString("SEP_COL"
		        		+ DataUtil.toString(sepColumnObject[i].bdecOUTPUT_FORM_SETUP_DETAIL_NO)));
            }
            arrList.add(dataObject);
		}
        dataObjectArray = new EntryDataOutputSingleOutputDAOObject[arrList.size()];
        dataObjectArray = (EntryDataOutputSingleOutputDAOObject[]) arrList
        .toArray(dataObjectArray);
		return dataObjectArray;
       }catch(Exception e){
       	// No parameter text is logged here, only the method name and the message.
       	SepLogCom.getInstance().logExceptionInfo(
               	METHOD_NAME,
                   e.getMessage(),
                   null
                   );
           throw new DataAccessException(e.getMessage(), e);
       }
   }

   /**
    * 入力帳票詳細ﾃﾞｰﾀ(SEP_INPUT_FORM_DETAIL_数字)を選択します。<br>
    * 明細明細数の取得も行います。
    * @param inputFormObject 入力帳票ﾃﾞｰﾀ
    * @param strPttnNo  申請伝票no
    * @param decHistoryNo  履歴no
    * @return 明細明細数
    * @throws DataAccessException 例外が発生した場合
    */
    @Override
    public long selectOutputDataCount(
            SepOutputFormSetupDAOObject inputFormObject,
            String strPttnNo,
            BigDecimal decHistoryNo)
            throws DataAccessException {
        String METHOD_NAME = this.getClass().getName() + ".selectOutputDataCount";
        ResultSet rsSet = null;
        long lgRowNumber = 0;
        StringBuffer sql = null;
        
        try {
            sql = new StringBuffer();

            //SQLの組み立て
            sql.append("SELECT ");
            // COUNT(PTTN_NO) counts the rows of the given table for one application and history;
            // rows with a null PTTN_NO are not counted.
            sql.append("COUNT(PTTN_NO) AS RECORD_COUNT ");
            sql.append("FROM ");
            sql.append(inputFormObject.strOUTPUT_TBL_NAME + " ");
            sql.append("WHERE ");
            sql.append(inputFormObject.strOUTPUT_TBL_NAME + ".PTTN_NO =  ");
            sql.append(DataUtil.toSqlString(strPttnNo) + " ");
            sql.append("AND ");
            sql.append(inputFormObject.strOUTPUT_TBL_NAME + ".HISTORY_NO = ");
            // Unlike selectOutputData, the history number comes from the caller rather than being
            // fixed at 0.
            sql.append(DataUtil.toSqlString(decHistoryNo));
            
            // SQLの発行
            rsSet = executeQuery(sql.toString());

            // The count is read as text, parsed as a double and truncated to long; "12" becomes
            // 12.0 and then 12. If no row is returned, the count stays 0.
            if (rsSet.next()) {
                lgRowNumber = (long) Double.parseDouble(rsSet.getString("RECORD_COUNT"));
            }

        } catch (Exception e) {
        	SepLogCom.getInstance().logExceptionInfo(
                METHOD_NAME,
                e.getMessage(),
                "_strPttnNo=" + strPttnNo
                );
            throw new DataAccessException(e.getMessage(), e);
        }
        
        return lgRowNumber;
    }

   /**
    * 申請データ抽出条件設定(SEP_DATA_EXTRACT_SQL_CONDITION)の件数を取得します。
    * @param strDataExtractCd 申請データ抽出Cd
    * @return 申請データ抽出条件設定の件数
    * @throws DataAccessException データソースアクセスに失敗した場合
    */
    @Override
    public long selectDataExtractArticleCount(String strDataExtractCd) throws DataAccessException{
        String METHOD_NAME = this.getClass().getName() + ".selectDataExtractArticleCount";
        ResultSet result = null;
        StringBuffer sql = null;
        long lngEntryCountUserName = 0;

        try {
            sql = new StringBuffer();

            sql.append("SELECT ");
            // Counts condition rows for one extract code in SEP_DATA_EXTRACT_SQL_CONDITION.
            sql.append("COUNT(DATA_EXTRACT_CD) AS RECORD_COUNT ");
            sql.append("FROM ");
            sql.append("SEP_DATA_EXTRACT_SQL_CONDITION ");
            sql.append("WHERE ");
            sql.append("DATA_EXTRACT_CD = ");
            sql.append(DataUtil.toSqlString(strDataExtractCd) + " ");
            result = executeQuery(sql.toString());
            
            // Read directly as a long; the count stays 0 if no row is returned.
            if (result.next()){
                lngEntryCountUserName = result.getLong("RECORD_COUNT");
            }
            
                
        } catch(Exception e) {
        	SepLogCom.getInstance().logExceptionInfo(
                METHOD_NAME,
                e.getMessage(),
                "_strDataExtractCd=" + strDataExtractCd
                );
           throw new DataAccessException(e.getMessage(), e);
        }

        return lngEntryCountUserName;
    }
		
	/** 単票申請保存で使用する入力帳票を取得します。
	 * @param tblRelArtList テーブル名リスト
	 * @param clmRelArtList 列名リスト
	 * @param strHeadDetailDiv ﾍｯﾀﾞ明細区分
	 * @param strPttnNo 申請伝票NO
	 * @return 取得した入力帳票のリスト
	 * @throws ScmSystemException データソースアクセスに失敗した場合
	**/
	@Override
	public ArrayList selectInputFormForSingleOutputFormCheck(
								ArrayList tblRelArtList,ArrayList clmRelArtList,
								String strHeadDetailDiv,String strPttnNo) throws ScmSystemException{
		String METHOD_NAME = this.getClass().getName() + ".selectInputFormForSingleOutputFormCheck";
		StringBuffer sql = null;
		ResultSet result = null;
	    MOutputFormMaintenanceCheckInputFormDAOObject singleInputFormDataObject = null;
		// The list is created before the query, so a query with no hits returns an empty list, not
		// null.
		ArrayList inputFormList = new ArrayList();
	    try{
            sql = new StringBuffer();
		    sql.append("SELECT ");
		    sql.append("INPUT_TBL_NAME, INPUT_CLM_NAME, SEP_INPUT_FORM_SETUP.INPUT_FORM_CD, SEP_INPUT_FORM_SETUP.INPUT_FORM_VERSION_CD, PULURAL_DETAIL_NUM ");
		    sql.append("FROM SEP_INPUT_FORM_SETUP ");
		    sql.append("INNER JOIN ");
		    sql.append("SEP_ENTRY_BASIC_DATA ");
		    sql.append("ON ");
			// Joining on form code and version limits setup rows to the form version that the
			// application was filed under.
			sql.append("SEP_INPUT_FORM_SETUP.INPUT_FORM_CD = SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD ");
			sql.append("AND SEP_INPUT_FORM_SETUP.INPUT_FORM_VERSION_CD = SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD ");
		    sql.append("WHERE ");
		    // Table names and column names are matched as two separate IN lists. Any listed table
		    // combined with any listed column qualifies, not only the pairs at the same list
		    // position.
		    sql.append("INPUT_TBL_NAME IN" + DataUtil.toSqlInString(tblRelArtList) + " ");
		    sql.append("AND INPUT_CLM_NAME IN" + DataUtil.toSqlInString(clmRelArtList) + " ");
		    sql.append("AND HEAD_DETAIL_DIV = " + DataUtil.toSqlStringValue(strHeadDetailDiv) + " ");
		    sql.append("AND SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlStringValue(strPttnNo) + " ");
            // As in selectOutputData, only history 0 of a non-deleted application is considered.
            sql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0)) + " ");
		    sql.append("AND SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			// Rows come out grouped by input form code and then version.
			sql.append("ORDER BY ");
			sql.append("SEP_INPUT_FORM_SETUP.INPUT_FORM_CD, ");
            sql.append("SEP_INPUT_FORM_SETUP.INPUT_FORM_VERSION_CD ");

			 result = executeQuery(sql.toString());
			 while(result.next()){
		    	singleInputFormDataObject = new MOutputFormMaintenanceCheckInputFormDAOObject();
				// These columns are read with plain getString, without the DataUtil.toString step
				// the other methods in this class use.
				singleInputFormDataObject.strTABLE_NAME = result.getString("INPUT_TBL_NAME");
				singleInputFormDataObject.strCOLUMN_NAME = result.getString("INPUT_CLM_NAME");
				singleInputFormDataObject.strINPUT_FORM_CD = result.getString("INPUT_FORM_CD");
				singleInputFormDataObject.strINPUT_FORM_VERSION_CD = result.getString("INPUT_FORM_VERSION_CD");
				singleInputFormDataObject.strPULURAL_DETAIL_NUM = result.getString("PULURAL_DETAIL_NUM");

		    	inputFormList.add(singleInputFormDataObject);
			 }
        } catch (Exception e) {
        	// Passes the full SQL text along with the cause, so a failing dynamic IN list can be
        	// seen in the error.
        	throwScmSystemException(METHOD_NAME, e, "SQL: " + sql.toString());
        }
	    return inputFormList;
	}
}
