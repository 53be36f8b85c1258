/*
 * Runs the common output-form search: it creates the "OutputFormSearch" event under "sep_common",
 * dispatches it without reading any request input, and turns aryOutputForm into tree text with
 * TreeSearchViewConverter. That converter stores the tree in the session with the
 * "output_form_search" event name and leaf icons on.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.OutputFormSearchEvent;
import jp.co.elravex.sprist.sep.comservice.event.OutputFormSearchEventResult;

public class OutputFormSearchServiceController extends SepServiceController
{

	public OutputFormSearchServiceController()
	{
	}




	 public ServiceResult service() throws SystemException, ApplicationException
	 {
		ServiceResult svcResult = null;
		OutputFormSearchEvent event = null;
		OutputFormSearchEventResult eventResult = null;


		try
		{
			// The search takes no parameters, so the key info is empty.
			this.setKeyInfo("");

			// The disposal log key ends in this class's fully qualified name, so each controller
			// logs under its own key.
			startService("sprist.sep.log_function.common", "sprist.sep.log_disposal." + this.getClass().getName());

			event = (OutputFormSearchEvent)this.createSepEvent("sep_common", "OutputFormSearch", this);

			// The result must be an OutputFormSearchEventResult, and its aryOutputForm list of
			// hashes is what feeds the tree.
			eventResult = (OutputFormSearchEventResult)dispatchEvent(event);

			TreeSearchViewConverter viewConverter = new TreeSearchViewConverter(this);
			// Selection is not forced, so top-level nodes send empty values; per-node
			// "select_enable" governs the others.
			viewConverter.convertHashArray(this.getRequest(),
										   eventResult.aryOutputForm,
										   "name",
										   "cd,fullname",
										   "childnode",
										   "select_enable",
										   false,
										   true,
										   "output_form_search",
										   "sprist.sep.titlebar_tree_output_form_search");

		}
		catch (ApplicationException e)
		{
			// Application errors are rethrown as they are; other failures go to
			// throwSystemException.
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

		// Always null here, since the tree travels through the session instead.
		return svcResult;
	 }
}
