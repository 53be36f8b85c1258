/*
 * Reads the input form version code stored in SEP_ENTRY_BASIC_DATA for one pattern number,
 * building the SQL as a string and running it between startDAO and endDAO. The bulletin board DAO
 * classes extend it without adding members.
 */
package jp.co.elravex.sprist.sep.imart.dao;

import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 * 文書管理連携対応DAO<br>
 */
public class DocumentManagerCooperationDAO extends SepDAO implements DocumentManagerCooperationDAOIF {

	/**
	* パターンNoを使って入力フォームバージョンコードを取得する<br>
	*
	* @param _strPttnNo パターンNo
	* @return 入力フォームバージョンコード
	* @throws ScmSystemException システム共通例外
	*/
	@Override
	public String selectVersionCd(String _strPttnNo) throws ScmSystemException {
		final String METHOD_NAME = this.getClass().getName() + ".selectVersionCd";
		String strResult = null;
		ResultSet rsData = null;

		try {
			startDAO(METHOD_NAME);

			// select文格納用
			StringBuffer selectBld = new StringBuffer();
			selectBld.append("SELECT INPUT_FORM_VERSION_CD ");
			selectBld.append("FROM SEP_ENTRY_BASIC_DATA ");
			selectBld.append("WHERE PTTN_NO = " + DataUtil.toSqlStringWhere(_strPttnNo) + " ");
			// Only the row with HISTORY_NO 0 is read, so the other history rows of the same
			// pattern are ignored.
			selectBld.append("AND HISTORY_NO = " + DataUtil.toSqlStringWhere(0L) + " ");

			//選択実行
			rsData = executeQuery(selectBld.toString());

			// If no row matches, strResult stays null and null is returned; if several rows match,
			// only the first is used.
			if(rsData.next()) {
				strResult = DataUtil.toString(rsData.getString("INPUT_FORM_VERSION_CD"));
			}

		} catch(Exception e) {
			// Any failure is passed to throwScmSystemException with the pattern number added for
			// context.
			throwScmSystemException(METHOD_NAME, e, "_strPttnNo=" + _strPttnNo);
		} finally {
			endDAO(METHOD_NAME);
		}

		return strResult;
	}

}
