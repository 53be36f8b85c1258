/*
 * Loads the search-condition item definitions for one export setting. It selects from
 * SEP_DATA_EXPORT_SETUP only the detail rows with the given setup code whose SEARCH_ARTICLE_FLG is
 * "1", ordered by detail number. Each row is mapped into a SepDataExportSetupDAOObject. The
 * header, table, output, sort and data queries come from DataExportExportDAO, along with its
 * startDAO/endDAO bracket and exception routing.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;

/**
 * Data table output screen (output condition window) DAO class
 */
public class DataExportExportConditionDAO extends DataExportExportDAO implements DataExportExportConditionDAOIF {

    /**
     * Get the condition target item definition data table from the data table item output definition master. <br>
     * 
     * @param _strDataExportSetupCd Data export settings code
     * @return Condition item array
     * @throws ScmSystemException System exception
     */
    public SepDataExportSetupDAOObject[] selectConditionArticle(String _strDataExportSetupCd)
            throws ScmSystemException {
        // The qualified method name labels the startDAO/endDAO calls and the exception context, so
        // these stay paired in logs.
        final String METHOD_NAME = this.getClass().getName() + ".selectConditionArticle";
        // Stays null if the query fails before the array is built.
        SepDataExportSetupDAOObject[] sepDataExportSetupDAOObject = null;
        try {
            // Must run before executeQuery; the finally block always closes the bracket with
            // endDAO, even on failure.
            super.startDAO(METHOD_NAME);

            StringBuffer strSQL = new StringBuffer();
            strSQL.append("SELECT ");
            strSQL.append("DATA_EXPORT_SETUP_CD, DATA_EXPORT_SETUP_DETAIL_NO, ");
            strSQL.append("DATA_EXPORT_TBL_NAME, DATA_EXPORT_CLM_NAME, DATA_EXPORT_DATA_TYPE_DIV, ");
            strSQL.append("SEARCH_ARTICLE_FLG, INDICATE_ARTICLE_NAME ");
            strSQL.append("FROM ");
            strSQL.append("SEP_DATA_EXPORT_SETUP ");
            strSQL.append("WHERE ");
            strSQL.append("DATA_EXPORT_SETUP_CD =  " + DataUtil.toSqlString(_strDataExportSetupCd) + " ");
            // Only detail rows flagged "1" count as search conditions; rows with any other value
            // or NULL are left out.
            strSQL.append("AND SEARCH_ARTICLE_FLG =  " + DataUtil.toSqlString("1") + " ");
            strSQL.append("ORDER BY ");
            // Sorting by detail number keeps condition items in a stable order, so callers can
            // pair them by index with parallel value arrays.
            strSQL.append("DATA_EXPORT_SETUP_DETAIL_NO ");

            ResultSet rs = this.executeQuery(strSQL.toString());
            ArrayList arrSepDataExportSetup = new ArrayList();

            while (rs.next()) {
                SepDataExportSetupDAOObject sepDataExportSetup = new SepDataExportSetupDAOObject();

                sepDataExportSetup.strDATA_EXPORT_SETUP_CD = DataUtil.toString(rs
                        .getString("DATA_EXPORT_SETUP_CD"));
                // Read as BigDecimal without DataUtil.toString, so a NULL detail number stays
                // null.
                sepDataExportSetup.bdecDATA_EXPORT_SETUP_DETAIL_NO = rs
                        .getBigDecimal("DATA_EXPORT_SETUP_DETAIL_NO");
                sepDataExportSetup.strDATA_EXPORT_TBL_NAME = DataUtil.toString(rs
                        .getString("DATA_EXPORT_TBL_NAME"));
                sepDataExportSetup.strDATA_EXPORT_CLM_NAME = DataUtil.toString(rs
                        .getString("DATA_EXPORT_CLM_NAME"));
                sepDataExportSetup.strDATA_EXPORT_DATA_TYPE_DIV = DataUtil.toString(rs
                        .getString("DATA_EXPORT_DATA_TYPE_DIV"));

                sepDataExportSetup.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs
                        .getString("SEARCH_ARTICLE_FLG"));
                sepDataExportSetup.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs
                        .getString("INDICATE_ARTICLE_NAME"));

                arrSepDataExportSetup.add(sepDataExportSetup);
            }

            // The array is sized from the list, so a setting with no flagged rows returns an empty
            // array rather than null.
            sepDataExportSetupDAOObject = (SepDataExportSetupDAOObject[]) arrSepDataExportSetup
                    .toArray(new SepDataExportSetupDAOObject[arrSepDataExportSetup.size()]);

        } catch (Exception e) {

            // The setup code is passed as context so a failure can be traced to the setting being
            // read.
            this.throwScmSystemException(METHOD_NAME, e, "_strDataExportSetupCd=" + _strDataExportSetupCd);
        } finally {

            super.endDAO(METHOD_NAME);
        }

        return sepDataExportSetupDAOObject;
    }
}
