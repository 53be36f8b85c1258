/*
 * Reads what an export of a table definition needs: the master row with its category, the column
 * definitions in sort order, and the shared layout record from SEP_M_TBL_CREATE_SETUP. Each method
 * runs one SELECT between startDAO and endDAO and copies ResultSet columns into a DAO object.
 * Strings are converted with DataUtil.toString and numbers are read with getBigDecimal. Any
 * exception goes to throwScmSystemException with a null context string. The two single-object
 * readers return null when no row matches, while the detail reader returns an array.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMCreateTableSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMTableDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepTableDetailDAOObject;

public class TblCreateExportDAO extends SepDAO implements TblCreateExportDAOIF {
    /**
     * The LEFT JOIN keeps the master row when the table has no category link, in which case
     * TBL_CATEGORY_CD is SQL NULL before conversion. A table linked to two categories yields two
     * rows; only the first is read, and with no ORDER BY the query does not fix which category
     * that is.
     */
    @Override
    public SepMTableDAOObject selectMTable(String _strTblCd) throws ScmSystemException {
        String strMethodName = getClass().getName() + ".selectMTable";
        SepMTableDAOObject objResultSepM_Tbl = null;
        @SuppressWarnings("unused")
        ResultSet rs = null;

        try {
            startDAO(strMethodName);// クエリ開始
            // SQL作成
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("SEP_M_TBL.TBL_ID, ");
            sbSql.append("SEP_M_TBL.TBL_NAME, ");
            sbSql.append("SEP_M_TBL.TBL_SETUP_SHEET_FILE_NAME, ");
            sbSql.append("SEP_M_TBL.LAST_UPDATE_USER_CD, ");
            sbSql.append("SEP_M_TBL.LAST_UPDATE_YMDHMS, ");
            sbSql.append("SEP_TBL_CATEGORY.TBL_CATEGORY_CD ");
            sbSql.append("FROM SEP_M_TBL ");
            sbSql.append("LEFT JOIN SEP_TBL_CATEGORY ");
            sbSql.append("ON SEP_M_TBL.TBL_ID = SEP_TBL_CATEGORY.TBL_CD ");
            sbSql.append("WHERE ");
            sbSql.append("SEP_M_TBL.TBL_ID = " + DataUtil.toSqlString(_strTblCd) + " ");
            // データを取得する
            rs = executeQuery(sbSql.toString());
            // 結果セットの先頭行を取得する
            if (rs.next()) {
                // Created only when a row exists, so an unknown table id returns null rather than
                // an empty object.
                objResultSepM_Tbl = new SepMTableDAOObject();
                // Columns are read by their unqualified labels, so the names selected above with
                // table prefixes must keep these exact column names.
                objResultSepM_Tbl.strTBL_ID = DataUtil.toString(rs.getString("TBL_ID"));
                objResultSepM_Tbl.strTBL_NAME = DataUtil.toString(rs.getString("TBL_NAME"));
                objResultSepM_Tbl.strTBL_SETUP_SHEET_FILE_NAME = DataUtil.toString(rs.getString("TBL_SETUP_SHEET_FILE_NAME"));
                objResultSepM_Tbl.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                objResultSepM_Tbl.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
                objResultSepM_Tbl.strTBL_CATEGORY_CD = DataUtil.toString(rs.getString("TBL_CATEGORY_CD"));
            }
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, null);
        } finally {
            endDAO(strMethodName);
        }
        return objResultSepM_Tbl;
    }

    /**
     * テーブル詳細情報検索を行う.<br>
     *
     * @param _strTblId テーブルID
     * @throws ScmSystemException 全ての例外を包含する例外
     */
    @Override
    public SepTableDetailDAOObject[] selectTblDetail(String _strTblId) throws ScmSystemException {
        String strMethodName = getClass().getName() + ".selectTblDetail";
        @SuppressWarnings("unused")
        ResultSet rs = null;
        // Stays null unless the query and loop finish; it is assigned only from the completed
        // list.
        SepTableDetailDAOObject[] aryResultSepTblDetailDAOObject = null;
        ArrayList<SepTableDetailDAOObject> lResultData = null;

        try {
            // クエリ開始
            startDAO(strMethodName);

            // SQL作成
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("TBL_ID, ");
            sbSql.append("CLM_ID, ");
            sbSql.append("TBL_DETAIL_SORT_NO, ");
            sbSql.append("CLM_NAME, ");
            sbSql.append("CLM_DATA_TYPE, ");
            sbSql.append("CHAR_DIGIT_COUNT, ");
            sbSql.append("INT_DIGIT_COUNT, ");
            sbSql.append("DCML_DIGIT_COUNT, ");
            sbSql.append("REAL_DIGIT_COUNT, ");
            sbSql.append("LAST_UPDATE_USER_CD, ");
            sbSql.append("LAST_UPDATE_YMDHMS ");
            sbSql.append("FROM SEP_TBL_DETAIL ");
            sbSql.append("WHERE ");
            sbSql.append("TBL_ID = " + DataUtil.toSqlString(_strTblId) + " ");
            // Ordering by TBL_DETAIL_SORT_NO puts the array in sort-number order; rows sharing a
            // sort number come back in no fixed order.
            sbSql.append("ORDER BY ");
            sbSql.append("TBL_DETAIL_SORT_NO ");
            // データを取得する
            rs = executeQuery(sbSql.toString());
            // 結果セットを取得する
            lResultData = new ArrayList<SepTableDetailDAOObject>();
            while (rs.next()) {
                // A fresh object per row, so array entries never share field values by reference
                // to one instance.
                SepTableDetailDAOObject objResultData = new SepTableDetailDAOObject();
                objResultData.strTBL_ID = DataUtil.toString(rs.getString("TBL_ID"));
                objResultData.strCLM_ID = DataUtil.toString(rs.getString("CLM_ID"));
                // Numeric columns are read with getBigDecimal directly rather than through
                // DataUtil, so a SQL NULL reaches the object as null.
                objResultData.bdecTBL_DETAIL_SORT_NO = rs.getBigDecimal("TBL_DETAIL_SORT_NO");
                objResultData.strCLM_NAME = DataUtil.toString(rs.getString("CLM_NAME"));
                objResultData.strCLM_DATA_TYPE = DataUtil.toString(rs.getString("CLM_DATA_TYPE"));
                objResultData.bdecCHAR_DIGIT_COUNT = rs.getBigDecimal("CHAR_DIGIT_COUNT");
                objResultData.bdecINT_DIGIT_COUNT = rs.getBigDecimal("INT_DIGIT_COUNT");
                objResultData.bdecDCML_DIGIT_COUNT = rs.getBigDecimal("DCML_DIGIT_COUNT");
                objResultData.bdecREAL_DIGIT_COUNT = rs.getBigDecimal("REAL_DIGIT_COUNT");
                objResultData.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                objResultData.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
                lResultData.add(objResultData);
            }
            // The list is copied into a presized array; zero matching rows give an empty array,
            // not null.
            aryResultSepTblDetailDAOObject = lResultData.toArray(new SepTableDetailDAOObject[lResultData.size()]);
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, null);
        } finally {
            endDAO(strMethodName);
        }
        return aryResultSepTblDetailDAOObject;
    }

    /**
     * SEP_M_TBL_CREATE_SETUPの検索を行う.<br>
     * 共通情報としてテーブル作成条件を取得する.<br>
     *
     * @throws ScmSystemException 全ての例外を包含する例外
     */
    @Override
    public SepMCreateTableSetupDAOObject selectMTblCreateSetup() throws ScmSystemException {
        String strMethodName = getClass().getName() + ".selectMTblCreateSetup";
        @SuppressWarnings("unused")
        ResultSet rs = null;
        // 戻り値項目
        SepMCreateTableSetupDAOObject objResult = null;
        try {
            // メソッド開始
            startDAO(strMethodName);

            // SQL作成
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("TBL_CREATE_SETUP_CD, ");
            sbSql.append("TBL_CREATE_SHEET_NAME, ");
            sbSql.append("TBL_NAME_CELL_POSITION, ");
            sbSql.append("TBL_ID_CELL_POSITION, ");
            sbSql.append("CLM_NO_START_CELL_POSITION, ");
            sbSql.append("CLM_NAME_START_CELL_POSITION, ");
            sbSql.append("CLM_ID_START_CELL_POSITION, ");
            sbSql.append("DATA_TYPE_START_CELL_POSITION, ");
            sbSql.append("CHAR_DIGIT_START_CELL_POSITION, ");
            sbSql.append("INT_DIGIT_START_CELL_POSITION, ");
            sbSql.append("DCML_DIGIT_START_CELL_POSITION, ");
            sbSql.append("REAL_DIGIT_START_CELL_POSITION ");
            sbSql.append("FROM SEP_M_TBL_CREATE_SETUP ");
            sbSql.append("WHERE ");
            // The setup code is a fixed literal, so every call reads the same single layout record
            // whatever table is being exported.
            sbSql.append("TBL_CREATE_SETUP_CD = " + DataUtil.toSqlString("0000000001") + " ");

            // クエリ実行
            rs = executeQuery(sbSql.toString());
            // 結果セットの先頭行を取得する
            if (rs.next()) {
                // If that record is missing, nothing is created and the method returns null, so
                // callers have to handle a missing layout.
                objResult = new SepMCreateTableSetupDAOObject();
                objResult.strTBL_CREATE_SETUP_CD = DataUtil.toString(rs.getString("TBL_CREATE_SETUP_CD"));
                objResult.strTBL_CREATE_SHEET_NAME = DataUtil.toString(rs.getString("TBL_CREATE_SHEET_NAME"));
                objResult.strTBL_NAME_CELL_POSITION = DataUtil.toString(rs.getString("TBL_NAME_CELL_POSITION"));
                objResult.strTBL_ID_CELL_POSITION = DataUtil.toString(rs.getString("TBL_ID_CELL_POSITION"));
                // Cell positions are copied as stored strings; nothing here parses them into row
                // and column numbers.
                objResult.strCLM_NO_START_CELL_POSITION = DataUtil.toString(rs.getString("CLM_NO_START_CELL_POSITION"));
                objResult.strCLM_NAME_START_CELL_POSITION = DataUtil.toString(rs.getString("CLM_NAME_START_CELL_POSITION"));
                objResult.strCLM_ID_START_CELL_POSITION = DataUtil.toString(rs.getString("CLM_ID_START_CELL_POSITION"));
                objResult.strDATA_TYPE_START_CELL_POSITION = DataUtil.toString(rs.getString("DATA_TYPE_START_CELL_POSITION"));
                objResult.strCHAR_DIGIT_START_CELL_POSITION = DataUtil.toString(rs.getString("CHAR_DIGIT_START_CELL_POSITION"));
                objResult.strINT_DIGIT_START_CELL_POSITION = DataUtil.toString(rs.getString("INT_DIGIT_START_CELL_POSITION"));
                objResult.strDCML_DIGIT_START_CELL_POSITION = DataUtil.toString(rs.getString("DCML_DIGIT_START_CELL_POSITION"));
                objResult.strREAL_DIGIT_START_CELL_POSITION = DataUtil.toString(rs.getString("REAL_DIGIT_START_CELL_POSITION"));
            }
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, null);
        } finally {
            // 終了
            endDAO(strMethodName);
        }
        // 戻り値
        return objResult;
    }
}
