package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * <PRE>
 * 入力フォームマスタメンテ登録エラー後イベントクラス
 * </PRE>
 */
public class MInputFormMaintenanceEntryErrorAfterEvent extends SepEvent {

}
