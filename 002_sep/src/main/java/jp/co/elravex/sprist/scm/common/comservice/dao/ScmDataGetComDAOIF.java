package jp.co.elravex.sprist.scm.common.comservice.dao;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOIF;
import jp.co.intra_mart.framework.base.data.DataAccessException;

public interface ScmDataGetComDAOIF extends BaseDAOIF {

    public String selectCompanyVersion(String inhouseCd, String targetDate) throws DataAccessException;
}
