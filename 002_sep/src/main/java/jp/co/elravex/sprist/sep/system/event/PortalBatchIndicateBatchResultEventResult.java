package jp.co.elravex.sprist.sep.system.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepBatchLogDAOObject;

/**
 * バッチ結果確認ポータルのISのイベントの結果<br>
 */
public class PortalBatchIndicateBatchResultEventResult extends SepEventResult {

    /**
     * リストの内容
     */
    public SepBatchLogDAOObject[] daoObject;

    /**
     * 件数
     */
    public long lngCount;

    /**
     * 詳細件数
     */
    public long[] lngParticularCount;

}
