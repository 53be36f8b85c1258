/*
 * Drives the entry-data-search screens end to end without a browser. Each step builds a service
 * controller from request parameters, runs its controller converter and validator, dispatches the
 * event and passes the result to the view converters; the test then reads the produced view
 * objects and spreadsheet cells. Steps share state through the controller session. Search input
 * and PageCom objects are stored under "EntryDataSearchEntryDataSearchSearch" and
 * "EntryDataSearchSearchAllSearch", back targets under "BACKSERVICEINFO", and the displayed
 * workbook under "IndicateExcel", so back-service controllers can rebuild screens from what
 * earlier steps left behind. Helpers such as condition, correction, particular, search and
 * searchAll each replay one screen, and the tests call them in the order the real screens follow
 * one another. Database rows, flags and system parameters are changed with plain SQL, and each
 * change is undone in a finally block.
 */
package jp.co.elravex.sprist.sep.entrydatasearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.util.CellReference;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;
import jp.co.elravex.sprist.sep.comservice.view.EntryResultViewObject;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MakePdfCom;
import jp.co.elravex.sprist.sep.comservice.MakePdfManager;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.service.IndicatePdfViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.EntryResultViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.event.*;
import jp.co.elravex.sprist.sep.entrydatasearch.service.*;
import jp.co.elravex.sprist.sep.entrydatasearch.view.*;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEvent;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEventResult;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerConverter;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputValidator;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.DataExtractOptionAppointFormVM;
import jp.co.elravex.sprist.sep.comservice.view.DataExtractOptionAppointVM;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveDownloadEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveDownloadEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectTempSaveEventResult;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectTempSaveServiceController;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryEventResult;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntrySqlViewViewConverter;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectEntryFormVM;
import jp.co.elravex.sprist.sep.imart.event.BulletinBoradSysCooperationEvent;
import jp.co.elravex.sprist.sep.imart.event.DocumentManagerCooperationEvent;
import jp.co.elravex.sprist.sep.imart.event.PdfCreateEvent;
import jp.co.elravex.sprist.sep.imart.event.QuickBinderCooperationEvent;
import jp.co.intra_mart.foundation.service.client.information.Identifier;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * 登録データ検索（sep_entrydatasearch）の各ジョブをライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class EntryDataSearchJobTest extends JobTestSupport {

	/**
	 * Application id passed to createSepEvent and to every BackServiceInfo that this class saves;
	 * events from other applications use their own literal ids instead.
	 */
	private static final String APP = "sep_entrydatasearch";

	/** 直近の1フォーム検索の並べ替え項目（ページ情報に登録した順） */
	private static List<?> columns;

	/**
	 * 入力フォーム一覧（カテゴリ名、フォーム一覧、フォームカテゴリ）と1フォームの検索条件画面（検索項目、共通項目）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void formListAndConditionScreen() throws Exception {
		loadSample();
		EntryDataSearchInitDisposalServiceController c = controller(EntryDataSearchInitDisposalServiceController.class, "FORM_CATEGORY_CD", SAMPLE_CATEGORY_CD);
		// Drops every stored input, back target and page state left by earlier steps, so the init
		// screen is built only from the request parameters.
		c.getScmSession().clearSessionAll();
		EntryDataSearchInitDisposalControllerObject co = new EntryDataSearchInitDisposalControllerConverter(c).convert(c.getRequest());
		// Overrides whatever the converter read for the present-request flag with "00", the same
		// value condition() and search() send as hdnPRESENT_REQUEST_FLG.
		co.strPresentRequestFlg = "00";
		EntryDataSearchInitDisposalEvent event = (EntryDataSearchInitDisposalEvent) c.createSepEvent(APP, "EntryDataSearchInitDisposal", c);
		event.strFormCategoryCd = co.strFormCategoryCd;
		// dispatch runs the event's business logic; daoObject in the result carries the form rows
		// that the view converter turns into formEntryDataSearchList.
		EntryDataSearchInitDisposalEventResult result = (EntryDataSearchInitDisposalEventResult) dispatch(event);
		new EntryDataSearchInitDisposalViewConverter(c).convert(c.getRequest(), co, result.daoObject);
		// The category part of the screen is filled by a separate converter that is keyed by the
		// login user's id; it does not use the event result.
		new FormCategoryViewConverter(c).convert(c.getRequest(), "01", c.getUserInfo().getUserID(), true, false, "02");
		EntryDataSearchListIndicateVM vm = (EntryDataSearchListIndicateVM) output("EntryDataSearchListIndicate");
		// Joining the fields into one string checks the category name, the first listed form's
		// code and its display name in a single assertion; the sample form must be the first row.
		assertEquals("サンプル|" + SAMPLE_INPUT_FORM_CD + "|サンプル申請", vm.strFormCategoryName + "|"
				+ vm.formEntryDataSearchList[0].hdnINPUT_FORM_CD + "|" + vm.formEntryDataSearchList[0].dspINPUT_FORM_DIV_NAME);
		// condition() rebuilds the search-condition screen for the sample form and also saves its
		// back target, so this test covers the form list and the condition screen in a single
		// pass.
		EntryDataSearchHeadVM head = condition();
		List<String> items = new ArrayList<String>();
		for (EntryDataSearchHeadFormVM f : head.formSearchCondition) {
			// Each search item is encoded as detail number, column name, display name and
			// data-type division. The expected list shows the title as type 01 and the amount as
			// type 02, which are the types search() sends in hdnDATA_TYPE_DIV1 and
			// hdnDATA_TYPE_DIV2.
			items.add(f.hdnDETAIL_NO + "|" + f.hdnCLM_NAME + "|" + f.dspINDICATE_ARTICLE_NAME + "|" + f.hdnINPUT_FORM_DATA_TYPE_DIV);
		}
		assertEquals(Arrays.asList("1|title|件名|01", "2|amount|金額|02"), items);
		// The common (non-form) search conditions are a fixed set of seven, independent of the
		// form's own items.
		assertEquals(7, head.formCommonSearchCondition.length);
	}

	/**
	 * 全フォーム検索：条件画面、該当なし（W-00-032）、数値でない申請No（Validator、W-00-013）とエラー後の画面（入力を戻す）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void searchAllNone() throws Exception {
		// An empty category code together with the admin user builds the all-forms head with
		// converters only; no event is dispatched for this screen.
		EntryDataSearchSearchAllServiceController screen = controller(EntryDataSearchSearchAllServiceController.class, "hdnFORM_CATEGORY_CD", "",
				"hdnUSER_CD", "sepadmin");
		EntryDataSearchSearchAllControllerObject sco = new EntryDataSearchSearchAllControllerConverter(screen).convert(screen.getRequest());
		new EntryDataSearchSearchAllViewConverter(screen).convert(screen.getRequest(), sco.strFORM_CATEGORY_CD, sco.strUSER_CD);
		// Stores back_search_all_sid as the back target before searching, as the real screen
		// would, so the error-after controller further down has a saved state to return to.
		BackServiceInfo back = new BackServiceInfo();
		back.setService(APP, "back_search_all_sid");
		screen.saveDisposalBackInfo(back);
		// output is read three times because each field is concatenated separately. The asserted
		// lists are the status and entry-division choices the head offers, with "-" as the first
		// status choice.
		assertEquals("sepadmin|[-, 01, 02, 03, 04, 11, 12, 13, 14]|[01, 02]", ((EntryDataSearchAllHeadVM) output("EntryDataSearchSearchAllHead")).hdnUSER_CD + "|"
				+ ((EntryDataSearchAllHeadVM) output("EntryDataSearchSearchAllHead")).aryWF_STATUS + "|"
				+ ((EntryDataSearchAllHeadVM) output("EntryDataSearchSearchAllHead")).aryDATA_ENTRY_DIV);
		try {
			// A pattern-number lower bound of 999999990 matches nothing, so the event inside
			// searchAll throws an ApplicationException with the "no data" message, and fail() is
			// never reached.
			searchAll("txtPTTN_NO_FROM", "999999990");
			fail();
		} catch (ApplicationException e) {
			assertEquals("検索条件を満たすデータは存在しません。", e.getMessage());
		}
		try {
			// A non-numeric bound is rejected by EntryDataSearchSearchAllSearchValidator inside
			// searchAll, which throws a RequestException before any event is dispatched.
			searchAll("txtPTTN_NO_FROM", "abc");
			fail();
		} catch (jp.co.intra_mart.framework.base.service.RequestException e) {
			assertEquals("申請Noのデータ型が不正です。", e.getMessage());
		}
		// The error-after screen is rebuilt from the input object read back from the session. The
		// rejected "abc" is still there after the validator failed, so the head echoes it back to
		// the user.
		EntryDataSearchSearchAllSearchErrorAfterServiceController after = controller(EntryDataSearchSearchAllSearchErrorAfterServiceController.class);
		// No search result exists after a validation error, so null is passed where the DAO result
		// would go.
		new EntryDataSearchSearchAllSearchViewConverter(after).convert(after.getRequest(),
				(EntryDataSearchSearchAllSearchControllerObject) after.getScmSession().getSessionInputValue("EntryDataSearchSearchAllSearch"), null,
				after.getUserInfo().getUserID());
		assertEquals("abc", ((EntryDataSearchAllHeadVM) output("EntryDataSearchSearchAllHead")).txtPTTN_NO_FROM);
	}

	/**
	 * 1フォームの検索：該当なし（W-00-032。提出依頼の依頼名を条件にしたときも）と、数値項目に数値でない条件（Validator、W-00-013）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void searchOneFormNoneAndValidator() throws Exception {
		loadSample();
		try {
			// The title uses the contains operator and no entry holds this text, so the event
			// reports "no data"; an empty amount leaves the amount condition out.
			search("該当なしの件名", "");
			fail();
		} catch (ApplicationException e) {
			assertEquals("検索条件を満たすデータは存在しません。", e.getMessage());
		}
		try {
			// The extra pairs are placed before the defaults and switch the present-request flag
			// to 11 with a request-name condition. A request name that matches nothing must also
			// end in "no data".
			search("", "", "hdnPRESENT_REQUEST_FLG", "11", "txtPRESENT_REQUEST_INDICATE_NAME", "該当なしの依頼", "selPRESENT_REQUEST_SEARCH_OPERATOR_DIV", "01");
			fail();
		} catch (ApplicationException e) {
			assertEquals("検索条件を満たすデータは存在しません。", e.getMessage());
		}
		try {
			// The amount item has data type 02, so the non-numeric "abc" fails in
			// EntryDataSearchEntryDataSearchSearchValidator and the message names the item 金額.
			search("", "abc");
			fail();
		} catch (jp.co.intra_mart.framework.base.service.RequestException e) {
			assertEquals("金額のデータ型が不正です。", e.getMessage());
		}
		// The error-after screen needs the condition definitions again, so the condition event is
		// dispatched once more with the form code and version taken from the input kept in the
		// session.
		EntryDataSearchEntryDataSearchSearchErrorAfterServiceController after = controller(EntryDataSearchEntryDataSearchSearchErrorAfterServiceController.class);
		EntryDataSearchEntryDataSearchSearchControllerObject co =
				(EntryDataSearchEntryDataSearchSearchControllerObject) after.getScmSession().getSessionInputValue("EntryDataSearchEntryDataSearchSearch");
		EntryDataSearchEntryDataSearchEvent event = (EntryDataSearchEntryDataSearchEvent) after.createSepEvent(APP, "EntryDataSearchEntryDataSearch", after);
		event.strInputFormCd = co.strINPUT_FORM_CD;
		event.strInputFormVersionCd = co.strINPUT_FORM_VERSION_CD;
		EntryDataSearchEntryDataSearchEventResult r = (EntryDataSearchEntryDataSearchEventResult) dispatch(event);
		// An empty search result that carries only the common and form-specific article lists lets
		// the view converter redraw the conditions with no result rows.
		EntryDataSearchEntryDataSearchSearchEventResult none = new EntryDataSearchEntryDataSearchSearchEventResult();
		none.commonSearchArticle_ = r.commonSearchArticle;
		none.setupSearchArticle_ = r.setupSearchArticle;
		new EntryDataSearchEntryDataSearchSearchViewConverter(after).convert(after.getRequest(), co, none, after.getUserInfo().getUserID());
		EntryDataSearchHeadVM head = (EntryDataSearchHeadVM) output("EntryDataSearchHead");
		// Index 1 is the amount item (detail 2). Its first condition box keeps the rejected input.
		assertEquals("金額|abc", head.formSearchCondition[1].dspINDICATE_ARTICLE_NAME + "|" + head.formSearchCondition[1].txtCONDITION1);
	}

	/**
	 * 1フォームの検索（件名・金額の条件、ページ移動、並べ替え、最大件数超過）、全フォーム検索、1件の詳細表示。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void searchPagesSortsAndShowsDetail() throws Exception {
		loadSample();
		// nanoTime makes the title key unique, so the contains search finds only the 21 entries
		// registered here and not rows left by other tests.
		String key = "頁" + System.nanoTime();
		List<String> pttn = new ArrayList<String>();
		// 21 entries overfill a 20-row page, leaving one row for page 2. Entry i gets title
		// key-(100+i) and amount i; registerEntry returns the new pattern number, so pttn.get(i-1)
		// is entry i.
		for (int i = 1; i <= 21; i++) {
			pttn.add(registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key + "-" + (100 + i), "申請", "C3", String.valueOf(i)));
		}
		// Opens the condition screen first, as the real flow does, so its back target is saved
		// before any search or detail screen reads it.
		condition();
		EntryDataSearchResultVM vm = search(key, "");
		// search() starts on page 1 sorted descending, so the newest entry, pttn.get(20) with
		// key-121 and amount 21, comes first and the page holds 20 of the 21 rows.
		assertEquals(20, vm.formSearchResult.length);
		assertEquals(pttn.get(20) + "|" + key + "-121|21", line(vm.formSearchResult[0]));
		// The controller reuses the PageCom that search() stored in the session.
		// PageNumberCalc("2") moves it to page 2, which holds only the oldest entry, pttn.get(0).
		EntryDataSearchEntryDataSearchSearchServiceController c = controller(EntryDataSearchEntryDataSearchSearchServiceController.class, "page_move", "2");
		PageCom page = (PageCom) c.getScmSession().getSessionPageMoveInfo("EntryDataSearchEntryDataSearchSearch");
		page.PageNumberCalc("2");
		assertEquals(Arrays.asList(pttn.get(0) + "|" + key + "-101|1"), lines(list(c, false)));
		page.PageNumberCalc("1");
		// The sort key is the position of sep_col2 in the column names recorded by the first
		// search. The expected pair of amount 1 followed by amount 10 (rather than 2) matches the
		// text order of the amount values.
		page.setSortKey(String.valueOf(columns.indexOf("sep_col2")));
		page.setSortDiv("asc");
		assertEquals(Arrays.asList(pttn.get(0) + "|" + key + "-101|1", pttn.get(9) + "|" + key + "-110|10"), lines(list(c, false)).subList(0, 2));
		// A fresh search with the amount condition 20 replaces the session's page state and
		// returns amounts 21 and 20, newest first.
		assertEquals(Arrays.asList(pttn.get(20) + "|" + key + "-121|21", pttn.get(19) + "|" + key + "-120|20"), lines(search(key, "20")));
		// With system parameter 04 set to 1 and reloaded through ParameterCom.setParameter, the
		// same two-row search exceeds the maximum and fails with the message quoting 最大1件.
		rows("UPDATE SEP_M_SYS_PARAMETER SET SYS_PARAMETER_VALUE = ? WHERE SYS_PARAMETER_CD = ?", "1", "04");
		new ParameterCom().setParameter();
		try {
			search(key, "20");
			fail();
		} catch (ApplicationException e) {
			assertEquals("検索結果件数が検索可能最大数を超えました。(最大1件)", e.getMessage());
		} finally {
			// Restores the parameter to 1000 and reloads it even if the assertion failed, so later
			// searches are not capped at one row.
			rows("UPDATE SEP_M_SYS_PARAMETER SET SYS_PARAMETER_VALUE = ? WHERE SYS_PARAMETER_CD = ?", "1000", "04");
			new ParameterCom().setParameter();
		}
		// The all-forms search over the range from the first to the last pattern number still
		// returns a single page of 20, newest first.
		EntryDataSearchAllResultVM all = searchAll("txtPTTN_NO_FROM", pttn.get(0), "txtPTTN_NO_TO", pttn.get(20));
		assertEquals(20, all.formSearchResult.length);
		// Entries registered here show no workflow status (なし) and the new-entry division (新規).
		assertEquals(pttn.get(20) + "|サンプル申請|なし|新規", all.formSearchResult[0].dspPTTN_NO + "|" + all.formSearchResult[0].dspINPUT_FORM_DIV_NAME
				+ "|" + all.formSearchResult[0].dspWF_STATUS_NAME + "|" + all.formSearchResult[0].dspDATA_ENTRY_DIV_NAME);
		// The head of the detail screen for the fifth entry is kept so it can be asserted after
		// the all-forms list has been rebuilt.
		EntryDataSearchParticularIndicateHeadVM head = particular(pttn.get(4));
		// SearchAllBack reruns the all-forms search from the input and PageCom that searchAll left
		// in the session and gets the same 20 rows.
		assertEquals(20, searchAllAgain(controller(EntryDataSearchSearchAllBackServiceController.class)).formSearchResult.length);
		// A detail opened from the list shows history 0 (the current row), the stored workbook's
		// file name and an update-enabled flag of 1.
		assertEquals(pttn.get(4) + "|0|sample_input_form.xls|1", head.hdnPTTN_NO + "|" + head.hdnHISTORY_NO + "|" + head.hdnINPUT_FORM_FILE_NAME
				+ "|" + head.hdnDATA_UPDATE_ENABLE_FLG);
		// The displayed workbook still holds the fifth entry's values, key-105 and 5.
		assertEquals(key + "-105|5", indicated("C2") + "|" + indicated("C3"));
		EntryDataSearchEntryDataSearchBackServiceController back = controller(EntryDataSearchEntryDataSearchBackServiceController.class);
		// Returning to the one-form list reruns, with blnReturnFlg true, the amount search stored
		// in the session, so the result is the same two rows as that search.
		assertEquals(Arrays.asList(pttn.get(20) + "|" + key + "-121|21", pttn.get(19) + "|" + key + "-120|20"), lines(list(back, false, true)));
	}

	/**
	 * 修正：画面を開き（保存済みのExcel）、セルを書き換えて登録（登録区分02）すると履歴行ができ、ユーザテーブルの行が更新されること。
	 * 最終更新日時が古い登録は拒否されること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void correctionMakesHistoryAndRefusesStaleUpdate() throws Exception {
		loadSample();
		// A single entry with title 修正前 and amount 300 is the row the correction rewrites.
		String pttn = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", "修正前", "申請", "C3", "300");
		condition();
		EntryDataSearchCorrectionHeadVM head = correction(pttn);
		assertEquals("修正前|300", indicated("C2") + "|" + indicated("C3"));
		// The workbook on the correction screen is edited in memory and sent back; nothing else of
		// it changes.
		byte[] book = edit(((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes(), "C2", "修正後", "C3", "350");
		// Passing the stamp shown on the correction screen lets the update-time check succeed.
		correct(pttn, head.hdnLAST_UPDATE_YMDHMS, book);
		// On success the result message is RESULT_SUCCESS: followed by the pattern number.
		assertEquals("RESULT_SUCCESS:" + pttn, ((EntryResultViewObject) output("EntryResultCommon")).strResultMsg);
		// After the correction the basic data has history 0 and history 1, both entry division 01
		// and not deleted.
		assertEquals(Arrays.asList("0|01|0", "1|01|0"), rows("SELECT HISTORY_NO, DATA_ENTRY_DIV, DELETE_FLG FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO = ? ORDER BY 1", pttn));
		String state = "SELECT HISTORY_NO, DETAIL_NO, TITLE, AMOUNT FROM sep_ud_sample WHERE PTTN_NO = ? ORDER BY 1";
		// History 0 now holds the new values 修正後 and 350, and history 1 keeps the previous 修正前 and
		// 300, so the current row keeps number 0 and the old state moves to 1.
		assertEquals(Arrays.asList("0|1|修正後|350", "1|1|修正前|300"), rows(state, pttn));
		try {
			// A last-update stamp of 2000/01/01 is older than the row's, so the update is refused
			// with the "updated by another user" message.
			correct(pttn, "2000/01/01|00:00:00", edit(book, "C2", "古い画面"));
			fail();
		} catch (ApplicationException e) {
			assertEquals("対象データは他のユーザにより更新されています。最初からやりなおしてください。", e.getMessage());
		}
		// The refused update leaves both history rows exactly as they were.
		assertEquals(Arrays.asList("0|1|修正後|350", "1|1|修正前|300"), rows(state, pttn));
	}

	/**
	 * 取消（登録区分02、履歴行）、一覧からの削除と全フォーム検索の一覧からの削除（論理削除と再検索）、履歴一覧と履歴の削除。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void cancelDeleteAndHistory() throws Exception {
		loadSample();
		String key = "消" + System.nanoTime();
		// Three entries are needed: p1 is cancelled, p2 is deleted from the one-form list and p3
		// from the all-forms list.
		String p1 = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key + "1", "申請", "C3", "1");
		String p2 = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key + "2", "申請", "C3", "2");
		String p3 = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key + "3", "申請", "C3", "3");
		condition();
		// The list is kept only to read p2's last-update stamp for the delete request.
		EntryDataSearchResultVM vm = search(key, "");
		// Cancels history 0 of p1 as its entering user, and returns to the one-form list (back
		// flag 01).
		EntryDataSearchCancelServiceController cancel = controller(EntryDataSearchCancelServiceController.class, "hdnPTTN_NO", p1,
				"hdnHISTORY_NO", "0", "hdnINPUT_FORM_ENTRY_USER_CD", "sepadmin", "hdnBACK_FLG", "01");
		EntryDataSearchCancelControllerObject co = new EntryDataSearchCancelControllerConverter(cancel).convert(cancel.getRequest());
		EntryDataSearchCancelEvent ce = (EntryDataSearchCancelEvent) cancel.createSepEvent(APP, "EntryDataSearchCancel", cancel);
		ce.strPttnNo = co.strPTTN_NO;
		ce.strHistoryNo = co.strHISTORY_NO;
		ce.strInputFormEntryUserCd = co.strINPUT_FORM_ENTRY_USER_CD;
		ce.strBackApplicationId = APP;
		ce.strBackServiceId = "back_entry_data_search_sid";
		dispatch(ce);
		// Cancel turns history 0 into entry division 02 with status 01 and copies the previous
		// state to history 1 with division 01 and status "-"; neither row is deleted.
		assertEquals(Arrays.asList("0|02|01|0", "1|01|-|0"),
				rows("SELECT HISTORY_NO, DATA_ENTRY_DIV, WF_STATUS, DELETE_FLG FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO = ? ORDER BY 1", p1));
		// Both user-table rows keep the same title, because cancelling does not change the form
		// data.
		assertEquals(Arrays.asList("0|" + key + "1", "1|" + key + "1"), rows("SELECT HISTORY_NO, TITLE FROM sep_ud_sample WHERE PTTN_NO = ? ORDER BY 1", p1));
		String lastUpdate = null;
		// Scans every row and keeps the stamp of the row whose pattern is p2; lastUpdate stays
		// null if p2 is absent.
		for (EntryDataSearchResultFormVM row : vm.formSearchResult) {
			lastUpdate = row.hdnPTTN_NO.equals(p2) ? row.hdnLAST_UPDATE_YMDHMS : lastUpdate;
		}
		EntryDataSearchEntryDataSearchDeleteServiceController delete = controller(EntryDataSearchEntryDataSearchDeleteServiceController.class,
				"hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "hdnPTTN_NO", p2, "hdnLAST_UPDATE_YMDHMS", lastUpdate);
		EntryDataSearchEntryDataSearchDeleteControllerObject dco = new EntryDataSearchEntryDataSearchDeleteControllerConverter(delete).convert(delete.getRequest());
		EntryDataSearchEntryDataSearchDeleteEvent de = (EntryDataSearchEntryDataSearchDeleteEvent) delete.createSepEvent(APP, "EntryDataSearchEntryDataSearchDelete", delete);
		de.strPttnNo = dco.strPTTN_NO;
		de.strLastUpdateYmdhms = dco.strLAST_UPDATE_YMDHMS;
		de.strBackApplicationId = APP;
		de.strBackServiceId = "back_entry_data_search_sid";
		// The delete event uses the one-form list as its back target.
		dispatch(de);
		// Re-searching with blnReturnFlg true lists only p3. p2 is deleted, and p1 no longer
		// matches because search() filters on entry division 01 while the cancel set p1 to 02.
		assertEquals(Arrays.asList(p3 + "|" + key + "3|3"), lines(list(delete, false, true)));
		// The delete is logical: history 0 gets DELETE_FLG 1 and records sepadmin as the last
		// updater, while history 1 stays 0.
		assertEquals(Arrays.asList("0|1|sepadmin", "1|0|sepadmin"),
				rows("SELECT HISTORY_NO, DELETE_FLG, LAST_UPDATE_USER_CD FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO = ? ORDER BY 1", p2));
		EntryDataSearchAllResultVM all = searchAll("txtPTTN_NO_FROM", p3, "txtPTTN_NO_TO", p3);
		// The all-forms delete reuses the one-form delete event; only the controller, the
		// converter and the back service id back_search_all_sid differ.
		EntryDataSearchSearchAllDeleteServiceController deleteAll = controller(EntryDataSearchSearchAllDeleteServiceController.class,
				"hdnPTTN_NO", p3, "hdnLAST_UPDATE_YMDHMS", all.formSearchResult[0].hdnLAST_UPDATE_YMDHMS);
		EntryDataSearchSearchAllDeleteControllerObject aco = new EntryDataSearchSearchAllDeleteControllerConverter(deleteAll).convert(deleteAll.getRequest());
		EntryDataSearchEntryDataSearchDeleteEvent ade = (EntryDataSearchEntryDataSearchDeleteEvent) deleteAll.createSepEvent(APP, "EntryDataSearchEntryDataSearchDelete", deleteAll);
		ade.strPttnNo = aco.strPTTN_NO;
		ade.strLastUpdateYmdhms = aco.strLAST_UPDATE_YMDHMS;
		ade.strBackApplicationId = APP;
		ade.strBackServiceId = "back_search_all_sid";
		dispatch(ade);
		// Re-running the stored all-forms search, whose range covers only p3, now finds nothing.
		assertEquals(0, searchAllAgain(deleteAll).formSearchResult.length);
		assertEquals(Arrays.asList("0|1", "1|0"), rows("SELECT HISTORY_NO, DELETE_FLG FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO = ? ORDER BY 1", p3));
		// A null history number takes the plain history-list path, with the input read from the
		// request.
		EntryDataSearchHistoryIndicateVM history = history(controller(EntryDataSearchHistoryServiceController.class, "hdnPTTN_NO", p1, "hdnBACK_FLG", "01"), null);
		// The history list of p1 shows history 0 as 訂正 (the cancel) and history 1 as 新規, both with
		// the same title.
		assertEquals(Arrays.asList("0|訂正|" + key + "1", "1|新規|" + key + "1"), historyLines(history));
		// Before the history row is deleted, a stored data directory exists for history 1.
		assertEquals(true, new NetworkDirCom(DataGetCom.getInputFormDataFilePath(p1, "1")).existsDirectory());
		// Deleting history 1 of p1 removes it from the list; history 0 is kept.
		history = history(controller(EntryDataSearchHistoryDeleteServiceController.class, "hdnPTTN_NO", p1, "hdnHISTORY_NO", "1"), "1");
		assertEquals(Arrays.asList("0|訂正|" + key + "1"), historyLines(history));
		// An empty history number takes the HistoryBack path, which rebuilds the list from the
		// input kept in the session and shows the same single row.
		assertEquals(Arrays.asList("0|訂正|" + key + "1"), historyLines(history(controller(EntryDataSearchHistoryBackServiceController.class), "")));
		assertEquals(Arrays.asList("0"), rows("SELECT HISTORY_NO FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO = ? ORDER BY 1", p1));
		assertEquals(Arrays.asList("0"), rows("SELECT HISTORY_NO FROM sep_ud_sample WHERE PTTN_NO = ? ORDER BY 1", p1));
		// The history delete removes the stored directory of history 1 as well as its database
		// rows.
		assertEquals(false, new NetworkDirCom(DataGetCom.getInputFormDataFilePath(p1, "1")).existsDirectory());
	}

	private static List<String> historyLines(EntryDataSearchHistoryIndicateVM vm) {
		List<String> lines = new ArrayList<String>();
		for (EntryDataSearchHistoryIndicateFormVM row : vm.formHistoryList) {
			// Per the assertions that use this helper, value positions 6 and 8 hold the
			// entry-division name and the title.
			lines.add(row.hdnHISTORY_NO + "|" + row.dspVALUE[6] + "|" + row.dspVALUE[8]);
		}
		return lines;
	}

	/** 履歴一覧（EntryDataSearchHistory）、履歴一覧へ戻る（EntryDataSearchHistoryBack、履歴番号""）、または履歴の削除（EntryDataSearchHistoryDelete）の後の履歴一覧。 */
	private EntryDataSearchHistoryIndicateVM history(SepServiceController c, String deleteHistoryNo) throws Exception {
		String pttnNo;
		String backFlg;
		// Null means a fresh history request and "" means a return via HistoryBack; both list the
		// history without deleting anything.
		if (deleteHistoryNo == null || deleteHistoryNo.isEmpty()) {
			// The fresh path reads the request; the back path reuses the input that the fresh path
			// stored in the session.
			EntryDataSearchHistoryControllerObject co = deleteHistoryNo == null ? new EntryDataSearchHistoryControllerConverter(c).convert(c.getRequest())
					: (EntryDataSearchHistoryControllerObject) c.getScmSession().getSessionInputValue("EntryDataSearchHistory");
			pttnNo = co.strPTTN_NO;
			backFlg = co.strBACK_FLG;
		} else {
			// The delete path dispatches the delete first and then lists the same pattern number
			// again. The back flag comes from the history input stored earlier, so a history list
			// must have been opened before any delete.
			EntryDataSearchHistoryDeleteControllerObject co = new EntryDataSearchHistoryDeleteControllerConverter(c).convert(c.getRequest());
			EntryDataSearchHistoryDeleteEvent event = (EntryDataSearchHistoryDeleteEvent) c.createSepEvent(APP, "EntryDataSearchHistoryDelete", c);
			event.strPttnNo = co.strPTTN_NO;
			event.strHistoryNo = co.strHISTORY_NO;
			dispatch(event);
			pttnNo = co.strPTTN_NO;
			backFlg = ((EntryDataSearchHistoryControllerObject) c.getScmSession().getSessionInputValue("EntryDataSearchHistory")).strBACK_FLG;
		}
		EntryDataSearchHistoryEvent event = (EntryDataSearchHistoryEvent) c.createSepEvent(APP, "EntryDataSearchHistory", c);
		event.strPttnNo = pttnNo;
		// After a delete the event keeps its own default back flag. The flag read from the session
		// is still passed to the view converter below.
		event.strBackFlg = deleteHistoryNo == null || deleteHistoryNo.isEmpty() ? backFlg : event.strBackFlg;
		EntryDataSearchHistoryEventResult r = (EntryDataSearchHistoryEventResult) dispatch(event);
		new EntryDataSearchHistoryViewConverter(c).convert(c.getRequest(), r.daoObject, r.commonIndicateArticle_, r.indicateDAOObject, backFlg);
		return (EntryDataSearchHistoryIndicateVM) output("EntryDataSearchHistory");
	}

	/**
	 * 再利用（詳細表示から、hdnBACK_FLG=10）：保存済みのExcelを再利用項目だけ残して新規入力画面に出し、そのExcelで新しいデータを登録できること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void reUseOpensNewEntryScreen() throws Exception {
		loadSample();
		// The source entry (再利用元, 500) whose saved workbook is reused as a new entry.
		String pttn = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", "再利用元", "申請", "C3", "500");
		condition();
		// Opening the detail screen first stores the back target and the detail input that the
		// reuse controller and particular(null) later read.
		particular(pttn);
		// ホスト（組織マスタ）：ログインユーザの主所属
		rows("INSERT INTO b_m_department_main_t (company_cd, department_cd, start_date, end_date, user_cd) VALUES (?, ?, ?, ?, ?)",
				"RU01", "RU01D", "2000/01/01|00:00:00", "9999/12/31|00:00:00", "sepadmin");
		EntryDataSearchReUseEntryEventResult r;
		EntryDataSearchReUseEntryServiceController c = controller(EntryDataSearchReUseEntryServiceController.class, "hdnPTTN_NO", pttn,
				"hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "hdnINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD, "hdnPRESENT_REQUEST_CD", "",
				"hdnBACK_FLG", "10");
		EntryDataSearchReUseEntryControllerObject co = new EntryDataSearchReUseEntryControllerConverter(c).convert(c.getRequest());
		EntryDataSearchReUseEntryEvent event = (EntryDataSearchReUseEntryEvent) c.createSepEvent(APP, "EntryDataSearchReUseEntry", c);
		event.strPttnNo = co.strPTTN_NO;
		// blnMakeFileFlg is true on the forward path so that a workbook is produced; the
		// return-path calls elsewhere set it to false.
		event.blnMakeFileFlg = true;
		event.strBackApplicationId = APP;
		event.strBackServiceId = "back_particular_sid";
		// The department row is deleted even when the dispatch throws, so no later test sees it.
		try {
			r = (EntryDataSearchReUseEntryEventResult) dispatch(event);
		} finally {
			rows("DELETE FROM b_m_department_main_t WHERE company_cd = ?", "RU01");
		}
		// The entering user is replaced by the login user before the head is built.
		r.strInputFormEntryUserCd = DataGetCom.getLoginUserCd();
		new IndicateExcelViewConverter(c).convert(c.getRequest(), r.objInputFormFile);
		new EntryDataSearchCorrectionTopViewConverter(c).convert(c.getRequest(), r.bdecAttachFileCount, r.bdecAttachFileCountSetup);
		// Null pattern number and null last-update stamp make the head describe a new entry, with
		// back flag and entry back flag both "10".
		new EntryDataSearchCorrectionHeadViewConverter(c).convert(c.getRequest(), co.strINPUT_FORM_CD, co.strINPUT_FORM_VERSION_CD, null,
				r.objInputFormFile.getFileName(), r.aryAttachFileName, null, r.bdecAttachFileCount, r.bdecAttachFileCountSetup,
				r.lngInputFormDataExtractOptionAppointCount, r.lngInputFormDataExtractCount, "10", "10", r.strInputFormEntryUserCd, r.strCompanyCd,
				r.strOrgnCd, r.strTempSaveFileExist, r.lngInputFormDataExtractCommonCount, r.blnInputFormDataExtractCommonFlg, co.strPRESENT_REQUEST_CD);
		new FormSelectEntrySqlViewViewConverter(c).convert(r.arrayEntrySQL);
		// The object stored under EntryDataSearchReUse has an empty pattern number and an empty
		// stamp, marking the screen as a new entry that carries the reused form codes and
		// organisation.
		EntryDataSearchCorrectionControllerObject handover = new EntryDataSearchCorrectionControllerObject();
		handover.strPTTN_NO = "";
		handover.strINPUT_FORM_CD = co.strINPUT_FORM_CD;
		handover.strINPUT_FORM_VERSION_CD = co.strINPUT_FORM_VERSION_CD;
		handover.strLAST_UPDATE_YMDHMS = "";
		handover.strBACK_FLG = "10";
		handover.strENTRY_BACK_FLG = "10";
		handover.strINPUT_FORM_ENTRY_USER_CD = r.strInputFormEntryUserCd;
		handover.strCOMPANY_CD = r.strCompanyCd;
		handover.strORGN_CD = r.strOrgnCd;
		c.getScmSession().setSessionInputValue("EntryDataSearchReUse", handover);
		// The workbook is kept in the session so a later return can redraw the same file.
		EntryDataSearchReUseEntryServiceController.saveSessionInputFormFile(c, new ScmFileTempObject(r.objInputFormFile, DataGetCom.getTempDirPath()));
		EntryDataSearchCorrectionHeadVM head = (EntryDataSearchCorrectionHeadVM) output("EntryDataSearchCorrectionHead");
		// The head has no pattern number yet and carries the organisation from the inserted
		// department row.
		assertEquals("|" + SAMPLE_INPUT_FORM_CD + "|10|sepadmin|RU01|RU01D", head.hdnPTTN_NO + "|" + head.hdnINPUT_FORM_CD + "|" + head.hdnBACK_FLG
				+ "|" + head.hdnINPUT_FORM_ENTRY_USER_CD + "|" + head.hdnCOMPANY_CD + "|" + head.hdnORGN_CD);
		// Both reused items keep the source's values, 再利用元 and 500.
		assertEquals("再利用元|500", indicated("C2") + "|" + indicated("C3"));
		MockHttpServletRequest request = entryRequest("INPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "INPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD,
				"TARGET_COMPANY_CD", "", "TARGET_ORGN_CD", "", "INPUT_FORM_ENTRY_USER_CD", "sepadmin", "PRESENT_REQUEST_CD", "");
		// The reused workbook with C3 changed to 600 is posted as a normal new entry.
		request.addPart(filePart("INPUT_FORM_FILE", "sample_input_form.xls", edit(r.objInputFormFile.getBytes(), "C3", "600"), false));
		String copy = entry(request).strPttnNo;
		// The new pattern holds the kept title and the edited amount, 600.
		assertEquals(Arrays.asList("再利用元|600"), rows("SELECT TITLE, AMOUNT FROM sep_ud_sample WHERE PTTN_NO = ?", copy));
		// particular(null) returns to the source's detail screen from the session, which still
		// shows the source entry at history 0 with its values unchanged.
		assertEquals(pttn + "|0", particular(null).hdnPTTN_NO + "|" + ((EntryDataSearchParticularIndicateHeadVM) output("EntryDataSearchParticularIndicateHead")).hdnHISTORY_NO);
		assertEquals("再利用元|500", indicated("C2") + "|" + indicated("C3"));
	}

	/**
	 * 修正画面で一時保存した（FormSelectTempSave）Excelを呼び出すと、その内容で修正画面が開き、一時保存のファイルをダウンロードできること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void tempSaveCallAndDownloadFromSearch() throws Exception {
		loadSample();
		// Entry to be temp-saved; its stored values are 保存前 and 700.
		String pttn = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", "保存前", "申請", "C3", "700");
		condition();
		EntryDataSearchCorrectionHeadVM head = correction(pttn);
		// The temp save stores the edited workbook (一時保存, 710) without changing the registered
		// entry.
		tempSave(edit(((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes(), "C2", "一時保存", "C3", "710"));
		// A successful temp save reports RESULT_SUCCESS: with nothing after the colon.
		assertEquals("RESULT_SUCCESS:", ((EntryResultViewObject) output("EntryResultCommon")).strResultMsg);
		EntryDataSearchTempSaveCallServiceController c = controller(EntryDataSearchTempSaveCallServiceController.class, "hdnPTTN_NO", pttn,
				"hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "hdnINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD, "hdnINPUT_FORM_ENTRY_USER_CD", "sepadmin",
				"hdnPRESENT_REQUEST_CD", "", "hdnCOMPANY_CD", "", "hdnORGN_CD", "", "hdnLAST_UPDATE_YMDHMS", head.hdnLAST_UPDATE_YMDHMS, "hdnBACK_FLG", "01");
		EntryDataSearchTempSaveCallControllerObject co = new EntryDataSearchTempSaveCallControllerConverter(c).convert(c.getRequest());
		// The correction input stored by correction() supplies the back flags, user and
		// organisation for the head.
		EntryDataSearchCorrectionControllerObject correction = (EntryDataSearchCorrectionControllerObject) c.getScmSession().getSessionInputValue("EntryDataSearchCorrection");
		EntryDataSearchTempSaveCallEvent event = (EntryDataSearchTempSaveCallEvent) c.createSepEvent(APP, "EntryDataSearchTempSaveCall", c);
		event.strPttnNo = co.strPTTN_NO;
		event.strInputFormCd = co.strINPUT_FORM_CD;
		event.strInputFormVersionCd = co.strINPUT_FORM_VERSION_CD;
		event.strCompanyCd = co.strCOMPANY_CD;
		event.strOrgnCd = co.strORGN_CD;
		event.strBackApplicationId = APP;
		event.strBackServiceId = "back_correction_sid";
		// The event returns the temp-saved workbook in place of the registered one.
		EntryDataSearchTempSaveCallEventResult r = (EntryDataSearchTempSaveCallEventResult) dispatch(event);
		new IndicateExcelViewConverter(c).convert(c.getRequest(), r.objInputFormFile);
		new EntryDataSearchCorrectionHeadViewConverter(c).convert(c.getRequest(), co.strINPUT_FORM_CD, co.strINPUT_FORM_VERSION_CD, co.strPTTN_NO,
				r.objInputFormFile.getFileName(), r.aryAttachFileName, co.strLAST_UPDATE_YMDHMS, r.bdecAttachFileCount, r.bdecAttachFileCountSetup,
				r.lngInputFormDataExtractOptionAppointCount, r.lngInputFormDataExtractCount, correction.strBACK_FLG, correction.strENTRY_BACK_FLG,
				correction.strINPUT_FORM_ENTRY_USER_CD, correction.strCOMPANY_CD, correction.strORGN_CD, r.strTempFileExist, r.lngInputFormDataExtractCount,
				r.blnInputFormDataExtractReUseFlg, co.strPRESENT_REQUEST_CD);
		new FormSelectEntrySqlViewViewConverter(c).convert(r.arrayEntrySQL);
		new EntryDataSearchCorrectionTopViewConverter(c).convert(c.getRequest(), r.bdecAttachFileCount, r.bdecAttachFileCountSetup);
		// Stores the temp-saved workbook in the session as the correction screen's file, so a
		// later return shows it.
		EntryDataSearchCorrectionServiceController.saveSessionInputFormFile(c, new ScmFileTempObject(r.objInputFormFile, DataGetCom.getTempDirPath()));
		// The screen shows the temp-saved values while keeping the registered pattern number.
		assertEquals("一時保存|710|" + pttn, indicated("C2") + "|" + indicated("C3") + "|"
				+ ((EntryDataSearchCorrectionHeadVM) output("EntryDataSearchCorrectionHead")).hdnPTTN_NO);
		EntryDataSearchTempSaveDownloadServiceController d = controller(EntryDataSearchTempSaveDownloadServiceController.class,
				"hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "hdnINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD, "hdnBACK_FLG", "01");
		EntryDataSearchTempSaveDownloadControllerObject dco = new EntryDataSearchTempSaveDownloadControllerConverter(d).convert(d.getRequest());
		// The download reuses the form-select application's event, with the correction screen as
		// its back target.
		FormSelectTempSaveDownloadEvent de = (FormSelectTempSaveDownloadEvent) d.createSepEvent("sep_formselect", "FormSelectTempSaveDownload", d);
		de.strInputFormCd = dco.strINPUT_FORM_CD;
		de.strInputFormVersionCd = dco.strINPUT_FORM_VERSION_CD;
		de.strBackApplicationId = APP;
		de.strBackServiceId = "back_correction_sid";
		// DownloadFileComViewConverter writes the file under DownloadFile, which cell() reads.
		new DownloadFileComViewConverter(d).convert(d.getRequest(), ((FormSelectTempSaveDownloadEventResult) dispatch(de)).objInputFormFile);
		// The downloaded file keeps the form's file name and holds the temp-saved title.
		assertEquals("sample_input_form.xls|一時保存", download().getFileName() + "|" + cell("DownloadFile", "C2"));
	}

	/** 修正画面からの一時保存（FormSelectTempSave：gzipで送ったExcel）と結果（EntryResultCommon）。 */
	private static void tempSave(byte[] saved) throws Exception {
		MockHttpServletRequest request = entryRequest("INPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "INPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD);
		// The workbook is marked as gzip-compressed here (correct passes false for the same
		// argument), and the matching File-Compress-GZip header is added next.
		request.addPart(filePart("INPUT_FORM_FILE", "sample_input_form.xls", saved, true));
		request.addHeader("File-Compress-GZip", "1");
		FormSelectTempSaveServiceController save = controller(FormSelectTempSaveServiceController.class, request);
		FormSelectTempSaveControllerObject so = new FormSelectTempSaveControllerConverter(save).convert(request);
		FormSelectTempSaveEvent se = (FormSelectTempSaveEvent) save.createSepEvent("sep_formselect", "FormSelectTempSave", save);
		se.inputFormFile = so.inputFormFile;
		se.strINPUT_FORM_CD = so.strINPUT_FORM_CD;
		se.strINPUT_FORM_VERSION_CD = so.strINPUT_FORM_VERSION_CD;
		// The result message goes to EntryResultCommon, which the caller asserts.
		new EntryResultViewConverter(save).convert(request, ((FormSelectTempSaveEventResult) dispatch(se)).strResultMsg);
	}

	/**
	 * PDF表示：PDFオプションが入っていないのでPDFは作られず、表示はW-01-004で終わること。PDF作成は入口（製品のインストール）で
	 * E-01-013となり、入口の先の変換はPDF変換モジュールの代役（未インストール）が断ること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void pdfIndicateEndsAtTheGate() throws Exception {
		loadSample();
		String pttn = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", "PDF", "申請", "C3", "800");
		// Only the pattern number is needed to request the PDF view.
		EntryDataSearchPdfIndicateServiceController c = controller(EntryDataSearchPdfIndicateServiceController.class, "hdnPTTN_NO", pttn);
		EntryDataSearchPdfIndicateEvent event = (EntryDataSearchPdfIndicateEvent) c.createSepEvent(APP, "EntryDataSearchPdfIndicate", c);
		event.strPttnNo = new EntryDataSearchPdfIndicateControllerConverter(c).convert(c.getRequest()).strPTTN_NO;
		try {
			// With the PDF option off, the event returns no file and IndicatePdfViewConverter
			// throws the file-not-found message.
			new IndicatePdfViewConverter(c).convert(c.getRequest(), ((EntryDataSearchPdfIndicateEventResult) dispatch(event)).objFile);
			fail();
		} catch (ApplicationException e) {
			assertEquals("ファイルが存在しません。", e.getMessage());
		}
		// System parameter 21 set to 1 and the form's PDF settings turned on let the request reach
		// the PdfCreate event, which then refuses with the not-contracted message.
		rows("UPDATE SEP_M_SYS_PARAMETER SET SYS_PARAMETER_VALUE = ? WHERE SYS_PARAMETER_CD = ?", "1", "21");
		rows("UPDATE SEP_M_INPUT_FORM SET PDF_MAKE_USE_DIV = ?, PDF_FILE_PRINT_ENABLE_FLG = ? WHERE INPUT_FORM_CD = ?", "01", "1", SAMPLE_INPUT_FORM_CD);
		new ParameterCom().setParameter();
		try {
			PdfCreateEvent pdf = (PdfCreateEvent) cooperation(c, "PdfCreate");
			pdf.setPttnNo(pttn);
			dispatch(pdf);
			fail();
		} catch (ApplicationException e) {
			assertEquals("現在ご契約いただいていない機能です。", e.getMessage());
		} finally {
			// Parameter 21 goes back to 2 and the form's PDF settings back to 00 and NULL, then
			// parameters are reloaded whatever the outcome.
			rows("UPDATE SEP_M_SYS_PARAMETER SET SYS_PARAMETER_VALUE = ? WHERE SYS_PARAMETER_CD = ?", "2", "21");
			rows("UPDATE SEP_M_INPUT_FORM SET PDF_MAKE_USE_DIV = ?, PDF_FILE_PRINT_ENABLE_FLG = NULL WHERE INPUT_FORM_CD = ?", "00", SAMPLE_INPUT_FORM_CD);
			new ParameterCom().setParameter();
		}
		MakePdfCom converter = MakePdfManager.getMakePdfCom();
		// The PDF module check reports false, yet init and the temp folder still succeed; && runs
		// makeTempFolder only when init returns true.
		assertEquals(false, converter.checkPDFModule());
		assertEquals(true, converter.init(new Identifier().get(), DataGetCom.getLoginGroupId()) && converter.makeTempFolder());
		converter.setSecurity40(null, null, false, true, false, true);
		// Printer name and timeout come from message resources; parseLong throws if the timeout
		// text is not a whole number.
		converter.setPDFOutputSetup(DataGetCom.getMessage("sprist.sep.pdf_converter_printer_name", null, null),
				Long.parseLong(DataGetCom.getMessage("sprist.sep.pdf_converter_timeout_seconds", null, null)));
		try {
			// Converting the stored history-0 workbook fails with an IOException whose message
			// contains "SEP_PDF".
			converter.createPDF(DataGetCom.getInputFormDataFilePath(pttn, "0") + "sample_input_form.xls", DataGetCom.getTempDirPath() + "temp.pdf");
			fail();
		} catch (java.io.IOException e) {
			assertEquals(true, e.getMessage().contains("\"SEP_PDF\""));
		}
	}

	/**
	 * 修正のデータ抽出（修正で抽出する設定のとき）：抽出条件画面（EntryDataSearchDataExtract）、条件を付けた修正画面（hdnBACK_FLG=06）で
	 * 抽出結果がセルに入ること、抽出条件画面へ戻る（DataExtractBack）と入力が残り、修正画面へ戻る（CorrectionBack）と画面のExcelが戻ること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void correctionWithDataExtractOptions() throws Exception {
		loadSample();
		String key = "抽" + System.nanoTime();
		String pttn = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key, "申請", "C3", "900");
		// Switching the form's common extraction flag for division 05 on makes the correction
		// offer one extraction condition; the finally block switches it off again.
		String flag = "UPDATE SEP_INPUT_FORM_COM_EXTRACT SET DATA_EXTRACT_FLG = ? WHERE INPUT_FORM_CD = ? AND DATA_EXTRACT_COM_ARTICLE_DIV = ?";
		rows(flag, "1", SAMPLE_INPUT_FORM_CD, "05");
		try {
			condition();
			EntryDataSearchCorrectionHeadVM head = correction(pttn);
			// The correction head reports one extraction condition to offer.
			assertEquals(1, head.lngInputFormDataExtractOptionAppointCount);
			// The condition screen is opened from the correction screen with the correction's
			// stamp and back flag 01.
			EntryDataSearchDataExtractServiceController x = controller(EntryDataSearchDataExtractServiceController.class, "hdnPTTN_NO", pttn,
					"hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "hdnINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD,
					"hdnLAST_UPDATE_YMDHMS", head.hdnLAST_UPDATE_YMDHMS, "hdnPRESENT_REQUEST_CD", "", "hdnBACK_FLG", "01");
			// The back target saved by correction() is read from the session, extended with the
			// portal parameters and saved again.
			x.disposalBackInfo = (BackServiceInfo) x.getScmSession().getSessionInputValue("BACKSERVICEINFO");
			// The converter stores this input under EntryDataSearchDataExtract, which correction's
			// 06 branch and CorrectionBack later read as the caller.
			EntryDataSearchCorrectionControllerObject xo = new EntryDataSearchCorrectionControllerConverter(x).convert(x.getRequest(), "EntryDataSearchDataExtract");
			x.disposalBackInfo.setIMPortalParam(x.getRequest());
			x.saveDisposalBackInfo(x.disposalBackInfo);
			DataExtractOptionAppointEvent oe = (DataExtractOptionAppointEvent) x.createSepEvent("sep_common", "DataExtractOptionAppoint", x);
			oe.strPttnNo = xo.strPTTN_NO;
			oe.strInputFormCd = xo.strINPUT_FORM_CD;
			oe.strInputFormVersionCd = xo.strINPUT_FORM_VERSION_CD;
			oe.setErrorBackInfo(x.disposalBackInfo);
			// Submitting the condition screen goes to correction_sid, and cancelling returns to
			// the saved back target.
			new DataExtractOptionAppointViewConverter(x).convert(x.getRequest(), xo.strINPUT_FORM_CD, xo.strINPUT_FORM_VERSION_CD,
					((DataExtractOptionAppointEventResult) dispatch(oe)).listCondition, APP, "correction_sid", x.disposalBackInfo.getApplicationId(),
					x.disposalBackInfo.getServiceId(), xo.strPRESENT_REQUEST_CD);
			// The first condition of the first extraction is offered as 件名に含む文字.
			assertEquals("correction_sid|件名に含む文字", option() + "|" + ((DataExtractOptionAppointFormVM) ((List<?>) ((DataExtractOptionAppointVM)
					output("DataExtractOptionAppoint")).formFormList.get(0)).get(0)).dspINDICATE_ARTICLE_NAME);
			// Returns to correction with flag 06 and one condition whose value is key. The pattern
			// number and stamp are absent from the parameters and come from the session caller.
			correction("hdnBACK_FLG", "06", "hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "hdnINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD,
					"hdnPRESENT_REQUEST_CD", "", "hdnDATA_EXTRACT_COUNT", "1", "hdnDATA_EXTRACT_CD1", SAMPLE_DATA_EXTRACT_CD,
					"hdnDATA_EXTRACT_DETAIL_NO1", "1", "hdnDETAIL_NO1", "1", "hdnCONDITION_VAL_DATA_TYPE_DIV1", "01",
					"dspINDICATE_ARTICLE_NAME1", "件名に含む文字", "txtCONDITION_VAL1", key);
			// C2 and C3 keep the registered values, and E2 receives the extracted value key.
			assertEquals(key + "|900|" + key, indicated("C2") + "|" + indicated("C3") + "|" + indicated("E2"));
			EntryDataSearchDataExtractBackServiceController xb = controller(EntryDataSearchDataExtractBackServiceController.class);
			xb.disposalBackInfo = (BackServiceInfo) xb.getScmSession().getSessionInputValue("BACKSERVICEINFO");
			// DataExtractBack redraws the conditions from EntryDataSearchDataExtractInput, which
			// correction's 06 branch stored.
			new DataExtractOptionAppointViewConverter(xb).convert(xb.getRequest(),
					(DataExtractOptionAppointInputControllerObject) xb.getScmSession().getSessionInputValue("EntryDataSearchDataExtractInput"), APP,
					"correction_sid", xb.disposalBackInfo.getApplicationId(), xb.disposalBackInfo.getServiceId(), "",
					((EntryDataSearchCorrectionControllerObject) xb.getScmSession().getSessionInputValue("EntryDataSearchDataExtract")).strPRESENT_REQUEST_CD);
			assertEquals(key, ((DataExtractOptionAppointFormVM) ((List<?>) ((DataExtractOptionAppointVM) output("DataExtractOptionAppoint"))
					.formFormList.get(0)).get(0)).txtCONDITION_VAL);
			EntryDataSearchCorrectionBackServiceController cb = controller(EntryDataSearchCorrectionBackServiceController.class);
			cb.disposalBackInfo = (BackServiceInfo) cb.getScmSession().getSessionInputValue("BACKSERVICEINFO");
			// The correction input kept in the session supplies form codes, stamp and flags; the
			// pattern number comes from the extraction caller.
			EntryDataSearchCorrectionControllerObject kept = (EntryDataSearchCorrectionControllerObject) cb.getScmSession().getSessionInputValue("EntryDataSearchCorrection");
			EntryDataSearchCorrectionEvent ce = (EntryDataSearchCorrectionEvent) cb.createSepEvent(APP, "EntryDataSearchCorrection", cb);
			ce.strPttnNo = ((EntryDataSearchCorrectionControllerObject) cb.getScmSession().getSessionInputValue("EntryDataSearchDataExtract")).strPTTN_NO;
			ce.strInputFormCd = kept.strINPUT_FORM_CD;
			ce.strInputFormVersionCd = kept.strINPUT_FORM_VERSION_CD;
			ce.strLastUpdateYmdhms = kept.strLAST_UPDATE_YMDHMS;
			// The return path does not produce a new workbook; the file shown comes from the
			// session copy that correction() saved, and the event result supplies only its name.
			ce.blnMakeFileFlg = false;
			ce.setErrorBackInfo(cb.disposalBackInfo);
			EntryDataSearchCorrectionEventResult cr = (EntryDataSearchCorrectionEventResult) dispatch(ce);
			new IndicateExcelViewConverter(cb).convert(cb.getRequest(), new ScmFileObject(cr.objInputFormFile.getFileName(),
					EntryDataSearchCorrectionServiceController.getSessionInputFormFile(cb).getBytes()));
			new EntryDataSearchCorrectionHeadViewConverter(cb).convert(cb.getRequest(), kept.strINPUT_FORM_CD, kept.strINPUT_FORM_VERSION_CD, kept.strPTTN_NO,
					cr.objInputFormFile.getFileName(), cr.aryAttachFileName, kept.strLAST_UPDATE_YMDHMS, cr.bdecAttachFileCount, cr.bdecAttachFileCountSetup,
					cr.lngInputFormDataExtractOptionAppointCount, cr.lngInputFormDataExtractCount, kept.strBACK_FLG, kept.strENTRY_BACK_FLG,
					cr.strInputFormEntryUserCd, cr.strCompanyCd, cr.strOrgnCd, cr.strTEMP_SAVE_FILE_EXIST, cr.lngInputFormDataExtractCommonCount,
					cr.blnInputFormDataExtractReUseFlg, kept.strPRESENT_REQUEST_CD);
			new EntryDataSearchCorrectionTopViewConverter(cb).convert(cb.getRequest(), cr.bdecAttachFileCount, cr.bdecAttachFileCountSetup);
			// The redrawn screen still shows the extracted E2 value and the original pattern
			// number.
			assertEquals(key + "|" + key + "|" + pttn, indicated("C2") + "|" + indicated("E2") + "|"
					+ ((EntryDataSearchCorrectionHeadVM) output("EntryDataSearchCorrectionHead")).hdnPTTN_NO);
		} finally {
			rows(flag, "0", SAMPLE_INPUT_FORM_CD, "05");
		}
	}

	/**
	 * 詳細表示へのデータ抽出の戻り（hdnBACK_FLG=06、DataExtractParticularBack）：詳細表示から抽出条件画面を開くコントローラ（サービスID）がないため、
	 * 呼出し元「EntryDataSearchParticularDataExtract」は詳細表示のコンバータがその名前で残します。その申請の詳細を表示し、
	 * 抽出条件画面へ戻ると入力が残り次は詳細表示であること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void particularDataExtractReturn() throws Exception {
		loadSample();
		String key = "詳" + System.nanoTime();
		String pttn = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key, "申請", "C3", "950");
		condition();
		particular(pttn);
		// The parameters from extract(key) make this a return from the condition screen; the
		// asserted back flag 06 comes from them.
		EntryDataSearchParticularIndicateServiceController c = controller(EntryDataSearchParticularIndicateServiceController.class, extract(key));
		c.disposalBackInfo = (BackServiceInfo) c.getScmSession().getSessionInputValue("BACKSERVICEINFO");
		// The detail input is stored under EntryDataSearchParticularIndicate.
		EntryDataSearchParticularIndicateControllerObject co = new EntryDataSearchParticularIndicateControllerConverter(c).convert(c.getRequest(), "EntryDataSearchParticularIndicate");
		DataExtractOptionAppointInputControllerObject in = new DataExtractOptionAppointInputControllerConverter(c).convert(c.getRequest(), "EntryDataSearchDataExtractInput");
		// The conditions are validated with back_particular_data_extract_sid as the return target
		// on error.
		new DataExtractOptionAppointInputValidator(c).validate(in, APP, "back_particular_data_extract_sid");
		SepServiceController opener = controller(EntryDataSearchParticularIndicateServiceController.class, "hdnPTTN_NO", pttn, "hdnHISTORY_NO", "0",
				"hdnBACK_FLG", "01", "hdnPRESENT_REQUEST_CD", "");
		EntryDataSearchParticularIndicateControllerObject caller = new EntryDataSearchParticularIndicateControllerConverter(opener).convert(opener.getRequest(),
				"EntryDataSearchParticularDataExtract");
		// The pattern and history come from the caller input. The entry back flag takes the
		// caller's own back flag, while the back flag stays 06.
		co.strPTTN_NO = caller.strPTTN_NO;
		co.strHISTORY_NO = caller.strHISTORY_NO;
		co.strENTRY_BACK_FLG = caller.strBACK_FLG;
		EntryDataSearchParticularIndicateEvent event = (EntryDataSearchParticularIndicateEvent) c.createSepEvent(APP, "EntryDataSearchParticularIndicate", c);
		event.strPttnNo = co.strPTTN_NO;
		event.strHistoryNo = co.strHISTORY_NO;
		event.strBackFlg = co.strBACK_FLG;
		event.dataExtractInputControllerObject = in;
		event.setErrorBackInfo(c.disposalBackInfo);
		EntryDataSearchParticularIndicateEventResult r = (EntryDataSearchParticularIndicateEventResult) dispatch(event);
		new IndicateExcelViewConverter(c).convert(c.getRequest(), r.objInputFormFile);
		new EntryDataSearchParticularIndicateHeadViewConverter(c).convert(c.getRequest(), co.strPTTN_NO, co.strHISTORY_NO, r.aryAttachFileName,
				r.bdecAttachFileCount, r.objInputFormFile.getFileName(), co.strBACK_FLG, r.strInputFormCd, r.strInputFormVersionCd,
				r.strInputFormEntryUserCd, r.strCompanyCd, r.strOrgnCd, r.lngDataExtractOptionAppointCount, r.blnInputFormDataExtractReUseFlg,
				c.getUserInfo().getUserID(), co.strPRESENT_REQUEST_CD);
		EntryDataSearchParticularIndicateHeadVM head = (EntryDataSearchParticularIndicateHeadVM) output("EntryDataSearchParticularIndicateHead");
		// The detail shows the source pattern at history 0, flag 06 and the registered values.
		assertEquals(pttn + "|0|06|" + key + "|950", head.hdnPTTN_NO + "|" + head.hdnHISTORY_NO + "|" + head.hdnBACK_FLG + "|" + indicated("C2") + "|" + indicated("C3"));
		EntryDataSearchDataExtractParticularBackServiceController b = controller(EntryDataSearchDataExtractParticularBackServiceController.class);
		b.disposalBackInfo = (BackServiceInfo) b.getScmSession().getSessionInputValue("BACKSERVICEINFO");
		// Returning to the condition screen reads the input and the caller from the session; the
		// next service becomes indicate_particular_sid.
		new DataExtractOptionAppointViewConverter(b).convert(b.getRequest(),
				(DataExtractOptionAppointInputControllerObject) b.getScmSession().getSessionInputValue("EntryDataSearchDataExtractInput"), APP,
				"indicate_particular_sid", b.disposalBackInfo.getApplicationId(), b.disposalBackInfo.getServiceId(), "",
				((EntryDataSearchParticularIndicateControllerObject) b.getScmSession().getSessionInputValue("EntryDataSearchParticularDataExtract")).strPRESENT_REQUEST_CD);
		// The condition value entered earlier is kept.
		assertEquals("indicate_particular_sid|" + key, option() + "|" + condition(0));
	}

	/**
	 * 再利用のデータ抽出（再利用で抽出する設定のとき）：詳細表示から抽出条件画面（ReUseEntryDataExtract、hdnBACK_FLG=10）、条件を付けた再利用
	 * （ReUseEntry、hdnBACK_FLG=06）で抽出結果がセルに入り、抽出条件画面へ戻る（ReUseEntryDataExtractBack）と入力が残り、再利用画面へ戻る
	 * （ReUseBack）と画面のExcelが戻ること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void reUseWithDataExtractOptions() throws Exception {
		loadSample();
		String key = "再" + System.nanoTime();
		String pttn = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key, "申請", "C3", "520");
		String flag = "UPDATE SEP_INPUT_FORM_COM_EXTRACT SET DATA_EXTRACT_FLG = ? WHERE INPUT_FORM_CD = ? AND DATA_EXTRACT_COM_ARTICLE_DIV = ?";
		// Division 03 switches on extraction for reuse; RX01 is the login user's main department.
		// The finally block undoes both.
		rows(flag, "1", SAMPLE_INPUT_FORM_CD, "03");
		rows("INSERT INTO b_m_department_main_t (company_cd, department_cd, start_date, end_date, user_cd) VALUES (?, ?, ?, ?, ?)",
				"RX01", "RX01D", "2000/01/01|00:00:00", "9999/12/31|00:00:00", "sepadmin");
		try {
			condition();
			particular(pttn);
			EntryDataSearchReUseEntryDataExtractServiceController x = controller(EntryDataSearchReUseEntryDataExtractServiceController.class, "hdnPTTN_NO", pttn,
					"hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "hdnINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD, "hdnPRESENT_REQUEST_CD", "", "hdnBACK_FLG", "10");
			x.disposalBackInfo = (BackServiceInfo) x.getScmSession().getSessionInputValue("BACKSERVICEINFO");
			// This input is stored under EntryDataSearchReUseEntryDataExtract; the reuse step and
			// its back step read it from there.
			EntryDataSearchReUseEntryControllerObject xo = new EntryDataSearchReUseEntryControllerConverter(x).convert(x.getRequest(), "EntryDataSearchReUseEntryDataExtract");
			// Conditions are loaded with options(x, ...), so x.disposalBackInfo must be set first.
			// Submitting goes to re_use_entry_sid and cancelling returns to back_particular_sid.
			new DataExtractOptionAppointViewConverter(x).convert(x.getRequest(), xo.strINPUT_FORM_CD, xo.strINPUT_FORM_VERSION_CD, options(x, xo.strPTTN_NO),
					APP, "re_use_entry_sid", APP, "back_particular_sid", xo.strPRESENT_REQUEST_CD);
			// The first condition has no value before anything is entered.
			assertEquals("re_use_entry_sid|件名に含む文字|", option() + "|" + article(0) + "|" + condition(0));
			EntryDataSearchReUseEntryServiceController c = controller(EntryDataSearchReUseEntryServiceController.class, concat(extract(key),
					new String[] {"hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "hdnINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD, "hdnPRESENT_REQUEST_CD", ""}));
			EntryDataSearchReUseEntryControllerObject co = new EntryDataSearchReUseEntryControllerConverter(c).convert(c.getRequest());
			// The condition input is stored under EntryDataSearchReUseEntryDataExtractInput for
			// the back step.
			DataExtractOptionAppointInputControllerObject in = new DataExtractOptionAppointInputControllerConverter(c).convert(c.getRequest(), "EntryDataSearchReUseEntryDataExtractInput");
			new DataExtractOptionAppointInputValidator(c).validate(in, APP, "back_re_use_entry_data_extract_sid");
			// The pattern number comes from the session caller, because the request carries only
			// the extraction parameters.
			co.strPTTN_NO = ((EntryDataSearchReUseEntryControllerObject) c.getScmSession().getSessionInputValue("EntryDataSearchReUseEntryDataExtract")).strPTTN_NO;
			EntryDataSearchReUseEntryEvent event = (EntryDataSearchReUseEntryEvent) c.createSepEvent(APP, "EntryDataSearchReUseEntry", c);
			event.strPttnNo = co.strPTTN_NO;
			event.dataExtractInputControllerObject = in;
			event.blnMakeFileFlg = true;
			event.strBackApplicationId = APP;
			event.strBackServiceId = "back_re_use_entry_data_extract_sid";
			EntryDataSearchReUseEntryEventResult r = (EntryDataSearchReUseEntryEventResult) dispatch(event);
			r.strInputFormEntryUserCd = DataGetCom.getLoginUserCd();
			new IndicateExcelViewConverter(c).convert(c.getRequest(), r.objInputFormFile);
			new EntryDataSearchCorrectionTopViewConverter(c).convert(c.getRequest(), r.bdecAttachFileCount, r.bdecAttachFileCountSetup);
			// Back flag and entry back flag are passed as the literal 09 for this head.
			new EntryDataSearchCorrectionHeadViewConverter(c).convert(c.getRequest(), co.strINPUT_FORM_CD, co.strINPUT_FORM_VERSION_CD, null,
					r.objInputFormFile.getFileName(), r.aryAttachFileName, null, r.bdecAttachFileCount, r.bdecAttachFileCountSetup,
					r.lngInputFormDataExtractOptionAppointCount, r.lngInputFormDataExtractCount, "09", "09", r.strInputFormEntryUserCd, r.strCompanyCd,
					r.strOrgnCd, r.strTempSaveFileExist, r.lngInputFormDataExtractCommonCount, r.blnInputFormDataExtractCommonFlg, co.strPRESENT_REQUEST_CD);
			new FormSelectEntrySqlViewViewConverter(c).convert(r.arrayEntrySQL);
			EntryDataSearchReUseEntryServiceController.saveSessionInputFormFile(c, new ScmFileTempObject(r.objInputFormFile, DataGetCom.getTempDirPath()));
			// Both reused items are kept, E2 gets the extracted key, and the organisation is the
			// inserted department.
			assertEquals(key + "|520|" + key + "|RX01D", indicated("C2") + "|" + indicated("C3") + "|" + indicated("E2") + "|"
					+ ((EntryDataSearchCorrectionHeadVM) output("EntryDataSearchCorrectionHead")).hdnORGN_CD);
			EntryDataSearchReUseEntryDataExtractBackServiceController xb = controller(EntryDataSearchReUseEntryDataExtractBackServiceController.class);
			EntryDataSearchReUseEntryControllerObject call = (EntryDataSearchReUseEntryControllerObject) xb.getScmSession().getSessionInputValue("EntryDataSearchReUseEntryDataExtract");
			// The caller's back flag is still 10, the flag the condition screen was opened with.
			assertEquals("10", call.strBACK_FLG);
			new DataExtractOptionAppointViewConverter(xb).convert(xb.getRequest(),
					(DataExtractOptionAppointInputControllerObject) xb.getScmSession().getSessionInputValue("EntryDataSearchReUseEntryDataExtractInput"), APP,
					"re_use_entry_sid", APP, "back_particular_sid", "", call.strPRESENT_REQUEST_CD);
			// The condition value key is kept on return.
			assertEquals("re_use_entry_sid|" + key, option() + "|" + condition(0));
			EntryDataSearchReUseBackServiceController rb = controller(EntryDataSearchReUseBackServiceController.class);
			rb.disposalBackInfo = (BackServiceInfo) rb.getScmSession().getSessionInputValue("BACKSERVICEINFO");
			// ReUseBack reads the reuse input stored by the reuse step. Its back flag, asserted
			// below, is 06.
			EntryDataSearchReUseEntryControllerObject kept = (EntryDataSearchReUseEntryControllerObject) rb.getScmSession().getSessionInputValue("EntryDataSearchReUseEntry");
			EntryDataSearchReUseEntryEvent again = (EntryDataSearchReUseEntryEvent) rb.createSepEvent(APP, "EntryDataSearchReUseEntry", rb);
			again.strPttnNo = kept.strPTTN_NO;
			// No new workbook is produced; the screen redraws the session copy saved by the reuse
			// step.
			again.blnMakeFileFlg = false;
			again.setErrorBackInfo(rb.disposalBackInfo);
			EntryDataSearchReUseEntryEventResult ar = (EntryDataSearchReUseEntryEventResult) dispatch(again);
			new IndicateExcelViewConverter(rb).convert(rb.getRequest(), new ScmFileObject(ar.objInputFormFile.getFileName(),
					EntryDataSearchReUseEntryServiceController.getSessionInputFormFile(rb).getBytes()));
			new EntryDataSearchCorrectionHeadViewConverter(rb).convert(rb.getRequest(), kept.strINPUT_FORM_CD, kept.strINPUT_FORM_VERSION_CD, null,
					ar.objInputFormFile.getFileName(), ar.aryAttachFileName, null, ar.bdecAttachFileCount, ar.bdecAttachFileCountSetup,
					ar.lngInputFormDataExtractOptionAppointCount, ar.lngInputFormDataExtractCount, kept.strBACK_FLG, kept.strENTRY_BACK_FLG,
					ar.strInputFormEntryUserCd, ar.strCompanyCd, ar.strOrgnCd, ar.strTempSaveFileExist, ar.lngInputFormDataExtractCommonCount,
					ar.blnInputFormDataExtractCommonFlg, kept.strPRESENT_REQUEST_CD);
			new EntryDataSearchCorrectionTopViewConverter(rb).convert(rb.getRequest(), ar.bdecAttachFileCount, ar.bdecAttachFileCountSetup);
			// The returned screen keeps the source pattern in the session input, back flag 06, and
			// the extracted E2 value.
			assertEquals(pttn + "|06|" + key, kept.strPTTN_NO + "|" + ((EntryDataSearchCorrectionHeadVM) output("EntryDataSearchCorrectionHead")).hdnBACK_FLG
					+ "|" + indicated("E2"));
		} finally {
			rows(flag, "0", SAMPLE_INPUT_FORM_CD, "03");
			rows("DELETE FROM b_m_department_main_t WHERE company_cd = ?", "RX01");
		}
	}

	/**
	 * 修正画面での一時保存の呼出しとデータ抽出：抽出条件画面（TempSaveCallDataExtract、再利用でなければ戻り先は修正画面）、条件を付けた呼出し
	 * （TempSaveCall、hdnBACK_FLG=06）で一時保存の内容に抽出結果が入り、抽出条件画面へ戻る（TempSaveCallDataExtractBack）と入力が残ること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void tempSaveCallWithDataExtractOptions() throws Exception {
		loadSample();
		String key = "呼" + System.nanoTime();
		String pttn = registerEntry(SAMPLE_INPUT_FORM_CD, "", "", "申請", "C2", key, "申請", "C3", "730");
		condition();
		EntryDataSearchCorrectionHeadVM head = correction(pttn);
		// The temp-saved workbook changes only C3, to 740.
		tempSave(edit(((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes(), "C3", "740"));
		// The caller parameters are shared with the condition screen; the stamp comes from the
		// correction head.
		String[] caller = {"hdnPTTN_NO", pttn, "hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "hdnINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD,
				"hdnINPUT_FORM_ENTRY_USER_CD", "sepadmin", "hdnPRESENT_REQUEST_CD", "", "hdnCOMPANY_CD", "", "hdnORGN_CD", "",
				"hdnLAST_UPDATE_YMDHMS", head.hdnLAST_UPDATE_YMDHMS};
		EntryDataSearchTempSaveCallDataExtractServiceController x = controller(EntryDataSearchTempSaveCallDataExtractServiceController.class,
				concat(caller, new String[] {"hdnBACK_FLG", "01"}));
		x.disposalBackInfo = (BackServiceInfo) x.getScmSession().getSessionInputValue("BACKSERVICEINFO");
		EntryDataSearchTempSaveCallControllerObject xo = new EntryDataSearchTempSaveCallControllerConverter(x).convert(x.getRequest(), "EntryDataSearchTempSaveCallDataExtract");
		// Submitting goes to temp_save_call_sid, and cancelling returns to back_correction_sid.
		new DataExtractOptionAppointViewConverter(x).convert(x.getRequest(), xo.strINPUT_FORM_CD, xo.strINPUT_FORM_VERSION_CD, options(x, xo.strPTTN_NO),
				APP, "temp_save_call_sid", APP, "back_correction_sid", xo.strPRESENT_REQUEST_CD);
		assertEquals("temp_save_call_sid|件名に含む文字|", option() + "|" + article(0) + "|" + condition(0));
		// 戻り先（修正画面へ戻る CorrectionBack）が読む修正画面の入力はあり、再利用画面へ戻る（ReUseBack）が読む再利用の入力はない
		assertEquals(pttn + "|null", ((EntryDataSearchCorrectionControllerObject) x.getScmSession().getSessionInputValue("EntryDataSearchCorrection")).strPTTN_NO
				+ "|" + x.getScmSession().getSessionInputValue("EntryDataSearchReUseEntry"));
		EntryDataSearchTempSaveCallServiceController c = controller(EntryDataSearchTempSaveCallServiceController.class, concat(extract(key),
				new String[] {"hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "hdnINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD, "hdnPRESENT_REQUEST_CD", "",
						"hdnCOMPANY_CD", "", "hdnORGN_CD", ""}));
		EntryDataSearchTempSaveCallControllerObject co = new EntryDataSearchTempSaveCallControllerConverter(c).convert(c.getRequest());
		DataExtractOptionAppointInputControllerObject in = new DataExtractOptionAppointInputControllerConverter(c).convert(c.getRequest(), "EntryDataSearchTempSaveCallDataExtractInput");
		new DataExtractOptionAppointInputValidator(c).validate(in, APP, "back_temp_save_call_data_extract_sid");
		// The pattern number and stamp come from the condition screen's caller stored in the
		// session, not from the request.
		EntryDataSearchTempSaveCallControllerObject from = (EntryDataSearchTempSaveCallControllerObject) c.getScmSession().getSessionInputValue("EntryDataSearchTempSaveCallDataExtract");
		co.strPTTN_NO = from.strPTTN_NO;
		co.strLAST_UPDATE_YMDHMS = from.strLAST_UPDATE_YMDHMS;
		EntryDataSearchTempSaveCallEvent event = (EntryDataSearchTempSaveCallEvent) c.createSepEvent(APP, "EntryDataSearchTempSaveCall", c);
		event.strPttnNo = co.strPTTN_NO;
		event.strInputFormCd = co.strINPUT_FORM_CD;
		event.strInputFormVersionCd = co.strINPUT_FORM_VERSION_CD;
		event.dataExtractInputControllerObject = in;
		event.strCompanyCd = co.strCOMPANY_CD;
		event.strOrgnCd = co.strORGN_CD;
		event.strBackApplicationId = APP;
		event.strBackServiceId = "back_correction_sid";
		EntryDataSearchTempSaveCallEventResult r = (EntryDataSearchTempSaveCallEventResult) dispatch(event);
		new IndicateExcelViewConverter(c).convert(c.getRequest(), r.objInputFormFile);
		// The temp-saved amount 740 survives, C2 keeps the registered title, and E2 receives the
		// extracted key.
		assertEquals(key + "|740|" + key + "|" + pttn, indicated("C2") + "|" + indicated("C3") + "|" + indicated("E2") + "|" + co.strPTTN_NO);
		EntryDataSearchTempSaveCallDataExtractBackServiceController xb = controller(EntryDataSearchTempSaveCallDataExtractBackServiceController.class);
		// The return reads the condition input and the temp-save-call input from the session.
		new DataExtractOptionAppointViewConverter(xb).convert(xb.getRequest(),
				(DataExtractOptionAppointInputControllerObject) xb.getScmSession().getSessionInputValue("EntryDataSearchTempSaveCallDataExtractInput"), APP,
				"temp_save_call_sid", APP, "back_correction_sid", "",
				((EntryDataSearchTempSaveCallControllerObject) xb.getScmSession().getSessionInputValue("EntryDataSearchTempSaveCall")).strPRESENT_REQUEST_CD);
		assertEquals("temp_save_call_sid|" + key, option() + "|" + condition(0));
	}

	/** 抽出条件画面の条件（DataExtractOptionAppointイベント、エラー時の戻り先はコントローラの戻り情報）。 */
	private static java.util.ArrayList<?> options(SepServiceController c, String pttnNo) throws Exception {
		DataExtractOptionAppointEvent oe = (DataExtractOptionAppointEvent) c.createSepEvent("sep_common", "DataExtractOptionAppoint", c);
		oe.strPttnNo = pttnNo;
		oe.strInputFormCd = SAMPLE_INPUT_FORM_CD;
		oe.strInputFormVersionCd = SAMPLE_INPUT_FORM_VERSION_CD;
		// Callers must set c.disposalBackInfo beforehand; a controller whose field is still unset
		// passes that value on as the error return.
		oe.setErrorBackInfo(c.disposalBackInfo);
		return ((DataExtractOptionAppointEventResult) dispatch(oe)).listCondition;
	}

	/** 抽出条件画面の1つ目のデータ抽出のn番目の条件の入力値。 */
	private static String condition(int n) {
		return line(n).txtCONDITION_VAL;
	}

	/** 抽出条件画面の1つ目のデータ抽出のn番目の条件の項目名。 */
	private static String article(int n) {
		return line(n).dspINDICATE_ARTICLE_NAME;
	}

	private static DataExtractOptionAppointFormVM line(int n) {
		// Index 0 picks the first extraction's list and n the condition inside it; an index past
		// the end throws.
		return (DataExtractOptionAppointFormVM) ((List<?>) ((DataExtractOptionAppointVM) output("DataExtractOptionAppoint")).formFormList.get(0)).get(n);
	}

	private static String option() {
		// The next service id shows which screen the condition screen submits to.
		return ((DataExtractOptionAppointVM) output("DataExtractOptionAppoint")).hdnNEXT_SERVICE_ID;
	}

	/** 修正画面（一覧から、hdnBACK_FLG=01）：ControllerConverter、戻り先、イベント、ViewConverter（Excel、ヘッダ、登録SQL、トップ）。 */
	public static EntryDataSearchCorrectionHeadVM correction(String pttnNo) throws Exception {
		// An empty stamp is sent; the head then uses the stamp returned by the event.
		return correction("hdnPTTN_NO", pttnNo, "hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "hdnINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD,
				"hdnLAST_UPDATE_YMDHMS", "", "hdnPRESENT_REQUEST_CD", "", "hdnBACK_FLG", "01");
	}

	/** 修正画面：hdnBACK_FLG=06（抽出条件画面から）ならデータ抽出の条件を取り込みValidatorにかけ、セッションの抽出画面の呼出し元を引き継ぐ。 */
	private static EntryDataSearchCorrectionHeadVM correction(String... params) throws Exception {
		EntryDataSearchCorrectionServiceController c = controller(EntryDataSearchCorrectionServiceController.class, params);
		// The back target saved by the previous screen is loaded; only the forward branch saves it
		// again.
		c.disposalBackInfo = (BackServiceInfo) c.getScmSession().getSessionInputValue("BACKSERVICEINFO");
		EntryDataSearchCorrectionControllerObject co = new EntryDataSearchCorrectionControllerConverter(c).convert(c.getRequest(), "EntryDataSearchCorrection");
		DataExtractOptionAppointInputControllerObject extract = null;
		// hdnBACK_FLG must be present; a null back flag throws here.
		if (co.strBACK_FLG.equals("06")) {
			extract = new DataExtractOptionAppointInputControllerConverter(c).convert(c.getRequest(), "EntryDataSearchDataExtractInput");
			// The conditions are validated with back_data_extract_sid as the error return.
			new DataExtractOptionAppointInputValidator(c).validate(extract, APP, "back_data_extract_sid");
			EntryDataSearchCorrectionControllerObject caller = (EntryDataSearchCorrectionControllerObject) c.getScmSession().getSessionInputValue("EntryDataSearchDataExtract");
			// A 06 return takes the pattern number and stamp from the condition screen's caller;
			// the caller's own back flag becomes the entry back flag.
			co.strPTTN_NO = caller.strPTTN_NO;
			co.strLAST_UPDATE_YMDHMS = caller.strLAST_UPDATE_YMDHMS;
			co.strENTRY_BACK_FLG = caller.strBACK_FLG;
		} else {
			// Only a forward open records the portal parameters and resaves the back target, so a
			// return keeps the target saved when the correction was first opened.
			c.disposalBackInfo.setIMPortalParam(c.getRequest());
			c.saveDisposalBackInfo(c.disposalBackInfo);
		}
		EntryDataSearchCorrectionEvent event = (EntryDataSearchCorrectionEvent) c.createSepEvent(APP, "EntryDataSearchCorrection", c);
		event.strPttnNo = co.strPTTN_NO;
		event.strInputFormCd = co.strINPUT_FORM_CD;
		event.strInputFormVersionCd = co.strINPUT_FORM_VERSION_CD;
		event.strLastUpdateYmdhms = co.strLAST_UPDATE_YMDHMS;
		// extract stays null on a forward open, so no extraction is applied.
		event.dataExtractInputControllerObject = extract;
		event.blnMakeFileFlg = true;
		event.setErrorBackInfo(c.disposalBackInfo);
		EntryDataSearchCorrectionEventResult r = (EntryDataSearchCorrectionEventResult) dispatch(event);
		new IndicateExcelViewConverter(c).convert(c.getRequest(), r.objInputFormFile);
		// The head uses the form codes and stamp returned by the event rather than the request
		// values.
		new EntryDataSearchCorrectionHeadViewConverter(c).convert(c.getRequest(), r.strInputFormCd, r.strInputFormVersionCd, co.strPTTN_NO,
				r.objInputFormFile.getFileName(), r.aryAttachFileName, r.strLastUpdateYmdhms, r.bdecAttachFileCount, r.bdecAttachFileCountSetup,
				r.lngInputFormDataExtractOptionAppointCount, r.lngInputFormDataExtractCount, co.strBACK_FLG, co.strENTRY_BACK_FLG,
				r.strInputFormEntryUserCd, r.strCompanyCd, r.strOrgnCd, r.strTEMP_SAVE_FILE_EXIST, r.lngInputFormDataExtractCommonCount,
				r.blnInputFormDataExtractReUseFlg, co.strPRESENT_REQUEST_CD);
		new FormSelectEntrySqlViewViewConverter(c).convert(r.arrayEntrySQL);
		new EntryDataSearchCorrectionTopViewConverter(c).convert(c.getRequest(), r.bdecAttachFileCount, r.bdecAttachFileCountSetup);
		// The shown workbook is kept in the session for CorrectionBack and the temp-save call.
		EntryDataSearchCorrectionServiceController.saveSessionInputFormFile(c, new ScmFileTempObject(r.objInputFormFile, DataGetCom.getTempDirPath()));
		return (EntryDataSearchCorrectionHeadVM) output("EntryDataSearchCorrectionHead");
	}

	/** 修正の登録（EntryDataSearchEntry：登録イベントを登録区分02で）と結果画面（EntryDataSearchEntryResult）。 */
	public static void correct(String pttnNo, String lastUpdate, byte[] book) throws Exception {
		MockHttpServletRequest request = entryRequest("INPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "INPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD,
				"PTTN_NO", pttnNo, "LAST_UPDATE_YMDHMS", lastUpdate, "PRESENT_REQUEST_CD", "");
		request.addPart(filePart("INPUT_FORM_FILE", "sample_input_form.xls", book, false));
		EntryDataSearchEntryServiceController c = controller(EntryDataSearchEntryServiceController.class, request);
		// The converter reads the multipart request, including the posted workbook.
		EntryDataSearchEntryControllerObject co = new EntryDataSearchEntryControllerConverter(c).convert(request);
		FormSelectEntryEvent event = (FormSelectEntryEvent) c.createSepEvent("sep_formselect", "FormSelectEntry", c);
		event.inputFormFile = co.inputFormFile;
		event.attachFile = co.attachFile;
		event.strAttachFileDelete = co.strAttachFileDelete;
		event.setPttnNo(co.strPTTN_NO);
		event.setEntryDiv("02");
		event.setInputFormCd(co.strINPUT_FORM_CD);
		event.setInputFormVersionCd(co.strINPUT_FORM_VERSION_CD);
		event.strINPUT_FORM_ENTRY_USER_CD = "";
		event.strTARGET_COMPANY_CD = "";
		event.strTARGET_ORGN_CD = "";
		event.strLAST_UPDATE_YMDHMS = co.strLAST_UPDATE_YMDHMS;
		// The entry SQL is read from the EntrySQL session output. In these tests correct always
		// runs after correction(), which calls FormSelectEntrySqlViewViewConverter.
		event.aryEntrySQL = ((FormSelectEntryFormVM) c.getScmSession().getSessionOutputValue("EntrySQL")).aryEntrySQL;
		event.strPRESENT_REQUEST_CD = co.strPRESENT_REQUEST_CD;
		// session here is the test session field, not the controller's ScmSession.
		event.setSessionId(session.getId());
		// Every cooperation event is attached, as a real entry does, so they are available when
		// the entry event runs.
		event.pdfEvent = (PdfCreateEvent) cooperation(c, "PdfCreate");
		event.docmEvent = (DocumentManagerCooperationEvent) cooperation(c, "DocumentManagerCooperation");
		event.bultEvent = (BulletinBoradSysCooperationEvent) cooperation(c, "BulletinBoradSysCooperation");
		event.qbEvent = (QuickBinderCooperationEvent) cooperation(c, "QuickBinderCooperation");
		new EntryResultViewConverter(c).convert(request, ((FormSelectEntryEventResult) dispatch(event)).strResultMsg);
		// The result screen returns to the list (back flag 01) using the back target saved in the
		// session.
		EntryDataSearchEntryResultServiceController result = controller(EntryDataSearchEntryResultServiceController.class, "hdnBACK_FLG", "01");
		result.disposalBackInfo = (BackServiceInfo) result.getScmSession().getSessionInputValue("BACKSERVICEINFO");
		new EntryDataSearchEntryResultControllerConverter(result).convert(result.getRequest());
		// Application and service ids are reset to the saved back target before the session copy
		// of the workbook is cleared.
		result.getScmSession().setSessionApId(result.disposalBackInfo.getApplicationId());
		result.getScmSession().setSessionSvId(result.disposalBackInfo.getServiceId());
		EntryDataSearchCorrectionServiceController.clearSessionInputFormFile(result);
	}

	/** Excelのシート「申請」のセルに値を書きます（セル位置と値の組）。 */
	public static byte[] edit(byte[] data, String... cells) throws Exception {
		MakeExcelCom book = new MakeExcelCom(data);
		// Arguments come in cell/value pairs; an odd count throws at cells[i + 1].
		for (int i = 0; i < cells.length; i += 2) {
			book.setCellValue("申請", cells[i], cells[i + 1]);
		}
		return book.getBytes();
	}

	/** 1フォームの検索条件画面（サンプルの入力フォーム）：ControllerConverter、イベント、ViewConverter、戻り先（検索条件画面）。 */
	public static EntryDataSearchHeadVM condition() throws Exception {
		// The version travels as selINPUT_FORM_VERSION_CD, the condition screen's select field,
		// while the form code travels as a hidden field.
		EntryDataSearchEntryDataSearchServiceController d = controller(EntryDataSearchEntryDataSearchServiceController.class,
				"hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "selINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD, "hdnPRESENT_REQUEST_FLG", "00");
		EntryDataSearchEntryDataSearchControllerObject dco = new EntryDataSearchEntryDataSearchControllerConverter(d).convert(d.getRequest());
		EntryDataSearchEntryDataSearchEvent de = (EntryDataSearchEntryDataSearchEvent) d.createSepEvent(APP, "EntryDataSearchEntryDataSearch", d);
		de.strInputFormCd = dco.strINPUT_FORM_CD;
		de.strInputFormVersionCd = dco.strINPUT_FORM_VERSION_CD;
		// An empty string is passed for the fourth converter argument.
		new EntryDataSearchEntryDataSearchViewConverter(d).convert(d.getRequest(), dco, (EntryDataSearchEntryDataSearchEventResult) dispatch(de), "", d.getUserInfo().getUserID());
		BackServiceInfo back = new BackServiceInfo();
		// Saving back_entry_data_search_sid as the back target lets later screens return to this
		// condition screen.
		back.setService(APP, "back_entry_data_search_sid");
		d.saveDisposalBackInfo(back);
		return (EntryDataSearchHeadVM) output("EntryDataSearchHead");
	}

	/** 全フォーム検索（ログインユーザ、ステータス「なし」、新規）：ControllerConverter、Validator、ページ情報、イベント、ViewConverter。 */
	private EntryDataSearchAllResultVM searchAll(String... conditions) throws Exception {
		// The defaults come first and the caller's pairs are appended after them, which is the
		// reverse of the order search() uses.
		String[] base = {"hdnUSER_CD", "sepadmin", "chkWF_STATUS", "-", "chkDATA_ENTRY_DIV", "01"};
		EntryDataSearchSearchAllSearchServiceController c = controller(EntryDataSearchSearchAllSearchServiceController.class, concat(base, conditions));
		EntryDataSearchSearchAllSearchControllerObject co = new EntryDataSearchSearchAllSearchControllerConverter(c).convert(c.getRequest());
		new EntryDataSearchSearchAllSearchValidator(c).validate(co);
		// Each search starts a new PageCom: page 1, no sort key, descending.
		PageCom page = new PageCom();
		page.setPageNumber(1);
		page.setSortKey("");
		page.setSortDiv("desc");
		EntryDataSearchSearchAllSearchEvent event = (EntryDataSearchSearchAllSearchEvent) c.createSepEvent(APP, "EntryDataSearchSearchAllSearch", c);
		event.controllerObject = co;
		event.pageCom = page;
		event.blnReturnFlg = false;
		EntryDataSearchSearchAllSearchEventResult result = (EntryDataSearchSearchAllSearchEventResult) dispatch(event);
		// The count is known only after dispatch, so it is set on the page afterwards.
		page.setSearchCount(result.lngCount);
		// Sort column names are registered in this order, so a numeric sort key selects the column
		// at that index.
		for (String column : new String[] {"SEP_ENTRY_BASIC_DATA.PTTN_NO", "SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME", "SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV",
				"SEP_ENTRY_BASIC_DATA.WF_STATUS", "SEP_ENTRY_BASIC_DATA.ENTRY_DATE", "SEP_ENTRY_BASIC_DATA.PROCESS_CD"}) {
			page.setSortKeyName(column);
		}
		// Storing the page lets searchAllAgain and SearchAllBack repeat this search.
		c.getScmSession().setSessionPageMoveInfo("EntryDataSearchSearchAllSearch", page);
		new EntryDataSearchSearchAllSearchViewConverter(c).convert(c.getRequest(), co, result.daoObject, c.getUserInfo().getUserID());
		return (EntryDataSearchAllResultVM) output("EntryDataSearchSearchAllResult");
	}

	/** 全フォーム検索の再検索（削除の後、SearchAllBack）：セッションの条件とページ情報で検索イベント（blnReturnFlg=true）、ViewConverter。 */
	private EntryDataSearchAllResultVM searchAllAgain(SepServiceController c) throws Exception {
		EntryDataSearchSearchAllSearchEvent again = (EntryDataSearchSearchAllSearchEvent) c.createSepEvent(APP, "EntryDataSearchSearchAllSearch", c);
		// searchAll must already have run in this session; otherwise the input and page read here
		// are missing.
		again.controllerObject = (EntryDataSearchSearchAllSearchControllerObject) c.getScmSession().getSessionInputValue("EntryDataSearchSearchAllSearch");
		again.pageCom = (PageCom) c.getScmSession().getSessionPageMoveInfo("EntryDataSearchSearchAllSearch");
		// blnReturnFlg true marks a re-search after a delete or a back.
		again.blnReturnFlg = true;
		EntryDataSearchSearchAllSearchEventResult r = (EntryDataSearchSearchAllSearchEventResult) dispatch(again);
		again.pageCom.setSearchCount(r.lngCount);
		c.getScmSession().setSessionPageMoveInfo("EntryDataSearchSearchAllSearch", again.pageCom);
		new EntryDataSearchSearchAllSearchViewConverter(c).convert(c.getRequest(), again.controllerObject, r.daoObject, c.getUserInfo().getUserID());
		return (EntryDataSearchAllResultVM) output("EntryDataSearchSearchAllResult");
	}

	/** 詳細表示（一覧から、hdnBACK_FLG=01：ControllerConverter、戻り先）、またはパターン番号nullで詳細表示へ戻る（ParticularBack：セッションの条件）。イベント、ViewConverter。 */
	private EntryDataSearchParticularIndicateHeadVM particular(String pttnNo) throws Exception {
		// Null selects ParticularBack, which rebuilds the detail from the session; any other value
		// opens a fresh detail at history 0 from the list.
		SepServiceController c = pttnNo == null ? controller(EntryDataSearchParticularBackServiceController.class)
				: controller(EntryDataSearchParticularIndicateServiceController.class, "hdnPTTN_NO", pttnNo, "hdnHISTORY_NO", "0", "hdnBACK_FLG", "01");
		c.disposalBackInfo = (BackServiceInfo) c.getScmSession().getSessionInputValue("BACKSERVICEINFO");
		EntryDataSearchParticularIndicateControllerObject co = pttnNo == null
				? (EntryDataSearchParticularIndicateControllerObject) c.getScmSession().getSessionInputValue("EntryDataSearchParticularIndicate")
				: new EntryDataSearchParticularIndicateControllerConverter(c).convert(c.getRequest(), "EntryDataSearchParticularIndicate");
		// Only the fresh open records portal parameters and resaves the back target.
		if (pttnNo != null) {
			c.disposalBackInfo.setIMPortalParam(c.getRequest());
			c.saveDisposalBackInfo(c.disposalBackInfo);
		}
		EntryDataSearchParticularIndicateEvent event = (EntryDataSearchParticularIndicateEvent) c.createSepEvent(APP, "EntryDataSearchParticularIndicate", c);
		event.strPttnNo = co.strPTTN_NO;
		event.strHistoryNo = co.strHISTORY_NO;
		event.strBackFlg = co.strBACK_FLG;
		event.setErrorBackInfo(c.disposalBackInfo);
		EntryDataSearchParticularIndicateEventResult r = (EntryDataSearchParticularIndicateEventResult) dispatch(event);
		new IndicateExcelViewConverter(c).convert(c.getRequest(), r.objInputFormFile);
		new EntryDataSearchParticularIndicateHeadViewConverter(c).convert(c.getRequest(), co.strPTTN_NO, co.strHISTORY_NO, r.aryAttachFileName,
				r.bdecAttachFileCount, r.objInputFormFile.getFileName(), co.strBACK_FLG, r.strInputFormCd, r.strInputFormVersionCd,
				r.strInputFormEntryUserCd, r.strCompanyCd, r.strOrgnCd, r.lngDataExtractOptionAppointCount, r.blnInputFormDataExtractReUseFlg,
				c.getUserInfo().getUserID(), co.strPRESENT_REQUEST_CD);
		// The top part shows the attachment count.
		new EntryDataSearchParticularIndicateTopViewConverter(c).convert(c.getRequest(), r.bdecAttachFileCount);
		return (EntryDataSearchParticularIndicateHeadVM) output("EntryDataSearchParticularIndicateHead");
	}

	/** 画面に出すExcel（セッションのIndicateExcel）のシート「申請」のセルの値。 */
	private static String indicated(String cell) throws Exception {
		return cell("IndicateExcel", cell);
	}

	/** セッションのファイル（IndicateExcel、DownloadFile）のシート「申請」のセルの値。 */
	private static String cell(String key, String cell) throws Exception {
		// Reads the workbook bytes stored under key and opens sheet 申請 with Apache POI.
		byte[] data = ((DownloadFileViewObject) output(key)).objFile.getBytes();
		CellReference ref = new CellReference(cell);
		// A missing row makes getRow return null, and the next call throws.
		HSSFCell value = new HSSFWorkbook(new ByteArrayInputStream(data)).getSheet("申請").getRow(ref.getRow()).getCell(ref.getCol());
		// Numeric cells are truncated to long, so 350.0 reads as 350; text cells are returned as
		// they are.
		return value.getCellType() == CellType.NUMERIC ? String.valueOf((long) value.getNumericCellValue()) : value.getStringCellValue();
	}

	private static String line(EntryDataSearchResultFormVM row) {
		// The last two values are the title and the amount in the current column order; rows with
		// fewer than two values throw.
		int n = row.strVALUE.length;
		return row.hdnPTTN_NO + "|" + row.strVALUE[n - 2] + "|" + row.strVALUE[n - 1];
	}

	private static List<String> lines(EntryDataSearchResultVM vm) {
		List<String> lines = new ArrayList<String>();
		for (EntryDataSearchResultFormVM row : vm.formSearchResult) {
			lines.add(line(row));
		}
		return lines;
	}

	/** 1フォームの検索（件名は「含む」、金額は「以上」。more の項目は既定の項目より先に置かれ、同名の既定値に代わる）。 */
	private EntryDataSearchResultVM search(String title, String amount, String... more) throws Exception {
		// Two common and two form-specific conditions are always sent; the counts 2 and 2 must
		// match the numbered fields that follow.
		String[] base = {"hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "selINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD,
				"selACCESS_AUTH_DIV", "01", "hdnWF_USE_DIV", "00", "hdnPRESENT_REQUEST_FLG", "00",
				"hdnCOMMON_CONDITION_COUNT", "2", "hdnCOMMON_ARTICLE_DIV1", "08", "hdnCOMMON_DATA_TYPE_DIV1", "01",
				"hdnCOMMON_ARTICLE_DIV2", "07", "hdnCOMMON_DATA_TYPE_DIV2", "01", "chkWF_STATUS", "-", "chkDATA_ENTRY_DIV", "01",
				"hdnCONDITION_COUNT", "2", "hdnDETAIL_NO1", "1", "txtCONDITION1_1", title, "selHEAD_SEARCH_OPERATOR_DIV1", "01",
				"hdnDATA_TYPE_DIV1", "01", "hdnINDICATE_ARTICLE_NAME1", "件名", "hdnDETAIL_NO2", "2", "txtCONDITION2_1", amount,
				"selHEAD_SEARCH_OPERATOR_DIV2", "03", "hdnDATA_TYPE_DIV2", "02", "hdnINDICATE_ARTICLE_NAME2", "金額"};
		EntryDataSearchEntryDataSearchSearchServiceController c = controller(EntryDataSearchEntryDataSearchSearchServiceController.class, concat(more, base));
		EntryDataSearchEntryDataSearchSearchControllerObject co = new EntryDataSearchEntryDataSearchSearchControllerConverter(c).convert(c.getRequest());
		new EntryDataSearchEntryDataSearchSearchValidator(c).validate(co);
		PageCom page = new PageCom();
		page.setPageNumber(1);
		page.setSortKey("");
		page.setSortDiv("desc");
		// The page is stored before list() runs, because list() reads it back from the session.
		c.getScmSession().setSessionPageMoveInfo("EntryDataSearchEntryDataSearchSearch", page);
		// first is true so that this search records the column names and registers the sort keys.
		return list(c, true);
	}

	/** 一覧（検索・ページ移動・並べ替え）：セッションの条件とページ情報で検索イベント、ViewConverter。 */
	private EntryDataSearchResultVM list(SepServiceController c, boolean first) throws Exception {
		return list(c, first, false);
	}

	/** 一覧（blnReturnFlg：削除後の再検索はtrue）。 */
	private EntryDataSearchResultVM list(SepServiceController c, boolean first, boolean again) throws Exception {
		// The PageCom stored in the session is changed in place and stored back, so page moves and
		// sort changes carry over to the next call.
		PageCom page = (PageCom) c.getScmSession().getSessionPageMoveInfo("EntryDataSearchEntryDataSearchSearch");
		EntryDataSearchEntryDataSearchSearchEvent event = (EntryDataSearchEntryDataSearchSearchEvent) c.createSepEvent(APP, "EntryDataSearchEntryDataSearchSearch", c);
		// The search input comes from the session, so a converter step in search() must have
		// stored it under this key.
		event.controllerObject = (EntryDataSearchEntryDataSearchSearchControllerObject) c.getScmSession().getSessionInputValue("EntryDataSearchEntryDataSearchSearch");
		event.pageCom = page;
		event.blnReturnFlg = again;
		EntryDataSearchEntryDataSearchSearchEventResult result = (EntryDataSearchEntryDataSearchSearchEventResult) dispatch(event);
		page.setSearchCount(result.lngCount);
		// Only a first search records column names; page moves and sorts keep the names registered
		// earlier, and the static columns field is overwritten by each new search.
		if (first) {
			columns = result.aryClmName;
			for (Object column : result.aryClmName) {
				page.setSortKeyName((String) column);
			}
		}
		c.getScmSession().setSessionPageMoveInfo("EntryDataSearchEntryDataSearchSearch", page);
		// The view converter gets the same session input and the full event result to build the
		// list.
		new EntryDataSearchEntryDataSearchSearchViewConverter(c).convert(c.getRequest(), event.controllerObject, result, c.getUserInfo().getUserID());
		return (EntryDataSearchResultVM) output("EntryDataSearchResult");
	}
}
