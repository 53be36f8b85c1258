/*
 * Serves the request that lists the tables under one form category for disposal selection. check()
 * clears the whole session, converts the request into a controller object and keeps it on this
 * instance. service() clears the session again and sends that object's category code in an event.
 * It then passes the event result to the view converters that build the screen data. service()
 * reads the field that check() filled, so check() must run first on the same instance.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateInitDisposalEvent;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateInitDisposalEventResult;

/**
 * Disposalサービスコントローラ
 * 
 */
public class TblCreateInitDisposalServiceController
		extends
		SepServiceController {

	/** Controllerクラス */
	TblCreateInitDisposalControllerObject controllerObject;

	/**
	 * Checkメソッド
	 * 
	 * @see jp.co.intra_mart.framework.base.service.ServiceController#check()
	 */
	public void check()
			throws SystemException {

		try {
			// ***03-01 Check開始処理 ***
			super.startCheck();

			// 2.セッションクリア
			super.getScmSession().clearSessionAll();

			// 3.Controllerのconvertを呼び出し
			TblCreateInitDisposalControllerConverter converter = new TblCreateInitDisposalControllerConverter(
					this);
			// The parsed input is held on this field rather than in the session, so it is still
			// there after service() clears the session again.
			this.controllerObject = converter.convert(getRequest());

		// ***04-02-01 Scm例外catch処理 ***
		} catch (ScmSystemException e) {
			super.throwSystemException(e);

		// ***04-01-03 共通catch処理 ***
		} catch (Exception e) {
			// Any other exception is wrapped as a system exception tagged "check"; endCheck() in
			// finally runs on every path, including after a failed conversion.
			super.throwSystemException("check", e);

		} finally {
			// ***03-02 Check終了処理 ***
			super.endCheck();
		}
	}

	/**
	 * Serviceメソッド
	 * 
	 * @see jp.co.intra_mart.framework.base.service.ServiceController#service()
	 */
	@Override
	public ServiceResult service()
			throws SystemException, ApplicationException {

		// 1.宣言
		TblCreateInitDisposalViewConverter converter = null;
		FormCategoryViewConverter converterForm = null;

		try {
			// ***04-02-02-01 Service開始処理 ***
			// 1.ログキーセット
			super.setKeyInfo("");
			// 2.Service開始（開始ログ出力）
			super.startService("sprist.sep.log_function.datatable.TblCreate",
					"sprist.sep.log_disposal." + this.getClass().getName());

			//セッションクリア
			super.getScmSession().clearSessionAll();

			// 2.イベントの生成と、イベントに渡すデータのセット
			//サービスIDを指定してイベントを作成
			TblCreateInitDisposalEvent event = (TblCreateInitDisposalEvent) createSepEvent(
					"sep_datatable", "TblCreateInitDisposal",
					this);
			// 渡すデータをセットする

			//カテゴリ区分コード
			event.strFormCategoryCd = this.controllerObject.strFormCategoryCd;

			// ***Eventへデータを渡す（イベントを発行）***
			TblCreateInitDisposalEventResult result = (TblCreateInitDisposalEventResult) super.dispatchEvent(event);

			converter = new TblCreateInitDisposalViewConverter(this);
			//FORMカテゴリ名取得
			converterForm = new FormCategoryViewConverter(this);
			// Loads form category name data for category type code "04", using the locale returned
			// by DataGetCom.
			converterForm.convert(getRequest(), DataGetCom.getLocale(),
					"04", null, false, false, "");

			// Passes the raw category code, not a defaulted one; the view converter substitutes
			// its own fallback code when the value is null or empty.
			converter.convert(getRequest(), result.daoObject, this.controllerObject.strFormCategoryCd);

		// ***04-02-02-03 Scm例外catch処理 ***
		} catch (ApplicationException e) {
			// Application errors pass through unchanged, while ScmSystemException and all other
			// exceptions become system exceptions below.
			throw e;

		// ***04-02-02-02 Scm例外catch処理 ***
		} catch (ScmSystemException e) {
			super.throwSystemException(e);

		// ***04-01-03 共通catch処理 ***
		} catch (Exception e) {
			super.throwSystemException("service", e);

		} finally {
			// ***04-02-02-04 Service終了処理 ***
			super.endService();
		}
		// No ServiceResult is built; the table list reaches the screen only through the session
		// value the view converter stored.
		return null;
	}

}
