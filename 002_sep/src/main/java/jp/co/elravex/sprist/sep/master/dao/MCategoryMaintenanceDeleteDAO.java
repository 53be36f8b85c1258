/*
 * Maintains the category master table SEP_M_FORM_CATEGORY and its per-locale article rows in
 * SEP_L_FORM_CATEGORY by building SQL text and running it through the inherited executeQuery and
 * executeUpdate. Every method follows the same frame: it opens with startDAO, ends with endDAO in
 * a finally block, and passes any exception with a short context string to
 * throwScmSystemException. Master rows are read, inserted, updated, flagged through DELETE_FLG, or
 * physically removed. Existence checks report whether a category still has live children or linked
 * forms, and the locale methods delete, copy and realign article rows across locales inside one
 * category.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepLFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * <p>
 * (名称)分類マスタメンテナンスのDAO。<br>
 * (説明)分類マスタメンテンナンスの画面に対してのDAO処理。<br>
 * </p>
 */
@SuppressWarnings( { "unchecked", "unused" })
public class MCategoryMaintenanceDeleteDAO extends SepDAO implements MCategoryMaintenanceDeleteDAOIF {

	/**
	 * <p>
	 * (名称)分類マスタ検索SQL処理。<br>
	 * (説明)分類マスタのPrimary Key指定の選択。<br>
	 * </p>
	 * @param _strFormCategoryCd:.
	 *            分類コード。<br>
	 * @return SepMFormCategoryDAOObject 分類マスタDAOオブジェクト。選択されたデータは含まれる。データは排他されない。<br>
	 * @exception ScmSystemException
	 *                分類マスタ検索時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public SepMFormCategoryDAOObject selectData(String _strFormCategoryCd) throws ScmSystemException {
		// The class name plus method name labels this call for startDAO, endDAO and the error
		// report.
		String strMethodName = getClass().getName() + ".selectData";
		ResultSet rs = null;
		SepMFormCategoryDAOObject daoInfo = null;
		try {
			// startDAO sits inside the try, so the endDAO in finally runs on every exit path,
			// including when startDAO itself throws.
			startDAO(strMethodName);
			StringBuffer sbSql = new StringBuffer();
			sbSql.append("SELECT ").append("FORM_CATEGORY_CD, ").append("PARENT_FORM_CATEGORY_CD, ").append(
					"FORM_CATEGORY_SORT_NO, ").append("FORM_CATEGORY_DIV, ").append("FORM_CATEGORY_NAME, ").append(
					"LAST_UPDATE_USER_CD, ").append("LAST_UPDATE_YMDHMS, ").append("DELETE_FLG ");
			sbSql.append("FROM ").append("SEP_M_FORM_CATEGORY ");
			// Only the key is filtered and DELETE_FLG is not checked, so a row is returned
			// whatever its flag value is.
			sbSql.append("WHERE ").append("FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd) + " ");
			rs = executeQuery(sbSql.toString());
			// If no row matches, daoInfo stays null and null is returned. If several rows matched,
			// each pass replaces daoInfo, so the last row read would win.
			while (rs.next()) {
				// データの取得が出来た場合
				daoInfo = new SepMFormCategoryDAOObject();
				daoInfo.strFORM_CATEGORY_CD = rs.getString("FORM_CATEGORY_CD");
				daoInfo.strPARENT_FORM_CATEGORY_CD = rs.getString("PARENT_FORM_CATEGORY_CD");
				// The sort number is read as a BigDecimal, matching the bdec field that insertData
				// and updateData write back.
				daoInfo.bdecFORM_CATEGORY_SORT_NO = rs.getBigDecimal("FORM_CATEGORY_SORT_NO");
				daoInfo.strFORM_CATEGORY_DIV = rs.getString("FORM_CATEGORY_DIV");
				daoInfo.strFORM_CATEGORY_NAME = rs.getString("FORM_CATEGORY_NAME");
				daoInfo.strLAST_UPDATE_USER_CD = rs.getString("LAST_UPDATE_USER_CD");
				daoInfo.strLAST_UPDATE_YMDHMS = rs.getString("LAST_UPDATE_YMDHMS");
				daoInfo.strDELETE_FLG = rs.getString("DELETE_FLG");
			}
			// 取得した値を返して終了
			return daoInfo;
		} catch (Exception e) {
			// The key is added to the error context. The return after the try is reached only if
			// throwScmSystemException returns instead of throwing.
			throwScmSystemException(strMethodName, e, "_strFormCategoryCd = " + _strFormCategoryCd);
		} finally {
			endDAO(strMethodName);
		}
		return daoInfo;
	}

	/**
	 * <p>
	 * (名称)分類マスタの登録時のSQL処理。<br>
	 * (説明)分類マスタのIDの最大値の取得。<br>
	 * </p>
	 * @return String 分類マスタのIDの最大値。<br>
	 * @exception ScmSystemException
	 *                分類マスタ検索時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public String selectMaxCategoryCd() throws ScmSystemException {
		String strMethodName = getClass().getName() + ".selectMaxCategoryCd";
		ResultSet rs = null;
		String strCategoryCd = null;
		try {
			startDAO(strMethodName);
			StringBuffer sbSql = new StringBuffer();
			// MAX runs over every row whatever its DELETE_FLG. An aggregate with no GROUP BY
			// always yields one row, so on an empty table rs.next() is true, getString returns
			// null, and the method returns null.
			sbSql.append("SELECT ").append("MAX(FORM_CATEGORY_CD) AS FORM_CATEGORY_CD ");
			sbSql.append("FROM ").append("SEP_M_FORM_CATEGORY ");
			rs = executeQuery(sbSql.toString());
			// For a table holding codes "0001" and "0002", this reads "0002". The caller has to
			// derive any new code from that value itself.
			if (rs.next()) {
				// データの取得が出来た場合
				strCategoryCd = rs.getString("FORM_CATEGORY_CD");
			}
			// 取得した値を返して終了
			return strCategoryCd;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "");
		} finally {
			endDAO(strMethodName);
		}
		return strCategoryCd;
	}

	/**
	 * <p>
	 * (名称)分類マスタ登録時SQL処理。<br>
	 * (説明)分類マスタのデータを登録する。<br>
	 * </p>
	 * @param _daoInfo
	 *            分類マスタDAOオブジェクト。<br>
	 * @return boolean 追加の成功時 true 失敗時 false<br>
	 * @exception ScmSystemException
	 *                分類マスタ登録時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public boolean insertData(SepMFormCategoryDAOObject _daoInfo) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".insertData";
		try {
			startDAO(strMethodName);
			StringBuffer sbSql = new StringBuffer();
			// The column order here must match the order of the VALUES list built below. Swapping
			// one side alone would put each value into the wrong column.
			sbSql.append("INSERT INTO SEP_M_FORM_CATEGORY ( ").append("FORM_CATEGORY_CD, ").append(
					"PARENT_FORM_CATEGORY_CD, ").append("FORM_CATEGORY_SORT_NO, ").append("FORM_CATEGORY_DIV, ").append(
					"FORM_CATEGORY_NAME, ").append("LAST_UPDATE_USER_CD, ").append("LAST_UPDATE_YMDHMS, ").append(
					"DELETE_FLG ").append(") VALUES ( ");
			// DELETE_FLG is taken from the object, not fixed here, so the caller must set it
			// before inserting. Each value is rendered into SQL text by DataUtil.
			sbSql.append(DataUtil.toSqlStringValue(_daoInfo.strFORM_CATEGORY_CD) + ", ").append(
					DataUtil.toSqlStringValue(_daoInfo.strPARENT_FORM_CATEGORY_CD) + ", ").append(
					DataUtil.toSqlStringValue(_daoInfo.bdecFORM_CATEGORY_SORT_NO) + ", ").append(
					DataUtil.toSqlStringValue(_daoInfo.strFORM_CATEGORY_DIV) + ", ").append(
					DataUtil.toSqlStringValue(_daoInfo.strFORM_CATEGORY_NAME) + ", ").append(
					DataUtil.toSqlStringValue(_daoInfo.strLAST_UPDATE_USER_CD) + ", ").append(
					DataUtil.toSqlStringValue(_daoInfo.strLAST_UPDATE_YMDHMS) + ", ").append(
					DataUtil.toSqlStringValue(_daoInfo.strDELETE_FLG)).append(") ");
			// SQLの実行
			executeUpdate(sbSql.toString());
			// True is returned once executeUpdate completes; the affected row count is not
			// examined.
			return true;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "FORM_CATEGORY_CD=" + _daoInfo.strFORM_CATEGORY_CD);
		} finally {
			endDAO(strMethodName);
		}
		return false;
	}

	/**
	 * <p>
	 * (名称)分類マスタ更新時SQL処理。<br>
	 * (説明)分類マスタのデータを更新する。削除フラグの更新とは別<br>
	 * </p>
	 * @param _daoInfo
	 *            分類マスタDAOオブジェクト。<br>
	 * @return boolean 更新の成功時 true 失敗時 false<br>
	 * @exception ScmSystemException
	 *                分類マスタ登録時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public boolean updateData(SepMFormCategoryDAOObject _daoInfo) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".updateData";
		try {
			startDAO(strMethodName);
			StringBuffer sbSql = new StringBuffer();
			// SET covers every non-key column, including DELETE_FLG, so this update can change the
			// flag as well as the data. FORM_CATEGORY_CD is never in SET, so the code itself
			// cannot be changed here.
			sbSql.append("UPDATE ").append("SEP_M_FORM_CATEGORY ").append("SET ").append(
					"PARENT_FORM_CATEGORY_CD " + " = " + DataUtil.toSqlStringValue(_daoInfo.strPARENT_FORM_CATEGORY_CD));
			sbSql.append(", FORM_CATEGORY_SORT_NO " + " = "
					+ DataUtil.toSqlStringValue(_daoInfo.bdecFORM_CATEGORY_SORT_NO));
			sbSql.append(", FORM_CATEGORY_DIV = " + DataUtil.toSqlStringValue(_daoInfo.strFORM_CATEGORY_DIV));
			sbSql.append(", FORM_CATEGORY_NAME = " + DataUtil.toSqlStringValue(_daoInfo.strFORM_CATEGORY_NAME));
			sbSql.append(", LAST_UPDATE_USER_CD = " + DataUtil.toSqlStringValue(_daoInfo.strLAST_UPDATE_USER_CD));
			sbSql.append(", LAST_UPDATE_YMDHMS = " + DataUtil.toSqlStringValue(_daoInfo.strLAST_UPDATE_YMDHMS));
			sbSql.append(", DELETE_FLG = " + DataUtil.toSqlStringValue(_daoInfo.strDELETE_FLG));
			// The row is addressed by the code held in the same object that supplies the new
			// values.
			sbSql.append(" WHERE ").append("FORM_CATEGORY_CD = " + DataUtil.toSqlStringWhere(_daoInfo.strFORM_CATEGORY_CD) + " ");
			executeUpdate(sbSql.toString());
			// A code that matches no row still returns true, because the update count is not
			// checked.
			return true;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "FORM_CATEGORY_CD=" + _daoInfo.strFORM_CATEGORY_CD);
		} finally {
			endDAO(strMethodName);
		}
		return false;
	}

	/**
	 * <p>
	 * (名称)分類マスタ更新時SQL処理。<br>
	 * (説明)分類マスタのデータを削除フラグのみを更新する。<br>
	 * </p>
	 * @param _strFormCategoryCd
	 *            分類コード。<br>
	 * @param _strLastUpdateUserCd
	 *            更新ユーザーCD<br>
	 * @param _strLastUpdateYmdhms
	 *            更新年月日時分秒<br>
	 * @return boolean 更新の成功時 true 失敗時 false<br>
	 * @exception ScmSystemException
	 *                分類マスタ更新時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public boolean deleteDataUpdate(String _strFormCategoryCd, String _strLastUpdateUserCd, String _strLastUpdateYmdhms)
			throws ScmSystemException {
		String strMethodName = getClass().getName() + ".deleteDataUpdate";
		try {
			startDAO(strMethodName);
			StringBuffer sbSql = new StringBuffer();
			// Only DELETE_FLG, the last update user and the timestamp change. The flag is set to
			// the literal "1", and the other columns keep their values.
			sbSql.append("UPDATE ").append("SEP_M_FORM_CATEGORY ").append("SET ").append(
					"DELETE_FLG = " + DataUtil.toSqlString("1"));
			sbSql.append(", LAST_UPDATE_USER_CD = " + DataUtil.toSqlString(_strLastUpdateUserCd));
			sbSql.append(", LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString(_strLastUpdateYmdhms));
			// There is no condition on the current flag, so flagging an already flagged row still
			// succeeds and just refreshes the user and time.
			sbSql.append(" WHERE ").append("FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd));
			executeUpdate(sbSql.toString());
			return true;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "FORM_CATEGORY_CD=" + _strFormCategoryCd);
		} finally {
			endDAO(strMethodName);
		}
		return false;
	}

	/**
	 * <p>
	 * (名称)分類マスタ削除時SQL処理。<br>
	 * (説明)分類マスタのデータを物理削除する。<br>
	 * </p>
	 * @param _strFormCategoryCd
	 *            分類コード。<br>
	 * @return boolean 削除の成功時 true 失敗時 false<br>
	 * @exception ScmSystemException
	 *                分類マスタ削除時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public boolean deleteData(String _strFormCategoryCd) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".deleteData";
		try {
			startDAO(strMethodName);
			StringBuffer sbSql = new StringBuffer();
			// 選択したデータを物理削除
			sbSql.append("DELETE FROM SEP_M_FORM_CATEGORY ").append(" WHERE ").append(
					"FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd) + " ");
			executeUpdate(sbSql.toString());
			return true;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "FORM_CATEGORY_CD=" + _strFormCategoryCd);
		} finally {
			endDAO(strMethodName);
		}
		return false;
	}

	/**
	 * <p>
	 * (名称)分類マスタ排他用のSQL処理。<br>
	 * (説明)分類マスタの排他を行う。<br>
	 * </p>
	 * @param _strFormCategoryCd
	 *            分類コード。<br>
	 * @return SepMFormCategoryDAOObject 更新ユーザーCD、更新年月日時分秒を含む分類マスタDAOオブジェクト。<br>
	 * @exception ScmSystemException
	 *                分類マスタ排他時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public SepMFormCategoryDAOObject lockData(String _strFormCategoryCd) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".lockData";
		ResultSet rs = null;
		StringBuffer sbSql = null;
		SepMFormCategoryDAOObject daoInfo = null;
		try {
			startDAO(strMethodName);
			sbSql = new StringBuffer();
			// The group DB type read from ParameterCom decides both the lock clause text from
			// DBNativeSqlCom and where in the statement that clause goes.
			String strDBType = (new ParameterCom()).getGroupUseDB();
			// SQLの作成
			sbSql.append("SELECT ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_M_FORM_CATEGORY ");
			// DB種別が"3"の場合はテーブル名の直後にロック句を付ける
			if (strDBType.equals("3")) {
				sbSql.append(DBNativeSqlCom.getLock(strDBType) + " ");
			}
			sbSql.append("WHERE ");
			// Only rows with DELETE_FLG "0" are selected, so a flagged or missing code yields no
			// row and a null result.
			sbSql.append("DELETE_FLG = " + DataUtil.toSqlString("0"));
			sbSql.append(" AND ");
			sbSql.append("FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd));
			// それ以外のDB種別の場合は末尾にロック句を付ける
			if (!strDBType.equals("3")) {
				sbSql.append(DBNativeSqlCom.getLock(strDBType));
			}
			rs = executeQuery(sbSql.toString());
			// データの取得が出来た場合
			if (rs.next()) {
				daoInfo = new SepMFormCategoryDAOObject();
				// 取得したデータをDAOオブジェクトへ入れる
				daoInfo.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				daoInfo.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
			}
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strFormCategoryCd=" + _strFormCategoryCd);
		} finally {
			endDAO(strMethodName);
		}
		// The result is returned after the finally block, so a null return means no matching
		// unflagged row was found.
		return daoInfo;
	}

	/**
	 * <p>
	 * (名称)帳票分類カテゴリの検索。<br>
	 * (説明)帳票分類カテゴリより分類CDが存在しているデータを検索する。<br>
	 * </p>
	 * @param _strFormCategoryCd
	 *            分類コード。<br>
	 * @param _strFormCategoryDiv
	 *            分類区分。<br>
	 * @return boolean 帳票分類カテゴリより分類CDが存在しているデータが存在する場合 true、存在しない場合 false。<br>
	 * @exception ScmSystemException
	 *                帳票分類カテゴリの検索時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public boolean selectForm(String _strFormCategoryCd, String _strFormCategoryDiv) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".selectForm";
		ResultSet rs = null;
		StringBuffer sbSql = null;
		boolean blnResult = false;
		try {
			startDAO(strMethodName);
			sbSql = new StringBuffer();
			// 分類区分ごとに検索対象のテーブルを切り替える
			if (_strFormCategoryDiv.equals("01")) {
				sbSql.append("SELECT * ");
				// 取得項目
				sbSql.append("FROM ");
				// ターゲットテーブル
				sbSql.append("SEP_M_INPUT_FORM, ");
				sbSql.append("SEP_INPUT_FORM_CATEGORY ");
				sbSql.append("WHERE ");
				sbSql.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD ");
				sbSql.append("AND SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD = "
						+ DataUtil.toSqlString(_strFormCategoryCd) + " ");
				// A linked input form counts only while its own DELETE_FLG is "0".
				sbSql.append("AND SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			} else if (_strFormCategoryDiv.equals("02")) {
				sbSql.append("SELECT * ");
				// 取得項目
				sbSql.append("FROM ");
				// ターゲットテーブル
				sbSql.append("SEP_M_OUTPUT_FORM, ");
				sbSql.append("SEP_OUTPUT_FORM_CATEGORY ");
				sbSql.append("WHERE ");
				sbSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD ");
				sbSql.append("AND SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD = "
						+ DataUtil.toSqlString(_strFormCategoryCd) + " ");
				// Output forms are joined through OUTPUT_FORM_CD, and only rows with DELETE_FLG
				// "0" count.
				sbSql.append("AND SEP_M_OUTPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			} else if (_strFormCategoryDiv.equals("03")) {
				sbSql.append("SELECT * ");
				// 取得項目
				sbSql.append("FROM ");
				// ターゲットテーブル
				sbSql.append("SEP_M_DATA_EXTRACT, ");
				sbSql.append("SEP_DATA_EXTRACT_CATEGORY ");
				sbSql.append("WHERE ");
				sbSql.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD = SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CD ");
				sbSql.append("AND SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CATEGORY_CD = "
						+ DataUtil.toSqlString(_strFormCategoryCd) + " ");
				// Data extract definitions are checked the same way, through DATA_EXTRACT_CD and
				// their own DELETE_FLG.
				sbSql.append("AND SEP_M_DATA_EXTRACT.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			} else if (_strFormCategoryDiv.equals("04")) {
				sbSql.append("SELECT * ");
				// 取得項目
				sbSql.append("FROM ");
				// ターゲットテーブル
				sbSql.append("SEP_M_TBL, ");
				sbSql.append("SEP_TBL_CATEGORY ");
				sbSql.append("WHERE ");
				// This branch joins TBL_ID to TBL_CD and applies no DELETE_FLG condition, so every
				// linked table row counts.
				sbSql.append("SEP_M_TBL.TBL_ID = SEP_TBL_CATEGORY.TBL_CD ");
				sbSql.append("AND SEP_TBL_CATEGORY.TBL_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd) + " ");
			}
			// For any division other than "01" to "04", for example "05", no SQL is built, no
			// query runs, and false is returned.
			if (sbSql.length() > 0) {
				rs = executeQuery(sbSql.toString());
				// 検索結果の件数が1件以上の場合
				if (rs.next()) {
					// "true"を返す
					blnResult = true;
				}
			}
		} catch (Exception e) {
			// Both the code and the division are logged, so a failure caused by an unexpected
			// division can be traced.
			throwScmSystemException(strMethodName, e, "_strFormCategoryCd = " + _strFormCategoryCd
					+ "_strFormCategoryDiv = " + _strFormCategoryDiv);
		} finally {
			endDAO(strMethodName);
		}
		return blnResult;
	}

	/**
	 * <p>
	 * (名称)親分類に対応する分類コードの検索。<br>
	 * (説明)親分類に対応する分類コードより対応するデータを検索する。<br>
	 * </p>
	 * @param _strFormCategoryCd
	 *            親分類コード。<br>
	 * @return boolean 親分類に対応する分類コードの存在する場合 true、存在しない場合 false<br>
	 * @exception ScmSystemException
	 *                親分類に対応する分類コードの検索時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public boolean selectChildData(String _strFormCategoryCd) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".selectChildData";
		ResultSet rs = null;
		StringBuffer sbSql = null;
		boolean blnResult = false;
		try {
			startDAO(strMethodName);
			sbSql = new StringBuffer();
			// Returns true when at least one row names this code as its parent and has DELETE_FLG
			// "0". Flagged children do not count.
			sbSql.append("SELECT ").append("FORM_CATEGORY_CD ");
			sbSql.append("FROM ").append("SEP_M_FORM_CATEGORY ");
			sbSql.append("WHERE ").append(
					"PARENT_FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd) + " ");
			sbSql.append("AND DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			rs = executeQuery(sbSql.toString());
			// 検索結果の件数が1件以上の場合
			if (rs.next()) {
				// 親分類に対応する分類が存在する
				blnResult = true;
			}
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strFormCategoryCd = " + _strFormCategoryCd);
		} finally {
			endDAO(strMethodName);
		}
		return blnResult;
	}

	/**
	 * <p>
	 * (名称)親分類CDの取得。<br>
	 * (説明)子分類コードより親分類コードを取得する。<br>
	 * </p>
	 * @param _strFormCategoryCd
	 *            子分類コード。<br>
	 * @return 親CD<br>
	 * @exception ScmSystemException
	 *                親分類CDの取得時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public String selectParentData(String _strFormCategoryCd) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".selectParentData";
		ResultSet rs = null;
		StringBuffer sbSql = null;
		// The result starts as "", so a missing or flagged child yields an empty string rather
		// than null.
		String strFormCategoryCdCS = "";
		try {
			startDAO(strMethodName);
			sbSql = new StringBuffer();
			sbSql.append("SELECT ").append("PARENT_FORM_CATEGORY_CD ");
			sbSql.append("FROM ").append("SEP_M_FORM_CATEGORY ");
			sbSql.append("WHERE ").append("FORM_CATEGORY_CD =  " + DataUtil.toSqlString(_strFormCategoryCd) + " ");
			sbSql.append("AND DELETE_FLG =  " + DataUtil.toSqlString("0") + " ");
			rs = executeQuery(sbSql.toString());
			if (rs.next()) {
				// DataUtil.toString is applied to the column, which may hold a null parent code.
				strFormCategoryCdCS = DataUtil.toString(rs.getString("PARENT_FORM_CATEGORY_CD"));
			}
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strFormCategoryCd = " + _strFormCategoryCd);
		} finally {
			endDAO(strMethodName);
		}
		return strFormCategoryCdCS;
	}

	/**
	 * <p>
	 * (名称)設定すべきロケールIDの取得。<br>
	 * (説明)帳票分類区分に設定済みのロケールIDを取得する。<br>
	 * </p>
	 * @param _strFormCategoryDiv
	 *            帳票分類区分。<br>
	 * @exception ScmSystemException
	 *                分類マスタの検索時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public ArrayList selectLFormCategoryLocaleId(String _strFormCategoryDiv) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".selectLFormCategoryLocaleId";
		ResultSet rs = null;
		ArrayList alResult = null;
		try {
			startDAO(strMethodName);
			StringBuffer sbSql = new StringBuffer();
			sbSql.append("SELECT ").append("LOCALE_ID ");
			sbSql.append("FROM ").append("SEP_L_FORM_CATEGORY_SELECT ");
			sbSql.append("WHERE ").append(
					"FORM_CATEGORY_DIV = " + DataUtil.toSqlString(_strFormCategoryDiv) + " ");
			// GROUP BY returns each locale once, even when the division has many rows in that
			// locale.
			sbSql.append("GROUP BY LOCALE_ID");
			rs = executeQuery(sbSql.toString());
			// The list is created only after the query succeeds, so a division with no rows gives
			// an empty list rather than null.
			alResult = new ArrayList();
			while (rs.next()) {
				// The lowercase label "locale_id" still matches LOCALE_ID because JDBC column
				// labels are case-insensitive.
				alResult.add(rs.getString("locale_id"));
			}
		} catch (Exception e) {
			// No context string is passed, so the division value does not appear in the error
			// report.
			throwScmSystemException(strMethodName, e, null);
		} finally {
			endDAO(strMethodName);
		}
		return alResult;
	}

	/**
	 * <p>
	 * (名称)分類記事の登録。<br>
	 * (説明)分類記事の登録を行う。<br>
	 * </p>
	 * @param _daoInfo
	 *            分類DAOオブジェクト。<br>
	 * @return 登録成功時 true 失敗時 false<br>
	 * @exception ScmSystemException
	 *                分類記事登録時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public boolean insertLFormCategory(SepLFormCategoryDAOObject _daoInfo) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".insertLFormCategory";
		try {
			startDAO(strMethodName);
			// StringBufferの作成
			StringBuffer sbSql = new StringBuffer();
			// Insert文の作成
			sbSql.append("INSERT INTO SEP_L_FORM_CATEGORY (");
			// 追加カラムの作成
			sbSql.append("FORM_CATEGORY_DIV, ").append("ARTICLE_CD, ").append("LOCALE_ID, ").append("INDICATE_NAME, ")
					.append("LOCALE_ARTICLE_DIV, ").append("SORT_NO, ").append("FORM_CATEGORY_CD, ").append(
							"LAST_UPDATE_USER_CD, ").append("LAST_UPDATE_YMDHMS ");
			// The nine VALUES entries below follow the same column order as the list above.
			sbSql.append(") VALUES (");
			// 実際にインサートする値の作成
			sbSql.append(DataUtil.toSqlString(_daoInfo.strFORM_CATEGORY_DIV) + ",");
			sbSql.append(DataUtil.toSqlString(_daoInfo.strARTICLE_CD) + ",");
			sbSql.append(DataUtil.toSqlString(_daoInfo.strLOCALE_ID) + ",");
			sbSql.append(DataUtil.toSqlString(_daoInfo.strINDICATE_NAME) + ",");
			sbSql.append(DataUtil.toSqlString(_daoInfo.strLOCALE_ARTICLE_DIV) + ",");
			// The BigDecimal sort number is rendered through the same DataUtil.toSqlString call as
			// the text fields.
			sbSql.append(DataUtil.toSqlString(_daoInfo.bdecSORT_NO) + ",");
			sbSql.append(DataUtil.toSqlString(_daoInfo.strFORM_CATEGORY_CD) + ",");
			sbSql.append(DataUtil.toSqlString(_daoInfo.strLAST_UPDATE_USER_CD) + ",");
			sbSql.append(DataUtil.toSqlString(_daoInfo.strLAST_UPDATE_YMDHMS) + " ");
			sbSql.append(")");
			// SQL文の実行
			executeUpdate(sbSql.toString());
			return true;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strFormCategoryCd=" + _daoInfo.strFORM_CATEGORY_CD);
		} finally {
			endDAO(strMethodName);
		}
		return false;
	}

	/**
	 * <p>
	 * (名称)分類記事の更新。<br>
	 * (説明)分類記事の更新を行う。<br>
	 * </p>
	 * @param _daoInfo
	 *            分類DAOオブジェクト。<br>
	 * @return 更新成功時 true 失敗時 false<br>
	 * @exception ScmSystemException
	 *                分類記事更新時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public boolean updateLFormCategory(SepLFormCategoryDAOObject _daoInfo) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".updateLFormCategory";
		try {
			startDAO(strMethodName);
			// StringBufferの作成
			StringBuffer sbSql = new StringBuffer();
			// SQLの追加
			sbSql.append("UPDATE SEP_L_FORM_CATEGORY ");
			sbSql.append("SET ");
			// 新しい値の作成
			sbSql.append("FORM_CATEGORY_DIV=" + DataUtil.toSqlString(_daoInfo.strFORM_CATEGORY_DIV) + ",");
			sbSql.append("ARTICLE_CD=" + DataUtil.toSqlString(_daoInfo.strARTICLE_CD) + ",");
			sbSql.append("LOCALE_ID=" + DataUtil.toSqlString(_daoInfo.strLOCALE_ID) + ",");
			sbSql.append("INDICATE_NAME=" + DataUtil.toSqlString(_daoInfo.strINDICATE_NAME) + ",");
			sbSql.append("LOCALE_ARTICLE_DIV=" + DataUtil.toSqlString(_daoInfo.strLOCALE_ARTICLE_DIV) + ",");
			sbSql.append("SORT_NO=" + DataUtil.toSqlString(_daoInfo.bdecSORT_NO) + ",");
			sbSql.append("FORM_CATEGORY_CD=" + DataUtil.toSqlString(_daoInfo.strFORM_CATEGORY_CD) + ",");
			sbSql.append("LAST_UPDATE_USER_CD=" + DataUtil.toSqlString(_daoInfo.strLAST_UPDATE_USER_CD) + ",");
			sbSql.append("LAST_UPDATE_YMDHMS=" + DataUtil.toSqlString(_daoInfo.strLAST_UPDATE_YMDHMS) + " ");
			sbSql.append("WHERE ");
			// 条件の追加
			sbSql.append("FORM_CATEGORY_CD=" + DataUtil.toSqlString(_daoInfo.strFORM_CATEGORY_CD) + " ");
			sbSql.append("AND ARTICLE_CD=" + DataUtil.toSqlString(_daoInfo.strARTICLE_CD) + " ");
			sbSql.append("AND LOCALE_ID=" + DataUtil.toSqlString(_daoInfo.strLOCALE_ID) + " ");
			executeUpdate(sbSql.toString());
			return true;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strFormCategoryCd=" + _daoInfo.strFORM_CATEGORY_CD);
		} finally {
			endDAO(strMethodName);
		}
		return false;
	}

	/**
	 * <p>
	 * (名称)分類記事の削除。<br>
	 * (説明)分類記事の削除を行う。<br>
	 * </p>
	 * @param _strFormCategoryCd
	 *            分類コード。<br>
	 * @param _strLocalId
	 *            ロケールID。<br>
	 * @return 削除成功時 true 失敗時 false<br>
	 * @exception ScmSystemException
	 *                分類記事削除時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public boolean deleteLFormCategory(String _strFormCategoryCd, String _strLocalId) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".deleteLFormCategory";
		try {
			startDAO(strMethodName);
			StringBuffer sbSql = new StringBuffer();
			// データの削除
			sbSql.append("DELETE FROM ").append("SEP_L_FORM_CATEGORY ");
			// Removes every article row of one category in one locale; other locales keep their
			// rows.
			sbSql.append("WHERE FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd));
			sbSql.append("AND LOCALE_ID = " + DataUtil.toSqlString(_strLocalId));
			executeUpdate(sbSql.toString());
			return true;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "");
		} finally {
			endDAO(strMethodName);
		}
		return false;
	}

	/**
	 * <p>
	 * (名称)分類記事の削除。<br>
	 * (説明)指定ロケールに存在しない記事の分類記事を削除する。<br>
	 * </p>
	 * @param _strFormCategoryCd
	 *            分類コード。<br>
	 * @param _strLocalId
	 *            ロケールID。<br>
	 * @return 削除成功時 true 失敗時 false<br>
	 * @exception ScmSystemException
	 *                分類記事削除時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public boolean deleteLFormCategoryOther(String _strFormCategoryCd, String _strLocalId) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".deleteLFormCategoryOther";
		try {
			startDAO(strMethodName);
			// 実行するSQLの作成
			StringBuffer sbSql = new StringBuffer();
			// データ不整合の削除
			sbSql.append("DELETE FROM ").append("SEP_L_FORM_CATEGORY ");
			// Deletes the category's rows in every locale whose ARTICLE_CD has no row in the given
			// locale. For example, if locale A holds X and Y and locale B holds X, Y and Z, B's Z
			// row goes. Rows of the given locale always stay, because each one matches itself.
			sbSql.append("WHERE FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd) + " ");
			sbSql.append("AND NOT EXISTS ");
			sbSql.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
			sbSql.append("FROM SEP_L_FORM_CATEGORY  ENTRY_LOCALE ");
			sbSql.append("WHERE FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd) + " ");
			sbSql.append("AND LOCALE_ID = " + DataUtil.toSqlString(_strLocalId) + " ");
			// The subquery alias ENTRY_LOCALE is compared with the outer table name, which
			// correlates each deleted row with its own ARTICLE_CD.
			sbSql.append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_FORM_CATEGORY.ARTICLE_CD) ");
			executeUpdate(sbSql.toString());
			return true;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "");
		} finally {
			endDAO(strMethodName);
		}
		return false;
	}

	/**
	 * <p>
	 * (名称)分類記事の他ロケールへの登録。<br>
	 * (説明)コピー元ロケールの分類記事のうち、コピー先ロケールに存在しない記事を表示名を空にして登録する。<br>
	 * </p>
	 * @param _daoInfo
	 *            分類DAOオブジェクト。<br>
	 * @param _strFromLocaleId
	 *            コピー元ロケールID。<br>
	 * @param _strToLocaleId
	 *            コピー先ロケールID。<br>
	 * @return boolean 実行時true、失敗時false<br>
	 * @exception ScmSystemException
	 *                分類記事実行時エラーが発生した場合に投げられる<br>
	 */
	@Override
	public boolean insertLFormCategoryOther(SepLFormCategoryDAOObject _daoInfo, String _strFromLocaleId,
			String _strToLocaleId) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".insertLFormCategoryOther";
		try {
			startDAO(strMethodName);
			// 実行するSQLの作成
			StringBuffer sbSql = new StringBuffer();
			// Insert文の作成
			sbSql.append("INSERT INTO SEP_L_FORM_CATEGORY (");
			// 追加カラムの作成
			sbSql.append("FORM_CATEGORY_DIV, ").append("ARTICLE_CD, ").append("LOCALE_ID, ").append("INDICATE_NAME, ")
					.append("LOCALE_ARTICLE_DIV, ").append("SORT_NO, ").append("FORM_CATEGORY_CD, ").append(
							"LAST_UPDATE_USER_CD, ").append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			// INSERT ... SELECT copies the source locale's rows into the target locale. It keeps
			// the division, article, article division and sort number, writes an empty
			// INDICATE_NAME, and takes the category code and update stamps from _daoInfo.
			sbSql.append("SELECT ");
			// 新しい値の作成
			sbSql.append("FORM_CATEGORY_DIV, ");
			sbSql.append("ARTICLE_CD, ");
			sbSql.append(DataUtil.toSqlString(_strToLocaleId) + ", ");
			sbSql.append("'', ");
			sbSql.append("LOCALE_ARTICLE_DIV, ");
			sbSql.append("SORT_NO, ");
			sbSql.append(DataUtil.toSqlString(_daoInfo.strFORM_CATEGORY_CD) + ",");
			sbSql.append(DataUtil.toSqlString(_daoInfo.strLAST_UPDATE_USER_CD) + ",");
			sbSql.append(DataUtil.toSqlString(_daoInfo.strLAST_UPDATE_YMDHMS) + " ");
			sbSql.append("FROM ");
			sbSql.append("SEP_L_FORM_CATEGORY ");
			sbSql.append("WHERE FORM_CATEGORY_CD = " + DataUtil.toSqlString(_daoInfo.strFORM_CATEGORY_CD) + " ");
			sbSql.append("AND LOCALE_ID = " + DataUtil.toSqlString(_strFromLocaleId));
			// Articles already present in the target locale are skipped. If source A has X and Y
			// and target B has X, only Y is inserted for B, so repeated calls add no duplicates.
			sbSql.append("AND NOT EXISTS ");
			sbSql.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
			sbSql.append("FROM SEP_L_FORM_CATEGORY  ENTRY_LOCALE ");
			sbSql.append("WHERE FORM_CATEGORY_CD = " + DataUtil.toSqlString(_daoInfo.strFORM_CATEGORY_CD) + " ");
			sbSql.append("AND LOCALE_ID = " + DataUtil.toSqlString(_strToLocaleId));
			sbSql.append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_FORM_CATEGORY.ARTICLE_CD ");
			sbSql.append(")");
			executeUpdate(sbSql.toString());
			return true;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strFormCategoryCd=" + _daoInfo.strFORM_CATEGORY_CD
					+ ",_strFromLocaleId=" + _strFromLocaleId + ",_strToLocaleId=" + _strToLocaleId);
		} finally {
			endDAO(strMethodName);
		}
		return false;
	}

	/**
	 * <p>
	 * (名称)分類記事の他分類への登録。<br>
	 * (説明)コピー元分類の指定ロケール以外の分類記事を、DAOオブジェクトの分類コードで登録する。<br>
	 * </p>
	 * @param _strFormCategoryCd
	 *            コピー元分類コード。<br>
	 * @param _strLocalId
	 *            除外するロケールID。<br>
	 * @param _daoInfo
	 *            分類DAOオブジェクト。<br>
	 * @return boolean 実行時true、失敗時false<br>
	 * @exception ScmSystemException
	 *                分類記事登録時にエラーが発生した時にスローされる<br>
	 */
	@Override
	public boolean insertLFormCategoryOther(String _strFormCategoryCd, String _strLocalId,
			SepLFormCategoryDAOObject _daoInfo) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".insertLFormCategoryOther";
		try {
			startDAO(strMethodName);
			// 実行するSQLの作成
			StringBuffer sbSql = new StringBuffer();
			// Insert文の作成
			sbSql.append("INSERT INTO SEP_L_FORM_CATEGORY (");
			// 追加カラムの作成
			sbSql.append("FORM_CATEGORY_DIV, ").append("ARTICLE_CD, ").append("LOCALE_ID, ").append("INDICATE_NAME, ")
					.append("LOCALE_ARTICLE_DIV, ").append("SORT_NO, ").append("FORM_CATEGORY_CD, ").append(
							"LAST_UPDATE_USER_CD, ").append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			// This overload copies the source category's rows for every locale except _strLocalId,
			// keeping locale, name, division and sort number, and files them under the category
			// code held in _daoInfo.
			sbSql.append("SELECT ");
			// 新しい値の作成
			sbSql.append("FORM_CATEGORY_DIV, ");
			sbSql.append("ARTICLE_CD, ");
			sbSql.append("LOCALE_ID, ");
			sbSql.append("INDICATE_NAME, ");
			sbSql.append("LOCALE_ARTICLE_DIV, ");
			sbSql.append("SORT_NO, ");
			sbSql.append(DataUtil.toSqlString(_daoInfo.strFORM_CATEGORY_CD) + ",");
			sbSql.append(DataUtil.toSqlString(_daoInfo.strLAST_UPDATE_USER_CD) + ",");
			sbSql.append(DataUtil.toSqlString(_daoInfo.strLAST_UPDATE_YMDHMS) + " ");
			sbSql.append("FROM ");
			sbSql.append("SEP_L_FORM_CATEGORY ");
			// Example: source category with locales ja, en and zh, with ja excluded. The en and zh
			// rows are inserted under the new code, and no check for existing rows is made.
			sbSql.append("WHERE FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd) + " ");
			sbSql.append("AND LOCALE_ID <> " + DataUtil.toSqlString(_strLocalId));
			executeUpdate(sbSql.toString());
			return true;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strFormCategoryCd=" + _daoInfo.strFORM_CATEGORY_CD
					+ ",_strFromLocaleId=" + _strFormCategoryCd);
		} finally {
			endDAO(strMethodName);
		}
		return false;
	}

	/**
	 * <p>
	 * (名称)分類記事の表示順の更新。<br>
	 * (説明)指定ロケール以外の分類記事の表示順を、指定ロケールの表示順に合わせる。<br>
	 * </p>
	 * @param _strFormCategoryCd
	 *            分類コード。<br>
	 * @param _strLocalId
	 *            基準とするロケールID。<br>
	 * @return boolean 実行時true,失敗時false<br>
	 * @exception ScmSystemException
	 *                分類記事更新時にエラーが発生した時にスローされる<br>
	 */
	@Override
	public boolean updateLFormCategorySortNo(String _strFormCategoryCd, String _strLocalId) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".updateLFormCategorySortNo";
		try {
			startDAO(strMethodName);
			// 実行するSQLの作成
			StringBuffer sbSql = new StringBuffer();
			// SQLの作成
			sbSql.append("UPDATE SEP_L_FORM_CATEGORY ");
			sbSql.append("SET ");
			sbSql.append("SORT_NO = ");
			sbSql.append("( ");
			sbSql.append("SELECT ");
			sbSql.append("SORT_NO ");
			sbSql.append("FROM SEP_L_FORM_CATEGORY BASE_LOCALE ");
			sbSql.append("WHERE BASE_LOCALE.FORM_CATEGORY_CD = SEP_L_FORM_CATEGORY.FORM_CATEGORY_CD ");
			sbSql.append("AND BASE_LOCALE.ARTICLE_CD = SEP_L_FORM_CATEGORY.ARTICLE_CD ");
			sbSql.append("AND LOCALE_ID =" + DataUtil.toSqlString(_strLocalId) + " ");
			sbSql.append(") ");
			sbSql.append("WHERE ");
			sbSql.append("FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd) + " ");
			// The base locale's own rows are excluded, so they keep their sort numbers and serve
			// as the source for every other locale of the category.
			sbSql.append("AND LOCALE_ID <> " + DataUtil.toSqlString(_strLocalId) + " ");
			executeUpdate(sbSql.toString());
			return true;
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "_strFormCategoryCd=" + _strFormCategoryCd);
		} finally {
			endDAO(strMethodName);
		}
		return false;
	}
}
