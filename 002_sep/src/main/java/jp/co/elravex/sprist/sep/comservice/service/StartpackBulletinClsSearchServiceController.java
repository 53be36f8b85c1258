/*
 * Runs the start pack bulletin classification search. It dispatches the
 * "StartpackBulletinClsSearch" event of "sep_common" without reading request input, then hands the
 * result to TreeSearchViewConverter, which builds the tree text and stores it in the session for
 * the "startpack_bulletin_cls_search" event name.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.StartpackBulletinClsSearchEvent;
import jp.co.elravex.sprist.sep.comservice.event.StartpackBulletinClsSearchEventResult;

public class StartpackBulletinClsSearchServiceController extends SepServiceController
{

	public StartpackBulletinClsSearchServiceController()
	{
	}




	 public ServiceResult service() throws SystemException, ApplicationException
	 {
		ServiceResult svcResult = null;
		StartpackBulletinClsSearchEvent event = null;
		StartpackBulletinClsSearchEventResult eventResult = null;


		try
		{
			// No parameters take part in this search, so the key info is empty.
			this.setKeyInfo("");

			// Logging starts under the common function key, with a disposal key derived from this
			// class name.
			startService("sprist.sep.log_function.common", "sprist.sep.log_disposal." + this.getClass().getName());

			// The event name picks which event class the factory builds; the cast requires
			// StartpackBulletinClsSearchEvent.
			event = (StartpackBulletinClsSearchEvent)this.createSepEvent("sep_common", "StartpackBulletinClsSearch", this);

			// Dispatch returns the classification folders, which the cast exposes as aryFolderCd.
			eventResult = (StartpackBulletinClsSearchEventResult)dispatchEvent(event);

			TreeSearchViewConverter viewConverter = new TreeSearchViewConverter(this);
			// "aryFolderCd" holds the folder hashes; selection is not forced, so the top-level
			// node (the biz's only one, an unselectable root) sends empty values and
			// "select_enable" controls the rest, with leaf icons on.
			viewConverter.convertHashArray(this.getRequest(),
										   eventResult.aryFolderCd,
										   "name",
										   "cd,fullname",
										   "childnode",
										   "select_enable",
										   false,
										   true,
										   "startpack_bulletin_cls_search",
										   "sprist.sep.titlebar_tree_startpack_bulletin_cls_search");

		}
		catch (ApplicationException e)
		{
			// Application errors go back to the caller untouched; system errors are wrapped by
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

		// Null return; the view data lives in the session.
		return svcResult;
	 }
}
