/*
 * Holds what NotPttnListBiz.service returns: the count query's total and the fetched rows.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.imart.dao.NotPttnListDAOObject;

//---------------------------------
//SPRIST一部処理パターン未作成データの検索イベント結果クラス
//---------------------------------
public class NotPttnListEventResult extends SepEventResult {

	/**
	 * Always set from the DAO count; when it is 0, daoObject is an empty array.
	 */
	public long lngCount;
	
	public NotPttnListEventResult() {
		super();
	}

	/* DAO結果セット */
	public NotPttnListDAOObject daoObject[];

}
