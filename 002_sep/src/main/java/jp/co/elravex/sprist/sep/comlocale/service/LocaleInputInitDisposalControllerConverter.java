/*
 * Turns the request that opens the locale input screen into a
 * LocaleInputInitDisposalControllerObject. convert first sets the request's character encoding,
 * then copies seven hidden fields into the object's public string fields through
 * DataUtil.toString. It stores the object in the session under "LocaleInputInitDisposal" before
 * returning it. All of this runs between startConvert and the endConvert in finally.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 管理設定：表記選択　入力処理　コントローラコンバータ
 *
 */
public class LocaleInputInitDisposalControllerConverter extends SepControllerConverter {
//==============================================================================
//    インスタンス変数
//==============================================================================
    /** パラメータ取得クラス */
    ParameterCom paramCom;

//==============================================================================
//    コンストラクタ
//==============================================================================
    /**
     * 管理設定：表記選択　入力処理　コントローラコンバータ
     *
     * @param sepServiceController SPRIST業務系サービスコントローラ
     * @throws なし
    */
    public LocaleInputInitDisposalControllerConverter(SepServiceController sepServiceController) {
        super(sepServiceController);
    }

    /**
     * ｺﾝﾄﾛｰﾗｵﾌﾞｼﾞｪｸﾄｺﾝﾊﾞｰﾄ
     * <br>
     * サービスコントローラで受け取ったリクエスト値を<br>
     * コントローラオブジェクトに変換する。<br>
     * 
     * @param request HttpServletRequest
     * @return コントローラオブジェクト
     * @throws SystemException
     */
    public LocaleInputInitDisposalControllerObject convert(HttpServletRequest request) throws SystemException {

        // コントローラオブジェクト
        LocaleInputInitDisposalControllerObject controllerObject = null;

        try {
            // paramCom is replaced on every call. The encoding it supplies is set before any
            // parameter is read, because the Servlet API ignores setCharacterEncoding once the
            // request parameters have been parsed.
            startConvert();

            //パラメータ取得クラス実例化
            paramCom = new ParameterCom();

            //コントローラオブジェクト
            controllerObject = new LocaleInputInitDisposalControllerObject();

            // 文字コードを設定
            request.setCharacterEncoding(paramCom.getUserCharEncoding());

            //リクエスト値を取得
            controllerObject.strLOCALE_FUNCTION_DIV = DataUtil.toString(super.getRequestParameter(request, "hdnLOCALE_FUNCTION_DIV"));   //起動モード
            // Each hidden field is read through the base class's getRequestParameter and
            // normalized with DataUtil.toString. The service controller records the hdnBACK_* pair
            // as the return target, while both pairs are copied on into the view model.
            controllerObject.strKEY_CD1 = DataUtil.toString(super.getRequestParameter(request, "hdnKEY_CD1"));                           //キーコード
            controllerObject.strKEY_CD2 = DataUtil.toString(super.getRequestParameter(request, "hdnKEY_CD2"));                           //キーコード
            controllerObject.strBACK_APPLICATION_ID = DataUtil.toString(super.getRequestParameter(request, "hdnBACK_APPLICATION_ID")); //アプリケーションID
            controllerObject.strBACK_SERVICE_ID = DataUtil.toString(super.getRequestParameter(request, "hdnBACK_SERVICE_ID"));         //サービスID
            controllerObject.strENTRY_BACK_APPLICATION_ID = DataUtil.toString(super.getRequestParameter(request, "hdnENTRY_BACK_APPLICATION_ID")); // アプリケーションID
            controllerObject.strENTRY_BACK_SERVICE_ID = DataUtil.toString(super.getRequestParameter(request, "hdnENTRY_BACK_SERVICE_ID"));         // サービスID

            // セッションに保存
            getScmSession().setSessionInputValue("LocaleInputInitDisposal", controllerObject);

        } catch (Exception e) {
            // Every exception, including one from setCharacterEncoding, goes to
            // throwScmSystemException, and endConvert runs in finally either way.
            throwScmSystemException(e);
        } finally {
            endConvert();
        }

        // The returned object goes to the service controller's check(), which keeps it in its
        // controllerObject field for service().
        return controllerObject;
    }

}
