/*
 * Turns the pattern list service's Ajax POST into a GetBpwProcessDefComControllerObject. It first
 * sets the request character encoding from a message key, then copies seven request parameters
 * into the object. PTTN_FLG is the only one parsed; the rest stay strings. startConvert and
 * endConvert wrap the work, and failures go through throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * コントロールコンバータクラス<br>
 * パターン情報リスト取得サービスコントロールコンバータクラスです。
 * 変数宣言・メソッド記述ルール: なし。<br>
 * Control Converter<br>
 * @see jp.co.elravex.sprist.sep.common.service.SepControllerConverter
 */
public class GetBpwProcessDefComControllerConverter extends SepControllerConverter {

    /**
     * コントロールコンバータクラス<br>
     * コンストラクタです。<br>
     * @param aServiceController サービスコントローラーのオブジェクトを設定します。<br>
     */
    public GetBpwProcessDefComControllerConverter(SepServiceController aServiceController) {
        super(aServiceController);
    }

    /**
     * プレゼンテーション層（サーブレット）からサービスコントローラクラスの引数に型変換をします。<br>
     * Data conversion:
     * @param aHttpServletRequest Servletリクエストを設定します。<br>
     * @return ControllerObjectのオブジェクトを返します。<br>
     * @throws jp.co.intra_mart.framework.system.exception.SystemException 想定外障害の場合にスローされます。<br>
     *         Thrown when the disaster which unassumed occurs.<br>
     */
    public GetBpwProcessDefComControllerObject convert(HttpServletRequest aHttpServletRequest)
    throws SystemException {

        // 変数宣言
        GetBpwProcessDefComControllerObject outputObject = null;

        // The encoding has to be set before the first parameter is read; the servlet API ignores
        // it once the parameters have been parsed, so moving this line down would garble non-ASCII
        // values.
        try {
            // convert開始
            startConvert();

            // ControllerObjectのインスタンスを生成。
            outputObject = new GetBpwProcessDefComControllerObject();

            // 文字コードを設定(POSTでエンコードするため)
            aHttpServletRequest.setCharacterEncoding(DataGetCom.getMessage("sprist.sep.ajax_post_char_encoding"));

            // リクエストパラメーターを取得
            outputObject.blnPTTN_FLG =
                    Boolean.valueOf(DataUtil.toString(getRequestParameter(aHttpServletRequest, "PTTN_FLG"))).booleanValue();
            // These values are copied as strings through DataUtil.toString, with no parsing or
            // range checks here.
            outputObject.strPTTN_DATE = DataUtil.toString(getRequestParameter(aHttpServletRequest, "PTTN_DATE"));
            outputObject.strINPUT_FORM_CD = DataUtil.toString(getRequestParameter(aHttpServletRequest, "INPUT_FORM_CD"));
            outputObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(getRequestParameter(aHttpServletRequest, "INPUT_FORM_VERSION_CD"));
            outputObject.strCATEGORY_CD = DataUtil.toString(getRequestParameter(aHttpServletRequest, "CATEGORY_CD"));
            outputObject.strADD_FIRST_NULL = DataUtil.toString(getRequestParameter(aHttpServletRequest, "ADD_FIRST_NULL"));
            outputObject.strPTTN_NO = DataUtil.toString(getRequestParameter(aHttpServletRequest, "PTTN_NO"));


        } catch (Exception e) {
            // An unknown encoding name also ends up here, as an UnsupportedEncodingException
            // caught by the general Exception clause.
            throwScmSystemException(e);
        } finally {
            // convert終了
            endConvert();
        }

        // 値のセットされたControllerObjectを返す。
        return outputObject;
    }
}
