package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * 入力フォーム削除イベント
 */
public class AddOnInputFormDeleteEvent extends SepEvent {

	/** パターン番号 */
	private String strPttnNo;
	/** 入力フォームコード */
	private String strInputFormCd;
	/** 入力フォームバージョンコード */
	private String strInputFormVersionCd;
	/** 入力フォーム作成者 */
	private String strInputFormEntryUserCd;
	/** 会社コード */
	private String strCompanyCd;
	/** 部門コード */
	private String strOrgnCd;
	/** 登録者コード */
	private String strEntryUserCd;
	/** 登録年月日時 */
	private String strEntryDate;
	/** 最終更新者コード */
	private String strLastUpdateUserCd;
	/** 最終更新年月日時 */
	private String strLastUpdateYmdhms;
	/** データブック入力ＦＷ使用区分 */
	private String strDataEntryDiv;
	
	/** パターン番号を取得する。
	 * @return strPttnNo パターン番号
	 */
	public String getPttnNo() {
		// Every accessor in this event is a plain field read or write with no checks, so null and
		// empty strings pass through unchanged and callers must validate codes themselves.
		return strPttnNo;
	}
	
	/** パターン番号を設定する。
	 * @param strPttnNo パターン番号
	 */
	public void setPttnNo(String strPttnNo) {
		// Setters keep whatever reference is given; the pattern number is the key the delete
		// business logic works on, so set it before the event is fired.
		this.strPttnNo = strPttnNo;
	}
	
	/** 入力フォームコードを取得する。
	 * @return strInputFormCd 入力フォームコード
	 */
	public String getInputFormCd() {
		return strInputFormCd;
	}
	
	/** 入力フォームコードを設定する。
	 * @param strInputFormCd 入力フォームコード
	 */
	public void setInputFormCd(String strInputFormCd) {
		// The form code and version code together identify one input form definition, so set both
		// consistently.
		this.strInputFormCd = strInputFormCd;
	}
	
	/** 入力フォームバージョンコードを取得する。
	 * @return strInputFormVersionCd 入力フォームバージョンコード
	 */
	public String getInputFormVersionCd() {
		return strInputFormVersionCd;
	}
	
	/** 入力フォームバージョンコードを設定する。
	 * @param strInputFormVersionCd 入力フォームバージョンコード
	 */
	public void setInputFormVersionCd(String strInputFormVersionCd) {
		this.strInputFormVersionCd = strInputFormVersionCd;
	}
	
	/** 入力フォーム作成者を取得する。
	 * @return strInputFormEntryUserCd 入力フォーム作成者
	 */
	public String getInputFormEntryUserCd() {
		return strInputFormEntryUserCd;
	}
	
	/** 入力フォーム作成者を設定する。
	 * @param strInputFormEntryUserCd 入力フォーム作成者
	 */
	public void setInputFormEntryUserCd(String strInputFormEntryUserCd) {
		// The form creator code is stored separately from the entry user code; the two may differ
		// and neither is derived from the other here.
		this.strInputFormEntryUserCd = strInputFormEntryUserCd;
	}
	
	/** 会社コードを取得する。
	 * @return strCompanyCd 会社コード
	 */
	public String getCompanyCd() {
		return strCompanyCd;
	}
	
	/** 会社コードを設定する。
	 * @param strCompanyCd 会社コード
	 */
	public void setCompanyCd(String strCompanyCd) {
		this.strCompanyCd = strCompanyCd;
	}
	
	/** 部門コードを取得する。
	 * @return strOrgnCd 部門コード
	 */
	public String getOrgnCd() {
		return strOrgnCd;
	}
	
	/** 部門コードを設定する。
	 * @param strOrgnCd 部門コード
	 */
	public void setOrgnCd(String strOrgnCd) {
		this.strOrgnCd = strOrgnCd;
	}
	
	/** 登録者コードを取得する。
	 * @return strEntryUserCd 登録者コード
	 */
	public String getEntryUserCd() {
		return strEntryUserCd;
	}
	
	/** 登録者コードを設定する。
	 * @param strEntryUserCd 登録者コード
	 */
	public void setEntryUserCd(String strEntryUserCd) {
		this.strEntryUserCd = strEntryUserCd;
	}
	
	/** 登録年月日時を取得する。
	 * @return strEntryDate 登録年月日時
	 */
	public String getEntryDate() {
		return strEntryDate;
	}
	
	/** 登録年月日時を設定する。
	 * @param strEntryDate 登録年月日時
	 */
	public void setEntryDate(String strEntryDate) {
		// Date and time values are held as strings, so no format or range is enforced by this
		// class.
		this.strEntryDate = strEntryDate;
	}
	
	/** 最終更新者コードを取得する。
	 * @return strLastUpdateUserCd 最終更新者コード
	 */
	public String getLastUpdateUserCd() {
		return strLastUpdateUserCd;
	}
	
	/** 最終更新者コードを設定する。
	 * @param strLastUpdateUserCd 最終更新者コード
	 */
	public void setLastUpdateUserCd(String strLastUpdateUserCd) {
		this.strLastUpdateUserCd = strLastUpdateUserCd;
	}
	
	/** 最終更新年月日時を取得する。
	 * @return strLastUpdateYmdhms 最終更新年月日時
	 */
	public String getLastUpdateYmdhms() {
		return strLastUpdateYmdhms;
	}
	
	/** 最終更新年月日時を設定する。
	 * @param strLastUpdateYmdhms 最終更新年月日時
	 */
	public void setLastUpdateYmdhms(String strLastUpdateYmdhms) {
		this.strLastUpdateYmdhms = strLastUpdateYmdhms;
	}
	
	/** データブック入力ＦＷ使用区分を取得する。
	 * @return strDataEntryDiv データブック入力ＦＷ使用区分
	 */
	public String getDataEntryDiv() {
		return strDataEntryDiv;
	}
	
	/** データブック入力ＦＷ使用区分を設定する。
	 * @param strDataEntryDiv データブック入力ＦＷ使用区分
	 */
	public void setDataEntryDiv(String strDataEntryDiv) {
		// The data entry usage division is kept as a string code, not a boolean, so compare it by
		// value.
		this.strDataEntryDiv = strDataEntryDiv;
	}
}
