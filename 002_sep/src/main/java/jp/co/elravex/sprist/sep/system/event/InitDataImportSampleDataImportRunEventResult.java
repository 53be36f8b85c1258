package jp.co.elravex.sprist.sep.system.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 初期サンプルデータ導入画面のARのイベントの結果
 */
public class InitDataImportSampleDataImportRunEventResult extends SepEventResult {
}
