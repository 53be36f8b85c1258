/*
 * Tests that drive the locale name screens (input, sort, entry, CSV export and CSV import) by
 * wiring each job by hand. Each job gets a controller built from request parameters, its
 * ControllerConverter and, where present, its Validator, then an event from createSepEvent that
 * runs through dispatch, and finally a ViewConverter whose form is read back with output. State
 * passes between steps through the session: init stores the "LocaleInput" page info that the sort
 * step reads back, and the file-select screen stores its input so the back controller can restore
 * it. Results are checked as flattened strings built by locales and names.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleExportEvent;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleExportEventResult;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleImportImportEvent;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleImportImportEventResult;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleInputEntryEvent;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleInputInitDisposalEvent;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleInputInitDisposalEventResult;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleInputSortEvent;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleInputSortEventResult;
import jp.co.elravex.sprist.sep.comlocale.view.LocaleImportSelectFileFormVM;
import jp.co.elravex.sprist.sep.comlocale.view.LocaleInputFormVM;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceEntryEvent;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceEntryControllerConverter;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceEntryServiceController;
import jp.co.intra_mart.framework.base.service.RequestException;

/**
 * 表記選択（sep_common / comlocale）の入力・並べ替え・登録・CSV出力・CSV取込を、ライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class LocaleJobTest extends JobTestSupport {

	/**
	 * Application id passed to createSepEvent for every locale event; autoNo uses the auto-number
	 * master's own id instead.
	 */
	private static final String APP = "sep_common";

	/**
	 * 採番（05）とフォーム分類（04）：入力画面、並べ替え、登録（既定ロケール以外の名称が更新される）、登録後の再表示。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void inputSortAndEntryForAutoNoAndFormCategory() throws Exception {
		// The new auto number gets only a Japanese name, so init shows an empty English column:
		// article name, then ja, then en, giving "採番名称|表記採番|".
		String autoNo = autoNo("表記採番");
		LocaleInputFormVM form = init("05", autoNo);
		assertEquals("採番コード|[ja, en]|[採番名称|表記採番|]", form.dspKEY_CD1_TITLE + "|" + locales(form) + "|" + names(form));
		// init called setPageComSortKey, so the session's "LocaleInput" page info already holds
		// the default sort key before any sort.
		assertEquals("SORT_NO", ((jp.co.elravex.sprist.scm.common.comservice.PageCom) new jp.co.elravex.sprist.scm.common.comservice.ScmSession(session)
				.getSessionPageMoveInfo("LocaleInput")).getSortKey());
		// Flat name/value pairs. The two COUNT values tell the converter how many indexed locale
		// and article fields to read. The article fields are copied from the first init row so the
		// posted row matches the stored article.
		String[] entry = {"hdnLOCALE_FUNCTION_DIV", "05", "hdnKEY_CD1", autoNo, "hdnKEY_CD2", "", "hdnLOCALE_ID_COUNT", "2",
				"hdnLOCALE_ID0", "ja", "hdnLOCALE_NAME0", "日本語", "hdnLOCALE_ID1", "en", "hdnLOCALE_NAME1", "English",
				"hdnLOCALE_ARTICLE_COUNT", "1", "hdnARTICLE_CD0", form.dataList[0].getArticleCd(), "hdnARTICLE_NAME0", form.dataList[0].getArticleName(),
				"hdnLOCALE_ARTICLE_DIV0", form.dataList[0].getLocaleArticleDiv(), "hdnSORT_NO0", "1",
				"txtINDICATE_NAME0_ja", "表記採番", "txtINDICATE_NAME0_en", "Slip number",
				"hdnENTRY_BACK_APPLICATION_ID", "sep_mautonomaintenance", "hdnENTRY_BACK_SERVICE_ID", "back_sid"};
		LocaleInputSortServiceController sort = controller(LocaleInputSortServiceController.class, entry);
		((MockHttpServletRequest) sort.getRequest()).setCharacterEncoding("UTF-8");
		// The sort job reads its input with the entry converter, so the typed names (including the
		// unsaved "Slip number") travel with the sort request.
		sort.controllerObject = new LocaleInputEntryControllerConverter(sort).convert(sort.getRequest());
		LocaleInputSortEvent sortEvent = (LocaleInputSortEvent) sort.createSepEvent(APP, "LocaleInputSort", sort);
		sortEvent.controllerObject = sort.controllerObject;
		// Page info is taken from the session, and its direction is set to desc before dispatch.
		sortEvent.pageCom = (jp.co.elravex.sprist.scm.common.comservice.PageCom) sort.getScmSession().getSessionPageMoveInfo("LocaleInput");
		sortEvent.pageCom.setSortDiv("desc");
		// The sorted article object replaces the converted one. The error-after view converter
		// then rebuilds the form from the controller object, which is why the unsaved English name
		// already appears in the next assertion.
		sort.controllerObject.articleObject = ((LocaleInputSortEventResult) dispatch(sortEvent)).articleObject;
		new LocaleInputEntryErrorAfterDisposalViewConverter(sort).convert(sort.getRequest(), sort.controllerObject);
		assertEquals("[採番名称|表記採番|Slip number]", names((LocaleInputFormVM) output("LocaleInput")));
		// Only this entry job writes the names. The sort step above changed the screen, not the
		// table.
		entry(entry);
		// ORDER BY 1 sorts on LOCALE_ID, so "en" comes before "ja".
		assertEquals(Arrays.asList("en|Slip number", "ja|表記採番"),
				rows("SELECT LOCALE_ID, INDICATE_NAME FROM SEP_L_AUTO_NO WHERE AUTO_NO_CD = ? ORDER BY 1", autoNo));
		// A fresh init reads the saved English name back from the table.
		assertEquals("[採番名称|表記採番|Slip number]", names(init("05", autoNo)));

		// Form category 04 with key 01 is read from the sample data loaded here; its form shows a
		// single locale column.
		loadSample();
		form = init("04", "01");
		assertEquals("フォームカテゴリ区分|入力フォーム|[サンプル|サンプル]", form.dspKEY_CD1_TITLE + "|" + form.dspKEY_CD1_INDICATE_NAME + "|" + names(form));
	}

	/**
	 * 登録のValidator：メッセージ（02）のコードが空の行は必須エラー（W-00-002）。名称は何も書かれない。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void entryRefusesEmptyMessageCode() throws Exception {
		// Function div 02 with an empty hdnARTICLE_CD0 makes the validator throw, so entry never
		// reaches dispatch. The message counts rows from 1, so index 0 is reported as "1行目".
		try {
			entry("hdnLOCALE_FUNCTION_DIV", "02", "hdnKEY_CD1", "X", "hdnKEY_CD2", "1", "hdnLOCALE_ID_COUNT", "1",
					"hdnLOCALE_ID0", "ja", "hdnLOCALE_ARTICLE_COUNT", "1", "hdnARTICLE_CD0", "", "txtINDICATE_NAME0_ja", "名称だけ");
			fail();
		} catch (RequestException e) {
			assertEquals("入力メッセージコードの1行目を入力してください。", e.getMessage());
		}
	}

	/**
	 * CSV出力（採番の名称）、ファイル選択画面と戻り、変更したCSVの取込（画面に反映）、空のファイルの拒否（W-00-052）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void exportAndImportCsv() throws Exception {
		String autoNo = autoNo("表記出力");
		// The export reads the same three keys as the input screen: function div, first key and an
		// empty second key.
		LocaleExportServiceController export = controller(LocaleExportServiceController.class, "hdnLOCALE_FUNCTION_DIV", "05",
				"hdnKEY_CD1", autoNo, "hdnKEY_CD2", "");
		LocaleExportEvent exportEvent = (LocaleExportEvent) export.createSepEvent(APP, "LocaleExport", export);
		exportEvent.controllerObject = new LocaleExportControllerConverter(export).convert(export.getRequest());
		new DownloadFileComViewConverter(export).convert(export.getRequest(), ((LocaleExportEventResult) dispatch(exportEvent)).objFile);
		// The file name is the auto number's Japanese name with .csv appended.
		assertEquals("表記出力.csv", download().getFileName());
		String csv = new String(download().getBytes(), StandardCharsets.UTF_8);
		// One quoted line per article: article name, ja name, en name (empty here), ending in
		// CRLF.
		assertEquals("\"採番名称\",\"表記出力\",\"\"\r\n", csv);

		// The back ids here point at the locale input service.
		String[] select = {"hdnLOCALE_FUNCTION_DIV", "05", "hdnKEY_CD1", autoNo, "hdnKEY_CD2", "",
				"hdnBACK_APPLICATION_ID", "sep_common", "hdnBACK_SERVICE_ID", "locale_input_sid"};
		LocaleImportSelectFileServiceController open = controller(LocaleImportSelectFileServiceController.class, select);
		new LocaleImportSelectFileViewConverter(open).convert(open.getRequest(), new LocaleImportSelectFileControllerConverter(open).convert(open.getRequest()));
		// The back controller gets no parameters. It restores the controller object that the open
		// step left in the session under "LocaleImportSelectFile", so the form still carries div
		// 05 and the key.
		LocaleImportSelectFileServiceController back = controller(LocaleImportSelectFileBackServiceController.class);
		new LocaleImportSelectFileViewConverter(back).convert(back.getRequest(),
				(LocaleImportSelectFileControllerObject) back.getScmSession().getSessionInputValue("LocaleImportSelectFile"));
		LocaleImportSelectFileFormVM selectForm = (LocaleImportSelectFileFormVM) output("LocaleImportSelectFile");
		assertEquals("05|" + autoNo, selectForm.hdnLOCALE_FUNCTION_DIV + "|" + selectForm.hdnKEY_CD1);

		// Filling the empty English column with "Output no" and importing it shows up in the input
		// form that the import job renders.
		LocaleInputFormVM form = importCsv(autoNo, csv.replace(",\"\"", ",\"Output no\"").getBytes(StandardCharsets.UTF_8));
		assertEquals("[採番名称|表記出力|Output no]", names(form));
		try {
			// Zero bytes fail the import validator as if no file were chosen, before any event is
			// dispatched.
			importCsv(autoNo, new byte[0]);
			fail();
		} catch (RequestException e) {
			assertEquals("インポートファイルを選択してください。", e.getMessage());
		}
	}

	/** CSV取込ジョブ：ControllerConverter、Validator、イベント、ページ情報、ViewConverter。 */
	private LocaleInputFormVM importCsv(String autoNo, byte[] csv) throws Exception {
		// Multipart field name, uploaded file name and content come first, then the ordinary
		// parameters.
		LocaleImportImportServiceController c = multipart(LocaleImportImportServiceController.class, "txtIMPORT_FILE", "names.csv", csv,
				"hdnLOCALE_FUNCTION_DIV", "05", "hdnKEY_CD1", autoNo, "hdnKEY_CD2", "");
		LocaleImportImportControllerObject co = new LocaleImportImportControllerConverter(c).convert(c.getRequest());
		new LocaleImportImportValidator(c).validate(co);
		LocaleImportImportEvent event = (LocaleImportImportEvent) c.createSepEvent(APP, "LocaleImportImport", c);
		event.controllerObject = co;
		LocaleImportImportEventResult result = (LocaleImportImportEventResult) dispatch(event);
		// Stores page info the same way init does; this must run before the ViewConverter renders
		// "LocaleInput".
		c.setPageComSortKey(c.getRequest(), "LocaleInput", result.localeObject, co.strLOCALE_FUNCTION_DIV, c.pageComMake());
		new LocaleImportImportViewConverter(c).convert(c.getRequest(), co, result);
		return (LocaleInputFormVM) output("LocaleInput");
	}

	/** 入力画面（Init）：ControllerConverter、イベント、ページ情報、ViewConverter。 */
	private LocaleInputFormVM init(String div, String key) throws Exception {
		LocaleInputInitDisposalServiceController c = controller(LocaleInputInitDisposalServiceController.class,
				"hdnLOCALE_FUNCTION_DIV", div, "hdnKEY_CD1", key, "hdnKEY_CD2", "");
		c.controllerObject = new LocaleInputInitDisposalControllerConverter(c).convert(c.getRequest());
		LocaleInputInitDisposalEvent event = (LocaleInputInitDisposalEvent) c.createSepEvent(APP, "LocaleInputInitDisposal", c);
		event.controllerObject = c.controllerObject;
		LocaleInputInitDisposalEventResult result = (LocaleInputInitDisposalEventResult) dispatch(event);
		// Saves the "LocaleInput" page info in the session; the sort step in the first test reads
		// it back.
		c.setPageComSortKey(c.getRequest(), "LocaleInput", result.localeObject, div, c.pageComMake());
		new LocaleInputInitDisposalViewConverter(c).convert(c.getRequest(), c.controllerObject, result);
		return (LocaleInputFormVM) output("LocaleInput");
	}

	/** 登録ジョブ：ControllerConverter、Validator、イベント。 */
	private void entry(String... params) throws Exception {
		LocaleInputEntryServiceController c = controller(LocaleInputEntryServiceController.class, params);
		LocaleInputEntryEvent event = (LocaleInputEntryEvent) c.createSepEvent(APP, "LocaleInputEntry", c);
		event.controllerObject = new LocaleInputEntryControllerConverter(c).convert(c.getRequest());
		// Validation runs before dispatch, so a RequestException leaves the table untouched.
		new LocaleInputEntryValidator(c).validate(event.controllerObject);
		dispatch(event);
	}

	/** 採番マスタの登録ジョブで、日本語と英語を使う採番を作りそのコードを返します。 */
	private String autoNo(String name) throws Exception {
		// chkUSE_LOCALE is sent twice, enabling both ja and en. selENTRY_LOCALE_ID ja means only
		// the Japanese name is written.
		MAutoNoMaintenanceEntryServiceController c = controller(MAutoNoMaintenanceEntryServiceController.class, "hdnEntryFlg", "0",
				"chkUSE_LOCALE", "ja", "chkUSE_LOCALE", "en", "selENTRY_LOCALE_ID", "ja", "txtAUTO_NO_DIV_NAME", name,
				"txtNO_PREFIX", "", "txtAUTO_NO_NO", "1", "txtAUTO_NO_DIGIT_COUNT", "3", "txtAUTO_NO_ADD_VAL", "1", "txtNO_SURFIX", "");
		MAutoNoMaintenanceEntryEvent event = (MAutoNoMaintenanceEntryEvent) c.createSepEvent("sep_mautonomaintenance", "MAutoNoMaintenanceEntry", c);
		event.controllerObject = new MAutoNoMaintenanceEntryControllerConverter(c).convert(c.getRequest());
		dispatch(event);
		// The new code is found by its Japanese name; the first matching row is returned.
		return rows("SELECT AUTO_NO_CD FROM SEP_L_AUTO_NO WHERE INDICATE_NAME = ? AND LOCALE_ID = 'ja'", name).get(0);
	}

	/**
	 * Locale ids in localeList order, for example "[ja, en]".
	 */
	private static String locales(LocaleInputFormVM form) {
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < form.localeList.length; i++) {
			ids.add(form.localeList[i].getLocaleId());
		}
		return ids.toString();
	}

	/**
	 * One entry per article: the article name, then its name for each locale in localeList order,
	 * joined with "|". For example, with no English name yet: "[採番名称|表記採番|]".
	 */
	private static String names(LocaleInputFormVM form) {
		List<String> lines = new ArrayList<String>();
		for (SepLocaleArticleObject article : form.dataList) {
			StringBuilder line = new StringBuilder(article.getArticleName());
			for (int i = 0; i < form.localeList.length; i++) {
				line.append("|").append(article.getIndicateName(form.localeList[i].getLocaleId()));
			}
			lines.add(line.toString());
		}
		return lines.toString();
	}
}
