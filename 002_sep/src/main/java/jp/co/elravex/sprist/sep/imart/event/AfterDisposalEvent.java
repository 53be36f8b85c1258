package jp.co.elravex.sprist.sep.imart.event;

/**
 * 申請後中止時のイベントクラス。
 */
public class AfterDisposalEvent extends AddOnEntryEvent {
}
