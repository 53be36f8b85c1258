/*
 * Loads locale data from SEP_L_FORM_CATEGORY, group code "04", for a single FORM_CATEGORY_DIV. The
 * lookup runs once in the constructor, after the key and locale are set.
 */
package jp.co.elravex.sprist.sep.comlocale;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocale;

public class SepLocaleFormCategory extends SepLocale {
    public SepLocaleFormCategory(String strLocale,String strFormCategoryDiv) throws SystemException {
        super("04");
        super.setTableName("SEP_L_FORM_CATEGORY");
        super.setKey("FORM_CATEGORY_DIV",strFormCategoryDiv);
        super.setLocale(strLocale);
        super.getLocaleData();
    }
}
