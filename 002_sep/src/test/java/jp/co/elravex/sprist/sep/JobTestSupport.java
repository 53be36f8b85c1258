/*
 * Runs application jobs against a real PostgreSQL database and drives each job the way the
 * platform does, without HTTP: a controller holding a mock request, then converters, validators,
 * events dispatched to their listeners, and view converters. The static initializer runs once per
 * JVM. It copies the storage folder, points system properties at that copy and at a new database,
 * creates the database, arranges for it to be dropped at exit, loads the host DDL and the SCM
 * system tables, and then runs the initial-data import job. Every controller shares one static
 * session, which is replaced before each test, so session state lasts only within a test.
 * Higher-level helpers chain these steps to register entries, input forms, sample data and
 * workflow host rows, and rows gives direct SQL access for setup and checks.
 */
package jp.co.elravex.sprist.sep;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;

import org.junit.Before;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmSession;
import jp.co.elravex.sprist.scm.common.comservice.ScmSqlExecuteCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBpwEvent;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.EntryResultViewConverter;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryAutoPttnNoEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryAutoPttnNoEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitValSetupEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitValSetupEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryEventResult;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntryControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntryControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntryServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntrySqlViewViewConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupInputControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupInputValidator;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryServiceController;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectEntryFormVM;
import jp.co.elravex.sprist.sep.imart.event.BulletinBoradSysCooperationEvent;
import jp.co.elravex.sprist.sep.imart.event.DocumentManagerCooperationEvent;
import jp.co.elravex.sprist.sep.imart.event.PdfCreateEvent;
import jp.co.elravex.sprist.sep.imart.event.QuickBinderCooperationEvent;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.master.bean.MInputFormMaintenanceInputHelperBean;
import jp.co.elravex.sprist.sep.master.bean.MInputFormMaintenanceInputViewConverter;
import jp.co.elravex.sprist.sep.master.event.*;
import jp.co.elravex.sprist.sep.master.service.*;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputAuthFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputListFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputMainteAuthFormVM;
import jp.co.elravex.sprist.sep.system.event.InitDataImportInitDataImportRunEvent;
import jp.co.elravex.sprist.sep.system.event.InitDataImportSampleDataImportRunEvent;
import jp.co.elravex.sprist.sep.system.service.InitDataImportInitDataImportRunServiceController;
import jp.co.elravex.sprist.sep.system.service.InitDataImportRunControllerConverter;
import jp.co.elravex.sprist.sep.system.service.InitDataImportSampleDataImportRunServiceController;
import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventManager;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.base.service.ServiceControllerAdapter;
import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.foundation.wkf.Drafter;
import jp.co.intra_mart.foundation.wkf.FlowInfo;
import jp.co.intra_mart.foundation.wkf.SetFlowInfo;

/**
 * ジョブのテストの土台。<br>
 * テスト実行（JVM）ごとに専用のPostgreSQLデータベースを作り、ホストのテーブル（host-ddl.sql）と
 * SCMのシステムテーブル（/sprist/scm/init/postgresql/）を作成した後、初期データインポートジョブ（sep_system / InitDataImportInitDataImportRun）で本プロジェクトのスキーマと初期データを登録します。
 * データベースは終了時に削除します。<br>
 * ジョブはライセンスチェックの内側から動かします：リクエストを持つコントローラーを作り、
 * ControllerConverter・Validator・イベント（設定→リスナー→Biz→DAO）・ViewConverterを順に呼びます。
 */
public abstract class JobTestSupport {

	/** テスト実行ごとのデータベース名（システムプロパティ sep.test.db で名前を指定した場合は終了時に削除しない） */
	public static final String DB_NAME = System.getProperty("sep.test.db", "sep_test_" + ProcessHandle.current().pid() + "_" + System.currentTimeMillis());

	/** データベースサーバ */
	private static final String SERVER = "jdbc:postgresql://127.0.0.1:5432/";

	/** 画面の状態を保つHTTPセッション（テストごとに新規） */
	protected static MockHttpSession session = new MockHttpSession();

