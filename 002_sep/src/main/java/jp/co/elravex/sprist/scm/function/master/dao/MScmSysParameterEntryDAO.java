/*
 * Reads and updates one row of SCM_M_SYS_PARAMETER, selected by parameter code. Each method opens
 * its own DAO session with startDAO and closes it with endDAO in a finally block, so the two calls
 * do not share a connection scope. The select maps the first matching row into a
 * ScmMSysParameterDAOObject, with every column passed through DataUtil.toString. The update writes
 * back only the value, the last-updater code and the last-update timestamp from the passed object,
 * so any name or comment set on it is ignored.
 */
package jp.co.elravex.sprist.scm.function.master.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.dao.BaseDAO;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;

/**
 * SCMシステムパラメータマスタ（SCM_M_SYS_PARAMETER）登録のDAOクラス。
 */
public class MScmSysParameterEntryDAO extends BaseDAO implements MScmSysParameterEntryDAOIF {

	/**
	 * システムパラメータを取得する。
	 *
	 * @param prmStrParameterCd システムパラメータコード
	 * @return システムパラメータ（無い場合、最終更新日時が無い場合はnull）
	 * @throws ScmSystemException システム例外
	 */
	public ScmMSysParameterDAOObject selectMParameter(String prmStrParameterCd) throws ScmSystemException {

		// Labels the DAO session for startDAO and endDAO and tags any wrapped exception with this
		// method.
		String strMethodName = this.getClass().getName() + ".selectMParameter";
		// Stays null unless a row is found whose LAST_UPDATE_YMDHMS is non-null.
		ScmMSysParameterDAOObject objmsysparameter = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			// DB接続開始
			this.startDAO(strMethodName);

			// The code is bound as a parameter rather than concatenated, so it is matched
			// literally.
			ps = getConnection().prepareStatement(
				"SELECT SYS_PARAMETER_CD, SYS_PARAMETER_NM, SYS_PARAMETER_VALUE, SYS_PARAMETER_COMMENT, "
				+ "LAST_UPDATE_USER_CD, LAST_UPDATE_YMDHMS "
				+ "FROM SCM_M_SYS_PARAMETER WHERE SYS_PARAMETER_CD = ?");
			ps.setString(1, prmStrParameterCd);
			rs = ps.executeQuery();

			// 最終更新日時の無い行は取得しない
			if (rs.next() && rs.getString("LAST_UPDATE_YMDHMS") != null) {
				// Only the first result row is read; because rs.next() is checked first, getString
				// is never called on an empty result.
				objmsysparameter = new ScmMSysParameterDAOObject();
				objmsysparameter.strSYS_PARAMETER_CD = DataUtil.toString(rs.getString("SYS_PARAMETER_CD"));
				objmsysparameter.strSYS_PARAMETER_NM = DataUtil.toString(rs.getString("SYS_PARAMETER_NM"));
				objmsysparameter.strSYS_PARAMETER_VALUE = DataUtil.toString(rs.getString("SYS_PARAMETER_VALUE"));
				objmsysparameter.strSYS_PARAMETER_COMMENT = DataUtil.toString(rs.getString("SYS_PARAMETER_COMMENT"));
				objmsysparameter.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				objmsysparameter.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
			}
			rs.close();
			ps.close();
		} catch (Exception e) {
			// Appends the requested code as context to the wrapped exception.
			this.throwScmSystemException(strMethodName, e, "_strParameterCd=" + prmStrParameterCd);
		} finally {
			// DB接続終了
			endDAO(strMethodName);
		}
		return objmsysparameter;
	}

	/**
	 * システムパラメータの値・最終更新者・最終更新日時を更新する。<br>
	 * 名称とコメントは更新しない。
	 *
	 * @param prmScmobjmsysparameter システムパラメータ
	 * @throws ScmSystemException システム例外
	 */
	public void updateMParameter(ScmMSysParameterDAOObject prmScmobjmsysparameter) throws ScmSystemException {

		String strMethodName = this.getClass().getName() + ".updateMParameter";
		PreparedStatement ps = null;

		try {
			// DB接続開始
			this.startDAO(strMethodName);

			ps = getConnection().prepareStatement(
				"UPDATE SCM_M_SYS_PARAMETER SET SYS_PARAMETER_VALUE = ?, LAST_UPDATE_USER_CD = ?, LAST_UPDATE_YMDHMS = ? "
				+ "WHERE SYS_PARAMETER_CD = ?");
			// Bind order follows the placeholders: three SET columns, then the code used in the
			// WHERE clause at index 4.
			ps.setString(1, prmScmobjmsysparameter.strSYS_PARAMETER_VALUE);
			ps.setString(2, prmScmobjmsysparameter.strLAST_UPDATE_USER_CD);
			ps.setString(3, prmScmobjmsysparameter.strLAST_UPDATE_YMDHMS);
			ps.setString(4, prmScmobjmsysparameter.strSYS_PARAMETER_CD);
			// The affected-row count is not checked, so an unknown code updates zero rows and the
			// method returns normally.
			ps.executeUpdate();
			ps.close();
		} catch (Exception e) {
			// The context string takes the code from the passed object, just as the select does.
			this.throwScmSystemException(strMethodName, e, "_strParameterCd=" + prmScmobjmsysparameter.strSYS_PARAMETER_CD);
		} finally {
			// DB接続終了
			this.endDAO(strMethodName);
		}
	}
}
