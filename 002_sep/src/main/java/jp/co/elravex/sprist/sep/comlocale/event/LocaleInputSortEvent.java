package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.comlocale.service.LocaleInputEntryControllerObject;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * TODO 多言語共通
 */
public class LocaleInputSortEvent extends SepEvent {
    /** コントローラオブジェクト */
    public LocaleInputEntryControllerObject controllerObject = null;

    /** 共通ページャクラス */
    public PageCom pageCom = null;

}
