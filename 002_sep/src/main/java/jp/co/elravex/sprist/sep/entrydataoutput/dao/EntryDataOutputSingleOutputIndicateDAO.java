/*
 * Reads output form setup data for the initial display of the single-record output screen. Each
 * method builds a SELECT string that embeds the form code through DataUtil and runs it with
 * executeQuery between startDAO and endDAO. It then copies the rows into DAO objects and returns
 * them as an array in query order. selectConditionArticle reads the form's own setup rows flagged
 * as search items. selectOutputFormCommonArticle lists every code of one master code group with
 * whatever flags the form has set for it. Any exception goes to throwScmSystemException with the
 * form code as context.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;

/**
*
* 個票出力画面の初期表示用のDAOクラスです。
*
*/
public class EntryDataOutputSingleOutputIndicateDAO extends SepDAO
                                                    implements EntryDataOutputSingleOutputIndicateDAOIF{

	/** 画面表示用検索対象リストを取得します。 */
	public SepOutputFormSetupDAOObject[] selectConditionArticle(String strOutputForm) throws ScmSystemException{
		//メソッド名
		String methodName = this.getClass().getName() + "." + "selectConditionArticle";
		ResultSet rsResultSet = null;
		StringBuffer stSQL = null;
		SepOutputFormSetupDAOObject[] outputFormSetupDAOObject = null;


		try {
			// Called inside the try so that the endDAO in the finally block pairs with it, even
			// when building or running the query fails.
			startDAO(methodName);

			//実行用SQLの作成
			stSQL = new StringBuffer();
			stSQL.append("SELECT ");
			stSQL.append("OUTPUT_FORM_CD, OUTPUT_FORM_SETUP_DETAIL_NO, OUTPUT_FORM_SETUP_SORT_NO, ");
			stSQL.append("OUTPUT_FORM_SHEET_NAME, OUTPUT_FORM_CELL_POSITION, ");
			stSQL.append("OUTPUT_TBL_NAME, OUTPUT_CLM_NAME, OUTPUT_FORM_DATA_TYPE_DIV, ");
			stSQL.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME ");
			stSQL.append("FROM ");
			stSQL.append("SEP_OUTPUT_FORM_SETUP ");
			stSQL.append("WHERE ");
			// The form code becomes a literal in the statement text via DataUtil.toSqlString, and
			// the search-item flag is compared with the string 1. Only setup rows flagged that way
			// for this form come back.
			stSQL.append("OUTPUT_FORM_CD =  " + DataUtil.toSqlString(strOutputForm)+" ");
			stSQL.append("AND SEARCH_ARTICLE_FLG =  " + DataUtil.toSqlString("1")+" ");
			stSQL.append("ORDER BY ");
			// HEAD_DETAIL_DIV sorts first, so sort numbers only rank rows within each of its
			// values.
			stSQL.append("HEAD_DETAIL_DIV, OUTPUT_FORM_SETUP_SORT_NO ");

			//SQL実行
			rsResultSet = executeQuery(stSQL.toString());

			// 検索結果を取り出す
			ArrayList list = new ArrayList();

			while (rsResultSet.next()) {
				SepOutputFormSetupDAOObject dataRtn = new SepOutputFormSetupDAOObject();

				dataRtn.strOUTPUT_FORM_CD = DataUtil.toString(rsResultSet.getString("OUTPUT_FORM_CD"));
				// The numeric columns skip DataUtil.toString, so a SQL NULL here arrives as a null
				// BigDecimal.
				dataRtn.bdecOUTPUT_FORM_SETUP_DETAIL_NO = rsResultSet.getBigDecimal("OUTPUT_FORM_SETUP_DETAIL_NO");
				dataRtn.bdecOUTPUT_FORM_SETUP_SORT_NO = rsResultSet.getBigDecimal("OUTPUT_FORM_SETUP_SORT_NO");
				dataRtn.strOUTPUT_FORM_SHEET_NAME = DataUtil.toString(rsResultSet.getString("OUTPUT_FORM_SHEET_NAME"));
				dataRtn.strOUTPUT_FORM_CELL_POSITION = DataUtil.toString(rsResultSet.getString("OUTPUT_FORM_CELL_POSITION"));
				dataRtn.strOUTPUT_TBL_NAME = DataUtil.toString(rsResultSet.getString("OUTPUT_TBL_NAME"));
				dataRtn.strOUTPUT_CLM_NAME = DataUtil.toString(rsResultSet.getString("OUTPUT_CLM_NAME"));
				dataRtn.strOUTPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rsResultSet.getString("OUTPUT_FORM_DATA_TYPE_DIV"));
				dataRtn.strSEARCH_ARTICLE_FLG = DataUtil.toString(rsResultSet.getString("SEARCH_ARTICLE_FLG"));
				dataRtn.strLIST_INDICATE_FLG = DataUtil.toString(rsResultSet.getString("LIST_INDICATE_FLG"));
				dataRtn.strINDICATE_ARTICLE_NAME = DataUtil.toString(rsResultSet.getString("INDICATE_ARTICLE_NAME"));

				list.add(dataRtn);
			}
            // With no matching rows this yields an empty array, not null. The typed argument makes
            // toArray return the element type the cast expects.
            outputFormSetupDAOObject = (SepOutputFormSetupDAOObject[]) list.toArray(new SepOutputFormSetupDAOObject[list.size()]);

		} catch (Exception e) {
			// This also catches failures from the result set reads and the DataUtil helpers, not
			// only from executeQuery.
			throwScmSystemException(methodName, e, "_strOutputSettingCd=" + strOutputForm);
		} finally {
			endDAO(methodName);
		}
		return (outputFormSetupDAOObject);
	}


	/** 画面表示用共通項目権限リストを取得します。 */
	public SepOutputFormCommonArticleDAOObject[] selectOutputFormCommonArticle(String strOutputForm) throws ScmSystemException{
		//メソッド名
		String methodName = this.getClass().getName() + "." + "selectOutputFormCommonArticle";
		ResultSet rsResultSet = null;
		StringBuffer stSQL = null;

		SepOutputFormCommonArticleDAOObject[] sepOutputFormCommonArticleDAOObject = null;


		try {
			startDAO(methodName);

			//実行用SQLの作成
			stSQL = new StringBuffer();
			stSQL.append("SELECT ");
			stSQL.append("SEP_M_CD.CD AS COMMON_ARTICLE_DIV, ");
			stSQL.append("SEP_OUTPUT_FORM_COM_ARTICLE.SEARCH_ARTICLE_FLG, ");
			stSQL.append("SEP_OUTPUT_FORM_COM_ARTICLE.LIST_INDICATE_FLG ");
			stSQL.append("FROM ");
			stSQL.append("SEP_M_CD ");
			stSQL.append("LEFT JOIN ");
			stSQL.append("SEP_OUTPUT_FORM_COM_ARTICLE ");
			// The join starts from SEP_M_CD, so the number of rows follows the code master, not
			// the form's settings.
			stSQL.append("ON SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV076") + " ");
			stSQL.append("AND SEP_M_CD.CD = SEP_OUTPUT_FORM_COM_ARTICLE.COMMON_ARTICLE_DIV ");
			// Filtering the form code in ON rather than WHERE keeps codes that have no setting row
			// for this form. In WHERE the condition would discard them, because their joined
			// columns are NULL.
			stSQL.append("AND SEP_OUTPUT_FORM_COM_ARTICLE.OUTPUT_FORM_CD = " + DataUtil.toSqlString(strOutputForm)+" ");
			stSQL.append("WHERE ");
			// This WHERE test is what removes codes of other groups. The same test inside ON alone
			// would not filter the left side of a LEFT JOIN.
			stSQL.append("SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV076") + " ");
			stSQL.append("ORDER BY ");
			// Codes come out by master sort number, and the code itself breaks ties.
			stSQL.append("SEP_M_CD.SORT_NO, SEP_M_CD.CD ");


			//SQL実行

			rsResultSet = executeQuery(stSQL.toString());

			// 検索結果を取り出す
			ArrayList list = new ArrayList();
			// For example, if the group holds codes A, B and C and the form has a row only for B,
			// three objects come back. A and C carry whatever DataUtil.toString makes of their
			// NULL flags.
			while (rsResultSet.next()) {
				SepOutputFormCommonArticleDAOObject dataRtn = new SepOutputFormCommonArticleDAOObject();
				dataRtn.strCOMMON_ARTICLE_DIV = DataUtil.toString(rsResultSet.getString("COMMON_ARTICLE_DIV"));
				dataRtn.strSEARCH_ARTICLE_FLG = DataUtil.toString(rsResultSet.getString("SEARCH_ARTICLE_FLG"));
				dataRtn.strLIST_INDICATE_FLG = DataUtil.toString(rsResultSet.getString("LIST_INDICATE_FLG"));
				list.add(dataRtn);
			}
            sepOutputFormCommonArticleDAOObject = (SepOutputFormCommonArticleDAOObject[]) list.toArray(new SepOutputFormCommonArticleDAOObject[list.size()]);

		} catch (Exception e) {
			throwScmSystemException(methodName, e, "_strInputFormCd=" + strOutputForm);
		} finally {
			endDAO(methodName);
		}

		return (sepOutputFormCommonArticleDAOObject);

	}
}
