/*
 * Returns a form as PDF for one case. It loads the case's basic record at history 0, confirms the
 * form master for that record's code and version, then asks InputFormCom for the PDF bytes of
 * history 0 and wraps them with the form's file name. Errors here use ExceptionCom's close variant
 * rather than a return target. Exception handling and the startBiz/endBiz pairing follow the same
 * pattern as the other business classes in this package.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * 案件一覧機能_PDF表示イベント共通ビジネス
 */
public class EntryDataSearchPdfIndicateBiz extends SepBiz {

	/**
	 * コンストラクタ<br>
	 */
	public EntryDataSearchPdfIndicateBiz(SepEvent in_event) {
		// Hands the event to SepBiz for startBiz and endBiz.
		super(in_event);
	}

	/**
	 * メイン処理を行います。<br>
	 * 
	 * @param in_event
	 *            イベント情報
	 * @return 機能別イベント結果
	 * @throws SystemException
	 *             システム例外が発生した場合
	 * @throws ApplicationException
	 *             アプリケーション例外が発生した場合
	 */
	public EntryDataSearchPdfIndicateEventResult service(EntryDataSearchPdfIndicateEvent in_event) throws SystemException,
			ApplicationException {

		EntryDataSearchPdfIndicateEventResult event_result = null; 	// 電子帳票結果

		SepEntryBasicDataDAOObject responseData = null; 			// 取得した案件基礎情報データ

		// endBiz in finally pairs with startBiz on every exit path.
		try {
			// 業務処理開始
			startBiz();

			MasterGetCom mst_com = new MasterGetCom(); 				// マスタ取得共通クラス
			DataGetCom data_com = new DataGetCom(); 				// データ取得共通クラス

			// Object返却用オブジェクト作成
			event_result = new EntryDataSearchPdfIndicateEventResult();

			// 案件基礎情報取得
			responseData = data_com.getExEntryBasicData(in_event.strPttnNo, 0);
			// A missing basic record raises W-00-028 through the close variant, so the error
			// screen offers close instead of a screen to go back to.
			if (responseData == null) {
				// データが取得できなかったとき、エラーを送出
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.W-00-028", null, null));
			}

			// マスタ帳票情報取得
			SepMInputFormDAOObject resInputFormDate = mst_com.getExMInputForm(responseData.strINPUT_FORM_CD, responseData.strINPUT_FORM_VERSION_CD);
			// The master record is only checked for existence; nothing from it reaches the result.
			if (resInputFormDate == null) {
				// データが取得できなかったとき、エラーを送出
				ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.W-00-028", null, null));
			}

			// 入力帳票管理マスタ取得
			InputFormCom inputForm = new InputFormCom(responseData.strINPUT_FORM_CD, responseData.strINPUT_FORM_VERSION_CD,
					in_event.getUserInfo().getUserID());
			// Uses the boolean form of setErrorBackInfo, unlike the BackServiceInfo and
			// application/service-id forms used by the other two business classes.
			inputForm.setErrorBackInfo(true);
			//帳票PDFの取得
			byte[] inField = inputForm.getInputFormPdf(
					in_event.strPttnNo
					, 0
					);
			// The file name is read after getInputFormPdf for the same case and history 0.
			String fileName=inputForm.getFileName();
			event_result.objFile = new ScmFileObject(fileName,inField);

		} catch (ApplicationException e) {
			throw e;

		} catch (ScmSystemException e) {
			throw e;

		} catch (Exception e) {
			// システム例外発生
			throwScmSystemException(e);
		} finally {
			// 業務処理終了
			endBiz();
		}
		return event_result;
	}
};
