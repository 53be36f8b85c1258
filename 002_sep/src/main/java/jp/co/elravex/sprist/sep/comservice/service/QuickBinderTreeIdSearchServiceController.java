/*
 * Quick binder tree id search in two steps. check converts the request into a controller object
 * holding the DB id. service then attaches that object to the "QuickBinderTreeIdSearch" event and
 * renders the returned aryTreeId hashes as tree text through TreeSearchViewConverter. The
 * controllerObject field is the state shared between the steps, so check must run before service.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.event.QuickBinderTreeIdSearchEvent;
import jp.co.elravex.sprist.sep.comservice.event.QuickBinderTreeIdSearchEventResult;

public class QuickBinderTreeIdSearchServiceController extends SepServiceController
{
	/**
	 * Set by check and null until then.
	 */
	protected QuickBinderTreeIdSearchControllerObject controllerObject;

	public void check() throws SystemException
	{
		QuickBinderTreeIdSearchControllerConverter controllerConverter = null;

		try
		{
			startCheck();


			controllerConverter = new QuickBinderTreeIdSearchControllerConverter(this);

			// A conversion failure raised as ScmSystemException goes to throwSystemException as
			// is; any other exception is reported under "check".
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
		QuickBinderTreeIdSearchEvent event = null;
		QuickBinderTreeIdSearchEventResult eventResult = null;
		TreeSearchViewConverter viewConverter = null;
		String key_info = "";
		try
		{
			// If check has not run, controllerObject is null and this line throws
			// NullPointerException, which the generic catch reports under "service".
			key_info = "strDBID=" + controllerObject.strDBID;
			this.setKeyInfo(key_info);

			startService("sprist.sep.log_function.common", "sprist.sep.log_disposal." + this.getClass().getName());

			event = (QuickBinderTreeIdSearchEvent)this.createSepEvent("sep_common", "QuickBinderTreeIdSearch", this);

			event.controllerObject = controllerObject;

			eventResult = (QuickBinderTreeIdSearchEventResult)dispatchEvent(event);

			viewConverter = new TreeSearchViewConverter(this);
			// With no select-enable key, every node below the top level gets a selectNode call
			// with its treeid and treenamefull values; top-level nodes still send empty values,
			// and leaf icons are off.
			viewConverter.convertHashArray(this.getRequest(),
										   eventResult.aryTreeId,
										   "treename",
										   "treeid,treenamefull",
										   "childnode",
										   null,
										   false,
										   false,
										   "qb_tree_id_search",
										   "sprist.sep.titlebar_tree_qb_treeid_search");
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

		// Returns null; the tree is in the session under the converter's key.
		return svcResult;
	 }
}
