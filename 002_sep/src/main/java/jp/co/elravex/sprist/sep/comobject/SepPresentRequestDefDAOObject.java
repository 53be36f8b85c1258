/*
 * Carries one request definition record: its usable period, month, date and weekly limits, mail
 * send and alert day settings, and the texts used for requests and alerts. The two locale methods
 * register and restore the same five text fields under fixed keys, in the same way as the request
 * record does. deepCopy writes this object's fields into a caller-supplied instance. That lets a
 * caller fill an existing object rather than build a new one.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * プレゼント依頼定義のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * プレゼント依頼定義のDAOオブジェクトクラスです。
 * </pre>
 * 
 */
public class SepPresentRequestDefDAOObject extends SepDAOObject {

    /** プレゼント依頼定義コード */
    public String strPRESENT_REQUEST_DEF_CD;

    /** プレゼント依頼名称 */
    public String strPRESENT_REQUEST_NAME;

    /** 入力フォームコード */
    public String strINPUT_FORM_CD;

    /** 出力フォームコード */
    public String strOUTPUT_FORM_CD;

    /** 依頼可能期間開始年月日 */
    public String strUSE_TERM_START_YMD;

    /** 依頼可能期間終了年月日 */
    public String strUSE_TERM_END_YMD;

    /** プレゼント依頼作成区分 */
    public String strPRESENT_REQUEST_CREATE_DIV;

    /** 月限定開始日 */
    public String strMONTH_LIMIT_START_DAY;

    /** 月限定終了日 */
    public String strMONTH_LIMIT_END_DAY;

    /** 限定開始日 */
    public String strDATE_LIMIT_START_YMD;

    /** 限定終了日 */
    public String strDATE_LIMIT_END_YMD;

    /** プレゼント依頼件名 */
    public String strPRESENT_REQUEST_SUBJECT;

    /** プレゼント依頼本文 */
    public String strPRESENT_REQUEST_COMMENT;

    /** メール送信日数 */
    public BigDecimal bdecMAIL_SEND_DAY_COUNT;

    /** メール送信日数区分 */
    public String strMAIL_SEND_DAY_COUNT_DIV;

    /** アラート日1 */
    public BigDecimal bdecALERT_DAY1;

    /** アラート日2 */
    public BigDecimal bdecALERT_DAY2;

    /** アラート日3 */
    public BigDecimal bdecALERT_DAY3;

    /** アラート日4 */
    public BigDecimal bdecALERT_DAY4;

    /** アラート日5 */
    public BigDecimal bdecALERT_DAY5;

    /** アラートプレゼント依頼件名 */
    public String strALERT_PRESENT_REQUEST_SUBJECT;

    /** アラートプレゼント依頼本文 */
    public String strALERT_PRESENT_REQUEST_COMMENT;

    /** 次データ作成年月日 */
    public String strNEXT_DATA_CREATE_YMD;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

    /** 削除フラグ */
    public String strDELETE_FLG;

    /** 毎週指定月曜区分 */
    public String strWEEK_LIMIT_MONDAY_DIV;

    /** 毎週指定水曜区分 */
    public String strWEEK_LIMIT_WEDNESDAY_DIV;

    /** 毎週指定火曜区分 */
    public String strWEEK_LIMIT_TUESDAY_DIV;

    /** 毎週指定木曜区分 */
    public String strWEEK_LIMIT_THURSDAY_DIV;

    /** 毎週指定金曜区分 */
    public String strWEEK_LIMIT_FRIDAY_DIV;

    /** 毎週指定土曜区分 */
    public String strWEEK_LIMIT_SATURDAY_DIV;

    /** 毎週指定日曜区分 */
    public String strWEEK_LIMIT_SUNDAY_DIV;

    /** 毎週指定プレゼント依頼期間 */
    public BigDecimal bdecWEEK_LIMIT_PRESENT_REQUEST_TERM;

    /** 毎週指定カレンダー区分 */
    public String strWEEK_LIMIT_CALENDER_DIV;
    
    /** 限定開始年月日 */
    public String strLIMIT_START_YMD;

    /** 限定終了年月日 */
    public String strLIMIT_END_YMD;
    
