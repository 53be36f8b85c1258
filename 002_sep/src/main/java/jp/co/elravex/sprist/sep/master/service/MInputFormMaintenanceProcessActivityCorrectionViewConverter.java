/*
 * Builds the view model for the screen that corrects one process activity of an input form, then
 * stores it in the session under "InputFormMaintenanceProcessActivityInput". The keys come from
 * the controller object, and the display names for the process definition, version and activity
 * are looked up through DataGetCom. The saved settings come from the event result's DAO objects.
 * The sheet names are read from the uploaded Excel bytes. Three row grids (auto number, stamp
 * position, approval output) are each padded to at least five rows, and each grid gets its own
 * list of localized item comments. The whole conversion sits between startConvert and endConvert,
 * and every exception goes through throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivityCorrectionEventResult;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceCommentListFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessActivityInputApprovalActFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessActivityInputAutoNoFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessActivityInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessActivityInputStampFormVM;

/**
 * [帳票管理]
 * 
 * 帳票メンテナンス修正ビューコンバータクラス
 */
public class MInputFormMaintenanceProcessActivityCorrectionViewConverter extends SepViewConverter {

    /**
     * コンストラクタ
     * 
     * @param sepServiceController コントローラ
     */
    public MInputFormMaintenanceProcessActivityCorrectionViewConverter(SepServiceController sepServiceController) {
        super(sepServiceController);
    }

