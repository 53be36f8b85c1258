/*
 * Runs the data extract list screen in two steps. check works out the paging and sort state from
 * the request and stores it in the session, and service reads that stored state, runs the list
 * search and prepares the output. The state lives in the session under strContentsName, which the
 * delete controller also uses, so both screens share one paging entry. After each search the total
 * is written back into that entry, and two view converters put the list and the form category data
 * into the session.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchAllEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchAllEventResult;

/**
 * <b>照会条件マスタ一覧検索サービスコントローラ</b>です
 */
public class MDataExtractSearchAllServiceController extends SepServiceController {

	/** コンテキスト名 */
	protected static final String strContentsName = "MDataExtractSearchAll";

	/**
	 * Any exception here, including ScmSystemException, is turned into a system exception through
	 * throwSystemException, and endCheck runs in every case.
	 */
	@Override
	public void check() throws RequestException, SystemException {
		PageCom objPageCom = null;

		try {
			// チェック処理を開始する
			this.startCheck();

			// If none of page_move, sort_div or sort_key is present, the screen is treated as
			// freshly opened and its page state is rebuilt. Otherwise the stored state is updated
			// in place, and it is rebuilt first if it is missing from the session.
			if (!(DataUtil.isNull(this.getRequest().getParameter("page_move"))
					&& DataUtil.isNull(this.getRequest().getParameter("sort_div"))
					&& DataUtil.isNull(this.getRequest().getParameter("sort_key")))) {

				// セッションからページ移動情報を取得
				objPageCom = (PageCom) this.getScmSession().getSessionPageMoveInfo(strContentsName);
				// The session entry may be absent even when paging parameters arrive, so it is
				// rebuilt with the allowed sort keys before the request values are applied to it.
				if (objPageCom == null) {
					objPageCom = pageComMake(this.getRequest(), strContentsName);
					setPageComSortKey(objPageCom);
				}

				// ページ移動押下の場合にのみ遷移先ページ番号を算出・設定
				if (!DataUtil.isNull(this.getRequest().getParameter("page_move"))) {
					// リクエストパラメータから遷移先ページ番号を算出
					objPageCom.PageNumberCalc(this.getRequest().getParameter("page_move"));
				}

				// ソート区分が設定されていた場合
				if (!DataUtil.isNull(this.getRequest().getParameter("sort_div"))) {
					// リクエストパラメータからソート区分を設定
					objPageCom.setSortDiv(this.getRequest().getParameter("sort_div"));
				}

				// ソートキーが設定されていた場合
				if (!DataUtil.isNull(this.getRequest().getParameter("sort_key"))) {
					// リクエストパラメータソートキーを設定
					objPageCom.setSortKey(this.getRequest().getParameter("sort_key"));
				}
			} else {

				// ページ移動情報を新規に作成する
				objPageCom = pageComMake(this.getRequest(), strContentsName);

				// 許可されたソートキーの定義
				setPageComSortKey(objPageCom);
			}

			// ページ移動情報をセッションに保持
			this.getScmSession().setSessionPageMoveInfo(strContentsName, objPageCom);

		} catch (ScmSystemException e) {
			this.throwSystemException(e);

		} catch (Exception e) {
			this.throwSystemException("check", e);

		} finally {
			this.endCheck();
		}
	}

	/**
	 * service uses the PageCom that check stored in the session under this context name, so check
	 * has to run before it.
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		PageCom objPageCom = null;
		MDataExtractSearchAllEventResult objEventResult = null;

		try {

			// キー情報に空を設定
			this.setKeyInfo("");

			// ログ出力処理を開始する
			this.startService("sprist.sep.log_function.master.MDataExtract", "sprist.sep.log_disposal." + this.getClass().getName());

			// セッションからページ移動情報を取得
			objPageCom = (PageCom) this.getScmSession().getSessionPageMoveInfo(strContentsName);

			// 照会条件マスタ一覧検索イベントの生成
			MDataExtractSearchAllEvent objMDataExtractSearchAllEvent = (MDataExtractSearchAllEvent) this
					.createSepEvent("sep_mdataextract", "MDataExtractSearchAll", this);

			// 照会条件マスタ一覧検索イベントのページ移動情報を登録する
			objMDataExtractSearchAllEvent.pageCom = objPageCom;

			// イベントディスパッチャーを呼び出す
			objEventResult = (MDataExtractSearchAllEventResult) this
					.dispatchEvent(objMDataExtractSearchAllEvent);

			// The search total from the event result updates the paging state, which is then saved
			// back under the same context name.
			objPageCom.setSearchCount(objEventResult.lngCount);

			// ページ移動情報をセッションに保持
			this.getScmSession().setSessionPageMoveInfo(strContentsName, objPageCom);

			// EventResultからSessionへ変換
			MDataExtractSearchAllViewConverter objViewConverter = new MDataExtractSearchAllViewConverter(this);
			// The form category converter receives the literal "03" and the current user ID; the
			// list converter also passes "03" to getFormCategoryFullName.
			FormCategoryViewConverter objFormCategoryViewConverter = new FormCategoryViewConverter(this);
			objViewConverter.convert(this.getRequest(), objEventResult);
			objFormCategoryViewConverter.convert(this.getRequest(), "03", this.getUserInfo().getUserID(), false, false, "");

		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException e) {
			this.throwSystemException(e);

		} catch (Exception e) {
			this.throwSystemException("service", e);
		} finally {
			this.endService();
		}

		// Returns null; the results reach the screen through the session values set by the two
		// converters.
		return null;
	}

	/**
	 * ページ移動情報をセッションに保存します
	 * 
	 * @param req HttpServletRequest
	 * @param strContentsName コンテンツ名
	 * @return 初期化されたセッションに存在しないPageCom
	 * @throws SystemException システムエラーが発生した場合
	 */
	private PageCom pageComMake(HttpServletRequest req, String strContentsName)
			throws SystemException {
		PageCom objPageCom = null;

		objPageCom = new PageCom();
		// A new PageCom starts on page 1 with an empty sort key and is put into the session right
		// away, so later updates to the returned object act on the stored entry.
		objPageCom.setPageNumber(1);
		objPageCom.setSortKey("");

		// ページ移動情報をセッションに保持
		this.getScmSession().setSessionPageMoveInfo(strContentsName, objPageCom);

		return objPageCom;
	}

	/**
	 * ページ移動情報に許可されたソートキーを定義します
	 * 
	 * @param objPageCom PageCom
	 */
	private void setPageComSortKey(PageCom objPageCom) {
		// 許可されたソートキー情報を設定
		// 帳票カテゴリのソート順を第一ソートキーとする
		objPageCom.setSortKeyName("SEP_M_FORM_CATEGORY.FORM_CATEGORY_SORT_NO");
		// 続いて照会条件名を追加指定
		objPageCom.setSortKeyName("SEP_L_DATA_EXTRACT.INDICATE_NAME");
		// 続いてデータ抽出種別を追加指定
		objPageCom.setSortKeyName("SEP_M_DATA_EXTRACT.DATA_EXTRACT_SETUP_DIV");
	}

}
