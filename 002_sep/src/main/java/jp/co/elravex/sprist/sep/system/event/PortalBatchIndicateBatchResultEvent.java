package jp.co.elravex.sprist.sep.system.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * バッチ結果確認ポータルのISのイベント<br>
 */
public class PortalBatchIndicateBatchResultEvent extends SepEvent {

    /**
     * ページコンポーネント変数
     */
    public PageCom pageCom;

}
