/*
 * Shows the process activity setup screen. service converts the request into a setup indicate
 * controller object and dispatches the setup indicate event with it. It then passes the same
 * request, controller object and event result to two view converters: the setup view, and the list
 * view that builds the activity tree of the chosen process definition. Every path either returns
 * null or throws.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivitySetupIndicateEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivitySetupIndicateEventResult;

/**
 * プロセスアクティビティ設定画面の表示のメインクラスです。
 * 
 * @see jp.co.elravex.sprist.sep.common.service.SepServiceController
 */
public class MInputFormMaintenanceProcessActivitySetupIndicateServiceController extends SepServiceController {

    /* (非 Javadoc)
     * @see jp.co.intra_mart.framework.base.service.AbstractServiceController#service()
     */
    public ServiceResult service()
    	throws SystemException, ApplicationException
    {
		//定義
		MInputFormMaintenanceProcessActivitySetupIndicateControllerConverter controller = null;
		MInputFormMaintenanceProcessActivitySetupIndicateViewConverter view = null;
		MInputFormMaintenanceProcessActivitySetupIndicateControllerObject controllerObject = null;
		MInputFormMaintenanceProcessActivitySetupIndicateEvent event = null;
		MInputFormMaintenanceProcessActivitySetupIndicateEventResult eventResult = null;
		
		//指定したプロセス定義に含まれるアクティビティ一覧表示用
		MInputFormMaintenanceProcessActivityListIndicateViewConverter listview = null;
		
		// Key information is read straight from the request parameters. This includes
		// hdnACTIVITY_CD, which the controller converter does not read.
		try {
			//開始
			setKeyInfo("strPROCESS_DEF_CD=" + this.getRequest().getParameter("hdnPROCESS_DEF_CD")
					+ ",strINPUT_FORM_PROCESS_CD=" + this.getRequest().getParameter("hdnINPUT_FORM_PROCESS_CD")
					+ ",strACTIVITY_CD=" + this.getRequest().getParameter("hdnACTIVITY_CD"));
			startService("sprist.sep.log_function.master.MInputFormMaintenance",
					"sprist.sep.log_disposal." + this.getClass().getName());
			
			//宣言
			controller = new MInputFormMaintenanceProcessActivitySetupIndicateControllerConverter(this);
			
			//コンバート
			controllerObject = controller.convert(this.getRequest());
			
			// イベント発行
			event = (MInputFormMaintenanceProcessActivitySetupIndicateEvent) this.createSepEvent(
	                "sep_minputformmaintenance", "MInputFormMaintenanceProcessActivitySetupIndicate", this);
			
			// The event reads its input from this field, so the field must be set before dispatch.
			event.controllerObject = controllerObject;
			eventResult = (MInputFormMaintenanceProcessActivitySetupIndicateEventResult) dispatchEvent(event) ;
			
			//イベントの処理結果取得
			view = new MInputFormMaintenanceProcessActivitySetupIndicateViewConverter(this);
			listview = new MInputFormMaintenanceProcessActivityListIndicateViewConverter(this);
			
			//画面描画用
			view.convert(this.getRequest(), controllerObject, eventResult);
			// Both converters use the one event result; the list converter reads aryActivity and
			// the target process definition code from it.
			listview.convert(this.getRequest(), controllerObject, eventResult);

		} catch (ApplicationException ae) {
			// Application exceptions keep their type. Other failures become system exceptions, and
			// the null return after them is reached only if that call returns.
			throw ae;
		} catch (ScmSystemException se) {
			throwSystemException(se);
			return null;
		} catch (Exception e){
			throwSystemException("service", e);
			return null;
		} finally {
			//終了
			endService();
		}
		return null;
		
    }
}
