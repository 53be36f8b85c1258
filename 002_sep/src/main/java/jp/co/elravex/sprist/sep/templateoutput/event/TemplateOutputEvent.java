package jp.co.elravex.sprist.sep.templateoutput.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.templateoutput.service.TemplateOutputControllerObject;

/**
 * sepサービスインターフェースからBizを呼び出す際のパラメータ
 *
 */
public class TemplateOutputEvent extends SepEvent {

    /** テンプレート出力イベント用コントローラオブジェクト */
    public TemplateOutputControllerObject controllerObject;

}
