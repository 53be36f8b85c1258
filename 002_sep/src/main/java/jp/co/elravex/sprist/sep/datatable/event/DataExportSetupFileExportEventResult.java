/*
 * Holds the generated workbook as a file object carrying its name and byte content.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * ダウンロードファイル出力のイベントの実行結果クラス
 */
public class DataExportSetupFileExportEventResult extends SepEventResult {

    public ScmFileObject objFile;

}
