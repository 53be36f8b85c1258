package jp.co.elravex.sprist.sep.imart.dao;

import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 * 追加申請（アドオン登録）DAO。
 */
public class AddOnEntryDAO extends SepDAO implements AddOnEntryDAOIF {
}
