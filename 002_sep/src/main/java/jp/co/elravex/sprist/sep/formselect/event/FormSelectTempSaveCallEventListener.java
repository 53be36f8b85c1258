/*
 * Entry point for reopening a temp save. fire casts the incoming event to
 * FormSelectTempSaveCallEvent, runs a fresh FormSelectTempSaveCallBiz on it and returns that biz's
 * result unchanged.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 入力フォーム テンポラリ保存呼び出しリスナクラス。<br>
 * 
 *
 */
public class FormSelectTempSaveCallEventListener extends SepEventListener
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
		FormSelectTempSaveCallBiz biz = null;
		FormSelectTempSaveCallEvent inEvent = null;
		FormSelectTempSaveCallEventResult result = null;
		
		// イベント取得
		inEvent = (FormSelectTempSaveCallEvent)event;
		
		// ビジネスロジック実行
		biz = new FormSelectTempSaveCallBiz(inEvent);
		// A new biz is built for each call and given the same event both as its origin and as its
		// input. Any other event type fails at the cast above.
		result = biz.service(inEvent);
		
		return result;
	}
}
