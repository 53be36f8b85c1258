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
	 * Looks up a single setup item of a form by its article name.
	 */
	public SepOutputFormSetupDAOObject selectConditionArticle(String _strOutputFormCd, String _strArticleName) throws ScmSystemException;

	/**
	 * The judged-input and raw-input arrays are passed as separate parameters. The raw arrays
	 * exist so that code values can be taken from the start divisions.
	 */
	public EntryDataOutputListSearchEntryDataDAOObject[] selectOutputDataPttnNo(SepOutputFormSetupDAOObject[] _searchObj, // 検索用項目情報オブジェクト配列
	String[] _whereClauseJudgedInput, // 正常な入力値を格納した配列(文字列)
	String[] _startDivJudgedInput, // 正常な入力値を格納した配列(開始時区分)
	String[] _whereClauseStart, // 入力値を格納した配列(開始時区分よりコード値取得のため。文字列)
	String[] _startDateJudgedInput, // 正常な入力値を格納した配列(期間用開始時)
	String[] _strCS_DateStart, // 入力値を格納した配列(期間用開始時区分よりコード値取得のため。文字列)
	SepOutputFormSetupDAOObject[] _listObj, // CSVヘッダ部の項目
	SepOutputFormSetupDAOObject[] _detailObj, // CSV表部の項目
	SepOutputFormSetupDAOObject[] _commonObj, // 共通項目の項目情報
	String _strOutputFormCd, // 入力フォームコード
	String _strPtternNo, // パターン番号
	ArrayList _headerCon, // 表示近傍設定(複数のPTTN-No)
	ArrayList _detailCon, // 表示表設定(複数のPTTN-No)
	ArrayList _sortCon, // ソート設定(複数のPTTN-No)
	EntryDataOutputListOutputControllerObject _conObj, // 出力情報一覧画面のコントローラーで設定した引数を格納するオブジェクト
	EntryDataOutputListSearchEntryDataDAOObject[] _dataAccessAuthCodeEntryData) throws ScmSystemException;

	/**
	 * Same parameters as selectOutputDataPttnNo, plus the entry data restricted by data access
	 * authority codes.
	 */
	public EntryDataOutputListOutputDAOObject[] selectOutputData(SepOutputFormSetupDAOObject[] _searchObj, // 検索用項目情報オブジェクト配列
	String[] _whereClauseJudgedInput, // 正常な入力値を格納した配列(文字列)
	String[] _startDivJudgedInput, // 正常な入力値を格納した配列(開始時区分)
	String[] _whereClauseStart, // 入力値を格納した配列(開始時区分よりコード値取得のため。文字列)
	String[] _startDateJudgedInput, // 正常な入力値を格納した配列(期間用開始時)
	String[] _strCS_DateStart, // 入力値を格納した配列(期間用開始時区分よりコード値取得のため。文字列)
	SepOutputFormSetupDAOObject[] _listObj, // CSVヘッダ部の項目
	SepOutputFormSetupDAOObject[] _detailObj, // CSV表部の項目
	SepOutputFormSetupDAOObject[] _commonObj, // 共通項目の項目情報
	String _strOutputFormCd, // 出力帳票コード
	String _strPtternNo, // パターン番号
	ArrayList _headerCon, // 表示近傍設定(複数のPTTN-No)
	ArrayList _detailCon, // 表示表設定(複数のPTTN-No)
	ArrayList _sortCon, // ソート設定(複数のPTTN-No)
	EntryDataOutputListOutputControllerObject _conObj, // 入力情報一覧画面のコントローラーで設定した引数を格納するオブジェクト
	EntryDataOutputListSearchEntryDataDAOObject[] _dataAccessAuthCodeEntryData) throws ScmSystemException;

	/**
	 * Same parameters as selectOutputData, but without the access-authority entry data array.
	 */
	public EntryDataOutputListOutputDAOObject[] selectOutputDataEntryData(SepOutputFormSetupDAOObject[] _searchObj, // 検索用項目情報オブジェクト配列
	String[] _whereClauseJudgedInput, // 正常な入力値を格納した配列(文字列)
	String[] _startDivJudgedInput, // 正常な入力値を格納した配列(開始時区分)
	String[] _whereClauseStart, // 入力値を格納した配列(開始時区分よりコード値取得のため。文字列)
	String[] _startDateJudgedInput, // 正常な入力値を格納した配列(期間用開始時)
	String[] _strCS_DateStart, // 入力値を格納した配列(期間用開始時区分よりコード値取得のため。文字列)
	SepOutputFormSetupDAOObject[] _listObj, // CSVヘッダ部の項目
	SepOutputFormSetupDAOObject[] _detailObj, // CSV表部の項目
	SepOutputFormSetupDAOObject[] _commonObj, // 共通項目の項目情報
	String _strOutputFormCd, // 出力帳票コード
	String _strPtternNo, // パターン番号
	ArrayList _headerCon, // 表示近傍設定(複数のPTTN-No)
	ArrayList _detailCon, // 表示表設定(複数のPTTN-No)
	ArrayList _sortCon, // ソート設定(複数のPTTN-No)
	EntryDataOutputListOutputControllerObject _conObj) // 入力情報一覧画面のコントローラーで設定した引数を格納するオブジェクト
	throws ScmSystemException;

	/**
	 * Builds the header rows for the list screen from the same set of conditions as the CSV
	 * output.
	 */
	public EntryDataOutputListDAOObject[] selectHeaderData(SepOutputFormSetupDAOObject[] _searchObj, // 検索用項目情報オブジェクト配列
	String[] _whereClauseJudgedInput, // 正常な入力値を格納した配列(文字列)
	String[] _startDivJudgedInput, // 正常な入力値を格納した配列(開始時区分)
	String[] _whereClauseStart, // 入力値を格納した配列(開始時区分よりコード値取得のため。文字列)
	String[] _startDateJudgedInput, // 正常な入力値を格納した配列(期間用開始時)
	String[] _strCS_DateStart, // 入力値を格納した配列(期間用開始時区分よりコード値取得のため。文字列)
	SepOutputFormSetupDAOObject[] _listObj, // CSVヘッダ部の項目
	SepOutputFormSetupDAOObject[] _detailObj, // CSV表部の項目
	SepOutputFormSetupDAOObject[] _commonObj, // 共通項目の項目情報
	String _strOutputFormCd, // 出力帳票コード
	String _strPtternNo, // パターン番号
	ArrayList _headerCon, // 表示近傍設定(複数のPTTN-No)
	ArrayList _detailCon, // 表示表設定(複数のPTTN-No)
	ArrayList _sortCon, // ソート設定(複数のPTTN-No)
	EntryDataOutputListOutputControllerObject _conObj, // 出力情報一覧画面のコントローラーで設定した引数を格納するオブジェクト
	EntryDataOutputListSearchEntryDataDAOObject[] _dataAccessAuthCodeEntryData) throws ScmSystemException;

	/**
	 * Detail rows for one header row, identified by master division values, sequence numbers and
	 * application number, ordered by _sortObj.
	 */
	public ArrayList selectDetailData(SepOutputFormSetupDAOObject[] _detailObj, // CSV表部の項目
	String _inputFormCd, // 出力フォームコード
	ArrayList _headerEntryMasterValue, // ヘッダ部のマスタ区分値
	ArrayList _headerEntryBasicDataSeqNoValue, // ヘッダ部の依頼情報連番
	String _ptternNo, // パターン番号
	String _strApplicationNo, // ヘッダ部の申請(申込)No
	EntryDataOutputListOutputControllerObject _conObj, // 出力情報一覧画面のコントローラーで設定した引数を格納するオブジェクト
	SepOutputFormSetupDAOObject[] _sortObj) // ソート項目(条件句)
	throws ScmSystemException;

	/**
	 * An overload that additionally filters by the common items chosen as search conditions.
	 */
	public ArrayList selectDetailData(SepOutputFormSetupDAOObject[] _detailObj, // CSV表部の項目
	String _inputFormCd, // 出力フォームコード
	ArrayList _headerEntryMasterValue, // ヘッダ部のマスタ区分値
	ArrayList _headerEntryBasicDataSeqNoValue, // ヘッダ部の依頼情報連番
	String _ptternNo, // パターン番号
	String _strApplicationNo, // ヘッダ部の申請(申込)No
	EntryDataOutputListOutputControllerObject _conObj, // 出力情報一覧画面のコントローラーで設定した引数を格納するオブジェクト
	ArrayList _commonItemSearch, // 共通項目情報で検索指定されたアイテム
	ArrayList _commonItemSearchCode, // 共通項目情報で検索指定されたアイテムコード
	SepOutputFormSetupDAOObject[] _commonObj) // 共通項目情報の項目情報
	throws ScmSystemException;

	/**
	 * Checks the input forms shown in the header against the entry type forms.
	 */
	public ArrayList selectInputFormForListOutputFormCheck(ArrayList _inputForm, // 表示用ヘッダ部（各処方）
	ArrayList _entryTypeForm) throws ScmSystemException;
}
