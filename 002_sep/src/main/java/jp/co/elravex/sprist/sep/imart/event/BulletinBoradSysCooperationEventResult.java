package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * BulletinBoradSysCooperationイベントリザルトクラス
 */
public class BulletinBoradSysCooperationEventResult extends SepEventResult {

}
