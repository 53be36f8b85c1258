/*
 * Builds the temporary-save controller object from an ordinary request. It sets the user's
 * character encoding, reads the pattern number, pattern date and back application and service IDs,
 * and supplies the current date when none was posted. The object is then stored as session input
 * under FormSelectEntryResult and returned.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 様式選択 一時保存時のコントローラオブジェクトコンバータです。<br>
 * 
 * 
 */
@SuppressWarnings("serial")
public class FormSelectEntryResultControllerConverter extends SepControllerConverter {

    /**
     * コンストラクタ
     * 
     * @param controller サービスコントローラ
     */
    public FormSelectEntryResultControllerConverter(SepServiceController controller) {
        super(controller);
    }

    /**
     * 様式選択 一時保存時のコントローラオブジェクトの生成及びリクエスト・レスポンスの設定を行います。
     * 
     * @param request リクエストオブジェクト
     * @return 様式選択 一時保存時のコントローラオブジェクト
     * @throws SystemException システムエラー
     */
    public FormSelectEntryResultControllerObject convert(HttpServletRequest request) throws SystemException {
        // コントローラオブジェクト
        FormSelectEntryResultControllerObject controllerObject = null;
        // パラメータ共通
        ParameterCom parameterCom = null;

        try {
            // スタートコンバート（処理一時終了時に戻る処理が必要）
            startConvert();

            // The encoding comes from ParameterCom and must be applied before any parameter is
            // read below, because a servlet request fixes its decoding on the first read.
            parameterCom = new ParameterCom();

            // コントローラオブジェクトの生成
            controllerObject = new FormSelectEntryResultControllerObject();

            // リクエストの文字エンコードの設定
            request.setCharacterEncoding(parameterCom.getUserCharEncoding());

            // リクエストから各値を取得しコントローラオブジェクトにセットする。

            controllerObject.strPTTN_NO = DataUtil.toString(super.getRequestParameter(request, "hdnPTTN_NO"));
            // Each value passes through DataUtil.toString before being stored on the object.
            controllerObject.strPTTN_DATE = DataUtil.toString(super.getRequestParameter(request, "txtPTTN_DATE"));
            controllerObject.strBACK_APPLICATION_ID = DataUtil.toString(super.getRequestParameter(request,
                    "hdnBACK_APPLICATION_ID"));
            controllerObject.strBACK_SERVICE_ID = DataUtil.toString(super.getRequestParameter(request,
                    "hdnBACK_SERVICE_ID"));

            // When DataUtil.isNull reports the posted date as missing, the system date is
            // formatted as yyyyMMdd (eight digits, no separators), so the stored object carries a
            // date in that case too.
            if (DataUtil.isNull(controllerObject.strPTTN_DATE)) {
                controllerObject.strPTTN_DATE = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyyMMdd");
            }

            // セッションに保持する。
            getScmSession().setSessionInputValue("FormSelectEntryResult", controllerObject);

        } catch (Exception e) {
            // Failures, including a rejected encoding name, are reported through
            // throwScmSystemException.
            throwScmSystemException(e);
        } finally {
            endConvert();
        }
        // The same object that was placed in the session is returned to the caller.
        return controllerObject;
    }

}
