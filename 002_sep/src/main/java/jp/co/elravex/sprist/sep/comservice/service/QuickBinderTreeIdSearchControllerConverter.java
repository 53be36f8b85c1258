/*
 * Builds the quick binder tree id search input by reading the hidden field "hdnDBID" into a new
 * controller object. Before that read, the request's character encoding is set to the user
 * encoding from ParameterCom. Failures go to throwScmSystemException, and endConvert always runs.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class QuickBinderTreeIdSearchControllerConverter extends SepControllerConverter
{
	public QuickBinderTreeIdSearchControllerConverter (SepServiceController controller)
	{
		super(controller);
	}

	public QuickBinderTreeIdSearchControllerObject convert(HttpServletRequest request) throws SystemException
	{
		ParameterCom comParam = null;
		QuickBinderTreeIdSearchControllerObject controllerObj = null;
		try
		{
			startConvert();

			comParam = new ParameterCom();

			controllerObj = new QuickBinderTreeIdSearchControllerObject();

			// The servlet API applies a character encoding only if it is set before the first
			// parameter read, so this call must stay ahead of getRequestParameter.
			request.setCharacterEncoding(comParam.getUserCharEncoding());

			// The raw parameter passes through DataUtil.toString before it is stored.
			controllerObj.strDBID			 = DataUtil.toString(super.getRequestParameter(request, "hdnDBID"));

		}
		catch (Exception e)
		{
			throwScmSystemException(e);
		}
		finally
		{
			endConvert();
		}

		return controllerObj;
	}
}
