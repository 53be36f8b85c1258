package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * 入力フォームメンテナンス削除画面のDAOインターフェース
 */
public interface MInputFormMaintenanceDeleteDAOIF extends SepDAOIF{

	/**
	 * 入力フォームに対して入力フォームメンテナンスの削除を行います<br>
	 *
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strLastUpdateUserCd 最終更新者コード
	 * @param _strLastUpdateYmdhms 最終更新日時
	 * @return 処理結果
	 * @throws ScmSystemException 削除時にSQLExceptionが発生した場合
	 */
	public boolean deleteMInputForm(String _strInputFormCd, String _strLastUpdateUserCd, String _strLastUpdateYmdhms)
	throws ScmSystemException;

}
