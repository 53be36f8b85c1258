/*
 * Loads one output form's stored configuration from several SEP tables, keyed by the form code,
 * and returns it as arrays of DAO objects or, for the current request-public division, a single
 * string. Every method takes the same path: call startDAO, build a SQL string with values quoted
 * by DataUtil, run it through the inherited executeQuery, copy each row into a new DAO object,
 * collect the objects in an ArrayList, convert the list to an array, and call endDAO in finally so
 * it runs on both success and failure. The class declares no fields, so calls share no state and
 * can be made in any order. Any exception is handed to throwScmSystemException with the form code
 * as context.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;

/**
 * 帳票管理メンテナンス修正DAO
 */
public class MOutputFormMaintenanceCorrectionDAO extends SepDAO
		implements MOutputFormMaintenanceCorrectionDAOIF { // 帳票管理メンテナンス修正DAOインタフェース

	/**
	 * 帳票設定情報を取得する
	 *
	 * @param _strOutputFormCd 　 ：帳票コード
	 * @param _strHeadDetailDiv ：先頭明細区分
	 * 
	 * @return 帳票管理メンテナンス修正帳票設定情報Object
	 * @exception ScmSystemException
	 *
	 */
	@Override
	public SepOutputFormSetupDAOObject[] selectMOutputFormSetting(String _strOutputFormCd, String _strHeadDetailDiv)
			throws ScmSystemException {

		// 処理開始
		final String METHOD_NAME = this.getClass().getName() + ".selectMOutputFormSetting";

		ResultSet rs = null;
		// Stays null unless at least one row is read, so an empty result makes this method return
		// null, where the other list methods here return a zero-length array.
		SepOutputFormSetupDAOObject[] asSepOutputFormSetupDAOObjectReturn = null;
		SepOutputFormSetupDAOObject asSepOutputFormSetupDAOObject = null;
		ArrayList<SepOutputFormSetupDAOObject> arrlistSepOutputFormSetupDAOObject = null;

		// endDAO in the finally block pairs with this startDAO call on both normal and exception
		// exits.
		try {

			// DAO処理開始宣言
			this.startDAO(METHOD_NAME);

			// SQL文の作成
			StringBuffer buffer = new StringBuffer();
			// No column aliases are used, so the names passed to rs.getString below must match
			// these column names exactly.
			buffer.append("SELECT ");
			buffer.append("OUTPUT_FORM_CD,");
			buffer.append("OUTPUT_FORM_SETUP_DETAIL_NO,");
			buffer.append("HEAD_DETAIL_DIV,");
			buffer.append("OUTPUT_FORM_SETUP_SORT_NO,");
			buffer.append("OUTPUT_FORM_SHEET_NAME,");
			buffer.append("OUTPUT_FORM_CELL_POSITION,");
			// Table and column names are read only as data to be handed to the caller; this DAO
			// does not check them.
			buffer.append("OUTPUT_TBL_NAME,");
			buffer.append("OUTPUT_CLM_NAME,");
			buffer.append("OUTPUT_FORM_DATA_TYPE_DIV,");
			buffer.append("SEARCH_ARTICLE_FLG,");
			buffer.append("LIST_INDICATE_FLG,");
			buffer.append("INDICATE_ARTICLE_NAME,");
			buffer.append("DATE_GROUP_DIV,");
			buffer.append("OUTPUT_SORT_NO,");
			buffer.append("TOTAL_OUTPUT_DIV ");
			buffer.append("FROM SEP_OUTPUT_FORM_SETUP ");
			// Both filters are exact matches, so rows for the same form code but a different
			// head/detail division are excluded.
			buffer.append("WHERE OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOutputFormCd) + " ");
			buffer.append("AND HEAD_DETAIL_DIV = " + DataUtil.toSqlString(_strHeadDetailDiv));
			// Rows come back in OUTPUT_FORM_SETUP_SORT_NO order, and that order is kept through
			// the ArrayList and the returned array.
			buffer.append("ORDER BY OUTPUT_FORM_SETUP_SORT_NO");

			// 帳票設定テーブルを検索
			rs = this.executeQuery(buffer.toString());

			// Created only after the query succeeds; if executeQuery throws, control goes to the
			// catch block while the list is still null.
			arrlistSepOutputFormSetupDAOObject = new ArrayList<SepOutputFormSetupDAOObject>();

			// 検索結果を戻り値のオブジェクトに保存
			while (rs.next()) {

				// A new object is made for each row; reusing one instance would leave every list
				// entry pointing at the last row.
				asSepOutputFormSetupDAOObject = new SepOutputFormSetupDAOObject();

				// 帳票抽出出力時に使用する帳票コードを格納
				asSepOutputFormSetupDAOObject.strOUTPUT_FORM_CD = DataUtil
						.toString(rs.getString("OUTPUT_FORM_CD"));

				// 帳票抽出出力時に使用する帳票行番号を格納
				if (!DataUtil.isNull(DataUtil.toString(rs.getString("OUTPUT_FORM_SETUP_DETAIL_NO")))) {

					// The three numeric columns are converted only when the value, read as a
					// string, is not null according to DataUtil.isNull; otherwise the field keeps
					// whatever the object was constructed with. For example, a row with
					// OUTPUT_SORT_NO set to NULL leaves bdecOUTPUT_SORT_NO untouched, while the
					// string fields are still filled.
					asSepOutputFormSetupDAOObject.bdecOUTPUT_FORM_SETUP_DETAIL_NO = NumberUtil
							.toNumberType(rs.getString("OUTPUT_FORM_SETUP_DETAIL_NO"));
				}

				// 先頭明細区分
				asSepOutputFormSetupDAOObject.strHEAD_DETAIL_DIV = DataUtil
						.toString(rs.getString("HEAD_DETAIL_DIV"));

				// 出力列順を格納
				if (!DataUtil.isNull(DataUtil.toString(rs.getString("OUTPUT_FORM_SETUP_SORT_NO")))) {

					asSepOutputFormSetupDAOObject.bdecOUTPUT_FORM_SETUP_SORT_NO = NumberUtil
							.toNumberType(rs.getString("OUTPUT_FORM_SETUP_SORT_NO"));
				}

				// 出力するExcelシート名を格納
				asSepOutputFormSetupDAOObject.strOUTPUT_FORM_SHEET_NAME = DataUtil
						.toString(rs.getString("OUTPUT_FORM_SHEET_NAME"));

				// 出力するセル位置を格納
				asSepOutputFormSetupDAOObject.strOUTPUT_FORM_CELL_POSITION = DataUtil
						.toString(rs.getString("OUTPUT_FORM_CELL_POSITION"));

				// 出力するテーブル名を格納
				asSepOutputFormSetupDAOObject.strOUTPUT_TBL_NAME = DataUtil
						.toString(rs.getString("OUTPUT_TBL_NAME"));

				// 出力するカラム名を格納
				asSepOutputFormSetupDAOObject.strOUTPUT_CLM_NAME = DataUtil
						.toString(rs.getString("OUTPUT_CLM_NAME"));

				// 出力するデータの形式区分を格納
				asSepOutputFormSetupDAOObject.strOUTPUT_FORM_DATA_TYPE_DIV = DataUtil
						.toString(rs.getString("OUTPUT_FORM_DATA_TYPE_DIV"));

				// 抽出条件対象フラグを格納
				asSepOutputFormSetupDAOObject.strSEARCH_ARTICLE_FLG = DataUtil
						.toString(rs.getString("SEARCH_ARTICLE_FLG"));

				// 一覧表示フラグを格納
				asSepOutputFormSetupDAOObject.strLIST_INDICATE_FLG = DataUtil
						.toString(rs.getString("LIST_INDICATE_FLG"));

				// 表示項目名を格納
				asSepOutputFormSetupDAOObject.strINDICATE_ARTICLE_NAME = DataUtil
						.toString(rs.getString("INDICATE_ARTICLE_NAME"));

				// 日時のグルーピング区分を格納
				asSepOutputFormSetupDAOObject.strDATE_GROUP_DIV = DataUtil
						.toString(rs.getString("DATE_GROUP_DIV"));

				// 出力順序を格納
				if (!DataUtil.isNull(DataUtil.toString(rs.getString("OUTPUT_SORT_NO")))) {

					// Same null guard as above; this field holds OUTPUT_SORT_NO, not the
					// OUTPUT_FORM_SETUP_SORT_NO used in the ORDER BY.
					asSepOutputFormSetupDAOObject.bdecOUTPUT_SORT_NO = NumberUtil
							.toNumberType(rs.getString("OUTPUT_SORT_NO"));
				}

				// 合計計算可否区分を格納
				asSepOutputFormSetupDAOObject.strTOTAL_OUTPUT_DIV = DataUtil
						.toString(rs.getString("TOTAL_OUTPUT_DIV"));

				// ArrayListに追加
				arrlistSepOutputFormSetupDAOObject.add(asSepOutputFormSetupDAOObject);
			}

			// The array is allocated only for a non-empty list; with three rows it gets length 3,
			// and indices 0 to 2 are filled in list order, which is the SQL order.
			if (arrlistSepOutputFormSetupDAOObject.size() > 0) {

				asSepOutputFormSetupDAOObjectReturn = new SepOutputFormSetupDAOObject[arrlistSepOutputFormSetupDAOObject
						.size()];

				for (int i = 0; i < arrlistSepOutputFormSetupDAOObject.size(); i++) {

					asSepOutputFormSetupDAOObjectReturn[i] = arrlistSepOutputFormSetupDAOObject.get(i);
				}
			}
		} catch (Exception e) {

			// SCMシステム例外へ変換して再送
			throwScmSystemException(METHOD_NAME, e, "_strOutputFormCd=" + _strOutputFormCd);

		} finally {

			// DAO処理終了
			this.endDAO(METHOD_NAME);
		}
		// Reached after endDAO has run; it holds null for zero rows and the filled array
		// otherwise.
		return asSepOutputFormSetupDAOObjectReturn;
	}

	/**
	 * 閲覧・編集権限を取得
	 *
	 * @param _strOutputFormCd    ：帳票コード
	 * @param _strOutputFormAuthDiv ：閲覧・編集権限区分
	 * @return 帳票管理メンテナンス修正閲覧・編集権限Object
	 * @exception ScmSystemException
	 *
	 */
	@Override
	public SepOutputFormAuthDAOObject[] selectOutputFormAuth(String _strOutputFormCd, String _strOutputFormAuthDiv)
			throws ScmSystemException {

		// 処理開始処理
		final String METHOD_NAME = this.getClass().getName() + ".selectOutputFormAuth";

		SepOutputFormAuthDAOObject asSepOutputFormAuthDAOObjectReturn[] = null;
		SepOutputFormAuthDAOObject asSepOutputFormAuthDAOObject = null;
		ResultSet rs = null;
		ArrayList<SepOutputFormAuthDAOObject> arrlistSepOutputFormAuthDAOObject = null;

		try {

			// DAO処理開始宣言
			this.startDAO(METHOD_NAME);

			// アクセス権限テーブル取得検索sql文を作成
			StringBuffer buffer = new StringBuffer();
			// Reads the authority division, two authority codes and four enable flags, all kept as
			// strings.
			buffer.append("SELECT ");
			buffer.append("AUTH_DIV, ");
			buffer.append("AUTH_CD1, ");
			buffer.append("AUTH_CD2, ");
			buffer.append("ORGN_ENABLE_FLG, ");
			buffer.append("DATA_OUTPUT_ENABLE_FLG, ");
			buffer.append("EXCEL_FILE_SAVE_ENABLE_FLG, ");
			buffer.append("EXCEL_FILE_PRINT_ENABLE_FLG ");
			buffer.append("FROM SEP_OUTPUT_FORM_AUTH ");
			buffer.append("WHERE OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOutputFormCd) + " ");
			// Filtered by form code and by the view/edit authority division passed in, so one form
			// can hold a separate authority list for each division.
			buffer.append("AND OUTPUT_FORM_AUTH_DIV = " + DataUtil.toSqlString(_strOutputFormAuthDiv) + " ");
			// OUTPUT_FORM_AUTH_DETAIL_NO sets the order but is not read into the objects.
			buffer.append("ORDER BY OUTPUT_FORM_AUTH_DETAIL_NO ");

			// アクセス権限テーブル取得検索
			rs = this.executeQuery(buffer.toString());

			// The list grows one entry per row, so no row count is needed up front.
			arrlistSepOutputFormAuthDAOObject = new ArrayList<SepOutputFormAuthDAOObject>();

			// 検索結果を戻り値のオブジェクトに保存
			while (rs.next()) {

				asSepOutputFormAuthDAOObject = new SepOutputFormAuthDAOObject();

				// 権限区分
				asSepOutputFormAuthDAOObject.strAUTH_DIV = DataUtil.toString(rs.getString("AUTH_DIV"));

				// 機能区分
				asSepOutputFormAuthDAOObject.strAUTH_CD1 = DataUtil.toString(rs.getString("AUTH_CD1"));

				// 権限コード
				asSepOutputFormAuthDAOObject.strAUTH_CD2 = DataUtil.toString(rs.getString("AUTH_CD2"));

				// 同一組織内有効
				asSepOutputFormAuthDAOObject.strORGN_ENABLE_FLG = DataUtil.toString(rs.getString("ORGN_ENABLE_FLG"));

				// データ出力有効
				asSepOutputFormAuthDAOObject.strDATA_OUTPUT_ENABLE_FLG = DataUtil
						.toString(rs.getString("DATA_OUTPUT_ENABLE_FLG"));

				// Excelファイル保存有効
				asSepOutputFormAuthDAOObject.strEXCEL_FILE_SAVE_ENABLE_FLG = DataUtil
						.toString(rs.getString("EXCEL_FILE_SAVE_ENABLE_FLG"));

				// Excelファイル印刷有効
				asSepOutputFormAuthDAOObject.strEXCEL_FILE_PRINT_ENABLE_FLG = DataUtil
						.toString(rs.getString("EXCEL_FILE_PRINT_ENABLE_FLG"));

				// Flags are stored as strings after DataUtil.toString; this DAO does not interpret
				// flag values.
				arrlistSepOutputFormAuthDAOObject.add(asSepOutputFormAuthDAOObject);
			}

			// 検索結果件数分の配列を用意
			asSepOutputFormAuthDAOObjectReturn = new SepOutputFormAuthDAOObject[arrlistSepOutputFormAuthDAOObject
					.size()];

			// toArray fills the presized array because it was sized from this same list, so zero
			// rows give a zero-length array rather than null.
			asSepOutputFormAuthDAOObjectReturn = arrlistSepOutputFormAuthDAOObject
					.toArray(asSepOutputFormAuthDAOObjectReturn);

		} catch (Exception e) {

			// SCMシステム例外へ変換して再送
			throwScmSystemException(METHOD_NAME, e, "_strOutputFormCd=" + _strOutputFormCd);

		} finally {

			// DAO処理終了
			this.endDAO(METHOD_NAME);
		}
		return asSepOutputFormAuthDAOObjectReturn;
	}

	/**
	 * メンテナンス権限を取得
	 * 
	 * @param _strOutputFormCd 　：帳票コード
	 * @return 帳票管理メンテナンス修正メンテナンス権限Object
	 * @exception ScmSystemException
	 *
	 */
	@Override
	public SepOutputFormMainteAuthDAOObject[] selectOutputFormMainteAuth(String _strOutputFormCd)
			throws ScmSystemException {

		// 処理開始処理
		final String METHOD_NAME = this.getClass().getName() + ".selectOutputFormMainteAuth";

		SepOutputFormMainteAuthDAOObject[] asSepOutputFormMainteAuthDAOObjectReturn = null;
		SepOutputFormMainteAuthDAOObject asSepOutputFormMainteAuthDAOObject = null;
		ResultSet rs = null;
		ArrayList<SepOutputFormMainteAuthDAOObject> arrlistSepOutputFormMainteAuthDAOObject = null;

		try {

			// DAO処理開始宣言
			this.startDAO(METHOD_NAME);

			// メンテナンス権限テーブル取得検索sql文を作成
			StringBuffer buffer = new StringBuffer();
			buffer.append("SELECT ");
			buffer.append("AUTH_DIV, ");
			buffer.append("AUTH_CD1, ");
			buffer.append("AUTH_CD2, ");
			// Only four columns are read; the maintenance authority has no output, save or print
			// flags.
			buffer.append("ORGN_ENABLE_FLG ");
			// Unlike the view/edit authority query, there is no authority-division filter, so
			// every maintenance authority row for the form is returned.
			buffer.append("FROM SEP_OUTPUT_FORM_MAINTE_AUTH ");
			buffer.append("WHERE OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOutputFormCd) + " ");
			buffer.append("ORDER BY OUTPUT_FORM_AUTH_DETAIL_NO ");

			rs = this.executeQuery(buffer.toString());

			arrlistSepOutputFormMainteAuthDAOObject = new ArrayList<SepOutputFormMainteAuthDAOObject>();

			// 検索結果を戻り値のオブジェクトに保存
			while (rs.next()) {

				asSepOutputFormMainteAuthDAOObject = new SepOutputFormMainteAuthDAOObject();

				// 権限区分
				asSepOutputFormMainteAuthDAOObject.strAUTH_DIV = DataUtil.toString(rs.getString("AUTH_DIV"));

				// 機能区分
				asSepOutputFormMainteAuthDAOObject.strAUTH_CD1 = DataUtil.toString(rs.getString("AUTH_CD1"));

				// 権限コード
				asSepOutputFormMainteAuthDAOObject.strAUTH_CD2 = DataUtil.toString(rs.getString("AUTH_CD2"));

				// 同一組織内有効区分
				asSepOutputFormMainteAuthDAOObject.strORGN_ENABLE_FLG = DataUtil.toString(rs.getString("ORGN_ENABLE_FLG"));

				arrlistSepOutputFormMainteAuthDAOObject.add(asSepOutputFormMainteAuthDAOObject);
			}

			// 検索結果件数分の配列を用意
			asSepOutputFormMainteAuthDAOObjectReturn = new SepOutputFormMainteAuthDAOObject[arrlistSepOutputFormMainteAuthDAOObject
					.size()];

			// Same presized toArray step as in the authority list; zero rows give an empty array.
			asSepOutputFormMainteAuthDAOObjectReturn = arrlistSepOutputFormMainteAuthDAOObject
					.toArray(asSepOutputFormMainteAuthDAOObjectReturn);

		} catch (Exception e) {

			// SCMシステム例外へ変換して再送
			throwScmSystemException(METHOD_NAME, e, "_strOutputFormCd=" + _strOutputFormCd);

		} finally {

			// DAO処理終了
			this.endDAO(METHOD_NAME);
		}
		return asSepOutputFormMainteAuthDAOObjectReturn;
	}

	/**
	 * データ抽出情報を取得
	 * 
	 * @param _strOutputFormCd 　：帳票コード
	 * @return 帳票管理メンテナンス修正データ抽出情報Object
	 * @exception ScmSystemException
	 *
	 */
	@Override
	public SepOutputFormDataExtractDAOObject[] selectOutputFormDataExtract(String _strOutputFormCd)
			throws ScmSystemException {

		// 処理開始処理
		final String METHOD_NAME = this.getClass().getName() + ".selectOutputFormDataExtract";

		SepOutputFormDataExtractDAOObject[] asSepOutputFormDataExtractDAOObjectReturn = null;
		SepOutputFormDataExtractDAOObject asSepOutputFormDataExtractDAOObject = null;
		ResultSet rs = null;
		ArrayList<SepOutputFormDataExtractDAOObject> arrlistSepOutputFormDataExtractDAOObject = null;

		try {

			// DAO処理開始宣言
			this.startDAO(METHOD_NAME);

			// データ抽出テーブル取得検索sql文を作成
			StringBuffer buffer = new StringBuffer();
			// Each row describes one extract definition: an extract SQL code, a numeric article
			// value, and the sheet and cell it targets.
			buffer.append("SELECT ");
			buffer.append("OUTPUT_FORM_EXTRACT_DETAIL_NO, ");
			buffer.append("DATA_EXTRACT_CD, ");
			buffer.append("EXTRACT_ARTICLE, ");
			buffer.append("OUTPUT_FORM_SHEET_NAME, ");
			buffer.append("OUTPUT_FORM_CELL_POSITION ");
			buffer.append("FROM SEP_OUTPUT_FORM_DATA_EXTRACT ");
			buffer.append("WHERE OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOutputFormCd) + " ");
			// Rows are ordered by the extract detail number, which is also copied into each object
			// through getBigDecimal, so a SQL NULL stays a Java null.
			buffer.append("ORDER BY OUTPUT_FORM_EXTRACT_DETAIL_NO ");

			// データ抽出テーブル取得検索
			rs = this.executeQuery(buffer.toString());

			arrlistSepOutputFormDataExtractDAOObject = new ArrayList<SepOutputFormDataExtractDAOObject>();

			while (rs.next()) {

				// EXTRACT_ARTICLE is read both with getBigDecimal and with
				// NumberUtil.toNumberTypeNull; the later assignment is the value the object keeps.
				asSepOutputFormDataExtractDAOObject = new SepOutputFormDataExtractDAOObject();

				// 帳票データ抽出行No
				asSepOutputFormDataExtractDAOObject.bdecOUTPUT_FORM_EXTRACT_DETAIL_NO = rs
						.getBigDecimal("OUTPUT_FORM_EXTRACT_DETAIL_NO");

				// DAO抽出SQLコード
				asSepOutputFormDataExtractDAOObject.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));

				// 各項目
				asSepOutputFormDataExtractDAOObject.bdecEXTRACT_ARTICLE = rs.getBigDecimal("EXTRACT_ARTICLE");

				// 出力シート名
				asSepOutputFormDataExtractDAOObject.strOUTPUT_FORM_SHEET_NAME = DataUtil
						.toString(rs.getString("OUTPUT_FORM_SHEET_NAME"));

				// 出力セル位置
				asSepOutputFormDataExtractDAOObject.strOUTPUT_FORM_CELL_POSITION = DataUtil
						.toString(rs.getString("OUTPUT_FORM_CELL_POSITION"));

				// 各項目
				asSepOutputFormDataExtractDAOObject.bdecEXTRACT_ARTICLE = NumberUtil
						.toNumberTypeNull(rs.getString("EXTRACT_ARTICLE"));

				arrlistSepOutputFormDataExtractDAOObject.add(asSepOutputFormDataExtractDAOObject);
			}

			// 検索結果件数分の配列を用意
			asSepOutputFormDataExtractDAOObjectReturn = new SepOutputFormDataExtractDAOObject[arrlistSepOutputFormDataExtractDAOObject
					.size()];

			asSepOutputFormDataExtractDAOObjectReturn = arrlistSepOutputFormDataExtractDAOObject
					.toArray(asSepOutputFormDataExtractDAOObjectReturn);

		} catch (Exception e) {

			// SCMシステム例外へ変換して再送
			throwScmSystemException(METHOD_NAME, e, "_strOutputFormCd=" + _strOutputFormCd);

		} finally {

			// DAO処理終了
			this.endDAO(METHOD_NAME);
		}
		return asSepOutputFormDataExtractDAOObjectReturn;
	}

	/**
	 * 帳票分類を取得
	 * 
	 * @param _strOutputFormCd 　：帳票コード
	 * @return 帳票管理メンテナンス修正帳票分類Object
	 * @exception ScmSystemException
	 *
	 */
	@Override
	public SepOutputFormCategoryDAOObject[] selectOutputFormCategory(String _strOutputFormCd)
			throws ScmSystemException {

		// 処理開始処理
		final String METHOD_NAME = this.getClass().getName() + ".selectOutputFormCategory";

		SepOutputFormCategoryDAOObject[] asSepOutputFormCategoryDAOObjectReturn = null;
		SepOutputFormCategoryDAOObject asSepOutputFormCategoryDAOObject = null;
		ResultSet rs = null;
		ArrayList<SepOutputFormCategoryDAOObject> arrlistSepOutputFormCategoryDAOObject = null;

		try {

			// DAO処理開始宣言
			this.startDAO(METHOD_NAME);

			// 帳票分類テーブル取得検索sql文を作成
			StringBuffer buffer = new StringBuffer();
			buffer.append("SELECT ");
			buffer.append("OUTPUT_FORM_CATEGORY_CD, ");
			// The category sort number is both selected and used in ORDER BY, so the returned
			// array is already in display order and each object carries its number.
			buffer.append("OUTPUT_FORM_CATEGORY_SORT_NO ");
			buffer.append("FROM SEP_OUTPUT_FORM_CATEGORY ");
			buffer.append("WHERE OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOutputFormCd) + " ");
			buffer.append("ORDER BY OUTPUT_FORM_CATEGORY_SORT_NO ");

			rs = this.executeQuery(buffer.toString());

			arrlistSepOutputFormCategoryDAOObject = new ArrayList<SepOutputFormCategoryDAOObject>();

			while (rs.next()) {

				asSepOutputFormCategoryDAOObject = new SepOutputFormCategoryDAOObject();

				// 帳票分類表示順
				asSepOutputFormCategoryDAOObject.bdecOUTPUT_FORM_CATEGORY_SORT_NO = rs
						.getBigDecimal("OUTPUT_FORM_CATEGORY_SORT_NO");

				// 帳票分類
				asSepOutputFormCategoryDAOObject.strOUTPUT_FORM_CATEGORY_CD = DataUtil
						.toString(rs.getString("OUTPUT_FORM_CATEGORY_CD"));

				arrlistSepOutputFormCategoryDAOObject.add(asSepOutputFormCategoryDAOObject);
			}

			// 検索結果件数分の配列を用意
			asSepOutputFormCategoryDAOObjectReturn = new SepOutputFormCategoryDAOObject[arrlistSepOutputFormCategoryDAOObject
					.size()];

			asSepOutputFormCategoryDAOObjectReturn = arrlistSepOutputFormCategoryDAOObject
					.toArray(asSepOutputFormCategoryDAOObjectReturn);

		} catch (Exception e) {

			// SCMシステム例外へ変換して再送
			throwScmSystemException(METHOD_NAME, e, "_strOutputFormCd=" + _strOutputFormCd);

		} finally {

			// DAO処理終了
			this.endDAO(METHOD_NAME);
		}
		return asSepOutputFormCategoryDAOObjectReturn;
	}

	/**
	 * 基本情報の共通項目を取得
	 * 
	 * @param _strOutputFormCd 　：帳票コード
	 * @return 帳票管理メンテナンス修正共通項目Object
	 * @exception ScmSystemException
	 *
	 */
	@Override
	public SepOutputFormCommonArticleDAOObject[] selectOutputFormCommonArticle(String _strOutputFormCd)
			throws ScmSystemException {

		// 処理開始処理
		final String METHOD_NAME = this.getClass().getName() + ".selectOutputFormCommonArticle";

		SepOutputFormCommonArticleDAOObject[] asSepOutputFormCommonArticleDAOObjectReturn = null;
		SepOutputFormCommonArticleDAOObject asSepOutputFormCommonArticleDAOObject = null;
		ResultSet rs = null;
		ArrayList<SepOutputFormCommonArticleDAOObject> arrlistSepOutputFormCommonArticleDAOObject = null;

		try {

			// DAO処理開始宣言
			this.startDAO(METHOD_NAME);

			// 共通項目取得検索sql文を作成
			StringBuffer buffer = new StringBuffer();
			// The query starts from the code master rather than from the form's common-article
			// table, so each code in group DIV076 appears once even when the form has no setting
			// for it.
			buffer.append("SELECT ");
			// CD is aliased to COMMON_ARTICLE_DIV so that the row mapping reads the code under the
			// same name as the joined table's column.
			buffer.append("SEP_M_CD.CD AS COMMON_ARTICLE_DIV, ");
			buffer.append("SEP_OUTPUT_FORM_COM_ARTICLE.SEARCH_ARTICLE_FLG, ");
			buffer.append("SEP_OUTPUT_FORM_COM_ARTICLE.LIST_INDICATE_FLG ");
			buffer.append("FROM ");
			buffer.append("SEP_M_CD ");
			buffer.append("LEFT JOIN ");
			buffer.append("SEP_OUTPUT_FORM_COM_ARTICLE ");
			// The form code and group conditions sit in the ON clause, so an unmatched code still
			// produces a row, with NULL flag columns, instead of being dropped.
			buffer.append("ON SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV076") + " ");
			buffer.append("AND SEP_M_CD.CD = SEP_OUTPUT_FORM_COM_ARTICLE.COMMON_ARTICLE_DIV ");
			buffer.append("AND SEP_OUTPUT_FORM_COM_ARTICLE.OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOutputFormCd) + " ");
			buffer.append("WHERE ");
			// The WHERE clause is what limits output to group DIV076, because an ON condition
			// alone does not filter rows from the left side of a LEFT JOIN. For example, if the
			// group holds codes A, B and C and the form has a row only for B, three objects come
			// back in SORT_NO then CD order, and only B's flags come from stored data.
			buffer.append("SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV076") + " ");
			buffer.append("ORDER BY ");
			// CD breaks ties between codes that share a SORT_NO, which keeps the order stable.
			buffer.append("SEP_M_CD.SORT_NO, SEP_M_CD.CD ");

			rs = this.executeQuery(buffer.toString());

			arrlistSepOutputFormCommonArticleDAOObject = new ArrayList<SepOutputFormCommonArticleDAOObject>();

			while (rs.next()) {

				asSepOutputFormCommonArticleDAOObject = new SepOutputFormCommonArticleDAOObject();

				// 共通項目区分(CD)
				asSepOutputFormCommonArticleDAOObject.strCOMMON_ARTICLE_DIV = DataUtil
						.toString(rs.getString("COMMON_ARTICLE_DIV"));

				// 抽出条件対象フラグ
				asSepOutputFormCommonArticleDAOObject.strSEARCH_ARTICLE_FLG = DataUtil
						.toString(rs.getString("SEARCH_ARTICLE_FLG"));

				// 一覧表示フラグ
				asSepOutputFormCommonArticleDAOObject.strLIST_INDICATE_FLG = DataUtil
						.toString(rs.getString("LIST_INDICATE_FLG"));

				arrlistSepOutputFormCommonArticleDAOObject.add(asSepOutputFormCommonArticleDAOObject);
			}

			// 検索結果件数分の配列を用意
			asSepOutputFormCommonArticleDAOObjectReturn = new SepOutputFormCommonArticleDAOObject[arrlistSepOutputFormCommonArticleDAOObject
					.size()];

			// A zero-length array comes back only when group DIV076 has no codes in the master,
			// since the form code does not filter the left side of the join.
			asSepOutputFormCommonArticleDAOObjectReturn = arrlistSepOutputFormCommonArticleDAOObject
					.toArray(asSepOutputFormCommonArticleDAOObjectReturn);

		} catch (Exception e) {

			// SCMシステム例外へ変換して再送
			throwScmSystemException(METHOD_NAME, e, "_strOutputFormCd=" + _strOutputFormCd);

		} finally {

			// DAO処理終了
			this.endDAO(METHOD_NAME);
		}
		return asSepOutputFormCommonArticleDAOObjectReturn;
	}

	/**
	 * 現在の依頼公開区分を取得
	 *
	 * @param _strOutputFormCd 　：帳票コード
	 * @return 現在の依頼公開区分
	 * @exception ScmSystemException
	 *
	 */
	@Override
	public String selectPresentRequestPublicDiv(String _strOutputFormCd) throws ScmSystemException {

		// 処理開始処理
		final String METHOD_NAME = this.getClass().getName() + ".selectPresentRequestPublicDiv";

		// This value is returned when no row matches the form code.
		String strPresentRequestPublicDiv = "";
		ResultSet rs = null;

		try {

			// DAO処理開始宣言
			this.startDAO(METHOD_NAME);

			// 現在の依頼公開区分テーブル取得検索sql文を作成
			StringBuffer buffer = new StringBuffer();
			// Reads a single division value from SEP_M_OUTPUT_FORM_PRE_PUB; this is the one method
			// here that returns a scalar.
			buffer.append("SELECT ");
			buffer.append("PRESENT_REQUEST_PUBLIC_DIV ");
			buffer.append("FROM ");
			buffer.append("SEP_M_OUTPUT_FORM_PRE_PUB ");
			buffer.append("WHERE ");
			// The form code is quoted with toSqlStringWhere here, while the other queries on
			// OUTPUT_FORM_CD use toSqlString.
			buffer.append("OUTPUT_FORM_CD = " + DataUtil.toSqlStringWhere(_strOutputFormCd) + " ");

			// 現在の依頼公開区分テーブル取得検索
			rs = this.executeQuery(buffer.toString());

			// Only the first row is read; any further rows for the same form code are ignored.
			if (rs.next()) {

				// 現在の依頼公開区分を格納
				strPresentRequestPublicDiv = DataUtil
						.toString(rs.getString("PRESENT_REQUEST_PUBLIC_DIV"));
			}

		} catch (Exception e) {

			// SCMシステム例外へ変換して再送
			throwScmSystemException(METHOD_NAME, e, "_strOutputFormCd=" + _strOutputFormCd);

		} finally {

			// DAO処理終了
			this.endDAO(METHOD_NAME);
		}
		return strPresentRequestPublicDiv;
	}

}
