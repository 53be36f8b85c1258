package jp.co.elravex.sprist.sep.master.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * DAO contract for the maintenance list screen. The count and the page query must apply the same
 * authority and latest-version filters, or paging goes out of step.
 */
public interface MInputFormMaintenanceSearchAllDAOIF extends SepDAOIF {

    /**
     * 様式マスタ件数を取得します。<br>
     * <ul>
     * <li>様式マスタ全件数を取得します。
     * </ul>
     * @param userAuthConditionInfo ユーザ権限條件レコード
     * @param authParam             様式権限パラメータ
     * @return (long)DATA_COUNT 様式マスタの全件数
     * @throws ScmSystemException DB処理を実行中に異常が発生した場合にスロー
     */
    long selectDataCount(
            UserAuthConditionInfo userAuthConditionInfo, ArrayList authParam)
                    throws ScmSystemException;

    /**
     * 様式マスタに存在する行を取得します。<br>
     * <ul>
     * <li>ページ範囲内の行を取得します。
     * <li>取得列は行の情報をオブジェクトの配列として取得します。</li>
     * </ul>
     * @param userAuthConditionInfo ユーザ権限條件レコード
     * @param objPage 画面制御オブジェクト
     * @param authParam 様式権限パラメータ
     * @return SepMInputFormDAOObject 様式マスタレコードオブジェクト配列
     * @throws ScmSystemException DB処理を実行中に異常が発生した場合にスロー
     */
    SepMInputFormDAOObject[] selectMInputForm(
            UserAuthConditionInfo userAuthConditionInfo, PageCom objPage, ArrayList authParam)
                    throws ScmSystemException;
}
