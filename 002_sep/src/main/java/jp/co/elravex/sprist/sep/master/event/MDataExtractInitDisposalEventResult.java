package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;

/**
 * データ収集設定マスタの初期化処理結果クラスです。
 */
public class MDataExtractInitDisposalEventResult extends SepEventResult {
	/** データ取得DAOObject */
	public SepMDataExtractDAOObject[] daoObjectList;
}
