/*
 * Reads bulletin class and document folder hierarchies by joining each inclusion table to its
 * master table, and turns the rows into StartPackClsDAOObject arrays or a yes/no existence answer.
 * Each method builds its SQL as text, runs it through the inherited executeQuery and maps the
 * columns by name. Because every join is on the parent code, the name, sort key and kind columns
 * describe the ancestor side of each inclusion row, not the child. Any exception is logged under
 * the method's name and rethrown as DataAccessException.
 */
package jp.co.elravex.sprist.sep.startpack.ver6.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

public class StartPackCooperationVer6DAO extends SepDAO implements StartPackCooperationVer6DAOIF {



    /**
     * Returns every inclusion row whose child code is a class of kind 'cls', one object per
     * ancestor and class pair. Rows are grouped by class code and, within a class, run from the
     * deepest depth down to 0. For a class with rows at depths 2, 1 and 0, the caller gets them in
     * that order and can build the path from the top.
     */
    public StartPackClsDAOObject[] selectIspntcmBulletinCls() throws DataAccessException {

    	// Built once per call and passed to the log, so a failure names this class and method.
    	final String strMethodName_ = (new StringBuilder()).append(this.getClass().getName()).append(".selectIspntcmBulletinCls").toString();

    	StartPackClsDAOObject daoObject_ = null;
    	StartPackClsDAOObject[] daoObjectList_ = (StartPackClsDAOObject[]) null;
    	ResultSet resultSet_ = null;
        StringBuffer strSql_ = null;
        ArrayList<StartPackClsDAOObject> resultList_ = null;

        try {

        	strSql_ = new StringBuffer();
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
        	// Joining on the parent code makes bulletin_cls_name, sort_key and kind_flg come from
        	// the ancestor row, so strName holds the ancestor's name, not the child's.
        	strSql_.append("ispm_bulletin_cls_inclusion.parent_bulletin_cls_cd = ispm_bulletin_cls.bulletin_cls_cd ");
        	// Keeps only child codes that appear with depth 0 and have kind_flg 'cls'. Codes of
        	// any other kind are dropped, together with all of their ancestor rows.
        	strSql_.append("AND ispm_bulletin_cls_inclusion.bulletin_cls_cd IN (");
        	strSql_.append("SELECT ispm_bulletin_cls.bulletin_cls_cd ");
        	strSql_.append("FROM ispm_bulletin_cls_inclusion, ispm_bulletin_cls ");
        	strSql_.append("WHERE ispm_bulletin_cls_inclusion.bulletin_cls_cd = ispm_bulletin_cls.bulletin_cls_cd ");
        	strSql_.append("AND ispm_bulletin_cls.kind_flg = 'cls' ");
        	strSql_.append("AND ispm_bulletin_cls_inclusion.cls_depth = 0) ");
        	// Callers rely on this order to read each class's rows as one block, going from the
        	// top of the path down.
        	strSql_.append("ORDER BY ");
        	strSql_.append("ispm_bulletin_cls_inclusion.bulletin_cls_cd, ");
        	strSql_.append("ispm_bulletin_cls_inclusion.cls_depth desc ");

        	resultSet_ = executeQuery( strSql_.toString() );

        	resultList_ = new ArrayList<StartPackClsDAOObject>();

        	// There is no deduplication, so a class reached through several ancestors yields one
        	// object for each ancestor row.
        	while( resultSet_.next() ) {

        		daoObject_ = new StartPackClsDAOObject();

        		// JDBC matches column labels without regard to case, so the upper-case names find
        		// the lower-case SQL columns. Every value, depth and sort key included, is kept as
        		// a string and is null where the column is null.
        		daoObject_.strParentCd = resultSet_.getString("PARENT_BULLETIN_CLS_CD");
        		daoObject_.strCd = resultSet_.getString("BULLETIN_CLS_CD");
        		daoObject_.strName = resultSet_.getString("BULLETIN_CLS_NAME");
        		daoObject_.strDepth = resultSet_.getString("CLS_DEPTH");
        		daoObject_.strSortKey = resultSet_.getString("SORT_KEY");
        		daoObject_.strKindFlg = resultSet_.getString("KIND_FLG");

        		resultList_.add( daoObject_ );

        	}

        	// The array is sized from the list, so an empty result gives a zero-length array
        	// rather than null.
        	daoObjectList_ = resultList_.toArray( new StartPackClsDAOObject[resultList_.size()] );

            return daoObjectList_;

        } catch (final Exception e) {

        	// Only the message goes to the log; the original exception itself is passed into the
        	// DataAccessException thrown next.
        	SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");

            throw new DataAccessException(e.getMessage(), e);

        }
    }

