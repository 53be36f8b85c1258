/*
 * Template file download in two steps. check converts the request into a controller object holding
 * the template directory and a file name that has passed the directory test. service puts that
 * object on the common "DownloadFileCom" event and passes the returned file to
 * DownloadFileComViewConverter. The controllerObject field links the steps, so check must run
 * first.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.DownloadFileComEvent;
import jp.co.elravex.sprist.sep.comservice.event.DownloadFileComEventResult;

public class TemplateFileDownloadServiceController extends SepServiceController
{
	/**
	 * Filled by check and read by service; null before check.
	 */
	protected DownloadFileComControllerObject controllerObject;

	public void check() throws SystemException
	{
		TemplateFileDownloadControllerConverter controllerConverter = null;

		try
		{
			startCheck();

			controllerConverter = new TemplateFileDownloadControllerConverter(this);

			// A rejected file name surfaces here as ScmSystemException and goes to
			// throwSystemException.
			controllerObject = controllerConverter.convert(getRequest());
		}
		catch (ScmSystemException e)
		{
			throwSystemException(e);
		}
		catch (Exception e)
		{
			throwSystemException("check", e);
		}
		finally
		{
			endCheck();
		}
	}

	 public ServiceResult service() throws SystemException, ApplicationException
	 {
		ServiceResult svcResult = null;
		DownloadFileComEvent event = null;
		DownloadFileComEventResult eventResult = null;
		DownloadFileComViewConverter viewConverter = null;
		String key_info = "";

		try
		{
			// If check has not run, controllerObject is null and this throws NullPointerException,
			// reported under "service".
			key_info = "strFileName=" + controllerObject.strFileName;
			this.setKeyInfo(key_info);

			startService("sprist.sep.log_function.common", "sprist.sep.log_disposal." + this.getClass().getName());

			event = (DownloadFileComEvent)this.createSepEvent("sep_common", "DownloadFileCom", this);

			event.controllerObject = controllerObject;

			eventResult = (DownloadFileComEventResult)dispatchEvent(event);

			// The view converter receives the file object from the event result, not the
			// controller object.
			viewConverter = new DownloadFileComViewConverter(this);
			viewConverter.convert(this.getRequest(), eventResult.objFile);
		}
		catch (ApplicationException e)
		{
			throw e;
		}
		catch (ScmSystemException e)
		{
			throwSystemException(e);
		}
		catch (Exception e)
		{
			throwSystemException("service", e);
		}
		finally
		{
			endService();
		}

		// Null return; the download data is held by the view converter's session output.
		return svcResult;
	 }
}
