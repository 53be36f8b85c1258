package jp.co.elravex.sprist.sep.imart.dao;

import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * 追加申請（アドオン登録）DAOインタフェース。
 */
public interface AddOnEntryDAOIF extends SepDAOIF {
}
