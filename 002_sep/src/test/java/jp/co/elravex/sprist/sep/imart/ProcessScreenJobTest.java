/*
 * Runs the sep_imart workflow screens and portlets (entry detail, unsubmitted list, portlet list,
 * process selection) against entries registered on an input form tied to a process definition.
 * Each test builds a service controller from request parameters and converts the request into a
 * controller object. It then creates and dispatches the event and runs the view converters itself,
 * in the order the controller's service step uses, before reading the output view objects. Back
 * controllers depend on session values (controller objects, page info, BACKSERVICEINFO) saved by
 * earlier controllers, so the calls within a test must keep their order. Private controller
 * methods and fields are reached through callOwn and reflection.
 */
package jp.co.elravex.sprist.sep.imart;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;
import jp.co.elravex.sprist.sep.comservice.service.BpwApplicationApplyParameterViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.BpwApplicationApplyParameterFormVM;
import jp.co.elravex.sprist.sep.imart.event.NotPttnListEvent;
import jp.co.elravex.sprist.sep.imart.event.PortalNotPttnListInitDisposalEvent;
import jp.co.elravex.sprist.sep.imart.event.PortalNotPttnListInitDisposalEventResult;
import jp.co.elravex.sprist.sep.imart.event.PortalNotPttnSelectProcessEvent;
import jp.co.elravex.sprist.sep.imart.event.PortalNotPttnSelectProcessEventResult;
import jp.co.elravex.sprist.sep.imart.event.NotPttnListEventResult;
import jp.co.elravex.sprist.sep.imart.event.PttnParticularIndicateEvent;
import jp.co.elravex.sprist.sep.imart.event.PttnParticularIndicateEventResult;
import jp.co.elravex.sprist.sep.imart.service.*;
import jp.co.elravex.sprist.sep.imart.view.NotPttnListFormVM;
import jp.co.elravex.sprist.sep.imart.view.NotPttnListVM;
import jp.co.elravex.sprist.sep.imart.view.PortalNotPttnListFormVM;
import jp.co.elravex.sprist.sep.imart.view.PortalNotPttnListVM;
import jp.co.elravex.sprist.sep.imart.view.PortalNotPttnSelectProcessFormVM;
import jp.co.elravex.sprist.sep.imart.view.PttnParticularIndicateFormVM;
import jp.co.intra_mart.foundation.wkf.Process;

/**
 * ワークフローの案件画面とポートレット（sep_imart）を、プロセス定義を持つ入力フォームに登録ジョブで登録した案件に対して、
 * ライセンスチェックの内側から動かすテスト。
 */
public class ProcessScreenJobTest extends JobTestSupport {

	/**
	 * Application id passed to every createSepEvent call.
	 */
	private static final String APP = "sep_imart";

	/** プロセス定義（ホストの役） */
	private static final String DEF = "PSDEF";

	/**
	 * Input form code registered once for the class. Every test registers its entries on it, so
	 * lists can hold entries from other tests, and portal() keeps only rows of this form.
	 */
	private static String form;

	@BeforeClass
	public static void form() throws Exception {
		// The process definition is created first because the input form is registered with DEF as
		// its process definition.
		processDef(DEF, "案件画面");
		form = registerInputForm("案件画面", DEF);
	}

