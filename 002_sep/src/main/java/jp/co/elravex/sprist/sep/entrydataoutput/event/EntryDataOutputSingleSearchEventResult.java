package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputSingleSearchDAOObject;

/**
 *   EntryDataOutputSingleSearchEventResult
 */
public class EntryDataOutputSingleSearchEventResult extends SepEventResult {

//******************************************************************************
// DAO
//******************************************************************************
    /** [DB]選択中の出力形式の検索項目の内容 */
    public SepOutputFormSetupDAOObject[] conditionDAOObject;

    /** [DB]選択中の出力形式の一覧表示項目の内容 */
    public SepOutputFormSetupDAOObject[] setupIndicateArticle;

    /** [DB]共通条件項目の内容 */
    public SepOutputFormCommonArticleDAOObject[] commonSearchArticle;

    /** [DB]共通表示項目の内容 */
    public SepOutputFormCommonArticleDAOObject[] commonIndicateArticle;

    /** [DB]データ検索 */
    public EntryDataOutputSingleSearchDAOObject[] daoObject;

    /** [DB]検索結果データ[件] */
    public long lngCount;

//******************************************************************************
// Others
//******************************************************************************
    /** データ入力遷移フロー表示フラグ */
    public boolean blnFlowVisiableFlg;
}
