/*
 * Carries the five request codes that the process-version list converter fills and that the
 * service controller hands to the event and the view converter.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class MInputFormMaintenanceProcessVersionListControllerObject
    extends SepControllerObject {

    // 帳票コード
    public String strINPUT_FORM_CD;
    // 帳票バージョンコード
    public String strINPUT_FORM_VERSION_CD;
    // 業務フロー定義コード
    public String strPROCESS_DEF_CD;
    // 帳票工程コード
    public String strINPUT_FORM_PROCESS_CD;
    // 業務イベントコード
    public String strACTIVITY_CD;

}
