package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 帳票フォーム権限の取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepOutputFormMainteAuthDAOObject extends SepDAOObject {
    /** 帳票フォームコード */
    public String strOUTPUT_FORM_CD ;

    /** 帳票フォーム権限明細NO */
    public BigDecimal bdecOUTPUT_FORM_AUTH_DETAIL_NO ;

    /** 権限区分 */
    public String strAUTH_DIV ;

    /** 権限コード１ */
    public String strAUTH_CD1 ;

    /** 権限コード２ */
    public String strAUTH_CD2 ;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD ;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS ;

    /** 閲覧可否フラグ */
    public String strORGN_ENABLE_FLG;
}
