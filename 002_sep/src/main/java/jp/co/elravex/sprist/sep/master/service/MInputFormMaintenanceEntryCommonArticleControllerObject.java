package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクトクラス - 共通記事設定
//******************************************************************************
public class MInputFormMaintenanceEntryCommonArticleControllerObject extends SepControllerObject
{
	//　画面項目：共通記事設定　共通記事区分
	public String strCOMMON_ARTICLE_DIV;
	//　画面項目：共通記事設定　記事検索対象
	public String strSEARCH_ARTICLE_FLG;
	//　画面項目：共通記事設定　記事一覧指示
	public String strLIST_INDICATE_FLG;
}
