/*
 * Fills a MakeExcelCom workbook for form-definition maintenance through static steps that resolve
 * every sheet name, cell position and text through getReportDefine, a thin wrapper over
 * DataGetCom.getMessage. makeTemplate writes label and guidance texts into five setup sheets.
 * setSepData and setDefInfo fill one shared reference sheet with choice values and key/text pairs,
 * and setInitData seeds three default entries on the base sheet. changeSheetName then swaps the
 * five setup sheets' lookup names for display names. Each step changes the workbook it receives
 * and returns that same reference, so the steps can be chained; once renamed, the sheets no longer
 * carry the names the writing steps pass, so the rename belongs after them.
 */
package jp.co.elravex.sprist.sep.templateoutput.common;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/********************************************************************************************************
 * エクセル生成（帳票定義用）
 *******************************************************************************************************/
public class OutputFormMasterSetupSheetCom {

	/**private、インスタンス化不要のため。**/
	private OutputFormMasterSetupSheetCom() {
	}

	/***************************************************************************************************
	 * テンプレート作成
	 * @throws Exception
	 **************************************************************************************************/
	public static MakeExcelCom makeTemplate(MakeExcelCom excel) throws Exception {
		/** 変数 **/
		String sheetName = null;

		// The five brace blocks only group the writes by sheet, and sheetName is reassigned at the
		// start of each, so a write moved into the wrong block lands on the wrong sheet. Across
		// the blocks 149 setCellValue calls run (16, 44, 32, 18 and 39). Each call resolves two
		// keys, and each lookup goes through DataGetCom again on every call, because nothing here
		// caches a result.
		try {

			//シート名：基本設定
			{
				// The base sheet's name comes from a key, not a literal. setInitData and
				// changeSheetName resolve the same key, so all three must keep using it for their
				// writes and the rename to reach one sheet.
				sheetName = getReportDefine("sprist.sep.outputformmaintenance_base_setup_sheet_name");

				// Every write in this method has the same shape: the second argument is the key of
				// a position on the current sheet and the third is the key of the text placed
				// there, both resolved by getReportDefine. Adding a label takes a position key, a
				// text key that getReportDefine can resolve, and one line of this shape; nothing
				// in this class derives positions on its own.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_disposal_div_item"), getReportDefine("sprist.sep.T-I-004"));
				// Writes run in the order listed, so if two position keys resolve to the same
				// place, the later line wins; the code does not check for such clashes.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_base_setup_item"), getReportDefine("sprist.sep.T-I-001"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_setup_cd_item"), getReportDefine("sprist.sep.T-I-206"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_setup_name_item"), getReportDefine("sprist.sep.T-I-207"));
				// T-I-057 appears only here in this class, while its guidance counterpart T-C-062
				// is placed four lines further down at its own _com position.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_comment_item"), getReportDefine("sprist.sep.T-I-057"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_report_div_item"), getReportDefine("sprist.sep.T-I-208"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_div_item"), getReportDefine("sprist.sep.T-I-209"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_output_direction_item"), getReportDefine("sprist.sep.T-I-210"));
				// From here the base block switches from _item keys to _com keys and places T-C
				// texts at their own positions after the T-I labels. Only the key names keep the
				// two kinds apart; no check separates them.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_comment_com"), getReportDefine("sprist.sep.T-C-062"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_div_com"), getReportDefine("sprist.sep.T-C-034"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_report_div_com"), getReportDefine("sprist.sep.T-C-063"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_output_direction_com"), getReportDefine("sprist.sep.T-C-064"));
				// The category group starts here. T-I-011, placed on the next line, reappears on
				// the header, detail, data-extract and authority sheets, each time at a position
				// key of its own, so a change to that one text changes all five labels.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_category_setup_item"), getReportDefine("sprist.sep.T-I-010"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_category_no_item"), getReportDefine("sprist.sep.T-I-011"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_sort_no_item"), getReportDefine("sprist.sep.T-I-211"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_category_cd_item"), getReportDefine("sprist.sep.T-I-013"));
			}
			//シート名：ヘッダ設定
			{
				// The header sheet is the largest block, with 44 writes in four runs: common
				// settings under head_common_ keys, a first run of header item labels, a second
				// run under keys ending in 2, and the _com guidance texts.
				sheetName = getReportDefine("sprist.sep.outputformmaintenance_head_setup_sheet_name");

				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_head_common_setup_item"), getReportDefine("sprist.sep.T-I-069"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_head_common_setup_name_item"), getReportDefine("sprist.sep.T-I-070"));
				// Each head_common_ key is distinct from the header_ keys below, even where the
				// field looks the same, so a position moved for one run does not move the other.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_head_common_petition_no_item"), getReportDefine("sprist.sep.T-I-072"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_head_common_process_no_item"), getReportDefine("sprist.sep.T-I-076"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_head_common_entry_div_item"), getReportDefine("sprist.sep.T-I-049"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_head_common_wf_status_item"), getReportDefine("sprist.sep.T-I-077"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_head_common_flow_item"), getReportDefine("sprist.sep.T-I-078"));
				// T-I-045 and T-I-079 placed here are placed again in this sheet's item2 run.
				// T-I-045 also appears in the detail sheet's item2 run, and both also appear among
				// setDefInfo's pairs.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_head_common_article_search_article_flg_item"), getReportDefine("sprist.sep.T-I-045"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_head_common_article_list_indicate_flg_item"), getReportDefine("sprist.sep.T-I-079"));
				// header_setup_item starts the first item run. Its next three labels (T-I-011,
				// T-I-016, T-I-017) match the opening of the detail sheet's first run exactly.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_setup_item"), getReportDefine("sprist.sep.T-I-080"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_no_item"), getReportDefine("sprist.sep.T-I-011"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_sort_no_item"), getReportDefine("sprist.sep.T-I-016"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_order_by_item"), getReportDefine("sprist.sep.T-I-017"));
				// T-I-081 and T-I-082 (sheet name and cell position labels) appear once in each
				// run of this sheet. The detail and data-extract sheets do the same, so each text
				// is placed six times in all.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_sheet_name_item"), getReportDefine("sprist.sep.T-I-081"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_cell_position_item"), getReportDefine("sprist.sep.T-I-082"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_table_id_item"), getReportDefine("sprist.sep.T-I-014"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_column_id_item"), getReportDefine("sprist.sep.T-I-018"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_data_type_item"), getReportDefine("sprist.sep.T-I-043"));
				// The first run's date group label uses T-I-212, but its item2 counterpart further
				// down uses T-I-213. setDefInfo lists only T-I-212 among its pairs.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_date_group_div_item"), getReportDefine("sprist.sep.T-I-212"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_indicate_name_item"), getReportDefine("sprist.sep.T-I-021"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_search_article_item"), getReportDefine("sprist.sep.T-I-044"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_list_indicatee_item"), getReportDefine("sprist.sep.T-I-087"));
				// The item2 run repeats the first run's fields in a different order and with
				// partly different texts. T-I-025, T-I-026, T-I-052 and T-I-027 stand where the
				// first run has T-I-016, T-I-017, T-I-014 and T-I-018, so editing one run's text
				// keys does not carry over to the other.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_sort_no_item2"), getReportDefine("sprist.sep.T-I-025"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_order_by_item2"), getReportDefine("sprist.sep.T-I-026"));
				// T-I-081 and T-I-082 are resolved again here rather than reused from the first
				// run. Each getReportDefine call is independent, so the two placements stay the
				// same only while the key resolves the same way on both calls.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_sheet_name_item2"), getReportDefine("sprist.sep.T-I-081"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_cell_position_item2"), getReportDefine("sprist.sep.T-I-082"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_indicate_name_item2"), getReportDefine("sprist.sep.T-I-021"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_data_type_item2"), getReportDefine("sprist.sep.T-I-043"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_table_id_item2"), getReportDefine("sprist.sep.T-I-052"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_column_id_item2"), getReportDefine("sprist.sep.T-I-027"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_search_article_item2"), getReportDefine("sprist.sep.T-I-045"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_list_indicatee_item2"), getReportDefine("sprist.sep.T-I-079"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_date_group_div_item2"), getReportDefine("sprist.sep.T-I-213"));
				// The eleven _com writes pair each header field with a T-C text. The first nine
				// (T-C-018, 004, 039, 040, 024, 022, 020, 021, 023) are placed in the same order
				// on the detail sheet, so a change to one of those texts shows on both sheets.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_sort_no_com"), getReportDefine("sprist.sep.T-C-018"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_order_by_com"), getReportDefine("sprist.sep.T-C-004"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_sheet_name_com"), getReportDefine("sprist.sep.T-C-039"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_cell_position_com"), getReportDefine("sprist.sep.T-C-040"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_indicate_name_com"), getReportDefine("sprist.sep.T-C-024"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_data_type_com"), getReportDefine("sprist.sep.T-C-022"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_table_id_com"), getReportDefine("sprist.sep.T-C-020"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_column_id_com"), getReportDefine("sprist.sep.T-C-021"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_search_article_com"), getReportDefine("sprist.sep.T-C-023"));
				// T-C-042 and T-C-065 are specific to this sheet. The detail sheet ends its _com
				// run with T-C-066 instead.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_list_indicatee_com"), getReportDefine("sprist.sep.T-C-042"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_header_date_group_div_com"), getReportDefine("sprist.sep.T-C-065"));
			}
			//シート名：明細設定
			{
				// The detail sheet follows the header sheet's layout without the common-settings
				// run. Against the header's item run it drops date_group and list_indicatee and
				// adds total_output, giving 32 writes.
				sheetName = getReportDefine("sprist.sep.outputformmaintenance_detail_setup_sheet_name");

				// T-I-092 heads this sheet, and setDefInfo also lists it as a pair, in the same
				// way that T-I-080 heads the header run and is listed there too.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_setup_item"), getReportDefine("sprist.sep.T-I-092"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_no_item"), getReportDefine("sprist.sep.T-I-011"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_sort_no_item"), getReportDefine("sprist.sep.T-I-016"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_order_by_item"), getReportDefine("sprist.sep.T-I-017"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_sheet_name_item"), getReportDefine("sprist.sep.T-I-081"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_cell_position_item"), getReportDefine("sprist.sep.T-I-082"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_table_id_item"), getReportDefine("sprist.sep.T-I-014"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_column_id_item"), getReportDefine("sprist.sep.T-I-018"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_data_type_item"), getReportDefine("sprist.sep.T-I-043"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_indicate_name_item"), getReportDefine("sprist.sep.T-I-021"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_search_article_item"), getReportDefine("sprist.sep.T-I-044"));
				// total_output uses T-I-214 in the first run and T-I-215 in item2. Only T-I-215 is
				// among setDefInfo's pairs.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_total_output_item"), getReportDefine("sprist.sep.T-I-214"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_sort_no_item2"), getReportDefine("sprist.sep.T-I-025"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_order_by_item2"), getReportDefine("sprist.sep.T-I-026"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_sheet_name_item2"), getReportDefine("sprist.sep.T-I-081"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_cell_position_item2"), getReportDefine("sprist.sep.T-I-082"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_indicate_name_item2"), getReportDefine("sprist.sep.T-I-021"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_data_type_item2"), getReportDefine("sprist.sep.T-I-043"));
				// As on the header sheet, the item2 run uses T-I-052 and T-I-027 for table and
				// column, not the first run's T-I-014 and T-I-018.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_table_id_item2"), getReportDefine("sprist.sep.T-I-052"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_column_id_item2"), getReportDefine("sprist.sep.T-I-027"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_search_article_item2"), getReportDefine("sprist.sep.T-I-045"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_total_output_item2"), getReportDefine("sprist.sep.T-I-215"));
				// The _com run mirrors the header sheet's first nine guidance texts in the same
				// order, then ends with T-C-066 at the total_output _com position.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_sort_no_com"), getReportDefine("sprist.sep.T-C-018"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_order_by_com"), getReportDefine("sprist.sep.T-C-004"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_sheet_name_com"), getReportDefine("sprist.sep.T-C-039"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_cell_position_com"), getReportDefine("sprist.sep.T-C-040"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_indicate_name_com"), getReportDefine("sprist.sep.T-C-024"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_data_type_com"), getReportDefine("sprist.sep.T-C-022"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_table_id_com"), getReportDefine("sprist.sep.T-C-020"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_column_id_com"), getReportDefine("sprist.sep.T-C-021"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_search_article_com"), getReportDefine("sprist.sep.T-C-023"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_total_output_com"), getReportDefine("sprist.sep.T-C-066"));
			}
			//シート名：データ抽出設定
			{
				// The data-extract sheet has 18 writes: nine labels, a second run of five, and
				// five _com texts.
				sheetName = getReportDefine("sprist.sep.outputformmaintenance_data_extract_sheet_name");

				// T-I-104 heads the sheet here and is also placed at data_extract_name_item2 in
				// the second run, so one text fills both positions.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_setup_item"), getReportDefine("sprist.sep.T-I-104"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_no_item"), getReportDefine("sprist.sep.T-I-011"));
				// detail_no_item here takes T-I-016, the text the header and detail sheets use for
				// sort_no_item, and its item2 counterpart takes T-I-025, again matching
				// sort_no_item2 on those sheets.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_detail_no_item"), getReportDefine("sprist.sep.T-I-016"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_data_extract_cd_item"), getReportDefine("sprist.sep.T-I-005"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_data_extract_name_item"), getReportDefine("sprist.sep.T-I-006"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_data_extract_article_item"), getReportDefine("sprist.sep.T-I-015"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_data_sheet_name_item"), getReportDefine("sprist.sep.T-I-081"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_cell_position_item"), getReportDefine("sprist.sep.T-I-082"));
				// The second run skips the code label and keeps five fields: detail no, name,
				// article, sheet name and cell position.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_detail_no_item2"), getReportDefine("sprist.sep.T-I-025"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_data_extract_name_item2"), getReportDefine("sprist.sep.T-I-104"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_data_extract_article_item2"), getReportDefine("sprist.sep.T-I-015"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_data_sheet_name_item2"), getReportDefine("sprist.sep.T-I-081"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_cell_position_item2"), getReportDefine("sprist.sep.T-I-082"));
				// The _com run shares T-C-018, T-C-039 and T-C-040 with the header and detail
				// sheets and adds T-C-050 and T-C-067, which are used only here.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_detail_no_com"), getReportDefine("sprist.sep.T-C-018"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_data_extract_name_com"), getReportDefine("sprist.sep.T-C-050"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_data_extract_article_com"), getReportDefine("sprist.sep.T-C-067"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_data_sheet_name_com"), getReportDefine("sprist.sep.T-C-039"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_data_extract_cell_position_com"), getReportDefine("sprist.sep.T-C-040"));
			}
			//シート名：アクセス権限設定
			{
				// The authority sheet has 39 writes: a heading and a number label, then four
				// groups of eight (self, orgn, orgn_enable, all) and a mainte group of five.
				sheetName = getReportDefine("sprist.sep.outputformmaintenance_access_authority_setup_sheet_name");

				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_setup_item"), getReportDefine("sprist.sep.T-I-216"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_no_item"), getReportDefine("sprist.sep.T-I-011"));
				// Each of the self, orgn, orgn_enable and all groups places the same seven field
				// texts (T-I-113, 114, 115, 116, 217, 120, 121) under its own heading. Only the
				// heading text and the key prefix differ, so the prefix alone decides which group
				// a label lands in.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_self_item"), getReportDefine("sprist.sep.T-I-112"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_self_authority_div_item"), getReportDefine("sprist.sep.T-I-113"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_self_code1_item"), getReportDefine("sprist.sep.T-I-114"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_self_code2_item"), getReportDefine("sprist.sep.T-I-115"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_self_orgn_enable_item"), getReportDefine("sprist.sep.T-I-116"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_self_output_enable_flg_item"), getReportDefine("sprist.sep.T-I-217"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_self_save_enable_flg_item"), getReportDefine("sprist.sep.T-I-120"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_self_print_enable_flg_item"), getReportDefine("sprist.sep.T-I-121"));
				// The orgn group heading takes T-I-122, and its seven fields repeat the self
				// group's texts at orgn_ positions.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_item"), getReportDefine("sprist.sep.T-I-122"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_authority_div_item"), getReportDefine("sprist.sep.T-I-113"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_code1_item"), getReportDefine("sprist.sep.T-I-114"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_code2_item"), getReportDefine("sprist.sep.T-I-115"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_orgn_enable_item"), getReportDefine("sprist.sep.T-I-116"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_output_enable_flg_item"), getReportDefine("sprist.sep.T-I-217"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_save_enable_flg_item"), getReportDefine("sprist.sep.T-I-120"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_print_enable_flg_item"), getReportDefine("sprist.sep.T-I-121"));
				// authority_orgn_enable_item, the heading of this group, and
				// authority_orgn_orgn_enable_item, a field of the previous group, are different
				// keys despite their near-identical names. Swapping them moves a label between
				// groups.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_enable_item"), getReportDefine("sprist.sep.T-I-123"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_enable_authority_div_item"), getReportDefine("sprist.sep.T-I-113"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_enable_code1_item"), getReportDefine("sprist.sep.T-I-114"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_enable_code2_item"), getReportDefine("sprist.sep.T-I-115"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_enable_orgn_enable_item"), getReportDefine("sprist.sep.T-I-116"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_enable_output_enable_flg_item"), getReportDefine("sprist.sep.T-I-217"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_enable_save_enable_flg_item"), getReportDefine("sprist.sep.T-I-120"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_orgn_enable_print_enable_flg_item"), getReportDefine("sprist.sep.T-I-121"));
				// The all group heading takes T-I-124, followed by the same seven field texts at
				// all_ positions.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_all_item"), getReportDefine("sprist.sep.T-I-124"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_all_authority_div_item"), getReportDefine("sprist.sep.T-I-113"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_all_code1_item"), getReportDefine("sprist.sep.T-I-114"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_all_code2_item"), getReportDefine("sprist.sep.T-I-115"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_all_orgn_enable_item"), getReportDefine("sprist.sep.T-I-116"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_all_output_enable_flg_item"), getReportDefine("sprist.sep.T-I-217"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_all_save_enable_flg_item"), getReportDefine("sprist.sep.T-I-120"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_all_print_enable_flg_item"), getReportDefine("sprist.sep.T-I-121"));
				// The mainte group gets its heading plus four fields. No output, save or print
				// flag labels are written for it, so its run has five writes against eight in the
				// other groups.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_mainte_item"), getReportDefine("sprist.sep.T-I-125"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_mainte_authority_div_item"), getReportDefine("sprist.sep.T-I-113"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_mainte_code1_item"), getReportDefine("sprist.sep.T-I-114"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_mainte_code2_item"), getReportDefine("sprist.sep.T-I-115"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_authority_mainte_orgn_enable_item"), getReportDefine("sprist.sep.T-I-116"));
			}
		} catch (Exception e) {
			// The exception passes to the caller unchanged. Cells written before the failure stay
			// in excel, because nothing here undoes them.
			throw e;
		}
		// The returned object is the same reference the caller passed in; all writes were made on
		// it directly.
		return excel;
	}

	/***************************************************************************************************
	 * 参照用データ
	 *
	 * @throws Exception
	 **************************************************************************************************/
	public static MakeExcelCom setSepData(MakeExcelCom excel) throws Exception {
		/** 変数 **/
		String sheetName = null;

		// All 55 writes in this method go to the one reference sheet, grouped by the Japanese
		// comments into the disposal, report, detail output, direction, data type, date group,
		// detail data type and authority choice lists.
		try {
			//シート：参照用
			{
				// setDefInfo resolves this same sheet key, so both methods write into one sheet:
				// this one at key-resolved positions, setDefInfo at offsets from
				// properties_start_cell. Whether the two areas overlap depends on the resolved
				// values, not on this code.
				sheetName = getReportDefine("sprist.sep.outputformmaintenance_sep_data_sheet_name");
				// T-I-312 placed at the common_check position is also listed among setDefInfo's
				// pairs, at index 54.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_common_check"), getReportDefine("sprist.sep.T-I-312"));
				//処理区分
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_import_disposal_new"), 		getReportDefine("sprist.sep.DIV047_01"));
				// Only DIV047_01 and DIV047_03 are written for the disposal choices. setInitData
				// seeds the base sheet with DIV047_01, the value placed here at the disposal_new
				// position.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_import_disposal_update"), 	getReportDefine("sprist.sep.DIV047_03"));
				//帳票区分
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_report_form_single"), 		getReportDefine("sprist.sep.DIV009_01"));
				// DIV009_01 and DIV009_02 fill the report form list. setInitData's report default
				// is DIV009_01, the value at the _single position.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_report_form_list"), 		getReportDefine("sprist.sep.DIV009_02"));
				//明細出力
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_detail_output_yes"), 		getReportDefine("sprist.sep.DIV010_01"));
				// The detail output list places DIV010_01 at _yes before DIV010_00 at _not, so the
				// lower number does not come first. setInitData's detail default is DIV010_00, the
				// _not value.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_detail_output_not"), 		getReportDefine("sprist.sep.DIV010_00"));
				//出力方向
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_direction_vertical"), 		getReportDefine("sprist.sep.DIV012_00"));
				// The direction list is numbered from 00, with DIV012_00 at _vertical and
				// DIV012_01 at _horizontal.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_direction_horizontal"), 	getReportDefine("sprist.sep.DIV012_01"));
				//データタイプ
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_string"), 					getReportDefine("sprist.sep.DIV005_01"));
				// The header data type list is eighteen values, DIV005_01 to DIV005_18, in numeric
				// order. The detail list below repeats the same eighteen at export_detail_
				// positions, and setDefInfo lists the same eighteen keys as pairs, so adding a
				// type means changing all three places.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_number_int"), 				getReportDefine("sprist.sep.DIV005_02"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_number_dcml"), 				getReportDefine("sprist.sep.DIV005_03"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_date_YYYY_MM_DD"), 			getReportDefine("sprist.sep.DIV005_04"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_date_YYYY_MM"), 				getReportDefine("sprist.sep.DIV005_05"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_date_MM_DD"), 				getReportDefine("sprist.sep.DIV005_06"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_date_YYYY"), 				getReportDefine("sprist.sep.DIV005_07"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_date_MM"), 				getReportDefine("sprist.sep.DIV005_08"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_date_DD"), 				getReportDefine("sprist.sep.DIV005_09"));
				// The time entries DIV005_10 to DIV005_15 follow the date entries 04 to 09, and
				// the combined date-time entries 16 to 18 come last. The key suffix names the
				// format each position carries.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_time_HH_MM_SS"), 			getReportDefine("sprist.sep.DIV005_10"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_time_HH_MM"), 				getReportDefine("sprist.sep.DIV005_11"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_time_HH_SS"), 				getReportDefine("sprist.sep.DIV005_12"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_time_HH"), 					getReportDefine("sprist.sep.DIV005_13"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_time_MM"), 					getReportDefine("sprist.sep.DIV005_14"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_time_SS"), 					getReportDefine("sprist.sep.DIV005_15"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_date_time_YYYY_MM_DD_HH_MM_SS"), 		getReportDefine("sprist.sep.DIV005_16"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_date_time_YYYY_MM_DD_HH_MM"), 		getReportDefine("sprist.sep.DIV005_17"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_head_data_type_date_time_YYYY_MM_DD_HH"), 			getReportDefine("sprist.sep.DIV005_18"));
				//日付グループ
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_date_group_YYYY_MM_DD"), 					getReportDefine("sprist.sep.DIV015_00"));
				// The date group list holds six values, DIV015_00 to DIV015_05, numbered from 00
				// in the order of the position key suffixes.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_date_group_YYYY_MM"), 						getReportDefine("sprist.sep.DIV015_01"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_date_group_YYYY"), 							getReportDefine("sprist.sep.DIV015_02"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_date_group_MM_DD"), 						getReportDefine("sprist.sep.DIV015_03"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_date_group_MM"), 							getReportDefine("sprist.sep.DIV015_04"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_date_group_DD"), 							getReportDefine("sprist.sep.DIV015_05"));
				//DETAILデータタイプ
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_string"), 					getReportDefine("sprist.sep.DIV005_01"));
				// The same eighteen DIV005 keys are resolved again for the detail list. Each value
				// is a separate lookup, so the two lists stay the same only while those keys
				// resolve the same way.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_number_int"), 				getReportDefine("sprist.sep.DIV005_02"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_number_dcml"), 				getReportDefine("sprist.sep.DIV005_03"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_date_YYYY_MM_DD"), 			getReportDefine("sprist.sep.DIV005_04"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_date_YYYY_MM"), 				getReportDefine("sprist.sep.DIV005_05"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_date_MM_DD"), 				getReportDefine("sprist.sep.DIV005_06"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_date_YYYY"), 				getReportDefine("sprist.sep.DIV005_07"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_date_MM"), 				getReportDefine("sprist.sep.DIV005_08"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_date_DD"), 				getReportDefine("sprist.sep.DIV005_09"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_time_HH_MM_SS"), 			getReportDefine("sprist.sep.DIV005_10"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_time_HH_MM"),				getReportDefine("sprist.sep.DIV005_11"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_time_HH_SS"), 				getReportDefine("sprist.sep.DIV005_12"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_time_HH"), 					getReportDefine("sprist.sep.DIV005_13"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_time_MM"), 					getReportDefine("sprist.sep.DIV005_14"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_time_SS"), 					getReportDefine("sprist.sep.DIV005_15"));
				// The DIV005_16 text lands at the export_detail_ date-time position, one entry
				// before the hour-minute and hour-only date-time forms.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_date_time_YYYY_MM_DD_HH_MM_SS"),getReportDefine("sprist.sep.DIV005_16"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_date_time_YYYY_MM_DD_HH_MM"), 	getReportDefine("sprist.sep.DIV005_17"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_export_detail_data_type_date_time_YYYY_MM_DD_HH"), 		getReportDefine("sprist.sep.DIV005_18"));
				//権限区分
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_auth_user"), 					getReportDefine("sprist.sep.DIV048_01"));
				// The authority division list holds DIV048_01 to DIV048_04, at the user, orgn,
				// role and public_group positions in that order.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_auth_orgn"), 					getReportDefine("sprist.sep.DIV048_02"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_auth_role"), 					getReportDefine("sprist.sep.DIV048_03"));
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_div_auth_public_group"), 			getReportDefine("sprist.sep.DIV048_04"));
			}
		} catch (Exception e) {
			// Any lookup or write failure ends the method here. The reference sheet keeps whatever
			// entries were already written.
			throw e;
		}
		// The caller's workbook object is returned so the next step can be chained on it.
		return excel;
	}

	/***************************************************************************************************
	 * 定義情報
	 *
	 * @throws Exception
	 **************************************************************************************************/
	public static MakeExcelCom setDefInfo(MakeExcelCom excel) throws Exception {
		/** 変数 **/
		int index = 0;
		// index counts the key/text pairs written below: 0 for the first, 57 for the last, 58
		// pairs in all.
		String sheetName = null;

		// Each pair writes the raw key string into one cell and that key's resolved text into the
		// cell beside it, so the sheet records which key produced which text.
		try {
			//シート：参照用
			{
				sheetName = getReportDefine("sprist.sep.outputformmaintenance_sep_data_sheet_name");

                // startCell is resolved once and anchors all 58 pairs, so changing that key's
                // value shifts the whole list together.
                String startCell = getReportDefine("sprist.sep.properties_start_cell");

				// Both cells of a pair use the same index. The last getRange argument picks the
				// slot: 0 for the key string written as is, 1 for its resolved text. The literal
				// on this line must match the key passed to getReportDefine on the next line, or
				// the sheet pairs a key with another key's text.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.outputformmaintenance_base_setup_sheet_name_disp");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.outputformmaintenance_base_setup_sheet_name_disp"));
				// index moves on only after both cells of a pair are written. Dropping an
				// increment would let the next pair overwrite this one; an extra increment would
				// leave an empty slot.
				index++;

				// This pair and the next three, together with the base pair above, record the same
				// five _disp texts that changeSheetName applies as sheet names.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.outputformmaintenance_head_setup_sheet_name_disp");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.outputformmaintenance_head_setup_sheet_name_disp"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.outputformmaintenance_detail_setup_sheet_name_disp");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.outputformmaintenance_detail_setup_sheet_name_disp"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.outputformmaintenance_data_extract_sheet_name_disp");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.outputformmaintenance_data_extract_sheet_name_disp"));
				index++;

				// The access authority _disp pair sits at index 4, the last of the five sheet-name
				// pairs.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.outputformmaintenance_access_authority_setup_sheet_name_disp");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.outputformmaintenance_access_authority_setup_sheet_name_disp"));
				index++;

				// From index 5 the pairs list T-I texts, starting with T-I-009.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-009");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-009"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-243");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-243"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-242");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-242"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-248");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-248"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-249");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-249"));
				index++;

				// T-I-229 to T-I-233 take five consecutive slots, indexes 10 to 14.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-229");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-229"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-230");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-230"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-231");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-231"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-232");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-232"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-233");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-233"));
				index++;

				// This pair sits at index 15, the sixteenth pair: after the five _disp pairs (0 to
				// 4) and the ten T-I pairs at 5 to 14.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-026");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-026"));
				index++;

				// T-I-014, T-I-018 and T-I-043, listed next at indexes 16 to 18, are also labels
				// on the header and detail sheets in makeTemplate.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-014");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-014"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-018");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-018"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-043");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-043"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-235");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-235"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-021");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-021"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-045");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-045"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-215");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-215"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-234");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-234"));
				index++;

				// T-I-320 at index 24 and T-I-321 at index 27 are used only here in this class.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-320");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-320"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-212");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-212"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-079");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-079"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-321");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-321"));
				index++;

				// The DIV005 block starts at index 28. With eighteen consecutive pairs it ends at
				// index 45, matching the two data type lists setSepData writes.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_01");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_01"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_02");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_02"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_03");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_03"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_04");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_04"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_05");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_05"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_06");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_06"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_07");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_07"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_08");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_08"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_09");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_09"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_10");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_10"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_11");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_11"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_12");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_12"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_13");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_13"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_14");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_14"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_15");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_15"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_16");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_16"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_17");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_17"));
				index++;

				// DIV005_18 takes index 45, the last of the data type pairs.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV005_18");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV005_18"));
				index++;

				// Index 46 starts the pairs that follow the data type block, beginning with
				// T-I-218.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-218");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-218"));
				index++;

				// T-I-080 and T-I-092, at indexes 47 and 48, are also the run headings of the
				// header and detail sheets in makeTemplate.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-080");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-080"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-092");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-092"));
				index++;

				// T-I-313, T-I-315, T-I-316 and T-I-314 take indexes 49 to 52 in that written
				// order, not in numeric order.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-313");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-313"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-315");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-315"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-316");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-316"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-314");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-314"));
				index++;

				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-094");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-094"));
				index++;

				// T-I-312 at index 54 is the same text setSepData places at the common_check
				// position on this sheet.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-I-312");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-I-312"));
				index++;

				// DIV024_02 at index 55 is the only DIV024 key in this class.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.DIV024_02");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.DIV024_02"));
				index++;

				// The two T-C-068 keys carry suffixes -1 and -2 and fill indexes 56 and 57.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-C-068-1");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-C-068-1"));
				index++;

				// This is the last pair, at index 57. No increment follows because nothing is
				// written after it, so a new pair appended here needs an index++ before it.
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 0), "sprist.sep.T-C-068-2");
				excel.setCellValue(sheetName, excel.getRange(startCell, index, 1), getReportDefine("sprist.sep.T-C-068-2"));

			}
		} catch (Exception e) {
			// A failure part-way through leaves the pairs before it on the sheet and the rest
			// unwritten.
			throw e;
		}
		// The same workbook reference comes back to the caller.
		return excel;
	}

	/***************************************************************************************************
	 * 表示用シート名へ変更
	 *
	 * @throws Exception
	 **************************************************************************************************/
	public static MakeExcelCom changeSheetName(MakeExcelCom excel) throws Exception {
		// Each line finds a sheet's index by its lookup name and gives that sheet its _disp text.
		// The five renames do not depend on one another, but each needs the sheet to still carry
		// its lookup name, so a second call would look for names the sheets no longer have.
		try {
			// The lookup name is resolved twice for the base sheet across the class, here and in
			// the writing steps. Both must resolve from the same key for the rename to reach the
			// sheet that was filled.
			excel.setSheetName(excel.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.outputformmaintenance_base_setup_sheet_name")),         getReportDefine("sprist.sep.outputformmaintenance_base_setup_sheet_name_disp"));
			excel.setSheetName(excel.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.outputformmaintenance_head_setup_sheet_name")),         getReportDefine("sprist.sep.outputformmaintenance_head_setup_sheet_name_disp"));
			excel.setSheetName(excel.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.outputformmaintenance_detail_setup_sheet_name")),       getReportDefine("sprist.sep.outputformmaintenance_detail_setup_sheet_name_disp"));
			excel.setSheetName(excel.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.outputformmaintenance_data_extract_sheet_name")),        getReportDefine("sprist.sep.outputformmaintenance_data_extract_sheet_name_disp"));
			// The access authority sheet's display name matches the text setDefInfo records at
			// index 4.
			excel.setSheetName(excel.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.outputformmaintenance_access_authority_setup_sheet_name")),getReportDefine("sprist.sep.outputformmaintenance_access_authority_setup_sheet_name_disp"));
		} catch (Exception e) {
			// If a rename fails, the sheets already renamed keep their new names and the rest keep
			// their lookup names.
			throw e;
		}
		// The same workbook reference is returned, now with renamed sheets.
		return excel;
	}

	/***************************************************************************************************
	 * 初期データ
	 *
	 * @throws Exception
	 **************************************************************************************************/
	public static MakeExcelCom setInitData(MakeExcelCom excel) throws Exception {
		/** 変数 **/
		String sheetName = null;

		// Three default entries go onto the base sheet; each default value is a DIV key that
		// setSepData also writes into the reference sheet's choice lists.
		try {
			//シート名：基本設定
			{
				// This resolves the same key as makeTemplate's first block, so the defaults land
				// on the sheet makeTemplate labelled, as long as changeSheetName has not yet
				// renamed it.
				sheetName = getReportDefine("sprist.sep.outputformmaintenance_base_setup_sheet_name");

				// The disposal default is DIV047_01, the value setSepData places at the
				// disposal_new position.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_disposal_div"), getReportDefine("sprist.sep.DIV047_01"));
				// The report default is DIV009_01, the value setSepData places at the
				// report_form_single position.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_report_div"), getReportDefine("sprist.sep.DIV009_01"));
				// The detail default is DIV010_00, the value setSepData places at
				// detail_output_not rather than _yes.
				excel.setCellValue(sheetName, getReportDefine("sprist.sep.outputformmaintenance_detail_div"), getReportDefine("sprist.sep.DIV010_00"));

			}
		} catch (Exception e) {
			// A failure leaves whichever defaults were already written in place.
			throw e;
		}
		// The workbook passed in is returned with the defaults set.
		return excel;
	}

	/*******************************************************
	 * 帳票定義取得
	 *
	 * @return String
	 * @throws SystemException
	 *******************************************************/
	public static String getReportDefine(String value) throws SystemException {
		// The key goes in as the first argument, with null for the other two. Callers use the
		// result unchanged as a sheet name, position or cell text, so whatever
		// DataGetCom.getMessage returns for a key is what reaches the workbook. A SystemException
		// from it passes through every caller in this class and ends the current step.
		return DataGetCom.getMessage(value, null, null);
	}

}
