package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLOutputFormSelectDAOObject<br>
 * 【クラス説明】Lテーブル_SELECTテーブル(L_OUTPUT_FORM_SELECTテーブル)の入力項目をマッピングしたDAOを保持するクラス<br>
 */
public class SepLOutputFormSelectDAOObject extends SepDAOObject {
    /** 出力帳票コード */
    public String strOUTPUT_FORM_CD;
    /** ロケールID */
    public String strLOCALE_ID;
    /** デフォルトロケールフラグ */
    public String strDEFAULT_LOCALE_FLG;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
