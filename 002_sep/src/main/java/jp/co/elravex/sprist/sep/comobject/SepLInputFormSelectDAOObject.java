package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLInputFormSelectDAOObject<br>
 * 【クラス説明】Lテーブル_SELECTテーブル(L_INPUT_FORM_SELECTテーブル)の入力項目をマッピングしたDAOを保持するクラス<br>
 */
public class SepLInputFormSelectDAOObject extends SepDAOObject {
    /** 帳票コード */
    public String strINPUT_FORM_CD;
    /** 帳票バージョンコード */
    public String strINPUT_FORM_VERSION_CD;
    /** ロケールID */
    public String strLOCALE_ID;
    /** デフォルトロケールフラグ */
    public String strDEFAULT_LOCALE_FLG;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
