package jp.co.elravex.sprist.sep;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;

import org.junit.Before;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmSession;
import jp.co.elravex.sprist.scm.common.comservice.ScmSqlExecuteCom;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.system.event.InitDataImportInitDataImportRunEvent;
import jp.co.elravex.sprist.sep.system.event.InitDataImportSampleDataImportRunEvent;
import jp.co.elravex.sprist.sep.system.service.InitDataImportInitDataImportRunServiceController;
import jp.co.elravex.sprist.sep.system.service.InitDataImportRunControllerConverter;
import jp.co.elravex.sprist.sep.system.service.InitDataImportSampleDataImportRunServiceController;
import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventManager;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.base.service.ServiceControllerAdapter;

/**
 * ジョブのテストの土台。<br>
 * テスト実行（JVM）ごとに専用のPostgreSQLデータベースを作り、ホストのテーブル（host-ddl.sql）と
 * SCMのシステムテーブル（/sprist/scm/init/postgresql/）を作成した後、初期データインポートジョブ（sep_system / InitDataImportInitDataImportRun）で本プロジェクトのスキーマと初期データを登録します。
 * データベースは終了時に削除します。<br>
 * ジョブはライセンスチェックの内側から動かします：リクエストを持つコントローラーを作り、
 * ControllerConverter・Validator・イベント（設定→リスナー→Biz→DAO）・ViewConverterを順に呼びます。
 */
public abstract class JobTestSupport {

	/** テスト実行ごとのデータベース名 */
	public static final String DB_NAME = "sep_test_" + ProcessHandle.current().pid() + "_" + System.currentTimeMillis();

	/** データベースサーバ */
	private static final String SERVER = "jdbc:postgresql://127.0.0.1:5432/";

	/** 画面の状態を保つHTTPセッション（テストごとに新規） */
	protected static MockHttpSession session = new MockHttpSession();

