/*
 * Fills a settings workbook wrapped in MakeExcelCom with text resolved from message definitions,
 * and gives the same object back from each public static method so the calls can be chained. Sheet
 * names, cell addresses and cell texts all come from getReportDefine, so layout and wording live
 * in the message definitions rather than in this code. makeTemplate writes the item and comment
 * labels of the base settings sheet and the output items sheet. setSepData and setDefInfo fill the
 * definition data sheet, setInitData writes default values into the base settings sheet, and
 * changeSheetName renames the two settings sheets to their display names. makeTemplate and
 * setInitData find those sheets through the base names, so they run before the rename whenever the
 * display names differ from the base names.
 */
package jp.co.elravex.sprist.sep.templateoutput.common;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 *
 * 設定用Excelに関わるTEMPLATE変換共通処理
 *
 *
 */
public class DataExportSetupSheetCom {

    // コンストラクタ
    private DataExportSetupSheetCom() {
        // 何もしない
    }

    /**
     * 設定用Excelのテンプレート部分作成処理
     *
     * @param excelData excelData
     * @return excelData excelData
     * @throws Exception
     *
     */
    public static MakeExcelCom makeTemplate(MakeExcelCom excelData) throws Exception {

        // Every write below follows one pattern: a key giving a cell address and a key giving the
        // text are both resolved through getReportDefine, then passed to setCellValue on the sheet
        // named in sheetName. The workbook is changed in place, so if one lookup or write fails,
        // the cells already written stay in the workbook when the exception goes up. Labels
        // T-I-043 and T-I-021 are used twice on the output items sheet, once for the first column
        // group and once for the second (item2) group, so both groups show the same heading text.
        try {

            // ---- データ出力基本設定 ----

            // シート名
            String sheetName = getReportDefine("sprist.sep.datatable_export_base_setup_sheet_name");

            // 処理区分:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_disposal_div_item"),
                    getReportDefine("sprist.sep.T-I-004"));

            // 基本設定:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_base_setup_item"),
                    getReportDefine("sprist.sep.T-I-001"));

