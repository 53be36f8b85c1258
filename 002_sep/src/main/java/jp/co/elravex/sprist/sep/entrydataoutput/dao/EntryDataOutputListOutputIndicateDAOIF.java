/*
 * Declares, for one output form code, the search item setup lookup and the common item lookup used
 * by the CSV output screen.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;

/**
 * 出力情報一覧画面のCSV出力画面表示処理の達成手段であるDAOクラスのインターフェース
 */
public interface EntryDataOutputListOutputIndicateDAOIF extends SepDAOIF {

	/**
	 * The implementation returns only the setup rows whose search item flag is '1'.
	 */
	public SepOutputFormSetupDAOObject[] selectConditionArticle(String _strOutputFormCd) throws ScmSystemException;

	/**
	 * The implementation returns one entry per DIV076 code, whether or not the form has a setting
	 * for it.
	 */
	public SepOutputFormCommonArticleDAOObject[] selectOutputFormCommonArticle(String _strOutputFormCd) throws ScmSystemException;
}
