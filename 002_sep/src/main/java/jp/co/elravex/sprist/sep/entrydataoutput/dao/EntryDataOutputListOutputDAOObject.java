/*
 * Holds one CSV output row's entry basic data, with its values kept in strValue in output table
 * order.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 * 出力情報一覧画面のCSV出力画面で利用するDAOObject
 */
public class EntryDataOutputListOutputDAOObject extends SepEntryBasicDataDAOObject {

	public String[] strValue; // データ格納 (出力上のテーブルの順)
} //EntryDataOutputListOutputDAOObject
