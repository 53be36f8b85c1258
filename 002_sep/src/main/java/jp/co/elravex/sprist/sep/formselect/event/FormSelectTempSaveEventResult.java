package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 入力フォーム テンポラリ保存イベント結果クラス。<br>
 * 
 *
 */
public class FormSelectTempSaveEventResult extends SepEventResult
{
	/**
	 * 処理結果メッセージ<br>
	 */
	public String strResultMsg;

}
