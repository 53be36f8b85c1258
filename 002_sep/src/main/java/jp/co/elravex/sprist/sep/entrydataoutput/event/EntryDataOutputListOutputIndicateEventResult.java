/*
 * Holds what IndicateBiz.service fills in for the entry screen: daoObject gets the condition rows
 * renamed for the locale, and commonSearchArticle gets the common search items filtered by
 * getCommonSearchCondition.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;

public class EntryDataOutputListOutputIndicateEventResult extends SepEventResult
{

    /** 出力項目(タイトル用)    */
    public SepOutputFormSetupDAOObject[] daoObject;
    /** 検索条件ホールド用ArrayList */
    public ArrayList listCondition;
    /** 表示項目(検索画面) */
    public SepOutputFormCommonArticleDAOObject[] commonSearchArticle;

}
