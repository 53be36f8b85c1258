/*
 * Holds one detail row's entry basic data, with its column values kept in strValue in detail table
 * order.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 * 出力情報一覧画面で利用するDAOObject(詳細部表示用)
 */
public class EntryDataOutputListDetailDAOObject extends SepEntryBasicDataDAOObject {

	public String[] strValue; // データ格納 (出力上のテーブル(詳細行部)の順)
} //EntryDataOutputListDetailDAOObject
