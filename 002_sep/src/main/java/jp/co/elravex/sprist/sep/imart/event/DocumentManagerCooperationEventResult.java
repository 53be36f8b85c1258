package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * DocumentManagerCooperationイベントリザルトクラス
 */
public class DocumentManagerCooperationEventResult extends SepEventResult {

}
