package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクトクラス - 帳票登録/編集エクスポート
//******************************************************************************
public class MInputFormMaintenanceExportControllerObject extends SepControllerObject
{
	//　インスタンス変数　帳票CD
	public String strINPUT_FORM_CD;
	//　インスタンス変数　バージョンCD
	public String strINPUT_FORM_VERSION_CD;
	//　インスタンス変数　帳票区分CD
	public String strFORM_CATEGORY_CD;
}
