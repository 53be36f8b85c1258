package jp.co.elravex.sprist.sep.common.event;

import jp.co.elravex.sprist.scm.common.event.BaseEventResult;

/**
 * イベントリザルトクラスの共通クラス。<br>
 * サービスクラス（EventListener）が処理した後、さらにそのリザルトをサービスクラスへ<br>
 * 返却する際に用いられるクラスです。<br>
 * トレースに関する情報を保持することができます。<br>
 */
public class SepEventResult extends BaseEventResult {

}
