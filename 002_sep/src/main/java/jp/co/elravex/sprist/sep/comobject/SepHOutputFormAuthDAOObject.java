package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 帳票フォーム権限一時表（SEP_H_OUTPUT_FORM_AUTH）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 帳票フォームメンテナンス画面の編集中の利用権限を、セッションIDと詳細番号ごとに保持します。
 * </pre>
 */
public class SepHOutputFormAuthDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 帳票フォーム権限区分 */
    public String strOUTPUT_FORM_AUTH_DIV;

    /** 詳細番号 */
    public BigDecimal bdecDETAIL_NO;

    /** 帳票フォーム権限明細NO */
    public String strOUTPUT_FORM_AUTH_DETAIL_NO;

    /** 権限区分 */
    public String strAUTH_DIV;

    /** 権限コード１ */
    public String strAUTH_CD1;

    /** 権限コード２ */
    public String strAUTH_CD2;

    /** 閲覧可否フラグ */
    public String strORGN_ENABLE_FLG;

    /** データ出力可フラグ */
    public String strDATA_OUTPUT_ENABLE_FLG;

    /** Excelファイル保存可フラグ */
    public String strEXCEL_FILE_SAVE_ENABLE_FLG;

    /** Excelファイル印刷可フラグ */
    public String strEXCEL_FILE_PRINT_ENABLE_FLG;

    /** 権限名称 */
    public String strAUTH_NAME;

    /** 作成日時 */
    public String strCREATE_YMDHMS;

}
