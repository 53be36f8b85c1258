/*
 * Builds the form view model for the data import setting edit screen and stores it in the session
 * output under "DataImportSettingInput" instead of returning it. Data comes from one of three
 * sources in priority order: an event result read from the database, then a submitted
 * DataImportEntryControllerObject, then blank defaults. That choice is made separately for the
 * locale list, the header fields and the detail rows, and each detail row holds TagCom-built
 * option tags for table, column and data type. The table and data type tags are also built once
 * for the whole form, with every double quote turned into a single quote. All of this runs between
 * startConvert and endConvert.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.datatable.event.DataImportCorrectionEventResult;
import jp.co.elravex.sprist.sep.datatable.view.DataImportSetupInputFormVM;
import jp.co.elravex.sprist.sep.datatable.view.DataImportSetupInputListFormVM;

/**
 * データ取り込み設定修正画面のビュークラスに対するデータを設定するコンバータクラスです。
 *
 */
public class DataImportCorrectionViewConverter extends SepViewConverter {

    /**
     * コンストラクタ
     * @param controller
     */
    public DataImportCorrectionViewConverter(SepServiceController controller) {
        super(controller);
    }

    /**
     * Viewクラスへの変換処理
     * @param request
     * @param eventResult
     * @param dataImportCorrectionInput
     * @param dataImportEntryInput
     * @throws SystemException
     * @throws ApplicationException
     */
    public void convert(HttpServletRequest request,
                        DataImportCorrectionEventResult eventResult,
                        DataImportCorrectionControllerObject dataImportCorrectionInput,
                        DataImportEntryControllerObject dataImportEntryInput) throws SystemException, ApplicationException {

        DataImportSetupInputFormVM dataImportSetupInputForm = null;
        DataImportSetupInputListFormVM[] listDataArray = null;
        // Starts as a fresh empty list, but on the entry-input path it is replaced by the entry
        // input's own list, so anything added below goes into that list.
        ArrayList<String> aryUSE_LO_ID = new ArrayList<String>();
        // Empty until a source supplies the registration locale; an empty value is replaced by
        // DataGetCom.getLocale() further down.
        String strENTRY_LOCALE_ID = "";
        try {

            // 変換開始
            startConvert();

            ParameterCom paramCom = new ParameterCom();
            // Database group passed to every table and column tag built below, so every row lists
            // tables from the same group.
            String strGroup = paramCom.getGroupUseDB();

            //列名を表示しない場合のメッセージを取得
            String strTBL_NAME = DataGetCom.getMessage("sprist.sep.data_import_setting_input_not_display_column_name", null, null);

            dataImportSetupInputForm = new DataImportSetupInputFormVM();

            //イベント結果から使用ロケールID配列を取得
            if (eventResult != null) {
                // On the event-result path the registration locale always comes from the event,
                // even when there are no locale rows.
                strENTRY_LOCALE_ID = eventResult.strEntryLocaleId;
                if (eventResult.daoObjectSelectLocale != null
                        && eventResult.daoObjectSelectLocale.length > 0) {
                    // One locale ID per selected locale row, in array order; for example, two
                    // locale rows give a two-element list.
                    for (int loopCount = 0; loopCount < eventResult.daoObjectSelectLocale.length; loopCount++) {
                        aryUSE_LO_ID.add(eventResult.daoObjectSelectLocale[loopCount].getLocaleId());
                    }
                } else {
                    // With no locale rows, only a non-null registration locale is added; otherwise
                    // the list stays empty and is filled by the default below.
                    if (!(DataUtil.isNull(strENTRY_LOCALE_ID))) {
                        aryUSE_LO_ID.add(strENTRY_LOCALE_ID);
                    }
                }
            } else {
                if (dataImportEntryInput != null) {
                    // On the entry-input path both the submitted registration locale and the
                    // submitted locale list object itself are reused.
                    strENTRY_LOCALE_ID = dataImportEntryInput.strENTRY_LOCALE;
                    aryUSE_LO_ID = dataImportEntryInput.aryUSE_LOCALE;
                }
            }
            //使用ロケールIDが空の場合、ログインロケールを表示する
            if (DataUtil.isNull(strENTRY_LOCALE_ID)) {
                strENTRY_LOCALE_ID = DataGetCom.getLocale();
            }
            //使用ロケール配列が空の場合、ログインロケールを表示する
            if (aryUSE_LO_ID.isEmpty()) {
                // Makes sure at least one locale is offered; with no source at all the list
                // becomes just the value from DataGetCom.getLocale().
                aryUSE_LO_ID.add(strENTRY_LOCALE_ID);
            }
            dataImportSetupInputForm.aryUseLocalId = aryUSE_LO_ID;
            // Both the locale list and the registration locale have been through the defaulting
            // above before the select is built from them.
            dataImportSetupInputForm.selENTRY_LOCAL_ID = TagCom.getEntryLocale(DataGetCom.getEntryLocaleArray(aryUSE_LO_ID), strENTRY_LOCALE_ID, "1");

            //イベント結果からデータ取り込み設定を設定する
            if (eventResult != null) {

                // Header fields from the stored setting: numeric columns such as the sort number
                // and the position columns become text through DataUtil.toString, and the division
                // codes are handed to TagCom to build the select tags.
                dataImportSetupInputForm.hdnDataImportSetupCd = eventResult.daoObject.strDATA_IMPORT_SETUP_CD;
                dataImportSetupInputForm.txtDataImportSetupName = eventResult.daoObject.strDATA_IMPORT_SETUP_NAME;
                dataImportSetupInputForm.selEntryDiv = TagCom.getDataImportSetupEntryDivTag(eventResult.daoObject.strDATA_IMPORT_SETUP_ENTRY_DIV);
                dataImportSetupInputForm.hdnEntryDiv = DataUtil.toString(eventResult.daoObject.strDATA_IMPORT_SETUP_ENTRY_DIV);
                dataImportSetupInputForm.txtSortNo = DataUtil.toString(eventResult.daoObject.bdecDATA_IMPORT_SETUP_SORT_NO);
                dataImportSetupInputForm.selHeadExistDiv = TagCom.getHeadExistDivTag(DataUtil.toString(eventResult.daoObject.strHEAD_EXIST_DIV));
                dataImportSetupInputForm.selSeparateCharDiv = TagCom.getSeparateCharDivTag(DataUtil.toString(eventResult.daoObject.strSEPARATE_CHAR_DIV));
                dataImportSetupInputForm.txtSeparateChar = DataUtil.toString(eventResult.daoObject.strSEPARATE_CHAR);
                dataImportSetupInputForm.selEnclosedCharDiv = TagCom.getEnclosedCharDivTag(DataUtil.toString(eventResult.daoObject.strENCLOSED_CHAR_DIV));
                dataImportSetupInputForm.txtEnclosedChar = DataUtil.toString(eventResult.daoObject.strENCLOSED_CHAR);
                dataImportSetupInputForm.txtProvisionalPetitionNoPos = DataUtil.toString(eventResult.daoObject.bdecPTTN_NO_POS);
                dataImportSetupInputForm.txtHistoryNoPos = DataUtil.toString(eventResult.daoObject.bdecHISTORY_NO_POS);
                dataImportSetupInputForm.txtDetailNoPos = DataUtil.toString(eventResult.daoObject.bdecDETAIL_NO_POS);
                dataImportSetupInputForm.txtEntryUserCdPos = DataUtil.toString(eventResult.daoObject.bdecENTRY_USER_CD_POS);
                dataImportSetupInputForm.txtCompanyCdPos = DataUtil.toString(eventResult.daoObject.bdecCOMPANY_CD_POS);
                dataImportSetupInputForm.txtOrgnCdPos = DataUtil.toString(eventResult.daoObject.bdecORGN_CD_POS);
                // Copied as stored, without the DataUtil.toString conversion used for the fields
                // above.
                dataImportSetupInputForm.hdnLastRecordDate = eventResult.daoObject.strLAST_UPDATE_YMDHMS;
                // Placeholder count. If the event has a detail list it is overwritten with at
                // least 5. If there is no list but there is entry input, it stays "0" and yields
                // zero rows. With neither, it becomes 5.
                dataImportSetupInputForm.hdnItemCount = "0";

            } else {

                if (dataImportEntryInput != null) {
                    // On the entry-input path, values are copied as the submitted text with no
                    // conversion, apart from the division codes that feed TagCom.
                    dataImportSetupInputForm.hdnDataImportSetupCd = dataImportEntryInput.strDATA_IMPORT_SETUP_CD;
                    dataImportSetupInputForm.txtDataImportSetupName = dataImportEntryInput.strDATA_IMPORT_SETUP_NAME;
                    dataImportSetupInputForm.selEntryDiv = TagCom.getDataImportSetupEntryDivTag(dataImportEntryInput.strENTRY_DIV);
                    dataImportSetupInputForm.hdnEntryDiv = DataUtil.toString(dataImportEntryInput.strENTRY_DIV);
                    dataImportSetupInputForm.txtSortNo = dataImportEntryInput.strSORT_NO;
                    dataImportSetupInputForm.selHeadExistDiv = TagCom.getHeadExistDivTag(dataImportEntryInput.strHEAD_EXIST_DIV);
                    dataImportSetupInputForm.selSeparateCharDiv = TagCom.getSeparateCharDivTag(dataImportEntryInput.strSEPARATE_CHAR_DIV);
                    dataImportSetupInputForm.txtSeparateChar = dataImportEntryInput.strSEPARATE_CHAR;
                    dataImportSetupInputForm.selEnclosedCharDiv = TagCom.getEnclosedCharDivTag(dataImportEntryInput.strENCLOSED_CHAR_DIV);
                    dataImportSetupInputForm.txtEnclosedChar = dataImportEntryInput.strENCLOSED_CHAR;
                    dataImportSetupInputForm.txtProvisionalPetitionNoPos = dataImportEntryInput.strPTTN_NO_POS;
                    dataImportSetupInputForm.txtHistoryNoPos = dataImportEntryInput.strHISTORY_NO_POS;
                    dataImportSetupInputForm.txtDetailNoPos = dataImportEntryInput.strDETAIL_NO_POS;
                    dataImportSetupInputForm.txtEntryUserCdPos = dataImportEntryInput.strENTRY_USER_CD_POS;
                    dataImportSetupInputForm.txtCompanyCdPos = dataImportEntryInput.strCOMPANY_CD_POS;
                    dataImportSetupInputForm.txtOrgnCdPos = dataImportEntryInput.strORGN_CD_POS;
                    dataImportSetupInputForm.hdnLastRecordDate = dataImportEntryInput.strLAST_UPDATE_YMDHMS;
                    // The submitted row count is kept here, and later caps how many submitted
                    // detail rows are shown.
                    dataImportSetupInputForm.hdnItemCount = dataImportEntryInput.strITEM_COUNT;

                } else {

                    //データ取り込み設定のデータが取得できなかった場合デフォルト値を設定する
                    dataImportSetupInputForm.hdnDataImportSetupCd = "";
                    // Blank new setting: the entry division defaults to "01", and every other
                    // select is built from an empty code.
                    dataImportSetupInputForm.txtDataImportSetupName = "";
                    dataImportSetupInputForm.selEntryDiv = TagCom.getDataImportSetupEntryDivTag("01");
                    dataImportSetupInputForm.hdnEntryDiv = "01";
                    dataImportSetupInputForm.txtSortNo = "";
                    dataImportSetupInputForm.selHeadExistDiv = TagCom.getHeadExistDivTag("");
                    dataImportSetupInputForm.selSeparateCharDiv = TagCom.getSeparateCharDivTag("");
                    dataImportSetupInputForm.txtSeparateChar = "";
                    dataImportSetupInputForm.selEnclosedCharDiv = TagCom.getEnclosedCharDivTag("");
                    dataImportSetupInputForm.txtEnclosedChar = "";
                    dataImportSetupInputForm.txtProvisionalPetitionNoPos = "";
                    dataImportSetupInputForm.txtHistoryNoPos = "";
                    dataImportSetupInputForm.txtDetailNoPos = "";
                    dataImportSetupInputForm.txtEntryUserCdPos = "";
                    dataImportSetupInputForm.txtCompanyCdPos = "";
                    dataImportSetupInputForm.txtOrgnCdPos = "";
                    dataImportSetupInputForm.hdnLastRecordDate = "";
                    dataImportSetupInputForm.hdnItemCount = "0";

                }

            }

            if (dataImportCorrectionInput != null) {
                // The correction input's import flag takes priority. The entry input's flag is
                // used only when there is no correction input, and with neither the field is left
                // unset.
                dataImportSetupInputForm.hdnIMPORT_FLG = dataImportCorrectionInput.strImportFlg;
            } else if (dataImportEntryInput != null) {
                dataImportSetupInputForm.hdnIMPORT_FLG = dataImportEntryInput.strImportFlg;
            }

            // テーブル選択部分のタグを事前に作成しておく
            dataImportSetupInputForm.strTableTag = TagCom.getDBTableDiv(strGroup, "", "0").replaceAll("\"", "\'");

            // DBのデータ型選択部分のタグを事前に作成しておく
            dataImportSetupInputForm.strDataTypeTag = TagCom.getDataTypeNonNumericTag("", "0").replaceAll("\"", "\'");

            //イベント結果からデータ取り込み設定明細情報を設定する
            if (eventResult != null && eventResult.daoObjectList != null) {

                // At least five detail rows are always shown: 3 stored rows give an array and
                // hidden count of 5, while 7 stored rows give 7.
                if (eventResult.daoObjectList.length < 5) {
                    dataImportSetupInputForm.hdnItemCount = String.valueOf(5);
                    listDataArray = new DataImportSetupInputListFormVM[5];
                } else {
                    dataImportSetupInputForm.hdnItemCount = String.valueOf(eventResult.daoObjectList.length);
                    listDataArray = new DataImportSetupInputListFormVM[eventResult.daoObjectList.length];
                }

                // Fills one row per stored detail; any remaining slots up to index 4 are filled by
                // the next loop.
                for (int loopCount = 0; loopCount < eventResult.daoObjectList.length; loopCount++) {
                    listDataArray[loopCount] = new DataImportSetupInputListFormVM();

                    // With import flag "1" the stored detail number is shown as the sort number;
                    // otherwise rows are renumbered 1, 2, 3 in array order. The flag is read from
                    // the correction input here, not from the entry input.
                    if (dataImportCorrectionInput.strImportFlg.equals("1")) {
                        listDataArray[loopCount].txtSortNo = DataUtil.toString(eventResult.daoObjectList[loopCount].bdecDATA_IMPORT_SETUP_DETAIL_NO);
                    } else {
                        listDataArray[loopCount].txtSortNo = String.valueOf(loopCount + 1);
                    }

                    listDataArray[loopCount].txtCsvColumnNo = DataUtil.toString(eventResult.daoObjectList[loopCount].bdecDATA_IMPORT_CSV_CLM_NO);
                    listDataArray[loopCount].selTableName = TagCom.getDBTableDiv(strGroup, eventResult.daoObjectList[loopCount].strDATA_IMPORT_TBL_NAME, "0");

                    // The column select is built for the same stored table as the table select,
                    // and strTBL_NAME is passed as the message for when column names are not
                    // displayed.
                    listDataArray[loopCount].selColumnName = TagCom.getDBColumnDiv(strGroup,
                        eventResult.daoObjectList[loopCount].strDATA_IMPORT_CLM_NAME,
                        "0",
                        strTBL_NAME,
                        eventResult.daoObjectList[loopCount].strDATA_IMPORT_TBL_NAME);

                    listDataArray[loopCount].selDataTypeDiv = TagCom.getDataTypeNonNumericTag(eventResult.daoObjectList[loopCount].strDATA_IMPORT_DATA_TYPE_DIV, "0");

                }

                // Pads the array to five rows starting at the stored count: 3 stored rows fill
                // indexes 3 and 4 with sort numbers "4" and "5", and with 5 or more stored rows
                // the loop does not run.
                for (long loopCount = eventResult.daoObjectList.length; loopCount < 5; loopCount++) {

                    listDataArray[(int)loopCount] = new DataImportSetupInputListFormVM();

                    listDataArray[(int)loopCount].txtSortNo = String.valueOf(loopCount + 1);
                    listDataArray[(int)loopCount].txtCsvColumnNo = "";
                    listDataArray[(int)loopCount].selTableName = TagCom.getDBTableDiv(strGroup, "", "0");
                    // Blank rows get one empty option instead of a column list, because no table
                    // name is given for them.
                    listDataArray[(int)loopCount].selColumnName = "<OPTION value=\"\"></OPTION>";
                    listDataArray[(int)loopCount].selDataTypeDiv = TagCom.getDataTypeNonNumericTag("", "0");

                }

            } else if (dataImportEntryInput != null && dataImportEntryInput.itemObjectList != null) {

                // Shows the smaller of the kept row count and the number of submitted items: a
                // count of "8" with 5 items gives 5 rows, and "0" (left when an event result had
                // no detail list) gives an empty array.
                int itemCount = Math.min(NumberUtil.toNumberTypeZero(dataImportSetupInputForm.hdnItemCount).intValue(),
                                         dataImportEntryInput.itemObjectList.size());
                listDataArray = new DataImportSetupInputListFormVM[itemCount];

                for (int loopCount = 0; loopCount < itemCount; loopCount++) {
                    listDataArray[loopCount] = new DataImportSetupInputListFormVM();

                    // Items sit in a raw list and are cast back to the item type that
                    // DataImportEntryControllerConverter puts there.
                    DataImportEntryItemControllerObject itemObject = (DataImportEntryItemControllerObject)dataImportEntryInput.itemObjectList.get(loopCount);

                    // Submitted values, including the sort number, are shown as entered with no
                    // renumbering.
                    listDataArray[loopCount].txtSortNo = itemObject.strDETAIL_SORT_NO;
                    listDataArray[loopCount].txtCsvColumnNo = itemObject.strCSV_COLUMN_NO;
                    listDataArray[loopCount].selTableName = TagCom.getDBTableDiv(strGroup, itemObject.strTABLE_NAME, "0");

                    listDataArray[loopCount].selColumnName = TagCom.getDBColumnDiv(strGroup, itemObject.strCOLUMN_NAME, "0", strTBL_NAME, itemObject.strTABLE_NAME);
                    listDataArray[loopCount].selDataTypeDiv = TagCom.getDataTypeNonNumericTag(itemObject.strDATA_TYPE_DIV, "0");

                }

            } else {

                // 明細情報取得できなかった場合、5行の空の表を作る
                listDataArray = new DataImportSetupInputListFormVM[5];
                // With no detail source at all, five blank rows numbered 1 to 5 are shown and the
                // hidden count is set to 5.
                dataImportSetupInputForm.hdnItemCount = String.valueOf(5);

                for (long loopCount = 0; loopCount < 5; loopCount++) {

                    listDataArray[(int)loopCount] = new DataImportSetupInputListFormVM();

                    listDataArray[(int)loopCount].txtSortNo = String.valueOf(loopCount + 1);
                    listDataArray[(int)loopCount].txtCsvColumnNo = "";
                    listDataArray[(int)loopCount].selTableName = TagCom.getDBTableDiv(strGroup, "", "0");
                    listDataArray[(int)loopCount].selColumnName = "<OPTION value=\"\"></OPTION>";
                    listDataArray[(int)loopCount].selDataTypeDiv = TagCom.getDataTypeNonNumericTag("", "0");

                }

            }

            //設定
            dataImportSetupInputForm.listFormVM = listDataArray;

            //セッションデータ設定
            getScmSession().setSessionOutputValue("DataImportSettingInput", dataImportSetupInputForm);

            //例外処理
        } catch (Exception e) {
            // Any exception, including ones from TagCom or DataGetCom, is passed to
            // throwScmSystemException, and endConvert still runs in the finally block.
            throwScmSystemException(e);
        } finally {
            // 変換終了
            endConvert();
        }
    }

}
