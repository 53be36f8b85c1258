/*
 * Reads one present request row or one definition row by its code, finds the present request code
 * tied to a pattern number, and sets or resets rows of the present request status table. Every
 * method follows the same shape: startDAO, build SQL with placeholders, bind the arguments,
 * execute, map the result, then close the statement and call endDAO in a finally block. Status
 * values come from the caller, except the reset, which always writes "00". Each query method
 * returns null when no row matches.
 */
package jp.co.elravex.sprist.sep.presentrequest.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * プレゼント依頼連携DAO。
 * <p>
 * プレゼント依頼（SEP_PRESENT_REQUEST）、プレゼント依頼定義（SEP_PRESENT_REQUEST_DEF）の取得と、
 * プレゼント依頼状況（SEP_PRESENT_REQUEST_STATUS）の更新を行います。値はすべてパラメータで渡します。
 * </p>
 */
public class PresentRequestCommonDAO extends SepDAO implements PresentRequestCommonDAOIF {

	/**
	 * プレゼント依頼を取得する。
	 * @param _strPresentRequestCd プレゼント依頼コード
	 * @return プレゼント依頼のDAOオブジェクト（存在しない場合はnull）
	 * @throws ScmSystemException 例外発生時
	 */
	@Override
	public SepPresentRequestDAOObject selectPresentRequest(String _strPresentRequestCd) throws ScmSystemException {
		// This name is the label passed to startDAO, endDAO and throwScmSystemException, so a
		// copied method must get its own name here.
		String strMethodName = this.getClass().getName() + ".selectPresentRequest";
		PreparedStatement ps = null;
		// The result set is never closed directly; close(ps) releases it, because closing a JDBC
		// statement also closes its current result set.
		ResultSet rs = null;
		SepPresentRequestDAOObject daoObject = null;
		try {
			startDAO(strMethodName);

			StringBuffer sbSql = new StringBuffer();
			sbSql.append("SELECT ");
			sbSql.append("PRESENT_REQUEST_CD, ");
			sbSql.append("PRESENT_REQUEST_NAME ");
			sbSql.append("FROM SEP_PRESENT_REQUEST ");
			sbSql.append("WHERE PRESENT_REQUEST_CD = ? ");

			ps = getConnection().prepareStatement(sbSql.toString());
			ps.setString(1, _strPresentRequestCd);
			rs = ps.executeQuery();
			// Only the first row is read. With no match, daoObject stays null, and that null is
			// what the caller tests before applying locale names.
			if (rs.next()) {
				daoObject = new SepPresentRequestDAOObject();
				daoObject.strPRESENT_REQUEST_CD = DataUtil.toString(rs.getString("PRESENT_REQUEST_CD"));
				daoObject.strPRESENT_REQUEST_NAME = DataUtil.toString(rs.getString("PRESENT_REQUEST_NAME"));
			}
		} catch (Exception e) {
			// The finally block runs close and endDAO on both success and failure, so the
			// statement is released even when the query throws.
			throwScmSystemException(strMethodName, e, "_strPresentRequestCd=" + _strPresentRequestCd);
		} finally {
			close(ps);
			endDAO(strMethodName);
		}
		return daoObject;
	}

	/**
	 * プレゼント依頼定義を取得する。
	 * @param _strPresentRequestDefCd プレゼント依頼定義コード
	 * @return プレゼント依頼定義のDAOオブジェクト（存在しない場合はnull）
	 * @throws ScmSystemException 例外発生時
	 */
	@Override
	public SepPresentRequestDefDAOObject selectPresentRequestDef(String _strPresentRequestDefCd) throws ScmSystemException {
		String strMethodName = this.getClass().getName() + ".selectPresentRequestDef";
		PreparedStatement ps = null;
		ResultSet rs = null;
		SepPresentRequestDefDAOObject daoObject = null;
		try {
			startDAO(strMethodName);

			StringBuffer sbSql = new StringBuffer();
			sbSql.append("SELECT ");
			sbSql.append("PRESENT_REQUEST_DEF_CD, ");
			sbSql.append("PRESENT_REQUEST_NAME ");
			sbSql.append("FROM SEP_PRESENT_REQUEST_DEF ");
			sbSql.append("WHERE PRESENT_REQUEST_DEF_CD = ? ");

			ps = getConnection().prepareStatement(sbSql.toString());
			ps.setString(1, _strPresentRequestDefCd);
			rs = ps.executeQuery();
			// Mirrors selectPresentRequest, but reads the definition table, so both methods must
			// be changed together if the mapped columns change.
			if (rs.next()) {
				daoObject = new SepPresentRequestDefDAOObject();
				daoObject.strPRESENT_REQUEST_DEF_CD = DataUtil.toString(rs.getString("PRESENT_REQUEST_DEF_CD"));
				daoObject.strPRESENT_REQUEST_NAME = DataUtil.toString(rs.getString("PRESENT_REQUEST_NAME"));
			}
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strPresentRequestDefCd=" + _strPresentRequestDefCd);
		} finally {
			close(ps);
			endDAO(strMethodName);
		}
		return daoObject;
	}

