/*
 * Drives the data export screens end to end. Each private helper builds a service controller from
 * request fields, runs its converter and validator, dispatches the event, and reads back the view
 * object or download. The tests then compare the result with database rows or the CSV text. The
 * class setup borrows DataImportJobTest's helpers to place three sample rows whose titles all
 * start with 出力J2, so the export expectations depend on that data. Setup codes are found again by
 * display name, so every test registers its setup under its own name. describe and conditions
 * flatten view objects into single strings that are compared whole.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;
import jp.co.elravex.sprist.sep.datatable.event.*;
import jp.co.elravex.sprist.sep.datatable.view.DataExportConditionFormVM;
import jp.co.elravex.sprist.sep.datatable.view.DataExportConditionVM;
import jp.co.elravex.sprist.sep.datatable.view.DataExportListFormVM;
import jp.co.elravex.sprist.sep.datatable.view.DataExportListVM;
import jp.co.elravex.sprist.sep.datatable.view.DataExportSetupInputFormVM;
import jp.co.elravex.sprist.sep.datatable.view.DataExportSetupInputListFormVM;
import jp.co.elravex.sprist.sep.entrydatasearch.EntryDataSearchJobTest;
import jp.co.elravex.sprist.sep.entrydatasearch.service.EntryDataSearchEntryDataSearchDeleteControllerConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.service.EntryDataSearchEntryDataSearchDeleteControllerObject;
import jp.co.elravex.sprist.sep.entrydatasearch.service.EntryDataSearchEntryDataSearchDeleteServiceController;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchDeleteEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.view.EntryDataSearchCorrectionHeadVM;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * データ出力（sep_datatable / DataExport*）の設定（一覧・登録・修正・削除・設定書の出力と読込）と、条件画面・CSV出力の実行を、
 * ライセンスチェックの内側からPostgreSQLに対して動かすテスト。出力するデータはデータ取込でサンプルの入力フォームに取込むか、
 * 登録ジョブで登録し登録データ検索の修正・削除ジョブで履歴・削除を作ります。
 */
public class DataExportJobTest extends JobTestSupport {

	/**
	 * Application ID for every createSepEvent call on the export events; the entry-search delete
	 * event below passes its own ID instead.
	 */
	private static final String APP = "sep_datatable";

	/**
	 * サンプルデータとホストのユーザ・組織を登録し、データ取込ジョブでWFステータス「-」の2件と「01」の1件のデータを取込みます。
	 *
	 * @throws Exception エラー
	 */
	@BeforeClass
	public static void entries() throws Exception {
		loadSample();
		DataImportJobTest.hostRows();
		// The user, company and organisation carry a comma on both sides. Each CSV row therefore
		// reads empty pttn, history 0, detail 1, user, company, orgn, title, amount, which are the
		// eight columns DataImportJobTest's setup maps.
		String user = "," + DataImportJobTest.USER + "," + DataImportJobTest.COMPANY + "," + DataImportJobTest.ORGN + ",";
		// An empty last-update stamp makes this a new import setup; the code returned is the
		// highest one registered under this name.
		String cd = DataImportJobTest.setup("出力用取込J2", "");
		// The first line is a header. The quoted title contains a comma, so it must stay one
		// field. Amounts 100 and 900 put one row on each side of the 500 bound used later.
		DataImportJobTest.importCsv(cd, "-", "h\r\n,0,1" + user + "\"出力J2,安\",100\r\n,0,1" + user + "出力J2高,900\r\n");
		// A second import with WF status 01 adds the third row, so the export tests can tell the
		// WF status filter apart from the other filters.
		DataImportJobTest.importCsv(cd, "01", "h\r\n,0,1" + user + "出力J2承認,500\r\n");
	}

