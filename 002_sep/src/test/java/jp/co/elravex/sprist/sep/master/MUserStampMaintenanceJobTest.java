/*
 * Runs the user stamp maintenance jobs the way a request would, against the database. It first
 * adds host user and department rows and two stamp groups under keys that end in a per-run suffix.
 * Searching stores the conditions in the session under MUserStampMaintenanceSearch and sets up
 * paging info. Sorting, going back, moving pages, the error-after screen and the list after a
 * delete all read that session state instead of taking new conditions, so they depend on a search
 * having run first. Saves and deletes send the last-update timestamp from the correction screen,
 * and an empty timestamp means no stamp row exists yet.
 */
package jp.co.elravex.sprist.sep.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MakePdfManager;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceInitDisposalDAOIF;
import jp.co.elravex.sprist.sep.master.event.*;
import jp.co.elravex.sprist.sep.master.service.*;
import jp.co.elravex.sprist.sep.master.view.*;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * ユーザスタンプ保守（sep_muserstampmaintenance）の各ジョブをライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 * ホストのユーザ・部署の表に2人のユーザと1つの部署（ほかにページ送り用の21人と部署）を置きます。
 */
public class MUserStampMaintenanceJobTest extends JobTestSupport {

	private static final String APP = "sep_muserstampmaintenance";
	private static final String SEARCH = "MUserStampMaintenanceSearch";
	/**
	 * At most eight digits: a nanoTime of 123456789012 gives 56789012, so U1 becomes us156789012.
	 */
	private static final String ID = Long.toString(System.nanoTime() % 100000000L);
	/**
	 * Two users, the department they share, a second department used for paging, and the stamp
	 * group the tests work on.
	 */
	private static final String U1 = "us1" + ID, U2 = "us2" + ID, DEPT = "dp" + ID, PAGED = "dq" + ID, GROUP = "SG" + ID;

	/**
	 * ホストの表（ユーザ2人・部署1つ）と、同じスタンプコードを持つ2つのスタンプグループ。
	 *
	 * @throws Exception エラー
	 */
	@BeforeClass
	public static void hostRows() throws Exception {
		// Validity bounds written in the same "date|time" form the other tables use, wide enough
		// to cover the test run.
		String from = "2000/01/01|00:00:00", to = "2999/12/31|00:00:00";
		List<String[]> users = new ArrayList<String[]>(Arrays.asList(new String[][] {{U1, "鈴木", DEPT}, {U2, "佐藤", DEPT}}));
		// 21 extra users, pg10 to pg30, all in the paging department, so a 20-row page leaves one
		// row for page 2.
		for (int i = 10; i <= 30; i++) {
			users.add(new String[] {"pg" + i + ID, "頁" + i, PAGED});
		}
		for (String[] user : users) {
			// Each user gets a base row, a term row, a Japanese name row and a main-department row
			// under company co and term t1.
			rows("INSERT INTO b_m_user_b (user_cd) VALUES (?)", user[0]);
			rows("INSERT INTO b_m_user_t (user_cd, term_cd, start_date, end_date) VALUES (?, 't1', ?, ?)", user[0], from, to);
			rows("INSERT INTO b_m_user_t_i (user_cd, term_cd, locale_id, user_name) VALUES (?, 't1', 'ja', ?)", user[0], user[1]);
			rows("INSERT INTO b_m_department_main_t (company_cd, department_cd, user_cd, start_date, end_date) VALUES ('co', ?, ?, ?, ?)",
					user[2], user[0], from, to);
		}
		// Both departments get term rows and the same Japanese name.
		for (String dept : new String[] {DEPT, PAGED}) {
			rows("INSERT INTO b_m_department_t (company_cd, department_cd, term_cd, start_date, end_date) VALUES ('co', ?, 't1', ?, ?)", dept, from, to);
			rows("INSERT INTO b_m_department_t_i (company_cd, department_cd, term_cd, locale_id, department_name) VALUES ('co', ?, 't1', 'ja', '総務部')", dept);
		}
		// Two groups, each with a stamp coded S1, so the tests can check that a search for one
		// group does not mix in the other's stamp.
		for (String[] group : new String[][] {{GROUP, "承認印", "丸印"}, {"SH" + ID, "受付印", "角印"}}) {
			rows("INSERT INTO SEP_M_STAMP_GROUP (STAMP_GROUP_CD, STAMP_GROUP_NAME) VALUES (?, ?)", group[0], group[1]);
			// The three character counts of 4 match the hdnSTRING*_COUNT values that entry()
			// sends.
			rows("INSERT INTO SEP_M_STAMP (STAMP_GROUP_CD, STAMP_CD, STAMP_NAME, STAMP_FILE_NAME, STRING1_ARTICLE_NAME, STRING1_COUNT,"
					+ " STRING2_COUNT, STRING3_COUNT) VALUES (?, 'S1', ?, 'maru.pdf', '氏名', 4, 4, 4)", group[0], group[2]);
		}
	}

