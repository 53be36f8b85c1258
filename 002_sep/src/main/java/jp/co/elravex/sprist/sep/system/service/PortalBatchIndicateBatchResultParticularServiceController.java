/*
 * Serves the detail screen for one batch result. check() reads the request to tell a fresh search
 * from a page move or re-sort, and prepares the paging state and input object to match. service()
 * then runs the detail event with them and hands the rows to the view converter. Paging state
 * lives in a PageCom stored in the session under the screen key. The input object is held in the
 * controllerObject field between the two calls, so check() must run before service() on the same
 * instance. The rendered list reaches the screen through the session output value, not the
 * ServiceResult.
 */
package jp.co.elravex.sprist.sep.system.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.system.event.PortalBatchIndicateBatchResultParticularEvent;
import jp.co.elravex.sprist.sep.system.event.PortalBatchIndicateBatchResultParticularEventResult;

/*******************************************************************************
 * <PRE>
 *
 * システム名	: sprist
 * サブシステム名	: ログ処理
 *
 * </PRE>
 *******************************************************************************
 */
public class PortalBatchIndicateBatchResultParticularServiceController extends SepServiceController {

	/** パラメータ */
	PortalBatchIndicateBatchResultParticularControllerObject controllerObject;

	/***************************************************************************
	 * <PRE>
	 * 機能概要	: チェック処理を行う。(nullチェック等)
	 * 処理概要	:
	 * [引数]なし
	 * [戻り値]
	 * 　　なし
	 * [補足/注意事項]nullチェックはしていません。
	 * </PRE>
	 ***************************************************************************
	 */
	public void check() throws SystemException {

		// 定数
		final String CHECK = "check";

		// endCheck sits in the finally block, so it is called on every path, including the one
		// where a failure is turned into a SystemException.
		try {

			// 処理開始
			startCheck();

			// Any one of page_move, sort_div or sort_key marks a request from the pager or a
			// sortable header rather than a new search. This path reuses the PageCom and input
			// values already in the session. It relies on an earlier request without these
			// parameters having stored them; a missing PageCom ends in the generic catch below.
			// Each parameter is applied on its own, so a request with only page_move set
			// recalculates the page number and keeps the earlier sort division and key.
			if (!DataUtil.isNull(getRequest().getParameter("page_move"))
				|| !DataUtil.isNull(getRequest().getParameter("sort_div"))
				|| !DataUtil.isNull(getRequest().getParameter("sort_key"))) {

				/*-------------------*/
				/* ページ移動・ソート */
				/*-------------------*/
				// セッションからページ移動情報を取得
				PageCom pageMoveInfo = (PageCom)getScmSession().getSessionPageMoveInfo("PortalBatchIndicateBatchResultParticular");

				// ページ移動指示があれば
				if (!DataUtil.isNull(getRequest().getParameter("page_move"))) {

					// ページ番号を算出する
					pageMoveInfo.PageNumberCalc(getRequest().getParameter("page_move"));

				}

				// ソート区分があった場合
				if (!DataUtil.isNull(getRequest().getParameter("sort_div"))) {
					pageMoveInfo.setSortDiv(getRequest().getParameter("sort_div"));
				}

				// ソート項目があった場合
				if (!DataUtil.isNull(getRequest().getParameter("sort_key"))) {
					pageMoveInfo.setSortKey(getRequest().getParameter("sort_key"));
				}

				// PageCom をバインドする
				getScmSession().setSessionPageMoveInfo("PortalBatchIndicateBatchResultParticular", pageMoveInfo);

				// 前回の画面の入力値を取得
				controllerObject = (PortalBatchIndicateBatchResultParticularControllerObject)getScmSession().getSessionInputValue("PortalBatchIndicateBatchResultParticular");

			} else {

				// コントローラオブジェクトコンバータをインスタンス化
				PortalBatchIndicateBatchResultParticularControllerConverter converter = new PortalBatchIndicateBatchResultParticularControllerConverter(this);

				// コントローラオブジェクトコンバータを実行
				controllerObject = converter.convert(getRequest());

				// PageCom の作成をする
				pageComMake(getRequest(), "PortalBatchIndicateBatchResultParticular");

			}

		} catch (ScmSystemException se) {
			// ScmSystemException is handed on as it is. Any other exception, including a null
			// PageCom read from the session, is wrapped together with the method name.
			throwSystemException(se);
		} catch (Exception e) {
			throwSystemException(CHECK, e);
		} finally {
			// 処理終了
			this.endCheck();
		}

	}




