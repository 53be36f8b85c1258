package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceSearchDAOObject;

/** 個人印メンテナンス イベント結果クラス 印影一覧 */
public class MUserStampMaintenanceSearchEventResult extends SepEventResult {
	
	/** 対象データリスト */
	public MUserStampMaintenanceSearchDAOObject[] daoObjectList;
	
	/** データ件数 */
	public long lngCount;
	
	
}
