/*
 * Applies locale data from SEP_L_DATA_IMPORT, under group code "08", to data-import setup records.
 * Building it with a DATA_IMPORT_SETUP_CD loads that code's data in the constructor. Building it
 * with the locale only defers all loading to setIndicateName, which queries once for each array
 * element.
 */
package jp.co.elravex.sprist.sep.comlocale;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocale;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;

public class SepLocaleDataImport extends SepLocale {
    public SepLocaleDataImport(String strLocale) throws SystemException {
        super("08");
        super.setTableName("SEP_L_DATA_IMPORT");
        super.setLocale(strLocale);
    }

    public SepLocaleDataImport(String strLocale, String strDataImportSetupCd) throws SystemException {
        super("08");
        super.setTableName("SEP_L_DATA_IMPORT");
        super.setKey("DATA_IMPORT_SETUP_CD",strDataImportSetupCd);
        super.setLocale(strLocale);
        super.getLocaleData();
    }

    /**
     * テーブル名を現在の言語モードに合わせる。
     *
     * @param doaDataImport
     *            指定するテーブル
     * @throws SystemException
     */
    public SepMDataImportSetupDAOObject[] setIndicateName(
            SepMDataImportSetupDAOObject[] doaDataImport) throws SystemException {

        ArrayList strKeyList = null;
        ArrayList strLanguageKey = null;

        // Null or empty input skips the loop and is returned exactly as passed in.
        if ((doaDataImport != null) && (doaDataImport.length >= 1)) {
            strKeyList = new ArrayList();
            strKeyList.add("DATA_IMPORT_SETUP_CD");

            for (int i = 0; i < doaDataImport.length; i++) {
                strLanguageKey = new ArrayList();
                strLanguageKey.add(doaDataImport[i].strDATA_IMPORT_SETUP_CD);

                // Three elements mean three getLocaleData calls. Each call gets key list
                // [DATA_IMPORT_SETUP_CD] and that element's code as its only value, followed by
                // the single-element overload for that element.
                super.getLocaleData(strKeyList, strLanguageKey);
                doaDataImport[i] = (SepMDataImportSetupDAOObject) this
                        .setIndicateName(doaDataImport[i]);
            }
        } else {
            return doaDataImport;
        }

        return doaDataImport;
    }
}
