/*
 * Keeps the paging and sort state of the batch result list in the session between requests. check
 * loads the PageCom stored under PortalBatchIndicateBatchResult, creating one on the first visit
 * through pageComMake. It then applies any page_move, sort_div and sort_key request values to that
 * PageCom and stores it back. service does no work beyond starting and ending the service log, and
 * returns null.
 */
package jp.co.elravex.sprist.sep.system.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * バッチ結果一覧画面のページ制御サービスコントローラー
 */
public class PortalBatchIndicateBatchResultPageDisposalServiceController
extends SepServiceController{

  public void check() throws SystemException {
    PageCom pageCom = null;

    try {
      // 処理開始
      startCheck();

      // セッションからページ移動クラスを取得する
      pageCom = (PageCom)getScmSession().getSessionPageMoveInfo("PortalBatchIndicateBatchResult");

      // セッションに未設定の場合、新規遷移のため
      // 新規ページ移動クラスを生成しセッションに持つ
      if (pageCom == null) {
        // pageComMake only stores a new PageCom with page 1 and an empty sort key. The object is
        // therefore read back from the session so that the code below continues with it.
        pageComMake(getRequest(), "PortalBatchIndicateBatchResult");
        pageCom = (PageCom)getScmSession().getSessionPageMoveInfo("PortalBatchIndicateBatchResult");
      }

      // Each parameter is applied only when present. A request carrying just sort_key keeps the
      // page number and sort_div held in the session.
      if (!DataUtil.isNull(getRequest().getParameter("page_move"))) {
        pageCom.PageNumberCalc(getRequest().getParameter("page_move"));
      }

      if (!DataUtil.isNull(getRequest().getParameter("sort_div"))) {
        pageCom.setSortDiv(getRequest().getParameter("sort_div"));
      }

      if (!DataUtil.isNull(getRequest().getParameter("sort_key"))) {
        pageCom.setSortKey(getRequest().getParameter("sort_key"));
      }

      // セッションにページ制御情報をセットする
      getScmSession().setSessionPageMoveInfo("PortalBatchIndicateBatchResult", pageCom);
    }
    catch (ScmSystemException err){
      throwSystemException(err);
    }
    catch (Exception err){
      throwSystemException("check", err);
    }
    finally {
      endCheck();
    }
  }

  @Override
  public ServiceResult service()
  throws SystemException, ApplicationException {
    // Only the log bracket runs here; paging and sorting were already applied in check.
    try{
      setKeyInfo("");

      startService("sprist.sep.log_function.system.PortalBatchIndicateBatchResult", "sprist.sep.log_disposal." + this.getClass().getName());
    }

    catch(ApplicationException err){
      throw err;
    }
    catch (ScmSystemException err){
      throwSystemException(err);
    }
    catch (Exception err){
      throwSystemException("service", err);
    }

    finally{
      endService();
    }
    return null;
  }

  /**
   * ページ移動クラス作成
   *   画面の制御情報（ページ番号、ソートキー）を保持するクラスを作成し、セッションに保持する。
   *
   * @param request     サービスコントローラーメソッドの実行時に渡された要求
   * @param strDspScrId 画面番号
   *
   * @throws SystemException 一般的なシステムエラー
   */
  private void pageComMake(HttpServletRequest request, String strDspScrId) throws SystemException {
    // request is not read here; the new object always starts at page 1 with an empty sort key.
    PageCom page = null;

    // PageComクラスを生成する
    page = new PageCom();
    // ページ番号を1に設定
    page.setPageNumber(1L);

    // ソートキーを''に設定
    page.setSortKey("");

    // セッションに保持する
    getScmSession().setSessionPageMoveInfo(strDspScrId, page);
  }
}
