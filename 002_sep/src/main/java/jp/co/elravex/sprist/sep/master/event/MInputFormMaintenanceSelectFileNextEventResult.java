package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceEntryControllerObject;

/**
 * 入力帳表メンテナンス  < ファイル選択画面 次画面(入力帳票設定)表示  > イベント結果クラスです。<br/>
 */
public class MInputFormMaintenanceSelectFileNextEventResult extends SepEventResult
{
    /**
     * 入力帳表メンテナンスコントローラクラス
     */
    public MInputFormMaintenanceEntryControllerObject controllerObject;
    
    /**
     * WInputFormProcessDAOオブジェクト
     */
    public SepWInputFormProcessDAOObject[] daoObjectProcess;
    
    /**
     * WInputFormApprovalDAOオブジェクト
     */
    public SepWInputFormApprovalDAOObject[] daoObjectApproval;
}
