package jp.co.elravex.sprist.sep.comobject;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 帳票フォーム呼び出し依頼公開一時表（SEP_H_OUTPUT_FORM_PRE_PUB）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 帳票フォームメンテナンス画面の編集中の呼び出し依頼公開区分を、セッションIDごとに保持します。
 * </pre>
 */
public class SepHOutputPublicFormDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 呼び出し依頼公開区分 */
    public String strPRESENT_REQUEST_PUBLIC_DIV;

}
