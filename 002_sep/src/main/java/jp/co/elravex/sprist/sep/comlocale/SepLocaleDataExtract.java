/*
 * Applies locale data from SEP_L_DATA_EXTRACT, under group code "06", to data-extract records.
 * Both constructors call getLocaleData(), and the locale-only one does so with no key set; the
 * locale-only constructors of the sibling classes load nothing. setIndicateName instead loads the
 * data for each array element, keyed by DATA_EXTRACT_CD.
 */
package jp.co.elravex.sprist.sep.comlocale;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocale;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;

public class SepLocaleDataExtract extends SepLocale {
    /**
     * コンストラクタ:言語モードとテーブルグループIDを設定する。
     *
     * @param strLocale
     *            言語モード
     * @throws SystemException
     */
    public SepLocaleDataExtract(String strLocale) throws SystemException {
        super("06");
        super.setTableName("SEP_L_DATA_EXTRACT");
        super.setLocale(strLocale);
        // Runs with no key set, unlike the two-argument constructor below.
        super.getLocaleData();
    }

    /**
     * コンストラクタ:言語モードとテーブルグループIDを設定する。
     *
     * @param strLocale
     *            言語モード
     * @throws SystemException
     */
    public SepLocaleDataExtract(String strLocale, String strDataExtractCd) throws SystemException {
        super("06");
        super.setTableName("SEP_L_DATA_EXTRACT");
        super.setKey("DATA_EXTRACT_CD",strDataExtractCd);
        super.setLocale(strLocale);
        // The load runs last, after the table name, key and locale are set.
        super.getLocaleData();
    }

    public SepMDataExtractDAOObject[] setIndicateName(SepMDataExtractDAOObject[] doaDataExtract) throws SystemException {
        ArrayList strKeyList = null;
        ArrayList strLanguageKey = null;

        // Null returns null; an empty array reaches the else branch and is returned unchanged.
        if (doaDataExtract == null) {
            return null;
        }
        if ((doaDataExtract != null) && (doaDataExtract.length >= 1)) {
            strKeyList = new ArrayList();
            strKeyList.add("DATA_EXTRACT_CD");

            for (int i = 0; i < doaDataExtract.length; i++) {
                strLanguageKey = new ArrayList();
                strLanguageKey.add(doaDataExtract[i].strDATA_EXTRACT_CD);

                // Each pass loads the data for one element's code and then applies it through the
                // single-element overload. The array is updated in place and also returned.
                super.getLocaleData(strKeyList, strLanguageKey);
                doaDataExtract[i] = (SepMDataExtractDAOObject) this.setIndicateName(doaDataExtract[i]);
            }
        }else {
            return doaDataExtract;
        }

        return doaDataExtract;
    }
}
