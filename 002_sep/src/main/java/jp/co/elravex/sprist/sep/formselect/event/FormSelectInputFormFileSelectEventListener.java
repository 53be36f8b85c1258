/*
 * Dispatches the file select event. fire casts the generic Event to
 * FormSelectInputFormFileSelectEvent, creates a new FormSelectInputFormFileSelectBiz with it, and
 * returns the result of service called on that same event.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * ファイル選択入力EventListener
 */
public class FormSelectInputFormFileSelectEventListener extends SepEventListener {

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
    	FormSelectInputFormFileSelectEvent      e  = null; 
        // Declared as the concrete result type and returned as the base EventResult.
        FormSelectInputFormFileSelectEventResult res = null;

        //Eventのキャスト
        e = (FormSelectInputFormFileSelectEvent)event;
        //ビジネスロジックの呼び出し EventResultの設定
        res  = (new FormSelectInputFormFileSelectBiz(e)).service(e);

        // An Event of another type fails at the cast with a ClassCastException before the business
        // logic is created.
        return res;
	}
}
