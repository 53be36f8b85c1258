/*
 * Works on single SEP_M_SYS_PARAMETER rows by parameter code and counts live SEP_ENTRY_BASIC_DATA
 * rows. The two lookups return either the row's update time, name and value, or its value alone;
 * the update writes a value, user and time back; the count takes a date-time to compare with each
 * entry row's last update. Every method opens with startDAO, splices DataUtil.toSqlString literals
 * into its SQL, and closes with endDAO in finally, passing failures with the code or date as
 * context to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 * [パラメタマスタメンテナンス]エントリーマスタ管理ポリシー シートのクラス。
 * 
 */
public class MParameterMaintenanceEntryMasterDAO extends SepDAO
		implements MParameterMaintenanceEntryMasterDAOIF {
	/**
	 * メソッド名:[パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの取得<br>
	 * 
	 * 概要　　　:
	 * [パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの表示する
	 * システムパラメタマスタの情報を取得する。<br>
	 * 
	 * @param  prmStrParameterCd データID
	 * @return パラメタマスタ情報(ScmMSysParameterDAOObject)
	 * @throws ScmSystemException システム例外
	 */
	@Override
	public ScmMSysParameterDAOObject selectMParameter(String prmStrParameterCd)
			throws ScmSystemException {
		String strMethodName = this.getClass().getName() + ".selectMParameter";
		ScmMSysParameterDAOObject objmsysparameter = null;
		ResultSet rsQueryResult = null;
		StringBuffer strBufSql = null;
		try {
			// DB接続開始
			this.startDAO(strMethodName);
			// SQL文作成
			strBufSql = new StringBuffer();
			// SQL文を作成
			strBufSql.append("SELECT  ");
			// パラメータの最終更新日時
			strBufSql.append("LAST_UPDATE_YMDHMS, ");
			// パラメータの項目名
			strBufSql.append("SYS_PARAMETER_NM, ");
			// パラメータの値
			strBufSql.append("SYS_PARAMETER_VALUE ");
			// Only SEP_M_SYS_PARAMETER is read here, unlike the union over the SCM and SEP tables
			// in MParameterMaintenanceCorrectionDAO.
			strBufSql.append("FROM SEP_M_SYS_PARAMETER ");
			strBufSql.append("WHERE SYS_PARAMETER_CD = "
					+ DataUtil.toSqlString(prmStrParameterCd));
			
			// SELECT文の実行
			rsQueryResult = executeQuery(strBufSql.toString());
			// Only the first row is read; with no row, or with a row whose LAST_UPDATE_YMDHMS is
			// null, the method returns null instead of an object.
			if (rsQueryResult.next()) {
				if (rsQueryResult.getString("LAST_UPDATE_YMDHMS") != null){
					objmsysparameter = new ScmMSysParameterDAOObject();
					// 最終更新日時セット
					objmsysparameter.strLAST_UPDATE_YMDHMS = DataUtil
							.toString(rsQueryResult.getString("LAST_UPDATE_YMDHMS"));
					// パラメータの項目名セット
					objmsysparameter.strSYS_PARAMETER_NM = DataUtil
							.toString(rsQueryResult.getString("SYS_PARAMETER_NM"));
					// パラメータの値セット
					objmsysparameter.strSYS_PARAMETER_VALUE = DataUtil
							.toString(rsQueryResult.getString("SYS_PARAMETER_VALUE"));
				}
			}
		} catch (Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strParameterCd=" + prmStrParameterCd);
		} finally {
			// DB接続終了
			endDAO(strMethodName);
		}
		return objmsysparameter;
	}

	/**
	 * メソッド名:[パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの更新<br>
	 * 
	 * 概要　　　:
	 * [パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの
	 * システムパラメタマスタを更新する。<br>
	 * 
	 * @param  prmScmobjmsysparameter パラメータ(ScmMSysParameterDAOObject)
	 * @return 更新件数(long)
	 * @throws ScmSystemException システム例外
	 */
	@Override
	public long updateMParameter(
			ScmMSysParameterDAOObject prmScmobjmsysparameter)
			throws ScmSystemException {
		// メソッド名
		String strMethodName = this.getClass().getName() + ".updateMParameter";
		// パラメタ更新件数
		long loCount = 0;
		// SQL文
		StringBuffer strBufSql = null;
		try {
			// DB接続開始
			this.startDAO(strMethodName);
			// SQL文を作成
			strBufSql = new StringBuffer();
			// Updates every row carrying the given SYS_PARAMETER_CD; the returned count is 0 when
			// no row has that code.
			strBufSql.append("UPDATE SEP_M_SYS_PARAMETER ");
			strBufSql.append("SET ");
			// パラメータの値
			strBufSql.append("SYS_PARAMETER_VALUE = "
					+ DataUtil.toSqlString(prmScmobjmsysparameter.strSYS_PARAMETER_VALUE) + ", ");
			// 最終更新者
			strBufSql.append("LAST_UPDATE_USER_CD = "
					+ DataUtil.toSqlString(prmScmobjmsysparameter.strLAST_UPDATE_USER_CD) + ", ");
			// 最終更新日時
			strBufSql.append("LAST_UPDATE_YMDHMS = "
					+ DataUtil.toSqlString(prmScmobjmsysparameter.strLAST_UPDATE_YMDHMS) + " ");
			strBufSql.append("WHERE SYS_PARAMETER_CD = "
					+ DataUtil.toSqlString(prmScmobjmsysparameter.strSYS_PARAMETER_CD));
			// UPDATE文を実行し、更新件数を取得
			return executeUpdate(strBufSql.toString());
		} catch (Exception e) {
			this.throwScmSystemException(strMethodName, e, 
					"_strParameterCd=" + prmScmobjmsysparameter.strSYS_PARAMETER_CD);
		} finally {
			// DB接続終了
			this.endDAO(strMethodName);
		}
		// Reached only through the catch path, returning the initial 0.
		return loCount;
	}

	/**
	 * メソッド名:[パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの取得
	 * <br>
	 * 更新前のパラメタ値<br>
	 * 
	 * 概要　　　: [パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの更新前のシステムパラメタ値を取得する。<br>
	 * @param prmStrParameterCd システムパラメタコード
	 * @return パラメタ値(String)
	 * @throws ScmSystemException システム例外
	 */
	@Override
	public String selectBeforeParameterValue(String prmStrParameterCd)
			throws ScmSystemException {
		// メソッド名
		String strMethodName = this.getClass().getName()
				+ ".selectBeforeParameterValue";
		// レコードセット
		ResultSet rsQueryResult = null;
		// 戻り値(前パラメータ値)
		String strParameterValue = null;
		// SQL文
		StringBuffer strBufSql = null;
		try {
			// DB接続開始
			this.startDAO(strMethodName);
			// SQL文作成
			strBufSql = new StringBuffer();
			// SQL文を作成
			strBufSql.append("SELECT  ");
			// パラメータの値
			strBufSql.append("SYS_PARAMETER_VALUE ");
			strBufSql.append("FROM SEP_M_SYS_PARAMETER ");
			strBufSql.append("WHERE SYS_PARAMETER_CD = "
					+ DataUtil.toSqlString(prmStrParameterCd));
	
			// SELECT文の実行
			rsQueryResult = executeQuery(strBufSql.toString());
			// Only the first row is read; when no row has the code, the result stays null.
			if (rsQueryResult.next()) {
				// パラメータの値セット
				strParameterValue = DataUtil.toString(rsQueryResult
						.getString("SYS_PARAMETER_VALUE"));
			}
		} catch (Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strParameterCd=" + prmStrParameterCd);
		} finally {
			// DB接続終了
			this.endDAO(strMethodName);
		}
		return strParameterValue;
	}

	/**
	 * メソッド名:[パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの取得
	 * <br>
	 * 基本データ件数<br>
	 * 
	 * 概要　　　: 指定日時より後に更新された有効なエントリー基本データの件数を取得する。<br>
	 * @param prmStrParameterValue 基準日時
	 * @return 基本データ件数(int)
	 * @throws ScmSystemException システム例外
	 */
	@Override
	public int selectEntryBasicDataCnt(String prmStrParameterValue)
			throws ScmSystemException {
		// メソッド名
		String strMethodName = this.getClass().getName() 
						+ ".selectEntryBasicDataCnt";
		// レコードセット
		ResultSet rsQueryResult = null;
		// 戻り値(基本データカウント)
		int iBasicDataCnt = 0;
		// SQL文
		StringBuffer strBufSql = null;
		try {
			// DB接続開始
			this.startDAO(strMethodName);
			// SQL文作成
			strBufSql = new StringBuffer();
			// SQL文を作成
			strBufSql.append("SELECT  ");
			// パターン番号の件数
			strBufSql.append("COUNT(PTTN_NO) AS PTTN_NO_COUNT ");
			// COUNT(PTTN_NO) skips rows whose PTTN_NO is null, so it can be lower than COUNT(*)
			// over the same filter.
			strBufSql.append("FROM SEP_ENTRY_BASIC_DATA ");
			// The argument is compared with LAST_UPDATE_YMDHMS as given, so it must share the
			// stored format; with a strict greater-than, a row updated at exactly the given value
			// is not counted.
			strBufSql.append("WHERE LAST_UPDATE_YMDHMS > "
					+ DataUtil.toSqlString(prmStrParameterValue));
			// 削除フラグ(0：有効、1：削除)
			strBufSql.append("AND DELETE_FLG = "
					+ DataUtil.toSqlString("0") + " ");
			
			// SELECT文の実行
			rsQueryResult = executeQuery(strBufSql.toString());
			// An aggregate without GROUP BY yields one row, so the count is read once and stays 0
			// only if no row comes back.
			if (rsQueryResult.next()) {
				// 基本データ件数セット
				iBasicDataCnt = rsQueryResult.getInt("PTTN_NO_COUNT");
			}
		} catch (Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strDate=" + prmStrParameterValue);
		} finally {
			// DB接続終了
			this.endDAO(strMethodName);
		}
		return iBasicDataCnt;
	}

}