    /**
     * 表示用VOセット
     *
     * @param httpServletRequest
     * @param mInputFormMaintenanceProcessActivityCorrectionControllerObject コントローラオブジェクト
     * @param mInputFormMaintenanceProcessActivityCorrectionEventResult イベント結果
     * @param scmFileTempObject ファイル
     * @throws SystemException システム例外発生時
     * @throws ApplicationException アプリケーション例外発生時
     */
    public void convert(final HttpServletRequest httpServletRequest, final MInputFormMaintenanceProcessActivityCorrectionControllerObject mInputFormMaintenanceProcessActivityCorrectionControllerObject, final MInputFormMaintenanceProcessActivityCorrectionEventResult mInputFormMaintenanceProcessActivityCorrectionEventResult, ScmFileTempObject scmFileTempObject) throws SystemException, ApplicationException {

        // Declared before the try so the finished view model exists only if every step succeeds;
        // the session is written only as the last step inside the try.
        MInputFormMaintenanceProcessActivityInputFormVM mInputFormMaintenanceProcessActivityInputFormVM = null;

        try {
            // Paired with endConvert in the finally block, so the end hook runs whether or not the
            // conversion succeeds.
            startConvert();

            // The helpers are created fresh on each call; DataGetCom supplies names, counts and
            // the auto-number list, and ParameterCom supplies the PDF setup flag.
            DataGetCom aDataGetCom = new DataGetCom();
            ParameterCom aParameterCom = new ParameterCom();

            mInputFormMaintenanceProcessActivityInputFormVM = new MInputFormMaintenanceProcessActivityInputFormVM();

            //入力フォームコード、バージョンコードをセット
            mInputFormMaintenanceProcessActivityInputFormVM.hdnINPUT_FORM_CD = mInputFormMaintenanceProcessActivityCorrectionControllerObject.strINPUT_FORM_CD;
            // These hidden values are copied unchanged from the request's controller object, so
            // the keys of the record being corrected reach the page again for the next request.
            mInputFormMaintenanceProcessActivityInputFormVM.hdnINPUT_FORM_VERSION_CD = mInputFormMaintenanceProcessActivityCorrectionControllerObject.strINPUT_FORM_VERSION_CD;
            mInputFormMaintenanceProcessActivityInputFormVM.hdnPROCESS_DEF_CD = mInputFormMaintenanceProcessActivityCorrectionControllerObject.strPROCESS_DEF_CD;
            mInputFormMaintenanceProcessActivityInputFormVM.hdnINPUT_FORM_PROCESS_CD = mInputFormMaintenanceProcessActivityCorrectionControllerObject.strINPUT_FORM_PROCESS_CD;
            //実行プロセス定義
            mInputFormMaintenanceProcessActivityInputFormVM.dspTARGET_PROCESS_DEF_CD = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectProcessCd.strTARGET_PROCESS_DEF_CD;
            // The name is resolved from the target process definition code held by the event
            // result's process DAO, not from the controller's strPROCESS_DEF_CD copied above.
            mInputFormMaintenanceProcessActivityInputFormVM.dspTARGET_PROCESS_DEF_NAME = aDataGetCom.getBpwProcessDefName(mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectProcessCd.strTARGET_PROCESS_DEF_CD);
            // Looked up by target definition and target version; only its "version_name" entry is
            // used below, cast to String.
            Hashtable  processDefVerHash = aDataGetCom.getBpwProcessDefVersionInfo(mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectProcessCd.strTARGET_PROCESS_DEF_CD, mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectProcessCd.strTARGET_PROCESS_DEF_VERSION_CD);
            //実行プロセス定義バージョン
            mInputFormMaintenanceProcessActivityInputFormVM.dspTARGET_PROCESS_DEF_VERSION_CD = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectProcessCd.strTARGET_PROCESS_DEF_VERSION_CD;
            mInputFormMaintenanceProcessActivityInputFormVM.dspTARGET_PROCESS_DEF_VERSION_NAME = (String)processDefVerHash.get("version_name");
            //対象アクティビティ
            mInputFormMaintenanceProcessActivityInputFormVM.hdnACTIVITY_CD = mInputFormMaintenanceProcessActivityCorrectionControllerObject.strACTIVITY_CD;
            // Combines the target definition and version from the DAO with the activity code from
            // the controller. When the activity DAO is null, the block below fills empty strings
            // and builds both selects with an empty selected value.
            mInputFormMaintenanceProcessActivityInputFormVM.dspACTIVITY_NAME = aDataGetCom.getBpwActivityName(mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectProcessCd.strTARGET_PROCESS_DEF_CD, mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectProcessCd.strTARGET_PROCESS_DEF_VERSION_CD, mInputFormMaintenanceProcessActivityCorrectionControllerObject.strACTIVITY_CD);

            //承認申請フォーマットファイル名
            if (mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectActivity != null) {
                //画面表示
                mInputFormMaintenanceProcessActivityInputFormVM.dspAPPROVAL_FORMAT_FILE_NAME = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectActivity.strAPPROVAL_FORMAT_FILE_NAME;
                //EmptyValue保持
                mInputFormMaintenanceProcessActivityInputFormVM.hdnWF_APPEND_DIV = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectActivity.strWF_APPEND_DIV;

                //承認ワークフロー添付ファイル区分
                mInputFormMaintenanceProcessActivityInputFormVM.selWF_APPEND_DIV = TagCom.getWfAppendDivTag(mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectActivity.strWF_APPEND_DIV);

                //EmptyValue保持
                mInputFormMaintenanceProcessActivityInputFormVM.hdnATTACH_FILE_UPDATE_DIV = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectActivity.strATTACH_FILE_UPDATE_DIV;
                //添付ファイル更新区分
                mInputFormMaintenanceProcessActivityInputFormVM.selATTACH_FILE_UPDATE_DIV = TagCom.getAttachFileUpdateDivTag(mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectActivity.strATTACH_FILE_UPDATE_DIV);

            } else {
                //画面表示
                mInputFormMaintenanceProcessActivityInputFormVM.dspAPPROVAL_FORMAT_FILE_NAME = "";
                //EmptyValue保持
                mInputFormMaintenanceProcessActivityInputFormVM.hdnWF_APPEND_DIV = "";
                //承認ワークフロー添付ファイル区分
                mInputFormMaintenanceProcessActivityInputFormVM.selWF_APPEND_DIV = TagCom.getWfAppendDivTag("");
                //EmptyValue保持
                mInputFormMaintenanceProcessActivityInputFormVM.hdnATTACH_FILE_UPDATE_DIV = "";
                //添付ファイル更新区分
                mInputFormMaintenanceProcessActivityInputFormVM.selATTACH_FILE_UPDATE_DIV = TagCom.getAttachFileUpdateDivTag("");
            }

            //PDF刻印区分
            if (aParameterCom.getPdfSetUp().equals("1")) {
                // Used only when the PDF setup parameter equals "1"; the stored process record
                // then supplies the stamp division.
                mInputFormMaintenanceProcessActivityInputFormVM.hdnPDF_STAMP_DIV = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectProcess.strPDF_STAMP_DIV;
            } else {
                // Any other setup value forces "00", whatever the process record holds.
                mInputFormMaintenanceProcessActivityInputFormVM.hdnPDF_STAMP_DIV = "00";
            }

            //入力フォーム申請区分
            mInputFormMaintenanceProcessActivityInputFormVM.hdnAPPROVAL_OUTPUT_SETUP_DIV = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectApproval.strAPPROVAL_OUTPUT_SETUP_DIV;

            //シート名一覧取得
            mInputFormMaintenanceProcessActivityInputFormVM.arySheetName = getExcelSheetName(scmFileTempObject.getBytes());

            //待機申請データ件数の取得
            long wCount = 0;
            // Counts the saved entry data for this form code, form version and process definition,
            // all taken from the controller object.
            wCount = aDataGetCom.getPttnEntryBasicDataCount(mInputFormMaintenanceProcessActivityCorrectionControllerObject.strINPUT_FORM_CD, mInputFormMaintenanceProcessActivityCorrectionControllerObject.strINPUT_FORM_VERSION_CD, mInputFormMaintenanceProcessActivityCorrectionControllerObject.strPROCESS_DEF_CD);
            // Any positive count locks the layout fields and shows the warning message; a count of
            // zero leaves them editable with an empty message.
            if (wCount > 0) {
                //申請あり(箇所の変更は不可)
                mInputFormMaintenanceProcessActivityInputFormVM.blnEntryEnableFlg = false;
                // The message text is resolved by key through DataGetCom.getMessage, so it follows
                // the message resources.
                mInputFormMaintenanceProcessActivityInputFormVM.dspENTRY_NOT_ENABLE_MESSAGE = DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_process_entry_not_enable_message");
            } else {
                //申請なし(箇所の変更は可能)
                mInputFormMaintenanceProcessActivityInputFormVM.blnEntryEnableFlg = true;
                mInputFormMaintenanceProcessActivityInputFormVM.dspENTRY_NOT_ENABLE_MESSAGE = "";
            }

            //自動採番コンボボックス
            ArrayList arrayList = aDataGetCom.getAutoNoList();
            // The select is built with an empty selected value; the same auto-number list is
            // reused for every grid row below, so it is fetched only once.
            mInputFormMaintenanceProcessActivityInputFormVM.strAutoNoTag = TagCom.makeSelectFromArray(arrayList, "AUTO_NO_CD", "AUTO_NO_DIV_NAME", "", "0");


            //自動採番往復処置
            int aSize = 0;
            // A null DAO array is treated the same as zero saved rows.
            if (mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectAutoNo == null) {
                aSize = 0;
            } else {
                aSize = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectAutoNo.length;
            }
            
            //表示行数は最低5行
            int dspSize = 0;
            // The grid always shows at least five rows; new BigDecimal(5L).intValue() is just 5.
            // For example, 2 saved rows give 5 rows (rows 1–2 filled, rows 3–5 blank), and 7 saved
            // rows give exactly 7 rows.
            if (aSize < 5L) {
                dspSize = new BigDecimal(5L).intValue();
            } else {
                dspSize = aSize;
            }
            // The array length equals dspSize, and the same length is later published as
            // hdnAutoNoCount so the page knows how many rows to post back.
            MInputFormMaintenanceProcessActivityInputAutoNoFormVM mInputFormMaintenanceProcessActivityInputAutoNoFormVM[] = new MInputFormMaintenanceProcessActivityInputAutoNoFormVM[dspSize];
            for (int i = 0; i < dspSize; i++) {
                mInputFormMaintenanceProcessActivityInputAutoNoFormVM[i] = new MInputFormMaintenanceProcessActivityInputAutoNoFormVM();
                // Rows inside the saved count are filled from the DAO at the same index; the rest
                // are blank input rows.
                if (i < aSize) {
                    //自動採番詳細番号
                    mInputFormMaintenanceProcessActivityInputAutoNoFormVM[i].txtINPUT_FORM_AUTO_NO_DETAIL_NO = String.valueOf(i + 1);
                    //自動採番コンボボックス
                    mInputFormMaintenanceProcessActivityInputAutoNoFormVM[i].selAUTO_NO_CD = TagCom.makeSelectFromArray(arrayList, "AUTO_NO_CD", "AUTO_NO_DIV_NAME", mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectAutoNo[i].strAUTO_NO_CD, "0");
                    //DAOの自動採番設定をセット
                    mInputFormMaintenanceProcessActivityInputAutoNoFormVM[i].txtAUTO_NO_OUTPUT_SHEET_NAME = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectAutoNo[i].strAUTO_NO_OUTPUT_SHEET_NAME;
                    // The sheet name and cell position are copied as stored, without
                    // DataUtil.toString, unlike the approval rows further down.
                    mInputFormMaintenanceProcessActivityInputAutoNoFormVM[i].txtAUTO_NO_OUTPUT_CELL_POSITION = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectAutoNo[i].strAUTO_NO_OUTPUT_CELL_POSITION;
                } else {
                    //自動採番詳細番号
                    mInputFormMaintenanceProcessActivityInputAutoNoFormVM[i].txtINPUT_FORM_AUTO_NO_DETAIL_NO = String.valueOf(i + 1);
                    //自動採番コンボボックス
                    mInputFormMaintenanceProcessActivityInputAutoNoFormVM[i].selAUTO_NO_CD = TagCom.makeSelectFromArray(arrayList, "AUTO_NO_CD", "AUTO_NO_DIV_NAME", "", "0");
                    //自動採番なし
                    mInputFormMaintenanceProcessActivityInputAutoNoFormVM[i].txtAUTO_NO_OUTPUT_SHEET_NAME = "";
                    // In blank rows the detail number is still set to the 1-based position, so
                    // rows 4 and 5 show "4" and "5" even with nothing saved.
                    mInputFormMaintenanceProcessActivityInputAutoNoFormVM[i].txtAUTO_NO_OUTPUT_CELL_POSITION = "";
                }
            }

            //自動採番VOをまとめる
            mInputFormMaintenanceProcessActivityInputFormVM.autoNoFormVM = mInputFormMaintenanceProcessActivityInputAutoNoFormVM;

            //自動採番繰り返し数
            mInputFormMaintenanceProcessActivityInputFormVM.hdnAutoNoCount = String.valueOf(mInputFormMaintenanceProcessActivityInputFormVM.autoNoFormVM.length);

            //自動採番コメント
            mInputFormMaintenanceProcessActivityInputFormVM.autoNoCommentVM = setInputFormCommentAutoNo();


            //刻印位置往復処置
            //刻印データ件数

            int sSize = 0;
            // The stamp grid follows the same pattern as the auto-number grid: a null array counts
            // as zero rows, and the grid is padded to five.
            if (mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectStamp == null) {
                sSize = 0;
            } else {
                sSize = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectStamp.length;
            }

            int dspSSize = 0;

            if (sSize < 5L) {
                dspSSize = new BigDecimal(5L).intValue();
            } else {
                dspSSize = sSize;
            }
            // Its length, which is at least 5, becomes hdnStampCount.
            MInputFormMaintenanceProcessActivityInputStampFormVM mInputFormMaintenanceProcessActivityInputStampFormVM[] = new MInputFormMaintenanceProcessActivityInputStampFormVM[dspSSize];
            for (int i = 0; i < dspSSize; i++) {
                mInputFormMaintenanceProcessActivityInputStampFormVM[i] = new MInputFormMaintenanceProcessActivityInputStampFormVM();
                //詳細番号
                mInputFormMaintenanceProcessActivityInputStampFormVM[i].txtINPUT_FORM_STAMP_DETAIL_NO = String.valueOf(i + 1);
                // Saved rows convert the BigDecimal positions to text; padded rows get empty text
                // and a page-division select with nothing selected.
                if (i < sSize) {
                    //刻印位置(垂直)
                    mInputFormMaintenanceProcessActivityInputStampFormVM[i].txtSTAMP_POSITION_VERTICAL = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectStamp[i].bdecSTAMP_POSITION_VERTICAL.toString();
                    //刻印位置(水平)
                    mInputFormMaintenanceProcessActivityInputStampFormVM[i].txtSTAMP_POSITION_HORIZON = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectStamp[i].bdecSTAMP_POSITION_HORIZON.toString();
                    //刻印ページ区分
                    mInputFormMaintenanceProcessActivityInputStampFormVM[i].selSTAMP_PAGE_DIV = TagCom.getStampPageDiv(mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectStamp[i].strSTAMP_PAGE_DIV, "0");
                    //特定ページ
                    if (mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectStamp[i].strSTAMP_PAGE_DIV.equals("03")) {
                        // A page number is shown only when the saved page division is "03"; for
                        // any other division the field is left empty, even if a number is stored.
                        mInputFormMaintenanceProcessActivityInputStampFormVM[i].txtSTAMP_PAGE_NO = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectStamp[i].bdecSTAMP_PAGE_NO.toString();
                    } else {
                        mInputFormMaintenanceProcessActivityInputStampFormVM[i].txtSTAMP_PAGE_NO = "";
                    }
                } else {
                    //刻印位置(垂直)
                    mInputFormMaintenanceProcessActivityInputStampFormVM[i].txtSTAMP_POSITION_VERTICAL = "";
                    //刻印位置(水平)
                    mInputFormMaintenanceProcessActivityInputStampFormVM[i].txtSTAMP_POSITION_HORIZON = "";
                    //刻印ページ区分
                    mInputFormMaintenanceProcessActivityInputStampFormVM[i].selSTAMP_PAGE_DIV = TagCom.getStampPageDiv("", "0");
                    //特定ページ
                    mInputFormMaintenanceProcessActivityInputStampFormVM[i].txtSTAMP_PAGE_NO = "";
                }
            }

            //刻印VOをまとめる
            mInputFormMaintenanceProcessActivityInputFormVM.stampFormVM = mInputFormMaintenanceProcessActivityInputStampFormVM;

            //刻印位置繰り返し数
            mInputFormMaintenanceProcessActivityInputFormVM.hdnStampCount = String.valueOf(mInputFormMaintenanceProcessActivityInputFormVM.stampFormVM.length);

            //刻印位置コメント
            mInputFormMaintenanceProcessActivityInputFormVM.stampCommentVM = setInputFormCommentStamp();


            //申請データ出力往復処置

            //申請データ出力データ件数
            int wSize = 0;
            // The approval-output grid again treats a null array as zero rows and pads to a
            // minimum of five.
            if (mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectApprovalAct == null) {
                wSize = 0;
            } else {
                wSize = mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectApprovalAct.length;
            }

            int dspWSize = 0;
            if (wSize < 5L) {
                dspWSize = new BigDecimal(5L).intValue();
            } else {
                dspWSize = wSize;
            }

            // Its length becomes hdnApprovalActCount for the posted form.
            MInputFormMaintenanceProcessActivityInputApprovalActFormVM mInputFormMaintenanceProcessActivityInputApprovalActFormVM[] = new MInputFormMaintenanceProcessActivityInputApprovalActFormVM[dspWSize];
            for (int i = 0; i < dspWSize; i++) {
                mInputFormMaintenanceProcessActivityInputApprovalActFormVM[i] = new MInputFormMaintenanceProcessActivityInputApprovalActFormVM();
                // Saved rows pass the sheet and cell values through DataUtil.toString; padded rows
                // use empty strings and a select with an empty selected value.
                if (i < wSize) {
                    //詳細番号
                    mInputFormMaintenanceProcessActivityInputApprovalActFormVM[i].txtINPUT_FORM_APPROVAL_DETAIL_NO = String.valueOf(i + 1);
                    //申請値区分
                    mInputFormMaintenanceProcessActivityInputApprovalActFormVM[i].selAPPROVAL_OUTPUT_ARTICLE_DIV = TagCom.getApprovalOutputArticleDivTag(mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectApprovalAct[i].strAPPROVAL_OUTPUT_ARTICLE_DIV, "0");
                    //シート名
                    mInputFormMaintenanceProcessActivityInputApprovalActFormVM[i].txtAPPROVAL_OUTPUT_SHEET_NAME = DataUtil.toString(mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectApprovalAct[i].strAPPROVAL_OUTPUT_SHEET_NAME);
                    //項目名セル
                    mInputFormMaintenanceProcessActivityInputApprovalActFormVM[i].txtAPPROVAL_OUTPUT_CELL_POSITION = DataUtil.toString(mInputFormMaintenanceProcessActivityCorrectionEventResult.daoObjectApprovalAct[i].strAPPROVAL_OUTPUT_CELL_POSITION);
                } else {
                    //詳細番号
                    mInputFormMaintenanceProcessActivityInputApprovalActFormVM[i].txtINPUT_FORM_APPROVAL_DETAIL_NO = String.valueOf(i + 1);
                    //申請値区分
                    mInputFormMaintenanceProcessActivityInputApprovalActFormVM[i].selAPPROVAL_OUTPUT_ARTICLE_DIV = TagCom.getApprovalOutputArticleDivTag("", "0");
                    //シート名
                    mInputFormMaintenanceProcessActivityInputApprovalActFormVM[i].txtAPPROVAL_OUTPUT_SHEET_NAME = "";
                    //項目名セル
                    mInputFormMaintenanceProcessActivityInputApprovalActFormVM[i].txtAPPROVAL_OUTPUT_CELL_POSITION = "";
                }
            }

            //申請VOをまとめる
            mInputFormMaintenanceProcessActivityInputFormVM.approvalActFormVM = mInputFormMaintenanceProcessActivityInputApprovalActFormVM;

            //申請繰り返し数
            mInputFormMaintenanceProcessActivityInputFormVM.hdnApprovalActCount = String.valueOf(mInputFormMaintenanceProcessActivityInputFormVM.approvalActFormVM.length);

            //申請データ出力コメント
            mInputFormMaintenanceProcessActivityInputFormVM.approvalActCommentVM = setInputFormCommentApproval();

            //表示用VOをセッションに格納
            getScmSession().setSessionOutputValue("InputFormMaintenanceProcessActivityInput", mInputFormMaintenanceProcessActivityInputFormVM);

        } catch (Exception e) {
            // Any exception, including one from the helpers, is handed to throwScmSystemException,
            // and the session value is then left untouched because storing it is the last
            // statement in the try.
            throwScmSystemException(e);
        } finally {
            // Runs after both success and failure.
            endConvert();
        }
    }

