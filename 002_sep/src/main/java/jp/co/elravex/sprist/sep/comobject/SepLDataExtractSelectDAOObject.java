package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLDataExtractSelectDAOObject<br>
 * 【クラス説明】Lデータ抽出セレクト(L_DATA_EXTRACT_SELECTテーブル)の入力項目をマッピングしたDAOを保持するクラス<br>
 */
public class SepLDataExtractSelectDAOObject extends SepDAOObject {
    /** データ抽出定義コード */
    public String strDATA_EXTRACT_CD;
    /** ロケールID */
    public String strLOCALE_ID;
    /** デフォルトロケールフラグ */
    public String strDEFAULT_LOCALE_FLG;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
