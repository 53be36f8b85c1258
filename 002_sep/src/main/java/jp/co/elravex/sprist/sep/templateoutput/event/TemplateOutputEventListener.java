/*
 * Runs the template output event: fire casts the incoming event to TemplateOutputEvent, builds a
 * TemplateOutputBiz around it, and calls its service method with the same event. The result of
 * service is returned as the event result.
 */
package jp.co.elravex.sprist.sep.templateoutput.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * sep用のイベントリスナー
 *
 */
public class TemplateOutputEventListener extends SepEventListener {

    /**
     * sepサービスインターフェースより呼び出されるイベントを実行する
     */
    @Override
    @SuppressWarnings("unused")
    protected EventResult fire(Event event) throws SystemException,
            ApplicationException, ScmSystemException {
        // イベント変換
        TemplateOutputEvent tempoutputEvent = (TemplateOutputEvent) event;

        // 各イベントのビジネスロジックを実装しているクラスを呼び出す
        TemplateOutputBiz tempoutputBiz = new TemplateOutputBiz(tempoutputEvent);

        // サービスメソッドでの処理実行
        TemplateOutputEventResult result = tempoutputBiz.service(tempoutputEvent);

        tempoutputEvent = null;
        tempoutputBiz = null;
        // The returned result carries the generated file in objFile, and exceptions thrown by
        // service propagate out of fire unchanged.
        return result;
    }
}
