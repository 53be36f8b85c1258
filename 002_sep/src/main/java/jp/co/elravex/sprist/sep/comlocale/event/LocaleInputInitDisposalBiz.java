/*
 * Loads the locale list and per-article locale data for one function division and key pair and
 * returns both unchanged. Its getLocaleObject uses the same division-to-class mapping as the
 * import biz. The whole load runs between startBiz and endBiz, and errors other than
 * ScmSystemException are wrapped.
 */
package jp.co.elravex.sprist.sep.comlocale.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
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
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

public class LocaleInputInitDisposalBiz extends SepBiz {

    public LocaleInputInitDisposalBiz(SepEvent sepEvent) {
        super(sepEvent);
    }

    /**
     * Reads the division and keys from the controller object. Both result arrays come from one
     * SepLocale instance, so they describe the same load.
     */
    public LocaleInputInitDisposalEventResult service(LocaleInputInitDisposalEvent event)
    throws SystemException, ApplicationException {
        LocaleInputInitDisposalEventResult eventResult = null;
        SepLocale localeObject = null;
        try{
            startBiz();
            eventResult = new LocaleInputInitDisposalEventResult();

            // An unrecognised division yields null here. The calls below then fail, and
            // throwScmSystemException wraps the error.
            localeObject = getLocaleObject(event.controllerObject.strLOCALE_FUNCTION_DIV,
                                         event.controllerObject.strKEY_CD1,
                                         event.controllerObject.strKEY_CD2);

            eventResult.localeObject = localeObject.getLocaleList();
            eventResult.articleObject = localeObject.getLocaleDataList();
        }
        catch (ScmSystemException e) {
            throw e;
        }
        catch (Exception e) {
            throwScmSystemException(e);
        }
        finally{
            endBiz();
        }

        return eventResult;
    }

    /**
     * Builds the SepLocale subclass for a division from "01" to "10", using the current locale
     * from DataGetCom. "01" and "02" take both keys and the others only keyCd1; any other code
     * returns null.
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


}
