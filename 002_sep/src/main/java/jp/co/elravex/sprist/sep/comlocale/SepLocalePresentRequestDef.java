/*
 * Applies locale data from SEP_L_PRESENT_REQUEST_DEF, under group code "10", to present-request
 * definition records. The constructor with a PRESENT_REQUEST_DEF_CD loads that definition's data
 * at once. The locale-only constructor loads nothing, leaving setIndicateName to look up each
 * array element itself.
 */
package jp.co.elravex.sprist.sep.comlocale;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocale;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDefDAOObject;

public class SepLocalePresentRequestDef extends SepLocale {

    public SepLocalePresentRequestDef(String strLocale) throws SystemException {
        super("10");
        super.setTableName("SEP_L_PRESENT_REQUEST_DEF");
        super.setLocale(strLocale);
    }

    public SepLocalePresentRequestDef(String strLocale,String strPresentDefCd) throws SystemException {
        super("10");
        super.setTableName("SEP_L_PRESENT_REQUEST_DEF");
        super.setKey("PRESENT_REQUEST_DEF_CD",strPresentDefCd);
        super.setLocale(strLocale);
        super.getLocaleData();
    }


    public SepPresentRequestDefDAOObject[] setIndicateName(SepPresentRequestDefDAOObject[] doaPresentDef) throws SystemException {
        ArrayList strKeyList = null;
        ArrayList strLanguageKey = null;

        // Null returns null; an empty array falls to the else branch and is returned unchanged.
        if (doaPresentDef == null) {
            return null;
        }
        if ((doaPresentDef != null) && (doaPresentDef.length >= 1)) {
            strKeyList = new ArrayList();
            strKeyList.add("PRESENT_REQUEST_DEF_CD");

            for (int i = 0; i < doaPresentDef.length; i++) {
                strLanguageKey = new ArrayList();
                // For an array of two definitions, getLocaleData runs twice. Each time it gets
                // [PRESENT_REQUEST_DEF_CD] as the names and that element's code as the one value,
                // before the element is passed to the single-element overload.
                strLanguageKey.add(doaPresentDef[i].strPRESENT_REQUEST_DEF_CD);

                super.getLocaleData(strKeyList, strLanguageKey);
                doaPresentDef[i] = (SepPresentRequestDefDAOObject) this.setIndicateName(doaPresentDef[i]);
            }
        }else {
            return doaPresentDef;
        }

        return doaPresentDef;
    }
}
