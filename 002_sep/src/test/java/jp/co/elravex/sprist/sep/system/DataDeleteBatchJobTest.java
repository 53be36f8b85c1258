/*
 * Runs the data-delete batch and the batch-result portlet end to end against the test database.
 * Fixtures are inserted with rows(), the batch is started through runBatch(), and the results are
 * read back both by SQL and by replaying the portlet and detail event chains in portlet() and
 * particular(). The portlet's page state is a PageCom kept in the session under PORTLET. portlet()
 * creates it on first use and the page-move test advances it, so a page move only works after
 * portlet() has run once. Each fixture pair holds one row dated 2000/01/01 and one dated now, so
 * the assertions can tell deleted rows from kept ones.
 */
package jp.co.elravex.sprist.sep.system;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.system.event.PortalBatchIndicateBatchResultEvent;
import jp.co.elravex.sprist.sep.system.event.PortalBatchIndicateBatchResultEventResult;
import jp.co.elravex.sprist.sep.system.event.PortalBatchIndicateBatchResultParticularEvent;
import jp.co.elravex.sprist.sep.system.event.PortalBatchIndicateBatchResultParticularEventResult;
import jp.co.elravex.sprist.sep.system.service.DataDeleteBatch;
import jp.co.elravex.sprist.sep.system.service.PortalBatchIndicateBatchResultPageDisposalServiceController;
import jp.co.elravex.sprist.sep.system.service.PortalBatchIndicateBatchResultParticularControllerConverter;
import jp.co.elravex.sprist.sep.system.service.PortalBatchIndicateBatchResultParticularServiceController;
import jp.co.elravex.sprist.sep.system.service.PortalBatchIndicateBatchResultParticularViewConverter;
import jp.co.elravex.sprist.sep.system.service.PortalBatchIndicateBatchResultServiceController;
import jp.co.elravex.sprist.sep.system.service.PortalBatchIndicateBatchResultViewConverter;
import jp.co.elravex.sprist.sep.system.view.PortalBatchIndicateBatchResultFormVM;
import jp.co.elravex.sprist.sep.system.view.PortalBatchIndicateBatchResultListFormVM;
import jp.co.elravex.sprist.sep.system.view.PortalBatchIndicateBatchResultParticularFormVM;
import jp.co.elravex.sprist.sep.system.view.PortalBatchIndicateBatchResultParticularListFormVM;

/**
 * 期限切れデータ削除バッチ（DataDeleteBatch、プラットフォームのバッチスケジューラと同じく execute(Properties) で起動）と
 * バッチ処理結果ポートレット（PortalBatchIndicateBatchResult・…PageDisposal・…Particular）のテスト。
 */
public class DataDeleteBatchJobTest extends JobTestSupport {

	/**
	 * Session key of the portlet's page information, and also the name of its event and of its
	 * output; PARTICULAR plays the same role for the detail view.
	 */
	private static final String PORTLET = "PortalBatchIndicateBatchResult";
	private static final String PARTICULAR = "PortalBatchIndicateBatchResultParticular";

