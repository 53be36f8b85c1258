/*
 * Rebuilds the table-creation list screen on return. It uses the search input and PageCom saved in
 * session under "TblCreateAllSearch" instead of the request fields. check() only reloads that
 * input into controllerObject, and service() then runs the same list search and view conversion as
 * the regular list controller. In the initial-display branch it stores the PageCom without setting
 * default sort key names, so the sort settings from the earlier visit stay in effect.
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
 * テーブル作成　戻る　一覧画面　サービスコントローラクラスです。
 * 
 */
public class TblCreateBackAllSearchServiceController extends SepServiceController {
	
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
			controllerObject = ( TblCreateAllSearchControllerObject ) getScmSession().getSessionInputValue( strContentsName );
		
		} catch ( Exception e ) {
			// Any failure while reading or casting the saved input is wrapped with the method name
			// "check".
			throwSystemException( "check", e );
		} finally {
			endCheck();
		}
	}
	
	/**
	 * Relies on check() having filled controllerObject. If no PageCom is in session,
	 * setSearchCount fails and the error ends in the generic "service" handler.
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
		
		// The event is built exactly as on the list screen, with blnReturnFlg set to false. The
		// returned lngCount becomes the search count on the session PageCom.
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
				
				// Both branches end up storing the same PageCom, now holding the new search count.
				getScmSession().setSessionPageMoveInfo( strContentsName, pageCom );
				
			}
			
			// カテゴリーの取得
			/* カテゴリーコンバーターオブジェクト */
			// カテゴリーのコンバーター処理の実行
			new FormCategoryViewConverter( this ).convert( getRequest(), DataGetCom.getLocale(), 
					"04", null, false, false, "" );
			
			// ビューコンバーター処理の実行
			new TblCreateAllSearchViewConverter( this ).convert( getRequest(), controllerObject, 
					eventResult.daoObject, getUserInfo().getUserID() );	
			
		} catch ( ApplicationException e ) {
			// ApplicationException passes through unchanged instead of being wrapped as a system
			// error.
			throw e;
		} catch ( ScmSystemException e ) {
			throwSystemException( e );
		} catch ( Exception e ) {
			throwSystemException( "service", e );
		} finally {
			endService();
		}
		// Always returns null. Output reaches the view through the session value written by
		// TblCreateAllSearchViewConverter.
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
		
		// No sort key name is set here, so the stored PageCom keeps whatever sort settings it
		// already had.
		getScmSession().setSessionPageMoveInfo( strContentsName, pageCom );
		
	}
}
