/*
 * Drives each job of the numbering master maintenance screens against the database and checks both
 * the form view models and the stored rows. Each job helper follows the same path as the screen.
 * It builds a service controller from name/value request parameters, converts the request into a
 * controller object, validates it where the screen does, and dispatches the event. List jobs also
 * pass the result to the view converter and read the form back with output. The search conditions
 * and the PageCom live in the test session under SEARCH, so page moves, sorts, back and delete all
 * reuse the last search without repeating it.
 */
package jp.co.elravex.sprist.sep.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmSession;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceCorrectionEvent;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceCorrectionEventResult;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceDeleteEvent;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceEntryEvent;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceSearchEvent;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceSearchEventResult;
import jp.co.elravex.sprist.sep.master.service.*;
import jp.co.elravex.sprist.sep.master.view.MAutoNoMaintenanceInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MAutoNoMaintenanceSearchFormVM;
import jp.co.elravex.sprist.sep.master.view.MAutoNoMaintenanceSearchResultFormVM;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * 採番マスタ保守（sep_mautonomaintenance）の各ジョブをライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class MAutoNoMaintenanceJobTest extends JobTestSupport {

	/**
	 * Application id passed to createSepEvent for every event built in this class.
	 */
	private static final String APP = "sep_mautonomaintenance";
	/**
	 * One key serves the search event name, the session conditions, the session page info and the
	 * output form, which is why list can fetch all of them with it.
	 */
	private static final String SEARCH = "MAutoNoMaintenanceSearch";
	/**
	 * Key of the input form output and of the controller object that entry conversion leaves in
	 * the session for the error-after screen.
	 */
	private static final String INPUT = "MAutoNoMaintenanceInput";

	/**
	 * 検索：条件（名称・範囲・桁数・接頭・接尾）、ページ移動、並べ替え。ページ情報のない戻るは1ページ目から。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void searchFiltersPagesAndSorts() throws Exception {
		// 22 rows match the name and prefix filter, so with 20 rows on the first page (asserted
		// below) the second page holds the remaining 2.
		for (int i = 1; i <= 22; i++) {
			entry("頁" + i, "P", String.valueOf(i), "5", "S");
		}
		// This row fails the prefix P filter but matches the later range, digit and suffix search,
		// which shows that prefix filtering works on its own.
		entry("頁外", "Q", "3", "5", "S");
		MAutoNoMaintenanceSearchFormVM vm = search("txtAUTO_NO_DIV_NAME", "頁", "txtNO_PREFIX", "P");
		assertEquals(20, lines(vm).size());
		assertEquals("頁1|1|5|P|S", lines(vm).get(0));
		// The PageCom stored by search is the same object that list reads, so changing its page or
		// sort here drives the next list call without a new search.
		PageCom page = (PageCom) new ScmSession(session).getSessionPageMoveInfo(SEARCH);
		page.PageNumberCalc("2");
		assertEquals(Arrays.asList("頁21|21|5|P|S", "頁22|22|5|P|S"), lines(list(controller(MAutoNoMaintenanceSearchServiceController.class))));
		page.PageNumberCalc("1");
		// Sort key "1" indexes the column names registered in search. 頁22 on top fits the start
		// number column in descending order; sorting the names as text descending would put 頁9
		// above 頁22.
		page.setSortKey("1");
		page.setSortDiv("desc");
		assertEquals("頁22|22|5|P|S", lines(list(controller(MAutoNoMaintenanceSearchServiceController.class))).get(0));
		// Start 3 to end 4 with 5 digits and suffix S selects 頁3 and 頁4, and also 頁外, whose start
		// number 3 falls in the range while its prefix Q is no longer filtered.
		vm = search("txtAUTO_NO_DIV_NAME", "頁", "txtAUTO_NO_NO_START", "3", "txtAUTO_NO_NO_END", "4",
				"txtAUTO_NO_DIGIT_COUNT", "5", "txtNO_SURFIX", "S");
		assertEquals(Arrays.asList("頁3|3|5|P|S", "頁4|4|5|P|S", "頁外|3|5|Q|S"), lines(vm));
		// The view converter writes the entered end value back into the search form.
		assertEquals("4", vm.txtAUTO_NO_NO_END);
		// A fresh session holds no page info, so the back path below has to build it before
		// listing.
		newSession();
		MAutoNoMaintenanceBackServiceController back = controller(MAutoNoMaintenanceBackServiceController.class,
				"txtAUTO_NO_DIV_NAME", "頁", "txtNO_PREFIX", "P");
		// Converting stores the back request's conditions in the session. pageComMake then creates
		// the page info that list needs, and callOwn invokes that controller method directly.
		new MAutoNoMaintenanceSearchControllerConverter(back).convert(back.getRequest());
		callOwn(back, "pageComMake", back.getRequest(), SEARCH);
		assertEquals("頁1|1|5|P|S", lines(list(back)).get(0));
	}

	/**
	 * 検索：検索最大件数を超える場合（W-00-031）と該当なし（W-00-032）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void searchRefusesTooManyAndNoHit() throws Exception {
		// Two rows match 多, so a limit of 1 is exceeded.
		entry("多1", "", "1", "3", "");
		entry("多2", "", "1", "3", "");
		// After the parameter is set to 1, the refusal message names a maximum of 1. setParameter
		// is called after each update so the search uses the new value.
		rows("UPDATE SEP_M_SYS_PARAMETER SET SYS_PARAMETER_VALUE = ? WHERE SYS_PARAMETER_CD = ?", "1", "04");
		new ParameterCom().setParameter();
		try {
			search("txtAUTO_NO_DIV_NAME", "多");
			fail();
		} catch (ApplicationException e) {
			assertEquals("検索結果件数が検索可能最大数を超えました。(最大1件)", e.getMessage());
		} finally {
			rows("UPDATE SEP_M_SYS_PARAMETER SET SYS_PARAMETER_VALUE = ? WHERE SYS_PARAMETER_CD = ?", "1000", "04");
			new ParameterCom().setParameter();
		}
		try {
			// A name no row contains gives the no-data refusal instead of an empty list.
			search("txtAUTO_NO_DIV_NAME", "該当なし");
			fail();
		} catch (ApplicationException e) {
			assertEquals("検索条件を満たすデータは存在しません。", e.getMessage());
		}
	}

	/**
	 * 新規入力の画面と登録：採番マスタと使用ロケールごとの名称・ロケール選択が登録されること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void newEntryRegistersMasterAndLocaleNames() throws Exception {
		MAutoNoMaintenanceNewEntryServiceController newEntry = controller(MAutoNoMaintenanceNewEntryServiceController.class);
		new MAutoNoMaintenanceNewEntryViewConverter(newEntry).convert(newEntry.getRequest());
		MAutoNoMaintenanceInputFormVM form = (MAutoNoMaintenanceInputFormVM) output(INPUT);
		// A new entry screen starts with entry flag 0 and only ja among the use locales.
		assertEquals("0|[ja]", form.hdnEntryFlg + "|" + form.aryUseLocalId);
		// Both ja and en are checked as use locales and ja is the entry locale. The add value 2
		// and digit count 6 reappear in the master row checked below.
		entry("hdnEntryFlg", "0", "chkUSE_LOCALE", "ja", "chkUSE_LOCALE", "en", "selENTRY_LOCALE_ID", "ja",
				"txtAUTO_NO_DIV_NAME", "請求番号", "txtNO_PREFIX", "INV-", "txtAUTO_NO_NO", "1", "txtAUTO_NO_DIGIT_COUNT", "6",
				"txtAUTO_NO_ADD_VAL", "2", "txtNO_SURFIX", "");
		// code takes the first row with that display name, so every name registered by these tests
		// must be unique.
		String cd = code("請求番号");
		// The last column compares the master's AUTO_NO_DIV_NAME with the ja locale row's
		// ARTICLE_CD; t means both hold the same value.
		assertEquals(Arrays.asList("1|2|6|INV-|sepadmin|0|t"), rows("SELECT M.AUTO_NO_NO, M.AUTO_NO_ADD_VAL, M.AUTO_NO_DIGIT_COUNT,"
				+ " M.NO_PREFIX, M.LAST_UPDATE_USER_CD, M.DELETE_FLG, M.AUTO_NO_DIV_NAME = L.ARTICLE_CD"
				+ " FROM SEP_M_AUTO_NO M JOIN SEP_L_AUTO_NO L ON L.AUTO_NO_CD = M.AUTO_NO_CD AND L.LOCALE_ID = ? WHERE M.AUTO_NO_CD = ?", "ja", cd));
		// Each use locale gets a name row. Only the entry locale ja gets the typed name, and en
		// stays empty; both rows carry article division 11.
		assertEquals(Arrays.asList("en||11", "ja|請求番号|11"),
				rows("SELECT LOCALE_ID, INDICATE_NAME, LOCALE_ARTICLE_DIV FROM SEP_L_AUTO_NO WHERE AUTO_NO_CD = ? ORDER BY 1", cd));
		// The entry locale ja is the only one flagged as default.
		assertEquals(Arrays.asList("en|0", "ja|1"),
				rows("SELECT LOCALE_ID, DEFAULT_LOCALE_FLG FROM SEP_L_AUTO_NO_SELECT WHERE AUTO_NO_CD = ? ORDER BY 1", cd));
	}

	/**
	 * 修正：画面を開いて更新し、最終更新日時が古い更新は楽観排他（W-00-030）で拒否されること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void correctionOpensAndUpdatesWithOptimisticCheck() throws Exception {
		entry("修正前", "A", "7", "4", "");
		String cd = code("修正前");
		MAutoNoMaintenanceCorrectionServiceController open = controller(MAutoNoMaintenanceCorrectionServiceController.class, "hdnAUTO_NO_CD", cd);
		MAutoNoMaintenanceCorrectionEvent event = (MAutoNoMaintenanceCorrectionEvent) open.createSepEvent(APP, "MAutoNoMaintenanceCorrection", open);
		event.controllerObject = new MAutoNoMaintenanceCorrectionControllerConverter(open).convert(open.getRequest());
		MAutoNoMaintenanceCorrectionEventResult result = (MAutoNoMaintenanceCorrectionEventResult) dispatch(event);
		// The correction view fills hdnLAST_UPDATE_YMDHMS, which the update below must send back
		// for the optimistic check.
		new MAutoNoMaintenanceCorrectionViewConverter(open).convert(open.getRequest(), result.daoObject,
				result.daoObjectSelectLocale, result.strEntryLocaleId);
		MAutoNoMaintenanceInputFormVM form = (MAutoNoMaintenanceInputFormVM) output(INPUT);
		assertEquals("修正前|A|7|4|1|[ja]", form.txtAUTO_NO_DIV_NAME + "|" + form.txtNO_PREFIX + "|" + form.txtAUTO_NO_NO + "|"
				+ form.txtAUTO_NO_DIGIT_COUNT + "|" + form.hdnEntryFlg + "|" + form.aryUseLocalId);
		// Index 5 holds the last-update value and index 11 the name, which the stale retry below
		// overwrites in place.
		String[] update = {"hdnEntryFlg", "1", "hdnAUTO_NO_CD", cd, "hdnLAST_UPDATE_YMDHMS", form.hdnLAST_UPDATE_YMDHMS,
				"chkUSE_LOCALE", "ja", "selENTRY_LOCALE_ID", "ja", "txtAUTO_NO_DIV_NAME", "修正後", "txtNO_PREFIX", "B",
				"txtAUTO_NO_NO", "9", "txtAUTO_NO_DIGIT_COUNT", "4", "txtAUTO_NO_ADD_VAL", "1", "txtNO_SURFIX", ""};
		entry(update);
		String state = "SELECT M.NO_PREFIX, M.AUTO_NO_NO, L.INDICATE_NAME FROM SEP_M_AUTO_NO M JOIN SEP_L_AUTO_NO L"
				+ " ON L.AUTO_NO_CD = M.AUTO_NO_CD WHERE M.AUTO_NO_CD = ?";
		assertEquals(Arrays.asList("B|9|修正後"), rows(state, cd));
		// An old timestamp in the same date|time form no longer matches the row and triggers the
		// refusal.
		update[5] = "2000/01/01|00:00:00";
		update[11] = "古い画面";
		try {
			entry(update);
			fail();
		} catch (ApplicationException e) {
			assertEquals("対象データは他のユーザにより更新されています。最初からやりなおしてください。", e.getMessage());
		}
		// The refused update leaves the previous prefix, number and name in place.
		assertEquals(Arrays.asList("B|9|修正後"), rows(state, cd));
	}

	/**
	 * 削除：ロックして論理削除し、一覧を再検索すること。削除済みの行の削除はW-00-028。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void deleteIsLogicalAndRefreshesList() throws Exception {
		entry("消1", "", "1", "3", "");
		entry("消2", "", "1", "3", "");
		MAutoNoMaintenanceSearchFormVM vm = search("txtAUTO_NO_DIV_NAME", "消");
		// The first row in default order is 消1, so after it is deleted only 消2 remains in the
		// list.
		String cd = vm.lstResultFormVM[0].hdnAUTO_NO_CD;
		// The same parameters are used twice; the second delete targets a row that is already
		// flagged deleted.
		String[] params = {"hdnAUTO_NO_CD", cd, "hdnLAST_UPDATE_YMDHMS", vm.lstResultFormVM[0].hdnLAST_UPDATE_YMDHMS};
		vm = delete(params);
		// delete lists again with the stored conditions, so the deleted row drops out of the
		// result.
		assertEquals(Arrays.asList("消2|1|3||"), lines(vm));
		// The row still exists with DELETE_FLG 1, which shows the delete is logical and records
		// the user.
		assertEquals(Arrays.asList("1|sepadmin"), rows("SELECT DELETE_FLG, LAST_UPDATE_USER_CD FROM SEP_M_AUTO_NO WHERE AUTO_NO_CD = ?", cd));
		try {
			delete(params);
			fail();
		} catch (ApplicationException e) {
			assertEquals("対象データが存在しません。他のユーザにより削除された可能性があります。", e.getMessage());
		}
	}

	/**
	 * 登録のValidatorが数値でない開始番号を拒否し、エラー後の画面が入力を戻すこと。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void entryValidatorRefusesNonNumericStart() throws Exception {
		try {
			// The validator throws a RequestException before dispatch, so nothing is written (the
			// count check at the end confirms it).
			entry("不正", "", "abc", "3", "");
			fail();
		} catch (RequestException e) {
			assertEquals("番号のデータ型が不正です。", e.getMessage());
		}
		MAutoNoMaintenanceEntryErrorAfterDisposalServiceController after = controller(MAutoNoMaintenanceEntryErrorAfterDisposalServiceController.class);
		// The error-after converter reads the rejected controller object that entry conversion
		// left in the session under INPUT and refills the form from it.
		new MAutoNoMaintenanceEntryErrorAfterDisposalViewConverter(after).convert(after.getRequest(),
				(MAutoNoMaintenanceEntryControllerObject) new ScmSession(session).getSessionInputValue(INPUT));
		assertEquals("不正|abc", ((MAutoNoMaintenanceInputFormVM) output(INPUT)).txtAUTO_NO_DIV_NAME + "|"
				+ ((MAutoNoMaintenanceInputFormVM) output(INPUT)).txtAUTO_NO_NO);
		assertEquals(Arrays.asList("0"), rows("SELECT COUNT(*) FROM SEP_L_AUTO_NO WHERE INDICATE_NAME = ?", "不正"));
	}

	/** 新規登録（入力ロケールはログインユーザのロケール、加算値1）。 */
	private void entry(String name, String prefix, String no, String digits, String suffix) throws Exception {
		// No chkUSE_LOCALE or selENTRY_LOCALE_ID is sent, and the flag is 0, so every call through
		// here is a new registration.
		entry("hdnEntryFlg", "0", "txtAUTO_NO_DIV_NAME", name, "txtNO_PREFIX", prefix, "txtAUTO_NO_NO", no,
				"txtAUTO_NO_DIGIT_COUNT", digits, "txtAUTO_NO_ADD_VAL", "1", "txtNO_SURFIX", suffix);
	}

	/** 登録ジョブ：ControllerConverter、Validator、イベント。 */
	private void entry(String... params) throws Exception {
		// The order matters: conversion must fill event.controllerObject before the validator
		// checks it, and the validator throws before dispatch for bad input.
		MAutoNoMaintenanceEntryServiceController c = controller(MAutoNoMaintenanceEntryServiceController.class, params);
		MAutoNoMaintenanceEntryEvent event = (MAutoNoMaintenanceEntryEvent) c.createSepEvent(APP, "MAutoNoMaintenanceEntry", c);
		event.controllerObject = new MAutoNoMaintenanceEntryControllerConverter(c).convert(c.getRequest());
		new MAutoNoMaintenanceEntryValidator(c).validate(event.controllerObject);
		dispatch(event);
	}

	/** 検索ジョブ（新しい条件）：ControllerConverter、Validator、コントローラーのcheckと同じページ情報、一覧。 */
	private MAutoNoMaintenanceSearchFormVM search(String... params) throws Exception {
		MAutoNoMaintenanceSearchServiceController c = controller(MAutoNoMaintenanceSearchServiceController.class, params);
		new MAutoNoMaintenanceSearchValidator(c).validate(new MAutoNoMaintenanceSearchControllerConverter(c).convert(c.getRequest()));
		// Page 1 with an empty sort key. The six column names are registered in order, and that
		// order is what a numeric sort key indexes.
		PageCom page = new PageCom();
		page.setPageNumber(1L);
		page.setSortKey("");
		for (String column : new String[] {"SEP_L_AUTO_NO.INDICATE_NAME", "SEP_M_AUTO_NO.AUTO_NO_NO", "SEP_M_AUTO_NO.AUTO_NO_ADD_VAL",
				"SEP_M_AUTO_NO.AUTO_NO_DIGIT_COUNT", "SEP_M_AUTO_NO.NO_PREFIX", "SEP_M_AUTO_NO.NO_SURFIX"}) {
			page.setSortKeyName(column);
		}
		// The page info must be in the session before list, which reads it back under the same
		// key.
		c.getScmSession().setSessionPageMoveInfo(SEARCH, page);
		return list(c);
	}

	/** 削除ジョブ：ControllerConverter、削除イベントの後、一覧を再検索。 */
	private MAutoNoMaintenanceSearchFormVM delete(String... params) throws Exception {
		MAutoNoMaintenanceDeleteServiceController c = controller(MAutoNoMaintenanceDeleteServiceController.class, params);
		MAutoNoMaintenanceDeleteEvent event = (MAutoNoMaintenanceDeleteEvent) c.createSepEvent(APP, "MAutoNoMaintenanceDelete", c);
		event.controllerObject = new MAutoNoMaintenanceDeleteControllerConverter(c).convert(c.getRequest());
		dispatch(event);
		return list(c);
	}

	/** 一覧（検索・ページ移動・並べ替え・削除後）：セッションの条件とページ情報で検索イベント、ViewConverter。 */
	private MAutoNoMaintenanceSearchFormVM list(SepServiceController c) throws Exception {
		MAutoNoMaintenanceSearchEvent event = (MAutoNoMaintenanceSearchEvent) c.createSepEvent(APP, SEARCH, c);
		event.controllerObject = (MAutoNoMaintenanceSearchControllerObject) c.getScmSession().getSessionInputValue(SEARCH);
		event.pageCom = (PageCom) c.getScmSession().getSessionPageMoveInfo(SEARCH);
		MAutoNoMaintenanceSearchEventResult result = (MAutoNoMaintenanceSearchEventResult) dispatch(event);
		// The total count is set on the page info before the view converter runs, so the paging
		// display uses the full hit count rather than the page size.
		event.pageCom.setSearchCount(result.lngCount);
		new MAutoNoMaintenanceSearchViewConverter(c).convert(c.getRequest(), event.controllerObject, result);
		return (MAutoNoMaintenanceSearchFormVM) output(SEARCH);
	}

	/**
	 * Each row becomes name|start number|digits|prefix|suffix; the add value is not included.
	 */
	private static List<String> lines(MAutoNoMaintenanceSearchFormVM vm) {
		List<String> lines = new ArrayList<String>();
		for (MAutoNoMaintenanceSearchResultFormVM row : vm.lstResultFormVM) {
			lines.add(row.txtAUTO_NO_DIV_NAME + "|" + row.txtAUTO_NO_NO + "|" + row.txtAUTO_NO_DIGIT_COUNT + "|" + row.txtNO_PREFIX + "|" + row.txtNO_SURFIX);
		}
		return lines;
	}

	private static String code(String name) throws Exception {
		return rows("SELECT AUTO_NO_CD FROM SEP_L_AUTO_NO WHERE INDICATE_NAME = ?", name).get(0);
	}
}
