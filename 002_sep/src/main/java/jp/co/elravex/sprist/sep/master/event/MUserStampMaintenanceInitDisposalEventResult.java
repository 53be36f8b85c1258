package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMStampGroupDAOObject;

/**
 * スタンプマスタ初期表示EventResultクラス<br>
 *
 */
public class MUserStampMaintenanceInitDisposalEventResult extends SepEventResult {
	
	/**
	 * コントローラオブジェクトを格納する<br>
	 *
	 */
	public SepMStampGroupDAOObject[] daoObject;
}
