package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.service.EntryDataSearchSearchAllSearchControllerObject;

/**
 * イベント データ検索 全件検索
 */
public class EntryDataSearchSearchAllSearchEvent extends SepEvent {
    /** コントローラーオブジェクト */
    public EntryDataSearchSearchAllSearchControllerObject controllerObject;
    
    /** ページング用情報 */
    public PageCom pageCom;
    
    /** 戻り値フラグ trueの場合、該当データなしでもエラーとせず結果を返す。
     * falseの場合、該当データなしはエラーとする。
     */
    public boolean blnReturnFlg;

}
