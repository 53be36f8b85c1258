/*
 * Maps a LocaleInputEntryControllerObject back onto a LocaleInputFormVM and stores it in the
 * session as the output value LocaleInput, so the locale input screen can be shown again with the
 * posted values. It extends LocaleInputInitDisposalViewConverter and uses that class's
 * setLocaleFunctionTitle step and its start and end messages.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comlocale.view.LocaleInputFormVM;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 共通処理（登録処理後エラー発生）ViewConverterエントリ
 */
public class LocaleInputEntryErrorAfterDisposalViewConverter extends LocaleInputInitDisposalViewConverter {

    /**
     * コンストラクタ
     */
    public LocaleInputEntryErrorAfterDisposalViewConverter(SepServiceController controller) {
        super(controller);

    }

    /**
     * 共通のメソッド([Service]から実行された最後に行う処理) 画面の状態をセッションにセット
     *
     * @param request
     * @param controllerObject
     *            コントローラーのオブジェクト
     */
    public void convert(HttpServletRequest request, LocaleInputEntryControllerObject controllerObject) throws SystemException, ApplicationException {

        //ロケール入力VM（viewModelObject）
        LocaleInputFormVM locVM = null;

        // All fields are copied first and setLocaleFunctionTitle runs last; its return value
        // replaces locVM, so the object it returns is the one stored under LocaleInput.
        try {
            //開始メッセージ
            super.startConvert();

            //ロケール入力ViewModelをインスタンス化
            locVM = new LocaleInputFormVM();

            // ControllerObject→ViewModelObject

            // フォーム情報
            locVM.txtLOCALE_FUNCTION_DIV         = controllerObject.strLOCALE_FUNCTION_DIV;
            locVM.txtKEY_CD1                     = controllerObject.strKEY_CD1;
            locVM.txtKEY_CD2                     = controllerObject.strKEY_CD2;
            // localeList and dataList receive the same arrays that the controller object holds,
            // not copies, so changing them through the view model also changes the controller
            // object.
            locVM.localeList                     = controllerObject.localeObject;
            locVM.dataList                       = controllerObject.articleObject;
            // The return ids go into hdn fields named like the request parameters that
            // LocaleInputEntryControllerConverter reads.
            locVM.hdnBACK_APPLICATION_ID         = controllerObject.strBACK_APPLICATION_ID;
            locVM.hdnBACK_SERVICE_ID             = controllerObject.strBACK_SERVICE_ID;
            locVM.hdnENTRY_BACK_APPLICATION_ID   = controllerObject.strENTRY_BACK_APPLICATION_ID;
            locVM.hdnENTRY_BACK_SERVICE_ID       = controllerObject.strENTRY_BACK_SERVICE_ID;

            // マスタ種類区分に応じて文字列を設定
            locVM = this.setLocaleFunctionTitle(controllerObject.strLOCALE_FUNCTION_DIV, locVM);

            //ViewModelオブジェクトをセッションにセット（アウトプット）
            super.getScmSession().setSessionOutputValue("LocaleInput" , locVM);

        } catch ( Exception e ) {
            // スローされた例外をスロー、後の処理は基底メソッド参照
            super.throwScmSystemException(e);
        } finally {

            //終了メッセージ
            super.endConvert();
        }

    }

}