	/**
	 * パターンNOで提出されたプレゼント依頼のコードを取得する。
	 * @param _strPttnNo パターンNO
	 * @return プレゼント依頼コード（存在しない場合はnull）
	 * @throws ScmSystemException 例外発生時
	 */
	@Override
	public String selectPresentRequestCd(String _strPttnNo) throws ScmSystemException {
		String strMethodName = this.getClass().getName() + ".selectPresentRequestCd";
		PreparedStatement ps = null;
		ResultSet rs = null;
		String strPresentRequestCd = null;
		try {
			startDAO(strMethodName);

			// ORDER BY makes the choice fixed when several status rows share one pattern number.
			// The lowest code wins: for rows "B01" and "A02", "A02" is returned.
			ps = getConnection().prepareStatement(
					"SELECT PRESENT_REQUEST_CD FROM SEP_PRESENT_REQUEST_STATUS WHERE PTTN_NO = ? ORDER BY PRESENT_REQUEST_CD ");
			ps.setString(1, _strPttnNo);
			rs = ps.executeQuery();
			// Any rows after the first are ignored. The method returns null when the pattern
			// number has no status row.
			if (rs.next()) {
				strPresentRequestCd = DataUtil.toString(rs.getString("PRESENT_REQUEST_CD"));
			}
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strPttnNo=" + _strPttnNo);
		} finally {
			close(ps);
			endDAO(strMethodName);
		}
		return strPresentRequestCd;
	}

