package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	帳票メンテナンス(E-02)が帳票発行(L-01)を経由せずに呼び出された際のリザルト
 * <BR>
 * @see MOutputFormMaintenanceInitDisposalEvent
 * @see MOutputFormMaintenanceInitDisposalBiz
 * @see MOutputFormMaintenanceInitDisposalEventListener
 */
public class MOutputFormMaintenanceInitDisposalEventResult extends SepEventResult {
	/** 帳票メンテナンスリスト */
	public SepMOutputFormDAOObject[] daoObjectList = null;
}
