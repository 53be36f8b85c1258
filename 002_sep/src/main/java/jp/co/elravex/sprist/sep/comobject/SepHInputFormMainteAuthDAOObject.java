package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォームメンテナンス権限一時表（SEP_H_INPUT_FORM_MAINTE_AUTH）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォームメンテナンス画面の編集中のメンテナンス権限を、セッションIDと詳細番号ごとに保持します。
 * </pre>
 */
public class SepHInputFormMainteAuthDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 詳細番号 */
    public BigDecimal bdecDETAIL_NO;

    /** 帳票権限明細番号 */
    public String strINPUT_FORM_AUTH_DETAIL_NO;

    /** 認証区分 */
    public String strAUTH_DIV;

    /** 認証コード1 */
    public String strAUTH_CD1;

    /** 認証コード2 */
    public String strAUTH_CD2;

    /** 組織定義有効化フラグ */
    public String strORGN_ENABLE_FLG;

    /** 権限名称 */
    public String strAUTH_NAME;

    /** 作成日時 */
    public String strCREATE_YMDHMS;

}
