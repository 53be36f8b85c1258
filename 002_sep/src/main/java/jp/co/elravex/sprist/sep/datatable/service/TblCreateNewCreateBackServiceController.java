/*
 * Rebuilds a list screen when the user goes back from the new-create/data-add screen, using only
 * objects that earlier requests saved in the session. It reads the input object under
 * "TblCreateNewCreateInit" and branches on its return flag. For "05" it dispatches the
 * disposal-list event with that object's category code and converts the result with
 * TblCreateInitDisposalViewConverter. Otherwise it replays the all-table search with the saved
 * TblCreateAllSearch controller object, stores a PageCom holding the hit count as page-move info,
 * and converts that result. Both paths then load form category names.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateAllSearchEvent;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateAllSearchEventResult;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateInitDisposalEvent;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateInitDisposalEventResult;

/**
 * 新規・データ追加画面戻るサービスコントローラ
 * 
 */
public class TblCreateNewCreateBackServiceController
		extends
		SepServiceController {

	/*【Contents名】*/
	protected static final String strContentsName = "TblCreateNewCreateInit";

	/*【AllSearch Contents名】*/
	protected static final String strContentsNameAllSearch = "TblCreateAllSearch";

	/*【InitDisposal Contents名】*/
	protected static final String strContentsNameInitDisposal = "TblCreateInitDisposal";

	/**
	 * 新規・データ追加Controllerクラス
	 */
	protected TblCreateNewCreateInitControllerObject controllerObject;
	/**
	 * 全テーブル選択Controllerクラス
	 */
	protected TblCreateAllSearchControllerObject controllerObjectAll;
	/**
	 * 不要テーブル選択Controllerクラス
	 */
	protected TblCreateInitDisposalControllerObject controllerObjectInit;

	/**
	 * Serviceメソッド
	 * 
	 * @see jp.co.intra_mart.framework.base.service.ServiceController#service()
	 */
	@Override
	public ServiceResult service()
			throws SystemException, ApplicationException {

		// 1.宣言
		TblCreateAllSearchViewConverter converter = null;
		// Only one converter, event and result of each pair is used per request, depending on
		// which branch is taken.
		TblCreateInitDisposalViewConverter converterInit = null;
		FormCategoryViewConverter converterForm = null;
		TblCreateAllSearchEvent event = null;
		TblCreateInitDisposalEvent eventInit = null;
		TblCreateAllSearchEventResult result = null;
		TblCreateInitDisposalEventResult resultInit = null;

		// The flag reaches the session through TblCreateNewCreateInitControllerConverter, which
		// copies it from hdnRETURN_FLAG. The test is written as "05".equals(flag), so a null flag
		// selects the all-table search path instead of throwing.
		try {
			// ***04-02-02-01 Service開始処理 ***
			// 2.Service開始（開始ログ出力）
			super.startService("sprist.sep.log_function.datatable.TblCreate",
					"sprist.sep.log_disposal." + this.getClass().getName());

			// 2.入力値を保存したインスタンスの取得
			this.controllerObject = (TblCreateNewCreateInitControllerObject) super.getScmSession()
					.getSessionInputValue(strContentsName);

			// 全テーブル選択画面から戻ってきたのか、不要テーブル選択画面から戻ってきたのかで場合わけ。
			if ("05".equals(controllerObject.strReturnFlag)) {

				// 不要テーブル選択画面からの呼び出し
				this.controllerObjectInit = (TblCreateInitDisposalControllerObject) super.getScmSession()
						.getSessionInputValue(strContentsNameInitDisposal);

				// 2.イベントの生成と、イベントに渡すデータのセット
				eventInit = (TblCreateInitDisposalEvent) createSepEvent("sep_datatable",
						strContentsNameInitDisposal, this);

				// 渡すデータをセットする
				eventInit.strFormCategoryCd = this.controllerObject.strCategoryCd;

				// ***Eventへデータを渡す（イベントを発行）***
				resultInit = (TblCreateInitDisposalEventResult) super.dispatchEvent(eventInit);

				// 3.ビューコンバータクラスの生成
				converterInit = new TblCreateInitDisposalViewConverter(this);

				// 4.Viewモデルの生成と、VIEWに渡すデータのセット
				converterInit.convert(getRequest(), resultInit.daoObject,
						this.controllerObject.strCategoryCd);

			} else {
				// 全テーブル選択画面からの呼び出し

				// ページクラスのインスタンス作成
				PageCom pageCom = new PageCom();
				// controllerObject取得
				this.controllerObjectAll = (TblCreateAllSearchControllerObject) super.getScmSession()
						.getSessionInputValue(strContentsNameAllSearch);

				// 2.イベントの生成と、イベントに渡すデータのセット
				//サービスIDを指定してイベントを作成
				event = (TblCreateAllSearchEvent) createSepEvent("sep_datatable",
						strContentsNameAllSearch, this);
				// 渡すデータをセットする
				event.controllerObject = this.controllerObjectAll;
				// The same PageCom instance is handed to the event and later stored in the
				// session, so whatever state the event leaves on it is what gets saved along with
				// the count.
				event.pageCom = pageCom;
				event.blnReturnFlg = false;

				// ***Eventへデータを渡す（イベントを発行）***
				result = (TblCreateAllSearchEventResult) super.dispatchEvent(event);

				// 検索件数のセット
				pageCom.setSearchCount(result.lngCount);
				//ページクラスをセッションにセット
				super.getScmSession().setSessionPageMoveInfo(strContentsNameAllSearch, pageCom);

				// 3.ビューコンバータクラスの生成
				converter = new TblCreateAllSearchViewConverter(this);

				// 4.Viewモデルの生成と、VIEWに渡すデータのセット
				converter.convert(getRequest(), this.controllerObjectAll, result.daoObject, getUserInfo()
						.getUserID());
			}

			//FORMカテゴリ名取得
			converterForm = new FormCategoryViewConverter(this);
			// Runs after either branch with category type code "04" and the current locale, so
			// both return paths load the form category names.
			converterForm.convert(getRequest(), DataGetCom.getLocale(),
					"04", null, false, false, "");

		// ***04-02-02-03 Scm例外catch処理 ***
		} catch (ApplicationException e) {
			throw e;

		// ***04-02-02-02 Scm例外catch処理 ***
		} catch (ScmSystemException e) {
			// Error handling follows the other controllers. Application errors are rethrown,
			// ScmSystemException goes through throwSystemException, and anything else is wrapped
			// with the tag "service". endService() always runs.
			super.throwSystemException(e);

		// ***04-01-03 共通catch処理 ***
		} catch (Exception e) {
			super.throwSystemException("service", e);

		} finally {
			// ***04-02-02-04 Service終了処理 ***
			super.endService();
		}
		// Returns null; results reach the screen only through the session values the converters
		// stored and the PageCom saved above.
		return null;
	}
}
