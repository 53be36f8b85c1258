/*
 * Forwards the download event directly to
 * MInputFormMaintenanceProcessActivityApprovalFormatDownloadBiz and returns its file result.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 決裁書式ダウンロード
 */
public class MInputFormMaintenanceProcessActivityApprovalFormatDownloadEventListener extends SepEventListener {

	/**
	 * 主処理
	 * @param event イベント
	 * @return result イベントリザルト
	 * @throws SystemException <code>SystemException</code>
	 * @throws ApplicationException <code>ApplicationException</code>
	 */
	protected EventResult fire(Event event)
			throws SystemException, ApplicationException {
		EventResult result = null;

		// No DAO is fetched because the Biz only reads the temporary file. The event must be an
		// MInputFormMaintenanceProcessActivityApprovalFormatDownloadEvent or the cast throws
		// ClassCastException.
		result = (new MInputFormMaintenanceProcessActivityApprovalFormatDownloadBiz((SepEvent)event)).service(
				(MInputFormMaintenanceProcessActivityApprovalFormatDownloadEvent)event);

		//EventResultリターン
		return result;
	}
}