	/**
	 * 開く：PDF作成オプションがないのでE-01-013。その先（スタンプグループの読み出しと画面）はDAOを直接呼んで確かめる。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void openEndsInPdfOptionMessageAndGroupsBehindIt() throws Exception {
		MUserStampMaintenanceInitDisposalServiceController c = controller(MUserStampMaintenanceInitDisposalServiceController.class);
		try {
			// The init job stops at the PDF option check with the uncontracted-feature message.
			dispatch(c.createSepEvent(APP, "MUserStampMaintenanceInitDisposal", c));
			fail();
		} catch (ApplicationException e) {
			assertEquals("現在ご契約いただいていない機能です。", e.getMessage());
		}
		MUserStampMaintenanceInitDisposalEventResult result = new MUserStampMaintenanceInitDisposalEventResult();
		// Calls the DAO directly to exercise the group read and the screen that the option check
		// blocks; the access controller is released in finally.
		DataAccessController dac = DataManager.getDataManager().getDataAccessController();
		try {
			result.daoObject = ((MUserStampMaintenanceInitDisposalDAOIF) dac.getDAO(APP, "MUserStampMaintenanceInitDisposal",
					ScmDataGetCom.getLoginGroupId())).selectMStampGroup();
		} finally {
			dac.release();
		}
		new MUserStampMaintenanceInitDisposalViewConverter(c).convert(c.getRequest(), result);
		// The view converter preselects the last group returned by the DAO.
		assertEquals(result.daoObject[result.daoObject.length - 1].strSTAMP_GROUP_CD, ((MUserStampMaintenanceSearchFormVM) output(SEARCH)).hdnSTAMP_GROUP_CD);
		// The test's own group appears exactly once, even though two groups share stamp code S1.
		assertEquals(1, Arrays.stream(result.daoObject).filter(g -> g.strSTAMP_GROUP_CD.equals(GROUP)).count());
	}

	/**
	 * 検索：部署で2人、ユーザ名で1人と戻る、21人の部署の2頁目、並べ替え（ユーザコード降順）、該当なし（W-00-032）とエラー後の画面。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void searchUsersWithStamps() throws Exception {
		// Each line is user code, name, department code, department name, stamp name and string1;
		// both users come back for the department, with the last two columns empty.
		assertEquals(Arrays.asList(U1 + "|鈴木|" + DEPT + "|総務部||", U2 + "|佐藤|" + DEPT + "|総務部||"),
				lines(search("txtBLNG_CD", DEPT, "hdnSTAMP_GROUP_CD", GROUP)));
		// Sort key "0" with desc runs the stored search again; the test expects user codes in
		// descending order, and b_m_user.user_cd is the first sort name that search() registers.
		assertEquals(Arrays.asList(U2 + "|佐藤|" + DEPT + "|総務部||", U1 + "|鈴木|" + DEPT + "|総務部||"),
				lines(list(controller(MUserStampMaintenanceSearchServiceController.class), "0", "desc")));
		assertEquals(Arrays.asList(U2 + "|佐藤|" + DEPT + "|総務部||"), lines(search("txtUSER_NM", "佐藤", "txtBLNG_CD", DEPT, "hdnSTAMP_GROUP_CD", GROUP)));
		// The back job repeats the last stored conditions, here the name filter, so only U2
		// returns.
		assertEquals(Arrays.asList(U2 + "|佐藤|" + DEPT + "|総務部||"), lines(list(controller(MUserStampMaintenanceBackServiceController.class), null, null)));
		// 21 users match, but page 1 holds 20.
		assertEquals(20, lines(search("txtBLNG_CD", PAGED, "hdnSTAMP_GROUP_CD", GROUP)).size());
		MUserStampMaintenanceSearchServiceController next = controller(MUserStampMaintenanceSearchServiceController.class, "page_move", "2");
		((PageCom) next.getScmSession().getSessionPageMoveInfo(SEARCH)).PageNumberCalc("2");
		// Page 2 holds only the 21st user, pg30.
		assertEquals(Arrays.asList("pg30" + ID + "|頁30|" + PAGED + "|総務部||"), lines(list(next, null, null)));
		try {
			// A user code that matches nothing makes the search job throw the no-data message.
			search("txtUSER_CD", "nobody" + ID, "hdnSTAMP_GROUP_CD", GROUP);
			fail();
		} catch (ApplicationException e) {
			assertEquals("検索条件を満たすデータは存在しません。", e.getMessage());
		}
		// The error-after job rebuilds the search form from the conditions stored in the session,
		// so the unmatched user code is shown again.
		MUserStampMaintenanceSearchErrorAfterDisposalServiceController after = controller(MUserStampMaintenanceSearchErrorAfterDisposalServiceController.class);
		new MUserStampMaintenanceSearchErrorAfterDisposalViewConverter(after).convert(after.getRequest(),
				(MUserStampMaintenanceSearchControllerObject) after.getScmSession().getSessionInputValue(SEARCH));
		assertEquals("nobody" + ID, ((MUserStampMaintenanceSearchFormVM) output(SEARCH)).txtUSER_CD);
	}

	/**
	 * 修正画面、保存（最初は追加して一覧にそのグループのスタンプで1行、次は更新）、空の文字（Validator）、削除（物理削除して一覧を再検索）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void editSaveAndDelete() throws Exception {
		// Searching first fills the session conditions that the list after the delete reruns.
		search("txtBLNG_CD", DEPT, "hdnSTAMP_GROUP_CD", GROUP);
		MUserStampMaintenanceCorrectionFormVM form = correction(U1);
		// No stamp exists yet for U1, so the correction form carries the group but an empty
		// last-update timestamp.
		assertEquals(U1 + "|鈴木|" + DEPT + "|総務部|" + GROUP + "|", form.dspUSER_CD + "|" + form.dspUSER_NM + "|" + form.dspBLNG_CD + "|"
				+ form.dspBLNG_NM + "|" + form.hdnSTAMP_GROUP_CD + "|" + form.hdnLAST_UPDATE_YMDHMS);
		// The empty timestamp makes the entry job insert a new row with stamp S1 and string1 set
		// to 山田.
		entry("", "山田");
		String state = "SELECT STAMP_CD, STRING1, LAST_UPDATE_USER_CD FROM SEP_M_USER_STAMP WHERE USER_CD = ? AND STAMP_GROUP_CD = ?";
		assertEquals(Arrays.asList("S1|山田|sepadmin"), rows(state, U1, GROUP));
		form = correction(U1);
		// The saved stamp now shows up in the correction form with its stamp name and text.
		assertEquals("S1|丸印|山田", form.hdnSTAMP_CD + "|" + form.dspSTAMP_NAME + "|" + form.txtSTRING1);
		// The search list shows the new stamp for U1 only.
		assertEquals(Arrays.asList(U1 + "|鈴木|" + DEPT + "|総務部|丸印|山田", U2 + "|佐藤|" + DEPT + "|総務部||"),
				lines(search("txtBLNG_CD", DEPT, "hdnSTAMP_GROUP_CD", GROUP)));
		// Sending the timestamp from the form makes this save an update, not an insert.
		entry(form.hdnLAST_UPDATE_YMDHMS, "川口");
		assertEquals(Arrays.asList("S1|川口|sepadmin"), rows(state, U1, GROUP));
		try {
			// The validator rejects an empty string1 with RequestException before dispatch.
			entry(form.hdnLAST_UPDATE_YMDHMS, "");
			fail();
		} catch (RequestException e) {
			assertEquals("文字1を入力してください。", e.getMessage());
		}
		// correction() is called again to get the timestamp written by the update, since the
		// form's copy is now stale.
		MUserStampMaintenanceDeleteServiceController d = controller(MUserStampMaintenanceDeleteServiceController.class,
				"hdnUSER_CD", U1, "hdnSTAMP_GROUP_CD", GROUP, "hdnLAST_UPDATE_YMDHMS", correction(U1).hdnLAST_UPDATE_YMDHMS);
		MUserStampMaintenanceDeleteEvent event = (MUserStampMaintenanceDeleteEvent) d.createSepEvent(APP, "MUserStampMaintenanceDelete", d);
		// The delete request carries the same hidden keys as the correction request, so the
		// correction converter builds its controller object.
		event.controllerObject = new MUserStampMaintenanceCorrectionControllerConverter(d).convert(d.getRequest());
		dispatch(event);
		// The delete removes the row completely, so the query returns nothing.
		assertEquals(Arrays.asList(), rows(state, U1, GROUP));
		// The list after the delete reruns the stored search, and U1 is back to empty stamp
		// columns.
		assertEquals(Arrays.asList(U1 + "|鈴木|" + DEPT + "|総務部||", U2 + "|佐藤|" + DEPT + "|総務部||"), lines(list(d, null, null)));
	}

	/**
	 * プレビュー：PDF作成オプションがないのでE-01-013。その先の手順（PDFモジュールの確認）はスタンドインが無いと答え、E-01-008/009になる。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void previewEndsInMissingPdfModules() throws Exception {
		MUserStampMaintenancePreviewServiceController c = controller(MUserStampMaintenancePreviewServiceController.class,
				"hdnUSER_CD", U2, "hdnSTAMP_GROUP_CD", GROUP);
		MUserStampMaintenancePreviewEvent event = (MUserStampMaintenancePreviewEvent) c.createSepEvent(APP, "MUserStampMaintenancePreview", c);
		event.controllerObject = new MUserStampMaintenanceCorrectionControllerConverter(c).convert(c.getRequest());
		// Preview also stops at the PDF option check with the uncontracted-feature message.
		try {
			dispatch(event);
			fail();
		} catch (ApplicationException e) {
			assertEquals("現在ご契約いただいていない機能です。", e.getMessage());
		}
		// The next check is the PDF module check, and both module checks report false here.
		assertFalse(MakePdfManager.getStampPdfCom().checkIOWebModule());
		assertFalse(MakePdfManager.getStampPdfCom().checkMakeUpModule());
		// Those false results map to message keys E-01-008 and E-01-009; this line checks their
		// texts.
		assertEquals("PDF出力モジュール(IOWeb)が設定されていません。|PDF編集モジュール(MakeUp)が設定されていません。", DataGetCom.getMessage("sprist.sep.E-01-008", null, null) + "|" + DataGetCom.getMessage("sprist.sep.E-01-009", null, null));
	}

	/** 保存ジョブ：ControllerConverter、Validator、イベント。 */
	private void entry(String last, String string1) throws Exception {
		// Always saves for U1 in the test group with stamp S1; only string1 and the last-update
		// timestamp vary.
		MUserStampMaintenanceEntryServiceController c = controller(MUserStampMaintenanceEntryServiceController.class, "txtUSER_CD", U1,
				"txtUSER_NM", "鈴木", "txtBLNG_CD", DEPT, "txtBLNG_NM", "総務部", "hdnSTAMP_GROUP_CD", GROUP, "hdnSTAMP_CD", "S1",
				"txtSTRING1", string1, "txtSTRING2", "", "txtSTRING3", "", "hdnSTRING1_COUNT", "4", "hdnSTRING2_COUNT", "4",
				"hdnSTRING3_COUNT", "4", "hdnLAST_UPDATE_YMDHMS", last);
		MUserStampMaintenanceEntryEvent event = (MUserStampMaintenanceEntryEvent) c.createSepEvent(APP, "MUserStampMaintenanceEntry", c);
		event.controllerObject = new MUserStampMaintenanceEntryControllerConverter(c).convert(c.getRequest());
		new MUserStampMaintenanceEntryValidator(c).validate(event.controllerObject);
		dispatch(event);
	}

