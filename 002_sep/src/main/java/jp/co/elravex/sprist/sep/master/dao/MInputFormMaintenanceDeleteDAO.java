/*
 * Logically deletes an input form. It sets DELETE_FLG to '1' on SEP_M_INPUT_FORM and records the
 * given update user and time, inside SepDAO's startDAO/endDAO bracket, and passes exceptions to
 * throwScmSystemException with the form code as context.
 */
package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 * 入力フォームメンテナンス(削除)画面のDAOクラス
 */
public class MInputFormMaintenanceDeleteDAO extends SepDAO implements
		MInputFormMaintenanceDeleteDAOIF {

	/**
	 * 入力フォームに対して入力フォームメンテナンスの削除を行います<br>
	 *
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strLastUpdateUserCd 最終更新者コード
	 * @param _strLastUpdateYmdhms 最終更新日時
	 * @return 処理結果
	 * @throws ScmSystemException 削除時にSQLExceptionが発生した場合
	 */
	public boolean deleteMInputForm(String _strInputFormCd,
			String _strLastUpdateUserCd, String _strLastUpdateYmdhms)
			throws ScmSystemException {
		String strMethodName = getClass().getName() + ".deleteMInputForm";
		String strSql = null;

		boolean bReturn = false;
		try {
			//DAO操作開始の開始ログ
			startDAO(strMethodName);

			//SQL文作成(削除フラグを"1"に更新)
			StringBuffer strSqlBuf = new StringBuffer();
			// The row is kept and only its flag and update fields change. The entry DAO's
			// last-update lookup filters on DELETE_FLG '0', so it returns "" for the form
			// afterwards.
			strSqlBuf.append("UPDATE SEP_M_INPUT_FORM ");
			strSqlBuf.append("SET ");
			strSqlBuf.append("DELETE_FLG = "
					+ DataUtil.toSqlString("1") + ", ");
			strSqlBuf.append("LAST_UPDATE_USER_CD = "
					+ DataUtil.toSqlString(_strLastUpdateUserCd) + ", ");
			strSqlBuf.append("LAST_UPDATE_YMDHMS = "
					+ DataUtil.toSqlString(_strLastUpdateYmdhms) + " ");
			// Only the form code is matched, so every version row of that form is flagged in one
			// statement, unlike the entry DAO, which keys on code and version.
			strSqlBuf.append("WHERE INPUT_FORM_CD = "
					+ DataUtil.toSqlString(_strInputFormCd));
			strSql = strSqlBuf.toString();
			// SQL文実行
			executeUpdate(strSql.toString());
			// True means executeUpdate returned normally; a code that matches no row still yields
			// true.
			bReturn = true;

		} catch (Exception e) {
			//例外をScmSystemExceptionに変換する
			//その際第１引数にメソッド名、第２引数に例外、第３引数にパラメータを渡す
			throwScmSystemException(strMethodName, e, "_strInputFormCd="
			        + _strInputFormCd);
		} finally {
			//DAO操作終了の終了ログ
			endDAO(strMethodName);
		}
		return bReturn;
	}
}
