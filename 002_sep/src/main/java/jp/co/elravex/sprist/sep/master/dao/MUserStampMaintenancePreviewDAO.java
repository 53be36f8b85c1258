/*
 * Looks up single records for the stamp maintenance preview and entry screens: one user's stamp
 * setting for a stamp group from SEP_M_USER_STAMP, and one stamp definition with its article names
 * and character counts from SEP_M_STAMP. The two methods do not call each other, but the stamp
 * code read by selectMUserStamp, together with its group code, is the pair that selectMStamp looks
 * up. Each method builds its SQL as text, runs it between startDAO and endDAO, maps only the first
 * row into a new DAO object, and returns null when no row matches.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMUserStampDAOObject;

/**
 * スタンプマスタメンテナンス(プレビュー,エントリー)のDAOクラス
*/
public class MUserStampMaintenancePreviewDAO extends SepDAO implements MUserStampMaintenancePreviewDAOIF {

    /**
     * ユーザースタンプマスタの取得を行う。
     *  @param strUserCd ユーザーコード
     *  @param strStampGroupCd スタンプグループコード
     *  @return ユーザースタンプマスタオブジェクト
     *  @exception ScmSystemException 異常の場合スローします。
     */
	public SepMUserStampDAOObject selectMUserStamp(String strUserCd,String strStampGroupCd) throws ScmSystemException {
		String STR_METHOD_NAME = this.getClass().getName() + ".selectMUserStamp";
		SepMUserStampDAOObject objSepMUserStampDAOObject = null;
		StringBuffer objStringBufferSql = null;
		ResultSet objResultSet = null;
		try {
		  this.startDAO(STR_METHOD_NAME);
		  objStringBufferSql = new StringBuffer();
		  objStringBufferSql.append("SELECT ");
		  objStringBufferSql.append("USER_CD, ");
		  objStringBufferSql.append("STAMP_GROUP_CD, ");
		  objStringBufferSql.append("STAMP_CD, ");
		  objStringBufferSql.append("STRING1, ");
		  objStringBufferSql.append("STRING2, ");
		  objStringBufferSql.append("STRING3, ");
		  objStringBufferSql.append("LAST_UPDATE_USER_CD, ");
		  objStringBufferSql.append("LAST_UPDATE_YMDHMS ");
		  objStringBufferSql.append("FROM SEP_M_USER_STAMP ");
          // The user code and group code are written into the statement as SQL literals through
          // DataUtil.toSqlString rather than bound as parameters, so both values become part of
          // the statement text.
          objStringBufferSql.append("WHERE USER_CD = " + DataUtil.toSqlString(strUserCd) + " ");
          objStringBufferSql.append("AND STAMP_GROUP_CD = " + DataUtil.toSqlString(strStampGroupCd) + " ");
		  objResultSet = this.executeQuery(objStringBufferSql.toString());
		  // Only the first row is read; if the pair of codes matches nothing, the object stays
		  // null and null is returned, so callers need a null check.
		  if ( objResultSet.next() ) {
		  	objSepMUserStampDAOObject = new SepMUserStampDAOObject();
		    objSepMUserStampDAOObject.strUSER_CD = DataUtil.toString(objResultSet.getString("USER_CD"));
		    objSepMUserStampDAOObject.strSTAMP_GROUP_CD = DataUtil.toString(objResultSet.getString("STAMP_GROUP_CD"));
		    objSepMUserStampDAOObject.strSTAMP_CD = DataUtil.toString(objResultSet.getString("STAMP_CD"));
		    objSepMUserStampDAOObject.strSTRING1 = DataUtil.toString(objResultSet.getString("STRING1"));
		    objSepMUserStampDAOObject.strSTRING2 = DataUtil.toString(objResultSet.getString("STRING2"));
		    objSepMUserStampDAOObject.strSTRING3 = DataUtil.toString(objResultSet.getString("STRING3"));
		    objSepMUserStampDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(objResultSet.getString("LAST_UPDATE_USER_CD"));
		    objSepMUserStampDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(objResultSet.getString("LAST_UPDATE_YMDHMS"));
		  }
		} catch (Exception e) {
		  // Any exception, whether from running the query or from reading a column, is handed to
		  // throwScmSystemException along with the method name.
		  this.throwScmSystemException(STR_METHOD_NAME, e, "");
		} finally {
		  // endDAO runs in finally so the section opened by startDAO is closed on both the normal
		  // and the failing path.
		  this.endDAO(STR_METHOD_NAME);
		}
		return objSepMUserStampDAOObject;
	}

