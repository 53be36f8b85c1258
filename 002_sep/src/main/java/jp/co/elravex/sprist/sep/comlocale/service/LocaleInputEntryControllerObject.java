/*
 * Carries one locale input registration request: the hidden master division and key codes, the
 * posted locale and article arrays, and the return screen ids. They are kept as public fields that
 * are used by the converter, the validator, the event and the view converter.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class LocaleInputEntryControllerObject extends SepControllerObject{

    // 隠し

    //マスター種類選択状態保持
    public String strLOCALE_FUNCTION_DIV;

    // 値区分
    public String strKEY_CD1;

    // 機能データ種類
    public String strKEY_CD2;

    // 言語・項目
    public SepLocaleObject[] localeObject;
    public SepLocaleArticleObject[] articleObject;

    // 画面状態退避用
    // 隠し
    public String strBACK_APPLICATION_ID;
    public String strBACK_SERVICE_ID;
    public String strENTRY_BACK_APPLICATION_ID;
    public String strENTRY_BACK_SERVICE_ID;

}
