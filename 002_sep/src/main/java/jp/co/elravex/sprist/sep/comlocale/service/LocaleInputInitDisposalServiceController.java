/*
 * Drives the opening of the locale input screen. check() must run before service(), because
 * service() reads the controllerObject field that check() fills from the request. service()
 * dispatches the LocaleInputInitDisposal event with that object and builds a paging component
 * whose sort keys depend on the function mode and the locales the event returned. It then records
 * the return target and lets LocaleInputInitDisposalViewConverter write the form. The paging info
 * and the form are both stored in the session under strContentsName.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleInputInitDisposalEvent;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleInputInitDisposalEventResult;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 表記選択 入力処理 Initサービスコントローラ.
 *
 */
public class LocaleInputInitDisposalServiceController extends SepServiceController {
//==============================================================================
//    変数宣言
//==============================================================================
    // サービスコントローラ必須変数
    /** セッション管理のキー */
    protected static final String strContentsName = "LocaleInput";

    // インスタンス変数
    /** コントローラオブジェクト */
    protected LocaleInputInitDisposalControllerObject controllerObject;

//==============================================================================
//    チェックメソッド
//==============================================================================
    /**
     * ユーザが画面から入力した値、選択した値をコントローラオブジェクトに代入する.
     *
     * @throws RequestException
     * @throws SystemException
     */
    public void check() throws RequestException, SystemException {
        
        // コンバータ
        LocaleInputInitDisposalControllerConverter converter = null;
        
        try {
            startCheck();
            // コンバータ
            converter = new LocaleInputInitDisposalControllerConverter(this);
            // コントローラオブジェクトの生成
            controllerObject = converter.convert(getRequest());
        } catch (ScmSystemException se) {
            // An ScmSystemException from the converter is rethrown through throwSystemException;
            // any other exception is wrapped with the method name "check", and endCheck always
            // runs.
            throwSystemException(se);
        } catch (Exception e) {
            throwSystemException("check", e);
        } finally {
            endCheck();
        }
    }

//==============================================================================
//    サービスメソッド
//==============================================================================
    /**
     * イベントを実行し、画面表示情報を設定する.
     *
     * @return サービス実行結果
     * @throws SystemException
     * @throws ApplicationException
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        // イベント(サービスの処理)
        LocaleInputInitDisposalEvent event = null;
        LocaleInputInitDisposalEventResult eventResult = null;

        // ページコンポーネント
        PageCom pageCom = null;
        BackServiceInfo backService = null;

        // The event is created by group and name, given the controller object and dispatched. Its
        // result supplies localeObject for the sort keys and both arrays for the view converter.
        try {

            // キー情報、ログ機能名を設定
            setKeyInfo("strLOCALE_FUNCTION_DIV=" + controllerObject.strLOCALE_FUNCTION_DIV);
            // The key info is text such as "strLOCALE_FUNCTION_DIV=02". The disposal log name is
            // the fixed prefix plus this class's fully qualified name, and both are set before
            // startService.
            startService("sprist.sep.log_function.comlocale.Locale", "sprist.sep.log_disposal." + this.getClass().getName());

            /*****************************************************************/
            // イベント
            /*****************************************************************/

            // イベントを生成
            event = (LocaleInputInitDisposalEvent) createSepEvent("sep_common", "LocaleInputInitDisposal", this);

            // イベントへ、コントローラオブジェクトをセット
            event.controllerObject = controllerObject;

            // イベントを実行する
            eventResult = (LocaleInputInitDisposalEventResult) dispatchEvent(event);

            /*****************************************************************/
            // ページコンポーネント
            /*****************************************************************/

            // PageComの生成
            pageCom = pageComMake();

            // ソートキー名の追加
            setPageComSortKey(
                    this.getRequest(),
                    strContentsName,
                    eventResult.localeObject,
                    controllerObject.strLOCALE_FUNCTION_DIV,
                    pageCom);

            // 戻り先情報を保存
            backService = new BackServiceInfo();
            // Only the hdnBACK_* pair is saved as the return destination; the ENTRY pair reaches
            // the view only through the form.
            backService.setService(controllerObject.strBACK_APPLICATION_ID, controllerObject.strBACK_SERVICE_ID);
            saveDisposalBackInfo( backService );

            /*****************************************************************/
            // ビューコンバータ
            /*****************************************************************/

            // コンバータ
            LocaleInputInitDisposalViewConverter viewConverter = new LocaleInputInitDisposalViewConverter(this);

            // 値の変換
            viewConverter.convert(getRequest(), controllerObject ,eventResult);

        } catch (ApplicationException ae) {
            // ApplicationException passes through untouched; ScmSystemException and other
            // exceptions become system exceptions, and endService runs in finally.
            throw ae;
        } catch (ScmSystemException se) {
            throwSystemException(se);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            endService();
        }

        // Returns null; the screen data reaches the page only through the session values written
        // above.
        return null;
    }

//==============================================================================
//    ソートキー設定メソッド
//==============================================================================
    /**
     * PageComオブジェクトを生成する.
     *
     * @return PageCom
     * @throws SystemException
     */
    protected PageCom pageComMake() throws SystemException {

        // PageComオブジェクト
        PageCom pageCom = null;

        // pageCompomentの初期化
        pageCom = new PageCom();
        // 初期ページ
        pageCom.setPageNumber(1L);
        // ソートキーの初期化
        pageCom.setSortKey("");
        // ソートのデフォルト順序
        pageCom.setSortDiv("asc");

        // The new PageCom starts at page 1 with an empty sort key and ascending order;
        // setPageComSortKey later replaces the sort key.
        return pageCom;
    }

    /**
     * ソート項目を設定する
     *
     * @param request リクエスト
     * @param strContentsName セッション管理のキー
     * @param localeList 表記コンポーネント
     * @param strLocaleFunctionDiv 起動モード
     * @param pageCom PageComオブジェクト
     * 
     * @throws SystemException
     */
    protected void setPageComSortKey(HttpServletRequest request, String strContentsName, SepLocaleObject[] localeList
            , String strLocaleFunctionDiv, PageCom pageCom) throws SystemException {

        // Registers the sortable names in order: SORT_NO, ARTICLE_CD, then one per locale id. With
        // two locales this gives four names, and a null localeList leaves just the two fixed
        // names.
        pageCom.setSortKeyName("SORT_NO");
        pageCom.setSortKeyName("ARTICLE_CD");
        if (localeList != null) {
            for (int i=0; i < localeList.length; i++) {
                pageCom.setSortKeyName(localeList[i].getLocaleId());
            }
        }
        // Mode "02" sorts by ARTICLE_CD and every other mode by SORT_NO. The strContentsName
        // parameter shadows the static field, and service() passes that field, so the page info is
        // stored under "LocaleInput".
        if (strLocaleFunctionDiv.equals("02")) {
            pageCom.setSortKey("ARTICLE_CD");
        }else{
            pageCom.setSortKey("SORT_NO");
        }
        // セッションに情報を保存
        getScmSession().setSessionPageMoveInfo(strContentsName, pageCom);
    }
}
