/*
 * Loads an existing list-output (data export) setup for correction and prepares it for display in
 * the chosen locale. The master setup is read first and a missing one raises an application error.
 * The entry locale is then chosen from the event or taken from the setup's default, and the locale
 * choices and detail rows are loaded. Finally the display names of both the master and the details
 * are replaced with those for the chosen locale. startBiz and endBiz bracket all of this.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExport;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportCorrectionDAOIF;

public class DataExportCorrectionBiz extends SepBiz {

    //--------------------------------//
    // コンストラクタ
    //--------------------------------//
	public DataExportCorrectionBiz(SepEvent event) {
		// Passes the event to SepBiz, which holds it for the shared business handling.
		super(event);
	}
	
    //--------------------------------//
    // 業務処理
    //--------------------------------//
	protected DataExportCorrectionEventResult service(DataExportCorrectionDAOIF _dao, DataExportCorrectionEvent _evt)
		throws SystemException, ApplicationException {

        DataExportCorrectionEventResult result = null;

        try{

            //業務処理開始
            startBiz();

            result = new DataExportCorrectionEventResult();
            
            // The master setup for the requested code must exist before anything else is loaded.
            result.daoObject = _dao.selectMDataExportSetup(_evt.strDataExportSetupCd);
            // A missing setup turns into an application error through
            // ExceptionCom.throwApExceptionBack, with message key sprist.scm.W-00-028 and the
            // sep_datatable screen ids.
            if (result.daoObject == null) {
                // エラーメッセージ
                ExceptionCom.throwApExceptionBack( DataGetCom.getMessage( "sprist.scm.W-00-028", "", "" ), "sep_datatable","init_disposal_data_export_sid" );
            }
            
            // Built with an empty locale, this instance is used only to read the default locale
            // and the locale list.
            SepLocaleDataExport dao = new SepLocaleDataExport("", _evt.strDataExportSetupCd);
            // The user's entry locale is used when set; otherwise the setup's default locale is
            // used.
            if (DataUtil.isNull(_evt.strEntryLocaleId)) {
            	result.strEntryLocaleId = dao.getDefaultLocale();
            } else {
                result.strEntryLocaleId = _evt.strEntryLocaleId;
            }
            
            result.daoObjectSelectLocale = dao.getLocaleList();

            result.daoObjectList = _dao.selectDataExportSetup(_evt.strDataExportSetupCd);
            
            // Must come after the locale is settled, because this instance applies names for
            // result.strEntryLocaleId.
            SepLocaleDataExport dao2 = new SepLocaleDataExport(result.strEntryLocaleId, _evt.strDataExportSetupCd);
            // setIndicateName returns the objects with localized names, cast back to the master
            // and detail types.
            result.daoObject = (SepMDataExportSetupDAOObject) dao2.setIndicateName(result.daoObject);
            result.daoObjectList = (SepDataExportSetupDAOObject[]) dao2.setIndicateName(result.daoObjectList);

        }catch(ApplicationException e){
            // Application errors such as the missing-setup message pass through unchanged.
            throw(e);
        }catch(ScmSystemException e){
            throw(e);
        }catch(Exception e){
            // Any other failure is wrapped as a system error, and endBiz still runs in finally.
            throwScmSystemException(e);
        }finally{
            endBiz();
        }

        return result;
	}

}
