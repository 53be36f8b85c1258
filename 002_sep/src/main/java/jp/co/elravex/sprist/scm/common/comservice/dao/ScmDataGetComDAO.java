/*
 * Reads organization, user, role, public group and workflow master data from the platform tables.
 * Most queries go through selectList, which binds the parameters in order and copies each row into
 * a Hashtable under keys the caller gives in SELECT column order; selectRow keeps the first row
 * and selectValue keeps that row's single column. Validity on a date is tested as start_date <=
 * date AND end_date > date, so each such condition takes the target date twice. Every bind array
 * must list its values exactly in placeholder order, counting the ones the shared WHERE fragments
 * add.
 */
package jp.co.elravex.sprist.scm.common.comservice.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import jp.co.elravex.sprist.scm.common.comservice.ScmDBNativeSqlCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;
import jp.co.elravex.sprist.scm.common.dao.BaseDAO;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.intra_mart.framework.base.data.DataAccessException;

/**
 * 外部データ取得(SCM共通処理)DAOクラス<br/>
 * プラットフォームの組織・ユーザーマスタ（B_M_*）とワークフローマスタ（B_BPW_*）を参照します。<br/>
 * 値はすべてバインド変数で渡します。
 */
public class ScmDataGetComDAO extends BaseDAO implements ScmDataGetComDAOIF {

	/** ユーザー情報（期間）の結合条件 */
	private static final String USER_TERM_WHERE =
		"b_m_user_t.user_cd = ? "
		+ "AND b_m_user_t.start_date <= ? "
		+ "AND b_m_user_t.end_date > ? ";

	/** 組織情報（期間・ロケール）の結合条件：b_m_department_t の会社・組織は呼出元で結合する */
	private static final String DEPARTMENT_NAME_WHERE =
		"AND b_m_department_t.start_date <= ? "
		+ "AND b_m_department_t.end_date > ? "
		+ "AND b_m_department_t_i.company_cd = b_m_department_t.company_cd "
		+ "AND b_m_department_t_i.department_cd = b_m_department_t.department_cd "
		+ "AND b_m_department_t_i.term_cd = b_m_department_t.term_cd "
		+ "AND b_m_department_t_i.locale_id = ? ";

	/** BPWプロセスマスタの項目 */
	private static final String[] M_PROCESS_KEYS = {"PROCESS_CD", "PROCESS_DEF_CD", "VERSION_CD"};

	/**
	 * 対象日に有効な会社のバージョンコードを取得する。
	 *
	 * @param _strInhouseCd 会社コード
	 * @param _strTargetDate 対象日
	 * @return バージョンコード（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectCompanyVersion(String _strInhouseCd, String _strTargetDate) throws DataAccessException {

		// Three binds: the company, then the target date twice. If several version rows matched,
		// only the first one returned is used.
		return selectValue(this.getClass().getName() + ".selectCompanyVersion",
			"SELECT version_cd FROM b_m_company_version_b "
			+ "WHERE company_cd = ? AND start_date <= ? AND end_date > ? ",
			new String[] {_strInhouseCd, _strTargetDate, _strTargetDate});
	}

	/**
	 * 接続先データベースの製品名を取得する。
	 *
	 * @return 製品名（JDBCのDatabaseMetaData）
	 * @throws DataAccessException
	 */
	public String selectDBProductName() throws DataAccessException {

		try {
			// The product name comes from the JDBC connection's metadata; no query is run.
			return getConnection().getMetaData().getDatabaseProductName();
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(this.getClass().getName() + ".selectDBProductName", e.getMessage(), "");
			throw new DataAccessException(e.getMessage(), e);
		}
	}

	/**
	 * テーブルの有無を取得する。
	 *
	 * @param _strDbDiv DB種別
	 * @param _strTableName テーブル名
	 * @return 存在する場合は1、存在しない場合は0
	 * @throws DataAccessException
	 */
	public long selectTableCount(String _strDbDiv, String _strTableName) throws DataAccessException {

		// The same name labels startDAO, endDAO and the exception log.
		String strFunName = this.getClass().getName() + ".selectTableCount";
		long lngResult = 0;

		try {
			// startDAO and endDAO wrap the query; endDAO runs in finally whatever the outcome.
			startDAO(strFunName);
			// 取得出来たらテーブルが存在
			ResultSet rs = executeQuery(ScmDBNativeSqlCom.selectTableCount(_strDbDiv, _strTableName, getConnectUserName()));
			// ScmDBNativeSqlCom builds DBMS-specific SQL from the DB type, the table name and the
			// connected user name. Any returned row counts as the table existing, so the result is
			// only 0 or 1.
			if (rs.next()) {
				lngResult = 1;
			}
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(strFunName, e.getMessage(), "_strTableName=" + _strTableName);
			throw new DataAccessException(e.getMessage(), e);
		} finally {
			endDAO(strFunName);
		}
		return lngResult;
	}

	/**
	 * SQL文を1文実行する。
	 *
	 * @param _strSql SQL文
	 * @throws DataAccessException
	 */
	public void executeSql(String _strSql) throws DataAccessException {

		try {
			// The text is run as is through BaseDAO, not prepared with binds. On failure the whole
			// statement is logged and the error is rethrown as DataAccessException.
			executeUpdate(_strSql);
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(this.getClass().getName() + ".executeSql", e.getMessage(), "_strSql=" + _strSql);
			throw new DataAccessException(e.getMessage(), e);
		}
	}