	/***************************************************************************
	 * <PRE>
	 * 機能概要	: サービス処理を行う。
	 * 処理概要	:
	 * [引数]なし
	 * [戻り値]
	 * 　　ServiceResult ：サービス処理の結果
	 * [補足/注意事項]
	 * </PRE>
	 ***************************************************************************
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		// 定数
		final String SERVICE = "service";

		try {
			// The key info is cleared, and the service is logged under the same function key the
			// batch result list screen uses, with the disposal key built from this class's name.
			setKeyInfo("");
			startService("sprist.sep.log_function.system.PortalBatchIndicateBatchResult", "sprist.sep.log_disposal."
					+ this.getClass().getName());

			// PageComのインスタンスの呼び出し
			PageCom pageCom = (PageCom)getScmSession().getSessionPageMoveInfo("PortalBatchIndicateBatchResultParticular");

			//イベントの作成
			PortalBatchIndicateBatchResultParticularEvent event = (PortalBatchIndicateBatchResultParticularEvent)createSepEvent("sep_system",
					"PortalBatchIndicateBatchResultParticular", this);

			// コントローラーから画面から入力された値を取得する
			event.controllerObject = controllerObject;

			//ページングの取得
			event.pageCom = pageCom;

			// イベントの実行
			PortalBatchIndicateBatchResultParticularEventResult eventResult = (PortalBatchIndicateBatchResultParticularEventResult)dispatchEvent(event);

			// 取得件数をセッションに詰めます。
			pageCom.setSearchCount(eventResult.lngCount);

			// This test is the complement of the one in check(). On a fresh search, where
			// pageComMake has just stored a new PageCom, the sortable columns are registered
			// before it is rebound. On a page move or re-sort, the PageCom is only written back.
			// Both branches store it again, so the search count set above reaches the session.
			if (DataUtil.isNull(getRequest().getParameter("page_move"))
				&& DataUtil.isNull(getRequest().getParameter("sort_div"))
				&& DataUtil.isNull(getRequest().getParameter("sort_key"))) {

				// PageComにSortKeyの設定
				setPageComSortKey(getRequest(), "PortalBatchIndicateBatchResultParticular", pageCom);

			} else {

				// セッションに値を戻す。
				getScmSession().setSessionPageMoveInfo("PortalBatchIndicateBatchResultParticular", pageCom);
			}


			// ビューコンバータをインスタンス化
			PortalBatchIndicateBatchResultParticularViewConverter viewConverter = new PortalBatchIndicateBatchResultParticularViewConverter(this);

			//ビューコンバータの実行
			// パラメータは、要求パラメータ、その他パラメータ
			viewConverter.convert(getRequest(), eventResult.daoObject);

		} catch (ApplicationException e) {
			// ApplicationException passes through unchanged, unlike the other exceptions, which
			// are converted into a SystemException below.
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException(SERVICE, e);
		} finally {
			this.endService();
		}

		// The view data already sits in the session output value written by the view converter, so
		// no ServiceResult is built.
		return null;
	}



	/***************************************************************************
	 * <PRE>
	 * 機能概要	: ページコントロールの設定を行う。
	 * 処理概要	:
	 * [引数]request 要求, formName フォーム名
	 * [戻り値]
	 * 　　なし
	 * [補足/注意事項]持ち回りページャー情報をセットします
	 * </PRE>
	 ***************************************************************************
	 */

	private void pageComMake(HttpServletRequest request, String formName)
			throws SystemException {

		// Builds a new PageCom that starts at page 1 with an empty sort key, and replaces any
		// PageCom stored under formName. Unlike the list screen, no sort division is set here.
		PageCom pageCom = null;

		// コンストラクタ
		pageCom = new PageCom();

		/*-----------------------------*/
		/* 現在ページ数・ソート対象項目 */
		/*-----------------------------*/
		// 開始ページとソート対象項目を設定
		pageCom.setPageNumber(1L);
		pageCom.setSortKey("");

		// ページ情報をバインドする
		getScmSession().setSessionPageMoveInfo(formName, pageCom);
	}


	/***************************************************************************
	 * <PRE>
	 * 機能概要	: ページコントロールの設定を行う。
	 * 処理概要	:
	 * [引数]request 要求, formName フォーム名, pageCom ページ情報
	 * [戻り値]
	 * 　　なし
	 * [補足/注意事項]持ち回りページャー情報をセットします
	 * </PRE>
	 ***************************************************************************
	 */

	private void setPageComSortKey(HttpServletRequest request, String formName, PageCom pageCom)
			throws SystemException {

		/*-----------------------------*/
		/* ソート対象項目 */
		/*-----------------------------*/
		// ソート対象項目を設定
		pageCom.setSortKeyName("SEP_BATCH_LOG.LOG_DETAIL_NO");
		// The three SEP_BATCH_LOG columns are passed to PageCom one call at a time, in the order
		// written here.
		pageCom.setSortKeyName("SEP_BATCH_LOG.DISPOSAL_YMDHMS");
		pageCom.setSortKeyName("SEP_BATCH_LOG.DISPOSAL_COMMENT");

		// ページ情報をバインドする
		getScmSession().setSessionPageMoveInfo(formName, pageCom);
	}

}
