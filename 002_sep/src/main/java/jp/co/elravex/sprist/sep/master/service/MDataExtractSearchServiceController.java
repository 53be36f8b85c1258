/*
 * Runs a data extraction search with paging. check() decides between a new search and a page move
 * or re-sort. A new search converts and validates the request into a controller object and stores
 * a fresh page component. A page move or re-sort updates the stored page component and reuses the
 * controller object from the session. service() sends both in an event, records the returned hit
 * count on the page component and has the view converter build the result form. The
 * controllerObject field is assigned only in check(), so service() depends on check() having run
 * first.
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
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchEventResult;

/**
 * <PRE>
 * データ抽出機能サービスコントローラ
 * </PRE>
 */
public class MDataExtractSearchServiceController extends SepServiceController
{
    //処理に必要なからくりオブジェクト
	protected MDataExtractSearchControllerObject	controllerObject	= null;

	/**
	 * This is the same string the view converters and the error controller use as a literal key.
	 * Changing it here alone would split the page component and controller input from the entries
	 * they read and write.
	 */
	protected static final String	strContentsName					= "MDataExtractSearch";	//画面情報

	/**
	 * <PRE>
	 * checkメソッド
	 * コントローラメソッドを継承
	 * </PRE>
	 * @param なし
	 * @return なし
	 * @throws RequestException(強制)
	 * @throws SystemException(共通)
	 */
	public void check() throws RequestException, SystemException
	{
        //変数定義
		MDataExtractSearchControllerConverter objControllerConverter = null;	//コントローラコンバータ
		MDataExtractSearchValidator objValidator	    = null;	//バリデータ

		//例外処理
		try
		{
			//処理開始
			this.startCheck();

            //ページ移動・ソート指定がない場合は新規検索
            if( DataUtil.isNull( getRequest().getParameter( "page_move" ) ) &&
                DataUtil.isNull( getRequest().getParameter( "sort_div" ) ) &&
                DataUtil.isNull( getRequest().getParameter( "sort_key" ) ) ){

                //コントローラーオブジェクトコンバータ生成
    			objControllerConverter = new MDataExtractSearchControllerConverter(this);
    			//バリデータ生成
    			objValidator = new MDataExtractSearchValidator(this);

                //コントローラーオブジェクト生成
    			controllerObject = objControllerConverter.convert(getRequest());

    			//バリエータビジネスチェック
    			objValidator.validate(controllerObject);

                //ページコンポーネントのソートキーを設定
                setPageComSortKey(pageComMake(getRequest(),strContentsName ));


            //◆ページング機能
            }else{
                // ページコンポーネント(PageCom)を取得
                PageCom objPageCom = (PageCom)getScmSession().getSessionPageMoveInfo(strContentsName);

                // ページ移動項目を差し替え
                if(!DataUtil.isNull(getRequest().getParameter("page_move"))){
                    // Only the parameters actually sent are applied. For example, a request with
                    // page_move alone recalculates the page number and leaves the sort division
                    // and key as stored. If no page component was stored by an earlier new search,
                    // the first of these calls fails on null and ends in throwSystemException with
                    // "check".
                    objPageCom.PageNumberCalc(getRequest().getParameter("page_move"));
                }

                // ソート種類を差し替え
                if(!DataUtil.isNull(getRequest().getParameter("sort_div"))){
                    objPageCom.setSortDiv(getRequest().getParameter("sort_div"));
                }

                // ソートキーを差し替え
                if(!DataUtil.isNull(getRequest().getParameter("sort_key"))){
                    objPageCom.setSortKey(getRequest().getParameter("sort_key"));
                }

                // セッションにページコンポーネント(PageCom)をセット
                getScmSession().setSessionPageMoveInfo(strContentsName , objPageCom);

                // セッションからコントローラオブジェクト取得
                controllerObject = (MDataExtractSearchControllerObject)getScmSession().getSessionInputValue(strContentsName);
            }

		} catch ( RequestException objRequestException ){
			// Validation failures are rethrown unchanged, so they stay RequestException instead of
			// being turned into a system error.
			throw objRequestException;
		} catch ( ScmSystemException objScmSystemException ){
			throwSystemException(objScmSystemException);
		} catch ( Exception objException ){
			throwSystemException("check", objException);
		} finally {
			// endCheck runs on every path, including a validation failure.
			this.endCheck();
		}
	}

