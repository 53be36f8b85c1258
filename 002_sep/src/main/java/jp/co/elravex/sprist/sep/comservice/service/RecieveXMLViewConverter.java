/*
 * Places an XML string supplied by the caller into a RecieveXMLViewObject and stores it as the
 * "RecieveXML" session output value. Any failure is reported through throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.RecieveXMLViewObject;

public class RecieveXMLViewConverter extends SepViewConverter {

	public RecieveXMLViewConverter(SepServiceController controller)
	{
		super(controller);
	}

	public void convert(HttpServletRequest request, String strXmlData) throws SystemException, ApplicationException
	{
		try
		{
			startConvert();

			RecieveXMLViewObject viewObj = new RecieveXMLViewObject();

			// The string is stored as given, with no null or content check.
			viewObj.strXmlData = strXmlData;

			getScmSession().setSessionOutputValue("RecieveXML", viewObj);

		}
		catch(Exception e)
		{
			throwScmSystemException(e);
		}
		finally
		{
			endConvert();
		}
	}

}
