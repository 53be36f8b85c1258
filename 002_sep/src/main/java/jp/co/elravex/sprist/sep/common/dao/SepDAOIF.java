package jp.co.elravex.sprist.sep.common.dao;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOIF;

/**
 * 自システムのDAOインターフェース。
 */
public interface SepDAOIF extends BaseDAOIF {
}
