package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;

/**
 * 自動番号の検索のイベントリザルトクラス
 */
public class MAutoNoMaintenanceSearchEventResult extends SepEventResult {

	/** 自動番号マスタのDAOオブジェクトリスト */
	public SepMAutoNoDAOObject[] daoObjectList;
	/** 取得件数 */
	public long lngCount;
}
