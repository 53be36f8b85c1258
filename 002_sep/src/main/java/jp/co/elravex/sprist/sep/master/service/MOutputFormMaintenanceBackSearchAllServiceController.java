/*
 * Re-runs the output form search when returning to the list. service reads the paging info stored
 * in the session under "MOutputFormMaintenanceSearchAll" and dispatches the search-all event with
 * it. It records the hit count, stores the paging info back, then fills the result view and the
 * form category view. check is not overridden here. The page-move and sort parameters are only
 * tested for presence and do not feed the search directly.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceSearchAllEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceSearchAllEventResult;

public class MOutputFormMaintenanceBackSearchAllServiceController extends
        SepServiceController
{
    /**
     * Session key for this screen's paging info.
     */
    protected static final String strContentsName =
        "MOutputFormMaintenanceSearchAll";

    public ServiceResult service() throws SystemException,
            ApplicationException
    {
        MOutputFormMaintenanceSearchAllEvent event = null;

        MOutputFormMaintenanceSearchAllEventResult result = null;

        FormCategoryViewConverter formCategoryViewConv = null;

        MOutputFormMaintenanceSearchAllViewConverter viewConverter = null;

        try
        {
            setKeyInfo("");

            startService("sprist.sep.log_function.master.MOutputFormMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

            // The paging info is expected to be in the session from an earlier search; it is
            // passed to the event and then updated with the new count.
            PageCom pageCom = (PageCom) getScmSession().getSessionPageMoveInfo(
                strContentsName);

            event = (MOutputFormMaintenanceSearchAllEvent) createSepEvent(
                    "sep_moutputformmaintenance",
                    "MOutputFormMaintenanceSearchAll",
                    this);

            event.pageCom = pageCom;

            event.blnReturnFlg = false;

            result = (MOutputFormMaintenanceSearchAllEventResult) dispatchEvent(event);

            // The count from this search replaces the one in the paging info before that info is
            // stored again.
            pageCom.setSearchCount(result.lngCount);


            // No paging or sorting requested: store the paging info as it is
            if (DataUtil.isNull(this.getRequest()
                    .getParameter("page_move"))
                    && DataUtil.isNull(this.getRequest().getParameter(
                            "sort_div"))
                    && DataUtil.isNull(this.getRequest().getParameter(
                            "sort_key")))
            {

                this.setPageComSortKey(this.getRequest(), strContentsName,
                        pageCom);
            }
            else
            {
                // When paging or sort parameters are present, the paging info is stored back under
                // the same key.
                getScmSession().setSessionPageMoveInfo(strContentsName,
                        pageCom);
            }

            viewConverter = new MOutputFormMaintenanceSearchAllViewConverter(this);
            formCategoryViewConv = new FormCategoryViewConverter(this);

            viewConverter.convert(this.getRequest(), result.daoObject);
            formCategoryViewConv.convert(this.getRequest(), "02", getUserInfo().getUserID(),
                    false, false,"");

        }
        catch (ApplicationException e)
        {
            // ApplicationException passes through unchanged; ScmSystemException and other
            // exceptions become SystemException, and endService runs in all cases.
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

        return null;
    }

    /**
     * Stores pageCom in the session under contentsName; the request argument is not read.
     */
    private void setPageComSortKey(HttpServletRequest request,
            String contentsName, PageCom pageCom) throws SystemException
    {
        getScmSession().setSessionPageMoveInfo(contentsName, pageCom);
    }
}
