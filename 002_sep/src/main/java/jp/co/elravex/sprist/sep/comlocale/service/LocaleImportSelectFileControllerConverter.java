/*
 * Reads the hidden fields of the import file selection screen from the HTTP request into a
 * LocaleImportSelectFileControllerObject and stores it in the session as the input value named
 * LocaleImportSelectFile. LocaleImportSelectFileServiceController calls convert during its check
 * step and keeps the returned object for its service step, where the view converter copies the
 * same fields into the screen's view model.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class LocaleImportSelectFileControllerConverter extends SepControllerConverter{

//パラメータ共通クラス
    ParameterCom paramCom;

    /**
     * コンストラクタ
     */
    public LocaleImportSelectFileControllerConverter(SepServiceController controller){
        super(controller);
    }

    /**
     * リクエストパラメータをコントローラーオブジェクトに変換し、セッションにセットする
     */
    public LocaleImportSelectFileControllerObject convert(HttpServletRequest request) throws SystemException {

        //リターンオブジェクト
        LocaleImportSelectFileControllerObject returnObject = null;

        // startConvert and endConvert bracket the work, and endConvert sits in finally so it runs
        // whether or not an exception occurs; the character encoding is set before any parameter
        // is read, because the servlet API ignores setCharacterEncoding once parameters have been
        // parsed.
        try {
            //開始メッセージ
            super.startConvert();

            //パラメータクラスのインスタンス化
            paramCom = new ParameterCom();

            //コントローラオブジェクトのインスタンス化
            returnObject = new LocaleImportSelectFileControllerObject();

            //HttpRequestに文字コードをセット
            request.setCharacterEncoding(paramCom.getUserCharEncoding());

            // コントローラーオブジェクト設定
            //隠し
            returnObject.strLOCALE_FUNCTION_DIV =
                DataUtil.toString(super.getRequestParameter(request, "hdnLOCALE_FUNCTION_DIV")); 	//隠し

            returnObject.strKEY_CD1 =
                DataUtil.toString(super.getRequestParameter(request, "hdnKEY_CD1")); 				//隠し

            returnObject.strKEY_CD2 =
                DataUtil.toString(super.getRequestParameter(request, "hdnKEY_CD2")); 				//隠し

            // 画面状態退避用
            // 隠し
            returnObject.strBACK_APPLICATION_ID =
                DataUtil.toString(super.getRequestParameter(request, "hdnBACK_APPLICATION_ID"));			// 隠し
            // The BACK and ENTRY_BACK ids are copied as strings without any check, and
            // LocaleImportSelectFileViewConverter writes them back into hidden fields of the view
            // model.
            returnObject.strBACK_SERVICE_ID =
                DataUtil.toString(super.getRequestParameter(request, "hdnBACK_SERVICE_ID"));				// 隠し
            returnObject.strENTRY_BACK_APPLICATION_ID =
                DataUtil.toString(super.getRequestParameter(request, "hdnENTRY_BACK_APPLICATION_ID"));		// 隠し
            returnObject.strENTRY_BACK_SERVICE_ID =
                DataUtil.toString(super.getRequestParameter(request, "hdnENTRY_BACK_SERVICE_ID"));			// 隠し

            // コントローラーオブジェクトセッションセット
            super.getScmSession().setSessionInputValue("LocaleImportSelectFile", returnObject);

        } catch(Exception e) {
            // Any exception goes to the base class's throwScmSystemException, including one from
            // setCharacterEncoding, a parameter read or the session write.
            super.throwScmSystemException(e);
        } finally {

            //終了メッセージ
            super.endConvert();
        }

        //リターンオブジェクト
        return returnObject;
    }

}