    /**
     * ロケール記事コードの設定を行います。
     * <p>
     * <pre>
     * ・ロケール記事コードを設定します。
     * </pre>
     * 
     * @return Hashtable  ロケール記事ハッシュテーブル
     */
    @Override
    public Hashtable getLocaleArticleCd() {

        // This class registers five text fields. The key strings must stay identical to those read
        // back in setLocaleIndicateName.
        this.setLocaleArticleCd("PRESENT_REQUEST_NAME", strPRESENT_REQUEST_NAME);
        this.setLocaleArticleCd("PRESENT_REQUEST_SUBJECT", strPRESENT_REQUEST_SUBJECT);
        this.setLocaleArticleCd("PRESENT_REQUEST_COMMENT", strPRESENT_REQUEST_COMMENT);
        this.setLocaleArticleCd("ALERT_PRESENT_REQUEST_SUBJECT", strALERT_PRESENT_REQUEST_SUBJECT);
        this.setLocaleArticleCd("ALERT_PRESENT_REQUEST_COMMENT", strALERT_PRESENT_REQUEST_COMMENT);
        // All registrations precede this return, so the returned table carries the current text
        // values.
        return super.getLocaleArticleCd(); // すべてのロケール記事をHashtableに格納したものを返す。
    }

    /**
     * ロケール表示名の設定を行います。
     * <p>
     * <pre>
     * ・ロケール表示名を設定します。
     * </pre>
     * 
     * @param hashtable  ロケール表示名ハッシュテーブル
     */
    @Override
    public void setLocaleIndicateName(Hashtable hashtable) {

        // Let the parent absorb the table before reading any key. The lookups below depend on this
        // order.
        super.setLocaleIndicateName(hashtable);
        // Each assignment replaces the field with the parent's value for that key. Fields outside
        // these five are left unchanged.
        strPRESENT_REQUEST_NAME = this.getLocaleIndicateName("PRESENT_REQUEST_NAME");
        strPRESENT_REQUEST_SUBJECT = this.getLocaleIndicateName("PRESENT_REQUEST_SUBJECT");
        strPRESENT_REQUEST_COMMENT = this.getLocaleIndicateName("PRESENT_REQUEST_COMMENT");
        strALERT_PRESENT_REQUEST_SUBJECT = this.getLocaleIndicateName("ALERT_PRESENT_REQUEST_SUBJECT");
        strALERT_PRESENT_REQUEST_COMMENT = this.getLocaleIndicateName("ALERT_PRESENT_REQUEST_COMMENT");
    }

