/*
 * Loads message-type locale data through SepLocaleMessage for one input-form version. It uses the
 * same SEP_L_INPUT_FORM table as SepLocaleInputForm, but with group code "02" instead of "01". The
 * lookup runs once in the constructor.
 */
package jp.co.elravex.sprist.sep.comlocale;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleMessage;

public class SepLocaleInputFormMessage extends SepLocaleMessage {
    public SepLocaleInputFormMessage(String strLocale
                                    ,String strFormCd
                                    ,String strFormVerCd
                                    ) throws SystemException {

        super("02");
        super.setTableName("SEP_L_INPUT_FORM");
        super.setKey("INPUT_FORM_CD",strFormCd);
        super.setKey("INPUT_FORM_VERSION_CD",strFormVerCd);
        super.setLocale(strLocale);
        super.getLocaleData();
    }
}
