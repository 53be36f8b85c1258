/*
 * Stores, counts, deletes and looks up rows of the SEP_FILE table keyed by FILE_CD. Each method
 * builds its SQL text in a StringBuffer and hands it to the inherited executeUpdate or
 * executeQuery. Any exception is logged through SepLogCom with the method name and message, then
 * rethrown as a DataAccessException that keeps the original as its cause. None of these methods
 * calls startDAO or endDAO itself, so the caller decides how the connection and transaction are
 * opened and closed.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.sql.ResultSet;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepFileDAOObject;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * ファイル管理マスタ共通ＤＡＯ
 * <pre>
 * ファイル管理マスタＤＢに対しての処理を行う
 * </pre>
 *
 */
public class FileManagerComDAO extends SepDAO implements FileManagerComDAOIF {

	/**
	 * コンストラクタ
	 */
	public FileManagerComDAO() {
		super();
	}


	/**
	 * ファイル管理マスタの外部テーブルに登録する。
	 *
	 * @param _daoObject　ファイル管理マスタＤＡＯオブジェクト
	 * @throws DataAccessException
	 */
	public void insertExFile(SepFileDAOObject _daoObject) throws DataAccessException{
		// The qualified method name is used only to tag the log entry written when the statement
		// fails.
		String strMethodName = this.getClass().getName() + ".insertExFile";
		StringBuffer buf = null;
		try{
			buf = new StringBuffer();
			buf.append("INSERT INTO SEP_FILE");
			buf.append(" ( ");
			buf.append("FILE_CD, ");
			buf.append("LOGICAL_FILE_NAME, ");
			buf.append("LAST_UPDATE_USER_CD, ");
			buf.append("LAST_UPDATE_YMDHMS ");
			buf.append(" ) VALUES ( ");
			// Values are appended in the same order as the column list above, and each one goes
			// through DataUtil.toSqlStringValue before being placed in the statement.
			buf.append(DataUtil.toSqlStringValue(_daoObject.strFILE_CD) + ", ");
			buf.append(DataUtil.toSqlStringValue(_daoObject.strLOGICAL_FILE_NAME) + ", ");
			buf.append(DataUtil.toSqlStringValue(_daoObject.strLAST_UPDATE_USER_CD) + ", ");
			buf.append(DataUtil.toSqlStringValue(_daoObject.strLAST_UPDATE_YMDHMS) + " ");
			buf.append(" )");
			// The affected-row count is not checked, so a failed insert surfaces only as an
			// exception from executeUpdate.
			super.executeUpdate(buf.toString());
		}
		catch(Exception exp){
			// The log entry includes FILE_CD so the failing row can be found; the rethrown
			// exception keeps the original cause.
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exp.getMessage()
					, "FILE_CD=" + _daoObject.strFILE_CD);
			throw new DataAccessException(exp.getMessage(),exp);
		}
	}


	/**
	 * ファイルコードの件数をカウントする（ＰＫの存在チェック用を想定）
	 *
	 * @param strFileCd ファイルコード
	 * @return	ファイル件数
	 * @throws	DataAccessException
	 */
	public long selectCount(String strFileCd)
	throws	DataAccessException {
		String strMethodName = this.getClass().getName() + ".selectCount";
		StringBuffer		 strSQL = null;
		ResultSet			rs = null;
		long				ret = 0;
		try{
			strSQL = new StringBuffer();
			strSQL.append("SELECT ");
			// COUNT returns one row even when nothing matches. An unknown code therefore yields 0,
			// and an existing primary key yields 1.
			strSQL.append("COUNT(FILE_CD) AS RECORD_COUNT ");
			strSQL.append("FROM ");
			strSQL.append("SEP_FILE ");
			strSQL.append("WHERE ");
			strSQL.append("FILE_CD = " + DataUtil.toSqlStringWhere(strFileCd) + " ");
			rs = super.executeQuery(strSQL.toString());
			// ret starts at 0, so it stays 0 if the driver returns no row at all.
			if(rs.next()){
				ret = rs.getLong("RECORD_COUNT");
			}
		}
		catch(Exception exp){
			// Unlike the other methods, this log entry carries no key value, so the file code that
			// failed is not recorded.
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exp.getMessage()
					, "");
			throw new DataAccessException(exp.getMessage(),exp);
		}
		return ret;
	}


	/**
	 * ファイル管理マスタの外部テーブルを削除する。
	 *
	 * @param _strFileCd  ファイルコード
	 * @throws	DataAccessException
	 */
	public void deleteExFile(String _strFileCd) throws DataAccessException{
		String		 strMethodName = this.getClass().getName() + ".deleteExFile";
		StringBuffer strSQL = null;

		try{
			strSQL = new StringBuffer();
			strSQL.append("DELETE FROM SEP_FILE ");
			strSQL.append("WHERE ");
			// Removes every row with this FILE_CD. Deleting a code that does not exist is not an
			// error here.
			strSQL.append("FILE_CD = " + DataUtil.toSqlStringWhere(_strFileCd) + " ");

			super.executeUpdate(strSQL.toString());
		}
		catch(Exception exp){
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exp.getMessage()
					, "_strFileCd=" + _strFileCd);
			throw new DataAccessException(exp.getMessage(),exp);
		}
	}

	/**
	 * ファイル管理マスタの外部テーブルを取得する。
	 *
	 * @param _strFileCd 物理ファイル名
	 * @return　ファイル管理マスタＤＡＯオブジェクト
	 * @throws　DataAccessException
	 */
	public SepFileDAOObject selectExFile(String _strFileCd) throws DataAccessException{
		String strMethodName = this.getClass().getName() + ".selectExFile";
		StringBuffer strSQL = null;
		ResultSet			rs = null;
		SepFileDAOObject	daoObject = null;

		try{
			strSQL = new StringBuffer();
			strSQL.append("SELECT ");
			strSQL.append("FILE_CD, ");
			strSQL.append("LOGICAL_FILE_NAME, ");
			strSQL.append("LAST_UPDATE_USER_CD, ");
			strSQL.append("LAST_UPDATE_YMDHMS ");
			strSQL.append("FROM ");
			strSQL.append("SEP_FILE ");
			strSQL.append("WHERE ");
			strSQL.append("FILE_CD = " + DataUtil.toSqlStringWhere(_strFileCd) + " ");

			rs = super.executeQuery(strSQL.toString());
			// Only the first row is read. When no row matches, daoObject stays null, so callers
			// must check for null before using the result.
			if(rs.next()){
				daoObject = new SepFileDAOObject();
				// Each column goes through DataUtil.toString, the same conversion used for all
				// four fields.
				daoObject.strFILE_CD = DataUtil.toString(rs.getString("FILE_CD"));
				daoObject.strLOGICAL_FILE_NAME = DataUtil.toString(rs.getString("LOGICAL_FILE_NAME"));
				daoObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				daoObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
			}
		}
		catch(Exception exp){
			SepLogCom.getInstance().logExceptionInfo(strMethodName, exp.getMessage(), "");
			throw new DataAccessException(exp.getMessage(),exp);
		}
		return daoObject;
	}


}
