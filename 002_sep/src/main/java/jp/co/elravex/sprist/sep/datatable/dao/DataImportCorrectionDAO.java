/*
 * Reads data import setup information that supports correcting imported data. The first method
 * reads the master row of a setup that is not deleted. The second reads the detail column mappings
 * whose article division is "00". The third reads the CSV column number for a division the caller
 * names. The three methods are independent, and each wraps startDAO, a query built from
 * DataUtil.toSqlString values, executeQuery and endDAO. The master lookup returns a
 * DataImportCorrectionDAOObject, which extends the master object with BigDecimal position fields.
 * This method fills only master columns, so those position fields stay null here.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;

/**
  * 訂正ＤＡＯ
  * データ訂正の入力支援のために必要なデータをデータ取込設定テーブルから取得します。
  * このデータを元にＳＱＬを発行し訂正データをデータテーブルから取得します。
  * クラス詳細説明
  */
public class DataImportCorrectionDAO extends SepDAO
	implements DataImportCorrectionDAOIF{

	/* (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.datatable.dao.DataImportCorrectionDAOIF#selectMDataImportSetup(java.lang.String)
	 */
	public DataImportCorrectionDAOObject selectMDataImportSetup(String _strDataImportSetupCd) throws ScmSystemException {
		String METHOD_NAME = this.getClass().getName() + ".selectMDataImportSetup";
		StringBuffer sbQuery = null;
		ResultSet rsData = null;
		DataImportCorrectionDAOObject objDataImportSetupDAOObject = null;

		try {

			startDAO(METHOD_NAME);

			//検索

			sbQuery = new StringBuffer();
			sbQuery.append("SELECT ");

			// The select list leaves out LAST_UPDATE_USER_CD and DELETE_FLG, so those inherited
			// fields are not set on the result.
			sbQuery.append("DATA_IMPORT_SETUP_CD,");
			sbQuery.append("DATA_IMPORT_SETUP_NAME, ");
			sbQuery.append("DATA_IMPORT_SETUP_SORT_NO, ");
			sbQuery.append("DATA_IMPORT_SETUP_ENTRY_DIV, ");
			sbQuery.append("HEAD_EXIST_DIV, ");
			sbQuery.append("SEPARATE_CHAR_DIV, ");
			sbQuery.append("SEPARATE_CHAR, ");
			sbQuery.append("ENCLOSED_CHAR_DIV, ");
			sbQuery.append("ENCLOSED_CHAR, ");
			sbQuery.append("LAST_UPDATE_YMDHMS ");
			sbQuery.append("FROM SEP_M_DATA_IMPORT_SETUP ");
			sbQuery.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataImportSetupCd) + " ");
			// Unlike the export master lookup, deleted setups are excluded here. A code that is
			// unknown, or whose DELETE_FLG is not "0", gives null.
			sbQuery.append("AND DELETE_FLG = " + DataUtil.toSqlString("0"));

			rsData = executeQuery(sbQuery.toString());

			// If several rows match, the object built from the last row is the one returned; with
			// no rows the result stays null.
			while (rsData.next()) {

				objDataImportSetupDAOObject = new DataImportCorrectionDAOObject();

				objDataImportSetupDAOObject.strDATA_IMPORT_SETUP_CD = DataUtil.toString(rsData.getString("DATA_IMPORT_SETUP_CD"));
				objDataImportSetupDAOObject.strDATA_IMPORT_SETUP_NAME = DataUtil.toString(rsData.getString("DATA_IMPORT_SETUP_NAME"));
				objDataImportSetupDAOObject.bdecDATA_IMPORT_SETUP_SORT_NO = rsData.getBigDecimal("DATA_IMPORT_SETUP_SORT_NO");
				objDataImportSetupDAOObject.strDATA_IMPORT_SETUP_ENTRY_DIV = DataUtil.toString(rsData.getString("DATA_IMPORT_SETUP_ENTRY_DIV"));
				objDataImportSetupDAOObject.strHEAD_EXIST_DIV = DataUtil.toString(rsData.getString("HEAD_EXIST_DIV"));
				objDataImportSetupDAOObject.strSEPARATE_CHAR_DIV = DataUtil.toString(rsData.getString("SEPARATE_CHAR_DIV"));
				objDataImportSetupDAOObject.strSEPARATE_CHAR = DataUtil.toString(rsData.getString("SEPARATE_CHAR"));
				objDataImportSetupDAOObject.strENCLOSED_CHAR_DIV = DataUtil.toString(rsData.getString("ENCLOSED_CHAR_DIV"));
				objDataImportSetupDAOObject.strENCLOSED_CHAR = DataUtil.toString(rsData.getString("ENCLOSED_CHAR"));
				objDataImportSetupDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rsData.getString("LAST_UPDATE_YMDHMS"));
			}
		} catch(Exception e) {
			throwScmSystemException(METHOD_NAME, e, "_strDataImportSetupCd=" + _strDataImportSetupCd);
		} finally{
			endDAO(METHOD_NAME);
		}
		return objDataImportSetupDAOObject;
	}

	/* (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.datatable.dao.DataImportCorrectionDAOIF#selectDataImportSetup(java.lang.String)
	 */
	public SepDataImportSetupDAOObject[] selectDataImportSetup(String _strDataImportSetupCd) throws ScmSystemException {
		String METHOD_NAME = this.getClass().getName() + ".selectDataImportSetup";
		SepDataImportSetupDAOObject[] apObject = null;
		StringBuffer sbQuery = null;
		ResultSet rsData = null;
		SepDataImportSetupDAOObject objDataImportSetupDAOObject = null;

		try {

			startDAO(METHOD_NAME);

			//データ取込設定

			sbQuery = new StringBuffer();
			sbQuery.append("SELECT ");

			sbQuery.append("DATA_IMPORT_SETUP_DETAIL_NO,");
			sbQuery.append("DATA_IMPORT_CSV_CLM_NO,");
			sbQuery.append("DATA_IMPORT_TBL_NAME,");
			sbQuery.append("DATA_IMPORT_CLM_NAME,");
			sbQuery.append("DATA_IMPORT_DATA_TYPE_DIV, ");
			sbQuery.append("DATA_IMPORT_SETUP_ARTICLE_DIV ");
			sbQuery.append("FROM SEP_DATA_IMPORT_SETUP ");
			sbQuery.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataImportSetupCd) + " ");
			sbQuery.append("AND ");
			// Only detail rows with article division "00" are returned here.
			// selectDataImportSetupClmNo reads the CSV column number for any other division the
			// caller passes.
			sbQuery.append("DATA_IMPORT_SETUP_ARTICLE_DIV = " + DataUtil.toSqlString("00") + " ");
			sbQuery.append("ORDER BY DATA_IMPORT_SETUP_DETAIL_NO");

			rsData = executeQuery(sbQuery.toString());

			ArrayList arlDetailItems = new ArrayList();

			//データ取込設定取得
			while(rsData.next()) {

				objDataImportSetupDAOObject = new SepDataImportSetupDAOObject();

				// The detail number and CSV column number come back as BigDecimal and are null
				// when the column is NULL.
				objDataImportSetupDAOObject.bdecDATA_IMPORT_SETUP_DETAIL_NO = rsData.getBigDecimal("DATA_IMPORT_SETUP_DETAIL_NO");
				objDataImportSetupDAOObject.bdecDATA_IMPORT_CSV_CLM_NO = rsData.getBigDecimal("DATA_IMPORT_CSV_CLM_NO");
				objDataImportSetupDAOObject.strDATA_IMPORT_TBL_NAME = DataUtil.toString(rsData.getString("DATA_IMPORT_TBL_NAME"));
				objDataImportSetupDAOObject.strDATA_IMPORT_CLM_NAME= DataUtil.toString(rsData.getString("DATA_IMPORT_CLM_NAME"));
				objDataImportSetupDAOObject.strDATA_IMPORT_DATA_TYPE_DIV = DataUtil.toString(rsData.getString("DATA_IMPORT_DATA_TYPE_DIV"));
				objDataImportSetupDAOObject.strDATA_IMPORT_SETUP_ARTICLE_DIV = DataUtil.toString(rsData.getString("DATA_IMPORT_SETUP_ARTICLE_DIV"));

				arlDetailItems.add(objDataImportSetupDAOObject);
			}

			// The array is built only when at least one row was read. A setup with no "00" detail
			// rows therefore returns null rather than an empty array, and callers must check for
			// null.
			if(arlDetailItems.size() > 0) {
				apObject = new SepDataImportSetupDAOObject[arlDetailItems.size()];
				// Copying by index keeps the detail-number order set by the ORDER BY clause.
				for(int idx = 0; idx < arlDetailItems.size(); idx++){
					apObject[idx] = (SepDataImportSetupDAOObject) arlDetailItems.get(idx);
				}
			}
		} catch(Exception e) {
			throwScmSystemException(METHOD_NAME, e, "_strDataImportSetupCd=" + _strDataImportSetupCd);
		} finally{
			endDAO(METHOD_NAME);
		}
		return apObject;
	}
	/**
	 * CSVカラムNOを取得します。
	 * @param _strDataImportSetupCd    データ取込設定コード
	 * @param _strArticleDiv   データ取込設定項目区分
	 * @return                            CSVカラムNO
	 * @throws ScmSystemException       システム例外
	 */
	public java.math.BigDecimal selectDataImportSetupClmNo(String _strDataImportSetupCd, String _strArticleDiv) throws ScmSystemException{

		String METHOD_NAME = this.getClass().getName() + ".selectDataImportSetupClmNo";
		StringBuffer sbQuery = null;
		ResultSet rsData = null;
		BigDecimal bdcCsvClmPosNo = null;

		try {
			startDAO(METHOD_NAME);
			//検索
			sbQuery = new StringBuffer();
			sbQuery.append("SELECT ");
			sbQuery.append("DATA_IMPORT_CSV_CLM_NO ");
			sbQuery.append("FROM ");
			sbQuery.append("SEP_DATA_IMPORT_SETUP ");
			sbQuery.append("WHERE ");
			sbQuery.append("DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataImportSetupCd) + " ");
			sbQuery.append("AND ");
			// This query has no ORDER BY. When several rows share the same code and division, only
			// the first row the database returns is read.
			sbQuery.append("DATA_IMPORT_SETUP_ARTICLE_DIV = " + DataUtil.toSqlString(_strArticleDiv) + " ");

			rsData = executeQuery(sbQuery.toString());

			//データ取込設定（ヘッダー部）
			if(rsData.next()) {
				//ＣＳＶ取込カラムＮＯ
				bdcCsvClmPosNo = rsData.getBigDecimal("DATA_IMPORT_CSV_CLM_NO");
			}

			} catch(Exception e) {
				// Only the setup code is passed as context here; the article division is not
				// included.
				throwScmSystemException(METHOD_NAME, e, "_strDataImportSetupCd=" + _strDataImportSetupCd);
		} finally{
			endDAO(METHOD_NAME);
		}

		// The result is null when no row matches the code and division, or when the matching row's
		// column is NULL.
		return  bdcCsvClmPosNo;
	}
}
