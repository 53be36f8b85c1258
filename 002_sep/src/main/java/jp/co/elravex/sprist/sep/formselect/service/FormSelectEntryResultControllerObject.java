package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 様式選択 一時保存時のコントローラオブジェクトです。<br>
 * 
 * 
 */
@SuppressWarnings("serial")
public class FormSelectEntryResultControllerObject extends SepControllerObject {
    /** パターン番号 */
    public String strPTTN_NO;
    /** 投入日 */
    public String strPTTN_DATE;
    /** 画面ID */
    public String strBACK_APPLICATION_ID;
    /**サービスID*/
    public String strBACK_SERVICE_ID;
}
