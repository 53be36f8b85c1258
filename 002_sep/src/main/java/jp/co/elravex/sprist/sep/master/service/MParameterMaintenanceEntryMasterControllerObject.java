/*
 * Holds the entry screen's rows as five parallel arrays, where index i of each array describes the
 * same parameter row. The controller converter fills all five with the same length.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class MParameterMaintenanceEntryMasterControllerObject extends
    SepControllerObject {

    /** パラメーター名称 */
    public String[] strPARAMETER_NAME;
    /** パラメーターコメント */
    public String[] strPARAMETER_COMMNENT;
    /** パラメーター値 */
    public String[] strPARAMETER_VALUE;
    /** パラメーターコード */
    public String[] strPARAMETER_CD;
    /** パラメータ更新日時 */
    public String[] strRECORD_DATE;
}
