/*
 * Stages one input form maintenance entry request in work tables keyed by SESSION_ID. Each of the
 * eleven insert methods turns one DAO object's public fields into a single INSERT row, and each
 * matching select method reads a session's rows back into fresh DAO objects. deleteAllWorkTable
 * clears the session from all eleven tables through deleteWorkTable. Every statement is built as
 * text, with values formatted by DataUtil, and run through executeUpdate or executeQuery inherited
 * from SepDAO; no method here opens or commits a transaction. The inserts never remove earlier
 * rows, so a session's rows accumulate until they are deleted. Only selectEntryBasicData reads a
 * non-work table, keyed by form code and version.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormCommonExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHLInputFormSelectDAOObject;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**　
 * <pre>
 * データアクセスオブジェクト
 * 入力フォームメンテナンスパターン登録要求保存DAOクラス
 * </pre>
 */
public class MInputFormMaintenanceEntryRequestSaveDAO extends SepDAO implements MInputFormMaintenanceEntryRequestSaveDAOIF {

	/**
	 * <pre>
	 * 引数で渡されたセッションIDに該当する登録要求に関わる具セッションIDのワークテーブルデータを全て削除する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _strSessionId セッションID
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public void deleteAllWorkTable(String _strSessionId) throws DataAccessException {
		// Built from the runtime class, so a subclass's name would appear in the log. Every method
		// in this class repeats this pattern with its own suffix and passes the string to
		// SepLogCom as the location of a failure.
		String strMethodName = this.getClass().getName() + ".deleteAllWorkTable";

		// The eleven deletes run one after another inside a single try. If one throws, the tables
		// listed after it are not cleared for the session. The tables already processed stay
		// cleared unless a surrounding transaction, which this method neither starts nor ends, is
		// rolled back. The list must name the same tables the insert methods fill; otherwise rows
		// from an earlier attempt remain and the select methods return them alongside new ones.
		try {
			// 入力フォーム
			deleteWorkTable("SEP_H_INPUT_FORM", _strSessionId);
			
			// 入力フォームカテゴリー
			deleteWorkTable("SEP_H_INPUT_FORM_CATEGORY", _strSessionId);
			
			// 入力フォーム権限
			deleteWorkTable("SEP_H_INPUT_FORM_AUTH", _strSessionId);
			
			// 入力フォーム自動採番
			deleteWorkTable("SEP_H_INPUT_FORM_AUTO_NO", _strSessionId);
			
			// 入力フォーム共通項目
			deleteWorkTable("SEP_H_INPUT_FORM_COMMONARTICLE", _strSessionId);
			
			// 入力フォーム共通抽出
			deleteWorkTable("SEP_H_INPUT_FORM_COM_EXTRACT", _strSessionId);
			
			// 入力フォームデータ抽出
			deleteWorkTable("SEP_H_INPUT_FORM_DATA_EXTRACT", _strSessionId);
			
			// 入力フォーム初期値
			deleteWorkTable("SEP_H_INPUT_FORM_INIT_VAL", _strSessionId);
			
			// 入力フォームメンテナンス権限
			deleteWorkTable("SEP_H_INPUT_FORM_MAINTE_AUTH", _strSessionId);
			
			// 入力フォームセットアップ
			deleteWorkTable("SEP_H_INPUT_FORM_SETUP", _strSessionId);
			
			// 入力フォーム選択言語
			deleteWorkTable("SEP_HL_INPUT_FORM_SELECT", _strSessionId);

		} catch (DataAccessException exception) {
			// A failure inside deleteWorkTable has already been logged there under that method's
			// name. It is logged a second time here under deleteAllWorkTable, then rethrown with
			// its original type and cause.
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw exception;

		} catch (Exception exception) {
			// Anything other than a DataAccessException, such as a runtime error, is wrapped with
			// its own message and kept as the cause. Callers therefore only need to handle the one
			// checked exception the method declares.
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			// The wrapper takes the original message, so the logged text and the exception text
			// match.
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}
	
	/**
	 * <pre>
	 * 引数で渡されたセッションIDに該当するワークテーブルデータを全て削除する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _strTableName　ワークテーブル
	 * @param _strSessionId セッションID
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public void deleteWorkTable(String _strTableName, String _strSessionId) throws DataAccessException {
		// Generic single-table purge, used by deleteAllWorkTable and usable on its own for any
		// table that has a SESSION_ID column. Only rows whose SESSION_ID matches are touched.
		String strMethodName = this.getClass().getName() + ".deleteWorkTable";
		ResultSet rs = null;

		try {
			// Each appended fragment ends with a space, which keeps the keywords and the formatted
			// id from running together when the pieces are joined.
			StringBuffer buffSql = new StringBuffer();
			// The table name goes into the statement as given, without passing through DataUtil.
			// It must be an exact table name, like the literals in deleteAllWorkTable; a blank
			// name produces invalid SQL.
			buffSql.append("DELETE FROM " + _strTableName + " ");
			buffSql.append("WHERE ");
			// For session "S1", the text becomes DELETE FROM <table> WHERE SESSION_ID = followed
			// by what DataUtil.toSqlStringWhere produces for "S1". The WHERE-side helper is used
			// here and in every session select, while the inserts write SESSION_ID with
			// toSqlStringValue. Both helpers must therefore render the same id as the same
			// literal, or deletes and reads would miss inserted rows.
			buffSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");

			// The affected-row count is not examined, so a table with no rows for the session does
			// not count as a failure.
			this.executeUpdate(buffSql.toString());

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			// Only the session id goes into the log context, not _strTableName, so the log entry
			// alone does not show which table failed.
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}
	
	/**
	 * <pre>
	 * 入力フォームワークテーブルデータを登録する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _info SepHInputFormDAOObject
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public void insertHInputForm(SepHInputFormDAOObject _info) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".insertHInputForm";
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			// Header row of the work set. Forty-seven columns are listed here and forty-seven
			// values follow in the same order, and they are paired purely by position. A new
			// column needs its value added at the matching place, or every later value lands in
			// the wrong column. selectHInputForm reads back the same forty-seven names in the same
			// order.
			buffSql.append("INSERT INTO SEP_H_INPUT_FORM ( ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("ENTRY_DIV_FLG, ");
			buffSql.append("ENTRY_LOCALE, ");
			buffSql.append("IMPORT_FILE_SELECT_FLG, ");
			buffSql.append("FILE_SELECT_DIV_FLG, ");
			buffSql.append("MAX_VERSION_ENTRY_FLG, ");
			buffSql.append("INPUT_FORM_CD, ");
			buffSql.append("INPUT_FORM_VERSION_CD, ");
			buffSql.append("INPUT_FORM_DIV_NAME, ");
			buffSql.append("INPUT_FORM_VERSION_NAME, ");
			buffSql.append("INPUT_FORM_COMMENT, ");
			buffSql.append("FORMAT_FILE_NAME, ");
			buffSql.append("DETAIL_INPUT_DIV, ");
			buffSql.append("INPUT_DIRECTION, ");
			buffSql.append("ATTACH_FILE_COUNT, ");
			buffSql.append("EXCEL_SAVE_FLG, ");
			buffSql.append("HISTORY_DATA_SAVE_FLG, ");
			buffSql.append("CANCEL_PTTN_FLG, ");
			buffSql.append("UPLOAD_INIT_VAL_OUTPUT_DIV, ");
			buffSql.append("VERSION_PUBLIC_START_YMD, ");
			buffSql.append("INPUT_FORM_PUBLIC_FLG, ");
			buffSql.append("DATA_KEEP_TERM_DIV, ");
			buffSql.append("DATA_KEEP_TERM, ");
			buffSql.append("DATA_KEEP_TERM_UNIT_DIV, ");
			buffSql.append("PRESENT_REQUEST_USE_DIV, ");
			buffSql.append("PRESENT_REQUEST_PUBLIC_DIV, ");
			buffSql.append("PDF_MAKE_USE_DIV, ");
			buffSql.append("PDF_FILE_SAVE_ENABLE_FLG, ");
			buffSql.append("PDF_FILE_PRINT_ENABLE_FLG, ");
			buffSql.append("DOCUMENT_MANAGER_USE_DIV, ");
			buffSql.append("DOCUMENT_MANAGER_FOLDER_CD, ");
			buffSql.append("DOCUMENT_MANAGER_SAVE_FILE_DIV, ");
			buffSql.append("BULLETIN_BOARD_USE_DIV, ");
			buffSql.append("BULLETIN_BOARD_CLS_CD, ");
			buffSql.append("BULLETIN_BOARD_SAVE_FILE_DIV, ");
			buffSql.append("QUICK_BINDER_USE_DIV, ");
			buffSql.append("QUICK_BINDER_DB_ID, ");
			buffSql.append("QUICK_BINDER_TREE_ID, ");
			buffSql.append("QUICK_BINDER_SAVE_FILE_DIV, ");
			buffSql.append("INPUT_FORM_COL1, ");
			buffSql.append("INPUT_FORM_COL2, ");
			buffSql.append("INPUT_FORM_COL3, ");
			buffSql.append("ENTRY_YMDHMS, ");
			buffSql.append("LAST_UPDATE_USER_CD, ");
			buffSql.append("LAST_UPDATE_YMDHMS, ");
			buffSql.append("DELETE_FLG, ");
			// Neither the last column nor the last value carries a trailing comma; keep it that
			// way when appending.
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append(") VALUES ( ");
			// Every value here is a String field of _info passed through toSqlStringValue. Columns
			// that look numeric, such as ATTACH_FILE_COUNT or DATA_KEEP_TERM, are supplied as text
			// like the rest.
			buffSql.append(DataUtil.toSqlStringValue(_info.strSESSION_ID) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strENTRY_DIV_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strENTRY_LOCALE) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strIMPORT_FILE_SELECT_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strFILE_SELECT_DIV_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strMAX_VERSION_ENTRY_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_CD) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_VERSION_CD) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_DIV_NAME) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_VERSION_NAME) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_COMMENT) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strFORMAT_FILE_NAME) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strDETAIL_INPUT_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_DIRECTION) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strATTACH_FILE_COUNT) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strEXCEL_SAVE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strHISTORY_DATA_SAVE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strCANCEL_PTTN_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strUPLOAD_INIT_VAL_OUTPUT_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strVERSION_PUBLIC_START_YMD) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_PUBLIC_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strDATA_KEEP_TERM_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strDATA_KEEP_TERM) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strDATA_KEEP_TERM_UNIT_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strPRESENT_REQUEST_USE_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strPRESENT_REQUEST_PUBLIC_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strPDF_MAKE_USE_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strPDF_FILE_SAVE_ENABLE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strPDF_FILE_PRINT_ENABLE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strDOCUMENT_MANAGER_USE_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strDOCUMENT_MANAGER_FOLDER_CD) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strDOCUMENT_MANAGER_SAVE_FILE_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strBULLETIN_BOARD_USE_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strBULLETIN_BOARD_CLS_CD) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strBULLETIN_BOARD_SAVE_FILE_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strQUICK_BINDER_USE_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strQUICK_BINDER_DB_ID) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strQUICK_BINDER_TREE_ID) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strQUICK_BINDER_SAVE_FILE_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_COL1) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_COL2) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_COL3) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strENTRY_YMDHMS) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strLAST_UPDATE_USER_CD) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strLAST_UPDATE_YMDHMS) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strDELETE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strCREATE_YMDHMS) + " ");

			buffSql.append(") ");
			
			// Each call adds exactly one row. Nothing here checks for an existing row with the
			// same SESSION_ID, so a second call for the same session leaves two header rows unless
			// the table itself forbids that. selectHInputForm would then return only one of them.
			this.executeUpdate(buffSql.toString());

		} catch (DataAccessException exception) {
			// _info must be non-null: it is dereferenced while the values are built and again here
			// for the log context.
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}
	
	/**
	 * <pre>
	 * 入力フォームセットアップワークテーブルデータを登録する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _info SepHInputFormSetupDAOObject
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public void insertHInputFormSetup(SepHInputFormSetupDAOObject _info) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".insertHInputFormSetup";
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			// Setup rows have twenty-one columns, and a session may hold many of them.
			// selectHInputFormSetup later filters them by HEAD_DETAIL_DIV and sorts them by
			// DETAIL_NO, then PULURAL_DETAIL_DIV.
			buffSql.append("INSERT INTO SEP_H_INPUT_FORM_SETUP ( ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("HEAD_DETAIL_DIV, ");
			buffSql.append("PULURAL_DETAIL_NUM, ");
			buffSql.append("PULURAL_DETAIL_DIV, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("INPUT_FORM_SETUP_DETAIL_NO, ");
			buffSql.append("INPUT_FORM_SHEET_NAME, ");
			buffSql.append("INPUT_FORM_CELL_POSITION, ");
			buffSql.append("INPUT_TBL_NAME, ");
			buffSql.append("INPUT_CLM_NAME, ");
			buffSql.append("INPUT_CLM_FORMULA_FLG, ");
			buffSql.append("INPUT_FORM_DATA_TYPE_DIV, ");
			buffSql.append("SEARCH_ARTICLE_FLG, ");
			buffSql.append("LIST_INDICATE_FLG, ");
			buffSql.append("RE_USE_INDICATE_FLG, ");
			buffSql.append("CANCEL_PTTN_INDICATE_FLG, ");
			buffSql.append("INDICATE_ARTICLE_NAME_CD, ");
			buffSql.append("INDICATE_ARTICLE_NAME, ");
			buffSql.append("REPEAT_END_ARTICLE_FLG, ");
			buffSql.append("REPEAT_END_MARK, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append(") VALUES ( ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strSESSION_ID) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strHEAD_DETAIL_DIV) + ", ");
			// PULURAL_DETAIL_NUM and DETAIL_NO are this object's BigDecimal fields. They go
			// through the same toSqlStringValue name as the strings, and the select reads both
			// back with getBigDecimal rather than as text.
			buffSql.append(DataUtil.toSqlStringValue(_info.bdecPULURAL_DETAIL_NUM) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strPULURAL_DETAIL_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.bdecDETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_SETUP_DETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_SHEET_NAME) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_CELL_POSITION) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_TBL_NAME) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_CLM_NAME) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_CLM_FORMULA_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_DATA_TYPE_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strSEARCH_ARTICLE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strLIST_INDICATE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strRE_USE_INDICATE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strCANCEL_PTTN_INDICATE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINDICATE_ARTICLE_NAME_CD) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINDICATE_ARTICLE_NAME) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strREPEAT_END_ARTICLE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strREPEAT_END_MARK) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strCREATE_YMDHMS) + " ");

			buffSql.append(") ");
			
			// Nothing is batched: a layout of n setup rows costs n separate INSERT statements,
			// each run by its own executeUpdate call.
			this.executeUpdate(buffSql.toString());

		} catch (DataAccessException exception) {
			// The session id is the only context logged, so when one of many rows for a session
			// fails, the log does not say which one.
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}
	
	/**
	 * <pre>
	 * 入力フォーム共通項目ワークテーブルデータを登録する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _info SepHInputFormCommonArticleDAOObject
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public void insertHInputFormCommonArticle(SepHInputFormCommonArticleDAOObject _info) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".insertHInputFormCommonArticle";
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			// Common-article rows have just six columns. DETAIL_NO is the only per-row number and
			// is the sort key in selectHInputFormCommonArticle.
			buffSql.append("INSERT INTO SEP_H_INPUT_FORM_COMMONARTICLE ( ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("COMMON_ARTICLE_DIV, ");
			buffSql.append("SEARCH_ARTICLE_FLG, ");
			buffSql.append("LIST_INDICATE_FLG, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append(") VALUES ( ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strSESSION_ID) + ", ");
			// bdecDETAIL_NO is handed to the helper as a number rather than as text, like every
			// DETAIL_NO value written in this class.
			buffSql.append(DataUtil.toSqlStringValue(_info.bdecDETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strCOMMON_ARTICLE_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strSEARCH_ARTICLE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strLIST_INDICATE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strCREATE_YMDHMS) + " ");

			buffSql.append(") ");
			
			this.executeUpdate(buffSql.toString());

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}
	
	/**
	 * <pre>
	 * 入力フォーム共通抽出ワークテーブルデータを登録する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _info SepHInputFormCommonExtractDAOObject
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public void insertHInputFormCommonExtract(SepHInputFormCommonExtractDAOObject _info) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".insertHInputFormCommonExtract";
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			// Common-extract rows have five columns. DATA_EXTRACT_FLG is the only value in this
			// class that is normalised before it is written.
			buffSql.append("INSERT INTO SEP_H_INPUT_FORM_COM_EXTRACT ( ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("DATA_EXTRACT_COM_ARTICLE_DIV, ");
			buffSql.append("DATA_EXTRACT_FLG, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append(") VALUES ( ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strSESSION_ID) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.bdecDETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strDATA_EXTRACT_COM_ARTICLE_DIV) + ", ");
			// The flag is reduced to two stored values. Exactly "1" stores "1"; any other string
			// returned by DataUtil.toString stores "0", for example "0", "", "Y", or "1 " with a
			// trailing space. selectHInputFormCommonExtract reads the column back unchanged, so a
			// caller that wrote "Y" reads "0".
			if(DataUtil.toString(_info.strDATA_EXTRACT_FLG).equals("1")){
				//1をセット
				buffSql.append(DataUtil.toSqlString("1") + ",");
				
			} else{
				//0をセット
				buffSql.append(DataUtil.toSqlString("0") + ",");
			}
			// Only the flag literal above goes through DataUtil.toSqlString. The session id,
			// DETAIL_NO, article div and this timestamp all use toSqlStringValue.
			buffSql.append(DataUtil.toSqlStringValue(_info.strCREATE_YMDHMS) + " ");

			buffSql.append(") ");
			
			this.executeUpdate(buffSql.toString());

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}
	
	/**
	 * <pre>
	 * 入力フォーム初期値ワークテーブルデータを登録する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _info SepHInputFormInitValDAOObject
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public void insertHInputFormInitVal(SepHInputFormInitValDAOObject _info) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".insertHInputFormInitVal";
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			// Initial-value rows have seven columns. Each one points at a sheet name and a cell
			// position, both held as text.
			buffSql.append("INSERT INTO SEP_H_INPUT_FORM_INIT_VAL ( ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("INPUT_FORM_INIT_VAL_DETAIL_NO, ");
			buffSql.append("INIT_VAL_DIV, ");
			buffSql.append("INPUT_FORM_SHEET_NAME, ");
			buffSql.append("INPUT_FORM_CELL_POSITION, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append(") VALUES ( ");
			// Unlike the common-extract insert, no value in this row is normalised; each field is
			// written as the caller set it.
			buffSql.append(DataUtil.toSqlStringValue(_info.strSESSION_ID) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.bdecDETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_INIT_VAL_DETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINIT_VAL_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_SHEET_NAME) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_CELL_POSITION) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strCREATE_YMDHMS) + " ");

			buffSql.append(") ");
			
			this.executeUpdate(buffSql.toString());

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}
	
	/**
	 * <pre>
	 * 入力フォーム自動採番ワークテーブルデータを登録する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _info SepHInputFormAutoNoDAOObject
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public void insertHInputFormAutoNo(SepHInputFormAutoNoDAOObject _info) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".insertHInputFormAutoNo";
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			// Auto-numbering rows have eleven columns. DETAIL_NO is the only numeric field;
			// INPUT_FORM_AUTO_NO_DETAIL_NO is written from a String like the codes around it.
			buffSql.append("INSERT INTO SEP_H_INPUT_FORM_AUTO_NO ( ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("AUTO_NO_TIMING_DIV, ");
			buffSql.append("PROCESS_DEF_CD, ");
			buffSql.append("INPUT_FORM_PROCESS_CD, ");
			buffSql.append("AUTO_NO_ACTIVITY_CD, ");
			buffSql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
			buffSql.append("AUTO_NO_CD, ");
			buffSql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
			buffSql.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append(") VALUES ( ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strSESSION_ID) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.bdecDETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strAUTO_NO_TIMING_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strPROCESS_DEF_CD) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_PROCESS_CD) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strAUTO_NO_ACTIVITY_CD) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_AUTO_NO_DETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strAUTO_NO_CD) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strAUTO_NO_OUTPUT_SHEET_NAME) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strAUTO_NO_OUTPUT_CELL_POSITION) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strCREATE_YMDHMS) + " ");

			buffSql.append(") ");
			
			this.executeUpdate(buffSql.toString());

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}
	
	/**
	 * <pre>
	 * 入力フォームデータ抽出ワークテーブルデータを登録する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _info SepHInputFormDataExtractDAOObject
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public void insertHInputFormDataExtract(SepHInputFormDataExtractDAOObject _info) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".insertHInputFormDataExtract";
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			// Data-extract rows have eight columns, two of them numeric: DETAIL_NO and
			// EXTRACT_ARTICLE.
			buffSql.append("INSERT INTO SEP_H_INPUT_FORM_DATA_EXTRACT ( ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("INPUT_FORM_EXTRACT_DETAIL_NO, ");
			buffSql.append("DATA_EXTRACT_CD, ");
			buffSql.append("EXTRACT_ARTICLE, ");
			buffSql.append("INPUT_FORM_SHEET_NAME, ");
			buffSql.append("INPUT_FORM_CELL_POSITION, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append(") VALUES ( ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strSESSION_ID) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.bdecDETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_EXTRACT_DETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strDATA_EXTRACT_CD) + ", ");
			// EXTRACT_ARTICLE is written from the BigDecimal field bdecEXTRACT_ARTICLE, not from a
			// String. Changing its Java type means changing both this line and the matching read
			// in selectHInputFormDataExtract.
			buffSql.append(DataUtil.toSqlStringValue(_info.bdecEXTRACT_ARTICLE) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_SHEET_NAME) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_CELL_POSITION) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strCREATE_YMDHMS) + " ");

			buffSql.append(") ");
			
			this.executeUpdate(buffSql.toString());

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}
	
	/**
	 * <pre>
	 * 入力フォーム権限ワークテーブルデータを登録する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _info SepHInputFormAuthDAOObject
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public void insertHInputFormAuth(SepHInputFormAuthDAOObject _info) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".insertHInputFormAuth";
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			// Authority rows have fifteen columns. INPUT_FORM_AUTH_DIV, in second place, is the
			// value selectHInputFormAuth filters on. Rows written with one div are therefore not
			// returned by a read for another div within the same session.
			buffSql.append("INSERT INTO SEP_H_INPUT_FORM_AUTH ( ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("INPUT_FORM_AUTH_DIV, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("INPUT_FORM_AUTH_DETAIL_NO, ");
			buffSql.append("AUTH_DIV, ");
			buffSql.append("AUTH_CD1, ");
			buffSql.append("AUTH_CD2, ");
			buffSql.append("ORGN_ENABLE_FLG, ");
			buffSql.append("DATA_INDICATE_ENABLE_FLG, ");
			buffSql.append("DATA_UPDATE_ENABLE_FLG, ");
			buffSql.append("DATA_DELETE_ENABLE_FLG, ");
			buffSql.append("EXCEL_FILE_SAVE_ENABLE_FLG, ");
			buffSql.append("EXCEL_FILE_PRINT_ENABLE_FLG, ");
			buffSql.append("AUTH_NAME, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append(") VALUES ( ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strSESSION_ID) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_AUTH_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.bdecDETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_AUTH_DETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strAUTH_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strAUTH_CD1) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strAUTH_CD2) + ", ");
			// The six *_ENABLE_FLG values are written exactly as given; unlike DATA_EXTRACT_FLG in
			// insertHInputFormCommonExtract, nothing here normalises them to "0" or "1".
			buffSql.append(DataUtil.toSqlStringValue(_info.strORGN_ENABLE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strDATA_INDICATE_ENABLE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strDATA_UPDATE_ENABLE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strDATA_DELETE_ENABLE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strEXCEL_FILE_SAVE_ENABLE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strEXCEL_FILE_PRINT_ENABLE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strAUTH_NAME) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strCREATE_YMDHMS) + " ");

			buffSql.append(") ");
			
			this.executeUpdate(buffSql.toString());

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}
	
	/**
	 * <pre>
	 * 入力フォームメンテナンス権限ワークテーブルデータを登録する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _info SepHInputFormMainteAuthDAOObject
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public void insertHInputFormMainteAuth(SepHInputFormMainteAuthDAOObject _info) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".insertHInputFormMainteAuth";
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			// Maintenance-authority rows share column names with the authority rows but hold only
			// nine of them, and they have no INPUT_FORM_AUTH_DIV. selectHInputFormMainteAuth
			// therefore reads every such row for the session with no second filter.
			buffSql.append("INSERT INTO SEP_H_INPUT_FORM_MAINTE_AUTH ( ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("INPUT_FORM_AUTH_DETAIL_NO, ");
			buffSql.append("AUTH_DIV, ");
			buffSql.append("AUTH_CD1, ");
			buffSql.append("AUTH_CD2, ");
			buffSql.append("ORGN_ENABLE_FLG, ");
			buffSql.append("AUTH_NAME, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append(") VALUES ( ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strSESSION_ID) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.bdecDETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_AUTH_DETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strAUTH_DIV) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strAUTH_CD1) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strAUTH_CD2) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strORGN_ENABLE_FLG) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strAUTH_NAME) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strCREATE_YMDHMS) + " ");

			buffSql.append(") ");
			
			this.executeUpdate(buffSql.toString());

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}
	
	/**
	 * <pre>
	 * 入力フォーム選択言語ワークテーブルデータを登録する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _info SepHLInputFormSelectDAOObject
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public void insertHLInputFormSelect(SepHLInputFormSelectDAOObject _info) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".insertHLInputFormSelect";
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			// Selected-locale rows have four columns; each row holds one LOCALE_ID together with
			// its DETAIL_NO and the session id.
			buffSql.append("INSERT INTO SEP_HL_INPUT_FORM_SELECT ( ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("LOCALE_ID, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append(") VALUES ( ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strSESSION_ID) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.bdecDETAIL_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strLOCALE_ID) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strCREATE_YMDHMS) + " ");

			buffSql.append(") ");
			
			this.executeUpdate(buffSql.toString());

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}
	
	
	/**
	 * <pre>
	 * 入力フォームワークテーブルデータを取得する (単体)
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _strSessionId セッションID
	 * @return SepHInputFormDAOObject
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public SepHInputFormDAOObject selectHInputForm(String _strSessionId) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".selectHInputForm";
		// Stays null when the session has no header row. Callers must test this result for null,
		// unlike the list readers below, which return an empty array.
		SepHInputFormDAOObject returnInfo = null;
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			buffSql.append("SELECT ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("ENTRY_DIV_FLG, ");
			buffSql.append("ENTRY_LOCALE, ");
			buffSql.append("IMPORT_FILE_SELECT_FLG, ");
			buffSql.append("FILE_SELECT_DIV_FLG, ");
			buffSql.append("MAX_VERSION_ENTRY_FLG, ");
			buffSql.append("INPUT_FORM_CD, ");
			buffSql.append("INPUT_FORM_VERSION_CD, ");
			buffSql.append("INPUT_FORM_DIV_NAME, ");
			buffSql.append("INPUT_FORM_VERSION_NAME, ");
			buffSql.append("INPUT_FORM_COMMENT, ");
			buffSql.append("FORMAT_FILE_NAME, ");
			buffSql.append("DETAIL_INPUT_DIV, ");
			buffSql.append("INPUT_DIRECTION, ");
			buffSql.append("ATTACH_FILE_COUNT, ");
			buffSql.append("EXCEL_SAVE_FLG, ");
			buffSql.append("HISTORY_DATA_SAVE_FLG, ");
			buffSql.append("CANCEL_PTTN_FLG, ");
			buffSql.append("UPLOAD_INIT_VAL_OUTPUT_DIV, ");
			buffSql.append("VERSION_PUBLIC_START_YMD, ");
			buffSql.append("INPUT_FORM_PUBLIC_FLG, ");
			buffSql.append("DATA_KEEP_TERM_DIV, ");
			buffSql.append("DATA_KEEP_TERM, ");
			buffSql.append("DATA_KEEP_TERM_UNIT_DIV, ");
			buffSql.append("PRESENT_REQUEST_USE_DIV, ");
			buffSql.append("PRESENT_REQUEST_PUBLIC_DIV, ");
			buffSql.append("PDF_MAKE_USE_DIV, ");
			buffSql.append("PDF_FILE_SAVE_ENABLE_FLG, ");
			buffSql.append("PDF_FILE_PRINT_ENABLE_FLG, ");
			buffSql.append("DOCUMENT_MANAGER_USE_DIV, ");
			buffSql.append("DOCUMENT_MANAGER_FOLDER_CD, ");
			buffSql.append("DOCUMENT_MANAGER_SAVE_FILE_DIV, ");
			buffSql.append("BULLETIN_BOARD_USE_DIV, ");
			buffSql.append("BULLETIN_BOARD_CLS_CD, ");
			buffSql.append("BULLETIN_BOARD_SAVE_FILE_DIV, ");
			buffSql.append("QUICK_BINDER_USE_DIV, ");
			buffSql.append("QUICK_BINDER_DB_ID, ");
			buffSql.append("QUICK_BINDER_TREE_ID, ");
			buffSql.append("QUICK_BINDER_SAVE_FILE_DIV, ");
			buffSql.append("INPUT_FORM_COL1, ");
			buffSql.append("INPUT_FORM_COL2, ");
			buffSql.append("INPUT_FORM_COL3, ");
			buffSql.append("ENTRY_YMDHMS, ");
			buffSql.append("LAST_UPDATE_USER_CD, ");
			buffSql.append("LAST_UPDATE_YMDHMS, ");
			buffSql.append("DELETE_FLG, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append("FROM ");
			buffSql.append("SEP_H_INPUT_FORM ");

			buffSql.append("WHERE ");
			// Filters on SESSION_ID only and has no ORDER BY. If a session holds more than one
			// header row, the database decides which one comes first.
			buffSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");

			rs = this.executeQuery(buffSql.toString());
			// Only the first row is mapped; any further rows for the session are skipped without
			// error.
			if (rs.next()) {
				returnInfo = new SepHInputFormDAOObject();
				// Every column, including the ones that hold counts or terms, is read as a String
				// and passed through DataUtil.toString. The returned object therefore carries no
				// numeric fields, mirroring insertHInputForm, which writes these forty-seven
				// fields from strings.
				returnInfo.strSESSION_ID = DataUtil.toString(rs.getString("SESSION_ID"));
				returnInfo.strENTRY_DIV_FLG = DataUtil.toString(rs.getString("ENTRY_DIV_FLG"));
				returnInfo.strENTRY_LOCALE = DataUtil.toString(rs.getString("ENTRY_LOCALE"));
				returnInfo.strIMPORT_FILE_SELECT_FLG = DataUtil.toString(rs.getString("IMPORT_FILE_SELECT_FLG"));
				returnInfo.strFILE_SELECT_DIV_FLG = DataUtil.toString(rs.getString("FILE_SELECT_DIV_FLG"));
				returnInfo.strMAX_VERSION_ENTRY_FLG = DataUtil.toString(rs.getString("MAX_VERSION_ENTRY_FLG"));
				returnInfo.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
				returnInfo.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
				returnInfo.strINPUT_FORM_DIV_NAME = DataUtil.toString(rs.getString("INPUT_FORM_DIV_NAME"));
				returnInfo.strINPUT_FORM_VERSION_NAME = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_NAME"));
				returnInfo.strINPUT_FORM_COMMENT = DataUtil.toString(rs.getString("INPUT_FORM_COMMENT"));
				returnInfo.strFORMAT_FILE_NAME = DataUtil.toString(rs.getString("FORMAT_FILE_NAME"));
				returnInfo.strDETAIL_INPUT_DIV = DataUtil.toString(rs.getString("DETAIL_INPUT_DIV"));
				returnInfo.strINPUT_DIRECTION = DataUtil.toString(rs.getString("INPUT_DIRECTION"));
				returnInfo.strATTACH_FILE_COUNT = DataUtil.toString(rs.getString("ATTACH_FILE_COUNT"));
				returnInfo.strEXCEL_SAVE_FLG = DataUtil.toString(rs.getString("EXCEL_SAVE_FLG"));
				returnInfo.strHISTORY_DATA_SAVE_FLG = DataUtil.toString(rs.getString("HISTORY_DATA_SAVE_FLG"));
				returnInfo.strCANCEL_PTTN_FLG = DataUtil.toString(rs.getString("CANCEL_PTTN_FLG"));
				returnInfo.strUPLOAD_INIT_VAL_OUTPUT_DIV = DataUtil.toString(rs.getString("UPLOAD_INIT_VAL_OUTPUT_DIV"));
				returnInfo.strVERSION_PUBLIC_START_YMD = DataUtil.toString(rs.getString("VERSION_PUBLIC_START_YMD"));
				returnInfo.strINPUT_FORM_PUBLIC_FLG = DataUtil.toString(rs.getString("INPUT_FORM_PUBLIC_FLG"));
				returnInfo.strDATA_KEEP_TERM_DIV = DataUtil.toString(rs.getString("DATA_KEEP_TERM_DIV"));
				returnInfo.strDATA_KEEP_TERM = DataUtil.toString(rs.getString("DATA_KEEP_TERM"));
				returnInfo.strDATA_KEEP_TERM_UNIT_DIV = DataUtil.toString(rs.getString("DATA_KEEP_TERM_UNIT_DIV"));
				returnInfo.strPRESENT_REQUEST_USE_DIV = DataUtil.toString(rs.getString("PRESENT_REQUEST_USE_DIV"));
				returnInfo.strPRESENT_REQUEST_PUBLIC_DIV = DataUtil.toString(rs.getString("PRESENT_REQUEST_PUBLIC_DIV"));
				returnInfo.strPDF_MAKE_USE_DIV = DataUtil.toString(rs.getString("PDF_MAKE_USE_DIV"));
				returnInfo.strPDF_FILE_SAVE_ENABLE_FLG = DataUtil.toString(rs.getString("PDF_FILE_SAVE_ENABLE_FLG"));
				returnInfo.strPDF_FILE_PRINT_ENABLE_FLG = DataUtil.toString(rs.getString("PDF_FILE_PRINT_ENABLE_FLG"));
				returnInfo.strDOCUMENT_MANAGER_USE_DIV = DataUtil.toString(rs.getString("DOCUMENT_MANAGER_USE_DIV"));
				returnInfo.strDOCUMENT_MANAGER_FOLDER_CD = DataUtil.toString(rs.getString("DOCUMENT_MANAGER_FOLDER_CD"));
				returnInfo.strDOCUMENT_MANAGER_SAVE_FILE_DIV = DataUtil.toString(rs.getString("DOCUMENT_MANAGER_SAVE_FILE_DIV"));
				returnInfo.strBULLETIN_BOARD_USE_DIV = DataUtil.toString(rs.getString("BULLETIN_BOARD_USE_DIV"));
				returnInfo.strBULLETIN_BOARD_CLS_CD = DataUtil.toString(rs.getString("BULLETIN_BOARD_CLS_CD"));
				returnInfo.strBULLETIN_BOARD_SAVE_FILE_DIV = DataUtil.toString(rs.getString("BULLETIN_BOARD_SAVE_FILE_DIV"));
				returnInfo.strQUICK_BINDER_USE_DIV = DataUtil.toString(rs.getString("QUICK_BINDER_USE_DIV"));
				returnInfo.strQUICK_BINDER_DB_ID = DataUtil.toString(rs.getString("QUICK_BINDER_DB_ID"));
				returnInfo.strQUICK_BINDER_TREE_ID = DataUtil.toString(rs.getString("QUICK_BINDER_TREE_ID"));
				returnInfo.strQUICK_BINDER_SAVE_FILE_DIV = DataUtil.toString(rs.getString("QUICK_BINDER_SAVE_FILE_DIV"));
				returnInfo.strINPUT_FORM_COL1 = DataUtil.toString(rs.getString("INPUT_FORM_COL1"));
				returnInfo.strINPUT_FORM_COL2 = DataUtil.toString(rs.getString("INPUT_FORM_COL2"));
				returnInfo.strINPUT_FORM_COL3 = DataUtil.toString(rs.getString("INPUT_FORM_COL3"));
				returnInfo.strENTRY_YMDHMS = DataUtil.toString(rs.getString("ENTRY_YMDHMS"));
				returnInfo.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				returnInfo.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
				returnInfo.strDELETE_FLG = DataUtil.toString(rs.getString("DELETE_FLG"));
				returnInfo.strCREATE_YMDHMS = DataUtil.toString(rs.getString("CREATE_YMDHMS"));
			}

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw new DataAccessException(exception.getMessage(), exception);
		}

		// Reached only when no exception was thrown; the value is either the mapped first row or
		// null.
		return returnInfo;
	}
	
	/**
	 * <pre>
	 * 入力フォームセットアップワークテーブルデータを取得する (引数の主明細区分で絞込)
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _strSessionId セッションID
	 * @param _strHeadDetailDiv 主明細区分
	 * @return SepHInputFormSetupDAOObject[]
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public SepHInputFormSetupDAOObject[] selectHInputFormSetup(String _strSessionId, String _strHeadDetailDiv) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".selectHInputFormSetup";
		// Reused as the current-row holder. A new object is created for every row, so each array
		// element is a separate instance.
		SepHInputFormSetupDAOObject returnInfo = null;
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			buffSql.append("SELECT ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("HEAD_DETAIL_DIV, ");
			buffSql.append("PULURAL_DETAIL_NUM, ");
			buffSql.append("PULURAL_DETAIL_DIV, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("INPUT_FORM_SETUP_DETAIL_NO, ");
			buffSql.append("INPUT_FORM_SHEET_NAME, ");
			buffSql.append("INPUT_FORM_CELL_POSITION, ");
			buffSql.append("INPUT_TBL_NAME, ");
			buffSql.append("INPUT_CLM_NAME, ");
			buffSql.append("INPUT_CLM_FORMULA_FLG, ");
			buffSql.append("INPUT_FORM_DATA_TYPE_DIV, ");
			buffSql.append("SEARCH_ARTICLE_FLG, ");
			buffSql.append("LIST_INDICATE_FLG, ");
			buffSql.append("RE_USE_INDICATE_FLG, ");
			buffSql.append("CANCEL_PTTN_INDICATE_FLG, ");
			buffSql.append("INDICATE_ARTICLE_NAME_CD, ");
			buffSql.append("INDICATE_ARTICLE_NAME, ");
			buffSql.append("REPEAT_END_ARTICLE_FLG, ");
			buffSql.append("REPEAT_END_MARK, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append("FROM ");
			buffSql.append("SEP_H_INPUT_FORM_SETUP ");

			buffSql.append("WHERE ");
			// Both filters are formatted with toSqlStringWhere. A _strHeadDetailDiv that matches
			// no row yields an empty array, not an error.
			buffSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			buffSql.append("AND HEAD_DETAIL_DIV = " + DataUtil.toSqlStringWhere(_strHeadDetailDiv) + " ");
			// Rows come back ordered by DETAIL_NO and, within one DETAIL_NO, by PULURAL_DETAIL_DIV
			// as the database compares it. The returned array keeps that order.
			buffSql.append("ORDER BY ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("PULURAL_DETAIL_DIV ");
			

			rs = this.executeQuery(buffSql.toString());

			// Raw ArrayList; the cast at the return restores the element type.
			ArrayList arrList = new ArrayList();

			while (rs.next()) {
				returnInfo = new SepHInputFormSetupDAOObject();

				returnInfo.strSESSION_ID = DataUtil.toString(rs.getString("SESSION_ID"));
				returnInfo.strHEAD_DETAIL_DIV = DataUtil.toString(rs.getString("HEAD_DETAIL_DIV"));
				// DETAIL_NO and PULURAL_DETAIL_NUM bypass DataUtil.toString and use getBigDecimal,
				// which returns null for an SQL NULL. These two fields may therefore be null,
				// while the String fields hold whatever DataUtil.toString gives for a null column.
				returnInfo.bdecDETAIL_NO = rs.getBigDecimal("DETAIL_NO");
				returnInfo.bdecPULURAL_DETAIL_NUM = rs.getBigDecimal("PULURAL_DETAIL_NUM");
				returnInfo.strPULURAL_DETAIL_DIV = DataUtil.toString(rs.getString("PULURAL_DETAIL_DIV"));
				returnInfo.strINPUT_FORM_SETUP_DETAIL_NO = DataUtil.toString(rs.getString("INPUT_FORM_SETUP_DETAIL_NO"));
				returnInfo.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				returnInfo.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
				returnInfo.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
				returnInfo.strINPUT_CLM_NAME = DataUtil.toString(rs.getString("INPUT_CLM_NAME"));
				returnInfo.strINPUT_CLM_FORMULA_FLG = DataUtil.toString(rs.getString("INPUT_CLM_FORMULA_FLG"));
				returnInfo.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));
				returnInfo.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
				returnInfo.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
				returnInfo.strRE_USE_INDICATE_FLG = DataUtil.toString(rs.getString("RE_USE_INDICATE_FLG"));
				returnInfo.strCANCEL_PTTN_INDICATE_FLG = DataUtil.toString(rs.getString("CANCEL_PTTN_INDICATE_FLG"));
				returnInfo.strINDICATE_ARTICLE_NAME_CD = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME_CD"));
				returnInfo.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
				returnInfo.strREPEAT_END_ARTICLE_FLG = DataUtil.toString(rs.getString("REPEAT_END_ARTICLE_FLG"));
				returnInfo.strREPEAT_END_MARK = DataUtil.toString(rs.getString("REPEAT_END_MARK"));
				returnInfo.strCREATE_YMDHMS = DataUtil.toString(rs.getString("CREATE_YMDHMS"));

				arrList.add(returnInfo);
			}
			// toArray, given an array sized to the list, fills and returns that array. With no
			// matching rows the result is a zero-length array, never null.
			return (SepHInputFormSetupDAOObject[]) arrList.toArray(new SepHInputFormSetupDAOObject[arrList.size()]);

		} catch (DataAccessException exception) {
			// Only the session id is logged; _strHeadDetailDiv is not part of the log context.
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw new DataAccessException(exception.getMessage(), exception);
		}

	}
	
	
	/**
	 * <pre>
	 * 入力フォーム共通項目ワークテーブルデータを取得する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _strSessionId セッションID
	 * @return SepHInputFormCommonArticleDAOObject[]
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public SepHInputFormCommonArticleDAOObject[] selectHInputFormCommonArticle(String _strSessionId) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".selectHInputFormCommonArticle";
		SepHInputFormCommonArticleDAOObject returnInfo = null;
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			buffSql.append("SELECT ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("COMMON_ARTICLE_DIV, ");
			buffSql.append("SEARCH_ARTICLE_FLG, ");
			buffSql.append("LIST_INDICATE_FLG, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append("FROM ");
			buffSql.append("SEP_H_INPUT_FORM_COMMONARTICLE ");

			buffSql.append("WHERE ");
			// Reads every common-article row of the session whatever its COMMON_ARTICLE_DIV; the
			// only sort key is DETAIL_NO.
			buffSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			buffSql.append("ORDER BY ");
			buffSql.append("DETAIL_NO ");
			

			rs = this.executeQuery(buffSql.toString());

			ArrayList arrList = new ArrayList();

			while (rs.next()) {
				returnInfo = new SepHInputFormCommonArticleDAOObject();

				returnInfo.strSESSION_ID = DataUtil.toString(rs.getString("SESSION_ID"));
				returnInfo.bdecDETAIL_NO = rs.getBigDecimal("DETAIL_NO");
				returnInfo.strCOMMON_ARTICLE_DIV = DataUtil.toString(rs.getString("COMMON_ARTICLE_DIV"));
				returnInfo.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
				returnInfo.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
				returnInfo.strCREATE_YMDHMS = DataUtil.toString(rs.getString("CREATE_YMDHMS"));

				arrList.add(returnInfo);
			}
			// The array keeps the DETAIL_NO order of the query; a session with no rows in this
			// table gives a zero-length array.
			return (SepHInputFormCommonArticleDAOObject[]) arrList.toArray(new SepHInputFormCommonArticleDAOObject[arrList.size()]);

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw new DataAccessException(exception.getMessage(), exception);
		}

	}
	
	
	/**
	 * <pre>
	 * 入力フォーム共通抽出ワークテーブルデータを取得する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _strSessionId セッションID
	 * @return SepHInputFormCommonExtractDAOObject[]
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public SepHInputFormCommonExtractDAOObject[] selectHInputFormCommonExtract(String _strSessionId) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".selectHInputFormCommonExtract";
		SepHInputFormCommonExtractDAOObject returnInfo = null;
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			buffSql.append("SELECT ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("DATA_EXTRACT_COM_ARTICLE_DIV, ");
			buffSql.append("DATA_EXTRACT_FLG, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append("FROM ");
			buffSql.append("SEP_H_INPUT_FORM_COM_EXTRACT ");

			buffSql.append("WHERE ");
			buffSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			buffSql.append("ORDER BY ");
			buffSql.append("DETAIL_NO ");
			

			rs = this.executeQuery(buffSql.toString());

			ArrayList arrList = new ArrayList();

			while (rs.next()) {
				returnInfo = new SepHInputFormCommonExtractDAOObject();

				returnInfo.strSESSION_ID = DataUtil.toString(rs.getString("SESSION_ID"));
				returnInfo.bdecDETAIL_NO = rs.getBigDecimal("DETAIL_NO");
				returnInfo.strDATA_EXTRACT_COM_ARTICLE_DIV = DataUtil.toString(rs.getString("DATA_EXTRACT_COM_ARTICLE_DIV"));
				// The flag comes back exactly as stored. For rows written by
				// insertHInputFormCommonExtract, that means "0" or "1".
				returnInfo.strDATA_EXTRACT_FLG = DataUtil.toString(rs.getString("DATA_EXTRACT_FLG"));
				returnInfo.strCREATE_YMDHMS = DataUtil.toString(rs.getString("CREATE_YMDHMS"));

				arrList.add(returnInfo);
			}
			return (SepHInputFormCommonExtractDAOObject[]) arrList.toArray(new SepHInputFormCommonExtractDAOObject[arrList.size()]);

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw new DataAccessException(exception.getMessage(), exception);
		}

	}
	
	
	/**
	 * <pre>
	 * 入力フォーム初期値ワークテーブルデータを取得する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _strSessionId セッションID
	 * @return SepHInputFormInitValDAOObject[]
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public SepHInputFormInitValDAOObject[] selectHInputFormInitVal(String _strSessionId) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".selectHInputFormInitVal";
		SepHInputFormInitValDAOObject returnInfo = null;
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			buffSql.append("SELECT ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("INPUT_FORM_INIT_VAL_DETAIL_NO, ");
			buffSql.append("INIT_VAL_DIV, ");
			buffSql.append("INPUT_FORM_SHEET_NAME, ");
			buffSql.append("INPUT_FORM_CELL_POSITION, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append("FROM ");
			buffSql.append("SEP_H_INPUT_FORM_INIT_VAL ");

			buffSql.append("WHERE ");
			buffSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			buffSql.append("ORDER BY ");
			// DETAIL_NO is the only sort key and INPUT_FORM_INIT_VAL_DETAIL_NO plays no part in
			// the order. Several initial values under one DETAIL_NO therefore come back in an
			// order the query does not fix.
			buffSql.append("DETAIL_NO ");
			

			rs = this.executeQuery(buffSql.toString());

			ArrayList arrList = new ArrayList();

			while (rs.next()) {
				returnInfo = new SepHInputFormInitValDAOObject();

				returnInfo.strSESSION_ID = DataUtil.toString(rs.getString("SESSION_ID"));
				returnInfo.bdecDETAIL_NO = rs.getBigDecimal("DETAIL_NO");
				returnInfo.strINPUT_FORM_INIT_VAL_DETAIL_NO = DataUtil.toString(rs.getString("INPUT_FORM_INIT_VAL_DETAIL_NO"));
				returnInfo.strINIT_VAL_DIV = DataUtil.toString(rs.getString("INIT_VAL_DIV"));
				returnInfo.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				returnInfo.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
				returnInfo.strCREATE_YMDHMS = DataUtil.toString(rs.getString("CREATE_YMDHMS"));

				arrList.add(returnInfo);
			}
			return (SepHInputFormInitValDAOObject[]) arrList.toArray(new SepHInputFormInitValDAOObject[arrList.size()]);

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw new DataAccessException(exception.getMessage(), exception);
		}

	}
	
	/**
	 * <pre>
	 * 入力フォーム自動採番ワークテーブルデータを取得する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _strSessionId セッションID
	 * @return SepHInputFormAutoNoDAOObject[]
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public SepHInputFormAutoNoDAOObject[] selectHInputFormAutoNo(String _strSessionId) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".selectHInputFormAutoNo";
		SepHInputFormAutoNoDAOObject returnInfo = null;
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			buffSql.append("SELECT ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("AUTO_NO_TIMING_DIV, ");
			buffSql.append("PROCESS_DEF_CD, ");
			buffSql.append("INPUT_FORM_PROCESS_CD, ");
			buffSql.append("AUTO_NO_ACTIVITY_CD, ");
			buffSql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
			buffSql.append("AUTO_NO_CD, ");
			buffSql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
			buffSql.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append("FROM ");
			buffSql.append("SEP_H_INPUT_FORM_AUTO_NO ");

			buffSql.append("WHERE ");
			// Filtered by session only. Rows for every AUTO_NO_TIMING_DIV and PROCESS_DEF_CD come
			// back together in one array, sorted by DETAIL_NO and not separated here.
			buffSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			buffSql.append("ORDER BY ");
			buffSql.append("DETAIL_NO ");
			

			rs = this.executeQuery(buffSql.toString());

			ArrayList arrList = new ArrayList();

			while (rs.next()) {
				returnInfo = new SepHInputFormAutoNoDAOObject();

				returnInfo.strSESSION_ID = DataUtil.toString(rs.getString("SESSION_ID"));
				returnInfo.bdecDETAIL_NO = rs.getBigDecimal("DETAIL_NO");
				returnInfo.strAUTO_NO_TIMING_DIV = DataUtil.toString(rs.getString("AUTO_NO_TIMING_DIV"));
				returnInfo.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
				returnInfo.strINPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_CD"));
				returnInfo.strAUTO_NO_ACTIVITY_CD = DataUtil.toString(rs.getString("AUTO_NO_ACTIVITY_CD"));
				returnInfo.strINPUT_FORM_AUTO_NO_DETAIL_NO = DataUtil.toString(rs.getString("INPUT_FORM_AUTO_NO_DETAIL_NO"));
				returnInfo.strAUTO_NO_CD = DataUtil.toString(rs.getString("AUTO_NO_CD"));
				returnInfo.strAUTO_NO_OUTPUT_SHEET_NAME = DataUtil.toString(rs.getString("AUTO_NO_OUTPUT_SHEET_NAME"));
				returnInfo.strAUTO_NO_OUTPUT_CELL_POSITION = DataUtil.toString(rs.getString("AUTO_NO_OUTPUT_CELL_POSITION"));
				returnInfo.strCREATE_YMDHMS = DataUtil.toString(rs.getString("CREATE_YMDHMS"));

				arrList.add(returnInfo);
			}
			return (SepHInputFormAutoNoDAOObject[]) arrList.toArray(new SepHInputFormAutoNoDAOObject[arrList.size()]);

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw new DataAccessException(exception.getMessage(), exception);
		}

	}
	

	/**
	 * <pre>
	 * 入力フォームデータ抽出ワークテーブルデータを取得する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _strSessionId セッションID
	 * @return SepHInputFormDataExtractDAOObject[]
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public SepHInputFormDataExtractDAOObject[] selectHInputFormDataExtract(String _strSessionId) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".selectHInputFormDataExtract";
		SepHInputFormDataExtractDAOObject returnInfo = null;
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			buffSql.append("SELECT ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("INPUT_FORM_EXTRACT_DETAIL_NO, ");
			buffSql.append("DATA_EXTRACT_CD, ");
			buffSql.append("EXTRACT_ARTICLE, ");
			buffSql.append("INPUT_FORM_SHEET_NAME, ");
			buffSql.append("INPUT_FORM_CELL_POSITION, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append("FROM ");
			buffSql.append("SEP_H_INPUT_FORM_DATA_EXTRACT ");

			buffSql.append("WHERE ");
			buffSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			buffSql.append("ORDER BY ");
			buffSql.append("DETAIL_NO ");
			

			rs = this.executeQuery(buffSql.toString());

			ArrayList arrList = new ArrayList();

			while (rs.next()) {
				returnInfo = new SepHInputFormDataExtractDAOObject();

				returnInfo.strSESSION_ID = DataUtil.toString(rs.getString("SESSION_ID"));
				returnInfo.bdecDETAIL_NO = rs.getBigDecimal("DETAIL_NO");
				returnInfo.strINPUT_FORM_EXTRACT_DETAIL_NO = DataUtil.toString(rs.getString("INPUT_FORM_EXTRACT_DETAIL_NO"));
				returnInfo.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
				// EXTRACT_ARTICLE is read with getBigDecimal, like DETAIL_NO, so an SQL NULL
				// leaves bdecEXTRACT_ARTICLE null instead of passing through DataUtil.toString.
				returnInfo.bdecEXTRACT_ARTICLE = rs.getBigDecimal("EXTRACT_ARTICLE");
				returnInfo.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				returnInfo.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
				returnInfo.strCREATE_YMDHMS = DataUtil.toString(rs.getString("CREATE_YMDHMS"));

				arrList.add(returnInfo);
			}
			return (SepHInputFormDataExtractDAOObject[]) arrList.toArray(new SepHInputFormDataExtractDAOObject[arrList.size()]);

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw new DataAccessException(exception.getMessage(), exception);
		}

	}
	
	
	/**
	 * <pre>
	 * 入力フォーム権限ワークテーブルデータを取得する (引数の権限区分で絞込)
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _strSessionId セッションID
	 * @param _strInputFormAuthDiv 権限区分
	 * @return SepHInputFormAuthDAOObject[]
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public SepHInputFormAuthDAOObject[] selectHInputFormAuth(String _strSessionId, String _strInputFormAuthDiv) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".selectHInputFormAuth";
		SepHInputFormAuthDAOObject returnInfo = null;
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			buffSql.append("SELECT ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("INPUT_FORM_AUTH_DIV, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("INPUT_FORM_AUTH_DETAIL_NO, ");
			buffSql.append("AUTH_DIV, ");
			buffSql.append("AUTH_CD1, ");
			buffSql.append("AUTH_CD2, ");
			buffSql.append("ORGN_ENABLE_FLG, ");
			buffSql.append("DATA_INDICATE_ENABLE_FLG, ");
			buffSql.append("DATA_UPDATE_ENABLE_FLG, ");
			buffSql.append("DATA_DELETE_ENABLE_FLG, ");
			buffSql.append("EXCEL_FILE_SAVE_ENABLE_FLG, ");
			buffSql.append("EXCEL_FILE_PRINT_ENABLE_FLG, ");
			buffSql.append("AUTH_NAME, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append("FROM ");
			buffSql.append("SEP_H_INPUT_FORM_AUTH ");

			buffSql.append("WHERE ");
			buffSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			// Adds INPUT_FORM_AUTH_DIV to the filter, so a session's authority rows are read one
			// div value per call. Rows of other divs stay in the table, untouched by this read.
			buffSql.append("AND INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlStringWhere(_strInputFormAuthDiv) + " ");
			buffSql.append("ORDER BY ");
			buffSql.append("DETAIL_NO ");
			

			rs = this.executeQuery(buffSql.toString());

			ArrayList arrList = new ArrayList();

			while (rs.next()) {
				returnInfo = new SepHInputFormAuthDAOObject();

				returnInfo.strSESSION_ID = DataUtil.toString(rs.getString("SESSION_ID"));
				// Fields are assigned in a different order from the SELECT list, with DETAIL_NO
				// before INPUT_FORM_AUTH_DIV. Columns are fetched by name, so the order of these
				// assignments has no effect.
				returnInfo.bdecDETAIL_NO = rs.getBigDecimal("DETAIL_NO");
				returnInfo.strINPUT_FORM_AUTH_DIV = DataUtil.toString(rs.getString("INPUT_FORM_AUTH_DIV"));
				returnInfo.strINPUT_FORM_AUTH_DETAIL_NO = DataUtil.toString(rs.getString("INPUT_FORM_AUTH_DETAIL_NO"));
				returnInfo.strAUTH_DIV = DataUtil.toString(rs.getString("AUTH_DIV"));
				returnInfo.strAUTH_CD1 = DataUtil.toString(rs.getString("AUTH_CD1"));
				returnInfo.strAUTH_CD2 = DataUtil.toString(rs.getString("AUTH_CD2"));
				returnInfo.strORGN_ENABLE_FLG = DataUtil.toString(rs.getString("ORGN_ENABLE_FLG"));
				returnInfo.strDATA_INDICATE_ENABLE_FLG = DataUtil.toString(rs.getString("DATA_INDICATE_ENABLE_FLG"));
				returnInfo.strDATA_UPDATE_ENABLE_FLG = DataUtil.toString(rs.getString("DATA_UPDATE_ENABLE_FLG"));
				returnInfo.strDATA_DELETE_ENABLE_FLG = DataUtil.toString(rs.getString("DATA_DELETE_ENABLE_FLG"));
				returnInfo.strEXCEL_FILE_SAVE_ENABLE_FLG = DataUtil.toString(rs.getString("EXCEL_FILE_SAVE_ENABLE_FLG"));
				returnInfo.strEXCEL_FILE_PRINT_ENABLE_FLG = DataUtil.toString(rs.getString("EXCEL_FILE_PRINT_ENABLE_FLG"));
				returnInfo.strAUTH_NAME = DataUtil.toString(rs.getString("AUTH_NAME"));
				returnInfo.strCREATE_YMDHMS = DataUtil.toString(rs.getString("CREATE_YMDHMS"));

				arrList.add(returnInfo);
			}
			return (SepHInputFormAuthDAOObject[]) arrList.toArray(new SepHInputFormAuthDAOObject[arrList.size()]);

		} catch (DataAccessException exception) {
			// As in selectHInputFormSetup, the second filter value, _strInputFormAuthDiv, is left
			// out of the log context.
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw new DataAccessException(exception.getMessage(), exception);
		}

	}
	

	/**
	 * <pre>
	 * 入力フォームメンテナンス権限ワークテーブルデータを取得する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _strSessionId セッションID
	 * @return SepHInputFormMainteAuthDAOObject[]
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public SepHInputFormMainteAuthDAOObject[] selectHInputFormMainteAuth(String _strSessionId) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".selectHInputFormMainteAuth";
		SepHInputFormMainteAuthDAOObject returnInfo = null;
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			buffSql.append("SELECT ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("INPUT_FORM_AUTH_DETAIL_NO, ");
			buffSql.append("AUTH_DIV, ");
			buffSql.append("AUTH_CD1, ");
			buffSql.append("AUTH_CD2, ");
			buffSql.append("ORGN_ENABLE_FLG, ");
			buffSql.append("AUTH_NAME, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append("FROM ");
			buffSql.append("SEP_H_INPUT_FORM_MAINTE_AUTH ");

			buffSql.append("WHERE ");
			// Every maintenance-authority row of the session is read in DETAIL_NO order. Ties on
			// DETAIL_NO are not broken by INPUT_FORM_AUTH_DETAIL_NO.
			buffSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			buffSql.append("ORDER BY ");
			buffSql.append("DETAIL_NO ");
			

			rs = this.executeQuery(buffSql.toString());

			ArrayList arrList = new ArrayList();

			while (rs.next()) {
				returnInfo = new SepHInputFormMainteAuthDAOObject();

				returnInfo.strSESSION_ID = DataUtil.toString(rs.getString("SESSION_ID"));
				returnInfo.bdecDETAIL_NO = rs.getBigDecimal("DETAIL_NO");
				returnInfo.strINPUT_FORM_AUTH_DETAIL_NO = DataUtil.toString(rs.getString("INPUT_FORM_AUTH_DETAIL_NO"));
				returnInfo.strAUTH_DIV = DataUtil.toString(rs.getString("AUTH_DIV"));
				returnInfo.strAUTH_CD1 = DataUtil.toString(rs.getString("AUTH_CD1"));
				returnInfo.strAUTH_CD2 = DataUtil.toString(rs.getString("AUTH_CD2"));
				returnInfo.strORGN_ENABLE_FLG = DataUtil.toString(rs.getString("ORGN_ENABLE_FLG"));
				returnInfo.strAUTH_NAME = DataUtil.toString(rs.getString("AUTH_NAME"));
				returnInfo.strCREATE_YMDHMS = DataUtil.toString(rs.getString("CREATE_YMDHMS"));

				arrList.add(returnInfo);
			}
			return (SepHInputFormMainteAuthDAOObject[]) arrList.toArray(new SepHInputFormMainteAuthDAOObject[arrList.size()]);

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw new DataAccessException(exception.getMessage(), exception);
		}

	}
	

	/**
	 * <pre>
	 * 入力フォーム選択言語ワークテーブルデータを取得する
	 * 
	 * 
	 * </pre>
	 * 
	 * @param _strSessionId セッションID
	 * @return SepHLInputFormSelectDAOObject[]
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public SepHLInputFormSelectDAOObject[] selectHLInputFormSelect(String _strSessionId) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".selectHLInputFormSelect";
		SepHLInputFormSelectDAOObject returnInfo = null;
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			buffSql.append("SELECT ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("LOCALE_ID, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append("FROM ");
			buffSql.append("SEP_HL_INPUT_FORM_SELECT ");

			buffSql.append("WHERE ");
			// Locale rows for the session are read in DETAIL_NO order, and LOCALE_ID is passed
			// through DataUtil.toString like the other text columns.
			buffSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			buffSql.append("ORDER BY ");
			buffSql.append("DETAIL_NO ");
			

			rs = this.executeQuery(buffSql.toString());

			ArrayList arrList = new ArrayList();

			while (rs.next()) {
				returnInfo = new SepHLInputFormSelectDAOObject();

				returnInfo.strSESSION_ID = DataUtil.toString(rs.getString("SESSION_ID"));
				returnInfo.bdecDETAIL_NO = rs.getBigDecimal("DETAIL_NO");
				returnInfo.strLOCALE_ID = DataUtil.toString(rs.getString("LOCALE_ID"));
				returnInfo.strCREATE_YMDHMS = DataUtil.toString(rs.getString("CREATE_YMDHMS"));

				arrList.add(returnInfo);
			}
			return (SepHLInputFormSelectDAOObject[]) arrList.toArray(new SepHLInputFormSelectDAOObject[arrList.size()]);

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw new DataAccessException(exception.getMessage(), exception);
		}

	}
	

	/**
	 * <pre>
	 * 入力フォームカテゴリーテーブル取得
	 * 入力フォームカテゴリーテーブルからデータを取得する
	 * 
	 * 
	 * </pre>
	 * @param _strSessionId　セッションID
	 * @return SepHInputFormCategoryDAOObject[]
	 * @throws DataAccessException データアクセス例外
	 */
	@Override
	public SepHInputFormCategoryDAOObject[] selectHInputFormCategory(String _strSessionId) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".selectHInputFormCategory";
		SepHInputFormCategoryDAOObject returnInfo = null;
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			buffSql.append("SELECT ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("INPUT_FORM_CATEGORY_SORT_NO, ");
			buffSql.append("INPUT_FORM_CATEGORY_CD, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append("FROM ");
			buffSql.append("SEP_H_INPUT_FORM_CATEGORY ");

			buffSql.append("WHERE ");
			buffSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			buffSql.append("ORDER BY ");
			// Sorted by DETAIL_NO, not by INPUT_FORM_CATEGORY_SORT_NO. The sort number is returned
			// as a String field and is not applied to the order here.
			buffSql.append("DETAIL_NO ");
			rs = this.executeQuery(buffSql.toString());

			ArrayList arrList = new ArrayList();

			while (rs.next()) {
				returnInfo = new SepHInputFormCategoryDAOObject();

				returnInfo.strSESSION_ID = DataUtil.toString(rs.getString("SESSION_ID"));
				returnInfo.bdecDETAIL_NO = rs.getBigDecimal("DETAIL_NO");
				// INPUT_FORM_CATEGORY_SORT_NO is read as text, so comparing sort numbers
				// numerically means converting this string first.
				returnInfo.strINPUT_FORM_CATEGORY_SORT_NO = DataUtil.toString(rs.getString("INPUT_FORM_CATEGORY_SORT_NO"));
				returnInfo.strINPUT_FORM_CATEGORY_CD = DataUtil.toString(rs.getString("INPUT_FORM_CATEGORY_CD"));
				returnInfo.strCREATE_YMDHMS = DataUtil.toString(rs.getString("CREATE_YMDHMS"));


				arrList.add(returnInfo);
			}
			return (SepHInputFormCategoryDAOObject[]) arrList.toArray(new SepHInputFormCategoryDAOObject[arrList.size()]);

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _strSessionId);
			throw new DataAccessException(exception.getMessage(), exception);
		}

	}
	
	/**
	 * <pre>
	 * 入力フォームカテゴリーテーブル登録
	 * 入力フォームカテゴリーテーブルへデータを登録する。
	 * </pre>
	 * @param _info SepHInputFormCategoryDAOObject
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public void insertHInputFormCategory(SepHInputFormCategoryDAOObject _info) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".insertHInputFormCategory";
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			// Category rows have five columns and mirror exactly the columns
			// selectHInputFormCategory reads. deleteAllWorkTable clears this table second,
			// straight after the header table.
			buffSql.append("INSERT INTO SEP_H_INPUT_FORM_CATEGORY ( ");
			buffSql.append("SESSION_ID, ");
			buffSql.append("DETAIL_NO, ");
			buffSql.append("INPUT_FORM_CATEGORY_SORT_NO, ");
			buffSql.append("INPUT_FORM_CATEGORY_CD, ");
			buffSql.append("CREATE_YMDHMS ");

			buffSql.append(") VALUES ( ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strSESSION_ID) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.bdecDETAIL_NO) + ", ");
			// The sort number is written from a String, so it is stored in whatever form the
			// caller supplied.
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_CATEGORY_SORT_NO) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strINPUT_FORM_CATEGORY_CD) + ", ");
			buffSql.append(DataUtil.toSqlStringValue(_info.strCREATE_YMDHMS) + " ");

			buffSql.append(") ");
			
			// Adds one category row. No check is made for an existing row with the same session
			// and DETAIL_NO.
			this.executeUpdate(buffSql.toString());

		} catch (DataAccessException exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw exception;

		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),
					"_strSessionId=" + _info.strSESSION_ID);
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}

	/**
	 * <pre>
	 * 登録ベース取得を取得する。
	 * </pre>
	 * @param inputFormCd 入力フォームCode
	 * @param inputFormVersionCd 入力フォームバージョンCode
	 * @return SepEntryBasicDataDAOObject[] 登録ベースInfo
	 * @throws DataAccessException データアクセス例外
	 *
	 */
	@Override
	public SepEntryBasicDataDAOObject[] selectEntryBasicData(String inputFormCd, String inputFormVersionCd) throws DataAccessException {
		String strMethodName = this.getClass().getName() + ".selectEntryBasicData";
		SepEntryBasicDataDAOObject returnInfo = null;
		ResultSet rs = null;

		try {
			StringBuffer buffSql = new StringBuffer();
			
			buffSql.append("SELECT ");
			buffSql.append("PTTN_NO ");
			// Reads SEP_ENTRY_BASIC_DATA, which is not one of the session work tables and has no
			// SESSION_ID filter. One object is returned per row registered for the given form code
			// and version.
			buffSql.append("FROM SEP_ENTRY_BASIC_DATA ");
			// Both codes are formatted with DataUtil.toSqlString, not the toSqlStringWhere used
			// for every session filter in this class. There is no ORDER BY, so the database
			// decides the order of the returned PTTN_NO values.
			buffSql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(inputFormCd) + " ");
			buffSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(inputFormVersionCd) + " ");
			
			rs = this.executeQuery(buffSql.toString());
			
			ArrayList arrList = new ArrayList();
			
			while (rs.next()) {
				// Only strPTTN_NO is set; every other field of each returned object keeps the
				// value its constructor gives it.
				returnInfo = new SepEntryBasicDataDAOObject();
				returnInfo.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
				arrList.add(returnInfo);
			}
			
			// A zero-length array means no row matched both codes; the result is never null.
			return (SepEntryBasicDataDAOObject[]) arrList.toArray(new SepEntryBasicDataDAOObject[arrList.size()]);
			
		} catch (DataAccessException exception) {
			// An empty string is passed as the log context, so neither inputFormCd nor
			// inputFormVersionCd appears in the log entry for a failure.
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),"");
			throw exception;
			
		} catch (Exception exception) {
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exception.getMessage(),"");
			throw new DataAccessException(exception.getMessage(), exception);
		}
	}
}
