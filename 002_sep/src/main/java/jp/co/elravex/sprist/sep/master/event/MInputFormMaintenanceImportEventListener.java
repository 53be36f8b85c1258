/*
 * Handles the import button on the import/export tab. It looks up three DAOs registered under
 * "sep_minputformmaintenance": import, work table and process activity entry. It passes them with
 * the event to MInputFormMaintenanceImportBiz and returns that Biz's result as is. The incoming
 * event must be an MInputFormMaintenanceImportEvent, or the cast in the Biz call throws
 * ClassCastException.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceImportDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessActivityEntryDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;

/**
 * インポート／エクスポートタブ インポートボタン押下時 Listener
 */
public class MInputFormMaintenanceImportEventListener extends SepEventListener {

	/**
	 * 主処理
	 *
	 * @param event イベント
	 * @return result イベントリザルト
	 * @throws SystemException <code>SystemException</code>
	 * @throws ApplicationException <code>ApplicationException</code>
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		MInputFormMaintenanceImportDAOIF sepDAO = null;
		MInputFormMaintenanceWorkTableDAOIF workTableDao = null;
		MInputFormMaintenanceProcessActivityEntryDAOIF entryDao = null;
		EventResult result = null;

		// インポートDAOを取得
		sepDAO = (MInputFormMaintenanceImportDAOIF)getSepDAO("sep_minputformmaintenance", "MInputFormMaintenanceImport", (SepEvent)event);

		// WORKテーブルDAOを取得
		workTableDao = (MInputFormMaintenanceWorkTableDAOIF)getSepDAO("sep_minputformmaintenance", "MInputFormMaintenanceWorkTable", (SepEvent)event);

		// プロセスアクティビティ登録DAOを取得
		entryDao = (MInputFormMaintenanceProcessActivityEntryDAOIF)getSepDAO("sep_minputformmaintenance", "MInputFormMaintenanceProcessActivityEntry", (SepEvent)event);

		// Bizオブジェクトの呼び出し
		result = (new MInputFormMaintenanceImportBiz((SepEvent)event)).service(sepDAO, workTableDao, entryDao, (MInputFormMaintenanceImportEvent)event);

		// Clearing these locals only drops this method's references after the Biz has returned;
		// the result does not depend on them.
		sepDAO	= null;
		workTableDao = null;
		entryDao = null;

		//EventResultリターン
		return result;
	}
}
