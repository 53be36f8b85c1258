package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepBpwEventResult;

/**
 * 申請後中止の結果クラス。
 */
public class AfterDisposalEventResult extends SepBpwEventResult {
}
