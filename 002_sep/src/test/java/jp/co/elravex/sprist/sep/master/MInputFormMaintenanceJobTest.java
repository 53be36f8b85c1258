/*
 * Drives the input-form maintenance jobs end to end by building each request as the screens would:
 * a service controller filled from name/value pairs, its controller converter, an optional
 * validator, an event made with createSepEvent and dispatched, and then the view converter whose
 * output model is read back. Each test checks the stored rows through rows() and the screen models
 * through output() or inputFormHelperBean(). Several flows share session state: the format file
 * kept by saveSessionFormatFile, work tables keyed by session.getId(), and the
 * MInputFormInputHelperBeanControl value, which must be set before the helper bean is read. The
 * private helpers replay multi-step sequences such as open, allImport, list and searchAll in the
 * order their service controllers run them.
 */
package jp.co.elravex.sprist.sep.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.ss.util.CellUtil;
import org.junit.Test;

import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MakePdfManager;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateNewCreateEvent;
import jp.co.elravex.sprist.sep.datatable.service.TblCreateNewCreateControllerObject;
import jp.co.elravex.sprist.sep.comservice.view.FormCategoryFormVM;
import jp.co.elravex.sprist.sep.master.event.*;
import jp.co.elravex.sprist.sep.master.service.*;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceCooperationInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInitDisposalFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessActivityInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessActivityListFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessActivitySetupFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessVersionListFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceSelectFileFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceSelectVersionFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceSrchListFormVM;