	/** 修正画面ジョブ。 */
	private MUserStampMaintenanceCorrectionFormVM correction(String user) throws Exception {
		MUserStampMaintenanceCorrectionServiceController c = controller(MUserStampMaintenanceCorrectionServiceController.class,
				"hdnUSER_CD", user, "hdnSTAMP_GROUP_CD", GROUP);
		MUserStampMaintenanceCorrectionEvent event = (MUserStampMaintenanceCorrectionEvent) c.createSepEvent(APP, "MUserStampMaintenanceCorrection", c);
		event.controllerObject = new MUserStampMaintenanceCorrectionControllerConverter(c).convert(c.getRequest());
		// The correction view converter writes its form under MUserStampMaintenanceEntry, the key
		// the save screen uses.
		new MUserStampMaintenanceCorrectionViewConverter(c).convert(c.getRequest(), (MUserStampMaintenanceCorrectionEventResult) dispatch(event));
		return (MUserStampMaintenanceCorrectionFormVM) output("MUserStampMaintenanceEntry");
	}

	/** 検索ジョブ（新しい条件）：コントローラーのcheckと同じくControllerConverter、Validator、1頁目のページ情報。 */
	private MUserStampMaintenanceSearchFormVM search(String... params) throws Exception {
		MUserStampMaintenanceSearchServiceController c = controller(MUserStampMaintenanceSearchServiceController.class, params);
		// The validator sees the converted conditions before any search runs; an invalid condition
		// throws here.
		new MUserStampMaintenanceSearchValidator(c).validate(new MUserStampMaintenanceSearchControllerConverter(c).convert(c.getRequest()));
		// A new page-1 paging object replaces any earlier paging, so every fresh search starts on
		// page 1.
		PageCom page = new PageCom();
		page.setPageNumber(1L);
		c.getScmSession().setSessionPageMoveInfo(SEARCH, page);
		MUserStampMaintenanceSearchFormVM vm = list(c, null, null);
		// Sort key names are registered after the first list; later sort requests use the key as a
		// position in this order.
		for (String column : new String[] {"b_m_user.user_cd", "b_m_user.user_name", "b_m_department_main.department_cd",
				"b_m_department_main.department_name", "SEP_M_USER_STAMP.STRING1", "SEP_M_USER_STAMP.STRING2", "SEP_M_USER_STAMP.STRING3",
				"SEP_M_STAMP_GROUP.STAMP_GROUP_NAME", "SEP_M_STAMP.STAMP_NAME"}) {
			page.setSortKeyName(column);
		}
		return vm;
	}

