/*
 * Re-runs the stamp search with the conditions already saved for the search screen and redisplays
 * its result list. check() reads the search input object from the session under
 * "MUserStampMaintenanceSearch" into a field. service() pairs that object with the session's
 * page-move info, creating first-page info if none is stored, and dispatches a search event. It
 * then writes the hit count back into the session page info and passes conditions and result to
 * the search view converter. service() relies on check() having run first, because it reads the
 * field check() sets.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceSearchEvent;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceSearchEventResult;

/**
 * 機能名称	：スタンプ登録画面バックボタン
 * 区分		：サービスコントローラー
 */
public class MUserStampMaintenanceBackServiceController extends SepServiceController {

    /** 画面ＩＤ(コンテンツ名) */
    protected static final String strContentsName = "MUserStampMaintenanceSearch";

    /** 画面入力フィールドオブジェクトを格納(serviceで使う) */
    protected MUserStampMaintenanceSearchControllerObject controllerObject = null;

    /**
     * 機能名称		:チェック処理
     * 処理詳細		：画面入力項目オブジェクトを取得する
     *  ・セッションから画面入力項目オブジェクトを取得し、thisで保持する
     */
    public void check() throws jp.co.intra_mart.framework.base.service.RequestException
        ,jp.co.intra_mart.framework.system.exception.SystemException
    {
        try {
            startCheck();

            // A session value of another type makes this cast throw a ClassCastException, which is
            // wrapped below; the object stored here is later handed unchanged to both the event
            // and the view converter.
            controllerObject = (MUserStampMaintenanceSearchControllerObject)(this.getScmSession().getSessionInputValue(this.strContentsName));

        } catch(Exception ex) {
            // Any failure, the cast included, is reported through throwSystemException tagged with
            // "check".
            throwSystemException("check", ex);
        }
        finally {
            // endCheck sits in finally so it always pairs with startCheck, even when the read
            // fails.
            endCheck();
        }
    }

    /**
     * 機能名称		：ビジネスロジック実行処理
     * 処理詳細		：フレームワーク実行処理
     *  ・セッションからページ遷移情報を取得する（無い場合は作成する）
     *  ・検索イベントを生成し、controllerObjectとページ遷移情報を設定する
     *  ・イベントを実行し、結果の件数をページ遷移情報に設定する
     *  ・実行結果をビューコンバーターでコンバートする
     *  @return		ServiceResult
     */
    @Override
    public ServiceResult service() throws jp.co.intra_mart.framework.system.exception.SystemException
    ,jp.co.intra_mart.framework.system.exception.ApplicationException {

        // The log keys start as null and are built inside the try, so they are never used before
        // startService.
        String sysLogContentsName = null;
        String sysLogUseCaseID  = null;

        try {
            // ログ用の情報を取得
            // 画面ＩＤを取得
            sysLogContentsName = "sprist.sep.log_function.master." + "MUserStampMaintenance";
            // 使用場所を取得
            sysLogUseCaseID = "sprist.sep.log_disposal." + this.getClass().getName();
            // ログ出力（開始）
            // ログ用の引数を設定する
            this.setKeyInfo("");

            // startService opens the logging span with the function and use-case keys built above;
            // endService in the finally block closes it on every exit path.
            this.startService(sysLogContentsName, sysLogUseCaseID);

            // 検索条件・ページ遷移情報を取得
            PageCom sessionPageCom = (PageCom)getScmSession().getSessionPageMoveInfo(this.strContentsName);

            //セッション情報が無いとき
            if (sessionPageCom == null) {
                // セッション情報へ設定するpageCom情報を作成
                this.pageComMake(getRequest(), strContentsName);
                // 作成したpageCom情報を取得
                sessionPageCom = (PageCom)getScmSession().getSessionPageMoveInfo(this.strContentsName);
            }

            // イベントを生成
            MUserStampMaintenanceSearchEvent executeEvent =(MUserStampMaintenanceSearchEvent)this.createSepEvent("sep_muserstampmaintenance",
                                                                                this.strContentsName,
                                                                                this
                                                                                );
            // イベントにcontrollerObjectを設定
            executeEvent.controllerObject = this.controllerObject;
            // pagecom情報を設定
            executeEvent.pageCom = sessionPageCom;
            // イベント処理実行
            MUserStampMaintenanceSearchEventResult executeResult =(MUserStampMaintenanceSearchEventResult) this.dispatchEvent(executeEvent);
            // 実行結果の件数を設定
            sessionPageCom.setSearchCount(executeResult.lngCount);
            // セッション情報を更新
            getScmSession().setSessionPageMoveInfo(strContentsName, sessionPageCom);
            // 画面入力項目用コンバーターを生成
            MUserStampMaintenanceSearchViewConverter viewConvert = new MUserStampMaintenanceSearchViewConverter(this);
            // The page info holding the fresh count was written back to the session just before,
            // so the converter works from updated paging state.
            viewConvert.convert(getRequest(), controllerObject, executeResult);

        } catch (ApplicationException ex) {
            // Business errors pass through unwrapped, while ScmSystemException and any other
            // exception go through the two throwSystemException forms.
            throw ex;
        } catch (ScmSystemException ex) {
            throwSystemException(ex);
        } catch (Exception ex) {
            throwSystemException("service", ex);
        }
        finally {
            endService();
        }
        // No ServiceResult is built; the screen's output is whatever the view converter left
        // behind.
        return null;
    }
    /**
     * 機能名称		:pageCom生成処理
     * 処理詳細		：初期状態のpageCom情報を作成し、setSessionPageMoveInfoでセッションに設定する
     */
    private void pageComMake(HttpServletRequest request, String contentsName)
        throws jp.co.intra_mart.framework.system.exception.SystemException
    {
        // 変数初期化
        PageCom refPageCom = null;
        // セッション情報へ設定するpageCom情報を作成
        refPageCom = new PageCom();
        // Default paging starts at page 1 with an empty sort key, so a session with no stored page
        // info shows the first page.
        refPageCom.setPageNumber(1L);
        refPageCom.setSortKey("");

        // 各種条件を設定
        getScmSession().setSessionPageMoveInfo(contentsName, refPageCom);
    }
}
