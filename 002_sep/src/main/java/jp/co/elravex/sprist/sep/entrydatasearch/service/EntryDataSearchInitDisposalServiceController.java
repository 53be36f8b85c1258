/*
 * Prepares the first display of the entry data search list. check() discards all session values,
 * turns the request into a controller object kept in a field, and sets its multiple-request flag;
 * service() must run after it because it reads that field. service() dispatches an event with the
 * form category code and passes the event's row array to the list view converter.
 * FormCategoryViewConverter then adds the category data for the screen, and both converters write
 * their results into the session instead of a returned result.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchInitDisposalEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchInitDisposalEventResult;

/**
 * EntryDataSearchInitDisposalServiceControllerクラスです。
 */
public class EntryDataSearchInitDisposalServiceController extends SepServiceController {

	//----------------------------------------------------------------------
	// フィールド
	//----------------------------------------------------------------------

	/** EntryDataSearchInitDisposalControllerObject型のフィールド。 */
	EntryDataSearchInitDisposalControllerObject controllerObject;

	//----------------------------------------------------------------------
	// メソッド
	//----------------------------------------------------------------------

	/**
	 * チェック処理を制御します。
	 * @throws SystemException システム例外
	 */
	public void check() throws SystemException {

		/*
		 * //// ローカル変数の宣言 ////
		 */
		/** コントローラー取込 クラス */
		EntryDataSearchInitDisposalControllerConverter objController = null;

		// ScmSystemException is passed to throwSystemException as it is, while any other exception
		// is wrapped together with the method name "check". endCheck in the finally block runs
		// whether or not conversion fails.
		try {
			/*
			 * //// 処理 ////
			 */
			super.startCheck();
			// Every session value is cleared before the request is converted, so the list screen
			// starts only from this request's parameters and not from values that earlier requests
			// stored.
			getScmSession().clearSessionAll();

			// 「コントローラ変換クラス」 を実行します。
			objController = new EntryDataSearchInitDisposalControllerConverter(this);
			// The result is kept in a field because service() reads
			// controllerObject.strFormCategoryCd later. If check() failed or was not called, that
			// field is null when service() uses it.
			controllerObject = objController.convert(getRequest());
			// The list view converter copies this flag into the output VM as its multiple-request
			// check value.
			controllerObject.strPresentRequestFlg = "00";

		} catch (ScmSystemException e) {
			// ログに例外を出力
			throwSystemException(e);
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

		/*
		 * //// ローカル変数の宣言 ////
		 */
		/** 結果を取得する Event */
		EntryDataSearchInitDisposalEvent objEvent = null;
		/** 結果 */
		EntryDataSearchInitDisposalEventResult objEventResult = null;
		/** ビューコンバータークラス */
		EntryDataSearchInitDisposalViewConverter objEntryDataSearchInitDisposalViewConverter = null;
		/** フォームカテゴリコンバータークラス */
		FormCategoryViewConverter objFormCategoryViewConverter = null;

		try {
			/*
			 * //// 処理 ////
			 */
			// ログ用にキー情報を保持
			super.setKeyInfo("");
			// startService is paired with endService in the finally block, so the service log is
			// closed on both success and failure.
			super.startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal."
					+ getClass().getName());

			// 「Event」 を実行します。
			objEvent = (EntryDataSearchInitDisposalEvent) super.createSepEvent("sep_entrydatasearch",
					"EntryDataSearchInitDisposal", this);
			// Only the category code goes into the event, and the result's daoObject array becomes
			// the rows of the list.
			objEvent.strFormCategoryCd = controllerObject.strFormCategoryCd;
			objEventResult = (EntryDataSearchInitDisposalEventResult) dispatchEvent(objEvent);

			// コンバーター処理
			// 「ビューコンバータークラス」 を実行します。
			objEntryDataSearchInitDisposalViewConverter = new EntryDataSearchInitDisposalViewConverter(this);

			// フォームカテゴリコンバータークラスの実行
			objFormCategoryViewConverter = new FormCategoryViewConverter(this);

			// 「ビューコンバータークラス」 を実行します。
			objEntryDataSearchInitDisposalViewConverter.convert(getRequest(), controllerObject,
					objEventResult.daoObject);

			// フォームカテゴリコンバータークラスの実行
			objFormCategoryViewConverter.convert(getRequest(), "01",
					getUserInfo().getUserID(), true, false, "02");

		} catch (ApplicationException e) {
			// ApplicationException is rethrown unchanged. Its catch must stay before the catch for
			// Exception, or it would be wrapped as a system exception.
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
		// Returns null. The screen data reaches the view only through the session output values
		// that the two converters set.
		return null;
	}
}
