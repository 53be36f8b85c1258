package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceAllImportControllerObject;

/**
 * <PRE>
 * 入力シート設定情報一括取込イベントクラス
 * </PRE>
 */
public class MInputFormMaintenanceAllImportEvent extends SepEvent {
//  SepコントロールオブジェクトをEventで利用できるようにオーバーライド
    /** コントローラーオブジェクト */
    public MInputFormMaintenanceAllImportControllerObject controllerObject;
}
