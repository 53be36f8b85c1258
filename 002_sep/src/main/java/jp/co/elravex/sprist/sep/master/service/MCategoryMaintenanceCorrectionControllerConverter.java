/*
 * Builds the correction screen's controller object from three hidden request fields: the division,
 * the category code and the locale. The request encoding is set to the user character encoding
 * before any parameter is read. Unlike the list converter, this one stores nothing in the session,
 * so the object lives only for the current request.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class MCategoryMaintenanceCorrectionControllerConverter extends SepControllerConverter {

	public MCategoryMaintenanceCorrectionControllerConverter(SepServiceController pController) {
		super(pController);
	}

	public MCategoryMaintenanceCorrectionControllerObject convert(HttpServletRequest pRequest) throws SystemException {
		MCategoryMaintenanceCorrectionControllerObject	lObject		= null;

		ParameterCom											lParameterCom;
		
		try {

			// コンバートの開始
			this.startConvert();
		    lParameterCom = new ParameterCom();
			
			// コントローラオブジェクトの初期化
			lObject = new MCategoryMaintenanceCorrectionControllerObject();
			
			// 文字コードのセット
			pRequest.setCharacterEncoding(lParameterCom.getUserCharEncoding());

			// リクエストからコントローラオブジェクトにデータをセット
			lObject.strFORM_CATEGORY_DIV		= DataUtil.toString(super.getRequestParameter(pRequest, "hdnFORM_CATEGORY_DIV"));
			// Each value passes through DataUtil.toString before it is assigned, the same way as
			// the division.
			lObject.strFORM_CATEGORY_CD			= DataUtil.toString(super.getRequestParameter(pRequest, "hdnFORM_CATEGORY_CD"));
			lObject.strLOCALE_ID				= DataUtil.toString(super.getRequestParameter(pRequest, "hdnLOCALE_ID"));

		} catch(Exception e) {
			// Encoding or parameter failures are turned into an ScmSystemException.
			this.throwScmSystemException(e);
		} finally {
			this.endConvert();
		}

		// Returned to the caller only, not kept in the session.
		return lObject;
	}

}
