/*
 * Loads the two settings lists that the CSV output screen needs for one output form: its search
 * item setup rows and its common item rows. Each method builds SQL in a StringBuffer, runs it with
 * executeQuery between startDAO and endDAO, copies each row into a DAO object and returns them as
 * an array, which is empty when nothing matches. Any exception goes to throwScmSystemException
 * with the form code as context. The methods share no state, so they can be called in either
 * order.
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
 * 出力情報一覧画面のCSV出力画面表示処理の達成手段であるDAOクラス
 */
public class EntryDataOutputListOutputIndicateDAO extends SepDAO implements EntryDataOutputListOutputIndicateDAOIF {

	/**
	 * 帳票出力設定情報・操作項目の取得
	 */
	@Override
	public SepOutputFormSetupDAOObject[] selectConditionArticle(String _strOutputFormCd) throws ScmSystemException {
		// メソッド名
		final String strMethod = this.getClass().getName() + ".selectConditionArticle";

		ResultSet rs = null;
		StringBuffer strSpl = null;
		SepOutputFormSetupDAOObject[] returnObj = null;
		ArrayList arrReturn = null;
		SepOutputFormSetupDAOObject field;

		try {

			// DAOの開始
			startDAO(strMethod);

			// 帳票出力設定情報・操作項目一覧の取得
			strSpl = new StringBuffer();

			// SQL文の構築
			strSpl.append("SELECT ");

			strSpl.append("OUTPUT_FORM_CD, OUTPUT_FORM_SETUP_DETAIL_NO, OUTPUT_FORM_SETUP_SORT_NO, ");
			strSpl.append("OUTPUT_FORM_SHEET_NAME, OUTPUT_FORM_CELL_POSITION, ");
			strSpl.append("OUTPUT_TBL_NAME, OUTPUT_CLM_NAME, OUTPUT_FORM_DATA_TYPE_DIV, ");
			strSpl.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME ");
			strSpl.append("FROM ");
			strSpl.append("SEP_OUTPUT_FORM_SETUP ");
			strSpl.append("WHERE ");
			// 帳票出力コード
			strSpl.append("OUTPUT_FORM_CD =  " + DataUtil.toSqlString(_strOutputFormCd) + " ");
			// 検索項目フラグ
			strSpl.append("AND SEARCH_ARTICLE_FLG =  " + DataUtil.toSqlString("1") + " ");

			// Rows are ordered first by HEAD_DETAIL_DIV, which is not selected, and then by setup
			// sort number, so the header/detail division decides the grouping.
			strSpl.append("ORDER BY ");

			strSpl.append("HEAD_DETAIL_DIV, OUTPUT_FORM_SETUP_SORT_NO "); // ヘッダ/詳細区分、帳票出力設定ソート番号順

			// SQLの実行
			rs = executeQuery(strSpl.toString());

			// 取得した値をSepOutputFormSetupDAOObject格納
			arrReturn = new ArrayList();

			while (rs.next()) {
				field = new SepOutputFormSetupDAOObject();

				field.strOUTPUT_FORM_CD = DataUtil.toString(rs.getString("OUTPUT_FORM_CD")); //帳票出力コード
				// The detail and sort numbers are read directly as BigDecimal, so a null column
				// stays null instead of passing through DataUtil.toString.
				field.bdecOUTPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("OUTPUT_FORM_SETUP_DETAIL_NO"); //帳票出力設定詳細番号
				field.bdecOUTPUT_FORM_SETUP_SORT_NO = rs.getBigDecimal("OUTPUT_FORM_SETUP_SORT_NO"); //帳票出力設定ソート番号

				field.strOUTPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("OUTPUT_FORM_SHEET_NAME"));
				field.strOUTPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("OUTPUT_FORM_CELL_POSITION"));

				field.strOUTPUT_TBL_NAME = DataUtil.toString(rs.getString("OUTPUT_TBL_NAME"));
				field.strOUTPUT_CLM_NAME = DataUtil.toString(rs.getString("OUTPUT_CLM_NAME"));
				field.strOUTPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("OUTPUT_FORM_DATA_TYPE_DIV"));

