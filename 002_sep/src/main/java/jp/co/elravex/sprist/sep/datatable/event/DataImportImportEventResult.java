package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 
 * データ取込のイベントリザルト
 *
 */
public class DataImportImportEventResult extends SepEventResult {
}
