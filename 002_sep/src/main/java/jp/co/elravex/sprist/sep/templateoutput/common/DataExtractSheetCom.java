/*
 * Writes label texts and coded values into an Excel workbook held by a MakeExcelCom builder, and
 * renames three of its sheets. Both the sheet names and the cell references are looked up by key
 * through getReportDefine, like the texts themselves, so the layout is set by defined keys rather
 * than by code. Each public method takes the builder, writes into it, and returns the same
 * instance, so calls can be chained. There are no fields, and the builder passed in is the only
 * state the methods share. changeSheetName renames the sheets that makeTemplate and setInitData
 * address by their internal names, so those writes belong before the rename.
 */
package jp.co.elravex.sprist.sep.templateoutput.common;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * Static helpers grouped by the part of the workbook they fill: the input and condition sheets,
 * the code-list sheet, the key/text table, the sheet names and the initial value.
 */
public class DataExtractSheetCom {

	/**
	 * Private, so the class cannot be instantiated; every member is static.
	 */
	private DataExtractSheetCom(){
	}

	/**
	 * Writes heading and comment texts into three sheets in a fixed sequence, each cell's
	 * reference and text both resolved by key. The target sheet is held in wsName and switched
	 * twice, so each write lands on whichever sheet was assigned last above it. Failures from
	 * lookups or writes propagate, and cells already written stay written on the builder.
	 */
	public static MakeExcelCom makeTemplate(MakeExcelCom exMakeBuilder) throws Exception{

		// Reused across every step: wsName is the current sheet, cellKey is the cell reference
		// resolved for the step, and cellValue is the text written there.
		String wsName = null;
		String cellKey = null;
		String cellValue = null;

		try {


			// The first sheet is addressed by its internal name, not the display name that
			// changeSheetName later gives it.
			wsName = getReportDefine("sprist.sep.mdataextract_sheet_name");

			// Each step follows the same pattern: resolve the cell reference from an item key,
			// resolve the text from a T-I or T-C key, then write it into the current sheet.
			cellKey = getReportDefine("sprist.sep.mdataextract_disposal_div_item");
			cellValue = getReportDefine("sprist.sep.T-I-004");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_base_setup_item");
			cellValue = getReportDefine("sprist.sep.T-I-001");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_data_extract_cd_item");
			cellValue = getReportDefine("sprist.sep.T-I-005");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_data_extract_name_item");
			cellValue = getReportDefine("sprist.sep.T-I-006");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_data_extract_setup_div_item");
			cellValue = getReportDefine("sprist.sep.T-I-007");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_data_extract_db_id_item");
			cellValue = getReportDefine("sprist.sep.T-I-008");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// A T-C text goes into a "_com" cell, in contrast to the T-I texts placed in "_item"
			// cells around it.
			cellKey = getReportDefine("sprist.sep.mdataextract_data_extract_setup_div_com");
			cellValue = getReportDefine("sprist.sep.T-C-001");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_category_setup_item");
			cellValue = getReportDefine("sprist.sep.T-I-010");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_category_no_item");
			cellValue = getReportDefine("sprist.sep.T-I-011");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_sort_no_item");
			cellValue = getReportDefine("sprist.sep.T-I-012");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_data_extract_gategory_cd_item");
			cellValue = getReportDefine("sprist.sep.T-I-013");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);
			// From here on, every write targets the output sheet until wsName is reassigned at the
			// SQL block. Moving a step across this line moves its cell to a different sheet.
			wsName = getReportDefine("sprist.sep.mdatatextrace_output_sheet_name");

			// The table-name heading and its comment open the output sheet, ahead of the extract
			// and condition heading groups.
			cellKey = getReportDefine("sprist.sep.mdataextract_table_name_item");
			cellValue = getReportDefine("sprist.sep.T-I-014");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_table_name_com");
			cellValue = getReportDefine("sprist.sep.T-C-002");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);


