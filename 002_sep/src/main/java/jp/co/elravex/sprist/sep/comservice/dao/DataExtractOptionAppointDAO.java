/*
 * Reads data-extraction configuration: the extract codes linked to an input form version or to an
 * output form, the master row for one extract code, and that code's condition and SQL-condition
 * rows. Each method runs between startDAO and endDAO under a class-qualified method name. It
 * builds one SELECT with arguments rendered by DataUtil.toSqlString and copies each row into a new
 * value object. Any exception goes, with the arguments as context, to throwScmSystemException. The
 * form lookups yield DATA_EXTRACT_CD values of the kind the master and condition lookups take, but
 * nothing here enforces any call order.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;

/**
 * <P>
 * System Name :SPRIST<BR>
 * Sub System Name:共通<BR>
 * Program ID:DataExtractOptionAppointDAO <BR>
 * <BR>
 * Program Name :データ抽出オプション指定情報関連を操作するDAO <BR>
 * <BR>
 */
public class DataExtractOptionAppointDAO extends SepDAO implements DataExtractOptionAppointDAOIF{

	/**
	 * セクションデータ抽出(SEP_INPUT_FORM_DATA_EXTRACT)のデータを取得します。<BR>
	 * <BR>
	 * @param strInputFormCd 様式コード
	 * @param strInputFormVersionCd 様式バージョンコード
	 * @return SepInputFormDataExtractDAOObject[] セクションデータ抽出(SEP_INPUT_FORM_DATA_EXTRACT)のデータ
	 * @exception ScmSystemException システムエラー発生時
	 */
	public SepInputFormDataExtractDAOObject[] selectInputFormDataExtract(String strInputFormCd, String strInputFormVersionCd) throws ScmSystemException {
		// Built from getClass, so a subclass's name appears in the startDAO and endDAO tracking
		// and in error context.
		String strMethodName = this.getClass().getName() + ".selectInputFormDataExtract";
			//変数初期化
			ResultSet rsInputFormDataExtract = null;
			// Collects rows in query order before they are turned into a typed array.
			ArrayList alInputFormDataExtract = new ArrayList();
			SepInputFormDataExtractDAOObject[] returnSepInputFormDataExtractDAOObject = null;
			SepInputFormDataExtractDAOObject objSepInputFormDataExtractDAOObject = null;
		// startDAO sits inside the try, so endDAO in finally runs even when startDAO itself
		// throws.
		try {
			//処理開始
			startDAO(strMethodName);

			//SQL作成
			StringBuffer sqlForSep_Input_Form_Data_Extract = new StringBuffer();
			sqlForSep_Input_Form_Data_Extract.append("SELECT ");
			sqlForSep_Input_Form_Data_Extract.append("DATA_EXTRACT_CD, ");
			sqlForSep_Input_Form_Data_Extract.append("INPUT_FORM_EXTRACT_DETAIL_NO ");
			sqlForSep_Input_Form_Data_Extract.append("FROM ");
			sqlForSep_Input_Form_Data_Extract.append("SEP_INPUT_FORM_DATA_EXTRACT ");
			sqlForSep_Input_Form_Data_Extract.append("WHERE ");
			// Both the form code and the version code must match, so each version of a form keeps
			// its own extract list.
			sqlForSep_Input_Form_Data_Extract.append("INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd));
			sqlForSep_Input_Form_Data_Extract.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd));
			// Array order follows INPUT_FORM_EXTRACT_DETAIL_NO ascending.
			sqlForSep_Input_Form_Data_Extract.append("ORDER BY INPUT_FORM_EXTRACT_DETAIL_NO ");

			//SEL文の実行
			rsInputFormDataExtract = executeQuery(sqlForSep_Input_Form_Data_Extract.toString());

			//取得したレコードセットを配列に整形
			while (rsInputFormDataExtract.next()) {
				objSepInputFormDataExtractDAOObject = new SepInputFormDataExtractDAOObject();
				// String columns pass through DataUtil.toString. The detail number is kept as the
				// BigDecimal from getBigDecimal, so a SQL NULL there stays null.
				objSepInputFormDataExtractDAOObject.strDATA_EXTRACT_CD = DataUtil.toString(rsInputFormDataExtract.getString("DATA_EXTRACT_CD"));
				objSepInputFormDataExtractDAOObject.bdecINPUT_FORM_EXTRACT_DETAIL_NO = rsInputFormDataExtract.getBigDecimal("INPUT_FORM_EXTRACT_DETAIL_NO");
				alInputFormDataExtract.add(objSepInputFormDataExtractDAOObject);
			}
			// The sized array is filled by toArray. With no rows the result is a zero-length
			// array, not null.
			returnSepInputFormDataExtractDAOObject = (SepInputFormDataExtractDAOObject[])alInputFormDataExtract.toArray(new SepInputFormDataExtractDAOObject[alInputFormDataExtract.size()]);
		} catch (Exception e){
			// Both codes are passed as context so the failing lookup can be identified.
			throwScmSystemException(strMethodName, e, "_strInputFormCd=" + strInputFormCd + ",_strInputFormVersionCd=" + strInputFormVersionCd);
		} finally {
			// Runs after both success and failure, pairing with the startDAO call above.
			endDAO(strMethodName);
		}
		return returnSepInputFormDataExtractDAOObject;
	}

	/**
	 * 帳票データ抽出(SEP_OUTPUT_FORM_DATA_EXTRACT)のデータを取得します。<BR>
	 * <BR>
	 * @param strOutputFormCd 帳票コード
	 * @return SepOutputFormDataExtractDAOObject[] 帳票データ抽出(SEP_OUTPUT_FORM_DATA_EXTRACT)のデータ
	 * @exception ScmSystemException システムエラー発生時
	 */
	public SepOutputFormDataExtractDAOObject[] selectOutputFormDataExtract(String strOutputFormCd) throws ScmSystemException {
		String strMethodName = this.getClass().getName() + ".selectOutputFormDataExtract";
			//変数初期化
			ResultSet rsOutputFormDataExtract = null;
			ArrayList alOutputFormDataExtract = new ArrayList();
			SepOutputFormDataExtractDAOObject[] returnSepOutputFormDataExtractDAOObject = null;
			SepOutputFormDataExtractDAOObject objSepOutputFormDataExtractDAOObject = null;
		try {
			//処理開始
			startDAO(strMethodName);

			//SQL作成
			StringBuffer sqlForSep_Output_Form_Data_Extract = new StringBuffer();
			sqlForSep_Output_Form_Data_Extract.append("SELECT ");
			sqlForSep_Output_Form_Data_Extract.append("DATA_EXTRACT_CD, ");
			sqlForSep_Output_Form_Data_Extract.append("OUTPUT_FORM_EXTRACT_DETAIL_NO, ");
			// Unlike the input form lookup, this one also reads EXTRACT_ARTICLE as a number.
			sqlForSep_Output_Form_Data_Extract.append("EXTRACT_ARTICLE ");
			sqlForSep_Output_Form_Data_Extract.append("FROM ");
			sqlForSep_Output_Form_Data_Extract.append("SEP_OUTPUT_FORM_DATA_EXTRACT ");
			sqlForSep_Output_Form_Data_Extract.append("WHERE ");
			// Filters only on the output form code; there is no version column here.
			sqlForSep_Output_Form_Data_Extract.append("OUTPUT_FORM_CD = " + DataUtil.toSqlString(strOutputFormCd));
			sqlForSep_Output_Form_Data_Extract.append("ORDER BY OUTPUT_FORM_EXTRACT_DETAIL_NO ");

			//SEL文の実行
			rsOutputFormDataExtract = executeQuery(sqlForSep_Output_Form_Data_Extract.toString());

			//取得したレコードセットを配列に整形
			while (rsOutputFormDataExtract.next()) {
				objSepOutputFormDataExtractDAOObject = new SepOutputFormDataExtractDAOObject();
				objSepOutputFormDataExtractDAOObject.strDATA_EXTRACT_CD = DataUtil.toString(rsOutputFormDataExtract.getString("DATA_EXTRACT_CD"));
				objSepOutputFormDataExtractDAOObject.bdecEXTRACT_ARTICLE = rsOutputFormDataExtract.getBigDecimal("EXTRACT_ARTICLE");
				// Both numeric columns are kept as BigDecimal, so null values from the database
				// stay null.
				objSepOutputFormDataExtractDAOObject.bdecOUTPUT_FORM_EXTRACT_DETAIL_NO = rsOutputFormDataExtract.getBigDecimal("OUTPUT_FORM_EXTRACT_DETAIL_NO");
				alOutputFormDataExtract.add(objSepOutputFormDataExtractDAOObject);
			}
			// No matching rows give a zero-length array.
			returnSepOutputFormDataExtractDAOObject = (SepOutputFormDataExtractDAOObject[])alOutputFormDataExtract.toArray(new SepOutputFormDataExtractDAOObject[alOutputFormDataExtract.size()]);
		} catch (Exception e){
			throwScmSystemException(strMethodName, e, "_strOutputFormCd=" + strOutputFormCd);
		} finally {
			endDAO(strMethodName);
		}
		return returnSepOutputFormDataExtractDAOObject;
	}

	/**
	 * データ抽出マスタ(SEP_M_DATA_EXTRACT)のデータを取得します。<BR>
	 * <BR>
	 * @param strDataExtractCd データ抽出コード
	 * @return SepMDataExtractDAOObject データ抽出マスタ(SEP_M_DATA_EXTRACT)のデータ
	 * @exception ScmSystemException システムエラー発生時
	 */
	public SepMDataExtractDAOObject selectMDataExtract(String strDataExtractCd) throws ScmSystemException {
		String strMethodName = this.getClass().getName() + ".selectMDataExtract";
			//変数初期化
			ResultSet rsMDataExtract = null;
			SepMDataExtractDAOObject returnSepMDataExtractDAOObject = null;
		try {
			//処理開始
			startDAO(strMethodName);

			//SQL作成
			StringBuffer sqlForSepDataExtract = new StringBuffer();
			sqlForSepDataExtract.append("SELECT ");
			sqlForSepDataExtract.append("DATA_EXTRACT_NAME, ");
			sqlForSepDataExtract.append("DATA_EXTRACT_SETUP_DIV, ");
			sqlForSepDataExtract.append("DATA_EXTRACT_DB_ID, ");
			sqlForSepDataExtract.append("DATA_EXTRACT_TBL_NAME ");
			sqlForSepDataExtract.append("FROM ");
			sqlForSepDataExtract.append("SEP_M_DATA_EXTRACT ");
			sqlForSepDataExtract.append("WHERE ");
			sqlForSepDataExtract.append("DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd));
			// Only rows whose DELETE_FLG equals "0" are read, so rows with any other flag are
			// treated as absent.
			sqlForSepDataExtract.append("AND DELETE_FLG = " + DataUtil.toSqlString("0"));

			//SEL文の実行
			rsMDataExtract = executeQuery(sqlForSepDataExtract.toString());

			//取得したレコードを整形
			if (rsMDataExtract.next()) {
				// Uses if rather than while, so only the first row read is used. When no row with
				// the delete flag "0" exists, the method returns null, and callers must check for
				// it.
				returnSepMDataExtractDAOObject = new SepMDataExtractDAOObject();
				returnSepMDataExtractDAOObject.strDATA_EXTRACT_NAME = DataUtil.toString(rsMDataExtract.getString("DATA_EXTRACT_NAME"));
				returnSepMDataExtractDAOObject.strDATA_EXTRACT_SETUP_DIV = DataUtil.toString(rsMDataExtract.getString("DATA_EXTRACT_SETUP_DIV"));
				returnSepMDataExtractDAOObject.strDATA_EXTRACT_DB_ID = DataUtil.toString(rsMDataExtract.getString("DATA_EXTRACT_DB_ID"));
				returnSepMDataExtractDAOObject.strDATA_EXTRACT_TBL_NAME = DataUtil.toString(rsMDataExtract.getString("DATA_EXTRACT_TBL_NAME"));
			}
		} catch (Exception e){
			// The extract code is the only context passed with the failure.
			throwScmSystemException(strMethodName, e, "_strDataExtractCd=" + strDataExtractCd);
		} finally {
			endDAO(strMethodName);
		}
		return returnSepMDataExtractDAOObject;
	}

	/**
	 * データ抽出条件(SEP_DATA_EXTRACT_CONDITION)のデータを取得します。<BR>
	 * <BR>
	 * @param strDataExtractCd データ抽出コード
	 * @return SepDataExtractConditionDAOObject[] データ抽出条件(SEP_DATA_EXTRACT_CONDITION)のデータ
	 * @exception ScmSystemException システムエラー発生時
	 */
	public SepDataExtractConditionDAOObject[] selectDataExtractCondition(String strDataExtractCd) throws ScmSystemException {
		String strMethodName = this.getClass().getName() + ".selectDataExtractCondition";
			//変数初期化
			ResultSet rsDataExtractCondition = null;
			ArrayList alDataExtractCondition = new ArrayList();
			SepDataExtractConditionDAOObject[] returnSepDataExtractConditionDAOObject = null;
			SepDataExtractConditionDAOObject objSepDataExtractConditionDAOObject = null;
		try {
			//処理開始
			startDAO(strMethodName);

			//SQL作成
			StringBuffer sqlForSep_Data_Extract_Condition = new StringBuffer();
			sqlForSep_Data_Extract_Condition.append("SELECT ");
			sqlForSep_Data_Extract_Condition.append("DATA_EXTRACT_DETAIL_NO, ");
			sqlForSep_Data_Extract_Condition.append("CONDITION_VAL_DATA_TYPE_DIV, ");
			sqlForSep_Data_Extract_Condition.append("INDICATE_ARTICLE_NAME ");
			sqlForSep_Data_Extract_Condition.append("FROM ");
			sqlForSep_Data_Extract_Condition.append("SEP_DATA_EXTRACT_CONDITION ");
			sqlForSep_Data_Extract_Condition.append("WHERE ");
			sqlForSep_Data_Extract_Condition.append("DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd));
			// Only rows whose CONDITION_VAL_DIV equals "01" are returned. Other condition rows for
			// the same extract code are not read here.
			sqlForSep_Data_Extract_Condition.append("AND CONDITION_VAL_DIV = " + DataUtil.toSqlString("01"));
			// Array order follows DATA_EXTRACT_DETAIL_NO ascending.
			sqlForSep_Data_Extract_Condition.append("ORDER BY DATA_EXTRACT_DETAIL_NO ");

			//SEL文の実行
			rsDataExtractCondition = executeQuery(sqlForSep_Data_Extract_Condition.toString());

			//取得したレコードセットを配列に整形
			while (rsDataExtractCondition.next()) {
				objSepDataExtractConditionDAOObject = new SepDataExtractConditionDAOObject();
				// The detail number keeps the BigDecimal from the database as is, while the two
				// string columns pass through DataUtil.toString.
				objSepDataExtractConditionDAOObject.bdecDATA_EXTRACT_DETAIL_NO = rsDataExtractCondition.getBigDecimal("DATA_EXTRACT_DETAIL_NO");
				objSepDataExtractConditionDAOObject.strCONDITION_VAL_DATA_TYPE_DIV = DataUtil.toString(rsDataExtractCondition.getString("CONDITION_VAL_DATA_TYPE_DIV"));
				objSepDataExtractConditionDAOObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(rsDataExtractCondition.getString("INDICATE_ARTICLE_NAME"));
				alDataExtractCondition.add(objSepDataExtractConditionDAOObject);
			}
			// An extract code with no rows of the "01" kind gives a zero-length array.
			returnSepDataExtractConditionDAOObject = (SepDataExtractConditionDAOObject[])alDataExtractCondition.toArray(new SepDataExtractConditionDAOObject[alDataExtractCondition.size()]);
		} catch (Exception e){
			throwScmSystemException(strMethodName, e, "_strDataExtractCd=" + strDataExtractCd);
		} finally {
			endDAO(strMethodName);
		}
		return returnSepDataExtractConditionDAOObject;
	}

	/**
	 * データ抽出SQL条件(SEP_DATA_EXTRACT_SQL_CONDITION)のデータを取得します。<BR>
	 * <BR>
	 * @param strDataExtractCd データ抽出コード
	 * @return SepDataExtractSqlConditionDAOObject[] データ抽出SQL条件(SEP_DATA_EXTRACT_SQL_CONDITION)のデータ
	 * @exception ScmSystemException システムエラー発生時
	 */
	public SepDataExtractSqlConditionDAOObject[] selectDataExtractSqlCondition(String strDataExtractCd) throws ScmSystemException {
		String strMethodName = this.getClass().getName() + ".selectDataExtractSqlCondition";
			//変数初期化
			ResultSet rsDataExtractSqlCondition = null;
			ArrayList alDataExtractSqlCondition = new ArrayList();
			SepDataExtractSqlConditionDAOObject[] returnSepDataExtractSqlConditionDAOObject = null;
			SepDataExtractSqlConditionDAOObject objSepDataExtractSqlConditionDAOObject = null;
		try {
			//処理開始
			startDAO(strMethodName);

			//SQL作成
			StringBuffer sqlForSep_Data_Extract_Sql_Condition = new StringBuffer();
			sqlForSep_Data_Extract_Sql_Condition.append("SELECT ");
			sqlForSep_Data_Extract_Sql_Condition.append("CONDITION_ARTICLE_NO, ");
			sqlForSep_Data_Extract_Sql_Condition.append("CONDITION_VAL_DATA_TYPE_DIV, ");
			sqlForSep_Data_Extract_Sql_Condition.append("INDICATE_ARTICLE_NAME ");
			sqlForSep_Data_Extract_Sql_Condition.append("FROM ");
			sqlForSep_Data_Extract_Sql_Condition.append("SEP_DATA_EXTRACT_SQL_CONDITION ");
			sqlForSep_Data_Extract_Sql_Condition.append("WHERE ");
			// Unlike selectDataExtractCondition, there is no CONDITION_VAL_DIV filter: every SQL
			// condition row for the extract code is returned.
			sqlForSep_Data_Extract_Sql_Condition.append("DATA_EXTRACT_CD = " + DataUtil.toSqlString(strDataExtractCd));
			// Array order follows CONDITION_ARTICLE_NO ascending.
			sqlForSep_Data_Extract_Sql_Condition.append("ORDER BY CONDITION_ARTICLE_NO ");

			//SEL文の実行
			rsDataExtractSqlCondition = executeQuery(sqlForSep_Data_Extract_Sql_Condition.toString());

			//取得したレコードセットを配列に整形
			while (rsDataExtractSqlCondition.next()) {
				objSepDataExtractSqlConditionDAOObject = new SepDataExtractSqlConditionDAOObject();
				// CONDITION_ARTICLE_NO is kept as a BigDecimal, so it can be null if the column is
				// null.
				objSepDataExtractSqlConditionDAOObject.bdecCONDITION_ARTICLE_NO = rsDataExtractSqlCondition.getBigDecimal("CONDITION_ARTICLE_NO");
				objSepDataExtractSqlConditionDAOObject.strCONDITION_VAL_DATA_TYPE_DIV = DataUtil.toString(rsDataExtractSqlCondition.getString("CONDITION_VAL_DATA_TYPE_DIV"));
				objSepDataExtractSqlConditionDAOObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(rsDataExtractSqlCondition.getString("INDICATE_ARTICLE_NAME"));
				alDataExtractSqlCondition.add(objSepDataExtractSqlConditionDAOObject);
			}
			// As in the other list lookups, no rows give a zero-length array rather than null.
			returnSepDataExtractSqlConditionDAOObject = (SepDataExtractSqlConditionDAOObject[])alDataExtractSqlCondition.toArray(new SepDataExtractSqlConditionDAOObject[alDataExtractSqlCondition.size()]);
		} catch (Exception e){
			throwScmSystemException(strMethodName, e, "_strDataExtractCd=" + strDataExtractCd);
		} finally {
			// Closes the tracking begun by startDAO on every exit path.
			endDAO(strMethodName);
		}
		return returnSepDataExtractSqlConditionDAOObject;
	}
}
