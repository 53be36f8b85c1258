package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;

/**
*
* 個票出力画面の初期表示用のDAOインターフェースです。
*
*/
public interface EntryDataOutputSingleOutputIndicateDAOIF extends SepDAOIF{


	/**
	 * 現在抽出されている一覧を表示するための条件項目リストを取得する
	 */
	public SepOutputFormSetupDAOObject[] selectConditionArticle(String strOutputForm) throws ScmSystemException;


	/**
	 * 現在抽出されている一覧を表示するための共通項目リストを取得する
	 */
	public SepOutputFormCommonArticleDAOObject[] selectOutputFormCommonArticle(String strOutputForm) throws ScmSystemException;

}
