/*
 * Builds the reply for starting a new entry on a selected input form. It finds the form's latest
 * version and master record, and it rejects the request when no version exists, when the client's
 * version differs or when no master record is found. When a representative initial-value user is
 * given, it loads the template, runs data extraction and writes each configured initial value into
 * the template's cells. All work sits between startBiz and endBiz. Failures other than application
 * or SCM system exceptions are wrapped through throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.formselect.dao.FormSelectNewEntryDAOIF;

/**
 * One instance serves one request, and service declares no fields of its own: all working state
 * lives in its local variables.
 */
public class FormSelectNewEntryBiz extends SepBiz {

    /**
     * Hands the event to SepBiz; the listener builds one instance per event and then calls service
     * with the DAO.
     */
    public FormSelectNewEntryBiz(SepEvent event) {
        super(event);
    }

    /**
     * Only the initial-value rows come from the DAO; version, master record, extraction count and
     * user data come from MasterGetCom and DataGetCom, and template handling from InputFormCom.
     * Version problems reach the caller as ApplicationException.
     */
    public FormSelectNewEntryEventResult service(FormSelectNewEntryDAOIF dao, FormSelectNewEntryEvent event) throws SystemException, ApplicationException {
        FormSelectNewEntryEventResult result = null;
        SepMInputFormDAOObject exMInputForm = null;
        ArrayList arrayEntrySQL = null;
        byte[] byteFileData = null;
        String strInitVal = null;
        String strInitValType = null;
        SepInputFormInitValDAOObject[] exInputFormInitVal = null;
        String strUserName = null;
        String strCompanyName = null;
        String strOrgnName = null;
        Hashtable<?, ?> paramPost = null;
        String strPostCd = null;
        String strPostName = null;
        String strInputFormMaxVersion = null;
        long lngInputFormDataExtractCount = 0;
        // Stays "01" unless a representative user is set and the temp-save check below fails; it
        // becomes the result's temp-save field unchanged.
        String strTempSaveFlag = "01";

        try {
            // Paired with endBiz in the finally block, which runs on success and after any
            // exception.
            startBiz();

            DataGetCom dataGetCom = new DataGetCom();
            MasterGetCom masterGetCom = new MasterGetCom();

            // The system date is read once and reused for every name, organization, post and
            // user-attribute lookup, and (as yyyyMMdd) for data extraction, so all values are
            // resolved as of the same moment.
            Date date = DateUtil.getSysDate();

            //代表初期値ユーザ
            if(event.initValControllerObject != null){
                //代表初期値ユーザのユーザ名
                strUserName = dataGetCom.getUserName(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                        date);
                //代表初期値会社のコード名
                strCompanyName = dataGetCom.getOrganizationName(event.initValControllerObject.strTARGET_COMPANY_CD,
                        event.initValControllerObject.strTARGET_COMPANY_CD, date);
                //代表初期値部署のコード名
                strOrgnName = dataGetCom.getOrganizationName(event.initValControllerObject.strTARGET_COMPANY_CD,
                        event.initValControllerObject.strTARGET_ORGN_CD, date);
                //代表初期値ユーザの役職
                paramPost = dataGetCom.getPost(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                        event.initValControllerObject.strTARGET_COMPANY_CD,
                        event.initValControllerObject.strTARGET_ORGN_CD, date);
                // The post table is read by the keys "post_cd" and "post_name"; these two values
                // fill initial-value codes 08 and 09 in the loop below.
                strPostCd = (String) paramPost.get("post_cd");
                strPostName = (String) paramPost.get("post_name");
            }
            //リターンオブジェクトを作成
            result = new FormSelectNewEntryEventResult();
            //入出力帳票マスタの最新版の取得
            strInputFormMaxVersion = masterGetCom.getExMInputFormMaxVersion(event.controllerObject.strINPUT_FORM_CD);
            //入出力帳票マスタの版が存在しない場合
            if (DataUtil.isNull(strInputFormMaxVersion)) {
                //帳票に版が登録されていません。
                ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null), event.getErrorBackInfo());
            }
            //入出力帳票マスタの版が一致しない場合
            if (!strInputFormMaxVersion.equals(event.controllerObject.strINPUT_FORM_VERSION_CD)) {
                //帳票の版が更新されたため、再度実行してください。
                ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-030", null, null), event.getErrorBackInfo());
            }
            //入出力帳票マスタの取得
            exMInputForm = masterGetCom.getExMInputForm(event.controllerObject.strINPUT_FORM_CD,
                    strInputFormMaxVersion);
            //入出力帳票マスタが存在しない場合
            if (exMInputForm == null) {
                //帳票に版が登録されていません。
                ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null), event.getErrorBackInfo());
            }

            //入出力帳票初期値の取得
            exInputFormInitVal = dao.selectInitValue(event.controllerObject.strINPUT_FORM_CD,
                    strInputFormMaxVersion);
            //入出力帳票データ抽出オプションの数
            lngInputFormDataExtractCount = masterGetCom.getExInputFormDataExtractOptionAppointCount(
                            event.controllerObject.strINPUT_FORM_CD, strInputFormMaxVersion);
            //代表初期値ユーザを設定している場合
            if(event.initValControllerObject != null){
                //テンプレートチェックユーティリティ
                InputFormCom inputFormCom = new InputFormCom(event.controllerObject.strINPUT_FORM_CD,
                        strInputFormMaxVersion,event.getUserInfo().getUserID());
                // Given the same error-back info this method passes to ExceptionCom before any
                // template check or load runs.
                inputFormCom.setErrorBackInfo(event.getErrorBackInfo());
                //一時保存ファイルが存在するかをチェックします。
                if (!inputFormCom.checkTempSaveFileExisit()) {
                    // Only reachable when a representative user is set; without one the flag stays
                    // "01" whether or not a temp-save file exists.
                    strTempSaveFlag = "02";
                }
                //テンプレートのフォーマットファイルからデータを取得します。
                inputFormCom.loadFormatFile();

                //Excel作成UTILITY
                MakeExcelCom makeExcelUtil = null;

                arrayEntrySQL = new ArrayList<Object>();
                // Extraction receives the representative user, company and organization codes with
                // their resolved names, the system date as yyyyMMdd and the extraction options.
                // Its returned list becomes the result's arrayEntrySQL, which stays null when no
                // representative user is set.
                arrayEntrySQL  = inputFormCom.setDataExtract(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                       strUserName,
                                       event.initValControllerObject.strTARGET_COMPANY_CD,
                                       strCompanyName,
                                       event.initValControllerObject.strTARGET_ORGN_CD,
                                       strOrgnName,
                                       DateUtil.toDateFormat(date, "yyyyMMdd"),
                                       event.dataExtractControllerObject);

                //Excel作成UTILITY
                byteFileData = inputFormCom.getByteFileData();
                // Wraps the template bytes read after the format file was loaded and extraction
                // ran; cell writes go into this object and only reach byteFileData when getBytes
                // is called after the loop.
                makeExcelUtil = new MakeExcelCom(byteFileData);
                // Each initial-value row gives a sheet name, a cell position and a division code.
                // The codes are distinct, so at most one branch matches per row. A row that
                // matches none writes the value and type left by the previous row, or nulls on the
                // first row. An empty array writes no cells.
                for (int i = 0; i < exInputFormInitVal.length; i++) {
                    //入力者
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("02")) {
                        // Codes 02 and 03 give the user code and name; 04/05, 06/07 and 08/09 pair
                        // code and name for organization, company and post in the same way, all
                        // written as type "01".
                        strInitVal = event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD;
                        strInitValType = "01";
                    }
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("03")) {
                        // Name resolved for the representative user as of the single system date
                        // taken above.
                        strInitVal = strUserName;
                        strInitValType = "01";
                    }
                    //部署
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("04")) {
                        strInitVal = event.initValControllerObject.strTARGET_ORGN_CD;
                        strInitValType = "01";
                    }
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("05")) {
                        strInitVal = strOrgnName;
                        strInitValType = "01";
                    }
                    //役職
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("08")) {
                        // Both post values come from the post table fetched before the master
                        // checks, so they reflect the chosen company and organization.
                        strInitVal = strPostCd;
                        strInitValType = "01";
                    }
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("09")) {
                        strInitVal = strPostName;
                        strInitValType = "01";
                    }
                    //日付
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("01")) {
                        // Date is the only division written with type "04", and its value is the
                        // date string the client sent, not the system date read above.
                        strInitVal = event.initValControllerObject.strDATE;
                        strInitValType = "04";
                    }
                    //会社
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("06")) {
                        // Example: a row with code "06" writes the target company code, and one
                        // with "07" writes the company name resolved with that code passed as both
                        // arguments.
                        strInitVal = event.initValControllerObject.strTARGET_COMPANY_CD;
                        strInitValType = "01";
                    }
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("07")) {
                        strInitVal = strCompanyName;
                        strInitValType = "01";
                    }
                    //フリガナ
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("10")) {
                        // Codes 10 to 24 each look up one attribute of the representative user
                        // through DataGetCom for the system date. Codes 10, 11 and 19 also pass
                        // the current locale, and 24 passes only the user code.
                        strInitVal =
                            dataGetCom.getIMUserNameSyllabary(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date, DataGetCom.getLocale());
                        strInitValType = "01";
                    }
                    //英字
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("11")) {
                        strInitVal =
                            dataGetCom.getIMUserNameEnglish(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date, DataGetCom.getLocale());
                        strInitValType = "01";
                    }
                    //電話番号
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("12")) {
                        strInitVal =
                            dataGetCom.getIMUserTelephoneNumber(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date);
                        strInitValType = "01";
                    }
                    //FAX番号
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("13")) {
                        strInitVal =
                            dataGetCom.getIMUserFaxNumber(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date);
                        strInitValType = "01";
                    }
                    //内線番号
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("14")) {
                        strInitVal =
                            dataGetCom.getIMUserExtensionNumber(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date);
                        strInitValType = "01";
                    }
                    //内線FAX番号
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("15")) {
                        strInitVal =
                            dataGetCom.getIMUserExtensionFaxNumber(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date);
                        strInitValType = "01";
                    }
                    //携帯番号
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("16")) {
                        strInitVal =
                            dataGetCom.getIMUserMobileNumber(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date);
                        strInitValType = "01";
                    }
                    //国番号
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("17")) {
                        strInitVal =
                            dataGetCom.getIMUserCountryCode(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date);
                        strInitValType = "01";
                    }
                    //郵便番号
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("18")) {
                        strInitVal =
                            dataGetCom.getIMUserZipCode(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date);
                        strInitValType = "01";
                    }

                    //住所
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("19")) {
                        strInitVal =
                            dataGetCom.getIMUserAddress(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date, DataGetCom.getLocale());
                        strInitValType = "01";
                    }
                    //メールアドレス１
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("20")) {
                        strInitVal =
                            dataGetCom.getIMUserEmailAddress1(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date);
                        strInitValType = "01";
                    }
                    //メールアドレス２
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("21")) {
                        strInitVal =
                            dataGetCom.getIMUserEmailAddress2(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date);
                        strInitValType = "01";
                    }
                    //携帯メールアドレス
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("22")) {
                        strInitVal =
                            dataGetCom.getIMUserMobileEmailAddress(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date);
                        strInitValType = "01";
                    }
                    //URL
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("23")) {
                        strInitVal =
                            dataGetCom.getIMUserUrl(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD,
                                    date);
                        strInitValType = "01";
                    }
                    //備考
                    if (exInputFormInitVal[i].strINIT_VAL_DIV.equals("24")) {
                        strInitVal =
                            dataGetCom.getIMUserNotes(event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD);
                        strInitValType = "01";
                    }
                    //セルに値を設定します。
                    makeExcelUtil.setCellValue(exInputFormInitVal[i].strINPUT_FORM_SHEET_NAME,
                        exInputFormInitVal[i].strINPUT_FORM_CELL_POSITION,
                        strInitVal,
                        strInitValType);
                }
                // Replaces the template bytes with the edited workbook; without a representative
                // user this never runs and byteFileData stays null.
                byteFileData = makeExcelUtil.getBytes();
            }
            // Returns the latest master version; a client version that differs from it was already
            // sent to throwApException above.
            result.strINPUT_FORM_VERSION_CD = strInputFormMaxVersion;
            result.strTEMP_SAVE_FILE_EXIST = strTempSaveFlag;
            // The file carries the master's format file name with either the filled workbook bytes
            // or null.
            result.objInputFormFile = new ScmFileObject(exMInputForm.strFORMAT_FILE_NAME, byteFileData);
            // A missing attachment count becomes zero, so callers never receive null in this
            // field.
            if(exMInputForm.bdecATTACH_FILE_COUNT != null){
                result.bdecATTACH_FILE_COUNT = exMInputForm.bdecATTACH_FILE_COUNT;
            }else{
                result.bdecATTACH_FILE_COUNT = new BigDecimal(0);
            }
            // Option count for the latest version, set whether or not extraction ran.
            result.lngInputFormDataExtractCount = lngInputFormDataExtractCount;
            result.arrayEntrySQL = arrayEntrySQL;
        } catch (ApplicationException e) {
            //アプリケーション例外の場合
            throw e;
        } catch (ScmSystemException e) {
            //既にシステム例外が発生した場合
            throw e;
        } catch (Exception e) {
            //システム例外が発生した場合
            throwScmSystemException(e);
        } finally {
            // Runs on every exit path, closing the bracket opened by startBiz.
            endBiz();
        }
        // The result is fully filled only when the try block completed; every error path leaves by
        // exception.
        return result;
    }

}
