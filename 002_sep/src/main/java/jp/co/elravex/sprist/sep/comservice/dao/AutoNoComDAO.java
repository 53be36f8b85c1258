/*
 * Issues sequence numbers from counter tables. getAutoNo reads a per-code row of SEP_M_AUTO_NO and
 * builds a prefix, a zero-padded number and a suffix, while the other four methods each read a
 * single counter from their own table, add one and pad it to 10 or 20 digits. Every method follows
 * the same order: look up the database setting through a new ParameterCom, SELECT with a lock
 * clause from DBNativeSqlCom, check the length, then UPDATE the stored value with the timestamp
 * and, where one is passed, the user code. An empty result or a value too long for its width ends
 * in a DataAccessException with message sprist.sep.E-01-021.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * 共通-自動採番DAO
 * 
 */
public class AutoNoComDAO extends SepDAO implements AutoNoComDAOIF {

	/** パラメータ共通 */
	ParameterCom paramCom;

//================================================================================
// Method
//================================================================================
//--------------------------------
// public Method
//--------------------------------
	/**
	 * 自動採番値取得処理（自動採番）
	 * 
	 * @param _strAutoNoCd
	 * 		自動採番コード（例：NB00010）
	 * @param _strUserCd
	 * 		ユーザコード
	 * @param _strYmdhms
	 * 		現在時間
	 * 
	 * @return 番号
	 */
	public String getAutoNo(String _strAutoNoCd , String _strUserCd , String _strYmdhms) throws DataAccessException {

		/* ログ */
		String strLogName = this.getClass().getName() + ".getAutoNo";

		/* 変数 */
		StringBuffer		bufSql				= new StringBuffer();
		ResultSet			rsSelect			= null;	
		BigDecimal			decAutoNo_No		= null;
		BigDecimal			decAutoNo_Add_Val	= null;
		BigDecimal			decAutoNo_Digit_Cnt	= null;
		StringBuffer		bufAutoNo			= new StringBuffer();;
		BigDecimal			decNewAutoNo_No		= null;
		StringBuffer		bufAutoNoUpdate		= new StringBuffer();			
		String				strGroupUseDB		= "";
		String				strAutoNo			= "";

		// On any failure inside this try the auto-number code is logged; a DataAccessException is
		// rethrown as is and any other exception is wrapped, so callers receive
		// DataAccessException in every exception case.
		try {

			/* 使用データベースの取得 */
			paramCom = new ParameterCom();
			// paramCom is an instance field but is rebuilt on each call and used only for this
			// lookup; the returned setting decides where the lock clause goes below.
			strGroupUseDB = paramCom.getGroupUseDB();

			/* 自動採番値取得SQL発行 */
			
			/* SQL作成 */
			bufSql = new StringBuffer();
			bufSql.append("SELECT ");			
			bufSql.append("AUTO_NO_NO, ");
			bufSql.append("AUTO_NO_ADD_VAL, ");
			bufSql.append("AUTO_NO_DIGIT_COUNT, ");
			bufSql.append("NO_PREFIX, ");
			bufSql.append("NO_SURFIX ");
			bufSql.append("FROM ");
			bufSql.append("SEP_M_AUTO_NO ");			
			//使用データベースによりロック句の位置を切り替え
			if(strGroupUseDB.equals("3")){
				// With the setting "3", the lock clause from DBNativeSqlCom.getLock goes directly
				// after the table name, before WHERE; for every other setting it is appended after
				// the WHERE condition instead.
				bufSql.append( DBNativeSqlCom.getLock(strGroupUseDB)+ " ");
			}
			bufSql.append("WHERE ");
			// The code is quoted through DataUtil.toSqlStringWhere; a missing row ends in the
			// E-01-021 error below, and if several rows match only the first one is read.
			bufSql.append("AUTO_NO_CD = " + DataUtil.toSqlStringWhere(_strAutoNoCd) + " ");
			if(!strGroupUseDB.equals("3")){
				bufSql.append(DBNativeSqlCom.getLock(strGroupUseDB));			
			}
			
			//SQL発行
			rsSelect = executeQuery(bufSql.toString());

			//テーブルより値を取得
			if(rsSelect.next()){
				//数値→0 埋め変換
				decAutoNo_No		= NumberUtil.toNumberTypeZero(rsSelect.getString("AUTO_NO_NO"));
				// The numeric columns pass through NumberUtil.toNumberTypeZero so the addition and
				// width checks below work on BigDecimal values; the digit count is read with
				// getBigDecimal while the other two are read as strings.
				decAutoNo_Add_Val	= NumberUtil.toNumberTypeZero(rsSelect.getString("AUTO_NO_ADD_VAL"));
				decAutoNo_Digit_Cnt	= NumberUtil.toNumberTypeZero(rsSelect.getBigDecimal("AUTO_NO_DIGIT_COUNT"));

				// Prefix and suffix are trimmed, so padding spaces in the table columns do not
				// reach the number.
				bufAutoNo.append(DataUtil.toString(rsSelect.getString("NO_PREFIX")).trim());
				// The returned number is the value currently stored, not the incremented one: with
				// prefix A, AUTO_NO_NO 5, digit count 4 and an empty suffix, this builds A0005 and
				// the row is then set to 5 plus the step.
				bufAutoNo.append(NumberUtil.toFillNumberZero(decAutoNo_No, decAutoNo_Digit_Cnt.longValue()));
				bufAutoNo.append(DataUtil.toString(rsSelect.getString("NO_SURFIX")).trim());
				//採番番号
				strAutoNo = bufAutoNo.toString();
				
				//採番値に加算値を足す
				decNewAutoNo_No = decAutoNo_No.add(decAutoNo_Add_Val);
				
				//桁数チェック
				if (decNewAutoNo_No.toString().length() > decAutoNo_Digit_Cnt.intValue()){
					// The width check is made on the next value, before the UPDATE: with digit
					// count 4 and step 1, reading 9999 gives 10000, whose five characters exceed
					// 4, so the call fails and 9999 is not issued.
					throw new DataAccessException(DataGetCom.getMessage("sprist.sep.E-01-021"));
				}
				
			}else{
				// This uses the same message as the width overflow, so the message alone does not
				// tell an unknown code from an exhausted counter.
				throw new DataAccessException(DataGetCom.getMessage("sprist.sep.E-01-021"));
			}

			/* 自動採番UPDATE */
			//SQL作成
			bufAutoNoUpdate = new StringBuffer();
			bufAutoNoUpdate.append("UPDATE ");
			bufAutoNoUpdate.append("SEP_M_AUTO_NO ");
			bufAutoNoUpdate.append("SET ");
			// The step is added to the stored value, not to the returned one, so the next call
			// returns this new value.
			bufAutoNoUpdate.append("AUTO_NO_NO = " + DataUtil.toSqlStringValue(decNewAutoNo_No) + ", ");
			bufAutoNoUpdate.append("LAST_UPDATE_USER_CD = " + DataUtil.toSqlStringValue(_strUserCd) + ", ");
			bufAutoNoUpdate.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlStringValue(_strYmdhms) + " ");
			bufAutoNoUpdate.append("WHERE ");
			// The UPDATE filters on the same code as the SELECT, so it changes only the row that
			// was just read.
			bufAutoNoUpdate.append("AUTO_NO_CD = " + DataUtil.toSqlStringWhere(_strAutoNoCd) + " ");

			//SQL発行
			executeUpdate(bufAutoNoUpdate.toString());


		} catch (DataAccessException ex){
			SepLogCom.getInstance().logExceptionInfo(strLogName , ex.getMessage() , "_strAutoNoCd=" + _strAutoNoCd);
			throw ex;
		} catch (Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogName , ex.getMessage() , "_strAutoNoCd=" + _strAutoNoCd);
			throw new DataAccessException(ex.getMessage() , ex);
		}

		/* 番号返却 */
		return strAutoNo;
	}
	/**
	 * パターンNo取得処理（自動採番）
	 * 
	 * @param _strUserCd
	 *            ユーザコード
	 * @param _strYmdhms
	 * 			  現在時間
	 * 
	 * @return 番号
	 */
	public String getPttnNo(String _strUserCd , String _strYmdhms) throws DataAccessException {

		/* ログ */
		String strLogName = this.getClass().getName() + ".getPttnNo";

		/* 変数 */
		ResultSet			rsSelectNo		= null;	
		StringBuffer		bufUpdateNo		= null;
		StringBuffer		bufSelectNo		= null;
		BigDecimal			decPttnNo		= null;
		BigDecimal			decNewPttnNo	= null;
		String				strPttnNo		= "";
		String				strGroupUseDB	= "";

		try {

			/* 使用データベースの取得 */
			paramCom = new ParameterCom();
			strGroupUseDB = paramCom.getGroupUseDB();

			/* パターンNo取得SQL発行 */
			
			/* SQL作成 */
			bufSelectNo = new StringBuffer();
			bufSelectNo.append("SELECT ");			
			bufSelectNo.append("PTTN_NO ");
			bufSelectNo.append("FROM ");
			bufSelectNo.append("SEP_M_PTTN_NO ");
			// There is no WHERE clause, so SEP_M_PTTN_NO is used as one counter row and the first
			// row returned is read; the lock clause is always appended at the end, whatever the
			// database setting.
			bufSelectNo.append(DBNativeSqlCom.getLock(strGroupUseDB));
						
			//SQL発行
			rsSelectNo = executeQuery(bufSelectNo.toString());

			//テーブルより値を取得
			if(rsSelectNo.next()){
				//数値→0 埋め変換
				decPttnNo = NumberUtil.toNumberTypeZero(rsSelectNo.getString("PTTN_NO"));
				//パターンNo＋1して、10長さ０うめする
				decNewPttnNo = decPttnNo.add(BigDecimal.valueOf(1));
				// Unlike getAutoNo, the value is incremented before it is returned: a stored 41
				// yields 0000000042, and 42 is written back.
				strPttnNo = NumberUtil.toFillNumberZero(decNewPttnNo, 10);
				
				//パターンNo桁数チェック
				if (strPttnNo.length() > 10){
					// Padding never shortens a value, so the string only exceeds 10 characters
					// when the incremented number itself has more than 10 digits, as with
					// 9999999999 plus 1.
					throw new DataAccessException(DataGetCom.getMessage("sprist.sep.E-01-021"));
				}
				
			}else{
				throw new DataAccessException(DataGetCom.getMessage("sprist.sep.E-01-021"));
			}

			/* 自動採番UPDATE */
			//SQL作成
			bufUpdateNo = new StringBuffer();
			bufUpdateNo.append("UPDATE SEP_M_PTTN_NO ");
			// This UPDATE has no WHERE clause, so it sets every row of the table to the new
			// number, matching the unfiltered SELECT above.
			bufUpdateNo.append("SET PTTN_NO = " + DataUtil.toSqlStringValue(decNewPttnNo.toString()) + ", ");
			bufUpdateNo.append("LAST_UPDATE_USER_CD = " + DataUtil.toSqlStringValue(_strUserCd) + ", ");
			bufUpdateNo.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlStringValue(_strYmdhms) + " ");

			//SQL発行
			executeUpdate(bufUpdateNo.toString());
			
		} catch (DataAccessException ex){
			SepLogCom.getInstance().logExceptionInfo(strLogName , ex.getMessage() , "");
			throw ex;
		} catch (Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogName , ex.getMessage() , "");
			throw new DataAccessException(ex.getMessage() , ex);
		}

		/* 番号返却 */
		return strPttnNo;
	}
	/**
	 * リクエスト定義コード取得処理（自動採番）
	 * 
	 * @param _strUserCd
	 *            ユーザコード
	 * @param _strYmdhms
	 * 			  現在時間
	 * 
	 * @return 番号
	 */
	public String getPresentRequestDefCd(String _strUserCd , String _strYmdhms) throws DataAccessException {

		/* ログ */
		String strLogName = this.getClass().getName() + ".getPresentRequestDefCd";

		/* 変数 */
		ResultSet			rsSelectNo						= null;	
		StringBuffer		bufUpdateNo						= null;
		StringBuffer		bufSelectNo						= null;
		BigDecimal			decPresentRequestDefCd			= null;
		BigDecimal			decNewPresentRequestDefCd		= null;
		String				strPresentRequestDefCd			= "";
		String				strGroupUseDB					= "";

		try {

			/* 使用データベースの取得 */
			paramCom = new ParameterCom();
			strGroupUseDB = paramCom.getGroupUseDB();

			/* リクエスト定義コード取得SQL発行 */
			
			/* SQL作成 */
			bufSelectNo = new StringBuffer();
			bufSelectNo.append("SELECT ");			
			bufSelectNo.append("PRESENT_REQUEST_DEF_CD ");
			bufSelectNo.append("FROM ");
			bufSelectNo.append("SEP_M_PRESENT_REQUEST_DEF_CD ");
			// This follows the same pattern as getPttnNo, but against SEP_M_PRESENT_REQUEST_DEF_CD
			// and padded to 20 characters.
			bufSelectNo.append(DBNativeSqlCom.getLock(strGroupUseDB));
						
			//SQL発行
			rsSelectNo = executeQuery(bufSelectNo.toString());

			//テーブルより値を取得
			if(rsSelectNo.next()){
				//数値→0 埋め変換
				decPresentRequestDefCd = NumberUtil.toNumberTypeZero(rsSelectNo.getString("PRESENT_REQUEST_DEF_CD"));
				//リクエスト定義コード＋1して、20長さ０うめする
				decNewPresentRequestDefCd = decPresentRequestDefCd.add(BigDecimal.valueOf(1));
				// A stored 7 becomes 8 and is returned as 00000000000000000008, twenty characters.
				strPresentRequestDefCd = NumberUtil.toFillNumberZero(decNewPresentRequestDefCd, 20);
				
				//リクエスト定義コード桁数チェック
				if (strPresentRequestDefCd.length() > 20){
					// This fails only once the incremented code needs more than 20 digits.
					throw new DataAccessException(DataGetCom.getMessage("sprist.sep.E-01-021"));
				}
				
			}else{
				throw new DataAccessException(DataGetCom.getMessage("sprist.sep.E-01-021"));
			}

			/* 自動採番UPDATE */
			//SQL作成
			bufUpdateNo = new StringBuffer();
			bufUpdateNo.append("UPDATE SEP_M_PRESENT_REQUEST_DEF_CD ");
			bufUpdateNo.append("SET PRESENT_REQUEST_DEF_CD = " + DataUtil.toSqlStringValue(decNewPresentRequestDefCd.toString()) + ", ");
			bufUpdateNo.append("LAST_UPDATE_USER_CD = " + DataUtil.toSqlStringValue(_strUserCd) + ", ");
			bufUpdateNo.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlStringValue(_strYmdhms) + " ");

			//SQL発行
			executeUpdate(bufUpdateNo.toString());
			
		} catch (DataAccessException ex){
			SepLogCom.getInstance().logExceptionInfo(strLogName , ex.getMessage() , "");
			throw ex;
		} catch (Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogName , ex.getMessage() , "");
			throw new DataAccessException(ex.getMessage() , ex);
		}

		/* 番号返却 */
		return strPresentRequestDefCd;
	}
	/**
	 * リクエストコード取得処理（自動採番）
	 * 
	 * @param _strUserCd
	 *            ユーザコード
	 * @param _strYmdhms
	 * 			  現在時間
	 * 
	 * @return 番号
	 */
	public String getPresentRequestCd(String _strUserCd , String _strYmdhms) throws DataAccessException {

		/* ログ */
		String strLogName = this.getClass().getName() + ".getPresentRequestCd";

		/* 変数 */
		ResultSet			rsSelectNo						= null;	
		StringBuffer		bufUpdateNo						= null;
		StringBuffer		bufSelectNo						= null;
		BigDecimal			decPresentRequestCd			= null;
		BigDecimal			decNewPresentRequestCd		= null;
		String				strPresentRequestCd			= "";
		String				strGroupUseDB					= "";

		try {

			/* 使用データベースの取得 */
			paramCom = new ParameterCom();
			strGroupUseDB = paramCom.getGroupUseDB();

			/* リクエストコード取得SQL発行 */
			
			/* SQL作成 */
			bufSelectNo = new StringBuffer();
			bufSelectNo.append("SELECT ");			
			bufSelectNo.append("PRESENT_REQUEST_CD ");
			bufSelectNo.append("FROM ");
			bufSelectNo.append("SEP_M_PRESENT_REQUEST_CD ");
			// This is the same unfiltered locked read as the other counters, here on
			// SEP_M_PRESENT_REQUEST_CD with a 20-character width.
			bufSelectNo.append(DBNativeSqlCom.getLock(strGroupUseDB));
						
			//SQL発行
			rsSelectNo = executeQuery(bufSelectNo.toString());

			//テーブルより値を取得
			if(rsSelectNo.next()){
				//数値→0 埋め変換
				decPresentRequestCd = NumberUtil.toNumberTypeZero(rsSelectNo.getString("PRESENT_REQUEST_CD"));
				//リクエストコード＋1して、20長さ０うめする
				decNewPresentRequestCd = decPresentRequestCd.add(BigDecimal.valueOf(1));
				// The incremented value is returned, so a stored 0 yields 00000000000000000001.
				strPresentRequestCd = NumberUtil.toFillNumberZero(decNewPresentRequestCd, 20);
				
				//リクエストコード桁数チェック
				if (strPresentRequestCd.length() > 20){
					throw new DataAccessException(DataGetCom.getMessage("sprist.sep.E-01-021"));
				}
				
			}else{
				throw new DataAccessException(DataGetCom.getMessage("sprist.sep.E-01-021"));
			}

			/* 自動採番UPDATE */
			//SQL作成
			bufUpdateNo = new StringBuffer();
			bufUpdateNo.append("UPDATE SEP_M_PRESENT_REQUEST_CD ");
			// The unpadded number is written; the padding exists only in the returned string.
			bufUpdateNo.append("SET PRESENT_REQUEST_CD = " + DataUtil.toSqlStringValue(decNewPresentRequestCd.toString()) + ", ");
			bufUpdateNo.append("LAST_UPDATE_USER_CD = " + DataUtil.toSqlStringValue(_strUserCd) + ", ");
			bufUpdateNo.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlStringValue(_strYmdhms) + " ");

			//SQL発行
			executeUpdate(bufUpdateNo.toString());
			
		} catch (DataAccessException ex){
			SepLogCom.getInstance().logExceptionInfo(strLogName , ex.getMessage() , "");
			throw ex;
		} catch (Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogName , ex.getMessage() , "");
			throw new DataAccessException(ex.getMessage() , ex);
		}

		/* 番号返却 */
		return strPresentRequestCd;
	}
	/**
	 * ログ番号取得処理（自動採番）
	 * 
	 * @param _strYmdhms
	 * 			  現在時間
	 * 
	 * @return 番号
	 */
	public String getBatchLogNo(String _strYmdhms) throws DataAccessException {

		/* ログ */
		String strLogName = this.getClass().getName() + ".getBatchLogNo";

		/* 変数 */
		ResultSet			rsSelectNo		= null;	
		StringBuffer		bufUpdateNo		= null;
		StringBuffer		bufSelectNo		= null;
		BigDecimal			decBatchLogNo		= null;
		BigDecimal			decNewBatchLogNo	= null;
		String				strBatchLogNo		= "";
		String				strGroupUseDB	= "";

		try {

			/* 使用データベースの取得 */
			paramCom = new ParameterCom();
			strGroupUseDB = paramCom.getGroupUseDB();

			/* ログ番号取得SQL発行 */
			
			/* SQL作成 */
			bufSelectNo = new StringBuffer();
			bufSelectNo.append("SELECT ");			
			bufSelectNo.append("BATCH_LOG_NO ");
			bufSelectNo.append("FROM ");
			bufSelectNo.append("SEP_M_BATCH_LOG_NO ");
			// The batch log counter follows the getPttnNo pattern with a 10-character width, but
			// this method takes no user code.
			bufSelectNo.append(DBNativeSqlCom.getLock(strGroupUseDB));
						
			//SQL発行
			rsSelectNo = executeQuery(bufSelectNo.toString());

			//テーブルより値を取得
			if(rsSelectNo.next()){
				//数値→0 埋め変換
				decBatchLogNo = NumberUtil.toNumberTypeZero(rsSelectNo.getString("BATCH_LOG_NO"));
				//ログ番号＋1して、10長さ０うめする
				decNewBatchLogNo = decBatchLogNo.add(BigDecimal.valueOf(1));
				// A stored 99 gives 0000000100.
				strBatchLogNo = NumberUtil.toFillNumberZero(decNewBatchLogNo, 10);
				
				//ログ番号桁数チェック
				if (strBatchLogNo.length() > 10){
					throw new DataAccessException(DataGetCom.getMessage("sprist.sep.E-01-021"));
				}
				
			}else{
				throw new DataAccessException(DataGetCom.getMessage("sprist.sep.E-01-021"));
			}

			/* 自動採番UPDATE */
			//SQL作成
			bufUpdateNo = new StringBuffer();
			bufUpdateNo.append("UPDATE SEP_M_BATCH_LOG_NO ");
			bufUpdateNo.append("SET BATCH_LOG_NO = " + DataUtil.toSqlStringValue(decNewBatchLogNo.toString()) + ", ");
			// Only LAST_UPDATE_YMDHMS is set here; LAST_UPDATE_USER_CD is left as it was, since no
			// user is passed in.
			bufUpdateNo.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlStringValue(_strYmdhms) + " ");

			//SQL発行
			executeUpdate(bufUpdateNo.toString());
			
		} catch (DataAccessException ex){
			SepLogCom.getInstance().logExceptionInfo(strLogName , ex.getMessage() , "");
			throw ex;
		} catch (Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogName , ex.getMessage() , "");
			throw new DataAccessException(ex.getMessage() , ex);
		}

		/* 番号返却 */
		return strBatchLogNo;
	}
	
}
