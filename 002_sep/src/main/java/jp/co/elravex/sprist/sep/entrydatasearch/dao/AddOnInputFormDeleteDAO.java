package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 * 入力フォーム削除（アドオン）DAO。
 */
public class AddOnInputFormDeleteDAO extends SepDAO implements AddOnInputFormDeleteDAOIF {
}
