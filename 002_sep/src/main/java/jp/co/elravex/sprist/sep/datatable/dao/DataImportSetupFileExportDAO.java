/*
 * Reads data import setup definitions. These are the master row with its format columns such as
 * HEAD_EXIST_DIV, SEPARATE_CHAR and ENCLOSED_CHAR, the detail rows that map CSV column numbers to
 * table and column names, and a single CSV column number chosen by article division. Each method
 * builds one SQL string with the caller's values inlined through DataUtil.toSqlString, runs it
 * between startDAO and endDAO, and copies the result columns into plain objects. The methods share
 * no state and can be called in any order, and endDAO sits in finally blocks so it also runs on
 * failure.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;

/**
 * データ取込情報(ファイル操作) DAOクラスです。
 * @see jp.co.elravex.sprist.sep.common.dao.SepDAO
 */
public class DataImportSetupFileExportDAO extends SepDAO implements DataImportSetupFileExportDAOIF {

	/**
	 * データ取込設定マスタ情報取得
	 * @param _strDataImportSetupCd データ取込設定CD
	 * @return SepMDataImportSetupDAOObject データ取込設定マスタ情報
	 */
	public SepMDataImportSetupDAOObject selectMDataImportSetup(
			String _strDataImportSetupCd
		) throws ScmSystemException {
		String strFncName = this.getClass().getName() + ".selectMDataImportSetup";

		//変数宣言
		ResultSet rs = null;
		SepMDataImportSetupDAOObject mDataImportSetupResult = null;
		StringBuffer qry = null;

		try {
			startDAO(strFncName);

			//SQL実行
			qry = new StringBuffer();
			// SQL作成
			qry.append("SELECT ");
			qry.append("DATA_IMPORT_SETUP_CD, ");
			qry.append("DATA_IMPORT_SETUP_NAME, ");
			qry.append("DATA_IMPORT_SETUP_SORT_NO, ");
			qry.append("DATA_IMPORT_SETUP_ENTRY_DIV, ");
			qry.append("HEAD_EXIST_DIV, ");
			qry.append("SEPARATE_CHAR_DIV, ");
			qry.append("SEPARATE_CHAR, ");
			qry.append("ENCLOSED_CHAR_DIV, ");
			qry.append("ENCLOSED_CHAR, ");
			qry.append("LAST_UPDATE_USER_CD, ");
			qry.append("LAST_UPDATE_YMDHMS, ");
			qry.append("DELETE_FLG ");
			qry.append("FROM ");
			qry.append("SEP_M_DATA_IMPORT_SETUP ");
			qry.append("WHERE ");
			// The master is looked up by code alone, with no DELETE_FLG condition, so a setup
			// whose delete flag is set is still returned, and DELETE_FLG is copied out for the
			// caller to check.
			qry.append("DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataImportSetupCd) + " ");
			rs = executeQuery(qry.toString());

			while (rs.next()) {
				// Each row makes a new object that replaces the previous one, so the result is
				// null when no row matches and is the last row read when several do.
				mDataImportSetupResult = new SepMDataImportSetupDAOObject();
				mDataImportSetupResult.strDATA_IMPORT_SETUP_CD
						= DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_CD"));
				mDataImportSetupResult.strDATA_IMPORT_SETUP_NAME
						= DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_NAME"));
				// The sort number is read with getBigDecimal, which yields null for an SQL NULL.
				mDataImportSetupResult.bdecDATA_IMPORT_SETUP_SORT_NO
						= rs.getBigDecimal("DATA_IMPORT_SETUP_SORT_NO");
				mDataImportSetupResult.strDATA_IMPORT_SETUP_ENTRY_DIV
						= DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_ENTRY_DIV"));
				mDataImportSetupResult.strHEAD_EXIST_DIV
						= DataUtil.toString(rs.getString("HEAD_EXIST_DIV"));
				mDataImportSetupResult.strSEPARATE_CHAR_DIV
						= DataUtil.toString(rs.getString("SEPARATE_CHAR_DIV"));
				mDataImportSetupResult.strSEPARATE_CHAR
						= DataUtil.toString(rs.getString("SEPARATE_CHAR"));
				mDataImportSetupResult.strENCLOSED_CHAR_DIV
						= DataUtil.toString(rs.getString("ENCLOSED_CHAR_DIV"));
				mDataImportSetupResult.strENCLOSED_CHAR
						= DataUtil.toString(rs.getString("ENCLOSED_CHAR"));
				mDataImportSetupResult.strLAST_UPDATE_USER_CD
						= DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				mDataImportSetupResult.strLAST_UPDATE_YMDHMS
						= DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
				mDataImportSetupResult.strDELETE_FLG
						= DataUtil.toString(rs.getString("DELETE_FLG"));
			}
		} catch (Exception e) {
			// The requested setup code is passed as context so that a failure can be traced to
			// that setup.
			throwScmSystemException(strFncName, e, "_strDataImportSetupCd=" + _strDataImportSetupCd);
		} finally {
			endDAO(strFncName);
		}
		return mDataImportSetupResult;
	}

	/**
	 * データ取込設定詳細テーブル情報取得
	 * @param _strDataImportSetupCd データ取込設定CD
	 * @return SepDataImportSetupDAOObject[] データ取込設定詳細情報
	 */
	public SepDataImportSetupDAOObject[] selectDataImportSetup(
			String _strDataImportSetupCd
		) throws ScmSystemException {
		String strFncName = this.getClass().getName() + ".selectDataImportSetup";

		//変数宣言
		ResultSet rs = null;
		StringBuffer qry = null;
		SepDataImportSetupDAOObject[] dataImportSetupResult = null;
		ArrayList tmpAry = null;
		SepDataImportSetupDAOObject tmpWk = null;

		try {
			startDAO(strFncName);

			//SQL実行
			qry = new StringBuffer();
			// SQL作成
			qry.append("SELECT ");
			qry.append("DATA_IMPORT_SETUP_CD, ");
			qry.append("DATA_IMPORT_SETUP_DETAIL_NO, ");
			qry.append("DATA_IMPORT_CSV_CLM_NO, ");
			qry.append("DATA_IMPORT_TBL_NAME, ");
			qry.append("DATA_IMPORT_CLM_NAME, ");
			qry.append("DATA_IMPORT_DATA_TYPE_DIV, ");
			qry.append("DATA_IMPORT_SETUP_ARTICLE_DIV, ");
			qry.append("LAST_UPDATE_USER_CD, ");
			qry.append("LAST_UPDATE_YMDHMS ");
			qry.append("FROM ");
			qry.append("SEP_DATA_IMPORT_SETUP ");
			qry.append("WHERE ");
			qry.append("DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataImportSetupCd) + " ");
			qry.append("AND ");
			// Only detail rows whose article division is 00 come back here. Rows with other
			// divisions are left out and can be fetched one at a time by division through
			// selectDataImportSetupClmNo.
			qry.append("DATA_IMPORT_SETUP_ARTICLE_DIV = " + DataUtil.toSqlString("00") + " ");
			// Ordering by detail number gives a stable sequence; for example, details 1, 2 and 3
			// come back in that order whatever their CSV column numbers are.
			qry.append("ORDER BY DATA_IMPORT_SETUP_DETAIL_NO ");

			rs = executeQuery(qry.toString());

			tmpAry = new ArrayList();
			while (rs.next()) {
				tmpWk = new SepDataImportSetupDAOObject();

				tmpWk.strDATA_IMPORT_SETUP_CD = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_CD"));
				tmpWk.bdecDATA_IMPORT_SETUP_DETAIL_NO = rs.getBigDecimal("DATA_IMPORT_SETUP_DETAIL_NO");
				// The detail number and CSV column number are kept as BigDecimal, and an SQL NULL
				// becomes null.
				tmpWk.bdecDATA_IMPORT_CSV_CLM_NO = rs.getBigDecimal("DATA_IMPORT_CSV_CLM_NO");
				tmpWk.strDATA_IMPORT_TBL_NAME = DataUtil.toString(rs.getString("DATA_IMPORT_TBL_NAME"));
				tmpWk.strDATA_IMPORT_CLM_NAME = DataUtil.toString(rs.getString("DATA_IMPORT_CLM_NAME"));
				tmpWk.strDATA_IMPORT_DATA_TYPE_DIV = DataUtil.toString(rs.getString("DATA_IMPORT_DATA_TYPE_DIV"));
				tmpWk.strDATA_IMPORT_SETUP_ARTICLE_DIV = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_ARTICLE_DIV"));
				tmpWk.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				tmpWk.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));

				tmpAry.add(tmpWk);
			}
			// 配列に植え替え
			dataImportSetupResult = (SepDataImportSetupDAOObject[])
					tmpAry.toArray(new SepDataImportSetupDAOObject[tmpAry.size()]);

		} catch (Exception e) {
			throwScmSystemException(strFncName, e, "_strDataImportSetupCd=" + _strDataImportSetupCd);
		} finally {
			endDAO(strFncName);
		}
		// When no detail row matches, this is an empty array.
		return dataImportSetupResult;
	}