	/**
	 * 設定：新規登録（件名・金額、見出しは列ID、カンマ、ダブルクォーテーション、条件項目、ロケール名称）、一覧、修正画面、
	 * 設定書の出力と読込（修正画面）、更新（見出しは列コメント、タブ、囲みなし）、削除。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void setupEntryListCorrectionSheetAndDelete() throws Exception {
		// Head 02, separator 01 and enclosure 01 are column ID, comma and double quote, as the
		// method comment lists; the update further down changes all three.
		String cd = setup("出力設定J1", "", "", "02", "01", "01");
		// The join on ARTICLE_CD = DATA_EXPORT_SETUP_NAME reads the display name stored in the
		// locale table together with the three choices and DELETE_FLG 0.
		assertEquals(Arrays.asList("出力設定J1|02|01|01|0"), rows("SELECT L.INDICATE_NAME, M.HEAD_OUTPUT_DIV, M.SEPARATE_CHAR_DIV,"
				+ " M.ENCLOSED_CHAR_DIV, M.DELETE_FLG FROM SEP_M_DATA_EXPORT_SETUP M JOIN SEP_L_DATA_EXPORT L ON L.DATA_EXPORT_SETUP_CD = M.DATA_EXPORT_SETUP_CD"
				+ " AND L.ARTICLE_CD = M.DATA_EXPORT_SETUP_NAME WHERE M.DATA_EXPORT_SETUP_CD = ?", cd));
		// Each row is detail number, export order, table, column, data type (01 text, 02 number)
		// and search flag, one row for each item that setup posts.
		assertEquals(Arrays.asList("1|1|sep_ud_sample|title|01|1", "2|2|sep_ud_sample|amount|02|1"), rows("SELECT DATA_EXPORT_SETUP_DETAIL_NO,"
				+ " EXPORT_SORT_NO, DATA_EXPORT_TBL_NAME, DATA_EXPORT_CLM_NAME, DATA_EXPORT_DATA_TYPE_DIV, SEARCH_ARTICLE_FLG FROM SEP_DATA_EXPORT_SETUP"
				+ " WHERE DATA_EXPORT_SETUP_CD = ? ORDER BY 1", cd));
		assertEquals(true, list().contains(cd + "|出力設定J1"));

		// Opening from the stored code also yields hdnLAST_UPDATE_YMDHMS, which the update below
		// has to send back.
		DataExportSetupInputFormVM form = correction(cd, null);
		// The same expected text is checked again after the sheet round trip, so export to Excel
		// and re-reading must not change any value.
		String shown = "出力設定J1|02|01|01|[1|1|sep_ud_sample|title|01|件名|1, 2|2|sep_ud_sample|amount|02|金額|1]";
		assertEquals(shown, describe(form));

		// The sheet export takes only the setup code; the converter's code is copied onto the
		// event, and DownloadFileComViewConverter turns the returned file into the download
		// checked next.
		DataExportSetupFileExportServiceController export = controller(DataExportSetupFileExportServiceController.class, "hdnDATA_EXPORT_SETUP_CD", cd);
		DataExportSetupFileExportEvent exportEvent = (DataExportSetupFileExportEvent) export.createSepEvent(APP, "DataExportSetupFileExport", export);
		exportEvent.strDataExportSetupCd = new DataExportSetupFileExportControllerConverter(export).convert(export.getRequest()).strDATA_EXPORT_SETUP_CD;
		new DownloadFileComViewConverter(export).convert(export.getRequest(), ((DataExportSetupFileExportEventResult) dispatch(exportEvent)).objFile);
		assertEquals("datatable_export_setup.xls", download().getFileName());
		// The downloaded bytes go back through the correction screen with an empty code, which
		// takes the sheet-reading branch of correction.
		assertEquals(shown, describe(correction("", download().getBytes())));

		// Passing the existing code with the stamp from the correction screen makes this an update
		// rather than a new setup.
		setup("出力設定J1改", cd, form.hdnLAST_UPDATE_YMDHMS, "01", "02", "03");
		assertEquals(Arrays.asList("出力設定J1改|01|02|03"), rows("SELECT L.INDICATE_NAME, M.HEAD_OUTPUT_DIV, M.SEPARATE_CHAR_DIV, M.ENCLOSED_CHAR_DIV"
				+ " FROM SEP_M_DATA_EXPORT_SETUP M JOIN SEP_L_DATA_EXPORT L ON L.DATA_EXPORT_SETUP_CD = M.DATA_EXPORT_SETUP_CD"
				+ " AND L.ARTICLE_CD = M.DATA_EXPORT_SETUP_NAME WHERE M.DATA_EXPORT_SETUP_CD = ?", cd));

		// The delete keeps the master row and sets DELETE_FLG to 1, as the query shows, and the
		// list then leaves the code out.
		DataExportDeleteServiceController delete = controller(DataExportDeleteServiceController.class, "hdnDATA_EXPORT_SETUP_CD", cd);
		DataExportDeleteEvent deleteEvent = (DataExportDeleteEvent) delete.createSepEvent(APP, "DataExportDelete", delete);
		deleteEvent.controllerObject = new DataExportDeleteControllerConverter(delete).convert(delete.getRequest());
		dispatch(deleteEvent);
		assertEquals(Arrays.asList("1"), rows("SELECT DELETE_FLG FROM SEP_M_DATA_EXPORT_SETUP WHERE DATA_EXPORT_SETUP_CD = ?", cd));
		assertEquals(false, list().contains(cd + "|出力設定J1改"));
	}

	/**
	 * 設定のValidator：名称が空の登録は拒否される。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void setupEntryRefusesEmptyName() throws Exception {
		// setup calls DataExportEntryValidator before dispatch, so an empty name ends in
		// RequestException; fail() catches the case where setup returns normally.
		try {
			setup("", "", "", "02", "01", "01");
			fail();
		} catch (RequestException e) {
			assertEquals("基本設定・データエクスポート設定名称が入力されていません。", e.getMessage());
		}
	}

	/**
	 * 条件画面と出力：件名の部分一致・金額の範囲で絞り、見出し（列IDまたは列コメント）、区切り文字と囲み文字に従うCSV。
	 * 取込区分の条件（訂正のみ）では該当なし。WFステータスの条件、修正した1件の履歴（履歴を出力）と削除した1件（削除データを出力）。行は件名の順。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void exportWritesCsvWithConditions() throws Exception {
		String cd = setup("出力実行J2", "", "", "02", "01", "01");
		// The condition screen lists only items whose search flag is set, each as detail number,
		// display name and data type.
		DataExportConditionVM condition = condition(cd);
		assertEquals("[1|件名|01, 2|金額|02]", conditions(condition));
		// Title 出力J2 matches all three imported rows, but WF status '-' keeps two. Every value is
		// double-quoted, including the amount, and lines end in CRLF.
		assertEquals("出力実行J2.csv|\"title\",\"amount\"\r\n\"出力J2,安\",\"100\"\r\n\"出力J2高\",\"900\"\r\n",
				export(cd, "", "", "-", "01", "出力J2", "", ""));
		// Amount lower bound 500 drops the 100 row and leaves 出力J2高/900. This setup writes column
		// comments as heading, tab-separated and unenclosed.
		String tab = setup("出力実行J2タブ", "", "", "01", "02", "03");
		assertEquals("出力実行J2タブ.csv|件名\t金額\r\n出力J2高\t900\r\n", export(tab, "", "", "-", "01", "出力J2", "500", ""));
		try {
			// Entry division 02 matches none of the imported rows, and the export reports this as
			// an ApplicationException.
			export(cd, "", "", "-", "02", "出力J2", "", "");
			fail();
		} catch (ApplicationException e) {
			assertEquals("対象となるデータは存在しません。", e.getMessage());
		}
		// WF status 01 selects only the row from the second import.
		assertEquals("出力実行J2.csv|\"title\",\"amount\"\r\n\"出力J2承認\",\"500\"\r\n", export(cd, "", "", "01", "01", "出力J2", "", ""));

		// The nanoTime suffix gives this run's titles a key that no earlier run used, so the title
		// filter finds only the two entries made here.
		String key = "履削J2" + System.nanoTime();
		// Two entries on the sample form: the first is corrected to leave a history row, the
		// second is deleted. Each call returns the number used as hdnPTTN_NO.
		String corrected = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key + "前", "申請", "C3", "10");
		String deleted = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key + "削除", "申請", "C3", "30");
		EntryDataSearchJobTest.condition();
		EntryDataSearchCorrectionHeadVM screen = EntryDataSearchJobTest.correction(corrected);
		// The correction edits the downloaded Excel sheet to title key+後 and amount 20, then sends
		// the stamp read from the correction screen.
		EntryDataSearchJobTest.correct(corrected, screen.hdnLAST_UPDATE_YMDHMS, EntryDataSearchJobTest.edit(
				((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes(), "C2", key + "後", "C3", "20"));
		// The delete must send the current stamp, which is read from the base data row with
		// HISTORY_NO 0 of the entry to delete.
		EntryDataSearchEntryDataSearchDeleteServiceController delete = controller(EntryDataSearchEntryDataSearchDeleteServiceController.class,
				"hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "hdnPTTN_NO", deleted, "hdnLAST_UPDATE_YMDHMS",
				rows("SELECT LAST_UPDATE_YMDHMS FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO = ? AND HISTORY_NO = 0", deleted).get(0));
		EntryDataSearchEntryDataSearchDeleteControllerObject dco = new EntryDataSearchEntryDataSearchDeleteControllerConverter(delete).convert(delete.getRequest());
		EntryDataSearchEntryDataSearchDeleteEvent de = (EntryDataSearchEntryDataSearchDeleteEvent) delete.createSepEvent("sep_entrydatasearch",
				"EntryDataSearchEntryDataSearchDelete", delete);
		// The converted values and the back application and service IDs are set on the event by
		// hand before dispatch.
		de.strPttnNo = dco.strPTTN_NO;
		de.strLastUpdateYmdhms = dco.strLAST_UPDATE_YMDHMS;
		de.strBackApplicationId = "sep_entrydatasearch";
		de.strBackServiceId = "back_entry_data_search_sid";
		dispatch(de);
		String head = "出力実行J2.csv|\"title\",\"amount\"\r\n", now = "\"" + key + "後\",\"20\"\r\n";
		// With neither flag set, only the corrected row as it now stands is written. The earlier
		// version and the deleted entry are left out.
		assertEquals(head + now, export(cd, "", "", "-", "01", key, "", ""));
		// History flag 1 adds the pre-correction row 前/10 next to the current one.
		assertEquals(head + "\"" + key + "前\",\"10\"\r\n" + now, export(cd, "1", "", "-", "01", key, "", ""));
		// Delete flag 1 adds the deleted entry's row 削除/30, but not the history row.
		assertEquals(head + "\"" + key + "削除\",\"30\"\r\n" + now, export(cd, "", "1", "-", "01", key, "", ""));
	}

	/** 条件画面：ControllerConverter、イベント、ViewConverter。 */
	private static DataExportConditionVM condition(String cd) throws Exception {
		// Only the setup code is posted. The view converter gets the event's DAO result and leaves
		// its view under DataExportCondition.
		DataExportExportConditionServiceController c = controller(DataExportExportConditionServiceController.class, "hdnDATA_EXPORT_SETUP_CD", cd);
		DataExportExportConditionControllerObject co = new DataExportExportConditionControllerConverter(c).convert(c.getRequest());
		DataExportExportConditionEvent event = (DataExportExportConditionEvent) c.createSepEvent(APP, "DataExportExportCondition", c);
		event.strDataExportSetupCd = co.strDataExportSetupCd;
		new DataExportExportConditionViewConverter(c).convert(c.getRequest(), co.strDataExportSetupCd,
				((DataExportExportConditionEventResult) dispatch(event)).daoObject, null);
		return (DataExportConditionVM) output("DataExportCondition");
	}

