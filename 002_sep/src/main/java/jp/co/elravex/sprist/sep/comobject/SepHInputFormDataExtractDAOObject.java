package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォームデータ抽出一時表（SEP_H_INPUT_FORM_DATA_EXTRACT）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォームメンテナンス画面の編集中の外部入力データ抽出設定を、セッションIDと詳細番号ごとに保持します。
 * </pre>
 */
public class SepHInputFormDataExtractDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 詳細番号 */
    public BigDecimal bdecDETAIL_NO;

    /** 帳票別外部入力データ抽出明細番号 */
    public String strINPUT_FORM_EXTRACT_DETAIL_NO;

    /** データ抽出定義コード */
    public String strDATA_EXTRACT_CD;

    /** データ抽出項目 */
    public BigDecimal bdecEXTRACT_ARTICLE;

    /** 帳票入力シート名 */
    public String strINPUT_FORM_SHEET_NAME;

    /** 帳票入力セル位置 */
    public String strINPUT_FORM_CELL_POSITION;

    /** 作成日時 */
    public String strCREATE_YMDHMS;

}
