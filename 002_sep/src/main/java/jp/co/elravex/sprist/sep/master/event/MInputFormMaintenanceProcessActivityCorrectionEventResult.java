package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalActDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormStampDAOObject;

/**
 * イベントベースデザイン
 *
 * イベント受付結果
 *
*/
public class MInputFormMaintenanceProcessActivityCorrectionEventResult extends SepEventResult {

    /** プロセス */
    public SepWInputFormProcessDAOObject daoObjectProcess;

    /** プロセスコード */
    public SepWInputFormProcessCdDAOObject daoObjectProcessCd;

    /** アクティビティ */
    public SepWInputFormActivityDAOObject daoObjectActivity;

    /** 自動付与 */
    public SepWInputFormAutoNoDAOObject[] daoObjectAutoNo;

    /** アクティビティ承認 */
    public SepWInputFormApprovalActDAOObject[] daoObjectApprovalAct;

    /** 入力フォームスタンプ */
    public SepWInputFormStampDAOObject[] daoObjectStamp;

    /** 入力フォーム承認 */
    public SepWInputFormApprovalDAOObject daoObjectApproval;

}
