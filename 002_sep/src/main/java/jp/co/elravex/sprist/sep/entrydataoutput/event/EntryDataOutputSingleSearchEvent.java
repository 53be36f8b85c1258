/*
 * Carries the output form code, screen conditions and paging data into
 * EntryDataOutputSingleSearchBiz. blnReturnFlg makes a zero-hit search return an empty result
 * instead of an error.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.entrydataoutput.service.EntryDataOutputSingleSearchControllerObject;

public class EntryDataOutputSingleSearchEvent extends SepEvent {

    /**
     * [画面]出力形式名:選択プルダウン
     */
    public String strOutputSettingCd;

    /**
     * [画面]検索条件
     */
    public EntryDataOutputSingleSearchControllerObject controllerObject;

    /**
     * [Controller]ページ遷移情報
     */
    public PageCom pageCom;

    /**
     * [Controller]戻るフラグ
     */
    public boolean blnReturnFlg;

}