	/**
	 * 出力：履歴・削除データの出力有無、WFステータス、取込区分、条件（件名の部分一致、金額の下限・上限）で、ControllerConverter・Validator・
	 * イベント・ダウンロード。ファイル名とCSVの内容を返します。
	 */
	private static String export(String cd, String history, String deleted, String wfStatus, String entryDiv, String title, String amountFrom,
			String amountTo) throws Exception {
		// Two condition rows are posted. Row 1 is title with operator 01 on txtCONDITION1_1. Row 2
		// is amount, with its lower and upper bounds in txtCONDITION2_1 and txtCONDITION2_2 and no
		// operator. Each argument goes into its field unchanged.
		DataExportExportServiceController c = controller(DataExportExportServiceController.class, "hdnDATA_EXPORT_SETUP_CD", cd,
				"chkHISTORY_OUTPUT_FLG", history, "chkDELETE_OUTPUT_FLG", deleted, "chkWF_STATUS", wfStatus, "chkDATA_ENTRY_DIV", entryDiv,
				"hdnCONDITION_COUNT", "2",
				"hdnDETAIL_NO1", "1", "txtCONDITION1_1", title, "hdnDATA_TYPE_DIV1", "01", "hdnINDICATE_ARTICLE_NAME1", "件名", "selHEAD_SEARCH_OPERATOR_DIV1", "01",
				"hdnDETAIL_NO2", "2", "txtCONDITION2_1", amountFrom, "txtCONDITION2_2", amountTo, "hdnDATA_TYPE_DIV2", "02", "hdnINDICATE_ARTICLE_NAME2", "金額",
				"selHEAD_SEARCH_OPERATOR_DIV2", "");
		DataExportExportControllerObject co = new DataExportExportControllerConverter(c).convert(c.getRequest());
		// The validator runs on the converted object before the event is created, as it would in
		// the request chain.
		new DataExportExportValidator(c).validate(co);
		DataExportExportEvent event = (DataExportExportEvent) c.createSepEvent(APP, "DataExportExport", c);
		event.strDataExportSetupCd = co.strDataExportSetupCd;
		event.controllerObject = co;
		new DownloadFileComViewConverter(c).convert(c.getRequest(), ((DataExportExportEventResult) dispatch(event)).objFile);
		// Decodes the download with ParameterCom's user encoding and prefixes the file name,
		// giving strings like 出力実行J2.csv|"title","amount"\r\n...
		return download().getFileName() + "|" + new String(download().getBytes(), new ParameterCom().getUserCharEncoding());
	}

