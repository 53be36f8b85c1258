/*
 * Runs one SQL query that lists undeleted data extract master rows belonging to a single extract
 * category, for an initial selection list. The category code is written into the SQL through
 * DataUtil.toSqlString, with a fixed default code used when none is given. Each result row is
 * copied into a SepMDataExtractDAOObject. startDAO and endDAO bracket the work, and any failure is
 * passed with the category code to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;

/**
 * [概  要]
 * 		 <b>MDataExtractInitDisposalDAO</b><br>
 * 		  共通化ドメインDAO：初期コンボボックスにて、データ抽出名リストを取得する。<br>
 *
 */
public class MDataExtractInitDisposalDAO extends SepDAO
	implements MDataExtractInitDisposalDAOIF {

	/**
	 * [概  要]
	 * 	<b>selectData</b>条件に該当するレコードを抽出する<br>
	 * @param strDataExtractCategoryCd String
	 * @return SepMDataExtractDAOObject[]
	 * @throws ScmSystemException
	 */
	public SepMDataExtractDAOObject[] selectData(String strDataExtractCategoryCd)
		throws ScmSystemException {
		// This string only labels the startDAO, endDAO and exception-report calls.
		String methodName = this.getClass().getName() + ".selectMOutputForm";

		ResultSet rs = null;
		StringBuffer queryStr = null;

		SepMDataExtractDAOObject[] result = null;
		try {
			startDAO(methodName);

			// Queryの作成
			queryStr = new StringBuffer();
			queryStr.append("SELECT ");
			queryStr.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD,");
			queryStr.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_SETUP_DIV,");
			queryStr.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_NAME, ");
			queryStr.append("SEP_M_DATA_EXTRACT.LAST_UPDATE_USER_CD, ");
			queryStr.append("SEP_M_DATA_EXTRACT.LAST_UPDATE_YMDHMS ");
			queryStr.append("FROM SEP_M_DATA_EXTRACT ");
			queryStr.append("LEFT JOIN SEP_DATA_EXTRACT_CATEGORY ");
			// The category code is tested in the WHERE clause, so master rows with no matching
			// category row get a null code and are dropped; the left join therefore returns only
			// categorised extracts.
			queryStr.append("ON SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD = SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CD ");

			// WHERE句
			queryStr.append("WHERE SEP_M_DATA_EXTRACT.DELETE_FLG = "
							+ DataUtil.toSqlString("0") + " ");

			// データ抽出分類コードが未指定の場合、既定の分類コードで検索する
			if(DataUtil.isNull(strDataExtractCategoryCd)){
				// An argument that DataUtil.isNull treats as empty is replaced here, and the error
				// message below then reports this reassigned value.
				strDataExtractCategoryCd = "30000000000000000000";
			}
			queryStr.append("AND SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CATEGORY_CD = "
								+ DataUtil.toSqlString(strDataExtractCategoryCd) + " ");

			// ソート順
			queryStr.append("ORDER BY ");
			// After the category filter every row has the same category code, so rows are
			// effectively ordered by sort number within the category, then by extract code.
			queryStr.append("SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CATEGORY_CD asc, ");
			queryStr.append("SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CATEGORY_SORT_NO asc, ");
			queryStr.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD asc");


			// クエリーの実行
			rs = this.executeQuery(queryStr.toString());

			// With no matching rows the list stays empty, so the method returns a zero-length
			// array, not null.
			ArrayList<SepMDataExtractDAOObject> results = new ArrayList<SepMDataExtractDAOObject>();


			while (rs.next()) {
				SepMDataExtractDAOObject oneRec = new SepMDataExtractDAOObject();

				// 各値をDAOにセット
				oneRec.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
				oneRec.strDATA_EXTRACT_SETUP_DIV = DataUtil.toString(rs.getString("DATA_EXTRACT_SETUP_DIV"));
				oneRec.strDATA_EXTRACT_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_NAME"));
				oneRec.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				oneRec.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));

				results.add(oneRec);

			}
			result = results
					.toArray(new SepMDataExtractDAOObject[results.size()]);
		} catch (Exception e) {
			throwScmSystemException(methodName, e, "_strDataExtractCategoryCd="
					+ strDataExtractCategoryCd);
		} finally {
			endDAO(methodName);
		}
		return result;
	}

}
