/*
 * Carries the values of the correction screen's request as public string fields. The correction
 * converter fills the form, version, pattern, update-time, request and back-flag fields and stores
 * the object in the session. The back service controller reads it from there to build its event
 * and head view.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//##################################################
//*  機能名     : EntryDataSearchCorrection
//##################################################

public class EntryDataSearchCorrectionControllerObject extends SepControllerObject {
    public String strPTTN_NO;                                      // パターン番号
    public String strINPUT_FORM_CD;                                // 入力フォームコード
    public String strINPUT_FORM_VERSION_CD;                        // 入力フォームバージョン
    public String strLAST_UPDATE_YMDHMS;                           // 最終更新年月日時分秒
    public String strBACK_FLG;                                     // 戻るボタンフラグ
    public String strENTRY_BACK_FLG;			   // 戻るボタン申請書フラグ
    public String strINPUT_FORM_ENTRY_USER_CD; // 起票者コード
    public String strCOMPANY_CD; // 会社コード
    public String strORGN_CD; // 組織コード
    public String strPRESENT_REQUEST_CD; 			//現在の限定承認依頼の可否
}