	/**
	 * ユーザー名を取得する。
	 *
	 * @param _strUserCd ユーザーコード
	 * @param _strTargetDate 対象日
	 * @param _strLocaleId ロケール
	 * @return ユーザー名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectUserName(String _strUserCd, String _strTargetDate, String _strLocaleId) throws DataAccessException {

		// Delegates with the fixed column user_name of b_m_user_t_i.
		return selectUserLocaleProfile("user_name", _strUserCd, _strTargetDate, _strLocaleId);
	}

	/**
	 * ユーザーの所属組織一覧を取得する。
	 *
	 * @param _strUserCd ユーザーコード
	 * @param _strCompanyCd 会社コード（nullの場合は全会社）
	 * @param _strTargetDate 対象日
	 * @param _strLocaleId ロケール
	 * @return 所属組織一覧（Hashtable：company_cd、department_cd、department_name）
	 * @throws DataAccessException
	 */
	public ArrayList selectOrgn(String _strUserCd, String _strCompanyCd, String _strTargetDate, String _strLocaleId) throws DataAccessException {

		StringBuffer SQL = new StringBuffer();
		SQL.append("SELECT b_m_department_attach_t.company_cd, b_m_department_attach_t.department_cd, ");
		SQL.append("b_m_department_t_i.department_name ");
		SQL.append("FROM b_m_department_attach_t, b_m_department_b, b_m_department_t, b_m_department_t_i ");
		SQL.append("WHERE b_m_department_attach_t.user_cd = ? ");
		SQL.append("AND b_m_department_attach_t.start_date <= ? ");
		SQL.append("AND b_m_department_attach_t.end_date > ? ");
		SQL.append("AND b_m_department_b.company_cd = b_m_department_attach_t.company_cd ");
		SQL.append("AND b_m_department_b.department_cd = b_m_department_attach_t.department_cd ");
		SQL.append("AND b_m_department_t.company_cd = b_m_department_attach_t.company_cd ");
		SQL.append("AND b_m_department_t.department_cd = b_m_department_attach_t.department_cd ");
		// DEPARTMENT_NAME_WHERE begins with AND and adds three placeholders: date, date, locale.
		SQL.append(DEPARTMENT_NAME_WHERE);
		// The bind order matches the placeholders: the user, two dates for the attachment period,
		// two dates for the department period, the locale, and then the company if one was given.
		ArrayList params = new ArrayList(Arrays.asList(new String[] {
			_strUserCd, _strTargetDate, _strTargetDate, _strTargetDate, _strTargetDate, _strLocaleId}));
		// 会社を指定した場合はその会社の所属のみ
		if (_strCompanyCd != null) {
			// This condition comes after the shared fragment, so the company code is added last to
			// params to stay in step with its placeholder.
			SQL.append("AND b_m_department_attach_t.company_cd = ? ");
			params.add(_strCompanyCd);
		}
		// Rows are ordered by company, then department sort_key, then department code.
		SQL.append("ORDER BY b_m_department_attach_t.company_cd, b_m_department_b.sort_key, b_m_department_attach_t.department_cd ");

		return selectList(this.getClass().getName() + ".selectOrgn", SQL.toString(),
			new String[] {"company_cd", "department_cd", "department_name"},
			(String[]) params.toArray(new String[params.size()]));
	}

	/**
	 * ユーザーの所属組織とその配下組織（対象日の会社バージョンの組織包含）に所属するユーザー一覧を取得する。
	 *
	 * @param _strUserCd ユーザーコード
	 * @param _strTargetDate 対象日
	 * @return 配下ユーザー一覧（Hashtable：user_cd、company_cd、department_cd）
	 * @throws DataAccessException
	 */
	public ArrayList selectOrgnFollowerUser(String _strUserCd, String _strTargetDate) throws DataAccessException {

		StringBuffer SQL = new StringBuffer();
		// DISTINCT makes a follower reachable through more than one of the user's departments
		// appear only once.
		SQL.append("SELECT DISTINCT follower.user_cd, follower.company_cd, follower.department_cd ");
		SQL.append("FROM b_m_department_attach_t self, b_m_company_version_b, ");
		SQL.append("b_m_department_inclusion_b, b_m_department_attach_t follower ");
		SQL.append("WHERE self.user_cd = ? ");
		SQL.append("AND self.start_date <= ? ");
		SQL.append("AND self.end_date > ? ");
		SQL.append("AND b_m_company_version_b.company_cd = self.company_cd ");
		SQL.append("AND b_m_company_version_b.start_date <= ? ");
		SQL.append("AND b_m_company_version_b.end_date > ? ");
		SQL.append("AND b_m_department_inclusion_b.company_cd = self.company_cd ");
		SQL.append("AND b_m_department_inclusion_b.version_cd = b_m_company_version_b.version_cd ");
		SQL.append("AND b_m_department_inclusion_b.parent_department_cd = self.department_cd ");
		// depth >= 0 keeps every inclusion row below the user's department, including rows with
		// depth 0.
		SQL.append("AND b_m_department_inclusion_b.depth >= 0 ");
		SQL.append("AND follower.company_cd = b_m_department_inclusion_b.company_cd ");
		SQL.append("AND follower.department_cd = b_m_department_inclusion_b.department_cd ");
		SQL.append("AND follower.start_date <= ? ");
		SQL.append("AND follower.end_date > ? ");
		SQL.append("ORDER BY follower.company_cd, follower.department_cd, follower.user_cd ");

		// Seven binds: the user, then the target date twice each for the user's attachment, the
		// company version and the follower's attachment.
		return selectList(this.getClass().getName() + ".selectOrgnFollowerUser", SQL.toString(),
			new String[] {"user_cd", "company_cd", "department_cd"},
			new String[] {_strUserCd, _strTargetDate, _strTargetDate, _strTargetDate, _strTargetDate,
				_strTargetDate, _strTargetDate});
	}

