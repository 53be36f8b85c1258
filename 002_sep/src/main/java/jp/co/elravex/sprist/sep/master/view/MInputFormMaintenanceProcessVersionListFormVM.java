package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス 業務フロー定義バージョン一覧画面VM
 */
public class MInputFormMaintenanceProcessVersionListFormVM extends SepViewObject {

	/** 入力フォームコード(hidden) */
	public String hdnINPUT_FORM_CD;

	/** 入力フォームバージョンコード(hidden) */
	public String hdnINPUT_FORM_VERSION_CD;

	/** プロセス定義コード(hidden) */
	public String hdnPROCESS_DEF_CD;

	/** 遷移先業務フロー定義 */
	public String dspTARGET_PROCESS_DEF_CD;

	/** 遷移先業務フロー定義名 */
	public String dspTARGET_PROCESS_DEF_NAME;

	/** フレーム表示フラグ（入力フォームプロセスコードがある場合にtrue） */
	public boolean blnFrameFlg;

	/** バージョン一覧 */
	public MInputFormMaintenanceProcessVersionListListFormVM[] listFormObject;

}
