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
	 * @param _DataExportSetupDetailNo   データ出力設定明細番号
	 * @return                 データ出力設定（抽出条件）
	 * @throws ScmSystemException  スマイルプログラム共通例外
	 */
	public SepDataExportSetupDAOObject selectConditionArticle(String _strSetupCd, String _DataExportSetupDetailNo) throws ScmSystemException;

	/**
	 * 出力データを取得します。
	 * @param _sepConditionArticleDAOObject 抽出条件項目
	 * @param _arrConditionFrom         抽出条件（開始値、日付型は開始日付）
	 * @param _arrConditionTo           抽出条件（終了値、日付型は終了日付）
	 * @param _arrConditionFromTime     抽出条件（日時型の開始時刻）
	 * @param _arrConditionToTime       抽出条件（日時型の終了時刻）
	 * @param _arrSearchOperatorDiv     抽出条件（開始値のみのときの一致条件）
	 * @param _sepOutputArticleDAOObject 出力対象項目
	 * @param _sepJoinTableDAOObject     結合テーブル
	 * @param _sepOutputSortDAOObject    データ出力設定（ソート順）
	 * @param _strRowAll           対象データ指定（1:全履歴）
	 * @param _strRowDELETE_FLG    対象データ指定（1:削除データを含む）
	 * @param _arrRowWFStatus      対象データ指定（WFステータス一覧）
	 * @param _arrDataEntryDIV     対象データ指定（データ登録区分一覧）
	 * @return                     検索結果を格納したArrayList
	 * @throws ScmSystemException   例外が発生した場合          
	 */
	public ArrayList selectOutputData(SepDataExportSetupDAOObject[] _sepConditionArticleDAOObject,
	                                            String[] _arrConditionFrom,
	                                            String[] _arrConditionTo,
	                                            String[] _arrConditionFromTime,
			                                        String[] _arrConditionToTime,
			                                        String[] _arrSearchOperatorDiv,
			                                        SepDataExportSetupDAOObject[] _sepOutputArticleDAOObject,
			                                        SepDataExportSetupDAOObject[] _sepJoinTableDAOObject,
	                                            SepDataExportSetupDAOObject[] _sepOutputSortDAOObject,
			                                        String _strRowAll,
			                                        String _strRowDELETE_FLG, 
                                              ArrayList _arrRowWFStatus,
	                                            ArrayList  _arrDataEntryDIV) throws ScmSystemException;
	/**
	 * カラムコメント情報を取得します。
	 * @param _strTblName   テーブル名
	 * @param _strClmName   カラム名
	 * @return              カラムコメント
	 * @throws ScmSystemException   例外が発生した場合   
	 */
	public String selectColumnComment(String _strTblName, String _strClmName) throws ScmSystemException;
}
