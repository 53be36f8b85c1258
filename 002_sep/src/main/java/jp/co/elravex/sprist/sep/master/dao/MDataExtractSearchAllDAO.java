/*
 * Reads undeleted data extract master rows for one locale, joined with their localized names and
 * categories, either as a total count or as one page of rows. selectDataCount returns the number
 * of matching rows. selectData runs a similar query with an ORDER BY built from the PageCom sort
 * key and direction, then uses PageCom to cut out the current page. Sort values are concatenated
 * into the SQL only after checkSortPart has matched them against a whitelist pattern. Each query
 * runs between startDAO and endDAO, and exceptions go to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;

/**
 * [概	 要]　		<b>MDataExtractSearchAllDAO</b><br>
 * 		データ抽出名マスタの全件情報を取得するDAO<br>
 */
public class MDataExtractSearchAllDAO extends SepDAO
		implements MDataExtractSearchAllDAOIF{

	/**
	 *<p>
	 * [機	 能]<br>
	 * データ抽出名マスタ中における全件数を取得するメソッド。<br>
	 * 	1. データ抽出マスタを抽出するSQL文を作成する<br>
	 * 		（論理削除されていないデータ抽出マスタ）<br>
	 * 	2. SQL文を実行し、データ抽出マスタから全件数を取得する<br>
	 *   	(件数をlong値で返す)<br>
	 * 	3. 全件数取得時に例外が発生した場合、<br>
	 *		システム例外メッセージを生成し、<br>
	 *		システム例外をスローする<br>
	 *</p><p>
	 * @return recordcount データ抽出マスタの全件数(long)
	 * @throws ScmSystemException
	 *</p>
	 */
	public long selectDataCount(String localeId) throws ScmSystemException {
		String methodName = this.getClass().getName() + ".selectDataCount";

		ResultSet rs = null;
		StringBuffer strSql = null;
		// Starting at 0 means a result with no rows reports a count of 0.
		long recordCount = 0;

		//★★処理概要①②に対応するtry文
		try {
			startDAO(methodName);


			//★★処理概要①に対応する処理
			strSql = new StringBuffer();
			strSql.append("SELECT ");
			strSql.append("COUNT(SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD) AS RECORD_COUNT ");
			strSql.append("FROM ");
			strSql.append("SEP_M_DATA_EXTRACT ");
			strSql.append("LEFT JOIN SEP_L_DATA_EXTRACT ");
			strSql.append("ON SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD = SEP_L_DATA_EXTRACT.DATA_EXTRACT_CD ");
			// The localized row is matched both by extract code and by the master's
			// DATA_EXTRACT_NAME equalling ARTICLE_CD, so the master name column acts as the key
			// into the localized table.
			strSql.append("AND SEP_M_DATA_EXTRACT.DATA_EXTRACT_NAME = SEP_L_DATA_EXTRACT.ARTICLE_CD ");
			strSql.append("LEFT JOIN SEP_DATA_EXTRACT_CATEGORY ");
			strSql.append("ON SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD = SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CD ");
			strSql.append("WHERE ");
			strSql.append("SEP_M_DATA_EXTRACT.DELETE_FLG = " + DataUtil.toSqlString("0"));
			// The locale test is in WHERE rather than in the join, so master rows without a
			// localized row for this locale are left out of the count.
			strSql.append("AND SEP_L_DATA_EXTRACT.LOCALE_ID = " + DataUtil.toSqlString(localeId) + " ");


			//★★処理概要②に対応する処理
			rs = this.executeQuery(strSql.toString());
			while (rs.next()) {
				// COUNT is read as a string, parsed as a double and truncated to long; for
				// example, "42" becomes 42.0 and then 42. The aggregate gives a single row, so the
				// loop assigns once.
				recordCount = (long)Double.parseDouble(rs.getString("RECORD_COUNT"));
			}

		} catch (Exception e) {

			//★★処理概要③に対応する処理
			throwScmSystemException(methodName, e, "");
			return recordCount;
		} finally {
			endDAO(methodName);
		}
		return recordCount;
	}

	/**
	 * <p>
	 * [機  能]<br>
	 * データ抽出名マスタ情報の一覧表示をするDAO <br>
	 * 	1. ソートキーをもとにSQL文を作成する <br>
	 * 		(ソートキーが無い場合、分類の並び順、データ抽出コードの順で出力) <br>
	 * 	2. テーブルからデータ抽出名マスタ情報を取得する <br>
	 *              （論理削除されていないデータ抽出名マスタ情報） <br>
	 * 		取得した値をDAOにセットする <br>
	 * 	3. SQL文をもとにDBアクセスし、<br>
	 *		データ抽出名マスタ情報を取得する(レコード単位) <br>
	 * 	4. 該当データがなければ<br>
	 *		nullを返す<br>
	 * 	5. 該当データがあれば下記操作を実行する <br>
	 * 		DAO型データ     配列の要素数を定義する<br>
	 * 		データ件数算出         <br>
	 * 		PageComクラスのメソッドを使って、ページごとのデータ配列の配列番号を出す<br>
	 * 		算出した順番からデータを順番にDOA配列に格納する。<br>
	 * 		引数を返す<br>
	 * 	6. 取得時に例外が発生した場合、<br>
	 *		 システム例外メッセージを生成し、<br>
	 *		システム例外をスローする。<br>
	 * </p>
	 *
	 * <p>
	 * 		@param pageCom PageCom ページング制御された場合の<br>
	 * 									部分要素を取り出すクラス<br>
	 *		@param localeId String ロケールID<br>
	 * @return 取得したデータを格納した配列もしくはnull
	 * @throws ScmSystemException
	 * </p>
	 */
	public SepMDataExtractDAOObject[] selectData(String localeId, PageCom pageCom) throws ScmSystemException {
		String methodName = this.getClass().getName() + ".selectData";

		//★★ステップ④⑤⑥のための前準備
		ResultSet rs = null;
		long cutStartPos = 0;
		long cutEndPos = 0;

		StringBuffer strSql = null;
		SepMDataExtractDAOObject[] result = null;

		//★★処理概要①②③⑥に対応するtry文
		try {
			startDAO(methodName);


			//★★処理概要①に対応する処理


			strSql = new StringBuffer();
			strSql.append("SELECT ");
			strSql.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD, ");
			strSql.append("SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CATEGORY_CD, ");
			// The localized INDICATE_NAME is aliased to DATA_EXTRACT_NAME, so callers get the
			// locale's display name in strDATA_EXTRACT_NAME instead of the master's own name
			// column.
			strSql.append("SEP_L_DATA_EXTRACT.INDICATE_NAME AS DATA_EXTRACT_NAME, ");
			strSql.append("SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CATEGORY_SORT_NO, ");
			strSql.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_SETUP_DIV, ");
			strSql.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_DB_ID, ");
			strSql.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_TBL_NAME, ");
			strSql.append("SEP_M_DATA_EXTRACT.LAST_UPDATE_USER_CD, ");
			strSql.append("SEP_M_DATA_EXTRACT.LAST_UPDATE_YMDHMS ");
			strSql.append("FROM ");
			strSql.append("SEP_M_DATA_EXTRACT ");
			strSql.append("LEFT JOIN SEP_L_DATA_EXTRACT ");
			strSql.append("ON SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD = SEP_L_DATA_EXTRACT.DATA_EXTRACT_CD ");
			strSql.append("AND SEP_M_DATA_EXTRACT.DATA_EXTRACT_NAME = SEP_L_DATA_EXTRACT.ARTICLE_CD ");
			strSql.append("LEFT JOIN SEP_DATA_EXTRACT_CATEGORY ");
			strSql.append("ON SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD = SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CD ");
			strSql.append("LEFT JOIN SEP_M_FORM_CATEGORY ");
			strSql.append("ON SEP_M_FORM_CATEGORY.FORM_CATEGORY_CD = SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CATEGORY_CD ");
			// SEP_M_FORM_CATEGORY is used only for FORM_CATEGORY_SORT_NO in the default ordering,
			// and the extra ON condition limits the match to form category division "03".
			strSql.append("AND SEP_M_FORM_CATEGORY.FORM_CATEGORY_DIV = "+DataUtil.toSqlString("03")+" ");
			strSql.append("WHERE ");
			strSql.append("SEP_M_DATA_EXTRACT.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			strSql.append("AND SEP_L_DATA_EXTRACT.LOCALE_ID = " + DataUtil.toSqlString(localeId) + " ");


			// With no sort key, rows are ordered by form-category sort number and then by extract
			// code, both in the PageCom direction. An empty direction is set to asc on the
			// caller's PageCom, so later reads of that object also see asc.
			if (pageCom == null || DataUtil.isNull(pageCom.getSortKey())) {
				//ソートキーが無い場合、分類の並び順、データ抽出コードの順で出力
				if (DataUtil.isNull(pageCom.getSortDiv())) {
					pageCom.setSortDiv("asc");
				}
				strSql.append(" ORDER BY ");
				strSql.append(" SEP_M_FORM_CATEGORY.FORM_CATEGORY_SORT_NO " + checkSortPart(pageCom.getSortDiv(), "(?i)asc|desc") + ", ");
				strSql.append(" SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD " + checkSortPart(pageCom.getSortDiv(), "(?i)asc|desc") + " ");
			} else {
				//ソートキーがある場合、ソートキー、ソート区分をもとに出力
				strSql.append(" ORDER BY ");
				// The sort key may name several columns, such as
				// "SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD, DATA_EXTRACT_NAME", because the pattern
				// admits letters, digits, underscores, dots, commas and whitespace. Anything else,
				// such as a quote or semicolon, raises IllegalArgumentException, which the catch
				// below routes to throwScmSystemException.
				strSql.append(" " + checkSortPart(pageCom.getSortKey(), "[A-Za-z0-9_.,\\s]+") + " ");
				if (!DataUtil.isNull(pageCom.getSortDiv())) {
					strSql.append(" " + checkSortPart(pageCom.getSortDiv(), "(?i)asc|desc"));
				}
			}



			//★★処理概要②に対応する処理
			rs = this.executeQuery(strSql.toString());

			ArrayList<SepMDataExtractDAOObject> results = new ArrayList<SepMDataExtractDAOObject>();

			while(rs.next()) {
				SepMDataExtractDAOObject oneRec = new SepMDataExtractDAOObject();

				//★★処理概要⑤に対応する上準備
				oneRec.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
				oneRec.strDATA_EXTRACT_CATEGORY_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CATEGORY_CD"));
				oneRec.strDATA_EXTRACT_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_NAME"));
				// The sort number and the two last-update columns are stored straight from JDBC
				// without DataUtil.toString, so a SQL NULL stays null in those fields.
				oneRec.bdecDATA_EXTRACT_CATEGORY_SORT_NO = rs.getBigDecimal("DATA_EXTRACT_CATEGORY_SORT_NO");
				oneRec.strDATA_EXTRACT_SETUP_DIV = DataUtil.toString(rs.getString("DATA_EXTRACT_SETUP_DIV"));
				oneRec.strDATA_EXTRACT_DB_ID = DataUtil.toString(rs.getString("DATA_EXTRACT_DB_ID"));
				oneRec.strDATA_EXTRACT_TBL_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_TBL_NAME"));
				oneRec.strLAST_UPDATE_USER_CD = rs.getString("LAST_UPDATE_USER_CD");
				oneRec.strLAST_UPDATE_YMDHMS = rs.getString("LAST_UPDATE_YMDHMS");

				results.add(oneRec);
			}


			//★★処理概要⑤に対応する処理
			if(results.size() > 0){
				// PageCom turns the total row count into a half-open range [start, end). If it
				// returned 20 and 30 for 45 rows, the array would hold list indices 20 to 29. The
				// range is taken after every matching row has been loaded into the list.
				cutStartPos = pageCom.PageStartPosCalc(results.size());
				cutEndPos = pageCom.PageEndPosCalc(results.size());

				result = new SepMDataExtractDAOObject[(int)(cutEndPos - cutStartPos)];
				for(int i = 0; i < (int)(cutEndPos - cutStartPos);i++){
					result[i] = results.get((int)cutStartPos+i);
				}
			}

		} catch (Exception e) {

			//★★処理概要⑥に対応する処理
			throwScmSystemException(methodName, e, "");
		} finally {
			endDAO(methodName);
		}

		return result;
	}

	/**
	 * ソート指定値が指定パターンに一致することを確認して返す
	 */
	private static String checkSortPart(String value, String pattern) {
		// The value is trimmed before matching and the trimmed form is returned, so " desc " is
		// accepted and appended as "desc". String.matches requires the whole string to fit the
		// pattern, not just part of it.
		if (value == null || !value.trim().matches(pattern)) {
			throw new IllegalArgumentException("invalid sort value");
		}
		return value.trim();
	}
}
