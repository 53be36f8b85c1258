package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 掲示板連携の結果クラス。
 *
 */

public class BulletinBoradCooperationEventResult extends SepEventResult {
}
