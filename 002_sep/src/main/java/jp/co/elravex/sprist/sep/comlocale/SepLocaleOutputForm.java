/*
 * Applies locale data from SEP_L_OUTPUT_FORM, under group code "03", to output-form records. The
 * two-argument constructor loads one OUTPUT_FORM_CD immediately. The locale-only constructor loads
 * nothing, and setIndicateName then queries and applies the data element by element.
 */
package jp.co.elravex.sprist.sep.comlocale;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocale;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;

public class SepLocaleOutputForm extends SepLocale {
    public SepLocaleOutputForm(String strLocale) throws SystemException {
        super("03");
        super.setTableName("SEP_L_OUTPUT_FORM");
        super.setLocale(strLocale);
    }
    public SepLocaleOutputForm(String strLocale, String strFormCd ) throws SystemException {
        super("03");
        super.setTableName("SEP_L_OUTPUT_FORM");
        super.setKey("OUTPUT_FORM_CD",strFormCd);
        super.setLocale(strLocale);
        super.getLocaleData();
    }

    /**
     * テーブル名を現在の言語モードに合わせる。
     *
     * @param doaOutputForm
     *            指定するテーブル
     * @throws SystemException
     */
    public SepMOutputFormDAOObject[] setIndicateName(SepMOutputFormDAOObject[] doaOutputForm) throws SystemException {

        ArrayList strKeyList = null;
        ArrayList strLanguageKey = null;

        // Null or empty input goes to the else branch and is handed back unchanged, so null yields
        // null.
        if ((doaOutputForm != null) && (doaOutputForm.length >= 1)) {
            strKeyList = new ArrayList();
            strKeyList.add("OUTPUT_FORM_CD");

            for (int i = 0; i < doaOutputForm.length; i++) {
                strLanguageKey = new ArrayList();
                // Only OUTPUT_FORM_CD keys an output form here, so each value list holds one entry
                // matching the single key name.
                strLanguageKey.add(doaOutputForm[i].strOUTPUT_FORM_CD);

                super.getLocaleData(strKeyList, strLanguageKey);
                doaOutputForm[i] = (SepMOutputFormDAOObject) this.setIndicateName(doaOutputForm[i]);
            }
        }else {
            return doaOutputForm;
        }

        return doaOutputForm;
    }
}
