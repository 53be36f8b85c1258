/*
 * Carries the data export setup code that the file export reads as its input.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * データ出力設定ファイル出力のイベントクラス
 */
public class DataExportSetupFileExportEvent extends SepEvent {

   public String strDataExportSetupCd;

}
