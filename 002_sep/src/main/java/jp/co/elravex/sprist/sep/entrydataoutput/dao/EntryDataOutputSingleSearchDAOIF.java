package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;

/**
*
* 個票一覧画面のバックグランドテーブル取得を行うDAOインターフェースです。
*
*/
public interface EntryDataOutputSingleSearchDAOIF extends SepDAOIF {

	/**
	 * 現在抽出されている一覧を表示するための条件項目リストを取得する
	 */
	public SepOutputFormSetupDAOObject selectConditionArticle(String strOutputForm, String strConditionCd) throws ScmSystemException;

	/**
	 * 画面表示用検索対象リストを取得します。 */
	public SepOutputFormSetupDAOObject[] selectIndicateArticle(String strOutputForm) throws ScmSystemException;

	/**
	 * 画面検索用検索対象テーブルリストを取得します。 */
	public SepOutputFormSetupDAOObject[] selectTargetTable(String strOutputForm) throws ScmSystemException;

	/**
	 * 　総件数取得。
	 */
	public long selectSearchDataCount(String strInputFormCd, SepOutputFormSetupDAOObject[] listConditionArticle, String[] strCondition, String[] strConditionFrom, String[] strConditionTo, String[] strSearchArticle, String[] strConditionDiv, SepOutputFormSetupDAOObject[] listIndicateArticle, SepOutputFormSetupDAOObject[] listTargetTable, String strSortDetailNoCd, String strSortDiv, ArrayList listSearchOrg, ArrayList listSearchFollowerUser, ArrayList listSearchOrg2, ArrayList listSearchFollowerUser2) throws ScmSystemException;

	/**
	 *　SQLを実行。
	 */
	public EntryDataOutputSingleSearchDAOObject[] selectSearchData(String strInputFormCd, SepOutputFormSetupDAOObject[] listConditionArticle, String[] strCondition, String[] strConditionFrom, String[] strConditionTo, String[] strSearchArticle, String[] strConditionDiv, SepOutputFormSetupDAOObject[] listIndicateArticle, SepOutputFormSetupDAOObject[] listTargetTable, PageCom pageCom, String strSortDetailNoCd, String strSortDiv, ArrayList listSearchOrg, ArrayList listSearchFollowerUser, ArrayList listSearchOrg2, ArrayList listSearchFollowerUser2) throws ScmSystemException;

	/**
	 *　画面表示用共通項目データリストを取得します。
	 */
	public SepOutputFormCommonArticleDAOObject[] selectOutputFormCommonArticle(String strInputForm) throws ScmSystemException;

	/**
	 *　画面検索用共通項目データリストを取得します。
	 */
	public SepOutputFormCommonArticleDAOObject[] selectOutputFormCommonSearchArticle(String strInputForm) throws ScmSystemException;
}