	/**
	 * スタンプの名称、及び記事の名称を取得するメソッド
     * @param strStampGroupCd スタンプグループコード
     * @param strStampCd スタンプコード
	 * @return スタンプマスタDAOオブジェクト
	 * @exception ScmSystemException 異常の場合スローします。
	 */
	public SepMStampDAOObject selectMStamp(String strStampGroupCd, String strStampCd) throws ScmSystemException {
		String STR_METHOD_NAME = this.getClass().getName() + ".selectMStamp";
		StringBuffer objStringBufferSql = null;
		ResultSet objResultSet = null;
		SepMStampDAOObject objSepMStampDAOObject = null;
		try {
			this.startDAO(STR_METHOD_NAME);
			// スタンプマスタの情報を取得
			objStringBufferSql = new StringBuffer();
			objStringBufferSql.append("SELECT ");
			objStringBufferSql.append("STAMP_GROUP_CD, ");
			objStringBufferSql.append("STAMP_CD, ");
			objStringBufferSql.append("STAMP_NAME, ");
			objStringBufferSql.append("STAMP_FILE_NAME, ");
			objStringBufferSql.append("STRING1_ARTICLE_NAME, ");
			objStringBufferSql.append("STRING1_COUNT, ");
			objStringBufferSql.append("STRING2_ARTICLE_NAME, ");
			objStringBufferSql.append("STRING2_COUNT, ");
			objStringBufferSql.append("STRING3_ARTICLE_NAME, ");
			objStringBufferSql.append("STRING3_COUNT, ");
			objStringBufferSql.append("DATE_ARTICLE_NAME, ");
			objStringBufferSql.append("LAST_UPDATE_USER_CD, ");
			objStringBufferSql.append("LAST_UPDATE_YMDHMS ");
			objStringBufferSql.append("FROM SEP_M_STAMP ");
			// The row is selected by group code and stamp code together, the same pair the search
			// DAO uses to join SEP_M_STAMP to SEP_M_USER_STAMP.
			objStringBufferSql.append("WHERE STAMP_GROUP_CD = " + DataUtil.toSqlString(strStampGroupCd) + " ");
			objStringBufferSql.append("AND STAMP_CD = " + DataUtil.toSqlString(strStampCd) + " ");
			objResultSet = this.executeQuery(objStringBufferSql.toString());
			// As in selectMUserStamp, a stamp that is not found yields null rather than an object
			// with empty fields.
			if ( objResultSet.next() ) {
				objSepMStampDAOObject = new SepMStampDAOObject();
                objSepMStampDAOObject.strSTAMP_GROUP_CD = DataUtil.toString(objResultSet.getString("STAMP_GROUP_CD"));
                objSepMStampDAOObject.strSTAMP_CD = DataUtil.toString(objResultSet.getString("STAMP_CD"));
                objSepMStampDAOObject.strSTAMP_NAME = DataUtil.toString(objResultSet.getString("STAMP_NAME"));
                objSepMStampDAOObject.strSTAMP_FILE_NAME = DataUtil.toString(objResultSet.getString("STAMP_FILE_NAME"));
                objSepMStampDAOObject.strSTRING1_ARTICLE_NAME = DataUtil.toString(objResultSet.getString("STRING1_ARTICLE_NAME"));
                // The three count columns are read as strings and converted by
                // NumberUtil.toNumberTypeZero into the numeric bdec fields, while the article
                // names stay strings.
                objSepMStampDAOObject.bdecSTRING1_COUNT = NumberUtil.toNumberTypeZero(objResultSet.getString("STRING1_COUNT"));
                objSepMStampDAOObject.strSTRING2_ARTICLE_NAME = DataUtil.toString(objResultSet.getString("STRING2_ARTICLE_NAME"));
                objSepMStampDAOObject.bdecSTRING2_COUNT = NumberUtil.toNumberTypeZero(objResultSet.getString("STRING2_COUNT"));
                objSepMStampDAOObject.strSTRING3_ARTICLE_NAME = DataUtil.toString(objResultSet.getString("STRING3_ARTICLE_NAME"));
                objSepMStampDAOObject.bdecSTRING3_COUNT = NumberUtil.toNumberTypeZero(objResultSet.getString("STRING3_COUNT"));
                objSepMStampDAOObject.strDATE_ARTICLE_NAME = DataUtil.toString(objResultSet.getString("DATE_ARTICLE_NAME"));
                objSepMStampDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(objResultSet.getString("LAST_UPDATE_USER_CD"));
                objSepMStampDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(objResultSet.getString("LAST_UPDATE_YMDHMS"));
          }
        } catch (Exception e) {
          this.throwScmSystemException(STR_METHOD_NAME, e, "");
      		} finally {
      	      this.endDAO(STR_METHOD_NAME);
      		}
      		return objSepMStampDAOObject;
  }


}
