package jp.co.elravex.sprist.sep.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Hashtable;

import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitDisposalEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitDisposalEventResult;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitDisposalControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitDisposalServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitDisposalViewConverter;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectFormListVM;

/**
 * サンプルデータ導入ジョブ（sep_system / InitDataImportSampleDataImportRun、PostgreSQL）のテスト。
 */
public class InitDataImportSampleJobTest extends JobTestSupport {

	/**
	 * SQLでマスタとユーザテーブルが登録され、書式ファイル・テーブル設定ファイルがグループのフォルダへ複写され、
	 * 入力フォームの一覧（入力フォーム選択）にサンプルが表示され、書式ファイルがサンプルのコードで読めること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void registersSampleFormsAndCopiesFiles() throws Exception {
		loadSample();
		assertEquals(Arrays.asList("サンプル申請|初版|sample_input_form.xls|" + SAMPLE_CATEGORY_CD),
				rows("SELECT L.INDICATE_NAME, V.INDICATE_NAME, M.FORMAT_FILE_NAME, C.INPUT_FORM_CATEGORY_CD FROM SEP_M_INPUT_FORM M"
				+ " JOIN SEP_L_INPUT_FORM L ON L.ARTICLE_CD = M.INPUT_FORM_DIV_NAME JOIN SEP_L_INPUT_FORM V ON V.ARTICLE_CD = M.INPUT_FORM_VERSION_NAME"
				+ " JOIN SEP_INPUT_FORM_CATEGORY C ON C.INPUT_FORM_CD = M.INPUT_FORM_CD WHERE M.INPUT_FORM_CD = ? AND M.INPUT_FORM_VERSION_CD = ?",
				SAMPLE_INPUT_FORM_CD, SAMPLE_INPUT_FORM_VERSION_CD));
		assertEquals(Arrays.asList("申請|C2|title", "申請|C3|amount"), rows("SELECT INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION,"
				+ " INPUT_CLM_NAME FROM SEP_INPUT_FORM_SETUP WHERE INPUT_FORM_CD = ? AND INPUT_TBL_NAME = ? ORDER BY 2", SAMPLE_INPUT_FORM_CD, SAMPLE_TABLE));
		assertEquals(Arrays.asList("サンプル申請書|sample_output_form.xls"), rows("SELECT L.INDICATE_NAME, M.FORMAT_FILE_NAME FROM SEP_M_OUTPUT_FORM M"
				+ " JOIN SEP_L_OUTPUT_FORM L ON L.ARTICLE_CD = M.OUTPUT_FORM_DIV_NAME WHERE M.OUTPUT_FORM_CD = ?", SAMPLE_OUTPUT_FORM_CD));
		assertEquals(Arrays.asList("サンプル件名一覧|sep_ud_sample"), rows("SELECT L.INDICATE_NAME, M.DATA_EXTRACT_TBL_NAME FROM SEP_M_DATA_EXTRACT M"
				+ " JOIN SEP_L_DATA_EXTRACT L ON L.ARTICLE_CD = M.DATA_EXTRACT_NAME WHERE M.DATA_EXTRACT_CD = ?", SAMPLE_DATA_EXTRACT_CD));
		assertEquals(Arrays.asList("pttn_no|history_no|detail_no|title|amount"), rows("SELECT STRING_AGG(COLUMN_NAME, '|' ORDER BY ORDINAL_POSITION)"
				+ " FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ?", SAMPLE_TABLE));
		String group = System.getProperty("storage.root") + "/sprist/sep/default";
		for (String file : new String[] {"/input_format/000/000/000/000/000/009/01/000/000/00/01/sample_input_form.xls",
				"/output_format/000/000/000/000/000/009/01/sample_output_form.xls", "/table/sep_ud_sample/sample_table.xls"}) {
			assertTrue(file, Files.isRegularFile(Paths.get(group + file)));
		}

		// 入力フォーム選択の一覧（カテゴリ・公開・ログインユーザの入力権限）
		FormSelectInitDisposalServiceController c = controller(FormSelectInitDisposalServiceController.class, "FORM_CATEGORY_CD", SAMPLE_CATEGORY_CD);
		FormSelectInitDisposalEvent event = (FormSelectInitDisposalEvent) c.createSepEvent("sep_formselect", "FormSelectInitDisposal", c);
		event.strFormCategoryCd = new FormSelectInitDisposalControllerConverter(c).convert(c.getRequest()).strFormCategoryCd;
		FormSelectInitDisposalEventResult result = (FormSelectInitDisposalEventResult) dispatch(event);
		new FormSelectInitDisposalViewConverter(c).convert(c.getRequest(), new FormSelectInitDisposalControllerConverter(c).convert(c.getRequest()),
				result.daoObject, "sepadmin");
		FormSelectFormListVM list = (FormSelectFormListVM) output("FormSelectInitDisposal");
		assertEquals("入力フォーム/サンプル|1|" + SAMPLE_INPUT_FORM_CD + "|サンプル申請|件名と金額を申請します。", list.strFormCategoryName + "|" + list.formFormList.length
				+ "|" + list.formFormList[0].hdnINPUT_FORM_CD + "|" + list.formFormList[0].dspINPUT_FORM_DIV_NAME + "|" + list.formFormList[0].dspINPUT_FORM_COMMENT);

		// 新規入力が開く書式ファイル（チェックシートのコード）
		InputFormCom form = new InputFormCom(SAMPLE_INPUT_FORM_CD, SAMPLE_INPUT_FORM_VERSION_CD, "sepadmin");
		form.loadFormatFile();
		Hashtable<?, ?> info = form.readInputFormInfo();
		assertEquals(SAMPLE_INPUT_FORM_CD + "|" + SAMPLE_INPUT_FORM_VERSION_CD + "|sample_input_form.xls",
				info.get("INPUT_FORM_CD") + "|" + info.get("INPUT_FORM_VERSION_CD") + "|" + form.getFileName());
	}
}
