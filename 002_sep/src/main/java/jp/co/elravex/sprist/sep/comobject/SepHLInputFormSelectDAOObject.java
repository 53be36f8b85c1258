package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム選択言語一時表（SEP_HL_INPUT_FORM_SELECT）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォームメンテナンス画面で選択中の使用ロケールを、セッションIDと詳細番号ごとに保持します。
 * </pre>
 */
public class SepHLInputFormSelectDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 詳細番号 */
    public BigDecimal bdecDETAIL_NO;

    /** ロケールID */
    public String strLOCALE_ID;

    /** 作成日時 */
    public String strCREATE_YMDHMS;

}
