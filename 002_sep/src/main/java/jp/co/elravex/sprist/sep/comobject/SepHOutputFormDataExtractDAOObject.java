package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 帳票フォームデータ抽出一時表（SEP_H_OUTPUT_FORM_DATA_EXTRACT）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 帳票フォームメンテナンス画面の編集中のデータ抽出設定を、セッションIDと詳細番号ごとに保持します。
 * </pre>
 */
public class SepHOutputFormDataExtractDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 詳細番号 */
    public BigDecimal bdecDETAIL_NO;

    /** 帳票フォーム抽出明細NO */
    public String strOUTPUT_FORM_EXTRACT_DETAIL_NO;

    /** データ抽出コード */
    public String strDATA_EXTRACT_CD;

    /** 抽出項目 */
    public BigDecimal bdecEXTRACT_ARTICLE;

    /** 帳票フォームシート名 */
    public String strOUTPUT_FORM_SHEET_NAME;

    /** 帳票フォームセル位置 */
    public String strOUTPUT_FORM_CELL_POSITION;

    /** 作成日時 */
    public String strCREATE_YMDHMS;

}
