/*
 * Serves the table-creation list screen in two steps: check() prepares the search input and paging
 * state, then service() runs the list search event and builds the view. If the request carries any
 * of page_move, sort_div or sort_key, check() updates the PageCom kept in session under
 * "TblCreateAllSearch" and reuses the search input saved earlier. Otherwise it converts the
 * request into a new controller object and resets paging. service() depends on that order, since
 * it reads the controllerObject field set by check() and the PageCom from session, saves the
 * updated PageCom and hands the rows to TblCreateAllSearchViewConverter.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.RequestException;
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

/**
 * テーブル作成　一覧画面　サービスコントローラクラスです。
 *
 */
public class TblCreateAllSearchServiceController extends SepServiceController {
	
	// 各オブジェクトの宣言
	/* オブジェクト名 */
	protected static final String strContentsName = "TblCreateAllSearch";
	/* コントローラオブジェクト */
	protected TblCreateAllSearchControllerObject controllerObject;
	
	/**
	 * 入力値のチェック処理
	 * 
	 */
	public void check() throws RequestException, SystemException {
		
		// 入力値のチェック処理
		try {
			// リクエストオブジェクトの取得
			// (初期化取得）
			startCheck();

			// 処理ロジック
			// リクエストオブジェクトの有無確認
			if ( !DataUtil.isNull( getRequest().getParameter( "page_move" ) )
					|| !DataUtil.isNull( getRequest().getParameter( "sort_div" ) )
					|| !DataUtil.isNull( getRequest().getParameter( "sort_key" ) ) ) {
				
				// PageComオブジェクトの取得
				PageCom pageCom = ( PageCom ) getScmSession().getSessionPageMoveInfo( strContentsName );

				// ページ移動実行可否
				if ( !DataUtil.isNull( getRequest().getParameter( "page_move" ) ) ) {
					
					// 頁数変更処理の実行
					pageCom.PageNumberCalc( getRequest().getParameter( "page_move" ) );
						
				}
				
				// PageComオブジェクトへの設定
				// 昇順、降順判定
				if ( !DataUtil.isNull( getRequest().getParameter( "sort_div" ) ) ) {
					
					// Only a non-empty sort_div or sort_key replaces the stored value, so a
					// request that only changes the page keeps the earlier sort direction and key.
					pageCom.setSortDiv( getRequest().getParameter( "sort_div" ) );
						
				}

				// ソートキー
				if ( !DataUtil.isNull( getRequest().getParameter( "sort_key" ) ) ) {
					
					pageCom.setSortKey( getRequest().getParameter( "sort_key" ) );
						
				}
				
				// PageComのセッション変数格納処理の実行
				getScmSession().setSessionPageMoveInfo( strContentsName, pageCom );
			    
				// コントローラーオブジェクトの取得
		        controllerObject = ( TblCreateAllSearchControllerObject ) getScmSession().getSessionInputValue( strContentsName );
			    
			} else {

				// リクエストオブジェクトの取得
				controllerObject = new TblCreateAllSearchControllerConverter( this ).convert( getRequest() );
				
				// PageComオブジェクトの初期化
				pageComMake( getRequest(), strContentsName );
				
			}
			
		} catch ( ScmSystemException e ) {
			throwSystemException( e );
		} catch ( Exception e ) {
			// ScmSystemException goes through its own overload. Any other exception, including a
			// NullPointerException when no PageCom is in session yet, is wrapped with the method
			// name "check".
			throwSystemException( "check", e );
		} finally {
			// endCheck() runs on every path, whether the check succeeds or fails.
			endCheck();
		}
	}
	
	/**
	 * Must run after check(). controllerObject comes from that phase, and the PageCom read below
	 * must already be in session, either reset by pageComMake or updated by the paging branch.
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		
		// 相対ロジック処理の実行
		
		// 変数宣言
		/* ページングオブジェクト */
		PageCom pageCom = null;
		/* テーブル作成イベントバインディング */
		TblCreateAllSearchEvent event = null;
		/* テーブル作成イベント結果オブジェクト */
		TblCreateAllSearchEventResult eventResult = null;
		
