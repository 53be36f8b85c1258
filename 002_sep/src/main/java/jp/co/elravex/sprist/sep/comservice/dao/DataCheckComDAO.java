/*
 * Checks whether codes given by a caller exist in master tables. Each select method builds one
 * SELECT from its arguments and runs it through the inherited executeQuery. It returns the matched
 * code, or null when no row matches. The user, organization and public group checks also need a
 * reference date inside the row's validity range, and the role and public group checks filter by
 * locale. Each method closes its ResultSet in finally, and a failure is logged through SepLogCom
 * and rethrown as DataAccessException, so callers handle only that one checked exception.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * <P>
 * System Name :SPRIST<BR>
 * Sub System Name :共通<BR>
 * Program ID:DataCheckComDAO <BR>
 * <BR>
 * Program Name :データチェック共通DAO <BR>
 * <BR>
 */
public class DataCheckComDAO extends SepDAO implements DataCheckComDAOIF {

	/**
	 * SELECT文を実行して値を取得する。
	 * <BR>
	 * @param ユーザコード
	 * @return ユーザコード(userCd)
	 */
	public String selectUserCd(String strUserCd, String userDate) throws DataAccessException {
		// Starts as null and stays null when no row matches, which is how a caller tells that the
		// user code does not exist on that date.
		String userCd = null;
		ResultSet resultSet = null;

		try {
			StringBuffer sql = new StringBuffer();

			// SQL文を作成
			sql.append("SELECT ");
			sql.append("user_cd ");
			sql.append("FROM ");
			sql.append("b_m_user_t ");
			// Each argument passes through DataUtil.toSqlString before it is spliced into the SQL
			// text.
			sql.append("WHERE user_cd = " + DataUtil.toSqlString(strUserCd) + " ");
			// The validity test is half-open: a row matches when start_date <= userDate and
			// end_date > userDate. A row whose start_date equals userDate matches, but one whose
			// end_date equals userDate does not.
			sql.append("AND start_date <= " + DataUtil.toSqlString(userDate) + " ");
			sql.append("AND end_date > " + DataUtil.toSqlString(userDate) + " ");

			// SQL文を発行
			resultSet = super.executeQuery(sql.toString());

			// 検索結果を取得
			while(resultSet.next()) {
				// If several rows match, each one overwrites userCd, so the last row read is the
				// one returned.
				userCd = resultSet.getString("user_cd");
			}
		} catch (Exception e) {
			// An exception from building, running or reading the query is logged with the user
			// code and rethrown with the original kept as its cause.
			SepLogCom.getInstance().logExceptionInfo("DataCheckComDAO.selectUserCd",e.getMessage(),"_strUserCd=" + strUserCd);
			throw new DataAccessException(e.getMessage(), e);
		} finally {
			// The close runs after success and after failure alike. A close failure throws a new
			// DataAccessException, and by Java rules that replaces any exception already leaving
			// the catch block.
			try {
				if (resultSet != null){
					resultSet.close();
				}
			} catch (SQLException ec) {
				SepLogCom.getInstance().logExceptionInfo("DataCheckComDAO.selectUserCd",ec.getMessage(),"_strUserCd=" + strUserCd);
				throw new DataAccessException(ec.getMessage(), ec);
			}
		}

		return userCd;
	}

	/**
	 * SELECT文を実行して値を取得する。
	 * <BR>
	 * @param カテゴリコード
	 * @return カテゴリコード(categoryCd)
	 */
	public String selectCategoryCd(String strCategoryCd, String strCategoryName, String strCategoryDiv) throws DataAccessException {
		String categoryCd = null;
		ResultSet resultSet = null;

		try {
			StringBuffer sql = new StringBuffer();

			// SQL文を作成
			sql.append("SELECT ");
			sql.append("FORM_CATEGORY_CD ");
			sql.append("FROM ");
			sql.append("SEP_M_FORM_CATEGORY ");
			sql.append("WHERE FORM_CATEGORY_CD = " + DataUtil.toSqlString(strCategoryCd) + " ");
			sql.append("AND FORM_CATEGORY_DIV = " + DataUtil.toSqlString(strCategoryDiv) + " ");

			// SQL文を発行
			resultSet = super.executeQuery(sql.toString());

			// 検索結果を取得
			while(resultSet.next()) {
				// As in the user check, the last matching row read wins.
				categoryCd = resultSet.getString("FORM_CATEGORY_CD");

			}
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo("DataCheckComDAO.selectCategoryCd",e.getMessage(),"_strCategoryCd=" + strCategoryCd);
			throw new DataAccessException(e.getMessage(), e);
		} finally {
			try {
				if (resultSet != null){
					resultSet.close();
				}
			} catch (SQLException ec) {
				SepLogCom.getInstance().logExceptionInfo("DataCheckComDAO.selectCategoryCd",ec.getMessage(),"_strCategoryCd=" + strCategoryCd);
				throw new DataAccessException(ec.getMessage(), ec);
			}
		}

		return categoryCd;
	}

