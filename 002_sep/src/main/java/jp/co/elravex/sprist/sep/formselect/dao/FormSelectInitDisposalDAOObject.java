/*
 * Holds one row of the form list and lets the base class localize two of its text fields.
 * getLocaleArticleCd registers the division name and comment under their column names.
 * setLocaleIndicateName later overwrites both fields with the localized names found under those
 * same keys.
 */
package jp.co.elravex.sprist.sep.formselect.dao;

import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 文書選択画面DAOObject
 */
public class FormSelectInitDisposalDAOObject extends SepDAOObject
{
	/** 入力様式コード */							public String strINPUT_FORM_CD;
	/** 入力様式バージョンコード */					public String strINPUT_FORM_VERSION_CD;
	/** 入力様式分類名 */								public String strINPUT_FORM_DIV_NAME;
	/** 入力様式権限区分 */							public String strINPUT_FORM_AUTH_DIV;
	/** コメント */									public String strINPUT_FORM_COMMENT;

	public FormSelectInitDisposalDAOObject()
	{
	}

   /**
	* 地域記事取得コードを返す
	* @return Hashtable
	*/
	public Hashtable getLocaleArticleCd()
	{

		//地域記事コード設定
		setLocaleArticleCd("INPUT_FORM_DIV_NAME", strINPUT_FORM_DIV_NAME);
		setLocaleArticleCd("INPUT_FORM_COMMENT", strINPUT_FORM_COMMENT);

		return super.getLocaleArticleCd();
	}

	/**
	 * 地域記事取得コードに従って設定した項目固有の表示名を設定する
	 * @param localeIndicateName
	 */
	public void setLocaleIndicateName(Hashtable localeIndicateName)
	{
		// The base class receives the table first, so the two lookups below run only after it has
		// been handed over.
		super.setLocaleIndicateName(localeIndicateName);

		//項目固有の名称設定
		strINPUT_FORM_DIV_NAME = getLocaleIndicateName("INPUT_FORM_DIV_NAME");
		strINPUT_FORM_COMMENT = getLocaleIndicateName("INPUT_FORM_COMMENT");

	}

}
