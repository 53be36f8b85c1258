package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;

/**
 * 出力形式表示イベント結果
 */

public class EntryDataOutputSingleOutputIndicateEventResult extends SepEventResult {

    /** [DB]出力形式詳細情報(表示名設定済み) */
    public SepOutputFormSetupDAOObject[] daoObject;

    /** [DB]共通項目情報(検索項目) */
    public SepOutputFormCommonArticleDAOObject[] commonSearchArticle;

    /** [DB]出力形式詳細情報(検索項目) */
    public SepOutputFormSetupDAOObject[] setupSearchArticle;

}
