package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;

/**
 * 入力フォームメンテナンス・外部連携(修正)のDAOインターフェース
 */
public interface MInputFormMaintenanceCooperationCorrectionDAOIF extends
		SepDAOIF {

	/**
	 * 入力フォームに対して入力フォームセル属性詳細情報の取得を行います<br>
	 *
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @return 入力フォームセル属性詳細情報配列
	 * @throws ScmSystemException 検索時にSQLExceptionが発生した場合
	 */
	public SepInputFormQbAttrDAOObject[] selectInputFormQbAttr(
			String _strInputFormCd, String _strInputFormVersionCd)
			throws ScmSystemException;
}
