/*
 * Reads export-setting metadata and uses it to build and run the export query. Four methods read
 * SEP_DATA_EXPORT_SETUP: one gets the distinct tables, one the output columns, one the sort
 * columns and one a single condition item. A fifth reads the header row from
 * SEP_M_DATA_EXPORT_SETUP. selectOutputData takes these arrays plus the user's filter values and
 * builds one dynamic SELECT over SEP_ENTRY_BASIC_DATA with inner joins, then returns each row as a
 * list of strings. Output columns are aliased SEP_COL plus their detail number, and that alias is
 * how values are read back. Every method brackets its work with startDAO/endDAO, runs SQL text
 * through executeQuery and hands any exception to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * Data table output screen DAO class
 */
public class DataExportExportDAO extends SepDAO implements DataExportExportDAOIF {


    /**
     * Acquire one record from the data table output setting master table. <br>
     * 
     * @param _strDataExportSetupCd Data export settings code
     * @return Data table output setting master object
     * @throws ScmSystemException System exception
     */
    public SepMDataExportSetupDAOObject selectMDataExportSetup(String _strDataExportSetupCd)
            throws ScmSystemException {
        // Reads the header settings of one export definition: its name, header-output choice,
        // separator and enclosing characters.
        final String METHOD_NAME = this.getClass().getName() + ".selectMDataExportSetup";
        SepMDataExportSetupDAOObject sepMDataExportSetupDAOObject = null;
        try {
            super.startDAO(METHOD_NAME);

            StringBuffer strSQL = new StringBuffer();
            strSQL.append("SELECT ");
            strSQL.append("DATA_EXPORT_SETUP_NAME, ");
            strSQL.append("HEAD_OUTPUT_DIV, ");
            strSQL.append("SEPARATE_CHAR_DIV, ");
            strSQL.append("SEPARATE_CHAR, ");
            strSQL.append("ENCLOSED_CHAR_DIV, ");
            strSQL.append("ENCLOSED_CHAR ");
            strSQL.append("FROM ");
            strSQL.append("SEP_M_DATA_EXPORT_SETUP ");
            strSQL.append("WHERE ");
            strSQL.append("DATA_EXPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataExportSetupCd) + " ");
            // Settings whose DELETE_FLG is anything but "0" are treated as absent.
            strSQL.append("AND DELETE_FLG = " + DataUtil.toSqlString("0"));

            ResultSet rs = this.executeQuery(strSQL.toString());
            // A new object is made per row, so if several rows match, the last one wins.
            while (rs.next()) {
                sepMDataExportSetupDAOObject = new SepMDataExportSetupDAOObject();

                sepMDataExportSetupDAOObject.strDATA_EXPORT_SETUP_NAME = DataUtil.toString(rs
                        .getString("DATA_EXPORT_SETUP_NAME"));
                sepMDataExportSetupDAOObject.strHEAD_OUTPUT_DIV = DataUtil.toString(rs
                        .getString("HEAD_OUTPUT_DIV"));
                sepMDataExportSetupDAOObject.strSEPARATE_CHAR_DIV = DataUtil.toString(rs
                        .getString("SEPARATE_CHAR_DIV"));
                sepMDataExportSetupDAOObject.strSEPARATE_CHAR = DataUtil.toString(rs
                        .getString("SEPARATE_CHAR"));
                sepMDataExportSetupDAOObject.strENCLOSED_CHAR_DIV = DataUtil.toString(rs
                        .getString("ENCLOSED_CHAR_DIV"));
                sepMDataExportSetupDAOObject.strENCLOSED_CHAR = DataUtil.toString(rs
                        .getString("ENCLOSED_CHAR"));
            }
        } catch (Exception e) {

            this.throwScmSystemException(METHOD_NAME, e, "_strDataExportSetupCd=" + _strDataExportSetupCd);
        } finally {

            super.endDAO(METHOD_NAME);
        }

        // Null when no undeleted header row exists for the code.
        return sepMDataExportSetupDAOObject;
    }

    /**
     * Acquire the output target items of the data table setup detail master table. <br>
     * 
     * @param _strDataExportSetupCd Data export settings code
     * @return The target table array such as search condition and output article
     * @throws ScmSystemException System exception
     */
    public SepDataExportSetupDAOObject[] selectTargetTable(String _strDataExportSetupCd)
            throws ScmSystemException {
        final String METHOD_NAME = this.getClass().getName() + ".selectTargetTable";
        SepDataExportSetupDAOObject[] sepDataExportSetupDAOObject = null;
        try {
            super.startDAO(METHOD_NAME);

            StringBuffer strSQL = new StringBuffer();
            // DISTINCT yields one entry per table. For example, three columns from table A and one
            // from table B give two objects, A then B. Only strDATA_EXPORT_TBL_NAME is filled.
            strSQL.append("SELECT DISTINCT ");
            strSQL.append("DATA_EXPORT_TBL_NAME ");
            strSQL.append("FROM ");
            strSQL.append("SEP_DATA_EXPORT_SETUP ");
            strSQL.append("WHERE ");
            strSQL.append("DATA_EXPORT_SETUP_CD =  " + DataUtil.toSqlString(_strDataExportSetupCd) + " ");
            strSQL.append("ORDER BY ");
            strSQL.append("DATA_EXPORT_TBL_NAME ");

            ResultSet rs = this.executeQuery(strSQL.toString());
            ArrayList arrSepDataExportSetup = new ArrayList();

            while (rs.next()) {
                SepDataExportSetupDAOObject sepDataExportSetup = new SepDataExportSetupDAOObject();

                sepDataExportSetup.strDATA_EXPORT_TBL_NAME = DataUtil.toString(rs
                        .getString("DATA_EXPORT_TBL_NAME"));

                arrSepDataExportSetup.add(sepDataExportSetup);
            }

            sepDataExportSetupDAOObject = (SepDataExportSetupDAOObject[]) arrSepDataExportSetup
                    .toArray(new SepDataExportSetupDAOObject[arrSepDataExportSetup.size()]);

            // Drops the local references once the array is built; the result does not depend on
            // this.
            rs = null;
            strSQL = null;
            arrSepDataExportSetup = null;
        } catch (Exception e) {

            this.throwScmSystemException(METHOD_NAME, e, "_strDataExportSetupCd=" + _strDataExportSetupCd);
        } finally {

            super.endDAO(METHOD_NAME);
        }

        return sepDataExportSetupDAOObject;
    }

    /**
     * Acquire the output target article from the data table output setting detail master table. <br>
     * 
     * @param _strDataExportSetupCd Data export settings code
     * @return Output article array
     * @throws ScmSystemException System exception
     */
    public SepDataExportSetupDAOObject[] selectOutputArticle(String _strDataExportSetupCd)
            throws ScmSystemException {
        final String METHOD_NAME = this.getClass().getName() + ".selectOutputArticle";
        SepDataExportSetupDAOObject[] sepDataExportSetupDAOObject = null;
        try {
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
            // Rows without a table or column are skipped, since selectOutputData writes each
            // output item as table.column.
            strSQL.append("AND DATA_EXPORT_TBL_NAME IS NOT NULL ");
            strSQL.append("AND DATA_EXPORT_CLM_NAME IS NOT NULL ");
            strSQL.append("ORDER BY ");
            // Detail-number order becomes the column order of every exported row.
            strSQL.append("DATA_EXPORT_SETUP_DETAIL_NO ");

            ResultSet rs = this.executeQuery(strSQL.toString());
            ArrayList arrSepDataExportSetup = new ArrayList();

            while (rs.next()) {
                SepDataExportSetupDAOObject sepDataExportSetup = new SepDataExportSetupDAOObject();

                sepDataExportSetup.strDATA_EXPORT_SETUP_CD = DataUtil.toString(rs
                        .getString("DATA_EXPORT_SETUP_CD"));
                // The detail number later forms the column alias SEP_COL plus this number, so it
                // must be set and unique per setting.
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

            sepDataExportSetupDAOObject = (SepDataExportSetupDAOObject[]) arrSepDataExportSetup
                    .toArray(new SepDataExportSetupDAOObject[arrSepDataExportSetup.size()]);

            rs = null;
            strSQL = null;
            arrSepDataExportSetup = null;
        } catch (Exception e) {

            this.throwScmSystemException(METHOD_NAME, e, "_strDataExportSetupCd=" + _strDataExportSetupCd);
        } finally {

            super.endDAO(METHOD_NAME);
        }

        return sepDataExportSetupDAOObject;
    }

    /**
     * Acquire sorting items from the data table output setting detail master table. <br>
     * 
     * @param _strDataExportSetupCd Data export settings code
     * @return Sort conditions array
     * @throws ScmSystemException System exception
     */
    public SepDataExportSetupDAOObject[] selectOutputSort(String _strDataExportSetupCd)
            throws ScmSystemException {
        // Reads the sort keys of a setting; only the number, table, column and data type are
        // filled.
        final String METHOD_NAME = this.getClass().getName() + ".selectOutputSort";
        SepDataExportSetupDAOObject[] sepDataExportSetupDAOObject = null;
        try {
            super.startDAO(METHOD_NAME);

            StringBuffer strSQL = new StringBuffer();
            strSQL.append("SELECT ");
            strSQL.append("DATA_EXPORT_SETUP_DETAIL_NO, ");
            strSQL.append("DATA_EXPORT_TBL_NAME, ");
            strSQL.append("DATA_EXPORT_CLM_NAME, ");
            strSQL.append("DATA_EXPORT_DATA_TYPE_DIV ");
            strSQL.append("FROM ");
            strSQL.append("SEP_DATA_EXPORT_SETUP ");
            strSQL.append("WHERE ");
            strSQL.append("DATA_EXPORT_SETUP_CD =  " + DataUtil.toSqlString(_strDataExportSetupCd) + " ");
            // Rows whose EXPORT_SORT_NO is 0, negative or NULL are not sort keys. The rest are
            // returned in ascending EXPORT_SORT_NO, which sets key priority.
            strSQL.append("AND EXPORT_SORT_NO > 0 ");
            strSQL.append("ORDER BY ");
            strSQL.append("EXPORT_SORT_NO ");

            ResultSet rs = this.executeQuery(strSQL.toString());
            ArrayList arrSepDataExportSetup = new ArrayList();

            while (rs.next()) {
                SepDataExportSetupDAOObject sepDataExportSetup = new SepDataExportSetupDAOObject();

                sepDataExportSetup.bdecDATA_EXPORT_SETUP_DETAIL_NO = rs
                        .getBigDecimal("DATA_EXPORT_SETUP_DETAIL_NO");
                sepDataExportSetup.strDATA_EXPORT_TBL_NAME = DataUtil.toString(rs
                        .getString("DATA_EXPORT_TBL_NAME"));
                sepDataExportSetup.strDATA_EXPORT_CLM_NAME = DataUtil.toString(rs
                        .getString("DATA_EXPORT_CLM_NAME"));
                sepDataExportSetup.strDATA_EXPORT_DATA_TYPE_DIV = DataUtil.toString(rs
                        .getString("DATA_EXPORT_DATA_TYPE_DIV"));

                arrSepDataExportSetup.add(sepDataExportSetup);
            }

            sepDataExportSetupDAOObject = (SepDataExportSetupDAOObject[]) arrSepDataExportSetup
                    .toArray(new SepDataExportSetupDAOObject[arrSepDataExportSetup.size()]);

            rs = null;
            strSQL = null;
            arrSepDataExportSetup = null;
        } catch (Exception e) {

            this.throwScmSystemException(METHOD_NAME, e, "_strDataExportSetupCd=" + _strDataExportSetupCd);
        } finally {

            super.endDAO(METHOD_NAME);
        }

        return sepDataExportSetupDAOObject;
    }

    /**
     * Acquire the condition item definition data table from the data table item output definition master. <br>
     * 
     * @param _strDataExportSetupCd Data export settings code
     * @param _DataExportSetupDetailNo Data export setup detail number
     * @return Condition item object
     * @throws ScmSystemException System exception
     */
    public SepDataExportSetupDAOObject selectConditionArticle(String _strDataExportSetupCd,
            String _DataExportSetupDetailNo) throws ScmSystemException {
        // Returns one condition item chosen by setup code and detail number, whatever its
        // SEARCH_ARTICLE_FLG.
        final String METHOD_NAME = this.getClass().getName() + ".selectConditionArticle";
        SepDataExportSetupDAOObject sepDataExportSetupDAOObject = null;
        try {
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
            // The detail number arrives as text and is parsed with new BigDecimal. Non-numeric or
            // null input throws inside the try and goes to throwScmSystemException.
            strSQL.append("AND DATA_EXPORT_SETUP_DETAIL_NO =  "
                    + DataUtil.toSqlString(new BigDecimal(_DataExportSetupDetailNo)) + " ");
            strSQL.append("ORDER BY ");
            strSQL.append("DATA_EXPORT_SETUP_DETAIL_NO ");

            ResultSet rs = this.executeQuery(strSQL.toString());
            // If no row matches, null is returned; if several match, the last one read is kept.
            while (rs.next()) {

                sepDataExportSetupDAOObject = new SepDataExportSetupDAOObject();

                sepDataExportSetupDAOObject.strDATA_EXPORT_SETUP_CD = DataUtil.toString(rs
                        .getString("DATA_EXPORT_SETUP_CD"));
                sepDataExportSetupDAOObject.bdecDATA_EXPORT_SETUP_DETAIL_NO = rs
                        .getBigDecimal("DATA_EXPORT_SETUP_DETAIL_NO");
                sepDataExportSetupDAOObject.strDATA_EXPORT_TBL_NAME = DataUtil.toString(rs
                        .getString("DATA_EXPORT_TBL_NAME"));
                sepDataExportSetupDAOObject.strDATA_EXPORT_CLM_NAME = DataUtil.toString(rs
                        .getString("DATA_EXPORT_CLM_NAME"));
                sepDataExportSetupDAOObject.strDATA_EXPORT_DATA_TYPE_DIV = DataUtil.toString(rs
                        .getString("DATA_EXPORT_DATA_TYPE_DIV"));

                sepDataExportSetupDAOObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs
                        .getString("SEARCH_ARTICLE_FLG"));
                sepDataExportSetupDAOObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs
                        .getString("INDICATE_ARTICLE_NAME"));
            }
        } catch (Exception e) {

            // Only the setup code is recorded as context, not the detail number.
            this.throwScmSystemException(METHOD_NAME, e, "_strDataExportSetupCd=" + _strDataExportSetupCd);
        } finally {

            super.endDAO(METHOD_NAME);
        }

        return sepDataExportSetupDAOObject;
    }

