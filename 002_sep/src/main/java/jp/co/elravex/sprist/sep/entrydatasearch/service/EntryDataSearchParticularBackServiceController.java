/*
 * Shows the entry data detail screen again when the user comes back to it, without reading request
 * parameters. check() takes the controller object that an earlier request stored in the session
 * under "EntryDataSearchParticularIndicate". service() sends its pattern number, history number
 * and back flag to an event. The event result then feeds three converters in turn: the Excel view,
 * the header and the top part. The header converter also receives the current user ID and the
 * stored multiple-request code.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchParticularIndicateEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchParticularIndicateEventResult;

/**
 * EntryDataSearchParticularBackServiceControllerクラスです。
 */
public class EntryDataSearchParticularBackServiceController extends SepServiceController {

	//----------------------------------------------------------------------
	// フィールド
	//----------------------------------------------------------------------

	/** コントローラーオブジェクト */
	protected EntryDataSearchParticularIndicateControllerObject controllerObject;

	//----------------------------------------------------------------------
	// メソッド
	//----------------------------------------------------------------------

	/**
	 * チェック処理を制御します。
	 * @throws SystemException システム例外
	 */
	public void check() throws SystemException {

		// Only the session is read here. If nothing is stored under that key, controllerObject
		// becomes null, and service() throws when it builds the key info; its generic catch turns
		// that into a system exception.
		try {
			super.startCheck();

			// セッションに保持された入力値を取得します。
			controllerObject = (EntryDataSearchParticularIndicateControllerObject) getScmSession()
					.getSessionInputValue("EntryDataSearchParticularIndicate");

		} catch (Exception e) {
			// ログに例外を出力
			throwSystemException("check", e);

		} finally {
			super.endCheck();
		}
	}

	/**
	 * サービス処理を制御します。
	 * @return ServiceResult ServiceResultオブジェクト
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public ServiceResult service() throws SystemException, ApplicationException {

		//////ローカル変数の宣言 //////

		// 「Event」 のエンティティ
		EntryDataSearchParticularIndicateEvent objEvent = null;
		// 「Event」 の戻りクラス(結果)
		EntryDataSearchParticularIndicateEventResult objEventResult = null;
		// 「コンバータークラス」 のビュー
		EntryDataSearchParticularIndicateHeadViewConverter objEntryDataSearchParticularIndicateHeadViewConverter = null;
		EntryDataSearchParticularIndicateTopViewConverter objEntryDataSearchParticularIndicateTopViewConverter = null;
		//Excel共通コンバータ
		IndicateExcelViewConverter objIndicateExcelViewConverter = null;
		try {
			/*
			 * DBの情報を取得します。
			 */
			// ログ用にキー情報を保持
			super.setKeyInfo("strPTTN_NO=" + controllerObject.strPTTN_NO + "," + "strHISTORY_NO="
					+ controllerObject.strHISTORY_NO);
			// The key info set just before this call, pattern and history number, is kept for the
			// log of this service run.
			super.startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal."
					+ getClass().getName());

			objEvent = (EntryDataSearchParticularIndicateEvent) createSepEvent("sep_entrydatasearch",
					"EntryDataSearchParticularIndicate", this);

			// These three values from the stored controller object are the only inputs the event
			// receives.
			objEvent.strPttnNo = controllerObject.strPTTN_NO;
			objEvent.strHistoryNo = controllerObject.strHISTORY_NO;
			objEvent.strBackFlg = controllerObject.strBACK_FLG;
			objEvent.setErrorBackInfo(disposalBackInfo);//エラーチェック返された戻り値設定
			objEventResult = (EntryDataSearchParticularIndicateEventResult) dispatchEvent(objEvent);

			/*
			 * DBから取得したデータをコンバートします。
			 */
			objIndicateExcelViewConverter = new IndicateExcelViewConverter(this);
			objEntryDataSearchParticularIndicateHeadViewConverter = new EntryDataSearchParticularIndicateHeadViewConverter(this);
			objEntryDataSearchParticularIndicateTopViewConverter = new EntryDataSearchParticularIndicateTopViewConverter(this);
			// The same input form file object feeds the Excel converter and, through getFileName,
			// the header converter's file name parameter.
			objIndicateExcelViewConverter.convert(getRequest(), objEventResult.objInputFormFile);
			// The header converter gets most of its fields from the event result. The back flag
			// and multiple-request code come from the stored controller object, and the user ID
			// comes from the login info.
			objEntryDataSearchParticularIndicateHeadViewConverter.convert(getRequest(), controllerObject.strPTTN_NO,
					controllerObject.strHISTORY_NO, objEventResult.aryAttachFileName,
					objEventResult.bdecAttachFileCount, objEventResult.objInputFormFile.getFileName(),
					controllerObject.strBACK_FLG, objEventResult.strInputFormCd,
					objEventResult.strInputFormVersionCd, objEventResult.strInputFormEntryUserCd,
					objEventResult.strCompanyCd, objEventResult.strOrgnCd,
					objEventResult.lngDataExtractOptionAppointCount,
					objEventResult.blnInputFormDataExtractReUseFlg,
					getUserInfo().getUserID(), controllerObject.strPRESENT_REQUEST_CD);
			// The attachment count is shared with the header converter, so both parts of the
			// screen see the same number.
			objEntryDataSearchParticularIndicateTopViewConverter.convert(getRequest(), objEventResult.bdecAttachFileCount);

		} catch (ApplicationException e) {
			// ApplicationException is rethrown unchanged, ahead of the broader catches that would
			// otherwise wrap it.
			throw e;
		} catch (ScmSystemException e) {
			// ログに例外を出力
			throwSystemException(e);
		} catch (Exception e) {
			// ログに例外を出力
			throwSystemException("service", e);
		} finally {
			super.endService();
		}
		// Returns null. The screen is driven by the session output values that the converters
		// write.
		return null;
	}

}
