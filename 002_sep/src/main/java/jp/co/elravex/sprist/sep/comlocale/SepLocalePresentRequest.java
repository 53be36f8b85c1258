/*
 * Applies locale data from SEP_L_PRESENT_REQUEST, group code "09", to present-request records. The
 * three constructors differ only in the keys set before loading: none (and no load at all),
 * PRESENT_REQUEST_CD, or PRESENT_REQUEST_CD plus ARTICLE_CD. setIndicateName looks up each array
 * element by PRESENT_REQUEST_CD alone.
 */
package jp.co.elravex.sprist.sep.comlocale;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocale;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;

public class SepLocalePresentRequest extends SepLocale {
    /**
     * コンストラクタ:言語モードとテーブルグループIDを設定する。
     *
     * @param strLocale
     *            言語モード
     * @throws SystemException
     */
    public SepLocalePresentRequest(String strLocale) throws SystemException {
        super("09");
        super.setTableName("SEP_L_PRESENT_REQUEST");
        super.setLocale(strLocale);
    }

    public SepLocalePresentRequest(String strLocale,String strPresentCd) throws SystemException {
        super("09");
        super.setTableName("SEP_L_PRESENT_REQUEST");
        super.setKey("PRESENT_REQUEST_CD",strPresentCd);
        super.setLocale(strLocale);
        super.getLocaleData();
    }

    /**
     * Adds ARTICLE_CD as a second key alongside PRESENT_REQUEST_CD before the load runs.
     */
    public SepLocalePresentRequest(String strLocale,String strPresentCd,String strArticleCd) throws SystemException {
        super("09");
        super.setTableName("SEP_L_PRESENT_REQUEST");
        super.setKey("PRESENT_REQUEST_CD",strPresentCd);
        super.setKey("ARTICLE_CD",strArticleCd);
        super.setLocale(strLocale);
        super.getLocaleData();
    }

    public SepPresentRequestDAOObject[] setIndicateName(SepPresentRequestDAOObject[] doaPresent) throws SystemException {
        ArrayList strKeyList = null;
        ArrayList strLanguageKey = null;

        // Null returns null; an empty array is returned unchanged.
        if (doaPresent == null) {
            return null;
        }
        if ((doaPresent != null) && (doaPresent.length >= 1)) {
            strKeyList = new ArrayList();
            // ARTICLE_CD is not part of the per-element key, so elements that share a
            // PRESENT_REQUEST_CD trigger the same lookup.
            strKeyList.add("PRESENT_REQUEST_CD");

            for (int i = 0; i < doaPresent.length; i++) {
                strLanguageKey = new ArrayList();
                strLanguageKey.add(doaPresent[i].strPRESENT_REQUEST_CD);

                super.getLocaleData(strKeyList, strLanguageKey);
                // Elements are replaced in place, and the caller's own array is the one returned.
                doaPresent[i] = (SepPresentRequestDAOObject) this.setIndicateName(doaPresent[i]);
            }
        }else {
            return doaPresent;
        }

        return doaPresent;
    }
}