	/**
	 * 会社の組織一覧を取得する。
	 *
	 * @param _strCompanyCd 会社コード
	 * @param _strTargetDate 対象日
	 * @param _strLocaleId ロケール
	 * @return 組織一覧（Hashtable：company_cd、department_cd、department_name）
	 * @throws DataAccessException
	 */
	public ArrayList selectOrgnCompany(String _strCompanyCd, String _strTargetDate, String _strLocaleId) throws DataAccessException {

		StringBuffer SQL = new StringBuffer();
		SQL.append("SELECT b_m_department_t.company_cd, b_m_department_t.department_cd, ");
		SQL.append("b_m_department_t_i.department_name ");
		SQL.append("FROM b_m_department_b, b_m_department_t, b_m_department_t_i ");
		SQL.append("WHERE b_m_department_b.company_cd = ? ");
		SQL.append("AND b_m_department_t.company_cd = b_m_department_b.company_cd ");
		SQL.append("AND b_m_department_t.department_cd = b_m_department_b.department_cd ");
		SQL.append(DEPARTMENT_NAME_WHERE);
		// Departments are ordered by sort_key, then by department code.
		SQL.append("ORDER BY b_m_department_b.sort_key, b_m_department_t.department_cd ");

		// Four binds: the company, then date, date and locale for the shared fragment.
		return selectList(this.getClass().getName() + ".selectOrgnCompany", SQL.toString(),
			new String[] {"company_cd", "department_cd", "department_name"},
			new String[] {_strCompanyCd, _strTargetDate, _strTargetDate, _strLocaleId});
	}

	/**
	 * ユーザーの主所属組織を取得する。
	 *
	 * @param _strUserCd ユーザーコード
	 * @param _strTargetDate 対象日
	 * @return 主所属組織（Hashtable：company_cd、department_cd、無い場合は空）
	 * @throws DataAccessException
	 */
	public Hashtable selectMainOrganization(String _strUserCd, String _strTargetDate) throws DataAccessException {

		Hashtable hashRow = selectRow(this.getClass().getName() + ".selectMainOrganization",
			"SELECT company_cd, department_cd FROM b_m_department_main_t "
			+ "WHERE user_cd = ? AND start_date <= ? AND end_date > ? ",
			new String[] {"company_cd", "department_cd"},
			new String[] {_strUserCd, _strTargetDate, _strTargetDate});
		// Returns an empty Hashtable instead of null, so callers can call get without a null
		// check; get then returns null for both keys.
		return (hashRow == null) ? new Hashtable() : hashRow;
	}

	/**
	 * 組織名を取得する。
	 *
	 * @param _strCompanyCd 会社コード
	 * @param _strOrgnCd 組織コード
	 * @param _strTargetDate 対象日
	 * @param _strLocaleId ロケール
	 * @return 組織名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectOrganizationName(String _strCompanyCd, String _strOrgnCd, String _strTargetDate, String _strLocaleId) throws DataAccessException {

		// Five binds: the company, the department, then date, date and locale for the shared
		// fragment.
		return selectValue(this.getClass().getName() + ".selectOrganizationName",
			"SELECT b_m_department_t_i.department_name "
			+ "FROM b_m_department_t, b_m_department_t_i "
			+ "WHERE b_m_department_t.company_cd = ? "
			+ "AND b_m_department_t.department_cd = ? "
			+ DEPARTMENT_NAME_WHERE,
			new String[] {_strCompanyCd, _strOrgnCd, _strTargetDate, _strTargetDate, _strLocaleId});
	}

	/**
	 * ユーザーの所属会社一覧を取得する。会社名は会社（組織コード＝会社コードの組織）の名称です。
	 *
	 * @param _strUserCd ユーザーコード
	 * @param _strTargetDate 対象日
	 * @param _strLocaleId ロケール
	 * @return 会社一覧（Hashtable：company_cd、department_name）
	 * @throws DataAccessException
	 */
	public ArrayList selectCompany(String _strUserCd, String _strTargetDate, String _strLocaleId) throws DataAccessException {

		StringBuffer SQL = new StringBuffer();
		SQL.append("SELECT DISTINCT b_m_department_attach_t.company_cd, b_m_department_t_i.department_name ");
		SQL.append("FROM b_m_department_attach_t, b_m_department_t, b_m_department_t_i ");
		SQL.append("WHERE b_m_department_attach_t.user_cd = ? ");
		SQL.append("AND b_m_department_attach_t.start_date <= ? ");
		SQL.append("AND b_m_department_attach_t.end_date > ? ");
		SQL.append("AND b_m_department_t.company_cd = b_m_department_attach_t.company_cd ");
		// Joins the department whose code equals the company code, so the name returned is that
		// department's name. A company without such a department gives no row.
		SQL.append("AND b_m_department_t.department_cd = b_m_department_attach_t.company_cd ");
		SQL.append(DEPARTMENT_NAME_WHERE);
		SQL.append("ORDER BY b_m_department_attach_t.company_cd ");

		// Six binds: the user, two attachment dates, then date, date and locale. DISTINCT leaves
		// one row per company and name even when the user belongs to several departments of that
		// company.
		return selectList(this.getClass().getName() + ".selectCompany", SQL.toString(),
			new String[] {"company_cd", "department_name"},
			new String[] {_strUserCd, _strTargetDate, _strTargetDate, _strTargetDate, _strTargetDate, _strLocaleId});
	}