		// The event gets the controller object and PageCom by direct field assignment, with
		// blnReturnFlg forced to false. The result's lngCount becomes the PageCom search count
		// before the PageCom is stored.
		try {
			// 検索ログ用情報の設定
			setKeyInfo( "" );
			
			// ログの開始
	        startService( "sprist.sep.log_function.datatable.TblCreate", "sprist.sep.log_disposal." + this.getClass().getName() );
			
			// PageComオブジェクトの取得
	        pageCom = ( PageCom ) getScmSession().getSessionPageMoveInfo( strContentsName );
	        
			// バインディング処理の実行
			/* テーブル作成のイベントバインディング */
	        event = ( TblCreateAllSearchEvent ) createSepEvent( "sep_datatable", "TblCreateAllSearch", this );
			
	        // パラメータの受け渡し
			/* コントローラーオブジェクト */
	        event.controllerObject = controllerObject;
			/* PageComオブジェクト */
	        event.pageCom = pageCom;
			/* 戻るボタン押下判定フラグ */
	        event.blnReturnFlg = false;
			
			// イベント結果オブジェクトの取得
	        eventResult = ( TblCreateAllSearchEventResult ) dispatchEvent( event );
			
			// 総件数の設定
	        pageCom.setSearchCount( eventResult.lngCount );
			
			// PageComオブジェクトの格納
			// 初期表示判定
			if ( DataUtil.isNull( getRequest().getParameter( "page_move" ) )
					&& DataUtil.isNull( getRequest().getParameter( "sort_div" ) )
					&& DataUtil.isNull( getRequest().getParameter( "sort_key" ) ) ) {
				
				// 作成項目のソートキーの設定
				setPageComSortKey( getRequest(), strContentsName, pageCom );

			} else {
				
				// This is a paging or sorting request, so the PageCom is stored with its sort
				// settings unchanged and the new count.
				getScmSession().setSessionPageMoveInfo( strContentsName, pageCom );
				
			}
			
			// カテゴリーの取得
			/* カテゴリーコンバーターオブジェクト */
			// カテゴリーのコンバーター処理の実行
			new FormCategoryViewConverter( this ).convert( getRequest(), DataGetCom.getLocale(), "04", 
					null, false, false, "" );
			
			// ビューコンバーター処理の実行
			new TblCreateAllSearchViewConverter( this ).convert( getRequest(), controllerObject, 
					eventResult.daoObject, getUserInfo().getUserID() );	
			
		} catch ( ApplicationException e ) {
			throw e;
		} catch ( ScmSystemException e ) {
			throwSystemException( e );
		} catch ( Exception e ) {
			throwSystemException( "service", e );
		} finally {
			
			endService();
			
		}
		
		// Always returns null. The list reaches the screen through the session output written by
		// TblCreateAllSearchViewConverter.
		return null;
	}
	
	/**
	 * PageCom作成処理クラスです。
     * <p>
     * 頁結果表示変数の初期化処理を行います。
     * @param request リクエスト
     * @param strContentsName 処理種別
     * 
	 */
	private void pageComMake( HttpServletRequest request, String strContentsName ) throws SystemException {
		
		// 変数宣言
		/* ページングオブジェクト */
		PageCom pageCom = null;
		
		// PageComオブジェクトの初期化
		pageCom = new PageCom();
		
		// A new search always starts at page 1 with no sort key and ascending order. For example,
		// a search posted while on page 3 goes back to page 1.
		pageCom.setPageNumber( 1L );
		pageCom.setSortKey( "" );
		pageCom.setSortDiv( "asc" );
		
		// This replaces any PageCom left over from earlier paging, and service() reads it back.
		getScmSession().setSessionPageMoveInfo( strContentsName, pageCom );
		
	}
	
	/**
     * デフォルトのソートキー設定処理です。
     * @param request HTTPリクエスト
     * @param strContentsName 処理種別
     * 
     */
	private void setPageComSortKey( HttpServletRequest request, 
			String strContentsName, PageCom pageCom ) throws SystemException {
		
		// テーブルID
		pageCom.setSortKeyName( "SEP_M_TBL.TBL_ID" );
		// カテゴリー表示番号
		pageCom.setSortKeyName( "SEP_M_FORM_CATEGORY.FORM_CATEGORY_SORT_NO" );
		// テーブル名
		pageCom.setSortKeyName( "SEP_M_TBL.TBL_NAME" );
		
		// Runs only on initial display. The three setSortKeyName calls above pass the table ID,
		// category sort number and table name columns in that order before the PageCom is stored.
		getScmSession().setSessionPageMoveInfo( strContentsName, pageCom );
		
	}
}
