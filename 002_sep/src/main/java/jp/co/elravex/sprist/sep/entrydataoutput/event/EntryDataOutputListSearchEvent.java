/*
 * Input for the list search: the output setting code, the list output controller object and the
 * data extraction option controller object. EntryDataOutputListSearchEventListener passes them to
 * EntryDataOutputListSearchBiz.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.entrydataoutput.service.EntryDataOutputListOutputControllerObject;

public class EntryDataOutputListSearchEvent extends SepEvent
{
    /** 出力設定CD */
    public String strOutputSettingCd;
    /** コントローラーOBJ */
    public EntryDataOutputListOutputControllerObject controllerObject;
    /** データ抽出オプション指定のコントローラーOBJ */
    public DataExtractOptionAppointInputControllerObject dataExtractControllerObject;

}
