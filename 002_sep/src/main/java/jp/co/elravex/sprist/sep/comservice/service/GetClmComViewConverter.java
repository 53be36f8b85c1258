/*
 * Copies the XML text from a column lookup result into a RecieveXMLViewObject and stores it in the
 * session under "RecieveXML", the same key that GetCompanyComViewConverter uses.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.event.GetClmComEventResult;
import jp.co.elravex.sprist.sep.comservice.view.RecieveXMLViewObject;

/**
 * ビューコンバータークラス.<br>
 * カラム情報取得結果のXMLをセッションに格納するビューコンバータです。<br>
 * View Converter<br>
 *
 */
public class GetClmComViewConverter extends SepViewConverter {

    /**
     * このクラスのコンストラクタです。<br>
     * <br>
     * @param aControllerClass サービスコントローラクラスです。<br>
     *            A service controller<br>
     */

    public GetClmComViewConverter(SepServiceController aControllerClass) {
        //ServiceControllerをセットします。
        super(aControllerClass);
    }

    /**
     * The request argument is not read; only strXmlData of the event result is used, and a null
     * result makes the copy throw.
     */
    public void convert(HttpServletRequest in_request, GetClmComEventResult in_GetClmComEventResult
    ) throws SystemException, ApplicationException {
        //変数宣言
        RecieveXMLViewObject recieveXMLViewObject = null;

        // If an exception occurs before the store, no view object reaches the session.
        try {
            //変換処理の開始
            startConvert();

            //ＵＩモデル用クラス生成
            recieveXMLViewObject = new RecieveXMLViewObject();

            //結果セット
            recieveXMLViewObject.strXmlData = in_GetClmComEventResult.strXmlData;

            //ＵＩモデル格納
            getScmSession().setSessionOutputValue("RecieveXML", recieveXMLViewObject);

        } catch (Exception e) {
            // Every exception is passed to throwScmSystemException, and endConvert runs in the
            // finally block in all cases.
            throwScmSystemException(e);
        } finally {
            //変換処理の終了
            endConvert();

            //クラスをnullに設定します。
            recieveXMLViewObject = null;
        }

    }

}
