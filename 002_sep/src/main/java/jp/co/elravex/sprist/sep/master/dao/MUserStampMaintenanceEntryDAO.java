/*
 * Reads and writes the user-stamp master row keyed by user code and stamp group code.
 * selectMUserStamp fetches that row's last-update timestamp. The insert, update and delete methods
 * each build one SQL statement from a SepMUserStampDAOObject and run it through the inherited
 * executeUpdate. Every method brackets its work with startDAO and endDAO and passes any exception
 * to throwScmSystemException with a context code.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMUserStampDAOObject;

/**
* ユーザスタンプメンテナンス登録処理DAO
* 
* ユーザスタンプを登録する。<br>
* 
*/
public class MUserStampMaintenanceEntryDAO extends SepDAO
		implements MUserStampMaintenanceEntryDAOIF {

	/**
	 * ユーザスタンプマスタ用データの取得
	 * 
	 * 入力された条件のユーザスタンプマスタの情報をDBから取得する
	 * 
	 * @param userCd 社員CD
	 * @param stampGroupCd スタンプグループCD
	 * @return String ユーザスタンプマスタの取得データ
	 * @throws ScmSystemException
	 */
	public String selectMUserStamp(String userCd, String stampGroupCd)
			throws ScmSystemException {

		String fanctionName = this.getClass().getName()
				+ ".selectMUserStamp";

		StringBuffer sb = null;
		ResultSet rs = null;
		String lastUpdateYmdhms = null;

		try {

			// -------------------- DAO起動 --------------------
			this.startDAO(fanctionName);

			// SQL文作成
			sb = new StringBuffer();

			sb.append("SELECT ");
			sb.append("LAST_UPDATE_YMDHMS ");
			sb.append("FROM ");
			sb.append("SEP_M_USER_STAMP ");
			// Both key values are embedded as literals produced by DataUtil.toSqlString.
			sb.append("WHERE USER_CD = "
					+ DataUtil.toSqlString(userCd) + " ");
			sb.append("AND STAMP_GROUP_CD = "
					+ DataUtil.toSqlString(stampGroupCd) + " ");

			// SQLの発行
			rs = executeQuery(sb.toString());

			// 実行結果を保存
			while (rs.next()) {
				// Only the timestamp is read. If several rows match, the last one read wins; if
				// none match, the method returns null.
				lastUpdateYmdhms = DataUtil
						.toString(rs.getString("LAST_UPDATE_YMDHMS"));
			}

		} catch (Exception e) {
			this.throwScmSystemException(fanctionName, e, "");
		} finally {
			// DAOクラスの終了処理
			this.endDAO(fanctionName);
		}
		return lastUpdateYmdhms;
	}

	/**
	 * ユーザスタンプマスタの登録
	 * 
	 * テーブルにデータを登録する
	 * 
	 * @param userStamp ユーザスタンププマスタ用データ
	 * @return true 登録完了
	 * @throws ScmSystemException
	 */
	public boolean insertMUserStamp(SepMUserStampDAOObject userStamp)
			throws ScmSystemException {

		String fanctionName = this.getClass().getName()
				+ ".insertMUserStamp";

		StringBuffer sb = null;
		boolean returnFlg = false;

		try {

			// -------------------- DAO起動 --------------------
			this.startDAO(fanctionName);

			sb = new StringBuffer();

			// Values are matched to columns by position, so the VALUES list below must keep the
			// same order as this column list.
			sb.append("INSERT INTO ");
			sb.append("SEP_M_USER_STAMP ");
			sb.append("( ");
			sb.append("USER_CD, ");
			sb.append("STAMP_GROUP_CD, ");
			sb.append("STAMP_CD, ");
			sb.append("STRING1, ");
			sb.append("STRING2, ");
			sb.append("STRING3, ");
			sb.append("LAST_UPDATE_USER_CD, ");
			sb.append("LAST_UPDATE_YMDHMS ");
			sb.append(") VALUES ( ");
			// Every inserted value, the timestamp included, goes through
			// DataUtil.toSqlStringValue. The WHERE clauses in update and delete use
			// DataUtil.toSqlStringWhere instead.
			sb.append(DataUtil.toSqlStringValue(userStamp.strUSER_CD)
					+ ",");
			sb.append(DataUtil
					.toSqlStringValue(userStamp.strSTAMP_GROUP_CD)
					+ ",");
			sb.append(DataUtil.toSqlStringValue(userStamp.strSTAMP_CD)
					+ ",");
			sb.append(DataUtil.toSqlStringValue(userStamp.strSTRING1)
					+ ",");
			sb.append(DataUtil.toSqlStringValue(userStamp.strSTRING2)
					+ ",");
			sb.append(DataUtil.toSqlStringValue(userStamp.strSTRING3)
					+ ",");
			sb.append(
					DataUtil.toSqlStringValue(
							userStamp.strLAST_UPDATE_USER_CD) + ",");
			sb.append(DataUtil
					.toSqlStringValue(userStamp.strLAST_UPDATE_YMDHMS)
					+ " ");
			sb.append(") ");

			// SQLの発行
			executeUpdate(sb.toString());

			// 登録完了フラグ
			returnFlg = true;

		} catch (Exception e) {
			// The context code names the user, so userStamp must be non-null here as well as when
			// the statement is built.
			this.throwScmSystemException(
					fanctionName, e, "USER_CD=" + userStamp.strUSER_CD);
		} finally {
			// DAOクラスの終了処理
			this.endDAO(fanctionName);
		}
		// true means only that executeUpdate returned without an exception; the affected row count
		// is not read.
		return returnFlg;
	}

	/**
	 * ユーザスタンプマスタの更新
	 * 
	 * DBのユーザスタンプマスタ内のデータを更新する
	 * 
	 * @param userStamp ユーザスタンププマスタ用データ
	 * @return true 更新完了
	 * @throws ScmSystemException
	 */
	public boolean updateMUserStamp(SepMUserStampDAOObject userStamp)
			throws ScmSystemException {

		String fanctionName = this.getClass().getName()
				+ ".updateMEmp";

		StringBuffer sb = null;
		boolean returnFlg = false;

		try {

			// -------------------- DAO起動 --------------------
			this.startDAO(fanctionName);

			sb = new StringBuffer();

			sb.append("UPDATE ");
			sb.append("SEP_M_USER_STAMP ");
			sb.append("SET ");
			// The SET clause also rewrites the two key columns, taking them from the same fields
			// that form the WHERE key.
			sb.append("USER_CD="
					+ DataUtil.toSqlStringValue(userStamp.strUSER_CD)
					+ ",");
			sb.append("STAMP_GROUP_CD="
					+ DataUtil.toSqlStringValue(
							userStamp.strSTAMP_GROUP_CD)
					+ ",");
			sb.append("STAMP_CD="
					+ DataUtil.toSqlStringValue(userStamp.strSTAMP_CD)
					+ ",");
			sb.append("STRING1="
					+ DataUtil.toSqlStringValue(userStamp.strSTRING1)
					+ ",");
			sb.append("STRING2="
					+ DataUtil.toSqlStringValue(userStamp.strSTRING2)
					+ ",");
			sb.append("STRING3="
					+ DataUtil.toSqlStringValue(userStamp.strSTRING3)
					+ ",");
			sb.append("LAST_UPDATE_USER_CD="
					+ DataUtil.toSqlStringValue(
							userStamp.strLAST_UPDATE_USER_CD)
					+ ",");
			sb.append("LAST_UPDATE_YMDHMS="
					+ DataUtil.toSqlStringValue(
							userStamp.strLAST_UPDATE_YMDHMS)
					+ " ");
			sb.append("WHERE ");
			// The WHERE clause matches the full user and group key, so only that pair's rows are
			// updated.
			sb.append("USER_CD = "
					+ DataUtil.toSqlStringWhere(userStamp.strUSER_CD)
					+ " ");
			sb.append("AND STAMP_GROUP_CD = "
					+ DataUtil.toSqlStringWhere(
							userStamp.strSTAMP_GROUP_CD)
					+ " ");

			// SQLの発行
			executeUpdate(sb.toString());

			// 更新完了フラグ
			returnFlg = true;

		} catch (Exception e) {
			this.throwScmSystemException(
					fanctionName, e, "USER_CD=" + userStamp.strUSER_CD);
		} finally {
			// DAOクラスの終了処理
			this.endDAO(fanctionName);
		}
		// A key that matches no row still returns true, because the count from executeUpdate is
		// not checked.
		return returnFlg;
	}

	/**
	 * ユーザスタンプマスタの削除
	 * 
	 * DBのユーザスタンプマスタ内のデータを削除する
	 * 
	 * @param userStamp ユーザスタンプマスタ用データ
	 * @return true 削除完了
	 * @throws ScmSystemException
	 */
	public boolean deleteMUserStamp(SepMUserStampDAOObject userStamp)
			throws ScmSystemException {

		String fanctionName = this.getClass().getName()
				+ ".deleteMUserStamp";

		StringBuffer sb = null;
		boolean returnFlg = false;

		try {

			// -------------------- DAO起動 --------------------
			this.startDAO(fanctionName);

			sb = new StringBuffer();

			sb.append("DELETE ");
			sb.append("FROM ");
			sb.append("SEP_M_USER_STAMP ");
			sb.append("WHERE ");
			// Deletion uses the same two-column key as the update, so every row for that user and
			// group is removed.
			sb.append("USER_CD = "
					+ DataUtil.toSqlStringWhere(userStamp.strUSER_CD)
					+ " ");
			sb.append("AND STAMP_GROUP_CD = "
					+ DataUtil.toSqlStringWhere(
							userStamp.strSTAMP_GROUP_CD)
					+ " ");

			// SQLの発行
			executeUpdate(sb.toString());

			// 削除完了フラグ
			returnFlg = true;

		} catch (Exception e) {
			this.throwScmSystemException(
					fanctionName, e, "USER_CD=" + userStamp.strUSER_CD);
		} finally {
			// DAOクラスの終了処理
			this.endDAO(fanctionName);
		}

		// As with the update, true is returned even when no row matched.
		return returnFlg;
	}

}
