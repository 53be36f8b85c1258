/*
 * Fills a workbook, through the MakeExcelComOfPoi31 wrapper, with the fixed text of a set of
 * input-form setup sheets. Every sheet name, cell position and text is a message key resolved by
 * getReportDefine. makeTemplate writes item and comment text into the setup sheets, setSepData
 * writes choice values into one data sheet, setDefInfo appends key/text pairs to that same data
 * sheet, and setInitData writes default entries. Those four find sheets by their internal names,
 * so they must run before changeSheetName renames the setup sheets to display names. The class
 * keeps no state, and every method returns the wrapper it was given.
 */
package jp.co.elravex.sprist.sep.templateoutput.common;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelComOfPoi31;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * テンプレートの生成
 * Excelのセル操作
 */
public class IntputFormMasterSetupSheetCom {

	/**
	 * コンストラクタ
	 *
	 */
	private IntputFormMasterSetupSheetCom(){
	}

	/**
	 * シートテンプレートの作成
	 *
	 * @param poi PoiWrapper
	 * @return PoiWrapper
	 * @throws Exception
	 */
	public static MakeExcelComOfPoi31 makeTemplate(MakeExcelComOfPoi31 poi) throws Exception {
		// 共通
		String sheetName = null;
		// Each call below has the same three arguments: the sheet name held in sheetName, a cell
		// position resolved from a key ending in _item or _com, and the text resolved from a
		// sprist.sep.T-I or T-C key. sheetName changes only where it is reassigned, so every call
		// belongs to the sheet named most recently above it. Each call resolves its two keys
		// again, with nothing cached, so a changed message is picked up on the next run. An
		// exception from any lookup or write stops the method, and every cell written before it
		// stays in poi.
		try {
			//基本設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_base_setup_sheet_name");
			// The disposal-division item is written first on the base sheet. Its entry cell, keyed
			// by the sibling key ..._disposal_div without the _item suffix, is the cell
			// setInitData fills with DIV047_01. That is the same text setSepData writes as the new
			// entry in the registration-division list.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_disposal_div_item"),
					getReportDefine("sprist.sep.T-I-004"));

			// The heading for the base block uses the _item address / T-I text pairing. Every item
			// row on every sheet in this method follows that pairing.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_base_setup_item"),
					getReportDefine("sprist.sep.T-I-001"));

