package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * データ取込設定登録・更新のイベントリザルト
 */
public class DataImportEntryEventResult extends SepEventResult {
}
