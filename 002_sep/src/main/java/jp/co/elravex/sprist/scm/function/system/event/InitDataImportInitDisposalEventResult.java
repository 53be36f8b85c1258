package jp.co.elravex.sprist.scm.function.system.event;

import jp.co.elravex.sprist.scm.common.event.BaseEventResult;

/**
 * 初期データ導入画面のIS（SCM）のイベントの結果<br>
 */
public class InitDataImportInitDisposalEventResult extends BaseEventResult {

    /**
     * SCMシステムテーブル（SCM_M_SYS_PARAMETER）の数（有れば1、無ければ0）
     */
    public long lngCount;
}
