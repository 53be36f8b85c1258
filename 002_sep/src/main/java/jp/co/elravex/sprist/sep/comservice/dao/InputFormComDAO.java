/*
 * Reads and writes the Excel form and data-extraction tables through SQL strings that are built by
 * concatenation and run with the inherited executeQuery and executeUpdate. Lookup methods turn
 * each result row into a DAO object or into a list of column strings. Write methods insert, update
 * or delete rows keyed by pattern number, most of them fixed to history number 0. Designer SQL
 * comes from two builders: makeSqlSQL swaps bracketed placeholders such as [user_cd] or [1] for
 * literals, and makeSqlGUI assembles SELECT, WHERE and ORDER BY from the master, column and
 * condition rows that the select methods here return. The selectDataFromSql and
 * selectDataFromSetup overloads call a builder and then execute the result. Query and update
 * failures are logged through SepLogCom and rethrown as DataAccessException, except that a
 * designer statement that fails to execute surfaces as ApplicationException.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractClmDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * Excel帳票関連データのDAOクラス
 * 
 */
public class InputFormComDAO extends SepDAO implements InputFormComDAOIF  {

	/**
	 * <pre>
	 * Excel帳票 データ抽出詳細設定情報取得。
	 * 
	 * 【入力欄】
	 * ・INPUT_FORM_CD
	 * ・INPUT_FORM_VERSION_CD
	 * 
	 * 【出力欄】
	 * ・SepInputFormDataExtractDAOObject[]
	 * (SepInputFormDataExtractDAOObjectの単一配列でない点に注意)
	 *  ・INPUT_FORM_CD
	 *  ・INPUT_FORM_VERSION_CD
	 * ・INPUT_FORM_EXTRACT_DETAIL_NO
	 * ・EXTRACT_ARTICLE
	 * ・DATA_EXTRACT_CD
	 * ・INPUT_FORM_SHEET_NAME
	 * ・INPUT_FORM_CELL_POSITION
	 * 
	 * </pre>
	 * 
	 * @param _strInputFormCd Excel帳票　帳票コード
	 * @param _strInputFormVersionCd Excel帳票　帳票バージョンコード
	 * 
	 * @return SepInputFormDataExtractDAOObject[] Excel帳票 データ抽出詳細設定情報DAOオブジェクト
	 * <PRE>
	 */
	public SepInputFormDataExtractDAOObject[] selectInputFormDataExtract(
			String _strInputFormCd, String _strInputFormVersionCd)
			throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectInputFormDataExtract";
		
		// 結果オブジェクトの取得
		ResultSet rs = null;
		
		// Stays null only if the query throws. On success it is replaced by an array, possibly of
		// length zero, so a form with no extract rows yields an empty array, not null.
		SepInputFormDataExtractDAOObject[] data = null;
		
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			// SQL文の作成
			sbSQL.append("SELECT ");
			sbSQL.append("SEP_INPUT_FORM_DATA_EXTRACT.INPUT_FORM_CD, ");
			sbSQL.append("SEP_INPUT_FORM_DATA_EXTRACT.INPUT_FORM_VERSION_CD, ");
			sbSQL.append("SEP_INPUT_FORM_DATA_EXTRACT.INPUT_FORM_EXTRACT_DETAIL_NO, ");
			sbSQL.append("SEP_INPUT_FORM_DATA_EXTRACT.DATA_EXTRACT_CD, ");
			sbSQL.append("SEP_INPUT_FORM_DATA_EXTRACT.EXTRACT_ARTICLE, ");
			sbSQL.append("SEP_INPUT_FORM_DATA_EXTRACT.INPUT_FORM_SHEET_NAME, ");
			sbSQL.append("SEP_INPUT_FORM_DATA_EXTRACT.INPUT_FORM_CELL_POSITION ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_INPUT_FORM_DATA_EXTRACT, ");
			sbSQL.append("SEP_M_DATA_EXTRACT ");
			sbSQL.append("WHERE ");
			// Form code and version become SQL literals through DataUtil.toSqlString and are
			// pasted into the statement text; there is no bind-parameter step, so every value must
			// pass through that helper rather than being appended raw.
			sbSQL.append("SEP_INPUT_FORM_DATA_EXTRACT.INPUT_FORM_CD =  "
					+ DataUtil.toSqlString(_strInputFormCd) + " ");
			sbSQL.append("AND SEP_INPUT_FORM_DATA_EXTRACT.INPUT_FORM_VERSION_CD =  "
					+ DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			// The join to SEP_M_DATA_EXTRACT, together with its DELETE_FLG filter, drops detail
			// rows whose extract master is missing or flagged deleted. The array can therefore be
			// shorter than the detail table's row count for this form.
			sbSQL.append("AND SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD = "
					+ "SEP_INPUT_FORM_DATA_EXTRACT.DATA_EXTRACT_CD ");
			sbSQL.append("AND SEP_M_DATA_EXTRACT.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			// Sorting by detail number gives the array a stable order; without ORDER BY the
			// database may return rows in any sequence.
			sbSQL.append("ORDER BY ");
			sbSQL.append("INPUT_FORM_EXTRACT_DETAIL_NO ");
			
			// SQL文の実行
			rs = executeQuery(sbSQL.toString());
			
			//
			// 結果セット生成
			//
			List listData = new ArrayList();
			
			// Each row becomes a fresh DAO object. Numeric columns are read with getBigDecimal,
			// which gives null for SQL NULL under JDBC, while text columns pass through
			// DataUtil.toString.
			while (rs.next()) {
				//　レコードを一行取得
				SepInputFormDataExtractDAOObject data2 = new SepInputFormDataExtractDAOObject();
				
				data2.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
				data2.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs
						.getString("INPUT_FORM_VERSION_CD"));
				data2.bdecINPUT_FORM_EXTRACT_DETAIL_NO = rs
						.getBigDecimal("INPUT_FORM_EXTRACT_DETAIL_NO");
				data2.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
				data2.bdecEXTRACT_ARTICLE = rs.getBigDecimal("EXTRACT_ARTICLE");
				data2.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs
						.getString("INPUT_FORM_SHEET_NAME"));
				data2.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs
						.getString("INPUT_FORM_CELL_POSITION"));
				
