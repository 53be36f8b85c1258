package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * プレゼント依頼出力フォームのDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * プレゼント依頼出力フォームのDAOオブジェクトクラスです。
 * </pre>
 * 
 */
public class SepPresentOutputFormDAOObject extends SepDAOObject {
    /** 出力フォームコード */
    public String strOUTPUT_FORM_CD;

    /** プレゼント依頼出力フォーム詳細NO */
    public BigDecimal bdecPRESENT_OUTPUT_FORM_DETAIL_NO;

    /** 権限設定区分 */
    public String strAUTH_DIV;

    /** 権限設定コード1 */
    public String strAUTH_CD1;

    /** 権限設定コード2 */
    public String strAUTH_CD2;

    /** 組織有効フラグ */
    public String strORGN_ENABLE_FLG;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;
}
