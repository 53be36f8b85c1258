package jp.co.elravex.sprist.scm.common.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmSession;

public interface BaseServiceIF {

    public ScmSession getScmSession();
}
