/*
 * Reruns the data-extraction condition search on return from the maintenance screen, reusing the
 * paging state saved in the session under "MDataExtractSearchAll". That PageCom is handed to the
 * MDataExtractSearchAll event, the result count is written back into it, and it is saved to the
 * session again. The search-result view converter and the form category view converter then fill
 * the screen. ApplicationException propagates, other errors become system exceptions, and
 * endService runs in finally.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchAllEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchAllEventResult;

/**
 * 帳票データ抽出条件分類メンテナンス画面より遷移した場合、戻るボタンを押下で帳票データ抽出条件検索画面にて入力された値を保持する場合に<br/>
 * フォームパラメータを基にデータを検索するサービスコントローラです。<br/>
 * <p/>
 * {@link SepServiceController}を継承しています。<br/>
 */
public class MDataExtractBackSearchAllServiceController extends SepServiceController {
	
  /**
   * サービスメソッドです。<br/>
   * {@inheritDoc}
   */
  public ServiceResult service() throws SystemException, ApplicationException {
    MDataExtractSearchAllEvent               event            = null;
    MDataExtractSearchAllEventResult         eventResult      = null;
    MDataExtractSearchAllViewConverter       viewConverter    = null;
    FormCategoryViewConverter                viewConverter2   = null;
    PageCom                                  pageCom 				  = null;
    
    try {
      this.setKeyInfo("");
      startService("sprist.sep.log_function.master.MDataExtract", "sprist.sep.log_disposal."
              + this.getClass().getName());

      // セッション機能
      pageCom = (PageCom)getScmSession().getSessionPageMoveInfo("MDataExtractSearchAll");
      
      // イベントを生成
      event = (MDataExtractSearchAllEvent) createSepEvent("sep_mdataextract",
              "MDataExtractSearchAll", this);
    
      // ページ情報を設定
      event.pageCom = pageCom;

      // メインロジックをイベント実行
      eventResult = (MDataExtractSearchAllEventResult) dispatchEvent(event);
      // 件数情報を更新
      pageCom.setSearchCount(eventResult.lngCount);
    
      // The PageCom is saved only after the dispatch and count update succeed. A failed search
      // reaches neither this save nor the view conversion below.
      getScmSession().setSessionPageMoveInfo("MDataExtractSearchAll", pageCom);

      viewConverter = new MDataExtractSearchAllViewConverter(this);
      viewConverter2 = new FormCategoryViewConverter(this);
      
      // The search results are converted first, then the form category list. Only the user id is
      // taken from the session user; the other arguments are fixed.
      viewConverter.convert(getRequest(), eventResult);
      viewConverter2.convert(getRequest(),"03", getUserInfo().getUserID(),false,false,"");


    } catch (ApplicationException e) {
      throw e;
    } catch (ScmSystemException e) {
      throwSystemException(e);
    } catch (Exception e) {
      throwSystemException("service", e);
    } finally {
      // 共通ログ出力終了処理(後処理機能)
      endService();
    }
    return null;
  }

}
