/*
 * Drives the first display of the reuse list, with check() and service() sharing the
 * controllerObject field, so check() must run first. check() chooses the mode. If session has no
 * PageCom under "PortalRePttnList", or has one but no stored controller object, it converts the
 * request into a new controller object and stores a fresh PageCom. Otherwise it reuses the stored
 * object. service() dispatches the PortalRePttnListInitDisposal event with that object and the
 * session PageCom, records the total count, and sets up sort keys on a first display. It then
 * hands the rows to the view converter and registers back-navigation info for service
 * "back_portal_re_pttn_sid".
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
import jp.co.elravex.sprist.sep.imart.event.PortalRePttnListInitDisposalEvent;
import jp.co.elravex.sprist.sep.imart.event.PortalRePttnListInitDisposalEventResult;

/**
 * 再利用一覧のサービスコントローラクラス
 *
 */
public class PortalRePttnListInitDisposalServiceController extends SepServiceController {

	/**
	 * Set by check() and read by service(); it stays null until check() has run.
	 */
	PortalRePttnListInitDisposalControllerObject controllerObject;

	/**
	 * チェックメソッド
	 * @exception jp.co.intra_mart.framework.system.exception.SystemException
	 */
	public void check() throws SystemException {
		//コントローラコンバータ
		PortalRePttnListInitDisposalControllerConverter controllerConverter = null;
		// ページ遷移クラス
		PageCom pageCom = null;
		// Both initialization branches run the same converter-plus-pageComMake pair. The second
		// covers a session that kept the page info but lost the input value.
		try {
			super.startCheck();

			// セッションよりPageComを取得
			pageCom =
				(PageCom) this.getScmSession().getSessionPageMoveInfo(
						"PortalRePttnList");
			//セッションにページ情報が存在しない場合は初期表示モード
			if(pageCom == null){

				// コントローラコンバータの生成
				controllerConverter
				= new PortalRePttnListInitDisposalControllerConverter(this);

				// コントローラオブジェクトに変換
				controllerObject = controllerConverter.convert(getRequest());
				// ページ情報の生成
				pageComMake(getRequest(), "PortalRePttnList");
			} else{
				// セッション取得
				controllerObject
						= (PortalRePttnListInitDisposalControllerObject) this
							.getScmSession().getSessionInputValue(
						"PortalRePttnList");
				// セッション情報がnullの場合は初期表示モード
				if(controllerObject == null){
					// コントローラコンバータの生成
					controllerConverter
					= new PortalRePttnListInitDisposalControllerConverter(this);

					// コントローラオブジェクトに変換
					controllerObject = controllerConverter.convert(getRequest());

					// ページ情報の生成
					pageComMake(getRequest(), "PortalRePttnList");
				}
			}
		} catch(ScmSystemException scmSystemException) {
			// Scm system exceptions are rethrown through the overload that takes no method name,
			// while anything else is wrapped and labelled "check".
			throwSystemException(scmSystemException);
		} catch(Exception exception) {
			throwSystemException("check", exception);
		} finally {
			// endCheck runs in finally, so it pairs with startCheck on every path.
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

		//Event(再利用一覧)
		PortalRePttnListInitDisposalEvent event = null;
		//EventResult(再利用一覧)
		PortalRePttnListInitDisposalEventResult eventResult = null;
		//VConverter(再利用一覧)
		PortalRePttnListInitDisposalViewConverter viewConverter = null;
		// ページ遷移クラス
		PageCom pageCom = null;
		// Describes where "back" navigation from this screen leads. saveDisposalBackInfo stores it
		// once the view data has been built.
		BackServiceInfo backServiceInfo = null;

		try {
			super.setKeyInfo("");
			// The disposal log key is the class's full name appended to
			// "sprist.sep.log_disposal.", so it follows the class if it is renamed or moved.
			super.startService
			("sprist.sep.log_function.imart.PortalRePttnList",
					"sprist.sep.log_disposal." + this.getClass().getName());

			// セッションよりPageComを取得
			pageCom = (PageCom) this.getScmSession().getSessionPageMoveInfo("PortalRePttnList");

			//イベント生成
			event = (PortalRePttnListInitDisposalEvent)
			this.createSepEvent("sep_imart", "PortalRePttnListInitDisposal", this);
			//Eventに値を設定する
			event.controllerObject = controllerObject;
			// This PageCom must already be in session from check(); setSearchCount is called on it
			// directly after dispatch. Afterwards, an empty sort key, as pageComMake creates it,
			// triggers setPageComSortKey, which registers the sortable columns and saves the
			// PageCom. A non-empty key saves the PageCom unchanged.
			event.pageCom = pageCom;
			event.blnReturnFlg = false;

			// イベント実行
			eventResult = (PortalRePttnListInitDisposalEventResult)this.dispatchEvent(event);

			// 取得した全件数をセット
			pageCom.setSearchCount(eventResult.lngCount);

			//ソート指定の存在判定
			if(DataUtil.isNull(pageCom.getSortKey())) {
				// ソート指定の設定
				 setPageComSortKey(getRequest(),
						"PortalRePttnList", pageCom);
			}else{
				// ページ遷移情報の設定
				this.getScmSession().setSessionPageMoveInfo(
						"PortalRePttnList", pageCom);
			}

			//ConverterによってJspに値を渡す
			viewConverter = new PortalRePttnListInitDisposalViewConverter(this);
			// The view converter receives the SMT parameter string, the event's row array, the
			// controller object and the login user ID. It places the list view model in session
			// output for the JSP.
			viewConverter.convert(getRequest(),
				controllerObject.strParameterCds,
				eventResult.daoObject, controllerObject,
				event.getUserInfo().getUserID());

			//BackServiceInfoでサービス定義IDを設定する
			backServiceInfo = new BackServiceInfo();
			// 画面遷移情報の設定
			backServiceInfo.setService("sep_imart", "back_portal_re_pttn_sid");
			//BackServiceInfoに対して"画面に遷移元リンクを持つ"フラグを設定する
			backServiceInfo.setUseRedirectBackServiceInfo(true);
			//DisposalBackServiceInfoフラグの設定
			saveDisposalBackInfo(backServiceInfo);

		}catch(ApplicationException exception){
			// アプリケ―ション例外メッセージをそのままスローする
			throw exception;
		}catch(ScmSystemException scmSystemException) {
			// ApplicationException has already been rethrown unchanged above. Here only Scm system
			// exceptions are converted, and other exceptions are wrapped below with the "service"
			// label.
			throwSystemException(scmSystemException);
		}catch(Exception exception) {
			throwSystemException("service", exception);
		}finally{
			// endService runs in finally, so logging is closed even when the event or conversion
			// fails.
			super.endService();
		}
		//(戻り値がjspとなる場合はnullを返却する)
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
		// The empty sort key marks a freshly created PageCom. service() tests for it to decide
		// whether to register the sortable columns.
		pageCom.setSortKey("");

		// ページ情報のセッションへの設定
		this.getScmSession().setSessionPageMoveInfo(
				strFunctionId, pageCom);
	}

	/**
	 * ソート指定の追加
	 * @param requestServlet HttpServletRequest
	 * @param strfunctionId 機能ID
	 * @param pageCom ページ遷移クラス
	 * @exception jp.co.intra_mart.framework.system.exception.SystemException
	 */
	private void setPageComSortKey(HttpServletRequest requestServlet, String strfunctionId, PageCom pageCom)
		throws SystemException{

		// ソートキーの設定
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.PTTN_NO");
		// setSortKeyName is called once per sortable column, ten calls in this fixed order.
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.PROCESS_CD");
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.AUTO_NO_NO");
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.ENTRY_DATE");
		// Input form code and input form version code are joined by TagCom.getSortKeyStringPlus
		// into one entry, so they sort together as a single column.
		pageCom.setSortKeyName(TagCom.getSortKeyStringPlus
			("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD",
				"SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD"));
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.COMPANY_CD");
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.ORGN_CD");
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD");
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV");
		// Once all names are set, the PageCom is written back to session under the function ID
		// passed in.
		pageCom.setSortKeyName("SEP_ENTRY_BASIC_DATA.WF_STATUS");
		// ソートキーをセッションに登録
		this.getScmSession().setSessionPageMoveInfo(strfunctionId, pageCom);
	}
}
