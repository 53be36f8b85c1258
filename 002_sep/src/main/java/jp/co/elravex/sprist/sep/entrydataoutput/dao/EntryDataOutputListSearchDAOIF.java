package jp.co.elravex.sprist.sep.entrydataoutput.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.entrydataoutput.service.EntryDataOutputListOutputControllerObject;

/**
 * 帳票検索処理の達成手段であるDAOクラスのインターフェース
 */
public interface EntryDataOutputListSearchDAOIF extends SepDAOIF {

	/**
	 * Looks up a single setup item of a form by its detail number.
	 */
	public SepOutputFormSetupDAOObject selectConditionArticle(String outputFormCd, String detailNo) throws ScmSystemException;

	/**
	 * The five condition arrays are not read: the individual search conditions are taken from
	 * outputController.searchCondition, paired by index with searchSetups.
	 */
	public EntryDataOutputListSearchEntryDataDAOObject[] selectOutputDataPttnNo(SepOutputFormSetupDAOObject[] searchSetups, // 検索項目の設定オブジェクト配列
	String[] strConditions1, // 検索条件1の配列
	String[] strConditions2, // 検索条件2の配列
	String[] strConditions3, // 検索条件3の配列
	String[] strConditions4, // 検索条件4の配列
	String[] strSearchOperatorDivs, // 検索演算子区分の配列
	SepOutputFormSetupDAOObject[] groupSetups, // 出力項目(グループ化項目)の設定オブジェクト配列
	SepOutputFormSetupDAOObject[] tableSetups, // 結合先テーブルの設定オブジェクト配列
	SepOutputFormSetupDAOObject[] outputSortSetups, // ソート順に並べた出力項目の設定オブジェクト配列
	String strSelectUserDiv, // 操作ユーザ区分
	String strSelectUserCd, // 操作ユーザコード
	ArrayList orgnList, // ログインユーザの所属組織の一覧
	ArrayList strWfStatuses, // WFステータス
	ArrayList strDataEntryDivs, // データ登録区分
	EntryDataOutputListOutputControllerObject outputController, // 検索条件を保持するコントローラ
	EntryDataOutputListSearchEntryDataDAOObject[] entryDataSetups) throws ScmSystemException;

	/**
	 * Same parameters as selectOutputDataPttnNo.
	 */
	public EntryDataOutputListOutputDAOObject[] selectOutputData(SepOutputFormSetupDAOObject[] searchSetups, // 検索項目の設定オブジェクト配列
	String[] strConditions1, // 検索条件1の配列
	String[] strConditions2, // 検索条件2の配列
	String[] strConditions3, // 検索条件3の配列
	String[] strConditions4, // 検索条件4の配列
	String[] strSearchOperatorDivs, // 検索演算子区分の配列
	SepOutputFormSetupDAOObject[] groupSetups, // 出力項目(グループ化項目)の設定オブジェクト配列
	SepOutputFormSetupDAOObject[] tableSetups, // 結合先テーブルの設定オブジェクト配列
	SepOutputFormSetupDAOObject[] outputSortSetups, // ソート順に並べた出力項目の設定オブジェクト配列
	String strSelectUserDiv, // 操作ユーザ区分
	String strSelectUserCd, // 操作ユーザコード
	ArrayList orgnList, // ログインユーザの所属組織の一覧
	ArrayList strWfStatuses, // WFステータス
	ArrayList strDataEntryDivs, // データ登録区分
	EntryDataOutputListOutputControllerObject outputController, // 検索条件を保持するコントローラ
	EntryDataOutputListSearchEntryDataDAOObject[] entryDataSetups) throws ScmSystemException;

