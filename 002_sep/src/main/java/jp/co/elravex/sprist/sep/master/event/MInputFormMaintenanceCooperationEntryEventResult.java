package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * <PRE>
 * 入力シート設定情報入力補助選択後登録処理画面イベント結果クラス
 * </PRE>
 */
public class MInputFormMaintenanceCooperationEntryEventResult extends SepEventResult {
}
