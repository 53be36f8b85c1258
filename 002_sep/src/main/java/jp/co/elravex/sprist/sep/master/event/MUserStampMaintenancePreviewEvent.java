package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MUserStampMaintenanceCorrectionControllerObject;

/** 個人印メンテナンス イベントクラス 印影プレビュー */
public class MUserStampMaintenancePreviewEvent extends SepEvent {

	/** コントローラオブジェクト */
	public MUserStampMaintenanceCorrectionControllerObject controllerObject;
	
}