    /**
     * Returns the inclusion rows whose ancestor folder was inserted by the given user, ordered by
     * folder code and then by depth descending, as in the bulletin read. No kind filter applies
     * here, and strKindFlg stays null.
     */
    public StartPackClsDAOObject[] selectIspdocmFolder(String _strUserCD) throws DataAccessException {

    	final String strMethodName_ = (new StringBuilder()).append(this.getClass().getName()).append(".selectIspdocmFolder").toString();

    	StartPackClsDAOObject daoObject_ = null;
    	StartPackClsDAOObject[] daoObjectList_ = (StartPackClsDAOObject[]) null;
    	ResultSet resultSet_ = null;
        StringBuffer strSql_ = null;
        ArrayList<StartPackClsDAOObject> resultList_ = null;

        try {

        	strSql_ = new StringBuffer();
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
        	strSql_.append("AND ");
        	// The user filter applies to ispm_document_folder, which the join ties to the parent
        	// code, so rows are selected by who inserted the ancestor folder. A child folder
        	// therefore appears once for each such ancestor. DataUtil.toSqlString turns the user
        	// code into an SQL literal before it goes into the text.
        	strSql_.append(  "ispm_document_folder.insert_user_cd = " + DataUtil.toSqlString( _strUserCD ));
        	strSql_.append("ORDER BY ");
        	strSql_.append("ispm_document_folder_inclusion.folder_cd, ");
        	strSql_.append("ispm_document_folder_inclusion.folder_depth desc ");

        	resultSet_ = executeQuery( strSql_.toString() );

        	resultList_ = new ArrayList<StartPackClsDAOObject>();

        	while( resultSet_.next() ) {

        		daoObject_ = new StartPackClsDAOObject();

        		// Only five columns are read; strKindFlg and strIndicateSort are left null.
        		daoObject_.strParentCd = resultSet_.getString("PARENT_FOLDER_CD");
        		daoObject_.strCd = resultSet_.getString("FOLDER_CD");
        		daoObject_.strName = resultSet_.getString("FOLDER_NAME");
        		daoObject_.strDepth = resultSet_.getString("FOLDER_DEPTH");
        		daoObject_.strSortKey = resultSet_.getString("SORT_KEY");

        		resultList_.add( daoObject_ );

        	}

        	daoObjectList_ = resultList_.toArray( new StartPackClsDAOObject[resultList_.size()] );

            return daoObjectList_;

        } catch (final Exception e) {

        	SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");

            throw new DataAccessException(e.getMessage(), e);

        }
    }


