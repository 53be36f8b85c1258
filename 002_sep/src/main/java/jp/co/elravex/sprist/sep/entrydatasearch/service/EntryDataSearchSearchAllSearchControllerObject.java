package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/** <pre>
 * 申請書（すべて）検索_ボタン押下イベント のコントローラから保持されるクラスです。
 * </pre>
 *
 */
public class EntryDataSearchSearchAllSearchControllerObject extends SepControllerObject {

    /*
     * 不可視項目
     */
    /** 届書カテゴリコード・・・非表示としてセットされる。 */
    public String strFORM_CATEGORY_CD;
    /** 起票者・・・非表示としてセットされる。 */
    public String strUSER_CD;

    /** 申請書番号[From] */
    public String strPTTN_NO_FROM;

    /** 申請書番号[To] */
    public String strPTTN_NO_TO;

    /** 届書名 */
    public String strPROCESS_CD;

    /** ステータス */
    public ArrayList aryWF_STATUS;

    /** 入力区分 */
    public ArrayList aryDATA_ENTRY_DIV;

    /** 起票日[From] */
    public String strENTRY_DATE_FROM;

    /** 起票日[To] */
    public String strENTRY_DATE_TO;

}
