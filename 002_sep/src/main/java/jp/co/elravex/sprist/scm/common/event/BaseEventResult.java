/*
 * Base result type that listeners return to services; it adds nothing beyond the EventResult
 * contract.
 */
package jp.co.elravex.sprist.scm.common.event;

import jp.co.intra_mart.framework.base.event.EventResult;

/**
 * イベントリザルトクラスの基底クラス。<br>
 * イベントリスナーが処理した結果をサービスクラスへ返却する際に用いるクラスは、このクラスを継承すること。
 */
public class BaseEventResult implements EventResult {

    /**
     * コンストラクタ。
     */
    public BaseEventResult() {
        super();
    }
}
