package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクトクラス - 明細部設定
//******************************************************************************
public class MInputFormMaintenanceEntryDetailControllerObject extends SepControllerObject
{
	
	// 繰り返し終端フラグ
	public String strRepeatEndArticleFlg;
	// 画面項目：明細部設定　帳票明細設定詳細NO（表示順により採番する）
	public String strINPUT_FORM_SETUP_DETAIL_NO;
	// 画面項目：明細部設定　複数設定CD
	public String strPULURAL_DETAIL_NUM;
	// 画面項目：明細部設定　明細上出力シート名
	public String strINPUT_FORM_SHEET_NAME; 
	// 画面項目：明細部設定　明細上出力セル位置
	public String strINPUT_FORM_CELL_POSITION; 
	// 画面項目：明細部設定　入力テーブル名
	public String strINPUT_TBL_NAME;
	//　画面項目：明細部設定　入力カラム名
	public String strINPUT_CLM_NAME;
	//　画面項目：明細部設定　入力カラム数式フラグ
	public String strINPUT_CLM_FORMULA_FLG;
	//　画面項目：明細部設定　データ型
	public String strINPUT_FORM_DATA_TYPE_DIV;
	//　画面項目：明細部設定　記事検索対象
	public String strSEARCH_ARTICLE_FLG;
	//　画面項目：明細部設定　記事一覧指示
	public String strLIST_INDICATE_FLG;
	//　画面項目：明細部設定　過去記事使い回し指示
	public String strRE_USE_INDICATE_FLG;
	//　画面項目：明細部設定　作成パターンキャンセル指示
	public String strCANCEL_PTTN_INDICATE_FLG;
	//　画面項目：明細部設定　記事表示名
	public String strINDICATE_ARTICLE_NAME; 
	//　画面項目：明細部設定　繰り返し終端記事フラグ（繰り返し終端フラグのサーバ保持用）
	public String strREPEAT_END_ARTICLE_FLG;
	//　画面項目：明細部設定　繰り返し終端マーク
	public String strREPEAT_END_MARK;
	//　画面項目：明細部設定　記事表示名CD（画面表示用）
	public String strINDICATE_ARTICLE_NAME_CD; 

	// 並び替え用に帳票明細設定詳細NOを数値型に変換して返す
	public BigDecimal getSortKey()
	{
		// The detail NO is numbered by display order, so this key gives the screen order of the
		// detail rows.
		return NumberUtil.toNumberTypeNull(this.strINPUT_FORM_SETUP_DETAIL_NO);
	}

}
