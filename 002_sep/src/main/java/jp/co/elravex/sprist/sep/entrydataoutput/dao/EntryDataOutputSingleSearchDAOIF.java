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
	public SepOutputFormSetupDAOObject selectConditionArticle(String strOutputForm, String strDetailNo) throws ScmSystemException;

	/**
	 * 画面表示用検索対象リストを取得します。 */
	public SepOutputFormSetupDAOObject[] selectIndicateArticle(String strOutputForm) throws ScmSystemException;

	/**
	 * 画面検索用検索対象テーブルリストを取得します。 */
	public SepOutputFormSetupDAOObject[] selectTargetTable(String strOutputForm) throws ScmSystemException;

	/**
	 * 　総件数取得。
	 */
	public long selectSearchDataCount(String strOutputSettingCd, SepOutputFormSetupDAOObject[] condition, String[] dateFrom, String[] dateTo, String[] timeFrom, String[] timeTo, String[] searchOperatorDiv, SepOutputFormSetupDAOObject[] col, SepOutputFormSetupDAOObject[] from, String searchAuthDiv, String usrCd, ArrayList orgnList, ArrayList wfStatusList, ArrayList dataEntryDivList, ArrayList conditionControllerObjectList) throws ScmSystemException;

	/**
	 *　SQLを実行。
	 */
	public EntryDataOutputSingleSearchDAOObject[] selectSearchData(String strOutputSettingCd, SepOutputFormSetupDAOObject[] condition, String[] dateFrom, String[] dateTo, String[] timeFrom, String[] timeTo, String[] searchOperatorDiv, SepOutputFormSetupDAOObject[] col, SepOutputFormSetupDAOObject[] from, PageCom objPageCom, String searchAuthDiv, String usrCd, ArrayList orgnList, ArrayList wfStatusList, ArrayList dataEntryDivList, ArrayList conditionControllerObjectList) throws ScmSystemException;

	/**
	 *　画面表示用共通項目データリストを取得します。
	 */
	public SepOutputFormCommonArticleDAOObject[] selectOutputFormCommonArticle(String strOutputSettingCd) throws ScmSystemException;

	/**
	 *　画面検索用共通項目データリストを取得します。
	 */
	public SepOutputFormCommonArticleDAOObject[] selectOutputFormCommonSearchArticle(String strOutputSettingCd) throws ScmSystemException;
}
