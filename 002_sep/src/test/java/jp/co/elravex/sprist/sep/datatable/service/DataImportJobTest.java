/*
 * Drives the data import setup and CSV import screens. Each helper builds a service controller
 * from request fields, runs its converter, validator and event, and reads back the view, the
 * download or database rows. DataExportJobTest also calls the static helpers hostRows, setup,
 * importCsv and selected, together with USER, COMPANY and ORGN, to prepare its data. Changing
 * their signatures or the fixed CSV layout therefore affects both classes: columns 1 to 6 are
 * keys, 7 is title and 8 is amount. Import setups are found again by display name.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.datatable.event.*;
import jp.co.elravex.sprist.sep.datatable.view.DataImportListFormVM;
import jp.co.elravex.sprist.sep.datatable.view.DataImportListVM;
import jp.co.elravex.sprist.sep.datatable.view.DataImportSelectFileVM;
import jp.co.elravex.sprist.sep.datatable.view.DataImportSetupInputFormVM;
import jp.co.elravex.sprist.sep.datatable.view.DataImportSetupInputListFormVM;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * データ取込（sep_datatable / DataImport*）の設定（一覧・登録・修正・削除・設定書の出力と読込）と取込の実行を、
 * ライセンスチェックの内側からPostgreSQLに対して、サンプルデータの入力フォーム（ユーザテーブル sep_ud_sample）で動かすテスト。
 */
public class DataImportJobTest extends JobTestSupport {

	/**
	 * Application ID for every createSepEvent call in this class.
	 */
	private static final String APP = "sep_datatable";

	/** 取込むCSVの入力ユーザ・企業・組織（ホストのマスタに登録） */
	static final String USER = "i11user", COMPANY = "I11C", ORGN = "I11D";

	/**
	 * サンプルデータとホストのユーザ・組織を登録します。
	 *
	 * @throws Exception エラー
	 */
	@BeforeClass
	public static void sample() throws Exception {
		loadSample();
		hostRows();
	}

	/** 取込の入力ユーザ・企業・組織をホストのマスタ（b_m_user_t, b_m_department_t）に置きます。 */
	static void hostRows() throws Exception {
		// Checking for the user first lets both test classes call this, and lets it run against a
		// database kept from earlier runs, without inserting duplicates. The department rows are
		// only ever inserted together with the user, so this one check covers them too.
		if (rows("SELECT 1 FROM b_m_user_t WHERE user_cd = ?", USER).isEmpty()) {
			rows("INSERT INTO b_m_user_t (user_cd, start_date, end_date) VALUES (?, '1900/01/01', '9999/12/31')", USER);
			// COMPANY goes in as a department of itself and ORGN as a department under COMPANY.
			// The dates span 1900 to 9999, so any run date falls inside them.
			rows("INSERT INTO b_m_department_t (company_cd, department_cd, start_date, end_date) VALUES (?, ?, '1900/01/01', '9999/12/31'),"
					+ " (?, ?, '1900/01/01', '9999/12/31')", COMPANY, COMPANY, COMPANY, ORGN);
		}
	}

