/*
 * Reads the form category division from the request's hidden field into a new controller object.
 * When that division is non-empty, the object is also saved in the session as the last chosen
 * division. The request encoding is set to the user character encoding before the parameter is
 * read, so the value decodes with it.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class MCategoryMaintenanceCategoryIndicateControllerConverter extends SepControllerConverter {

	public MCategoryMaintenanceCategoryIndicateControllerConverter(SepServiceController pController) {
		super(pController);
	}

	public MCategoryMaintenanceCategoryIndicateControllerObject convert(HttpServletRequest pRequest) throws SystemException {

		MCategoryMaintenanceCategoryIndicateControllerObject	lObject		= null;
		ParameterCom											lParameterCom;
		
		try {

			// コンバートの開始
			this.startConvert();
		    lParameterCom = new ParameterCom();
			
			// コントローラオブジェクトの初期化
			lObject = new MCategoryMaintenanceCategoryIndicateControllerObject();
			
			// 文字コードのセット
			pRequest.setCharacterEncoding(lParameterCom.getUserCharEncoding());

			// リクエストからコントローラオブジェクトにデータをセット			
			lObject.strFORM_CATEGORY_DIV		= DataUtil.toString(super.getRequestParameter(pRequest, "hdnFORM_CATEGORY_DIV"));

			// Stored only when the request gives a division, under the same key the back and indicate
			// services read when the request gives no division.
			if (lObject.strFORM_CATEGORY_DIV != null && lObject.strFORM_CATEGORY_DIV.length() > 0) {
				// A missing or empty parameter leaves any earlier session value in place, so a
				// later request without a division can still restore it.
				getScmSession().setSessionInputValue("MCategoryMaintenanceCategoryIndicate", lObject);
			}

		} catch(Exception e) {
			// Any failure, including an unsupported encoding name, is passed to
			// throwScmSystemException.
			this.throwScmSystemException(e);
		} finally {
			this.endConvert();
		}

		// Returned whether or not it was saved in the session.
		return lObject;
	}

}
