/*
 * Deletes one data extract definition and then redisplays the extract list. service records the
 * code from hdnDATA_EXTRACT_CD as key info, converts the request, and dispatches a delete event.
 * After the delete event returns, it runs the list search with the paging state kept in the
 * session under the list screen's context name. The search count is written back into that paging
 * state, and MDataExtractSearchAllViewConverter puts the results into the session.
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
import jp.co.elravex.sprist.sep.master.event.MDataExtractDeleteEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchAllEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchAllEventResult;

/**
 * <b>処理分類マスタ削除サービスコントローラ</b>です
 * 
 */
public class MDataExtractSearchAllDeleteServiceController extends SepServiceController {

	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		MDataExtractDeleteControllerObject objDeleteControllerObject = null;
		PageCom objPageCom = null;
		MDataExtractSearchAllEventResult objSearchAllEventResult = null;

		// Reusing the list controller's context name makes this controller read and update the
		// same session paging entry as the list screen.
		final String strContextsName = MDataExtractSearchAllServiceController.strContentsName;

		try {
			// キー情報にデータ処理分類コードを設定
			this.setKeyInfo("DATA_EXTRACT_CD="
					+ DataUtil.toString(this.getRequest().getParameter("hdnDATA_EXTRACT_CD")));

			// ログ出力処理を開始する
			this.startService("sprist.sep.log_function.master.MDataExtract", "sprist.sep.log_disposal." + this.getClass().getName());

			// リクエストからMasterDeleteControllerObjectへ変換
			MDataExtractDeleteControllerConverter objMDataExtractDeleteControllerConverter = new MDataExtractDeleteControllerConverter(this);
			objDeleteControllerObject = objMDataExtractDeleteControllerConverter.convert(this.getRequest());

			// データ処理分類マスタ削除イベントをインスタンス化
			MDataExtractDeleteEvent objMDataExtractDeleteEvent = (MDataExtractDeleteEvent) this.createSepEvent(
				"sep_mdataextract", "MDataExtractDelete", this);

			// MDataExtractDeleteControllerObjectを登録する
			objMDataExtractDeleteEvent.controllerObject = objDeleteControllerObject;

			// イベントディスパッチャーを呼び出す
			this.dispatchEvent(objMDataExtractDeleteEvent);

			// 削除に成功した場合
			// セッションからページ移動情報を取得
			objPageCom = (PageCom) this.getScmSession().getSessionPageMoveInfo(strContextsName);

			// When the session holds no paging state, a new one starting at page 1 is made and
			// stored before the search uses it.
			if (objPageCom == null) {
				// 新規に作成する
				objPageCom = pageComMake(this.getRequest(), strContextsName);
			}

			// データ処理分類マスタ一覧検索イベントの生成
			MDataExtractSearchAllEvent objMDataExtractSearchAllEvent = (MDataExtractSearchAllEvent) this.createSepEvent(
				"sep_mdataextract", "MDataExtractSearchAll", this);

			// 一覧検索イベントにページ移動情報を登録する
			objMDataExtractSearchAllEvent.pageCom = objPageCom;

			// イベントディスパッチャーを呼び出す
			objSearchAllEventResult = (MDataExtractSearchAllEventResult) this
					.dispatchEvent(objMDataExtractSearchAllEvent);

			// The total from the search after the deletion is saved into the paging state, which
			// is then stored back in the session.
			objPageCom.setSearchCount(objSearchAllEventResult.lngCount);
			this.getScmSession().setSessionPageMoveInfo(strContextsName, objPageCom);

			// EventResultからSessionへ変換
			MDataExtractSearchAllViewConverter objViewConverter = new MDataExtractSearchAllViewConverter(this);
			objViewConverter.convert(this.getRequest(), objSearchAllEventResult);

		} catch (ApplicationException e) {
			// アプリケーション例外はそのままスロー
			throw e;

		} catch (ScmSystemException e) {
			// ScmSystemException and any other exception both go through throwSystemException, and
			// endService runs in every case.
			this.throwSystemException(e);

		} catch (Exception e) {
			this.throwSystemException("service", e);

		} finally {
			this.endService();
		}

		// The result is always null; what the list needs has already been stored in the session by
		// the view converter.
		return null;
	}

	/**
	 * ページ移動情報をセッションに保持し、セッションのオブジェクトを初期化するメソッドです
	 * 
	 * @param req HttpServletRequest
	 * @param strContentsName コンテンツ名
	 * @return 初期化されたセッションに存在しないPageCom
	 * @throws SystemException システムエラーが発生した場合
	 */
	private PageCom pageComMake(HttpServletRequest req, String strContentsName)
			throws SystemException {

		PageCom objPageCom = null;

		// ページ移動情報を新規に作成
		objPageCom = new PageCom();

		// Page 1 and an empty sort key form the starting state, and it is stored in the session
		// before it is returned, so the caller's later setSessionPageMoveInfo replaces the same
		// entry.
		objPageCom.setPageNumber(1);
		objPageCom.setSortKey("");

		// ページ移動情報をセッションに保持
		this.getScmSession().setSessionPageMoveInfo(strContentsName, objPageCom);

		return objPageCom;
	}

}
