/*
 * Lists the data import setups that are not deleted. One query over SEP_M_DATA_IMPORT_SETUP is
 * read row by row into setup objects, which are returned as an array. The query runs between
 * startDAO and endDAO, and endDAO sits in a finally block so it runs whether the query succeeds or
 * fails.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;

/**
 * データ取込初期クラス。
 * @see jp.co.elravex.sprist.sep.common.dao.SepDAO
 */
public class DataImportInitDisposalDAO extends SepDAO implements DataImportInitDisposalDAOIF  {

	/**
	 * データ取込設定一覧 情報取得
	 * @return SepMDataImportSetupDaoObject SepMDataImportSetupDaoオブジェクト
	 */
	public SepMDataImportSetupDAOObject[] selectDataImportList() throws ScmSystemException {

		String strFncName = this.getClass().getName() + ".selectDataImportList";

		//変数宣言
		ResultSet rs = null;
		StringBuffer strQry = null;
		SepMDataImportSetupDAOObject[] sepMDataImportSetupDaoObj = null;
		ArrayList tmpAry = null;
		SepMDataImportSetupDAOObject tmpObj = null;

		try {
			startDAO(strFncName);

			//SQL実行
			strQry = new StringBuffer();
			strQry.append("SELECT ");
			strQry.append("DATA_IMPORT_SETUP_CD, ");
			strQry.append("DATA_IMPORT_SETUP_NAME, ");
			strQry.append("DATA_IMPORT_SETUP_ENTRY_DIV ");
			strQry.append("FROM ");
			strQry.append("SEP_M_DATA_IMPORT_SETUP ");
			strQry.append("WHERE ");
			// Only rows with DELETE_FLG equal to 0 are listed. The sort number orders them, and
			// the setup code breaks ties between equal sort numbers.
			strQry.append("DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			strQry.append("ORDER BY ");
			strQry.append("DATA_IMPORT_SETUP_SORT_NO, ");
			strQry.append("DATA_IMPORT_SETUP_CD ");

			rs = executeQuery(strQry.toString());
			
			// 配列に格納
			tmpAry = new ArrayList();
			while (rs.next()) {
				// Only the code, name and entry division are filled in; the other fields of each
				// object stay at their defaults.
				tmpObj = new SepMDataImportSetupDAOObject();
				tmpObj.strDATA_IMPORT_SETUP_CD = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_CD"));
				tmpObj.strDATA_IMPORT_SETUP_NAME = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_NAME"));
				tmpObj.strDATA_IMPORT_SETUP_ENTRY_DIV = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_ENTRY_DIV"));
				
				tmpAry.add(tmpObj);
			}
			
			// 配列に植え替え
			sepMDataImportSetupDaoObj = (SepMDataImportSetupDAOObject[])tmpAry.toArray(new SepMDataImportSetupDAOObject[tmpAry.size()]);

		} catch (Exception e) {
			// Any failure, SQL errors included, goes to throwScmSystemException with the function
			// name and an empty context string.
			throwScmSystemException(strFncName, e, "");
		} finally {
			endDAO(strFncName);
		}
		
		// When no row matches, this is an empty array, not null.
		return sepMDataImportSetupDaoObj;
	}
}
