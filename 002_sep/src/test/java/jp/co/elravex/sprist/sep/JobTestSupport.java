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
import java.util.Collection;
import java.util.Collections;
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
		String user = AccessSecurityManager.getInstance().getSessionInfo().getUserID();
		FormSelectInitValSetupServiceController initVal = controller(FormSelectInitValSetupServiceController.class,
				"hdnINPUT_FORM_CD", inputFormCd, "hdnBACK_FLG", "");
		FormSelectInitValSetupEvent initValEvent = (FormSelectInitValSetupEvent) initVal.createSepEvent(FS, "FormSelectInitValSetup", initVal);
		initValEvent.strInputFormCd = new FormSelectInitValSetupControllerConverter(initVal).convert(initVal.getRequest()).strINPUT_FORM_CD;
		String version = ((FormSelectInitValSetupEventResult) dispatch(initValEvent)).strInputFormVersionCd;
		FormSelectNewEntryServiceController newEntry = controller(FormSelectNewEntryServiceController.class,
				"hdnINPUT_FORM_CD", inputFormCd, "hdnINPUT_FORM_VERSION_CD", version, "hdnPRESENT_REQUEST_CD", "", "hdnBACK_FLG", "05",
				"selTARGET_COMPANY_CD", companyCd, "selTARGET_ORGN_CD", orgnCd, "hdnINPUT_FORM_ENTRY_USER_CD", user,
				"txtDATE", DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd"));
		FormSelectNewEntryEvent newEntryEvent = (FormSelectNewEntryEvent) newEntry.createSepEvent(FS, "FormSelectNewEntry", newEntry);
		newEntryEvent.controllerObject = new FormSelectNewEntryControllerConverter(newEntry).convert(newEntry.getRequest());
		newEntryEvent.initValControllerObject = new FormSelectInitValSetupInputControllerConverter(newEntry).convert(newEntry.getRequest());
		new FormSelectInitValSetupInputValidator(newEntry).validate(newEntryEvent.initValControllerObject, user);
		FormSelectNewEntryEventResult prepared = (FormSelectNewEntryEventResult) dispatch(newEntryEvent);
		new FormSelectEntrySqlViewViewConverter(newEntry).convert(prepared.arrayEntrySQL);
		MakeExcelCom book = new MakeExcelCom(prepared.objInputFormFile.getBytes());
		for (int i = 0; i < cells.length; i += 3) {
			book.setCellValue(cells[i], cells[i + 1], cells[i + 2]);
		}
		MockHttpServletRequest request = entryRequest("INPUT_FORM_CD", inputFormCd, "INPUT_FORM_VERSION_CD", version,
				"TARGET_COMPANY_CD", companyCd, "TARGET_ORGN_CD", orgnCd, "INPUT_FORM_ENTRY_USER_CD", user, "PRESENT_REQUEST_CD", "");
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
		FormSelectEntryServiceController c = controller(FormSelectEntryServiceController.class);
		Method setRequest = ServiceControllerAdapter.class.getDeclaredMethod("setRequest", HttpServletRequest.class);
		setRequest.setAccessible(true);
		setRequest.invoke(c, request);
		FormSelectEntryControllerObject input = new FormSelectEntryControllerConverter(c).convert(request);
		ArrayList<?> entrySql = ((FormSelectEntryFormVM) c.getScmSession().getSessionOutputValue("EntrySQL")).aryEntrySQL;
		FormSelectInitValSetupControllerObject initVal =
				(FormSelectInitValSetupControllerObject) c.getScmSession().getSessionInputValue("FormSelectInitValSetup");
		FormSelectInputFormUploadSetupControllerObject upload =
				(FormSelectInputFormUploadSetupControllerObject) c.getScmSession().getSessionInputValue("FormSelectInputFormUploadSetup");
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
		event.strBACK_FLG = upload != null ? upload.strBACK_FLG : initVal != null ? initVal.strBACK_FLG : null;
		event.strLAST_UPDATE_YMDHMS = "";
		event.aryEntrySQL = entrySql;
		event.setSessionId(session.getId());
		event.pdfEvent = (PdfCreateEvent) cooperation(c, "PdfCreate");
		event.docmEvent = (DocumentManagerCooperationEvent) cooperation(c, "DocumentManagerCooperation");
		event.bultEvent = (BulletinBoradSysCooperationEvent) cooperation(c, "BulletinBoradSysCooperation");
		event.qbEvent = (QuickBinderCooperationEvent) cooperation(c, "QuickBinderCooperation");
		event.setPttnNo(pttn.strPttnNo);
		event.setEntryDiv("01");
		FormSelectEntryEventResult result = (FormSelectEntryEventResult) dispatch(event);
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
		String encoding = ScmDataGetCom.getMessage("sprist.sep.sep_excel_control_post_char_encoding");
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/");
		request.setSession(session);
		for (int i = 0; i < fields.length; i += 2) {
			request.addPart(new FormPart(fields[i], null, fields[i + 1].getBytes(encoding), null));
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
		if (gzip) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
				zip.write(data);
			}
			content = out.toByteArray();
		}
		return new FormPart(name, fileName, content, gzip ? "yes" : "no");
	}

	/** マルチパートの項目（ファイル項目はFile-Compress-GZipヘッダを持つ）。 */
	private static class FormPart implements Part {
		private final String name;
		private final String fileName;
		private final byte[] content;
		private final Map<String, String> headers = new LinkedHashMap<String, String>();

		FormPart(String name, String fileName, byte[] content, String gzip) {
			this.name = name;
			this.fileName = fileName;
			this.content = content;
			headers.put("Content-Disposition", "form-data; name=\"" + name + "\"" + (fileName == null ? "" : "; filename=\"" + fileName + "\""));
			if (gzip != null) {
				headers.put("File-Compress-GZip", gzip);
			}
		}

		public InputStream getInputStream() {
			return new ByteArrayInputStream(content);
		}

		public String getContentType() {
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

		public void delete() {
		}

		public String getHeader(String header) {
			return headers.get(header);
		}

		public Collection<String> getHeaders(String header) {
			return headers.containsKey(header) ? Collections.singletonList(headers.get(header)) : Collections.<String>emptyList();
		}

		public Collection<String> getHeaderNames() {
			return headers.keySet();
		}
	}

	/** 登録コントローラーと同じ連携イベント（ワークフロー項目は空）。 */
	private static SepBpwEvent cooperation(FormSelectEntryServiceController c, String key) throws Exception {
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
