package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * TODO 多言語共通
 */
public class LocaleExportControllerObject extends SepControllerObject {

    /** 多言語編集画面機能区分 */
    public String strLOCALE_FUNCTION_DIV = null;

    /** キーコード1 */
    public String strKEY_CD1 = null;

    /** キーコード2 */
    public String strKEY_CD2 = null;

}