				field.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
				field.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
				field.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));

				arrReturn.add(field);
			}

			// 配列に変換して返す。
			returnObj = (SepOutputFormSetupDAOObject[]) arrReturn.toArray(new SepOutputFormSetupDAOObject[arrReturn.size()]);

		} catch (Exception e) {
			this.throwScmSystemException(strMethod, e, "_strOutputSettingCd=" + _strOutputFormCd);
		} finally {
			// DAOの終了
			this.endDAO(strMethod);
		}

		return returnObj;
	} //selectConditionArticle

	/**
	 * 共通出力項目一覧データの取得
	 */
	@Override
	public SepOutputFormCommonArticleDAOObject[] selectOutputFormCommonArticle(String _strOutputFormCd) throws ScmSystemException {
		// メソッド名
		final String strMethod = this.getClass().getName() + ".selectOutputFormCommonArticle";

		ResultSet rs = null;
		StringBuffer strSpl = null;
		SepOutputFormCommonArticleDAOObject[] returnObj = null;
		ArrayList arrReturn = null;
		SepOutputFormCommonArticleDAOObject field;

		try {

			// DAOの開始
			startDAO(strMethod);

			// ******************************
			// 共通出力項目一覧データの取得
			// ******************************
			strSpl = new StringBuffer();

			// SQL文の構築
			strSpl.append("SELECT ");

			// Each code of group DIV076 yields one row, and the form's flags are attached only
			// where a matching setting row exists.
			strSpl.append("SEP_M_CD.CD AS COMMON_ARTICLE_DIV, ");
			strSpl.append("SEP_OUTPUT_FORM_COM_ARTICLE.SEARCH_ARTICLE_FLG, ");
			strSpl.append("SEP_OUTPUT_FORM_COM_ARTICLE.LIST_INDICATE_FLG ");
			strSpl.append("FROM ");
			strSpl.append("SEP_M_CD ");
			// The group and form code tests sit in the ON clause, not in WHERE, so codes with no
			// setting for this form are kept. For those rows both flags come from null columns.
			strSpl.append("LEFT JOIN ");
			strSpl.append("SEP_OUTPUT_FORM_COM_ARTICLE ");
			//共通部マスタ・共通項目出力情報
			strSpl.append("ON SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV076") + " ");
			// 共通項目区分
			strSpl.append("AND SEP_M_CD.CD = SEP_OUTPUT_FORM_COM_ARTICLE.COMMON_ARTICLE_DIV ");
			// 帳票出力設定コードの指定
			strSpl.append("AND SEP_OUTPUT_FORM_COM_ARTICLE.OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOutputFormCd) + " ");
			// The group filter is repeated here because the ON clause only limits what gets
			// joined, not which SEP_M_CD rows appear.
			strSpl.append("WHERE ");
			// 区分群コード
			strSpl.append("SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV076") + " ");

			strSpl.append("ORDER BY ");

			strSpl.append("SEP_M_CD.SORT_NO, SEP_M_CD.CD "); // Comコードのソート順にソート

			// SQLの実行
			rs = executeQuery(strSpl.toString());

			// 取得した値をSepOutputFormCommonArticleDAOObject格納
			arrReturn = new ArrayList();

			// Example: if DIV076 has three codes and the form has a setting for only one, three
			// objects come back, and two of them have flags built from null columns.
			while (rs.next()) {
				field = new SepOutputFormCommonArticleDAOObject();

				field.strCOMMON_ARTICLE_DIV = DataUtil.toString(rs.getString("COMMON_ARTICLE_DIV")); //項目区分
				field.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG")); //検索項目フラグ
				field.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG")); //一覧表示項目フラグ

				arrReturn.add(field);
			}

			// 配列に変換して返す。
			returnObj = (SepOutputFormCommonArticleDAOObject[]) arrReturn.toArray(new SepOutputFormCommonArticleDAOObject[arrReturn.size()]);

		} catch (Exception e) {
			// The label "_strInputFormCd" in this message refers to _strOutputFormCd.
			this.throwScmSystemException(strMethod, e, "_strInputFormCd=" + _strOutputFormCd);
		} finally {
			// DAOの終了
			this.endDAO(strMethod);
		}

		return returnObj;
	} //selectOutputFormCommonArticle

}
