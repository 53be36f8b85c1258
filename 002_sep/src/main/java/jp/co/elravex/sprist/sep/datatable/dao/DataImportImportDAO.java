/*
 * Reads data-import settings and writes imported CSV rows and entry records, building each SQL
 * statement by string concatenation and running it through the inherited executeQuery or
 * executeUpdate. One group of queries reads SEP_M_DATA_IMPORT_SETUP, which holds one header row
 * per setup code with the separator and enclosure settings. Another group reads the detail rows of
 * SEP_DATA_IMPORT_SETUP, each of which maps a 1-based CSV column number to a target table and
 * column. insertDataImport takes such detail rows together with one split CSV line and writes a
 * row into the named table under PTTN_NO, HISTORY_NO and DETAIL_NO. The count methods and the
 * SEP_ENTRY_BASIC_DATA methods work on the same key values, and each method keeps its state in
 * locals only.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * データ取込処理のDAO<br>
 */
public class DataImportImportDAO extends SepDAO implements DataImportImportDAOIF {
	/**
	 * マスタ取込マスタテーブル取得する。 <br>
	 *<br>
	 * 処理概要<br>
	 * １）引数のセットアップコードに該当するデータを取得する。<br>
	 * ２）引数のセットアップコードに該当するデータが存在しなかった場合は<br>
	 * 　　nullを返す。<br>
	 * ３）該当データが存在した場合は<br>
	 * 　　オブジェクトに格納して返す。<br>
	 *<br>
	 * @param _strDataImportSetupCd :セットアップコード
	 * @return 検索結果(該当データなしの場合はnull)
	 * @throws ScmSystemException スクリーン管理例外
	 */
	@Override
	public SepMDataImportSetupDAOObject selectMDataImportSetup(String _strDataImportSetupCd)
			throws ScmSystemException {
		// UR共通処理
		String strMethodName = this.getClass().getName() + ".selectMDataImportSetup";
		ResultSet rs = null;
		StringBuffer strbSql = null;
		// Stays null unless the query returns a row, which is how callers tell that no active
		// setup exists for the code.
		SepMDataImportSetupDAOObject selectDataImportSetupDAOObject = null;

		try {
			startDAO(strMethodName);

			strbSql = new StringBuffer();
			strbSql.append("SELECT ");
			strbSql.append("DATA_IMPORT_SETUP_CD,");
			strbSql.append("DATA_IMPORT_SETUP_NAME, ");
			strbSql.append("DATA_IMPORT_SETUP_SORT_NO, ");
			strbSql.append("HEAD_EXIST_DIV, ");
			strbSql.append("SEPARATE_CHAR_DIV, ");
			strbSql.append("SEPARATE_CHAR, ");
			strbSql.append("ENCLOSED_CHAR_DIV, ");
			strbSql.append("ENCLOSED_CHAR, ");
			strbSql.append("LAST_UPDATE_YMDHMS ");
			strbSql.append("FROM SEP_M_DATA_IMPORT_SETUP ");
			// The setup code passes through DataUtil.toSqlString before it is appended, so the
			// literal in the WHERE clause comes from that helper and not from the raw argument.
			strbSql.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataImportSetupCd) + " ");
			// Rows whose DELETE_FLG is anything other than "0" are not returned, so a logically
			// deleted setup yields null here.
			strbSql.append("AND DELETE_FLG = " + DataUtil.toSqlString("0"));
			rs = executeQuery(strbSql.toString());
			// 取得した情報を格納

			while(rs.next()== true){
				// A new object is built for each row, so if the code ever matched several rows
				// only the last one read would be returned.
				selectDataImportSetupDAOObject = new SepMDataImportSetupDAOObject();
				selectDataImportSetupDAOObject.strDATA_IMPORT_SETUP_CD = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_CD"));
				selectDataImportSetupDAOObject.strDATA_IMPORT_SETUP_NAME = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_NAME"));
				// Sort number is read with getBigDecimal without DataUtil.toString, so a SQL NULL
				// stays a Java null.
				selectDataImportSetupDAOObject.bdecDATA_IMPORT_SETUP_SORT_NO = rs.getBigDecimal("DATA_IMPORT_SETUP_SORT_NO");
				selectDataImportSetupDAOObject.strHEAD_EXIST_DIV = DataUtil.toString(rs.getString("HEAD_EXIST_DIV"));
				selectDataImportSetupDAOObject.strSEPARATE_CHAR_DIV = DataUtil.toString(rs.getString("SEPARATE_CHAR_DIV"));
				selectDataImportSetupDAOObject.strSEPARATE_CHAR = DataUtil.toString(rs.getString("SEPARATE_CHAR"));
				selectDataImportSetupDAOObject.strENCLOSED_CHAR_DIV = DataUtil.toString(rs.getString("ENCLOSED_CHAR_DIV"));
				selectDataImportSetupDAOObject.strENCLOSED_CHAR = DataUtil.toString(rs.getString("ENCLOSED_CHAR"));
				selectDataImportSetupDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
			}



