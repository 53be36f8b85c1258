/*
 * Event type with no fields of its own; only inherited SepEvent state travels with it.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * 
 * データ取込設定一覧初期表示イベント
 *
 */
public class DataImportInitDisposalEvent extends SepEvent {

	public DataImportInitDisposalEvent() {
		super();
	}
}
