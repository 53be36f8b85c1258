/*
 * Writes text looked up from message keys into a spreadsheet held by a MakeExcelCom. makeTemplate
 * fills one sheet, whose name is itself looked up, placing each text at a cell address that is
 * also looked up. setSepData writes two texts onto a second sheet. setDefInfo writes a two-column
 * table of key and resolved text onto that second sheet, one row per key from a looked-up start
 * cell. Every lookup goes through getReportDefine; each public method changes the MakeExcelCom it
 * is given and returns that same instance, keeps nothing between calls and needs no call order.
 */
package jp.co.elravex.sprist.sep.templateoutput.common;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * Has only static members and no fields, so each call's output depends only on the MakeExcelCom
 * passed in and on what the message lookups return at that moment.
 */
public class InputFormTemplateCom {

    private InputFormTemplateCom() {

        // ユーティリティクラスのためインスタンス化しない
    }

    /**
     * Makes 132 writes to a single sheet: 17 in the detail section, 3 check-list labels, 37 check
     * items, 37 parameter-1 rows, 37 parameter-2 rows and one common-information cell. Each write
     * pairs two lookups. The first key resolves to a cell address, so the layout lives in the
     * messages rather than in this code. The second key resolves to the text placed there.
     */
    public static MakeExcelCom makeTemplate(MakeExcelCom makeExcelCom) throws Exception {

        // Starts empty and is replaced by the first lookup inside the try. If that lookup throws,
        // the method leaves before any setCellValue call, so the sheet is untouched.
        String sheetName = "";

        // Any exception from a lookup or a write leaves at the first failing step. Nothing here
        // undoes cells already written, so a failed call can leave the sheet partly filled.
        try {
            // Resolved once and reused for all 132 writes, so changing this one message moves the
            // whole block to another sheet. Below, T-I-091 is written to two cells, from the keys
            // input_form_file_pulural_detail_num_item and
            // input_form_file_detail_pulural_detail_num_item, so both show the same text. T-I-255,
            // T-I-256 and T-I-257 reappear as rows of setDefInfo's table.
            sheetName = getReportDefine("sprist.sep.input_form_file_check_setup_sheet_name");
            //入力帳票詳細設定項目
            //入力帳票CD
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_info_input_form_cd_item"), getReportDefine("sprist.sep.T-I-054"));
            //入力帳票バージョンCD
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_info_input_form_version_cd_item"), getReportDefine("sprist.sep.T-I-306"));
            //詳細明細設定有無
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_detail_setup_item"), getReportDefine("sprist.sep.T-I-092"));
            //複数明細番号
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_pulural_detail_num_item"), getReportDefine("sprist.sep.T-I-091"));
            //入力方向
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_input_direction_item"), getReportDefine("sprist.sep.T-I-246"));
            //繰り返し終了マークシート名
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_repeat_end_mark_sheet_name_item"), getReportDefine("sprist.sep.T-I-238"));
            //繰り返し終了マークセル位置
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_repeat_end_mark_cell_position_item"), getReportDefine("sprist.sep.T-I-239"));
            //繰り返し終了マーク
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_repeat_end_mark_item"), getReportDefine("sprist.sep.T-I-240"));
            //詳細ヘッダ項目設定
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_detail_header_detail_item"), getReportDefine("sprist.sep.T-I-307"));
            //複数明細番号
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_detail_pulural_detail_num_item"), getReportDefine("sprist.sep.T-I-091"));
            //明細シート名
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_detail_sheet_name_item"), getReportDefine("sprist.sep.T-I-081"));
            //セル位置
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_detail_cell_item"), getReportDefine("sprist.sep.T-I-236"));
            //チェック項目CD
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_detail_check_item_item"), getReportDefine("sprist.sep.T-I-255"));
            //パラメータ(1)
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_detail_check_para1_item"), getReportDefine("sprist.sep.T-I-308"));
            //パラメータ(2)
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_detail_check_para2_item"), getReportDefine("sprist.sep.T-I-309"));
            //入力セルカラー
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_detail_color_item"), getReportDefine("sprist.sep.T-I-310"));
            //通常色フラグ
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_detail_normal_color_item"), getReportDefine("sprist.sep.T-I-311"));

            //チェックリスト設定項目名
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_list_item"), getReportDefine("sprist.sep.T-I-305"));
            //パラメータ(1)
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_list_para1_item"), getReportDefine("sprist.sep.T-I-256"));
            //パラメータ(2)
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_list_para2_item"), getReportDefine("sprist.sep.T-I-257"));

            //項目
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item1"), getReportDefine("sprist.sep.T-I-258"));
            // The check-item cells follow a fixed offset: cell key input_form_file_check_itemN
            // receives text T-I-(257+N). So item1 gets T-I-258, this item2 gets T-I-259, and
            // item37 gets T-I-294. The numbers run without a gap across all 37 lines.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item2"), getReportDefine("sprist.sep.T-I-259"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item3"), getReportDefine("sprist.sep.T-I-260"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item4"), getReportDefine("sprist.sep.T-I-261"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item5"), getReportDefine("sprist.sep.T-I-262"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item6"), getReportDefine("sprist.sep.T-I-263"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item7"), getReportDefine("sprist.sep.T-I-264"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item8"), getReportDefine("sprist.sep.T-I-265"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item9"), getReportDefine("sprist.sep.T-I-266"));
            // Tracing the offset: item10 is 257 + 10 = 267, so it gets T-I-267. A change to one
            // line that breaks the pattern would make that cell's text differ from its neighbours'
            // numbering.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item10"), getReportDefine("sprist.sep.T-I-267"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item11"), getReportDefine("sprist.sep.T-I-268"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item12"), getReportDefine("sprist.sep.T-I-269"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item13"), getReportDefine("sprist.sep.T-I-270"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item14"), getReportDefine("sprist.sep.T-I-271"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item15"), getReportDefine("sprist.sep.T-I-272"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item16"), getReportDefine("sprist.sep.T-I-273"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item17"), getReportDefine("sprist.sep.T-I-274"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item18"), getReportDefine("sprist.sep.T-I-275"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item19"), getReportDefine("sprist.sep.T-I-276"));
            // item20 is 257 + 20 = 277, so it gets T-I-277. Items 16 to 18 (T-I-273 to T-I-275)
            // sit in the middle of this run, while setDefInfo lists those texts in a different
            // order.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item20"), getReportDefine("sprist.sep.T-I-277"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item21"), getReportDefine("sprist.sep.T-I-278"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item22"), getReportDefine("sprist.sep.T-I-279"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item23"), getReportDefine("sprist.sep.T-I-280"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item24"), getReportDefine("sprist.sep.T-I-281"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item25"), getReportDefine("sprist.sep.T-I-282"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item26"), getReportDefine("sprist.sep.T-I-283"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item27"), getReportDefine("sprist.sep.T-I-284"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item28"), getReportDefine("sprist.sep.T-I-285"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item29"), getReportDefine("sprist.sep.T-I-286"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item30"), getReportDefine("sprist.sep.T-I-287"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item31"), getReportDefine("sprist.sep.T-I-288"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item32"), getReportDefine("sprist.sep.T-I-289"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item33"), getReportDefine("sprist.sep.T-I-290"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item34"), getReportDefine("sprist.sep.T-I-291"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item35"), getReportDefine("sprist.sep.T-I-292"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item36"), getReportDefine("sprist.sep.T-I-293"));
            // Last of the 37 items, T-I-294. The same 37 text keys, T-I-258 to T-I-294, are also
            // listed in setDefInfo. A check item added here appears in that key table only if a
            // matching row is added there too.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_item37"), getReportDefine("sprist.sep.T-I-294"));

            //パラメータ(1) チェックリスト設定
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_1"), getReportDefine("sprist.sep.T-I-295"));
            // Only para1 row 2 receives T-I-296. Row 1 and rows 3 to 19 all receive T-I-295, so
            // para1 has one odd row in its first nineteen.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_2"), getReportDefine("sprist.sep.T-I-296"));
            // Rows 3 through 19 repeat T-I-295. The same text goes to 17 cells, differing only in
            // the looked-up address.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_3"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_4"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_5"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_6"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_7"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_8"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_9"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_10"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_11"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_12"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_13"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_14"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_15"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_16"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_17"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_18"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_19"), getReportDefine("sprist.sep.T-I-295"));
            // Row 20 alone receives T-I-297. After it the texts change in runs: rows 21 and 22 get
            // T-I-298, rows 23 to 28 get T-I-299, rows 29 to 34 get T-I-300, and rows 35 to 37 go
            // back to T-I-299.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_20"), getReportDefine("sprist.sep.T-I-297"));
            // Rows 21 and 22 share T-I-298. It is the only two-row run in the parameter-1 block.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_21"), getReportDefine("sprist.sep.T-I-298"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_22"), getReportDefine("sprist.sep.T-I-298"));
            // Rows 23 to 28 receive T-I-299. With rows 35 to 37 below, T-I-299 fills nine of the
            // 37 parameter-1 cells, not one contiguous range.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_23"), getReportDefine("sprist.sep.T-I-299"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_24"), getReportDefine("sprist.sep.T-I-299"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_25"), getReportDefine("sprist.sep.T-I-299"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_26"), getReportDefine("sprist.sep.T-I-299"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_27"), getReportDefine("sprist.sep.T-I-299"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_28"), getReportDefine("sprist.sep.T-I-299"));
            // Rows 29 to 34 receive T-I-300. That is six cells, sitting between the two T-I-299
            // runs.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_29"), getReportDefine("sprist.sep.T-I-300"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_30"), getReportDefine("sprist.sep.T-I-300"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_31"), getReportDefine("sprist.sep.T-I-300"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_32"), getReportDefine("sprist.sep.T-I-300"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_33"), getReportDefine("sprist.sep.T-I-300"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_34"), getReportDefine("sprist.sep.T-I-300"));
            // Rows 35 to 37 use T-I-299 again rather than a new text, repeating the value given to
            // rows 23 to 28.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_35"), getReportDefine("sprist.sep.T-I-299"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_36"), getReportDefine("sprist.sep.T-I-299"));
            // Closes the parameter-1 block at row 37. That matches the count of check items above,
            // so check item N and para1 row N share the same index.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para1_37"), getReportDefine("sprist.sep.T-I-299"));

            //パラメータ(2) チェックリスト設定
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_1"), getReportDefine("sprist.sep.T-I-295"));
            // Unlike para1 row 2, para2 row 2 receives T-I-295 like its neighbours. In parameter
            // 2, rows 1 to 19 carry one text throughout.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_2"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_3"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_4"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_5"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_6"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_7"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_8"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_9"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_10"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_11"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_12"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_13"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_14"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_15"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_16"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_17"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_18"), getReportDefine("sprist.sep.T-I-295"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_19"), getReportDefine("sprist.sep.T-I-295"));
            // Row 20 receives T-I-301, the parameter-2 counterpart of para1 row 20's T-I-297. The
            // run boundaries below match parameter 1's: 20, 21–22, 23–28, 29–34, 35–37.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_20"), getReportDefine("sprist.sep.T-I-301"));
            // Rows 21 and 22 share T-I-302, like para1 rows 21 and 22 share T-I-298.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_21"), getReportDefine("sprist.sep.T-I-302"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_22"), getReportDefine("sprist.sep.T-I-302"));
            // Rows 23 to 28 receive T-I-303. Rows 35 to 37 get it again, so it fills nine cells in
            // total.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_23"), getReportDefine("sprist.sep.T-I-303"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_24"), getReportDefine("sprist.sep.T-I-303"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_25"), getReportDefine("sprist.sep.T-I-303"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_26"), getReportDefine("sprist.sep.T-I-303"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_27"), getReportDefine("sprist.sep.T-I-303"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_28"), getReportDefine("sprist.sep.T-I-303"));
            // Rows 29 to 34 receive T-I-304, the six-row run matching para1's T-I-300.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_29"), getReportDefine("sprist.sep.T-I-304"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_30"), getReportDefine("sprist.sep.T-I-304"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_31"), getReportDefine("sprist.sep.T-I-304"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_32"), getReportDefine("sprist.sep.T-I-304"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_33"), getReportDefine("sprist.sep.T-I-304"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_34"), getReportDefine("sprist.sep.T-I-304"));
            // Rows 35 to 37 go back to T-I-303, mirroring para1's return to T-I-299 at the same
            // rows.
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_35"), getReportDefine("sprist.sep.T-I-303"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_36"), getReportDefine("sprist.sep.T-I-303"));
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_check_para2_37"), getReportDefine("sprist.sep.T-I-303"));

