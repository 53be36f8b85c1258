package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;

/**
 * Read-side DAO for the output form maintenance correction screen; every lookup is keyed by output
 * form code.
 */
public interface MOutputFormMaintenanceCorrectionDAOIF extends SepDAOIF {

	/**
     * 帳票設定情報を取得する
     *
     * @param _strOutputFormCd      ：帳票コード
     * @param _strHeadDetailDiv     ：先頭明細区分
     * @return  Object
     * @throws ScmSystemException   SCM例外
     */
	public SepOutputFormSetupDAOObject[] selectMOutputFormSetting(String _strOutputFormCd, String _strHeadDetailDiv)
			throws ScmSystemException;

	/**
     * 閲覧・編集権限を取得
     *
     * @param _strOutputFormCd      ：帳票コード
     * @param _strOutputFormAuthDiv ：閲覧・編集権限区分
     * @return Object
     * @throws ScmSystemException   SCM例外
     */
	public SepOutputFormAuthDAOObject[] selectOutputFormAuth(String _strOutputFormCd, String _strOutputFormAuthDiv)
			throws ScmSystemException;

	/**
     * メンテナンス権限を取得
     *
     * @param _strOutputFormCd      ：帳票コード
     * @return  Object
     * @throws ScmSystemException   SCM例外
     */
	public SepOutputFormMainteAuthDAOObject[] selectOutputFormMainteAuth(String _strOutputFormCd)
			throws ScmSystemException;

	/**
     * データ抽出情報を取得
     *
     * @param _strOutputFormCd      ：帳票コード
     * @return  Object
     * @throws ScmSystemException   SCM例外
     */
	public SepOutputFormDataExtractDAOObject[] selectOutputFormDataExtract(String _strOutputFormCd)
			throws ScmSystemException;

	/**
     * 帳票分類を取得
     *
     * @param _strOutputFormCd      ：帳票コード
     * @return  Object
     * @throws ScmSystemException   SCM例外
     */
	public SepOutputFormCategoryDAOObject[] selectOutputFormCategory(String _strOutputFormCd)
			throws ScmSystemException;

	/**
     * 基本情報の共通項目を取得
     *
     * @param _strOutputFormCd      ：帳票コード
     * @return  Object
     * @throws ScmSystemException   SCM例外
     */
	public SepOutputFormCommonArticleDAOObject[] selectOutputFormCommonArticle(String _strOutputFormCd)
			throws ScmSystemException;

	/**
	 * 現在の依頼公開区分を取得
	 *
	 * @param _strOutputFormCd 　   ：帳票コード
	 * @return 現在の依頼公開区分
	 * @throws ScmSystemException   SCM例外
	 */
	public String selectPresentRequestPublicDiv(String _strOutputFormCd) throws ScmSystemException;

}
