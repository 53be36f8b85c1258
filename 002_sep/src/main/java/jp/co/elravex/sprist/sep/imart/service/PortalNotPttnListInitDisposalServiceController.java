/*
 * Prepares and runs the first display of the pattern list screen. check fills the shared
 * controllerObject field. On a first visit it converts the request, and on a return it restores
 * the object saved in session; whenever it converts, it also resets paging to page 1 with an empty
 * sort key. service relies on check having run: it dispatches the list event with that object and
 * the session page info, records the hit count, and fills the default sort columns when no sort
 * key is set. It then hands the rows to the view converter, saves back-navigation info and returns
 * null.
 */
package jp.co.elravex.sprist.sep.imart.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.imart.event.PortalNotPttnListInitDisposalEvent;
import jp.co.elravex.sprist.sep.imart.event.PortalNotPttnListInitDisposalEventResult;

/**
 * イベントコントローラクラス<br>
 * パターン選択画面を表示する場合の処理を行う
 **/
public class PortalNotPttnListInitDisposalServiceController extends SepServiceController {

	//オブジェクト
	PortalNotPttnListInitDisposalControllerObject controllerObject;
	
	/**
	 * check処理メソッド
	 */
	public void check() throws SystemException {
		//処理開始
		try {
			// startCheck and the endCheck in finally bracket the work; both branches key
			// everything on "PortalNotPttnList", so the page info, the input value and the output
			// value stay paired.
			startCheck();
			
			//1.新たに画面を開くとき
			if (getScmSession().getSessionPageMoveInfo("PortalNotPttnList") == null) {
				//コントローラオブジェクトコンバータ
				PortalNotPttnListInitDisposalControllerConverter converter = new PortalNotPttnListInitDisposalControllerConverter(this);
				//コントローラオブジェクト
				controllerObject = converter.convert(getRequest());
				//ページ情報を生成する
				pageComMake(getRequest(), "PortalNotPttnList");
			//2.帰ってくると
			} else {
				//コントローラオブジェクトを再作成する
				controllerObject = (PortalNotPttnListInitDisposalControllerObject)getScmSession().getSessionInputValue("PortalNotPttnList");
				// A return can find page info in the session but no saved input value; in that
				// case the request is converted again and paging is reset, the same as on a first
				// visit.
				if(controllerObject == null){
						//コントローラオブジェクトコンバータ
						PortalNotPttnListInitDisposalControllerConverter converter = new PortalNotPttnListInitDisposalControllerConverter(this);
						//コントローラオブジェクト
						controllerObject = converter.convert(getRequest());
					//ページ情報を生成する
					pageComMake(getRequest(), "PortalNotPttnList");
				}
			}
			
		//システムエラー
		}catch(ScmSystemException se){
			// Errors already wrapped as ScmSystemException are passed on as they are, while any
			// other exception is reported under the method name "check".
			throwSystemException(se);
		} catch(Exception e) {
			//システムエラーログ
	    	throwSystemException("check", e);
		} finally {
			//処理終了
			endCheck();
		}
	}