    /**
     * 項目コメント
     * 
     * @param itemList コメントリスト
     * @param keyName キー名 (sprist.sep.comment_[引数]_xxxxx)
     * @param commentName 区分名
     * @param fieldName 項目名 (ラベルキー、コメントキー共通)
     * @return コメントとフラグのセット配列リスト
     * @throws SystemException
     */
    protected ArrayList setInputFormComment(ArrayList itemList, String keyName, String commentName, String fieldName) throws SystemException {
        // The four-argument form uses the same field name for the label key and the comment key.
        return setInputFormComment(itemList, keyName, commentName, fieldName, fieldName);
    }

    /**
     * 項目コメント 自動採番
     * 
     * @return コメント
     * @throws SystemException
     */
    protected MInputFormMaintenanceCommentListFormVM[] setInputFormCommentAutoNo() throws SystemException {

        ArrayList itemCommentList = null;
        // The array stays null when no message resolves, so callers get null rather than an empty
        // array.
        MInputFormMaintenanceCommentListFormVM mInputFormMaintenanceCommentListFormVM[] = null;

        //コメント設定
        itemCommentList = new ArrayList();

        // Here the label key uses "detail_no2" but the comment key uses "detail_no". For example,
        // the comment key is "sprist.sep.comment_minputformmaintenance_auto_no_detail_no" and the
        // label key is "sprist.sep.label_minputformmaintenance_detail_no2".
        itemCommentList = setInputFormComment(itemCommentList, "minputformmaintenance", "auto_no", "detail_no2", "detail_no");
        itemCommentList = setInputFormComment(itemCommentList, "minputformmaintenance", "auto_no", "auto_no_div");
        itemCommentList = setInputFormComment(itemCommentList, "minputformmaintenance", "auto_no", "sheet_name");
        itemCommentList = setInputFormComment(itemCommentList, "minputformmaintenance", "auto_no", "cell_position");

        // The list is copied into a typed array in call order, so the order of the calls above is
        // the display order.
        if (itemCommentList.size() > 0) {
            mInputFormMaintenanceCommentListFormVM = new MInputFormMaintenanceCommentListFormVM[itemCommentList.size()];
            for (int i = 0; i < itemCommentList.size(); i++) {
                mInputFormMaintenanceCommentListFormVM[i] = (MInputFormMaintenanceCommentListFormVM) itemCommentList.get(i);
            }
        }

        return mInputFormMaintenanceCommentListFormVM;
    }


