/*
 * Holds one single-output or CSV row: the petition number, values in output table order, and an
 * optional detail ordering number.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 個別出力画面で利用するDAOObject（CSV出力も兼ねる）
 */
public class EntryDataOutputSingleOutputDAOObject extends SepDAOObject {

	public String strPetitionNo; // 申請番号

	public String[] strValue; // データ格納 (出力上のテーブルの順)
	public BigDecimal bdecDetailNo; // 詳細部での並び順を指定(表示可否、表示順が指定された時のみ)

}
