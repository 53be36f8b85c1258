/*
 * Reads bulletin-class and document-folder hierarchy rows from the inclusion tables joined to
 * their master tables, by building SQL text and running it through the inherited executeQuery.
 * Four methods map each row into a StartPackClsDAOObject: strParentCd, strName and strSortKey come
 * from the parent side of the join, while strCd and strDepth come from the inclusion row. Two
 * other methods return whether a COUNT over the same kind of join is above zero. No method keeps
 * state between calls. Every method logs a failure through SepLogCom and then rethrows it as
 * DataAccessException.
 */
package jp.co.elravex.sprist.sep.startpack.ver7.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * Ver7連携アドオン向けDAOクラス
 *
 */
public class StartPackCooperationVer7DAO extends SepDAO implements StartPackCooperationVer7DAOIF{
	/**
	 * お知らせ分類を取得する。
	 * 取得対象：選択された掲示板区分に対する親の掲示板区分
	 */
	public StartPackClsDAOObject[] selectIspntcmBulletinCls() throws DataAccessException{
		// Qualified method name, used only as the log key in the catch block.
		String strMethodName_ = this.getClass().getName() + ".selectIspntcmBulletinCls";
		StartPackClsDAOObject daoObject_ = null;
		StartPackClsDAOObject[] daoObjectList_ = null;
		ResultSet resultSet_ = null;
		StringBuffer strSql_ = null;
		ArrayList resultList_ = null;
		try{
		    strSql_=new StringBuffer();
			strSql_.append("SELECT ");
			strSql_.append("ispm_bulletin_cls_inclusion.parent_bulletin_cls_cd, ");
			strSql_.append("ispm_bulletin_cls_inclusion.bulletin_cls_cd, ");
			strSql_.append("ispm_bulletin_cls.bulletin_cls_name, ");
			strSql_.append("ispm_bulletin_cls_inclusion.cls_depth, ");
			strSql_.append("ispm_bulletin_cls.sort_key, ");
			strSql_.append("ispm_bulletin_cls.kind_flg ");
			strSql_.append("FROM ");
			strSql_.append("ispm_bulletin_cls_inclusion, ");
			strSql_.append("ispm_bulletin_cls ");
			strSql_.append("WHERE ");
			// Because the join is on the parent code, bulletin_cls_name, sort_key and kind_flg in
			// each row describe the ancestor class, not the class in bulletin_cls_cd.
			strSql_.append("ispm_bulletin_cls_inclusion.parent_bulletin_cls_cd = ispm_bulletin_cls.bulletin_cls_cd ");
			// The subquery keeps only classes that have a depth-0 inclusion row and whose own
			// kind_flg is 'cls'. The outer query then lists each inclusion row of such a class
			// whose parent exists in ispm_bulletin_cls.
			strSql_.append("AND ispm_bulletin_cls_inclusion.bulletin_cls_cd IN (");
			strSql_.append("SELECT ispm_bulletin_cls.bulletin_cls_cd ");
			strSql_.append("FROM ispm_bulletin_cls_inclusion, ispm_bulletin_cls ");
			strSql_.append("WHERE ispm_bulletin_cls_inclusion.bulletin_cls_cd = ispm_bulletin_cls.bulletin_cls_cd "); 
			strSql_.append("AND ispm_bulletin_cls.kind_flg = 'cls' ");
			strSql_.append("AND ispm_bulletin_cls_inclusion.cls_depth = 0) ");
			// Rows are grouped by class code, deepest first: a class with inclusion rows at depths
			// 2, 1 and 0 comes back as 2, 1, 0 before the next class code starts.
			strSql_.append("ORDER BY ");
			strSql_.append("ispm_bulletin_cls_inclusion.bulletin_cls_cd, ");
			strSql_.append("ispm_bulletin_cls_inclusion.cls_depth desc ");
			resultSet_ = this.executeQuery(strSql_.toString());
			resultList_ = new ArrayList();
			// Each row becomes a new object, so the list keeps the query order.
			while(resultSet_.next()){
				daoObject_ = new StartPackClsDAOObject();
				// JDBC matches column labels without regard to case, so these upper-case names
				// find the lower-case columns selected above.
				daoObject_.strParentCd = resultSet_.getString("PARENT_BULLETIN_CLS_CD");
				daoObject_.strCd = resultSet_.getString("BULLETIN_CLS_CD");
				daoObject_.strName = resultSet_.getString("BULLETIN_CLS_NAME");
				daoObject_.strDepth = resultSet_.getString("CLS_DEPTH");
				daoObject_.strSortKey = resultSet_.getString("SORT_KEY");
				daoObject_.strKindFlg = resultSet_.getString("KIND_FLG");
				resultList_.add(daoObject_);
			}
			// An empty result gives a zero-length array, not null. strIndicateSort is never filled
			// here, so callers must set it before sorting these objects through compareTo.
			daoObjectList_ = (StartPackClsDAOObject[])resultList_.toArray(new StartPackClsDAOObject[resultList_.size()]);
			return daoObjectList_;
		}
		catch(Exception e){
			// Any exception, whether an SQL error or a runtime failure inside the try, is logged
			// with its message and rethrown as DataAccessException with the original exception as
			// cause.
			SepLogCom.getInstance().logExceptionInfo(strMethodName_,e.getMessage(),"");
			throw new DataAccessException(e.getMessage(), e);
		}
	}

