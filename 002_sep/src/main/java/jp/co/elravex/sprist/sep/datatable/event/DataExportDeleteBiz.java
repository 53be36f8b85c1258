/*
 * Deletes a list-output (data export) setup named by the event's controller object and records the
 * user and time of the deletion. startBiz and endBiz bracket the work, and the returned result
 * carries no data.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportDeleteDAOIF;
import jp.co.elravex.sprist.sep.datatable.service.DataExportDeleteControllerObject;

public class DataExportDeleteBiz extends SepBiz{

    //--------------------------------//
    // コンストラクタ
    //--------------------------------//
	public DataExportDeleteBiz(SepEvent event) {
		// Passes the event to SepBiz for the shared business handling.
		super(event);
	}

    //--------------------------------//
    // 業務処理
    //--------------------------------//
	public DataExportDeleteEventResult service(DataExportDeleteDAOIF _dao, DataExportDeleteEvent _evt)
		throws SystemException, ApplicationException {
		DataExportDeleteEventResult result = null;
		try{
			//業務処理開始
			startBiz();

			// Created before the delete, so success always returns a non-null but empty result.
			result = new DataExportDeleteEventResult();
			
			// コントローラーオブジェクトの取得
			DataExportDeleteControllerObject controllerObject = _evt.controllerObject;

            // The current user is recorded as the last updater.
            String strLastUpdateUserCd = _evt.getUserInfo().getUserID();
            // The current system time, formatted as date and time joined by a vertical bar, is
            // stored as the last update time.
            String strLastUpdateYmdhms = DateUtil.toDateFormat(DateUtil.getSysDate(),"yyyy/MM/dd|HH:mm:ss") ;                 
			
			// The delete uses the setup code from the controller object, and a null controller
			// object would fail here.
			_dao.deleteMDataExportSetup(controllerObject.strDataExportSetupCd, strLastUpdateUserCd, strLastUpdateYmdhms);
			
        }catch(ScmSystemException e){
            throw(e);
        }catch(Exception e){
            // Everything other than ScmSystemException, including ApplicationException, is wrapped
            // as a system error.
            throwScmSystemException(e);
        }finally{
            //業務処理終了
            endBiz();
        }
        return result;
	}
}
