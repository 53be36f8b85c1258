/*
 * Request fields: input form code and version, an optional pattern number that skips the
 * latest-version check, and an output form code.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * 処理属性等の情報でのデータ抽出情報取得のイベント
 *
 */
public class DataExtractOptionAppointEvent extends SepEvent {
    public String strPttnNo;
    public String strInputFormCd;
    public String strInputFormVersionCd;
    public String strOutputFormCd;

    public DataExtractOptionAppointEvent() {
        super();
    }
}