/**
 * 入力フォームマスタ保守（sep_minputformmaintenance）の各ジョブをライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class MInputFormMaintenanceJobTest extends JobTestSupport {

	/**
	 * Application id passed to every createSepEvent call for this screen; the auto-number and
	 * table-creation events below use their own ids instead.
	 */
	private static final String APP = "sep_minputformmaintenance";

	/** 入力フォームのルート分類 */
	private static final String ROOT = "10000000000000000000";

	/**
	 * 設定ファイルの取込と入力補助（制御区分1）と登録：帳票マスタ、設定、分類、権限、ロケール名称、
	 * 帳票コードを書き込んだ書式ファイルが登録されること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void importAndEntryRegisterForm() throws Exception {
		// registerInputForm returns the code of the newly registered form, and the name it is
		// given becomes the article 01 locale name checked below.
		String cd = registerInputForm("取込登録", null);
		// rows joins the selected columns of each row with '|', so each expected string is one
		// row; a fresh form is expected at version 0000000001 with DELETE_FLG 0.
		assertEquals(Arrays.asList("0000000001|input_form_format.xls|00|0|1|0"), rows("SELECT INPUT_FORM_VERSION_CD, FORMAT_FILE_NAME,"
				+ " DETAIL_INPUT_DIV, EXCEL_SAVE_FLG, INPUT_FORM_PUBLIC_FLG, DELETE_FLG FROM SEP_M_INPUT_FORM WHERE INPUT_FORM_CD = ?", cd));
		// Ordering by article division and then SORT_NO makes the two 04 header items appear in
		// setup order, 件名 before 金額, matching detail numbers 1 and 2 below.
		assertEquals(Arrays.asList("01|取込登録", "02|第1版", "03|設定ファイルから登録", "04|件名", "04|金額"),
				rows("SELECT LOCALE_ARTICLE_DIV, INDICATE_NAME FROM SEP_L_INPUT_FORM WHERE INPUT_FORM_CD = ? AND LOCALE_ID = ? ORDER BY 1, SORT_NO", cd, "ja"));
		// Setup detail numbers start at 1; cells B1 and B2 of sheet 申請 map to columns title and
		// amount of sep_ud_form.
		assertEquals(Arrays.asList("1|申請|B1|sep_ud_form|title|01", "2|申請|B2|sep_ud_form|amount|02"), rows("SELECT INPUT_FORM_SETUP_DETAIL_NO,"
				+ " INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION, INPUT_TBL_NAME, INPUT_CLM_NAME, INPUT_FORM_DATA_TYPE_DIV"
				+ " FROM SEP_INPUT_FORM_SETUP WHERE INPUT_FORM_CD = ? ORDER BY 1", cd));
		// A single authority row is expected, granting display, update and delete to the user who
		// registered the form.
		assertEquals(Arrays.asList("04|01|sepadmin|1|1|1"), rows("SELECT INPUT_FORM_AUTH_DIV, AUTH_DIV, AUTH_CD1, DATA_INDICATE_ENABLE_FLG,"
				+ " DATA_UPDATE_ENABLE_FLG, DATA_DELETE_ENABLE_FLG FROM SEP_INPUT_FORM_AUTH WHERE INPUT_FORM_CD = ?", cd));
		assertEquals(Arrays.asList("01|sepadmin"), rows("SELECT AUTH_DIV, AUTH_CD1 FROM SEP_INPUT_FORM_MAINTE_AUTH WHERE INPUT_FORM_CD = ?", cd));
		// The form is filed under the root category held in ROOT.
		assertEquals(Arrays.asList("10000000000000000000"), rows("SELECT INPUT_FORM_CATEGORY_CD FROM SEP_INPUT_FORM_CATEGORY WHERE INPUT_FORM_CD = ?", cd));
		ReadExcelCom format = new ReadExcelCom();
		// The path from getInputFormFormatFilePath is concatenated directly with the file name, so
		// it must end with a separator; the stored copy is read back rather than the uploaded
		// resource.
		format.openRead(new NetworkFileCom(DataGetCom.getInputFormFormatFilePath(cd, "0000000001") + "input_form_format.xls").loadFile());
		// The stored format file must carry the form code in cell C2 of sheet SEP_CHECK, so
		// registration changes the file and does not only save the upload.
		assertEquals(cd, format.getCellValue("SEP_CHECK", "C2", "01"));
		try {
			// An import with an empty name and zero bytes must fail as a RequestException carrying
			// the select-a-setup-file message; fail() catches the case where it succeeds.
			importInputForm("", new byte[0]);
			fail();
		} catch (RequestException e) {
			assertEquals("設定ファイルを選択してください。", e.getMessage());
		}
	}

	/**
	 * ワークフロープロセス設定（画面、登録、同じプロセス定義の二重登録はW-00-033）、版一覧、入力フォームの登録で
	 * プロセスが登録され、編集で開くとプロセスの設定が作業テーブルに戻ること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void processSettingsAndVersions() throws Exception {
		// Creates process definition PIF1 named 経費申請; the code is used by the process entry and
		// the name reappears on the version list.
		processDef("PIF1", "経費申請");
		// Importing the new-form setup file leaves an entry screen and format file in the session,
		// which the process correction screen reads its sheet names from.
		importInputForm("input_form_setup_new.xls", resource("input_form_setup_new.xls"));
		MInputFormMaintenanceProcessCorrectionServiceController pc = controller(MInputFormMaintenanceProcessCorrectionServiceController.class);
		// The process correction screen is rendered from the session format file, so its sheet
		// list must contain 申請 before cells on that sheet can be chosen.
		new MInputFormMaintenanceProcessCorrectionViewConverter(pc).convert(pc.getRequest(),
				new MInputFormMaintenanceProcessCorrectionControllerConverter(pc).convert(pc.getRequest()), null,
				MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(pc));
		assertEquals(true, ((MInputFormMaintenanceProcessInputFormVM) output("InputFormMaintenanceProcessInput")).arySheetName.contains("申請"));
		// Alternating name/value pairs; hdnPROCESS_DEF_CD_BEFORE is empty because no process was
		// chosen before, and B3 and B4 on 申請 become process setup divisions 01 and 02 in the
		// assertion further down.
		String[] process = {"selPROCESS_DEF_CD", "PIF1", "hdnPROCESS_DEF_CD_BEFORE", "", "selAPPROVAL_OUTPUT_SETUP_DIV", "00", "selPDF_STAMP_DIV", "00",
				"txtINPUT_FORM_SHEET_NAME_PROCESS_NO", "申請", "txtINPUT_FORM_CELL_POSITION_PROCESS_NO", "B3",
				"txtINPUT_FORM_SHEET_NAME_PROCESS_NM", "申請", "txtINPUT_FORM_CELL_POSITION_PROCESS_NM", "B4"};
		// The first entry succeeds and writes the process into this session's work tables only;
		// master rows appear when the form itself is entered.
		processEntryInputForm(process);
		try {
			// Sending the same process definition again in the same session must be rejected with
			// the already-registered message.
			processEntryInputForm(process);
			fail();
		} catch (ApplicationException e) {
			assertEquals("プロセス定義コードは既に登録されています。", e.getMessage());
		}
		MInputFormMaintenanceProcessVersionListServiceController vl = controller(MInputFormMaintenanceProcessVersionListServiceController.class,
				"hdnPROCESS_DEF_CD", "PIF1");
		// The version list is keyed by hdnPROCESS_DEF_CD; the converted controller object is
		// attached to the event before dispatch and reused by the view converter.
		MInputFormMaintenanceProcessVersionListControllerObject vco = new MInputFormMaintenanceProcessVersionListControllerConverter(vl).convert(vl.getRequest());
		MInputFormMaintenanceProcessVersionListEvent ve = (MInputFormMaintenanceProcessVersionListEvent) vl.createSepEvent(APP, "MInputFormMaintenanceProcessVersionList", vl);
		ve.controllerObject = vco;
		new MInputFormMaintenanceProcessVersionListViewConverter(vl).convert(vl.getRequest(), vco, (MInputFormMaintenanceProcessVersionListEventResult) dispatch(ve));
		MInputFormMaintenanceProcessVersionListFormVM versions = (MInputFormMaintenanceProcessVersionListFormVM) output("InputFormMaintenanceProcessVersionList");
		// The first version of a new process definition is listed as V1 next to its name.
		assertEquals("経費申請|V1", versions.dspTARGET_PROCESS_DEF_NAME + "|" + versions.listFormObject[0].dspPROCESS_DEF_VERSION_CD);

		// inputFormHelperBean reads the entry screen model from the session and
		// inputFormEntryParams flattens it into name/value pairs, so indexOf(name) + 1 is the
		// position of that field's value.
		List<String> params = inputFormEntryParams(inputFormHelperBean());
		// A unique name lets the new form's code be found afterwards by INDICATE_NAME.
		params.set(params.indexOf("txtINPUT_FORM_DIV_NAME") + 1, "WF帳票");
		entryInputForm(params.toArray(new String[0]));
		// DISTINCT collapses the several locale rows that can carry the same name for one form
		// code.
		String cd = rows("SELECT DISTINCT INPUT_FORM_CD FROM SEP_L_INPUT_FORM WHERE INDICATE_NAME = ?", "WF帳票").get(0);
		// The process work rows become master rows for the form: process, approval, process setup
		// cells and the process code with its version V1.
		assertEquals(Arrays.asList("PIF1|00"), rows("SELECT PROCESS_DEF_CD, PDF_STAMP_DIV FROM SEP_INPUT_FORM_PROCESS WHERE INPUT_FORM_CD = ?", cd));
		assertEquals(Arrays.asList("PIF1|00"), rows("SELECT PROCESS_DEF_CD, APPROVAL_OUTPUT_SETUP_DIV FROM SEP_INPUT_FORM_APPROVAL WHERE INPUT_FORM_CD = ?", cd));
		assertEquals(Arrays.asList("01|申請|B3", "02|申請|B4"), rows("SELECT INPUT_FORM_PROCESS_DIV, INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION"
				+ " FROM SEP_INPUT_FORM_PROCESS_SETUP WHERE INPUT_FORM_CD = ? ORDER BY 1", cd));
		assertEquals(Arrays.asList("PIF1|V1"), rows("SELECT TARGET_PROCESS_DEF_CD, TARGET_PROCESS_DEF_VERSION_CD FROM SEP_INPUT_FORM_PROCESS_CD WHERE INPUT_FORM_CD = ?", cd));

		// Reopening the saved form for editing copies its process settings back into the work
		// tables under the current session id.
		open(cd, "1");
		assertEquals(Arrays.asList("PIF1|00"), rows("SELECT PROCESS_DEF_CD, PDF_STAMP_DIV FROM SEP_W_INPUT_FORM_PROCESS WHERE SESSION_ID = ?", session.getId()));
	}

	/**
	 * アクティビティの設定（版のアクティビティ一覧、アクティビティ設定の画面と登録、承認書式のダウンロードと削除（削除後のダウンロードはW-01-004））が
	 * 入力フォームの登録でアクティビティの設定になること。
	 * スタンプのPDFプレビューはPDF変換の製品がないためE-01-013で終わり、その先の変換モジュールの確認はE-01-007の状態（モジュールなし）であること。
	 * 作業テーブルにない処理プロセスコードでアクティビティ設定画面を開くと、システム例外ではなく業務例外のW-00-028になること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void activitySettingsAndPdfPreview() throws Exception {
		processDef("PIF3", "稟議申請");
		importInputForm("input_form_setup_new.xls", resource("input_form_setup_new.xls"));
		// Only the required process fields are sent; no sheet or cell positions for process number
		// and name are given this time.
		processEntryInputForm("selPROCESS_DEF_CD", "PIF3", "hdnPROCESS_DEF_CD_BEFORE", "", "selAPPROVAL_OUTPUT_SETUP_DIV", "00", "selPDF_STAMP_DIV", "00");
		// The process code generated for the work row is read back because every activity screen
		// below is keyed by process definition plus this code.
		String processCd = rows("SELECT INPUT_FORM_PROCESS_CD FROM SEP_W_INPUT_FORM_PROCESS_CD WHERE SESSION_ID = ?", session.getId()).get(0);
		String[] keys = {"hdnPROCESS_DEF_CD", "PIF3", "hdnINPUT_FORM_PROCESS_CD", processCd};
		MInputFormMaintenanceProcessActivitySetupIndicateServiceController setup = controller(
				MInputFormMaintenanceProcessActivitySetupIndicateServiceController.class, keys);
		MInputFormMaintenanceProcessActivitySetupIndicateControllerObject sco = new MInputFormMaintenanceProcessActivitySetupIndicateControllerConverter(setup)
				.convert(setup.getRequest());
		MInputFormMaintenanceProcessActivitySetupIndicateEvent se = (MInputFormMaintenanceProcessActivitySetupIndicateEvent) setup.createSepEvent(APP,
				"MInputFormMaintenanceProcessActivitySetupIndicate", setup);
		se.controllerObject = sco;
		// One event result feeds two view converters, the activity setup header and the activity
		// list tree, as the screen shows both.
		MInputFormMaintenanceProcessActivitySetupIndicateEventResult sr = (MInputFormMaintenanceProcessActivitySetupIndicateEventResult) dispatch(se);
		new MInputFormMaintenanceProcessActivitySetupIndicateViewConverter(setup).convert(setup.getRequest(), sco, sr);
		new MInputFormMaintenanceProcessActivityListIndicateViewConverter(setup).convert(setup.getRequest(), sco, sr);
		MInputFormMaintenanceProcessActivitySetupFormVM setupVm = (MInputFormMaintenanceProcessActivitySetupFormVM) output("InputFormMaintenanceProcessActivitySetup");
		// The setup header shows the target process code, its name and version V1 resolved from
		// PIF3.
		assertEquals("PIF3|稟議申請|V1", setupVm.dspTARGET_PROCESS_DEF_CD + "|" + setupVm.dspTARGET_PROCESS_DEF_NAME + "|" + setupVm.dspTARGET_PROCESS_DEF_VERSION_CD);
		// The activity tree text must contain activity A1, the activity edited below.
		assertEquals(true, ((MInputFormMaintenanceProcessActivityListFormVM) output("InputFormMaintenanceProcessActivityList")).strActivityTree.contains("A1"));
		// 作業テーブルにない処理プロセスコードのアクティビティ設定画面はW-00-028（業務例外）
		MInputFormMaintenanceProcessActivitySetupIndicateServiceController missing = controller(
				MInputFormMaintenanceProcessActivitySetupIndicateServiceController.class, "hdnPROCESS_DEF_CD", "PIF3", "hdnINPUT_FORM_PROCESS_CD", "9999999999");
		MInputFormMaintenanceProcessActivitySetupIndicateEvent me = (MInputFormMaintenanceProcessActivitySetupIndicateEvent) missing.createSepEvent(APP,
				"MInputFormMaintenanceProcessActivitySetupIndicate", missing);
		// The event is built from a process code that has no work row, so dispatch must end in an
		// ApplicationException with the no-data message.
		me.controllerObject = new MInputFormMaintenanceProcessActivitySetupIndicateControllerConverter(missing).convert(missing.getRequest());
		try {
			dispatch(me);
			fail();
		} catch (ApplicationException e) {
			assertEquals("対象データが存在しません。他のユーザにより削除された可能性があります。", e.getMessage());
		}

		// Activity requests add hdnACTIVITY_CD to the process keys.
		String[] activity = {"hdnPROCESS_DEF_CD", "PIF3", "hdnINPUT_FORM_PROCESS_CD", processCd, "hdnACTIVITY_CD", "A1"};
		MInputFormMaintenanceProcessActivityCorrectionServiceController ac = controller(MInputFormMaintenanceProcessActivityCorrectionServiceController.class, activity);
		MInputFormMaintenanceProcessActivityCorrectionControllerObject aco = new MInputFormMaintenanceProcessActivityCorrectionControllerConverter(ac)
				.convert(ac.getRequest());
		MInputFormMaintenanceProcessActivityCorrectionEvent ae = (MInputFormMaintenanceProcessActivityCorrectionEvent) ac.createSepEvent(APP,
				"MInputFormMaintenanceProcessActivityCorrection", ac);
		ae.controllerObject = aco;
		// The activity correction view needs the session format file as well as the event result.
		new MInputFormMaintenanceProcessActivityCorrectionViewConverter(ac).convert(ac.getRequest(), aco,
				(MInputFormMaintenanceProcessActivityCorrectionEventResult) dispatch(ae), MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(ac));
		MInputFormMaintenanceProcessActivityInputFormVM activityVm = (MInputFormMaintenanceProcessActivityInputFormVM) output("InputFormMaintenanceProcessActivityInput");
		assertEquals("A1|承認", activityVm.hdnACTIVITY_CD + "|" + activityVm.dspACTIVITY_NAME);

		// The three row counts are all 0, so no indexed auto-number, approval or stamp rows are
		// sent; the target process code and version are copied from the screen just rendered.
		String[] entry = {"hdnPROCESS_DEF_CD", "PIF3", "hdnINPUT_FORM_PROCESS_CD", processCd, "hdnACTIVITY_CD", "A1", "hdnPDF_STAMP_DIV", "00",
				"hdnAPPROVAL_OUTPUT_SETUP_DIV", "00", "selWF_APPEND_DIV", "01", "selATTACH_FILE_UPDATE_DIV", "01", "hdnAUTO_NO_COUNT", "0",
				"hdnAPPROVAL_ACT_COUNT", "0", "hdnSTAMP_COUNT", "0", "hdnTARGET_PROCESS_DEF_CD", activityVm.dspTARGET_PROCESS_DEF_CD,
				"hdnTARGET_PROCESS_DEF_VERSION_CD", activityVm.dspTARGET_PROCESS_DEF_VERSION_CD};
		// The Object[] holds triples of field name, file name and bytes for uploads, followed by
		// the ordinary name/value pairs; here the approval format is uploaded as 承認.xls.
		MInputFormMaintenanceProcessActivityEntryServiceController c = multipartController(MInputFormMaintenanceProcessActivityEntryServiceController.class,
				new Object[] {"txtAPPROVAL_FORMAT_FILE", "承認.xls", resource("output_form_format.xls")}, entry);
		MInputFormMaintenanceProcessActivityEntryControllerObject co = new MInputFormMaintenanceProcessActivityEntryControllerConverter(c).convert(c.getRequest());
		// The validator runs on the converted object before dispatch, as the check step would.
		new MInputFormMaintenanceProcessActivityEntryValidator(c).validate(co);
		MInputFormMaintenanceProcessActivityEntryEvent event = (MInputFormMaintenanceProcessActivityEntryEvent) c.createSepEvent(APP,
				"MInputFormMaintenanceProcessActivityEntry", c);
		event.controllerObject = co;
		// The session format file is attached after conversion, replacing objInputFormFile on the
		// converted object before dispatch.
		event.controllerObject.objInputFormFile = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(c);
		dispatch(event);

		// Entry stores the approval file name in the activity work row for this session.
		assertEquals(Arrays.asList("承認.xls"), rows("SELECT APPROVAL_FORMAT_FILE_NAME FROM SEP_W_INPUT_FORM_ACTIVITY WHERE SESSION_ID = ?", session.getId()));
		// 登録後のアクティビティ設定画面は承認書式のファイル名を持つ
		entry = Arrays.copyOf(entry, entry.length + 2);
		// The previous file name is appended as an extra pair so the download and delete requests
		// know which approval file to act on.
		entry[entry.length - 2] = "hdnAPPROVAL_FORMAT_FILE_NAME_BEFORE";
		entry[entry.length - 1] = "承認.xls";
		// approvalFormat is called twice, each a separate download; the byte count must equal the
		// uploaded resource, so the file comes back unchanged.
		assertEquals("承認.xls|" + resource("output_form_format.xls").length, approvalFormat(entry).getFileName() + "|" + approvalFormat(entry).getBytes().length);
		// The delete request still sends the upload field, empty, with the same activity keys as
		// the download.
		MInputFormMaintenanceProcessActivityApprovalFormatDeleteServiceController delete = multipartController(
				MInputFormMaintenanceProcessActivityApprovalFormatDeleteServiceController.class, new Object[] {"txtAPPROVAL_FORMAT_FILE", "", new byte[0]}, entry);
		MInputFormMaintenanceProcessActivityEntryControllerObject dco = new MInputFormMaintenanceProcessActivityEntryControllerConverter(delete).convert(delete.getRequest());
		MInputFormMaintenanceProcessActivityApprovalFormatDeleteEvent de = (MInputFormMaintenanceProcessActivityApprovalFormatDeleteEvent) delete.createSepEvent(APP,
				"MInputFormMaintenanceProcessActivityApprovalFormatDelete", delete);
		de.controllerObject = dco;
		dispatch(de);
		// After the delete, the error-after view is rebuilt from the converted object and the
		// session format file, as the screen redraws itself.
		new MInputFormMaintenanceProcessActivityEntryErrorAfterViewConverter(delete).convert(delete.getRequest(), dco,
				MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(delete));
		try {
			// Downloading with the same keys after the delete must fail with the
			// file-does-not-exist message.
			approvalFormat(entry);
			fail();
		} catch (ApplicationException e) {
			assertEquals("ファイルが存在しません。", e.getMessage());
		}

		MInputFormMaintenanceProcessActivityPdfPreviewServiceController preview = multipartController(
				MInputFormMaintenanceProcessActivityPdfPreviewServiceController.class, new Object[] {"txtAPPROVAL_FORMAT_FILE", "", new byte[0]}, entry);
		MInputFormMaintenanceProcessActivityEntryControllerObject pco = new MInputFormMaintenanceProcessActivityEntryControllerConverter(preview)
				.convert(preview.getRequest());
		// The preview reuses the activity entry controller object and runs its own validator
		// before dispatch.
		new MInputFormMaintenanceProcessActivityPdfPreviewValidator(preview).validate(pco);
		MInputFormMaintenanceProcessActivityPdfPreviewEvent pe = (MInputFormMaintenanceProcessActivityPdfPreviewEvent) preview.createSepEvent(APP,
				"MInputFormMaintenanceProcessActivityPdfPreview", preview);
		pe.controllerObject = pco;
		pe.controllerObject.objInputFormFile = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(preview);
		try {
			// Dispatch must throw; the assertion pins the not-contracted message rather than any
			// system error.
			dispatch(pe);
			fail();
		} catch (ApplicationException e) {
			assertEquals("現在ご契約いただいていない機能です。", e.getMessage());
		}
		// checkPDFModule must report false in this environment, the state the preview failure
		// depends on.
		assertEquals(false, MakePdfManager.getMakePdfCom().checkPDFModule());

		List<String> params = inputFormEntryParams(inputFormHelperBean());
		params.set(params.indexOf("txtINPUT_FORM_DIV_NAME") + 1, "活動帳票");
		// Entering the form turns the activity work rows into master activity rows for the new
		// form code.
		entryInputForm(params.toArray(new String[0]));
		String cd = rows("SELECT DISTINCT INPUT_FORM_CD FROM SEP_L_INPUT_FORM WHERE INDICATE_NAME = ?", "活動帳票").get(0);
		// One activity row is expected for PIF3/A1, with WF append and attach file update
		// divisions 01 as sent in the entry.
		assertEquals(Arrays.asList("PIF3|A1|01|01"), rows("SELECT PROCESS_DEF_CD, ACTIVITY_ACTIVITY_CD, WF_APPEND_DIV, ATTACH_FILE_UPDATE_DIV"
				+ " FROM SEP_INPUT_FORM_ACTIVITY WHERE INPUT_FORM_CD = ?", cd));
	}

	/**
	 * 一覧（分類ツリー付き）、全件検索（ページ、該当なしはW-01-068）、削除（一覧から・全件検索から）：削除した帳票は論理削除され、
	 * 再表示した一覧から消えること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void listSearchAllAndDelete() throws Exception {
		// Three forms sharing the prefix 一覧 let names() pick them out of any other forms the list
		// holds.
		String a = registerInputForm("一覧A", null);
		String b = registerInputForm("一覧B", null);
		String c = registerInputForm("一覧C", null);
		MInputFormMaintenanceInitDisposalServiceController init = controller(MInputFormMaintenanceInitDisposalServiceController.class,
				"hdnFORM_CATEGORY_CD", ROOT);
		// list clears session screen state before running the list event; the converter takes its
		// input from the request carrying ROOT.
		list(init, new MInputFormMaintenanceInitDisposalControllerConverter(init).convert(init.getRequest()));
		// The list of the root category shows all three forms in the order they were registered.
		assertEquals(Arrays.asList(a + "|一覧A", b + "|一覧B", c + "|一覧C"), names((MInputFormMaintenanceInitDisposalFormVM) output("SrchInputForm"), "一覧"));
		// The category tree built by list uses division 01.
		assertEquals("01", ((FormCategoryFormVM) output("FormCategory")).strFormCategoryDiv);
		MInputFormMaintenanceSearchAllServiceController all = controller(MInputFormMaintenanceSearchAllServiceController.class);
		// The search across all categories returns the same three forms.
		assertEquals(Arrays.asList(a + "|一覧A", b + "|一覧B", c + "|一覧C"), names(searchAll(all), "一覧"));

		MInputFormMaintenanceDeleteServiceController delete = controller(MInputFormMaintenanceDeleteServiceController.class, "hdnINPUT_FORM_CD", a);
		// Deletes form a by code through the ordinary delete controller.
		delete(delete, new MInputFormMaintenanceDeleteControllerConverter(delete).convert(delete.getRequest()));
		// Redisplay reuses the list input that the earlier init step stored in the session under
		// MInputFormMaintenanceInitDisposal, as the screen does after a delete.
		list(delete, (MInputFormMaintenanceInitDisposalControllerObject) delete.getScmSession().getSessionInputValue("MInputFormMaintenanceInitDisposal"));
		assertEquals(Arrays.asList(b + "|一覧B", c + "|一覧C"), names((MInputFormMaintenanceInitDisposalFormVM) output("SrchInputForm"), "一覧"));
		// Deletion is logical: the rows stay with DELETE_FLG 1, and DISTINCT over all rows of the
		// code must yield that single value.
		assertEquals(Arrays.asList("1"), rows("SELECT DISTINCT DELETE_FLG FROM SEP_M_INPUT_FORM WHERE INPUT_FORM_CD = ?", a));

		// The delete from the search-all screen uses its own controller class, spelled as it
		// stands, but the same delete converter and event.
		MInputFormMaintenanceDeleteFromAllSearchServiceContoller deleteAll = controller(MInputFormMaintenanceDeleteFromAllSearchServiceContoller.class,
				"hdnINPUT_FORM_CD", b);
		delete(deleteAll, new MInputFormMaintenanceDeleteControllerConverter(deleteAll).convert(deleteAll.getRequest()));
		MInputFormMaintenanceSearchAllEvent event = (MInputFormMaintenanceSearchAllEvent) deleteAll.createSepEvent(APP, "MInputFormMaintenanceSearchAll", deleteAll);
		// The page information stored in the session by the earlier searchAll call is reused, so
		// the redisplay keeps the same paging.
		event.pageCom = (PageCom) deleteAll.getScmSession().getSessionPageMoveInfo("MInputFormMaintenanceSearchAll");
		new MInputFormMaintenanceSearchAllViewConverter(deleteAll).convert(deleteAll.getRequest(), ((MInputFormMaintenanceSearchAllEventResult) dispatch(event)).daoObject);
		// Only form c remains after deleting a and b.
		assertEquals(Arrays.asList(c + "|一覧C"), names((MInputFormMaintenanceInitDisposalFormVM) output("MInputFormMaintenanceSearchAll"), "一覧"));

		// メンテナンス権限のある帳票がないユーザの全件検索は該当なし（W-01-068）
		System.setProperty("login.user", "nomainte");
		// login.user is switched to a user without maintenance authority, and finally clears it so
		// later tests run as the default user again.
		try {
			searchAll(controller(MInputFormMaintenanceSearchAllServiceController.class));
			fail();
		} catch (ApplicationException e) {
			assertEquals("該当するデータが存在しません。", e.getMessage());
		} finally {
			System.clearProperty("login.user");
		}
	}

	/**
	 * 編集（版の選択、帳票を開く、入力補助の制御区分0、書式ファイルのダウンロード）と登録（修正、新しい版）。画面を開いた後に更新された帳票の登録は
	 * 楽観排他（W-00-030）で、同じ列を二度入力する項目は重複（W-00-012）で、公開開始日のない新しい版は必須（W-00-001）で拒否され、
	 * エラー後の画面（制御区分1）に入力が戻ること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void openEditNewVersionAndStaleUpdate() throws Exception {
		String cd = registerInputForm("編集元", null);
		// The version selection screen is keyed by the form code alone.
		MInputFormMaintenanceSelectVersionServiceController select = controller(MInputFormMaintenanceSelectVersionServiceController.class, "hdnINPUT_FORM_CD", cd);
		MInputFormMaintenanceCorrectionControllerObject co = new MInputFormMaintenanceCorrectionControllerConverter(select).convert(select.getRequest());
		// The correction controller object serves as input for the version selection event and its
		// view converter.
		MInputFormMaintenanceSelectVersionEvent event = (MInputFormMaintenanceSelectVersionEvent) select.createSepEvent(APP, "MInputFormMaintenanceSelectVersion", select);
		event.controllerObject = co;
		new MInputFormMaintenanceSelectVersionViewConverter(select).convert(select.getRequest(), (MInputFormMaintenanceSelectVersionEventResult) dispatch(event), co);
		MInputFormMaintenanceSrchListFormVM version = ((MInputFormMaintenanceSelectVersionFormVM) output("SrchInputFormVersion")).srchFormVM[0];
		// The single version shows code 0000000001 with version name 第1版.
		assertEquals("0000000001|第1版", version.txtINPUT_FORM_VERSION_CD + "|" + version.txtINPUT_FORM_VERSION_NAME);

		// Entry division 1 edits the current version in place; open(cd, "2") further down starts a
		// new version from it.
		MInputFormMaintenanceInputFormVM vm = open(cd, "1");
		assertEquals("編集元|第1版|input_form_format.xls|5", vm.txtINPUT_FORM_DIV_NAME + "|" + vm.txtINPUT_FORM_VERSION_NAME + "|" + vm.txtFORMAT_FILE_NAME
				+ "|" + vm.hdnHeaderCount);
		// The flattened screen values are reused for the download, the in-place update and the
		// failing entries that follow.
		List<String> params = inputFormEntryParams(vm);
		MInputFormMaintenanceDownloadFileServiceController download = multipartController(MInputFormMaintenanceDownloadFileServiceController.class,
				new Object[0], params.toArray(new String[0]));
		// The entry converter takes a validator and returns an object whose inner controllerObject
		// carries the form code and version.
		MInputFormMaintenanceEntryControllerObject dco = new MInputFormMaintenanceEntryControllerConverter(download).convert(download.getRequest(),
				new MInputFormMaintenanceEntryValidator(download));
		MInputFormMaintenanceDownloadFileEvent de = (MInputFormMaintenanceDownloadFileEvent) download.createSepEvent(APP, "MInputFormMaintenanceDownloadFile", download);
		// The download event is filled field by field, with an error-after service id to return to
		// if the download fails.
		de.strINPUT_FORM_CD = dco.controllerObject.strINPUT_FORM_CD;
		de.strINPUT_FORM_VERSION_CD = dco.controllerObject.strINPUT_FORM_VERSION_CD;
		de.strBackApplicationId = APP;
		de.strBackServiceId = "error_after_download_file_sid";
		// DownloadFileComViewConverter receives the file from the event result, and download()
		// then reads the file it produced.
		new DownloadFileComViewConverter(download).convert(download.getRequest(), ((MInputFormMaintenanceDownloadFileEventResult) dispatch(de)).objFile);
		ScmFileTempObject format = download();
		ReadExcelCom book = new ReadExcelCom();
		book.openRead(format.getBytes());
		// The downloaded format file keeps its stored name and still holds the form code in
		// SEP_CHECK!C2.
		assertEquals("input_form_format.xls|" + cd, format.getFileName() + "|" + book.getCellValue("SEP_CHECK", "C2", "01"));
		params.set(params.indexOf("txtINPUT_FORM_DIV_NAME") + 1, "編集後");
		// Saving in place under division 1 keeps a single version and renames it, checked next by
		// article 01.
		entryInputForm(params.toArray(new String[0]));
		String names = "SELECT INPUT_FORM_VERSION_CD, INDICATE_NAME FROM SEP_L_INPUT_FORM WHERE INPUT_FORM_CD = ? AND LOCALE_ARTICLE_DIV = ? ORDER BY 1";
		assertEquals(Arrays.asList("0000000001|編集後"), rows(names, cd, "01"));
		params.set(params.indexOf("txtINPUT_FORM_DIV_NAME") + 1, "古い画面");
		// A last-update stamp far in the past makes the request look as if its screen was opened
		// before the previous save, so the optimistic-lock check must reject it.
		params.set(params.indexOf("hdnLAST_UPDATE_YMDHMS") + 1, "2000/01/01|00:00:00");
		try {
			entryInputForm(params.toArray(new String[0]));
			fail();
		} catch (ApplicationException e) {
			assertEquals("対象データは他のユーザにより更新されています。最初からやりなおしてください。", e.getMessage());
		}

		// selHEADER_INPUT_CLM_NAME1 is the second header row (index 1); giving it title, already
		// used by row 0, must be reported as row 2. The stale stamp is still present, yet a
		// RequestException is expected, so this validation fires before the lock check.
		params.set(params.indexOf("selHEADER_INPUT_CLM_NAME1") + 1, "title");
		try {
			entryInputForm(params.toArray(new String[0]));
			fail();
		} catch (RequestException e) {
			assertEquals("ヘッダ設定・登録項目情報の2行目が重複しています。", e.getMessage());
		}

		// Opening with division 2 prepares a new version; only the version name is set, and the
		// public start date is left empty on purpose.
		List<String> next = inputFormEntryParams(open(cd, "2"));
		next.set(next.indexOf("txtINPUT_FORM_VERSION_NAME") + 1, "第2版");
		try {
			entryInputForm(next.toArray(new String[0]));
			fail();
		} catch (RequestException e) {
			assertEquals("基本設定・バージョン公開開始年月日が入力されていません。", e.getMessage());
		}
		// エラー後の画面（IFEntryErrorAfter）は入力した内容を入力補助（制御区分1）で戻す
		MInputFormMaintenanceEntryErrorAfterServiceController after = controller(MInputFormMaintenanceEntryErrorAfterServiceController.class);
		// The error-after screen is redrawn from the session format file; the helper control is
		// set to 1 here, whereas open() sets 0.
		new IndicateExcelViewConverter(after).convert(after.getRequest(), new ScmFileObject(MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(after)));
		after.getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "1");
		next = inputFormEntryParams(inputFormHelperBean());
		// The version name typed before the failed entry is restored on the error-after screen.
		assertEquals("第2版", next.get(next.indexOf("txtINPUT_FORM_VERSION_NAME") + 1));
		// Filling the missing public start date lets the same values be entered as version
		// 0000000002.
		next.set(next.indexOf("txtVERSION_PUBLIC_START_YMD") + 1, "20210401");
		entryInputForm(next.toArray(new String[0]));
		// Article 02 holds one version name per version: 第1版 for the first and 第2版 for the new
		// one.
		assertEquals(Arrays.asList("0000000001|第1版", "0000000002|第2版"), rows("SELECT INPUT_FORM_VERSION_CD, INDICATE_NAME FROM SEP_L_INPUT_FORM"
				+ " WHERE INPUT_FORM_CD = ? AND LOCALE_ARTICLE_DIV = ? ORDER BY 1", cd, "02"));
		// Article 01, the form name, is stored for both versions and carries the edited name 編集後
		// into the new version.
		assertEquals(Arrays.asList("0000000001|編集後", "0000000002|編集後"), rows(names, cd, "01"));
	}

	/**
	 * 自動採番とデータ抽出の設定：採番マスタ保守で登録した採番とサンプルのデータ抽出を編集画面で割り当てて登録すると、入力フォームの
	 * 自動採番・データ抽出・共通抽出行になり、開き直すとデータ抽出が画面に戻ること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void autoNumberSetting() throws Exception {
		// Registers an auto-number master with prefix F-, start 1, five digits and step 1, using
		// the auto-number screen's own controller and validator.
		MAutoNoMaintenanceEntryServiceController auto = controller(MAutoNoMaintenanceEntryServiceController.class, "hdnEntryFlg", "0",
				"txtAUTO_NO_DIV_NAME", "申請番号", "txtNO_PREFIX", "F-", "txtAUTO_NO_NO", "1", "txtAUTO_NO_DIGIT_COUNT", "5", "txtAUTO_NO_ADD_VAL", "1",
				"txtNO_SURFIX", "");
		// The auto-number event belongs to another application id, sep_mautonomaintenance.
		MAutoNoMaintenanceEntryEvent event = (MAutoNoMaintenanceEntryEvent) auto.createSepEvent("sep_mautonomaintenance", "MAutoNoMaintenanceEntry", auto);
		event.controllerObject = new MAutoNoMaintenanceEntryControllerConverter(auto).convert(auto.getRequest());
		new MAutoNoMaintenanceEntryValidator(auto).validate(event.controllerObject);
		dispatch(event);
		// The generated auto-number code is looked up by its display name.
		String autoNo = rows("SELECT AUTO_NO_CD FROM SEP_L_AUTO_NO WHERE INDICATE_NAME = ?", "申請番号").get(0);

		String cd = registerInputForm("採番帳票", null);
		List<String> params = inputFormEntryParams(open(cd, "1"));
		// The edit screen offers five auto-number rows indexed from 0; only row 0 is filled below.
		assertEquals("5", params.get(params.indexOf("hdnAUTO_NO_COUNT") + 1));
		params.set(params.indexOf("selAUTO_NO_CD0") + 1, autoNo);
		params.set(params.indexOf("txtAUTO_NO_OUTPUT_SHEET_NAME0") + 1, "申請");
		// The cell is entered lower case as b5; the assertion below expects B5, so positions are
		// stored upper-cased.
		params.set(params.indexOf("txtAUTO_NO_OUTPUT_CELL_POSITION0") + 1, "b5");
		// データ抽出（サンプルのデータ抽出を申請!C6へ）と共通抽出行（1行目を抽出する）
		loadSample();
		// SAMPLE_DATA_EXTRACT_CD is the sample extract made available by loadSample just above.
		params.set(params.indexOf("hdnDATA_EXTRACT_CD0") + 1, SAMPLE_DATA_EXTRACT_CD);
		params.set(params.indexOf("txtDATA_INPUT_FORM_SHEET_NAME0") + 1, "申請");
		// As with b5, c6 is expected to be stored as C6.
		params.set(params.indexOf("txtDATA_INPUT_FORM_CELL_POSITION0") + 1, "c6");
		params.set(params.indexOf("selEXTRACT_ARTICLE0") + 1, "1");
		// chkDATA_EXTRACT_FLG0 sets the flag of the first common extract row, division 01 in the
		// assertion below.
		params.set(params.indexOf("chkDATA_EXTRACT_FLG0") + 1, "1");
		entryInputForm(params.toArray(new String[0]));
		assertEquals(Arrays.asList(autoNo + "|申請|B5"), rows("SELECT AUTO_NO_CD, AUTO_NO_OUTPUT_SHEET_NAME, AUTO_NO_OUTPUT_CELL_POSITION"
				+ " FROM SEP_INPUT_FORM_AUTO_NO WHERE INPUT_FORM_CD = ?", cd));
		// The data extract is stored as detail 1 with extract article 1 at 申請!C6.
		assertEquals(Arrays.asList("1|" + SAMPLE_DATA_EXTRACT_CD + "|1|申請|C6"), rows("SELECT INPUT_FORM_EXTRACT_DETAIL_NO, DATA_EXTRACT_CD,"
				+ " EXTRACT_ARTICLE, INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION FROM SEP_INPUT_FORM_DATA_EXTRACT WHERE INPUT_FORM_CD = ?", cd));
		// Five common extract rows are stored; only division 01 carries flag 1 and the rest stay
		// 0.
		assertEquals(Arrays.asList("01|1", "02|0", "03|0", "04|0", "05|0"), rows("SELECT DATA_EXTRACT_COM_ARTICLE_DIV, DATA_EXTRACT_FLG"
				+ " FROM SEP_INPUT_FORM_COM_EXTRACT WHERE INPUT_FORM_CD = ? ORDER BY 1", cd));
		MInputFormMaintenanceInputFormVM reopened = open(cd, "1");
		// Reopening shows the extract name and option 1 selected, so the setting round-trips to
		// the screen.
		assertEquals("サンプル件名一覧|1", reopened.dataExtractFormVM[0].txtDATA_EXTRACT_NAME + "|" + selectedOption(reopened.dataExtractFormVM[0].selEXTRACT_ARTICLE));
	}

	/**
	 * 再表示と書式ファイルの差し替え（再表示、ファイル選択で画面の設定を保存、新しい書式ファイルで次へ、入力補助の制御区分1）：設定を残したまま書式ファイルが替わり、
	 * そのまま登録できること（書式ファイルは元の物理名で置き換わる）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void swapFormatFileKeepsSettings() throws Exception {
		String cd = registerInputForm("差替元", null);
		// Copied into an ArrayList because addAll is called on it further down.
		List<String> screen = new ArrayList<String>(inputFormEntryParams(open(cd, "1")));
		// 再表示（IFCorrectionReIndicate）：画面の内容を保存して入力補助（制御区分1）で描き直す
		screen.set(screen.indexOf("txtINPUT_FORM_COMMENT") + 1, "再表示");
		MInputFormMaintenanceCorrectionReIndicateServiceController re = multipartController(MInputFormMaintenanceCorrectionReIndicateServiceController.class,
				new Object[0], screen.toArray(new String[0]));
		// Only the conversion with its validator runs for the redisplay; the result is not used,
		// and the next lines redraw the screen.
		new MInputFormMaintenanceEntryControllerConverter(re).convert(re.getRequest(), new MInputFormMaintenanceEntryValidator(re));
		new IndicateExcelViewConverter(re).convert(re.getRequest(), new ScmFileObject(MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(re)));
		// Control 1 makes the helper bean show the values kept from the screen, as checked by the
		// comment 再表示 coming back.
		re.getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "1");
		screen = new ArrayList<String>(inputFormEntryParams(inputFormHelperBean()));
		assertEquals("再表示", screen.get(screen.indexOf("txtINPUT_FORM_COMMENT") + 1));
		// hdnFILE_CHANGE_FLG 1 marks the request as a format file swap for an existing form.
		screen.addAll(Arrays.asList("hdnFILE_CHANGE_FLG", "1", "hdnINPUT_FORM_CATEGORY_CD", ROOT));
		MInputFormMaintenanceSelectFileServiceController select = multipartController(MInputFormMaintenanceSelectFileServiceController.class, new Object[0],
				screen.toArray(new String[0]));
		MInputFormMaintenanceSelectFileControllerObject sco = new MInputFormMaintenanceSelectFileControllerConverter(select).convert(select.getRequest());
		// Both converters run, the select-file one for the view model and the entry one for the
		// screen values.
		new MInputFormMaintenanceEntryControllerConverter(select).convert(select.getRequest(), new MInputFormMaintenanceEntryValidator(select));
		new MInputFormMaintenanceSelectFileViewConverter(select).convert(select.getRequest(), sco);
		// The select-file screen keeps the form code and the swap flag 1.
		assertEquals(cd + "|1", ((MInputFormMaintenanceSelectFileFormVM) output("SelectFileInputForm")).hdnINPUT_FORM_CD + "|"
				+ ((MInputFormMaintenanceSelectFileFormVM) output("SelectFileInputForm")).hdnFILE_CHANGE_FLG);

		// The new format file is uploaded as 差替.xls for version 0000000001; unlike open(),
		// hdnFILE_SELECT_FLG is 0 and a file is sent.
		MInputFormMaintenanceSelectFileNextServiceController next = multipartController(MInputFormMaintenanceSelectFileNextServiceController.class,
				new Object[] {"txtFORMAT_FILE", "差替.xls", resource("input_form_format.xls")}, "hdnINPUT_FORM_CD", cd, "hdnINPUT_FORM_VERSION_CD", "0000000001",
				"hdnINPUT_FORM_CATEGORY_CD", ROOT, "hdnENTRY_DIV_FLG", "1", "hdnFILE_SELECT_FLG", "0", "hdnFILE_CHANGE_FLG", "1", "hdnRETURN_FLG", "05");
		MInputFormMaintenanceCorrectionControllerObject nco = new MInputFormMaintenanceCorrectionControllerConverter(next).convert(next.getRequest());
		// The correction validator checks the upload before the next event runs.
		new MInputFormMaintenanceCorrectionValidator(next).validate(nco);
		MInputFormMaintenanceSelectFileNextEvent event = (MInputFormMaintenanceSelectFileNextEvent) next.createSepEvent(APP, "MInputFormMaintenanceSelectFileNext", next);
		event.controllerObject = nco;
		dispatch(event);
		// The new file is rendered and saved as the session format file, replacing the old one
		// before the helper bean is read under control 1.
		new IndicateExcelViewConverter(next).convert(next.getRequest(), new ScmFileObject(nco.objInputFormFile));
		MInputFormMaintenanceCorrectionServiceController.saveSessionFormatFile(next, nco.objInputFormFile);
		next.getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "1");
		MInputFormMaintenanceInputFormVM vm = inputFormHelperBean();
		// The file name changes to 差替.xls while the form name and header row 1 at B2 stay as they
		// were.
		assertEquals("差替.xls|差替元|B2", vm.txtFORMAT_FILE_NAME + "|" + vm.txtINPUT_FORM_DIV_NAME + "|" + vm.headerFormVM[1].txtINPUT_FORM_CELL_POSITION);
		// Entering the unchanged values must succeed with the swapped file.
		entryInputForm(inputFormEntryParams(vm).toArray(new String[0]));
	}

	/** 帳票を開く：ControllerConverter、開くイベント、書式ファイルの表示とセッション保存、入力補助（制御区分0）。 */
	private static MInputFormMaintenanceInputFormVM open(String cd, String entryDiv) throws Exception {
		// The version is always 0000000001 and hdnFILE_SELECT_FLG is 1, so the stored format file
		// of that version is loaded; entryDiv selects editing in place (1) or a new version (2).
		MInputFormMaintenanceCorrectionServiceController c = controller(MInputFormMaintenanceCorrectionServiceController.class, "hdnINPUT_FORM_CD", cd,
				"hdnINPUT_FORM_VERSION_CD", "0000000001", "hdnINPUT_FORM_CATEGORY_CD", ROOT, "hdnENTRY_DIV_FLG", entryDiv, "hdnFILE_SELECT_FLG", "1",
				"hdnFILE_CHANGE_FLG", "0", "hdnRETURN_FLG", "05");
		MInputFormMaintenanceCorrectionEvent event = (MInputFormMaintenanceCorrectionEvent) c.createSepEvent(APP, "MInputFormMaintenanceCorrection", c);
		event.controllerObject = new MInputFormMaintenanceCorrectionControllerConverter(c).convert(c.getRequest());
		// The correction event returns the stored format file as a temporary file object.
		ScmFileTempObject file = ((MInputFormMaintenanceCorrectionEventResult) dispatch(event)).objInputFormFile;
		new IndicateExcelViewConverter(c).convert(c.getRequest(), new ScmFileObject(file));
		// The format file is kept in the session because later process, activity and download
		// requests read it from there.
		MInputFormMaintenanceCorrectionServiceController.saveSessionFormatFile(c, file);
		// Control 0 makes the helper bean build the screen from the opened form rather than from
		// kept screen values.
		c.getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "0");
		return inputFormHelperBean();
	}

	/**
	 * 設定ファイルの出力：帳票の設定がダウンロードする設定ファイルに書かれ、そのファイルを取り込むと同じ帳票の改訂として画面に戻ること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void exportSetupFileAndImportItBack() throws Exception {
		String cd = registerInputForm("出力元", null);
		MInputFormMaintenanceExportServiceController c = controller(MInputFormMaintenanceExportServiceController.class, "hdnINPUT_FORM_CD", cd,
				"hdnINPUT_FORM_VERSION_CD", "0000000001");
		MInputFormMaintenanceExportControllerObject co = new MInputFormMaintenanceExportControllerConverter(c).convert(c.getRequest());
		MInputFormMaintenanceExportEvent event = (MInputFormMaintenanceExportEvent) c.createSepEvent(APP, "MInputFormMaintenanceExport", c);
		// The export event takes the code and version as plain strings, copied from the converted
		// object.
		event.strInputFormCd = co.strINPUT_FORM_CD;
		event.strInputFormVersionCd = co.strINPUT_FORM_VERSION_CD;
		new DownloadFileComViewConverter(c).convert(c.getRequest(), ((MInputFormMaintenanceExportEventResult) dispatch(event)).objFile);
		ScmFileTempObject file = download();
		// The exported setup file is named input_form_setup.xls regardless of the form's name.
		assertEquals("input_form_setup.xls", file.getFileName());
		ReadExcelCom setup = new ReadExcelCom();
		setup.openRead(file.getBytes());
		// On sheet 基本設定 the form name is written to AF4 and the form code to AD4.
		assertEquals("出力元|" + cd, setup.getCellValue("基本設定", "AF4", "") + "|" + setup.getCellValue("基本設定", "AD4", ""));

		// Importing the exported file is expected to load the same form as a revision.
		importInputForm(file.getFileName(), file.getBytes());
		MInputFormMaintenanceInputFormVM vm = inputFormHelperBean();
		// The imported screen carries the original code, version 0000000001, entry division 1, the
		// name and header row 1 at 申請!B2.
		assertEquals(cd + "|0000000001|1|出力元|申請|B2", vm.txtINPUT_FORM_CD + "|" + vm.hdnINPUT_FORM_VERSION_CD + "|" + vm.hdnENTRY_DIV_FLG + "|"
				+ vm.txtINPUT_FORM_DIV_NAME + "|" + vm.headerFormVM[1].txtINPUT_FORM_SHEET_NAME + "|" + vm.headerFormVM[1].txtINPUT_FORM_CELL_POSITION);
	}

	/**
	 * 他システム連携の設定：画面を開き、連携区分を登録すると帳票マスタの連携列が更新されること。画面を開いた後に更新された帳票の
	 * 登録は楽観排他（W-00-030）で拒否されること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void cooperationSettings() throws Exception {
		String cd = registerInputForm("連携帳票", null);
		MInputFormMaintenanceCooperationCorrectionServiceController open = controller(MInputFormMaintenanceCooperationCorrectionServiceController.class,
				"hdnINPUT_FORM_CD", cd, "hdnINPUT_FORM_VERSION_CD", "0000000001", "hdnRETURN_FLG", "05");
		MInputFormMaintenanceCorrectionControllerObject co = new MInputFormMaintenanceCorrectionControllerConverter(open).convert(open.getRequest());
		MInputFormMaintenanceCooperationCorrectionEvent event = (MInputFormMaintenanceCooperationCorrectionEvent) open.createSepEvent(APP,
				"MInputFormMaintenanceCooperationCorrection", open);
		event.controllerObject = co;
		new MInputFormMaintenanceCooperationCorrectionViewConverter(open).convert(open.getRequest(), co,
				(MInputFormMaintenanceCooperationCorrectionEventResult) dispatch(event));
		// The cooperation screen model holds the values echoed back as hidden fields in the entry
		// request.
		MInputFormMaintenanceCooperationInputFormVM vm = (MInputFormMaintenanceCooperationInputFormVM) output("InputInputFormMasterCooperation");
		assertEquals("連携帳票|第1版", vm.txtINPUT_FORM_DIV_NAME + "|" + vm.txtINPUT_FORM_VERSION_NAME);
		// Alternating name/value pairs; PDF making is switched on with save enabled and print
		// disabled, and no QuickBinder attributes are sent.
		String[] params = {"hdnSTART_PACK_SETUP", vm.hdnSTART_PACK_SETUP, "hdnQUICK_BINDER_SETUP", vm.hdnQUICK_BINDER_SETUP, "hdnPDF_SETUP", "0",
				"hdnINPUT_FORM_CD", cd, "hdnINPUT_FORM_VERSION_CD", "0000000001", "hdnLAST_UPDATE_YMDHMS", vm.hdnLAST_UPDATE_YMDHMS,
				"hdnINPUT_FORM_DIV_NAME", vm.txtINPUT_FORM_DIV_NAME, "hdnINPUT_FORM_VERSION_NAME", vm.txtINPUT_FORM_VERSION_NAME,
				"selDOCUMENT_MANAGER_USE_DIV", "00", "selBULLETIN_BOARD_USE_DIV", "00", "selQUICK_BINDER_USE_DIV", "00", "selPDF_MAKE_USE_DIV", "01",
				"selPDF_FILE_SAVE_ENABLE_FLG", "1", "selPDF_FILE_PRINT_ENABLE_FLG", "0", "hdnQB_ATTR_COUNT", "0"};
		cooperationEntry(params);
		// The cooperation columns live on the form master row and must match the values sent.
		assertEquals(Arrays.asList("00|00|00|01|1|0"), rows("SELECT DOCUMENT_MANAGER_USE_DIV, BULLETIN_BOARD_USE_DIV, QUICK_BINDER_USE_DIV,"
				+ " PDF_MAKE_USE_DIV, PDF_FILE_SAVE_ENABLE_FLG, PDF_FILE_PRINT_ENABLE_FLG FROM SEP_M_INPUT_FORM WHERE INPUT_FORM_CD = ?", cd));
		// params[11] is the value paired with hdnLAST_UPDATE_YMDHMS at index 10, so overwriting it
		// sends a stale stamp that must hit the optimistic lock.
		params[11] = "2000/01/01|00:00:00";
		try {
			cooperationEntry(params);
			fail();
		} catch (ApplicationException e) {
			assertEquals("対象データは他のユーザにより更新されています。最初からやりなおしてください。", e.getMessage());
		}
	}

	/** 他システム連携の登録：ControllerConverter、Validator、登録イベント。 */
	private static void cooperationEntry(String... params) throws Exception {
		// Runs the entry as a multipart request with no files, then converts, validates and
		// dispatches in that order.
		MInputFormMaintenanceCooperationEntryServiceController c = multipartController(MInputFormMaintenanceCooperationEntryServiceController.class,
				new Object[0], params);
		MInputFormMaintenanceCooperationEntryControllerObject co = new MInputFormMaintenanceCooperationEntryControllerConverter(c).convert(c.getRequest());
		new MInputFormMaintenanceCooperationEntryValidator(c).validate(co);
		MInputFormMaintenanceCooperationEntryEvent event = (MInputFormMaintenanceCooperationEntryEvent) c.createSepEvent(APP,
				"MInputFormMaintenanceCooperationEntry", c);
		event.controllerObject = co;
		dispatch(event);
	}

	/**
	 * 一括取込（設定ファイル・書式ファイル・テーブル定義ファイル）：テーブルが作成され、その列を使う入力フォームが画面（入力補助の制御区分1）に入り、
	 * 登録できること。新規でない設定ファイルの一括取込はW-01-035で拒否されること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void allImportCreatesTableAndForm() throws Exception {
		// Prepares what the bulk import needs before the setup file is read.
		inputFormPrerequisites();
		// Imports the bundled setup and format files together with the table definition built by
		// table().
		allImport(resource("input_form_setup_all.xls"), table());
		// The table sep_ud_form_all must exist with name 一括取込表 and column title at detail sort
		// number 4.
		assertEquals(Arrays.asList("一括取込表|title"), rows("SELECT M.TBL_NAME, D.CLM_ID FROM SEP_M_TBL M JOIN SEP_TBL_DETAIL D ON D.TBL_ID = M.TBL_ID"
				+ " WHERE M.TBL_ID = ? AND D.TBL_DETAIL_SORT_NO = ?", "sep_ud_form_all", 4));
		MInputFormMaintenanceInputFormVM vm = inputFormHelperBean();
		// The bulk import leaves the entry screen in the session under control 1, with header row
		// 1 at B2.
		assertEquals("取込帳票|B2", vm.txtINPUT_FORM_DIV_NAME + "|" + vm.headerFormVM[1].txtINPUT_FORM_CELL_POSITION);
		List<String> params = inputFormEntryParams(vm);
		params.set(params.indexOf("txtINPUT_FORM_DIV_NAME") + 1, "一括帳票");
		entryInputForm(params.toArray(new String[0]));
		String cd = rows("SELECT DISTINCT INPUT_FORM_CD FROM SEP_L_INPUT_FORM WHERE INDICATE_NAME = ?", "一括帳票").get(0);
		// Cell B2 of the new form maps to column amount of the newly created table.
		assertEquals(Arrays.asList("sep_ud_form_all|amount"), rows("SELECT INPUT_TBL_NAME, INPUT_CLM_NAME FROM SEP_INPUT_FORM_SETUP"
				+ " WHERE INPUT_FORM_CD = ? AND INPUT_FORM_CELL_POSITION = ?", cd, "B2"));

		ReadExcelCom check = new ReadExcelCom();
		check.openRead(resource("input_form_setup_all.xls"));
		// Opens the same bundled setup file with POI to make an altered copy.
		HSSFWorkbook book = new HSSFWorkbook(new java.io.ByteArrayInputStream(resource("input_form_setup_all.xls")));
		// Writes the DIV047_03 message text into M4 of 基本設定 (row 3, column 12, both zero-based),
		// so the setup file no longer declares a new registration.
		book.getSheet("基本設定").getRow(3).getCell(12).setCellValue(DataGetCom.getMessage("sprist.sep.DIV047_03"));
		java.io.ByteArrayOutputStream revision = new java.io.ByteArrayOutputStream();
		book.write(revision);
		try {
			// An empty table array makes allImport send no table file name, so only the rewritten
			// setup file is judged.
			allImport(revision.toByteArray(), new byte[0]);
			fail();
		} catch (ApplicationException e) {
			assertEquals("処理区分が新規の場合のみ一括取込できます。", e.getMessage());
		}
	}

	/** 一括取込のcheck・serviceの手順：ControllerConverter、Validator、一括取込イベント、取込イベント、テーブル作成イベント、画面状態と書式ファイルの保存。 */
	private static void allImport(byte[] setup, byte[] table) throws Exception {
		// Uploads the format file, the setup file and table file slot 0; the slot's name is empty
		// when no table bytes are given, and hdnTBL_FILE_COUNT 1 matches the single slot.
		MInputFormMaintenanceAllImportServiceController c = multipartController(MInputFormMaintenanceAllImportServiceController.class,
				new Object[] {"txtFORMAT_FILE", "input_form_format.xls", resource("input_form_format.xls"), "txtSETUP_FILE", "setup.xls", setup,
						"txtTBL_FILE0", table.length == 0 ? "" : "table.xls", table}, "hdnENTRY_DIV_FLG", "0", "hdnFILE_SELECT_FLG", "0",
				"hdnTBL_FILE_COUNT", "1", "hdnRETURN_FLG", "05");
		MInputFormMaintenanceAllImportControllerObject co = new MInputFormMaintenanceAllImportControllerConverter(c).convert(c.getRequest());
		new MInputFormMaintenanceAllImportValidator(c).validate(co);
		MInputFormMaintenanceAllImportEvent all = (MInputFormMaintenanceAllImportEvent) c.createSepEvent(APP, "MInputFormMaintenanceAllImport", c);
		all.controllerObject = co;
		// The bulk import event runs first, before the ordinary import of the setup file.
		dispatch(all);
		// The ordinary import event needs its own controller object type, so the uploaded files,
		// flags and session id are copied over from the bulk import object.
		MInputFormMaintenanceImportControllerObject ico = new MInputFormMaintenanceImportControllerObject();
		ico.objInputFormFile = co.objInputFormFile;
		ico.objSetupFile = co.objSetupFile;
		ico.strEntryDivFlg = co.strEntryDivFlg;
		ico.strFileSelectDivFlg = co.strFileSelectDivFlg;
		ico.strSessionID = co.strSessionID;
		MInputFormMaintenanceImportEvent event = (MInputFormMaintenanceImportEvent) c.createSepEvent(APP, "MInputFormMaintenanceImport", c);
		event.controllerObject = ico;
		event.strBackApplicationId = APP;
		// Errors in the import return to the bulk import's error-after service.
		event.strBackServiceId = "error_after_all_import_sid";
		MInputFormMaintenanceImportEventResult result = (MInputFormMaintenanceImportEventResult) dispatch(event);
		for (MInputFormMaintenanceAllImportTblFileControllerObject file : co.controllerTblFile) {
			// Only slots that actually hold a table file produce a table creation event; null or
			// empty slots are skipped.
			if (file.objTblFile != null && !file.objTblFile.isEmpty()) {
				// Table creation is an event of the sep_datatable application, reusing the same
				// controller.
				TblCreateNewCreateEvent create = (TblCreateNewCreateEvent) c.createSepEvent("sep_datatable", "TblCreateNewCreate", c);
				create.controllerObject = new TblCreateNewCreateControllerObject();
				create.controllerObject.objTblFile = file.objTblFile;
				create.strBackApplicationId = APP;
				create.strBackServiceId = "error_after_all_import_sid";
				// blnExistErrorFlg starts false for each table file.
				create.blnExistErrorFlg = false;
				dispatch(create);
			}
		}
		// A clone of the imported entry object passes validateSave and is saved under this session
		// id as the entry screen's kept state.
		new MInputFormMaintenanceEntryRequestSaveCom(session.getId()).save(new MInputFormMaintenanceEntryValidator(c).validateSave(
				(MInputFormMaintenanceEntryControllerObject) result.controllerObject.clone()));
		new IndicateExcelViewConverter(c).convert(c.getRequest(), co.objInputFormFile);
		// The uploaded format file is wrapped as a temporary file under the temp directory before
		// being saved as the session format file.
		MInputFormMaintenanceCorrectionServiceController.saveSessionFormatFile(c, new ScmFileTempObject(co.objInputFormFile, DataGetCom.getTempDirPath()));
		// Control 1 makes the next helper bean read the saved screen values.
		c.getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "1");
	}

	/** テーブル定義ファイル：出荷テンプレートの表示用シート名で、テーブル「一括取込表」（FORM_ALL）に件名（TITLE）と金額（AMOUNT）。 */
	private static byte[] table() throws Exception {
		HSSFWorkbook book;
		// The template file is read from storage.root under sprist/sep/template, its name taken
		// from a message key.
		try (java.io.InputStream in = new java.io.FileInputStream(System.getProperty("storage.root") + "/sprist/sep/template/"
				+ DataGetCom.getMessage("sprist.sep.create_table_template_file_name"))) {
			book = new HSSFWorkbook(in);
		}
		// The template's sheet is renamed from its internal name to its display name before the
		// cells are filled.
		book.setSheetName(book.getSheetIndex(DataGetCom.getMessage("sprist.sep.create_table_sheet_name")),
				DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"));
		org.apache.poi.hssf.usermodel.HSSFSheet sheet = book.getSheet(DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"));
		// Cell address and value pairs: table name and id, then one row per column with display
		// name, id, type and size.
		String[][] cells = {{"C3", "一括取込表"}, {"C4", "FORM_ALL"}, {"B8", "件名"}, {"C8", "TITLE"}, {"E8", "文字型"}, {"F8", "50"}, {"B9", "金額"},
				{"C9", "AMOUNT"}, {"E9", "数値型(小数無)"}, {"G9", "9"}};
		for (String[] cell : cells) {
			CellReference ref = new CellReference(cell[0]);
			// CellUtil returns the row and cell, creating them when the template lacks them.
			Cell target = CellUtil.getCell(CellUtil.getRow(ref.getRow(), sheet), ref.getCol());
			// Values made only of digits are written as numbers, for example "50" becomes 50.0 and
			// "9" becomes 9.0; everything else is written as text.
			if (cell[1].matches("[0-9]+")) {
				target.setCellValue(Double.parseDouble(cell[1]));
			} else {
				target.setCellValue(cell[1]);
			}
		}
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		book.write(out);
		// The workbook is returned as bytes for the table file slot of the upload.
		return out.toByteArray();
	}

	/** 承認書式のダウンロード（アクティビティ設定画面のフォームから）：ControllerConverter、イベント、ダウンロードのViewConverter。 */
	private static ScmFileTempObject approvalFormat(String... params) throws Exception {
		MInputFormMaintenanceProcessActivityApprovalFormatDownloadServiceController c = multipartController(
				MInputFormMaintenanceProcessActivityApprovalFormatDownloadServiceController.class, new Object[] {"txtAPPROVAL_FORMAT_FILE", "", new byte[0]}, params);
		MInputFormMaintenanceProcessActivityApprovalFormatDownloadEvent event = (MInputFormMaintenanceProcessActivityApprovalFormatDownloadEvent) c.createSepEvent(APP,
				"MInputFormMaintenanceProcessActivityApprovalFormatDownload", c);
		// The activity entry converter builds the download's controller object from the same keys.
		event.controllerObject = new MInputFormMaintenanceProcessActivityEntryControllerConverter(c).convert(c.getRequest());
		new DownloadFileComViewConverter(c).convert(c.getRequest(), ((MInputFormMaintenanceProcessActivityApprovalFormatDownloadEventResult) dispatch(event)).objFile);
		// download() returns the file that the download view converter produced.
		return download();
	}

	/** 一覧のserviceの手順：画面状態の消去、一覧イベント、ViewConverter、分類ツリー。 */
	private static void list(SepServiceController c, MInputFormMaintenanceInitDisposalControllerObject co) throws Exception {
		// Clears the session format file and every kept entry screen value for this session before
		// listing.
		MInputFormMaintenanceCorrectionServiceController.clearSessionFormatFile(c);
		new MInputFormMaintenanceEntryRequestSaveCom(session.getId()).deleteAll();
		MInputFormMaintenanceInitDisposalEvent event = (MInputFormMaintenanceInitDisposalEvent) c.createSepEvent(APP, "MInputFormMaintenanceInitDisposal", c);
		event.controllerObject = co;
		// The list view converter receives the event result and the same controller object the
		// event used.
		new MInputFormMaintenanceInitDisposalViewConverter(c).convert(c.getRequest(), (MInputFormMaintenanceInitDisposalEventResult) dispatch(event), co);
		// Builds the category tree for division 01 and the current user id, without extra options.
		new FormCategoryViewConverter(c).convert(c.getRequest(), "01", c.getUserInfo().getUserID(), false, false, "");
	}

	/** 全件検索：checkのページ情報（コントローラー自身のpageComMake）、検索イベント、件数、並べ替え項目、ViewConverter。 */
	private static MInputFormMaintenanceInitDisposalFormVM searchAll(MInputFormMaintenanceSearchAllServiceController c) throws Exception {
		// callOwn invokes the controller's own pageComMake, which stores paging information in the
		// session under MInputFormMaintenanceSearchAll.
		callOwn(c, "pageComMake", c.getRequest(), "MInputFormMaintenanceSearchAll");
		PageCom page = (PageCom) c.getScmSession().getSessionPageMoveInfo("MInputFormMaintenanceSearchAll");
		MInputFormMaintenanceSearchAllEvent event = (MInputFormMaintenanceSearchAllEvent) c.createSepEvent(APP, "MInputFormMaintenanceSearchAll", c);
		event.pageCom = page;
		// blnReturnFlg false marks a fresh search rather than a return to an earlier one.
		event.blnReturnFlg = false;
		MInputFormMaintenanceSearchAllEventResult result = (MInputFormMaintenanceSearchAllEventResult) dispatch(event);
		// The total count from the result goes into the page information before the sort keys are
		// set.
		page.setSearchCount(result.lngCount);
		// The controller's own setPageComSortKey updates the same page object in the session.
		callOwn(c, "setPageComSortKey", c.getRequest(), "MInputFormMaintenanceSearchAll", page);
		new MInputFormMaintenanceSearchAllViewConverter(c).convert(c.getRequest(), result.daoObject);
		// The result model is read under the search-all key, a different key from the category
		// list.
		return (MInputFormMaintenanceInitDisposalFormVM) output("MInputFormMaintenanceSearchAll");
	}

	/** 帳票の削除イベント。 */
	private static void delete(SepServiceController c, MInputFormMaintenanceDeleteControllerObject co) throws Exception {
		MInputFormMaintenanceDeleteEvent event = (MInputFormMaintenanceDeleteEvent) c.createSepEvent(APP, "MInputFormMaintenanceDelete", c);
		// The converted object holds the form code taken from hdnINPUT_FORM_CD.
		event.controllerObject = co;
		dispatch(event);
	}

	/** 一覧の行（帳票コード|名称）のうち名称が接頭辞で始まるもの。 */
	private static List<String> names(MInputFormMaintenanceInitDisposalFormVM vm, String prefix) {
		List<String> names = new ArrayList<String>();
		// A list with no result rows has a null srchFormVM, which counts as empty.
		for (MInputFormMaintenanceSrchListFormVM row : vm.srchFormVM == null ? new MInputFormMaintenanceSrchListFormVM[0] : vm.srchFormVM) {
			// Keeps only rows whose name starts with the prefix, formatted as code|name in list
			// order.
			if (row.txtINPUT_FORM_DIV_NAME.startsWith(prefix)) {
				names.add(row.txtINPUT_FORM_CD + "|" + row.txtINPUT_FORM_DIV_NAME);
			}
		}
		return names;
	}
}
