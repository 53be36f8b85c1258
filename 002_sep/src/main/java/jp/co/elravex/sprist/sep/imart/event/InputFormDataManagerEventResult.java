/*
 * Adds nothing to SepEventResult; InputFormDataManagerBiz returns it once the delete call has
 * completed.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

//----------------------------------------------------
// 入力フォームデータ管理イベント結果クラス
//----------------------------------------------------
public class InputFormDataManagerEventResult extends SepEventResult {
	
	public InputFormDataManagerEventResult() {
		super();
	}

}