            // 設定コード:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_setup_cd_item"),
                    getReportDefine("sprist.sep.T-I-036"));

            // 設定名:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_setup_name_item"),
                    getReportDefine("sprist.sep.T-I-037"));

            // 並び順:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_setup_sort_no_item"),
                    getReportDefine("sprist.sep.T-I-038"));

            // ファイル1行目出力区分:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_head_output_div_item"),
                    getReportDefine("sprist.sep.T-I-039"));

            // 区切り文字:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_separate_char_item"),
                    getReportDefine("sprist.sep.T-I-040"));

            // 囲み文字:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_enclosed_char_item"),
                    getReportDefine("sprist.sep.T-I-041"));

            // コメント:並び順
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_setup_sort_no_com"),
                    getReportDefine("sprist.sep.T-C-014"));

            // コメント:ファイル1行目出力区分
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_head_output_div_com"),
                    getReportDefine("sprist.sep.T-C-015"));

            // コメント:区切り文字
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_separate_char_com"),
                    getReportDefine("sprist.sep.T-C-016"));

            // コメント:囲み文字
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_enclosed_char_com"),
                    getReportDefine("sprist.sep.T-C-017"));

            // ---- 出力項目設定 ----

            // シート名
            sheetName = getReportDefine("sprist.sep.datatable_export_export_article_setup_sheet_name");

            // 設定:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_setup_item"),
                    getReportDefine("sprist.sep.T-I-042"));

            // 明細行No:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_no_item"),
                    getReportDefine("sprist.sep.T-I-011"));

            // 設定明細No:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_setup_detail_no_item"),
                    getReportDefine("sprist.sep.T-I-016"));

            // 出力順:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_export_sort_no_item"),
                    getReportDefine("sprist.sep.T-I-017"));

            // テーブル名:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_tbl_name_item"),
                    getReportDefine("sprist.sep.T-I-014"));

            // 項目ID:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_clm_name_item"),
                    getReportDefine("sprist.sep.T-I-018"));

            // 属性区分:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_data_type_div_item"),
                    getReportDefine("sprist.sep.T-I-043"));

            // 項目名:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_indicate_article_name_item"),
                    getReportDefine("sprist.sep.T-I-021"));

            // 検索利用区分:項目
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_search_article_flg_item"),
                    getReportDefine("sprist.sep.T-I-044"));

            // 設定明細No:項目2
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_setup_detail_no_item2"),
                    getReportDefine("sprist.sep.T-I-025"));

            // 出力順:項目2
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_export_sort_no_item2"),
                    getReportDefine("sprist.sep.T-I-026"));

            // テーブル名:項目2
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_tbl_name_item2"),
                    getReportDefine("sprist.sep.T-I-052"));

            // 項目ID:項目2
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_clm_name_item2"),
                    getReportDefine("sprist.sep.T-I-027"));

            // 属性区分:項目2
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_data_type_div_item2"),
                    getReportDefine("sprist.sep.T-I-043"));

            // 検索利用区分:項目2
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_search_article_flg_item2"),
                    getReportDefine("sprist.sep.T-I-045"));

            // 項目名:項目2
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_indicate_article_name_item2"),
                    getReportDefine("sprist.sep.T-I-021"));

            // コメント:設定明細No
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_setup_detail_no_com"),
                    getReportDefine("sprist.sep.T-C-018"));

            // コメント:出力順
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_export_sort_no_com"),
                    getReportDefine("sprist.sep.T-C-019"));

            // コメント:テーブル名
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_tbl_name_com"),
                    getReportDefine("sprist.sep.T-C-020"));

            // コメント:項目ID
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_clm_name_com"),
                    getReportDefine("sprist.sep.T-C-021"));

            // コメント:属性区分
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_data_type_div_com"),
                    getReportDefine("sprist.sep.T-C-022"));

            // コメント:検索利用区分
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_search_article_flg_com"),
                    getReportDefine("sprist.sep.T-C-023"));

            // コメント:項目名
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_detail_indicate_article_name_com"),
                    getReportDefine("sprist.sep.T-C-024"));

        } catch (Exception e) {
            // The exception is rethrown unchanged, so the catch adds no handling and the caller
            // sees the original failure.
            throw e;
        }
        // This is the same instance that was passed in, now carrying both sheets' labels; callers
        // can use either reference.
        return excelData;
    }

    /**
     * 設定用Excelの定義データシートに区分値を設定する処理
     *
     * @param excelData excelData
     * @return excelData excelData
     * @throws Exception
     *
     */
    public static MakeExcelCom setSepData(MakeExcelCom excelData) throws Exception {

        // The definition data sheet gets one cell for each choice value, covering processing
        // types, first-line output, separator and enclosing character types, the data type formats
        // and the common check label. Four of these codes (DIV047_01, DIV017_01, DIV018_01,
        // DIV019_01) are the same codes setInitData writes as defaults, so each default in the
        // base settings sheet matches an entry listed here. To add a new choice, add one more call
        // here with its cell key and its code key.
        try {
            // シート名
            String sheetName = getReportDefine("sprist.sep.datatable_export_sep_data_sheet_name");

            // 新規
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_div_disposal_new"),
                    getReportDefine("sprist.sep.DIV047_01"));

            // 修正
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_div_disposal_update"),
                    getReportDefine("sprist.sep.DIV047_03"));

            // ファイル1行目出力区分:カラム名
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_div_export_data_head_output_column_name"),
                    getReportDefine("sprist.sep.DIV017_01"));

            // ファイル1行目出力区分:カラムID
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_div_export_data_head_output_column_id"),
                    getReportDefine("sprist.sep.DIV017_02"));

            // ファイル1行目出力区分:出力しない
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_div_export_data_head_output_column_nothing"),
                    getReportDefine("sprist.sep.DIV017_03"));

            // 区切り文字区分:カンマ
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_div_export_data_separate_char_comma"),
                    getReportDefine("sprist.sep.DIV018_01"));

            // 区切り文字区分:タブ
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_div_export_data_separate_char_tab"),
                    getReportDefine("sprist.sep.DIV018_02"));

            // 区切り文字区分:その他
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_div_export_data_separate_char_other"),
                    getReportDefine("sprist.sep.DIV018_03"));

            // 囲み文字区分:ダブルクォート
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_div_export_data_enclosed_char_double_quotes"),
                    getReportDefine("sprist.sep.DIV019_01"));

            // 囲み文字区分:その他
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_div_export_data_enclosed_char_other"),
                    getReportDefine("sprist.sep.DIV019_02"));

            // 囲み文字区分:囲まない
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_div_export_data_enclosed_char_nothing"),
                    getReportDefine("sprist.sep.DIV019_03"));

            // 文字列
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_string"),
                    getReportDefine("sprist.sep.DIV005_01"));

            // 数値:整数
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_number_int"),
                    getReportDefine("sprist.sep.DIV005_02"));

            // 数値:小数
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_number_dcml"),
                    getReportDefine("sprist.sep.DIV005_03"));

            // 日付:YYYY_MM_DD
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_data_YYYY_MM_DD"),
                    getReportDefine("sprist.sep.DIV005_04"));

            // 日付:YYYY_MMのみ
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_data_YYYY_MM"),
                    getReportDefine("sprist.sep.DIV005_05"));

            // 日付:MM_DDのみ
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_data_MM_DD"),
                    getReportDefine("sprist.sep.DIV005_06"));

            // 日付:YYYYのみ
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_data_YYYY"),
                    getReportDefine("sprist.sep.DIV005_07"));

            // 日付:MMのみ
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_data_MM"),
                    getReportDefine("sprist.sep.DIV005_08"));

            // 日付:DDのみ
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_data_DD"),
                    getReportDefine("sprist.sep.DIV005_09"));

            // 時刻:HH_MM_SS
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_time_HH_MM_SS"),
                    getReportDefine("sprist.sep.DIV005_10"));

            // 時刻:HH_MM
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_time_HH_MM"),
                    getReportDefine("sprist.sep.DIV005_11"));

            // 時刻:HH_SS
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_time_HH_SS"),
                    getReportDefine("sprist.sep.DIV005_12"));

            // 時刻:HH
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_time_HH"),
                    getReportDefine("sprist.sep.DIV005_13"));

            // 時刻:MM
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_time_MM"),
                    getReportDefine("sprist.sep.DIV005_14"));

            // 時刻:SS
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_time_SS"),
                    getReportDefine("sprist.sep.DIV005_15"));

            // 日付Time:YYYY_MM_DD_HH_MM_SS
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_data_time_YYYY_MM_DD_HH_MM_SS"),
                    getReportDefine("sprist.sep.DIV005_16"));

            // 日付Time:YYYY_MM_DD_HH_MM
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_data_time_YYYY_MM_DD_HH_MM"),
                    getReportDefine("sprist.sep.DIV005_17"));

            // 日付Time:YYYY_MM_DD_HH
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_data_type_data_time_YYYY_MM_DD_HH"),
                    getReportDefine("sprist.sep.DIV005_18"));

            // 共通チェック
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_common_check"),
                    getReportDefine("sprist.sep.T-I-312"));

        } catch (Exception e) {
            // Rethrown as-is; cells written before the failure are not rolled back.
            throw e;
        }
        // Returns the caller's instance after all the choice values have been written.
        return excelData;
    }

    /**
     * 元Excelの定義情報を設定する処理
     * @param excelData excelData
     * @return excelData excelData
     * @throws Exception
     */
    public static MakeExcelCom setDefInfo(MakeExcelCom excelData) throws Exception {

        // Writes key and value pairs into the definition data sheet, starting at the cell that
        // properties_start_cell resolves to. Each pair puts the literal message key in one column
        // and its resolved text in the next column, so the sheet holds both the key and the
        // display text it stood for when the file was built. The two sheet display names come
        // first, then the T-I-009 definition.
        try {

            // 定義データSheet名
            String sheetName = getReportDefine("sprist.sep.datatable_export_sep_data_sheet_name");

            // キーと値を書き込む開始セル
            String nameCell = getReportDefine("sprist.sep.properties_start_cell");
            // This value is the second argument to getRange and goes up by one after each pair,
            // while the third argument picks 0 for the key cell and 1 for the value cell. The
            // first pair uses 0, the second 1 and the T-I-009 pair 2, so the three pairs take
            // three separate positions from the start cell.
            int count = 0;

            // シート名
            excelData.setCellValue(sheetName,
                    excelData.getRange(nameCell, count, 0),
                    "sprist.sep.datatable_export_base_setup_sheet_name_disp");
            // The key column above gets the key string exactly as written, not resolved, while
            // this value column gets getReportDefine's result for that same key.
            excelData.setCellValue(sheetName,
                    excelData.getRange(nameCell, count, 1),
                    getReportDefine("sprist.sep.datatable_export_base_setup_sheet_name_disp"));
            // The counter has to move on before the next pair; without this step the next pair
            // would write over the one just placed.
            count++;

            // Second pair, at position 1: the display name of the output items sheet, the name
            // that changeSheetName gives that sheet.
            excelData.setCellValue(sheetName,
                    excelData.getRange(nameCell, count, 0),
                    "sprist.sep.datatable_export_export_article_setup_sheet_name_disp");
            // The value is looked up with the same key string that was written to the key column,
            // which keeps the pair consistent.
            excelData.setCellValue(sheetName,
                    excelData.getRange(nameCell, count, 1),
                    getReportDefine("sprist.sep.datatable_export_export_article_setup_sheet_name_disp"));
            // Moves to position 2 for the T-I-009 pair. A new pair added after it must increment
            // count again first.
            count++;

            // T-I-009の定義
            excelData.setCellValue(sheetName,
                    excelData.getRange(nameCell, count, 0),
                    "sprist.sep.T-I-009");
            // The last pair comes at position 2. count is not incremented after it because nothing
            // else is written.
            excelData.setCellValue(sheetName,
                    excelData.getRange(nameCell, count, 1),
                    getReportDefine("sprist.sep.T-I-009"));

        } catch (Exception ex) {
            // Failures from getRange, setCellValue or the lookups reach the caller unchanged.
            throw ex;
        }

        // Returns the same workbook object with the three key and value pairs added.
        return excelData;
    }

    /**
     * Sheet名を変更
     * @param excelData
     * @return
     * @throws Exception
     */
    public static MakeExcelCom changeSheetName(MakeExcelCom excelData) throws Exception {

        // The index of each sheet is looked up through its base name, and setSheetName is then
        // called with that index. After this method has run the sheets no longer carry their base
        // names when the display names differ, so calling this method a second time, or calling
        // any method that addresses these sheets by base name afterwards, would not find them.
        try {

            // Sheetインデックス取得
            int sheetIndex1 = excelData.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.datatable_export_base_setup_sheet_name"));

            // sheet名を表示名にする
            excelData.setSheetName(sheetIndex1, getReportDefine("sprist.sep.datatable_export_base_setup_sheet_name_disp"));

            // The output items sheet gets the same two-step rename as the base settings sheet:
            // find its index by base name, then set its display name.
            int sheetIndex2 = excelData.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.datatable_export_export_article_setup_sheet_name"));
            // The display names set here are the same texts that setDefInfo records in the
            // definition data sheet.
            excelData.setSheetName(sheetIndex2, getReportDefine("sprist.sep.datatable_export_export_article_setup_sheet_name_disp"));

        } catch (Exception ex) {
            // A failure during the first rename is passed on before the second sheet is touched,
            // so the first sheet may already have its new name.
            throw ex;
        }
        // Returns the caller's instance with both sheets renamed.
        return excelData;
    }

    /**
     * 基本設定シートに初期値を設定する処理
     * @param excelData excelData
     * @return excelData excelData
     * @throws Exception
     */
    public static MakeExcelCom setInitData(MakeExcelCom excelData) throws Exception {

        // Sets the starting choices in the base settings sheet: processing type, first-line output
        // type, separator type and enclosing character type. Each code written here is also among
        // the values setSepData puts in the definition data sheet. The sheet is found through its
        // base name, so this call comes before changeSheetName.
        try {

            // 基本設定Sheet名
            String sheetName = getReportDefine("sprist.sep.datatable_export_base_setup_sheet_name");

            // 処理区分:新規
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_disposal_div"),
                    getReportDefine("sprist.sep.DIV047_01"));

            // ファイル1行目出力区分:カラム名
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_head_output_div"),
                    getReportDefine("sprist.sep.DIV017_01"));

            // 区切り文字区分:カンマ
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_separate_char_div"),
                    getReportDefine("sprist.sep.DIV018_01"));

            // 囲み文字区分:ダブルクォート
            excelData.setCellValue(sheetName,
                    getReportDefine("sprist.sep.datatable_export_enclosed_char_div"),
                    getReportDefine("sprist.sep.DIV019_01"));

        } catch (Exception ex) {
            // Rethrown unchanged; any defaults written before the failure stay in the workbook.
            throw ex;
        }

        // Returns the same instance with the four default values written.
        return excelData;
    }

    /**
     * メッセージ定義取得
     *
     * @param sMsgCode
     * @return
     * @throws SystemException
     */
    public static String getReportDefine(String sMsgCode) throws SystemException {
        // Every sheet name, cell address and text in this class goes through this single call,
        // with null passed for both extra arguments. What comes back for a key that has no
        // definition depends on DataGetCom.getMessage, and that result then goes straight into
        // sheet lookups and cell writes.
        return DataGetCom.getMessage(sMsgCode, null, null);
    }
}
