package jp.co.elravex.sprist.sep.system.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 初期データ取込のViewObject
 */
public class InitDataImportVM extends SepViewObject {

    /** 選択対象DB */
    public String selTARGET_DATABASE;

    /** T-システム */
    public long lngTBL_SYS;

    /** TEMPLATE共通 */
    public long lngSEP_COUNT;

    /** サンプル */
    public long lngSAMPLE_COUNT;

    /** バージョンアップTEMPLATE */
    public long lngVERSION_UP_COUNT;
}