    /**
     * このオブジェクトの内容を引数のオブジェクトへコピーします。
     * 
     * @param pobj  コピー先のプレゼント依頼定義DAOオブジェクト
     */
    public void deepCopy(SepPresentRequestDefDAOObject pobj) {
        // Only fields declared in this class are assigned; this method does not touch inherited
        // state. A null pobj throws NullPointerException here, before anything is copied. String
        // fields are assigned by reference, and Java strings are immutable, so neither object can
        // alter the other's text through them.
        pobj.strPRESENT_REQUEST_DEF_CD = this.strPRESENT_REQUEST_DEF_CD;
        pobj.strPRESENT_REQUEST_NAME = this.strPRESENT_REQUEST_NAME;
        pobj.strINPUT_FORM_CD = this.strINPUT_FORM_CD;
        pobj.strOUTPUT_FORM_CD = this.strOUTPUT_FORM_CD;
        pobj.strUSE_TERM_START_YMD = this.strUSE_TERM_START_YMD;
        pobj.strUSE_TERM_END_YMD = this.strUSE_TERM_END_YMD;
        pobj.strPRESENT_REQUEST_CREATE_DIV = this.strPRESENT_REQUEST_CREATE_DIV;
        pobj.strMONTH_LIMIT_START_DAY = this.strMONTH_LIMIT_START_DAY;
        pobj.strMONTH_LIMIT_END_DAY = this.strMONTH_LIMIT_END_DAY;
        pobj.strDATE_LIMIT_START_YMD = this.strDATE_LIMIT_START_YMD;
        pobj.strDATE_LIMIT_END_YMD = this.strDATE_LIMIT_END_YMD;
        pobj.strPRESENT_REQUEST_SUBJECT = this.strPRESENT_REQUEST_SUBJECT;
        pobj.strPRESENT_REQUEST_COMMENT = this.strPRESENT_REQUEST_COMMENT;
        // BigDecimal fields are rebuilt from their string form, which keeps the scale: 3.00 gives
        // "3.00" and parses back with scale 2, and 1E+3 parses back as the same value. When the
        // source is null the target field is not assigned and keeps whatever value it already
        // held.
        if (bdecMAIL_SEND_DAY_COUNT != null) {
            pobj.bdecMAIL_SEND_DAY_COUNT = new BigDecimal(this.bdecMAIL_SEND_DAY_COUNT.toString());
        }
        pobj.strMAIL_SEND_DAY_COUNT_DIV = this.strMAIL_SEND_DAY_COUNT_DIV;
        // The five alert day numbers follow the same rule: they are rebuilt when non-null and left
        // as they were in pobj when null.
        if (bdecALERT_DAY1 != null) {
            pobj.bdecALERT_DAY1 = new BigDecimal(this.bdecALERT_DAY1.toString());
        }
        if (bdecALERT_DAY2 != null) {
            pobj.bdecALERT_DAY2 = new BigDecimal(this.bdecALERT_DAY2.toString());
        }
        if (bdecALERT_DAY3 != null) {
            pobj.bdecALERT_DAY3 = new BigDecimal(this.bdecALERT_DAY3.toString());
        }
        if (bdecALERT_DAY4 != null) {
            pobj.bdecALERT_DAY4 = new BigDecimal(this.bdecALERT_DAY4.toString());
        }
        if (bdecALERT_DAY5 != null) {
            pobj.bdecALERT_DAY5 = new BigDecimal(this.bdecALERT_DAY5.toString());
        }
        pobj.strALERT_PRESENT_REQUEST_SUBJECT = this.strALERT_PRESENT_REQUEST_SUBJECT;
        pobj.strALERT_PRESENT_REQUEST_COMMENT = this.strALERT_PRESENT_REQUEST_COMMENT;
        pobj.strNEXT_DATA_CREATE_YMD = this.strNEXT_DATA_CREATE_YMD;
        pobj.strLAST_UPDATE_USER_CD = this.strLAST_UPDATE_USER_CD;
        pobj.strLAST_UPDATE_YMDHMS = this.strLAST_UPDATE_YMDHMS;
        pobj.strDELETE_FLG = this.strDELETE_FLG;
        pobj.strWEEK_LIMIT_MONDAY_DIV = this.strWEEK_LIMIT_MONDAY_DIV;
        pobj.strWEEK_LIMIT_WEDNESDAY_DIV = this.strWEEK_LIMIT_WEDNESDAY_DIV;
        pobj.strWEEK_LIMIT_TUESDAY_DIV = this.strWEEK_LIMIT_TUESDAY_DIV;
        pobj.strWEEK_LIMIT_THURSDAY_DIV = this.strWEEK_LIMIT_THURSDAY_DIV;
        pobj.strWEEK_LIMIT_FRIDAY_DIV = this.strWEEK_LIMIT_FRIDAY_DIV;
        pobj.strWEEK_LIMIT_SATURDAY_DIV = this.strWEEK_LIMIT_SATURDAY_DIV;
        pobj.strWEEK_LIMIT_SUNDAY_DIV = this.strWEEK_LIMIT_SUNDAY_DIV;
        // The weekly request term is handled like the other numbers, so a null here leaves the
        // target's previous term in place.
        if (bdecWEEK_LIMIT_PRESENT_REQUEST_TERM != null) {
            pobj.bdecWEEK_LIMIT_PRESENT_REQUEST_TERM = new BigDecimal(this.bdecWEEK_LIMIT_PRESENT_REQUEST_TERM.toString());
        }
        // The remaining fields are strings and are assigned directly, including nulls.
        pobj.strWEEK_LIMIT_CALENDER_DIV = this.strWEEK_LIMIT_CALENDER_DIV;
        pobj.strLIMIT_START_YMD = this.strLIMIT_START_YMD;
        pobj.strLIMIT_END_YMD = this.strLIMIT_END_YMD;
    }

}
