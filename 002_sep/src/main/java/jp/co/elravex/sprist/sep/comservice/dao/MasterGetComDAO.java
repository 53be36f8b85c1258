/*
 * Reads master and setup data for the form system (form categories, input and output form
 * definitions and their versions, data-link, import/export and auto-numbering settings, workflow
 * process links and PRESENT_REQUEST form lists) and returns it as DAO objects, Hashtables or plain
 * values. Every method takes the same path: it appends an SQL statement into a StringBuffer,
 * embedding the caller's values through DataUtil.toSqlString or toSqlStringWhere, runs it with the
 * executeQuery inherited from SepDAO, and copies the named columns out of the ResultSet.
 * Single-record lookups return null when no row matches, and list lookups return an empty array or
 * ArrayList. The class declares no fields, so its methods share no state and need no particular
 * call order; several of them splice in permission subqueries that DBNativeSqlCom builds from a
 * UserAuthConditionInfo. Any exception inside a method is logged through SepLogCom under the
 * method's name and rethrown wrapped in a DataAccessException.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessIncDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * MasterGetComDAOIF の実装クラスです。
 */
public class MasterGetComDAO extends SepDAO implements MasterGetComDAOIF {

    /* 帳票カテゴリ情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した帳票カテゴリCDの帳票カテゴリDAOオブジェクトを取得します。
     *
     * @param _strFormCategoryCd : 帳票カテゴリCD
     * @return 帳票カテゴリDAOオブジェクト
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepMFormCategoryDAOObject getExMFormCategory(String _strFormCategoryCd) throws DataAccessException {

        // The qualified method name built here is used only as the log key if the query fails;
        // every method in the class opens the same way, so a failure can be traced to the method
        // that built the statement.
        String strMethod = this.getClass().getName() + ".getExMFormCategory";
        ResultSet rs = null;
        // Stays null unless a row matches, so a null result means there is no live category with
        // that code, and callers must check for it before reading fields.
        SepMFormCategoryDAOObject returnDAO = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("FORM_CATEGORY_CD, ");
            sbSql.append("PARENT_FORM_CATEGORY_CD, ");
            sbSql.append("FORM_CATEGORY_SORT_NO, ");
            sbSql.append("FORM_CATEGORY_DIV, ");
            sbSql.append("FORM_CATEGORY_NAME, ");
            sbSql.append("LAST_UPDATE_USER_CD, ");
            sbSql.append("LAST_UPDATE_YMDHMS, ");
            sbSql.append("DELETE_FLG ");
            sbSql.append("FROM ");
            sbSql.append("SEP_M_FORM_CATEGORY ");
            sbSql.append("WHERE ");
            // Rows whose DELETE_FLG is not "0" count as logically deleted and are never returned,
            // so a category that still exists physically in the table can still yield null here.
            sbSql.append("DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
            sbSql.append("AND FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd) + " ");

            // Only the first row is mapped. FORM_CATEGORY_CD is expected to identify a single live
            // row, and because there is no ORDER BY, the row taken when codes are duplicated
            // depends on the database.
            rs = executeQuery(sbSql.toString());
            if (rs.next()) {
                returnDAO = new SepMFormCategoryDAOObject();
                returnDAO.strFORM_CATEGORY_CD = DataUtil.toString(rs.getString("FORM_CATEGORY_CD"));
                returnDAO.strPARENT_FORM_CATEGORY_CD = DataUtil.toString(rs.getString("PARENT_FORM_CATEGORY_CD"));
                // The sort number is read raw with getBigDecimal, so it is null when the column is
                // NULL, unlike the numeric columns of getExMInputForm, which go through
                // NumberUtil.toNumberTypeZero.
                returnDAO.bdecFORM_CATEGORY_SORT_NO = rs.getBigDecimal("FORM_CATEGORY_SORT_NO");
                returnDAO.strFORM_CATEGORY_DIV = DataUtil.toString(rs.getString("FORM_CATEGORY_DIV"));
                returnDAO.strFORM_CATEGORY_NAME = DataUtil.toString(rs.getString("FORM_CATEGORY_NAME"));
                returnDAO.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                returnDAO.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
                returnDAO.strDELETE_FLG = DataUtil.toString(rs.getString("DELETE_FLG"));
            }
        } catch (Exception _ex) {
            // The third logging argument is a free-form context string. This method passes an
            // empty one, so the log shows only the method name and message and not the code that
            // was looked up.
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            // The original exception is kept as the cause, while callers see only the single
            // checked type that the interface declares.
            throw new DataAccessException(_ex.getMessage(), _ex);
        }
        // Returns either a fully populated object or null; a partly filled object is never
        // returned, because the fields are only set after rs.next() succeeds.
        return returnDAO;
    }
    /* 帳票カテゴリ情報取得 ----------------------------------------------- */

    /* 入力帳票情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した入力帳票CD及び、入力帳票バージョンCDの入力帳票DAOオブジェクトを取得します。
     *
     * @param _inputFormCd : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @return 入力帳票DAOオブジェクト
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepMInputFormDAOObject getExMInputForm(String _inputFormCd, String _strInputFormVersionCd) throws DataAccessException {

    	// Looks up one version of one input form. Both codes together form the key, so passing a
    	// version code that belongs to a different form gives null rather than a nearby version.
    	String strMethod = this.getClass().getName() + ".getExMInputForm";
    	ResultSet rs = null;
    	SepMInputFormDAOObject returnDAO = null;
    	
    	try {
    		StringBuffer sbSql = new StringBuffer();
    		// Every fragment ends with a space or a comma-space because the pieces are joined
    		// verbatim; dropping a trailing space would fuse two tokens and break the statement.
    		sbSql.append("SELECT ");
    		sbSql.append("INPUT_FORM_CD, ");
    		sbSql.append("INPUT_FORM_VERSION_CD, ");
    		sbSql.append("INPUT_FORM_DIV_NAME, ");
    		sbSql.append("INPUT_FORM_VERSION_NAME, ");
    		sbSql.append("INPUT_FORM_COMMENT, ");
    		sbSql.append("FORMAT_FILE_NAME, ");
    		sbSql.append("DETAIL_INPUT_DIV, ");
    		sbSql.append("INPUT_DIRECTION, ");
    		sbSql.append("ATTACH_FILE_COUNT, ");
    		sbSql.append("EXCEL_SAVE_FLG, ");
    		sbSql.append("HISTORY_DATA_SAVE_FLG, ");
    		sbSql.append("CANCEL_PTTN_FLG, ");
    		sbSql.append("UPLOAD_INIT_VAL_OUTPUT_DIV, ");
    		sbSql.append("VERSION_PUBLIC_START_YMD, ");
    		sbSql.append("INPUT_FORM_PUBLIC_FLG, ");
    		sbSql.append("DATA_KEEP_TERM_DIV, ");
    		sbSql.append("DATA_KEEP_TERM, ");
    		sbSql.append("DATA_KEEP_TERM_UNIT_DIV, ");
    		sbSql.append("PRESENT_REQUEST_USE_DIV, ");
    		sbSql.append("PRESENT_REQUEST_PUBLIC_DIV, ");
    		sbSql.append("PDF_MAKE_USE_DIV, ");
    		sbSql.append("PDF_FILE_SAVE_ENABLE_FLG, ");
    		sbSql.append("PDF_FILE_PRINT_ENABLE_FLG, ");
    		
    		// ドキュメント管理
    		sbSql.append("DOCUMENT_MANAGER_USE_DIV, ");
    		// The three integration groups here (document manager, bulletin board, quick binder)
    		// each contribute a use division, a target identifier and a save-file division. A
    		// column added to the SELECT must also be read in the matching block below, or it is
    		// fetched and then dropped.
    		sbSql.append("DOCUMENT_MANAGER_FOLDER_CD, ");
    		sbSql.append("DOCUMENT_MANAGER_SAVE_FILE_DIV, ");

    		// 掲示板
    		sbSql.append("BULLETIN_BOARD_USE_DIV, ");
    		sbSql.append("BULLETIN_BOARD_CLS_CD, ");
    		sbSql.append("BULLETIN_BOARD_SAVE_FILE_DIV, ");

    		// クイックバインダ
    		sbSql.append("QUICK_BINDER_USE_DIV, ");
    		sbSql.append("QUICK_BINDER_DB_ID, ");
    		sbSql.append("QUICK_BINDER_TREE_ID, ");
    		sbSql.append("QUICK_BINDER_SAVE_FILE_DIV, ");
    		
    		sbSql.append("ENTRY_YMDHMS, ");
    		sbSql.append("LAST_UPDATE_USER_CD, ");
    		sbSql.append("LAST_UPDATE_YMDHMS, ");
    		sbSql.append("DELETE_FLG ");
    		
    		sbSql.append("FROM SEP_M_INPUT_FORM ");
    		
			sbSql.append("WHERE ");
			// Form code plus version code is the key, and the delete-flag condition means a
			// deleted version returns null here even though getExMInputFormVersionList still lists
			// it.
			sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_inputFormCd) + " ");
			sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			sbSql.append("AND DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			
			// --- データ取得
    		rs = executeQuery(sbSql.toString());
    		
			// 戻りデータの生成
			if (rs.next()) {
				// 入力帳票マスタ
				returnDAO = new SepMInputFormDAOObject();
				returnDAO.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
				returnDAO.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
				returnDAO.strINPUT_FORM_DIV_NAME = DataUtil.toString(rs.getString("INPUT_FORM_DIV_NAME"));
				returnDAO.strINPUT_FORM_VERSION_NAME = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_NAME"));
				returnDAO.strINPUT_FORM_COMMENT = DataUtil.toString(rs.getString("INPUT_FORM_COMMENT"));
				returnDAO.strFORMAT_FILE_NAME = DataUtil.toString(rs.getString("FORMAT_FILE_NAME"));
				returnDAO.strDETAIL_INPUT_DIV = DataUtil.toString(rs.getString("DETAIL_INPUT_DIV"));
				returnDAO.strINPUT_DIRECTION = DataUtil.toString(rs.getString("INPUT_DIRECTION"));
				// ATTACH_FILE_COUNT and, further down, DATA_KEEP_TERM are stored as the result of
				// NumberUtil.toNumberTypeZero rather than the raw getBigDecimal value; every other
				// column of this row is read as a string.
				returnDAO.bdecATTACH_FILE_COUNT = NumberUtil.toNumberTypeZero(rs.getBigDecimal("ATTACH_FILE_COUNT"));
				returnDAO.strEXCEL_SAVE_FLG = DataUtil.toString(rs.getString("EXCEL_SAVE_FLG"));
				returnDAO.strHISTORY_DATA_SAVE_FLG = DataUtil.toString(rs.getString("HISTORY_DATA_SAVE_FLG"));
				returnDAO.strCANCEL_PTTN_FLG = DataUtil.toString(rs.getString("CANCEL_PTTN_FLG"));
				returnDAO.strUPLOAD_INIT_VAL_OUTPUT_DIV = DataUtil.toString(rs.getString("UPLOAD_INIT_VAL_OUTPUT_DIV"));
				returnDAO.strVERSION_PUBLIC_START_YMD = DataUtil.toString(rs.getString("VERSION_PUBLIC_START_YMD"));
				returnDAO.strINPUT_FORM_PUBLIC_FLG = DataUtil.toString(rs.getString("INPUT_FORM_PUBLIC_FLG"));
				returnDAO.strDATA_KEEP_TERM_DIV = DataUtil.toString(rs.getString("DATA_KEEP_TERM_DIV"));
				returnDAO.bdecDATA_KEEP_TERM = NumberUtil.toNumberTypeZero(rs.getBigDecimal("DATA_KEEP_TERM"));
				returnDAO.strDATA_KEEP_TERM_UNIT_DIV = DataUtil.toString(rs.getString("DATA_KEEP_TERM_UNIT_DIV"));
				returnDAO.strPRESENT_REQUEST_USE_DIV = DataUtil.toString(rs.getString("PRESENT_REQUEST_USE_DIV"));
				returnDAO.strPRESENT_REQUEST_PUBLIC_DIV = DataUtil.toString(rs.getString("PRESENT_REQUEST_PUBLIC_DIV"));
				returnDAO.strPDF_MAKE_USE_DIV = DataUtil.toString(rs.getString("PDF_MAKE_USE_DIV"));
				returnDAO.strPDF_FILE_SAVE_ENABLE_FLG = DataUtil.toString(rs.getString("PDF_FILE_SAVE_ENABLE_FLG"));
				returnDAO.strPDF_FILE_PRINT_ENABLE_FLG = DataUtil.toString(rs.getString("PDF_FILE_PRINT_ENABLE_FLG"));
				
				// ドキュメント管理
				returnDAO.strDOCUMENT_MANAGER_USE_DIV = DataUtil.toString(rs.getString("DOCUMENT_MANAGER_USE_DIV"));
				returnDAO.strDOCUMENT_MANAGER_FOLDER_CD = DataUtil.toString(rs.getString("DOCUMENT_MANAGER_FOLDER_CD"));
				returnDAO.strDOCUMENT_MANAGER_SAVE_FILE_DIV = DataUtil.toString(rs.getString("DOCUMENT_MANAGER_SAVE_FILE_DIV"));

				// 掲示板
				returnDAO.strBULLETIN_BOARD_USE_DIV = DataUtil.toString(rs.getString("BULLETIN_BOARD_USE_DIV"));
				returnDAO.strBULLETIN_BOARD_CLS_CD = DataUtil.toString(rs.getString("BULLETIN_BOARD_CLS_CD"));
				returnDAO.strBULLETIN_BOARD_SAVE_FILE_DIV = DataUtil.toString(rs.getString("BULLETIN_BOARD_SAVE_FILE_DIV"));

				// クイックバインダ
				returnDAO.strQUICK_BINDER_USE_DIV = DataUtil.toString(rs.getString("QUICK_BINDER_USE_DIV"));
				returnDAO.strQUICK_BINDER_DB_ID = DataUtil.toString(rs.getString("QUICK_BINDER_DB_ID"));
				returnDAO.strQUICK_BINDER_TREE_ID = DataUtil.toString(rs.getString("QUICK_BINDER_TREE_ID"));
				returnDAO.strQUICK_BINDER_SAVE_FILE_DIV = DataUtil.toString(rs.getString("QUICK_BINDER_SAVE_FILE_DIV"));
				
				// The entry and update stamps stay as the strings the driver returns; they are not
				// parsed into date objects here.
				returnDAO.strENTRY_YMDHMS = DataUtil.toString(rs.getString("ENTRY_YMDHMS"));
				returnDAO.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				returnDAO.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
				returnDAO.strDELETE_FLG = DataUtil.toString(rs.getString("DELETE_FLG"));
			}
		} catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
			throw new DataAccessException(_ex.getMessage(), _ex);
		}
		
		// Null means there is no non-deleted row for that form and version pair.
		return returnDAO;
    }
    /* 入力帳票情報取得 ----------------------------------------------- */

