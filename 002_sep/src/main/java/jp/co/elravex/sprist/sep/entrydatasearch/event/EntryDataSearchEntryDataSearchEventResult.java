package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * ζΚf[^ζΎCxg¬
 */
public class EntryDataSearchEntryDataSearchEventResult extends SepEventResult {

	/**
	 *κtr¦ίέ·
	 */
	public SepMInputFormDAOObject mInputFormDAOObject_ = null;


	/**
	 * Δϊ¦Ϋ’ΤoΝ
	 */
	public SepInputFormCommonArticleDAOObject[] commonSearchArticle;

	/**
	 * ενυoΝ
	 */
	public SepInputFormSetupDAOObject[] setupSearchArticle;



}
