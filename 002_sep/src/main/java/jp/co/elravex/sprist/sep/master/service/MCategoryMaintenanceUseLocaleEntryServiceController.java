/*
 * Handles submission of the language-registration screen in two steps that must run in this order.
 * check converts the request into a controller object, which is kept in a field and also in the
 * session. service then logs under that object's category division, creates and dispatches the
 * MCategoryMaintenanceUseLocaleEntry event, and sets the session application id and service id to
 * "sep_mcategorymaintenance" and "init_disposal_sid". ApplicationException propagates as is, other
 * failures become system exceptions, and endCheck and endService run in finally.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceUseLocaleEntryEvent;

public class MCategoryMaintenanceUseLocaleEntryServiceController
  extends SepServiceController
{
  /**
   * Only check assigns this field. service reads it at once, so calling service without a
   * successful check throws, and that is reported as a system exception.
   */
  protected MCategoryMaintenanceUseLocaleEntryControllerObject controllerObject;

  public void check()
  throws RequestException, SystemException
  {
        try
        {
            startCheck();
            this.controllerObject = new MCategoryMaintenanceUseLocaleEntryControllerConverter(this).convert(getRequest());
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

  public ServiceResult service()
  throws SystemException, ApplicationException
  {
    MCategoryMaintenanceUseLocaleEntryEvent     temp_event = null;
    try
    {
        this.setKeyInfo("FORM_CATEGORY_DIV=" + this.controllerObject.strFORM_CATEGORY_DIV);
        // 共通ログ出力開始処理(後処理機能)
        startService("sprist.sep.log_function.master.MCategoryMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

        temp_event = (MCategoryMaintenanceUseLocaleEntryEvent)createSepEvent("sep_mcategorymaintenance", "MCategoryMaintenanceUseLocaleEntry", this);
        temp_event.controllerObject = this.controllerObject;

        // The dispatch result is discarded; service returns null whether or not the event produces
        // anything.
        dispatchEvent(temp_event);

        // These ids are set only after the dispatch returns normally. If the event throws, the
        // session keeps its previous application and service ids.
        getScmSession().setSessionApId("sep_mcategorymaintenance");
        getScmSession().setSessionSvId("init_disposal_sid");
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
        // 共通ログ出力終了処理(後処理機能)
        endService();
    }
    return null;
  }
}
