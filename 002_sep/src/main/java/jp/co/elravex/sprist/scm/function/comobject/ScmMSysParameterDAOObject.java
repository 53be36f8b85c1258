package jp.co.elravex.sprist.scm.function.comobject;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOObject;

public class ScmMSysParameterDAOObject extends BaseDAOObject {

    public ScmMSysParameterDAOObject() {
        // TODO
    }

    public String strSYS_PARAMETER_CD;

    public String strSYS_PARAMETER_NM;

    public String strSYS_PARAMETER_VALUE;

    public String strSYS_PARAMETER_COMMENT;

    public String strLAST_UPDATE_USER_CD;

    public String strLAST_UPDATE_YMDHMS;
}
