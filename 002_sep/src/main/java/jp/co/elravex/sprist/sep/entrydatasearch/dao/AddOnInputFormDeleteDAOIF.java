package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * 入力フォーム削除（アドオン）DAOインタフェース。
 */
public interface AddOnInputFormDeleteDAOIF extends SepDAOIF {
}
