package jp.co.elravex.sprist.sep.imart.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 * Contract for the input form data DAO: logical deletion and reading of SEP_ENTRY_BASIC_DATA, and
 * access to B_BPW_M_PROCESS.
 */
public interface SepInputFormDataManagerDAOIF extends SepDAOIF {
	/**
	 * 削除フラグ更新
	 * @param pttnNo パターン番号
	 * @param userCD ユーザＣＤ
	 * @param ymdhms 本日日付時間
	 * @return DBの更新件数
	 * @throws ScmSystemException DAO内に不正な SQL が存在する時発生
	 */
	long udpateDeleteFlg(
			String pttnNo,
			String userCD,
			String ymdhms) throws ScmSystemException;

	/**
	 * Declares DataAccessException rather than ScmSystemException, and returns null instead of an
	 * empty array when no row matches.
	 */
	SepEntryBasicDataDAOObject[] getExEntryBasicData(
			String strProcessId,
			long bdHistoryNo) throws DataAccessException;

	/**
	 * Returns every non-deleted row of the pattern, or null when none exist.
	 */
	SepEntryBasicDataDAOObject[] getExEntryWFBasicData(
			String strPttnNo) throws DataAccessException;

	/**
	 * WF情報削除
	 * @param strProcessCd プロセスコード
	 * @param strProcessDefCd プロセス定義コード
	 * @throws ScmSystemException DAO内に不正な SQL が存在する時発生
	 */
	void deleteWFData(
			String strProcessCd,
			String strProcessDefCd) throws ScmSystemException;

	/**
	 * プロセス定義バージョン
	 * @param strProcessCd プロセスコード
	 * @param strProcessDefCd プロセス定義コード
	 * @return strVersionCd バージョンコード
	 * @throws ScmSystemException DAO内に不正な SQL が存在する時発生
	 */
	String selectVersionCd(
			String strProcessCd,
			String strProcessDefCd) throws ScmSystemException;

}
