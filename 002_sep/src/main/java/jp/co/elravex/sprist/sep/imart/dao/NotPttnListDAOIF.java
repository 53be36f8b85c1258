/*
 * Declares the count and page-fetch operations for the pattern list. Both take identical filter
 * parameters, so one set of arguments yields a total and a page drawn from the same rows.
 */
package jp.co.elravex.sprist.sep.imart.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

public interface NotPttnListDAOIF extends SepDAOIF {

    public long selectDataCount(String processDefCd, String processCd, String pttnNo,
            UserAuthConditionInfo userAuthConditionInfo, String userCd, PageCom pageCom)
            throws ScmSystemException;


    /**
     * Returns the current page of matching entries, as cut by pageCom.
     */
    public NotPttnListDAOObject[] selectData(String processDefCd, String processCd, String pttnNo,
            UserAuthConditionInfo userAuthConditionInfo, String userCd, PageCom pageCom)
            throws ScmSystemException;
}
