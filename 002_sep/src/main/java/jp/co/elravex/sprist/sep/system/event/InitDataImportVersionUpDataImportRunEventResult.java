package jp.co.elravex.sprist.sep.system.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * Version Up データ導入画面のARのイベントの結果
 */
public class InitDataImportVersionUpDataImportRunEventResult extends SepEventResult {
}
