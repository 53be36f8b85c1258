/*
 * Handles a table-drop request and then rebuilds whichever screen the user returns to. check()
 * fills controllerObject from the request, and service() relies on it for the key info, the drop
 * event and the return flag. With return flag "05", the initial-display event is rerun with the
 * category code and its view is filled. Otherwise, the all-search event is rerun with the criteria
 * and paging stored earlier in session under "TblCreateAllSearch", the new count is saved back and
 * the list view is filled. Both branches therefore depend on earlier screens having put their
 * entries in the session.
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
import jp.co.elravex.sprist.sep.datatable.event.TblCreateAllSearchEvent;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateAllSearchEventResult;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateDropEvent;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateInitDisposalEvent;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateInitDisposalEventResult;

/**
 * テーブル廃止のServiceControllerクラス
 * 画面アクションを受けてイベントを作成し、イベント発行のコントロールを行う。
 */
public class TblCreateDropServiceController extends SepServiceController {

    /** テーブル廃止処理で使用するコントローラオブジェクト */
    protected TblCreateDropControllerObject controllerObject;
    /** テーブル全件検索処理で使用するコントローラオブジェクト */
    protected TblCreateAllSearchControllerObject controllerObjectAll;
    /** テーブル初期表示処理で使用するコントローラオブジェクト */
    protected TblCreateInitDisposalControllerObject controllerObjectInit;

    /** コンテンツ名 */
    protected static final String strContentsNameAllSearch = "TblCreateAllSearch";
    /**
     * This key equals the session key that TblCreateInitDisposalControllerConverter uses to store
     * its controller object, which is how service reads that object back.
     */
    protected static final String strContentsNameInitDisposal = "TblCreateInitDisposal";

    /**
     * チェック処理
     * 必須入力や書式などのチェックを行う。（現在は入力値の変換のみ）
     */
    public void check() throws SystemException {

        TblCreateDropControllerConverter controllerConverter = null;

        try {
            // チェック開始
            startCheck();

            // コントローラ操作の初期化
            controllerConverter = new TblCreateDropControllerConverter(this);

            // コントローラ操作実行
            controllerObject = controllerConverter.convert(getRequest());

        } catch (ScmSystemException e) {
            // Errors that are already wrapped pass on as they are; any other exception is wrapped
            // with "check" as its origin.
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("check", e);
        } finally {
            // 終了処理
            endCheck();
        }
    }

    /**
     * 要求実行処理
     * コントローラからもらった値を元にイベントを発行し、戻り先画面の情報を設定する。
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        TblCreateDropEvent event = null;
        TblCreateAllSearchEvent eventAll = null;
        TblCreateAllSearchEventResult eventAllResult = null;
        TblCreateInitDisposalEvent eventInit = null;
        TblCreateInitDisposalEventResult eventInitResult = null;
        PageCom comPageMove = null;

        try {
            //キー情報
            setKeyInfo("strTableName=" + controllerObject.strTableName);

            // ログ出力
            startService("sprist.sep.log_function.datatable.TblCreate", "sprist.sep.log_disposal." + this.getClass().getName());

            // イベントの生成
            event = (TblCreateDropEvent)createSepEvent("sep_datatable", "TblCreateDrop", this);

            // イベントにコントローラーオブジェクトを設定します
            event.controllerObject = this.controllerObject;

            // イベントの実行
            dispatchEvent(event);

            // Only "05" selects the initial-display rebuild; any other value, including null,
            // rebuilds the list screen.
            if ("05".equals(this.controllerObject.strReturnFlag)) {
                // 百表初期表示処理
                this.controllerObjectInit = (TblCreateInitDisposalControllerObject)getScmSession().getSessionInputValue(strContentsNameInitDisposal);

                // The initial-display event takes its category code from the drop request's
                // controller object, not from controllerObjectInit, which was just read from the
                // session.
                eventInit = (TblCreateInitDisposalEvent)createSepEvent("sep_datatable", "TblCreateInitDisposal", this);
                // イベントに表の種類を渡す
                eventInit.strFormCategoryCd = controllerObject.strCategoryCd;

                // イベントの実行
                eventInitResult = (TblCreateInitDisposalEventResult)dispatchEvent(eventInit);

                // ビューに与えるパラメータを設定する（初期表示）
                TblCreateInitDisposalViewConverter viewInit = new TblCreateInitDisposalViewConverter(this);
                // The view is built from the init event's DAO rows and the same category code that
                // drove the event.
                viewInit.convert(getRequest(), eventInitResult.daoObject, controllerObject.strCategoryCd);
            } else {
                // 百表一覧表示処理

                // ページ移動に関する情報をセッションから取得します。
                comPageMove = (PageCom)getScmSession().getSessionPageMoveInfo(strContentsNameAllSearch);

                // The list search reuses the criteria object stored in session, so the rebuilt
                // list matches the search the user last ran.
                this.controllerObjectAll = (TblCreateAllSearchControllerObject)getScmSession().getSessionInputValue(strContentsNameAllSearch);

                eventAll = (TblCreateAllSearchEvent)createSepEvent("sep_datatable", "TblCreateAllSearch", this);
                eventAll.controllerObject = this.controllerObjectAll;
                // The paging object comes from the session, so the list reopens on the stored page
                // settings.
                eventAll.pageCom = comPageMove;
                eventAll.blnReturnFlg = false;


                // イベントの実行
                eventAllResult = (TblCreateAllSearchEventResult)dispatchEvent(eventAll);

                // 検索結果から取得した件数をPageComに設定する
                comPageMove.setSearchCount(eventAllResult.lngCount);

                //ページ移動用情報の登録
                if (DataUtil.isNull(getRequest().getParameter("page_move"))
                    && DataUtil.isNull(getRequest().getParameter("sort_div"))
                    && DataUtil.isNull(getRequest().getParameter("sort_key"))) {
                    //初回用の処理
                    setPageComSortKey(getRequest(), strContentsNameAllSearch, comPageMove);
                } else {
                    //ページ移動情報をセッションに保持する
                    getScmSession().setSessionPageMoveInfo(strContentsNameAllSearch, comPageMove);
                }

                // ビューに与えるパラメータを設定する（全件検索）
                TblCreateAllSearchViewConverter viewAll = new TblCreateAllSearchViewConverter(this);
                // Before this point, the new total count is set on the PageCom, and the PageCom is
                // written back to session under "TblCreateAllSearch". This happens whether or not
                // page_move, sort_div or sort_key are present, because setPageComSortKey does the
                // same write. The list view then receives the criteria, the result rows and the
                // current user ID.
                viewAll.convert(getRequest(), controllerObjectAll, eventAllResult.daoObject, getUserInfo().getUserID());
            }

        } catch (ApplicationException e) {
            // ApplicationException propagates unchanged; other exceptions become system
            // exceptions.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            // endService always closes the log started by startService.
            endService();
        }

        // The result is null; the screen to show is carried by the view converters' session
        // output.
        return null;
    }

   /**
    * ページ移動用のパラメータをセットする
    * @param request HttpServletRequest
    * @param strContents コンテンツ名
    * @param pageCom ページ移動用情報を格納するコンポーネント
    * @throws SystemException 例外
    */
   private void setPageComSortKey(HttpServletRequest request,
           String strContents, PageCom pageCom) throws SystemException {
       //ページ移動情報をセット
       getScmSession().setSessionPageMoveInfo(strContents, pageCom);
   }

}
