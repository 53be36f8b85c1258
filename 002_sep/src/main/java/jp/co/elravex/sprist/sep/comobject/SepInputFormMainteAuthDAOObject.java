package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepInputFormMainteAuthDAOObject<br>
 * 【クラス説明】帳票入力形式（INPUT_FORM_MAINTE_AUTH：帳票メンテナンス権限）テーブルDAOを保持するクラス<br>
 */
public class SepInputFormMainteAuthDAOObject extends SepDAOObject {
    /** 帳票コード */
    public String strINPUT_FORM_CD;
    /** 帳票権限明細番号 */
    public BigDecimal bdecINPUT_FORM_AUTH_DETAIL_NO;
    /** 認証区分 */
    public String strAUTH_DIV;
    /** 認証コード1 */
    public String strAUTH_CD1;
    /** 認証コード2 */
    public String strAUTH_CD2;
    /** 組織定義有効化フラグ */
    public String strORGN_ENABLE_FLG;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