    /* 入力帳票の最大バージョン取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した入力帳票CDの入力帳票の最大バージョンを取得します。<BR>
     * 公開フラグが無効となるものは除外されます。
     *
     * @param _strInputFormCd : 入力帳票CD
     * @param _strTargetDate : 対象日 ( yyyyMMdd )
     * @return 入力帳票の最大バージョン
     * @exception DataAccessException 例外発生時
     */
    @Override
    public String getExMInputFormMaxVersion(String _strInputFormCd, String _strTargetDate) throws DataAccessException {

        // Returns the highest version code that is public (flag "1"), not deleted, and whose
        // public start day is on or before the target day, so a version scheduled to start later
        // is skipped.
        String strMethod = this.getClass().getName() + ".getExMInputFormMaxVersion";
        ResultSet rs = null;
        String returnStr = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("INPUT_FORM_VERSION_CD ");
            sbSql.append("FROM SEP_M_INPUT_FORM ");
            sbSql.append("WHERE ");
            sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
            // The target day is compared directly with VERSION_PUBLIC_START_YMD, so it must be in
            // the same yyyyMMdd form the Javadoc specifies for the comparison to follow calendar
            // order.
            sbSql.append("AND VERSION_PUBLIC_START_YMD <= " + DataUtil.toSqlString(_strTargetDate) + " ");
            sbSql.append("AND INPUT_FORM_PUBLIC_FLG = " + DataUtil.toSqlString("1") + " ");
            sbSql.append("AND DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
            // Descending order combined with reading only the first row gives the maximum. For
            // example, with live public versions "001" and "003" and a version "004" whose public
            // flag is not "1", the result is "003".
            sbSql.append("ORDER BY INPUT_FORM_VERSION_CD DESC");

            rs = executeQuery(sbSql.toString());
            // Only the first, highest row is read; the rest of the result set is ignored.
            if (rs.next()) {
                returnStr = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
            }
        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }
        // Null means no version qualifies on that day, for example when every version starts later
        // or none is public.
        return returnStr;
    }
    /* 入力帳票の最大バージョン取得 ----------------------------------------------- */

    /* 入力帳票の最新バージョン番号取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した入力帳票CDの入力帳票の最大のバージョンCDを取得します。<BR>
     * 非公開のものも含みます。
     *
     * @param _strInputFormCd : 入力帳票CD
     * @return 入力帳票の最大のバージョンCD
     * @exception DataAccessException 例外発生時
     */
    @Override
    public String getExMInputFormMaxVersionPublicNo(String _strInputFormCd) throws DataAccessException {

        // Unlike getExMInputFormMaxVersion, this lookup ignores both the public flag and the start
        // day, so it can return a version that is unpublished or has not yet started.
        String strMethod = this.getClass().getName() + ".getExMInputFormMaxVersionPublicNo";
        ResultSet rs = null;
        String returnStr = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("INPUT_FORM_VERSION_CD ");
            sbSql.append("FROM SEP_M_INPUT_FORM ");
            sbSql.append("WHERE ");
            sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
            sbSql.append("AND DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
            // Highest-first ordering with a single read. For example, live versions "001" and
            // "002" give "002" even if "002" is not public.
            sbSql.append("ORDER BY INPUT_FORM_VERSION_CD DESC");

            rs = executeQuery(sbSql.toString());
            if (rs.next()) {
                returnStr = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
            }
        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }
        // Null means the form has no non-deleted version at all.
        return returnStr;
    }
    /* 入力帳票の最新バージョン番号取得 ----------------------------------------------- */

    /* 入力帳票の最新バージョン番号取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した入力帳票CDの入力帳票の最大のバージョン番号を取得します。<BR>
     * 非公開のものも含みます。
     *
     * @param _strInputFormCd : 入力帳票CD
     * @return 入力帳票の最大のバージョン番号
     * @exception DataAccessException 例外発生時
     */
    @Override
    public String getExMInputFormNewestVersion(String _strInputFormCd) throws DataAccessException {

        // Builds the same statement as getExMInputFormMaxVersionPublicNo: the highest non-deleted
        // version code regardless of publication or start day.
        String strMethod = this.getClass().getName() + ".getExMInputFormNewestVersion";
        ResultSet rs = null;
        String returnStr = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("INPUT_FORM_VERSION_CD ");
            sbSql.append("FROM SEP_M_INPUT_FORM ");
            sbSql.append("WHERE ");
            sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
            sbSql.append("AND DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
            // Because of the descending order, the first row read is the newest version code in
            // the column's own ordering.
            sbSql.append("ORDER BY INPUT_FORM_VERSION_CD DESC");

            rs = executeQuery(sbSql.toString());
            if (rs.next()) {
                returnStr = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
            }
        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }
        // Null when every version of the form is deleted or the code is unknown.
        return returnStr;
    }
    /* 入力帳票の最新バージョン番号取得 ----------------------------------------------- */

    /* 入力帳票のバージョン情報一覧取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した入力帳票CDのバージョン情報を取得します。<BR>
     * 降順に並びます。
     *
     * @param _strInputFormCd : 入力帳票CD
     * @return 入力帳票
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepMInputFormDAOObject[] getExMInputFormVersionList(String _strInputFormCd) throws DataAccessException {

        String strMethod = this.getClass().getName() + ".getExMInputFormVersionCd";
        ResultSet rs = null;
        ArrayList returnList = null;
        SepMInputFormDAOObject listItem = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");

            sbSql.append("INPUT_FORM_VERSION_CD, ");

            sbSql.append("INPUT_FORM_VERSION_NAME ");

            sbSql.append("FROM ");
            sbSql.append("SEP_M_INPUT_FORM ");

            sbSql.append("WHERE ");
            // No DELETE_FLG condition is applied, so logically deleted versions appear in this
            // list alongside live ones.
            sbSql.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(_strInputFormCd) + " ");

            sbSql.append("ORDER BY ");
            // Highest version code comes first, matching the order from which the max-version
            // lookups take their single row.
            sbSql.append("INPUT_FORM_VERSION_CD DESC ");

            rs = executeQuery(sbSql.toString());

            // The list is created only after the query has run. Any failure jumps to the catch,
            // which rethrows, so returnList is never null when it is converted to an array below.
            returnList = new ArrayList();
            while (rs.next()) {
                listItem = new SepMInputFormDAOObject();

                // Only the version code and name are filled in; every other field of the DAO
                // object keeps the default its class gives it.
                listItem.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));

                listItem.strINPUT_FORM_VERSION_NAME = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_NAME"));

                returnList.add(listItem);
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // Copying into a typed array sized to the list gives callers a SepMInputFormDAOObject[];
        // when no rows match, the result is a zero-length array, not null.
        SepMInputFormDAOObject[] returnListObjects = (SepMInputFormDAOObject[]) returnList.toArray(new SepMInputFormDAOObject[returnList.size()]);
        return returnListObjects;
    }
    /* 入力帳票のバージョン情報一覧取得 ----------------------------------------------- */

    /* 入力帳票の最新バージョン一覧取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 全入力帳票の最新バージョン情報を取得します。<BR>
     * 入力帳票CDの昇順に並びます。
     *
     * @return 入力帳票
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepMInputFormDAOObject[] getExMInputFormNewestVersionList() throws DataAccessException {

        // Returns one row per input form: the row of its highest non-deleted version, with code,
        // name and version name.
        String strMethod = this.getClass().getName() + ".getExMInputFormNewestVersionList";
        ResultSet rs = null;
        ArrayList returnList = null;
        SepMInputFormDAOObject listItem = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");

            sbSql.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, ");
            sbSql.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME, ");
            sbSql.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD, ");
            sbSql.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_NAME ");

            sbSql.append("FROM ");
            sbSql.append("SEP_M_INPUT_FORM ");

            // The derived table M computes, for each form, the highest version code among
            // non-deleted rows. Joining back picks out that exact row; for example, form A with a
            // live "001" and a deleted "002" yields A/"001", because "002" never enters the MAX.
            sbSql.append("INNER JOIN (");
            sbSql.append("SELECT ");
            sbSql.append("INPUT_FORM_CD, ");
            sbSql.append("MAX(INPUT_FORM_VERSION_CD) AS INPUT_FORM_VERSION_CD ");

            sbSql.append("FROM SEP_M_INPUT_FORM ");

            sbSql.append("WHERE ");
            sbSql.append("DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

            sbSql.append("GROUP BY ");
            sbSql.append("INPUT_FORM_CD ");
            sbSql.append(") M ");

            sbSql.append("ON ");
            // Both join keys are needed; joining on the form code alone would return every version
            // of each form, not just the newest.
            sbSql.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = M.INPUT_FORM_CD ");
            sbSql.append("AND ");
            sbSql.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD = M.INPUT_FORM_VERSION_CD ");

            sbSql.append("ORDER BY ");
            // Sorted by form code, so callers get the forms in ascending code order.
            sbSql.append("SEP_M_INPUT_FORM.INPUT_FORM_CD ");

            rs = executeQuery(sbSql.toString());

            returnList = new ArrayList();
            while (rs.next()) {
                listItem = new SepMInputFormDAOObject();

                listItem.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
                listItem.strINPUT_FORM_DIV_NAME = DataUtil.toString(rs.getString("INPUT_FORM_DIV_NAME"));
                listItem.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
                listItem.strINPUT_FORM_VERSION_NAME = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_NAME"));

                returnList.add(listItem);
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        SepMInputFormDAOObject[] returnListObjects = (SepMInputFormDAOObject[]) returnList.toArray(new SepMInputFormDAOObject[returnList.size()]);
        // A form whose versions are all deleted has no entry in M and is therefore absent from the
        // array.
        return returnListObjects;
    }
    /* 入力帳票の最新バージョン一覧取得 ----------------------------------------------- */

