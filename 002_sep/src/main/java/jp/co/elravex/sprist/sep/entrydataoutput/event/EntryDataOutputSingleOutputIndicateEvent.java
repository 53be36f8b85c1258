package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 *   出力形式検索画面イベント
 */
public class EntryDataOutputSingleOutputIndicateEvent extends SepEvent {

    /** [画面]出力形式選択:プルダウン */
    public String strOutputSettingCd;

    /** [画面]バージョン */
    public String strOutputFormVersionCd;

    /** 戻り先アプリケーションID */
    public String strBackApplicationId;

    /** 戻り先サービスID(エラー発生時の遷移先) */
    public String strBackServiceId;

    }
