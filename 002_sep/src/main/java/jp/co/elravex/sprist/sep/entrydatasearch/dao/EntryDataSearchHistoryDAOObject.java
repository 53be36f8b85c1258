package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/** 履歴データカラム情報のクラス<br>
 * <br>
 */
public class EntryDataSearchHistoryDAOObject extends SepEntryBasicDataDAOObject {

	/**
	 * 列項目名リスト（小文字）
	 */
	public ArrayList aryClmName;	 

	/**
	 * 列項目の値（列項目名リストと同じ順序）
	 */
	public String[] strVALUE;

}
