/*
 * Holds one lock auxiliary file row: its detail number, activity code and file name, where the
 * number and the code each also keep a _DB-suffixed value.
 */
package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォーム編集ロック補助ファイル情報登録画面
 *
 *
 */
public class MInputFormMaintenanceInputAppendFormVM extends SepViewObject
{
	/**
     * [入力フォーム編集ロック補助ファイル登録詳細No.]フィールド
     */
	public String txtINPUT_FORM_LOCK_DETAIL_NO;
	/**
	 * Separate from the field above; nothing here copies one into the other.
	 */
	public String txtINPUT_FORM_LOCK_DETAIL_NO_DB;

	/**
     * [添付アクティビティコード]フィールド
     */
	public String selAPPEND_LOCK_ACTIVITY_CD;
	/**
	 * Separate from selAPPEND_LOCK_ACTIVITY_CD.
	 */
	public String hdnAPPEND_LOCK_ACTIVITY_CD_DB;

	/**
     * [添付ファイル名]フィールド
     */
	public String txtAPPEND_LOCK_FILE_NAME;

}
