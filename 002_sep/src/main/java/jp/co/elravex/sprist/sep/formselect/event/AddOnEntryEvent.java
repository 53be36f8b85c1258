package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.SepXlsData;

/**
 * 商談後登録 Event.
 */
public class AddOnEntryEvent extends SepEvent {
	/*-- 入力フォーム登録 項目 --*/
	/** パターン番号. */
	private String strPttnNo ;
	/** 入力フォームコード. */
	private String strInputFormCd ;
	/** 入力フォームバージョンコード. */
	private String strInputFormVersionCd ;
	/** 入力フォーム申請者ユーザーコード. */
	private String strInputFormEntryUserCd ;
	/** 会社コード. */
	private String strCompanyCd ;
	/** 組織コード. */
	private String strOrgnCd ;
	/** 申請者コード. */
	private String strEntryUserCd ;
	/** 申請日. */
	private String strEntryDate ;
	/** 最終更新者コード. */
	private String strLastUpdateUserCd ;
	/** 最終更新日時. */
	private String strLastUpdateYmdhms ;
	/** セッションID. */
	private String strSessionId ;
	/** XLSデータ. */
	private SepXlsData xlsData ;
	/** 申請種別. */
	private String strEntryDiv;
	/**
	 * @return strPttnNo
	 */
	public String getPttnNo() {
		// Every field here is a plain String with no default, so any getter returns null until its
		// setter has been called.
		return strPttnNo;
	}
	/**
	 * @param pttnNo セットする strPttnNo
	 */
	public void setPttnNo(String pttnNo) {
		strPttnNo = pttnNo;
	}
	/**
	 * @return strInputFormCd
	 */
	public String getInputFormCd() {
		return strInputFormCd;
	}
	/**
	 * @param inputFormCd セットする strInputFormCd
	 */
	public void setInputFormCd(String inputFormCd) {
		strInputFormCd = inputFormCd;
	}
	/**
	 * @return strInputFormVersionCd
	 */
	public String getInputFormVersionCd() {
		return strInputFormVersionCd;
	}
	/**
	 * @param inputFormVersionCd セットする strInputFormVersionCd
	 */
	public void setInputFormVersionCd(String inputFormVersionCd) {
		strInputFormVersionCd = inputFormVersionCd;
	}
	/**
	 * @return strInputFormEntryUserCd
	 */
	public String getInputFormEntryUserCd() {
		return strInputFormEntryUserCd;
	}
	/**
	 * @param inputFormEntryUserCd セットする strInputFormEntryUserCd
	 */
	public void setInputFormEntryUserCd(String inputFormEntryUserCd) {
		strInputFormEntryUserCd = inputFormEntryUserCd;
	}
	/**
	 * @return strCompanyCd
	 */
	public String getCompanyCd() {
		return strCompanyCd;
	}
	/**
	 * @param companyCd セットする strCompanyCd
	 */
	public void setCompanyCd(String companyCd) {
		strCompanyCd = companyCd;
	}
	/**
	 * @return strOrgnCd
	 */
	public String getOrgnCd() {
		return strOrgnCd;
	}
	/**
	 * @param orgnCd セットする strOrgnCd
	 */
	public void setOrgnCd(String orgnCd) {
		strOrgnCd = orgnCd;
	}
	/**
	 * @return strEntryUserCd
	 */
	public String getEntryUserCd() {
		return strEntryUserCd;
	}
	/**
	 * @param entryUserCd セットする strEntryUserCd
	 */
	public void setEntryUserCd(String entryUserCd) {
		strEntryUserCd = entryUserCd;
	}
	/**
	 * @return strEntryDate
	 */
	public String getEntryDate() {
		return strEntryDate;
	}
	/**
	 * @param entryDate セットする strEntryDate
	 */
	public void setEntryDate(String entryDate) {
		strEntryDate = entryDate;
	}
	/**
	 * @return strLastUpdateUserCd
	 */
	public String getLastUpdateUserCd() {
		return strLastUpdateUserCd;
	}
	/**
	 * @param lastUpdateUserCd セットする strLastUpdateUserCd
	 */
	public void setLastUpdateUserCd(String lastUpdateUserCd) {
		strLastUpdateUserCd = lastUpdateUserCd;
	}
	/**
	 * @return strLastUpdateYmdhms
	 */
	public String getLastUpdateYmdhms() {
		return strLastUpdateYmdhms;
	}
	/**
	 * @param lastUpdateYmdhms セットする strLastUpdateYmdhms
	 */
	public void setLastUpdateYmdhms(String lastUpdateYmdhms) {
		strLastUpdateYmdhms = lastUpdateYmdhms;
	}
	/**
	 * @return strSessionId
	 */
	@Override
	public String getSessionId() {
		// Overridden so the session ID lives in this class's own field; callers that reach it
		// through SepEvent get strSessionId, not a value held by the parent.
		return strSessionId;
	}
	/**
	 * @param sessionId セットする strSessionId
	 */
	@Override
	public void setSessionId(String sessionId) {
		// Pairs with getSessionId above. Both must stay overridden together, or a value set
		// through one class would not be seen through the other.
		strSessionId = sessionId;
	}
	/**
	 * @return xlsData
	 */
	public SepXlsData getXlsData() {
		return xlsData;
	}
	/**
	 * @param xlsData セットする xlsData
	 */
	public void setXlsData(SepXlsData xlsData) {
		// Stores the caller's SepXlsData reference as given. Changes made to that object after
		// this call are visible through getXlsData.
		this.xlsData = xlsData;
	}
	/**
	 * @return strEntryDiv
	 */
	public String getEntryDiv() {
		return strEntryDiv;
	}
	/**
	 * @param entryDiv セットする strEntryDiv
	 */
	public void setEntryDiv(String entryDiv) {
		// No check is made on the value. Whatever string the caller passes is kept as the entry
		// type, including null or empty.
		strEntryDiv = entryDiv;
	}

}
