package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * プレゼント依頼定義依頼先のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * プレゼント依頼定義依頼先のDAOオブジェクトクラスです。
 * </pre>
 * 
 */
public class SepPresentRequestDefTargetDAOObject extends SepDAOObject {

    /** プレゼント依頼定義コード */
    public String strPRESENT_REQUEST_DEF_CD;

    /** プレゼント依頼定義依頼先詳細NO */
    public BigDecimal bdecPRESENT_REQ_TARGET_DETAIL_NO;

    /** 依頼先設定区分 */
    public String strTARGET_DIV;

    /** 依頼先設定コード1 */
    public String strTARGET_CD1;

    /** 依頼先設定コード2 */
    public String strTARGET_CD2;

    /** メール送信区分 */
    public String strMAIL_SEND_TO_DIV;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

    /** 組織有効フラグ */
    public String strORGN_ENABLE_FLG;

}
