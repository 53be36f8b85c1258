/*
 * Carries the one process code that InputFormDataManagerBiz deletes entry data for.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

//----------------------------------------------------
// 入力フォームデータ管理イベントクラス
//----------------------------------------------------
public class InputFormDataManagerEvent extends SepEvent {
	
	public String strProcessCD;
	
}
