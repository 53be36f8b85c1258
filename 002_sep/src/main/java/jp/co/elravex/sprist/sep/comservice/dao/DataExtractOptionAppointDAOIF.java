package jp.co.elravex.sprist.sep.comservice.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;

/**
 * データ抽出ＤＡＯ
 * <pre>
 * 各テーブルに対しての処理を行う。
 * </pre>
 *
 */
public interface DataExtractOptionAppointDAOIF extends SepDAOIF{

	/**
	 * 指定した様式の入力設定を取得する
	 * @param strInputFormCd 様式コード
	 * @param strInputFormVersion 様式バージョン
	 * @return [0] SepInputFormDataExtractDAOObject
	 * @throws ScmSystemException
	 */
	public SepInputFormDataExtractDAOObject[] selectInputFormDataExtract(String strInputFormCd, String strInputFormVersion) throws ScmSystemException ;

	/**
	 * 指定した様式の出力設定を取得する
	 * @param strOutputFormCd 様式コード
	 * @return [0] SepOutputFormDataExtractDAOObject
	 * @throws ScmSystemException
	 */
	public SepOutputFormDataExtractDAOObject[] selectOutputFormDataExtract(String strOutputFormCd) throws ScmSystemException ;

	/**
	 * 指定したデータ抽出の「ＭデータＤＢ」を取得する
	 * @param strDataExtractCd データ抽出コード
	 * @return SepMDataExtractDAOObject
	 * @throws ScmSystemException
	 */
	public SepMDataExtractDAOObject selectMDataExtract(String strDataExtractCd) throws ScmSystemException ;

	/**
	 * 指定したデータ抽出の条件を取得する
	 * @param strDataExtractCd データ抽出コード
	 * @return [0] SepDataExtractConditionDAOObject
	 * @throws ScmSystemException
	 */
	public SepDataExtractConditionDAOObject[] selectDataExtractCondition(String strDataExtractCd) throws ScmSystemException ;

	/**
	 * 指定したデータ抽出のＳＱＬ条件を取得する
	 * @param strDataExtractCd データ抽出コード
	 * @return [0] SepDataExtractSqlConditionDAOObject
	 * @throws ScmSystemException
	 */
	public SepDataExtractSqlConditionDAOObject[] selectDataExtractSqlCondition(String strDataExtractCd) throws ScmSystemException ;

}
