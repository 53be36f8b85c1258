package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 抹消依頼申請入力画面入力処理イベント
 * イベント結果オブジェクト
 */
public class PttnParticularEntryEventResult extends SepEventResult {

	/**
	 * 結果メッセージ
	 */
	public String strResultMsg;


}