			// Code, version, name and comment are item text only, resolved from T-I-054 to
			// T-I-057. This method writes no value beside them and no _com help text for them.
			// Each call writes its own position, so the order of these calls matters only if two
			// address keys resolve to the same cell.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_cd_item"),
					getReportDefine("sprist.sep.T-I-054"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_version_item"),
					getReportDefine("sprist.sep.T-I-055"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_name_item"),
					getReportDefine("sprist.sep.T-I-056"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_comment_item"),
					getReportDefine("sprist.sep.T-I-057"));

			// The public start date item is one of the base items that later gets a help cell,
			// under the key with the same stem and a _com suffix.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_version_public_start_ymd_item"),
					getReportDefine("sprist.sep.T-I-058"));

			// The public-flag item, like the attach-count, detail-input and xls-save items after
			// it, is paired further down with a _com help cell of the same stem.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_public_flg_item"),
					getReportDefine("sprist.sep.T-I-059"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_attach_file_count_item"),
					getReportDefine("sprist.sep.T-I-060"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_input_item"),
					getReportDefine("sprist.sep.T-I-061"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_xls_save_flg_item"),
					getReportDefine("sprist.sep.T-I-062"));

			// The data keep term item. setSepData writes the choice values for this setting:
			// DIV032_01 and DIV032_02 for with or without a time limit, and DIV033_01 to DIV033_03
			// for the unit.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_keep_term_item"),
					getReportDefine("sprist.sep.T-I-063"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_history_data_save_flg_item"),
					getReportDefine("sprist.sep.T-I-064"));

			// The cancel-pattern flag item. Its choice values in setSepData are FLG034_0 and
			// FLG034_1.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cancel_pttn_flg_item"),
					getReportDefine("sprist.sep.T-I-065"));

			// The two request settings resolve T-I-066 and T-I-067. setSepData supplies their
			// choices (DIV067_01/00 and DIV068_00/01), and neither gets a _com help cell here.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_present_request_use_div_item"),
					getReportDefine("sprist.sep.T-I-066"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_present_request_public_div_item"),
					getReportDefine("sprist.sep.T-I-067"));

			// The _com group starts here. Each call places a T-C help text at a position whose key
			// shares its stem with an item above. For example, version_public_start_ymd_com pairs
			// with version_public_start_ymd_item. The stems run from version_public_start_ymd to
			// cancel_pttn_flg, so the disposal, code, version, name, comment and request items get
			// no help text.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_version_public_start_ymd_com"),
					getReportDefine("sprist.sep.T-C-031"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_public_flg_com"),
					getReportDefine("sprist.sep.T-C-032"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_attach_file_count_com"),
					getReportDefine("sprist.sep.T-C-033"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_input_com"),
					getReportDefine("sprist.sep.T-C-034"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_xls_save_flg_com"),
					getReportDefine("sprist.sep.T-C-035"));

			// The data keep term help text (T-C-036) sits next to the item whose choices come from
			// the DIV032 and DIV033 values in setSepData.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_keep_term_com"),
					getReportDefine("sprist.sep.T-C-036"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_history_data_save_flg_com"),
					getReportDefine("sprist.sep.T-C-037"));

			// This is the last base help cell. The category block that follows still writes to the
			// base sheet because sheetName is not reassigned before it.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cancel_pttn_flg_com"),
					getReportDefine("sprist.sep.T-C-038"));
			//帳票カテゴリマスタ
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_setup_item"),
					getReportDefine("sprist.sep.T-I-010"));

			// The category number column uses T-I-011. That same text is used for the number
			// column of the header, detail, initial-value, data-extract, auto-number, authority,
			// quick-binder and workflow tables, so editing that one message changes all of them.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			// The category sort number is T-I-068. Its help text follows under the _com key with
			// the same stem.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_sort_no_item"),
					getReportDefine("sprist.sep.T-I-068"));

			// The category code item is T-I-013. setDefInfo also records category keys (T-I-229 to
			// T-I-233), but those are different keys from the ones written here.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_cd_item"),
					getReportDefine("sprist.sep.T-I-013"));

			// Only the sort number and the code get category help cells (T-C-079 and T-C-080). The
			// heading and number column have none.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_sort_no_com"),
					getReportDefine("sprist.sep.T-C-079"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_cd_com"),
					getReportDefine("sprist.sep.T-C-080"));

			//ヘッダー設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_setup_sheet_name");

			// sheetName now holds the header sheet's internal name. The common header group
			// resolves T-I-069 to T-I-079, with T-I-049 and T-I-045 taken out of that run for the
			// entry-division and search-article rows.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_search_setup_item"),
					getReportDefine("sprist.sep.T-I-069"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_article_name_item"),
					getReportDefine("sprist.sep.T-I-070"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_version_name_item"),
					getReportDefine("sprist.sep.T-I-071"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_petition_no_item"),
					getReportDefine("sprist.sep.T-I-072"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_article_user_item"),
					getReportDefine("sprist.sep.T-I-073"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_corporation_item"),
					getReportDefine("sprist.sep.T-I-074"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_department_item"),
					getReportDefine("sprist.sep.T-I-075"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_process_no_item"),
					getReportDefine("sprist.sep.T-I-076"));

			// The entry-division row uses T-I-049. No other call in this class resolves that key.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_entry_div_item"),
					getReportDefine("sprist.sep.T-I-049"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_wf_status_item"),
					getReportDefine("sprist.sep.T-I-077"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_flow_item"),
					getReportDefine("sprist.sep.T-I-078"));

			// T-I-045 is the text for this common row. It is reused for the search-article flag
			// column of the item3 table, of the detail check table, and as a pair in setDefInfo,
			// so it shows in four places.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_article_search_article_item"),
					getReportDefine("sprist.sep.T-I-045"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_article_list_indicate_item"),
					getReportDefine("sprist.sep.T-I-079"));

			// The item2 keys cover a second table on the header sheet. It opens with heading
			// T-I-080, which setDefInfo also writes as a key/text pair.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_setup_item2"),
					getReportDefine("sprist.sep.T-I-080"));

			// The number and detail-number columns of this table use T-I-011 and T-I-016, the same
			// pair used by the detail, initial-value, data-extract and quick-binder tables.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_no_item2"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_detail_no_item2"),
					getReportDefine("sprist.sep.T-I-016"));

			// The sheet-name column (T-I-081) and the cell-position column (T-I-082) are shared by
			// the header, detail, initial-value, data-extract, auto-number and quick-binder
			// sheets.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_sheet_name_item2"),
					getReportDefine("sprist.sep.T-I-081"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cell_position_item2"),
					getReportDefine("sprist.sep.T-I-082"));

			// The table-name and column-name items are T-I-014 and T-I-018. setDefInfo records the
			// same two keys, at pair offsets 23 and 24.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_tbl_name_item2"),
					getReportDefine("sprist.sep.T-I-014"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_name_item2"),
					getReportDefine("sprist.sep.T-I-018"));

			// The data-type item is T-I-043. setSepData lists DIV005_01 to DIV005_18 as the
			// choices for header data types.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_data_type_div_item2"),
					getReportDefine("sprist.sep.T-I-043"));

			// The formula-flag column text is T-I-083. It appears in every table that has a
			// data-type column, except the quick-binder attribute table.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_formula_flg_item2"),
					getReportDefine("sprist.sep.T-I-083"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_indicate_article_name_item2"),
					getReportDefine("sprist.sep.T-I-021"));

			// The item2 flag columns use T-I-044, 087, 088 and 089. The item3 table below labels
			// the matching flags with T-I-045, 079, 084 and 085, and the detail sheet repeats
			// exactly this split.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_search_article_flg_item2"),
					getReportDefine("sprist.sep.T-I-044"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_list_indicate_flg_item2"),
					getReportDefine("sprist.sep.T-I-087"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_re_use_indicate_flg_item2"),
					getReportDefine("sprist.sep.T-I-088"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cancel_pttn_indicate_flg_item2"),
					getReportDefine("sprist.sep.T-I-089"));

			// The item3 table uses T-I-025 for its detail number, not T-I-016. It writes the
			// display name and data type before the table and column names. Call order does not
			// decide layout, because each position comes from its own key.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_detail_no_item3"),
					getReportDefine("sprist.sep.T-I-025"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_sheet_name_item3"),
					getReportDefine("sprist.sep.T-I-081"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cell_position_item3"),
					getReportDefine("sprist.sep.T-I-082"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_indicate_article_name_item3"),
					getReportDefine("sprist.sep.T-I-021"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_data_type_div_item3"),
					getReportDefine("sprist.sep.T-I-043"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_formula_flg_item3"),
					getReportDefine("sprist.sep.T-I-083"));

			// The table and column names in item3 use T-I-052 and T-I-027, not the T-I-014/T-I-018
			// pair of item2. The detail check table below does the same.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_tbl_name_item3"),
					getReportDefine("sprist.sep.T-I-052"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_name_item3"),
					getReportDefine("sprist.sep.T-I-027"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_search_article_flg_item3"),
					getReportDefine("sprist.sep.T-I-045"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_list_indicate_flg_item3"),
					getReportDefine("sprist.sep.T-I-079"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_re_use_indicate_flg_item3"),
					getReportDefine("sprist.sep.T-I-084"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cancel_pttn_indicate_flg_item3"),
					getReportDefine("sprist.sep.T-I-085"));

			// The header help cells start here. T-C-018 for detail number recurs on the detail,
			// initial-value and data-extract sheets, and T-C-039/T-C-040 for sheet name and cell
			// position recur the same way.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_detail_no_com"),
					getReportDefine("sprist.sep.T-C-018"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_sheet_name_com"),
					getReportDefine("sprist.sep.T-C-039"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cell_position_com"),
					getReportDefine("sprist.sep.T-C-040"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_indicate_article_name_com"),
					getReportDefine("sprist.sep.T-C-024"));

			// The data-type help text T-C-022 is shared with the detail sheet's data-type help
			// cell.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_data_type_div_com"),
					getReportDefine("sprist.sep.T-C-022"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_formula_flg_com"),
					getReportDefine("sprist.sep.T-C-041"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_tbl_name_com"),
					getReportDefine("sprist.sep.T-C-029"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_name_com"),
					getReportDefine("sprist.sep.T-C-030"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_search_article_flg_com"),
					getReportDefine("sprist.sep.T-C-023"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_list_indicate_flg_com"),
					getReportDefine("sprist.sep.T-C-042"));

			// The re-use flag gets two help cells (flg1 and flg2), and so does the cancel-pattern
			// flag below. The flg2 cell of both pairs resolves T-C-044, on this sheet and on the
			// detail sheet.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_re_use_indicate_flg1_com"),
					getReportDefine("sprist.sep.T-C-043"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_re_use_indicate_flg2_com"),
					getReportDefine("sprist.sep.T-C-044"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cancel_pttn_indicate_flg1_com"),
					getReportDefine("sprist.sep.T-C-045"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cancel_pttn_indicate_flg2_com"),
					getReportDefine("sprist.sep.T-C-044"));

			//明細設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_setup_sheet_name");

			// sheetName now names the detail sheet. Only the first, unnumbered detail sheet gets
			// text here. changeSheetName can rename extra copies with a number suffix, but no
			// method in this class writes text into them.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_pulural_detail_setup_item"),
					getReportDefine("sprist.sep.T-I-090"));

			// The plural-detail block has a heading (T-I-090) and a count item (T-I-091). It has
			// no help cell.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_pulural_detail_num_item"),
					getReportDefine("sprist.sep.T-I-091"));

			// The detail table heading is T-I-092, a key setDefInfo also records. The columns
			// after it mirror the header item2 table with one extra column.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_setup_item"),
					getReportDefine("sprist.sep.T-I-092"));

			// Number, detail number, sheet name, cell position, table, column, data type and
			// formula use the same T-I keys as the header item2 table, in the same order.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_detail_no_item"),
					getReportDefine("sprist.sep.T-I-016"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-081"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cell_position_item"),
					getReportDefine("sprist.sep.T-I-082"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_tbl_name_item"),
					getReportDefine("sprist.sep.T-I-014"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_name_item"),
					getReportDefine("sprist.sep.T-I-018"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_data_type_div_item"),
					getReportDefine("sprist.sep.T-I-043"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_formula_flg_item"),
					getReportDefine("sprist.sep.T-I-083"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_indicate_article_name_item"),
					getReportDefine("sprist.sep.T-I-021"));

			// The detail flags use the same keys as the header item2 flags (T-I-044, 087, 088,
			// 089), so a change to those messages shows on both sheets.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_search_article_flg_item"),
					getReportDefine("sprist.sep.T-I-044"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_list_indicate_flg_item"),
					getReportDefine("sprist.sep.T-I-087"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_re_use_indicate_flg_item"),
					getReportDefine("sprist.sep.T-I-088"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cancel_pttn_indicate_flg_item"),
					getReportDefine("sprist.sep.T-I-089"));

			// The repeat-end flag (T-I-093) exists only on the detail sheet's two tables. It is
			// the one column the header tables lack, and setDefInfo also records it.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_repeat_end_article_flg_item"),
					getReportDefine("sprist.sep.T-I-093"));
			//チェック表
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_detail_no_item2"),
					getReportDefine("sprist.sep.T-I-025"));

			// These calls continue the check table started under the comment above. It follows the
			// header item3 order and keys, plus the repeat-end column at the end.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_sheet_name_item2"),
					getReportDefine("sprist.sep.T-I-081"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cell_position_item2"),
					getReportDefine("sprist.sep.T-I-082"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_indicate_article_name_item2"),
					getReportDefine("sprist.sep.T-I-021"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_data_type_div_item2"),
					getReportDefine("sprist.sep.T-I-043"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_formula_flg_item2"),
					getReportDefine("sprist.sep.T-I-083"));

			// As in header item3, the table and column names here use T-I-052 and T-I-027.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_tbl_name_item2"),
					getReportDefine("sprist.sep.T-I-052"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_name_item2"),
					getReportDefine("sprist.sep.T-I-027"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_search_article_flg_item2"),
					getReportDefine("sprist.sep.T-I-045"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_list_indicate_flg_item2"),
					getReportDefine("sprist.sep.T-I-079"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_re_use_indicate_flg_item2"),
					getReportDefine("sprist.sep.T-I-084"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cancel_pttn_indicate_flg_item2"),
					getReportDefine("sprist.sep.T-I-085"));

			// The repeat-end flag of the check table resolves the same T-I-093 as the first detail
			// table.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_repeat_end_article_flg_item2"),
					getReportDefine("sprist.sep.T-I-093"));
			//コメント
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_detail_no_com"),
					getReportDefine("sprist.sep.T-C-018"));

			// These are the detail help cells. They use the same T-C keys as the header help
			// cells, from T-C-018 to T-C-045.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_sheet_name_com"),
					getReportDefine("sprist.sep.T-C-039"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cell_position_com"),
					getReportDefine("sprist.sep.T-C-040"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_indicate_article_name_com"),
					getReportDefine("sprist.sep.T-C-024"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_data_type_div_com"),
					getReportDefine("sprist.sep.T-C-022"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_formula_flg_com"),
					getReportDefine("sprist.sep.T-C-041"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_tbl_name_com"),
					getReportDefine("sprist.sep.T-C-029"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_name_com"),
					getReportDefine("sprist.sep.T-C-030"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_search_article_flg_com"),
					getReportDefine("sprist.sep.T-C-023"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_list_indicate_flg_com"),
					getReportDefine("sprist.sep.T-C-042"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_re_use_indicate_flg1_com"),
					getReportDefine("sprist.sep.T-C-043"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_re_use_indicate_flg2_com"),
					getReportDefine("sprist.sep.T-C-044"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cancel_pttn_indicate_flg1_com"),
					getReportDefine("sprist.sep.T-C-045"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cancel_pttn_indicate_flg2_com"),
					getReportDefine("sprist.sep.T-C-044"));

			// The repeat-end help text T-C-046 has no counterpart on the header sheet. It is the
			// only help key unique to this sheet.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_repeat_end_article_flg_com"),
					getReportDefine("sprist.sep.T-C-046"));

			//初期値設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_setup_sheet_name");

			// sheetName now names the initial-value sheet. The heading T-I-094 is written here and
			// again under setup_item2, so the two cells carry identical text.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_setup_item"),
					getReportDefine("sprist.sep.T-I-094"));

			// The upload-time output item is T-I-319. setSepData supplies its two choices,
			// DIV055_00 and DIV055_01.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_upload_init_val_output_div_item"),
					getReportDefine("sprist.sep.T-I-319"));

			// This is the only help cell for the upload-time setting. The table below gets its own
			// help cells at the end of the sheet.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_upload_init_val_output_div_com"),
					getReportDefine("sprist.sep.T-C-047"));

			// This is the second T-I-094 heading, at the table's own position key.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_setup_item2"),
					getReportDefine("sprist.sep.T-I-094"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_no_item2"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_detail_no_item2"),
					getReportDefine("sprist.sep.T-I-016"));

			// The initial-value division column is T-I-095. Its choices are the DIV022_* values
			// that setSepData writes, from DIV022_01 to DIV022_24.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_init_val_div_item2"),
					getReportDefine("sprist.sep.T-I-095"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_sheet_name_item2"),
					getReportDefine("sprist.sep.T-I-081"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_cell_position_item2"),
					getReportDefine("sprist.sep.T-I-082"));

			// The item3 group repeats detail number (T-I-025), division, sheet name and cell
			// position. It has no table or column name columns.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_detail_no_item3"),
					getReportDefine("sprist.sep.T-I-025"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_init_val_div_item3"),
					getReportDefine("sprist.sep.T-I-095"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_sheet_name_item3"),
					getReportDefine("sprist.sep.T-I-081"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_cell_position_item3"),
					getReportDefine("sprist.sep.T-I-082"));

			// The help cells of this sheet reuse T-C-018, T-C-039 and T-C-040, plus T-C-048 for
			// the division.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_detail_no_com"),
					getReportDefine("sprist.sep.T-C-018"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_init_val_div_com"),
					getReportDefine("sprist.sep.T-C-048"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_sheet_name_com"),
					getReportDefine("sprist.sep.T-C-039"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_cell_position_com"),
					getReportDefine("sprist.sep.T-C-040"));

			//データ取得・抽出設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_sheet_name");

			// sheetName now names the data-extract sheet. The common-article group resolves
			// T-I-096 to T-I-103 in call order and shares the one help cell written after it.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_item"),
					getReportDefine("sprist.sep.T-I-096"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_disposal_name_item"),
					getReportDefine("sprist.sep.T-I-097"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_download_item"),
					getReportDefine("sprist.sep.T-I-098"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_upload_item"),
					getReportDefine("sprist.sep.T-I-099"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_re_use_entry_item"),
					getReportDefine("sprist.sep.T-I-100"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_unprocess_item"),
					getReportDefine("sprist.sep.T-I-101"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_edit_item"),
					getReportDefine("sprist.sep.T-I-102"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_execute_item"),
					getReportDefine("sprist.sep.T-I-103"));

			// T-C-049 is the single help text for the whole common-article group.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_com"),
					getReportDefine("sprist.sep.T-C-049"));

			// The data-extract heading is T-I-104. It is written again for the item2 group, as is
			// the extracted-article text T-I-015.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_item"),
					getReportDefine("sprist.sep.T-I-104"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_detail_no_item"),
					getReportDefine("sprist.sep.T-I-016"));

			// The extract code and name items are T-I-005 and T-I-006. The item2 group below has
			// neither.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_cd_item"),
					getReportDefine("sprist.sep.T-I-005"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_name_item"),
					getReportDefine("sprist.sep.T-I-006"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_article_name_item"),
					getReportDefine("sprist.sep.T-I-015"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-081"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_cell_position_item"),
					getReportDefine("sprist.sep.T-I-082"));

			// The item2 group uses T-I-025 for its detail number, like the item3 tables of the
			// header and detail sheets.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_detail_no_item2"),
					getReportDefine("sprist.sep.T-I-025"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_item2"),
					getReportDefine("sprist.sep.T-I-104"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_article_item2"),
					getReportDefine("sprist.sep.T-I-015"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_sheet_name_item2"),
					getReportDefine("sprist.sep.T-I-081"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_cell_position_item2"),
					getReportDefine("sprist.sep.T-I-082"));

			// The help cells of this sheet mix shared keys (T-C-018, 039, 040) with two unique to
			// it (T-C-050, T-C-051).
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_detail_no_com"),
					getReportDefine("sprist.sep.T-C-018"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_com"),
					getReportDefine("sprist.sep.T-C-050"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_article_com"),
					getReportDefine("sprist.sep.T-C-051"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_sheet_name_com"),
					getReportDefine("sprist.sep.T-C-039"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_cell_position_com"),
					getReportDefine("sprist.sep.T-C-040"));

			//自動採番設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_setup_sheet_name");

			// sheetName now names the auto-number sheet. It has only item text (T-I-106 to T-I-110
			// plus shared number, sheet-name and cell-position texts) and no help cells.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_setup_item"),
					getReportDefine("sprist.sep.T-I-106"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_div_item"),
					getReportDefine("sprist.sep.T-I-107"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_cd_item"),
					getReportDefine("sprist.sep.T-I-108"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_name_item"),
					getReportDefine("sprist.sep.T-I-109"));

			// The output heading T-I-110 is followed by sheet-name and cell-position items using
			// the shared T-I-081/T-I-082.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_output_item"),
					getReportDefine("sprist.sep.T-I-110"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_output_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-081"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_output_cell_position_item"),
					getReportDefine("sprist.sep.T-I-082"));

			//権限設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_setup_sheet_name");

			// sheetName now names the authority sheet. It holds five groups (self, organization,
			// organization-enable, all, maintenance), each opened by its own heading key.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_setup_item"),
					getReportDefine("sprist.sep.T-I-111"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_item"),
					getReportDefine("sprist.sep.T-I-112"));

			// Division, code 1, code 2 and the enable flag resolve T-I-113 to T-I-116 in every
			// group. setSepData lists DIV024_01 to DIV024_04 as the division choices.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_auth_div_item"),
					getReportDefine("sprist.sep.T-I-113"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_auth_cd1_item"),
					getReportDefine("sprist.sep.T-I-114"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_auth_cd2_item"),
					getReportDefine("sprist.sep.T-I-115"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_orgn_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-116"));

			// Display, update, delete, save and print flags resolve T-I-117 to T-I-121. Every
			// group except maintenance repeats them.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_data_indicate_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-117"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_data_update_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-118"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_data_delete_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-119"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_excel_file_save_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-120"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_excel_file_print_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-121"));

			// The organization group has the same eleven keys as the self group. Only its heading
			// (T-I-122) and position keys differ.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_item"),
					getReportDefine("sprist.sep.T-I-122"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_auth_div_item"),
					getReportDefine("sprist.sep.T-I-113"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_auth_cd1_item"),
					getReportDefine("sprist.sep.T-I-114"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_auth_cd2_item"),
					getReportDefine("sprist.sep.T-I-115"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_orgn_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-116"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_data_indicate_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-117"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_data_update_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-118"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_data_delete_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-119"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_excel_file_save_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-120"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_excel_file_print_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-121"));

			// The organization-enable group opens with T-I-123 and otherwise repeats the shared
			// keys.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_item"),
					getReportDefine("sprist.sep.T-I-123"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_auth_div_item"),
					getReportDefine("sprist.sep.T-I-113"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_auth_cd1_item"),
					getReportDefine("sprist.sep.T-I-114"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_auth_cd2_item"),
					getReportDefine("sprist.sep.T-I-115"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_orgn_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-116"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_data_indicate_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-117"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_data_update_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-118"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_data_delete_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-119"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_excel_file_save_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-120"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_excel_file_print_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-121"));

			// The all group opens with T-I-124 and otherwise repeats the shared keys.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_item"),
					getReportDefine("sprist.sep.T-I-124"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_auth_div_item"),
					getReportDefine("sprist.sep.T-I-113"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_auth_cd1_item"),
					getReportDefine("sprist.sep.T-I-114"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_auth_cd2_item"),
					getReportDefine("sprist.sep.T-I-115"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_orgn_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-116"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_data_indicate_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-117"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_data_update_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-118"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_data_delete_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-119"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_excel_file_save_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-120"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_excel_file_print_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-121"));

			// The maintenance group (T-I-125) stops after the enable flag. It has no display,
			// update, delete, save or print items.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_item"),
					getReportDefine("sprist.sep.T-I-125"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_auth_div_item"),
					getReportDefine("sprist.sep.T-I-113"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_auth_cd1_item"),
					getReportDefine("sprist.sep.T-I-114"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_auth_cd2_item"),
					getReportDefine("sprist.sep.T-I-115"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_orgn_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-116"));

			//スタートパック連携設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_start_pack_setup_sheet_name");

			// sheetName now names the start-pack sheet. It holds two link settings, document
			// manager and bulletin board, whose use-division items both resolve T-I-129.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_setup_item"),
					getReportDefine("sprist.sep.T-I-126"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_item"),
					getReportDefine("sprist.sep.T-I-127"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_item"),
					getReportDefine("sprist.sep.T-I-128"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_use_div_item"),
					getReportDefine("sprist.sep.T-I-129"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_folder_item"),
					getReportDefine("sprist.sep.T-I-130"));

			// The save-file division item (T-I-131) is also used for the quick-binder setting.
			// setSepData offers DIV041_01 and DIV041_02 as its choices.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_save_file_div_item"),
					getReportDefine("sprist.sep.T-I-131"));

			// The bulletin-board use-division cell is defaulted by setInitData to DIV038_00. The
			// document manager one is defaulted to DIV036_00.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_use_div_item"),
					getReportDefine("sprist.sep.T-I-129"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_cls_item"),
					getReportDefine("sprist.sep.T-I-132"));

			// Help cells for this sheet resolve T-C-052 to T-C-056, plus T-C-054 reused for the
			// save-file division cells.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_use_div_com"),
					getReportDefine("sprist.sep.T-C-052"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_folder_com"),
					getReportDefine("sprist.sep.T-C-053"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_save_file_div_com"),
					getReportDefine("sprist.sep.T-C-054"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_use_div_com"),
					getReportDefine("sprist.sep.T-C-055"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_cls_com"),
					getReportDefine("sprist.sep.T-C-056"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_save_file_div_com"),
					getReportDefine("sprist.sep.T-C-054"));


			//クイックバインダー連携設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_quick_binder_setup_sheet_name");

			// sheetName now names the quick-binder sheet. Its use-division item shares T-I-129
			// with the start-pack sheet, and setInitData defaults that cell to DIV040_00.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_setup_item"),
					getReportDefine("sprist.sep.T-I-133"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_use_div_item"),
					getReportDefine("sprist.sep.T-I-129"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_db_item"),
					getReportDefine("sprist.sep.T-I-008"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_tree_item"),
					getReportDefine("sprist.sep.T-I-134"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_save_file_div_item"),
					getReportDefine("sprist.sep.T-I-131"));

			// The help cells here resolve T-C-057 to T-C-059, with T-C-054 again for save-file
			// division.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_use_div_com"),
					getReportDefine("sprist.sep.T-C-057"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_db_com"),
					getReportDefine("sprist.sep.T-C-058"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_tree_com"),
					getReportDefine("sprist.sep.T-C-059"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_save_file_div_com"),
					getReportDefine("sprist.sep.T-C-054"));

			// The attribute table reuses the number, detail-number, sheet, cell and data-type
			// texts. Only the attribute column (T-I-135) is unique to it, and setSepData gives its
			// data type a separate DIV005 choice range.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_detail_no_item"),
					getReportDefine("sprist.sep.T-I-016"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_input_form_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-081"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_input_form_cell_position_item"),
					getReportDefine("sprist.sep.T-I-082"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_input_form_data_type_div_item"),
					getReportDefine("sprist.sep.T-I-043"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_qb_attr_item"),
					getReportDefine("sprist.sep.T-I-135"));

			//PDF作成設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_setup_sheet_name");

			// sheetName now names the PDF sheet. Its two items and two help cells match the
			// choices DIV042_00/01 and FLG025_1/0 in setSepData, and setInitData defaults the
			// make/use cell to DIV042_00.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_setup_item"),
					getReportDefine("sprist.sep.T-I-136"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_make_use_div_item"),
					getReportDefine("sprist.sep.T-I-137"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_file_print_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-138"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_make_use_div_com"),
					getReportDefine("sprist.sep.T-C-060"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_file_print_enable_flg_com"),
					getReportDefine("sprist.sep.T-C-061"));

			//ワークフロー管理設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name");

			// sheetName now names the workflow sheet, the last and largest one. It holds process,
			// process code, inclusion, approval, activity, auto-number, approval-activity, stamp
			// and project tables, and writes no help cells.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_item"),
					getReportDefine("sprist.sep.T-I-139"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			// The process definition code column uses T-I-150 in the process, process-code,
			// inclusion, approval, approval-activity, stamp and project tables. The activity and
			// auto-number tables use T-I-175 instead.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_pdf_stamp_div_item"),
					getReportDefine("sprist.sep.T-I-140"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_stamp_date_format_div_item"),
					getReportDefine("sprist.sep.T-I-141"));

			// The process-code heading and its input-form process column both resolve T-I-142, so
			// the heading and one column show the same text.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-142"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-142"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_target_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-143"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_target_process_def_version_cd_item"),
					getReportDefine("sprist.sep.T-I-144"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_parent_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-145"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_parent_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-146"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_parent_process_def_version_cd_item"),
					getReportDefine("sprist.sep.T-I-147"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_parent_activity_cd_item"),
					getReportDefine("sprist.sep.T-I-148"));

			// The inclusion table opens with T-I-149 and labels its input-form process column with
			// T-I-151, as the approval-activity and stamp tables do.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_item"),
					getReportDefine("sprist.sep.T-I-149"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-151"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_inclusion_no_item"),
					getReportDefine("sprist.sep.T-I-152"));

			// The inclusion parent process definition uses T-I-153. Its version and activity
			// columns share T-I-147 and T-I-148 with the process-code table.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_parent_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-153"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_parent_process_def_version_cd_item"),
					getReportDefine("sprist.sep.T-I-147"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_parent_activity_cd_item"),
					getReportDefine("sprist.sep.T-I-148"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_item"),
					getReportDefine("sprist.sep.T-I-154"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_output_setup_div_item"),
					getReportDefine("sprist.sep.T-I-155"));

			// Each approval output field has a flag item and an order item, from T-I-156/157 for
			// date to T-I-168/169 for comment. That makes seven pairs: date, organization, post,
			// user, disposal, result and comment.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_date_output_flg_item"),
					getReportDefine("sprist.sep.T-I-156"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_date_order_no_item"),
					getReportDefine("sprist.sep.T-I-157"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_orgn_output_flg_item"),
					getReportDefine("sprist.sep.T-I-158"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_orgn_order_no_item"),
					getReportDefine("sprist.sep.T-I-159"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_post_output_flg_item"),
					getReportDefine("sprist.sep.T-I-160"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_post_order_no_item"),
					getReportDefine("sprist.sep.T-I-161"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_user_output_flg_item"),
					getReportDefine("sprist.sep.T-I-162"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_user_order_no_item"),
					getReportDefine("sprist.sep.T-I-163"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_disposal_output_flg_item"),
					getReportDefine("sprist.sep.T-I-164"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_disposal_order_no_item"),
					getReportDefine("sprist.sep.T-I-165"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_result_output_flg_item"),
					getReportDefine("sprist.sep.T-I-166"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_result_order_no_item"),
					getReportDefine("sprist.sep.T-I-167"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_comment_output_flg_item"),
					getReportDefine("sprist.sep.T-I-168"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_comment_order_no_item"),
					getReportDefine("sprist.sep.T-I-169"));

			// After the seven pairs, the approval table ends with direction, sheet, cell and
			// history items (T-I-170 to T-I-173).
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_output_direction_div_item"),
					getReportDefine("sprist.sep.T-I-170"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_output_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-171"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_output_cell_position_item"),
					getReportDefine("sprist.sep.T-I-172"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_history_flg_item"),
					getReportDefine("sprist.sep.T-I-173"));

			// The activity table opens with T-I-174. It takes its process definition text from
			// T-I-175 and its process code from the shared T-I-142.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_item"),
					getReportDefine("sprist.sep.T-I-174"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-175"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-142"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_activity_activity_cd_item"),
					getReportDefine("sprist.sep.T-I-176"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_approval_format_file_name_item"),
					getReportDefine("sprist.sep.T-I-177"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_wf_append_div_item"),
					getReportDefine("sprist.sep.T-I-178"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_attach_file_update_div_item"),
					getReportDefine("sprist.sep.T-I-179"));

			// The auto-number table (T-I-180) uses the same process and code texts as the activity
			// table, then its own T-I-181 to T-I-185.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_item"),
					getReportDefine("sprist.sep.T-I-180"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-175"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-142"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_auto_no_activity_cd_item"),
					getReportDefine("sprist.sep.T-I-181"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_input_form_auto_no_detail_no_item"),
					getReportDefine("sprist.sep.T-I-182"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_auto_no_cd_item"),
					getReportDefine("sprist.sep.T-I-183"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_auto_no_output_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-184"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_auto_no_output_cell_position_item"),
					getReportDefine("sprist.sep.T-I-185"));

			// The approval-activity table opens with T-I-186 and ends with output division, sheet
			// and cell items (T-I-189 to T-I-191).
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_item"),
					getReportDefine("sprist.sep.T-I-186"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-151"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_approval_activity_cd_item"),
					getReportDefine("sprist.sep.T-I-187"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_input_form_activity_detail_no_item"),
					getReportDefine("sprist.sep.T-I-188"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_approval_output_article_div_item"),
					getReportDefine("sprist.sep.T-I-189"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_approval_output_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-190"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_approval_output_cell_position_item"),
					getReportDefine("sprist.sep.T-I-191"));

			// The stamp table opens with T-I-192. Its horizontal and vertical position, page and
			// date-format items run from T-I-196 to T-I-200.
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_item"),
					getReportDefine("sprist.sep.T-I-192"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-151"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_activity_cd_item"),
					getReportDefine("sprist.sep.T-I-193"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_input_form_stamp_detail_no_item"),
					getReportDefine("sprist.sep.T-I-194"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_group_cd_item"),
					getReportDefine("sprist.sep.T-I-195"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_position_horizon_item"),
					getReportDefine("sprist.sep.T-I-196"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_position_vertical_item"),
					getReportDefine("sprist.sep.T-I-197"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_page_div_item"),
					getReportDefine("sprist.sep.T-I-198"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_page_no_item"),
					getReportDefine("sprist.sep.T-I-199"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_date_stamp_format_div_item"),
					getReportDefine("sprist.sep.T-I-200"));

			// The project table is the last group. Its number and name outputs each have a sheet
			// item and a cell item (T-I-202 to T-I-205).
			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_item"),
					getReportDefine("sprist.sep.T-I-201"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_no_item"),
					getReportDefine("sprist.sep.T-I-011"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_no_output_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-202"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_no_output_cell_position_item"),
					getReportDefine("sprist.sep.T-I-203"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_name_output_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-204"));

			poi.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_name_output_cell_position_item"),
					getReportDefine("sprist.sep.T-I-205"));

		} catch (Exception e) {
			// The exception is rethrown unchanged, so callers get the original type. Cells already
			// written stay in poi.
			throw e;
		}
		// This is the same wrapper instance that was passed in, returned so calls can be chained.
		return poi;
	}

	/**
	 * メッセージ設定＿入力フォーム一括設定シートテンプレートの作成
	 *
	 * @param poi PoiWrapper
	 * @return PoiWrapper
	 * @throws Exception
	 */
	public static MakeExcelComOfPoi31 setSepData(MakeExcelComOfPoi31 poi) throws Exception {
		// 共通
		String sheetName = null;
		// Writes the choice values for the setup sheets into the data sheet, one cell per choice.
		// The same division text goes to several ranges where several lists offer it. For example,
		// DIV005_01 to DIV005_18 go to the header, detail and quick-binder data-type ranges, and
		// DIV041_01/02 go to both file-format ranges. The first call alone uses the one-argument
		// getMessage overload directly. It resolves T-I-312, the same key setDefInfo records near
		// the end of its pairs. This sheet is not renamed by changeSheetName, so it keeps its
		// internal name.
		try {
			//プルダウン選択対象データ設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_sep_data_setup_sheet_name");
			//一致チェック用
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_common_check"), DataGetCom.getMessage("sprist.sep.T-I-312"));
			//登録区分
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_entry_div_new"), getReportDefine("sprist.sep.DIV047_01"));
			// The correction entry resolves DIV047_03 and the new-version entry DIV047_02. Call
			// order here does not follow the key suffix, and the cell each value lands in comes
			// only from its own address key.
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_entry_div_correction"), getReportDefine("sprist.sep.DIV047_03"));
			// The new entry, DIV047_01, is also the value setInitData writes as the base sheet's
			// default disposal division.
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_entry_div_new_version"), getReportDefine("sprist.sep.DIV047_02"));
			//一般公開_はい
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_public_yes"), getReportDefine("sprist.sep.FLG020_1"));
			//一般公開_いいえ
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_public_no"), getReportDefine("sprist.sep.FLG020_0"));
			//明細連動_はい
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_yes"), getReportDefine("sprist.sep.DIV011_01"));
			//明細連動_いいえ
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_no"), getReportDefine("sprist.sep.DIV011_00"));
			//明細表示方向_縦
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_direction_vertical"), getReportDefine("sprist.sep.DIV012_00"));
			//明細表示方向_横
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_dircetion_horizontal"), getReportDefine("sprist.sep.DIV012_01"));
			//エクセル保存可能_はい
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_excel_save_yes"), getReportDefine("sprist.sep.FLG021_0"));
			//エクセル保存可能_いいえ
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_excel_save_no"), getReportDefine("sprist.sep.FLG021_1"));
			//データ保持期間期限あり
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_data_have"), getReportDefine("sprist.sep.DIV032_01"));
			//データ保持期間期限なし（削除しない）
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_data_not_delete"), getReportDefine("sprist.sep.DIV032_02"));
			//データ保持期間_年
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_data_year"), getReportDefine("sprist.sep.DIV033_01"));
			//データ保持期間_月
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_data_month"), getReportDefine("sprist.sep.DIV033_02"));
			//データ保持期間_日
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_data_day"), getReportDefine("sprist.sep.DIV033_03"));
			//履歴データ保存不可能
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_history_data_save_no"), getReportDefine("sprist.sep.FLG033_0"));
			//履歴データ保存可能
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_history_data_save_yes"), getReportDefine("sprist.sep.FLG033_1"));
			//パターンキャンセル使用可能に変更
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_pttn_cancle_use_yes"), getReportDefine("sprist.sep.FLG034_0"));
			//パターンキャンセル使用不可能に変更
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_pttn_cancle_use_no"), getReportDefine("sprist.sep.FLG034_1"));
			//申請許可　使用する
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_present_request_use_yes"), getReportDefine("sprist.sep.DIV067_01"));
			//申請許可　使用しない
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_present_request_use_no"), getReportDefine("sprist.sep.DIV067_00"));
			//申請時に帳票を選択させる
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_present_request_formselect_public_yes"), getReportDefine("sprist.sep.DIV068_00"));
			//申請時に自動的に最新の一般公開情報を選択
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_present_request_formselect_public_no"), getReportDefine("sprist.sep.DIV068_01"));
			//データタイプ 文字
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_word"), getReportDefine("sprist.sep.DIV005_01"));
			//データタイプ 数値
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_number_yes"), getReportDefine("sprist.sep.DIV005_02"));
			//データタイプ 数値3
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_number_no"), getReportDefine("sprist.sep.DIV005_03"));
			//データタイプ 日付(yyyy/MM/dd)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_YYYY_MM_DD"), getReportDefine("sprist.sep.DIV005_04"));
			//データタイプ 日付(yyyy/MM)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_YYYY_MM"), getReportDefine("sprist.sep.DIV005_05"));
			//データタイプ 日付(MM/dd)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_MM_DD"), getReportDefine("sprist.sep.DIV005_06"));
			//データタイプ 日付(yyyy)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_YYYY"), getReportDefine("sprist.sep.DIV005_07"));
			//データタイプ 日付(MM)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_MM"), getReportDefine("sprist.sep.DIV005_08"));
			//データタイプ 日付(dd)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_DD"), getReportDefine("sprist.sep.DIV005_09"));
			//データタイプ 時間(HH:mm:ss)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_time_HH_MM_SS"), getReportDefine("sprist.sep.DIV005_10"));
			//データタイプ 時間(HH:mm)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_time_HH_MM"), getReportDefine("sprist.sep.DIV005_11"));
			//データタイプ 時間(HH:ss)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_time_HH_SS"), getReportDefine("sprist.sep.DIV005_12"));
			//データタイプ 時間(HH)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_time_HH"), getReportDefine("sprist.sep.DIV005_13"));
			//データタイプ 時間(mm)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_time_MM"), getReportDefine("sprist.sep.DIV005_14"));
			//データタイプ 時間(ss)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_time_SS"), getReportDefine("sprist.sep.DIV005_15"));
			//データタイプ 日付時間(yyyy/MM/dd HH:mm:ss)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_time_YYYY_MM_DD_HH_MM_SS"), getReportDefine("sprist.sep.DIV005_16"));
			//データタイプ 日付時間(yyyy/MM/dd HH:mm)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_time_YYYY_MM_DD_HH_MM"), getReportDefine("sprist.sep.DIV005_17"));
			//データタイプ 日付時間(yyyy/MM/dd HH)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_time_YYYY_MM_DD_HH"), getReportDefine("sprist.sep.DIV005_18"));
			//データタイプ 文字
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_word"), getReportDefine("sprist.sep.DIV005_01"));
			//データタイプ 数値
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_number_yes"), getReportDefine("sprist.sep.DIV005_02"));
			//データタイプ 数値3
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_number_no"), getReportDefine("sprist.sep.DIV005_03"));
			//データタイプ 日付(yyyy/MM/dd)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_YYYY_MM_DD"), getReportDefine("sprist.sep.DIV005_04"));
			//データタイプ 日付(yyyy/MM)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_YYYY_MM"), getReportDefine("sprist.sep.DIV005_05"));
			//データタイプ 日付(MM/dd)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_MM_DD"), getReportDefine("sprist.sep.DIV005_06"));
			//データタイプ 日付(yyyy)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_YYYY"), getReportDefine("sprist.sep.DIV005_07"));
			//データタイプ 日付(MM)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_MM"), getReportDefine("sprist.sep.DIV005_08"));
			//データタイプ 日付(dd)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_DD"), getReportDefine("sprist.sep.DIV005_09"));
			//データタイプ 時間(HH:mm:ss)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_time_HH_MM_SS"), getReportDefine("sprist.sep.DIV005_10"));
			//データタイプ 時間(HH:mm)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_time_HH_MM"), getReportDefine("sprist.sep.DIV005_11"));
			//データタイプ 時間(HH:ss)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_time_HH_SS"), getReportDefine("sprist.sep.DIV005_12"));
			//データタイプ 時間(HH)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_time_HH"), getReportDefine("sprist.sep.DIV005_13"));
			//データタイプ 時間(mm)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_time_MM"), getReportDefine("sprist.sep.DIV005_14"));
			//データタイプ 時間(ss)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_time_SS"), getReportDefine("sprist.sep.DIV005_15"));
			//データタイプ 日付時間(yyyy/MM/dd HH:mm:ss)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_time_YYYY_MM_DD_HH_MM_SS"), getReportDefine("sprist.sep.DIV005_16"));
			//データタイプ 日付時間(yyyy/MM/dd HH:mm)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_time_YYYY_MM_DD_HH_MM"), getReportDefine("sprist.sep.DIV005_17"));
			//データタイプ 日付時間(yyyy/MM/dd HH)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_time_YYYY_MM_DD_HH"), getReportDefine("sprist.sep.DIV005_18"));
			//アップロード時の初期値の自動入力 しない
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_upload_insert_no"), getReportDefine("sprist.sep.DIV055_00"));
			//アップロード時の初期値の自動入力 する
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_upload_insert_yes"), getReportDefine("sprist.sep.DIV055_01"));
			//返信データ
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_data"), getReportDefine("sprist.sep.DIV022_01"));
			//ユーザーID
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_user_cd"), getReportDefine("sprist.sep.DIV022_02"));
			//ユーザー名
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_user_name"), getReportDefine("sprist.sep.DIV022_03"));
			//ユーザー名（日本語)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_user_name_japan"), getReportDefine("sprist.sep.DIV022_10"));
			//ユーザー名（英語)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_user_name_english"), getReportDefine("sprist.sep.DIV022_11"));
			//会社コード
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_company_cd"), getReportDefine("sprist.sep.DIV022_06"));
			//会社名
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_company_name"), getReportDefine("sprist.sep.DIV022_07"));
			//部門／部署コード
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_department_cd"), getReportDefine("sprist.sep.DIV022_04"));
			//部門／部署名
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_department_name"), getReportDefine("sprist.sep.DIV022_05"));
			//職種／担当コード
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_work_cd"), getReportDefine("sprist.sep.DIV022_08"));
			//職種／担当名
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_work_name"), getReportDefine("sprist.sep.DIV022_09"));
			//電話番号
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_telephone"), getReportDefine("sprist.sep.DIV022_12"));
			//FAX番号
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_fax_number"), getReportDefine("sprist.sep.DIV022_13"));
			//内線番号
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_inline_number"), getReportDefine("sprist.sep.DIV022_14"));
			//内線FAX番号
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_inline_fax_number"), getReportDefine("sprist.sep.DIV022_15"));
			//携帯番号
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_mobile_number"), getReportDefine("sprist.sep.DIV022_16"));
			//地域コード
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_region_cd"), getReportDefine("sprist.sep.DIV022_17"));
			//郵便番号
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_post_cd"), getReportDefine("sprist.sep.DIV022_18"));
			//自宅
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_home"), getReportDefine("sprist.sep.DIV022_19"));
			//パソコンメールアドレス1
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_mail_address1"), getReportDefine("sprist.sep.DIV022_20"));
			//パソコンメールアドレス2
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_mail_address2"), getReportDefine("sprist.sep.DIV022_21"));
			//端末メールアドレス
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_mobile_mail_address"), getReportDefine("sprist.sep.DIV022_22"));
			//URL
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_URL"), getReportDefine("sprist.sep.DIV022_23"));
			//コメント
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_init_comment"), getReportDefine("sprist.sep.DIV022_24"));
			//個別権限
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_auth_user"), getReportDefine("sprist.sep.DIV024_01"));
			//組織権限
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_auth_ogrn"), getReportDefine("sprist.sep.DIV024_02"));
			//ロール権限
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_auth_role"), getReportDefine("sprist.sep.DIV024_03"));
			//公開グループ権限
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_div_auth_public_group"), getReportDefine("sprist.sep.DIV024_04"));
			//スタートパック連携 保存しない
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_start_pack_cooperation_save_no"), getReportDefine("sprist.sep.DIV036_00"));
			//スタートパック連携 保存する
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_start_pack_cooperation_save_yes"), getReportDefine("sprist.sep.DIV036_01"));
			//ファイル保存形式 エクセル
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_start_pack_div_file_save_excel"), getReportDefine("sprist.sep.DIV041_01"));
			//ファイル保存形式 PDF
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_start_pack_div_file_save_pdf"), getReportDefine("sprist.sep.DIV041_02"));
			//掲示板連携　連携しない
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_start_pack_cooperation_entry_no"), getReportDefine("sprist.sep.DIV038_00"));
			//掲示板連携　する
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_start_pack_cooperation_entry_yes"), getReportDefine("sprist.sep.DIV038_01"));
			//クイックバインダー連携 保存しない
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_cooperation_save_no"), getReportDefine("sprist.sep.DIV040_00"));
			//クイックバインダー連携 保存する
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_cooperation_save_yes"), getReportDefine("sprist.sep.DIV040_01"));
			//ファイル保存形式 エクセル
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_div_file_save_excel"), getReportDefine("sprist.sep.DIV041_01"));
			//ファイル保存形式 PDF
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_div_file_save_pdf"), getReportDefine("sprist.sep.DIV041_02"));
			//データタイプ 文字
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_word"), getReportDefine("sprist.sep.DIV005_01"));
			//データタイプ 数値
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_number_yes"), getReportDefine("sprist.sep.DIV005_02"));
			//データタイプ 数値3
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_number_no"), getReportDefine("sprist.sep.DIV005_03"));
			//データタイプ 日付(yyyy/MM/dd)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_YYYY_MM_DD"), getReportDefine("sprist.sep.DIV005_04"));
			//データタイプ 日付(yyyy/MM)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_YYYY_MM"), getReportDefine("sprist.sep.DIV005_05"));
			//データタイプ 日付(MM/dd)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_MM_DD"), getReportDefine("sprist.sep.DIV005_06"));
			//データタイプ 日付(yyyy)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_YYYY"), getReportDefine("sprist.sep.DIV005_07"));
			//データタイプ 日付(MM)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_MM"), getReportDefine("sprist.sep.DIV005_08"));
			//データタイプ 日付(dd)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_DD"), getReportDefine("sprist.sep.DIV005_09"));
			//データタイプ 時間(HH:mm:ss)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_time_HH_MM_SS"), getReportDefine("sprist.sep.DIV005_10"));
			//データタイプ 時間(HH:mm)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_time_HH_MM"), getReportDefine("sprist.sep.DIV005_11"));
			//データタイプ 時間(HH:ss)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_time_HH_SS"), getReportDefine("sprist.sep.DIV005_12"));
			//データタイプ 時間(HH)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_time_HH"), getReportDefine("sprist.sep.DIV005_13"));
			//データタイプ 時間(mm)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_time_MM"), getReportDefine("sprist.sep.DIV005_14"));
			//データタイプ 時間(ss)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_time_SS"), getReportDefine("sprist.sep.DIV005_15"));
			//データタイプ 日付時間(yyyy/MM/dd HH:mm:ss)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_time_YYYY_MM_DD_HH_MM_SS"), getReportDefine("sprist.sep.DIV005_16"));
			//データタイプ 日付時間(yyyy/MM/dd HH:mm)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_time_YYYY_MM_DD_HH_MM"), getReportDefine("sprist.sep.DIV005_17"));
			//データタイプ 日付時間(yyyy/MM/dd HH)
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_time_YYYY_MM_DD_HH"), getReportDefine("sprist.sep.DIV005_18"));

			//PDF作成設定しない
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_pdf_setup_no"), getReportDefine("sprist.sep.DIV042_00"));
			//PDF作成設定する
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_pdf_setup_yes"), getReportDefine("sprist.sep.DIV042_01"));
			//PDF作成後のファイルの印刷可能はい
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_pdf_print_enable_yes"), getReportDefine("sprist.sep.FLG025_1"));
			//PDF作成後のファイルの印刷可能にチェックを付けない
			poi.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_export_pdf_print_enable_no"), getReportDefine("sprist.sep.FLG025_0"));

		} catch (Exception e) {
			// This is rethrown unchanged, and the choices written before the failure remain in
			// poi.
			throw e;
		}
		// Returns the caller's wrapper.
		return poi;
	}

	/**
	 * 各設定シートの定義情報＿入力フォームマスタシートテンプレートの作成
	 *
	 * @param poi PoiWrapper
	 * @return PoiWrapper
	 * @throws Exception
	 */
	public static MakeExcelComOfPoi31 setDefInfo(MakeExcelComOfPoi31 poi) throws Exception {
		// 共通
		String sheetName = null;
		// Holds the start position resolved from properties_start_cell. Every pair below is placed
		// by offsets from it through poi.getRange.
		String cell = null;
		// This is the pair counter: the first offset passed to getRange. It is 0 for the first
		// pair and ends at 69 for the seventieth.
		int posi = 0;
		// Writes key/text pairs into the same data sheet setSepData uses. The first cell of each
		// pair holds the literal key string, and the second holds what that key resolves to, so
		// the workbook carries both. Because both methods share this sheet, the start cell and
		// setSepData's address keys must keep their cells apart, or the later write replaces the
		// earlier one.
		try {
			// This resolves the same sheet key as setSepData, a sheet changeSheetName never
			// renames.
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_sep_data_setup_sheet_name");

			//定義情報の書き込み開始セル
			cell = getReportDefine("sprist.sep.properties_start_cell");

			// Offset 0 in the second position gets the raw key text, not a lookup. posi is 0 here,
			// so this pair sits at the start cell itself.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.minputformmaintenance_setup_file_base_setup_sheet_name_disp");
			// Offset 1 holds the resolved text of the same key. Unlike the other pairs, the base
			// sheet's display-name key is also the name changeSheetName gives that sheet.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.minputformmaintenance_setup_file_base_setup_sheet_name_disp"));
			// posi advances after every pair. Without it, the next pair would overwrite this one.
			posi++;

			// The header display name. The next nine pairs record the _disp keys of the remaining
			// renamed sheets, in the same order changeSheetName renames them.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.minputformmaintenance_setup_file_head_setup_sheet_name_disp");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_setup_sheet_name_disp"));
			posi++;

			// Only the unnumbered detail sheet's display name is recorded. Numbered copies renamed
			// by changeSheetName get no pair.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.minputformmaintenance_setup_file_detail_setup_sheet_name_disp");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_setup_sheet_name_disp"));
			posi++;

			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.minputformmaintenance_setup_file_init_val_setup_sheet_name_disp");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_setup_sheet_name_disp"));
			posi++;

			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.minputformmaintenance_setup_file_data_extract_sheet_name_disp");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_sheet_name_disp"));
			posi++;

			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.minputformmaintenance_setup_file_auto_no_setup_sheet_name_disp");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_setup_sheet_name_disp"));
			posi++;

			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.minputformmaintenance_setup_file_auth_setup_sheet_name_disp");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_setup_sheet_name_disp"));
			posi++;

			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.minputformmaintenance_setup_file_start_pack_setup_sheet_name_disp");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.minputformmaintenance_setup_file_start_pack_setup_sheet_name_disp"));
			posi++;

			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.minputformmaintenance_setup_file_quick_binder_setup_sheet_name_disp");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.minputformmaintenance_setup_file_quick_binder_setup_sheet_name_disp"));
			posi++;

			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.minputformmaintenance_setup_file_pdf_create_setup_sheet_name_disp");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_setup_sheet_name_disp"));
			posi++;

			// The workflow display name is pair 10, the last of the eleven sheet names.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.minputformmaintenance_setup_file_wf_sheet_name_disp");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name_disp"));
			// After this increment posi is 11, the offset of the first text pair.
			posi++;

			//表示名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-244");
			// T-I-244 is written at offset 11, right after the eleven sheet-name pairs (0 to 10).
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-244"));
			posi++;
			//物理名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-009");
			// The T-I-009 pair is at offset 12.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-009"));
			posi++;
			//セクション名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-243");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-243"));
			posi++;
			//セクション物理名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-242");
			// T-I-242 is at offset 14 and T-I-241 at 15. The quick-binder pairs T-I-248 and
			// T-I-249 follow at 16 and 17.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-242"));
			posi++;
			//詳細区分物理名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-241");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-241"));
			posi++;
			//クイックバインダーテーブル設問
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-248");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-248"));
			posi++;
			//クイックバインダー設問一括
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-249");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-249"));
			posi++;

			//帳票カテゴリコード
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-229");
			// The category group starts at offset 18 (T-I-229) and ends at 22 (T-I-233).
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-229"));
			posi++;
			//帳票カテゴリ名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-230");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-230"));
			posi++;
			//帳票カテゴリコメント
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-231");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-231"));
			posi++;
			//帳票カテゴリ公開フラグ
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-232");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-232"));
			posi++;
			//帳票カテゴリクリエイター
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-233");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-233"));
			posi++;

			//選択対象設問名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-014");
			// T-I-014 and T-I-018 land at offsets 23 and 24. These are the same table and column
			// keys makeTemplate writes as item text on the header and detail sheets.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-014"));
			posi++;
			//指定セル設問物理名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-018");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-018"));
			posi++;
			//データタイプ
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-043");
			// The data-type key T-I-043 is at offset 25. The DIV005 values it refers to are
			// recorded from offset 37 on.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-043"));
			posi++;
			//指定セル設問名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-021");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-021"));
			posi++;
			//ヘッダーボタン名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-234");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-234"));
			posi++;
			//ボタン名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-235");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-235"));
			posi++;
			//数式フラグ
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-083");
			// Offset 29, the formula-flag key T-I-083 used in many makeTemplate tables.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-083"));
			posi++;
			//設問項目選択フラグ
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-045");
			// Offsets 30 to 34 carry T-I-045, 079, 084, 085 and 093, the flag keys of the header
			// item3 and detail check tables.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-045"));
			posi++;
			//リスト表示フラグ
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-079");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-079"));
			posi++;
			//再使用閲覧可制御フラグ
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-084");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-084"));
			posi++;
			//パターンキャン使用閲覧可制御フラグ
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-085");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-085"));
			posi++;
			//繰り返し最終行フラグ
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-093");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-093"));
			posi++;
			//入力フォーム一括親
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-251");
			// T-I-251 is at offset 35 and T-I-250 at 36.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-251"));
			posi++;
			//入力フォーム一括子
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-250");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-250"));
			posi++;

			//文字
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_01");
			// DIV005_01 is at offset 37. Each data-type value follows in suffix order, so DIV005_n
			// lands at 36 + n. For example, DIV005_10 is at 46.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_01"));
			posi++;
			//数値
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_02");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_02"));
			posi++;
			//数値3
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_03");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_03"));
			posi++;
			//日付(yyyy/MM/dd)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_04");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_04"));
			posi++;
			//日付(yyyy/MM)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_05");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_05"));
			posi++;
			//日付(MM/dd)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_06");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_06"));
			posi++;
			//日付(yyyy)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_07");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_07"));
			posi++;
			//日付(MM)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_08");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_08"));
			posi++;
			//日付(dd)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_09");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_09"));
			posi++;
			//時間(HH:mm:ss)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_10");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_10"));
			posi++;
			//時間(HH:mm)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_11");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_11"));
			posi++;
			//時間(HH:ss)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_12");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_12"));
			posi++;
			//時間(HH)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_13");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_13"));
			posi++;
			//時間(mm)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_14");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_14"));
			posi++;
			//時間(ss)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_15");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_15"));
			posi++;
			//日付時間(yyyy/MM/dd HH:mm:ss)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_16");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_16"));
			posi++;
			//日付時間(yyyy/MM/dd HH:mm)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_17");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_17"));
			posi++;
			//日付時間(yyyy/MM/dd HH)
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV005_18");
			// DIV005_18 lands at 36 + 18 = 54, the last data-type pair.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV005_18"));
			posi++;
			//初期値設問物理名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-218");
			// Offset 55, T-I-218.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-218"));
			posi++;
			//セクション設定
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-080");
			// Offsets 56 and 57 hold T-I-080 and T-I-092, the table headings of the header and
			// detail sheets.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-080"));
			posi++;
			//詳細区分設定
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-092");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-092"));
			posi++;
			//スタートパック連携設定
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-313");
			// T-I-313, 315, 316 and 314 sit at offsets 58 to 61 in that order, not in suffix
			// order.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-313"));
			posi++;
			//クイックバインダー連携設定
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-315");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-315"));
			posi++;
			//PDF作成設定
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-316");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-316"));
			posi++;
			//ワークフロー設定
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-314");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-314"));
			posi++;
			//初期値 初期値設定
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-094");
			// Offset 62 is T-I-094, the initial-value heading written twice by makeTemplate.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-094"));
			posi++;
			//プルダウン選択対象データ設定
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-I-312");
			// Offset 63 is T-I-312, the same key setSepData writes through the one-argument
			// getMessage call.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-I-312"));
			posi++;

			//組織権限
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.DIV024_02");
			// Offset 64, DIV024_02, one of the authority-division choices setSepData lists.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.DIV024_02"));
			posi++;
			//削除可否区分
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-C-068-1");
			// The T-C-068 and T-C-081 keys include an extra -1/-2/-3 suffix. They are passed
			// through getReportDefine exactly as written, at offsets 65 to 69.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-C-068-1"));
			posi++;
			//削除可否パターンキャンセル列名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-C-068-2");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-C-068-2"));
			posi++;
			//編集可否区分
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-C-081-1");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-C-081-1"));
			posi++;
			//編集可否再使用列名
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-C-081-2");
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-C-081-2"));
			posi++;
			//編集可否（±再使用）
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 0), "sprist.sep.T-C-081-3");
			// This is the last pair, at offset 69, with no increment after it. A pair appended
			// later must first advance posi, or it will overwrite this one.
			poi.setCellValue(sheetName, poi.getRange(cell, posi, 1), getReportDefine("sprist.sep.T-C-081-3"));

		} catch (Exception e) {
			// Rethrown unchanged, and pairs already written remain.
			throw e;
		}
		// Returns the caller's wrapper.
		return poi;
	}


	/**
	 * シート名の変更
	 *
	 * @param poi PoiWrapper
	 * @return PoiWrapper
	 * @throws Exception
	 */
	public static MakeExcelComOfPoi31 changeSheetName(MakeExcelComOfPoi31 poi) throws Exception {
		// Delegates with a detail count of 1. The numbered-sheet loop in the overload then does
		// not run, and only the unnumbered detail sheet is renamed.
		return changeSheetName( poi , 1 );
	}
	/**
	 * シート名の変更
	 *
	 * @param poi PoiWrapper
	 * @param detailSheetNum マスタの明細数
	 * @return PoiWrapper
	 * @throws Exception
	 */
	public static MakeExcelComOfPoi31 changeSheetName(MakeExcelComOfPoi31 poi , int detailSheetNum ) throws Exception {

		// Renames each setup sheet from its internal name to its display (_disp) name, finding it
		// through the workbook's getSheetIndex. POI returns -1 from that call when no sheet has
		// the name. Once renamed, a sheet no longer matches its internal name, so the other
		// writers here must run first, and a second call finds none of the internal names. The
		// data sheet is not in this list and keeps its name.
		try {
			// The base, header and detail sheets come first. Each pair of lookups resolves the
			// internal name and the display name from sibling keys that differ only in the _disp
			// suffix.
			poi.setSheetName(poi.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_setup_file_base_setup_sheet_name")), getReportDefine("sprist.sep.minputformmaintenance_setup_file_base_setup_sheet_name_disp"));
			poi.setSheetName(poi.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_setup_sheet_name")), getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_setup_sheet_name_disp"));
			// The first detail sheet has no number in either name. Numbered copies start at 2 in
			// the loop below.
			poi.setSheetName(poi.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_setup_sheet_name")), getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_setup_sheet_name_disp"));
			//2枚目以降の明細設定シートは名前の末尾に番号が付く
			for( int sheetNo = 2 ; sheetNo <= detailSheetNum ; sheetNo++ ){
				// The int is appended to both names by string concatenation. With detailSheetNum
				// 3, "name" + 2 and "name" + 3 become "disp" + 2 and "disp" + 3. A count of 1 or
				// less skips the loop.
				poi.setSheetName(poi.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_setup_sheet_name") + sheetNo), getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_setup_sheet_name_disp") + sheetNo );
			}
			// The remaining renames follow the same order as the sheet sections in makeTemplate
			// and the display-name pairs in setDefInfo.
			poi.setSheetName(poi.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_setup_sheet_name")), getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_setup_sheet_name_disp"));
			poi.setSheetName(poi.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_sheet_name")), getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_sheet_name_disp"));
			poi.setSheetName(poi.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_setup_sheet_name")), getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_setup_sheet_name_disp"));
			poi.setSheetName(poi.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_setup_sheet_name")), getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_setup_sheet_name_disp"));
			poi.setSheetName(poi.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_setup_file_start_pack_setup_sheet_name")), getReportDefine("sprist.sep.minputformmaintenance_setup_file_start_pack_setup_sheet_name_disp"));
			poi.setSheetName(poi.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_setup_file_quick_binder_setup_sheet_name")), getReportDefine("sprist.sep.minputformmaintenance_setup_file_quick_binder_setup_sheet_name_disp"));
			poi.setSheetName(poi.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_setup_sheet_name")), getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_setup_sheet_name_disp"));
			// The workflow sheet is the last one renamed.
			poi.setSheetName(poi.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name")), getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name_disp"));

		} catch (Exception e) {
			// Rethrown unchanged. Sheets renamed before the failure keep their new names, which
			// blocks a simple retry by internal name.
			throw e;
		}
		// Returns the caller's wrapper.
		return poi;
	}

	/**
	 * 基本設定シートのデータを設定します
	 *
	 * @param poi PoiWrapper
	 * @return PoiWrapper
	 * @throws Exception
	 */
	public static MakeExcelComOfPoi31 setInitData(MakeExcelComOfPoi31 poi) throws Exception {
		// 共通
		String sheetName = null;
		// Writes default entries into four sheets: disposal division on the base sheet, the two
		// start-pack use divisions, the quick-binder use division and the PDF make/use division.
		// Each target key is the item's stem without the _item suffix. Each default is the first
		// "no" or "new" value of the matching choice list in setSepData, for example DIV036_00 for
		// the document manager. These sheets are addressed by internal name, so this must run
		// before changeSheetName.
		try {
			//基本設定の初期値設定
			poi.setCellValue(
				 getReportDefine("sprist.sep.minputformmaintenance_setup_file_base_setup_sheet_name")
				,getReportDefine("sprist.sep.minputformmaintenance_setup_file_disposal_div")
				,getReportDefine("sprist.sep.DIV047_01"));	//登録

			// sheetName is used only for the two start-pack defaults. The other defaults pass
			// their sheet key inline.
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_start_pack_setup_sheet_name");
			//ドキュメント管理 初期値
			poi.setCellValue(
					 sheetName
					,getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_use_div")
					,getReportDefine("sprist.sep.DIV036_00") 	//保存しない
			);
			//掲示板連携 初期値
			poi.setCellValue(
					 sheetName
					,getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_use_div")
					,getReportDefine("sprist.sep.DIV038_00") 	//連携しない
					);


			//クイックバインダー連携の初期値設定
			poi.setCellValue(
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_quick_binder_setup_sheet_name")
					,getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_use_div")
					,getReportDefine("sprist.sep.DIV040_00"));	//しない

			//PDF作成設定の初期値設定
			poi.setCellValue(
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_setup_sheet_name")
					,getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_make_use_div")
					,getReportDefine("sprist.sep.DIV042_00"));	//無効にする

		} catch (Exception e) {
			// Rethrown unchanged, and defaults already written remain.
			throw e;
		}
		// Returns the caller's wrapper.
		return poi;
	}

	/**
	 * タイトル文字列を返す。
	 *
	 * @param dataDefineStr String
	 * @return String
	 * @throws SystemException
	 */
	public static String getReportDefine( String dataDefineStr ) throws SystemException {
		// Every sheet name, cell position and text in this class passes through here. It resolves
		// the key with DataGetCom.getMessage using null for both extra arguments, and it declares
		// only SystemException. The one-argument call in setSepData is the only lookup that skips
		// this method.
		return DataGetCom.getMessage(dataDefineStr,null,null);
	}

}
