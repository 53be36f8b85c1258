package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * ポータル 見積指示書抹消依頼選択時処理イベント
 * イベント結果オブジェクト
 */
public class PortalNotPttnSelectProcessEventResult extends SepEventResult {

	/**
	 * BPWデータオブジェクト
	 */
	public SepEntryBasicDataDAOObject entryBasicDataDAOObject;

	/**
	 * 抹消依頼フォームマスタデータオブジェクト
	 */
	public SepMInputFormDAOObject mInputFormDAOObject;
}
