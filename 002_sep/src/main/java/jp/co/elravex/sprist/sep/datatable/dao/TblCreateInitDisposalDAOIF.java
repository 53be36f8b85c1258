package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/*******************************************************************************
 * テーブル定義初期化-初期処理クラスです。
 ******************************************************************************/
public interface TblCreateInitDisposalDAOIF extends SepDAOIF {

    /**
     * テーブルテーブルが持つ項目を全て取得
     * @param _strCategoryCd 選択されたカテゴリコード
     * @return TblCreateInitDisposalDAOObject[] 取得結果
     * @throws ScmSystemException
     */
    public TblCreateInitDisposalDAOObject[] selectDataTableList(String _strCategoryCd) throws ScmSystemException;
}
