/*
 * Redisplays the entry data search result list when the user comes back to it. check takes the
 * search conditions stored in the session under EntryDataSearchEntryDataSearchSearch. service
 * needs check to have run first: it replays the search event with the session's page info, stores
 * the new hit count and page info back in the session, renders the result and records this screen
 * as the return target.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchSearchEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchSearchEventResult;

public class EntryDataSearchEntryDataSearchBackServiceController extends
		SepServiceController {

	/**
	 * Search conditions restored from the session in check; service reads them for the log key,
	 * the event and the view conversion.
	 */
	protected EntryDataSearchEntryDataSearchSearchControllerObject controllerObject;

	public void check() throws SystemException {
		try {
			startCheck();
			controllerObject = (EntryDataSearchEntryDataSearchSearchControllerObject) getScmSession()
					.getSessionInputValue("EntryDataSearchEntryDataSearchSearch"); //TODO:コントローラーオブジェクトの受け取り方は個別対応
		} catch (Exception e) {
			throwSystemException("check", e);
			return;
		} finally {
			endCheck();
		}
	}

	@Override
	public ServiceResult service() throws SystemException,
			ApplicationException {
		try {
			setKeyInfo(
					"strINPUT_FORM_CD="
							+ this.controllerObject.strINPUT_FORM_CD);
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch",
					"sprist.sep.log_disposal." + getClass().getName());

			// ページ情報取得.
			PageCom pageCom = (PageCom) getScmSession().getSessionPageMoveInfo(
					"EntryDataSearchEntryDataSearchSearch");

			// イベント実行.
			EntryDataSearchEntryDataSearchSearchEvent event = (EntryDataSearchEntryDataSearchSearchEvent) createSepEvent(
					"sep_entrydatasearch", "EntryDataSearchEntryDataSearchSearch", this);
			event.controllerObject = this.controllerObject;
			event.pageCom = pageCom;
			// The event gets the restored conditions and the session's page info rather than
			// values from this request, with the return flag set to true.
			event.blnReturnFlg = true;

			EntryDataSearchEntryDataSearchSearchEventResult result = (EntryDataSearchEntryDataSearchSearchEventResult) dispatchEvent(event);

			// 検索件数の設定
			pageCom.setSearchCount(result.lngCount);

			// ページ情報をセッションに保持.
			getScmSession().setSessionPageMoveInfo(
					"EntryDataSearchEntryDataSearchSearch", pageCom);

			// The view is built from the same restored conditions and the event result, plus the
			// current user's ID.
			EntryDataSearchEntryDataSearchSearchViewConverter conv = new EntryDataSearchEntryDataSearchSearchViewConverter(
					this);
			conv.convert(getRequest(), this.controllerObject, result,
					getUserInfo().getUserID());

			//戻り先情報の保存
			BackServiceInfo backServiceInfo = new BackServiceInfo();
			// Registers sep_entrydatasearch / back_entry_data_search_sid as the place to return
			// to, the same pair the delete controller hands its delete event.
			backServiceInfo.setService("sep_entrydatasearch",
					"back_entry_data_search_sid");
			saveDisposalBackInfo(backServiceInfo);

			//セッションに保持しているファイル情報を初期化
			EntryDataSearchCorrectionServiceController.clearSessionInputFormFile(this);

			return null;
		} catch (ApplicationException ex) {
			throw ex;
		} catch (ScmSystemException ex) {
			throwSystemException(ex);
			return null;
		} catch (Exception ex) {
			throwSystemException("service", ex);
			return null;
		} finally {
			endService();
		}
	}
}
