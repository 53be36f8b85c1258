/*
 * Builds the downloadable Excel setup sheet for an existing user table. service loads the table
 * master row, the column detail rows and the sheet template settings, and stops with an
 * application error if any of them is missing. It opens the template workbook and writes the table
 * name and table id into it. The table id is the table name with its first seven characters (the
 * length of SEP_UD_) removed, so SEP_UD_ITEM gives ITEM. It writes one row per column, except the
 * pattern, history and detail number columns, then post-processes the workbook with
 * TableSetupSheetCom. The bytes are returned as a file under a logical name.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMCreateTableSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMTableDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepTableDetailDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateExportDAOIF;
import jp.co.elravex.sprist.sep.templateoutput.common.TableSetupSheetCom;

/**
 * <PRE>
 * 説明：テーブル新規作成設定書をダウンロードのイベント
 * 補足：テーブル新規作成設定書をダウンロードする
 * </PRE>
 */
public class TblCreateExportBiz extends SepBiz {
    /**
     * コンストラクタ
     * @param event イベント情報
     */
    public TblCreateExportBiz(SepEvent event) {
        super(event);
    }

    /**
     * <PRE>
     * 説明：テーブル新規作成設定書をダウンロードのイベント
     * 補足：テーブル新規作成設定書をダウンロードする
     * </PRE>
     * @param daoif テーブル新規作成設定書	をダウンロードDAOIF
     * @param tblCreateExportEvent テーブル新規作成設定書をダウンロードイベント情報
     * @return テーブル新規作成設定書をダウンロードのレスポンス情報
     * @throws SystemException `SystemException`
     * @throws ApplicationException `ApplicationException`
     */
    public TblCreateExportEventResult service(TblCreateExportDAOIF daoif,
                                              TblCreateExportEvent tblCreateExportEvent)
                                              throws SystemException, ApplicationException {

        //定数の定義
        String TABLE = "sep_datatable";
        // These are the back service ids for errors. Return flag 05 returns to
        // init_disposal_list_sid; any other flag, null included, returns to search_all_list_sid.
        String SERVICE_INIT_DISPOSAL = "init_disposal_list_sid";
        String SERVICE_SEARCH = "search_all_list_sid";
        // OUTPUT_FILE_NAME is filled later from the logical name that FileManagerCom derives from
        // the master's setup-sheet file name and the user id.
        String OUTPUT_FILE_NAME = "";
        ScmFileObject out = null;
        MakeExcelCom excelCom = null;
        // excelCom holds the filled template. cloneExcelCom receives whatever the
        // TableSetupSheetCom post-processing calls return, and its bytes become the download.
        MakeExcelCom cloneExcelCom = null;

        // テーブル情報マスタ
        SepMTableDAOObject sepMTableDAOObject = null;

        // テーブル明細
        SepTableDetailDAOObject[] sepTableDAOObjects = null;

        // テーブル情報のシートテンプレート設定
        SepMCreateTableSetupDAOObject sepMCreateTableSetupDAOObject = null;

        TblCreateExportEventResult result = null;
        try {
            // startBiz is paired with the endBiz call in the finally block.
            startBiz();
            // レスポンス情報の新規作成
            result = new TblCreateExportEventResult();

            // テーブル情報マスタを取得
            sepMTableDAOObject = daoif.selectMTable(tblCreateExportEvent.controllerObject.strTableName);
            // Each lookup is checked before use: a missing master row, a null or empty detail
            // array, or missing sheet settings each goes to throwApExceptionBack with a back
            // target chosen by the return flag.
            if (sepMTableDAOObject == null) {
                // エラー情報を出す
                if ("05".equals(tblCreateExportEvent.controllerObject.strReturnFlag)) {
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.sep.W-01-002"), TABLE,
                        SERVICE_INIT_DISPOSAL);
                } else {
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.sep.W-01-002"), TABLE,
                        SERVICE_SEARCH);
                }
            }

