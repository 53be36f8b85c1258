package jp.co.elravex.sprist.sep.system.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.system.service.PortalBatchIndicateBatchResultParticularControllerObject;

/**
 * ポータル・詳細ORのイベントのイベント
 */
public class PortalBatchIndicateBatchResultParticularEvent extends SepEvent {

    /**
     * ページコンポーネント変数
     */
    public PageCom pageCom;

    /**
     * コントローラオブジェクト
     */
    public PortalBatchIndicateBatchResultParticularControllerObject controllerObject;

}