	/**
	 * 案件詳細（PttnParticularIndicate）と戻り（PttnParticularBack）：ワークフローのプロセス・アクティビティのパラメータから案件を引き、
	 * 帳票（入力値）と画面の項目を返すこと。案件のないプロセスはW-01-060。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void particularIndicateShowsTheFormOfTheActivity() throws Exception {
		String pttn = registerEntry(form, "", "", "申請", "B1", "詳細の件名", "申請", "B2", "7");
		// Process PRS1 is linked to the entry. The screen finds the entry only through this link,
		// from the process code in the request.
		startProcess("PRS1", pttn);
		PttnParticularIndicateServiceController c = controller(PttnParticularIndicateServiceController.class, "bpw_process_def_cd", DEF,
				"bpw_version_cd", "V1", "bpw_process_cd", "PRS1", "bpw_activity_cd", "A1", "bpw_parameter_cds", "");
		// false marks the first display. The event result is also what the back controller later
		// finds in the session under "PttnParticularIndicate".
		ReadExcelCom book = particular(c, new PttnParticularIndicateControllerConverter(c).convert(c.getRequest()), false);
		PttnParticularIndicateFormVM vm = (PttnParticularIndicateFormVM) output("PttnParticular");
		// The hidden fields must carry the entry, form, process and activity back unchanged from
		// the request and the lookup.
		assertEquals(pttn + "|" + form + "|PRS1|A1", vm.hdnPTTN_NO + "|" + vm.hdnINPUT_FORM_CD + "|" + vm.hdnBPW_PROCESS_CD + "|" + vm.hdnBPW_ACTIVITY_CD);
		assertEquals("詳細の件名|7", book.getCellValue("申請", "B1", "01") + "|" + book.getCellValue("申請", "B2", "01"));
		PttnParticularBackServiceController back = controller(PttnParticularBackServiceController.class);
		// The back controller has no request parameters. It reuses the controller object saved in
		// the session by the first display and passes back=true.
		book = particular(back, (PttnParticularIndicateControllerObject) back.getScmSession().getSessionInputValue("PttnParticularIndicate"), true);
		assertEquals("詳細の件名", book.getCellValue("申請", "B1", "01"));
		// PRS9 was never given an application key, so no entry number can be found and an
		// ApplicationException is expected.
		c = controller(PttnParticularIndicateServiceController.class, "bpw_process_def_cd", DEF, "bpw_version_cd", "V1", "bpw_process_cd", "PRS9",
				"bpw_activity_cd", "A1", "bpw_parameter_cds", "");
		try {
			particular(c, new PttnParticularIndicateControllerConverter(c).convert(c.getRequest()), false);
			org.junit.Assert.fail();
		} catch (jp.co.intra_mart.framework.system.exception.ApplicationException e) {
			assertEquals("申請番号を取得できません。", e.getMessage());
		}
	}

	/**
	 * 未申請一覧（NotPttnList）と戻り（NotPttnListBack）：プロセス定義の入力フォームの未申請の案件を一覧にすること。
	 * checkのバック処理サービス（新規の申請）は、プロセス分類1のプロセス定義ではbpwのapplication_apply_frame_call（開始作業を渡す）、
	 * それ以外の分類（このプロセス定義の0と3）ではbpwのnext_path_callであること。既存のプロセスを代理（agt）で進めるnext_path_callの呼出し先は代理の画面であること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void notPttnListShowsEntriesNotSubmitted() throws Exception {
		String a = registerEntry(form, "", "", "申請", "B1", "未申請A", "申請", "B2", "1");
		String b = registerEntry(form, "", "", "申請", "B1", "未申請B", "申請", "B2", "1");
		// Only definition and version are given. The list is built from the definition's input
		// form, not from a process.
		NotPttnListServiceController c = controller(NotPttnListServiceController.class, "bpw_process_def_cd", DEF, "bpw_version_cd", "V1");
		NotPttnListControllerObject co = new NotPttnListControllerConverter(c).convert(c.getRequest());
		// pageComMake stores page info in the session under "NotPttnList", which the event reads a
		// few lines below.
		callOwn(c, "pageComMake", c.getRequest(), "NotPttnList");
		// This definition's process class is not 1, so the back service is next_path_call with
		// DEF, V1 and start activity A1.
		assertEquals("bpw|next_path_call|" + DEF + "|V1|A1", backService(c, co));
		NotPttnListEvent event = (NotPttnListEvent) c.createSepEvent(APP, "NotPttnList", c);
		event.controllerObject = co;
		event.pageCom = (PageCom) c.getScmSession().getSessionPageMoveInfo("NotPttnList");
		event.blnReturnFlg = false;
		NotPttnListEventResult result = (NotPttnListEventResult) dispatch(event);
		// The search count must be on the page info before setPageComSortKey runs, as in the
		// controller's own order.
		event.pageCom.setSearchCount(result.lngCount);
		callOwn(c, "setPageComSortKey", c.getRequest(), "NotPttnList", event.pageCom);
		new NotPttnListViewConverter(c).convert(c.getRequest(), co.strProcessDefCd, co.strProcessVersionCd, co.strProcessCd, result.daoObject, "sepadmin");
		List<String> lines = new ArrayList<String>();
		for (NotPttnListFormVM row : ((NotPttnListVM) output("NotPttnList")).formListData) {
			// Only the two new entries are kept, because entries from the other tests share the
			// same form.
			if (row.hdnPTTN_NO.equals(a) || row.hdnPTTN_NO.equals(b)) {
				lines.add(row.hdnPTTN_NO + "|" + row.hdnINPUT_FORM_CD + "|" + row.dspINPUT_FORM_DIV_NAME);
			}
		}
		System.out.println("NotPttnList: " + lines);
		assertEquals(java.util.Arrays.asList(a + "|" + form + "|案件画面", b + "|" + form + "|案件画面"), lines);
		NotPttnListBackServiceController back = controller(NotPttnListBackServiceController.class);
		// The back controller reads the controller object saved in the session by the first list,
		// so definition and version come from there.
		co = (NotPttnListControllerObject) back.getScmSession().getSessionInputValue("NotPttnList");
		callOwn(back, "pageComMake", back.getRequest(), "NotPttnList");
		event = (NotPttnListEvent) back.createSepEvent(APP, "NotPttnList", back);
		event.controllerObject = co;
		event.pageCom = (PageCom) back.getScmSession().getSessionPageMoveInfo("NotPttnList");
		event.blnReturnFlg = false;
		result = (NotPttnListEventResult) dispatch(event);
		event.pageCom.setSearchCount(result.lngCount);
		callOwn(back, "setPageComSortKey", back.getRequest(), "NotPttnList", event.pageCom);
		new NotPttnListViewConverter(back).convert(back.getRequest(), co.strProcessDefCd, co.strProcessVersionCd, co.strProcessCd, result.daoObject, "sepadmin");
		assertEquals(DEF, ((NotPttnListVM) output("NotPttnList")).strProcessDefCd);
		List<String> backPttns = new ArrayList<String>();
		for (NotPttnListFormVM row : ((NotPttnListVM) output("NotPttnList")).formListData) {
			backPttns.add(row.hdnPTTN_NO);
		}
		// Only membership is checked: the back list can hold other entries of the form, in an
		// order this test does not fix.
		assertEquals(true, backPttns.contains(a) && backPttns.contains(b));
		// For each case a new definition is created, its class is set directly in the table, and
		// the expected back service is checked. Class 1 gives application_apply_frame_call and
		// class 3 gives next_path_call.
		for (String[] def : new String[][] {{"PSDEF1", "1", "application_apply_frame_call"}, {"PSDEF3", "3", "next_path_call"}}) {
			processDef(def[0], "分類" + def[1]);
			rows("UPDATE b_bpw_m_process_def SET process_class_code = ? WHERE process_def_cd = ?", def[1], def[0]);
			c = controller(NotPttnListServiceController.class, "bpw_process_def_cd", def[0], "bpw_version_cd", "V1");
			assertEquals("bpw|" + def[2] + "|" + def[0] + "|V1|A1", backService(c, new NotPttnListControllerConverter(c).convert(c.getRequest())));
		}
		// A request with an existing process and app type "agt" keeps the service next_path_call
		// but changes the callServiceId parameter.
		c = controller(NotPttnListServiceController.class, "bpw_process_def_cd", "PSDEF3", "bpw_version_cd", "V1", "bpw_process_cd", "PR9", "bpw_app_type", "agt");
		assertEquals("bpw|next_path_call|PSDEF3|V1|A1", backService(c, new NotPttnListControllerConverter(c).convert(c.getRequest())));
		// The parameter map is a private field of BackServiceInfo, so it is read through
		// reflection.
		Field parameters = BackServiceInfo.class.getDeclaredField("mapParameter");
		parameters.setAccessible(true);
		assertEquals("appliedagent_frame_call", ((Map<?, ?>) parameters.get(c.getScmSession().getSessionInputValue("BACKSERVICEINFO"))).get("callServiceId"));
	}

	/**
	 * 未申請一覧のcheckの最後の手順（バック処理サービス設定、setBackServiceInfo）を、コントローラーオブジェクトを渡してそのまま呼び、
	 * セッション（BACKSERVICEINFO）に保存された戻り先を「アプリケーションID|サービスID|processDefCd|versionCd|activityCd」で返します。
	 */
	private static String backService(NotPttnListServiceController c, NotPttnListControllerObject co) throws Exception {
		// setBackServiceInfo is called without arguments, so the controller object is first placed
		// in the controller's private controllerObject field.
		Field controllerObject = NotPttnListServiceController.class.getDeclaredField("controllerObject");
		controllerObject.setAccessible(true);
		controllerObject.set(c, co);
		callOwn(c, "setBackServiceInfo");
		BackServiceInfo back = (BackServiceInfo) c.getScmSession().getSessionInputValue("BACKSERVICEINFO");
		Field parameters = BackServiceInfo.class.getDeclaredField("mapParameter");
		parameters.setAccessible(true);
		Map<?, ?> p = (Map<?, ?>) parameters.get(back);
		// For the base definition this gives "bpw|next_path_call|PSDEF|V1|A1".
		return back.getApplicationId() + "|" + back.getServiceId() + "|" + p.get("processDefCd") + "|" + p.get("versionCd") + "|" + p.get("activityCd");
	}

