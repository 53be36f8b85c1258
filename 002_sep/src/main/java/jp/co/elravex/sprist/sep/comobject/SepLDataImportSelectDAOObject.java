package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLDataImportSelectDAOObject<br>
 * 【クラス説明】Lデータインポートセレクト(L_DATA_IMPORT_SELECTテーブル)の入力項目をマッピングしたDAOを保持するクラス<br>
 */
public class SepLDataImportSelectDAOObject extends SepDAOObject {
    /** データインポート設定コード */
    public String strDATA_IMPORT_SETUP_CD;
    /** ロケールID */
    public String strLOCALE_ID;
    /** デフォルトロケールフラグ */
    public String strDEFAULT_LOCALE_FLG;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
