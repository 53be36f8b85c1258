package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 * 入力データ詳細画面処理のデータベースアクセスクラスです。
 * 
 *
 */
public interface EntryDataSearchParticularIndicateDAOIF extends SepDAOIF {

    /**
     * データの取得を行います。
     * <p>
     * 引数で入力データのパターンNOを渡し、入力項目バージョンを取得する。
     * </p>
     * 
     * @param _strPttnNo 入力データパタンNo
     * @return SepEntryBasicDataDAOObject 入力内容の基本データ情報テーブルDAOオブジェクト
     * @throws ScmSystemException Sprist共通例外
     */
    public SepEntryBasicDataDAOObject selectEntryBasicData(String _strPttnNo)
        throws ScmSystemException;
}
