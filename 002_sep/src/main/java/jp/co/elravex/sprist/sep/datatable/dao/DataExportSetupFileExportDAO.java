/*
 * Reads the configuration of one data export setup, which has two parts. The header comes from
 * SEP_M_DATA_EXPORT_SETUP and holds the sort number, header-output division, and separator and
 * enclosing characters. The detail rows come from SEP_DATA_EXPORT_SETUP and hold table, column,
 * data type, search flag, display name and export order. Both lookups use the same setup code and
 * are independent, and the class keeps no state between calls. Each method wraps its work in
 * startDAO and endDAO, builds the SQL text in a StringBuffer, runs it with executeQuery, and
 * copies the columns into value objects.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;

/**
  * データ出力 出力処理DAOです。
  * クラス詳細説明
  */
 public class DataExportSetupFileExportDAO extends SepDAO implements DataExportSetupFileExportDAOIF{
     /**
      * The constructor takes no arguments and does no work beyond the default construction of
      * SepDAO.
      */
     public DataExportSetupFileExportDAO(){
	
	}
	/**
	 * データ出力設定マスタの情報を取得します。
	 * @param _strDataExportSetupCd
	 * @return SepMDataExportSetupDAOObject
	 * @throws ScmSystemException
	 */
	public SepMDataExportSetupDAOObject selectMDataExportSetup(String _strDataExportSetupCd) throws ScmSystemException{
		String METHOD_NAME = this.getClass().getName() + ".selectMDataExportSetup";
		StringBuffer sbQuery = null;
		ResultSet rsData = null;
		SepMDataExportSetupDAOObject objDataExportSetupDAOObject = null;
	    
		try {
	
			startDAO(METHOD_NAME);
	
			//検索
	
			sbQuery = new StringBuffer();
			sbQuery.append("SELECT ");
			sbQuery.append("DATA_EXPORT_SETUP_CD, ");
			sbQuery.append("DATA_EXPORT_SETUP_NAME, ");
			sbQuery.append("DATA_EXPORT_SETUP_SORT_NO, ");
			sbQuery.append("HEAD_OUTPUT_DIV, ");
			sbQuery.append("SEPARATE_CHAR_DIV, ");
			sbQuery.append("SEPARATE_CHAR, ");
			sbQuery.append("ENCLOSED_CHAR_DIV, ");
			sbQuery.append("ENCLOSED_CHAR, ");
			sbQuery.append("LAST_UPDATE_USER_CD, ");
			sbQuery.append("LAST_UPDATE_YMDHMS, ");
			sbQuery.append("DELETE_FLG ");
			sbQuery.append("FROM ");
			sbQuery.append("SEP_M_DATA_EXPORT_SETUP ");
			sbQuery.append("WHERE ");
			// The match is on setup code alone, and DELETE_FLG is not filtered, so a setup marked
			// as deleted is still returned; its flag is copied into strDELETE_FLG for the caller
			// to check.
			sbQuery.append("DATA_EXPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataExportSetupCd) + " ");
			rsData = executeQuery(sbQuery.toString());
	
			// Each matching row replaces the object built from the previous row, so the last row
			// wins. If no row matches, for example an unknown code, the method returns null.
			while (rsData.next()) {

				objDataExportSetupDAOObject = new SepMDataExportSetupDAOObject();

            objDataExportSetupDAOObject.strDATA_EXPORT_SETUP_CD = DataUtil.toString(rsData.getString("DATA_EXPORT_SETUP_CD"));
            objDataExportSetupDAOObject.strDATA_EXPORT_SETUP_NAME = DataUtil.toString(rsData.getString("DATA_EXPORT_SETUP_NAME"));
            // The sort number is read with getBigDecimal, so it stays null when the column is
            // NULL, while the text columns pass through DataUtil.toString.
            objDataExportSetupDAOObject.bdecDATA_EXPORT_SETUP_SORT_NO = rsData.getBigDecimal("DATA_EXPORT_SETUP_SORT_NO");
            objDataExportSetupDAOObject.strHEAD_OUTPUT_DIV = DataUtil.toString(rsData.getString("HEAD_OUTPUT_DIV"));
            objDataExportSetupDAOObject.strSEPARATE_CHAR_DIV = DataUtil.toString(rsData.getString("SEPARATE_CHAR_DIV"));
            objDataExportSetupDAOObject.strSEPARATE_CHAR = DataUtil.toString(rsData.getString("SEPARATE_CHAR"));
            objDataExportSetupDAOObject.strENCLOSED_CHAR_DIV = DataUtil.toString(rsData.getString("ENCLOSED_CHAR_DIV"));
            objDataExportSetupDAOObject.strENCLOSED_CHAR = DataUtil.toString(rsData.getString("ENCLOSED_CHAR"));
            objDataExportSetupDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rsData.getString("LAST_UPDATE_USER_CD"));
            objDataExportSetupDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rsData.getString("LAST_UPDATE_YMDHMS"));
            objDataExportSetupDAOObject.strDELETE_FLG = DataUtil.toString(rsData.getString("DELETE_FLG"));
	      }
		}catch(Exception e) {
			// The setup code is added to the exception context so that a failure can be tied to
			// the setup that was requested.
			throwScmSystemException(METHOD_NAME, e, "_strDataExportSetupCd=" + _strDataExportSetupCd);
		}finally{
		endDAO(METHOD_NAME);
		}
		return objDataExportSetupDAOObject;
	}
	/**
	 * データ出力設定の情報を取得します。
	 * @param _strDataExportSetupCd
	 * @return SepDataExportSetupDAOObject[]
	 * @throws ScmSystemException
	 */
	public SepDataExportSetupDAOObject[] selectDataExportSetup(String _strDataExportSetupCd) throws ScmSystemException{
		String METHOD_NAME = this.getClass().getName() + ".selectDataExportSetup";
		SepDataExportSetupDAOObject objSepDataExportSetupDAOObject = null;
		SepDataExportSetupDAOObject[] apObject = null;
		StringBuffer sbQuery = null;
		ResultSet rsData = null;
		ArrayList arlExport = null;
	    
		try {
	
			startDAO(METHOD_NAME);
			// 検索
	        
			sbQuery = new StringBuffer();
			sbQuery.append("SELECT ");
			sbQuery.append("DATA_EXPORT_SETUP_CD, ");
			sbQuery.append("DATA_EXPORT_SETUP_DETAIL_NO, ");
			sbQuery.append("DATA_EXPORT_TBL_NAME, ");
			sbQuery.append("DATA_EXPORT_CLM_NAME, ");
			sbQuery.append("DATA_EXPORT_DATA_TYPE_DIV, ");
			sbQuery.append("SEARCH_ARTICLE_FLG, ");
			sbQuery.append("INDICATE_ARTICLE_NAME, ");
			sbQuery.append("EXPORT_SORT_NO, ");
			sbQuery.append("LAST_UPDATE_USER_CD, ");
			sbQuery.append("LAST_UPDATE_YMDHMS ");
			sbQuery.append("FROM ");
			sbQuery.append("SEP_DATA_EXPORT_SETUP ");
			sbQuery.append("WHERE ");
			sbQuery.append("DATA_EXPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataExportSetupCd) + " ");
			// Ordering by detail number means index 0 of the returned array holds the
			// lowest-numbered detail row, and callers can rely on this order.
			sbQuery.append("ORDER BY DATA_EXPORT_SETUP_DETAIL_NO ");

			rsData = executeQuery(sbQuery.toString());
	        
			arlExport = new ArrayList();

			while (rsData.next()) {

                objSepDataExportSetupDAOObject = new SepDataExportSetupDAOObject();

                objSepDataExportSetupDAOObject.strDATA_EXPORT_SETUP_CD = DataUtil.toString(rsData.getString("DATA_EXPORT_SETUP_CD"));
                // Detail number and export sort number are kept as BigDecimal, exactly as the
                // database returns them, and they are null for NULL columns.
                objSepDataExportSetupDAOObject.bdecDATA_EXPORT_SETUP_DETAIL_NO = rsData.getBigDecimal("DATA_EXPORT_SETUP_DETAIL_NO");
                objSepDataExportSetupDAOObject.strDATA_EXPORT_TBL_NAME = DataUtil.toString(rsData.getString("DATA_EXPORT_TBL_NAME"));
                objSepDataExportSetupDAOObject.strDATA_EXPORT_CLM_NAME = DataUtil.toString(rsData.getString("DATA_EXPORT_CLM_NAME"));
                objSepDataExportSetupDAOObject.strDATA_EXPORT_DATA_TYPE_DIV = DataUtil.toString(rsData.getString("DATA_EXPORT_DATA_TYPE_DIV"));
                objSepDataExportSetupDAOObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rsData.getString("SEARCH_ARTICLE_FLG"));
                objSepDataExportSetupDAOObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(rsData.getString("INDICATE_ARTICLE_NAME"));
                objSepDataExportSetupDAOObject.bdecEXPORT_SORT_NO = rsData.getBigDecimal("EXPORT_SORT_NO");
                objSepDataExportSetupDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rsData.getString("LAST_UPDATE_USER_CD"));
                objSepDataExportSetupDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rsData.getString("LAST_UPDATE_YMDHMS"));
                arlExport.add(objSepDataExportSetupDAOObject);
			}
			// The array is sized to the number of rows read, so a setup without detail rows gives
			// an empty array. By contrast, DataImportCorrectionDAO.selectDataImportSetup returns
			// null when it finds no rows.
			apObject = (SepDataExportSetupDAOObject[]) arlExport.toArray(new SepDataExportSetupDAOObject[arlExport.size()]);
		}catch(Exception e) {
			throwScmSystemException(METHOD_NAME, e, "_strDataExportSetupCd=" + _strDataExportSetupCd);
		}finally{
		// endDAO runs in finally so that it always pairs with the startDAO call above.
		endDAO(METHOD_NAME);
		}
		return apObject;
	}
}