	/**
	 * 美スク文書管理で作成した親フォルダ(階層フォルダ)を取得する。
	 */
	public StartPackClsDAOObject[] selectIspdocmFolder(String _strUserCD) throws DataAccessException{
		String strMethodName_ = this.getClass().getName() + ".selectIspdocmFolder";
		StartPackClsDAOObject daoObject_ = null;
		StartPackClsDAOObject[] daoObjectList_ = null;
		ResultSet resultSet_ = null;
		StringBuffer strSql_ = null;
		ArrayList resultList_ = null;
		try{
			strSql_=new StringBuffer();
			strSql_.append("SELECT ");
			strSql_.append("ispm_document_folder_inclusion.parent_folder_cd, ");
			strSql_.append("ispm_document_folder_inclusion.folder_cd, ");
			strSql_.append("ispm_document_folder.folder_name, ");
			strSql_.append("ispm_document_folder_inclusion.folder_depth, ");
			strSql_.append("ispm_document_folder.sort_key ");
			strSql_.append("FROM ");
			strSql_.append("ispm_document_folder_inclusion, ");
			strSql_.append("ispm_document_folder ");
			strSql_.append("WHERE ");
			// As in the bulletin queries, folder_name and sort_key come from the parent folder
			// row, not from the folder in folder_cd.
			strSql_.append("ispm_document_folder_inclusion.parent_folder_cd = ispm_document_folder.folder_cd ");
			strSql_.append("AND ");
			// Only parent folders whose insert_user_cd equals the given user code are returned.
			// The code goes into the SQL text as DataUtil.toSqlString returns it, not as a bind
			// parameter.
			strSql_.append("ispm_document_folder.insert_user_cd = " + DataUtil.toSqlString(_strUserCD));
			strSql_.append("ORDER BY ");
			strSql_.append("ispm_document_folder_inclusion.folder_cd, ");
			strSql_.append("ispm_document_folder_inclusion.folder_depth desc ");
			resultSet_ = this.executeQuery(strSql_.toString());
			resultList_ = new ArrayList();
			while(resultSet_.next()){
				// This query selects no kind_flg, so strKindFlg stays null in each object.
				daoObject_ = new StartPackClsDAOObject();
				daoObject_.strParentCd = resultSet_.getString("PARENT_FOLDER_CD");
				daoObject_.strCd = resultSet_.getString("FOLDER_CD");
				daoObject_.strName = resultSet_.getString("FOLDER_NAME");
				daoObject_.strDepth = resultSet_.getString("FOLDER_DEPTH");
				daoObject_.strSortKey = resultSet_.getString("SORT_KEY");
				resultList_.add(daoObject_);
			}
			daoObjectList_ = (StartPackClsDAOObject[])resultList_.toArray(new StartPackClsDAOObject[resultList_.size()]);
			return daoObjectList_;
		}
		catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(strMethodName_,e.getMessage(),"");
			throw new DataAccessException(e.getMessage(), e);
		}
	}

	/**
	 * 最後に作成したフォルダ名を取得する。
	 */
	public StartPackClsDAOObject[] selectIspdocmFolderName(String _strFolderCd) throws DataAccessException{
		String strMethodName_ = this.getClass().getName() + ".selectIspdocmFolderName";
		StartPackClsDAOObject daoObject_ = null;
		StartPackClsDAOObject[] daoObjectList_ = null;
		ResultSet resultSet_ = null;
		StringBuffer strSql_ = null;
		ArrayList resultList_ = null;
		try{
			strSql_=new StringBuffer();
			strSql_.append("SELECT ");
			strSql_.append("ispm_document_folder_inclusion.parent_folder_cd, ");
			strSql_.append("ispm_document_folder_inclusion.folder_cd, ");
			strSql_.append("ispm_document_folder.folder_name, ");
			strSql_.append("ispm_document_folder_inclusion.folder_depth, ");
			strSql_.append("ispm_document_folder.sort_key ");
			strSql_.append("FROM ");
			strSql_.append("ispm_document_folder_inclusion, ");
			strSql_.append("ispm_document_folder ");
			strSql_.append("WHERE ");
			strSql_.append("ispm_document_folder_inclusion.parent_folder_cd = ispm_document_folder.folder_cd ");
			// Limits the rows to one folder code, so the result is that folder's chain of parents,
			// deepest first by the ORDER BY below.
			strSql_.append("AND ispm_document_folder_inclusion.folder_cd = " 
											+ DataUtil.toSqlString(_strFolderCd));
			strSql_.append("ORDER BY ");
			strSql_.append("ispm_document_folder_inclusion.folder_cd, ");
			strSql_.append("ispm_document_folder_inclusion.folder_depth desc ");
			resultSet_ = this.executeQuery(strSql_.toString());
			resultList_ = new ArrayList();
			while(resultSet_.next()){
				// strKindFlg and strIndicateSort are left null, as in selectIspdocmFolder.
				daoObject_ = new StartPackClsDAOObject();
				daoObject_.strParentCd = resultSet_.getString("PARENT_FOLDER_CD");
				daoObject_.strCd = resultSet_.getString("FOLDER_CD");
				daoObject_.strName = resultSet_.getString("FOLDER_NAME");
				daoObject_.strDepth = resultSet_.getString("FOLDER_DEPTH");
				daoObject_.strSortKey = resultSet_.getString("SORT_KEY");
				resultList_.add(daoObject_);
			}
			daoObjectList_ = (StartPackClsDAOObject[])resultList_.toArray(new StartPackClsDAOObject[resultList_.size()]);
			return daoObjectList_;
		}
		catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(strMethodName_,e.getMessage(),"");
			throw new DataAccessException(e.getMessage(), e);
		}
	}

	/**
	 * 掲示板区分の登録名を取得する。
	 */
	public StartPackClsDAOObject[] selectIspntcmBulletinClsName(String _strBulletinClsCd) throws DataAccessException{
		String strMethodName_ = this.getClass().getName() + ".selectIspntcmBulletinClsName";
		StartPackClsDAOObject daoObject_ = null;
		StartPackClsDAOObject[] daoObjectList_ = null;
		ResultSet resultSet_ = null;
		StringBuffer strSql_ = null;
		ArrayList resultList_ = null;
		try{
		    strSql_=new StringBuffer();
			strSql_.append("SELECT ");
			strSql_.append("ispm_bulletin_cls_inclusion.parent_bulletin_cls_cd, ");
			strSql_.append("ispm_bulletin_cls_inclusion.bulletin_cls_cd, ");
			strSql_.append("ispm_bulletin_cls.bulletin_cls_name, ");
			strSql_.append("ispm_bulletin_cls_inclusion.cls_depth, ");
			strSql_.append("ispm_bulletin_cls.sort_key ");
			strSql_.append("FROM ");
			strSql_.append("ispm_bulletin_cls_inclusion, ");
			strSql_.append("ispm_bulletin_cls ");
			strSql_.append("WHERE ");
			strSql_.append("ispm_bulletin_cls_inclusion.parent_bulletin_cls_cd = ispm_bulletin_cls.bulletin_cls_cd ");
			// Same chain lookup as selectIspdocmFolderName, but for one bulletin class code.
			// kind_flg is not selected, so strKindFlg stays null.
			strSql_.append("AND ispm_bulletin_cls_inclusion.bulletin_cls_cd = " 
											+ DataUtil.toSqlString(_strBulletinClsCd));
			strSql_.append("ORDER BY ");
			strSql_.append("ispm_bulletin_cls_inclusion.bulletin_cls_cd, ");
			strSql_.append("ispm_bulletin_cls_inclusion.cls_depth desc ");
			resultSet_ = this.executeQuery(strSql_.toString());
			resultList_ = new ArrayList();
			while(resultSet_.next()){
				daoObject_ = new StartPackClsDAOObject();
				daoObject_.strParentCd = resultSet_.getString("PARENT_BULLETIN_CLS_CD");
				daoObject_.strCd = resultSet_.getString("BULLETIN_CLS_CD");
				daoObject_.strName = resultSet_.getString("BULLETIN_CLS_NAME");
				daoObject_.strDepth = resultSet_.getString("CLS_DEPTH");
				daoObject_.strSortKey = resultSet_.getString("SORT_KEY");
				resultList_.add(daoObject_);
			}
			daoObjectList_ = (StartPackClsDAOObject[])resultList_.toArray(new StartPackClsDAOObject[resultList_.size()]);
			return daoObjectList_;
		}
		catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(strMethodName_,e.getMessage(),"");
			throw new DataAccessException(e.getMessage(), e);
		}
	}

	/**
	 * 指定されたフォルダ内に、フォルダが存在するかどうかを取得する。
	 */
	public boolean selectIspdocmFolderExist(String _strFolderCd) throws DataAccessException{
		String strMethodName_ = this.getClass().getName() + ".selectIspdocmFolderExist";
		ResultSet resultSet_ = null;
		StringBuffer strSql_ = null;
		boolean blnResult_ = false;
		try{
			strSql_=new StringBuffer();
			strSql_.append("SELECT ");
			// Counts the inclusion rows for the given folder whose parent still has a row in
			// ispm_document_folder.
			strSql_.append("COUNT(*) AS RECORD_CNT ");
			strSql_.append("FROM ");
			strSql_.append("ispm_document_folder_inclusion, ");
			strSql_.append("ispm_document_folder ");
			strSql_.append("WHERE ");
			strSql_.append("ispm_document_folder_inclusion.parent_folder_cd = ispm_document_folder.folder_cd ");
			strSql_.append("AND ispm_document_folder_inclusion.folder_cd = "
											 + DataUtil.toSqlString(_strFolderCd));
			resultSet_ = this.executeQuery(strSql_.toString());
			// COUNT(*) always yields one row, so check the count itself
			if(resultSet_.next() && resultSet_.getInt("RECORD_CNT") > 0){
				blnResult_ = true;
			}
			// A code with no matching inclusion rows counts zero and returns false. A query
			// failure throws instead of returning false.
			return blnResult_;
		}
		catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(strMethodName_,e.getMessage(),"");
			throw new DataAccessException(e.getMessage(), e);
		}
	}

	/**
	 * 指定された掲示板区分内に、掲示板区分が存在するかどうかを取得する。
	 */
	public boolean selectIspntcmBulletinClsExist(String _strBulletinClsCd) throws DataAccessException{
		String strMethodName_ = this.getClass().getName() + ".selectIspntcmBulletinClsExist";
		ResultSet resultSet_ = null;
		StringBuffer strSql_ = null;
		boolean blnResult_ = false;
		try{
			strSql_=new StringBuffer();
			strSql_.append("SELECT ");
			// Same counting rule as selectIspdocmFolderExist, applied to bulletin-class inclusion
			// rows whose parent exists in ispm_bulletin_cls.
			strSql_.append("COUNT(*) AS RECORD_CNT ");
			strSql_.append("FROM ");
			strSql_.append("ispm_bulletin_cls_inclusion, ");
			strSql_.append("ispm_bulletin_cls ");
			strSql_.append("WHERE ");
			strSql_.append("ispm_bulletin_cls_inclusion.parent_bulletin_cls_cd = ispm_bulletin_cls.bulletin_cls_cd ");
			strSql_.append("AND ispm_bulletin_cls_inclusion.bulletin_cls_cd = "
								+ DataUtil.toSqlString(_strBulletinClsCd));
			resultSet_ = this.executeQuery(strSql_.toString());
			// COUNT(*) always yields one row, so check the count itself
			if(resultSet_.next() && resultSet_.getInt("RECORD_CNT") > 0){
				blnResult_ = true;
			}
			// True for any count of one or more, whatever the depth of the matching rows.
			return blnResult_;
		}
		catch(Exception e){
			SepLogCom.getInstance().logExceptionInfo(strMethodName_,e.getMessage(),"");
			throw new DataAccessException(e.getMessage(), e);
		}
	}
}