	/** 登録（新規は設定コードを返します）：件名（文字、条件項目）と金額（数値（小数無）、条件項目）。ControllerConverter、Validator、イベント。 */
	private static String setup(String name, String cd, String lastUpdate, String head, String separator, String enclosure) throws Exception {
		// An empty code and stamp create a setup; an existing code with its stamp updates it. Item
		// fields are indexed from 0, and both items are search items with export order 1 and 2.
		DataExportEntryServiceController c = controller(DataExportEntryServiceController.class, "hdnDATA_EXPORT_SETUP_CD", cd,
				"hdnLAST_UPDATE_YMDHMS", lastUpdate, "txtDATA_EXPORT_SETUP_NAME", name, "txtDATA_EXPORT_SETUP_SORT_NO", "1", "selHEAD_OUTPUT_DIV", head,
				"selSEPARATE_CHAR_DIV", separator, "txtSEPARATE_CHAR", "", "selENCLOSED_CHAR_DIV", enclosure, "txtENCLOSED_CHAR", "",
				"chkUSE_LOCALE", "ja", "selENTRY_LOCALE_ID", "ja", "hdnIMPORT_FLG", "0", "hdnITEM_COUNT", "2",
				"selDATA_EXPORT_TBL_NAME0", SAMPLE_TABLE, "selDATA_EXPORT_CLM_NAME0", "title", "selDATA_EXPORT_DATA_TYPE_DIV0", "01", "txtEXPORT_SORT_NO0", "1",
				"txtDETAIL_SORT_NO0", "1", "txtINDICATE_ARTICLE_NAME0", "件名", "hdnINDICATE_ARTICLE_NAME_CD0", "", "chkSEARCH_ARTICLE_FLG0", "1",
				"selDATA_EXPORT_TBL_NAME1", SAMPLE_TABLE, "selDATA_EXPORT_CLM_NAME1", "amount", "selDATA_EXPORT_DATA_TYPE_DIV1", "02", "txtEXPORT_SORT_NO1", "2",
				"txtDETAIL_SORT_NO1", "2", "txtINDICATE_ARTICLE_NAME1", "金額", "hdnINDICATE_ARTICLE_NAME_CD1", "", "chkSEARCH_ARTICLE_FLG1", "1");
		DataExportEntryEvent event = (DataExportEntryEvent) c.createSepEvent(APP, "DataExportEntry", c);
		event.controllerObject = new DataExportEntryControllerConverter(c).convert(c.getRequest());
		new DataExportEntryValidator(c).validate(event.controllerObject);
		dispatch(event);
		// Looks the code up by display name with MAX, so when a name is reused the highest code
		// among them comes back.
		return rows("SELECT MAX(DATA_EXPORT_SETUP_CD) FROM SEP_L_DATA_EXPORT WHERE INDICATE_NAME = ?", name).get(0);
	}

