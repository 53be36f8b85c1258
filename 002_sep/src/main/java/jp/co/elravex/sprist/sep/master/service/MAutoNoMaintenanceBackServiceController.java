/*
 * Redisplays the auto-numbering maintenance list when the user comes back to it. If a search
 * condition object is stored in the session, the search is run again and its result rendered;
 * otherwise the initial screen is built. service() shares the session's page-move info with
 * pageComMake, which creates missing info at page 1 with an empty sort key. The search event gets
 * both the stored conditions and the page info, and the hit count it returns is written back into
 * that page info in the session before the view converter runs.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceSearchEvent;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceSearchEventResult;

/**
 * 自動採番保守「→」サービスコントローラ
*/
public class MAutoNoMaintenanceBackServiceController extends SepServiceController {

	private static final String METHOD_NAME_SERVICE = 
		"service";
	private static final String SCRIPT_DISPOSAL =
		"sprist.sep.log_disposal.";
	/**
	 * Event id handed to createSepEvent together with a session key; the correction and delete
	 * services pass the same id.
	 */
	private static final String SEP_EVENTID = "sep_mautonomaintenance";
	private static final String LOG_FUNCTION_ID =
		"sprist.sep.log_function.master.MAutoNoMaintenance";
	/**
	 * Both search keys hold the same string but index two different session stores: the controller
	 * input value and the page-move info.
	 */
	private static final String SESS_KEY_CONTROLLER_INPUT_OBJECT_ADDUSER = 
		"MAutoNoMaintenanceSearch";
	private static final String SESS_KEY_PAGE_MOVE_INFO_ADDUSER =
		"MAutoNoMaintenanceSearch";

	/**
	 * Returns null on success and reports failure only by exception. ApplicationException passes
	 * through unchanged, ScmSystemException and any other exception go to throwSystemException,
	 * and endService runs in finally on every path.
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		MAutoNoMaintenanceSearchControllerObject scnInputMAutoNoMaintenanceSearch =
			null;
		MAutoNoMaintenanceSearchEvent sseEvent =
			null;
		MAutoNoMaintenanceSearchEventResult sseResult =
			null;
		PageCom pageCom = null;
		MAutoNoMaintenanceSearchViewConverter mscConverter = null;

		try {
			// No record key is logged here, unlike the correction and delete services, which log
			// AUTO_NO_CD.
			this.setKeyInfo("");

			this.startService(LOG_FUNCTION_ID, SCRIPT_DISPOSAL + this.getClass().getName());

			// セッションの検索結果退避用データ存在チェック
			scnInputMAutoNoMaintenanceSearch = (MAutoNoMaintenanceSearchControllerObject)
				this.getScmSession().getSessionInputValue(
						SESS_KEY_CONTROLLER_INPUT_OBJECT_ADDUSER);

			// A null session object means no search has been stored yet, so only the initial
			// screen is built and no event is dispatched.
			if (scnInputMAutoNoMaintenanceSearch == null) {
				// 検索条件が無い場合は初期表示
				MAutoNoMaintenanceInitDisposalViewConverter initDisposalConverter = new MAutoNoMaintenanceInitDisposalViewConverter(this);
				initDisposalConverter.convert(this.getRequest());
			} else {

				pageCom = (PageCom) this.getScmSession().getSessionPageMoveInfo(
						SESS_KEY_PAGE_MOVE_INFO_ADDUSER);

				// pageComMake reads the same session key that was just found null, so it creates
				// new page-move info when none is stored.
				if (pageCom == null) {

					pageCom = pageComMake(this.getRequest(), SESS_KEY_PAGE_MOVE_INFO_ADDUSER);

				}

				// コントローラのセッション入力データを再取得
				scnInputMAutoNoMaintenanceSearch = (MAutoNoMaintenanceSearchControllerObject)
					this.getScmSession().getSessionInputValue(
							SESS_KEY_CONTROLLER_INPUT_OBJECT_ADDUSER);

				// イベントの取得
				sseEvent = (MAutoNoMaintenanceSearchEvent)
					this.createSepEvent(SEP_EVENTID,
							SESS_KEY_CONTROLLER_INPUT_OBJECT_ADDUSER, this);

				// Both fields are set before dispatchEvent so the event receives the stored
				// conditions and the current page info.
				sseEvent.controllerObject = scnInputMAutoNoMaintenanceSearch;
				sseEvent.pageCom = pageCom;

				// イベントの実行
				sseResult = (MAutoNoMaintenanceSearchEventResult)
					dispatchEvent(sseEvent);

				// Writing the new count back keeps the session's page info in step with the latest
				// search; for example, a result count of 42 replaces whatever count was stored
				// before.
				pageCom.setSearchCount(sseResult.lngCount);
				this.getScmSession().setSessionPageMoveInfo(
						SESS_KEY_PAGE_MOVE_INFO_ADDUSER, pageCom);

				// コンバータの取得
				mscConverter = new MAutoNoMaintenanceSearchViewConverter(this);

				// データセット
				mscConverter.convert(this.getRequest(), scnInputMAutoNoMaintenanceSearch, sseResult);
			}

		} catch(ApplicationException ae) {
			// アプリケーション連携例外（基幹スルー）
			throw ae;

		} catch(ScmSystemException se) {
			// SCMシステム例外
			this.throwSystemException(se);

		} catch(Exception e) {
			// その他例外
			this.throwSystemException(METHOD_NAME_SERVICE, e);

		} finally {
			this.endService();
		}

		return null;
	}
	/**
	 * ページ関連共通データの設定
	 * @param reqest ServletRequest
	 * @param strKey String
	 * @return PageCom
	*/
	private PageCom pageComMake(HttpServletRequest reqest, String strKey)
		throws SystemException {

		PageCom pageCom = null;

		// Stored page info is reused if present, or else a new PageCom is made. Either way the
		// page is reset to 1 and the sort key to empty, then the object is saved under the same
		// key. For example, info stored at page 3 with a sort key comes back at page 1 with no
		// sort.
		pageCom = (PageCom) this.getScmSession().getSessionPageMoveInfo(strKey);
		if (pageCom == null) {
			pageCom = new PageCom();
		}

		pageCom.setPageNumber((long)1);
		pageCom.setSortKey("");

		this.getScmSession().setSessionPageMoveInfo(strKey, pageCom);

		return pageCom;
	}
}
