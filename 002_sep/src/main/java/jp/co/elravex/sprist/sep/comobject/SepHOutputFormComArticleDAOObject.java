package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 帳票フォーム共通項目一時表（SEP_H_OUTPUT_FORM_COM_ARTICLE）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 帳票フォームメンテナンス画面の編集中の共通項目の検索・一覧表示設定を、セッションIDと詳細番号ごとに保持します。
 * </pre>
 */
public class SepHOutputFormComArticleDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 詳細番号 */
    public BigDecimal bdecDETAIL_NO;

    /** 共通項目区分 */
    public String strCOMMON_ARTICLE_DIV;

    /** 検索項目フラグ */
    public String strSEARCH_ARTICLE_FLG;

    /** 一覧表示フラグ */
    public String strLIST_INDICATE_FLG;

    /** 作成日時 */
    public String strCREATE_YMDHMS;

}
