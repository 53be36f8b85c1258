/*
 * Handles the initial-display event for the locale settings screen. It obtains the DAO registered
 * under the same sep_mcategorymaintenance and MCategoryMaintenanceUseLocaleEntry names as the
 * entry listener, so both screens use one DAO implementation. It then runs a new Biz for this
 * event and returns its result.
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
 * カテゴリマスタメンテナンス画面用のDB情報取得イベントリスナクラス<br>
 * カテゴリマスタメンテナンス初期表示イベントリスナ
 *
 */
public class MCategoryMaintenanceUseLocaleInitDisposalEventListener extends
		SepEventListener {

	/**
	 * 帳票言語設定　初期処理ロジック
	 *
	 * @param event
	 *            　取得対象のカテゴリ区分指定イベントオブジェクト
	 * @return イベント結果
	 * @throws SystemException
	 *             システム例外（SQL例外）をラッピングしたSystemExceptionが発生した場合
	 * @throws ApplicationException
	 *             アプリケーション例外が発生した場合
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException,
			ApplicationException {
		MCategoryMaintenanceUseLocaleInitDisposalEventResult result = null;
		MCategoryMaintenanceUseLocaleEntryDAOIF daoObject = null;

		// The cast requires the event to be a MCategoryMaintenanceUseLocaleInitDisposalEvent;
		// another type fails here with ClassCastException.
		daoObject = (MCategoryMaintenanceUseLocaleEntryDAOIF) getSepDAO(
				"sep_mcategorymaintenance", "MCategoryMaintenanceUseLocaleEntry",
				(MCategoryMaintenanceUseLocaleInitDisposalEvent) event);

		MCategoryMaintenanceUseLocaleInitDisposalBiz biz = new MCategoryMaintenanceUseLocaleInitDisposalBiz(
				(SepEvent) event);

		// Exceptions from the Biz propagate unchanged to the framework caller.
		result = biz.service(daoObject,
				(MCategoryMaintenanceUseLocaleInitDisposalEvent) event);

		return result;
	}

}
