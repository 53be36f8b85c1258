/*
 * Reads the entry data suggest service's Ajax POST into a GetEntryDataSuggestControllerObject. It
 * first sets the request character encoding from a message key, then copies five parameters as
 * strings through DataUtil.toString. Those are form code, form version, access authority division,
 * setup detail number and search condition. startConvert and endConvert wrap the work, and
 * failures go through throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * 変換コントローラクラス<br>
 * コントローラクラス<br>
 * Data Entry Service Controller<br>
 * @see jp.co.elravex.sprist.sep.common.service.SepControllerConverter
 */
public class GetEntryDataSuggestControllerConverter extends SepControllerConverter {

    /**
     * 変換コントローラクラス<br>
     * コンストラクタです。<br>
     * @param aServiceController サービスコントローラーのオブジェクトを設定します。<br>
     */
    public GetEntryDataSuggestControllerConverter(SepServiceController aServiceController) {
        // Hands the controller to the base class, whose helpers read the request parameters.
        super(aServiceController);
    }

    /**
     * プレゼンテーション層（サーブレット）からサービスコントローラクラスの引数に型変換をします。<br>
     * Data conversion:
     * @param aHttpServletRequest Servletリクエストを設定します。<br>
     * @return ControllerObjectのオブジェクトを返します。<br>
     * @throws jp.co.intra_mart.framework.system.exception.SystemException 想定外障害の場合にスローされます。<br>
     */
    public GetEntryDataSuggestControllerObject convert(HttpServletRequest aHttpServletRequest) throws SystemException {

        // 変数宣言
        GetEntryDataSuggestControllerObject outputObject = null;

        // The encoding is set before any parameter is read, because the servlet API ignores it
        // after the parameters have been parsed.
        try {
            // convert開始
            startConvert();

            // ControllerObjectのインスタンスを生成。
            outputObject = new GetEntryDataSuggestControllerObject();

            // 文字コードを設定(POSTでエンコードするため)
            aHttpServletRequest.setCharacterEncoding(DataGetCom.getMessage("sprist.sep.ajax_post_char_encoding"));

            // リクエストパラメーターを取得
            outputObject.strINPUT_FORM_CD = DataUtil.toString(getRequestParameter(aHttpServletRequest, "INPUT_FORM_CD"));
            // None of these values is parsed or checked here; the detail number stays a string.
            outputObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(getRequestParameter(aHttpServletRequest, "INPUT_FORM_VERSION_CD"));
            outputObject.strACCESS_AUTH_DIV = DataUtil.toString(getRequestParameter(aHttpServletRequest, "ACCESS_AUTH_DIV"));
            outputObject.strINPUT_FORM_SETUP_DETAIL_NO = DataUtil.toString(getRequestParameter(aHttpServletRequest, "INPUT_FORM_SETUP_DETAIL_NO"));

            // The search condition is passed on as the raw text from the request.
            outputObject.strSEARCH_CONDITION = DataUtil.toString(getRequestParameter(aHttpServletRequest, "SEARCH_CONDITION"));

        } catch (Exception e) {
            // Also covers an unknown encoding name; endConvert still runs.
            throwScmSystemException(e);
        } finally {
            // convert終了
            endConvert();
        }

        // 値のセットされたControllerObjectを返す。
        return outputObject;
    }
}
