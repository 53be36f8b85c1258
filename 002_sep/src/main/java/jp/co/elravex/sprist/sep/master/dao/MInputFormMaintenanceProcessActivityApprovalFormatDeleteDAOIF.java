package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * 入力様式メンテナンス用_承認書式出力_行削除のDAOインタフェース。
 */
public interface MInputFormMaintenanceProcessActivityApprovalFormatDeleteDAOIF extends SepDAOIF {

    /**
     * 入力様式用_承認書式出力_行を更新します。<br>
     * （削除フラグを”1”に更新する）
     * <ul>
     * <li>入力様式用_承認書式出力_行．出力シート名<br>
     * NULLの場合は、nullを更新します。
     * <li>入力様式用_承認書式出力_行．出力セル番地<br>
     * NULLの場合は、nullを更新します。
     * <li>入力様式用_承認書式出力_行．承認アクティビティコード<br>
     * NULLの場合は、nullを更新します。
     * <li>入力様式用_承認書式出力_行．承認者区分<br>
     * NULLの場合は、nullを更新します。
     * <li>入力様式用_承認書式出力_行．削除フラグ<br>
     * 設定された値を更新します。
     * <li>入力様式用_承認書式出力_行．最終更新者ユーザコード<br>
     * NULLの場合は、nullを更新します。
     * <li>入力様式用_承認書式出力_行．最終更新日時<br>
     * システム日時を更新します。
     * </ul>
     * 
     * @param strSessionId セッションID
     * @param strProcessDefCd プロセス定義コード
     * @param strInputFormProcessCd 入力様式プロセスコード
     * @param strActivityCd アクティビティコード
     * @return true:更新できた、false:更新できない
     * @throws ScmSystemException 想定外のエラーが発生した場合
     */
    public boolean updateDeleteWInputFormActivity(
            String strSessionId,
            String strProcessDefCd,
            String strInputFormProcessCd,
            String strActivityCd)
            throws ScmSystemException;
}
