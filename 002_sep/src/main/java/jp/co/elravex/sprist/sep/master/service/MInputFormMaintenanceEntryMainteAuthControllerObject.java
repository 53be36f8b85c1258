/*
 * Holds one organization row of the form maintenance authority: division, organization and company
 * codes, name, and a single reference flag.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクトクラス - 帳票メンテナンス権限設定（組織のみ）
//******************************************************************************
public class MInputFormMaintenanceEntryMainteAuthControllerObject extends SepControllerObject
{
	/**
	 * Division of the row, matching the same-named field in the per-organization authority object.
	 */
	public String strAUTH_DIV;
	//　画面項目：コード　組織コード
	public String strAUTH_CD1;
	//　画面項目：コード　会社コード
	public String strAUTH_CD2;
	//　画面項目：設定　名称（組織）
	public String strAUTH_NAME;
	// 画面項目：組織参照可能フラグ
	public String strORGN_ENABLE_FLG;

}
