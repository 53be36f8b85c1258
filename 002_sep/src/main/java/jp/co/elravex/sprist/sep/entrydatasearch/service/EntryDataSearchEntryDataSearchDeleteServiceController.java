/*
 * Deletes one entry and then refreshes the search result list. check turns the request into the
 * delete controller object. service needs check to have run first: it dispatches the delete event
 * with that object's number, timestamp and return target. It then rebuilds the list from the
 * search conditions and page info still held in the session under
 * EntryDataSearchEntryDataSearchSearch, updates the hit count and page info, and renders the view.
 * An ApplicationException from either event is rethrown as is, other exceptions become system
 * exceptions, and endService always runs.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchDeleteEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchSearchEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchSearchEventResult;

public class EntryDataSearchEntryDataSearchDeleteServiceController extends
		SepServiceController {

	/**
	 * Delete request values set by check; they supply the log key and the delete event's fields.
	 */
	protected EntryDataSearchEntryDataSearchDeleteControllerObject controllerObject;

	public void check() throws SystemException {
		EntryDataSearchEntryDataSearchDeleteControllerConverter conv = null;
		try {
			startCheck();
			conv = new EntryDataSearchEntryDataSearchDeleteControllerConverter(
					this);
			this.controllerObject = conv.convert(getRequest());

		} catch (ScmSystemException ex) {
			throwSystemException(ex);
			return;
		} catch (Exception ex) {
			throwSystemException("check", ex);
			return;
		} finally {
			endCheck();
		}
	}

	@Override
	public ServiceResult service() throws SystemException,
			ApplicationException {
		// Search conditions taken from the session for the re-search. They drive both the event
		// and the view, in place of the delete request values.
		EntryDataSearchEntryDataSearchSearchControllerObject controllerObjectBack = null;

		try {
			setKeyInfo("strProvisionalPetitionNo="
					+ this.controllerObject.strPTTN_NO);
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch",
					"sprist.sep.log_disposal." + getClass().getName());

			// イベント実行. 一旦削除イベントを呼び出してから、再検索を行う。
			EntryDataSearchEntryDataSearchDeleteEvent eventDelete = (EntryDataSearchEntryDataSearchDeleteEvent) createSepEvent(
					"sep_entrydatasearch", "EntryDataSearchEntryDataSearchDelete", this);
			eventDelete.strPttnNo = controllerObject.strPTTN_NO;
			eventDelete.strLastUpdateYmdhms = controllerObject.strLAST_UPDATE_YMDHMS;
			eventDelete.strBackApplicationId = "sep_entrydatasearch";
			// The same application and service IDs that the back controller registers as its
			// return target.
			eventDelete.strBackServiceId = "back_entry_data_search_sid";

			dispatchEvent(eventDelete);

			// セッションからバックサーブレットパラメータを取得.
			controllerObjectBack = (EntryDataSearchEntryDataSearchSearchControllerObject) getScmSession().getSessionInputValue("EntryDataSearchEntryDataSearchSearch");
			// セッションからページ情報取得.
			PageCom pageCom = (PageCom) getScmSession().getSessionPageMoveInfo(
					"EntryDataSearchEntryDataSearchSearch");
			// 再検索イベント実行.
			EntryDataSearchEntryDataSearchSearchEvent eventReSearch = (EntryDataSearchEntryDataSearchSearchEvent) createSepEvent(
					"sep_entrydatasearch", "EntryDataSearchEntryDataSearchSearch", this);
			// The re-search reuses the conditions and paging last stored by the search screens,
			// with the return flag set. The list shown after the delete therefore follows the
			// earlier query.
			eventReSearch.controllerObject = controllerObjectBack;
			eventReSearch.pageCom = pageCom;
			eventReSearch.blnReturnFlg = true;
			EntryDataSearchEntryDataSearchSearchEventResult result = (EntryDataSearchEntryDataSearchSearchEventResult) dispatchEvent(eventReSearch);

			// 検索件数の設定
			pageCom.setSearchCount(result.lngCount);

			// ページ情報をセッションに保持.
			getScmSession().setSessionPageMoveInfo(
					"EntryDataSearchEntryDataSearchSearch", pageCom);

			EntryDataSearchEntryDataSearchSearchViewConverter conv = new EntryDataSearchEntryDataSearchSearchViewConverter(
					this);
			conv.convert(getRequest(), controllerObjectBack, result,
					getUserInfo().getUserID());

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
