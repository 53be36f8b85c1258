package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;

/**
 * <p>タイトル: MOUTPUTFORM情報イベントクラス </p>
 * <p>説明: MOUTPUTFORM情報ベースイベントの
 * 実行結果詳細を保持する。</p>
 */
public class MOutputFormMaintenanceSearchAllEventResult extends SepEventResult {

    /**マスタの取得結果 */
    public SepMOutputFormDAOObject[] daoObject;
    /** 件数 */
    public long lngCount;
}
