/*
 * Tests the workflow after-approval handlers by running them through the host example's bpw
 * command, the way the workflow engine would. Each run passes the process definition, version V1,
 * a process code, an activity, user sepadmin and an entry number, and the test captures what the
 * command prints. A one-time setup builds everything the tests need: a process definition, an
 * input form bound to it, an auto-number, the A1 activity settings and a second form that saves
 * its workbook. Most tests register an entry, apply PttnAfterDisposalBPW.proceed, then call
 * further actions or jobs and check rows in SEP_ENTRY_BASIC_DATA and files. The static fields are
 * filled by the setup and shared by every test.
 */
package jp.co.elravex.sprist.sep.imart;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.view.EntryResultViewObject;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.imart.event.InputFormDataManagerEvent;
import jp.co.elravex.sprist.sep.imart.event.MiddleApprovalAfterDisposalBPW;
import jp.co.elravex.sprist.sep.imart.event.PortalRePttnListInitDisposalEvent;
import jp.co.elravex.sprist.sep.imart.event.PortalRePttnListInitDisposalEventResult;
import jp.co.elravex.sprist.sep.imart.service.PortalRePttnListInitDisposalControllerConverter;
import jp.co.elravex.sprist.sep.imart.service.PortalRePttnListInitDisposalControllerObject;
import jp.co.elravex.sprist.sep.imart.service.PortalRePttnListInitDisposalServiceController;
import jp.co.elravex.sprist.sep.imart.service.PortalRePttnListInitDisposalViewConverter;
import jp.co.elravex.sprist.sep.imart.service.PortalRePttnListPageDisposalServiceController;
import jp.co.elravex.sprist.sep.imart.view.PortalRePttnListFormVM;
import jp.co.elravex.sprist.sep.imart.view.PortalRePttnListVM;
import jp.co.intra_mart.foundation.wkf.Drafter;
import jp.co.intra_mart.foundation.wkf.Process;
import jp.co.elravex.sprist.sep.imart.event.PttnParticularEntryEvent;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceEntryEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivityEntryEvent;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceEntryControllerConverter;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceEntryServiceController;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceEntryValidator;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCorrectionServiceController;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityEntryControllerConverter;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityEntryServiceController;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessActivityEntryValidator;
import jp.co.elravex.sprist.sep.imart.event.PttnParticularEntryEventResult;
import jp.co.elravex.sprist.sep.imart.service.InputFormDataManagerControllerConverter;
import jp.co.elravex.sprist.sep.imart.service.InputFormDataManagerServiceController;
import jp.co.elravex.sprist.sep.imart.service.PttnParticularEntryControllerConverter;
import jp.co.elravex.sprist.sep.imart.service.PttnParticularEntryControllerObject;
import jp.co.elravex.sprist.sep.imart.service.PttnParticularEntryServiceController;
import jp.co.elravex.sprist.sep.comservice.service.EntryResultViewConverter;
import standin.HostExample;
import standin.HostSettings;

/**
 * ワークフローの承認後処理（imart/event の SepBpw 5クラス）を、ワークフローエンジンと同じく（ホスト例 standin.HostExample の bpw で）
 * 案件のプロセス・アクティビティ・ユーザを渡して呼ぶテスト。案件はプロセス定義を持つ入力フォームに登録ジョブで登録します。
 */
public class AfterApprovalJobTest extends JobTestSupport {

	/** プロセス定義（ホストの役） */
	private static final String DEF = "AADEF";

	/**
	 * Code of the input form bound to DEF, used by most tests and by particularEntry to build its
	 * request.
	 */
	private static String form;

	/** 承認情報を開始位置から出力し、アクティビティA1で採番し、帳票ファイルを保存する入力フォーム */
	private static String stampForm;

	/**
	 * Counter that gives each cell of actionsGiveTheStatusOfTheTable its own process code, PRT1 to
	 * PRT30 for 5 handlers times 6 actions.
	 */
	private static int process;

