/*
 * Lists the tables that belong to one table category, for the table-definition initialization
 * screen. selectDataTableList builds one SELECT that joins the table master SEP_M_TBL to its rows
 * in SEP_TBL_CATEGORY. It runs the query between startDAO and endDAO and turns each row into a
 * TblCreateInitDisposalDAOObject.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/*******************************************************************************
 * テーブル定義初期化-初期処理クラスです。
 ******************************************************************************/
public class TblCreateInitDisposalDAO extends SepDAO implements TblCreateInitDisposalDAOIF{
    public TblCreateInitDisposalDAOObject[] selectDataTableList(String _strCategoryCd) throws ScmSystemException{
        final String strMethodName = this.getClass().getName() + ".selectDataTables";
        ResultSet rs = null;
        TblCreateInitDisposalDAOObject[] tableObjs = null;
        ArrayList alReturn = null;
        TblCreateInitDisposalDAOObject oResult = null;
        try{
            startDAO(strMethodName);

            StringBuffer sb = new StringBuffer();
            sb.append("SELECT ");
            // The aliases swap meaning: TBL_NAME is read as TABLE_COMMENT and TBL_ID as
            // TABLE_NAME, so below the table ID lands in strTableName and the display name in
            // strTableComment.
            sb.append("SEP_M_TBL.TBL_NAME AS TABLE_COMMENT, ");
            sb.append("SEP_M_TBL.TBL_ID AS TABLE_NAME, ");
            sb.append("SEP_TBL_CATEGORY.TBL_CATEGORY_CD AS CATEGORY_CD, ");
            sb.append("SEP_TBL_CATEGORY.TBL_CATEGORY_SORT_NO AS CATEGORY_SORT_NO ");
            sb.append("FROM SEP_M_TBL ");
            sb.append("LEFT JOIN ");
            sb.append("SEP_TBL_CATEGORY ");
            sb.append("ON ");
            sb.append("SEP_M_TBL.TBL_ID = SEP_TBL_CATEGORY.TBL_CD ");
            sb.append("WHERE ");
            // カテゴリ未指定時は既定のカテゴリで絞り込む
            if(!DataUtil.isNull(_strCategoryCd)){
                // A code that DataUtil.isNull does not reject is quoted by toSqlString and
                // compared for equality, so exactly one category is listed per call.
                sb.append("SEP_TBL_CATEGORY.TBL_CATEGORY_CD = "+DataUtil.toSqlString(_strCategoryCd)+" ");
            } else {
                sb.append("SEP_TBL_CATEGORY.TBL_CATEGORY_CD = "+DataUtil.toSqlString("40000000000000000000")+" ");
            }
            // Rows are ordered by category sort number, then by table ID, and the returned array
            // keeps that order.
            sb.append("ORDER BY SEP_TBL_CATEGORY.TBL_CATEGORY_SORT_NO,SEP_M_TBL.TBL_ID ");

            rs = executeQuery(sb.toString());
            alReturn = new ArrayList();
            while(rs.next()){
                oResult = new TblCreateInitDisposalDAOObject();
                oResult.strTableName = DataUtil.toString(rs.getString("TABLE_NAME"));
                oResult.strTableComment = DataUtil.toString(rs.getString("TABLE_COMMENT"));
                alReturn.add(oResult);
            }
            // A query with no rows gives a zero-length array rather than null, because toArray
            // fills this pre-sized array.
            tableObjs = new TblCreateInitDisposalDAOObject[alReturn.size()];
            tableObjs = (TblCreateInitDisposalDAOObject[])alReturn.toArray(tableObjs);
            alReturn = null;
            oResult = null;

        }catch (Exception e) {
            throwScmSystemException(strMethodName, e, null);
        }finally{
            // endDAO runs in finally, so it stays paired with startDAO even when the query or the
            // row loop throws.
            endDAO(strMethodName);
        }
        return tableObjs;
    }
}
