/*
 * Builds SQL as text and runs it to find the entry data shown in a single-sheet output search,
 * together with the output form settings that drive that search. The setup queries read
 * SEP_OUTPUT_FORM_SETUP and the common-article tables for one output form code. The count and data
 * queries share makeSql, which joins SEP_ENTRY_BASIC_DATA to each output table and adds authority,
 * status, delete-flag and per-item conditions. The count wraps that query in COUNT(*), while the
 * data query orders it and then cuts one page out of the rows it has read. Every public method
 * runs between startDAO and endDAO, and any exception goes to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.entrydataoutput.service.EntryDataOutputSingleSearchConditionControllerObject;

/**
 * 入力データ出力（単票） 検索 DAO
 * <P>
 */
public class EntryDataOutputSingleSearchDAO extends SepDAO implements EntryDataOutputSingleSearchDAOIF {

	/*
	 * (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleSearchDAOIF#
	 * selectConditionArticle(java.lang.String, java.lang.String)
	 */
	@Override
	public SepOutputFormSetupDAOObject selectConditionArticle(final String strOutputSettingCd,
		final String strDetailNo) throws ScmSystemException {

		// The method name is given to startDAO, endDAO and the exception helper, so log and error
		// entries name this query.
		final String STR_METHOD_NAME = this.getClass().getName() + ".selectConditionArticle";

		ResultSet rst = null;

		// Stays null when no row matches. If several rows match, each pass of the loop replaces
		// it, so the row read last, which has the highest OUTPUT_FORM_SETUP_SORT_NO under the
		// ORDER BY, is returned.
		SepOutputFormSetupDAOObject objOutputFormSetup = null;

		try {
			// startDAO() : 該当DAOの開始 ※ログ開始処理.
			this.startDAO(STR_METHOD_NAME);

			StringBuffer sbSql = new StringBuffer();

			// Each fragment ends with a space so the next append does not run two tokens together.
			// Values are written into the text through DataUtil.toSqlString.
			sbSql.append("SELECT ");
			sbSql.append("OUTPUT_FORM_CD, OUTPUT_FORM_SETUP_DETAIL_NO, ");
			sbSql.append("OUTPUT_FORM_SETUP_SORT_NO, ");
			sbSql.append("OUTPUT_FORM_SHEET_NAME, OUTPUT_FORM_CELL_POSITION, ");
			sbSql.append("OUTPUT_TBL_NAME, OUTPUT_CLM_NAME, OUTPUT_FORM_DATA_TYPE_DIV, ");
			sbSql.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME ");
			sbSql.append("FROM ");
			sbSql.append("SEP_OUTPUT_FORM_SETUP ");
			sbSql.append("WHERE ");
			sbSql.append(
				"OUTPUT_FORM_CD =  " + DataUtil.toSqlString(strOutputSettingCd) + " ");
			// strDetailNo must be numeric; a null or non-numeric value throws while building the
			// BigDecimal and is reported as a system exception.
			sbSql.append("AND OUTPUT_FORM_SETUP_DETAIL_NO =  " + DataUtil.toSqlString(new BigDecimal(strDetailNo)) + " ");
			sbSql.append("ORDER BY ");
			sbSql.append("OUTPUT_FORM_SETUP_SORT_NO ");

			// SQL実行
			rst = this.executeQuery(sbSql.toString());

			// Objectに取得値設定
			while (rst.next()) {
				objOutputFormSetup = new SepOutputFormSetupDAOObject();
				objOutputFormSetup.strOUTPUT_FORM_CD = DataUtil.toString(rst.getString("OUTPUT_FORM_CD"));
				// Numeric columns are read straight as BigDecimal and may come back null; string
				// columns pass through DataUtil.toString.
				objOutputFormSetup.bdecOUTPUT_FORM_SETUP_DETAIL_NO = rst.getBigDecimal("OUTPUT_FORM_SETUP_DETAIL_NO");
				objOutputFormSetup.bdecOUTPUT_FORM_SETUP_SORT_NO = rst.getBigDecimal("OUTPUT_FORM_SETUP_SORT_NO");
				objOutputFormSetup.strOUTPUT_FORM_SHEET_NAME = DataUtil.toString(rst.getString("OUTPUT_FORM_SHEET_NAME"));
				objOutputFormSetup.strOUTPUT_FORM_CELL_POSITION = DataUtil
					.toString(rst.getString("OUTPUT_FORM_CELL_POSITION"));
				objOutputFormSetup.strOUTPUT_TBL_NAME = DataUtil.toString(rst.getString("OUTPUT_TBL_NAME"));
				objOutputFormSetup.strOUTPUT_CLM_NAME = DataUtil.toString(rst.getString("OUTPUT_CLM_NAME"));
				objOutputFormSetup.strOUTPUT_FORM_DATA_TYPE_DIV = DataUtil
					.toString(rst.getString("OUTPUT_FORM_DATA_TYPE_DIV"));
				objOutputFormSetup.strSEARCH_ARTICLE_FLG = DataUtil
					.toString(rst.getString("SEARCH_ARTICLE_FLG"));
				objOutputFormSetup.strLIST_INDICATE_FLG = DataUtil.toString(rst
					.getString("LIST_INDICATE_FLG"));
				objOutputFormSetup.strINDICATE_ARTICLE_NAME = DataUtil.toString(rst
					.getString("INDICATE_ARTICLE_NAME"));

			}

		} catch (Exception ex) {
			// Any failure is passed to the helper with the output setting code as context,
			// including a SQL error or a bad detail number.
			throwScmSystemException(STR_METHOD_NAME, ex, "_strOutputSettingCd=" + strOutputSettingCd);
		} finally {
			// endDAO() : 該当DAOの終了
			this.endDAO(STR_METHOD_NAME);
		}

		// Null when the form code and detail number matched no setup row.
		return objOutputFormSetup;

	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleSearchDAOIF#
	 * selectIndicateArticle(java.lang.String)
	 */
	@Override
	public SepOutputFormSetupDAOObject[] selectIndicateArticle(final String strOutputSettingCd)
			throws ScmSystemException {

		final String STR_METHOD_NAME = this.getClass().getName() + ".selectIndicateArticle";

		ResultSet rst = null;

		// After a successful query this holds an array, which is empty rather than null when
		// nothing matched.
		SepOutputFormSetupDAOObject[] objOutputFormSetup = null;

		try {
			// startDAO() : 該当DAOの開始 ※ログ開始処理.
			this.startDAO(STR_METHOD_NAME);

			StringBuffer sbSql = new StringBuffer();

			sbSql.append("SELECT ");
			sbSql.append("OUTPUT_FORM_CD, OUTPUT_FORM_SETUP_DETAIL_NO, OUTPUT_FORM_SETUP_SORT_NO, ");
			sbSql.append("OUTPUT_FORM_SHEET_NAME, OUTPUT_FORM_CELL_POSITION, ");
			sbSql.append("OUTPUT_TBL_NAME, OUTPUT_CLM_NAME, OUTPUT_FORM_DATA_TYPE_DIV, ");
			sbSql.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME ");
			sbSql.append("FROM ");
			sbSql.append("SEP_OUTPUT_FORM_SETUP ");
			sbSql.append("WHERE ");
			sbSql.append(
				"OUTPUT_FORM_CD =  " + DataUtil.toSqlString(strOutputSettingCd) + " ");
			// Keeps only setup rows whose list-display flag is '1'.
			sbSql.append("AND LIST_INDICATE_FLG =  " +DataUtil.toSqlString("1") + " ");
			sbSql.append("ORDER BY ");
			// The sort number fixes the order of the returned array.
			sbSql.append("OUTPUT_FORM_SETUP_SORT_NO ");

			// SQL実行
			rst = this.executeQuery(sbSql.toString());

			ArrayList arrOutputFormSetup = new ArrayList();

			// Objectに取得値設定
			while (rst.next()) {
				SepOutputFormSetupDAOObject objTemp = new SepOutputFormSetupDAOObject();
				objTemp.strOUTPUT_FORM_CD = DataUtil.toString(rst.getString("OUTPUT_FORM_CD"));
				objTemp.bdecOUTPUT_FORM_SETUP_DETAIL_NO = rst.getBigDecimal("OUTPUT_FORM_SETUP_DETAIL_NO");
				objTemp.bdecOUTPUT_FORM_SETUP_SORT_NO = rst.getBigDecimal("OUTPUT_FORM_SETUP_SORT_NO");
				objTemp.strOUTPUT_FORM_SHEET_NAME = DataUtil.toString(rst.getString("OUTPUT_FORM_SHEET_NAME"));
				objTemp.strOUTPUT_FORM_CELL_POSITION = DataUtil.toString(rst.getString("OUTPUT_FORM_CELL_POSITION"));
				objTemp.strOUTPUT_TBL_NAME = DataUtil.toString(rst.getString("OUTPUT_TBL_NAME"));
				objTemp.strOUTPUT_CLM_NAME = DataUtil.toString(rst.getString("OUTPUT_CLM_NAME"));
				objTemp.strOUTPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rst.getString("OUTPUT_FORM_DATA_TYPE_DIV"));
				objTemp.strSEARCH_ARTICLE_FLG = DataUtil.toString(rst.getString("SEARCH_ARTICLE_FLG"));
				objTemp.strLIST_INDICATE_FLG = DataUtil.toString(rst.getString("LIST_INDICATE_FLG"));
				objTemp.strINDICATE_ARTICLE_NAME = DataUtil.toString(rst.getString("INDICATE_ARTICLE_NAME"));
				arrOutputFormSetup.add(objTemp);
			}

			// Because the target array has exactly the list's size, toArray fills and returns that
			// same array.
			objOutputFormSetup = (SepOutputFormSetupDAOObject[]) arrOutputFormSetup
				.toArray(new SepOutputFormSetupDAOObject[arrOutputFormSetup.size()]);

		} catch (Exception ex) {
			throwScmSystemException(STR_METHOD_NAME, ex, "_strOutputSettingCd=" + strOutputSettingCd);
		} finally {
			// endDAO() : 該当DAOの終了
			this.endDAO(STR_METHOD_NAME);
		}

		return objOutputFormSetup;
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleSearchDAOIF#
	 * selectTargetTable(java.lang.String)
	 */
	@Override
	public SepOutputFormSetupDAOObject[] selectTargetTable(final String strOutputSettingCd)
			throws ScmSystemException {

		final String STR_METHOD_NAME = this.getClass().getName() + ".selectTargetTable";

		ResultSet rst = null;

		SepOutputFormSetupDAOObject[] objOutputFormSetup = null;

		try {
			// startDAO() : 該当DAOの開始 ※ログ開始処理.
			this.startDAO(STR_METHOD_NAME);

			StringBuffer sbSql = new StringBuffer();

			// DISTINCT reduces many setup rows that name the same output table to one, so each
			// table name appears once, sorted by name.
			sbSql.append("SELECT DISTINCT ");
			sbSql.append("OUTPUT_TBL_NAME ");

			sbSql.append("FROM ");
			sbSql.append("SEP_OUTPUT_FORM_SETUP ");

			sbSql.append("WHERE ");
			sbSql.append(
				"OUTPUT_FORM_CD =  " + DataUtil.toSqlString(strOutputSettingCd) + " ");

			sbSql.append("ORDER BY ");
			sbSql.append("OUTPUT_TBL_NAME ");

			// SQL実行
			rst = this.executeQuery(sbSql.toString());

			ArrayList arrOutputFormSetup = new ArrayList();

			// Objectに取得値設定
			while (rst.next()) {
				// Only the table name is filled in; other fields keep their defaults. makeSql
				// reads nothing but strOUTPUT_TBL_NAME from its from array.
				SepOutputFormSetupDAOObject objTemp = new SepOutputFormSetupDAOObject();
				objTemp.strOUTPUT_TBL_NAME = DataUtil.toString(rst.getString("OUTPUT_TBL_NAME"));
				arrOutputFormSetup.add(objTemp);
			}

			objOutputFormSetup = (SepOutputFormSetupDAOObject[]) arrOutputFormSetup
				.toArray(new SepOutputFormSetupDAOObject[arrOutputFormSetup.size()]);

		} catch (Exception ex) {
			throwScmSystemException(STR_METHOD_NAME, ex, "_strOutputSettingCd=" + strOutputSettingCd);
		} finally {
			// endDAO() : 該当DAOの終了
			this.endDAO(STR_METHOD_NAME);
		}

		return objOutputFormSetup;
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleSearchDAOIF#
	 * selectSearchDataCount
	 */
	@Override
	public long selectSearchDataCount(final String strOutputSettingCd,
		final SepOutputFormSetupDAOObject[] condition,
		final String[] dateFrom,
		final String[] dateTo,
		final String[] timeFrom,
		final String[] timeTo,
		final String[] searchOperatorDiv,
		final SepOutputFormSetupDAOObject[] col,
		final SepOutputFormSetupDAOObject[] from,
		final String searchAuthDiv,
		final String usrCd,
		final ArrayList orgnList,
		final ArrayList wfStatusList,
		final ArrayList dataEntryDivList,
		final ArrayList conditionControllerObjectList)
		throws ScmSystemException, ScmSystemException {

		final String STR_METHOD_NAME = this.getClass().getName() + ".selectSearchDataCount";

		ResultSet rst = null;

		// Stays 0 if the count query returns no row.
		long SEARCH_RESULT_COUNT = 0;

		try {
			// startDAO() : 該当DAOの開始 ※ログ開始処理.
			this.startDAO(STR_METHOD_NAME);

			// With blCount true, makeSql wraps the query in COUNT(*) and skips ORDER BY, so the
			// page object is never read and null can be passed.
			String strSql = this.makeSql(true, strOutputSettingCd, condition, dateFrom, dateTo, timeFrom, timeTo,
				searchOperatorDiv, col, from, null, searchAuthDiv, usrCd, orgnList, wfStatusList, dataEntryDivList,
				conditionControllerObjectList);

			// SQL実行
			rst = this.executeQuery(strSql);

			// Objectに取得値設定
			if (rst.next()) {
				// RECORD_COUNT is read as a string, parsed as a double and truncated, so both "12"
				// and "12.0" give 12.
				SEARCH_RESULT_COUNT = (long) Double.parseDouble(rst.getString("RECORD_COUNT"));
			}

		} catch (Exception ex) {
			throwScmSystemException(STR_METHOD_NAME, ex, "_strOutputSettingCd=" + strOutputSettingCd);
		} finally {
			// endDAO() : 該当DAOの終了
			this.endDAO(STR_METHOD_NAME);
		}

		return SEARCH_RESULT_COUNT;
	}

	/**
	 * 入力データ検索用のSQLを生成する.
	 * blCount が true の場合は件数取得用のSQLを生成する.
	 */
	private String makeSql(final boolean blCount,
		final String strOutputSettingCd,
		final SepOutputFormSetupDAOObject[] condition,
		final String[] dateFrom,
		final String[] dateTo,
		final String[] timeFrom,
		final String[] timeTo,
		final String[] searchOperatorDiv,
		final SepOutputFormSetupDAOObject[] col,
		final SepOutputFormSetupDAOObject[] from,
		final PageCom objPageCom,
		final String searchAuthDiv,
		final String usrCd,
		final ArrayList orgnList,
		final ArrayList wfStatusList,
		final ArrayList dataEntryDivList,
		final ArrayList conditionControllerObjectList)
		throws ScmSystemException {

		final String STR_METHOD_NAME = this.getClass().getName() + ".makeSql";

		StringBuffer sbSql = null;

		// Database key from ParameterCom, passed into every DBNativeSqlCom condition builder
		// below.
		String strGroupUseDB = null;

		try {
			// データベースキー取得
			ParameterCom parameterCom = new ParameterCom();
			strGroupUseDB = parameterCom.getGroupUseDB();

			sbSql = new StringBuffer();

			// データを検索するSelect文の生成
			if (blCount) {
				// For counts the whole search becomes a derived table: SELECT COUNT(*) AS
				// RECORD_COUNT FROM ( ... ) SEP_ENTRY_BASIC_DATA. The alias is appended after all
				// conditions, so the count covers the same DISTINCT rows the data query returns.
				sbSql.append("SELECT ");
				sbSql.append("COUNT(*) AS RECORD_COUNT ");
				sbSql.append("FROM ( ");
			}
			// DISTINCT removes rows that are identical in every selected column, such as repeats
			// caused by the joins or by several matching SEP_AUTH rows.
			sbSql.append("SELECT DISTINCT ");
			// 共通項目
			sbSql.append("SEP_ENTRY_BASIC_DATA.PROCESS_DEF_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.WF_USE_DIV, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.WF_STATUS, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.LAST_UPDATE_YMDHMS ");

			// 選択項目
			for (int i = 0; i < col.length; ++i) {
				sbSql.append(", ");
				// Each chosen column gets the alias SEP_COL plus its detail number. Table T1,
				// column C5 with detail number 3 gives "T1.C5 AS SEP_COL3". selectSearchData and
				// isSelectColumn rebuild the same alias, so detail numbers among col must not
				// repeat.
				sbSql.append(
					col[i].strOUTPUT_TBL_NAME + "." + col[i].strOUTPUT_CLM_NAME +
					" AS " + "SEP_COL" + DataUtil.toString(col[i].bdecOUTPUT_FORM_SETUP_DETAIL_NO) + " ");
				sbSql.append(" ");
			}

			// FROM句自動生成
			sbSql.append("FROM ");

			// Each joined table is aliased to its own name, so later predicates refer to it by
			// table name. Every join matches on PTTN_NO and HISTORY_NO.
			sbSql.append("SEP_ENTRY_BASIC_DATA ");
			// When columns are selected, the table of col[0] is joined first. Each entry of from
			// is then joined unless it names that same table, which would otherwise be joined
			// twice. Entries of from are expected to be distinct table names, as selectTargetTable
			// returns them.
			if (col.length > 0) {
				sbSql.append("LEFT JOIN ");
				sbSql.append(col[0].strOUTPUT_TBL_NAME + " " + col[0].strOUTPUT_TBL_NAME + " ");
				sbSql.append("ON ");
				sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + col[0].strOUTPUT_TBL_NAME + ".PTTN_NO ");
				sbSql.append(
					"AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + col[0].strOUTPUT_TBL_NAME + ".HISTORY_NO ");

				sbSql.append(" ");

				for (int i = 0; i < from.length; ++i) {
					if (!(col[0].strOUTPUT_TBL_NAME.equals(from[i].strOUTPUT_TBL_NAME))) {
						sbSql.append("LEFT JOIN ");
						sbSql.append(from[i].strOUTPUT_TBL_NAME + " " + from[i].strOUTPUT_TBL_NAME + " ");
						sbSql.append("ON ");
						sbSql.append(
							"SEP_ENTRY_BASIC_DATA.PTTN_NO = " + from[i].strOUTPUT_TBL_NAME + ".PTTN_NO ");
						sbSql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " +
							from[i].strOUTPUT_TBL_NAME + ".HISTORY_NO ");
						sbSql.append(" ");
					}
				}
			}
			else {
				// With no selected columns, every table in from is joined.
				for (int i = 0; i < from.length; ++i) {
					sbSql.append("LEFT JOIN ");
					sbSql.append(from[i].strOUTPUT_TBL_NAME + " " + from[i].strOUTPUT_TBL_NAME + " ");
					sbSql.append("ON ");
					sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + from[i].strOUTPUT_TBL_NAME + ".PTTN_NO ");
					sbSql.append(
						"AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + from[i].strOUTPUT_TBL_NAME + ".HISTORY_NO ");
					sbSql.append(" ");
				}
			}
			// 選択区分（所属組織）
			if (searchAuthDiv.equals("02")) {
				sbSql.append(",");
				sbSql.append(makeUserOrgnFrom(usrCd, "SEP_AUTH "));
			}
			// 選択区分（下位組織）
			if (searchAuthDiv.equals("03")) {
				// Search authority "03" uses the same alias, but fills it with departments that
				// have the user's current department as parent.
				sbSql.append(",");
				sbSql.append(makeUserOrgnFollowFrom(usrCd, "SEP_AUTH "));
			}

			sbSql.append("WHERE ");

			// 履歴No = 0
			sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0)) + " ");
			// ワークフロー状態
			if (wfStatusList != null && wfStatusList.size() > 0) {
				sbSql.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS IN ( ");
				for (int i = 0; i < wfStatusList.size(); i++) {
					if (i > 0) {
						sbSql.append(", ");
					}
					sbSql.append(DataUtil.toSqlStringWhere((String) wfStatusList.get(i)));
				}
				sbSql.append(") ");
			}
			// データ作成区分
			if (dataEntryDivList != null && dataEntryDivList.size() > 0) {
				// Built the same way as the status filter; a null or empty list adds nothing.
				sbSql.append("AND SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV IN ( ");
				for (int i = 0; i < dataEntryDivList.size(); i++) {
					if (i > 0) {
						sbSql.append(", ");
					}
					sbSql.append(DataUtil.toSqlStringWhere((String) dataEntryDivList.get(i)));
				}
				sbSql.append(") ");
			}
			// 選択区分（個人）
			if (searchAuthDiv.equals("01")) {
				// Authority "01" keeps only rows whose entry user code equals usrCd.
				sbSql.append("AND ");
				sbSql.append(
					"SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(usrCd) + " ");
			}
			// 選択区分（所属組織）
			if (searchAuthDiv.equals("02")) {
				sbSql.append("AND ");
				// Matching company and department against SEP_AUTH limits results to the
				// organisations in that derived table.
				sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
			}
			// 選択区分（下位組織）
			if (searchAuthDiv.equals("03")) {
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
				sbSql.append("AND ");
				sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
			}
			// 削除フラグ
			sbSql.append("AND ");
			// Rows marked deleted are excluded by requiring flag '0'.
			sbSql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

			if (col.length > 0) {
				// At least one joined output table must have a row for the entry. With col[0] on
				// table A and from holding A and B, this gives "( A.DETAIL_NO IS NOT NULL OR
				// B.DETAIL_NO IS NOT NULL ) ".
				sbSql.append("AND");
				sbSql.append("( ");
				sbSql.append(col[0].strOUTPUT_TBL_NAME + ".DETAIL_NO IS NOT NULL ");

				for (int i = 0; i < from.length; ++i) {
					if (!(col[0].strOUTPUT_TBL_NAME.equals(from[i].strOUTPUT_TBL_NAME))) {
						sbSql.append("OR ");
						sbSql.append(from[i].strOUTPUT_TBL_NAME + ".DETAIL_NO IS NOT NULL ");
					}
				}
				sbSql.append(") ");
			}
			else {
				// The same OR group built from from alone; the first entry opens it with "AND ("
				// and later entries add "OR".
				for (int i = 0; i < from.length; ++i) {
					if (i == 0) {
						sbSql.append("AND ");
						sbSql.append("( ");
						sbSql.append(from[i].strOUTPUT_TBL_NAME + ".DETAIL_NO IS NOT NULL ");
					}
					else {
						sbSql.append("OR ");
						sbSql.append(from[i].strOUTPUT_TBL_NAME + ".DETAIL_NO IS NOT NULL ");
					}
				}
				sbSql.append(") ");
			}

			// 条件生成
			for (int i = 0; i < condition.length; ++i) {
				// 取得された日付、時刻、条件文字列から、テーブルの条件クラス向けに再構築してセット
				String strStartDate = getDateTypeFormat(condition[i].strOUTPUT_FORM_DATA_TYPE_DIV, dateFrom[i],
					timeFrom[i]);
				// Both bounds are first converted to the form their data type needs; values of
				// non-date types pass through unchanged.
				String strEndDate = getDateTypeFormat(condition[i].strOUTPUT_FORM_DATA_TYPE_DIV, dateTo[i],
					timeTo[i]);

				// The clause text returned by createCondition is appended as is after the earlier
				// predicates. The head/detail division is taken from the condition object.
				sbSql.append(
					DBNativeSqlCom.createCondition(strGroupUseDB, condition[i].strOUTPUT_FORM_DATA_TYPE_DIV,
						condition[i].strOUTPUT_TBL_NAME, condition[i].strOUTPUT_CLM_NAME, condition[i].strHEAD_DETAIL_DIV,
						strStartDate, strEndDate, searchOperatorDiv[i]));
			}

			// 共通項目の条件を追記
			for (int i = 0; i < conditionControllerObjectList.size(); i++) {
				EntryDataOutputSingleSearchConditionControllerObject objTemp = (EntryDataOutputSingleSearchConditionControllerObject) conditionControllerObjectList
					.get(i);

				// 列名が取得できる共通項目のみ条件を追加する
				String strName = getCommonClmName(objTemp.strCOMMON_ARTICLE_DIV, true);
				if (DataUtil.isNull(strName))
					continue;

				String strDiv = objTemp.strOUTPUT_FORM_DATA_TYPE_DIV;
				String strCondition1 = objTemp.strCONDITION1;
				String strCondition2 = objTemp.strCONDITION2;

				if (objTemp.strCOMMON_ARTICLE_DIV.equals("01")) {
					// 申請書Noは10桁ゼロ埋めの文字列範囲で検索する
					if (!DataUtil.isNull(strCondition1)) {
						// The petition number is compared as a string range, so both bounds are
						// made numeric and zero-filled to ten digits, for example 123 to
						// 0000000123. This lets string order follow numeric order.
						strCondition1 = NumberUtil.toFillNumberZero(NumberUtil.toNumberTypeZero(strCondition1), 10L);
					}
					if (!DataUtil.isNull(strCondition2)) {
						strCondition2 = NumberUtil.toFillNumberZero(NumberUtil.toNumberTypeZero(strCondition2), 10L);
					}
					sbSql.append(
						DBNativeSqlCom.createConditionStringRange(strGroupUseDB, "SEP_ENTRY_BASIC_DATA",
							strName, strCondition1, strCondition2));
				} else {
					// Other common articles use the fixed operator for their code from
					// getCommonSearchOperatorDiv; code "05" gets an empty operator code there.
					sbSql.append(
						DBNativeSqlCom.createCondition(strGroupUseDB, strDiv, "SEP_ENTRY_BASIC_DATA", strName,
							strCondition1, strCondition2, getCommonSearchOperatorDiv(objTemp.strCOMMON_ARTICLE_DIV)));
				}

			}
			if (blCount) {
				// Closes the derived table opened for counts. It is given the base table's name as
				// its alias.
				sbSql.append(") SEP_ENTRY_BASIC_DATA");
			}
			if (!blCount) {
				// The sort key is written into the SQL text as is. Only names that isSelectColumn
				// finds in the select list are accepted, and anything else falls back to ordering
				// by petition number.
				if (objPageCom != null && !DataUtil.isNull(objPageCom.getSortKey())
					&& isSelectColumn(objPageCom.getSortKey(), col)) {
					String strSortKey = objPageCom.getSortKey().trim();
					// Normalised to asc or desc, or empty, in which case the database default
					// direction applies.
					String strSortDiv = toSortDirection(objPageCom.getSortDiv());
					sbSql.append("ORDER BY " + strSortKey + " ");
					if (strSortDiv.length() > 0)
						sbSql.append(" " + strSortDiv);

					// ソートキーが申請書No以外の場合、申請書Noを２番目のソートキーに追加
					if (strSortKey.equals("SEP_ENTRY_BASIC_DATA.PTTN_NO") == false) {
						// The petition number is added as a second key in the same direction, so
						// rows with equal sort values come in a fixed order before they are cut
						// into pages.
						sbSql.append(", SEP_ENTRY_BASIC_DATA.PTTN_NO ");
						if (strSortDiv.length() > 0)
							sbSql.append(" " + strSortDiv);
					}
				}
				else {
					// ソートキーが未設定の場合、申請書No順とする（ソート区分未設定時は昇順）
					if (DataUtil.isNull(objPageCom.getSortDiv()))
						objPageCom.setSortDiv("asc");
					sbSql.append("ORDER BY ");
					sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO " + toSortDirection(objPageCom.getSortDiv()) + " ");
				}
			}
		} catch (Exception ex) {
			// No extra context is given to the exception helper here.
			throwScmSystemException(STR_METHOD_NAME, ex, "");
		}

		return new String(sbSql);

	}

