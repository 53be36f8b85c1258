/*
 * Carries the input form code whose latest master version the file select check queries.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * ファイル選択入力Event
 */
public class FormSelectInputFormFileSelectEvent extends SepEvent {
	
	public String strInputFormCd;                          //入力帳票コード
	
}
