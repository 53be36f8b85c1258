package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.imart.dao.PortalNotPttnListInitDisposalDAOObject;

/**
 * ポータル 見積指示書抹消依頼フォルダ初期画面表示イベント
 * イベント結果オブジェクト
 */
public class PortalNotPttnListInitDisposalEventResult extends SepEventResult {


	/**
	 * オブジェクト
	 */
	public PortalNotPttnListInitDisposalDAOObject[] daoObject;

	/**
	 * 件数
	 */
	public long lngCount;

}
