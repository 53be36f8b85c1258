/*
 * Entry point for downloading a temp save. fire casts the incoming event to
 * FormSelectTempSaveDownloadEvent, runs a new FormSelectTempSaveDownloadBiz on it and returns that
 * biz's result as the event result.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 入力フォーム テンポラリ保存ダウンロードリスナクラス。<br>
 * 
 *
 */
public class FormSelectTempSaveDownloadEventListener extends SepEventListener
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
		FormSelectTempSaveDownloadBiz biz = null;
		FormSelectTempSaveDownloadEvent inEvent = null;
		FormSelectTempSaveDownloadEventResult result = null;
		
		// イベント取得
		inEvent = (FormSelectTempSaveDownloadEvent)event;
		
		// ビジネスロジック実行
		biz = new FormSelectTempSaveDownloadBiz(inEvent);
		// The same event serves as the biz's origin and as its input, and each call gets its own
		// biz. Events of another type fail at the cast.
		result = biz.service(inEvent);
		
		return result;
	}
}
