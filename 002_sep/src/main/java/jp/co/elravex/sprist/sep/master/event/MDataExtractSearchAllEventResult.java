package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;

/**
 * データ収集設定マスタの検索結果クラスです。
 */
public class MDataExtractSearchAllEventResult extends SepEventResult {
	/** 明細部分取得DAOObject */
	public SepMDataExtractDAOObject[] daoObjectList;
	/** データ収集設定マスタ件数 */
	public long lngCount;
}
