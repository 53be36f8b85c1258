/*
 * Declares the one lookup used to list forms on the maintenance screen's first display;
 * MInputFormMaintenanceInitDisposalDAO implements it and returns null rather than an empty array
 * when no form matches.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * 帳票マスタメンテナンス 初期処理を行なうデータベースアクセスクラスである。
 * 
 */
public interface MInputFormMaintenanceInitDisposalDAOIF extends SepDAOIF {

  /**
   * The ArrayList is passed on to DBNativeSqlCom when the user is not a super user.
   */
  public SepMInputFormDAOObject[] selectMInputForm(String _strInputFormCategoryCd, UserAuthConditionInfo _authInfo, 
                                                   ArrayList _authList)
      throws ScmSystemException;
}
