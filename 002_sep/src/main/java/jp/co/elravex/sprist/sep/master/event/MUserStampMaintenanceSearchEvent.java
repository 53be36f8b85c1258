package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MUserStampMaintenanceSearchControllerObject;

/** 個人印メンテナンス イベントクラス 印影一覧 */
public class MUserStampMaintenanceSearchEvent extends SepEvent {

	/** コントローラオブジェクト */
	public MUserStampMaintenanceSearchControllerObject controllerObject;
	/** ページCOM */
	public PageCom pageCom;
}
