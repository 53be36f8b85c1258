package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * Looks up the version history of a single form code for the maintenance screen. The result is
 * null when there is no row.
 */
public interface MInputFormMaintenanceSelectVersionDAOIF extends SepDAOIF {

    /**
     * 様式マスタに存在する行を取得します。<br>
     * <ul>
     * <li>指定された様式コードの全バージョンを取得します。
     * <li>取得列は行の情報をオブジェクトの配列として取得します。
     * </ul>
     * @param inputFormCd 様式コード
     * @return SepMInputFormDAOObject 様式マスタレコードオブジェクト配列
     * @throws ScmSystemException DB処理を実行中に異常が発生した場合にスロー
     */
    SepMInputFormDAOObject[] selectMInputForm(String inputFormCd) throws ScmSystemException;
}