	/**
	 * ユーザーの所属組織での役職を取得する。
	 *
	 * @param _strUserCd ユーザーコード
	 * @param _strCompanyCd 会社コード
	 * @param _strOrgnCd 組織コード
	 * @param _strTargetDate 対象日
	 * @param _strLocaleId ロケール
	 * @return 役職（Hashtable：post_cd、post_name、無い場合は空）
	 * @throws DataAccessException
	 */
	public Hashtable selectPost(String _strUserCd, String _strCompanyCd, String _strOrgnCd, String _strTargetDate, String _strLocaleId) throws DataAccessException {

		StringBuffer SQL = new StringBuffer();
		SQL.append("SELECT b_m_department_attach_t.post_cd, b_m_post_t_i.post_name ");
		SQL.append("FROM b_m_department_attach_t, b_m_post_t, b_m_post_t_i ");
		SQL.append("WHERE b_m_department_attach_t.user_cd = ? ");
		SQL.append("AND b_m_department_attach_t.company_cd = ? ");
		SQL.append("AND b_m_department_attach_t.department_cd = ? ");
		SQL.append("AND b_m_department_attach_t.start_date <= ? ");
		SQL.append("AND b_m_department_attach_t.end_date > ? ");
		SQL.append("AND b_m_post_t.company_cd = b_m_department_attach_t.company_cd ");
		SQL.append("AND b_m_post_t.post_cd = b_m_department_attach_t.post_cd ");
		SQL.append("AND b_m_post_t.start_date <= ? ");
		SQL.append("AND b_m_post_t.end_date > ? ");
		SQL.append("AND b_m_post_t_i.company_cd = b_m_post_t.company_cd ");
		SQL.append("AND b_m_post_t_i.post_cd = b_m_post_t.post_cd ");
		SQL.append("AND b_m_post_t_i.term_cd = b_m_post_t.term_cd ");
		// Both the attachment and the post must be valid on the target date. The localized name is
		// matched by term and locale.
		SQL.append("AND b_m_post_t_i.locale_id = ? ");

		// Eight binds in placeholder order: user, company, department, two attachment dates, two
		// post dates, locale.
		Hashtable hashRow = selectRow(this.getClass().getName() + ".selectPost", SQL.toString(),
			new String[] {"post_cd", "post_name"},
			new String[] {_strUserCd, _strCompanyCd, _strOrgnCd, _strTargetDate, _strTargetDate,
				_strTargetDate, _strTargetDate, _strLocaleId});
		// Returns an empty Hashtable instead of null when the user has no attachment to that
		// department with a valid post.
		return (hashRow == null) ? new Hashtable() : hashRow;
	}

	/**
	 * ユーザーのロール一覧を取得する。
	 *
	 * @param _strUserCd ユーザーコード
	 * @param _strTargetDate 対象日
	 * @return ロールID一覧（String）
	 * @throws DataAccessException
	 */
	public ArrayList selectUserRole(String _strUserCd, String _strTargetDate) throws DataAccessException {

		ArrayList listRow = selectList(this.getClass().getName() + ".selectUserRole",
			"SELECT role_id FROM b_m_role_attach_t "
			+ "WHERE user_cd = ? AND start_date <= ? AND end_date > ? ORDER BY role_id ",
			new String[] {"role_id"},
			new String[] {_strUserCd, _strTargetDate, _strTargetDate});

		ArrayList listRole = new ArrayList();
		for (int i = 0; i < listRow.size(); i++) {
			// Flattens the one-column rows into a list of role_id values, kept in role_id order;
			// no roles gives an empty list.
			listRole.add(((Hashtable) listRow.get(i)).get("role_id"));
		}
		return listRole;
	}