	/**
	 * The setup order matters: the process definition exists before forms are bound to it, and the
	 * auto-number and work process code exist before the activity settings that refer to them.
	 */
	@BeforeClass
	public static void form() throws Exception {
		processDef(DEF, "承認後処理");
		form = registerInputForm("承認後処理", DEF);
		importInputForm("input_form_setup_new.xls", resource("input_form_setup_new.xls"));
		// Sets the approval output to start at D1 of sheet 申請, with the user in order 1 and the
		// disposal name in order 2, and places the process number at B3 and the process name at
		// B4. approvalsAreWrittenIntoTheSavedWorkbook checks exactly these cells.
		processEntryInputForm("selPROCESS_DEF_CD", DEF, "hdnPROCESS_DEF_CD_BEFORE", "", "selPDF_STAMP_DIV", "00",
				"selAPPROVAL_OUTPUT_SETUP_DIV", "01", "chkAPPROVAL_USER_OUTPUT_FLG", "1", "txtAPPROVAL_USER_ORDER_NO", "1",
				"chkAPPROVAL_DISPOSAL_OUTPUT_FLG", "1", "txtAPPROVAL_DISPOSAL_ORDER_NO", "2", "selAPPROVAL_OUTPUT_DIRECTION_DIV", "00",
				"selAPPROVAL_HISTORY", "00", "txtAPPROVAL_OUTPUT_SHEET_NAME", "申請", "txtAPPROVAL_OUTPUT_CELL_POSITION", "D1",
				"txtINPUT_FORM_SHEET_NAME_PROCESS_NO", "申請", "txtINPUT_FORM_CELL_POSITION_PROCESS_NO", "B3",
				"txtINPUT_FORM_SHEET_NAME_PROCESS_NM", "申請", "txtINPUT_FORM_CELL_POSITION_PROCESS_NM", "B4");
		// The auto-number code is needed below as selAUTO_NO_CD0, so it is created before the
		// activity settings.
		String autoNo = autoNo();
		// The process entry step leaves a work row keyed by this session's id; its
		// INPUT_FORM_PROCESS_CD links the activity settings to it. get(0) throws if that step
		// wrote nothing.
		String formProcess = rows("SELECT INPUT_FORM_PROCESS_CD FROM SEP_W_INPUT_FORM_PROCESS_CD WHERE SESSION_ID = ? AND PROCESS_DEF_CD = ?",
				session.getId(), DEF).get(0);
		// Activity A1 gets one auto-number detail written to B5 of 申請, and no approval or stamp
		// rows, since both counts are 0.
		MInputFormMaintenanceProcessActivityEntryServiceController act = multipartController(MInputFormMaintenanceProcessActivityEntryServiceController.class,
				new Object[0], "hdnINPUT_FORM_CD", "", "hdnINPUT_FORM_VERSION_CD", "", "hdnPROCESS_DEF_CD", DEF, "hdnINPUT_FORM_PROCESS_CD", formProcess,
				"hdnTARGET_PROCESS_DEF_CD", DEF, "hdnTARGET_PROCESS_DEF_VERSION_CD", "V1", "hdnACTIVITY_CD", "A1", "selWF_APPEND_DIV", "00",
				"selATTACH_FILE_UPDATE_DIV", "00", "hdnPDF_STAMP_DIV", "00", "hdnAPPROVAL_OUTPUT_SETUP_DIV", "01", "hdnAUTO_NO_COUNT", "1",
				"txtINPUT_FORM_AUTO_NO_DETAIL_NO0", "1", "selAUTO_NO_CD0", autoNo, "txtAUTO_NO_OUTPUT_SHEET_NAME0", "申請",
				"txtAUTO_NO_OUTPUT_CELL_POSITION0", "B5", "hdnAPPROVAL_ACT_COUNT", "0", "hdnSTAMP_COUNT", "0");
		// Converts and validates before dispatching, in the same order as the controller's own
		// check and service.
		MInputFormMaintenanceProcessActivityEntryControllerObject aco = new MInputFormMaintenanceProcessActivityEntryControllerConverter(act).convert(act.getRequest());
		new MInputFormMaintenanceProcessActivityEntryValidator(act).validate(aco);
		MInputFormMaintenanceProcessActivityEntryEvent actEvent = (MInputFormMaintenanceProcessActivityEntryEvent) act.createSepEvent(
				"sep_minputformmaintenance", "MInputFormMaintenanceProcessActivityEntry", act);
		actEvent.controllerObject = aco;
		// Attaches the format workbook held in the session, as the correction controller does.
		actEvent.controllerObject.objInputFormFile = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(act);
		dispatch(actEvent);
		// Inserts the admin's Japanese name only when the user is absent, so the setup can run
		// again without a duplicate row. The first test reads this name back to check D1.
		rows("INSERT INTO b_m_user_t_i (user_cd, term_cd, locale_id, user_name) SELECT ?, ?, ?, ? WHERE NOT EXISTS"
				+ " (SELECT 1 FROM b_m_user_t_i WHERE user_cd = ?)", "sepadmin", "T1", "ja", "管理者", "sepadmin");
		// The entry parameters are a flat key-value list, so each value sits just after its key.
		// For example, a key at index 10 has its value set at index 11.
		List<String> params = new ArrayList<String>(inputFormEntryParams(inputFormHelperBean()));
		params.set(params.indexOf("txtINPUT_FORM_DIV_NAME") + 1, "承認印");
		// A save flag of 1 makes the stamp form keep its workbook file, which the first test
		// opens.
		params.set(params.indexOf("selEXCEL_SAVE_FLG") + 1, "1");
		entryInputForm(params.toArray(new String[0]));
		// DISTINCT folds any repeated rows for the same form into one code.
		stampForm = rows("SELECT DISTINCT INPUT_FORM_CD FROM SEP_L_INPUT_FORM WHERE INDICATE_NAME = ?", "承認印").get(0);
	}

