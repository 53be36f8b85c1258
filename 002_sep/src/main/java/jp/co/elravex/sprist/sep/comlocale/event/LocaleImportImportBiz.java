/*
 * Merges an uploaded comma-separated file into the locale data of one function division and
 * returns the merged data without writing to the database. The service method loads the locale
 * list and existing articles through getLocaleObject, reads the file into rows of string fields,
 * and then fills each article's per-locale indicate names from the row columns. Division "02"
 * rebuilds the article array from the file's rows, while every other division keeps the loaded
 * articles and overwrites their names by row position. All work runs between startBiz and endBiz.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.FileCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleAutoNo;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExport;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExtract;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataImport;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleFormCategory;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputFormMessage;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.comlocale.SepLocalePresentRequest;
import jp.co.elravex.sprist.sep.comlocale.SepLocalePresentRequestDef;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocale;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

public class LocaleImportImportBiz extends SepBiz {

    public LocaleImportImportBiz(SepEvent sepEvent) {
        super(sepEvent);
    }

    /**
     * Reads the division, two key codes and the uploaded file from the controller object. The
     * result holds the loaded locale array and the article array with names taken from the file.
     */
    protected EventResult service(LocaleImportImportEvent event)
    throws SystemException, ApplicationException {
        LocaleImportImportEventResult eventResult = null;
        SepLocaleObject[] localeObject = null;
        SepLocaleArticleObject[] articleObject = null;
        ArrayList<ArrayList<String>> importArticle = null;
        SepLocale localeList = null;

        try {
            startBiz();
            eventResult = new LocaleImportImportEventResult();

            // For an unrecognised division getLocaleObject returns null, so the next line fails
            // and the generic catch below wraps the error.
            localeList = getLocaleObject(event.controllerObject.strLOCALE_FUNCTION_DIV,
                                         event.controllerObject.strKEY_CD1,
                                         event.controllerObject.strKEY_CD2);

            localeObject = localeList.getLocaleList();
            articleObject = localeList.getLocaleDataList();

            FileCom fileCom = new FileCom();
            // Each row is one list of fields in file order; its index later lines up with an
            // article index or becomes a sort number.
            importArticle =
                fileCom.readSeparatedValues(event.controllerObject.fileObject.getInputStream(), ",", "\"", 0L , false);

            if (event.controllerObject.strLOCALE_FUNCTION_DIV.equals("02")) {
                // Locale ids in loaded order, built once and passed to every new article.
                ArrayList<String> newLocaleList = new ArrayList<String>();
                for ( int ii = 0; ii < localeObject.length; ii++ ) {
                    newLocaleList.add(localeObject[ii].getLocaleId());
                }
                // For "02" the loaded articles are discarded and one new article is made per file
                // row, so an empty file yields an empty array.
                articleObject = new SepLocaleArticleObject[importArticle.size()];

                for ( int ii = 0; ii < importArticle.size(); ii++ ) {
                    ArrayList<String> stringArray = importArticle.get(ii);
                    articleObject[ii] = new SepLocaleArticleObject();
                    articleObject[ii].setArticleCd(stringArray.get(0));
                    articleObject[ii].setArticleName("");
                    articleObject[ii].setLocaleList(newLocaleList);
                    articleObject[ii].setLocaleArticleDiv("18");
                    // Sort numbers follow file order starting at 1, so the third row gets 3.
                    articleObject[ii].setSortNo(new BigDecimal(ii + 1));
                    for( int jj = 0; jj < localeObject.length; jj++ ) {
                        // Column jj+1 holds the name for locale jj. With locales A and B and a row
                        // ["M01","Hello"], A gets "Hello" and B, having no column 2, gets an empty
                        // string. These names skip replaceCrlf.
                        if (jj + 1 < stringArray.size()) {
                            articleObject[ii].setIndicateName(localeObject[jj].getLocaleId(), stringArray.get(jj + 1));
                        }
                        else {
                            articleObject[ii].setIndicateName(localeObject[jj].getLocaleId(), "");
                        }
                    }
                }
            }
            else {
                // Rows are matched to loaded articles by index alone. Extra file rows are ignored,
                // and articles beyond the last row get an empty list, so their names are cleared.
                for ( int ii = 0; ii < articleObject.length; ii++) {
                    ArrayList<String> stringArray = null;
                    if (ii < importArticle.size()) {
                        stringArray = importArticle.get(ii);
                    }
                    else {
                        stringArray = new ArrayList<String>();
                    }
                    // Starting at 1 leaves the first locale's names as loaded. Columns 0 and 1 are
                    // never read here.
                    for( int jj = 1; jj < localeObject.length; jj++ ) {
                        if (jj + 1 < stringArray.size()) {
                            articleObject[ii].setIndicateName(localeObject[jj].getLocaleId(),
                                                              replaceCrlf(stringArray.get(jj + 1)));
                        }
                        else {
                            articleObject[ii].setIndicateName(localeObject[jj].getLocaleId(), "");
                        }
                    }
                }
            }

            eventResult.localeObject = localeObject;
            eventResult.articleObject = articleObject;
        }
        catch (ScmSystemException e) {
            throw e;
        }
        catch (Exception e) {
            // Any other exception is passed to throwScmSystemException instead of escaping as it
            // is.
            throwScmSystemException(e);
        }
        finally {
            endBiz();
        }

        return eventResult;
    }

    /**
     * Maps a division code from "01" to "10" to the matching SepLocale subclass, built with the
     * current locale. "01" and "02" use both keys; the rest use only keyCd1. Any other code
     * returns null, and a null functionDiv throws NullPointerException.
     */
    private SepLocale getLocaleObject(String functionDiv, String keyCd1, String keyCd2) throws SystemException {
        SepLocale locale = null;

        if(functionDiv.equals("01")) {
            locale = new SepLocaleInputForm(DataGetCom.getLocale(), keyCd1, keyCd2);
        }
        if(functionDiv.equals("02")) {
            locale = new SepLocaleInputFormMessage(DataGetCom.getLocale(), keyCd1, keyCd2);
        }
        if(functionDiv.equals("03")) {
            locale = new SepLocaleOutputForm(DataGetCom.getLocale(), keyCd1);
        }
        if(functionDiv.equals("04")) {
            locale = new SepLocaleFormCategory(DataGetCom.getLocale(), keyCd1);
        }
        if(functionDiv.equals("05")) {
            locale = new SepLocaleAutoNo(DataGetCom.getLocale(), keyCd1);
        }
        if(functionDiv.equals("06")) {
            locale = new SepLocaleDataExtract(DataGetCom.getLocale(), keyCd1);
        }
        if(functionDiv.equals("07")) {
            locale = new SepLocaleDataExport(DataGetCom.getLocale(), keyCd1);
        }
        if(functionDiv.equals("08")) {
            locale = new SepLocaleDataImport(DataGetCom.getLocale(), keyCd1);
        }
        if(functionDiv.equals("09")) {
            locale = new SepLocalePresentRequest(DataGetCom.getLocale(), keyCd1);
        }
        if(functionDiv.equals("10")) {
            locale = new SepLocalePresentRequestDef(DataGetCom.getLocale(), keyCd1);
        }

        return locale;
    }

    /**
     * Returns an empty string when DataUtil.isNull flags the value. Otherwise it drops every
     * carriage return and then turns each literal <CRLF> into a newline, so "a\r\nb<CRLF>c"
     * becomes "a\nb\nc".
     */
    private String replaceCrlf(String str) {
        String escapeStr = null;
        if (DataUtil.isNull(str)) {
            return "";
        }

        escapeStr = str.replaceAll("\r", "");
        escapeStr = escapeStr.replaceAll("<CRLF>", "\n");

        return escapeStr;
    }
}