	/**
	 * 保持期間を過ぎた登録データ（基本・標準・ユーザテーブル・フォルダ）、削除済みの提出依頼、古いバッチログが削除され、
	 * 新しいものは残り、結果がバッチログに記録されて処理結果ポートレットと明細に表示されること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void purgesExpiredDataAndShowsResult() throws Exception {
		loadSample();
		// Every LAST_UPDATE_YMDHMS fixture uses this same "yyyy/MM/dd|HH:mm:ss" text, so the
		// members of each pair differ only in age.
		String now = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
		// 9100000001, dated 2000/01/01, is expected to be purged and 9100000002, dated now, to
		// survive; each one gets rows in the basic table, the data table and the sample user
		// table, plus a format file in its folder.
		String[][] entries = {{"9100000001", "2000/01/01|00:00:00"}, {"9100000002", now}};
		for (String[] entry : entries) {
			rows("INSERT INTO SEP_ENTRY_BASIC_DATA (PTTN_NO, HISTORY_NO, INPUT_FORM_CD, INPUT_FORM_VERSION_CD, LAST_UPDATE_YMDHMS)"
					+ " VALUES (?, 0, ?, ?, ?)", entry[0], SAMPLE_INPUT_FORM_CD, SAMPLE_INPUT_FORM_VERSION_CD, entry[1]);
			rows("INSERT INTO SEP_ENTRY_DATA (PTTN_NO, HISTORY_NO, DETAIL_NO) VALUES (?, 0, 0)", entry[0]);
			rows("INSERT INTO " + SAMPLE_TABLE + " (PTTN_NO, HISTORY_NO, DETAIL_NO, TITLE) VALUES (?, 0, 0, ?)", entry[0], "件名");
			// A one-byte file is written so that the registration's folder really exists on disk
			// before the batch runs.
			Path file = folder(entry[0]).resolve("sample_input_form.xls");
			Files.createDirectories(file.getParent());
			Files.write(file, new byte[] {1});
		}
		// Both present requests carry DELETE_FLG '1' and differ only in date, so the outcome
		// depends on age alone; the status and locale rows check that the child tables follow the
		// parent.
		String[][] requests = {{"DELOLD0001", "2000/01/01|00:00:00"}, {"DELNEW0001", now}};
		for (String[] request : requests) {
			rows("INSERT INTO SEP_PRESENT_REQUEST (PRESENT_REQUEST_CD, DELETE_FLG, LAST_UPDATE_YMDHMS) VALUES (?, '1', ?)", request[0], request[1]);
			rows("INSERT INTO SEP_PRESENT_REQUEST_STATUS (PRESENT_REQUEST_CD, PRESENT_REQUEST_USER_CD) VALUES (?, 'sepadmin')", request[0]);
			rows("INSERT INTO SEP_L_PRESENT_REQUEST (PRESENT_REQUEST_CD, LOCALE_ID, INDICATE_NAME) VALUES (?, 'ja', '依頼')", request[0]);
		}
		// These log numbers start with a letter, which keeps them apart from the numbers the batch
		// writes, selected below with LIKE '0%'.
		for (String[] log : new String[][] {{"OLD0000001", "2000/01/01|00:00:00"}, {"NEW0000001", now}}) {
			rows("INSERT INTO SEP_BATCH_LOG (BATCH_LOG_NO, LOG_DETAIL_NO, BATCH_DIV, LOG_DETAIL_DIV, DISPOSAL_RESULT_DIV, LAST_UPDATE_YMDHMS)"
					+ " VALUES (?, 1, '01', '01', '01', ?)", log[0], log[1]);
		}
		// System parameter 08 is set to 1 and ParameterCom.setParameter() reloads the parameters
		// so the batch sees the new value; the finally block sets it to 2 and reloads again even
		// when the batch throws.
		rows("UPDATE SEP_M_SYS_PARAMETER SET SYS_PARAMETER_VALUE = ? WHERE SYS_PARAMETER_CD = ?", "1", "08");
		new ParameterCom().setParameter();
		try {
			runBatch();
		} finally {
			rows("UPDATE SEP_M_SYS_PARAMETER SET SYS_PARAMETER_VALUE = ? WHERE SYS_PARAMETER_CD = ?", "2", "08");
			new ParameterCom().setParameter();
		}
		String keys = "PTTN_NO IN ('9100000001', '9100000002')";
		// FULL JOIN yields a row for a number found in any of the three tables, so a leftover of
		// 9100000001 in just one table adds a second row and fails the list comparison; the only
		// row expected is 9100000002 present in all three.
		assertEquals(Arrays.asList("9100000002|9100000002|9100000002"), rows("SELECT B.PTTN_NO, D.PTTN_NO, U.PTTN_NO FROM SEP_ENTRY_BASIC_DATA B"
				+ " FULL JOIN SEP_ENTRY_DATA D ON D.PTTN_NO = B.PTTN_NO FULL JOIN " + SAMPLE_TABLE + " U ON U.PTTN_NO = B.PTTN_NO"
				+ " WHERE B." + keys + " OR D." + keys + " OR U." + keys));
		// The purged registration's whole folder must be gone, not just its file, while the recent
		// one keeps its folder.
		assertEquals("false|true", Files.exists(folder("9100000001")) + "|" + Files.exists(folder("9100000002")));
		// The same FULL JOIN check for present requests: only DELNEW0001 may remain, in the
		// request, status and locale tables alike.
		assertEquals(Arrays.asList("DELNEW0001|DELNEW0001|DELNEW0001"), rows("SELECT P.PRESENT_REQUEST_CD, S.PRESENT_REQUEST_CD, L.PRESENT_REQUEST_CD"
				+ " FROM SEP_PRESENT_REQUEST P FULL JOIN SEP_PRESENT_REQUEST_STATUS S ON S.PRESENT_REQUEST_CD = P.PRESENT_REQUEST_CD"
				+ " FULL JOIN SEP_L_PRESENT_REQUEST L ON L.PRESENT_REQUEST_CD = P.PRESENT_REQUEST_CD WHERE P.PRESENT_REQUEST_CD LIKE 'DEL%'"
				+ " OR S.PRESENT_REQUEST_CD LIKE 'DEL%' OR L.PRESENT_REQUEST_CD LIKE 'DEL%'"));
		// The pattern matches OLD0000001 and NEW0000001 but no batch-written number beginning with
		// 0, so only the fixture logs are checked; of those, only the recent one may remain.
		assertEquals(Arrays.asList("NEW0000001"), rows("SELECT BATCH_LOG_NO FROM SEP_BATCH_LOG WHERE BATCH_LOG_NO LIKE '%0000001' AND BATCH_LOG_NO NOT LIKE '0%'"));

		// このバッチのログ：ポートレットの見出し行と明細
		String logNo = rows("SELECT MAX(BATCH_LOG_NO) FROM SEP_BATCH_LOG WHERE BATCH_LOG_NO LIKE '0%'").get(0);
		// The test takes the highest 0-prefixed log number as this run's log; its LOG_DETAIL_DIV
		// '01' row is the header, with 2 processed and 0 errors in its comment.
		assertEquals(Arrays.asList("01|01|処理件数：2件　エラー件数：0件"), rows("SELECT BATCH_DIV, DISPOSAL_RESULT_DIV, DISPOSAL_COMMENT"
				+ " FROM SEP_BATCH_LOG WHERE BATCH_LOG_NO = ? AND LOG_DETAIL_DIV = '01'", logNo));
		// head ends as the last portlet line whose hidden log number equals logNo; if that log is
		// not on the first page it stays null, and the next assertion fails with a
		// NullPointerException.
		PortalBatchIndicateBatchResultFormVM head = null;
		for (PortalBatchIndicateBatchResultFormVM line : portlet(controller(PortalBatchIndicateBatchResultServiceController.class)).formListData) {
			head = logNo.equals(line.hdnBATCH_LOG_NO) ? line : head;
		}
		// The division and result appear as display labels for the stored '01' codes, and
		// lngParticularCount 2 matches the two detail lines checked next.
		assertEquals("データ削除|正常|処理件数：2件　エラー件数：0件|2", head.dspBATCH_DIV + "|" + head.dspDISPOSAL_RESULT_DIV + "|"
				+ head.dspDISPOSAL_COMMENT + "|" + head.lngParticularCount);
		// The detail comments come in display order: registered data first, then present requests.
		assertEquals(Arrays.asList("登録データを1件削除しました。", "提出依頼を1件削除しました。"), particular(logNo));
	}

	/**
	 * ポートレットはバッチログの見出し行を新しい順に20件ずつ表示し、ページ移動で次の行を表示すること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void portletPagesHeaderLines() throws Exception {
		// Runs the batch until at least 21 header rows exist, one more than a page of 20, so a
		// second page is guaranteed; headers left by earlier runs count too, so the loop may not
		// run at all.
		while (Long.parseLong(rows("SELECT COUNT(*) FROM SEP_BATCH_LOG WHERE LOG_DETAIL_DIV = '01'").get(0)) < 21) {
			runBatch();
		}
		// The expected order is header log numbers sorted descending as strings, the order the
		// portlet is expected to show.
		List<String> all = rows("SELECT BATCH_LOG_NO FROM SEP_BATCH_LOG WHERE LOG_DETAIL_DIV = '01' ORDER BY BATCH_LOG_NO DESC");
		// This first call also stores the PageCom in the session; the page move below fetches it
		// and would get null if it ran first.
		PortalBatchIndicateBatchResultListFormVM page = portlet(controller(PortalBatchIndicateBatchResultServiceController.class));
		assertEquals(all.subList(0, 20), numbers(page));
		// The page-move controller only carries page_move=2 in its request. The test performs the
		// move itself by passing that value to PageNumberCalc on the session's PageCom, which the
		// next portlet controller reads back from the same session.
		PortalBatchIndicateBatchResultPageDisposalServiceController move =
				controller(PortalBatchIndicateBatchResultPageDisposalServiceController.class, "page_move", "2");
		((PageCom) move.getScmSession().getSessionPageMoveInfo(PORTLET)).PageNumberCalc(move.getRequest().getParameter("page_move"));
		page = portlet(controller(PortalBatchIndicateBatchResultServiceController.class));
		// Page 2 starts at index 20, so with exactly 21 headers it holds one line; Math.min keeps
		// subList in range when fewer than 40 exist.
		assertEquals(all.subList(20, Math.min(40, all.size())), numbers(page));
	}

	/** スケジューラと同じく、グループとバッチ名のプロパティでバッチを実行します。 */
	private static void runBatch() {
		Properties props = new Properties();
		props.setProperty("group", "default");
		props.setProperty("name", "DataDelete");
		// Any exception from execute is rethrown as an AssertionError with the original as cause,
		// so the test fails with the batch's own stack trace.
		try {
			new DataDeleteBatch().execute(props);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** 登録データの保存フォルダ。 */
	private static Path folder(String pttnNo) throws Exception {
		// Prefixes the storage.root system property to the relative folder path that DataGetCom
		// builds for the number, passing an empty second argument; callers resolve file names
		// beneath the result.
		return Paths.get(System.getProperty("storage.root") + DataGetCom.getInputFormDataFilePath(pttnNo, ""));
	}

	/** ポートレット表示：コントローラのcheckと同じページ情報（無ければ作成）、イベント、ソートキー名、ViewConverter。 */
	private static PortalBatchIndicateBatchResultListFormVM portlet(PortalBatchIndicateBatchResultServiceController c) throws Exception {
		// Reuses the session's PageCom when one exists, so a page set by an earlier move is kept;
		// otherwise it starts at page 1, with an empty sort key and descending order, and stores
		// the page so later calls and page moves share it.
		PageCom page = (PageCom) c.getScmSession().getSessionPageMoveInfo(PORTLET);
		if (page == null) {
			page = new PageCom();
			page.setPageNumber(1L);
			page.setSortKey("");
			page.setSortDiv("desc");
			c.getScmSession().setSessionPageMoveInfo(PORTLET, page);
		}
		PortalBatchIndicateBatchResultEvent event = (PortalBatchIndicateBatchResultEvent) c.createSepEvent("sep_system", PORTLET, c);
		event.pageCom = page;
		PortalBatchIndicateBatchResultEventResult result = (PortalBatchIndicateBatchResultEventResult) dispatch(event);
		// The total from the event result is recorded on the page information before the
		// ViewConverter builds the list.
		page.setSearchCount(result.lngCount);
		// setSortKeyName is called once per sortable column, in display order, each name qualified
		// with SEP_BATCH_LOG.
		for (String column : new String[] {"BATCH_DIV", "START_YMDHMS", "END_YMDHMS", "DISPOSAL_RESULT_DIV", "DISPOSAL_COMMENT"}) {
			page.setSortKeyName("SEP_BATCH_LOG." + column);
		}
		// The ViewConverter writes the list under PORTLET, and output() reads it back from there.
		new PortalBatchIndicateBatchResultViewConverter(c).convert(c.getRequest(), result.daoObject, result.lngParticularCount);
		return (PortalBatchIndicateBatchResultListFormVM) output(PORTLET);
	}

	/** 明細表示：ControllerConverter、ページ情報、イベント、ViewConverter。明細のコメントを返します。 */
	private static List<String> particular(String logNo) throws Exception {
		// The log number travels as request parameter BATCH_LOG_NO and reaches the event through
		// the ControllerConverter.
		PortalBatchIndicateBatchResultParticularServiceController c =
				controller(PortalBatchIndicateBatchResultParticularServiceController.class, "BATCH_LOG_NO", logNo);
		PortalBatchIndicateBatchResultParticularEvent event = (PortalBatchIndicateBatchResultParticularEvent) c.createSepEvent("sep_system", PARTICULAR, c);
		event.controllerObject = new PortalBatchIndicateBatchResultParticularControllerConverter(c).convert(c.getRequest());
		// A fresh page-1 PageCom is built on each call and never stored in the session, so detail
		// lookups leave the portlet's page untouched.
		event.pageCom = new PageCom();
		event.pageCom.setPageNumber(1L);
		event.pageCom.setSortKey("");
		PortalBatchIndicateBatchResultParticularEventResult result = (PortalBatchIndicateBatchResultParticularEventResult) dispatch(event);
		event.pageCom.setSearchCount(result.lngCount);
		new PortalBatchIndicateBatchResultParticularViewConverter(c).convert(c.getRequest(), result.daoObject);
		List<String> lines = new ArrayList<String>();
		// Collects each detail line's comment in display order, which is the order the test
		// compares.
		for (PortalBatchIndicateBatchResultParticularFormVM line : ((PortalBatchIndicateBatchResultParticularListFormVM) output(PARTICULAR)).formListData) {
			lines.add(line.dspDISPOSAL_COMMENT);
		}
		return lines;
	}

	/**
	 * Returns the hidden log numbers of a page in display order, so they can be compared directly
	 * with sublists of the descending query.
	 */
	private static List<String> numbers(PortalBatchIndicateBatchResultListFormVM page) {
		List<String> numbers = new ArrayList<String>();
		for (PortalBatchIndicateBatchResultFormVM line : page.formListData) {
			numbers.add(line.hdnBATCH_LOG_NO);
		}
		return numbers;
	}
}
