/*
 * Reads the user code, stamp group code and last-update timestamp from hidden request fields into
 * a correction input object. It saves that object in the session under the correction controller's
 * contents name, "MUserStampMaintenanceEntry", and returns it. Both the correction and the delete
 * service controllers call it from check().
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
* 機能名称		：スタンプ情報訂正画面コントローラーコンバータ
* 区分			：コントローラーコンバータ
*/
public class MUserStampMaintenanceCorrectionControllerConverter extends SepControllerConverter {
	
	/**
	 * 機能名称		：スタンプ情報訂正画面コントローラーコンバータ
	 * 処理詳細		：セッターのみ
	 * 引数			：パラメータ名：controller　型名：SepServiceController
	 */
	public MUserStampMaintenanceCorrectionControllerConverter(SepServiceController controller){
		super(controller);
	}

	/**
	 * 機能名称		：コンバート処理
	 * 処理詳細		：入力値をrequestから取得しControllerObjectを生成し、セッションに格納
	 * 引数			：パラメータ名：request　型名：HttpServletRequest
	 * @return		：MUserStampMaintenanceCorrectionControllerObject
	 */
	public MUserStampMaintenanceCorrectionControllerObject convert(HttpServletRequest request) throws SystemException{

		MUserStampMaintenanceCorrectionControllerObject controllerObject	= null;
		ParameterCom comParameter 		= null;
		
		try{
		   startConvert();
		   
		   comParameter		= new ParameterCom();
		   controllerObject	= new MUserStampMaintenanceCorrectionControllerObject();
		   
		   // The encoding must be set before the first getRequestParameter call, because the
		   // servlet API ignores setCharacterEncoding once parameters have been read.
		   request.setCharacterEncoding( comParameter.getUserCharEncoding() );
		   
		   // Every value comes from an "hdn" field, so these are round-tripped values rather than
		   // user-typed ones.
		   controllerObject.strUSER_CD					= DataUtil.toString(super.getRequestParameter(request, "hdnUSER_CD"));
		   controllerObject.strSTAMP_GROUP_CD			= DataUtil.toString(super.getRequestParameter(request, "hdnSTAMP_GROUP_CD"));
		   controllerObject.strLAST_UPDATE_YMDHMS		= DataUtil.toString(super.getRequestParameter(request, "hdnLAST_UPDATE_YMDHMS"));
		   
           //取得した入力値をセッションに格納する
           getScmSession().setSessionInputValue(MUserStampMaintenanceCorrectionServiceController.strContentsName, controllerObject);
		   
		}catch(Exception ex){
		   // Any failure, including the encoding call, is rethrown as an ScmSystemException, which
		   // the calling controllers catch separately.
		   throwScmSystemException(ex);
		}finally{
		   endConvert();
		}

		return controllerObject;
	}
}
