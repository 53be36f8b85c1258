package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/** <pre>
 * 申請書（すべて）検索_削除ボタン押下イベント のコントローラから保持されるクラスです。
 * </pre>
 *
 */
public class EntryDataSearchSearchAllDeleteControllerObject extends SepControllerObject {

    /*
     * 不可視項目
     */
    /** 申請書フォームコード */
    public String strINPUT_FORM_CD;
    /** 仮申請書番号 */
    public String strPTTN_NO;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
