package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * データ収集設定マスタの登録・変更結果クラスです。
 */
public class MDataExtractEntryEventResult extends SepEventResult {
}
