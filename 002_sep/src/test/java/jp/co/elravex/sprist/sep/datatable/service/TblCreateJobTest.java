/*
 * Drives the user-table feature end to end through its controllers, converters, validators and
 * events, then checks the results in the view objects and in the PostgreSQL catalog. A workbook
 * built by sheet is uploaded through create, which makes a physical table plus rows in SEP_M_TBL,
 * SEP_TBL_DETAIL and SEP_TBL_CATEGORY. list, allSearch and particular read that table back, and
 * correction moves it to a freshly inserted category. Export and drop then address the table under
 * that category. Steps in the first test depend on each other, so their order matters and drop
 * must stay last.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellReference;
import org.junit.Test;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.datatable.event.*;
import jp.co.elravex.sprist.sep.datatable.view.TblCreateListFormVM;
import jp.co.elravex.sprist.sep.datatable.view.TblCreateListVM;
import jp.co.elravex.sprist.sep.datatable.view.TblCreateParticularColumnVM;
import jp.co.elravex.sprist.sep.datatable.view.TblCreateParticularVM;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * ユーザテーブル（sep_datatable / TblCreate*）の作成・一覧・詳細・分類変更・削除・設定書出力を、ライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class TblCreateJobTest extends JobTestSupport {

	/**
	 * Application id passed to every createSepEvent call in this class.
	 */
	private static final String APP = "sep_datatable";
	/**
	 * Category code the new table is created under; it is also the parent of the category inserted
	 * later in the test.
	 */
	private static final String ROOT = "40000000000000000000";

	/**
	 * 設定書（出荷テンプレートに記入）からテーブルを作成し、一覧・全件・詳細・分類と並び順の変更・設定書出力・削除を行う。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void createBrowseChangeExportAndDrop() throws Exception {
		// Three sheet columns: a text column of length 20, a decimal column with 7 integer and 2
		// decimal digits, and an integer column with 5 digits.
		create(ROOT, sheet("商品", "ITEM_J7", new String[] {"商品名", "NAME", "文字型", "20", "", ""},
				new String[] {"単価", "PRICE", "数値型(小数有)", "", "7", "2"}, new String[] {"数量", "QTY", "数値型(小数無)", "", "5", ""}));
		// The expected physical name is the sheet ID in lower case behind the sep_ud_ prefix, so
		// ITEM_J7 becomes sep_ud_item_j7.
		String tbl = "sep_ud_item_j7";
		// Reads the catalog in column order, with COL_DESCRIPTION fetching each column comment;
		// the table name fills both placeholders, the first cast to REGCLASS. Three fixed columns
		// come before the sheet columns, and both numeric sheet columns are expected as character
		// varying: price with length 11, qty with 6.
		assertEquals(Arrays.asList("pttn_no|character varying|10|作成仮申請No", "history_no|numeric|null|作成履歴No", "detail_no|numeric|null|作成明細No",
				"name|character varying|20|商品名", "price|character varying|11|単価", "qty|character varying|6|数量"),
				rows("SELECT C.COLUMN_NAME, C.DATA_TYPE, C.CHARACTER_MAXIMUM_LENGTH, COL_DESCRIPTION(?::REGCLASS, C.ORDINAL_POSITION)"
						+ " FROM INFORMATION_SCHEMA.COLUMNS C WHERE C.TABLE_NAME = ? ORDER BY C.ORDINAL_POSITION", tbl, tbl));
		// The stored setup-sheet file name is the uploaded file name, and the category link joins
		// TBL_CD to TBL_ID.
		assertEquals(Arrays.asList("商品|商品.xls|" + ROOT), rows("SELECT M.TBL_NAME, M.TBL_SETUP_SHEET_FILE_NAME, C.TBL_CATEGORY_CD"
				+ " FROM SEP_M_TBL M JOIN SEP_TBL_CATEGORY C ON C.TBL_CD = M.TBL_ID WHERE M.TBL_ID = ?", tbl));
		// Sort numbers continue after the three fixed columns, so name is 4 and price is 5;
		// price's REAL_DIGIT_COUNT matches the 11 seen in the catalog.
		assertEquals(Arrays.asList("1|pttn_no|文字型|10", "4|name|文字型|20", "5|price|数値型(小数有)|11"), rows("SELECT TBL_DETAIL_SORT_NO,"
				+ " CLM_ID, CLM_DATA_TYPE, REAL_DIGIT_COUNT FROM SEP_TBL_DETAIL WHERE TBL_ID = ? AND TBL_DETAIL_SORT_NO IN (1, 4, 5) ORDER BY 1", tbl));

		// The listing for ROOT must contain the table and echo the category code back in the view.
		TblCreateListVM list = list(ROOT);
		assertEquals(true, tables(list).contains(tbl + "|商品") && ROOT.equals(list.strTblTableCategoryCd));
		// The all-tables search must find the same table without a category filter.
		TblCreateListVM all = allSearch();
		assertEquals(true, tables(all).contains(tbl + "|商品"));
		TblCreateParticularVM detail = particular(tbl, "05");
		assertEquals("商品|" + ROOT, detail.strTableComment + "|" + detail.strTableCategoryCd);
		// The detail view reports the fixed numeric columns as integer type with 6 digits,
		// although the catalog shows them as numeric with no length; the bracketed form comes from
		// List.toString in columns.
		assertEquals("[作成仮申請No|pttn_no|文字型|10, 作成履歴No|history_no|数値型(小数無)|6, 作成明細No|detail_no|数値型(小数無)|6,"
				+ " 商品名|name|文字型|20, 単価|price|数値型(小数有)|11, 数量|qty|数値型(小数無)|6]", columns(detail));

		// Builds a 20-character category code: nanoTime modulo 10^18 is zero-padded to 19 digits
		// after a leading 4, so 123456789 gives 4, then ten zeros, then 123456789.
		String category = String.format("4%019d", System.nanoTime() % 1000000000000000000L);
		// rows also runs this INSERT; the new category sits under ROOT with division 04, the same
		// division list passes to FormCategoryViewConverter, and its name is its own code.
		rows("INSERT INTO SEP_M_FORM_CATEGORY (FORM_CATEGORY_CD, PARENT_FORM_CATEGORY_CD, FORM_CATEGORY_SORT_NO, FORM_CATEGORY_DIV,"
				+ " FORM_CATEGORY_NAME, LAST_UPDATE_USER_CD, LAST_UPDATE_YMDHMS, DELETE_FLG) VALUES (?, ?, 1, '04', ?, 'sepadmin', '2000/01/01|00:00:00', '0')",
				category, ROOT, category);
		// Moves the table from ROOT to the new category with sort number 3; the next query
		// confirms both stored values.
		correction(tbl, ROOT, category, "3");
		assertEquals(Arrays.asList(category + "|3"), rows("SELECT TBL_CATEGORY_CD, TBL_CATEGORY_SORT_NO FROM SEP_TBL_CATEGORY WHERE TBL_CD = ?", tbl));
		// A sort number of 0 must be rejected with a RequestException carrying the range message;
		// fail() covers the case where nothing is thrown.
		try {
			correction(tbl, category, category, "0");
			fail();
		} catch (RequestException e) {
			assertEquals("フォームカテゴリ並び順Noのデータ範囲が不正です。", e.getMessage());
		}

		// Export addresses the table under its new category; the converter output is copied into
		// the event by hand before dispatch.
		TblCreateExportServiceController export = controller(TblCreateExportServiceController.class, "hdnTABLE_NAME", tbl, "hdnRETURN_FLAG", "05",
				"hdnCATEGORY_CD", category);
		TblCreateExportEvent exportEvent = (TblCreateExportEvent) export.createSepEvent(APP, "TblCreateExport", export);
		exportEvent.controllerObject = new TblCreateExportControllerConverter(export).convert(export.getRequest());
		// The exported file goes through DownloadFileComViewConverter and is read back with
		// download(); its name must equal the uploaded file name.
		new DownloadFileComViewConverter(export).convert(export.getRequest(), ((TblCreateExportEventResult) dispatch(exportEvent)).objFile);
		assertEquals("商品.xls", download().getFileName());
		// The sheet is found by the display sheet name that sheet also uses; C3 and C4 hold the
		// table name and lower-case ID, and row 9 holds price in B, C and E as entered.
		HSSFSheet sheet = new HSSFWorkbook(new java.io.ByteArrayInputStream(download().getBytes()))
				.getSheet(DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"));
		assertEquals("商品|item_j7|単価|price|数値型(小数有)", cell(sheet, "C3") + "|" + cell(sheet, "C4") + "|" + cell(sheet, "B9")
				+ "|" + cell(sheet, "C9") + "|" + cell(sheet, "E9"));

		// Drop runs last because it removes the table every earlier step uses.
		TblCreateDropServiceController drop = controller(TblCreateDropServiceController.class, "hdnTABLE_NAME", tbl, "hdnRETURN_FLAG", "05",
				"hdnCATEGORY_CD", category);
		TblCreateDropEvent dropEvent = (TblCreateDropEvent) drop.createSepEvent(APP, "TblCreateDrop", drop);
		dropEvent.controllerObject = new TblCreateDropControllerConverter(drop).convert(drop.getRequest());
		dispatch(dropEvent);
		// All four counts must be zero: master row, detail rows, category link and the physical
		// table.
		assertEquals(Arrays.asList("0|0|0|0"), rows("SELECT (SELECT COUNT(*) FROM SEP_M_TBL WHERE TBL_ID = ?), (SELECT COUNT(*) FROM SEP_TBL_DETAIL WHERE TBL_ID = ?),"
				+ " (SELECT COUNT(*) FROM SEP_TBL_CATEGORY WHERE TBL_CD = ?), (SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = ?)", tbl, tbl, tbl, tbl));
		// After the drop the category listing no longer shows the table; tables turns a null list
		// into an empty one, so this holds when the category is empty.
		assertEquals(false, tables(list(category)).contains(tbl + "|商品"));
	}

	/**
	 * 列の型が不正な設定書は拒否され、テーブルもマスタ行も作られない。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void createRefusesBadColumnType() throws Exception {
		try {
			// An empty category also makes create upload the file as 不正.xls; the type 真偽型 with
			// length 1 is expected to fail when the table is created.
			create("", sheet("不正", "BAD_J7", new String[] {"区分", "KIND", "真偽型", "1", "", ""}));
			fail();
		} catch (ApplicationException e) {
			// Only the first line of the message is compared, so lines after the database error do
			// not matter.
			assertEquals("テーブルの作成に失敗しました。ERROR  length for type varchar must be at least 1", e.getMessage().split("\n")[0]);
		}
		// The failure must leave neither a master row nor a physical table for sep_ud_bad_j7.
		assertEquals(Arrays.asList("0|0"), rows("SELECT (SELECT COUNT(*) FROM SEP_M_TBL WHERE TBL_ID = ?),"
				+ " (SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = ?)", "sep_ud_bad_j7", "sep_ud_bad_j7"));
	}

	/** 出荷テンプレートの表示用シート名に変えて（テンプレート出力と同じ）、テーブル名・ID・列（名前・ID・型・文字長・整数長・小数長）を記入します。 */
	private static byte[] sheet(String name, String id, String[]... columns) throws Exception {
		HSSFWorkbook book;
		// The template path is built from the storage.root system property, so that property must
		// be set; the stream closes right after the workbook is read.
		try (FileInputStream in = new FileInputStream(System.getProperty("storage.root") + "/sprist/sep/template/"
				+ DataGetCom.getMessage("sprist.sep.create_table_template_file_name"))) {
			book = new HSSFWorkbook(in);
		}
		// Renames the template's internal sheet to its display name, the name the export check
		// looks up.
		book.setSheetName(book.getSheetIndex(DataGetCom.getMessage("sprist.sep.create_table_sheet_name")),
				DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"));
		HSSFSheet sheet = book.getSheet(DataGetCom.getMessage("sprist.sep.create_table_sheet_name_disp"));
		set(sheet, "C3", name);
		set(sheet, "C4", id);
		// Each column array fills one sheet row, starting at row 8, so the i-th array goes to row
		// 8 + i.
		for (int i = 0; i < columns.length; i++) {
			// B, C, E, F, G, H take name, ID, type, length, integer digits and decimal digits;
			// column D is skipped.
			String[] cells = {"B", "C", "E", "F", "G", "H"};
			for (int j = 0; j < cells.length; j++) {
				// Entries from index 3 on are written as numbers, earlier ones as text, and empty
				// ones are left blank. For {"単価","PRICE","数値型(小数有)","","7","2"} at i=1, B9, C9 and
				// E9 get text, G9=7.0, H9=2.0, and F9 stays empty.
				if (j >= 3 && !columns[i][j].isEmpty()) {
					cell(sheet, cells[j] + (8 + i)).setCellValue(Double.parseDouble(columns[i][j]));
				} else if (!columns[i][j].isEmpty()) {
					set(sheet, cells[j] + (8 + i), columns[i][j]);
				}
			}
		}
		// The filled workbook is returned as bytes for the multipart upload in create.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		book.write(out);
		return out.toByteArray();
	}

	private static void set(HSSFSheet sheet, String address, String value) {
		cell(sheet, address).setCellValue(value);
	}

	/**
	 * Gets the cell at an A1-style address, creating row and cell when absent, so it serves both
	 * for writing into blank template cells and for reading.
	 */
	private static org.apache.poi.ss.usermodel.Cell cell(HSSFSheet sheet, String address) {
		CellReference ref = new CellReference(address);
		org.apache.poi.ss.usermodel.Row row = sheet.getRow(ref.getRow()) != null ? sheet.getRow(ref.getRow()) : sheet.createRow(ref.getRow());
		return row.getCell(ref.getCol()) != null ? row.getCell(ref.getCol()) : row.createCell(ref.getCol());
	}

	/** 新規作成：アップロード画面（カテゴリ）、ファイル送信のControllerConverter・Validator・イベント。 */
	private void create(String category, byte[] sheet) throws Exception {
		// The init screen's converters run before the file is posted, in screen order.
		TblCreateNewCreateInitServiceController init = controller(TblCreateNewCreateInitServiceController.class, "hdnCATEGORY_CD", category,
				"hdnRETURN_FLAG", "05");
		new TblCreateNewCreateInitViewConverter(init).convert(init.getRequest(), new TblCreateNewCreateInitControllerConverter(init).convert(init.getRequest()));
		// The file name follows the category argument: 不正.xls for an empty code, otherwise 商品.xls,
		// which the first test finds stored later.
		TblCreateNewCreateServiceController c = multipart(TblCreateNewCreateServiceController.class, "fileTABLE_FILE",
				(category.isEmpty() ? "不正" : "商品") + ".xls", sheet);
		TblCreateNewCreateControllerObject co = new TblCreateNewCreateControllerConverter(c).convert(c.getRequest());
		// Validation runs before the event is created.
		new TblCreateNewCreateValidator(c).validate(co);
		TblCreateNewCreateEvent event = (TblCreateNewCreateEvent) c.createSepEvent(APP, "TblCreateNewCreate", c);
		event.controllerObject = co;
		// The back application, back service and error flag are set on the event by hand before
		// dispatch.
		event.strBackApplicationId = APP;
		event.strBackServiceId = "entry_error_after_create_data_table_sid";
		event.blnExistErrorFlg = true;
		dispatch(event);
	}

	/** 分類一覧：ControllerConverter、イベント、分類ツリー、ViewConverter。 */
	private TblCreateListVM list(String category) throws Exception {
		// Only the category code is posted; it reaches the event through the converter.
		TblCreateInitDisposalServiceController c = controller(TblCreateInitDisposalServiceController.class, "hdnFORM_CATEGORY_CD", category);
		TblCreateInitDisposalControllerObject co = new TblCreateInitDisposalControllerConverter(c).convert(c.getRequest());
		TblCreateInitDisposalEvent event = (TblCreateInitDisposalEvent) c.createSepEvent(APP, "TblCreateInitDisposal", c);
		event.strFormCategoryCd = co.strFormCategoryCd;
		TblCreateInitDisposalEventResult result = (TblCreateInitDisposalEventResult) dispatch(event);
		// The category tree is converted with division 04 before the list view, which is then read
		// from TableList.
		new FormCategoryViewConverter(c).convert(c.getRequest(), DataGetCom.getLocale(), "04", null, false, false, "");
		new TblCreateInitDisposalViewConverter(c).convert(c.getRequest(), result.daoObject, co.strFormCategoryCd);
		return (TblCreateListVM) output("TableList");
	}

	/** 全件一覧：新しい条件のページ情報（1ページ目）、イベント、ソート項目、ViewConverter。 */
	private TblCreateListVM allSearch() throws Exception {
		TblCreateAllSearchServiceController c = controller(TblCreateAllSearchServiceController.class);
		TblCreateAllSearchControllerObject co = new TblCreateAllSearchControllerConverter(c).convert(c.getRequest());
		// Page 1 with an empty sort key in ascending order stands for a fresh search.
		PageCom page = new PageCom();
		page.setPageNumber(1L);
		page.setSortKey("");
		page.setSortDiv("asc");
		TblCreateAllSearchEvent event = (TblCreateAllSearchEvent) c.createSepEvent(APP, "TblCreateAllSearch", c);
		event.controllerObject = co;
		event.pageCom = page;
		TblCreateAllSearchEventResult result = (TblCreateAllSearchEventResult) dispatch(event);
		// The count from the event result is stored into the page before the view is converted.
		page.setSearchCount(result.lngCount);
		new TblCreateAllSearchViewConverter(c).convert(c.getRequest(), co, result.daoObject, "sepadmin");
		return (TblCreateListVM) output("TblCreateAllSearch");
	}

	/** 詳細：ControllerConverter、イベント、ViewConverter。 */
	private TblCreateParticularVM particular(String tbl, String returnFlag) throws Exception {
		// The category sent is always ROOT, whichever category holds the table at that moment.
		TblCreateParticularIndicateServiceController c = controller(TblCreateParticularIndicateServiceController.class, "hdnTABLE_NAME", tbl,
				"hdnRETURN_FLAG", returnFlag, "hdnCATEGORY_CD", ROOT);
		TblCreateParticularIndicateControllerObject co = new TblCreateParticularIndicateControllerConverter(c).convert(c.getRequest());
		TblCreateParticularIndicateEvent event = (TblCreateParticularIndicateEvent) c.createSepEvent(APP, "TblCreateParticularIndicate", c);
		event.strTableName = co.strTableName;
		event.strReturnFlag = co.strReturnFlag;
		// The dispatched result feeds the view converter directly; the view is read back from
		// TableParticular.
		new TblCreateParticularIndicateViewConverter(c).convert(c.getRequest(), co.strTableName, co.strReturnFlag,
				(TblCreateParticularIndicateEventResult) dispatch(event), "");
		return (TblCreateParticularVM) output("TableParticular");
	}

	/** 分類・並び順の変更：ControllerConverter、Validator、イベント。 */
	private void correction(String tbl, String from, String to, String sortNo) throws Exception {
		// The table name goes into both hdnTABLE_NAME and hdnTBL_CD; from is the current category
		// and to the target.
		TblCreateCorrectionServiceController c = controller(TblCreateCorrectionServiceController.class, "hdnTABLE_NAME", tbl, "hdnTBL_CD", tbl,
				"hdnCATEGORY_CD", from, "hdnTBL_CATEGORY_CD", to, "txtTBL_CATEGORY_SORT_NO", sortNo, "hdnRETURN_FLAG", "05");
		TblCreateCorrectionControllerObject co = new TblCreateCorrectionControllerConverter(c).convert(c.getRequest());
		// The validator runs before the event is created.
		new TblCreateCorrectionValidator(c).validate(co);
		TblCreateCorrectionEvent event = (TblCreateCorrectionEvent) c.createSepEvent(APP, "TblCreateCorrection", c);
		event.controllerObject = co;
		dispatch(event);
	}

	/**
	 * Flattens the listing into "name|comment" strings; a null formDataTableList gives an empty
	 * list.
	 */
	private static List<String> tables(TblCreateListVM vm) {
		List<String> lines = new ArrayList<String>();
		for (TblCreateListFormVM row : vm.formDataTableList != null ? vm.formDataTableList : new TblCreateListFormVM[0]) {
			lines.add(row.strTableName + "|" + row.strTableComment);
		}
		return lines;
	}

	/**
	 * Joins each column's name, ID, type and digit count with |, and returns List.toString, which
	 * wraps entries in brackets separated by a comma and space.
	 */
	private static String columns(TblCreateParticularVM vm) {
		List<String> lines = new ArrayList<String>();
		for (TblCreateParticularColumnVM column : vm.formDataTableColumn) {
			lines.add(column.strColumnName + "|" + column.strColumnId + "|" + column.strColumnDataType + "|" + column.strRealDigitCount);
		}
		return lines.toString();
	}
}
