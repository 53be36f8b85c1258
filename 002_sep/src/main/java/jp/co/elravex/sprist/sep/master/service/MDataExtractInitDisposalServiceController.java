/*
 * Opens the data-extract screen. check() clears the whole session and then converts the request;
 * the converter stores its controller object in the session and the returned object is kept in a
 * field. service() dispatches an init event carrying that object. It passes the event result and
 * the object to MDataExtractInitDisposalViewConverter and then builds the folder tree. check()
 * must run before service(), because service() reads the field that check() fills.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MDataExtractInitDisposalEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractInitDisposalEventResult;

/**
 * マスタデータ抽出設定照会初期処理のServiceController<br>
 */
public class MDataExtractInitDisposalServiceController extends SepServiceController {

	/** ControllerObject **/																								//ControllerObject
	protected MDataExtractInitDisposalControllerObject controllerObject = null;

	/**
	 * コンストラクタ。
	 * @throws SystemException システム例外
	 */
	public MDataExtractInitDisposalServiceController() throws SystemException {
	}

	/**
	 * データ行チェック。
	 * @throws SystemException
	 * システム例外
	 */
	public void check() throws SystemException {
		MDataExtractInitDisposalControllerConverter converter = null;

		try {
			startCheck();
			// Clearing comes before conversion, so the controller object the converter stores in
			// the session is not erased.
			getScmSession().clearSessionAll();		// セッション内の情報をすべて削除

			converter = new MDataExtractInitDisposalControllerConverter(this);

			// コントローラオブジェクトの作成
			controllerObject = converter.convert(this.getRequest());

		} catch (ScmSystemException ex) {
		    this.throwSystemException(ex);
		} catch (Exception ex) {
			throwSystemException("check",ex);
		} finally {
			endCheck();
		}
	}

	/**
	 * サービスを実行する。
	 * @return 実行結果<br>
	 * @throws SystemException システムエラー
	 * @throws ApplicationException アプリエラー
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		MDataExtractInitDisposalEvent event = null;
		MDataExtractInitDisposalEventResult result = null;
		MDataExtractInitDisposalViewConverter mDataExtractInitDisposalViewConverter	= null;
		FormCategoryViewConverter formCategoryViewConverter = null;

		try {
			// No key information is logged here, unlike the entry service, which logs the extract
			// code.
			setKeyInfo("");
			startService("sprist.sep.log_function.master.MDataExtract", "sprist.sep.log_disposal." + this.getClass().getName());

			// イベントオブジェクトを作成後、ControllerObject をセット
			event = (MDataExtractInitDisposalEvent) createSepEvent("sep_mdataextract", "MDataExtractInitDisposal", this);
			event.controllerObject = controllerObject;

			// Disposalクラスにイベントを通知する
			result = (MDataExtractInitDisposalEventResult) dispatchEvent(event);

			// Viewへ持っていくオブジェクトを生成
			mDataExtractInitDisposalViewConverter = new MDataExtractInitDisposalViewConverter(this);
			formCategoryViewConverter = new FormCategoryViewConverter(this);

			// Viewへ表示するための変換
			mDataExtractInitDisposalViewConverter.convert(this.getRequest(), result, controllerObject);

			// 初期表示時のフォルダツリーの設定
			// 引数1：リクエストオブジェクト　引数2：フォルダコンボ種別　引数3：利用者コード
			formCategoryViewConverter.convert(this.getRequest(), "03", this.getUserInfo().getUserID(), false, false, "");

		} catch (ScmSystemException ex) {
		    this.throwSystemException(ex);
		} catch (Exception ex) {
			throwSystemException("service",ex);
		} finally {
			endService();
		}

		// Nothing is returned; the screen data reaches the view only through the session values
		// set by the converters.
		return null;
	}
}
