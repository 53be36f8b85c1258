/*
 * Reads the company service's Ajax POST into a GetCompanyComControllerObject. It sets the request
 * character encoding from a message key and then copies the single USER_CD parameter as a string.
 * startConvert and endConvert wrap the work, and any exception goes through
 * throwScmSystemException.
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
 * 自社コードからSIterからの汎用XMLを取得するサービスです。
 * 変数宣言・メソッド記述ルール: なし。<br>
 * Control Converter<br>
 * @see jp.co.elravex.sprist.sep.common.service.SepControllerConverter
 */
public class GetCompanyComControllerConverter extends SepControllerConverter {

    /**
     * 変換コントローラクラス<br>
     * コンストラクタです。<br>
     * @param aServiceController サービスコントローラーのオブジェクトを設定します。<br>
     */
    public GetCompanyComControllerConverter(SepServiceController aServiceController) {
        // Passes the owning controller to the base class, which the inherited helpers such as
        // getRequestParameter use.
        super(aServiceController);
    }

    /**
     * プレゼンテーション層（サーブレット）からサービスコントローラクラスの引数に型変換をします。<br>
     * Data conversion:
     * @param aHttpServletRequest Servletリクエストを設定します。<br>
     * @return ControllerObjectのオブジェクトを返します。<br>
     * @throws jp.co.intra_mart.framework.system.exception.SystemException 想定外障害の場合にスローされます。<br>
     */
    public GetCompanyComControllerObject convert(HttpServletRequest aHttpServletRequest) throws SystemException {

        // 変数宣言
        GetCompanyComControllerObject outputObject = null;

        // The encoding must be set before USER_CD is read, or the container decodes the parameter
        // with its default encoding.
        try {
            // convert開始
            startConvert();

            // ControllerObjectのインスタンスを生成。
            outputObject = new GetCompanyComControllerObject();

            // 文字コードを設定(POSTでエンコードするため)
            aHttpServletRequest.setCharacterEncoding(DataGetCom.getMessage("sprist.sep.ajax_post_char_encoding"));

            // リクエストパラメーターを取得
            outputObject.strUserCd = DataUtil.toString(getRequestParameter(aHttpServletRequest, "USER_CD"));

        } catch (Exception e) {
            // A bad encoding name also ends up here; endConvert still runs.
            throwScmSystemException(e);
        } finally {
            // convert終了
            endConvert();
        }

        // 値のセットされたControllerObjectを返す。
        return outputObject;
    }
}
