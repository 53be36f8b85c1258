/*
 * Runs the data extraction setup jobs against the database: register, correct, delete, list,
 * search, the SQL trial and the setup file export and import. Each helper builds a service
 * controller from name/value parameters, converts and validates the request, dispatches the event
 * and reads the form back. Lists return only names so assertions can compare them. gui and sql
 * build full parameter sets for the two setup kinds. entry looks up the new code by display name.
 * All names end in ID and lists are filtered by mine, so rows left by other runs do not change the
 * results. Search conditions and page info sit in the session, where back, delete and error-after
 * screens read them.
 */
package jp.co.elravex.sprist.sep.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.*;
import jp.co.elravex.sprist.sep.master.service.*;
import jp.co.elravex.sprist.sep.master.view.*;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * データ抽出設定（sep_mdataextract）の各ジョブをライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class MDataExtractJobTest extends JobTestSupport {

	/**
	 * Application id passed to createSepEvent for every event built here.
	 */
	private static final String APP = "sep_mdataextract";
	/**
	 * Key of the input form output and of the entry controller object kept in the session.
	 */
	private static final String INPUT = "MDataExtractInput";
	/**
	 * Category code used as the target category for every setup registered here.
	 */
	private static final String ROOT3 = "30000000000000000000";
	/**
	 * Suffix that keeps names apart between runs on a shared database. For example, nanoTime
	 * 123456789012 gives "56789012"; a negative nanoTime gives a leading minus sign.
	 */
	private static final String ID = Long.toString(System.nanoTime() % 100000000L);
	/**
	 * A query over existing code rows, used as valid SQL for both SQL setups and the trial run.
	 */
	private static final String GOOD_SQL = "SELECT CD, CD_NAME FROM SEP_M_CD WHERE CD_GROUP_CD = 'DIV008'";

	/**
	 * 新規入力画面（データベース・テーブルの一覧）、GUI設定とSQL設定の登録（ロケール名称つき）、修正画面（カラムの一覧）と更新、古い画面の更新（W-00-030）とエラー後の画面、空の名称（Validator）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void guiAndSqlSetupsRegisterAndUpdate() throws Exception {
		// Return flag 01 and the root category are passed as the list screen would pass them.
		MDataExtractNewEntryServiceController newEntry = controller(MDataExtractNewEntryServiceController.class, "hdnRETURN_FLG", "01",
				"hdnDATA_EXTRACT_CATEGORY_CD", ROOT3);
		new MDataExtractNewEntryViewConverter(newEntry).convert(newEntry.getRequest());
		MDataExtractInputFormVM form = (MDataExtractInputFormVM) output(INPUT);
		// The select options are HTML strings, so the checks look for the quoted database id and
		// the table name inside them.
		assertTrue(form.selDATA_EXTRACT_DB_ID, form.selDATA_EXTRACT_DB_ID.contains("\"default\""));
		assertTrue(form.selDATA_EXTRACT_TBL_NAME, form.selDATA_EXTRACT_TBL_NAME.contains("sep_m_cd"));
		assertEquals("0|" + ROOT3, form.hdnEntryFlg + "|" + form.hdnDATA_EXTRACT_CATEGORY_CD);
		// An empty code makes gui send entry flag 0, so this registers a new setup.
		String gui = entry(gui("GUI抽出" + ID, "", ""));
		assertEquals(Arrays.asList("01|default|sep_m_cd||0"), rows("SELECT DATA_EXTRACT_SETUP_DIV, DATA_EXTRACT_DB_ID,"
				+ " DATA_EXTRACT_TBL_NAME, DATA_EXTRACT_SQL, DELETE_FLG FROM SEP_M_DATA_EXTRACT WHERE DATA_EXTRACT_CD = ?", gui));
		// Two ja locale rows are written: article division 12 carries the name and 13 stays empty.
		// ORDER BY 3 fixes their order.
		assertEquals(Arrays.asList("ja|GUI抽出" + ID + "|12", "ja||13"), rows("SELECT LOCALE_ID, INDICATE_NAME, LOCALE_ARTICLE_DIV"
				+ " FROM SEP_L_DATA_EXTRACT WHERE DATA_EXTRACT_CD = ? ORDER BY 3", gui));
		assertEquals(Arrays.asList("ja|1"), rows("SELECT LOCALE_ID, DEFAULT_LOCALE_FLG FROM SEP_L_DATA_EXTRACT_SELECT WHERE DATA_EXTRACT_CD = ?", gui));
		// The two head items become column rows numbered 1 and 2, with their sort numbers.
		assertEquals(Arrays.asList("1|cd_group_cd|1", "2|cd|2"), rows("SELECT DATA_EXTRACT_CLM_DETAIL_NO, DATA_EXTRACT_CLM_NAME,"
				+ " DATA_EXTRACT_SORT_NO FROM SEP_DATA_EXTRACT_CLM WHERE DATA_EXTRACT_CD = ? ORDER BY 1", gui));
		// The single condition item becomes one condition row with its column, condition division,
		// value division and value.
		assertEquals(Arrays.asList("1|cd_group_cd|01|02|DIV008"), rows("SELECT DATA_EXTRACT_DETAIL_NO, CONDITION_CLM_NAME, CONDITION_DIV,"
				+ " CONDITION_VAL_DIV, CONDITION_VAL FROM SEP_DATA_EXTRACT_CONDITION WHERE DATA_EXTRACT_CD = ?", gui));
		assertEquals(Arrays.asList(ROOT3 + "|1"), rows("SELECT DATA_EXTRACT_CATEGORY_CD, DATA_EXTRACT_CATEGORY_SORT_NO FROM SEP_DATA_EXTRACT_CATEGORY"
				+ " WHERE DATA_EXTRACT_CD = ?", gui));
		// An SQL setup stores the query text and no table name.
		String sql = entry(sql("SQL抽出" + ID, GOOD_SQL));
		assertEquals(Arrays.asList("02|default|" + GOOD_SQL + "|SQL抽出" + ID), rows("SELECT M.DATA_EXTRACT_SETUP_DIV, M.DATA_EXTRACT_DB_ID,"
				+ " M.DATA_EXTRACT_SQL, L.INDICATE_NAME FROM SEP_M_DATA_EXTRACT M JOIN SEP_L_DATA_EXTRACT L ON L.DATA_EXTRACT_CD = M.DATA_EXTRACT_CD"
				+ " WHERE M.DATA_EXTRACT_CD = ?", sql));
		form = correction(gui);
		assertEquals("GUI抽出" + ID + "|1", form.txtDATA_EXTRACT_NAME + "|" + form.hdnEntryFlg);
		// The column select for the first head item marks cd_group_cd as SELECTED and still lists
		// the other table columns.
		assertTrue(form.headListFormVM[0].selColumnName, form.headListFormVM[0].selColumnName.contains("<OPTION value=\"cd_group_cd\" SELECTED>")
				&& form.headListFormVM[0].selColumnName.contains("<OPTION value=\"cd_name\">"));
		// Passing the code and the current timestamp makes gui send flag 1, so this updates the
		// same setup.
		entry(gui("GUI抽出改" + ID, gui, form.hdnLAST_UPDATE_YMDHMS));
		assertEquals(Arrays.asList("GUI抽出改" + ID), rows("SELECT INDICATE_NAME FROM SEP_L_DATA_EXTRACT WHERE DATA_EXTRACT_CD = ? AND LOCALE_ARTICLE_DIV = ?", gui, "12"));
		try {
			// An old timestamp is refused, and the rejected input stays in the session for the
			// error-after screen.
			entry(gui("古い画面" + ID, gui, "2000/01/01|00:00:00"));
			fail();
		} catch (ApplicationException e) {
			assertEquals("対象データは他のユーザにより更新されています。最初からやりなおしてください。", e.getMessage());
		}
		MDataExtractEntryErrorAfterDisposalServiceController after = controller(MDataExtractEntryErrorAfterDisposalServiceController.class);
		// The third argument is the error message text; null means only the rejected input is
		// restored.
		new MDataExtractEntryErrorAfterDisposalViewConverter(after).convert(after.getRequest(),
				(MDataExtractEntryControllerObject) after.getScmSession().getSessionInputValue(INPUT), null);
		assertEquals("古い画面" + ID, ((MDataExtractInputFormVM) output(INPUT)).txtDATA_EXTRACT_NAME);
		try {
			// An empty name is refused by the validator before dispatch.
			entry(gui("", "", ""));
			fail();
		} catch (RequestException e) {
			assertEquals("基本設定・データ抽出名称が入力されていません。", e.getMessage());
		}
	}

	/**
	 * SQLの試行（ログインユーザの主所属をホストの表に置く）：よいSQLは実行済みの文言、誤ったSQLはデータベースのエラーを添えたW-01-012で、入力画面に戻る。表は変わらない。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void sqlTestRunGoodAndFailing() throws Exception {
		// The count before and after shows that a trial run of SQL writes no setup.
		List<String> before = rows("SELECT COUNT(*) FROM SEP_M_DATA_EXTRACT");
		// Puts a department row with dates around now for the login user, which the trial run
		// needs. The finally block removes it by the company code that carries ID.
		rows("INSERT INTO b_m_department_main_t (company_cd, department_cd, user_cd, start_date, end_date) VALUES (?, ?, 'sepadmin', ?, ?)",
				"co" + ID, "dp" + ID, "2000/01/01|00:00:00", "2999/12/31|00:00:00");
		try {
			// sqlRun returns the form message and the SQL echoed back, separated by |.
			assertEquals("作成SQL実行|" + GOOD_SQL, sqlRun(GOOD_SQL));
			String failed = sqlRun("SELECT NO_SUCH_COLUMN FROM SEP_M_CD");
			// The failure message starts with the fixed text and carries the database's own error,
			// which names the column in lower case.
			assertTrue(failed, failed.startsWith("SQLの実行に失敗しました。") && failed.contains("\"no_such_column\" does not exist"));
		} finally {
			rows("DELETE FROM b_m_department_main_t WHERE company_cd = ?", "co" + ID);
		}
		assertEquals(before, rows("SELECT COUNT(*) FROM SEP_M_DATA_EXTRACT"));
	}

	/** SQL試行ジョブ：登録のControllerConverter、SQLRunValidator、イベント、エラー後のViewConverter。 */
	private String sqlRun(String sql) throws Exception {
		// Trial runs reuse the SQL setup parameters; the name 試行 is never registered.
		MDataExtractSQLRunServiceController c = controller(MDataExtractSQLRunServiceController.class, sql("試行" + ID, sql));
		MDataExtractSQLRunEvent event = (MDataExtractSQLRunEvent) c.createSepEvent(APP, "MDataExtractSQLRun", c);
		event.controllerObject = new MDataExtractEntryControllerConverter(c).convert(c.getRequest());
		new MDataExtractSQLRunValidator(c).validate(event.controllerObject);
		MDataExtractSQLRunEventResult result = (MDataExtractSQLRunEventResult) dispatch(event);
		// The result's message, success or failure, is shown through the error-after converter,
		// which returns to the input screen.
		new MDataExtractEntryErrorAfterDisposalViewConverter(c).convert(c.getRequest(), event.controllerObject, result.strErrorMessage);
		MDataExtractInputFormVM form = (MDataExtractInputFormVM) output(INPUT);
		return form.strErrMsg + "|" + form.txtDATA_EXTRACT_SQL;
	}

	/**
	 * カテゴリの一覧と戻る、名称と種別での検索と並べ替え・戻る・該当なし（W-00-032）とエラー後の画面・検索の初期画面、全件一覧と戻る。3つの入口からの削除（検索一覧・全件一覧・カテゴリ一覧）はそれぞれ論理削除して一覧を作り直す。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void listsAndDeleteFromThreeEntryPoints() throws Exception {
		// a and b are SQL setups and c is a GUI setup, all in the root category.
		String a = entry(sql("一覧A" + ID, GOOD_SQL)), b = entry(sql("一覧B" + ID, GOOD_SQL)), c = entry(gui("一覧C" + ID, "", ""));
		assertEquals(Arrays.asList("一覧A" + ID, "一覧B" + ID, "一覧C" + ID), mine(initList()));
		// Sort key "0" indexes the first registered column, the display name, so descending order
		// reverses the names.
		assertEquals(Arrays.asList("一覧C" + ID, "一覧B" + ID, "一覧A" + ID), mine(search("txtDATA_EXTRACT_NAME", ID, "selDATA_EXTRACT_SETUP_DIV", "", "0", "desc")));
		// Setup division 02 keeps only the two SQL setups.
		assertEquals(Arrays.asList("一覧A" + ID, "一覧B" + ID), mine(search("txtDATA_EXTRACT_NAME", ID, "selDATA_EXTRACT_SETUP_DIV", "02", null, null)));
		assertEquals(Arrays.asList("一覧A" + ID, "一覧B" + ID, "一覧C" + ID), mine(searchAll()));
		// The back-to-all-list controller reuses the page info that searchAll left in the session.
		assertEquals(Arrays.asList("一覧A" + ID, "一覧B" + ID, "一覧C" + ID), mine(allList(controller(MDataExtractBackSearchAllServiceController.class))));
		// The back-to-category-list controller reuses the init conditions stored by initList.
		MDataExtractBackServiceController back = controller(MDataExtractBackServiceController.class);
		assertEquals(Arrays.asList("一覧A" + ID, "一覧B" + ID, "一覧C" + ID), mine(initList(back,
				(MDataExtractInitDisposalControllerObject) back.getScmSession().getSessionInputValue("MDataExtractInitDisposal"))));
		// Back to search repeats the last search in the session, the 02 filter, so only a and b
		// come back.
		assertEquals(Arrays.asList("一覧A" + ID, "一覧B" + ID), mine(list(controller(MDataExtractBackSearchServiceController.class), null)));
		try {
			// The refused search still leaves its conditions in the session, and the error-after
			// screen restores the name from them.
			search("txtDATA_EXTRACT_NAME", "該当なし" + ID, "selDATA_EXTRACT_SETUP_DIV", "", null, null);
			fail();
		} catch (ApplicationException e) {
			assertEquals("検索条件を満たすデータは存在しません。", e.getMessage());
		}
		MDataExtractSearchErrorAfterDisposalServiceController after = controller(MDataExtractSearchErrorAfterDisposalServiceController.class);
		new MDataExtractSearchErrorAfterDisposalViewConverter(after).convert(after.getRequest(),
				(MDataExtractSearchControllerObject) after.getScmSession().getSessionInputValue("MDataExtractSearch"));
		assertEquals("該当なし" + ID, ((MDataExtractSearchFormVM) output("MDataExtractSearch")).txtDATA_EXTRACT_NAME);
		MDataExtractSearchInitServiceController init = controller(MDataExtractSearchInitServiceController.class);
		new MDataExtractSearchInitViewConverter(init).convert(init.getRequest());
		assertEquals("", ((MDataExtractSearchFormVM) output("MDataExtractSearch")).txtDATA_EXTRACT_NAME);
		// The search is repeated without the setup division filter so that the list after the
		// first delete covers all three setups.
		search("txtDATA_EXTRACT_NAME", ID, "selDATA_EXTRACT_SETUP_DIV", "", null, null);
		// Delete from the search list: afterwards the stored search lists only b and c.
		MDataExtractDeleteServiceController d = controller(MDataExtractDeleteServiceController.class, deleteParams(a));
		delete(d);
		assertEquals(Arrays.asList("一覧B" + ID, "一覧C" + ID), mine(list(d, null)));
		// Delete from the all list: afterwards it shows only c.
		MDataExtractSearchAllDeleteServiceController all = controller(MDataExtractSearchAllDeleteServiceController.class, deleteParams(b));
		delete(all);
		assertEquals(Arrays.asList("一覧C" + ID), mine(allList(all)));
		MDataExtractMainDeleteServiceController main = controller(MDataExtractMainDeleteServiceController.class, deleteParams(c));
		delete(main);
		// Conditions for the root category are built directly, and the category list then holds
		// none of this test's setups.
		MDataExtractInitDisposalControllerObject root = new MDataExtractInitDisposalControllerObject();
		root.hdnDATA_EXTRACT_CATEGORY_CD = ROOT3;
		assertEquals(Arrays.asList(), mine(initList(main, root)));
		// All three rows remain with DELETE_FLG 1, so each entry point deletes logically.
		assertEquals(Arrays.asList("1", "1", "1"), rows("SELECT DELETE_FLG FROM SEP_M_DATA_EXTRACT WHERE DATA_EXTRACT_CD IN (?, ?, ?)", a, b, c));
	}

	/**
	 * 設定ファイルの出力（.xlsをダウンロードに置く）と、そのファイルの取り込み（ファイル選択画面、取り込みで修正画面に載る）。Excelでないファイルは拒否。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void setupFileExportAndImportBack() throws Exception {
		String cd = entry(gui("出力" + ID, "", ""));
		MDataExtractSetupFileExportServiceController export = controller(MDataExtractSetupFileExportServiceController.class, "hdnDATA_EXTRACT_CD", cd);
		// The export event is created under the name MDataExtractDataExport. Only the code is
		// copied from the converted request.
		MDataExtractSetupFileExportEvent event = (MDataExtractSetupFileExportEvent) export.createSepEvent(APP, "MDataExtractDataExport", export);
		event.strDATA_EXTRACT_CD = new MDataExtractSetupFileExportControllerConverter(export).convert(export.getRequest()).strDATA_EXTRACT_CD;
		new DownloadFileComViewConverter(export).convert(export.getRequest(), ((MDataExtractSetupFileExportEventResult) dispatch(event)).objFile);
		// download reads back the file that the download converter placed.
		ScmFileTempObject file = download();
		assertEquals("data_extract_setup.xls", file.getFileName());
		MDataExtractSelectFileImportServiceController select = controller(MDataExtractSelectFileImportServiceController.class, "hdnRETURN_FLG", "01",
				"hdnDATA_EXTRACT_CATEGORY_CD", ROOT3);
		new MDataExtractSelectFileImportViewConverter(select).convert(select.getRequest(),
				new MDataExtractSelectFileImportControllerConverter(select).convert(select.getRequest()));
		assertEquals(ROOT3, ((MDataExtractSelectFileImportFormVM) output("MDataExtractSelectFileImport")).hdnDATA_EXTRACT_CATEGORY_CD);
		// Importing the exported bytes produces a correction form for the same code, with entry
		// flag 1 and sep_m_cd selected.
		MDataExtractInputFormVM form = importFile(file.getFileName(), file.getBytes());
		assertEquals("出力" + ID + "|" + cd + "|1|true", form.txtDATA_EXTRACT_NAME + "|" + form.hdnDATA_EXTRACT_CD + "|" + form.hdnEntryFlg + "|" + form.selDATA_EXTRACT_TBL_NAME.contains("\"sep_m_cd\" SELECTED"));
		try {
			// A non-Excel file name is refused by the import validator.
			importFile("setup.txt", "not excel".getBytes());
			fail();
		} catch (RequestException e) {
			assertEquals("設定ファイル名称はExcelファイルを指定してください。", e.getMessage());
		}
	}

	/** 取り込みジョブ：マルチパートのリクエスト、ControllerConverter、Validator、イベント（キーMDataExtractDataInput）、修正画面のViewConverter。 */
	private MDataExtractInputFormVM importFile(String name, byte[] bytes) throws Exception {
		// The file travels as a multipart part named txtSETUP_FILE next to the ordinary
		// parameters.
		MDataExtractSetupFileImportServiceController c = multipart(MDataExtractSetupFileImportServiceController.class, "txtSETUP_FILE", name, bytes,
				"hdnRETURN_FLG", "01", "hdnDATA_EXTRACT_CATEGORY_CD", ROOT3);
		HttpServletRequest request = c.getRequest();
		MDataExtractSetupFileImportEvent event = (MDataExtractSetupFileImportEvent) c.createSepEvent(APP, "MDataExtractDataInput", c);
		event.controllerObject = new MDataExtractSetupFileImportControllerConverter(c).convert(request);
		new MDataExtractSetupFileImportValidator(c).validate(event.controllerObject);
		// The import result is shown through the correction view converter.
		new MDataExtractCorrectionViewConverter(c).convert(request, (MDataExtractCorrectionEventResult) dispatch(event));
		return (MDataExtractInputFormVM) output(INPUT);
	}

	/**
	 * 検索のページ送り：21件の2頁目は1件。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void searchPages() throws Exception {
		// 21 setups with two-digit suffixes 10 to 30, so text order matches numeric order. With 20
		// rows on page 1, page 2 holds only -30.
		for (int i = 10; i <= 30; i++) {
			entry(sql("頁" + ID + "-" + i, GOOD_SQL));
		}
		assertEquals(20, search("txtDATA_EXTRACT_NAME", "頁" + ID, "selDATA_EXTRACT_SETUP_DIV", "", null, null).size());
		MDataExtractSearchServiceController next = controller(MDataExtractSearchServiceController.class, "page_move", "2");
		((PageCom) next.getScmSession().getSessionPageMoveInfo("MDataExtractSearch")).PageNumberCalc("2");
		assertEquals(Arrays.asList("頁" + ID + "-30"), list(next, null));
	}

	/**
	 * 長すぎる名称の検索はValidatorが拒否し（ページ情報はまだない）、その後の検索への戻りはページ情報を作って検索し、該当なし（W-00-032）になる。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void backSearchAfterRefusedSearch() throws Exception {
		// 256 characters is one more than the 255 limit named in the message.
		MDataExtractSearchServiceController c = controller(MDataExtractSearchServiceController.class, "txtDATA_EXTRACT_NAME", "長".repeat(256));
		try {
			new MDataExtractSearchValidator(c).validate(new MDataExtractSearchControllerConverter(c).convert(c.getRequest()));
			fail();
		} catch (RequestException e) {
			assertEquals("データ抽出名称の文字数が上限255を超えています。", e.getMessage());
		}
		MDataExtractBackSearchServiceController back = controller(MDataExtractBackSearchServiceController.class);
		// The refused search stored no page info, so the back controller finds none.
		assertEquals(null, back.getScmSession().getSessionPageMoveInfo("MDataExtractSearch"));
		// pageComMake builds the page info. The conditions converted from the long name were kept,
		// so the rebuilt search finds nothing.
		callOwn(back, "pageComMake", back.getRequest(), "MDataExtractSearch");
		try {
			list(back, null);
			fail();
		} catch (ApplicationException e) {
			assertEquals("検索条件を満たすデータは存在しません。", e.getMessage());
		}
	}

	/**
	 * 全件一覧：有効なデータ抽出が1件もなければW-01-068（他の行は一時的に論理削除して戻す）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void searchAllWithNoneRefused() throws Exception {
		// Every active row is flagged deleted and its code returned, so the finally block can
		// restore exactly those rows.
		List<String> hidden = rows("UPDATE SEP_M_DATA_EXTRACT SET DELETE_FLG = '1' WHERE DELETE_FLG = '0' RETURNING DATA_EXTRACT_CD");
		try {
			searchAll();
			fail();
		} catch (ApplicationException e) {
			assertEquals("該当するデータが存在しません。", e.getMessage());
		} finally {
			for (String cd : hidden) {
				rows("UPDATE SEP_M_DATA_EXTRACT SET DELETE_FLG = '0' WHERE DATA_EXTRACT_CD = ?", cd);
			}
		}
	}

	private String[] deleteParams(String cd) throws Exception {
		// The last-update value is read straight from the table, so the delete passes the
		// optimistic check.
		return new String[] {"hdnDATA_EXTRACT_CD", cd, "hdnDATA_EXTRACT_CATEGORY_CD", ROOT3, "hdnLAST_UPDATE_YMDHMS",
				rows("SELECT LAST_UPDATE_YMDHMS FROM SEP_M_DATA_EXTRACT WHERE DATA_EXTRACT_CD = ?", cd).get(0)};
	}

	/** 削除イベント（3つの入口で共通のControllerConverter）。 */
	private void delete(SepServiceController c) throws Exception {
		MDataExtractDeleteEvent event = (MDataExtractDeleteEvent) c.createSepEvent(APP, "MDataExtractDelete", c);
		// The three delete controllers share this converter, so one helper serves all three entry
		// points.
		event.controllerObject = new MDataExtractDeleteControllerConverter(c).convert(c.getRequest());
		dispatch(event);
	}

	/** カテゴリ一覧の初期表示ジョブ（ルートカテゴリ）。 */
	private List<String> initList() throws Exception {
		MDataExtractInitDisposalServiceController c = controller(MDataExtractInitDisposalServiceController.class, "hdnDATA_EXTRACT_CATEGORY_CD", ROOT3);
		return initList(c, new MDataExtractInitDisposalControllerConverter(c).convert(c.getRequest()));
	}

	/** カテゴリ一覧：イベント、ViewConverter（コントローラーの条件で）。 */
	private List<String> initList(SepServiceController c, MDataExtractInitDisposalControllerObject condition) throws Exception {
		MDataExtractInitDisposalEvent event = (MDataExtractInitDisposalEvent) c.createSepEvent(APP, "MDataExtractInitDisposal", c);
		event.controllerObject = condition;
		new MDataExtractInitDisposalViewConverter(c).convert(c.getRequest(), (MDataExtractInitDisposalEventResult) dispatch(event), event.controllerObject);
		// The category tree for division 03 is built as the list screen does.
		new FormCategoryViewConverter(c).convert(c.getRequest(), "03", c.getUserInfo().getUserID(), false, false, "");
		List<String> names = new ArrayList<String>();
		for (MDataExtractSrchListFormVM row : ((MDataExtractInitDisposalFormVM) output("MDataExtractInit")).srchFormVM) {
			names.add(row.txtDATA_EXTRACT_NAME);
		}
		return names;
	}

	/** 検索ジョブ：新しい条件（ControllerConverter、Validator、ページ情報）の後、並べ替えがあればその一覧。 */
	private List<String> search(String... params) throws Exception {
		// Only the first four strings (two name/value pairs) become request parameters. params[4]
		// is the sort key and params[5] the direction, with null meaning no sort.
		MDataExtractSearchServiceController c = controller(MDataExtractSearchServiceController.class, Arrays.copyOf(params, 4));
		new MDataExtractSearchValidator(c).validate(new MDataExtractSearchControllerConverter(c).convert(c.getRequest()));
		PageCom page = new PageCom();
		page.setPageNumber(1L);
		page.setSortKey("");
		for (String column : new String[] {"SEP_L_DATA_EXTRACT.INDICATE_NAME", "SEP_M_DATA_EXTRACT.DATA_EXTRACT_SETUP_DIV", "SEP_M_DATA_EXTRACT.DATA_EXTRACT_DB_ID"}) {
			page.setSortKeyName(column);
		}
		c.getScmSession().setSessionPageMoveInfo("MDataExtractSearch", page);
		// The sort is set after the page is stored, which still works because list reads the same
		// PageCom object from the session.
		if (params[4] != null) {
			page.setSortDiv(params[5]);
			page.setSortKey(params[4]);
		}
		return list(c, null);
	}

	/** 一覧：セッションの条件とページ情報で検索イベント、ViewConverter。 */
	private List<String> list(SepServiceController c, String none) throws Exception {
		MDataExtractSearchEvent event = (MDataExtractSearchEvent) c.createSepEvent(APP, "MDataExtractSearch", c);
		event.controllerObject = (MDataExtractSearchControllerObject) c.getScmSession().getSessionInputValue("MDataExtractSearch");
		event.pageCom = (PageCom) c.getScmSession().getSessionPageMoveInfo("MDataExtractSearch");
		MDataExtractSearchEventResult result = (MDataExtractSearchEventResult) dispatch(event);
		// The total count is set before the view converter so paging reflects all hits.
		event.pageCom.setSearchCount(result.lngCount);
		new MDataExtractSearchViewConverter(c).convert(c.getRequest(), event.controllerObject, result);
		List<String> names = new ArrayList<String>();
		for (MDataExtractSearchResultFormVM row : ((MDataExtractSearchFormVM) output("MDataExtractSearch")).lstResultFormVM) {
			names.add(row.txtDATA_EXTRACT_NAME);
		}
		return names;
	}

	/** 全件一覧ジョブ：新しいページ情報と並べ替えキー。 */
	private List<String> searchAll() throws Exception {
		MDataExtractSearchAllServiceController c = controller(MDataExtractSearchAllServiceController.class);
		// A new PageCom for page 1 with three sort column names, stored under the all-list key
		// that allList reads.
		PageCom page = new PageCom();
		page.setPageNumber(1);
		page.setSortKey("");
		for (String column : new String[] {"SEP_M_FORM_CATEGORY.FORM_CATEGORY_SORT_NO", "SEP_L_DATA_EXTRACT.INDICATE_NAME", "SEP_M_DATA_EXTRACT.DATA_EXTRACT_SETUP_DIV"}) {
			page.setSortKeyName(column);
		}
		c.getScmSession().setSessionPageMoveInfo("MDataExtractSearchAll", page);
		return allList(c);
	}

	private List<String> allList(SepServiceController c) throws Exception {
		MDataExtractSearchAllEvent event = (MDataExtractSearchAllEvent) c.createSepEvent(APP, "MDataExtractSearchAll", c);
		event.pageCom = (PageCom) c.getScmSession().getSessionPageMoveInfo("MDataExtractSearchAll");
		MDataExtractSearchAllEventResult result = (MDataExtractSearchAllEventResult) dispatch(event);
		// The total count is set before the view converter, as in list.
		event.pageCom.setSearchCount(result.lngCount);
		new MDataExtractSearchAllViewConverter(c).convert(c.getRequest(), result);
		new FormCategoryViewConverter(c).convert(c.getRequest(), "03", c.getUserInfo().getUserID(), false, false, "");
		List<String> names = new ArrayList<String>();
		for (MDataExtractSearchAllResultFormVM row : ((MDataExtractSearchAllFormVM) output("MDataExtractSearchAll")).lstResultFormVM) {
			names.add(row.txtDATA_EXTRACT_NAME);
		}
		return names;
	}

	/** このテストの名前（一覧）だけを順に残す。 */
	private static List<String> mine(List<String> names) {
		List<String> mine = new ArrayList<String>();
		for (String name : names) {
			if (name.startsWith("一覧") && name.endsWith(ID)) {
				mine.add(name);
			}
		}
		return mine;
	}

	/** GUI設定（sep_m_cdのCD_GROUP_CDとCD、条件CD_GROUP_CD = DIV008、ルートカテゴリ）の登録・更新パラメータ。 */
	private static String[] gui(String name, String cd, String last) {
		// An empty cd sends flag 0 (new), and any other value sends flag 1 with that code. The
		// setup has two head columns, cd_group_cd and cd, one condition cd_group_cd equal to
		// DIV008, and one category line in the root.
		return new String[] {"hdnEntryFlg", cd.isEmpty() ? "0" : "1", "hdnDATA_EXTRACT_CD", cd, "hdnLAST_UPDATE_YMDHMS", last,
				"chkUSE_LOCALE", "ja", "selENTRY_LOCALE_ID", "ja", "txtDATA_EXTRACT_NAME", name, "txtDATA_EXTRACT_SORT_NO", "1",
				"selDATA_EXTRACT_SETUP_DIV", "01", "selDATA_EXTRACT_DB_ID", "default", "selDATA_EXTRACT_TBL_NAME", "sep_m_cd",
				"txtDATA_EXTRACT_SQL", "", "hdnRETURN_FLG", "01", "hdnDATA_EXTRACT_CATEGORY_CD", ROOT3,
				"hdnHEAD_ITEM_COUNT", "2", "txtHEAD_DETAIL_NO0", "1", "txtSORT_NO0", "1", "selCLM_NAME0", "cd_group_cd",
				"txtHEAD_DETAIL_NO1", "2", "txtSORT_NO1", "2", "selCLM_NAME1", "cd",
				"hdnITEM_COUNT", "1", "txtDETAIL_NO0", "1", "selAND_OR_DIV0", "01", "selEXTRACT_CLM_NAME0", "cd_group_cd",
				"selEXTRACT_SORT_DIV0", "01", "selCONDITION0", "02", "txtCONDITION_VAL0", "DIV008", "selCONDITION_VAL_DATA_TYPE_DIV0", "01",
				"txtINDICATE_ARTICLE_NAME0", "", "hdnSQL_ITEM_COUNT", "0",
				"hdnCATEGORY_ITEM_COUNT", "1", "hdnDATA_EXTRACT_CATEGORY_NO", "0", "txtDATA_EXTRACT_CATEGORY_SORT_NO0", "1",
				"txtOUTPUT_FORM_CATEGORY_NAME0", "データ抽出", "hdnDATA_EXTRACT_CATEGORY_CD0", ROOT3};
	}

	/** SQL設定（条件なし、ルートカテゴリ）の登録パラメータ。 */
	private static String[] sql(String name, String sql) {
		// SQL setups have no head items, conditions or SQL items, and leave the table name empty.
		return new String[] {"hdnEntryFlg", "0", "hdnDATA_EXTRACT_CD", "", "hdnLAST_UPDATE_YMDHMS", "",
				"chkUSE_LOCALE", "ja", "selENTRY_LOCALE_ID", "ja", "txtDATA_EXTRACT_NAME", name, "txtDATA_EXTRACT_SORT_NO", "2",
				"selDATA_EXTRACT_SETUP_DIV", "02", "selDATA_EXTRACT_DB_ID", "default", "selDATA_EXTRACT_TBL_NAME", "",
				"txtDATA_EXTRACT_SQL", sql, "hdnRETURN_FLG", "01", "hdnDATA_EXTRACT_CATEGORY_CD", ROOT3,
				"hdnHEAD_ITEM_COUNT", "0", "hdnITEM_COUNT", "0", "hdnSQL_ITEM_COUNT", "0",
				"hdnCATEGORY_ITEM_COUNT", "1", "hdnDATA_EXTRACT_CATEGORY_NO", "0", "txtDATA_EXTRACT_CATEGORY_SORT_NO0", "1",
				"txtOUTPUT_FORM_CATEGORY_NAME0", "データ抽出", "hdnDATA_EXTRACT_CATEGORY_CD0", ROOT3};
	}

	/** 登録ジョブ：ControllerConverter、Validator、イベント。付いたコードを返す。 */
	private String entry(String... params) throws Exception {
		MDataExtractEntryServiceController c = controller(MDataExtractEntryServiceController.class, params);
		MDataExtractEntryEvent event = (MDataExtractEntryEvent) c.createSepEvent(APP, "MDataExtractEntry", c);
		event.controllerObject = new MDataExtractEntryControllerConverter(c).convert(c.getRequest());
		new MDataExtractEntryValidator(c).validate(event.controllerObject);
		dispatch(event);
		// Event and controller object do not carry the code back here, so it is found by the
		// unique display name.
		return rows("SELECT DATA_EXTRACT_CD FROM SEP_L_DATA_EXTRACT WHERE INDICATE_NAME = ?", event.controllerObject.strDATA_EXTRACT_NAME).get(0);
	}

	/** 修正画面ジョブ。 */
	private MDataExtractInputFormVM correction(String cd) throws Exception {
		MDataExtractCorrectionServiceController c = controller(MDataExtractCorrectionServiceController.class, "hdnDATA_EXTRACT_CD", cd,
				"hdnRETURN_FLG", "01", "hdnDATA_EXTRACT_CATEGORY_CD", ROOT3);
		MDataExtractCorrectionEvent event = (MDataExtractCorrectionEvent) c.createSepEvent(APP, "MDataExtractCorrection", c);
		event.controllerObject = new MDataExtractCorrectionControllerConverter(c).convert(c.getRequest());
		// The correction result goes straight into the input form used for both correction and
		// import.
		new MDataExtractCorrectionViewConverter(c).convert(c.getRequest(), (MDataExtractCorrectionEventResult) dispatch(event));
		return (MDataExtractInputFormVM) output(INPUT);
	}
}