	/**
	 * プレゼント依頼状況を提出済みに更新する。
	 * @param _strPresentRequestCd プレゼント依頼コード
	 * @param _strPresentRequestUserCd プレゼント依頼ユーザコード
	 * @param _strPresentStatusDiv プレゼント状況区分
	 * @param _strPttnNo パターンNO
	 * @param _strPresentYmd プレゼント依頼年月日
	 * @param _strLastUpdateUserCd 最終更新者コード
	 * @param _strLastUpdateYmdhms 最終更新年月日時分秒
	 * @return 更新件数
	 * @throws ScmSystemException 例外発生時
	 */
	@Override
	public long updatePresentRequestStatus(String _strPresentRequestCd, String _strPresentRequestUserCd,
			String _strPresentStatusDiv, String _strPttnNo, String _strPresentYmd,
			String _strLastUpdateUserCd, String _strLastUpdateYmdhms) throws ScmSystemException {
		String strMethodName = this.getClass().getName() + ".updatePresentRequestStatus";
		PreparedStatement ps = null;
		long lngCount = 0;
		try {
			startDAO(strMethodName);

			StringBuffer sbSql = new StringBuffer();
			// The row is found by present request code plus requesting user, so only that user's
			// row changes. Its pattern number and date are overwritten even if they were already
			// set.
			sbSql.append("UPDATE SEP_PRESENT_REQUEST_STATUS SET ");
			sbSql.append("PRESENT_STATUS_DIV = ?, ");
			sbSql.append("PTTN_NO = ?, ");
			sbSql.append("PRESENT_YMD = ?, ");
			sbSql.append("LAST_UPDATE_USER_CD = ?, ");
			sbSql.append("LAST_UPDATE_YMDHMS = ? ");
			sbSql.append("WHERE PRESENT_REQUEST_CD = ? ");
			sbSql.append("AND PRESENT_REQUEST_USER_CD = ? ");

			ps = getConnection().prepareStatement(sbSql.toString());
			// Placeholders 1 to 5 are the SET values and 6 to 7 are the WHERE keys. Any change to
			// the SQL text needs the same renumbering here.
			ps.setString(1, _strPresentStatusDiv);
			ps.setString(2, _strPttnNo);
			ps.setString(3, _strPresentYmd);
			ps.setString(4, _strLastUpdateUserCd);
			ps.setString(5, _strLastUpdateYmdhms);
			ps.setString(6, _strPresentRequestCd);
			ps.setString(7, _strPresentRequestUserCd);
			// When no row matches, executeUpdate returns 0 and no exception is raised, so an
			// unknown code or user passes silently.
			lngCount = ps.executeUpdate();
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strPresentRequestCd=" + _strPresentRequestCd
					+ ",_strPresentRequestUserCd=" + _strPresentRequestUserCd);
		} finally {
			close(ps);
			endDAO(strMethodName);
		}
		return lngCount;
	}

	/**
	 * パターンNOで提出されたプレゼント依頼状況を未提出に戻す。
	 * @param _strPttnNo パターンNO
	 * @param _strPresentStatusDiv 対象のプレゼント状況区分（nullの場合は状況区分を問わない）
	 * @param _strLastUpdateUserCd 最終更新者コード
	 * @param _strLastUpdateYmdhms 最終更新年月日時分秒
	 * @return 更新件数
	 * @throws ScmSystemException 例外発生時
	 */
	@Override
	public long clearPresentRequestStatus(String _strPttnNo, String _strPresentStatusDiv,
			String _strLastUpdateUserCd, String _strLastUpdateYmdhms) throws ScmSystemException {
		String strMethodName = this.getClass().getName() + ".clearPresentRequestStatus";
		PreparedStatement ps = null;
		long lngCount = 0;
		try {
			startDAO(strMethodName);

			StringBuffer sbSql = new StringBuffer();
			sbSql.append("UPDATE SEP_PRESENT_REQUEST_STATUS SET ");
			sbSql.append("PRESENT_STATUS_DIV = ?, ");
			// Nulling the pattern number and date detaches the row from the submitted data, so
			// selectPresentRequestCd no longer finds it by that pattern.
			sbSql.append("PTTN_NO = NULL, ");
			sbSql.append("PRESENT_YMD = NULL, ");
			sbSql.append("LAST_UPDATE_USER_CD = ?, ");
			sbSql.append("LAST_UPDATE_YMDHMS = ? ");
			sbSql.append("WHERE PTTN_NO = ? ");
			// A null status means every row of the pattern is reset. clearStatus passes "01", so a
			// row already at "02" stays completed. clearStatusEnd passes null, so both "01" and
			// "02" rows return to "00".
			if (_strPresentStatusDiv != null) {
				sbSql.append("AND PRESENT_STATUS_DIV = ? ");
			}

			ps = getConnection().prepareStatement(sbSql.toString());
			// "00" is the not-submitted status and is bound as a literal, not taken from a
			// parameter.
			ps.setString(1, "00");	// 未提出
			ps.setString(2, _strLastUpdateUserCd);
			ps.setString(3, _strLastUpdateYmdhms);
			ps.setString(4, _strPttnNo);
			// Parameter 5 is bound only when the extra clause was appended; this test must match
			// the one above or the placeholder count and the bindings will disagree.
			if (_strPresentStatusDiv != null) {
				ps.setString(5, _strPresentStatusDiv);
			}
			lngCount = ps.executeUpdate();
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strPttnNo=" + _strPttnNo);
		} finally {
			close(ps);
			endDAO(strMethodName);
		}
		return lngCount;
	}

	/**
	 * ステートメントを閉じる（結果セットも閉じられる）。
	 * @param ps ステートメント
	 */
	private void close(PreparedStatement ps) {
		// ps is still null when getConnection or prepareStatement failed, so there is nothing to
		// close.
		if (ps != null) {
			try {
				// Closing the statement also closes any result set it produced, which is why
				// callers keep no separate close for rs.
				ps.close();
			} catch (Exception e) {
				// 閉じられない場合も取得・更新の結果は確定しているため、処理を続ける
				SepLogCom.getInstance().logExceptionInfo(this.getClass().getName() + ".close", e.getMessage(), null);
			}
		}
	}
}
