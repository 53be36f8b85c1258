package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchHistoryDAOObject;

/**
 * [SEP]データ検索(履歴データ）のイベント結果クラス。
 */
public class EntryDataSearchHistoryEventResult extends SepEventResult {

    /** 履歴情報 */
    public EntryDataSearchHistoryDAOObject[] daoObject;

    //様式マスタロケールDAOオブジェクト配列
    /** 表示項目  */
    public SepInputFormSetupDAOObject[] indicateDAOObject;


    /**表示共通項目情報 */
    public SepInputFormCommonArticleDAOObject[] commonIndicateArticle_;

    /** 取得項目名配列 */
    public ArrayList aryClmName;


}