    /**
     * 項目コメント 刻印位置
     * 
     * @return コメント
     * @throws SystemException
     */
    protected MInputFormMaintenanceCommentListFormVM[] setInputFormCommentStamp() throws SystemException {
        ArrayList itemCommentList = null;
        MInputFormMaintenanceCommentListFormVM mInputFormMaintenanceCommentListFormVM[] = null;

        //コメント設定
        itemCommentList = new ArrayList();

        // All five stamp entries use the same name for the label and the comment, including
        // "detail_no2"; horizon is listed before vertical.
        itemCommentList = setInputFormComment(itemCommentList, "minputformmaintenance", "pdf", "detail_no2");
        itemCommentList = setInputFormComment(itemCommentList, "minputformmaintenance", "pdf", "stamp_position_horizon");
        itemCommentList = setInputFormComment(itemCommentList, "minputformmaintenance", "pdf", "stamp_position_vertical");
        itemCommentList = setInputFormComment(itemCommentList, "minputformmaintenance", "pdf", "stamp_page_div");
        itemCommentList = setInputFormComment(itemCommentList, "minputformmaintenance", "pdf", "stamp_page_no");

        if (itemCommentList.size() > 0) {
            mInputFormMaintenanceCommentListFormVM = new MInputFormMaintenanceCommentListFormVM[itemCommentList.size()];
            for (int i = 0; i < itemCommentList.size(); i++) {
                mInputFormMaintenanceCommentListFormVM[i] = (MInputFormMaintenanceCommentListFormVM) itemCommentList.get(i);
            }
        }

        // Returns null when none of the five keys resolves to a comment.
        return mInputFormMaintenanceCommentListFormVM;
    }

