/*
 * Saves edited per-locale names for one function division to its locale table through the DAO
 * passed in. Three private lookups turn the division code into a table name, key column names and
 * key values; the two key lists line up by position. Division "02" replaces all rows for the keys
 * with freshly sorted ones, while every other division updates existing rows one name at a time.
 * One timestamp and one login user id are taken up front and reused for every row written in the
 * call.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataSortCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleArticleObject;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.comlocale.dao.LocaleInputEntryDAOIF;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

public class LocaleInputEntryBiz extends SepBiz {

    public LocaleInputEntryBiz(SepEvent sepEvent) {
        super(sepEvent);
    }

    /**
     * Reads the locale and article arrays, division and keys from the controller object and
     * returns an empty result. When the locale array is null, nothing is written.
     */
    protected LocaleInputEntryEventResult service(LocaleInputEntryDAOIF eventDAO, LocaleInputEntryEvent event)
    throws SystemException, ApplicationException {
        LocaleInputEntryEventResult eventResult = null;
        SepLocaleObject[] localeObject = null;
        SepLocaleArticleObject[] articleObject = null;
        String tableName = null;
        ArrayList<String> keyNameList = null;
        ArrayList<String> keyValueList = null;
        ScmDataSortCom sortCom = null;
        ArrayList<SepLocaleArticleObject> sortArticleList = null;
        SepLocaleArticleObject[] sortArticleObject = null;

        try {
            startBiz();
            eventResult = new LocaleInputEntryEventResult();
            // Taken once, so every row written by this call carries the same time.
            String dateTime = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
            String loginUserId = event.getUserInfo().getUserID();

            localeObject = event.controllerObject.localeObject;
            articleObject = event.controllerObject.articleObject;

            // For an unknown division the table name is null and both key lists are empty.
            tableName = getTableName(event.controllerObject.strLOCALE_FUNCTION_DIV);
            keyNameList = getKeyName(event.controllerObject.strLOCALE_FUNCTION_DIV);
            keyValueList = getKeyValue(event.controllerObject.strLOCALE_FUNCTION_DIV,
                                       event.controllerObject.strKEY_CD1,
                                       event.controllerObject.strKEY_CD2);

            if (localeObject != null) {
                if (event.controllerObject.strLOCALE_FUNCTION_DIV
                                          .equals("02")) {
                    // Articles whose code DataUtil.isNull flags are left out. The delete below
                    // still removes their rows, and they are never inserted again.
                    sortCom = new ScmDataSortCom();
                    for (int ii = 0; ii < event.controllerObject.articleObject.length; ii++) {
                        if (!DataUtil.isNull(event.controllerObject.articleObject[ii].getArticleCd())) {
                            sortCom.setSortData(event.controllerObject.articleObject[ii].getArticleCd(),
                                                event.controllerObject.articleObject[ii]);
                        }
                    }
                    // Ascending order by article code sets the sort numbers written below. Codes
                    // "B" then "A" are inserted as A with 1 and B with 2.
                    sortArticleList = sortCom.getSortDataAsc();
                    sortArticleObject =
                        sortArticleList.toArray(
                                          new SepLocaleArticleObject[sortArticleList.size()]);

                    // Deleting every row for the keys before inserting makes the save a full
                    // replacement, so articles missing from the array vanish from the table.
                    eventDAO.deleteLocaleData(tableName, keyNameList, keyValueList);

                    // Writes one row per article per locale, so 3 articles and 2 locales give 6
                    // inserts. Each insert carries the fixed division value "18" that the import
                    // also sets.
                    for (int ii = 0; ii < sortArticleObject.length; ii++) {
                        for (int jj = 0; jj < localeObject.length; jj++) {
                            eventDAO.insertLocaleData(tableName,
                                                      keyNameList,
                                                      keyValueList,
                                                      localeObject[jj].getLocaleId(),
                                                      sortArticleObject[ii].getArticleCd(),
                                                      sortArticleObject[ii].getIndicateName(localeObject[jj].getLocaleId()),
                                                      "18",
                                                      new BigDecimal(ii + 1),
                                                      sortArticleObject[ii].getPuluralDetailNum(),
                                                      loginUserId, dateTime);
                        }
                    }
                }
                else {
                    // Passes keys, locale id, article code and the new name for each pair.
                    // Starting at 1 leaves the first locale's names untouched, as the import does.
                    for (int ii = 0; ii < articleObject.length; ii++) {
                        for (int jj = 1; jj < localeObject.length; jj++) {
                            eventDAO.updateLocaleData(tableName,
                                                      keyNameList,
                                                      keyValueList,
                                                      localeObject[jj].getLocaleId(),
                                                      articleObject[ii].getArticleCd(),
                                                      articleObject[ii].getIndicateName(localeObject[jj].getLocaleId()),
                                                      loginUserId, dateTime);
                        }
                    }
                }
            }
        }
        catch (ScmSystemException e) {
            throw e;
        }
        catch (Exception e) {
            throwScmSystemException(e);
        }
        finally {
            endBiz();
        }

        return eventResult;
    }

    /**
     * Returns the locale table for division codes "01" to "10", or null for any other code. A null
     * code throws NullPointerException.
     */
    private String getTableName(String functionDiv) {
        String tableName = null;

        if(functionDiv.equals("01")) {
            tableName = "SEP_L_INPUT_FORM";
        }
        if(functionDiv.equals("02")) {
            tableName = "SEP_L_INPUT_FORM_MESSAGE";
        }
        if(functionDiv.equals("03")) {
            tableName = "SEP_L_OUTPUT_FORM";
        }
        if(functionDiv.equals("04")) {
            tableName = "SEP_L_FORM_CATEGORY";
        }
        if(functionDiv.equals("05")) {
            tableName = "SEP_L_AUTO_NO";
        }
        if(functionDiv.equals("06")) {
            tableName = "SEP_L_DATA_EXTRACT";
        }
        if(functionDiv.equals("07")) {
            tableName = "SEP_L_DATA_EXPORT";
        }
        if(functionDiv.equals("08")) {
            tableName = "SEP_L_DATA_IMPORT";
        }
        if(functionDiv.equals("09")) {
            tableName = "SEP_L_PRESENT_REQUEST";
        }
        if(functionDiv.equals("10")) {
            tableName = "SEP_L_PRESENT_REQUEST_DEF";
        }

        return tableName;
    }

    /**
     * Key column names for the division: two for "01" and "02", one for each other known code, and
     * none for an unknown code.
     */
    private ArrayList<String> getKeyName(String functionDiv) {
        ArrayList<String> keyNameList = null;

        keyNameList = new ArrayList<String>();
        if(functionDiv.equals("01")) {
            keyNameList.add("INPUT_FORM_CD");
            keyNameList.add("INPUT_FORM_VERSION_CD");
        }
        if(functionDiv.equals("02")) {
            keyNameList.add("INPUT_FORM_CD");
            keyNameList.add("INPUT_FORM_VERSION_CD");
        }
        if(functionDiv.equals("03")) {
            keyNameList.add("OUTPUT_FORM_CD");
        }
        if(functionDiv.equals("04")) {
            keyNameList.add("FORM_CATEGORY_DIV");
        }
        if(functionDiv.equals("05")) {
            keyNameList.add("AUTO_NO_CD");
        }
        if(functionDiv.equals("06")) {
            keyNameList.add("DATA_EXTRACT_CD");
        }
        if(functionDiv.equals("07")) {
            keyNameList.add("DATA_EXPORT_SETUP_CD");
        }
        if(functionDiv.equals("08")) {
            keyNameList.add("DATA_IMPORT_SETUP_CD");
        }
        if(functionDiv.equals("09")) {
            keyNameList.add("PRESENT_REQUEST_CD");
        }
        if(functionDiv.equals("10")) {
            keyNameList.add("PRESENT_REQUEST_DEF_CD");
        }

        return keyNameList;
    }

    /**
     * Key values in the same order as getKeyName's columns; keyCd2 is used only for "01" and "02".
     */
    private ArrayList<String> getKeyValue(String functionDiv, String keyCd1, String keyCd2) {
        ArrayList<String> keyValueList = null;

        keyValueList = new ArrayList<String>();
        if(functionDiv.equals("01")) {
            keyValueList.add(keyCd1);
            keyValueList.add(keyCd2);
        }
        if(functionDiv.equals("02")) {
            keyValueList.add(keyCd1);
            keyValueList.add(keyCd2);
        }
        if(functionDiv.equals("03")) {
            keyValueList.add(keyCd1);
        }
        if(functionDiv.equals("04")) {
            keyValueList.add(keyCd1);
        }
        if(functionDiv.equals("05")) {
            keyValueList.add(keyCd1);
        }
        if(functionDiv.equals("06")) {
            keyValueList.add(keyCd1);
        }
        if(functionDiv.equals("07")) {
            keyValueList.add(keyCd1);
        }
        if(functionDiv.equals("08")) {
            keyValueList.add(keyCd1);
        }
        if(functionDiv.equals("09")) {
            keyValueList.add(keyCd1);
        }
        if(functionDiv.equals("10")) {
            keyValueList.add(keyCd1);
        }

        return keyValueList;
    }
}
