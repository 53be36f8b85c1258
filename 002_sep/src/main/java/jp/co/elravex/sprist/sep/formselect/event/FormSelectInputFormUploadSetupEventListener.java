/*
 * Dispatches the upload setup event. fire casts the generic Event to
 * FormSelectInputFormUploadSetupEvent, creates a new FormSelectInputFormUploadSetupBiz with it,
 * and returns the result of service called on that same event.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 入力画面登録EventListener
 */
public class FormSelectInputFormUploadSetupEventListener extends SepEventListener {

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
    	FormSelectInputFormUploadSetupEvent      e   = null; 
        // Declared as the concrete result type and returned as the base EventResult.
        FormSelectInputFormUploadSetupEventResult res = null;

        //Eventのキャスト
        e = (FormSelectInputFormUploadSetupEvent)event;
        //ビジネスロジックの呼び出し EventResultの設定
        res  = (new FormSelectInputFormUploadSetupBiz(e)).service(e);

        // An Event of another type fails at the cast with a ClassCastException before any master
        // check runs.
        return res;
	}
}
