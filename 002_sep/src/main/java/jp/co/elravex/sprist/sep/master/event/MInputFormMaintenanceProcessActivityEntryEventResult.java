package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 入力フォーム保守処理アクティビティ情報【登録】のEventResultオブジェクト
 */
public class MInputFormMaintenanceProcessActivityEntryEventResult extends SepEventResult {}