	/**
	 * 承認情報の出力（開始位置から）、プロセス番号・名称のセル、アクティビティの自動採番（プロセスアクティビティ設定ジョブ）を設定した、
	 * 帳票ファイルを保存する入力フォーム：申請・承認で、保存された帳票に承認者と処理名、プロセス番号・名称、ワークフローの採番が書き込まれること。
	 * 差戻しの後の引戻しでは、同じアクティビティの差戻しの承認情報が取り消されること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void approvalsAreWrittenIntoTheSavedWorkbook() throws Exception {
		// Registers an entry whose sheet 申請 has the subject in B1 and 3 in B2.
		String pttn = registerEntry(stampForm, "", "", "申請", "B1", "承認印の件名", "申請", "B2", "3");
		// Application and then last approval must each print "proceed: done" before the saved
		// workbook holds the approval data.
		assertEquals("proceed: done", engine("PttnAfterDisposalBPW", "proceed", "PRE1", "A1", pttn));
		assertEquals("proceed: done", engine("LastApprovalAfterDisposalBPW", "proceed", "PRE1", "A1", pttn));
		// History 0 is the current row of an entry; its file name is joined to the data path for
		// history "0".
		String file = rows("SELECT INPUT_FORM_FILE_NAME FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO = ? AND HISTORY_NO = 0", pttn).get(0);
		jp.co.elravex.sprist.sep.comservice.ReadExcelCom book = new jp.co.elravex.sprist.sep.comservice.ReadExcelCom();
		book.openRead(new NetworkFileCom(DataGetCom.getInputFormDataFilePath(pttn, "0") + file).loadFile());
		List<String> cells = new ArrayList<String>();
		// Scans A1 to H8 column by column and keeps non-empty cells as "B1=value", so the list
		// follows column-major order.
		for (char col = 'A'; col <= 'H'; col++) {
			for (int row = 1; row <= 8; row++) {
				String v = book.getCellValue("申請", "" + col + row, "01");
				if (v != null && !v.isEmpty()) {
					cells.add("" + col + row + "=" + v);
				}
			}
		}
		System.out.println("approval workbook: " + cells);
		String name = rows("SELECT user_name FROM b_m_user_t_i WHERE user_cd = ? AND locale_id = ?", "sepadmin", "ja").get(0);
		// Every cell scanned before B1 lies in column A, and the first two are skipped. The rest
		// are checked: subject, amount, process code PRE1 in B3 and B4, and WF-0001 in B5, made
		// from prefix WF-, 4 digits and start 1. Last come the approver's name at D1 and the
		// disposal name at E1.
		assertEquals(Arrays.asList("B1=承認印の件名", "B2=3", "B3=PRE1", "B4=PRE1", "B5=WF-0001", "D1=" + name, "E1=承認"), cells.subList(2, cells.size()));

		// 差戻し（RETURN_BEFORE）の後の引戻し（RETURN_PULL）：同じアクティビティ（コードA1）の差戻しの行は取り消される
		String pulled = registerEntry(stampForm, "", "", "申請", "B1", "引戻しの件名", "申請", "B2", "4");
		// A second entry under PRE2 is applied first, because the return and pull below act on an
		// applied process.
		assertEquals("proceed: done", engine("PttnAfterDisposalBPW", "proceed", "PRE2", "A1", pulled));
		String group = HostSettings.get("login.group");
		// The handler is called directly rather than through engine, so the task result can be
		// changed between returnDraft and pullDraft.
		MiddleApprovalAfterDisposalBPW bpw = new MiddleApprovalAfterDisposalBPW();
		bpw.setBpwInfo(DEF, "V1", "PRE2", "A1", "sepadmin", group);
		// Records RETURN_BEFORE as the task result of PRE2/A1 before the return is run.
		Process.setTaskResultInfo(group, DEF, "V1", "PRE2", "A1", Collections.singletonMap("approval_type", "RETURN_BEFORE"));
		bpw.returnDraft();
		String approvals = "SELECT APPROVAL_TYPE_DIV FROM SEP_ENTRY_BASIC_APPROVAL WHERE PTTN_NO = ? AND HISTORY_NO = 0";
		// The return leaves exactly one approval row, of type 05.
		assertEquals(Arrays.asList("05"), rows(approvals, pulled));
		// After RETURN_PULL on the same activity A1, the return row is removed and no approval
		// rows remain.
		Process.setTaskResultInfo(group, DEF, "V1", "PRE2", "A1", Collections.singletonMap("approval_type", "RETURN_PULL"));
		bpw.pullDraft();
		assertEquals(Arrays.asList(), rows(approvals, pulled));
	}

	/**
	 * 5クラス×6アクション：案件を申請（PttnAfterDisposalBPW.proceed）した後に各アクションを呼び、案件のWF状態・承認状態・稟議フラグが表（table）のとおりになること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void actionsGiveTheStatusOfTheTable() throws Exception {
		// The action order matches the table columns: column i+1 of a row is the expected state
		// after actions[i].
		String[] actions = {"proceed", "pullDraft", "returnDraft", "returnStart", "compulsion", "rejection"};
		// Each cell is WF_STATUS|APPROVAL_STATUS|PTTN_SITUATION_FLG. For example,
		// FirstApprovalAfterDisposalBPW with returnDraft expects 03|04|1, while the middle
		// approval expects 02|04|1.
		String[][] table = {
				{"FirstApprovalAfterDisposalBPW", "02|02|1", "02|03|1", "03|04|1", "03|05|1", "11|07|0", "12|06|0"},
				{"MiddleApprovalAfterDisposalBPW", "02|02|1", "02|03|1", "02|04|1", "03|05|1", "11|07|0", "12|06|0"},
				{"LastApprovalAfterDisposalBPW", "11|02|0", "02|03|1", "02|04|1", "03|05|1", "11|07|0", "12|06|0"},
				{"FirstLastApprovalAfterDisposalBPW", "11|02|0", "02|03|1", "03|04|1", "03|05|1", "11|07|0", "12|06|0"},
				{"PttnAfterDisposalBPW", "02|01|1", "04|03|1", "02|01|1", "02|01|1", "13|09|0", "02|01|1"}};
		List<String> expected = new ArrayList<String>();
		List<String> actual = new ArrayList<String>();
		for (String[] row : table) {
			for (int i = 0; i < actions.length; i++) {
				// Every cell gets a fresh entry and process, so one action's state never feeds
				// into the next.
				String pttn = registerEntry(form, "", "", "申請", "B1", "件名", "申請", "B2", "1");
				String proc = "PRT" + (++process);
				assertEquals("proceed: done", engine("PttnAfterDisposalBPW", "proceed", proc, "A1", pttn));
				expected.add(row[0] + "." + actions[i] + ": done " + row[i + 1]);
				// engine prints "action: result". Cutting the action name plus ": " leaves "done"
				// or the error text, and the entry's state from history 0 is appended.
				actual.add(row[0] + "." + actions[i] + ": " + engine(row[0], actions[i], proc, "A1", pttn).substring(actions[i].length() + 2) + " "
						+ rows("SELECT WF_STATUS || '|' || APPROVAL_STATUS || '|' || PTTN_SITUATION_FLG FROM SEP_ENTRY_BASIC_DATA"
								+ " WHERE PTTN_NO = ? AND HISTORY_NO = 0", pttn).get(0));
			}
		}
		System.out.println(String.join("\n", actual));
		// The 30 lines are compared as one string, so a failure shows every cell at once.
		assertEquals(String.join("\n", expected), String.join("\n", actual));
	}

	/**
	 * 案件画面からの登録（PttnParticularEntry：マルチパート、帳票と添付をtemp_wfへ）の後の最終承認：承認後処理がtemp_wfの帳票（入力値）と添付を
	 * 案件に取り込み、temp_wfを片付け、最終承認（WF状態11）の連携対象に連携（ここではクイックバインダ連携を利用にして、その入口のメッセージ）を呼ぶこと。
	 * 古い最終更新日時で登録した案件の承認はW-00-030で拒否され、temp_wfは片付けられること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void temporaryFilesAreTakenBackAndLastApprovalCooperates() throws Exception {
		// The entry is applied under PRB1 so that a screen registration can target its process and
		// activity.
		String pttn = registerEntry(form, "", "", "申請", "B1", "元の件名", "申請", "B2", "1");
		assertEquals("proceed: done", engine("PttnAfterDisposalBPW", "proceed", "PRB1", "A1", pttn));
		// Passing the entry's current last update time lets the registration pass the update check
		// and return RESULT_SUCCESS.
		String last = rows("SELECT LAST_UPDATE_YMDHMS FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO = ? AND HISTORY_NO = 0", pttn).get(0);
		assertEquals("RESULT_SUCCESS:" + pttn, particularEntry(pttn, "PRB1", last, "差替後の件名"));
		String temp = DataGetCom.getTempWfFilePath(pttn, "sepadmin", "PRB1", "A1");
		// The temp_wf directory holds a file named after the entry number that contains the last
		// update time that was sent.
		assertEquals(last, new NetworkFileCom(temp + pttn).readFile());
		// Sets system parameter 23 to 1 and reloads the parameters. With this value, last approval
		// reaches the binder cooperation, whose entry rejects the version with the expected
		// exception.
		rows("UPDATE SEP_M_SYS_PARAMETER SET SYS_PARAMETER_VALUE = ? WHERE SYS_PARAMETER_CD = ?", "1", "23");
		new ParameterCom().setParameter();
		try {
			assertEquals("proceed: ScmSystemException: 対応していないQuickBinderのバージョンです。",
					engine("LastApprovalAfterDisposalBPW", "proceed", "PRB1", "A1", pttn));
		} finally {
			// Restores 2 and reloads in finally, so later tests see the normal value even if the
			// assertion fails.
			rows("UPDATE SEP_M_SYS_PARAMETER SET SYS_PARAMETER_VALUE = ? WHERE SYS_PARAMETER_CD = ?", "2", "23");
			new ParameterCom().setParameter();
		}
		// Although cooperation fails, the status is already 11|02|0, and the subject and amount
		// 200 come from the workbook uploaded through temp_wf.
		assertEquals(Arrays.asList("11|02|0|差替後の件名|200"), rows("SELECT B.WF_STATUS, B.APPROVAL_STATUS, B.PTTN_SITUATION_FLG, U.TITLE, U.AMOUNT"
				+ " FROM SEP_ENTRY_BASIC_DATA B JOIN sep_ud_form U ON U.PTTN_NO = B.PTTN_NO AND U.HISTORY_NO = B.HISTORY_NO WHERE B.PTTN_NO = ? AND B.HISTORY_NO = 0", pttn));
		// By now the entry has three history rows, 0, 1 and 2.
		assertEquals(Arrays.asList("0", "1", "2"), rows("SELECT HISTORY_NO FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO = ? ORDER BY 1", pttn));
		// The single uploaded attachment has moved under history 0, and the temp_wf directory is
		// gone.
		assertEquals(1, new NetworkDirCom(DataGetCom.getInputFormAttachFilePath(pttn, "0")).getFiles().length);
		assertEquals(false, new NetworkDirCom(temp).existsDirectory());

		String stale = registerEntry(form, "", "", "申請", "B1", "古い画面", "申請", "B2", "1");
		assertEquals("proceed: done", engine("PttnAfterDisposalBPW", "proceed", "PRB2", "A1", stale));
		// A last update time of 2000/01/01 00:00:00 is older than the entry's, so the later
		// approval must fail the update check. The registration result is not checked here.
		particularEntry(stale, "PRB2", "2000/01/01|00:00:00", "古い画面から");
		assertEquals("proceed: WKFApplicationException: 対象データは他のユーザにより更新されています。最初からやりなおしてください。",
				engine("FirstApprovalAfterDisposalBPW", "proceed", "PRB2", "A1", stale));
		// The temp_wf directory is cleaned up even when approval is rejected.
		assertEquals(false, new NetworkDirCom(DataGetCom.getTempWfFilePath(stale, "sepadmin", "PRB2", "A1")).existsDirectory());
	}

	/**
	 * 再利用ポートレット（PortalRePttnListInitDisposal、PortalRePttnListPageDisposal）：利用者が引き戻したプロセス（ワークフローの終了プロセス一覧）の案件を一覧にし、
	 * ページ移動ジョブの並べ替えに次の一覧が従うこと。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void rePttnPortletListsPulledBackEntries() throws Exception {
		String a = registerEntry(form, "", "", "申請", "B1", "再利用A", "申請", "B2", "1");
		String b = registerEntry(form, "", "", "申請", "B1", "再利用B", "申請", "B2", "1");
		// Each entry is applied and pulled back, then listed as an ended process of sepadmin with
		// pullback_filter set, so the portlet can find it.
		for (String[] entry : new String[][] {{a, "PRD1"}, {b, "PRD2"}}) {
			assertEquals("proceed: done", engine("PttnAfterDisposalBPW", "proceed", entry[1], "A1", entry[0]));
			assertEquals("pullDraft: done", engine("PttnAfterDisposalBPW", "pullDraft", entry[1], "A1", entry[0]));
			java.util.Map<String, Object> ended = new java.util.HashMap<String, Object>();
			ended.put("process_cd", entry[1]);
			ended.put("pullback_filter", Boolean.TRUE);
			Drafter.addEndProcess("default", "sepadmin", ended);
		}
		// An empty bpw_parameter_cds is passed, and pageComMake creates the page-move info in the
		// session under PortalRePttnList.
		PortalRePttnListInitDisposalServiceController init = controller(PortalRePttnListInitDisposalServiceController.class, "bpw_parameter_cds", "");
		PortalRePttnListInitDisposalControllerObject co = new PortalRePttnListInitDisposalControllerConverter(init).convert(init.getRequest());
		callOwn(init, "pageComMake", init.getRequest(), "PortalRePttnList");
		// With no sort chosen, the list comes in registration order, a then b.
		assertEquals(Arrays.asList(a, b), rePttn(init, co));
		// Copies sort key 0 and direction desc into the session page info, as the page-move job
		// would.
		PortalRePttnListPageDisposalServiceController move = controller(PortalRePttnListPageDisposalServiceController.class, "sort_key", "0", "sort_div", "desc");
		PageCom page = (PageCom) move.getScmSession().getSessionPageMoveInfo("PortalRePttnList");
		page.setSortDiv(move.getRequest().getParameter("sort_div"));
		page.setSortKey(move.getRequest().getParameter("sort_key"));
		move.getScmSession().setSessionPageMoveInfo("PortalRePttnList", page);
		// The new controller has no parameters, so the list is rebuilt from the control object
		// kept in the session and must follow the stored sort: b then a.
		init = controller(PortalRePttnListInitDisposalServiceController.class);
		assertEquals(Arrays.asList(b, a), rePttn(init, (PortalRePttnListInitDisposalControllerObject) init.getScmSession().getSessionInputValue("PortalRePttnList")));
	}

	/** 再利用ポートレットのserviceの手順：イベント、件数、並べ替え項目（並べ替えのないとき）、ViewConverter。案件番号を返します。 */
	private static List<String> rePttn(PortalRePttnListInitDisposalServiceController c, PortalRePttnListInitDisposalControllerObject co) throws Exception {
		// Runs the portlet's service steps against the page info in the session and returns the
		// listed entry numbers in display order.
		PageCom page = (PageCom) c.getScmSession().getSessionPageMoveInfo("PortalRePttnList");
		PortalRePttnListInitDisposalEvent event = (PortalRePttnListInitDisposalEvent) c.createSepEvent("sep_imart", "PortalRePttnListInitDisposal", c);
		event.controllerObject = co;
		event.pageCom = page;
		event.blnReturnFlg = false;
		PortalRePttnListInitDisposalEventResult result = (PortalRePttnListInitDisposalEventResult) dispatch(event);
		// The event's count goes into the page info before the view is converted.
		page.setSearchCount(result.lngCount);
		// With no sort key, the controller's default sort key is set; otherwise the chosen page
		// info is stored back unchanged.
		if (page.getSortKey() == null || page.getSortKey().isEmpty()) {
			callOwn(c, "setPageComSortKey", c.getRequest(), "PortalRePttnList", page);
		} else {
			c.getScmSession().setSessionPageMoveInfo("PortalRePttnList", page);
		}
		new PortalRePttnListInitDisposalViewConverter(c).convert(c.getRequest(), co.strParameterCds, result.daoObject, co, "sepadmin");
		List<String> pttns = new ArrayList<String>();
		for (PortalRePttnListFormVM row : ((PortalRePttnListVM) output("PortalRePttnList")).formListData) {
			pttns.add(row.hdnPTTN_NO);
		}
		return pttns;
	}

