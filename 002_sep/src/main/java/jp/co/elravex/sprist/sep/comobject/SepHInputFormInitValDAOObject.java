package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム初期値設定一時表（SEP_H_INPUT_FORM_INIT_VAL）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォームメンテナンス画面の編集中の初期値設定を、セッションIDと詳細番号ごとに保持します。
 * </pre>
 */
public class SepHInputFormInitValDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 詳細番号 */
    public BigDecimal bdecDETAIL_NO;

    /** 帳票別初期値設定明細番号 */
    public String strINPUT_FORM_INIT_VAL_DETAIL_NO;

    /** 取得初期値区分 */
    public String strINIT_VAL_DIV;

    /** 帳票入力シート名 */
    public String strINPUT_FORM_SHEET_NAME;

    /** 帳票入力セル位置 */
    public String strINPUT_FORM_CELL_POSITION;

    /** 作成日時 */
    public String strCREATE_YMDHMS;

}