    /**
     * Get the output data based on the output data setting. <br>
     * 
     * @param _sepConditionArticleDAOObject Search Article object
     * @param _arrConditionFrom Search condition: from value (from date for date types)
     * @param _arrConditionTo Search condition: to value (to date for date types)
     * @param _arrConditionFromTime Search condition: from time for date-time types
     * @param _arrConditionToTime Search condition: to time for date-time types
     * @param _arrSearchOperatorDiv Search condition: operator used when only the from value is given
     * @param _sepOutputArticleDAOObject Output article object
     * @param _sepJoinTableDAOObject Join table objects
     * @param _sepOutputSortDAOObject Sort item object
     * @param _strRowAll Applicable data search specification : (1: All histories)
     * @param _strRowDELETE_FLG Applicable data search specification : (1: Including deleted data)
     * @param _arrRowWFStatus Applicable data search specification : Status (0: WF status array)
     * @param _arrDataEntryDIV Applicable data search specification : Data entry division (0: Data entry division array)
     * @return Search results for entry basic information
     * @throws ScmSystemException System exception
     */
    public ArrayList selectOutputData(SepDataExportSetupDAOObject[] _sepConditionArticleDAOObject,
            String[] _arrConditionFrom, String[] _arrConditionTo, String[] _arrConditionFromTime,
            String[] _arrConditionToTime, String[] _arrSearchOperatorDiv,
            SepDataExportSetupDAOObject[] _sepOutputArticleDAOObject,
            SepDataExportSetupDAOObject[] _sepJoinTableDAOObject,
            SepDataExportSetupDAOObject[] _sepOutputSortDAOObject, String _strRowAll, String _strRowDELETE_FLG,
            ArrayList _arrRowWFStatus, ArrayList _arrDataEntryDIV) throws ScmSystemException {

        final String METHOD_NAME = this.getClass().getName() + ".selectOutputData";
        ArrayList arrayLOutput = null;
        try {
            super.startDAO(METHOD_NAME);

            // The database name lets DBNativeSqlCom produce condition syntax for that database.
            String strDBName = new ParameterCom().getGroupUseDB();

            StringBuffer strSELECTSql = new StringBuffer();

            strSELECTSql.append("SELECT ");
            // PTTN_NO is always the first selected column but is never read back into the result
            // rows.
            strSELECTSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO ");

            for (int i = 0; i < _sepOutputArticleDAOObject.length; i++) {

                // Each output item adds table.column AS SEP_COL plus its detail number; for detail
                // number 3 the alias would be SEP_COL3. The same alias is rebuilt when reading
                // rows, so duplicate detail numbers would clash.
                strSELECTSql
                        .append(", "
                                + _sepOutputArticleDAOObject[i].strDATA_EXPORT_TBL_NAME
                                + "."
                                + _sepOutputArticleDAOObject[i].strDATA_EXPORT_CLM_NAME
                                + " AS "
                                + "SEP_COL"
                                + DataUtil
                                        .toString(_sepOutputArticleDAOObject[i].bdecDATA_EXPORT_SETUP_DETAIL_NO)
                                + " ");
                strSELECTSql.append(" ");
            }

            strSELECTSql.append("FROM ");
            strSELECTSql.append("SEP_ENTRY_BASIC_DATA ");

            for (int i = 0; i < _sepJoinTableDAOObject.length; i++) {

                // Each table is aliased by its own name and joined to the basic data on PTTN_NO
                // and HISTORY_NO. Being an inner join, it drops basic rows that have no row in any
                // listed table.
                strSELECTSql.append("INNER JOIN ");
                strSELECTSql.append(_sepJoinTableDAOObject[i].strDATA_EXPORT_TBL_NAME + " "
                        + _sepJoinTableDAOObject[i].strDATA_EXPORT_TBL_NAME + " ");
                strSELECTSql.append("ON ");
                strSELECTSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = "
                        + _sepJoinTableDAOObject[i].strDATA_EXPORT_TBL_NAME + ".PTTN_NO ");
                strSELECTSql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = "
                        + _sepJoinTableDAOObject[i].strDATA_EXPORT_TBL_NAME + ".HISTORY_NO ");

                // From the second table on, DETAIL_NO must also equal the previous table's,
                // chaining detail rows. With tables A then B, B gets AND A.DETAIL_NO =
                // B.DETAIL_NO. Both tables then need a DETAIL_NO column.
                if (i != 0) {
                    strSELECTSql.append("AND " + _sepJoinTableDAOObject[i - 1].strDATA_EXPORT_TBL_NAME
                            + ".DETAIL_NO = "
                            + _sepJoinTableDAOObject[i].strDATA_EXPORT_TBL_NAME + ".DETAIL_NO ");
                }
                strSELECTSql.append(" ");

            }