	/**
	 * SELECT文を実行して値を取得する。
	 * <BR>
	 * @param 組織コード
	 * @return 組織コード(orgnCd)
	 */
	public String selectOrgnCd(String strOrgnCd, String strCompCd, String strCurrentDate) throws DataAccessException {
		String orgnCd = null;
		ResultSet resultSet = null;

		try {
			StringBuffer sql = new StringBuffer();

			// SQL文を作成
			sql.append("SELECT department_cd ");
			sql.append("FROM b_m_department_t ");
			sql.append("WHERE department_cd = " + DataUtil.toSqlString(strOrgnCd) + " ");
			// If strCurrentDate is null, toString throws NullPointerException here, and the catch
			// below logs it and turns it into DataAccessException.
			sql.append("AND start_date <= " + DataUtil.toSqlString(strCurrentDate.toString()) + " ");
			sql.append("AND end_date > " + DataUtil.toSqlString(strCurrentDate.toString()) + " ");
			// With the company filter, the same department code under a different company does not
			// count as found.
			sql.append("AND company_cd = " + DataUtil.toSqlString(strCompCd) + " ");

			// SQL文を発行
			resultSet = executeQuery(sql.toString());

			// 検索結果を取得
			while(resultSet.next()) {
				orgnCd = resultSet.getString("department_cd");
			}
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo("DataCheckComDAO.selectOrgnCd",e.getMessage(),"_strOrgnCd=" + strOrgnCd);
			throw new DataAccessException(e.getMessage(), e);
		} finally {
			try {
				if (resultSet != null){
					resultSet.close();
				}
			} catch (SQLException ec) {
				SepLogCom.getInstance().logExceptionInfo("DataCheckComDAO.selectOrgnCd",ec.getMessage(),"_strOrgnCd=" + strOrgnCd);
				throw new DataAccessException(ec.getMessage(), ec);
			}
		}
		// Null means no department row matched the code, the company and the date.
		return orgnCd;
	}

	/**
	 * SELECT文を実行して値を取得する。
	 * <BR>
	 * @param ロールID
	 * @return ロールID(roleId)
	 */
	public String selectRoleId(String strRoleId, String strLocaleId) throws DataAccessException {
		String roleId = null;
		ResultSet resultSet = null;

		try {
			StringBuffer sql = new StringBuffer();
			// SQL文を作成
			sql.append("SELECT role_id ");
			sql.append("FROM b_m_role_i ");
			sql.append("WHERE role_id = " + DataUtil.toSqlString(strRoleId) + " ");
			// A role counts as present only when it has a row for the given locale.
			sql.append("AND locale_id = " + DataUtil.toSqlString(strLocaleId) + " ");

			// SQL文を発行
			resultSet = executeQuery(sql.toString());

			// 検索結果を取得
			while(resultSet.next()) {
				roleId = resultSet.getString("role_id");
			}
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo("DataCheckComDAO.selectRoleId",e.getMessage(),"_strRoleId=" + strRoleId);
			throw new DataAccessException(e.getMessage(), e);
		} finally {
			try {
				if (resultSet != null){
					resultSet.close();
				}
			} catch (SQLException ec) {
				SepLogCom.getInstance().logExceptionInfo("DataCheckComDAO.selectRoleId",ec.getMessage(),"_strRoleId=" + strRoleId);
				throw new DataAccessException(ec.getMessage(), ec);
			}
		}
		return roleId;
	}

	/**
	 * SELECT文を実行して値を取得する。
	 * <BR>
	 * @param 公開グループコード
	 * @return 公開グループコード(publicGroupCd)
	 */
	public String selectPublicGroupCd(String strPublicGroupSetCd, String strPublicGroupCD, String strLocaleId, String strCurrentDate) throws DataAccessException {
		String publicGroupCd = null;
		ResultSet resultSet = null;

		try {
			StringBuffer sql = new StringBuffer();

			// SQL文を作成
			sql.append("SELECT b_m_public_group_t_i.public_group_cd ");
			// Joins the two public group tables. The date range is tested on b_m_public_group_t
			// rows and the locale on b_m_public_group_t_i rows. The tables are linked on set code,
			// group code and term_cd, so a group is found only when a row valid on the date has a
			// locale row for that same term.
			sql.append("FROM b_m_public_group_t, b_m_public_group_t_i ");
			sql.append("WHERE ");
			sql.append("b_m_public_group_t.public_group_set_cd = " + DataUtil.toSqlString(strPublicGroupSetCd) + " ");
			sql.append("AND b_m_public_group_t.public_group_cd = " + DataUtil.toSqlString(strPublicGroupCD) + " ");
			sql.append("AND b_m_public_group_t.start_date <= " + DataUtil.toSqlString(strCurrentDate) + " ");
			sql.append("AND b_m_public_group_t.end_date > " + DataUtil.toSqlString(strCurrentDate) + " ");
			sql.append("AND b_m_public_group_t_i.public_group_set_cd = b_m_public_group_t.public_group_set_cd ");
			sql.append("AND b_m_public_group_t_i.public_group_cd = b_m_public_group_t.public_group_cd ");
			sql.append("AND b_m_public_group_t_i.term_cd = b_m_public_group_t.term_cd ");
			sql.append("AND b_m_public_group_t_i.locale_id = " + DataUtil.toSqlString(strLocaleId) + " ");

			// SQL文を発行
			resultSet = executeQuery(sql.toString());

			// 検索結果を取得
			while(resultSet.next()) {
				// Read by the unqualified column name, which matches the single qualified column
				// in the select list.
				publicGroupCd = resultSet.getString("public_group_cd");
			}
		} catch (Exception e) {
			// The log context carries only the group code, not the set code, locale or date.
			SepLogCom.getInstance().logExceptionInfo("DataCheckComDAO.selectPublicGroupCd",e.getMessage(),"_strPublicGroupCd=" + strPublicGroupCD);
			throw new DataAccessException(e.getMessage(), e);
		} finally {
			try {
				if (resultSet != null){
					resultSet.close();
				}
			} catch (SQLException ec) {
				SepLogCom.getInstance().logExceptionInfo("DataCheckComDAO.selectPublicGroupCd",ec.getMessage(),"_strPublicGroupCd=" + strPublicGroupCD);
				throw new DataAccessException(ec.getMessage(), ec);
			}
		}
		return publicGroupCd;
	}
}
