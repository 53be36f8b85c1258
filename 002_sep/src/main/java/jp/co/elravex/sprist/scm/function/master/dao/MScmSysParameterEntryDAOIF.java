package jp.co.elravex.sprist.scm.function.master.dao;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOIF;
import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;
import jp.co.intra_mart.framework.base.data.DataAccessException;

public interface MScmSysParameterEntryDAOIF extends BaseDAOIF {

    public ScmMSysParameterDAOObject selectMParameter(String parameterCd) throws DataAccessException;

    public void updateMParameter(ScmMSysParameterDAOObject row) throws DataAccessException;
}
