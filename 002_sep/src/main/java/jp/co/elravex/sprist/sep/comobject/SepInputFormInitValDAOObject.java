package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepInputFormInitValDAOObject<br>
 * 【クラス説明】帳票入力形式（INPUT_FORM_INIT_VAL：帳票別初期値設定）テーブルDAOを保持するクラス<br>
 */
public class SepInputFormInitValDAOObject extends SepDAOObject {
    /** 帳票コード */
    public String strINPUT_FORM_CD;
    /** 帳票バージョンコード */
    public String strINPUT_FORM_VERSION_CD;
    /** 帳票別初期値設定明細番号 */
    public BigDecimal bdecINPUT_FORM_INIT_VAL_DETAIL_NO;
    /** 帳票別初期値設定ソート番号 */
    public BigDecimal bdecINPUT_FORM_INIT_VAL_SORT_NO;
    /** 取得初期値区分 */
    public String strINIT_VAL_DIV;
    /** 帳票入力シート名 */
    public String strINPUT_FORM_SHEET_NAME;
    /** 帳票入力セル位置 */
    public String strINPUT_FORM_CELL_POSITION;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
