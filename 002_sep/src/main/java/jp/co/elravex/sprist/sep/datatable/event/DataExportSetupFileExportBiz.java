/*
 * Builds a downloadable Excel workbook that describes one data export setup, chosen by the setup
 * code in the event. The header record and its detail records are read through the DAO, the
 * template file path is found and checked, and display names are localized before the template
 * workbook is opened and given its initial data. Values then go onto three sheets in turn: the
 * basic setup sheet, one row per detail record on the export item sheet, and fixed code-name
 * labels on the processing data sheet. The finished workbook is turned into bytes and returned in
 * the result's file object.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExport;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportSetupFileExportDAOIF;
import jp.co.elravex.sprist.sep.templateoutput.common.DataExportSetupSheetCom;

/**
 * データ出力設定ファイル出力Biz
 */
public class DataExportSetupFileExportBiz extends SepBiz {

    /**
     * コンストラクタ
     * @param l_event SEP 共通イベントクラス
     */
    public DataExportSetupFileExportBiz(final SepEvent l_event) {
        super(l_event);
    }

    /**
     * 処理
     * @param l_dao データテーブル サービス用データアクセスオブジェクト
     * @param l_event データテーブル イベントクラス
     * @return イベント実行後の戻り値
     * @throws SystemException 例外
     * @throws ApplicationException 例外
     */
    public DataExportSetupFileExportEventResult service(final DataExportSetupFileExportDAOIF l_dao,
            final DataExportSetupFileExportEvent l_event) throws SystemException, ApplicationException {

        //メッセージ格納用
        String strMessage = null;
        //戻り値
        DataExportSetupFileExportEventResult objResult = null;
        SepMDataExportSetupDAOObject le_objMDataExportSetup = null;
        String strFileName = "";
        SepDataExportSetupDAOObject[] le_objDataExportSetup = null;
        String l_tempFilePath = null;
        MakeExcelCom objExcel = null;
        String strSheetName = null;
        SepMDataExportSetupDAOObject le_objLocMDataExportSetup = null;
        SepDataExportSetupDAOObject[] le_objLocDataExportSetup = null;
        String strDetailNo = null;
        String strDetailSetupDetailNo = null;
        String strDetailExportSortNo = null;
        String strDetailTblName = null;
        String strDetailClmName = null;
        String strDetailDataTypeDivName = null;
        String strDetailIndicateArticleName = null;
        String strDetailSearchArticleFlgName = null;
        // Row index of the No cell on the detail sheet; it stays 0 until read and is the base row
        // for copying extra detail rows.
        long lngIndex = 0;

        // startBiz is called inside the try, so the finally block's endBiz runs on every exit
        // path, including the error branches below.
        try {
            /* 開始処理 */
            startBiz();

            /* CMｻｰﾋﾞｽ */
            DataGetCom objCom = new DataGetCom();
            // The result object is created before any lookup, but its file field is set only at
            // the very end.
            objResult = new DataExportSetupFileExportEventResult();

            // 01.テーブル(SEP_M_DATA_EXPORT_SETUP)の情報を取得する。
            le_objMDataExportSetup = l_dao.selectMDataExportSetup(l_event.strDataExportSetupCd);
            // 01.取得できなかった場合
            //                エラーメッセージ「W-00-028」
            if (le_objMDataExportSetup == null) {
                // A missing header record is reported with message W-00-028 through
                // ExceptionCom.throwApExceptionBack, with the same two identifiers that every
                // error branch in this method passes.
                strMessage = DataGetCom.getMessage("sprist.scm.W-00-028", null, null);
                ExceptionCom.throwApExceptionBack(strMessage, "sep_datatable", "error_after_export_data_setup_file_export_sid");
            }

            // 02.テーブル(SEP_DATA_EXPORT_SETUP)の情報を取得する。
            le_objDataExportSetup = l_dao.selectDataExportSetup(l_event.strDataExportSetupCd);
            // 02.取得できなかった場合
            //                エラーメッセージ「W-00-028」
            if (le_objDataExportSetup == null) {
                // Only a null array is caught here; an empty array passes, and the detail sheet is
                // then left with its template rows unfilled.
                strMessage = DataGetCom.getMessage("sprist.scm.W-00-028", null, null);
                ExceptionCom.throwApExceptionBack(strMessage, "sep_datatable", "error_after_export_data_setup_file_export_sid");
            }

            // 03.雛形ファイル名および雛形ファイルのフルパスを取得する。
            strFileName = DataGetCom.getMessage("sprist.sep.datatable_export_setup_file_name", "", "");
            // The template directory and the file name from the message key are joined by plain
            // concatenation, so no separator is added; the same file name is reused as the
            // download name at the end.
            l_tempFilePath = DataGetCom.getTemplateFilePath() + strFileName;

            // Existence is checked before MakeExcelCom opens the path, so a missing template is
            // reported as message E-01-003 before any workbook is opened.
            NetworkFileCom objShareFileTemp = new NetworkFileCom(l_tempFilePath);

            // 04.雛形ファイルが存在しない場合
            //                エラーメッセージ「E-01-003」
            if (!objShareFileTemp.existsFile()) {
                strMessage = DataGetCom.getMessage("sprist.sep.E-01-003", null, null);
                ExceptionCom.throwApExceptionBack(strMessage, "sep_datatable", "error_after_export_data_setup_file_export_sid");
            }

            // 05.シート一覧の構成を設定する
            // 基本設定シート
            // データ出力項目設定シート
            // SEP処理データシート
            // 06.[基本設定シート]編集
            // 07.["セルのテーブル名.列名"を"表示文字列"に変換する]を呼出。
            SepLocaleDataExport objLocaleDataExport = new SepLocaleDataExport(DataGetCom.getLocale(), l_event.strDataExportSetupCd);

            // 08.データ出力設定の表示名を設定
            le_objLocMDataExportSetup = (SepMDataExportSetupDAOObject) objLocaleDataExport.setIndicateName(le_objMDataExportSetup);
            // setIndicateName returns a general object, so the casts assume it returns the same
            // type it was given; every cell below is filled from these localized copies, not from
            // the raw DAO rows.
            le_objLocDataExportSetup = (SepDataExportSetupDAOObject[]) objLocaleDataExport.setIndicateName(le_objDataExportSetup);
            // 09.Excelファイルの初期状態の設定データ設定
            objExcel = DataExportSetupSheetCom.makeTemplate(new MakeExcelCom(l_tempFilePath));
            objExcel = DataExportSetupSheetCom.setInitData(objExcel);

            // [基本設定シート]編集
            strSheetName = this.getReportDefine("sprist.sep.datatable_export_base_setup_sheet_name");
            // データ処理区分
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_disposal_div"),
                    objCom.getCdName("DIV047", "03"));

            // 10.[データ出力設定コード]編集
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_setup_cd"),
                    le_objLocMDataExportSetup.strDATA_EXPORT_SETUP_CD);

