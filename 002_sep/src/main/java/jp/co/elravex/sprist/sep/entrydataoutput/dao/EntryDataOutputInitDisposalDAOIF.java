/*
 * Declares the initial display lookups: the category menu, filtered by user permissions and
 * optionally by pre-publication, and the pre-publication row count.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * 初期表示系業務処理の達成手段であるDAOクラスのインターフェース
 */
public interface EntryDataOutputInitDisposalDAOIF extends SepDAOIF {

	/**
	 * _preFlg switches on the pre-publication visibility test, and _outputFormCdAuthList is handed
	 * on to the permission list builder.
	 */
	public EntryDataOutputInitDisposalDAOObject[] selectMenu(String _strOutputFormCategoryCd, UserAuthConditionInfo _info, boolean _preFlg, ArrayList _outputFormCdAuthList)
			throws ScmSystemException;

	public long selectSearchDataCount() throws ScmSystemException;

} //EntryDataOutputInitDisposalDAOIF
