package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.util.Hashtable;

import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 * One search result row. It adds the input form division name, which is swapped for its localized
 * text.
 */
public class EntryDataSearchSearchAllSearchDAOObject extends SepEntryBasicDataDAOObject
 {

	/** Input form division name (localized) */
	public String strINPUT_FORM_DIV_NAME;
	public long lngDataExtractOptionAppointCount;
	public String strPROCESS_VERSION_CD;
	public boolean blnDataExtractCorrectionFlg;

	//registers the input form division name for localization
	@Override
	public Hashtable getLocaleArticleCd()
	{
		// Registered before the parent builds its table. The key must match the one read back in
		// setLocaleIndicateName.
		setLocaleArticleCd( "INPUT_FORM_DIV_NAME" , strINPUT_FORM_DIV_NAME );

		return super.getLocaleArticleCd();
	}
	//takes the localized input form division name
	@Override
	public void setLocaleIndicateName( Hashtable formatTable )
	{
		// The parent runs first, so its table is filled before the division name is read from it.
		super.setLocaleIndicateName( formatTable );

		strINPUT_FORM_DIV_NAME = getLocaleIndicateName( "INPUT_FORM_DIV_NAME" );
	}

 }
