/*
 * Holds one row of the portal list, adding to the inherited entry fields the form division name, a
 * process definition code and a present-request code. The two overrides put INPUT_FORM_DIV_NAME
 * through the parent's localisation: its code is registered before the parent's code table is
 * returned, and the field is replaced once localized names are set.
 */
package jp.co.elravex.sprist.sep.imart.dao;

import java.util.Hashtable;

import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 * <p>説明 : ポータル画面(未申請一覧)用のDAOオブジェクト<br>
 */
public class PortalNotPttnListInitDisposalDAOObject extends SepEntryBasicDataDAOObject {
    /** 入力帳票区分名称カラム(SEP_M_INPUT_FORM) */
    public String strINPUT_FORM_DIV_NAME;
    /** プロセス定義コードカラム */
    public String strPROCESS_DEF_CD;
    /** 提出指示コード */
    public String strPRESENT_REQUEST_CD;
    
    /**
     * [概 要] ロケール別用語CDを取得します。<br>
     *         所有するカラムとロケール別用語CDを登録し、親クラスのロケール別用語CDを返却します。<br>
     * 
     * @return ロケール別用語CD
     */
    @Override
    public Hashtable getLocaleArticleCd(){
        //所有しているカラムと用語CDをセット
        setLocaleArticleCd("INPUT_FORM_DIV_NAME", strINPUT_FORM_DIV_NAME);
        
        // The form division name's code is registered first, so the returned table includes it
        // along with the parent's entries.
        return super.getLocaleArticleCd();
    }

    /**
     * [概 要] ロケール別用語名称を設定し、入力帳票区分名称をロケール別の名称に置き換えます。<br>
     */
    @Override
    public void setLocaleIndicateName(Hashtable localeIndicateNameHash){
        super.setLocaleIndicateName(localeIndicateNameHash);

       // After the parent has stored the names, the field is overwritten with the localized name
       // for INPUT_FORM_DIV_NAME, so the raw value is no longer held.
       strINPUT_FORM_DIV_NAME = getLocaleIndicateName("INPUT_FORM_DIV_NAME");
    }
    public long lngInputFormDataExtractOptionAppointCount;

}
