/*
 * Drives the sep_formselect jobs on the sample input form by replaying in the test what each
 * controller does. For each step it converts the request, validates, copies values from the
 * session, fills the event, dispatches it and runs the view converters, then reads the view
 * objects and workbook bytes back. The sample is loaded once for the class, so every test shares
 * its database and storage and tells its own entries apart by title prefixes J1 to J4. Back
 * screens and follow-on steps read what earlier steps left in the session, such as
 * FormSelectInitValSetupInput, FormSelectNewEntry and the saved workbook, so the steps in a test
 * must keep their written order. The login user is switched through the login.user system property
 * and cleared again in a finally block each time.
 */
package jp.co.elravex.sprist.sep.formselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.comservice.view.BpwApplicationApplyParameterListFormVM;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEvent;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEventResult;
import jp.co.elravex.sprist.sep.comservice.service.BpwApplicationApplyParameterViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerConverter;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputValidator;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.EntryResultViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.BpwApplicationApplyParameterFormVM;
import jp.co.elravex.sprist.sep.comservice.view.DataExtractOptionAppointFormVM;
import jp.co.elravex.sprist.sep.comservice.view.DataExtractOptionAppointVM;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;
import jp.co.elravex.sprist.sep.comservice.view.EntryResultViewObject;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryResultEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryResultEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitDisposalEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitDisposalEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitValSetupEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitValSetupEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormDownloadDataExtractEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormDownloadDataExtractEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormDownloadEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormDownloadEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormFileSelectEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormUploadSetupEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormUploadSetupEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryUploadEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryUploadEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveCallEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveCallEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveDownloadEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveDownloadEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveEventResult;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectDataExtractBackServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectDataExtractServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectDownloadDataExtractBackServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntryResultControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntryResultControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntryResultServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntryResultViewConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntrySqlViewViewConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectFormListBackServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitDisposalControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitDisposalControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitDisposalServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitDisposalViewConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValBackServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupInputControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupInputControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupInputValidator;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupViewConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormDownloadControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormDownloadControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormDownloadDataExtractServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormDownloadServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormFileSelectControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormFileSelectControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormFileSelectServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormFileSelectViewConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupBackServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupErrorAfterDisposalServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupErrorAfterDisposalViewConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupInputControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupInputControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupInputValidator;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupValidator;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInputFormUploadSetupViewConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryBackServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryTopViewConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryViewConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveCallControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveCallControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveCallDataExtractBackServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveCallDataExtractServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveCallServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveDownloadControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveDownloadControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveDownloadServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectUploadDataExtractBackServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormselectInputDownloadServiceResult;
import jp.co.elravex.sprist.sep.formselect.service.FormselectInputDownloadTransition;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectEntryFormVM;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectEntryResultFormVM;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectFileSelectVM;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectFormListFormVM;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectFormListVM;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectInitValVM;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectInputFormUploadSetupVM;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * 様式選択・登録（sep_formselect）の各ジョブを、サンプルデータの入力フォームでライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class FormSelectJobTest extends JobTestSupport {

	/**
	 * Application id for every formselect event, also passed as the back application id to view
	 * converters.
	 */
	private static final String FS = "sep_formselect";
	private static final String FORM = SAMPLE_INPUT_FORM_CD;
	/**
	 * The current version of the sample form. Sending any other code, such as 0000000000, is how
	 * the tests provoke version refusals.
	 */
	private static final String VER = SAMPLE_INPUT_FORM_VERSION_CD;

	@BeforeClass
	public static void sample() throws Exception {
		// Runs once per class, so entries registered by one test stay visible to later ones;
		// checks on unfiltered extracts therefore use contains rather than equals.
		loadSample();
	}

	/**
	 * 入力フォームの一覧とその戻り（権限のないユーザには出ない）、初期値設定の画面、データ抽出の条件画面、新規入力（05：初期値から、
	 * 06：データ抽出から）と、それぞれの画面への戻り。Excelに初期値（入力者コード）と抽出結果（登録済みの件名、06は条件で絞る）が入り、
	 * 登録SQLがセッションに残ること。日付が空ならValidatorがW-00-001。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void newEntryPreparesWorkbookWithInitialValuesAndExtract() throws Exception {
		// Registers an entry whose 申請!C2 title is J1抽出用の件名, giving the extract columns below a
		// known row.
		registerEntry(FORM, "", "", "申請", "C2", "J1抽出用の件名", "申請", "C3", "1");
		// formList joins the codes shown by the first list and by its back screen with "|";
		// sepadmin sees the form on both.
		assertEquals(FORM + "|" + FORM, formList("sepadmin"));
		// nobody sees it on neither screen, leaving just the separator.
		assertEquals("|", formList("nobody"));
		FormSelectInitValVM initVal = initVal();
		// The init-value screen shows the current version, asks for extract conditions and
		// defaults the entry user to the login user, sepadmin.
		assertEquals(VER + "|true|sepadmin", initVal.hdnINPUT_FORM_VERSION_CD + "|" + initVal.blnDataExtractOptionAppointFlg
				+ "|" + initVal.hdnINPUT_FORM_ENTRY_USER_CD);
		// txtDATE and its value are the last pair here; the refusal at the end of this test drops
		// that last value.
		String[] input = {"hdnINPUT_FORM_CD", FORM, "hdnINPUT_FORM_VERSION_CD", VER, "hdnPRESENT_REQUEST_CD", "",
				"selTARGET_COMPANY_CD", "", "selTARGET_ORGN_CD", "", "hdnINPUT_FORM_ENTRY_USER_CD", "sepadmin", "txtDATE", today()};
		// input has no hdnBACK_FLG, so dataExtract takes its init-value branch and points on to
		// new_entry_sid.
		DataExtractOptionAppointVM options = dataExtract(input);
		DataExtractOptionAppointFormVM option = (DataExtractOptionAppointFormVM) ((List<?>) options.formFormList.get(0)).get(0);
		assertEquals("new_entry_sid|件名に含む文字|1", options.hdnNEXT_SERVICE_ID + "|" + option.dspINDICATE_ARTICLE_NAME + "|" + option.hdnDETAIL_NO);

		// Back flag 05 prepares the workbook straight from the initial values. C5 gets the entry
		// user code, and the extract column holds registered titles, J1's among them.
		ReadExcelCom book = newEntry(concat(input, "hdnBACK_FLG", "05"));
		assertEquals("sepadmin|true", book.getCellValue("申請", "C5", "01") + "|" + extracted(book).contains("J1抽出用の件名"));
		// Going back to the init-value screen: the back controller reads the init-value input kept
		// in the session and re-renders it, so the date typed earlier reappears.
		FormSelectInitValBackServiceController initValBack = controller(FormSelectInitValBackServiceController.class);
		FormSelectInitValSetupInputControllerObject entered = (FormSelectInitValSetupInputControllerObject) initValBack.getScmSession()
				.getSessionInputValue("FormSelectInitValSetupInput");
		FormSelectInitValSetupEvent backEvent = (FormSelectInitValSetupEvent) initValBack.createSepEvent(FS, "FormSelectInitValSetup", initValBack);
		backEvent.strInputFormCd = entered.strINPUT_FORM_CD;
		FormSelectInitValSetupEventResult backResult = (FormSelectInitValSetupEventResult) dispatch(backEvent);
		new FormSelectInitValSetupViewConverter(initValBack).convert(initValBack.getRequest(), entered.strINPUT_FORM_CD, entered.strINPUT_FORM_VERSION_CD,
				entered.strINPUT_FORM_ENTRY_USER_CD, entered.strTARGET_COMPANY_CD, entered.strTARGET_ORGN_CD, entered.strDATE,
				backResult.blnDataExtractOptionAppointFlg, backResult.strInputFormAuthDiv, "", "");
		assertEquals(today(), ((FormSelectInitValVM) output("FormSelectInitVal")).txtDATE);
		// Back flag 06 comes from the condition screen. The entry user, company and organization
		// come from the session's init-value input rather than this request, and J1抽出 narrows the
		// extract to the single J1 title.
		book = newEntry("hdnBACK_FLG", "06", "hdnINPUT_FORM_CD", FORM, "hdnINPUT_FORM_VERSION_CD", VER, "hdnDATA_EXTRACT_COUNT", "1",
				"hdnDATA_EXTRACT_CD1", SAMPLE_DATA_EXTRACT_CD, "hdnDATA_EXTRACT_DETAIL_NO1", "1", "hdnDETAIL_NO1", "1",
				"hdnCONDITION_VAL_DATA_TYPE_DIV1", "01", "dspINDICATE_ARTICLE_NAME1", "件名に含む文字", "txtCONDITION_VAL1", "J1抽出");
		assertEquals("sepadmin|J1抽出用の件名", book.getCellValue("申請", "C5", "01") + "|" + extracted(book));
		// Back to the condition screen: the input kept under FormSelectDataExtractInput is shown
		// again with J1抽出 filled in.
		FormSelectDataExtractBackServiceController extractBack = controller(FormSelectDataExtractBackServiceController.class);
		new DataExtractOptionAppointViewConverter(extractBack).convert(extractBack.getRequest(), (DataExtractOptionAppointInputControllerObject)
				extractBack.getScmSession().getSessionInputValue("FormSelectDataExtractInput"), FS, "new_entry_sid", FS, "back_init_val_sid", "", "");
		assertEquals("J1抽出", ((DataExtractOptionAppointFormVM) ((List<?>) ((DataExtractOptionAppointVM) output("DataExtractOptionAppoint"))
				.formFormList.get(0)).get(0)).txtCONDITION_VAL);
		// Back to the entry screen: the FormSelectNewEntry controller object is replayed from the
		// session, and the workbook shown is the one showEntry saved there.
		FormSelectNewEntryBackServiceController entryBack = controller(FormSelectNewEntryBackServiceController.class);
		FormSelectNewEntryEvent again = (FormSelectNewEntryEvent) entryBack.createSepEvent(FS, "FormSelectNewEntry", entryBack);
		again.controllerObject = (FormSelectNewEntryControllerObject) entryBack.getScmSession().getSessionInputValue("FormSelectNewEntry");
		FormSelectNewEntryEventResult againResult = (FormSelectNewEntryEventResult) dispatch(again);
		new IndicateExcelViewConverter(entryBack).convert(entryBack.getRequest(), new ScmFileObject(againResult.objInputFormFile.getFileName(),
				FormSelectNewEntryServiceController.getSessionInputFormFile(entryBack).getBytes()));
		// The same reader is reopened on the replayed workbook, whose extract still holds only the
		// J1 title.
		book.openRead(((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes());
		assertEquals("06|J1抽出用の件名", again.controllerObject.strBACK_FLG + "|" + extracted(book));
		FormSelectEntryFormVM sql = (FormSelectEntryFormVM) output("EntrySQL");
		// One entry SQL is kept for the entry screen.
		assertEquals(1, sql.aryEntrySQL.size());
		try {
			// Arrays.copyOf drops the last element, today's date, and concat puts "" in its place.
			// txtDATE therefore arrives empty and the validator rejects it.
			newEntry(concat(Arrays.copyOf(input, input.length - 1), "", "hdnBACK_FLG", "05"));
			fail();
		} catch (RequestException e) {
			assertEquals("日付を入力してください。", e.getMessage());
		}
	}

	/**
	 * 登録（2人のユーザで2件）。パターン番号と自動採番（セルとSEP_ENTRY_BASIC_AUTO_NO）が続き番号になり、基本データ・ユーザテーブル・
	 * データ抽出SQL・Excelファイル（gzip送信も解凍して）・添付ファイルが保存され、追加処理（アドオン）が動き、結果はRESULT_SUCCESS:パターン番号と登録結果画面。
	 * ワークフローのない入力フォームなので連携処理（PDF・文書管理・掲示板・クイックバインダ）は設定（出荷時すべて2：利用しない）で止まり何も作らない。
	 * Excelでないファイルと最新でないバージョンの登録は拒否される。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void entryNumbersAndStoresTwoEntriesOfTwoUsers() throws Exception {
		// Counts add-on log lines first, so the check below counts only this test's two
		// registrations.
		long hooks = addOnHooks();
		String first = register("sepadmin", "J3出張", "12000", false);
		// The second entry sends both its workbook and its attachment gzip-compressed.
		String second = register("sepuser", "J3備品", "3400", true);
		// Each registration adds exactly one AddOnEntryBiz line.
		assertEquals(hooks + 2, addOnHooks());
		// Pattern numbers are ten digits, zero-padded and consecutive: if first is 0000000041,
		// second must be 0000000042.
		assertEquals(String.format("%010d", Long.parseLong(first) + 1), second);
		String numbers = "SELECT AUTO_NO_NO FROM SEP_ENTRY_BASIC_AUTO_NO WHERE PTTN_NO = ? AND AUTO_NO_OUTPUT_CELL_POSITION = 'C4'";
		// substring(2) drops the S- prefix of the C4 auto number. For example, S-0007 gives 7, and
		// the second entry must then hold S-0008.
		int n1 = Integer.parseInt(rows(numbers, first).get(0).substring(2));
		assertEquals(Arrays.asList(String.format("S-%04d", n1 + 1)), rows(numbers, second));
		// Basic data: data entry div 01, WF status "-", WF use 00, the login user as both input
		// and entry user, and the uploaded workbook's file name.
		assertEquals(Arrays.asList(first + "|" + FORM + "|" + VER + "|01|-|00|sepadmin|sepadmin|sample_input_form.xls",
				second + "|" + FORM + "|" + VER + "|01|-|00|sepuser|sepuser|sample_input_form.xls"),
				rows("SELECT PTTN_NO, INPUT_FORM_CD, INPUT_FORM_VERSION_CD, DATA_ENTRY_DIV, WF_STATUS, WF_USE_DIV, INPUT_FORM_ENTRY_USER_CD,"
						+ " ENTRY_USER_CD, INPUT_FORM_FILE_NAME FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO IN (?, ?) ORDER BY 1", first, second));
		// The user table row holds the typed title and amount at history 0, detail 1.
		assertEquals(Arrays.asList(first + "|0|1|J3出張|12000", second + "|0|1|J3備品|3400"), rows("SELECT PTTN_NO, HISTORY_NO, DETAIL_NO, TITLE, AMOUNT FROM "
				+ SAMPLE_TABLE + " WHERE PTTN_NO IN (?, ?) ORDER BY 1", first, second));
		// The second entry's extract SQL sits at 申請!E2 and refers to sep_ud_sample; the boolean
		// LIKE result reads back as t.
		assertEquals(Arrays.asList("1|申請|E2|t"), rows("SELECT DATA_EXTRACT_SETUP_DETAIL_NO, SHEET_NAME, CELL_POSITION,"
				+ " DATA_EXTRACT_SQL LIKE '%sep_ud_sample%' FROM SEP_DATA_EXTRACT_SQL WHERE PTTN_NO = ?", second));
		ReadExcelCom stored = new ReadExcelCom();
		// The stored workbook holds the typed title and the same auto number that was written into
		// C4.
		stored.openRead(Files.readAllBytes(entryFolder(second).resolve("sample_input_form.xls")));
		assertEquals("J3備品|S-" + String.format("%04d", n1 + 1), stored.getCellValue("申請", "C2", "01") + "|" + stored.getCellValue("申請", "C4", "01"));
		// The attachment was sent gzip-compressed, yet its stored UTF-8 text reads back intact.
		assertEquals("添付の中身", new String(Files.readAllBytes(attachFolder(second).resolve("memo.txt")), StandardCharsets.UTF_8));
		assertEquals("RESULT_SUCCESS:" + second, ((EntryResultViewObject) output("EntryResultCommon")).strResultMsg);
		FormSelectEntryResultFormVM result = entryResult(second);
		// The result screen reports the pattern, form and version, and the apply parameters report
		// WF use 00.
		assertEquals(second + "|" + FORM + "|" + VER + "|00", result.dspPTTN_NO + "|" + result.hdnINPUT_FORM_CD + "|" + result.hdnINPUT_FORM_VERSION_CD
				+ "|" + ((BpwApplicationApplyParameterFormVM) output("BpwApplicationApplyParameter")).hdnWF_USE_DIV);
		ParameterCom parameters = new ParameterCom();
		// The PDF, start pack and document-store setups each read 2, and no pdf folder exists
		// under the entry folder.
		assertEquals("2|2|2|false", parameters.getPdfSetUp() + "|" + parameters.getStartPackSetUp() + "|" + parameters.getQuickBinderSetUp()
				+ "|" + Files.exists(entryFolder(second).resolve("pdf")));

		// A part named like the workbook but holding plain text fails when the workbook is read.
		MockHttpServletRequest notExcel = entryRequest("INPUT_FORM_CD", FORM, "INPUT_FORM_VERSION_CD", VER, "TARGET_COMPANY_CD", "",
				"TARGET_ORGN_CD", "", "INPUT_FORM_ENTRY_USER_CD", "sepadmin", "PRESENT_REQUEST_CD", "");
		notExcel.addPart(filePart("INPUT_FORM_FILE", "sample_input_form.xls", "Excelではない".getBytes(StandardCharsets.UTF_8), false));
		refused(notExcel, "Excelファイルの処理に失敗しました。{0}");
		// The second entry's stored workbook is valid, so only the old version code makes this
		// post fail.
		MockHttpServletRequest oldVersion = entryRequest("INPUT_FORM_CD", FORM, "INPUT_FORM_VERSION_CD", "0000000000", "TARGET_COMPANY_CD", "",
				"TARGET_ORGN_CD", "", "INPUT_FORM_ENTRY_USER_CD", "sepadmin", "PRESENT_REQUEST_CD", "");
		oldVersion.addPart(filePart("INPUT_FORM_FILE", "sample_input_form.xls", Files.readAllBytes(
				entryFolder(second).resolve("sample_input_form.xls")), false));
		refused(oldVersion, "対象データは他のユーザにより更新されています。最初からやりなおしてください。");
	}

	/**
	 * 登録（ワークフローのある入力フォーム）：入力フォーム保守ジョブでプロセス定義を設定した入力フォームに登録ジョブで登録すると、
	 * 基本データはWF利用区分01・WF状態01（申請待ち）になり、登録結果画面の申請パラメータ（BpwApplicationApplyParameterViewConverter）には、
	 * ワークフローのスタンドインがログインユーザに起案を許すそのプロセス定義（バージョン、起票アクティビティ、部門指定あり）が並ぶこと。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void entryOnWorkflowFormWaitsForApplication() throws Exception {
		// Sets up process definition FSWF, lets it be drafted, and registers an input form bound
		// to it before entering data.
		processDef("FSWF", "様式選択の稟議");
		draftable("FSWF");
		String form = registerInputForm("様式選択の稟議", "FSWF");
		String pttn = registerEntry(form, "", "", "申請", "B1", "稟議の件名", "申請", "B2", "5");
		// History 0 of the entry has WF use 01 and WF status 01.
		assertEquals(Arrays.asList("01|01"), rows("SELECT WF_USE_DIV, WF_STATUS FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO = ? AND HISTORY_NO = 0", pttn));
		assertEquals(pttn, entryResult(pttn).dspPTTN_NO);
		BpwApplicationApplyParameterFormVM apply = (BpwApplicationApplyParameterFormVM) output("BpwApplicationApplyParameter");
		List<String> list = new ArrayList<String>();
		for (BpwApplicationApplyParameterListFormVM row : apply.formFormList) {
			list.add(row.hdnPROCESS_DEF_CD + "|" + row.hdnVERSION_CD + "|" + row.hdnACTIVITY_CD + "|" + row.hdnUSER_CD + "|" + row.hdnASSORTMENT
					+ "|" + row.hdnSUB_SETTING);
		}
		System.out.println("BpwApplicationApplyParameter: " + apply.hdnWF_USE_DIV + " " + list);
		// One apply row: definition FSWF, version V1, activity A1, user sepadmin, assortment true,
		// sub setting 0.
		assertEquals("01 [FSWF|V1|A1|sepadmin|true|0]", apply.hdnWF_USE_DIV + " " + list);
	}

	/**
	 * 一時保存（gzip送信）、呼出し（データ抽出の条件を指定して）、一時保存ファイルのダウンロード。
	 * 最新でないバージョンの一時保存と、別のバージョンのExcelの呼出しはW-01-017で拒否される。
	 * ファイルなしの一時保存はW-01-004で拒否され、一時保存済みのファイルは消えずに残る。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void tempSaveCallBackAndDownload() throws Exception {
		// Runs the 05 path only to get a workbook from the IndicateExcel view; the returned reader
		// is closed unused.
		newEntry("hdnINPUT_FORM_CD", FORM, "hdnINPUT_FORM_VERSION_CD", VER, "hdnPRESENT_REQUEST_CD", "", "selTARGET_COMPANY_CD", "",
				"selTARGET_ORGN_CD", "", "hdnINPUT_FORM_ENTRY_USER_CD", "sepadmin", "txtDATE", today(), "hdnBACK_FLG", "05").close();
		MakeExcelCom book = new MakeExcelCom(((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes());
		book.setCellValue("申請", "C2", "J2途中の件名");
		byte[] saved = book.getBytes();
		// A successful temp save reports RESULT_SUCCESS: with nothing after the colon, as no
		// pattern number exists yet.
		assertEquals("RESULT_SUCCESS:", tempSave(VER, saved));
		try {
			// A null book adds no file part at all.
			tempSave(VER, null);
			fail();
		} catch (ApplicationException e) {
			assertEquals("ファイルが存在しません。", e.getMessage());
		}
		// The temp file (storage.root plus the user/form temp path) still holds the saved bytes
		// after the refused save. Arrays.toString makes a mismatch readable.
		assertEquals(Arrays.toString(saved), Arrays.toString(Files.readAllBytes(Paths.get(System.getProperty("storage.root")
				+ DataGetCom.getTempSaveFilePath("sepadmin", FORM) + "sample_input_form.xls"))));
		try {
			// A version code other than the current one is refused.
			tempSave("0000000000", saved);
			fail();
		} catch (ApplicationException e) {
			assertEquals("帳票のバージョンが変更されているため、処理できません。", e.getMessage());
		}

		// The call screen's parameters use hdnTARGET_* names, not the sel* names of the init-value
		// screen.
		String[] call = {"hdnINPUT_FORM_CD", FORM, "hdnINPUT_FORM_VERSION_CD", VER, "hdnINPUT_FORM_ENTRY_USER_CD", "sepadmin",
				"hdnTARGET_COMPANY_CD", "", "hdnTARGET_ORGN_CD", "", "hdnPRESENT_REQUEST_CD", ""};
		FormSelectTempSaveCallDataExtractServiceController options = controller(FormSelectTempSaveCallDataExtractServiceController.class, call);
		// tempSaveCall's 06 branch later reads the session value named
		// FormSelectTempSaveCallDataExtract, the name given to this convert, so this step must
		// come first.
		FormSelectTempSaveCallControllerObject input = new FormSelectTempSaveCallControllerConverter(options).convert(options.getRequest(),
				"FormSelectTempSaveCallDataExtract");
		// The condition screen reuses the sep_common DataExtractOptionAppoint event with an empty
		// pattern number.
		DataExtractOptionAppointEvent optionEvent = (DataExtractOptionAppointEvent) options.createSepEvent("sep_common", "DataExtractOptionAppoint", options);
		optionEvent.strPttnNo = "";
		optionEvent.strInputFormCd = input.strINPUT_FORM_CD;
		optionEvent.strInputFormVersionCd = input.strINPUT_FORM_VERSION_CD;
		new DataExtractOptionAppointViewConverter(options).convert(options.getRequest(), FORM, VER,
				((DataExtractOptionAppointEventResult) dispatch(optionEvent)).listCondition, FS, "temp_save_call_sid", FS, "", "");
		assertEquals("temp_save_call_sid", ((DataExtractOptionAppointVM) output("DataExtractOptionAppoint")).hdnNEXT_SERVICE_ID);

		// 該当なしの語 matches no title, so the extract column is empty while C2 keeps the temp-saved
		// title.
		ReadExcelCom called = tempSaveCall(concat(call, "hdnBACK_FLG", "06", "hdnDATA_EXTRACT_COUNT", "1",
				"hdnDATA_EXTRACT_CD1", SAMPLE_DATA_EXTRACT_CD, "hdnDATA_EXTRACT_DETAIL_NO1", "1", "hdnDETAIL_NO1", "1",
				"hdnCONDITION_VAL_DATA_TYPE_DIV1", "01", "dspINDICATE_ARTICLE_NAME1", "件名に含む文字", "txtCONDITION_VAL1", "該当なしの語"));
		assertEquals("J2途中の件名|", called.getCellValue("申請", "C2", "01") + "|" + extracted(called));
		assertEquals(1, ((FormSelectEntryFormVM) output("EntrySQL")).aryEntrySQL.size());
		// Back from the call restores the condition typed for it.
		FormSelectTempSaveCallDataExtractBackServiceController optionsBack = controller(FormSelectTempSaveCallDataExtractBackServiceController.class);
		new DataExtractOptionAppointViewConverter(optionsBack).convert(optionsBack.getRequest(), (DataExtractOptionAppointInputControllerObject)
				optionsBack.getScmSession().getSessionInputValue("FormSelectTempSaveCallDataExtractInput"), FS, "temp_save_call_sid", FS, "", "");
		assertEquals("temp_save_call_sid|該当なしの語", condition());

		// Downloads the temp-saved workbook, which keeps its file name and the edited C2.
		FormSelectTempSaveDownloadServiceController download = controller(FormSelectTempSaveDownloadServiceController.class,
				"hdnINPUT_FORM_CD", FORM, "hdnINPUT_FORM_VERSION_CD", VER, "hdnBACK_FLG", "");
		FormSelectTempSaveDownloadControllerObject downloadInput = new FormSelectTempSaveDownloadControllerConverter(download).convert(download.getRequest());
		FormSelectTempSaveDownloadEvent downloadEvent = (FormSelectTempSaveDownloadEvent) download.createSepEvent(FS, "FormSelectTempSaveDownload", download);
		downloadEvent.strInputFormCd = downloadInput.strINPUT_FORM_CD;
		downloadEvent.strInputFormVersionCd = downloadInput.strINPUT_FORM_VERSION_CD;
		downloadEvent.strBackApplicationId = FS;
		downloadEvent.strBackServiceId = "back_form_entry_sid";
		new DownloadFileComViewConverter(download).convert(download.getRequest(),
				((FormSelectTempSaveDownloadEventResult) dispatch(downloadEvent)).objInputFormFile);
		DownloadFileViewObject file = (DownloadFileViewObject) output("DownloadFile");
		ReadExcelCom downloaded = new ReadExcelCom();
		downloaded.openRead(file.objFile.getBytes());
		assertEquals("sample_input_form.xls|J2途中の件名", file.objFile.getFileName() + "|" + downloaded.getCellValue("申請", "C2", "01"));

		// SEP_CHECK!C3 is rewritten to another version code. Saving under the current version
		// still goes through, but calling that file back is refused as a changed version.
		book.setCellValue("SEP_CHECK", "C3", "0000000000");
		tempSave(VER, book.getBytes());
		try {
			tempSaveCall(concat(call, "hdnBACK_FLG", ""));
			fail();
		} catch (ApplicationException e) {
			assertEquals("帳票のバージョンが変更されているため、処理できません。", e.getMessage());
		}
	}

	/**
	 * 入力フォームのダウンロード（データ抽出の条件を求められて条件画面へ遷移、条件を指定して抽出結果入りのExcel）と、
	 * 記入したExcelのアップロード（ファイル選択、アップロード設定、新規入力07）から登録まで。
	 * 他の入力フォームのExcelはW-01-025、権限のないユーザはW-01-020で拒否され、エラー後はファイル選択の画面に戻る。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void inputFormDownloadAndUploadEndInEntry() throws Exception {
		// downloadInput looks up the login user's main organization, so sepadmin gets one for this
		// test. The finally block removes it again for the tests that follow.
		rows("INSERT INTO b_m_department_main_t (company_cd, department_cd, start_date, end_date, user_cd) VALUES (?, ?, ?, ?, ?)",
				"J4COMP", "J4DEPT", "2000/01/01|00:00:00", "9999/12/31|00:00:00", "sepadmin");
		try {
			downloadAndUpload();
		} finally {
			rows("DELETE FROM b_m_department_main_t WHERE company_cd = ?", "J4COMP");
		}
	}

	/** 主所属組織のあるログインユーザで、入力フォームのダウンロードから記入したExcelの登録まで。 */
	private void downloadAndUpload() throws Exception {
		// The title that the download's extract is expected to find.
		registerEntry(FORM, "", "", "申請", "C2", "J4ダウンロード抽出", "申請", "C3", "1");
		// Back flag 04 marks the condition screen as reached from the download.
		String[] download = {"hdnINPUT_FORM_CD", FORM, "hdnPRESENT_REQUEST_CD", "", "hdnBACK_FLG", "04"};
		FormSelectInputFormDownloadServiceController c = controller(FormSelectInputFormDownloadServiceController.class, download);
		FormSelectInputFormDownloadEvent event = (FormSelectInputFormDownloadEvent) c.createSepEvent(FS, "FormSelectInputFormDownload", c);
		event.controllerObject = downloadInput(c);
		event.strInputFormCd = event.controllerObject.strINPUT_FORM_CD;
		FormselectInputDownloadServiceResult result = new FormselectInputDownloadServiceResult();
		// Only the extract flag is copied into a service result. With it, the transition's next
		// page is the condition screen.
		result.blnDataExtract = ((FormSelectInputFormDownloadEventResult) dispatch(event)).blnDataExtract;
		FormselectInputDownloadTransition transition = new FormselectInputDownloadTransition();
		transition.setResult(result);
		assertEquals("sep_formselect-indicate_data_extract_sid.service", transition.getNextPage());
		// dataExtract with 04 takes the download branch and offers download_input_form_extract_sid
		// as the next service.
		assertEquals("download_input_form_extract_sid", dataExtract(download).hdnNEXT_SERVICE_ID);

		// Condition J4ダウンロード narrows the extract to the J4 title registered above.
		FormSelectInputFormDownloadDataExtractServiceController d = controller(FormSelectInputFormDownloadDataExtractServiceController.class,
				"hdnINPUT_FORM_CD", FORM, "hdnPRESENT_REQUEST_CD", "", "hdnBACK_FLG", "06", "hdnDATA_EXTRACT_COUNT", "1",
				"hdnDATA_EXTRACT_CD1", SAMPLE_DATA_EXTRACT_CD, "hdnDATA_EXTRACT_DETAIL_NO1", "1", "hdnDETAIL_NO1", "1",
				"hdnCONDITION_VAL_DATA_TYPE_DIV1", "01", "dspINDICATE_ARTICLE_NAME1", "件名に含む文字", "txtCONDITION_VAL1", "J4ダウンロード");
		FormSelectInputFormDownloadDataExtractEvent extract = (FormSelectInputFormDownloadDataExtractEvent) d.createSepEvent(FS,
				"FormSelectInputFormDownloadDataExtract", d);
		extract.controllerObject = downloadInput(d);
		extract.dataExtractControllerObject = new DataExtractOptionAppointInputControllerConverter(d).convert(d.getRequest(),
				"FormSelectDownloadDataExtractInput");
		// Validation runs before the event is dispatched.
		new DataExtractOptionAppointInputValidator(d).validate(extract.dataExtractControllerObject, FS, "back_download_data_extract_sid");
		extract.strInputFormCd = extract.controllerObject.strINPUT_FORM_CD;
		new DownloadFileComViewConverter(d).convert(d.getRequest(),
				((FormSelectInputFormDownloadDataExtractEventResult) dispatch(extract)).objInputFormFile);
		MakeExcelCom book = new MakeExcelCom(download().getBytes());
		// getRow(1).getCell(4) is E2 in zero-based indexes, the first extract cell.
		assertEquals("J4ダウンロード抽出", book.getWorkbook().getSheet("申請").getRow(1).getCell(4).getStringCellValue());
		FormSelectDownloadDataExtractBackServiceController extractBack = controller(FormSelectDownloadDataExtractBackServiceController.class);
		DataExtractOptionAppointInputControllerObject chosenDownload = (DataExtractOptionAppointInputControllerObject) extractBack.getScmSession()
				.getSessionInputValue("FormSelectDownloadDataExtractInput");
		// strCALLING_FLG from the stored input goes back into the condition screen.
		new DataExtractOptionAppointViewConverter(extractBack).convert(extractBack.getRequest(), chosenDownload, FS, "download_input_form_extract_sid",
				FS, "back_form_select_sid", chosenDownload.strCALLING_FLG);
		assertEquals("download_input_form_extract_sid|J4ダウンロード", condition());
		// The downloaded workbook is filled in with a new title and amount 560 before upload.
		book.setCellValue("申請", "C2", "J4アップロード");
		book.setCellValue("申請", "C3", "560");

		FormSelectInputFormFileSelectServiceController select = controller(FormSelectInputFormFileSelectServiceController.class,
				"hdnINPUT_FORM_CD", FORM, "hdnBACK_FLG", "");
		FormSelectInputFormFileSelectControllerObject selectInput = new FormSelectInputFormFileSelectControllerConverter(select).convert(select.getRequest());
		FormSelectInputFormFileSelectEvent selectEvent = (FormSelectInputFormFileSelectEvent) select.createSepEvent(FS, "FormSelectInputFormFileSelect", select);
		selectEvent.strInputFormCd = selectInput.strINPUT_FORM_CD;
		dispatch(selectEvent);
		// The file select screen is rendered for the form with an empty back flag.
		new FormSelectInputFormFileSelectViewConverter(select).convert(select.getRequest(), FORM, "", null);
		assertEquals(FORM, ((FormSelectFileSelectVM) output("FormSelectFileSelect")).hdnINPUT_FORM_CD);

		// Changing SEP_CHECK!C2 to another form code makes the workbook claim another form.
		MakeExcelCom other = new MakeExcelCom(book.getBytes());
		other.setCellValue("SEP_CHECK", "C2", "00000000000000000000");
		uploadRefused(other.getBytes(), "sepadmin", "選択されたファイルは、このフォームのファイルではありません。");
		// The right workbook, but with login user nobody, is refused for lack of permission.
		uploadRefused(book.getBytes(), "nobody", "このフォームを使用する権限がありません。");
		// After an upload error, the form code kept under FormSelectInputFormUploadSetup takes the
		// user back to file select.
		FormSelectInputFormUploadSetupErrorAfterDisposalServiceController after = controller(
				FormSelectInputFormUploadSetupErrorAfterDisposalServiceController.class);
		FormSelectInputFormFileSelectControllerObject back = new FormSelectInputFormFileSelectControllerObject();
		back.strINPUT_FORM_CD = ((FormSelectInputFormUploadSetupControllerObject) after.getScmSession().getSessionInputValue(
				"FormSelectInputFormUploadSetup")).strINPUT_FORM_CD;
		new FormSelectInputFormUploadSetupErrorAfterDisposalViewConverter(after).convert(after.getRequest(), back);
		assertEquals(FORM, ((FormSelectFileSelectVM) output("FormSelectFileSelect")).hdnINPUT_FORM_CD);

		// Upload setup reports the current version and auth div 01 for the uploaded workbook's
		// form.
		FormSelectInputFormUploadSetupVM setup = uploadSetup(book.getBytes());
		assertEquals(VER + "|01", setup.hdnINPUT_FORM_VERSION_CD + "|" + setup.hdnINPUT_FORM_AUTH_DIV);
		assertEquals(true, setup.blnDataExtractOptionAppointFlg);
		// Back flag 07; unlike the init-value input, this one also carries selTARGET_POST_CD.
		String[] uploadInput = {"hdnINPUT_FORM_CD", FORM, "hdnINPUT_FORM_VERSION_CD", VER, "hdnPRESENT_REQUEST_CD", "",
				"selTARGET_COMPANY_CD", "", "selTARGET_ORGN_CD", "", "selTARGET_POST_CD", "", "hdnINPUT_FORM_ENTRY_USER_CD", "sepadmin",
				"txtDATE", today(), "hdnBACK_FLG", "07"};
		// Flag 07 keeps the uploaded title in C2 and fills the extract without a filter, J4's
		// title among the rows.
		ReadExcelCom shown = newEntryUpload(uploadInput);
		assertEquals("J4アップロード|true", shown.getCellValue("申請", "C2", "01") + "|" + extracted(shown).contains("J4ダウンロード抽出"));
		// With 07, the condition screen's back button points to the upload setup.
		DataExtractOptionAppointVM options = dataExtract(uploadInput);
		assertEquals("new_entry_sid|back_input_form_upload_setup_sid", options.hdnNEXT_SERVICE_ID + "|" + options.hdnBACK_SERVICE_ID);
		// Back flag 16 comes from the condition screen: newEntryUpload reads the upload setup
		// input from the session and filters by J4ダウンロード.
		String[] chosen = {"hdnBACK_FLG", "16", "hdnINPUT_FORM_CD", FORM, "hdnINPUT_FORM_VERSION_CD", VER, "hdnDATA_EXTRACT_COUNT", "1",
				"hdnDATA_EXTRACT_CD1", SAMPLE_DATA_EXTRACT_CD, "hdnDATA_EXTRACT_DETAIL_NO1", "1", "hdnDETAIL_NO1", "1",
				"hdnCONDITION_VAL_DATA_TYPE_DIV1", "01", "dspINDICATE_ARTICLE_NAME1", "件名に含む文字", "txtCONDITION_VAL1", "J4ダウンロード"};
		shown = newEntryUpload(chosen);
		// C2 still holds the uploaded title, and the extract now holds only the J4 title.
		assertEquals("J4アップロード|J4ダウンロード抽出", shown.getCellValue("申請", "C2", "01") + "|" + extracted(shown));
		FormSelectUploadDataExtractBackServiceController optionsBack = controller(FormSelectUploadDataExtractBackServiceController.class);
		new DataExtractOptionAppointViewConverter(optionsBack).convert(optionsBack.getRequest(), (DataExtractOptionAppointInputControllerObject)
				optionsBack.getScmSession().getSessionInputValue("FormSelectUploadDataExtractInput"), FS, "new_entry_sid", FS,
				"back_input_form_upload_setup_sid", "", "");
		options = (DataExtractOptionAppointVM) output("DataExtractOptionAppoint");
		assertEquals("new_entry_sid|back_input_form_upload_setup_sid", options.hdnNEXT_SERVICE_ID + "|" + options.hdnBACK_SERVICE_ID);
		// Back to upload setup: the screen is rebuilt from the session input, with the version
		// fetched again by the event and the typed date kept.
		FormSelectInputFormUploadSetupBackServiceController setupBack = controller(FormSelectInputFormUploadSetupBackServiceController.class);
		FormSelectInputFormUploadSetupInputControllerObject entered = (FormSelectInputFormUploadSetupInputControllerObject) setupBack.getScmSession()
				.getSessionInputValue("FormSelectInputFormUploadSetupInput");
		FormSelectInputFormUploadSetupEvent backEvent = (FormSelectInputFormUploadSetupEvent) setupBack.createSepEvent(FS, "FormSelectInputFormUploadSetup", setupBack);
		backEvent.strInputFormCd = entered.strINPUT_FORM_CD;
		backEvent.strInputFormVersionCd = entered.strINPUT_FORM_VERSION_CD;
		FormSelectInputFormUploadSetupEventResult backResult = (FormSelectInputFormUploadSetupEventResult) dispatch(backEvent);
		new FormSelectInputFormUploadSetupViewConverter(setupBack).convert(setupBack.getRequest(), entered.strINPUT_FORM_CD, backResult.strInputFormVersionCd,
				entered.strINPUT_FORM_ENTRY_USER_CD, entered.strTARGET_COMPANY_CD, entered.strTARGET_ORGN_CD, entered.strTARGET_POST_CD, entered.strDATE,
				backResult.strInputFormAuthDiv, ((FormSelectInputFormUploadSetupControllerObject) setupBack.getScmSession()
						.getSessionInputValue("FormSelectInputFormUploadSetup")).strBACK_FLG, backResult.blnDataExtractOptionAppointFlg);
		setup = (FormSelectInputFormUploadSetupVM) output("FormSelectInputFormUploadSetup");
		assertEquals(VER + "|" + today(), setup.hdnINPUT_FORM_VERSION_CD + "|" + setup.txtDATE);

		// Posts the workbook that showEntry saved in the session, then checks that the user table
		// got the typed title and amount.
		MockHttpServletRequest post = entryRequest("INPUT_FORM_CD", FORM, "INPUT_FORM_VERSION_CD", VER, "TARGET_COMPANY_CD", "",
				"TARGET_ORGN_CD", "", "INPUT_FORM_ENTRY_USER_CD", "sepadmin", "PRESENT_REQUEST_CD", "");
		post.addPart(filePart("INPUT_FORM_FILE", "sample_input_form.xls", FormSelectNewEntryServiceController.getSessionInputFormFile(
				controller(FormSelectNewEntryBackServiceController.class)).getBytes(), false));
		String pttn = entry(post).strPttnNo;
		assertEquals(Arrays.asList("J4アップロード|560"), rows("SELECT TITLE, AMOUNT FROM " + SAMPLE_TABLE + " WHERE PTTN_NO = ?", pttn));
	}

	/** ダウンロードのコントローラーのcheck：入力値とログインユーザの主所属。 */
	private static FormSelectInputFormDownloadControllerObject downloadInput(SepServiceController c) throws Exception {
		// Converts the request, then sets the login user as entry user along with that user's main
		// organization on the system date.
		FormSelectInputFormDownloadControllerObject input = new FormSelectInputFormDownloadControllerConverter(c).convert(c.getRequest());
		input.strINPUT_FORM_ENTRY_USER_CD = c.getUserInfo().getUserID();
		Hashtable<?, ?> main = new DataGetCom().getMainOrganization(input.strINPUT_FORM_ENTRY_USER_CD, DateUtil.getSysDate());
		// The organization lookup must hold both company_cd and department_cd for these lines.
		input.strTARGET_COMPANY_CD = main.get("company_cd").toString();
		input.strTARGET_ORGN_CD = main.get("department_cd").toString();
		return input;
	}

	/** アップロード設定（FormSelectInputFormUploadSetup、マルチパート txtINPUT_FORM_FILE）。 */
	private FormSelectInputFormUploadSetupVM uploadSetup(byte[] book) throws Exception {
		// The workbook goes in as the multipart part txtINPUT_FORM_FILE, and the request object
		// itself is handed to controller.
		MockHttpServletRequest request = entryRequest("hdnINPUT_FORM_CD", FORM, "hdnBACK_FLG", "");
		request.addPart(filePart("txtINPUT_FORM_FILE", "sample_input_form.xls", book, false));
		FormSelectInputFormUploadSetupServiceController c = controller(FormSelectInputFormUploadSetupServiceController.class, request);
		FormSelectInputFormUploadSetupControllerObject input = new FormSelectInputFormUploadSetupControllerConverter(c).convert(request);
		// The validator runs before the event is built.
		new FormSelectInputFormUploadSetupValidator(c).validate(input);
		FormSelectInputFormUploadSetupEvent event = (FormSelectInputFormUploadSetupEvent) c.createSepEvent(FS, "FormSelectInputFormUploadSetup", c);
		event.strInputFormCd = input.strINPUT_FORM_CD;
		event.inputFormFile = input.objFormatFile;
		FormSelectInputFormUploadSetupEventResult result = (FormSelectInputFormUploadSetupEventResult) dispatch(event);
		// Company, organization, post and date are null on this first visit to the screen.
		new FormSelectInputFormUploadSetupViewConverter(c).convert(request, FORM, result.strInputFormVersionCd, c.getUserInfo().getUserID(),
				null, null, null, null, result.strInputFormAuthDiv, input.strBACK_FLG, result.blnDataExtractOptionAppointFlg);
		return (FormSelectInputFormUploadSetupVM) output("FormSelectInputFormUploadSetup");
	}

	/** アップロード設定が拒否されること（ユーザとメッセージ）。 */
	private void uploadRefused(byte[] book, String user, String message) throws Exception {
		// The login user applies only to this one upload setup attempt.
		System.setProperty("login.user", user);
		try {
			uploadSetup(book);
			fail();
		} catch (ApplicationException e) {
			assertEquals(message, e.getMessage());
		} finally {
			System.clearProperty("login.user");
		}
	}

	/** 一時保存（FormSelectTempSave、マルチパート、gzip送信、bookがnullならファイルなし）。結果のメッセージを返す。 */
	private String tempSave(String version, byte[] book) throws Exception {
		MockHttpServletRequest request = entryRequest("INPUT_FORM_CD", FORM, "INPUT_FORM_VERSION_CD", version);
		// A null book means no INPUT_FORM_FILE part at all, which the job refuses.
		if (book != null) {
			// The last argument, true, sends the part gzip-compressed.
			request.addPart(filePart("INPUT_FORM_FILE", "sample_input_form.xls", book, true));
		}
		FormSelectTempSaveServiceController c = controller(FormSelectTempSaveServiceController.class, request);
		FormSelectTempSaveControllerObject input = new FormSelectTempSaveControllerConverter(c).convert(request);
		FormSelectTempSaveEvent event = (FormSelectTempSaveEvent) c.createSepEvent(FS, "FormSelectTempSave", c);
		event.inputFormFile = input.inputFormFile;
		event.strINPUT_FORM_CD = input.strINPUT_FORM_CD;
		event.strINPUT_FORM_VERSION_CD = input.strINPUT_FORM_VERSION_CD;
		new EntryResultViewConverter(c).convert(request, ((FormSelectTempSaveEventResult) dispatch(event)).strResultMsg);
		return ((EntryResultViewObject) output("EntryResultCommon")).strResultMsg;
	}

	/** 一時保存の呼出し（FormSelectTempSaveCall、06はデータ抽出の条件画面から）：コントローラーのcheckとserviceの順。 */
	private ReadExcelCom tempSaveCall(String... params) throws Exception {
		FormSelectTempSaveCallServiceController c = controller(FormSelectTempSaveCallServiceController.class, params);
		FormSelectTempSaveCallControllerObject input = new FormSelectTempSaveCallControllerConverter(c).convert(c.getRequest());
		FormSelectTempSaveCallEvent event = (FormSelectTempSaveCallEvent) c.createSepEvent(FS, "FormSelectTempSaveCall", c);
		// Only the 06 path carries conditions. They are converted and validated, and the entry
		// user, company, organization and post are taken from the call input stored earlier under
		// FormSelectTempSaveCallDataExtract.
		if (input.strBACK_FLG.equals("06")) {
			event.dataExtractInputControllerObject = new DataExtractOptionAppointInputControllerConverter(c).convert(c.getRequest(),
					"FormSelectTempSaveCallDataExtractInput");
			new DataExtractOptionAppointInputValidator(c).validate(event.dataExtractInputControllerObject, FS, "back_temp_save_call_data_extract_sid");
			FormSelectTempSaveCallControllerObject before = (FormSelectTempSaveCallControllerObject) c.getScmSession()
					.getSessionInputValue("FormSelectTempSaveCallDataExtract");
			input.strINPUT_FORM_ENTRY_USER_CD = before.strINPUT_FORM_ENTRY_USER_CD;
			input.strTARGET_COMPANY_CD = before.strTARGET_COMPANY_CD;
			input.strTARGET_ORGN_CD = before.strTARGET_ORGN_CD;
			input.strTARGET_POST_CD = before.strTARGET_POST_CD;
		}
		// The back flag shown on the entry screen comes from the FormSelectNewEntry input in the
		// session, so a new entry must have run earlier in the session.
		FormSelectNewEntryControllerObject newEntry = (FormSelectNewEntryControllerObject) c.getScmSession().getSessionInputValue("FormSelectNewEntry");
		event.strInputFormCd = input.strINPUT_FORM_CD;
		event.strInputFormVersionCd = input.strINPUT_FORM_VERSION_CD;
		event.strInputFormEntryUserCd = input.strINPUT_FORM_ENTRY_USER_CD;
		event.strCompanyCd = input.strTARGET_COMPANY_CD;
		event.strOrgnCd = input.strTARGET_ORGN_CD;
		event.strPostCd = input.strTARGET_POST_CD;
		event.strBackApplicationId = FS;
		event.strBackServiceId = "back_form_entry_sid";
		FormSelectTempSaveCallEventResult result = (FormSelectTempSaveCallEventResult) dispatch(event);
		MockHttpServletRequest request = (MockHttpServletRequest) c.getRequest();
		new IndicateExcelViewConverter(c).convert(request, result.objInputFormFile);
		// Renders the entry screen from the call result, using company and organization from the
		// call input rather than showEntry's fixed values.
		new FormSelectNewEntryViewConverter(c).convert(request, FORM, VER, result.objInputFormFile.getFileName(), result.bdecAttachFileCount,
				input.strTARGET_COMPANY_CD, input.strTARGET_ORGN_CD, input.strINPUT_FORM_ENTRY_USER_CD, result.lngInputFormDataExtractCount,
				newEntry.strBACK_FLG, null, input.strPRESENT_REQUEST_CD);
		new FormSelectEntrySqlViewViewConverter(c).convert(result.arrayEntrySQL);
		new FormSelectNewEntryTopViewConverter(c).convert(request, result.bdecAttachFileCount);
		ReadExcelCom book = new ReadExcelCom();
		book.openRead(((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes());
		return book;
	}

	/** 新規入力（05）で用意したExcelに件名・金額を書き、添付1件とともに登録する（ログインユーザを切り替えて）。 */
	private String register(String user, String title, String amount, boolean gzip) throws Exception {
		// Runs as user: prepares a 05 workbook, writes title into C2 and amount into C3, and posts
		// it with one attachment, memo.txt.
		System.setProperty("login.user", user);
		try {
			// The init-value screen is visited first, as in the other flows; its view is not
			// checked here.
			initVal();
			ReadExcelCom prepared = newEntry("hdnINPUT_FORM_CD", FORM, "hdnINPUT_FORM_VERSION_CD", VER, "hdnPRESENT_REQUEST_CD", "",
					"selTARGET_COMPANY_CD", "", "selTARGET_ORGN_CD", "", "hdnINPUT_FORM_ENTRY_USER_CD", user, "txtDATE", today(), "hdnBACK_FLG", "05");
			// Only the IndicateExcel bytes are needed, so the reader is closed.
			prepared.close();
			MakeExcelCom book = new MakeExcelCom(((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes());
			book.setCellValue("申請", "C2", title);
			book.setCellValue("申請", "C3", amount);
			MockHttpServletRequest request = entryRequest("INPUT_FORM_CD", FORM, "INPUT_FORM_VERSION_CD", VER, "TARGET_COMPANY_CD", "",
					"TARGET_ORGN_CD", "", "INPUT_FORM_ENTRY_USER_CD", user, "PRESENT_REQUEST_CD", "");
			request.addPart(filePart("INPUT_FORM_FILE", "sample_input_form.xls", book.getBytes(), gzip));
			request.addPart(filePart("ATTACH_FILE1", "memo.txt", "添付の中身".getBytes(StandardCharsets.UTF_8), gzip));
			return entry(request).strPttnNo;
		} finally {
			System.clearProperty("login.user");
		}
	}

	/** 登録の追加処理（AddOnEntryBiz）が処理ログに残した行の数。 */
	private static long addOnHooks() throws Exception {
		Path log = Paths.get(System.getProperty("home.dir"), "sprist_log", "sep", "sep_disposal.log");
		// Counts lines containing "AddOnEntryBiz.service " in sep_disposal.log under home.dir, or
		// 0 while the log does not exist.
		return Files.exists(log) ? Files.readAllLines(log).stream().filter(line -> line.contains("AddOnEntryBiz.service ")).count() : 0;
	}

	/** 登録が拒否されること（メッセージ）。 */
	private void refused(MockHttpServletRequest request, String message) throws Exception {
		try {
			entry(request);
			fail();
		} catch (ApplicationException e) {
			assertEquals(message, e.getMessage());
		}
	}

	/** 登録結果の画面（FormSelectEntryResult と申請パラメータ）。 */
	private FormSelectEntryResultFormVM entryResult(String pttn) throws Exception {
		FormSelectEntryResultServiceController c = controller(FormSelectEntryResultServiceController.class,
				"hdnPTTN_NO", pttn, "txtPTTN_DATE", today());
		FormSelectEntryResultControllerObject input = new FormSelectEntryResultControllerConverter(c).convert(c.getRequest());
		FormSelectEntryResultEvent event = (FormSelectEntryResultEvent) c.createSepEvent(FS, "FormSelectEntryResult", c);
		event.strPttnNo = input.strPTTN_NO;
		FormSelectEntryResultEventResult result = (FormSelectEntryResultEventResult) dispatch(event);
		new FormSelectEntryResultViewConverter(c).convert(c.getRequest(), input, result, c.getUserInfo().getUserID(), null);
		// The apply parameters are rendered for the result's form and version, the login user and
		// the pattern, filling the BpwApplicationApplyParameter view.
		new BpwApplicationApplyParameterViewConverter(c).convert(c.getRequest(), result.strINPUT_FORM_CD, result.strINPUT_FORM_VERSION_CD,
				input.strPTTN_DATE, c.getUserInfo().getUserID(), input.strPTTN_NO);
		return (FormSelectEntryResultFormVM) output("FormSelectEntryResult");
	}

	/** 登録データのフォルダ（ストレージ上）。 */
	private static Path entryFolder(String pttn) throws Exception {
		// Storage folder of an entry's workbook, built from storage.root, the pattern number and
		// "0".
		return Paths.get(System.getProperty("storage.root") + DataGetCom.getInputFormDataFilePath(pttn, "0"));
	}

	/** 添付ファイルのフォルダ（ストレージ上）。 */
	private static Path attachFolder(String pttn) throws Exception {
		return Paths.get(System.getProperty("storage.root") + DataGetCom.getInputFormAttachFilePath(pttn, "0"));
	}

	/** 入力フォームの一覧（FormSelectInitDisposal）と戻り（FormSelectFormListBack）：表示された入力フォームコード。 */
	private String formList(String user) throws Exception {
		System.setProperty("login.user", user);
		try {
			FormSelectInitDisposalServiceController c = controller(FormSelectInitDisposalServiceController.class, "FORM_CATEGORY_CD", SAMPLE_CATEGORY_CD);
			// The session is emptied first, so the back screen below reads only the category
			// stored by this call.
			c.getScmSession().clearSessionAll();
			FormSelectInitDisposalControllerObject input = new FormSelectInitDisposalControllerConverter(c).convert(c.getRequest());
			String codes = "";
			// The first pass renders the list and the second its back screen; both take the
			// category from the FormSelectInitDisposal session value.
			for (SepServiceController screen : new SepServiceController[] {c, controller(FormSelectFormListBackServiceController.class)}) {
				FormSelectInitDisposalEvent event = (FormSelectInitDisposalEvent) screen.createSepEvent(FS, "FormSelectInitDisposal", screen);
				event.strFormCategoryCd = ((FormSelectInitDisposalControllerObject) screen.getScmSession().getSessionInputValue("FormSelectInitDisposal"))
						.strFormCategoryCd;
				new FormSelectInitDisposalViewConverter(screen).convert(screen.getRequest(), input,
						((FormSelectInitDisposalEventResult) dispatch(event)).daoObject, user);
				List<String> list = new ArrayList<String>();
				FormSelectFormListFormVM[] rows = ((FormSelectFormListVM) output("FormSelectInitDisposal")).formFormList;
				// rows may be null when no form is visible; the loop then adds nothing.
				for (int i = 0; rows != null && i < rows.length; i++) {
					list.add(rows[i].hdnINPUT_FORM_CD);
				}
				// No separator before the first screen and "|" before the second: sepadmin yields
				// FORM|FORM and nobody just "|".
				codes += (screen == c ? "" : "|") + String.join(",", list);
			}
			return codes;
		} finally {
			System.clearProperty("login.user");
		}
	}

	/** 初期値設定の画面（FormSelectInitValSetup）。 */
	private FormSelectInitValVM initVal() throws Exception {
		FormSelectInitValSetupServiceController c = controller(FormSelectInitValSetupServiceController.class,
				"hdnINPUT_FORM_CD", FORM, "hdnPRESENT_REQUEST_CD", "", "hdnBACK_FLG", "");
		FormSelectInitValSetupEvent event = (FormSelectInitValSetupEvent) c.createSepEvent(FS, "FormSelectInitValSetup", c);
		event.strInputFormCd = new FormSelectInitValSetupControllerConverter(c).convert(c.getRequest()).strINPUT_FORM_CD;
		FormSelectInitValSetupEventResult result = (FormSelectInitValSetupEventResult) dispatch(event);
		new FormSelectInitValSetupViewConverter(c).convert(c.getRequest(), FORM, result.strInputFormVersionCd,
				c.getUserInfo().getUserID(), null, null, null, result.blnDataExtractOptionAppointFlg, result.strInputFormAuthDiv, "", "");
		return (FormSelectInitValVM) output("FormSelectInitVal");
	}

	/** データ抽出の条件画面（FormSelectDataExtract、04/14はダウンロードから、07はアップロード設定から、ほかは初期値設定から）：コントローラーのcheckとserviceの順。 */
	private DataExtractOptionAppointVM dataExtract(String... params) throws Exception {
		FormSelectDataExtractServiceController c = controller(FormSelectDataExtractServiceController.class, params);
		// The flag picks which screen's input the condition screen was reached from.
		String backFlg = DataUtil.toString(c.getRequest().getParameter("hdnBACK_FLG"));
		boolean download = backFlg.equals("04") || backFlg.equals("14");
		String form;
		String version;
		String next;
		// Flags 04 and 14 read the download input with the login user's main organization, so they
		// need that organization to exist.
		if (download) {
			FormSelectInputFormDownloadControllerObject input = downloadInput(c);
			form = input.strINPUT_FORM_CD;
			version = input.strINPUT_FORM_VERSION_CD;
			next = "download_input_form_extract_sid";
		} else if (backFlg.equals("07")) {
			FormSelectInputFormUploadSetupInputControllerObject upload = new FormSelectInputFormUploadSetupInputControllerConverter(c).convert(c.getRequest());
			new FormSelectInputFormUploadSetupInputValidator(c).validate(upload, c.getUserInfo().getUserID());
			form = upload.strINPUT_FORM_CD;
			version = upload.strINPUT_FORM_VERSION_CD;
			next = "new_entry_sid";
		} else {
			FormSelectInitValSetupInputControllerObject init = new FormSelectInitValSetupInputControllerConverter(c).convert(c.getRequest());
			new FormSelectInitValSetupInputValidator(c).validate(init, c.getUserInfo().getUserID());
			form = init.strINPUT_FORM_CD;
			version = init.strINPUT_FORM_VERSION_CD;
			next = "new_entry_sid";
		}
		DataExtractOptionAppointEvent event = (DataExtractOptionAppointEvent) c.createSepEvent("sep_common", "DataExtractOptionAppoint", c);
		event.strPttnNo = "";
		event.strInputFormCd = form;
		event.strInputFormVersionCd = version;
		DataExtractOptionAppointEventResult result = (DataExtractOptionAppointEventResult) dispatch(event);
		// Back service: back_form_select_sid for the download flags,
		// back_input_form_upload_setup_sid for 07, back_init_val_sid otherwise.
		new DataExtractOptionAppointViewConverter(c).convert(c.getRequest(), form, version, result.listCondition, FS, next,
				FS, download ? "back_form_select_sid" : backFlg.equals("07") ? "back_input_form_upload_setup_sid" : "back_init_val_sid", "");
		return (DataExtractOptionAppointVM) output("DataExtractOptionAppoint");
	}

	/** 新規入力（FormSelectNewEntry、05/06）：コントローラーのcheckとserviceの順。返すのは画面に出るExcel。 */
	private ReadExcelCom newEntry(String... params) throws Exception {
		FormSelectNewEntryServiceController c = controller(FormSelectNewEntryServiceController.class, params);
		FormSelectNewEntryEvent event = (FormSelectNewEntryEvent) c.createSepEvent(FS, "FormSelectNewEntry", c);
		event.controllerObject = new FormSelectNewEntryControllerConverter(c).convert(c.getRequest());
		// 05 takes the initial values from the request and validates them for the login user. Any
		// other flag validates the conditions and takes the initial values from the session
		// instead.
		if (event.controllerObject.strBACK_FLG.equals("05")) {
			event.initValControllerObject = new FormSelectInitValSetupInputControllerConverter(c).convert(c.getRequest());
			new FormSelectInitValSetupInputValidator(c).validate(event.initValControllerObject, c.getUserInfo().getUserID());
		} else {
			event.dataExtractControllerObject = new DataExtractOptionAppointInputControllerConverter(c).convert(c.getRequest(), "FormSelectDataExtractInput");
			new DataExtractOptionAppointInputValidator(c).validate(event.dataExtractControllerObject, FS, "back_data_extract_sid");
			event.initValControllerObject = (FormSelectInitValSetupInputControllerObject)
					c.getScmSession().getSessionInputValue("FormSelectInitValSetupInput");
		}
		// Entry user, company, organization and current request code always come from the
		// init-value input, whichever branch supplied it.
		event.controllerObject.strINPUT_FORM_ENTRY_USER_CD = event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD;
		event.controllerObject.strTARGET_COMPANY_CD = event.initValControllerObject.strTARGET_COMPANY_CD;
		event.controllerObject.strTARGET_ORGN_CD = event.initValControllerObject.strTARGET_ORGN_CD;
		event.controllerObject.strPRESENT_REQUEST_CD = event.initValControllerObject.strPRESENT_REQUEST_CD;
		FormSelectNewEntryEventResult result = (FormSelectNewEntryEventResult) dispatch(event);
		showEntry(c, event.controllerObject.strBACK_FLG, result.objInputFormFile, result.strINPUT_FORM_VERSION_CD, result);
		ReadExcelCom book = new ReadExcelCom();
		book.openRead(((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes());
		return book;
	}

	/** 新規入力（FormSelectNewEntry、07：アップロード設定から、16：データ抽出の条件画面から）：コントローラーのcheckとserviceの順。 */
	private ReadExcelCom newEntryUpload(String... params) throws Exception {
		FormSelectNewEntryServiceController c = controller(FormSelectNewEntryServiceController.class, params);
		FormSelectNewEntryUploadEvent event = (FormSelectNewEntryUploadEvent) c.createSepEvent(FS, "FormSelectNewEntryUpload", c);
		event.controllerObject = new FormSelectNewEntryControllerConverter(c).convert(c.getRequest());
		// 07 converts and validates the upload setup input from the request; any other flag
		// validates conditions and reads that input from the session.
		if (event.controllerObject.strBACK_FLG.equals("07")) {
			event.uploadSetupInputControllerObject = new FormSelectInputFormUploadSetupInputControllerConverter(c).convert(c.getRequest());
			new FormSelectInputFormUploadSetupInputValidator(c).validate(event.uploadSetupInputControllerObject, c.getUserInfo().getUserID());
		} else {
			event.dataExtractControllerObject = new DataExtractOptionAppointInputControllerConverter(c).convert(c.getRequest(),
					"FormSelectUploadDataExtractInput");
			new DataExtractOptionAppointInputValidator(c).validate(event.dataExtractControllerObject, FS, "back_upload_data_extract_sid");
			event.uploadSetupInputControllerObject = (FormSelectInputFormUploadSetupInputControllerObject) c.getScmSession()
					.getSessionInputValue("FormSelectInputFormUploadSetupInput");
		}
		// On both paths, the uploaded workbook's setup object comes from the session.
		event.uploadFileControllerObject = (FormSelectInputFormUploadSetupControllerObject) c.getScmSession()
				.getSessionInputValue("FormSelectInputFormUploadSetup");
		event.controllerObject.strINPUT_FORM_ENTRY_USER_CD = event.uploadSetupInputControllerObject.strINPUT_FORM_ENTRY_USER_CD;
		event.controllerObject.strTARGET_COMPANY_CD = event.uploadSetupInputControllerObject.strTARGET_COMPANY_CD;
		event.controllerObject.strTARGET_ORGN_CD = event.uploadSetupInputControllerObject.strTARGET_ORGN_CD;
		event.controllerObject.strPRESENT_REQUEST_CD = event.uploadSetupInputControllerObject.strPRESENT_REQUEST_CD;
		FormSelectNewEntryUploadEventResult result = (FormSelectNewEntryUploadEventResult) dispatch(event);
		// The upload result is copied into a FormSelectNewEntryEventResult so that showEntry can
		// serve both entry paths.
		FormSelectNewEntryEventResult shown = new FormSelectNewEntryEventResult();
		shown.bdecATTACH_FILE_COUNT = result.bdecATTACH_FILE_COUNT;
		shown.lngInputFormDataExtractCount = result.lngInputFormDataExtractCount;
		shown.strTEMP_SAVE_FILE_EXIST = result.strTEMP_SAVE_FILE_EXIST;
		shown.arrayEntrySQL = result.arrayEntrySQL;
		showEntry(c, event.controllerObject.strBACK_FLG, result.objInputFormFile, result.strINPUT_FORM_VERSION_CD, shown);
		ReadExcelCom book = new ReadExcelCom();
		book.openRead(((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes());
		return book;
	}

	/** 入力画面のViewConverter（Excel、入力画面、登録SQL、タブ）。 */
	private void showEntry(FormSelectNewEntryServiceController c, String backFlg, ScmFileObject file, String version,
			FormSelectNewEntryEventResult result) throws Exception {
		MockHttpServletRequest request = (MockHttpServletRequest) c.getRequest();
		new IndicateExcelViewConverter(c).convert(request, file);
		// Entry user sepadmin and an empty company and organization are passed whatever the flow.
		new FormSelectNewEntryViewConverter(c).convert(request, FORM, version, file.getFileName(), result.bdecATTACH_FILE_COUNT,
				"", "", "sepadmin", result.lngInputFormDataExtractCount, backFlg, result.strTEMP_SAVE_FILE_EXIST, "");
		new FormSelectEntrySqlViewViewConverter(c).convert(result.arrayEntrySQL);
		new FormSelectNewEntryTopViewConverter(c).convert(request, result.bdecATTACH_FILE_COUNT);
		// The back-to-entry replay and the final entry post both read the workbook saved here.
		FormSelectNewEntryServiceController.saveSessionInputFormFile(c, new ScmFileTempObject(file, DataGetCom.getTempDirPath()));
	}

	/** データ抽出の条件画面の次のサービスと、1つ目の条件の値。 */
	private static String condition() {
		DataExtractOptionAppointVM vm = (DataExtractOptionAppointVM) output("DataExtractOptionAppoint");
		return vm.hdnNEXT_SERVICE_ID + "|" + ((DataExtractOptionAppointFormVM) ((List<?>) vm.formFormList.get(0)).get(0)).txtCONDITION_VAL;
	}

	/** 抽出結果の列（E2から下）。 */
	private static String extracted(ReadExcelCom book) throws Exception {
		List<String> values = new ArrayList<String>();
		// Starts at E2 and stops at the first empty cell. For example, E2 "a", E3 "b" and an empty
		// E4 give "a,b", and an empty E2 gives "".
		for (int row = 2; !book.getCellValue("申請", "E" + row, "01").isEmpty(); row++) {
			values.add(book.getCellValue("申請", "E" + row, "01"));
		}
		return String.join(",", values);
	}

	private static String today() throws Exception {
		// Formats the system date as yyyy/MM/dd, the shape sent as txtDATE and compared with it.
		return DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd");
	}
}