				// リストに追加
				listData.add(data2);
			}
			
			// 結果セットをすべて生成
			data = new SepInputFormDataExtractDAOObject[listData.size()];
			// Handing toArray a presized array of the element type makes the list fill and return
			// that same typed array, which is why the cast holds; zero rows give a zero-length
			// array.
			data = (SepInputFormDataExtractDAOObject[]) listData.toArray(data);
			
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strInputFormCd" + "=" + _strInputFormCd);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
		
		return data;
	}

	/**
	 * データ抽出マスタ情報取得。
	 * 
	 * 【入力欄】
	 * ・DATA_EXTRACT_CD
	 * 
	 * 【出力欄】
	 * ・SepMDataExtractDAOObject
	 *  ・DATA_EXTRACT_CD
	 * ・DATA_EXTRACT_NAME
	 * ・DATA_EXTRACT_SETUP_DIV
	 * ・DATA_EXTRACT_DB_ID
	 * ・DATA_EXTRACT_SQL
	 * ・DATA_EXTRACT_TBL_NAME
	 * 
	 * @param _strDataExtractCd データ抽出コード
	 * 
	 * @return SepMDataExtractDAOObject データ抽出マスタDAOオブジェクト
	 * <PRE>
	 */
	public SepMDataExtractDAOObject selectMDataExtract(String _strDataExtractCd)
			throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectMDataExtract";
		
		//結果オブジェクトの取得
		ResultSet rs = null;
		
		// Left null when no live master row matches the code, so an unknown or deleted extract
		// code returns null rather than throwing; callers must test for null before reading
		// fields.
		SepMDataExtractDAOObject data = null;
		
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			// SQL文の作成
			sbSQL.append("SELECT ");
			sbSQL.append("DATA_EXTRACT_CD, ");
			sbSQL.append("DATA_EXTRACT_NAME, ");
			sbSQL.append("DATA_EXTRACT_SETUP_DIV, ");
			sbSQL.append("DATA_EXTRACT_DB_ID, ");
			sbSQL.append("DATA_EXTRACT_SQL, ");
			sbSQL.append("DATA_EXTRACT_TBL_NAME ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_M_DATA_EXTRACT ");
			sbSQL.append("WHERE ");
			// The code is the only key besides the deleted flag, so one master row is expected per
			// extract code.
			sbSQL.append("DATA_EXTRACT_CD =  " + DataUtil.toSqlString(_strDataExtractCd) + " ");
			sbSQL.append("AND DELETE_FLG =  " + DataUtil.toSqlString("0") + " ");
			
			// SQL文の実行
			rs = executeQuery(sbSQL.toString());
			

			// An if rather than a loop reads just the first row; any further rows matching the
			// same code are ignored.
			if (rs.next()) {
				//　レコードを一行取得
				data = new SepMDataExtractDAOObject();
				
				data.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
				data.strDATA_EXTRACT_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_NAME"));
				data.strDATA_EXTRACT_SETUP_DIV = DataUtil.toString(rs
						.getString("DATA_EXTRACT_SETUP_DIV"));
				data.strDATA_EXTRACT_DB_ID = DataUtil.toString(rs.getString("DATA_EXTRACT_DB_ID"));
				data.strDATA_EXTRACT_SQL = DataUtil.toString(rs.getString("DATA_EXTRACT_SQL"));
				// makeSqlGUI takes strDATA_EXTRACT_TBL_NAME from this object as the FROM target,
				// so an empty table name here produces an unusable statement there.
				data.strDATA_EXTRACT_TBL_NAME = DataUtil.toString(rs
						.getString("DATA_EXTRACT_TBL_NAME"));
			}
			
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strDataExtractCd" + "=" + _strDataExtractCd);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
		
		return data;
	}

	/**
	 * データ抽出項目情報取得(コンボ用)。
	 * 
	 * 【入力欄】
	 * ・DATA_EXTRACT_CD
	 * 
	 * 【出力欄】
	 * ・SepDataExtractClmDAOObject[]
	 * (SepDataExtractClmDAOObjectの単一配列でない点に注意)
	 *  ・DATA_EXTRACT_CD
	 * ・DATA_EXTRACT_CLM_DETAIL_NO
	 * ・DATA_EXTRACT_CLM_NAME
	 * ・DATA_EXTRACT_SORT_NO
	 * 
	 * @param _strDataExtractCd データ抽出コード
	 * 
	 * @return SepDataExtractClmDAOObject[] データ抽出項目情報DAOオブジェクト
	 * <PRE>
	 */
	public SepDataExtractClmDAOObject[] selectDataExtractClm(String _strDataExtractCd)
			throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectDataExtractClm";
		
		// 結果オブジェクトの取得
		ResultSet rs = null;
		
		// As in the other array readers, a successful query with no rows returns an empty array,
		// never null.
		SepDataExtractClmDAOObject[] data = null;
		
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			// SQL文の作成
			sbSQL.append("SELECT ");
			sbSQL.append("DATA_EXTRACT_CD, ");
			sbSQL.append("DATA_EXTRACT_CLM_DETAIL_NO, ");
			sbSQL.append("DATA_EXTRACT_CLM_NAME, ");
			sbSQL.append("DATA_EXTRACT_SORT_NO ");
			// No filter on sort number here, so every column of the extract is returned, unlike
			// selectDataExtractClmSort.
			sbSQL.append("FROM SEP_DATA_EXTRACT_CLM ");
			sbSQL.append("WHERE ");
			sbSQL.append("DATA_EXTRACT_CD =  " + DataUtil.toSqlString(_strDataExtractCd) + " ");
			sbSQL.append("ORDER BY ");
			// makeSqlGUI writes the SELECT list in array order, so this ordering fixes the column
			// positions of the generated query. For example, detail numbers 1, 2, 3 for CODE,
			// NAME, QTY give SELECT CODE, NAME, QTY.
			sbSQL.append("DATA_EXTRACT_CLM_DETAIL_NO ");
			
			// SQL文の実行
			rs = executeQuery(sbSQL.toString());
			
			//
			// 結果セット生成
			//
			List listData = new ArrayList();
			
			// One DAO object per row; detail and sort numbers stay BigDecimal so a missing sort
			// number remains null.
			while (rs.next()) {
				//　レコードを一行取得
				SepDataExtractClmDAOObject data2 = new SepDataExtractClmDAOObject();
				
				data2.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
				data2.bdecDATA_EXTRACT_CLM_DETAIL_NO = rs
						.getBigDecimal("DATA_EXTRACT_CLM_DETAIL_NO");
				data2.strDATA_EXTRACT_CLM_NAME = DataUtil.toString(rs
						.getString("DATA_EXTRACT_CLM_NAME"));
				data2.bdecDATA_EXTRACT_SORT_NO = rs.getBigDecimal("DATA_EXTRACT_SORT_NO");
				
				// リストに追加
				listData.add(data2);
			}
			
			// 結果セットをすべて生成
			data = new SepDataExtractClmDAOObject[listData.size()];
			data = (SepDataExtractClmDAOObject[]) listData.toArray(data);
			
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strDataExtractCd" + "=" + _strDataExtractCd);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
		
		return data;
	}

	/**
	 * データ抽出項目情報取得(ソート用)。
	 * 
	 * 【入力欄】
	 * ・DATA_EXTRACT_CD
	 * 
	 * 【出力欄】
	 * ・SepDataExtractClmDAOObject[]
	 * (SepDataExtractClmDAOObjectの単一配列でない点に注意)
	 *  ・DATA_EXTRACT_CD
	 * ・DATA_EXTRACT_CLM_DETAIL_NO
	 * ・DATA_EXTRACT_CLM_NAME
	 * ・DATA_EXTRACT_SORT_NO
	 * 
	 * @param _strDataExtractCd データ抽出コード
	 * 
	 * @return SepDataExtractClmDAOObject[] データ抽出項目情報DAOオブジェクト
	 * <PRE>
	 */
	public SepDataExtractClmDAOObject[] selectDataExtractClmSort(String _strDataExtractCd)
			throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectDataExtractClmSort";
		
		// 結果オブジェクトの取得
		ResultSet rs = null;
		
		// Empty array when the extract has no sortable columns.
		SepDataExtractClmDAOObject[] data = null;
		
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			// SQL文の作成
			sbSQL.append("SELECT ");
			sbSQL.append("DATA_EXTRACT_CD, ");
			sbSQL.append("DATA_EXTRACT_CLM_DETAIL_NO, ");
			sbSQL.append("DATA_EXTRACT_CLM_NAME, ");
			sbSQL.append("DATA_EXTRACT_SORT_NO ");
			sbSQL.append("FROM SEP_DATA_EXTRACT_CLM ");
			sbSQL.append("WHERE ");
			sbSQL.append("DATA_EXTRACT_CD =  " + DataUtil.toSqlString(_strDataExtractCd) + " ");
			// Columns without a sort number are left out, and the rest come back in sort-number
			// order, which is the key priority makeSqlGUI uses when it writes ORDER BY. With NAME
			// at 2 and CODE at 1 the clause becomes ORDER BY CODE, NAME.
			sbSQL.append("AND DATA_EXTRACT_SORT_NO IS NOT NULL ");
			sbSQL.append("ORDER BY ");
			sbSQL.append("DATA_EXTRACT_SORT_NO ");
			
			// SQL文の実行
			rs = executeQuery(sbSQL.toString());
			//
			// 結果セット生成
			//
			List listData = new ArrayList();
			
			// The mapping matches selectDataExtractClm field for field; the two differ only in the
			// filter and the ordering.
			while (rs.next()) {
				//　レコードを一行取得
				SepDataExtractClmDAOObject data2 = new SepDataExtractClmDAOObject();
				
				data2.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
				data2.bdecDATA_EXTRACT_CLM_DETAIL_NO = rs
						.getBigDecimal("DATA_EXTRACT_CLM_DETAIL_NO");
				data2.strDATA_EXTRACT_CLM_NAME = DataUtil.toString(rs
						.getString("DATA_EXTRACT_CLM_NAME"));
				data2.bdecDATA_EXTRACT_SORT_NO = rs.getBigDecimal("DATA_EXTRACT_SORT_NO");
				
				// リストに追加
				listData.add(data2);
			}
			
			// 結果セットをすべて生成
			data = new SepDataExtractClmDAOObject[listData.size()];
			data = (SepDataExtractClmDAOObject[]) listData.toArray(data);
			
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strDataExtractCd" + "=" + _strDataExtractCd);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
		
		return data;
	}

	/**
	 * <pre>
	 * データ抽出条件情報取得。
	 * 
	 * 【入力欄】
	 * ・DATA_EXTRACT_CD
	 * 
	 * 【出力欄】
	 * ・SepDataExtractConditionDAOObject[]
	 * (SepDataExtractConditionDAOObjectの単一配列でない点に注意)
	 * ・DATA_EXTRACT_CD
	 * ・DATA_EXTRACT_DETAIL_NO
	 * ・AND_OR_DIV
	 * ・CONDITION_CLM_NAME
	 * ・CONDITION_DIV
	 * ・CONDITION_VAL_DIV
	 * ・CONDITION_VAL
	 * ・CONDITION_VAL_DATA_TYPE_DIV
	 * </pre>
	 * 
	 * @param _strDataExtractCd データ抽出コード
	 * 
	 * @return SepDataExtractConditionDAOObject[] データ抽出条件情報DAOオブジェクト
	 * <PRE>
	 */
	public SepDataExtractConditionDAOObject[] selectDataExtractCondition(String _strDataExtractCd)
			throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectDataExtractCondition";
		
		// 結果オブジェクトの取得
		ResultSet rs = null;
		
		// data2 is declared outside the loop but gets a new object on every row, so the list never
		// holds the same instance twice.
		SepDataExtractConditionDAOObject data2 = null;
		SepDataExtractConditionDAOObject[] data = null;
		
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			// SQL文の作成
			sbSQL.append("SELECT ");
			sbSQL.append("DATA_EXTRACT_CD, ");
			sbSQL.append("DATA_EXTRACT_DETAIL_NO, ");
			sbSQL.append("AND_OR_DIV, ");
			sbSQL.append("CONDITION_CLM_NAME, ");
			sbSQL.append("CONDITION_DIV, ");
			sbSQL.append("CONDITION_VAL_DIV, ");
			sbSQL.append("CONDITION_VAL, ");
			sbSQL.append("CONDITION_VAL_DATA_TYPE_DIV ");
			sbSQL.append("FROM SEP_DATA_EXTRACT_CONDITION ");
			sbSQL.append("WHERE ");
			sbSQL.append("DATA_EXTRACT_CD =  " + DataUtil.toSqlString(_strDataExtractCd) + " ");
			// The order matters to makeSqlGUI: the first condition receives WHERE, and each later
			// condition is joined to the text before it by its own AND_OR_DIV, so this sequence
			// decides the shape of the boolean expression.
			sbSQL.append("ORDER BY ");
			sbSQL.append("DATA_EXTRACT_DETAIL_NO ");
			
			// SQL文の実行
			rs = executeQuery(sbSQL.toString());
			
			//
			// 結果セット生成
			//
			List listData = new ArrayList();
			
			// All condition settings are copied as strings except the detail number, which stays
			// BigDecimal.
			while (rs.next()) {
				//　レコードを一行取得
				data2 = new SepDataExtractConditionDAOObject();
				
				data2.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
				// makeSqlGUI appends this detail number to the pattern key when it looks up
				// parameter values, as in "3-2" for pattern 3 and detail 2, so its scale affects
				// the key text.
				data2.bdecDATA_EXTRACT_DETAIL_NO = rs.getBigDecimal("DATA_EXTRACT_DETAIL_NO");
				data2.strAND_OR_DIV = DataUtil.toString(rs.getString("AND_OR_DIV"));
				data2.strCONDITION_CLM_NAME = DataUtil.toString(rs.getString("CONDITION_CLM_NAME"));
				data2.strCONDITION_DIV = DataUtil.toString(rs.getString("CONDITION_DIV"));
				data2.strCONDITION_VAL_DIV = DataUtil.toString(rs.getString("CONDITION_VAL_DIV"));
				data2.strCONDITION_VAL = DataUtil.toString(rs.getString("CONDITION_VAL"));
				data2.strCONDITION_VAL_DATA_TYPE_DIV = DataUtil.toString(rs
						.getString("CONDITION_VAL_DATA_TYPE_DIV"));
				
				// リストに追加
				listData.add(data2);
			}
			
			// 結果セットをすべて生成
			data = new SepDataExtractConditionDAOObject[listData.size()];
			data = (SepDataExtractConditionDAOObject[]) listData.toArray(data);
			
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strDataExtractCd" + "=" + _strDataExtractCd);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
		
		return data;
	}

	/**
	 * <pre>
	 * デザイナで使用するSQLを実行する
	 * SQLの結果を行ごとに全列の値のリストにして返す
	 *
	 * SQL実行でエラーが発生した場合はApplicationExceptionを送出する
	 * </pre>
	 *
	 * @param _strPttnNo パラメータキーの接頭値
	 * @param _strSql 実行SQL文
	 * @param _strUserCd ログインユーザーコード
	 * @param _strUserName ログインユーザー名
	 * @param _strCompanyCd ログイン会社コード
	 * @param _strCompanyName ログイン会社名
	 * @param _strDepartmentCd ログイン部署コード
	 * @param _strDepartmentName ログイン部署名
	 * @param _strDate ログイン日付
	 * @param _strParameters パラメーター一覧設定値
	 *
	 * @return ArrayList 結果行のリスト
	 * <PRE>
	 */
	public ArrayList selectDataFromSql(
		BigDecimal _strPttnNo,
		String _strSql,
		String _strUserCd,
		String _strUserName,
		String _strCompanyCd,
		String _strCompanyName,
		String _strDepartmentCd,
		String _strDepartmentName,
		String _strDate,
		Hashtable _strParameters
	) throws DataAccessException, ApplicationException {

		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectDataFromSql";

		// 結果オブジェクトの取得
		ResultSet rs = null;
		// メタ情報
		ResultSetMetaData rsMetaData = null;
		// 結果リスト
		ArrayList result = null;

		// Steps: expand placeholders with makeSqlSQL, execute the result, then copy every column
		// of every row as a string into a list per row.
		try {
			// SQL文を実行用に変換
			String sql = makeSqlSQL(
				_strPttnNo,
				_strSql,
				_strUserCd,
				_strUserName,
				_strCompanyCd,
				_strCompanyName,
				_strDepartmentCd,
				_strDepartmentName,
				_strDate,
				_strParameters
			);

			// SQL文の実行
			try {
				// Only the execute call is in this inner try. A failure here is logged with the
				// full expanded SQL and rethrown as ApplicationException whose message has each
				// colon turned into a space and its ends trimmed, so "ERR: bad column" becomes
				// "ERR  bad column".
				rs = executeQuery(sql.toString());
			}
			// SQL例外の場合
			catch (Exception _e) {
				// ログ出力
				SepLogCom.getInstance().logExceptionInfo(
					methodName,
					_e.getMessage(),
					sql.toString()
				);
				// 例外処理
				throw new ApplicationException(DataUtil.toString(_e.getMessage()).replaceAll(":", " ").trim());
			}

			// メタ情報取得
			rsMetaData = rs.getMetaData();

			//
			// 結果セット生成
			//
			result = new ArrayList();

			// The row list variable is reused; a new ArrayList is created for each row, so earlier
			// rows are not overwritten.
			ArrayList data = null;
			while (rs.next()) {
				//　レコードを一行取得
				data = new ArrayList();
				// JDBC column indexes start at 1 and run up to getColumnCount inclusive; the count
				// is read again on each pass.
				for (
					int columnIndex = 1; 
					columnIndex <= rsMetaData.getColumnCount(); 
					columnIndex++) 
				{
					// Values are fetched by position, so row lists follow the SELECT list order of
					// the expanded SQL.
					data.add(
						DataUtil.toString(
							rs.getString(columnIndex)
							)
						);
				}
				
				// リストに追加
				result.add(data);
			}
			
			// リザルトが取得できなかった場合は、データを一件生成（空）
			if (result.size() == 0) {
				// An empty result still yields one row holding an empty string per column. A
				// caller reading the first row by column index therefore gets blanks instead of an
				// index error.
				data = new ArrayList();
				for (
					int columnIndex = 1; 
					columnIndex <= rsMetaData.getColumnCount(); 
					columnIndex++) 
				{
					data.add("");
				}

				// リストに追加
				result.add(data);
			}

		} 
		// 独自例外クラスの場合は、そのまま返す
		catch (ApplicationException _e) {
			// Rethrowing here keeps an ApplicationException from the execute step out of the
			// generic handler below, which would otherwise wrap it as DataAccessException and lose
			// the cleaned message.
			throw _e;
		}
		catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(
					methodName, 
					_e.getMessage(),
					"");
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}

		// At least one row is returned whenever the statement runs.
		return result;
	}

	/**
	 * <pre>
	 * デザイナで使用するSQLを実行する
	 * SQLの結果を行ごとに全列の値のリストにして返す
	 * パラメータの置き換えには文字列のキー接頭値を用いる
	 *
	 * SQL実行でエラーが発生した場合はApplicationExceptionを送出する
	 * </pre>
	 *
	 * @param _strDataExtractSetupDetailNo パラメータキーの接頭値
	 * @param _strSql 実行SQL文
	 * @param _strUserCd ログインユーザーコード
	 * @param _strUserName ログインユーザー名
	 * @param _strCompanyCd ログイン会社コード
	 * @param _strCompanyName ログイン会社名
	 * @param _strDepartmentCd ログイン部署コード
	 * @param _strDepartmentName ログイン部署名
	 * @param _strDate ログイン日付
	 * @param _strParameters パラメーター一覧設定値
	 * 
	 * @return ArrayList 結果行のリスト
	 * <PRE>
	 */
	public ArrayList selectDataFromSql(
		String _strDataExtractSetupDetailNo,
		String _strSql,
		String _strUserCd,
		String _strUserName,
		String _strCompanyCd,
		String _strCompanyName,
		String _strDepartmentCd,
		String _strDepartmentName,
		String _strDate,
		Hashtable _strParameters
	) throws DataAccessException, ApplicationException {

		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectDataFromSql";

		// 結果オブジェクトの取得
		ResultSet rs = null;
		// メタ情報
		ResultSetMetaData rsMetaData = null;
		// 結果リスト
		ArrayList result = null;

		// Same flow as the BigDecimal overload, but parameter keys are built from a string prefix,
		// so map keys look like "<prefix>-1", "<prefix>-2" and so on.
		try {
			// SQL文を実行用に変換
			String sql = makeSqlSQL(
				_strDataExtractSetupDetailNo,
				_strSql,
				_strUserCd,
				_strUserName,
				_strCompanyCd,
				_strCompanyName,
				_strDepartmentCd,
				_strDepartmentName,
				_strDate,
				_strParameters
			);

			// SQL文の実行
			try {
				// Execution errors take the ApplicationException path, with colons replaced and
				// the message trimmed.
				rs = executeQuery(sql.toString());
			}
			// SQL例外の場合
			catch (Exception _e) {
				// ログ出力
				SepLogCom.getInstance().logExceptionInfo(
					methodName,
					_e.getMessage(),
					sql.toString()
				);
				// 例外処理
				throw new ApplicationException(DataUtil.toString(_e.getMessage()).replaceAll(":", " ").trim());
			}

			// メタ情報取得
			rsMetaData = rs.getMetaData();

			//
			// 結果セット生成
			//
			result = new ArrayList();

			// Each result row becomes its own list of all column values, in column order.
			ArrayList data = null;
			while (rs.next()) {
				//　レコードを一行取得
				data = new ArrayList();
				// Iterates columns 1 to getColumnCount inclusive.
				for (
					int columnIndex = 1; 
					columnIndex <= rsMetaData.getColumnCount(); 
					columnIndex++) 
				{
					data.add(
						DataUtil.toString(
							rs.getString(columnIndex)
							)
						);
				}
				
				// リストに追加
				result.add(data);
			}
			
			// リザルトが取得できなかった場合は、データを一件生成（空）
			if (result.size() == 0) {
				// Zero rows become one all-blank row sized to the column count, matching the other
				// overloads.
				data = new ArrayList();
				for (
					int columnIndex = 1; 
					columnIndex <= rsMetaData.getColumnCount(); 
					columnIndex++) 
				{
					data.add("");
				}

				// リストに追加
				result.add(data);
			}

		} 
		// 独自例外クラスの場合は、そのまま返す
		catch (ApplicationException _e) {
			// The ApplicationException from the execute step passes through unwrapped.
			throw _e;
		}
		catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(
					methodName, 
					_e.getMessage(),
					"");
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}

		// Returns the row lists, or the single blank row when the query matched nothing.
		return result;
	}

	/**
	 * <pre>
	 * デザイナで使用するSQLを実行する
	 * SQLの結果を行ごとに全列の値のリストにして返す
	 *
	 * SQL実行でエラーが発生した場合はApplicationExceptionを送出する
	 * </pre>
	 *
	 * @param _strSql 実行SQL文
	 *
	 * @return ArrayList 結果行のリスト
	 * <PRE>
	 */
	public ArrayList selectDataFromSql(
		String _strSql
	) throws DataAccessException, ApplicationException {

		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectDataFromSql";

		// 結果オブジェクトの取得
		ResultSet rs = null;
		// メタ情報
		ResultSetMetaData rsMetaData = null;
		// 結果リスト
		ArrayList result = null;

		// The SQL is executed exactly as given; no placeholder expansion happens in this overload,
		// so any bracket tokens reach the database unchanged.
		try {
			// SQL文の実行
			try {
				// toString on a String returns the same text; a null _strSql fails inside this
				// inner try and so surfaces as ApplicationException.
				rs = executeQuery(_strSql.toString());
			}
			// SQL例外の場合
			catch (Exception _e) {
				// ログ出力
				SepLogCom.getInstance().logExceptionInfo(
					methodName,
					_e.getMessage(),
					_strSql.toString()
				);
				// 例外処理
				throw new ApplicationException(DataUtil.toString(_e.getMessage()).replaceAll(":", " ").trim());
			}

			// メタ情報取得
			rsMetaData = rs.getMetaData();

			//
			// 結果セット生成
			//
			result = new ArrayList();

			// Each row list holds every column as a string.
			ArrayList data = null;
			while (rs.next()) {
				//　レコードを一行取得
				data = new ArrayList();
				// Column positions run from 1 through the metadata count.
				for (
					int columnIndex = 1; 
					columnIndex <= rsMetaData.getColumnCount(); 
					columnIndex++) 
				{
					data.add(
						DataUtil.toString(
							rs.getString(columnIndex)
							)
						);
				}
				
				// リストに追加
				result.add(data);
			}
			
			// リザルトが取得できなかった場合は、データを一件生成（空）
			if (result.size() == 0) {
				// An empty result gives one row of blanks, one per column.
				data = new ArrayList();
				for (
					int columnIndex = 1; 
					columnIndex <= rsMetaData.getColumnCount(); 
					columnIndex++) 
				{
					data.add("");
				}

				// リストに追加
				result.add(data);
			}

		} 
		// 独自例外クラスの場合は、そのまま返す
		catch (ApplicationException _e) {
			// Keeps the cleaned execution error as ApplicationException.
			throw _e;
		}
		catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(
					methodName, 
					_e.getMessage(),
					"");
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}

		// Never an empty list once the statement executes.
		return result;
	}

	/**
	 * <pre>
	 * デザイナで使用するSQLを実行する
	 * 各行について、パラメータで指定した列のデータのみを格納したリストを返す
	 * （結果が０件の場合は全列分の空文字を格納した一件を返す）
	 *
	 * SQL実行でエラーが発生した場合はApplicationExceptionを送出する
	 * </pre>
	 *
	 * @param _strSql 実行SQL文
	 * @param _bdecSqlElementDetailNo ターゲットとしたいデータの列番号
	 * 
	 * @return ArrayList 結果行のリスト
	 * <PRE>
	 */
	public ArrayList selectDataFromSql(
		String _strSql,
		BigDecimal _bdecSqlElementDetailNo
	) throws DataAccessException, ApplicationException {

		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectDataFromSql";

		// 結果オブジェクトの取得
		ResultSet rs = null;
		// メタ情報
		ResultSetMetaData rsMetaData = null;
		// 結果リスト
		ArrayList result = null;

		// Like the single-SQL overload, no placeholders are expanded; the second argument only
		// picks which column to keep.
		try {
			// SQL文の実行
			try {
				// Only failures raised while executing the statement become ApplicationException.
				rs = executeQuery(_strSql.toString());
			}
			// SQL例外の場合
			catch (Exception _e) {
				// ログ出力
				SepLogCom.getInstance().logExceptionInfo(
					methodName,
					_e.getMessage(),
					_strSql.toString()
				);
				// 例外処理
				throw new ApplicationException(DataUtil.toString(_e.getMessage()).replaceAll(":", " ").trim());
			}

			// メタ情報取得
			rsMetaData = rs.getMetaData();

			//
			// 結果セット生成
			//
			result = new ArrayList();

			// Each row list gets a single element, the requested column.
			ArrayList data = null;
			// Rows are kept in the order the statement returns them.
			while (rs.next()) {
				//　レコードを一行取得（指定列のみ）
				data = new ArrayList();
				// intValue drops any fraction, so 2.7 selects column 2. An index outside the
				// result's columns makes getString throw outside the inner try, and that surfaces
				// as DataAccessException, not ApplicationException.
				data.add(
					DataUtil.toString(
						rs.getString(_bdecSqlElementDetailNo.intValue())
					)
				);
				
				// リストに追加
				result.add(data);
			}
			
			// リザルトが取得できなかった場合は、データを一件生成（空）
			if (result.size() == 0) {
				data = new ArrayList();
				for (
					int columnIndex = 1; 
					columnIndex <= rsMetaData.getColumnCount(); 
					columnIndex++) 
				{
					data.add("");
				}

				// リストに追加
				result.add(data);
			}

		} 
		// 独自例外クラスの場合は、そのまま返す
		catch (ApplicationException _e) {
			// Passes the execution ApplicationException through unchanged.
			throw _e;
		}
		catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(
					methodName, 
					_e.getMessage(),
					"");
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}

		// Rows hold one value each unless the blank fallback row was added.
		return result;
	}

	/**
	 * <pre>
	 * デザイナで使用するSQLを実行する
	 * データ抽出詳細設定画面から受け取ったパラメータをもとにSQLを組み立てて実行する
	 *
	 * SQL実行でエラーが発生した場合はApplicationExceptionを送出する
	 * </pre>
	 *
	 * @param _strPttnNo パラメータキーの接頭値
	 * @param _objSepMDataExtract データ抽出マスタ
	 * @param _objSepDataExtractClmDAO データ抽出項目
	 * @param _objSepDataExtractClmSortDAO データ抽出項目のソート用リスト
	 * @param _objSepDataExtractConditionDAO 条件項目
	 * @param _strSystemDate 条件値区分03の値（システム年月日）
	 * @param _strLoginDate 条件値区分04の値（ログイン年月日）
	 * @param _strLoginUserCd 条件値区分13の値（ログインユーザコード）
	 * @param _strLoginUserName 条件値区分14の値（ログインユーザ名）
	 * @param _strLoginMonth 条件値区分05の値
	 * @param _strLoginYear 条件値区分06の値
	 * @param _strDate 条件値区分07の値、および08～12の書式変換元日付
	 * @param _strParameters パラメーター一覧設定値
	 * 
	 * @return ArrayList 結果行のリスト
	 * <PRE>
	 */
	public ArrayList selectDataFromSetup(
		BigDecimal _strPttnNo,
		SepMDataExtractDAOObject _objSepMDataExtract,
		SepDataExtractClmDAOObject[] _objSepDataExtractClmDAO,
		SepDataExtractClmDAOObject[]  _objSepDataExtractClmSortDAO,
		SepDataExtractConditionDAOObject[]  _objSepDataExtractConditionDAO,
		String _strSystemDate,
		String _strLoginDate,
		String _strLoginUserCd,
		String _strLoginUserName,
		String _strLoginMonth,
		String _strLoginYear,
		String _strDate,
		Hashtable _strParameters
	) throws DataAccessException, ApplicationException {

		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectDataFromSetup";

		// 結果オブジェクトの取得
		ResultSet rs = null;
		// メタ情報
		ResultSetMetaData rsMetaData = null;
		// 結果リスト
		ArrayList result = null;

		// makeSqlGUI builds the statement from the extract settings; the result is then read
		// exactly like the free-SQL overloads.
		try {
			// SQL文を実行用に変換
			String sql = makeSqlGUI(
				_strPttnNo,
				_objSepMDataExtract,
				_objSepDataExtractClmDAO,
				_objSepDataExtractClmSortDAO,
				_objSepDataExtractConditionDAO,
				_strSystemDate,
				_strLoginDate,
				_strLoginUserCd,
				_strLoginUserName,
				_strLoginMonth,
				_strLoginYear,
				_strDate,
				_strParameters
			);

			// SQL文の実行
			try {
				// On failure the message has its colons replaced by spaces, but unlike the
				// selectDataFromSql overloads it is not trimmed.
				rs = executeQuery(sql.toString());
			}
			// SQL例外の場合
			catch (Exception _e) {
				// ログ出力
				SepLogCom.getInstance().logExceptionInfo(
					methodName,
					_e.getMessage(),
					sql.toString()
				);
				// 例外処理
				throw new ApplicationException(DataUtil.toString(_e.getMessage()).replaceAll(":", " "));
			}

			// メタ情報取得
			rsMetaData = rs.getMetaData();

			//
			// 結果セット生成
			//
			result = new ArrayList();

			// One list per row with every selected column.
			ArrayList data = null;
			while (rs.next()) {
				//　レコードを一行取得
				data = new ArrayList();
				// Column order follows the SELECT list makeSqlGUI wrote, which is the order of
				// _objSepDataExtractClmDAO.
				for (
					int columnIndex = 1; 
					columnIndex <= rsMetaData.getColumnCount(); 
					columnIndex++) 
				{
					data.add(
						DataUtil.toString(
							rs.getString(columnIndex)
							)
						);
				}
				
				// リストに追加
				result.add(data);
			}
			
			// リザルトが取得できなかった場合は、データを一件生成（空）
			if (result.size() == 0) {
				// Zero rows yield one blank row with as many entries as selected columns.
				data = new ArrayList();
				for (
					int columnIndex = 1; 
					columnIndex <= rsMetaData.getColumnCount(); 
					columnIndex++) 
				{
					data.add("");
				}

				// リストに追加
				result.add(data);
			}

		} 
		// 独自例外クラスの場合は、そのまま返す
		catch (ApplicationException _e) {
			// The execution error stays an ApplicationException.
			throw _e;
		}
		catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(
					methodName, 
					_e.getMessage(),
					"");
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}

		// Returns the row lists or the single blank row.
		return result;
	}

	/**
	 * Excel帳票 Excel保存フラグの取得。
	 * 
	 * 【入力欄】
	 * ・パターン番号
	 * ・履歴番号
	 * 
	 * 【出力欄】
	 * ・Excel保存フラグ
	 * 
	 * @param _strPttnNo パターン番号
	 * @param _lngHistoryNo 履歴番号
	 * 
	 * @return strExcelSaveFlg Excel保存フラグ
	 * <PRE>
	 */
	public String selectXlsSaveFlg(String _strPttnNo, long _lngHistoryNo) throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectXlsSaveFlg";
		
		// 結果オブジェクトの取得
		ResultSet rs = null;
		
		// Null when no row matches, for example when the pattern and history pair does not exist
		// or either side is flagged deleted.
		String strExcelSaveFlg = null;

		try {
			// ＳＱＬ文字列を組立て
			StringBuffer _sql = new StringBuffer();
			
			_sql.append("SELECT ");
			_sql.append("SEP_M_INPUT_FORM.EXCEL_SAVE_FLG ");
			_sql.append("FROM ");
			// Joins the entry basic data to the input form master on form code and version, so the
			// flag comes from the form that the entry was made with.
			_sql.append("SEP_ENTRY_BASIC_DATA, ");
			_sql.append("SEP_M_INPUT_FORM ");
			_sql.append("WHERE ");
			_sql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
			// The long history number goes through a toSqlString overload, not string
			// concatenation.
			_sql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(_lngHistoryNo) + " ");
			// Both tables are filtered on DELETE_FLG '0', so a live entry whose form master has
			// been deleted yields no flag.
			_sql.append("AND SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			_sql.append("AND SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			_sql.append(
				"AND SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD ");
			_sql.append(
				"AND SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD = SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD ");

			// SQL文の実行
			rs = executeQuery(_sql.toString());
			
			// Only the first matching row is read.
			if (rs.next()) {
				//　レコードを一行取得
				strExcelSaveFlg = DataUtil.toString(rs.getString("EXCEL_SAVE_FLG"));
			}
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(
				methodName, 
				_e.getMessage(),
				"_strPttnNo" + "=" + _strPttnNo + "," 
				+ "_lngHistoryNo" + "=" + String.valueOf(_lngHistoryNo));
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}

		// The flag text, or null when nothing matched.
		return strExcelSaveFlg;
	}

	/**
	 * 帳票項目情報を取得する。
	 *
	 * 【出力欄】
	 * ・SepInputFormSetupDAOObject[]
	 * (SepInputFormSetupDAOObjectの単一配列でない点に注意)
	 * ・INPUT_FORM_CD	
	 * ・INPUT_FORM_VERSION_CD	
	 * ・INPUT_FORM_SETUP_DETAIL_NO	
	 * ・HEAD_DETAIL_DIV 
	 * ・PULURAL_DETAIL_NUM 
	 * ・INPUT_FORM_SHEET_NAME	
	 * ・INPUT_FORM_CELL_POSITION	
	 * ・INPUT_TBL_NAME	
	 * ・INPUT_CLM_NAME	
	 * ・INPUT_CLM_FORMULA_FLG	
	 * ・INPUT_FORM_DATA_TYPE_DIV	
	 * ・SEARCH_ARTICLE_FLG	
	 * ・LIST_INDICATE_FLG	
	 * ・INDICATE_ARTICLE_NAME	
	 * ・REPEAT_END_ARTICLE_FLG	
	 * ・REPEAT_END_MARK	
	 * ・LAST_UPDATE_USER_CD	
	 * ・LAST_UPDATE_YMDHMS	
	 *
	 * @param _strInputFormCd Excel入力帳票 帳票コード
	 * @param _strInputFormVersionCd Excel帳票 帳票バージョンコード
	 * @return SepInputFormSetupDAOObject Excel入力帳票 帳票項目情報取得DAOオブジェクト
	 * <PRE>
	 */
	public SepInputFormSetupDAOObject[] getSepInputFormSetup(
		String _strInputFormCd,		String _strInputFormVersionCd
	) throws DataAccessException {
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".getSEP_INPUT_FORM_SETUP";

		// 結果オブジェクトの取得
		ResultSet rs = null;

		// data2 is reused as the loop variable, with a new object assigned per row.
		SepInputFormSetupDAOObject data2 = null;
		SepInputFormSetupDAOObject[] data = null;

		try {
			// ＳＱＬ文字列を組立て
			StringBuffer _sql = new StringBuffer();
			// Reads every setup column for one form version, including the plural-detail count and
			// the repeat-end settings.
			_sql.append("SELECT ");
			_sql.append("INPUT_FORM_CD, ");
			_sql.append("INPUT_FORM_VERSION_CD, ");
			_sql.append("INPUT_FORM_SETUP_DETAIL_NO, ");
			_sql.append("HEAD_DETAIL_DIV, ");
			_sql.append("PULURAL_DETAIL_NUM, ");
			_sql.append("INPUT_FORM_SHEET_NAME, ");
			_sql.append("INPUT_FORM_CELL_POSITION, ");
			_sql.append("INPUT_TBL_NAME, ");
			_sql.append("INPUT_CLM_NAME, ");
			_sql.append("INPUT_CLM_FORMULA_FLG, ");
			_sql.append("INPUT_FORM_DATA_TYPE_DIV, ");
			_sql.append("SEARCH_ARTICLE_FLG, ");
			_sql.append("LIST_INDICATE_FLG, ");
			_sql.append("INDICATE_ARTICLE_NAME, ");
			_sql.append("REPEAT_END_ARTICLE_FLG, ");
			_sql.append("REPEAT_END_MARK, ");
			_sql.append("LAST_UPDATE_USER_CD, ");
			_sql.append("LAST_UPDATE_YMDHMS ");
			_sql.append("FROM ");
			_sql.append("SEP_INPUT_FORM_SETUP ");
			_sql.append("WHERE ");
			_sql.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(_strInputFormCd) + " ");
			_sql.append("AND ");
			_sql.append("INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			_sql.append("ORDER BY ");
			// Ordering by setup detail number gives each array index a fixed meaning. insertData
			// and updateData address this kind of array by index range, so the order of the array
			// passed to them fixes which columns are written.
			_sql.append("INPUT_FORM_SETUP_DETAIL_NO ");

			// SQL文の実行
			rs = executeQuery(_sql.toString());

			//
			// 結果セット生成
			//
			List listData = new ArrayList();

			// Each row becomes a full setup object; the detail number and plural-detail count stay
			// BigDecimal.
			while (rs.next()) {
				//　レコードを一行取得
				data2 = new SepInputFormSetupDAOObject();
				data2.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
				data2.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
				data2.bdecINPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_SETUP_DETAIL_NO");
				data2.strHEAD_DETAIL_DIV = DataUtil.toString(rs.getString("HEAD_DETAIL_DIV"));
				// getBigDecimal leaves a missing plural-detail count as null.
				data2.bdecPULURAL_DETAIL_NUM = rs.getBigDecimal("PULURAL_DETAIL_NUM");
				data2.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				data2.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
				data2.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
				data2.strINPUT_CLM_NAME = DataUtil.toString(rs.getString("INPUT_CLM_NAME"));
				data2.strINPUT_CLM_FORMULA_FLG = DataUtil.toString(rs.getString("INPUT_CLM_FORMULA_FLG"));
				data2.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));
				data2.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
				data2.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
				data2.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
				data2.strREPEAT_END_ARTICLE_FLG = DataUtil.toString(rs.getString("REPEAT_END_ARTICLE_FLG"));
				data2.strREPEAT_END_MARK = DataUtil.toString(rs.getString("REPEAT_END_MARK"));
				data2.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				data2.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));

				// リストに追加
				listData.add(data2);
			}

			// 結果セットをすべて生成
			data = new SepInputFormSetupDAOObject[listData.size()];
			// Presized array filled by toArray; an empty array when the form version has no setup
			// rows.
			data = (SepInputFormSetupDAOObject[]) listData.toArray(data);

		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(), "");
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
		// Non-null whenever the query succeeds.
		return data;
	}

	/**
	 * 帳票項目情報テーブル名を重複なく取得する。
	 *
	 * 【出力欄】
	 * SepInputFormSetupDAOObject[]
	 * ・INPUT_TBL_NAME	
	 * 
	 * @param _strInputFormCd Excel入力帳票 帳票コード
	 * @param _strInputFormVersionCd 帳票バージョンコード
	 * @return SepInputFormSetupDAOObject Excel入力帳票 帳票項目情報取得DAOオブジェクト
	 * <PRE>
	 */
	
	public SepInputFormSetupDAOObject[] selectTargetTable(
		String _strInputFormCd
		,String _strInputFormVersionCd
	) throws DataAccessException {
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectTargetTable";

		// 結果オブジェクトの取得
		ResultSet rs = null;

		// Only strINPUT_TBL_NAME is filled in these objects; every other field keeps the value a
		// new SepInputFormSetupDAOObject starts with.
		SepInputFormSetupDAOObject data2 = null;
		SepInputFormSetupDAOObject[] data = null;

		try {
			// ＳＱＬ文字列を組立て
			StringBuffer _sql = new StringBuffer();
			// DISTINCT collapses the many setup rows that share a table into one entry per table.
			_sql.append("SELECT DISTINCT ");
			_sql.append("INPUT_TBL_NAME ");
			_sql.append("FROM ");
			_sql.append("SEP_INPUT_FORM_SETUP ");
			_sql.append("WHERE ");
			_sql.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(_strInputFormCd) + " ");
			_sql.append("AND ");
			_sql.append("INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			_sql.append("ORDER BY ");
			// Sorted by table name, so the same form version always yields the tables in the same
			// order.
			_sql.append("INPUT_TBL_NAME ");

			// SQL文の実行
			rs = executeQuery(_sql.toString());

			//
			// 結果セット生成
			//
			List listData = new ArrayList();

			// One object per distinct table name.
			while (rs.next()) {
				//　レコードを一行取得
				data2 = new SepInputFormSetupDAOObject();
				data2.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));

				// リストに追加
				listData.add(data2);
			}

			// 結果セットをすべて生成
			data = new SepInputFormSetupDAOObject[listData.size()];
			// An empty array when the form version has no setup rows.
			data = (SepInputFormSetupDAOObject[]) listData.toArray(data);

		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(), "");
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}

		// Returns the distinct table list.
		return data;
	}

	
	/**
	 * データテーブル情報を取得する。
	 * 
	 * 【入力欄】
	 * ・_strPttnNo パターン番号
	 * ・_lngHistoryNo 履歴番号
	 * ・_columnSetup 取得対象の項目設定情報
	 * ・_tableSetup 結合対象のテーブル設定情報
	 * 
	 * 【出力欄】
	 * ・ArrayList 行ごとの項目値リスト
	 *
	 * @param _strPttnNo パターン番号
	 * @param _lngHistoryNo 履歴番号
	 * @param _columnSetup 取得対象の項目設定情報
	 * @param _tableSetup 結合対象のテーブル設定情報
	 * @return ArrayList
	 * <PRE>
	 */
	
	public ArrayList selectOutputData(
		String _strPttnNo,
		long _lngHistoryNo,
		SepInputFormSetupDAOObject[] _columnSetup,
		SepInputFormSetupDAOObject[] _tableSetup
	) throws DataAccessException {

		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectOutputData";

		// 結果オブジェクトの取得
		ResultSet rs = null;

		// recordSet stays null only if an exception escapes; with no matching rows it is an empty
		// list and, unlike the designer queries, no blank row is added.
		ArrayList recordSet = null;
		ArrayList record = null;

		try {
			// ＳＱＬ文字列を組立て
			StringBuffer _sql = new StringBuffer();
			// The pattern number is always the first selected column, but the reader below fetches
			// columns only by alias, so it is never copied into the result.
			_sql.append("SELECT ");
			_sql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO ");
			for (int i = 0; i < _columnSetup.length; i++) {
			_sql.append(", ");
			// Each column is aliased SEP_COL plus its setup detail number; table T, column QTY and
			// detail 7 give T.QTY AS SEP_COL7. The reader builds the same alias with the same
			// DataUtil.toString call, so the two must stay in step.
			_sql.append(_columnSetup[i].strINPUT_TBL_NAME + "." + _columnSetup[i].strINPUT_CLM_NAME 
				+ " AS " + "SEP_COL" + 
				DataUtil.toString(_columnSetup[i].bdecINPUT_FORM_SETUP_DETAIL_NO) + " ");
			_sql.append(" ");
			}
			_sql.append("FROM ");
			_sql.append("SEP_ENTRY_BASIC_DATA ");
			// Each distinct table is left-joined to the basic data on pattern and history, so the
			// basic row survives even when a table has no matching data.
			for (int i = 0; i < _tableSetup.length; i++) {
			_sql.append("LEFT JOIN ");
			// Every table is aliased to its own name, which lets the ON clauses and the select
			// list refer to it by that name.
			_sql.append(_tableSetup[i].strINPUT_TBL_NAME + " " + _tableSetup[i].strINPUT_TBL_NAME + " ");
			_sql.append("ON ");
			_sql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + _tableSetup[i].strINPUT_TBL_NAME + ".PTTN_NO ");
			_sql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + _tableSetup[i].strINPUT_TBL_NAME + ".HISTORY_NO ");
			// From the second table on, rows are tied to the previous table by DETAIL_NO. With
			// tables A then B, B joins where A.DETAIL_NO equals B.DETAIL_NO, or with any B row
			// when A.DETAIL_NO is null.
			if (i != 0) {
				_sql.append("AND ((" + _tableSetup[i-1].strINPUT_TBL_NAME + ".DETAIL_NO IS NOT NULL AND " 
					+ _tableSetup[i-1].strINPUT_TBL_NAME + ".DETAIL_NO = " + _tableSetup[i].strINPUT_TBL_NAME + ".DETAIL_NO" + " ) " +
					"OR " + _tableSetup[i-1].strINPUT_TBL_NAME + ".DETAIL_NO IS NULL)");
			}
			_sql.append(" ");
			}
			_sql.append("WHERE ");
			_sql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
			_sql.append("AND ");
			// The long history number is wrapped in a BigDecimal before conversion.
			_sql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(_lngHistoryNo)) + " ");
			_sql.append("ORDER BY ");
			// Results are ordered by the first table's DETAIL_NO, which needs at least one entry
			// in _tableSetup; an empty array raises an index error that ends up as
			// DataAccessException.
			_sql.append(_tableSetup[0].strINPUT_TBL_NAME + ".DETAIL_NO ");

			// SQL文の実行
			rs = executeQuery(_sql.toString());

			//
			// 結果セット生成
			//
			recordSet = new ArrayList();

			// Every joined row becomes one record, so one basic row can yield several records, one
			// per detail row.
			while (rs.next()) {
				//　レコードを一行取得
				record = new ArrayList();
				// Values are appended in _columnSetup order, so record positions line up with the
				// setup array the caller passed.
				for (int i = 0; i < _columnSetup.length; i++) {
					// 対象列はインデックスではなく、
					// 帳票項目設定明細番号による別名で取得する
					record.add(
						DataUtil.toString(
							rs.getString("SEP_COL"
								+ DataUtil.toString(_columnSetup[i].bdecINPUT_FORM_SETUP_DETAIL_NO))
							)
						);
				}
				// 一件追加
				recordSet.add(record);
			}
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(), "");
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}

		// Empty list when the pattern and history pair has no basic data.
		return recordSet;
	}
	
	/**
	 * 繰り返し終了項目の設定情報を取得する。
	 *
	 * 【出力欄】
	 * ・SepInputFormSetupDAOObject[]
	 *
	 * @param _strInputFormCd Excel帳票 Excel帳票コード
	 * @param _strInputFormVersionCd バージョンコード
	 * @return SepInputFormSetupDAOObject Excel入力帳票 帳票項目情報取得DAOオブジェクト
	 * <PRE>
	 */
	public SepInputFormSetupDAOObject[] getRepeatEndMark(
		String _strInputFormCd
		,String _strInputFormVersionCd
	) throws DataAccessException {
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".getRepeatEndMark";

		// 結果オブジェクトの取得
		ResultSet rs = null;

		// Holds each row's new object before it is added to the list.
		SepInputFormSetupDAOObject data2 = null;
		SepInputFormSetupDAOObject[] data = null;

		try {
			// ＳＱＬ文字列を組立て
			StringBuffer _sql = new StringBuffer();
			_sql.append("SELECT ");
			_sql.append("INPUT_FORM_CD, ");
			_sql.append("INPUT_FORM_VERSION_CD, ");
			_sql.append("INPUT_FORM_SETUP_DETAIL_NO, ");
			_sql.append("HEAD_DETAIL_DIV, ");
			_sql.append("INPUT_FORM_SHEET_NAME, ");
			_sql.append("INPUT_FORM_CELL_POSITION, ");
			_sql.append("INPUT_TBL_NAME, ");
			_sql.append("INPUT_CLM_NAME, ");
			_sql.append("INPUT_CLM_FORMULA_FLG, ");
			_sql.append("INPUT_FORM_DATA_TYPE_DIV, ");
			_sql.append("SEARCH_ARTICLE_FLG, ");
			_sql.append("LIST_INDICATE_FLG, ");
			_sql.append("INDICATE_ARTICLE_NAME, ");
			_sql.append("REPEAT_END_ARTICLE_FLG, ");
			_sql.append("REPEAT_END_MARK, ");
			_sql.append("LAST_UPDATE_USER_CD, ");
			_sql.append("LAST_UPDATE_YMDHMS, ");
			// The same setup columns as getSepInputFormSetup, with PULURAL_DETAIL_NUM moved to the
			// end of the list; reading is by name, so the position does not matter.
			_sql.append("PULURAL_DETAIL_NUM ");
			_sql.append("FROM ");
			_sql.append("SEP_INPUT_FORM_SETUP ");
			_sql.append("WHERE ");
			_sql.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(_strInputFormCd) + " ");
			_sql.append("AND ");
			_sql.append("INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			_sql.append("AND ");
			// Keeps only setup rows whose repeat-end flag is '1'. With no ORDER BY, the array
			// order is whatever the database returns.
			_sql.append("REPEAT_END_ARTICLE_FLG =  " + DataUtil.toSqlString("1") + " ");

			// SQL文の実行
			rs = executeQuery(_sql.toString());

			//
			// 結果セット生成
			//
			List listData = new ArrayList();

			// Fills the same fields as getSepInputFormSetup.
			while (rs.next()) {
				//　レコードを一行取得
				data2 = new SepInputFormSetupDAOObject();
				data2.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
				data2.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
				data2.bdecINPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_SETUP_DETAIL_NO");
				data2.strHEAD_DETAIL_DIV = DataUtil.toString(rs.getString("HEAD_DETAIL_DIV"));
				data2.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				data2.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
				data2.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
				data2.strINPUT_CLM_NAME = DataUtil.toString(rs.getString("INPUT_CLM_NAME"));
				data2.strINPUT_CLM_FORMULA_FLG = DataUtil.toString(rs.getString("INPUT_CLM_FORMULA_FLG"));
				data2.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));
				data2.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
				data2.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
				data2.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
				data2.strREPEAT_END_ARTICLE_FLG = DataUtil.toString(rs.getString("REPEAT_END_ARTICLE_FLG"));
				data2.strREPEAT_END_MARK = DataUtil.toString(rs.getString("REPEAT_END_MARK"));
				data2.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				data2.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
				// The plural-detail count is read as BigDecimal and stays null when absent.
				data2.bdecPULURAL_DETAIL_NUM = rs.getBigDecimal("PULURAL_DETAIL_NUM");

				// リストに追加
				listData.add(data2);
			}
			// 結果セットをすべて生成
			data = new SepInputFormSetupDAOObject[listData.size()];
			data = (SepInputFormSetupDAOObject[]) listData.toArray(data);

		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(), "");
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}

		// Empty array when the form version defines no repeat-end item.
		return data;
	}

	/**
	 * 指定テーブルのデータ件数を取得する。（履歴番号0）
	 *
	 * @param _strPttnNo パターン番号
	 * @param _bdecDetailNo 明細番号
	 * @param _strTableName 対象テーブル名
	 * @return long 件数
	 * <PRE>
	 */
	public long selectDataCount(
		String _strPttnNo,
		BigDecimal _bdecDetailNo,
		String _strTableName
	) throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectDataCount";
		
		// 結果オブジェクトの取得
		ResultSet rs = null;
		// Stays 0 when no row is returned; COUNT itself returns 0 for no matches.
		long lngCNT = 0;
		
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			// SQL文の作成
			sbSQL.append("SELECT COUNT(PTTN_NO) AS RECORD_COUNT ");
			sbSQL.append("FROM ");
			// The table name is concatenated unquoted, so it must be a plain identifier known to
			// the database.
			sbSQL.append(_strTableName + " ");
			sbSQL.append("WHERE ");
			sbSQL.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
			// Only working rows at history number 0 are counted, for one pattern and one detail
			// number.
			sbSQL.append("AND HISTORY_NO =  " + DataUtil.toSqlString(0L) + " ");
			sbSQL.append("AND DETAIL_NO = " + DataUtil.toSqlString(_bdecDetailNo) + " ");
			
			// SQL文の実行
			rs = executeQuery(sbSQL.toString());
			
			// A COUNT query returns one row, so the if reads that single value.
			if (rs.next()) {
				lngCNT = rs.getLong("RECORD_COUNT");
			}
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strPttnNo" + "=" + _strPttnNo);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
		
		// The row count, usable to decide between insertData and updateData for one detail number.
		return lngCNT;
	}

	/**
	 * 画面の入力値をデータテーブルに新規登録する。（履歴番号0）
	 *
	 * @param _strPttnNo パターン番号
	 * @param _bdecDetailNo 明細番号
	 * @param _inputFormSetup 画面アイテム設定情報
	 * @param _strInputData 画面の入力値
	 * @param _lngStartIndex 登録対象の開始インデックス
	 * @param _lngEndIndex 登録対象の終了インデックス
	 * <PRE>
	 */
	public void insertData(
		String _strPttnNo,
		BigDecimal _bdecDetailNo,
		SepInputFormSetupDAOObject[] _inputFormSetup,
		String[] _strInputData,
		long _lngStartIndex,
		long _lngEndIndex
	) throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".insertData";
		
		// Writes one row at history 0 holding the inputs from index _lngStartIndex to _lngEndIndex
		// inclusive. _inputFormSetup and _strInputData are read with the same index, so the two
		// arrays must be parallel.
		try {
			StringBuffer sbSQL = new StringBuffer();

			// SQL文の作成
			sbSQL.append("INSERT INTO ");
			// The target table comes only from the start entry, so every entry in the range is
			// assumed to belong to that table.
			sbSQL.append(_inputFormSetup[(int) _lngStartIndex].strINPUT_TBL_NAME);
			sbSQL.append(" ( ");
			sbSQL.append("PTTN_NO, ");
			sbSQL.append("HISTORY_NO, ");
			sbSQL.append("DETAIL_NO, ");
			// Column names are emitted from start to end inclusive; for start 2 and end 4 the list
			// is PTTN_NO, HISTORY_NO, DETAIL_NO, c2,c3,c4.
			for (int i = (int) _lngStartIndex; i <= _lngEndIndex; i++) {
				sbSQL.append(_inputFormSetup[i].strINPUT_CLM_NAME);
				// The separator is skipped after the end index. The comma handling expects start
				// to be no greater than end, so that at least one column follows DETAIL_NO.
				if (i != _lngEndIndex) {
					sbSQL.append(",");
				}
			}
			sbSQL.append(" ) VALUES ( ");
			sbSQL.append(DataUtil.toSqlString(_strPttnNo) + ",");
			// History number is fixed at 0, matching selectDataCount, updateData and deleteData.
			sbSQL.append(DataUtil.toSqlString(0L) + ",");
			sbSQL.append(DataUtil.toSqlString(_bdecDetailNo) + ",");
			// Values come from the same index range and in the same order, so the column at index
			// i receives _strInputData[i] as a literal from DataUtil.toSqlString.
			for (int i = (int) _lngStartIndex; i <= _lngEndIndex; i++) {
				sbSQL.append(DataUtil.toSqlString(_strInputData[i]));
				if (i != _lngEndIndex) {
					sbSQL.append(",");
				}
			}
			// Runs as a single INSERT through executeUpdate.
			sbSQL.append(" )");

			// SQL文の実行
			executeUpdate(sbSQL.toString());
			
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strPttnNo" + "=" + _strPttnNo);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
	}

	/**
	 * 画面の入力値でデータテーブルを更新する。（履歴番号0）
	 *
	 * @param _strPttnNo パターン番号
	 * @param _bdecDetailNo 明細番号
	 * @param _inputFormSetup 画面アイテム設定情報
	 * @param _strInputData 画面の入力値
	 * @param _lngStartIndex 更新対象の開始インデックス
	 * @param _lngEndIndex 更新対象の終了インデックス
	 * <PRE>
	 */
	public void updateData(
		String _strPttnNo,
		BigDecimal _bdecDetailNo,
		SepInputFormSetupDAOObject[] _inputFormSetup,
		String[] _strInputData,
		long _lngStartIndex,
		long _lngEndIndex
	) throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".updateData";
		
		// Updates the range start to end inclusive of one row at history 0, identified by pattern
		// and detail number, with the same parallel-array rule as insertData.
		try {
			StringBuffer sbSQL = new StringBuffer();

			// SQL文の作成
			sbSQL.append("UPDATE ");
			// As in insertData, the table comes from the start entry alone.
			sbSQL.append(_inputFormSetup[(int) _lngStartIndex].strINPUT_TBL_NAME + " ");
			sbSQL.append("SET ");
			// Builds the assignment pairs; for start 0 and end 1 the text is "c0 = v0, c1 = v1 ".
			for (int i = (int) _lngStartIndex; i <= _lngEndIndex; i++) {
				// Each value is rendered with DataUtil.toSqlString, so every column is assigned a
				// string literal whatever its type.
				sbSQL.append(_inputFormSetup[i].strINPUT_CLM_NAME + " = " + DataUtil.toSqlString(_strInputData[i]));
				if (i != _lngEndIndex) {
					sbSQL.append(", ");
				} else {
					sbSQL.append(" ");
				}
			}
			// Matches on pattern, history 0 and detail number; if no row matches, the update
			// changes nothing and no error is raised here.
			sbSQL.append("WHERE ");
			sbSQL.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
			sbSQL.append("AND HISTORY_NO =  " + DataUtil.toSqlString(0L) + " ");
			sbSQL.append("AND DETAIL_NO = " + DataUtil.toSqlString(_bdecDetailNo) + " ");

			// SQL文の実行
			executeUpdate(sbSQL.toString());
			
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strPttnNo" + "=" + _strPttnNo);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
	}

	/**
	 * 指定テーブルのデータを削除する。（履歴番号0）
	 *
	 * @param _strPttnNo パターン番号
	 * @param _strTableName 対象テーブル名
	 * <PRE>
	 */
	public void deleteData(
		String _strPttnNo,
		String _strTableName
	) throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".deleteData";
		
		// Removes every history-0 row of the pattern from the named table, whatever its detail
		// number.
		try {
			StringBuffer sbSQL = new StringBuffer();

			// SQL文の作成
			sbSQL.append("DELETE FROM " + _strTableName + " ");
			sbSQL.append("WHERE ");
			sbSQL.append("PTTN_NO =  " + DataUtil.toSqlString(_strPttnNo) + " ");
			// Rows at other history numbers are left in place.
			sbSQL.append("AND HISTORY_NO = " + DataUtil.toSqlString(0L) + " ");

			// SQL文の実行
			executeUpdate(sbSQL.toString());
			
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strPttnNo" + "=" + _strPttnNo);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
	}

	/**
	 * 取消パターン表示フラグを条件に帳票項目情報を取得する。
	 *
	 * @param _strInputFormCd Excel入力帳票 帳票コード
	 * @param _strInputFormVersionCd 帳票バージョンコード
	 * @param _strCancelPttnIndicateFlg 取消パターン表示フラグ
	 * @return SepInputFormSetupDAOObject[] 帳票項目情報DAOオブジェクト
	 * <PRE>
	 */
	public SepInputFormSetupDAOObject[] getInputFormSetupCancel(
		String _strInputFormCd,
		String _strInputFormVersionCd,
		String _strCancelPttnIndicateFlg
	) throws DataAccessException {
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectInputFormSetupCancel";

		// 結果オブジェクトの取得
		ResultSet rs = null;

		// Receives a new object on every row.
		SepInputFormSetupDAOObject data2 = null;
		SepInputFormSetupDAOObject[] data = null;

		try {
			// ＳＱＬ文字列を組立て
			StringBuffer _sql = new StringBuffer();
			_sql.append("SELECT ");
			_sql.append("INPUT_FORM_CD, INPUT_FORM_VERSION_CD,INPUT_FORM_SETUP_DETAIL_NO, HEAD_DETAIL_DIV, ");
			_sql.append("PULURAL_DETAIL_NUM,INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION, ");
			_sql.append("INPUT_TBL_NAME, INPUT_CLM_NAME, INPUT_CLM_FORMULA_FLG, INPUT_FORM_DATA_TYPE_DIV, ");
			_sql.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, RE_USE_INDICATE_FLG, CANCEL_PTTN_INDICATE_FLG, ");
			// Adds RE_USE_INDICATE_FLG and CANCEL_PTTN_INDICATE_FLG, which the other setup readers
			// do not select.
			_sql.append("REPEAT_END_ARTICLE_FLG, REPEAT_END_MARK, LAST_UPDATE_USER_CD, LAST_UPDATE_YMDHMS ");
			_sql.append("FROM ");
			_sql.append("SEP_INPUT_FORM_SETUP ");
			_sql.append("WHERE ");
			_sql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
			_sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			// Filters on equality with the given flag value. With no ORDER BY, the array order is
			// not defined.
			_sql.append("AND CANCEL_PTTN_INDICATE_FLG =  " + DataUtil.toSqlString(_strCancelPttnIndicateFlg) + " ");

			// SQL文の実行
			rs = executeQuery(_sql.toString());

			//
			// 結果セット生成
			//
			List listData = new ArrayList();

			// Copies every selected column, including both indicator flags.
			while (rs.next()) {
				//　レコードを一行取得
				data2 = new SepInputFormSetupDAOObject();
				data2.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
				data2.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
				data2.strHEAD_DETAIL_DIV = DataUtil.toString(rs.getString("HEAD_DETAIL_DIV"));
				data2.bdecPULURAL_DETAIL_NUM = rs.getBigDecimal("PULURAL_DETAIL_NUM");
				data2.bdecINPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_SETUP_DETAIL_NO");
				data2.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				data2.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
				data2.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
				data2.strINPUT_CLM_NAME = DataUtil.toString(rs.getString("INPUT_CLM_NAME"));
				data2.strINPUT_CLM_FORMULA_FLG = DataUtil.toString(rs.getString("INPUT_CLM_FORMULA_FLG"));
				data2.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));
				data2.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
				data2.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
				// Both indicator flags are copied even though only the cancel flag is used in the
				// filter.
				data2.strRE_USE_INDICATE_FLG = DataUtil.toString(rs.getString("RE_USE_INDICATE_FLG"));
				data2.strCANCEL_PTTN_INDICATE_FLG = DataUtil.toString(rs.getString("CANCEL_PTTN_INDICATE_FLG"));
				data2.strREPEAT_END_ARTICLE_FLG = DataUtil.toString(rs.getString("REPEAT_END_ARTICLE_FLG"));
				data2.strREPEAT_END_MARK = DataUtil.toString(rs.getString("REPEAT_END_MARK"));
				data2.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				data2.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));

				// リストに追加
				listData.add(data2);
			}

			// 結果セットをすべて生成
			data = new SepInputFormSetupDAOObject[listData.size()];
			// Empty array when no setup row carries that flag value.
			data = (SepInputFormSetupDAOObject[]) listData.toArray(data);

		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strInputFormCd" + "=" + _strInputFormCd);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
		// Returns the filtered setup rows.
		return data;
	}

	/**
	 * 再利用表示フラグを条件に帳票項目情報を取得する。
	 *
	 * @param _strInputFormCd Excel入力帳票 帳票コード
	 * @param _strInputFormVersionCd 帳票バージョンコード
	 * @param _strReUseIndicateFlg 再利用表示フラグ
	 * @return SepInputFormSetupDAOObject[] 帳票項目情報DAOオブジェクト
	 * <PRE>
	 */
	public SepInputFormSetupDAOObject[] getInputFormSetupReUse(
		String _strInputFormCd,
		String _strInputFormVersionCd,
		String _strReUseIndicateFlg
	) throws DataAccessException {
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".getInputFormSetupReUse";

		// 結果オブジェクトの取得
		ResultSet rs = null;

		// Receives a new object on every row.
		SepInputFormSetupDAOObject data2 = null;
		SepInputFormSetupDAOObject[] data = null;

		try {
			// ＳＱＬ文字列を組立て
			StringBuffer _sql = new StringBuffer();
			_sql.append("SELECT ");
			_sql.append("INPUT_FORM_CD, INPUT_FORM_VERSION_CD, INPUT_FORM_SETUP_DETAIL_NO, HEAD_DETAIL_DIV, ");
			_sql.append("PULURAL_DETAIL_NUM,INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION, ");
			_sql.append("INPUT_TBL_NAME, INPUT_CLM_NAME, INPUT_CLM_FORMULA_FLG, INPUT_FORM_DATA_TYPE_DIV, ");
			_sql.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, RE_USE_INDICATE_FLG, CANCEL_PTTN_INDICATE_FLG, ");
			_sql.append("REPEAT_END_ARTICLE_FLG, REPEAT_END_MARK, LAST_UPDATE_USER_CD, LAST_UPDATE_YMDHMS ");
			_sql.append("FROM ");
			_sql.append("SEP_INPUT_FORM_SETUP ");
			_sql.append("WHERE ");
			_sql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
			_sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			// Same columns and mapping as getInputFormSetupCancel; only the filter differs, here
			// on the reuse flag, and there is again no ORDER BY.
			_sql.append("AND RE_USE_INDICATE_FLG =  " + DataUtil.toSqlString(_strReUseIndicateFlg) + " ");

			// SQL文の実行
			rs = executeQuery(_sql.toString());

			//
			// 結果セット生成
			//
			List listData = new ArrayList();

			// One full setup object per matching row.
			while (rs.next()) {
				//　レコードを一行取得
				data2 = new SepInputFormSetupDAOObject();
				data2.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
				data2.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
				data2.bdecINPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_SETUP_DETAIL_NO");
				data2.strHEAD_DETAIL_DIV = DataUtil.toString(rs.getString("HEAD_DETAIL_DIV"));
				data2.bdecPULURAL_DETAIL_NUM = rs.getBigDecimal("PULURAL_DETAIL_NUM");
				data2.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				data2.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
				data2.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
				data2.strINPUT_CLM_NAME = DataUtil.toString(rs.getString("INPUT_CLM_NAME"));
				data2.strINPUT_CLM_FORMULA_FLG = DataUtil.toString(rs.getString("INPUT_CLM_FORMULA_FLG"));
				data2.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));
				data2.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
				data2.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
				data2.strRE_USE_INDICATE_FLG = DataUtil.toString(rs.getString("RE_USE_INDICATE_FLG"));
				data2.strCANCEL_PTTN_INDICATE_FLG = DataUtil.toString(rs.getString("CANCEL_PTTN_INDICATE_FLG"));
				data2.strREPEAT_END_ARTICLE_FLG = DataUtil.toString(rs.getString("REPEAT_END_ARTICLE_FLG"));
				data2.strREPEAT_END_MARK = DataUtil.toString(rs.getString("REPEAT_END_MARK"));
				data2.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				data2.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));

				// リストに追加
				listData.add(data2);
			}

			// 結果セットをすべて生成
			data = new SepInputFormSetupDAOObject[listData.size()];
			data = (SepInputFormSetupDAOObject[]) listData.toArray(data);

		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strInputFormCd" + "=" + _strInputFormCd);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
		// Empty array when no setup row carries that reuse flag value.
		return data;
	}

	/**
	 * 最新の履歴番号を取得する。
	 *
	 * @param _strPttnNo パターン番号
	 * @return BigDecimal 最大履歴番号
	 * <PRE>
	 */
	public BigDecimal getMaxHistoryNo(String _strPttnNo) 
	throws DataAccessException {
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".getMaxHistoryNo";

		// 結果オブジェクトの取得
		ResultSet rs = null;

		// 最大履歴番号
		BigDecimal maxHistoryNo = null;
		
		// MAX over a pattern with no basic rows gives SQL NULL, so the result is null rather than
		// an exception.
		try {
			// SQL文字列を組立て
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT ");
			// The aggregate is aliased back to HISTORY_NO so it can be read by that name.
			sql.append("MAX(HISTORY_NO) AS HISTORY_NO ");
			sql.append("FROM ");
			sql.append("SEP_ENTRY_BASIC_DATA ");
			sql.append("WHERE ");
			sql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
			// SQL文の実行
			rs = executeQuery(sql.toString());

			// 最大履歴番号の取得
			while (rs.next()) {
				// An aggregate without GROUP BY returns exactly one row, so the loop assigns once;
				// getBigDecimal yields null when MAX found nothing.
				maxHistoryNo = rs.getBigDecimal("HISTORY_NO");
			}

		} 
		catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(
			methodName, _e.getMessage(), "_strPttnNo=" + _strPttnNo);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}

		// The highest history number, counting deleted rows as well, since no DELETE_FLG filter is
		// applied.
		return maxHistoryNo;
	}

	/**
	 * Ｅｘｃｅｌ帳票一般設定データ抽出の件数 取得処理。
	 * 
	 * 【入力欄】
	 * ・INPUT_FORM_CD
	 * ・INPUT_FORM_VERSION_CD
	 * 
	 * 
	 * @param _strInputFormCd Excel帳票　帳票コード
	 * @param _strInputFormVersionCd Excel帳票　帳票バージョンコード
	 * 
	 * @return lngCNT Excel帳票　一般設定　データ抽出の件数
	 * <PRE>
	 */
	public long selectInputFormComExtractCount(
		String _strInputFormCd
		,String _strInputFormVersionCd
	) throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectInputFormComExtractCount";
		
		// 結果オブジェクトの取得
		ResultSet rs = null;
		// Stays 0 unless the count row is read.
		long lngCNT = 0;
		
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			// SQL文の作成
			sbSQL.append("SELECT COUNT(INPUT_FORM_CD) AS RECORD_COUNT ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_INPUT_FORM_COM_EXTRACT ");
			sbSQL.append("WHERE ");
			sbSQL.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
			sbSQL.append("AND INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			// The division code is written as a bare numeric literal, not through toSqlString. The
			// string also ends without a trailing space, so any clause appended after it would
			// need a leading space.
			sbSQL.append("AND DATA_EXTRACT_COM_ARTICLE_DIV = 04");
			
			// SQL文の実行
			rs = executeQuery(sbSQL.toString());
			
			// A COUNT query yields one row.
			if (rs.next()) {
				lngCNT = rs.getLong("RECORD_COUNT");
			}
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(
				methodName, 
				_e.getMessage(),
				"_strInputFormCd" + "=" + _strInputFormCd + "_strInputFormVersionCd" + "=" + _strInputFormVersionCd
			);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
		
		// Returns the count, 0 when nothing matched.
		return lngCNT;
	}

	/**
	 * <pre>
	 * データ抽出SQL情報取得。
	 * 
	 * 【入力欄】
	 * ・パターン番号
	 * 
	 * 【出力欄】
	 * ・SepDataExtractSqlDAOObject[]
	 * (SepDataExtractSqlDAOObjectの単一配列でない点に注意)
	 * ・PTTN_NO
	 * ・DATA_EXTRACT_SETUP_DETAIL_NO
	 * ・DATA_EXTRACT_SQL
	 * ・SHEET_NAME
	 * ・CELL_POSITION
	 * 
	 * </pre>
	 * @param _strPttnNo データ抽出情報　パターン番号
	 * 
	 * @return SepDataExtractSqlDAOObject[] データ抽出SQL情報DAOオブジェクト
	 * <PRE>
	**/

	public SepDataExtractSqlDAOObject[] selectDataExtractSql(String _strPttnNo)
			throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectDataCount";
		
		// 結果オブジェクトの取得
		ResultSet rs = null;

		// dataObj gets a new instance per row before being added.
		SepDataExtractSqlDAOObject   dataObj = null;
		SepDataExtractSqlDAOObject[] ret = null;
		
		try {
			StringBuffer sbSQL = new StringBuffer();

			// ParameterCom supplies the database kind that DBNativeSqlCom needs to emit the right
			// number-conversion expression for ORDER BY.
			ParameterCom parameterCom = new ParameterCom();
			// SQL文の作成
			sbSQL.append("SELECT ");
			sbSQL.append("PTTN_NO, ");
			sbSQL.append("DATA_EXTRACT_SETUP_DETAIL_NO, ");
			sbSQL.append("DATA_EXTRACT_SQL, ");
			sbSQL.append("SHEET_NAME, ");
			sbSQL.append("CELL_POSITION ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_DATA_EXTRACT_SQL ");
			sbSQL.append("WHERE ");
			sbSQL.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
			sbSQL.append("ORDER BY ");
			// 明細番号を数値としてソート
			sbSQL.append(DBNativeSqlCom.getToNumber(parameterCom.getGroupUseDB(), "DATA_EXTRACT_SETUP_DETAIL_NO"));
			sbSQL.append(" ASC");
			// SQL文の実行
			rs = executeQuery(sbSQL.toString());

			// 結果リスト
			List arrListData = new ArrayList();


			// Fields are copied with rs.getString and no DataUtil.toString step, so a SQL NULL
			// stays null in the object, as JDBC returns it.
			while (rs.next()) {
				// オブジェクトのインスタンスの生成
				dataObj = new SepDataExtractSqlDAOObject();

				// 入力値を格納
				dataObj.strPTTN_NO = rs.getString("PTTN_NO");								// ﾊﾟﾀｰﾝ番号
				dataObj.strDATA_EXTRACT_SETUP_DETAIL_NO = rs.getString("DATA_EXTRACT_SETUP_DETAIL_NO");	// ﾃﾞｰﾀ抽出明細番号
				dataObj.strDATA_EXTRACT_SQL = rs.getString("DATA_EXTRACT_SQL");					// ﾃﾞｰﾀ抽出SQL
				dataObj.strSHEET_NAME	  = rs.getString("SHEET_NAME");					// ｼｰﾄ名称
				dataObj.strCELL_POSITION  = rs.getString("CELL_POSITION");					// ｾﾙ位置

				// リストに追加
				arrListData.add(dataObj);
			}

			// 結果セットをすべて生成
			ret = new SepDataExtractSqlDAOObject[arrListData.size()];
			// Returns from inside the try; an empty array when the pattern has no stored SQL.
			ret = (SepDataExtractSqlDAOObject[]) arrListData.toArray(ret);

			// 結果を返す 
			return ret;

		} 
		catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(
				methodName, 
				_e.getMessage(),
				"_strPttnNo" + "=" + _strPttnNo);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
	}


	/**
	 * データ抽出項目情報取得(コンボ用)。
	 * 
	 * 【入力欄】
	 * ・DATA_EXTRACT_CD
	 * ・DATA_EXTRACT_CLM_DETAIL_NO
	 * 
	 * 【出力欄】
	 * ・SepDataExtractClmDAOObject[]
	 * (SepDataExtractClmDAOObjectの単一配列でない点に注意)
	 *  ・DATA_EXTRACT_CD
	 * ・DATA_EXTRACT_CLM_DETAIL_NO
	 * ・DATA_EXTRACT_CLM_NAME
	 * ・DATA_EXTRACT_SORT_NO
	 * 
	 * @param _strDataExtractCd データ抽出コード
	 * @param _bdecDetailNo データ抽出項目明細番号
	 * 
	 * @return SepDataExtractClmDAOObject[] データ抽出項目情報DAOオブジェクト
	 * <PRE>
	 */
	public SepDataExtractClmDAOObject[] selectDataExtractClm(String _strDataExtractCd, 
		BigDecimal _bdecDetailNo) throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectDataExtractClm";
		
		// 結果オブジェクトの取得
		ResultSet rs = null;
		
		// Empty array when no column matches.
		SepDataExtractClmDAOObject[] data = null;
		
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			// SQL文の作成
			sbSQL.append("SELECT ");
			sbSQL.append("DATA_EXTRACT_CD, ");
			sbSQL.append("DATA_EXTRACT_CLM_DETAIL_NO, ");
			sbSQL.append("DATA_EXTRACT_CLM_NAME, ");
			sbSQL.append("DATA_EXTRACT_SORT_NO ");
			sbSQL.append("FROM SEP_DATA_EXTRACT_CLM ");
			sbSQL.append("WHERE ");
			sbSQL.append("DATA_EXTRACT_CD =  " + DataUtil.toSqlString(_strDataExtractCd) + " ");
			// Narrows the column list to one column detail number, so at most the rows for that
			// single detail are returned.
			sbSQL.append("AND DATA_EXTRACT_CLM_DETAIL_NO = " + DataUtil.toSqlString(_bdecDetailNo) + " ");
			sbSQL.append("ORDER BY ");
			sbSQL.append("DATA_EXTRACT_CLM_DETAIL_NO ");
			
			// SQL文の実行
			rs = executeQuery(sbSQL.toString());
			
			//
			// 結果セット生成
			//
			List listData = new ArrayList();
			
			// Same mapping as the single-argument overload.
			while (rs.next()) {
				//　レコードを一行取得
				SepDataExtractClmDAOObject data2 = new SepDataExtractClmDAOObject();
				
				data2.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
				data2.bdecDATA_EXTRACT_CLM_DETAIL_NO = rs
						.getBigDecimal("DATA_EXTRACT_CLM_DETAIL_NO");
				data2.strDATA_EXTRACT_CLM_NAME = DataUtil.toString(rs
						.getString("DATA_EXTRACT_CLM_NAME"));
				data2.bdecDATA_EXTRACT_SORT_NO = rs.getBigDecimal("DATA_EXTRACT_SORT_NO");
				
				// リストに追加
				listData.add(data2);
			}
			
			// 結果セットをすべて生成
			data = new SepDataExtractClmDAOObject[listData.size()];
			data = (SepDataExtractClmDAOObject[]) listData.toArray(data);
			
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strDataExtractCd" + "=" + _strDataExtractCd);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
		
		// Returns the matched column entries.
		return data;
	}

	/**
	 * データ抽出項目情報取得(ソート用)。
	 * 
	 * 【入力欄】
	 * ・DATA_EXTRACT_CD
	 * ・DATA_EXTRACT_CLM_DETAIL_NO
	 * 
	 * 【出力欄】
	 * ・SepDataExtractClmDAOObject[]
	 * (SepDataExtractClmDAOObjectの単一配列でない点に注意)
	 *  ・DATA_EXTRACT_CD
	 * ・DATA_EXTRACT_CLM_DETAIL_NO
	 * ・DATA_EXTRACT_CLM_NAME
	 * ・DATA_EXTRACT_SORT_NO
	 * 
	 * @param _strDataExtractCd データ抽出コード
	 * @param _bdecDetailNo データ抽出項目明細番号
	 * 
	 * @return SepDataExtractClmDAOObject[] データ抽出項目情報DAOオブジェクト
	 * <PRE>
	 */
	public SepDataExtractClmDAOObject[] selectDataExtractClmSort(String _strDataExtractCd,
		BigDecimal _bdecDetailNo) throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectDataExtractClmSort";
		
		// 結果オブジェクトの取得
		ResultSet rs = null;
		
		// Empty array when the column has no sort number or does not exist.
		SepDataExtractClmDAOObject[] data = null;
		
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			// SQL文の作成
			sbSQL.append("SELECT ");
			sbSQL.append("DATA_EXTRACT_CD, ");
			sbSQL.append("DATA_EXTRACT_CLM_DETAIL_NO, ");
			sbSQL.append("DATA_EXTRACT_CLM_NAME, ");
			sbSQL.append("DATA_EXTRACT_SORT_NO ");
			sbSQL.append("FROM SEP_DATA_EXTRACT_CLM ");
			sbSQL.append("WHERE ");
			sbSQL.append("DATA_EXTRACT_CD =  " + DataUtil.toSqlString(_strDataExtractCd) + " ");
			sbSQL.append("AND DATA_EXTRACT_CLM_DETAIL_NO = " + DataUtil.toSqlString(_bdecDetailNo) + " ");
			// The column is returned only if it has a sort number.
			sbSQL.append("AND DATA_EXTRACT_SORT_NO IS NOT NULL ");
			sbSQL.append("ORDER BY ");
			sbSQL.append("DATA_EXTRACT_SORT_NO ");
			
			// SQL文の実行
			rs = executeQuery(sbSQL.toString());
			//
			// 結果セット生成
			//
			List listData = new ArrayList();
			
			// Same mapping as the single-argument sort overload.
			while (rs.next()) {
				//　レコードを一行取得
				SepDataExtractClmDAOObject data2 = new SepDataExtractClmDAOObject();
				
				data2.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
				data2.bdecDATA_EXTRACT_CLM_DETAIL_NO = rs
						.getBigDecimal("DATA_EXTRACT_CLM_DETAIL_NO");
				data2.strDATA_EXTRACT_CLM_NAME = DataUtil.toString(rs
						.getString("DATA_EXTRACT_CLM_NAME"));
				data2.bdecDATA_EXTRACT_SORT_NO = rs.getBigDecimal("DATA_EXTRACT_SORT_NO");
				
				// リストに追加
				listData.add(data2);
			}
			
			// 結果セットをすべて生成
			data = new SepDataExtractClmDAOObject[listData.size()];
			// toArray fills the presized array.
			data = (SepDataExtractClmDAOObject[]) listData.toArray(data);
			
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strDataExtractCd" + "=" + _strDataExtractCd);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
		
		return data;
	}

	/**
	 * <pre>
	 * デザイナで使用するSQLを実行する
	 * 各行について、パラメータで指定した列のデータのみを格納したリストを返す
	 *
	 * SQL実行でエラーが発生した場合はApplicationExceptionを送出する
	 * </pre>
	 *
	 * @param _strPttnNo パラメータキーの接頭値
	 * @param _strSql 実行SQL文
	 * @param _strUserCd ログインユーザーコード
	 * @param _strUserName ログインユーザー名
	 * @param _strCompanyCd ログイン会社コード
	 * @param _strCompanyName ログイン会社名
	 * @param _strDepartmentCd ログイン部署コード
	 * @param _strDepartmentName ログイン部署名
	 * @param _strDate ログイン日付
	 * @param _strParameters パラメーター一覧設定値
	 * @param _bdecSqlElementDetailNo ターゲットとしたいデータの列番号
	 *
	 * @return ArrayList 結果行のリスト
	 * <PRE>
	 */
	public ArrayList selectDataFromSql(
		BigDecimal _strPttnNo,
		String _strSql,
		String _strUserCd,
		String _strUserName,
		String _strCompanyCd,
		String _strCompanyName,
		String _strDepartmentCd,
		String _strDepartmentName,
		String _strDate,
		Hashtable _strParameters,
		BigDecimal _bdecSqlElementDetailNo
	) throws DataAccessException, ApplicationException {

		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectDataFromSql";

		// 結果オブジェクトの取得
		ResultSet rs = null;
		// メタ情報
		ResultSetMetaData rsMetaData = null;
		// 結果リスト
		ArrayList result = null;

		// Calls the makeSqlSQL overload that takes the element number. That number plays no part
		// in building the SQL; it is used below to pick the returned column.
		try {
			// SQL文を実行用に変換
			String sql = makeSqlSQL(
				_strPttnNo,
				_strSql,
				_strUserCd,
				_strUserName,
				_strCompanyCd,
				_strCompanyName,
				_strDepartmentCd,
				_strDepartmentName,
				_strDate,
				_strParameters,
				_bdecSqlElementDetailNo
			);

			// SQL文の実行
			try {
				// Execution failures become trimmed ApplicationException messages with colons
				// replaced.
				rs = executeQuery(sql.toString());
			}
			// SQL例外の場合
			catch (Exception _e) {
				// ログ出力
				SepLogCom.getInstance().logExceptionInfo(
					methodName,
					_e.getMessage(),
					sql.toString()
				);
				// 例外処理
				throw new ApplicationException(DataUtil.toString(_e.getMessage()).replaceAll(":", " ").trim());
			}

			// メタ情報取得
			rsMetaData = rs.getMetaData();

			//
			// 結果セット生成
			//
			result = new ArrayList();

			// One single-value list per row when the element number is within the column range.
			ArrayList data = null;
			while (rs.next()) {
				//　レコードを一行取得
				data = new ArrayList();
				// Scans every column but keeps only the one at the requested position. For three
				// columns and element 2 each row becomes [column2]; an element outside 1..count
				// leaves every row list empty.
				for (
					int _cntLoop = 1; 
					_cntLoop <= rsMetaData.getColumnCount(); 
					_cntLoop++) 
				{
					// 指定したインデックス番号の時だけデータを格納。そうでない時は、何もしない。
					if (_cntLoop == _bdecSqlElementDetailNo.intValue()) {
						// The value read is at the matching loop position, so it is the same
						// column as rs.getString(element).
						data.add(
							DataUtil.toString(
								rs.getString(_cntLoop)
								)
							);
					}
				}
				
				// リストに追加
				result.add(data);
			}
			
			// リザルトが取得できなかった場合は、データを一件生成（空）
			if (result.size() == 0) {
				// The fallback row follows the same rule: one blank for an in-range element, none
				// otherwise.
				data = new ArrayList();
				for (
					int _cntLoop = 1; 
					_cntLoop <= rsMetaData.getColumnCount(); 
					_cntLoop++) 
				{
					// 指定したインデックス番号の時だけデータを格納。そうでない時は、何もしない。
					if (_cntLoop == _bdecSqlElementDetailNo.intValue()) {
						// A single "" mirrors the one-value shape of the filled rows.
						data.add("");
					}
				}

				// リストに追加
				result.add(data);
			}

		} 
		// 独自例外クラスの場合は、そのまま返す
		catch (ApplicationException _e) {
			// The ApplicationException passes through unchanged.
			throw _e;
		}
		catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(
					methodName, 
					_e.getMessage(),
					"");
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}

		// One list per row, or one fallback list when nothing matched.
		return result;
	}
	/**
	 * <pre>
	 * データ抽出詳細設定の内容から実行用のSQLを組み立てる
	 * </pre>
	 *
	 * @param _strPttnNo パラメータキーの接頭値
	 * @param _objSepMDataExtract データ抽出マスタ
	 * @param _objSepDataExtractClmDAO データ抽出項目
	 * @param _objSepDataExtractClmSortDAO データ抽出項目のソート用リスト
	 * @param _objSepDataExtractConditionDAO 条件項目
	 * @param _strSystemDate 条件値区分03の値（システム年月日）
	 * @param _strLoginDate 条件値区分04の値（ログイン年月日）
	 * @param _strLoginUserCd 条件値区分13の値（ログインユーザコード）
	 * @param _strLoginUserName 条件値区分14の値（ログインユーザ名）
	 * @param _strLoginMonth 条件値区分05の値
	 * @param _strLoginYear 条件値区分06の値
	 * @param _strDate 条件値区分07の値、および08～12の書式変換元日付
	 * @param _strParameters パラメーター一覧設定値
	 * 
	 * @return String 実行用SQL
	 * <PRE>
	 */
	public String makeSqlGUI(
		BigDecimal _strPttnNo,
		SepMDataExtractDAOObject _objSepMDataExtract,
		SepDataExtractClmDAOObject[] _objSepDataExtractClmDAO,
		SepDataExtractClmDAOObject[]  _objSepDataExtractClmSortDAO,
		SepDataExtractConditionDAOObject[]  _objSepDataExtractConditionDAO,
		String _strSystemDate,
		String _strLoginDate,
		String _strLoginUserCd,
		String _strLoginUserName,
		String _strLoginMonth,
		String _strLoginYear,
		String _strDate,
		Hashtable _strParameters
	) throws ScmSystemException {

		// メソッド名の設定
		String methodName = this.getClass().getName() + ".makeSql";
		
		// sbSQL starts null and is assigned at the top of the try.
		StringBuffer sbSQL = null;
		String proc_value_work = null;
		
		// An exception raised while building goes to throwScmSystemException with this method's
		// name.
		try {
			sbSQL = new StringBuffer();

			// The statement is built in order: SELECT list, FROM table, optional WHERE conditions,
			// then ORDER BY.
			sbSQL.append("SELECT ");

			// Columns are written comma-separated in array order; an empty column array leaves
			// "SELECT  FROM", which the database will reject.
			for (int _cntLps1 = 0; _cntLps1 < _objSepDataExtractClmDAO.length; _cntLps1++) {
				// 項目間に[,]は常に必要
				if (_cntLps1 > 0) {
					sbSQL.append(", ");
				}
				sbSQL.append(_objSepDataExtractClmDAO[_cntLps1].strDATA_EXTRACT_CLM_NAME);
			}
			sbSQL.append(" ");
			sbSQL.append("FROM ");
			// The FROM target is the table name from the extract master object.
			sbSQL.append(_objSepMDataExtract.strDATA_EXTRACT_TBL_NAME + " ");

			// 条件項目が存在すれば、WHERE句の追加
			if (_objSepDataExtractConditionDAO != null) {
				// The first condition opens WHERE, and its own AND_OR_DIV is never read. Later
				// conditions are joined with OR or AND and no parentheses, so SQL precedence
				// applies: A, then B with OR, then C with AND gives WHERE A OR B AND C, which
				// evaluates as A OR (B AND C).
				for (int _cntLps1 = 0; _cntLps1 < _objSepDataExtractConditionDAO.length; _cntLps1++) {
					// WHERE句追加
					if (_cntLps1 == 0) {
						sbSQL.append("WHERE ");
					} 
					else {
						// 02:OR
						if (_objSepDataExtractConditionDAO[_cntLps1]
							.strAND_OR_DIV
								.equals("02")) {
									// Any AND_OR_DIV other than "02" falls through to AND.
									sbSQL.append("OR ");
								} else {
									sbSQL.append("AND ");
								}
					}

					// The column name is written unquoted, followed by the operator and value
					// chosen below.
					sbSQL.append(
						_objSepDataExtractConditionDAO[_cntLps1].strCONDITION_CLM_NAME + " ");

					// 条件値取得
					// 01:パラメータ入力値
					if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("01")) {
						// The parameter key is the pattern prefix, a dash and the condition's
						// detail number, both rendered by BigDecimal.toString; prefix 3 and detail
						// 2 look up "3-2", while a detail of 2.0 would look up "3-2.0".
						if (_strParameters.containsKey(_strPttnNo + "-" + _objSepDataExtractConditionDAO[_cntLps1].bdecDATA_EXTRACT_DETAIL_NO)) {
							proc_value_work = _strParameters.get(
								_strPttnNo
								+ "-" + _objSepDataExtractConditionDAO[_cntLps1].bdecDATA_EXTRACT_DETAIL_NO).toString();
						}
						else {
							// A missing parameter becomes an empty string, and that empty value is
							// what gets compared.
							proc_value_work = "";
						}
					} 
					// 02:定数値
					else if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("02")) {
						// Constant conditions use the value stored on the condition row itself.
						proc_value_work =
							_objSepDataExtractConditionDAO[_cntLps1].strCONDITION_VAL;
					} 
					// 03:システム年月日
					else if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("03")) {
						proc_value_work = _strSystemDate;
					} 
					// 04:ログイン年月日
					else if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("04")) {
						proc_value_work = _strLoginDate;
					} 
					// 05
					else if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("05")) {

						proc_value_work = _strLoginMonth;
					} 
					// 06
					else if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("06")) {
						proc_value_work = _strLoginYear;
					} 
					// 07
					else if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("07")) {
						proc_value_work = _strDate;
					} 
					// 08:年月
					else if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("08")) {
						// Codes 08 to 12 reformat the same _strDate through DateUtil.toDateFormat
						// with the pattern shown.
						proc_value_work =
							DateUtil.toDateFormat(_strDate, "yyyyMM");
					} 
					// 09:月日
					else if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("09")) {
						proc_value_work =
							DateUtil.toDateFormat(_strDate, "MMdd");
					} 
					// 10:年
					else if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("10")) {
						proc_value_work =
							DateUtil.toDateFormat(_strDate, "yyyy");
					} 
					// 11:月
					else if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("11")) {
						proc_value_work = DateUtil.toDateFormat(_strDate, "MM");
					} 
					// 12:日
					else if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("12")) {
						proc_value_work =
							DateUtil.toDateFormat(_strDate, "dd");
					} 
					// 13:ログインユーザコード
					else if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("13")) {
						proc_value_work = _strLoginUserCd;
					} 
					// 14:ログインユーザ名
					else if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_VAL_DIV
							.equals("14")) {
						proc_value_work = _strLoginUserName;
					}

					// 条件比較方法取得（データ型区分02は数値として扱う）
					// 01:等しい
					if (_objSepDataExtractConditionDAO[_cntLps1]
						.strCONDITION_DIV
							.equals("01")) {
						// Data type "02" runs the value through NumberUtil.toNumberTypeZero before
						// quoting, so the comparison uses a numeric literal.
						if (_objSepDataExtractConditionDAO[_cntLps1]
							.strCONDITION_VAL_DATA_TYPE_DIV
								.equals("02")) {
									sbSQL.append(
										"= "
											+ DataUtil.toSqlStringWhere(
												NumberUtil.toNumberTypeZero(proc_value_work))
											+ " ");
								} else {
									// Any other data type is compared as the value rendered by
									// toSqlStringWhere.
									sbSQL.append(
										"= " + DataUtil.toSqlStringWhere(proc_value_work) + " ");
								}
					} 
					// 02:以下
					else if (
						_objSepDataExtractConditionDAO[_cntLps1].strCONDITION_DIV.equals(
							"02")) {
						if (_objSepDataExtractConditionDAO[_cntLps1]
							.strCONDITION_VAL_DATA_TYPE_DIV
								.equals("02")) {
									sbSQL.append(
										"<= "
											+ DataUtil.toSqlStringWhere(
												NumberUtil.toNumberTypeZero(proc_value_work))
											+ " ");
								} else {
									sbSQL.append(
										"<= " + DataUtil.toSqlStringWhere(proc_value_work) + " ");
								}
					} 
					// 03:未満
					else if (
						_objSepDataExtractConditionDAO[_cntLps1].strCONDITION_DIV.equals(
							"03")) {
						if (_objSepDataExtractConditionDAO[_cntLps1]
							.strCONDITION_VAL_DATA_TYPE_DIV
								.equals("02")) {
									sbSQL.append(
										"< "
											+ DataUtil.toSqlStringWhere(
												NumberUtil.toNumberTypeZero(proc_value_work))
											+ " ");
								} else {
									sbSQL.append(
										"< " + DataUtil.toSqlStringWhere(proc_value_work) + " ");
								}
					} 
					// 04:より大きい
					else if (
						_objSepDataExtractConditionDAO[_cntLps1].strCONDITION_DIV.equals(
							"04")) {
						if (_objSepDataExtractConditionDAO[_cntLps1]
							.strCONDITION_VAL_DATA_TYPE_DIV
								.equals("02")) {
									sbSQL.append(
										"> "
											+ DataUtil.toSqlStringWhere(
												NumberUtil.toNumberTypeZero(proc_value_work))
											+ " ");
								} else {
									sbSQL.append(
										"> " + DataUtil.toSqlStringWhere(proc_value_work) + " ");
								}
					} 
					// 05:以上
					else if (
						_objSepDataExtractConditionDAO[_cntLps1].strCONDITION_DIV.equals(
							"05")) {
						if (_objSepDataExtractConditionDAO[_cntLps1]
							.strCONDITION_VAL_DATA_TYPE_DIV
								.equals("02")) {
									sbSQL.append(
										">= "
											+ DataUtil.toSqlStringWhere(
												NumberUtil.toNumberTypeZero(proc_value_work))
											+ " ");
								} else {
									sbSQL.append(
										">= " + DataUtil.toSqlStringWhere(proc_value_work) + " ");
								}
					} 
					// 06:等しくない
					else if (
						_objSepDataExtractConditionDAO[_cntLps1].strCONDITION_DIV.equals(
							"06")) {
						if (_objSepDataExtractConditionDAO[_cntLps1]
							.strCONDITION_VAL_DATA_TYPE_DIV
								.equals("02")) {
									sbSQL.append(
										"<> "
											+ DataUtil.toSqlStringWhere(
												NumberUtil.toNumberTypeZero(proc_value_work))
											+ " ");
								} else {
									sbSQL.append(
										"<> " + DataUtil.toSqlStringWhere(proc_value_work) + " ");
								}
					} 
					// 07:含む
					else if (
						_objSepDataExtractConditionDAO[_cntLps1].strCONDITION_DIV.equals(
							"07")) {
						// Code 07 ignores the data type and always builds LIKE through
						// DataUtil.toSqlLikeString.
						sbSQL.append("LIKE " + DataUtil.toSqlLikeString(proc_value_work) + " ");
					}
				}

				// データ抽出項目ソートが存在すれば、オーダーを書き込む
				if (_objSepDataExtractClmSortDAO != null) {
					// Sort columns are appended in array order, so the first entry becomes the
					// primary key of the ORDER BY.
					for (int _cntLps1 = 0; _cntLps1 < _objSepDataExtractClmSortDAO.length; _cntLps1++) {
						if (_cntLps1 == 0) {
							sbSQL.append("ORDER BY ");
						} else {
							sbSQL.append(", ");
						}
						sbSQL.append(
							_objSepDataExtractClmSortDAO[_cntLps1].strDATA_EXTRACT_CLM_NAME + " ");
					}
				}
			}
		} 
		catch (Exception _e) {
			// 例外処理
			throwScmSystemException(methodName, _e, "");
		} 
		finally {
			// 正常・異常に関わらず必ず行う処理

			// DAO終了処理
			endDAO(methodName);
		}
		// Returns the assembled SELECT text.
		return sbSQL.toString();
	}

	/**
	 * <pre>
	 * 任意SQLをもととし、パラメーターを特定の値に置き換え、実行可能なsqlを返す。
	 * （取得すべき要素番号は置き換えには使用しない）
	 * </pre>
	 *
	 * @param _strPttnNo パラメータキーの接頭値
	 * @param _strSql 実行SQL文
	 * @param _strUserCd ログインユーザーコード
	 * @param _strUserName ログインユーザー名
	 * @param _strCompanyCd ログイン会社コード
	 * @param _strCompanyName ログイン会社名
	 * @param _strDepartmentCd ログイン部署コード
	 * @param _strDepartmentName ログイン部署名
	 * @param _strDate ログイン日付
	 * @param _strParameters パラメーター一覧設定値
	 * @param _bdecSqlElementDetailNo 取得すべき要素番号
	 * 
	 * @return String 実行用SQL
	 * <PRE>
	 */
	public String makeSqlSQL(
		BigDecimal _strPttnNo,
		String _strSql,
		String _strUserCd,
		String _strUserName,
		String _strCompanyCd,
		String _strCompanyName,
		String _strDepartmentCd,
		String _strDepartmentName,
		String _strDate,
		Hashtable _strParameters,
		BigDecimal _bdecSqlElementDetailNo
	) throws ScmSystemException {

		// Shares its body with the other makeSqlSQL overloads; the extra element number is
		// accepted but never read.
		String methodName = this.getClass().getName() + ".makeSql";
		String resultSql = null;

		// Counts parameter slots replaced so far; the loop always checks the next slot before
		// using it.
		long _cntLoop = 0L;
		
		try {
			// Works on the caller's SQL text and returns a new string; the argument itself is
			// unchanged.
			resultSql = _strSql;

			// Each login placeholder is replaced everywhere it occurs by the value quoted with
			// DataUtil.toSqlStringWhere.
			resultSql = resultSql.replaceAll("\\[user\\_cd\\]", DataUtil.toSqlStringWhere(_strUserCd));
			resultSql = resultSql.replaceAll("\\[user\\_name\\]", DataUtil.toSqlStringWhere(_strUserName));
			resultSql = resultSql.replaceAll("\\[company\\_cd\\]", DataUtil.toSqlStringWhere(_strCompanyCd));
			resultSql = resultSql.replaceAll("\\[company\\_name\\]", DataUtil.toSqlStringWhere(_strCompanyName));
			resultSql = resultSql.replaceAll("\\[orgn\\_cd\\]", DataUtil.toSqlStringWhere(_strDepartmentCd));
			resultSql = resultSql.replaceAll("\\[orgn\\_name\\]", DataUtil.toSqlStringWhere(_strDepartmentName));
			resultSql = resultSql.replaceAll("\\[date\\_yyyymmdd\\]", DataUtil.toSqlStringWhere(_strDate));
			// Every pattern includes the closing bracket, so [date_yyyy] cannot match inside
			// [date_yyyymm] and the order of these replacements does not change the result.
			resultSql = resultSql.replaceAll("\\[date\\_yyyymm\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "yyyyMM")));
			resultSql = resultSql.replaceAll("\\[date\\_mmdd\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "MMdd")));
			resultSql = resultSql.replaceAll("\\[date\\_yyyy\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "yyyy")));
			resultSql = resultSql.replaceAll("\\[date\\_mm\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "MM")));
			resultSql = resultSql.replaceAll("\\[date\\_dd\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "dd")));
			
			// パラメータに応じて、入れ替え
			while (_strParameters.containsKey(_strPttnNo + "-" + (_cntLoop + 1))) {
				// Slots are filled strictly from 1 upward and stop at the first missing key; with
				// keys 5-1, 5-2 and 5-4, tokens [1] and [2] are replaced while [3] and [4] stay in
				// the text.
				_cntLoop++;
				// The closing bracket in the pattern keeps [1] from matching the start of [10], so
				// double-digit slots are not overwritten by single-digit ones.
				resultSql = resultSql.replaceAll("\\[" + _cntLoop + "\\]", DataUtil.toSqlStringWhere(_strParameters.get(_strPttnNo + "-" + _cntLoop).toString()));
			}

		} 
		catch (Exception _e) {
			// 例外処理
			throwScmSystemException(methodName, _e, "");
		} 
		finally {
			// 正常・異常に関わらず必ず行う処理

			// DAO終了処理
			endDAO(methodName);
		}
		// The SQL with every known placeholder replaced.
		return resultSql.toString();
	}

	/**
	 * <pre>
	 * 任意SQLをもとに、パラメーター及び、ログイン情報を用いて実行可能なｓｑｌ文字列を作成する。
	 * </pre>
	 *
	 * @param _strPttnNo パラメータキーの接頭値
	 * @param _strSql 実行SQL文
	 * @param _strUserCd ログインユーザーコード
	 * @param _strUserName ログインユーザー名
	 * @param _strCompanyCd ログイン会社コード
	 * @param _strCompanyName ログイン会社名
	 * @param _strDepartmentCd ログイン部署コード
	 * @param _strDepartmentName ログイン部署名
	 * @param _strDate ログイン日付
	 * @param _strParameters パラメーター一覧設定値
	 * 
	 * @return String 実行用SQL
	 * <PRE>
	 */
	public String makeSqlSQL(
		BigDecimal _strPttnNo,
		String _strSql,
		String _strUserCd,
		String _strUserName,
		String _strCompanyCd,
		String _strCompanyName,
		String _strDepartmentCd,
		String _strDepartmentName,
		String _strDate,
		Hashtable _strParameters
	) throws ScmSystemException {

		// Same as the overload above, minus the unused element number.
		String methodName = this.getClass().getName() + ".makeSql";
		String resultSql = null;

		// Number of parameter slots replaced so far.
		long _cntLoop = 0L;
		
		try {
			// Replacements start from the caller's SQL text.
			resultSql = _strSql;

			// Login and date placeholders are replaced first, then the numbered parameters.
			resultSql = resultSql.replaceAll("\\[user\\_cd\\]", DataUtil.toSqlStringWhere(_strUserCd));
			resultSql = resultSql.replaceAll("\\[user\\_name\\]", DataUtil.toSqlStringWhere(_strUserName));
			resultSql = resultSql.replaceAll("\\[company\\_cd\\]", DataUtil.toSqlStringWhere(_strCompanyCd));
			resultSql = resultSql.replaceAll("\\[company\\_name\\]", DataUtil.toSqlStringWhere(_strCompanyName));
			resultSql = resultSql.replaceAll("\\[orgn\\_cd\\]", DataUtil.toSqlStringWhere(_strDepartmentCd));
			resultSql = resultSql.replaceAll("\\[orgn\\_name\\]", DataUtil.toSqlStringWhere(_strDepartmentName));
			resultSql = resultSql.replaceAll("\\[date\\_yyyymmdd\\]", DataUtil.toSqlStringWhere(_strDate));
			resultSql = resultSql.replaceAll("\\[date\\_yyyymm\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "yyyyMM")));
			resultSql = resultSql.replaceAll("\\[date\\_mmdd\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "MMdd")));
			resultSql = resultSql.replaceAll("\\[date\\_yyyy\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "yyyy")));
			resultSql = resultSql.replaceAll("\\[date\\_mm\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "MM")));
			resultSql = resultSql.replaceAll("\\[date\\_dd\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "dd")));

			// パラメータに応じて、入れ替え
			while (_strParameters.containsKey(_strPttnNo + "-" + (_cntLoop + 1))) {
				// Advances to the next slot only after its key has been found, so numbering starts
				// at [1] and has no gaps.
				_cntLoop++;
				// The prefix is a BigDecimal rendered with toString, so prefix 3 reads keys "3-1",
				// "3-2" and so on, and a prefix of 3.0 would need keys "3.0-1".
				resultSql = resultSql.replaceAll("\\[" + _cntLoop + "\\]", DataUtil.toSqlStringWhere(_strParameters.get(_strPttnNo + "-" + _cntLoop).toString()));
			}

		} 
		catch (Exception _e) {
			// 例外処理
			throwScmSystemException(methodName, _e, "");
		} 
		finally {
			// 正常・異常に関わらず必ず行う処理

			// DAO終了処理
			endDAO(methodName);
		}
		// The SQL with placeholders expanded.
		return resultSql.toString();
	}

 	/**
	 * <pre>
	 * 任意SQLを登録する。
	 * </pre>
	 *
	 * @param _strPttnNo
	 * @param _strDataExtractSetupDetailNo
 	 * @param _strDataExtractSQL
 	 * @param _strSheetName
 	 * @param _strCellPosition
	 * @param _strLastUpdateUserCd
 	 * @param _strLastUpdateYMDHMS
	 * 
	 * <PRE>
	 */
	public void insertSQL(
		String _strPttnNo,
		String _strDataExtractSetupDetailNo,
 		String _strDataExtractSQL,
 		String _strSheetName,
 		String _strCellPosition,
		String _strLastUpdateUserCd,
 		String _strLastUpdateYMDHMS
	)throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".insertData";
		
		// Adds a single row to SEP_DATA_EXTRACT_SQL; it does not replace rows already stored for
		// the pattern.
		try {
			StringBuffer sbSQL = new StringBuffer();

			// SQL文の作成
			sbSQL.append("INSERT INTO ");
			// Stores the SQL text together with the sheet and cell it belongs to, plus who last
			// updated it and when.
			sbSQL.append("SEP_DATA_EXTRACT_SQL ( ");
			sbSQL.append("PTTN_NO, ");
			sbSQL.append("DATA_EXTRACT_SETUP_DETAIL_NO, ");
			sbSQL.append("DATA_EXTRACT_SQL, ");
			sbSQL.append("SHEET_NAME, ");
			sbSQL.append("CELL_POSITION, ");
			sbSQL.append("LAST_UPDATE_USER_CD, ");
			sbSQL.append("LAST_UPDATE_YMDHMS ");
			sbSQL.append(") VALUES ( ");
			// Every value, including the SQL text, is rendered with DataUtil.toSqlString.
			sbSQL.append(DataUtil.toSqlString(_strPttnNo) + ",");
			sbSQL.append(DataUtil.toSqlString(_strDataExtractSetupDetailNo) + ",");
			sbSQL.append(DataUtil.toSqlString(_strDataExtractSQL) + ",");
			sbSQL.append(DataUtil.toSqlString(_strSheetName) + ",");
			sbSQL.append(DataUtil.toSqlString(_strCellPosition) + ",");
			sbSQL.append(DataUtil.toSqlString(_strLastUpdateUserCd) + ",");
			sbSQL.append(DataUtil.toSqlString(_strLastUpdateYMDHMS) + " ");
			sbSQL.append(")");
			// SQL文の実行
			executeUpdate(sbSQL.toString());
			
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strPttnNo" + "=" + _strPttnNo);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
	}

	/**
	 * <pre>
	 * 任意SQLを削除する。
	 * </pre>
	 *
	 * @param _strPttnNo
	 * 
	 * <PRE>
	 */
	public void deleteSQL(
		String _strPttnNo
		) throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".deleteSQL";
		
		// Removes every stored SQL row for the pattern, whatever its detail number.
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			// SQL文の作成
			sbSQL.append("DELETE FROM ");
			sbSQL.append("SEP_DATA_EXTRACT_SQL ");
			sbSQL.append("WHERE ");
			// The statement ends right after the pattern literal, with no trailing space.
			sbSQL.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo));

			// SQL文の実行
			executeUpdate(sbSQL.toString());
			
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strPttnNo" + "=" + _strPttnNo);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
	}

	/**
	 * <pre>
	 * 任意SQLをもとに、パラメーター及び、ログイン情報を用いて実行可能なｓｑｌ文字列を作成する。
	 * （パラメーター値はSQL文字列として置き換える）
	 * </pre>
	 *
	 * @param _strDataExtractSetupDetailNo
	 * @param _strSql
	 * @param _strUserCd
	 * @param _strUserName
	 * @param _strCompanyCd
	 * @param _strCompanyName
	 * @param _strDepartmentCd
	 * @param _strDepartmentName
	 * @param _strDate
	 * @param _strParameters
	 * 
	 * @return
	 * <PRE>
	 */
	public String makeSqlSQL(
			String _strDataExtractSetupDetailNo,
			String _strSql,
			String _strUserCd,
			String _strUserName,
			String _strCompanyCd,
			String _strCompanyName,
			String _strDepartmentCd,
			String _strDepartmentName,
			String _strDate,
			Hashtable _strParameters
		) throws ScmSystemException {
		
			// Identical to the BigDecimal-prefix overload except that the key prefix is a string,
			// so keys are "<prefix>-1", "<prefix>-2" with the prefix text used as given.
			String methodName = this.getClass().getName() + ".makeSql";
			String resultSql = null;
		
			long _cntLoop = 0L;
			
			try {
				// Replacements work on a copy of the caller's SQL text.
				resultSql = _strSql;
		
				resultSql = resultSql.replaceAll("\\[user\\_cd\\]", DataUtil.toSqlStringWhere(_strUserCd));
				resultSql = resultSql.replaceAll("\\[user\\_name\\]", DataUtil.toSqlStringWhere(_strUserName));
				resultSql = resultSql.replaceAll("\\[company\\_cd\\]", DataUtil.toSqlStringWhere(_strCompanyCd));
				resultSql = resultSql.replaceAll("\\[company\\_name\\]", DataUtil.toSqlStringWhere(_strCompanyName));
				resultSql = resultSql.replaceAll("\\[orgn\\_cd\\]", DataUtil.toSqlStringWhere(_strDepartmentCd));
				resultSql = resultSql.replaceAll("\\[orgn\\_name\\]", DataUtil.toSqlStringWhere(_strDepartmentName));
				resultSql = resultSql.replaceAll("\\[date\\_yyyymmdd\\]", DataUtil.toSqlStringWhere(_strDate));
				resultSql = resultSql.replaceAll("\\[date\\_yyyymm\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "yyyyMM")));
				resultSql = resultSql.replaceAll("\\[date\\_mmdd\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "MMdd")));
				resultSql = resultSql.replaceAll("\\[date\\_yyyy\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "yyyy")));
				resultSql = resultSql.replaceAll("\\[date\\_mm\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "MM")));
				resultSql = resultSql.replaceAll("\\[date\\_dd\\]", DataUtil.toSqlStringWhere(DateUtil.toDateFormat(_strDate, "dd")));
		
				// パラメータに応じて、入れ替え
				while (_strParameters.containsKey(_strDataExtractSetupDetailNo + "-" + (_cntLoop + 1))) {
					// Stops at the first slot number with no key in the map.
					_cntLoop++;
					// Each found value is quoted with toSqlStringWhere and replaces every [n]
					// token for that slot.
					resultSql = resultSql.replaceAll("\\[" + _cntLoop + "\\]", DataUtil.toSqlStringWhere(_strParameters.get(_strDataExtractSetupDetailNo + "-" + _cntLoop).toString()));
				}
		
			} 
			catch (Exception _e) {
				// 例外処理
				throwScmSystemException(methodName, _e, "");
			} 
			finally {
				// 正常・異常に関わらず必ず行う処理
		
				// DAO終了処理
				endDAO(methodName);
			}
			// The expanded SQL.
			return resultSql.toString();
		}

	/**
	 * エントリーデータを削除する。（履歴番号0）
	 *
	 * 【入力欄】
	 * ・_strPttnNo パターン番号
	 *
	 * 【出力欄】
	 * ・なし。
	 *
	 * @param _strPttnNo パターン番号
	 * <PRE>
	 */
	public void deleteEntryData(
		String _strPttnNo
	) throws DataAccessException {
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".deleteEntryData";

		// Clears the working entry rows, history 0, for one pattern.
		try {
			// SQL文字列を組立て
			StringBuffer sql = new StringBuffer();
			sql.append("DELETE FROM ");
			sql.append("SEP_ENTRY_DATA ");
			sql.append("WHERE ");
			sql.append("PTTN_NO =  " + DataUtil.toSqlString(_strPttnNo) + " ");
			// Rows at other history numbers are left in place.
			sql.append("AND HISTORY_NO = " + DataUtil.toSqlString(0L) + " ");
			// SQL文の実行
			executeUpdate(sql.toString());

		} 
		catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(
			methodName, _e.getMessage(), "_strPttnNo=" + _strPttnNo);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
	}

	/**
	 * 明細Noに従ってエントリーデータを新規登録する。
	 *
	 * 【入力欄】
	 * ・_strPttnNo パターン番号
	 * ・_lngHistoryNo 履歴番号
	 * ・_lngDetailNo 明細Ｎｏ
	 * ・_strInputUserCd 登録ユーザーコード
	 * ・_strInputDateTime 登録日時
	 *
	 * 【出力欄】
	 * ・なし。
	 *
	 * @param _strPttnNo パターン番号
	 * @param _lngHistoryNo 履歴番号
	 * @param _lngDetailNo 明細Ｎｏ
	 * @param _strInputUserCd 登録ユーザーコード
	 * @param _strInputDateTime 登録日時
	 * <PRE>
	 */
	public void insertDetailNoEntryData(
		String _strPttnNo
		,BigDecimal _lngHistoryNo
		,BigDecimal _lngDetailNo
		,String _strInputUserCd
		,String _strInputDateTime
	) throws DataAccessException {
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".insertDetailNoEntryData";

		// Adds one SEP_ENTRY_DATA row for the given pattern, history and detail number.
		try {
			// SQL文字列を組立て
			StringBuffer sql = new StringBuffer();
			sql.append("INSERT INTO ");
			sql.append("SEP_ENTRY_DATA ( ");
			sql.append("PTTN_NO, ");
			sql.append("HISTORY_NO, ");
			sql.append("DETAIL_NO, ");
			sql.append("LAST_UPDATE_USER_CD, ");
			sql.append("LAST_UPDATE_YMDHMS ");
			sql.append(") VALUES ( ");
			sql.append(DataUtil.toSqlString(_strPttnNo) + ",");
			// History and detail numbers are BigDecimal here and go through the toSqlString
			// overload for that type.
			sql.append(DataUtil.toSqlString(_lngHistoryNo) + ",");
			sql.append(DataUtil.toSqlString(_lngDetailNo) + ",");
			sql.append(DataUtil.toSqlString(_strInputUserCd) + ",");
			sql.append(DataUtil.toSqlString(_strInputDateTime) + " ");
			sql.append(")");

			// SQL文の実行
			executeUpdate(sql.toString());

		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strPttnNo" + "=" + _strPttnNo);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
	}

	/**
	 * エントリーデータを取得する。
	 * 
	 * 【入力欄】
	 * ・_strPttnNo パターン番号
	 * ・_strHistroyNo 履歴番号
	 * 
	 * 【出力欄】
	 * ・SepEntryDataDAOObject[]
	 *(SepEntryDataDAOObjectの単一配列ではない点に注意)
	 * ・PTTN_NO
	 * ・HISTORY_NO
	 * ・DETAIL_NO
	 * 
	 * @param _strPttnNo パターン番号
	 * @param _strHistroyNo 履歴番号
	 * 
	 * @return SepEntryDataDAOObject[]
	 * <PRE>
	 */
	public SepEntryDataDAOObject[] getEntryData(
		String _strPttnNo,
		BigDecimal _strHistroyNo
	)throws DataAccessException {
		
		// メソッド名の設定
		String methodName = this.getClass().getName() + ".getEntryData";
		
		// 結果オブジェクトの取得
		ResultSet rs = null;
		
		// data2 receives a new object on every row.
		SepEntryDataDAOObject data2 = null;
		SepEntryDataDAOObject[] data = null;
		
		try {
			StringBuffer sbSQL = new StringBuffer();
			
			// SQL文の作成
			sbSQL.append("SELECT ");
			sbSQL.append("PTTN_NO, ");
			sbSQL.append("HISTORY_NO, ");
			sbSQL.append("DETAIL_NO ");
			sbSQL.append("FROM SEP_ENTRY_DATA ");
			sbSQL.append("WHERE ");
			// The pattern literal is followed directly by AND with no space written between them.
			sbSQL.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo));
			sbSQL.append("AND ");
			sbSQL.append("HISTORY_NO = " + DataUtil.toSqlString(_strHistroyNo));
			
			// SQL文の実行
			rs = executeQuery(sbSQL.toString());
			
			//
			// 結果セット生成
			//
			List listData = new ArrayList();
			
			// With no ORDER BY, the order of entry rows is whatever the database returns.
			while (rs.next()) {
				//　レコードを一行取得
				data2 = new SepEntryDataDAOObject();
				
				data2.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
				// The history number is stored into the field named bdecHISTROY_NO.
				data2.bdecHISTROY_NO = rs.getBigDecimal("HISTORY_NO");
				data2.bdecDETAIL_NO = rs.getBigDecimal("DETAIL_NO");
				// リストに追加
				listData.add(data2);
			}
			
			// 結果セットをすべて生成
			data = new SepEntryDataDAOObject[listData.size()];
			data = (SepEntryDataDAOObject[]) listData.toArray(data);
			
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(),
					"_strPttnNo" + "=" + _strPttnNo);
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}
		
		// Empty array when the pattern and history pair has no entry rows.
		return data;
	}
	/**
	 * データテーブル情報をエントリーデータの明細Ｎｏに従って取得する。
	 * 
	 * 【入力欄】
	 * ・_strPttnNo パターン番号
	 * ・_lngHistoryNo 履歴番号
	 * ・_columnSetup 取得対象の項目設定情報
	 * ・_tableSetup 結合対象のテーブル設定情報
	 * 
	 * 【出力欄】
	 * ・ArrayList 行ごとの項目値リスト
	 *
	 * @param _strPttnNo パターン番号
	 * @param _lngHistoryNo 履歴番号
	 * @param _columnSetup 取得対象の項目設定情報
	 * @param _tableSetup 結合対象のテーブル設定情報
	 * @return ArrayList
	 * <PRE>
	 */
	
	public ArrayList selectOutputDataEntryData(
		String _strPttnNo,
		long _lngHistoryNo,
		SepInputFormSetupDAOObject[] _columnSetup,
		SepInputFormSetupDAOObject[] _tableSetup
	) throws DataAccessException {

		// メソッド名の設定
		String methodName = this.getClass().getName() + ".selectOutputDataEntryData";

		// 結果オブジェクトの取得
		ResultSet rs = null;

		// Stays null only if an exception escapes; no blank row is added when nothing matches.
		ArrayList recordSet = null;
		ArrayList record = null;

		try {
			// ＳＱＬ文字列を組立て
			StringBuffer _sql = new StringBuffer();
			// Selects the pattern number plus one aliased column per setup item, as in
			// selectOutputData.
			_sql.append("SELECT ");
			_sql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO ");

			// The alias is SEP_COL plus the setup detail number, as built and read in
			// selectOutputData.
			for (int i = 0; i < _columnSetup.length; i++) {
				_sql.append(", ");
				_sql.append(_columnSetup[i].strINPUT_TBL_NAME + "." + _columnSetup[i].strINPUT_CLM_NAME 
					+ " AS " + "SEP_COL" + 
					DataUtil.toString(_columnSetup[i].bdecINPUT_FORM_SETUP_DETAIL_NO) + " ");
				_sql.append(" ");
			}
			_sql.append("FROM ");
			_sql.append("SEP_ENTRY_BASIC_DATA ");
			// Entry rows drive the output: each SEP_ENTRY_DATA row for the pattern and history
			// yields one result row, even when a data table lacks that detail.
			_sql.append("LEFT JOIN ");
			_sql.append("SEP_ENTRY_DATA ");
			_sql.append("ON ");
			_sql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = SEP_ENTRY_DATA.PTTN_NO ");
			_sql.append("AND ");
			_sql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = SEP_ENTRY_DATA.HISTORY_NO ");
			// Unlike selectOutputData, tables are not chained to each other; each one joins to the
			// entry row on pattern, history and detail number. An empty _tableSetup is allowed
			// here.
			for (int i = 0; i < _tableSetup.length; i++) {
				_sql.append("LEFT JOIN ");
				_sql.append(_tableSetup[i].strINPUT_TBL_NAME + " ");
				_sql.append("ON ");
				_sql.append("SEP_ENTRY_DATA.PTTN_NO = " + _tableSetup[i].strINPUT_TBL_NAME + ".PTTN_NO ");
				_sql.append("AND SEP_ENTRY_DATA.HISTORY_NO = " + _tableSetup[i].strINPUT_TBL_NAME + ".HISTORY_NO ");
				// Matching on the entry's detail number gives detail 2 the values stored under
				// detail 2 in each table; a table without that detail gives NULL columns.
				_sql.append("AND SEP_ENTRY_DATA.DETAIL_NO = " + _tableSetup[i].strINPUT_TBL_NAME + ".DETAIL_NO ");
				_sql.append(" ");
			}
			_sql.append("WHERE ");
			_sql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
			_sql.append("AND ");
			_sql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(_lngHistoryNo)) + " ");
			_sql.append("ORDER BY ");
			// Results follow the entry detail numbers rather than any data table's order.
			_sql.append("SEP_ENTRY_DATA.DETAIL_NO ");

			// SQL文の実行
			rs = executeQuery(_sql.toString());

			//
			// 結果セット生成
			//
			recordSet = new ArrayList();

			// One record per joined row.
			while (rs.next()) {
				//　レコードを一行取得
				record = new ArrayList();
				// Values are read by alias in _columnSetup order, so record positions match the
				// setup array.
				for (int i = 0; i < _columnSetup.length; i++) {
					// 対象列はインデックスではなく、
					// 帳票項目設定明細番号による別名で取得する
					record.add(
						DataUtil.toString(
							rs.getString("SEP_COL"
								+ DataUtil.toString(_columnSetup[i].bdecINPUT_FORM_SETUP_DETAIL_NO))
							)
						);
				}
				// 一件追加
				recordSet.add(record);
			}
		} catch (Exception _e) {
			// エラーログ出力
			SepLogCom.getInstance().logExceptionInfo(methodName, _e.getMessage(), "");
			// DataAccessExceptionでラップして送出
			throw new DataAccessException(_e.getMessage(), _e);
		}

		// Empty list when the pattern and history pair has no basic data.
		return recordSet;
	}

}
