package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceCooperationEntryControllerObject;

/**
 * <PRE>
 * 入力シート設定情報入力補助選択後登録処理イベントクラス
 * </PRE>
 */
public class MInputFormMaintenanceCooperationEntryEvent extends SepEvent {
	//Controllerのオーバーライド
    /** コントローラーオブジェクト */
    public MInputFormMaintenanceCooperationEntryControllerObject controllerObject;
}
