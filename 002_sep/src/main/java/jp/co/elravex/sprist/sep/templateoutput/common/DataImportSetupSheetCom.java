/*
 * Fills the import-definition Excel template held by a MakeExcelCom with text resolved from
 * property keys, so every sheet name, cell address, label and code value comes from
 * getReportDefine, which hands the key to DataGetCom.getMessage. makeTemplate writes item labels
 * and notes onto the base setup sheet and the import article sheet. setSepData writes the
 * selectable option values onto the sep data sheet, and setDefInfo adds sheet-name and start-row
 * properties there as key/value rows. setInitData writes default selections and six fixed detail
 * rows. changeSheetName then swaps the two setup sheets' internal names for display names, and
 * makeTemplate and setInitData look those sheets up by the internal names, so it belongs after
 * them; each method modifies and returns the same MakeExcelCom.
 */
package jp.co.elravex.sprist.sep.templateoutput.common;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * データ取込定義シート共通処理実装クラス
 */
public class DataImportSetupSheetCom {
    /**
     * デフォルトコンストラクタ。<br />
     */
    private DataImportSetupSheetCom(){
    }
    /**
     * テンプレートファイルに固定部分を出力します。<br />
     *
     * @param makeExcelCom Excel作成共通クラスのオブジェクト
     * @return Excel作成共通クラスのオブジェクト
     * @throws Exception 例外
     */
    @SuppressWarnings("static-access")
    public static MakeExcelCom makeTemplate(MakeExcelCom makeExcelCom) throws Exception {
        // Declared before the try so it stays in scope throughout; it is reassigned once, partway
        // down, which moves every later write from the base setup sheet to the import article
        // sheet.
        String sheetName = null;

        try{
            // データ取込設定シートを取得
            sheetName = getReportDefine("sprist.sep.datatable_import_base_setup_sheet_name");

            // 取込種別ラジオ
            String disposalDiv = getReportDefine("sprist.sep.datatable_import_disposal_div_item");
            // Each item follows one pattern: one key resolves to the target cell address and a
            // second key to the label text placed there, so both the position and the wording are
            // controlled by properties rather than by this method.
            makeExcelCom.setCellValue(sheetName, disposalDiv, getReportDefine("sprist.sep.T-I-004"));

            // データ取込設定コード
            String baseSetupCd = getReportDefine("sprist.sep.datatable_import_base_setup_item");
            makeExcelCom.setCellValue(sheetName, baseSetupCd, getReportDefine("sprist.sep.T-I-001"));

            // データ取込設定識別コード
            String setupCd = getReportDefine("sprist.sep.datatable_import_setup_cd_item");
            makeExcelCom.setCellValue(sheetName, setupCd, getReportDefine("sprist.sep.T-I-046"));

            // データ取込設定名称
            String setupName = getReportDefine("sprist.sep.datatable_import_setup_name_item");
            makeExcelCom.setCellValue(sheetName, setupName, getReportDefine("sprist.sep.T-I-047"));

            // 表示順
            String sortNo = getReportDefine("sprist.sep.datatable_import_setup_sort_no_item");
            // The sort number, header flag, separator and enclosure labels written here each get a
            // matching note further down, which goes into a separate cell resolved from its own
            // *_com key.
            makeExcelCom.setCellValue(sheetName, sortNo, getReportDefine("sprist.sep.T-I-038"));

            // ヘッダ有無区分
            String headExistDiv = getReportDefine("sprist.sep.datatable_import_head_exist_div_item");
            makeExcelCom.setCellValue(sheetName, headExistDiv, getReportDefine("sprist.sep.T-I-053"));

            // 区切り文字種別
            String separateChar = getReportDefine("sprist.sep.datatable_import_separate_char_item");
            makeExcelCom.setCellValue(sheetName, separateChar, getReportDefine("sprist.sep.T-I-040"));

            // 囲い文字種別
            String enclosedChar = getReportDefine("sprist.sep.datatable_import_enclosed_char_item");
            makeExcelCom.setCellValue(sheetName, enclosedChar, getReportDefine("sprist.sep.T-I-041"));

            // 表示順、ヘッダ有無区分、区切り文字種別、囲い文字種別の補足説明
            String com = getReportDefine("sprist.sep.datatable_import_setup_sort_no_com");
            // The four notes reuse one variable; each address is looked up immediately before its
            // write, so a pair can be moved as long as the assignment stays directly above its
            // setCellValue.
            makeExcelCom.setCellValue(sheetName, com, getReportDefine("sprist.sep.T-C-025"));
            com = getReportDefine("sprist.sep.datatable_import_head_exist_div_com");
            makeExcelCom.setCellValue(sheetName, com, getReportDefine("sprist.sep.T-C-026"));
            com = getReportDefine("sprist.sep.datatable_import_separate_char_com");
            makeExcelCom.setCellValue(sheetName, com, getReportDefine("sprist.sep.T-C-016"));
            com = getReportDefine("sprist.sep.datatable_import_enclosed_char_com");
            makeExcelCom.setCellValue(sheetName, com, getReportDefine("sprist.sep.T-C-017"));

            // 取込定義内容シートを取得
            sheetName =
                    getReportDefine("sprist.sep.datatable_import_import_article_setup_sheet_name");

            // 取込定義詳細シート
            String setupEntryDiv = getReportDefine("sprist.sep.datatable_import_setup_entry_div_item");
            // sheetName now names the import article sheet, so this and every following write in
            // the method land there instead of on the base setup sheet.
            makeExcelCom.setCellValue(sheetName, setupEntryDiv, getReportDefine("sprist.sep.T-I-049"));

            // 取込定義詳細シート補足
            String setupCom = getReportDefine("sprist.sep.datatable_import_setup_com");
            makeExcelCom.setCellValue(sheetName, setupCom, getReportDefine("sprist.sep.T-C-027"));

            // 取込数量
            String setupItem = getReportDefine("sprist.sep.datatable_import_setup_item");
            makeExcelCom.setCellValue(sheetName, setupItem, getReportDefine("sprist.sep.T-I-048"));

            // No
            String detailNoItem = getReportDefine("sprist.sep.datatable_import_detail_no_item");
            makeExcelCom.setCellValue(sheetName, detailNoItem, getReportDefine("sprist.sep.T-I-011"));

            // No(hidden)
            String detailSetupDetailNoItem = getReportDefine("sprist.sep.datatable_import_detail_setup_detail_no_item");
            // The hidden and visible variants of an item use separate address keys, the *_item2
            // keys further down, so each such label is written into two cells when the properties
            // give different addresses.
            makeExcelCom.setCellValue(sheetName, detailSetupDetailNoItem, getReportDefine("sprist.sep.T-I-016"));

            // CSV連番
            String detailCsvClmNoItem = getReportDefine("sprist.sep.datatable_import_detail_csv_clm_no_item");
            // The hidden CSV sequence cell gets its own label key, T-I-051, rather than reusing
            // T-I-050, so the two cells can carry different text.
            makeExcelCom.setCellValue(sheetName, detailCsvClmNoItem, getReportDefine("sprist.sep.T-I-050"));

            // テーブル名
            String detailTblNameItem = getReportDefine("sprist.sep.datatable_import_detail_tbl_name_item");
            makeExcelCom.setCellValue(sheetName, detailTblNameItem, getReportDefine("sprist.sep.T-I-014"));

            // カラム名
            String detailClmNameItem = getReportDefine("sprist.sep.datatable_import_detail_clm_name_item");
            makeExcelCom.setCellValue(sheetName, detailClmNameItem, getReportDefine("sprist.sep.T-I-018"));

            // データ型区分
            String detailDataTypeDivItem = getReportDefine("sprist.sep.datatable_import_detail_data_type_div_item");
            makeExcelCom.setCellValue(sheetName, detailDataTypeDivItem, getReportDefine("sprist.sep.T-I-043"));

            // No(hidden)
            String detailSetupDetailNoItem2 = getReportDefine("sprist.sep.datatable_import_detail_setup_detail_no_item2");
            makeExcelCom.setCellValue(sheetName, detailSetupDetailNoItem2, getReportDefine("sprist.sep.T-I-025"));
            // CSV連番(hidden)
            String detailCsvClmNoItem2 = getReportDefine("sprist.sep.datatable_import_detail_csv_clm_no_item2");
            makeExcelCom.setCellValue(sheetName, detailCsvClmNoItem2, getReportDefine("sprist.sep.T-I-051"));

            // テーブル名(hidden)
            String detailTblNameItem2 = getReportDefine("sprist.sep.datatable_import_detail_tbl_name_item2");
            makeExcelCom.setCellValue(sheetName, detailTblNameItem2, getReportDefine("sprist.sep.T-I-052"));

            // カラム名(hidden)
            String detailClmNmItem2 = getReportDefine("sprist.sep.datatable_import_detail_clm_name_item2");
            makeExcelCom.setCellValue(sheetName, detailClmNmItem2, getReportDefine("sprist.sep.T-I-027"));

            // データ型区分(hidden)
            String detailDataTypeDivItem2 = getReportDefine("sprist.sep.datatable_import_detail_data_type_div_item2");
            // This hidden data-type cell is given the same label key, T-I-043, as the visible
            // data-type cell written above, so both show identical text.
            makeExcelCom.setCellValue(sheetName, detailDataTypeDivItem2, getReportDefine("sprist.sep.T-I-043"));

            // No、CSV連番、テーブル名、カラム名、データ型区分の補足説明
            com = getReportDefine("sprist.sep.datatable_import_detail_setup_detail_no_com");
            // The notes for the detail items use the same address-then-text pairing as the notes
            // on the base setup sheet, again reusing com for each pair.
            makeExcelCom.setCellValue(sheetName, com, getReportDefine("sprist.sep.T-C-018"));

            com = getReportDefine("sprist.sep.datatable_import_detail_csv_clm_no_com");
            makeExcelCom.setCellValue(sheetName, com, getReportDefine("sprist.sep.T-C-028"));

            com = getReportDefine("sprist.sep.datatable_import_detail_tbl_name_com");
            makeExcelCom.setCellValue(sheetName, com, getReportDefine("sprist.sep.T-C-029"));

            com = getReportDefine("sprist.sep.datatable_import_detail_clm_name_com");
            makeExcelCom.setCellValue(sheetName, com, getReportDefine("sprist.sep.T-C-030"));

            com = getReportDefine("sprist.sep.datatable_import_detail_data_type_div_com");
            makeExcelCom.setCellValue(sheetName, com, getReportDefine("sprist.sep.T-C-022"));
        }catch(Exception e){
            // The exception is rethrown unchanged; cells already written before the failure are
            // not undone here, so a caller that catches it holds a partly filled template.
            throw e;
        }

        // Returns the very object it was given, now modified, so the caller can pass it straight
        // into the next step.
        return makeExcelCom;
    }
    /**
     * セパゴンデータを出力します。<br />
     *
     * @param makeExcelCom Excel作成共通クラスのオブジェクト
     * @return Excel作成共通クラスのオブジェクト
     * @throws Exception 例外
     */
    @SuppressWarnings("static-access")
    public static MakeExcelCom setSepData(MakeExcelCom makeExcelCom) throws Exception {
        // Only the sep data sheet is written in this method, so the name is resolved once and
        // never reassigned.
        String sheetName = null;

        try{
            // セパゴンデータシートを取得
            sheetName = getReportDefine("sprist.sep.datatable_import_sep_data_sheet_name");

            // 取込種別
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_div_disposal_new"), getReportDefine("sprist.sep.DIV047_01"));
            // Here both arguments are lookups: the address key names an option and the value comes
            // from a DIV key, so each option group ends up as a run of cells holding the resolved
            // values for its choices.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_div_disposal_update"), getReportDefine("sprist.sep.DIV047_03"));

            // 出力ヘッダ付きCSV
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_div_export_csv_head_exist"), getReportDefine("sprist.sep.DIV016_01"));
            // The header-present and header-absent choices take the values of DIV016_01 and
            // DIV016_00 respectively.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_div_export_csv_head_exist_no"), getReportDefine("sprist.sep.DIV016_00"));

            // 出力データ区切り文字
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_export_div_export_data_separate_char_comma"), getReportDefine("sprist.sep.DIV018_01"));
            // The separator and enclosure address keys use the datatable_export prefix rather than
            // datatable_import, so these writes go to whatever cells those export properties
            // resolve to.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_export_div_export_data_separate_char_tab"), getReportDefine("sprist.sep.DIV018_02"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_export_div_export_data_separate_char_other"), getReportDefine("sprist.sep.DIV018_03"));

            // 出力データ囲い文字
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_export_div_export_data_enclosed_char_double_quotes"), getReportDefine("sprist.sep.DIV019_01"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_export_div_export_data_enclosed_char_other"), getReportDefine("sprist.sep.DIV019_02"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_export_div_export_data_enclosed_char_nothing"), getReportDefine("sprist.sep.DIV019_03"));

            // 取込定義エントリ
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_div_export_data_import_setup_entry_new"), getReportDefine("sprist.sep.DIV013_01"));
            // Two entry choices, new and existing, take DIV013_01 and DIV013_02.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_div_export_data_import_setup_entry_existing"), getReportDefine("sprist.sep.DIV013_02"));

            // データ型区分
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_string"), getReportDefine("sprist.sep.DIV005_01"));
            // The data-type list runs DIV005_01 through DIV005_18 in order, one cell per format;
            // setInitData later reuses DIV005_01 and DIV005_02, the values written here beside the
            // string and integer entries.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_number_int"), getReportDefine("sprist.sep.DIV005_02"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_number_dcml"), getReportDefine("sprist.sep.DIV005_03"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_data_YYYY_MM_DD"), getReportDefine("sprist.sep.DIV005_04"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_data_YYYY_MM"), getReportDefine("sprist.sep.DIV005_05"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_data_MM_DD"), getReportDefine("sprist.sep.DIV005_06"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_data_YYYY"), getReportDefine("sprist.sep.DIV005_07"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_data_MM"), getReportDefine("sprist.sep.DIV005_08"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_data_DD"), getReportDefine("sprist.sep.DIV005_09"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_time_HH_MM_SS"), getReportDefine("sprist.sep.DIV005_10"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_time_HH_MM"), getReportDefine("sprist.sep.DIV005_11"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_time_HH_SS"), getReportDefine("sprist.sep.DIV005_12"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_time_HH"), getReportDefine("sprist.sep.DIV005_13"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_time_MM"), getReportDefine("sprist.sep.DIV005_14"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_time_SS"), getReportDefine("sprist.sep.DIV005_15"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_data_time_YYYY_MM_DD_HH_MM_SS"), getReportDefine("sprist.sep.DIV005_16"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_data_time_YYYY_MM_DD_HH_MM"), getReportDefine("sprist.sep.DIV005_17"));
            // Last of the eighteen data-type entries; adding a format here means supplying both a
            // new address key and a new DIV005 key.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_data_type_data_time_YYYY_MM_DD_HH"), getReportDefine("sprist.sep.DIV005_18"));

        }catch(Exception e){
            // Rethrown unchanged; option cells already written stay in the workbook.
            throw e;
        }

        return makeExcelCom;
    }
    /**
     * 定義情報を設定します。<br />
     *
     * @param makeExcelCom Excel作成共通クラスのオブジェクト
     * @return Excel作成共通クラスのオブジェクト
     * @throws Exception 例外
     */
    @SuppressWarnings("static-access")
    public static MakeExcelCom setDefInfo(MakeExcelCom makeExcelCom) throws Exception {
        // The sep data sheet is the same one setSepData fills, so these definition rows share that
        // sheet with the option lists and need addresses that do not overlap them.
        String sheetName = null;
        // Holds the address computed for each write, recomputed before every setCellValue from the
        // start cell and the current offsets.
        String cell = null;

        try {
            // セパゴンデータシート
            sheetName = getReportDefine("sprist.sep.datatable_import_sep_data_sheet_name");
            // 開始セルを取得
            String startCell = getReportDefine("sprist.sep.properties_start_cell");
            // 開始セルからの行オフセット
            int xory = 0;

            // データ取込設定シート名
            cell = makeExcelCom.getRange(startCell, xory, 0);
            // Column 0 of each row receives the literal property key, not its resolved text, so
            // the sheet records which key produced the value written beside it in column 1.
            makeExcelCom.setCellValue(sheetName, cell, "sprist.sep.datatable_import_base_setup_sheet_name_disp");
            // データ取込設定シートプロパティ値
            cell = makeExcelCom.getRange(startCell, xory, 1);
            // Column 1 of the same row receives that key's resolved value, giving a key/value pair
            // on one row.
            makeExcelCom.setCellValue(sheetName, cell, getReportDefine("sprist.sep.datatable_import_base_setup_sheet_name_disp"));

            // Moving the row offset puts the next pair on the following row, so the three pairs
            // occupy offsets 0, 1 and 2 below the start cell.
            xory++;
            // 取込定義内容シート名
            cell = makeExcelCom.getRange(startCell, xory, 0);
            makeExcelCom.setCellValue(sheetName, cell, "sprist.sep.datatable_import_import_article_setup_sheet_name_disp");
            // 取込定義内容シートプロパティ値
            cell = makeExcelCom.getRange(startCell, xory, 1);
            makeExcelCom.setCellValue(sheetName, cell, getReportDefine("sprist.sep.datatable_import_import_article_setup_sheet_name_disp"));

            // Third and last row; adding another pair means another increment followed by the same
            // two writes.
            xory++;
            // 取込定義内容シートデータ開始行のキー
            cell = makeExcelCom.getRange(startCell, xory, 0);
            // The start-row key T-I-009 is stored the same way as the sheet names, literal key in
            // column 0 and its resolved value in column 1.
            makeExcelCom.setCellValue(sheetName, cell, "sprist.sep.T-I-009");
            // 取込定義内容シートデータ開始行のプロパティ値
            cell = makeExcelCom.getRange(startCell, xory, 1);
            makeExcelCom.setCellValue(sheetName, cell, getReportDefine("sprist.sep.T-I-009"));

        }catch(Exception e) {
            // Rethrown unchanged; rows already written stay in the sheet.
            throw e;
        }
        // Returns the same, now modified, object for the next step.
        return makeExcelCom;
    }
    /**
     * シート名を表示用の名称に変更します。<br />
     *
     * @param makeExcelCom Excel作成共通クラスのオブジェクト
     * @return Excel作成共通クラスのオブジェクト
     * @throws Exception 例外
     */
    @SuppressWarnings("static-access")
    public static MakeExcelCom changeSheetName(MakeExcelCom makeExcelCom) throws Exception {
        // getSheetIndex finds each sheet by the internal name used by makeTemplate and
        // setInitData, and setSheetName gives it the display name; after this, a lookup by the
        // internal name no longer matches that sheet unless the two names are equal.
        try {
            // データ取込設定シート名変更
            makeExcelCom.setSheetName(makeExcelCom.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.datatable_import_base_setup_sheet_name")),
                                      getReportDefine("sprist.sep.datatable_import_base_setup_sheet_name_disp"));
            // 取込定義内容シート名変更
            makeExcelCom.setSheetName(makeExcelCom.getWorkbook().getSheetIndex(getReportDefine("sprist.sep.datatable_import_import_article_setup_sheet_name")),
                                      getReportDefine("sprist.sep.datatable_import_import_article_setup_sheet_name_disp"));
        }catch(Exception e) {
            // Rethrown unchanged; if the second rename fails, the first one has already been
            // applied.
            throw e;
        }
        // Returns the same object, with the two sheets now carrying their display names.
        return makeExcelCom;
    }
    /**
     * 初期データを設定します。<br />
     *
     * @param makeExcelCom Excel作成共通クラスのオブジェクト
     * @return Excel作成共通クラスのオブジェクト
     * @throws Exception 例外
     */
    @SuppressWarnings("static-access")
    public static MakeExcelCom setInitData(MakeExcelCom makeExcelCom) throws Exception {
        // Like makeTemplate, this starts on the base setup sheet and is later reassigned to the
        // import article sheet.
        String sheetName = null;
        // Each default on the base setup sheet is the first value of its option group in
        // setSepData: DIV047_01, DIV018_01 and DIV019_01. On the import article sheet, each of six
        // fixed rows is located from a position key; getRange with offsets 0 and 2 gives its label
        // cell, and with 0 and 3 its data-type cell, which gets DIV005_02 for the history number
        // and definition code and DIV005_01 for the other four.
        try{
            // データ取込設定シートを取得
            sheetName = getReportDefine("sprist.sep.datatable_import_base_setup_sheet_name");
            // 取込種別
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_disposal_div"), getReportDefine("sprist.sep.DIV047_01"));
            // 区切り文字種別
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_separate_char_div"), getReportDefine("sprist.sep.DIV018_01"));
            // 囲い文字種別
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.datatable_import_enclosed_char_div"), getReportDefine("sprist.sep.DIV019_01"));

            // 取込定義内容シートを取得
            sheetName = getReportDefine("sprist.sep.datatable_import_import_article_setup_sheet_name");
            // 処理伝区
            makeExcelCom.setCellValue(sheetName, makeExcelCom.getRange(getReportDefine("sprist.sep.datatable_import_petition_no_pos"), 0, 2), getReportDefine("sprist.sep.label_datatable_import_petition_no_pos"));
            // 履歴番号
            makeExcelCom.setCellValue(sheetName, makeExcelCom.getRange(getReportDefine("sprist.sep.datatable_import_history_no_pos"), 0, 2), getReportDefine("sprist.sep.label_datatable_import_history_no"));
            // 取込定義識別コード
            makeExcelCom.setCellValue(sheetName, makeExcelCom.getRange(getReportDefine("sprist.sep.datatable_import_detail_no_pos"), 0, 2), getReportDefine("sprist.sep.label_datatable_import_detail_no"));
            // 登録ユーザー
            makeExcelCom.setCellValue(sheetName, makeExcelCom.getRange(getReportDefine("sprist.sep.datatable_import_entry_user_cd_pos"), 0, 2), getReportDefine("sprist.sep.label_datatable_import_entry_user_cd"));
            // 所属会社コード
            makeExcelCom.setCellValue(sheetName, makeExcelCom.getRange(getReportDefine("sprist.sep.datatable_import_company_cd_pos"), 0, 2), getReportDefine("sprist.sep.label_datatable_import_company_cd"));
            // 所属組織コード
            makeExcelCom.setCellValue(sheetName, makeExcelCom.getRange(getReportDefine("sprist.sep.datatable_import_orgn_cd_pos"), 0, 2), getReportDefine("sprist.sep.label_datatable_import_orgn_cd"));

            // 処理伝区のデータ型区分
            makeExcelCom.setCellValue(sheetName, makeExcelCom.getRange(getReportDefine("sprist.sep.datatable_import_petition_no_pos"), 0, 3), getReportDefine("sprist.sep.DIV005_01"));
            // 履歴番号のデータ型区分
            makeExcelCom.setCellValue(sheetName, makeExcelCom.getRange(getReportDefine("sprist.sep.datatable_import_history_no_pos"), 0, 3), getReportDefine("sprist.sep.DIV005_02"));
            // 取込定義識別コードのデータ型区分
            makeExcelCom.setCellValue(sheetName, makeExcelCom.getRange(getReportDefine("sprist.sep.datatable_import_detail_no_pos"), 0, 3), getReportDefine("sprist.sep.DIV005_02"));
            // 登録ユーザーのデータ型区分
            makeExcelCom.setCellValue(sheetName, makeExcelCom.getRange(getReportDefine("sprist.sep.datatable_import_entry_user_cd_pos"), 0, 3), getReportDefine("sprist.sep.DIV005_01"));
            // 所属会社コードのデータ型区分
            makeExcelCom.setCellValue(sheetName, makeExcelCom.getRange(getReportDefine("sprist.sep.datatable_import_company_cd_pos"), 0, 3), getReportDefine("sprist.sep.DIV005_01"));
            // 所属組織コードのデータ型区分
            makeExcelCom.setCellValue(sheetName, makeExcelCom.getRange(getReportDefine("sprist.sep.datatable_import_orgn_cd_pos"), 0, 3), getReportDefine("sprist.sep.DIV005_01"));
        }catch(Exception e){
            // Rethrown unchanged; defaults and fixed rows written before the failure remain.
            throw e;
        }
        // Returns the same object so the caller can go on to the next step.
        return makeExcelCom;
    }
    /**
     * 引数で渡されたキーからプロパティ値を取得します。<br />
     *
     * @param key 文字列
     * @return 文字列
     * @throws SystemException 例外
     */
    @SuppressWarnings("static-access")
    public static String getReportDefine(String key) throws SystemException {
        // Every lookup in this class goes through here, passing the key with null for the two
        // other arguments; a SystemException from DataGetCom propagates out of each public method
        // through its rethrowing catch.
        return DataGetCom.getMessage(key, null, null);
    }

}
