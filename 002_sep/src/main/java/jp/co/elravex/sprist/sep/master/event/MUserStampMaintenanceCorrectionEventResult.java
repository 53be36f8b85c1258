package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceSearchDAOObject;

/**
 * スタンプマスタ照会EventResultクラス<br>
 *
 */
public class MUserStampMaintenanceCorrectionEventResult extends SepEventResult {

	/**
	 * コントローラオブジェクトを格納する<br>
	 *
	 */
	public MUserStampMaintenanceSearchDAOObject daoObject;


	/**
	 * コントローラオブジェクトを格納する ドロップ用<br>
	 *
	 */
	public SepMStampDAOObject[] daoObjectStamp;
}