	/**
	 * ロール名を取得する。
	 *
	 * @param _strRoleCd ロールID
	 * @param _strLocaleId ロケール
	 * @return ロール名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectRoleName(String _strRoleCd, String _strLocaleId) throws DataAccessException {

		// Looks up the name by role ID and locale only; no date condition applies.
		return selectValue(this.getClass().getName() + ".selectRoleName",
			"SELECT role_name FROM b_m_role_i WHERE role_id = ? AND locale_id = ? ",
			new String[] {_strRoleCd, _strLocaleId});
	}

	/**
	 * パブリックグループ名を取得する。
	 *
	 * @param _strPublicGroupSetCd パブリックグループセットコード
	 * @param _strPublicGroupCd パブリックグループコード
	 * @param _strTargetDate 対象日
	 * @param _strLocaleId ロケール
	 * @return パブリックグループ名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectPublicGroupName(String _strPublicGroupSetCd, String _strPublicGroupCd, String _strTargetDate, String _strLocaleId) throws DataAccessException {

		// Five binds: set code, group code, two dates, locale. The localized row is the one whose
		// term matches the group row valid on the date.
		return selectValue(this.getClass().getName() + ".selectPublicGroupName",
			"SELECT b_m_public_group_t_i.public_group_name "
			+ "FROM b_m_public_group_t, b_m_public_group_t_i "
			+ "WHERE b_m_public_group_t.public_group_set_cd = ? "
			+ "AND b_m_public_group_t.public_group_cd = ? "
			+ "AND b_m_public_group_t.start_date <= ? "
			+ "AND b_m_public_group_t.end_date > ? "
			+ "AND b_m_public_group_t_i.public_group_set_cd = b_m_public_group_t.public_group_set_cd "
			+ "AND b_m_public_group_t_i.public_group_cd = b_m_public_group_t.public_group_cd "
			+ "AND b_m_public_group_t_i.term_cd = b_m_public_group_t.term_cd "
			+ "AND b_m_public_group_t_i.locale_id = ? ",
			new String[] {_strPublicGroupSetCd, _strPublicGroupCd, _strTargetDate, _strTargetDate, _strLocaleId});
	}

	/**
	 * ユーザープロファイルの項目を取得する（期間情報：b_m_user_t）。
	 *
	 * @param _strColumnName 項目名（呼出元の固定値）
	 * @param _strUserCd ユーザーコード
	 * @param _strTargetDate 対象日
	 * @return 項目の値（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectUserProfile(String _strColumnName, String _strUserCd, String _strTargetDate) throws DataAccessException {

		// The column name is written into the SQL text rather than bound, so it must be a column
		// of b_m_user_t; the user and the dates are bound.
		return selectValue(this.getClass().getName() + ".selectUserProfile",
			"SELECT b_m_user_t." + _strColumnName + " FROM b_m_user_t WHERE " + USER_TERM_WHERE,
			new String[] {_strUserCd, _strTargetDate, _strTargetDate});
	}

	/**
	 * ユーザープロファイルの項目を取得する（ロケール別期間情報：b_m_user_t_i）。
	 *
	 * @param _strColumnName 項目名（呼出元の固定値）
	 * @param _strUserCd ユーザーコード
	 * @param _strTargetDate 対象日
	 * @param _strLocaleId ロケール
	 * @return 項目の値（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectUserLocaleProfile(String _strColumnName, String _strUserCd, String _strTargetDate, String _strLocaleId) throws DataAccessException {

		// Works like selectUserProfile, but reads the column from b_m_user_t_i, matched to the
		// term valid on the date and to the locale; four binds.
		return selectValue(this.getClass().getName() + ".selectUserLocaleProfile",
			"SELECT b_m_user_t_i." + _strColumnName + " FROM b_m_user_t, b_m_user_t_i "
			+ "WHERE " + USER_TERM_WHERE
			+ "AND b_m_user_t_i.user_cd = b_m_user_t.user_cd "
			+ "AND b_m_user_t_i.term_cd = b_m_user_t.term_cd "
			+ "AND b_m_user_t_i.locale_id = ? ",
			new String[] {_strUserCd, _strTargetDate, _strTargetDate, _strLocaleId});
	}

	/**
	 * ユーザーの備考を取得する。
	 *
	 * @param _strUserCd ユーザーコード
	 * @return 備考（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectUserNotes(String _strUserCd) throws DataAccessException {

		// Reads the basic user row with no date or locale condition.
		return selectValue(this.getClass().getName() + ".selectUserNotes",
			"SELECT notes FROM b_m_user_b WHERE user_cd = ? ",
			new String[] {_strUserCd});
	}

	/**
	 * BPWカテゴリ一覧を取得する。
	 *
	 * @return カテゴリ一覧（Hashtable：CATEGORY_CD、CATEGORY_NAME）
	 * @throws DataAccessException
	 */
	public ArrayList selectBpwCategoryList() throws DataAccessException {

		// No binds are needed; an empty array makes selectList skip binding.
		return selectList(this.getClass().getName() + ".selectBpwCategoryList",
			"SELECT category_cd, category_name FROM b_bpw_m_category ORDER BY category_cd ",
			new String[] {"CATEGORY_CD", "CATEGORY_NAME"},
			new String[0]);
	}

	/**
	 * BPWプロセス定義のカテゴリコードを取得する。
	 *
	 * @param _strProcessDefCd プロセス定義コード
	 * @return カテゴリコード（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectBpwCategoryCd(String _strProcessDefCd) throws DataAccessException {

		return selectValue(this.getClass().getName() + ".selectBpwCategoryCd",
			"SELECT category_cd FROM b_bpw_m_process_def WHERE process_def_cd = ? ",
			new String[] {_strProcessDefCd});
	}

	/**
	 * BPWカテゴリ名を取得する。
	 *
	 * @param _strCategoryCd カテゴリコード
	 * @return カテゴリ名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectBpwCategoryName(String _strCategoryCd) throws DataAccessException {

		return selectValue(this.getClass().getName() + ".selectBpwCategoryName",
			"SELECT category_name FROM b_bpw_m_category WHERE category_cd = ? ",
			new String[] {_strCategoryCd});
	}

	/**
	 * カテゴリに属する有効なBPWプロセス定義一覧を取得する（名称は最新バージョン）。
	 *
	 * @param _strCategoryCd カテゴリコード
	 * @return プロセス定義一覧（Hashtable：PROCESS_DEF_CD、PROCESS_DEF_NAME）
	 * @throws DataAccessException
	 */
	public ArrayList selectBpwProcessDefList(String _strCategoryCd) throws DataAccessException {

		// Returns only definitions whose invalid_flag is '0', each with the name from the version
		// named by last_version_cd.
		return selectList(this.getClass().getName() + ".selectBpwProcessDefList",
			"SELECT b_bpw_m_process_def.process_def_cd, b_bpw_m_version.process_def_name "
			+ "FROM b_bpw_m_process_def, b_bpw_m_version "
			+ "WHERE b_bpw_m_process_def.category_cd = ? "
			+ "AND b_bpw_m_process_def.invalid_flag = '0' "
			+ "AND b_bpw_m_version.process_def_cd = b_bpw_m_process_def.process_def_cd "
			+ "AND b_bpw_m_version.version_cd = b_bpw_m_process_def.last_version_cd "
			+ "ORDER BY b_bpw_m_process_def.process_def_cd ",
			new String[] {"PROCESS_DEF_CD", "PROCESS_DEF_NAME"},
			new String[] {_strCategoryCd});
	}

