package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceSearchControllerObject;

/**
 * 自動番号の検索のイベントクラス
 */
public class MAutoNoMaintenanceSearchEvent extends SepEvent {

	/** コントローラオブジェクト */
	public MAutoNoMaintenanceSearchControllerObject controllerObject;
	/** ページ情報 */
	public PageCom pageCom;
}
