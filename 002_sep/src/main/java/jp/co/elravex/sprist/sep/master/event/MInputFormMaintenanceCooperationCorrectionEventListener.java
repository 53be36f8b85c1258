/*
 * Handles the initial-display event of the correction screen. fire looks up the DAO registered
 * under "sep_minputformmaintenance" with key "MInputFormMaintenanceCooperationCorrection". It then
 * passes that DAO and the event to a fresh MInputFormMaintenanceCooperationCorrectionBiz and
 * returns its result.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceCooperationCorrectionDAOIF;

/**
 * <PRE>
 * 入力シート設定情報入力補助選択後訂正処理リスナクラス
 * </PRE>
 */
public class MInputFormMaintenanceCooperationCorrectionEventListener extends SepEventListener {
	
	/**
	 * <PRE>
	 * 初期表示
	 * </PRE>
	 * @param event イベントオブジェクト
	 * @return イベント実行結果
	 * @throws SystemException,ApplicationException
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		//個々の業務DAOオブジェクトを取得する
        MInputFormMaintenanceCooperationCorrectionDAOIF daoIf = (MInputFormMaintenanceCooperationCorrectionDAOIF)getSepDAO("sep_minputformmaintenance","MInputFormMaintenanceCooperationCorrection",(SepEvent)event);
        // A new Biz per call keeps no state between requests. The event must be a
        // MInputFormMaintenanceCooperationCorrectionEvent, or the cast fails.
        return  new MInputFormMaintenanceCooperationCorrectionBiz((SepEvent)event).service(daoIf ,(MInputFormMaintenanceCooperationCorrectionEvent)event);
	}
}
