package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;

/**
 * [概  要]
 * 		<b>MDataExtractSearchAllDAOIF</b>DAO抽象クラス:<br>
 * 		データ抽出名マスタDAOの抽象クラス。<br>
 */
public interface MDataExtractSearchAllDAOIF extends SepDAOIF  {

	/**
	 * [機  能]
	 *     データ抽出名マスタの全件数を取得するメソッド <br>
	 *      1. 論理削除されていないデータ抽出名マスタ数を取得する <br>
	 *      2. 該当件数を返す<br>
	 *
	 * @return 					long 	該当件数を返す<br>
	 * @throws ScmSystemException
	 */
	public long selectDataCount(String localeId) throws ScmSystemException;

	/**
	 * [機  能]
	 *		データ抽出名マスタ情報の一覧表示をするメソッド <br>
	 *			1. 論理削除されていないデータ抽出名マスタ情報を取得し、<br>
	 *             データ抽出名、データ抽出分類、<br>
	 *             データ抽出設定区分、データ抽出DB ID、<br>
	 * 			   データ抽出テーブル名、最終更新者コード、最終更新年月日を<br>
	 * 			   DAOのListに格納する <br>
	 *			2. DAOのListを返す <br>
	 *
	 * @param  pageCom 			PageCom 	ページング制御された場合の<br>
	 *     								部分要素を取り出すクラス<br>
	 *
	 * @param  localeId   String        ロケールID<br>
	 *
	 * @return result[] 		DOA型	  	配列 <br>
	 *										(取得したデータを格納した配列もしくはnull)<br>
	 * @throws ScmSystemException
	 */
	public SepMDataExtractDAOObject[] selectData(String localeId, PageCom pageCom) throws ScmSystemException;
}