            strSELECTSql.append("WHERE ");
            // Unless all histories are requested with "1", only HISTORY_NO 0 is kept. The else
            // branch still writes a predicate, so the WHERE always has a first term that later AND
            // clauses can follow. A null _strRowAll throws here and goes to the catch.
            if (!_strRowAll.equals("1")) {
                strSELECTSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = "
                        + DataUtil.toSqlString(new BigDecimal(0L)) + " ");
            } else {
                strSELECTSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO >= 0 ");
            }

            // The subquery checks every history row of the same PTTN_NO. One row with DELETE_FLG
            // "1" anywhere removes the whole entry, not just that history.
            if (!_strRowDELETE_FLG.equals("1")) {
                strSELECTSql.append("AND ");
                strSELECTSql.append("NOT EXISTS (SELECT DELETE_FLG ");
                strSELECTSql.append("FROM SEP_ENTRY_BASIC_DATA BASIC2 ");
                strSELECTSql.append("WHERE ");
                strSELECTSql.append("BASIC2.PTTN_NO = SEP_ENTRY_BASIC_DATA.PTTN_NO ");
                strSELECTSql.append("AND ");
                strSELECTSql.append("BASIC2.DELETE_FLG = " + DataUtil.toSqlString("1") + ") ");
            }

            // Null or empty lists add no filter. Otherwise the values are joined with commas; for
            // example, two statuses give WF_STATUS IN ( first, second ).
            if (_arrRowWFStatus != null && _arrRowWFStatus.size() > 0) {
                strSELECTSql.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS IN ( ");
                for (int i = 0; i < _arrRowWFStatus.size(); i++) {
                    if (i > 0) {
                        strSELECTSql.append(", ");
                    }
                    strSELECTSql.append(DataUtil.toSqlStringWhere((String) _arrRowWFStatus.get(i)));
                }
                strSELECTSql.append(") ");
            }

            if (_arrDataEntryDIV != null && _arrDataEntryDIV.size() > 0) {
                strSELECTSql.append("AND SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV IN ( ");
                for (int i = 0; i < _arrDataEntryDIV.size(); i++) {
                    if (i > 0) {
                        strSELECTSql.append(", ");
                    }
                    strSELECTSql.append(DataUtil.toSqlStringWhere((String) _arrDataEntryDIV.get(i)));
                }
                strSELECTSql.append(") ");
            }

            // Condition i is paired by index with element i of the five value arrays, so each must
            // be at least as long as the condition array. The text from createCondition is
            // appended right after the earlier predicates.
            for (int i = 0; i < _sepConditionArticleDAOObject.length; i++) {

                strSELECTSql.append(DBNativeSqlCom.createCondition(strDBName,
                        _sepConditionArticleDAOObject[i].strDATA_EXPORT_DATA_TYPE_DIV,
                        _sepConditionArticleDAOObject[i].strDATA_EXPORT_TBL_NAME,
                        _sepConditionArticleDAOObject[i].strDATA_EXPORT_CLM_NAME, _arrConditionFrom[i],
                        _arrConditionTo[i], _arrConditionFromTime[i], _arrConditionToTime[i],
                        _arrSearchOperatorDiv[i]));
            }

            // Every sort column is followed by a comma. PTTN_NO and HISTORY_NO always close the
            // list, which uses up the trailing comma and fixes the order of ties. One sort item
            // T.C gives ORDER BY T.C, SEP_ENTRY_BASIC_DATA.PTTN_NO,
            // SEP_ENTRY_BASIC_DATA.HISTORY_NO.
            strSELECTSql.append("ORDER BY ");
            for (int i = 0; i < _sepOutputSortDAOObject.length; i++) {

                strSELECTSql.append(_sepOutputSortDAOObject[i].strDATA_EXPORT_TBL_NAME + "."
                        + _sepOutputSortDAOObject[i].strDATA_EXPORT_CLM_NAME);
                strSELECTSql.append(", ");
            }
            strSELECTSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, SEP_ENTRY_BASIC_DATA.HISTORY_NO ");

            ResultSet rs = this.executeQuery(strSELECTSql.toString());

            arrayLOutput = new ArrayList();
            // Each result row becomes a list of strings in output-item order. An empty result
            // gives an empty list.
            while (rs.next()) {

                ArrayList arrayLTemp = new ArrayList();

                for (int i = 0; i < _sepOutputArticleDAOObject.length; i++) {

                    String COLS = "SEP_COL"
                            + DataUtil.toString(_sepOutputArticleDAOObject[i].bdecDATA_EXPORT_SETUP_DETAIL_NO);
                    String strCol = DataUtil.toString(rs.getString(COLS));
                    // Carriage returns are removed and line feeds become the literal <CRLF>, so
                    // "a\r\nb" becomes "a<CRLF>b" and a value never spans lines.
                    strCol = strCol.replaceAll("\r", "");
                    strCol = strCol.replaceAll("\n", "<CRLF>");
                    arrayLTemp.add(strCol);
                }

                arrayLOutput.add(arrayLTemp);
            }

        } catch (Exception e) {

            // No parameters are passed as context, because the inputs are many arrays.
            this.throwScmSystemException(METHOD_NAME, e, "");
        } finally {

            super.endDAO(METHOD_NAME);
        }

        // Null only if an exception occurred before the list was created.
        return arrayLOutput;
    }

    /**
     * Get the CSV file export screen field name of the table column. <br>
     * 
     * @param _strTableName Table Name
     * @param _strColumnName Column Name
     * @return Field name
     * @throws ScmSystemException System exception
     */
    public String selectColumnComment(String _strTableName, String _strColumnName) throws ScmSystemException {

        // Looks up the comment of one column, used as its field name on the CSV export screen.
        final String METHOD_NAME = this.getClass().getName() + ".selectColumnComment";

        String strRtnStr = null;

        try {

            super.startDAO(METHOD_NAME);

            // DBNativeSqlCom builds the dictionary query for this database name, scoped to the
            // connected user's name.
            String strDBName = new ParameterCom().getGroupUseDB();
            ResultSet rs = this.executeQuery(DBNativeSqlCom.selectColumnComment(strDBName, _strTableName,
                    _strColumnName, this.getConnectUserName()));

            // Starts as an empty string, so a column with no comment row returns "" rather than
            // null; with several rows, the last one wins.
            strRtnStr = "";
            while (rs.next()) {
                strRtnStr = DataUtil.toString(rs.getString("COLUMN_COMMENT"));
            }
        } catch (Exception e) {

            // Both the table and column names go into the exception context.
            this
                    .throwScmSystemException(METHOD_NAME, e, "_strTableName=" + _strTableName
                            + ",_strColumnName=" + _strColumnName);
        } finally {

            super.endDAO(METHOD_NAME);
        }

        return strRtnStr;
    }

}
