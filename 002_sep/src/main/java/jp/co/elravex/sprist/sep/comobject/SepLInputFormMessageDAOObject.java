package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLInputFormMessageDAOObject<br>
 * 【クラス説明】帳票入力形式メッセージ管理テーブル（L_INPUT_FORM_MESSAGE）テーブルDAOを保持するクラス<br>
 */
public class SepLInputFormMessageDAOObject extends SepDAOObject {
    /** 帳票コード */
    public String strINPUT_FORM_CD;
    /** 帳票バージョンコード */
    public String strINPUT_FORM_VERSION_CD;
    /** メッセージコード */
    public String strMESSAGE_CD;
    /** ロケールID */
    public String strLOCALE_ID;
    /** メッセージ表示名 */
    public String strMESSAGE_INDICATE_NAME;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
