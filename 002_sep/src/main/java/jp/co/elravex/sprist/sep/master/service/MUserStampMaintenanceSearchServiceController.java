/*
 * Runs the user stamp maintenance search screen in two steps: check() reads the request, then
 * service() runs the search and builds the screen data. When none of page_move, sort_div and
 * sort_key is sent, check() converts and validates the form input and puts a new paging object at
 * page 1 in the session. Otherwise it updates the paging object already in the session and takes
 * the input object from the session. service() passes that input and paging object to the search
 * event, stores the hit count, and hands the result to the view converter. check() must run first,
 * because service() reads the controllerObject field that check() sets.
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
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceSearchEvent;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceSearchEventResult;

public class MUserStampMaintenanceSearchServiceController extends SepServiceController {
	/**
	 * The session key for both the paging object and the input values, used by pageComMake, check
	 * and service alike, so all three see the same entries.
	 */
	protected static final String strContentsName = "MUserStampMaintenanceSearch";

	/**
	 * Set by check() and read by service(). On paging or sort requests it is taken from the
	 * session under strContentsName rather than built from the request.
	 */
	protected MUserStampMaintenanceSearchControllerObject	controllerObject ;

	/*******************************************************************************/
	// Webリクエストからフォーム部品情報を取り出し、実行引数オブジェクト（Controllerオブジェクト）に
	// 格納し、チェックする。
	// ■Validator
	/*******************************************************************************/

	@Override
	public void check() throws RequestException , SystemException {
		// コントローラークラス
		MUserStampMaintenanceSearchControllerConverter		cnvController	= null;
		// バリデータ
		MUserStampMaintenanceSearchValidator			vdtController	= null;

		try {
			startCheck();

			// JSPから入力された情報の取得
			if ( DataUtil.isNull(getRequest().getParameter("page_move")) &&
					DataUtil.isNull(getRequest().getParameter("sort_div")) &&
					DataUtil.isNull(getRequest().getParameter("sort_key")) ) {

				// Reached only for a new search, when all three paging and sort parameters are
				// absent.
				cnvController	= new MUserStampMaintenanceSearchControllerConverter ( this );
				vdtController	= new MUserStampMaintenanceSearchValidator ( this );

				// Conversion must come before validation, because the validator checks the
				// converted object. A RequestException from validate leaves this method before
				// pageComMake, so the old paging state in the session is not replaced.
				controllerObject	= cnvController.convert( getRequest() );

				// 実行引数をバリデートする
				vdtController.validate ( controllerObject );

				// ページングコンポーネント生成
				pageComMake( getRequest() , strContentsName );
			} else {

			// セッション情報の取得
				// ページングコンポーネントの更新
				PageCom pageCom	= 	(PageCom)getScmSession().getSessionPageMoveInfo(strContentsName);

				// Each parameter is applied on its own, so one request can both move the page and
				// change the sort. The updated object is then written back to the session.
				if ( !DataUtil.isNull(getRequest().getParameter("page_move")) ) {
					pageCom.PageNumberCalc( getRequest().getParameter("page_move") );
				}
				if ( !DataUtil.isNull(getRequest().getParameter("sort_div")) ) {
					pageCom.setSortDiv( getRequest().getParameter("sort_div") );
				}
				if ( !DataUtil.isNull(getRequest().getParameter("sort_key")))	{
					pageCom.setSortKey( getRequest().getParameter("sort_key") );
				}
				getScmSession().setSessionPageMoveInfo( strContentsName , pageCom );

				// 入力値の取得
				controllerObject	= (MUserStampMaintenanceSearchControllerObject)getScmSession().getSessionInputValue(strContentsName);
			}
		} catch ( RequestException requestException ) {
			// バリデーションエラーはそのまま外にスローする
			throw requestException;
		} catch ( ScmSystemException systemException ) {
			// ScmSystemException is passed on unchanged, while any other exception is wrapped with
			// the method name. endCheck in finally runs on every path, including a rethrown
			// validation error.
			throwSystemException ( systemException );
		} catch ( Exception exception ) {
			throwSystemException ( "check" , exception );
		} finally {
			endCheck();
		}
	}

	/*******************************************************************************/
	// サービス処理を行う。
	// ■Logic
	/*******************************************************************************/
	@Override
	public ServiceResult service() throws SystemException , ApplicationException {
		MUserStampMaintenanceSearchEvent							sc10EF11003_001 = null;

		MUserStampMaintenanceSearchViewConverter							viewController	= null;
		PageCom														pageCom			= null;

		try {
			// サービスコントローラーの開始処理を実行
			setKeyInfo( "" );	// キー無し実行
			// The disposal log key is built from the runtime class name, so a subclass logs under
			// its own name.
			startService("sprist.sep.log_function.master.MUserStampMaintenance" ,
					"sprist.sep.log_disposal." + this.getClass().getName() );

			// セッション情報の取得
			pageCom			= (PageCom)getScmSession().getSessionPageMoveInfo(strContentsName);

			// Eventクラス
			sc10EF11003_001 = (MUserStampMaintenanceSearchEvent)createSepEvent(
					"sep_muserstampmaintenance" ,
					"MUserStampMaintenanceSearch" ,
					this );
			// The pageCom given to the event is the same instance that gets the count below and is
			// saved back, so any change the event makes to it is kept.
			sc10EF11003_001.controllerObject = controllerObject;	// 入力情報を設定
			sc10EF11003_001.pageCom = pageCom;	// セッション情報を設定

			// イベントの実行と結果を取り出し
			MUserStampMaintenanceSearchEventResult mUserStampMaintenanceSearchEventResult ;

			// イベント実行
			mUserStampMaintenanceSearchEventResult	= (MUserStampMaintenanceSearchEventResult)dispatchEvent(sc10EF11003_001);


			// ページングコンポーネント情報を更新
			pageCom.setSearchCount( mUserStampMaintenanceSearchEventResult.lngCount );

			// Sort key names are registered only on a new search. On paging or sort requests the
			// pageCom from the session was saved at the end of the earlier search, after its
			// registration.
			if ( DataUtil.isNull(getRequest().getParameter("page_move")) &&
					DataUtil.isNull(getRequest().getParameter("sort_div")) &&
					DataUtil.isNull(getRequest().getParameter("sort_key")) ) {

				setPageComSortKey( pageCom );
			}

			// ページングコンポーネント情報をセッションに設定
			getScmSession().setSessionPageMoveInfo( strContentsName , pageCom );

			// 画面データに設定
			viewController = new MUserStampMaintenanceSearchViewConverter ( this );
			viewController.convert(this.getRequest(), controllerObject, mUserStampMaintenanceSearchEventResult );

		} catch ( ApplicationException applicationException ) {
			// ApplicationExceptionはそのまま外にスローする
			throw applicationException;
		} catch ( ScmSystemException systemException ) {
			throwSystemException ( systemException );

		} catch ( Exception exception ) {
			throwSystemException ( "service" , exception );

		} finally {
			// サービスコントローラーの終了処理を実行
			endService();
		}

		// The screen data travels through the session, which the view converter fills, so no
		// ServiceResult is returned.
		return null;
	}

	/**
	 * @param request
	 * @param strContentsName
	 * @throws SystemException
	 */
	private void pageComMake(HttpServletRequest request,
			String strContentsName) throws SystemException {
		// Replaces any paging state left in the session, so each new search starts on page 1.
		PageCom pageCom = null;

		// ページング処理の生成
		pageCom = new PageCom();

		// 初期表示のページ
		pageCom.setPageNumber( 1L );

		// セッションにページングクラスを格納
		getScmSession().setSessionPageMoveInfo( strContentsName , pageCom );
	}

	/**
	 * @param pageCom
	 */
	private void setPageComSortKey(PageCom pageCom) {
		// Registers nine sortable columns in a fixed order, from user code to stamp name.
		pageCom.setSortKeyName("b_m_user.user_cd");
		pageCom.setSortKeyName("b_m_user.user_name");
		pageCom.setSortKeyName("b_m_department_main.department_cd");
		pageCom.setSortKeyName("b_m_department_main.department_name");
		pageCom.setSortKeyName("SEP_M_USER_STAMP.STRING1");
		pageCom.setSortKeyName("SEP_M_USER_STAMP.STRING2");
		pageCom.setSortKeyName("SEP_M_USER_STAMP.STRING3");
		pageCom.setSortKeyName("SEP_M_STAMP_GROUP.STAMP_GROUP_NAME");
		pageCom.setSortKeyName("SEP_M_STAMP.STAMP_NAME");

	}

}
