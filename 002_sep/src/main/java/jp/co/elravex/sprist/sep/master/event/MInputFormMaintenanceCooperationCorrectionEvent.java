package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCorrectionControllerObject;

/**
 * <PRE>
 * 入力シート設定情報入力補助選択後訂正処理画面初期表示イベントクラス
 * </PRE>
 */
public class MInputFormMaintenanceCooperationCorrectionEvent extends SepEvent {
	//Controllerのオーバーライド
    /** コントローラーオブジェクト */
    public MInputFormMaintenanceCorrectionControllerObject controllerObject;
}
