package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * テーブル作成対象テーブル検索(初期) DAOインタフェースクラスです。
 * @see jp.co.elravex.sprist.sep.common.dao.SepDAOIF
 */
public interface TblCreateAllSearchDAOIF extends SepDAOIF {

	/**
	 * 該当データ総数取得
	 * @return long 件数
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public long selectSearchDataCount() throws ScmSystemException;

	/**
	 * テーブル作成対象検索結果取得
	 * @param _pageCom ページクラス
	 * @return TblCreateAllSearchDAOObject[] テーブル一覧Object
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public TblCreateAllSearchDAOObject[] selectSearchData(PageCom _pageCom) throws ScmSystemException;

}
