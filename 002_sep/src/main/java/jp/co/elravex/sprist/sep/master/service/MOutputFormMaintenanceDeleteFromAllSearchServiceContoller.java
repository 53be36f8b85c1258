/*
 * Deletes an output form and then redisplays the full search list in the same request. check()
 * converts the request into a delete controller object with no validation step. service()
 * dispatches the delete event with that object, then dispatches the search-all event with the
 * paging state kept in the session, converts the result for display and rebuilds the form-category
 * drop-down for the user. The search is dispatched only after the delete event returns, and
 * check() must run first because service() reads the controller object it sets.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceDeleteEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceSearchAllEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceSearchAllEventResult;

/**
 * 出力帳票マスタ削除サービスコントローラークラス
 * 
 */

public class MOutputFormMaintenanceDeleteFromAllSearchServiceContoller extends
        SepServiceController {

    /** コントローラー */
    protected MOutputFormMaintenanceDeleteControllerObject controllerObject;

    /**
     * @see jp.co.intra_mart.foundation.service.client.standard.ModelChainAbstractServiceConnector#check()
     */
    public void check() throws SystemException {

        MOutputFormMaintenanceDeleteControllerConverter converter = null;

        try {
            startCheck();

            // コントローラーの変換
            converter = new MOutputFormMaintenanceDeleteControllerConverter(this);
            // No validator runs here, so the codes go to the delete event exactly as read from the
            // request.
            controllerObject = converter.convert(getRequest());

        } catch (ScmSystemException e) {
            // ScmSystemException from the converter is turned into a SystemException; any other
            // failure is wrapped under "check".
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("check", e);
        } finally {
            endCheck();
        }
    }

    /**
     * @see jp.co.intra_mart.foundation.service.client.standard.ModelChainAbstractServiceConnector#service()
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        ServiceResult result = null;

        try {

            // The form code being deleted becomes the key string for this request.
            setKeyInfo("OUTPUT_FORM_CD=" + controllerObject.strOUTPUT_FORM_CD);

            startService("sprist.sep.log_function.master.MOutputFormMaintenance",
                    "sprist.sep.log_disposal." + this.getClass().getName());

            //入力ファイルデータの削除
            MOutputFormMaintenanceDeleteEvent deleteEvent = (MOutputFormMaintenanceDeleteEvent) createSepEvent(
                    "sep_moutputformmaintenance",
                    "MOutputFormMaintenanceDelete", this);

            // コントローラーのデータを保持する。
            deleteEvent.controllerObject = controllerObject;

            // 削除イベントを実行する。
            dispatchEvent(deleteEvent);

            // 全件検索イベントを生成する。
            MOutputFormMaintenanceSearchAllEvent allSearchEvent =
                    (MOutputFormMaintenanceSearchAllEvent) createSepEvent(
                            "sep_moutputformmaintenance",
                            "MOutputFormMaintenanceSearchAll", this);

            // セッションよりPageComを取得
            PageCom pageCom = (PageCom) getScmSession().getSessionPageMoveInfo(
                    "MOutputFormMaintenanceSearchAll");

            // The search reuses the PageCom stored under "MOutputFormMaintenanceSearchAll", so the
            // list is read with the paging state saved from the earlier search screen.
            allSearchEvent.pageCom = pageCom;

            // dispatch内でDAOを取得してその結果を呼び出し元で保持させます。
            MOutputFormMaintenanceSearchAllEventResult allEventResult =
                    (MOutputFormMaintenanceSearchAllEventResult) dispatchEvent(allSearchEvent);

            /* 表示用データ変換 */
            MOutputFormMaintenanceSearchAllViewConverter allSearchViewConverter =
                    new MOutputFormMaintenanceSearchAllViewConverter(this);

            // 帳票分類ドロップダウン用プルダウンクラス
            FormCategoryViewConverter formCategoryViewConverter = new FormCategoryViewConverter(
                    this);

            // 変換する。
            allSearchViewConverter.convert(getRequest(),
                    allEventResult.daoObject);

            // ドロップダウンリスト用プルダウンクラスの呼び出し
            formCategoryViewConverter.convert(getRequest(),
                    "02",
                    getUserInfo().getUserID(), false, false, "03");

        } catch (ApplicationException e) {
            // Application errors from either event or the converters pass through; if the delete
            // event throws, the search and display steps never run.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            throwSystemException("service", e);
        } finally {
            // endService in finally closes the startService call even when the delete or search
            // fails.
            endService();
        }

        // result is never assigned, so a normal return yields null; the list reaches the screen
        // through the view converters.
        return result;
    }

}
