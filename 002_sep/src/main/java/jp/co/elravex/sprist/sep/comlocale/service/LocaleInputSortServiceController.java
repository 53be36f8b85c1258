/*
 * Handles a sort request on the locale input screen in two phases that share instance state.
 * check() converts the request into controllerObject and updates the session-held PageCom with any
 * sort_div and sort_key parameters. service() passes both objects to a LocaleInputSort event,
 * copies the returned articleObject back and renders the screen through the error-after-disposal
 * view converter. Because service() reads the fields that check() fills, check() must run first on
 * the same instance.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleInputSortEvent;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleInputSortEventResult;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

public class LocaleInputSortServiceController extends SepServiceController {

    /**
     * Session key for this screen's PageCom; the value read in check() is written back under the
     * same key.
     */
    protected static final String strContentsName = "LocaleInput";

    //入力項目
    LocaleInputEntryControllerObject controllerObject;

    //データ保持用ページクラス
    PageCom pageCom;


    public void check() throws RequestException, SystemException {

        try {
            startCheck();

            controllerObject = new LocaleInputEntryControllerConverter(this).convert(getRequest());
            pageCom = (PageCom)getScmSession().getSessionPageMoveInfo(strContentsName);

            // 昇順または降順をセッションに保持
            if (!DataUtil.isNull(getRequest().getParameter("sort_div"))) {
                // Each parameter is applied only when present, so a request carrying only sort_key
                // keeps the sort_div stored by an earlier request.
                pageCom.setSortDiv(getRequest().getParameter("sort_div"));
            }

            // ソートキーをセッションに保持
            if (!DataUtil.isNull(getRequest().getParameter("sort_key"))) {
                pageCom.setSortKey(getRequest().getParameter("sort_key"));
            }

            getScmSession().setSessionPageMoveInfo(strContentsName, pageCom);

        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e){
            throwSystemException("check", e);
        } finally {
            // endCheck runs in finally, so the check phase is closed even when conversion or the
            // session lookup throws.
            endCheck();
        }
    }


    @Override
    public ServiceResult service() throws SystemException, ApplicationException, RequestException {

        ServiceResult serviceResult = null;

        try {
            //ログ出力
            setKeyInfo("strLOCALE_FUNCTION_DIV=" + controllerObject.strLOCALE_FUNCTION_DIV);

            startService("sprist.sep.log_function.comlocale.Locale"
                                        , "sprist.sep.log_disposal." + getClass().getName());

            //外部処理に渡す情報の取得
            LocaleInputSortEvent event = (LocaleInputSortEvent) createSepEvent("sep_common", "LocaleInputSort", this);
            event.controllerObject = controllerObject;
            event.pageCom = pageCom;

            LocaleInputSortEventResult result = (LocaleInputSortEventResult) dispatchEvent(event);

            //入力値の取得・画面表示情報のセット
            controllerObject.articleObject = result.articleObject;

            //画面表示
            new LocaleInputEntryErrorAfterDisposalViewConverter(this).convert(getRequest(), controllerObject);

        } catch (ApplicationException e) {
            // ApplicationException passes through unchanged, while ScmSystemException and any
            // other exception are turned into system errors through throwSystemException.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e){
            throwSystemException("service", e);
        } finally {
            endService();
        }

        return serviceResult;
    }

}
