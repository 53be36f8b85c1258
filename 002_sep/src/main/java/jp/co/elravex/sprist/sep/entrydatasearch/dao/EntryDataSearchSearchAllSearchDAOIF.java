package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * Both methods take the same filters, and the implementation's selectSearchData returns null when
 * nothing matches. Keep the count and the fetch in step so a page count from one matches the rows
 * of the other.
 */
public interface EntryDataSearchSearchAllSearchDAOIF extends SepDAOIF
 {

	/**
	 * Counts the entry data matching the search conditions.
	 * @param entryUserCd input user CD
	 * @param patternNoFrom pattern No (from)
	 * @param patternNoTo pattern No (to)
	 * @param processCd process CD
	 * @param wfStatusList WF statuses
	 * @param dataEntryDivList data entry divisions
	 * @param entryDateFrom entry date (from)
	 * @param entryDateTo entry date (to)
	 * @return number of matching records
	 * @throws ScmSystemException on a system error
	 */
	public long selectSearchDataCount(
		String entryUserCd,
		String patternNoFrom,
		String patternNoTo,
		String processCd,
		ArrayList wfStatusList,
		ArrayList dataEntryDivList,
		String entryDateFrom,
		String entryDateTo
	) throws ScmSystemException;

	/**
	 * Fetches the entry data matching the search conditions for the current page.
	 * @param entryUserCd input user CD
	 * @param patternNoFrom pattern No (from)
	 * @param patternNoTo pattern No (to)
	 * @param processCd process CD
	 * @param wfStatusList WF statuses
	 * @param dataEntryDivList data entry divisions
	 * @param entryDateFrom entry date (from)
	 * @param entryDateTo entry date (to)
	 * @param pageCom PageCom object
	 * @return the records of the current page
	 * @throws ScmSystemException on a system error
	 */
	public EntryDataSearchSearchAllSearchDAOObject[] selectSearchData(
		String entryUserCd,
		String patternNoFrom,
		String patternNoTo,
		String processCd,
		ArrayList wfStatusList,
		ArrayList dataEntryDivList,
		String entryDateFrom,
		String entryDateTo,
		PageCom pageCom
	) throws ScmSystemException;

 }
