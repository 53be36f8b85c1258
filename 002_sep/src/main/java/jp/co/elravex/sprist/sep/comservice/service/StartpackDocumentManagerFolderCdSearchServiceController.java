/*
 * Runs the start pack document manager folder code search. It dispatches the
 * "StartpackDocumentManagerFolderCdSearch" event with no request input, then renders the returned
 * aryFolderCd hashes as tree text through TreeSearchViewConverter, which stores it in the session
 * with the "startpack_folder_cd_search" event name.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.StartpackDocumentManagerFolderCdSearchEvent;
import jp.co.elravex.sprist.sep.comservice.event.StartpackDocumentManagerFolderCdSearchEventResult;

public class StartpackDocumentManagerFolderCdSearchServiceController extends SepServiceController
{

	public StartpackDocumentManagerFolderCdSearchServiceController()
	{
	}




	 public ServiceResult service() throws SystemException, ApplicationException
	 {
		ServiceResult svcResult = null;
		StartpackDocumentManagerFolderCdSearchEvent event = null;
		StartpackDocumentManagerFolderCdSearchEventResult eventResult = null;


		try
		{
			// Nothing from the request is logged, so the key info is empty.
			this.setKeyInfo("");

			startService("sprist.sep.log_function.common", "sprist.sep.log_disposal." + this.getClass().getName());

			// The cast needs the factory to return StartpackDocumentManagerFolderCdSearchEvent for
			// this name.
			event = (StartpackDocumentManagerFolderCdSearchEvent)this.createSepEvent("sep_common", "StartpackDocumentManagerFolderCdSearch", this);

			eventResult = (StartpackDocumentManagerFolderCdSearchEventResult)dispatchEvent(event);

			TreeSearchViewConverter viewConverter = new TreeSearchViewConverter(this);
			// A null select-enable key makes every node below the top level selectable, passing
			// its cd and fullname; top-level nodes send empty values, and leaf icons are off.
			viewConverter.convertHashArray(this.getRequest(),
										   eventResult.aryFolderCd,
										   "name",
										   "cd,fullname",
										   "childnode",
										   null,
										   false,
										   false,
										   "startpack_folder_cd_search",
										   "sprist.sep.titlebar_tree_startpack_folder_cd_search");

		}
		catch (ApplicationException e)
		{
			// Application errors are rethrown; everything else goes to throwSystemException.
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

		// Returns null, as the result is carried in the session.
		return svcResult;
	 }
}
