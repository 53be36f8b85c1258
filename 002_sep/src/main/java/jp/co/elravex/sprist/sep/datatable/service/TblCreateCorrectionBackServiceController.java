/*
 * Handles the back action from the individual table screen. It chooses where to return from the
 * return flag saved in session input under "TableInputParticular". Flag "05" rebuilds the
 * new-registration screen by dispatching the TblCreateInitDisposal event for the saved category.
 * Any other value, including null, re-runs the list search with the PageCom and search input saved
 * under "TblCreateAllSearch". In both cases the category choices are then converted with code
 * "04", and all state comes from session values written by earlier screens rather than from
 * request fields.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateAllSearchEvent;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateAllSearchEventResult;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateInitDisposalEvent;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateInitDisposalEventResult;

/**
 * テーブル作成　個別画面　サービスコントローラクラスです。
 *
 */
public class TblCreateCorrectionBackServiceController extends SepServiceController {

	// 各オブジェクトの定義
	/* セッション保存名(一覧画面) */
	protected static final String strContentsNameAllSearch = "TblCreateAllSearch";
	/* セッション保存名(テーブル新規登録画面) */
	protected static final String strContentsNameInitDisposal = "TblCreateInitDisposal";
	/* セッション保存名(個別画面) */
	protected static final String strContentsName = "TableInputParticular";

	/* コントローラオブジェクト(テーブル作成個別指定処理オブジェクト) */
	protected TblCreateParticularIndicateControllerObject controllerObject;
	/* コントローラオブジェクト(テーブル作成一覧表示処理オブジェクト) */
	protected TblCreateAllSearchControllerObject controllerObjectAll;
	/* コントローラオブジェクト(テーブル作成新規作成画面処理オブジェクト) */
	protected TblCreateInitDisposalControllerObject controllerObjectInit;

	/**
	 * controllerObject.strReturnFlag is read first, so missing individual-screen input in session
	 * ends in the generic "service" error.
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		// 変数宣言

		/* テーブル新規イベントバインディング */
		TblCreateInitDisposalEvent eventInit = null;
		/* テーブル新規イベントResult */
		TblCreateInitDisposalEventResult eventResultInit = null;

		/* PageComオブジェクト */
		PageCom pageCom = null;
		/* テーブル作成一覧イベントバインディング */
		TblCreateAllSearchEvent eventAll = null;
		/* テーブル作成一覧イベントResult */
		TblCreateAllSearchEventResult eventResultAll = null;

		// The flag is compared as "05".equals(...), so a null flag selects the list branch instead
		// of throwing. In the "05" branch, the category passed to the init event is
		// strCategoryName from the individual-screen input.
		try {
			// 検索ログ用情報の設定
			setKeyInfo( "" );

			// ログの開始
			startService( "sprist.sep.log_function.datatable.TblCreate", "sprist.sep.log_disposal." + this.getClass().getName() );

			// コントローラーオブジェクトの取得
			controllerObject = ( TblCreateParticularIndicateControllerObject ) getScmSession().getSessionInputValue( strContentsName );

			// リターンフラグが新規登録の場合
			if ( "05".equals( controllerObject.strReturnFlag ) ) {

				// コントローラーオブジェクトの取得
				controllerObjectInit = ( TblCreateInitDisposalControllerObject ) getScmSession().getSessionInputValue( strContentsNameInitDisposal );

				// バインディングイベントの取得
				eventInit = ( TblCreateInitDisposalEvent ) createSepEvent( "sep_datatable", "TblCreateInitDisposal", this );

				// イベントの設定
				// テーブルカテゴリーコード
				eventInit.strFormCategoryCd = controllerObject.strCategoryName;

				// テーブル新規イベントの実行
				eventResultInit = ( TblCreateInitDisposalEventResult ) dispatchEvent( eventInit );

				// ビュー変換処理の実行
				new TblCreateInitDisposalViewConverter( this ).convert( getRequest(), eventResultInit.daoObject, eventInit.strFormCategoryCd );

			} else {

				// PageComオブジェクトの取得
				pageCom = ( PageCom ) getScmSession().getSessionPageMoveInfo( strContentsNameAllSearch );

				// コントローラーオブジェクトの取得
				controllerObjectAll = ( TblCreateAllSearchControllerObject ) getScmSession().getSessionInputValue( strContentsNameAllSearch );

				// バインディング処理の実行
				// テーブル作成一覧のイベントバインディング
				eventAll = ( TblCreateAllSearchEvent ) createSepEvent( "sep_datatable", "TblCreateAllSearch", this );

				// パラメータの受け渡し
				// コントローラーオブジェクト
				eventAll.controllerObject = controllerObjectAll;
				// PageComオブジェクト
				eventAll.pageCom = pageCom;
				// 戻るボタン押下判定フラグ
				eventAll.blnReturnFlg = false;

				// イベント結果オブジェクトの取得
				eventResultAll = ( TblCreateAllSearchEventResult ) dispatchEvent( eventAll );

				// 総件数の設定
				pageCom.setSearchCount( eventResultAll.lngCount );

				// PageComオブジェクトの格納

				// 初期表示判定
				if ( DataUtil.isNull( getRequest().getParameter( "page_move" ) ) &&
					 DataUtil.isNull( getRequest().getParameter( "sort_div" ) ) &&
					 DataUtil.isNull( getRequest().getParameter( "sort_key" ) ) ) {

						// テーブルコードのソートキーの設定
						setPageComSortKey( getRequest(), strContentsNameAllSearch, pageCom );
				} else {

					// Paging or sorting parameters are present, so the PageCom is stored with its
					// existing sort settings and the new count.
					getScmSession().setSessionPageMoveInfo( strContentsNameAllSearch, pageCom );
				}
				// ビューコンバーター処理の実行
				new TblCreateAllSearchViewConverter( this ).convert( getRequest(), controllerObjectAll,
						eventResultAll.daoObject, getUserInfo().getUserID() );
			}

			// カテゴリーの取得用
			/* カテゴリーコンバーターオブジェクト */
			// カテゴリーのコンバーター処理の実行
			new FormCategoryViewConverter( this ).convert( getRequest(), DataGetCom.getLocale(), "04",
						null, false, false, "" );

		} catch ( ApplicationException e ) {
			// ApplicationException passes through unchanged. ScmSystemException and any other
			// exception are wrapped as system errors, the latter labelled "service".
			throw e;
		} catch ( ScmSystemException e ) {
			throwSystemException( e );
		} catch ( Exception e ) {
			throwSystemException( "service", e );
		} finally {
			// endService() closes the phase opened by startService on every path.
			endService();
		}
		// Always returns null. The screen data come from the view converters run in each branch.
		return null;
	}

	/**
     * デフォルトのソートキー設定処理です。
     * @param request HTTPリクエスト
     * @param strContentsName 処理種別
     *
     */
	private void setPageComSortKey( HttpServletRequest request,
			String strContentsName, PageCom pageCom ) throws SystemException {

		// テーブルコード
		pageCom.setSortKeyName( "SEP_M_TBL.TBL_CD" );

		// On initial display this sets one default sort key name, the table code column, before
		// saving the PageCom. The list controller sets three columns instead.
		getScmSession().setSessionPageMoveInfo( strContentsName, pageCom );

	}
}
