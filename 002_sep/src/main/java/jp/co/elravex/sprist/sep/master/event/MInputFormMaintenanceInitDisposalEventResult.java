package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * イベントリザルト
 */
public class MInputFormMaintenanceInitDisposalEventResult extends SepEventResult {
	/** 取得データDAOオブジェクト */
	public SepMInputFormDAOObject[] daoObjectList = null;
}
