package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLDataExportDAOObject<br>
 * 【クラス説明】Lデータエクスポート(L_DATA_EXPORTテーブル)の入力項目をマッピングしたDAOを保持するクラス<br>
 */
public class SepLDataExportDAOObject extends SepDAOObject {
    /** データエクスポート設定コード */
    public String strDATA_EXPORT_SETUP_CD;
    /** 記事コード */
    public String strARTICLE_CD;
    /** ロケールID */
    public String strLOCALE_ID;
    /** 表示名 */
    public String strINDICATE_NAME;
    /** ロケール記事区分 */
    public String strLOCALE_ARTICLE_DIV;
    /** ソート番号 */
    public BigDecimal bdecSORT_NO;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
