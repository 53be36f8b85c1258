/*
 * Downloads each template through download(), which replays the ControllerConverter, the event and
 * the download ViewConverter, and parses the returned bytes as an .xls workbook. Rejection cases
 * expect the event to throw ApplicationException rather than return a file.
 */
package jp.co.elravex.sprist.sep.templateoutput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellReference;
import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;
import jp.co.elravex.sprist.sep.templateoutput.event.TemplateOutputEvent;
import jp.co.elravex.sprist.sep.templateoutput.event.TemplateOutputEventResult;
import jp.co.elravex.sprist.sep.templateoutput.service.TemplateOutputControllerConverter;
import jp.co.elravex.sprist.sep.templateoutput.service.TemplateOutputServiceController;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * テンプレートダウンロード（sep_templatedownload / TemplateOutput）のテスト。
 */
public class TemplateOutputJobTest extends JobTestSupport {

	/**
	 * コードが扱う各テンプレートが、表示用に名前を変えたシート・ラベル・リストの元データ入りでダウンロードされること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void downloadsEachTemplateFilled() throws Exception {
		// Each row holds the file name, the expected sheet names joined by commas in workbook
		// order, and any number of Sheet!Cell=text checks after them.
		String[][] expected = {
				{"create_table_template.xls", "テーブル定義,TC_SEPDATA", "テーブル定義!B3=テーブル名称", "テーブル定義!P3=文字型"},
				{"data_extract_setup.xls", "基本設定,出力項目設定,SQL設定,DX_SEPDATA", "DX_SEPDATA!B2=出力項目設定"},
				{"datatable_export_setup.xls", "基本設定,エクスポート項目設定,DE_SEPDATA", "基本設定!F3=囲み文字"},
				{"datatable_import_setup.xls", "基本設定,インポート項目設定,DE_SEPDATA", "インポート項目設定!H1=明細CSVカラムNo"},
				{"input_form_setup.xls", "IF_SEPDATA,基本設定,ヘッダ項目設定,明細項目設定,初期値設定,データ抽出設定,自動採番設定,権限設定,"
						+ "スタートパック連携設定,QuickBinder連携設定,PDF作成設定,ワークフロー設定", "IF_SEPDATA!B2=ヘッダ項目設定"},
				{"input_form_template.xls", "SEP_CHECK,SEP_MESSAGE,SEP_USER_MESSAGE,SEP_DATA", "SEP_CHECK!B7=入力方向", "SEP_DATA!B13=明細複数明細明細数"},
				{"input_form_template_no_sign.xls", "SEP_CHECK,SEP_MESSAGE,SEP_USER_MESSAGE,SEP_DATA", "SEP_DATA!B1=SEP_CHECK"},
				{"output_form_setup.xls", "基本設定,ヘッダ項目設定,明細項目設定,データ抽出設定,アクセス権限設定,OF_SEPDATA", "基本設定!M1=出力方向"},
				{"startpack_bulletin_entry_form_template.xls", "SEP_CHECK,掲示板連携設定,SEP_MESSAGE,SEP_USER_MESSAGE,SEP_DATA", "SEP_CHECK!B5=明細設定"},
				{"startpack_bulletin_master_setup.xls", "IF_SEPDATA,基本設定,ヘッダ項目設定,明細項目設定,初期値設定,データ抽出設定,自動採番設定,"
						+ "権限設定,スタートパック連携設定,QuickBinder連携設定,PDF作成設定,ワークフロー設定", "基本設定!E1=基本設定"},
				{"startpack_bulletin_table_setup.xls", "テーブル定義,TC_SEPDATA", "テーブル定義!P4=数値型(小数無)"}};
		for (String[] template : expected) {
			// The download bytes are parsed in memory as a binary .xls workbook.
			HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(download(template[0])));
			List<String> sheets = new ArrayList<String>();
			for (Sheet sheet : book) {
				sheets.add(sheet.getSheetName());
			}
			// The file name is the failure message, so a mismatch shows which template broke.
			assertEquals(template[0], template[1], String.join(",", sheets));
			for (int i = 2; i < template.length; i++) {
				// CellReference parses the text before '=' into a sheet name and zero-based row
				// and column; for B3 that is row 2, column 1.
				CellReference ref = new CellReference(template[i].substring(0, template[i].indexOf('=')));
				// The reference is rebuilt with formatAsString and joined to the cell's displayed
				// text from DataFormatter, so one comparison against the whole entry covers both
				// the cell and its value.
				assertEquals(template[0], template[i], ref.formatAsString() + "=" + new DataFormatter().formatCellValue(
						book.getSheet(ref.getSheetName()).getRow(ref.getRow()).getCell(ref.getCol())));
			}
		}
	}

	/**
	 * 単一のファイル名でない FILE_NAME と存在しないテンプレートは E-00-003 で拒否されること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void refusesPathsAndUnknownNames() throws Exception {
		// A parent-relative path, a subfolder path, a missing file and an empty name must each
		// raise ApplicationException with the not-found message.
		for (String name : new String[] {"../template/input_form_setup.xls", "template/input_form_setup.xls", "none.xls", ""}) {
			try {
				download(name);
				// fail throws an AssertionError, which the catch below does not take, so a
				// download that returns ends the test as a failure.
				fail(name);
			} catch (ApplicationException e) {
				assertEquals("ファイルが存在しません。", e.getMessage());
			}
		}
	}

	/** ダウンロードジョブ：ControllerConverter、イベント、DownloadFileComViewConverter。 */
	private static byte[] download(String name) throws Exception {
		// The requested name is sent as request parameter FILE_NAME, and the ControllerConverter
		// carries it to the event.
		TemplateOutputServiceController c = controller(TemplateOutputServiceController.class, "FILE_NAME", name);
		TemplateOutputEvent event = (TemplateOutputEvent) c.createSepEvent("sep_templatedownload", "TemplateOutput", c);
		event.controllerObject = new TemplateOutputControllerConverter(c).convert(c.getRequest());
		TemplateOutputEventResult result = (TemplateOutputEventResult) dispatch(event);
		new DownloadFileComViewConverter(c).convert(c.getRequest(), result.objFile);
		DownloadFileViewObject file = (DownloadFileViewObject) output("DownloadFile");
		// The downloaded file's name must equal the requested name, and its compressed flag must
		// be 2.
		assertEquals(name + "|2", file.objFile.getFileName() + "|" + file.strCompressedFlg);
		return file.objFile.getBytes();
	}
}
