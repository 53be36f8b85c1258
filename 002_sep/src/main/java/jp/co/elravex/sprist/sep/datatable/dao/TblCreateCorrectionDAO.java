/*
 * Maintains the rows in SEP_TBL_CATEGORY that link a table code to a category code, and answers
 * the existence questions needed around those changes. Each method wraps its work between startDAO
 * and endDAO, with endDAO in finally. It builds SQL text, mostly by concatenating values passed
 * through DataUtil.toSqlString, and runs it with executeQuery or executeUpdate. Any exception goes
 * to throwScmSystemException with the method name and a context string. The three checks look at
 * the link table joined to SEP_M_TBL, at live rows of SEP_M_FORM_CATEGORY, and at a query built by
 * DBNativeSqlCom.selectTableCount.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class TblCreateCorrectionDAO extends SepDAO implements TblCreateCorrectionDAOIF {

    /**
     * Rewrites the one link row keyed by the old category code and old table code, so both key
     * columns can change in a single statement. For example, moving table T1 from category A to B
     * sets TBL_CATEGORY_CD to B where the row is (A, T1). The count returned by executeUpdate is
     * not read, so a key that matches no row is not reported here.
     */
    @Override
    public void updateDataTable(TblCreateAllSearchDAOObject _newObject, String _strOldCategoryCd, String _strOldTblCd) throws ScmSystemException {
        String strMethodName = getClass().getName() + ".updateDataTable";
        @SuppressWarnings("unused")
        ResultSet rs = null;
        try {
            startDAO(strMethodName);// クエリ開始
            // SQL作成
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("UPDATE ");
            sbSql.append("SEP_TBL_CATEGORY ");
            sbSql.append("SET ");
            sbSql.append("TBL_CD = " + DataUtil.toSqlString(_newObject.strTBL_CD) + ", ");
            sbSql.append("TBL_CATEGORY_CD = " + DataUtil.toSqlString(_newObject.strTBL_CATEGORY_CD) + ", ");
            sbSql.append("TBL_CATEGORY_SORT_NO = " + DataUtil.toSqlString(_newObject.bdecTBL_CATEGORY_SORT_NO) + ", ");
            sbSql.append("LAST_UPDATE_USER_CD = " + DataUtil.toSqlString(_newObject.strLAST_UPDATE_USER_CD) + ", ");
            sbSql.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString(_newObject.strLAST_UPDATE_YMDHMS) + " ");
            sbSql.append("WHERE ");
            // The WHERE clause uses the caller's old values, not those in _newObject; once either
            // key has changed, matching on the new values would find no row.
            sbSql.append("TBL_CATEGORY_CD =  " + DataUtil.toSqlString(_strOldCategoryCd) + " ");
            sbSql.append("AND ");
            sbSql.append("TBL_CD =  " + DataUtil.toSqlString(_strOldTblCd) + " ");
            executeUpdate(sbSql.toString());
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strTableName=" + _newObject.strTBL_CD);
        } finally {
            // クエリ終了
            endDAO(strMethodName);
        }

    }

    /**
     * Counts link rows for the given table and category pair that also have a master row in
     * SEP_M_TBL. The comma join on TBL_CD = TBL_ID acts as an inner join, so a link row (T1, C1)
     * whose table T1 has no SEP_M_TBL row counts 0 and the method returns false.
     */
    @Override
    public boolean existDataTableCateGory(String _strTblCd, String _strCatrgoryCd) throws ScmSystemException {

        String strMethodName = getClass().getName() + ".existDataTableCateGory";
        @SuppressWarnings("unused")
        ResultSet rs = null;
        boolean bResultCount = false;
        try {
            // クエリ開始
            startDAO(strMethodName);
            // SQL作成
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("COUNT(SEP_TBL_CATEGORY.TBL_CD) AS RECORD_COUNT ");
            sbSql.append("FROM ");
            sbSql.append("SEP_TBL_CATEGORY, ");
            sbSql.append("SEP_M_TBL ");
            sbSql.append("WHERE ");
            sbSql.append("SEP_TBL_CATEGORY.TBL_CD = SEP_M_TBL.TBL_ID ");
            sbSql.append("AND ");
            sbSql.append("SEP_TBL_CATEGORY.TBL_CD = " + DataUtil.toSqlString(_strTblCd) + " ");
            sbSql.append("AND ");
            sbSql.append("SEP_TBL_CATEGORY.TBL_CATEGORY_CD = " + DataUtil.toSqlString(_strCatrgoryCd) + " ");
            rs = executeQuery(sbSql.toString());
            // データを取得
            while (rs.next()) {
                // COUNT yields a single row, so the loop body runs once; a count of 2 from
                // duplicate rows still gives true, and 0 leaves the false default.
                if (rs.getInt("RECORD_COUNT") > 0) {
                    bResultCount = true;
                }
            }
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strTableName=" + _strTblCd);
        } finally {
            endDAO(strMethodName);
        }
        return bResultCount;
    }

    /**
     * カテゴリが存在するかチェックする.<br>
     *
     * @param _strCategoryCd カテゴリCD
     * @return 存在ありの場合はtrue
     * @throws ScmSystemException 全ての例外を包含する例外
     */
    @Override
    public boolean existCategory(String _strCategoryCd) throws ScmSystemException {
        String strMethodName = getClass().getName() + ".existCateGory";
        @SuppressWarnings("unused")
        ResultSet rs = null;
        boolean bResultCount = false;
        try {
            // クエリ開始
            startDAO(strMethodName);
            // SQL作成
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("COUNT(SEP_M_FORM_CATEGORY.FORM_CATEGORY_CD) AS RECORD_COUNT ");
            sbSql.append("FROM ");
            sbSql.append("SEP_M_FORM_CATEGORY ");
            sbSql.append("WHERE ");
            sbSql.append("SEP_M_FORM_CATEGORY.FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strCategoryCd) + " ");
            // Only rows whose DELETE_FLG is '0' are counted, so a category row carrying any other
            // flag value reports false.
            sbSql.append("AND SEP_M_FORM_CATEGORY.DELETE_FLG = '0'");
            rs = executeQuery(sbSql.toString());
            // データを取得
            while (rs.next()) {
                if (rs.getInt("RECORD_COUNT") > 0) {
                    bResultCount = true;
                }
            }
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strCategoryCd=" + _strCategoryCd);
        } finally {
            endDAO(strMethodName);
        }
        return bResultCount;
    }

    /**
     * Unlike the count checks above, this returns true as soon as the query yields any row,
     * without reading the row's values. The SQL comes from DBNativeSqlCom.selectTableCount, built
     * from the database group in ParameterCom, the table name and the connected user name. The
     * result is only correct if that query returns no rows when the table is absent.
     */
    @Override
    public boolean existDataTable(String _strTableName) throws ScmSystemException {
        String strMethodName = getClass().getName() + ".existDataTable";
        @SuppressWarnings("unused")
        ResultSet rs = null;
        boolean bResultCount = false;
        try {
            // クエリ開始
            startDAO(strMethodName);
            // SQL作成
            String strSqlquery = DBNativeSqlCom.selectTableCount(new ParameterCom().getGroupUseDB(), _strTableName, getConnectUserName());
            rs = executeQuery(strSqlquery);
            // データを取得
            while (rs.next()) {
                bResultCount = true;
            }

        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strTableName=" + _strTableName);
        } finally {
            endDAO(strMethodName);
        }
        return bResultCount;
    }

    /**
     * Adds a link row with the same five columns that updateDataTable sets. It makes no existence
     * check of its own; existDataTableCateGory answers whether the pair is already linked.
     */
    @Override
    public void insertDataTable(TblCreateAllSearchDAOObject _newObject) throws ScmSystemException {
        String strMethodName = getClass().getName() + ".updateDataTable";
        @SuppressWarnings("unused")
        ResultSet rs = null;
        try {
            startDAO(strMethodName);// クエリ開始
            // SQL作成
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("INSERT INTO ");
            sbSql.append("SEP_TBL_CATEGORY ");
            sbSql.append("(TBL_CD , ");
            sbSql.append("TBL_CATEGORY_CD, ");
            sbSql.append("TBL_CATEGORY_SORT_NO, ");
            sbSql.append("LAST_UPDATE_USER_CD, ");
            sbSql.append("LAST_UPDATE_YMDHMS) ");
            sbSql.append("VALUES ( ");
            // Values follow the column list above in the same order; changing one list without the
            // other would put data into the wrong columns.
            sbSql.append(DataUtil.toSqlString(_newObject.strTBL_CD) + ", ");
            sbSql.append(DataUtil.toSqlString(_newObject.strTBL_CATEGORY_CD) + ", ");
            sbSql.append(DataUtil.toSqlString(_newObject.bdecTBL_CATEGORY_SORT_NO) + ", ");
            sbSql.append(DataUtil.toSqlString(_newObject.strLAST_UPDATE_USER_CD) + ", ");
            sbSql.append(DataUtil.toSqlString(_newObject.strLAST_UPDATE_YMDHMS) + ") ");
            executeUpdate(sbSql.toString());
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strTableName=" + _newObject.strTBL_CD);
        } finally {
            // クエリ終了
            endDAO(strMethodName);
        }
    }
}
