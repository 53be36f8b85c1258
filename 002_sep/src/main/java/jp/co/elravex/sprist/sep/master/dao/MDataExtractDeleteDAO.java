package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractClmDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataExtractSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * Master Base Maintenance Data Extract削除処理DAO
 */
public class MDataExtractDeleteDAO extends SepDAO implements MDataExtractDeleteDAOIF {

	/**
	 * Master Base Maintenance Data Extract削除フラグ更新処理<br>
	 * 対象のデータ抽出マスタレコードの削除フラグを"1"に更新し、物理削除と見せかける。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 更新クエリ実行
	 * 
	 * 以下のSQL文を実行する。
	 * 
	 * UPDATE SEP_M_DATA_EXTRACT
	 * SET
	 * 	DELETE_FLG=1,
	 * 	LAST_UPDATE_USER_CD=パラメータDTO.strUserCd,
	 * 	LAST_UPDATE_YMDHMS=パラメータDTO.strSystemTime
	 * WHERE DATA_EXTRACT_CD=パラメータDTO.strDataExtractCd
	 * </PRE>
	 * 
	 * @param  strDataExtractCd	データ抽出コード
	 * @param  strUserCd		ユーザコード
	 * @param  strSystemTime	システム日時
	 * @return ture : 正常
	 * 		  false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean deleteDataUpdate(String strDataExtractCd, String strUserCd, String strSystemTime)
			throws ScmSystemException {

		String strMethodName =		this.getClass().getName() + ".deleteDataUpdate";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("UPDATE ");
			SqlBuffer.append("SEP_M_DATA_EXTRACT ");
			SqlBuffer.append("SET ");
			// This is a soft delete. The row stays in SEP_M_DATA_EXTRACT with DELETE_FLG set to
			// "1", so lockData stops finding it, while selectExtractData and selectMaxData still
			// see it.
			SqlBuffer.append(	  "DELETE_FLG = " + DataUtil.toSqlString("1"));
			SqlBuffer.append(	", LAST_UPDATE_USER_CD = " + DataUtil.toSqlString(strUserCd));
			SqlBuffer.append(	", LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString(strSystemTime));
			SqlBuffer.append(" WHERE ");
			// The WHERE clause fixes only the extract code. The child tables, the column,
			// condition, category and L tables, are left untouched by this statement.
			SqlBuffer.append(	"DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd));

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
		} catch (Exception e) {
			// The return false runs only if throwScmSystemException comes back without throwing.
			// The finally block still calls endDAO first, so the start and end traces stay paired.
			throwScmSystemException(strMethodName, e, "DATA_EXTRACT_CD=" + strDataExtractCd);
			return false;
		} finally {
			endDAO(strMethodName);
		}
		// true means only that executeUpdate returned without an exception. It is returned even if
		// no row matched the code.
		return true;
	}

	/**
	 * Master Base Maintenance Data Extractデータ取得処理(排他制御付き)<br>
	 * 対象のデータ抽出マスタから、更新対象のデータのロックを行う。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 選択クエリ実行
	 * 
	 * 以下のSQL文を実行する。
	 * 
	 * SELECT
	 * 	LAST_UPDATE_USER_CD,
	 * 	LAST_UPDATE_YMDHMS
	 * FROM SEP_M_DATA_EXTRACT ＜ロック文＞
	 * WHERE DELETE_FLG="0"
	 * AND DATA_EXTRACT_CD=パラメータDTO.strDataExtractCd ＜ロック文＞
	 * </PRE>
	 * 
	 * @param  strDataExtractCd	データ抽出コード
	 * @return データ抽出マスタDAOObject
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public SepMDataExtractDAOObject lockData(String strDataExtractCd) throws ScmSystemException {
		String strMethodName =		this.getClass().getName() + ".lockData";
		ResultSet rs =				null;		// ResultSetオブジェクト
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ
		SepMDataExtractDAOObject ret =	null;		// 戻り値

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			// The group setting is read every time this method is called, not cached. The value
			// decides where the lock clause is placed in the statement built below.
			String strGroupUseDB = new ParameterCom().getGroupUseDB();
			SqlBuffer.append("SELECT ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS ");
			SqlBuffer.append("FROM ");
			SqlBuffer.append(	"SEP_M_DATA_EXTRACT ");
			// Where the lock text goes depends on the value from getGroupUseDB. For "3" it goes
			// right after the table name, before WHERE. For any other value it goes after the full
			// WHERE clause, at line 133. The two branches are exclusive, so the text is appended
			// exactly once. Keep these two checks in step if either one changes.
			if (strGroupUseDB.equals("3")) {
				SqlBuffer.append(DBNativeSqlCom.getLock(strGroupUseDB) + " ");
			}
			SqlBuffer.append("WHERE ");
			// Only rows that are not soft-deleted can be locked. A row that deleteDataUpdate has
			// flagged with "1" is no longer found here, so the method returns null for it just as
			// it would for a code that does not exist.
			SqlBuffer.append(	"DELETE_FLG = " + DataUtil.toSqlString("0"));
			SqlBuffer.append(	" AND ");
			SqlBuffer.append(	"DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd));
			// This is the other half of the check at line 126. For any value except "3", the lock
			// text goes at the very end of the statement. It is appended with no leading space, so
			// whatever getLock returns has to supply its own separator.
			if (!strGroupUseDB.equals("3")) {
				SqlBuffer.append(DBNativeSqlCom.getLock(strGroupUseDB));
			}

			// SQL文実行
			rs = super.executeQuery(SqlBuffer.toString());

			// There is at most one matching row, since the WHERE clause fixes DATA_EXTRACT_CD. If
			// no row matches, ret stays null, and callers must treat null as "missing or already
			// deleted". Only the last-update user and timestamp are read; the other fields of the
			// returned object stay at their defaults.
			if(rs.next()){
				ret = new SepMDataExtractDAOObject();
				// Both values go through DataUtil.toString. The caller compares them with values
				// it read earlier to detect a concurrent update.
				ret.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				ret.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
			}
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strDataExtractCd=" + strDataExtractCd);
		} finally {
			endDAO(strMethodName);
		}
		return ret;
	}

	/**
	 * データ抽出マスタクエリ<br>
	 * データ抽出マスタから、一件のレコードを取得する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 1.指定条件による単体検索
	 * 
	 * 戻値：取得結果
	 * 
	 * 【SQL】
	 * SELECT
	 * 	DATA_EXTRACT_CD,
	 * 	DATA_EXTRACT_NAME,
	 * 	DATA_EXTRACT_SETUP_DIV,
	 * 	DATA_EXTRACT_DB_ID,
	 * 	DATA_EXTRACT_SQL,
	 * 	DATA_EXTRACT_TBL_NAME,
	 * 	LAST_UPDATE_USER_CD,
	 * 	LAST_UPDATE_YMDHMS,
	 * 	DELETE_FLG
	 * FROM
	 * 	SEP_M_DATA_EXTRACT
	 * WHERE
	 * 	DATA_EXTRACT_CD =パラメータDTO.strDataExtractCd
	 * </PRE>
	 * 
	 * @param  strDataExtractCd	データ抽出コード
	 * @return データ抽出マスタDAOObject
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public SepMDataExtractDAOObject selectExtractData(String strDataExtractCd) throws ScmSystemException{

		String strMethodName =		this.getClass().getName() + ".selectExtractData";
		ResultSet rs =				null;		// ResultSetオブジェクト
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ
		SepMDataExtractDAOObject ret =	null;		// 戻り値

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("SELECT ");
			SqlBuffer.append(	"DATA_EXTRACT_CD, ");
			SqlBuffer.append(	"DATA_EXTRACT_NAME, ");
			SqlBuffer.append(	"DATA_EXTRACT_SETUP_DIV, ");
			SqlBuffer.append(	"DATA_EXTRACT_DB_ID, ");
			SqlBuffer.append(	"DATA_EXTRACT_SQL, ");
			SqlBuffer.append(	"DATA_EXTRACT_TBL_NAME, ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS, ");
			SqlBuffer.append(	"DELETE_FLG ");
			SqlBuffer.append("FROM ");
			SqlBuffer.append(	"SEP_M_DATA_EXTRACT ");
			SqlBuffer.append("WHERE ");
			SqlBuffer.append(	"DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd) + " ");

			// SQL文実行
			rs = super.executeQuery(SqlBuffer.toString());

			// A while loop is used, but ret is replaced on every row, so only the last row is
			// returned. No DELETE_FLG filter is applied, so a soft-deleted record is still
			// returned, with its flag set. When nothing matches, the result is null.
			while(rs.next()){
				ret = new SepMDataExtractDAOObject();
				ret.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
				ret.strDATA_EXTRACT_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_NAME"));
				ret.strDATA_EXTRACT_SETUP_DIV = DataUtil.toString(rs.getString("DATA_EXTRACT_SETUP_DIV"));
				ret.strDATA_EXTRACT_DB_ID = DataUtil.toString(rs.getString("DATA_EXTRACT_DB_ID"));
				ret.strDATA_EXTRACT_SQL = DataUtil.toString(rs.getString("DATA_EXTRACT_SQL"));
				ret.strDATA_EXTRACT_TBL_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_TBL_NAME"));
				// These three columns are stored as read from the ResultSet and not passed through
				// DataUtil.toString like the columns above. A NULL in the database therefore stays
				// Java null here.
				ret.strLAST_UPDATE_USER_CD = rs.getString("LAST_UPDATE_USER_CD");
				ret.strLAST_UPDATE_YMDHMS = rs.getString("LAST_UPDATE_YMDHMS");
				ret.strDELETE_FLG = rs.getString("DELETE_FLG");
			}
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strDataExtractCd = " + strDataExtractCd);
		} finally {
			endDAO(strMethodName);
		}
		return ret;
	}

	/**
	 * データ抽出カラムマスタ取得<br>
	 * データ抽出カラムマスタから、指定されたデータ抽出コードのレコードを取得する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 2.一覧検索
	 * 
	 * 戻値：取得結果
	 * 
	 * 【SQL】
	 * SELECT
	 *  DATA_EXTRACT_CD,
	 *  DATA_EXTRACT_CLM_DETAIL_NO,
	 *  DATA_EXTRACT_CLM_NAME,
	 *  DATA_EXTRACT_SORT_NO,
	 *  LAST_UPDATE_USER_CD,
	 *  LAST_UPDATE_YMDHMS
	 * FROM SEP_DATA_EXTRACT_CLM
	 * WHERE DATA_EXTRACT_CD =パラメータDTO.strDataExtractCd
	 * ORDER BY
	 * 	DATA_EXTRACT_CLM_DETAIL_NO
	 * </PRE>
	 * 
	 * @param  strDataExtractCd	データ抽出コード
	 * @return データ抽出カラムマスタDAOObject
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public SepDataExtractClmDAOObject[] selectExtractClmData(String strDataExtractCd)
				throws ScmSystemException{

		String strMethodName =		this.getClass().getName() + ".selectExtractClmData";
		ResultSet rs =				null;		// ResultSetオブジェクト
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ
		ArrayList ret =	null;		// Selectしたデータを格納する可変長配列

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("SELECT ");
			SqlBuffer.append(	"DATA_EXTRACT_CD, ");
			SqlBuffer.append(	"DATA_EXTRACT_CLM_DETAIL_NO, ");
			SqlBuffer.append(	"DATA_EXTRACT_CLM_NAME, ");
			SqlBuffer.append(	"DATA_EXTRACT_SORT_NO, ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS ");
			SqlBuffer.append("FROM ");
			SqlBuffer.append(	"SEP_DATA_EXTRACT_CLM ");
			SqlBuffer.append(	"WHERE DATA_EXTRACT_CD =" + DataUtil.toSqlString(strDataExtractCd) + " ");
			SqlBuffer.append(	"ORDER BY ");
			// Rows come back ordered by detail number, and the array keeps that order.
			SqlBuffer.append(		 "DATA_EXTRACT_CLM_DETAIL_NO ");

			// SQL文実行
			rs = super.executeQuery(SqlBuffer.toString());
			// An empty result gives an empty list, so the method returns a zero-length array, not
			// null.
			ret = new ArrayList();
			while(rs.next()){
				SepDataExtractClmDAOObject Obj = new SepDataExtractClmDAOObject();
				Obj.strDATA_EXTRACT_CD = rs.getString("DATA_EXTRACT_CD");
				Obj.bdecDATA_EXTRACT_CLM_DETAIL_NO = rs.getBigDecimal("DATA_EXTRACT_CLM_DETAIL_NO");
				Obj.strDATA_EXTRACT_CLM_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_CLM_NAME"));
				Obj.bdecDATA_EXTRACT_SORT_NO = rs.getBigDecimal("DATA_EXTRACT_SORT_NO");
				Obj.strLAST_UPDATE_USER_CD = rs.getString("LAST_UPDATE_USER_CD");
				Obj.strLAST_UPDATE_YMDHMS = rs.getString("LAST_UPDATE_YMDHMS");
				ret.add(Obj);
			}
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "");
		} finally {
			endDAO(strMethodName);
		}
		return (SepDataExtractClmDAOObject[])
			ret.toArray(new SepDataExtractClmDAOObject[ret.size()]);
	}

	/**
	 * データ抽出条件マスタ取得<br>
	 * データ抽出条件マスタから、指定されたデータ抽出コードのレコードを取得する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 2.一覧検索
	 * 
	 * 戻値：取得結果
	 * 
	 * 【SQL】
	 * SELECT
	 *  DATA_EXTRACT_CD,
	 *  DATA_EXTRACT_DETAIL_NO,
	 * 	AND_OR_DIV,
	 * 	CONDITION_CLM_NAME,
	 * 	CONDITION_DIV,
	 * 	CONDITION_VAL_DIV,
	 * 	CONDITION_VAL,
	 * 	CONDITION_VAL_DATA_TYPE_DIV,
	 * 	INDICATE_ARTICLE_NAME,
	 * 	LAST_UPDATE_USER_CD,
	 * 	LAST_UPDATE_YMDHMS
	 * FROM SEP_DATA_EXTRACT_CONDITION
	 * WHERE DATA_EXTRACT_CD =パラメータDTO.strDataExtractCd
	 * ORDER BY
	 * 	DATA_EXTRACT_DETAIL_NO
	 * </PRE>
	 * 
	 * @param  strDataExtractCd	データ抽出コード
	 * @return データ抽出条件マスタDAOObject
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public SepDataExtractConditionDAOObject[] selectExtractConditionData(String strDataExtractCd)
				throws ScmSystemException{

		String strMethodName =		this.getClass().getName() + ".selectExtractConditionData";
		ResultSet rs =								null;		// ResultSetオブジェクト
		StringBuffer SqlBuffer =					null;		// DB検索時のSQL文格納バッファ
		ArrayList ret =	null;		// Selectしたデータを格納する可変長配列

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("SELECT ");
			SqlBuffer.append(	"DATA_EXTRACT_CD, ");
			SqlBuffer.append(	"DATA_EXTRACT_DETAIL_NO, ");
			SqlBuffer.append(	"AND_OR_DIV, ");
			SqlBuffer.append(	"CONDITION_CLM_NAME, ");
			SqlBuffer.append(	"CONDITION_DIV, ");
			SqlBuffer.append(	"CONDITION_VAL_DIV, ");
			SqlBuffer.append(	"CONDITION_VAL, ");
			SqlBuffer.append(	"CONDITION_VAL_DATA_TYPE_DIV, ");
			SqlBuffer.append(	"INDICATE_ARTICLE_NAME, ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS ");
			SqlBuffer.append("FROM ");
			SqlBuffer.append(	"SEP_DATA_EXTRACT_CONDITION ");
			SqlBuffer.append(	"WHERE DATA_EXTRACT_CD =" + DataUtil.toSqlString(strDataExtractCd) + " ");
			SqlBuffer.append(	"ORDER BY ");
			SqlBuffer.append(		 "DATA_EXTRACT_DETAIL_NO ");

			// SQL文実行
			rs = super.executeQuery(SqlBuffer.toString());
			// An empty result gives a zero-length array. The elements follow
			// DATA_EXTRACT_DETAIL_NO order.
			ret = new ArrayList();
			while(rs.next()){
				SepDataExtractConditionDAOObject Obj = new SepDataExtractConditionDAOObject();
				Obj.strDATA_EXTRACT_CD = rs.getString("DATA_EXTRACT_CD");
				Obj.bdecDATA_EXTRACT_DETAIL_NO = rs.getBigDecimal("DATA_EXTRACT_DETAIL_NO");
				// Text columns pass through DataUtil.toString. The code, the detail number and the
				// last-update columns are kept as read.
				Obj.strAND_OR_DIV = DataUtil.toString(rs.getString("AND_OR_DIV"));
				Obj.strCONDITION_CLM_NAME = DataUtil.toString(rs.getString("CONDITION_CLM_NAME"));
				Obj.strCONDITION_DIV = DataUtil.toString(rs.getString("CONDITION_DIV"));
				Obj.strCONDITION_VAL_DIV = DataUtil.toString(rs.getString("CONDITION_VAL_DIV"));
				Obj.strCONDITION_VAL = DataUtil.toString(rs.getString("CONDITION_VAL"));
				Obj.strCONDITION_VAL_DATA_TYPE_DIV = DataUtil.toString(rs.getString("CONDITION_VAL_DATA_TYPE_DIV"));
				Obj.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
				Obj.strLAST_UPDATE_USER_CD = rs.getString("LAST_UPDATE_USER_CD");
				Obj.strLAST_UPDATE_YMDHMS = rs.getString("LAST_UPDATE_YMDHMS");
				ret.add(Obj);
			}
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "");
		} finally {
			endDAO(strMethodName);
		}
		return (SepDataExtractConditionDAOObject[])
			ret.toArray(new SepDataExtractConditionDAOObject[ret.size()]);
	}

	/**
	 * データ抽出SQL条件マスタ取得<br>
	 * データ抽出SQL条件マスタから、指定されたデータ抽出コードのレコードを取得する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 2.一覧検索
	 * 
	 * 戻値：取得結果
	 * 
	 * 【SQL】
	 * SELECT
	 *  DATA_EXTRACT_CD,
	 *  CONDITION_ARTICLE_NO,
	 * 	INDICATE_ARTICLE_NAME,
	 * 	CONDITION_VAL_DATA_TYPE_DIV,
	 * 	LAST_UPDATE_USER_CD,
	 * 	LAST_UPDATE_YMDHMS
	 * FROM SEP_DATA_EXTRACT_SQL_CONDITION
	 * WHERE DATA_EXTRACT_CD =パラメータDTO.strDataExtractCd
	 * ORDER BY
	 * 	CONDITION_ARTICLE_NO
	 * </PRE>
	 * 
	 * @param  strDataExtractCd	データ抽出コード
	 * @return データ抽出SQL条件マスタDAOObject
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public SepDataExtractSqlConditionDAOObject[] selectExtractSqlConditionData(String strDataExtractCd)
				throws ScmSystemException{

		String strMethodName =		this.getClass().getName() + ".selectExtractSqlConditionData";
		ResultSet rs =								null;		// ResultSetオブジェクト
		StringBuffer SqlBuffer =					null;		// DB検索時のSQL文格納バッファ
		ArrayList ret =	null;		// Selectしたデータを格納する可変長配列

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("SELECT ");
			SqlBuffer.append(	"DATA_EXTRACT_CD, ");
			SqlBuffer.append(	"CONDITION_ARTICLE_NO, ");
			SqlBuffer.append(	"INDICATE_ARTICLE_NAME, ");
			SqlBuffer.append(	"CONDITION_VAL_DATA_TYPE_DIV, ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS ");
			SqlBuffer.append("FROM ");
			SqlBuffer.append(	"SEP_DATA_EXTRACT_SQL_CONDITION ");
			SqlBuffer.append(	"WHERE DATA_EXTRACT_CD =" + DataUtil.toSqlString(strDataExtractCd) + " ");
			SqlBuffer.append(	"ORDER BY CONDITION_ARTICLE_NO ");

			// SQL文実行
			rs = super.executeQuery(SqlBuffer.toString());
			// An empty result gives a zero-length array, ordered by CONDITION_ARTICLE_NO.
			ret = new ArrayList();
			while(rs.next()){
				SepDataExtractSqlConditionDAOObject Obj = new SepDataExtractSqlConditionDAOObject();
				Obj.strDATA_EXTRACT_CD = rs.getString("DATA_EXTRACT_CD");
				Obj.bdecCONDITION_ARTICLE_NO = rs.getBigDecimal("CONDITION_ARTICLE_NO");
				Obj.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
				Obj.strCONDITION_VAL_DATA_TYPE_DIV = DataUtil.toString(rs.getString("CONDITION_VAL_DATA_TYPE_DIV"));
				Obj.strLAST_UPDATE_USER_CD = rs.getString("LAST_UPDATE_USER_CD");
				Obj.strLAST_UPDATE_YMDHMS = rs.getString("LAST_UPDATE_YMDHMS");
				ret.add(Obj);
			}
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "");
		} finally {
			endDAO(strMethodName);
		}
		return (SepDataExtractSqlConditionDAOObject[])
			ret.toArray(new SepDataExtractSqlConditionDAOObject[ret.size()]);
	}

	/**
	 * データ抽出カテゴリマスタ取得<br>
	 * データ抽出カテゴリマスタから、指定されたデータ抽出コードのレコードを取得する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 2.一覧検索
	 * 
	 * 戻値：取得結果
	 * 
	 * 【SQL】
	 * SELECT
	 *  DATA_EXTRACT_CD,
	 *  DATA_EXTRACT_CATEGORY_CD,
	 *  DATA_EXTRACT_CATEGORY_SORT_NO,
	 *  LAST_UPDATE_USER_CD,
	 *  LAST_UPDATE_YMDHMS
	 * FROM SEP_DATA_EXTRACT_CATEGORY
	 * WHERE DATA_EXTRACT_CD =パラメータDTO.strDataExtractCd
	 * ORDER BY
	 * 	DATA_EXTRACT_CATEGORY_SORT_NO
	 * </PRE>
	 * 
	 * @param  strDataExtractCd	データ抽出コード
	 * @return データ抽出カテゴリマスタDAOObject
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public SepDataExtractCategoryDAOObject[] selectExtractCategoryData(String strDataExtractCd)
				throws ScmSystemException{

		String strMethodName =		this.getClass().getName() + ".selectExtractCategoryData";
		ResultSet rs =								null;		// ResultSetオブジェクト
		StringBuffer SqlBuffer =					null;		// DB検索時のSQL文格納バッファ
		ArrayList ret =	null;		// Selectしたデータを格納する可変長配列

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("SELECT ");
			SqlBuffer.append(	"DATA_EXTRACT_CD, ");
			SqlBuffer.append(	"DATA_EXTRACT_CATEGORY_CD, ");
			SqlBuffer.append(	"DATA_EXTRACT_CATEGORY_SORT_NO, ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS ");
			SqlBuffer.append("FROM ");
			SqlBuffer.append(	"SEP_DATA_EXTRACT_CATEGORY ");
			SqlBuffer.append(	"WHERE DATA_EXTRACT_CD =" + DataUtil.toSqlString(strDataExtractCd) + " ");
			SqlBuffer.append(	"ORDER BY DATA_EXTRACT_CATEGORY_SORT_NO ");

			// SQL文実行
			rs = super.executeQuery(SqlBuffer.toString());
			// An empty result gives a zero-length array, ordered by category sort number, not by
			// category code.
			ret = new ArrayList();
			while(rs.next()){
				SepDataExtractCategoryDAOObject Obj = new SepDataExtractCategoryDAOObject();
				Obj.strDATA_EXTRACT_CD = rs.getString("DATA_EXTRACT_CD");
				Obj.strDATA_EXTRACT_CATEGORY_CD = rs.getString("DATA_EXTRACT_CATEGORY_CD");
				Obj.bdecDATA_EXTRACT_CATEGORY_SORT_NO = rs.getBigDecimal("DATA_EXTRACT_CATEGORY_SORT_NO");
				Obj.strLAST_UPDATE_USER_CD = rs.getString("LAST_UPDATE_USER_CD");
				Obj.strLAST_UPDATE_YMDHMS = rs.getString("LAST_UPDATE_YMDHMS");
				ret.add(Obj);
			}
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "");
		} finally {
			endDAO(strMethodName);
		}
		return (SepDataExtractCategoryDAOObject[])
			ret.toArray(new SepDataExtractCategoryDAOObject[ret.size()]);
	}

	/**
	 * MAX抽出コード取得<br>
	 * MAX抽出コードを格納する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 2.一覧検索
	 * 
	 * 戻値：取得結果
	 * 
	 * 【SQL】
	 * SELECT MAX(DATA_EXTRACT_CD) AS
	 * 	DATA_EXTRACT_CD
	 * FROM SEP_M_DATA_EXTRACT
	 * </PRE>
	 * 
	 * @return MAXデータ抽出コード
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public String selectMaxData() throws ScmSystemException{

		String strMethodName =		this.getClass().getName() + ".selectMaxData";
		ResultSet rs =								null;		// ResultSetオブジェクト
		StringBuffer SqlBuffer =					null;		// DB検索時のSQL文格納バッファ
		// ret starts as "", but that is returned only if the query yields no row at all. MAX
		// without GROUP BY always returns exactly one row. On an empty table that row holds SQL
		// NULL, so getString returns null and the method returns null, not "".
		String ret =	"";		// 戻り値

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("SELECT ");
			// The alias lets the getString call at line 606 look the value up by the column name.
			// Without it, the column label would be whatever the database generates for MAX(...).
			SqlBuffer.append("MAX(DATA_EXTRACT_CD) AS DATA_EXTRACT_CD ");
			SqlBuffer.append("FROM ");
			SqlBuffer.append("SEP_M_DATA_EXTRACT ");

			// SQL文実行
			rs = super.executeQuery(SqlBuffer.toString());

			// The aggregate returns a single row, so this loop body runs once. The MAX is taken
			// over every row, including soft-deleted ones.
			while(rs.next()){
				// Because DATA_EXTRACT_CD is compared as a string, MAX uses string ordering. For
				// example, with "9" and "10" present, the result is "9".
				ret = rs.getString("DATA_EXTRACT_CD");
			}
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "");
		} finally {
			endDAO(strMethodName);
		}
		return ret;
	}

	/**
	 * データ抽出マスタ登録<br>
	 * データ抽出マスタに、一件のレコードを登録する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * 
	 * INSERT INTO SEP_M_DATA_EXTRACT
	 * (
	 * 	DATA_EXTRACT_CD,
	 * 	DATA_EXTRACT_NAME,
	 * 	DATA_EXTRACT_SETUP_DIV,
	 * 	DATA_EXTRACT_DB_ID,
	 * 	DATA_EXTRACT_SQL,
	 * 	DATA_EXTRACT_TBL_NAME,
	 * 	LAST_UPDATE_USER_CD,
	 * 	LAST_UPDATE_YMDHMS,
	 * 	DELETE_FLG
	 * )
	 * VALUES
	 * (
	 * 	パラメータDTO.strDataExtractCd,
	 * 	パラメータDTO.strDataExtractName,
	 * 	パラメータDTO.strDataExtractSetupDiv,
	 * 	パラメータDTO.strDataExtractDbId,
	 * 	パラメータDTO.strDataExtractSql,
	 * 	パラメータDTO.strDataExtractTblName,
	 * 	パラメータDTO.strUserCd,
	 * 	パラメータDTO.strSystemTime,
	 * 	パラメータDTO.strDeleteFlg
	 * )
	 * </PRE>
	 * 
	 * @param  MDataExtractDispDTO	登録するDTO
	 * @return true : 正常
	 * 		  false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean insertSepMDataExtract(SepMDataExtractDAOObject MDataExtractDispDTO)
			throws ScmSystemException {
		String strMethodName =		this.getClass().getName() + ".insertSepMDataExtract";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("INSERT INTO SEP_M_DATA_EXTRACT ( ");
			SqlBuffer.append(	"DATA_EXTRACT_CD, ");
			SqlBuffer.append(	"DATA_EXTRACT_NAME, ");
			SqlBuffer.append(	"DATA_EXTRACT_SETUP_DIV, ");
			SqlBuffer.append(	"DATA_EXTRACT_DB_ID, ");
			SqlBuffer.append(	"DATA_EXTRACT_SQL, ");
			SqlBuffer.append(	"DATA_EXTRACT_TBL_NAME, ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS, ");
			SqlBuffer.append(	"DELETE_FLG ");
			SqlBuffer.append(") VALUES ( ");
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispDTO.strDATA_EXTRACT_CD) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispDTO.strDATA_EXTRACT_NAME) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispDTO.strDATA_EXTRACT_SETUP_DIV) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispDTO.strDATA_EXTRACT_DB_ID) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispDTO.strDATA_EXTRACT_SQL) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispDTO.strDATA_EXTRACT_TBL_NAME) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispDTO.strLAST_UPDATE_USER_CD) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispDTO.strLAST_UPDATE_YMDHMS) + ", ");
			// DELETE_FLG is taken from the DAO object, not fixed to "0". lockData sees the new row
			// only if that value is "0".
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispDTO.strDELETE_FLG));
			SqlBuffer.append(") ");

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "DATA_EXTRACT_CD=" + MDataExtractDispDTO.strDATA_EXTRACT_CD);
			return false;
		} finally {
			endDAO(strMethodName);
		}
		return true;
	}

	/**
	 * データ抽出マスタ更新<br>
	 * データ抽出マスタの対象レコードを更新する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * UPDATE
	 * 	SEP_M_DATA_EXTRACT
	 * SET
	 * 	DATA_EXTRACT_NAME = パラメータDTO.strDataExtractName,
	 * 	DATA_EXTRACT_SETUP_DIV = パラメータDTO.strDataExtractSetupDiv,
	 * 	DATA_EXTRACT_DB_ID = パラメータDTO.strDataExtractDbId,
	 * 	DATA_EXTRACT_SQL = パラメータDTO.strDataExtractSql,
	 * 	DATA_EXTRACT_TBL_NAME = パラメータDTO.strDataExtractTblName,
	 * 	LAST_UPDATE_USER_CD = パラメータDTO.strUserCd,
	 * 	LAST_UPDATE_YMDHMS = パラメータDTO.strSystemTime,
	 * 	DELETE_FLG = パラメータDTO.strDeleteFlg
	 * WHERE
	 * 	DATA_EXTRACT_CD='" + パラメータDTO.strDataExtractCd + "'
	 * </PRE>
	 * 
	 * @param  MDataExtractDispDTO	更新後のデータが格納されたDTO
	 * @return ture : 正常
	 * 		  false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean updateSepMDataExtract(SepMDataExtractDAOObject MDataExtractDispDTO)
			throws ScmSystemException {
		String strMethodName =		this.getClass().getName() + ".updateSepMDataExtract";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("UPDATE ");
			SqlBuffer.append("SEP_M_DATA_EXTRACT ");
			SqlBuffer.append("SET ");
			SqlBuffer.append(	"DATA_EXTRACT_NAME  = " + DataUtil.toSqlString(MDataExtractDispDTO.strDATA_EXTRACT_NAME));
			SqlBuffer.append(	", DATA_EXTRACT_SETUP_DIV  = " + DataUtil.toSqlString(MDataExtractDispDTO.strDATA_EXTRACT_SETUP_DIV));
			SqlBuffer.append(	", DATA_EXTRACT_DB_ID  = " + DataUtil.toSqlString(MDataExtractDispDTO.strDATA_EXTRACT_DB_ID));
			SqlBuffer.append(	", DATA_EXTRACT_SQL = " + DataUtil.toSqlString(MDataExtractDispDTO.strDATA_EXTRACT_SQL));
			SqlBuffer.append(	", DATA_EXTRACT_TBL_NAME = " + DataUtil.toSqlString(MDataExtractDispDTO.strDATA_EXTRACT_TBL_NAME));
			SqlBuffer.append(	", LAST_UPDATE_USER_CD = " + DataUtil.toSqlString(MDataExtractDispDTO.strLAST_UPDATE_USER_CD));
			SqlBuffer.append(	", LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString(MDataExtractDispDTO.strLAST_UPDATE_YMDHMS));
			// DELETE_FLG is overwritten from the DAO object, so this update can also set or clear
			// the soft-delete flag.
			SqlBuffer.append(	", DELETE_FLG = " + DataUtil.toSqlString(MDataExtractDispDTO.strDELETE_FLG));
			SqlBuffer.append(" WHERE ");
			// Only DATA_EXTRACT_CD picks the row, and the code itself is not in the SET list.
			SqlBuffer.append(	"DATA_EXTRACT_CD = " + DataUtil.toSqlString(MDataExtractDispDTO.strDATA_EXTRACT_CD) + " ");

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "DATA_EXTRACT_CD=" + MDataExtractDispDTO.strDATA_EXTRACT_CD);
			return false;
		} finally {
			endDAO(strMethodName);
		}
		return true;
	}

	/**
	 * データ抽出カラムマスタ削除<br>
	 * データ抽出カラムマスタから、指定されたデータ抽出コードのレコードを全件削除する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * DELETE FROM SEP_DATA_EXTRACT_CLM
	 * WHERE DATA_EXTRACT_CD = "パラメータDTO.strDataExtractCd"
	 * </PRE>
	 * 
	 * @param	strDataExtractCd		データ抽出コード
	 * @return	true : 正常
	 * 			false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean deleteDataExtractClm(String strDataExtractCd) throws ScmSystemException {

		String strMethodName =		this.getClass().getName() + ".deleteDataExtractClm";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("DELETE FROM SEP_DATA_EXTRACT_CLM ");
			SqlBuffer.append(" WHERE ");
			// This removes every column row of the code. Inserting afterwards rebuilds the full
			// set.
			SqlBuffer.append(	"DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd) + " ");

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, ("DATA_EXTRACT_CD=" +strDataExtractCd));
			return false;
		} finally {
			endDAO(strMethodName);
		}
		return true;
	}

	/**
	 * データ抽出カラムマスタ登録<br>
	 * データ抽出カラムマスタに、データ抽出カラムデータを登録する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * INSERT INTO SEP_DATA_EXTRACT_CLM ( DATA_EXTRACT_CD,
	 * 									DATA_EXTRACT_CLM_DETAIL_NO,
	 * 									DATA_EXTRACT_CLM_NAME,
	 * 									DATA_EXTRACT_SORT_NO,
	 * 									LAST_UPDATE_USER_CD,
	 * 									LAST_UPDATE_YMDHMS)
	 * VALUES (
	 * 	パラメータDTO.strDataExtractCd,
	 * 	パラメータDTO.strDetailNo,
	 * 	パラメータDTO.strDataExtractClmName,
	 * 	パラメータDTO.strDataExtractSortNo,
	 *  パラメータDTO.strUserCd,
	 * 	パラメータDTO.strSystemTime)
	 * </PRE>
	 * 
	 * @param  MDataExtractDispClmDTO	登録するDTO
	 * @return true : 正常
	 * 		   false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean insertSepDataExtractClm(SepDataExtractClmDAOObject MDataExtractDispClmDTO)
			throws ScmSystemException {
		String strMethodName =		this.getClass().getName() + ".insertSepDataExtractClm";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("INSERT INTO SEP_DATA_EXTRACT_CLM ( ");
			SqlBuffer.append(	"DATA_EXTRACT_CD, ");
			SqlBuffer.append(	"DATA_EXTRACT_CLM_DETAIL_NO, ");
			SqlBuffer.append(	"DATA_EXTRACT_CLM_NAME, ");
			SqlBuffer.append(	"DATA_EXTRACT_SORT_NO, ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS ");
			SqlBuffer.append(") VALUES ( ");
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispClmDTO.strDATA_EXTRACT_CD) + ", ");
			// The BigDecimal detail and sort numbers go through the same toSqlString call as the
			// strings.
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispClmDTO.bdecDATA_EXTRACT_CLM_DETAIL_NO) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispClmDTO.strDATA_EXTRACT_CLM_NAME) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispClmDTO.bdecDATA_EXTRACT_SORT_NO) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispClmDTO.strLAST_UPDATE_USER_CD) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(MDataExtractDispClmDTO.strLAST_UPDATE_YMDHMS));
			SqlBuffer.append(") ");

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "DATA_EXTRACT_CD=" + MDataExtractDispClmDTO.strDATA_EXTRACT_CD);
			return false;
		} finally {
			endDAO(strMethodName);
		}
		return true;
	}

	/**
	 * データ抽出カテゴリマスタ登録<br>
	 * データ抽出カテゴリマスタに、データ抽出カテゴリデータを登録する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * INSERT INTO SEP_DATA_EXTRACT_CATEGORY ( DATA_EXTRACT_CD,
	 * 									DATA_EXTRACT_CATEGORY_CD,
	 * 									DATA_EXTRACT_CATEGORY_SORT_NO,
	 * 									LAST_UPDATE_USER_CD,
	 * 									LAST_UPDATE_YMDHMS)
	 * VALUES (
	 * 	パラメータDTO.strDataExtractCd,
	 * 	パラメータDTO.strDataExtractCategoryCd,
	 * 	パラメータDTO.strDataExtractCategorySortNo,
	 *  パラメータDTO.strUserCd,
	 * 	パラメータDTO.strSystemTime)
	 * </PRE>
	 * 
	 * @param  DataExtractCategoryDTO	登録するDTO
	 * @return true : 正常
	 * 		   false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean insertSepDataExtractCategory(SepDataExtractCategoryDAOObject DataExtractCategoryDTO)
			throws ScmSystemException {
		String strMethodName =		this.getClass().getName() + ".insertSepDataExtractClm";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("INSERT INTO SEP_DATA_EXTRACT_CATEGORY ( ");
			SqlBuffer.append(	"DATA_EXTRACT_CD, ");
			SqlBuffer.append(	"DATA_EXTRACT_CATEGORY_CD, ");
			SqlBuffer.append(	"DATA_EXTRACT_CATEGORY_SORT_NO, ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS ");
			SqlBuffer.append(") VALUES ( ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractCategoryDTO.strDATA_EXTRACT_CD) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractCategoryDTO.strDATA_EXTRACT_CATEGORY_CD) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractCategoryDTO.bdecDATA_EXTRACT_CATEGORY_SORT_NO) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractCategoryDTO.strLAST_UPDATE_USER_CD) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractCategoryDTO.strLAST_UPDATE_YMDHMS));
			SqlBuffer.append(") ");

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "DATA_EXTRACT_CD=" + DataExtractCategoryDTO.strDATA_EXTRACT_CD);
			return false;
		} finally {
			endDAO(strMethodName);
		}
		return true;
	}




	/**
	 * データ抽出カテゴリマスタ削除<br>
	 * マスタから、指定されたデータ抽出コードのレコードを全件削除する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * DELETE FROM SEP_DATA_EXTRACT_CATEGORY
	 * WHERE DATA_EXTRACT_CD = "パラメータDTO.strDataExtractCd"
	 * </PRE>
	 * 
	 * @param	strDataExtractCd		データ抽出コード
	 * @return	true : 正常
	 * 			false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean deleteDataExtractCategory(String strDataExtractCd) throws ScmSystemException {

		String strMethodName =		this.getClass().getName() + ".deleteDataExtractClm";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("DELETE FROM SEP_DATA_EXTRACT_CATEGORY ");
			SqlBuffer.append(" WHERE ");
			// This removes every category row of the code before new ones are inserted.
			SqlBuffer.append(	"DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd) + " ");

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, ("DATA_EXTRACT_CD=" +strDataExtractCd));
			return false;
		} finally {
			endDAO(strMethodName);
		}
		return true;
	}

	/**
	 * データ抽出条件マスタ削除<br>
	 * データ抽出条件マスタから、指定されたデータ抽出コードのレコードを全件削除する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * DELETE FROM SEP_DATA_EXTRACT_CONDITION
	 * WHERE DATA_EXTRACT_CD = "パラメータDTO.strDataExtractCd"
	 * </PRE>
	 * 
	 * @param	strDataExtractCd		データ抽出コード
	 * @return	true : 正常
	 * 			false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean deleteSepDataExtractCondition(String strDataExtractCd) throws ScmSystemException {
		String strMethodName =		this.getClass().getName() + ".deleteSepDataExtractCondition";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("DELETE FROM SEP_DATA_EXTRACT_CONDITION ");
			SqlBuffer.append(" WHERE ");
			// This removes every condition row of the code, whatever its detail number.
			SqlBuffer.append(	"DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd) + " ");

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, ("DATA_EXTRACT_CD=" +strDataExtractCd));
			return false;
		} finally {
			endDAO(strMethodName);
		}
		return true;
	}

	/**
	 * データ抽出条件マスタ登録<br>
	 * データ抽出条件マスタに、データ抽出条件データを登録する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * INSERT INTO SEP_DATA_EXTRACT_CONDITION ( DATA_EXTRACT_CD,
	 * 									DATA_EXTRACT_DETAIL_NO,
	 * 									AND_OR_DIV,
	 * 									CONDITION_CLM_NAME,
	 * 									CONDITION_DIV,
	 * 									CONDITION_VAL_DIV,
	 * 									CONDITION_VAL,
	 * 									CONDITION_VAL_DATA_TYPE_DIV,
	 * 									INDICATE_ARTICLE_NAME,
	 * 									LAST_UPDATE_USER_CD,
	 * 									LAST_UPDATE_YMDHMS)
	 * VALUES (
	 * 	パラメータDTO.strDataExtractCd,
	 * 	パラメータDTO.strDetailNo,
	 * 	パラメータDTO.strAndOrDiv,
	 * 	パラメータDTO.strConditionClmName,
	 * 	パラメータDTO.strConditionDiv,
	 * 	パラメータDTO.strConditionValDiv,
	 * 	パラメータDTO.strConditionVal,
	 * 	パラメータDTO.strConditionValDataTypeDiv,
	 * 	パラメータDTO.strIndicateArticleName,
	 *  パラメータDTO.strUserCd,
	 * 	パラメータDTO.strSystemTime)
	 * </PRE>
	 * 
	 * @param	DataExtractConditionDTO	登録するDTO
	 * @return	true : 正常
	 *          false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean insertSepDataExtractCondition(SepDataExtractConditionDAOObject DataExtractConditionDTO)
			throws ScmSystemException {
		String strMethodName =		this.getClass().getName() + ".insertSepDataExtractCondition";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("INSERT INTO SEP_DATA_EXTRACT_CONDITION ( ");
			SqlBuffer.append(	"DATA_EXTRACT_CD, ");
			SqlBuffer.append(	"DATA_EXTRACT_DETAIL_NO, ");
			SqlBuffer.append(	"AND_OR_DIV, ");
			SqlBuffer.append(	"CONDITION_CLM_NAME, ");
			SqlBuffer.append(	"CONDITION_DIV, ");
			SqlBuffer.append(	"CONDITION_VAL_DIV, ");
			SqlBuffer.append(	"CONDITION_VAL, ");
			SqlBuffer.append(	"CONDITION_VAL_DATA_TYPE_DIV, ");
			SqlBuffer.append(	"INDICATE_ARTICLE_NAME, ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS ");
			SqlBuffer.append(") VALUES ( ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractConditionDTO.strDATA_EXTRACT_CD) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractConditionDTO.bdecDATA_EXTRACT_DETAIL_NO) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractConditionDTO.strAND_OR_DIV) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractConditionDTO.strCONDITION_CLM_NAME) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractConditionDTO.strCONDITION_DIV) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractConditionDTO.strCONDITION_VAL_DIV) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractConditionDTO.strCONDITION_VAL) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractConditionDTO.strCONDITION_VAL_DATA_TYPE_DIV) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractConditionDTO.strINDICATE_ARTICLE_NAME) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractConditionDTO.strLAST_UPDATE_USER_CD) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractConditionDTO.strLAST_UPDATE_YMDHMS));
			SqlBuffer.append(") ");

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "DATA_EXTRACT_CD=" + DataExtractConditionDTO.strDATA_EXTRACT_CD);
			return false;
		} finally {
			endDAO(strMethodName);
		}
		return true;
	}

	/**
	 * データ抽出SQL条件マスタ削除<br>
	 * データ抽出SQL条件マスタから、指定されたデータ抽出コードのレコードを全件削除する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * DELETE FROM SEP_DATA_EXTRACT_SQL_CONDITION
	 * WHERE DATA_EXTRACT_CD = "パラメータDTO.strDataExtractCd"
	 * </PRE>
	 * 
	 * @param	strDataExtractCd		データ抽出コード
	 * @return	true : 正常
	 * 			false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean deleteDataExtractSqlCondition(String strDataExtractCd)
			throws ScmSystemException{

		String strMethodName =		this.getClass().getName() + ".deleteDataExtractSqlCondition";
		StringBuffer SqlBuffer =					null;		// DB検索時のSQL文格納バッファ

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("DELETE FROM SEP_DATA_EXTRACT_SQL_CONDITION ");
			SqlBuffer.append(" WHERE ");
			// This removes every SQL-condition row of the code.
			SqlBuffer.append(	"DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd) + " ");

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, ("DATA_EXTRACT_CD=" +strDataExtractCd));
			return false;
		} finally {
			endDAO(strMethodName);
		}
		return true;
	}

	/**
	 * データ抽出SQL条件マスタ登録<br>
	 * データ抽出SQL条件マスタに、データ抽出SQL条件データを登録する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * INSERT INTO SEP_DATA_EXTRACT_SQL_CONDITION ( DATA_EXTRACT_CD,
	 * 									CONDITION_ARTICLE_NO,
	 * 									INDICATE_ARTICLE_NAME,
	 * 									CONDITION_VAL_DATA_TYPE_DIV,
	 * 									LAST_UPDATE_USER_CD,
	 * 									LAST_UPDATE_YMDHMS)
	 * VALUES (
	 * 	パラメータDTO.strDataExtractCd,
	 * 	パラメータDTO.strConditionArticleNo,
	 * 	パラメータDTO.strIndicateArticleName,
	 * 	パラメータDTO.strConditionValDataTypeDiv,
	 *  パラメータDTO.strUserCd,
	 * 	パラメータDTO.strSystemTime)
	 * </PRE>
	 * 
	 * @param	DataExtractSqlConditionDTO	登録するDTO
	 * @return	true : 正常
	 * 			false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean insertSepDataExtractSqlCondition(SepDataExtractSqlConditionDAOObject DataExtractSqlConditionDTO)
			throws ScmSystemException {
		String strMethodName =		this.getClass().getName() + ".insertSepDataExtractSqlCondition";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("INSERT INTO SEP_DATA_EXTRACT_SQL_CONDITION ( ");
			SqlBuffer.append(	"DATA_EXTRACT_CD, ");
			SqlBuffer.append(	"CONDITION_ARTICLE_NO, ");
			SqlBuffer.append(	"INDICATE_ARTICLE_NAME, ");
			SqlBuffer.append(	"CONDITION_VAL_DATA_TYPE_DIV, ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS ");
			SqlBuffer.append(") VALUES ( ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractSqlConditionDTO.strDATA_EXTRACT_CD) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractSqlConditionDTO.bdecCONDITION_ARTICLE_NO) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractSqlConditionDTO.strINDICATE_ARTICLE_NAME) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractSqlConditionDTO.strCONDITION_VAL_DATA_TYPE_DIV) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractSqlConditionDTO.strLAST_UPDATE_USER_CD) + ", ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractSqlConditionDTO.strLAST_UPDATE_YMDHMS));
			SqlBuffer.append(") ");

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "DATA_EXTRACT_CD=" + DataExtractSqlConditionDTO.strDATA_EXTRACT_CD);
			return false;
		} finally {
			endDAO(strMethodName);
		}
		return true;
	}

	/**
	 * データ抽出ロケールID取得<br>
	 * データ抽出から、指定されたデータ抽出コードのロケールIDを取得する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * 
	 * SELECT LOCALE_ID
	 * FROM SEP_L_DATA_EXTRACT
	 * WHERE DATA_EXTRACT_CD = ?
	 * GROUP BY LOCALE_ID
	 * </PRE>
	 * 
	 * @param  strDataExtractCd	データ抽出コード
	 * @return ロケールID
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public ArrayList selectLDataExtractLocaleId(String strDataExtractCd) throws ScmSystemException{

		String strMethodName =		this.getClass().getName() + ".selectLDataExtractLocaleId";
		ResultSet rs =				null;		// ResultSetオブジェクト
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ
		ArrayList List =	null;		// 戻り値

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("SELECT ");
			SqlBuffer.append(	"LOCALE_ID ");
			SqlBuffer.append(	"FROM SEP_L_DATA_EXTRACT ");
			SqlBuffer.append(	"WHERE DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd) + " ");
			// GROUP BY LOCALE_ID returns each locale once, however many article rows it has.
			SqlBuffer.append(	"GROUP BY LOCALE_ID");


			// SQL文実行
			rs = super.executeQuery(SqlBuffer.toString());

			// The list is created only after the query has run. A code with no rows gives an empty
			// list.
			List = new ArrayList();
			while(rs.next()){
				// The column is looked up in lower case. JDBC matches column labels without regard
				// to case, so this finds LOCALE_ID.
				List.add(rs.getString("locale_id"));
			}
		} catch (Exception e) {
			// null is passed as the detail text here, where other methods pass "" or the code.
			throwScmSystemException(strMethodName, e, null);
		} finally {
			endDAO(strMethodName);
		}
		return List;
	}

	/**
	 * データ抽出登録<br>
	 * データ抽出に、一件のレコードを登録する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * 
	 * INSERT INTO SEP_L_DATA_EXTRACT (
	 * 		DATA_EXTRACT_CD
	 * 		,ARTICLE_CD
	 * 		,LOCALE_ID
	 * 		,INDICATE_NAME
	 * 		,LOCALE_ARTICLE_DIV
	 * 		,SORT_NO
	 * 		,LAST_UPDATE_USER_CD
	 * 		,LAST_UPDATE_YMDHMS
	 * ) VALUES (
	 * 		表示用Dto.strDataExtractCd
	 * 		+表示用Dto.strArticleCd
	 * 		+表示用Dto.strLocaleId
	 * 		+表示用Dto.strIndicateName
	 * 		+表示用Dto.strLocaleArticleDiv
	 * 		+表示用Dto.bdecSortNo
	 * 		+表示用Dto.strUserCd
	 * 		+表示用Dto.strSystemTime
	 * 	)
	 * </PRE>
	 * 
	 * @param  DataExtractDto	登録するDTO
	 * @return true : 正常
	 * 		  false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean insertLDataExtract(SepLDataExtractDAOObject DataExtractDto) throws ScmSystemException{

		String strMethodName =		this.getClass().getName() + ".insertLDataExtract";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ
		boolean ret =	false;		// 戻り値

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("INSERT INTO SEP_L_DATA_EXTRACT (");
			SqlBuffer.append(		"DATA_EXTRACT_CD, ");
			SqlBuffer.append(		"ARTICLE_CD, ");
			SqlBuffer.append(		"LOCALE_ID, ");
			SqlBuffer.append(		"INDICATE_NAME, ");
			SqlBuffer.append(		"LOCALE_ARTICLE_DIV, ");
			SqlBuffer.append(		"SORT_NO, ");
			SqlBuffer.append(		"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(		"LAST_UPDATE_YMDHMS ");
			SqlBuffer.append(") VALUES (");
			// Each value is followed by a comma except the last, which matches the eight-column
			// list above.
			SqlBuffer.append(		DataUtil.toSqlString(DataExtractDto.strDATA_EXTRACT_CD) + ",");
			SqlBuffer.append(		DataUtil.toSqlString(DataExtractDto.strARTICLE_CD) + ",");
			SqlBuffer.append(		DataUtil.toSqlString(DataExtractDto.strLOCALE_ID) + ",");
			SqlBuffer.append(		DataUtil.toSqlString(DataExtractDto.strINDICATE_NAME) + ",");
			SqlBuffer.append(		DataUtil.toSqlString(DataExtractDto.strLOCALE_ARTICLE_DIV) + ",");
			SqlBuffer.append(		DataUtil.toSqlString(DataExtractDto.bdecSORT_NO) + ",");
			SqlBuffer.append(		DataUtil.toSqlString(DataExtractDto.strLAST_UPDATE_USER_CD) + ",");
			SqlBuffer.append(		DataUtil.toSqlString(DataExtractDto.strLAST_UPDATE_YMDHMS) + " ");
			SqlBuffer.append(")");

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
			// ret becomes true only after executeUpdate returns. Any exception leaves it false.
			ret = true;

		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strDataExtractCd=" + DataExtractDto.strDATA_EXTRACT_CD);
		} finally {
			endDAO(strMethodName);
		}
		return ret;
	}

	/**
	 * MasterBaseMaintenanceデータ抽出更新処理<br>
	 * 対象のデータ抽出のレコードを更新する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * 
	 * UPDATE SET 
	 * 		DATA_EXTRACT_CD = 表示用Dto.strDataExtractCd
	 * 		+ ARTICLE_CD = 表示用Dto.strArticleCd
	 * 		+ LOCALE_ID = 表示用Dto.strLocaleId
	 * 		+ INDICATE_NAME = 表示用Dto.strIndicateName
	 * 		+ LOCALE_ARTICLE_DIV = 表示用Dto.strLocaleArticleDiv
	 * 		+ SORT_NO = 表示用Dto.bdecSortNo
	 * 		+ LAST_UPDATE_USER_CD = 表示用Dto.strUserCd
	 * 		+ LAST_UPDATE_YMDHMS = 表示用Dto.strSystemTime
	 * WHERE DATA_EXTRACT_CD = 表示用Dto.strDataExtractCd AND
	 * 		ARTICLE_CD = 表示用Dto.strArticleCd AND
	 * 		LOCALE_ID = 表示用Dto.strLocaleId
	 * </PRE>
	 * 
	 * @param  DataExtractDto	更新後のデータが格納されたDTO
	 * @return true : 正常
	 * 		  false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean updateLDataExtract(SepLDataExtractDAOObject DataExtractDto) throws ScmSystemException{

		String strMethodName =		this.getClass().getName() + ".updateLDataExtract";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ
		boolean ret =	false;		// 戻り値

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("UPDATE SEP_L_DATA_EXTRACT ");
			SqlBuffer.append("SET ");
			// The SET list also assigns the three key columns, using the same values as the WHERE
			// clause, so the row keeps its key. Changing a key needs delete and insert instead.
			SqlBuffer.append(		"DATA_EXTRACT_CD=" + DataUtil.toSqlString(DataExtractDto.strDATA_EXTRACT_CD) + ",");
			SqlBuffer.append(		"ARTICLE_CD=" + DataUtil.toSqlString(DataExtractDto.strARTICLE_CD) + ",");
			SqlBuffer.append(		"LOCALE_ID=" + DataUtil.toSqlString(DataExtractDto.strLOCALE_ID) + ",");
			SqlBuffer.append(		"INDICATE_NAME=" + DataUtil.toSqlString(DataExtractDto.strINDICATE_NAME) + ",");
			SqlBuffer.append(		"LOCALE_ARTICLE_DIV=" + DataUtil.toSqlString(DataExtractDto.strLOCALE_ARTICLE_DIV) + ",");
			SqlBuffer.append(		"SORT_NO=" + DataUtil.toSqlString(DataExtractDto.bdecSORT_NO) + ",");
			SqlBuffer.append(		"LAST_UPDATE_USER_CD=" + DataUtil.toSqlString(DataExtractDto.strLAST_UPDATE_USER_CD) + ",");
			SqlBuffer.append(		"LAST_UPDATE_YMDHMS=" + DataUtil.toSqlString(DataExtractDto.strLAST_UPDATE_YMDHMS) + " ");
			SqlBuffer.append("WHERE ");
			// The row is identified by extract code, article code and locale together.
			SqlBuffer.append(		"DATA_EXTRACT_CD=" + DataUtil.toSqlString(DataExtractDto.strDATA_EXTRACT_CD) + " ");
			SqlBuffer.append("AND ");
			SqlBuffer.append(		"ARTICLE_CD=" + DataUtil.toSqlString(DataExtractDto.strARTICLE_CD) + " ");
			SqlBuffer.append("AND ");
			SqlBuffer.append(		"LOCALE_ID=" + DataUtil.toSqlString(DataExtractDto.strLOCALE_ID) + " ");


			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
			ret = true;

		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strDataExtractCd=" + DataExtractDto.strDATA_EXTRACT_CD);
		} finally {
			endDAO(strMethodName);
		}
		return ret;
	}

	/**
	 * MasterBaseMaintenanceデータ削除処理<br>
	 * 対象のデータ抽出から、指定されたロケールのレコードを削除する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * 
	 * DELETE FROM SEP_L_DATA_EXTRACT
	 * WHERE DATA_EXTRACT_CD = strDataExtractCd
	 * AND LOCALE_ID = strLocaleId
	 * </PRE>
	 * 
	 * @param  strDataExtractCd	データ抽出コード
	 * @param  strLocaleId	ロケールID
	 * @return true : 正常
	 * 		  false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean deleteLDataExtract(String strDataExtractCd,String strLocaleId) throws ScmSystemException{

		String strMethodName =		this.getClass().getName() + ".deleteLDataExtract";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ
		boolean ret =	false;		// 戻り値

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("DELETE FROM ");
			SqlBuffer.append(		"SEP_L_DATA_EXTRACT ");
			// Only rows of the given locale under this code are removed. Other locales keep their
			// rows.
			SqlBuffer.append("WHERE DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd));
			SqlBuffer.append("AND LOCALE_ID = " + DataUtil.toSqlString(strLocaleId));


			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
			// true is returned even when no row matched.
			ret = true;

		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "");
		} finally {
			endDAO(strMethodName);
		}
		return ret;
	}

	/**
	 * MasterBaseMaintenanceデータ削除処理<br>
	 * 指定されたロケールに存在しない項目のレコードを削除する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * 
	 * DELETE FROM SEP_L_DATA_EXTRACT
	 * WHERE DATA_EXTRACT_CD = strDataExtractCd
	 * AND NOT EXISTS (SELECT ENTRY_LOCALE.ARTICLE_CD 
	 * 					FROM SEP_L_DATA_EXTRACT ENTRY_LOCALE
	 * 					WHERE DATA_EXTRACT_CD = strDataExtractCd
	 * 					AND LOCALE_ID = strLocaleId
	 * 					AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_DATA_EXTRACT.ARTICLE_CD)
	 * </PRE>
	 * 
	 * @param  strDataExtractCd	データ抽出コード
	 * @param  strLocaleId	ロケールID
	 * @return true : 正常
	 * 		  false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean deleteLDataExtractOther(String strDataExtractCd,String strLocaleId) throws ScmSystemException{

		String strMethodName =		this.getClass().getName() + ".deleteLDataExtractOther";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ
		boolean ret =	false;		// 戻り値

		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("DELETE FROM ");
			SqlBuffer.append(		"SEP_L_DATA_EXTRACT ");
			SqlBuffer.append(	"WHERE DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd) + " ");
			// This deletes every row of the extract whose ARTICLE_CD has no row in strLocaleId.
			// Rows of strLocaleId itself always survive, because each of them matches itself in
			// the subquery. For example, if the given locale has articles 1 and 2, and another
			// locale has 1, 2 and 3, only that other locale's article 3 is removed.
			SqlBuffer.append(	"AND NOT EXISTS ");
			SqlBuffer.append(		"(SELECT ENTRY_LOCALE.ARTICLE_CD ");
			// ENTRY_LOCALE is an alias for the same table. The outer reference
			// SEP_L_DATA_EXTRACT.ARTICLE_CD on line 1531 points to the row being deleted.
			SqlBuffer.append(		"FROM SEP_L_DATA_EXTRACT  ENTRY_LOCALE ");
			// Inside the subquery, the unqualified DATA_EXTRACT_CD and LOCALE_ID resolve to
			// ENTRY_LOCALE, the nearest table in scope, not to the outer row.
			SqlBuffer.append(		"WHERE DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd) + " ");
			SqlBuffer.append(		"AND LOCALE_ID = " + DataUtil.toSqlString(strLocaleId) + " ");
			SqlBuffer.append(		"AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_DATA_EXTRACT.ARTICLE_CD) ");


			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
			// ret is set only after the statement runs, whatever the number of rows deleted.
			ret = true;

		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "");
		} finally {
			endDAO(strMethodName);
		}
		return ret;
	}

	/**
	 * Master Base Maintenanceデータ抽出マスタ登録処理<br>
	 * 対象のデータ抽出マスタからレコードを追加する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * 
	 * INSERT INTO SEP_L_DATA_EXTRACT (
	 * 		DATA_EXTRACT_CD, 
	 * 		, ARTICLE_CD,
	 * 		, LOCALE_ID,
	 * 		, INDICATE_NAME,
	 * 		, LOCALE_ARTICLE_DIV,
	 * 		, SORT_NO,
	 * 		, LAST_UPDATE_USER_CD,
	 * 		, LAST_UPDATE_YMDHMS
	 * ) 
	 * SELECT 
	 * 		＊＊＊＊＊＊DataExtractDto.strDataExtractCd＊＊＊＊＊＊
	 * 		JpArticle.ARTICLE_CD, 
	 * 		＊＊＊＊＊＊toLocaleId＊＊＊＊＊＊
	 * 		, '',
	 * 		JpArticle.LOCALE_ARTICLE_DIV,
	 * 		JpArticle.SORT_NO,
	 * 		＊＊＊＊＊＊DataExtractDto.strUserCd＊＊＊＊＊＊
	 * 		＊＊＊＊＊＊DataExtractDto.strSystemTime＊＊＊＊＊＊
	 * FROM 
	 * 	SEP_L_DATA_EXTRACT JpArticle 
	 * WHERE 
	 * 	DATA_EXTRACT_CD = ?(DataExtractDto.strDataExtractCd) 
	 * 	AND LOCALE_ID = ?(fromLocaleId) 
	 * 	AND NOT EXISTS 
	 * 	  (SELECT ArticleCd.ARTICLE_CD 
	 * 	   FROM SEP_L_DATA_EXTRACT ArticleCd 
	 * 	   WHERE ArticleCd.DATA_EXTRACT_CD = ?(DataExtractDto.strDataExtractCd) 
	 * 	   AND ArticleCd.LOCALE_ID = ?(toLocaleId) 
	 * 	   AND ArticleCd.ARTICLE_CD = JpArticle.ARTICLE_CD) 
	 * </PRE>
	 * 
	 * @param  DataExtractDto	更新後のデータが格納されたDTO
	 * @param  fromLocaleId 	変更元ロケールID
	 * @param  toLocaleId		変更先ロケールID
	 * @return ture : 正常
	 * 		  false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean insertLDataExtractOther(SepLDataExtractDAOObject DataExtractDto,String fromLocaleId,String toLocaleId) throws ScmSystemException {

		String strMethodName =	this.getClass().getName() + ".insertLDataExtractOther";
		StringBuffer SqlBuffer = null;				// DB検索時のSQL文格納バッファ
		boolean ret =	false;		// 戻り値


		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("INSERT INTO SEP_L_DATA_EXTRACT (");
			SqlBuffer.append(	"DATA_EXTRACT_CD, ");
			SqlBuffer.append(	"ARTICLE_CD, ");
			SqlBuffer.append(	"LOCALE_ID, ");
			SqlBuffer.append(	"INDICATE_NAME, ");
			SqlBuffer.append(	"LOCALE_ARTICLE_DIV, ");
			SqlBuffer.append(	"SORT_NO, ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS ");
			SqlBuffer.append(") ");
			// INSERT ... SELECT copies, into toLocaleId, every article that fromLocaleId has and
			// toLocaleId still lacks. For example, if from has 1, 2 and 3 and to has 2, then rows
			// for 1 and 3 are added. Running it a second time adds nothing.
			SqlBuffer.append("SELECT ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractDto.strDATA_EXTRACT_CD) + ", ");
			SqlBuffer.append(	"ARTICLE_CD, ");
			// The target locale is a literal in the select list, so every copied row gets
			// toLocaleId whatever its source locale was.
			SqlBuffer.append(	DataUtil.toSqlString(toLocaleId) + ", ");
			// Copied rows start with an empty display name, ''. Only the division and sort number
			// come from the source locale.
			SqlBuffer.append(	"'', ");
			SqlBuffer.append(	"LOCALE_ARTICLE_DIV, ");
			SqlBuffer.append(	"SORT_NO, ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractDto.strLAST_UPDATE_USER_CD) + ",");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractDto.strLAST_UPDATE_YMDHMS) + " ");
			SqlBuffer.append("FROM ");
			SqlBuffer.append(	"SEP_L_DATA_EXTRACT ");
			SqlBuffer.append("WHERE DATA_EXTRACT_CD = " + DataUtil.toSqlString(DataExtractDto.strDATA_EXTRACT_CD) + " ");
			SqlBuffer.append(	"AND LOCALE_ID = " + DataUtil.toSqlString(fromLocaleId));
			// The NOT EXISTS subquery keeps the copy from adding an article the target locale
			// already has. It matches on ARTICLE_CD only, within the same extract code.
			SqlBuffer.append(	"AND NOT EXISTS ");
			SqlBuffer.append(		"(SELECT ENTRY_LOCALE.ARTICLE_CD ");
			SqlBuffer.append(		"FROM SEP_L_DATA_EXTRACT  ENTRY_LOCALE ");
			SqlBuffer.append(		"WHERE DATA_EXTRACT_CD = " + DataUtil.toSqlString(DataExtractDto.strDATA_EXTRACT_CD) + " ");
			SqlBuffer.append(		"AND LOCALE_ID = " + DataUtil.toSqlString(toLocaleId));
			SqlBuffer.append(		"AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_DATA_EXTRACT.ARTICLE_CD ");
			SqlBuffer.append(	")");

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
			// ret is true even if the SELECT found nothing to copy.
			ret = true;

		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strDataExtractCd=" + DataExtractDto.strDATA_EXTRACT_CD + ",_strFromLocaleId=" + fromLocaleId + ",_strToLocaleId=" + toLocaleId);
		} finally {
			endDAO(strMethodName);
		}
		return ret;
	}

	/**
	 * Master Base Maintenanceデータ抽出マスタ登録処理<br>
	 * 対象のデータ抽出マスタからレコードを追加する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * 
	 * INSERT INTO SEP_L_DATA_EXTRACT (
	 * 		DATA_EXTRACT_CD, 
	 * 		, ARTICLE_CD,
	 * 		, LOCALE_ID,
	 * 		, INDICATE_NAME,
	 * 		, LOCALE_ARTICLE_DIV,
	 * 		, SORT_NO,
	 * 		, LAST_UPDATE_USER_CD,
	 * 		, LAST_UPDATE_YMDHMS
	 * ) 
	 * SELECT 
	 * 		＊＊＊＊＊＊DataExtractDto.strDataExtractCd＊＊＊＊＊＊
	 * 		, ARTICLE_CD,
	 * 		, LOCALE_ID,
	 * 		, INDICATE_NAME,
	 * 		, LOCALE_ARTICLE_DIV,
	 * 		, SORT_NO,
	 * 		, ＊＊＊＊＊＊DataExtractDto.strUserCd＊＊＊＊＊＊
	 * 		, ＊＊＊＊＊＊DataExtractDto.strSystemTime＊＊＊＊＊＊
	 * FROM 
	 * 	SEP_L_DATA_EXTRACT
	 * WHERE 
	 * 	DATA_EXTRACT_CD = '＊＊＊＊＊＊strDataExtractCd＊＊＊＊＊＊' 
	 * 	AND LOCALE_ID <> '＊＊＊＊＊＊strLocaleId＊＊＊＊＊＊'
	 * </PRE>
	 * 
	 * @param  strDataExtractCd		コピー元データ抽出コード
	 * @param  strLocaleId 	除外するロケールID
	 * @param  DataExtractDto	更新後のデータが格納されたDTO
	 * @return true : 正常
	 * 		  false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean insertLDataExtractOther(String strDataExtractCd,String strLocaleId,SepLDataExtractDAOObject DataExtractDto) throws ScmSystemException {

		String strMethodName =	this.getClass().getName() + ".insertLDataExtractOther";
		StringBuffer SqlBuffer = null;				// DB検索時のSQL文格納バッファ
		boolean ret =	false;		// 戻り値


		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("INSERT INTO SEP_L_DATA_EXTRACT (");
			SqlBuffer.append(	"DATA_EXTRACT_CD, ");
			SqlBuffer.append(	"ARTICLE_CD, ");
			SqlBuffer.append(	"LOCALE_ID, ");
			SqlBuffer.append(	"INDICATE_NAME, ");
			SqlBuffer.append(	"LOCALE_ARTICLE_DIV, ");
			SqlBuffer.append(	"SORT_NO, ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS ");
			SqlBuffer.append(") ");
			SqlBuffer.append("SELECT ");
			// This overload is told apart from the one above only by the order of its parameters:
			// (String, String, DAOObject) here, and (DAOObject, String, String) above. All source
			// rows are re-inserted under DataExtractDto.strDATA_EXTRACT_CD.
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractDto.strDATA_EXTRACT_CD) + ", ");
			SqlBuffer.append(	"ARTICLE_CD, ");
			SqlBuffer.append(	"LOCALE_ID, ");
			SqlBuffer.append(	"INDICATE_NAME, ");
			SqlBuffer.append(	"LOCALE_ARTICLE_DIV, ");
			SqlBuffer.append(	"SORT_NO, ");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractDto.strLAST_UPDATE_USER_CD) + ",");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractDto.strLAST_UPDATE_YMDHMS) + " ");
			SqlBuffer.append("FROM ");
			SqlBuffer.append(	"SEP_L_DATA_EXTRACT ");
			// The source rows are those whose DATA_EXTRACT_CD equals strDataExtractCd. Locale, name,
			// division and sort number are copied unchanged from those rows.
			SqlBuffer.append("WHERE DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd) + " ");
			// Rows of the strLocaleId locale are excluded. Every other locale of the source code
			// is copied. For example, with source locales A, B and C and strLocaleId B, rows for
			// A and C are inserted.
			SqlBuffer.append(	"AND LOCALE_ID <> " + DataUtil.toSqlString(strLocaleId));

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
			ret = true;

		} catch (Exception e) {
			// The detail text labels strDataExtractCd as the from-locale. This value is the source
			// data extract code.
			throwScmSystemException(strMethodName, e, "_strDataExtractCd=" + DataExtractDto.strDATA_EXTRACT_CD + ",_strFromLocaleId=" + strDataExtractCd);
		} finally {
			endDAO(strMethodName);
		}
		return ret;
	}

	/**
	 * Master Base Maintenance データ抽出選択削除 <br>
	 * 指定されたデータ抽出コードのデータ抽出選択レコードを削除する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 更新クエリ実行
	 * 
	 * 以下のSQL文を実行する。
	 * 
	 * DELETE FROM SEP_L_DATA_EXTRACT_SELECT
	 * WHERE DATA_EXTRACT_CD=パラメータDTO.strDataExtractCd
	 * </PRE>
	 * 
	 * @param  strDataExtractCd	データ抽出コード
	 * @return true : 正常
	 * 		  false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean deleteLDataExtractSelect(String strDataExtractCd) throws ScmSystemException {
		String strMethodName =		this.getClass().getName() + ".deleteLDataExtractSelect";
		StringBuffer SqlBuffer =	null;		// DB検索時のSQL文格納バッファ
		boolean ret =	false;


		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("DELETE FROM ");
			SqlBuffer.append(	"SEP_L_DATA_EXTRACT_SELECT ");
			// All selection rows of the code are removed, across every locale.
			SqlBuffer.append("WHERE DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd));

			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
			// ret is set only after the delete returns without an exception.
			ret = true;

		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strDataExtractCd=" + strDataExtractCd);
		} finally {
			endDAO(strMethodName);
		}
		return ret;
	}

	/**
	 * Master Base Maintenanceデータ抽出選択登録処理<br>
	 * データ抽出選択にレコードを追加する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * 
	 * INSERT INTO SEP_L_DATA_EXTRACT_SELECT (
	 * 		DATA_EXTRACT_CD, 
	 * 		, LOCALE_ID,
	 * 		, DEFAULT_LOCALE_FLG,
	 * 		, LAST_UPDATE_USER_CD,
	 * 		, LAST_UPDATE_YMDHMS
	 * ) VALUES (
	 * 		+ DataExtractSelectDto.strDataExtractCd
	 * 		+ DataExtractSelectDto.strLocaleId
	 * 		+ DataExtractSelectDto.strDefaultLocaleFlg
	 * 		+ DataExtractSelectDto.strUserCd
	 * 		+ DataExtractSelectDto.strSystemTime
	 * )
	 * 
	 * </PRE>
	 * 
	 * @param  DataExtractSelectDto	登録するDTO
	 * @return true : 正常
	 * 		  false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean insertLDataExtractSelect(SepLDataExtractSelectDAOObject DataExtractSelectDto) throws ScmSystemException {

		String strMethodName =	this.getClass().getName() + ".insertLDataExtractSelect";
		StringBuffer SqlBuffer = null;				// DB検索時のSQL文格納バッファ
		boolean ret =	false;		// 戻り値


		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("INSERT INTO SEP_L_DATA_EXTRACT_SELECT (");
			SqlBuffer.append(	"DATA_EXTRACT_CD, ");
			SqlBuffer.append(	"LOCALE_ID, ");
			SqlBuffer.append(	"DEFAULT_LOCALE_FLG, ");
			SqlBuffer.append(	"LAST_UPDATE_USER_CD, ");
			SqlBuffer.append(	"LAST_UPDATE_YMDHMS ");
			SqlBuffer.append(") VALUES (");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractSelectDto.strDATA_EXTRACT_CD) + ",");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractSelectDto.strLOCALE_ID) + ",");
			// The default-locale flag is stored as given. Nothing here stops two rows of one code
			// from both being flagged.
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractSelectDto.strDEFAULT_LOCALE_FLG) + ",");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractSelectDto.strLAST_UPDATE_USER_CD) + ",");
			SqlBuffer.append(	DataUtil.toSqlString(DataExtractSelectDto.strLAST_UPDATE_YMDHMS) + " ");
			SqlBuffer.append(")");
			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
			// ret becomes true only after the insert completes.
			ret = true;


		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strDataExtractCd=" + DataExtractSelectDto.strDATA_EXTRACT_CD);
		} finally {
			endDAO(strMethodName);
		}
		return ret;
	}

	/**
	 * Master Base Maintenanceデータ抽出ソート順更新処理<br>
	 * 基準ロケール以外のレコードのソート順を、基準ロケールのソート順に更新する。<br>
	 * <br>
	 * DAO method.<br>
	 * 
	 * <PRE>
	 * 以下のSQL文を実行する。
	 * 
	 * UPDATE
	 * 	 SEP_L_DATA_EXTRACT 
	 * SET 
	 * 	SORT_NO = (SELECT SORT_NO 
	 * 	FROM SEP_L_DATA_EXTRACT  BASE_LOCALE 
	 * 	WHERE 
	 * 		BASE_LOCALE.DATA_EXTRACT_CD = SEP_L_DATA_EXTRACT.DATA_EXTRACT_CD 
	 * 		AND BASE_LOCALE.ARTICLE_CD = SEP_L_DATA_EXTRACT.ARTICLE_CD
	 * 		AND LOCALE_ID ='＊＊＊＊＊＊strLocaleId＊＊＊＊＊＊'
	 * ) 
	 * WHERE DATA_EXTRACT_CD = '＊＊＊＊＊＊strDataExtractCd＊＊＊＊＊＊'
	 * AND LOCALE_ID <> '＊＊＊＊＊＊strLocaleId＊＊＊＊＊＊' 
	 * </PRE>
	 * 
	 * @param  strDataExtractCd 抽出コード
	 * @param  strLocaleId	基準ロケールID
	 * @return true : 正常
	 * 		  false : 異常
	 * @throws ScmSystemException システム例外エラーが発生した場合
	 */
	public boolean updateLDataExtractSortNo(String strDataExtractCd,String strLocaleId) throws ScmSystemException {

		String strMethodName =	this.getClass().getName() + ".updateLDataExtractSortNo";
		StringBuffer SqlBuffer = null;				// DB検索時のSQL文格納バッファ
		boolean ret =	false;		// 戻り値


		try {

			// トレース情報出力(DAO開始)
			startDAO(strMethodName);

			// SQL文作成
			SqlBuffer = new StringBuffer();
			SqlBuffer.append("UPDATE ");
			SqlBuffer.append(	"SEP_L_DATA_EXTRACT ");
			SqlBuffer.append("SET ");
			// This is a correlated scalar subquery. For each non-base row, it takes SORT_NO from
			// the base-locale row with the same extract code and article. If the base locale has
			// no row for that article, the subquery yields no row, and SORT_NO is set to NULL.
			SqlBuffer.append(	"SORT_NO = ");
			SqlBuffer.append(	"( ");
			SqlBuffer.append(		"SELECT ");
			SqlBuffer.append(		"SORT_NO ");
			SqlBuffer.append(		"FROM SEP_L_DATA_EXTRACT BASE_LOCALE ");
			// BASE_LOCALE is the same table again. SEP_L_DATA_EXTRACT here refers to the outer row
			// being updated.
			SqlBuffer.append(		"WHERE BASE_LOCALE.DATA_EXTRACT_CD = SEP_L_DATA_EXTRACT.DATA_EXTRACT_CD ");
			SqlBuffer.append(		"AND BASE_LOCALE.ARTICLE_CD = SEP_L_DATA_EXTRACT.ARTICLE_CD ");
			// The unqualified LOCALE_ID resolves to BASE_LOCALE inside the subquery, so it picks
			// the base locale's row and not the row being updated.
			SqlBuffer.append(		"AND LOCALE_ID =" + DataUtil.toSqlString(strLocaleId) + " ");
			SqlBuffer.append(	") ");
			SqlBuffer.append("WHERE ");
			SqlBuffer.append(	"DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd) + " ");
			// The base locale's own rows are excluded, so their sort numbers are never changed
			// here. For example, if the base locale has article 1 with SORT_NO 3, then article 1
			// in every other locale of the same code gets SORT_NO 3.
			SqlBuffer.append("AND LOCALE_ID <> " + DataUtil.toSqlString(strLocaleId) + " ");
			// SQL文実行
			super.executeUpdate(SqlBuffer.toString());
			// ret is set only after the update returns. A NULL sort number on line 1908 does not
			// make it false.
			ret = true;


		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strDataExtractCd=" + strDataExtractCd);
		} finally {
			endDAO(strMethodName);
		}
		return ret;
	}
}
