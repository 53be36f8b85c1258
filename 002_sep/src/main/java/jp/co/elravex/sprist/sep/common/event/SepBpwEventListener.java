/*
 * Listener for the common workflow event that does no work: fire ignores the event it receives and
 * returns a new, empty SepBpwEventResult.
 */
package jp.co.elravex.sprist.sep.common.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * ワークフロー共通イベント（sep_bpw / BpwEvent）のイベントリスナクラス。<br>
 * 業務のワークフローイベントの後に発行される共通のイベントを受けます。共通で行う処理は無く、呼出元は結果を使用しません。
 */
public class SepBpwEventListener extends SepEventListener {

    /**
     * ワークフロー共通イベントの処理。連携先情報を持たないイベントリザルトを返します。
     *
     * @param event イベント
     * @return イベントリザルト
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    @Override
    protected EventResult fire(Event event) throws SystemException, ApplicationException {
        // A new result is created on each call, and the event argument is never read.
        return new SepBpwEventResult();
    }
}