            // 11.[データ出力設定名]編集
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_setup_name"),
                    le_objLocMDataExportSetup.strDATA_EXPORT_SETUP_NAME);

            // 12.[項目名ヘッダ出力設定]編集
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_head_output_div"),
                    objCom.getCdName("DIV017", le_objLocMDataExportSetup.strHEAD_OUTPUT_DIV));

            // 13.[区切り文字の種類]編集
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_separate_char_div"),
                    objCom.getCdName("DIV018", le_objLocMDataExportSetup.strSEPARATE_CHAR_DIV));

            // 14.[区切り文字]編集
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_separate_char"),
                    le_objLocMDataExportSetup.strSEPARATE_CHAR);

            // 15.[囲い文字の種類]編集
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_enclosed_char_div"),
                    objCom.getCdName("DIV019", le_objLocMDataExportSetup.strENCLOSED_CHAR_DIV));

            // 16.[囲い文字]編集
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_enclosed_char"),
                    le_objLocMDataExportSetup.strENCLOSED_CHAR);

            // 17.[出力順]編集
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_setup_sort_no"),
                    le_objLocMDataExportSetup.bdecDATA_EXPORT_SETUP_SORT_NO);

            // 18.[データ出力項目設定編集]
            strDetailNo = this.getReportDefine("sprist.sep.datatable_export_detail_no");
            // All detail column positions are read once before the loop, because each record's
            // cells are addressed from these positions using the loop index.
            strDetailSetupDetailNo = this.getReportDefine("sprist.sep.datatable_export_detail_setup_detail_no");
            strDetailExportSortNo = this.getReportDefine("sprist.sep.datatable_export_detail_export_sort_no");
            strDetailTblName = this.getReportDefine("sprist.sep.datatable_export_detail_tbl_name");
            strDetailClmName = this.getReportDefine("sprist.sep.datatable_export_detail_clm_name");
            strDetailDataTypeDivName = this.getReportDefine("sprist.sep.datatable_export_detail_data_type_div");
            strDetailIndicateArticleName = this.getReportDefine("sprist.sep.datatable_export_detail_indicate_article_name");
            strDetailSearchArticleFlgName = this.getReportDefine("sprist.sep.datatable_export_detail_search_article_flg");
            // 18.1.[項目出力箇所を取得]No
            lngIndex = objExcel.getRowIndex(strDetailNo);

            // 18.2.明細ループ
            strSheetName = this.getReportDefine("sprist.sep.datatable_export_export_article_setup_sheet_name");
            // Runs once per localized detail record; an empty array writes nothing and copies no
            // rows. The detail number is written twice, once as its object in the No column and
            // once as a string with "02" in the setup detail No column.
            for (int i = 0; i < le_objLocDataExportSetup.length; i++) {
                // 18.2.1.31件目以降は明細行を複製する
                if (i > 29) {
                    // The first 30 records (i from 0 to 29) use rows already in the template. From
                    // i = 30 on, row lngIndex + 1 is copied with lngIndex + i as the target
                    // argument, so each extra record gets a row before its cells are written; for
                    // example, lngIndex 10 and i 30 give copyRow(sheet, 11, 11, 40, "0", "1").
                    objExcel.copyRow(strSheetName,
                            (lngIndex + 1),
                            (lngIndex + 1),
                            (lngIndex + i),
                            "0",
                            "1");
                }
                // 18.2.2.[No]
                objExcel.setCellValue(strSheetName,
                        objExcel.getRange(strDetailNo, i, 0),
                        le_objLocDataExportSetup[i].bdecDATA_EXPORT_SETUP_DETAIL_NO);
                // 18.2.3.[出力元内No]
                objExcel.setCellValue(strSheetName,
                        objExcel.getRange(strDetailSetupDetailNo, i, 0),
                        DataUtil.toString(le_objLocDataExportSetup[i].bdecDATA_EXPORT_SETUP_DETAIL_NO), "02");
                // 18.2.4.[出力順]
                objExcel.setCellValue(strSheetName,
                        objExcel.getRange(strDetailExportSortNo, i, 0),
                        DataUtil.toString(le_objLocDataExportSetup[i].bdecEXPORT_SORT_NO), "02");
                // 18.2.5.[テーブル名]
                objExcel.setCellValue(strSheetName,
                        objExcel.getRange(strDetailTblName, i, 0),
                        le_objLocDataExportSetup[i].strDATA_EXPORT_TBL_NAME);
                // 18.2.6.[列名]
                objExcel.setCellValue(strSheetName,
                        objExcel.getRange(strDetailClmName, i, 0),
                        le_objLocDataExportSetup[i].strDATA_EXPORT_CLM_NAME);
                // 18.2.7.[データ型区分]
                objExcel.setCellValue(strSheetName,
                        objExcel.getRange(strDetailDataTypeDivName, i, 0),
                        objCom.getCdName("DIV005", le_objLocDataExportSetup[i].strDATA_EXPORT_DATA_TYPE_DIV));
                // 18.2.8.[出力時の名前]
                objExcel.setCellValue(strSheetName,
                        objExcel.getRange(strDetailIndicateArticleName, i, 0),
                        le_objLocDataExportSetup[i].strINDICATE_ARTICLE_NAME);
                // 18.2.9.[検索項目フラグ]
                if (le_objLocDataExportSetup[i].strSEARCH_ARTICLE_FLG.equals("1")) {
                    // Only the exact string "1" writes the mark, and any other value writes an
                    // empty string. equals is called on the flag itself, so the flag must not be
                    // null.
                    objExcel.setCellValue(strSheetName,
                            objExcel.getRange(strDetailSearchArticleFlgName, i, 0), "○");
                } else {
                    objExcel.setCellValue(strSheetName,
                            objExcel.getRange(strDetailSearchArticleFlgName, i, 0), "");
                }
            }

            // 19.[データ出力SEP処理データ編集]
            strSheetName = this.getReportDefine("sprist.sep.datatable_export_sep_data_sheet_name");
            // 19.1.[処理選択編集]
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_div_disposal_new"),
                    DataGetCom.getMessage("sprist.sep.DIV047_01"));

            // The two processing choices written here are the messages for DIV047 codes 01 and 03;
            // code 03 is also the fixed value on the basic setup sheet.
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_div_disposal_update"),
                    DataGetCom.getMessage("sprist.sep.DIV047_03"));
            // 19.2.[項目名ヘッダー出力設定]編集
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_div_export_data_head_output_column_name"),
                    DataGetCom.getMessage("sprist.sep.DIV017_01"));

            // Each entry is a message whose key joins a code type and a code, so this sheet holds
            // the same label text for DIV017, DIV018, DIV019 and DIV005 whatever record is
            // exported.
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_div_export_data_head_output_column_id"),
                    DataGetCom.getMessage("sprist.sep.DIV017_02"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_div_export_data_head_output_column_nothing"),
                    DataGetCom.getMessage("sprist.sep.DIV017_03"));

            // 19.3.[区切り文字]編集
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_div_export_data_separate_char_comma"),
                    DataGetCom.getMessage("sprist.sep.DIV018_01"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_div_export_data_separate_char_tab"),
                    DataGetCom.getMessage("sprist.sep.DIV018_02"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_div_export_data_separate_char_other"),
                    DataGetCom.getMessage("sprist.sep.DIV018_03"));

            // 19.4.[囲い文字]編集
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_div_export_data_enclosed_char_double_quotes"),
                    DataGetCom.getMessage("sprist.sep.DIV019_01"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_div_export_data_enclosed_char_other"),
                    DataGetCom.getMessage("sprist.sep.DIV019_02"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_div_export_data_enclosed_char_nothing"),
                    DataGetCom.getMessage("sprist.sep.DIV019_03"));

            // 19.5.[データ型]編集
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_string"),
                    DataGetCom.getMessage("sprist.sep.DIV005_01"));

            // The DIV005 labels run from code 01 to 18, with one fixed cell each; adding a data
            // type needs both a new cell key and a new message key here.
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_number_int"),
                    DataGetCom.getMessage("sprist.sep.DIV005_02"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_number_dcml"),
                    DataGetCom.getMessage("sprist.sep.DIV005_03"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_data_YYYY_MM_DD"),
                    DataGetCom.getMessage("sprist.sep.DIV005_04"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_data_YYYY_MM"),
                    DataGetCom.getMessage("sprist.sep.DIV005_05"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_data_MM_DD"),
                    DataGetCom.getMessage("sprist.sep.DIV005_06"));
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_data_YYYY"),
                    DataGetCom.getMessage("sprist.sep.DIV005_07"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_data_MM"),
                    DataGetCom.getMessage("sprist.sep.DIV005_08"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_data_DD"),
                    DataGetCom.getMessage("sprist.sep.DIV005_09"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_time_HH_MM_SS"),
                    DataGetCom.getMessage("sprist.sep.DIV005_10"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_time_HH_MM"),
                    DataGetCom.getMessage("sprist.sep.DIV005_11"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_time_HH_SS"),
                    DataGetCom.getMessage("sprist.sep.DIV005_12"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_time_HH"),
                    DataGetCom.getMessage("sprist.sep.DIV005_13"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_time_MM"),
                    DataGetCom.getMessage("sprist.sep.DIV005_14"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_time_SS"),
                    DataGetCom.getMessage("sprist.sep.DIV005_15"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_data_time_YYYY_MM_DD_HH_MM_SS"),
                    DataGetCom.getMessage("sprist.sep.DIV005_16"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_data_time_YYYY_MM_DD_HH_MM"),
                    DataGetCom.getMessage("sprist.sep.DIV005_17"));

            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_data_type_data_time_YYYY_MM_DD_HH"),
                    DataGetCom.getMessage("sprist.sep.DIV005_18"));

            // 19.6.[共通チェック]編集
            objExcel.setCellValue(strSheetName,
                    this.getReportDefine("sprist.sep.datatable_export_common_check"),
                    DataGetCom.getMessage("sprist.sep.T-I-312"));

            // 20.ExcelをBYTECODEにして、オブジェクトにセットして返します。
            byte[] l_bytes = DataExportSetupSheetCom.changeSheetName(DataExportSetupSheetCom.setDefInfo(objExcel)).getBytes();
            // setDefInfo, changeSheetName and getBytes run after every cell write, since the
            // writes above address sheets by the names read from getReportDefine; the bytes are
            // paired with the template file name.
            objResult.objFile = new ScmFileObject(strFileName, l_bytes);

        } catch (ApplicationException e) {
            // ApplicationException and ScmSystemException are rethrown as they are; only other
            // exceptions are passed to throwScmSystemException.
            throw e;
        } catch (ScmSystemException e) {
            throw e;
        } catch (Exception e) {
            throwScmSystemException(e);
            // Reached only if throwScmSystemException returns normally.
            return objResult;
        } finally {
            // endBiz runs on success and on every exception path, pairing with the startBiz call
            // at the start of the try.
            endBiz();
        }
        return objResult;
    }

    /**
     * サーバー設定取得処理(プロパティ変数取得処理)
     * @param l_param キー項目
     * @return メッセージ
     * @throws SystemException 例外
     */
    private String getReportDefine(final String l_param) throws SystemException {
        // Each sheet name and cell position is a message-key lookup with null for both extra
        // arguments; the empty starting value is always overwritten.
        String strReturn = "";
        strReturn = DataGetCom.getMessage(l_param, null, null);

        return strReturn;
    }
}
