/*
 * Reads and writes rows of SEP_L_OUTPUT_FORM, which holds the per-locale display names of output
 * form items. selectMOutputFormMaxSortNo returns the highest SORT_NO for one form, locale and
 * article division. insertLOutputForm writes one row from a DAO object, and deleteLOutputForm
 * removes every row of a form in one locale. Each method builds its SQL by appending values
 * formatted with DataUtil.toSqlString and runs it between startDAO and endDAO. Any exception goes
 * to throwScmSystemException along with identifying codes.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepLOutputFormDAOObject;

/**
 * 【出力帳票保守】項目表示名称DAOクラス
 * 
 *
 */
public class MOutputFormMaintenanceLocaleDAO extends SepDAO implements MOutputFormMaintenanceLocaleDAOIF{

	/**
	 * 出力帳票マスタの最大SORT_NO選択処理
	 * <br>機能概要：出力帳票マスタから、指定した出力帳票コード、区分、ローカライズIDの最大値を選択する。
	 * <br>実装概要：出力帳票マスタから、指定した出力帳票コード、区分、ローカライズIDの最大値を選択する。
	 *
	 * @param lInsObj 条件となるDOの値を格納したもの
	 * @return 最大値のBigDecimal
	 */
	public BigDecimal selectMOutputFormMaxSortNo(SepLOutputFormDAOObject lInsObj) throws ScmSystemException {
		//メソッド名のセット
		String strMethodName = this.getClass().getName() + ".selectMOutputFormMaxSortNo";

		//SQL文格納用変数の宣言
		StringBuffer sbSql = null;

		//戻り値
		BigDecimal bdecList = null;

		//ResultSetの宣言
		ResultSet objResultSet = null;
		try {
			//DAO共通処理
			this.startDAO(strMethodName);

			//変数の初期化
			sbSql = new StringBuffer();

			//SQL文作成
			sbSql.append("SELECT ");
			// MAX without GROUP BY always returns exactly one row, which holds NULL when no row
			// matches; for example, sort numbers 1, 3 and 5 yield 5.
			sbSql.append("MAX(SORT_NO) AS SORT_NO ");
			sbSql.append("FROM SEP_L_OUTPUT_FORM ");
			sbSql.append("WHERE OUTPUT_FORM_CD = " + DataUtil.toSqlString(lInsObj.strOUTPUT_FORM_CD) + " ");
			sbSql.append("AND LOCALE_ID = " + DataUtil.toSqlString(lInsObj.strLOCALE_ID));
			sbSql.append("AND LOCALE_ARTICLE_DIV = " + DataUtil.toSqlString(lInsObj.strLOCALE_ARTICLE_DIV));

			//SQL文の実行、取得データをBigDecimalに変換
			objResultSet = executeQuery(sbSql.toString());
			// The loop therefore runs once, and a NULL maximum becomes 0, so a form with no names
			// yet in this locale and division reports 0 rather than null.
			while(objResultSet.next()){
				//sort_noがnullだった場合
				if(DataUtil.isNull(DataUtil.toString(objResultSet.getString("SORT_NO")))){
					//0を代入する
					bdecList = new BigDecimal(0);
				}
				else
					//検索結果をBigDecimal型に変換
					bdecList = new BigDecimal(objResultSet.getString("SORT_NO"));
			}
		}catch (Exception e){
			this.throwScmSystemException(strMethodName, e, null);
		}
		finally {
			//DAO共通処理
			this.endDAO(strMethodName);
		}

		// The value is the current maximum, not a new number; a position after it is the maximum
		// plus one, for example 6 after 5, or 1 for an empty group.
		return bdecList;
	}

