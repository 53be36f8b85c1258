/*
 * Applies locale data from SEP_L_AUTO_NO, under group code "05", to auto-number records. The
 * two-argument constructor loads the data for one AUTO_NO_CD at once. The locale-only constructor
 * loads nothing and leaves the lookups to setIndicateName, which runs one query per array element.
 */
package jp.co.elravex.sprist.sep.comlocale;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocale;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;

public class SepLocaleAutoNo extends SepLocale {
    public SepLocaleAutoNo(String strLocale) throws SystemException {
        super("05");
        super.setTableName("SEP_L_AUTO_NO");
        super.setLocale(strLocale);
    }
    public SepLocaleAutoNo(String strLocale, String strAutoNoCd) throws SystemException {
        super("05");
        super.setTableName("SEP_L_AUTO_NO");
        super.setKey("AUTO_NO_CD",strAutoNoCd);
        super.setLocale(strLocale);
        super.getLocaleData();
    }

    /**
     * Null returns null and an empty array comes back unchanged. Otherwise each element is
     * replaced in place and the same array is returned, so every element must be non-null.
     */
    public SepMAutoNoDAOObject[] setIndicateName(SepMAutoNoDAOObject[] doaAutoNo) throws SystemException {
        ArrayList strKeyList = null;
        ArrayList strLanguageKey = null;

        if (doaAutoNo == null) {
            return null;
        }
        if ((doaAutoNo != null) && (doaAutoNo.length >= 1)) {
            strKeyList = new ArrayList();
            strKeyList.add("AUTO_NO_CD");

            for(int i = 0; i < doaAutoNo.length; i++ ) {
                strLanguageKey = new ArrayList();
                strLanguageKey.add(doaAutoNo[i].strAUTO_NO_CD);

                // The lookup for this element's code runs just before the single-element overload
                // is applied to that element.
                super.getLocaleData(strKeyList, strLanguageKey);
                doaAutoNo[i] = (SepMAutoNoDAOObject) this.setIndicateName(doaAutoNo[i]);
            }
        }else {
            return doaAutoNo;
        }

        return doaAutoNo;
    }
}
