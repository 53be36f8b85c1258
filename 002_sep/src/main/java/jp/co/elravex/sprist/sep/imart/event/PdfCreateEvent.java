package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepBpwEvent;

/**
 * 
 * <p>PDF作成用Eventクラス
 * </p>
 */
public class PdfCreateEvent extends SepBpwEvent {

	/**
	 * A null or empty value makes PdfCreateBiz treat the call as coming from the workflow and look
	 * up the pattern number from the process.
	 */
	public String strPttnNo;
	
	/**
	 * パラメータで受け取ったパターン番号をセットするメソッド
	 * @param strPttnNo パターン番号
	 */
	public void setPttnNo(String strPttnNo) {
		this.strPttnNo = strPttnNo;
	}
	
	/**
	 * パターン番号を取得するメソッド
	 * @return パターン番号
	 */
	public String getPttnNo(){
		return this.strPttnNo;
	}
}
