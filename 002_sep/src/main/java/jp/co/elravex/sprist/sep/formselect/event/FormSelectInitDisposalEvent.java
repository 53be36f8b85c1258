package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * 画面選択初期処理（フォーム一覧作成）の業務イベントクラス
 */
public class FormSelectInitDisposalEvent extends SepEvent {
	/**
	 * 入力フォームカテゴリコード
	**/
	public String strFormCategoryCd;
	/**
	 * 遷移区分
	**/
	public String strTransitionDiv;
}
