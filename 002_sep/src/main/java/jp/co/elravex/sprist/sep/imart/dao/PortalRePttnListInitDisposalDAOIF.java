package jp.co.elravex.sprist.sep.imart.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * <p>
 * タイトル： PortalRePttnListInitDisposalDAOIF.java インタフェースクラス
 * </p>
 * <p>
 * 説明： 一時保存/差戻し 一覧表示 データアクセスオブジェクト(DAO)実装インタフェースです。
 * </p>
 */
public interface PortalRePttnListInitDisposalDAOIF extends SepDAOIF {

	/**
	 * データの件数を取得します。
	 * 
	 * @param _AryProcessCd
	 *            取得プロセスCdリスト
	 * @param _strPttnNo
	 *            申請番号
	 * @param _objPage
	 *            PageCom
	 * @return long 表示件数
	 * @throws ScmSystemException
	 *             ScmSystemException
	 */
	public long selectDataCount(ArrayList _AryProcessCd, String _strPttnNo,
			PageCom _objPage) throws ScmSystemException;

	/**
	 * データを取得します。
	 * 
	 * @param _AryProcessCd
	 *            取得プロセスCdリスト
	 * @param _strPttnNo
	 *            申請番号
	 * @param _objPage
	 *            PageCom
	 * @return オブジェクト PortalRePttnListInitDisposalDAOObject[](該当データなしの場合はnull）
	 * @throws ScmSystemException
	 *             ScmSystemException
	 */
	public PortalRePttnListInitDisposalDAOObject[] selectData(
			ArrayList _AryProcessCd, String _strPttnNo, PageCom _objPage)
			throws ScmSystemException;
}
