package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMCreateTableSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMTableDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepTableDetailDAOObject;

/**
 * テーブル定義新規作成新規作成クラスのインターフェースです。
 */
public interface TblCreateNewCreateDAOIF extends SepDAOIF {
	
	/*** 
	 * テーブル新規作成の前に必要な、EXCEL上のセル位置を取得します。
	 * @return SepMCreateTableSetupDAOObject
	 * @throws ScmSystemException
	 */
	public SepMCreateTableSetupDAOObject selectCreateTableSetting()
	throws ScmSystemException;
	
	/**
	 * テーブルの作成と初期定義を行います
	 * @param _strTableId テーブルID
	 * @param _strTableColumnNames テーブル項目ID
	 * @param _strTableColumnLengths テーブル項目の展開桁数
	 * @throws ScmSystemException
	 */
	public void createDataTable(
			String _strTableId, String[] _strTableColumnNames,  String[] _strTableColumnLengths)
	throws ScmSystemException, ApplicationException;
	
	/*** 
	 * 指定したテーブルに主キーを追加します
	 * @param _strTableId テーブルID
	 * @throws ScmSystemException
	 */
	public void addPrimaryKey(
			String _strTableId)
	throws ScmSystemException;
	
	
	/**
	 * 指定したテーブルが存在するかチェック
	 * @param _strTableId テーブルID
	 * @return boolean 存在する場合true
	 * @throws ScmSystemException
	 */
	public boolean existDataTable(
			String _strTableId)
	throws ScmSystemException;
	
	
	
	/**
     * テーブルのコメントを設定
     * @param _strTblID 対象テーブルID
     * @param _strTblName 対象テーブル名前
     * @throws ScmSystemException
	 */	
	public void entryTableComment(
			String _strTblID, String _strTblName)
	throws ScmSystemException;
	
	
	/**
     * 項目定義テーブルのコメント入力
     * @param _strTblID 対象テーブルID
     * @param _strClmID 対象項目ID
     * @param _strClmName 対象項目名前
     * @throws ScmSystemException
	 */	
	public void entryColumnComment(
            String _strTblID
            , String _strClmID
            , String _strClmName)
	throws ScmSystemException;
	/**
	 * テーブル定義ファイルシーツ情報をテーブル定義テーブルポイントにインサートします。
	 * @param s テーブル定義テーブルオブジェクト。
	 * @throws ScmSystemException
	 */
	public boolean insertMTable(SepMTableDAOObject s)
	throws ScmSystemException;
	
	
	/**
	 * カテゴリマスタデータインサート
	 * @param m TBL定義テーブルオブジェクト。
	 * @throws ScmSystemException
	 */
	public boolean insertTableCategory(TblCreateAllSearchDAOObject m)
	throws ScmSystemException;
	
	/**
	 * テーブル詳細定義シーツ情報をテーブル詳細定義テーブルポイントにインサートします。
	 * @param s テーブル詳細定義テーブルオブジェクト。
	 * @throws ScmSystemException
	 */
	public boolean insertTableDetail(SepTableDetailDAOObject s)
	throws ScmSystemException;
	
	
	
	/**
	 * 指定したテーブルのテーブル詳細定義の項目情報を全て削除します
	 * @param _strTableId 対象テーブル
	 * @throws ScmSystemException
	 */
	public boolean deleteTableDetail(String _strTableId)
	throws ScmSystemException;
	
	
	
	/**
	 * カテゴリマスタデータでカテゴリが存在するかチェック
	 * @param _strCategoryCd カテゴリコード
	 * @throws ScmSystemException
	 */
	public boolean existCategory(String _strCategoryCd)
	throws ScmSystemException;
}
