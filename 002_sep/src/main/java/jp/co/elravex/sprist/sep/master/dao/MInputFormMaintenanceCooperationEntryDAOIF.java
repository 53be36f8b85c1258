package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * 入力フォームメンテナンス・外部連携(追加)のDAOインターフェース
 */
public interface MInputFormMaintenanceCooperationEntryDAOIF extends SepDAOIF{
	/**
	 * 入力フォームの最終更新日時を検索します<br>
	 *
	 * @param _strInputFormCode 入力フォームID
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @return 最終更新日時
	 * @throws ScmSystemException 検索時にSQLExceptionが発生した場合
	 */
	public String selectMInputFormLastRecordDate(String _strInputFormCode, String _strInputFormVersionCd)
			throws ScmSystemException;

	/**
	 * 入力フォームに対して入力フォームの更新し他設定を行います<br>
	 *
	 * @param _objSepMInputFormDAOObject 更新対象情報
	 * @return 処理結果
	 * @throws ScmSystemException 更新時にSQLExceptionが発生した場合
	 */
	public boolean updateMInputForm(SepMInputFormDAOObject _objSepMInputFormDAOObject)
			throws ScmSystemException;

	/**
	 * 入力フォームセル属性詳細情報に対して入力フォームセル属性詳細情報の登録を行います<br>
	 *
	 * @param _objSepInputFormQbAttrDAOObject 新規登録対象情報
	 * @return 処理結果
	 * @throws ScmSystemException 登録時にSQLExceptionが発生した場合
	 */
	public boolean insertInputFormQb(SepInputFormQbAttrDAOObject _objSepInputFormQbAttrDAOObject)
			throws ScmSystemException;

	/**
	 * 入力フォームセル属性詳細情報に対して入力フォームセル属性詳細情報の削除を行います<br>
	 *
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @return 処理結果
	 * @throws ScmSystemException 削除時にSQLExceptionが発生した場合
	 */
	public boolean deleteInputFormQb(String _strInputFormCd, String _strInputFormVersionCd)
			throws ScmSystemException;
}
