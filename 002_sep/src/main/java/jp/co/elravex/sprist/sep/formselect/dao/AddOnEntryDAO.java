package jp.co.elravex.sprist.sep.formselect.dao;

import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 * 商談後登録（アドオン登録）DAO。
 */
public class AddOnEntryDAO extends SepDAO implements AddOnEntryDAOIF {
}
