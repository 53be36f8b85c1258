/*
 * Handles one process-version list request. It records the process definition, form process and
 * activity codes as log key info, starts the service logger, converts the request into a
 * controller object, attaches that object to a MInputFormMaintenanceProcessVersionListEvent and
 * dispatches it. It then passes the controller object and the event result to the view converter,
 * which stores the screen model in the session. ApplicationException passes through unchanged,
 * other failures become system exceptions, and endService runs in finally on every path.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessVersionListEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessVersionListEventResult;

public class MInputFormMaintenanceProcessVersionListServiceController
    extends SepServiceController {

    @Override
    public ServiceResult service() throws SystemException,
    		ApplicationException {

        final String strMETHOD = "service";

        MInputFormMaintenanceProcessVersionListEventResult eResult = null;
        MInputFormMaintenanceProcessVersionListControllerObject cObject = null;

        try {

            //ログ関数用のキー情報を設定
            setKeyInfo(
            		"strPROCESS_DEF_CD=" + getRequest().getParameter("hdnPROCESS_DEF_CD") + "," +
            				"strINPUT_FORM_PROCESS_CD=" + getRequest().getParameter("hdnINPUT_FORM_PROCESS_CD") + "," +
            				"strACTIVITY_CD=" + getRequest().getParameter("hdnACTIVITY_CD"));

            //ロガーを設定
            startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal." + super.getClass().getName());

            //コントローラオブジェクトに変換
            cObject = new MInputFormMaintenanceProcessVersionListControllerConverter(this).convert(getRequest());

            //イベントオブジェクト生成
            MInputFormMaintenanceProcessVersionListEvent event = (MInputFormMaintenanceProcessVersionListEvent)createSepEvent("sep_minputformmaintenance", "MInputFormMaintenanceProcessVersionList", this);
            // The controller object must be set before dispatchEvent, since this field is how the
            // event is given the request codes.
            event.controllerObject = cObject;

            //イベントの実行
            eResult = (MInputFormMaintenanceProcessVersionListEventResult)super.dispatchEvent(event);

            //イベント結果を画面へセットする。
            MInputFormMaintenanceProcessVersionListViewConverter viewConverter =
            	new MInputFormMaintenanceProcessVersionListViewConverter(this);
            viewConverter.convert(getRequest(), cObject, eResult);

        } catch (ApplicationException e){
            throw e;

        } catch (ScmSystemException e) {
            // ScmSystemException is rethrown through throwSystemException without the method name;
            // the generic branch below adds strMETHOD so the log shows where the failure happened.
            throwSystemException(e);

        } catch (Exception e) {
            //予期せぬ例外処理
            throwSystemException(strMETHOD ,e);

        } finally {
            //終了処理
            endService();
        }

        // Returns null; the screen output travels through the session value written by the view
        // converter.
        return null;
    }

}
