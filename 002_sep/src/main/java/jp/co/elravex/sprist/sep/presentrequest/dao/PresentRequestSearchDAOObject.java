package jp.co.elravex.sprist.sep.presentrequest.dao;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * プレゼント依頼検索結果のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力データ検索の結果1件ごとに、対象のプレゼント依頼の限定期間を保持します。
 * </pre>
 */
public class PresentRequestSearchDAOObject extends SepDAOObject {

    /** プレゼント依頼限定開始年月日 */
    public String strPRESENT_LIMIT_START_YMD;

    /** プレゼント依頼限定終了年月日 */
    public String strPRESENT_LIMIT_END_YMD;

}
