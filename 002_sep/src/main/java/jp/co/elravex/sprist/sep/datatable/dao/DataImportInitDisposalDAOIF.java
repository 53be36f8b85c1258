package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;

/**
 * データ取込初期化 DAOインタフェースクラスです。
 * @see jp.co.elravex.sprist.sep.common.dao.SepDAOIF
 */
public interface DataImportInitDisposalDAOIF extends SepDAOIF {

	/**
	 * データ取込設定一覧 情報取得
	 * @return SepMDataImportSetupDaoObject SepMDataImportSetupDaoオブジェクト
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public SepMDataImportSetupDAOObject[] selectDataImportList() throws ScmSystemException;
}
