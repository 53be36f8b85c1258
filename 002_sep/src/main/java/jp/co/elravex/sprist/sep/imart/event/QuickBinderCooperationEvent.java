package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepBpwEvent;

/**
 * QuickBinderCooperationEventクラス。
 * <p>
 * QuickBinder連携用Event。<br>
 * <br>
 */
public class QuickBinderCooperationEvent extends SepBpwEvent{

	/**
	 * A null pattern number makes the Biz look up the sheet key from the process instead.
	 */
	public String strPttnNo;

	/**
	 * パターンNoを設定する
	 *
	 * @param strPttnNo パターンNo
	 */
	public void setPttnNo(String strPttnNo) {
		this.strPttnNo = strPttnNo;
	}

	/**
	 * パターンNoを取得する。
	 *
	 * @return strPttnNo パターンNo
	 */
	public String getPttnNo() {
		return strPttnNo;
	}
}
