/*
 * Holds one result row of the entry data search. It combines the inherited basic-data columns with
 * arrays of extra common and condition values, a PDF-existence flag, the related present-request
 * search and status objects, a display name, and a list of column names.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestStatusDAOObject;
import jp.co.elravex.sprist.sep.presentrequest.dao.PresentRequestSearchDAOObject;

/**
 * データ入力・検索　ＤＡＯオブジェクト
 * 
 * 　SEP_ENTRY_BASIC_DATAに対するSQL文発行結果を格納する
 * 
 */
public class EntryDataSearchEntryDataSearchSearchDAOObject extends SepEntryBasicDataDAOObject {

	//共通項目に要素を追加し、一つの配列にまとめる
	public String[] strValue;

	public String strPROCESS_VERSION_CD;

	//ＰＤＦファイルの存在有無
	public boolean blnExistPdf;

	//条件項目に要素を追加し、一つの配列にまとめる
	public String[] strAUTO_NO_NO;

	//抽出データ、プレゼント情報（1件分）
	public PresentRequestSearchDAOObject daoObjectPresentRequestSearch;
	public SepPresentRequestStatusDAOObject daoObjectPresentRequestStatus;

	public String strPresentRequestINDICATE_NAME;

	public ArrayList aryClmName;

}
