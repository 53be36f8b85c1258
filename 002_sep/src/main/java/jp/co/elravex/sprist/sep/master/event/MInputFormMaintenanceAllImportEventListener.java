/*
 * Routes the bulk-import event to its business logic. fire builds a new
 * MInputFormMaintenanceAllImportBiz from the event and returns whatever that object's service
 * method yields for the same event.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * <PRE>
 * 入力シート設定情報一括取込イベントリスナクラス
 * </PRE>
 */
public class MInputFormMaintenanceAllImportEventListener extends SepEventListener {
	
	/**
	 * fireのオーバーライド
	 *
	 * @param event イベント
	 * @return イベント結果
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
        // No DAO is looked up here. The event must be an MInputFormMaintenanceAllImportEvent, or
        // the cast for service throws ClassCastException.
        return new MInputFormMaintenanceAllImportBiz((SepEvent)event).service(
        		(MInputFormMaintenanceAllImportEvent)event
        		);
	}
}
