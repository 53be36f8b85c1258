/*
 * Reads the stamp entry form into an entry input object. User code and name, department code and
 * name, and the three strings come from "txt" inputs. Stamp group and stamp codes, the three
 * counts, and the last-update user and timestamp come from "hdn" inputs. The correction view
 * converter fills those same hidden names. The object is saved in the session under
 * "MUserStampMaintenanceEntry" and returned.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
* 機能名称		：スタンプ情報編集入力画面コントローラーコンバータ
* 区分			：コントローラーコンバータ
*/

public class MUserStampMaintenanceEntryControllerConverter extends SepControllerConverter {
	

	/**
	 * 機能名称		：スタンプ情報編集入力画面コントローラーコンバータ
	 * 処理詳細		：セッターのみ
	 * 引数			：パラメータ名：controller　型名：SepServiceController
	 */
	public MUserStampMaintenanceEntryControllerConverter(SepServiceController controller){
			super(controller);
	}

	/**
	 * 機能名称		：コンバート処理
	 * 処理詳細		：入力値をrequestから取得しControllerObjectを生成し、セッションに格納
	 * 引数			：パラメータ名：request　型名：HttpServletRequest
	 * @return		：MUserStampMaintenanceEntryControllerObject
	 */
	public MUserStampMaintenanceEntryControllerObject convert(HttpServletRequest request) throws SystemException{

		MUserStampMaintenanceEntryControllerObject controllerObject	= null;
		ParameterCom comParameter 		= null;
		
		try{
		   startConvert();
		   
		   comParameter		= new ParameterCom();
		   controllerObject	= new MUserStampMaintenanceEntryControllerObject();
		   
		   // The encoding must be set before any parameter is read, or the servlet API ignores it
		   // and non-ASCII text may be decoded wrongly.
		   request.setCharacterEncoding( comParameter.getUserCharEncoding() );
		   
		   // User and department values are taken from editable text inputs, so they may differ
		   // from the values the correction screen displayed.
		   controllerObject.strUSER_CD					= DataUtil.toString(super.getRequestParameter(request, "txtUSER_CD"));
		   controllerObject.strUSER_NM					= DataUtil.toString(super.getRequestParameter(request, "txtUSER_NM"));
		   controllerObject.strBLNG_CD					= DataUtil.toString(super.getRequestParameter(request, "txtBLNG_CD"));
		   controllerObject.strBLNG_NM					= DataUtil.toString(super.getRequestParameter(request, "txtBLNG_NM"));
		   // Stamp group and stamp codes come from hidden fields only; the group name and stamp
		   // name fields of the object are not set here.
		   controllerObject.strSTAMP_GROUP_CD			= DataUtil.toString(super.getRequestParameter(request, "hdnSTAMP_GROUP_CD"));
		   controllerObject.strSTAMP_CD					= DataUtil.toString(super.getRequestParameter(request, "hdnSTAMP_CD"));
		   controllerObject.strSTRING1					= DataUtil.toString(super.getRequestParameter(request, "txtSTRING1"));
		   // Each count stays a string, with no numeric parsing or range check at this step.
		   controllerObject.strSTRING1_COUNT			= DataUtil.toString(super.getRequestParameter(request, "hdnSTRING1_COUNT"));
		   controllerObject.strSTRING2					= DataUtil.toString(super.getRequestParameter(request, "txtSTRING2"));
		   controllerObject.strSTRING2_COUNT			= DataUtil.toString(super.getRequestParameter(request, "hdnSTRING2_COUNT"));
		   controllerObject.strSTRING3					= DataUtil.toString(super.getRequestParameter(request, "txtSTRING3"));
		   controllerObject.strSTRING3_COUNT			= DataUtil.toString(super.getRequestParameter(request, "hdnSTRING3_COUNT"));
		   controllerObject.strLAST_UPDATE_USER_CD		= DataUtil.toString(super.getRequestParameter(request, "hdnLAST_UPDATE_USER_CD"));
		   // The last-update timestamp is carried exactly as the correction view converter
		   // rendered it.
		   controllerObject.strLAST_UPDATE_YMDHMS		= DataUtil.toString(super.getRequestParameter(request, "hdnLAST_UPDATE_YMDHMS"));
		   
           //取得した入力値をセッションに格納する
           getScmSession().setSessionInputValue("MUserStampMaintenanceEntry", controllerObject);
		   
		}catch(Exception ex){
		   // Any failure is rethrown as an ScmSystemException after endConvert runs in the finally
		   // block.
		   throwScmSystemException(ex);
		}finally{
		   endConvert();
		}

		return controllerObject;
	}
}
