/*
 * Carries listCondition, the Hashtable rows built by DataExtractOptionAppointBiz, with input-form
 * rows first and output-form rows after them.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * オプション画面でのデータ抽出マスタ情報取得のイベント結果クラスです。
 * 処理属性等の情報でのデータ抽出情報を取得する。
 *
 */
public class DataExtractOptionAppointEventResult extends SepEventResult {
    public ArrayList listCondition;

    public DataExtractOptionAppointEventResult() {
        super();
    }
}