	/**
	 * 表示名称マスタの登録処理
	 * <br>機能概要：表示名称マスタに1レコード登録する。
	 * <br>実装概要：渡されたDOの内容を登録する。
	 *
	 * @param lInsObj 登録対象となるデータの内容を格納したDO
	 */
	public boolean insertLOutputForm(SepLOutputFormDAOObject lInsObj) throws ScmSystemException {
		//メソッド名のセット
		String strMethodName = this.getClass().getName() + ".insertLOutputForm";

		//SQL文格納用変数の宣言
		StringBuffer sbSql = null;
		boolean blnResult = false;
		try {
			//DAO共通処理
			this.startDAO(strMethodName);

			//変数の初期化
			sbSql = new StringBuffer();

			//SQL文作成
			sbSql.append("INSERT INTO SEP_L_OUTPUT_FORM (");
			// The column list and the VALUES list are in matching order, so a new column needs its
			// value at the same position.
			sbSql.append("OUTPUT_FORM_CD, ");
			sbSql.append("ARTICLE_CD, ");
			sbSql.append("LOCALE_ID, ");
			sbSql.append("INDICATE_NAME, ");
			sbSql.append("LOCALE_ARTICLE_DIV, ");
			sbSql.append("SORT_NO, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") VALUES (");
			sbSql.append(DataUtil.toSqlString(lInsObj.strOUTPUT_FORM_CD) + ",");
			sbSql.append(DataUtil.toSqlString(lInsObj.strARTICLE_CD) + ",");
			sbSql.append(DataUtil.toSqlString(lInsObj.strLOCALE_ID) + ",");
			sbSql.append(DataUtil.toSqlString(lInsObj.strINDICATE_NAME) + ",");
			sbSql.append(DataUtil.toSqlString(lInsObj.strLOCALE_ARTICLE_DIV) + ",");
			sbSql.append(DataUtil.toSqlString(lInsObj.bdecSORT_NO) + ",");
			sbSql.append(DataUtil.toSqlString(lInsObj.strLAST_UPDATE_USER_CD) + ",");
			sbSql.append(DataUtil.toSqlString(lInsObj.strLAST_UPDATE_YMDHMS) + " ");
			sbSql.append(")");

			//SQL文の実行
			this.executeUpdate(sbSql.toString());
			// True is set only once executeUpdate has returned without throwing, and no row count
			// is checked.
			blnResult = true;
		}catch (Exception e){
			this.throwScmSystemException(strMethodName, e, "_strOutputFormCd=" + lInsObj.strOUTPUT_FORM_CD
																+ "_strArticleCd=" + lInsObj.strARTICLE_CD
																+ "_strLocaleId=" + lInsObj.strLOCALE_ID);
		}finally {
			//DAO共通処理
			this.endDAO(strMethodName);
		}
		return blnResult;
	}

	/**
	 * 出力帳票マスタの削除処理
	 * <br>機能概要：出力帳票マスタから、指定した出力帳票コード、ローカライズIDに当てはまるレコードを削除する。
	 * <br>実装概要：出力帳票マスタから、指定した出力帳票コード、ローカライズIDに当てはまるレコードを削除する。
	 *
	 * @param lDelObj
	 */
	public boolean deleteLOutputForm(SepLOutputFormDAOObject lDelObj) throws ScmSystemException {
		//メソッド名のセット
		String strMethodName = this.getClass().getName() + ".deleteLOutputForm";

		//SQL文格納用変数の宣言
		StringBuffer sbSql = null;
		boolean blnResult = false;
		try {
			//DAO共通処理
			this.startDAO(strMethodName);

			//変数の初期化
			sbSql = new StringBuffer();

			//SQL文作成
			sbSql.append("DELETE FROM SEP_L_OUTPUT_FORM ");
			sbSql.append("WHERE OUTPUT_FORM_CD = " + DataUtil.toSqlString(lDelObj.strOUTPUT_FORM_CD) + " ");
			// There is no ARTICLE_CD or LOCALE_ARTICLE_DIV condition, so every item name of the
			// form in that locale is removed, unlike the max-sort query, which also filters by
			// division.
			sbSql.append("AND LOCALE_ID = " + DataUtil.toSqlString(lDelObj.strLOCALE_ID));

			//SQL文の実行
			this.executeUpdate(sbSql.toString());
			// Deleting zero rows still returns true, since only the absence of an exception is
			// tested.
			blnResult = true;
		}catch (Exception e){
			this.throwScmSystemException(strMethodName, e, "_strOutputFormCd=" + lDelObj.strOUTPUT_FORM_CD
																+ "_strLocaleId=" + lDelObj.strLOCALE_ID);
		}finally {
			//DAO共通処理
			this.endDAO(strMethodName);
		}
		return blnResult;
	}
}