	static {
		try {
			Path work = Paths.get("target", DB_NAME).toAbsolutePath();
			copy(Paths.get("storage"), work.resolve("storage"));
			System.setProperty("storage.root", work.resolve("storage").toString());
			System.setProperty("home.dir", work.resolve("home").toString());
			System.setProperty("db.url", SERVER + DB_NAME);
			System.setProperty("db.user", "postgres");
			System.setProperty("db.password", "");
			execute(SERVER + "postgres", "CREATE DATABASE " + DB_NAME);
			String drop = "DROP DATABASE IF EXISTS " + DB_NAME + " WITH (FORCE)";
			// 初期化に失敗したこのクラスに触れずに削除する（匿名クラス）
			Runtime.getRuntime().addShutdownHook(new Thread() {
				@Override
				public void run() {
					try (Connection connection = DriverManager.getConnection(SERVER + "postgres", "postgres", "")) {
						connection.createStatement().execute(drop);
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}
			});
			try (InputStream in = JobTestSupport.class.getClassLoader().getResourceAsStream("host-ddl.sql")) {
				execute(SERVER + DB_NAME, new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
			new ScmSqlExecuteCom().executeSqlFile(ScmDataGetCom.getScmInitDataFilePath("4"),
					ScmDataGetCom.getMessage("sprist.scm.init_data_import_sql_file_list_file_name"));
			runInitDataImport();
			System.out.println("JobTestSupport: database " + DB_NAME + " loaded by the initial-data import job");
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * テストごとに新しいセッションで始めます。
	 */
	@Before
	public void newSession() {
		session = new MockHttpSession();
	}

	/**
	 * 初期データインポートジョブ（PostgreSQL）を実行します。
	 *
	 * @throws Exception ジョブが失敗した場合
	 */
	private static void runInitDataImport() throws Exception {
		InitDataImportInitDataImportRunServiceController controller =
				controller(InitDataImportInitDataImportRunServiceController.class, "selTARGET_DATABASE", "4");
		InitDataImportInitDataImportRunEvent event = (InitDataImportInitDataImportRunEvent) controller.createSepEvent(
				"sep_system", "InitDataImportInitDataImportRun", controller);
		event.strTargetDatabase = new InitDataImportRunControllerConverter(controller).convert(controller.getRequest()).strTargetDatabase;
		dispatch(event);
	}

	/**
	 * プラットフォームと同じくリクエストを渡したコントローラーを作ります。
	 *
	 * @param type コントローラーのクラス
	 * @param params リクエストパラメータ（名前と値の組。同じ名前を繰り返すと複数値）
	 * @return コントローラー
	 * @throws Exception 作成できない場合
	 */
	protected static <T extends SepServiceController> T controller(Class<T> type, String... params) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/");
		request.setSession(session);
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		T controller = type.getDeclaredConstructor().newInstance();
		Method setRequest = ServiceControllerAdapter.class.getDeclaredMethod("setRequest", HttpServletRequest.class);
		setRequest.setAccessible(true);
		setRequest.invoke(controller, request);
		return controller;
	}

	/**
	 * イベントを設定のリスナーへ渡します（コントローラーのdispatchEventと同じ）。
	 *
	 * @param event イベント
	 * @return イベントリザルト
	 * @throws Exception リスナーの例外
	 */
	protected static EventResult dispatch(Event event) throws Exception {
		return EventManager.getInstance().dispatch(event);
	}

	/**
	 * セッションの出力値を取得します。
	 *
	 * @param key コンテンツ名
	 * @return 出力値
	 */
	protected static Object output(String key) {
		return new ScmSession(session).getSessionOutputValue(key);
	}

	/**
	 * 問合せの結果を行ごとに「|」で列を繋いだ文字列で返します。
	 *
	 * @param sql SQL（値は?）
	 * @param values 値
	 * @return 行の一覧
	 * @throws SQLException データベースエラー
	 */
	protected static List<String> rows(String sql, Object... values) throws SQLException {
		List<String> rows = new ArrayList<String>();
		try (Connection connection = DriverManager.getConnection(SERVER + DB_NAME, "postgres", "");
				PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			if (!statement.execute()) {
				return rows;
			}
			ResultSet rs = statement.getResultSet();
			while (rs.next()) {
				StringBuilder row = new StringBuilder();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					row.append(i > 1 ? "|" : "").append(rs.getString(i));
				}
				rows.add(row.toString());
			}
		}
		return rows;
	}

	private static void execute(String url, String sql) throws SQLException {
		try (Connection connection = DriverManager.getConnection(url, "postgres", "")) {
			connection.createStatement().execute(sql);
		}
	}

	private static void copy(Path from, Path to) throws Exception {
		try (Stream<Path> files = Files.walk(from)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Path target = to.resolve(from.relativize(file).toString());
				if (Files.isDirectory(file)) {
					Files.createDirectories(target);
				} else {
					Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	// システム（サンプルデータ）

	/** サンプルデータのフォームカテゴリコード（入力フォームのカテゴリ「サンプル」） */
	protected static final String SAMPLE_CATEGORY_CD = "40000000000000000901";

	/** サンプルデータの入力フォームコード（入力フォーム「サンプル申請」、ワークフローなし、ログインユーザに全権限） */
	protected static final String SAMPLE_INPUT_FORM_CD = "00000000000000000901";

	/** サンプルデータの入力フォームバージョンコード */
	protected static final String SAMPLE_INPUT_FORM_VERSION_CD = "0000000001";

	/** サンプルデータのユーザテーブル（件名 title、金額 amount。入力フォームのシート「申請」のC2・C3） */
	protected static final String SAMPLE_TABLE = "sep_ud_sample";

	/** サンプルデータの出力帳票コード（出力帳票「サンプル申請書」、単票、シート「出力」） */
	protected static final String SAMPLE_OUTPUT_FORM_CD = "00000000000000000901";

	/** サンプルデータのデータ抽出コード（データ抽出「サンプル件名一覧」、sep_ud_sample の件名） */
	protected static final String SAMPLE_DATA_EXTRACT_CD = "00000000000000000901";

	/** サンプルデータを登録済みの場合true */
	private static boolean sampleLoaded;

	/**
	 * サンプルデータ導入ジョブ（sep_system / InitDataImportSampleDataImportRun、PostgreSQL）をJVMごとに1回だけ実行します。<br>
	 * 2回目以降の呼出しは何もしません。登録される入力フォーム・出力帳票・データ抽出のコードは SAMPLE_* 定数のとおりです。
	 *
	 * @throws Exception ジョブが失敗した場合
	 */
	protected static synchronized void loadSample() throws Exception {
		if (sampleLoaded) {
			return;
		}
		InitDataImportSampleDataImportRunServiceController controller =
				controller(InitDataImportSampleDataImportRunServiceController.class, "selTARGET_DATABASE", "4");
		InitDataImportSampleDataImportRunEvent event = (InitDataImportSampleDataImportRunEvent) controller.createSepEvent(
				"sep_system", "InitDataImportSampleDataImportRun", controller);
		event.strTargetDatabase = new InitDataImportRunControllerConverter(controller).convert(controller.getRequest()).strTargetDatabase;
		dispatch(event);
		sampleLoaded = true;
	}
}
