package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 帳票メンテナンスファイル選択画面VM
 */
public class MOutputFormMaintenanceSelectFileFormVM extends SepViewObject {

	/** 帳票コード */
	public String hdnOUTPUT_FORM_CD;

	/** 帳票分類コード */
	public String hdnFORM_CATEGORY_CD;

	/** EntryDivFlg */
	public String hdnEntryDivFlg;

	/** FileImportFlg */
	public String hdnFileImportFlg;

	/** InputWindowFlg */
	public String hdnInputWindowFlg;
	
    /** ダウンロードボタン表示フラグ */
    public String hdnDOWNLOAD_BUTTOM_VISIBLE_FLG;

	/** 戻り先画面のサービスSID */
	public String strBACK_SERVICE_SID;

}
