/*
 * Connects the export event to its business logic: it casts the incoming event, runs a new
 * LocaleExportBiz on it and returns its result.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 選択言語マスタ管理 ー 多言語データエクスポートイベントリスナークラス
 *
 */
public class LocaleExportEventListener extends SepEventListener {
	
	/**
	 * The event must be a LocaleExportEvent and the result a LocaleExportEventResult, or the casts
	 * throw ClassCastException. A fresh LocaleExportBiz handles each event.
	 */
	@Override
	protected EventResult fire(Event Event) throws SystemException, ApplicationException {
		LocaleExportEvent  targetEvent = null;
		LocaleExportEventResult targetEventResult = null;
		
		targetEvent = (LocaleExportEvent)Event;
		targetEventResult = (LocaleExportEventResult)new LocaleExportBiz((SepEvent) Event).service(targetEvent);
		
		return targetEventResult;
	}
}
