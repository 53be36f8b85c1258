/*
 * Builds the search-criteria object from the submitted search form and keeps it in the session.
 * convert starts the conversion and sets the request encoding. It then reads six text parameters
 * into a new MAutoNoMaintenanceSearchControllerObject, stores that object as the session input
 * value under MAutoNoMaintenanceSearch, and returns it. endConvert runs whether or not a step
 * fails.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class MAutoNoMaintenanceSearchControllerConverter extends SepControllerConverter {

	public MAutoNoMaintenanceSearchControllerConverter(SepServiceController scontroller) {
		super(scontroller);
	}

	public MAutoNoMaintenanceSearchControllerObject convert(HttpServletRequest req) throws SystemException {
		MAutoNoMaintenanceSearchControllerObject controller = null;
		try {
			this.startConvert();
			ParameterCom parameterCom = new ParameterCom();

			controller = new MAutoNoMaintenanceSearchControllerObject();

			// The Servlet API applies this encoding only if it is set before the first parameter
			// is read, so it must stay ahead of the getRequestParameter calls.
			req.setCharacterEncoding(parameterCom.getUserCharEncoding());


			controller.strAUTO_NO_DIV_NAME = DataUtil
					.toString(this.getRequestParameter(req, "txtAUTO_NO_DIV_NAME"));
			controller.strAUTO_NO_NO_START = DataUtil
					.toString(this.getRequestParameter(req, "txtAUTO_NO_NO_START"));
			controller.strAUTO_NO_NO_END = DataUtil
					.toString(this.getRequestParameter(req, "txtAUTO_NO_NO_END"));
			controller.strAUTO_NO_DIGIT_COUNT = DataUtil
					.toString(this.getRequestParameter(req, "txtAUTO_NO_DIGIT_COUNT"));
			controller.strNO_PREFIX = DataUtil
					.toString(this.getRequestParameter(req, "txtNO_PREFIX"));
			controller.strNO_SURFIX = DataUtil
					.toString(this.getRequestParameter(req, "txtNO_SURFIX"));

			// The paging branch of the search controller and the error controller both read this
			// key back, so it must match the key they use.
			this.getScmSession().setSessionInputValue("MAutoNoMaintenanceSearch", controller);
		} catch (Exception exception) {
			throwScmSystemException(exception);
		} finally {
			endConvert();
		}
		return controller;
	}
}
