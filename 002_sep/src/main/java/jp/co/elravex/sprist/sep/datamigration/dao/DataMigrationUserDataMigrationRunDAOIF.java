/*
 * Defines the operations for the user data migration run. Select methods read legacy rows into
 * Ex*DAOObject arrays, filtered by nothing, by input form code, by pattern number and process
 * code, or by caller-built SQL. Per-record insert and update methods take one
 * ExMInputFormDAOObject and return a long. Bulk steps take no argument and decide inside the
 * implementation which rows move. Utility methods run raw SQL, recreate a table in one of three
 * ways, copy table contents and drop a table. Most methods report failure as ScmSystemException,
 * but deleteTbl throws DataAccessException, so callers must handle both types.
 */
package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * ユーザデータマイグレーション実行DAOのIF
 */
public interface DataMigrationUserDataMigrationRunDAOIF extends SepDAOIF{





	//入力フォームマスタの移行(SEP_M_INPUT_FORM_CATEGORY向け)
	public abstract long insertSepInputFormCategory(
			ExMInputFormDAOObject _objExMInputFormDAOObject )
	throws ScmSystemException;








	//入力フォームマスタの移行(SEP_L_INPUT_FORM_COM_EXTRACTを向け)
	public abstract long insertSepInputFormComExtract(
			ExMInputFormDAOObject _objExMInputFormDAOObject )
	throws ScmSystemException;

	//入力フォームマスタの移行
	public abstract long updateSepMInputForm(
			ExMInputFormDAOObject _objExMInputFormDAOObject )
	throws ScmSystemException;


	//移行元旧テーブルから選択(戻り値:配列)
	public abstract ExMInputFormDAOObject[] selectExMInputForm()
	throws ScmSystemException;


	//移行元旧テーブルから選択(引数:入力フォームCD、戻り値:配列)
	public abstract ExMInputFormDAOObject[] selectExMInputForm(
			String _strInputFormCd )
	throws ScmSystemException;

	//入力フォームSetup項目の移行
	public abstract long updateSepInputFormSetup()
	throws ScmSystemException;

	//入力フォーム権利項目の移行
	public abstract long updateSepInputFormAuth()
	throws ScmSystemException;

	//入力フォームメンテナンス権利項目の移行
	public abstract long updateSepInputFormMainteAuth()
	throws ScmSystemException;

	//入力フォーム承認項目の移行
	public abstract long updateSepInputFormApproval()
	throws ScmSystemException;

	//入力フォームデータ抽出項目の移行(SEP_L_INPUT_FORM_DATA_EXTRACT)
	public abstract long updateSepInputFormDataExtract()
	throws ScmSystemException;

	//入力フォーム結合分割項目の移行
	public abstract long updateSepLInputForm()
	throws ScmSystemException;

	//帳表マスタの移行(SEP_M_OUTPUT_FORM_CATEGORY)
	public abstract long updateExMOutputForm()
	throws ScmSystemException;

	//帳表権利項目の移行(SEP_L_OUTPUT_FORM_AUTH)
	public abstract long updateSepOutputFormAuth()
	throws ScmSystemException;

	//帳表権利項目の移行(SEP_L_OUTPUT_FORM_MAINTE_AUTH)
	public abstract long updateSepOutputFormMainteAuth()
	throws ScmSystemException;

	//帳表データ抽出項目の移行(SEP_L_OUTPUT_FORM_DATA_EXTRACT)
	public abstract long updateSepOutputFormDataExtract()
	throws ScmSystemException;

	//データ抽出マスタの移行(SEP_M_DATA_EXTRACT)
	public abstract long updateExMDataExtract()
	throws ScmSystemException;

	/**
	 * Like the neighbouring bulk steps, this takes no arguments and returns a long, so its whole
	 * scope is fixed by the implementation.
	 */
	public abstract long updateExMTable()
	throws ScmSystemException;




	//移行元旧パターン管理テーブルから選択(戻り値:配列)
	public abstract ExEntryBasicDataDAOObject[]
								selectExEntryBasicData()
	throws ScmSystemException;

	//移行元旧パターン管理テーブルから選択(引数:PttnNo、ProcessCd、戻り値:配列)
	public abstract ExEntryBasicDataDAOObject[]
								selectExEntryBasicData(
		     String _strPttnNo ,
		     String _strProcessCd )
	throws ScmSystemException;

	//移行元旧パターン管理テーブルから選択(引数:SQL、戻り値:配列)
	public abstract ExEntryBasicDataDAOObject[]
								selectExEntryBasicData( StringBuffer _sbufSql )
	throws ScmSystemException;


	/**
	 * Takes the history number as BigDecimal; the third argument is the processing count written
	 * to PROCESS_COUNT.
	 */
	public abstract long updateSepEntryBasicData(
						String _strPttnNo ,
						BigDecimal _bdecHistoryNo ,
						String _strProcessCount )
	throws ScmSystemException;

	/**
	 * SQL実行
	 * @param _sbufSql: 実行したいSQL
	 */
	public abstract void executeSql( String _sbufSql )
	throws ScmSystemException;

	/**
	 * テーブル再作成
	 * @param _strType: 作成方法の種別（"3":SELECT INTO、"2":CREATE TABLE LIKE、その他:CREATE TABLE AS SELECT）
	 * @param _strNewTblId: 作成するテーブル名
	 * @param _strOldTblId: 元のテーブル名
	 */
	public abstract boolean remakeTable( 
			String _strType , 
			String _strNewTblId ,
			String _strOldTblId )
	throws ScmSystemException;


	/**
	 * テーブル内容コピー
	 * @param _strNewTblId: コピー先テーブル名
	 * @param _strOldTblId: コピー元テーブル名
	 */
	public abstract boolean copyTableData( 
			String _strNewTblId , 
			String _strOldTblId )
	throws ScmSystemException;

  /**
   * テーブルの削除
   * @param _strTblName : 対象テーブル名
   * @return true: 削除成功
   * @exception DataAccessException: SQL例外エラー
   */
	public abstract boolean deleteTbl( String _strTblName ) throws DataAccessException ;

	/**
	 * This overloads the method that takes an ExMInputFormDAOObject. A call with no arguments
	 * binds to this void version, while passing a form object binds to the version that returns a
	 * long.
	 */
	public abstract void updateSepMInputForm() throws ScmSystemException;

	/**
	 * From here on, the no-argument steps return void, so callers get no count back and learn of
	 * failure only through ScmSystemException.
	 */
	public abstract void updateSepHInputForm() throws ScmSystemException;

	/**
	 * Has the same void, no-argument shape as the input form steps above; here the output form
	 * master is the target.
	 */
	public abstract void updateSepMOutputForm() throws ScmSystemException;

	/**
	 * Has the same void, no-argument shape as updateSepHInputForm; here output forms are the
	 * target.
	 */
	public abstract void updateSepHOutputForm() throws ScmSystemException;

	/**
	 * The last void, no-argument step; it sits beside updateExMDataExtract, which instead returns
	 * a long.
	 */
	public abstract void updateSepMDataExtract() throws ScmSystemException;

}
