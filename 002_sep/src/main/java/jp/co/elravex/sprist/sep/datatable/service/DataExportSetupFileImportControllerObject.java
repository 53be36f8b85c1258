package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//---------------------------------------------------------------------------
/**
 * データエクスポート設定 初期表示処理用画面操作オブジェクトクラス
 *
 */
public class DataExportSetupFileImportControllerObject extends
        SepControllerObject {


    /** データエクスポート設定コード */
    public String hdnDATA_EXPORT_SETUP_CD;

    /** 登録方法フラグ */
    public String hdnENTRY_DIV_FLG;

}
