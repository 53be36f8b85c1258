package jp.co.elravex.sprist.sep.comobject;

import java.io.Serializable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * プレゼント依頼状況のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * プレゼント依頼状況のDAOオブジェクトクラスです。
 * </pre>
 * 
 */
public class SepPresentRequestStatusDAOObject extends SepDAOObject implements Serializable {

    /** プレゼント依頼コード */
    public String strPRESENT_REQUEST_CD;

    /** プレゼント依頼ユーザコード */
    public String strPRESENT_REQUEST_USER_CD;

    /** プレゼント状況区分 */
    public String strPRESENT_STATUS_DIV;

    /** メール送信区分 */
    public String strMAIL_SEND_TO_DIV;

    /** パターンNO */
    public String strPTTN_NO;

    /** プレゼント依頼年月日 */
    public String strPRESENT_YMD;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

}
