package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessSetupDAOObject;

/**
 * <PRE>
 * 入力フォームマスタ登録エラー後イベント結果クラス
 * </PRE>
 */
public class MInputFormMaintenanceEntryErrorAfterEventResult extends SepEventResult {

    /** w_入力フォーマット申請件数マスタ */
    public SepWInputFormProcessDAOObject[] daoObjectProcess;
    /** w_入力フォーマット申請経路マスタ */
    public SepWInputFormApprovalDAOObject[] daoObjectApproval;
    /** w_入力フォーマット申請件数設定マスタ: daoObject */
    public SepWInputFormProcessSetupDAOObject[ ]   daoObjectProcessSetup;

}
