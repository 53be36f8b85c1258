/*
 * Loads the code master as an array of group code, code and name triples. Rows whose DELETE_FLG is
 * not "0" are skipped, and the rest are ordered by group, sort number and code, so the entries of
 * one group come out together in display order.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMCdDAOObject;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * 共通-コードDAO
 * 
 */
public class CodeComDAO extends SepDAO implements CodeComDAOIF {

//================================================================================
// Method
//================================================================================
//--------------------------------
// public Method
//--------------------------------
	/**
	 * コード(マスタ)取得処理
	 * 
	 * 
	 * @return コード(マスタ)配列
	 * 
	 */
	public SepMCdDAOObject[] selectMCode() throws DataAccessException {

		/* 変数・インスタンス */
		String strLogName = this.getClass().getName() + ".selectMCode";
		StringBuffer		bufSql	= null;
		ResultSet			rs		= null;
		ArrayList			ary		= null;
		SepMCdDAOObject		obj		= null;

		try {

			/* コード(マスタ)取得処理 */
			//SQL作成
			bufSql = new StringBuffer();
			bufSql.append("SELECT SEP_M_CD.CD_GROUP_CD, ");
			bufSql.append("SEP_M_CD.CD, ");
			bufSql.append("SEP_M_CD.CD_NAME ");

			bufSql.append("FROM SEP_M_CD ");			
			bufSql.append("WHERE DELETE_FLG = " + DataUtil.toSqlString("0"));			
			bufSql.append("ORDER BY ");
			bufSql.append("CD_GROUP_CD, SORT_NO, CD ");

			//SQL発行
			rs = super.executeQuery(bufSql.toString());
	
			//コード(マスタ)を生成
			ary = new ArrayList();
			// Each column passes through DataUtil.toString before it is stored in a new
			// SepMCdDAOObject; with no matching rows the list stays empty and a zero-length array
			// is returned.
			while(rs.next()){
				obj = new SepMCdDAOObject();
				obj.strCD_GROUP_CD		= DataUtil.toString(rs.getString("CD_GROUP_CD"));
				obj.strCD				= DataUtil.toString(rs.getString("CD"));
				obj.strCD_NAME			= DataUtil.toString(rs.getString("CD_NAME"));
				ary.add(obj);
			}


		}catch(Exception ex){
			//共通ログ出力
			SepLogCom.getInstance().logExceptionInfo(strLogName , ex.getMessage() , null);
			//AppException発行
			throw new DataAccessException(ex.getMessage() , ex);
		}

		// The untyped list is copied into a SepMCdDAOObject array sized to its contents; any
		// failure before this point is logged with a null detail and wrapped in
		// DataAccessException.
		return (SepMCdDAOObject[])ary.toArray(new SepMCdDAOObject[ary.size()]);
	}

}
