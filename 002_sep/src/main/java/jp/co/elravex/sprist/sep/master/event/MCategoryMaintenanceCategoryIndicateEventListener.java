/*
 * Serves a form category division's default locale by casting the event, creating a
 * MCategoryMaintenanceCategoryIndicateBiz and returning its service result. No DAO is fetched
 * because that service takes none.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * フォームカテゴリ区分のデフォルトロケール取得リスナ
 */
public class MCategoryMaintenanceCategoryIndicateEventListener extends SepEventListener {

	/**
	 * ロジッククラスの処理を呼び出します。
	 * @return イベントから取得したイベントリザルト
	 */
	@Override
	protected EventResult fire(Event eventObj) throws SystemException, ApplicationException {

		MCategoryMaintenanceCategoryIndicateBiz biz = null;
		MCategoryMaintenanceCategoryIndicateEvent event = null;
		// The cast throws ClassCastException for any other event type.
		event = (MCategoryMaintenanceCategoryIndicateEvent) eventObj;

		//ビジネスクラスの生成
		biz = new MCategoryMaintenanceCategoryIndicateBiz((SepEvent) eventObj);

		//ビジネスクラスの実行
		return biz.service(event);
	}
}
