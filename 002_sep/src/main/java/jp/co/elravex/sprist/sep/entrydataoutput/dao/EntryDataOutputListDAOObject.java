/*
 * Holds one entry's basic data, with its header values in strValue and the detail rows belonging
 * to it in detail.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 * 入力情報一覧画面で利用するDAOObject
 */
public class EntryDataOutputListDAOObject extends SepEntryBasicDataDAOObject {

	public String[] strValue; // データ格納 (ヘッダ部用)

	public EntryDataOutputListDetailDAOObject[] detail; // 詳細部格納
} //EntryDataOutputListDAOObject
