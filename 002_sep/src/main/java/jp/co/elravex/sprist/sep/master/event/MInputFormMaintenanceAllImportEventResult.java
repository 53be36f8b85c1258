package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * <PRE>
 * 入力シート設定情報一括取込イベント結果クラス
 * </PRE>
 */
public class MInputFormMaintenanceAllImportEventResult extends SepEventResult {
}
