package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 帳票フォーム選択言語一時表（SEP_HL_OUTPUT_FORM_SELECT）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 帳票フォームメンテナンス画面で選択中の使用ロケールを、セッションIDと詳細番号ごとに保持します。
 * </pre>
 */
public class SepHLOutputFormSelectDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 詳細番号 */
    public BigDecimal bdecDETAIL_NO;

    /** ロケールID */
    public String strLOCALE_ID;

    /** 作成日時 */
    public String strCREATE_YMDHMS;

}
