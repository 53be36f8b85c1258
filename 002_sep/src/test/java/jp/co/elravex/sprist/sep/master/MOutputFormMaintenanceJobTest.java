/*
 * Drives the output-form maintenance jobs end to end by replaying, step by step, what each service
 * controller does with a request: controller converter, validator, event dispatch, view converter
 * and session bookkeeping. The private helpers chain into one screen cycle: register creates an
 * input form and an output form, correction opens the edit screen, helperBean rebuilds the
 * screen's view model, params turns that model back into request parameters, set overrides chosen
 * values, and entry submits. Three pieces of per-session state link the steps: the format file
 * saved by correction, the entry request saved for imports, and the
 * MOutputFormInputHelperBeanControl value that correction writes and helperBean reads. Because of
 * that state, correction must run before helperBean, and entry and list clear it again so the next
 * cycle starts clean.
 */
package jp.co.elravex.sprist.sep.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;
import jp.co.elravex.sprist.sep.master.bean.MOutputFormMaintenanceInputHelperBean;
import jp.co.elravex.sprist.sep.master.bean.MOutputFormMaintenanceInputViewConverter;
import jp.co.elravex.sprist.sep.master.event.*;
import jp.co.elravex.sprist.sep.master.service.*;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInputAuthFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInputListFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInitDisposalFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInputMainteAuthFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceSrchListFormVM;

