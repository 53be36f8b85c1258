package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * <p>タイトル: MSysParameter情報イベントクラス</p>
 * <p>説明: MSysParameter情報ベースイベントの実行結果詳細を保持する。</p>
 */
public class MParameterMaintenanceInitDisposalEventResult extends SepEventResult {

    /**マスタの取得結果 */
    public ScmMSysParameterDAOObject[] daoObject;

}