	/**
	 * BPWプロセス定義名（最新バージョン）を取得する。
	 *
	 * @param _strProcessDefCd プロセス定義コード
	 * @return プロセス定義名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectBpwProcessDefName(String _strProcessDefCd) throws DataAccessException {

		// The name comes from the version named by last_version_cd; invalid_flag is not tested in
		// this query.
		return selectValue(this.getClass().getName() + ".selectBpwProcessDefName",
			"SELECT b_bpw_m_version.process_def_name "
			+ "FROM b_bpw_m_process_def, b_bpw_m_version "
			+ "WHERE b_bpw_m_process_def.process_def_cd = ? "
			+ "AND b_bpw_m_version.process_def_cd = b_bpw_m_process_def.process_def_cd "
			+ "AND b_bpw_m_version.version_cd = b_bpw_m_process_def.last_version_cd ",
			new String[] {_strProcessDefCd});
	}

	/**
	 * 対象日に有効なBPWプロセス定義情報（有効なバージョンと起票作業）を取得する。
	 *
	 * @param _aryProcessDefCds プロセス定義コード一覧
	 * @param _strTargetDate 対象日
	 * @return プロセス定義情報一覧（Hashtable：PROCESS_DEF_CD、VERSION_CD、PROCESS_DEF_NAME、CATEGORY_NAME、ACTIVITY_CD、PROCESS_CLASS_CODE）
	 * @throws DataAccessException
	 */
	public ArrayList selectBpwProcessDefInfo(ArrayList _aryProcessDefCds, String _strTargetDate) throws DataAccessException {

		StringBuffer SQL = new StringBuffer();
		// Filled in the same order as the placeholders are written below.
		ArrayList params = new ArrayList();
		SQL.append("SELECT b_bpw_m_process_def.process_def_cd, b_bpw_m_version.version_cd, ");
		SQL.append("b_bpw_m_version.process_def_name, b_bpw_m_category.category_name, ");
		SQL.append("b_bpw_m_version.start_activity_cd, b_bpw_m_process_def.process_class_code ");
		SQL.append("FROM b_bpw_m_process_def, b_bpw_m_version, b_bpw_m_category ");
		SQL.append("WHERE b_bpw_m_process_def.process_def_cd IN (");
		// Writes one placeholder per code: for codes [A, B] the clause becomes "IN (?, ?)" and
		// params starts [A, B]. The list must hold at least one code, because an empty list leaves
		// nothing between the parentheses.
		for (int i = 0; i < _aryProcessDefCds.size(); i++) {
			SQL.append((i == 0) ? "?" : ", ?");
			params.add(_aryProcessDefCds.get(i));
		}
		SQL.append(") ");
		SQL.append("AND b_bpw_m_process_def.invalid_flag = '0' ");
		SQL.append("AND b_bpw_m_version.process_def_cd = b_bpw_m_process_def.process_def_cd ");
		SQL.append("AND b_bpw_m_version.start_date <= ? ");
		SQL.append("AND b_bpw_m_version.end_date > ? ");
		SQL.append("AND b_bpw_m_category.category_cd = b_bpw_m_process_def.category_cd ");
		SQL.append("ORDER BY b_bpw_m_process_def.process_def_cd, b_bpw_m_version.version_cd ");
		// The two dates are added after the codes because their placeholders follow the IN list.
		params.add(_strTargetDate);
		params.add(_strTargetDate);

		// Keys map by position, so start_activity_cd is stored as ACTIVITY_CD. A definition with
		// several versions valid on the date gives one row per version.
		return selectList(this.getClass().getName() + ".selectBpwProcessDefInfo", SQL.toString(),
			new String[] {"PROCESS_DEF_CD", "VERSION_CD", "PROCESS_DEF_NAME", "CATEGORY_NAME", "ACTIVITY_CD", "PROCESS_CLASS_CODE"},
			(String[]) params.toArray(new String[params.size()]));
	}

	/**
	 * BPWプロセス定義のバージョン一覧を取得する。
	 *
	 * @param _strProcessDefCd プロセス定義コード
	 * @return バージョン一覧（Hashtable：VERSION_CD、VERSION_NAME）
	 * @throws DataAccessException
	 */
	public ArrayList selectBpwProcessDefVersionList(String _strProcessDefCd) throws DataAccessException {

		// Returns every version of the definition in version_cd order, with no date or validity
		// filter.
		return selectList(this.getClass().getName() + ".selectBpwProcessDefVersionList",
			"SELECT version_cd, version_name FROM b_bpw_m_version WHERE process_def_cd = ? ORDER BY version_cd ",
			new String[] {"VERSION_CD", "VERSION_NAME"},
			new String[] {_strProcessDefCd});
	}

	/**
	 * BPWプロセス定義のバージョン情報を取得する。
	 *
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strVersionCd バージョンコード
	 * @return バージョン情報（Hashtable：process_def_cd、version_cd、version_name、process_def_name、process_class_code（プロセス分類）、activity_cd（開始作業）、無い場合はnull）
	 * @throws DataAccessException
	 */
	public Hashtable selectBpwProcessDefVersionInfo(String _strProcessDefCd, String _strVersionCd) throws DataAccessException {

		// The outer join returns the version row even when no definition row matches;
		// process_class_code is then read from a NULL column. Keys map by position, so
		// start_activity_cd is stored under activity_cd.
		return selectRow(this.getClass().getName() + ".selectBpwProcessDefVersionInfo",
			"SELECT b_bpw_m_version.process_def_cd, b_bpw_m_version.version_cd, b_bpw_m_version.version_name, "
			+ "b_bpw_m_version.process_def_name, b_bpw_m_process_def.process_class_code, b_bpw_m_version.start_activity_cd "
			+ "FROM b_bpw_m_version LEFT OUTER JOIN b_bpw_m_process_def "
			+ "ON b_bpw_m_process_def.process_def_cd = b_bpw_m_version.process_def_cd "
			+ "WHERE b_bpw_m_version.process_def_cd = ? AND b_bpw_m_version.version_cd = ? ",
			new String[] {"process_def_cd", "version_cd", "version_name", "process_def_name", "process_class_code", "activity_cd"},
			new String[] {_strProcessDefCd, _strVersionCd});
	}

