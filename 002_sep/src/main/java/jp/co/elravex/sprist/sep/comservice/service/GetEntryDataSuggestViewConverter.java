/*
 * Copies the XML string from a GetEntryDataSuggestEventResult into a new RecieveXMLViewObject and
 * stores that object as the session output value "RecieveXML", with start and end logging around
 * the work.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.event.GetEntryDataSuggestEventResult;
import jp.co.elravex.sprist.sep.comservice.view.RecieveXMLViewObject;

/**
 * <PRE>
 * 機能概要： 入力モードのプルダウンデータ返却リクエスト
 *
 * </PRE>
*/
public class GetEntryDataSuggestViewConverter extends SepViewConverter{


	/**
	 * コンストラクタ
	 *
	 */
	public GetEntryDataSuggestViewConverter(SepServiceController controller) {
		super(controller);
	}


	/**
	 * <PRE>
	 * ViewObjectを作成する。
	 * </PRE>
	 *
	 * @param request
	 *            HttpServletRequest
	 * @param eventRslt
	 *            イベント実行結果
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void convert(HttpServletRequest request,	GetEntryDataSuggestEventResult eventRslt)
		throws SystemException, ApplicationException {
		// Any failure, including the NullPointerException from a null eventRslt, goes to
		// throwScmSystemException. endConvert() still runs from the finally block either way.
		try {

			// 処理開始のログ出力
			startConvert();

			//****************************************************
			// イベント処理結果よりデータを取得し出力用のオブジェクトに設定
			//****************************************************
			RecieveXMLViewObject viewObject = new RecieveXMLViewObject();
			// Only the XML string is taken from the event result; the request argument is not read
			// anywhere in this method.
			viewObject.strXmlData = eventRslt.strXmlData;

			// セッションに出力用オブジェクトをセット
			getScmSession().setSessionOutputValue("RecieveXML", viewObject);

		} catch (Exception ee) {
			// Exceptionの場合は、ScmSystemExceptionに変換してThrowする。
			throwScmSystemException(ee);
		} finally {
			// 処理終了のログ出力
			endConvert();
		}

	}
}
