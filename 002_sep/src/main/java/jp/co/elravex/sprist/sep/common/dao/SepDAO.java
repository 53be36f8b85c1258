/*
 * DAO base for this system that inherits all data access from BaseDAO and only routes logging to
 * SepLogCom.getInstance().
 */
package jp.co.elravex.sprist.sep.common.dao;

import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.dao.BaseDAO;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * 自システムのBaseDAOクラス。
 */
public class SepDAO extends BaseDAO {

    /**
     * コンストラクタ。
     */
    public SepDAO() {
        super();
    }

    /**
     * ログComクラスを返す。
     * 言語のループ回避。
     */
    public ScmLogComIF getLogCom() {
        return SepLogCom.getInstance();
    }
}
