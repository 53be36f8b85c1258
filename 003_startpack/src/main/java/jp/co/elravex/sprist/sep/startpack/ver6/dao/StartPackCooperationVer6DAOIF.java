/*
 * Declares the lookups the start pack runs on bulletin class and document folder hierarchies: a
 * whole-tree read, a per-user folder read, the ancestor rows of one code, and existence checks.
 * StartPackCooperationVer6DAO implements it, and every method reports failure as a
 * DataAccessException.
 */
package jp.co.elravex.sprist.sep.startpack.ver6.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

public interface StartPackCooperationVer6DAOIF extends SepDAOIF {



    public StartPackClsDAOObject[] selectIspntcmBulletinCls() throws DataAccessException;

    public StartPackClsDAOObject[] selectIspdocmFolder(String _strUserCD) throws DataAccessException;

    public StartPackClsDAOObject[] selectIspdocmFolderName(String _strFolderCd) throws DataAccessException;

    public StartPackClsDAOObject[] selectIspntcmBulletinClsName(String _strBulletinClsCd) throws DataAccessException;

    public boolean selectIspdocmFolderExist(String _strFolderCd) throws DataAccessException;

    public boolean selectIspntcmBulletinClsExist(String _strBulletinClsCd) throws DataAccessException;

}
