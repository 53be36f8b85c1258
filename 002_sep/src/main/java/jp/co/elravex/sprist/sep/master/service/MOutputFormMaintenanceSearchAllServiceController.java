/*
 * Keeps the paging and sort state of the output form master list in the session and then runs the
 * search with it. check() stores a PageCom under strContentsName: a default one when the request
 * has none of page_move, sort_div and sort_key, or else the stored one updated from whichever of
 * them are present. service() reads that same PageCom, so it depends on check() having run first.
 * service() passes the PageCom to the search event, records the hit count on it, and hands the
 * rows to the list converter and the category selector converter.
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
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceSearchAllEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceSearchAllEventResult;

/**
 * サービスコントローラ クラス
 */
public class MOutputFormMaintenanceSearchAllServiceController
	extends SepServiceController
{
  /** ページ遷移に使う */
  protected static final String strContentsName = "MOutputFormMaintenanceSearchAll";

	/**
   * チェック処理
   */
  public void check() throws RequestException, SystemException
  {
		try {
			// 開始処理
			this.startCheck();

      // Same three-parameter test as in service(); if any of the three is non-empty, the branch
      // below edits the stored state instead of resetting it.
      if(DataUtil.isNull(getRequest().getParameter("page_move"))
           && DataUtil.isNull(getRequest().getParameter("sort_div"))
           && DataUtil.isNull(getRequest().getParameter("sort_key"))) {
        //ページ移動やソートが発生されていない場合は、初期値のPageComをセッションに格納
        pageComMake(getRequest(), strContentsName);
      } else {
        //ページ移動などが発生された場合はセッションからオブジェクトを取得して、
        //PageComオブジェクトを更新して、セッションに格納
        PageCom pageCom = (PageCom)getScmSession().getSessionPageMoveInfo(strContentsName);
        // When nothing is stored under this key yet, a default PageCom is built and given its sort
        // key names, and only then are the request changes applied to it.
        if(pageCom == null) {
          pageComMake(getRequest(), strContentsName);
          pageCom = (PageCom)getScmSession().getSessionPageMoveInfo(strContentsName);
          setPageComSortKey(getRequest(), strContentsName, pageCom);
        }

        // The raw page_move value is handed to PageCom, which works out the new page number
        // itself.
        if(!DataUtil.isNull(getRequest().getParameter("page_move"))) {
          pageCom.PageNumberCalc(getRequest().getParameter("page_move"));
        }
        if(!DataUtil.isNull(getRequest().getParameter("sort_div"))) {
          pageCom.setSortDiv(getRequest().getParameter("sort_div"));
        }
        if(!DataUtil.isNull(getRequest().getParameter("sort_key"))) {
          pageCom.setSortKey(getRequest().getParameter("sort_key"));
        }
        // Stored again so the session holds the object with the page and sort changes just
        // applied.
        getScmSession().setSessionPageMoveInfo(strContentsName, pageCom);
      }

		}catch(ScmSystemException e){ 
			//SCMコンテクストの例外
			this.throwSystemException(e);
		}catch(Exception e){
			//その他の例外
			this.throwSystemException("check",e);
		}finally{
			//終了処理
			endCheck();
		}
	}
	
	/**
	 * サービス処理
	 */
	@Override
	public ServiceResult service() throws SystemException,ApplicationException

	{
		MOutputFormMaintenanceSearchAllEvent event;
		MOutputFormMaintenanceSearchAllViewConverter viewConverter;
		FormCategoryViewConverter formCategoryViewConverter;
		MOutputFormMaintenanceSearchAllEventResult result = null;
    PageCom pageCom = null;
    
		try{
			//キー情報
			this.setKeyInfo("");

			//開始処理
			this.startService("sprist.sep.log_function.master.MOutputFormMaintenance",
												"sprist.sep.log_disposal." +getClass().getName());

      // Reads the PageCom that check() left in the session under the same key.
      pageCom = (PageCom)getScmSession().getSessionPageMoveInfo(strContentsName);

			event = (MOutputFormMaintenanceSearchAllEvent)this.createSepEvent(	"sep_moutputformmaintenance",
																																																	"MOutputFormMaintenanceSearchAll",
																																																	this);

      // The event carries the paging state, so the search can apply the page number and sort
      // settings.
      event.pageCom = pageCom;
			event.blnReturnFlg = false;

      //イベントサービスの実行
			result = (MOutputFormMaintenanceSearchAllEventResult)this.dispatchEvent(event);

      // The total hit count is set only after the search returns, so it reflects the query that
      // was just run.
      pageCom.setSearchCount(result.lngCount);

      // On a first display, setPageComSortKey both sets the sort key names and saves the object;
      // otherwise the object is saved directly so the new count is kept.
      if(DataUtil.isNull(getRequest().getParameter("page_move"))
           && DataUtil.isNull(getRequest().getParameter("sort_div"))
           && DataUtil.isNull(getRequest().getParameter("sort_key"))) {
        //ページ移動やソートが発生されていない場合は、ソート項目を設定

  			setPageComSortKey(getRequest(), strContentsName, pageCom);
      } else {
        getScmSession().setSessionPageMoveInfo(strContentsName, pageCom);
      }

      //出力フォームマスタ一覧画面を表示する
			viewConverter = new MOutputFormMaintenanceSearchAllViewConverter(this);
      //出力フォームカテゴリ選択画面も表示する。
      formCategoryViewConverter = new FormCategoryViewConverter(this);

			// The list rows come from the event result; the category selector below is built
			// separately for code "02" and the current user.
			viewConverter.convert(getRequest(), result.daoObject);
			formCategoryViewConverter.convert(  getRequest(),
                                          "02",
                                          getUserInfo().getUserID(),
                                          false,
                                          false,
                                          "");
 
		}catch (ApplicationException ae){
			// Application exceptions pass through unchanged; every other exception is wrapped as a
			// system exception.
			throw ae;
		}catch (ScmSystemException e){
			throwSystemException(e);
		}catch (Exception e){
			throwSystemException("service",e);
		} finally	{
			endService();
		}
		// Returns null; the screen data reaches the view only through the session values that the
		// converters stored.
		return null;
	}

  /**
   * PageComの生成（初期値をセットしたものを生成）してセッションに格納します。
   * @param req リクエスト
   * @param strFormID　ContentsNameと同じ値を設定することとします。 
   * @exception SystemException
   */
  private void pageComMake(HttpServletRequest req, String strFormID)
      throws SystemException{
    PageCom pageCom = new PageCom();

    // Defaults: page 1, empty sort key, ascending order.
    pageCom.setPageNumber(1L);
    pageCom.setSortKey("");
    pageCom.setSortDiv("asc");

    // セッションオブジェクトに設定
    getScmSession().setSessionPageMoveInfo(strFormID, pageCom);
  }
  /**
   * PageComにソートキー（ソート項目）を設定します。
   * @param req HTTPリクエスト
   * @param strFormID セッションのキー
   * @param pageCom PageCom　オブジェクト
   * @exception SystemException
   */
  private void setPageComSortKey(HttpServletRequest req, String strFormID, PageCom pageCom)
      throws SystemException{

    // ソート項目をPageComに設定
    pageCom.setSortKeyName("SEP_M_FORM_CATEGORY.FORM_CATEGORY_SORT_NO");
    // Called in a fixed order: category sort number, then output form code, then division name.
    pageCom.setSortKeyName("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD");
    pageCom.setSortKeyName("SEP_M_OUTPUT_FORM.OUTPUT_FORM_DIV_NAME");
    // セッションオブジェクトに設定
    getScmSession().setSessionPageMoveInfo(strFormID, pageCom);

  }

}
