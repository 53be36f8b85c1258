package jp.co.elravex.sprist.sep.system.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 初期データ導入画面のARのイベントの結果
 */
public class InitDataImportInitDataImportRunEventResult extends SepEventResult {
}
