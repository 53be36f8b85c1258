/*
 * Reads the list-display settings of one input form and the registered history rows of one pattern
 * number, and turns the rows into value objects. selectIndicateArticle, selectTargetTable and
 * selectIndicateCommonArticle read a form's settings. Their arrays are then passed to
 * selectHistoryListData, which uses them to build a single SELECT: the arrays decide the extra
 * columns and the chain of LEFT JOINs. selectHistoryDataSaveFlg reads one flag from the form
 * master. Each public method calls startDAO, runs one query through executeQuery and calls endDAO
 * in finally. Any exception goes to throwScmSystemException together with the arguments.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;

/** 登録データの履歴検索用DAOクラス<br>
 *
 */
public class EntryDataSearchHistoryDAO extends SepDAO implements EntryDataSearchHistoryDAOIF{

	/**
	 * 入力ヘッダー（入力項目設定）テーブルから、一覧に表示指定のある項目を選択データリストとして取得します。<br>
	 * 
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @return array 入力ヘッダー（入力項目設定）と同一フィールド構成の行オブジェクト配列
	 * @throws ScmSystemException
	 */
	public SepInputFormSetupDAOObject[] selectIndicateArticle (String _strInputFormCd,String _strInputFormVersionCd) throws ScmSystemException {
		// メソッド名の設定
		final String COMPONENT_ID = getClass().getName()
				+ ".selectIndicateArticle";

		// 局所変数宣言
		StringBuffer sbSql = null;
		ResultSet rsData = null;
		ArrayList aryData = null;
		SepInputFormSetupDAOObject objData = null;
		SepInputFormSetupDAOObject objArray[] = null;

		// startDAO must run before executeQuery. The finally block calls endDAO whether the query
		// succeeds or fails, so each start is paired with one end.
		try {
			// DB接続開始
			startDAO(COMPONENT_ID);

			// 入力ヘッダー（入力項目設定）マスタから対象データを選択
			// WHERE＝＞入力フォームコード＆入力フォームバージョンコード
			// AND＝＞ヘッド明細区分
			// AND＝＞一覧表示指定あり
			// SELECT文の作成
			sbSql = new StringBuffer();
			sbSql.append("SELECT ");
			sbSql.append("INPUT_FORM_CD, INPUT_FORM_SETUP_DETAIL_NO, HEAD_DETAIL_DIV, ");
			sbSql.append("INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION, ");
			sbSql.append("INPUT_TBL_NAME, INPUT_CLM_NAME, INPUT_FORM_DATA_TYPE_DIV, ");
			sbSql.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME ");
			sbSql.append("FROM ");
			sbSql.append("SEP_INPUT_FORM_SETUP ");
			// Rows must belong to the given form code and version, be header rows (HEAD_DETAIL_DIV
			// 00) and be flagged for list display (LIST_INDICATE_FLG 1). selectTargetTable uses
			// the same filter, so every table these rows name also appears in its table list.
			sbSql.append("WHERE ");
			// WHERE＝＞入力フォームコード
			sbSql.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(_strInputFormCd) + " ");
			// AND＝＞入力フォームバージョンコード
			sbSql.append("AND INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			// AND＝＞ヘッド明細区分（ヘッド＝＞00）
			sbSql.append("AND HEAD_DETAIL_DIV =  " + DataUtil.toSqlString("00") + " ");
			// AND＝＞一覧表示指定あり
			sbSql.append("AND LIST_INDICATE_FLG =  " + DataUtil.toSqlString("1") + " ");			
			// Ascending setup detail number fixes the array order. selectHistoryListData numbers
			// its SEP_COL aliases by array index, so row 0 becomes SEP_COL0, row 1 becomes
			// SEP_COL1, and so on.
			sbSql.append("ORDER BY ");
			// ORDER＝＞入力フォーム設定枝番
			sbSql.append("INPUT_FORM_SETUP_DETAIL_NO "); // ASC
			// SQL実行
			rsData = executeQuery(sbSql.toString());

			// 結果をArrayListに格納
			aryData = new ArrayList();
			// Each row becomes a new object. With no matching rows the list stays empty and a
			// zero-length array is returned rather than null.
			while (rsData.next()) {
				objData = new SepInputFormSetupDAOObject();
				objData.strINPUT_FORM_CD = DataUtil.toString(rsData.getString("INPUT_FORM_CD"));
				// The detail number is read as BigDecimal without DataUtil.toString, so an SQL
				// NULL stays null here.
				objData.bdecINPUT_FORM_SETUP_DETAIL_NO = rsData.getBigDecimal("INPUT_FORM_SETUP_DETAIL_NO");
				objData.strHEAD_DETAIL_DIV = DataUtil.toString(rsData.getString("HEAD_DETAIL_DIV"));
				// The table name and head/detail division copied here are joined into a qualifier,
				// the table name followed by 00. selectHistoryListData puts that qualifier in
				// front of INPUT_CLM_NAME.
				objData.strINPUT_TBL_NAME = DataUtil.toString(rsData.getString("INPUT_TBL_NAME"));
				objData.strINPUT_CLM_NAME = DataUtil.toString(rsData.getString("INPUT_CLM_NAME"));
				objData.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rsData.getString("INPUT_FORM_DATA_TYPE_DIV"));
				objData.strINDICATE_ARTICLE_NAME = DataUtil.toString(rsData.getString("INDICATE_ARTICLE_NAME"));
				aryData.add(objData);
			}
			// toArray fills the presized typed array. The cast is needed only because the list is
			// a raw ArrayList.
			objArray = (SepInputFormSetupDAOObject[]) aryData
					.toArray(new SepInputFormSetupDAOObject[aryData.size()]);

		} catch (Exception e) {
			// 例外を報告
			throwScmSystemException(COMPONENT_ID, e, "_strInputFormCd="
					+ _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd );
		} finally {
			// DB接続終了
			endDAO(COMPONENT_ID);
		}