    /**
     * Returns the ancestor rows of one folder code, deepest first, so reading strName in order
     * gives the folder's path from the top. A folder with rows at depths 2, 1 and 0 yields three
     * entries in that order. An unknown code gives an empty array.
     */
    public StartPackClsDAOObject[] selectIspdocmFolderName(String _strFolderCd) throws DataAccessException {

    	final String strMethodName_ = (new StringBuilder()).append(this.getClass().getName()).append(".selectIspdocmFolderName").toString();

    	StartPackClsDAOObject daoObject_ = null;
    	StartPackClsDAOObject[] daoObjectList_ = (StartPackClsDAOObject[]) null;
    	ResultSet resultSet_ = null;
        StringBuffer strSql_ = null;
        ArrayList<StartPackClsDAOObject> resultList_ = null;

        try {

        	strSql_ = new StringBuffer();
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
        	// The filter is on the child code, so every ancestor row of this one folder is
        	// returned.
        	strSql_.append("AND ispm_document_folder_inclusion.folder_cd = " + DataUtil.toSqlString( _strFolderCd ));
        	strSql_.append("ORDER BY ");
        	strSql_.append("ispm_document_folder_inclusion.folder_cd, ");
        	strSql_.append("ispm_document_folder_inclusion.folder_depth desc ");

        	resultSet_ = executeQuery( strSql_.toString() );

        	resultList_ = new ArrayList<StartPackClsDAOObject>();

        	while( resultSet_.next() ) {

        		daoObject_ = new StartPackClsDAOObject();

        		daoObject_.strParentCd = resultSet_.getString("PARENT_FOLDER_CD");
        		daoObject_.strCd = resultSet_.getString("FOLDER_CD");
        		daoObject_.strName = resultSet_.getString("FOLDER_NAME");
        		daoObject_.strDepth = resultSet_.getString("FOLDER_DEPTH");
        		daoObject_.strSortKey = resultSet_.getString("SORT_KEY");

        		resultList_.add( daoObject_ );

        	}

        	daoObjectList_ = resultList_.toArray( new StartPackClsDAOObject[resultList_.size()] );

            return daoObjectList_;

        } catch (final Exception e) {

        	SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");

            throw new DataAccessException(e.getMessage(), e);

        }
    }


    /**
     * Does the same as selectIspdocmFolderName for one bulletin class code: one object per
     * ancestor row, depth descending, with strName taken from the ancestor. Unlike
     * selectIspntcmBulletinCls, it neither reads nor filters kind_flg, so a code of any kind is
     * accepted.
     */
    public StartPackClsDAOObject[] selectIspntcmBulletinClsName(String _strBulletinClsCd) throws DataAccessException {

    	final String strMethodName_ = (new StringBuilder()).append(this.getClass().getName()).append(".selectIspntcmBulletinClsName").toString();

    	StartPackClsDAOObject daoObject_ = null;
    	StartPackClsDAOObject[] daoObjectList_ = (StartPackClsDAOObject[]) null;
    	ResultSet resultSet_ = null;
        StringBuffer strSql_ = null;
        ArrayList<StartPackClsDAOObject> resultList_ = null;

        try {

        	strSql_ = new StringBuffer();
        	strSql_.append("SELECT ");
        	strSql_.append("ispm_bulletin_cls_inclusion.parent_bulletin_cls_cd, ");
        	strSql_.append("ispm_bulletin_cls_inclusion.bulletin_cls_cd, ");
        	strSql_.append("ispm_bulletin_cls.bulletin_cls_name, ");
        	strSql_.append("ispm_bulletin_cls_inclusion.cls_depth, ");
        	// kind_flg is not selected here, so strKindFlg stays null on each object.
        	strSql_.append("ispm_bulletin_cls.sort_key ");
        	strSql_.append("FROM ");
        	strSql_.append("ispm_bulletin_cls_inclusion, ");
        	strSql_.append("ispm_bulletin_cls ");
        	strSql_.append("WHERE ");
        	strSql_.append("ispm_bulletin_cls_inclusion.parent_bulletin_cls_cd = ispm_bulletin_cls.bulletin_cls_cd ");
        	// DataUtil.toSqlString makes the code an SQL literal, and matching on the child code
        	// returns all of that class's ancestor rows.
        	strSql_.append("AND ispm_bulletin_cls_inclusion.bulletin_cls_cd = " + DataUtil.toSqlString( _strBulletinClsCd ));
        	strSql_.append("ORDER BY ");
        	strSql_.append("ispm_bulletin_cls_inclusion.bulletin_cls_cd, ");
        	strSql_.append("ispm_bulletin_cls_inclusion.cls_depth desc ");

        	resultSet_ = executeQuery( strSql_.toString() );

        	resultList_ = new ArrayList<StartPackClsDAOObject>();

        	while( resultSet_.next() ) {

        		daoObject_ = new StartPackClsDAOObject();

        		daoObject_.strParentCd = resultSet_.getString("PARENT_BULLETIN_CLS_CD");
        		daoObject_.strCd = resultSet_.getString("BULLETIN_CLS_CD");
        		daoObject_.strName = resultSet_.getString("BULLETIN_CLS_NAME");
        		daoObject_.strDepth = resultSet_.getString("CLS_DEPTH");
        		daoObject_.strSortKey = resultSet_.getString("SORT_KEY");

        		resultList_.add( daoObject_ );

        	}

        	daoObjectList_ = resultList_.toArray( new StartPackClsDAOObject[resultList_.size()] );

            return daoObjectList_;

        } catch (final Exception e) {

        	SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");

            throw new DataAccessException(e.getMessage(), e);

        }
    }

