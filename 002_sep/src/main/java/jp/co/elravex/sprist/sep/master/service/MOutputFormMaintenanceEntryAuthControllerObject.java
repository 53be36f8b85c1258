package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 帳票設定マスタメンテナンスの入力コントローラから受け取るヘッダ情報の権限設定を保持する。
 */
public class MOutputFormMaintenanceEntryAuthControllerObject extends SepControllerObject {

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

    /** 表示許可フラグ */
    public String strDATA_OUTPUT_ENABLE_FLG;

    /** ダウンロード許可フラグ */
    public String strEXCEL_FILE_SAVE_ENABLE_FLG;

    /** 印刷許可フラグ */
    public String strEXCEL_FILE_PRINT_ENABLE_FLG;
}
