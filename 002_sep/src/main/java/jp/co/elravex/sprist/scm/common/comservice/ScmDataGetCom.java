package jp.co.elravex.sprist.scm.common.comservice;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import jp.co.elravex.sprist.scm.common.comservice.dao.ScmDataGetComDAOIF;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.intra_mart.foundation.database.DatabaseManager;
import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.foundation.security.account.Account;
import jp.co.intra_mart.foundation.security.license.ApplicationInfo;
import jp.co.intra_mart.foundation.security.license.LicenseManager;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 *　
 * <P>外部データ取得共通クラス（SCM）。</P>
 * <P>メッセージリソース、ログイン情報、組織・ユーザーマスタ、ワークフロー（BPW）定義、DB情報を取得します。</P>
 * <P>日付を受け取る取得処理は、対象日の「yyyy/MM/dd|00:00:00」時点で有効なデータを返します。</P>
 *　
 */
public class ScmDataGetCom {

	/** メッセージリソース（ResourceBundleの基底名） */
	private static final String MESSAGE_RESOURCE = "sprist";

	/** メッセージ未定義のメッセージキー */
	private static final String MESSAGE_KEY_UNDEFINED = "sprist.scm.W-00-037";

	/** 基盤のシステムIDのメッセージキー（ライセンスのアプリケーションID） */
	private static final String MESSAGE_KEY_SYSTEM_ID = "sprist.scm.system_id_im";

	/** 共通SCMのアプリケーションID */
	private static final String DAO_APPLICATION_ID = "scm_common";

	/** 共通SCMのDAOキー */
	private static final String DAO_KEY = "ScmDataGetComDAO";

	/** BPWのアプリケーションキー・アダプタの申請種類：内包申請 */
	private static final String DRAFT_TYPE_KIND_INCLUSION = "10";

	/**
	 * <P>DAOを使用する取得処理（ラムダ式で渡します）</P>
	 */
	private interface DAOSelect {
		/**
		 * 取得処理を行います。
		 * @param dao DAO
		 * @return 取得結果
		 * @throws Exception
		 */
		Object select(ScmDataGetComDAOIF dao) throws Exception;
	}

	/**
	 *　
	 * <P>getMessageメソッド </P>
	 * <P>メッセージリソースからログインユーザーのロケールの文字列を取得します。</P>
	 * <P>未定義のキーは「sprist.scm.W-00-037」を含むメッセージ未定義の文字列を返します。</P>
	 *　
	 * @param key メッセージキー
	 * @return メッセージ
	 * @throws SystemException システムエラー
	 */
	public static String getMessage(String key) throws SystemException {
		// The cast selects the String[] overload. A bare null would be ambiguous between the
		// String and String[] overloads and would not compile. A null array returns the pattern
		// unformatted.
		return getMessage(key, (String[]) null);
	}

	/**
	 *　
	 * <P>getMessageメソッド </P>
	 * <P>メッセージの{0}、{1}を置き換えて取得します（すべてnullの場合は置き換えません）。</P>
	 *　
	 * @param key メッセージキー
	 * @param arg1 置換文字列{0}
	 * @param arg2 置換文字列{1}
	 * @return メッセージ
	 * @throws SystemException システムエラー
	 */
	public static String getMessage(String key, String arg1, String arg2) throws SystemException {
		// Only when both arguments are null are the placeholders left in place. For example, ("k",
		// null, "x") formats {0} with the converted null and {1} as "x".
		return getMessage(key, new String[] {arg1, arg2});
	}

	/**
	 *　
	 * <P>getMessageメソッド </P>
	 * <P>メッセージの{0}を置き換えて取得します（nullの場合は置き換えません）。</P>
	 *　
	 * @param key メッセージキー
	 * @param arg1 置換文字列{0}
	 * @return メッセージ
	 * @throws SystemException システムエラー
	 */
	public static String getMessage(String key, String arg1) throws SystemException {
		return getMessage(key, new String[] {arg1});
	}

	/**
	 *　
	 * <P>getMessageメソッド </P>
	 * <P>メッセージの{0}～{2}を置き換えて取得します（すべてnullの場合は置き換えません）。</P>
	 *　
	 * @param key メッセージキー
	 * @param arg1 置換文字列{0}
	 * @param arg2 置換文字列{1}
	 * @param arg3 置換文字列{2}
	 * @return メッセージ
	 * @throws SystemException システムエラー
	 */
	public static String getMessage(String key, String arg1, String arg2, String arg3) throws SystemException {
		return getMessage(key, new String[] {arg1, arg2, arg3});
	}