	/**
	 * 外部システム連携（InputFormDataManager、hdnINPUT_PROCESS_CD）：プロセスの案件の履歴を作ってから論理削除し、他のプロセスの案件は残すこと。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void inputFormDataManagerSnapshotsAndDeletes() throws Exception {
		// Two entries under separate processes: only PRC1 is passed to the manager, so only its
		// entry should change.
		String deleted = registerEntry(form, "", "", "申請", "B1", "削除する", "申請", "B2", "1");
		String kept = registerEntry(form, "", "", "申請", "B1", "残す", "申請", "B2", "1");
		assertEquals("proceed: done", engine("PttnAfterDisposalBPW", "proceed", "PRC1", "A1", deleted));
		assertEquals("proceed: done", engine("PttnAfterDisposalBPW", "proceed", "PRC2", "A1", kept));
		InputFormDataManagerServiceController c = controller(InputFormDataManagerServiceController.class, "hdnINPUT_PROCESS_CD", "PRC1");
		InputFormDataManagerEvent event = (InputFormDataManagerEvent) c.createSepEvent("sep_imart", "InputFormDataManager", c);
		event.strProcessCD = new InputFormDataManagerControllerConverter(c).convert(c.getRequest()).strINPUT_PROCESS_CD;
		dispatch(event);
		// History 0 is marked deleted, and snapshots 1 and 2 keep flag 0; all three are stamped
		// with sepadmin.
		assertEquals(Arrays.asList("0|1|sepadmin", "1|0|sepadmin", "2|0|sepadmin"), rows("SELECT HISTORY_NO, DELETE_FLG, LAST_UPDATE_USER_CD"
				+ " FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO = ? ORDER BY 1", deleted));
		// Snapshot 2 still joins to its form row and keeps the process code and subject.
		assertEquals(Arrays.asList("2|PRC1|削除する"), rows("SELECT B.HISTORY_NO, B.PROCESS_CD, U.TITLE FROM SEP_ENTRY_BASIC_DATA B JOIN sep_ud_form U"
				+ " ON U.PTTN_NO = B.PTTN_NO AND U.HISTORY_NO = B.HISTORY_NO WHERE B.PTTN_NO = ? AND B.HISTORY_NO = 2", deleted));
		assertEquals(Arrays.asList("0"), rows("SELECT DELETE_FLG FROM SEP_ENTRY_BASIC_DATA WHERE PTTN_NO = ? AND HISTORY_NO = 0", kept));
	}

	/**
	 * 案件画面からの登録（PttnParticularEntry）：コントローラーのcheck・serviceの手順（マルチパートのControllerConverter、イベント、EntryResultViewConverter）。
	 * 帳票は入力フォームの書式に件名と金額200を書いたもの（gzip）、添付は1件。
	 */
	private static String particularEntry(String pttn, String process, String lastUpdate, String title) throws Exception {
		// Builds the uploaded workbook from the form's format, with the subject in B1 and 200 in
		// B2. Test 3 later finds these values in the entry.
		MakeExcelCom book = new MakeExcelCom(resource("input_form_format.xls"));
		book.setCellValue("申請", "B1", title);
		book.setCellValue("申請", "B2", "200");
		// The last update time sent here is what the approval handler compares with the entry's,
		// as the stale case shows.
		MockHttpServletRequest request = entryRequest("INPUT_FORM_CD", form, "PTTN_NO", pttn, "LAST_UPDATE_YMDHMS", lastUpdate,
				"BPW_PROCESS_CD", process, "BPW_ACTIVITY_CD", "A1");
		// The true flag makes the form file a gzip part, while the attachment is sent plain.
		request.addPart(filePart("INPUT_FORM_FILE", "帳票.xls", book.getBytes(), true));
		request.addPart(filePart("ATTACH_FILE1", "添付.txt", "添付の内容".getBytes("UTF-8"), false));
		PttnParticularEntryServiceController c = controller(PttnParticularEntryServiceController.class, request);
		PttnParticularEntryControllerObject co = new PttnParticularEntryControllerConverter(c).convert(request);
		PttnParticularEntryEvent event = (PttnParticularEntryEvent) c.createSepEvent("sep_imart", "PttnParticularEntry", c);
		event.controllerObject = co;
		event.strPttnNo = co.strPttnNo;
		event.strInputFormCd = co.strInputFormCd;
		event.strLastUpdateYmdhms = co.strLastUpdateYmdhms;
		// The event result's message is put through the common result view, and the returned text
		// is read from that output.
		new EntryResultViewConverter(c).convert(request, ((PttnParticularEntryEventResult) dispatch(event)).strResultMsg);
		return ((EntryResultViewObject) output("EntryResultCommon")).strResultMsg;
	}

