package jp.co.elravex.sprist.sep.imart.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * <p>
 * タイトル： PttnParticularIndicateDAOIF.java インタフェースクラス
 * </p>
 * 
 */
public interface PttnParticularIndicateDAOIF extends SepDAOIF {
	/** 申請マスタを取得します。 */
	public SepMInputFormDAOObject selectMPetition(String _strPetitionCd)
			throws ScmSystemException;

	/** 申請基本データ情報から更新日時を取得します。 */
	public String selectLastRecordDate(String _strProvisionalPetitionNo)
			throws ScmSystemException;
}
