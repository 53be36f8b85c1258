/*
 * Applies locale data from SEP_L_INPUT_FORM, group code "01", to input-form records, each
 * identified by a form code plus a version code. The three-argument constructor loads one form
 * version at once. The locale-only constructor loads nothing and leaves the per-element lookups to
 * setIndicateName.
 */
package jp.co.elravex.sprist.sep.comlocale;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocale;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

public class SepLocaleInputForm extends SepLocale {
    public SepLocaleInputForm(String strLocale) throws SystemException {
        super("01");
        super.setTableName("SEP_L_INPUT_FORM");
        super.setLocale(strLocale);
    }
    public SepLocaleInputForm(String strLocale, String strFormCd , String strFormVerCd) throws SystemException {
        super("01");
        super.setTableName("SEP_L_INPUT_FORM");
        super.setKey("INPUT_FORM_CD",strFormCd);
        super.setKey("INPUT_FORM_VERSION_CD",strFormVerCd);
        super.setLocale(strLocale);
        super.getLocaleData();
    }

    /**
     * テーブル名を現在の言語モードに合わせる。
     *
     * @param doaFormCategory
     *            指定するテーブル
     * @throws SystemException
     */
    public SepMInputFormDAOObject[] setIndicateName(SepMInputFormDAOObject[] doaFormCategory) throws SystemException {

        ArrayList strKeyList = null;
        ArrayList strLanguageKey = null;

        // Null returns null; an empty array is returned unchanged.
        if (doaFormCategory == null) {
            return null;
        }
        if ((doaFormCategory != null) && (doaFormCategory.length >= 1)) {
            // Key names and values pair by position. For an element with form code A and version
            // 2, the lookup gets [INPUT_FORM_CD, INPUT_FORM_VERSION_CD] and [A, 2], so the add
            // order here must match the order below.
            strKeyList = new ArrayList();
            strKeyList.add("INPUT_FORM_CD");
            strKeyList.add("INPUT_FORM_VERSION_CD");

            for (int i = 0; i < doaFormCategory.length; i++) {
                strLanguageKey = new ArrayList();
                strLanguageKey.add(doaFormCategory[i].strINPUT_FORM_CD);
                strLanguageKey.add(doaFormCategory[i].strINPUT_FORM_VERSION_CD);

                super.getLocaleData(strKeyList, strLanguageKey);
                // The single-element overload runs right after this element's lookup, and its
                // result replaces the entry in place.
                doaFormCategory[i] = (SepMInputFormDAOObject) this.setIndicateName(doaFormCategory[i]);
            }
        }else {
            return doaFormCategory;
        }

        return doaFormCategory;
    }
}
