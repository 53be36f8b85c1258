/*
 * Result of single output: the Excel file, "1"/"0" flags for the save and print buttons, and the
 * temp folder path where SingleOutputBiz saved the format file.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class EntryDataOutputSingleOutputEventResult extends SepEventResult
{
    /** 出力Excelファイル */
    public ScmFileObject objFile;
    /** Excelファイル保存ボタン表示可能フラグ */
    public String strExcelFileSaveEnableFlg;
    /** Excelファイル印刷ボタン表示可能フラグ */
    public String strExcelFilePrintEnableFlg;
    /** 中間媒体保存用フォルダパス */
    public String strTempSaveDirPath;

}
