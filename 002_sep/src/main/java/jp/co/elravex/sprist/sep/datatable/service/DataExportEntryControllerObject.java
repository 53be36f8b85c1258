package jp.co.elravex.sprist.sep.datatable.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/** データエクスポート設定入力データコントロールオブジェクト*/
public class DataExportEntryControllerObject extends SepControllerObject
{
	/**利用地域ブロックID*/
	public ArrayList aryUSE_LOCALE;
	/**登録地域ID*/
	public String strENTRY_LOCALE;
	/**データエクスポート設定コード*/
	public String strDATA_EXPORT_SETUP_CD;
	/**データエクスポート設定名称*/
	public String strDATA_EXPORT_SETUP_NAME;
	/**表示順*/
	public String strSORT_NO;
	/**見出出力区分*/
	public String strHEAD_OUTPUT_DIV;
	/**区切り文字区分*/
	public String strSEPARATE_CHAR_DIV;
	/**区切り文字*/
	public String strSEPARATE_CHAR;
	/**囲い文字区分*/
	public String strENCLOSED_CHAR_DIV;
	/**囲い文字*/
	public String strENCLOSED_CHAR;
	/**最終更新日時*/
	public String strLAST_UPDATE_YMDHMS;
	/**項目数*/
	public String strItemCount;
	/**インポート有無*/
	public String strImportFlg;

	/** 項目情報リスト */
	public ArrayList itemObjectList;

}
