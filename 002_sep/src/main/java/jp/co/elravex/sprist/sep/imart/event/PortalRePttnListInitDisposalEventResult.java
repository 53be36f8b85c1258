package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.imart.dao.PortalRePttnListInitDisposalDAOObject;

/**
 * ポータル 見積指示書抹消フォルダ初期画面表示イベント
 * イベント結果オブジェクト
 */
public class PortalRePttnListInitDisposalEventResult extends SepEventResult {


	/**
	 * オブジェクト
	 */
	public PortalRePttnListInitDisposalDAOObject[] daoObject;

	/**
	 * 件数
	 */
	public long lngCount;

}
