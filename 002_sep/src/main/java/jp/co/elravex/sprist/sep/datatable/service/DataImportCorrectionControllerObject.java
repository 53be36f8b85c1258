package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//---------------------------------------------------------------------------
/**
 * データインポート設定取得処理用画面操作オブジェクトクラス
 *
 */

public class DataImportCorrectionControllerObject extends SepControllerObject {

    /** データインポート設定コード */
    public String hdnDATA_IMPORT_SETUP_CD;

   /** フォームファイル */
    public ScmFileTempObject objFormatFile;

   /** フォームファイル名 */
    public String strFILE_NAME;

    /** インポートフラグ */
    public String strImportFlg;

    /** ＳＥＳＳＩＯＮＩＤ */
    public String strSessionID;

}
