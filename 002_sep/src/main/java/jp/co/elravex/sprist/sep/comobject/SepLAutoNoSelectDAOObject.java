package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLAutoNoSelectDAOObject<br>
 * 【クラス説明】L採番セレクト(L_AUTO_NO_SELECTテーブル)の入力項目をマッピングしたDAOを保持するクラス<br>
 */
public class SepLAutoNoSelectDAOObject extends SepDAOObject {
    /** 採番コード */
    public String strAUTO_NO_CD;
    /** ロケールID */
    public String strLOCALE_ID;
    /** デフォルトロケールフラグ */
    public String strDEFAULT_LOCALE_FLG;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
