package jp.co.elravex.sprist.sep.formselect.dao;

public interface AddOnEntryDAOIF extends jp.co.elravex.sprist.sep.common.dao.SepDAOIF {
}
