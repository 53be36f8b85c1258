/*
 * Loads data for the user-stamp correction screen: one user's stamp assignment within a stamp
 * group, and the whole stamp master. selectMUserStamp gets its SQL from BuildeSql, runs it through
 * the inherited executeQuery and maps the result. selectMStamp runs a fixed query over
 * SEP_M_STAMP. BuildeSql scopes user and department names to a target date and to the locale from
 * DataGetCom. It reaches the stamp tables through left joins, so a user with no assignment still
 * yields a row.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
* ユーザスタンプメンテナンス修正処理DAO
* 
* ユーザスタンプを修正する。<br>
* 
*/
public class MUserStampMaintenanceCorrectionDAO extends SepDAO
		implements MUserStampMaintenanceCorrectionDAOIF {

	/**
	 * 照会表示用ユーザスタンプマスタの取得
	 * 
	 * 入力された条件のユーザスタンプマスタの情報をDBから取得する
	 * 
	 * @param targetDate 検索対象日
	 * @param userCd  ユーザCD
	 * @param stampGroupCd グループコード
	 * @return MUserStampMaintenanceSearchDAOObject
	 * @throws ScmSystemException
	 */
	public MUserStampMaintenanceSearchDAOObject selectMUserStamp(
			String targetDate, String userCd, String stampGroupCd)
			throws ScmSystemException {

		String fanctionName = this.getClass().getName()
				+ ".selectMUserStamp";

		StringBuffer sb = null;
		ResultSet rs = null;
		MUserStampMaintenanceSearchDAOObject messRpDAO = null;

		try {

			// -------------------- DAO起動 --------------------
			this.startDAO(fanctionName);

			// SQL文作成
			sb = new StringBuffer();

			// The SQL is built inside this method's startDAO/endDAO bracket. targetDate, userCd
			// and stampGroupCd are embedded in the text as literals produced by
			// DataUtil.toSqlString.
			sb.append(BuildeSql(targetDate, userCd, stampGroupCd));

			// SQLの発行
			rs = executeQuery(sb.toString());

			// 実行結果を保存
			while (rs.next()) {
				// Each row replaces the previous object. If the joins return several rows, for
				// example two department assignments valid on the date, only the last is returned.
				// With no rows the method returns null.
				messRpDAO = new MUserStampMaintenanceSearchDAOObject();

				messRpDAO.strUSER_CD = DataUtil
						.toString(rs.getString("USER_CD"));
				messRpDAO.strUSER_NAME = DataUtil
						.toString(rs.getString("USER_NAME"));
				messRpDAO.strDEPARTMENT_CD = DataUtil
						.toString(rs.getString("DEPARTMENT_CD"));
				messRpDAO.strDEPARTMENT_NAME = DataUtil
						.toString(rs.getString("DEPARTMENT_NAME"));
				messRpDAO.strSTAMP_GROUP_CD = DataUtil
						.toString(rs.getString("STAMP_GROUP_CD"));
				messRpDAO.strSTAMP_GROUP_NAME = DataUtil
						.toString(rs.getString("STAMP_GROUP_NAME"));
				messRpDAO.strSTAMP_CD = DataUtil
						.toString(rs.getString("STAMP_CD"));
				messRpDAO.strSTAMP_NAME = DataUtil
						.toString(rs.getString("STAMP_NAME"));
				messRpDAO.strSTRING1 = DataUtil
						.toString(rs.getString("STRING1"));
				messRpDAO.strSTRING2 = DataUtil
						.toString(rs.getString("STRING2"));
				messRpDAO.strSTRING3 = DataUtil
						.toString(rs.getString("STRING3"));

				// The three counts come from the stamp master, not from the user's row, and are
				// converted by NumberUtil.toNumberTypeZero.
				messRpDAO.bdecSTRING1_COUNT = NumberUtil.toNumberTypeZero(
						rs.getString("STRING1_COUNT"));
				messRpDAO.bdecSTRING2_COUNT = NumberUtil.toNumberTypeZero(
						rs.getString("STRING2_COUNT"));
				messRpDAO.bdecSTRING3_COUNT = NumberUtil.toNumberTypeZero(
						rs.getString("STRING3_COUNT"));
				messRpDAO.strLAST_UPDATE_USER_CD = DataUtil
						.toString(rs.getString("LAST_UPDATE_USER_CD"));
				messRpDAO.strLAST_UPDATE_YMDHMS = DataUtil
						.toString(rs.getString("LAST_UPDATE_YMDHMS"));

			}

		} catch (Exception e) {
			// The empty string is the code passed to throwScmSystemException along with the
			// function name and cause.
			this.throwScmSystemException(fanctionName, e, "");
		} finally {
			// DAOクラスの終了処理
			this.endDAO(fanctionName);
		}

		return messRpDAO;
	}

	/**
	 * スタンプマスタ取得処理
	 * 
	 * スタンプマスタのデータを取得する
	 * 
	 * @return SepMStampDAOObject スタンプマスタから取得したデータ
	 * @throws ScmSystemException
	 */
	public SepMStampDAOObject[] selectMStamp()
			throws ScmSystemException {

		String fanctionName = this.getClass().getName() + ".selectMStamp";

		// 読み込みデータ用
		ResultSet rs = null;
		// 変換用StringBuffer
		StringBuffer sb = null;
		// データ
		SepMStampDAOObject dao = null;
		// エラーの場合に表示するコード
		String cd = "";
		// DB読取処理
		List dataList = null;

		SepMStampDAOObject[] datas = null;

		try {
			// -------------------- DAO起動 --------------------
			this.startDAO(fanctionName);

			sb = new StringBuffer();

			sb.append("SELECT ");
			sb.append("STAMP_GROUP_CD, ");
			sb.append("STAMP_CD, ");
			sb.append("STAMP_NAME, ");
			sb.append("STAMP_FILE_NAME, ");
			sb.append("STRING1_ARTICLE_NAME, ");
			sb.append("STRING1_COUNT, ");
			sb.append("STRING2_ARTICLE_NAME, ");
			sb.append("STRING2_COUNT, ");
			sb.append("STRING3_ARTICLE_NAME, ");
			sb.append("STRING3_COUNT, ");
			sb.append("DATE_ARTICLE_NAME, ");
			sb.append("LAST_UPDATE_USER_CD, ");
			sb.append("LAST_UPDATE_YMDHMS ");
			sb.append("FROM SEP_M_STAMP ");
			// Sorting by group and then by stamp code keeps each group's stamps together in the
			// returned array.
			sb.append("ORDER BY STAMP_GROUP_CD, STAMP_CD ");

			// SQLの発行
			rs = executeQuery(sb.toString());

			dataList = new ArrayList();

			// 読み込んだデータをリストへ移す
			while (rs.next()) {
				dao = new SepMStampDAOObject();

				dao.strSTAMP_GROUP_CD = DataUtil
						.toString(rs.getString("STAMP_GROUP_CD"));
				dao.strSTAMP_CD = DataUtil
						.toString(rs.getString("STAMP_CD"));
				dao.strSTAMP_NAME = DataUtil
						.toString(rs.getString("STAMP_NAME"));
				dao.strSTAMP_FILE_NAME = DataUtil
						.toString(rs.getString("STAMP_FILE_NAME"));
				dao.strSTRING1_ARTICLE_NAME = DataUtil.toString(
						rs.getString("STRING1_ARTICLE_NAME"));
				// Counts are converted with NumberUtil.toNumberTypeZero, while the names pass
				// through DataUtil.toString.
				dao.bdecSTRING1_COUNT = NumberUtil.toNumberTypeZero(
						rs.getString("STRING1_COUNT"));
				dao.strSTRING2_ARTICLE_NAME = DataUtil.toString(
						rs.getString("STRING2_ARTICLE_NAME"));
				dao.bdecSTRING2_COUNT = NumberUtil.toNumberTypeZero(
						rs.getString("STRING2_COUNT"));
				dao.strSTRING3_ARTICLE_NAME = DataUtil.toString(
						rs.getString("STRING3_ARTICLE_NAME"));
				dao.bdecSTRING3_COUNT = NumberUtil.toNumberTypeZero(
						rs.getString("STRING3_COUNT"));
				dao.strDATE_ARTICLE_NAME = DataUtil.toString(
						rs.getString("DATE_ARTICLE_NAME"));

				dao.strLAST_UPDATE_USER_CD = DataUtil
						.toString(rs.getString("LAST_UPDATE_USER_CD"));
				dao.strLAST_UPDATE_YMDHMS = DataUtil
						.toString(rs.getString("LAST_UPDATE_YMDHMS"));

				dataList.add(dao);
			}

			// toArray fills the presized array, so an empty SEP_M_STAMP yields a zero-length
			// array.
			datas = new SepMStampDAOObject[dataList.size()];
			datas = (SepMStampDAOObject[]) dataList.toArray(datas);

		} catch (Exception e) {
			cd = "";
			this.throwScmSystemException(fanctionName, e, cd);
		} finally {
			// -------------------- DAO終了 --------------------
			this.endDAO(fanctionName);
		}

		return datas;

	}

	/**
	 * Builds the single SELECT used by selectMUserStamp. The user subquery joins the user base,
	 * term and term-name tables and is filtered to the given user code. Everything else hangs off
	 * it through LEFT JOINs, so missing department or stamp data leaves those columns null instead
	 * of dropping the user.
	 */
	private String BuildeSql(String targetDate, String userCd,
			String stampGroupCd) throws ScmSystemException {

		String fanctionName = this.getClass().getName() + ".BuildeSql";

		StringBuffer sb = null;
		String day = "";
		String userCd2 = "";

		try {
			// ユーザロケーションID取得
			String locale_id = DataUtil
					.toSqlString(DataGetCom.getLocale());

			// 検索で使うSqlString型の日付準備
			String date = DataUtil.toSqlString(targetDate);

			// データをセット
			sb = new StringBuffer();
			// The quoted locale and date are reused in every filter below, so both user and
			// department names come only in the current locale.
			sb.append("SELECT ");
			sb.append("b_m_user.user_cd, ");
			sb.append("b_m_user.user_name, ");
			sb.append("b_m_department_main.department_cd, ");
			sb.append("b_m_department_main.department_name, ");
			sb.append("SEP_M_USER_STAMP.STAMP_GROUP_CD, ");
			sb.append("SEP_M_STAMP_GROUP.STAMP_GROUP_NAME, ");
			sb.append("SEP_M_USER_STAMP.STAMP_CD, ");
			sb.append("SEP_M_STAMP.STAMP_NAME, ");
			sb.append("SEP_M_USER_STAMP.STRING1, ");
			sb.append("SEP_M_USER_STAMP.STRING2, ");
			sb.append("SEP_M_USER_STAMP.STRING3, ");
			sb.append("SEP_M_STAMP.STRING1_COUNT, ");
			sb.append("SEP_M_STAMP.STRING2_COUNT, ");
			sb.append("SEP_M_STAMP.STRING3_COUNT, ");
			sb.append("SEP_M_USER_STAMP.LAST_UPDATE_USER_CD, ");
			sb.append("SEP_M_USER_STAMP.LAST_UPDATE_YMDHMS ");
			sb.append("FROM ");
			sb.append("( ");
			sb.append("SELECT ");
			sb.append("b_m_user_b.user_cd, ");
			sb.append("b_m_user_t_i.user_name ");
			sb.append("FROM ");
			sb.append("b_m_user_b ");
			sb.append(",b_m_user_t ");
			sb.append(",b_m_user_t_i ");
			sb.append("WHERE ");
			sb.append("b_m_user_b.user_cd = b_m_user_t.user_cd ");
			sb.append("AND b_m_user_t.user_cd = b_m_user_t_i.user_cd ");
			sb.append(
					"AND b_m_user_t.term_cd = b_m_user_t_i.term_cd ");
			// Term validity is half-open. A term whose start_date equals the target date matches,
			// one whose end_date equals it does not, so two consecutive terms sharing a boundary
			// date never both match.
			sb.append("AND b_m_user_t.start_date <= " + date + " ");
			sb.append("AND b_m_user_t.end_date > " + date + " ");
			sb.append("AND b_m_user_t_i.locale_id = " + locale_id
					+ " ");
			// userCd is the only filter on the user. If none of that user's terms covers the date,
			// the whole query returns no rows.
			sb.append("AND b_m_user_b.user_cd = "
					+ DataUtil.toSqlString(userCd) + " ");
			sb.append(") b_m_user ");
			sb.append("LEFT JOIN ");
			sb.append("( ");
			sb.append("SELECT ");
			sb.append("b_m_department_main_t.user_cd, ");
			sb.append("b_m_department_main_t.department_cd, ");
			sb.append("b_m_department_t_i.department_name ");
			sb.append("FROM ");
			sb.append("b_m_department_main_t, ");
			sb.append("b_m_department_t, ");
			sb.append("b_m_department_t_i ");
			sb.append("WHERE ");
			sb.append("b_m_department_main_t.department_cd = "
					+ "b_m_department_t.department_cd ");
			sb.append("AND b_m_department_main_t.company_cd = "
					+ "b_m_department_t.company_cd ");
			sb.append("AND b_m_department_t.company_cd = "
					+ "b_m_department_t_i.company_cd ");
			sb.append("AND b_m_department_t.department_cd = "
					+ "b_m_department_t_i.department_cd ");
			sb.append("AND b_m_department_t.term_cd = "
					+ "b_m_department_t_i.term_cd ");
			// Both the department assignment and the department term must cover the date, under
			// the same half-open rule as the user term.
			sb.append(
					"AND b_m_department_main_t.start_date <= " + date + " ");
			sb.append("AND b_m_department_main_t.end_date > " + date + " ");
			sb.append("AND b_m_department_t.start_date <= " + date + " ");
			sb.append("AND b_m_department_t.end_date > " + date + " ");
			sb.append("AND b_m_department_t_i.locale_id = " + locale_id
					+ " ");
			sb.append(") b_m_department_main ");

			// Being a left join, a user with no department assignment valid on the date still
			// appears, with null department columns.
			sb.append("ON b_m_user.user_cd = "
					+ "b_m_department_main.user_cd ");

			sb.append("LEFT JOIN ");
			sb.append("SEP_M_USER_STAMP ");
			sb.append("ON b_m_user.user_cd = "
					+ "SEP_M_USER_STAMP.USER_CD ");
			// The group condition sits in the ON clause rather than a WHERE. When the user has no
			// row for this group, the user row therefore survives with null stamp fields instead
			// of disappearing.
			sb.append("AND SEP_M_USER_STAMP.STAMP_GROUP_CD = "
					+ DataUtil.toSqlString(stampGroupCd) + " ");

			sb.append("LEFT JOIN ");
			sb.append(
					"SEP_M_STAMP ");
			// Matching on both stamp code and group code keeps a stamp with the same code in
			// another group from being picked up.
			sb.append("ON SEP_M_USER_STAMP.STAMP_CD = "
					+ "SEP_M_STAMP.STAMP_CD AND SEP_M_USER_STAMP.STAMP_GROUP_CD = SEP_M_STAMP.STAMP_GROUP_CD ");

			sb.append("LEFT JOIN ");
			sb.append("SEP_M_STAMP_GROUP ");
			// The group is reached through the user's stamp row, so STAMP_GROUP_NAME is null when
			// the user has no assignment in the requested group.
			sb.append("ON SEP_M_USER_STAMP.STAMP_GROUP_CD = "
					+ "SEP_M_STAMP_GROUP.STAMP_GROUP_CD ");

		} catch (Exception e) {
			this.throwScmSystemException(fanctionName, e, "");
		} finally {
			// DAOクラスの終了処理
			this.endDAO(fanctionName);
		}

		return sb.toString();
	}
}
