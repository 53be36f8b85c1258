/*
 * Entry point for making a temp save. fire casts the incoming event to FormSelectTempSaveEvent,
 * passes it to a new FormSelectTempSaveBiz and returns whatever that biz's service method
 * produces.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 入力フォーム テンポラリ保存リスナクラス。<br>
 * 
 */
public class FormSelectTempSaveEventListener extends SepEventListener
{
	/**
	 * Fireメソッド。<br>
	 * 
	 * @param event		イベントクラス
	 * @return イベント結果クラス
	 * @throws SystemException				WEBシステム例外
	 * @throws ApplicationException	アプリケーション例外
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException
	{
		// 変数宣言
		FormSelectTempSaveBiz biz = null;
		FormSelectTempSaveEvent inEvent = null;
		FormSelectTempSaveEventResult result = null;
		
		// イベント取得
		inEvent = (FormSelectTempSaveEvent)event;
		
		// ビジネスロジック実行
		biz = new FormSelectTempSaveBiz(inEvent);
		// A fresh biz is created for every call with the event as both its origin and its input.
		// Any other event type fails at the cast.
		result = biz.service(inEvent);
		
		return result;
	}
}
