/*
 * Adds to the output form master fields the access authority division that selectMenu fills from
 * the permission join.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;

/**
 * 入力情報一覧画面で利用するDAOObject
 */
public class EntryDataOutputInitDisposalDAOObject extends SepMOutputFormDAOObject {
	public String strAccessAuthorityDiv;
} //EntryDataOutputInitDisposalDAOObject
