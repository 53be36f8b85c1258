/*
 * Input for single output: the output setting code, the provisional petition number and history
 * number that identify one entry, and two controller objects. strHistoryNo is a string that
 * SingleOutputBiz parses as a long.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.entrydataoutput.service.EntryDataOutputSingleOutputControllerObject;

public class EntryDataOutputSingleOutputEvent extends SepEvent
{

    /** 出力設定CD */
    public String strOutputSettingCd;

    /** 起票仮申請番号 */
    public String strProvisionalPetitionNo;

    /** 履歴番号 */
    public String strHistoryNo;

    /** コントローラーOBJ */
    public EntryDataOutputSingleOutputControllerObject controllerObject;
    
    /** データ抽出オプション指定のコントローラーOBJ */
    public DataExtractOptionAppointInputControllerObject dataExtractControllerObject;

}