	/**
	 * 設定：新規登録（新規データ・見出しあり・カンマ・ダブルクォーテーション、キー位置と2列）、一覧、修正画面、更新、
	 * 設定書の出力と読込（修正画面に戻る）、削除（論理削除、一覧から消える）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void setupEntryListCorrectionSheetAndDelete() throws Exception {
		String cd = setup("取込設定J4", "");
		// Entry division, head exists, separator and enclosure are all 01, as setupEntry posts
		// them, and DELETE_FLG is 0.
		assertEquals(Arrays.asList("取込設定J4|01|01|01|01|0"), rows("SELECT L.INDICATE_NAME, M.DATA_IMPORT_SETUP_ENTRY_DIV, M.HEAD_EXIST_DIV,"
				+ " M.SEPARATE_CHAR_DIV, M.ENCLOSED_CHAR_DIV, M.DELETE_FLG FROM SEP_M_DATA_IMPORT_SETUP M JOIN SEP_L_DATA_IMPORT L"
				+ " ON L.DATA_IMPORT_SETUP_CD = M.DATA_IMPORT_SETUP_CD AND L.ARTICLE_CD = M.DATA_IMPORT_SETUP_NAME WHERE M.DATA_IMPORT_SETUP_CD = ?", cd));
		// Key positions are stored as article divisions 01 to 06 on CSV columns 1 to 6 with no
		// table or column, and the two items as division 00 on columns 7 and 8. COALESCE turns the
		// null names into empty strings for the comparison.
		assertEquals(Arrays.asList("01|1||", "02|2||", "03|3||", "04|4||", "05|5||", "06|6||", "00|7|" + SAMPLE_TABLE + "|title",
				"00|8|" + SAMPLE_TABLE + "|amount"), rows("SELECT DATA_IMPORT_SETUP_ARTICLE_DIV, DATA_IMPORT_CSV_CLM_NO,"
				+ " COALESCE(DATA_IMPORT_TBL_NAME, ''), COALESCE(DATA_IMPORT_CLM_NAME, '') FROM SEP_DATA_IMPORT_SETUP WHERE DATA_IMPORT_SETUP_CD = ?"
				+ " ORDER BY DATA_IMPORT_CSV_CLM_NO", cd));
		// Each list line also carries the entry division, 01 here.
		assertEquals(true, list().contains(cd + "|取込設定J4|01"));

		DataImportSetupInputFormVM form = correction(cd, null);
		// The form shows provisional petition position 1 and entry user position 4, as posted,
		// with each item as sort no|CSV column|table|column|type.
		assertEquals("取込設定J4|01|1|4|[1|7|sep_ud_sample|title|01, 2|8|sep_ud_sample|amount|02]", form.txtDataImportSetupName + "|"
				+ selected(form.selEntryDiv) + "|" + form.txtProvisionalPetitionNoPos + "|" + form.txtEntryUserCdPos + "|" + items(form));
		// Updates using hdnLastRecordDate from the correction form as the last-update stamp.
		setupEntry(cd, form.hdnLastRecordDate, "取込設定J4改");
		assertEquals(Arrays.asList("取込設定J4改"), rows("SELECT INDICATE_NAME FROM SEP_L_DATA_IMPORT WHERE DATA_IMPORT_SETUP_CD = ?", cd));

		DataImportSetupFileExportServiceController export = controller(DataImportSetupFileExportServiceController.class, "hdnDATA_IMPORT_SETUP_CD", cd);
		DataImportSetupFileExportEvent exportEvent = (DataImportSetupFileExportEvent) export.createSepEvent(APP, "DataImportSetupFileExport", export);
		exportEvent.strDataImportSetupCd = new DataImportSetupFileExportControllerConverter(export).convert(export.getRequest()).strDATA_IMPORT_SETUP_CD;
		// The setup export event gets only the code; its file becomes the download that is read
		// back next.
		new DownloadFileComViewConverter(export).convert(export.getRequest(), ((DataImportSetupFileExportEventResult) dispatch(exportEvent)).objFile);
		assertEquals("datatable_import_setup.xls", download().getFileName());
		// Reading the sheet shows the renamed setup with the same positions and items.
		form = correction("", download().getBytes());
		assertEquals("取込設定J4改|01|1|4|[1|7|sep_ud_sample|title|01, 2|8|sep_ud_sample|amount|02]", form.txtDataImportSetupName + "|"
				+ selected(form.selEntryDiv) + "|" + form.txtProvisionalPetitionNoPos + "|" + form.txtEntryUserCdPos + "|" + items(form));

		DataImportDeleteServiceController delete = controller(DataImportDeleteServiceController.class, "hdnDATA_IMPORT_SETUP_CD", cd);
		DataImportDeleteEvent deleteEvent = (DataImportDeleteEvent) delete.createSepEvent(APP, "DataImportDelete", delete);
		deleteEvent.controllerObject = new DataImportDeleteControllerConverter(delete).convert(delete.getRequest());
		// A logical delete: DELETE_FLG becomes 1 and the list drops the setup.
		dispatch(deleteEvent);
		assertEquals(Arrays.asList("1"), rows("SELECT DELETE_FLG FROM SEP_M_DATA_IMPORT_SETUP WHERE DATA_IMPORT_SETUP_CD = ?", cd));
		assertEquals(false, list().contains(cd + "|取込設定J4改|01"));
	}

	/**
	 * 設定のValidator：名称が空の登録は拒否される。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void setupEntryRefusesEmptyName() throws Exception {
		// setup runs DataImportEntryValidator before dispatch, so an empty name ends in
		// RequestException.
		try {
			setup("", "");
			fail();
		} catch (RequestException e) {
			assertEquals("基本設定・データインポート設定名称が入力されていません。", e.getMessage());
		}
	}

	/**
	 * 取込：入力フォームとWFステータスの選択、ファイル選択、CSV取込（新規データ：申請番号を採番し基本データとユーザテーブルの行を作る）。
	 * 列が足りないCSVは拒否され、何も書かれない。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void importWritesEntriesAndRefusesShortRows() throws Exception {
		String cd = setup("取込実行J5", "");
		// Row count taken before the failing import, to show it writes nothing.
		String before = rows("SELECT COUNT(*) FROM " + SAMPLE_TABLE).get(0);
		try {
			// The data row has seven fields where the setup maps eight, so the import is refused
			// with an ApplicationException.
			importCsv(cd, "-", "pttn,history,detail,user,company,orgn,title,amount\r\n,0,1," + USER + "," + COMPANY + "," + ORGN + ",短い\r\n");
			fail();
		} catch (ApplicationException e) {
			assertEquals("1行目の列数が不正です。", e.getMessage());
		}
		// The count is unchanged, so the refused file left no rows in the sample table.
		assertEquals(before, rows("SELECT COUNT(*) FROM " + SAMPLE_TABLE).get(0));
		// Two valid rows. The quoted title keeps its comma, and the empty first column leaves the
		// petition number to the import.
		importCsv(cd, "-", "pttn,history,detail,user,company,orgn,title,amount\r\n"
				+ ",0,1," + USER + "," + COMPANY + "," + ORGN + ",\"取込J5,その1\",1200\r\n"
				+ ",0,1," + USER + "," + COMPANY + "," + ORGN + ",取込J5その2,300\r\n");
		// Each row gets history 0 and detail 1 from the CSV, and a base data row with entry
		// division 01, WF status '-', WF use division 00, and the user, company and organisation
		// from columns 4 to 6. Rows are ordered by title.
		assertEquals(Arrays.asList("0|1|取込J5,その1|1200|" + SAMPLE_INPUT_FORM_CD + "|01|-|00|" + USER + "|" + COMPANY + "|" + ORGN,
				"0|1|取込J5その2|300|" + SAMPLE_INPUT_FORM_CD + "|01|-|00|" + USER + "|" + COMPANY + "|" + ORGN),
				rows("SELECT U.HISTORY_NO, U.DETAIL_NO, U.TITLE, U.AMOUNT, B.INPUT_FORM_CD, B.DATA_ENTRY_DIV, B.WF_STATUS, B.WF_USE_DIV,"
						+ " B.INPUT_FORM_ENTRY_USER_CD, B.COMPANY_CD, B.ORGN_CD FROM " + SAMPLE_TABLE + " U JOIN SEP_ENTRY_BASIC_DATA B"
						+ " ON B.PTTN_NO = U.PTTN_NO AND B.HISTORY_NO = U.HISTORY_NO WHERE U.TITLE LIKE '取込J5%' ORDER BY U.TITLE"));
	}

	/** 取込画面の流れ：入力フォーム選択（新規データ）、ファイル選択（WFステータス、Validator）、取込（ControllerConverter・Validator・イベント）。 */
	static void importCsv(String cd, String wfStatus, String csv) throws Exception {
		// Step 1: the new-import setup screen with entry division 01 runs only through its
		// converters; no event is dispatched for it.
		DataImportNewImportSetupServiceController setup = controller(DataImportNewImportSetupServiceController.class,
				"hdnDATA_IMPORT_SETUP_CD", cd, "hdnDATA_IMPORT_SETUP_ENTRY_DIV", "01");
		new DataImportNewImportSetupViewConverter(setup).convert(setup.getRequest(),
				new DataImportNewImportSetupControllerConverter(setup).convert(setup.getRequest()));
		// Step 2: posts the input form and WF status, validates them, and renders the file
		// selection view, whose hidden fields carry the values on to step 3.
		DataImportImportFileSelectServiceController select = controller(DataImportImportFileSelectServiceController.class,
				"hdnDATA_IMPORT_SETUP_CD", cd, "hdnDATA_IMPORT_SETUP_ENTRY_DIV", "01", "selINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "selWF_STATUS", wfStatus);
		DataImportImportFileSelectControllerObject selected = new DataImportImportFileSelectControllerConverter(select).convert(select.getRequest());
		new DataImportImportFileSelectValidator(select).validate(selected);
		new DataImportImportFileSelectViewConverter(select).convert(select.getRequest(), selected);
		DataImportSelectFileVM vm = (DataImportSelectFileVM) output("DataImportSelectFile");
		// Step 3 uploads the CSV as UTF-8 bytes under fileCSV_FILE and takes its hidden fields
		// from the view, not the arguments, so the import gets what the screen passed on.
		DataImportImportServiceController c = multipart(DataImportImportServiceController.class, "fileCSV_FILE", "entries.csv",
				csv.getBytes(StandardCharsets.UTF_8), "hdnDATA_IMPORT_SETUP_CD", vm.hdnDataImportSetupCd, "hdnDATA_IMPORT_SETUP_ENTRY_DIV",
				vm.hdnDataImportSetupEntryDiv, "hdnINPUT_FORM_CD", vm.hdnInputFormCd, "hdnWF_STATUS", vm.hdnWfStatus);
		DataImportImportControllerObject co = new DataImportImportControllerConverter(c).convert(c.getRequest());
		new DataImportImportValidator(c).validate(co);
		DataImportImportEvent event = (DataImportImportEvent) c.createSepEvent(APP, "DataImportImport", c);
		event.controllerObject = co;
		// Any exception from the import reaches the caller; importWritesEntriesAndRefusesShortRows
		// relies on this for the short-row case.
		dispatch(event);
	}

	/** 新規登録して設定コードを返します（CSV：1〜6列がキー、7列が件名、8列が金額）。 */
	static String setup(String name, String lastUpdate) throws Exception {
		// An empty code makes setupEntry create a setup; the highest code under the name is
		// returned.
		setupEntry("", lastUpdate, name);
		return rows("SELECT MAX(DATA_IMPORT_SETUP_CD) FROM SEP_L_DATA_IMPORT WHERE INDICATE_NAME = ?", name).get(0);
	}

	/** 登録ジョブ：ControllerConverter、Validator、イベント。 */
	private static void setupEntry(String cd, String lastUpdate, String name) throws Exception {
		// Positions 1 to 6 map the key columns; items 0 and 1 map CSV columns 7 and 8 to title
		// (type 01) and amount (type 02) of the sample table.
		DataImportEntryServiceController c = controller(DataImportEntryServiceController.class, "hdnDATA_IMPORT_SETUP_CD", cd,
				"hdnLAST_UPDATE_YMDHMS", lastUpdate, "txtDATA_IMPORT_SETTING_NAME", name, "selENTRY_DIV", "01", "txtSORT_NO", "1",
				"selHEAD_EXIST_DIV", "01", "selSEPARATE_CHAR_DIV", "01", "txtSEPARATE_CHAR", "", "selENCLOSED_CHAR_DIV", "01", "txtENCLOSED_CHAR", "",
				"txtPTTN_NO_POS", "1", "txtHISTORY_NO_POS", "2", "txtDETAIL_NO_POS", "3", "txtENTRY_USER_CD_POS", "4", "txtCOMPANY_CD_POS", "5",
				"txtORGN_CD_POS", "6", "chkUSE_LOCALE", "ja", "selENTRY_LOCALE_ID", "ja", "hdnIMPORT_FLG", "0", "hdnITEM_COUNT", "2",
				"txtDETAIL_SORT_NO0", "1", "txtDATA_IMPORT_CSV_CLM_NO0", "7", "selDATA_IMPORT_TBL_NAME0", SAMPLE_TABLE, "selDATA_IMPORT_CLM_NAME0", "title",
				"selDATA_IMPORT_DATA_TYPE_DIV0", "01", "txtDETAIL_SORT_NO1", "2", "txtDATA_IMPORT_CSV_CLM_NO1", "8", "selDATA_IMPORT_TBL_NAME1", SAMPLE_TABLE,
				"selDATA_IMPORT_CLM_NAME1", "amount", "selDATA_IMPORT_DATA_TYPE_DIV1", "02");
		DataImportEntryEvent event = (DataImportEntryEvent) c.createSepEvent(APP, "DataImportEntry", c);
		event.controllerObject = new DataImportEntryControllerConverter(c).convert(c.getRequest());
		// The validator runs before dispatch, so a refused request never reaches the event.
		new DataImportEntryValidator(c).validate(event.controllerObject);
		dispatch(event);
	}

	/** 修正画面：登録済みの設定（コード）または読込んだ設定書（内容）から。ControllerConverter、Validator、イベント、ViewConverter。 */
	private static DataImportSetupInputFormVM correction(String cd, byte[] sheet) throws Exception {
		// Without a sheet the screen opens from a code. With a sheet, the bytes are posted as
		// txtSETUP_FILE with an empty code and import flag 1.
		DataImportCorrectionServiceController c = sheet == null ? controller(DataImportCorrectionServiceController.class, "hdnDATA_IMPORT_SETUP_CD", cd)
				: multipart(DataImportCorrectionServiceController.class, "txtSETUP_FILE", "setup.xls", sheet, "hdnDATA_IMPORT_SETUP_CD", "", "hdnIMPORT_FLG", "1");
		DataImportCorrectionControllerObject co = new DataImportCorrectionControllerConverter(c).convert(c.getRequest());
		new DataImportCorrectionValidator(c).validate(co);
		DataImportCorrectionEventResult result;
		if (sheet == null) {
			DataImportCorrectionEvent event = (DataImportCorrectionEvent) c.createSepEvent(APP, "DataImportCorrection", c);
			event.strDataImportSetupCd = co.hdnDATA_IMPORT_SETUP_CD;
			result = (DataImportCorrectionEventResult) dispatch(event);
		} else {
			// The sheet read is dispatched under event key DataImportCorrectionSetupFile, and its
			// results are copied into a correction result for the shared view converter.
			DataImportSetupFileImportEvent event = (DataImportSetupFileImportEvent) c.createSepEvent(APP, "DataImportCorrectionSetupFile", c);
			event.controllerObject = co;
			DataImportSetupFileImportEventResult read = (DataImportSetupFileImportEventResult) dispatch(event);
			result = new DataImportCorrectionEventResult();
			result.daoObject = read.daoObject;
			result.daoObjectSelectLocale = read.daoObjectSelectLocale;
			result.strEntryLocaleId = read.strEntryLocaleId;
			result.daoObjectList = read.daoObjectList;
		}
		new DataImportCorrectionViewConverter(c).convert(c.getRequest(), result, co, null);
		return (DataImportSetupInputFormVM) output("DataImportSettingInput");
	}

	/** 一覧：ControllerConverter、イベント、ViewConverter。 */
	private static List<String> list() throws Exception {
		DataImportInitDisposalServiceController c = controller(DataImportInitDisposalServiceController.class);
		// The converter's return value is not used; the list event needs no input from the
		// request.
		new DataImportInitDisposalControllerConverter(c).convert(c.getRequest());
		DataImportInitDisposalEventResult result = (DataImportInitDisposalEventResult) dispatch(c.createSepEvent(APP, "DataImportInitDisposal", c));
		new DataImportInitDisposalViewConverter(c).convert(c.getRequest(), result.daoObject);
		List<String> lines = new ArrayList<String>();
		DataImportListFormVM[] list = ((DataImportListVM) output("DataImportList")).formDataImportList;
		// A null list is treated as empty, so the contains checks are false rather than throwing.
		for (DataImportListFormVM row : list != null ? list : new DataImportListFormVM[0]) {
			lines.add(row.strDataImportSetupCd + "|" + row.strDataImportSetupName + "|" + row.strDataImportSetupEntryDiv);
		}
		return lines;
	}

	/**
	 * Joins each used item row as sort no|CSV column|table|column|type; rows with an empty CSV
	 * column number are skipped as unused.
	 */
	private static String items(DataImportSetupInputFormVM form) {
		List<String> lines = new ArrayList<String>();
		for (DataImportSetupInputListFormVM row : form.listFormVM) {
			if (!row.txtCsvColumnNo.isEmpty()) {
				lines.add(row.txtSortNo + "|" + row.txtCsvColumnNo + "|" + selected(row.selTableName) + "|" + selected(row.selColumnName) + "|"
						+ selected(row.selDataTypeDiv));
			}
		}
		return lines.toString();
	}

	/** 選択肢（OPTIONタグ）のうち選択されている値。 */
	static String selected(String options) {
		// Finds the first value attribute followed by one space and selected in any letter case.
		// For example, <option value="02" selected> gives 02. Returns an empty string when no
		// option is selected, and it depends on that exact attribute order and spacing.
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("value=\"([^\"]*)\" (?i:selected)").matcher(options);
		return m.find() ? m.group(1) : "";
	}
}