	/**
	 * 未申請一覧ポートレット（PortalNotPttnListInitDisposal、並べ替え・ページ移動のPortalNotPttnListPageDisposal、戻りのPortalNotPttnListBack）：
	 * 利用者の未申請の案件を一覧にし、ページ移動ジョブがセッションのページ情報を並べ替え（案件番号の降順）、次の一覧がそれに従うこと。
	 * プロセス選択（PortalNotPttnSelectProcess）：案件の画面項目と、利用者が起案できるこの入力フォームのプロセス定義（申請パラメータ）を返すこと。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void portletListsEntriesAndSelectsProcess() throws Exception {
		String a = registerEntry(form, "", "", "申請", "B1", "ポートレットA", "申請", "B2", "1");
		String b = registerEntry(form, "", "", "申請", "B1", "ポートレットB", "申請", "B2", "1");
		PortalNotPttnListInitDisposalServiceController init = controller(PortalNotPttnListInitDisposalServiceController.class, "bpw_parameter_cds", "");
		PortalNotPttnListInitDisposalControllerObject co = new PortalNotPttnListInitDisposalControllerConverter(init).convert(init.getRequest());
		// Page info must exist in the session under "PortalNotPttnList" before portal() reads it.
		callOwn(init, "pageComMake", init.getRequest(), "PortalNotPttnList");
		assertEquals(true, portal(init, co, true).contains(a + "|案件画面"));
		PortalNotPttnListPageDisposalServiceController page = controller(PortalNotPttnListPageDisposalServiceController.class, "sort_key", "0", "sort_div", "desc");
		// These lines repeat the page-disposal step: the sort key and direction from the request
		// are written into the session's page info, which the next list uses.
		PageCom pageCom = (PageCom) page.getScmSession().getSessionPageMoveInfo("PortalNotPttnList");
		pageCom.setSortKey(page.getRequest().getParameter("sort_key"));
		pageCom.setSortDiv(page.getRequest().getParameter("sort_div"));
		page.getScmSession().setSessionPageMoveInfo("PortalNotPttnList", pageCom);
		init = controller(PortalNotPttnListInitDisposalServiceController.class);
		// false writes the page info back as it is, so the descending sort set above is kept. The
		// controller object comes from the session, because this controller has no parameters.
		List<String> lines = portal(init, (PortalNotPttnListInitDisposalControllerObject) init.getScmSession().getSessionInputValue("PortalNotPttnList"), false);
		// With the descending sort, b (registered second) comes before a among this form's rows.
		assertEquals(java.util.Arrays.asList(b + "|案件画面", a + "|案件画面"), lines.subList(0, 2));
		PortalNotPttnListBackServiceController back = controller(PortalNotPttnListBackServiceController.class);
		callOwn(back, "pageComMake", back.getRequest(), "PortalNotPttnList");
		assertEquals(true, portal(back, (PortalNotPttnListInitDisposalControllerObject) back.getScmSession().getSessionInputValue("PortalNotPttnList"), true).contains(b + "|案件画面"));

		// DEF must be draftable by the user, otherwise the apply-parameter list would not offer
		// it.
		draftable(DEF);
		PortalNotPttnSelectProcessServiceController select = controller(PortalNotPttnSelectProcessServiceController.class,
				"INPUT_FORM_CD", form, "INPUT_FORM_VERSION_CD", "0000000001", "PTTN_NO", a);
		PortalNotPttnSelectProcessControllerObject sco = new PortalNotPttnSelectProcessControllerConverter(select).convert(select.getRequest());
		PortalNotPttnSelectProcessEvent event = (PortalNotPttnSelectProcessEvent) select.createSepEvent(APP, "PortalNotPttnSelectProcess", select);
		event.controllerObject = sco;
		PortalNotPttnSelectProcessEventResult result = (PortalNotPttnSelectProcessEventResult) dispatch(event);
		new PortalNotPttnSelectProcessViewConverter(select).convert(select.getRequest(), sco, result, "sepadmin");
		// This second converter fills the BpwApplicationApplyParameter output read below, using
		// the form, version and date taken from the selection request.
		new BpwApplicationApplyParameterViewConverter(select).convert(select.getRequest(), sco.strInputFormCd, sco.strInputFormVersionCd, sco.strPttnDate, "sepadmin");
		PortalNotPttnSelectProcessFormVM vm = (PortalNotPttnSelectProcessFormVM) output("PortalNotPttnSelectProcess");
		assertEquals(a + "|" + form + "|案件画面", vm.dspPTTN_NO + "|" + vm.hdnINPUT_FORM_CD + "|" + vm.dspINPUT_FORM_DIV_NAME);
		BpwApplicationApplyParameterFormVM apply = (BpwApplicationApplyParameterFormVM) output("BpwApplicationApplyParameter");
		System.out.println("BpwApplicationApplyParameter: " + apply.selPROCESS_DEF_CD);
		// The first offered process must be DEF at version V1, start activity A1, for the
		// logged-in user.
		assertEquals(DEF + "|V1|A1|sepadmin", apply.formFormList[0].hdnPROCESS_DEF_CD + "|" + apply.formFormList[0].hdnVERSION_CD + "|"
				+ apply.formFormList[0].hdnACTIVITY_CD + "|" + apply.formFormList[0].hdnUSER_CD);
	}

	/** 未申請一覧ポートレット（初期・戻り）のserviceの手順：イベント、件数、並べ替え項目（新しい並べ替えのとき）、ViewConverter。この入力フォームの行を返します。 */
	private static List<String> portal(SepServiceController c, PortalNotPttnListInitDisposalControllerObject co, boolean sortKeys) throws Exception {
		// The page info comes from the session, so the caller must have stored it, through
		// pageComMake or a page step, before calling.
		PageCom page = (PageCom) c.getScmSession().getSessionPageMoveInfo("PortalNotPttnList");
		PortalNotPttnListInitDisposalEvent event = (PortalNotPttnListInitDisposalEvent) c.createSepEvent(APP, "PortalNotPttnListInitDisposal", c);
		event.controllerObject = co;
		event.pageCom = page;
		event.blnReturnFlg = false;
		PortalNotPttnListInitDisposalEventResult result = (PortalNotPttnListInitDisposalEventResult) dispatch(event);
		// The search count is set before the sort keys, as in portal()'s callers' service steps.
		page.setSearchCount(result.lngCount);
		// The initial and back lists pass true, so sort keys are applied from the request. The
		// list after the page step passes false, so that step's sort is kept.
		if (sortKeys) {
			callOwn(c, "setPageComSortKey", c.getRequest(), "PortalNotPttnList", page);
		} else {
			c.getScmSession().setSessionPageMoveInfo("PortalNotPttnList", page);
		}
		new PortalNotPttnListInitDisposalViewConverter(c).convert(c.getRequest(), co.strParameterCds, result.daoObject, co, "sepadmin");
		List<String> lines = new ArrayList<String>();
		for (PortalNotPttnListFormVM row : ((PortalNotPttnListVM) output("PortalNotPttnList")).formListData) {
			// Only rows of this class's input form are returned, each as "entry number|form type
			// name".
			if (form.equals(row.hdnINPUT_FORM_CD)) {
				lines.add(row.hdnPTTN_NO + "|" + row.dspINPUT_FORM_DIV_NAME);
			}
		}
		return lines;
	}

