/*
 * Copies the XML text from the company service's event result into a RecieveXMLViewObject and
 * stores it in the session under "RecieveXML", the same key that GetClmComViewConverter uses.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.event.GetCompanyComEventResult;
import jp.co.elravex.sprist.sep.comservice.view.RecieveXMLViewObject;

/**
 * ビューコンバータークラス.<br>
 * 自社コードからSIterからの汎用XMLを取得するサービスのビューコンバータです。<br>
 * View Converter<br>
 *
 */
public class GetCompanyComViewConverter extends SepViewConverter {

    /**
     * このクラスのコンストラクタです。<br>
     * <br>
     * @param aControllerClass サービスコントローラクラスです。<br>
     *            A service controller<br>
     */
    public GetCompanyComViewConverter(SepServiceController aControllerClass) {
        //ServiceControllerをセットします。
        super(aControllerClass);
    }

    /**
     * Ignores the request argument and reads only strXmlData, so a null result throws inside the
     * try block.
     */
    public void convert(HttpServletRequest in_request,
            GetCompanyComEventResult in_GetCompanyComEventResult
            ) throws SystemException, ApplicationException {
        //変数宣言
        RecieveXMLViewObject recieveXMLViewObject = null;

        // The session store is the last step, so nothing is stored if an earlier step throws.
        try {
            //変換処理の開始
            startConvert();

            //ＵＩモデル用クラス生成
            recieveXMLViewObject = new RecieveXMLViewObject();

            //結果セット
            recieveXMLViewObject.strXmlData = in_GetCompanyComEventResult.strXmlData;
            //ＵＩモデル格納
            getScmSession().setSessionOutputValue("RecieveXML", recieveXMLViewObject);

        } catch (Exception e) {
            // All exceptions are passed to throwScmSystemException, and endConvert runs in the
            // finally block either way.
            throwScmSystemException(e);
        } finally {
            //変換処理の終了
            endConvert();

            //クラスをnullに設定します。
            recieveXMLViewObject = null;
        }

    }

}
