/*
 * Contract for returning an entry's approval state to not-yet-entered, keyed by pattern and
 * history number, with updater and timestamp.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

public interface EntryDataSearchCancelDAOIF extends SepDAOIF {
	/**
	 * 「承認状態」を未入力状態に戻す
	 * 
	 * @param strPttnNo
	 */
	public void cancelData(String strPttnNo,String strHistoryNo,  String strUserId, String strEntryDate)
			throws ScmSystemException;
}
