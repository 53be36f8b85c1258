/*
 * Declares the lookups the form master import relies on, extending SepDAOIF;
 * MInputFormMaintenanceImportDAO implements them. Every method reports failure as
 * ScmSystemException, except selectSepInputFormSetup, which throws DataAccessException.
 */
package jp.co.elravex.sprist.sep.master.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * 帳票マスタメンテナンス インポートを行なうデータベースアクセスクラスである。
 * 
 */

public interface MInputFormMaintenanceImportDAOIF extends SepDAOIF {

  /**
   * The version code may be empty, in which case the implementation returns the row with the
   * greatest version code.
   */
  public SepMInputFormDAOObject selectMInputForm(String _strInputFormCd, String _strInputFormVersionCd )
      throws ScmSystemException;

  public boolean selectDocmentFolder(String _strFolderCd)throws ScmSystemException;
  
  public boolean selectBulletinCls(String _strBulletinClsCd)throws ScmSystemException;

  public boolean selectQuickBinderDbIdDiv(String _strDbId)throws ScmSystemException;

  /**
   * Returns true only when the tree id exists under the given dbid.
   */
  public boolean selectQuickBinderTreeIdDiv(String _strDbId, String _strTreeId)throws ScmSystemException;
  
  /**
   * The implementation returns an empty string, not null, when no undeleted code matches.
   */
  public String selectMAutoNo(String _strAutoNoCd)throws ScmSystemException;

  public SepInputFormSetupDAOObject[] selectSepInputFormSetup(String _strInputFormCd, String _strInputFormVersionCd, String _strHeadDetailDiv
                                                       ) throws DataAccessException;

  public SepInputFormProcessDAOObject[] selectInputFormProcess(String _strInputFormCd, String _strInputFormVersionCd)
      throws ScmSystemException;
  
}