	/**
	 * Same parameters as selectOutputData, but without the entry data table settings.
	 */
	public EntryDataOutputListOutputDAOObject[] selectOutputDataEntryData(SepOutputFormSetupDAOObject[] searchSetups, // 検索項目の設定オブジェクト配列
	String[] strConditions1, // 検索条件1の配列
	String[] strConditions2, // 検索条件2の配列
	String[] strConditions3, // 検索条件3の配列
	String[] strConditions4, // 検索条件4の配列
	String[] strSearchOperatorDivs, // 検索演算子区分の配列
	SepOutputFormSetupDAOObject[] groupSetups, // 出力項目(グループ化項目)の設定オブジェクト配列
	SepOutputFormSetupDAOObject[] tableSetups, // 結合先テーブルの設定オブジェクト配列
	SepOutputFormSetupDAOObject[] outputSortSetups, // ソート順に並べた出力項目の設定オブジェクト配列
	String strSelectUserDiv, // 操作ユーザ区分
	String strSelectUserCd, // 操作ユーザコード
	ArrayList orgnList, // ログインユーザの所属組織の一覧
	ArrayList strWfStatuses, // WFステータス
	ArrayList strDataEntryDivs, // データ登録区分
	EntryDataOutputListOutputControllerObject outputController) // 検索条件を保持するコントローラ
	throws ScmSystemException;

	/**
	 * Builds the header rows for the list screen from the same set of conditions as the CSV
	 * output.
	 */
	public EntryDataOutputListDAOObject[] selectHeaderData(SepOutputFormSetupDAOObject[] searchSetups, // 検索項目の設定オブジェクト配列
	String[] strConditions1, // 検索条件1の配列
	String[] strConditions2, // 検索条件2の配列
	String[] strConditions3, // 検索条件3の配列
	String[] strConditions4, // 検索条件4の配列
	String[] strSearchOperatorDivs, // 検索演算子区分の配列
	SepOutputFormSetupDAOObject[] groupSetups, // 出力項目(グループ化項目)の設定オブジェクト配列
	SepOutputFormSetupDAOObject[] tableSetups, // 結合先テーブルの設定オブジェクト配列
	SepOutputFormSetupDAOObject[] outputSortSetups, // ソート順に並べた出力項目の設定オブジェクト配列
	String strSelectUserDiv, // 操作ユーザ区分
	String strSelectUserCd, // 操作ユーザコード
	ArrayList orgnList, // ログインユーザの所属組織の一覧
	ArrayList strWfStatuses, // WFステータス
	ArrayList strDataEntryDivs, // データ登録区分
	EntryDataOutputListOutputControllerObject outputController, // 検索条件を保持するコントローラ
	EntryDataOutputListSearchEntryDataDAOObject[] entryDataSetups) throws ScmSystemException;

	/**
	 * Detail rows of one table for one pattern number and history number, ordered by the sort
	 * settings in outputSortSetups.
	 */
	public ArrayList selectDetailData(SepOutputFormSetupDAOObject[] searchSetups, // 検索項目の設定オブジェクト配列
	String tableName, // 明細テーブル名
	ArrayList alOUTPUT_CLM_NAME, // 取得する列名のリスト
	ArrayList alOUTPUT_FORM_DATA_TYPE_DIV, // 取得する列のデータ型区分のリスト
	String pttnNo, // パターンNo
	String historyNo, // 履歴番号
	EntryDataOutputListOutputControllerObject outputController, // 検索条件を保持するコントローラ
	SepOutputFormSetupDAOObject[] outputSortSetups) // ソート順に並べた出力項目の設定オブジェクト配列
	throws ScmSystemException;

	/**
	 * An overload that additionally keeps only the rows whose given columns hold the given values.
	 */
	public ArrayList selectDetailData(SepOutputFormSetupDAOObject[] searchSetups, // 検索項目の設定オブジェクト配列
	String tableName, // 明細テーブル名
	ArrayList alOUTPUT_CLM_NAME, // 取得する列名のリスト
	ArrayList alOUTPUT_FORM_DATA_TYPE_DIV, // 取得する列のデータ型区分のリスト
	String pttnNo, // パターンNo
	String historyNo, // 履歴番号
	EntryDataOutputListOutputControllerObject outputController, // 検索条件を保持するコントローラ
	ArrayList alOUTPUT_CLM_NAME_For_DetailSearch, // 値を指定する列名のリスト
	ArrayList alCondition1For_DetailSearch, // 指定する値のリスト
	SepOutputFormSetupDAOObject[] outputSortSetups) // ソート順に並べた出力項目の設定オブジェクト配列
	throws ScmSystemException;

	/**
	 * Returns the input forms (code, version and plural detail count) that use the given table and
	 * column names.
	 */
	public ArrayList selectInputFormForListOutputFormCheck(ArrayList alParameterStringTableName, // テーブル名のリスト
	ArrayList alParameterStringColumnName) throws ScmSystemException;
}
