/*
 * Listener result for workflow events that adds a list of cooperation targets; the list is stored
 * and returned as the same reference and stays null until set.
 */
package jp.co.elravex.sprist.sep.common.event;

import java.util.ArrayList;

/**
 * ワークフロー用のイベントリザルトクラスの共通クラス。
 * 本システムのワークフロープロセスにおいて、各リスナーより返されるリザルトオブジェクト<br>
 */
public class SepBpwEventResult extends SepEventResult {

    /**
     * WF連携有無のある処理の連携先情報を管理する。
     */
    protected ArrayList aryCooperationTarget;

    /**
     * WF連携情報を設定する。
     * @param aryCooperationTarget
     */
    public void setCooperationTarget(ArrayList aryCooperationTarget) {
        this.aryCooperationTarget = aryCooperationTarget;
    }

    /**
     * WF連携情報を取得する。
     * @return aryCooperationTarget
     */
    public ArrayList getCooperationTarget() {
        return aryCooperationTarget;
    }
}
