package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;

/**
 * 入力画面マスタテーブル、共通項目マスタテーブルから情報を取得IFクラス
 * 
 */
public interface EntryDataSearchEntryDataSearchDAOIF extends SepDAOIF {
	/**
	 * 入力画面マスタテーブルから情報を取得
	 * 
	 * @param strInputFormCd
	 * @param strInputFormVersionCd
	 * @return
	 */
	public SepInputFormSetupDAOObject[] selectConditionArticle(
			String strInputFormCd, String strInputFormVersionCd)
			throws ScmSystemException;

	/**
	 * 共通項目マスタテーブルから情報を取得
	 * 
	 * @param strInputFormCd
	 * @param strInputFormVersionCd
	 * @return
	 */
	public SepInputFormCommonArticleDAOObject[] selectInputFormCommonArticle(
			String strInputFormCd, String strInputFormVersionCd)
			throws ScmSystemException;

}
