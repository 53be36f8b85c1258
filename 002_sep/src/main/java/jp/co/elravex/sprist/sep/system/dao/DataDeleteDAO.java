/*
 * Purges stale rows for the entry and present-request features by building SQL in StringBuffers
 * and running it through the inherited executeQuery and executeUpdate. The select methods find
 * candidates and return them as typed arrays. Those candidates are input form master rows with
 * their keep-term settings, the distinct input tables of a form version, pattern numbers last
 * updated before a cutoff, and present-request and definition codes flagged with DELETE_FLG '1'
 * before a cutoff. Each delete method removes rows of one table, either by a single key (pattern
 * number, present request code or definition code) or by a cutoff on LAST_UPDATE_YMDHMS. The keys
 * the selects return are the same keys the deletes filter on. Every method sends any exception to
 * throwScmSystemException and calls endDAO in finally, and only the delete methods call startDAO
 * first.
 */
package jp.co.elravex.sprist.sep.system.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject;

public class DataDeleteDAO
    extends SepDAO
    implements DataDeleteDAOIF
{

    /**
     * Reads every input form master row with no filter, ordered by form code and then version
     * code, so the versions of one form come out together in ascending order. Each row becomes one
     * SepMInputFormDAOObject carrying the keep-term division, term, unit division and delete flag.
     * An empty table gives a zero-length array, not null.
     */
    public jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject
        [] selectExMInputForm()
        throws ScmSystemException
    {
        // Fully qualified label of this method, passed to throwScmSystemException and endDAO so
        // that a failure and the end of the call are reported under it.
        String method = getClass().getName() + ".selectExMInputForm";
        ArrayList array = null;
        jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject
            adata[] = null;
        ResultSet rs = null;
        StringBuffer buffer = null;
        try
        {
            buffer = new StringBuffer();
            buffer.append("SELECT ");
            buffer.append("INPUT_FORM_CD, ");
            buffer.append("INPUT_FORM_VERSION_CD, ");
            buffer.append("DATA_KEEP_TERM_DIV, ");
            buffer.append("DATA_KEEP_TERM, ");
            buffer.append("DATA_KEEP_TERM_UNIT_DIV, ");
            buffer.append("DELETE_FLG ");
            buffer.append("FROM SEP_M_INPUT_FORM ");
            buffer.append("ORDER BY ");
            buffer.append("INPUT_FORM_CD, INPUT_FORM_VERSION_CD ");
            rs = this.executeQuery(buffer.toString());
            array = new ArrayList();
            // The cursor moves forward one row per pass, and columns are read by name, so their
            // order in the SELECT list does not matter here.
            while(rs.next())
            {
                jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject o = 
                    new jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject();
                o.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
                o.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
                o.strDATA_KEEP_TERM_DIV = DataUtil.toString(rs.getString("DATA_KEEP_TERM_DIV"));
                // The term goes through NumberUtil.toNumberTypeZero rather than DataUtil.toString,
                // so this field holds a number while the other five hold strings.
                o.bdecDATA_KEEP_TERM = NumberUtil.toNumberTypeZero(rs.getBigDecimal("DATA_KEEP_TERM"));
                o.strDATA_KEEP_TERM_UNIT_DIV = DataUtil.toString(rs.getString("DATA_KEEP_TERM_UNIT_DIV"));
                o.strDELETE_FLG = DataUtil.toString(rs.getString("DELETE_FLG"));
                array.add(o);
            }

            // toArray with an array sized exactly array.size() fills and returns that array, so
            // the result length equals the row count: 3 rows give length 3 and 0 rows give length
            // 0.
            adata = (jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject[])array.toArray(new jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject[array.size()]);
        }
        catch(Exception e)
        {
            // adata is assigned only after the loop ends, so any failure while running the query
            // or reading a column leaves it null. The query has no parameters, so the detail text
            // is empty.
            throwScmSystemException(method, e, "");
        }
        finally
        {
            // Runs after the try or the catch, on success and on failure alike.
            endDAO(method);
        }
        return adata;
    }

    /**
     * Lists the input tables that one form version writes to, as set up in SEP_INPUT_FORM_SETUP.
     * DISTINCT collapses repeats: if three setup rows of a version name table T1 and two name T2,
     * the result holds exactly two objects, T1 then T2, in name order. Only strINPUT_TBL_NAME is
     * filled in each object, and a name of this kind is what deleteUserTblData takes as its table
     * argument.
     */
    public jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject
        [] selectExInputFormSetup(String _strInputFormCd, String _strVersionCd)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".selectExInputFormSetup";
        ArrayList array = null;
        jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject
            adata[] = null;
        ResultSet rs = null;
        StringBuffer buffer = null;
        try
        {
            buffer = new StringBuffer();
            buffer.append("SELECT DISTINCT ");
            buffer.append("INPUT_TBL_NAME ");
            buffer.append("FROM ");
            buffer.append("SEP_INPUT_FORM_SETUP ");
            buffer.append("WHERE ");
            // Both keys are rendered with DataUtil.toSqlString before concatenation. A row
            // qualifies only when the form code and the version code both match.
            buffer.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
            buffer.append("AND ");
            buffer.append("INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strVersionCd) + " ");
            buffer.append("ORDER BY ");
            buffer.append("INPUT_TBL_NAME ");
            rs = this.executeQuery(buffer.toString());
            array = new ArrayList();
            while(rs.next())
            {
                jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject o = 
                    new jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject();
                o.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
                array.add(o);
            }

            adata = (jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject[])array.toArray(new jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject[array.size()]);
        }
        catch(Exception e)
        {
            // The failure detail carries both keys so that a failing form version can be
            // identified from the report.
            throwScmSystemException(method, e, "_strInputFormCd=" + _strInputFormCd + ", _strVersionCd=" + _strVersionCd);
        }
        finally
        {
            endDAO(method);
        }
        return adata;
    }

    /**
     * Finds the pattern numbers of entry basic data for one form version whose row with history
     * number 0 was last updated before _strTargetDate. Results are sorted by PTTN_NO, and each
     * object carries only strPTTN_NO. That is the key the deleteEx methods and deleteUserTblData
     * filter on.
     */
    public jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject
        [] selectExEntryBasicData(String _strInputFormCd, String _strVersionCd, String _strTargetDate)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".selectExEntryBasicData";
        ArrayList array = null;
        jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject
            adata[] = null;
        ResultSet rs = null;
        StringBuffer buffer = null;
        try
        {
            buffer = new StringBuffer();
            buffer.append("SELECT ");
            buffer.append("PTTN_NO ");
            buffer.append("FROM ");
            buffer.append("SEP_ENTRY_BASIC_DATA ");
            buffer.append("WHERE ");
            buffer.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
            buffer.append("AND ");
            buffer.append("INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strVersionCd) + " ");
            buffer.append("AND ");
            // Only rows with HISTORY_NO 0, built from a BigDecimal zero through toSqlString, take
            // part. Rows with any other history number are neither returned nor used for the date
            // test. No DISTINCT is applied, so each matching row yields one object.
            buffer.append("HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");
            buffer.append("AND ");
            // Strict less-than: a row whose LAST_UPDATE_YMDHMS equals _strTargetDate is not
            // selected.
            buffer.append("LAST_UPDATE_YMDHMS < " + DataUtil.toSqlString(_strTargetDate) + " ");
            buffer.append("ORDER BY PTTN_NO ");
            rs = this.executeQuery(buffer.toString());
            array = new ArrayList();
            while(rs.next())
            {
                jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject o = 
                    new jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject();
                o.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
                array.add(o);
            }

            adata = (jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject[])array.toArray(new jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject[array.size()]);
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strInputFormCd=" + _strInputFormCd + ", _strTargetDate=" + _strTargetDate);
        }
        finally
        {
            endDAO(method);
        }
        return adata;
    }

    /**
     * Removes every SEP_ENTRY_BASIC_DATA row with the given pattern number, of all history
     * numbers, since only PTTN_NO is filtered here, while selectExEntryBasicData looks at
     * HISTORY_NO 0 alone. Returns true once executeUpdate returns, whatever the number of rows
     * removed. A pattern number that matches no rows still yields true.
     */
    public boolean deleteExEntryBasicData(String _strPttnNo)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deleteExEntryBasicData";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            // startDAO comes before the statement is built, and endDAO comes in finally, so the
            // two calls bracket the update even when it fails.
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_ENTRY_BASIC_DATA ");
            buffer.append("WHERE ");
            buffer.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
            this.executeUpdate(buffer.toString());
            // flag is set only after executeUpdate returns, so on any path that reaches the catch
            // it is still false.
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPttnNo=" + _strPttnNo);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Same shape as deleteExEntryBasicData but on SEP_ENTRY_BASIC_AUTO_NO. It removes all rows for
     * one pattern number and returns true on any completed execution, including one that touches
     * zero rows.
     */
    public boolean deleteExEntryBasicAutoNo(String _strPttnNo)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deleteExEntryBasicAutoNo";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_ENTRY_BASIC_AUTO_NO ");
            buffer.append("WHERE ");
            buffer.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPttnNo=" + _strPttnNo);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Removes the SEP_ENTRY_BASIC_APPROVAL rows of one pattern number. The only filter is PTTN_NO,
     * so every such row goes. The result is true whenever the statement completes, whether or not
     * any row matched.
     */
    public boolean deleteExEntryBasicApproval(String _strPttnNo)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deleteExEntryBasicApproval";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_ENTRY_BASIC_APPROVAL ");
            buffer.append("WHERE ");
            buffer.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPttnNo=" + _strPttnNo);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Removes the SEP_ENTRY_DATA rows of one pattern number, using the same PTTN_NO key returned
     * by selectExEntryBasicData. True means only that the statement ran; it says nothing about how
     * many rows were deleted.
     */
    public boolean deleteExSepEntryData(String _strPttnNo)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deleteExSepEntryData";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_ENTRY_DATA ");
            buffer.append("WHERE ");
            buffer.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPttnNo=" + _strPttnNo);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Deletes the rows of a caller-named table for one pattern number. The table must have a
     * PTTN_NO column for the statement to run.
     */
    public boolean deleteUserTblData(String _strTblName, String _strPttnNo)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deleteUserTblData";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            // The table name is appended as given, without toSqlString; only the pattern number
            // goes through it. Java concatenation turns a null name into the text null.
            buffer.append("DELETE FROM " + _strTblName + " ");
            buffer.append("WHERE ");
            buffer.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            // Both the table name and the key appear in the failure detail, because the same
            // method serves many tables.
            throwScmSystemException(method, e, "_strTblName=" + _strTblName + ", _strPttnNo=" + _strPttnNo);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Clears rows of a caller-named table by age rather than by key. Every row whose
     * LAST_UPDATE_YMDHMS is strictly below _strTargetDate goes, and rows at or after it stay. As
     * in deleteUserTblData, the table name is inserted verbatim, so the table must have a
     * LAST_UPDATE_YMDHMS column. Returns true even when nothing matched.
     */
    public boolean deleteWorkTable(String _strTableName, String _strTargetDate)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deleteWorkTable";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM " + _strTableName + " ");
            buffer.append("WHERE ");
            buffer.append("LAST_UPDATE_YMDHMS < " + DataUtil.toSqlString(_strTargetDate) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strTableName=" + _strTableName + ", _strTargetDate=" + _strTargetDate);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Deletes batch log entries as whole groups. A BATCH_LOG_NO is removed only if the latest
     * LAST_UPDATE_YMDHMS among its rows is before the cutoff. With cutoff C, a log number with
     * rows at t1 < C and t2 >= C has MAX t2, fails the HAVING test and keeps all its rows, the old
     * t1 row included. A log number whose rows are all before C is removed entirely.
     */
    public boolean deleteSepBatchLog(String _strTargetDate)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deleteSepBatchLog";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_BATCH_LOG ");
            buffer.append("WHERE ");
            // The subquery groups SEP_BATCH_LOG by BATCH_LOG_NO, and the outer DELETE removes
            // every row whose number is in that set, so this statement never removes only part of
            // a log number's rows.
            buffer.append("BATCH_LOG_NO IN (");
            buffer.append("SELECT BATCH_LOG_NO FROM SEP_BATCH_LOG ");
            buffer.append("GROUP BY ");
            buffer.append("BATCH_LOG_NO ");
            buffer.append("HAVING ");
            buffer.append("MAX(LAST_UPDATE_YMDHMS) < " + DataUtil.toSqlString(_strTargetDate) + " ");
            buffer.append(") ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strTargetDate=" + _strTargetDate);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Returns the codes of present requests with DELETE_FLG '1' that were last updated strictly
     * before _strTargetDate, sorted by code. Rows with any other flag value, or updated at or
     * after the cutoff, are left out. Each object holds only strPRESENT_REQUEST_CD, the key that
     * the six present-request delete methods below filter on. No rows gives a zero-length array.
     */
    public jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject
        [] selectPresentRequest(String _strTargetDate)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".selectPresentRequest";
        ArrayList array = null;
        jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject
            adata[] = null;
        ResultSet rs = null;
        StringBuffer buffer = null;
        try
        {
            buffer = new StringBuffer();
            buffer.append("SELECT ");
            buffer.append("PRESENT_REQUEST_CD ");
            buffer.append("FROM ");
            buffer.append("SEP_PRESENT_REQUEST ");
            buffer.append("WHERE ");
            buffer.append("DELETE_FLG = " + DataUtil.toSqlString("1") + " ");
            buffer.append("AND ");
            buffer.append("LAST_UPDATE_YMDHMS < " + DataUtil.toSqlString(_strTargetDate) + " ");
            buffer.append("ORDER BY PRESENT_REQUEST_CD ");
            rs = this.executeQuery(buffer.toString());
            array = new ArrayList();
            while(rs.next())
            {
                jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject o = 
                    new jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject();
                o.strPRESENT_REQUEST_CD = DataUtil.toString(rs.getString("PRESENT_REQUEST_CD"));
                array.add(o);
            }

            adata = (jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject[])array.toArray(new jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject[array.size()]);
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "");
        }
        finally
        {
            endDAO(method);
        }
        return adata;
    }

    /**
     * Deletes all SEP_L_PRESENT_REQUEST rows for one present request code. It returns true once
     * the statement completes, including when no row had that code.
     */
    public boolean deleteLPresentRequest(String _strPresentRequestCd)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deleteLPresentRequest";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_L_PRESENT_REQUEST ");
            buffer.append("WHERE ");
            buffer.append("PRESENT_REQUEST_CD = " + DataUtil.toSqlString(_strPresentRequestCd) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPresentRequestCd=" + _strPresentRequestCd);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Deletes all SEP_L_PRESENT_REQUEST_SELECT rows for one present request code. Only the code is
     * tested, so rows are removed whatever their own flags or update times.
     */
    public boolean deleteLPresentRequestSelect(String _strPresentRequestCd)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deleteLPresentRequestSelect";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_L_PRESENT_REQUEST_SELECT ");
            buffer.append("WHERE ");
            buffer.append("PRESENT_REQUEST_CD = " + DataUtil.toSqlString(_strPresentRequestCd) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPresentRequestCd=" + _strPresentRequestCd);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Removes the SEP_PRESENT_REQUEST rows themselves for the code. The DELETE repeats only the
     * code filter, not the DELETE_FLG or date test of selectPresentRequest, so a code passed in
     * that was never selected still loses its rows.
     */
    public boolean deletePresentRequest(String _strPresentRequestCd)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deletePresentRequest";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_PRESENT_REQUEST ");
            buffer.append("WHERE ");
            buffer.append("PRESENT_REQUEST_CD = " + DataUtil.toSqlString(_strPresentRequestCd) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPresentRequestCd=" + _strPresentRequestCd);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Deletes all SEP_PRESENT_REQUEST_MAINTE rows for one present request code, keyed the same way
     * as the other present-request deletes. True means the statement finished, not that a row
     * existed.
     */
    public boolean deletePresentRequestMainte(String _strPresentRequestCd)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deletePresentRequestMainte";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_PRESENT_REQUEST_MAINTE ");
            buffer.append("WHERE ");
            buffer.append("PRESENT_REQUEST_CD = " + DataUtil.toSqlString(_strPresentRequestCd) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPresentRequestCd=" + _strPresentRequestCd);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Deletes all SEP_PRESENT_REQUEST_STATUS rows for one present request code. This table has no
     * counterpart among the definition deletes further down.
     */
    public boolean deletePresentRequestStatus(String _strPresentRequestCd)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deletePresentRequestStatus";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_PRESENT_REQUEST_STATUS ");
            buffer.append("WHERE ");
            buffer.append("PRESENT_REQUEST_CD = " + DataUtil.toSqlString(_strPresentRequestCd) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPresentRequestCd=" + _strPresentRequestCd);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Deletes all SEP_PRESENT_REQUEST_TARGET rows for one present request code. As with its
     * siblings, it returns true for zero deleted rows as well as for many.
     */
    public boolean deletePresentRequestTarget(String _strPresentRequestCd)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deletePresentRequestTarget";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_PRESENT_REQUEST_TARGET ");
            buffer.append("WHERE ");
            buffer.append("PRESENT_REQUEST_CD = " + DataUtil.toSqlString(_strPresentRequestCd) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPresentRequestCd=" + _strPresentRequestCd);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Mirrors selectPresentRequest for definitions. It returns the PRESENT_REQUEST_DEF_CD values
     * of SEP_PRESENT_REQUEST_DEF rows with DELETE_FLG '1' and LAST_UPDATE_YMDHMS strictly before
     * the cutoff, in code order. These codes are the key used by the five definition delete
     * methods that follow.
     */
    public jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject
        [] selectPresentRequestDef(String _strTargetDate)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".selectPresentRequestDef";
        ArrayList array = null;
        jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject
            adata[] = null;
        ResultSet rs = null;
        StringBuffer buffer = null;
        try
        {
            buffer = new StringBuffer();
            buffer.append("SELECT ");
            buffer.append("PRESENT_REQUEST_DEF_CD ");
            buffer.append("FROM ");
            buffer.append("SEP_PRESENT_REQUEST_DEF ");
            buffer.append("WHERE ");
            // The flag is compared with the literal '1' rendered through toSqlString, the same as
            // in selectPresentRequest, so both selects apply one rule.
            buffer.append("DELETE_FLG = " + DataUtil.toSqlString("1") + " ");
            buffer.append("AND ");
            buffer.append("LAST_UPDATE_YMDHMS < " + DataUtil.toSqlString(_strTargetDate) + " ");
            buffer.append("ORDER BY PRESENT_REQUEST_DEF_CD ");
            rs = this.executeQuery(buffer.toString());
            array = new ArrayList();
            while(rs.next())
            {
                jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject o = 
                    new jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject();
                o.strPRESENT_REQUEST_DEF_CD = DataUtil.toString(rs.getString("PRESENT_REQUEST_DEF_CD"));
                array.add(o);
            }

            adata = (jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject[])array.toArray(new jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject[array.size()]);
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "");
        }
        finally
        {
            endDAO(method);
        }
        return adata;
    }

    /**
     * Deletes all SEP_L_PRESENT_REQUEST_DEF rows for one definition code. It returns true once
     * executeUpdate completes, whatever the row count.
     */
    public boolean deleteLPresentRequestDef(String _strPresentRequestDefCd)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deleteLPresentRequestDef";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_L_PRESENT_REQUEST_DEF ");
            buffer.append("WHERE ");
            buffer.append("PRESENT_REQUEST_DEF_CD = " + DataUtil.toSqlString(_strPresentRequestDefCd) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPresentRequestDefCd=" + _strPresentRequestDefCd);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Works on the table SEP_L_PRESENT_REQUEST_DEF_SEL, whose name is shorter than the method name
     * suggests. It deletes every row there with the given definition code.
     */
    public boolean deleteLPresentRequestSelectDef(String _strPresentRequestDefCd)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deleteLPresentRequestSelectDef";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_L_PRESENT_REQUEST_DEF_SEL ");
            buffer.append("WHERE ");
            buffer.append("PRESENT_REQUEST_DEF_CD = " + DataUtil.toSqlString(_strPresentRequestDefCd) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPresentRequestDefCd=" + _strPresentRequestDefCd);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Removes the SEP_PRESENT_REQUEST_DEF rows themselves for the definition code. Only the code
     * is tested, not the flag or cutoff used by selectPresentRequestDef.
     */
    public boolean deletePresentRequestDef(String _strPresentRequestDefCd)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deletePresentRequestDef";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_PRESENT_REQUEST_DEF ");
            buffer.append("WHERE ");
            buffer.append("PRESENT_REQUEST_DEF_CD = " + DataUtil.toSqlString(_strPresentRequestDefCd) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPresentRequestDefCd=" + _strPresentRequestDefCd);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Deletes all SEP_PRESENT_REQUEST_DEF_MAINTE rows for one definition code. Like every delete
     * here, it reports success by returning true rather than by a row count.
     */
    public boolean deletePresentRequestMainteDef(String _strPresentRequestDefCd)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deletePresentRequestMainteDef";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_PRESENT_REQUEST_DEF_MAINTE ");
            buffer.append("WHERE ");
            buffer.append("PRESENT_REQUEST_DEF_CD = " + DataUtil.toSqlString(_strPresentRequestDefCd) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPresentRequestDefCd=" + _strPresentRequestDefCd);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }

    /**
     * Deletes all SEP_PRESENT_REQUEST_DEF_TARGET rows for one definition code. flag stays false
     * only when the catch is reached.
     */
    public boolean deletePresentRequestTargetDef(String _strPresentRequestDefCd)
        throws ScmSystemException
    {
        String method = getClass().getName() + ".deletePresentRequestTargetDef";
        boolean flag = false;
        StringBuffer buffer = null;
        try
        {
            startDAO(method);
            buffer = new StringBuffer();
            buffer.append("DELETE FROM SEP_PRESENT_REQUEST_DEF_TARGET ");
            buffer.append("WHERE ");
            buffer.append("PRESENT_REQUEST_DEF_CD = " + DataUtil.toSqlString(_strPresentRequestDefCd) + " ");
            this.executeUpdate(buffer.toString());
            flag = true;
        }
        catch(Exception e)
        {
            throwScmSystemException(method, e, "_strPresentRequestDefCd=" + _strPresentRequestDefCd);
        }
        finally
        {
            endDAO(method);
        }
        return flag;
    }
}
