package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/** <pre>
 * 申請書（すべて）検索_ボタン押下イベント のコントローラから保持されるクラスです。
 * </pre>
 *
 */
public class EntryDataSearchSearchAllControllerObject extends SepControllerObject {

    /*
     * 不可視項目
     */
    /** 届書カテゴリコード・・・非表示としてセットされる。 */
    public String strFORM_CATEGORY_CD;
    /** 起票者・・・非表示としてセットされる。 */
    public String strUSER_CD;
}
