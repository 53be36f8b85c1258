package jp.co.elravex.sprist.sep.master.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * This class implements EventResult.
 */
public class MCategoryMaintenanceInitDisposalEventResult extends SepEventResult {

    /**
     * カテゴリ区分一覧
     */
    public ArrayList aryFormCategoryDiv;

    /**
     * ロケールセレクトカウント
     */
    public ArrayList aryLocaleSelectCount_;

}
