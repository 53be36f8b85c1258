package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 *　概要<br>
 * データ取込情報イベントクラス<br>
 */
public class DataImportCorrectionEvent extends SepEvent {

    /** 登録ユーザロケールID */
    public String strEntryLocaleId = "";

    /** データ取込設定コード */
    public String strDataImportSetupCd;

}
