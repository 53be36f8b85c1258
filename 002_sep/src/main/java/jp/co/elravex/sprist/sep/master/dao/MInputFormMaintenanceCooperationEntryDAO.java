/*
 * Maintains the data-integration settings of an input form. It reads the last update time of a
 * non-deleted form version from SEP_M_INPUT_FORM, and it overwrites that row's PDF, document
 * manager, bulletin board and QuickBinder settings together with the update user and time. It also
 * adds or removes cell-attribute rows in SEP_INPUT_FORM_QB_ATTR. Rows are keyed by INPUT_FORM_CD
 * plus INPUT_FORM_VERSION_CD throughout. Each public method wraps its work in startDAO/endDAO and
 * sends exceptions to throwScmSystemException with the code as context. Statements are assembled
 * as strings, with values passed through DataUtil.toSqlString, and are run by executeQuery or
 * executeUpdate inherited from SepDAO.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * 入力フォームデータ連携設定(追加)画面のDAOクラス実装です。
 */
public class MInputFormMaintenanceCooperationEntryDAO extends SepDAO
		implements MInputFormMaintenanceCooperationEntryDAOIF {

	/**
	 * 入力フォームの最終更新日時を検索します<br>
	 * <br>
	 *
	 * @param _strInputFormCode 入力フォームID
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @return 最終更新日時
	 * @throws ScmSystemException 検索時にSQLExceptionが発生した場合
	 */
	public String selectMInputFormLastRecordDate(String _strInputFormCode,
			String _strInputFormVersionCd) throws ScmSystemException {

		String strMethodName = getClass().getName()
				+ ".selectMInputFormLastRecordDate";
		ResultSet rs = null;
		// Starting from an empty string means a version with no matching row, or one whose
		// DELETE_FLG is not '0', yields "" instead of null.
		String strLastUpdateDate = "";

		try {
			//DAO操作開始の開始ログ
			startDAO(strMethodName);

			//SQL文生成
			StringBuffer strSqlBuf = new StringBuffer();
			strSqlBuf.append("SELECT LAST_UPDATE_YMDHMS ");
			strSqlBuf.append("FROM SEP_M_INPUT_FORM ");
			strSqlBuf.append("WHERE INPUT_FORM_CD = "
					+ DataUtil.toSqlString(_strInputFormCode) + " ");
			strSqlBuf.append("AND INPUT_FORM_VERSION_CD = "
					+ DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			// Only rows with DELETE_FLG '0' count. MInputFormMaintenanceDeleteDAO sets the flag to
			// '1', and after that this method returns "" for the form.
			strSqlBuf.append("AND DELETE_FLG = "
					+ DataUtil.toSqlString("0"));
			// SQL文実行
			rs = executeQuery(strSqlBuf.toString());

			// Only the first row is read, so if the code/version pair matched several rows, the
			// rest would be ignored.
			if (rs.next()) {
				// This is the same column that updateMInputForm overwrites, so the value returned
				// reflects the most recent call to that update.
				strLastUpdateDate = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
			}
		} catch (Exception e) {
			//例外をScmSystemExceptionに変換する
			//その際第１引数にメソッド名、第２引数に例外、第３引数にパラメータを渡す
			throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + _strInputFormCode);
		} finally {
			//DAO操作終了の終了ログ
			endDAO(strMethodName);
		}
		//戻り値を返す
		return strLastUpdateDate;
	}

	/**
	 * 入力フォームに対して入力フォームの更新し他設定を行います<br>
	 *
	 * @param _objSepMInputFormDAOObject 更新対象情報
	 * @return 処理結果
	 * @throws ScmSystemException 更新時にSQLExceptionが発生した場合
	 */
	public boolean updateMInputForm(SepMInputFormDAOObject _objSepMInputFormDAOObject)
			throws ScmSystemException {

		String strMethodName = getClass().getName() + ".updateMInputForm";
		String strSql = null;
		// The result stays false unless the statement completes.
		boolean bReturn = false;

		try {
			//DAO操作開始の開始ログ
			startDAO(strMethodName);

			StringBuffer strSqlBuf = new StringBuffer();
			strSqlBuf.append("UPDATE SEP_M_INPUT_FORM ");
			strSqlBuf.append("SET ");
			// Every listed column is written on every call and unchanged fields are not skipped,
			// so the caller must fill the whole object, including settings it does not mean to
			// change.
			strSqlBuf.append("PDF_MAKE_USE_DIV="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strPDF_MAKE_USE_DIV) + ",");
			strSqlBuf.append("PDF_FILE_SAVE_ENABLE_FLG="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strPDF_FILE_SAVE_ENABLE_FLG) + ",");
			strSqlBuf.append("PDF_FILE_PRINT_ENABLE_FLG="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strPDF_FILE_PRINT_ENABLE_FLG) + ",");
			strSqlBuf.append("DOCUMENT_MANAGER_USE_DIV="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strDOCUMENT_MANAGER_USE_DIV) + ",");
			strSqlBuf.append("DOCUMENT_MANAGER_FOLDER_CD="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strDOCUMENT_MANAGER_FOLDER_CD) + ",");
			strSqlBuf.append("DOCUMENT_MANAGER_SAVE_FILE_DIV="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strDOCUMENT_MANAGER_SAVE_FILE_DIV) + ",");
			strSqlBuf.append("BULLETIN_BOARD_USE_DIV="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strBULLETIN_BOARD_USE_DIV) + ",");
			strSqlBuf.append("BULLETIN_BOARD_CLS_CD="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strBULLETIN_BOARD_CLS_CD) + ",");
			strSqlBuf.append("BULLETIN_BOARD_SAVE_FILE_DIV="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strBULLETIN_BOARD_SAVE_FILE_DIV) + ",");
			strSqlBuf.append("QUICK_BINDER_USE_DIV="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strQUICK_BINDER_USE_DIV) + ",");
			strSqlBuf.append("QUICK_BINDER_DB_ID="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strQUICK_BINDER_DB_ID) + ",");
			strSqlBuf.append("QUICK_BINDER_TREE_ID="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strQUICK_BINDER_TREE_ID) + ",");
			strSqlBuf.append("QUICK_BINDER_SAVE_FILE_DIV="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strQUICK_BINDER_SAVE_FILE_DIV) + ",");
			strSqlBuf.append("LAST_UPDATE_USER_CD="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strLAST_UPDATE_USER_CD) + ",");
			// The time written here becomes what selectMInputFormLastRecordDate returns for this
			// code/version.
			strSqlBuf.append("LAST_UPDATE_YMDHMS="
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strLAST_UPDATE_YMDHMS) + " ");
			// The WHERE clause does not test DELETE_FLG, so a logically deleted version is updated
			// as well.
			strSqlBuf.append("WHERE INPUT_FORM_CD = "
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strINPUT_FORM_CD));
			strSqlBuf.append("AND INPUT_FORM_VERSION_CD = "
					+ DataUtil.toSqlString(_objSepMInputFormDAOObject.strINPUT_FORM_VERSION_CD));

			strSql = strSqlBuf.toString();
			// SQL文実行
			executeUpdate(strSql.toString());

			// True is set once executeUpdate returns without an exception. Its row count is
			// ignored, so a code/version that matches no row still gives true.
			bReturn = true;

		} catch (Exception e) {
			//例外をScmSystemExceptionに変換する
			//その際第１引数にメソッド名、第２引数に例外、第３引数にパラメータを渡す
			throwScmSystemException(strMethodName, e, "_strInputFormCd="
					+ _objSepMInputFormDAOObject.strINPUT_FORM_CD + "_strInputFormVersionCd="
					+ _objSepMInputFormDAOObject.strINPUT_FORM_VERSION_CD);
		} finally {
			//DAO操作終了の終了ログ
			endDAO(strMethodName);
		}
		//戻り値を返す
		return bReturn;
	}

	/**
	 * 入力フォームセル属性詳細情報に対して入力フォームセル属性詳細情報の登録を行います<br>
	 *
	 * @param _objSepInputFormQbAttrDAOObject 新規登録対象情報
	 * @return 処理結果
	 * @throws ScmSystemException 登録時にSQLExceptionが発生した場合
	 */
	public boolean insertInputFormQb(SepInputFormQbAttrDAOObject _objSepInputFormQbAttrDAOObject)
			throws ScmSystemException {

		String strMethodName = getClass().getName() + ".insertInputFormQb";
		String strSql = null;
		boolean bReturn = false;

		try {
			//DAO操作開始の開始ログ
			startDAO(strMethodName);
			StringBuffer strSqlBuf = new StringBuffer();
			// Each call adds exactly one row and nothing here clears existing rows. Saving a
			// version's attribute list again without first calling deleteInputFormQb leaves the
			// earlier rows in place.
			strSqlBuf.append("INSERT INTO SEP_INPUT_FORM_QB_ATTR (");
			strSqlBuf.append("INPUT_FORM_CD, ");
			strSqlBuf.append("INPUT_FORM_VERSION_CD, ");
			strSqlBuf.append("INPUT_FORM_QB_ATTR_DETAIL_NO, ");
			strSqlBuf.append("INPUT_FORM_SHEET_NAME, ");
			strSqlBuf.append("INPUT_FORM_CELL_POSITION, ");
			strSqlBuf.append("INPUT_FORM_DATA_TYPE_DIV, ");
			strSqlBuf.append("QB_ATTR, ");
			strSqlBuf.append("LAST_UPDATE_USER_CD, ");
			strSqlBuf.append("LAST_UPDATE_YMDHMS ");
			strSqlBuf.append(") VALUES (");
			strSqlBuf.append(DataUtil.toSqlString(_objSepInputFormQbAttrDAOObject.strINPUT_FORM_CD) + ", ");
			strSqlBuf.append(DataUtil.toSqlString(_objSepInputFormQbAttrDAOObject.strINPUT_FORM_VERSION_CD)
					+ ", ");
			// The detail number stored here is the column that the correction DAO's
			// selectInputFormQbAttr sorts on, so it sets the order in which attributes are read
			// back.
			strSqlBuf.append(DataUtil.toSqlString(_objSepInputFormQbAttrDAOObject.bdecINPUT_FORM_QB_ATTR_DETAIL_NO)
					+ ", ");
			strSqlBuf.append(DataUtil.toSqlString(_objSepInputFormQbAttrDAOObject.strINPUT_FORM_SHEET_NAME) + ", ");
			strSqlBuf.append(DataUtil.toSqlString(_objSepInputFormQbAttrDAOObject.strINPUT_FORM_CELL_POSITION)
					+ ", ");
			strSqlBuf.append(DataUtil.toSqlString(_objSepInputFormQbAttrDAOObject.strINPUT_FORM_DATA_TYPE_DIV)
					+ ", ");
			strSqlBuf.append(DataUtil.toSqlString(_objSepInputFormQbAttrDAOObject.strQB_ATTR) + ", ");
			strSqlBuf.append(DataUtil.toSqlString(_objSepInputFormQbAttrDAOObject.strLAST_UPDATE_USER_CD) + ", ");
			strSqlBuf.append(DataUtil.toSqlString(_objSepInputFormQbAttrDAOObject.strLAST_UPDATE_YMDHMS) + " ");
			strSqlBuf.append(")");
			strSql = strSqlBuf.toString();

			// SQL文実行
			executeUpdate(strSql.toString());

			// As in updateMInputForm, the result reports only that the insert ran without an
			// exception.
			bReturn = true;

		} catch (Exception e) {
			//例外をScmSystemExceptionに変換する
			//その際第１引数にメソッド名、第２引数に例外、第３引数にパラメータを渡す
			throwScmSystemException(strMethodName, e, "_strInputFormCd="
					+ _objSepInputFormQbAttrDAOObject.strINPUT_FORM_CD + "_strInputFormVersionCd="
					+ _objSepInputFormQbAttrDAOObject.strINPUT_FORM_VERSION_CD);
		} finally {
			//DAO操作終了の終了ログ
			endDAO(strMethodName);
		}
		//戻り値を返す
		return bReturn;
	}

	/**
	 * 入力フォームセル属性詳細情報に対して入力フォームセル属性詳細情報の削除を行います<br>
	 *
	 * @param _strInputFormCd 入力フォームコード
	 * @param _strInputFormVersionCd 入力フォームバージョンコード
	 * @return 処理結果
	 * @throws ScmSystemException 削除時にSQLExceptionが発生した場合
	 */
	public boolean deleteInputFormQb(String _strInputFormCd, String _strInputFormVersionCd)
			throws ScmSystemException {
		String strMethodName = getClass().getName() + ".deleteInputFormQb";

		boolean bReturn = false;

		// The private helper has no startDAO/endDAO of its own, so its statement is logged inside
		// this method's start and end entries.
		try {
			//DAO操作開始の開始ログ
			startDAO(strMethodName);

			//SEP_INPUT_FORM_QB_ATTRテーブルから削除する
			bReturn= deleteMInputForm("SEP_INPUT_FORM_QB_ATTR", _strInputFormCd,
					_strInputFormVersionCd);

		} catch (Exception e) {
			//例外をScmSystemExceptionに変換する
			//その際第１引数にメソッド名、第２引数に例外、第３引数にパラメータを渡す
			throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + _strInputFormCd
							+ "_strInputFormVersionCd="
							+ _strInputFormVersionCd);
		} finally {
			//DAO操作終了の終了ログ
			endDAO(strMethodName);
		}
		// This passes on the helper's result, which is true once the DELETE has run, even if no
		// row matched.
		return bReturn;
	}

	/**
	 * 指定したテーブルから指定した情報を削除します<br>
	 *
	 * @param _strTableName 削除対象テーブル名
	 * @param _strInputFormCd 入力フォームコード
	 * @param strInputFormVersionCd 入力フォームバージョンコード
	 * @return 処理結果
	 * @throws ScmSystemException 削除時にSQLExceptionが発生した場合
	 */
	private boolean deleteMInputForm(String _strTableName, String _strInputFormCd, String strInputFormVersionCd)
			throws ScmSystemException {
		// The helper takes the table name as a parameter but always applies the same
		// code-plus-version filter, so any table it is given must have both columns.
		String strMethodName = getClass().getName() + ".deleteMInputForm";
		String strSql = null;
		boolean bResult = false;

		try {
			//deleteSQL文組み立て
			StringBuffer strSqlBuf = new StringBuffer();
			strSqlBuf.append("DELETE FROM ");
			// The table name is appended verbatim and not passed through toSqlString, so it has to
			// be a fixed table name; the only caller passes SEP_INPUT_FORM_QB_ATTR.
			strSqlBuf.append(_strTableName + " ");
			strSqlBuf.append("WHERE INPUT_FORM_CD = "
					+ DataUtil.toSqlString(_strInputFormCd));
			strSqlBuf.append("AND INPUT_FORM_VERSION_CD = "
					+ DataUtil.toSqlString(strInputFormVersionCd));

			strSql = strSqlBuf.toString();

			// SQL文実行
			executeUpdate(strSql.toString());

			// The flag records only that the DELETE returned normally; the number of rows removed
			// is not checked.
			bResult = true;

		} catch (Exception e) {
			// No parameter context is given here. The calling deleteInputFormQb supplies the code
			// and version in its own handler.
			throwScmSystemException(strMethodName, e, "");
		}

		return bResult;
	}
}