	/**
	 * ソートキーが検索SQLの選択項目に含まれるか判断する.
	 */
	private boolean isSelectColumn(final String strKey, final SepOutputFormSetupDAOObject[] col) {
		// Matching ignores case and surrounding spaces. A key matches any of the eight common
		// columns, bare or prefixed with SEP_ENTRY_BASIC_DATA, or any chosen column as
		// TABLE.COLUMN or by its SEP_COL alias. For example "sep_col3" matches the column whose
		// detail number is 3.
		String strTarget = strKey.trim();
		String[] commonClm = { "PROCESS_DEF_CD", "WF_USE_DIV", "PROCESS_CD", "PTTN_NO", "HISTORY_NO",
			"WF_STATUS", "DATA_ENTRY_DIV", "LAST_UPDATE_YMDHMS" };
		for (int i = 0; i < commonClm.length; i++) {
			if (commonClm[i].equalsIgnoreCase(strTarget)
				|| ("SEP_ENTRY_BASIC_DATA." + commonClm[i]).equalsIgnoreCase(strTarget)) {
				return true;
			}
		}
		for (int i = 0; i < col.length; i++) {
			if ((col[i].strOUTPUT_TBL_NAME + "." + col[i].strOUTPUT_CLM_NAME).equalsIgnoreCase(strTarget)
				|| ("SEP_COL" + DataUtil.toString(col[i].bdecOUTPUT_FORM_SETUP_DETAIL_NO)).equalsIgnoreCase(strTarget)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * ソート区分を昇順・降順の指定に正規化する. 該当しない場合は空文字を返す.
	 */
	private String toSortDirection(final String strSortDiv) {
		// Null, blank or any other text gives "". A match is returned trimmed but keeps the case
		// it was given in, so " DESC " gives "DESC".
		if (strSortDiv != null) {
			String strTemp = strSortDiv.trim();
			if ("asc".equalsIgnoreCase(strTemp) || "desc".equalsIgnoreCase(strTemp)) {
				return strTemp;
			}
		}
		return "";
	}

	/**
	 * 組織検索に用いるFROM句を構築する. <br/>
	 * ＜検索権限が「所属組織」の場合＞ <br/>
	 * ユーザーの所属する会社コード・組織コードのうち、システム日時時点で有効なものを取得する.
	 * 
	 * @param usrCd ユーザーID
	 * @param tblName テーブル名
	 * @return FROM句 文字列
	 */
	private String makeUserOrgnFrom(final String usrCd,
		final String tblName) {
		StringBuffer sbTemp = new StringBuffer();
		// A non-empty table name wraps the query in parentheses followed by that name, so it can
		// be used as a derived table. makeSql passes "SEP_AUTH " with a trailing space.
		boolean blUseTblName = false;
		// The current system time is formatted once with the pattern shown and made a SQL literal,
		// so every date comparison below uses the same value.
		String nowStr = DataUtil.toSqlString(DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss"));

		// テーブル名があるか確認
		if (!DataUtil.isNull(tblName)) {
			blUseTblName = true;
		}
		// テーブル名が指定された場合 FROM句 始まり
		if (blUseTblName) {
			sbTemp.append(" ( ");
		}
		sbTemp.append("SELECT ");
		sbTemp.append("b_m_department_attach_t.company_cd, ");
		sbTemp.append("b_m_department_attach_t.department_cd ");
		sbTemp.append("FROM ");
		sbTemp.append("b_m_department_attach_t, ");
		sbTemp.append("b_m_company_version_b ");
		sbTemp.append("WHERE ");
		sbTemp.append("b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(usrCd) + " ");
		// Validity windows include the start and exclude the end (start_date <= now < end_date),
		// both for the department attachment and for the company version.
		sbTemp.append("AND b_m_department_attach_t.start_date <= " + nowStr + " ");
		sbTemp.append("AND b_m_department_attach_t.end_date > " + nowStr + " ");
		// Joining on company code keeps only attachments whose company has a version valid now.
		sbTemp.append("AND b_m_department_attach_t.company_cd = b_m_company_version_b.company_cd ");
		sbTemp.append("AND b_m_company_version_b.start_date <= " + nowStr + " ");
		sbTemp.append("AND b_m_company_version_b.end_date > " + nowStr + " ");
		// テーブル名が指定された場合 FROM句 終わり
		if (blUseTblName) {
			sbTemp.append(") ");
			sbTemp.append(tblName + " ");
		}
		return new String(sbTemp);
	}

	/**
	 * 日付を検索用テーブルの型に応じた文字列型に変換して正規化する.
	 * 
	 * @param div 変換元データとなるテーブルのデータ型
	 * @param date_str 変換元データとなる日付文字列
	 * @param time_str 変換元データとなる時刻文字列
	 * @return 指定した区分の文字列型に変換された結果
	 */
	private String getDateTypeFormat(String div,
		String date_str,
		String time_str) {
		// Date types "04" to "15" parse the date string by type and reformat it. Date-time types
		// "16" to "18" first join the date and time with one space, so date d and time t become "d
		// t". All other types return the date string unchanged.
		String result = "";
		if (checkDateTypeDate(div)) {
			result = DateUtil.toDateFormatByDiv(DateUtil.toDateTypeByDiv(date_str, div), div);
		}
		else if (checkDateTypeDateTime(div)) {
			// For date-time types both date_str and time_str must be non-null, because concat is
			// called on the date string and given the time string.
			result = DateUtil.toDateFormatByDiv(
				DateUtil.toDateTypeByDiv(date_str.concat(" ").concat(time_str), div), div);
		}
		else {
			result = date_str;
		}
		return result;
	}

	/**
	 * データ型区分から分類が「日付」型か否か判断する.
	 * 
	 * @param dateTypeDiv データ型区分
	 * @return true/false
	 */
	private boolean checkDateTypeDate(String dateTypeDiv) {
		boolean result = false;
		// Codes are compared as exact two-digit strings, so "4" without the leading zero does not
		// match. A null code throws on equals.
		if (dateTypeDiv.equals("04") ||
			dateTypeDiv.equals("05") ||
			dateTypeDiv.equals("06") ||
			dateTypeDiv.equals("07") ||
			dateTypeDiv.equals("08") ||
			dateTypeDiv.equals("09") ||
			dateTypeDiv.equals("10") ||
			dateTypeDiv.equals("11") ||
			dateTypeDiv.equals("12") ||
			dateTypeDiv.equals("13") ||
			dateTypeDiv.equals("14") ||
			dateTypeDiv.equals("15")) {
			result = true;
		}
		return result;
	}

	/**
	 * データ型区分から分類が「日付時刻」型か否か判断する.
	 * 
	 * @param dateTypeDiv データ型区分
	 * @return true/false
	 */
	private boolean checkDateTypeDateTime(String dateTypeDiv) {
		boolean result = false;
		// This set does not overlap the date set, so getDateTypeFormat gives the same result
		// whichever check runs first.
		if (dateTypeDiv.equals("18") ||
			dateTypeDiv.equals("17") ||
			dateTypeDiv.equals("16")) {
			result = true;
		}
		return result;
	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleSearchDAOIF#
	 * selectSearchData
	 */
	@Override
	public EntryDataOutputSingleSearchDAOObject[] selectSearchData(final String strOutputSettingCd,
		final SepOutputFormSetupDAOObject[] condition,
		final String[] dateFrom,
		final String[] dateTo,
		final String[] timeFrom,
		final String[] timeTo,
		final String[] searchOperatorDiv,
		final SepOutputFormSetupDAOObject[] col,
		final SepOutputFormSetupDAOObject[] from,
		final PageCom objPageCom,
		final String searchAuthDiv,
		final String usrCd,
		final ArrayList orgnList,
		final ArrayList wfStatusList,
		final ArrayList dataEntryDivList,
		final ArrayList conditionControllerObjectList)
		throws ScmSystemException {

		final String STR_METHOD_NAME = this.getClass().getName() + ".selectSearchData";

		ResultSet rst = null;

		// Stays null when the search returns no rows, rather than becoming an empty array.
		EntryDataOutputSingleSearchDAOObject[] objData = null;

		// rowMin is the first index of the page within the full result and rowMax the index just
		// past its end; the page length is their difference.
		long rowMin = 0;
		long rowMax = 0;
		try {
			// startDAO() : 該当DAOの開始 ※ログ開始処理.
			this.startDAO(STR_METHOD_NAME);

			// SQL文字列生成
			String strSql = this.makeSql(false, strOutputSettingCd, condition, dateFrom, dateTo, timeFrom, timeTo,
				searchOperatorDiv, col, from, objPageCom, searchAuthDiv, usrCd, orgnList, wfStatusList, dataEntryDivList,
				conditionControllerObjectList);

			// SQL実行
			rst = this.executeQuery(strSql);

			// Every matching row is read into this list before paging, whatever the page size.
			ArrayList dataEntryList = new ArrayList();

			// 検索結果値取得
			while (rst.next()) {
				EntryDataOutputSingleSearchDAOObject objTemp = new EntryDataOutputSingleSearchDAOObject();
				// strValue[i] holds the value of col[i], read back through the same SEP_COL alias.
				objTemp.strValue = new String[col.length];

				// 共通項目
				objTemp.strProvisionalPetitionNo = DataUtil.toString(rst
					.getString("PTTN_NO"));
				objTemp.strHistoryNo = DataUtil.toString(rst
					.getString("HISTORY_NO"));
				objTemp.strProcessCd = DataUtil.toString(rst
					.getString("PROCESS_CD"));
				objTemp.strWfStatus = DataUtil.toString(rst
					.getString("WF_STATUS"));
				objTemp.strDataEntryDiv = DataUtil.toString(rst
					.getString("DATA_ENTRY_DIV"));
				objTemp.strLastRecordDate = DataUtil.toString(rst
					.getString("LAST_UPDATE_YMDHMS"));

				// ワークフロー使用区分、プロセス定義CD
				objTemp.strWfUseDiv = DataUtil.toString(rst
					.getString("WF_USE_DIV"));
				objTemp.strPROCESS_DEF_CD = DataUtil.toString(rst
					.getString("PROCESS_DEF_CD"));

				for (int i = 0; i < col.length; ++i) {
					objTemp.strValue[i] = DataUtil.toString(rst
						.getString("SEP_COL" + DataUtil.toString(col[i].bdecOUTPUT_FORM_SETUP_DETAIL_NO)));
				}
				dataEntryList.add(objTemp);
			}
			// The list is never null here. For a non-empty result objPageCom must be non-null.
			if (dataEntryList != null && dataEntryList.size() > 0) {
				rowMin = objPageCom.PageStartPosCalc(dataEntryList.size());
				rowMax = objPageCom.PageEndPosCalc(dataEntryList.size());
				// Suppose PageStartPosCalc gives 20 and PageEndPosCalc gives 30 for 45 rows: the
				// array then gets length 10 and holds list entries 20 through 29.
				objData = new EntryDataOutputSingleSearchDAOObject[(int) (rowMax - rowMin)];
				for (int i = 0; i < (int) (rowMax - rowMin); i++) {
					objData[i] = (EntryDataOutputSingleSearchDAOObject) dataEntryList.get((int) (rowMin) + i);
				}
			}

		} catch (Exception ex) {
			throwScmSystemException(STR_METHOD_NAME, ex, "_strOutputSettingCd=" + strOutputSettingCd);
		} finally {
			// endDAO() : 該当DAOの終了
			this.endDAO(STR_METHOD_NAME);
		}

		return objData;

	}

	/*
	 * (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleSearchDAOIF#
	 * selectOutputFormCommonArticle(java.lang.String)
	 */
	@Override
	public SepOutputFormCommonArticleDAOObject[] selectOutputFormCommonArticle(final String strOutputSettingCd)
			throws ScmSystemException {

		final String STR_METHOD_NAME = this.getClass().getName() + ".selectOutputFormCommonArticle";

		ResultSet rst = null;

		SepOutputFormCommonArticleDAOObject[] objCA = null;

		try {
			// startDAO() : 該当DAOの開始 ※ログ開始処理.
			this.startDAO(STR_METHOD_NAME);

			StringBuffer sbSql = new StringBuffer();

			sbSql.append("SELECT ");
			// Starts from code-master rows of group DIV076 and left joins this form's
			// common-article settings. The WHERE test on LIST_INDICATE_FLG fails for codes with no
			// setting row, because the joined flag is NULL, so only configured codes with flag '1'
			// remain.
			sbSql.append("SEP_M_CD.CD AS COMMON_ARTICLE_DIV, ");
			sbSql.append("SEP_OUTPUT_FORM_COM_ARTICLE.SEARCH_ARTICLE_FLG, " );
			sbSql.append("SEP_OUTPUT_FORM_COM_ARTICLE.LIST_INDICATE_FLG ");
			sbSql.append("FROM ");
			sbSql.append("SEP_M_CD ");
			sbSql.append("LEFT JOIN ");
			sbSql.append("SEP_OUTPUT_FORM_COM_ARTICLE ");
			sbSql.append(
				"ON SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV076") + " ");
			sbSql.append("AND SEP_M_CD.CD = SEP_OUTPUT_FORM_COM_ARTICLE.COMMON_ARTICLE_DIV ");
			sbSql.append(
				"AND SEP_OUTPUT_FORM_COM_ARTICLE.OUTPUT_FORM_CD = "
					+ DataUtil.toSqlString(strOutputSettingCd) + " ");
			sbSql.append("WHERE ");
			sbSql.append("SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV076") + " ");
			sbSql.append("AND LIST_INDICATE_FLG = " + DataUtil.toSqlString("1") + " "); 
			sbSql.append("ORDER BY ");
			// Ordered by the master's sort number, then by code.
			sbSql.append("SEP_M_CD.SORT_NO, SEP_M_CD.CD ");

			// SQL実行
			rst = this.executeQuery(sbSql.toString());

			ArrayList arrCA = new ArrayList();

			// Objectに取得値設定
			while (rst.next()) {
				SepOutputFormCommonArticleDAOObject objTemp = new SepOutputFormCommonArticleDAOObject();
				objTemp.strCOMMON_ARTICLE_DIV = DataUtil.toString(rst.getString("COMMON_ARTICLE_DIV"));
				objTemp.strSEARCH_ARTICLE_FLG = DataUtil.toString(rst.getString("SEARCH_ARTICLE_FLG"));
				objTemp.strLIST_INDICATE_FLG = DataUtil.toString(rst.getString("LIST_INDICATE_FLG"));
				arrCA.add(objTemp);
			}

			// After a successful query this is an array, which is empty when no code qualifies.
			objCA = (SepOutputFormCommonArticleDAOObject[]) arrCA
				.toArray(new SepOutputFormCommonArticleDAOObject[arrCA.size()]);

		} catch (Exception ex) {
			throwScmSystemException(STR_METHOD_NAME, ex, "_strInputFormCd=" + strOutputSettingCd);
		} finally {
			// endDAO() : 該当DAOの終了
			this.endDAO(STR_METHOD_NAME);
		}

		return objCA;

	}

	/**
	 * 共通項目区分に対応する列名を返す.
	 * blSimpleName が true の場合は列名のみ、false の場合はテーブル名と別名付きの列名を返す.
	 */
	private String getCommonClmName(final String strArticle, final boolean blSimpleName) {
		// Codes "01" to "05" map to columns of SEP_ENTRY_BASIC_DATA; any other code leaves both
		// buffers empty. The qualified form gets an alias, so "02" gives
		// "SEP_ENTRY_BASIC_DATA.PROCESS_CD AS SEP_COLC02". Within this class only the bare form is
		// requested.
		StringBuffer strAlias = new StringBuffer();
		StringBuffer strSimple = new StringBuffer();
		if (strArticle.equals("01")) {
			strAlias.append("SEP_ENTRY_BASIC_DATA.PTTN_NO");
			strSimple.append("PTTN_NO");
		}
		else if (strArticle.equals("03")) {
			strAlias.append("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV");
			strSimple.append("DATA_ENTRY_DIV");
		}
		else if (strArticle.equals("02")) {
			strAlias.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD");
			strSimple.append("PROCESS_CD");
		}
		else if (strArticle.equals("04")) {
			strAlias.append("SEP_ENTRY_BASIC_DATA.WF_STATUS");
			strSimple.append("WF_STATUS");
		}
		else if (strArticle.equals("05")) {
			strAlias.append("SEP_ENTRY_BASIC_DATA.WF_USE_DIV");
			strSimple.append("WF_USE_DIV");
		}
		// エイリアス設定
		if (!DataUtil.isNull(new String(strAlias)))
			strAlias.append(" AS SEP_COLC" + strArticle);
		if (blSimpleName)
			return new String(strSimple);
		else
			return new String(strAlias);
	}

	/**
	 * 共通項目IDごとに決まっているSQLの条件演算子区分を返す. <br/>
	 * 01, 02, 03 : 03 <br/>
	 * 04 : 01 <br/>
	 * それ以外 : 空文字 <br/>
	 * 
	 * @param strArticle 共通項目ID
	 * @return 条件演算子区分
	 */
	private String getCommonSearchOperatorDiv(String strArticle) {
		// The returned code goes into the same operator argument of DBNativeSqlCom.createCondition
		// that per-item conditions fill from searchOperatorDiv.
		String strOperator = "";
		if (strArticle.equals("01")) {
			strOperator = "03";
		}
		else if (strArticle.equals("03")) {
			strOperator = "03";
		}
		else if (strArticle.equals("02")) {
			strOperator = "03";
		}
		else if (strArticle.equals("04")) {
			strOperator = "01";
		}
		return strOperator;
	}

	 /*
	  * (非 Javadoc)
	  * @see
	  * jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleSearchDAOIF#
	  * selectOutputFormCommonSearchArticle(java.lang.String)
	  */
	 @Override
	public SepOutputFormCommonArticleDAOObject[] selectOutputFormCommonSearchArticle(final String strOutputSettingCd)
			throws ScmSystemException {

		final String STR_METHOD_NAME = this.getClass().getName() + ".selectOutputFormCommonSearchArticle";

		ResultSet rst = null;

		SepOutputFormCommonArticleDAOObject[] objCA = null;

		try {
			// startDAO() : 該当DAOの開始 ※ログ開始処理.
			this.startDAO(STR_METHOD_NAME);

			StringBuffer sbSql = new StringBuffer();

			// Same query as selectOutputFormCommonArticle except that the WHERE clause tests
			// SEARCH_ARTICLE_FLG, so it returns codes marked for search; keep the two in step.
			sbSql.append("SELECT ");
			sbSql.append("SEP_M_CD.CD AS COMMON_ARTICLE_DIV, ");
			sbSql.append("SEP_OUTPUT_FORM_COM_ARTICLE.SEARCH_ARTICLE_FLG, ");
			sbSql.append("SEP_OUTPUT_FORM_COM_ARTICLE.LIST_INDICATE_FLG ");
			sbSql.append("FROM ");
			sbSql.append("SEP_M_CD ");
			sbSql.append("LEFT JOIN ");
			sbSql.append("SEP_OUTPUT_FORM_COM_ARTICLE ");
			sbSql.append(
				"ON SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV076") + " ");
			sbSql.append(
				"AND SEP_M_CD.CD = SEP_OUTPUT_FORM_COM_ARTICLE.COMMON_ARTICLE_DIV ");
			sbSql.append(
				"AND SEP_OUTPUT_FORM_COM_ARTICLE.OUTPUT_FORM_CD = " + DataUtil.toSqlString(strOutputSettingCd) + " ");
			sbSql.append("WHERE ");
			sbSql.append("SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV076") + " ");
			sbSql.append("AND SEARCH_ARTICLE_FLG = " + DataUtil.toSqlString("1") + " ");
			sbSql.append("ORDER BY ");
			sbSql.append("SEP_M_CD.SORT_NO, SEP_M_CD.CD ");

			// SQL実行
			rst = this.executeQuery(sbSql.toString());

			ArrayList arrCA = new ArrayList();

			// Objectに取得値設定
			while (rst.next()) {
				SepOutputFormCommonArticleDAOObject objTemp = new SepOutputFormCommonArticleDAOObject();
				objTemp.strCOMMON_ARTICLE_DIV = DataUtil.toString(rst.getString("COMMON_ARTICLE_DIV"));
				objTemp.strSEARCH_ARTICLE_FLG = DataUtil.toString(rst
					.getString("SEARCH_ARTICLE_FLG"));
				objTemp.strLIST_INDICATE_FLG = DataUtil.toString(rst
					.getString("LIST_INDICATE_FLG"));
				arrCA.add(objTemp);
			}

			objCA = (SepOutputFormCommonArticleDAOObject[]) arrCA
				.toArray(new SepOutputFormCommonArticleDAOObject[arrCA.size()]);

		} catch (Exception ex) {
			throwScmSystemException(STR_METHOD_NAME, ex, "_strInputFormCd=" + strOutputSettingCd);
		} finally {
			// endDAO() : 該当DAOの終了
			this.endDAO(STR_METHOD_NAME);
		}

		return objCA;

	}

	/**
	 * 出力書式コードに対応する出力書式設定を取得する.
	 * 該当データがない場合は null を返す.
	 */
	public SepOutputFormSetupDAOObject[] selectMOutputFormSetting(String strOutputSettingCd)
			throws ScmSystemException {
		final String STR_METHOD_NAME = this.getClass().getName() + ".selectMOutputFormSetting";

		ResultSet rst = null;

		SepOutputFormSetupDAOObject[] objOutputFormSetup = null;

		try {
			// startDAO() : 該当DAOの開始 ※ログ開始処理.
			this.startDAO(STR_METHOD_NAME);

			StringBuffer sbSql = new StringBuffer();
			// A wider column list than the other setup queries. It is the only one here that reads
			// HEAD_DETAIL_DIV, which makeSql passes from each condition object to createCondition.
			sbSql.append("SELECT ");
			sbSql.append("OUTPUT_FORM_CD,");
			sbSql.append("OUTPUT_FORM_SETUP_DETAIL_NO,");
			sbSql.append("HEAD_DETAIL_DIV,");
			sbSql.append("OUTPUT_FORM_SETUP_SORT_NO,");
			sbSql.append("OUTPUT_FORM_SHEET_NAME,");
			sbSql.append("OUTPUT_FORM_CELL_POSITION,");
			sbSql.append("OUTPUT_TBL_NAME,");
			sbSql.append("OUTPUT_CLM_NAME,");
			sbSql.append("OUTPUT_FORM_DATA_TYPE_DIV,");
			sbSql.append("SEARCH_ARTICLE_FLG,");
			sbSql.append("LIST_INDICATE_FLG,");
			sbSql.append("INDICATE_ARTICLE_NAME,");
			sbSql.append("DATE_GROUP_DIV,");
			sbSql.append("OUTPUT_SORT_NO,");
			sbSql.append("TOTAL_OUTPUT_DIV ");
			sbSql.append("FROM SEP_OUTPUT_FORM_SETUP ");
			sbSql.append("WHERE OUTPUT_FORM_CD = " + DataUtil.toSqlString(strOutputSettingCd) + " ");
			sbSql.append("ORDER BY OUTPUT_FORM_SETUP_SORT_NO");

			// SQL実行
			rst = this.executeQuery(sbSql.toString());

			ArrayList arrOutputFormSetup = new ArrayList();

			// Objectに取得値設定
			while (rst.next()) {
				SepOutputFormSetupDAOObject objTemp = new SepOutputFormSetupDAOObject();
				objTemp.strOUTPUT_FORM_CD = DataUtil.toString(rst.getString("OUTPUT_FORM_CD"));
				// Numeric columns are read as strings and converted by NumberUtil.toNumberType
				// only when non-empty; otherwise the field keeps its default.
				if (!(DataUtil.isNull(DataUtil.toString(rst.getString("OUTPUT_FORM_SETUP_DETAIL_NO"))))) {
					objTemp.bdecOUTPUT_FORM_SETUP_DETAIL_NO = NumberUtil.toNumberType(rst.getString("OUTPUT_FORM_SETUP_DETAIL_NO"));
				}
				objTemp.strHEAD_DETAIL_DIV = DataUtil.toString(rst.getString("HEAD_DETAIL_DIV"));
				if (!(DataUtil.isNull(DataUtil.toString(rst.getString("OUTPUT_FORM_SETUP_SORT_NO"))))) {
					objTemp.bdecOUTPUT_FORM_SETUP_SORT_NO = NumberUtil.toNumberType(rst.getString("OUTPUT_FORM_SETUP_SORT_NO"));
				}
				objTemp.strOUTPUT_FORM_SHEET_NAME = DataUtil.toString(rst.getString("OUTPUT_FORM_SHEET_NAME"));
				objTemp.strOUTPUT_FORM_CELL_POSITION = DataUtil.toString(rst.getString("OUTPUT_FORM_CELL_POSITION"));
				objTemp.strOUTPUT_TBL_NAME = DataUtil.toString(rst.getString("OUTPUT_TBL_NAME"));
				objTemp.strOUTPUT_CLM_NAME = DataUtil.toString(rst.getString("OUTPUT_CLM_NAME"));
				objTemp.strOUTPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rst.getString("OUTPUT_FORM_DATA_TYPE_DIV"));
				objTemp.strSEARCH_ARTICLE_FLG = DataUtil.toString(rst.getString("SEARCH_ARTICLE_FLG"));
				objTemp.strLIST_INDICATE_FLG = DataUtil.toString(rst.getString("LIST_INDICATE_FLG"));
				objTemp.strINDICATE_ARTICLE_NAME = DataUtil.toString(rst.getString("INDICATE_ARTICLE_NAME"));
				objTemp.strDATE_GROUP_DIV = DataUtil.toString(rst.getString("DATE_GROUP_DIV"));
				if (!(DataUtil.isNull(DataUtil.toString(rst.getString("OUTPUT_SORT_NO"))))) {
					objTemp.bdecOUTPUT_SORT_NO = NumberUtil.toNumberType(rst.getString("OUTPUT_SORT_NO"));
				}
				objTemp.strTOTAL_OUTPUT_DIV = DataUtil.toString(rst.getString("TOTAL_OUTPUT_DIV"));

				arrOutputFormSetup.add(objTemp);
			}

			if (arrOutputFormSetup.size() > 0) {
				// The list is copied element by element into an array of exactly its size.
				objOutputFormSetup = new SepOutputFormSetupDAOObject[arrOutputFormSetup.size()];
				for (int i = 0; i < arrOutputFormSetup.size(); i++) {
					objOutputFormSetup[i] = (SepOutputFormSetupDAOObject) arrOutputFormSetup.get(i);
				}
			}

		} catch (Exception ex) {
			// The output setting code goes with any failure as context.
			throwScmSystemException(STR_METHOD_NAME, ex, "_strOutputFormCd=" + strOutputSettingCd);
		} finally {
			// endDAO() : 該当DAOの終了
			this.endDAO(STR_METHOD_NAME);
		}

		return objOutputFormSetup;
	}	
	 
	 /**
	  * 組織検索に用いるFROM句を構築する. <br/>
	  * ＜検索権限が「下位組織」の場合＞ <br/>
	  * システム日付時点でユーザーの所属する組織を親組織とする組織（同一バージョン）の
	  * 会社コード・組織コードを取得する.
	  * 
	  * @param usrCd ユーザーID
	  * @param tblName テーブル名
	  * @return FROM句 文字列
	  */
	 private String makeUserOrgnFollowFrom(final String usrCd,
		 final String tblName)
		 throws SystemException {
		 StringBuffer sbTemp = new StringBuffer();
		 boolean blUseTblName = false;
		 // One system timestamp is taken, so every date comparison in the subquery uses the same
		 // instant. Each use is converted with DateUtil.toDateTimeZero.
		 Date dateNow = DateUtil.getSysDate();

		 // テーブル名があるか確認
		 if (!DataUtil.isNull(tblName)) {
			 blUseTblName = true;
		 }
		 // テーブル名が指定された場合 FROM句 始まり
		 if (blUseTblName) {
			 sbTemp.append(" ( ");
		 }
		 // The outer query returns distinct company and department pairs from the inclusion table.
		 // Each row's parent is one of the user's current departments, taken from the inner query.
		 sbTemp.append("select distinct ");
		 sbTemp.append("b_m_department_inclusion_b.company_cd, ");
		 sbTemp.append("b_m_department_inclusion_b.department_cd ");
		 sbTemp.append("from ");
		 sbTemp.append("b_m_department_inclusion_b ");
		 sbTemp.append(", b_m_department_b, ");
		 // The inner SEP_DEPARTMENT query finds the user's department attachments valid now,
		 // together with the version code of the company's current version.
		 sbTemp.append("(SELECT ");
		 sbTemp.append("b_m_department_attach_t.company_cd, ");
		 sbTemp.append("b_m_department_attach_t.department_cd, ");
		 sbTemp.append("b_m_company_version_b.version_cd ");
		 sbTemp.append("FROM ");
		 sbTemp.append("b_m_department_attach_t, ");
		 sbTemp.append("b_m_company_version_b ");
		 sbTemp.append("WHERE ");
		 sbTemp.append("b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(usrCd) + " ");
		 sbTemp.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(DateUtil.toDateTimeZero(dateNow)) + " ");
		 sbTemp.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(DateUtil.toDateTimeZero(dateNow)) + " ");
		 sbTemp.append("AND b_m_department_attach_t.company_cd = b_m_company_version_b.company_cd ");
		 sbTemp.append("AND b_m_company_version_b.start_date <= " + DataUtil.toSqlString(DateUtil.toDateTimeZero(dateNow)) + " ");
		 sbTemp.append("AND b_m_company_version_b.end_date > " + DataUtil.toSqlString(DateUtil.toDateTimeZero(dateNow)) + " ");

		 sbTemp.append(")SEP_DEPARTMENT ");

		 // where 条件
		 sbTemp.append("where ");
		 // The department master must also hold the included company and department pair.
		 sbTemp.append("b_m_department_b.company_cd = b_m_department_inclusion_b.company_cd ");
		 sbTemp.append(
			 "and b_m_department_b.department_cd = b_m_department_inclusion_b.department_cd ");
		 sbTemp.append("and b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT.company_cd ");
		 sbTemp.append("and b_m_department_inclusion_b.parent_department_cd = SEP_DEPARTMENT.department_cd ");
		 // Matching the version code keeps parent-child links from the company version found by
		 // the inner query only.
		 sbTemp.append("and b_m_department_inclusion_b.version_cd = SEP_DEPARTMENT.version_cd ");

		 // As in makeUserOrgnFrom, a non-empty table name closes the parentheses and adds it as
		 // the alias.
		 if (blUseTblName) {
			 sbTemp.append(") ");
			 sbTemp.append(tblName + " ");
		 }
		 return new String(sbTemp);
	 }
}
