package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 呼び出し依頼入力フォームの取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepPresentInputFormDAOObject extends SepDAOObject {

    /** 入力フォームコード */
    public String strINPUT_FORM_CD ;

    /** 呼び出し依頼入力フォーム明細NO */
    public BigDecimal bdecPRESENT_INPUT_FORM_DETAIL_NO ;

    /** 権限区分 */
    public String strAUTH_DIV ;

    /** 権限コード１ */
    public String strAUTH_CD1 ;

    /** 権限コード２ */
    public String strAUTH_CD2 ;

    /** 利用可否フラグ */
    public String strORGN_ENABLE_FLG ;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD ;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS ;

}