	static {
		// The order is fixed. The storage copy and the properties come first because the scm calls
		// below receive only relative paths, the database must exist before anything targets it,
		// and the import job needs the host and system tables already in place.
		try {
			// The work folder is named after DB_NAME, whose default includes the process id and
			// the start time, so separate runs do not share files.
			Path work = Paths.get("target", DB_NAME).toAbsolutePath();
			// Tests write into this copy, and the project's storage folder is left as it is.
			copy(Paths.get("storage"), work.resolve("storage"));
			System.setProperty("storage.root", work.resolve("storage").toString());
			System.setProperty("home.dir", work.resolve("home").toString());
			System.setProperty("db.url", SERVER + DB_NAME);
			System.setProperty("db.user", "postgres");
			System.setProperty("db.password", "");
			// CREATE DATABASE is sent through the postgres maintenance database, because the
			// target does not exist yet. DB_NAME is concatenated unquoted, so it must be a valid
			// identifier.
			execute(SERVER + "postgres", "CREATE DATABASE " + DB_NAME);
			// WITH (FORCE) ends any connections still open at exit, so they cannot block the drop.
			String drop = "DROP DATABASE IF EXISTS " + DB_NAME + " WITH (FORCE)";
			// 初期化に失敗したこのクラスに触れずに削除する（匿名クラス）
			if (System.getProperty("sep.test.db") == null)
			Runtime.getRuntime().addShutdownHook(new Thread() {
				@Override
				public void run() {
					try (Connection connection = DriverManager.getConnection(SERVER + "postgres", "postgres", "")) {
						connection.createStatement().execute(drop);
					} catch (SQLException e) {
						// A shutdown hook has no test to fail, so a failed drop is only printed.
						e.printStackTrace();
					}
				}
			});
			// host-ddl.sql is read from the test classpath as UTF-8 and sent as one string in a
			// single execute call.
			try (InputStream in = JobTestSupport.class.getClassLoader().getResourceAsStream("host-ddl.sql")) {
				execute(SERVER + DB_NAME, new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
			// "4" is the same target database value that runInitDataImport passes as
			// selTARGET_DATABASE. The list file name comes from the message settings rather than
			// being fixed here.
			new ScmSqlExecuteCom().executeSqlFile(ScmDataGetCom.getScmInitDataFilePath("4"),
					ScmDataGetCom.getMessage("sprist.scm.init_data_import_sql_file_list_file_name"));
			// The import job runs last, because it writes into the host and SCM tables created
			// just above.
			runInitDataImport();
			System.out.println("JobTestSupport: database " + DB_NAME + " loaded by the initial-data import job");
		} catch (Exception e) {
			// Once static initialization fails, the JVM marks the class unusable, so every later
			// test of every subclass fails with NoClassDefFoundError after the first error.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * テストごとに新しいセッションで始めます。
	 */
	@Before
	public void newSession() {
		// Controllers built after this point bind to the new session, so output and input values
		// stored in one test are not seen by the next.
		session = new MockHttpSession();
	}

	/**
	 * 初期データインポートジョブ（PostgreSQL）を実行します。
	 *
	 * @throws Exception ジョブが失敗した場合
	 */
	private static void runInitDataImport() throws Exception {
		// The request carries selTARGET_DATABASE, and the converter reads the target database back
		// from it, just as the screen's submit would.
		InitDataImportInitDataImportRunServiceController controller =
				controller(InitDataImportInitDataImportRunServiceController.class, "selTARGET_DATABASE", "4");
		// The event is created through the controller, so it carries the controller's context
		// before it is dispatched directly, without the controller's own service step.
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
		// params is read as name/value pairs, so an odd count fails with
		// ArrayIndexOutOfBoundsException. Repeating a name adds another value to that parameter.
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/");
		// Every request shares the static session, which is how one step's session output becomes
		// the next step's input.
		request.setSession(session);
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		return controller(type, request);
	}

	/**
	 * プラットフォームと同じく、用意したリクエスト（マルチパートなど）を渡したコントローラーを作ります。
	 *
	 * @param type コントローラーのクラス
	 * @param request リクエスト
	 * @return コントローラー
	 * @throws Exception 作成できない場合
	 */
	protected static <T extends SepServiceController> T controller(Class<T> type, HttpServletRequest request) throws Exception {
		// The controller needs a public no-argument constructor.
		T controller = type.getDeclaredConstructor().newInstance();
		// setRequest is declared on ServiceControllerAdapter and is not public, so it is looked up
		// on that class, not on type, and opened with setAccessible.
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
		// Only values stored in the current test's session can be found, because the session is
		// replaced before each test.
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
		// Each call opens its own auto-commit connection, so rows written here are committed at
		// once and are visible to the code under test.
		List<String> rows = new ArrayList<String>();
		try (Connection connection = DriverManager.getConnection(SERVER + DB_NAME, "postgres", "");
				PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				// Values bind to the ? markers in order, starting at index 1.
				statement.setObject(i + 1, values[i]);
			}
			// For DDL and updates, execute returns false, and the method returns an empty list.
			// This lets CREATE, INSERT and DROP go through the same helper.
			if (!statement.execute()) {
				return rows;
			}
			ResultSet rs = statement.getResultSet();
			while (rs.next()) {
				StringBuilder row = new StringBuilder();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					// A NULL column is appended as the text "null", because StringBuilder writes a
					// null String that way.
					row.append(i > 1 ? "|" : "").append(rs.getString(i));
				}
				rows.add(row.toString());
			}
		}
		return rows;
	}

	/**
	 * A fresh connection is in auto-commit mode, which CREATE DATABASE needs because PostgreSQL
	 * does not allow it inside a transaction block.
	 */
	private static void execute(String url, String sql) throws SQLException {
		try (Connection connection = DriverManager.getConnection(url, "postgres", "")) {
			connection.createStatement().execute(sql);
		}
	}

	private static void copy(Path from, Path to) throws Exception {
		// The stream is closed by try-with-resources, which releases the directory handles that
		// Files.walk holds open.
		try (Stream<Path> files = Files.walk(from)) {
			// The stream is iterated with a for-each loop rather than forEach, so the checked
			// IOException from Files.copy can propagate.
			for (Path file : (Iterable<Path>) files::iterator) {
				// Files.walk visits each folder before its contents, so the folder is always
				// created before any file is copied into it.
				Path target = to.resolve(from.relativize(file).toString());
				if (Files.isDirectory(file)) {
					Files.createDirectories(target);
				} else {
					// REPLACE_EXISTING lets a rerun over an existing work folder succeed, which
					// happens when sep.test.db fixes the name.
					Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	// 登録（様式選択・登録：formselect）

	/** 様式選択・登録のアプリケーションID */
	private static final String FS = "sep_formselect";

	/**
	 * 入力フォームに1件のデータを登録し、そのパターン番号を返します。<br>
	 * 画面と同じ順に、初期値設定（FormSelectInitValSetup）で最新バージョンを得て、新規入力（FormSelectNewEntry、hdnBACK_FLG=05、
	 * 入力者はログインユーザ、日付は本日）で初期値とデータ抽出を反映したExcelを用意し、指定のセルに値を書いてから、
	 * 登録ジョブ（FormSelectEntry：パターン番号採番イベントと登録イベント）をライセンスチェックの内側から動かします。
	 * 稟議（ワークフロー）のある入力フォームではWF_STATUS=01で登録され、連携処理（PDF等）は動きません。
	 *
	 * @param inputFormCd 入力フォームコード
	 * @param companyCd 対象会社コード
	 * @param orgnCd 対象組織コード
	 * @param cells シート名・セル位置・値を順に並べたもの（3つで1セル）
	 * @return パターン番号
	 * @throws Exception ジョブのエラー
	 */
	protected static String registerEntry(String inputFormCd, String companyCd, String orgnCd, String... cells) throws Exception {
		// The login user from the current session serves as the entry user, the validator's user,
		// and the user who fills in the form.
		String user = AccessSecurityManager.getInstance().getSessionInfo().getUserID();
		// Step one asks the init-value setup event for the latest version code of the form, with
		// an empty back flag.
		FormSelectInitValSetupServiceController initVal = controller(FormSelectInitValSetupServiceController.class,
				"hdnINPUT_FORM_CD", inputFormCd, "hdnBACK_FLG", "");
		FormSelectInitValSetupEvent initValEvent = (FormSelectInitValSetupEvent) initVal.createSepEvent(FS, "FormSelectInitValSetup", initVal);
		initValEvent.strInputFormCd = new FormSelectInitValSetupControllerConverter(initVal).convert(initVal.getRequest()).strINPUT_FORM_CD;
		String version = ((FormSelectInitValSetupEventResult) dispatch(initValEvent)).strInputFormVersionCd;
		// Step two carries that version, the back flag 05, the company, the organisation, the
		// user, and today's date as yyyy/MM/dd.
		FormSelectNewEntryServiceController newEntry = controller(FormSelectNewEntryServiceController.class,
				"hdnINPUT_FORM_CD", inputFormCd, "hdnINPUT_FORM_VERSION_CD", version, "hdnPRESENT_REQUEST_CD", "", "hdnBACK_FLG", "05",
				"selTARGET_COMPANY_CD", companyCd, "selTARGET_ORGN_CD", orgnCd, "hdnINPUT_FORM_ENTRY_USER_CD", user,
				"txtDATE", DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd"));
		FormSelectNewEntryEvent newEntryEvent = (FormSelectNewEntryEvent) newEntry.createSepEvent(FS, "FormSelectNewEntry", newEntry);
		// Two converters read the same request into the new-entry object and the init-value
		// object, and the validator checks the latter before dispatch, matching the controller's
		// order.
		newEntryEvent.controllerObject = new FormSelectNewEntryControllerConverter(newEntry).convert(newEntry.getRequest());
		newEntryEvent.initValControllerObject = new FormSelectInitValSetupInputControllerConverter(newEntry).convert(newEntry.getRequest());
		new FormSelectInitValSetupInputValidator(newEntry).validate(newEntryEvent.initValControllerObject, user);
		FormSelectNewEntryEventResult prepared = (FormSelectNewEntryEventResult) dispatch(newEntryEvent);
		// This conversion must run before entry(), which reads the entry SQL back from the session
		// under EntrySQL.
		new FormSelectEntrySqlViewViewConverter(newEntry).convert(prepared.arrayEntrySQL);
		// The Excel file prepared by the new-entry event is filled in here, so its initial values
		// and extracted data are kept.
		MakeExcelCom book = new MakeExcelCom(prepared.objInputFormFile.getBytes());
		// cells is read in groups of three (sheet, position, value), so its length must be a
		// multiple of 3.
		for (int i = 0; i < cells.length; i += 3) {
			book.setCellValue(cells[i], cells[i + 1], cells[i + 2]);
		}
		// The submit uses the bare field names without the hdn/sel prefixes of the screen
		// parameters, and leaves the present request code empty.
		MockHttpServletRequest request = entryRequest("INPUT_FORM_CD", inputFormCd, "INPUT_FORM_VERSION_CD", version,
				"TARGET_COMPANY_CD", companyCd, "TARGET_ORGN_CD", orgnCd, "INPUT_FORM_ENTRY_USER_CD", user, "PRESENT_REQUEST_CD", "");
		// The file part is sent uncompressed, so it carries File-Compress-GZip: no.
		request.addPart(filePart("INPUT_FORM_FILE", prepared.objInputFormFile.getFileName(), book.getBytes(), false));
		return entry(request).strPttnNo;
	}

	/**
	 * 登録ジョブ（FormSelectEntry）を、コントローラーのcheck・serviceと同じ順に動かします：ControllerConverter、
	 * セッションの登録SQL（EntrySQL）、パターン番号採番イベント、連携イベント（PDF・文書管理・掲示板・クイックバインダ）を持つ登録イベント、
	 * 結果のViewConverter（セッションのEntryResultCommon）。
	 *
	 * @param request マルチパートのリクエスト（{@link #entryRequest}）
	 * @return 登録イベントの結果
	 * @throws Exception ジョブのエラー
	 */
	protected static FormSelectEntryEventResult entry(MockHttpServletRequest request) throws Exception {
		// The controller is built on the given request, so its session is the static session
		// holding the earlier steps' output.
		FormSelectEntryServiceController c = controller(FormSelectEntryServiceController.class, request);
		FormSelectEntryControllerObject input = new FormSelectEntryControllerConverter(c).convert(request);
		// If the new-entry steps have not run in this session, the lookup returns null and reading
		// aryEntrySQL throws NullPointerException.
		ArrayList<?> entrySql = ((FormSelectEntryFormVM) c.getScmSession().getSessionOutputValue("EntrySQL")).aryEntrySQL;
		// Either saved input may be absent, depending on which screen led here.
		FormSelectInitValSetupControllerObject initVal =
				(FormSelectInitValSetupControllerObject) c.getScmSession().getSessionInputValue("FormSelectInitValSetup");
		FormSelectInputFormUploadSetupControllerObject upload =
				(FormSelectInputFormUploadSetupControllerObject) c.getScmSession().getSessionInputValue("FormSelectInputFormUploadSetup");
		// The pattern number is allocated by a separate event first, using the entry user and
		// present request code from the converted input.
		FormSelectEntryAutoPttnNoEvent pttnEvent = (FormSelectEntryAutoPttnNoEvent) c.createSepEvent(FS, "FormSelectEntryAutoPttnNo", c);
		pttnEvent.strPRESENT_REQUEST_USER_CD = input.strINPUT_FORM_ENTRY_USER_CD;
		pttnEvent.strPRESENT_REQUEST_CD = input.strPRESENT_REQUEST_CD;
		FormSelectEntryAutoPttnNoEventResult pttn = (FormSelectEntryAutoPttnNoEventResult) dispatch(pttnEvent);
		FormSelectEntryEvent event = (FormSelectEntryEvent) c.createSepEvent(FS, "FormSelectEntry", c);
		event.inputFormFile = input.inputFormFile;
		event.attachFile = input.attachFile;
		event.setInputFormCd(input.strINPUT_FORM_CD);
		event.setInputFormVersionCd(input.strINPUT_FORM_VERSION_CD);
		event.strINPUT_FORM_ENTRY_USER_CD = input.strINPUT_FORM_ENTRY_USER_CD;
		event.strTARGET_COMPANY_CD = input.strTARGET_COMPANY_CD;
		event.strTARGET_ORGN_CD = input.strTARGET_ORGN_CD;
		event.strPRESENT_REQUEST_CD = input.strPRESENT_REQUEST_CD;
		// The back flag comes from the upload setup if present, otherwise from the init-value
		// setup, otherwise it is null.
		event.strBACK_FLG = upload != null ? upload.strBACK_FLG : initVal != null ? initVal.strBACK_FLG : null;
		event.strLAST_UPDATE_YMDHMS = "";
		event.aryEntrySQL = entrySql;
		// The static session's id ties the event to the same session the earlier steps used.
		event.setSessionId(session.getId());
		// The four cooperation events are built as the controller builds them, with blank workflow
		// fields.
		event.pdfEvent = (PdfCreateEvent) cooperation(c, "PdfCreate");
		event.docmEvent = (DocumentManagerCooperationEvent) cooperation(c, "DocumentManagerCooperation");
		event.bultEvent = (BulletinBoradSysCooperationEvent) cooperation(c, "BulletinBoradSysCooperation");
		event.qbEvent = (QuickBinderCooperationEvent) cooperation(c, "QuickBinderCooperation");
		// The pattern number from the first event is set on the entry event, so both events refer
		// to the same entry.
		event.setPttnNo(pttn.strPttnNo);
		event.setEntryDiv("01");
		FormSelectEntryEventResult result = (FormSelectEntryEventResult) dispatch(event);
		// The result message is turned into session output, as the controller's last step does.
		new EntryResultViewConverter(c).convert(request, result.strResultMsg);
		return result;
	}

	/**
	 * 登録ジョブのマルチパートのリクエストを作ります（項目は設定 sprist.sep.sep_excel_control_post_char_encoding の文字コード。
	 * コンテナと同じく、テキスト項目はリクエストパラメータにもなる）。
	 *
	 * @param fields 項目名と値の組
	 * @return リクエスト（ファイルは{@link #filePart}で加える）
	 * @throws Exception 作成できない場合
	 */
	protected static MockHttpServletRequest entryRequest(String... fields) throws Exception {
		// The text fields are encoded in the charset named by the message setting, which can
		// differ from the UTF-8 used in multipartController.
		String encoding = ScmDataGetCom.getMessage("sprist.sep.sep_excel_control_post_char_encoding");
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/");
		request.setSession(session);
		// fields is read as name/value pairs, and each value must be non-null because getBytes is
		// called on it directly.
		for (int i = 0; i < fields.length; i += 2) {
			request.addPart(new FormPart(fields[i], null, fields[i + 1].getBytes(encoding), null));
			// Each text field is also added as a parameter, because a container exposes multipart
			// text fields both ways.
			request.addParameter(fields[i], fields[i + 1]);
		}
		return request;
	}

	/**
	 * マルチパートのファイル項目を作ります（Excel送信部品と同じくFile-Compress-GZipヘッダを付け、yesなら内容をgzip圧縮）。
	 *
	 * @param name 項目名
	 * @param fileName ファイル名
	 * @param data 内容
	 * @param gzip 圧縮する場合true
	 * @return ファイル項目
	 * @throws Exception 圧縮できない場合
	 */
	protected static Part filePart(String name, String fileName, byte[] data, boolean gzip) throws Exception {
		byte[] content = data;
		// With gzip false, the bytes are sent as they are.
		if (gzip) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Closing the GZIP stream writes its trailer, so toByteArray is called only after the
			// try block. Reading earlier would give incomplete data.
			try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
				zip.write(data);
			}
			content = out.toByteArray();
		}
		// The header is always set for file parts, with yes or no matching the content.
		return new FormPart(name, fileName, content, gzip ? "yes" : "no");
	}

	/** マルチパートの項目（ファイル項目はFile-Compress-GZipヘッダを持つ）。 */
	private static class FormPart implements Part {
		private final String name;
		private final String fileName;
		private final byte[] content;
		/**
		 * Insertion order is kept, so getHeaderNames lists Content-Disposition first.
		 */
		private final Map<String, String> headers = new LinkedHashMap<String, String>();

		FormPart(String name, String fileName, byte[] content, String gzip) {
			this.name = name;
			this.fileName = fileName;
			this.content = content;
			// The filename attribute is present only for file parts, and text fields carry just
			// the name.
			headers.put("Content-Disposition", "form-data; name=\"" + name + "\"" + (fileName == null ? "" : "; filename=\"" + fileName + "\""));
			// Text fields are built with a null gzip value and so have no File-Compress-GZip
			// header.
			if (gzip != null) {
				headers.put("File-Compress-GZip", gzip);
			}
		}

		public InputStream getInputStream() {
			return new ByteArrayInputStream(content);
		}

		public String getContentType() {
			// Text fields report no content type, and file parts report a generic binary type.
			return fileName == null ? null : "application/octet-stream";
		}

		public String getName() {
			return name;
		}

		public String getSubmittedFileName() {
			return fileName;
		}

		public long getSize() {
			return content.length;
		}

		public void write(String file) {
			throw new UnsupportedOperationException();
		}

		/**
		 * The content lives only in memory, so there is nothing to delete.
		 */
		public void delete() {
		}

		public String getHeader(String header) {
			return headers.get(header);
		}

		public Collection<String> getHeaders(String header) {
			// Each header has at most one value here, so the collection holds either one value or
			// none.
			return headers.containsKey(header) ? Collections.singletonList(headers.get(header)) : Collections.<String>emptyList();
		}

		public Collection<String> getHeaderNames() {
			return headers.keySet();
		}
	}

	/** 登録コントローラーと同じ連携イベント（ワークフロー項目は空）。 */
	protected static SepBpwEvent cooperation(SepServiceController c, String key) throws Exception {
		// The event is created under the sep_bpw application rather than through the controller,
		// so the controller's trace, key and user data are copied over below.
		SepBpwEvent event = (SepBpwEvent) EventManager.getInstance().createEvent("sep_bpw", key);
		event.setTraceList(c.getTraceList());
		event.setKeyInfo(c.getKeyInfo());
		event.setLoginUserCd(c.getUserInfo().getUserID());
		event.setLoginGroupCd(c.getUserInfo().getLoginGroupID());
		event.setWfStatus("");
		event.setProcessDefCd("");
		event.setVersionCd("");
		event.setProcessCd("");
		event.setActivityCd("");
		// The approver is the login user, while every workflow status and code is left empty.
		event.setApprovalUser(c.getUserInfo().getUserID());
		event.setApprovalStatus("");
		event.setPetitionFlg("");
		return event;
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
		// The flag is static, so the import runs at most once per JVM. It is set only after
		// dispatch returns, so a failed import is tried again on the next call.
		if (sampleLoaded) {
			return;
		}
		// The sample import receives the same target database value "4" as the initial import, and
		// it needs the tables that the initial import created.
		InitDataImportSampleDataImportRunServiceController controller =
				controller(InitDataImportSampleDataImportRunServiceController.class, "selTARGET_DATABASE", "4");
		InitDataImportSampleDataImportRunEvent event = (InitDataImportSampleDataImportRunEvent) controller.createSepEvent(
				"sep_system", "InitDataImportSampleDataImportRun", controller);
		event.strTargetDatabase = new InitDataImportRunControllerConverter(controller).convert(controller.getRequest()).strTargetDatabase;
		dispatch(event);
		sampleLoaded = true;
	}

	/**
	 * 抽出条件画面から戻る条件（サンプルのデータ抽出、件名に含む文字）のリクエストパラメータ。
	 *
	 * @param value 件名に含む文字
	 * @return リクエストパラメータ（名前と値の組）
	 */
	protected static String[] extract(String value) {
		// The pairs describe one extraction condition (the numbered fields end in 1) with the back
		// flag 06. They are meant for controller or concat.
		return new String[] {"hdnBACK_FLG", "06", "hdnDATA_EXTRACT_COUNT", "1", "hdnDATA_EXTRACT_CD1", SAMPLE_DATA_EXTRACT_CD,
				"hdnDATA_EXTRACT_DETAIL_NO1", "1", "hdnDETAIL_NO1", "1", "hdnCONDITION_VAL_DATA_TYPE_DIV1", "01",
				"dspINDICATE_ARTICLE_NAME1", "件名に含む文字", "txtCONDITION_VAL1", value};
	}

	// 入力フォーム・帳票マスタ保守

	/** 入力フォームマスタ保守のアプリケーションID */
	private static final String IF_APP = "sep_minputformmaintenance";

	/**
	 * 入力フォームを設定ファイルの取込と登録で新規登録し、帳票コードを返します。<br>
	 * テスト資源の設定ファイル（master/input_form_setup_new.xls：ヘッダ項目「件名」（申請!B1、sep_ud_form.title、文字型）と
	 * 「金額」（申請!B2、sep_ud_form.amount、数値型）、ユーザsepadminの全体の利用権限とメンテナンス権限）と書式ファイル（master/input_form_format.xls）を取り込み、
	 * 入力補助（制御区分1）が画面に出した内容の名称を置き換えて登録します。
	 * 入力先のユーザテーブルsep_ud_form（PTTN_NO、HISTORY_NO、DETAIL_NO、TITLE、AMOUNT）はなければ作成し、テーブルマスタに登録します。ユーザsepadminは組織マスタ（ホスト）になければ登録します。<br>
	 * プロセス定義コードを渡すと、登録の前にワークフロープロセス設定でそのプロセス定義を設定します（プロセス番号は申請!B3、
	 * プロセス名は申請!B4に出力、承認情報の出力とPDF押印はなし）。プロセス定義は呼出し側がホストの役で登録しておきます
	 * （b_bpw_m_process_def・b_bpw_m_versionの行と、ワークフローのスタンドインのSetFlowInfo.setFlow）。
	 *
	 * @param name 入力フォーム名（テストごとに一意）
	 * @param processDefCd プロセス定義コード（ワークフローを使わない場合はnull）
	 * @return 帳票コード
	 * @throws Exception ジョブが失敗した場合
	 */
	protected static String registerInputForm(String name, String processDefCd) throws Exception {
		// The import also runs inputFormPrerequisites, so the user table and user exist before the
		// form is registered.
		importInputForm("input_form_setup_new.xls", resource("input_form_setup_new.xls"));
		// The workflow setup runs only when a process definition code is given, after the import
		// has left the screen state in the session and before the form is rebuilt and registered.
		if (processDefCd != null) {
			processEntryInputForm("selPROCESS_DEF_CD", processDefCd, "hdnPROCESS_DEF_CD_BEFORE", "", "selAPPROVAL_OUTPUT_SETUP_DIV", "00",
					"selPDF_STAMP_DIV", "00", "txtINPUT_FORM_SHEET_NAME_PROCESS_NO", "申請", "txtINPUT_FORM_CELL_POSITION_PROCESS_NO", "B3",
					"txtINPUT_FORM_SHEET_NAME_PROCESS_NM", "申請", "txtINPUT_FORM_CELL_POSITION_PROCESS_NM", "B4");
		}
		// The form is rebuilt from the session state the import saved, and its fields become the
		// request the screen would submit.
		MInputFormMaintenanceInputFormVM vm = inputFormHelperBean();
		List<String> params = new ArrayList<String>(inputFormEntryParams(vm));
		// The value follows its name in the pair list, so index + 1 is replaced with the unique
		// name.
		params.set(params.indexOf("txtINPUT_FORM_DIV_NAME") + 1, name);
		entryInputForm(params.toArray(new String[0]));
		// DISTINCT collapses repeated rows for the same form. If nothing was registered under that
		// name, get(0) throws IndexOutOfBoundsException, and a name shared with another form could
		// return that form's code, which is why names must be unique.
		return rows("SELECT DISTINCT INPUT_FORM_CD FROM SEP_L_INPUT_FORM WHERE INDICATE_NAME = ?", name).get(0);
	}

	/**
	 * 設定ファイルの取込：コントローラーのcheck・serviceの手順（ControllerConverter、Validator、取込イベント、
	 * 画面状態の保存、書式ファイルの表示とセッション保存）を行います（前提はinputFormPrerequisites）。
	 *
	 * @param setupFile 設定ファイル名
	 * @param setup 設定ファイルの内容
	 * @throws Exception ジョブが失敗した場合
	 */
	protected static void importInputForm(String setupFile, byte[] setup) throws Exception {
		inputFormPrerequisites();
		// files holds two groups of three: the format file and the setup file, each with a field
		// name, a file name and bytes.
		MInputFormMaintenanceImportServiceController c = multipartController(MInputFormMaintenanceImportServiceController.class,
				new Object[] {"txtFORMAT_FILE", "input_form_format.xls", resource("input_form_format.xls"), "txtSETUP_FILE", setupFile, setup},
				"hdnENTRY_DIV_FLG", "0", "hdnFILE_SELECT_FLG", "0", "hdnRETURN_FLG", "05");
		MInputFormMaintenanceImportControllerObject co = new MInputFormMaintenanceImportControllerConverter(c).convert(c.getRequest());
		new MInputFormMaintenanceImportValidator(c).validate(co);
		MInputFormMaintenanceImportEvent event = (MInputFormMaintenanceImportEvent) c.createSepEvent(IF_APP, "MInputFormMaintenanceImport", c);
		event.controllerObject = co;
		// The back application and service id are set before dispatch, pointing at
		// error_after_import_sid.
		event.strBackApplicationId = IF_APP;
		event.strBackServiceId = "error_after_import_sid";
		MInputFormMaintenanceImportEventResult result = (MInputFormMaintenanceImportEventResult) dispatch(event);
		// The result's controller object is cloned, validated for saving, and saved under the
		// session id. inputFormHelperBean reads it back under the same id.
		new MInputFormMaintenanceEntryRequestSaveCom(session.getId()).save(new MInputFormMaintenanceEntryValidator(c).validateSave(
				(MInputFormMaintenanceEntryControllerObject) result.controllerObject.clone()));
		new IndicateExcelViewConverter(c).convert(c.getRequest(), co.objInputFormFile);
		// The format file is saved in the session, where entryInputForm later picks it up with
		// getSessionFormatFile.
		MInputFormMaintenanceCorrectionServiceController.saveSessionFormatFile(c, new ScmFileTempObject(co.objInputFormFile, DataGetCom.getTempDirPath()));
		// entryInputForm reads the cooperation object back under this key and puts it on the entry
		// event.
		c.getScmSession().setSessionInputValue("CooperationEntryInputFormMaster", result.cooperationControllerObject);
		// "1" makes inputFormHelperBean take the branch that rebuilds the form from saved screen
		// state, not from a registered form.
		c.getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "1");
	}

	/**
	 * ワークフロープロセス設定の登録：コントローラーのcheck・serviceの手順（ControllerConverter、Validator、イベント）を行います。
	 *
	 * @param params リクエストパラメータ（名前と値の組）
	 * @throws Exception ジョブが失敗した場合
	 */
	protected static void processEntryInputForm(String... params) throws Exception {
		// The parameters go through controller, so an odd count fails there.
		MInputFormMaintenanceProcessEntryServiceController c = controller(MInputFormMaintenanceProcessEntryServiceController.class, params);
		MInputFormMaintenanceProcessEntryControllerObject co = new MInputFormMaintenanceProcessEntryControllerConverter(c).convert(c.getRequest());
		new MInputFormMaintenanceProcessEntryValidator(c).validate(co);
		MInputFormMaintenanceProcessEntryEvent event = (MInputFormMaintenanceProcessEntryEvent) c.createSepEvent(IF_APP,
				"MInputFormMaintenanceProcessEntry", c);
		event.controllerObject = co;
		dispatch(event);
	}

	/**
	 * 設定ファイルの帳票が使うユーザテーブルsep_ud_form（テーブルマスタにも）と、権限に書かれたユーザsepadmin（ホストの組織マスタ）を、なければ登録します。
	 *
	 * @throws Exception データベースエラー
	 */
	protected static void inputFormPrerequisites() throws Exception {
		// Each statement is safe to repeat (IF NOT EXISTS, ON CONFLICT DO NOTHING, WHERE NOT
		// EXISTS), so any number of tests can call this on the shared database.
		rows("CREATE TABLE IF NOT EXISTS sep_ud_form (PTTN_NO VARCHAR(10) NOT NULL, HISTORY_NO DECIMAL(6, 0) NOT NULL,"
				+ " DETAIL_NO DECIMAL(6, 0) NOT NULL, TITLE VARCHAR(50), AMOUNT VARCHAR(10), PRIMARY KEY (PTTN_NO, HISTORY_NO, DETAIL_NO))");
		// The timestamp uses the stored yyyy/MM/dd|HH:mm:ss format found elsewhere in these
		// tables.
		rows("INSERT INTO SEP_M_TBL (TBL_ID, TBL_NAME, LAST_UPDATE_USER_CD, LAST_UPDATE_YMDHMS) VALUES (?, ?, ?, ?) ON CONFLICT DO NOTHING",
				"sep_ud_form", "帳票テスト", "sepadmin", "2000/01/01|00:00:00");
		rows("INSERT INTO b_m_user_t (user_cd, start_date, end_date, term_cd) SELECT ?, ?, ?, ? WHERE NOT EXISTS"
				+ " (SELECT 1 FROM b_m_user_t WHERE user_cd = ?)", "sepadmin", "1900/01/01|00:00:00", "2999/12/31|00:00:00", "T1", "sepadmin");
	}

	/**
	 * 入力フォーム編集画面の入力補助（JSPが呼ぶヘルパービーン）のserviceの手順を制御区分（0：登録済みの帳票、1：画面状態）に従って行い、
	 * 画面のフォームを返します。
	 *
	 * @return 画面のフォーム
	 * @throws Exception ジョブが失敗した場合
	 */
	protected static MInputFormMaintenanceInputFormVM inputFormHelperBean() throws Exception {
		MInputFormMaintenanceInputHelperBean bean = new MInputFormMaintenanceInputHelperBean();
		// The request comes from a fresh entry controller only so that the bean is bound to the
		// static session.
		bean.setRequest(controller(MInputFormMaintenanceEntryServiceController.class).getRequest());
		MInputFormMaintenanceInputViewConverter converter = new MInputFormMaintenanceInputViewConverter(bean);
		// Control value 0 means the form is shown from a registered form, so the correction object
		// and its event drive the conversion.
		if ("0".equals(bean.getScmSession().getSessionOutputValue(MInputFormMaintenanceInputHelperBean.HELPER_BEAN_CONTROL_CONTENTS_NAME))) {
			MInputFormMaintenanceCorrectionControllerObject co = (MInputFormMaintenanceCorrectionControllerObject) bean.getScmSession()
					.getSessionInputValue("MInputFormMaintenanceCorrection");
			MInputFormMaintenanceCorrectionHelperBeanEvent event = (MInputFormMaintenanceCorrectionHelperBeanEvent) bean.createSepEvent(
					IF_APP, "MInputFormMaintenanceCorrectionHelperBean", bean);
			event.controllerObject = co;
			return converter.convert(bean.getRequest(), co, (MInputFormMaintenanceCorrectionHelperBeanEventResult) dispatch(event));
		}
		// Otherwise the object saved by importInputForm is read back under the same session id,
		// and its history-data flag is recomputed for that form and version.
		MInputFormMaintenanceEntryRequestSaveCom dataCom = new MInputFormMaintenanceEntryRequestSaveCom(session.getId());
		MInputFormMaintenanceEntryControllerObject co = dataCom.getControllerObject();
		co.controllerObject.strHistoryDataSaveFlag = dataCom.getHistoryDataSavaFlg(co.controllerObject.strINPUT_FORM_CD,
				co.controllerObject.strINPUT_FORM_VERSION_CD);
		// The saved data is deleted only after the object and flag have been taken from it.
		dataCom.deleteAll();
		ScmFileTempObject file = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(bean);
		// The error-after event supplies the process, approval and process-setup data for the
		// form.
		MInputFormMaintenanceEntryErrorAfterEventResult result = (MInputFormMaintenanceEntryErrorAfterEventResult) dispatch(
				bean.createSepEvent(IF_APP, "MInputFormMaintenanceEntryErrorAfter", bean));
		return converter.convert(bean.getRequest(), co, result.daoObjectProcess, result.daoObjectApproval, result.daoObjectProcessSetup, file);
	}

	/**
	 * 入力フォームの登録：コントローラーのcheck・serviceの手順（ControllerConverter、Validator、登録イベント、
	 * 書式ファイルと画面状態の消去）を行います。
	 *
	 * @param params リクエストパラメータ（名前と値の組）
	 * @throws Exception ジョブが失敗した場合
	 */
	protected static void entryInputForm(String... params) throws Exception {
		// No files are sent, but each parameter also becomes a part, as the screen's multipart
		// submit does.
		MInputFormMaintenanceEntryServiceController c = multipartController(MInputFormMaintenanceEntryServiceController.class, new Object[0], params);
		MInputFormMaintenanceEntryValidator validator = new MInputFormMaintenanceEntryValidator(c);
		// The converter receives the validator during conversion, and validate then checks the
		// whole object before the event is built.
		MInputFormMaintenanceEntryControllerObject co = new MInputFormMaintenanceEntryControllerConverter(c).convert(c.getRequest(), validator);
		validator.validate(co);
		MInputFormMaintenanceEntryEvent event = (MInputFormMaintenanceEntryEvent) c.createSepEvent(IF_APP, "MInputFormMaintenanceEntry", c);
		event.controllerObject = co;
		// The format file comes from the session that importInputForm filled, not from the
		// request.
		event.controllerObject.controllerObject.objInputFormFile = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(c);
		event.cooperationControllerObject = (MInputFormMaintenanceCooperationEntryControllerObject) c.getScmSession()
				.getSessionInputValue("CooperationEntryInputFormMaster");
		dispatch(event);
		// Clearing the format file and the saved screen state after dispatch lets a later
		// registration in the same test start empty.
		MInputFormMaintenanceCorrectionServiceController.clearSessionFormatFile(c);
		new MInputFormMaintenanceEntryRequestSaveCom(session.getId()).deleteAll();
	}

	/**
	 * 入力フォーム編集画面のフォームを、画面が登録に送るリクエストパラメータにします（JSPの役）。
	 *
	 * @param vm 画面のフォーム
	 * @return リクエストパラメータ（名前と値の組）
	 */
	protected static List<String> inputFormEntryParams(MInputFormMaintenanceInputFormVM vm) {
		List<String> p = new ArrayList<String>();
		// 保存期間と単位は期間指定（01）のときだけ入力できる
		boolean keep = "01".equals(selectedOption(vm.selDATA_KEEP_TERM_DIV));
		// Counts are sent alongside the indexed rows so the converter knows how many numbered
		// fields to read. The detail count is always "0".
		add(p, "hdnRETURN_FLG", vm.hdnRETURN_FLG, "hdnIMPORT_FILE_SELECT_FLG", vm.hdnIMPORT_FILE_SELECT_FLG,
				"hdnMAX_VERSION_ENTRY_FLG", vm.hdnMAX_VERSION_ENTRY_FLG, "hdnENTRY_DIV_FLG", vm.hdnENTRY_DIV_FLG,
				"hdnINPUT_FORM_CD", vm.txtINPUT_FORM_CD, "hdnINPUT_FORM_VERSION_CD", vm.hdnINPUT_FORM_VERSION_CD,
				"hdnLAST_UPDATE_YMDHMS", vm.hdnLAST_UPDATE_YMDHMS, "selENTRY_LOCALE_ID", selectedOption(vm.selENTRY_LOCAL_ID),
				"txtINPUT_FORM_DIV_NAME", vm.txtINPUT_FORM_DIV_NAME, "txtINPUT_FORM_COMMENT", vm.txtINPUT_FORM_COMMENT,
				"txtINPUT_FORM_VERSION_NAME", vm.txtINPUT_FORM_VERSION_NAME, "txtVERSION_PUBLIC_START_YMD", vm.txtVERSION_PUBLIC_START_YMD,
				"selDETAIL_INPUT_DIV", selectedOption(vm.selDETAIL_INPUT_DIV), "selINPUT_DIRECTION", selectedOption(vm.selINPUT_DIRECTION),
				"txtATTACH_FILE_COUNT", vm.txtATTACH_FILE_COUNT, "selEXCEL_SAVE_FLG", selectedOption(vm.selEXCEL_SAVE_FLG),
				"selINPUT_FORM_PUBLIC_FLG", selectedOption(vm.selINPUT_FORM_PUBLIC_FLG), "selDATA_KEEP_TERM_DIV", selectedOption(vm.selDATA_KEEP_TERM_DIV),
				"txtDATA_KEEP_TERM", keep ? vm.txtDATA_KEEP_TERM : "", "selDATA_KEEP_TERM_UNIT_DIV", keep ? selectedOption(vm.selDATA_KEEP_TERM_UNIT_DIV) : "",
				"hdnHISTORY_DATA_SAVE_FLG", vm.hdnHISTORY_DATA_SAVE_FLG, "selCANCEL_PTTN_FLG", selectedOption(vm.selCANCEL_PTTN_FLG),
				"selPRESENT_REQUEST_USE_DIV", selectedOption(vm.selPRESENT_REQUEST_USE_DIV),
				"selPRESENT_REQUEST_PUBLIC_DIV", selectedOption(vm.selPRESENT_REQUEST_PUBLIC_DIV),
				"selUPLOAD_INIT_VAL_OUTPUT_DIV", selectedOption(vm.selUPLOAD_INIT_VAL_OUTPUT_DIV),
				"hdnCATEGORY_ITEM_COUNT", vm.hdnCategoryCount, "hdnCOMMON_ARTICLE_COUNT", String.valueOf(vm.commonArticleFormVM.length),
				"hdnHEADER_COUNT", vm.hdnHeaderCount, "hdnDETAIL_NUM", "0", "hdnINIT_VAL_COUNT", String.valueOf(vm.initValueFormVM.length),
				"hdnDATA_EXTRACT_COUNT", String.valueOf(vm.dataExtractFormVM.length), "hdnCOMMON_EXTRACT_COUNT", String.valueOf(vm.commonExtractFormVM.length),
				"hdnAUTO_NO_COUNT", String.valueOf(vm.autoNoFormVM.length));
		for (int i = 0; i < vm.initValueFormVM.length; i++) {
			add(p, "txtINPUT_FORM_INIT_VAL_DETAIL_NO" + i, vm.initValueFormVM[i].txtINPUT_FORM_INIT_VAL_DETAIL_NO, "selINIT_VAL_DIV" + i,
					selectedOption(vm.initValueFormVM[i].selINIT_VAL_DIV), "txtINITVAL_INPUT_FORM_SHEET_NAME" + i, vm.initValueFormVM[i].txtINPUT_FORM_SHEET_NAME,
					"txtINITVAL_INPUT_FORM_CELL_POSITION" + i, vm.initValueFormVM[i].txtINPUT_FORM_CELL_POSITION);
		}
		for (int i = 0; i < vm.dataExtractFormVM.length; i++) {
			add(p, "txtINPUT_FORM_EXTRACT_DETAIL_NO" + i, vm.dataExtractFormVM[i].txtINPUT_FORM_EXTRACT_DETAIL_NO, "hdnDATA_EXTRACT_CD" + i,
					vm.dataExtractFormVM[i].hdnDATA_EXTRACT_CD, "txtDATA_INPUT_FORM_SHEET_NAME" + i, vm.dataExtractFormVM[i].txtINPUT_FORM_SHEET_NAME,
					"txtDATA_INPUT_FORM_CELL_POSITION" + i, vm.dataExtractFormVM[i].txtINPUT_FORM_CELL_POSITION, "selEXTRACT_ARTICLE" + i,
					selectedOption(vm.dataExtractFormVM[i].selEXTRACT_ARTICLE));
		}
		for (int i = 0; i < vm.autoNoFormVM.length; i++) {
			add(p, "txtINPUT_FORM_AUTO_NO_DETAIL_NO" + i, vm.autoNoFormVM[i].txtINPUT_FORM_AUTO_NO_DETAIL_NO, "selAUTO_NO_CD" + i,
					selectedOption(vm.autoNoFormVM[i].selAUTO_NO_CD), "txtAUTO_NO_OUTPUT_SHEET_NAME" + i, vm.autoNoFormVM[i].txtAUTO_NO_OUTPUT_SHEET_NAME,
					"txtAUTO_NO_OUTPUT_CELL_POSITION" + i, vm.autoNoFormVM[i].txtAUTO_NO_OUTPUT_CELL_POSITION);
		}
		// aryUseLocalId is raw in the view model, so the cast is unchecked. Each locale adds
		// another value to the same chkUSE_LOCALE parameter.
		for (String locale : (List<String>) vm.aryUseLocalId) {
			add(p, "chkUSE_LOCALE", locale);
		}
		for (int i = 0; i < vm.categoryFormVM.length; i++) {
			// hdnINPUT_FORM_CATEGORY_NO repeats with each row's index as its value, and the row
			// fields carry that index as a suffix.
			add(p, "hdnINPUT_FORM_CATEGORY_NO", String.valueOf(i), "txtINPUT_FORM_CATEGORY_SORT_NO" + i, vm.categoryFormVM[i].txtINPUT_FORM_CATEGORY_SORT_NO,
					"hdnINPUT_FORM_CATEGORY_CD" + i, vm.categoryFormVM[i].hdnINPUT_FORM_CATEGORY_CD);
		}
		for (int i = 0; i < vm.commonArticleFormVM.length; i++) {
			add(p, "hdnCOMMON_ARTICLE_DIV" + i, vm.commonArticleFormVM[i].hdnCOMMON_ARTICLE_DIV,
					"chkCOMMON_ARTICLE_SEARCH_ARTICLE_FLG" + i, vm.commonArticleFormVM[i].hdnSEARCH_ARTICLE_FLG,
					"chkCOMMON_ARTICLE_LIST_INDICATE_FLG" + i, vm.commonArticleFormVM[i].hdnLIST_INDICATE_FLG);
		}
		for (int i = 0; i < vm.headerFormVM.length; i++) {
			MInputFormMaintenanceInputListFormVM h = vm.headerFormVM[i];
			add(p, "hdnHEADER_INDICATE_ARTICLE_NAME_CD" + i, h.hdnINDICATE_ARTICLE_NAME_CD, "txtHEADER_INPUT_FORM_SETUP_DETAIL_NO" + i, h.txtINPUT_FORM_SETUP_DETAIL_NO,
					"txtHEADER_INPUT_FORM_SHEET_NAME" + i, h.txtINPUT_FORM_SHEET_NAME, "txtHEADER_INPUT_FORM_CELL_POSITION" + i, h.txtINPUT_FORM_CELL_POSITION,
					"selHEADER_INPUT_TBL_NAME" + i, selectedOption(h.selINPUT_TBL_NAME), "selHEADER_INPUT_CLM_NAME" + i, selectedOption(h.selINPUT_CLM_NAME),
					"chkHEADER_INPUT_CLM_FORMULA_FLG" + i, h.chkINPUT_CLM_FORMULA_FLG, "hdnHEADER_RE_USE_INDICATE_FLG" + i, h.chkRE_USE_INDICATE_FLG,
					"hdnHEADER_CANCEL_PTTN_INDICATE_FLG" + i, h.chkCANCEL_PTTN_INDICATE_FLG, "selHEADER_INPUT_FORM_DATA_TYPE_DIV" + i, selectedOption(h.selINPUT_FORM_DATA_TYPE_DIV),
					"chkHEADER_SEARCH_ARTICLE_FLG" + i, h.chkSEARCH_ARTICLE_FLG, "chkHEADER_LIST_INDICATE_FLG" + i, h.chkLIST_INDICATE_FLG,
					"txtHEADER_INDICATE_ARTICLE_NAME" + i, h.txtINDICATE_ARTICLE_NAME);
		}
		for (int i = 0; i < vm.commonExtractFormVM.length; i++) {
			add(p, "hdnDATA_EXTRACT_COM_ARTICLE_DIV" + i, vm.commonExtractFormVM[i].hdnDATA_EXTRACT_COM_ARTICLE_DIV,
					"chkDATA_EXTRACT_FLG" + i, vm.commonExtractFormVM[i].hdnDATA_EXTRACT_FLG);
		}
		// The four divs and the four arrays line up by position, so suffix _ORGN goes with
		// authOrgnFormVM.
		String[] divs = {"SELF", "ORGN", "ORGN_ENABLE", "ALL"};
		MInputFormMaintenanceInputAuthFormVM[][] auths = {vm.authSelfFormVM, vm.authOrgnFormVM, vm.authOrgnEnableFormVM, vm.authAllFormVM};
		for (int d = 0; d < divs.length; d++) {
			for (MInputFormMaintenanceInputAuthFormVM a : auths[d]) {
				String s = "_" + divs[d];
				// Auth rows carry no index. Each row adds another value to the same suffixed
				// names, so the order of values pairs the fields of one row.
				add(p, "hdnAUTH_DIV" + s, a.txtAUTH_DIV, "hdnAUTH_CD1" + s, a.txtAUTH_CD1, "hdnAUTH_CD2" + s, a.txtAUTH_CD2, "hdnAUTH_NAME" + s, a.txtAUTH_NAME,
						"hdnORGN_ENABLE_FLG" + s, a.txtORGN_ENABLE_FLG, "hdnDATA_INDICATE_ENABLE_FLG" + s, a.hdnDATA_INDICATE_ENABLE_FLG,
						"hdnDATA_UPDATE_ENABLE_FLG" + s, a.hdnDATA_UPDATE_ENABLE_FLG, "hdnDATA_DELETE_ENABLE_FLG" + s, a.hdnDATA_DELETE_ENABLE_FLG,
						"hdnEXCEL_FILE_SAVE_ENABLE_FLG" + s, a.hdnEXCEL_FILE_SAVE_ENABLE_FLG, "hdnEXCEL_FILE_PRINT_ENABLE_FLG" + s, a.hdnEXCEL_FILE_PRINT_ENABLE_FLG);
			}
		}
		for (MInputFormMaintenanceInputMainteAuthFormVM a : vm.mainteAuthFormVM) {
			// Maintenance rows follow the same pattern, with no index and repeated names.
			add(p, "hdnAUTH_DIV_MAINTE", a.txtAUTH_DIV, "hdnAUTH_CD1_MAINTE", a.txtAUTH_CD1, "hdnAUTH_CD2_MAINTE", a.txtAUTH_CD2,
					"hdnAUTH_NAME_MAINTE", a.txtAUTH_NAME, "hdnORGN_ENABLE_FLG_MAINTE", a.txtORGN_ENABLE_FLG);
		}
		return p;
	}

	/**
	 * ファイルを送るマルチパートのリクエストを渡したコントローラーを作ります（テキスト項目はパラメータとパートの両方）。
	 *
	 * @param type コントローラーのクラス
	 * @param files 項目名・ファイル名・内容（byte[]）の組
	 * @param params リクエストパラメータ（名前と値の組）
	 * @return コントローラー
	 * @throws Exception 作成できない場合
	 */
	protected static <T extends SepServiceController> T multipartController(Class<T> type, Object[] files, String... params) throws Exception {
		// Parameters are added by controller and then again here as parts.
		T c = controller(type, params);
		MockHttpServletRequest request = (MockHttpServletRequest) c.getRequest();
		for (int i = 0; i < params.length; i += 2) {
			// A null value becomes an empty part, whereas entryRequest would fail on it.
			request.addPart(new FormPart(params[i], null, params[i + 1] == null ? new byte[0] : params[i + 1].getBytes(StandardCharsets.UTF_8), null));
		}
		for (int i = 0; i < files.length; i += 3) {
			request.addPart(new FormPart((String) files[i], (String) files[i + 1], (byte[]) files[i + 2], null));
			// The file field's parameter value is its file name.
			request.addParameter((String) files[i], (String) files[i + 1]);
		}
		return c;
	}

	/**
	 * テスト資源master/のファイルの内容。
	 *
	 * @param name ファイル名
	 * @return 内容
	 * @throws Exception 読めない場合
	 */
	protected static byte[] resource(String name) throws Exception {
		// The leading slash makes the path start at the classpath root. A missing file gives a
		// null stream, and readAllBytes then throws NullPointerException.
		try (InputStream in = JobTestSupport.class.getResourceAsStream("/master/" + name)) {
			return in.readAllBytes();
		}
	}

	/**
	 * 選択肢タグ（HTML）の選択されている値（画面が送る値）。
	 *
	 * @param tag 選択肢タグ
	 * @return 選択されている値（なければ空文字）
	 */
	protected static String selectedOption(String tag) {
		// Case is ignored, and value must come before selected within the same tag. For example,
		// <option value="01" selected> yields 01, while a tag that puts selected first yields
		// empty text.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)value=['\"]([^'\"]*)['\"][^>]*selected").matcher(tag == null ? "" : tag);
		return m.find() ? m.group(1) : "";
	}

	/**
	 * コントローラー自身の（非公開の）手順を呼びます（全件検索のページ情報の作成など）。
	 *
	 * @param target コントローラー
	 * @param name メソッド名
	 * @param args 引数
	 * @throws Exception 呼出しの例外
	 */
	protected static void callOwn(Object target, String name, Object... args) throws Exception {
		// Only methods declared on the runtime class are searched, not inherited ones. Every
		// method with that name is invoked with the same arguments, so an overload whose
		// parameters do not match throws IllegalArgumentException.
		for (Method m : target.getClass().getDeclaredMethods()) {
			if (m.getName().equals(name)) {
				m.setAccessible(true);
				m.invoke(target, args);
			}
		}
	}

	/**
	 * リクエストパラメータの組を繋げます。
	 *
	 * @param a 前のパラメータ（名前と値の組）
	 * @param b 後のパラメータ（名前と値の組）
	 * @return 繋げたパラメータ
	 */
	protected static String[] concat(String[] a, String... b) {
		// The result is a new array: a's entries first, then b's, with pair boundaries kept if
		// both are whole pairs.
		String[] all = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, all, a.length, b.length);
		return all;
	}

	private static void add(List<String> params, String... pairs) {
		// pairs must have an even length. A null value is sent as empty text, so the field name is
		// still submitted.
		for (int i = 0; i < pairs.length; i += 2) {
			params.add(pairs[i]);
			params.add(pairs[i + 1] == null ? "" : pairs[i + 1]);
		}
	}

	// データテーブル・表記選択：マルチパートのリクエストとダウンロードファイル

	/**
	 * マルチパートのリクエスト（項目はパラメータとパートの両方、ファイルはパート）を渡したコントローラーを作ります。
	 *
	 * @param type コントローラーのクラス
	 * @param fileField ファイル項目名
	 * @param fileName ファイル名
	 * @param bytes ファイルの内容
	 * @param params リクエストパラメータ（名前と値の組）
	 * @return コントローラー
	 * @throws Exception 作成できない場合
	 */
	protected static <T extends SepServiceController> T multipart(Class<T> type, String fileField, String fileName, byte[] bytes,
			String... params) throws Exception {
		// The single file becomes one group of three for multipartController.
		return multipartController(type, new Object[] {fileField, fileName, bytes}, params);
	}

	/**
	 * セッションのダウンロードファイル（DownloadFileComViewConverterの出力）を返します。
	 *
	 * @return ダウンロードファイル
	 */
	protected static ScmFileTempObject download() {
		// If no DownloadFile output was stored in this test's session, the null cast result fails
		// with NullPointerException on objFile.
		return ((DownloadFileViewObject) output("DownloadFile")).objFile;
	}

	// 様式選択・登録：ワークフローのある入力フォーム

	/**
	 * ホストの役：ワークフローのプロセス定義（分類CATWF、バージョンV1、起票アクティビティA1のみ）を、分類（なければ）・プロセス定義・バージョン・
	 * アクティビティの行とワークフローのスタンドインのフロー（SetFlowInfo.setFlow）に登録します。
	 *
	 * @param processDefCd プロセス定義コード（テストごとに一意）
	 * @param name プロセス定義名
	 * @throws Exception データベースエラー
	 */
	protected static void processDef(String processDefCd, String name) throws Exception {
		// The category insert is guarded so that several definitions can share CATWF. The rows
		// below are plain inserts, so each call needs a new process definition code.
		rows("INSERT INTO b_bpw_m_category (category_cd, category_name) SELECT ?, ? WHERE NOT EXISTS (SELECT 1 FROM b_bpw_m_category WHERE category_cd = ?)",
				"CATWF", "稟議", "CATWF");
		rows("INSERT INTO b_bpw_m_process_def (process_def_cd, category_cd, invalid_flag, last_version_cd, process_class_code)"
				+ " VALUES (?, ?, ?, ?, ?)", processDefCd, "CATWF", "0", "V1", "0");
		// The version is valid from 1900 to 2999 and starts at activity A1, matching the activity
		// row and the flow registered below.
		rows("INSERT INTO b_bpw_m_version (process_def_cd, version_cd, process_def_name, start_activity_cd, start_date, end_date)"
				+ " VALUES (?, ?, ?, ?, ?, ?)", processDefCd, "V1", name, "A1", "1900/01/01|00:00:00", "2999/12/31|00:00:00");
		rows("INSERT INTO b_bpw_m_activity (process_def_cd, version_cd, activity_cd, activity_name, activity_type_cd) VALUES (?, ?, ?, ?, ?)",
				processDefCd, "V1", "A1", "承認", "1");
		// The flow is registered under "default" with the same code, version V1 and activity A1 as
		// the database rows, so both views of the definition agree.
		SetFlowInfo.setFlow("default", processDefCd, "V1", new FlowInfo("A1", "1", null));
	}

	/**
	 * ホストの役：ユーザsepadminがプロセス定義（バージョンV1）を起案できるようにします（ワークフローのスタンドインのDrafter）。
	 *
	 * @param processDefCd プロセス定義コード
	 */
	protected static void draftable(String processDefCd) {
		// The record marks version V1 of the given definition as startable by sepadmin, with
		// go_filter true.
		Map<String, Object> record = new HashMap<String, Object>();
		record.put("process_def_cd", processDefCd);
		record.put("version_cd", "V1");
		record.put("go_filter", Boolean.TRUE);
		Drafter.addActivityProcessDef("default", "sepadmin", record);
	}
}
