/*
 * Takes the XML string from a GetOrganizationComEventResult, wraps it in a RecieveXMLViewObject,
 * and publishes it as the "RecieveXML" session output value, with start and end logging around the
 * work.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.event.GetOrganizationComEventResult;
import jp.co.elravex.sprist.sep.comservice.view.RecieveXMLViewObject;

/**
 * <PRE>
 * 機能概要：組織情報取得
 * </PRE>
 */
public class GetOrganizationComViewConverter extends SepViewConverter {

	/**
	 * コンストラクタ
	 */
	public GetOrganizationComViewConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * <PRE>
	 * ViewObjectを作成する。
	 * </PRE>
	 * @param request HttpServletRequest
	 * @param eventRslt イベント実行結果
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void convert(HttpServletRequest request, GetOrganizationComEventResult eventRslt)
			throws SystemException, ApplicationException {
		// All exceptions, including the NullPointerException from a null eventRslt, go to
		// throwScmSystemException. endConvert() runs from finally whether or not that call throws.
		try {

			//--------------
			// 前処理
			//--------------
			// 処理開始のログ出力
			super.startConvert();

			//--------------
			// データセット
			//--------------

			//****************************************************
			// イベント処理結果よりデータを取得し出力用のオブジェクトに設定
			//****************************************************
			RecieveXMLViewObject viewObject = new RecieveXMLViewObject();
			// Only strXmlData is copied. The session key "RecieveXML" is the same one used by the
			// EntryDataSuggest, QbAttr and Tbl view converters in this package.
			viewObject.strXmlData = eventRslt.strXmlData;

			// セッションに出力用オブジェクトをセット
			super.getScmSession().setSessionOutputValue("RecieveXML", viewObject);

		} catch (Exception ee) {
			// Exceptionの場合は、ScmSystemExceptionに変換してThrowする。
			super.throwScmSystemException(ee);
		} finally {
			// 処理終了のログ出力
			super.endConvert();
		}

	}
}