	/**
	 * BPWプロセス定義バージョンの作業一覧を取得する。<br/>
	 * 作業種別"2"はサブプロセス作業、"7"は起票作業です。
	 *
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strVersionCd バージョンコード
	 * @param _blnWithSubProcess サブプロセス作業を含める場合true
	 * @param _blnWithoutDraft 起票作業を除く場合true
	 * @return 作業一覧（Hashtable：ACTIVITY_CD、ACTIVITY_NAME、ACTIVITY_TYPE_CD）
	 * @throws DataAccessException
	 */
	public ArrayList selectBpwActivityList(String _strProcessDefCd, String _strVersionCd, boolean _blnWithSubProcess, boolean _blnWithoutDraft) throws DataAccessException {

		StringBuffer SQL = new StringBuffer();
		SQL.append("SELECT activity_cd, activity_name, activity_type_cd FROM b_bpw_m_activity ");
		SQL.append("WHERE process_def_cd = ? AND version_cd = ? ");
		// For example, _blnWithSubProcess false with _blnWithoutDraft true adds both filters and
		// leaves out types '2' and '7'. The opposite pair, true with false, adds neither filter.
		if (!_blnWithSubProcess) {
			SQL.append("AND activity_type_cd <> '2' ");
		}
		if (_blnWithoutDraft) {
			SQL.append("AND activity_type_cd <> '7' ");
		}
		SQL.append("ORDER BY activity_cd ");

		return selectList(this.getClass().getName() + ".selectBpwActivityList", SQL.toString(),
			new String[] {"ACTIVITY_CD", "ACTIVITY_NAME", "ACTIVITY_TYPE_CD"},
			new String[] {_strProcessDefCd, _strVersionCd});
	}

	/**
	 * BPW作業名を取得する。
	 *
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strVersionCd バージョンコード
	 * @param _strActivityCd 作業コード
	 * @return 作業名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectBpwActivityName(String _strProcessDefCd, String _strVersionCd, String _strActivityCd) throws DataAccessException {

		// Three binds identify a single activity; no row gives null.
		return selectValue(this.getClass().getName() + ".selectBpwActivityName",
			"SELECT activity_name FROM b_bpw_m_activity WHERE process_def_cd = ? AND version_cd = ? AND activity_cd = ? ",
			new String[] {_strProcessDefCd, _strVersionCd, _strActivityCd});
	}

	/**
	 * BPWプロセスの案件情報（プロセス開始作業・プロセス分類・起案者）を取得する。
	 *
	 * @param _strProcessCd プロセスコード
	 * @return 案件情報（Hashtable：PROCESS_DEF_CD、VERSION_CD、ACTIVITY_CD、PROCESS_CLASS_CODE、DRAFT_USER_CD、無い場合はnull）
	 * @throws DataAccessException
	 */
	public Hashtable selectBpwProcessInfo(String _strProcessCd) throws DataAccessException {

		// Joins the process to its version and its definition; ACTIVITY_CD holds the version's
		// start_activity_cd.
		return selectRow(this.getClass().getName() + ".selectBpwProcessInfo",
			"SELECT b_bpw_m_process.process_def_cd, b_bpw_m_process.version_cd, "
			+ "b_bpw_m_version.start_activity_cd, b_bpw_m_process_def.process_class_code, "
			+ "b_bpw_m_process.draft_user_cd "
			+ "FROM b_bpw_m_process, b_bpw_m_version, b_bpw_m_process_def "
			+ "WHERE b_bpw_m_process.process_cd = ? "
			+ "AND b_bpw_m_version.process_def_cd = b_bpw_m_process.process_def_cd "
			+ "AND b_bpw_m_version.version_cd = b_bpw_m_process.version_cd "
			+ "AND b_bpw_m_process_def.process_def_cd = b_bpw_m_process.process_def_cd ",
			new String[] {"PROCESS_DEF_CD", "VERSION_CD", "ACTIVITY_CD", "PROCESS_CLASS_CODE", "DRAFT_USER_CD"},
			new String[] {_strProcessCd});
	}

	/**
	 * BPWプロセスマスタの行を取得する。
	 *
	 * @param _strProcessCd プロセスコード
	 * @return プロセス（Hashtable：PROCESS_CD、PROCESS_DEF_CD、VERSION_CD、無い場合はnull）
	 * @throws DataAccessException
	 */
	public Hashtable selectBpwMProcess(String _strProcessCd) throws DataAccessException {

		// M_PROCESS_KEYS is shared with selectBpwMProcessChild, so both SELECT lists must keep
		// process_cd, process_def_cd and version_cd in that order.
		return selectRow(this.getClass().getName() + ".selectBpwMProcess",
			"SELECT process_cd, process_def_cd, version_cd FROM b_bpw_m_process WHERE process_cd = ? ",
			M_PROCESS_KEYS,
			new String[] {_strProcessCd});
	}

	/**
	 * 親プロセスから起動されたBPWプロセスマスタの行を取得する。
	 *
	 * @param _strParentProcessCd 親プロセスコード
	 * @return プロセス一覧（Hashtable：PROCESS_CD、PROCESS_DEF_CD、VERSION_CD）
	 * @throws DataAccessException
	 */
	public ArrayList selectBpwMProcessChild(String _strParentProcessCd) throws DataAccessException {

		// Returns the child processes in process_cd order; a parent with no children gives an
		// empty list.
		return selectList(this.getClass().getName() + ".selectBpwMProcessChild",
			"SELECT process_cd, process_def_cd, version_cd FROM b_bpw_m_process "
			+ "WHERE parent_process_cd = ? ORDER BY process_cd ",
			M_PROCESS_KEYS,
			new String[] {_strParentProcessCd});
	}

