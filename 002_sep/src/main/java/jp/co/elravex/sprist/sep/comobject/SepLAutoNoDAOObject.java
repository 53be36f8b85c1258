package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLAutoNoDAOObject<br>
 * 【クラス説明】L採番(L_AUTO_NOテーブル)の入力項目をマッピングしたDAOを保持するクラス<br>
 */
public class SepLAutoNoDAOObject extends SepDAOObject  {
    /** 採番コード **/
    public String strAUTO_NO_CD;
    /** 記事コード **/
    public String strARTICLE_CD;
    /** ロケールID **/
    public String strLOCALE_ID;
    /** 表示名 **/
    public String strINDICATE_NAME;
    /** ロケール記事区分 **/
    public String strLOCALE_ARTICLE_DIV;
    /** ソート番号 **/
    public BigDecimal bdecSORT_NO;
    /** 最終更新者コード **/
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 **/
    public String strLAST_UPDATE_YMDHMS;
}
