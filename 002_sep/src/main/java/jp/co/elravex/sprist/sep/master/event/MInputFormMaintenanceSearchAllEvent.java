package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * MInputFormMaintenance画面の検索結果一覧のイベントクラスです。<br/>
 */
public class MInputFormMaintenanceSearchAllEvent extends SepEvent
{

    /**
     * ページング情報
     */
    public PageCom pageCom;

    /**
     * 戻りフラグ
     */
    public boolean blnReturnFlg;

}