    /**
     * 項目コメント 申請
     * 
     * @return  コメント
     * @throws SystemException
     */
    protected MInputFormMaintenanceCommentListFormVM[] setInputFormCommentApproval() throws SystemException {
        ArrayList itemCommentList = null;
        MInputFormMaintenanceCommentListFormVM mInputFormMaintenanceCommentListFormVM[] = null;

        //コメント設定
        itemCommentList = new ArrayList();

        // The approval comments use "detail_no2" directly, so their detail-number comment key
        // differs from the auto-number one.
        itemCommentList = setInputFormComment(itemCommentList, "minputformmaintenance", "approval", "detail_no2");
        itemCommentList = setInputFormComment(itemCommentList, "minputformmaintenance", "approval", "output_article");
        itemCommentList = setInputFormComment(itemCommentList, "minputformmaintenance", "approval", "sheet_name");
        itemCommentList = setInputFormComment(itemCommentList, "minputformmaintenance", "approval", "cell_position");

        if (itemCommentList.size() > 0) {
            mInputFormMaintenanceCommentListFormVM = new MInputFormMaintenanceCommentListFormVM[itemCommentList.size()];
            for (int i = 0; i < itemCommentList.size(); i++) {
                mInputFormMaintenanceCommentListFormVM[i] = (MInputFormMaintenanceCommentListFormVM) itemCommentList.get(i);
            }
        }

        // Returns null when none of the four keys resolves to a comment.
        return mInputFormMaintenanceCommentListFormVM;
    }

