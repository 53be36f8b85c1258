/*
 * Reads the column lookup's Ajax POST parameters into a GetClmComControllerObject. It sets the
 * request character encoding from the message key first, then copies five parameters as strings
 * through DataUtil.toString, without validating them. startConvert and endConvert bracket the
 * work, and any exception goes through throwScmSystemException.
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
 * カラム情報をDBから取得するサービスです。
 * 変数宣言・メソッド記述ルール: なし。<br>
 * Control Converter<br>
 * @see jp.co.elravex.sprist.sep.common.service.SepControllerConverter
 */
public class GetClmComControllerConverter extends SepControllerConverter {

    /**
     * 変換コントローラクラス<br>
     * コンストラクタです。<br>
     * @param aServiceController サービスコントローラーのオブジェクトを設定します。<br>
     */
    public GetClmComControllerConverter(SepServiceController aServiceController) {
        super(aServiceController);
    }

    /**
     * プレゼンテーション層（サーブレット）からサービスコントローラクラスの引数に型変換をします。<br>
     * Data conversion:
     * @param aHttpServletRequest Servletリクエストを設定します。<br>
     * @return ControllerObjectのオブジェクトを返します。<br>
     * @throws jp.co.intra_mart.framework.system.exception.SystemException 想定外障害の場合にスローされます。<br>
     */
    public GetClmComControllerObject convert(HttpServletRequest aHttpServletRequest) throws SystemException {

        // 変数宣言
        GetClmComControllerObject outputObject = null;

        // setCharacterEncoding must run before getRequestParameter; once the parameters have been
        // read, the servlet container ignores the encoding.
        try {
            // convert開始
            startConvert();

            // ControllerObjectのインスタンスを生成。
            outputObject = new GetClmComControllerObject();

            // 文字コードを設定(POSTでエンコードするため)
            aHttpServletRequest.setCharacterEncoding(DataGetCom.getMessage("sprist.sep.ajax_post_char_encoding"));

            // リクエストパラメーターを取得
            outputObject.strDB_ID = DataUtil.toString(getRequestParameter(aHttpServletRequest, "DB_ID"));
            // Table name, skip code, first-null option and setup division are taken as text only;
            // any checking is left to the later steps.
            outputObject.strTBL_NAME = DataUtil.toString(getRequestParameter(aHttpServletRequest, "TBL_NAME"));
            outputObject.strSKIP_CD = DataUtil.toString(getRequestParameter(aHttpServletRequest, "SKIP_CD"));
            outputObject.strADD_FIRST_NULL = DataUtil.toString(getRequestParameter(aHttpServletRequest, "ADD_FIRST_NULL"));
            outputObject.strSETUP_DIV = DataUtil.toString(getRequestParameter(aHttpServletRequest, "SETUP_DIV"));

        } catch (Exception e) {
            // This also catches an UnsupportedEncodingException from a bad encoding name;
            // endConvert still runs.
            throwScmSystemException(e);
        } finally {
            // convert終了
            endConvert();
        }

        // 値のセットされたControllerObjectを返す。
        return outputObject;
    }
}
