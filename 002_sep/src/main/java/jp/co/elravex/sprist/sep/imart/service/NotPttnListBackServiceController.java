/*
 * Redisplays the NotPttnList list from data kept in session. check takes the controller object
 * that NotPttnListControllerConverter stored under NotPttnList, then resets that key's page info.
 * service reads the page info back and runs a NotPttnListEvent with both. It records the returned
 * count and sort columns in the page info, renders through NotPttnListViewConverter and saves
 * close as the back info. check must run before service, which uses controllerObject on its first
 * line.
 */
package jp.co.elravex.sprist.sep.imart.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.imart.event.NotPttnListEvent;
import jp.co.elravex.sprist.sep.imart.event.NotPttnListEventResult;

/**
 * 外部システム連携サービスコントローラー(リトルサ－バ)
 */
public class NotPttnListBackServiceController extends SepServiceController {

	//コントローラーオブジェクト変数
	NotPttnListControllerObject controllerObject;

	/**
	 * 入力値チェック
	 * ⅰ. セッションからコントローラーオブジェクトを取得し、ページ情報を初期化する。
	 */
	public void check() throws SystemException {

		try {
			startCheck();

			// If this yields null, service fails at setKeyInfo, and the generic catch there turns
			// that into a SystemException.
			controllerObject = (NotPttnListControllerObject) getScmSession().getSessionInputValue("NotPttnList");

			// Replacing the page info means each check restarts the list at page 1 with no sort
			// key, whatever page was shown before.
			pageComMake(getRequest(), "NotPttnList");

		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
	}

	/**
	 * サービス処理
	 *   ⅰ. コントローラーオブジェクト、リクエストからデータを取得し、イベントに委譲する。
	 *   ⅱ. 画面項目値の再設定及び戻り先情報の設定を行う。
	 */
	public ServiceResult service() throws SystemException,ApplicationException {
		
		NotPttnListEventResult objEventResult = null;
		String strUserCd = null;
		PageCom objPageCom = null;
		NotPttnListEvent objEvent = null;

		try {
			//サービス処理開始
			setKeyInfo("strProcessDefCd=" + controllerObject.strProcessDefCd);
			startService("sprist.sep.log_function.imart.NotPttnList",
					"sprist.sep.log_disposal." + this.getClass().getName());

			objPageCom = (PageCom) getScmSession().getSessionPageMoveInfo("NotPttnList");
			
			
			/*
			 *  [ 1 ]  イベントクラス生成、コントローラーオブジェクトを設定
			 */
			objEvent = (NotPttnListEvent) this.createSepEvent("sep_imart", "NotPttnList", this);
			objEvent.controllerObject = this.controllerObject;
			objEvent.pageCom = objPageCom;
			objEvent.blnReturnFlg = false;

			//			 [ 2 ] イベント本体を実行
			//			 return:NotPttnListEventResult
			objEventResult = (NotPttnListEventResult) dispatchEvent(objEvent);
			
			// The event's count is stored in the same page info object that setPageComSortKey then
			// saves back to session.
			objPageCom.setSearchCount(objEventResult.lngCount);
			
			setPageComSortKey(getRequest(), "NotPttnList", objPageCom);
			
			// The user ID from the event's user info goes to the view converter along with the
			// three process codes and the result rows.
			strUserCd = objEvent.getUserInfo().getUserID();
			
			NotPttnListViewConverter viewConverter = new NotPttnListViewConverter(this);
			viewConverter.convert(getRequest(),
					controllerObject.strProcessDefCd,
					controllerObject.strProcessVersionCd,
					controllerObject.strProcessCd, objEventResult.daoObject, strUserCd);
			
			objEventResult = null;
			BackServiceInfo backInfo = new BackServiceInfo();
			// Back info marked close is saved through the superclass before endService runs.
			backInfo.setClose();
			super.saveDisposalBackInfo(backInfo);

		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			//サービス処理終了
			endService();
		}

		return null;

	}

	/**
	 * PageComインスタンス作成
	 *  ⅰ. PageComのインスタンスを作成。
	 */
	private void pageComMake(HttpServletRequest request, String pageKey) throws SystemException {

		PageCom objPageCom = null;

		objPageCom = new PageCom();

		objPageCom.setPageNumber(1L);

		objPageCom.setSortKey("");

		// Saved under the page key, overwriting any earlier page info for the list.
		getScmSession().setSessionPageMoveInfo(pageKey, objPageCom);

	}

	/**
	 * 一覧表用のソートキー設定
	 *  ⅰ. ソートキーの設定をする
	 */
	private void setPageComSortKey(HttpServletRequest request, String pageKey, PageCom pageCom)
			throws SystemException {

		// Seven sort column names are registered in a fixed order, the fourth joining form code
		// and version code in one comma-separated entry. The object is then saved under the page
		// key.
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.PTTN_NO"); // パターンNo

		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.AUTO_NO_NO"); // 自動採番コード

		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.ENTRY_DATE"); // 入力年月日

		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD,SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD"); // 入力形態CDバージョンCD

		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.ORGN_CD"); // 組織CD

		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD"); // 入力者CD

		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV"); // データ入力区分

		getScmSession().setSessionPageMoveInfo(pageKey, pageCom);
	}

}
