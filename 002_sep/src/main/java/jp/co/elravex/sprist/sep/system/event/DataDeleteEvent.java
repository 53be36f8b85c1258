/*
 * Event type that carries the disposal batch request to DataDeleteEventListener; it adds no fields
 * of its own.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class DataDeleteEvent extends SepEvent {

	// **********************************************************
	// 廃棄処理 イベント
	// [バッチ処理] - [データ廃棄処理]
	// **********************************************************
}