    /**
     * 項目コメント
     * 
     * @param itemList コメントリスト
     * @param keyName キー名 (sprist.sep.comment_[引数]_xxxxx)
     * @param commentName 区分名
     * @param fieldName ラベル用項目名 (sprist.sep.label_[keyName]_[引数])
     * @param loltipName コメント用項目名
     * @return コメントとフラグのセット配列リスト
     * @throws SystemException
     */
    protected ArrayList setInputFormComment(ArrayList itemList, String keyName, String commentName, String fieldName, String loltipName) throws SystemException {
        //項目コメント
        String itemComment = "";
        // The comment key is "sprist.sep.comment_" + keyName + "_" + commentName + "_" +
        // loltipName; the label key, built below, omits commentName.
        MInputFormMaintenanceCommentListFormVM mInputFormMaintenanceCommentListFormVM = null;

        //多言語 項目コメント設定 （メッセージキー：sprist.sep.comment_[keyName]_[commentName]_[loltipName]）
        itemComment = DataGetCom.getMessage("sprist.sep.comment_" + keyName + "_" + commentName + "_" + loltipName, null, null);

        //項目コメント表示の判断
        if (itemComment.indexOf("sprist.scm.W-00-037") < 0) {
            //コメントありの場合、ブラウザに表示
            mInputFormMaintenanceCommentListFormVM = new MInputFormMaintenanceCommentListFormVM();
            // An entry is created only when the looked-up comment does not contain
            // "sprist.scm.W-00-037"; a result containing that code counts as no comment, and the
            // field is skipped.
            mInputFormMaintenanceCommentListFormVM.strItemComment = itemComment;

            //Label
            mInputFormMaintenanceCommentListFormVM.strItemName = DataGetCom.getMessage("sprist.sep.label_" + keyName + "_" + fieldName, null, null);
            // Appends to the caller's list and returns that same list, so calls can be chained as
            // the builders above do.
            itemList.add(mInputFormMaintenanceCommentListFormVM);
        }

        return itemList;
    }

    /**
     * 指定 ExcelBookよりシート名取得
     * 
     * @param in Excelファイルのバイト列
     * @return  シート名
     * @throws SystemException
     */
    protected ArrayList getExcelSheetName(byte in[]) throws SystemException {

        ArrayList result = null;
        try {
            //取得
            InputFormCom com = new InputFormCom();
            // Reads the sheet names from the raw bytes of the uploaded workbook through
            // InputFormCom.getSheetList.
            result = com.getSheetList(in);
        } catch (Exception e) {
            // Any parse failure is routed through throwScmSystemException, the same as in convert.
            throwScmSystemException(e);
        }
        return result;
    }
}
