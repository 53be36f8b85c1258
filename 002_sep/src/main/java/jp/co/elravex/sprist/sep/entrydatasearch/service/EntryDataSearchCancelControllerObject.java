/*
 * Holds the values read from the cancel request as public string fields. The cancel converter
 * fills them, and the cancel service controller reads them to build its event.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//##################################################
//*  機能名     : EntryDataSearchCancel
//##################################################

public class EntryDataSearchCancelControllerObject extends SepControllerObject {
    public String	strPTTN_NO;						// パターン番号
    public String	strHISTORY_NO;					// 履歴番号
    public String	strINPUT_FORM_ENTRY_USER_CD;	// 入力フォーム起票者コード
    public String	strBACK_FLG;					// 遷移元画面を特定するフラグ
}