			// Returned from inside try, but the finally block still runs endDAO before control
			// reaches the caller.
			return selectDataImportSetupDAOObject;

		}

		// 例外処理
		catch (Exception e) {
			// Log出力
			this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd=" + _strDataImportSetupCd);
		}

		// リソース開放
		finally {
			// Runs on both the success and the exception path, after the return value has already
			// been fixed.
			this.endDAO(strMethodName);
		}

		// Reached only when the catch block returns normally instead of throwing; it then yields
		// whatever was assigned before the failure.
		return selectDataImportSetupDAOObject;
	}




	/**
	 * 取込設定テーブル取得する。 <br>
	 *<br>
	 * 処理概要<br>
	 * １）引数のセットアップコードに該当するデータを取得する。<br>
	 * ２）引数のセットアップコードに該当するデータが存在しなかった場合は<br>
	 * 　　空の配列を返す。<br>
	 * ３）該当データが存在した場合は<br>
	 * 　　オブジェクトの配列に格納して返す。<br>
	 *<br>
	 * @param _strDataImportSetupCd :セットアップコード
	 * @return 検索結果のオブジェクトの配列
	 * @throws ScmSystemException スクリーン管理例外
	 */
	@Override
	public SepDataImportSetupDAOObject[] selectDataImportSetup(
			String _strDataImportSetupCd) throws ScmSystemException {

		// 初期化
		// UR共通処理
		String strMethodName = this.getClass().getName() + ".selectDataImportSetup";
		StringBuffer strbSql = null;
		ResultSet rs = null;
		// Raw ArrayList of SepDataImportSetupDAOObject, turned into a typed array at the end.
		ArrayList     tblNameList = null; // 結果戻り値を格納するArrayList
		SepDataImportSetupDAOObject dataImportSetupDAOObject = null; // DB値を格納する領域

		SepDataImportSetupDAOObject[] refinedDAOObjectArray = null;
		try {
			startDAO(strMethodName);

			strbSql = new StringBuffer();
			strbSql.append("SELECT "); // データベースからデータを取得
			strbSql.append("DATA_IMPORT_SETUP_CD, ");
			strbSql.append("DATA_IMPORT_SETUP_DETAIL_NO, ");
			strbSql.append("DATA_IMPORT_CSV_CLM_NO, ");
			strbSql.append("DATA_IMPORT_TBL_NAME, ");
			strbSql.append("DATA_IMPORT_CLM_NAME, ");
			strbSql.append("DATA_IMPORT_DATA_TYPE_DIV, ");
			strbSql.append("DATA_IMPORT_SETUP_ARTICLE_DIV ");
			strbSql.append("FROM ");
			strbSql.append("SEP_DATA_IMPORT_SETUP ");
			strbSql.append("WHERE ");
			strbSql.append("DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataImportSetupCd) + " ");
			strbSql.append("AND ");
			// Only detail rows whose article div is "00" are read here, which leaves out rows that
			// selectDataImportSetupKeyClmNo looks up with other div values.
			strbSql.append("DATA_IMPORT_SETUP_ARTICLE_DIV = " + DataUtil.toSqlString("00") +" ");
			strbSql.append("ORDER BY ");
			// Sorting by table name and then detail number keeps each table's column mappings next
			// to each other and in detail order.
			strbSql.append("DATA_IMPORT_TBL_NAME, DATA_IMPORT_SETUP_DETAIL_NO ");


			rs = executeQuery(strbSql.toString());

			// Created before the loop, so a query with no rows still produces an empty list and
			// then a zero-length array rather than null.
			tblNameList = new ArrayList(); // 取込設定情報を格納する為のArrayList

			// 取得した情報を格納
			while( rs.next() == true ){

				dataImportSetupDAOObject = new SepDataImportSetupDAOObject(); // DAOObject作成

				dataImportSetupDAOObject.strDATA_IMPORT_SETUP_CD = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_CD"));
				dataImportSetupDAOObject.bdecDATA_IMPORT_SETUP_DETAIL_NO = rs.getBigDecimal("DATA_IMPORT_SETUP_DETAIL_NO");
				dataImportSetupDAOObject.bdecDATA_IMPORT_CSV_CLM_NO  = rs.getBigDecimal("DATA_IMPORT_CSV_CLM_NO");
				dataImportSetupDAOObject.strDATA_IMPORT_TBL_NAME = DataUtil.toString(rs.getString("DATA_IMPORT_TBL_NAME"));
				dataImportSetupDAOObject.strDATA_IMPORT_CLM_NAME = DataUtil.toString(rs.getString("DATA_IMPORT_CLM_NAME"));
				dataImportSetupDAOObject.strDATA_IMPORT_DATA_TYPE_DIV = DataUtil.toString(rs.getString("DATA_IMPORT_DATA_TYPE_DIV"));
				dataImportSetupDAOObject.strDATA_IMPORT_SETUP_ARTICLE_DIV = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_ARTICLE_DIV"));
				tblNameList.add(dataImportSetupDAOObject); // 取込設定情報格納
			}

			refinedDAOObjectArray =  new SepDataImportSetupDAOObject[tblNameList.size()];
			// Because the target array is sized to the list, toArray fills and returns that same
			// array; for 0 rows the result is a zero-length array.
			refinedDAOObjectArray = (SepDataImportSetupDAOObject[])tblNameList.toArray(refinedDAOObjectArray);


			// Action層に情報を返す
			return refinedDAOObjectArray;

		} catch (Exception e) {
			// Log出力
			this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd="
					+ _strDataImportSetupCd);
		}

		// リソース開放
		finally {
			this.endDAO(strMethodName);
		}

		// Action層に情報を返す
		return refinedDAOObjectArray;
	}




	/**
	 * 取込設定テーブルからテーブル名のみ取得する。 <br>
	 * 処理概要<br>
	 * １）引数のセットアップコードに該当するデータを取得する。<br>
	 * ２）引数のセットアップコードに該当するデータが存在しなかった場合は<br>
	 * 　　空の配列を返す。<br>
	 * ３）該当データが存在した場合は<br>
	 * 　　オブジェクトの配列に格納して返す。<br>
	 *<br>
	 * @param _strDataImportSetupCd :セットアップコード
	 * @return 検索結果のオブジェクトの配列
	 * @throws ScmSystemException スクリーン管理例外
	 */
	@Override
	public SepDataImportSetupDAOObject[] selectDataImportSetupTblName(
			String _strDataImportSetupCd) throws ScmSystemException {

		// 初期化
		// UR共通処理
		String strMethodName = this.getClass().getName() + ".selectDataImportSetupTblName";
		StringBuffer strbSql = null;
		ResultSet rs = null;
		ArrayList     tblNameList = null; // 結果戻り値を格納するArrayList
		SepDataImportSetupDAOObject dataImportSetupDAOObject = null; // DB値を格納する領域

		SepDataImportSetupDAOObject[] refinedDAOObjectArray = null;
		try {
			startDAO(strMethodName);

			strbSql = new StringBuffer();
			// DISTINCT collapses the many column rows of one table into a single row per table
			// name, for example three rows for table T give one entry T.
			strbSql.append("SELECT DISTINCT ");	// データベースからデータを取得
			strbSql.append("DATA_IMPORT_TBL_NAME ");
			strbSql.append("FROM ");
			strbSql.append("SEP_DATA_IMPORT_SETUP ");
			strbSql.append("WHERE ");
			strbSql.append("DATA_IMPORT_SETUP_CD =  " + DataUtil.toSqlString(_strDataImportSetupCd) + " ");
			strbSql.append("AND ");
			// Uses the same "00" filter as selectDataImportSetup, so every table listed here also
			// has detail rows in that method's result.
			strbSql.append("DATA_IMPORT_SETUP_ARTICLE_DIV = " + DataUtil.toSqlString("00") +" ");

			rs = executeQuery(strbSql.toString());

			tblNameList = new ArrayList(); // テーブル名を格納する為のArrayList

			// 取得した情報を格納
			while( rs.next() == true ){

				// Only the table name is filled in; the other fields of each returned object keep
				// whatever defaults SepDataImportSetupDAOObject gives them.
				dataImportSetupDAOObject = new SepDataImportSetupDAOObject(); // DAOObject作成
				dataImportSetupDAOObject.strDATA_IMPORT_TBL_NAME = DataUtil.toString(rs.getString("DATA_IMPORT_TBL_NAME"));
				tblNameList.add(dataImportSetupDAOObject); // テーブル名格納
			}

			// No ORDER BY is used, so the order of table names is whatever the database returns.
			refinedDAOObjectArray =  new SepDataImportSetupDAOObject[tblNameList.size()];
			refinedDAOObjectArray = (SepDataImportSetupDAOObject[])tblNameList.toArray(refinedDAOObjectArray);


			// Action層に情報を返す
			return refinedDAOObjectArray;

		} catch (Exception e) {
			// Log出力
			this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd="
					+ _strDataImportSetupCd);
		}

		// リソース開放
		finally {
			this.endDAO(strMethodName);
		}

		// Action層に情報を返す
		return refinedDAOObjectArray;
	}
	
	

	/**
	 * 取込設定 取り込み対象データキー項目の番号を取得する処理
	 *
	 * 処理概要<br>
	 * １）引数の取込設定コードと一致するレコードを取得しその、CSV内の位置を返す。<br>
	 *<br>
	 *
	 * @param _strDataImportSetupCd 取込設定コード
	 * @param _strOdrImportSetupArticleDiv 対象項目区分
	 * @return DataImportClmNo - 取込対象のカラムキーNo
	 *
	 * @throws ScmSystemException スクリーン管理例外
	 */
	@Override
	public BigDecimal selectDataImportSetupKeyClmNo(
			String _strDataImportSetupCd,
			String _strOdrImportSetupArticleDiv) throws ScmSystemException {

		// 初期化
		// UR共通処理
		String strMethodName = this.getClass().getName() + ".selectDataImportSetupKeyClmNo";
		ResultSet rs = null;
		StringBuffer strbSql = null;
		BigDecimal bdecDataImportClmNo = null;

		try {
			startDAO(strMethodName);

			strbSql = new StringBuffer();
			strbSql.append("SELECT ");
			strbSql.append("DATA_IMPORT_CSV_CLM_NO ");
			strbSql.append("FROM ");
			strbSql.append("SEP_DATA_IMPORT_SETUP ");
			strbSql.append("WHERE ");
			strbSql.append("DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataImportSetupCd) + " ");
			strbSql.append("AND ");
			// Unlike the other detail queries, the article div is supplied by the caller instead
			// of the fixed "00".
			strbSql.append("DATA_IMPORT_SETUP_ARTICLE_DIV = " + DataUtil.toSqlString(_strOdrImportSetupArticleDiv) +" ");

			rs = executeQuery(strbSql.toString());

			// 取得した情報を格納
			while(rs.next() == true){
				// Each row overwrites the previous value, so with several matching rows the last
				// one read wins, and with none the method returns null.
				bdecDataImportClmNo = rs.getBigDecimal("DATA_IMPORT_CSV_CLM_NO");
			}


		}

		// 例外処理
		catch (Exception e) {
			// Log出力
			this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd=" + _strDataImportSetupCd);
		}

		// リソース開放
		finally {
			this.endDAO(strMethodName);
		}

		// The single return sits after finally, so endDAO has always run before the value reaches
		// the caller.
		return bdecDataImportClmNo;

	}


	/**
	 * 取込設定について、テーブル名をキーとして、オブジェクトを配列に格納して返す処理
	 *
	 * 処理概要<br>
	 * １）引数のセットアップコードに該当するデータを取得する。<br>
	 * ２）引数のセットアップコードに該当するデータが存在しなかった場合は<br>
	 * 　　空の配列を返す。<br>
	 * ３）該当データが存在した場合は<br>
	 * 　　オブジェクトの配列に格納して返す。<br>
	 *<br>
	 * @param _strDataImportSetupCd :セットアップコード
	 * @param _strDataImportTblName :取込対象のテーブル名
	 * @return SepDataImportSetupDAOObject[] - オブジェクトの配列
	 * @throws ScmSystemException スクリーン管理例外
	 */
	@Override
	public SepDataImportSetupDAOObject[] selectDataImportSetupObjTbl(
			String _strDataImportSetupCd,
			String _strDataImportTblName) throws ScmSystemException {

		// 初期化
		// UR共通処理
		String strMethodName = this.getClass().getName() + ".selectDataImportSetupObjTbl";
		StringBuffer strbSql = null;
		ResultSet rs = null;
		ArrayList     tblNameList = null; // 結果戻り値を格納するArrayList
		SepDataImportSetupDAOObject dataImportSetupDAOObject = null; // DB値を格納する領域

		SepDataImportSetupDAOObject[] refinedDAOObjectArray = null;
		try {
			startDAO(strMethodName);

			strbSql = new StringBuffer();
			strbSql.append("SELECT "); // データベースからデータを取得
			strbSql.append("DATA_IMPORT_SETUP_CD, ");
			strbSql.append("DATA_IMPORT_SETUP_DETAIL_NO, ");
			strbSql.append("DATA_IMPORT_CSV_CLM_NO, ");
			strbSql.append("DATA_IMPORT_TBL_NAME, ");
			strbSql.append("DATA_IMPORT_CLM_NAME, ");
			strbSql.append("DATA_IMPORT_DATA_TYPE_DIV, ");
			strbSql.append("DATA_IMPORT_SETUP_ARTICLE_DIV ");
			strbSql.append("FROM ");
			strbSql.append("SEP_DATA_IMPORT_SETUP ");
			strbSql.append("WHERE ");
			strbSql.append("DATA_IMPORT_SETUP_CD =  " + DataUtil.toSqlString(_strDataImportSetupCd) + " ");
			strbSql.append("AND ");
			// Narrows the "00" detail rows to one target table, giving exactly the column mappings
			// that insertDataImport expects for that table.
			strbSql.append("DATA_IMPORT_TBL_NAME = " + DataUtil.toSqlString(_strDataImportTblName) + " ");
			strbSql.append("AND ");
			strbSql.append("DATA_IMPORT_SETUP_ARTICLE_DIV = " + DataUtil.toSqlString("00") +" ");

			rs = executeQuery(strbSql.toString());

			tblNameList = new ArrayList(); // 取込設定情報を格納する為のArrayList

			// 取得した情報を格納
			while( rs.next() == true ){

				dataImportSetupDAOObject = new SepDataImportSetupDAOObject(); // DAOObject作成

				dataImportSetupDAOObject.strDATA_IMPORT_SETUP_CD = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_CD"));
				dataImportSetupDAOObject.bdecDATA_IMPORT_SETUP_DETAIL_NO = rs.getBigDecimal("DATA_IMPORT_SETUP_DETAIL_NO");
				dataImportSetupDAOObject.bdecDATA_IMPORT_CSV_CLM_NO  = rs.getBigDecimal("DATA_IMPORT_CSV_CLM_NO");
				dataImportSetupDAOObject.strDATA_IMPORT_TBL_NAME = DataUtil.toString(rs.getString("DATA_IMPORT_TBL_NAME"));
				dataImportSetupDAOObject.strDATA_IMPORT_CLM_NAME = DataUtil.toString(rs.getString("DATA_IMPORT_CLM_NAME"));
				dataImportSetupDAOObject.strDATA_IMPORT_DATA_TYPE_DIV = DataUtil.toString(rs.getString("DATA_IMPORT_DATA_TYPE_DIV"));
				dataImportSetupDAOObject.strDATA_IMPORT_SETUP_ARTICLE_DIV = DataUtil.toString(rs.getString("DATA_IMPORT_SETUP_ARTICLE_DIV"));
				tblNameList.add(dataImportSetupDAOObject); // 取込設定情報格納
			}

			// Empty result again gives a zero-length array, so a caller can loop over it without a
			// null check when no exception occurs.
			refinedDAOObjectArray =  new SepDataImportSetupDAOObject[tblNameList.size()];
			refinedDAOObjectArray = (SepDataImportSetupDAOObject[])tblNameList.toArray(refinedDAOObjectArray);


			// Action層に情報を返す
			return refinedDAOObjectArray;

		} catch (Exception e) {
			// Log出力
			this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd="
					+ _strDataImportSetupCd);
		}

		// リソース開放
		finally {
			this.endDAO(strMethodName);
		}

		// Action層に情報を返す
		return refinedDAOObjectArray;
	}


	/**
	 * 取込設定のCSVカラム番号の最大値を取得する。
	 *
	 * 処理概要<br>
	 * １）引数のセットアップコードに該当するデータを取得する。<br>
	 * <br>
	 * @param _strDataImportSetupCd :セットアップコード
	 * @return BigDecimal - CSVカラム数
	 * @throws ScmSystemException スクリーン管理例外
	 */
	@Override
	public BigDecimal selectMaxCsvColumnNo(String _strDataImportSetupCd)
			throws ScmSystemException {
		// UR共通処理
		String strMethodName = this.getClass().getName() + ".selectMaxCsvColumnNo";

		BigDecimal maxColumNo = null; // 戻り値
		ResultSet rs = null;
		StringBuffer strbSql = null;

		try {

			// DAO開始処理
			startDAO(strMethodName);

			// SQL文作成
			strbSql = new StringBuffer();
			strbSql.append("SELECT ");
			// The alias keeps the column label the same as the plain column, so the getBigDecimal
			// call below can read it by that name.
			strbSql.append("MAX(DATA_IMPORT_CSV_CLM_NO) AS DATA_IMPORT_CSV_CLM_NO ");
			strbSql.append("FROM SEP_DATA_IMPORT_SETUP ");
			// No article div filter is applied, so the maximum covers every detail row of the
			// setup code, whatever its div.
			strbSql.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataImportSetupCd) + " ");

			// クエリ実行
			rs = executeQuery(strbSql.toString());

			// 取得した情報を格納
			while(rs.next() == true){
				// An aggregate query returns one row even when nothing matches; MAX is then SQL
				// NULL and getBigDecimal returns null.
				maxColumNo = rs.getBigDecimal("DATA_IMPORT_CSV_CLM_NO");
			}

			// Action層に情報を返す
			return maxColumNo;
		} catch (Exception e) {
			// Log出力
			this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd="
					+ _strDataImportSetupCd);
		}

		// リソース開放
		finally {
			this.endDAO(strMethodName);
		}
		// Action層に情報を返す
		return maxColumNo;

	}


	/**
	 * 該当する取り込みデータのレコード数を取得する。
	 * 処理概要<br>
	 * １）引数のテーブルから仮発番・履歴番号・明細番号に該当するレコード数を取得する。<br>
	 *<br>
	 * @param _strTableName - テーブル名
	 * @param _strProvisionalPetitionNo - 仮発番
	 * @param _bdecHistoryNo - 履歴番号
	 * @param _bdecDetailNo - 明細番号
	 * @return long - 取り込みデータのレコード数
	 * @throws ScmSystemException スクリーン管理例外
	 */
	@Override
	public long selectDataCount(String _strTableName, String _strProvisionalPetitionNo,
			BigDecimal  _bdecHistoryNo, BigDecimal _bdecDetailNo) throws ScmSystemException {
		// UR共通処理
		String strMethodName = this.getClass().getName() + ".selectDataCount";

		ResultSet rs = null;
		StringBuffer strbSql = null;
		// Stays 0 when the query returns no row; COUNT itself gives 0 for no matching records.
		long recordCount = 0;

		try {
			// DAO開始処理
			startDAO(strMethodName);

			// SQL文作成
			strbSql = new StringBuffer();

			strbSql.append("SELECT ");
			strbSql.append("COUNT(PTTN_NO) AS RECORD_COUNT ");
			// The table name is placed into the statement as an identifier exactly as passed, with
			// no conversion.
			strbSql.append("FROM " + _strTableName + " ");
			strbSql.append("WHERE ");
			strbSql.append("PTTN_NO = " + DataUtil.toSqlString(_strProvisionalPetitionNo) + " ");
			// The BigDecimal overload of DataUtil.toSqlString renders the history and detail
			// numbers for the WHERE clause.
			strbSql.append("AND HISTORY_NO = " + DataUtil.toSqlString(_bdecHistoryNo) + " ");
			strbSql.append("AND DETAIL_NO = " + DataUtil.toSqlString(_bdecDetailNo) + " ");

			// クエリを実行して結果一覧(ResultSet)を取得する。
			rs = executeQuery(strbSql.toString());

			// 取得した情報を格納
			while(rs.next() == true){
				// COUNT always yields a single row, so the loop runs once and stores that count.
				recordCount = rs.getLong("RECORD_COUNT");
			}

		//例外処理
		} catch (Exception e) {
			// Log出力
			this.throwScmSystemException(strMethodName, e, "_strTableName="
					+ _strTableName
					+ ",_strProvisionalPetitionNo"
					+ _strProvisionalPetitionNo
					+ ",_bdecHistoryNo"
					+ DataUtil.toString(_bdecHistoryNo)
					+ ",_bdecDetailNo"
					+ DataUtil.toString(_bdecDetailNo)
					);

		//リソース開放
		} finally {
			this.endDAO(strMethodName);
		}

		// Action層に情報を返す
	 	return recordCount;
	}


	/**
	 * 取り込みデータのInsert文を実行する。
	 *
	 * 処理概要<br>
	 * 　１）SQL文作成（Insert文）<br>
	 *<br>
	 * @param _strProvisionalPetitionNo - 仮発番
	 * @param _bdecHistoryNo - 履歴番号
	 * @param _bdecDetailNo - 明細番号
	 * @param _strDataImportTblName - テーブル名
	 * @param _dataImportSetupDAOObjects - 取り込み設定明細テーブルDAOObjectの配列
	 * @param _csvArray - CSVファイルから読み取った格納配列
	 * @param _strSystemUserCd - システムユーザコード
	 * @param _strSysYmdhms - システム年月日時分秒
	 * @throws ScmSystemException スクリーン管理例外
	 */
	@Override
	public void insertDataImport(
			String _strProvisionalPetitionNo ,
			BigDecimal _bdecHistoryNo,
			BigDecimal _bdecDetailNo,
			String _strDataImportTblName,
			SepDataImportSetupDAOObject[] _dataImportSetupDAOObjects,
			String[] _csvArray,
			String _strSystemUserCd,
			String _strSysYmdhms) throws ScmSystemException {


		// 変数設定
		String strMethodName = this.getClass().getName() + ".insertDataImport";
		StringBuffer strbSql = null;
		// Shared by both loops below; each loop resets it to 0, so the column list and the value
		// list are walked in the same order.
		int iCount = 0;
		try {
			startDAO(strMethodName);
			strbSql = new StringBuffer();
			// Used only to pass each value literal through replaceCrlf before it is appended.
			DataGetCom dataGetCom = new DataGetCom();

			//Insert文作成
			strbSql.append("INSERT INTO ");
			// The target table comes straight from the caller, usually a name read from the setup
			// rows.
			strbSql.append(_strDataImportTblName);
			strbSql.append(" ( ");
			strbSql.append("PTTN_NO, ");
			strbSql.append("HISTORY_NO, ");
			strbSql.append("DETAIL_NO, ");

			//カラム名設定
			for (iCount = 0; iCount < _dataImportSetupDAOObjects.length; iCount++) {
				// Column names follow the three fixed key columns in array order, for example
				// names A and B give "PTTN_NO, HISTORY_NO, DETAIL_NO, A,B".
				strbSql.append(_dataImportSetupDAOObjects[iCount].strDATA_IMPORT_CLM_NAME);
				// A comma is added after every name except the last, so the list never ends with a
				// separator.
				if ((iCount) != _dataImportSetupDAOObjects.length - 1)
					strbSql.append(",");
			}

			strbSql.append(" ) VALUES ( ");
			// The three key values come first, matching the three fixed columns listed before the
			// setup columns.
			strbSql.append(DataUtil.toSqlString(_strProvisionalPetitionNo) + ",");
			strbSql.append(DataUtil.toSqlString(_bdecHistoryNo) + ",");
			strbSql.append(DataUtil.toSqlString(_bdecDetailNo) + ",");

			//カラムの値を設定（CSVカラム番号は1始まり）
			for (iCount = 0; iCount < _dataImportSetupDAOObjects.length; iCount++) {
				// CSV column numbers are 1-based, so a mapping with DATA_IMPORT_CSV_CLM_NO 3 reads
				// _csvArray[2]; a number of 0 or one above the array length raises an index
				// exception that the catch block turns into ScmSystemException.
				strbSql.append(dataGetCom.replaceCrlf(
						             DataUtil.toSqlString(_csvArray[_dataImportSetupDAOObjects[iCount].bdecDATA_IMPORT_CSV_CLM_NO.intValue() - 1])));
				// Same comma rule as the column loop, which keeps the value count equal to the
				// column count.
				if ((iCount) != _dataImportSetupDAOObjects.length - 1)
					strbSql.append(",");
			}

			// The statement is complete only here; nothing is sent to the database until
			// executeUpdate below.
			strbSql.append(" )");

			//insert文を実行
			executeUpdate(strbSql.toString());

			//例外処理
		} catch (Exception e) {
			// Only the petition number and history number go into the log context; the table name
			// and CSV data are not included.
			this.throwScmSystemException(strMethodName, e,
					",_strProvisionalPetitionNo" + _strProvisionalPetitionNo + ",_bdecHistoryNo" + DataUtil.toString(_bdecHistoryNo));
		}

		finally {
			this.endDAO(strMethodName);
		}
	}



	/**
	 * データ入力管理基本の該当レコード数を取得する。
	 *
	 * 処理概要<br>
	 * １）仮発番・履歴番号に該当するデータ入力管理基本のレコード数を取得する。<br>
	 *<br>
	 * @param _strProvisionalPetitionNo - 仮発番
	 * @param _bdecHistoryNo - 履歴番号
	 * @return - 該当レコード数
	 * @throws ScmSystemException スクリーン管理例外
	 */
	@Override
	public long selectExEntryBasicDataCount(String _strProvisionalPetitionNo,
			BigDecimal  _bdecHistoryNo) throws ScmSystemException {
		// UR共通処理
		String strMethodName = this.getClass().getName() + ".selectExEntryBasicDataCount";

		ResultSet rs = null;
		StringBuffer strbSql = null;
		// Defaults to 0, which is also the value returned when the query yields no row.
		long recordCount = 0;

		try {
			//DAO開始処理
			startDAO(strMethodName);

			//SQL文作成
			strbSql = new StringBuffer();
			strbSql.append("SELECT ");
			strbSql.append("COUNT(PTTN_NO) AS RECORD_COUNT ");
			// Unlike selectDataCount, the table is fixed and DETAIL_NO is not part of the filter,
			// so all details under one petition and history count together.
			strbSql.append("FROM SEP_ENTRY_BASIC_DATA ");
			strbSql.append("WHERE ");
			strbSql.append("PTTN_NO = " + DataUtil.toSqlString(_strProvisionalPetitionNo) + " ");
			strbSql.append("AND HISTORY_NO = " + DataUtil.toSqlString(_bdecHistoryNo) + " ");

			//クエリ実行
			rs = executeQuery(strbSql.toString());

			//取得した情報を格納
			while(rs.next() == true){
				// The single COUNT row replaces the default 0 with the database count.
				recordCount = rs.getLong("RECORD_COUNT");
			}
		//例外処理
		} catch (Exception e) {
			//Log出力
			this.throwScmSystemException(strMethodName, e, ",_strProvisionalPetitionNo" + _strProvisionalPetitionNo + ",_bdecHistoryNo" + DataUtil.toString(_bdecHistoryNo));
		//リソース開放
		} finally {
			this.endDAO(strMethodName);
		}

		//Action層に情報を返す
	 	return recordCount;
	}



	/**
	 * 最新フォームバージョンを取得する
	 *
	 * 処理概要<br>
	 * １）最新フォームバージョンを取得する。<br>
	 *<br>
	 * @param _strInputFormCd - フォームコード
	 * @return String - フォームバージョン
	 *
	 * @throws DataAccessException データアクセス例外
	 */
	@Override
	public String selectExMInputFormNewestVersion(String _strInputFormCd) throws DataAccessException {
		// This method does not call startDAO or endDAO, and it reports failures as
		// DataAccessException instead of ScmSystemException.
		String strMethodName = this.getClass().getName() + ".selectExMInputFormNewestVersion";

		ResultSet rs = null;
		StringBuffer strbSql = null;
		// Stays null when no row is read, so callers get null rather than an empty string in that
		// case.
		String strLatestInputVersion = null;

		try {
			//変数初期化
			rs = null;

			//SQL文作成
			strbSql = new StringBuffer();
			strbSql.append("SELECT ");
			// MAX on the version code compares the stored values as the database orders them, so
			// the result is the highest version under that ordering.
			strbSql.append("MAX(INPUT_FORM_VERSION_CD) AS INPUT_FORM_VERSION_CD ");
			strbSql.append("FROM ");
			strbSql.append("SEP_M_INPUT_FORM ");
			strbSql.append("WHERE ");
			strbSql.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(_strInputFormCd) + " ");

			rs = executeQuery(strbSql.toString());

			// An aggregate query returns one row, so a single if is enough where the other methods
			// loop.
			if(rs.next() == true){
				strLatestInputVersion = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
			}
		}

		//例外処理
		catch(Exception e){
			//Log出力
			SepLogCom logCom = SepLogCom.getInstance();
			// Logs through the SepLogCom singleton with the method name and exception message and
			// an empty extra-info argument.
			logCom.logExceptionInfo(
					strMethodName,//メソッド名
					e.getMessage(),//メッセージ
					""
					);
			// Rethrown with the original exception attached as cause, so the stack trace of the
			// query failure is kept.
			throw new DataAccessException(e.getMessage(), e);
		}

		//取得した情報を返す
	 	return strLatestInputVersion;
	}




	/**
	 * データ入力管理基本を登録する
	 *
	 * 処理概要<br>
	 * １）データ入力管理基本に登録する。<br>
	 *<br>
	 * @param _sepEntryBasicDataDAOObj データ入力管理基本DAOObject
	 * @throws ScmSystemException スクリーン管理例外
	 */
	@Override
	public void insertExEntryBasicData(SepEntryBasicDataDAOObject _sepEntryBasicDataDAOObj) throws ScmSystemException {

		// メソッド名の格納
		String strMethodName = this.getClass().getName() + ".insertExEntryBasicData";
		// Filled once with a single INSERT whose column list and VALUES list must stay in the same
		// order.
		StringBuffer strbSql = null;

		try {

			//DAO開始処理
			startDAO(strMethodName);

			strbSql = new StringBuffer();

			//Insert文作成
			strbSql.append("INSERT INTO ");
			strbSql.append("SEP_ENTRY_BASIC_DATA ");
			strbSql.append(" ( ");
			strbSql.append("PTTN_NO, ");
			strbSql.append("HISTORY_NO, ");
			strbSql.append("INPUT_FORM_CD, ");
			strbSql.append("INPUT_FORM_VERSION_CD, ");
			strbSql.append("DATA_ENTRY_DIV, ");
			strbSql.append("WF_STATUS, ");
			strbSql.append("WF_USE_DIV, ");
			strbSql.append("INPUT_FORM_ENTRY_USER_CD, ");
			strbSql.append("COMPANY_CD, ");
			strbSql.append("ORGN_CD, ");
			strbSql.append("APPROVAL_STATUS, ");
			strbSql.append("APPROVAL_USER_CD, ");
			strbSql.append("PTTN_SITUATION_FLG, ");
			strbSql.append("ENTRY_USER_CD, ");
			strbSql.append("ENTRY_DATE, ");
			strbSql.append("LAST_UPDATE_USER_CD, ");
			strbSql.append("LAST_UPDATE_YMDHMS, ");
			strbSql.append("DELETE_FLG ");
			strbSql.append(" ) VALUES ( ");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strPTTN_NO) + ",");
			// The history number is concatenated directly, not through DataUtil.toSqlString, so it
			// appears as the BigDecimal's string form and a null becomes the text null in the
			// statement.
			strbSql.append( _sepEntryBasicDataDAOObj.bdecHISTORY_NO + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strINPUT_FORM_CD) + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strINPUT_FORM_VERSION_CD) + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strDATA_ENTRY_DIV) + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strWF_STATUS) + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strWF_USE_DIV) + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strINPUT_FORM_ENTRY_USER_CD) + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strCOMPANY_CD) + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strORGN_CD) + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strAPPROVAL_STATUS) + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strAPPROVAL_USER_CD) + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strPTTN_SITUATION_FLG) + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strENTRY_USER_CD) + ",");
			// ENTRY_DATE is taken as a string field and rendered like the other text values.
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strENTRY_DATE) + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strLAST_UPDATE_USER_CD) + ",");
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strLAST_UPDATE_YMDHMS) + ",");
			// The delete flag is written as given by the caller; selectMDataImportSetup reads its
			// own table with a "0" filter on the same column name.
			strbSql.append(DataUtil.toSqlString(_sepEntryBasicDataDAOObj.strDELETE_FLG) + " ");
			strbSql.append(" )");

			//insert文を実行
			executeUpdate(strbSql.toString());

		// 例外処理
		} catch (Exception e) {
			// Log出力
			this.throwScmSystemException(strMethodName, e, ",strPTTN_NO"
					+ _sepEntryBasicDataDAOObj.strPTTN_NO
					+ ",bdecHISTORY_NO" + _sepEntryBasicDataDAOObj.bdecHISTORY_NO);

		// リソース開放
		} finally {
			// endDAO runs whether the insert succeeded or the catch block raised
			// ScmSystemException.
			this.endDAO(strMethodName);

		}
	}




}
