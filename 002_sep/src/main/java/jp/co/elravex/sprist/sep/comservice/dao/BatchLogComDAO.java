/*
 * Writes one batch run's log details into SEP_BATCH_LOG, one INSERT per element of the detail
 * array. All rows share the given log number, batch division and update timestamp.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepBatchLogDAOObject;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * 共通-共通バッチログDAO
 * 
 */
public class BatchLogComDAO extends SepDAO implements BatchLogComDAOIF {

//================================================================================
// Method
//================================================================================
//--------------------------------
// public Method
//--------------------------------
	/**
	 * ログ登録処理
	 * 
	 * @param _strBatchLogNo
	 * 		ログNo
	 * @param _strBatchDiv			
	 *	処理ログ区分
	 *01:自動処理
	 *02:手動処理
	 * @param _strYmdhms
	 * 		現在時間
	 * @param _objSepBatchLogDAOObject
	 * 		SepBatchLogDAOObject（明細情報配列）
	 * 
	 */
	public void insert(String _strBatchLogNo ,
			String _strBatchDiv ,
			String _strYmdhms ,
			SepBatchLogDAOObject[] _objSepBatchLogDAOObject  ) throws DataAccessException {

		/* ログ */
		String strLogName = this.getClass().getName() + ".insert";

		/* 変数 */
		StringBuffer		bufSql			= null;

		// An empty array issues no INSERT and returns normally. Any failure, including a null
		// array or a null element, is logged and rethrown wrapped in DataAccessException, and rows
		// inserted before the failure are not removed by this method.
		try {

			//明細件数分ループ
			for(int i = 0; i < _objSepBatchLogDAOObject.length; i++){

				/* バッチログ登録 */
				//SQL作成
				bufSql = new StringBuffer();
				bufSql.append("INSERT INTO SEP_BATCH_LOG ( ");
				bufSql.append("BATCH_LOG_NO, ");
				bufSql.append("LOG_DETAIL_NO, ");
				bufSql.append("BATCH_DIV, ");
				bufSql.append("LOG_DETAIL_DIV, ");
				bufSql.append("DISPOSAL_YMDHMS, ");
				bufSql.append("START_YMDHMS, ");
				bufSql.append("END_YMDHMS, ");
				bufSql.append("DISPOSAL_RESULT_DIV, ");
				bufSql.append("DISPOSAL_COMMENT, ");
				bufSql.append("LAST_UPDATE_YMDHMS ");
				bufSql.append(") VALUES ( ");

				bufSql.append(DataUtil.toSqlStringValue(_strBatchLogNo) + ", ");
				// Detail numbers are the 1-based array position, so a three-element array writes
				// detail numbers 1, 2 and 3 under the same log number; calling twice with the same
				// log number repeats those numbers.
				bufSql.append(DataUtil.toSqlStringValue(i+1) + ", ");
				bufSql.append(DataUtil.toSqlStringValue(_strBatchDiv) + ", ");
				bufSql.append(DataUtil.toSqlStringValue(_objSepBatchLogDAOObject[i].strLOG_DETAIL_DIV) + ", ");
				bufSql.append(DataUtil.toSqlStringValue(_objSepBatchLogDAOObject[i].strDISPOSAL_YMDHMS) + ", ");
				bufSql.append(DataUtil.toSqlStringValue(_objSepBatchLogDAOObject[i].strSTART_YMDHMS) + ", ");
				bufSql.append(DataUtil.toSqlStringValue(_objSepBatchLogDAOObject[i].strEND_YMDHMS) + ", ");
				bufSql.append(DataUtil.toSqlStringValue(_objSepBatchLogDAOObject[i].strDISPOSAL_RESULT_DIV) + ", ");
				// The comment is cut by DataUtil.toCutString with a limit of 255 before quoting,
				// so longer text is stored in shortened form.
				bufSql.append(DataUtil.toSqlStringValue(DataUtil.toCutString(_objSepBatchLogDAOObject[i].strDISPOSAL_COMMENT, 255)) + ", ");
				bufSql.append(DataUtil.toSqlStringValue(_strYmdhms) + " ");	
				bufSql.append(") ");

				//SQL発行
				super.executeUpdate(bufSql.toString());
			}

		} catch (Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogName , ex.getMessage() , "");
			throw new DataAccessException(ex.getMessage() , ex);
		}

	}

}