            // テーブル明細テーブルを取得
            sepTableDAOObjects = daoif.selectTblDetail(tblCreateExportEvent.controllerObject.strTableName);
            // A null array and a zero-length array are treated the same way, as a table with no
            // columns.
            if (sepTableDAOObjects == null || sepTableDAOObjects.length == 0) {
                // エラー情報を出す
                if ("05".equals(tblCreateExportEvent.controllerObject.strReturnFlag)) {
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.sep.W-01-002"), TABLE,
                        SERVICE_INIT_DISPOSAL);
                } else {
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.sep.W-01-002"), TABLE,
                        SERVICE_SEARCH);
                }
            }

            // テーブル情報のシートテンプレート設定を取得
            sepMCreateTableSetupDAOObject = daoif.selectMTblCreateSetup();
            // The sheet settings supply the sheet name and every start cell position used below,
            // so a missing settings row stops the export before the template is opened.
            if (sepMCreateTableSetupDAOObject == null) {
                // エラー情報を出す
                if ("05".equals(tblCreateExportEvent.controllerObject.strReturnFlag)) {
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.sep.W-01-007"), TABLE,
                        SERVICE_INIT_DISPOSAL);
                } else {
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.sep.W-01-002"), TABLE,
                        SERVICE_SEARCH);
                }
            }

            //テーブル設定書テンプレートファイル名を取得
            String strTemplateFileName = DataGetCom.getMessage(
                "sprist.sep.create_table_template_file_name");

            //テーブル設定書テンプレートパス
            String strTemplateFilePath = DataGetCom.getTemplateFilePath()
                                                + strTemplateFileName;

            // The template path is the template directory plus the file name held under the
            // message key sprist.sep.create_table_template_file_name. Any failure opening it
            // becomes the W-01-004 application error instead of a system error.
            try {
                excelCom = new MakeExcelCom(strTemplateFilePath);
            } catch (Exception e) {
                // エラー情報を出す
                if ("05".equals(tblCreateExportEvent.controllerObject.strReturnFlag)) {
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.sep.W-01-004"), TABLE,
                        SERVICE_INIT_DISPOSAL);
                } else {
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom.getMessage("sprist.sep.W-01-004"), TABLE,
                        SERVICE_SEARCH);
                }
            }

            //テーブル設定書のテンプレートを埋める
            excelCom = TableSetupSheetCom.makeTemplate(excelCom);

            //テーブル情報のシートに値をセットする
            // 内部テーブル名を設定
            excelCom.setCellValue(sepMCreateTableSetupDAOObject.strTBL_CREATE_SHEET_NAME,
                sepMCreateTableSetupDAOObject.strTBL_NAME_CELL_POSITION,
                sepMTableDAOObject.strTBL_NAME);

            // テーブルIDを設定
            excelCom.setCellValue(sepMCreateTableSetupDAOObject.strTBL_CREATE_SHEET_NAME,
                sepMCreateTableSetupDAOObject.strTBL_ID_CELL_POSITION,
                tblCreateExportEvent.controllerObject.strTableName.substring("SEP_UD_".length()));

            // excelDetailRowCount counts only the columns written to the sheet. It sets both the
            // offset from each start cell (count minus 1) and the item number written (count).
            // Columns are skipped by their upper-cased id, so pttn_no is skipped too. For example,
            // with details PTTN_NO, HISTORY_NO, DETAIL_NO, NAME, the NAME column gets count 1,
            // offset 0 and item number 1.
            int excelDetailRowCount = 0;
            // テーブル設定値シートに値を貼り付ける
            for (int i = 0; i < sepTableDAOObjects.length; i++) {

                // パターン番号・履歴番号・明細番号の項目は出力しない
                if (!sepTableDAOObjects[i].strCLM_ID.toUpperCase().equals("PTTN_NO")
                        && !sepTableDAOObjects[i].strCLM_ID.toUpperCase().equals(
                        "HISTORY_NO") && !sepTableDAOObjects[i].strCLM_ID.toUpperCase().equals(
                            "DETAIL_NO")) {

                    //excel内の明細データログ件数をカウントする
                    excelDetailRowCount = excelDetailRowCount + 1;
                    // テンプレートの行数を超える場合は行をコピーして追加する
                    if (i > 102) {

                        // 直前の行をコピーする
                        excelCom.copyRow(sepMCreateTableSetupDAOObject.strTBL_CREATE_SHEET_NAME,
                                        i + 3,
                                        i + 3,
                                        i + 4,
                                        "0", "1");
                        /**
                         * 項目番号セルの式をセットする
                         * 式はE列の値に応じてF,G,H列またはP,Q列の対応表から項目番号を求める
                         */
                        int itmp = i + 4;
                        // The formula row itmp1 is i + 5, one row below the copy target i + 4
                        // passed to copyRow. For example, i = 103 copies from 106 to 107 and
                        // writes the formula into I108. The i > 102 test uses the array index,
                        // which also counts skipped system columns, while the cells written below
                        // use excelDetailRowCount.
                        int itmp1 = itmp + 1;

                        // The formula reads column E of that row. If E equals cell P3, it gives F.
                        // If E equals P4, it gives G + 1 when G > 0, otherwise 0. If E equals P5,
                        // it gives G + H + 2 when G + H > 0, otherwise 0. For any other non-blank
                        // E, it gives the Q cell on the row where E is found in P1:P20, since that
                        // range starts at row 1. A blank E gives 0.
                        StringBuilder sb = new StringBuilder();
                        sb.append("IF(E");
                        sb.append(itmp1);
                        sb.append("=INDIRECT(\"P3\"), F");
                        sb.append(itmp1);
                        sb.append(",");
                        sb.append("IF(E");
                        sb.append(itmp1);
                        sb.append("=INDIRECT(\"P4\"), ");
                        sb.append("IF(G");
                        sb.append(itmp1);
                        sb.append("> 0, G");
                        sb.append(itmp1);
                        sb.append("+1, 0),");
                        sb.append("IF(E");
                        sb.append(itmp1);
                        sb.append("=INDIRECT(\"P5\"), ");
                        sb.append("IF(G");
                        sb.append(itmp1);
                        sb.append(" + H");
                        sb.append(itmp1);
                        sb.append(" > 0, G");
                        sb.append(itmp1);
                        sb.append(" + H");
                        sb.append(itmp1);
                        sb.append(" + 2, 0),");
                        sb.append("IF(E");
                        sb.append(itmp1);
                        sb.append("<>\"\",INDIRECT(\"Q\" & MATCH(E");
                        sb.append(itmp1);
                        sb.append(", $P$1:$P$20, 0)),0))))");

                        // 式をセット
                        String strFormula = sb.toString();

                        String targetCell = "I" + itmp1;

                        // The formula text is passed without a leading equals sign.
                        excelCom.setCellFormula(
                                    sepMCreateTableSetupDAOObject.strTBL_CREATE_SHEET_NAME,
                                    targetCell,
                                    strFormula);

                    }
                    // (論理)項目名をセット
                    excelCom.setCellValue(
                        sepMCreateTableSetupDAOObject.strTBL_CREATE_SHEET_NAME,
                        excelCom.getRange(
                            sepMCreateTableSetupDAOObject.strCLM_NAME_START_CELL_POSITION,
                            excelDetailRowCount - 1, 0),
                        sepTableDAOObjects[i].strCLM_NAME);

                    // 物理項目名をセット
                    excelCom.setCellValue(
                        sepMCreateTableSetupDAOObject.strTBL_CREATE_SHEET_NAME,
                        excelCom.getRange(
                            sepMCreateTableSetupDAOObject.strCLM_ID_START_CELL_POSITION,
                            excelDetailRowCount - 1, 0),
                        sepTableDAOObjects[i].strCLM_ID);

                    // データタイプ物理名をセット
                    excelCom.setCellValue(
                        sepMCreateTableSetupDAOObject.strTBL_CREATE_SHEET_NAME,
                        excelCom.getRange(
                            sepMCreateTableSetupDAOObject.strDATA_TYPE_START_CELL_POSITION,
                            excelDetailRowCount - 1, 0),
                        sepTableDAOObjects[i].strCLM_DATA_TYPE);

                    // 文字長をセット
                    // CHAR_DIGIT_COUNT
                    if (sepTableDAOObjects[i].bdecCHAR_DIGIT_COUNT != null) {
                        // The character, integer and decimal digit counts are each written only
                        // when they are non-null. A column that lacks one leaves that cell as it
                        // was.
                        excelCom.setCellValue(
                            sepMCreateTableSetupDAOObject.strTBL_CREATE_SHEET_NAME,
                            excelCom.getRange(
                                sepMCreateTableSetupDAOObject.strCHAR_DIGIT_START_CELL_POSITION,
                                excelDetailRowCount - 1, 0),
                            sepTableDAOObjects[i].bdecCHAR_DIGIT_COUNT);
                    }
                    // 整数桁数をセット
                    // INT_DIGIT_COUNT
                    if (sepTableDAOObjects[i].bdecINT_DIGIT_COUNT != null) {
                        excelCom.setCellValue(
                            sepMCreateTableSetupDAOObject.strTBL_CREATE_SHEET_NAME,
                            excelCom.getRange(
                                sepMCreateTableSetupDAOObject.strINT_DIGIT_START_CELL_POSITION,
                                excelDetailRowCount - 1, 0),
                            sepTableDAOObjects[i].bdecINT_DIGIT_COUNT);
                    }
                    // 小数桁数をセット
                    // DCML_DIGIT_COUNT
                    if (sepTableDAOObjects[i].bdecDCML_DIGIT_COUNT != null) {
                        excelCom.setCellValue(
                            sepMCreateTableSetupDAOObject.strTBL_CREATE_SHEET_NAME,
                            excelCom.getRange(
                                sepMCreateTableSetupDAOObject.strDCML_DIGIT_START_CELL_POSITION,
                                excelDetailRowCount - 1, 0),
                            sepTableDAOObjects[i].bdecDCML_DIGIT_COUNT);
                    }
                    // 項目番号をセット
                    excelCom.setCellValue(
                        sepMCreateTableSetupDAOObject.strTBL_CREATE_SHEET_NAME,
                        excelCom.getRange(
                            sepMCreateTableSetupDAOObject.strCLM_NO_START_CELL_POSITION,
                            excelDetailRowCount - 1, 0),
                        String.valueOf(excelDetailRowCount));

                }
            }

            // 帳票ファイル名
            FileManagerCom fileManagerCom = new FileManagerCom(
                    sepMTableDAOObject.strTBL_SETUP_SHEET_FILE_NAME,
                    tblCreateExportEvent.getUserInfo().getUserID());
            // The logical name comes from the master's stored setup-sheet file name and the user
            // id, and it becomes the name of the returned file.
            OUTPUT_FILE_NAME = fileManagerCom.getLogicalFileName();

            // テーブル情報データをセットする
            cloneExcelCom = TableSetupSheetCom.setSepData(excelCom);
            // テーブル情報の体裁を設定する
            cloneExcelCom = TableSetupSheetCom.setDefInfo(cloneExcelCom);
            // テーブル情報シート名を変更する
            cloneExcelCom = TableSetupSheetCom.changeSheetName(cloneExcelCom);

            //帳票の出力設定
            out = new ScmFileObject(OUTPUT_FILE_NAME, cloneExcelCom.getBytes());

            // レスポンス情報処理
            result.objFile       = out;

        } catch (ApplicationException ae) {
            // Application errors, including the not-found and template errors above, and SCM
            // system errors are rethrown as they are. Other exceptions go to
            // throwScmSystemException, for example a table name shorter than seven characters
            // failing in substring.
            throw ae;
        } catch (ScmSystemException se) {
            throw se;
        } catch (Exception e) {
            throwScmSystemException(e);
        } finally {
            // endBiz runs whether the export succeeds or fails.
            endBiz();
        }
        // On success, result.objFile holds the logical file name and the workbook bytes.
        return result;
    }
}
