package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * <PRE>
 * 入力フォームマスタメンテ削除イベント結果クラス
 * </PRE>
 */
public class MInputFormMaintenanceDeleteEventResult extends SepEventResult {

    //プロパティ定義無し

}
