package jp.co.elravex.sprist.sep.entrydatasearch.dao;

public interface AddOnInputFormDeleteDAOIF extends jp.co.elravex.sprist.sep.common.dao.SepDAOIF {
}
