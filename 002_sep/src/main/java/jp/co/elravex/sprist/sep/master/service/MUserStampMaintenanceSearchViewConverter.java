/*
 * Builds the screen model for the search results and stores it in the session as output. The
 * search conditions are copied back from the controller object so the form shows them again, and
 * each DAO row becomes one result row. If the event returns a null list, the result list stays
 * null. Any exception is wrapped as a system exception, and endConvert runs on every path.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceSearchDAOObject;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceSearchEventResult;
import jp.co.elravex.sprist.sep.master.view.MUserStampMaintenanceSearchFormVM;
import jp.co.elravex.sprist.sep.master.view.MUserStampMaintenanceSearchResultFormVM;

public class MUserStampMaintenanceSearchViewConverter extends SepViewConverter {

	public MUserStampMaintenanceSearchViewConverter(SepServiceController	svcCon) {
		super( svcCon );
	}

	public void convert( HttpServletRequest request ,
			MUserStampMaintenanceSearchControllerObject			controllerObject ,
			MUserStampMaintenanceSearchEventResult				eventResult )
				throws SystemException , ApplicationException {

		MUserStampMaintenanceSearchFormVM			formVM	= null;				// FormVM
		MUserStampMaintenanceSearchDAOObject[]		daoObjectLst 		= null;		// 検索結果
		MUserStampMaintenanceSearchResultFormVM[]	mUserStampMaintenanceSearchResultFormVM	= null;	// 検索FormVM


		try {
			startConvert();

			formVM		= new MUserStampMaintenanceSearchFormVM();

			// Copies the submitted conditions back unchanged so the form shows what was searched,
			// including the stamp group code as a hidden field.
			formVM.txtUSER_CD = controllerObject.strUSER_CD;
			formVM.txtUSER_NM = controllerObject.strUSER_NM;
			formVM.txtCORPORATION_CD = controllerObject.strCORPORATION_CD;
			formVM.txtBLNG_CD = controllerObject.strBLNG_CD;
			formVM.hdnSTAMP_GROUP_CD = controllerObject.strSTAMP_GROUP_CD;

			// Stays null when the event returns no list, which differs from the empty array set
			// when the list has zero rows.
			formVM.lstResultFormVM = null;
			daoObjectLst = eventResult.daoObjectList;
			if ( daoObjectLst != null ) {
				// The array has one entry per DAO row, in the same order, so any sort the event
				// applied is kept.
				mUserStampMaintenanceSearchResultFormVM = new MUserStampMaintenanceSearchResultFormVM[ daoObjectLst.length ];

				for (int i = 0; i < daoObjectLst.length; i++) {
					mUserStampMaintenanceSearchResultFormVM[i] = new MUserStampMaintenanceSearchResultFormVM();

					// Each value goes through DataUtil.toString. The user code fills both the
					// shown field and a hidden field for the selected row.
					mUserStampMaintenanceSearchResultFormVM[i].dspUSER_CD = DataUtil.toString(daoObjectLst[i].strUSER_CD);
					mUserStampMaintenanceSearchResultFormVM[i].hdnUSER_CD = DataUtil.toString(daoObjectLst[i].strUSER_CD);
					mUserStampMaintenanceSearchResultFormVM[i].dspUSER_NM = DataUtil.toString(daoObjectLst[i].strUSER_NAME);
					mUserStampMaintenanceSearchResultFormVM[i].dspBLNG_CD = DataUtil.toString(daoObjectLst[i].strDEPARTMENT_CD);
					mUserStampMaintenanceSearchResultFormVM[i].dspBLNG_NM = DataUtil.toString(daoObjectLst[i].strDEPARTMENT_NAME);
					// The stamp group code comes from the search condition, not from the row, so
					// every row carries the code the user searched with. The group name, however,
					// comes from each row.
					mUserStampMaintenanceSearchResultFormVM[i].dspSTAMP_GROUP_CD = DataUtil.toString(controllerObject.strSTAMP_GROUP_CD);
					mUserStampMaintenanceSearchResultFormVM[i].hdnSTAMP_GROUP_CD = DataUtil.toString(controllerObject.strSTAMP_GROUP_CD);
					mUserStampMaintenanceSearchResultFormVM[i].dspSTAMP_GROUP_NAME = DataUtil.toString(daoObjectLst[i].strSTAMP_GROUP_NAME);
					mUserStampMaintenanceSearchResultFormVM[i].dspSTAMP_CD = DataUtil.toString(daoObjectLst[i].strSTAMP_CD);
					mUserStampMaintenanceSearchResultFormVM[i].dspSTAMP_NAME = DataUtil.toString(daoObjectLst[i].strSTAMP_NAME);
					mUserStampMaintenanceSearchResultFormVM[i].dspSTRING1 = DataUtil.toString(daoObjectLst[i].strSTRING1);
					mUserStampMaintenanceSearchResultFormVM[i].dspSTRING2 = DataUtil.toString(daoObjectLst[i].strSTRING2);
					mUserStampMaintenanceSearchResultFormVM[i].dspSTRING3 = DataUtil.toString(daoObjectLst[i].strSTRING3);
					// The last update user and timestamp are kept only as hidden fields and are
					// not shown.
					mUserStampMaintenanceSearchResultFormVM[i].hdnLAST_UPDATE_USER_CD = DataUtil.toString(daoObjectLst[i].strLAST_UPDATE_USER_CD);
					mUserStampMaintenanceSearchResultFormVM[i].hdnLAST_UPDATE_YMDHMS = DataUtil.toString(daoObjectLst[i].strLAST_UPDATE_YMDHMS);

				}

				formVM.lstResultFormVM = mUserStampMaintenanceSearchResultFormVM;
			}

			// セッション情報設定
			getScmSession().setSessionOutputValue( "MUserStampMaintenanceSearch" , formVM );
		} catch (Exception objEx) {
			// Covers any failure here, such as a null controllerObject or eventResult.
			throwScmSystemException ( objEx );
		} finally {
			endConvert();
		}
	}

}
