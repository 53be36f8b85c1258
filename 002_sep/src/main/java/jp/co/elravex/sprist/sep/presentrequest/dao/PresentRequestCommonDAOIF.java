package jp.co.elravex.sprist.sep.presentrequest.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject;

/**
 * プレゼント依頼連携DAOインタフェース。
 */
public interface PresentRequestCommonDAOIF extends SepDAOIF {

	/**
	 * プレゼント依頼を取得する。
	 * @param _strPresentRequestCd プレゼント依頼コード
	 * @return プレゼント依頼のDAOオブジェクト（存在しない場合はnull）
	 * @throws ScmSystemException 例外発生時
	 */
	public SepPresentRequestDAOObject selectPresentRequest(String _strPresentRequestCd) throws ScmSystemException;

	/**
	 * プレゼント依頼定義を取得する。
	 * @param _strPresentRequestDefCd プレゼント依頼定義コード
	 * @return プレゼント依頼定義のDAOオブジェクト（存在しない場合はnull）
	 * @throws ScmSystemException 例外発生時
	 */
	public SepPresentRequestDefDAOObject selectPresentRequestDef(String _strPresentRequestDefCd) throws ScmSystemException;

	/**
	 * パターンNOで提出されたプレゼント依頼のコードを取得する。
	 * @param _strPttnNo パターンNO
	 * @return プレゼント依頼コード（存在しない場合はnull）
	 * @throws ScmSystemException 例外発生時
	 */
	public String selectPresentRequestCd(String _strPttnNo) throws ScmSystemException;

	/**
	 * プレゼント依頼状況を提出済みに更新する。
	 * @param _strPresentRequestCd プレゼント依頼コード
	 * @param _strPresentRequestUserCd プレゼント依頼ユーザコード
	 * @param _strPresentStatusDiv プレゼント状況区分
	 * @param _strPttnNo パターンNO
	 * @param _strPresentYmd プレゼント依頼年月日
	 * @param _strLastUpdateUserCd 最終更新者コード
	 * @param _strLastUpdateYmdhms 最終更新年月日時分秒
	 * @return 更新件数
	 * @throws ScmSystemException 例外発生時
	 */
	public long updatePresentRequestStatus(String _strPresentRequestCd, String _strPresentRequestUserCd,
			String _strPresentStatusDiv, String _strPttnNo, String _strPresentYmd,
			String _strLastUpdateUserCd, String _strLastUpdateYmdhms) throws ScmSystemException;

	/**
	 * パターンNOで提出されたプレゼント依頼状況を未提出に戻す。
	 * @param _strPttnNo パターンNO
	 * @param _strPresentStatusDiv 対象のプレゼント状況区分（nullの場合は状況区分を問わない）
	 * @param _strLastUpdateUserCd 最終更新者コード
	 * @param _strLastUpdateYmdhms 最終更新年月日時分秒
	 * @return 更新件数
	 * @throws ScmSystemException 例外発生時
	 */
	public long clearPresentRequestStatus(String _strPttnNo, String _strPresentStatusDiv,
			String _strLastUpdateUserCd, String _strLastUpdateYmdhms) throws ScmSystemException;
}
