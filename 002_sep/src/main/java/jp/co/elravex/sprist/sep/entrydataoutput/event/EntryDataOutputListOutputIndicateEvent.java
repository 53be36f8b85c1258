/*
 * Holds the output setting code and the back application and service IDs sent with IndicateBiz's
 * warning.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class EntryDataOutputListOutputIndicateEvent extends SepEvent
{

    /** 出力設定CD */
    public String strOutputSettingCd;
    /** 戻りアプリケーション */
    public String strBackApplicationId;
    /** 戻りサービス */
    public String strBackServiceId;
}
