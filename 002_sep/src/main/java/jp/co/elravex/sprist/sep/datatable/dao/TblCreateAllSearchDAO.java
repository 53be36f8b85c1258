/*
 * Lists the tables that are targets of table creation, joined to their table category and, for
 * sorting, to form categories of division 04. selectSearchDataCount gives the number of joined
 * rows. selectSearchData reads every row in the chosen order, then slices out the current page
 * using the PageCom start and end positions. The PageCom passed in also receives a default sort
 * key and direction when it has none.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 * テーブル作成対象テーブル検索(初期) DAOクラスです。
 * @see jp.co.elravex.sprist.sep.common.dao.SepDAO
 */
public class TblCreateAllSearchDAO extends SepDAO implements TblCreateAllSearchDAOIF {

	/**
	 * 該当データ総数取得
	 * @return long 件数
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public long selectSearchDataCount() throws ScmSystemException {
		String strFncName = this.getClass().getName() + ".selectSearchDataCount";

		//変数宣言
		ResultSet rs = null;
		StringBuffer strQry = null;
		long intCount = 0;

		try {
			startDAO(strFncName);
			//SQL実行
			strQry = new StringBuffer();

			strQry.append("SELECT ");
			// Counting TBL_ID over the LEFT JOIN counts joined rows: a table with two category
			// rows counts twice, and a table with no category counts once.
			strQry.append("COUNT(SEP_M_TBL.TBL_ID) AS RECORD_COUNT ");
			strQry.append("FROM ");
			strQry.append("SEP_M_TBL ");
			strQry.append("LEFT JOIN ");
			strQry.append("SEP_TBL_CATEGORY ");
			strQry.append("ON ");
			strQry.append("SEP_TBL_CATEGORY.TBL_CD = SEP_M_TBL.TBL_ID ");

			rs = executeQuery(strQry.toString());
			// 結果セットからレコードを取得
			if (rs.next()) {
				// The count is read as text and parsed through double, so both 12 and 12.0 give
				// 12.
				intCount = (long) Double.parseDouble(rs.getString("RECORD_COUNT"));
			}

		} catch (Exception e) {
			throwScmSystemException(strFncName, e, null);
		} finally {
			endDAO(strFncName);
		}
		return intCount;
	}

	/**
	 * テーブル作成対象検索結果取得
	 * @param _pageCom ページクラス
	 * @return TblCreateAllSearchDAOObject[] テーブル一覧Object
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public TblCreateAllSearchDAOObject[] selectSearchData(PageCom _pageCom) throws ScmSystemException {
		String strFncName = this.getClass().getName() + ".selectSearchData";

		//変数宣言
		ResultSet rs = null;
		ArrayList tmpAry = null;
		TblCreateAllSearchDAOObject tmpWk = null;
		TblCreateAllSearchDAOObject[] tblCreateAllSearchResults = null;
		StringBuffer strQry = null;
		long iStartPos = 0;
		long iEndPos = 0;
		String strOrder = new String();
		String SortDiv = new String();

		try {
			startDAO(strFncName);
			strQry = new StringBuffer();

			// Defaults chosen here are written back into _pageCom; replacements made by the checks
			// below are not.
			if (DataUtil.isNull(_pageCom.getSortDiv())) {
				_pageCom.setSortDiv("asc");
				SortDiv = "asc";
			} else {
				SortDiv = _pageCom.getSortDiv();
			}
			if (DataUtil.isNull(_pageCom.getSortKey())) {
				_pageCom.setSortKey("SEP_M_FORM_CATEGORY.FORM_CATEGORY_SORT_NO ");
				strOrder = "SEP_M_FORM_CATEGORY.FORM_CATEGORY_SORT_NO ";
			} else {
				strOrder = _pageCom.getSortKey();
			}
			// ORDER BY句へ直接連結するため、並び順は昇順・降順のみ許可
			if (!"asc".equalsIgnoreCase(SortDiv.trim()) && !"desc".equalsIgnoreCase(SortDiv.trim())) {
				SortDiv = "asc";
			}
			// ソートキーは列名のみ許可
			if (!strOrder.matches("[A-Za-z0-9_.,\\s]+")) {
				strOrder = "SEP_M_FORM_CATEGORY.FORM_CATEGORY_SORT_NO ";
			}

			strQry.append("SELECT ");
			strQry.append("SEP_M_TBL.TBL_ID, ");
			strQry.append("SEP_M_TBL.TBL_NAME, ");
			strQry.append("SEP_TBL_CATEGORY.TBL_CATEGORY_CD, ");
			strQry.append("SEP_TBL_CATEGORY.TBL_CATEGORY_SORT_NO ");
			strQry.append("FROM ");
			strQry.append("SEP_M_TBL ");
			strQry.append("LEFT JOIN ");
			strQry.append("SEP_TBL_CATEGORY ");
			strQry.append("ON ");
			strQry.append("SEP_TBL_CATEGORY.TBL_CD = SEP_M_TBL.TBL_ID ");
			strQry.append("LEFT JOIN SEP_M_FORM_CATEGORY ");
			strQry.append("ON SEP_M_FORM_CATEGORY.FORM_CATEGORY_CD = SEP_TBL_CATEGORY.TBL_CATEGORY_CD ");
			strQry.append("AND SEP_M_FORM_CATEGORY.FORM_CATEGORY_DIV = " + DataUtil.toSqlString("04") + " ");
			strQry.append("ORDER BY ");
			if (_pageCom == null) {
				strQry.append("SEP_M_FORM_CATEGORY.FORM_CATEGORY_SORT_NO asc, ");
				strQry.append("SEP_M_TBL.TBL_NAME asc, ");
				strQry.append("SEP_M_TBL.TBL_ID asc ");
			} else {
				// The direction is appended once after the whole key, so with a multi-column key
				// it applies only to the last column.
				strQry.append(strOrder + " " + SortDiv + " ");
			}

			rs = executeQuery(strQry.toString());

			tmpAry = new ArrayList();
			while (rs.next()) {
				tmpWk = new TblCreateAllSearchDAOObject();

				// TBL_NAME is stored in strTBL_COMMENT and TBL_ID in strTBL_CD.
				tmpWk.strTBL_CATEGORY_CD = DataUtil.toString(rs.getString("TBL_CATEGORY_CD"));
				tmpWk.strTBL_CD = DataUtil.toString(rs.getString("TBL_ID"));
				tmpWk.strTBL_COMMENT = DataUtil.toString(rs.getString("TBL_NAME"));

				tmpAry.add(tmpWk);
			}
			// Every matching row is fetched and paging happens in memory. With start 20 and end
			// 30, the result holds the rows at indexes 20 to 29. When no row matches, the method
			// returns null rather than an empty array.
			if (tmpAry.size() > 0) {
				iStartPos = _pageCom.PageStartPosCalc(tmpAry.size());
				iEndPos = _pageCom.PageEndPosCalc(tmpAry.size());
				// 配列に植え替え
				tblCreateAllSearchResults
				= new TblCreateAllSearchDAOObject[(int) (iEndPos - iStartPos)];
				for (int i = 0; i < (int) (iEndPos - iStartPos); i++) {
					tblCreateAllSearchResults[i] = (TblCreateAllSearchDAOObject) tmpAry.get((int) iStartPos + i);
				}
			}
		} catch (Exception e) {
			throwScmSystemException(strFncName, e, null);
		} finally {
			endDAO(strFncName);
		}
		return tblCreateAllSearchResults;
	}
}