	/** 修正画面：登録済みの設定（コード）または読込んだ設定書（内容）から。ControllerConverter、Validator、イベント、ViewConverter。 */
	private static DataExportSetupInputFormVM correction(String cd, byte[] sheet) throws Exception {
		// Without a sheet the screen opens from a code. With a sheet, the bytes are posted as
		// multipart field txtSETUP_FILE with an empty code and import flag 1.
		DataExportCorrectionServiceController c = sheet == null ? controller(DataExportCorrectionServiceController.class, "hdnDATA_EXPORT_SETUP_CD", cd)
				: multipart(DataExportCorrectionServiceController.class, "txtSETUP_FILE", "setup.xls", sheet, "hdnDATA_EXPORT_SETUP_CD", "", "hdnIMPORT_FLG", "1");
		DataExportCorrectionControllerObject co = new DataExportCorrectionControllerConverter(c).convert(c.getRequest());
		new DataExportCorrectionValidator(c).validate(co);
		DataExportCorrectionEventResult result;
		if (sheet == null) {
			DataExportCorrectionEvent event = (DataExportCorrectionEvent) c.createSepEvent(APP, "DataExportCorrection", c);
			event.strDataExportSetupCd = co.hdnDATA_EXPORT_SETUP_CD;
			result = (DataExportCorrectionEventResult) dispatch(event);
		} else {
			// A sheet read dispatches the sheet import event and copies its locale, DAO and list
			// results into a correction result, so one view converter builds the screen for both
			// cases.
			DataExportSetupFileImportEvent event = (DataExportSetupFileImportEvent) c.createSepEvent(APP, "DataExportSetupFileImport", c);
			event.controllerObject = co;
			DataExportSetupFileImportEventResult read = (DataExportSetupFileImportEventResult) dispatch(event);
			result = new DataExportCorrectionEventResult();
			result.daoObjectSelectLocale = read.daoObjectSelectLocale;
			result.strEntryLocaleId = read.strEntryLocaleId;
			result.daoObject = read.daoObject;
			result.daoObjectList = read.daoObjectList;
		}
		new DataExportCorrectionViewConverter(c).convert(c.getRequest(), result, co, null);
		return (DataExportSetupInputFormVM) output("DataExportSettingInput");
	}

