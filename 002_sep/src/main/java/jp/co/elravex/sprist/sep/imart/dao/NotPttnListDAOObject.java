/*
 * Row object for the list of entries with no pattern defined. It adds a form-type name, an extract
 * count and a request code to the inherited entry data, and keeps the name in step with the
 * inherited locale tables under the key INPUT_FORM_DIV_NAME.
 */
package jp.co.elravex.sprist.sep.imart.dao;

import java.util.Hashtable;

import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 * 所属パターン未定義一覧DAOオブジェクト。
 */
public class NotPttnListDAOObject extends SepEntryBasicDataDAOObject {
	/** 帳票形態区分名称 */
	public String strINPUT_FORM_DIV_NAME;
	/** 入力帳票データ抽出指定件数 */
	public long lngInputFormDataExtractOptionAppointCount;
	/** 支給要求コード */
	public String strPRESENT_REQUEST_CD;

	/**
	 * 帳票形態区分名称をセットしたうえで、業務コード名称のHashtableを返す。
	 * @return 業務コード名称
	 */
	@Override
	public Hashtable getLocaleArticleCd() {
		// The field is stored before delegating, so the returned table holds its current value.
		setLocaleArticleCd("INPUT_FORM_DIV_NAME", strINPUT_FORM_DIV_NAME);
		return super.getLocaleArticleCd();
	}

	/**
	 * セットした名称を個別の変数に退避させる。
	 * @param localeIndicateNames セットした名称
	 */
	@Override
	public void setLocaleIndicateName(Hashtable localeIndicateNames) {
		super.setLocaleIndicateName(localeIndicateNames);
		// Runs after the parent call so that it reads the names that were just set.
		strINPUT_FORM_DIV_NAME = getLocaleIndicateName("INPUT_FORM_DIV_NAME");
	}
}
