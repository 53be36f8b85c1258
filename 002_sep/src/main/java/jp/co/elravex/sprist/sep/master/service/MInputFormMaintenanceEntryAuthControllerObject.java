package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクトクラス - 組織ごと　権限の設定
//******************************************************************************
public class MInputFormMaintenanceEntryAuthControllerObject extends SepControllerObject
{
	// 画面項目：区分
	public String strAUTH_DIV;
	//　画面項目：コード　組織コード又はグループコード
	public String strAUTH_CD1;
	//　画面項目：コード　会社コード
	public String strAUTH_CD2;
	//　画面項目：設定　名称（組織・グループ）
	public String strAUTH_NAME;
	//　画面項目：組織ごとの権限の編集　組織参照可能チェックボックス
	public String strORGN_ENABLE_FLG;
	//　画面項目：組織ごとの権限の編集　データ閲覧可否チェックボックス
	public String strDATA_INDICATE_ENABLE_FLG;
	//　画面項目：組織ごとの権限の編集　データ更新可否チェックボックス
	public String strDATA_UPDATE_ENABLE_FLG;
	//　画面項目：組織ごとの権限の編集　データ削除可否チェックボックス
	public String strDATA_DELETE_ENABLE_FLG;
	//　画面項目：組織ごとの権限の編集　ExcelファイルDL可否チェックボックス
	public String strEXCEL_FILE_SAVE_ENABLE_FLG;
	//　画面項目：組織ごとの権限の編集　Excelファイル出力可否チェックボックス
	public String strEXCEL_FILE_PRINT_ENABLE_FLG;
}
