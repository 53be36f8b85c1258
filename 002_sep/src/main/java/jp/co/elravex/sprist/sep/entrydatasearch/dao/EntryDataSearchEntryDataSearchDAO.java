/*
 * Reads input-form configuration for one form code and version. selectConditionArticle returns the
 * SEP_INPUT_FORM_SETUP rows flagged as search items. selectInputFormCommonArticle lists every code
 * in master group DIV054 and attaches this form's common-article flags where they exist. Both
 * methods build SQL text and run it with executeQuery between startDAO and endDAO. Each copies
 * every result row into a new DAO object and returns the collected objects as a typed array.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;

/**
 * 入力画面マスタテーブル、共通項目マスタテーブルから情報を取得
 * 
 */
public class EntryDataSearchEntryDataSearchDAO extends SepDAO implements
		EntryDataSearchEntryDataSearchDAOIF {

	/**
	 * Only rows whose SEARCH_ARTICLE_FLG equals the quoted string '1' are returned, sorted by
	 * INPUT_FORM_SETUP_DETAIL_NO. A successful query with no matches yields a zero-length array.
	 */
	public SepInputFormSetupDAOObject[] selectConditionArticle(
			String strInputFormCd, String strInputFormVersionCd)
			throws ScmSystemException {
		String _strMethodName = this.getClass().getName()
				+ ".selectConditionArticle";

		SepInputFormSetupDAOObject[] result = null;

		String strSQL;
		StringBuffer sql = null;
		ResultSet rs = null;
		SepInputFormSetupDAOObject daoObject = null;
		ArrayList aryResult = null;

		try {
			startDAO(_strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("INPUT_FORM_CD, INPUT_FORM_SETUP_DETAIL_NO, ");
			sql.append("HEAD_DETAIL_DIV, ");
			sql.append("INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION, ");
			sql.append("INPUT_TBL_NAME, INPUT_CLM_NAME, INPUT_FORM_DATA_TYPE_DIV, ");
			sql.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME ");
			sql.append("FROM ");
			sql.append("SEP_INPUT_FORM_SETUP ");
			sql.append("WHERE ");
			sql.append("INPUT_FORM_CD = "
					+ DataUtil.toSqlString(strInputFormCd) + " ");
			sql.append("AND INPUT_FORM_VERSION_CD = "
					+ DataUtil.toSqlString(strInputFormVersionCd) + " ");
			sql.append("AND SEARCH_ARTICLE_FLG = "
					+ DataUtil
							.toSqlString("1")
					+ " ");
			sql.append("ORDER BY ");
			sql.append("INPUT_FORM_SETUP_DETAIL_NO ");

			strSQL = sql.toString();
			rs = this.executeQuery(strSQL);

			aryResult = new ArrayList();
			while (rs.next()) {
				daoObject = new SepInputFormSetupDAOObject();

				daoObject.strINPUT_FORM_CD = DataUtil.toString(rs
						.getString("INPUT_FORM_CD"));
				// The detail number is read as BigDecimal so the numeric column stays exact.
				// HEAD_DETAIL_DIV is the only string column copied without DataUtil.toString, so
				// it keeps getString's raw value, which is null for an SQL NULL.
				daoObject.bdecINPUT_FORM_SETUP_DETAIL_NO = rs
						.getBigDecimal("INPUT_FORM_SETUP_DETAIL_NO");
				daoObject.strHEAD_DETAIL_DIV = rs.getString("HEAD_DETAIL_DIV");
				daoObject.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs
						.getString("INPUT_FORM_SHEET_NAME"));
				daoObject.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs
						.getString("INPUT_FORM_CELL_POSITION"));
				daoObject.strINPUT_TBL_NAME = DataUtil.toString(rs
						.getString("INPUT_TBL_NAME"));
				daoObject.strINPUT_CLM_NAME = DataUtil.toString(rs
						.getString("INPUT_CLM_NAME"));
				daoObject.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs
						.getString("INPUT_FORM_DATA_TYPE_DIV"));
				daoObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs
						.getString("SEARCH_ARTICLE_FLG"));
				daoObject.strLIST_INDICATE_FLG = DataUtil.toString(rs
						.getString("LIST_INDICATE_FLG"));
				daoObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs
						.getString("INDICATE_ARTICLE_NAME"));

				aryResult.add(daoObject);
			}

			// The typed toArray call sizes the array to the list, so its length equals the number
			// of rows read.
			result = (SepInputFormSetupDAOObject[]) aryResult
					.toArray(new SepInputFormSetupDAOObject[aryResult.size()]);

		} catch (Exception e) {

			// Both the form code and the version go into the exception context, so a failure can
			// be traced to the exact form version.
			throwScmSystemException(_strMethodName, e, "_strInputFormCd="
					+ strInputFormCd + ",_strInputFormVersionCd="
					+ strInputFormVersionCd);

		} finally {
			endDAO(_strMethodName);
		}

		return result;

	}

	/**
	 * The row set is driven by the code master, not the form table. Each DIV054 code yields one
	 * row, ordered by SORT_NO then CD. SEARCH_ARTICLE_FLG and LIST_INDICATE_FLG are filled only
	 * where this form and version have a matching COMMON_ARTICLE_DIV.
	 */
	public SepInputFormCommonArticleDAOObject[] selectInputFormCommonArticle(
			String strInputFormCd, String strInputFormVersionCd)
			throws ScmSystemException {
		String _strMethodName = this.getClass().getName()
				+ ".selectInputFormCommonArticle";

		SepInputFormCommonArticleDAOObject[] result = null;
		String strSQL;
		StringBuffer sql = null;
		ResultSet rs = null;
		SepInputFormCommonArticleDAOObject daoObject = null;
		ArrayList aryResult = null;

		try {
			startDAO(_strMethodName);

			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("SEP_M_CD.CD AS COMMON_ARTICLE_DIV, ");

			sql.append("SEP_INPUT_FORM_COMMON_ARTICLE.SEARCH_ARTICLE_FLG, ");
			sql.append("SEP_INPUT_FORM_COMMON_ARTICLE.LIST_INDICATE_FLG ");
			sql.append("FROM ");
			sql.append("SEP_M_CD ");
			sql.append("LEFT JOIN ");
			sql.append("SEP_INPUT_FORM_COMMON_ARTICLE ");
			// The form code and version filters sit in the ON clause. Moving them into WHERE would
			// drop codes that have no setting for this form, turning the left join into an inner
			// one.
			sql.append("ON SEP_M_CD.CD_GROUP_CD = "
					+ DataUtil.toSqlStringWhere("DIV054") + " ");
			sql.append("AND SEP_M_CD.CD = SEP_INPUT_FORM_COMMON_ARTICLE.COMMON_ARTICLE_DIV ");
			sql.append("AND SEP_INPUT_FORM_COMMON_ARTICLE.INPUT_FORM_CD = "
					+ DataUtil.toSqlString(strInputFormCd) + " ");
			sql.append("AND SEP_INPUT_FORM_COMMON_ARTICLE.INPUT_FORM_VERSION_CD = "
					+ DataUtil.toSqlString(strInputFormVersionCd) + " ");
			sql.append("WHERE ");
			// This WHERE test is what limits the output to group DIV054; the same test in the ON
			// clause only decides which rows get joined.
			sql.append("SEP_M_CD.CD_GROUP_CD = "
					+ DataUtil.toSqlStringWhere("DIV054") + " ");
			sql.append("ORDER BY ");
			sql.append("SEP_M_CD.SORT_NO, SEP_M_CD.CD ");

			strSQL = sql.toString();
			rs = this.executeQuery(strSQL);

			aryResult = new ArrayList();
			while (rs.next()) {
				daoObject = new SepInputFormCommonArticleDAOObject();

				// COMMON_ARTICLE_DIV is the master's CD under an alias, so it is set even when the
				// join found no setting for this form.
				daoObject.strCOMMON_ARTICLE_DIV = DataUtil.toString(rs
						.getString("COMMON_ARTICLE_DIV"));
				//付帯情報
				daoObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs
						.getString("SEARCH_ARTICLE_FLG"));
				daoObject.strLIST_INDICATE_FLG = DataUtil.toString(rs
						.getString("LIST_INDICATE_FLG"));

				aryResult.add(daoObject);
			}

			result = (SepInputFormCommonArticleDAOObject[]) aryResult
					.toArray(new SepInputFormCommonArticleDAOObject[aryResult
							.size()]);

		} catch (Exception e) {

			// Only the form code is passed as exception context here; the version is not included.
			throwScmSystemException(_strMethodName, e, "_strInputFormCd="
					+ strInputFormCd);

		} finally {
			endDAO(_strMethodName);
		}

		return result;

	}
}
