/*
 * Holds what the data extract entry screen submits and redisplays: the entry locale choices, the
 * extract's code, category, name, sort order, setup division, database ID, SQL and last-update
 * values, plus row arrays for heading items, detail conditions, SQL conditions and categories.
 * Each array has a separate count string (hdnHeadItemCount, hdnItemCount, hdnSqlItemCount,
 * hdnCategoryItemCount), and nothing in the class ties a count to its array's length. The
 * strAndOrDiv and str...Tag fields share one extraction-condition comment. Every field starts as
 * null.
 */
package jp.co.elravex.sprist.sep.master.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * データ抽出基本情報登録入力画面ビューモデル
 */
public class MDataExtractInputFormVM extends SepViewObject
{

	/** 使用可能なロケールIDリスト(httpリクエストに保持し保護する) */
	@SuppressWarnings("unchecked")
	public ArrayList aryUseLocalId;

	//登録ロケールID
	public String selENTRY_LOCAL_ID;

	/**
	 * [データ抽出コード]フィールド
	 */
	public String hdnDATA_EXTRACT_CD;

	/**
	 * [データ抽出カテゴリコード]フィールド
	 */
	public String hdnDATA_EXTRACT_CATEGORY_CD;

	/**
	 * 出力フォームカテゴリ名[データ抽出カテゴリコード]フィールド
	 */
	public String txtOUTPUT_FORM_CATEGORY_NAME;

	/**
	 * [データ抽出名]フィールド
	 */
	public String txtDATA_EXTRACT_NAME;

	/**
	 * [表示順]フィールド
	 */
	public String txtDATA_EXTRACT_SORT_NO;

	/**
	 * [データ抽出設定区分]フィールド
	 */
	public String selDATA_EXTRACT_SETUP_DIV;

	/**
	 * [データベースID]フィールド
	 */
	public String selDATA_EXTRACT_DB_ID;

	/**
	 * [データ抽出SQL]フィールド
	 */
	public String txtDATA_EXTRACT_SQL;

	/**
	 * [テーブル結合数]フィールド
	 */
	public String selDATA_EXTRACT_TBL_NAME;

	/**
	 * [最終更新者コード]フィールド
	 */
	public String hdnLAST_UPDATE_USER_CD;

	/**
	 * [最終更新日時]フィールド
	 */
	public String hdnLAST_UPDATE_YMDHMS;

	/**
	 *処理切り替えフラグ:ブランク:登録, 0:登録ボタン押下, 1:戻るボタン押下
	 */
	public String hdnEntryFlg;

	/**
	 *見出し項目数
	 */
	public String hdnHeadItemCount;

	/**
	 *詳細項目数
	 */
	public String hdnItemCount;

	/**
	 *抽出条件SQL数
	 */
	public String hdnSqlItemCount;

	/**
	 * Raw ArrayList with no element type, so its elements come back as Object and need a cast; it
	 * starts as null.
	 */
	public ArrayList listResult;
	/**
	 *エラーメッセージ
	 */
	public String strErrMsg;
	/**
	 *抽出条件
	 */
	public String strAndOrDiv;
	/**
	 *抽出条件
	 */
	public String strConditionDivTag;
	/**
	 *抽出条件
	 */
	public String strConditionValTag;
	/**
	 *抽出条件
	 */
	public String strClmNameTag;
	/**
	 *抽出条件
	 */
	public String strConditionDataTypeTag;
	/**
	 * データ抽出基本詳細見出しビューオブジェクト
	 */
	public jp.co.elravex.sprist.sep.master.view.MDataExtractInputHeadListFormVM[] headListFormVM;

	/**
	 * データ抽出基本詳細リストビューオブジェクト
	 */
	public jp.co.elravex.sprist.sep.master.view.MDataExtractInputListFormVM[] listFormVM;

	/**
	 * データ抽出基本詳細SQLビューオブジェクト
	 */
	public jp.co.elravex.sprist.sep.master.view.MDataExtractInputSqlListFormVM[] sqlListFormVM;

	/**
	 * データ抽出カテゴリ詳細リストビューオブジェクト
	 */
	public jp.co.elravex.sprist.sep.master.view.MDataExtractInputCategoryListFormVM[] categoryListFormVM;

	/**
	 *詳細項目数
	 */
	public String hdnCategoryItemCount;

	/**
	 *クイックリンク用
	 */
	public String hdnRETURN_FLG;

}
