/*
 * Reads every row of the stamp group master SEP_M_STAMP_GROUP and returns them as an array of
 * SepMStampGroupDAOObject, one element per row in ascending STAMP_GROUP_CD order. The single query
 * runs between startDAO and endDAO, which are inherited from SepDAO, and any failure while
 * querying or reading rows is passed to throwScmSystemException with the method name.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMStampGroupDAOObject;

/**
 * スタンプマスタメンテナンス(グループ一覧取得)のDAOクラス
 */
public class MUserStampMaintenanceInitDisposalDAO extends SepDAO implements MUserStampMaintenanceInitDisposalDAOIF {
	/**
	 * グループ情報の取得を行う
	 * @return グループ情報をセットしたオブジェクト
	 * @exception ScmSystemException 異常の場合スローします。
	 */
	public SepMStampGroupDAOObject[] selectMStampGroup() throws ScmSystemException {
		String STR_METHOD_NAME = this.getClass().getName() + ".selectMStampGroup";
		ResultSet objResultSet = null;
		SepMStampGroupDAOObject[] objSepMStampGroupDAOObject = null;
		StringBuffer objStringBufferSql = null;
		try {
		// startDAO opens the DAO section named by STR_METHOD_NAME, and the finally block closes it
		// with endDAO under the same name whether the query succeeds or fails.
		this.startDAO(STR_METHOD_NAME);
		// スタンプグループマスタの情報を取得
		objStringBufferSql = new StringBuffer();
		objStringBufferSql.append("SELECT ");
		objStringBufferSql.append("STAMP_GROUP_CD, ");
		objStringBufferSql.append("STAMP_GROUP_NAME, ");
		objStringBufferSql.append("LAST_UPDATE_USER_CD, ");
		objStringBufferSql.append("LAST_UPDATE_YMDHMS ");
		objStringBufferSql.append("FROM SEP_M_STAMP_GROUP ");
		objStringBufferSql.append("ORDER BY STAMP_GROUP_CD ");
		objResultSet = this.executeQuery(objStringBufferSql.toString());
		ArrayList objList = new ArrayList();
		while ( objResultSet.next() ) {
			SepMStampGroupDAOObject objGroup = new SepMStampGroupDAOObject();
			objGroup.strSTAMP_GROUP_CD = DataUtil.toString(objResultSet.getString("STAMP_GROUP_CD"));
			objGroup.strSTAMP_GROUP_NAME = DataUtil.toString(objResultSet.getString("STAMP_GROUP_NAME"));
			objGroup.strLAST_UPDATE_USER_CD = DataUtil.toString(objResultSet.getString("LAST_UPDATE_USER_CD"));
			objGroup.strLAST_UPDATE_YMDHMS = DataUtil.toString(objResultSet.getString("LAST_UPDATE_YMDHMS"));
			objList.add(objGroup);
		}
		// The list is copied into a typed array sized to the row count, so no rows gives an empty
		// array; only an exception before this line leaves the result null.
		objSepMStampGroupDAOObject = (SepMStampGroupDAOObject[])objList.toArray(new SepMStampGroupDAOObject[objList.size()]);
		} catch (Exception e) {
		this.throwScmSystemException(STR_METHOD_NAME, e, "");
		} finally {
		this.endDAO(STR_METHOD_NAME);
		}
		return objSepMStampGroupDAOObject;
	}

}
