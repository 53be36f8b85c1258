/*
 * Marks a data import setup as deleted by setting DELETE_FLG to "1" on its master row in
 * SEP_M_DATA_IMPORT_SETUP. The same update stamps the last-update user and timestamp given by the
 * caller. The row stays in the table, and DataImportCorrectionDAO.selectMDataImportSetup, which
 * filters on "0", then no longer finds it.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
  * データ削除ＤＡＯ
  * データ削除で使用
  * クラス詳細説明
  */
public class DataImportDeleteDAO extends SepDAO
implements DataImportDeleteDAOIF{
	/*
	 * データ取込設定に削除フラグを設定します。
	 * (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.datatable.dao.DataImportDeleteDAOIF#deleteMDataImportSetup(java.lang.String, java.lang.String, java.lang.String)
	 */
	public boolean deleteMDataImportSetup(String _strDATA_IMPORT_SETUP_CD,String _strUserCd,String _strSysDate) throws ScmSystemException{
	    String METHOD_NAME = this.getClass().getName() + ".deleteMDataImportSetup";
		StringBuffer sbQuery = null;
		boolean blnRet = false;

		try {
			startDAO(METHOD_NAME);

			sbQuery = new StringBuffer();
			sbQuery.append("UPDATE SEP_M_DATA_IMPORT_SETUP ");
			sbQuery.append("SET ");
			sbQuery.append("DELETE_FLG = " + DataUtil.toSqlString("1") + ", ");
			sbQuery.append("LAST_UPDATE_USER_CD = " + DataUtil.toSqlString(_strUserCd) + ", ");
			// The timestamp is written exactly as the caller's string, with no date formatting
			// done here.
			sbQuery.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString(_strSysDate) + " ");
			// Only the master row is updated; detail rows in SEP_DATA_IMPORT_SETUP for the same
			// code are left unchanged.
			sbQuery.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(_strDATA_IMPORT_SETUP_CD));

			executeUpdate(sbQuery.toString());
			// The result of executeUpdate is not checked, so true is returned once the statement
			// runs without an exception, even if no row had the given code.
			blnRet = true;

		} catch(Exception e) {
			throwScmSystemException(METHOD_NAME, e, "_strDataImportSetupCd=" + _strDATA_IMPORT_SETUP_CD);
		}finally {
			endDAO(METHOD_NAME);
		}
		return blnRet;
	}
}
