package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepBpwEvent;

/**
 * 掲示板連携イベント。
 */
public class BulletinBoradCooperationEvent extends SepBpwEvent {

	/* プロパティ */
	/** 申請パターンNO */
	public String strPttnNo;

	/**
	 * 申請パターンNOを設定します。
	 *
	 * @param strPttnNo 申請パターンNO
	 */
	public void setPttnNo(String strPttnNo) {
		// The field is also public, so it can be set directly without this method.
		this.strPttnNo = strPttnNo;
	}

	/**
	 * 申請パターンNOを取得します。
	 *
	 * @return 申請パターンNO
	 */
	public String getPttnNo() {
		return this.strPttnNo;
	}
}
