/*
 * Fills a form-setup Excel template held in a MakeExcelComOfPoi31 wrapper, and nothing about the
 * layout is hard-coded: sheet names, cell positions and cell texts are all looked up by key
 * through getReportDefine, which delegates to DataGetCom.getMessage. makeTemplate writes captions
 * and remarks onto eleven setup sheets. setInitData writes default values onto six of them, and
 * setSepData and setDefInfo both write into one separate data sheet: option lists and a key/value
 * table. changeSheetName relabels the eleven setup sheets, finding each one by the same internal
 * name the other methods pass as their sheet argument. Every method changes the workbook it is
 * given and returns that same instance.
 */
package jp.co.elravex.sprist.sep.templateoutput.common;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelComOfPoi31;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * The class has only static methods and a private constructor, so it cannot be created from
 * outside. Its methods share no fields and pass work to one another only through the workbook
 * object. Each key lookup goes through getReportDefine, with one exception: the caption text of
 * the first write in setSepData, which calls the one-argument DataGetCom.getMessage directly.
 */
public class StartPackBulletinInputFomMasterSetupSheetCom {

	/**
	 * コンストラクタ
	 */
	private StartPackBulletinInputFomMasterSetupSheetCom() {
	}

	/**
	 * 初期化ワークブックに項目名・備考を出力
	 *
	 * @param workbook 帳票テンプレートワークブック
	 * @return  出力済みワークブック
	 * @throws Exception SystemException
	 *
	 */
	public static MakeExcelComOfPoi31 makeTemplate(MakeExcelComOfPoi31 workbook)
			throws Exception {

		//帳票のセルを宣言
		String sheetName = null;

		//帳票定義情報取得値
		String getDefInfo = null;

		// Each call makes two lookups. The first key gives the cell position string handed to
		// setCellValue, and the second gives the text written there, so moving or rewording a
		// caption means changing a definition entry, not this code. Keys ending in _item receive
		// captions and keys ending in _com receive remarks. sheetName is reassigned only at each
		// sheet boundary, and every write after that goes to that sheet, so a block moved above
		// its sheetName line would land on the previous sheet. Many text keys repeat, e.g. T-I-011
		// fills every No caption, so editing one definition changes all of those cells together.
		try {

			//基本設定シート

			//帳票定義情報を取得
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_base_setup_sheet_name");

			//処分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_disposal_div_item"),
					getReportDefine("sprist.sep.T-I-004"));
			//基本設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_base_setup_item"),
					getReportDefine("sprist.sep.T-I-001"));
			//入力書式コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_cd_item"),
					getReportDefine("sprist.sep.T-I-054"));
			//入力書式バージョン
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_version_item"),
					getReportDefine("sprist.sep.T-I-055"));
			//入力書式名称
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_name_item"),
					getReportDefine("sprist.sep.T-I-056"));
			//入力書式コメント
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_comment_item"),
					getReportDefine("sprist.sep.T-I-057"));
			//バージョン公開開始日
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_version_public_start_ymd_item"),
					getReportDefine("sprist.sep.T-I-058"));
			//入力書式公開フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_public_flg_item"),
					getReportDefine("sprist.sep.T-I-059"));
			//添付ファイル個数
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_attach_file_count_item"),
					getReportDefine("sprist.sep.T-I-060"));
			//明細入力
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_input_item"),
					getReportDefine("sprist.sep.T-I-061"));
			//Excel保存フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_xls_save_flg_item"),
					getReportDefine("sprist.sep.T-I-062"));
			//データ保管期間
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_keep_term_item"),
					getReportDefine("sprist.sep.T-I-063"));
			//履歴データ保存フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_history_data_save_flg_item"),
					getReportDefine("sprist.sep.T-I-064"));
			//パターン取消利用フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cancel_pttn_flg_item"),
					getReportDefine("sprist.sep.T-I-065"));
			//お願い申請利用区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_present_request_use_div_item"),
					getReportDefine("sprist.sep.T-I-066"));
			//お願い申請公開区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_present_request_public_div_item"),
					getReportDefine("sprist.sep.T-I-067"));
			//バージョン公開開始日備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_version_public_start_ymd_com"),
					getReportDefine("sprist.sep.T-C-031"));
			//入力書式公開フラグ備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_public_flg_com"),
					getReportDefine("sprist.sep.T-C-032"));
			//添付ファイル個数備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_attach_file_count_com"),
					getReportDefine("sprist.sep.T-C-033"));
			//明細入力備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_input_com"),
					getReportDefine("sprist.sep.T-C-034"));
			//Excel保存フラグ備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_xls_save_flg_com"),
					getReportDefine("sprist.sep.T-C-035"));
			//データ保管期間備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_keep_term_com"),
					getReportDefine("sprist.sep.T-C-036"));
			//履歴データ保存フラグ備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_history_data_save_flg_com"),
					getReportDefine("sprist.sep.T-C-037"));
			//パターン取消利用フラグ備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cancel_pttn_flg_com"),
					getReportDefine("sprist.sep.T-C-038"));
			//入力書式カテゴリ設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_setup_item"),
					getReportDefine("sprist.sep.T-I-010"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//入力書式カテゴリ表示順
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_sort_no_item"),
					getReportDefine("sprist.sep.T-I-068"));
			//入力書式カテゴリコード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_cd_item"),
					getReportDefine("sprist.sep.T-I-013"));
			//入力書式カテゴリ表示順備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_sort_no_com"),
					getReportDefine("sprist.sep.T-C-079"));
			//入力書式カテゴリコード備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_cd_com"),
					getReportDefine("sprist.sep.T-C-080"));

			//ヘッダ項目設定
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_setup_sheet_name");

			//ヘッダ項目設定(共通)

			//ヘッダ項目間共通検索設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_search_setup_item"),
					getReportDefine("sprist.sep.T-I-069"));
			//品目検索区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_article_name_item"),
					getReportDefine("sprist.sep.T-I-070"));
			//バージョン検索区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_version_name_item"),
					getReportDefine("sprist.sep.T-I-071"));
			//申請番号検索区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_petition_no_item"),
					getReportDefine("sprist.sep.T-I-072"));
			//ユーザ検索区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_article_user_item"),
					getReportDefine("sprist.sep.T-I-073"));
			//会社検索区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_corporation_item"),
					getReportDefine("sprist.sep.T-I-074"));
			//部署検索区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_department_item"),
					getReportDefine("sprist.sep.T-I-075"));
			//工程NO検索区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_process_no_item"),
					getReportDefine("sprist.sep.T-I-076"));
			//登録区分検索区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_entry_div_item"),
					getReportDefine("sprist.sep.T-I-049"));
			//ワークフロー状態検索区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_wf_status_item"),
					getReportDefine("sprist.sep.T-I-077"));
			//工程設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_flow_item"),
					getReportDefine("sprist.sep.T-I-078"));
			//品目一覧-品目検索
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_article_search_article_item"),
					getReportDefine("sprist.sep.T-I-045"));
			//品目一覧-品目表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_article_list_indicate_item"),
					getReportDefine("sprist.sep.T-I-079"));

			//ヘッダ項目設定
			//設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_setup_item2"),
					getReportDefine("sprist.sep.T-I-080"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_no_item2"),
					getReportDefine("sprist.sep.T-I-011"));
			//明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_detail_no_item2"),
					getReportDefine("sprist.sep.T-I-016"));
			//シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_sheet_name_item2"),
					getReportDefine("sprist.sep.T-I-081"));
			//セル位置
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cell_position_item2"),
					getReportDefine("sprist.sep.T-I-082"));
			//テーブル名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_tbl_name_item2"),
					getReportDefine("sprist.sep.T-I-014"));
			//カラム名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_name_item2"),
					getReportDefine("sprist.sep.T-I-018"));
			//データ型区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_data_type_div_item2"),
					getReportDefine("sprist.sep.T-I-043"));
			//カラム式フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_formula_flg_item2"),
					getReportDefine("sprist.sep.T-I-083"));
			//品目名表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_indicate_article_name_item2"),
					getReportDefine("sprist.sep.T-I-021"));
			//品目検索
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_search_article_flg_item2"),
					getReportDefine("sprist.sep.T-I-044"));
			//品目一覧-一覧表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_list_indicate_flg_item2"),
					getReportDefine("sprist.sep.T-I-087"));
			//再利用時表示フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_re_use_indicate_flg_item2"),
					getReportDefine("sprist.sep.T-I-088"));
			//パターン取消時表示フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cancel_pttn_indicate_flg_item2"),
					getReportDefine("sprist.sep.T-I-089"));

			//複数明細時
			//明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_detail_no_item3"),
					getReportDefine("sprist.sep.T-I-025"));
			//シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_sheet_name_item3"),
					getReportDefine("sprist.sep.T-I-081"));
			//セル位置
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cell_position_item3"),
					getReportDefine("sprist.sep.T-I-082"));
			//品目名表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_indicate_article_name_item3"),
					getReportDefine("sprist.sep.T-I-021"));
			//データ型区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_data_type_div_item3"),
					getReportDefine("sprist.sep.T-I-043"));
			//カラム式フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_formula_flg_item3"),
					getReportDefine("sprist.sep.T-I-083"));
			//テーブル名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_tbl_name_item3"),
					getReportDefine("sprist.sep.T-I-052"));
			//カラム名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_name_item3"),
					getReportDefine("sprist.sep.T-I-027"));
			//品目一覧-品目検索
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_search_article_flg_item3"),
					getReportDefine("sprist.sep.T-I-045"));
			//品目一覧-一覧表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_list_indicate_flg_item3"),
					getReportDefine("sprist.sep.T-I-079"));
			//再利用時表示フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_re_use_indicate_flg_item3"),
					getReportDefine("sprist.sep.T-I-084"));
			//パターン取消時表示フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cancel_pttn_indicate_flg_item3"),
					getReportDefine("sprist.sep.T-I-085"));

			//備考
			//明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_detail_no_com"),
					getReportDefine("sprist.sep.T-C-018"));
			//シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_sheet_name_com"),
					getReportDefine("sprist.sep.T-C-039"));
			//セル位置
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cell_position_com"),
					getReportDefine("sprist.sep.T-C-040"));
			//品目名表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_indicate_article_name_com"),
					getReportDefine("sprist.sep.T-C-024"));
			//データ型区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_data_type_div_com"),
					getReportDefine("sprist.sep.T-C-022"));
			//カラム式フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_formula_flg_com"),
					getReportDefine("sprist.sep.T-C-041"));
			//テーブル名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_tbl_name_com"),
					getReportDefine("sprist.sep.T-C-029"));
			//カラム名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_name_com"),
					getReportDefine("sprist.sep.T-C-030"));
			//品目一覧-品目検索
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_search_article_flg_com"),
					getReportDefine("sprist.sep.T-C-023"));
			//品目一覧-一覧表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_list_indicate_flg_com"),
					getReportDefine("sprist.sep.T-C-042"));

			//再利用時表示フラグ(1行目)
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_re_use_indicate_flg1_com"),
					getReportDefine("sprist.sep.T-C-043"));
			//再利用時表示フラグ(2行目)
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_re_use_indicate_flg2_com"),
					getReportDefine("sprist.sep.T-C-044"));
			//パターン取消時表示フラグ(1行目)
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cancel_pttn_indicate_flg1_com"),
					getReportDefine("sprist.sep.T-C-045"));
			//パターン取消時表示フラグ(2行目)
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cancel_pttn_indicate_flg2_com"),
					getReportDefine("sprist.sep.T-C-044"));

			//明細項目設定
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_setup_sheet_name");

			//明細項目設定(共通)
			//複数明細書利用区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_pulural_detail_setup_item"),
					getReportDefine("sprist.sep.T-I-090"));
			//複数明細書表示行数
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_pulural_detail_num_item"),
					getReportDefine("sprist.sep.T-I-091"));

			//明細項目設定
			//設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_setup_item"),
					getReportDefine("sprist.sep.T-I-092"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_detail_no_item"),
					getReportDefine("sprist.sep.T-I-016"));
			//シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-081"));
			//セル位置
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cell_position_item"),
					getReportDefine("sprist.sep.T-I-082"));
			//テーブル名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_tbl_name_item"),
					getReportDefine("sprist.sep.T-I-014"));
			//カラム名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_name_item"),
					getReportDefine("sprist.sep.T-I-018"));
			//データ型区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_data_type_div_item"),
					getReportDefine("sprist.sep.T-I-043"));
			//カラム式フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_formula_flg_item"),
					getReportDefine("sprist.sep.T-I-083"));
			//品目名表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_indicate_article_name_item"),
					getReportDefine("sprist.sep.T-I-021"));
			//品目検索
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_search_article_flg_item"),
					getReportDefine("sprist.sep.T-I-044"));
			//品目一覧-一覧表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_list_indicate_flg_item"),
					getReportDefine("sprist.sep.T-I-087"));
			//再利用時表示フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_re_use_indicate_flg_item"),
					getReportDefine("sprist.sep.T-I-088"));
			//パターン取消時表示フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cancel_pttn_indicate_flg_item"),
					getReportDefine("sprist.sep.T-I-089"));
			//繰り返し最終品目フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_repeat_end_article_flg_item"),
					getReportDefine("sprist.sep.T-I-093"));

			//複数明細時
			//明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_detail_no_item2"),
					getReportDefine("sprist.sep.T-I-025"));
			//シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_sheet_name_item2"),
					getReportDefine("sprist.sep.T-I-081"));
			//セル位置
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cell_position_item2"),
					getReportDefine("sprist.sep.T-I-082"));
			//品目名表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_indicate_article_name_item2"),
					getReportDefine("sprist.sep.T-I-021"));
			//データ型区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_data_type_div_item2"),
					getReportDefine("sprist.sep.T-I-043"));
			//カラム式フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_formula_flg_item2"),
					getReportDefine("sprist.sep.T-I-083"));
			//テーブル名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_tbl_name_item2"),
					getReportDefine("sprist.sep.T-I-052"));
			//カラム名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_name_item2"),
					getReportDefine("sprist.sep.T-I-027"));
			//品目一覧-品目検索
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_search_article_flg_item2"),
					getReportDefine("sprist.sep.T-I-045"));
			//品目一覧-一覧表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_list_indicate_flg_item2"),
					getReportDefine("sprist.sep.T-I-079"));
			//再利用時表示フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_re_use_indicate_flg_item2"),
					getReportDefine("sprist.sep.T-I-084"));
			//パターン取消時表示フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cancel_pttn_indicate_flg_item2"),
					getReportDefine("sprist.sep.T-I-085"));
			//繰り返し最終品目フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_repeat_end_article_flg_item2"),
					getReportDefine("sprist.sep.T-I-093"));

			//備考
			//明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_detail_no_com"),
					getReportDefine("sprist.sep.T-C-018"));
			//シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_sheet_name_com"),
					getReportDefine("sprist.sep.T-C-039"));
			//セル位置
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cell_position_com"),
					getReportDefine("sprist.sep.T-C-040"));
			//品目名表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_indicate_article_name_com"),
					getReportDefine("sprist.sep.T-C-024"));
			//データ型区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_data_type_div_com"),
					getReportDefine("sprist.sep.T-C-022"));
			//カラム式フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_formula_flg_com"),
					getReportDefine("sprist.sep.T-C-041"));
			//テーブル名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_tbl_name_com"),
					getReportDefine("sprist.sep.T-C-029"));
			//カラム名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_name_com"),
					getReportDefine("sprist.sep.T-C-030"));
			//品目一覧-品目検索
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_search_article_flg_com"),
					getReportDefine("sprist.sep.T-C-023"));
			//品目一覧-一覧表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_list_indicate_flg_com"),
					getReportDefine("sprist.sep.T-C-042"));

			//再利用時表示フラグ(1行目)
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_re_use_indicate_flg1_com"),
					getReportDefine("sprist.sep.T-C-043"));
			//再利用時表示フラグ(2行目)
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_re_use_indicate_flg2_com"),
					getReportDefine("sprist.sep.T-C-044"));
			//パターン取消時表示フラグ(1行目)
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cancel_pttn_indicate_flg1_com"),
					getReportDefine("sprist.sep.T-C-045"));
			//パターン取消時表示フラグ(2行目)
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cancel_pttn_indicate_flg2_com"),
					getReportDefine("sprist.sep.T-C-044"));
			//繰り返し最終品目フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_repeat_end_article_flg_com"),
					getReportDefine("sprist.sep.T-C-046"));

			//初期値設定
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_setup_sheet_name");

			//初期セット項目
			//設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_setup_item"),
					getReportDefine("sprist.sep.T-I-094"));
			//アップロード時初期値出力区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_upload_init_val_output_div_item"),
					getReportDefine("sprist.sep.T-I-319"));
			//アップロード時初期値出力区分備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_upload_init_val_output_div_com"),
					getReportDefine("sprist.sep.T-C-047"));

			//初期値項目
			//設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_setup_item2"),
					getReportDefine("sprist.sep.T-I-094"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_no_item2"),
					getReportDefine("sprist.sep.T-I-011"));
			//明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_detail_no_item2"),
					getReportDefine("sprist.sep.T-I-016"));
			//初期値区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_init_val_div_item2"),
					getReportDefine("sprist.sep.T-I-095"));
			//シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_sheet_name_item2"),
					getReportDefine("sprist.sep.T-I-081"));
			//セル位置
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_cell_position_item2"),
					getReportDefine("sprist.sep.T-I-082"));

			//複数明細時
			//明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_detail_no_item3"),
					getReportDefine("sprist.sep.T-I-025"));
			//初期値区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_init_val_div_item3"),
					getReportDefine("sprist.sep.T-I-095"));
			//シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_sheet_name_item3"),
					getReportDefine("sprist.sep.T-I-081"));
			//セル位置
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_cell_position_item3"),
					getReportDefine("sprist.sep.T-I-082"));

			//備考
			//明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_detail_no_com"),
					getReportDefine("sprist.sep.T-C-018"));
			//初期値区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_init_val_div_com"),
					getReportDefine("sprist.sep.T-C-048"));
			//シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_sheet_name_com"),
					getReportDefine("sprist.sep.T-C-039"));
			//セル位置
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_cell_position_com"),
					getReportDefine("sprist.sep.T-C-040"));

			//データ抽出項目
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_sheet_name");

			//データ抽出項目(共通)
			//品目
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_item"),
					getReportDefine("sprist.sep.T-I-096"));
			//品目（処分名）
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_disposal_name_item"),
					getReportDefine("sprist.sep.T-I-097"));
			//品目（DL権限）
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_download_item"),
					getReportDefine("sprist.sep.T-I-098"));
			//品目（UL権限）
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_upload_item"),
					getReportDefine("sprist.sep.T-I-099"));
			//品目（再利用登録権限）
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_re_use_entry_item"),
					getReportDefine("sprist.sep.T-I-100"));
			//品目（未処理権限）
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_unprocess_item"),
					getReportDefine("sprist.sep.T-I-101"));
			//品目（修正処理権限）
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_edit_item"),
					getReportDefine("sprist.sep.T-I-102"));
			//品目（実行権限）
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_execute_item"),
					getReportDefine("sprist.sep.T-I-103"));
			//品目備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_com"),
					getReportDefine("sprist.sep.T-C-049"));

			//データ抽出設定
			//データ抽出設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_item"),
					getReportDefine("sprist.sep.T-I-104"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_detail_no_item"),
					getReportDefine("sprist.sep.T-I-016"));
			//データ抽出設定コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_cd_item"),
					getReportDefine("sprist.sep.T-I-005"));
			//データ抽出設定名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_name_item"),
					getReportDefine("sprist.sep.T-I-006"));
			//データ抽出設定品目名表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_article_name_item"),
					getReportDefine("sprist.sep.T-I-105"));
			//データ設定シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-081"));
			//セル位置
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_cell_position_item"),
					getReportDefine("sprist.sep.T-I-082"));

			//複数明細時
			//明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_detail_no_item2"),
					getReportDefine("sprist.sep.T-I-025"));
			//データ抽出
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_item2"),
					getReportDefine("sprist.sep.T-I-104"));
			//データ抽出品目名表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_article_item2"),
					getReportDefine("sprist.sep.T-I-015"));
			//データ設定シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_sheet_name_item2"),
					getReportDefine("sprist.sep.T-I-081"));
			//セル位置
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_cell_position_item2"),
					getReportDefine("sprist.sep.T-I-082"));

			//備考
			//明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_detail_no_com"),
					getReportDefine("sprist.sep.T-C-018"));
			//データ抽出
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_com"),
					getReportDefine("sprist.sep.T-C-050"));
			//データ抽出品目名表示
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_article_com"),
					getReportDefine("sprist.sep.T-C-051"));
			//データ設定シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_sheet_name_com"),
					getReportDefine("sprist.sep.T-C-039"));
			//セル位置
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_cell_position_com"),
					getReportDefine("sprist.sep.T-C-040"));

			//自動採番設定
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_setup_sheet_name");

			//自動採番設定
			//設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_setup_item"),
					getReportDefine("sprist.sep.T-I-106"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//採番区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_div_item"),
					getReportDefine("sprist.sep.T-I-107"));
			//採番番号
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_cd_item"),
					getReportDefine("sprist.sep.T-I-108"));
			//採番番号名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_name_item"),
					getReportDefine("sprist.sep.T-I-109"));
			//出力先
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_output_item"),
					getReportDefine("sprist.sep.T-I-110"));
			//出力先シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_output_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-081"));
			//出力先セル位置
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_output_cell_position_item"),
					getReportDefine("sprist.sep.T-I-082"));

			//権限設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_setup_sheet_name");

			//            「自分」
			//            ▪設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_setup_item"),
					getReportDefine("sprist.sep.T-I-111"));
			//           ▪No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//            ▪自分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_item"),
					getReportDefine("sprist.sep.T-I-112"));
			//            　▫権限対象
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_auth_div_item"),
					getReportDefine("sprist.sep.T-I-113"));
			//            　▫権限コード１
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_auth_cd1_item"),
					getReportDefine("sprist.sep.T-I-114"));
			//            　▫権限コード２
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_auth_cd2_item"),
					getReportDefine("sprist.sep.T-I-115"));
			//            　▫組織可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_orgn_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-116"));
			//            　▫データ参照可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_data_indicate_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-117"));
			//            　▫データ更新可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_data_update_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-118"));
			//            　▫データ削除可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_data_delete_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-119"));
			//            　▫Excelファイル保存可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_excel_file_save_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-120"));
			//            　▫Excelファイル印刷可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_excel_file_print_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-121"));
			//            「組織」
			//            ▪組織
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_item"),
					getReportDefine("sprist.sep.T-I-122"));
			//            　▫権限対象
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_auth_div_item"),
					getReportDefine("sprist.sep.T-I-113"));
			//            　▫権限コード１
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_auth_cd1_item"),
					getReportDefine("sprist.sep.T-I-114"));
			//            　▫権限コード２
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_auth_cd2_item"),
					getReportDefine("sprist.sep.T-I-115"));
			//            　▫組織可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_orgn_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-116"));
			//            　▫データ参照可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_data_indicate_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-117"));
			//            　▫データ更新可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_data_update_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-118"));
			//            　▫データ削除可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_data_delete_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-119"));
			//            　▫Excelファイル保存可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_excel_file_save_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-120"));
			//            　▫Excelファイル印刷可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_excel_file_print_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-121"));
			//            「組織(入力可能)」
			//            ▪組織
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_item"),
					getReportDefine("sprist.sep.T-I-123"));
			//            　▫権限対象
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_auth_div_item"),
					getReportDefine("sprist.sep.T-I-113"));
			//            　▫権限コード１
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_auth_cd1_item"),
					getReportDefine("sprist.sep.T-I-114"));
			//            　▫権限コード２
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_auth_cd2_item"),
					getReportDefine("sprist.sep.T-I-115"));
			//            　▫組織可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_orgn_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-116"));
			//            　▫データ参照可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_data_indicate_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-117"));
			//            　▫データ更新可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_data_update_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-118"));
			//            　▫データ削除可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_data_delete_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-119"));
			//            　▫Excelファイル保存可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_excel_file_save_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-120"));
			//            　▫Excelファイル印刷可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_excel_file_print_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-121"));
			//            「全員」
			//           ▪全員
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_item"),
					getReportDefine("sprist.sep.T-I-124"));
			//            　▫権限対象
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_auth_div_item"),
					getReportDefine("sprist.sep.T-I-113"));
			//            　▫権限コード１
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_auth_cd1_item"),
					getReportDefine("sprist.sep.T-I-114"));
			//            　▫権限コード２
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_auth_cd2_item"),
					getReportDefine("sprist.sep.T-I-115"));
			//            　▫組織可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_orgn_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-116"));
			//            　▫データ参照可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_data_indicate_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-117"));
			//            　▫データ更新可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_data_update_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-118"));
			//            　▫データ削除可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_data_delete_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-119"));
			//            　▫Excelファイル保存可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_excel_file_save_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-120"));
			//            　▫Excelファイル印刷可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_excel_file_print_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-121"));
			//            「メンテ」
			//           ▪メンテ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_item"),
					getReportDefine("sprist.sep.T-I-125"));
			//            　▫権限対象
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_auth_div_item"),
					getReportDefine("sprist.sep.T-I-113"));
			//            　▫権限コード１
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_auth_cd1_item"),
					getReportDefine("sprist.sep.T-I-114"));
			//            　▫権限コード２
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_auth_cd2_item"),
					getReportDefine("sprist.sep.T-I-115"));
			//            　▫組織可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_orgn_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-116"));

			//起動パック設定
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_start_pack_setup_sheet_name");

			//連携設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_setup_item"),
					getReportDefine("sprist.sep.T-I-126"));
			//文書管理連携利用区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_item"),
					getReportDefine("sprist.sep.T-I-127"));
			//入力書式掲示板連携利用区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_item"),
					getReportDefine("sprist.sep.T-I-128"));
			//利用区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_use_div_item"),
					getReportDefine("sprist.sep.T-I-129"));
			//フォルダ名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_folder_item"),
					getReportDefine("sprist.sep.T-I-130"));
			//ファイル保存区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_save_file_div_item"),
					getReportDefine("sprist.sep.T-I-131"));
			//利用区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_use_div_item"),
					getReportDefine("sprist.sep.T-I-129"));
			//状態区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_cls_item"),
					getReportDefine("sprist.sep.T-I-132"));
			//利用区分備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_use_div_com"),
					getReportDefine("sprist.sep.T-C-052"));
			//フォルダ名備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_folder_com"),
					getReportDefine("sprist.sep.T-C-053"));
			//ファイル保存区分備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_save_file_div_com"),
					getReportDefine("sprist.sep.T-C-054"));
			//利用区分備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_use_div_com"),
					getReportDefine("sprist.sep.T-C-055"));
			//状態区分備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_cls_com"),
					getReportDefine("sprist.sep.T-C-056"));
			//ファイル保存区分備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_save_file_div_com"),
					getReportDefine("sprist.sep.T-C-054"));

			//クイックバインダ設定
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_quick_binder_setup_sheet_name");

			//クイックバインダ設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_setup_item"),
					getReportDefine("sprist.sep.T-I-133"));
			//利用区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_use_div_item"),
					getReportDefine("sprist.sep.T-I-129"));
			//ＤＢ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_db_item"),
					getReportDefine("sprist.sep.T-I-008"));
			//ツリー
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_tree_item"),
					getReportDefine("sprist.sep.T-I-134"));
			//ファイル保存区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_save_file_div_item"),
					getReportDefine("sprist.sep.T-I-131"));
			//利用区分備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_use_div_com"),
					getReportDefine("sprist.sep.T-C-057"));
			//ＤＢ備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_db_com"),
					getReportDefine("sprist.sep.T-C-058"));
			//ツリー備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_tree_com"),
					getReportDefine("sprist.sep.T-C-059"));
			//ファイル保存区分備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_save_file_div_com"),
					getReportDefine("sprist.sep.T-C-054"));
			//クイックバインダ設定属性
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_detail_no_item"),
					getReportDefine("sprist.sep.T-I-016"));
			//入力項目のシート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_input_form_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-081"));
			//入力項目のセルポジション
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_input_form_cell_position_item"),
					getReportDefine("sprist.sep.T-I-082"));
			//入力項目のデータ型区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_input_form_data_type_div_item"),
					getReportDefine("sprist.sep.T-I-043"));
			//クイックバインダ設定属性
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_qb_attr_item"),
					getReportDefine("sprist.sep.T-I-135"));

			//PDF作成設定
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_setup_sheet_name");

			//PDF設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_setup_item"),
					getReportDefine("sprist.sep.T-I-136"));
			//PDF作成利用区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_make_use_div_item"),
					getReportDefine("sprist.sep.T-I-137"));
			//PDFファイル印刷可能フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_file_print_enable_flg_item"),
					getReportDefine("sprist.sep.T-I-138"));
			//PDF作成利用区分備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_make_use_div_com"),
					getReportDefine("sprist.sep.T-C-060"));
			//PDFファイル印刷可能フラグ備考
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_file_print_enable_flg_com"),
					getReportDefine("sprist.sep.T-C-061"));

			//WF設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name");

			// 入力書式工程設定
			//設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_item"),
					getReportDefine("sprist.sep.T-I-139"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//工程定義コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));
			//PDF回覧印出力区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_pdf_stamp_div_item"),
					getReportDefine("sprist.sep.T-I-140"));
			//スタンプ日付フォーマット区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_stamp_date_format_div_item"),
					getReportDefine("sprist.sep.T-I-141"));

			//回覧先工程
			//回覧先工程コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-142"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//工程定義コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));
			//入力書式工程コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-142"));
			//ターゲット工程定義コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_target_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-143"));
			//ターゲット工程定義バージョンコード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_target_process_def_version_cd_item"),
					getReportDefine("sprist.sep.T-I-144"));
			//親入力書式工程コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_parent_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-145"));
			//親工程定義コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_parent_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-146"));
			//親工程定義バージョンコード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_parent_process_def_version_cd_item"),
					getReportDefine("sprist.sep.T-I-147"));
			//親アクティビティコード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_parent_activity_cd_item"),
					getReportDefine("sprist.sep.T-I-148"));

			//内包子工程
			//内包子工程コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_item"),
					getReportDefine("sprist.sep.T-I-149"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//工程定義コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));
			//入力書式工程コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-151"));
			//包括子工程コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_inclusion_no_item"),
					getReportDefine("sprist.sep.T-I-152"));
			//親工程定義コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_parent_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-153"));
			//親工程定義バージョンコード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_parent_process_def_version_cd_item"),
					getReportDefine("sprist.sep.T-I-147"));
			//親アクティビティコード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_parent_activity_cd_item"),
					getReportDefine("sprist.sep.T-I-148"));

			// 入力書式承認設定
			//設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_item"),
					getReportDefine("sprist.sep.T-I-154"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//工程定義コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));
			//承認欄出力設定区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_output_setup_div_item"),
					getReportDefine("sprist.sep.T-I-155"));
			//承認日出力フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_date_output_flg_item"),
					getReportDefine("sprist.sep.T-I-156"));
			//承認日順番号
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_date_order_no_item"),
					getReportDefine("sprist.sep.T-I-157"));
			//承認組織出力フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_orgn_output_flg_item"),
					getReportDefine("sprist.sep.T-I-158"));
			//承認組織順番号
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_orgn_order_no_item"),
					getReportDefine("sprist.sep.T-I-159"));
			//承認役職出力フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_post_output_flg_item"),
					getReportDefine("sprist.sep.T-I-160"));
			//承認役職順番号
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_post_order_no_item"),
					getReportDefine("sprist.sep.T-I-161"));
			//承認ユーザ名出力フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_user_output_flg_item"),
					getReportDefine("sprist.sep.T-I-162"));
			//承認ユーザ名順番号
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_user_order_no_item"),
					getReportDefine("sprist.sep.T-I-163"));
			//承認処分出力フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_disposal_output_flg_item"),
					getReportDefine("sprist.sep.T-I-164"));
			//承認処分順番号
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_disposal_order_no_item"),
					getReportDefine("sprist.sep.T-I-165"));
			//承認結果出力フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_result_output_flg_item"),
					getReportDefine("sprist.sep.T-I-166"));
			//承認結果順番号
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_result_order_no_item"),
					getReportDefine("sprist.sep.T-I-167"));
			//承認コメント出力フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_comment_output_flg_item"),
					getReportDefine("sprist.sep.T-I-168"));
			//承認コメント順番号
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_comment_order_no_item"),
					getReportDefine("sprist.sep.T-I-169"));
			//承認出力方向区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_output_direction_div_item"),
					getReportDefine("sprist.sep.T-I-170"));
			//承認出力シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_output_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-171"));
			//承認出力セルポジション
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_output_cell_position_item"),
					getReportDefine("sprist.sep.T-I-172"));
			//承認出力階層フラグ
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_history_flg_item"),
					getReportDefine("sprist.sep.T-I-173"));

			//入力書式アクティビティ設定
			//設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_item"),
					getReportDefine("sprist.sep.T-I-174"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//工程定義コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-175"));
			//入力書式工程コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-142"));
			//アクティビティアクティビティコード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_activity_activity_cd_item"),
					getReportDefine("sprist.sep.T-I-176"));
			//承認書式ファイル名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_approval_format_file_name_item"),
					getReportDefine("sprist.sep.T-I-177"));
			//ワークフロー連携追加区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_wf_append_div_item"),
					getReportDefine("sprist.sep.T-I-178"));
			//添付ファイル更新区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_attach_file_update_div_item"),
					getReportDefine("sprist.sep.T-I-179"));

			//入力書式自動採番設定
			//設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_item"),
					getReportDefine("sprist.sep.T-I-180"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//工程定義コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-175"));
			//入力書式工程コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-142"));
			//自動採番アクティビティコード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_auto_no_activity_cd_item"),
					getReportDefine("sprist.sep.T-I-181"));
			//入力書式自動採番明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_input_form_auto_no_detail_no_item"),
					getReportDefine("sprist.sep.T-I-182"));
			//自動採番番号
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_auto_no_cd_item"),
					getReportDefine("sprist.sep.T-I-183"));
			//自動採番出力シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_auto_no_output_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-184"));
			//自動採番出力セルポジション
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_auto_no_output_cell_position_item"),
					getReportDefine("sprist.sep.T-I-185"));

			//入力書式承認アクビティ設定
			//設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_item"),
					getReportDefine("sprist.sep.T-I-186"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//工程定義コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));
			//入力書式工程コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-151"));
			//承認アクティビティアクティビティコード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_approval_activity_cd_item"),
					getReportDefine("sprist.sep.T-I-187"));
			//入力項目アクティビティ明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_input_form_activity_detail_no_item"),
					getReportDefine("sprist.sep.T-I-188"));
			//(承認)出力品目区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_approval_output_article_div_item"),
					getReportDefine("sprist.sep.T-I-189"));
			//承認出力シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_approval_output_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-190"));
			//承認出力セルポジション
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_approval_output_cell_position_item"),
					getReportDefine("sprist.sep.T-I-191"));

			//入力書式承認スタンプ設定
			//設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_item"),
					getReportDefine("sprist.sep.T-I-192"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//工程定義コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));
			//入力書式工程コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_input_form_process_cd_item"),
					getReportDefine("sprist.sep.T-I-151"));
			//スタンプアクティビティコード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_activity_cd_item"),
					getReportDefine("sprist.sep.T-I-193"));
			//入力項目スタンプ明細No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_input_form_stamp_detail_no_item"),
					getReportDefine("sprist.sep.T-I-194"));
			//スタンプグループ番号
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_group_cd_item"),
					getReportDefine("sprist.sep.T-I-195"));
			//スタンプ位置水平
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_position_horizon_item"),
					getReportDefine("sprist.sep.T-I-196"));
			//スタンプ位置垂直
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_position_vertical_item"),
					getReportDefine("sprist.sep.T-I-197"));
			//スタンプページ区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_page_div_item"),
					getReportDefine("sprist.sep.T-I-198"));
			//スタンプページ番号
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_page_no_item"),
					getReportDefine("sprist.sep.T-I-199"));
			//スタンプ日付スタンプフォーマット区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_date_stamp_format_div_item"),
					getReportDefine("sprist.sep.T-I-200"));

			//入力書式案件設定
			//設定
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_item"),
					getReportDefine("sprist.sep.T-I-201"));
			//No
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_no_item"),
					getReportDefine("sprist.sep.T-I-011"));
			//工程定義コード
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_process_def_cd_item"),
					getReportDefine("sprist.sep.T-I-150"));
			//案件No出力シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_no_output_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-202"));
			//案件No出力セルポジション
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_no_output_cell_position_item"),
					getReportDefine("sprist.sep.T-I-203"));
			//案件名出力シート名
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_name_output_sheet_name_item"),
					getReportDefine("sprist.sep.T-I-204"));
			//案件名出力セルポジション
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_name_output_cell_position_item"),
					getReportDefine("sprist.sep.T-I-205"));

		//例外処理
		} catch (Exception e) {

			// The same exception object is thrown on unchanged, so the caller sees exactly what
			// the lookup or the wrapper raised. Nothing here undoes earlier writes, so if, for
			// instance, the WF sheet's first caption fails, the captions on the ten sheets before
			// it are already in the workbook.
			throw e;
		}

		// The result is the same instance that was passed in, now carrying the captions. No copy
		// is made, which lets a caller chain this method with setInitData or the others on one
		// object.
		return workbook;
	}

	/**
	 * 初期化ワークブックにSEPデータ情報を出力
	 *
	 * @param workbook 帳票テンプレートワークブック
	 * @return  出力済みワークブック
	 * @throws Exception SystemException
	 *
	 */
	public static MakeExcelComOfPoi31 setSepData(MakeExcelComOfPoi31 workbook)
			throws Exception {

		// Unlike makeTemplate, this method never keeps a resolved sheet name. Every call rebuilds
		// the sheet key from keyPrefix, sepFile and sheetName and looks it up again, so all
		// entries go to the one data sheet that key names. Each cell key is keyPrefix + sepFile +
		// an export_ suffix, and each value key is keyPrefix + a DIV or FLG code. The same
		// eighteen data-type codes, DIV005_01 to DIV005_18, are written three times under
		// different cell keys: for header items, detail items and quick-binder attributes.
		try {
			//定義情報取得用一時変数
			String sheetName = null;
			// The initial "def" is replaced before its single use, so that string never reaches a
			// lookup. The key it then holds goes to the one-argument getMessage, not to
			// getReportDefine.
			String checkCaptionKey = "def";
			//定義情報取得基底文字列
			String keyPrefix = "sprist.sep.";
			//定義情報取得対象ファイル
			String sepFile = "minputformmaintenance_";


			//文字列結合

			//"共通"
			//判定
			checkCaptionKey = keyPrefix + "T-I-312";
			// This holds only the key suffix, not a resolved name. Concatenated, it gives
			// "sprist.sep." + "minputformmaintenance_" + "setup_file_sep_data_setup_sheet_name",
			// which is exactly the key setDefInfo resolves directly, so both methods write into
			// the same sheet. changeSheetName does not rename that sheet.
			sheetName = "setup_file_sep_data_setup_sheet_name";
			// Its cell key resolves from "sprist.sep.minputformmaintenance_export_common_check",
			// which lacks the setup_file_ segment the sheet key has. Its text, T-I-312, is the
			// same key that setInitData writes into 24 flag cells and that setDefInfo records in
			// row 63. Later entries reuse value keys that setInitData writes as defaults, e.g.
			// DIV047_01 at export_entry_div_new and DIV042_00 at export_pdf_setup_no.
			workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_common_check"), DataGetCom.getMessage(checkCaptionKey));

			//"エントリー区分"
				//" 新規"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_entry_div_new"), getReportDefine(keyPrefix + "DIV047_01"));
				//" 訂正"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_entry_div_correction"), getReportDefine(keyPrefix + "DIV047_03"));
				//"新Ver"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_entry_div_new_version"), getReportDefine(keyPrefix + "DIV047_02"));


			//"公開"
				//" 公開する"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_public_yes"), getReportDefine(keyPrefix + "FLG020_1"));
				//" 公開しない"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_public_no"), getReportDefine(keyPrefix + "FLG020_0"));


			//"明細入力区分"
				//" 使う"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_yes"), getReportDefine(keyPrefix + "DIV011_01"));
				//" 使わない"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_no"), getReportDefine(keyPrefix + "DIV011_00"));


			//"入力方向区分"
				//" 縦"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_direction_vertical"), getReportDefine(keyPrefix + "DIV012_00"));
				//" 横"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_dircetion_horizontal"), getReportDefine(keyPrefix + "DIV012_01"));


			//"Excel保存フラグ"
				//" する"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_excel_save_yes"), getReportDefine(keyPrefix + "FLG021_0"));
				//" しない"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_excel_save_no"), getReportDefine(keyPrefix + "FLG021_1"));


			//"データ保管期限区分,処分済み保存フラグ共通"
				//" 保存する"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_data_have"), getReportDefine(keyPrefix + "DIV032_01"));
				//" 保存しない"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_data_not_delete"), getReportDefine(keyPrefix + "DIV032_02"));


			//"データ保管期間区分共通"
				//" 年保管"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_data_year"), getReportDefine(keyPrefix + "DIV033_01"));
				//" 月保管"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_data_month"), getReportDefine(keyPrefix + "DIV033_02"));
				//" 日保管"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_data_day"), getReportDefine(keyPrefix + "DIV033_03"));


			//"履歴データ保存フラグ共通"
				//" 保存しない"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_history_data_save_no"), getReportDefine(keyPrefix + "FLG033_0"));
				//" 保存する"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_history_data_save_yes"), getReportDefine(keyPrefix + "FLG033_1"));


			//"パターン取消利用フラグ共通"
				//" 利用する"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_pttn_cancle_use_yes"), getReportDefine(keyPrefix + "FLG034_0"));
				//" 利用しない"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_pttn_cancle_use_no"), getReportDefine(keyPrefix + "FLG034_1"));


			//"お願い申請利用区分"
				//" 利用する"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_present_request_use_yes"), getReportDefine(keyPrefix + "DIV067_01"));
				//" 利用しない"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_present_request_use_no"), getReportDefine(keyPrefix + "DIV067_00"));

			//"お願い申請公開区分"
				//" 公開する"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_present_request_formselect_public_yes"), getReportDefine(keyPrefix + "DIV068_00"));
				//" 公開しない"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_present_request_formselect_public_no"), getReportDefine(keyPrefix + "DIV068_01"));


			//"ヘッダー_データ型区分"
				//"　▪WORD型"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_word"), getReportDefine(keyPrefix + "DIV005_01"));
				//"　▪小数点(Yes)型"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_number_yes"), getReportDefine(keyPrefix + "DIV005_02"));
				//"　▪小数点(No)型"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_number_no"), getReportDefine(keyPrefix + "DIV005_03"));
				//"　▪データ型(日付)YYYY/MM/DD"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_data_YYYY_MM_DD"), getReportDefine(keyPrefix + "DIV005_04"));
				//"　▪データ型(日付)YYYY/MM"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_data_YYYY_MM"), getReportDefine(keyPrefix + "DIV005_05"));
				//"　▪データ型(日付)MM/DD"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_data_MM_DD"), getReportDefine(keyPrefix + "DIV005_06"));
				//"　▪データ型(日付)YYYY"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_data_YYYY"), getReportDefine(keyPrefix + "DIV005_07"));
				//"　▪データ型(日付)MM"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_data_MM"), getReportDefine(keyPrefix + "DIV005_08"));
				//"　▪データ型(日付)DD"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_data_DD"), getReportDefine(keyPrefix + "DIV005_09"));
				//"　▪データ型(時間)HH:MM:SS"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_time_HH_MM_SS"), getReportDefine(keyPrefix + "DIV005_10"));
				//"　▪データ型(時間)HH:MM"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_time_HH_MM"), getReportDefine(keyPrefix + "DIV005_11"));
				//"　▪データ型(時間)HH:SS"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_time_HH_SS"), getReportDefine(keyPrefix + "DIV005_12"));
				//"　▪データ型(時間)HH"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_time_HH"), getReportDefine(keyPrefix + "DIV005_13"));
				//"　▪データ型(時間)MM"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_time_MM"), getReportDefine(keyPrefix + "DIV005_14"));
				//"　▪データ型(時間)SS"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_time_SS"), getReportDefine(keyPrefix + "DIV005_15"));
				//"　▪データ型(時間)YYYY/MM/DD HH:MM:SS"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_data_time_YYYY_MM_DD_HH_MM_SS"), getReportDefine(keyPrefix + "DIV005_16"));
				//"　▪データ型(時間)YYYY/MM/DD HH:MM"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_data_time_YYYY_MM_DD_HH_MM"), getReportDefine(keyPrefix + "DIV005_17"));
				//"　▪データ型(時間)YYYY/MM/DD HH"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_head_data_type_data_time_YYYY_MM_DD_HH"), getReportDefine(keyPrefix + "DIV005_18"));

			//"明細項目_データ型区分"
				//"　▪WORD型"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_word"), getReportDefine(keyPrefix + "DIV005_01"));
				//"　▪小数点(Yes)型"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_number_yes"), getReportDefine(keyPrefix + "DIV005_02"));
				//"　▪小数点(No)型"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_number_no"), getReportDefine(keyPrefix + "DIV005_03"));
				//"　▪データ型(日付)YYYY/MM/DD"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_data_YYYY_MM_DD"), getReportDefine(keyPrefix + "DIV005_04"));
				//"　▪データ型(日付)YYYY/MM"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_data_YYYY_MM"), getReportDefine(keyPrefix + "DIV005_05"));
				//"　▪データ型(日付)MM/DD"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_data_MM_DD"), getReportDefine(keyPrefix + "DIV005_06"));
				//"　▪データ型(日付)YYYY"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_data_YYYY"), getReportDefine(keyPrefix + "DIV005_07"));
				//"　▪データ型(日付)MM"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_data_MM"), getReportDefine(keyPrefix + "DIV005_08"));
				//"　▪データ型(日付)DD"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_data_DD"), getReportDefine(keyPrefix + "DIV005_09"));
				//"　▪データ型(時間)HH:MM:SS"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_time_HH_MM_SS"), getReportDefine(keyPrefix + "DIV005_10"));
				//"　▪データ型(時間)HH:MM"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_time_HH_MM"), getReportDefine(keyPrefix + "DIV005_11"));
				//"　▪データ型(時間)HH:SS"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_time_HH_SS"), getReportDefine(keyPrefix + "DIV005_12"));
				//"　▪データ型(時間)HH"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_time_HH"), getReportDefine(keyPrefix + "DIV005_13"));
				//"　▪データ型(時間)MM"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_time_MM"), getReportDefine(keyPrefix + "DIV005_14"));
				//"　▪データ型(時間)SS"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_time_SS"), getReportDefine(keyPrefix + "DIV005_15"));
				//"　▪データ型(時間)YYYY/MM/DD HH:MM:SS"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_data_time_YYYY_MM_DD_HH_MM_SS"), getReportDefine(keyPrefix + "DIV005_16"));
				//"　▪データ型(時間)YYYY/MM/DD HH:MM"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_data_time_YYYY_MM_DD_HH_MM"), getReportDefine(keyPrefix + "DIV005_17"));
				//"　▪データ型(時間)YYYY/MM/DD HH"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_detail_data_type_data_time_YYYY_MM_DD_HH"), getReportDefine(keyPrefix + "DIV005_18"));

			//"アップロード時省略項目"
				//"　▪省略しない"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_upload_insert_no"), getReportDefine(keyPrefix + "DIV055_00"));
				//"　▪省略する"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_upload_insert_yes"), getReportDefine(keyPrefix + "DIV055_01"));

			//"初期値出力区分"
				//"データ"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_data"), getReportDefine(keyPrefix + "DIV022_01"));
				//"ユーザCD"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_user_cd"), getReportDefine(keyPrefix + "DIV022_02"));
				//"ユーザ名"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_user_name"), getReportDefine(keyPrefix + "DIV022_03"));
				//"姓（日本語）"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_user_name_japan"), getReportDefine(keyPrefix + "DIV022_10"));
				//"姓（英語）"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_user_name_english"), getReportDefine(keyPrefix + "DIV022_11"));
				//"会社CD"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_company_cd"), getReportDefine(keyPrefix + "DIV022_06"));
				//"会社名"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_company_name"), getReportDefine(keyPrefix + "DIV022_07"));
				//"部署CD"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_department_cd"), getReportDefine(keyPrefix + "DIV022_04"));
				//"部署名"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_department_name"), getReportDefine(keyPrefix + "DIV022_05"));
				//"役職CD"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_work_cd"), getReportDefine(keyPrefix + "DIV022_08"));
				//"役職名"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_work_name"), getReportDefine(keyPrefix + "DIV022_09"));
				//"会社TEL"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_telephone"), getReportDefine(keyPrefix + "DIV022_12"));
				//"会社FAX"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_fax_number"), getReportDefine(keyPrefix + "DIV022_13"));
				//"社内TEL"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_inline_number"), getReportDefine(keyPrefix + "DIV022_14"));
				//"社内FAX"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_inline_fax_number"), getReportDefine(keyPrefix + "DIV022_15"));
				//"携帯電話番号"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_mobile_number"), getReportDefine(keyPrefix + "DIV022_16"));
				//"国・地域CD"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_region_cd"), getReportDefine(keyPrefix + "DIV022_17"));
				//"郵便番号"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_post_cd"), getReportDefine(keyPrefix + "DIV022_18"));
				//"住所"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_home"), getReportDefine(keyPrefix + "DIV022_19"));
				//"メールアドレス1"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_mail_address1"), getReportDefine(keyPrefix + "DIV022_20"));
				//"メールアドレス2"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_mail_address2"), getReportDefine(keyPrefix + "DIV022_21"));
				//"携帯メールアドレス"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_mobile_mail_address"), getReportDefine(keyPrefix + "DIV022_22"));
				//"URL"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_URL"), getReportDefine(keyPrefix + "DIV022_23"));
				//"コメント"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_init_comment"), getReportDefine(keyPrefix + "DIV022_24"));


			//"権限対象初期値"
				//"ユーザ"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_auth_user"), getReportDefine(keyPrefix + "DIV024_01"));
				//"組織"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_auth_ogrn"), getReportDefine(keyPrefix + "DIV024_02"));
				//"ロール"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_auth_role"), getReportDefine(keyPrefix + "DIV024_03"));
				//"パブリックグループ"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_div_auth_public_group"), getReportDefine(keyPrefix + "DIV024_04"));

				//"[起動パック設定]_連携設定
					//利用区分(文書連携)
					//"利用しない"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_start_pack_cooperation_save_no"), getReportDefine(keyPrefix + "DIV036_00"));
					//"利用する"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_start_pack_cooperation_save_yes"), getReportDefine(keyPrefix + "DIV036_01"));

					//ファイル保存区分
						//"　▪Excel"
						workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_start_pack_div_file_save_excel"), getReportDefine(keyPrefix + "DIV041_01"));
						//"　▪PDF"
						workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_start_pack_div_file_save_pdf"), getReportDefine(keyPrefix + "DIV041_02"));

					//利用区分(掲示板連携)
						//"利用しない"
						workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_start_pack_cooperation_entry_no"), getReportDefine(keyPrefix + "DIV038_00"));
						//"利用する"
						workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_start_pack_cooperation_entry_yes"), getReportDefine(keyPrefix + "DIV038_01"));

			//クイックバインダー設定
				//利用区分
				//"利用しない"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_cooperation_save_no"), getReportDefine(keyPrefix + "DIV040_00"));
				//"利用する"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_cooperation_save_yes"), getReportDefine(keyPrefix + "DIV040_01"));

				//ファイル保存区分
					//"　▪Excel"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_div_file_save_excel"), getReportDefine(keyPrefix + "DIV041_01"));
					//"　▪PDF"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_div_file_save_pdf"), getReportDefine(keyPrefix + "DIV041_02"));


				//クイックバインダ設定属性
					//"入力項目のデータ型区分"
					//" ▪WORD型"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_word"), getReportDefine(keyPrefix + "DIV005_01"));
					//" ▪小数点(Yes)型"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_number_yes"), getReportDefine(keyPrefix + "DIV005_02"));
					//" ▪小数点(No)型"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_number_no"), getReportDefine(keyPrefix + "DIV005_03"));
					//" ▪データ型(日付)YYYY/MM/DD"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_data_YYYY_MM_DD"), getReportDefine(keyPrefix + "DIV005_04"));
					//" ▪データ型(日付)YYYY/MM"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_data_YYYY_MM"), getReportDefine(keyPrefix + "DIV005_05"));
					//" ▪データ型(日付)MM/DD"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_data_MM_DD"), getReportDefine(keyPrefix + "DIV005_06"));
					//" ▪データ型(日付)YYYY"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_data_YYYY"), getReportDefine(keyPrefix + "DIV005_07"));
					//" ▪データ型(日付)MM"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_data_MM"), getReportDefine(keyPrefix + "DIV005_08"));
					//" ▪データ型(日付)DD"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_data_DD"), getReportDefine(keyPrefix + "DIV005_09"));
					//" ▪データ型(時間)HH:MM:SS"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_time_HH_MM_SS"), getReportDefine(keyPrefix + "DIV005_10"));
					//" ▪データ型(時間)HH:MM"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_time_HH_MM"), getReportDefine(keyPrefix + "DIV005_11"));
					//" ▪データ型(時間)HH:SS"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_time_HH_SS"), getReportDefine(keyPrefix + "DIV005_12"));
					//" ▪データ型(時間)HH"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_time_HH"), getReportDefine(keyPrefix + "DIV005_13"));
					//" ▪データ型(時間)MM"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_time_MM"), getReportDefine(keyPrefix + "DIV005_14"));
					//" ▪データ型(時間)SS"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_time_SS"), getReportDefine(keyPrefix + "DIV005_15"));
					//" ▪データ型(時間)YYYY/MM/DD HH:MM:SS"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_data_time_YYYY_MM_DD_HH_MM_SS"), getReportDefine(keyPrefix + "DIV005_16"));
					//" ▪データ型(時間)YYYY/MM/DD HH:MM"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_data_time_YYYY_MM_DD_HH_MM"), getReportDefine(keyPrefix + "DIV005_17"));
					//" ▪データ型(時間)YYYY/MM/DD HH"
					workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_quick_binder_data_type_data_time_YYYY_MM_DD_HH"), getReportDefine(keyPrefix + "DIV005_18"));


			//PDF作成設定
				//利用区分
				//"利用しない"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_pdf_setup_no"), getReportDefine(keyPrefix + "DIV042_00"));
				//"利用する"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_pdf_setup_yes"), getReportDefine(keyPrefix + "DIV042_01"));

				//PDF印刷可能区分
				//"する"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_pdf_print_enable_yes"), getReportDefine(keyPrefix + "FLG025_1"));
				//"しない"
				workbook.setCellValue(getReportDefine(keyPrefix + sepFile + sheetName), getReportDefine(keyPrefix + sepFile + "export_pdf_print_enable_no"), getReportDefine(keyPrefix + "FLG025_0"));


		//例外処理
		} catch (Exception e) {

			// If a lookup fails partway through, the data sheet keeps the entries already placed.
			// For example, a failure in the quick-binder list leaves the header and detail
			// data-type lists written, with no marker showing the list is incomplete.
			throw e;
		}

		// This returns the caller's own workbook with the option lists added. It can be combined
		// with setDefInfo on the same instance, because the two write to different cells of the
		// shared data sheet only as long as their definition entries do not overlap.
		return workbook;
	}

	/**
	 * 初期化ワークブックに定義情報を出力
	 *
	 * @param workbook 帳票テンプレートワークブック
	 * @return  出力済みワークブック
	 * @throws Exception SystemException
	 *
	 */
	public static MakeExcelComOfPoi31 setDefInfo(MakeExcelComOfPoi31 workbook)
			throws Exception {

		//定義情報取得用一時変数
		String sheetName = null;
		// This is the prefix for every lookup in this method except the first two, which spell
		// their keys out in full. For the eleven sheet rows it is also written verbatim into
		// column 0, so that column holds the complete key rather than a suffix.
		String keyPrefix = "sprist.sep.";
		// This is the suffix of the key whose value is the table's anchor cell. Every row below is
		// addressed relative to that anchor, so moving the whole table only needs that one
		// definition changed.
		String startCellKey = "properties_start_cell";

		// This placeholder is overwritten by the anchor lookup before any getRange call, so "def"
		// is never used as a cell reference.
		String startCell = "def";

		// This is the row offset from the anchor. It starts at 0 and each num++ moves down one
		// row, giving rows 0 to 69, which is 70 pairs. Rows 0–10 hold sheet display names, 11–36
		// T-I captions, 37–54 the DIV005 codes, 55–62 more T-I captions, 63 T-I-312, 64 DIV024_02
		// and 65–69 the T-C remarks.
		int num = 0;

		// Each pair writes a key into column 0 and its resolved text into column 1 of the same
		// row, so the sheet becomes a two-column key/text table. Reordering pairs changes where
		// rows fall but keeps each key beside its text. Dropping a num++ would make the next pair
		// overwrite the previous row.
		try {

			//定義キーとその値を開始セルから1行ずつ出力
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_sep_data_setup_sheet_name");
			// This uses the literal "sprist.sep." rather than keyPrefix; both hold the same text.
			// The resulting key, "sprist.sep.properties_start_cell", lacks the
			// minputformmaintenance_ segment that every other key in this method carries.
			startCell = getReportDefine("sprist.sep." + startCellKey);

			//シート表示名
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), keyPrefix + "minputformmaintenance_setup_file_base_setup_sheet_name_disp");
			// In row 0, column 0 already holds the key as plain text, because it is not resolved.
			// Column 1 gets the resolved display name, which is the same value changeSheetName
			// gives the base setup sheet.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "minputformmaintenance_setup_file_base_setup_sheet_name_disp"));

			// The eleven sheet rows follow the exact order in which changeSheetName renames the
			// sheets. Row 0 matches the first rename and row 10 the last, so adding a sheet to one
			// list without the other breaks that correspondence.
			num++;
			// Row 1 records the header-item sheet's display-name key. makeTemplate and setInitData
			// both write onto that sheet under its internal name before any rename.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), keyPrefix + "minputformmaintenance_setup_file_head_setup_sheet_name_disp");
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "minputformmaintenance_setup_file_head_setup_sheet_name_disp"));

			num++;
			// Row 2 records the detail-item sheet. Of these methods, only makeTemplate writes into
			// that sheet.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), keyPrefix + "minputformmaintenance_setup_file_detail_setup_sheet_name_disp");
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "minputformmaintenance_setup_file_detail_setup_sheet_name_disp"));

			num++;
			// Row 3 records the initial-value sheet. makeTemplate fills its captions, and
			// setInitData, despite its name, writes nothing onto it.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), keyPrefix + "minputformmaintenance_setup_file_init_val_setup_sheet_name_disp");
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "minputformmaintenance_setup_file_init_val_setup_sheet_name_disp"));

			num++;
			// Row 4 records the data-extraction sheet, another sheet that only makeTemplate fills.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), keyPrefix + "minputformmaintenance_setup_file_data_extract_sheet_name_disp");
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "minputformmaintenance_setup_file_data_extract_sheet_name_disp"));

			num++;
			// Row 5 records the auto-numbering sheet. makeTemplate writes its eight captions, and
			// no default value is written there.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), keyPrefix + "minputformmaintenance_setup_file_auto_no_setup_sheet_name_disp");
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "minputformmaintenance_setup_file_auto_no_setup_sheet_name_disp"));

			num++;
			// Row 6 records the authority sheet. setInitData writes role-based defaults and
			// T-I-312 flags onto it.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), keyPrefix + "minputformmaintenance_setup_file_auth_setup_sheet_name_disp");
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "minputformmaintenance_setup_file_auth_setup_sheet_name_disp"));

			num++;
			// Row 7 records the start-pack sheet. setInitData sets both cooperation use defaults
			// there, with DIV036_00 and DIV038_00.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), keyPrefix + "minputformmaintenance_setup_file_start_pack_setup_sheet_name_disp");
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "minputformmaintenance_setup_file_start_pack_setup_sheet_name_disp"));

			num++;
			// Row 8 records the quick-binder sheet. Its use default, DIV040_00, is written by
			// setInitData.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), keyPrefix + "minputformmaintenance_setup_file_quick_binder_setup_sheet_name_disp");
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "minputformmaintenance_setup_file_quick_binder_setup_sheet_name_disp"));

			num++;
			// Row 9 records the PDF-creation sheet, whose use default DIV042_00 comes from
			// setInitData.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), keyPrefix + "minputformmaintenance_setup_file_pdf_create_setup_sheet_name_disp");
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "minputformmaintenance_setup_file_pdf_create_setup_sheet_name_disp"));

			num++;
			// Row 10, the WF sheet, is the last sheet row. The next pair opens the caption block
			// at row 11.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), keyPrefix + "minputformmaintenance_setup_file_wf_sheet_name_disp");
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "minputformmaintenance_setup_file_wf_sheet_name_disp"));

			//表示文言
			num++;
			// From here on, the key in column 0 is spelled out in full while column 1 builds it
			// from keyPrefix. Both must name the same key.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-244");
			// This is row 11, the first of 26 caption rows that end with T-I-250 at row 36.
			// T-I-244 appears nowhere else in this class, so its text reaches the workbook only
			// through this table.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-244"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-009");
			// Row 12. T-I-009 is used by no other method here.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-009"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-243");
			// Row 13. After T-I-244 at row 11 come T-I-009, then 243, 242 and 241 in descending
			// order, so the table is not sorted by code and must not be re-sorted without shifting
			// the row numbers.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-243"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-242");
			// Row 14, T-I-242, sits between its neighbours in descending order.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-242"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-241");
			// Row 15 closes the descending run with T-I-241.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-241"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-248");
			// Row 16, T-I-248, is followed by T-I-249 at row 17.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-248"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-249");
			// Row 17. This caption, like those around it, is written only by this table.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-249"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-229");
			// Row 18 starts five consecutive codes, T-I-229 to T-I-233, which fill rows 18 to 22.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-229"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-230");
			// Row 19.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-230"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-231");
			// Row 20.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-231"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-232");
			// Row 21.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-232"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-233");
			// Row 22 ends the T-I-229 to T-I-233 run.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-233"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-014");
			// Row 23. T-I-014 is also the テーブル名 caption that makeTemplate writes on the header and
			// detail sheets, so this row and those two captions show the same text.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-014"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-018");
			// Row 24. T-I-018 is likewise the カラム名 caption that makeTemplate writes on the header
			// and detail sheets.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-018"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-043");
			// Row 25. T-I-043 is the data-type caption that makeTemplate places five times: twice
			// on the header sheet, twice on the detail sheet and once for quick-binder attributes.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-043"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-021");
			// Row 26. T-I-021 heads the 品目名表示 columns, which makeTemplate writes twice each on the
			// header and detail sheets.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-021"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-234");
			// Row 27, T-I-234, is followed by T-I-235 at row 28. Neither is used outside this
			// table.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-234"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-235");
			// Row 28.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-235"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-083");
			// Row 29. T-I-083, the column-formula flag caption, appears four times in
			// makeTemplate, twice per item sheet.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-083"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-045");
			// Row 30. T-I-045 captions the item-list search flag, used three times by makeTemplate
			// across the header and detail sheets.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-045"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-079");
			// Row 31. T-I-079 captions the item-list display flag, also used three times by
			// makeTemplate.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-079"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-084");
			// Row 32. T-I-084 is the reuse display-flag caption that makeTemplate writes in the
			// multi-detail sections of both item sheets.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-084"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-085");
			// Row 33. T-I-085 is the pattern-cancel display-flag caption used in those same two
			// multi-detail sections.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-085"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-093");
			// Row 34. T-I-093 captions the repeat-last-item flag, which makeTemplate writes only
			// on the detail sheet, in both of its sections.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-093"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-251");
			// Row 35 holds T-I-251, placed before T-I-250, again out of numeric order.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-251"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-250");
			// Row 36 is the last caption of this block. The data-type codes start on the next row.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-250"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_01");
			// Row 37 opens eighteen rows, 37 to 54, that hold DIV005_01 to DIV005_18 in ascending
			// order. setSepData writes the same codes three times, and setInitData writes
			// DIV005_01 into both header data-type rows.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_01"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_02");
			// Row 38.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_02"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_03");
			// Row 39.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_03"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_04");
			// Row 40. This is DIV005_04, the first code that setSepData's comments label as a date
			// format.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_04"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_05");
			// Row 41.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_05"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_06");
			// Row 42.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_06"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_07");
			// Row 43.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_07"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_08");
			// Row 44.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_08"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_09");
			// Row 45, DIV005_09, is the last code labelled as a date format there.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_09"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_10");
			// Row 46, DIV005_10, is the first code labelled as a time format in setSepData.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_10"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_11");
			// Row 47.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_11"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_12");
			// Row 48.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_12"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_13");
			// Row 49.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_13"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_14");
			// Row 50.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_14"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_15");
			// Row 51, DIV005_15, is the last plain time code there.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_15"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_16");
			// Row 52, DIV005_16, starts the three codes labelled as date-and-time formats.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_16"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_17");
			// Row 53.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_17"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV005_18");
			// Row 54 is the last data-type code. A nineteenth code would need a new pair here and
			// would push every later row down by one.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV005_18"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-218");
			// Row 55. T-I-218 is used only here.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-218"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-080");
			// Row 56. T-I-080 is the 設定 caption that makeTemplate writes on the header-item sheet.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-080"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-092");
			// Row 57. T-I-092 is the 設定 caption on the detail-item sheet.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-092"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-313");
			// Row 58. The next four rows hold T-I-313, 315, 316 and 314 in that order, so 314 sits
			// last at row 61.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-313"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-315");
			// Row 59.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-315"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-316");
			// Row 60.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-316"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-314");
			// Row 61.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-314"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-094");
			// Row 62. T-I-094 is the 設定 caption that makeTemplate writes twice on the
			// initial-value sheet.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-094"));

			//「共通」
			num++;
			// Row 63. T-I-312 is the text setInitData writes into 24 flag cells and setSepData
			// places at export_common_check. setSepData reads it through the one-argument
			// getMessage rather than getReportDefine.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-I-312");
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-I-312"));

			//権限対象区分「組織」
			num++;
			// Row 64. DIV024_02 also appears in setSepData's authority list at
			// export_div_auth_ogrn. setInitData's authority defaults use DIV024_03 instead.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.DIV024_02");
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "DIV024_02"));


			//備考文言
			num++;
			// The remark keys use a hyphenated suffix. They are written as whole literals, so
			// keyPrefix plus the suffix must rebuild the same string.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-C-068-1");
			// Row 65 is the first of five remark rows, which run to row 69.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-C-068-1"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-C-068-2");
			// Row 66 closes the two-part T-C-068 remark.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-C-068-2"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-C-081-1");
			// Row 67 starts the three-part T-C-081 remark.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-C-081-1"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-C-081-2");
			// Row 68.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-C-081-2"));

			num++;
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 0), "sprist.sep.T-C-081-3");
			// Row 69 is the final row of the table. If this lookup fails, rows 0 to 68 are
			// complete and row 69 already has its key in column 0.
			workbook.setCellValue(sheetName, workbook.getRange(startCell, num, 1), getReportDefine(keyPrefix + "T-C-081-3"));


		//例外処理
		} catch (Exception e) {

			// The exception is thrown on untouched. A partial table stays in the data sheet, cut
			// off at the row where the lookup failed.
			throw e;
		}

		// The same workbook comes back with the key/value table added beside setSepData's lists on
		// the shared data sheet.
		return workbook;
	}

	/**
	 * 初期化ワークブックにシート名を変更
	 *
	 * @param workbook 帳票テンプレートワークブック
	 * @return  出力済みワークブック
	 * @throws Exception SystemException
	 *
	 */
	public static MakeExcelComOfPoi31 changeSheetName(
			MakeExcelComOfPoi31 workbook)
			throws Exception {

		// Each rename resolves the internal sheet name, asks the underlying workbook for that
		// sheet's index by name, and renames the sheet at that index to the resolved display name.
		// Because sheets are found by name, this works only while they still carry their internal
		// names. A second run would look up names that were just replaced, unless a sheet's
		// internal and display keys resolve to the same text. The data sheet used by setSepData
		// and setDefInfo is not renamed.
		try {

			//定義情報取得用一時変数
			String sheetName = "def";

			//入力書式マスタ設定

			//基本設定シート
			sheetName = "setup_file_base_setup_sheet_name";
			// This builds "sprist.sep.minputformmaintenance_" +
			// "setup_file_base_setup_sheet_name", the key makeTemplate and setInitData use for the
			// base sheet. The display key is the one setDefInfo records in row 0.
			workbook.setSheetName(
					workbook.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_" + sheetName)), getReportDefine("sprist.sep.minputformmaintenance_setup_file_base_setup_sheet_name_disp"));

			//ヘッダ項目設定シート
			sheetName = "setup_file_head_setup_sheet_name";
			// This renames the header-item sheet, using the display key recorded in setDefInfo row
			// 1. Both caption and default writes target this sheet by its internal name.
			workbook.setSheetName(
					workbook.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_" + sheetName)), getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_setup_sheet_name_disp"));

			//明細項目設定シート
			sheetName = "setup_file_detail_setup_sheet_name";
			// This renames the detail-item sheet, whose display key is row 2 of setDefInfo's
			// table. Only makeTemplate writes onto this sheet.
			workbook.setSheetName(
					workbook.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_" + sheetName)), getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_setup_sheet_name_disp"));

			//初期値設定シート
			sheetName = "setup_file_init_val_setup_sheet_name";
			// This renames the initial-value sheet, which matches row 3 of the table.
			workbook.setSheetName(
					workbook.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_" + sheetName)), getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_setup_sheet_name_disp"));

			//データ抽出設定シート
			sheetName = "setup_file_data_extract_sheet_name";
			// The data-extraction sheet's key suffix has no _setup_ segment, unlike most, so it
			// reads "setup_file_data_extract_sheet_name". Its display key matches row 4.
			workbook.setSheetName(
					workbook.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_" + sheetName)), getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_sheet_name_disp"));

			//自動採番設定シート
			sheetName = "setup_file_auto_no_setup_sheet_name";
			// This renames the auto-numbering sheet, which matches row 5.
			workbook.setSheetName(
					workbook.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_" + sheetName)), getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_setup_sheet_name_disp"));

			//権限設定シート
			sheetName = "setup_file_auth_setup_sheet_name";
			// This renames the authority sheet, which matches row 6. setInitData's role defaults
			// sit on this sheet.
			workbook.setSheetName(
					workbook.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_" + sheetName)), getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_setup_sheet_name_disp"));

			//起動パック設定シート
			sheetName = "setup_file_start_pack_setup_sheet_name";
			// This renames the start-pack sheet, which matches row 7.
			workbook.setSheetName(
					workbook.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_" + sheetName)), getReportDefine("sprist.sep.minputformmaintenance_setup_file_start_pack_setup_sheet_name_disp"));

			//クイックバインダ設定シート
			sheetName = "setup_file_quick_binder_setup_sheet_name";
			// This renames the quick-binder sheet, which matches row 8.
			workbook.setSheetName(
					workbook.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_" + sheetName)), getReportDefine("sprist.sep.minputformmaintenance_setup_file_quick_binder_setup_sheet_name_disp"));

			//PDF作成設定シート
			sheetName = "setup_file_pdf_create_setup_sheet_name";
			// This renames the PDF-creation sheet, which matches row 9.
			workbook.setSheetName(
					workbook.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_" + sheetName)), getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_setup_sheet_name_disp"));

			//WF設定シート
			sheetName = "setup_file_wf_sheet_name";
			// The WF sheet's suffix is "setup_file_wf_sheet_name", again without _setup_. This is
			// the last rename and matches row 10.
			workbook.setSheetName(
					workbook.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.minputformmaintenance_" + sheetName)), getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name_disp"));


		//例外処理
		} catch (Exception e) {

			// Renames done before a failure are kept. If the WF lookup fails, the ten earlier
			// sheets already show display names, and running the method again would search for
			// internal names those sheets no longer carry.
			throw e;
		}

		// The same workbook is returned with its setup sheets relabelled.
		return workbook;
	}

	/**
	 * 初期化ワークブックに初期値を出力
	 *
	 * @param workbook 帳票テンプレートワークブック
	 * @return  出力済みワークブック
	 * @throws Exception SystemException
	 *
	 */
	public static MakeExcelComOfPoi31 setInitData(MakeExcelComOfPoi31 workbook)
			throws Exception {

		//定義情報取得用一時変数
		String sheetName = null;
		String getDefInfo = "def";
		// This is the row offset for blocks that write two different values. The cell-position
		// block relies on its starting value of 0, and that block leaves it at 1, so each later
		// block resets it to 0 first.
		int num = 0;

		// This writes defaults onto six sheets: base, header, authority, start pack, quick binder
		// and PDF. Several defaults reuse option keys that setSepData lists, e.g. DIV047_01 also
		// at export_entry_div_new, FLG020_1 at export_public_yes, DIV011_00 at export_detail_no,
		// DIV012_00 at export_detail_direction_vertical and DIV032_02 at export_data_not_delete. A
		// default therefore shows the same text as one entry of the matching list only while both
		// use the same key.
		try {

			//基本設定ユーザの初期データを決定
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_base_setup_sheet_name");
			//処分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_disposal_div"), getReportDefine("sprist.sep.DIV047_01"));
		    //入力書式バージョン
		    workbook.setCellValue(sheetName,
		    		getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_version_name"), getReportDefine("sprist.sep.T-I-326"));
		    //入力書式名称
		    workbook.setCellValue(sheetName,
		    		getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_name"), getReportDefine("sprist.sep.T-I-327"));
		    //バージョン公開開始日
		    workbook.setCellValue(sheetName,
		    		getReportDefine("sprist.sep.minputformmaintenance_setup_file_version_public_start_ymd"), getReportDefine("sprist.sep.T-I-331"));
		    //入力書式公開フラグ
		    workbook.setCellValue(sheetName,
		    		getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_public_flg"),getReportDefine("sprist.sep.FLG020_1"));
		    //添付ファイル個数
		    workbook.setCellValue(sheetName,
		    		getReportDefine("sprist.sep.minputformmaintenance_setup_file_attach_file_count"), getReportDefine("sprist.sep.T-I-332"));
		    //明細入力区分
		    workbook.setCellValue(sheetName,
		    		getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_input_div"), getReportDefine("sprist.sep.DIV011_00"));
		    //入力方向区分
		    workbook.setCellValue(sheetName,
		    		getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_direction"), getReportDefine("sprist.sep.DIV012_00"));
		    //Excel保存フラグ
		    workbook.setCellValue(sheetName,
		    		getReportDefine("sprist.sep.minputformmaintenance_setup_file_xls_save_flg"),getReportDefine("sprist.sep.FLG021_0"));
		    //データ保管期間区分
		    workbook.setCellValue(sheetName,
		    		getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_keep_term_div"),getReportDefine("sprist.sep.DIV032_02"));

			//ヘッダ項目設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_setup_sheet_name");

		    //品目名表示
		    String sName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_article_search_article_flg");

			// This walks rows 0 to 8 below the anchor and writes T-I-312 into six of them: rows 1,
			// 2, 3, 4, 5 and 7. Rows 0, 6 and 8 keep whatever the template already holds. A larger
			// bound would write beyond row 8, with no skip rule for the new rows.
			for (int i = 0; i < 9; i++){

				//0・6・8行目は出力しない
		    	if (i == 0 || i == 6 || i == 8){

		    		// Only the write is skipped; i still advances, so row 7 is still seven rows
		    		// below the anchor.
		    		continue;
		    	}
		    	// The cell is addressed from the anchor with i as the row argument and 0 as the
		    	// column argument, the same pattern setDefInfo uses with num.
		    	workbook.setCellValue(sheetName, workbook.getRange(sName, i, 0), getReportDefine("sprist.sep.T-I-312"));
			}

		    //品目一覧-一覧表示
		    sName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_article_list_indicate_flg");

			// Unlike the previous loop, no row is skipped here, so all nine rows, 0 to 8, below
			// the list-display anchor receive T-I-312.
			for (int i = 0; i < 9; i++){

		    	workbook.setCellValue(sheetName, workbook.getRange(sName, i, 0), getReportDefine("sprist.sep.T-I-312"));
			}

		    //明細No
		    sName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_detail_no");

			// Rows 0 and 1 form the two header entries, which the following blocks fill one column
			// at a time.
			for (int i = 0; i < 2; i++){

			    // This writes the int i + 1 rather than a looked-up text, so row 0 gets 1 and row
			    // 1 gets 2. These are the only numeric values this class writes.
			    workbook.setCellValue(sheetName, workbook.getRange(sName, i, 0), (i + 1));
			}

			//シート名
	        sName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_sheet_name");
	        // Both header entries refer to the same sheet, the one named by the bulletin-board
	        // cooperation display key, so their cell positions are what tell them apart.
	        for (int i = 0; i < 2; i++){
	            workbook.setCellValue(sheetName, workbook.getRange(sName, i, 0), getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_sheet_name_disp"));
	        }
	        //セル位置
	        sName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cell_position");
	        // num is still 0 from its declaration, so this writes row 0, the title position,
	        // without a reset.
	        workbook.setCellValue(sheetName, workbook.getRange(sName, num, 0), getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_title_cell_position"));
	        // After this, num stays 1 until the column-name block resets it.
	        num++;
	        // Row 1 gets the contents position, paired with the title position in row 0.
	        workbook.setCellValue(sheetName, workbook.getRange(sName, num, 0), getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_contents_cell_position"));

	        //テーブル名
	        sName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_tbl_name");
	        // Both entries name the same table through T-I-328. The column-name block below gives
	        // them separate columns.
	        for (int i = 0; i < 2; i++){
	            workbook.setCellValue(sheetName, workbook.getRange(sName, i, 0), getReportDefine("sprist.sep.T-I-328"));
	        }

	        //カラム名
	        sName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_name");
	        // This reset is required: the cell-position block left num at 1. Without it, the
	        // column names would go to rows 1 and 2, leaving row 0 empty and running past the two
	        // entries.
	        num = 0;
			// Row 0, the title entry, gets column T-I-329.
			workbook.setCellValue(sheetName, workbook.getRange(sName, num, 0), getReportDefine("sprist.sep.T-I-329"));
	        num++;
			// Row 1, the contents entry, gets column T-I-330.
			workbook.setCellValue(sheetName, workbook.getRange(sName, num, 0), getReportDefine("sprist.sep.T-I-330"));

	        //データ型区分
	        sName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_data_type_div");
	        // This reset is needed for the same reason; num is 1 after the column names.
	        num = 0;
			// Both entries get DIV005_01, the first data-type code. setSepData also places it at
			// export_head_data_type_word, and setDefInfo records it in row 37.
			workbook.setCellValue(sheetName, workbook.getRange(sName, num, 0), getReportDefine("sprist.sep.DIV005_01"));
	        num++;
			// The second entry repeats the same code, so both header fields share one data type.
			workbook.setCellValue(sheetName, workbook.getRange(sName, num, 0), getReportDefine("sprist.sep.DIV005_01"));

			//品目名表示
	        sName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_indicate_article_name");
	        // This reset is again needed, because the data-type block left num at 1.
	        num = 0;
			// Row 0 gets the title item's display text, matching the title cell position set
			// above.
			workbook.setCellValue(sheetName, workbook.getRange(sName, num, 0), getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_title_item"));
	        num++;
			// Row 1 gets the contents item's text, matching the contents cell position.
			workbook.setCellValue(sheetName, workbook.getRange(sName, num, 0), getReportDefine("sprist.sep.startpack_bulletin_boad_cooperation_contents_item"));


		    //品目一覧-品目検索
		    String sName06 = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_search_article_flg");

			// This sets the item-list search flag for just the two header entries, rows 0 and 1,
			// unlike the nine-row common loops above.
			for (int i = 0; i < 2; i++){

		        // T-I-312 here makes 2 of the 24 writes of that key in this method: 6 + 9 in the
		        // common loops, 2 + 2 in these entry loops and 5 on the authority sheet.
		        workbook.setCellValue(sheetName, workbook.getRange(sName06, i, 0), getReportDefine("sprist.sep.T-I-312"));
			}

		    //品目一覧-一覧表示
		    String sName07 = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_list_indicate_flg");

			// This sets the list-display flag for the same two entries.
			for (int i = 0; i < 2; i++){

		        workbook.setCellValue(sheetName, workbook.getRange(sName07, i, 0), getReportDefine("sprist.sep.T-I-312"));
			}

			//権限設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_setup_sheet_name");

		    //  権限対象区分
		    workbook.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_auth_div"),getReportDefine("sprist.sep.DIV024_03"));
		    //  権限コード１
		    workbook.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_auth_cd1"),getReportDefine("sprist.sep.T-I-334"));
		    //            ▫参照(示)可能フラグ
		    workbook.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_data_indicate_enable_flg"),getReportDefine("sprist.sep.T-I-312"));
		    //            ▫更新(修)可能フラグ
		    workbook.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_data_update_enable_flg"),getReportDefine("sprist.sep.T-I-312"));
		    //            ▫削除可能フラグ
		    workbook.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_data_delete_enable_flg"),getReportDefine("sprist.sep.T-I-312"));
		    //            ▫Excelファイル保存可能フラグ
		    workbook.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_excel_file_save_enable_flg"),getReportDefine("sprist.sep.T-I-312"));
		    //            ▫Excelファイル印刷可能フラグ
		    workbook.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_excel_file_print_enable_flg"),getReportDefine("sprist.sep.T-I-312"));
		    //  権限対象区分
		    workbook.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_auth_div"),getReportDefine("sprist.sep.DIV024_03"));
		    //  権限コード１
		    workbook.setCellValue(sheetName, getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_auth_cd1"),getReportDefine("sprist.sep.T-I-334"));

		    //起動パック設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_start_pack_setup_sheet_name");

			//利用区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_use_div"),
					getReportDefine("sprist.sep.DIV036_00"));
			//入力書式掲示板連携利用区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_use_div"),
					getReportDefine("sprist.sep.DIV038_00"));

			//クイックバインダ設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_quick_binder_setup_sheet_name");

			//利用区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_use_div"),
					getReportDefine("sprist.sep.DIV040_00"));

			//PDF作成設定シート
			sheetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_setup_sheet_name");

			//PDF作成利用区分
			workbook.setCellValue(sheetName,
					getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_make_use_div"),
					getReportDefine("sprist.sep.DIV042_00"));


		//例外処理
		} catch (Exception e) {

			// The exception is thrown on unchanged. Defaults already written stay in place, so a
			// failure on the PDF sheet leaves the earlier five sheets fully populated.
			throw e;
		}

		// The same workbook is returned with its defaults filled in.
		return workbook;
	}

	/**
	 * 定義情報取得処理
	 *
	 * @param defineName 定義名
	 * @return String
	 * @throws SystemException
	 *
	 */
	public static String getReportDefine(String defineName) throws SystemException {

		// This is the single lookup point for the class, so switching the message source here
		// changes every sheet name, cell position and text written by the other methods. Any
		// SystemException it raises reaches the callers and passes through their rethrowing catch
		// blocks unchanged.
		return DataGetCom.getMessage(defineName, null, null);
	}
}
