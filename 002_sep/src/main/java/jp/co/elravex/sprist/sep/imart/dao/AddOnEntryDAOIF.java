package jp.co.elravex.sprist.sep.imart.dao;

public interface AddOnEntryDAOIF extends jp.co.elravex.sprist.sep.common.dao.SepDAOIF {
}
