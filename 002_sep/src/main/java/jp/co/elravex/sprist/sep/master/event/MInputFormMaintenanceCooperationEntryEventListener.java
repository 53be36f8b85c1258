/*
 * Handles the save event of the after-assist screen. fire fetches the DAO registered as
 * "MInputFormMaintenanceCooperationEntry" under "sep_minputformmaintenance". It then passes that
 * DAO and the event to a new MInputFormMaintenanceCooperationEntryBiz, whose service does the
 * checks and writes.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceCooperationEntryDAOIF;

/**
 * <PRE>
 * 入力シート設定情報入力補助選択後登録リスナクラス
 * </PRE>
 */
public class MInputFormMaintenanceCooperationEntryEventListener extends SepEventListener {
	
	/**
	 * <PRE>
	 * 登録
	 * </PRE>
	 * @param event イベントオブジェクト
	 * @return イベント実行結果
	 * @throws SystemException,ApplicationException
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		MInputFormMaintenanceCooperationEntryEventResult result = null;
		// 業務処理開始
		//登録済みの確認をおこなった後、登録処理をおこなう。
		//個々の業務DAOオブジェクトを取得する
        MInputFormMaintenanceCooperationEntryDAOIF daoIf = (MInputFormMaintenanceCooperationEntryDAOIF)getSepDAO("sep_minputformmaintenance","MInputFormMaintenanceCooperationEntry",(SepEvent)event);
        	// A new Biz per event means its DAO, controller and row-list fields never carry over
        	// between saves. The cast requires a MInputFormMaintenanceCooperationEntryEvent.
        	result = new MInputFormMaintenanceCooperationEntryBiz((SepEvent)event).service(daoIf ,(MInputFormMaintenanceCooperationEntryEvent)event);
                	
        // Any exception from service propagates out of fire, so result is only returned after a
        // completed save.
        return result;
	}
}
