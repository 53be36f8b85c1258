/*
 * Dispatches the plain download event. fire casts the generic Event to
 * FormSelectInputFormDownloadEvent, creates a new FormSelectInputFormDownloadBiz with it, and
 * returns the result of service called on that same event.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 入力帳票ダウンロードEventListener
 */
public class FormSelectInputFormDownloadEventListener extends SepEventListener {

    /**
     * 継承元のfireメソッド
     * Eventを引数にサービスを呼び出します。
     * 
     * @param event Event
     * @return EventResult
     * @throws SystemException
     * @throws ApplicationException
     */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {

        //Event・EventResultの初期化
    	FormSelectInputFormDownloadEvent      e  = null; 
        // Declared as the concrete result type and returned as the base EventResult.
        FormSelectInputFormDownloadEventResult res = null;

        //Eventのキャスト
        e = (FormSelectInputFormDownloadEvent)event;
        //ビジネスロジックの呼び出し EventResultの設定
        res  = (new FormSelectInputFormDownloadBiz(e)).service(e);

        // A mismatched Event type fails at the cast with a ClassCastException, and exceptions from
        // service leave fire unchanged.
        return res;
	}
}
