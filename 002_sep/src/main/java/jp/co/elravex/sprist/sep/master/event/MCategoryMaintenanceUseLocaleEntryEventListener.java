/*
 * Handles the locale-use entry event: it looks up the DAO registered under
 * sep_mcategorymaintenance and MCategoryMaintenanceUseLocaleEntry, builds a new Biz for this
 * event, and returns what its service produces. The casts require the incoming event to be a
 * MCategoryMaintenanceUseLocaleEntryEvent; any other type fails with ClassCastException before the
 * Biz runs.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MCategoryMaintenanceUseLocaleEntryDAOIF;

/**
 * 言語使用登録イベントリスナクラス
 *
 */
public class MCategoryMaintenanceUseLocaleEntryEventListener extends SepEventListener {

	/**
	 * @param event イベント
	 * @return イベント結果
	 * @throws SystemException システム例外（SQL例外）をラッピングしたSystemExceptionが発生した場合
	 * @throws ApplicationException	アプリケーション例外をラッピングしたApplicationExceptionが発生した場合
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException,
	ApplicationException {
		MCategoryMaintenanceUseLocaleEntryDAOIF daoIf = null;
		EventResult result = null;

		//daoObjectの取得
		daoIf = (MCategoryMaintenanceUseLocaleEntryDAOIF) getSepDAO(
				"sep_mcategorymaintenance",
				"MCategoryMaintenanceUseLocaleEntry",
				(MCategoryMaintenanceUseLocaleEntryEvent) event);

		//ビジネス処理の実行
		MCategoryMaintenanceUseLocaleEntryBiz biz = new MCategoryMaintenanceUseLocaleEntryBiz((SepEvent) event);
		// The Biz result is returned as is, and its exceptions propagate unchanged to the
		// framework caller.
		result = biz.service(daoIf, (MCategoryMaintenanceUseLocaleEntryEvent) event);

		return result;
	}

}