	/** 一覧：セッションの条件とページ情報（並べ替えがあれば設定）で検索イベント、ViewConverter。 */
	private MUserStampMaintenanceSearchFormVM list(SepServiceController c, String sortKey, String sortDiv) throws Exception {
		// Reuses the session paging object, so sort and page changes stay for later lists.
		PageCom page = (PageCom) c.getScmSession().getSessionPageMoveInfo(SEARCH);
		if (sortKey != null) {
			page.setSortDiv(sortDiv);
			page.setSortKey(sortKey);
		}
		MUserStampMaintenanceSearchEvent event = (MUserStampMaintenanceSearchEvent) c.createSepEvent(APP, SEARCH, c);
		// Conditions come from the session, not the request.
		event.controllerObject = (MUserStampMaintenanceSearchControllerObject) c.getScmSession().getSessionInputValue(SEARCH);
		event.pageCom = page;
		MUserStampMaintenanceSearchEventResult result = (MUserStampMaintenanceSearchEventResult) dispatch(event);
		// The result count goes into the paging info before the view converter runs.
		page.setSearchCount(result.lngCount);
		new MUserStampMaintenanceSearchViewConverter(c).convert(c.getRequest(), event.controllerObject, result);
		return (MUserStampMaintenanceSearchFormVM) output(SEARCH);
	}

	private static List<String> lines(MUserStampMaintenanceSearchFormVM vm) {
		List<String> lines = new ArrayList<String>();
		for (MUserStampMaintenanceSearchResultFormVM row : vm.lstResultFormVM) {
			lines.add(row.hdnUSER_CD + "|" + row.dspUSER_NM + "|" + row.dspBLNG_CD + "|" + row.dspBLNG_NM + "|" + row.dspSTAMP_NAME + "|" + row.dspSTRING1);
		}
		return lines;
	}
}
