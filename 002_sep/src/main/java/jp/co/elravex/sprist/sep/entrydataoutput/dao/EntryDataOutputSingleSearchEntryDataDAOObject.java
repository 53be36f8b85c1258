/*
 * Entry basic data object extended with one field that holds an output target table name.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 *
 * 個票出力画面の初期表示用のDAO Objectクラスです。
 */
public class EntryDataOutputSingleSearchEntryDataDAOObject extends SepEntryBasicDataDAOObject {
	public String	strOUTPUT_TBL_NAME;				// 出力対象テーブル名
}
