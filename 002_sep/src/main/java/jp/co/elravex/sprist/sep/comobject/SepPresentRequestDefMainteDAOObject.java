package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * プレゼント依頼定義管理権限のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * プレゼント依頼定義管理権限のDAOオブジェクトクラスです。
 * </pre>
 * 
 */
public class SepPresentRequestDefMainteDAOObject extends SepDAOObject {

    /** プレゼント依頼定義コード */
    public String strPRESENT_REQUEST_DEF_CD;

    /** プレゼント依頼定義権限詳細NO */
    public BigDecimal bdecPRESENT_REQUES_AUTH_DETAIL_NO;

    /** 権限設定区分 */
    public String strAUTH_DIV;

    /** 権限設定コード1 */
    public String strAUTH_CD1;

    /** 権限設定コード2 */
    public String strAUTH_CD2;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

    /** 組織有効フラグ */
    public String strORGN_ENABLE_FLG;
}
