/*
 * Result of the table creation list search.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateAllSearchDAOObject;

public class TblCreateAllSearchEventResult extends SepEventResult {

	//テーブル作成一覧検索DAO
	public TblCreateAllSearchDAOObject[] daoObject;
	/**
	 * Match count from the count query, set by the Biz.
	 */
	public long lngCount;
}