			// First group of extract-item headings. Its detail-number and name cells share texts
			// with the condition group that follows.
			cellKey = getReportDefine("sprist.sep.mdataextract_extract_item");
			cellValue = getReportDefine("sprist.sep.T-I-015");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_clm_detail_no_item");
			cellValue = getReportDefine("sprist.sep.T-I-016");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_extract_sort_no_item");
			cellValue = getReportDefine("sprist.sep.T-I-017");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_clm_name_item");
			cellValue = getReportDefine("sprist.sep.T-I-018");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);


			cellKey = getReportDefine("sprist.sep.mdataextract_extract_condition_item");
			cellValue = getReportDefine("sprist.sep.T-I-019");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// T-I-016 is also used for mdataextract_clm_detail_no_item above, so both
			// detail-number headings show the same text.
			cellKey = getReportDefine("sprist.sep.mdataextract_condition_detail_no_item");
			cellValue = getReportDefine("sprist.sep.T-I-016");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_and_or_item");
			cellValue = getReportDefine("sprist.sep.T-I-020");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// T-I-018 is shared with mdataextract_clm_name_item, so the column-name and
			// condition-name headings read alike.
			cellKey = getReportDefine("sprist.sep.mdataextract_condition_name_item");
			cellValue = getReportDefine("sprist.sep.T-I-018");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// T-I-021 is reused for the matching "_item2" heading and for both SQL-sheet headings
			// below, so changing that key's text changes four cells.
			cellKey = getReportDefine("sprist.sep.mdataextract_indicate_article_name_item");
			cellValue = getReportDefine("sprist.sep.T-I-021");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_condition_div_item");
			cellValue = getReportDefine("sprist.sep.T-I-022");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_condition_val_item");
			cellValue = getReportDefine("sprist.sep.T-I-023");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);


			// Second set of headings, keyed with an "item2" suffix, written to the same output
			// sheet but at cells resolved from their own keys.
			cellKey = getReportDefine("sprist.sep.mdataextract_extract_item2");
			cellValue = getReportDefine("sprist.sep.T-I-024");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_clm_detail_no_item2");
			cellValue = getReportDefine("sprist.sep.T-I-025");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_extract_sort_no_item2");
			cellValue = getReportDefine("sprist.sep.T-I-026");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_clm_name_item2");
			cellValue = getReportDefine("sprist.sep.T-I-027");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);


			cellKey = getReportDefine("sprist.sep.mdataextract_extract_condition_item2");
			cellValue = getReportDefine("sprist.sep.T-I-028");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// T-I-025 is shared with mdataextract_clm_detail_no_item2, mirroring how the first
			// group shares T-I-016.
			cellKey = getReportDefine("sprist.sep.mdataextract_condition_detail_no_item2");
			cellValue = getReportDefine("sprist.sep.T-I-025");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// T-I-020, T-I-022 and T-I-023 repeat the texts used by the first condition group, so
			// only the cell references differ between the two groups.
			cellKey = getReportDefine("sprist.sep.mdataextract_and_or_item2");
			cellValue = getReportDefine("sprist.sep.T-I-020");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_condition_name_item2");
			cellValue = getReportDefine("sprist.sep.T-I-027");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_indicate_article_name_item2");
			cellValue = getReportDefine("sprist.sep.T-I-021");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_condition_div_item2");
			cellValue = getReportDefine("sprist.sep.T-I-022");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_condition_val_item2");
			cellValue = getReportDefine("sprist.sep.T-I-023");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// Only the second condition group has a data-type heading; the first group has no
			// matching "_item" step.
			cellKey = getReportDefine("sprist.sep.mdataextract_condtion_val_data_type_div_item2");
			cellValue = getReportDefine("sprist.sep.T-I-029");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);


			// "_com" cells hold comment texts. T-C-003 and T-C-005 are each written twice, once
			// for the extract columns and once for the condition columns.
			cellKey = getReportDefine("sprist.sep.mdataextract_clm_detail_no_com");
			cellValue = getReportDefine("sprist.sep.T-C-003");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_extract_sort_no_com");
			cellValue = getReportDefine("sprist.sep.T-C-004");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_clm_name_com");
			cellValue = getReportDefine("sprist.sep.T-C-005");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);


			cellKey = getReportDefine("sprist.sep.mdataextract_condition_detail_no_com");
			cellValue = getReportDefine("sprist.sep.T-C-003");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_and_or_com");
			cellValue = getReportDefine("sprist.sep.T-C-006");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_condition_name_com");
			cellValue = getReportDefine("sprist.sep.T-C-005");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_indicate_article_name_com");
			cellValue = getReportDefine("sprist.sep.T-C-007");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_condition_div_com");
			cellValue = getReportDefine("sprist.sep.T-C-008");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_condition_val_com");
			cellValue = getReportDefine("sprist.sep.T-C-009");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// T-C-010 is written here and again on the SQL sheet for its data-type comment, so
			// both sheets show the same explanation.
			cellKey = getReportDefine("sprist.sep.mdataextract_condtion_val_data_type_div_com");
			cellValue = getReportDefine("sprist.sep.T-C-010");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// Switches the target to the SQL sheet for all remaining writes in this method, again
			// by internal name.
			wsName = getReportDefine("sprist.sep.mdatatextrace_sql_sheet_name");

			cellKey = getReportDefine("sprist.sep.mdataextract_sql_item");
			cellValue = getReportDefine("sprist.sep.T-I-030");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_sql_user_setup_item");
			cellValue = getReportDefine("sprist.sep.T-I-031");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);


			// The SQL sheet's first heading group has a detail number, a display name and a
			// data-type column; the "item2" group after it adds a check-condition value.
			cellKey = getReportDefine("sprist.sep.mdataextract_sql_detail_no_item");
			cellValue = getReportDefine("sprist.sep.T-I-032");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_sql_indicate_article_name_item");
			cellValue = getReportDefine("sprist.sep.T-I-021");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_sql_condition_val_data_type_div_item");
			cellValue = getReportDefine("sprist.sep.T-I-033");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);


			// T-I-029 below is the same data-type text used by the output sheet's "item2"
			// condition group.
			cellKey = getReportDefine("sprist.sep.mdataextract_sql_detail_no_item2");
			cellValue = getReportDefine("sprist.sep.T-I-034");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_sql_indicate_article_name_item2");
			cellValue = getReportDefine("sprist.sep.T-I-021");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_sql_condition_val_data_type_div_item2");
			cellValue = getReportDefine("sprist.sep.T-I-029");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_sql_check_condition_value_item2");
			cellValue = getReportDefine("sprist.sep.T-I-035");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);


			// Comment texts for the SQL sheet's columns, written after its headings like on the
			// output sheet.
			cellKey = getReportDefine("sprist.sep.mdataextract_sql_detail_no_com");
			cellValue = getReportDefine("sprist.sep.T-C-011");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_sql_indicate_article_name_com");
			cellValue = getReportDefine("sprist.sep.T-C-012");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_sql_condition_val_data_type_div_com");
			cellValue = getReportDefine("sprist.sep.T-C-010");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_sql_check_condition_value_com");
			cellValue = getReportDefine("sprist.sep.T-C-013");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// Returns the same builder that was passed in, now carrying every text written above.
			return exMakeBuilder;

		} catch (Exception e) {
			// Rethrows the caught exception unchanged. Nothing written before the failure is
			// rolled back.
			throw e;
		}
	}

	/**
	 * Fills the code-list sheet: for each coded choice, writes the text resolved from a DIV key
	 * into the cell resolved from its own key. The DIV key prefix groups the entries, and each
	 * group is written in one consecutive run.
	 */
	public static MakeExcelCom setSepData(MakeExcelCom exMakeBuilder) throws Exception{

		String wsName = null;
		String cellKey = null;
		String cellValue = null;

		try {

			// Only this sheet is written, addressed by the sep data sheet key; changeSheetName
			// does not rename it.
			wsName = getReportDefine("sprist.sep.mdatatextrace_sep_data_sheet_name");

			// DIV047_01 is also the value setInitData writes as the initial disposal choice on the
			// first sheet, so that default matches this list entry.
			cellKey = getReportDefine("sprist.sep.mdataextract_div_disposal_new");
			cellValue = getReportDefine("sprist.sep.DIV047_01");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_disposal_update");
			cellValue = getReportDefine("sprist.sep.DIV047_03");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// DIV025 entries are the two data-extract setup choices, one for the GUI setup and one
			// for SQL.
			cellKey = getReportDefine("sprist.sep.mdataextract_div_data_extract_gui");
			cellValue = getReportDefine("sprist.sep.DIV025_01");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_data_extract_sql");
			cellValue = getReportDefine("sprist.sep.DIV025_02");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// DIV029 entries supply the AND and OR choices.
			cellKey = getReportDefine("sprist.sep.mdataextract_div_data_extract_and");
			cellValue = getReportDefine("sprist.sep.DIV029_01");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_data_extract_or");
			cellValue = getReportDefine("sprist.sep.DIV029_02");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// DIV026_01 to DIV026_07 fill the operator cells in numeric order, from equal through
			// like.
			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_equal");
			cellValue = getReportDefine("sprist.sep.DIV026_01");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_equal_less");
			cellValue = getReportDefine("sprist.sep.DIV026_02");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_less");
			cellValue = getReportDefine("sprist.sep.DIV026_03");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_greater");
			cellValue = getReportDefine("sprist.sep.DIV026_04");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_equal_greater");
			cellValue = getReportDefine("sprist.sep.DIV026_05");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_not_equal");
			cellValue = getReportDefine("sprist.sep.DIV026_06");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_like");
			cellValue = getReportDefine("sprist.sep.DIV026_07");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// DIV027 entries are written in the order 01 to 04, then 13 and 14, then 05 to 12, so
			// their code order does not follow their write order; each still goes to its own
			// resolved cell.
			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_option_appoint");
			cellValue = getReportDefine("sprist.sep.DIV027_01");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_fix_val");
			cellValue = getReportDefine("sprist.sep.DIV027_02");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_user_cd");
			cellValue = getReportDefine("sprist.sep.DIV027_03");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_user_name");
			cellValue = getReportDefine("sprist.sep.DIV027_04");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_company_cd");
			cellValue = getReportDefine("sprist.sep.DIV027_13");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_company_name");
			cellValue = getReportDefine("sprist.sep.DIV027_14");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);


			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_orgn_cd");
			cellValue = getReportDefine("sprist.sep.DIV027_05");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_orgn_name");
			cellValue = getReportDefine("sprist.sep.DIV027_06");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_date_ymd");
			cellValue = getReportDefine("sprist.sep.DIV027_07");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_date_ym");
			cellValue = getReportDefine("sprist.sep.DIV027_08");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_date_md");
			cellValue = getReportDefine("sprist.sep.DIV027_09");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_date_y");
			cellValue = getReportDefine("sprist.sep.DIV027_10");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_date_m");
			cellValue = getReportDefine("sprist.sep.DIV027_11");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_date_d");
			cellValue = getReportDefine("sprist.sep.DIV027_12");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// DIV007_01 and DIV007_02 supply the string and number data-type choices, written
			// last.
			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_data_type_string");
			cellValue = getReportDefine("sprist.sep.DIV007_01");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			cellKey = getReportDefine("sprist.sep.mdataextract_div_condition_val_data_type_number");
			cellValue = getReportDefine("sprist.sep.DIV007_02");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// Returns the same builder instance for chaining.
			return exMakeBuilder;

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Writes a two-column key/text table into the sep data sheet, one row per entry: column offset
	 * 0 gets the literal key string, and column offset 1 gets the text getReportDefine resolves
	 * for that key. Rows are placed from startCell by getRange using the running diff offset.
	 */
	public static MakeExcelCom setDefInfo(MakeExcelCom exMakeBuilder) throws Exception{

		String sheetName = null;
		String startCell = null;
		String cellKey = null;
		String cellValue = null;

		// Row offset passed to getRange; it starts at 0 for the first row and is raised after each
		// pair except the last.
		int diff = 0;

		try {
			// Same sheet key that setSepData writes to, so the table shares that sheet with the
			// code-list cells.
			sheetName = getReportDefine("sprist.sep.mdatatextrace_sep_data_sheet_name");
			// Anchor cell for the table, resolved by key, so the table's position is set by the
			// defined key and not by the code.
			startCell = getReportDefine("sprist.sep.properties_start_cell");

			// Offset (diff, 0) is the key column; offset (diff, 1) is the text column of the same
			// row.
			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			// The key itself is written as a literal, so the table pairs each key with its
			// resolved text; the literal and the lookup key below must stay identical.
			cellValue = "sprist.sep.mdataextract_sheet_name_disp";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.mdataextract_sheet_name_disp");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			// Increment after each pair; skipping it would make the next pair overwrite this row.
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.mdatatextrace_output_sheet_name_disp";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.mdatatextrace_output_sheet_name_disp");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.mdatatextrace_sql_sheet_name_disp";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.mdatatextrace_sql_sheet_name_disp");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			// Fourth pair, so diff is 3 here: the key goes to getRange(startCell, 3, 0) and its
			// text to getRange(startCell, 3, 1).
			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.T-I-009";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.T-I-009");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			// DIV005_01 through DIV005_18 fill consecutive rows. DIV005_01 sits at diff 4 and
			// DIV005_18 at diff 21 (4 + 17).
			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_01";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_01");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_02";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_02");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_03";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_03");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_04";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_04");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_05";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_05");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_06";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_06");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_07";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_07");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_08";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_08");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_09";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_09");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_10";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_10");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_11";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_11");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_12";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_12");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_13";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_13");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_14";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_14");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_15";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_15");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_16";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_16");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_17";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_17");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV005_18";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV005_18");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			// T-I-218 follows the DIV005 run at diff 22; the T-I entries after it are in the
			// sequence written, not numeric order.
			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.T-I-218";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.T-I-218");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.T-I-080";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.T-I-080");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.T-I-092";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.T-I-092");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.T-I-313";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.T-I-313");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.T-I-315";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.T-I-315");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.T-I-316";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.T-I-316");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.T-I-314";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.T-I-314");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.T-I-094";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.T-I-094");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.T-I-312";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.T-I-312");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			// DIV024_02 is placed at diff 31, just before the two T-C-068 rows.
			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.DIV024_02";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.DIV024_02");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			// T-C-068-1 is at diff 32 and is followed by the last increment.
			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.T-C-068-1";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.T-C-068-1");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);
			diff++;

			cellKey = exMakeBuilder.getRange(startCell, diff, 0);
			cellValue = "sprist.sep.T-C-068-2";
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			// Final pair at diff 33, so the table spans 34 rows. diff is not incremented after it;
			// a pair appended after this one needs a diff++ first.
			cellKey = exMakeBuilder.getRange(startCell, diff, 1);
			cellValue = getReportDefine("sprist.sep.T-C-068-2");
			exMakeBuilder.setCellValue(sheetName, cellKey, cellValue);

			// Returns the same builder with the table in place.
			return exMakeBuilder;

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Renames three sheets from their internal names to display names, each found by looking up
	 * its index by the internal name. makeTemplate and setInitData address these sheets by the
	 * internal names, so they belong before this call; afterwards each sheet carries its display
	 * name.
	 */
	public static MakeExcelCom changeSheetName(MakeExcelCom exMakeBuilder) throws Exception{


		// Placeholder value; it is overwritten by each of the three index lookups before use.
		int index = -1;

		try {
			// The first sheet is found by mdataextract_sheet_name and renamed to the
			// mdataextract_sheet_name_disp text, the same key setDefInfo lists in the table's
			// first row.
			index = exMakeBuilder.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.mdataextract_sheet_name"));
			exMakeBuilder.setSheetName(index, getReportDefine("sprist.sep.mdataextract_sheet_name_disp"));
			// The output sheet is renamed the same way, from its internal name to the
			// mdatatextrace_output_sheet_name_disp text.
			index = exMakeBuilder.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.mdatatextrace_output_sheet_name"));
			exMakeBuilder.setSheetName(index, getReportDefine("sprist.sep.mdatatextrace_output_sheet_name_disp"));
			// The SQL sheet is the third and last rename; the sep data sheet is not renamed here.
			index = exMakeBuilder.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.mdatatextrace_sql_sheet_name"));
			exMakeBuilder.setSheetName(index, getReportDefine("sprist.sep.mdatatextrace_sql_sheet_name_disp"));

			// Returns the same builder with the three sheets renamed.
			return exMakeBuilder;

		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Writes a single default value onto the first sheet, addressed by its internal name, so it
	 * belongs before changeSheetName renames that sheet.
	 */
	public static MakeExcelCom setInitData(MakeExcelCom exMakeBuilder) throws Exception{

		String wsName = null;
		String cellKey = null;
		String cellValue = null;

		try {
			wsName = getReportDefine("sprist.sep.mdataextract_sheet_name");
			cellKey = getReportDefine("sprist.sep.mdataextract_import_disposal_div");
			// Uses the DIV047_01 text, the same one setSepData writes under
			// mdataextract_div_disposal_new, so the default shown equals that code-list entry.
			cellValue = getReportDefine("sprist.sep.DIV047_01");
			exMakeBuilder.setCellValue(wsName, cellKey, cellValue);

			// Returns the same builder for chaining.
			return exMakeBuilder;

		} catch (Exception e) {
			throw e;
		}
	}



	/**
	 * Single lookup used for every sheet name, cell reference and text in this class. It passes
	 * the key to DataGetCom.getMessage with null for the other two arguments and returns its
	 * result unchanged, so any change here affects every write above.
	 */
	public static String getReportDefine(String defineKey) throws SystemException {
		return DataGetCom.getMessage(defineKey, null, null);
	}

}
