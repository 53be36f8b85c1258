/*
 * Holds the pattern list request values that the converter fills and that the service controller
 * hands on to its event.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントロールオブジェクトクラス<br>
 * パターン情報リスト取得サービスコントロールオブジェクトクラスです。
 * 変数宣言・メソッド記述ルール: なし。<br>
 * Control Object<br>
 * @see jp.co.elravex.sprist.sep.common.service.SepControllerObject
 */
public class GetBpwProcessDefComControllerObject extends SepControllerObject {

    /**
     * From PTTN_FLG through Boolean.valueOf, so only "true" in any letter case gives true; an
     * empty value gives false.
     */
    public boolean blnPTTN_FLG;
    public String strPTTN_DATE;
    public String strINPUT_FORM_CD;
    public String strINPUT_FORM_VERSION_CD;
    public String strCATEGORY_CD;
    public String strADD_FIRST_NULL;
    public String strPTTN_NO;
}
