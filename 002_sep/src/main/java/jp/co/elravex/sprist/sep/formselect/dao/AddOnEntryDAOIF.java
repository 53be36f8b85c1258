package jp.co.elravex.sprist.sep.formselect.dao;

import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * 商談後登録（アドオン登録）DAOインタフェース。
 */
public interface AddOnEntryDAOIF extends SepDAOIF {
}
