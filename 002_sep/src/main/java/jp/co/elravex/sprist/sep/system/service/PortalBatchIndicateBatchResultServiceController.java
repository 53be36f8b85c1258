/*
 * Serves the batch result list screen. check() makes sure a PageCom exists in the session for the
 * screen. service() runs the list event with it, records the hit count, and passes the rows with
 * their per-row detail counts to the view converter. Unlike the detail controller, check() never
 * reads request parameters and never replaces an existing PageCom, so the page number and sort
 * settings persist across visits within the session. The output reaches the screen through the
 * session output value written by the view converter.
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
import jp.co.elravex.sprist.sep.system.event.PortalBatchIndicateBatchResultEvent;
import jp.co.elravex.sprist.sep.system.event.PortalBatchIndicateBatchResultEventResult;

/*******************************************************************************
 * <PRE>
 *
 * システム名	: sprist
 * サブシステム名	: ログ処理
 *
 * </PRE>
 *******************************************************************************
 */
public class PortalBatchIndicateBatchResultServiceController extends SepServiceController {




	/***************************************************************************
	 * <PRE>
	 * 機能概要	: チェック処理を行う。(nullチェック等)
	 * 処理概要	:
	 * [引数]なし
	 * [戻り値]
	 * 　　なし
	 * [補足/注意事項]
	 * </PRE>
	 ***************************************************************************
	 */
	public void check() throws SystemException {

		// 定数
		final String CHECK = "check";

		// A PageCom is created only when none is bound. The first visit therefore starts at page 1
		// sorted descending, and later visits keep whatever paging state is stored.
		try {

			// 処理開始
			startCheck();

			// セッションから PageCom を取得
			PageCom pageCom = (PageCom)getScmSession().getSessionPageMoveInfo("PortalBatchIndicateBatchResult");

			// 未バインドの場合
			if (pageCom == null) {

				// PageCom の作成をする
				pageComMake(getRequest(), "PortalBatchIndicateBatchResult");

			}

		} catch (ScmSystemException se) {
			throwSystemException(se);
		} catch (Exception e) {
			// Any exception other than ScmSystemException is wrapped together with the method
			// name.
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
			// The service is logged under the same function key the detail screen uses, with the
			// disposal key built from this class's name.
			setKeyInfo("");
			startService("sprist.sep.log_function.system.PortalBatchIndicateBatchResult", "sprist.sep.log_disposal."
					+ this.getClass().getName());

			// PageComのインスタンスの呼び出し
			PageCom pageCom = (PageCom)getScmSession().getSessionPageMoveInfo(
					"PortalBatchIndicateBatchResult");

			//イベントの作成
			PortalBatchIndicateBatchResultEvent event = (PortalBatchIndicateBatchResultEvent)createSepEvent(
					"sep_system", "PortalBatchIndicateBatchResult", this);

			//ページングの取得
			event.pageCom = pageCom;

			// イベントの実行
			PortalBatchIndicateBatchResultEventResult eventResult = (PortalBatchIndicateBatchResultEventResult)dispatchEvent(event);

			// 取得件数をセッションに詰めます。
			pageCom.setSearchCount(eventResult.lngCount);

			// The branch depends on the stored sort key, not on request parameters. While
			// DataUtil.isNull reports the key as unset, the sortable column names are registered
			// before the PageCom is rebound. Once a key is set, the PageCom is only written back
			// carrying its new search count.
			if (DataUtil.isNull(pageCom.getSortKey())) {

				// PageComにSortKeyの設定
				setPageComSortKey(getRequest(), "PortalBatchIndicateBatchResult", pageCom);

			} else {

				// セッションに値を戻す。
				getScmSession().setSessionPageMoveInfo("PortalBatchIndicateBatchResult", pageCom);

			}

			// ビューコンバータをインスタンス化
			PortalBatchIndicateBatchResultViewConverter viewConverter = new PortalBatchIndicateBatchResultViewConverter(this);

			//ビューコンバータの実行
			//パラメータは、要求パラメータ、その他パラメータ
			viewConverter.convert(getRequest(), eventResult.daoObject, eventResult.lngParticularCount);

		} catch (ApplicationException e) {
			// ApplicationException passes through unchanged; every other exception is converted
			// into a SystemException below.
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException(SERVICE, e);
		} finally {
			this.endService();
		}

		// Results are returned through the session, so no ServiceResult is built.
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

		PageCom pageCom = null;

		// コンストラクタ
		pageCom = new PageCom();

		// 開始ページとソート対象項目、ソート区分(降順)を設定
		pageCom.setPageNumber(1L);
		// Starts at page 1 with no sort key and a descending sort division, replacing any PageCom
		// stored under formName.
		pageCom.setSortKey("");
		pageCom.setSortDiv("desc");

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

		// ソート対象項目を設定
		pageCom.setSortKeyName("SEP_BATCH_LOG.BATCH_DIV");
		// These five SEP_BATCH_LOG columns are passed to PageCom in the order written, a different
		// set from the detail screen's three.
		pageCom.setSortKeyName("SEP_BATCH_LOG.START_YMDHMS");
		pageCom.setSortKeyName("SEP_BATCH_LOG.END_YMDHMS");
		pageCom.setSortKeyName("SEP_BATCH_LOG.DISPOSAL_RESULT_DIV");
		pageCom.setSortKeyName("SEP_BATCH_LOG.DISPOSAL_COMMENT");

		// ページ情報をバインドする
		getScmSession().setSessionPageMoveInfo(formName, pageCom);
	}

}
