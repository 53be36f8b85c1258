/*
 * Handles the event that opens the form category correction screen. It casts the event and gets
 * the DAO registered under 'sep_mcategorymaintenance' as 'MCategoryMaintenanceDelete', whose
 * selectData read is used by MCategoryMaintenanceCorrectionBiz. It returns that class's service
 * result unchanged.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MCategoryMaintenanceDeleteDAOIF;

/**
 * カテゴリーマスタ訂正画面発行のイベントリスナ
 */
public class MCategoryMaintenanceCorrectionEventListener extends SepEventListener {

	/**
	 * ロジッククラスの処理を呼び出します。
	 */
	@Override
	protected EventResult fire(Event eventObj) throws SystemException, ApplicationException {

		// The cast to MCategoryMaintenanceCorrectionEvent throws ClassCastException for any other
		// event type. The DAO is looked up with the cast event before the business class is built,
		// since service takes it as an argument.
		MCategoryMaintenanceDeleteDAOIF  MCategoryMaintenanceDeleteDAOIF    = null;
		MCategoryMaintenanceCorrectionBiz      MCategoryMaintenanceCorrectionBiz  = null;
		MCategoryMaintenanceCorrectionEvent    MCategoryMaintenanceCorrectionEvent   = null;

		MCategoryMaintenanceCorrectionEventResult MCategoryMaintenanceCorrectionEventResult = null;

		//自身のイベントクラスにキャスト
		MCategoryMaintenanceCorrectionEvent = (MCategoryMaintenanceCorrectionEvent) eventObj;

		//DAOの取得
		MCategoryMaintenanceDeleteDAOIF = (MCategoryMaintenanceDeleteDAOIF)this.getSepDAO("sep_mcategorymaintenance", "MCategoryMaintenanceDelete",MCategoryMaintenanceCorrectionEvent);

		//ビジネスクラスの生成
		MCategoryMaintenanceCorrectionBiz = new MCategoryMaintenanceCorrectionBiz((SepEvent) eventObj);

		//ビジネスクラスの実行
		MCategoryMaintenanceCorrectionEventResult = MCategoryMaintenanceCorrectionBiz.service(
				MCategoryMaintenanceDeleteDAOIF, MCategoryMaintenanceCorrectionEvent);

		return MCategoryMaintenanceCorrectionEventResult;
	}
}
