/*
 * Request with no fields of its own beyond what SepEvent provides.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * データ抽出マスタ取得イベントクラス
 *
 */
public class DataExtractSearchEvent extends SepEvent {

    /**
     * コンストラクタ
     */
    public DataExtractSearchEvent() {
        super();
    }
}