            //共通情報
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_info_com"), getReportDefine("sprist.sep.T-C-069"));

            // The returned object is the argument itself. A caller can chain the result or keep
            // its own reference; both point at the filled workbook.
            return makeExcelCom;
        } catch (Exception e) {
            // Rethrows the caught exception unchanged, so the caller sees its original type and
            // message, including a SystemException raised by getReportDefine.
            throw e;
        }
    }

    /**
     * Writes two texts, T-I-315 and T-I-316, onto the sep-data sheet, at cell addresses looked up
     * from the div_header and div_detail keys. setDefInfo also records these two keys with their
     * resolved texts on the same sheet. So after both methods run, each text appears once at its
     * own cell and once in the key table.
     */
    public static MakeExcelCom setSepData(MakeExcelCom makeExcelCom) throws Exception {

        // Replaced by the first lookup before any write. A failure there means nothing is written.
        String sheetName = "";

        try {
            // The sheet is found by the same key setDefInfo uses, so the two methods fill one
            // sheet. Where each cell goes depends only on the looked-up addresses.
            sheetName = getReportDefine("sprist.sep.input_form_file_sep_data_sheet_name");
            //ヘッダ用(I-315)
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_div_header"), getReportDefine("sprist.sep.T-I-315"));
            //明細用(I-316)
            makeExcelCom.setCellValue(sheetName, getReportDefine("sprist.sep.input_form_file_div_detail"), getReportDefine("sprist.sep.T-I-316"));

            // Returns the instance it was given, as makeTemplate does, so the three methods can be
            // chained in any sequence.
            return makeExcelCom;
        } catch (Exception e) {
            // Passes the exception to the caller as caught. The first of the two cells may already
            // be written if the second step failed.
            throw e;
        }
    }

    /**
     * Writes 84 rows onto the sep-data sheet. Column 0 holds a literal message key and column 1
     * holds what getReportDefine returns for that key; the two strings match in every row. Rows
     * are placed with getRange(propertiesStartCell, cnt, column). cnt starts at 0 and is raised
     * after each pair, reaching 83 for the last row.
     */
    public static MakeExcelCom setDefInfo(MakeExcelCom makeExcelCom) throws Exception {

        String sepDataSheetName = "";
        String propertiesStartCell = "";
        // Row offset from the start cell. It starts at 0, so the first pair lands on the start
        // cell's own row, and it is the only thing that moves the table down.
        int cnt = 0;

        try {
            // The same sheet key as setSepData, so the table shares a sheet with the two cells
            // that method writes.
            sepDataSheetName = getReportDefine("sprist.sep.input_form_file_sep_data_sheet_name");

            // The table's anchor is itself looked up. Moving the table means changing this
            // message, and all 168 getRange calls below take it as their base.
            propertiesStartCell = getReportDefine("sprist.sep.properties_start_cell");

            //開始セルから1行ずつ、キー(列0)と解決した値(列1)を書き出す
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.input_form_file_check_setup_sheet_name");
            // Row 0 records the key of the setup sheet's name next to that name. makeTemplate
            // looks up the same key, so this cell shows the exact sheet name it wrote to.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.input_form_file_check_setup_sheet_name"));
            // Raising cnt after each pair gives the next key its own row. If one increment were
            // dropped, the next pair would get the same two addresses as this one.
            cnt = cnt + 1;

            // Rows 1 to 14 hold, in order: T-I-247, T-I-229 to T-I-233, T-I-253 to T-I-257,
            // T-I-091, T-I-234 and T-I-252. For example, T-I-229 is at cnt 2 and T-I-252 is at cnt
            // 14.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-247");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-247"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-229");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-229"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-230");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-230"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-231");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-231"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-232");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-232"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-233");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-233"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-253");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-253"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-254");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-254"));
            cnt = cnt + 1;

            // T-I-255, T-I-256 and T-I-257 at cnt 9 to 11 are the texts makeTemplate writes for
            // the check-item code and the two check-list parameter labels. Column 1 here shows the
            // same strings those cells received.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-255");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-255"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-256");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-256"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-257");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-257"));
            cnt = cnt + 1;

            // T-I-091, which makeTemplate writes into two cells, appears once here, at cnt 12.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-091");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-091"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-234");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-234"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-252");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-252"));
            cnt = cnt + 1;

            //区分定義情報（DIV005）
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_01");
            // The 18 DIV005 entries take rows 15 to 32: cnt is 15 after row 14's increment, so
            // DIV005_01 is at 15 and DIV005_nn is at 14 + nn.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_01"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_02");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_02"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_03");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_03"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_04");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_04"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_05");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_05"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_06");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_06"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_07");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_07"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_08");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_08"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_09");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_09"));
            cnt = cnt + 1;

            // Following 14 + nn, DIV005_10 sits at cnt 24.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_10");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_10"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_11");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_11"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_12");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_12"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_13");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_13"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_14");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_14"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_15");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_15"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_16");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_16"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_17");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_17"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV005_18");
            // DIV005_18 is at 14 + 18 = 32. The increment below makes T-I-218 the entry at cnt 33.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV005_18"));
            cnt = cnt + 1;

            // Rows 33 to 36 hold T-I-218, T-I-080, T-I-092 and T-I-313. T-I-092 at cnt 35 is also
            // the text makeTemplate writes to its detail-setup cell.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-218");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-218"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-080");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-080"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-092");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-092"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-313");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-313"));
            cnt = cnt + 1;

            //区分（ヘッダ用）
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-315");
            // T-I-315 is at cnt 37 and T-I-316 at cnt 38, the same two keys whose texts setSepData
            // places in their own cells on this sheet.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-315"));
            cnt = cnt + 1;

            //区分（明細用）
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-316");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-316"));
            cnt = cnt + 1;

            // Rows 39 to 41 hold T-I-314, T-I-094 and T-I-312.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-314");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-314"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-094");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-094"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-312");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-312"));
            cnt = cnt + 1;

            // The one DIV024 key is at cnt 42, followed by T-C-068-1 at 43 and T-C-068-2 at 44.
            // T-C-069, which makeTemplate writes to its common-information cell, has no row in
            // this table.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.DIV024_02");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.DIV024_02"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-C-068-1");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-C-068-1"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-C-068-2");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-C-068-2"));
            cnt = cnt + 1;

            // T-I-317 is at cnt 45 and T-I-318 at 46. These are the last rows before the
            // check-item texts.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-317");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-317"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-318");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-318"));
            cnt = cnt + 1;

            // Rows 47 to 83 list the 37 check-item texts T-I-258 to T-I-294, but not in numeric
            // order. The order is 258–265 (47–54), then 272–274 (55–57), then 266–271 (58–63),
            // then 275–294 (64–83). A row's position therefore cannot be worked out from its key
            // number: T-I-266 is at cnt 58, not 55.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-258");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-258"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-259");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-259"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-260");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-260"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-261");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-261"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-262");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-262"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-263");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-263"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-264");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-264"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-265");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-265"));
            cnt = cnt + 1;

            // T-I-272 comes straight after T-I-265, at cnt 55. T-I-273 and T-I-274 follow at 56
            // and 57, ahead of T-I-266.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-272");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-272"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-273");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-273"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-274");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-274"));
            cnt = cnt + 1;

            // T-I-266 resumes the skipped numbers at cnt 58. T-I-271 ends that run at 63.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-266");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-266"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-267");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-267"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-268");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-268"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-269");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-269"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-270");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-270"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-271");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-271"));
            cnt = cnt + 1;

            // From T-I-275 at cnt 64 the numbering is in order again, so here T-I-(211 + cnt)
            // holds; for example T-I-290 is at cnt 79.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-275");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-275"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-276");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-276"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-277");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-277"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-278");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-278"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-279");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-279"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-280");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-280"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-281");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-281"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-282");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-282"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-283");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-283"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-284");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-284"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-285");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-285"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-286");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-286"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-287");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-287"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-288");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-288"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-289");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-289"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-290");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-290"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-291");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-291"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-292");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-292"));
            cnt = cnt + 1;

            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-293");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-293"));
            cnt = cnt + 1;

            // T-I-294 at cnt 83 is the last row, and no increment follows it. A row appended after
            // this one needs cnt = cnt + 1 first, or it would land on row 83's cells.
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 0), "sprist.sep.T-I-294");
            makeExcelCom.setCellValue(sepDataSheetName, makeExcelCom.getRange(propertiesStartCell, cnt, 1), getReportDefine("sprist.sep.T-I-294"));

            // Returns the instance it was given, now holding all 84 rows.
            return makeExcelCom;
        } catch (Exception e) {
            // Passes the exception on unchanged. Rows written before the failure stay in the
            // sheet, so a partial table ends at the row before the failing lookup or write.
            throw e;
        }
    }

    /**
     * メッセージ解決を行います。
     */
    public static String getReportDefine(String messageCode) throws SystemException {
        // Passes the key with two null arguments to DataGetCom.getMessage and returns the result
        // untouched. Every sheet name, cell address, start cell and text used in this class comes
        // through this call, so a SystemException from it ends the public method that called it
        // via that method's rethrow.
        return DataGetCom.getMessage(messageCode, null, null);
    }

}
