/*
 * Dispatches the entry-screen submit event to a new PttnParticularEntryBiz and returns its service
 * result from inside the try. The finally block still runs after that result is computed and
 * clears the local references.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 抹消依頼申請入力画面入力処理イベント
 * イベントリスナークラス
 */
public class PttnParticularEntryEventListener extends SepEventListener {

	/**
	 * イベントリスナーメソッド
	 * このメソッドはイベントを発行されたときに呼び出されます。
	 * @param l_event イベントオブジェクト
	 * @return イベントオブジェクトに対する結果オブジェクト（返り値を返す必要の無いイベントの場合はnull）
	 * @throws SystemException システム例外エラー
	 * @throws ApplicationException 業務例外エラー
	 */
	@Override
	protected EventResult fire(Event l_event) throws SystemException, ApplicationException {
		PttnParticularEntryEvent				l_EventObject;
		PttnParticularEntryBiz				l_Biz;

		l_EventObject = null;
		l_Biz = null;

		// 検索対象・検索結果取得
		try {
			// An event of another type fails this cast with ClassCastException before any file is
			// written.
			l_EventObject = (PttnParticularEntryEvent)l_event;
			l_Biz = new PttnParticularEntryBiz(l_EventObject);

			// イベント処理
			return l_Biz.service(l_EventObject);
		} finally {
			l_Biz = null;
			l_EventObject = null;
		}

	}

}
