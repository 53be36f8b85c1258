/*
 * Runs each entry-data-output job through its controller, converter, validator, event and view
 * converter in screen order, then reads the resulting view objects and Excel files back. Each test
 * loads the sample data and registers entries whose titles start with a fresh nanoTime key, so a
 * title search on that key picks up that test's entries. Excel output is put into the
 * IndicateExcel view and read by cell, which parses the workbook anew on each call. Several steps
 * read input that an earlier request left in the session, so the order of calls inside a test must
 * stay as written.
 */
package jp.co.elravex.sprist.sep.entrydataoutput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.util.CellReference;
import org.junit.Test;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEvent;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEventResult;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerConverter;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputValidator;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.DataExtractOptionAppointFormVM;
import jp.co.elravex.sprist.sep.comservice.view.DataExtractOptionAppointVM;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;
import jp.co.elravex.sprist.sep.entrydataoutput.event.*;
import jp.co.elravex.sprist.sep.entrydataoutput.service.*;
import jp.co.elravex.sprist.sep.entrydataoutput.view.*;
import jp.co.intra_mart.framework.base.service.RequestException;

/**
 * 登録データ出力（sep_entrydataoutput）の各ジョブをライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class EntryDataOutputJobTest extends JobTestSupport {

	/**
	 * Application id passed to createSepEvent for this feature's events.
	 */
	private static final String APP = "sep_entrydataoutput";

	/** サンプルデータの一覧の出力帳票（出力帳票「サンプル申請一覧」、シート「一覧」、明細は件名B3・金額C3から下へ、金額に合計） */
	private static final String LIST_OUTPUT_FORM_CD = "00000000000000000902";

	/**
	 * 出力メニュー：帳票一覧とフォームカテゴリ。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void menu() throws Exception {
		// Sample forms must be loaded before the menu can list them.
		loadSample();
		EntryDataOutputInitDisposalServiceController c = controller(EntryDataOutputInitDisposalServiceController.class,
				"FORM_CATEGORY_CD", "40000000000000000902", "ACCESS_AUTH_DIV", "01");
		// Clears the whole session so the menu conversion starts from an empty session.
		c.getScmSession().clearSessionAll();
		EntryDataOutputInitDisposalControllerObject co = new EntryDataOutputInitDisposalControllerConverter(c).convert(c.getRequest());
		EntryDataOutputInitDisposalEvent event = (EntryDataOutputInitDisposalEvent) c.createSepEvent(APP, "EntryDataOutputInitDisposal", c);
		// Category and access division pass from the converter output into the event.
		event.strFormCategoryCd = co.strFormCategoryCd;
		event.strAccessAuthorityDiv = co.strAccessAuthorityDiv;
		EntryDataOutputInitDisposalEventResult result = (EntryDataOutputInitDisposalEventResult) dispatch(event);
		new EntryDataOutputInitDisposalViewConverter(c).convert(c.getRequest(), co, result.daoObject);
		new FormCategoryViewConverter(c).convert(c.getRequest(), "02", c.getUserInfo().getUserID(), true, false, "03");
		EntryDataOutputMenuVM vm = (EntryDataOutputMenuVM) output("EntryDataOutputMenu");
		List<String> menu = new ArrayList<String>();
		// Each menu line becomes "code|division name|division" so the whole menu is compared at
		// once, in order.
		for (EntryDataOutputMenuFormVM f : vm.formOutputMenu) {
			menu.add(f.hdnOUTPUT_FORM_CD + "|" + f.dspOUTPUT_FORM_DIV_NAME + "|" + f.hdnOUTPUT_FORM_DIV);
		}
		// The menu must list exactly the sample form and the list form, in that order, with
		// divisions 01 and 02.
		assertEquals(Arrays.asList(SAMPLE_OUTPUT_FORM_CD + "|サンプル申請書|01", LIST_OUTPUT_FORM_CD + "|サンプル申請一覧|02"), menu);
	}

	/**
	 * 一覧出力：条件画面（出力帳票の検索項目）、条件に合う登録データで出力帳票のExcelを作ること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void listOutput() throws Exception {
		loadSample();
		// The key makes the titles unique to this run; the two entries get amounts 10 and 20.
		String key = "出" + System.nanoTime();
		registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key + "A", "申請", "C3", "10");
		registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key + "B", "申請", "C3", "20");
		EntryDataOutputListOutputIndicateServiceController c = controller(EntryDataOutputListOutputIndicateServiceController.class,
				"hdnOUTPUT_SETTING_CD", LIST_OUTPUT_FORM_CD, "hdnFORM_CATEGORY_CD", "");
		EntryDataOutputListOutputIndicateControllerObject co = new EntryDataOutputListOutputIndicateControllerConverter(c).convert(c.getRequest());
		EntryDataOutputListOutputIndicateEvent event = (EntryDataOutputListOutputIndicateEvent) c.createSepEvent(APP, "EntryDataOutputListOutputIndicate", c);
		// The back target is set on the event by hand before dispatch.
		event.strOutputSettingCd = co.strOutputFormCd;
		event.strBackApplicationId = APP;
		event.strBackServiceId = "init_disposal_sid";
		EntryDataOutputListOutputIndicateEventResult r = (EntryDataOutputListOutputIndicateEventResult) dispatch(event);
		new EntryDataOutputListOutputIndicateViewConverter(c).convert(c.getRequest(), r.listCondition, co, r.daoObject, r, c.getUserInfo().getUserID());
		EntryDataOutputListVM vm = (EntryDataOutputListVM) output("EntryDataOutputList");
		List<String> items = new ArrayList<String>();
		for (EntryDataOutputListFormVM f : vm.formOutputDetail) {
			items.add(f.strDetailNo + "|" + f.strColumnName + "|" + f.strDataTypeDiv + "|" + f.strIndicateArticleName);
		}
		// Items read "detail no|column|data type|display name": title has type 01 and amount 02.
		assertEquals(Arrays.asList("1|title|01|件名", "2|amount|02|金額"), items);
		// The condition screen must carry four common conditions.
		assertEquals(4, vm.formOutputCommon.length);
		// The request repeats what the condition screen posts: four common conditions, WF status
		// -, entry division 01, title condition key with operator 01, and an empty amount
		// condition so amount does not filter.
		EntryDataOutputListOutputServiceController o = controller(EntryDataOutputListOutputServiceController.class,
				"hdnOUTPUT_FORM_CD", LIST_OUTPUT_FORM_CD, "selACCESS_AUTH_DIV", "01", "hdnBACK_FLG", "", "hdnCOMMON_CONDITION_COUNT", "4",
				"hdnCOMMON_ARTICLE_DIV1", "01", "hdnCOMMON_DATA_TYPE_DIV1", "02", "hdnCOMMON_ARTICLE_DIV2", "02", "hdnCOMMON_DATA_TYPE_DIV2", "01",
				"hdnCOMMON_ARTICLE_DIV3", "03", "hdnCOMMON_DATA_TYPE_DIV3", "01", "hdnCOMMON_ARTICLE_DIV4", "04", "hdnCOMMON_DATA_TYPE_DIV4", "01",
				"chkWF_STATUS", "-", "chkDATA_ENTRY_DIV", "01",
				"hdnCONDITION_COUNT", "2", "hdnDETAIL_NO1", "1", "txtCONDITION1_1", key, "selHEAD_SEARCH_OPERATOR_DIV1", "01",
				"hdnDATA_TYPE_DIV1", "01", "hdnINDICATE_ARTICLE_NAME1", "件名", "hdnDETAIL_NO2", "2", "txtCONDITION2_1", "",
				"selHEAD_SEARCH_OPERATOR_DIV2", "01", "hdnDATA_TYPE_DIV2", "02", "hdnINDICATE_ARTICLE_NAME2", "金額");
		// The condition converter runs on the request first, as the screen does; its return value
		// is not used here.
		new EntryDataOutputListOutputConditionControllerConverter(o).convert(o.getRequest());
		EntryDataOutputListOutputControllerObject oco = new EntryDataOutputListOutputControllerConverter(o).convert(o.getRequest());
		// Validation takes the user ID and runs before the search event is created.
		new EntryDataOutputListOutputValidator(o).validate(oco, o.getUserInfo().getUserID());
		EntryDataOutputListSearchEvent search = (EntryDataOutputListSearchEvent) o.createSepEvent(APP, "EntryDataOutputListSearch", o);
		search.strOutputSettingCd = oco.strOutputSettingCd;
		search.controllerObject = oco;
		EntryDataOutputListSearchEventResult sr = (EntryDataOutputListSearchEventResult) dispatch(search);
		// The search result's file goes into the IndicateExcel view, which the next lines and cell
		// read back.
		new IndicateExcelViewConverter(o).convert(o.getRequest(), sr.objFile);
		// The output-head view is built from the file name and the save and print flags.
		new EntryDataOutputListOutputViewConverter(o).convert(o.getRequest(), sr.objFile.getFileName(), sr.strExcelFileSaveEnableFlg, sr.strExcelFilePrintEnableFlg);
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes())).getSheetAt(0);
		// Both entries appear in sheet 一覧_1 from row 3, keyA then keyB, and the row right below
		// them, row index 4 (sheet row 5), holds SUM(C3:C4), so the total covers exactly the two
		// detail rows.
		assertEquals("一覧_1|" + key + "A|10|" + key + "B|20|SUM(C3:C4)", sheet.getSheetName() + "|" + cell("一覧_1", "B3") + "|" + cell("一覧_1", "C3")
				+ "|" + cell("一覧_1", "B4") + "|" + cell("一覧_1", "C4") + "|" + sheet.getRow(4).getCell(2).getCellFormula());
		EntryDataOutputOutputHeadVM head = (EntryDataOutputOutputHeadVM) output("EntryDataOutputOutputHead");
		// The head names the list template file and reports 1 for both save and print flags.
		assertEquals("sample_output_list.xls|1|1", head.hdnINPUT_FORM_FILE_NAME + "|" + head.hdnEXCEL_FILE_SAVE_ENABLE_FLG + "|" + head.hdnEXCEL_FILE_PRINT_ENABLE_FLG);
	}

	/**
	 * 単票出力：条件画面、検索（件名・金額の条件。数値でない金額はValidatorがW-00-013で拒否し、エラー後の条件画面が入力を戻す）、1件の登録データで出力帳票のExcelを作ること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void singleOutput() throws Exception {
		loadSample();
		// Two entries with amounts 10 and 20; only the second, p2, should pass the amount
		// condition used later.
		String key = "単" + System.nanoTime();
		registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key + "A", "申請", "C3", "10");
		String p2 = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key + "B", "申請", "C3", "20");
		EntryDataOutputSingleOutputIndicateServiceController c = controller(EntryDataOutputSingleOutputIndicateServiceController.class,
				"hdnOUTPUT_SETTING_CD", SAMPLE_OUTPUT_FORM_CD, "hdnFORM_CATEGORY_CD", "");
		EntryDataOutputSingleOutputIndicateControllerObject co = new EntryDataOutputSingleOutputIndicateControllerConverter(c).convert(c.getRequest());
		EntryDataOutputSingleOutputIndicateEvent event = (EntryDataOutputSingleOutputIndicateEvent) c.createSepEvent(APP, "EntryDataOutputSingleOutputIndicate", c);
		event.strOutputSettingCd = co.strOutputSettingCd;
		event.strBackApplicationId = APP;
		event.strBackServiceId = "init_disposal_sid";
		EntryDataOutputSingleOutputIndicateEventResult r = (EntryDataOutputSingleOutputIndicateEventResult) dispatch(event);
		new EntryDataOutputSingleOutputIndicateViewConverter(c).convert(c.getRequest(), co, r.daoObject, r, c.getUserInfo().getUserID());
		EntryDataOutputSingleConditionVM condition = (EntryDataOutputSingleConditionVM) output("EntryDataOutputSingleCondition");
		List<String> items = new ArrayList<String>();
		for (EntryDataOutputSingleConditionFormVM f : condition.formOutputSearchCondition) {
			items.add(f.strDetailNo + "|" + f.strColumnName + "|" + f.strDataTypeDiv + "|" + f.strIndicateArticleName);
		}
		assertEquals(Arrays.asList("1|title|01|件名", "2|amount|02|金額"), items);
		// The condition screen must carry four common conditions, like the list screen.
		assertEquals(4, condition.formOutputCondition.length);
		// A non-numeric amount must be rejected with the data-type message; fail() covers the case
		// where nothing is thrown.
		try {
			singleSearch(key, "abc");
			fail();
		} catch (RequestException e) {
			assertEquals("金額のデータ型が不正です。", e.getMessage());
		}
		// The error-after service reads the rejected search's input from the session under
		// EntryDataOutputSingleSearch; the test relies on the failed search having left it there.
		EntryDataOutputSingleSearchErrorAfterDisposalServiceController after = controller(EntryDataOutputSingleSearchErrorAfterDisposalServiceController.class);
		EntryDataOutputSingleSearchControllerObject kept = (EntryDataOutputSingleSearchControllerObject) after.getScmSession().getSessionInputValue("EntryDataOutputSingleSearch");
		// The condition screen data is fetched again for the kept output setting code.
		EntryDataOutputSingleOutputIndicateEvent again = (EntryDataOutputSingleOutputIndicateEvent) after.createSepEvent(APP, "EntryDataOutputSingleOutputIndicate", after);
		again.strOutputSettingCd = kept.strOutputSettingCd;
		EntryDataOutputSingleOutputIndicateEventResult ar = (EntryDataOutputSingleOutputIndicateEventResult) dispatch(again);
		// Nulls take the place of search results, since no search ran; the view converter rebuilds
		// the condition screen from the kept input.
		new EntryDataOutputSingleSearchViewConverter(after).convert(after.getRequest(), kept, null, ar.commonSearchArticle, ar.daoObject, null, null,
				after.getUserInfo().getUserID());
		condition = (EntryDataOutputSingleConditionVM) output("EntryDataOutputSingleCondition");
		// The second condition line, amount, must show the rejected value abc again.
		assertEquals("金額|abc", condition.formOutputSearchCondition[1].strIndicateArticleName + "|" + condition.formOutputSearchCondition[1].strCondition1);
		// Amount 15 acts as a lower bound: keyA with 10 falls below it and keyB with 20 passes, so
		// exactly one row is expected.
		singleSearch(key, "15");
		EntryDataOutputSingleResultVM result = (EntryDataOutputSingleResultVM) output("EntryDataOutputSingleResult");
		assertEquals(1, result.formOutputResult.length);
		// The row shows p2, history 0, then title and amount as list values.
		assertEquals(p2 + "|0|" + key + "B|20", result.formOutputResult[0].dspPROVISIONAL_PETITION_NO + "|" + result.formOutputResult[0].hdnHISTORY_NO
				+ "|" + result.formOutputResult[0].listValues[0] + "|" + result.formOutputResult[0].listValues[1]);
		// Single output is addressed by p2's pattern number with history 0.
		EntryDataOutputSingleOutputServiceController o = controller(EntryDataOutputSingleOutputServiceController.class,
				"hdnOUTPUT_FORM_CD", SAMPLE_OUTPUT_FORM_CD, "hdnOUTPUT_SETTING_CD", SAMPLE_OUTPUT_FORM_CD, "hdnPTTN_NO", p2, "hdnHISTORY_NO", "0", "hdnBACK_FLG", "");
		// The list-output condition converter also runs on this request, before the single-output
		// converter.
		new EntryDataOutputListOutputConditionControllerConverter(o).convert(o.getRequest());
		EntryDataOutputSingleOutputControllerObject oco = new EntryDataOutputSingleOutputControllerConverter(o).convert(o.getRequest());
		EntryDataOutputSingleOutputEvent oe = (EntryDataOutputSingleOutputEvent) o.createSepEvent(APP, "EntryDataOutputSingleOutput", o);
		// Event fields, including pattern and history numbers, come from the converter output.
		oe.strOutputSettingCd = oco.strOutputSettingCd;
		oe.strProvisionalPetitionNo = oco.strProvisionalPetitionNo;
		oe.strHistoryNo = oco.strHistoryNo;
		oe.controllerObject = oco;
		EntryDataOutputSingleOutputEventResult or = (EntryDataOutputSingleOutputEventResult) dispatch(oe);
		new IndicateExcelViewConverter(o).convert(o.getRequest(), or.objFile);
		new EntryDataOutputSingleOutputViewConverter(o).convert(o.getRequest(), oco.strProvisionalPetitionNo, or.objFile.getFileName(),
				or.strExcelFileSaveEnableFlg, or.strExcelFilePrintEnableFlg, or.strTempSaveDirPath);
		// Sheet 出力 holds the chosen entry's title at C2 and amount at C3.
		assertEquals(key + "B|20", cell("出力", "C2") + "|" + cell("出力", "C3"));
		EntryDataOutputOutputHeadVM head = (EntryDataOutputOutputHeadVM) output("EntryDataOutputOutputHead");
		// The head carries p2, the single-output template name and both flags at 1.
		assertEquals(p2 + "|sample_output_form.xls|1|1", head.hdnPTTN_NO + "|" + head.hdnINPUT_FORM_FILE_NAME + "|" + head.hdnEXCEL_FILE_SAVE_ENABLE_FLG
				+ "|" + head.hdnEXCEL_FILE_PRINT_ENABLE_FLG);
	}

	/**
	 * 一覧出力と単票出力のデータ抽出（出力帳票に抽出を登録したサンプル）：抽出条件画面（ListIndicateDataExtract、SingleIndicateDataExtract）、
	 * 条件を付けた出力（hdnBACK_FLG=06）で抽出結果がセルに入り、抽出条件画面へ戻る（…DataExtractBack）と入力が残ること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void listAndSingleOutputWithDataExtractOptions() throws Exception {
		loadSample();
		String key = "抽" + System.nanoTime();
		// One entry with amount 30; its pattern number is used for the single-output part.
		String pttn = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key, "申請", "C3", "30");
		// The list data-extract request takes the same conditions as listOutput; its search is
		// dispatched but the result is not read.
		EntryDataOutputListIndicateDataExtractServiceController x = controller(EntryDataOutputListIndicateDataExtractServiceController.class, listConditions(key));
		EntryDataOutputListOutputControllerObject xo = new EntryDataOutputListOutputControllerConverter(x).convert(x.getRequest());
		new EntryDataOutputListOutputValidator(x).validate(xo, x.getUserInfo().getUserID());
		EntryDataOutputListSearchEvent search = (EntryDataOutputListSearchEvent) x.createSepEvent(APP, "EntryDataOutputListSearch", x);
		search.strOutputSettingCd = xo.strOutputSettingCd;
		search.controllerObject = xo;
		dispatch(search);
		// The extract screen lists the output form's extract conditions and names
		// output_list_output_sid as the next service.
		new DataExtractOptionAppointViewConverter(x).convert(x.getRequest(), xo.strOutputSettingCd, options(x, xo.strOutputSettingCd), APP, "output_list_output_sid", close());
		// Before any input, the first condition shows its display name.
		assertEquals("output_list_output_sid|件名に含む文字", extractScreen(false));
		// The list-output request posts the extract(key) values; the list controller object is
		// read from the session, not converted again, so the test relies on the earlier
		// data-extract request having stored it.
		EntryDataOutputListOutputServiceController o = controller(EntryDataOutputListOutputServiceController.class, extract(key));
		EntryDataOutputListOutputControllerObject oco = (EntryDataOutputListOutputControllerObject) o.getScmSession().getSessionInputValue("EntryDataOutputListOutput");
		// The condition converter must read back flag 06 from the extract(key) request.
		assertEquals("06", new EntryDataOutputListOutputConditionControllerConverter(o).convert(o.getRequest()).strBACK_FLG);
		// The extract input is converted under EntryDataOutputListOutputDataExtract, the key the
		// back service later reads from the session.
		DataExtractOptionAppointInputControllerObject in = new DataExtractOptionAppointInputControllerConverter(o).convert(o.getRequest(), "EntryDataOutputListOutputDataExtract");
		// A validation error would return to output_list_indicate_data_extract_back_sid.
		new DataExtractOptionAppointInputValidator(o).validate(in, APP, "output_list_indicate_data_extract_back_sid");
		search = (EntryDataOutputListSearchEvent) o.createSepEvent(APP, "EntryDataOutputListSearch", o);
		search.strOutputSettingCd = oco.strOutputSettingCd;
		search.controllerObject = oco;
		// Both the list conditions and the extract input go into the search event.
		search.dataExtractControllerObject = in;
		new IndicateExcelViewConverter(o).convert(o.getRequest(), ((EntryDataOutputListSearchEventResult) dispatch(search)).objFile);
		// The entry fills B3 and C3 of 一覧_1, and the extract value appears at B1 of sheet 抽出.
		assertEquals(key + "|30|" + key, cell("一覧_1", "B3") + "|" + cell("一覧_1", "C3") + "|" + cell("抽出", "B1"));
		// The back service rebuilds the extract screen from the input kept in the session, so the
		// entered key shows again.
		EntryDataOutputListIndicateDataExtractBackServiceController xb = controller(EntryDataOutputListIndicateDataExtractBackServiceController.class);
		new DataExtractOptionAppointViewConverter(xb).convert(xb.getRequest(), (DataExtractOptionAppointInputControllerObject) xb.getScmSession()
				.getSessionInputValue("EntryDataOutputListOutputDataExtract"), APP, "output_list_output_sid", close());
		assertEquals("output_list_output_sid|" + key, extractScreen(true));
		// Single output is addressed by the entry's pattern number with history 0.
		EntryDataOutputSingleIndicateDataExtractServiceController s = controller(EntryDataOutputSingleIndicateDataExtractServiceController.class,
				"hdnOUTPUT_FORM_CD", SAMPLE_OUTPUT_FORM_CD, "hdnOUTPUT_SETTING_CD", SAMPLE_OUTPUT_FORM_CD, "hdnPTTN_NO", pttn, "hdnHISTORY_NO", "0", "hdnBACK_FLG", "");
		EntryDataOutputSingleOutputControllerObject so = new EntryDataOutputSingleOutputControllerConverter(s).convert(s.getRequest());
		// The next service here is output_single_output_sid.
		new DataExtractOptionAppointViewConverter(s).convert(s.getRequest(), so.strOutputSettingCd, options(s, so.strOutputSettingCd), APP, "output_single_output_sid", close());
		assertEquals("output_single_output_sid|件名に含む文字", extractScreen(false));
		// As in the list part, the single controller object comes from the session, with the
		// extract values posted from extract(key).
		EntryDataOutputSingleOutputServiceController one = controller(EntryDataOutputSingleOutputServiceController.class, extract(key));
		assertEquals("06", new EntryDataOutputListOutputConditionControllerConverter(one).convert(one.getRequest()).strBACK_FLG);
		EntryDataOutputSingleOutputControllerObject kept = (EntryDataOutputSingleOutputControllerObject) one.getScmSession().getSessionInputValue("EntryDataOutputSingleOutput");
		in = new DataExtractOptionAppointInputControllerConverter(one).convert(one.getRequest(), "EntryDataOutputSingleOutputDataExtract");
		// A validation error would return to output_single_indicate_data_extract_back_sid.
		new DataExtractOptionAppointInputValidator(one).validate(in, APP, "output_single_indicate_data_extract_back_sid");
		EntryDataOutputSingleOutputEvent oe = (EntryDataOutputSingleOutputEvent) one.createSepEvent(APP, "EntryDataOutputSingleOutput", one);
		oe.strOutputSettingCd = kept.strOutputSettingCd;
		oe.strProvisionalPetitionNo = kept.strProvisionalPetitionNo;
		oe.strHistoryNo = kept.strHistoryNo;
		oe.controllerObject = kept;
		oe.dataExtractControllerObject = in;
		new IndicateExcelViewConverter(one).convert(one.getRequest(), ((EntryDataOutputSingleOutputEventResult) dispatch(oe)).objFile);
		// The single sheet gets the title at C2, the amount at C3 and the extract value at E2.
		assertEquals(key + "|30|" + key, cell("出力", "C2") + "|" + cell("出力", "C3") + "|" + cell("出力", "E2"));
		// The single back service reads the input stored under
		// EntryDataOutputSingleOutputDataExtract.
		EntryDataOutputSingleIndicateDataExtractBackServiceController sb = controller(EntryDataOutputSingleIndicateDataExtractBackServiceController.class);
		new DataExtractOptionAppointViewConverter(sb).convert(sb.getRequest(), (DataExtractOptionAppointInputControllerObject) sb.getScmSession()
				.getSessionInputValue("EntryDataOutputSingleOutputDataExtract"), APP, "output_single_output_sid", close());
		assertEquals("output_single_output_sid|" + key, extractScreen(true));
	}

	/** 一覧出力の条件（件名は部分一致、共通項目は画面と同じ4つ、ステータス「なし」、新規）。 */
	private static String[] listConditions(String key) {
		// Name and value pairs for controller; the amount condition is empty, so only the title
		// filters.
		return new String[] {"hdnOUTPUT_FORM_CD", LIST_OUTPUT_FORM_CD, "selACCESS_AUTH_DIV", "01", "hdnBACK_FLG", "", "hdnCOMMON_CONDITION_COUNT", "4",
				"hdnCOMMON_ARTICLE_DIV1", "01", "hdnCOMMON_DATA_TYPE_DIV1", "02", "hdnCOMMON_ARTICLE_DIV2", "02", "hdnCOMMON_DATA_TYPE_DIV2", "01",
				"hdnCOMMON_ARTICLE_DIV3", "03", "hdnCOMMON_DATA_TYPE_DIV3", "01", "hdnCOMMON_ARTICLE_DIV4", "04", "hdnCOMMON_DATA_TYPE_DIV4", "01",
				"chkWF_STATUS", "-", "chkDATA_ENTRY_DIV", "01",
				"hdnCONDITION_COUNT", "2", "hdnDETAIL_NO1", "1", "txtCONDITION1_1", key, "selHEAD_SEARCH_OPERATOR_DIV1", "01",
				"hdnDATA_TYPE_DIV1", "01", "hdnINDICATE_ARTICLE_NAME1", "件名", "hdnDETAIL_NO2", "2", "txtCONDITION2_1", "",
				"selHEAD_SEARCH_OPERATOR_DIV2", "01", "hdnDATA_TYPE_DIV2", "02", "hdnINDICATE_ARTICLE_NAME2", "金額"};
	}

	/** 出力帳票の抽出条件（DataExtractOptionAppointイベント、エラー時は閉じる）。 */
	private static java.util.ArrayList<?> options(jp.co.elravex.sprist.sep.common.service.SepServiceController c, String outputFormCd) throws Exception {
		// The event belongs to the sep_common application, not APP.
		DataExtractOptionAppointEvent event = (DataExtractOptionAppointEvent) c.createSepEvent("sep_common", "DataExtractOptionAppoint", c);
		event.strOutputFormCd = outputFormCd;
		event.setErrorBackInfo(close());
		// Returns the event's condition list for DataExtractOptionAppointViewConverter.
		return ((DataExtractOptionAppointEventResult) dispatch(event)).listCondition;
	}

	/**
	 * Back info that closes the screen, used as the error return for the extract screen calls.
	 */
	private static BackServiceInfo close() {
		BackServiceInfo back = new BackServiceInfo();
		back.setClose();
		return back;
	}

	/** 抽出条件画面の次のサービスと、1つ目の条件の項目名（entered=falseのとき）または入力値。 */
	private static String extractScreen(boolean entered) {
		// formFormList holds groups of lines; the first line of the first group is read.
		DataExtractOptionAppointVM vm = (DataExtractOptionAppointVM) output("DataExtractOptionAppoint");
		DataExtractOptionAppointFormVM line = (DataExtractOptionAppointFormVM) ((List<?>) vm.formFormList.get(0)).get(0);
		// Returns "next service|text", where text is the typed value when entered is true and the
		// display name otherwise.
		return vm.hdnNEXT_SERVICE_ID + "|" + (entered ? line.txtCONDITION_VAL : line.dspINDICATE_ARTICLE_NAME);
	}

	/** 単票出力の検索（件名は部分一致、金額は下限。共通項目は画面と同じ4つ、ステータス「なし」、新規）：ControllerConverter、Validator、ページ情報、イベント、ViewConverter。 */
	private void singleSearch(String key, String amount) throws Exception {
		// Same common conditions as the list screen; the amount goes into the second condition
		// with operator 01.
		EntryDataOutputSingleSearchServiceController s = controller(EntryDataOutputSingleSearchServiceController.class,
				"hdnOUTPUT_SETTING_CD", SAMPLE_OUTPUT_FORM_CD, "selACCESS_AUTH_DIV", "01", "hdnCOMMON_CONDITION_COUNT", "4",
				"hdnCOMMON_ARTICLE_DIV1", "01", "hdnCOMMON_DATA_TYPE_DIV1", "02", "hdnCOMMON_ARTICLE_DIV2", "02", "hdnCOMMON_DATA_TYPE_DIV2", "01",
				"hdnCOMMON_ARTICLE_DIV3", "03", "hdnCOMMON_DATA_TYPE_DIV3", "01", "hdnCOMMON_ARTICLE_DIV4", "04", "hdnCOMMON_DATA_TYPE_DIV4", "01",
				"chkWF_STATUS", "-", "chkDATA_ENTRY_DIV", "01",
				"hdnCONDITION_COUNT", "2", "hdnDETAIL_NO1", "1", "txtCONDITION1_1", key, "selHEAD_SEARCH_OPERATOR_DIV1", "01",
				"hdnDATA_TYPE_DIV1", "01", "hdnINDICATE_ARTICLE_NAME1", "件名", "hdnDETAIL_NO2", "2", "txtCONDITION2_1", amount,
				"selHEAD_SEARCH_OPERATOR_DIV2", "01", "hdnDATA_TYPE_DIV2", "02", "hdnINDICATE_ARTICLE_NAME2", "金額");
		EntryDataOutputSingleSearchControllerObject sco = new EntryDataOutputSingleSearchControllerConverter(s).convert(s.getRequest());
		// Validation precedes the event, so abc is rejected before any search runs.
		new EntryDataOutputSingleSearchValidator(s).validate(sco);
		// Page 1 with an empty sort key in ascending order stands for a fresh search.
		PageCom page = new PageCom();
		page.setPageNumber(1L);
		page.setSortKey("");
		page.setSortDiv("asc");
		EntryDataOutputSingleSearchEvent se = (EntryDataOutputSingleSearchEvent) s.createSepEvent(APP, "EntryDataOutputSingleSearch", s);
		se.strOutputSettingCd = sco.strOutputSettingCd;
		se.controllerObject = sco;
		se.pageCom = page;
		se.blnReturnFlg = false;
		EntryDataOutputSingleSearchEventResult sr = (EntryDataOutputSingleSearchEventResult) dispatch(se);
		// The count from the result goes into the page, and the page is stored in the session
		// under EntryDataOutputSingleSearch before the result view is built.
		page.setSearchCount(sr.lngCount);
		s.getScmSession().setSessionPageMoveInfo("EntryDataOutputSingleSearch", page);
		new EntryDataOutputSingleSearchViewConverter(s).convert(s.getRequest(), sco, sr.daoObject, sr.commonSearchArticle, sr.conditionDAOObject,
				sr.setupIndicateArticle, sr.commonIndicateArticle, s.getUserInfo().getUserID());
	}

	/** 画面に出すExcel（セッションのIndicateExcel）のセルの値。 */
	private static String cell(String sheet, String cell) throws Exception {
		// Parses the IndicateExcel workbook on each call, so it reads whatever output was stored
		// last.
		CellReference ref = new CellReference(cell);
		HSSFCell value = new HSSFWorkbook(new ByteArrayInputStream(((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes()))
				.getSheet(sheet).getRow(ref.getRow()).getCell(ref.getCol());
		// Numeric cells are cast to long, so 10.0 reads as "10" and any fraction is dropped; other
		// cells are read as strings.
		return value.getCellType() == CellType.NUMERIC ? String.valueOf((long) value.getNumericCellValue()) : value.getStringCellValue();
	}
}
