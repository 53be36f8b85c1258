package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * データ収集設定マスタの外部接続先取得SQL実行結果クラスです。
 */
public class MDataExtractSQLRunEventResult extends SepEventResult {
	/** エラーメッセージ */
	public String strErrorMessage;
}
