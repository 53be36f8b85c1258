package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;

/**
 * [概  要]
 * 	<b>MDataExtractSearchDAOIF</b>DAO抽象クラス:<br>
 * 	データ抽出マスタDAOの抽象クラス。<br>
 */
public interface MDataExtractSearchDAOIF extends SepDAOIF {

	/**
	 * [機  能]
	 *     指定条件に該当するデータ抽出名マスタの全件数を取得するメソッド <br>
	 *      1. 論理削除されていないデータ抽出名マスタ数を取得する <br>
	 *      2. 該当件数を返す<br>
	 *
	 * @param  indicateName 	String	表示名称<br>
	 * @param  setupDiv			String	設定区分<br>
	 * @param  localeId   String ロケールID<br>
	 *
	 * @return long <br>
	 * 			(該当したデータの件数、もしくは0)<br>
	 *
	 * @throws ScmSystemException
	 */
	public long selectDataCount(String localeId,
			String indicateName, String setupDiv)
				throws ScmSystemException;


	/**
	 * [機  能]
	 *		データ抽出名マスタ情報を一覧画面で表示するメソッド <br>
	 *			1. 指定条件の論理削除されていないデータ抽出マスタ情報を取得し、<br>
	 *             データ抽出コード、データ抽出名、<br>
	 *             データ抽出設定区分、データ抽出DB ID、<br>
	 * 			   データ抽出テーブル名、最終更新者コード、最終更新年月日を<br>
	 * 			   DAOの配列に格納する <br>
	 * 			2. ソートキーをもとにSQL文を作成する <br>
	 * 				(ソートキーが無い場合、データ抽出コードの順で出力) <br>
	 *			3. DAOの配列を返す <br>
	 * <p>
	 * @param  indicateName 	String	表示名称<br>
	 * @param  setupDiv Setupdiv String		設定区分<br>
	 * @param  pageCom PageCom 	ページング制御された場合の部分要素を取り出すクラス<br>
	 * @param  localeId   String ロケールID<br>
	 * <p>
	 * @return  result[] 		DOA型	  	配列 <br>
	 *										(取得したデータを格納した配列もしくはnull)<br>
	 * </p>
	 * @throws ScmSystemException
	 */
	public SepMDataExtractDAOObject[] selectData(String localeId,
			String indicateName, String setupDiv, PageCom pageCom)
				throws ScmSystemException;

}
