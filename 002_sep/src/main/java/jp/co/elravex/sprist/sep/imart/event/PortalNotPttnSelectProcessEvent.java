package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.imart.service.PortalNotPttnSelectProcessControllerObject;

/**
 * ポータル 見積指示書抹消依頼選択時処理イベント
 * イベントオブジェクト
 */
public class PortalNotPttnSelectProcessEvent extends SepEvent {

	/**
	 * コントローラークラスオブジェクト
	 */
	public PortalNotPttnSelectProcessControllerObject controllerObject;

}
