/*
 * Result of the file select check, with a field for the input form version code.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * ファイル選択入力EventResult
 */
public class FormSelectInputFormFileSelectEventResult extends SepEventResult {
	public String strInputFormVersionCd;        //入力帳票バージョンコード
}
