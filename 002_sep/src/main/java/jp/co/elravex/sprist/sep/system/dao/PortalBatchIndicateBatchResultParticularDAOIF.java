package jp.co.elravex.sprist.sep.system.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepBatchLogDAOObject;

/**
 * portal015 共通画面：バッチ処理実行結果照会（詳細）DAOインターフェース
 *
 */
public interface PortalBatchIndicateBatchResultParticularDAOIF extends SepDAOIF {

    /**
     * 情報取得
     *
     * @param strBatchLogNo 取得条件となるバッチログ番号
     * @param objPageCom ページ共通
     * @return レコード件数
     * @exception ScmSystemException システム例外
     */
    public long selectDataCount(String strBatchLogNo, PageCom objPageCom) throws ScmSystemException;

    /**
     * 情報取得
     *
     * @param strBatchLogNo 取得条件となるバッチログ番号
     * @param objPageCom ページ共通
     * @return バッチログテーブルDAOオブジェクト配列
     * @exception ScmSystemException システム例外
     */
    public SepBatchLogDAOObject[] selectData(String strBatchLogNo, PageCom objPageCom) throws ScmSystemException;
}
