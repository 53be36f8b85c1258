package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクト - データ使い回し設定
//******************************************************************************
public class MInputFormMaintenanceEntryCommonExtractControllerObject extends SepControllerObject
{
	//　画面項目：データ使い回し設定　データ使い回し共通記事区分
	public String strDATA_EXTRACT_COM_ARTICLE_DIV;
	//　画面項目：データ使い回し設定　データ抽出可否フラグ
	public String strDATA_EXTRACT_FLG;
}
