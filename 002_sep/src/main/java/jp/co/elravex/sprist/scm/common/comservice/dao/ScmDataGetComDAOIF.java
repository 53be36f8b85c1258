package jp.co.elravex.sprist.scm.common.comservice.dao;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOIF;
import jp.co.intra_mart.framework.base.data.DataAccessException;

/**
 * 外部データ取得(SCM共通処理)DAOインターフェース<br/>
 * 日付の引数はすべて「yyyy/MM/dd|HH:mm:ss」形式の文字列です。
 */
public interface ScmDataGetComDAOIF extends BaseDAOIF {

	/**
	 * 対象日に有効な会社のバージョンコードを取得する。
	 *
	 * @param inhouseCd 会社コード
	 * @param targetDate 対象日
	 * @return バージョンコード（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectCompanyVersion(String inhouseCd, String targetDate) throws DataAccessException;

	/**
	 * 接続先データベースの製品名を取得する。
	 *
	 * @return 製品名（JDBCのDatabaseMetaData）
	 * @throws DataAccessException
	 */
	public String selectDBProductName() throws DataAccessException;

	/**
	 * テーブルの有無を取得する。
	 *
	 * @param dbDiv DB種別
	 * @param tableName テーブル名
	 * @return 存在する場合は1、存在しない場合は0
	 * @throws DataAccessException
	 */
	public long selectTableCount(String dbDiv, String tableName) throws DataAccessException;

	/**
	 * SQL文を1文実行する。
	 *
	 * @param sql SQL文
	 * @throws DataAccessException
	 */
	public void executeSql(String sql) throws DataAccessException;

	/**
	 * ユーザー名を取得する。
	 *
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @param localeId ロケール
	 * @return ユーザー名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectUserName(String userCd, String targetDate, String localeId) throws DataAccessException;

	/**
	 * ユーザーの所属組織一覧を取得する。
	 *
	 * @param userCd ユーザーコード
	 * @param companyCd 会社コード（nullの場合は全会社）
	 * @param targetDate 対象日
	 * @param localeId ロケール
	 * @return 所属組織一覧（Hashtable：company_cd、department_cd、department_name）
	 * @throws DataAccessException
	 */
	public ArrayList selectOrgn(String userCd, String companyCd, String targetDate, String localeId) throws DataAccessException;

	/**
	 * ユーザーの所属組織とその配下組織に所属するユーザー一覧を取得する。
	 *
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 配下ユーザー一覧（Hashtable：user_cd、company_cd、department_cd）
	 * @throws DataAccessException
	 */
	public ArrayList selectOrgnFollowerUser(String userCd, String targetDate) throws DataAccessException;

	/**
	 * 会社の組織一覧を取得する。
	 *
	 * @param companyCd 会社コード
	 * @param targetDate 対象日
	 * @param localeId ロケール
	 * @return 組織一覧（Hashtable：company_cd、department_cd、department_name）
	 * @throws DataAccessException
	 */
	public ArrayList selectOrgnCompany(String companyCd, String targetDate, String localeId) throws DataAccessException;

	/**
	 * ユーザーの主所属組織を取得する。
	 *
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 主所属組織（Hashtable：company_cd、department_cd、無い場合は空）
	 * @throws DataAccessException
	 */
	public Hashtable selectMainOrganization(String userCd, String targetDate) throws DataAccessException;

	/**
	 * 組織名を取得する。
	 *
	 * @param companyCd 会社コード
	 * @param orgnCd 組織コード
	 * @param targetDate 対象日
	 * @param localeId ロケール
	 * @return 組織名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectOrganizationName(String companyCd, String orgnCd, String targetDate, String localeId) throws DataAccessException;

	/**
	 * ユーザーの所属会社一覧を取得する。
	 *
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @param localeId ロケール
	 * @return 会社一覧（Hashtable：company_cd、department_name）
	 * @throws DataAccessException
	 */
	public ArrayList selectCompany(String userCd, String targetDate, String localeId) throws DataAccessException;

	/**
	 * ユーザーの所属組織での役職を取得する。
	 *
	 * @param userCd ユーザーコード
	 * @param companyCd 会社コード
	 * @param orgnCd 組織コード
	 * @param targetDate 対象日
	 * @param localeId ロケール
	 * @return 役職（Hashtable：post_cd、post_name、無い場合は空）
	 * @throws DataAccessException
	 */
	public Hashtable selectPost(String userCd, String companyCd, String orgnCd, String targetDate, String localeId) throws DataAccessException;

	/**
	 * ユーザーのロール一覧を取得する。
	 *
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return ロールID一覧（String）
	 * @throws DataAccessException
	 */
	public ArrayList selectUserRole(String userCd, String targetDate) throws DataAccessException;

	/**
	 * ロール名を取得する。
	 *
	 * @param roleCd ロールID
	 * @param localeId ロケール
	 * @return ロール名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectRoleName(String roleCd, String localeId) throws DataAccessException;

	/**
	 * パブリックグループ名を取得する。
	 *
	 * @param publicGroupSetCd パブリックグループセットコード
	 * @param publicGroupCd パブリックグループコード
	 * @param targetDate 対象日
	 * @param localeId ロケール
	 * @return パブリックグループ名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectPublicGroupName(String publicGroupSetCd, String publicGroupCd, String targetDate, String localeId) throws DataAccessException;

	/**
	 * ユーザープロファイルの項目を取得する（期間情報）。
	 *
	 * @param columnName 項目名
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 項目の値（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectUserProfile(String columnName, String userCd, String targetDate) throws DataAccessException;

	/**
	 * ユーザープロファイルの項目を取得する（ロケール別期間情報）。
	 *
	 * @param columnName 項目名
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @param localeId ロケール
	 * @return 項目の値（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectUserLocaleProfile(String columnName, String userCd, String targetDate, String localeId) throws DataAccessException;

	/**
	 * ユーザーの備考を取得する。
	 *
	 * @param userCd ユーザーコード
	 * @return 備考（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectUserNotes(String userCd) throws DataAccessException;

	/**
	 * BPWカテゴリ一覧を取得する。
	 *
	 * @return カテゴリ一覧（Hashtable：CATEGORY_CD、CATEGORY_NAME）
	 * @throws DataAccessException
	 */
	public ArrayList selectBpwCategoryList() throws DataAccessException;

