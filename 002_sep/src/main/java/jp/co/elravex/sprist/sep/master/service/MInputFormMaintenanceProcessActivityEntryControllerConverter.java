/*
 * Turns a multipart form post from the input-form process activity entry screen into a controller
 * object. It sets the request encoding and parses the body once. It then reads the header values
 * and an optional uploaded approval format file into a temp object. Three row lists (auto numbers,
 * approval fields and stamps) are built next, each sized by a hidden count parameter, with every
 * field name suffixed by the row index. Approval rows are read only when the output setup div is
 * "02" and stamp rows only when the PDF stamp div is "01"; otherwise the list stays empty. The
 * finished object goes into the framework session under "InputFormMasterProcessActivityEntry", and
 * startConvert and endConvert bracket the whole conversion.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

//=============================================================================
/** 帳票マスタ（各欄設定）処理アクティビティ入力:コントローラ変換
 */
public class MInputFormMaintenanceProcessActivityEntryControllerConverter extends SepControllerConverter
{
    //-----------------------------------------------------------------------------
    /** コンストラクタ
     *
     * @param controller コントローラ
     */
    public MInputFormMaintenanceProcessActivityEntryControllerConverter(
        SepServiceController controller)
    {
        super(controller);
    }

    //-----------------------------------------------------------------------------
    /** 帳票マスタ（各欄設定）処理アクティビティ入力エントリサーブレットからのパラメータを
     * 帳票マスタ（各欄設定）処理アクティビティ入力コントローラオブジェクトに変換します。
     *
     * @param request HttpServletRequest
     * @return 帳票マスタ（各欄設定）処理アクティビティ入力コントローラオブジェクト
     * @exception SystemException システム例外が発生した場合
     */
    public MInputFormMaintenanceProcessActivityEntryControllerObject convert(
        HttpServletRequest request
        ) throws SystemException
    {
        // Declared outside the try so the same object can be returned after the finally block has
        // run.
        MInputFormMaintenanceProcessActivityEntryControllerObject co = null;

        // A fresh row object is created on each loop pass, so every list entry is a distinct
        // instance even though this variable is reused.
        MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject coAutoNo = null;

        MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject coApprovalAct = null;

        MInputFormMaintenanceProcessActivityEntryStampControllerObject coStamp = null;


        // Raw row counts as sent by the page; each is parsed with Long.parseLong, so a missing or
        // non-numeric value throws and ends in the catch block.
        String strHdnAUTO_NO_COUNT = null;

        String strHdnAPPROVAL_ACT_COUNT = null;

        String strHdnSTAMP_COUNT = null;

        // Parsed row counts stay 0 when their branch is skipped, which would mean zero loop
        // passes.
        long hdnAUTO_NO_COUNT = 0;

        long hdnAPPROVAL_ACT_COUNT = 0;

        long hdnSTAMP_COUNT = 0;

        try
        {
            //変換開始通知
            startConvert();

            //パラメータコンポーネント
            ParameterCom paramCom = new ParameterCom();

            //コントローラーオブジェクト生成
            co = new MInputFormMaintenanceProcessActivityEntryControllerObject();

            //アップロードファイルを取得します
            request.setCharacterEncoding(paramCom.getUserCharEncoding());
            // The encoding is set before parsing because the servlet API applies it only to
            // parameters read after the call; every field below is then read from this one parsed
            // body.
            ScmMultipartFormData multipartFormData = new ScmMultipartFormData(request);

            //■取得項目（受け取り値）

            //取得項目（帳票コード）
            co.strINPUT_FORM_CD
                = super.getMultipartFormParameter(multipartFormData, request, "hdnINPUT_FORM_CD");

            //取得項目（帳票バージョンコード）
            co.strINPUT_FORM_VERSION_CD
                = super.getMultipartFormParameter(multipartFormData, request, "hdnINPUT_FORM_VERSION_CD");

            //取得項目（親工程定義コード）
            co.strPROCESS_DEF_CD
                = super.getMultipartFormParameter(multipartFormData, request, "hdnPROCESS_DEF_CD");

            //取得項目（帳票工程コード）
            co.strINPUT_FORM_PROCESS_CD
                = super.getMultipartFormParameter(multipartFormData, request, "hdnINPUT_FORM_PROCESS_CD");

            //取得項目（参照先 工程定義コード）
            co.strTARGET_PROCESS_DEF_CD
                = super.getMultipartFormParameter(multipartFormData, request, "hdnTARGET_PROCESS_DEF_CD");

            //取得項目（参照先 工程定義バージョンコード）
            co.strTARGET_PROCESS_DEF_VERSION_CD
                = super.getMultipartFormParameter(multipartFormData, request, "hdnTARGET_PROCESS_DEF_VERSION_CD");

            //取得項目（アクティビティコード）
            co.strACTIVITY_CD
                = super.getMultipartFormParameter(multipartFormData, request, "hdnACTIVITY_CD");

            //取得項目（PDFスタンプ出力有無区分）
            co.strPDF_STAMP_DIV
                    = super.getMultipartFormParameter(multipartFormData, request, "hdnAPDF_STAMP_DIV");

            //取得項目（申請フォーマットファイル名（更新前））
            co.strAPPROVAL_FORMAT_FILE_NAME_BEFORE
                    = super.getMultipartFormParameter(multipartFormData, request, "hdnAPPROVAL_FORMAT_FILE_NAME_BEFORE");

            //取得項目（申請フォーマットファイル名）
            ScmFileObject fileObject = multipartFormData.getFile("txtAPPROVAL_FORMAT_FILE");
            // When no file was posted, a temp object bound only to the temp directory is still
            // created, so objApprovalFormatFile is set in both cases.
            if(fileObject != null) {
                co.objApprovalFormatFile = new ScmFileTempObject(fileObject, DataGetCom.getTempDirPath());
            } else {
                //アップロードしてない場合
                co.objApprovalFormatFile = new ScmFileTempObject(DataGetCom.getTempDirPath());
            }

            //取得項目（WF添付追加可否区分）
            co.strWF_APPEND_DIV
                    = super.getMultipartFormParameter(multipartFormData, request, "selWF_APPEND_DIV");

            //取得項目（添付ファイル更新可否区分）
            co.strATTACH_FILE_UPDATE_DIV
                    = super.getMultipartFormParameter(multipartFormData, request, "selATTACH_FILE_UPDATE_DIV");

            //取得項目（PDFスタンプ出力有無区分）
            co.strPDF_STAMP_DIV
                    = super.getMultipartFormParameter(multipartFormData, request, "hdnPDF_STAMP_DIV");

            //取得項目（申請フォーマットファイル出力設定区分）
            co.strAPPROVAL_OUTPUT_SETUP_DIV
                    = super.getMultipartFormParameter(multipartFormData, request, "hdnAPPROVAL_OUTPUT_SETUP_DIV");

            // 自動番号の件数を取得する
            strHdnAUTO_NO_COUNT = super.getMultipartFormParameter(multipartFormData, request, "hdnAUTO_NO_COUNT");
            // Example: "3" gives rows 0, 1 and 2, read from names such as selAUTO_NO_CD0 to
            // selAUTO_NO_CD2; "0" gives an empty list.
            hdnAUTO_NO_COUNT = Long.parseLong(strHdnAUTO_NO_COUNT);
            ArrayList controllerObjectAutoNo = new ArrayList();

            // The int index is compared against the long count, and the index is appended to each
            // field name to select that row's inputs.
            for (int i = 0; i < hdnAUTO_NO_COUNT; i++)
            {
                coAutoNo = new MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject();

                coAutoNo.strINPUT_FORM_AUTO_NO_DETAIL_NO
                    = super.getMultipartFormParameter(multipartFormData, request, "txtINPUT_FORM_AUTO_NO_DETAIL_NO"+i);

                coAutoNo.strAUTO_NO_CD
                    = super.getMultipartFormParameter(multipartFormData, request, "selAUTO_NO_CD"+i);

                coAutoNo.strAUTO_NO_OUTPUT_SHEET_NAME
                    = super.getMultipartFormParameter(multipartFormData, request, "txtAUTO_NO_OUTPUT_SHEET_NAME"+i);

                coAutoNo.strAUTO_NO_OUTPUT_CELL_POSITION
                    = super.getMultipartFormParameter(multipartFormData, request, "txtAUTO_NO_OUTPUT_CELL_POSITION"+i);

                // Normalises the letter case of the cell reference, so "b12" is stored as "B12".
                coAutoNo.strAUTO_NO_OUTPUT_CELL_POSITION = coAutoNo.strAUTO_NO_OUTPUT_CELL_POSITION.toUpperCase();

                controllerObjectAutoNo.add(coAutoNo);
            }

            ArrayList controllerObjectApprovalAct = null;

            // 申請フォーマットファイル出力設定区分が「02」の場合
            if (co.strAPPROVAL_OUTPUT_SETUP_DIV.equals("02")) {
                // 承認欄を取得する
                strHdnAPPROVAL_ACT_COUNT = super.getMultipartFormParameter(multipartFormData, request, "hdnAPPROVAL_ACT_COUNT");
                // The approval count is parsed only when the setup div is "02", so this field is
                // not read for other setup values.
                hdnAPPROVAL_ACT_COUNT = Long.parseLong(strHdnAPPROVAL_ACT_COUNT);
                controllerObjectApprovalAct = new ArrayList();

                for (int i = 0; i < hdnAPPROVAL_ACT_COUNT; i++) {
                    coApprovalAct = new MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject();
                    // The detail number is read from fields named txtINPUT_FORM_APPROVAL_DETAIL_NO
                    // plus the index and stored in the activity detail field.
                    coApprovalAct.strINPUT_FORM_ACTIVITY_DETAIL_NO
                            = super.getMultipartFormParameter(multipartFormData, request, "txtINPUT_FORM_APPROVAL_DETAIL_NO"+i);
                    coApprovalAct.strAPPROVAL_OUTPUT_ARTICLE_DIV
                            = super.getMultipartFormParameter(multipartFormData, request, "selAPPROVAL_OUTPUT_ARTICLE_DIV"+i);
                    coApprovalAct.strAPPROVAL_OUTPUT_SHEET_NAME
                            = super.getMultipartFormParameter(multipartFormData, request, "txtAPPROVAL_OUTPUT_SHEET_NAME"+i);
                    coApprovalAct.strAPPROVAL_OUTPUT_CELL_POSITION
                            = super.getMultipartFormParameter(multipartFormData, request, "txtAPPROVAL_OUTPUT_CELL_POSITION"+i);
                    // Same upper-casing as the auto-number cell positions, so "c5" becomes "C5".
                    coApprovalAct.strAPPROVAL_OUTPUT_CELL_POSITION = coApprovalAct.strAPPROVAL_OUTPUT_CELL_POSITION.toUpperCase();
                    controllerObjectApprovalAct.add(coApprovalAct);
                }
            } else {
                // An empty list rather than null, so all three lists assigned below are non-null
                // whichever branch ran.
                controllerObjectApprovalAct = new ArrayList();
            }

            ArrayList controllerObjectStamp = null;

            // PDFスタンプ出力有無区分が「01」の場合
            if (co.strPDF_STAMP_DIV.equals("01")) {
                // スタンプを取得する
                strHdnSTAMP_COUNT = super.getMultipartFormParameter(multipartFormData, request, "hdnSTAMP_COUNT");
                // The stamp count is read only when the stamp div is "01"; for example "2" reads
                // the rows suffixed 0 and 1.
                hdnSTAMP_COUNT = Long.parseLong(strHdnSTAMP_COUNT);
                controllerObjectStamp = new ArrayList();

                for (int i = 0; i < hdnSTAMP_COUNT; i++) {
                    coStamp = new MInputFormMaintenanceProcessActivityEntryStampControllerObject();

                    // Stamp values are stored exactly as sent; unlike the cell positions, none of
                    // them is upper-cased.
                    coStamp.strINPUT_FORM_STAMP_DETAIL_NO
                            = super.getMultipartFormParameter(multipartFormData, request, "txtINPUT_FORM_STAMP_DETAIL_NO"+i);

                    coStamp.strSTAMP_POSITION_VERTICAL
                            = super.getMultipartFormParameter(multipartFormData, request, "txtSTAMP_POSITION_VERTICAL"+i);

                    coStamp.strSTAMP_POSITION_HORIZON
                            = super.getMultipartFormParameter(multipartFormData, request, "txtSTAMP_POSITION_HORIZON"+i);

                    coStamp.strSTAMP_PAGE_DIV
                            = super.getMultipartFormParameter(multipartFormData, request, "selSTAMP_PAGE_DIV"+i);

                    coStamp.strSTAMP_PAGE_NO
                            = super.getMultipartFormParameter(multipartFormData, request, "txtSTAMP_PAGE_NO"+i);

                    controllerObjectStamp.add(coStamp);
                }
            } else {
                // Empty when stamps are not output, matching the approval branch above.
                controllerObjectStamp = new ArrayList();
            }

            //コントローラオブジェクトに格納
            co.controllerObjectAutoNo = controllerObjectAutoNo;
            // All three lists are attached before the object is stored in the session, so the
            // stored object already holds every row group.
            co.controllerObjectApprovalAct = controllerObjectApprovalAct;
            co.controllerObjectStamp = controllerObjectStamp;

            //フレームワーク用セッションに格納 キー"InputFormMasterProcessActivityEntry"
            //つまりコントローラーオブジェクトをFWへ渡す
            getScmSession().setSessionInputValue("InputFormMasterProcessActivityEntry", co);
        }
        catch(Exception e)
        {
            // Any failure, including a count that does not parse, is passed to
            // throwScmSystemException; endConvert still runs in the finally block.
            throwScmSystemException(e);
        }
        finally
        {
            //変換終了通知
            endConvert();
        }

        // The same instance was placed in the session, so a later reader of that key sees the
        // values built here.
        return co;
    }

}