	/** 案件詳細・戻りのserviceの手順：イベント、帳票のViewConverter、画面とトップのViewConverter。帳票を返します。 */
	private static ReadExcelCom particular(SepServiceController c, PttnParticularIndicateControllerObject co, boolean back) throws Exception {
		PttnParticularIndicateEvent event = (PttnParticularIndicateEvent) c.createSepEvent(APP, "PttnParticularIndicate", c);
		event.controllerObject = co;
		// The flag tells the event whether this is the back display (true) or the first display
		// (false).
		event.blnBackDisposalFlg = back;
		PttnParticularIndicateEventResult r = (PttnParticularIndicateEventResult) dispatch(event);
		// This converter puts the form file in the "IndicateExcel" output, which is reopened below
		// to read cell values.
		new IndicateExcelViewConverter(c).convert(c.getRequest(), r.objInputFormFile);
		new PttnParticularIndicateViewConverter(c).convert(c.getRequest(), r.strInputFormCd, r.strInputFormVersionCd, co.strPTTN_NO, r.strUserCd,
				r.aryAttachFile, r.bdecAttachFileCount, r.bdecAttachFileCountSetup, r.objInputFormFile.getFileName(), r.strLastUpdateYmdhms,
				r.strWfAppendDiv, r.strAttachFileUpdateDiv, co.strBPW_PROCESS_CD, co.strBPW_ACTIVITY_CD, co.strBPW_AGT_USER_CD);
		new PttnParticularIndicateTopViewConverter(c).convert(c.getRequest(), r.bdecAttachFileCount, r.bdecAttachFileCountSetup,
				r.strWfAppendDiv, r.strAttachFileUpdateDiv);
		ReadExcelCom book = new ReadExcelCom();
		// The downloaded bytes are opened again with ReadExcelCom so that tests can assert on
		// cells such as B1 and B2.
		book.openRead(((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes());
		return book;
	}

	/** ホストの役：案件の申請でワークフローエンジンが始めたプロセス（アプリケーションキー2＝パターン番号）。 */
	private static void startProcess(String process, String pttn) throws Exception {
		Map<String, String> info = new HashMap<String, String>();
		info.put("process_cd", process);
		info.put("process_name", process);
		// The process info is registered with the workflow engine first, then the process row
		// (drafted by sepadmin) is inserted, then the application key row that links it to the
		// entry.
		Process.setProcessInfo("default", DEF, "V1", process, info);
		rows("INSERT INTO b_bpw_m_process (process_cd, process_def_cd, version_cd, draft_user_cd) VALUES (?, ?, ?, ?)", process, DEF, "V1", "sepadmin");
		// Application key number "2" holds the entry number. A process without this row, such as
		// PRS9, yields no entry.
		rows("INSERT INTO b_bpw_m_application_key (process_cd, application_key_no, application_key) VALUES (?, ?, ?)", process, "2", pttn);
	}
}
