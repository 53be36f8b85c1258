/*
 * Carries one row of the list result, adding a form name and other fields to the entry base
 * object. getLocaleArticleCd stores the current form name under INPUT_FORM_DIV_NAME before
 * returning the parent's table. setLocaleIndicateName, after the parent takes the table,
 * overwrites strINPUT_FORM_DIV_NAME with the value kept under that key.
 */
package jp.co.elravex.sprist.sep.imart.dao;

import java.util.Hashtable;

import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 * <p>
 * タイトル： PortalRePttnListInitDisposalDAOObject.java クラス
 * </p>
 * <p>
 * 説明： 一時保存/差戻し 一覧表示 データアクセスオブジェクト(DAO)データを持ったオブジェクトです。
 * </p>
 */
public class PortalRePttnListInitDisposalDAOObject extends
		SepEntryBasicDataDAOObject {

	/** 申請名 */
	public String strINPUT_FORM_DIV_NAME;
	/** プロセス定義バージョンCD */
	public String strPROCESS_DEF_VERSION_CD;
	/** 面談依頼有無ステータス */
	public String strPRESENT_REQUEST_CD;
	/** 申請指定条件設定数 */
	public long lngInputFormDataExtractOptionAppointCount;

	public Hashtable getLocaleArticleCd() {
		this.setLocaleArticleCd("INPUT_FORM_DIV_NAME",
				this.strINPUT_FORM_DIV_NAME);

		return super.getLocaleArticleCd();
	}

	public void setLocaleIndicateName(Hashtable _hashIndicateName) {
		super.setLocaleIndicateName(_hashIndicateName);

		this.strINPUT_FORM_DIV_NAME = this.getLocaleIndicateName("INPUT_FORM_DIV_NAME");
	}
}
