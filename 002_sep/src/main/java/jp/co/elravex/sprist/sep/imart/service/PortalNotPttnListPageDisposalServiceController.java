/*
 * Applies paging and sorting requests to the pattern list's session page info. check loads the
 * PageCom stored under "PortalNotPttnList", creating one at page 1 with an empty sort key if none
 * exists. It then applies whichever of page_move, sort_div and sort_key are present in the request
 * and writes the object back. service only brackets the logging and returns null.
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

/* SEP　パターン選択画面のサービスクラス */
public class PortalNotPttnListPageDisposalServiceController extends SepServiceController {

	@Override
	public void check() throws SystemException {

		PageCom pageCom = null;

		try {
			startCheck();

			// Uses the same session key as the list init controller, so both share one paging
			// state.
			pageCom = (PageCom)this.getScmSession().getSessionPageMoveInfo("PortalNotPttnList");

			// Page info is missing when no list display has stored it yet; a default is made and
			// then read back from the session, so the object changed below is the one held there.
			if(pageCom == null) {
				this.pageComMake(super.getRequest(), "PortalNotPttnList");
				pageCom = (PageCom)this.getScmSession().getSessionPageMoveInfo("PortalNotPttnList");
			}

			//ページ移動
			if(!DataUtil.isNull(super.getRequest().getParameter("page_move"))){
				//ページ番号計算
				pageCom.PageNumberCalc(super.getRequest().getParameter("page_move"));
			}
			//昇順降順切替処理
			if(!DataUtil.isNull(super.getRequest().getParameter("sort_div"))){
				//昇順か降順の有効化
				pageCom.setSortDiv(super.getRequest().getParameter("sort_div"));
			}
			//列指定ソート
			if(!DataUtil.isNull(super.getRequest().getParameter("sort_key"))){
				//現在のソートをセット
				pageCom.setSortKey(super.getRequest().getParameter("sort_key"));
			}

			//セッションにセット
			this.getScmSession().setSessionPageMoveInfo("PortalNotPttnList",
					pageCom);

		}catch(ScmSystemException se){
			// Errors that reach here are raised again as system errors, and endCheck always runs.
			throwSystemException(se);
		} catch(Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
	}

	@Override
	public ServiceResult service() throws SystemException,
			ApplicationException {
		// Stays null, because this service does no work of its own beyond the logging bracket.
		ServiceResult serviceResult = null;
		try {
			//ログ用
			setKeyInfo("");//ここにキー項目情報を入力する
			//処理開始
			startService("sprist.sep.log_function.imart.PortalNotPttnList",
					"sprist.sep.log_disposal." + getClass().getName());

		} catch (ApplicationException ae) {
			//アプリケーションエラーは返す
			throw ae;
		} catch (ScmSystemException se) {
			//システムエラーは捕捉する

			throwSystemException(se);
		} catch (Exception e) {
			//システムエラーは捕捉する

			throwSystemException("service", e);
		} finally {
			//処理終了
			endService();
		}

		return serviceResult;
	}

	/**
	 * ページ情報設置メソッド
	 * @param request リクエスト
	 * @param sessionPageMoveKey ページ情報キー
	 */
	private void pageComMake(HttpServletRequest request, String sessionPageMoveKey) throws SystemException {
		//ページ情報
		PageCom pageComInfo = null;

		//ページ情報を生成する
		pageComInfo = new PageCom();

		//ページ番号を設定する
		pageComInfo.setPageNumber(1);
		//ソートキーを設定する
		pageComInfo.setSortKey("");

		//セッションにページ情報をセット
		getScmSession().setSessionPageMoveInfo(sessionPageMoveKey, pageComInfo);
	}

}
