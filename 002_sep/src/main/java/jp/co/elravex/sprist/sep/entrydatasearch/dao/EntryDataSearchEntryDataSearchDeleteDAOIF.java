package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 *データ入力・検索］画面　「削除」ボタン押下した際に使用するＤＡＯ
 * 
 */
public interface EntryDataSearchEntryDataSearchDeleteDAOIF extends SepDAOIF {

	//検索した抽出データの削除フラグを１に更新する。
	public void udpateDeleteFlg(String strPttnNo, String strUserCode,
			String strDate) throws ScmSystemException;

}
