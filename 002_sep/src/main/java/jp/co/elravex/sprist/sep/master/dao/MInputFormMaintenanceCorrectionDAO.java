/*
 * Reads the stored settings of one input form for the correction screen of the form-setting
 * maintenance function, using one query per settings table. Every public method follows the same
 * sequence: it calls startDAO with its qualified name, builds a SELECT in a StringBuffer with the
 * form code (and usually the version code) spliced in through DataUtil.toSqlString, runs it with
 * the inherited executeQuery, copies each row into a new DAO object, and calls endDAO in a finally
 * block. Most methods return an array that is empty when nothing matches. selectMInputFormSetting
 * instead leaves null for no rows, and selectMInputFormVersionMaxNo returns a single string. Any
 * exception goes to throwScmSystemException along with the method name and, in most methods, a
 * summary of the parameters.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAppendDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;

/**
 * 帳票設定メンテナンス（修正画面） DAOクラス
 *
 */
public class MInputFormMaintenanceCorrectionDAO extends SepDAO implements MInputFormMaintenanceCorrectionDAOIF {

	/**
	 * 帳票設定マスタ
	 *
	 * @param  _strInputFormCd        String
	 * @param  _strInputFormVersionCd String
	 * @param  _strHeadDetalDiv       String
	 * @return                        SepInputFormSetupDAOObject[]
	 * @throws ScmSystemException     共通エラー用例外
	 */
	@Override
	public SepInputFormSetupDAOObject[] selectMInputFormSetting(String _strInputFormCd, String _strInputFormVersionCd, String _strHeadDetalDiv) throws ScmSystemException {
		// Fetches the setting rows of one form version for one head/detail division value, ordered
		// by setup detail number. Unlike the other array methods here, it returns null rather than
		// an empty array when no row matches.
		ResultSet rs = null;
		StringBuffer sql = null;
		SepInputFormSetupDAOObject[] arrResult = null;
		ArrayList<SepInputFormSetupDAOObject> arrList = null;
		// The same qualified name is passed to startDAO, endDAO and throwScmSystemException, so
		// all three calls identify this method.
		String strMethodName = this.getClass().getName() + ".selectMInputFormSetting";

		try {

			// startDAO is called inside the try, so a failure in it is also routed to
			// throwScmSystemException, and the finally block still calls endDAO.
			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			// PULURAL_DETAIL_NUM, REPEAT_END_ARTICLE_FLG and REPEAT_END_MARK are the
			// multiple-detail columns. They are read back below under the same spelling, so
			// renaming one here requires the same change in the loop.
			sql.append("PULURAL_DETAIL_NUM, ");	 // 複数明細対応
			sql.append("INPUT_FORM_SETUP_DETAIL_NO, ");
			sql.append("INPUT_FORM_SHEET_NAME, ");
			sql.append("INPUT_FORM_CELL_POSITION, ");
			sql.append("INPUT_TBL_NAME, ");
			sql.append("INPUT_CLM_NAME, ");
			sql.append("INPUT_CLM_FORMULA_FLG, ");
			sql.append("INPUT_FORM_DATA_TYPE_DIV, ");
			sql.append("SEARCH_ARTICLE_FLG, ");
			sql.append("LIST_INDICATE_FLG, ");
			sql.append("RE_USE_INDICATE_FLG, ");
			sql.append("CANCEL_PTTN_INDICATE_FLG, ");
			sql.append("INDICATE_ARTICLE_NAME, ");
			sql.append("REPEAT_END_ARTICLE_FLG, ");	 // 複数明細対応
			sql.append("REPEAT_END_MARK "); // 複数明細対応
			sql.append("FROM SEP_INPUT_FORM_SETUP ");
			// All three filter values are inserted as text through DataUtil.toSqlString, not bound
			// as statement parameters, so the finished string is exactly what executeQuery
			// receives.
			sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
			sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			sql.append("AND HEAD_DETAIL_DIV = " + DataUtil.toSqlString(_strHeadDetalDiv) + " ");
			// Because of this ordering, array index order follows INPUT_FORM_SETUP_DETAIL_NO
			// ascending.
			sql.append("ORDER BY INPUT_FORM_SETUP_DETAIL_NO");

			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			arrList = new ArrayList<SepInputFormSetupDAOObject>();
			// Each row gets its own new object, so no two array entries share an instance.
			while (rs.next()) {
				SepInputFormSetupDAOObject daoObj = new SepInputFormSetupDAOObject();
				// Numeric columns are taken straight from getBigDecimal, which gives null for SQL
				// NULL. Every text column goes through DataUtil.toString instead.
				daoObj.bdecPULURAL_DETAIL_NUM = rs.getBigDecimal("PULURAL_DETAIL_NUM"); // 複数明細対応
				daoObj.bdecINPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_SETUP_DETAIL_NO");
				daoObj.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				daoObj.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
				daoObj.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
				daoObj.strINPUT_CLM_NAME = DataUtil.toString(rs.getString("INPUT_CLM_NAME"));
				daoObj.strINPUT_CLM_FORMULA_FLG = DataUtil.toString(rs.getString("INPUT_CLM_FORMULA_FLG"));
				daoObj.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));
				daoObj.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
				daoObj.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
				daoObj.strRE_USE_INDICATE_FLG = DataUtil.toString(rs.getString("RE_USE_INDICATE_FLG"));
				daoObj.strCANCEL_PTTN_INDICATE_FLG = DataUtil.toString(rs.getString("CANCEL_PTTN_INDICATE_FLG"));
				daoObj.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
				daoObj.strREPEAT_END_ARTICLE_FLG = DataUtil.toString(rs.getString("REPEAT_END_ARTICLE_FLG")); // 複数明細対応
				daoObj.strREPEAT_END_MARK = DataUtil.toString(rs.getString("REPEAT_END_MARK")); // 複数明細対応

				arrList.add(daoObj);
			}

