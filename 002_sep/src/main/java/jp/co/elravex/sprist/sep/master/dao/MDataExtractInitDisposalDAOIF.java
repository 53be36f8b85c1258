package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;

/**
 * [概  要]
 *		 <b>MDataExtractInitDisposalDAOIF</b>DAO抽象クラス:<br>
 *		データ抽出マスタDAOの抽象クラス。<br>
 */
public interface MDataExtractInitDisposalDAOIF extends SepDAOIF{

	/**
	* [機　能] 条件に該当するデータ抽出名リストを取得。
	* @param strDataExtractCategoryCd String
	* @return SepMDataExtractDAOObject[]
	* @throws ScmSystemException
	*/
	public SepMDataExtractDAOObject[] selectData(String strDataExtractCategoryCd)
											throws ScmSystemException;
}
