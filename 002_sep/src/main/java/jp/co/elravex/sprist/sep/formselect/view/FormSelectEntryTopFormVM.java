/*
 * Carries one int, the attached file count, for the entry top screen.
 */
package jp.co.elravex.sprist.sep.formselect.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 申請登録TOP画面の表示値クラス<br>
 *
 */
public class FormSelectEntryTopFormVM extends SepViewObject {

	public int intAttachFileCount;			//添付ファイルのファイル件数
}
