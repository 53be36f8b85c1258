/*
 * Handles paging and sorting requests on the reuse list. check() loads the PageCom stored under
 * "PortalRePttnList" in session, first creating one at page 1 with an empty sort key if none
 * exists. It then applies the non-empty "page_move", "sort_div" and "sort_key" request parameters
 * in that order and writes the PageCom back. service() only opens and closes the service log
 * bracket and returns null.
 */
package jp.co.elravex.sprist.sep.imart.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 再利用一覧のページサービスコントローラクラス
 *
 */
public class PortalRePttnListPageDisposalServiceController extends SepServiceController {

	/**
	 * チェックメソッド
	 * @exception jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public void check() throws SystemException {

		// ページ遷移クラス
		PageCom pageCom = null;
		// After the creation branch, pageCom comes back from session, so every later step works on
		// the same stored object.
		try {
			// startCheck and endCheck bracket the whole check, including the session write.
			super.startCheck();
			// セッションよりPageComを取得
			pageCom =
				(PageCom) this.getScmSession().getSessionPageMoveInfo(
						"PortalRePttnList");
			//セッションにページ情報が存在しない場合
			if(pageCom == null){
				// ページ情報(PageCom)の生成
				pageComMake(getRequest(), "PortalRePttnList");
				// 生成したページ情報を取得
				pageCom =
					(PageCom) this.getScmSession().getSessionPageMoveInfo(
							"PortalRePttnList");
			}
			// リクエストよりページャの移動指定を取得
			if (!DataUtil.isNull(getRequest().getParameter("page_move"))){
				// ページ番号の計算
				 pageCom.PageNumberCalc(getRequest().getParameter(
						"page_move"));
			}
			// リクエストからソートの降順・昇順指定を取得
			if(!DataUtil.isNull(getRequest().getParameter("sort_div"))){
				// ソート順の設定
				pageCom.setSortDiv(getRequest().getParameter("sort_div"));
			}
			// リクエストよりソート指定を取得
			if(!DataUtil.isNull(getRequest().getParameter("sort_key"))){
				// ソートキーの設定
				 pageCom.setSortKey(getRequest().getParameter("sort_key"));
			}
			// ページ情報のセッションへの設定
			this.getScmSession().setSessionPageMoveInfo(
							"PortalRePttnList", pageCom);

		}  catch (ScmSystemException scmSystemException) {
			// Scm system exceptions are rethrown through the overload that takes no method name,
			// while anything else is labelled "check".
			throwSystemException(scmSystemException);
		} catch (Exception exception) {
			// Any other failure is wrapped with the "check" label.
			throwSystemException("check", exception);
		} finally {
			super.endCheck();
		}
	}

	/**
	 * サービスメソッド
	 * @return ServiceResult サービス結果
	 * @throws jp.co.intra_mart.framework.system.exception.ApplicationException
	 * @exception jp.co.intra_mart.framework.system.exception.SystemException
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		try {
			super.setKeyInfo("");
			super.startService(
					"sprist.sep.log_function.imart.PortalRePttnList",
					"sprist.sep.log_disposal." + this.getClass().getName());
		} catch (ApplicationException applicationException) {
			// アプリケーション例外をそのままスローする
			throw applicationException;
		} catch (ScmSystemException scmSystemException) {
			this.throwSystemException(scmSystemException);
		} catch (Exception exception) {
			this.throwSystemException("service", exception);
		} finally {
			// endService runs in finally, so the log bracket closes on every path.
			super.endService();
		}
		// Returning null follows the same convention as the initial-display controller for a JSP
		// response.
		return null;
	}

	/**
	 * ページ情報生成メソッド
	 * @param requestServlet HttpServletRequest
	 * @param strFunctionId 機能ID
	 * @exception jp.co.intra_mart.framework.system.exception.SystemException
	 */
	private void pageComMake(HttpServletRequest requestServlet, String strFunctionId)
		throws SystemException {

		// ページ遷移クラス
		PageCom pageCom = null;

		// 初期表示情報の生成
		pageCom = new PageCom();

		// 初期ページャ情報の生成
		pageCom.setPageNumber(1);
		// The empty sort key is the same first-display marker that the initial-display controller
		// tests before it registers sort columns.
		pageCom.setSortKey("");

		// ページ情報のセッションへの設定
		this.getScmSession().setSessionPageMoveInfo(
				strFunctionId, pageCom);
	}
}
