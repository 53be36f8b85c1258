package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

// 一覧表出力設定削除イベント結果クラス
public class DataExportDeleteEventResult extends SepEventResult {
}