	/** 一覧：ControllerConverter、イベント、ViewConverter。 */
	private static List<String> list() throws Exception {
		DataExportInitDisposalServiceController c = controller(DataExportInitDisposalServiceController.class);
		// The converter's return value is not used; the list event needs no input from the
		// request.
		new DataExportInitDisposalControllerConverter(c).convert(c.getRequest());
		DataExportInitDisposalEventResult result = (DataExportInitDisposalEventResult) dispatch(c.createSepEvent(APP, "DataExportInitDisposal", c));
		new DataExportInitDisposalViewConverter(c).convert(c.getRequest(), result.daoObject);
		List<String> lines = new ArrayList<String>();
		DataExportListFormVM[] list = ((DataExportListVM) output("DataExportList")).formDataExportList;
		// A null list is treated as empty, so the contains checks are false rather than throwing.
		for (DataExportListFormVM row : list != null ? list : new DataExportListFormVM[0]) {
			lines.add(row.strDataExportSetupCd + "|" + row.strDataExportSetupName);
		}
		return lines;
	}

	/**
	 * Flattens the form to name|head|separator|enclosure|[rows]. Each row is sort no|export
	 * order|table|column|type|display name|search flag, with selected option values read by
	 * DataImportJobTest.selected.
	 */
	private static String describe(DataExportSetupInputFormVM form) {
		List<String> lines = new ArrayList<String>();
		for (DataExportSetupInputListFormVM row : form.listFormVM) {
			// Rows with an empty export order are skipped, so unused item rows of the form stay
			// out of the comparison.
			if (!row.txtEXPORT_SORT_NO.isEmpty()) {
				lines.add(row.txtSortNo + "|" + row.txtEXPORT_SORT_NO + "|" + DataImportJobTest.selected(row.selDATA_EXPORT_TBL_NAME) + "|"
						+ DataImportJobTest.selected(row.selDATA_EXPORT_CLM_NAME) + "|" + DataImportJobTest.selected(row.selDATA_EXPORT_DATA_TYPE_DIV)
						+ "|" + row.txtINDICATE_ARTICLE_NAME + "|" + row.chkSEARCH_ARTICLE_FLG);
			}
		}
		return form.txtDATA_EXPORT_SETUP_NAME + "|" + DataImportJobTest.selected(form.selHEAD_OUTPUT_DIV) + "|"
				+ DataImportJobTest.selected(form.selSEPARATE_CHAR_DIV) + "|" + DataImportJobTest.selected(form.selENCLOSED_CHAR_DIV) + "|" + lines;
	}

	/**
	 * Each condition row becomes detail no|display name|data type, in the order the view holds
	 * them.
	 */
	private static String conditions(DataExportConditionVM vm) {
		List<String> lines = new ArrayList<String>();
		for (DataExportConditionFormVM row : vm.formDataExportCondition) {
			lines.add(row.strDetailNo + "|" + row.strIndicateArticleName + "|" + row.strDataTypeDiv);
		}
		return lines.toString();
	}
}