	/**
	 * BPWプロセス定義のカテゴリコードを取得する。
	 *
	 * @param processDefCd プロセス定義コード
	 * @return カテゴリコード（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectBpwCategoryCd(String processDefCd) throws DataAccessException;

	/**
	 * BPWカテゴリ名を取得する。
	 *
	 * @param categoryCd カテゴリコード
	 * @return カテゴリ名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectBpwCategoryName(String categoryCd) throws DataAccessException;

	/**
	 * カテゴリに属する有効なBPWプロセス定義一覧を取得する。
	 *
	 * @param categoryCd カテゴリコード
	 * @return プロセス定義一覧（Hashtable：PROCESS_DEF_CD、PROCESS_DEF_NAME）
	 * @throws DataAccessException
	 */
	public ArrayList selectBpwProcessDefList(String categoryCd) throws DataAccessException;

	/**
	 * BPWプロセス定義名（最新バージョン）を取得する。
	 *
	 * @param processDefCd プロセス定義コード
	 * @return プロセス定義名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectBpwProcessDefName(String processDefCd) throws DataAccessException;

	/**
	 * 対象日に有効なBPWプロセス定義情報を取得する。
	 *
	 * @param processDefCds プロセス定義コード一覧
	 * @param targetDate 対象日
	 * @return プロセス定義情報一覧（Hashtable：PROCESS_DEF_CD、VERSION_CD、PROCESS_DEF_NAME、CATEGORY_NAME、ACTIVITY_CD、PROCESS_CLASS_CODE）
	 * @throws DataAccessException
	 */
	public ArrayList selectBpwProcessDefInfo(ArrayList processDefCds, String targetDate) throws DataAccessException;

	/**
	 * BPWプロセス定義のバージョン一覧を取得する。
	 *
	 * @param processDefCd プロセス定義コード
	 * @return バージョン一覧（Hashtable：VERSION_CD、VERSION_NAME）
	 * @throws DataAccessException
	 */
	public ArrayList selectBpwProcessDefVersionList(String processDefCd) throws DataAccessException;

	/**
	 * BPWプロセス定義のバージョン情報を取得する。
	 *
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @return バージョン情報（Hashtable：process_def_cd、version_cd、version_name、process_def_name、process_class_code（プロセス分類）、activity_cd（開始作業）、無い場合はnull）
	 * @throws DataAccessException
	 */
	public Hashtable selectBpwProcessDefVersionInfo(String processDefCd, String versionCd) throws DataAccessException;

	/**
	 * BPWプロセス定義バージョンの作業一覧を取得する。
	 *
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @param withSubProcess サブプロセス作業を含める場合true
	 * @param withoutDraft 起票作業を除く場合true
	 * @return 作業一覧（Hashtable：ACTIVITY_CD、ACTIVITY_NAME、ACTIVITY_TYPE_CD）
	 * @throws DataAccessException
	 */
	public ArrayList selectBpwActivityList(String processDefCd, String versionCd, boolean withSubProcess, boolean withoutDraft) throws DataAccessException;

	/**
	 * BPW作業名を取得する。
	 *
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @param activityCd 作業コード
	 * @return 作業名（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectBpwActivityName(String processDefCd, String versionCd, String activityCd) throws DataAccessException;

	/**
	 * BPWプロセスの案件情報を取得する。
	 *
	 * @param processCd プロセスコード
	 * @return 案件情報（Hashtable：PROCESS_DEF_CD、VERSION_CD、ACTIVITY_CD、PROCESS_CLASS_CODE、DRAFT_USER_CD、無い場合はnull）
	 * @throws DataAccessException
	 */
	public Hashtable selectBpwProcessInfo(String processCd) throws DataAccessException;

	/**
	 * BPWプロセスマスタの行を取得する。
	 *
	 * @param processCd プロセスコード
	 * @return プロセス（Hashtable：PROCESS_CD、PROCESS_DEF_CD、VERSION_CD、無い場合はnull）
	 * @throws DataAccessException
	 */
	public Hashtable selectBpwMProcess(String processCd) throws DataAccessException;

	/**
	 * 親プロセスから起動されたBPWプロセスマスタの行を取得する。
	 *
	 * @param parentProcessCd 親プロセスコード
	 * @return プロセス一覧（Hashtable：PROCESS_CD、PROCESS_DEF_CD、VERSION_CD）
	 * @throws DataAccessException
	 */
	public ArrayList selectBpwMProcessChild(String parentProcessCd) throws DataAccessException;

	/**
	 * BPW作業のアダプタ情報を取得する。
	 *
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @param activityCd 作業コード
	 * @return アダプタ情報（Hashtable：process_def_cd、version_cd、activity_cd、draft_type_kind、無い場合はnull）
	 * @throws DataAccessException
	 */
	public Hashtable selectBpwMProcessAdapter(String processDefCd, String versionCd, String activityCd) throws DataAccessException;

	/**
	 * BPWプロセスのアプリケーションキーを取得する。
	 *
	 * @param processCd プロセスコード
	 * @param keyNo キー番号
	 * @return アプリケーションキー（無い場合はnull）
	 * @throws DataAccessException
	 */
	public String selectBpwApplicationKey(String processCd, String keyNo) throws DataAccessException;
}