    /* 帳票カテゴリ一覧取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した帳票カテゴリ区分、親帳票カテゴリCDの帳票カテゴリを取得します。
     *
     * @param _strFormCategoryDiv : 帳票カテゴリ区分
     * @param _strParentFormCategoryCd : 親帳票カテゴリCD
     * @return ArrayList(Hashtable {FORM_CATEGORY_CD,FORM_CATEGORY_NAME})
     * @exception DataAccessException 例外発生時
     */
    @Override
    public ArrayList selectFormCategory(String _strFormCategoryDiv, String _strParentFormCategoryCd) throws DataAccessException {

        // Returns the child categories of one parent within a category division, as Hashtables
        // keyed FORM_CATEGORY_CD and FORM_CATEGORY_NAME, in FORM_CATEGORY_SORT_NO order.
        String strMethod = this.getClass().getName() + ".selectFormCategory";
        ResultSet rs = null;
        ArrayList returnList = null;
        Hashtable listItem = null;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");

            sbSql.append("FORM_CATEGORY_CD, ");

            sbSql.append("FORM_CATEGORY_NAME ");

            sbSql.append("FROM ");
            sbSql.append("SEP_M_FORM_CATEGORY ");

            sbSql.append("WHERE ");
            sbSql.append("FORM_CATEGORY_DIV =  " + DataUtil.toSqlString(_strFormCategoryDiv) + " ");

            // 親が指定されていない場合は体系ルートからの取得
            if (DataUtil.isNull(_strParentFormCategoryCd)) {

                // 帳票カテゴリ区分ごとの体系ルートCD
                if (_strFormCategoryDiv.equals("01")) {
                    // With no parent given, division "01" looks for children of this fixed root
                    // code. A null division with no parent throws a NullPointerException at the
                    // equals call, and the catch turns it into a DataAccessException.
                    _strParentFormCategoryCd = "10000000000000000000";

                } else if (_strFormCategoryDiv.equals("02")) {
                    // Divisions "02", "03" and "04" each substitute their own root code in the
                    // same way; any other division leaves the parent argument unchanged.
                    _strParentFormCategoryCd = "20000000000000000000";

                } else if (_strFormCategoryDiv.equals("03")) {
                    _strParentFormCategoryCd = "30000000000000000000";

                } else if (_strFormCategoryDiv.equals("04")) {
                    _strParentFormCategoryCd = "40000000000000000000";
                }

                // With no parent supplied, three cases count as top level: children of the
                // division's root code, rows with a NULL parent, and rows with an empty-string
                // parent. For a division outside "01" to "04", the first term compares against the
                // unchanged argument, and the NULL and empty-parent terms do the matching.
                sbSql.append("AND (PARENT_FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strParentFormCategoryCd) + " ");

                // 値が無い場合は、上位カテゴリがないものとして取得する
                sbSql.append("OR PARENT_FORM_CATEGORY_CD IS NULL ");
                // The closing parenthesis ends the OR group, so the DELETE_FLG condition that
                // follows applies to all three alternatives; without it, deleted categories with
                // an empty parent would leak through.
                sbSql.append("OR PARENT_FORM_CATEGORY_CD = '') ");

            } else {
                // When a parent code is given, only its direct children are returned; the
                // root-code and NULL fallbacks apply only to the empty-parent case.
                sbSql.append("AND PARENT_FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strParentFormCategoryCd) + " ");
            }
            sbSql.append("AND DELETE_FLG =  " + DataUtil.toSqlString("0") + " ");

            sbSql.append("ORDER BY ");
            // Sort number order is the display order; the order of rows with equal sort numbers is
            // left to the database.
            sbSql.append("FORM_CATEGORY_SORT_NO ");

            rs = executeQuery(sbSql.toString());

            returnList = new ArrayList();
            while (rs.next()) {
                // A fresh Hashtable is created for each row. Hashtable rejects null values, so a
                // null coming back from DataUtil.toString would throw here and surface as a
                // DataAccessException.
                listItem = new Hashtable();
                listItem.put("FORM_CATEGORY_CD", DataUtil.toString(rs.getString("FORM_CATEGORY_CD")));
                listItem.put("FORM_CATEGORY_NAME", DataUtil.toString(rs.getString("FORM_CATEGORY_NAME")));
                returnList.add(listItem);
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // An empty list, not null, is returned when the parent has no live children.
        return returnList;
    }
    /* 帳票カテゴリ一覧取得 ----------------------------------------------- */

    /* 配下に帳票が存在するカテゴリ一覧取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した帳票カテゴリ区分、利用区分で配下に帳票が存在する帳票カテゴリを取得します。
     *
     * @param _strFormCategoryDiv : 帳票カテゴリ区分
     * @param _blnPublicOnly : 公開帳票のみの場合は、true
     * @param _authInfo : 権限情報
     * @param _strUsageDiv : 利用区分
     * @param _publicFormList : 公開帳票一覧
     * @return ArrayList(String)
     * @exception DataAccessException 例外発生時
     */
    @Override
    public ArrayList selectFormCategoryFormExist(
            String _strFormCategoryDiv,
            boolean _blnPublicOnly,
            UserAuthConditionInfo _authInfo,
            String _strUsageDiv,
            ArrayList _publicFormList) throws DataAccessException {

        // Builds one of three statements, chosen first by category division and then by usage
        // division, and returns the distinct category codes that contain at least one form the
        // user may use in that way.
        String strMethod = this.getClass().getName() + ".selectFormCategoryFormExist";
        ResultSet rs = null;
        ArrayList returnList = null;
        try {

            StringBuffer sbSql = new StringBuffer();

            // The target date is formatted once up front but used only by the usage-"05" subquery;
            // a null _authInfo fails here before any SQL is built.
            String strTargetDate = DateUtil.toDateFormat(_authInfo.getTargetDate(), "yyyyMMdd");

            // 入力帳票の場合
            if (_strFormCategoryDiv.equals("01")) {
                // Input-form branch (division "01"). An inner query lists the category code and
                // the form's PRESENT_REQUEST columns for each visible form, and an outer query
                // filters on those columns and keeps distinct category codes. Usage "08" is only
                // special outside this branch; here it falls through like any unlisted usage.
                sbSql.append("SELECT ");

                sbSql.append("DISTINCT FORM_CATEGORY_CD ");

                sbSql.append("FROM ( ");

                sbSql.append("SELECT ");

                sbSql.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD AS FORM_CATEGORY_CD, ");
                sbSql.append("SEP_M_INPUT_FORM.PRESENT_REQUEST_USE_DIV, ");
                sbSql.append("SEP_M_INPUT_FORM.PRESENT_REQUEST_PUBLIC_DIV ");

                if (_strUsageDiv.equals("05")) {
                    // Only usage "05" selects the joined request's form code, so that the outer
                    // WHERE can test it. The LEFT JOIN that supplies SEP_PRESENT_REQUEST is added
                    // further down under the same condition, and the two must stay in step.
                    sbSql.append(", SEP_PRESENT_REQUEST.INPUT_FORM_CD AS PRESENT_INPUT_FORM_CD ");
                }

                sbSql.append("FROM ");

                // The category table and the form master are listed comma-style and joined in the
                // WHERE clause, while the permission subquery is attached to SEP_M_INPUT_FORM with
                // explicit INNER JOIN syntax.
                sbSql.append("SEP_INPUT_FORM_CATEGORY, ");
                sbSql.append("SEP_M_INPUT_FORM ");

                // 入力帳票メンテナンス画面の場合
                if (_strUsageDiv.equals("07")) {

                    // SEPスーパーユーザ判定
                    if (!_authInfo.isSepSuperUser()) {

                        // Non-super users in maintenance usage "07" see only the forms returned by
                        // the maintenance permission list; a super user gets no permission join at
                        // all, so every categorised form is a candidate.
                        sbSql.append("INNER JOIN ( ");
                        sbSql.append(DBNativeSqlCom.createInputFormMainteAuthList(_authInfo, _publicFormList));
                        sbSql.append(") SEP_INPUT_FORM_AUTH ");

                        sbSql.append("ON SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_AUTH.INPUT_FORM_CD ");
                    }

                } else {
                    // Every other usage joins the regular permission list, which also receives
                    // _blnPublicOnly and the public form list. The alias SEP_INPUT_FORM_AUTH is
                    // referenced by the flag conditions below, so it must keep this name.
                    sbSql.append("INNER JOIN ( ");
                    sbSql.append(DBNativeSqlCom.createInputFormAuthList(_authInfo, _blnPublicOnly, _publicFormList));
                    sbSql.append(") SEP_INPUT_FORM_AUTH ");

                    sbSql.append("ON SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_AUTH.INPUT_FORM_CD ");
                }

                // 立替申請のみ
                if (_strUsageDiv.equals("05")) {
                    // For usage "05", this LEFT JOIN adds the forms for which the current user has
                    // at least one request with status "00" whose period has started by the target
                    // day. GROUP BY reduces it to one row per form, so the join cannot multiply
                    // form rows.
                    sbSql.append("LEFT JOIN ( ");

                        sbSql.append("SELECT INPUT_FORM_CD ");

                        sbSql.append("FROM SEP_PRESENT_REQUEST ");

                        sbSql.append("WHERE PRESENT_REQUEST_CD IN ( ");
                            sbSql.append("SELECT PRESENT_REQUEST_CD ");

                            sbSql.append("FROM SEP_PRESENT_REQUEST_STATUS ");

                            sbSql.append("WHERE PRESENT_REQUEST_USER_CD = " + DataUtil.toSqlStringWhere(_authInfo.getUserCd()) + " ");
                            sbSql.append("AND PRESENT_STATUS_DIV = " + DataUtil.toSqlStringWhere("00") + " ");
                        sbSql.append(") ");

                        sbSql.append("AND PRESENT_LIMIT_START_YMD <= " + DataUtil.toSqlStringWhere(strTargetDate) + " ");

                        sbSql.append("GROUP BY INPUT_FORM_CD ");
                    sbSql.append(") SEP_PRESENT_REQUEST ");
                    sbSql.append("ON ");
                    sbSql.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_PRESENT_REQUEST.INPUT_FORM_CD ");
                }

                sbSql.append("WHERE ");

                // The first condition drops category rows with no code; the second is the actual
                // join between category rows and form master rows.
                sbSql.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD IS NOT NULL ");
                sbSql.append("AND SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD =  SEP_M_INPUT_FORM.INPUT_FORM_CD ");

                if (_blnPublicOnly) {
                    // The public-only switch filters the form master here in addition to whatever
                    // the permission subquery does with the same flag.
                    sbSql.append("AND INPUT_FORM_PUBLIC_FLG = " + DataUtil.toSqlString("1") + " ");
                }


                // --- データ抽出条件
                if (_strUsageDiv.equals("01") || _strUsageDiv.equals("05")) {

                    // Entry usages "01" and "05" require the update-enable flag on the permission
                    // row, so a user who can only view a form does not get its category.
                    sbSql.append("AND ");
                    // データ入力可能フラグ
                    sbSql.append("SEP_INPUT_FORM_AUTH.DATA_UPDATE_ENABLE_FLG = " + DataUtil.toSqlStringWhere("1") + " ");

                } else {

                    // 参照・更新・削除のいずれかが可能な帳票
                    if (_strUsageDiv.equals("02") || _strUsageDiv.equals("06")) {

                        // Usages "02" and "06" accept a form if any one of the display, update or
                        // delete flags is "1"; the parentheses keep the ORs from overriding the
                        // earlier AND terms.
                        sbSql.append("AND (SEP_INPUT_FORM_AUTH.DATA_INDICATE_ENABLE_FLG = " + DataUtil.toSqlStringWhere("1") + " ");
                        sbSql.append("OR SEP_INPUT_FORM_AUTH.DATA_UPDATE_ENABLE_FLG = " + DataUtil.toSqlStringWhere("1") + " ");
                        sbSql.append("OR SEP_INPUT_FORM_AUTH.DATA_DELETE_ENABLE_FLG = " + DataUtil.toSqlStringWhere("1") + ") ");

                    } else if (_strUsageDiv.equals("07")) {
                        // 入力帳票最新バージョンデータ絞込み
                        sbSql.append("AND SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD = ");
                        // For maintenance usage "07", this correlated subquery keeps only each
                        // form's highest non-deleted version, and only forms whose
                        // PRESENT_REQUEST_USE_DIV is "01" count. For example, a form with live
                        // versions "001" and "002" contributes only through "002", so only the
                        // category of "002" is returned.
                        sbSql.append("( SELECT MAX(INP_MAX_VER.INPUT_FORM_VERSION_CD) ");
                        sbSql.append("  FROM ");
                        sbSql.append("  SEP_M_INPUT_FORM INP_MAX_VER ");
                        sbSql.append("  WHERE ");
                        sbSql.append("  INP_MAX_VER.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
                        sbSql.append("  AND INP_MAX_VER.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
                        sbSql.append(" ) ");
                        sbSql.append("AND SEP_M_INPUT_FORM.PRESENT_REQUEST_USE_DIV = " + DataUtil.toSqlString("01") + " ");
                    }
                }

                // The inner query is closed and aliased, so the outer WHERE can refer to its
                // PRESENT_REQUEST columns by their bare names.
                sbSql.append(") INPUT_FORM_LIST ");

                // 申請利用区分による絞込み
                if (_strUsageDiv.equals("01")) {
                    // Usage "01" keeps forms that do not use requests (NULL or "00") and forms
                    // that use them with PRESENT_REQUEST_PUBLIC_DIV "01". For example, a form with
                    // use "01" and public "00" is dropped.
                    sbSql.append("WHERE ");
                    sbSql.append("((PRESENT_REQUEST_USE_DIV IS NULL ");
                    sbSql.append("OR PRESENT_REQUEST_USE_DIV = " + DataUtil.toSqlStringWhere("00") + ") ");
                    sbSql.append("OR (PRESENT_REQUEST_USE_DIV = " + DataUtil.toSqlStringWhere("01") + " ");
                    sbSql.append("AND PRESENT_REQUEST_PUBLIC_DIV = " + DataUtil.toSqlStringWhere("01") + ")) ");
                } else if (_strUsageDiv.equals("05")) {
                    // Usage "05" keeps only request-enabled forms for which the LEFT JOIN found an
                    // open request for this user; a non-null PRESENT_INPUT_FORM_CD is what shows
                    // that match.
                    sbSql.append("WHERE ");
                    sbSql.append("PRESENT_REQUEST_USE_DIV = " + DataUtil.toSqlStringWhere("01") + " ");
                    sbSql.append("AND PRESENT_INPUT_FORM_CD IS NOT NULL ");
                } else if (_strUsageDiv.equals("02")) {
                    // Usage "02" repeats the outer filter of "01"; the two differ only in the
                    // permission flags tested in the inner query.
                    sbSql.append("WHERE ");
                    sbSql.append("((PRESENT_REQUEST_USE_DIV IS NULL ");
                    sbSql.append("OR PRESENT_REQUEST_USE_DIV = " + DataUtil.toSqlStringWhere("00") + ") ");
                    sbSql.append("OR (PRESENT_REQUEST_USE_DIV = " + DataUtil.toSqlStringWhere("01") + " ");
                    sbSql.append("AND PRESENT_REQUEST_PUBLIC_DIV = " + DataUtil.toSqlStringWhere("01") + ")) ");
                } else if (_strUsageDiv.equals("06")) {
                    // Usage "06" keeps request-enabled forms without the public-division test.
                    // Usage "07" and any unlisted usage get no outer WHERE at all.
                    sbSql.append("WHERE ");
                    sbSql.append("PRESENT_REQUEST_USE_DIV = " + DataUtil.toSqlStringWhere("01") + " ");
                }

            // 出力帳票メンテナンスの場合
            } else if (_strUsageDiv.equals("08")) {

                // SEPスーパーユーザ判定
                if (!_authInfo.isSepSuperUser()) {

                    // Output maintenance (usage "08" with a division other than "01"). Non-super
                    // users are limited to forms from the output maintenance permission list,
                    // which is joined back to the master by form code in the WHERE clause.
                    sbSql.append("SELECT ");
                    sbSql.append("DISTINCT SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD  AS FORM_CATEGORY_CD ");

                    sbSql.append("FROM ");
                    sbSql.append("SEP_M_OUTPUT_FORM, ");
                    sbSql.append("( ");
                    sbSql.append(DBNativeSqlCom.createOutputFormMainteAuthList(_authInfo, _publicFormList));
                    sbSql.append(") SEP_OUTPUT_FORM_AUTH ");

                    // The category table is LEFT JOINed to the permission subquery, but the IS NOT
                    // NULL test below turns this into an inner match, so uncategorised output
                    // forms drop out.
                    sbSql.append("LEFT JOIN ");
                    sbSql.append("SEP_OUTPUT_FORM_CATEGORY ");

                    sbSql.append("ON ");
                    sbSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_AUTH.OUTPUT_FORM_CD ");

                    sbSql.append("WHERE ");
                    sbSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_AUTH.OUTPUT_FORM_CD ");
                    sbSql.append("AND ");
                    sbSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD IS NOT NULL ");

                } else {
                    // Super users in output maintenance skip the permission list and see the
                    // categories of every non-deleted output form.
                    sbSql.append("SELECT ");
                    sbSql.append("DISTINCT SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD  AS FORM_CATEGORY_CD ");

                    sbSql.append("FROM ");
                    sbSql.append("SEP_M_OUTPUT_FORM ");

                    sbSql.append("LEFT JOIN ");
                    sbSql.append("SEP_OUTPUT_FORM_CATEGORY ");

                    sbSql.append("ON ");
                    sbSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD = SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD ");

                    sbSql.append("WHERE ");
                    sbSql.append("SEP_M_OUTPUT_FORM.DELETE_FLG = " + DataUtil.toSqlStringWhere("0"));
                    sbSql.append("AND ");
                    sbSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD IS NOT NULL ");
                }

            // 出力帳票の場合
            } else {
                // Every other combination is treated as output-form use: the regular output
                // permission list supplies the forms, and only those whose DATA_OUTPUT_ENABLE_FLG
                // is "1" count. _blnPublicOnly plays no part in either output branch.
                sbSql.append("SELECT ");
                sbSql.append("DISTINCT SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD  AS FORM_CATEGORY_CD ");

                sbSql.append("FROM ");
                sbSql.append("SEP_M_OUTPUT_FORM, ");
                sbSql.append("( ");
                sbSql.append(DBNativeSqlCom.createOutputFormAuthList(_authInfo, _publicFormList));
                sbSql.append(") SEP_OUTPUT_FORM_AUTH ");

                sbSql.append("LEFT JOIN ");
                sbSql.append("SEP_OUTPUT_FORM_CATEGORY ");

                sbSql.append("ON ");
                sbSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_AUTH.OUTPUT_FORM_CD ");

                sbSql.append("WHERE ");
                sbSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_AUTH.OUTPUT_FORM_CD ");
                sbSql.append("AND ");
                sbSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD IS NOT NULL ");
                // データ出力可能フラグ
                sbSql.append("AND ");
                sbSql.append("SEP_OUTPUT_FORM_AUTH.DATA_OUTPUT_ENABLE_FLG = " + DataUtil.toSqlStringWhere("1") + " ");
            }

            // All three statements expose the column under the name FORM_CATEGORY_CD, which is why
            // one read loop serves every branch.
            rs = executeQuery(sbSql.toString());

            returnList = new ArrayList();
            while (rs.next()) {
                // DISTINCT in each statement means each category code appears once however many
                // forms fall under it; no branch specifies an order.
                returnList.add(DataUtil.toString(rs.getString("FORM_CATEGORY_CD")));
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // The result holds plain category code strings, not Hashtables, unlike selectFormCategory.
        return returnList;
    }
    /* 配下に帳票が存在するカテゴリ一覧取得 ----------------------------------------------- */

    /* 入力帳票に登録してある外部データ連携数の取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した入力帳票CD、入力帳票バージョンCDの入力帳票に関連する外部データ連携件数の取得
     *
     * @param _strInputFormCd : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @return 外部データ連携設定件数
     * @exception DataAccessException 例外発生時
     */
    @Override
    public long selectInputFormDataExtractCount(String _strInputFormCd, String _strInputFormVersionCd) throws DataAccessException {

        // Counts the data-link settings attached to one input form version. The join to
        // SEP_M_DATA_EXTRACT means links whose master is deleted are not counted.
        String strMethod = this.getClass().getName() + ".selectInputFormDataExtractCount";
        ResultSet rs = null;
        long returnLong = 0L;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("COUNT(SEP_INPUT_FORM_DATA_EXTRACT.DATA_EXTRACT_CD) AS RECORD_COUNT ");

            sbSql.append("FROM ");
            sbSql.append("SEP_INPUT_FORM_DATA_EXTRACT, ");
            sbSql.append("SEP_M_DATA_EXTRACT ");

            sbSql.append("WHERE ");
            sbSql.append("SEP_INPUT_FORM_DATA_EXTRACT.INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
            sbSql.append("AND SEP_INPUT_FORM_DATA_EXTRACT.INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
            sbSql.append("AND SEP_INPUT_FORM_DATA_EXTRACT.DATA_EXTRACT_CD ");
            sbSql.append("= SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD ");
            // The delete flag is tested on the master table, not on the link table, so the link
            // rows themselves are counted regardless of any flag they carry.
            sbSql.append("AND SEP_M_DATA_EXTRACT.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

            rs = executeQuery(sbSql.toString());

            if (rs.next()) {
                // COUNT without GROUP BY yields exactly one row, so the 0L default is only a
                // fallback. For example, two links, one of them pointing at a deleted master, give
                // 1.
                returnLong = rs.getLong("RECORD_COUNT");
            }

        } catch (Exception _ex) {
            // Here the log context carries both key values, which identifies the form version
            // whose count failed.
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        return returnLong;
    }
    /* 入力帳票に登録してある外部データ連携数の取得 ----------------------------------------------- */

    /* 帳票カテゴリ情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した帳票カテゴリの帳票カテゴリDAOオブジェクト(親帳票カテゴリCDを含む)を取得します。
     *
     * @param _strFormCategoryDiv : 帳票カテゴリ区分
     * @param _strFormCategoryCd : 取得対象となる帳票カテゴリCD
     * @return 帳票カテゴリDAOオブジェクト
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepMFormCategoryDAOObject selectFormCategoryParent(String _strFormCategoryDiv, String _strFormCategoryCd) throws DataAccessException {

        // Fetches the code, parent code and name of one live category within a division; a caller
        // can step one level up by calling it again with the returned parent code. Null means the
        // code is absent, deleted, or belongs to another division.
        String strMethod = this.getClass().getName() + ".selectFormCategoryParent";
        ResultSet rs = null;
        SepMFormCategoryDAOObject returnDAO = null;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");

            sbSql.append("FORM_CATEGORY_CD, ");
            sbSql.append("PARENT_FORM_CATEGORY_CD, ");
            sbSql.append("FORM_CATEGORY_NAME ");

            sbSql.append("FROM ");
            sbSql.append("SEP_M_FORM_CATEGORY ");

            sbSql.append("WHERE ");
            sbSql.append("FORM_CATEGORY_DIV =  " + DataUtil.toSqlString(_strFormCategoryDiv) + " ");
            sbSql.append("AND FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd) + " ");
            sbSql.append("AND DELETE_FLG =  " + DataUtil.toSqlString("0") + " ");

            sbSql.append("ORDER BY ");
            // The ORDER BY matters only if the code matches more than one live row, in which case
            // the row with the lowest sort number is the one read.
            sbSql.append("FORM_CATEGORY_SORT_NO ");

            rs = executeQuery(sbSql.toString());
            if (rs.next()) {
                returnDAO = new SepMFormCategoryDAOObject();
                returnDAO.strFORM_CATEGORY_CD = DataUtil.toString(rs.getString("FORM_CATEGORY_CD"));
                returnDAO.strPARENT_FORM_CATEGORY_CD = DataUtil.toString(rs.getString("PARENT_FORM_CATEGORY_CD"));
                returnDAO.strFORM_CATEGORY_NAME = DataUtil.toString(rs.getString("FORM_CATEGORY_NAME"));
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // Only the three selected fields are set; sort number, division and update columns stay at
        // their defaults.
        return returnDAO;
    }
    /* 帳票カテゴリ情報取得 ----------------------------------------------- */

    /* データ連携情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定したデータ連携CDのデータ連携DAOオブジェクトを取得します。
     *
     * @param _strDataExtractCd : データ連携CD
     * @return データ連携DAOオブジェクト
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepMDataExtractDAOObject selectExDataExtract(String _strDataExtractCd) throws DataAccessException {

        // The inner join to SEP_DATA_EXTRACT_CATEGORY means a data link with no category row is
        // reported as not found (null). If several category rows exist, the first one read
        // supplies DATA_EXTRACT_CATEGORY_CD.
        String strMethod = this.getClass().getName() + ".selectExDataExtract";
        ResultSet rs = null;
        SepMDataExtractDAOObject returnDAO = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD, ");
            sbSql.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_NAME, ");
            sbSql.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_SETUP_DIV, ");
            sbSql.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_DB_ID, ");
            sbSql.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_SQL, ");
            sbSql.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_TBL_NAME, ");
            sbSql.append("SEP_M_DATA_EXTRACT.LAST_UPDATE_USER_CD, ");
            sbSql.append("SEP_M_DATA_EXTRACT.LAST_UPDATE_YMDHMS, ");
            sbSql.append("SEP_M_DATA_EXTRACT.DELETE_FLG, ");
            sbSql.append("SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CATEGORY_CD ");

            sbSql.append("FROM ");
            sbSql.append("SEP_M_DATA_EXTRACT, ");
            sbSql.append("SEP_DATA_EXTRACT_CATEGORY ");

            sbSql.append("WHERE ");
            sbSql.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD =  " + DataUtil.toSqlString(_strDataExtractCd) + " ");
            sbSql.append("AND SEP_M_DATA_EXTRACT.DELETE_FLG =  " + DataUtil.toSqlString("0") + " ");
            sbSql.append("AND SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD = ");
            sbSql.append("SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CD");

            rs = executeQuery(sbSql.toString());

            if (rs.next()) {
                returnDAO = new SepMDataExtractDAOObject();
                returnDAO.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
                returnDAO.strDATA_EXTRACT_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_NAME"));
                returnDAO.strDATA_EXTRACT_SETUP_DIV = DataUtil.toString(rs.getString("DATA_EXTRACT_SETUP_DIV"));
                returnDAO.strDATA_EXTRACT_DB_ID = DataUtil.toString(rs.getString("DATA_EXTRACT_DB_ID"));
                // DATA_EXTRACT_SQL is returned as stored text; this class does not run it.
                returnDAO.strDATA_EXTRACT_SQL = DataUtil.toString(rs.getString("DATA_EXTRACT_SQL"));
                returnDAO.strDATA_EXTRACT_TBL_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_TBL_NAME"));
                returnDAO.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                returnDAO.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
                returnDAO.strDATA_EXTRACT_CATEGORY_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CATEGORY_CD"));
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // Null covers three cases: an unknown code, a deleted link, or a link without a category
        // row.
        return returnDAO;
    }
    /* データ連携情報取得 ----------------------------------------------- */

    /* 自動採番マスタ情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した自動採番CDの自動採番マスタDAOオブジェクトを取得します。
     *
     * @param _strAutoNoCd : 自動採番CD
     * @return 自動採番マスタDAOオブジェクト
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepMAutoNoDAOObject selectExMAutoNo(String _strAutoNoCd) throws DataAccessException {

        // Reads one live auto-numbering definition: AUTO_NO_NO, the digit count, and the NO_PREFIX
        // and NO_SURFIX strings.
        String strMethod = this.getClass().getName() + ".selectExMAutoNo";
        ResultSet rs = null;
        SepMAutoNoDAOObject returnDAO = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("AUTO_NO_CD, ");
            sbSql.append("AUTO_NO_DIV_NAME, ");
            sbSql.append("AUTO_NO_NO, ");
            sbSql.append("AUTO_NO_DIGIT_COUNT, ");
            sbSql.append("NO_PREFIX, ");
            sbSql.append("NO_SURFIX, ");
            sbSql.append("LAST_UPDATE_USER_CD, ");
            sbSql.append("LAST_UPDATE_YMDHMS, ");
            sbSql.append("DELETE_FLG ");

            sbSql.append("FROM ");
            sbSql.append("SEP_M_AUTO_NO ");

            sbSql.append("WHERE ");
            sbSql.append("AUTO_NO_CD =  " + DataUtil.toSqlString(_strAutoNoCd) + " ");
            sbSql.append("AND DELETE_FLG =  " + DataUtil.toSqlString("0") + " ");

            rs = executeQuery(sbSql.toString());

            if (rs.next()) {
                returnDAO = new SepMAutoNoDAOObject();

                returnDAO.strAUTO_NO_CD = DataUtil.toString(rs.getString("AUTO_NO_CD"));
                returnDAO.strAUTO_NO_DIV_NAME = DataUtil.toString(rs.getString("AUTO_NO_DIV_NAME"));
                // Both numeric columns are read raw, so each is null when its database column is
                // NULL; callers doing arithmetic on them must check first.
                returnDAO.bdecAUTO_NO_NO = rs.getBigDecimal("AUTO_NO_NO");
                returnDAO.bdecAUTO_NO_DIGIT_COUNT = rs.getBigDecimal("AUTO_NO_DIGIT_COUNT");
                returnDAO.strNO_PREFIX = DataUtil.toString(rs.getString("NO_PREFIX"));
                returnDAO.strNO_SURFIX = DataUtil.toString(rs.getString("NO_SURFIX"));
                returnDAO.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                returnDAO.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
                returnDAO.strDELETE_FLG = DataUtil.toString(rs.getString("DELETE_FLG"));
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // Null means the auto-number code is unknown or logically deleted.
        return returnDAO;
    }
    /* 自動採番マスタ情報取得 ----------------------------------------------- */

    /* 入力帳票のデータ連携マスタ情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した入力帳票CD、入力帳票バージョンCDの入力帳票データ連携マスタを取得します。
     *
     * @param _strInputFormCd : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @return 入力帳票データ連携DAOオブジェクトの配列
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepInputFormDataExtractDAOObject[] selectInputFormDataExtract(String _strInputFormCd, String _strInputFormVersionCd) throws DataAccessException {

        // Uses the same join and filters as selectInputFormDataExtractCount but returns the linked
        // codes instead of counting them, so for unchanged data the array length equals that
        // count.
        String strMethod = this.getClass().getName() + ".selectInputFormDataExtract";
        ResultSet rs = null;
        ArrayList returnList = null;
        SepInputFormDataExtractDAOObject listItem = null;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");

            sbSql.append("SEP_INPUT_FORM_DATA_EXTRACT.DATA_EXTRACT_CD ");

            sbSql.append("FROM ");
            sbSql.append("SEP_INPUT_FORM_DATA_EXTRACT, ");
            sbSql.append("SEP_M_DATA_EXTRACT ");

            sbSql.append("WHERE ");
            sbSql.append("SEP_INPUT_FORM_DATA_EXTRACT.INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
            sbSql.append("AND SEP_INPUT_FORM_DATA_EXTRACT.INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
            sbSql.append("AND SEP_INPUT_FORM_DATA_EXTRACT.DATA_EXTRACT_CD ");
            sbSql.append("= SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD ");
            sbSql.append("AND SEP_M_DATA_EXTRACT.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

            rs = executeQuery(sbSql.toString());

            returnList = new ArrayList();
            while (rs.next()) {
                listItem = new SepInputFormDataExtractDAOObject();
                // Only DATA_EXTRACT_CD is filled in; the details of each link can be read per code
                // through selectExDataExtract.
                listItem.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
                returnList.add(listItem);
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // There is no ORDER BY, so the array is in whatever order the database returns; no rows
        // gives an empty array.
        SepInputFormDataExtractDAOObject[] returnListObjects = (SepInputFormDataExtractDAOObject[]) returnList.toArray(new SepInputFormDataExtractDAOObject[returnList.size()]);
        return returnListObjects;
    }
    /* 入力帳票のデータ連携マスタ情報取得 ----------------------------------------------- */

    /* 出力帳票のデータ連携マスタ情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した出力帳票の出力帳票データ連携マスタを取得します。
     *
     * @param _strOutputFormCd : 出力帳票CD
     * @return 出力帳票データ連携DAOオブジェクトの配列
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepOutputFormDataExtractDAOObject[] selectOutputFormDataExtract(String _strOutputFormCd) throws DataAccessException {

        // The output-form counterpart of the input data-link list, keyed by output form code
        // alone, and again skipping links to deleted masters.
        String strMethod = this.getClass().getName() + ".selectOutputFormDataExtract";
        ResultSet rs = null;
        ArrayList returnList = null;
        SepOutputFormDataExtractDAOObject listItem = null;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");

            sbSql.append("SEP_OUTPUT_FORM_DATA_EXTRACT.DATA_EXTRACT_CD ");

            sbSql.append("FROM ");
            sbSql.append("SEP_OUTPUT_FORM_DATA_EXTRACT, ");
            sbSql.append("SEP_M_DATA_EXTRACT ");

            sbSql.append("WHERE ");
            sbSql.append("SEP_OUTPUT_FORM_DATA_EXTRACT.OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOutputFormCd) + " ");
            sbSql.append("AND SEP_OUTPUT_FORM_DATA_EXTRACT.DATA_EXTRACT_CD ");
            sbSql.append("= SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD ");
            // As with input forms, deleted masters are excluded through the join rather than by a
            // flag on the link table.
            sbSql.append("AND SEP_M_DATA_EXTRACT.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

            rs = executeQuery(sbSql.toString());

            returnList = new ArrayList();
            while (rs.next()) {
                listItem = new SepOutputFormDataExtractDAOObject();
                listItem.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
                returnList.add(listItem);
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "_strOutputFormCd=" + _strOutputFormCd);
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // No ORDER BY is applied, so the order of codes is whatever the database returns.
        SepOutputFormDataExtractDAOObject[] returnListObjects = (SepOutputFormDataExtractDAOObject[]) returnList.toArray(new SepOutputFormDataExtractDAOObject[returnList.size()]);
        return returnListObjects;
    }
    /* 出力帳票のデータ連携マスタ情報取得 ----------------------------------------------- */

    /* データ連携選択条件設定登録件数取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定したデータ連携CDのデータ連携選択条件設定登録件数を取得します。
     *
     * @param _strDataExtractCd : データ連携CD
     * @return データ連携選択条件設定登録件数
     * @exception DataAccessException 例外発生時
     */
    @Override
    public long selectDataExtractOptionAppointCount(String _strDataExtractCd) throws DataAccessException {

        // Counts only condition rows whose CONDITION_VAL_DIV is "01"; rows with other value
        // divisions are ignored, and no delete flag is checked on this table.
        String strMethod = this.getClass().getName() + ".selectDataExtractOptionAppointCount";
        ResultSet rs = null;
        long returnLong = 0L;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("COUNT(DATA_EXTRACT_CD) AS RECORD_COUNT ");

            sbSql.append("FROM ");
            sbSql.append("SEP_DATA_EXTRACT_CONDITION ");

            sbSql.append("WHERE ");
            sbSql.append("DATA_EXTRACT_CD = " + DataUtil.toSqlString(_strDataExtractCd) + " ");
            // Changing this literal changes which kind of condition row is counted; the method has
            // no parameter for it.
            sbSql.append("AND CONDITION_VAL_DIV = " + DataUtil.toSqlString("01") + " ");

            rs = executeQuery(sbSql.toString());

            if (rs.next()) {
                returnLong = rs.getLong("RECORD_COUNT");
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "_strDataExtractCd =" + _strDataExtractCd);
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // The result is 0 when the data link has no condition rows of that division or does not
        // exist.
        return returnLong;
    }
    /* データ連携選択条件設定登録件数取得 ----------------------------------------------- */

    /* データ連携SQL条件登録件数取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定したデータ連携CDのデータ連携SQL条件登録件数を取得します。
     *
     * @param _strDataExtractCd : データ連携CD
     * @return データ連携SQL条件登録件数
     * @exception DataAccessException 例外発生時
     */
    @Override
    public long selectDataExtractArticleCount(String _strDataExtractCd) throws DataAccessException {

        // Counts every SQL condition row for the data link, with no division or delete-flag
        // filter, unlike the option count above.
        String strMethod = this.getClass().getName() + ".selectDataExtractArticleCount";
        ResultSet rs = null;
        long returnLong = 0L;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("COUNT(DATA_EXTRACT_CD) AS RECORD_COUNT ");

            sbSql.append("FROM ");
            sbSql.append("SEP_DATA_EXTRACT_SQL_CONDITION ");

            sbSql.append("WHERE ");
            // The data-link code is the only condition, so the count covers all SQL conditions
            // registered for it.
            sbSql.append("DATA_EXTRACT_CD = " + DataUtil.toSqlString(_strDataExtractCd) + " ");

            rs = executeQuery(sbSql.toString());

            if (rs.next()) {
                returnLong = rs.getLong("RECORD_COUNT");
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "_strDataExtractCd=" + _strDataExtractCd);
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        return returnLong;
    }
    /* データ連携SQL条件登録件数取得 ----------------------------------------------- */

    /* データ出力設定マスタ情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定したデータ出力設定CDのデータ出力設定マスタDAOオブジェクトを取得します。
     *
     * @param _strDataExportSetupCd : データ出力設定CD
     * @return データ出力設定マスタDAOオブジェクト
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepMDataExportSetupDAOObject selectExMDataExportSetup(String _strDataExportSetupCd) throws DataAccessException {

        // Reads one live export setup: the header output switch, the separator and enclosing
        // characters, and their division codes.
        String strMethod = this.getClass().getName() + ".selectExMDataExportSetup";
        ResultSet rs = null;
        SepMDataExportSetupDAOObject returnDAO = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("DATA_EXPORT_SETUP_CD, ");
            sbSql.append("DATA_EXPORT_SETUP_NAME, ");
            sbSql.append("DATA_EXPORT_SETUP_SORT_NO, ");
            sbSql.append("HEAD_OUTPUT_DIV, ");
            sbSql.append("SEPARATE_CHAR_DIV, ");
            sbSql.append("SEPARATE_CHAR, ");
            sbSql.append("ENCLOSED_CHAR_DIV, ");
            sbSql.append("ENCLOSED_CHAR, ");
            sbSql.append("LAST_UPDATE_USER_CD, ");
            sbSql.append("LAST_UPDATE_YMDHMS, ");
            sbSql.append("DELETE_FLG ");

            sbSql.append("FROM ");
            sbSql.append("SEP_M_DATA_EXPORT_SETUP ");

            sbSql.append("WHERE ");
            sbSql.append("DATA_EXPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataExportSetupCd) + " ");
            sbSql.append("AND DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

            rs = executeQuery(sbSql.toString());

            if (rs.next()) {
                returnDAO = new SepMDataExportSetupDAOObject();
                returnDAO.strDATA_EXPORT_SETUP_CD = DataUtil.toString(rs.getString("DATA_EXPORT_SETUP_CD"));
                returnDAO.strDATA_EXPORT_SETUP_NAME = DataUtil.toString(rs.getString("DATA_EXPORT_SETUP_NAME"));
                returnDAO.bdecDATA_EXPORT_SETUP_SORT_NO = rs.getBigDecimal("DATA_EXPORT_SETUP_SORT_NO");
                returnDAO.strHEAD_OUTPUT_DIV = DataUtil.toString(rs.getString("HEAD_OUTPUT_DIV"));
                returnDAO.strSEPARATE_CHAR_DIV = DataUtil.toString(rs.getString("SEPARATE_CHAR_DIV"));
                // Separator and enclosing characters come back as strings even when they hold a
                // single character, so callers compare or append them as text.
                returnDAO.strSEPARATE_CHAR = DataUtil.toString(rs.getString("SEPARATE_CHAR"));
                returnDAO.strENCLOSED_CHAR_DIV = DataUtil.toString(rs.getString("ENCLOSED_CHAR_DIV"));
                returnDAO.strENCLOSED_CHAR = DataUtil.toString(rs.getString("ENCLOSED_CHAR"));
                returnDAO.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                returnDAO.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
                returnDAO.strDELETE_FLG = DataUtil.toString(rs.getString("DELETE_FLG"));
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "_strDataExportSetupCd=" + _strDataExportSetupCd);
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // Null means the export setup code is unknown or deleted; the sort number on a returned
        // object may itself be null because it is read raw.
        return returnDAO;
    }
    /* データ出力設定マスタ情報取得 ----------------------------------------------- */

    /* データ取込設定マスタ情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定したデータ取込設定CDのデータ取込設定マスタDAOオブジェクトを取得します。
     *
     * @param _strDataImportSetupCd : データ取込設定CD
     * @return データ取込設定マスタDAOオブジェクト
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepMDataImportSetupDAOObject selectExMDataImportSetup(String _strDataImportSetupCd) throws DataAccessException {

        // Reads one live import setup, the counterpart of the export read, with HEAD_EXIST_DIV in
        // place of a header output switch and an extra DATA_IMPORT_SETUP_ENTRY_DIV.
        String strMethod = this.getClass().getName() + ".selectExMDataImportSetup";
        ResultSet rs = null;
        SepMDataImportSetupDAOObject returnDAO = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("DATA_IMPORT_SETUP_CD, ");
            sbSql.append("DATA_IMPORT_SETUP_NAME, ");
            sbSql.append("DATA_IMPORT_SETUP_SORT_NO, ");
            // HEAD_EXIST_DIV is read together with the separator and enclosing settings so that
            // one object carries the full file-layout description.
            sbSql.append("DATA_IMPORT_SETUP_ENTRY_DIV, ");
            sbSql.append("HEAD_EXIST_DIV, ");
            sbSql.append("SEPARATE_CHAR_DIV, ");
            sbSql.append("SEPARATE_CHAR, ");
            sbSql.append("ENCLOSED_CHAR_DIV, ");
            sbSql.append("ENCLOSED_CHAR, ");
            sbSql.append("LAST_UPDATE_USER_CD, ");
            sbSql.append("LAST_UPDATE_YMDHMS, ");
            sbSql.append("DELETE_FLG ");

            sbSql.append("FROM ");
            sbSql.append("SEP_M_DATA_IMPORT_SETUP ");

            sbSql.append("WHERE ");
            sbSql.append("DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataImportSetupCd) + " ");
            sbSql.append("AND DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

            rs = executeQuery(sbSql.toString());

            if (rs.next()) {
                returnDAO = new SepMDataImportSetupDAOObject();
                returnDAO.strDATA_IMPORT_SETUP_CD = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_CD"));
                returnDAO.strDATA_IMPORT_SETUP_NAME = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_NAME"));
                returnDAO.bdecDATA_IMPORT_SETUP_SORT_NO = rs.getBigDecimal("DATA_IMPORT_SETUP_SORT_NO");
                returnDAO.strDATA_IMPORT_SETUP_ENTRY_DIV = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_ENTRY_DIV"));
                returnDAO.strHEAD_EXIST_DIV = DataUtil.toString(rs.getString("HEAD_EXIST_DIV"));
                returnDAO.strSEPARATE_CHAR_DIV = DataUtil.toString(rs.getString("SEPARATE_CHAR_DIV"));
                returnDAO.strSEPARATE_CHAR = DataUtil.toString(rs.getString("SEPARATE_CHAR"));
                returnDAO.strENCLOSED_CHAR_DIV = DataUtil.toString(rs.getString("ENCLOSED_CHAR_DIV"));
                returnDAO.strENCLOSED_CHAR = DataUtil.toString(rs.getString("ENCLOSED_CHAR"));
                returnDAO.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                returnDAO.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
                returnDAO.strDELETE_FLG = DataUtil.toString(rs.getString("DELETE_FLG"));
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "_strDataImportSetupCd=" + _strDataImportSetupCd);
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        return returnDAO;
    }
    /* データ取込設定マスタ情報取得 ----------------------------------------------- */

    /* 入力帳票自動採番情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した入力帳票CD及び、入力帳票バージョンCDの入力帳票自動採番DAOオブジェクトを取得します。
     *
     * @param _strInputFormCd : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @param _strAutoNoTimingDiv : 自動採番タイミング区分
     * @param _strProcessDefCd : プロセス定義CD
     * @param _strInputFormProcessCd : 入力帳票プロセスCD
     * @param _strAutoNoActivityCd : 自動採番ActivityCD
     * @return 入力帳票自動採番DAOオブジェクト
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepInputFormAutoNoDAOObject[] selectInputFormAutoNo(String _strInputFormCd, String _strInputFormVersionCd, String _strAutoNoTimingDiv, String _strProcessDefCd, String _strInputFormProcessCd, String _strAutoNoActivityCd) throws DataAccessException {

        // Form code and version are always filtered. Each of the four remaining arguments adds a
        // condition only when DataUtil.isNull reports a value, so passing null for all four
        // returns every auto-number entry of the version.
        String strMethod = this.getClass().getName() + ".selectInputFormAutoNo";
        ResultSet rs = null;
        ArrayList returnList = null;
        SepInputFormAutoNoDAOObject listItem = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("INPUT_FORM_CD, ");
            sbSql.append("INPUT_FORM_VERSION_CD, ");
            sbSql.append("AUTO_NO_TIMING_DIV, ");
            sbSql.append("PROCESS_DEF_CD, ");
            sbSql.append("INPUT_FORM_PROCESS_CD, ");
            sbSql.append("AUTO_NO_ACTIVITY_CD, ");
            sbSql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
            sbSql.append("AUTO_NO_CD, ");
            sbSql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
            sbSql.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
            sbSql.append("LAST_UPDATE_USER_CD, ");
            sbSql.append("LAST_UPDATE_YMDHMS ");

            sbSql.append("FROM ");
            sbSql.append("SEP_INPUT_FORM_AUTO_NO ");

            sbSql.append("WHERE ");
            sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
            sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");

            // For example, a timing division given with the three process-related codes null
            // yields only the form, version and AUTO_NO_TIMING_DIV conditions.
            if (!DataUtil.isNull(_strAutoNoTimingDiv)) {
                sbSql.append("AND AUTO_NO_TIMING_DIV =  " + DataUtil.toSqlString(_strAutoNoTimingDiv) + " ");
            }
            if (!DataUtil.isNull(_strProcessDefCd)) {
                sbSql.append("AND PROCESS_DEF_CD =  " + DataUtil.toSqlString(_strProcessDefCd) + " ");
            }
            if (!DataUtil.isNull(_strInputFormProcessCd)) {
                sbSql.append("AND INPUT_FORM_PROCESS_CD =  " + DataUtil.toSqlString(_strInputFormProcessCd) + " ");
            }
            if (!DataUtil.isNull(_strAutoNoActivityCd)) {
                sbSql.append("AND AUTO_NO_ACTIVITY_CD =  " + DataUtil.toSqlString(_strAutoNoActivityCd) + " ");
            }

            sbSql.append("ORDER BY ");
            // Rows come back ordered by INPUT_FORM_AUTO_NO_DETAIL_NO, so the array is in
            // detail-number order.
            sbSql.append("INPUT_FORM_AUTO_NO_DETAIL_NO ");

            rs = executeQuery(sbSql.toString());

            returnList = new ArrayList();
            while (rs.next()) {
                listItem = new SepInputFormAutoNoDAOObject();
                listItem.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
                listItem.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
                listItem.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
                listItem.strINPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_CD"));
                listItem.strAUTO_NO_ACTIVITY_CD = DataUtil.toString(rs.getString("AUTO_NO_ACTIVITY_CD"));
                // The detail number passes through NumberUtil.toNumberTypeZero, while every other
                // field of the entry is a string.
                listItem.bdecINPUT_FORM_AUTO_NO_DETAIL_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("INPUT_FORM_AUTO_NO_DETAIL_NO"));
                listItem.strAUTO_NO_TIMING_DIV = DataUtil.toString(rs.getString("AUTO_NO_TIMING_DIV"));
                listItem.strAUTO_NO_CD = DataUtil.toString(rs.getString("AUTO_NO_CD"));
                listItem.strAUTO_NO_OUTPUT_SHEET_NAME = DataUtil.toString(rs.getString("AUTO_NO_OUTPUT_SHEET_NAME"));
                listItem.strAUTO_NO_OUTPUT_CELL_POSITION = DataUtil.toString(rs.getString("AUTO_NO_OUTPUT_CELL_POSITION"));
                listItem.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                listItem.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));

                returnList.add(listItem);
            }

        } catch (Exception _ex) {
            // The log context records only form code and version, not the optional filters that
            // shaped the statement.
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        SepInputFormAutoNoDAOObject[] returnListObjects = (SepInputFormAutoNoDAOObject[]) returnList.toArray(new SepInputFormAutoNoDAOObject[returnList.size()]);
        // An empty array means no auto-number entry matches the given combination of filters.
        return returnListObjects;
    }
    /* 入力帳票自動採番情報取得 ----------------------------------------------- */

    /* 入力帳票詳細情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した入力帳票CD、入力帳票バージョンCD、明細ヘッダ区分の入力帳票詳細DAOオブジェクトを取得します。
     *
     * @param _strInputFormCd : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @param _strHeadDetailDiv : 明細ヘッダ区分
     * @return 入力帳票詳細DAOオブジェクトの配列
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepInputFormSetupDAOObject[] selectInputFormSetup(String _strInputFormCd, String _strInputFormVersionCd, String _strHeadDetailDiv) throws DataAccessException {

    	// Reads the cell-mapping rows of one form version for one head/detail division, sorted by
    	// INPUT_TBL_NAME and then by detail number, so rows for the same table sit together.
    	String strMethod = this.getClass().getName() + ".selectInputFormSetup";
   		ResultSet rs = null;
   		ArrayList returnList = null;
   		SepInputFormSetupDAOObject listItem = null;
   		try {
   			StringBuffer sbSql = new StringBuffer();
   			sbSql.append("SELECT ");
   			// HEAD_DETAIL_DIV and INPUT_FORM_SETUP_DETAIL_NO are used for filtering and sorting
   			// but are not in the SELECT list, so those fields are not set on the returned objects.
   			sbSql.append("INPUT_FORM_CD, INPUT_FORM_VERSION_CD, PULURAL_DETAIL_NUM, ");
   			sbSql.append("INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION, ");
   			sbSql.append("INPUT_TBL_NAME, INPUT_CLM_NAME, INPUT_FORM_DATA_TYPE_DIV, ");
   			sbSql.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME, ");
   			sbSql.append("REPEAT_END_ARTICLE_FLG, REPEAT_END_MARK ");
   			
   			sbSql.append("FROM ");
   			sbSql.append("SEP_INPUT_FORM_SETUP ");

   			sbSql.append("WHERE ");
   			sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
   			sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
   			sbSql.append("AND HEAD_DETAIL_DIV =  " + DataUtil.toSqlString(_strHeadDetailDiv) + " ");
   			sbSql.append("ORDER BY ");
   			sbSql.append("INPUT_TBL_NAME, ");
   			sbSql.append("INPUT_FORM_SETUP_DETAIL_NO ");

   			rs = executeQuery(sbSql.toString());

   			returnList = new ArrayList();
   			while (rs.next()) {
   				listItem = new SepInputFormSetupDAOObject();
   				listItem.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
   				listItem.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
   				listItem.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
   				listItem.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
   				listItem.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
   				listItem.strINPUT_CLM_NAME = DataUtil.toString(rs.getString("INPUT_CLM_NAME"));
   				listItem.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));
   				listItem.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
   				listItem.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
   				listItem.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
   				listItem.strREPEAT_END_ARTICLE_FLG = DataUtil.toString(rs.getString("REPEAT_END_ARTICLE_FLG"));
   				listItem.strREPEAT_END_MARK = DataUtil.toString(rs.getString("REPEAT_END_MARK"));
   				// PULURAL_DETAIL_NUM is read raw and is null when the column is NULL.
   				listItem.bdecPULURAL_DETAIL_NUM = rs.getBigDecimal("PULURAL_DETAIL_NUM");
   	   			returnList.add(listItem);
   			}
   		} catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "_strInputFormCd=" + _strInputFormCd);
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // Zero matching rows give an empty array, not null.
        SepInputFormSetupDAOObject[] returnListObjects = (SepInputFormSetupDAOObject[]) returnList.toArray(new SepInputFormSetupDAOObject[returnList.size()]);
        return returnListObjects;
   	}
    /* 入力帳票詳細情報取得 ----------------------------------------------- */

    /* 入力帳票詳細情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した入力帳票CD、入力帳票バージョンCD、明細ヘッダ区分の入力帳票詳細DAOオブジェクトを
     * 入力帳票詳細明細番号順に取得します。
     *
     * @param _strInputFormCd : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @param _strHeadDetailDiv : 明細ヘッダ区分
     * @return 入力帳票詳細DAOオブジェクトの配列
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepInputFormSetupDAOObject[] selectInputFormSetupNew(String _strInputFormCd, String _strInputFormVersionCd, String _strHeadDetailDiv) throws DataAccessException {

    	// Same columns and filters as selectInputFormSetup; only the ordering differs, purely by
    	// INPUT_FORM_SETUP_DETAIL_NO across all tables. For example, rows (table B, number 1) and
    	// (table A, number 2) come back B then A here, but A then B from selectInputFormSetup.
    	String strMethod = this.getClass().getName() + ".selectInputFormSetupNew";
   		ResultSet rs = null;
   		ArrayList returnList = null;
   		SepInputFormSetupDAOObject listItem = null;
   		try {
   			StringBuffer sbSql = new StringBuffer();
   			sbSql.append("SELECT ");
   			sbSql.append("INPUT_FORM_CD, INPUT_FORM_VERSION_CD, PULURAL_DETAIL_NUM, ");
   			sbSql.append("INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION, ");
   			sbSql.append("INPUT_TBL_NAME, INPUT_CLM_NAME, INPUT_FORM_DATA_TYPE_DIV, ");
   			sbSql.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME, ");
   			sbSql.append("REPEAT_END_ARTICLE_FLG, REPEAT_END_MARK ");
   			
   			sbSql.append("FROM ");
   			sbSql.append("SEP_INPUT_FORM_SETUP ");

   			sbSql.append("WHERE ");
   			sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
   			sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
   			sbSql.append("AND HEAD_DETAIL_DIV =  " + DataUtil.toSqlString(_strHeadDetailDiv) + " ");
   			sbSql.append("ORDER BY ");
   			// The table name is deliberately absent from the ordering, which is the only
   			// difference from the older method.
   			sbSql.append("INPUT_FORM_SETUP_DETAIL_NO ");

   			rs = executeQuery(sbSql.toString());

   			returnList = new ArrayList();
   			while (rs.next()) {
   				listItem = new SepInputFormSetupDAOObject();
   				listItem.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
   				listItem.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
   				listItem.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
   				listItem.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
   				listItem.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
   				listItem.strINPUT_CLM_NAME = DataUtil.toString(rs.getString("INPUT_CLM_NAME"));
   				listItem.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));
   				listItem.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
   				listItem.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
   				listItem.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
   				listItem.strREPEAT_END_ARTICLE_FLG = DataUtil.toString(rs.getString("REPEAT_END_ARTICLE_FLG"));
   				listItem.strREPEAT_END_MARK = DataUtil.toString(rs.getString("REPEAT_END_MARK"));
   				listItem.bdecPULURAL_DETAIL_NUM = rs.getBigDecimal("PULURAL_DETAIL_NUM");
   	   			returnList.add(listItem);
   			}
   		} catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "_strInputFormCd=" + _strInputFormCd);
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        SepInputFormSetupDAOObject[] returnListObjects = (SepInputFormSetupDAOObject[]) returnList.toArray(new SepInputFormSetupDAOObject[returnList.size()]);
        return returnListObjects;
   	}
    /* 入力帳票詳細情報取得 ----------------------------------------------- */

    /* 出力帳票情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した出力帳票CDの出力帳票DAOオブジェクトを取得します。
     *
     * @param _strOutputFormCd : 出力帳票CD
     * @return 出力帳票DAOオブジェクト
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepMOutputFormDAOObject selectExMOutputForm(String _strOutputFormCd) throws DataAccessException {

        // Reads one live output form by code; output forms have no version key in this lookup.
        String strMethod = this.getClass().getName() + ".selectExMOutputForm";
        ResultSet rs = null;
        SepMOutputFormDAOObject returnDAO = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("OUTPUT_FORM_CD, ");
            sbSql.append("OUTPUT_FORM_DIV_NAME, ");
            sbSql.append("OUTPUT_FORM_COMMENT, ");
            sbSql.append("FORMAT_FILE_NAME, ");
            sbSql.append("REPORT_FORM_DIV, ");
            sbSql.append("DETAIL_OUTPUT_DIV, ");
            sbSql.append("OUTPUT_DIRECTION, ");
            sbSql.append("LAST_UPDATE_USER_CD, ");
            sbSql.append("LAST_UPDATE_YMDHMS, ");
            sbSql.append("DELETE_FLG ");

            sbSql.append("FROM SEP_M_OUTPUT_FORM ");

            sbSql.append("WHERE ");
            sbSql.append("OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOutputFormCd) + " ");
            sbSql.append("AND DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

            rs = executeQuery(sbSql.toString());

            if (rs.next()) {
                returnDAO = new SepMOutputFormDAOObject();
                returnDAO.strOUTPUT_FORM_CD = DataUtil.toString(rs.getString("OUTPUT_FORM_CD"));
                returnDAO.strOUTPUT_FORM_DIV_NAME = DataUtil.toString(rs.getString("OUTPUT_FORM_DIV_NAME"));
                returnDAO.strOUTPUT_FORM_COMMENT = DataUtil.toString(rs.getString("OUTPUT_FORM_COMMENT"));
                returnDAO.strFORMAT_FILE_NAME = DataUtil.toString(rs.getString("FORMAT_FILE_NAME"));
                returnDAO.strREPORT_FORM_DIV = DataUtil.toString(rs.getString("REPORT_FORM_DIV"));
                returnDAO.strDETAIL_OUTPUT_DIV = DataUtil.toString(rs.getString("DETAIL_OUTPUT_DIV"));
                returnDAO.strOUTPUT_DIRECTION = DataUtil.toString(rs.getString("OUTPUT_DIRECTION"));
                returnDAO.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                returnDAO.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
                returnDAO.strDELETE_FLG = DataUtil.toString(rs.getString("DELETE_FLG"));
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // Null means the output form is unknown or logically deleted.
        return returnDAO;
    }
    /* 出力帳票情報取得 ----------------------------------------------- */

    /* 入力帳票プロセスマスタ情報一覧取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 入力帳票CD・入力帳票バージョンCDが同じ入力帳票プロセスマスタDAOオブジェクトの一覧を取得します。
     *
     * @param _inputFormCd : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @return 入力帳票プロセスマスタDAOオブジェクトの配列
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepInputFormProcessDAOObject[] selectExInputFormProcess(String _inputFormCd, String _strInputFormVersionCd) throws DataAccessException {

        // Lists the process definitions attached to one input form version. This overload reads
        // only the key and update columns, so PDF_STAMP_DIV and STAMP_DATE_FORMAT_DIV stay unset;
        // the three-argument overload reads them.
        String strMethod = this.getClass().getName() + ".selectExInputFormProcess";
        ResultSet rs = null;
        ArrayList returnList = null;
        SepInputFormProcessDAOObject listItem = null;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");

            sbSql.append("INPUT_FORM_CD, ");
            sbSql.append("INPUT_FORM_VERSION_CD, ");
            sbSql.append("PROCESS_DEF_CD, ");
            sbSql.append("LAST_UPDATE_USER_CD, ");
            sbSql.append("LAST_UPDATE_YMDHMS ");

            sbSql.append("FROM ");
            sbSql.append("SEP_INPUT_FORM_PROCESS ");

            sbSql.append("WHERE ");
            // No delete flag is tested on SEP_INPUT_FORM_PROCESS, and no ORDER BY is given.
            sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_inputFormCd) + " ");
            sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");

            rs = executeQuery(sbSql.toString());

            returnList = new ArrayList();
            while (rs.next()) {
                listItem = new SepInputFormProcessDAOObject();
                listItem.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
                listItem.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
                listItem.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
                listItem.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                listItem.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
                returnList.add(listItem);
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        SepInputFormProcessDAOObject[] returnListObjects = (SepInputFormProcessDAOObject[]) returnList.toArray(new SepInputFormProcessDAOObject[returnList.size()]);
        return returnListObjects;
    }
    /* 入力帳票プロセスマスタ情報一覧取得 ----------------------------------------------- */

    /* 入力帳票プロセスマスタ情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した主キーの入力帳票プロセスマスタを取得します。
     *
     * @param _strInputFormCd : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @param _strProcessDefCd : プロセス定義CD
     * @return DAOObject
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepInputFormProcessDAOObject selectExInputFormProcess(String _strInputFormCd, String _strInputFormVersionCd, String _strProcessDefCd) throws DataAccessException {

        // With the process definition code added, the full key is given, so at most one row is
        // expected; null means that process is not linked to the form version.
        String strMethod = this.getClass().getName() + ".selectExInputFormProcess";
        SepInputFormProcessDAOObject returnDAO = null;
        ResultSet rs = null;

        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");

            sbSql.append("INPUT_FORM_CD, ");
            sbSql.append("INPUT_FORM_VERSION_CD, ");
            sbSql.append("PROCESS_DEF_CD, ");
            sbSql.append("PDF_STAMP_DIV, ");
            sbSql.append("STAMP_DATE_FORMAT_DIV, ");
            sbSql.append("LAST_UPDATE_USER_CD, ");
            sbSql.append("LAST_UPDATE_YMDHMS ");
            sbSql.append("FROM ");

            sbSql.append("SEP_INPUT_FORM_PROCESS ");

            sbSql.append("WHERE ");
            sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
            sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
            sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlString(_strProcessDefCd) + " ");

            rs = executeQuery(sbSql.toString());

            if (rs.next()) {
                returnDAO = new SepInputFormProcessDAOObject();
                returnDAO.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
                returnDAO.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
                returnDAO.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
                returnDAO.strPDF_STAMP_DIV = DataUtil.toString(rs.getString("PDF_STAMP_DIV"));
                returnDAO.strSTAMP_DATE_FORMAT_DIV = DataUtil.toString(rs.getString("STAMP_DATE_FORMAT_DIV"));
                returnDAO.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                returnDAO.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // Unlike the list overload, the returned object carries the stamp settings.
        return returnDAO;
    }
    /* 入力帳票プロセスマスタ情報取得 ----------------------------------------------- */

    /* 立替申請用 申請可能入力帳票の取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 立替申請用 申請可能入力帳票の取得を行う
     * @param _authInfo              ; 権限情報
     * @param _blnPublicOnly             ; 公開帳票のみを対象とする:true
     * @return                   ; ArrayList(Hashtable)
     */
    @Override
    public ArrayList selectPresentRequestInputFormList(
            UserAuthConditionInfo _authInfo,
            boolean _blnPublicOnly
            ) throws DataAccessException {

        // Lists the input forms a user may submit PRESENT_REQUEST entries for, as Hashtables of
        // form code, version code and name. The join matches both code and version, so the
        // permission subquery decides which version each form contributes.
        String strMethod = this.getClass().getName() + ".selectPresentRequestInputFormList";
        ResultSet rs = null;
        ArrayList returnList = null;
        Hashtable listItem = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, ");
            sbSql.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD, ");
            sbSql.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME ");
            sbSql.append("FROM ");
            sbSql.append("SEP_M_INPUT_FORM, ");
            sbSql.append("( ");
            sbSql.append(DBNativeSqlCom.createPresentRequestInputFormAuthListSql(_authInfo, _blnPublicOnly));
            sbSql.append(") SEP_INPUT_FORM_AUTH ");
            sbSql.append("WHERE ");
            sbSql.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_AUTH.INPUT_FORM_CD ");
            // Matching on the version code as well keeps one row per version that the subquery
            // lists, rather than one row per stored version of each form.
            sbSql.append("AND SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD = SEP_INPUT_FORM_AUTH.INPUT_FORM_VERSION_CD ");
            sbSql.append("ORDER BY SEP_M_INPUT_FORM.INPUT_FORM_CD ");

            rs = executeQuery(sbSql.toString());

            returnList = new ArrayList();
            while (rs.next()) {
                listItem = new Hashtable();
                listItem.put("INPUT_FORM_CD", DataUtil.toString(rs.getString("INPUT_FORM_CD")));
                listItem.put("INPUT_FORM_VERSION_CD", DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD")));
                listItem.put("INPUT_FORM_DIV_NAME", DataUtil.toString(rs.getString("INPUT_FORM_DIV_NAME")));

                returnList.add(listItem);
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }
        // An empty list is returned when the permission subquery yields nothing for this user.
        return returnList;
    }
    /* 立替申請用 申請可能入力帳票の取得 ----------------------------------------------- */

    /* 立替申請用 申請可能出力帳票の取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 立替申請用 申請可能出力帳票の取得を行う
     * @param _authInfo              ; 権限情報
     * @param _reportFormDiv         ; 帳票形式区分
     * @return                   ; ArrayList(Hashtable)
     */
    @Override
    public ArrayList selectPresentRequestOutputFormList(
            UserAuthConditionInfo _authInfo,
            String _reportFormDiv
            ) throws DataAccessException {

        // Lists the output forms allowed by the PRESENT_REQUEST output permission list, optionally
        // narrowed by REPORT_FORM_DIV.
        String strMethod = this.getClass().getName() + ".selectPresentRequestOutputFormList";
        ResultSet rs = null;
        ArrayList returnList = null;
        Hashtable listItem = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD, ");
            sbSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_DIV_NAME ");
            sbSql.append("FROM ");
            sbSql.append("SEP_M_OUTPUT_FORM, ");
            sbSql.append("( ");
            sbSql.append(DBNativeSqlCom.createPresentRequestOutputFormAuthList(_authInfo));
            sbSql.append(") SEP_OUTPUT_FORM_AUTH ");
            sbSql.append("WHERE ");
            sbSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_AUTH.OUTPUT_FORM_CD ");
            // A report form division that DataUtil.isNull treats as absent returns every permitted
            // output form.
            if (!DataUtil.isNull(_reportFormDiv)) {
                sbSql.append("AND SEP_M_OUTPUT_FORM.REPORT_FORM_DIV = " + DataUtil.toSqlStringWhere(_reportFormDiv) + " ");
            }
            // Sorted by output form code so the list comes back in code order.
            sbSql.append("ORDER BY SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD ");

            rs = executeQuery(sbSql.toString());

            returnList = new ArrayList();
            while (rs.next()) {
                listItem = new Hashtable();
                listItem.put("OUTPUT_FORM_CD", DataUtil.toString(rs.getString("OUTPUT_FORM_CD")));
                listItem.put("OUTPUT_FORM_DIV_NAME", DataUtil.toString(rs.getString("OUTPUT_FORM_DIV_NAME")));

                returnList.add(listItem);
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }
        return returnList;
    }
    /* 立替申請用 申請可能出力帳票の取得 ----------------------------------------------- */

    /* 印影追記情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 印影追記情報取得
     *
     * @param _strInputFormCd   : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @param _strProcessDefCd  : プロセス定義CD
     * @param _strInputFormProcessCd : 入力帳票プロセスCD
     * @param _strActivityActivityCd : 個別定義ActivityCD
     * @return
     * SepInputFormActivityDAOObject( <BR>
     * 印影追記情報を返します。
     * )
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepInputFormActivityDAOObject selectInputFormActivity(
            String _strInputFormCd,
            String _strInputFormVersionCd,
            String _strProcessDefCd,
            String _strInputFormProcessCd,
            String _strActivityActivityCd
    ) throws DataAccessException {
        // Looks up one activity-level settings row by its five-part key. Unlike
        // selectInputFormAutoNo, there are no optional filters; every key is always part of the
        // WHERE clause.
        String strMethod = this.getClass().getName() + ".selectInputFormAppend";
        ResultSet rs = null;
        SepInputFormActivityDAOObject returnDAO = null;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("INPUT_FORM_CD, ");
            sbSql.append("INPUT_FORM_VERSION_CD, ");
            sbSql.append("PROCESS_DEF_CD, ");
            sbSql.append("INPUT_FORM_PROCESS_CD, ");
            sbSql.append("ACTIVITY_ACTIVITY_CD, ");
            sbSql.append("APPROVAL_FORMAT_FILE_NAME, ");
            sbSql.append("WF_APPEND_DIV, ");
            sbSql.append("ATTACH_FILE_UPDATE_DIV, ");
            sbSql.append("LAST_UPDATE_USER_CD, ");
            sbSql.append("LAST_UPDATE_YMDHMS ");

            sbSql.append("FROM ");
            sbSql.append("SEP_INPUT_FORM_ACTIVITY ");

            sbSql.append("WHERE ");
            sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
            sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
            sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlString(_strProcessDefCd) + " ");
            sbSql.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlString(_strInputFormProcessCd) + " ");
            // All five conditions must match; an activity with no row of its own yields null
            // rather than falling back to a process-level setting.
            sbSql.append("AND ACTIVITY_ACTIVITY_CD = " + DataUtil.toSqlString(_strActivityActivityCd) + " ");

            rs = executeQuery(sbSql.toString());

            if (rs.next()) {
                returnDAO = new SepInputFormActivityDAOObject();
                returnDAO.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
                returnDAO.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
                returnDAO.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
                returnDAO.strINPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_CD"));
                returnDAO.strACTIVITY_ACTIVITY_CD = DataUtil.toString(rs.getString("ACTIVITY_ACTIVITY_CD"));
                // APPROVAL_FORMAT_FILE_NAME, WF_APPEND_DIV and ATTACH_FILE_UPDATE_DIV are the
                // settings themselves; the other fields echo the key and the update stamp.
                returnDAO.strAPPROVAL_FORMAT_FILE_NAME = DataUtil.toString(rs.getString("APPROVAL_FORMAT_FILE_NAME"));
                returnDAO.strWF_APPEND_DIV = DataUtil.toString(rs.getString("WF_APPEND_DIV"));
                returnDAO.strATTACH_FILE_UPDATE_DIV = DataUtil.toString(rs.getString("ATTACH_FILE_UPDATE_DIV"));
                returnDAO.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                returnDAO.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        return returnDAO;
    }
    /* 印影追記情報取得 ----------------------------------------------- */

    /* 入力帳票プロセス参照系情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 入力帳票プロセス参照系情報取得
     *
     * @param _strInputFormCd   : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @param _strProcessDefCd  : プロセス定義CD
     * @param _strInputFormProcessCd : 入力帳票プロセスCD
     * @return
     * SepInputFormProcessCdDAOObject( <BR>
     * 入力帳票プロセス参照系情報を返します。
     * )
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepInputFormProcessCdDAOObject selectInputFormProcessCd(
            String _strInputFormCd,
            String _strInputFormVersionCd,
            String _strProcessDefCd,
            String _strInputFormProcessCd
    ) throws DataAccessException {
        // Reads the reference row for one input-form process: its target process definition and
        // version, and the four parent columns that place it under another process.
        String strMethod = this.getClass().getName() + ".selectInputFormProcessCdRoot";
        ResultSet rs = null;
        SepInputFormProcessCdDAOObject returnDAO = null;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("PROCESS_DEF_CD, ");
            sbSql.append("INPUT_FORM_PROCESS_CD, ");
            sbSql.append("TARGET_PROCESS_DEF_CD, ");
            sbSql.append("TARGET_PROCESS_DEF_VERSION_CD, ");
            sbSql.append("PARENT_INPUT_FORM_PROCESS_CD, ");
            sbSql.append("PARENT_PROCESS_DEF_CD, ");
            sbSql.append("PARENT_PROCESS_DEF_VERSION_CD, ");
            sbSql.append("PARENT_ACTIVITY_CD ");

            sbSql.append("FROM ");
            sbSql.append("SEP_INPUT_FORM_PROCESS_CD ");

            sbSql.append("WHERE ");
            sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(_strInputFormCd) + " ");
            sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(_strInputFormVersionCd) + " ");
            sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(_strProcessDefCd) + " ");
            sbSql.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlStringWhere(_strInputFormProcessCd) + " ");

            rs = executeQuery(sbSql.toString());

            // The loop overwrites returnDAO for each row, so if the four-part key matched several
            // rows the last one read would be returned, and with no ORDER BY that row is not
            // determined. No match gives null.
            while (rs.next()) {
                returnDAO = new SepInputFormProcessCdDAOObject();
                returnDAO.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
                returnDAO.strINPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_CD"));
                returnDAO.strTARGET_PROCESS_DEF_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_CD"));
                returnDAO.strTARGET_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_VERSION_CD"));
                returnDAO.strPARENT_INPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("PARENT_INPUT_FORM_PROCESS_CD"));
                returnDAO.strPARENT_PROCESS_DEF_CD = DataUtil.toString(rs.getString("PARENT_PROCESS_DEF_CD"));
                returnDAO.strPARENT_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("PARENT_PROCESS_DEF_VERSION_CD"));
                returnDAO.strPARENT_ACTIVITY_CD = DataUtil.toString(rs.getString("PARENT_ACTIVITY_CD"));
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // Only the fields selected above are set; input form code and version are not copied into
        // the object.
        return returnDAO;
    }
    /* 入力帳票プロセス参照系情報取得 ----------------------------------------------- */

    /* 入力帳票プロセス参照系親系譜一覧情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 入力帳票プロセス参照系親系譜一覧情報取得
     *
     * @param _strInputFormCd   : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @param _strProcessDefCd  : プロセス定義CD
     * @param _strTargetProcessDefCd : 対象のプロセス定義CD
     * @param _strTargetProcessDefVersionCd : 対象のプロセス定義バージョンCD
     * @return
     * SepInputFormProcessCdDAOObject( <BR>
     * 親を持たない入力帳票プロセス参照系情報を返します。
     * )
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepInputFormProcessCdDAOObject selectInputFormProcessCdRoot(
            String _strInputFormCd,
            String _strInputFormVersionCd,
            String _strProcessDefCd,
            String _strTargetProcessDefCd,
            String _strTargetProcessDefVersionCd
    ) throws DataAccessException {
        // Finds the top-level reference row for a target process definition version, where all
        // four parent columns must be NULL.
        String strMethod = this.getClass().getName() + ".selectInputFormProcessCdRoot";
        ResultSet rs = null;
        SepInputFormProcessCdDAOObject returnDAO = null;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("PROCESS_DEF_CD, ");
            sbSql.append("INPUT_FORM_PROCESS_CD, ");
            sbSql.append("TARGET_PROCESS_DEF_CD, ");
            sbSql.append("TARGET_PROCESS_DEF_VERSION_CD, ");
            sbSql.append("PARENT_INPUT_FORM_PROCESS_CD, ");
            sbSql.append("PARENT_PROCESS_DEF_CD, ");
            sbSql.append("PARENT_PROCESS_DEF_VERSION_CD, ");
            sbSql.append("PARENT_ACTIVITY_CD ");

            sbSql.append("FROM ");
            sbSql.append("SEP_INPUT_FORM_PROCESS_CD ");

            sbSql.append("WHERE ");
            sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(_strInputFormCd) + " ");
            sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(_strInputFormVersionCd) + " ");
            sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(_strProcessDefCd) + " ");
            sbSql.append("AND TARGET_PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(_strTargetProcessDefCd) + " ");
            sbSql.append("AND TARGET_PROCESS_DEF_VERSION_CD = " + DataUtil.toSqlStringWhere(_strTargetProcessDefVersionCd) + " ");
            // IS NULL is tested on all four parent columns, so a row with only PARENT_ACTIVITY_CD
            // set, for example, is not treated as a root.
            sbSql.append("AND PARENT_INPUT_FORM_PROCESS_CD IS NULL ");
            sbSql.append("AND PARENT_PROCESS_DEF_CD IS NULL ");
            sbSql.append("AND PARENT_PROCESS_DEF_VERSION_CD IS NULL ");
            sbSql.append("AND PARENT_ACTIVITY_CD IS NULL ");
            sbSql.append("ORDER BY INPUT_FORM_PROCESS_CD ");

            rs = executeQuery(sbSql.toString());

            // Rows are ordered by INPUT_FORM_PROCESS_CD and each one overwrites returnDAO, so with
            // several roots the one with the highest process code wins; for example, roots "P01"
            // and "P02" return "P02".
            while (rs.next()) {
                returnDAO = new SepInputFormProcessCdDAOObject();
                returnDAO.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
                returnDAO.strINPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_CD"));
                returnDAO.strTARGET_PROCESS_DEF_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_CD"));
                returnDAO.strTARGET_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_VERSION_CD"));
                returnDAO.strPARENT_INPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("PARENT_INPUT_FORM_PROCESS_CD"));
                returnDAO.strPARENT_PROCESS_DEF_CD = DataUtil.toString(rs.getString("PARENT_PROCESS_DEF_CD"));
                returnDAO.strPARENT_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("PARENT_PROCESS_DEF_VERSION_CD"));
                returnDAO.strPARENT_ACTIVITY_CD = DataUtil.toString(rs.getString("PARENT_ACTIVITY_CD"));
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // Null means the target process definition version has no root row for this form version.
        return returnDAO;
    }
    /* 入力帳票プロセス参照系親系譜一覧情報取得 ----------------------------------------------- */

    /* 入力帳票プロセス参照系親系譜一覧情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 入力帳票プロセス参照系親系譜一覧情報取得
     *
     * @param _strInputFormCd   : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @param _strProcessDefCd  : プロセス定義CD
     * @param _strTargetProcessDefCd : 対象のプロセス定義CD
     * @param _strTargetProcessDefVersionCd : 対象のプロセス定義バージョンCD
     * @param _strParentProcessDefCd : 親のプロセス定義CD
     * @param _strParentProcessDefVersionCd : 親のプロセス定義バージョンCD
     * @param _strParentActivityCd : 親のActivityCD
     * @return 入力帳票プロセス参照系DAOオブジェクトの配列
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepInputFormProcessCdDAOObject[] selectInputFormProcessCdHit(
            String _strInputFormCd,
            String _strInputFormVersionCd,
            String _strProcessDefCd,
            String _strTargetProcessDefCd,
            String _strTargetProcessDefVersionCd,
            String _strParentProcessDefCd,
            String _strParentProcessDefVersionCd,
            String _strParentActivityCd
    ) throws DataAccessException {
        // Returns the reference rows that hang under a given parent process definition version and
        // activity, within one target process definition version, ordered by
        // INPUT_FORM_PROCESS_CD. Together with selectInputFormProcessCdRoot, this lets a caller
        // move from the root to the rows below each parent activity.
        String strMethod = this.getClass().getName() + ".selectInputFormProcessCdHit";
        ResultSet rs = null;
        ArrayList returnList = null;
        SepInputFormProcessCdDAOObject listItem = null;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("PROCESS_DEF_CD, ");
            sbSql.append("INPUT_FORM_PROCESS_CD, ");
            sbSql.append("TARGET_PROCESS_DEF_CD, ");
            sbSql.append("TARGET_PROCESS_DEF_VERSION_CD, ");
            sbSql.append("PARENT_INPUT_FORM_PROCESS_CD, ");
            sbSql.append("PARENT_PROCESS_DEF_CD, ");
            sbSql.append("PARENT_PROCESS_DEF_VERSION_CD, ");
            sbSql.append("PARENT_ACTIVITY_CD ");

            sbSql.append("FROM ");
            sbSql.append("SEP_INPUT_FORM_PROCESS_CD ");

            sbSql.append("WHERE ");
            sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(_strInputFormCd) + " ");
            sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(_strInputFormVersionCd) + " ");
            sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(_strProcessDefCd) + " ");
            sbSql.append("AND TARGET_PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(_strTargetProcessDefCd) + " ");
            sbSql.append("AND TARGET_PROCESS_DEF_VERSION_CD = " + DataUtil.toSqlStringWhere(_strTargetProcessDefVersionCd) + " ");
            // PARENT_INPUT_FORM_PROCESS_CD is not filtered, so children registered under the same
            // parent definition, version and activity are returned whichever parent process row
            // they name.
            sbSql.append("AND PARENT_PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(_strParentProcessDefCd) + " ");
            sbSql.append("AND PARENT_PROCESS_DEF_VERSION_CD = " + DataUtil.toSqlStringWhere(_strParentProcessDefVersionCd) + " ");
            sbSql.append("AND PARENT_ACTIVITY_CD = " + DataUtil.toSqlStringWhere(_strParentActivityCd) + " ");
            // Ordering by process code keeps sibling rows in a stable sequence for callers that
            // walk the tree level by level.
            sbSql.append("ORDER BY INPUT_FORM_PROCESS_CD ");

            rs = executeQuery(sbSql.toString());

            returnList = new ArrayList();
            while (rs.next()) {
                listItem = new SepInputFormProcessCdDAOObject();
                listItem.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
                listItem.strINPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_CD"));
                listItem.strTARGET_PROCESS_DEF_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_CD"));
                listItem.strTARGET_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_VERSION_CD"));
                listItem.strPARENT_INPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("PARENT_INPUT_FORM_PROCESS_CD"));
                listItem.strPARENT_PROCESS_DEF_CD = DataUtil.toString(rs.getString("PARENT_PROCESS_DEF_CD"));
                listItem.strPARENT_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("PARENT_PROCESS_DEF_VERSION_CD"));
                listItem.strPARENT_ACTIVITY_CD = DataUtil.toString(rs.getString("PARENT_ACTIVITY_CD"));

                returnList.add(listItem);
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        SepInputFormProcessCdDAOObject[] returnListObjects = (SepInputFormProcessCdDAOObject[]) returnList.toArray(new SepInputFormProcessCdDAOObject[returnList.size()]);
        // An empty array means the parent activity has no child rows under that target.
        return returnListObjects;
    }
    /* 入力帳票プロセス参照系親系譜一覧情報取得 ----------------------------------------------- */

    /* 入力帳票プロセス参照系親系譜一覧情報取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 入力帳票プロセス参照系親系譜一覧情報取得
     *
     * @param _strInputFormCd   : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @param _strProcessDefCd  : プロセス定義CD
     * @param _strInputFormProcessCd : 入力帳票プロセスCD
     * @return 入力帳票プロセス包含DAOオブジェクトの配列
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepInputFormProcessIncDAOObject[] selectInputFormProcessInc(
            String _strInputFormCd,
            String _strInputFormVersionCd,
            String _strProcessDefCd,
            String _strInputFormProcessCd
    ) throws DataAccessException {
        // Lists the inclusion entries of one input-form process in INCLUSION_NO order; each entry
        // carries a parent process definition, version and activity.
        String strMethod = this.getClass().getName() + ".selectInputFormProcessInc";
        ResultSet rs = null;
        ArrayList returnList = null;
        SepInputFormProcessIncDAOObject listItem = null;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("PROCESS_DEF_CD, ");
            sbSql.append("INPUT_FORM_PROCESS_CD, ");
            sbSql.append("INCLUSION_NO, ");
            sbSql.append("PARENT_PROCESS_DEF_CD, ");
            sbSql.append("PARENT_PROCESS_DEF_VERSION_CD, ");
            sbSql.append("PARENT_ACTIVITY_CD ");

            sbSql.append("FROM ");
            sbSql.append("SEP_INPUT_FORM_PROCESS_INC ");

            sbSql.append("WHERE ");
            sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(_strInputFormCd) + " ");
            sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(_strInputFormVersionCd) + " ");
            sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(_strProcessDefCd) + " ");
            sbSql.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlStringWhere(_strInputFormProcessCd) + " ");
            // INCLUSION_NO ordering gives the entries in their numbered sequence.
            sbSql.append("ORDER BY INCLUSION_NO ");

            rs = executeQuery(sbSql.toString());

            returnList = new ArrayList();
            while (rs.next()) {
                listItem = new SepInputFormProcessIncDAOObject();
                listItem.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
                listItem.strINPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_CD"));
                // INCLUSION_NO passes through NumberUtil.toNumberTypeZero, like the other numeric
                // keys read in this class.
                listItem.bdecINCLUSION_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("INCLUSION_NO"));
                listItem.strPARENT_PROCESS_DEF_CD = DataUtil.toString(rs.getString("PARENT_PROCESS_DEF_CD"));
                listItem.strPARENT_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("PARENT_PROCESS_DEF_VERSION_CD"));
                listItem.strPARENT_ACTIVITY_CD = DataUtil.toString(rs.getString("PARENT_ACTIVITY_CD"));

                returnList.add(listItem);
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        SepInputFormProcessIncDAOObject[] returnListObjects = (SepInputFormProcessIncDAOObject[]) returnList.toArray(new SepInputFormProcessIncDAOObject[returnList.size()]);
        return returnListObjects;
    }
    /* 入力帳票プロセス参照系親系譜一覧情報取得 ----------------------------------------------- */
    
    /* 入力帳票詳細複数行箇所の明細番号一覧取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した入力帳票CD、入力帳票バージョンCD、明細ヘッダ区分より入力帳票詳細複数行箇所の明細番号一覧を取得します。
     *
     * @param _strInputFormCd : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @param _strHeadDetailDiv : 明細ヘッダ区分
     * @return ArrayList( 明細番号 )
     * @exception DataAccessException 例外発生時
     */
    @Override
    public ArrayList selectInputFormPuluraDetailNum(String _strInputFormCd, String _strInputFormVersionCd, String _strHeadDetailDiv) throws DataAccessException {

    	// Returns the raw PULURAL_DETAIL_NUM of each setup row for one form version and
    	// head/detail division, one BigDecimal per row.
    	String strMethod = this.getClass().getName() + ".selectInputFormPuluraDetailNum";
    	ResultSet rs = null;
    	ArrayList returnList = null;
    	try {
    		StringBuffer sbSql = new StringBuffer();
    		sbSql.append("SELECT ");
    		sbSql.append("PULURAL_DETAIL_NUM, ");
    		sbSql.append("INPUT_FORM_SETUP_DETAIL_NO ");
    		
    		sbSql.append("FROM ");
    		sbSql.append("SEP_INPUT_FORM_SETUP ");
    		
    		sbSql.append("WHERE ");
    		sbSql.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(_strInputFormCd) + " ");
    		sbSql.append("AND INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
    		sbSql.append("AND HEAD_DETAIL_DIV =  " + DataUtil.toSqlString(_strHeadDetailDiv) + " ");
    		
    		rs = this.executeQuery(sbSql.toString());
    		
    		returnList = new ArrayList();
    		// Values are collected as they come, with no ORDER BY and no de-duplication; for
    		// example, three rows with numbers 1, 1 and 2 yield a three-element list.
    		while (rs.next()) {
    			// getBigDecimal returns null for a NULL column, so the list can contain null
    			// elements.
    			returnList.add(rs.getBigDecimal("PULURAL_DETAIL_NUM"));
    		}
    		
    	} catch (Exception _ex) {
    		SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
    		throw new DataAccessException(_ex.getMessage(), _ex);
    	}
    	return returnList;
   	}
    /* 入力帳票詳細複数行箇所の明細番号一覧取得 ----------------------------------------------- */
    
    /* 帳票一括設定情報データ連携フラグ取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 帳票一括設定情報データ連携フラグ取得 
     *
     * @param _strInputFormCd   : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @param articleDiv : データ連携共通項目区分
     * @return データ連携フラグを返します。
     * @exception DataAccessException 例外発生時
     */
    @Override
    public String selectInputFormDataExtractCommonFlg(
            String _strInputFormCd,
            String _strInputFormVersionCd,
            String articleDiv
    ) throws DataAccessException {
        // Returns DATA_EXTRACT_FLG of the common-setting row for one form version and article
        // division, or null when no such row exists.
        String strMethod = this.getClass().getName() + ".selectInputFormDataExtractCommonFlg";
        ResultSet rs = null;
        String returnStr = null;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("DATA_EXTRACT_FLG ");

            sbSql.append("FROM ");
            sbSql.append("SEP_INPUT_FORM_COM_EXTRACT ");

            sbSql.append("WHERE ");
            sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
            sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
            sbSql.append("AND DATA_EXTRACT_COM_ARTICLE_DIV = " + DataUtil.toSqlString(articleDiv));

            rs = executeQuery(sbSql.toString());
            while (rs.next()) {
                // The value is taken with rs.getString directly rather than through
                // DataUtil.toString as elsewhere, so a NULL column comes back as null. If several
                // rows matched, the last one read wins.
                returnStr = rs.getString("DATA_EXTRACT_FLG");
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "_strDataExtractCd =" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // Callers receive the raw flag string, for example "1", and must handle null for an absent
        // row.
        return returnStr;
    }
    /* 帳票一括設定情報データ連携フラグ取得 ----------------------------------------------- */

    /* 入力帳票に登録してある共通設定連携数の取得 +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した入力帳票CD、入力帳票バージョンCDの入力帳票に関連する共通設定連携件数の取得
     *
     * @param _strInputFormCd : 入力帳票CD
     * @param _strInputFormVersionCd : 入力帳票バージョンCD
     * @param articleDiv : データ連携共通項目区分
     * @return 共通設定連携件数
     * @exception DataAccessException 例外発生時
     */
    @Override
    public long selectInputFormDataExtractCommon(String _strInputFormCd, String _strInputFormVersionCd, String articleDiv) throws DataAccessException {

        // Counts the rows for the same key as selectInputFormDataExtractCommonFlg whose
        // DATA_EXTRACT_FLG is "1". With one row per key, the result is 1 exactly when that method
        // returns "1", and 0 otherwise.
        String strMethod = this.getClass().getName() + ".selectInputFormDataExtractCommon";
        ResultSet rs = null;
        long returnLong = 0L;
        try {

            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("COUNT(INPUT_FORM_CD) AS RECORD_COUNT ");

            sbSql.append("FROM ");
            sbSql.append("SEP_INPUT_FORM_COM_EXTRACT ");

            sbSql.append("WHERE ");
            sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
            sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
            sbSql.append("AND DATA_EXTRACT_COM_ARTICLE_DIV = " + DataUtil.toSqlString(articleDiv) + " ");
            // The flag literal is compared as a string, matching the string value that the flag
            // lookup returns.
            sbSql.append("AND DATA_EXTRACT_FLG = " + DataUtil.toSqlString("1"));

            rs = executeQuery(sbSql.toString());

            if (rs.next()) {
                returnLong = rs.getLong("RECORD_COUNT");
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "_strDataExtractCd =" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd);
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        // 0 means the article division is not enabled for data linking on this form version, or no
        // row exists.
        return returnLong;
    }
    /* 入力帳票に登録してある共通設定連携数の取得 ----------------------------------------------- */

    /* 出力帳票共通項目アプレットの取得+++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 指定した出力帳票共通項目アプレットの取得
     *
     * @param _strOutputFormCd : 出力帳票CD
     * @param _strCommonArticleDiv : 共通項目区分
     * @return 出力帳票共通項目DAOオブジェクト
     * @exception DataAccessException 例外発生時
     */
    @Override
    public SepOutputFormCommonArticleDAOObject selectOutputCommonArticle(
            String _strOutputFormCd,
            String _strCommonArticleDiv
    ) throws DataAccessException {

        // Reads the search and list-display flags of one common article for one output form; null
        // when that article has no row.
        String strMethod = this.getClass().getName() + ".selectOutputCommonArticle";
        ResultSet rs = null;
        SepOutputFormCommonArticleDAOObject returnDAO = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("OUTPUT_FORM_CD, ");
            sbSql.append("COMMON_ARTICLE_DIV, ");
            sbSql.append("SEARCH_ARTICLE_FLG, ");
            sbSql.append("LIST_INDICATE_FLG, ");
            sbSql.append("LAST_UPDATE_USER_CD, ");
            sbSql.append("LAST_UPDATE_YMDHMS ");

            sbSql.append("FROM SEP_OUTPUT_FORM_COM_ARTICLE ");

            sbSql.append("WHERE ");
            sbSql.append("OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOutputFormCd) + " ");
            sbSql.append("AND COMMON_ARTICLE_DIV = " + DataUtil.toSqlString(_strCommonArticleDiv) + " ");

            rs = executeQuery(sbSql.toString());

            // Only the first row is read; the output form code and article division are expected
            // to identify a single row.
            if (rs.next()) {
                returnDAO = new SepOutputFormCommonArticleDAOObject();
                returnDAO.strOUTPUT_FORM_CD = DataUtil.toString(rs.getString("OUTPUT_FORM_CD"));
                returnDAO.strCOMMON_ARTICLE_DIV = DataUtil.toString(rs.getString("COMMON_ARTICLE_DIV"));
                returnDAO.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
                returnDAO.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
                returnDAO.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                returnDAO.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }

        return returnDAO;
    }
    /* 出力帳票共通項目アプレットの取得 ----------------------------------------------- */

    /* 入力帳票に紐づく立替申請情報を取得する  +++++++++++++++++++++++++++++++++++++++++++ */
    /**
     * 入力帳票に紐づく立替申請情報を取得する
     * @param _strInputFormCd         ; 入力帳票CD
     * @param _authInfo               ; 権限情報
     * @return                   ; ArrayList(Hashtable)
     */
    @Override
    public ArrayList selectPresentRequestNameList(
            String _strInputFormCd,
            UserAuthConditionInfo _authInfo
            ) throws DataAccessException {

        // Lists the PRESENT_REQUEST entries that the maintenance subquery from DBNativeSqlCom
        // allows for this user, excluding deleted ones, as Hashtables.
        String strMethod = this.getClass().getName() + ".selectPresentRequestNameList";
        ResultSet rs = null;
        ArrayList returnList = null;
        Hashtable listItem = null;
        try {
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("SEP_PRESENT_REQUEST.PRESENT_REQUEST_CD, ");
            sbSql.append("SEP_PRESENT_REQUEST.INPUT_FORM_CD, ");
            sbSql.append("SEP_PRESENT_REQUEST.PRESENT_LIMIT_START_YMD, ");
            sbSql.append("SEP_PRESENT_REQUEST.PRESENT_LIMIT_END_YMD, ");
            sbSql.append("SEP_PRESENT_REQUEST.PRESENT_REQUEST_NAME ");

            sbSql.append("FROM ");
            sbSql.append("SEP_PRESENT_REQUEST, ");
            sbSql.append("( ");
            sbSql.append(DBNativeSqlCom.createPresentRequestMainteListSql(_authInfo));
            sbSql.append(") SEP_PRESENT_REQUEST_MAINTE ");

            sbSql.append("WHERE ");
            // Deleted requests are excluded through the request table's own flag; the maintenance
            // subquery only decides which request codes the user may see.
            sbSql.append("SEP_PRESENT_REQUEST.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
            sbSql.append("AND SEP_PRESENT_REQUEST.PRESENT_REQUEST_CD = SEP_PRESENT_REQUEST_MAINTE.PRESENT_REQUEST_CD ");
            sbSql.append("AND SEP_PRESENT_REQUEST.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

            // 入力帳票CD指定時のみ条件
            if (!DataUtil.isNull(_strInputFormCd)) {
                // A form code that DataUtil.isNull treats as absent lists requests for all forms;
                // no ORDER BY is applied in either case.
                sbSql.append("AND SEP_PRESENT_REQUEST.INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(_strInputFormCd) + " ");
            }

            rs = executeQuery(sbSql.toString());

            returnList = new ArrayList();
            while (rs.next()) {
                // Each Hashtable carries exactly three keys: PRESENT_REQUEST_CD, INPUT_FORM_CD and
                // PRESENT_REQUEST_NAME.
                listItem = new Hashtable();
                listItem.put("PRESENT_REQUEST_CD", DataUtil.toString(rs.getString("PRESENT_REQUEST_CD")));
                listItem.put("INPUT_FORM_CD", DataUtil.toString(rs.getString("INPUT_FORM_CD")));
                listItem.put("PRESENT_REQUEST_NAME", DataUtil.toString(rs.getString("PRESENT_REQUEST_NAME")));

                returnList.add(listItem);
            }

        } catch (Exception _ex) {
            SepLogCom.getInstance().logExceptionInfo(strMethod, _ex.getMessage(), "");
            throw new DataAccessException(_ex.getMessage(), _ex);
        }
        return returnList;
    }
    /* 入力帳票に紐づく立替申請情報を取得する ----------------------------------------------- */

}
