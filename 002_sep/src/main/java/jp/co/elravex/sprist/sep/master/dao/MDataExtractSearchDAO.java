/*
 * Counts and lists undeleted data extract master rows for one locale, narrowed by an optional
 * partial display name and an optional setup division. selectDataCount and selectData use the same
 * joins and filters, so the count matches the rows selectData reads before paging. selectData also
 * adds an ORDER BY from PageCom and returns only the current page. Sort values from PageCom are
 * checked against whitelist patterns before being concatenated into the SQL. Both methods run
 * between startDAO and endDAO and pass exceptions to throwScmSystemException.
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
 * [概  要]
 * 		<b>MDataExtractSearchDAO</b><br>
 * 		データ抽出名マスタ情報を取得するDAO<br>
 */
public class MDataExtractSearchDAO extends SepDAO
		implements MDataExtractSearchDAOIF{


	/**
	 * [機  能]
	 *     データ抽出名マスタの指定条件の件数を取得するメソッド <br>
	 *      1. 指定条件の論理削除されていないデータ抽出名マスタ数を取得する <br>
	 *      2. 該当件数を返す<br>
	 *<p>
	 * @param	indicateName	String 	表示名称<br>
 	 * @param	setupDiv      	String 	設定区分<br>
	 * @param  localeId   String ロケールID<br>
	 *<p>
	 * @return	該当件数 (long)<br>
	 *<p>
	 * @throws ScmSystemException
	 */
	public long selectDataCount(String localeId,
			String indicateName, String setupDiv)
				throws ScmSystemException{

		String methodName = this.getClass().getName() + ".selectDataCount";

		ResultSet rs = null;
		StringBuffer strSql = null;
		long recordCount = 0;

		try {
			startDAO(methodName);

			//絞込条件をもとにSQL文を作成する
			strSql = new StringBuffer();

			strSql.append("SELECT ");
			strSql.append("COUNT(SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD) AS RECORD_COUNT ");
			strSql.append("FROM ");
			strSql.append("SEP_M_DATA_EXTRACT ");
			strSql.append("LEFT JOIN SEP_L_DATA_EXTRACT ");
			strSql.append("ON SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD = SEP_L_DATA_EXTRACT.DATA_EXTRACT_CD ");
			strSql.append("AND SEP_M_DATA_EXTRACT.DATA_EXTRACT_NAME = ARTICLE_CD ");
			// With the locale in the join condition, master rows that have no localized row for
			// this locale are kept with a null display name. They are dropped only when a name
			// filter applies, because a null INDICATE_NAME never satisfies LIKE.
			strSql.append("AND SEP_L_DATA_EXTRACT.LOCALE_ID = " + DataUtil.toSqlString(localeId) + " ");
			strSql.append("WHERE ");
			strSql.append("SEP_M_DATA_EXTRACT.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			// Each filter is added only when DataUtil.isNull finds its argument non-empty, so
			// passing both as empty counts every undeleted row.
			if(!DataUtil.isNull(indicateName)){
				strSql.append("AND SEP_L_DATA_EXTRACT.INDICATE_NAME LIKE " + DataUtil.toSqlLikeString(indicateName) + " ");
			}
			if(!DataUtil.isNull(setupDiv)){
				strSql.append("AND DATA_EXTRACT_SETUP_DIV = " + DataUtil.toSqlString(setupDiv) + " ");
			}
			// クエリの実行
			rs = this.executeQuery(strSql.toString());

			while (rs.next()) {
				// The single COUNT row is parsed as a double and truncated to long; for example,
				// "7" becomes 7.
				recordCount = (long)Double.parseDouble(rs.getString("RECORD_COUNT"));
			}

		} catch (Exception e) {
			throwScmSystemException(methodName, e, "");
		} finally {
			endDAO(methodName);
		}
		return recordCount;
	}



	/**
	 * <p>
	 * [機  能]<br>
	 * 		データ抽出名マスタ情報の一覧表示をするメソッド <br>
	 * 		1. 論理削除されていないデータ抽出名マスタ情報のうち、
	 *			表示名称、設定区分の条件に合致したものを取得。<br>
	 *          条件が指定されていない場合、全件取得する。<br>
	 * 		2. ソートキーは選択された場合のみ、<br>
	 * 			ソートキーをもとにSQL文を作成する <br>
	 * 			(ソートキーが無い場合、データ抽出コードの順で出力) <br>
	 * 		3. テーブルからデータ抽出名マスタ情報を取得する <br>
	 * 			取得した値をDAOのArrayListにセットする <br>
	 * 		4. 該当データがあれば、PageComクラスのメソッドを使って、<br>
	 * 			ページごとのデータをDAO配列に格納して返す<br>
	 * 			(該当データがなければnullを返す)<br>
	 * 		5. 取得時に例外が発生した場合、<br>
	 *			システム例外メッセージを生成し、<br>
	 *			システム例外をスローする。<br>
	 * </p><p>
	 * @param indicateName      String データ抽出名の抽出条件<br>
	 * @param setupDiv          String 設定区分の抽出条件<br>
	 * @param pageCom           PageCom ページング情報<br>
	 * @param localeId   String ロケールID<br>
	 *
	 * </p>
	 * @return result[]  	DAO型配列<br>
	 * @throws ScmSystemException<br>
	 * </p>
	 */
	public SepMDataExtractDAOObject[] selectData(String localeId,
			String indicateName, String setupDiv, PageCom pageCom)
				throws ScmSystemException{

		//★★ステップ④⑤⑥のための前準備
		//結果セットを受け取る変数
		ResultSet rs = null;
		//切り取るための配列の境界の点を定義
		long cutStartPos = 0;
		long cutEndPos = 0;

		//メソッド名
		String methodName = this.getClass().getName() + ".selectData";
		//SqlStatementのクエリー文字列
		StringBuffer strSql = null;
		//アクセス名の配列を定義
		SepMDataExtractDAOObject result[] = null;

		//★★処理概要①②③⑥に対応するtry文
		try {
			startDAO(methodName);


			//★★処理概要①②に対応する処理
			//SQL文の作成
			strSql = new StringBuffer();
			strSql.append("SELECT ");
			strSql.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD, ");
			strSql.append("SEP_L_DATA_EXTRACT.INDICATE_NAME AS DATA_EXTRACT_NAME, ");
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
			// This join and the filters below must stay the same as in selectDataCount, or the
			// count shown with the list will not match the rows it pages through.
			strSql.append("AND SEP_L_DATA_EXTRACT.LOCALE_ID = " + DataUtil.toSqlString(localeId) + " ");
			strSql.append("WHERE ");
			strSql.append("SEP_M_DATA_EXTRACT.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			if(!DataUtil.isNull(indicateName)){
				strSql.append("AND SEP_L_DATA_EXTRACT.INDICATE_NAME LIKE " + DataUtil.toSqlLikeString(indicateName) + " ");
			}
			if(!DataUtil.isNull(setupDiv)){
				strSql.append("AND SEP_M_DATA_EXTRACT.DATA_EXTRACT_SETUP_DIV = " + DataUtil.toSqlString(setupDiv) + " ");
			}
			// ORDER BY句へ直接連結するため、ソートキーは列名のみ、ソート区分は昇順・降順のみ許可
			if (pageCom != null && (!DataUtil.isNull(pageCom.getSortKey()) && !pageCom.getSortKey().matches("[A-Za-z0-9_.,\\s]+")
					|| !DataUtil.isNull(pageCom.getSortDiv()) && !pageCom.getSortDiv().trim().matches("(?i)asc|desc"))) {
				throw new IllegalArgumentException("invalid sort value");
			}
			// ソートキーが有る場合
			if(pageCom != null && !DataUtil.isNull(pageCom.getSortKey())){
				strSql.append(" ORDER BY ");
				strSql.append(" " + pageCom.getSortKey() + " ");
				// ソート昇順降順
				if (!DataUtil.isNull(pageCom.getSortDiv())) {
					strSql.append(" " + pageCom.getSortDiv());
				}
				// A secondary order on extract code is added unless the key is exactly this
				// string, so rows with equal keys still come in a fixed order. For example, key
				// SEP_L_DATA_EXTRACT.INDICATE_NAME with direction desc gives ORDER BY that column
				// desc, then SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD desc.
				if(!pageCom.getSortKey().equals("SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD")) {
					strSql.append(", SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD ");
					if (!DataUtil.isNull(pageCom.getSortDiv())) {
						strSql.append(" " + pageCom.getSortDiv());
					}
				}

				// ソートキーは無い場合
			} else {
				// ソート昇順降順
				if (DataUtil.isNull(pageCom.getSortDiv())) {
					// This writes asc back into the caller's PageCom, so the direction stays set
					// on that object for later requests.
					pageCom.setSortDiv("asc");
				}

				strSql.append(" ORDER BY ");
				strSql.append(" SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD " + pageCom.getSortDiv() + " ");
			}


			//★★処理概要③に対応する処理
			//SQL文の実行
			rs = this.executeQuery(strSql.toString());

			//レコードの配列を定義
			ArrayList<SepMDataExtractDAOObject> results = new ArrayList<SepMDataExtractDAOObject>();

			//レコードを配列にセット
			while(rs.next()) {
				SepMDataExtractDAOObject oneRec = new SepMDataExtractDAOObject();

				//★★処理概要④に対応する前準備
				oneRec.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
				// This field is filled from the aliased localized INDICATE_NAME, so it holds the
				// locale display name, or is emptied through DataUtil.toString when no localized
				// row joined.
				oneRec.strDATA_EXTRACT_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_NAME"));
				oneRec.strDATA_EXTRACT_SETUP_DIV = DataUtil.toString(rs.getString("DATA_EXTRACT_SETUP_DIV"));
				oneRec.strDATA_EXTRACT_DB_ID = DataUtil.toString(rs.getString("DATA_EXTRACT_DB_ID"));
				oneRec.strDATA_EXTRACT_TBL_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_TBL_NAME"));
				// The last-update columns are stored straight from JDBC, so a SQL NULL stays null
				// instead of going through DataUtil.toString.
				oneRec.strLAST_UPDATE_USER_CD = rs.getString("LAST_UPDATE_USER_CD");
				oneRec.strLAST_UPDATE_YMDHMS = rs.getString("LAST_UPDATE_YMDHMS");

				results.add(oneRec);
			}


			//★★処理概要④に対応する処理
			if(results.size() > 0){
				// The page range comes from the full row count. For example, if PageCom returned 0
				// and 10 for 25 rows, the array would hold the first ten rows in sort order. With
				// no rows, result stays null.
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
}
