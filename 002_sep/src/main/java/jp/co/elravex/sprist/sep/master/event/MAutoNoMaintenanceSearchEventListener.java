/*
 * Handles the auto-number search event: it gets the DAO registered under 'sep_mautonomaintenance'
 * as 'MAutoNoMaintenanceSearch', builds a MAutoNoMaintenanceSearchBiz for the same event and
 * returns its service result.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceSearchDAOIF;

/**
 * 自動番号の検索のイベントリスナ
 */
public class MAutoNoMaintenanceSearchEventListener extends SepEventListener {

	/**
	 * ロジッククラスの処理を呼び出します。
	 * @return イベントから取得したイベントリザルト
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {

		// The event is cast to MAutoNoMaintenanceSearchEvent both for the DAO lookup and for
		// service, so any other event type fails with ClassCastException.
		MAutoNoMaintenanceSearchDAOIF daoif = null;
		MAutoNoMaintenanceSearchBiz biz   = null;

		//DAOの取得
		daoif = (MAutoNoMaintenanceSearchDAOIF) this.getSepDAO(
				"sep_mautonomaintenance",
				"MAutoNoMaintenanceSearch",
				(MAutoNoMaintenanceSearchEvent) event);

		//ビジネスクラスの生成
		biz = new MAutoNoMaintenanceSearchBiz((SepEvent) event);

		//ビジネスクラスの実行
		return biz.service(daoif, (MAutoNoMaintenanceSearchEvent) event);
	}
}