	/**
	 *　
	 * <P>getMessageメソッド </P>
	 * <P>メッセージの{0}～{n}を置換文字列の配列で置き換えて取得します。</P>
	 * <P>置換文字列がすべてnullの場合は置き換えず、一部がnullの場合はその箇所を空文字にします。</P>
	 *　
	 * @param key メッセージキー
	 * @param args 置換文字列
	 * @return メッセージ
	 * @throws SystemException システムエラー
	 */
	public static String getMessage(String key, String[] args) throws SystemException {

		try {
			// The bundle follows the session's locale, so a call without a session fails here and
			// is rethrown as SystemException.
			ResourceBundle bundle = ResourceBundle.getBundle(MESSAGE_RESOURCE,
				AccessSecurityManager.getInstance().getSessionInfo().getLocale());

			// 未定義の場合はメッセージ未定義の文字列
			if (!bundle.containsKey(key)) {
				// If the undefined-message text is itself missing, the raw key is used. The result
				// is then, for example, "sprist.scm.W-00-037 my.key".
				String strUndefined = bundle.containsKey(MESSAGE_KEY_UNDEFINED)
					? MessageFormat.format(bundle.getString(MESSAGE_KEY_UNDEFINED), new Object[] {key}) : key;
				// For an undefined key, the result always starts with the undefined-message key
				// and a space.
				return MESSAGE_KEY_UNDEFINED + " " + strUndefined;
			}

			String strMessage = bundle.getString(key);
			// An unformatted pattern keeps its MessageFormat quoting as written. A doubled
			// apostrophe stays doubled here, while formatting collapses it to one.
			if (args == null) {
				return strMessage;
			}
			// 置換文字列がすべてnullの場合は置き換えない
			boolean blnReplace = false;
			Object[] objArgs = new Object[args.length];
			for (int i = 0; i < args.length; i++) {
				// One non-null element is enough to format, and every element is still converted.
				blnReplace = blnReplace || (args[i] != null);
				objArgs[i] = DataUtil.toString(args[i]);
			}
			// If no argument is non-null, the pattern is returned with {0} and the others left in
			// place and its quoting unprocessed.
			return blnReplace ? MessageFormat.format(strMessage, objArgs) : strMessage;

		} catch (Exception e) {
			// ログ出力はメッセージを使用するため、ここではログ出力しない（言語のループ回避）
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 *　
	 * <P>getLocaleメソッド </P>
	 * <P>ログインユーザーのロケールを取得します。</P>
	 *　
	 * @return ロケール（例："ja"）
	 * @throws SystemException システムエラー
	 */
	public static String getLocale() throws SystemException {
		try {
			// Locale.toString gives the language, plus the country when one is set, for example
			// "ja" or "ja_JP".
			return AccessSecurityManager.getInstance().getSessionInfo().getLocale().toString();
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo("ScmDataGetCom.getLocale", e.getMessage(), null);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 *　
	 * <P>getLoginGroupIdメソッド </P>
	 * <P>ログイングループIDを取得します。</P>
	 *　
	 * @return ログイングループID
	 * @throws SystemException システムエラー
	 */
	public static String getLoginGroupId() throws SystemException {
		try {
			return AccessSecurityManager.getInstance().getSessionInfo().getLoginGroup();
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo("ScmDataGetCom.getLoginGroupId", e.getMessage(), null);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 *　
	 * <P>getLoginUserCdメソッド </P>
	 * <P>ログインユーザーコードを取得します。</P>
	 *　
	 * @return ログインユーザーコード
	 * @throws SystemException システムエラー
	 */
	public static String getLoginUserCd() throws SystemException {
		try {
			return AccessSecurityManager.getInstance().getSessionInfo().getUserID();
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo("ScmDataGetCom.getLoginUserCd", e.getMessage(), null);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 *　
	 * <P>isIM50メソッド </P>
	 * <P>基盤のバージョンが5.0であるかを判定します。</P>
	 *　
	 * @return true:5.0 false:5.0以外またはバージョン不明
	 * @throws SystemException システムエラー
	 */
	public static boolean isIM50() throws SystemException {
		int[] version = getIMVersion();
		// Only major 5 with minor 0 counts, so "5.0" is true while "5.1" and "6.0" are false.
		return version != null && version[0] == 5 && version[1] == 0;
	}

	/**
	 *　
	 * <P>isIM61Moreメソッド </P>
	 * <P>基盤のバージョンが6.1以上であるかを判定します。</P>
	 *　
	 * @return true:6.1以上 false:6.1未満またはバージョン不明
	 * @throws SystemException システムエラー
	 */
	public static boolean isIM61More() throws SystemException {
		int[] version = getIMVersion();
		// For example, "6.1" and "7.0" are true, while "6.0" is false.
		return version != null && (version[0] > 6 || (version[0] == 6 && version[1] >= 1));
	}

	/**
	 *　
	 * <P>isIM70Moreメソッド </P>
	 * <P>基盤のバージョンが7.0以上であるかを判定します。</P>
	 *　
	 * @return true:7.0以上 false:7.0未満またはバージョン不明
	 * @throws SystemException システムエラー
	 */
	public static boolean isIM70More() throws SystemException {
		int[] version = getIMVersion();
		// Once the major version is 7 or more, any minor version counts.
		return version != null && version[0] >= 7;
	}

	/**
	 *　
	 * <P>getIMVersionメソッド </P>
	 * <P>ライセンスのアプリケーション情報から基盤のバージョン（メジャー・マイナー）を取得します。</P>
	 *　
	 * @return {メジャー, マイナー}（アプリケーション情報が無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	private static int[] getIMVersion() throws SystemException {
		try {
			// The license application ID comes from the message resource, so this lookup also
			// needs the session that getMessage reads. Each isIM call repeats it.
			ApplicationInfo appInfo = LicenseManager.getApplication(getMessage(MESSAGE_KEY_SYSTEM_ID));
			// Without application info the result is null, and every isIM check then returns
			// false.
			if (appInfo == null) {
				return null;
			}
			// For example, "7.2" gives {7, 2}, "8" gives {8, 0] and "7.2.1" gives {7, 2}. A
			// non-numeric major or minor part throws NumberFormatException, which is rethrown as
			// SystemException.
			ArrayList aryVersion = DataUtil.separateString(appInfo.getVersion(), ".");
			int intMinor = (aryVersion.size() > 1) ? Integer.parseInt((String) aryVersion.get(1)) : 0;
			return new int[] {Integer.parseInt((String) aryVersion.get(0)), intMinor};
		} catch (Exception e) {
			// ログの初期化から呼ばれるため、ここではログ出力しない（ループ回避）
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 *　
	 * <P>getScmInitDataFilePathメソッド </P>
	 * <P>SCM初期データSQLファイルの保存場所を取得します。</P>
	 *　
	 * @param dbDiv DB種別（"1"～"4"）
	 * @return 保存場所のパス（区切り文字で終わる）
	 * @throws SystemException システムエラー
	 */
	public static String getScmInitDataFilePath(String dbDiv) throws SystemException {

		// An unknown dbDiv returns just "/sprist/scm/init/" with no DB folder.
		StringBuffer buff = new StringBuffer("/sprist/scm/init/");
		if (ScmDBNativeSqlCom.DBMS_ORACLE.equals(dbDiv)) {
			buff.append("oracle/");
		} else if (ScmDBNativeSqlCom.DBMS_DB2.equals(dbDiv)) {
			buff.append("db2/");
		} else if (ScmDBNativeSqlCom.DBMS_MSSQL.equals(dbDiv)) {
			buff.append("sqlserver/");
		} else if (ScmDBNativeSqlCom.DBMS_POSTGRESQL.equals(dbDiv)) {
			buff.append("postgresql/");
		}
		return buff.toString();
	}

	/**
	 *　
	 * <P>getDBProductNameメソッド </P>
	 * <P>データベースの製品名を取得します。</P>
	 *　
	 * @param connectName システムデータベースID（空の場合はログイングループのデータベース）
	 * @return 製品名（JDBCのDatabaseMetaData）
	 * @throws SystemException システムエラー
	 */
	public String getDBProductName(String connectName) throws SystemException {

		// An empty connectName reads the product name through the login group's DAO. Otherwise a
		// connection to the named system database is opened below.
		if (DataUtil.isNull(connectName)) {
			return (String) select("getDBProductName", "", dao -> dao.selectDBProductName());
		}

		Connection connection = null;
		try {
			connection = DatabaseManager.getInstance().getConnection(connectName);
			return connection.getMetaData().getDatabaseProductName();
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(this.getClass().getName() + ".getDBProductName", e.getMessage(), "connectName=" + connectName);
			throw new SystemException(e.getMessage(), e);
		} finally {
			try {
				// A failure on close is only logged, so it neither hides the returned name nor
				// replaces an earlier exception.
				if (connection != null) connection.close();
			} catch (Exception e) {
				ScmLogCom.getInstance().logExceptionInfo(this.getClass().getName() + ".getDBProductName", e.getMessage(), "connectName=" + connectName);
			}
		}
	}

	/**
	 *　
	 * <P>getSystemDatabaseListメソッド </P>
	 * <P>システムデータベースIDの一覧を取得します。</P>
	 *　
	 * @return システムデータベースID（String）の一覧
	 * @throws SystemException システムエラー
	 */
	public ArrayList getSystemDatabaseList() throws SystemException {
		try {
			// The IDs are copied into an ArrayList because Arrays.asList is fixed-size, which lets
			// callers add to or remove from the result.
			return new ArrayList(Arrays.asList(DatabaseManager.getInstance().getSystemDatabaseIds()));
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(this.getClass().getName() + ".getSystemDatabaseList", e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 *　
	 * <P>isExistClassメソッド </P>
	 * <P>クラスが存在するかを判定します。</P>
	 *　
	 * @param className クラス名
	 * @return true:存在する false:存在しない
	 */
	public boolean isExistClass(String className) {
		try {
			// Class.forName also initializes the class, so its static initializers run here.
			Class.forName(className);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 *　
	 * <P>executeMethodメソッド </P>
	 * <P>クラスのインスタンスを生成し、String[]を引数とするメソッドを実行します。</P>
	 *　
	 * @param className クラス名
	 * @param methodName メソッド名
	 * @param args 引数
	 * @throws SystemException システムエラー
	 */
	public void executeMethod(String className, String methodName, String[] args) throws SystemException {
		try {
			Class cls = Class.forName(className);
			// The class needs a public no-argument constructor and a public method taking exactly
			// String[]. A new instance is created on every call, and any return value is
			// discarded.
			Method method = cls.getMethod(methodName, new Class[] {String[].class});
			// The array is wrapped in Object[] so that invoke receives it as one argument instead
			// of spreading it as the argument list.
			method.invoke(cls.getDeclaredConstructor().newInstance(), new Object[] {args});
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(this.getClass().getName() + ".executeMethod", e.getMessage(), "className=" + className + ",methodName=" + methodName);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 *　
	 * <P>getUserNameメソッド </P>
	 * <P>ユーザー名を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return ユーザー名（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getUserName(String userCd, Date targetDate) throws SystemException {
		// The target date is reduced to the start of its day, so any time on the same date gives
		// the same result.
		String strTargetDate = DateUtil.toDateTimeZero(targetDate);
		// Names are looked up in the login user's locale, not in the target user's.
		String strLocale = getLocale();
		return (String) select("getUserName", "userCd=" + userCd, dao -> dao.selectUserName(userCd, strTargetDate, strLocale));
	}

	/**
	 *　
	 * <P>getOrgnメソッド </P>
	 * <P>ユーザーの所属組織の一覧を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 所属組織の一覧（Hashtable：company_cd、department_cd、department_name）
	 * @throws SystemException システムエラー
	 */
	public ArrayList getOrgn(String userCd, Date targetDate) throws SystemException {
		// Only this overload passes null, which selectOrgn treats as all companies.
		return selectOrgn(userCd, null, targetDate);
	}

	/**
	 *　
	 * <P>getOrgnメソッド </P>
	 * <P>ユーザーの指定会社での所属組織の一覧を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param companyCd 会社コード
	 * @param targetDate 対象日
	 * @return 所属組織の一覧（Hashtable：company_cd、department_cd、department_name）
	 * @throws SystemException システムエラー
	 */
	public ArrayList getOrgn(String userCd, String companyCd, Date targetDate) throws SystemException {
		return selectOrgn(userCd, DataUtil.toString(companyCd), targetDate);
	}

	/**
	 *　
	 * <P>selectOrgnメソッド </P>
	 * <P>ユーザーの所属組織の一覧を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param companyCd 会社コード（nullの場合は全会社）
	 * @param targetDate 対象日
	 * @return 所属組織の一覧
	 * @throws SystemException システムエラー
	 */
	private ArrayList selectOrgn(String userCd, String companyCd, Date targetDate) throws SystemException {
		String strTargetDate = DateUtil.toDateTimeZero(targetDate);
		String strLocale = getLocale();
		// When all companies are searched, the log text shows "companyCd=null".
		return (ArrayList) select("getOrgn", "userCd=" + userCd + ",companyCd=" + companyCd, dao -> dao.selectOrgn(userCd, companyCd, strTargetDate, strLocale));
	}

	/**
	 *　
	 * <P>getOrgnFollowerUserメソッド </P>
	 * <P>ユーザーの所属組織とその配下組織（下位組織を含む）に所属するユーザーの一覧を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 配下ユーザーの一覧（Hashtable：user_cd、company_cd、department_cd）
	 * @throws SystemException システムエラー
	 */
	public ArrayList getOrgnFollowerUser(String userCd, Date targetDate) throws SystemException {
		String strTargetDate = DateUtil.toDateTimeZero(targetDate);
		return (ArrayList) select("getOrgnFollowerUser", "userCd=" + userCd, dao -> dao.selectOrgnFollowerUser(userCd, strTargetDate));
	}

	/**
	 *　
	 * <P>getOrgnCompanyメソッド </P>
	 * <P>会社の組織の一覧を取得します。</P>
	 *　
	 * @param companyCd 会社コード
	 * @param targetDate 対象日
	 * @return 組織の一覧（Hashtable：company_cd、department_cd、department_name）
	 * @throws SystemException システムエラー
	 */
	public ArrayList getOrgnCompany(String companyCd, Date targetDate) throws SystemException {
		String strTargetDate = DateUtil.toDateTimeZero(targetDate);
		String strLocale = getLocale();
		return (ArrayList) select("getOrgnCompany", "companyCd=" + companyCd, dao -> dao.selectOrgnCompany(companyCd, strTargetDate, strLocale));
	}

	/**
	 *　
	 * <P>getOrganizationメソッド </P>
	 * <P>ユーザーの所属組織コードの一覧を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 組織コード（String）の一覧
	 * @throws SystemException システムエラー
	 */
	public ArrayList getOrganization(String userCd, Date targetDate) throws SystemException {
		ArrayList aryOrgn = getOrgn(userCd, targetDate);
		ArrayList aryOrgnCd = new ArrayList();
		// The order follows the DAO's list, and a user with no organization gives an empty list.
		for (int i = 0; i < aryOrgn.size(); i++) {
			aryOrgnCd.add(((Hashtable) aryOrgn.get(i)).get("department_cd"));
		}
		return aryOrgnCd;
	}

	/**
	 *　
	 * <P>getMainOrganizationメソッド </P>
	 * <P>ユーザーの主所属の会社・組織を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 主所属（Hashtable：company_cd、company_name、department_cd、department_name、無い場合は空）
	 * @throws SystemException システムエラー
	 */
	public Hashtable getMainOrganization(String userCd, Date targetDate) throws SystemException {
		String strTargetDate = DateUtil.toDateTimeZero(targetDate);
		String strLocale = getLocale();
		return (Hashtable) select("getMainOrganization", "userCd=" + userCd, dao -> {
			// Both name lookups run on the same DAO before it is released. An empty result is
			// returned unchanged, without name keys.
			Hashtable hashMain = dao.selectMainOrganization(userCd, strTargetDate);
			if (!hashMain.isEmpty()) {
				String strCompanyCd = (String) hashMain.get("company_cd");
				// The company name is the name of the organization whose code equals the company
				// code.
				hashMain.put("company_name", DataUtil.toString(
					dao.selectOrganizationName(strCompanyCd, strCompanyCd, strTargetDate, strLocale)));
				hashMain.put("department_name", DataUtil.toString(
					dao.selectOrganizationName(strCompanyCd, (String) hashMain.get("department_cd"), strTargetDate, strLocale)));
			}
			return hashMain;
		});
	}

	/**
	 *　
	 * <P>getOrganizationNameメソッド </P>
	 * <P>組織名を取得します（会社コードを組織コードに指定した場合は会社名）。</P>
	 *　
	 * @param companyCd 会社コード
	 * @param orgnCd 組織コード
	 * @param targetDate 対象日
	 * @return 組織名（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getOrganizationName(String companyCd, String orgnCd, Date targetDate) throws SystemException {
		String strTargetDate = DateUtil.toDateTimeZero(targetDate);
		String strLocale = getLocale();
		return (String) select("getOrganizationName", "companyCd=" + companyCd + ",orgnCd=" + orgnCd, dao -> dao.selectOrganizationName(companyCd, orgnCd, strTargetDate, strLocale));
	}

	/**
	 *　
	 * <P>getCompanyNameメソッド </P>
	 * <P>会社名（会社コードの組織の名称）を取得します。</P>
	 *　
	 * @param companyCd 会社コード
	 * @param targetDate 対象日
	 * @return 会社名（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getCompanyName(String companyCd, Date targetDate) throws SystemException {
		return getOrganizationName(companyCd, companyCd, targetDate);
	}

	/**
	 *　
	 * <P>getCompanyメソッド </P>
	 * <P>ユーザーの所属会社の一覧を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 会社の一覧（Hashtable：company_cd、department_name（会社名））
	 * @throws SystemException システムエラー
	 */
	public ArrayList getCompany(String userCd, Date targetDate) throws SystemException {
		String strTargetDate = DateUtil.toDateTimeZero(targetDate);
		String strLocale = getLocale();
		// Company names come back under the department_name key, not under company_name.
		return (ArrayList) select("getCompany", "userCd=" + userCd, dao -> dao.selectCompany(userCd, strTargetDate, strLocale));
	}

	/**
	 *　
	 * <P>getPostメソッド </P>
	 * <P>ユーザーの所属組織での役職を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param companyCd 会社コード
	 * @param orgnCd 組織コード
	 * @param targetDate 対象日
	 * @return 役職（Hashtable：post_cd、post_name、無い場合は空）
	 * @throws SystemException システムエラー
	 */
	public Hashtable getPost(String userCd, String companyCd, String orgnCd, Date targetDate) throws SystemException {
		String strTargetDate = DateUtil.toDateTimeZero(targetDate);
		String strLocale = getLocale();
		return (Hashtable) select("getPost", "userCd=" + userCd + ",companyCd=" + companyCd + ",orgnCd=" + orgnCd, dao -> dao.selectPost(userCd, companyCd, orgnCd, strTargetDate, strLocale));
	}

	/**
	 *　
	 * <P>getUserRoleメソッド </P>
	 * <P>ユーザーのロールの一覧を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return ロールID（String）の一覧
	 * @throws SystemException システムエラー
	 */
	public ArrayList getUserRole(String userCd, Date targetDate) throws SystemException {
		String strTargetDate = DateUtil.toDateTimeZero(targetDate);
		return (ArrayList) select("getUserRole", "userCd=" + userCd, dao -> dao.selectUserRole(userCd, strTargetDate));
	}

	/**
	 *　
	 * <P>getRoleNameメソッド </P>
	 * <P>ロール名を取得します。</P>
	 *　
	 * @param roleCd ロールID
	 * @return ロール名（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getRoleName(String roleCd) throws SystemException {
		String strLocale = getLocale();
		return (String) select("getRoleName", "roleCd=" + roleCd, dao -> dao.selectRoleName(roleCd, strLocale));
	}

	/**
	 *　
	 * <P>getPublicGroupNameメソッド </P>
	 * <P>パブリックグループ名を取得します。</P>
	 *　
	 * @param publicGroupSetCd パブリックグループセットコード
	 * @param publicGroupCd パブリックグループコード
	 * @param targetDate 対象日
	 * @return パブリックグループ名（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getPublicGroupName(String publicGroupSetCd, String publicGroupCd, Date targetDate) throws SystemException {
		String strTargetDate = DateUtil.toDateTimeZero(targetDate);
		String strLocale = getLocale();
		return (String) select("getPublicGroupName", "publicGroupSetCd=" + publicGroupSetCd + ",publicGroupCd=" + publicGroupCd, dao -> dao.selectPublicGroupName(publicGroupSetCd, publicGroupCd, strTargetDate, strLocale));
	}

	/**
	 *　
	 * <P>getIMAccountメソッド </P>
	 * <P>ユーザーのアカウントを取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @return アカウント（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public Account getIMAccount(String userCd) throws SystemException {
		try {
			return Account.getAccount(userCd);
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(this.getClass().getName() + ".getIMAccount", e.getMessage(), "userCd=" + userCd);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 *　
	 * <P>getIMUserNameSyllabaryメソッド </P>
	 * <P>ユーザーのよみを取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @param locale ロケール
	 * @return よみ（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserNameSyllabary(String userCd, Date targetDate, String locale) throws SystemException {
		// These profile getters use the caller's locale argument, whereas getUserName uses the
		// session locale.
		return getUserLocaleProfile("user_name_syllabary", userCd, targetDate, locale);
	}

	/**
	 *　
	 * <P>getIMUserNameEnglishメソッド </P>
	 * <P>ユーザーの英語名を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @param locale ロケール
	 * @return 英語名（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserNameEnglish(String userCd, Date targetDate, String locale) throws SystemException {
		return getUserLocaleProfile("user_name_english", userCd, targetDate, locale);
	}

	/**
	 *　
	 * <P>getIMUserAddressメソッド </P>
	 * <P>ユーザーの住所を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @param locale ロケール
	 * @return 住所（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserAddress(String userCd, Date targetDate, String locale) throws SystemException {
		return getUserLocaleProfile("address", userCd, targetDate, locale);
	}

	/**
	 *　
	 * <P>getIMUserTelephoneNumberメソッド </P>
	 * <P>ユーザーの電話番号を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 電話番号（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserTelephoneNumber(String userCd, Date targetDate) throws SystemException {
		// getUserProfile is private, so only the fixed column names in these wrappers reach the
		// DAO.
		return getUserProfile("telephone_number", userCd, targetDate);
	}

	/**
	 *　
	 * <P>getIMUserFaxNumberメソッド </P>
	 * <P>ユーザーのFAX番号を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return FAX番号（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserFaxNumber(String userCd, Date targetDate) throws SystemException {
		return getUserProfile("fax_number", userCd, targetDate);
	}

	/**
	 *　
	 * <P>getIMUserExtensionNumberメソッド </P>
	 * <P>ユーザーの内線番号を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 内線番号（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserExtensionNumber(String userCd, Date targetDate) throws SystemException {
		return getUserProfile("extension_number", userCd, targetDate);
	}

	/**
	 *　
	 * <P>getIMUserExtensionFaxNumberメソッド </P>
	 * <P>ユーザーの内線FAX番号を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 内線FAX番号（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserExtensionFaxNumber(String userCd, Date targetDate) throws SystemException {
		return getUserProfile("extension_fax_number", userCd, targetDate);
	}

	/**
	 *　
	 * <P>getIMUserMobileNumberメソッド </P>
	 * <P>ユーザーの携帯電話番号を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 携帯電話番号（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserMobileNumber(String userCd, Date targetDate) throws SystemException {
		return getUserProfile("mobile_number", userCd, targetDate);
	}

	/**
	 *　
	 * <P>getIMUserCountryCodeメソッド </P>
	 * <P>ユーザーの国コードを取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 国コード（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserCountryCode(String userCd, Date targetDate) throws SystemException {
		return getUserProfile("country_cd", userCd, targetDate);
	}

	/**
	 *　
	 * <P>getIMUserZipCodeメソッド </P>
	 * <P>ユーザーの郵便番号を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 郵便番号（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserZipCode(String userCd, Date targetDate) throws SystemException {
		return getUserProfile("zip_cd", userCd, targetDate);
	}

	/**
	 *　
	 * <P>getIMUserEmailAddress1メソッド </P>
	 * <P>ユーザーのメールアドレス1を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return メールアドレス1（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserEmailAddress1(String userCd, Date targetDate) throws SystemException {
		return getUserProfile("email_address1", userCd, targetDate);
	}

	/**
	 *　
	 * <P>getIMUserEmailAddress2メソッド </P>
	 * <P>ユーザーのメールアドレス2を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return メールアドレス2（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserEmailAddress2(String userCd, Date targetDate) throws SystemException {
		return getUserProfile("email_address2", userCd, targetDate);
	}

	/**
	 *　
	 * <P>getIMUserMobileEmailAddressメソッド </P>
	 * <P>ユーザーの携帯メールアドレスを取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 携帯メールアドレス（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserMobileEmailAddress(String userCd, Date targetDate) throws SystemException {
		return getUserProfile("mobile_email_address", userCd, targetDate);
	}

	/**
	 *　
	 * <P>getIMUserUrlメソッド </P>
	 * <P>ユーザーのURLを取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return URL（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserUrl(String userCd, Date targetDate) throws SystemException {
		return getUserProfile("url", userCd, targetDate);
	}

	/**
	 *　
	 * <P>getIMUserNotesメソッド </P>
	 * <P>ユーザーの備考を取得します。</P>
	 *　
	 * @param userCd ユーザーコード
	 * @return 備考（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getIMUserNotes(String userCd) throws SystemException {
		// Unlike the other profile items, notes take no target date.
		return (String) select("getIMUserNotes", "userCd=" + userCd, dao -> dao.selectUserNotes(userCd));
	}

	/**
	 *　
	 * <P>getUserProfileメソッド </P>
	 * <P>ユーザープロファイルの項目（期間情報）を取得します。</P>
	 *　
	 * @param columnName 項目名
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @return 項目の値（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	private String getUserProfile(String columnName, String userCd, Date targetDate) throws SystemException {
		String strTargetDate = DateUtil.toDateTimeZero(targetDate);
		return (String) select("getUserProfile", "columnName=" + columnName + ",userCd=" + userCd, dao -> dao.selectUserProfile(columnName, userCd, strTargetDate));
	}

	/**
	 *　
	 * <P>getUserLocaleProfileメソッド </P>
	 * <P>ユーザープロファイルの項目（ロケール別期間情報）を取得します。</P>
	 *　
	 * @param columnName 項目名
	 * @param userCd ユーザーコード
	 * @param targetDate 対象日
	 * @param locale ロケール
	 * @return 項目の値（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	private String getUserLocaleProfile(String columnName, String userCd, Date targetDate, String locale) throws SystemException {
		String strTargetDate = DateUtil.toDateTimeZero(targetDate);
		return (String) select("getUserLocaleProfile", "columnName=" + columnName + ",userCd=" + userCd + ",locale=" + locale, dao -> dao.selectUserLocaleProfile(columnName, userCd, strTargetDate, locale));
	}

	/**
	 *　
	 * <P>getBpwCategoryListメソッド </P>
	 * <P>BPWカテゴリの一覧を取得します。</P>
	 *　
	 * @return カテゴリの一覧（Hashtable：CATEGORY_CD、CATEGORY_NAME）
	 * @throws SystemException システムエラー
	 */
	public ArrayList getBpwCategoryList() throws SystemException {
		return (ArrayList) select("getBpwCategoryList", "", dao -> dao.selectBpwCategoryList());
	}

	/**
	 *　
	 * <P>getBpwCategoryCdメソッド </P>
	 * <P>BPWプロセス定義のカテゴリコードを取得します。</P>
	 *　
	 * @param processDefCd プロセス定義コード
	 * @return カテゴリコード（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getBpwCategoryCd(String processDefCd) throws SystemException {
		return (String) select("getBpwCategoryCd", "processDefCd=" + processDefCd, dao -> dao.selectBpwCategoryCd(processDefCd));
	}

	/**
	 *　
	 * <P>getBpwCategoryNameメソッド </P>
	 * <P>BPWカテゴリ名を取得します。</P>
	 *　
	 * @param categoryCd カテゴリコード
	 * @return カテゴリ名（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getBpwCategoryName(String categoryCd) throws SystemException {
		return (String) select("getBpwCategoryName", "categoryCd=" + categoryCd, dao -> dao.selectBpwCategoryName(categoryCd));
	}

	/**
	 *　
	 * <P>getBpwProcessDefListメソッド </P>
	 * <P>カテゴリに属する有効なBPWプロセス定義の一覧を取得します。</P>
	 *　
	 * @param categoryCd カテゴリコード
	 * @return プロセス定義の一覧（Hashtable：PROCESS_DEF_CD、PROCESS_DEF_NAME）
	 * @throws SystemException システムエラー
	 */
	public ArrayList getBpwProcessDefList(String categoryCd) throws SystemException {
		return (ArrayList) select("getBpwProcessDefList", "categoryCd=" + categoryCd, dao -> dao.selectBpwProcessDefList(categoryCd));
	}

	/**
	 *　
	 * <P>getBpwProcessDefNameメソッド </P>
	 * <P>BPWプロセス定義名（最新バージョン）を取得します。</P>
	 *　
	 * @param processDefCd プロセス定義コード
	 * @return プロセス定義名（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getBpwProcessDefName(String processDefCd) throws SystemException {
		return (String) select("getBpwProcessDefName", "processDefCd=" + processDefCd, dao -> dao.selectBpwProcessDefName(processDefCd));
	}

	/**
	 *　
	 * <P>getBpwProcessDefInfoメソッド </P>
	 * <P>対象日に有効なBPWプロセス定義の情報（バージョン・起票作業・プロセス分類）を取得します。</P>
	 *　
	 * @param processDefCds プロセス定義コードの一覧
	 * @param targetDate 対象日
	 * @return プロセス定義情報の一覧（Hashtable：PROCESS_DEF_CD、VERSION_CD、PROCESS_DEF_NAME、CATEGORY_NAME、ACTIVITY_CD、PROCESS_CLASS_CODE）
	 * @throws SystemException システムエラー
	 */
	public ArrayList getBpwProcessDefInfo(ArrayList processDefCds, Date targetDate) throws SystemException {
		String strTargetDate = DateUtil.toDateTimeZero(targetDate);
		return (ArrayList) select("getBpwProcessDefInfo", "processDefCds=" + processDefCds, dao -> dao.selectBpwProcessDefInfo(processDefCds, strTargetDate));
	}

	/**
	 *　
	 * <P>getBpwProcessDefVersionListメソッド </P>
	 * <P>BPWプロセス定義のバージョンの一覧を取得します。</P>
	 *　
	 * @param processDefCd プロセス定義コード
	 * @return バージョンの一覧（Hashtable：VERSION_CD、VERSION_NAME）
	 * @throws SystemException システムエラー
	 */
	public ArrayList getBpwProcessDefVersionList(String processDefCd) throws SystemException {
		return (ArrayList) select("getBpwProcessDefVersionList", "processDefCd=" + processDefCd, dao -> dao.selectBpwProcessDefVersionList(processDefCd));
	}

	/**
	 *　
	 * <P>getBpwProcessDefVersionInfoメソッド </P>
	 * <P>BPWプロセス定義のバージョンの情報を取得します。</P>
	 *　
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @return バージョン情報（Hashtable：process_def_cd、version_cd、version_name、process_def_name、process_class_code（プロセス分類）、activity_cd（開始作業）、無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public Hashtable getBpwProcessDefVersionInfo(String processDefCd, String versionCd) throws SystemException {
		return (Hashtable) select("getBpwProcessDefVersionInfo", "processDefCd=" + processDefCd + ",versionCd=" + versionCd, dao -> dao.selectBpwProcessDefVersionInfo(processDefCd, versionCd));
	}

	/**
	 *　
	 * <P>getBpwActivityListメソッド </P>
	 * <P>BPWプロセス定義バージョンの作業の一覧を取得します。</P>
	 *　
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @param withSubProcess サブプロセス作業（作業種別"2"）を含める場合true
	 * @param withoutDraft 起票作業（作業種別"7"）を除く場合true
	 * @return 作業の一覧（Hashtable：ACTIVITY_CD、ACTIVITY_NAME、ACTIVITY_TYPE_CD）
	 * @throws SystemException システムエラー
	 */
	public ArrayList getBpwActivityList(String processDefCd, String versionCd, boolean withSubProcess, boolean withoutDraft) throws SystemException {
		return (ArrayList) select("getBpwActivityList", "processDefCd=" + processDefCd + ",versionCd=" + versionCd, dao -> dao.selectBpwActivityList(processDefCd, versionCd, withSubProcess, withoutDraft));
	}

	/**
	 *　
	 * <P>getBpwActivityNameメソッド </P>
	 * <P>BPW作業名を取得します。</P>
	 *　
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @param activityCd 作業コード
	 * @return 作業名（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getBpwActivityName(String processDefCd, String versionCd, String activityCd) throws SystemException {
		return (String) select("getBpwActivityName", "processDefCd=" + processDefCd + ",versionCd=" + versionCd + ",activityCd=" + activityCd, dao -> dao.selectBpwActivityName(processDefCd, versionCd, activityCd));
	}

	/**
	 *　
	 * <P>getBpwProcessNameメソッド </P>
	 * <P>BPWプロセス（案件）名を取得します。</P>
	 *　
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @param processCd プロセスコード
	 * @return プロセス名
	 * @throws SystemException システムエラー
	 */
	public String getBpwProcessName(String processDefCd, String versionCd, String processCd) throws SystemException {
		// The name is read from the workflow process information, not from a DAO query.
		return (String) getProcessInfo(processDefCd, versionCd, processCd).get("process_name");
	}

	/**
	 *　
	 * <P>getBpwProcessInfoメソッド </P>
	 * <P>BPWプロセス（案件）の情報を取得します。</P>
	 *　
	 * @param processCd プロセスコード
	 * @return 案件情報（PROCESS_DEF_CD、VERSION_CD、ACTIVITY_CD（プロセス開始作業）、PROCESS_CLASS_CODE、DRAFT_USER_CD、無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public Map getBpwProcessInfo(String processCd) throws SystemException {
		return (Map) select("getBpwProcessInfo", "processCd=" + processCd, dao -> dao.selectBpwProcessInfo(processCd));
	}

	/**
	 *　
	 * <P>getBpwDraftProcessInfoメソッド </P>
	 * <P>起票プロセスの情報を取得します。</P>
	 * <P>親プロセスの起動作業のアダプタが内包申請（申請種類"10"）である間、親プロセスをたどります。</P>
	 *　
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @param processCd プロセスコード
	 * @return 起票プロセスのプロセス情報（process_def_cd、version_cd、process_cd 等）
	 * @throws SystemException システムエラー
	 */
	public Map getBpwDraftProcessInfo(String processDefCd, String versionCd, String processCd) throws SystemException {
		ArrayList aryInclusion = getBpwProcessInclusionInfo(processDefCd, versionCd, processCd);
		// The list always holds at least the given process. Index 0 is therefore the draft
		// process, or the given process itself when no inclusion parent exists.
		return (Map) aryInclusion.get(0);
	}

	/**
	 *　
	 * <P>getBpwRootProcessInfoメソッド </P>
	 * <P>最上位（親プロセスの無い）プロセスの情報を取得します。</P>
	 *　
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @param processCd プロセスコード
	 * @return 最上位プロセスのプロセス情報（process_def_cd、version_cd、process_cd 等）
	 * @throws SystemException システムエラー
	 */
	public Map getBpwRootProcessInfo(String processDefCd, String versionCd, String processCd) throws SystemException {
		Map mapProcess = getProcessInfo(processDefCd, versionCd, processCd);
		// The loop follows parent_process_cd until it is null or empty, one workflow call per
		// level. Unlike getBpwProcessInclusionInfo, it ignores the adapter type.
		while (!DataUtil.isNull((String) mapProcess.get("parent_process_cd"))) {
			mapProcess = getParentProcessInfo(mapProcess);
		}
		return mapProcess;
	}

	/**
	 *　
	 * <P>getBpwMProcessメソッド </P>
	 * <P>BPWプロセスマスタの行を取得します。</P>
	 *　
	 * @param processCd プロセスコード
	 * @return プロセス（Hashtable：PROCESS_CD、PROCESS_DEF_CD、VERSION_CD、無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public Hashtable getBpwMProcess(String processCd) throws SystemException {
		return (Hashtable) select("getBpwMProcess", "processCd=" + processCd, dao -> dao.selectBpwMProcess(processCd));
	}

	/**
	 *　
	 * <P>getAllBpwMProcessメソッド </P>
	 * <P>最上位プロセスとその配下で起動されたすべてのBPWプロセスマスタの行を取得します。</P>
	 *　
	 * @param rootProcessCd 最上位プロセスのプロセスコード
	 * @return プロセスの一覧（Hashtable：PROCESS_CD、PROCESS_DEF_CD、VERSION_CD）
	 * @throws SystemException システムエラー
	 */
	public ArrayList getAllBpwMProcess(String rootProcessCd) throws SystemException {
		return (ArrayList) select("getAllBpwMProcess", "rootProcessCd=" + rootProcessCd, dao -> {
			ArrayList aryProcess = new ArrayList();
			// A missing root gives an empty list.
			Hashtable hashRoot = dao.selectBpwMProcess(rootProcessCd);
			if (hashRoot != null) {
				aryProcess.add(hashRoot);
			}
			// 取得したプロセスを親とするプロセスを順に追加
			for (int i = 0; i < aryProcess.size(); i++) {
				// The list grows while it is walked, and the index loop re-reads size(), so
				// appended children are visited too. This gives breadth-first order: root, then
				// children, then grandchildren. An iterator here would throw
				// ConcurrentModificationException.
				aryProcess.addAll(dao.selectBpwMProcessChild((String) ((Hashtable) aryProcess.get(i)).get("PROCESS_CD")));
			}
			return aryProcess;
		});
	}

	/**
	 *　
	 * <P>getBpwMProcessAdapterメソッド </P>
	 * <P>BPW作業（サブプロセスを起動する作業）のアダプタ情報を取得します。</P>
	 *　
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @param activityCd 作業コード
	 * @return アダプタ情報（process_def_cd、version_cd、activity_cd、draft_type_kind、無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public Map getBpwMProcessAdapter(String processDefCd, String versionCd, String activityCd) throws SystemException {
		return (Map) select("getBpwMProcessAdapter", "processDefCd=" + processDefCd + ",versionCd=" + versionCd + ",activityCd=" + activityCd, dao -> dao.selectBpwMProcessAdapter(processDefCd, versionCd, activityCd));
	}

	/**
	 *　
	 * <P>getBpwApplicationKeyメソッド </P>
	 * <P>BPWプロセスに保存されたアプリケーションキーを取得します。</P>
	 *　
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @param processCd プロセスコード
	 * @param keyName キー番号
	 * @return アプリケーションキー（無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getBpwApplicationKey(String processDefCd, String versionCd, String processCd, String keyName) throws SystemException {
		return (String) select("getBpwApplicationKey", "processDefCd=" + processDefCd + ",processCd=" + processCd + ",keyName=" + keyName, dao -> dao.selectBpwApplicationKey(processCd, keyName));
	}

	/**
	 *　
	 * <P>getBpwProcessInclusionInfoメソッド </P>
	 * <P>起票プロセスから指定プロセスまでのプロセス情報の一覧（包含情報）を取得します。</P>
	 * <P>先頭が起票プロセス、末尾が指定プロセスです。</P>
	 *　
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @param processCd プロセスコード
	 * @return プロセス情報（process_def_cd、version_cd、parent_process_def_cd、parent_version_cd、parent_activity_cd 等）の一覧
	 * @throws SystemException システムエラー
	 */
	public ArrayList getBpwProcessInclusionInfo(String processDefCd, String versionCd, String processCd) throws SystemException {

		ArrayList aryInclusion = new ArrayList();
		Map mapProcess = getProcessInfo(processDefCd, versionCd, processCd);
		// Inserting at index 0 keeps the order with the draft process first and the given process
		// last.
		aryInclusion.add(0, mapProcess);

		// 親プロセスの起動作業が内包申請である間、親プロセスをたどる
		while (!DataUtil.isNull((String) mapProcess.get("parent_process_cd"))) {
			Map mapAdapter = getBpwMProcessAdapter((String) mapProcess.get("parent_process_def_cd"),
				(String) mapProcess.get("parent_version_cd"), (String) mapProcess.get("parent_activity_cd"));
			// The walk stops at the first parent whose starting activity has no adapter, or has an
			// adapter kind other than "10". For example, if A starts B with kind "10" and B starts
			// C with another kind, the result for C is [C] and for B is [A, B].
			if (mapAdapter == null || !DRAFT_TYPE_KIND_INCLUSION.equals(mapAdapter.get("draft_type_kind"))) {
				break;
			}
			mapProcess = getParentProcessInfo(mapProcess);
			aryInclusion.add(0, mapProcess);
		}
		return aryInclusion;
	}

	/**
	 *　
	 * <P>getParentProcessInfoメソッド </P>
	 * <P>親プロセスのプロセス情報を取得します。</P>
	 *　
	 * @param mapProcess プロセス情報
	 * @return 親プロセスのプロセス情報
	 * @throws SystemException システムエラー
	 */
	private Map getParentProcessInfo(Map mapProcess) throws SystemException {
		// This relies on the parent_* keys in the workflow process information. getProcessInfo
		// adds the parent's own three codes to the new map.
		return getProcessInfo((String) mapProcess.get("parent_process_def_cd"),
			(String) mapProcess.get("parent_version_cd"), (String) mapProcess.get("parent_process_cd"));
	}

	/**
	 *　
	 * <P>getProcessInfoメソッド </P>
	 * <P>ワークフローのプロセス情報を取得し、プロセス定義コード・バージョンコード・プロセスコードを加えます。</P>
	 *　
	 * @param processDefCd プロセス定義コード
	 * @param versionCd バージョンコード
	 * @param processCd プロセスコード
	 * @return プロセス情報
	 * @throws SystemException システムエラー
	 */
	private Map getProcessInfo(String processDefCd, String versionCd, String processCd) throws SystemException {
		try {
			// The workflow lookup uses the login group, and the returned map is modified in place.
			Map mapProcess = new jp.co.intra_mart.foundation.wkf.Process(processDefCd, versionCd, processCd, getLoginGroupId()).getProcessInfo();
			// The three codes are added so that each map in a parent chain carries its own
			// identifiers under process_def_cd, version_cd and process_cd.
			mapProcess.put("process_def_cd", processDefCd);
			mapProcess.put("version_cd", versionCd);
			mapProcess.put("process_cd", processCd);
			return mapProcess;
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(this.getClass().getName() + ".getProcessInfo", e.getMessage(),
				"processDefCd=" + processDefCd + ",versionCd=" + versionCd + ",processCd=" + processCd);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 *　
	 * <P>selectメソッド </P>
	 * <P>ログイングループのDAOで取得処理を行い、DAOを解放します。</P>
	 *　
	 * @param methodName メソッド名（ログ用）
	 * @param paramMsg パラメータ（ログ用）
	 * @param daoSelect 取得処理
	 * @return 取得結果
	 * @throws SystemException システムエラー
	 */
	private Object select(String methodName, String paramMsg, DAOSelect daoSelect) throws SystemException {

		DataAccessController dataAccessController = null;

		try {
			// The controller is released in finally whether the lambda returns or throws. Queries
			// that must share one DAO therefore go in a single lambda, as in getMainOrganization
			// and getAllBpwMProcess.
			dataAccessController = DataManager.getDataManager().getDataAccessController();
			// A DAO for the current login group is obtained on every call.
			return daoSelect.select((ScmDataGetComDAOIF) dataAccessController.getDAO(DAO_APPLICATION_ID, DAO_KEY, getLoginGroupId()));
		} catch (Exception e) {
			// エラーログの出力
			ScmLogCom.getInstance().logExceptionInfo(this.getClass().getName() + "." + methodName, e.getMessage(), paramMsg);
			// Every failure, including a failure in the DAO lookup, is logged under the caller's
			// method name with its parameters before it is wrapped.
			throw new SystemException(e.getMessage(), e);
		} finally {
			if (dataAccessController != null) {
				dataAccessController.release();
			}
		}
	}
}
