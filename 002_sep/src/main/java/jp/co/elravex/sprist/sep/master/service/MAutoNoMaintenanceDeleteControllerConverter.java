/*
 * Reads the hidden fields of the record to delete from the request into a delete controller
 * object, stores that object in the session under the delete key and returns it. The request
 * encoding is set before any parameter is read, and each value is passed through
 * DataUtil.toString. Failures are rethrown through throwScmSystemException, and endConvert always
 * runs.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 自動採番保守「削除」サービスコントローラコンバーター
 */
public class MAutoNoMaintenanceDeleteControllerConverter extends SepControllerConverter {
	/**
	 * Same key the delete service passes to createSepEvent for the delete event.
	 */
	private static final String SESS_KEY_CONTROLLER_INPUT_OBJECT_DELETE = "MAutoNoMaintenanceDelete";

	public MAutoNoMaintenanceDeleteControllerConverter(SepServiceController conController) {
		super(conController); 
	}

	public MAutoNoMaintenanceDeleteControllerObject convert(HttpServletRequest reqRequest) throws SystemException {

		MAutoNoMaintenanceDeleteControllerObject scnInputUMaintenanceDelete = null;
		ParameterCom comParameter = null;
		try {
			this.startConvert();

			// The encoding must be set before the first parameter is read, or the servlet API
			// ignores it when decoding parameters.
			comParameter = new ParameterCom();
			// コントローラオブジェクトインスタンスの生成
			scnInputUMaintenanceDelete = new MAutoNoMaintenanceDeleteControllerObject();
			// リクエストの文字コードセット
			reqRequest.setCharacterEncoding(comParameter.getUserCharEncoding());

			// データの抽出
			scnInputUMaintenanceDelete.strAUTO_NO_DIV_NAME			=DataUtil.toString(super.getRequestParameter(reqRequest, "hdnAUTO_NO_DIV_NAME"		)); 
			scnInputUMaintenanceDelete.strNO_PREFIX					=DataUtil.toString(super.getRequestParameter(reqRequest, "hdnNO_PREFIX"				)); 
			scnInputUMaintenanceDelete.strAUTO_NO_NO				=DataUtil.toString(super.getRequestParameter(reqRequest, "hdnAUTO_NO_NO"			));
			scnInputUMaintenanceDelete.strAUTO_NO_ADD_VAL			=DataUtil.toString(super.getRequestParameter(reqRequest, "hdnAUTO_NO_ADD_VAL"		)); 
			scnInputUMaintenanceDelete.strAUTO_NO_NO				=DataUtil.toString(super.getRequestParameter(reqRequest, "hdnAUTO_NO_NO"			)); 
			scnInputUMaintenanceDelete.strNO_SURFIX					=DataUtil.toString(super.getRequestParameter(reqRequest, "hdnNO_SURFIX"				)); 
			scnInputUMaintenanceDelete.strAUTO_NO_CD				=DataUtil.toString(super.getRequestParameter(reqRequest, "hdnAUTO_NO_CD"			)); 	// 自動採番コード   
			scnInputUMaintenanceDelete.strLAST_UPDATE_USER_CD		=DataUtil.toString(super.getRequestParameter(reqRequest, "hdnLAST_UPDATE_USER_CD"	)); 
			scnInputUMaintenanceDelete.strLAST_UPDATE_YMDHMS		=DataUtil.toString(super.getRequestParameter(reqRequest, "hdnLAST_UPDATE_YMDHMS"	));
			
			// The object is stored in the session as well as returned, so the session and the
			// caller hold the same instance.
			this.getScmSession().setSessionInputValue(SESS_KEY_CONTROLLER_INPUT_OBJECT_DELETE, scnInputUMaintenanceDelete);

		} catch(Exception e) {
			throwScmSystemException(e);
		} finally  {
			this.endConvert();
		}

		// Returned to the delete service, which puts it on the delete event.
		return scnInputUMaintenanceDelete;
	}

}
