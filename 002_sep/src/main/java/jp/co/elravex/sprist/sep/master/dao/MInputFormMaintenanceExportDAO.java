/*
 * Reads the saved settings of one input form from the SEP_INPUT_FORM_* tables and the SEP_M_CD
 * code master, and returns each table's rows as an array of transfer objects. Each select method
 * works on its own. It builds a SELECT in a StringBuffer, writes the key arguments into the text
 * through DataUtil helpers, runs it with the inherited executeQuery, copies each row into a new
 * object by column name, and turns the collected list into an array. No instance fields are
 * declared, so calls share no state and may come in any order. Most methods wrap the work in
 * startDAO and endDAO, and every method passes any exception to throwScmSystemException with its
 * method name and key values.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalActDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessIncDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProjectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormStampDAOObject;

/**
 * <p>
 * タイトル: 様式マスタメンテナンス（エクスポート）(MInputFormMaintenanceExportDAO)
 * </p>
 * <p>
 * 機能説明: 様式マスタメンテナンス（エクスポート）<br>
 * <br>
 * 様式の各設定を検索するメソッドを実装するクラス<br>
 * <br>
 * </p>
 */

public class MInputFormMaintenanceExportDAO extends SepDAO implements MInputFormMaintenanceExportDAOIF{

	/** {@inheritDoc} */
	@Override
	public SepInputFormCommonArticleDAOObject[] selectInputFormCommonArticle( String _strInputFormCd, String _strInputFormVersionCd )
		throws ScmSystemException {

		// 自メソッド名を取得
		String strMethodName = this.getClass().getName() + ".selectInputFormCommonArticle";

		// 変数宣言
		ResultSet objResultSet = null;
		// Declared before the try so the return statement after the finally block can still reach
		// the result variable.
		StringBuffer sbSQL = null;
		// Stays null until the array conversion at the end of the try completes. If the catch
		// branch runs and throwScmSystemException returns normally, this null is what the caller
		// gets.
		SepInputFormCommonArticleDAOObject[] objInputFormCommonArticle = null;

		// startDAO is inside the try, so endDAO in the finally block runs even if startDAO, the
		// query or a row read fails.
		try {
			// メソッド開始ログ
			startDAO( strMethodName );

			// インスタンス化
			sbSQL = new StringBuffer();

			// selectメソッドの組み立て
			sbSQL.append( "SELECT " );
			// Each fragment ends with a space and each column but the last ends with a comma.
			// Without the space, LAST_UPDATE_YMDHMS and FROM would join into one token and the
			// statement would not parse.
			sbSQL.append( "INPUT_FORM_CD, " );
			sbSQL.append( "INPUT_FORM_VERSION_CD, " );
			sbSQL.append( "COMMON_ARTICLE_DIV, " );
			sbSQL.append( "SEARCH_ARTICLE_FLG, " );
			sbSQL.append( "LIST_INDICATE_FLG, " );
			sbSQL.append( "LAST_UPDATE_USER_CD, " );
			sbSQL.append( "LAST_UPDATE_YMDHMS " );
			sbSQL.append( "FROM " );
			sbSQL.append( "SEP_INPUT_FORM_COMMON_ARTICLE " );
			sbSQL.append( "WHERE " );
			// Both keys are written into the statement text through DataUtil.toSqlString. Only
			// rows whose form code and version code both equal the rendered values are returned.
			sbSQL.append( "INPUT_FORM_CD = " + DataUtil.toSqlString( _strInputFormCd ) + " " );
			sbSQL.append( "AND " );
			sbSQL.append( "INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString( _strInputFormVersionCd ) + " " );
			// Sorting by COMMON_ARTICLE_DIV fixes the element order of the returned array for one
			// form version.
			sbSQL.append( "ORDER BY COMMON_ARTICLE_DIV " );

			// selectメソッドの実行
			objResultSet = executeQuery(sbSQL.toString());

			// 検索結果を格納
			List<SepInputFormCommonArticleDAOObject> lstInputFormCommonArticle = new ArrayList<SepInputFormCommonArticleDAOObject>();

			// 値の格納
			while( objResultSet.next() ) {
				// A new object is created for every row. Reusing one instance would leave every
				// list entry holding the last row's values.
				SepInputFormCommonArticleDAOObject objDAOInputFormCommonArticle = new SepInputFormCommonArticleDAOObject();
				// Values are fetched by column name, so the order of the SELECT list does not
				// matter. A name that is not in the SELECT makes getString throw a SQLException,
				// which ends in the catch branch.
				objDAOInputFormCommonArticle.strINPUT_FORM_CD = DataUtil
						.toString( objResultSet.getString( "INPUT_FORM_CD" ) );
				objDAOInputFormCommonArticle.strINPUT_FORM_VERSION_CD = DataUtil
						.toString( objResultSet.getString( "INPUT_FORM_VERSION_CD" ) );
				objDAOInputFormCommonArticle.strCOMMON_ARTICLE_DIV = DataUtil
						.toString( objResultSet.getString( "COMMON_ARTICLE_DIV" ) );
				objDAOInputFormCommonArticle.strSEARCH_ARTICLE_FLG = DataUtil
						.toString( objResultSet.getString( "SEARCH_ARTICLE_FLG" ) );
				objDAOInputFormCommonArticle.strLIST_INDICATE_FLG = DataUtil
						.toString( objResultSet.getString( "LIST_INDICATE_FLG" ) );
				objDAOInputFormCommonArticle.strLAST_UPDATE_USER_CD = DataUtil
						.toString( objResultSet.getString( "LAST_UPDATE_USER_CD" ) );
				objDAOInputFormCommonArticle.strLAST_UPDATE_YMDHMS = DataUtil
						.toString( objResultSet.getString( "LAST_UPDATE_YMDHMS" ) );
				lstInputFormCommonArticle.add( objDAOInputFormCommonArticle );
			}

			// toArray with an array sized to the list returns exactly the collected rows. With no
			// matching rows the caller gets a zero-length array, not null.
			objInputFormCommonArticle = lstInputFormCommonArticle.toArray( new SepInputFormCommonArticleDAOObject[lstInputFormCommonArticle.size()] );

		} catch (Exception e) {
			// Receives any failure, including SQLException from the query or a column lookup,
			// together with both keys so the report names the form version involved.
			throwScmSystemException( strMethodName, e, "_strInputFormCd=" + _strInputFormCd + ", _strInputFormVersionCd="
					+ _strInputFormVersionCd );

		} finally {
			// メソッド終了ログ
			endDAO( strMethodName );
		}


		// 検索結果を戻す
		return objInputFormCommonArticle;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormCategoryDAOObject[] selectInputFormCategory(String _strInputFormCd) throws ScmSystemException {

		//自メソッド名を取得
        String strMethodName = this.getClass().getName() + ".selectInputFormCategory";

        //変数宣言
        StringBuffer sbSQL = null;
        // Null until the list is converted. It is returned as is if the catch branch runs and the
        // helper returns.
        SepInputFormCategoryDAOObject[] objInputFormCategory = null;
        // Result set of the category query. It is declared outside the try only to keep the
        // declarations together, since it is used only inside.
        ResultSet objCis0061Info = null;
        try {
            //メソッド開始ログ
            startDAO(strMethodName);

            //インスタンス化
            sbSQL = new StringBuffer();

            //selectメソッドの組み立て
			sbSQL.append("SELECT ");
			// Only the category code and its sort number are fetched. The object's other fields
			// are not set here.
			sbSQL.append("INPUT_FORM_CATEGORY_CD, ");
			sbSQL.append("INPUT_FORM_CATEGORY_SORT_NO ");
			sbSQL.append("FROM SEP_INPUT_FORM_CATEGORY ");
			// Filtered by form code alone, with no version condition and no ORDER BY, so the array
			// order is whatever order the database returns the rows in.
			sbSQL.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");

			//selectメソッドの実行
			objCis0061Info = executeQuery( sbSQL.toString());

			//検索結果を格納
			ArrayList<SepInputFormCategoryDAOObject> lstInputFormCategory = new ArrayList<SepInputFormCategoryDAOObject>();


			//値を格納
			while(objCis0061Info.next()){

				// One new object per category row, so every list element keeps its own values.
				SepInputFormCategoryDAOObject objCon004DaoObject = new SepInputFormCategoryDAOObject();

			    // A SQL NULL category code reaches DataUtil.toString as a Java null, because
			    // getString returns null for NULL columns.
			    objCon004DaoObject.strINPUT_FORM_CATEGORY_CD = DataUtil.toString( objCis0061Info.getString( "INPUT_FORM_CATEGORY_CD" ) );
	        	// The sort number is read as a string and converted by
	        	// NumberUtil.toNumberTypeZero, unlike the numeric columns read with getBigDecimal
	        	// elsewhere in this class.
	        	objCon004DaoObject.bdecINPUT_FORM_CATEGORY_SORT_NO = NumberUtil.toNumberTypeZero( objCis0061Info.getString( "INPUT_FORM_CATEGORY_SORT_NO" ) );

				// Entries are added in result-set order, which is the order they keep in the
				// returned array.
				lstInputFormCategory.add(objCon004DaoObject);
			}

			// Sized to the list, so no matching categories gives a zero-length array rather than
			// null.
			objInputFormCategory = lstInputFormCategory.toArray(new SepInputFormCategoryDAOObject[lstInputFormCategory.size()]);

		} catch (Exception e) {
			//システムエラーをスロー
			throwScmSystemException(strMethodName, e, "_strInputFormCd=" + _strInputFormCd);
		} finally {
			//メソッド終了ログ
			endDAO(strMethodName);
		}

		//検索結果を戻す
		return objInputFormCategory;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormSetupDAOObject[] selectInputFormSetup(String _strInputFormCd, String _strInputFormVersionCd,
			String _strHeadDetailDiv) throws ScmSystemException {

		//自メソッド名を取得
        String strMethodName = this.getClass().getName() + ".selectInputFormSetup";

        //変数宣言
        ResultSet objResultSet = null;
        // Built fresh on every call. Nothing is cached between calls.
        StringBuffer sbSQL = null;
        // Remains null unless the toArray step completes.
        SepInputFormSetupDAOObject[] objInputFormSetup = null;

        // The finally block guarantees endDAO after startDAO, whatever happens to the query.
        try {
            //メソッド開始ログ
            startDAO(strMethodName);

            //インスタンス化
            sbSQL = new StringBuffer();

            //selectメソッドの組み立て
			sbSQL.append( "SELECT ");
			// The columns fetched are the form and version keys, the setup detail number, the
			// head/detail division, the sheet and cell position, the target table and column, the
			// flags, the display name, the repeat-end settings and the audit columns.
			sbSQL.append( "INPUT_FORM_CD, ");
			sbSQL.append( "INPUT_FORM_VERSION_CD, ");
			sbSQL.append( "INPUT_FORM_SETUP_DETAIL_NO, ");
			sbSQL.append( "HEAD_DETAIL_DIV, ");
			sbSQL.append( "INPUT_FORM_SHEET_NAME, ");
			sbSQL.append( "INPUT_FORM_CELL_POSITION, ");
			sbSQL.append( "INPUT_TBL_NAME, ");
			sbSQL.append( "INPUT_CLM_NAME, ");
			sbSQL.append( "INPUT_CLM_FORMULA_FLG, " );
			sbSQL.append( "INPUT_FORM_DATA_TYPE_DIV, ");
			sbSQL.append( "SEARCH_ARTICLE_FLG, ");
			sbSQL.append( "LIST_INDICATE_FLG, ");
			sbSQL.append( "INDICATE_ARTICLE_NAME, ");
			sbSQL.append( "REPEAT_END_ARTICLE_FLG, ");
			sbSQL.append( "REPEAT_END_MARK, ");
			sbSQL.append( "RE_USE_INDICATE_FLG, ");
			sbSQL.append( "CANCEL_PTTN_INDICATE_FLG, ");
			sbSQL.append( "LAST_UPDATE_USER_CD, ");
			sbSQL.append( "LAST_UPDATE_YMDHMS ");
			sbSQL.append( "FROM ");
			sbSQL.append( "SEP_INPUT_FORM_SETUP ");
			sbSQL.append( "WHERE ");
			// Three equality filters narrow the rows to one form, one version and one head/detail
			// division. Setup lines of the other division are never returned in the same call.
			sbSQL.append( "INPUT_FORM_CD = " + DataUtil.toSqlString( _strInputFormCd ) + " ");
			sbSQL.append( "AND ");
			sbSQL.append( "INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString( _strInputFormVersionCd ) + " ");
			sbSQL.append( "AND ");
			// The division argument goes through the same DataUtil.toSqlString rendering as the
			// two keys above it.
			sbSQL.append( "HEAD_DETAIL_DIV = " + DataUtil.toSqlString( _strHeadDetailDiv ) + " ");
			// Rows come back in setup detail number order, which is the order of the array
			// elements.
			sbSQL.append( "ORDER BY INPUT_FORM_SETUP_DETAIL_NO ");

			//selectメソッドの実行
			objResultSet = executeQuery( sbSQL.toString() );

			//検索結果を格納
			List<SepInputFormSetupDAOObject> lstInputFormSetup
				= new ArrayList<SepInputFormSetupDAOObject>();

			//値を格納
			while( objResultSet.next() ) {

				// A separate object for each setup row, filled field by field below.
				SepInputFormSetupDAOObject objInputFormSetupObj
					= new SepInputFormSetupDAOObject();

				objInputFormSetupObj.strINPUT_FORM_CD
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_CD" ) );

				objInputFormSetupObj.strINPUT_FORM_VERSION_CD
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_VERSION_CD" ) );

				// getBigDecimal returns null for SQL NULL, so this detail number can be null,
				// while the string columns pass through DataUtil.toString.
				objInputFormSetupObj.bdecINPUT_FORM_SETUP_DETAIL_NO
					= objResultSet.getBigDecimal( "INPUT_FORM_SETUP_DETAIL_NO" );

				objInputFormSetupObj.strHEAD_DETAIL_DIV
					= DataUtil.toString( objResultSet.getString( "HEAD_DETAIL_DIV" ) );

				objInputFormSetupObj.strINPUT_FORM_SHEET_NAME
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_SHEET_NAME" ) );

				objInputFormSetupObj.strINPUT_FORM_CELL_POSITION
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_CELL_POSITION" ) );

				objInputFormSetupObj.strINPUT_TBL_NAME
					= DataUtil.toString( objResultSet.getString( "INPUT_TBL_NAME" ) );

				objInputFormSetupObj.strINPUT_CLM_NAME
					= DataUtil.toString( objResultSet.getString( "INPUT_CLM_NAME" ) );

				objInputFormSetupObj.strINPUT_CLM_FORMULA_FLG
					= DataUtil.toString( objResultSet.getString( "INPUT_CLM_FORMULA_FLG" ) );

				objInputFormSetupObj.strINPUT_FORM_DATA_TYPE_DIV
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_DATA_TYPE_DIV" ) );

				objInputFormSetupObj.strSEARCH_ARTICLE_FLG
					= DataUtil.toString( objResultSet.getString( "SEARCH_ARTICLE_FLG" ) );

				objInputFormSetupObj.strLIST_INDICATE_FLG
					= DataUtil.toString( objResultSet.getString( "LIST_INDICATE_FLG" ) );

				// This field and the repeat-end fields below follow the same pattern as the other
				// string columns. Only the line indentation differs.
				objInputFormSetupObj.strINDICATE_ARTICLE_NAME
				= DataUtil.toString( objResultSet.getString( "INDICATE_ARTICLE_NAME" ) );

				objInputFormSetupObj.strREPEAT_END_ARTICLE_FLG
				= DataUtil.toString( objResultSet.getString( "REPEAT_END_ARTICLE_FLG" ) );

				objInputFormSetupObj.strREPEAT_END_MARK
				= DataUtil.toString( objResultSet.getString( "REPEAT_END_MARK" ) );

				objInputFormSetupObj.strRE_USE_INDICATE_FLG
					= DataUtil.toString( objResultSet.getString( "RE_USE_INDICATE_FLG" ) );

				objInputFormSetupObj.strCANCEL_PTTN_INDICATE_FLG
					= DataUtil.toString( objResultSet.getString( "CANCEL_PTTN_INDICATE_FLG" ) );

				objInputFormSetupObj.strLAST_UPDATE_USER_CD
					= DataUtil.toString( objResultSet.getString( "LAST_UPDATE_USER_CD" ) );

				objInputFormSetupObj.strLAST_UPDATE_YMDHMS
					= DataUtil.toString( objResultSet.getString( "LAST_UPDATE_YMDHMS" ) );

				// The list keeps the detail-number order from the query.
				lstInputFormSetup.add( objInputFormSetupObj );
			}

			// Gives a zero-length array when the form version has no setup rows for the division.
			objInputFormSetup
				= lstInputFormSetup.toArray(
						new SepInputFormSetupDAOObject[lstInputFormSetup.size()]
					);

        } catch (Exception e) {

            //システムエラーをスロー
            throwScmSystemException( strMethodName, e,
            	"_strInputFormCd=" + _strInputFormCd + ", "
            	+ "_strInputFormVersionCd=" + _strInputFormVersionCd );

        } finally {
            //メソッド終了ログ
            endDAO(strMethodName);
        }

		//検索結果を戻す
		return objInputFormSetup;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormSetupDAOObject[] selectMInputFormSetting(String _strInputFormCd, String _strInputFormVersionCd,
			String _strHeadDetailDiv) throws ScmSystemException {

		// 自メソッド名を取得
		String strMethodName = this.getClass().getName() + ".selectMInputFormSetting";

		// 変数宣言
		ResultSet objCis0061Info = null;
		// Result set of the setting query, used only inside the try.
		StringBuffer sbSQL = null;
		// Unlike most methods in this class, this stays null when no row matches, because the
		// array is only created inside the size check further down.
		SepInputFormSetupDAOObject[] objInputFormSetup = null;

		// The finally block pairs endDAO with the startDAO call that follows.
		try {
			// メソッド開始ログ
			startDAO(strMethodName);

			// インスタンス化
			sbSQL = new StringBuffer();

			// selectメソッドの組み立て
			sbSQL.append("SELECT ");
			// Reads the same table and filters as selectInputFormSetup but adds
			// PULURAL_DETAIL_NUM, and selects neither the key columns nor the audit columns. Those
			// fields of each returned object are not set here.
			sbSQL.append("PULURAL_DETAIL_NUM, ");
			sbSQL.append("INPUT_FORM_SETUP_DETAIL_NO, ");
			sbSQL.append("INPUT_FORM_SHEET_NAME, ");
			sbSQL.append("INPUT_FORM_CELL_POSITION, ");
			sbSQL.append("INPUT_TBL_NAME, ");
			sbSQL.append("INPUT_CLM_NAME, ");
			sbSQL.append("INPUT_CLM_FORMULA_FLG, " );
			sbSQL.append("INPUT_FORM_DATA_TYPE_DIV, ");
			sbSQL.append("SEARCH_ARTICLE_FLG, ");
			sbSQL.append("LIST_INDICATE_FLG, ");
			sbSQL.append("RE_USE_INDICATE_FLG, ");
			sbSQL.append("CANCEL_PTTN_INDICATE_FLG, ");
			sbSQL.append("INDICATE_ARTICLE_NAME, ");
			sbSQL.append("REPEAT_END_ARTICLE_FLG, ");
			sbSQL.append("REPEAT_END_MARK ");
			sbSQL.append("FROM SEP_INPUT_FORM_SETUP ");
			// Form code, version code and head/detail division are each written into the text
			// through DataUtil.toSqlString.
			sbSQL.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString( _strInputFormCd ) + " ");
			sbSQL.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString( _strInputFormVersionCd ) + " ");
			// The division condition means one call returns either head or detail lines, never
			// both.
			sbSQL.append("AND HEAD_DETAIL_DIV = " + DataUtil.toSqlString( _strHeadDetailDiv ) + " ");
			// No trailing space is needed because this is the last fragment appended.
			sbSQL.append("ORDER BY INPUT_FORM_SETUP_DETAIL_NO");

			// selectメソッドの実行
			objCis0061Info = executeQuery(sbSQL.toString());

			// Collects rows in detail-number order before the null-or-array decision below.
			List<SepInputFormSetupDAOObject> lstInputFormSetup = new ArrayList<SepInputFormSetupDAOObject>();

			// 値の格納
			while (objCis0061Info.next()) {

				// New object per row, so list entries stay independent.
				SepInputFormSetupDAOObject objCon005DaoObject = new SepInputFormSetupDAOObject();


				// Both numeric columns are read with getBigDecimal, so a SQL NULL reaches
				// bdecPULURAL_DETAIL_NUM or bdecINPUT_FORM_SETUP_DETAIL_NO as a Java null.
				objCon005DaoObject.bdecPULURAL_DETAIL_NUM = objCis0061Info.getBigDecimal("PULURAL_DETAIL_NUM");
				objCon005DaoObject.bdecINPUT_FORM_SETUP_DETAIL_NO = objCis0061Info.getBigDecimal("INPUT_FORM_SETUP_DETAIL_NO");
				objCon005DaoObject.strINPUT_FORM_SHEET_NAME = DataUtil.toString( objCis0061Info.getString( "INPUT_FORM_SHEET_NAME" ) );
				objCon005DaoObject.strINPUT_FORM_CELL_POSITION = DataUtil.toString( objCis0061Info.getString( "INPUT_FORM_CELL_POSITION" ) );
				objCon005DaoObject.strINPUT_TBL_NAME = DataUtil.toString( objCis0061Info.getString( "INPUT_TBL_NAME" ) );
				objCon005DaoObject.strINPUT_CLM_NAME = DataUtil.toString( objCis0061Info.getString( "INPUT_CLM_NAME" ) );
				objCon005DaoObject.strINPUT_CLM_FORMULA_FLG = DataUtil.toString( objCis0061Info.getString( "INPUT_CLM_FORMULA_FLG" ) );
				objCon005DaoObject.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString( objCis0061Info.getString( "INPUT_FORM_DATA_TYPE_DIV" ) );
				objCon005DaoObject.strSEARCH_ARTICLE_FLG = DataUtil.toString( objCis0061Info.getString( "SEARCH_ARTICLE_FLG" ) );
				objCon005DaoObject.strLIST_INDICATE_FLG = DataUtil.toString( objCis0061Info.getString( "LIST_INDICATE_FLG" ) );
				objCon005DaoObject.strRE_USE_INDICATE_FLG = DataUtil.toString( objCis0061Info.getString( "RE_USE_INDICATE_FLG" ) );
				objCon005DaoObject.strCANCEL_PTTN_INDICATE_FLG = DataUtil.toString( objCis0061Info.getString( "CANCEL_PTTN_INDICATE_FLG" ) );
				objCon005DaoObject.strINDICATE_ARTICLE_NAME = DataUtil.toString( objCis0061Info.getString( "INDICATE_ARTICLE_NAME" ) );
				objCon005DaoObject.strREPEAT_END_ARTICLE_FLG = DataUtil.toString( objCis0061Info.getString( "REPEAT_END_ARTICLE_FLG" ) );
				objCon005DaoObject.strREPEAT_END_MARK = DataUtil.toString( objCis0061Info.getString( "REPEAT_END_MARK" ) );
				lstInputFormSetup.add(objCon005DaoObject);

			}

			// 該当データがない場合はnullを返す
			if( lstInputFormSetup.size() > 0 ) {
				// Only reached when at least one row matched. With zero rows objInputFormSetup is
				// still null and is returned as null, so callers must test for null, not for
				// length zero.
				objInputFormSetup = new SepInputFormSetupDAOObject[lstInputFormSetup.size()];
				// Copies by index, keeping the query order. For example, three rows fill positions
				// 0, 1 and 2 of a three-element array.
				for(int intInputFormNum = 0 ; intInputFormNum < lstInputFormSetup.size() ;intInputFormNum++){
					// Stores the same object references held by the list, not copies.
					objInputFormSetup[intInputFormNum] =lstInputFormSetup.get( intInputFormNum );
				}
			}

		} catch (Exception e) {
			// システムエラーをスロー
			throwScmSystemException(strMethodName, e, "_strInputFormCd=" + _strInputFormCd + "_strInputFormVersionCd="
					+ _strInputFormVersionCd);

		} finally {

			// メソッド終了ログ
			endDAO(strMethodName);
		}

		// 検索結果を戻す
		return objInputFormSetup;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormInitValDAOObject[] selectInputFormInitVal(String _strInputFormCd, String _strInputFormVersionCd)
			throws ScmSystemException {

		// 自メソッド名を取得
		String strMethodName = this.getClass().getName() + ".selectInputFormInitVal";

		// 変数宣言
		ResultSet objResultSet = null;
		// Built per call and used only to produce the SQL text.
		StringBuffer sbSQL = null;
		// Null until the list is converted at the end of the try.
		SepInputFormInitValDAOObject[] objInputFormInitVal = null;

		// endDAO in the finally block runs on both the success and the failure path.
		try {
			// メソッド開始ログ
			startDAO(strMethodName);

			// インスタンス化
			sbSQL = new StringBuffer();

			// selectメソッドの組み立て
			sbSQL.append("SELECT ");
			// Fetches the keys, the initial-value detail number, the initial-value division, the
			// target sheet and cell, and the audit columns.
			sbSQL.append("INPUT_FORM_CD, ");
			sbSQL.append("INPUT_FORM_VERSION_CD, ");
			sbSQL.append("INPUT_FORM_INIT_VAL_DETAIL_NO, ");
			sbSQL.append("INIT_VAL_DIV, ");
			sbSQL.append("INPUT_FORM_SHEET_NAME, ");
			sbSQL.append("INPUT_FORM_CELL_POSITION, ");
			sbSQL.append("LAST_UPDATE_USER_CD, ");
			sbSQL.append("LAST_UPDATE_YMDHMS ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_INPUT_FORM_INIT_VAL ");
			sbSQL.append("WHERE ");
			// Keys are rendered through DataUtil.toSqlString, and each condition is followed by a
			// space before the next keyword.
			sbSQL.append("INPUT_FORM_CD = " + DataUtil.toSqlString( _strInputFormCd ) + " ");
			sbSQL.append("AND ");
			sbSQL.append("INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString( _strInputFormVersionCd ) + " ");
			// Sorting by detail number fixes the array order for the form version.
			sbSQL.append("ORDER BY INPUT_FORM_INIT_VAL_DETAIL_NO ");

			// selectメソッドの実行
			objResultSet = executeQuery(sbSQL.toString());

			// 検索結果を格納
			List<SepInputFormInitValDAOObject> lstInputFormInitValDaoObject
				= new ArrayList<SepInputFormInitValDAOObject>();

			// 値の格納
			while (objResultSet.next()) {

				// A fresh object per initial-value row.
				SepInputFormInitValDAOObject objInputFormInitValObj
					= new SepInputFormInitValDAOObject();

				objInputFormInitValObj.strINPUT_FORM_CD
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_CD" ) );
				objInputFormInitValObj.strINPUT_FORM_VERSION_CD
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_VERSION_CD" ) );
				// getBigDecimal keeps a SQL NULL detail number as null instead of converting it.
				objInputFormInitValObj.bdecINPUT_FORM_INIT_VAL_DETAIL_NO
					= objResultSet.getBigDecimal( "INPUT_FORM_INIT_VAL_DETAIL_NO" );
				objInputFormInitValObj.strINIT_VAL_DIV
					= DataUtil.toString( objResultSet.getString( "INIT_VAL_DIV" ) );
				objInputFormInitValObj.strINPUT_FORM_SHEET_NAME
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_SHEET_NAME" ) );
				objInputFormInitValObj.strINPUT_FORM_CELL_POSITION
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_CELL_POSITION" ) );
				objInputFormInitValObj.strLAST_UPDATE_USER_CD
					= DataUtil.toString( objResultSet.getString( "LAST_UPDATE_USER_CD" ) );
				objInputFormInitValObj.strLAST_UPDATE_YMDHMS
					= DataUtil.toString( objResultSet.getString( "LAST_UPDATE_YMDHMS" ) );

				// The list order matches the ORDER BY on the detail number.
				lstInputFormInitValDaoObject.add(objInputFormInitValObj);
			}

			// A form version without initial values gives a zero-length array.
			objInputFormInitVal
				= lstInputFormInitValDaoObject.toArray(
						new SepInputFormInitValDAOObject[lstInputFormInitValDaoObject.size()]
					);


		} catch (Exception e) {

			// システムエラーをスロー
			throwScmSystemException(strMethodName, e,
				"_strInputFormCd=" + _strInputFormCd
					+ ", _strInputFormVersionCd=" + _strInputFormVersionCd);

		} finally {

			// メソッド終了ログ
			endDAO(strMethodName);
		}

		// 検索結果を戻す
		return objInputFormInitVal;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormDataExtractDAOObject[] selectInputFormDataExtract(String _strInputFormCd,
			String _strInputFormVersionCd) throws ScmSystemException {

		// 自メソッド名を取得
		String strMethodName = this.getClass().getName() + ".selectInputFormDataExtract";

		// 変数宣言
		ResultSet objResultSet = null;
		// Holds the SQL text built below.
		StringBuffer sbSQL = null;
		// Stays null if the conversion step is never reached.
		SepInputFormDataExtractDAOObject[] objInputFormDataExtract = null;

		// startDAO and endDAO bracket the query through this try and its finally.
		try {
			// メソッド開始ログ
			startDAO(strMethodName);

			// インスタンス化
			sbSQL = new StringBuffer();

			// selectメソッドの組み立て
			sbSQL.append("SELECT ");
			// Fetches the keys, the extract detail number, the extract code, the extract item, the
			// target sheet and cell, and the audit columns.
			sbSQL.append("INPUT_FORM_CD, ");
			sbSQL.append("INPUT_FORM_VERSION_CD, ");
			sbSQL.append("INPUT_FORM_EXTRACT_DETAIL_NO, ");
			sbSQL.append("DATA_EXTRACT_CD, ");
			sbSQL.append("EXTRACT_ARTICLE, ");
			sbSQL.append("INPUT_FORM_SHEET_NAME, ");
			sbSQL.append("INPUT_FORM_CELL_POSITION, ");
			sbSQL.append("LAST_UPDATE_USER_CD, ");
			sbSQL.append("LAST_UPDATE_YMDHMS ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_INPUT_FORM_DATA_EXTRACT ");
			sbSQL.append("WHERE ");
			// Filtered on form code and version code, both rendered with DataUtil.toSqlString.
			sbSQL.append("INPUT_FORM_CD = " + DataUtil.toSqlString( _strInputFormCd ) + " ");
			sbSQL.append("AND ");
			sbSQL.append("INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString( _strInputFormVersionCd ) + " ");
			// Ordered by extract detail number, which sets the array order.
			sbSQL.append("ORDER BY INPUT_FORM_EXTRACT_DETAIL_NO ");

			// selectメソッドの実行
			objResultSet = executeQuery(sbSQL.toString());

			// 検索結果を格納
			List<SepInputFormDataExtractDAOObject> lstInputFormDataExtract =
				new ArrayList<SepInputFormDataExtractDAOObject>();

			// 値の格納
			while( objResultSet.next()) {

				// Each row gets its own object, so values do not carry over between rows.
				SepInputFormDataExtractDAOObject objDAOInputFormDataExtract =
					new SepInputFormDataExtractDAOObject();

				objDAOInputFormDataExtract.strINPUT_FORM_CD
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_CD" ) );

				objDAOInputFormDataExtract.strINPUT_FORM_VERSION_CD
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_VERSION_CD" ) );

				// Read as BigDecimal, so SQL NULL stays null.
				objDAOInputFormDataExtract.bdecINPUT_FORM_EXTRACT_DETAIL_NO
					= objResultSet.getBigDecimal( "INPUT_FORM_EXTRACT_DETAIL_NO" );

				objDAOInputFormDataExtract.strDATA_EXTRACT_CD
					= DataUtil.toString( objResultSet.getString( "DATA_EXTRACT_CD" ) );

				// EXTRACT_ARTICLE is also read with getBigDecimal and stored in a BigDecimal
				// field, so it is treated as numeric, not as a string.
				objDAOInputFormDataExtract.bdecEXTRACT_ARTICLE
					= objResultSet.getBigDecimal( "EXTRACT_ARTICLE" );

				objDAOInputFormDataExtract.strINPUT_FORM_SHEET_NAME
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_SHEET_NAME" ) );

				objDAOInputFormDataExtract.strINPUT_FORM_CELL_POSITION
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_CELL_POSITION" ) );

				objDAOInputFormDataExtract.strLAST_UPDATE_USER_CD
					= DataUtil.toString( objResultSet.getString( "LAST_UPDATE_USER_CD" ) );

				objDAOInputFormDataExtract.strLAST_UPDATE_YMDHMS
					= DataUtil.toString( objResultSet.getString( "LAST_UPDATE_YMDHMS" ) );

				// Appended in detail-number order.
				lstInputFormDataExtract.add( objDAOInputFormDataExtract );

			}

			// Zero matching rows give an empty array rather than null.
			objInputFormDataExtract =
				lstInputFormDataExtract.toArray(
						new SepInputFormDataExtractDAOObject
									[lstInputFormDataExtract.size()]
					);

		} catch (Exception e) {

			// システムエラーをスロー
            throwScmSystemException( strMethodName, e,
            	"_strInputFormCd=" + _strInputFormCd + ", "
            	+ "_strInputFormVersionCd=" + _strInputFormVersionCd );
		} finally {

			// メソッド終了ログ
			endDAO(strMethodName);
		}

		// 検索結果を戻す
		return objInputFormDataExtract;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormCommonExtractDAOObject[] selectInputFormCommonExtract(String _strInputFormCd,
			String _strInputFormVersionCd) throws ScmSystemException {

		// 自メソッド名を取得
		String strMethodName = this.getClass().getName() + ".selectInputFormCommonExtract";

		// 変数宣言
		ResultSet objCis0061Info = null;
		// Result set of the code-master join, used only inside the try.
		StringBuffer sbSQL = null;
		// Null until the list is converted.
		SepInputFormCommonExtractDAOObject[] objInputFormCommonExtract = null;

		// The finally block ensures endDAO follows startDAO even if the join query fails.
		try {
			// メソッド開始ログ
			startDAO(strMethodName);

			// インスタンス化
			sbSQL = new StringBuffer();

			// selectメソッドの組み立て
			sbSQL.append("SELECT ");
			// The code value is renamed to DATA_EXTRACT_COM_ARTICLE_DIV, so the loop reads it
			// under the same name as the extract table's column.
			sbSQL.append("SEP_M_CD.CD AS DATA_EXTRACT_COM_ARTICLE_DIV, ");
			sbSQL.append("SEP_INPUT_FORM_COM_EXTRACT.DATA_EXTRACT_FLG ");
			sbSQL.append("FROM ");
			// The query starts from the code master, so the result lists the group's codes, not
			// the stored extract rows.
			sbSQL.append("SEP_M_CD ");
			sbSQL.append("LEFT JOIN ");
			sbSQL.append("SEP_INPUT_FORM_COM_EXTRACT ");
			// A left join keeps every SEP_M_CD row whatever its ON result, so this group condition
			// alone would not limit the codes. The WHERE clause below does that.
			sbSQL.append("ON SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV075") + " ");
			// Matches a stored setting to its code. With this condition, each code joins only the
			// extract rows for its own division.
			sbSQL.append("AND SEP_M_CD.CD = SEP_INPUT_FORM_COM_EXTRACT.DATA_EXTRACT_COM_ARTICLE_DIV ");
			// The form and version conditions are in the ON clause, so they only decide which
			// setting attaches to a code. In the WHERE clause they would drop every code without a
			// setting, because those rows carry NULL keys.
			sbSQL.append("AND SEP_INPUT_FORM_COM_EXTRACT.INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
			sbSQL.append("AND SEP_INPUT_FORM_COM_EXTRACT.INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			sbSQL.append("WHERE ");
			// Limits the result to codes of group DIV075. For example, if the group has three
			// codes and only one has a stored setting for this form version, the array still has
			// three elements.
			sbSQL.append("SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere("DIV075") + " ");
			sbSQL.append("ORDER BY ");
			// Ordered by the master's SORT_NO, with the code itself deciding between equal sort
			// numbers.
			sbSQL.append("SEP_M_CD.SORT_NO, SEP_M_CD.CD ");

			// selectメソッドの実行
			objCis0061Info = executeQuery(sbSQL.toString());

			// 検索結果を格納
			List<SepInputFormCommonExtractDAOObject> lstInputFormCommonExtract =
				new ArrayList<SepInputFormCommonExtractDAOObject>();

			// 値の格納
			while (objCis0061Info.next()) {
				// One object per code, whether or not a setting was found for it.
				SepInputFormCommonExtractDAOObject objDAOExtract =
					new SepInputFormCommonExtractDAOObject();
				// Always filled, because the value comes from the code master side of the join.
				objDAOExtract.strDATA_EXTRACT_COM_ARTICLE_DIV=
					DataUtil.toString( objCis0061Info.getString( "DATA_EXTRACT_COM_ARTICLE_DIV" ) );
				// For a code with no setting, getString returns null and that null is what
				// DataUtil.toString receives.
				objDAOExtract.strDATA_EXTRACT_FLG =
					DataUtil.toString( objCis0061Info.getString( "DATA_EXTRACT_FLG" ) );
				lstInputFormCommonExtract.add(objDAOExtract);
			}

			// The array length equals the number of group codes that pass the WHERE clause, as
			// long as no code matches more than one extract row.
			objInputFormCommonExtract =
				lstInputFormCommonExtract.toArray(new SepInputFormCommonExtractDAOObject[lstInputFormCommonExtract.size()]);

        } catch (Exception e) {

            //システムエラーをスロー
            throwScmSystemException(strMethodName, e, "_strInputFormCd=" + _strInputFormCd);

		} finally {
            //メソッド終了ログ
            endDAO(strMethodName);
        }

		//検索結果を戻す
		return objInputFormCommonExtract;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormAutoNoDAOObject[] selectInputFormAutoNo(String _strInputFormCd, String _strInputFormVersionCd,
			String _strAutoNoTimingDiv) throws ScmSystemException {

		//自メソッド名を取得
        String strMethodName = this.getClass().getName() + ".selectInputFormAutoNo";

        //変数宣言
        ResultSet objResultSet = null;
        // Holds the SQL text built below.
        StringBuffer sbSQL = null;
        // Null until conversion succeeds.
        SepInputFormAutoNoDAOObject[] objInputFormAutoNo = null;

        // The finally block pairs endDAO with startDAO for this query.
        try {
            //メソッド開始ログ
            startDAO(strMethodName);

            //インスタンス化
            sbSQL = new StringBuffer();

            //selectメソッドの組み立て
			sbSQL.append( "SELECT ");
			// Fetches the keys, the numbering timing division, the process definition and process
			// codes, the numbering activity, the detail number, the numbering code, the output
			// sheet and cell, and the audit columns.
			sbSQL.append( "INPUT_FORM_CD, ");
			sbSQL.append( "INPUT_FORM_VERSION_CD, ");
			sbSQL.append( "AUTO_NO_TIMING_DIV, ");
			sbSQL.append( "PROCESS_DEF_CD, ");
			sbSQL.append( "INPUT_FORM_PROCESS_CD, ") ;
			sbSQL.append( "AUTO_NO_ACTIVITY_CD, ");
			sbSQL.append( "INPUT_FORM_AUTO_NO_DETAIL_NO, ");
			sbSQL.append( "AUTO_NO_CD, ");
			sbSQL.append( "AUTO_NO_OUTPUT_SHEET_NAME, ");
			sbSQL.append( "AUTO_NO_OUTPUT_CELL_POSITION, ");
			sbSQL.append( "LAST_UPDATE_USER_CD, ");
			sbSQL.append( "LAST_UPDATE_YMDHMS ");
			sbSQL.append( "FROM ");
			sbSQL.append( "SEP_INPUT_FORM_AUTO_NO ");
			sbSQL.append( "WHERE ");
			sbSQL.append( "INPUT_FORM_CD = " + DataUtil.toSqlString( _strInputFormCd ) + " ");
			sbSQL.append( "AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString( _strInputFormVersionCd ) + " ");
			// The timing division is a third filter, so one call returns only the numbering
			// settings for one timing.
			sbSQL.append( "AND AUTO_NO_TIMING_DIV = " + DataUtil.toSqlString( _strAutoNoTimingDiv ) + " ");
			// Ordered by numbering detail number, which sets the array order.
			sbSQL.append( "ORDER BY INPUT_FORM_AUTO_NO_DETAIL_NO ");

			//selectメソッドの実行
			objResultSet = executeQuery(sbSQL.toString());

			//検索結果を格納
			List<SepInputFormAutoNoDAOObject> lstInputFormAutoNo
				= new ArrayList<SepInputFormAutoNoDAOObject>();

			//値を格納
			while( objResultSet.next() ) {

				// A new object for each numbering row.
				SepInputFormAutoNoDAOObject objInputFormAutoNoObj
					= new SepInputFormAutoNoDAOObject();

				objInputFormAutoNoObj.strINPUT_FORM_CD = DataUtil.toString( objResultSet.getString( "INPUT_FORM_CD" ) );
				objInputFormAutoNoObj.strINPUT_FORM_VERSION_CD = DataUtil.toString( objResultSet.getString( "INPUT_FORM_VERSION_CD" ) );
				objInputFormAutoNoObj.strAUTO_NO_TIMING_DIV = DataUtil.toString( objResultSet.getString( "AUTO_NO_TIMING_DIV" ) );
				objInputFormAutoNoObj.strPROCESS_DEF_CD = DataUtil.toString( objResultSet.getString( "PROCESS_DEF_CD" ) );
				objInputFormAutoNoObj.strINPUT_FORM_PROCESS_CD
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_PROCESS_CD" ) );
				objInputFormAutoNoObj.strAUTO_NO_ACTIVITY_CD
					= DataUtil.toString( objResultSet.getString( "AUTO_NO_ACTIVITY_CD" ) );
				// getBigDecimal leaves a SQL NULL detail number as null.
				objInputFormAutoNoObj.bdecINPUT_FORM_AUTO_NO_DETAIL_NO
					= objResultSet.getBigDecimal( "INPUT_FORM_AUTO_NO_DETAIL_NO" );
				objInputFormAutoNoObj.strAUTO_NO_CD
					= DataUtil.toString( objResultSet.getString( "AUTO_NO_CD" ) );
				objInputFormAutoNoObj.strAUTO_NO_OUTPUT_SHEET_NAME
					= DataUtil.toString( objResultSet.getString( "AUTO_NO_OUTPUT_SHEET_NAME" ) );
				objInputFormAutoNoObj.strAUTO_NO_OUTPUT_CELL_POSITION
					= DataUtil.toString( objResultSet.getString( "AUTO_NO_OUTPUT_CELL_POSITION" ) );
				objInputFormAutoNoObj.strLAST_UPDATE_USER_CD
					= DataUtil.toString( objResultSet.getString( "LAST_UPDATE_USER_CD" ) );
				objInputFormAutoNoObj.strLAST_UPDATE_YMDHMS
					= DataUtil.toString( objResultSet.getString( "LAST_UPDATE_YMDHMS" ) );

				// Rows are kept in detail-number order.
				lstInputFormAutoNo.add( objInputFormAutoNoObj );

			}

			// No numbering rows for the timing gives an empty array, not null.
			objInputFormAutoNo
				= lstInputFormAutoNo.toArray(
						new SepInputFormAutoNoDAOObject[lstInputFormAutoNo.size()]
					);

        } catch (Exception e) {

            //システムエラーをスロー
            throwScmSystemException( strMethodName, e,
            	"_strInputFormCd=" + _strInputFormCd + ", "
            	+ "_strInputFormVersionCd=" + _strInputFormVersionCd );

        } finally {
            //メソッド終了ログ
            endDAO(strMethodName);
        }

		//検索結果を戻す
		return objInputFormAutoNo;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormAuthDAOObject[] selectInputFormAuth(String _strInputFormCd, String _strInputFormAuthDiv)
		throws ScmSystemException {

		// 自メソッド名を取得
		String strMethodName = this.getClass().getName() + ".selectInputFormAuth";

		// 変数宣言
		ResultSet objResultSet = null;
		// Holds the SQL text built below.
		StringBuffer sbSQL = null;
		// Returned as null only if the conversion step is not reached.
		SepInputFormAuthDAOObject[] objInputFormAuth = null;

		// startDAO and endDAO bracket the query through this try and its finally.
		try {
			// メソッド開始ログ
			startDAO(strMethodName);

			// インスタンス化
			sbSQL = new StringBuffer();

			// selectメソッドの組み立て
			sbSQL.append( "SELECT ");
			// Fetches the keys, the authority detail number, the authority division and two
			// authority codes, the organization flag, the view, update, delete, Excel save and
			// Excel print flags, and the audit columns.
			sbSQL.append( "INPUT_FORM_CD, ");
			sbSQL.append( "INPUT_FORM_AUTH_DIV, ");
			sbSQL.append( "INPUT_FORM_AUTH_DETAIL_NO, ");
			sbSQL.append( "AUTH_DIV, ");
			sbSQL.append( "AUTH_CD1, ");
			sbSQL.append( "AUTH_CD2, ");
			sbSQL.append( "ORGN_ENABLE_FLG, ");
			sbSQL.append( "DATA_INDICATE_ENABLE_FLG, ");
			sbSQL.append( "DATA_UPDATE_ENABLE_FLG, ");
			sbSQL.append( "DATA_DELETE_ENABLE_FLG, ");
			sbSQL.append( "EXCEL_FILE_SAVE_ENABLE_FLG, ");
			sbSQL.append( "EXCEL_FILE_PRINT_ENABLE_FLG, ");
			sbSQL.append( "LAST_UPDATE_USER_CD, ");
			sbSQL.append( "LAST_UPDATE_YMDHMS " );
			sbSQL.append( "FROM ");
			sbSQL.append( "SEP_INPUT_FORM_AUTH ");
			sbSQL.append( "WHERE ");
			// No version code is used. Rows are chosen by form code and the authority division
			// argument only.
			sbSQL.append( "INPUT_FORM_CD = " + DataUtil.toSqlString( _strInputFormCd ) + " ");
			sbSQL.append( "AND ");
			// The authority division is rendered with DataUtil.toSqlString like the form code, so
			// one call covers a single division.
			sbSQL.append( "INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlString( _strInputFormAuthDiv ) + " ");
			// Ordered by authority detail number, which sets the array order.
			sbSQL.append( "ORDER BY INPUT_FORM_AUTH_DETAIL_NO ");

			// selectメソッドの実行
			objResultSet = executeQuery(sbSQL.toString());

			// 検索結果を格納
			List<SepInputFormAuthDAOObject> lstInputForAuth =
				new ArrayList<SepInputFormAuthDAOObject>();

			// 値の格納
			while( objResultSet.next() ) {

				// One object per authority row.
				SepInputFormAuthDAOObject objDAOAuth =
					new SepInputFormAuthDAOObject();

				objDAOAuth.strINPUT_FORM_CD
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_CD" ) );
				objDAOAuth.strINPUT_FORM_AUTH_DIV
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_AUTH_DIV" ) );
				// Kept as a BigDecimal straight from getBigDecimal, so a SQL NULL stays null.
				objDAOAuth.bdecINPUT_FORM_AUTH_DETAIL_NO = objResultSet.getBigDecimal( "INPUT_FORM_AUTH_DETAIL_NO" );
				objDAOAuth.strAUTH_DIV
					= DataUtil.toString( objResultSet.getString( "AUTH_DIV" ) );
				objDAOAuth.strAUTH_CD1
					= DataUtil.toString( objResultSet.getString( "AUTH_CD1" ) );
				objDAOAuth.strAUTH_CD2
					= DataUtil.toString( objResultSet.getString( "AUTH_CD2" ) );
				objDAOAuth.strORGN_ENABLE_FLG
					= DataUtil.toString( objResultSet.getString( "ORGN_ENABLE_FLG" ) );
				objDAOAuth.strDATA_INDICATE_ENABLE_FLG
					= DataUtil.toString( objResultSet.getString( "DATA_INDICATE_ENABLE_FLG" ) );
				objDAOAuth.strDATA_UPDATE_ENABLE_FLG
					= DataUtil.toString( objResultSet.getString( "DATA_UPDATE_ENABLE_FLG" ) );
				objDAOAuth.strDATA_DELETE_ENABLE_FLG
					= DataUtil.toString( objResultSet.getString( "DATA_DELETE_ENABLE_FLG" ) );
				objDAOAuth.strEXCEL_FILE_SAVE_ENABLE_FLG
					= DataUtil.toString( objResultSet.getString( "EXCEL_FILE_SAVE_ENABLE_FLG" ) );
				objDAOAuth.strEXCEL_FILE_PRINT_ENABLE_FLG
					= DataUtil.toString( objResultSet.getString( "EXCEL_FILE_PRINT_ENABLE_FLG" ) );
				objDAOAuth.strLAST_UPDATE_USER_CD
					= DataUtil.toString( objResultSet.getString( "LAST_UPDATE_USER_CD" ) );
				objDAOAuth.strLAST_UPDATE_YMDHMS
					= DataUtil.toString( objResultSet.getString( "LAST_UPDATE_YMDHMS" ) );

				lstInputForAuth.add( objDAOAuth );

			}

			// Zero matching rows give a zero-length array.
			objInputFormAuth =
				lstInputForAuth.toArray(
						new SepInputFormAuthDAOObject[lstInputForAuth.size()]
					);

		} catch (Exception e) {

			// システムエラーをスロー
            throwScmSystemException(strMethodName, e,
            	"_strInputFormCd=" + _strInputFormCd + ", "
            		+ "_strInputFormAuthDiv=" + _strInputFormAuthDiv);

		} finally {

			// メソッド終了ログ
			endDAO(strMethodName);
		}

		// 検索結果を戻す
		return objInputFormAuth;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormMainteAuthDAOObject[] selectInputFormMainteAuth( String _strInputFormCd )
		throws ScmSystemException {

		// 自メソッド名を取得
		String strMethodName = this.getClass().getName() + ".selectInputFormMainteAuth";

		// 変数宣言
		ResultSet objResultSet = null;
		// Holds the SQL text built below.
		StringBuffer sbSQL = null;
		// Null until the list is converted.
		SepInputFormMainteAuthDAOObject[] objInputFormMainteAuth = null;

		// The finally block pairs endDAO with the startDAO call just below.
		try {
			// メソッド開始ログ
			startDAO(strMethodName);

			// インスタンス化
			sbSQL = new StringBuffer();

			// selectメソッドの組み立て
			sbSQL.append( "SELECT ");
			// Reads a subset of the columns fetched by selectInputFormAuth: the authority codes
			// and the organization flag, without the per-operation flags.
			sbSQL.append( "INPUT_FORM_CD, ");
			sbSQL.append( "INPUT_FORM_AUTH_DETAIL_NO, ");
			sbSQL.append( "AUTH_DIV, ");
			sbSQL.append( "AUTH_CD1, ");
			sbSQL.append( "AUTH_CD2, ");
			sbSQL.append( "ORGN_ENABLE_FLG, ");
			sbSQL.append( "LAST_UPDATE_USER_CD, ");
			sbSQL.append( "LAST_UPDATE_YMDHMS " );
			sbSQL.append( "FROM ");
			sbSQL.append( "SEP_INPUT_FORM_MAINTE_AUTH " );
			sbSQL.append( "WHERE ");
			// The only filter is the form code, so every version of the form shares the rows
			// returned here.
			sbSQL.append( "INPUT_FORM_CD = " + DataUtil.toSqlString( _strInputFormCd ) + " ");
			// Ordered by authority detail number, which sets the array order.
			sbSQL.append( "ORDER BY INPUT_FORM_AUTH_DETAIL_NO ");

			// selectメソッドの実行
			objResultSet = executeQuery( sbSQL.toString() );

			// 検索結果を格納
			List<SepInputFormMainteAuthDAOObject> lstInputForMainteAuth =
				new ArrayList<SepInputFormMainteAuthDAOObject>();

			// 値の格納
			while( objResultSet.next() ) {

				// A fresh object per maintenance-authority row.
				SepInputFormMainteAuthDAOObject objDAOMainteAuth =
					new SepInputFormMainteAuthDAOObject();

				objDAOMainteAuth.strINPUT_FORM_CD
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_CD" ) );
				// getBigDecimal keeps a SQL NULL as null.
				objDAOMainteAuth.bdecINPUT_FORM_AUTH_DETAIL_NO
					= objResultSet.getBigDecimal( "INPUT_FORM_AUTH_DETAIL_NO" );
				objDAOMainteAuth.strAUTH_DIV
					= DataUtil.toString( objResultSet.getString( "AUTH_DIV" ) );
				objDAOMainteAuth.strAUTH_CD1
					= DataUtil.toString( objResultSet.getString( "AUTH_CD1" ) );
				objDAOMainteAuth.strAUTH_CD2
					= DataUtil.toString( objResultSet.getString( "AUTH_CD2" ) );
				objDAOMainteAuth.strORGN_ENABLE_FLG
					= DataUtil.toString( objResultSet.getString( "ORGN_ENABLE_FLG" ) );
				objDAOMainteAuth.strLAST_UPDATE_USER_CD
					= DataUtil.toString( objResultSet.getString( "LAST_UPDATE_USER_CD" ) );
				objDAOMainteAuth.strLAST_UPDATE_YMDHMS
					= DataUtil.toString( objResultSet.getString( "LAST_UPDATE_YMDHMS" ) );

				lstInputForMainteAuth.add( objDAOMainteAuth );

			}

			// No rows give an empty array, not null.
			objInputFormMainteAuth =
				lstInputForMainteAuth.toArray(
						new SepInputFormMainteAuthDAOObject[lstInputForMainteAuth.size()]
					);

		} catch (Exception e) {

			// システムエラーをスロー
			throwScmSystemException(strMethodName, e, "_strInputFormCd=" + _strInputFormCd);

		} finally {

			// メソッド終了ログ
			endDAO(strMethodName);
		}

		// 検索結果を戻す
		return objInputFormMainteAuth;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormStampDAOObject[] selectInputFormStamp(String _strInputFormCd, String _strInputFormVersionCd)
		throws ScmSystemException {

		// 自メソッド名を取得
		String strMethodName = this.getClass().getName() + ".selectInputFormStamp";

		// 変数宣言
		ResultSet objResultSet = null;
		// Holds the SQL text built below.
		StringBuffer sbSQL = null;
		// Stays null if conversion is not reached.
		SepInputFormStampDAOObject[] objInputFormStamp = null;

		// endDAO runs in finally after startDAO, whatever the outcome.
		try {
			// メソッド開始ログ
			startDAO(strMethodName);

			// インスタンス化
			sbSQL = new StringBuffer();

			// selectメソッドの組み立て
			sbSQL.append("SELECT ");
			// The form and version keys are not selected, so the objects carry only process and
			// stamp data, and the caller already holds the keys it passed in.
			sbSQL.append("PROCESS_DEF_CD, ");
			sbSQL.append("INPUT_FORM_PROCESS_CD, ");
			sbSQL.append("INPUT_FORM_STAMP_DETAIL_NO, ");
			sbSQL.append("STAMP_ACTIVITY_CD, ");
			sbSQL.append("STAMP_GROUP_CD, ");
			sbSQL.append("STAMP_POSITION_HORIZON, ");
			sbSQL.append("STAMP_POSITION_VERTICAL, ");
			sbSQL.append("STAMP_PAGE_DIV, ");
			sbSQL.append("STAMP_PAGE_NO ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_INPUT_FORM_STAMP ");
			sbSQL.append("WHERE ");
			// Filtered on form code and version code, both rendered through DataUtil.toSqlString.
			sbSQL.append("INPUT_FORM_CD = " + DataUtil.toSqlString( _strInputFormCd ) + " ");
			sbSQL.append("AND ");
			sbSQL.append("INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString( _strInputFormVersionCd ) + " ");
			// Ordered by stamp detail number, which sets the array order.
			sbSQL.append("ORDER BY INPUT_FORM_STAMP_DETAIL_NO ");

			// selectメソッドの実行
			objResultSet = executeQuery(sbSQL.toString());

			// 検索結果を格納
			List<SepInputFormStampDAOObject> lstInputFormStamp =
				new ArrayList<SepInputFormStampDAOObject>();

			// 値の格納
			while( objResultSet.next() ) {

				// One object per stamp row.
				SepInputFormStampDAOObject objDAOInputFormStamp =
					new SepInputFormStampDAOObject();

				objDAOInputFormStamp.strPROCESS_DEF_CD
					= DataUtil.toString( objResultSet.getString( "PROCESS_DEF_CD" ) );
				objDAOInputFormStamp.strINPUT_FORM_PROCESS_CD
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_PROCESS_CD" ) );
				// Each of the four numeric columns here (detail number, horizontal position,
				// vertical position, page number) is read with getBigDecimal, so a SQL NULL stays
				// null.
				objDAOInputFormStamp.bdecINPUT_FORM_STAMP_DETAIL_NO
					= objResultSet.getBigDecimal( "INPUT_FORM_STAMP_DETAIL_NO" );
				objDAOInputFormStamp.strSTAMP_ACTIVITY_CD
					= DataUtil.toString( objResultSet.getString( "STAMP_ACTIVITY_CD" ) );
				objDAOInputFormStamp.strSTAMP_GROUP_CD
					= DataUtil.toString( objResultSet.getString( "STAMP_GROUP_CD" ) );
				// The horizontal and vertical positions are numeric fields, unlike the string cell
				// positions used by the other methods.
				objDAOInputFormStamp.bdecSTAMP_POSITION_HORIZON
					= objResultSet.getBigDecimal( "STAMP_POSITION_HORIZON" );
				objDAOInputFormStamp.bdecSTAMP_POSITION_VERTICAL
					= objResultSet.getBigDecimal( "STAMP_POSITION_VERTICAL" );
				objDAOInputFormStamp.strSTAMP_PAGE_DIV
					= DataUtil.toString( objResultSet.getString( "STAMP_PAGE_DIV" ) );
				// The page number is read as a BigDecimal, while the page division just above is a
				// string.
				objDAOInputFormStamp.bdecSTAMP_PAGE_NO
					= objResultSet.getBigDecimal( "STAMP_PAGE_NO" );

				lstInputFormStamp.add( objDAOInputFormStamp );

			}

			// An empty array results when the form version has no stamps.
			objInputFormStamp =
				lstInputFormStamp.toArray(
						new SepInputFormStampDAOObject
									[lstInputFormStamp.size()]
					);

		} catch (Exception e) {

			// システムエラーをスロー
            throwScmSystemException(strMethodName, e,
            	"_strInputFormCd=" + _strInputFormCd + ", "
            	+ "_strInputFormVersionCd=" + _strInputFormVersionCd);

		} finally {

            // メソッド終了ログ
            endDAO(strMethodName);

		}

		// 検索結果を戻す
		return objInputFormStamp;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormProjectDAOObject[] selectInputFormProject(String _strInputFormCd, String _strInputFormVersionCd,
			String _strInputFormProcessDiv) throws ScmSystemException {

		// 自メソッド名を取得
		String strMethodName = this.getClass().getName() + ".selectInputFormProject";

		// 変数宣言
		ResultSet objResultSet = null;
		// Holds the SQL text built below.
		StringBuffer sbSQL = null;
		// Null until the list becomes an array.
		SepInputFormProjectDAOObject[] objInputFormProject = null;

		// The finally block ensures endDAO runs after startDAO.
		try {
			// メソッド開始ログ
			startDAO(strMethodName);

			// インスタンス化
			sbSQL = new StringBuffer();

			// selectメソッドの組み立て
			sbSQL.append("SELECT ");
			// Fetches the process definition code and process division with the sheet and cell
			// position.
			sbSQL.append("PROCESS_DEF_CD, ");
			sbSQL.append("INPUT_FORM_PROCESS_DIV, ");
			sbSQL.append("INPUT_FORM_SHEET_NAME, ");
			sbSQL.append("INPUT_FORM_CELL_POSITION ");
			sbSQL.append("FROM ");
			// Rows come from SEP_INPUT_FORM_PROCESS_SETUP.
			sbSQL.append("SEP_INPUT_FORM_PROCESS_SETUP ");
			sbSQL.append("WHERE ");
			sbSQL.append("INPUT_FORM_CD = " + DataUtil.toSqlString( _strInputFormCd ) + " ");
			sbSQL.append("AND ");
			sbSQL.append("INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString( _strInputFormVersionCd ) + " ");
			sbSQL.append("AND ");
			// The process division argument is a third equality filter, rendered like the two
			// keys.
			sbSQL.append("INPUT_FORM_PROCESS_DIV = " + DataUtil.toSqlString( _strInputFormProcessDiv ) + " ");
			// Every returned row has the process division value fixed by the WHERE clause, so
			// sorting on it does not decide the order among those rows.
			sbSQL.append("ORDER BY INPUT_FORM_PROCESS_DIV ");

			// selectメソッドの実行
			objResultSet = executeQuery(sbSQL.toString());

			// 検索結果を格納
			List<SepInputFormProjectDAOObject> lstInputFormProject =
				new ArrayList<SepInputFormProjectDAOObject>();

			// 値の格納
			while( objResultSet.next() ) {

				// One object per process-setup row.
				SepInputFormProjectDAOObject objDAOInputFormProject =
					new SepInputFormProjectDAOObject();

				objDAOInputFormProject.strPROCESS_DEF_CD
					= DataUtil.toString( objResultSet.getString( "PROCESS_DEF_CD" ) );
				objDAOInputFormProject.strINPUT_FORM_PROCESS_DIV
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_PROCESS_DIV" ) );
				objDAOInputFormProject.strINPUT_FORM_SHEET_NAME
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_SHEET_NAME" ) );
				objDAOInputFormProject.strINPUT_FORM_CELL_POSITION
					= DataUtil.toString( objResultSet.getString( "INPUT_FORM_CELL_POSITION" ) );

				lstInputFormProject.add( objDAOInputFormProject );

			}

			// No rows for the division give a zero-length array.
			objInputFormProject =
				lstInputFormProject.toArray(
						new SepInputFormProjectDAOObject
									[lstInputFormProject.size()]
					);

		} catch (Exception e) {

			// システムエラーをスロー
            throwScmSystemException(strMethodName, e,
            	"_strInputFormCd=" + _strInputFormCd + ", "
            	+ "_strInputFormVersionCd=" + _strInputFormVersionCd);

		} finally {

            // メソッド終了ログ
            endDAO(strMethodName);

		}

		// 検索結果を戻す
		return objInputFormProject;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormQbAttrDAOObject[] selectInputFormQbAttr(String _strInputFormCd, String _strInputFormVersionCd)
	throws ScmSystemException {

		//自メソッド名を取得
        String strMethodName = this.getClass().getName() + ".selectInputFormQbAttr";

        //変数宣言
        StringBuffer sbSQL = null;
        // Holds the SQL text built below.
        SepInputFormQbAttrDAOObject[] objInputFormQbAttr = null;
        // Null until the array conversion succeeds.
        ResultSet objCis0061Info = null;
        // startDAO and endDAO bracket the query through this try and its finally.
        try {
            //メソッド開始ログ
            startDAO(strMethodName);

            //インスタンス化
            sbSQL = new StringBuffer();

            //selectメソッドの組み立て
			sbSQL.append("SELECT ");
			// Fetches the detail number, the sheet and cell, the data type division and QB_ATTR
			// for each attribute entry.
			sbSQL.append("INPUT_FORM_QB_ATTR_DETAIL_NO, ");
			sbSQL.append("INPUT_FORM_SHEET_NAME, ");
			sbSQL.append("INPUT_FORM_CELL_POSITION, ");
			sbSQL.append("INPUT_FORM_DATA_TYPE_DIV, ");
			sbSQL.append("QB_ATTR ");
			sbSQL.append("FROM SEP_INPUT_FORM_QB_ATTR ");
			// Filtered on form code and version code through DataUtil.toSqlString.
			sbSQL.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
			sbSQL.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			// Ordered by attribute detail number, which sets the array order.
			sbSQL.append("ORDER BY INPUT_FORM_QB_ATTR_DETAIL_NO ");

			//selectメソッドの実行
			objCis0061Info = executeQuery( sbSQL.toString() );

			//検索結果を格納
			ArrayList<SepInputFormQbAttrDAOObject> lstInputFormQbAttr = new ArrayList<SepInputFormQbAttrDAOObject>();

			//値を格納
			while(objCis0061Info.next()){

				// A new object per attribute row.
				SepInputFormQbAttrDAOObject objInputFormQbAttrObj = new SepInputFormQbAttrDAOObject();
				// getBigDecimal returns null for a SQL NULL detail number, and that null is stored
				// unchanged.
				objInputFormQbAttrObj.bdecINPUT_FORM_QB_ATTR_DETAIL_NO =
					objCis0061Info.getBigDecimal("INPUT_FORM_QB_ATTR_DETAIL_NO");
				objInputFormQbAttrObj.strINPUT_FORM_SHEET_NAME =
					DataUtil.toString( objCis0061Info.getString( "INPUT_FORM_SHEET_NAME" ) );
				objInputFormQbAttrObj.strINPUT_FORM_CELL_POSITION =
					DataUtil.toString( objCis0061Info.getString( "INPUT_FORM_CELL_POSITION" ) );
				objInputFormQbAttrObj.strINPUT_FORM_DATA_TYPE_DIV =
					DataUtil.toString( objCis0061Info.getString( "INPUT_FORM_DATA_TYPE_DIV" ) );
				objInputFormQbAttrObj.strQB_ATTR =
					DataUtil.toString( objCis0061Info.getString( "QB_ATTR" ) );

				lstInputFormQbAttr.add(objInputFormQbAttrObj);
			}

			// Empty results give a zero-length array.
			objInputFormQbAttr = lstInputFormQbAttr.toArray(new SepInputFormQbAttrDAOObject[lstInputFormQbAttr.size()]);

		} catch (Exception e) {
			//システムエラーをスロー
            throwScmSystemException(strMethodName, e, "_strInputFormCd=" + _strInputFormCd);

		} finally {
            //メソッド終了ログ
            endDAO(strMethodName);
        }

		//検索結果を戻す
		return objInputFormQbAttr;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormProcessDAOObject[] selectInputFormProcess(String _strInputFormCd, String _strInputFormVersionCd)
			throws ScmSystemException {

		//自メソッド名を取得
        String strMethodName = this.getClass().getName() + ".selectInputFormProcess";

        //変数宣言
        StringBuffer sbSQL = null;
        // Holds the SQL text built below.
        SepInputFormProcessDAOObject[] objInputFormProcessList = null;
        // Null until the list is converted.
        ResultSet objCis0061Info = null;
        // The finally block pairs endDAO with startDAO.
        try {
            //メソッド開始ログ
            startDAO(strMethodName);

            //インスタンス化
            sbSQL = new StringBuffer();

            //selectメソッドの組み立て
			sbSQL.append("SELECT ");
			// Only three columns are fetched: the process definition code, the PDF stamp division
			// and the stamp date format division.
			sbSQL.append("PROCESS_DEF_CD, ");
			sbSQL.append("PDF_STAMP_DIV, ");
			sbSQL.append("STAMP_DATE_FORMAT_DIV ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_INPUT_FORM_PROCESS ");
			sbSQL.append("WHERE ");
			// The keys here use DataUtil.toSqlStringWhere, as do selectInputFormProcessCd,
			// selectInputFormProcessInc and selectInputFormApprovalAct, while most other methods
			// use DataUtil.toSqlString. Keep the same helper when adding conditions to this query.
			sbSQL.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(_strInputFormCd) + " ");
			sbSQL.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(_strInputFormVersionCd) + " ");
			// Sorted by process definition code, which sets the array order.
			sbSQL.append("ORDER BY PROCESS_DEF_CD ");

			//selectメソッドの実行
			objCis0061Info = executeQuery( sbSQL.toString() );

			//検索結果を格納
			ArrayList<SepInputFormProcessDAOObject> lstInputFormProcessList = new ArrayList<SepInputFormProcessDAOObject>();
			//値を格納
			while(objCis0061Info.next()){

				// One object per process row.
				SepInputFormProcessDAOObject objInputFormProcessListObj = new SepInputFormProcessDAOObject();
				objInputFormProcessListObj.strPROCESS_DEF_CD =
					DataUtil.toString(objCis0061Info.getString("PROCESS_DEF_CD"));
				objInputFormProcessListObj.strPDF_STAMP_DIV =
					DataUtil.toString(objCis0061Info.getString("PDF_STAMP_DIV"));
				objInputFormProcessListObj.strSTAMP_DATE_FORMAT_DIV =
					DataUtil.toString(objCis0061Info.getString("STAMP_DATE_FORMAT_DIV"));
				lstInputFormProcessList.add(objInputFormProcessListObj);
			}

			// A form version with no processes gives an empty array.
			objInputFormProcessList = lstInputFormProcessList.toArray(
					new SepInputFormProcessDAOObject[lstInputFormProcessList.size()]);

		} catch (Exception e) {
			//システムエラーをスロー
            throwScmSystemException(strMethodName, e,
            	"_strInputFormCd=" + _strInputFormCd + ","
            	+ "_strInputFormVersionCd" + _strInputFormVersionCd);

		} finally {
            //メソッド終了ログ
            endDAO(strMethodName);
        }

		//検索結果を戻す
		return objInputFormProcessList;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormProcessCdDAOObject[] selectInputFormProcessCd(String _strInputFormCd, String _strInputFormVersionCd)
		throws ScmSystemException {

		//自メソッド名を取得
		String strMethodName = this.getClass().getName() + ".selectInputFormProcessCd";

        //変数宣言
        StringBuffer sbSQL = null;
        // Holds the SQL text built below.
        SepInputFormProcessCdDAOObject[] objInputFormProcessCd = null;
        // Result set of the process-code query, used only inside the try.
        ResultSet objResultSet = null;
        // The finally block runs endDAO after the startDAO call below.
        try {
            //メソッド開始ログ
            startDAO(strMethodName);

            //インスタンス化
            sbSQL = new StringBuffer();

            // The SELECT is built one fragment per line, and each fragment ends with a space, like
            // the other queries in this class.
            sbSQL.append("SELECT ");
            // Fetches the process codes with their target and parent process definitions, the
            // version codes and the parent activity.
            sbSQL.append("INPUT_FORM_CD, ");
            sbSQL.append("INPUT_FORM_VERSION_CD, ");
            sbSQL.append("PROCESS_DEF_CD, ");
            sbSQL.append("INPUT_FORM_PROCESS_CD, ");
            sbSQL.append("TARGET_PROCESS_DEF_CD, ");
            sbSQL.append("TARGET_PROCESS_DEF_VERSION_CD, ");
            sbSQL.append("PARENT_INPUT_FORM_PROCESS_CD, ");
            sbSQL.append("PARENT_PROCESS_DEF_CD, ");
            sbSQL.append("PARENT_PROCESS_DEF_VERSION_CD, ");
            sbSQL.append("PARENT_ACTIVITY_CD, ");
            sbSQL.append("LAST_UPDATE_USER_CD, ");
            sbSQL.append("LAST_UPDATE_YMDHMS ");
            sbSQL.append("FROM ");
            sbSQL.append("SEP_INPUT_FORM_PROCESS_CD ");
            sbSQL.append("WHERE ");
            // Both keys go through DataUtil.toSqlStringWhere.
            sbSQL.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(_strInputFormCd) + " ");
            sbSQL.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(_strInputFormVersionCd) + " ");
            // Sorting by process definition, then process code, puts all entries of one definition
            // next to each other, ordered by INPUT_FORM_PROCESS_CD within it.
            sbSQL.append("ORDER BY PROCESS_DEF_CD, INPUT_FORM_PROCESS_CD ");

			//selectメソッドの実行
            objResultSet = executeQuery( sbSQL.toString() );

            //検索結果を格納
            ArrayList<SepInputFormProcessCdDAOObject> lstInputFormProcessCd = new ArrayList<SepInputFormProcessCdDAOObject>();

            //値を格納
            while(objResultSet.next()){

            	// One new object per process-code row. Only the fields set below are filled.
            	SepInputFormProcessCdDAOObject objInputFormProcessCdObj = new SepInputFormProcessCdDAOObject();
            	objInputFormProcessCdObj.strPROCESS_DEF_CD
            		= DataUtil.toString(objResultSet.getString("PROCESS_DEF_CD"));
            	objInputFormProcessCdObj.strINPUT_FORM_PROCESS_CD
            		= DataUtil.toString(objResultSet.getString("INPUT_FORM_PROCESS_CD"));
            	objInputFormProcessCdObj.strTARGET_PROCESS_DEF_CD
            		= DataUtil.toString(objResultSet.getString("TARGET_PROCESS_DEF_CD"));
            	objInputFormProcessCdObj.strTARGET_PROCESS_DEF_VERSION_CD
            		= DataUtil.toString(objResultSet.getString("TARGET_PROCESS_DEF_VERSION_CD"));
            	objInputFormProcessCdObj.strPARENT_INPUT_FORM_PROCESS_CD
            		= DataUtil.toString(objResultSet.getString("PARENT_INPUT_FORM_PROCESS_CD"));
            	objInputFormProcessCdObj.strPARENT_PROCESS_DEF_CD
            		= DataUtil.toString(objResultSet.getString("PARENT_PROCESS_DEF_CD"));
            	objInputFormProcessCdObj.strPARENT_PROCESS_DEF_VERSION_CD
            		= DataUtil.toString(objResultSet.getString("PARENT_PROCESS_DEF_VERSION_CD"));
            	objInputFormProcessCdObj.strPARENT_ACTIVITY_CD
            		= DataUtil.toString(objResultSet.getString("PARENT_ACTIVITY_CD"));
            	lstInputFormProcessCd.add(objInputFormProcessCdObj);

            }

            // Zero matching rows give a zero-length array.
            objInputFormProcessCd = lstInputFormProcessCd.toArray(
            		new SepInputFormProcessCdDAOObject[lstInputFormProcessCd.size()]);

		} catch (Exception e) {
			//システムエラーをスロー
            throwScmSystemException(strMethodName, e,
            	"_strInputFormCd=" + _strInputFormCd + ","
            	+ "_strInputFormVersionCd" + _strInputFormVersionCd);

		} finally {
            //メソッド終了ログ
            endDAO(strMethodName);
        }

		//検索結果を戻す
		return objInputFormProcessCd;
	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormProcessIncDAOObject[] selectInputFormProcessInc(String _strInputFormCd, String _strInputFormVersionCd)
		throws ScmSystemException {

		//自メソッド名を取得
		String strMethodName = this.getClass().getName() + ".selectInputFormProcessInc";

        //変数宣言
        StringBuffer sbSQL = null;
        // Holds the SQL text built below.
        SepInputFormProcessIncDAOObject[] objInputFormProcessInc = null;
        // Result set of the inclusion query, used only inside the try.
        ResultSet objResultSet = null;

        // Building, running and reading the query all sit in this try. There is no finally block,
        // so only the return follows the catch.
        try {

            //インスタンス化
            sbSQL = new StringBuffer();

            //selectメソッドの組み立て
            sbSQL.append("SELECT ");
            // Fetches the process codes, the inclusion number and the parent process definition,
            // version and activity.
            sbSQL.append("PROCESS_DEF_CD, ");
            sbSQL.append("INPUT_FORM_PROCESS_CD, ");
            sbSQL.append("INCLUSION_NO, ");
            sbSQL.append("PARENT_PROCESS_DEF_CD, ");
            sbSQL.append("PARENT_PROCESS_DEF_VERSION_CD, ");
            sbSQL.append("PARENT_ACTIVITY_CD ");
            sbSQL.append("FROM ");
            sbSQL.append("SEP_INPUT_FORM_PROCESS_INC ");
            sbSQL.append("WHERE ");
            // Keys are rendered with DataUtil.toSqlStringWhere.
            sbSQL.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(_strInputFormCd) + " ");
            sbSQL.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(_strInputFormVersionCd) + " ");
            // A three-level sort: definition, process code, then inclusion number. All inclusions
            // of one process come out together and in inclusion-number order.
            sbSQL.append("ORDER BY PROCESS_DEF_CD, INPUT_FORM_PROCESS_CD, INCLUSION_NO ");

			//selectメソッドの実行
            objResultSet = executeQuery(sbSQL.toString());

            //検索結果を格納
            ArrayList<SepInputFormProcessIncDAOObject> lstInputFormProcessInc = new ArrayList<SepInputFormProcessIncDAOObject>();

            //値を格納
            while(objResultSet.next()){

	            	// A fresh object for each inclusion row.
	            	SepInputFormProcessIncDAOObject objInputFormProcessIncObj = new SepInputFormProcessIncDAOObject();
	            	objInputFormProcessIncObj.strPROCESS_DEF_CD
	            		= DataUtil.toString(objResultSet.getString("PROCESS_DEF_CD"));

	            	objInputFormProcessIncObj.strINPUT_FORM_PROCESS_CD
	            		= DataUtil.toString(objResultSet.getString("INPUT_FORM_PROCESS_CD"));

	            	// getBigDecimal gives null for SQL NULL, and the result goes through
	            	// NumberUtil.toNumberTypeZero before it is stored.
	            	objInputFormProcessIncObj.bdecINCLUSION_NO
	            		= NumberUtil.toNumberTypeZero( objResultSet.getBigDecimal("INCLUSION_NO") );

	            	objInputFormProcessIncObj.strPARENT_PROCESS_DEF_CD
	            		= DataUtil.toString(objResultSet.getString("PARENT_PROCESS_DEF_CD"));

	            	objInputFormProcessIncObj.strPARENT_PROCESS_DEF_VERSION_CD
	            		= DataUtil.toString(objResultSet.getString("PARENT_PROCESS_DEF_VERSION_CD"));

	            	objInputFormProcessIncObj.strPARENT_ACTIVITY_CD
	            		= DataUtil.toString(objResultSet.getString("PARENT_ACTIVITY_CD"));

		            lstInputFormProcessInc.add(objInputFormProcessIncObj);
            }

            // An empty result becomes a zero-length array.
            objInputFormProcessInc
            	= lstInputFormProcessInc.toArray(
            			new SepInputFormProcessIncDAOObject[lstInputFormProcessInc.size()]);

        } catch (Exception e) {

			//システムエラーをスロー
			throwScmSystemException(strMethodName, e,
	            	"_strInputFormCd=" + _strInputFormCd + ","
	            	+ "_strInputFormVersionCd" + _strInputFormVersionCd);
        }

        // Returns the array built in the try, or null if the catch ran and the error helper
        // returned normally.
        return objInputFormProcessInc;
	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormApprovalDAOObject[] selectInputFormApproval(String _strInputFormCd,
			String _strInputFormVersionCd) throws ScmSystemException {

		// 自メソッド名を取得
        String strMethodName = this.getClass().getName() + ".selectInputFormApproval";

        // 変数宣言
        StringBuffer sbSQL = null;
        // Holds the SQL text built below.
        SepInputFormApprovalDAOObject[] objInputFormApproval = null;
        // Result set of the approval query, used only inside the try.
        ResultSet objCis0061Info = null;
        // The finally block runs endDAO after startDAO.
        try {
            // メソッド開始ログ
            startDAO(strMethodName);

            // インスタンス化
            sbSQL = new StringBuffer();

            // selectメソッドの組み立て
			sbSQL.append( "SELECT ");
			// Seven output items (date, organization, post, user, disposal, result, comment) each
			// bring a flag and an order number, followed by the direction, sheet, history flag and
			// cell position.
			sbSQL.append( "PROCESS_DEF_CD, ");
			sbSQL.append( "APPROVAL_OUTPUT_SETUP_DIV, ");
			sbSQL.append( "APPROVAL_DATE_OUTPUT_FLG, ");
			sbSQL.append( "APPROVAL_DATE_ORDER_NO, ");
			sbSQL.append( "APPROVAL_ORGN_OUTPUT_FLG, ");
			sbSQL.append( "APPROVAL_ORGN_ORDER_NO, ");
			sbSQL.append( "APPROVAL_POST_OUTPUT_FLG, ");
			sbSQL.append( "APPROVAL_POST_ORDER_NO, ");
			sbSQL.append( "APPROVAL_USER_OUTPUT_FLG, ");
			sbSQL.append( "APPROVAL_USER_ORDER_NO, ");
			sbSQL.append( "APPROVAL_DISPOSAL_OUTPUT_FLG, ");
			sbSQL.append( "APPROVAL_DISPOSAL_ORDER_NO, ");
			sbSQL.append( "APPROVAL_RESULT_OUTPUT_FLG, ");
			sbSQL.append( "APPROVAL_RESULT_ORDER_NO, ");
			sbSQL.append( "APPROVAL_COMMENT_OUTPUT_FLG, ");
			sbSQL.append( "APPROVAL_COMMENT_ORDER_NO, ");
			sbSQL.append( "APPROVAL_OUTPUT_DIRECTION_DIV, ");
			sbSQL.append( "APPROVAL_OUTPUT_SHEET_NAME, ");
			// Selected under this exact spelling. The loop reads the same name, so changing it on
			// only one side makes getString throw.
			sbSQL.append( "ALL_APPOROVAL_HISTORY_IND_FLG, ");
			sbSQL.append( "APPROVAL_OUTPUT_CELL_POSITION " );
			sbSQL.append( "FROM ");
			sbSQL.append( "SEP_INPUT_FORM_APPROVAL ");
			// Both keys go through DataUtil.toSqlString.
			sbSQL.append( "WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
			sbSQL.append( "AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			// Ordered by process definition code, which sets the array order.
			sbSQL.append( "ORDER BY PROCESS_DEF_CD");

			// selectメソッドの実行
			objCis0061Info = executeQuery( sbSQL.toString() );

			// 検索結果を格納
			ArrayList<SepInputFormApprovalDAOObject> lstInputFormApproval =
				new ArrayList<SepInputFormApprovalDAOObject>();

			// 値を格納
			while(objCis0061Info.next()){

				// One approval-setting object per process definition row.
				SepInputFormApprovalDAOObject objInputFormApprovalObj = new SepInputFormApprovalDAOObject();

				objInputFormApprovalObj.strPROCESS_DEF_CD = DataUtil.toString(objCis0061Info.getString("PROCESS_DEF_CD"));
				objInputFormApprovalObj.strAPPROVAL_OUTPUT_SETUP_DIV
					= DataUtil.toString(objCis0061Info.getString("APPROVAL_OUTPUT_SETUP_DIV"));
				objInputFormApprovalObj.strAPPROVAL_DATE_OUTPUT_FLG
					= DataUtil.toString(objCis0061Info.getString("APPROVAL_DATE_OUTPUT_FLG"));
				// Each order number is read as a string and converted with
				// NumberUtil.toNumberTypeNull, unlike the getBigDecimal reads elsewhere in this
				// class. The same conversion is applied to all seven order columns.
				objInputFormApprovalObj.bdecAPPROVAL_DATE_ORDER_NO
					= NumberUtil.toNumberTypeNull(objCis0061Info.getString("APPROVAL_DATE_ORDER_NO"));
				objInputFormApprovalObj.strAPPROVAL_ORGN_OUTPUT_FLG
					= DataUtil.toString(objCis0061Info.getString("APPROVAL_ORGN_OUTPUT_FLG"));
				objInputFormApprovalObj.bdecAPPROVAL_ORGN_ORDER_NO
					= NumberUtil.toNumberTypeNull(objCis0061Info.getString("APPROVAL_ORGN_ORDER_NO"));
				objInputFormApprovalObj.strAPPROVAL_POST_OUTPUT_FLG
					= DataUtil.toString(objCis0061Info.getString("APPROVAL_POST_OUTPUT_FLG"));
				objInputFormApprovalObj.bdecAPPROVAL_POST_ORDER_NO
					= NumberUtil.toNumberTypeNull(objCis0061Info.getString("APPROVAL_POST_ORDER_NO"));
				objInputFormApprovalObj.strAPPROVAL_USER_OUTPUT_FLG
					= DataUtil.toString(objCis0061Info.getString("APPROVAL_USER_OUTPUT_FLG"));
				objInputFormApprovalObj.bdecAPPROVAL_USER_ORDER_NO
					= NumberUtil.toNumberTypeNull(objCis0061Info.getString("APPROVAL_USER_ORDER_NO"));
				objInputFormApprovalObj.strAPPROVAL_DISPOSAL_OUTPUT_FLG
					= DataUtil.toString(objCis0061Info.getString("APPROVAL_DISPOSAL_OUTPUT_FLG"));
				objInputFormApprovalObj.bdecAPPROVAL_DISPOSAL_ORDER_NO
					= NumberUtil.toNumberTypeNull(objCis0061Info.getString("APPROVAL_DISPOSAL_ORDER_NO"));
				objInputFormApprovalObj.strAPPROVAL_RESULT_OUTPUT_FLG
					= DataUtil.toString(objCis0061Info.getString("APPROVAL_RESULT_OUTPUT_FLG"));
				objInputFormApprovalObj.bdecAPPROVAL_RESULT_ORDER_NO
					= NumberUtil.toNumberTypeNull(objCis0061Info.getString("APPROVAL_RESULT_ORDER_NO"));
				objInputFormApprovalObj.strAPPROVAL_COMMENT_OUTPUT_FLG
					= DataUtil.toString(objCis0061Info.getString("APPROVAL_COMMENT_OUTPUT_FLG"));
				objInputFormApprovalObj.bdecAPPROVAL_COMMENT_ORDER_NO
					= NumberUtil.toNumberTypeNull(objCis0061Info.getString("APPROVAL_COMMENT_ORDER_NO"));
				objInputFormApprovalObj.strAPPROVAL_OUTPUT_DIRECTION_DIV
					= DataUtil.toString(objCis0061Info.getString("APPROVAL_OUTPUT_DIRECTION_DIV"));
				objInputFormApprovalObj.strAPPROVAL_OUTPUT_SHEET_NAME
					= DataUtil.toString(objCis0061Info.getString("APPROVAL_OUTPUT_SHEET_NAME"));
				objInputFormApprovalObj.strAPPROVAL_OUTPUT_CELL_POSITION
					= DataUtil.toString(objCis0061Info.getString("APPROVAL_OUTPUT_CELL_POSITION"));
				// The history column is stored in strAPPROVAL_HISTORY, whose name differs from the
				// column's.
				objInputFormApprovalObj.strAPPROVAL_HISTORY
					= DataUtil.toString(objCis0061Info.getString("ALL_APPOROVAL_HISTORY_IND_FLG"));

				lstInputFormApproval.add(objInputFormApprovalObj);
			}

            // No approval rows give an empty array, not null.
            objInputFormApproval = lstInputFormApproval.toArray(
            		new SepInputFormApprovalDAOObject[lstInputFormApproval.size()]);

		} catch (Exception e) {
			//システムエラーをスロー
            throwScmSystemException(strMethodName, e,
            	"_strInputFormCd=" + _strInputFormCd + ","
            	+ "_strInputFormVersionCd" + _strInputFormVersionCd);

		} finally {

            //メソッド終了ログ
            endDAO(strMethodName);

        }

		//検索結果を戻す
		return objInputFormApproval;
	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormActivityDAOObject[] selectInputFormActivity(String _strInputFormCd, String _strInputFormVersionCd)
			throws ScmSystemException {

		//自メソッド名を取得
		String strMethodName = this.getClass().getName() + ".selectInputFormAppend";

        //変数宣言
        StringBuffer sbSQL = null;
        // Holds the SQL text built below.
        SepInputFormActivityDAOObject[] objInputFormActivity = null;
        // Result set of the activity query, used only inside the try.
        ResultSet objResultSet = null;

        // Building, running and reading the query all sit in this try. No finally block follows
        // the catch.
        try {

            //インスタンス化
            sbSQL = new StringBuffer();

            //selectメソッドの組み立て
            sbSQL.append("SELECT ");
            // Fetches the process codes, the activity code, the approval format file name, the
            // workflow attachment and file-update divisions, and the audit columns.
            sbSQL.append("PROCESS_DEF_CD, ");
            sbSQL.append("INPUT_FORM_PROCESS_CD, ");
            sbSQL.append("ACTIVITY_ACTIVITY_CD, ");
            sbSQL.append("APPROVAL_FORMAT_FILE_NAME, ");
            sbSQL.append("WF_APPEND_DIV, ");
            sbSQL.append("ATTACH_FILE_UPDATE_DIV, ");
            sbSQL.append("LAST_UPDATE_USER_CD, ");
            sbSQL.append("LAST_UPDATE_YMDHMS ");
            sbSQL.append("FROM ");
            sbSQL.append("SEP_INPUT_FORM_ACTIVITY ");
            sbSQL.append("WHERE ");
            // There is no ORDER BY after the key conditions, so the array order is whatever order
            // the database returns the rows in.
            sbSQL.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
            sbSQL.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");

			//selectメソッドの実行
			objResultSet = executeQuery( sbSQL.toString() );

			//検索結果を格納
			ArrayList<SepInputFormActivityDAOObject> lstInputFormActivity = new ArrayList<SepInputFormActivityDAOObject>();
			//値を格納
			while(objResultSet.next()){

				// One object per activity row.
				SepInputFormActivityDAOObject objInputFormAppendObj = new SepInputFormActivityDAOObject();
				objInputFormAppendObj.strPROCESS_DEF_CD = DataUtil.toString(objResultSet.getString("PROCESS_DEF_CD"));
				objInputFormAppendObj.strINPUT_FORM_PROCESS_CD
					= DataUtil.toString(objResultSet.getString("INPUT_FORM_PROCESS_CD"));
				objInputFormAppendObj.strACTIVITY_ACTIVITY_CD
					= DataUtil.toString(objResultSet.getString("ACTIVITY_ACTIVITY_CD"));
				objInputFormAppendObj.strAPPROVAL_FORMAT_FILE_NAME
					= DataUtil.toString(objResultSet.getString("APPROVAL_FORMAT_FILE_NAME"));
				objInputFormAppendObj.strWF_APPEND_DIV
					= DataUtil.toString(objResultSet.getString("WF_APPEND_DIV"));
				objInputFormAppendObj.strATTACH_FILE_UPDATE_DIV
					= DataUtil.toString(objResultSet.getString("ATTACH_FILE_UPDATE_DIV"));
				objInputFormAppendObj.strLAST_UPDATE_USER_CD
					= DataUtil.toString(objResultSet.getString("LAST_UPDATE_USER_CD"));
				objInputFormAppendObj.strLAST_UPDATE_YMDHMS
					= DataUtil.toString(objResultSet.getString("LAST_UPDATE_YMDHMS"));

				lstInputFormActivity.add(objInputFormAppendObj);
			}

			// Zero rows give a zero-length array.
			objInputFormActivity = lstInputFormActivity.toArray(
					new SepInputFormActivityDAOObject[lstInputFormActivity.size()]);

		} catch (Exception e) {

			//システムエラーをスロー
            throwScmSystemException(strMethodName, e,
            	"_strInputFormCd=" + _strInputFormCd + ","
            	+ "_strInputFormVersionCd" + _strInputFormVersionCd);

		} finally {

            //メソッド終了ログ
            endDAO(strMethodName);

        }

		//検索結果を戻す
		return objInputFormActivity;

	}

	/** {@inheritDoc} */
	@Override
	public SepInputFormApprovalActDAOObject[] selectInputFormApprovalAct(
			String _strInputFormCd, String _strInputFormVersionCd
		) throws ScmSystemException {

		//自メソッド名を取得
		String strMethodName = this.getClass().getName() + ".selectInputFormApprovalAct";

        //変数宣言
        StringBuffer sbSQL = null;
        // Holds the SQL text built below.
        SepInputFormApprovalActDAOObject[] objInputFormApprovalAct = null;
        // Result set of the approval-activity query, used only inside the try.
        ResultSet objResultSet = null;

        // Building, running and reading the query all sit in this try. Only the return follows the
        // catch.
        try {

            //インスタンス化
            sbSQL = new StringBuffer();

            //selectメソッドの組み立て
            sbSQL.append("SELECT ");
            // Fetches the process codes, the approval activity, the activity detail number, and
            // the output item division, sheet and cell.
            sbSQL.append("PROCESS_DEF_CD, ");
            sbSQL.append("INPUT_FORM_PROCESS_CD, ");
            sbSQL.append("APPROVAL_ACTIVITY_CD, ");
            sbSQL.append("INPUT_FORM_ACTIVITY_DETAIL_NO, ");
            sbSQL.append("APPROVAL_OUTPUT_ARTICLE_DIV, ");
            sbSQL.append("APPROVAL_OUTPUT_SHEET_NAME, ");
            sbSQL.append("APPROVAL_OUTPUT_CELL_POSITION ");
            sbSQL.append("FROM ");
            sbSQL.append("SEP_INPUT_FORM_APPROVAL_ACT ");
            sbSQL.append("WHERE ");
            // Keys are rendered with DataUtil.toSqlStringWhere. The extra space before each value
            // does not change the SQL.
            sbSQL.append("INPUT_FORM_CD =  " + DataUtil.toSqlStringWhere(_strInputFormCd) + " ");
            sbSQL.append("AND INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlStringWhere(_strInputFormVersionCd) + " ");
            // A four-key sort: definition, process code, activity, then detail number. Output
            // entries of one activity come out together in detail-number order.
            sbSQL.append("ORDER BY ");
            sbSQL.append("PROCESS_DEF_CD, ");
            sbSQL.append("INPUT_FORM_PROCESS_CD, ");
            sbSQL.append("APPROVAL_ACTIVITY_CD, ");
            sbSQL.append("INPUT_FORM_ACTIVITY_DETAIL_NO ");

			//selectメソッドの実行
			objResultSet = executeQuery( sbSQL.toString() );

			//検索結果を格納
			ArrayList<SepInputFormApprovalActDAOObject> lstInputFormApprovalAct = new ArrayList<SepInputFormApprovalActDAOObject>();
			//値を格納
			while(objResultSet.next()){

	            	// A new object per approval-activity row.
	            	SepInputFormApprovalActDAOObject objInputFormApprovalActObj = new SepInputFormApprovalActDAOObject();
	            	objInputFormApprovalActObj.strPROCESS_DEF_CD
	            		= DataUtil.toString(objResultSet.getString("PROCESS_DEF_CD"));

	            	objInputFormApprovalActObj.strINPUT_FORM_PROCESS_CD
	            		= DataUtil.toString(objResultSet.getString("INPUT_FORM_PROCESS_CD"));

	            	objInputFormApprovalActObj.strAPPROVAL_ACTIVITY_CD
	            		= DataUtil.toString(objResultSet.getString("APPROVAL_ACTIVITY_CD"));

	            	// getBigDecimal gives null for SQL NULL, and the value then goes through
	            	// NumberUtil.toNumberTypeZero before it is stored.
	            	objInputFormApprovalActObj.bdecINPUT_FORM_ACTIVITY_DETAIL_NO
	            		= NumberUtil.toNumberTypeZero( objResultSet.getBigDecimal("INPUT_FORM_ACTIVITY_DETAIL_NO") );

	            	objInputFormApprovalActObj.strAPPROVAL_OUTPUT_ARTICLE_DIV
	            		= DataUtil.toString(objResultSet.getString("APPROVAL_OUTPUT_ARTICLE_DIV"));

	            	objInputFormApprovalActObj.strAPPROVAL_OUTPUT_SHEET_NAME
	            		= DataUtil.toString(objResultSet.getString("APPROVAL_OUTPUT_SHEET_NAME"));

	            	objInputFormApprovalActObj.strAPPROVAL_OUTPUT_CELL_POSITION
	            		= DataUtil.toString(objResultSet.getString("APPROVAL_OUTPUT_CELL_POSITION"));

		            lstInputFormApprovalAct.add(objInputFormApprovalActObj);
            }

            // An empty result becomes a zero-length array.
            objInputFormApprovalAct
        		= lstInputFormApprovalAct.toArray(
        			new SepInputFormApprovalActDAOObject[lstInputFormApprovalAct.size()]);

		} catch (Exception e) {

			//システムエラーをスロー
            throwScmSystemException(strMethodName, e,
            	"_strInputFormCd=" + _strInputFormCd + ","
            	+ "_strInputFormVersionCd=" + _strInputFormVersionCd);

        }

        // Returns the array from the try, or null if the catch ran and throwScmSystemException
        // returned normally.
        return objInputFormApprovalAct;
	}

}
