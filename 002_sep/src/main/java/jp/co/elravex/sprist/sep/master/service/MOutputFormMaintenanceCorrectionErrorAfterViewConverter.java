/*
 * Copies the hidden-field values of a select-file controller object into a new
 * MOutputFormMaintenanceSelectFileFormVM and stores that model in the session output values under
 * "SelectFileOutputFormMaster". The after-error service controller builds it with itself and calls
 * convert once per request. Fields are copied one to one with no checks, so a null field in the
 * controller object stays null in the model.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceSelectFileFormVM;

/**
 * 出力帳票マスタ訂正エラー情報後の画面表示コンバータ
 *
 */
public class MOutputFormMaintenanceCorrectionErrorAfterViewConverter extends SepViewConverter {

    /**
     * コンストラクタ
     * 
     * @param service 表示用コントローラー
     */
    public MOutputFormMaintenanceCorrectionErrorAfterViewConverter(SepServiceController service) {
        super(service);
    }

    /**
     * 入力画面コントローラから返却されたデータをもとに画面を作成する。
     * 
     * @param request view情報
     * @param objCon Controller情報
     * @throws SystemException システムエラー
     * @throws ApplicationException アプリケーションエラー
     */
    public void convert(HttpServletRequest request, MOutputFormMaintenanceSelectFileControllerObject objCon)
            throws SystemException, ApplicationException {

        MOutputFormMaintenanceSelectFileFormVM vm = null;

        try {

            startConvert();
            // A fresh model is built on each call, so values from an earlier request are not
            // carried over into this one.
            vm = new MOutputFormMaintenanceSelectFileFormVM();

            vm.hdnOUTPUT_FORM_CD = objCon.strOUTPUT_FORM_CD; // 帳票コード
            vm.hdnFORM_CATEGORY_CD = objCon.strFORM_CATEGORY_CD; // 帳票分類コード
            vm.hdnEntryDivFlg = objCon.strENTRY_DIV_FLG; // 入力ファイル形式
            vm.hdnFileImportFlg = objCon.strFILE_IMPORT_FLG; // ファイル有無
            vm.hdnInputWindowFlg = objCon.strINPUT_WINDOW_FLG; // 入力画面表示フラグ

            // The return flag is stored as the model's back-service id rather than in one of the
            // hidden flag fields.
            vm.strBACK_SERVICE_SID = objCon.strRETURN_FLG;

            // セッションに変換結果を格納する。
            getScmSession().setSessionOutputValue("SelectFileOutputFormMaster", vm);

        } catch (Exception e) {
            // Any failure, such as a null objCon, goes to throwScmSystemException; the calling
            // controller has its own ScmSystemException branch for it.
            throwScmSystemException(e);
        } finally {
            // endConvert runs in finally to close the startConvert at the top, whatever happened
            // in between.
            endConvert();
        }
    }

}
