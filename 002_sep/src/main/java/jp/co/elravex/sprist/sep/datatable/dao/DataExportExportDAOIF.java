package jp.co.elravex.sprist.sep.datatable.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;

/**
  * データテーブル マスタ（データ出力用）DAOIFです。
  * クラス詳細説明
  */
public interface DataExportExportDAOIF extends SepDAOIF {

	/**
	 * データ出力設定データを取得します。
	 * @param _strSetupCd      データ出力設定コード
	 * @return                 データ出力設定データ
	 * @throws ScmSystemException  スマイルプログラム共通例外
	 */
	public SepMDataExportSetupDAOObject selectMDataExportSetup(String _strSetupCd) throws ScmSystemException;
	/**
	 * 対象テーブル情報を取得します。
	 * @param _strSetupCd      データ出力設定コード
	 * @return                 対象テーブル詳細
	 * @throws ScmSystemException  スマイルプログラム共通例外
	 */
	public SepDataExportSetupDAOObject[] selectTargetTable(String _strSetupCd) throws ScmSystemException;

	/**
	 * 出力対象項目を取得します。
	 * @param _strSetupCd   データ出力設定コード
	 * @return              出力項目
	 * @throws ScmSystemException  スマイルプログラム共通例外
	 */
	public SepDataExportSetupDAOObject[] selectOutputArticle(String _strSetupCd) throws ScmSystemException;

	/**
	 * データ出力設定（ソート順）情報を取得します。
	 * @param _strSetupCd   データ出力設定コード
	 * @return              データ出力設定（ソート順）
	 * @throws ScmSystemException  スマイルプログラム共通例外
	 */
	public SepDataExportSetupDAOObject[] selectOutputSort(String _strSetupCd) throws ScmSystemException;

	/**
	 * データ出力設定（抽出条件）情報を取得します。
	 * @param _strSetupCd      データ出力設定コード
	 * @param _strTblClmName   テーブル・カラム名
	 * @return                 データ出力設定（抽出条件）
	 * @throws ScmSystemException  スマイルプログラム共通例外
	 */
	public SepDataExportSetupDAOObject selectConditionArticle(String _strSetupCd, String _strTblClmName) throws ScmSystemException;

	/**
	 * 出力データを取得します。
	 * @param _objTargetTable     対象テーブル情報
	 * @param _strTableNameArray        出力対象テーブル名一覧
	 * @param _strColumnNameArray       出力対象カラム名一覧
	 * @param _strDataTypeDivArray     出力対象データ型一覧
	 * @param _strSearchArticleNameArray 抽出条件項目名一覧
	 * @param _strSelectedDataArray    抽出条件データ一覧
	 * @param _objOutputArticleArray    出力対象項目
	 * @param _objOutputSortInfoArray   データ出力設定（ソート順）
	 * @param _objConditionArticleArray データ出力設定（抽出条件）
	 * @param _strDataExportSetupCd データ出力設定コード
	 * @param _strLoginUserCd      ログインユーザコード
	 * @param _arlPrintHeader  ヘッダ情報
	 * @param _arlExportData   データ情報
	 * @return                     検索結果を格納したArrayList
	 * @throws ScmSystemException   例外が発生した場合          
	 */
	public ArrayList selectOutputData(SepDataExportSetupDAOObject[] _objTargetTable,
	                                            String[] _strTableNameArray,
	                                            String[] _strColumnNameArray,
	                                            String[] _strDataTypeDivArray,
			                                        String[] _strSearchArticleNameArray,
			                                        String[] _strSelectedDataArray,
			                                        SepDataExportSetupDAOObject[] _objOutputArticleArray,
			                                        SepDataExportSetupDAOObject[] _objOutputSortInfoArray,
	                                            SepDataExportSetupDAOObject[] _objConditionArticleArray,
			                                        String _strDataExportSetupCd,
			                                        String _strLoginUserCd, 
                                              ArrayList _arlPrintHeader,
	                                            ArrayList  _arlExportData) throws ScmSystemException;
	/**
	 * カラムコメント情報を取得します。
	 * @param _strTblName   テーブル名
	 * @param _strClmName   カラム名
	 * @return              カラムコメント
	 * @throws ScmSystemException   例外が発生した場合   
	 */
	public String selectColumnComment(String _strTblName, String _strClmName) throws ScmSystemException;
}
