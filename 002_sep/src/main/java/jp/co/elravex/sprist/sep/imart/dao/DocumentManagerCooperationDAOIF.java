package jp.co.elravex.sprist.sep.imart.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * 文書管理連携対応DAOインタフェース<br>
 */
public interface DocumentManagerCooperationDAOIF extends SepDAOIF {

	/**
	 * パターンNoを使って入力フォームバージョンコードを取得する<br>
	 *
	 * @param _strPttnNo パターンNo
	 * @return 入力フォームバージョンコード
	 * @throws ScmSystemException システム共通例外
	 */
	public String selectVersionCd(String _strPttnNo)
	throws ScmSystemException;

}
