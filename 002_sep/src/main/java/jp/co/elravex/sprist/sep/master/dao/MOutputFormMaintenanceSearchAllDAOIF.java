/*
 * Declares the count query and the paged list query implemented by
 * MOutputFormMaintenanceSearchAllDAO, each taking the user's authority info and a list handed to
 * the authority subquery builder, with failures reported as ScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

public interface MOutputFormMaintenanceSearchAllDAOIF extends SepDAOIF {

	public long selectDataCount(UserAuthConditionInfo prmSepUserAuthInfo,
			ArrayList prmMutualExclusionList)
			throws ScmSystemException;

	public SepMOutputFormDAOObject[] selectMOutputForm(
			UserAuthConditionInfo prmSepUserAuthInfo, PageCom prmPageCom,
			ArrayList prmMutualExclusionList)
			throws ScmSystemException;
}