	/**
	 * データ取込設定詳細テーブル情報取得
	 * @param _strDataImportSetupCd データ取込設定CD
	 * @param _strArticleDiv データ取込設定領域区分
	 * @return BigDecimal CSV項目番号
	 */
	public BigDecimal selectDataImportSetupClmNo(
			String _strDataImportSetupCd,
			String _strArticleDiv
		) throws ScmSystemException {
		String strFncName = this.getClass().getName() + ".selectDataImportSetupClmNo";

		//変数宣言
		ResultSet rs = null;
		StringBuffer qry = null;
		BigDecimal dataImportSetupClmNoResult = null;

		try {
			startDAO(strFncName);

			//SQL実行
			qry = new StringBuffer();
			// SQL作成
			qry.append("SELECT ");
			qry.append("DATA_IMPORT_CSV_CLM_NO ");
			qry.append("FROM ");
			qry.append("SEP_DATA_IMPORT_SETUP ");
			qry.append("WHERE ");
			qry.append("DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataImportSetupCd) + " ");
			qry.append("AND ");
			// The query matches on setup code plus the given article division and has no ORDER BY,
			// so if several rows share that division, the one returned is whichever the database
			// yields first.
			qry.append("DATA_IMPORT_SETUP_ARTICLE_DIV = " + DataUtil.toSqlString(_strArticleDiv) + " ");

			rs = executeQuery(qry.toString());

			// Only the first row is read. With no match the result stays null, so callers must
			// handle a null column number.
			if (rs.next()) {
				dataImportSetupClmNoResult = rs.getBigDecimal("DATA_IMPORT_CSV_CLM_NO");
			}

		} catch (Exception e) {
			// Only the setup code is logged as context, not the article division.
			throwScmSystemException(strFncName, e, "_strDataImportSetupCd=" + _strDataImportSetupCd);
		} finally {
			endDAO(strFncName);
		}
		return dataImportSetupClmNoResult;
	}
}
