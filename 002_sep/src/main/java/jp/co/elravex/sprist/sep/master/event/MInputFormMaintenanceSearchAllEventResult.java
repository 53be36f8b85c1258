package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * MInputFormMaintenance画面の検索結果一覧のイベント結果クラスです。<br/>
 */
public class MInputFormMaintenanceSearchAllEventResult extends SepEventResult
{
    /**
     * データ件数
     */
    public long lngCount;

    /**
     * 入力帳票マスタDAOオブジェクト
     */
    public SepMInputFormDAOObject[] daoObject;

}