    /**
     * Returns true when the folder code has at least one inclusion row whose parent code exists in
     * ispm_document_folder. It uses the same join and filter as selectIspdocmFolderName but counts
     * the rows instead of fetching them.
     */
    public boolean selectIspdocmFolderExist(String _strFolderCd) throws DataAccessException {

    	final String strMethodName_ = (new StringBuilder()).append(this.getClass().getName()).append(".selectIspdocmFolderName").toString();

    	ResultSet resultSet_ = null;
        StringBuffer strSql_ = null;
        boolean blnResult_ = false;

        try {

        	strSql_ = new StringBuffer();
        	strSql_.append("SELECT ");
        	strSql_.append("COUNT(*) AS RECORD_CNT ");
        	strSql_.append("FROM ");
        	strSql_.append("ispm_document_folder_inclusion, ");
        	strSql_.append("ispm_document_folder ");
        	strSql_.append("WHERE ");
        	strSql_.append("ispm_document_folder_inclusion.parent_folder_cd = ispm_document_folder.folder_cd ");
        	// The folder code goes through DataUtil.toSqlString, so the comparison is made against
        	// an SQL literal.
        	strSql_.append("AND ispm_document_folder_inclusion.folder_cd = " + DataUtil.toSqlString( _strFolderCd ));

        	resultSet_ = executeQuery( strSql_.toString() );

        	// COUNT(*) always returns one row, so check the count itself
        	if( resultSet_.next() && resultSet_.getInt("RECORD_CNT") > 0 ) {

        		blnResult_ = true;

        	}

        	return blnResult_;

        } catch (final Exception e) {

        	SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");

            throw new DataAccessException(e.getMessage(), e);

        }
    }



    /**
     * Applies the same existence test to a bulletin class code. It returns true once the count of
     * that code's inclusion rows joined to an existing parent class is above 0, and false
     * otherwise. No kind_flg filter applies.
     */
    public boolean selectIspntcmBulletinClsExist(String _strBulletinClsCd) throws DataAccessException {

    	final String strMethodName_ = (new StringBuilder()).append(this.getClass().getName()).append(".selectIspntcmBulletinClsName").toString();

    	ResultSet resultSet_ = null;
        StringBuffer strSql_ = null;
        boolean blnResult_ = false;

        try {

        	strSql_ = new StringBuffer();
        	strSql_.append("SELECT ");
        	strSql_.append("COUNT(*) AS RECORD_CNT ");
        	strSql_.append("FROM ");
        	strSql_.append("ispm_bulletin_cls_inclusion, ");
        	strSql_.append("ispm_bulletin_cls ");
        	strSql_.append("WHERE ");
        	strSql_.append("ispm_bulletin_cls_inclusion.parent_bulletin_cls_cd = ispm_bulletin_cls.bulletin_cls_cd ");
        	// Matches on the child code only, the same way selectIspntcmBulletinClsName does.
        	strSql_.append("AND ispm_bulletin_cls_inclusion.bulletin_cls_cd = " + DataUtil.toSqlString( _strBulletinClsCd ));

        	resultSet_ = executeQuery( strSql_.toString() );

        	// COUNT(*) always returns one row, so check the count itself
        	if( resultSet_.next() && resultSet_.getInt("RECORD_CNT") > 0 ) {

        		blnResult_ = true;

        	}

        	return blnResult_;

        } catch (final Exception e) {

        	SepLogCom.getInstance().logExceptionInfo(strMethodName_, e.getMessage(), "");

            throw new DataAccessException(e.getMessage(), e);

        }
    }






}