	/**
	 * Must follow check, because the controllerObject field is assigned only there and check also
	 * makes sure page info exists in the session.
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		//イベント
		PortalNotPttnListInitDisposalEvent event = null;
		//イベント結果
		PortalNotPttnListInitDisposalEventResult result = null;
		ServiceResult serviceResult = null;
		//ページ移動情報
		PageCom pageMoveInfo = null;
		//ビューコンバータ
		PortalNotPttnListInitDisposalViewConverter conv = null;
		
		try {
			//ログ用
			setKeyInfo("");//ここにキー項目情報を入力する
			
			//処理開始
			startService("sprist.sep.log_function.imart.PortalNotPttnList",
					"sprist.sep.log_disposal." + getClass().getName());
			
			//セッションからページ動を取得する
			pageMoveInfo = (PageCom)getScmSession().getSessionPageMoveInfo("PortalNotPttnList");
			
			//イベント生成
			event = (PortalNotPttnListInitDisposalEvent)createSepEvent("sep_imart", "PortalNotPttnListInitDisposal",this);
			
			//引数のセット
			event.controllerObject = controllerObject;
			// Not null after check, since check either creates the page info or has found it
			// already present.
			event.pageCom = pageMoveInfo;
			event.blnReturnFlg = false;
			
			//イベントを実行する
			result =(PortalNotPttnListInitDisposalEventResult)dispatchEvent(event);
			
			//検索件数をセット
			pageMoveInfo.setSearchCount(result.lngCount);
			
			//ページ情報ソートキーが空の場合、初期化する
			if(DataUtil.isNull(pageMoveInfo.getSortKey())){
				//ソートキー設置メソッド
				setPageComSortKey(getRequest(), "PortalNotPttnList", pageMoveInfo);
			//それ意外の場合、再セットする
			} else {
				//セッションにページ情報をセット
				getScmSession().setSessionPageMoveInfo("PortalNotPttnList", pageMoveInfo);
			}
			//ビューコンバータ
			conv =  new PortalNotPttnListInitDisposalViewConverter(this);
			// Builds the display rows from the event's DAO objects, resolving names and permission
			// flags for the current user, and stores them together with the parameter string as
			// the session output value.
			conv.convert(getRequest(),controllerObject.strParameterCds, result.daoObject, controllerObject, event.getUserInfo().getUserID());
			
			// No ServiceResult is produced here; after the back info is saved, the method returns
			// null.
			serviceResult = null;
			
			// Records the sep_imart service "back_portal_sid", with redirect enabled, as the back
			// destination of this disposal before returning.
			BackServiceInfo info = new BackServiceInfo();
			info.setService("sep_imart", "back_portal_sid");
			info.setUseRedirectBackServiceInfo(true);
			this.saveDisposalBackInfo(info);
			
			return serviceResult;
			
		//アプリケーションエラーは返す
		} catch (ApplicationException ae) {
			// Application errors are rethrown unchanged, while system errors below are wrapped the
			// same way as in check.
			throw ae;
		//システムエラーは捕捉する
		} catch (ScmSystemException se) {
			throwSystemException(se);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			// endService runs whether the try block returned, rethrew or failed.
			endService();
		}
		
		// Reached only when a system error handler above returns instead of throwing.
		return null;
	}
	
	/**
	 * ページ動情報設置メソッド
	 * @param request リクエスト
	 * @param sessionPageMoveKey ページ動キー
	 * @throws SystemException 
	 */
	private void pageComMake(HttpServletRequest request, String sessionPageMoveKey) throws SystemException {
		//ページ動情報
		PageCom pageMoveInfo = null;

		//ページ動情報を生成する
		pageMoveInfo = new PageCom();
		//ページ番号を設定する
		pageMoveInfo.setPageNumber(1);
		//ソートキーを設定する
		pageMoveInfo.setSortKey("");
		//セッションにページ動情報をセット
		getScmSession().setSessionPageMoveInfo(sessionPageMoveKey, pageMoveInfo);
	}

	/**
	 * ソートキー項目設置のメソッド
	 * @param pageMoveInfo ページ動情報
	 * @throws SystemException
	 */
	private void setPageComSortKey(HttpServletRequest request, String sessionPageMoveKey, PageCom pageMoveInfo) throws SystemException {

		//パターン番号
		pageMoveInfo.setSortKeyName("SEP_ENTRY_BASIC_DATA.PTTN_NO");
		//自動採番 No.
		pageMoveInfo.setSortKeyName("SEP_ENTRY_BASIC_DATA.AUTO_NO_NO");
		//入力日
		pageMoveInfo.setSortKeyName("SEP_ENTRY_BASIC_DATA.ENTRY_DATE");
		//申請書コード バージョン
		pageMoveInfo.setSortKeyName(TagCom.getSortKeyStringPlus("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD"
															  , "SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD"));
		//会社
		pageMoveInfo.setSortKeyName("SEP_ENTRY_BASIC_DATA.COMPANY_CD");
		//組織
		pageMoveInfo.setSortKeyName("SEP_ENTRY_BASIC_DATA.ORGN_CD");
		//入力者
		pageMoveInfo.setSortKeyName("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD");
		//内容・属性 
		pageMoveInfo.setSortKeyName("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV");

		//セッションにページ情報をセット
		getScmSession().setSessionPageMoveInfo(sessionPageMoveKey, pageMoveInfo);
	}
	
}
