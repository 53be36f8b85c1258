/*
 * Holds the inputs for starting an add-on application as a plain mutable bean: the pattern number,
 * the input form code, version and creator, the applying user's company, organisation and user
 * codes, the entry and last-update stamps, an EXCEL data object and a data entry division. Nothing
 * is validated or defaulted, so each getter returns null until its setter has run.
 * AfterDisposalEvent extends it unchanged, and AfterDisposalAddOnEntryBiz hands an instance on to
 * AddOnEntryBiz.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.elravex.sprist.sep.common.event.SepBpwEvent;
import jp.co.elravex.sprist.sep.comservice.SepXlsData;

/**
 * 追加申請を起動するイベントクラス。
 */
public class AddOnEntryEvent extends SepBpwEvent {

	// プロパティ
	/** 追加申請パターンNO */
	private String strPttnNo;
	/** 追加申請フォームコード */
	private String strInputFormCd;
	/** 追加申請フォームバージョンコード */
	private String strInputFormVersionCd;
	/** 追加申請フォーム作成者コード */
	private String strInputFormEntryUserCd;
	/** 申請ユーザ会社コード */
	private String strCompanyCd;
	/** 申請ユーザ組織コード */
	private String strOrgnCd;
	/** 申請ユーザコード */
	private String strEntryUserCd;
	/** 申請日時 */
	private String strEntryDate;
	/** 最終更新ユーザコード */
	private String strLastUpdateUserCd;
	/** 最終更新日時 */
	private String strLastUpdateYmdhms;
	/** EXCEL再生オブジェクト */
	private SepXlsData xlsData;
	/** データ入力区分 */
	private String strDataEntryDiv;

	// アクセサ
	public String getPttnNo() {
		// No default is assigned, so this is null until setPttnNo is called.
		return strPttnNo;
	}

	public void setPttnNo(String strPttnNo) {
		this.strPttnNo = strPttnNo;
	}

	public String getInputFormCd() {
		return strInputFormCd;
	}

	public void setInputFormCd(String strInputFormCd) {
		this.strInputFormCd = strInputFormCd;
	}

	public String getInputFormVersionCd() {
		return strInputFormVersionCd;
	}

	public void setInputFormVersionCd(String strInputFormVersionCd) {
		this.strInputFormVersionCd = strInputFormVersionCd;
	}

	public String getInputFormEntryUserCd() {
		return strInputFormEntryUserCd;
	}

	public void setInputFormEntryUserCd(String strInputFormEntryUserCd) {
		this.strInputFormEntryUserCd = strInputFormEntryUserCd;
	}

	public String getCompanyCd() {
		return strCompanyCd;
	}

	public void setCompanyCd(String strCompanyCd) {
		this.strCompanyCd = strCompanyCd;
	}

	public String getOrgnCd() {
		return strOrgnCd;
	}

	public void setOrgnCd(String strOrgnCd) {
		this.strOrgnCd = strOrgnCd;
	}

	public String getEntryUserCd() {
		return strEntryUserCd;
	}

	public void setEntryUserCd(String strEntryUserCd) {
		this.strEntryUserCd = strEntryUserCd;
	}

	public String getEntryDate() {
		return strEntryDate;
	}

	public void setEntryDate(String strEntryDate) {
		// Stored as the caller's string with no format check; any parsing happens wherever the
		// value is read.
		this.strEntryDate = strEntryDate;
	}

	public String getLastUpdateUserCd() {
		return strLastUpdateUserCd;
	}

	public void setLastUpdateUserCd(String strLastUpdateUserCd) {
		this.strLastUpdateUserCd = strLastUpdateUserCd;
	}

	public String getLastUpdateYmdhms() {
		return strLastUpdateYmdhms;
	}

	public void setLastUpdateYmdhms(String strLastUpdateYmdhms) {
		// Kept as a string like the entry date, so its format is whatever the caller supplied.
		this.strLastUpdateYmdhms = strLastUpdateYmdhms;
	}

	public SepXlsData getXlsData() {
		return xlsData;
	}

	public void setXlsData(SepXlsData xlsData) {
		// Keeps the reference it is given, so later changes to that SepXlsData object show through
		// getXlsData.
		this.xlsData = xlsData;
	}

	public String getDataEntryDiv() {
		return strDataEntryDiv;
	}

	public void setDataEntryDiv(String strDataEntryDiv) {
		this.strDataEntryDiv = strDataEntryDiv;
	}
}
