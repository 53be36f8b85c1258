/*
 * Reads a form's search and list settings and runs the entry-data search built from them, for the
 * settings screen and the list screen. The settings queries return, for one form code and version,
 * the single condition column, the list columns, the target tables and the common list articles.
 * Their arrays have the shapes that selectSearchDataCount and selectSearchData take, and both of
 * those hand everything to makeSearchSql. makeSearchSql emits one large SQL text: two branches,
 * entries with and without entry-data rows, joined by UNION ALL and wrapped as SEP_TBL2. It emits
 * either a count or the full rows. selectSearchData loads every row, keeps the SEP_COL columns in
 * metadata order, then slices out the current page.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Date;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestStatusDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.entrydatasearch.service.EntryDataSearchEntryDataSearchSearchConditionControllerObject;
import jp.co.elravex.sprist.sep.presentrequest.dao.PresentRequestSearchDAOObject;

/**
 * Methods used here but not declared in this class, such as startDAO, executeQuery, endDAO and
 * throwScmSystemException, come from EntryDataSearchEntryDataSearchDAO or above it; every query
 * method brackets its work between startDAO and endDAO with the same method name.
 */
public class EntryDataSearchEntryDataSearchSearchDAO extends EntryDataSearchEntryDataSearchDAO implements EntryDataSearchEntryDataSearchSearchDAOIF {

