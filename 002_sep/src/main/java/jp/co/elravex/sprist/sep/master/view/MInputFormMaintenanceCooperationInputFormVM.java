/*
 * Holds the cooperation settings screen for one input form version: its codes and names, then four
 * groups of settings for the document manager, the electronic bulletin board, the quick binder and
 * PDF output. Several usage divisions appear twice, as an hdn field and a sel field with the same
 * suffix; they are separate values and the class does nothing to keep them equal. The quick binder
 * group keeps a count string, hdnQbAttrCount, beside the qbAttrFormVM and qbAttrCommentVM arrays,
 * with no link to their lengths. Every field starts as null.
 */
package jp.co.elravex.sprist.sep.master.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス連携機能入力画面
 *
 *
 */
public class MInputFormMaintenanceCooperationInputFormVM extends SepViewObject
{
	/**
	 * [最終更新日時]フィールド
	 */
	public String hdnLAST_UPDATE_YMDHMS;

	/**
	 * Data type value with no doc comment of its own; like every field here it is only stored,
	 * never built or parsed by this class.
	 */
	public String strDataTypeTag;


	//クイックバインダー属性情報表示用
	public ArrayList arySheetName;


	/**
	 * Stored next to arySheetName, which is a raw ArrayList whose elements come back as Object and
	 * need a cast.
	 */
	public String strQbAttrTag;

	/**
	 * クイックリンクからフォームバージョン基本設定画面に遷移時のフラグ
	 * 1：戻るボタン押下
	 */
	public String strRETURN_FLG;


	/**
     * [入力フォームコード]フィールド
     */
	public String txtINPUT_FORM_CD;

	/**
     * [入力フォームバージョンコード]フィールド
     */
	public String hdnINPUT_FORM_VERSION_CD;

	/**
     * [入力フォーム区分名]フィールド
     */
	public String txtINPUT_FORM_DIV_NAME;

	/**
     * [フォームバージョン名]フィールド
     */
	public String txtINPUT_FORM_VERSION_NAME;


	/**
     * [スタートパック設定フラグ]フィールド
     */
	public String hdnSTART_PACK_SETUP;

	/**
     * [ドキュメントマネージャ利用区分]フィールド
     */
	public String hdnDOCUMENT_MANAGER_USE_DIV;
	/**
	 * Paired with hdnDOCUMENT_MANAGER_USE_DIV above for the same usage division; both are held
	 * independently.
	 */
	public String selDOCUMENT_MANAGER_USE_DIV;

	/**
     * [ドキュメントマネージャ保存先フォルダコード]フィールド
     */
	public String hdnDOCUMENT_MANAGER_FOLDER_CD;

	/**
     * [ドキュメントマネージャ保存先フォルダ名称]フィールド
     */
	public String txtDOCUMENT_MANAGER_FOLDER_NAME;

	/**
     * [ドキュメントマネージャファイル添付形式区分]フィールド
     */
	public String selDOCUMENT_MANAGER_SAVE_FILE_DIV;




	/**
     * [電子掲示板利用区分]フィールド
     */
	public String hdnBULLETIN_BOARD_USE_DIV;
	/**
	 * Counterpart of hdnBULLETIN_BOARD_USE_DIV, held as its own value.
	 */
	public String selBULLETIN_BOARD_USE_DIV;

	/**
     * [電子掲示板保存先分類コード]フィールド
     */
	public String hdnBULLETIN_BOARD_CLS_CD;

	/**
     * [電子掲示板保存先分類名称]フィールド
     */
	public String txtBULLETIN_BOARD_CLS_NAME;

	/**
     * [電子掲示板ファイル添付形式区分]フィールド
     */
	public String selBULLETIN_BOARD_SAVE_FILE_DIV;






	/**
     * [クイックバインダー情報利用フラグ]フィールド
     */
	public String hdnQUICK_BINDER_SETUP;

	/**
     * [クイックバインダー利用区分]フィールド
     */
	public String hdnQUICK_BINDER_USE_DIV;
	/**
	 * Counterpart of hdnQUICK_BINDER_USE_DIV, held as its own value.
	 */
	public String selQUICK_BINDER_USE_DIV;

	/**
     * [結合対象データベース]フィールド
     */
	public String selQUICK_BINDER_DB_ID;

	/**
     * [クイックバインダー保存先ツリーID]フィールド
     */
	public String hdnQUICK_BINDER_TREE_ID;

	/**
     * [クイックバインダー保存先ツリーコード]フィールド
     */
	public String txtQUICK_BINDER_TREE_NAME;

	/**
     * [クイックバインダーファイル添付形式区分]フィールド
     */
	public String selQUICK_BINDER_SAVE_FILE_DIV;


	/**
     * [クイックバインダー対象項目数]フィールド
     */
	public String hdnQbAttrCount;

	/**
	 * クイックバインダー対象項目ビューオブジェクト
	 */
	public jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceCooperationInputQbAttrFormVM[] qbAttrFormVM;

	/**
	 * クイックバインダー対象項目コメントビューオブジェクト
	 */
	public jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceCommentListFormVM[] qbAttrCommentVM;

	/**
	 * [ＰＤＦ設定フラグ]フィールド
	 */
	public String hdnPDF_SETUP;

	/**
     * [ＰＤＦ作成利用区分]フィールド
     */
	public String hdnPDF_MAKE_USE_DIV;
	/**
	 * Counterpart of hdnPDF_MAKE_USE_DIV, held as its own value.
	 */
	public String selPDF_MAKE_USE_DIV;

	/**
     * [ＰＤＦファイル保存可能区分]フィールド
     */
	public String selPDF_FILE_SAVE_ENABLE_FLG;

	/**
     * [ＰＤＦファイル印刷可能区分]フィールド
     */
	public String selPDF_FILE_PRINT_ENABLE_FLG;

	/**
     * [ＰＤＦ印字区分]フィールド
     */
	public String hdnPDF_STAMP_DIV;
	/**
	 * Counterpart of hdnPDF_STAMP_DIV, held as its own value.
	 */
	public String selPDF_STAMP_DIV;

	/**
     * [タイムスタンプ形式区分]フィールド
     */
	public String selSTAMP_DATE_FORMAT_DIV;

}