			// An array is built only when at least one row was read. With zero rows, arrResult
			// keeps its initial null, so callers must test for null, not for length zero.
			if (arrList.size() > 0) {
				arrResult = new SepInputFormSetupDAOObject[arrList.size()];
				// Copying by index keeps the ORDER BY sequence. For example, rows with detail
				// numbers 1, 2 and 3 land at indexes 0, 1 and 2.
				for (int i = 0; i < arrList.size(); i++) {
					arrResult[i] = arrList.get(i);
				}
			}
		} catch (Exception ex) {
			// The context text names the form code and the version code. The head/detail division
			// is not part of it.
			throwScmSystemException(strMethodName, ex, "_strInputFormCd=" + _strInputFormCd + "_strInputFormVersionCd=" + _strInputFormVersionCd);
		} finally {
			// endDAO runs in finally, so it is called on success and on failure alike, including
			// when startDAO itself fails.
			endDAO(strMethodName);
		}

		return arrResult;
	}

	/**
	 * 帳票初期値設定テーブル取得
	 * 
	 * @param  _ST_INPUT_FORM_CD         String
	 * @param  _ST_INPUT_FORM_VERSION_CD String
	 * @return SepInputFormInitValDAOObject[]
	 * @throws ScmSystemException         共通エラー用例外
	 */
	@Override
	public SepInputFormInitValDAOObject[] selectInputFormInitValue(
			String _ST_INPUT_FORM_CD,
			String _ST_INPUT_FORM_VERSION_CD) throws ScmSystemException {
		// Returns the initial-value settings of one form version, ordered by initial-value detail
		// number. Unlike selectMInputFormSetting, zero matching rows give a zero-length array
		// rather than null.
		ResultSet rs = null;
		StringBuffer sql = null;
		String strMethodName = this.getClass().getName() + ".selectInputFormInitValue";
		SepInputFormInitValDAOObject[] arrDaoResult = null;

		try {

			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("INPUT_FORM_INIT_VAL_DETAIL_NO,");
			sql.append("INIT_VAL_DIV,");
			sql.append("INPUT_FORM_SHEET_NAME,");
			sql.append("INPUT_FORM_CELL_POSITION ");
			sql.append("FROM SEP_INPUT_FORM_INIT_VAL ");
			sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_CD) + " ");
			sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_VERSION_CD) + " ");
			// The ORDER BY puts the array in ascending INPUT_FORM_INIT_VAL_DETAIL_NO order.
			sql.append("ORDER BY INPUT_FORM_INIT_VAL_DETAIL_NO ");

			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			ArrayList<SepInputFormInitValDAOObject> arrList = new ArrayList<SepInputFormInitValDAOObject>();
			// The detail number stays a BigDecimal from getBigDecimal. The division, sheet name
			// and cell position pass through DataUtil.toString.
			while (rs.next()) {
				SepInputFormInitValDAOObject daoObj = new SepInputFormInitValDAOObject();

				daoObj.bdecINPUT_FORM_INIT_VAL_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_INIT_VAL_DETAIL_NO");
				daoObj.strINIT_VAL_DIV = DataUtil.toString(rs.getString("INIT_VAL_DIV"));
				daoObj.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				daoObj.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));

				// After the loop, toArray sizes the result from the list, so arrDaoResult stays
				// null only on the exception path.
				arrList.add(daoObj);
			}

			// 戻り値編集
			arrDaoResult = arrList.toArray(new SepInputFormInitValDAOObject[arrList.size()]);
		} catch (Exception ex) {
			// The context carries both the form and version codes, labelled with the parameter
			// names used by selectMInputFormSetting.
			throwScmSystemException(strMethodName, ex,
					"_strInputFormCd=" + _ST_INPUT_FORM_CD +
					"_strInputFormVersionCd=" + _ST_INPUT_FORM_VERSION_CD);
		} finally {
			endDAO(strMethodName);
		}

		return arrDaoResult;
	}

	/**
	 * 帳票データ抽出情報設定テーブル取得
	 * 
	 * @param  _ST_INPUT_FORM_CD         String
	 * @param  _ST_INPUT_FORM_VERSION_CD String
	 * @return SepInputFormDataExtractDAOObject[]
	 * @throws ScmSystemException         共通エラー用例外
	 */
	@Override
	public SepInputFormDataExtractDAOObject[] selectInputFormDataExtract(
			String _ST_INPUT_FORM_CD,
			String _ST_INPUT_FORM_VERSION_CD) throws ScmSystemException {
		// Returns the data-extract settings of one form version in extract detail number order, as
		// a zero-length array when none match.
		ResultSet rs = null;
		StringBuffer sql = null;
		String strMethodName = this.getClass().getName() + ".selectInputFormDataExtract";
		SepInputFormDataExtractDAOObject[] arrDaoResult = null;

		try {

			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("INPUT_FORM_EXTRACT_DETAIL_NO, ");
			sql.append("DATA_EXTRACT_CD, ");
			sql.append("EXTRACT_ARTICLE, ");
			sql.append("INPUT_FORM_SHEET_NAME, ");
			sql.append("INPUT_FORM_CELL_POSITION ");
			sql.append("FROM SEP_INPUT_FORM_DATA_EXTRACT ");
			sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_CD) + " ");
			sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_VERSION_CD) + " ");
			// Sorting by INPUT_FORM_EXTRACT_DETAIL_NO keeps the returned positions aligned with
			// the stored detail numbering.
			sql.append("ORDER BY INPUT_FORM_EXTRACT_DETAIL_NO ");

			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			ArrayList<SepInputFormDataExtractDAOObject> arrList = new ArrayList<SepInputFormDataExtractDAOObject>();
			while (rs.next()) {
				SepInputFormDataExtractDAOObject daoObj = new SepInputFormDataExtractDAOObject();

				daoObj.bdecINPUT_FORM_EXTRACT_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_EXTRACT_DETAIL_NO");
				// EXTRACT_ARTICLE is read as a number with getBigDecimal, even though it sits
				// among text columns such as DATA_EXTRACT_CD and the sheet and cell position.
				daoObj.bdecEXTRACT_ARTICLE = rs.getBigDecimal("EXTRACT_ARTICLE");
				daoObj.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
				daoObj.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				daoObj.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));

				arrList.add(daoObj);
			}

			// 戻り値編集
			arrDaoResult = arrList.toArray(new SepInputFormDataExtractDAOObject[arrList.size()]);
		} catch (Exception ex) {
			// The context reports the form and version codes that were used in the WHERE clause.
			throwScmSystemException(strMethodName, ex,
					"_strInputFormCd=" + _ST_INPUT_FORM_CD +
					"_strInputFormVersionCd=" + _ST_INPUT_FORM_VERSION_CD);
		} finally {
			endDAO(strMethodName);
		}

		return arrDaoResult;
	}

	/**
	 * 帳票追加設定（ロック設定）テーブル取得
	 * 
	 * @param  _ST_INPUT_FORM_CD         String
	 * @param  _ST_INPUT_FORM_VERSION_CD String
	 * @return SepInputFormAppendDAOObject[]
	 * @throws ScmSystemException         共通エラー用例外
	 */
	@Override
	public SepInputFormAppendDAOObject[] selectInputFormAppend(
			String _ST_INPUT_FORM_CD,
			String _ST_INPUT_FORM_VERSION_CD) throws ScmSystemException {
		// Returns the attachment (lock) settings of one form version in append detail number
		// order.
		ResultSet rs = null;
		StringBuffer sql = null;
		String strMethodName = this.getClass().getName() + ".selectInputFormAppend";
		SepInputFormAppendDAOObject[] arrDaoResult = null;

		try {

			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("PROCESS_DEF_CD, ");
			sql.append("INPUT_FORM_APPEND_DETAIL_NO, ");
			sql.append("APPEND_FILE_NAME, ");
			sql.append("APPEND_ACTIVITY_CD, ");
			// WF_APPEND_DIV and ATTACH_FILE_UPDATE_DIV are read back under the same names in the
			// loop. A column added to this select list also needs a matching read there, or it is
			// fetched and then dropped.
			sql.append("WF_APPEND_DIV, ");	//WF添付ファイル区分
			sql.append("ATTACH_FILE_UPDATE_DIV "); //添付ファイル更新区分
			sql.append("FROM SEP_INPUT_FORM_APPEND ");
			sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_CD) + " ");
			sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_VERSION_CD) + " ");
			sql.append("ORDER BY INPUT_FORM_APPEND_DETAIL_NO ");

			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			ArrayList<SepInputFormAppendDAOObject> arrList = new ArrayList<SepInputFormAppendDAOObject>();
			while (rs.next()) {
				SepInputFormAppendDAOObject daoObj = new SepInputFormAppendDAOObject();

				// PROCESS_DEF_CD is kept on each row, so a caller can tell which process
				// definition each attachment entry belongs to.
				daoObj.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
				daoObj.bdecINPUT_FORM_APPEND_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_APPEND_DETAIL_NO");
				daoObj.strAPPEND_FILE_NAME = DataUtil.toString(rs.getString("APPEND_FILE_NAME"));
				daoObj.strAPPEND_ACTIVITY_CD = DataUtil.toString(rs.getString("APPEND_ACTIVITY_CD"));
				daoObj.strWF_APPEND_DIV = DataUtil.toString(rs.getString("WF_APPEND_DIV")); //WF添付ファイル区分
				daoObj.strATTACH_FILE_UPDATE_DIV = DataUtil.toString(rs.getString("ATTACH_FILE_UPDATE_DIV")); //添付ファイル更新区分
				arrList.add(daoObj);
			}

			// 戻り値編集
			arrDaoResult = arrList.toArray(new SepInputFormAppendDAOObject[arrList.size()]);
		} catch (Exception ex) {
			// Only the form code goes into the error context, although the version code also
			// filters this query.
			throwScmSystemException(strMethodName, ex,
					"_strInputFormCd=" + _ST_INPUT_FORM_CD);
		} finally {
			endDAO(strMethodName);
		}

		return arrDaoResult;
	}

	/**
	 * 帳票権限設定テーブル取得
	 * 
	 * @param  _ST_INPUT_FORM_CD      String
	 * @param  _ST_INPUT_FORM_AUTH_DIV String
	 * @return SepInputFormAuthDAOObject[]
	 * @throws ScmSystemException      共通エラー用例外
	 */
	@Override
	public SepInputFormAuthDAOObject[] selectInputFormAuth(
			String _ST_INPUT_FORM_CD,
			String _ST_INPUT_FORM_AUTH_DIV) throws ScmSystemException {
		// Returns the authority rows of one form for one authority division. The query does not
		// filter by version code.
		ResultSet rs = null;
		StringBuffer sql = null;
		String strMethodName = this.getClass().getName() + ".selectInputFormAuth";
		SepInputFormAuthDAOObject[] arrDaoResult = null;

		try {

			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("AUTH_DIV, ");
			sql.append("AUTH_CD1, ");
			sql.append("AUTH_CD2, ");
			sql.append("ORGN_ENABLE_FLG, ");
			sql.append("DATA_INDICATE_ENABLE_FLG, ");
			sql.append("DATA_UPDATE_ENABLE_FLG, ");
			sql.append("DATA_DELETE_ENABLE_FLG, ");
			sql.append("EXCEL_FILE_SAVE_ENABLE_FLG, ");
			sql.append("EXCEL_FILE_PRINT_ENABLE_FLG ");
			sql.append("FROM SEP_INPUT_FORM_AUTH ");
			sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_CD) + " ");
			// The second parameter filters on INPUT_FORM_AUTH_DIV, while the selected AUTH_DIV
			// column is a separate value copied into strAUTH_DIV.
			sql.append("AND INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlString(_ST_INPUT_FORM_AUTH_DIV) + " ");
			// Rows are ordered by INPUT_FORM_AUTH_DETAIL_NO even though that column is not
			// selected. The order still holds, but the detail number itself is not available in
			// the returned objects.
			sql.append("ORDER BY INPUT_FORM_AUTH_DETAIL_NO ");

			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			ArrayList<SepInputFormAuthDAOObject> arrList = new ArrayList<SepInputFormAuthDAOObject>();
			while (rs.next()) {
				SepInputFormAuthDAOObject daoObj = new SepInputFormAuthDAOObject();

				// Each selected column is copied as text into the field of the same name. The six
				// enable flags cover organisation, display, update, delete, Excel save and Excel
				// print.
				daoObj.strAUTH_DIV = DataUtil.toString(rs.getString("AUTH_DIV"));
				daoObj.strAUTH_CD1 = DataUtil.toString(rs.getString("AUTH_CD1"));
				daoObj.strAUTH_CD2 = DataUtil.toString(rs.getString("AUTH_CD2"));
				daoObj.strORGN_ENABLE_FLG = DataUtil.toString(rs.getString("ORGN_ENABLE_FLG"));
				daoObj.strDATA_INDICATE_ENABLE_FLG = DataUtil.toString(rs.getString("DATA_INDICATE_ENABLE_FLG"));
				daoObj.strDATA_UPDATE_ENABLE_FLG = DataUtil.toString(rs.getString("DATA_UPDATE_ENABLE_FLG"));
				daoObj.strDATA_DELETE_ENABLE_FLG = DataUtil.toString(rs.getString("DATA_DELETE_ENABLE_FLG"));
				daoObj.strEXCEL_FILE_SAVE_ENABLE_FLG = DataUtil.toString(rs.getString("EXCEL_FILE_SAVE_ENABLE_FLG"));
				daoObj.strEXCEL_FILE_PRINT_ENABLE_FLG = DataUtil.toString(rs.getString("EXCEL_FILE_PRINT_ENABLE_FLG"));

				arrList.add(daoObj);
			}

			// 戻り値編集
			arrDaoResult = arrList.toArray(new SepInputFormAuthDAOObject[arrList.size()]);
		} catch (Exception ex) {
			// The context reports the form code only. The authority division is not included.
			throwScmSystemException(strMethodName, ex,
					"_strInputFormCd=" + _ST_INPUT_FORM_CD);
		} finally {
			endDAO(strMethodName);
		}

		return arrDaoResult;
	}

	/**
	 * 帳票共通項目設定テーブル取得
	 * 
	 * @param  _ST_INPUT_FORM_CD         String
	 * @param  _ST_INPUT_FORM_VERSION_CD String
	 * @return SepInputFormCommonArticleDAOObject[]
	 * @throws ScmSystemException         共通エラー用例外
	 */
	@Override
	public SepInputFormCommonArticleDAOObject[] selectInputFormCommonArticle(
			String _ST_INPUT_FORM_CD,
			String _ST_INPUT_FORM_VERSION_CD) throws ScmSystemException {
		// Returns one row per code in code master group DIV054, whether or not the form version
		// has a common-article setting for it, ordered by the master's sort number and then by
		// code.
		ResultSet rs = null;
		StringBuffer sql = null;
		String strMethodName = this.getClass().getName() + ".selectInputFormCommonArticle";
		SepInputFormCommonArticleDAOObject[] arrDaoResult = null;

		try {

			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			// The article division comes from SEP_M_CD.CD, not from the settings table, so it is
			// filled in even for codes that have no matching setting row.
			sql.append("SEP_M_CD.CD AS COMMON_ARTICLE_DIV, ");
			sql.append("SEP_INPUT_FORM_COMMON_ARTICLE.SEARCH_ARTICLE_FLG, ");
			sql.append("SEP_INPUT_FORM_COMMON_ARTICLE.LIST_INDICATE_FLG ");
			sql.append("FROM ");
			sql.append("SEP_M_CD ");
			// The LEFT JOIN keeps every master code. The form and version conditions sit in ON
			// rather than WHERE, so a missing setting yields null flag columns instead of removing
			// the code. Moving them into WHERE would drop every unset code from the result.
			sql.append("LEFT JOIN ");
			sql.append("SEP_INPUT_FORM_COMMON_ARTICLE ");
			sql.append("ON SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV054") + " ");
			sql.append("AND SEP_M_CD.CD = SEP_INPUT_FORM_COMMON_ARTICLE.COMMON_ARTICLE_DIV ");
			sql.append("AND SEP_INPUT_FORM_COMMON_ARTICLE.INPUT_FORM_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_CD) + " ");
			sql.append("AND SEP_INPUT_FORM_COMMON_ARTICLE.INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_VERSION_CD) + " ");
			sql.append("WHERE ");
			// This WHERE condition is what limits the output to group DIV054. The identical
			// condition in ON only controls which setting rows attach to a master row.
			sql.append("SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV054") + " ");
			sql.append("ORDER BY ");
			// CD after SORT_NO breaks ties, so two codes with the same sort number come out in
			// code order.
			sql.append("SEP_M_CD.SORT_NO, SEP_M_CD.CD ");

			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			ArrayList<SepInputFormCommonArticleDAOObject> arrList = new ArrayList<SepInputFormCommonArticleDAOObject>();
			while (rs.next()) {
				SepInputFormCommonArticleDAOObject daoObj = new SepInputFormCommonArticleDAOObject();

				daoObj.strCOMMON_ARTICLE_DIV = DataUtil.toString(rs.getString("COMMON_ARTICLE_DIV"));
				// For a code with no setting row, both flag columns arrive as SQL NULL and pass
				// through DataUtil.toString like any other value.
				daoObj.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
				daoObj.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
				arrList.add(daoObj);
			}

			// 戻り値編集
			arrDaoResult = arrList.toArray(new SepInputFormCommonArticleDAOObject[arrList.size()]);
		} catch (Exception ex) {
			// The version code, although it is used in the join, is not part of the error context.
			throwScmSystemException(strMethodName, ex,
					"_strInputFormCd=" + _ST_INPUT_FORM_CD);
		} finally {
			endDAO(strMethodName);
		}

		return arrDaoResult;
	}

	/**
	 * 帳票共通項目データ抽出設定テーブル取得
	 * 
	 * @param  _ST_INPUT_FORM_CD         String
	 * @param  _ST_INPUT_FORM_VERSION_CD String
	 * @return SepInputFormCommonExtractDAOObject[]
	 * @throws ScmSystemException         共通エラー用例外
	 */
	@Override
	public SepInputFormCommonExtractDAOObject[] selectInputFormCommonExtract(
			String _ST_INPUT_FORM_CD,
			String _ST_INPUT_FORM_VERSION_CD) throws ScmSystemException {
		// Follows the same pattern as selectInputFormCommonArticle, but over code group DIV075 and
		// SEP_INPUT_FORM_COM_EXTRACT. Each code in the group yields one row, with DATA_EXTRACT_FLG
		// null when the form version has no setting for that code.
		ResultSet rs = null;
		StringBuffer sql = null;
		String strMethodName = this.getClass().getName() + ".selectInputFormCommonExtract";
		SepInputFormCommonExtractDAOObject[] arrDaoResult = null;

		try {

			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("SEP_M_CD.CD AS DATA_EXTRACT_COM_ARTICLE_DIV, ");
			sql.append("SEP_INPUT_FORM_COM_EXTRACT.DATA_EXTRACT_FLG ");
			sql.append("FROM ");
			sql.append("SEP_M_CD ");
			sql.append("LEFT JOIN ");
			sql.append("SEP_INPUT_FORM_COM_EXTRACT ");
			// As in the common-article query, the group condition appears in both ON and WHERE.
			// Only the WHERE copy decides which master rows are returned.
			sql.append("ON SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV075") + " ");
			// Matching on the code together with the form and version codes attaches at most the
			// settings of this one form version to each master code.
			sql.append("AND SEP_M_CD.CD = SEP_INPUT_FORM_COM_EXTRACT.DATA_EXTRACT_COM_ARTICLE_DIV ");
			sql.append("AND SEP_INPUT_FORM_COM_EXTRACT.INPUT_FORM_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_CD) + " ");
			sql.append("AND SEP_INPUT_FORM_COM_EXTRACT.INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_VERSION_CD) + " ");
			sql.append("WHERE ");
			sql.append("SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV075") + " ");
			sql.append("ORDER BY ");
			// Ordering by sort number, then code, gives the same row sequence for every form,
			// since the rows come from the master group rather than from the settings.
			sql.append("SEP_M_CD.SORT_NO, SEP_M_CD.CD ");

			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			ArrayList<SepInputFormCommonExtractDAOObject> arrList = new ArrayList<SepInputFormCommonExtractDAOObject>();
			while (rs.next()) {
				SepInputFormCommonExtractDAOObject daoObj = new SepInputFormCommonExtractDAOObject();

				// The division value always comes from the master code. The flag comes from the
				// joined table.
				daoObj.strDATA_EXTRACT_COM_ARTICLE_DIV = DataUtil.toString(rs.getString("DATA_EXTRACT_COM_ARTICLE_DIV"));
				daoObj.strDATA_EXTRACT_FLG = DataUtil.toString(rs.getString("DATA_EXTRACT_FLG"));
				arrList.add(daoObj);
			}

			// 戻り値編集
			arrDaoResult = arrList.toArray(new SepInputFormCommonExtractDAOObject[arrList.size()]);
		} catch (Exception ex) {
			throwScmSystemException(strMethodName, ex,
					"_strInputFormCd=" + _ST_INPUT_FORM_CD);
		} finally {
			endDAO(strMethodName);
		}

		return arrDaoResult;
	}

	/**
	 * 帳票カテゴリー設定テーブル取得
	 * 
	 * @param  _ST_INPUT_FORM_CD          String
	 * @return SepInputFormCategoryDAOObject[]
	 * @throws ScmSystemException          共通エラー用例外
	 */
	@Override
	public SepInputFormCategoryDAOObject[] selectInputFormCategory(
			String _ST_INPUT_FORM_CD) throws ScmSystemException {
		// Returns the category assignments of a form. Only the form code filters, so versions play
		// no part here, and there is no ORDER BY, so the row order is whatever the database
		// returns.
		ResultSet rs = null;
		StringBuffer sql = null;
		String strMethodName = this.getClass().getName() + ".selectInputFormCategory";
		SepInputFormCategoryDAOObject[] arrDaoResult = null;

		try {

			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("INPUT_FORM_CATEGORY_CD, ");
			sql.append("INPUT_FORM_CATEGORY_SORT_NO ");
			sql.append("FROM SEP_INPUT_FORM_CATEGORY ");
			sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_CD) + " ");

			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			ArrayList<SepInputFormCategoryDAOObject> arrList = new ArrayList<SepInputFormCategoryDAOObject>();
			while (rs.next()) {
				SepInputFormCategoryDAOObject daoObj = new SepInputFormCategoryDAOObject();

				daoObj.strINPUT_FORM_CATEGORY_CD = DataUtil.toString(rs.getString("INPUT_FORM_CATEGORY_CD"));
				// The sort number is read as a string and converted with
				// NumberUtil.toNumberTypeZero, unlike the detail numbers elsewhere in this class
				// that come straight from getBigDecimal.
				daoObj.bdecINPUT_FORM_CATEGORY_SORT_NO = NumberUtil.toNumberTypeZero(rs.getString("INPUT_FORM_CATEGORY_SORT_NO"));
				arrList.add(daoObj);
			}

			// 戻り値編集
			arrDaoResult = arrList.toArray(new SepInputFormCategoryDAOObject[arrList.size()]);
		} catch (Exception ex) {
			// The context text holds the form code, which is the only filter value of this query.
			throwScmSystemException(strMethodName, ex,
					"_strInputFormCd=" + _ST_INPUT_FORM_CD);
		} finally {
			endDAO(strMethodName);
		}

		return arrDaoResult;
	}

	/**
	 * 帳票自動採番設定テーブル取得
	 * 
	 * @param  _ST_INPUT_FORM_CD         String
	 * @param  _ST_INPUT_FORM_VERSION_CD String
	 * @param  _ST_AUTO_NO_TIMING_DIV    String
	 * @return SepInputFormAutoNoDAOObject[]
	 * @throws ScmSystemException         共通エラー用例外
	 */
	@Override
	public SepInputFormAutoNoDAOObject[] selectInputFormAutoNo(
			String _ST_INPUT_FORM_CD,
			String _ST_INPUT_FORM_VERSION_CD,
			String _ST_AUTO_NO_TIMING_DIV) throws ScmSystemException {
		// Returns the auto-numbering settings of one form version for one timing division, ordered
		// by auto-number detail number.
		ResultSet rs = null;
		StringBuffer sql = null;
		String strMethodName = this.getClass().getName() + ".selectInputFormAutoNo";
		SepInputFormAutoNoDAOObject[] arrDaoResult = null;

		try {

			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("AUTO_NO_TIMING_DIV, ");
			sql.append("PROCESS_DEF_CD, ");
			sql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
			sql.append("AUTO_NO_CD, ");
			sql.append("AUTO_NO_ACTIVITY_CD, ");
			sql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
			sql.append("AUTO_NO_OUTPUT_CELL_POSITION ");
			sql.append("FROM ");
			sql.append("SEP_INPUT_FORM_AUTO_NO ");
			sql.append("WHERE ");
			sql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_CD) + " ");
			sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_VERSION_CD) + " ");
			// The timing division is both a filter and a selected column, so every returned
			// strAUTO_NO_TIMING_DIV holds the stored value that matched the argument.
			sql.append("AND AUTO_NO_TIMING_DIV = " + DataUtil.toSqlString(_ST_AUTO_NO_TIMING_DIV) + " ");
			sql.append("ORDER BY INPUT_FORM_AUTO_NO_DETAIL_NO ");

			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			ArrayList<SepInputFormAutoNoDAOObject> arrList = new ArrayList<SepInputFormAutoNoDAOObject>();
			while (rs.next()) {
				SepInputFormAutoNoDAOObject daoObj = new SepInputFormAutoNoDAOObject();

				daoObj.strAUTO_NO_TIMING_DIV = DataUtil.toString(rs.getString("AUTO_NO_TIMING_DIV"));
				daoObj.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
				// The detail number stays a BigDecimal. The code, activity, output sheet and
				// output cell position are copied as text.
				daoObj.bdecINPUT_FORM_AUTO_NO_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_AUTO_NO_DETAIL_NO");
				daoObj.strAUTO_NO_CD = DataUtil.toString(rs.getString("AUTO_NO_CD"));
				daoObj.strAUTO_NO_ACTIVITY_CD = DataUtil.toString(rs.getString("AUTO_NO_ACTIVITY_CD"));
				daoObj.strAUTO_NO_OUTPUT_SHEET_NAME = DataUtil.toString(rs.getString("AUTO_NO_OUTPUT_SHEET_NAME"));
				daoObj.strAUTO_NO_OUTPUT_CELL_POSITION = DataUtil.toString(rs.getString("AUTO_NO_OUTPUT_CELL_POSITION"));
				arrList.add(daoObj);
			}

			// 戻り値編集
			arrDaoResult = arrList.toArray(new SepInputFormAutoNoDAOObject[arrList.size()]);
		} catch (Exception ex) {
			// Neither the version code nor the timing division appears in the error context.
			throwScmSystemException(strMethodName, ex,
					"_strInputFormCd=" + _ST_INPUT_FORM_CD);
		} finally {
			endDAO(strMethodName);
		}

		return arrDaoResult;
	}

	/**
	 * 帳票メンテナンス権限設定テーブル取得
	 * 
	 * @param  _ST_INPUT_FORM_CD String
	 * @return SepInputFormMainteAuthDAOObject[]
	 * @throws ScmSystemException 共通エラー用例外
	 */
	@Override
	public SepInputFormMainteAuthDAOObject[] selectInputFormMainteAuth(
			String _ST_INPUT_FORM_CD) throws ScmSystemException {
		// Returns the maintenance-authority rows of a form. There is no version or division
		// filter, so every row for the form code comes back, in authority detail number order.
		ResultSet rs = null;
		StringBuffer sql = null;
		String strMethodName = this.getClass().getName() + ".selectInputFormMainteAuth";
		SepInputFormMainteAuthDAOObject[] arrDaoResult = null;

		try {

			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("INPUT_FORM_AUTH_DETAIL_NO, ");
			sql.append("AUTH_DIV, ");
			sql.append("AUTH_CD1, ");
			sql.append("AUTH_CD2, ");
			sql.append("ORGN_ENABLE_FLG ");
			sql.append("FROM SEP_INPUT_FORM_MAINTE_AUTH ");
			sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_CD) + " ");
			// Sorting by INPUT_FORM_AUTH_DETAIL_NO gives a stable array order, since that column
			// is also returned here.
			sql.append("ORDER BY INPUT_FORM_AUTH_DETAIL_NO ");

			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			ArrayList<SepInputFormMainteAuthDAOObject> arrList = new ArrayList<SepInputFormMainteAuthDAOObject>();
			while (rs.next()) {
				SepInputFormMainteAuthDAOObject daoObj = new SepInputFormMainteAuthDAOObject();

				// Unlike selectInputFormAuth, the detail number is selected here and kept as a
				// BigDecimal, and the only flag read is the organisation flag.
				daoObj.bdecINPUT_FORM_AUTH_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_AUTH_DETAIL_NO");
				daoObj.strAUTH_DIV = DataUtil.toString(rs.getString("AUTH_DIV"));
				daoObj.strAUTH_CD1 = DataUtil.toString(rs.getString("AUTH_CD1"));
				daoObj.strAUTH_CD2 = DataUtil.toString(rs.getString("AUTH_CD2"));
				daoObj.strORGN_ENABLE_FLG = DataUtil.toString(rs.getString("ORGN_ENABLE_FLG"));
				arrList.add(daoObj);
			}

			// 戻り値編集
			arrDaoResult = arrList.toArray(new SepInputFormMainteAuthDAOObject[arrList.size()]);

		} catch (Exception ex) {
			throwScmSystemException(strMethodName, ex,
					"_strInputFormCd=" + _ST_INPUT_FORM_CD);
		} finally {
			endDAO(strMethodName);
		}

		return arrDaoResult;
	}

	/**
	 * 帳票承認設定テーブル取得
	 * 
	 * @param  _ST_INPUT_FORM_CD         String
	 * @param  _ST_INPUT_FORM_VERSION_CD String
	 * @return SepInputFormApprovalDAOObject[]
	 * @throws ScmSystemException         共通エラー用例外
	 */
	@Override
	public SepInputFormApprovalDAOObject[] selectInputFormApproval(
			String _ST_INPUT_FORM_CD,
			String _ST_INPUT_FORM_VERSION_CD) throws ScmSystemException {
		// Returns the approval output settings of one form version. The query has no ORDER BY, so
		// when several process definitions match, the database decides their order.
		ResultSet rs = null;
		StringBuffer sql = null;
		String strMethodName = this.getClass().getName() + ".selectInputFormApproval";
		SepInputFormApprovalDAOObject[] arrDaoResult = null;

		try {

			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("PROCESS_DEF_CD, ");
			// Each approval element (date, organisation, post, user, disposal, result and comment)
			// has an output flag and an order number, and both are selected as a pair.
			sql.append("APPROVAL_OUTPUT_SETUP_DIV, ");
			sql.append("APPROVAL_DATE_OUTPUT_FLG, ");
			sql.append("APPROVAL_DATE_ORDER_NO, ");
			sql.append("APPROVAL_ORGN_OUTPUT_FLG, ");
			sql.append("APPROVAL_ORGN_ORDER_NO, ");
			sql.append("APPROVAL_POST_OUTPUT_FLG, ");
			sql.append("APPROVAL_POST_ORDER_NO, ");
			sql.append("APPROVAL_USER_OUTPUT_FLG, ");
			sql.append("APPROVAL_USER_ORDER_NO, ");
			sql.append("APPROVAL_DISPOSAL_OUTPUT_FLG, ");
			sql.append("APPROVAL_DISPOSAL_ORDER_NO, ");
			sql.append("APPROVAL_RESULT_OUTPUT_FLG, ");
			sql.append("APPROVAL_RESULT_ORDER_NO, ");
			sql.append("APPROVAL_COMMENT_OUTPUT_FLG, ");
			sql.append("APPROVAL_COMMENT_ORDER_NO, ");
			sql.append("APPROVAL_OUTPUT_DIRECTION_DIV, ");
			sql.append("ALL_APPOROVAL_HISTORY_IND_FLG, ");
			sql.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sql.append("APPROVAL_OUTPUT_CELL_POSITION ");
			sql.append("FROM SEP_INPUT_FORM_APPROVAL ");
			sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_CD) + " ");
			sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_VERSION_CD) + " ");

			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			ArrayList<SepInputFormApprovalDAOObject> arrList = new ArrayList<SepInputFormApprovalDAOObject>();
			while (rs.next()) {
				SepInputFormApprovalDAOObject daoObj = new SepInputFormApprovalDAOObject();

				daoObj.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
				daoObj.strAPPROVAL_OUTPUT_SETUP_DIV = DataUtil.toString(rs.getString("APPROVAL_OUTPUT_SETUP_DIV"));
				daoObj.strAPPROVAL_DATE_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_DATE_OUTPUT_FLG"));
				// Each order number is passed through NumberUtil.toNumberTypeZero, whereas the
				// other methods here keep numbers raw from getBigDecimal.
				daoObj.bdecAPPROVAL_DATE_ORDER_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("APPROVAL_DATE_ORDER_NO"));
				daoObj.strAPPROVAL_ORGN_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_ORGN_OUTPUT_FLG"));
				daoObj.bdecAPPROVAL_ORGN_ORDER_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("APPROVAL_ORGN_ORDER_NO"));
				daoObj.strAPPROVAL_POST_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_POST_OUTPUT_FLG"));
				daoObj.bdecAPPROVAL_POST_ORDER_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("APPROVAL_POST_ORDER_NO"));
				daoObj.strAPPROVAL_USER_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_USER_OUTPUT_FLG"));
				daoObj.bdecAPPROVAL_USER_ORDER_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("APPROVAL_USER_ORDER_NO"));
				daoObj.strAPPROVAL_DISPOSAL_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_DISPOSAL_OUTPUT_FLG"));
				daoObj.bdecAPPROVAL_DISPOSAL_ORDER_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("APPROVAL_DISPOSAL_ORDER_NO"));
				daoObj.strAPPROVAL_RESULT_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_RESULT_OUTPUT_FLG"));
				daoObj.bdecAPPROVAL_RESULT_ORDER_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("APPROVAL_RESULT_ORDER_NO"));
				daoObj.strAPPROVAL_COMMENT_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_COMMENT_OUTPUT_FLG"));
				daoObj.bdecAPPROVAL_COMMENT_ORDER_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("APPROVAL_COMMENT_ORDER_NO"));
				daoObj.strAPPROVAL_OUTPUT_DIRECTION_DIV = DataUtil.toString(rs.getString("APPROVAL_OUTPUT_DIRECTION_DIV"));
				// The column ALL_APPOROVAL_HISTORY_IND_FLG is stored in strAPPROVAL_HISTORY.
				// Because the names differ, a search for one will not find the other.
				daoObj.strAPPROVAL_HISTORY = DataUtil.toString(rs.getString("ALL_APPOROVAL_HISTORY_IND_FLG"));
				daoObj.strAPPROVAL_OUTPUT_SHEET_NAME = DataUtil.toString(rs.getString("APPROVAL_OUTPUT_SHEET_NAME"));
				// The output sheet name and cell position locate where the approval information is
				// written in the form.
				daoObj.strAPPROVAL_OUTPUT_CELL_POSITION = DataUtil.toString(rs.getString("APPROVAL_OUTPUT_CELL_POSITION"));

				arrList.add(daoObj);
			}

			// 戻り値編集
			arrDaoResult = arrList.toArray(new SepInputFormApprovalDAOObject[arrList.size()]);
		} catch (Exception ex) {
			// Only the form code is reported, although the version code also filters this query.
			throwScmSystemException(strMethodName, ex,
					"_strInputFormCd=" + _ST_INPUT_FORM_CD);
		} finally {
			endDAO(strMethodName);
		}

		return arrDaoResult;
	}

	/**
	 * 帳票進捗権限設定テーブル取得
	 * 
	 * @param  _ST_INPUT_FORM_CD         String
	 * @param  _ST_INPUT_FORM_VERSION_CD String 
	 * @return SepInputFormQbAttrDAOObject[]
	 * @throws ScmSystemException          共通エラー用例外
	 */
	@Override
	public SepInputFormQbAttrDAOObject[] selectInputQbAttr(
			String _ST_INPUT_FORM_CD,
			String _ST_INPUT_FORM_VERSION_CD) throws ScmSystemException {
		// Returns the progress-authority cell settings of one form version. There is no ORDER BY,
		// so the array order follows the database's row order.
		ResultSet rs = null;
		StringBuffer sql = null;
		String strMethodName = this.getClass().getName() + ".selectInputQbAttr";
		SepInputFormQbAttrDAOObject[] arrDaoResult = null;

		try {

			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("INPUT_FORM_QB_ATTR_DETAIL_NO, ");
			sql.append("INPUT_FORM_SHEET_NAME, ");
			sql.append("INPUT_FORM_CELL_POSITION, ");
			sql.append("INPUT_FORM_DATA_TYPE_DIV ");
			sql.append("FROM SEP_INPUT_FORM_QB_ATTR ");
			sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_CD) + " ");
			sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_VERSION_CD) + " ");

			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			ArrayList<SepInputFormQbAttrDAOObject> arrList = new ArrayList<SepInputFormQbAttrDAOObject>();
			while (rs.next()) {
				SepInputFormQbAttrDAOObject daoObj = new SepInputFormQbAttrDAOObject();

				// The detail number stays a BigDecimal. The sheet, cell position and data type
				// division are copied as text.
				daoObj.bdecINPUT_FORM_QB_ATTR_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_QB_ATTR_DETAIL_NO");
				daoObj.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				daoObj.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
				daoObj.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));

				arrList.add(daoObj);
			}

			// 戻り値編集
			arrDaoResult = arrList.toArray(new SepInputFormQbAttrDAOObject[arrList.size()]);
		} catch (Exception ex) {
			// The context text holds the form code only.
			throwScmSystemException(strMethodName, ex,
					"_strInputFormCd=" + _ST_INPUT_FORM_CD);
		} finally {
			endDAO(strMethodName);
		}

		return arrDaoResult;
	}

	/**
	 * 帳票マスタ 帳票バージョンの最大値を求めるSELECT
	 * 
	 * @param _strInputformCd String 帳票コード
	 * @param _strDeleteFlg   String 論理削除フラグ
	 * @return                String 最大値
	 * @throws ScmSystemException 共通エラー用例外
	 */
	@Override
	public String selectMInputFormVersionMaxNo(String _strInputformCd, String _strDeleteFlg) throws ScmSystemException {
		// Returns the highest version code of a form, optionally only among rows with a given
		// delete flag, or an empty string when there is none.
		ResultSet rs = null;
		StringBuffer sql = null;
		// The initial empty string is what the method returns when no usable maximum is read.
		String strInputformVersionMaxNo = "";
		String strMethodName = this.getClass().getName() + ".selectMInputFormVersionMaxNo";

		try {

			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			// MAX without GROUP BY yields exactly one row, which holds SQL NULL when no row
			// matches, so the loop below runs once.
			sql.append("MAX(INPUT_FORM_VERSION_CD) AS MAX_NO ");
			sql.append("FROM SEP_M_INPUT_FORM ");
			sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputformCd) + " ");

			// The delete-flag condition is added only when DataUtil.isNull reports the argument as
			// not null. Otherwise, versions are compared whatever their delete flag. Because the
			// condition is appended last, it needs no trailing space.
			if (DataUtil.isNull(_strDeleteFlg) == false) {
				sql.append("AND DELETE_FLG = " + DataUtil.toSqlString(_strDeleteFlg));
			}
			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			while (rs.next()) {
				// The label is looked up as max_no while the alias is MAX_NO. JDBC matches column
				// labels without regard to case. A NULL maximum, such as for a form code with no
				// rows, becomes an empty string instead of null.
				if (DataUtil.isNull(DataUtil.toString(rs.getString("max_no")))) {
					strInputformVersionMaxNo = "";
				} else {
					// The value returned is the raw string from the result set, not the
					// DataUtil.toString result used in the check.
					strInputformVersionMaxNo = rs.getString("max_no");
				}
			}
		} catch (Exception ex) {
			// No parameter context is passed here, unlike the other methods in this class.
			throwScmSystemException(strMethodName, ex, null);
		} finally {
			endDAO(strMethodName);
		}

		return strInputformVersionMaxNo;
	}

	/**
	 * 入力基本データテーブル取得
	 * 
	 * @param _ST_INPUT_FORM_CD         String
	 * @param _ST_INPUT_FORM_VERSION_CD String
	 * @return SepEntryBasicDataDAOObject[]
	 * @throws ScmSystemException         共通エラー用例外
	 */
	@Override
	public SepEntryBasicDataDAOObject[] selectEntryBasicData(
			String _ST_INPUT_FORM_CD,
			String _ST_INPUT_FORM_VERSION_CD) throws ScmSystemException {
		// Returns one object per entry basic data row of the form version, each holding only
		// strPTTN_NO. There is no ORDER BY, and zero rows give a zero-length array.
		ResultSet rs = null;
		StringBuffer sql = null;
		SepEntryBasicDataDAOObject[] arrDaoResult = null;
		String strMethodName = this.getClass().getName() + ".selectEntryBasicData";

		try {
			startDAO(strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("PTTN_NO ");
			sql.append("FROM SEP_ENTRY_BASIC_DATA ");
			sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_CD) + " ");
			// The form code and version code together choose the rows whose pattern numbers are
			// collected.
			sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_ST_INPUT_FORM_VERSION_CD) + " ");

			// 検索実行
			rs = executeQuery(sql.toString());

			// 検索結果の編集
			ArrayList<SepEntryBasicDataDAOObject> arrList = new ArrayList<SepEntryBasicDataDAOObject>();
			while (rs.next()) {
				SepEntryBasicDataDAOObject daoObj = new SepEntryBasicDataDAOObject();
				// Only the pattern number is read from each row, so the other fields of each new
				// object keep their defaults.
				daoObj.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
				arrList.add(daoObj);
			}

			// 戻り値編集
			arrDaoResult = arrList.toArray(new SepEntryBasicDataDAOObject[arrList.size()]);
		} catch (Exception ex) {
			// The context reports the form code. The version code is not included.
			throwScmSystemException(strMethodName, ex, "_strInputFormCd=" + _ST_INPUT_FORM_CD);
		} finally {
			endDAO(strMethodName);
		}

		return arrDaoResult;
	}
}
