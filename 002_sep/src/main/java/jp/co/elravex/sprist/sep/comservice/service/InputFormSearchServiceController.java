/*
 * Runs the common input-form search: it builds the "InputFormSearch" event of "sep_common",
 * dispatches it, and renders the returned aryInputForm hashes as tree text through
 * TreeSearchViewConverter, which stores the result in the session. No request parameters are read
 * before dispatching, so every call performs the same search.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.InputFormSearchEvent;
import jp.co.elravex.sprist.sep.comservice.event.InputFormSearchEventResult;

public class InputFormSearchServiceController extends SepServiceController
{

	public InputFormSearchServiceController()
	{
	}




	 public ServiceResult service() throws SystemException, ApplicationException
	 {
		ServiceResult svcResult = null;
		InputFormSearchEvent event = null;
		InputFormSearchEventResult eventResult = null;


		try
		{
			// Nothing identifies the search, so the key info passed on is empty.
			this.setKeyInfo("");

			startService("sprist.sep.log_function.common", "sprist.sep.log_disposal." + this.getClass().getName());

			// The cast relies on the event factory returning InputFormSearchEvent for this name;
			// any other type throws ClassCastException, which the generic catch reports.
			event = (InputFormSearchEvent)this.createSepEvent("sep_common", "InputFormSearch", this);

			eventResult = (InputFormSearchEventResult)dispatchEvent(event);

			TreeSearchViewConverter viewConverter = new TreeSearchViewConverter(this);
			// Selection is not forced, so top-level nodes send empty values, and each deeper
			// node's "select_enable" value decides the rest; "cd,fullname" become the selectNode
			// arguments in that order.
			viewConverter.convertHashArray(this.getRequest(),
										   eventResult.aryInputForm,
										   "name",
										   "cd,fullname",
										   "childnode",
										   "select_enable",
										   false,
										   true,
										   "input_form_search",
										   "sprist.sep.titlebar_tree_input_form_search");

		}
		catch (ApplicationException e)
		{
			// Application errors pass through unchanged, while ScmSystemException and every other
			// exception go to throwSystemException, the latter labelled "service".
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

		// svcResult is never assigned, so this returns null; the output is the session value set
		// by the converter.
		return svcResult;
	 }
}
