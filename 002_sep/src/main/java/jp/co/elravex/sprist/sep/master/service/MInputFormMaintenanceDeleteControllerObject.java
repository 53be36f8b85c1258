/*
 * Holds the request values that the delete services need.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 入力フォームマスタメンテナンス削除Ctrl<br>
 */
public class MInputFormMaintenanceDeleteControllerObject extends SepControllerObject {

	/**
	 * The input form code from parameter hdnINPUT_FORM_CD. It is used as the log key and passed to
	 * the delete event.
	 */
	public String hdnINPUT_FORM_CD;

	/**
	 * 写真編集から戻ったときのフラグ
	 * 0：通常遷移
	 * 1：写真編集から戻った場合
	 */
	public String hdnRETURN_FLG;
}
