/*
 * Logically deletes one entry, identified by the event's pattern number, and runs the follow-up
 * steps. The listener passes in two DAOs and an AfterDisposalAddOnInputFormDeleteBiz. service
 * reads the entry's basic data, writes a history record from the event's last-update timestamp and
 * back ids, then sets the delete flag with the user id and the current time. It then copies the
 * basic data onto the event, runs the add-on Biz with that event, and finally clears status
 * through a PresentRequestCooperationIF when one is obtained.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MakeHistoryCom;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.AddOnInputFormDeleteDAOIF;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchEntryDataSearchDeleteDAOIF;
import jp.co.elravex.sprist.sep.presentrequest.PresentRequestCooperationIF;
import jp.co.elravex.sprist.sep.presentrequest.PresentRequestCooperationManager;

/**
 * FLO
 */
public class EntryDataSearchEntryDataSearchDeleteBiz extends SepBiz {

	EntryDataSearchEntryDataSearchDeleteEvent event = null;
	/**
	 * RXgN^
	 * @param event Cxg
	 */
	public EntryDataSearchEntryDataSearchDeleteBiz(SepEvent event) {
		super(event);
		// The cast means a SepEvent of any other type fails here with ClassCastException, before
		// service can run.
		this.event = (EntryDataSearchEntryDataSearchDeleteEvent) event;
	}

	/**
	 * ζες
	 * @param dao (AgEntryDataSearchEntryDataSearchDeleteDAOIFj ILEϊo^bάXg
	 * @return (AgEntryDataSearchEntryDataSearchDeleteEventResultj ζΚ¦½¹ΈΉͺίèLECg
	 * @throws SystemException VXeα½
	 * @throws ApplicationException AvP[VαΚξρη{pπWOΙoΝ
	 */
	public EntryDataSearchEntryDataSearchDeleteEventResult service(EntryDataSearchEntryDataSearchDeleteDAOIF dao,
																   AddOnInputFormDeleteDAOIF dao2,
																   AfterDisposalAddOnInputFormDeleteBiz biz)
		throws SystemException, ApplicationException {
		//RXgN^
		EntryDataSearchEntryDataSearchDeleteEventResult eventResult = null;
		MakeHistoryCom makeHisCom = null;
		DataGetCom dataGetCom = null;
		String strSysDateTime = "";
		SepEntryBasicDataDAOObject entryBasicDAOObject = null;
		PresentRequestCooperationIF pres = null;

		// Only ApplicationException and ScmSystemException propagate as they are; any other
		// exception, such as a NullPointerException from missing basic data, is wrapped by
		// throwScmSystemException.
		try {
			//Jn
			startBiz();
			//ζERXgN^
			makeHisCom = new MakeHistoryCom();
			dataGetCom = new DataGetCom();

			//V¦ϊζΎ
			strSysDateTime = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");

			//ACTπ»θIΙΰζΎΕ«ιρ΅~ΙΦ·

			entryBasicDAOObject = dataGetCom.getExEntryBasicData(event.strPttnNo, 0L);

			//RXgN^
			eventResult = new EntryDataSearchEntryDataSearchDeleteEventResult();
			//ζERXgπμ¬
			makeHisCom.makeHistory(event.strPttnNo, event.strLastUpdateYmdhms, true, event.strBackApplicationId, event.strBackServiceId);

			//L^FLO+XVJALXV
			dao.udpateDeleteFlg(event.strPttnNo, event.getUserInfo().getUserID(), strSysDateTime);

			// ACTt@Cπp
			event.setPttnNo(event.strPttnNo);
			// The basic data was read before the delete flag was set. Copying it onto the shared
			// event lets the add-on Biz see the deleted entry's form, company, organization, user
			// and date values.
			event.setInputFormEntryUserCd(entryBasicDAOObject.strINPUT_FORM_ENTRY_USER_CD);
			event.setInputFormCd(entryBasicDAOObject.strINPUT_FORM_CD);
			event.setInputFormVersionCd(entryBasicDAOObject.strINPUT_FORM_VERSION_CD);
			event.setCompanyCd(entryBasicDAOObject.strCOMPANY_CD);
			event.setOrgnCd(entryBasicDAOObject.strORGN_CD);
			event.setEntryUserCd(entryBasicDAOObject.strENTRY_USER_CD);
			event.setEntryDate(entryBasicDAOObject.strENTRY_DATE);
			event.setLastUpdateUserCd(entryBasicDAOObject.strLAST_UPDATE_USER_CD);
			event.setLastUpdateYmdhms(entryBasicDAOObject.strLAST_UPDATE_YMDHMS);
			event.setDataEntryDiv(entryBasicDAOObject.strDATA_ENTRY_DIV);

			//ζπ\z·be}Y
			biz.service(dao2, event);

			// An ApplicationException from getInstance is passed to
			// ExceptionCom.throwWkfApException with its message; clearing status runs only when an
			// instance was obtained.
			try{
				//ACVCieh»θ
				pres = new PresentRequestCooperationManager().getInstance();
			}catch(ApplicationException ae){
				//NZOCu©ηΜΐρΖΑΑ
				ExceptionCom.throwWkfApException(ae.getMessage());
			}
			//ζͺ\zΈΞπ©όͺACVCiμζΎΕ«θ³κΞNAAsG
			if(pres != null){
				//ew©πN[AAsGB
				pres.clearStatusEnd(event.strPttnNo,event.getUserInfo().getUserID());
			}

		} catch (ApplicationException e) {
			//sprist.common.Wbug E189pπWOΙoΝ
			throw e;
		} catch (ScmSystemException e) {
			//sprist.common.Ebug E800pπWOΙoΝ
			throw e;
		} catch (Exception e) {
			//sprist.common.Ebug E800sprist.scm.E-00-002p^Θξρ΅½VXeαξρπ»¬AoΝ
			throwScmSystemException(e);
		} finally {
			//Iπ
			endBiz();
		}
		//LECg
		return eventResult;
	}
}
