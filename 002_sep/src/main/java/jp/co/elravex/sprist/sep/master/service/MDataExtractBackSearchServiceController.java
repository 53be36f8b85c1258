/*
 * Handles the return to the master extract search screen. check builds a controller object from
 * the request, and service reruns the search from what the session holds. service takes the page
 * info stored under "MDataExtractSearch", or a fresh first-page one, pairs it with the search
 * input saved in the session, and dispatches a search event. The event's total count is written
 * into the page info, which is saved back to the session before the view converter renders the
 * request from the old input and the event result.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchEventResult;

/**
 * マスタ汎用抽出(戻る)サービスコントローラ
 *
 */
public class MDataExtractBackSearchServiceController extends SepServiceController {

  /** コントローラオブジェクト */
  protected MDataExtractBackControllerObject controllerObject = null;

  /**
   * 初期処理を行う。
   *
   * @throws ScmSystemException 本メソッド実行中で発生したすべての例外を、ScmSystemExceptionでラップしたもの
   * @see jp.co.elravex.sprist.sep.common.service.SepServiceController#check()
   */
  public void check() throws SystemException {

    // startCheck is paired with endCheck in the finally block, so the end call runs even when
    // conversion fails.
    try {
      startCheck();

      // （４）コントローラオブジェクトクラス作成
      MDataExtractBackControllerConverter converter = new MDataExtractBackControllerConverter(this);
      controllerObject = converter.convert(getRequest());

    } catch (ScmSystemException e) {
      // ScmSystemException is caught before the generic Exception and handed on as is; any other
      // exception is passed along with the method name "check".
      this.throwSystemException(e);
    } catch (Exception e) {
      this.throwSystemException("check", e);
    } finally {
      endCheck();
    }
  }

  /**
   * サービス処理を実行する
   *
   * @return サービス実行結果
   * @exception ScmApplicationException
   * @exception ScmSystemException 本メソッド実行中で発生したすべての例外を、ScmSystemExceptionでラップしたもの
   * @see jp.co.elravex.sprist.sep.common.service.SepServiceController#service()
   */
  public ServiceResult service() throws SystemException, ApplicationException {
    ServiceResult objSvcResult = null;
    MDataExtractSearchControllerObject lobjOldInput = null;
    PageCom lobjPageCom = null;
    MDataExtractSearchEvent lobjEvent = null;
    MDataExtractSearchEventResult lobjEventResult = null;

    try {
      // ログ出力準備
      setKeyInfo("");
      startService(
          "sprist.sep.log_function.master.MDataExtract",
          "sprist.sep.log_disposal." + this.getClass().getName());

      // （５）ページ遷移情報を取得
      lobjPageCom = (PageCom)getScmSession().getSessionPageMoveInfo("MDataExtractSearch");
      // 戻り値がブランクの場合は初回なので初期値作成
      if(lobjPageCom == null) {
        // Only reached when the session holds no page info, so a first visit starts at page 1 with
        // no sort key.
        lobjPageCom = pageComMake(getRequest(), "MDataExtractSearch");
      }

      // （６）入力値をセッションから復元
      lobjOldInput = (MDataExtractSearchControllerObject)getScmSession().getSessionInputValue("MDataExtractSearch");

      // （７）イベントオブジェクトのインスタンス化
      lobjEvent = (MDataExtractSearchEvent) this.createSepEvent("sep_mdataextract", "MDataExtractSearch", this);

      // （８）イベントオブジェクトの設定値を設定
      lobjEvent.controllerObject = lobjOldInput;
      // lobjOldInput is null when no input was saved under "MDataExtractSearch"; the cast of null
      // still succeeds and null reaches the event.
      lobjEvent.pageCom = lobjPageCom;

      // （９）イベント送出
      lobjEventResult = (MDataExtractSearchEventResult)this.dispatchEvent(lobjEvent);

      // 取得した総件数をページコムに保存
      lobjPageCom.setSearchCount(lobjEventResult.lngCount);

      // セッションにページ遷移情報を保存する
      getScmSession().setSessionPageMoveInfo("MDataExtractSearch", lobjPageCom);

      // （１０）ビューコンバータオブジェクトの生成
      MDataExtractSearchViewConverter converter = new MDataExtractSearchViewConverter(this);

      // （１１）ビューコンバータオブジェクトの設定値を設定
      converter.convert(getRequest(), lobjOldInput, lobjEventResult);

    } catch (ApplicationException ex) {
      // Application exceptions are rethrown unwrapped, while ScmSystemException and every other
      // exception go through throwSystemException.
      throw ex;
    } catch (ScmSystemException e) {
      this.throwSystemException(e);
    } catch (Exception e) {
      this.throwSystemException("service", e);
    } finally {
      // ログ出力とSPRIST内部で使用している変数のクリア
      endService();
    }

    return objSvcResult;
  }

  /**
   * ページ遷移情報を作成します。
   *
   * @param  requestObj              リクエスト
   * @param  ipiName                 IPI名
   * @return lobjPageCom
   * @exception ScmSystemException   システム例外が発生した際にスロー
   */
  private PageCom pageComMake(HttpServletRequest requestObj, String ipiName) throws SystemException {
    // Reuses page info already stored under ipiName or creates a new one, resets it to page 1 with
    // an empty sort key and stores it back, so the caller and the session hold the same object.
    PageCom lobjPageCom = null;

    // セッションよりページ制御情報を取得
    lobjPageCom = (PageCom)getScmSession().getSessionPageMoveInfo(ipiName);
    // セッションに無ければ新規に作成する
    if(lobjPageCom == null){
      lobjPageCom = new PageCom();
    }
    // 1ページ目を表示する様にページ遷移情報を操作
    lobjPageCom.setPageNumber(1L);
    // 現在のソート順をクリア
    lobjPageCom.setSortKey("");
    // セッションにページ遷移情報を保存
    getScmSession().setSessionPageMoveInfo(ipiName, lobjPageCom);

    return lobjPageCom;
  }
}
