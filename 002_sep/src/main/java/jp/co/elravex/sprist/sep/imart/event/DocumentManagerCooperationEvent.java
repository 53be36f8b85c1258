package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepBpwEvent;

/**
 * DocumentManagerCooperationイベント引数クラス
 */
public class DocumentManagerCooperationEvent extends SepBpwEvent {

	/** パターンNo */
	public String strPttnNo = null;

	/** パターンNo setter */
	public void setPttnNo(String strPttnNo) { this.strPttnNo = strPttnNo; }
	/** パターンNo getter */
	public String getPttnNo() { return this.strPttnNo; }

}
