/*
 * Carries what list output needs, as public fields set by the caller: the output setting code, the
 * data rows, the output setup rows describing their columns, and the two controller objects.
 * EntryDataOutputListOutputEventListener hands the whole event to EntryDataOutputListOutputBiz.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputListOutputDAOObject;
import jp.co.elravex.sprist.sep.entrydataoutput.service.EntryDataOutputListOutputControllerObject;

/**
 * As a SepEvent it also brings inherited members such as getUserInfo along with these fields.
 */
public class EntryDataOutputListOutputEvent extends SepEvent
{
    /** 出力設定CD */
    public String strOutputSettingCd;
    /** 出力用データ(データDAO) */
    public EntryDataOutputListOutputDAOObject[] daoObject;
    /** 出力用データ(出力設定DAO) */
    public SepOutputFormSetupDAOObject[] outputDAOObject;
    /** コントローラーOBJ */
    public EntryDataOutputListOutputControllerObject controllerObject;
    /** データ抽出オプション指定のコントローラーOBJ */
    public DataExtractOptionAppointInputControllerObject dataExtractControllerObject;

}