	/**
	 * BPW作業のアダプタ情報を取得する。
	 *
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strVersionCd バージョンコード
	 * @param _strActivityCd 作業コード
	 * @return アダプタ情報（Hashtable：process_def_cd、version_cd、activity_cd、draft_type_kind、無い場合はnull）
	 * @throws DataAccessException
	 */
	public Hashtable selectBpwMProcessAdapter(String _strProcessDefCd, String _strVersionCd, String _strActivityCd) throws DataAccessException {

		// Returns null when the activity has no adapter row.
		return selectRow(this.getClass().getName() + ".selectBpwMProcessAdapter",
			"SELECT process_def_cd, version_cd, activity_cd, draft_type_kind FROM b_bpw_m_process_adapter "
			+ "WHERE process_def_cd = ? AND version_cd = ? AND activity_cd = ? ",
			new String[] {"process_def_cd", "version_cd", "activity_cd", "draft_type_kind"},
			new String[] {_strProcessDefCd, _strVersionCd, _strActivityCd});
	}

	/**
	 * BPWプロセスのアプリケーションキーを取得する。
	 *
	 * @param _strProcessCd プロセスコード
	 * @param _strKeyNo キー番号
	 * @return アプリケーションキー（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectBpwApplicationKey(String _strProcessCd, String _strKeyNo) throws DataAccessException {

		// Both values, including the key number, are bound as strings.
		return selectValue(this.getClass().getName() + ".selectBpwApplicationKey",
			"SELECT application_key FROM b_bpw_m_application_key WHERE process_cd = ? AND application_key_no = ? ",
			new String[] {_strProcessCd, _strKeyNo});
	}

	/**
	 * 1件目の1項目を取得する。
	 *
	 * @param _strFunName メソッド名（ログ用）
	 * @param _strSql SQL文
	 * @param _strParams バインド変数
	 * @return 値（行が無い場合はnull、値がnullの場合は空文字）
	 * @throws DataAccessException
	 */
	private String selectValue(String _strFunName, String _strSql, String[] _strParams) throws DataAccessException {

		// Reads the first column of the first row under the key "value". The result is null only
		// when no row matched.
		Hashtable hashRow = selectRow(_strFunName, _strSql, new String[] {"value"}, _strParams);
		return (hashRow == null) ? null : (String) hashRow.get("value");
	}

	/**
	 * 1件目の行を取得する。
	 *
	 * @param _strFunName メソッド名（ログ用）
	 * @param _strSql SQL文
	 * @param _strKeys 各項目を格納するキー（SELECT句の順）
	 * @param _strParams バインド変数
	 * @return 行（行が無い場合はnull）
	 * @throws DataAccessException
	 */
	private Hashtable selectRow(String _strFunName, String _strSql, String[] _strKeys, String[] _strParams) throws DataAccessException {

		// Every matching row is still read into the list, but only the first is returned. Callers
		// that expect one row rely on their WHERE clause.
		ArrayList listRow = selectList(_strFunName, _strSql, _strKeys, _strParams);
		return listRow.isEmpty() ? null : (Hashtable) listRow.get(0);
	}

	/**
	 * SELECT文をバインド変数付きで実行し、各行をHashtableで取得する。<br/>
	 * nullの値は空文字で格納します。
	 *
	 * @param _strFunName メソッド名（ログ用）
	 * @param _strSql SQL文
	 * @param _strKeys 各項目を格納するキー（SELECT句の順）
	 * @param _strParams バインド変数
	 * @return 行の一覧
	 * @throws DataAccessException
	 */
	private ArrayList selectList(String _strFunName, String _strSql, String[] _strKeys, String[] _strParams) throws DataAccessException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		ArrayList listRow = new ArrayList();

		try {
			// The statement is prepared on the connection provided by BaseDAO.
			ps = getConnection().prepareStatement(_strSql);
			for (int i = 0; i < _strParams.length; i++) {
				// JDBC parameter indexes start at 1, so _strParams[0] fills the first "?". Every
				// value is bound with setString.
				ps.setString(i + 1, _strParams[i]);
			}
			rs = ps.executeQuery();
			while (rs.next()) {
				Hashtable hashRow = new Hashtable();
				for (int i = 0; i < _strKeys.length; i++) {
					// Columns are read by position, so _strKeys[i] receives column i+1. Columns
					// beyond the number of keys are ignored, and more keys than columns makes
					// getString fail.
					hashRow.put(_strKeys[i], DataUtil.toString(rs.getString(i + 1)));
				}
				listRow.add(hashRow);
			}
		} catch (Exception e) {
			// Errors are logged with all bind values and rethrown as DataAccessException.
			ScmLogCom.getInstance().logExceptionInfo(_strFunName, e.getMessage(), "params=" + Arrays.asList(_strParams));
			throw new DataAccessException(e.getMessage(), e);
		} finally {
			try {
				// The result set is closed before its statement.
				if (rs != null) rs.close();
				if (ps != null) ps.close();
			} catch (Exception e) {
				// A failure while closing is only logged, so rows already read are still returned.
				ScmLogCom.getInstance().logExceptionInfo(_strFunName, e.getMessage(), "params=" + Arrays.asList(_strParams));
			}
		}
		return listRow;
	}
}
