/*
 * Applies locale data from SEP_L_DATA_EXPORT, under group code "07", to data-export setup records.
 * The constructor that takes a DATA_EXPORT_SETUP_CD loads that code's data at once. The
 * locale-only constructor loads nothing, and setIndicateName then looks up and applies the data
 * one array element at a time.
 */
package jp.co.elravex.sprist.sep.comlocale;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocale;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;

public class SepLocaleDataExport extends SepLocale {
    public SepLocaleDataExport(String strLocale) throws SystemException {
        super("07");
        super.setTableName("SEP_L_DATA_EXPORT");
        super.setLocale(strLocale);
    }

    public SepLocaleDataExport(String strLocale, String strDataExportSetupCd) throws SystemException {
        super("07");
        super.setTableName("SEP_L_DATA_EXPORT");
        super.setKey("DATA_EXPORT_SETUP_CD",strDataExportSetupCd);
        super.setLocale(strLocale);
        super.getLocaleData();
    }

    /**
     * テーブル名を現在の言語モードに合わせる。
     *
     * @param doaDataExport
     *            指定するテーブル
     * @throws SystemException
     */
    public SepMDataExportSetupDAOObject[] setIndicateName(
            SepMDataExportSetupDAOObject[] doaDataExport) throws SystemException {

        ArrayList strKeyList = null;
        ArrayList strLanguageKey = null;

        // Null or empty input falls to the else branch and is returned as given, so null yields
        // null.
        if ((doaDataExport != null) && (doaDataExport.length >= 1)) {
            strKeyList = new ArrayList();
            // The key-name list is built once and reused. Only the value list is rebuilt for each
            // element, and its single entry pairs with this one name by position.
            strKeyList.add("DATA_EXPORT_SETUP_CD");

            for (int i = 0; i < doaDataExport.length; i++) {
                strLanguageKey = new ArrayList();
                strLanguageKey.add(doaDataExport[i].strDATA_EXPORT_SETUP_CD);

                super.getLocaleData(strKeyList, strLanguageKey);
                doaDataExport[i] = (SepMDataExportSetupDAOObject) this
                        .setIndicateName(doaDataExport[i]);
            }
        } else {
            return doaDataExport;
        }

        return doaDataExport;
    }
}
