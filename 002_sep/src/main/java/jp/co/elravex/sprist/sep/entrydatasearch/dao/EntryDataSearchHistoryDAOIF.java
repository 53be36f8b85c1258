package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;

/**
 * DAO contract for the entry-data history list. selectIndicateArticle, selectTargetTable and
 * selectIndicateCommonArticle supply the arrays passed to selectHistoryListData, so all of them
 * must be called with the same form code and version. The SEP_COL aliases and the joins only line
 * up when the article list and the target-table list come from the same form settings.
 */
public interface EntryDataSearchHistoryDAOIF extends SepDAOIF {

	/**
	 * 入力ヘッダー（入力項目設定）テーブルから、一覧に表示指定のある項目を選択データリストとして取得します。<br>
	 * 
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @return array 入力ヘッダー（入力項目設定）と同一フィールド構成の行オブジェクト配列
	 * @throws ScmSystemException
	 */
	public SepInputFormSetupDAOObject[] selectIndicateArticle (String _strInputFormCd,String _strInputFormVersionCd) throws ScmSystemException;
	
	/**
	 * 入力ヘッダー（入力項目設定）テーブルから、一覧に表示指定のある「INPUT_TBL_NAME」をdistinctし、
	 * 【対象テーブルリスト】として取得します。<br>
	 * 
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @return array 行オブジェクト配列
	 * @throws ScmSystemException
	 */
	public SepInputFormSetupDAOObject[] selectTargetTable (
			String _strInputFormCd, String _strInputFormVersionCd)
			throws ScmSystemException;
	
	/**
	 * 入力フォームと共通項目の関連テーブルから、一覧に表示指定のある項目を選択データリストとして取得し、
	 * コード値に応じて表示順制御をかけて返却します。<br>
	 * 
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @return array 共通項目の関連テーブルと同一フィールド構成の行オブジェクト配列
	 * @throws ScmSystemException
	 */
	public SepInputFormCommonArticleDAOObject[] selectIndicateCommonArticle (
			String _strInputFormCd, String _strInputFormVersionCd)
			throws ScmSystemException ;


	/**
	 * 指定パターン番号の登録データを、表示指定の共通項目・項目とあわせて履歴番号の降順で取得します。
	 * 履歴番号0のデータは先頭に置きます。<br>
	 * 
	 * @param _strPttnNo パターン番号
	 * @param _commonArticles 表示指定共通項目一覧
	 * @param _articles 表示指定項目一覧
	 * @param _targetTables 対象テーブル一覧（JOIN対象）
	 * @param _strHistoryDataSaveFlg 履歴データ保存フラグ
	 * @return objArray 指定パターン番号の登録データリスト
	 * @throws ScmSystemException
	 */
	public EntryDataSearchHistoryDAOObject[] selectHistoryListData (
			String _strPttnNo,
			SepInputFormCommonArticleDAOObject[] _commonArticles,
			SepInputFormSetupDAOObject[] _articles,
			SepInputFormSetupDAOObject[] _targetTables,
			String _strHistoryDataSaveFlg ) throws ScmSystemException;

	/**
	 * 入力フォームマスタから、指定の入力フォームコード・バージョンの履歴データ保存フラグを取得します。<br>
	 * 
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @return 履歴データ保存フラグ
	 * @throws ScmSystemException
	 */
	public String selectHistoryDataSaveFlg (
			String _strInputFormCd, String _strInputFormVersionCd)
			throws ScmSystemException;

}
