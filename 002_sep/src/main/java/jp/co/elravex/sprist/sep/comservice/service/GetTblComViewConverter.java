/*
 * Takes the XML string from a GetTblComEventResult, wraps it in a RecieveXMLViewObject, and stores
 * it as the "RecieveXML" session output value, with start and end logging around the work.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.event.GetTblComEventResult;
import jp.co.elravex.sprist.sep.comservice.view.RecieveXMLViewObject;

/**
 * <PRE>
 * 機能概要：テーブル情報取得
 * <BR><BR>
 * 入力条件：DB_ID 
 * 取得データ：テーブルリスト
 * </PRE>
 */
public class GetTblComViewConverter extends SepViewConverter {

	/**
	 * コンストラクタ
	 */
	public GetTblComViewConverter(SepServiceController controller) {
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
	public void convert(HttpServletRequest request,
			GetTblComEventResult eventRslt ) throws SystemException, ApplicationException {
		// Any exception, including the NullPointerException from a null eventRslt, is handed to
		// throwScmSystemException. endConvert() runs from finally in every case.
		try {

		//--------------
		// 前処理
		//--------------
			// 処理開始のログ出力
			startConvert();

		//--------------
		// データセット
		//--------------

			//****************************************************
			// イベント処理結果よりデータを取得し出力用のオブジェクトに設定
			//****************************************************
			RecieveXMLViewObject viewObject = new RecieveXMLViewObject();
			// Only strXmlData is copied, and the request argument is unused. The key "RecieveXML"
			// is the same one the other XML view converters in this package write.
			viewObject.strXmlData = eventRslt.strXmlData;

			// セッションに出力用オブジェクトをセット
			getScmSession().setSessionOutputValue("RecieveXML",viewObject);

		} catch (Exception ee) {
			// Exceptionの場合は、ScmSystemExceptionに変換してThrowする。
			throwScmSystemException(ee);
		} finally {
			// 処理終了のログ出力
			endConvert();
		}

	}
}