	//==============================================================
	// ※設定画面
	//==============================================================
	/**
	 * 条件カラムを取得します。<br>
	 * 設定情報(SEP_INPUT_FORM_SETUP)から指定された明細番号のデータを取得します。<br>
	 */
	public SepInputFormSetupDAOObject selectConditionArticle(String _strInputFormCd, String _strInputFormVersionCd, String _strDetailNo) throws ScmSystemException {
		
		// The qualified method name is both the key handed to startDAO and endDAO and the label
		// passed with any caught exception, so the three calls must use the same string.
		String strMethodName = this.getClass().getName() + ".selectConditionArticle";
		ResultSet rs = null;
		StringBuffer sbSql = null;
		SepInputFormSetupDAOObject setupObject = null;
		
		try {
			// Paired with endDAO in the finally block, so endDAO runs whether the query succeeds
			// or the catch branch is taken.
			startDAO( strMethodName );
			
			sbSql = new StringBuffer();
			sbSql.append("SELECT ");
				sbSql.append("INPUT_FORM_CD, INPUT_FORM_SETUP_DETAIL_NO, ");
				sbSql.append("HEAD_DETAIL_DIV, ");
				sbSql.append("INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION, ");
				sbSql.append("INPUT_TBL_NAME, INPUT_CLM_NAME, INPUT_FORM_DATA_TYPE_DIV, ");
				sbSql.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME ");
				
			sbSql.append("FROM ");
				sbSql.append("SEP_INPUT_FORM_SETUP ");
				
			sbSql.append("WHERE ");
				sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
				sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
				// The detail number arrives as text and is parsed with new BigDecimal before the
				// query runs; a null or non-numeric value throws there and goes to the catch
				// block, so no SQL is executed.
				sbSql.append("AND INPUT_FORM_SETUP_DETAIL_NO = " + DataUtil.toSqlString(new BigDecimal(_strDetailNo)) + " ");
				
			sbSql.append("ORDER BY ");
				sbSql.append("INPUT_FORM_SETUP_DETAIL_NO ");
				
			// Form code, version and detail number are all bound into the WHERE clause, so at most
			// the rows of one setting line are expected back.
			rs = this.executeQuery(sbSql.toString());

			// データ取得
			while(rs.next()) {
				// A new object is created for every row and overwrites the previous one, so if
				// several rows matched, only the last in ORDER BY order is returned; when nothing
				// matches the method returns null, not an empty object.
				setupObject = new SepInputFormSetupDAOObject();
				
				setupObject.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
				setupObject.bdecINPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_SETUP_DETAIL_NO");
				// HEAD_DETAIL_DIV is stored exactly as getString returns it, without
				// DataUtil.toString, so a NULL column value reaches the caller as null.
				setupObject.strHEAD_DETAIL_DIV = rs.getString("HEAD_DETAIL_DIV");
				setupObject.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				setupObject.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
				setupObject.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
				setupObject.strINPUT_CLM_NAME = DataUtil.toString(rs.getString("INPUT_CLM_NAME"));
				setupObject.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));
				setupObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
				setupObject.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
				setupObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
			}
			
		} catch (Exception e) {
			
			// 例外をスロー
			throwScmSystemException(strMethodName, e, "_strInputFormCd=" + _strInputFormCd + "," +
														"_strInputFormVersionCd=" + _strInputFormVersionCd);
			
		} finally {
			// Runs even after an exception, so the DAO bracket opened by startDAO is always
			// closed.
			endDAO( strMethodName );
		}
		
		// Null here means no setting row existed for that detail number, or the catch branch ran
		// without leaving the method.
		return setupObject;
	}

	/**
	 * 一覧記事カラムを取得します。<br>
	 * 設定情報(SEP_INPUT_FORM_SETUP)の一覧表示フラグが「1」のデータを取得します。<br>
	 */
	public SepInputFormSetupDAOObject[] selectIndicateArticle(String _strInputFormCd, String _strInputFormVersionCd) throws ScmSystemException {
		
		// Returns the list columns of one form version; makeSearchSql turns each element into a
		// SEP_COL alias and scans this array in order to find the header table, so the element
		// order matters.
		String strMethodName = this.getClass().getName() + ".selectIndicateArticle";
		ResultSet rs = null;
		StringBuffer sbSql = null;
		SepInputFormSetupDAOObject[] setupObjectArray = null;
		ArrayList arySetupObject = null;
		SepInputFormSetupDAOObject setupObject = null;
		
		try {
			startDAO( strMethodName );
			
			sbSql = new StringBuffer();
			sbSql.append("SELECT ");
				sbSql.append("INPUT_FORM_CD, INPUT_FORM_SETUP_DETAIL_NO, ");
				sbSql.append("HEAD_DETAIL_DIV, ");
				sbSql.append("INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION, ");
				sbSql.append("INPUT_TBL_NAME, INPUT_CLM_NAME, INPUT_FORM_DATA_TYPE_DIV, ");
				sbSql.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME ");
				
			sbSql.append("FROM ");
				sbSql.append("SEP_INPUT_FORM_SETUP ");
				
			sbSql.append("WHERE ");
				sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
				sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
				// Only settings whose list-display flag is "1" are returned; search-only settings
				// are left to other queries.
				sbSql.append("AND LIST_INDICATE_FLG = " + DataUtil.toSqlString("1") + " ");
				
			sbSql.append("ORDER BY ");
				sbSql.append("INPUT_FORM_SETUP_DETAIL_NO ");
				
			rs = this.executeQuery(sbSql.toString());
			// The list is created only after the query succeeds, so an empty result gives an empty
			// array below, while a failed query leaves the array null.
			arySetupObject = new ArrayList();

			// データ取得
			while(rs.next()) {
				setupObject = new SepInputFormSetupDAOObject();
				
				setupObject.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
				setupObject.bdecINPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_SETUP_DETAIL_NO");
				// As in selectConditionArticle, the header/detail division is kept raw;
				// makeSearchSql calls equals on this field for every element, so each list row is
				// expected to carry a value here.
				setupObject.strHEAD_DETAIL_DIV = rs.getString("HEAD_DETAIL_DIV");
				setupObject.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				setupObject.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
				setupObject.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
				setupObject.strINPUT_CLM_NAME = DataUtil.toString(rs.getString("INPUT_CLM_NAME"));
				setupObject.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));
				setupObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
				setupObject.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
				setupObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
				
				arySetupObject.add(setupObject);
			}
			
			// Converts the collected rows to a typed array in detail-number order; zero rows
			// produce a zero-length array.
			setupObjectArray = (SepInputFormSetupDAOObject[])arySetupObject.toArray(new SepInputFormSetupDAOObject[arySetupObject.size()]);
			
		} catch (Exception e) {
			
			// 例外をスロー
			throwScmSystemException(strMethodName, e, "_strInputFormCd=" + _strInputFormCd + "," +
														"_strInputFormVersionCd=" + _strInputFormVersionCd);
			
		} finally {
			endDAO( strMethodName );
		}
		
		return setupObjectArray;
	}

	/**
	 * ターゲットテーブルを取得します。<br>
	 * 設定情報(SEP_INPUT_FORM_SETUP)の条件記事フラグ、一覧表示フラグのいずれかが「1」のデータを取得します。<br>
	 */
	public SepInputFormSetupDAOObject[] selectTargetTable(String _strInputFormCd, String _strInputFormVersionCd) throws ScmSystemException {
		
		// Lists every input table that holds a search column or a list column of the form version;
		// makeSearchSql outer-joins each of these tables to the basic entry data.
		String strMethodName = this.getClass().getName() + ".selectTargetTable";
		ResultSet rs = null;
		StringBuffer sbSql = null;
		SepInputFormSetupDAOObject[] setupObjectArray = null;
		ArrayList aryTargetTable = null;
		SepInputFormSetupDAOObject setupObject = null;
		
		try {
			startDAO( strMethodName );
			
			sbSql = new StringBuffer();
			// DISTINCT keeps one row per table name even when the table supplies many configured
			// columns, so each table is joined only once.
			sbSql.append("SELECT DISTINCT ");
				sbSql.append("INPUT_TBL_NAME ");
					
			sbSql.append("FROM ");
				sbSql.append("SEP_INPUT_FORM_SETUP ");
				
			sbSql.append("WHERE ");
				sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
				sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
				// The parentheses keep the OR of the two flags inside the form and version filter;
				// without them AND would bind first and rows of other forms with a list flag of
				// "1" would leak in.
				sbSql.append("AND ( ");
					sbSql.append("SEARCH_ARTICLE_FLG = " + DataUtil.toSqlString("1") + " ");
					sbSql.append("OR LIST_INDICATE_FLG = " + DataUtil.toSqlString("1") + " ");
				sbSql.append(") ");
				
			sbSql.append("ORDER BY ");
				sbSql.append("INPUT_TBL_NAME ");
				
			rs = this.executeQuery(sbSql.toString());
			aryTargetTable = new ArrayList();

			// データ取得
			while(rs.next()) {
				// Only the table name is filled in; every other field of these setup objects keeps
				// its default value.
				setupObject = new SepInputFormSetupDAOObject();
				setupObject.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
				
				aryTargetTable.add(setupObject);
			}
			
			// Elements come out in table-name order, which is the order of the LEFT JOINs that
			// makeSearchSql writes.
			setupObjectArray = (SepInputFormSetupDAOObject[])aryTargetTable.toArray(new SepInputFormSetupDAOObject[aryTargetTable.size()]);
			
		} catch (Exception e) {
			
			// 例外をスロー
			throwScmSystemException(strMethodName, e, "_strInputFormCd=" + _strInputFormCd + "," +
														"_strInputFormVersionCd=" + _strInputFormVersionCd);
			
		} finally {
			endDAO( strMethodName );
		}
		
		return setupObjectArray;
	}

	/**
	 * 共通一覧記事を取得します。<br>
	 * 共通一覧表示設定(SEP_INPUT_FORM_COMMON_ARTICLE)共通一覧表示フラグが「1」のデータを取得します。<br>
	 */
	public SepInputFormCommonArticleDAOObject[] selectIndicateCommonArticle(String _strInputFormCd, String _strInputFormVersionCd) throws ScmSystemException {
		
		// Returns the common articles shown in the list, with division "09" moved to the front and
		// the rest in master-code sort order.
		String strMethodName = this.getClass().getName() + ".selectIndicateCommonArticle";
		ResultSet rs = null;
		StringBuffer sbSql = null;
		SepInputFormCommonArticleDAOObject indicateObject = null;
		// Holds the "09" row aside during the loop so it can be inserted at index 0 after all
		// other rows are collected.
		SepInputFormCommonArticleDAOObject indicateCommonArticleDiv09Object = null;
		SepInputFormCommonArticleDAOObject[] indicateObjectArray = null;
		ArrayList aryIndicateObject = null;
		
		try {
			startDAO( strMethodName );

			sbSql = new StringBuffer();
			sbSql.append("SELECT ");
				sbSql.append("SEP_M_CD.CD AS COMMON_ARTICLE_DIV, ");
				sbSql.append("SEP_INPUT_FORM_COMMON_ARTICLE.SEARCH_ARTICLE_FLG, ");
				sbSql.append("SEP_INPUT_FORM_COMMON_ARTICLE.LIST_INDICATE_FLG ");
				
			sbSql.append("FROM "); 
				sbSql.append("SEP_M_CD ");
				// The setting table is joined to the code master with the form code and version
				// inside the ON clause, so settings of other forms never match any code row.
				sbSql.append("LEFT JOIN ");
					sbSql.append("SEP_INPUT_FORM_COMMON_ARTICLE ");
					sbSql.append("ON SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV054") + " ");
					sbSql.append("AND SEP_M_CD.CD = SEP_INPUT_FORM_COMMON_ARTICLE.COMMON_ARTICLE_DIV ");
					sbSql.append("AND SEP_INPUT_FORM_COMMON_ARTICLE.INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
					sbSql.append("AND SEP_INPUT_FORM_COMMON_ARTICLE.INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
				
			sbSql.append("WHERE ");
				// The group code is tested again in WHERE because a condition inside a LEFT JOIN's
				// ON only limits which setting rows match; without it, code rows of every other
				// group would also come back.
				sbSql.append("SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV054") + " ");
				// A code that has no matching setting row gets NULL flags from the outer join, and
				// NULL never equals "1", so only codes with a setting whose list flag is "1"
				// survive.
				sbSql.append("AND LIST_INDICATE_FLG = " + DataUtil.toSqlString("1") + " ");
				
			sbSql.append("ORDER BY ");
				// SORT_NO gives the display order, and CD breaks ties so rows with equal SORT_NO
				// still come back in a fixed order.
				sbSql.append("SEP_M_CD.SORT_NO, SEP_M_CD.CD ");

			rs = this.executeQuery(sbSql.toString());
			
			aryIndicateObject = new ArrayList();
			
			while (rs.next()) {
				indicateObject = new SepInputFormCommonArticleDAOObject();
					
				// Each row is converted before the division check; the equals call below is made
				// on this converted value.
				indicateObject.strCOMMON_ARTICLE_DIV = DataUtil.toString(rs.getString("COMMON_ARTICLE_DIV"));
				indicateObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
				indicateObject.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
				
				// Example: rows arriving as 01, 02, 09, 03 leave the list as 01, 02, 03 with 09
				// held aside; if more than one row had 09, only the last would be kept.
				if(indicateObject.strCOMMON_ARTICLE_DIV.equals("09")) {
					// WF使用区分
					// 一番最初に追加する為、退避しておく
					indicateCommonArticleDiv09Object = indicateObject;
				} else {
					// Every division except "09" is added in query order.
					aryIndicateObject.add(indicateObject);
				}
			}
			
			// Continuing the example, inserting at index 0 yields 09, 01, 02, 03; when no "09" row
			// exists, the list stays in query order.
			if (indicateCommonArticleDiv09Object != null) {
				// 一番最初にWF使用区分を設定
				aryIndicateObject.add(0, indicateCommonArticleDiv09Object);
			}
			
			// An empty list gives a zero-length array; the array stays null only when the catch
			// branch runs.
			indicateObjectArray = (SepInputFormCommonArticleDAOObject[])aryIndicateObject.toArray(new SepInputFormCommonArticleDAOObject[aryIndicateObject.size()]);

		} catch (Exception e) {
			
			// 例外をスロー
			throwScmSystemException(strMethodName, e, "_strInputFormCd=" + _strInputFormCd);
			
		} finally {
			endDAO( strMethodName );
		}
		
		return indicateObjectArray;
	}
	
	//==============================================================
	// ※一覧画面
	//==============================================================
	/**
	 * 検索された件数を取得します。<br>
	 */
	public long selectSearchDataCount(String _strInputFormCd,
										String _strInputFormVersionCd,
										ArrayList _aryCommonConditionList,
	                                    SepInputFormCommonArticleDAOObject[] _daoObjectCommonArticleSetupArray,
	                                    SepInputFormSetupDAOObject[] _daoObjectSearchSetupArray,
	                                    ArrayList _aryConditionList,
	                                    SepInputFormSetupDAOObject[] _daoObjectIndicateSetupArray,
	                                    SepInputFormSetupDAOObject[] _daoObjectTargetTableArray,
	                                    String _strSesionDB,
	                                    ArrayList _aryWfStatus,
	                                    ArrayList _aryDataEntryDiv,
	                                    String _strSessionUserCd,
	                                    SepInputFormAuthDAOObject _daoObjectInputForm,
	                                    SepInputFormAuthDAOObject _daoObjectInputFormEdit,
	                                    SepInputFormAuthDAOObject _daoObjectInputFormDeleteEdit,
	                                    SepInputFormAuthDAOObject _daoObjectInputFormPData,
	                                    PageCom  _daoObjectPage,
	                                    String _strOrderPattern,
	                                    SepPresentRequestDAOObject _daoObjectPresentRequest,
	                                    SepPresentRequestStatusDAOObject _daoObjectPresentRequestStatus,
	                                    String _strInstructionsName,
	                                    String _strInstructionsOprDiv,
	                                    String _strLocaleID
	                                    ) throws ScmSystemException {
		
		// Runs the same generated search as selectSearchData with the count flag set, so both
		// honour identical filters and the count matches the rows that page slicing works on.
		String strMethodName = this.getClass().getName() + ".selectSearchDataCount";
		ResultSet rs = null;
		long lngRecordCount = 0;
		
		try {
			// The first argument true makes makeSearchSql select COUNT(PTTN_NO) over the whole
			// union and omit the ORDER BY.
			startDAO( strMethodName );

			// SQL最終形作成＆設定
			rs = this.executeQuery(makeSearchSql(true,
													_strInputFormCd,
													_strInputFormVersionCd,
													_aryCommonConditionList,
													_daoObjectCommonArticleSetupArray,
													_daoObjectSearchSetupArray,
													_aryConditionList,
													_daoObjectIndicateSetupArray,
													_daoObjectTargetTableArray,
													_strSesionDB,
													_aryWfStatus,
													_aryDataEntryDiv,
													_strSessionUserCd,
													_daoObjectInputForm,
													_daoObjectInputFormEdit,
													_daoObjectInputFormDeleteEdit,
													_daoObjectInputFormPData,
													_daoObjectPage,
													_strOrderPattern,
													_daoObjectPresentRequest,
													_daoObjectPresentRequestStatus,
													_strInstructionsName,
													_strInstructionsOprDiv,
													_strLocaleID
			
			));
			// The count is read as text and parsed through Double, so both "12" and a decimal form
			// such as "12.0" give 12; if no row comes back the count stays 0.
			if (rs.next()) {
				// データ数チェック
				lngRecordCount = (long)Double.parseDouble(rs.getString("RECORD_COUNT"));
			}
		
		} catch (Exception e) {
			
			// 例外をスロー
			throwScmSystemException(strMethodName, e, "_strInputFormCd=" + _strInputFormCd + "," +
														"_strInputFormVersionCd=" + _strInputFormVersionCd);
			
		} finally {
			endDAO( strMethodName );
		}
		
		// The count covers all matching rows, not one page.
		return lngRecordCount;
	}

	/**
	 * 検索情報を取得します。<br>
	 */
	public EntryDataSearchEntryDataSearchSearchDAOObject[] selectSearchData(String _strInputFormCd,
	                                                                 String _strInputFormVersionCd,
	                                                                 ArrayList _aryCommonConditionList,
	                                                                 SepInputFormCommonArticleDAOObject[] _daoObjectCommonArticleSetupArray,
	                                                                 SepInputFormSetupDAOObject[] _daoObjectSearchSetupArray,
	                                                                 ArrayList _aryConditionList,
	                                                                 SepInputFormSetupDAOObject[] _daoObjectIndicateSetupArray,
	                                                                 SepInputFormSetupDAOObject[] _daoObjectTargetTableArray,
	                                                                 String _strSesionDB,
	                                                                 ArrayList _aryWfStatus,
	                                                                 ArrayList _aryDataEntryDiv,
	                                                                 String _strSessionUserCd,
	                                                                 SepInputFormAuthDAOObject _daoObjectInputForm,
	                                                                 SepInputFormAuthDAOObject _daoObjectInputFormEdit,
	                                                                 SepInputFormAuthDAOObject _daoObjectInputFormDeleteEdit,
	                                                                 SepInputFormAuthDAOObject _daoObjectInputFormPData,
	                                                                 PageCom  _daoObjectPage,
	                                                                 String _strOrderPattern,
	                                                                 SepPresentRequestDAOObject _daoObjectPresentRequest,
	                                                                 SepPresentRequestStatusDAOObject _daoObjectPresentRequestStatus,
	                                                                 String _strInstructionsName,
	                                                                 String _strInstructionsOprDiv,
	                                                                 String _strLocaleID
				) throws ScmSystemException {
		
		// Fetches every matching row, maps the fixed columns and the SEP_COL columns of each row,
		// then returns only the slice for the current page.
		String strMethodName = this.getClass().getName() + ".selectSearchData";
		ResultSet rs = null;
		int iCnt = 0;
		long lngColCnt = 0;
		long lngCnt = 0;
		EntryDataSearchEntryDataSearchSearchDAOObject[] daoObjectSearchArray = null;
		EntryDataSearchEntryDataSearchSearchDAOObject[] daoObjectSearchRetArray = null;
		EntryDataSearchEntryDataSearchSearchDAOObject daoObjectSearch = null;
		ArrayList arySearchList = null;
		String strColname = "";
		ResultSetMetaData rsmds = null;
		ArrayList aryClmnameList = null;
		ArrayList arySearchValue = null;
		
		try {
			startDAO( strMethodName );

			// SQL最終形作成＆設定
			rs = this.executeQuery(makeSearchSql(false,
												_strInputFormCd,
												_strInputFormVersionCd,
												_aryCommonConditionList,
												_daoObjectCommonArticleSetupArray,
												_daoObjectSearchSetupArray,
												_aryConditionList,
												_daoObjectIndicateSetupArray,
												_daoObjectTargetTableArray,
												_strSesionDB,
												_aryWfStatus,
												_aryDataEntryDiv,
												_strSessionUserCd,
												_daoObjectInputForm,
												_daoObjectInputFormEdit,
												_daoObjectInputFormDeleteEdit,
												_daoObjectInputFormPData,
												_daoObjectPage,
												_strOrderPattern,
												_daoObjectPresentRequest,
												_daoObjectPresentRequestStatus,
												_strInstructionsName,
												_strInstructionsOprDiv,
												_strLocaleID
			));			

			// Metadata is read once before the loop; the column list is the same for every row, so
			// it drives the SEP_COL scan of each row.
			rsmds = rs.getMetaData();

			arySearchList = new ArrayList();

			// 一覧表示項目(SEP_COL～)のカラム名パターン
			String strColPattern = "SEP_COL.*".toLowerCase();
			// The pattern string is lower-cased before matching and each column name is
			// lower-cased too, so both SEP_COL<n> list aliases and SEP_COLC<division> common
			// aliases match whatever case the database reports.
			while (rs.next()) {
				daoObjectSearch = new EntryDataSearchEntryDataSearchSearchDAOObject();
				lngCnt = 0;
				
				// These columns are selected by both union branches of makeSearchSql under the
				// same names, so they can be read by name from every row.
				daoObjectSearch.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
				daoObjectSearch.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
				daoObjectSearch.bdecHISTORY_NO = rs.getBigDecimal("HISTORY_NO");
				daoObjectSearch.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
				daoObjectSearch.strPROCESS_CD = DataUtil.toString(rs.getString("PROCESS_CD"));

				daoObjectSearch.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
				daoObjectSearch.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
				daoObjectSearch.strINPUT_FORM_FILE_NAME = DataUtil.toString(rs.getString("INPUT_FORM_FILE_NAME"));
				daoObjectSearch.strDATA_ENTRY_DIV = DataUtil.toString(rs.getString("DATA_ENTRY_DIV"));
				daoObjectSearch.strWF_STATUS = DataUtil.toString(rs.getString("WF_STATUS"));
				daoObjectSearch.strWF_USE_DIV = DataUtil.toString(rs.getString("WF_USE_DIV"));
				daoObjectSearch.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(rs.getString("INPUT_FORM_ENTRY_USER_CD"));
				daoObjectSearch.strCOMPANY_CD = DataUtil.toString(rs.getString("COMPANY_CD"));
				daoObjectSearch.strORGN_CD = DataUtil.toString(rs.getString("ORGN_CD"));
				daoObjectSearch.strPTTN_SITUATION_FLG = DataUtil.toString(rs.getString("PTTN_SITUATION_FLG"));
				daoObjectSearch.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
				daoObjectSearch.strDELETE_FLG = DataUtil.toString(rs.getString("DELETE_FLG"));
				daoObjectSearch.strCANCEL_PTTN_FLG= DataUtil.toString(rs.getString("CANCEL_PTTN_FLG"));
				// SYS_PARAMETER_VALUE comes from the one-column parameter subquery that
				// makeSearchSql cross-joins onto every row.
				daoObjectSearch.strSYS_PARAMETER_VALUE= DataUtil.toString(rs.getString("SYS_PARAMETER_VALUE"));
				
				// The present-request columns are selected only when the order pattern is "11", so
				// they are read only then; the pattern must be non-null because equals is called
				// on it.
				if (_strOrderPattern.equals("11")) {
					// 贈呈申込？
					
					// 設定
					daoObjectSearch.daoObjectPresentRequestSearch = new PresentRequestSearchDAOObject();
					daoObjectSearch.daoObjectPresentRequestStatus = new SepPresentRequestStatusDAOObject();
					
					daoObjectSearch.strPresentRequestINDICATE_NAME = DataUtil.toString(rs.getString("INDICATE_NAME"));
					daoObjectSearch.daoObjectPresentRequestSearch.strPRESENT_LIMIT_START_YMD = DataUtil.toString(rs.getString("PRESENT_LIMIT_START_YMD"));
					daoObjectSearch.daoObjectPresentRequestSearch.strPRESENT_LIMIT_END_YMD = DataUtil.toString(rs.getString("PRESENT_LIMIT_END_YMD"));
					daoObjectSearch.daoObjectPresentRequestStatus.strPRESENT_YMD = DataUtil.toString(rs.getString("PRESENT_YMD"));
					daoObjectSearch.daoObjectPresentRequestStatus.strPRESENT_REQUEST_CD = DataUtil.toString(rs.getString("PRESENT_REQUEST_CD"));
				}
			
				// Fresh lists for each row, so the names and values of one row never mix with
				// another's.
				aryClmnameList = new ArrayList(); 
				arySearchValue = new ArrayList();

				// 項目数分ループ
				for(lngColCnt=0; lngColCnt < rsmds.getColumnCount(); lngColCnt++) {
					// Metadata columns are 1-based, hence lngColCnt + 1; every column whose name
					// matches the pattern is kept, in metadata order.
					if(rsmds.getColumnName((int)(lngColCnt + 1)).toLowerCase().matches(strColPattern)){
						aryClmnameList.add(rsmds.getColumnName((int)(lngColCnt + 1)).toLowerCase());
						// The value is fetched by the column's original name, while the name list
						// stores the lower-cased form; strValue and aryClmName stay index-aligned.
						arySearchValue.add(DataUtil.toString(rs.getString(rsmds.getColumnName((int)(lngColCnt + 1)))));
					}
				}
				// strValue and aryClmName have equal length and the same order, so index i of one
				// describes index i of the other.
				daoObjectSearch.strValue = (String[])arySearchValue.toArray(new String[arySearchValue.size()]);
				daoObjectSearch.aryClmName = aryClmnameList;

				// データ設定
				arySearchList.add(daoObjectSearch);
			}
			
			// Paging happens in memory after all rows are fetched; with zero rows this block is
			// skipped and the method returns null, not an empty array.
			if (arySearchList.size() > 0) {
				// 取得データ数が1件以上の場合、ページ判定

				long startpoint = _daoObjectPage.PageStartPosCalc(arySearchList.size());
				// Both positions are computed from the real row count; the copy loop below treats
				// start as inclusive and end as exclusive.
				long endpoint = _daoObjectPage.PageEndPosCalc(arySearchList.size());

				// The result array holds exactly endpoint minus startpoint elements.
				daoObjectSearchRetArray = new EntryDataSearchEntryDataSearchSearchDAOObject[(int)(endpoint - startpoint)];

				// Example: 25 rows with start 10 and end 20 give an array of 10 holding list
				// entries 10 to 19.
				for(iCnt=0 ; iCnt < (int)(endpoint - startpoint) ; iCnt++) {
					// 退避データにコピー
					daoObjectSearchRetArray[iCnt] = (EntryDataSearchEntryDataSearchSearchDAOObject)arySearchList.get((int)(startpoint) + iCnt);
				}
			}
			
		} catch (Exception e) {
			
			// 例外をスロー
			throwScmSystemException(strMethodName, e, "_strInputFormCd=" + _strInputFormCd + "," +
														"_strInputFormVersionCd=" + _strInputFormVersionCd);
			
		} finally {
			endDAO( strMethodName );
		}
		
		// Null means either no matching rows or a failure handled in the catch block.
		return daoObjectSearchRetArray;
	}

	/**
	 * 検索SQLを作成します。<br>
	 */	
	private String makeSearchSql(boolean _blnCountFlg,
									String _strInputFormCd,
									String _strInputFormVersionCd,
									ArrayList _aryCommonConditionList,
	                                SepInputFormCommonArticleDAOObject[] _daoObjectCommonArticleSetupArray,
	                                SepInputFormSetupDAOObject[] _daoObjectSearchSetupArray,
	                                ArrayList _aryConditionList,
	                                SepInputFormSetupDAOObject[] _daoObjectIndicateSetupArray,
	                                SepInputFormSetupDAOObject[] _daoObjectTargetTableArray,
	                                String _strSesionDB,
	                                ArrayList _aryWfStatus,
	                                ArrayList _aryDataEntryDiv,
	                                String _strSessionUserCd,
	                                SepInputFormAuthDAOObject _daoObjectInputForm,
	                                SepInputFormAuthDAOObject _daoObjectInputFormEdit,
	                                SepInputFormAuthDAOObject _daoObjectInputFormDeleteEdit,
	                                SepInputFormAuthDAOObject _daoObjectInputFormPData,
	                                PageCom  _daoObjectPage,
	                                String _strOrderPattern,
	                                SepPresentRequestDAOObject _daoObjectPresentRequest,
	                                SepPresentRequestStatusDAOObject _daoObjectPresentRequestStatus,
	                                String _strInstructionsName,
	                                String _strInstructionsOprDiv,
	                                String _strLocaleID
            ) throws ScmSystemException {
		
		// Builds the full search SQL as one string; _blnCountFlg switches between a count and the
		// full rows with ORDER BY, while every filter and join stays identical between the two
		// modes.
		String strMethodName = this.getClass().getName() + ".makeSearchSql";
		StringBuffer sbSql = null;
		long lngCnt = 0;
		int iCnt = 0;
		EntryDataSearchEntryDataSearchSearchConditionControllerObject conditionControllerObject = null;
		String strCondition1 = "";
		String strHeadTblName = null;
		String strHeadDetailNo = "";
		String strFullLogicalConn = "";
		String strPartialLogicalConn = "";
		String strOrgnFollowFromWhere = "";
		ArrayList aryDetailClmCd = null;
		boolean blnDetailClmExistFlg = false;
		String strTmp = "";
		String strGroupBy = "";
		String strOrderBy = "";
		String strConditionSetting = "";

		try {
			// The group DB setting is passed to every DBNativeSqlCom call below, which builds the
			// database-specific text of each condition.
			String _strGroupDB = new ParameterCom().getGroupUseDB();

			// 明細区分「01」が現れるまでの一覧表示設定から、ヘッダテーブル名を取得
			for(lngCnt=0; lngCnt < _daoObjectIndicateSetupArray.length; lngCnt++) {
				// The loop stops at the first detail ("01") setting and keeps the table of the
				// setting just before it. Example: [00 T_A, 00 T_B, 01 T_B, 00 T_C] stops at index
				// 2 with T_B. If "01" comes first or the array is empty, the name stays null; with
				// no "01" at all it is the last element's table.
				if (_daoObjectIndicateSetupArray[(int)lngCnt].strHEAD_DETAIL_DIV.equals("01")) {
					break;
				}
				strHeadTblName = _daoObjectIndicateSetupArray[(int)lngCnt].strINPUT_TBL_NAME;
			}
			
			// 一覧表示設定のヘッダカラムを取得
			ArrayList aryHeadColumnName = new ArrayList();
			// Collects the column names of every header ("00") setting, whatever table they belong
			// to, for the header part of the derived table.
			for(lngCnt=0; lngCnt < _daoObjectIndicateSetupArray.length; lngCnt++){
				
				if (_daoObjectIndicateSetupArray[(int)lngCnt].strHEAD_DETAIL_DIV.equals("00")){
					aryHeadColumnName.add(_daoObjectIndicateSetupArray[(int)lngCnt].strINPUT_CLM_NAME);
				}
			}
			
			// 一覧表示設定の明細カラムを取得
			if(strHeadTblName != null) {
				// Detail columns are collected only from "01" settings in the same table as the
				// chosen header table, and only when such a table was found.
				aryDetailClmCd = new ArrayList();
				for(lngCnt=0; lngCnt < _daoObjectIndicateSetupArray.length; lngCnt++) {
					if(_daoObjectIndicateSetupArray[(int)lngCnt].strHEAD_DETAIL_DIV.equals("01") &&
							_daoObjectIndicateSetupArray[(int)lngCnt].strINPUT_TBL_NAME.equals(strHeadTblName)) {
						// ヘッダのテーブルと同じである場合(つまり同じ明細テーブルである場合)
						aryDetailClmCd.add(_daoObjectIndicateSetupArray[(int)lngCnt].strINPUT_CLM_NAME);
						// Set when at least one detail column exists, so aryDetailClmCd is
						// non-null and non-empty whenever the detail join branch below runs.
						blnDetailClmExistFlg = true;
					}
				}
			}
			
			// The text has this structure: outer SELECT, then FROM ( branch with entry data UNION
			// ALL branch without ) SEP_TBL2, then an optional ORDER BY.
			sbSql = new StringBuffer();
			sbSql.append("SELECT ");

				// The count mode counts PTTN_NO over the combined union, which is what
				// selectSearchDataCount reads as RECORD_COUNT.
				if(_blnCountFlg) {
					sbSql.append("COUNT(PTTN_NO) AS RECORD_COUNT ");
				} else {
					sbSql.append(" * ");
				}
					
				// Opens the parenthesis that wraps both union branches; it is closed just before
				// the SEP_TBL2 alias.
				sbSql.append("FROM ( ");
					// エントリデータが存在するデータ
					sbSql.append("(SELECT ");
						// DISTINCT removes rows that the outer joins produce more than once with
						// identical values for every selected column; rows that differ in any
						// column stay separate.
						sbSql.append("DISTINCT * ");
					sbSql.append("FROM ( ");
						sbSql.append("SELECT ");
							// This column list must match the second branch column for column, in
							// the same order, because UNION ALL pairs columns by position.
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
							sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_SITUATION_FLG, ");
							sbSql.append("SEP_ENTRY_BASIC_DATA.LAST_UPDATE_YMDHMS, ");
							sbSql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG, ");
							sbSql.append("SEP_M_INPUT_FORM.CANCEL_PTTN_FLG ");
								
						// Common articles add columns aliased SEP_COLC<division>; divisions
						// without a column name add nothing, and the same loop is repeated in the
						// second branch to keep the column lists aligned.
						if(_daoObjectCommonArticleSetupArray != null) {
							for(lngCnt=0; lngCnt < _daoObjectCommonArticleSetupArray.length; lngCnt++) {
								strTmp = getCommonClmName(_daoObjectCommonArticleSetupArray[(int)lngCnt].strCOMMON_ARTICLE_DIV, false);
								if (!DataUtil.isNull(strTmp)) {
									sbSql.append(", ");
									sbSql.append(strTmp);
									sbSql.append(" ");
								}
							}
						}	
						
						// Each list setting becomes table.column AS SEP_COL<detail no>, e.g.
						// detail 7 gives SEP_COL7; selectSearchData and the default ORDER BY
						// locate these columns by that prefix.
						if (_daoObjectIndicateSetupArray != null){
							for(lngCnt=0; lngCnt < _daoObjectIndicateSetupArray.length; lngCnt++) {
								// 一覧表示項目を意味する、「SEP_COL」の別名を設定
								sbSql.append(", ");
								sbSql.append(_daoObjectIndicateSetupArray[(int)lngCnt].strINPUT_TBL_NAME + "." +
											_daoObjectIndicateSetupArray[(int)lngCnt].strINPUT_CLM_NAME + " AS " +
											"SEP_COL" + DataUtil.toString(_daoObjectIndicateSetupArray[(int)lngCnt].bdecINPUT_FORM_SETUP_DETAIL_NO) + " ");
							}
						}
						
						// The present-request columns are added in both branches under the same
						// condition, so the union stays column-aligned.
						if(_strOrderPattern.equals("11")) {
							// 贈呈申込？
							// テーブル追加
							sbSql.append(", ");
							sbSql.append("SEP_L_PRESENT_REQUEST.INDICATE_NAME, ");
							sbSql.append("SEP_PRESENT_REQUEST.PRESENT_LIMIT_START_YMD, ");
							sbSql.append("SEP_PRESENT_REQUEST.PRESENT_LIMIT_END_YMD, ");
							sbSql.append("SEP_PRESENT_REQUEST_STATUS.PRESENT_YMD, ");
							sbSql.append("SEP_PRESENT_REQUEST_STATUS.PRESENT_REQUEST_CD ");
						}
	
						sbSql.append("FROM ");
							sbSql.append("SEP_ENTRY_BASIC_DATA ");
							// A LEFT JOIN keeps entries even when no form master row matches their
							// code and version.
							sbSql.append("LEFT JOIN SEP_M_INPUT_FORM ");
							sbSql.append("ON " );
								sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
								sbSql.append("AND " );
								sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");
							// In this branch SEP_ENTRY_DATA is joined before the input tables,
							// because the joins below take their keys from it.
							sbSql.append("LEFT JOIN SEP_ENTRY_DATA ");
							sbSql.append("ON ");
								sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = SEP_ENTRY_DATA.PTTN_NO ");
								sbSql.append("AND ");
								sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = SEP_ENTRY_DATA.HISTORY_NO ");
		
						// With detail columns, the header table is joined as a derived table with
						// its header and detail columns, and the other target tables are joined
						// separately; otherwise every target table is joined directly.
						if(blnDetailClmExistFlg) {
							// 明細カラムが存在する場合
		
							if(strHeadTblName != null) {
								sbSql.append("LEFT JOIN ");
								
								// The derived table always exposes PTTN_NO, HISTORY_NO and
								// DETAIL_NO of the header table, followed by the header and detail
								// columns.
								sbSql.append("(SELECT ");
									sbSql.append(strHeadTblName + ".PTTN_NO, ");
									sbSql.append(strHeadTblName + ".HISTORY_NO, ");
									sbSql.append(strHeadTblName + ".DETAIL_NO, ");

									// ヘッダ項目名設定
									for(iCnt=0; iCnt < aryHeadColumnName.size(); iCnt++){
										// Each header column is followed by ", " because at least
										// one detail column always comes after it in this branch.
										sbSql.append(strHeadTblName + ".");
										sbSql.append(aryHeadColumnName.get(iCnt) + ", ");
									}

									// 明細項目名設定
									for(iCnt=0; iCnt < aryDetailClmCd.size(); iCnt++){
										// Detail columns are comma-separated with no separator
										// after the last. Example: header [H1] and details [D1,
										// D2] give T.H1, T.D1 , T.D2.
										if(iCnt != 0) {
											sbSql.append(", ");
											sbSql.append(strHeadTblName + "." + aryDetailClmCd.get(iCnt));
										} else {
											sbSql.append(strHeadTblName + "." + aryDetailClmCd.get(iCnt));
											sbSql.append(" ");
										}
									}
	
								sbSql.append(" FROM ");
									sbSql.append(strHeadTblName + " ");
									
								sbSql.append(")");
								// The derived table is aliased with the header table's own name,
								// so the table.column references in the SEP_COL list resolve
								// against it.
								sbSql.append(strHeadTblName + " ");
	
								sbSql.append("ON ");
									// The header rows are matched on the entry data's pattern and
									// history numbers, so only entries that have entry data pick
									// them up.
									sbSql.append("SEP_ENTRY_DATA.PTTN_NO = " + strHeadTblName + ".PTTN_NO ");
									sbSql.append("AND ");
									sbSql.append("SEP_ENTRY_DATA.HISTORY_NO = " + strHeadTblName + ".HISTORY_NO ");
							}
							
							// ヘッダ以外のテーブルの左外部結合をする。	
							for(lngCnt=0; lngCnt < _daoObjectTargetTableArray.length; lngCnt++) {
								// The header table is already joined through the derived table, so
								// it is skipped here to avoid joining it twice.
								if(_daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME.equals(strHeadTblName)) {
									// ヘッダに含まれるため、スキップ
									continue;
								}
								sbSql.append("LEFT JOIN ");
								sbSql.append(_daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME + " ");
								sbSql.append("ON " );
								sbSql.append("SEP_ENTRY_DATA.PTTN_NO = " + _daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME + ".PTTN_NO ");
								sbSql.append("AND " );
								sbSql.append("SEP_ENTRY_DATA.HISTORY_NO = " + _daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME + ".HISTORY_NO ");
							}
							
						} else {
							// 明細カラムが存在しない場合
							
							// ターゲットテーブルの左外部結合をする。	
							for(lngCnt=0; lngCnt < _daoObjectTargetTableArray.length; lngCnt++) {
								// Without detail columns, every target table is joined on the
								// basic data's keys.
								sbSql.append("LEFT JOIN ");
								sbSql.append(_daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME + " ");
								sbSql.append("ON ");
								sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + _daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME + ".PTTN_NO ");
								sbSql.append("AND ");
								sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + _daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME + ".HISTORY_NO ");
							}
						}
						
						// INNER JOINs drop entries that have no present-request status, no present
						// request, or no localized request row for the requested locale.
						if(_strOrderPattern.equals("11")) {	
							// 贈呈申込用結合条件追加
							sbSql.append("INNER JOIN SEP_PRESENT_REQUEST_STATUS " );	
							sbSql.append("ON SEP_ENTRY_BASIC_DATA.PTTN_NO = SEP_PRESENT_REQUEST_STATUS.PTTN_NO " );	
							sbSql.append("INNER JOIN SEP_PRESENT_REQUEST " );
							sbSql.append("ON SEP_PRESENT_REQUEST_STATUS.PRESENT_REQUEST_CD = SEP_PRESENT_REQUEST.PRESENT_REQUEST_CD " );
							sbSql.append("INNER JOIN SEP_L_PRESENT_REQUEST " );
							sbSql.append("ON SEP_PRESENT_REQUEST.PRESENT_REQUEST_CD = SEP_L_PRESENT_REQUEST.PRESENT_REQUEST_CD " );
							// The localized row is matched on a fixed locale article division and
							// on the caller's locale ID, so at most the rows of one locale join.
							sbSql.append("AND SEP_L_PRESENT_REQUEST.LOCALE_ARTICLE_DIV = " + DataUtil.toSqlString("19") + " " );
							sbSql.append("AND SEP_L_PRESENT_REQUEST.LOCALE_ID = " + DataUtil.toSqlString(_strLocaleID) + " " );
						}
						
						// For division "02" the department subquery is added as a comma join
						// aliased SEP_AUTH; the WHERE clause below ties it to the entry's company
						// and department.
						if(_strSesionDB.equals("02")) {
							// セッションDBが部署権限の場合、部署権限用テーブルを作成
							sbSql.append(",");
							sbSql.append(makeUserOrgnFrom(_strSessionUserCd, "SEP_AUTH")); 
						}
							
						if(_strSesionDB.equals("03")) {
							// セッションDBが部署権限(配下を含む)の場合、部署権限用テーブルを作成
							sbSql.append(",");
							// For division "03" the subquery returns the departments below the
							// user's departments, built by makeUserOrgnFollowFrom with grouping
							// on.
							sbSql.append(makeUserOrgnFollowFrom(_strSessionUserCd, "SEP_AUTH", true));
						}
							
						// The filters from here on are emitted again, identically, in the second
						// branch, so changes must be made in both places.
						sbSql.append("WHERE ");
							// 画様コードにより条件設定。
							sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");	
							
							// The version filter is added only when a version was given, so an
							// empty version searches every version of the form, while HISTORY_NO
							// is always fixed to 0.
							if(!DataUtil.isNull(_strInputFormVersionCd))
							sbSql.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
									
							// 履歴Noが0のデータのみ
							sbSql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0)) + " ");
											
							// Division "01" limits rows to entries registered by the session user;
							// any division other than "01", "02" or "03" adds no user or
							// department filter.
							if(_strSesionDB.equals("01")) {
								// セッションDBが個人権限の場合のみ、登録者＝ログインユーザで絞り込み
								sbSql.append("AND ");
								sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(_strSessionUserCd) + " ");
							}
								
							// Matching on both company and department restricts rows to entries
							// whose organization is one of the departments returned by the
							// SEP_AUTH subquery.
							if(_strSesionDB.equals("02")) {
								// セッションDBが部署権限の場合、同じ部署に所属するユーザの登録のデータに絞り込み
								sbSql.append("AND ");
								sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
								sbSql.append("AND ");
								sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
							}
	
							// Same comparison as for "02", but SEP_AUTH here holds the hierarchy
							// rows, so the entries of subordinate departments qualify.
							if(_strSesionDB.equals("03")) {
								// セッションDBが部署権限(配下を含む)の場合、配下を含む部署のデータに絞り込み
								sbSql.append("AND ");
								sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
								sbSql.append("AND ");
								sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
							}
								
							// ＜基本情報の削除フラグ条件＞
							// 削除フラグが「0」の場合のみ検索対象
							sbSql.append("AND ");
							// Only rows whose basic data has delete flag "0" are searched.
							sbSql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
								
							if(_aryWfStatus != null && _aryWfStatus.size() > 0) {
								// A null or empty status list adds no filter; otherwise each value
								// is formatted with toSqlStringWhere and comma-separated, e.g. two
								// statuses give WF_STATUS IN ( a, b ).
								sbSql.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS IN ( ");
								
									for(lngCnt=0; lngCnt < _aryWfStatus.size(); lngCnt++) {	
										if(lngCnt > 0) {
											sbSql.append(", ");
										}
										sbSql.append(DataUtil.toSqlStringWhere((String)_aryWfStatus.get((int)lngCnt)));
									}
										
								sbSql.append(") ");
							}
								
							if(_aryDataEntryDiv != null && _aryDataEntryDiv.size() > 0) {
								// Data entry divisions are filtered the same way as statuses:
								// skipped when the list is empty, otherwise an IN list.
								sbSql.append("AND SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV IN ( ");
									
									for(lngCnt=0; lngCnt < _aryDataEntryDiv.size(); lngCnt++) {	
										if(lngCnt > 0) {
											sbSql.append(", ");
										}
										sbSql.append(DataUtil.toSqlStringWhere((String)_aryDataEntryDiv.get((int)lngCnt)));
									}
										
								sbSql.append(") ");
							}

						// 条件設定
						for(iCnt=0; iCnt < _aryCommonConditionList.size(); iCnt++){
							// Common-article conditions use the bare column name, since they are
							// applied to SEP_ENTRY_BASIC_DATA directly.
							conditionControllerObject = (EntryDataSearchEntryDataSearchSearchConditionControllerObject)_aryCommonConditionList.get(iCnt);
							
							// With the key flag, getCommonClmName returns the name without a table
							// or alias; a division whose key name fails the isNull test adds no
							// condition.
							strTmp = getCommonClmName(conditionControllerObject.strCOMMON_ARTICLE_DIV, true);
							if (!DataUtil.isNull(strTmp)) {
								String strDataTypeDiv = conditionControllerObject.strINPUT_FORM_DATA_TYPE_DIV;
								String strSearchCondition1 = conditionControllerObject.strCONDITION1;
								String strSearchCondition2 = conditionControllerObject.strCONDITION2;

								// The entry ID is searched as a range on the basic data, with the
								// data type forced to "01" for this division.
								if (conditionControllerObject.strCOMMON_ARTICLE_DIV.equals("02")) {
									// エントリID
									// 10桁数値に合わせる
									strDataTypeDiv = "01";
									// Padding both bounds to the same width makes text comparison
									// follow numeric order: "99" sorts after "100" as text, but
									// the zero-filled forms sort correctly.
									if (!DataUtil.isNull(strSearchCondition1)) {
										// 10桁ゼロ埋め数値に変換
										strSearchCondition1 = NumberUtil.toFillNumberZero(NumberUtil.toNumberTypeZero(strSearchCondition1), 10L);
									}
									if (!DataUtil.isNull(strSearchCondition2)) {
										// 10桁ゼロ埋め数値に変換
										strSearchCondition2 = NumberUtil.toFillNumberZero(NumberUtil.toNumberTypeZero(strSearchCondition2), 10L);
									}

									// SEP_ENTRY_BASIC_DATAの直ADD
									sbSql.append(DBNativeSqlCom.createConditionStringRange(_strGroupDB,
																							"SEP_ENTRY_BASIC_DATA",
																							strTmp,
																							strSearchCondition1,
																							strSearchCondition2));
								} else {
									// The other common articles go through createCondition with an
									// operator division chosen per article by
									// getCommonSearchOperatorDiv.
									sbSql.append(DBNativeSqlCom.createCondition(_strGroupDB,
																					strDataTypeDiv,
																					"SEP_ENTRY_BASIC_DATA",
																					strTmp,
																					strSearchCondition1,
																					strSearchCondition2,
																					getCommonSearchOperatorDiv(conditionControllerObject.strCOMMON_ARTICLE_DIV)
									));
								}
							}
						}
						
						// 条件設定
						for(iCnt=0; iCnt < _aryConditionList.size(); iCnt++){
							// Conditions and search settings are paired by position, so element i
							// of _aryConditionList must describe the column in element i of
							// _daoObjectSearchSetupArray.
							conditionControllerObject = (EntryDataSearchEntryDataSearchSearchConditionControllerObject)_aryConditionList.get(iCnt);

							// 検索条件を共通(DBNativeSqlCom)で作成
							sbSql.append(DBNativeSqlCom.createCondition(_strGroupDB,
																			conditionControllerObject.strINPUT_FORM_DATA_TYPE_DIV,
																			_daoObjectSearchSetupArray[iCnt].strINPUT_TBL_NAME,
																			_daoObjectSearchSetupArray[iCnt].strINPUT_CLM_NAME,
																			conditionControllerObject.strCONDITION1,
																			conditionControllerObject.strCONDITION2,
																			conditionControllerObject.strCONDITION3,
																			conditionControllerObject.strCONDITION4,
																			conditionControllerObject.strINPUT_FORM_SEARCH_OPERATOR_DIV
							));
						}
						
						if(_strOrderPattern.equals("11")) {
							if(!DataUtil.isNull(_strInstructionsName)) {	
								// The instruction name filters the localized INDICATE_NAME with
								// data type "01" and the caller's operator division; an empty name
								// adds nothing.
								sbSql.append(DBNativeSqlCom.createCondition(_strGroupDB,
																				"01",
																				"SEP_L_PRESENT_REQUEST",
																				"INDICATE_NAME",
																				_strInstructionsName,
																				"",
																				"",
																				"",
																				_strInstructionsOprDiv
								));
							}	
								
							// Slashes are stripped from the filter date before comparing. With
							// filter start S, a request is kept when its end is at least S or it
							// has no end, i.e. it has not finished before S.
							if(!DataUtil.isNull(_daoObjectPresentRequest.strPRESENT_LIMIT_START_YMD)) {
								String strChangeUpdateYmd = _daoObjectPresentRequest.strPRESENT_LIMIT_START_YMD.replaceAll("/", "");	
								sbSql.append("AND ( ");
								sbSql.append("SEP_PRESENT_REQUEST.PRESENT_LIMIT_END_YMD >= " + DataUtil.toSqlStringWhere(strChangeUpdateYmd) +" ");
								sbSql.append("OR SEP_PRESENT_REQUEST.PRESENT_LIMIT_END_YMD IS NULL " );
								sbSql.append(") ");
							}
								
							// With filter end E, a request is kept when its start is at most E or
							// it has no start; together with the previous test this keeps requests
							// whose period overlaps the filter range.
							if(!DataUtil.isNull(_daoObjectPresentRequest.strPRESENT_LIMIT_END_YMD)) {
								String strChangeUpdateYmd = _daoObjectPresentRequest.strPRESENT_LIMIT_END_YMD.replaceAll("/", "");	
								sbSql.append("AND ( ");
								sbSql.append("SEP_PRESENT_REQUEST.PRESENT_LIMIT_START_YMD <= " + DataUtil.toSqlStringWhere(strChangeUpdateYmd) +" ");
								sbSql.append("OR SEP_PRESENT_REQUEST.PRESENT_LIMIT_START_YMD IS NULL " );
								sbSql.append(") ");
							}
	
							// The present date is an exact match after removing slashes.
							if(!DataUtil.isNull(_daoObjectPresentRequestStatus.strPRESENT_YMD)) {
								String strChangeUpdateYmd = _daoObjectPresentRequestStatus.strPRESENT_YMD.replaceAll("/", "");	
								sbSql.append("AND SEP_PRESENT_REQUEST_STATUS.PRESENT_YMD = " + DataUtil.toSqlStringWhere(strChangeUpdateYmd) +" ");
							}
						}
							
						sbSql.append("AND ");
						// Keeps only rows whose SEP_ENTRY_DATA join matched; the second branch
						// keeps the opposite case, so each basic entry falls into exactly one
						// branch.
						sbSql.append("(SEP_ENTRY_DATA.PTTN_NO IS NOT NULL OR SEP_ENTRY_DATA.PTTN_NO != '') ");
					
					// SEP_TBL1 is cross-joined with the single-column parameter subquery, which
					// adds SYS_PARAMETER_VALUE to each row; if the parameter table has no matching
					// row, this branch returns nothing.
					sbSql.append(") SEP_TBL1, ");
					
						sbSql.append("(SELECT SYS_PARAMETER_VALUE ");
							sbSql.append("FROM SEP_M_SYS_PARAMETER ");
							// The same parameter subquery is repeated in the second branch, so
							// both branches end with the same column.
							sbSql.append("WHERE SYS_PARAMETER_CD = " + DataUtil.toSqlString("11") + ") ");
							
						sbSql.append("S_M_S_P ");
					sbSql.append(") ");
						
					// UNION ALL keeps rows from both branches without a further duplicate check;
					// rows cannot repeat across branches because the entry-data test splits them.
					sbSql.append("UNION ALL ");

					// エントリデータが存在しないデータ
					sbSql.append("(SELECT ");
						sbSql.append("DISTINCT * ");
					sbSql.append("FROM ( ");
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
							sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_SITUATION_FLG, ");
							sbSql.append("SEP_ENTRY_BASIC_DATA.LAST_UPDATE_YMDHMS, ");
							sbSql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG, ");
							sbSql.append("SEP_M_INPUT_FORM.CANCEL_PTTN_FLG ");							

						if(_daoObjectCommonArticleSetupArray != null) {
							for(lngCnt=0; lngCnt < _daoObjectCommonArticleSetupArray.length; lngCnt++) {
								strTmp = getCommonClmName(_daoObjectCommonArticleSetupArray[(int)lngCnt].strCOMMON_ARTICLE_DIV, false);
								if (!DataUtil.isNull(strTmp)) {
									sbSql.append(", ");
									sbSql.append(strTmp);
									sbSql.append(" ");
								}
							}
						}
						
						if (_daoObjectIndicateSetupArray != null){
							for(lngCnt=0; lngCnt < _daoObjectIndicateSetupArray.length; lngCnt++) {
								// 一覧表示項目を意味する、「SEP_COL」の別名を設定
								sbSql.append(", ");
								sbSql.append(_daoObjectIndicateSetupArray[(int)lngCnt].strINPUT_TBL_NAME + "." +
											_daoObjectIndicateSetupArray[(int)lngCnt].strINPUT_CLM_NAME + " AS " +
											"SEP_COL" + DataUtil.toString(_daoObjectIndicateSetupArray[(int)lngCnt].bdecINPUT_FORM_SETUP_DETAIL_NO) + " ");

							}
						}
						
						if(_strOrderPattern.equals("11")) {
							// 贈呈申込？
							// テーブル追加
							sbSql.append(", ");
							sbSql.append("SEP_L_PRESENT_REQUEST.INDICATE_NAME, ");
							sbSql.append("SEP_PRESENT_REQUEST.PRESENT_LIMIT_START_YMD, ");
							sbSql.append("SEP_PRESENT_REQUEST.PRESENT_LIMIT_END_YMD, ");
							sbSql.append("SEP_PRESENT_REQUEST_STATUS.PRESENT_YMD, ");
							sbSql.append("SEP_PRESENT_REQUEST_STATUS.PRESENT_REQUEST_CD ");
						}
	
						// This branch finds entries without entry data, so the input tables are
						// keyed on the basic data rather than on SEP_ENTRY_DATA, whose columns
						// would be NULL here.
						sbSql.append("FROM ");
							sbSql.append("SEP_ENTRY_BASIC_DATA ");
							sbSql.append("LEFT JOIN SEP_M_INPUT_FORM ");
							sbSql.append("ON " );
								sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
								sbSql.append("AND " );
								sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");
						
						// The join layout mirrors the first branch, except that each ON clause
						// takes its keys from SEP_ENTRY_BASIC_DATA.
						if(blnDetailClmExistFlg) {
							// 明細カラムが存在する場合
		
							if(strHeadTblName != null) {
								sbSql.append("LEFT JOIN ");
								
								sbSql.append("(SELECT ");
									sbSql.append(strHeadTblName + ".PTTN_NO, ");
									sbSql.append(strHeadTblName + ".HISTORY_NO, ");
									sbSql.append(strHeadTblName + ".DETAIL_NO, ");

									// ヘッダ項目名設定
									for(iCnt=0; iCnt < aryHeadColumnName.size(); iCnt++){
										sbSql.append(strHeadTblName + ".");
										sbSql.append(aryHeadColumnName.get(iCnt) + ", ");
									}

									// 明細項目名設定
									for(iCnt=0; iCnt < aryDetailClmCd.size(); iCnt++){
										if(iCnt != 0) {
											sbSql.append(", ");
											sbSql.append(strHeadTblName + "." + aryDetailClmCd.get(iCnt));
										} else {
											sbSql.append(strHeadTblName + "." + aryDetailClmCd.get(iCnt));
											sbSql.append(" ");
										}
									}
	
								sbSql.append(" FROM ");
									sbSql.append(strHeadTblName + " ");
									
								sbSql.append(")");
								sbSql.append(strHeadTblName + " ");
	
								sbSql.append("ON ");
									// The header derived table is matched on the basic data's
									// pattern and history numbers, because no entry-data row
									// exists to match on.
									sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + strHeadTblName + ".PTTN_NO ");
									sbSql.append("AND ");
									sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + strHeadTblName + ".HISTORY_NO ");
							}
							
							// ヘッダ以外のテーブルの左外部結合をする。	
							for(lngCnt=0; lngCnt < _daoObjectTargetTableArray.length; lngCnt++) {
								if(_daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME.equals(strHeadTblName)) {
									// ヘッダに含まれるため、スキップ
									continue;
								}

								sbSql.append("LEFT JOIN ");
									sbSql.append(_daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME + " ");
								sbSql.append("ON " );
									// Non-header target tables are likewise joined on the basic
									// data keys.
									sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + _daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME + ".PTTN_NO ");
									sbSql.append("AND " );
									sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + _daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME + ".HISTORY_NO ");
							}
						
						} else {

							// ターゲットテーブルの左外部結合をする。	
							for(lngCnt=0; lngCnt < _daoObjectTargetTableArray.length; lngCnt++) {
								sbSql.append("LEFT JOIN ");
									sbSql.append(_daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME + " ");
								sbSql.append("ON ");
									sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + _daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME + ".PTTN_NO ");
									sbSql.append("AND ");
									sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + _daoObjectTargetTableArray[(int)lngCnt].strINPUT_TBL_NAME + ".HISTORY_NO ");
							}
						}
	
						// SEP_ENTRY_DATA is joined after the input tables here; it is only needed
						// for the IS NULL test at the end of the WHERE clause.
						sbSql.append("LEFT JOIN SEP_ENTRY_DATA ");
						sbSql.append("ON ");
							sbSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = SEP_ENTRY_DATA.PTTN_NO ");
							sbSql.append("AND ");
							sbSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = SEP_ENTRY_DATA.HISTORY_NO ");

						// The present-request joins and the locale filter are the same as in the
						// first branch.
						if(_strOrderPattern.equals("11")) {	
							// 贈呈申込用結合条件追加
							sbSql.append("INNER JOIN SEP_PRESENT_REQUEST_STATUS " );	
							sbSql.append("ON SEP_ENTRY_BASIC_DATA.PTTN_NO = SEP_PRESENT_REQUEST_STATUS.PTTN_NO " );	
							sbSql.append("INNER JOIN SEP_PRESENT_REQUEST " );
							sbSql.append("ON SEP_PRESENT_REQUEST_STATUS.PRESENT_REQUEST_CD = SEP_PRESENT_REQUEST.PRESENT_REQUEST_CD " );
							sbSql.append("INNER JOIN SEP_L_PRESENT_REQUEST " );
							sbSql.append("ON SEP_PRESENT_REQUEST.PRESENT_REQUEST_CD = SEP_L_PRESENT_REQUEST.PRESENT_REQUEST_CD " );
							sbSql.append("AND SEP_L_PRESENT_REQUEST.LOCALE_ARTICLE_DIV = " + DataUtil.toSqlString("19") + " " );
							sbSql.append("AND SEP_L_PRESENT_REQUEST.LOCALE_ID = " + DataUtil.toSqlString(_strLocaleID) + " " );
						}
							
						if(_strSesionDB.equals("02")) {
							// セッションDBが部署権限の場合、部署権限用テーブルを作成
							sbSql.append(",");
							sbSql.append(makeUserOrgnFrom(_strSessionUserCd, "SEP_AUTH")); 
						}
							
						if(_strSesionDB.equals("03")) {
							// セッションDBが部署権限(配下を含む)の場合、部署権限用テーブルを作成
							sbSql.append(",");
							sbSql.append(makeUserOrgnFollowFrom(_strSessionUserCd, "SEP_AUTH", true));
						}
							
						// Every filter from here on repeats the first branch's filters, so both
						// branches apply the same criteria.
						sbSql.append("WHERE ");
						// 画様コードにより条件設定。
						sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");	
								
						if(!DataUtil.isNull(_strInputFormVersionCd))
							sbSql.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
									
						// 履歴Noが0のデータのみ
						sbSql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0)) + " ");
											
						if(_strSesionDB.equals("01")) {
							// セッションDBが個人権限の場合のみ、登録者＝ログインユーザで絞り込み
							sbSql.append("AND ");
							sbSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(_strSessionUserCd) + " ");
						}
								
						if(_strSesionDB.equals("02")) {
							// セッションDBが部署権限の場合、同じ部署に所属するユーザの登録のデータに絞り込み
							sbSql.append("AND ");
							sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
							sbSql.append("AND ");
							sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
						}
								
						if(_strSesionDB.equals("03")) {
							// セッションDBが部署権限(配下を含む)の場合、配下を含む部署のデータに絞り込み
							sbSql.append("AND ");
							sbSql.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
							sbSql.append("AND ");
							sbSql.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
						}
								
						// ＜基本情報の削除フラグ条件＞
						// 削除フラグが「0」の場合のみ検索対象
						sbSql.append("AND ");
						sbSql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
								
						if(_aryWfStatus != null && _aryWfStatus.size() > 0) {
							sbSql.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS IN ( ");
						
							for(lngCnt=0; lngCnt < _aryWfStatus.size(); lngCnt++) {	
								if(lngCnt > 0) {
									sbSql.append(", ");
								}
								sbSql.append(DataUtil.toSqlStringWhere((String)_aryWfStatus.get((int)lngCnt)));
							}
									
							sbSql.append(") ");
						}
							
						if(_aryDataEntryDiv != null && _aryDataEntryDiv.size() > 0) {
							sbSql.append("AND SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV IN ( ");
									
							for(lngCnt=0; lngCnt < _aryDataEntryDiv.size(); lngCnt++) {	
								if(lngCnt > 0) {
									sbSql.append(", ");
								}
								sbSql.append(DataUtil.toSqlStringWhere((String)_aryDataEntryDiv.get((int)lngCnt)));
							}
										
							sbSql.append(") ");
						}
						
						// 条件設定
						for(iCnt=0; iCnt < _aryCommonConditionList.size(); iCnt++){
							conditionControllerObject = (EntryDataSearchEntryDataSearchSearchConditionControllerObject)_aryCommonConditionList.get(iCnt);
							
							strTmp = getCommonClmName(conditionControllerObject.strCOMMON_ARTICLE_DIV, true);
							if (!DataUtil.isNull(strTmp)) {
								String strDataTypeDiv = conditionControllerObject.strINPUT_FORM_DATA_TYPE_DIV;
								String strSearchCondition1 = conditionControllerObject.strCONDITION1;
								String strSearchCondition2 = conditionControllerObject.strCONDITION2;

								if (conditionControllerObject.strCOMMON_ARTICLE_DIV.equals("02")) {
									// エントリID
									// 10桁数値に合わせる
									strDataTypeDiv = "01";
									if (!DataUtil.isNull(strSearchCondition1)) {
										// 10桁ゼロ埋め数値に変換
										strSearchCondition1 = NumberUtil.toFillNumberZero(NumberUtil.toNumberTypeZero(strSearchCondition1), 10L);
									}
									if (!DataUtil.isNull(strSearchCondition2)) {
										// 10桁ゼロ埋め数値に変換
										strSearchCondition2 = NumberUtil.toFillNumberZero(NumberUtil.toNumberTypeZero(strSearchCondition2), 10L);
									}

									// SEP_ENTRY_BASIC_DATAの直ADD
									sbSql.append(DBNativeSqlCom.createConditionStringRange(_strGroupDB,
																							"SEP_ENTRY_BASIC_DATA",
																							strTmp,
																							strSearchCondition1,
																							strSearchCondition2));
								} else {
									sbSql.append(DBNativeSqlCom.createCondition(_strGroupDB,
																					strDataTypeDiv,
																					"SEP_ENTRY_BASIC_DATA",
																					strTmp,
																					strSearchCondition1,
																					strSearchCondition2,
																					getCommonSearchOperatorDiv(conditionControllerObject.strCOMMON_ARTICLE_DIV)
									));
								}
							}
						}
						
						// 条件設定
						for(iCnt=0; iCnt < _aryConditionList.size(); iCnt++){
							conditionControllerObject = (EntryDataSearchEntryDataSearchSearchConditionControllerObject)_aryConditionList.get(iCnt);

							// 検索条件を共通(DBNativeSqlCom)で作成
							sbSql.append(DBNativeSqlCom.createCondition(_strGroupDB,
																			conditionControllerObject.strINPUT_FORM_DATA_TYPE_DIV,
																			_daoObjectSearchSetupArray[iCnt].strINPUT_TBL_NAME,
																			_daoObjectSearchSetupArray[iCnt].strINPUT_CLM_NAME,
																			conditionControllerObject.strCONDITION1,
																			conditionControllerObject.strCONDITION2,
																			conditionControllerObject.strCONDITION3,
																			conditionControllerObject.strCONDITION4,
																			conditionControllerObject.strINPUT_FORM_SEARCH_OPERATOR_DIV
							));
						}
						
						if(_strOrderPattern.equals("11")) {
							if(!DataUtil.isNull(_strInstructionsName)) {	
								sbSql.append(DBNativeSqlCom.createCondition(_strGroupDB,
																				"01",
																				"SEP_L_PRESENT_REQUEST",
																				"INDICATE_NAME",
																				_strInstructionsName,
																				"",
																				"",
																				"",
																				_strInstructionsOprDiv
								));
							}	
								
							if(!DataUtil.isNull(_daoObjectPresentRequest.strPRESENT_LIMIT_START_YMD)) {
								String strChangeUpdateYmd = _daoObjectPresentRequest.strPRESENT_LIMIT_START_YMD.replaceAll("/", "");	
								sbSql.append("AND ( ");
								sbSql.append("SEP_PRESENT_REQUEST.PRESENT_LIMIT_END_YMD >= " + DataUtil.toSqlStringWhere(strChangeUpdateYmd) +" ");
								sbSql.append("OR SEP_PRESENT_REQUEST.PRESENT_LIMIT_END_YMD IS NULL " );
								sbSql.append(") ");
							}
								
							if(!DataUtil.isNull(_daoObjectPresentRequest.strPRESENT_LIMIT_END_YMD)) {
								String strChangeUpdateYmd = _daoObjectPresentRequest.strPRESENT_LIMIT_END_YMD.replaceAll("/", "");	
								sbSql.append("AND ( ");
								sbSql.append("SEP_PRESENT_REQUEST.PRESENT_LIMIT_START_YMD <= " + DataUtil.toSqlStringWhere(strChangeUpdateYmd) +" ");
								sbSql.append("OR SEP_PRESENT_REQUEST.PRESENT_LIMIT_START_YMD IS NULL " );
								sbSql.append(") ");
							}
	
							if(!DataUtil.isNull(_daoObjectPresentRequestStatus.strPRESENT_YMD)) {
								String strChangeUpdateYmd = _daoObjectPresentRequestStatus.strPRESENT_YMD.replaceAll("/", "");	
								sbSql.append("AND SEP_PRESENT_REQUEST_STATUS.PRESENT_YMD = " + DataUtil.toSqlStringWhere(strChangeUpdateYmd) +" ");
							}
						}

						sbSql.append("AND ");
						// A NULL PTTN_NO from the outer join marks a basic entry with no entry
						// data.
						sbSql.append("SEP_ENTRY_DATA.PTTN_NO IS NULL ");
						sbSql.append(") SEP_TBL1, ");
					
						sbSql.append("(SELECT SYS_PARAMETER_VALUE ");
							sbSql.append("FROM SEP_M_SYS_PARAMETER ");
							sbSql.append("WHERE SYS_PARAMETER_CD = " + DataUtil.toSqlString("11") + ") ");
							sbSql.append("S_M_S_P ");
					sbSql.append(") ");
				
				// The union is aliased SEP_TBL2; COUNT and the ORDER BY keys refer to its columns.
				sbSql.append(")SEP_TBL2 ");
				// Sorting is added only for data retrieval; the count query needs no order.
				if(!_blnCountFlg) {
					// ソート順指定(データ用)
					if (_daoObjectPage != null &&
						!DataUtil.isNull(getSortColumnName(_daoObjectPage.getSortKey()))) {
						// ソートキーが設定されている場合
						String strSortDiv = getSortDirection(_daoObjectPage.getSortDiv());
						// The sort key is validated and upper-cased by getSortColumnName, and the
						// direction added after it is limited to asc or desc.
						sbSql.append("ORDER BY " +  getSortColumnName(_daoObjectPage.getSortKey()) + " ");

						if (!DataUtil.isNull(strSortDiv)) {
							// ソート順が設定されている場合
							sbSql.append(" " +  strSortDiv);
						}

						// Unless the key is PTTN_NO itself, PTTN_NO is added as a second key with
						// the same direction, so rows with equal keys keep a fixed order across
						// pages. Example: key sep_col3 with asc gives ORDER BY SEP_COL3 asc,
						// SEP_TBL2.PTTN_NO asc.
						if (!_daoObjectPage.getSortKey().equals("PTTN_NO")) {
							// エントリID以外の場合
							// ※第2ソートキーに、エントリIDを追加
							sbSql.append(", " + "SEP_TBL2." + "PTTN_NO" + " ");

							if (!DataUtil.isNull(strSortDiv)) {
								// ソート順が設定されている場合
								sbSql.append(" " +  strSortDiv);
							}
						}

					} else {
						// ソートキーが設定されていない場合は、エントリIDの降順に設定
						if (DataUtil.isNull(_daoObjectPage.getSortDiv())) {
							// ソート順の設定がない場合
							_daoObjectPage.setSortDiv("desc");
						}
						// When no usable sort key is given, "desc" is written into the caller's
						// page object if it had no direction, so later requests with that page
						// object see desc as the current direction.
						sbSql.append("ORDER BY ");
						sbSql.append("SEP_TBL2." + "PTTN_NO" + " " +  getSortDirection(_daoObjectPage.getSortDiv()) + " ");

						// 一覧表示カラムを順にソートキーへ追加
						for(lngCnt=0; lngCnt < _daoObjectIndicateSetupArray.length; lngCnt++) {
							// After PTTN_NO, every list column is appended as a further key in
							// list order, with no direction, so SQL's default ascending order
							// applies to them.
							sbSql.append(", ");
							sbSql.append("SEP_TBL2.");
							sbSql.append("SEP_COL" + DataUtil.toString(_daoObjectIndicateSetupArray[(int)lngCnt].bdecINPUT_FORM_SETUP_DETAIL_NO) + " ");
							sbSql.append(" ");
						}
					}
				}
			
			} catch (Exception e) {
			// 例外をスロー
			throwScmSystemException(strMethodName, e, "_strInputFormCd=" + _strInputFormCd + "," +
														"_strInputFormVersionCd=" + _strInputFormVersionCd);
		}
		
		// The finished SQL text is returned; it is not executed here.
		return sbSql.toString();

	}

	/**
	 * ログインユーザに対しての部署をfrom句で作ります。 <br>
	 * <br>
	 */
	private String makeUserOrgnFrom(String _strUserCd, String _strAliasName) {
		// Builds the departments the user belongs to now, as company and department codes, for
		// comparison with each entry's organization.
		StringBuffer sbBuf = new StringBuffer();
		String strAliasName = "";
		boolean blnAlias = false;
		// The current time is formatted once, so all four date bounds compare against the same
		// instant.
		String strSysDate = DataUtil.toSqlString(DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss"));

		// 別名存在チェック
		if(!DataUtil.isNull(_strAliasName)) {
			// With an alias, the subquery is wrapped in parentheses and named, so it can stand in
			// a FROM list.
			blnAlias = true;
		}	
		
		if(blnAlias) {
			// alias付の場合は別名の先頭に()をつける
			sbBuf.append(" ( ");
		}	
		
		sbBuf.append("SELECT ");
			sbBuf.append("b_m_department_attach_t.company_cd, ");
			sbBuf.append("b_m_department_attach_t.department_cd ");
		sbBuf.append("FROM ");
			sbBuf.append("b_m_department_attach_t, ");
			sbBuf.append("b_m_company_version_b ");
		sbBuf.append("WHERE ");
			// An assignment counts when its start is at or before now and its end is after now,
			// and the company version must be valid at the same moment.
			sbBuf.append("b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(_strUserCd) + " ");
			sbBuf.append("AND b_m_department_attach_t.start_date <= " + strSysDate + " ");
			sbBuf.append("AND b_m_department_attach_t.end_date > " + strSysDate + " ");
			sbBuf.append("AND b_m_department_attach_t.company_cd = b_m_company_version_b.company_cd ");
			sbBuf.append("AND b_m_company_version_b.start_date <= " + strSysDate + " ");
			sbBuf.append("AND b_m_company_version_b.end_date > " + strSysDate + " ");

		if(blnAlias) {
			// alias付の場合は別名の前後に()をつける
			sbBuf.append(") ");
			// Without an alias, the bare SELECT text is returned with no parentheses and no name.
			sbBuf.append(_strAliasName + " ");
		}

		return sbBuf.toString();
	}

	/* 共通項目区分に対応するカラム名を取得します。
	 * 
	 * @param  _strCommonArticleDiv		共通項目表示区分
	 * @param  blnKeyFlg				trueの場合は別名なしのカラム名
	 * @return strName					項目名
	 *         
	 */
	private String getCommonClmName(String _strCommonArticleDiv, boolean blnKeyFlg) {
		// Maps a common-article division to its column in two forms: a select-list entry with a
		// SEP_COLC alias, or the bare column name used in WHERE conditions.
		String strName = null;
		BigDecimal digit = null;
		StringBuffer sbName = new StringBuffer();
		StringBuffer sbKeyName = new StringBuffer();

		// Each listed division fills both buffers; the form version name comes from the form
		// master, and all the other columns come from the basic entry data.
		if(_strCommonArticleDiv.equals("01")) {
			// 入力フォームバージョン名
			sbName.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_NAME");
			// Division "01" gets a select-list name but an empty key name, so it can be listed but
			// the common-condition loops in makeSearchSql add no filter for it.
			sbKeyName.append("");
		} else if(_strCommonArticleDiv.equals("02")) {
			// エントリID
			sbName.append("SEP_ENTRY_BASIC_DATA.PTTN_NO");
			sbKeyName.append("PTTN_NO");
		} else if(_strCommonArticleDiv.equals("03")) {
			// 登録ユーザコード
			sbName.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD");
			sbKeyName.append("INPUT_FORM_ENTRY_USER_CD");
		} else if(_strCommonArticleDiv.equals("04")) {
			// 会社組織コード
			sbName.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD");
			sbKeyName.append("COMPANY_CD");
		} else if(_strCommonArticleDiv.equals("05")) {
			// 部署組織コード
			sbName.append("SEP_ENTRY_BASIC_DATA.ORGN_CD");
			sbKeyName.append("ORGN_CD");
		} else if(_strCommonArticleDiv.equals("07")) {
			// データ区分
			sbName.append("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV");
			sbKeyName.append("DATA_ENTRY_DIV");
		} else if(_strCommonArticleDiv.equals("06")) {
			// 工程コード
			sbName.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD");
			sbKeyName.append("PROCESS_CD");
		} else if(_strCommonArticleDiv.equals("08")) {
			// WFステータス
			sbName.append("SEP_ENTRY_BASIC_DATA.WF_STATUS");
			sbKeyName.append("WF_STATUS");
		} else if(_strCommonArticleDiv.equals("09")) {
			// WF使用区分
			sbName.append("SEP_ENTRY_BASIC_DATA.WF_USE_DIV");
			sbKeyName.append("WF_USE_DIV");
		}

		// 別名「SEP_COLC + 共通項目区分」を設定
		if(!DataUtil.isNull(sbName.toString())) {		
			// The alias is built from the division itself, e.g. "08" gives
			// SEP_ENTRY_BASIC_DATA.WF_STATUS AS SEP_COLC08; a division outside the list leaves
			// both buffers empty and gets no alias.
			sbName.append(" AS " +
					"SEP_COLC" +			
					_strCommonArticleDiv);
		}

		// The key flag picks the bare name used in conditions; otherwise the aliased select-list
		// text is returned.
		if (blnKeyFlg) {
			strName = sbKeyName.toString();
		} else {
			strName = sbName.toString();
		}
		
		return strName;
	}
	
	/* ソートキーのカラム名を取得します。
	 * 
	 * @param  _strSortKey				ソートキー
	 * @return カラム名(カラム名として扱えない場合はnull)
	 */
	private String getSortColumnName(String _strSortKey) {
		// Only letters, digits, underscore and dot are accepted, so the key can be inserted into
		// ORDER BY as a column reference. "sep_tbl2.sep_col5" passes, while "PTTN_NO desc" fails
		// because of the space and yields null.
		if (_strSortKey == null || !_strSortKey.matches("[A-Za-z0-9_.]+")) {
			return null;
		}
		// Upper-casing gives the key the same case as the column names written in the generated
		// SQL.
		return _strSortKey.toUpperCase();
	}

	/* ソート順を取得します。
	 * 
	 * @param  _strSortDiv				ソート順
	 * @return ソート順(asc/desc以外の場合は空文字)
	 */
	private String getSortDirection(String _strSortDiv) {
		// The value is trimmed first, so " DESC " is accepted and returned as "DESC".
		if (_strSortDiv != null) {
			String strDiv = _strSortDiv.trim();
			if (strDiv.equalsIgnoreCase("asc") || strDiv.equalsIgnoreCase("desc")) {
				// The direction keeps the caller's case; SQL accepts asc and desc in any case.
				return strDiv;
			}
		}
		// Null or any other word yields an empty string, which callers treat as no direction.
		return "";
	}

	/* 共通検索演算子区分を取得します。
	 * 
	 * @param  _strCommonArticleDiv		共通項目表示区分
	 * @return strOperatorDiv			演算子区分
	 *         
	 */
	private String getCommonSearchOperatorDiv(String _strCommonArticleDiv) {
		// Only divisions 03, 04 and 05 (operator "03") and 06 (operator "01") get an operator; all
		// others return an empty string.
		String strOperatorDiv = "";

		if(_strCommonArticleDiv.equals("03")) {
			// 登録ユーザコード
			strOperatorDiv = "03";
		} else if(_strCommonArticleDiv.equals("04")) {
			// 会社組織コード
			strOperatorDiv = "03";
		} else if(_strCommonArticleDiv.equals("05")) {
			// 部署組織コード
			strOperatorDiv = "03";
		} else if(_strCommonArticleDiv.equals("06")) {
			// 工程コード
			strOperatorDiv = "01";
		}
		
		// The returned division is handed unchanged to DBNativeSqlCom.createCondition as its
		// operator argument.
		return strOperatorDiv;
	}

	/**
	 * ログインユーザに対しての部署(配下を含む)をfrom句で作ります。 <br>
	 * <br>
	 */
	private String makeUserOrgnFollowFrom(String _strUserCd, String _strAliasName, boolean blnGroupBy) throws SystemException {
		// DBオブジェクト
		StringBuffer sbBuf = null;
		// Builds the departments included under the user's current departments, using the
		// inclusion table that links each parent department to its included departments.
		boolean blnAlias = false;
		// The current time is read once, so all four date bounds of the inner query use the same
		// instant.
		Date sysdate = DateUtil.getSysDate();

		sbBuf = new StringBuffer();
		
		// 別名存在チェック
		if(!DataUtil.isNull(_strAliasName)) {
			blnAlias = true;
		}	
		
		if(blnAlias) {
			// alias付の場合は別名の先頭に()をつける
			sbBuf.append(" ( ");
		}	
			
		// DISTINCT and, when requested, GROUP BY on the same two columns both leave one row per
		// company and department, even when several parent departments include it.
		sbBuf.append("select distinct ");
			sbBuf.append("b_m_department_inclusion_b.company_cd, ");
			sbBuf.append("b_m_department_inclusion_b.department_cd ");

		sbBuf.append("from ");
			sbBuf.append("b_m_department_inclusion_b ");
			sbBuf.append(", b_m_department_b, ");
				// ユーザが所属する部署ＣＤ（子階層を取得するために使う）を抽出。
				sbBuf.append("(SELECT ");
						// The inner query also returns the company version code valid now, so the
						// inclusion rows can be limited to that version.
						sbBuf.append("b_m_department_attach_t.company_cd, ");
						sbBuf.append("b_m_department_attach_t.department_cd, ");
						sbBuf.append("b_m_company_version_b.version_cd ");

					sbBuf.append("FROM ");
						sbBuf.append("b_m_department_attach_t, ");
						sbBuf.append("b_m_company_version_b ");

					sbBuf.append("WHERE ");
						sbBuf.append("b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(_strUserCd) + " ");
						sbBuf.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(DateUtil.toDateTimeZero(sysdate)) + " ");
						sbBuf.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(DateUtil.toDateTimeZero(sysdate)) + " ");
						sbBuf.append("AND b_m_department_attach_t.company_cd = b_m_company_version_b.company_cd ");
						sbBuf.append("AND b_m_company_version_b.start_date <= " + DataUtil.toSqlString(DateUtil.toDateTimeZero(sysdate)) + " ");
						sbBuf.append("AND b_m_company_version_b.end_date > " + DataUtil.toSqlString(DateUtil.toDateTimeZero(sysdate)) + " ");
				// The inner result is named SEP_DEPARTMENT; the outer WHERE refers to it by that
				// name.
				sbBuf.append(")SEP_DEPARTMENT ");
			sbBuf.append("where ");
			
			// Joining the department master on company and department code keeps only inclusion
			// rows whose department exists in that master.
			sbBuf.append("b_m_department_b.company_cd = b_m_department_inclusion_b.company_cd ");
			sbBuf.append("and b_m_department_b.department_cd = b_m_department_inclusion_b.department_cd ");
			
			sbBuf.append("and b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT.company_cd ");
			// The user's own departments are matched as the parent side, so the result lists the
			// departments included under them.
			sbBuf.append("and b_m_department_inclusion_b.parent_department_cd = SEP_DEPARTMENT.department_cd ");
			// Inclusion rows are limited to the company version valid now, so rows of other
			// versions do not add departments.
			sbBuf.append("and b_m_department_inclusion_b.version_cd = SEP_DEPARTMENT.version_cd ");

		// makeSearchSql always calls this method with grouping on.
		if (blnGroupBy) {	
			sbBuf.append("GROUP BY ");
			sbBuf.append("b_m_department_inclusion_b.company_cd, ");
			sbBuf.append("b_m_department_inclusion_b.department_cd ");
		}

		if(blnAlias) {
			// alias付の場合は別名の前後に()をつける
			sbBuf.append(") ");
			// With an alias the subquery ends as ") SEP_AUTH", matching the alias that
			// makeSearchSql compares against in its WHERE clause.
			sbBuf.append(_strAliasName + " ");
		}
		
		// Returns the FROM fragment text; the caller writes it after a comma in its own FROM
		// clause.
		return sbBuf.toString();
	}
}
