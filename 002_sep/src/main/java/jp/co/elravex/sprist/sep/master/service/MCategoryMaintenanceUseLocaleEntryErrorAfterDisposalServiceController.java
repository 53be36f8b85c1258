/*
 * Redraws the language-registration screen after a failed entry, using the controller object that
 * the entry converter left in the session under "MCategoryMaintenanceInput". The category division
 * from that object becomes the log key, logging starts, and the error-after-disposal view
 * converter rebuilds the form from the submitted values. ApplicationException passes through
 * unchanged, other failures are reported as system exceptions, and endService runs in finally.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

public class MCategoryMaintenanceUseLocaleEntryErrorAfterDisposalServiceController
extends SepServiceController
{
  public ServiceResult service()
  throws SystemException, ApplicationException
  {
    MCategoryMaintenanceUseLocaleEntryErrorAfterDisposalViewConverter temp_viewconverter = null;
    try
    {
        // If this slot is empty, the field access on the next line throws, and the generic catch
        // reports it as a system exception.
        MCategoryMaintenanceUseLocaleEntryControllerObject temp_controller = (MCategoryMaintenanceUseLocaleEntryControllerObject) getScmSession().getSessionInputValue("MCategoryMaintenanceInput");

        // setKeyInfo runs before startService, so the key is already set when logging starts.
        this.setKeyInfo("FORM_CATEGORY_DIV=" + temp_controller.strFORM_CATEGORY_DIV);

        // 共通ログ出力開始処理(後処理機能)
        startService("sprist.sep.log_function.master.MCategoryMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

        // View変換
        temp_viewconverter = new MCategoryMaintenanceUseLocaleEntryErrorAfterDisposalViewConverter(this);
        temp_viewconverter.convert(getRequest(), temp_controller);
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
