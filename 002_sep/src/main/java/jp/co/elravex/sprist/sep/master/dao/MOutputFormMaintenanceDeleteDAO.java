/*
 * Performs a logical delete of an output form: it marks the SEP_M_OUTPUT_FORM row for the given
 * form code as deleted and records the updating user and timestamp, leaving the row in place, with
 * startDAO before the update and endDAO in finally.
 */
package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

public class MOutputFormMaintenanceDeleteDAO extends SepDAO
		implements MOutputFormMaintenanceDeleteDAOIF { // 帳票管理メンテナンス削除DAOインタフェース

	/**
	 * 帳票マスタ削除フラグを更新
	 * 
	 * @param _strOutputFormCd 　   ：帳票コード
	 * @param _strUserCd           ：ユーザコード
	 * @param _strLastUpdateYmdHms ：最終更新年月日時分秒
	 * @return true：更新成功
	 * @exception ScmSystemException
	 *
	 */
	@Override
	public boolean deleteMOutputForm(String _strOutputFormCd, String _strUserCd,
			String _strLastUpdateYmdHms) throws ScmSystemException {

		// 処理開始
		final String METHOD_NAME = this.getClass().getName() + ".deleteMOutputForm";

		boolean bReturn = false;

		try {

			// DAO処理開始宣言
			this.startDAO(METHOD_NAME);

			// SQL文の作成（削除フラグをON）
			StringBuffer buffer = new StringBuffer();
			buffer.append("UPDATE SEP_M_OUTPUT_FORM ");
			buffer.append("SET ");
			buffer.append("DELETE_FLG = " + DataUtil.toSqlString("1") + ", ");
			buffer.append("LAST_UPDATE_USER_CD = " + DataUtil.toSqlString(_strUserCd) + ", ");
			// The caller supplies the timestamp string, which is stored as given.
			buffer.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString(_strLastUpdateYmdHms) + " ");
			buffer.append("WHERE OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOutputFormCd));

			// UPDATE処理実行
			this.executeUpdate(buffer.toString());

			// Set once executeUpdate returns without an exception; the affected row count is not
			// checked, so a form code that matches no row still yields true.
			bReturn = true;

		} catch (Exception e) {

			// SCMシステム例外へ変換して再送
			throwScmSystemException(METHOD_NAME, e, "_strOutputFormCd=" + _strOutputFormCd);

		} finally {

			// DAO処理終了
			this.endDAO(METHOD_NAME);
		}

		return bReturn;
	}

}
