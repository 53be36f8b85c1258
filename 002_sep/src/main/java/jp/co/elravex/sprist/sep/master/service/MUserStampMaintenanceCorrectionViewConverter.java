/*
 * Turns a correction event result into the correction screen's form. User, department, stamp group
 * name, free-text strings and last-update fields come from daoObject. Stamp group and stamp codes,
 * stamp name and the three per-string counts come only from the first element of daoObjectStamp.
 * The form is stored as session output under "MUserStampMaintenanceEntry" in every case that does
 * not throw, left empty when daoObject is null.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceSearchDAOObject;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceCorrectionEventResult;
import jp.co.elravex.sprist.sep.master.view.MUserStampMaintenanceCorrectionFormVM;

/**
* 機能名称		：スタンプ情報訂正画面ビューコンバータ
* 区分			：ビューコンバータ
*/
public class MUserStampMaintenanceCorrectionViewConverter extends SepViewConverter {

	/**
	 * 機能名称		：スタンプ情報訂正画面ビューコンバータ
	 * 処理詳細		：セッターのみ
	 *  @param controller SepServiceController
	 */
	public MUserStampMaintenanceCorrectionViewConverter(SepServiceController controller) {
		super(controller);
	}


	/**
	 * 機能名称		：コンバート処理
	 *  イベント結果から画面表示用のViewFormを作成し、セッションに格納する
	 */
	public void convert(HttpServletRequest request,
		MUserStampMaintenanceCorrectionEventResult executeResult) throws SystemException, ApplicationException{

		MUserStampMaintenanceCorrectionFormVM 	viewForm	= null;
		MUserStampMaintenanceSearchDAOObject 	daoObj		= null;
		SepMStampDAOObject[] 					daoObjStamp	= null;
		
		try{
			startConvert();

			viewForm = new MUserStampMaintenanceCorrectionFormVM();
			
			daoObj = executeResult.daoObject;
			daoObjStamp = executeResult.daoObjectStamp;
			
			// With a null daoObject the mapping is skipped and an empty form is still stored; when
			// it is not null, daoObjectStamp must hold at least one element, or the index below
			// throws and the exception is wrapped.
			if (daoObj != null) {
				viewForm.dspUSER_CD						= DataUtil.toString(daoObj.strUSER_CD);
				viewForm.dspUSER_NM						= DataUtil.toString(daoObj.strUSER_NAME);
				viewForm.dspBLNG_CD						= DataUtil.toString(daoObj.strDEPARTMENT_CD);
				viewForm.dspBLNG_NM						= DataUtil.toString(daoObj.strDEPARTMENT_NAME);
				
				// The codes go into both a display field and a hidden field; the hidden names
				// match the ones the entry controller converter reads back on submit.
				viewForm.dspSTAMP_GROUP_CD				= DataUtil.toString(daoObjStamp[0].strSTAMP_GROUP_CD);
				viewForm.hdnSTAMP_GROUP_CD				= DataUtil.toString(daoObjStamp[0].strSTAMP_GROUP_CD);
				// The group name is taken from the user row, unlike the group code, which comes
				// from the stamp row.
				viewForm.dspSTAMP_GROUP_NAME			= DataUtil.toString(daoObj.strSTAMP_GROUP_NAME);
				viewForm.dspSTAMP_CD					= DataUtil.toString(daoObjStamp[0].strSTAMP_CD);
				viewForm.hdnSTAMP_CD					= DataUtil.toString(daoObjStamp[0].strSTAMP_CD);
				viewForm.dspSTAMP_NAME					= DataUtil.toString(daoObjStamp[0].strSTAMP_NAME);

				viewForm.txtSTRING1						= DataUtil.toString(daoObj.strSTRING1);
				viewForm.txtSTRING2						= DataUtil.toString(daoObj.strSTRING2);
				viewForm.txtSTRING3						= DataUtil.toString(daoObj.strSTRING3);
				// The three counts are numeric values on the stamp row, turned into strings for
				// hidden fields that the entry converter reads as hdnSTRING1_COUNT to
				// hdnSTRING3_COUNT.
				viewForm.hdnSTRING1_COUNT				= DataUtil.toString(daoObjStamp[0].bdecSTRING1_COUNT);
				viewForm.hdnSTRING2_COUNT				= DataUtil.toString(daoObjStamp[0].bdecSTRING2_COUNT);
				viewForm.hdnSTRING3_COUNT				= DataUtil.toString(daoObjStamp[0].bdecSTRING3_COUNT);

				viewForm.hdnLAST_UPDATE_USER_CD			= DataUtil.toString(daoObj.strLAST_UPDATE_USER_CD);
				// The last-update user and timestamp ride along in hidden fields so the entry
				// submit sends them back unchanged.
				viewForm.hdnLAST_UPDATE_YMDHMS			= DataUtil.toString(daoObj.strLAST_UPDATE_YMDHMS);
			}

			// セッションに値を設定する
		    getScmSession().setSessionOutputValue(MUserStampMaintenanceCorrectionServiceController.strContentsName, viewForm);

		}catch(Exception ex){
			// Any failure, such as a null result or an empty stamp array, is rethrown as an
			// ScmSystemException, and the finally block still calls endConvert.
			throwScmSystemException(ex);
		}finally{
			endConvert();
		}
	}
}
