package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * <p>タイトル: パラメータメンテナンスイベントクラス</p>
 * <p>説明: パラメータメンテナンス機能で、
 * イベント実行に必要なイベントクラス。</p>
 */
public class MParameterMaintenanceInitDisposalEvent extends SepEvent {

}