/**
 * 帳票マスタ保守（sep_moutputformmaintenance）の各ジョブをライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class MOutputFormMaintenanceJobTest extends JobTestSupport {

	/**
	 * Application id passed to every createSepEvent call, so each event is resolved against this
	 * maintenance application.
	 */
	private static final String APP = "sep_moutputformmaintenance";

	/** 帳票のルート分類 */
	private static final String ROOT = "20000000000000000000";

	/**
	 * 書式ファイルのアップロードで開き（入力補助の制御区分0）、入力フォームの項目を出力する帳票を登録する：帳票マスタ、設定、
	 * 分類、権限、ロケール名称が登録されること。データのある入力フォームで複数明細数の異なる明細項目を並べた帳票はW-01-080で拒否されること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void uploadFormatAndRegister() throws Exception {
		// register returns the form code it finds in SEP_L_OUTPUT_FORM by display name, so each
		// test's names must be unique.
		String cd = register("帳票登録");
		// The rows helper yields one string per row with the columns joined by "|". Exactly one
		// setup row is expected, carrying the sheet, cell, table, column and data type that
		// register filled into header row 0, plus delete flag 0.
		assertEquals(Arrays.asList("0|00|出力|B1|sep_ud_form|title|01"), rows("SELECT DELETE_FLG, S.HEAD_DETAIL_DIV, OUTPUT_FORM_SHEET_NAME,"
				+ " OUTPUT_FORM_CELL_POSITION, OUTPUT_TBL_NAME, OUTPUT_CLM_NAME, OUTPUT_FORM_DATA_TYPE_DIV FROM SEP_M_OUTPUT_FORM M"
				+ " JOIN SEP_OUTPUT_FORM_SETUP S ON S.OUTPUT_FORM_CD = M.OUTPUT_FORM_CD WHERE M.OUTPUT_FORM_CD = ?", cd));
		// Only one authority row may exist for the form; AUTH_DIV 01, sepadmin and data output
		// flag 1 come from the authority parameters that register appends.
		assertEquals(Arrays.asList("04|01|sepadmin|1"), rows("SELECT OUTPUT_FORM_AUTH_DIV, AUTH_DIV, AUTH_CD1, DATA_OUTPUT_ENABLE_FLG"
				+ " FROM SEP_OUTPUT_FORM_AUTH WHERE OUTPUT_FORM_CD = ?", cd));
		// The category link comes from hdnFORM_CATEGORY_CD, which register sends as the root
		// category when it opens the screen.
		assertEquals(Arrays.asList(ROOT), rows("SELECT OUTPUT_FORM_CATEGORY_CD FROM SEP_OUTPUT_FORM_CATEGORY WHERE OUTPUT_FORM_CD = ?", cd));

		// 入力フォームの項目との照合：明細1（sep_ud_sample.title、2行）と明細2（sep_ud_form.amount、3行）を持つ入力フォームにデータがあると、
		// その2項目を並べた帳票はW-01-080で拒否される
		loadSample();
		// The imported input form setup is the base for a new input form; its helper-bean
		// parameters are then overridden to declare two detail blocks.
		importInputForm("input_form_setup_new.xls", resource("input_form_setup_new.xls"));
		List<String> in = inputFormEntryParams(inputFormHelperBean());
		set(in, "txtINPUT_FORM_DIV_NAME", "複数明細", "selDETAIL_INPUT_DIV", "01", "hdnDETAIL_NUM", "2");
		// Each entry holds detail number, plural detail count, cell position, table and column.
		// The counts differ (2 for detail 1, 3 for detail 2), which is the condition the output
		// form entry must reject.
		String[][] details = {{"1", "2", "A10", SAMPLE_TABLE, "title"}, {"2", "3", "A20", "sep_ud_form", "amount"}};
		// Each detail block gets one item, addressed by the suffix _<detail>_0. For detail 2 that
		// gives, for example, selDETAIL_INPUT_CLM_NAME_2_0 = amount.
		for (String[] d : details) {
			in.addAll(Arrays.asList("hdnDETAIL_NO", d[0], "txtPULURAL_DETAIL_NUM", d[1], "hdnDETAIL_COUNT" + d[0], "1", "radDETAIL_REPEAT_END_ARTICLE_FLG" + d[0], "0",
					"txtDETAIL_INPUT_FORM_SETUP_DETAIL_NO_" + d[0] + "_0", "1", "txtDETAIL_INPUT_FORM_SHEET_NAME_" + d[0] + "_0", "申請",
					"txtDETAIL_INPUT_FORM_CELL_POSITION_" + d[0] + "_0", d[2], "selDETAIL_INPUT_TBL_NAME_" + d[0] + "_0", d[3],
					"selDETAIL_INPUT_CLM_NAME_" + d[0] + "_0", d[4], "selDETAIL_INPUT_FORM_DATA_TYPE_DIV_" + d[0] + "_0", "01",
					"txtDETAIL_REPEAT_END_MARK_" + d[0] + "_0", "end"));
		}
		entryInputForm(in.toArray(new String[0]));
		// Registering an entry puts data into the new input form; the mixed-count check applies
		// only to input forms that hold data.
		registerEntry(rows("SELECT DISTINCT INPUT_FORM_CD FROM SEP_L_INPUT_FORM WHERE INDICATE_NAME = ?", "複数明細").get(0), "", "", "申請", "B1", "明細つき");
		// A fresh upload: the form code is empty and the import flag is blank, so correction takes
		// its last branch and uses the uploaded format file.
		correction(multipartController(MOutputFormMaintenanceCorrectionServiceController.class, new Object[] {"txtFORMAT_FILE", "output_form_format.xls",
				resource("output_form_format.xls"), "txtSETUP_FILE", "", new byte[0]}, "hdnENTRY_DIV_FLG", "0", "hdnFILE_SELECT_FLG", "0", "hdnFILE_IMPORT_FLG", "",
				"hdnFORM_CATEGORY_CD", ROOT, "hdnRETURN_FLG", "05"));
		List<String> p = params(helperBean());
		set(p, "txtOUTPUT_FORM_DIV_NAME", "明細混在", "selREPORT_FORM_DIV", "01", "selDETAIL_OUTPUT_DIV", "00", "selOUTPUT_DIRECTION", "00",
				"txtOUTPUT_FORM_CATEGORY_SORT_NO0", "1");
		// Header rows 0 and 1 point at the detail-1 and detail-2 columns respectively. set only
		// replaces names already in the list, so the view model must already provide both rows.
		for (int i = 0; i < 2; i++) {
			set(p, "txtDETAIL_SORT_NO" + i, String.valueOf(i + 1), "txtOUTPUT_FORM_SHEET_NAME" + i, "出力", "txtOUTPUT_FORM_CELL_POSITION" + i, "B" + (i + 1),
					"selOUTPUT_TBL_NAME" + i, details[i][3], "selOUTPUT_CLM_NAME" + i, details[i][4], "selOUTPUT_FORM_DATA_TYPE" + i, "01", "txtINDICATE_NAME" + i, "項目" + i);
		}
		// entry must throw; reaching fail() means the mixed-count form was accepted.
		try {
			entry(p);
			fail();
		} catch (ApplicationException e) {
			assertEquals("同じ入力フォームで複数明細数の異なる項目が含まれています。", e.getMessage());
		}
	}

	/**
	 * 設定ファイルの出力と取込（設定ファイルなしはW-00-052）：出力した設定ファイルと書式ファイルを取り込むと、画面（入力補助の制御区分1）に同じ帳票の訂正として戻り、
	 * 名称を変えて登録すると帳票が更新されること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void exportSetupFileAndImportItBack() throws Exception {
		// The form created here is the source for the exported setup file.
		String cd = register("書出元");
		MOutputFormMaintenanceExportServiceController c = controller(MOutputFormMaintenanceExportServiceController.class, "hdnOUTPUT_FORM_CD", cd);
		MOutputFormMaintenanceExportEvent event = (MOutputFormMaintenanceExportEvent) c.createSepEvent(APP, "MOutputFormMaintenanceExport", c);
		// Only the form code is copied from the converted controller object; it is all the export
		// event needs.
		event.strOUTPUT_FORM_CD = new MOutputFormMaintenanceExportControllerConverter(c).convert(c.getRequest()).strOUTPUT_FORM_CD;
		// The export result is pushed through the download view converter, which publishes it as
		// the "DownloadFile" output read on the next line.
		new DownloadFileComViewConverter(c).convert(c.getRequest(), ((MOutputFormMaintenanceExportEventResult) dispatch(event)).objFile);
		ScmFileTempObject file = ((DownloadFileViewObject) output("DownloadFile")).objFile;
		ReadExcelCom setup = new ReadExcelCom();
		setup.openRead(file.getBytes());
		// The setup workbook is checked on its 基本設定 sheet: K4, O4 and P4 must hold 訂正, the
		// exported form code and the form name, in that order.
		assertEquals("output_form_setup.xls|訂正|" + cd + "|書出元", file.getFileName() + "|" + setup.getCellValue("基本設定", "K4", "") + "|"
				+ setup.getCellValue("基本設定", "O4", "") + "|" + setup.getCellValue("基本設定", "P4", ""));

		// Import flag 1 with an empty setup file name must be refused with a RequestException, and
		// fail() guards against it passing silently.
		try {
			correction(multipartController(MOutputFormMaintenanceCorrectionServiceController.class, new Object[] {"txtFORMAT_FILE", "output_form_format.xls",
					resource("output_form_format.xls"), "txtSETUP_FILE", "", new byte[0]}, "hdnENTRY_DIV_FLG", "0", "hdnFILE_SELECT_FLG", "0",
					"hdnFILE_IMPORT_FLG", "1", "hdnFORM_CATEGORY_CD", ROOT));
			fail();
		} catch (RequestException e) {
			assertEquals("インポートファイル名称を選択してください。", e.getMessage());
		}
		// Reopening with the exported setup file and import flag 1 sends correction into its
		// import branch, which saves the request and sets the helper-bean control value to 1.
		MOutputFormMaintenanceCorrectionServiceController open = multipartController(MOutputFormMaintenanceCorrectionServiceController.class,
				new Object[] {"txtFORMAT_FILE", "output_form_format.xls", resource("output_form_format.xls"), "txtSETUP_FILE", file.getFileName(), file.getBytes()},
				"hdnENTRY_DIV_FLG", "0", "hdnFILE_SELECT_FLG", "0", "hdnFILE_IMPORT_FLG", "1", "hdnFORM_CATEGORY_CD", ROOT, "hdnRETURN_FLG", "05");
		correction(open);
		// With control value 1, helperBean rebuilds the screen from the saved import request and
		// then deletes that request.
		MOutputFormMaintenanceInputFormVM vm = helperBean();
		// The imported screen carries the original form code, so the following entry corrects the
		// existing form instead of creating a new one.
		assertEquals(cd + "|書出元|出力|B1|件名", vm.hdnOUTPUT_FORM_CD + "|" + vm.txtOUTPUT_FORM_DIV_NAME + "|" + vm.listFormVM[0].txtSheetName + "|"
				+ vm.listFormVM[0].txtCellPosition + "|" + vm.listFormVM[0].txtIndicateArticleName);
		List<String> p = params(vm);
		set(p, "txtOUTPUT_FORM_DIV_NAME", "取込後");
		entry(p);
		// Only the original code has the new name, which proves the import updated the form rather
		// than inserting a second one.
		assertEquals(Arrays.asList(cd), rows("SELECT DISTINCT OUTPUT_FORM_CD FROM SEP_L_OUTPUT_FORM WHERE INDICATE_NAME = ?", "取込後"));
		// The setup row is unchanged after the import-and-update round trip.
		assertEquals(Arrays.asList("出力|B1|sep_ud_form|title"), rows("SELECT OUTPUT_FORM_SHEET_NAME, OUTPUT_FORM_CELL_POSITION, OUTPUT_TBL_NAME,"
				+ " OUTPUT_CLM_NAME FROM SEP_OUTPUT_FORM_SETUP WHERE OUTPUT_FORM_CD = ?", cd));
	}

	/**
	 * 一覧、全件検索、削除（一覧から・全件検索から）：削除した帳票は論理削除され、再表示した一覧から消えること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void listSearchAllAndDelete() throws Exception {
		String a = register("帳一A");
		String b = register("帳一B");
		MOutputFormMaintenanceInitDisposalServiceController init = controller(MOutputFormMaintenanceInitDisposalServiceController.class,
				"hdnFORM_CATEGORY_CD", ROOT);
		// The converted controller object is kept and reused for the relist after the delete, so
		// both listings use the same category conditions.
		MOutputFormMaintenanceInitDisposalControllerObject co = new MOutputFormMaintenanceInitDisposalControllerConverter(init).convert(init.getRequest());
		list(init, co);
		// names keeps only rows whose name starts with 帳一, so forms created by other tests in the
		// same database do not disturb the comparison.
		assertEquals(Arrays.asList(a + "|帳一A", b + "|帳一B"), names((MOutputFormMaintenanceInitDisposalFormVM) output("SrchOutputFormMaster")));
		MOutputFormMaintenanceSearchAllServiceController all = controller(MOutputFormMaintenanceSearchAllServiceController.class);
		// pageComMake stores the paging object in the session under the event name, and the next
		// lines read it back from there.
		callOwn(all, "pageComMake", all.getRequest(), "MOutputFormMaintenanceSearchAll");
		MOutputFormMaintenanceSearchAllEvent search = (MOutputFormMaintenanceSearchAllEvent) all.createSepEvent(APP, "MOutputFormMaintenanceSearchAll", all);
		search.pageCom = (PageCom) all.getScmSession().getSessionPageMoveInfo("MOutputFormMaintenanceSearchAll");
		MOutputFormMaintenanceSearchAllEventResult result = (MOutputFormMaintenanceSearchAllEventResult) dispatch(search);
		// The search count must be set on the paging object before setPageComSortKey and the view
		// converter use it.
		search.pageCom.setSearchCount(result.lngCount);
		callOwn(all, "setPageComSortKey", all.getRequest(), "MOutputFormMaintenanceSearchAll", search.pageCom);
		new MOutputFormMaintenanceSearchAllViewConverter(all).convert(all.getRequest(), result.daoObject);
		assertEquals(Arrays.asList(a + "|帳一A", b + "|帳一B"), names((MOutputFormMaintenanceInitDisposalFormVM) output("MOutputFormMaintenanceSearchAll")));

		// Deletion from the list screen needs both the form code and the category, the same
		// category the list was built with.
		MOutputFormMaintenanceDeleteServiceController delete = controller(MOutputFormMaintenanceDeleteServiceController.class, "hdnOUTPUT_FORM_CD", a,
				"hdnFORM_CATEGORY_CD", ROOT);
		MOutputFormMaintenanceDeleteEvent event = (MOutputFormMaintenanceDeleteEvent) delete.createSepEvent(APP, "MOutputFormMaintenanceDelete", delete);
		event.controllerObject = new MOutputFormMaintenanceDeleteControllerConverter(delete).convert(delete.getRequest());
		dispatch(event);
		// The list is rebuilt through the delete controller, just as the delete service redisplays
		// it, and must no longer show form A.
		list(delete, co);
		assertEquals(Arrays.asList(b + "|帳一B"), names((MOutputFormMaintenanceInitDisposalFormVM) output("SrchOutputFormMaster")));
		// Deletion is logical: the master row remains with DELETE_FLG 1.
		assertEquals(Arrays.asList("1"), rows("SELECT DELETE_FLG FROM SEP_M_OUTPUT_FORM WHERE OUTPUT_FORM_CD = ?", a));

		MOutputFormMaintenanceDeleteFromAllSearchServiceContoller deleteAll = controller(MOutputFormMaintenanceDeleteFromAllSearchServiceContoller.class,
				"hdnOUTPUT_FORM_CD", b);
		// Deleting from the search-all screen reuses the same event name and converter as deleting
		// from the list; only the service controller class differs.
		event = (MOutputFormMaintenanceDeleteEvent) deleteAll.createSepEvent(APP, "MOutputFormMaintenanceDelete", deleteAll);
		event.controllerObject = new MOutputFormMaintenanceDeleteControllerConverter(deleteAll).convert(deleteAll.getRequest());
		dispatch(event);
		assertEquals(Arrays.asList("1"), rows("SELECT DELETE_FLG FROM SEP_M_OUTPUT_FORM WHERE OUTPUT_FORM_CD = ?", b));
	}

	/**
	 * 登録済みの帳票を開いて（入力補助の制御区分0）書式ファイルをダウンロードし、修正を登録する。画面を開いた後に更新された帳票の登録は
	 * 楽観排他（W-00-030）で拒否されること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void openDownloadEditAndStaleUpdate() throws Exception {
		String cd = register("帳編集");
		// A non-empty form code sends correction into its existing-form branch. File select flag 1
		// skips the upload validator.
		MOutputFormMaintenanceCorrectionServiceController open = controller(MOutputFormMaintenanceCorrectionServiceController.class, "hdnOUTPUT_FORM_CD", cd,
				"hdnFORM_CATEGORY_CD", ROOT, "hdnFILE_SELECT_FLG", "1", "hdnRETURN_FLG", "05");
		correction(open);
		// Control value 0 makes helperBean read the correction request from the session and fire
		// the helper-bean event for the stored form.
		MOutputFormMaintenanceInputFormVM vm = helperBean();
		// The format file name is restored from the stored form, along with the first header row's
		// display name.
		assertEquals("帳編集|output_form_format.xls|件名", vm.txtOUTPUT_FORM_DIV_NAME + "|" + vm.txtFORMAT_FILE_NAME + "|" + vm.listFormVM[0].txtIndicateArticleName);
		List<String> p = params(vm);

		// The download request carries the screen parameters but no files.
		MOutputFormMaintenanceDownloadFileServiceController download = multipartController(MOutputFormMaintenanceDownloadFileServiceController.class,
				new Object[0], p.toArray(new String[0]));
		MOutputFormMaintenanceDownloadFileEvent event = (MOutputFormMaintenanceDownloadFileEvent) download.createSepEvent(APP,
				"MOutputFormMaintenanceDownloadFile", download);
		// The entry converter parses the screen parameters here; only the form code is taken from
		// its result.
		event.strOUTPUT_FORM_CD = new MOutputFormMaintenanceEntryControllerConverter(download).convert(download.getRequest(),
				new MOutputFormMaintenanceEntryValidator(download)).controllerObject.strOUTPUT_FORM_CD;
		new DownloadFileComViewConverter(download).convert(download.getRequest(), ((MOutputFormMaintenanceDownloadFileEventResult) dispatch(event)).objFormatFile);
		ScmFileTempObject file = ((DownloadFileViewObject) output("DownloadFile")).objFile;
		ReadExcelCom format = new ReadExcelCom();
		format.openRead(file.getBytes());
		// The downloaded workbook must be the stored format file: same file name, with 件名 in cell
		// A1 of sheet 出力.
		assertEquals("output_form_format.xls|件名", file.getFileName() + "|" + format.getCellValue("出力", "A1", ""));

		set(p, "txtOUTPUT_FORM_DIV_NAME", "帳編集後");
		entry(p);
		assertEquals(Arrays.asList(cd), rows("SELECT DISTINCT OUTPUT_FORM_CD FROM SEP_L_OUTPUT_FORM WHERE INDICATE_NAME = ?", "帳編集後"));
		// Reopening with the same request reloads the updated form together with its new
		// last-update timestamp.
		correction(open);
		p = params(helperBean());
		set(p, "txtOUTPUT_FORM_DIV_NAME", "古い画面", "hdnLAST_UPDATE_YMDHMS", "2000/01/01|00:00:00");
		try {
			entry(p);
			fail();
		} catch (ApplicationException e) {
			assertEquals("対象データは他のユーザにより更新されています。最初からやりなおしてください。", e.getMessage());
		}
	}

	/** 一覧のserviceの手順：画面状態の消去、一覧イベント、ViewConverter、分類ツリー。 */
	private static void list(SepServiceController c, MOutputFormMaintenanceInitDisposalControllerObject co) throws Exception {
		// Clearing the session format file and the saved entry request mirrors the list service,
		// so an earlier open or import leaves nothing behind.
		MOutputFormMaintenanceCorrectionServiceController.clearSessionFormatFile(c);
		new MOutputFormMaintenanceEntryRequestSaveCom(session.getId()).deleteAll();
		MOutputFormMaintenanceInitDisposalEvent event = (MOutputFormMaintenanceInitDisposalEvent) c.createSepEvent(APP, "MOutputFormMaintenanceInitDisposal", c);
		event.controllerObject = co;
		new MOutputFormMaintenanceInitDisposalViewConverter(c).convert(c.getRequest(), (MOutputFormMaintenanceInitDisposalEventResult) dispatch(event), co);
		// The category tree is built for the current user after the list itself.
		new FormCategoryViewConverter(c).convert(c.getRequest(), "02", c.getUserInfo().getUserID(), false, false, "");
	}

	/** 一覧の行（帳票コード|名称）のうち名称が「帳一」で始まるもの。 */
	private static List<String> names(MOutputFormMaintenanceInitDisposalFormVM vm) {
		List<String> names = new ArrayList<String>();
		// A null result array is treated as an empty list, so names returns an empty list instead
		// of throwing.
		for (MOutputFormMaintenanceSrchListFormVM row : vm.srchFormVM == null ? new MOutputFormMaintenanceSrchListFormVM[0] : vm.srchFormVM) {
			if (row.txtOUTPUT_FORM_DIV_NAME.startsWith("帳一")) {
				names.add(row.hdnOUTPUT_FORM_CD + "|" + row.txtOUTPUT_FORM_DIV_NAME);
			}
		}
		return names;
	}

	/** 入力フォームを登録し、その項目（件名）を出力する帳票を新規登録して帳票コードを返します。 */
	private static String register(String name) throws Exception {
		// The input form is created first, under a name derived from the output form name. The
		// output form then maps header row 0 to sep_ud_form.title.
		registerInputForm(name + "の入力", null);
		// A fresh upload with no setup file and a blank import flag, so correction uses the
		// uploaded format file.
		MOutputFormMaintenanceCorrectionServiceController c = multipartController(MOutputFormMaintenanceCorrectionServiceController.class,
				new Object[] {"txtFORMAT_FILE", "output_form_format.xls", resource("output_form_format.xls"), "txtSETUP_FILE", "", new byte[0]},
				"hdnENTRY_DIV_FLG", "0", "hdnFILE_SELECT_FLG", "0", "hdnFILE_IMPORT_FLG", "", "hdnFORM_CATEGORY_CD", ROOT, "hdnRETURN_FLG", "05");
		correction(c);
		List<String> p = params(helperBean());
		set(p, "txtOUTPUT_FORM_DIV_NAME", name, "selREPORT_FORM_DIV", "01", "selDETAIL_OUTPUT_DIV", "00", "selOUTPUT_DIRECTION", "00",
				"txtOUTPUT_FORM_CATEGORY_SORT_NO0", "1", "txtDETAIL_SORT_NO0", "1", "txtOUTPUT_FORM_SHEET_NAME0", "出力", "txtOUTPUT_FORM_CELL_POSITION0", "B1", "selOUTPUT_TBL_NAME0", "sep_ud_form",
				"selOUTPUT_CLM_NAME0", "title", "selOUTPUT_FORM_DATA_TYPE0", "01", "txtINDICATE_NAME0", "件名");
		// The authority parameters are appended with addAll instead of set: one all-users group
		// and one maintenance group, both for sepadmin.
		p.addAll(Arrays.asList("hdnAUTH_DIV_ALL", "01", "hdnAUTH_CD1_ALL", "sepadmin", "hdnAUTH_CD2_ALL", "", "hdnAUTH_NAME_ALL", "",
				"hdnORGN_ENABLE_FLG_ALL", "", "hdnDATA_OUTPUT_ENABLE_FLG_ALL", "1", "hdnEXCEL_FILE_SAVE_ENABLE_FLG_ALL", "1",
				"hdnEXCEL_FILE_PRINT_ENABLE_FLG_ALL", "1", "hdnAUTH_DIV_MAINTE", "01", "hdnAUTH_CD1_MAINTE", "sepadmin", "hdnAUTH_CD2_MAINTE", "",
				"hdnAUTH_NAME_MAINTE", "", "hdnORGN_ENABLE_FLG_MAINTE", ""));
		entry(p);
		// get(0) throws if the entry stored nothing under this name. DISTINCT collapses the
		// per-locale name rows into one code.
		return rows("SELECT DISTINCT OUTPUT_FORM_CD FROM SEP_L_OUTPUT_FORM WHERE INDICATE_NAME = ?", name).get(0);
	}

	/** 開く：ControllerConverter、Validator（アップロード時）、イベント（既存の帳票・設定ファイルの取込）、書式ファイルの表示とセッション保存。 */
	private static void correction(MOutputFormMaintenanceCorrectionServiceController c) throws Exception {
		// The validator runs only for file select flag 0, the upload case; opening a stored form
		// skips it.
		MOutputFormMaintenanceCorrectionControllerObject co = new MOutputFormMaintenanceCorrectionControllerConverter(c).convert(c.getRequest());
		if (co.strFileSelectDivFlg.equals("0")) {
			new MOutputFormMaintenanceCorrectionValidator(c).validate(co);
		}
		ScmFileTempObject file;
		// The branch order matters. A form code always wins; otherwise import flag 1 imports a
		// setup file; otherwise the uploaded format file is used as is.
		if (!co.strOUTPUT_FORM_CD.isEmpty()) {
			MOutputFormMaintenanceCorrectionEvent event = (MOutputFormMaintenanceCorrectionEvent) c.createSepEvent(APP, "MOutputFormMaintenanceCorrection", c);
			event.strOUTPUT_FORM_CD = co.strOUTPUT_FORM_CD;
			co.strDOWNLOAD_BUTTOM_VISIBLE_FLG = "1";
			file = ((MOutputFormMaintenanceCorrectionEventResult) dispatch(event)).objFormatFile;
			// Control value 0 tells helperBean to rebuild the screen from the session correction
			// request.
			c.getScmSession().setSessionOutputValue("MOutputFormInputHelperBeanControl", "0");
		} else if (co.strFileImportDivFlg.equals("1")) {
			MOutputFormMaintenanceImportEvent event = (MOutputFormMaintenanceImportEvent) c.createSepEvent(APP, "MOutputFormMaintenanceImport", c);
			event.controllerObject = co;
			MOutputFormMaintenanceImportEventResult result = (MOutputFormMaintenanceImportEventResult) dispatch(event);
			// The import result nests the screen's controller object one level deeper; the
			// download flag and format file are taken from there.
			co.strDOWNLOAD_BUTTOM_VISIBLE_FLG = result.controllerObject.controllerObject.strDOWNLOAD_BUTTOM_VISIBLE_FLG;
			file = result.controllerObject.controllerObject.objFormatFile;
			// The whole import result is saved under the session id for helperBean's import branch
			// to read. Control value 1 selects that branch.
			new MOutputFormMaintenanceEntryRequestSaveCom(session.getId()).save(result.controllerObject);
			c.getScmSession().setSessionOutputValue("MOutputFormInputHelperBeanControl", "1");
		} else {
			file = co.objFormatFile;
			c.getScmSession().setSessionOutputValue("MOutputFormInputHelperBeanControl", "0");
		}
		// The chosen format file is shown on the screen and also saved in the session, where
		// helperBean and entry pick it up later.
		new IndicateExcelViewConverter(c).convert(c.getRequest(), new ScmFileObject(file));
		MOutputFormMaintenanceCorrectionServiceController.saveSessionFormatFile(c, file);
	}

	/** 帳票編集画面の入力補助（JSPが呼ぶヘルパービーン）のserviceの手順。 */
	private static MOutputFormMaintenanceInputFormVM helperBean() throws Exception {
		MOutputFormMaintenanceInputHelperBean bean = new MOutputFormMaintenanceInputHelperBean();
		// The request comes from an entry controller so that the bean sees the same session that
		// correction filled.
		bean.setRequest(controller(MOutputFormMaintenanceEntryServiceController.class).getRequest());
		MOutputFormMaintenanceInputViewConverter converter = new MOutputFormMaintenanceInputViewConverter(bean);
		if ("0".equals(bean.getScmSession().getSessionOutputValue(MOutputFormMaintenanceInputHelperBean.HELPER_BEAN_CONTROL_CONTENTS_NAME))) {
			MOutputFormMaintenanceCorrectionControllerObject co = (MOutputFormMaintenanceCorrectionControllerObject) bean.getScmSession()
					.getSessionInputValue("MOutputFormMaintenanceCorrection");
			MOutputFormMaintenanceCorrectionHelperBeanEventResult result = null;
			// The helper-bean event runs only for a stored form when strInputWindowFlg is empty; a
			// new upload converts without an event result.
			if (co.strInputWindowFlg.isEmpty() && !co.strOUTPUT_FORM_CD.isEmpty()) {
				MOutputFormMaintenanceCorrectionHelperBeanEvent event = (MOutputFormMaintenanceCorrectionHelperBeanEvent) bean.createSepEvent(APP,
						"MOutputFormMaintenanceCorrectionHelperBean", bean);
				event.controllerObject = co;
				co.strDOWNLOAD_BUTTOM_VISIBLE_FLG = "1";
				result = (MOutputFormMaintenanceCorrectionHelperBeanEventResult) dispatch(event);
			}
			return converter.convert(bean.getRequest(), co, result, bean.getUserInfo().getUserID());
		}
		// The import path reads the saved controller object and then deletes it, so a second call
		// without another correction finds nothing saved.
		MOutputFormMaintenanceEntryRequestSaveCom dataCom = new MOutputFormMaintenanceEntryRequestSaveCom(session.getId());
		MOutputFormMaintenanceEntryControllerObject co = dataCom.getControllerObject();
		dataCom.deleteAll();
		return converter.convert(bean.getRequest(), co, MOutputFormMaintenanceCorrectionServiceController.getSessionFormatFile(bean));
	}

	/** 登録：ControllerConverter、書式ファイル、Validator、登録イベント、書式ファイルと画面状態の消去。 */
	private static void entry(List<String> params) throws Exception {
		// The request carries no files; the format file is taken from the session instead.
		MOutputFormMaintenanceEntryServiceController c = multipartController(MOutputFormMaintenanceEntryServiceController.class, new Object[0],
				params.toArray(new String[0]));
		MOutputFormMaintenanceEntryValidator validator = new MOutputFormMaintenanceEntryValidator(c);
		MOutputFormMaintenanceEntryControllerObject co = new MOutputFormMaintenanceEntryControllerConverter(c).convert(c.getRequest(), validator);
		// The format file must be attached before validate runs, and the validator also served the
		// converter while it parsed the parameters.
		co.controllerObject.objFormatFile = MOutputFormMaintenanceCorrectionServiceController.getSessionFormatFile(c);
		validator.validate(co);
		MOutputFormMaintenanceEntryEvent event = (MOutputFormMaintenanceEntryEvent) c.createSepEvent(APP, "MOutputFormMaintenanceEntry", c);
		event.controllerObject = co;
		dispatch(event);
		// Clearing the session format file and the saved entry request afterwards lets the next
		// correction start clean.
		MOutputFormMaintenanceCorrectionServiceController.clearSessionFormatFile(c);
		new MOutputFormMaintenanceEntryRequestSaveCom(session.getId()).deleteAll();
	}

	/** 画面のフォームを登録に送るリクエストパラメータにします（JSPの役）。 */
	private static List<String> params(MOutputFormMaintenanceInputFormVM vm) {
		// The list holds alternating names and values, even index for the name and the next index
		// for its value. Repeated names such as chkUSE_LOCALE appear once per value. The count
		// fields report the array lengths appended below, while detail and data-extract counts are
		// fixed at 0.
		List<String> p = new ArrayList<String>(Arrays.asList("hdnOUTPUT_FORM_CD", vm.hdnOUTPUT_FORM_CD, "selENTRY_LOCALE_ID", selectedOption(vm.selENTRY_LOCAL_ID),
				"txtOUTPUT_FORM_DIV_NAME", vm.txtOUTPUT_FORM_DIV_NAME, "txtOUTPUT_FORM_COMMENT", vm.txtOUTPUT_FORM_COMMENT, "txtOUTPUT_FORM_SORT_NO", "",
				"selREPORT_FORM_DIV", selectedOption(vm.selREPORT_FORM_DIV), "selDETAIL_OUTPUT_DIV", selectedOption(vm.selDETAIL_OUTPUT_DIV),
				"selOUTPUT_DIRECTION", selectedOption(vm.selOUTPUT_DIRECTION), "hdnFORM_CATEGORY_CD", vm.hdnFORM_CATEGORY_CD,
				"hdnLAST_UPDATE_YMDHMS", vm.hdnLastRecordDate, "hdnDOWNLOAD_BUTTOM_VISIBLE_FLG", vm.hdnDOWNLOAD_BUTTOM_VISIBLE_FLG,
				"hdnFILE_IMPORT_FLG", vm.hdnFILE_IMPORT_FLG, "hdnCATEGORY_ITEM_COUNT", String.valueOf(vm.categoryListFormVM.length),
				"hdnCOMMON_ARTICLE_COUNT", String.valueOf(vm.commonArticleFormVM.length), "selPRESENT_REQUEST_PUBLIC_DIV", "",
				"hdnPRESENT_REQUEST_PUBLIC_DIV_FLG", vm.hdnPRESENT_REQUEST_PUBLIC_DIV_FLG, "hdnHEADER_COUNT", String.valueOf(vm.listFormVM.length),
				"hdnDETAIL_COUNT", "0", "hdnDATA_EXTRACT_COUNT", "0", "hdnRETURN_FLG", vm.hdnRETURN_FLG, "hdnINDICATE_TAB_NO", ""));
		// Each used locale becomes another chkUSE_LOCALE pair, one per value.
		for (Object locale : vm.aryUseLocalId) {
			p.addAll(Arrays.asList("chkUSE_LOCALE", (String) locale));
		}
		// Category rows are numbered from 0; the index appears both as a value and as a name
		// suffix, for example txtOUTPUT_FORM_CATEGORY_SORT_NO0.
		for (int i = 0; i < vm.categoryListFormVM.length; i++) {
			p.addAll(Arrays.asList("hdnOUTPUT_FORM_CATEGORY_NO", String.valueOf(i), "txtOUTPUT_FORM_CATEGORY_SORT_NO" + i,
					vm.categoryListFormVM[i].txtOUTPUT_FORM_CATEGORY_SORT_NO, "hdnOUTPUT_FORM_CATEGORY_CD" + i, vm.categoryListFormVM[i].hdnOUTPUT_FORM_CATEGORY_CD));
		}
		for (int i = 0; i < vm.commonArticleFormVM.length; i++) {
			p.addAll(Arrays.asList("hdnCOMMON_ARTICLE_DIV" + i, vm.commonArticleFormVM[i].hdnCOMMON_ARTICLE_DIV, "chkCOMMON_ARTICLE_SEARCH_ARTICLE_FLG" + i,
					vm.commonArticleFormVM[i].hdnSEARCH_ARTICLE_FLG, "chkCOMMON_ARTICLE_LIST_INDICATE_FLG" + i, vm.commonArticleFormVM[i].hdnLIST_INDICATE_FLG));
		}
		// Header rows use the same index suffix, the names that set overrides, such as
		// txtOUTPUT_FORM_CELL_POSITION0.
		for (int i = 0; i < vm.listFormVM.length; i++) {
			MOutputFormMaintenanceInputListFormVM h = vm.listFormVM[i];
			p.addAll(Arrays.asList("txtDETAIL_SORT_NO" + i, h.txtSortNo, "txtOUTPUT_SORT_NO" + i, h.txtOutputSortNo, "txtOUTPUT_FORM_SHEET_NAME" + i, h.txtSheetName,
					"txtOUTPUT_FORM_CELL_POSITION" + i, h.txtCellPosition, "txtINDICATE_NAME" + i, h.txtIndicateArticleName,
					"chkSEARCH_ARTICLE_FLG" + i, h.chkSearchArticleFlg, "chkLIST_INDICATE_ARTICLE_FLG" + i, h.chkListIndicateArticleFlg,
					"selOUTPUT_TBL_NAME" + i, selectedOption(h.selTableName), "selOUTPUT_CLM_NAME" + i, selectedOption(h.selColumnName),
					"selOUTPUT_FORM_DATA_TYPE" + i, selectedOption(h.selDataType), "selGROUPING_DIV" + i, selectedOption(h.selGroupingDiv),
					"hdnINDICATE_ARTICLE_NAME_CD" + i, h.hdnINDICATE_ARTICLE_NAME_CD));
		}
		// Authority groups repeat the same names once per group, with no index suffix.
		for (MOutputFormMaintenanceInputAuthFormVM a : vm.authAllFormVM) {
			p.addAll(Arrays.asList("hdnAUTH_DIV_ALL", a.txtAUTH_DIV, "hdnAUTH_CD1_ALL", a.txtAUTH_CD1, "hdnAUTH_CD2_ALL", a.txtAUTH_CD2, "hdnAUTH_NAME_ALL",
					a.txtAUTH_NAME, "hdnORGN_ENABLE_FLG_ALL", a.hdnORGN_ENABLE_FLG, "hdnDATA_OUTPUT_ENABLE_FLG_ALL", a.hdnDATA_OUTPUT_ENABLE_FLG,
					"hdnEXCEL_FILE_SAVE_ENABLE_FLG_ALL", a.hdnEXCEL_FILE_SAVE_ENABLE_FLG, "hdnEXCEL_FILE_PRINT_ENABLE_FLG_ALL", a.hdnEXCEL_FILE_PRINT_ENABLE_FLG));
		}
		for (MOutputFormMaintenanceInputMainteAuthFormVM a : vm.mainteAuthFormVM) {
			p.addAll(Arrays.asList("hdnAUTH_DIV_MAINTE", a.txtAUTH_DIV, "hdnAUTH_CD1_MAINTE", a.txtAUTH_CD1, "hdnAUTH_CD2_MAINTE", a.txtAUTH_CD2,
					"hdnAUTH_NAME_MAINTE", a.txtAUTH_NAME, "hdnORGN_ENABLE_FLG_MAINTE", a.hdnORGN_ENABLE_FLG));
		}
		// Only odd indexes hold values, so a missing value such as a null form code on a new
		// screen is sent as an empty string; names are never touched.
		for (int i = 1; i < p.size(); i += 2) {
			p.set(i, p.get(i) == null ? "" : p.get(i));
		}
		return p;
	}

	/** パラメータの値を置き換えます（名前と値の組）。 */
	private static void set(List<String> params, String... pairs) {
		// pairs alternates name and value, for example ("txtOUTPUT_FORM_DIV_NAME", "取込後").
		for (int i = 0; i < pairs.length; i += 2) {
			// Each name must already be in the list; its value is written just after the first
			// occurrence that indexOf finds.
			params.set(params.indexOf(pairs[i]) + 1, pairs[i + 1]);
		}
	}
}
