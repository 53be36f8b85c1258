/*
 * Runs the table creation list search: service counts the matching rows through the DAO it is
 * given and rejects a zero count with an application error. Only after that check does it fetch
 * the rows for the page in event.pageCom. The row array and the count are returned together.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateAllSearchDAOIF;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateAllSearchDAOObject;

/**
 * Stateless apart from the event passed to the base class; the listener supplies the DAO.
 */
public class TblCreateAllSearchBiz extends SepBiz {

	public TblCreateAllSearchBiz(SepEvent event) {
		super(event);
	}

	/**
	 * テーブル作成一覧検索
	 * @param <code>TblCreateAllSearchDAOIF</code> TblCreateAllSearchDAOIF
	 * @param <code>TblCreateAllSearchEvent</code> TblCreateAllSearchEvent
	 * @return <code>TblCreateAllSearchEventResult</code> TblCreateAllSearchEventResult
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public TblCreateAllSearchEventResult service(TblCreateAllSearchDAOIF daoObj, TblCreateAllSearchEvent event) throws SystemException, ApplicationException {

		//@guard
		TblCreateAllSearchEventResult ret = null;
		// Filled only after the count check passes, so no row query runs when nothing matches.
		TblCreateAllSearchDAOObject[] ex_list = null;
		long lngCount = 0;

		try {

			//@start
			startBiz();

			ret = new TblCreateAllSearchEventResult();


			//件数取得
			lngCount = daoObj.selectSearchDataCount();

			//該当データが存在しない場合
			if (lngCount <= 0){
				// A count of zero or below raises warning W-01-068 and returns to the screen named
				// "init_disposal_sid".
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage(
								"sprist.sep.W-01-068",
								"",
								""),
								"sep_datatable",
						"init_disposal_sid");
			}

			//@updhelper
			//TblCreateAllSearch SELECT
			ex_list = daoObj.selectSearchData(event.pageCom);

			// Rows for the requested page, selected through pageCom.
			ret.daoObject = ex_list;
			// Total taken from the count query, stored separately from the page rows.
			ret.lngCount = lngCount;

		} catch(ApplicationException e) {
			throw e;

		} catch (ScmSystemException e) {
			throw e;

		} catch (Exception e) {
			// Failures other than application and system exceptions, such as DAO errors, are
			// wrapped here.
			throwScmSystemException(e);

		} finally {
			//@finish
			endBiz();
		}

		return ret;
	}

}