	/** 採番マスタ保守の登録ジョブで採番（接頭辞WF-、4桁）を登録し、採番コードを返します。 */
	private static String autoNo() throws Exception {
		// Prefix WF-, start 1, step 1, 4 digits and no suffix give WF-0001 as the first number.
		MAutoNoMaintenanceEntryServiceController c = controller(MAutoNoMaintenanceEntryServiceController.class, "hdnEntryFlg", "0",
				"txtAUTO_NO_DIV_NAME", "承認後採番", "txtNO_PREFIX", "WF-", "txtAUTO_NO_NO", "1", "txtAUTO_NO_DIGIT_COUNT", "4",
				"txtAUTO_NO_ADD_VAL", "1", "txtNO_SURFIX", "");
		MAutoNoMaintenanceEntryEvent event = (MAutoNoMaintenanceEntryEvent) c.createSepEvent("sep_mautonomaintenance", "MAutoNoMaintenanceEntry", c);
		event.controllerObject = new MAutoNoMaintenanceEntryControllerConverter(c).convert(c.getRequest());
		new MAutoNoMaintenanceEntryValidator(c).validate(event.controllerObject);
		dispatch(event);
		// The new code is found by its display name, so that name must be unique among
		// auto-numbers.
		return rows("SELECT AUTO_NO_CD FROM SEP_L_AUTO_NO WHERE INDICATE_NAME = ?", "承認後採番").get(0);
	}

	/** ワークフローエンジンの役（ホスト例の bpw）でアクションを呼び、ホスト例が出力した結果を返します。 */
	private static String engine(String bpw, String action, String process, String activity, String pttn) throws Exception {
		// The host example reports its result on standard output, so output is redirected into a
		// UTF-8 buffer. The finally block restores it even when main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			HostExample.main(new String[] {"bpw", "jp.co.elravex.sprist.sep.imart.event." + bpw, action, DEF, "V1", process, activity, "sepadmin", pttn});
		} finally {
			System.setOut(out);
		}
		// trim drops the trailing line break, leaving text such as "proceed: done".
		return printed.toString("UTF-8").trim();
	}
}
