/*
 * Holds entry basic data used in searching, together with the output table name it was set up for.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 * 出力情報一覧画面で利用する依頼情報DAOObject(検索用)
 */
public class EntryDataOutputListSearchEntryDataDAOObject extends SepEntryBasicDataDAOObject {

	public String strOUTPUT_TBL_NAME; // 出力表設定テーブル
} //EntryDataOutputListSearchEntryDataDAOObject
