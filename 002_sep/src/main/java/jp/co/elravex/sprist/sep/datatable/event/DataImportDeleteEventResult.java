package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

//イベント結果
public class DataImportDeleteEventResult extends SepEventResult {
}
