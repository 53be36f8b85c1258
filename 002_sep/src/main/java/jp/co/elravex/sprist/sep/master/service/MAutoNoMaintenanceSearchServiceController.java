/*
 * Runs the auto-number maintenance search screen in two steps that must be called in order. check
 * decides whether the request is a new search or a page or sort move, fills controllerObject, and
 * keeps the paging state in the session. service then reads that state, dispatches the search
 * event, records the hit count and passes the result to the view converter, which puts the form
 * model into the session. Only the session, under strContentsName, carries the criteria and the
 * PageCom between requests.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceSearchEvent;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceSearchEventResult;

public class MAutoNoMaintenanceSearchServiceController extends SepServiceController {

	/**
	 * Session key for the input criteria and the paging state, and the name passed when the event
	 * is created; the converters use the same literal.
	 */
	protected static final String strContentsName = "MAutoNoMaintenanceSearch";
	
	/**
	 * Set by check and read by service; it stays null if service runs without a prior check.
	 */
	protected MAutoNoMaintenanceSearchControllerObject controllerObject;


	

	
	public void check() throws RequestException, SystemException {
		try {
			this.startCheck();
			// A request with none of page_move, sort_div and sort_key is a new search, so the form
			// is read and validated, and paging restarts at page one.
			if (DataUtil.isNull(this.getRequest().getParameter("page_move")) && DataUtil.isNull(this.getRequest()
					.getParameter("sort_div")) && DataUtil.isNull(this.getRequest().getParameter("sort_key"))) {
				MAutoNoMaintenanceSearchControllerConverter controllerConverter = new MAutoNoMaintenanceSearchControllerConverter(this);

				MAutoNoMaintenanceSearchValidator validator = new MAutoNoMaintenanceSearchValidator(this);
				
				this.controllerObject = controllerConverter.convert(this.getRequest());
				validator.validate(controllerObject);

				PageCom pagecom = pageComMake(getRequest(),strContentsName);
				setPageComSortKey(pagecom);


			} else {
				// For a page or sort move the form is not read again. The stored PageCom takes
				// only the changes present in the request, and the criteria are the ones last
				// stored by the converter, so the same query is repeated.
				PageCom pagecom = (PageCom) this.getScmSession().getSessionPageMoveInfo(strContentsName);
				if (!DataUtil.isNull(this.getRequest().getParameter("page_move"))) {
					pagecom.PageNumberCalc(this.getRequest().getParameter("page_move"));
				}
				if (!DataUtil.isNull(this.getRequest().getParameter("sort_div"))) {
					pagecom.setSortDiv(this.getRequest().getParameter("sort_div"));
				}
				if (!DataUtil.isNull(this.getRequest().getParameter("sort_key"))) {
					pagecom.setSortKey(this.getRequest().getParameter("sort_key"));
				}
				this.getScmSession().setSessionPageMoveInfo(strContentsName, pagecom);
				
				this.controllerObject = (MAutoNoMaintenanceSearchControllerObject) this.getScmSession().getSessionInputValue(strContentsName);
			}
		} catch (RequestException end_statos_exception) {
			throw end_statos_exception;
		} catch (ScmSystemException exception) {
			this.throwSystemException(exception);
		} catch (Exception exception) {
			this.throwSystemException("check", exception);
		} finally {
			this.endCheck();
		}
	}

	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		Object serviceResult = null;
		try {
			this.setKeyInfo("");
			this.startService("sprist.sep.log_function.master.MAutoNoMaintenance", "sprist.sep.log_disposal." + this.getClass()
					.getName());
		
			PageCom pagecom = (PageCom) this.getScmSession().getSessionPageMoveInfo(strContentsName);
			
			MAutoNoMaintenanceSearchEvent event = (MAutoNoMaintenanceSearchEvent) createSepEvent(
					"sep_mautonomaintenance", strContentsName, this);
			event.controllerObject = this.controllerObject;
			event.pageCom = pagecom;

			MAutoNoMaintenanceSearchEventResult event_result = (MAutoNoMaintenanceSearchEventResult) this.dispatchEvent(event);

			
			// The hit count from the event is put on the paging state and stored back in the
			// session before the view is built.
			pagecom.setSearchCount(event_result.lngCount);
			this.getScmSession().setSessionPageMoveInfo(strContentsName, pagecom);
			MAutoNoMaintenanceSearchViewConverter viewconverter = new MAutoNoMaintenanceSearchViewConverter(this);
			
			viewconverter.convert(this.getRequest(), this.controllerObject, event_result);
			
		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException exception) {
			this.throwSystemException(exception);
		} catch (Exception exception) {
			this.throwSystemException("service", exception);
		} finally {
			
			this.endService();
		}


		return (ServiceResult) serviceResult;
	}
	
	/**
	 * Starts paging at page 1 with an empty sort key and stores this new object in the session in
	 * place of the earlier state for this screen.
	 */
	private PageCom pageComMake(HttpServletRequest req, String strContentsName) throws SystemException {
		PageCom o_pagecom = new PageCom();
		o_pagecom.setPageNumber(1L);
		o_pagecom.setSortKey("");
		this.getScmSession().setSessionPageMoveInfo(strContentsName, o_pagecom);
		return o_pagecom;

	}
	
	/**
	 * Passes the six sortable columns to setSortKeyName, one call per column, in the order listed.
	 */
	private void setPageComSortKey(PageCom o_pagecom) {
		o_pagecom.setSortKeyName("SEP_L_AUTO_NO.INDICATE_NAME");
		o_pagecom.setSortKeyName("SEP_M_AUTO_NO.AUTO_NO_NO");
		o_pagecom.setSortKeyName("SEP_M_AUTO_NO.AUTO_NO_ADD_VAL");
		o_pagecom.setSortKeyName("SEP_M_AUTO_NO.AUTO_NO_DIGIT_COUNT");
		o_pagecom.setSortKeyName("SEP_M_AUTO_NO.NO_PREFIX");
		o_pagecom.setSortKeyName("SEP_M_AUTO_NO.NO_SURFIX");
		

	}
}
