package jp.co.elravex.sprist.sep.entrydatasearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.event.*;
import jp.co.elravex.sprist.sep.entrydatasearch.service.*;
import jp.co.elravex.sprist.sep.entrydatasearch.view.*;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * 登録データ検索（sep_entrydatasearch）の各ジョブをライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class EntryDataSearchJobTest extends JobTestSupport {

	private static final String APP = "sep_entrydatasearch";

	/**
	 * 入力フォーム一覧：カテゴリ名、フォーム一覧、フォームカテゴリ。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void formListAndConditionScreen() throws Exception {
		loadSample();
		EntryDataSearchInitDisposalServiceController c = controller(EntryDataSearchInitDisposalServiceController.class, "FORM_CATEGORY_CD", SAMPLE_CATEGORY_CD);
		c.getScmSession().clearSessionAll();
		EntryDataSearchInitDisposalControllerObject co = new EntryDataSearchInitDisposalControllerConverter(c).convert(c.getRequest());
		co.strPresentRequestFlg = "00";
		EntryDataSearchInitDisposalEvent event = (EntryDataSearchInitDisposalEvent) c.createSepEvent(APP, "EntryDataSearchInitDisposal", c);
		event.strFormCategoryCd = co.strFormCategoryCd;
		EntryDataSearchInitDisposalEventResult result = (EntryDataSearchInitDisposalEventResult) dispatch(event);
		new EntryDataSearchInitDisposalViewConverter(c).convert(c.getRequest(), co, result.daoObject);
		new FormCategoryViewConverter(c).convert(c.getRequest(), "01", c.getUserInfo().getUserID(), true, false, "02");
		EntryDataSearchListIndicateVM vm = (EntryDataSearchListIndicateVM) output("EntryDataSearchListIndicate");
		System.out.println("formList: " + vm.strFormCategoryName + " " + java.util.Arrays.toString(vm.formEntryDataSearchList));
		System.out.println("category: " + output("FormCategory"));
		EntryDataSearchEntryDataSearchServiceController d = controller(EntryDataSearchEntryDataSearchServiceController.class,
				"hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "selINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD, "hdnPRESENT_REQUEST_FLG", "00");
		EntryDataSearchEntryDataSearchControllerObject dco = new EntryDataSearchEntryDataSearchControllerConverter(d).convert(d.getRequest());
		EntryDataSearchEntryDataSearchEvent de = (EntryDataSearchEntryDataSearchEvent) d.createSepEvent(APP, "EntryDataSearchEntryDataSearch", d);
		de.strInputFormCd = dco.strINPUT_FORM_CD;
		de.strInputFormVersionCd = dco.strINPUT_FORM_VERSION_CD;
		new EntryDataSearchEntryDataSearchViewConverter(d).convert(d.getRequest(), dco, (EntryDataSearchEntryDataSearchEventResult) dispatch(de), "", d.getUserInfo().getUserID());
		EntryDataSearchHeadVM head = (EntryDataSearchHeadVM) output("EntryDataSearchHead");
		for (EntryDataSearchHeadFormVM f : head.formSearchCondition) {
			System.out.println("cond: " + f.hdnDETAIL_NO + "|" + f.hdnTBL_NAME + "|" + f.hdnCLM_NAME + "|" + f.dspINDICATE_ARTICLE_NAME + "|" + f.hdnINPUT_FORM_DATA_TYPE_DIV);
		}
		for (EntryDataSearchHeadFormVM f : head.formCommonSearchCondition) {
			System.out.println("common: " + f.hdnCOMMON_ARTICLE_DIV + "|" + f.dspINDICATE_ARTICLE_NAME + "|" + f.hdnINPUT_FORM_DATA_TYPE_DIV);
		}
		System.out.println("wf: " + head.aryWF_STATUS + " entry: " + head.aryDATA_ENTRY_DIV + " " + head.selINPUT_FORM_AUTH_DIV);
	}

	/**
	 * 全フォーム検索：該当なし（W-00-032）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void searchAllNone() throws Exception {
		EntryDataSearchSearchAllSearchServiceController c = controller(EntryDataSearchSearchAllSearchServiceController.class,
				"hdnUSER_CD", "sepadmin", "txtPTTN_NO_FROM", "999999990", "chkWF_STATUS", "-", "chkDATA_ENTRY_DIV", "01");
		EntryDataSearchSearchAllSearchControllerObject co = new EntryDataSearchSearchAllSearchControllerConverter(c).convert(c.getRequest());
		new EntryDataSearchSearchAllSearchValidator(c).validate(co);
		PageCom page = new PageCom();
		page.setPageNumber(1);
		page.setSortKey("");
		page.setSortDiv("desc");
		EntryDataSearchSearchAllSearchEvent event = (EntryDataSearchSearchAllSearchEvent) c.createSepEvent(APP, "EntryDataSearchSearchAllSearch", c);
		event.controllerObject = co;
		event.pageCom = page;
		event.blnReturnFlg = false;
		try {
			dispatch(event);
			fail();
		} catch (ApplicationException e) {
			assertEquals("検索条件を満たすデータは存在しません。", e.getMessage());
		}
	}

	/**
	 * 1フォームの検索：該当なし（W-00-032）と、数値項目に数値でない条件（Validator、W-00-013）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void searchOneFormNoneAndValidator() throws Exception {
		loadSample();
		try {
			search("該当なしの件名", "");
			fail();
		} catch (ApplicationException e) {
			assertEquals("検索条件を満たすデータは存在しません。", e.getMessage());
		}
		try {
			search("", "abc");
			fail();
		} catch (jp.co.intra_mart.framework.base.service.RequestException e) {
			assertEquals("金額のデータ型が不正です。", e.getMessage());
		}
	}

	/** 1フォームの検索（件名は「含む」、金額は「以上」）。 */
	private EntryDataSearchResultVM search(String title, String amount, String... more) throws Exception {
		String[] base = {"hdnINPUT_FORM_CD", SAMPLE_INPUT_FORM_CD, "selINPUT_FORM_VERSION_CD", SAMPLE_INPUT_FORM_VERSION_CD,
				"selACCESS_AUTH_DIV", "01", "hdnWF_USE_DIV", "00", "hdnPRESENT_REQUEST_FLG", "00",
				"hdnCOMMON_CONDITION_COUNT", "2", "hdnCOMMON_ARTICLE_DIV1", "08", "hdnCOMMON_DATA_TYPE_DIV1", "01",
				"hdnCOMMON_ARTICLE_DIV2", "07", "hdnCOMMON_DATA_TYPE_DIV2", "01", "chkWF_STATUS", "-", "chkDATA_ENTRY_DIV", "01",
				"hdnCONDITION_COUNT", "2", "hdnDETAIL_NO1", "1", "txtCONDITION1_1", title, "selHEAD_SEARCH_OPERATOR_DIV1", "02",
				"hdnDATA_TYPE_DIV1", "01", "hdnINDICATE_ARTICLE_NAME1", "件名", "hdnDETAIL_NO2", "2", "txtCONDITION2_1", amount,
				"selHEAD_SEARCH_OPERATOR_DIV2", "03", "hdnDATA_TYPE_DIV2", "02", "hdnINDICATE_ARTICLE_NAME2", "金額"};
		String[] params = java.util.Arrays.copyOf(base, base.length + more.length);
		System.arraycopy(more, 0, params, base.length, more.length);
		EntryDataSearchEntryDataSearchSearchServiceController c = controller(EntryDataSearchEntryDataSearchSearchServiceController.class, params);
		EntryDataSearchEntryDataSearchSearchControllerObject co = new EntryDataSearchEntryDataSearchSearchControllerConverter(c).convert(c.getRequest());
		new EntryDataSearchEntryDataSearchSearchValidator(c).validate(co);
		PageCom page = new PageCom();
		page.setPageNumber(1);
		page.setSortKey("");
		page.setSortDiv("desc");
		c.getScmSession().setSessionPageMoveInfo("EntryDataSearchEntryDataSearchSearch", page);
		return list(c, true);
	}

	/** 一覧（検索・ページ移動・並べ替え）：セッションの条件とページ情報で検索イベント、ViewConverter。 */
	private EntryDataSearchResultVM list(EntryDataSearchEntryDataSearchSearchServiceController c, boolean first) throws Exception {
		PageCom page = (PageCom) c.getScmSession().getSessionPageMoveInfo("EntryDataSearchEntryDataSearchSearch");
		EntryDataSearchEntryDataSearchSearchEvent event = (EntryDataSearchEntryDataSearchSearchEvent) c.createSepEvent(APP, "EntryDataSearchEntryDataSearchSearch", c);
		event.controllerObject = (EntryDataSearchEntryDataSearchSearchControllerObject) c.getScmSession().getSessionInputValue("EntryDataSearchEntryDataSearchSearch");
		event.pageCom = page;
		event.blnReturnFlg = false;
		EntryDataSearchEntryDataSearchSearchEventResult result = (EntryDataSearchEntryDataSearchSearchEventResult) dispatch(event);
		page.setSearchCount(result.lngCount);
		if (first) {
			for (Object column : result.aryClmName) {
				page.setSortKeyName((String) column);
			}
		}
		c.getScmSession().setSessionPageMoveInfo("EntryDataSearchEntryDataSearchSearch", page);
		new EntryDataSearchEntryDataSearchSearchViewConverter(c).convert(c.getRequest(), event.controllerObject, result, c.getUserInfo().getUserID());
		return (EntryDataSearchResultVM) output("EntryDataSearchResult");
	}
}
