/*
 * Deletes an auto-numbering record and then redisplays the search list. service() logs the record
 * code as key info, converts the request into a delete controller object and dispatches the delete
 * event. It then reruns the stored search with the session's page-move info, creating that info at
 * page 1 if it is missing. The new hit count is written back to the session, and the list is
 * rendered through the search view converter. pageComMake has the same body as the one in the back
 * service.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceDeleteEvent;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceSearchEvent;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceSearchEventResult;

/**
 * 自動採番保守「削除」サービスコントローラ
 */
public class MAutoNoMaintenanceDeleteServiceController extends SepServiceController {
	// ログ用キー情報の接頭辞
	private static final String KEY_INFO_PREFIX = "AUTO_NO_CD=";
	private static final String METHOD_NAME_SERVICE = "service";
	private static final String SCRIPT_DISPOSAL = "sprist.sep.log_disposal.";
	private static final String SEP_EVENTID = "sep_mautonomaintenance";		 
	private static final String LOG_FUNCTION_ID = "sprist.sep.log_function.master.MAutoNoMaintenance";   
	private static final String SESS_KEY_CONTROLLER_INPUT_OBJECT_DELETE = "MAutoNoMaintenanceDelete";
	/**
	 * These search keys repeat those of the back service, so after a delete the list is rebuilt
	 * from the same stored conditions and page info.
	 */
	private static final String SESS_KEY_CONTROLLER_INPUT_OBJECT_ADDUSER = "MAutoNoMaintenanceSearch";
	private static final String SESS_KEY_PAGE_MOVE_INFO_ADDUSER = "MAutoNoMaintenanceSearch";

	/**
	 * Returns null on success. ApplicationException is rethrown unchanged, other failures go
	 * through throwSystemException, and endService runs in finally on every path.
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		MAutoNoMaintenanceDeleteControllerObject scnInputObject = null;
		MAutoNoMaintenanceDeleteControllerConverter deleteConverter = null;
		MAutoNoMaintenanceDeleteEvent deleteEvent = null;
		MAutoNoMaintenanceSearchControllerObject scnInputMAutoNoMaintenance = null;
		MAutoNoMaintenanceSearchEvent sseEvent = null;
		MAutoNoMaintenanceSearchEventResult sseResult = null;
		PageCom pageCom = null;
		MAutoNoMaintenanceSearchViewConverter mscConverter = null;
		
		try {
		        // サービス起動のログ書き込み
				this.setKeyInfo(KEY_INFO_PREFIX + DataUtil.toString(this.getRequest().getParameter("hdnAUTO_NO_CD")));
				// Key info comes straight from the request parameter before conversion; for
				// example, an hdnAUTO_NO_CD of A001 logs AUTO_NO_CD=A001.
				this.startService(LOG_FUNCTION_ID, SCRIPT_DISPOSAL + this.getClass().getName());

				// データコンバータのインスタンス化
				deleteConverter = new MAutoNoMaintenanceDeleteControllerConverter(this);

				// データコンバータより入力データの取得（基幹参照　当機能内呼出のみ）
				scnInputObject = deleteConverter.convert(this.getRequest());

				// イベントの取得
				deleteEvent = (MAutoNoMaintenanceDeleteEvent)
			    this.createSepEvent(SEP_EVENTID,
			            SESS_KEY_CONTROLLER_INPUT_OBJECT_DELETE, this);

				// イベントに入力データを設定
				deleteEvent.controllerObject = scnInputObject;
				// イベントの実行
				this.dispatchEvent(deleteEvent);
				
				// The delete event is dispatched before the search, so the search runs after the
				// delete; if the delete throws, no search runs.
				pageCom = (PageCom) this.getScmSession().getSessionPageMoveInfo(
						SESS_KEY_PAGE_MOVE_INFO_ADDUSER);

				// pageComMake reads the same session key that was just found empty, so it creates
				// new page-move info when none is stored.
				if (pageCom == null) {

					pageCom = pageComMake(this.getRequest(), SESS_KEY_PAGE_MOVE_INFO_ADDUSER);
				}

				// コントローラのセッション入力データを再取得
				scnInputMAutoNoMaintenance = (MAutoNoMaintenanceSearchControllerObject)
					this.getScmSession().getSessionInputValue(
							SESS_KEY_CONTROLLER_INPUT_OBJECT_ADDUSER);

				// イベントの取得
				sseEvent = (MAutoNoMaintenanceSearchEvent)
				this.createSepEvent(SEP_EVENTID,
						SESS_KEY_CONTROLLER_INPUT_OBJECT_ADDUSER, this);

				// イベントに取得情報をセット
				sseEvent.controllerObject = scnInputMAutoNoMaintenance;
				// Existing page info keeps its stored page number and sort key. Only info that had
				// to be created starts at page 1 with no sort key.
				sseEvent.pageCom = pageCom;

				// イベントの実行
				sseResult = (MAutoNoMaintenanceSearchEventResult)
					dispatchEvent(sseEvent);

				// 総件数の再セット
				pageCom.setSearchCount(sseResult.lngCount);
				// For example, if the search now returns 20 hits where 21 were stored, the stored
				// count becomes 20.
				this.getScmSession().setSessionPageMoveInfo(
						SESS_KEY_PAGE_MOVE_INFO_ADDUSER, pageCom);

				// コンバータの取得
				mscConverter = new MAutoNoMaintenanceSearchViewConverter(this);

				// データセット
				   mscConverter.convert(this.getRequest(), scnInputMAutoNoMaintenance, sseResult);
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

			// Stored info is reused when present, and the page and sort are reset either way
			// before the object is saved back under strKey.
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