    /**
     * <PRE>
     * サービスメソッド
     * コントローラメソッドを継承
     * </PRE>
     * @param なし
     * @return ServiceResultオブジェクト
     * @throws SystemException
     * @throws ApplicationException
     */
	public ServiceResult service() throws SystemException, ApplicationException
	{
        //変数定義
		ServiceResult objServiceResult	= null;					//サービス戻り値
		PageCom objPageCom = null;

        try{
            setKeyInfo("");

			//ログ情報設定
			startService("sprist.sep.log_function.master.MDataExtract",
	        "sprist.sep.log_disposal." + this.getClass().getName());

            // セッションからページコンポーネントを取得
            objPageCom = (PageCom)getScmSession().getSessionPageMoveInfo(strContentsName);

            //◇サービスイベント作成
            MDataExtractSearchEvent objSepEvent = (MDataExtractSearchEvent)createSepEvent("sep_mdataextract", "MDataExtractSearch", this);

            //イベントにコントローラオブジェクトを引き渡す
            objSepEvent.controllerObject = this.controllerObject;         //コントローラーオブジェクト
            // The event receives the same page component object that is given the hit count below.
            // Page number and sort settings applied in check() therefore reach the search.
            objSepEvent.pageCom = objPageCom;                       //ページコンポーネント

            //◇イベント発行
            MDataExtractSearchEventResult objEventResult = (MDataExtractSearchEventResult)this.dispatchEvent(objSepEvent);

            //ページコンポーネントに件数を設定
            objPageCom.setSearchCount(objEventResult.lngCount);

			//セッションにページコンポーネントを設定
			getScmSession().setSessionPageMoveInfo(strContentsName, objPageCom);

            MDataExtractSearchViewConverter objViewConverter = new MDataExtractSearchViewConverter(this);
			// The converter gets the controller object, not the raw request, so on a page move the
			// form still shows the conditions of the stored search.
			objViewConverter.convert(getRequest(), this.controllerObject, objEventResult);

		} catch (ApplicationException objApplicationException) {
			throw objApplicationException;
		} catch (ScmSystemException objScmSystemException){
			throwSystemException(objScmSystemException);
		} catch (Exception objException) {
			throwSystemException("service", objException);
        } finally {
            //ログ情報設定
            this.endService();
        }

		// Returns null, because results are passed on through the session.
		return objServiceResult;
	}

   /**
    * <PRE>
    * ページ機能
    * ページコンポーネント(PageCom)生成
	*
    * ページコンポーネントを生成し、フィールド初期化してセッションに設定する。
    *
    * </PRE>
	*
    * @param request HttpServletRequest
    * @param contentName 画面情報
	* @return pageCom ページコンポーネント
    * @throws SystemException
    *
    */
    private PageCom pageComMake(HttpServletRequest request,String contentName) throws SystemException
    {
        //変数定義
        PageCom pageCom = null;

        //ページコンポーネント生成
        pageCom = new PageCom();
        //ページ番号初期化
        pageCom.setPageNumber(1L);
        //ソートキー初期化
        pageCom.setSortKey("");
        //セッション項目にページコンポーネント設定
        getScmSession().setSessionPageMoveInfo(contentName, pageCom);

        // Page number 1 and an empty sort key reset any paging left over from an earlier search.
        return pageCom;
    }

   /**
    * <PRE>
    * ページ機能_デフォルトソートキー保存
    * ページコンポーネント(PageCom)にソートキーをセット
    *
    * </PRE>
	*
    * @param PageCom ページコンポーネント
	*
    */
    private void setPageComSortKey(PageCom PageCom)
    {

		//ソートキー設定(表示順に登録)
        PageCom.setSortKeyName("SEP_L_DATA_EXTRACT.INDICATE_NAME");
        // Each call registers one column name, added in display order. Reordering these lines
        // changes the order held by the page component.
        PageCom.setSortKeyName("SEP_M_DATA_EXTRACT.DATA_EXTRACT_SETUP_DIV");
        PageCom.setSortKeyName("SEP_M_DATA_EXTRACT.DATA_EXTRACT_DB_ID");

    }
}
