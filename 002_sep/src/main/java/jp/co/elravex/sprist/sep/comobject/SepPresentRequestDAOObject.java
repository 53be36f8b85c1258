/*
 * Carries one request record as public fields and passes its five translatable texts (name,
 * subject, body, alert subject, alert body) to and from the locale handling inherited from
 * SepDAOObject. getLocaleArticleCd registers each text under a fixed key and then returns the
 * parent's table. setLocaleIndicateName hands an incoming table to the parent and then reads the
 * same five keys back into the fields. A field round-trips only while its key string is identical
 * in both methods.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * プレゼント依頼のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * プレゼント依頼のDAOオブジェクトクラスです。
 * </pre>
 * 
 */
public class SepPresentRequestDAOObject extends SepDAOObject implements Serializable {

    /** プレゼント依頼コード */
    public String strPRESENT_REQUEST_CD;
    
    /** プレゼント依頼定義コード */
    public String strPRESENT_REQUEST_DEF_CD;
    
    /** プレゼント依頼名称 */
    public String strPRESENT_REQUEST_NAME;
    
    /** 入力フォームコード */
    public String strINPUT_FORM_CD;
    
    /** 出力フォームコード */
    public String strOUTPUT_FORM_CD;
    
    /** プレゼント依頼限定開始年月日 */
    public String strPRESENT_LIMIT_START_YMD;
    
    /** プレゼント依頼限定終了年月日 */
    public String strPRESENT_LIMIT_END_YMD;
    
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
    
    /** メール送信年月日 */
    public String strMAIL_SEND_YMD;
    
    /** メール送信終了フラグ */
    public String strMAIL_SEND_END_FLG;
    
    /** アラートメール送信年月日1 */
    public String strALERT_MAIL_SEND_YMD1;
    
    /** アラートメール送信年月日2 */
    public String strALERT_MAIL_SEND_YMD2;
    
    /** アラートメール送信年月日3 */
    public String strALERT_MAIL_SEND_YMD3;
    
    /** アラートメール送信年月日4 */
    public String strALERT_MAIL_SEND_YMD4;
    
    /** アラートメール送信年月日5 */
    public String strALERT_MAIL_SEND_YMD5;
    
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    
    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;
    
    /** 削除フラグ */
    public String strDELETE_FLG;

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

        // Key names here must match the ones read in setLocaleIndicateName; changing one side only
        // means that field is sent out but never restored.
        this.setLocaleArticleCd("PRESENT_REQUEST_NAME", strPRESENT_REQUEST_NAME);
        this.setLocaleArticleCd("PRESENT_REQUEST_SUBJECT", strPRESENT_REQUEST_SUBJECT);
        this.setLocaleArticleCd("PRESENT_REQUEST_COMMENT", strPRESENT_REQUEST_COMMENT);
        this.setLocaleArticleCd("ALERT_PRESENT_REQUEST_SUBJECT", strALERT_PRESENT_REQUEST_SUBJECT);
        this.setLocaleArticleCd("ALERT_PRESENT_REQUEST_COMMENT", strALERT_PRESENT_REQUEST_COMMENT);
        // The five registrations must run before this return so that the table it yields reflects
        // the fields' current values.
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

        // The parent must take in the table first, because each lookup below reads from what this
        // call has just stored.
        super.setLocaleIndicateName(hashtable);
        // Each lookup overwrites its field; fields not listed here keep their current values.
        strPRESENT_REQUEST_NAME = this.getLocaleIndicateName("PRESENT_REQUEST_NAME");
        strPRESENT_REQUEST_SUBJECT = this.getLocaleIndicateName("PRESENT_REQUEST_SUBJECT");
        strPRESENT_REQUEST_COMMENT = this.getLocaleIndicateName("PRESENT_REQUEST_COMMENT");
        strALERT_PRESENT_REQUEST_SUBJECT = this.getLocaleIndicateName("ALERT_PRESENT_REQUEST_SUBJECT");
        strALERT_PRESENT_REQUEST_COMMENT = this.getLocaleIndicateName("ALERT_PRESENT_REQUEST_COMMENT");
    }
}
