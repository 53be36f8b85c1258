package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 帳票設定マスタメンテナンスの入力コントローラから受け取る権限設定を保持する。
 */
public class MOutputFormMaintenanceEntryMainteAuthControllerObject extends SepControllerObject {

    /** 設定レベル区分 */
    public String strAUTH_DIV;

    /** 権限設定値1 */
    public String strAUTH_CD1;

    /** 権限設定値2 */
    public String strAUTH_CD2;

    /** 権限設定値名称 */
    public String strAUTH_NAME;

    /** 部署許可フラグ */
    public String strORGN_ENABLE_FLG;
}
