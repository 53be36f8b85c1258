/*
 * Result of the list search: the matched data rows, the output setup rows used for column titles,
 * a count held as a long, and the Excel file with string flags that decide whether the save and
 * print buttons are shown.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputListOutputDAOObject;

public class EntryDataOutputListSearchEventResult extends SepEventResult
{

    /** 出力用データのＤＡＯ */
    public EntryDataOutputListOutputDAOObject[] daoObject;
    /** 出力項目(タイトル用)    */
    public SepOutputFormSetupDAOObject[] outputDAOObject;
    /** 件数 */
    public long lngCount;
    /** 出力Excelファイル */
    public ScmFileObject objFile;
    /** Excelファイル保存ボタン表示可能フラグ */
    public String strExcelFileSaveEnableFlg;
    /** Excelファイル印刷ボタン表示可能フラグ */
    public String strExcelFilePrintEnableFlg;

}
