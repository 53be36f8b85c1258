/*
 * Fills a workbook held by a MakeExcelCom with text and cell positions read through
 * getReportDefine, which passes each property key to DataGetCom.getMessage with two null
 * arguments. Each method writes into the given MakeExcelCom in place and returns that same
 * instance, so the calls can be chained. makeTemplate and setInitData fill the input-form check
 * sheet, setSepData and setDefInfo fill the SEP data sheet, and changeSheetName renames the
 * bulletin sheet to its display name. setInitData finds the bulletin sheet by its internal-name
 * property, so if the internal and display names differ, it must run before changeSheetName.
 */
package jp.co.elravex.sprist.sep.templateoutput.common;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * Has only static methods and a private constructor, so it cannot be instantiated from outside. It
 * keeps no fields of its own. All state lives in the MakeExcelCom passed to each call and in the
 * property values behind each key, so two calls on the same instance simply add more cells to the
 * same workbook.
 */
public class StartPackBulletinEntryInputFormTemplateCom {


	/**
	 * コンストラクタ
	 */
	private StartPackBulletinEntryInputFormTemplateCom() {
	}


	/**************************************************************************************
	 * スタートパック 掲示板共有の入力フォーム生成
	 * ************************************************************************************
	 * @param excelCom
	 * @return
	 * @throws Exception
	 *************************************************************************************/
	public static MakeExcelCom makeTemplate(MakeExcelCom excelCom) throws Exception
	{
		// Every write in this method goes to this one sheet. Its name is looked up once here and
		// reused by each setCellValue call below, so the check sheet's name comes from a single
		// property value.
		String sheetName = null;
		// Each call below pairs two property lookups: the first gives the cell position on the
		// check sheet and the second gives the text placed there. Because each value is looked up
		// per call, one value key can land in several cells. For example, T-I-091 goes to both the
		// plural-detail-count cell and the detail-count cell. T-I-295 fills parameter-1 rows 1 and
		// 3 to 19 and parameter-2 rows 1 to 19. The order of the calls only matters if two
		// position properties resolve to the same cell.
		try
		{
			// 入力フォームファイル設定チェック用　にデータをセット
			sheetName = getReportDefine("sprist.sep.input_form_file_check_setup_sheet_name"); // 「入力フォームファイル設定チェック」シート名

			// 入力フォームファイル設定チェック用
			// ファイル情報
			// 入力フォーム
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_info_input_form_cd_item"), // 「入力フォーム」
					getReportDefine("sprist.sep.T-I-054")); // 入力フォームCD

			// 入力フォームバージョン
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_info_input_form_version_cd_item"),
					getReportDefine("sprist.sep.T-I-306"));
			// 複数詳細
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_detail_setup_item"),
					getReportDefine("sprist.sep.T-I-092"));
			// 複数詳細数
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_pulural_detail_num_item"),
					getReportDefine("sprist.sep.T-I-091"));
			// 入力向き
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_input_direction_item"),
					getReportDefine("sprist.sep.T-I-246"));
			// 繰返し終了マーク
			// 繰返し終了マーク(シート名)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_repeat_end_mark_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-238"));
			// 繰返し終了マーク(セル位置)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_repeat_end_mark_cell_position_item"),
					getReportDefine("sprist.sep.T-I-239"));
			// 繰返し終了マーク
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_repeat_end_mark_item"),
					getReportDefine("sprist.sep.T-I-240"));
			// 詳細情報(ヘッダコード詳細名)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_detail_header_detail_item"),
					getReportDefine("sprist.sep.T-I-307"));
			// 詳細情報(詳細数)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_detail_pulural_detail_num_item"),
					getReportDefine("sprist.sep.T-I-091"));
			// 詳細情報(シート名)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_detail_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-081"));
			// 詳細情報(セル位置)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_detail_cell_item"),
					getReportDefine("sprist.sep.T-I-236"));
			// 詳細情報(内容チェック項目)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_detail_check_item_item"),
					getReportDefine("sprist.sep.T-I-255"));
			// 詳細情報(内容チェックパラメータ1)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_detail_check_para1_item"),
					getReportDefine("sprist.sep.T-I-308"));
			// 詳細情報(内容チェックパラメータ2)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_detail_check_para2_item"),
					getReportDefine("sprist.sep.T-I-309"));
			// 詳細情報(入力項目背景色)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_detail_color_item"),
					getReportDefine("sprist.sep.T-I-310"));
			// 詳細情報(非入力項目背景色)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_detail_normal_color_item"),
					getReportDefine("sprist.sep.T-I-311"));
			// 内容チェック内容(内容チェックリスト)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_list_item"),
					getReportDefine("sprist.sep.T-I-305"));
			// 内容チェック内容(内容チェックパラメータ1)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_list_para1_item"),
					getReportDefine("sprist.sep.T-I-256"));
			// 内容チェック内容(内容チェックパラメータ2)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_list_para2_item"),
					getReportDefine("sprist.sep.T-I-257"));
			// 内容チェック内容(CD桁数)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item1"),
					getReportDefine("sprist.sep.T-I-258"));
			// 内容チェック内容(名称桁数(SJIS))
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item2"),
					getReportDefine("sprist.sep.T-I-259"));
			// 内容チェック内容(名称桁数)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item3"),
					getReportDefine("sprist.sep.T-I-260"));
			// 内容チェック内容(フラグ値チェック)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item4"),
					getReportDefine("sprist.sep.T-I-261"));
			// 内容チェック内容(数字チェック)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item5"),
					getReportDefine("sprist.sep.T-I-262"));
			// 内容チェック内容(英数字記号チェック)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item6"),
					getReportDefine("sprist.sep.T-I-263"));
			// 内容チェック内容(ひらがなチェック)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item7"),
					getReportDefine("sprist.sep.T-I-264"));
			// 内容チェック内容(半角カナチェック)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item8"),
					getReportDefine("sprist.sep.T-I-265"));
			// 内容チェック内容(全角カナチェック)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item9"),
					getReportDefine("sprist.sep.T-I-266"));
			// 内容チェック内容(メールアドレスチェック)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item10"),
					getReportDefine("sprist.sep.T-I-267"));
			// 内容チェック内容(日付判定チェック)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item11"),
					getReportDefine("sprist.sep.T-I-268"));
			// 内容チェック内容(時間判定チェック)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item12"),
					getReportDefine("sprist.sep.T-I-269"));
			// 内容チェック内容(整数桁数)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item13"),
					getReportDefine("sprist.sep.T-I-270"));
			// 内容チェック内容(小数点以下桁数)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item14"),
					getReportDefine("sprist.sep.T-I-271"));
			// 内容チェック内容(ﾏｲﾅｽ値ﾁｪｯｸ)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item15"),
					getReportDefine("sprist.sep.T-I-272"));
			// 内容チェック内容(正のみﾁｪｯｸ)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item16"),
					getReportDefine("sprist.sep.T-I-273"));
			// 内容チェック内容(最大値ﾁｪｯｸ)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item17"),
					getReportDefine("sprist.sep.T-I-274"));
			// 内容チェック内容(入力ﾁｪｯｸPG対応SJIS桁数)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item18"),
					getReportDefine("sprist.sep.T-I-275"));
			// 内容チェック内容(入力ﾁｪｯｸPG対応桁数)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item19"),
					getReportDefine("sprist.sep.T-I-276"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item20"),
					getReportDefine("sprist.sep.T-I-277"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item21"),
					getReportDefine("sprist.sep.T-I-278"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item22"),
					getReportDefine("sprist.sep.T-I-279"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item23"),
					getReportDefine("sprist.sep.T-I-280"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item24"),
					getReportDefine("sprist.sep.T-I-281"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item25"),
					getReportDefine("sprist.sep.T-I-282"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item26"),
					getReportDefine("sprist.sep.T-I-283"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item27"),
					getReportDefine("sprist.sep.T-I-284"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item28"),
					getReportDefine("sprist.sep.T-I-285"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item29"),
					getReportDefine("sprist.sep.T-I-286"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item30"),
					getReportDefine("sprist.sep.T-I-287"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item31"),
					getReportDefine("sprist.sep.T-I-288"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item32"),
					getReportDefine("sprist.sep.T-I-289"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item33"),
					getReportDefine("sprist.sep.T-I-290"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item34"),
					getReportDefine("sprist.sep.T-I-291"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item35"),
					getReportDefine("sprist.sep.T-I-292"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item36"),
					getReportDefine("sprist.sep.T-I-293"));
			// 内容チェック内容
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_item37"),
					getReportDefine("sprist.sep.T-I-294"));
			// 内容チェックパラメータ1(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_1"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_2"),
					getReportDefine("sprist.sep.T-I-296"));
			// 内容チェックパラメータ1(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_3"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_4"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_5"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_6"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_7"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_8"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_9"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_10"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_11"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_12"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_13"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_14"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_15"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_16"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_17"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_18"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_19"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_20"),
					getReportDefine("sprist.sep.T-I-297"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_21"),
					getReportDefine("sprist.sep.T-I-298"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_22"),
					getReportDefine("sprist.sep.T-I-298"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_23"),
					getReportDefine("sprist.sep.T-I-299"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_24"),
					getReportDefine("sprist.sep.T-I-299"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_25"),
					getReportDefine("sprist.sep.T-I-299"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_26"),
					getReportDefine("sprist.sep.T-I-299"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_27"),
					getReportDefine("sprist.sep.T-I-299"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_28"),
					getReportDefine("sprist.sep.T-I-299"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_29"),
					getReportDefine("sprist.sep.T-I-300"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_30"),
					getReportDefine("sprist.sep.T-I-300"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_31"),
					getReportDefine("sprist.sep.T-I-300"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_32"),
					getReportDefine("sprist.sep.T-I-300"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_33"),
					getReportDefine("sprist.sep.T-I-300"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_34"),
					getReportDefine("sprist.sep.T-I-300"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_35"),
					getReportDefine("sprist.sep.T-I-299"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_36"),
					getReportDefine("sprist.sep.T-I-299"));
			// 内容チェックパラメータ1
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para1_37"),
					getReportDefine("sprist.sep.T-I-299"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_1"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_2"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_3"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_4"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_5"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_6"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_7"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_8"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_9"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_10"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_11"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_12"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_13"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_14"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_15"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_16"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_17"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_18"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2(チェックなし)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_19"),
					getReportDefine("sprist.sep.T-I-295"));
			// 内容チェックパラメータ2
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_20"),
					getReportDefine("sprist.sep.T-I-301"));
			// 内容チェックパラメータ2(ｽﾃｰﾀｽ変換あり)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_21"),
					getReportDefine("sprist.sep.T-I-302"));
			// 内容チェックパラメータ2(ｽﾃｰﾀｽ変換あり)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_22"),
					getReportDefine("sprist.sep.T-I-302"));
			// 内容チェックパラメータ2(登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_23"),
					getReportDefine("sprist.sep.T-I-303"));
			// 内容チェックパラメータ2(登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_24"),
					getReportDefine("sprist.sep.T-I-303"));
			// 内容チェックパラメータ2(登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_25"),
					getReportDefine("sprist.sep.T-I-303"));
			// 内容チェックパラメータ2(登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_26"),
					getReportDefine("sprist.sep.T-I-303"));
			// 内容チェックパラメータ2(登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_27"),
					getReportDefine("sprist.sep.T-I-303"));
			// 内容チェックパラメータ2(登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_28"),
					getReportDefine("sprist.sep.T-I-303"));
			// 内容チェックパラメータ2(ｽﾃｰﾀｽ変換あり+登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_29"),
					getReportDefine("sprist.sep.T-I-304"));
			// 内容チェックパラメータ2(ｽﾃｰﾀｽ変換あり+登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_30"),
					getReportDefine("sprist.sep.T-I-304"));
			// 内容チェックパラメータ2(ｽﾃｰﾀｽ変換あり+登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_31"),
					getReportDefine("sprist.sep.T-I-304"));
			// 内容チェックパラメータ2(ｽﾃｰﾀｽ変換あり+登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_32"),
					getReportDefine("sprist.sep.T-I-304"));
			// 内容チェックパラメータ2(ｽﾃｰﾀｽ変換あり+登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_33"),
					getReportDefine("sprist.sep.T-I-304"));
			// 内容チェックパラメータ2(ｽﾃｰﾀｽ変換あり+登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_34"),
					getReportDefine("sprist.sep.T-I-304"));
			// 内容チェックパラメータ2(登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_35"),
					getReportDefine("sprist.sep.T-I-303"));
			// 内容チェックパラメータ2(登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_36"),
					getReportDefine("sprist.sep.T-I-303"));
			// 内容チェックパラメータ2(登録番号対象)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_check_para2_37"),
					getReportDefine("sprist.sep.T-I-303"));
			// 入力フォームファイル設定シート
			// 入力フォームコメント
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_info_com"),
					getReportDefine("sprist.sep.T-C-069"));
			// Returns the same reference that was passed in, now carrying every cell written
			// above.
			return excelCom;
		}
		catch (Exception e)
		{
			// Rethrows the exception unchanged, with no wrapping or logging, so the caller sees
			// the original type. Cells written before the failing call stay in excelCom, because
			// nothing is undone.
			throw e;
		}
	}

	/**************************************************************************************
	 * セット用(SEP専用)シートのデータ生成
	 * ************************************************************************************
	 * @param excelCom
	 * @return
	 * @throws Exception
	 *************************************************************************************/
	public static MakeExcelCom setSepData(MakeExcelCom excelCom) throws Exception
	{
		// Like makeTemplate, this method resolves the target sheet name once and uses it for both
		// writes that follow.
		String sheetName = null;
		// Writes only two cells on the SEP data sheet, each at a position taken from its own
		// property. setDefInfo also writes the same value keys T-I-315 and T-I-316 as key/value
		// rows, and setInitData writes T-I-315 into the check sheet's header-detail column.
		// Changing either property value therefore changes all of those cells together.
		try
		{
			// セット用(SEP専用)シート名を取得する
			sheetName = getReportDefine("sprist.sep.input_form_file_sep_data_sheet_name");

			// 区分(ヘッダ)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_div_header"),
					getReportDefine("sprist.sep.T-I-315"));
			// 区分(明細)
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.input_form_file_div_detail"),
					getReportDefine("sprist.sep.T-I-316"));

			// Returns the caller's instance. The two division cells are now filled, and the rest
			// of the SEP sheet is left to setDefInfo.
			return excelCom;
		}
		catch (Exception e)
		{
			// Passes any failure through unchanged. If the first write succeeded and the second
			// failed, the first cell stays set.
			throw e;
		}
	}

	/**************************************************************************************
	 * propertiesファイルに記述された内容もセットデータに格納
	 * ************************************************************************************
	 * キーと設定値を開始セルから1行ずつ出力する
	 *
	 * @param excelCom
	 * @return
	 * @throws Exception
	 *************************************************************************************/
	public static MakeExcelCom setDefInfo(MakeExcelCom excelCom) throws Exception
	{
		// Holds the property key currently being written. The key is used twice: once to look up
		// its value, and once as literal text for column offset 0. The sheet therefore shows the
		// key's own name beside its resolved value.
		String key = null;
		// Holds the resolved value for the current key. It is overwritten on each pair, and only
		// column offset 1 of the current row reads it.
		String value = null;
		// Row offset from the start cell. It begins at 0, so the first pair lands on the start
		// cell's own row, and each i++ moves down one row. After the last pair i is 83, giving 84
		// rows at offsets 0 through 83.
		int i = 0;

		// The order of the key assignments below alone fixes which row each key occupies.
		// Inserting or removing a pair shifts every later pair by one row, and reordering two
		// pairs swaps their rows.
		try
		{
			// セット用(SEP専用)シート名を取得する
			key = "sprist.sep.input_form_file_sep_data_sheet_name";
			// This lookup goes through the key variable, which is reassigned before any write. As
			// a result, the SEP sheet-name key itself is never recorded as a row here.
			String sepDataSheetName = getReportDefine(key);
			// The start cell comes from a property. Moving the whole block on the sheet only needs
			// this value changed, since every getRange call below is relative to it.
			String propertiesStartCell = getReportDefine("sprist.sep.properties_start_cell");
			/*******************************************************
			 * properties記述情報
			 *******************************************************/
			key = "sprist.sep.input_form_file_check_setup_sheet_name";
			// Row 0 records the check sheet's name key and its value. The SEP sheet thus carries
			// the same sheet name that makeTemplate and setInitData use to address that sheet.
			value = getReportDefine(key);
			// Column offset 0 receives the key text itself, not its value. For example, at i = 0
			// this cell holds the literal key string for the check sheet name.
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			// Column offset 1 on the same row receives the resolved value, so each row reads key
			// then value from left to right.
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			// Each i++ comes after both writes of a pair, which keeps the key and its value on one
			// row. Moving an increment between the two writes would split a pair across two rows
			// and shift everything after it.
			i++;
			// Offset 1. From here on, each pair follows the same assign, look up, write key, write
			// value, increment pattern.
			key = "sprist.sep.T-I-247";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// Offsets 2 to 6 hold T-I-229 through T-I-233 in numeric order.
			key = "sprist.sep.T-I-229";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-230";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-231";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-232";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-233";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// T-I-253 and T-I-254 take offsets 7 and 8, directly after T-I-233.
			key = "sprist.sep.T-I-253";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-254";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// T-I-255 to T-I-257 take offsets 9 to 11. These are the same keys makeTemplate writes
			// as values into the check sheet's detail and check-list columns.
			key = "sprist.sep.T-I-255";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-256";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-257";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// Offset 12. This key also appears twice in makeTemplate's value cells.
			key = "sprist.sep.T-I-091";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-234";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// T-I-252 at offset 14 closes the first block of T-I keys before the DIV005 series
			// begins.
			key = "sprist.sep.T-I-252";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// DIV005_01 through DIV005_18 take offsets 15 through 32 in sequence. For example,
			// DIV005_10 sits at offset 15 + 9 = 24.
			key = "sprist.sep.DIV005_01";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_02";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_03";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_04";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_05";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_06";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_07";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_08";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_09";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_10";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_11";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_12";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_13";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_14";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_15";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_16";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.DIV005_17";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// DIV005_18 is the last of the series, at offset 32.
			key = "sprist.sep.DIV005_18";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// After the DIV005 block, i is 33, so T-I-218 lands on offset 33.
			key = "sprist.sep.T-I-218";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-080";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// T-I-092 at offset 35 is also the value makeTemplate places in the multiple-detail
			// cell.
			key = "sprist.sep.T-I-092";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-313";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// T-I-315 and T-I-316 sit at offsets 37 and 38. setSepData also places these keys at
			// fixed cells on this same sheet.
			key = "sprist.sep.T-I-315";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-316";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// T-I-314 follows T-I-316 at offset 39, so the keys here are not in numeric order.
			key = "sprist.sep.T-I-314";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-094";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-312";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// DIV024_02 is at offset 42 and is the only DIV024 key written.
			key = "sprist.sep.DIV024_02";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// T-C-068-1 and T-C-068-2 take offsets 43 and 44. Each suffixed key gets its own row.
			key = "sprist.sep.T-C-068-1";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-C-068-2";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// T-I-317 and T-I-318 take offsets 45 and 46, just before the check-item block.
			key = "sprist.sep.T-I-317";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-318";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// The check-item keys start at offset 47 and are not in numeric order: T-I-258 to 265
			// at 47 to 54, then 272 to 274 at 55 to 57, then 266 to 271 at 58 to 63, then 275 to
			// 294 at 64 to 83.
			key = "sprist.sep.T-I-258";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-259";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-260";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-261";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-262";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-263";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-264";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-265";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// T-I-272 follows T-I-265 directly, at offset 55, ahead of T-I-266.
			key = "sprist.sep.T-I-272";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-273";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-274";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// T-I-266 returns the sequence to the skipped keys, at offset 58.
			key = "sprist.sep.T-I-266";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-267";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-268";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-269";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-270";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-271";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// From here the keys run in numeric order, from T-I-275 at offset 64 to T-I-294 at
			// offset 83.
			key = "sprist.sep.T-I-275";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-276";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-277";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-278";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-279";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-280";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-281";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-282";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-283";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-284";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-285";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-286";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-287";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-288";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-289";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-290";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-291";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-292";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			key = "sprist.sep.T-I-293";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
			i++;
			// This last pair has no i++ after it, so i stays at 83. A pair added after it needs an
			// increment first, or it would write to offset 83 again.
			key = "sprist.sep.T-I-294";
			value = getReportDefine(key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 0), key);
			excelCom.setCellValue(sepDataSheetName,
					excelCom.getRange(propertiesStartCell, i, 1), value);
		}
		catch (Exception e)
		{
			// The catch only rethrows. Any rows written before the failure stay on the SEP sheet.
			throw e;
		}

		// The return sits after the try rather than inside it. Because the catch always rethrows,
		// control reaches this line only when every write above succeeded.
		return excelCom;
	}

	/**************************************************************************************
	 * シート名変更
	 * ************************************************************************************
	 * @param excelCom
	 * @return
	 * @throws Exception
	 *************************************************************************************/
	public static MakeExcelCom changeSheetName(MakeExcelCom excelCom) throws Exception
	{
		// Holds the internal name, used only to find the sheet's index before renaming it.
		String sheetName = null;
		// Renames the bulletin sheet by position. The lookup by internal name must find the sheet,
		// so this works only while the sheet still carries that name.
		try
		{
			// スタートパック掲示板共有シート名を取得する
			sheetName = getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_sheet_name");
			// Gets the sheet's index from the underlying workbook by its internal name, then
			// passes that index and the display-name property to setSheetName. Once renamed, if
			// the two property values differ, any later lookup by the internal name no longer
			// finds this sheet. setInitData, which addresses the sheet that way, therefore belongs
			// before this call.
			excelCom.setSheetName(excelCom.getWorkbook().getSheetIndex(sheetName),
					getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_sheet_name_disp"));
			// Returns the same instance with the renamed sheet. No cell values change here.
			return excelCom;
		}
		catch (Exception e)
		{
			// Propagates any failure unchanged. If the rename did not complete, the sheet keeps
			// its earlier name.
			throw e;
		}
	}

	/**************************************************************************************
	 * スタートパック掲示板共有シートおよび入力フォームファイル設定チェックシートの初期データを設定
	 * ************************************************************************************
	 * @param excelCom
	 * @return
	 * @throws Exception
	 *************************************************************************************/
	public static MakeExcelCom setInitData(MakeExcelCom excelCom) throws Exception
	{
		// Row offset below each base cell on the check sheet. It starts at 1, so the first detail
		// row sits one row under the base cell that makeTemplate fills. setDefInfo shows that
		// offset 0 is the start cell itself.
		int range = 1;

		// Writes two sheets in turn: three cells on the bulletin sheet, then four detail rows
		// (offsets 1 to 4) on the check sheet, one column at a time. Rows 1 and 3 describe the
		// title cell and rows 2 and 4 the contents cell. Every detail column has to keep that
		// alternation so that the values in a row stay together.
		try
		{
			// シート名取得
			String sheetName = getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_sheet_name"); // スタートパック掲示板共有シート名

			// シート情報
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_cell_position"), // セル位置
					getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_sheet_name_disp")); // シート名(表示名)
			// システム情報
			// 記事タイトル情報
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_title_item_cell_position"), // セル位置
					getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_title_item")); // システム項目(記事タイトル)
			// 記事内容情報
			excelCom.setCellValue(sheetName,
					getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_contents_item_cell_position"), // セル位置
					getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_contents_item")); // システム項目(記事内容)

			/***************************************************
			 * 入力フォーム用対応
			 * ************************************************/
			// 「入力フォームファイル設定チェック」にデータ設定
			sheetName = getReportDefine("sprist.sep.input_form_file_check_setup_sheet_name"); // 入力フォームファイル設定チェックシート名

			// 詳細情報(ヘッダコード詳細名)
			excelCom.setCellValue(sheetName,
					excelCom.getRange(getReportDefine("sprist.sep.input_form_file_detail_header_detail_item"), range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.T-I-315")); // 区分(ヘッダ)
			// range is now 2. The same header-detail value goes into all four rows, one row per
			// increment.
			range++; // 検索data行に合わせカウントアップ
			excelCom.setCellValue(sheetName,
					excelCom.getRange(getReportDefine("sprist.sep.input_form_file_detail_header_detail_item"), range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.T-I-315")); // 区分(ヘッダ)
			// range is now 3.
			range++; // 検索data行に合わせカウントアップ
			excelCom.setCellValue(sheetName,
					excelCom.getRange(getReportDefine("sprist.sep.input_form_file_detail_header_detail_item"), range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.T-I-315")); // 区分(ヘッダ)
			// range is now 4, the last detail row. Nothing more goes into the header-detail
			// column.
			range++; // 検索data行に合わせカウントアップ
			excelCom.setCellValue(sheetName,
					excelCom.getRange(getReportDefine("sprist.sep.input_form_file_detail_header_detail_item"), range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.T-I-315")); // 区分(ヘッダ)

			// 詳細情報(シート名)
			// ここは全部同じなので一括
			for (range = 1; range < 5; range++)
			{// データ4行分(奇数行は記事タイトル,偶数行は記事内容)
				// The loop runs range from 1 to 4 and leaves it at 5, which is why the next column
				// resets it to 1. Each row names the bulletin sheet by its display-name property,
				// not the internal name used above to write to it. That value matches the sheet's
				// actual name once changeSheetName has renamed it.
				excelCom.setCellValue(sheetName,
						excelCom.getRange(getReportDefine("sprist.sep.input_form_file_detail_sheet_name_item"), range, 0), // セル位置(行に応じて配列値変化)
						getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_sheet_name_disp")); // シート名(表示名使用)
			}

			// 詳細情報(セル位置)
			range = 1;
			// 1行目記事タイトル
			excelCom.setCellValue(
					sheetName,
					excelCom.getRange(
							getReportDefine("sprist.sep.input_form_file_detail_cell_item"),
							range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_title_cell_position")); // セル位置定数（=記事タイトル）参照
			// range 2: the contents row gets the contents-cell position.
			range++; // 検索data行に合わせカウントアップ
			// 2行目記事内容
			excelCom.setCellValue(
					sheetName,
					excelCom.getRange(
							getReportDefine("sprist.sep.input_form_file_detail_cell_item"),
							range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_contents_cell_position")); // セル位置定数（=記事内容）参照
			// range 3 repeats the title position, starting the second title/contents pair.
			range++; // 検索data行に合わせカウントアップ
			// 3行目記事タイトル
			excelCom.setCellValue(
					sheetName,
					excelCom.getRange(
							getReportDefine("sprist.sep.input_form_file_detail_cell_item"),
							range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_title_cell_position")); // セル位置定数（=記事タイトル）参照
			// range 4 repeats the contents position. Rows 3 and 4 point at the same two cells as
			// rows 1 and 2, and they differ only in the check settings written below.
			range++; // 検索data行に合わせカウントアップ
			// 4行目記事内容
			excelCom.setCellValue(
					sheetName,
					excelCom.getRange(
							getReportDefine("sprist.sep.input_form_file_detail_cell_item"),
							range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_contents_cell_position")); // セル位置定数（=記事内容）参照

			// 詳細情報(内容チェック項目)
			range = 1;
			// 1行目記事タイトル
			excelCom.setCellValue(sheetName,
					excelCom.getRange(getReportDefine("sprist.sep.input_form_file_detail_check_item_item"), range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.T-I-258")); // ＣＤ桁数
			// range 2: rows 1 and 2 both get T-I-258, the same key makeTemplate writes into the
			// check-list column.
			range++; // 検索data行に合わせカウントアップ
			// 2行目記事内容
			excelCom.setCellValue(sheetName,
					excelCom.getRange(getReportDefine("sprist.sep.input_form_file_detail_check_item_item"), range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.T-I-258")); // ＣＤ桁数
			// 3行目記事タイトル
			range++; // 検索data行に合わせカウントアップ
			// range is 3 here. The increment just above makes this write land on row 3, so it
			// matches the row-3 label placed before the increment.
			excelCom.setCellValue(sheetName,
					excelCom.getRange(getReportDefine("sprist.sep.input_form_file_detail_check_item_item"), range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.T-I-259")); // 名称桁数(SJIS)
			// range 4 also takes T-I-259, so rows 3 and 4 share one check item, just as rows 1 and
			// 2 share another.
			range++; // 検索data行に合わせカウントアップ
			// 4行目記事内容
			excelCom.setCellValue(sheetName,
					excelCom.getRange(getReportDefine("sprist.sep.input_form_file_detail_check_item_item"), range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.T-I-259")); // 名称桁数(SJIS)

			// 詳細情報(内容チェックパラメータ1)
			// 3行目記事タイトル 名称桁数(SJIS)のパラメータ1
			range = 3;
			// Only rows 3 and 4 get a parameter 1, set by assigning range = 3 directly instead of
			// counting up. This method writes nothing into parameter 1 for rows 1 and 2. T-I-322
			// goes to the row-3 title entry and T-I-323 to the row-4 contents entry.
			excelCom.setCellValue(sheetName,
					excelCom.getRange(getReportDefine("sprist.sep.input_form_file_detail_check_para1_item"), range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.T-I-322"));
			// range 4: the contents row gets its own parameter value.
			range++; // 検索data行に合わせカウントアップ
			// 4行目記事内容 名称桁数(SJIS)のパラメータ1
			excelCom.setCellValue(sheetName,
					excelCom.getRange(getReportDefine("sprist.sep.input_form_file_detail_check_para1_item"), range, 0), // セル位置(行に応じて配列値変化)
					getReportDefine("sprist.sep.T-I-323"));

			// Returns the same instance with both sheets updated. Bulletin-sheet cells written
			// before a later failure would remain, since nothing here is undone.
			return excelCom;
		}
		catch (Exception e)
		{
			// Rethrows unchanged. A failure in the check-sheet section leaves the bulletin-sheet
			// cells already written.
			throw e;
		}
	}

	/**************************************************************************************
	 * 帳票設定値を取得
	 * ************************************************************************************
	 * @param key
	 * @return
	 * @throws SystemException
	 *************************************************************************************/
	public static String getReportDefine(String key) throws SystemException
	{
		// Every sheet name, cell position and cell value in this class is looked up through this
		// method, always with two null arguments after the key. What comes back for an unknown key
		// is decided inside DataGetCom. The result is used as is, either as cell text or as the
		// address passed to setCellValue and getRange.
		return DataGetCom.getMessage(key, null, null);
	}
}
