package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLDataExportSelectDAOObject<br>
 * 【クラス説明】Lデータエクスポートセレクト(L_DATA_EXPORT_SELECTテーブル)の入力項目をマッピングしたDAOを保持するクラス<br>
 */
public class SepLDataExportSelectDAOObject extends SepDAOObject {
    /** データエクスポート設定コード */
    public String strDATA_EXPORT_SETUP_CD;
    /** ロケールID */
    public String strLOCALE_ID;
    /** デフォルトロケールフラグ */
    public String strDEFAULT_LOCALE_FLG;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
