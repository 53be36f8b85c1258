package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * QuickBinderCooperationEventResultクラス。
 * <p>
 * QuickBinder連携用EventResult。<br>
 * <br>
 */
public class QuickBinderCooperationEventResult extends SepEventResult{

}
