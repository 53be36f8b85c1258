package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * データ収集設定マスタの削除結果クラスです。
 */
public class MDataExtractDeleteEventResult extends SepEventResult {
}