		return objArray;
		
	}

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
			throws ScmSystemException {
		// メソッド名の設定
		final String COMPONENT_ID = getClass().getName()
				+ ".selectTargetTable";

		// 局所変数宣言
		StringBuffer sbSql = null;
		ResultSet rsData = null;
		ArrayList aryData = null;
		SepInputFormSetupDAOObject objData = null;
		SepInputFormSetupDAOObject objArray[] = null;

		try {
			// DB接続開始
			startDAO(COMPONENT_ID);

			// 入力ヘッダー（入力項目設定）マスタから対象データを選択
			// distinct => INPUT_TBL_NAME
			// WHERE＝＞入力フォームコード＆入力フォームバージョンコード
			// AND＝＞ヘッド明細区分
			// AND＝＞一覧表示指定あり
			// SELECT文の作成
			sbSql = new StringBuffer();
			// DISTINCT on division and table name gives one row per table, even when several
			// listed columns come from it. For example, three listed columns in one table give one
			// join target.
			sbSql.append("SELECT DISTINCT ");
			sbSql.append("HEAD_DETAIL_DIV, ");
			sbSql.append("INPUT_TBL_NAME ");
			sbSql.append("FROM ");
			sbSql.append("SEP_INPUT_FORM_SETUP ");
			sbSql.append("WHERE ");
			// WHERE＝＞入力フォームコード
			sbSql.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(_strInputFormCd) + " ");
			// AND＝＞入力フォームバージョンコード
			sbSql.append("AND INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			// AND＝＞ヘッド明細区分（ヘッド＝＞00）
			sbSql.append("AND HEAD_DETAIL_DIV =  " + DataUtil.toSqlString("00") + " ");
			// AND＝＞一覧表示指定あり
			sbSql.append("AND LIST_INDICATE_FLG =  " + DataUtil.toSqlString("1") + " ");			
			// Alphabetical table order decides the order of the LEFT JOIN clauses that
			// selectHistoryListData builds.
			sbSql.append("ORDER BY ");
			// ORDER＝＞テーブル名
			sbSql.append("INPUT_TBL_NAME "); // ASC
			// SQL実行
			rsData = executeQuery(sbSql.toString());

			// 結果をArrayListに格納
			aryData = new ArrayList();
			while (rsData.next()) {
				objData = new SepInputFormSetupDAOObject();
				objData.strHEAD_DETAIL_DIV = DataUtil.toString(rsData.getString("HEAD_DETAIL_DIV"));
				objData.strINPUT_TBL_NAME = DataUtil.toString(rsData.getString("INPUT_TBL_NAME"));
				aryData.add(objData);
			}
			objArray = (SepInputFormSetupDAOObject[]) aryData
					.toArray(new SepInputFormSetupDAOObject[aryData.size()]);

		} catch (Exception e) {
			// 例外を報告
			throwScmSystemException(COMPONENT_ID, e, "_strInputFormCd="
					+ _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd );
		} finally {
			// DB接続終了
			endDAO(COMPONENT_ID);
		}

		return objArray;


	}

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
			throws ScmSystemException {
		// メソッド名の設定
		final String COMPONENT_ID = getClass().getName()
				+ ".selectIndicateCommonArticle";

		// 局所変数宣言
		StringBuffer sbSql = null;
		ResultSet rsData = null;
		ArrayList aryData = null;
		SepInputFormCommonArticleDAOObject objData = null;
		SepInputFormCommonArticleDAOObject objInputFormData = null;
		SepInputFormCommonArticleDAOObject objArray[] = null;

		try {
			// DB接続開始
			startDAO(COMPONENT_ID);

			// 入力フォームと共通項目の関連テーブルから対象データを選択
			// WHERE＝＞入力フォームコード＆入力フォームバージョンコード
			// AND＝＞一覧表示指定あり
			// ORDER＝＞名称コードマスタの並び順、コード順

			// SELECT文の作成
			sbSql = new StringBuffer();
			sbSql.append("SELECT ");
			// The code value from SEP_M_CD is returned under the alias COMMON_ARTICLE_DIV, so the
			// read below takes the code master value.
			sbSql.append("SEP_M_CD.CD AS COMMON_ARTICLE_DIV, ");
			sbSql.append("SEP_INPUT_FORM_COMMON_ARTICLE.SEARCH_ARTICLE_FLG, ");
			sbSql.append("SEP_INPUT_FORM_COMMON_ARTICLE.LIST_INDICATE_FLG ");
			sbSql.append("FROM ");
			sbSql.append("SEP_M_CD ");
			// SEP_M_CD drives the join: each code of group DIV054 is listed once. The link table
			// adds its flags when a link row exists for the given form code and version.
			sbSql.append("LEFT JOIN ");
			sbSql.append("SEP_INPUT_FORM_COMMON_ARTICLE ");
			sbSql.append("ON ");
			sbSql.append("SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV054") + " ");
			sbSql.append("AND SEP_M_CD.CD = SEP_INPUT_FORM_COMMON_ARTICLE.COMMON_ARTICLE_DIV ");
			// ON＝＞入力フォームコード
			sbSql.append("AND SEP_INPUT_FORM_COMMON_ARTICLE.INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
			// ON＝＞入力フォームバージョンコード
			sbSql.append("AND SEP_INPUT_FORM_COMMON_ARTICLE.INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			
			// AND＝＞一覧表示指定あり
			sbSql.append("WHERE ");
			sbSql.append("SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV054") + " ");
			// Code rows without a link row carry a null LIST_INDICATE_FLG after the LEFT JOIN.
			// This condition drops them, along with links not flagged for display.
			sbSql.append("AND LIST_INDICATE_FLG = " + DataUtil.toSqlString("1") + " ");
			sbSql.append("AND COMMON_ARTICLE_DIV <> " + DataUtil.toSqlString("09") + " "); // 共通項目区分09は除外
			// ORDER＝＞名称コードマスタの並び順、コード順
			sbSql.append("ORDER BY ");
			// Rows follow the code master's sort number, and the code value breaks ties.
			sbSql.append("SEP_M_CD.SORT_NO, SEP_M_CD.CD ");
			// SQL実行
			rsData = executeQuery(sbSql.toString());

			// 結果をArrayListに格納
			aryData = new ArrayList();
			while (rsData.next()) {
				objData = new SepInputFormCommonArticleDAOObject();
				objData.strCOMMON_ARTICLE_DIV = DataUtil.toString(rsData.getString("COMMON_ARTICLE_DIV"));
				objData.strSEARCH_ARTICLE_FLG = DataUtil.toString(rsData.getString("SEARCH_ARTICLE_FLG"));
				objData.strLIST_INDICATE_FLG = DataUtil.toString(rsData.getString("LIST_INDICATE_FLG"));
				// 共通項目区分09は先頭に置くため保持しておく
				if(objData.strCOMMON_ARTICLE_DIV.equals("09")){
					objInputFormData = objData;
				}else {
					aryData.add(objData);
				}
			}
			// Inserting at index 0 shifts the other rows right by one. The held row leads, and the
			// rest keep their sort-number order.
			if(objInputFormData != null) aryData.add(0, objInputFormData);

			// 結果の配列を取得
			objArray = (SepInputFormCommonArticleDAOObject[]) aryData
					.toArray(new SepInputFormCommonArticleDAOObject[aryData.size()]);

		} catch (Exception e) {
			// 例外を報告
			throwScmSystemException(COMPONENT_ID, e, "_strInputFormCd="
					+ _strInputFormCd );
		} finally {
			// DB接続終了
			endDAO(COMPONENT_ID);
		}

		return objArray;
	}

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
			String _strHistoryDataSaveFlg) throws ScmSystemException {
		// メソッド名の設定
		final String COMPONENT_ID = getClass().getName()
				+ ".selectHistoryListData";

		// 局所変数宣言
		StringBuffer sbSql = null;
		ResultSet rsData = null;
		ArrayList aryData = null;
		EntryDataSearchHistoryDAOObject objData = null;
		EntryDataSearchHistoryDAOObject objBasicData = null;
		EntryDataSearchHistoryDAOObject objArray[] = null;
		String strClmName = "";
		int iCnt = 0; //カウンタ
		ArrayList aryClmName = null;
		ArrayList aryValues = null;
		ArrayList aryBasicData = null;
		String strValue = "";

		try {
			// DB接続開始
			startDAO(COMPONENT_ID);

			// SELECT文の作成（データ基本テーブル）
			sbSql = new StringBuffer();
			// aryClmName collects the result-set labels of the extra display columns in the order
			// they are added to the SELECT. The per-row loop reads the values back in that same
			// order.
			aryClmName = new ArrayList();
			sbSql.append("SELECT ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.PROCESS_DEF_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_FILE_NAME, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.WF_STATUS, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.WF_USE_DIV, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.ORGN_CD, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.APPROVAL_STATUS, ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.APPROVAL_USER_CD, ");
			// These basic-data columns always come first and are mapped to fixed fields below. Any
			// display columns follow, each after a comma.
			sbSql.append("SEP_ENTRY_BASIC_DATA.LAST_UPDATE_YMDHMS "); 
			// (1) 表示指定の共通項目（列名のない共通項目は取得対象から外す）
			if(_commonArticles != null){
				// A null _commonArticles adds no common columns and is not an error.
				for(int i=0; i<_commonArticles.length; i++){
					strClmName = getCommonClmName(_commonArticles[i].strCOMMON_ARTICLE_DIV);
					if(!DataUtil.isNull(strClmName)){
						sbSql.append(", ");
						sbSql.append(strClmName);
						sbSql.append(" ");
						// Only the alias after " AS " is kept. For code 03 the expression is
						// SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD AS SEP_COLC03; indexOf
						// finds " AS ", and skipping its four characters leaves SEP_COLC03.
						aryClmName.add(strClmName.substring(strClmName.indexOf(" AS ") + 4));
					}
				}
			}
			// (2) 共通項目以降の表示指定項目 （数字を末尾に付与した「SEP_COL＊」で統一）
			for(int i=0; i<_articles.length; i++){
				sbSql.append(", ");
				strClmName = "SEP_COL" + String.valueOf(i);
				// With table T, division 00, column C at index 2, this appends T00.C AS SEP_COL2.
				// The T00 qualifier must match an alias made in the join loop below. That holds
				// when _targetTables comes from selectTargetTable for the same form and version.
				sbSql.append(_articles[i].strINPUT_TBL_NAME + DataUtil.toString(_articles[i].strHEAD_DETAIL_DIV)
							 + "." + _articles[i].strINPUT_CLM_NAME + " AS " + strClmName + " ");
				aryClmName.add(strClmName);
			}
			sbSql.append("FROM ");
			// データ基本テーブル＋入力フォームマスタ
			sbSql.append("SEP_ENTRY_BASIC_DATA ");
			// The form master is joined on both code and version, so common code 01 can select
			// INPUT_FORM_VERSION_NAME from it.
			sbSql.append("LEFT JOIN SEP_M_INPUT_FORM ");
			sbSql.append("ON ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
			sbSql.append("AND ");
			sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");
			// 対象テーブル（＝＞ LEFT JOINを積み重ね)
			for(int i=0; i<_targetTables.length; i++) {
				sbSql.append("LEFT JOIN ");
				sbSql.append( _targetTables[i].strINPUT_TBL_NAME + " " + _targetTables[i].strINPUT_TBL_NAME 
						    + DataUtil.toString(_targetTables[i].strHEAD_DETAIL_DIV) + " " );
				sbSql.append("ON ");
				// The join key is pattern number plus history number, so each history row takes
				// values from the same history in every target table. The extra condition
				// DETAIL_NO = 1 keeps one result row per history; without it, a table holding
				// several detail rows would repeat the basic row once per detail.
				sbSql.append( "SEP_ENTRY_BASIC_DATA.PTTN_NO = "
								+ _targetTables[i].strINPUT_TBL_NAME + DataUtil.toString(_targetTables[i].strHEAD_DETAIL_DIV) + ".PTTN_NO ");
				sbSql.append( "AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = "
						+ _targetTables[i].strINPUT_TBL_NAME + DataUtil.toString(_targetTables[i].strHEAD_DETAIL_DIV) + ".HISTORY_NO ");
				// 明細番号1の行のみ結合
				sbSql.append( "AND "
							+ _targetTables[i].strINPUT_TBL_NAME + DataUtil.toString(_targetTables[i].strHEAD_DETAIL_DIV) + ".DETAIL_NO = 1 " );
				sbSql.append(" ");
			}
			// WHERE＝＞パターン番号
			sbSql.append("WHERE ");
			// Only one pattern number is read, and its rows differ by HISTORY_NO.
			sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
			// ORDER＝＞履歴番号の降順
			sbSql.append("ORDER BY ");
			// Highest history number comes first among the rows that follow the history-0 row,
			// which is moved to the front below.
			sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO DESC ");

			// SQL実行
			rsData = executeQuery(sbSql.toString());

			// 結果をArrayListに格納
			aryData = new ArrayList();
			objBasicData = null;
			String strChkSepColXXX = "SEP_COL.*".toLowerCase();
			while (rsData.next()) {
				objData = new EntryDataSearchHistoryDAOObject();
				objData.strINPUT_FORM_VERSION_CD = DataUtil.toString(rsData.getString("INPUT_FORM_VERSION_CD"));
				objData.strPTTN_NO = DataUtil.toString(rsData.getString("PTTN_NO"));
				// HISTORY_NO is kept as BigDecimal because the zero test below compares it.
				objData.bdecHISTORY_NO = rsData.getBigDecimal("HISTORY_NO");
				objData.strPROCESS_DEF_CD = DataUtil.toString(rsData.getString("PROCESS_DEF_CD"));
				objData.strPROCESS_CD = DataUtil.toString(rsData.getString("PROCESS_CD"));
				objData.strINPUT_FORM_CD = DataUtil.toString(rsData.getString("INPUT_FORM_CD"));
				objData.strINPUT_FORM_VERSION_CD = DataUtil.toString(rsData.getString("INPUT_FORM_VERSION_CD"));
				objData.strINPUT_FORM_FILE_NAME = DataUtil.toString(rsData.getString("INPUT_FORM_FILE_NAME"));
				objData.strDATA_ENTRY_DIV = DataUtil.toString(rsData.getString("DATA_ENTRY_DIV"));
				objData.strWF_STATUS = DataUtil.toString(rsData.getString("WF_STATUS"));
				objData.strWF_USE_DIV = DataUtil.toString(rsData.getString("WF_USE_DIV"));
				objData.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(rsData.getString("INPUT_FORM_ENTRY_USER_CD"));
				objData.strCOMPANY_CD = DataUtil.toString(rsData.getString("COMPANY_CD"));
				objData.strORGN_CD = DataUtil.toString(rsData.getString("ORGN_CD"));
				objData.strAPPROVAL_STATUS = DataUtil.toString(rsData.getString("APPROVAL_STATUS"));
				objData.strAPPROVAL_USER_CD = DataUtil.toString(rsData.getString("APPROVAL_USER_CD"));
				objData.strLAST_UPDATE_YMDHMS = DataUtil.toString(rsData.getString("LAST_UPDATE_YMDHMS"));

				// 表示指定列の名前（小文字）と値を同じ順序でリスト化する
				ArrayList aryLowerClmName = new ArrayList();
				aryValues = new ArrayList();
				// Values are read by their SELECT alias, such as SEP_COLC03 or SEP_COL0, and
				// converted through DataUtil.toString. The lowercase name list and the value array
				// share indexes, so aryClmName.get(i) labels strVALUE[i].
				for (int i=0; i<aryClmName.size(); i++) {
					strClmName = (String)aryClmName.get(i);
					aryLowerClmName.add(strClmName.toLowerCase());
					aryValues.add(DataUtil.toString(rsData.getString(strClmName)));
				}

				objData.strVALUE = (String[])aryValues.toArray(new String[aryValues.size()]);
				objData.aryClmName = aryLowerClmName;
				
				// 履歴番号0（データ基本）は先頭に置くため保持しておく
				if(objData.bdecHISTORY_NO.equals(new BigDecimal(0))) {
					objBasicData = objData;
				} else {
					aryData.add(objData);
				}
			}
			// 基本データ
			aryBasicData = new ArrayList();
			// When the history-0 row exists, it goes first and the remaining rows follow in
			// descending history order.
			if(objBasicData != null) {
				aryBasicData.add(objBasicData);
				aryBasicData.addAll(aryData);
			}

			// 結果の配列を取得
			objArray = (EntryDataSearchHistoryDAOObject[]) aryBasicData
					.toArray(new EntryDataSearchHistoryDAOObject[aryBasicData.size()]);

		} catch (Exception e) {
			// 例外を報告
			throwScmSystemException(COMPONENT_ID, e, "_strPttnNo="
					+ _strPttnNo);
		} finally {
			// DB接続終了
			endDAO(COMPONENT_ID);
		}

		return objArray;

	}

	/**
	 * Maps a common item code to a qualified column expression aliased as SEP_COLC plus the code.
	 * For example, code 04 gives SEP_ENTRY_BASIC_DATA.COMPANY_CD AS SEP_COLC04. For code 09 and
	 * for any code not listed, nothing is appended, so no alias is added and the isNull check in
	 * the caller skips the item. The argument must be non-null, because equals is called on it.
	 */
	private String getCommonClmName(String _strCommonArticleDiv) {
		String strClmName = "";
		StringBuffer sbClmName = null;
		sbClmName = new StringBuffer();
		if(_strCommonArticleDiv.equals("01")){
			//入力フォーム
			sbClmName.append( "SEP_M_INPUT_FORM.INPUT_FORM_VERSION_NAME" );
		}else if (_strCommonArticleDiv.equals("02")){
			//パターン番号
			sbClmName.append( "SEP_ENTRY_BASIC_DATA.PTTN_NO" );
		}else if (_strCommonArticleDiv.equals("03")){
			//入力者コード
			sbClmName.append( "SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD" );
		}else if (_strCommonArticleDiv.equals("04")){
			//会社コード
			sbClmName.append( "SEP_ENTRY_BASIC_DATA.COMPANY_CD" );
		}else if (_strCommonArticleDiv.equals("05")){
			//組織コード
			sbClmName.append( "SEP_ENTRY_BASIC_DATA.ORGN_CD" );
		}else if (_strCommonArticleDiv.equals("07")){
			//データ登録区分
			sbClmName.append( "SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV" );
		}else if (_strCommonArticleDiv.equals("06")){
			//処理工程コード
			sbClmName.append( "SEP_ENTRY_BASIC_DATA.PROCESS_CD" );
		}else if (_strCommonArticleDiv.equals("08")){
			//WF進捗状況コード
			sbClmName.append( "SEP_ENTRY_BASIC_DATA.WF_STATUS" );
		}else if (_strCommonArticleDiv.equals("09")){
			//列なし
			sbClmName.append( "" );
		}
		
		// ITEM名の設定
		if( !DataUtil.isNull(sbClmName.toString()) ) {
			// The alias keeps the two-digit code plus the letter C, so common columns such as
			// SEP_COLC01 cannot clash with item columns, which are SEP_COL followed by a plain
			// index.
			sbClmName.append( " AS SEP_COLC" + _strCommonArticleDiv );
		}
		
		return sbClmName.toString();
		
	}

	/**
	 * 入力フォームマスタから、指定の入力フォームコード・バージョンの履歴データ保存フラグを取得します。<br>
	 * 
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @return strFlg 履歴データ保存フラグ
	 * @throws ScmSystemException
	 */
	public String selectHistoryDataSaveFlg (
			String _strInputFormCd, String _strInputFormVersionCd)
			throws ScmSystemException {
		// メソッド名の設定
		final String COMPONENT_ID = getClass().getName()
				+ ".selectHistoryDataSaveFlg";

		// 局所変数宣言
		StringBuffer sbSql = null;
		ResultSet rsData = null;
		String strFlg = "";

		try {
			// DB接続開始
			startDAO(COMPONENT_ID);

			// 入力フォームマスタから対象データを選択
			// WHERE＝＞入力フォームコード＆入力フォームバージョンコード
			// SELECT文の作成
			sbSql = new StringBuffer();
			sbSql.append("SELECT ");
			// Only the history data save flag is read, selected by form code and version.
			sbSql.append("HISTORY_DATA_SAVE_FLG ");
			sbSql.append("FROM ");
			sbSql.append("SEP_M_INPUT_FORM ");
			sbSql.append("WHERE ");
			// WHERE＝＞入力フォームコード
			sbSql.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(_strInputFormCd) + " ");
			// AND＝＞入力フォームバージョンコード
			sbSql.append("AND INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");

			// SQL実行
			rsData = executeQuery(sbSql.toString());

			// 結果
			while (rsData.next()) {
				// If several rows matched, the last one read wins. With no row, the method returns
				// the initial empty string.
				strFlg = DataUtil.toString(rsData.getString("HISTORY_DATA_SAVE_FLG"));
			}

		} catch (Exception e) {
			// 例外を報告
			throwScmSystemException(COMPONENT_ID, e, "_strInputFormCd="
					+ _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd );
		} finally {
			// DB接続終了
			endDAO(COMPONENT_ID);
		}

		return strFlg;
		
	}

}
