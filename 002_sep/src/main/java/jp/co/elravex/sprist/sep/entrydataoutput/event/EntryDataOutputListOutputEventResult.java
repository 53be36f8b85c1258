/*
 * Result of list output: the Excel file plus two string flags that decide whether the save and
 * print buttons are shown.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class EntryDataOutputListOutputEventResult extends SepEventResult
{
    /** 出力Excelファイル */
    public ScmFileObject objFile;
    /** Excelファイル保存ボタン表示可能フラグ */
    public String strExcelFileSaveEnableFlg;
    /** Excelファイル印刷ボタン表示可能フラグ */
    public String strExcelFilePrintEnableFlg;

}
