/*
 * Carries out data-migration steps for input-form, report, data-extract, table and entry data. It
 * copies rows from SEPBK_ backup tables into live tables, inserts category and common-article rows
 * built from them, and rewrites flags, counts and authority divisions in place. Each database call
 * runs inside a startDAO/endDAO bracket and passes any exception to throwScmSystemException with
 * context text, except deleteTbl, which logs through SepLogCom and rethrows. Values are rendered
 * into the SQL text as literals by DataUtil and NumberUtil, not bound as parameters, and most bulk
 * updates read a whole table and then issue one UPDATE per fetched row. The class has no fields of
 * its own: connection state lives in the inherited SepDAO.
 * updateSepMInputForm(ExMInputFormDAOObject) writes to SEPBK_SEP_M_INPUT_FORM, so its flags reach
 * SEP_M_INPUT_FORM only if it runs before the no-argument updateSepMInputForm copy.
 */
package jp.co.elravex.sprist.sep.datamigration.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * 移行ユーザDAOクラス
 */
public class DataMigrationUserDataMigrationRunDAO extends SepDAO implements DataMigrationUserDataMigrationRunDAOIF
{

	/**
	 * SEP_INPUT_FORM_CATEGORYに登録します。
	 * @param _objP_INPUT_FORMDAO 入力フォーム情報
	 * @return 登録件数
	 *
	 * @throws ScmSystemException Exception
	 */
	@Override
	public long insertSepInputFormCategory(ExMInputFormDAOObject _objP_INPUT_FORMDAO) throws ScmSystemException
	{

		// Declared before the try so the catch and finally blocks can read it. It becomes the
		// fully qualified class name plus the method name, which identifies this call to startDAO,
		// endDAO and the error report.
		String strMethodName = "";
		long lngInsertCount = 0;
		StringBuffer SQL = null;

		try
		{
			strMethodName = this.getClass().getName() + ".insertSepInputFormCategory";
			// Paired with endDAO in the finally block, so the bracket is closed on a normal return
			// and when an exception is thrown.
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// The column list here and the VALUES list below are matched by position, so adding or
			// reordering a column means changing both in step.
			SQL.append("INSERT INTO SEP_INPUT_FORM_CATEGORY ( ");
			SQL.append("INPUT_FORM_CD, ");
			SQL.append("INPUT_FORM_CATEGORY_CD, ");
			SQL.append("INPUT_FORM_CATEGORY_SORT_NO, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS ");
			SQL.append(") VALUES ( ");
			// Each value becomes an SQL literal through DataUtil.toSqlStringValue and is
			// concatenated into the statement text. The INSERT carries no parameters of its own.
			SQL.append(DataUtil.toSqlStringValue(_objP_INPUT_FORMDAO.strINPUT_FORM_CD) + ", ");
			SQL.append(DataUtil.toSqlStringValue(_objP_INPUT_FORMDAO.strINPUT_FORM_CATEGORY_CD) + ", ");
			// The form's own sort number (bdecINPUT_FORM_SORT_NO) becomes the category sort
			// number. The BigDecimal goes through the same toSqlStringValue helper as the string
			// columns.
			SQL.append(DataUtil.toSqlStringValue(_objP_INPUT_FORMDAO.bdecINPUT_FORM_SORT_NO) + ", ");
			SQL.append(DataUtil.toSqlStringValue(_objP_INPUT_FORMDAO.strLAST_UPDATE_USER_CD) + ", ");
			SQL.append(DataUtil.toSqlStringValue(_objP_INPUT_FORMDAO.strLAST_UPDATE_YMDHMS));
			SQL.append(") ");

			// The count reported by the inherited executeUpdate is passed back unchanged, with no
			// check that it is 1.
			lngInsertCount =  super.executeUpdate(SQL.toString());

			return lngInsertCount;
		}
		catch (Exception ex)
		{
			// Only the form code is attached as context, so a failure report does not show the
			// category code or the sort number.
			super.throwScmSystemException(strMethodName, ex, "strINPUT_FORM_CD=" + _objP_INPUT_FORMDAO.strINPUT_FORM_CD  );
			// Reached only if throwScmSystemException returns normally. It returns the count as it
			// stood before the failure, which is still 0 here.
			return lngInsertCount;
		}
		finally
		{

			super.endDAO(strMethodName);

		}

	}

	/**
	 * SEP_INPUT_FORM_COM_EXTRACTに登録します。
	 * @param _objP_INPUT_FORMDAO 入力フォーム情報
	 * @return 登録件数
	 *
	 * @throws ScmSystemException Exception
	 */
	@Override
	public long insertSepInputFormComExtract(ExMInputFormDAOObject _objP_INPUT_FORMDAO) throws ScmSystemException
	{

		String strMethodName = "";
		long lngInsertCount = 0;
		StringBuffer SQL = null;

		try
		{
			strMethodName = this.getClass().getName() + ".insertSepInputFormComExtract";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			SQL.append("INSERT INTO SEP_INPUT_FORM_COM_EXTRACT ( ");
			SQL.append("INPUT_FORM_CD, ");
			SQL.append("INPUT_FORM_VERSION_CD, ");
			SQL.append("DATA_EXTRACT_COM_ARTICLE_DIV, ");
			SQL.append("DATA_EXTRACT_FLG, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS ");
			SQL.append(") VALUES ( ");
			// Inserts one common-extract row per call, keyed by form code and version code.
			// Calling it twice for the same pair inserts a second row unless a table constraint
			// rejects it.
			SQL.append(DataUtil.toSqlStringValue(_objP_INPUT_FORMDAO.strINPUT_FORM_CD) + ", ");
			SQL.append(DataUtil.toSqlStringValue(_objP_INPUT_FORMDAO.strINPUT_FORM_VERSION_CD) + ", ");
			SQL.append(DataUtil.toSqlStringValue(_objP_INPUT_FORMDAO.strDATA_EXTRACT_COM_ARTICLE_DIV) + ", ");

			// DATA_EXTRACT_FLG is derived from the article division rather than taken from the
			// object. For example, division "05" gives '1' and division "01" gives '0'. The
			// comparison runs on the result of DataUtil.toString, not on the raw field.
			if (DataUtil.toString(_objP_INPUT_FORMDAO.strDATA_EXTRACT_COM_ARTICLE_DIV).equals("05"))
			{
				SQL.append(DataUtil.toSqlStringValue("1") + ", ");
			}
			else
			{
				SQL.append(DataUtil.toSqlStringValue("0") + ", ");
			}

			SQL.append(DataUtil.toSqlStringValue(_objP_INPUT_FORMDAO.strLAST_UPDATE_USER_CD) + ", ");
			SQL.append(DataUtil.toSqlStringValue(_objP_INPUT_FORMDAO.strLAST_UPDATE_YMDHMS));
			SQL.append(")");

			lngInsertCount = super.executeUpdate(SQL.toString());

			return lngInsertCount;
		}
		catch (Exception ex)
		{
			// Both the form code and the version code are attached so a failing insert can be
			// traced to one version.
			super.throwScmSystemException(strMethodName, ex, "strINPUT_FORM_CD=" + _objP_INPUT_FORMDAO.strINPUT_FORM_CD + "strINPUT_FORM_VERSION_CD=" + _objP_INPUT_FORMDAO.strINPUT_FORM_VERSION_CD );
			return lngInsertCount;
		}
		finally
		{
			super.endDAO(strMethodName);

		}

	}

	/**
	 * 履歴有効区分、取消パターン有効区分をフラグを＝１にセットします
	 * 
	 * @throws ScmSystemException 例外
	 */
	@Override
	public long updateSepMInputForm(ExMInputFormDAOObject _objP_INPUT_FORMDAO)
			throws ScmSystemException
	{
		String strMethodName = "";
		long resultCount = 0;
		StringBuffer SQL = null;

		try
		{

			strMethodName = this.getClass().getName() + ".updateSepMInputForm";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// This targets the backup table SEPBK_SEP_M_INPUT_FORM, not the live SEP_M_INPUT_FORM.
			// The flags reach the live table only through the later INSERT ... SELECT in the
			// no-argument updateSepMInputForm.
			SQL.append("UPDATE ");
			SQL.append("SEPBK_SEP_M_INPUT_FORM ");
			SQL.append("SET ");
			// Both flags are set to the fixed literal '1' whatever their current value, so running
			// this again changes nothing further.
			SQL.append("HISTORY_DATA_SAVE_FLG = "+ DataUtil.toSqlStringValue("1") + ", ");
			SQL.append("CANCEL_PTTN_FLG = " + DataUtil.toSqlStringValue("1") + " ");
			SQL.append("WHERE ");
			// WHERE values use DataUtil.toSqlStringWhere, while inserted values use
			// toSqlStringValue. The statement matches a single form version, and the returned
			// count is 0 if no row has that code and version pair.
			SQL.append("INPUT_FORM_CD = "+ DataUtil.toSqlStringWhere(_objP_INPUT_FORMDAO.strINPUT_FORM_CD) + " ");
			SQL.append("AND INPUT_FORM_VERSION_CD = "+ DataUtil.toSqlStringWhere(_objP_INPUT_FORMDAO.strINPUT_FORM_VERSION_CD));

			resultCount = super.executeUpdate(SQL.toString());

			return resultCount;
		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, "strINPUT_FORM_CD="
					+ _objP_INPUT_FORMDAO.strINPUT_FORM_CD  + ", strINPUT_FORM_VERSION_CD="
					+ _objP_INPUT_FORMDAO.strINPUT_FORM_VERSION_CD);
			return resultCount;
		}
		finally
		{

			super.endDAO(strMethodName);

		}

	}

	/**
	 * SEPBK_SEP_M_INPUT_FORMテーブルから入力フォームコードを取得し、設定して返します
	 * @return 入力フォームコードを格納したExMInputFormDAOObjectの配列
	 *
	 * @throws ScmSystemException  SQL実行時例外
	 */
	private ExMInputFormDAOObject[] getExMInputForm() throws ScmSystemException
	{

		String strMethodName = "";
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;
		List listUserData = null;
		ExMInputFormDAOObject[] _objInputFormList = null;
		ExMInputFormDAOObject _objInputForm = null;

		try
		{

			// Both private getExMInputForm overloads report under the same ".selectExMInputForm"
			// name, so log and error entries cannot tell them apart.
			strMethodName = this.getClass().getName() + ".selectExMInputForm";
			super.startDAO(strMethodName);

			SQL = new StringBuffer();

			// 入力フォームコードを取得
			SQL.append("SELECT DISTINCT ");
			// DISTINCT returns each form code once, even when the backup table holds several
			// versions of that form.
			SQL.append("INPUT_FORM_CD ");
			SQL.append("FROM ");
			SQL.append("SEPBK_SEP_M_INPUT_FORM ");

			rsGetUser = super.executeQuery(SQL.toString());
			listUserData = new ArrayList();

			while (rsGetUser.next())
			{

				// Only strINPUT_FORM_CD is filled on each object. Version, category, sort number
				// and update fields are left at whatever the object's constructor gives them.
				_objInputForm = new ExMInputFormDAOObject();


				_objInputForm.strINPUT_FORM_CD = DataUtil.toString(rsGetUser.getString("INPUT_FORM_CD"));


				listUserData.add(_objInputForm);

			}

			// The list is sized exactly, so toArray fills and returns that typed array. An empty
			// table gives a zero-length array rather than null.
			_objInputFormList = (ExMInputFormDAOObject[]) listUserData.toArray(new ExMInputFormDAOObject[listUserData.size()]);
			return _objInputFormList;

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, null);
			// Reached only if throwScmSystemException returns normally, in which case the caller
			// receives null instead of an array.
			return null;
		}
		finally
		{
			super.endDAO(strMethodName);
		}
	}

	/**
	 * SEPBK_SEP_M_INPUT_FORMテーブルから情報を取得し、設定して返します
	 * @param strSQL 追加する条件句（nullの場合は条件なし）
	 * @return 入力フォーム情報を格納したExMInputFormDAOObjectの配列
	 *
	 * @throws ScmSystemException  SQL実行時例外
	 */
	private ExMInputFormDAOObject[] getExMInputForm(StringBuffer strSQL) throws ScmSystemException
	{

		String strMethodName = "";
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;
		List listUserData = null;
		ExMInputFormDAOObject[] _objInputFormList = null;
		ExMInputFormDAOObject _objInputForm = null;

		try
		{

			// This overload reads every column that the insertSepInputFormCategory and
			// insertSepInputFormComExtract callers need, not just the code.
			strMethodName = this.getClass().getName() + ".selectExMInputForm";
			super.startDAO(strMethodName);

			SQL = new StringBuffer();

			// 入力フォーム情報を取得
			SQL.append("SELECT ");
			SQL.append("INPUT_FORM_CD, ");
			SQL.append("INPUT_FORM_CATEGORY_CD, ");
			SQL.append("INPUT_FORM_VERSION_CD, ");
			SQL.append("INPUT_FORM_SORT_NO, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS ");
			SQL.append("FROM ");
			SQL.append("SEPBK_SEP_M_INPUT_FORM ");

			// The clause is appended directly after the table name and its trailing space, so it
			// must be a complete SQL fragment such as "WHERE ... ORDER BY ...". With null, all
			// rows come back in whatever order the database returns them.
			if (strSQL != null)
			{
				SQL.append(strSQL);
			}

			rsGetUser = super.executeQuery(SQL.toString());
			listUserData = new ArrayList();

			while (rsGetUser.next())
			{

				_objInputForm = new ExMInputFormDAOObject();

				_objInputForm.strINPUT_FORM_CD = DataUtil.toString(rsGetUser.getString("INPUT_FORM_CD"));
				_objInputForm.strINPUT_FORM_VERSION_CD = DataUtil.toString(rsGetUser.getString("INPUT_FORM_VERSION_CD"));
				_objInputForm.strINPUT_FORM_CATEGORY_CD = DataUtil.toString(rsGetUser.getString("INPUT_FORM_CATEGORY_CD"));
				// The sort number is read as a string and converted by NumberUtil.toNumberType
				// into the BigDecimal field.
				_objInputForm.bdecINPUT_FORM_SORT_NO = NumberUtil.toNumberType(rsGetUser.getString("INPUT_FORM_SORT_NO"));
				_objInputForm.strLAST_UPDATE_USER_CD = DataUtil.toString(rsGetUser.getString("LAST_UPDATE_USER_CD"));
				_objInputForm.strLAST_UPDATE_YMDHMS = DataUtil.toString(rsGetUser.getString("LAST_UPDATE_YMDHMS"));

				listUserData.add(_objInputForm);

			}

			_objInputFormList = (ExMInputFormDAOObject[]) listUserData.toArray(new ExMInputFormDAOObject[listUserData.size()]);
			return _objInputFormList;

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, null);
			return null;
		}
		finally
		{
			super.endDAO(strMethodName);
		}
	}

	/**
	 * SEPBK_SEP_M_INPUT_FORMテーブルから入力フォームコードを取得します
	 *
	 * @return 入力フォーム情報
	 * @throws ScmSystemException  SQL実行時例外
	 */
	@Override
	public ExMInputFormDAOObject[] selectExMInputForm() throws ScmSystemException
	{

		// Gives callers one entry per distinct form code, which they can pass one at a time to
		// selectExMInputForm(String).
		return this.getExMInputForm();

	}

	/**
	 * SEPBK_SEP_M_INPUT_FORMテーブルから入力フォームコードを指定して情報を取得します
	 * （"ALL"の場合は全件）
	 *
	 * @return 入力フォーム情報
	 * @throws ScmSystemException  SQL実行時例外
	 */
	@Override
	public ExMInputFormDAOObject[] selectExMInputForm(String strINPUT_FORM_CD) throws ScmSystemException
	{

		// A null argument throws NullPointerException at the equals call below, before startDAO
		// runs, so no DAO bracket is opened.
		StringBuffer strSQL = new StringBuffer();

		// 入力フォームコードで過去バージョンのデータを
		// すべて検索する
		if (strINPUT_FORM_CD.equals("ALL"))
		{
			// "ALL" is a reserved value: it passes a null clause, so every version of every form
			// is returned with no ordering. A form whose code really is "ALL" cannot be selected
			// on its own.
			return this.getExMInputForm(null);
		}

		// For a single form, every version is returned with the highest INPUT_FORM_VERSION_CD
		// first. For example, versions "001" and "002" come back as "002", then "001" when the
		// column sorts as text.
		strSQL.append("WHERE ");
		strSQL.append("INPUT_FORM_CD = "+ DataUtil.toSqlStringWhere(strINPUT_FORM_CD) + " ");
		strSQL.append("ORDER BY INPUT_FORM_VERSION_CD DESC ");

		return this.getExMInputForm(strSQL);

	}

	/**
	 * SEP_INPUT_FORM_SETUPの明細数を設定し、フラグを「1」にします。
	 *
	 *
	 * @return 最後の更新件数
	 * @exception ScmSystemException Exception
	 */
	@Override
	public long updateSepInputFormSetup() throws ScmSystemException
	{
		String strMethodName = "";
		long lngInsertCount = 0;
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;

		try
		{
			strMethodName = this.getClass().getName() + ".updateSepInputFormSetup";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// 更新対象データを取得
			SQL.append("SELECT ");
			SQL.append("INPUT_FORM_CD, ");
			SQL.append("INPUT_FORM_VERSION_CD, ");
			SQL.append("INPUT_FORM_SETUP_DETAIL_NO, ");
			SQL.append("HEAD_DETAIL_DIV, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS ");
			SQL.append("FROM ");
			SQL.append("SEP_INPUT_FORM_SETUP ");

			rsGetUser = super.executeQuery(SQL.toString());

			while (rsGetUser.next())
			{

				StringBuffer SQLSub = new StringBuffer();

				SQLSub.append("UPDATE ");
				SQLSub.append("SEP_INPUT_FORM_SETUP ");
				SQLSub.append("SET ");

				// HEAD_DETAIL_DIV chooses the detail count. "00" sets PULURAL_DETAIL_NUM to 0 and
				// "01" sets it to 1. Any other value adds no SET item for that column, so it keeps
				// its old value while the two flags below are still changed.
				if (DataUtil.toString(rsGetUser.getString("HEAD_DETAIL_DIV")).equals("00"))
				{
					// 単数明細
					SQLSub.append("PULURAL_DETAIL_NUM = 0, ");
				} else if (DataUtil.toString(rsGetUser.getString("HEAD_DETAIL_DIV")).equals("01"))
				{
					// 複数明細
					SQLSub.append("PULURAL_DETAIL_NUM = 1, ");
				}

				// Both indicator flags are forced to '1' for every setup row, regardless of the
				// division.
				SQLSub.append("RE_USE_INDICATE_FLG = " + DataUtil.toSqlStringValue("1")+ ", ");
				SQLSub.append("CANCEL_PTTN_INDICATE_FLG = " + DataUtil.toSqlStringValue("1")+ " ");
				SQLSub.append("WHERE ");
				SQLSub.append("INPUT_FORM_CD = "+ DataUtil.toSqlStringWhere(rsGetUser.getString("INPUT_FORM_CD")) + " ");
				SQLSub.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(rsGetUser.getString("INPUT_FORM_VERSION_CD")) + " ");
				// The detail number is rendered through NumberUtil.toNumberType as an unquoted
				// numeric literal, unlike the quoted code columns.
				SQLSub.append("AND INPUT_FORM_SETUP_DETAIL_NO = " + NumberUtil.toNumberType(rsGetUser.getString("INPUT_FORM_SETUP_DETAIL_NO")));

				// The assignment overwrites the count on each pass. The method therefore returns
				// the count of the last row's UPDATE: 0 for an empty table, otherwise typically 1.
				lngInsertCount = super.executeUpdate(SQLSub.toString());

			}

			return lngInsertCount;
		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, "");
			return lngInsertCount;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_INPUT_FORM_AUTHのフラグを「0」にし、権限区分03を04に変更します。
	 *
	 *
	 * @return 更新件数
	 * @exception ScmSystemException Exception
	 */
	@Override
	public long updateSepInputFormAuth() throws ScmSystemException
	{
		String strMethodName = "";
		long lngInsertCount = 0;
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;

		try
		{
			// Each fetched authority row leads to two UPDATEs, and both counts are added to the
			// total with +=.
			strMethodName = this.getClass().getName() + ".updateSepInputFormAuth";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// 更新対象データを取得
			SQL.append("SELECT ");
			SQL.append("INPUT_FORM_CD, ");
			SQL.append("INPUT_FORM_AUTH_DIV, ");
			SQL.append("INPUT_FORM_AUTH_DETAIL_NO, ");
			SQL.append("AUTH_DIV, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS ");
			SQL.append("FROM ");
			SQL.append("SEP_INPUT_FORM_AUTH ");

			rsGetUser = super.executeQuery(SQL.toString());

			while (rsGetUser.next())
			{

				StringBuffer SQLSub = new StringBuffer();

				SQLSub.append("UPDATE ");
				SQLSub.append("SEP_INPUT_FORM_AUTH ");
				SQLSub.append("SET ");
				// ORGN_ENABLE_FLG => 0
				SQLSub.append("ORGN_ENABLE_FLG = " + DataUtil.toSqlStringValue("0")+ " ");
				SQLSub.append("WHERE ");
				// The flag reset is keyed by form code, authority division and detail number, so
				// it touches exactly the fetched row if that triple is unique.
				SQLSub.append("INPUT_FORM_CD = "+ DataUtil.toSqlStringWhere(rsGetUser.getString("INPUT_FORM_CD")) + " ");
				SQLSub.append("AND INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlStringWhere(rsGetUser.getString("INPUT_FORM_AUTH_DIV")) + " ");
				SQLSub.append("AND INPUT_FORM_AUTH_DETAIL_NO = " + NumberUtil.toNumberType(rsGetUser.getString("INPUT_FORM_AUTH_DETAIL_NO")));

				lngInsertCount += super.executeUpdate(SQLSub.toString());

				// A fresh buffer is needed because the first statement has already been sent;
				// appending to the old buffer would produce two statements run together.
				SQLSub = new StringBuffer();
				SQLSub.append("UPDATE ");
				SQLSub.append("SEP_INPUT_FORM_AUTH ");
				SQLSub.append("SET ");
				// 03 => 04
				SQLSub.append("INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlStringValue("04")+ " ");
				SQLSub.append("WHERE ");
				SQLSub.append("INPUT_FORM_CD = "+ DataUtil.toSqlStringWhere(rsGetUser.getString("INPUT_FORM_CD")) + " ");
				// The fixed '03' condition and the fetched division are both required. For a row
				// whose division is '03', both match and the row becomes '04'. For any other
				// division, the two conditions contradict each other and the UPDATE touches 0
				// rows. Example: one '03' row and one '01' row add 2 + 1 = 3 to the total.
				SQLSub.append("AND INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlStringWhere("03") + " ");
				SQLSub.append("AND INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlStringWhere(rsGetUser.getString("INPUT_FORM_AUTH_DIV")) + " ");
				SQLSub.append("AND INPUT_FORM_AUTH_DETAIL_NO = " + NumberUtil.toNumberType(rsGetUser.getString("INPUT_FORM_AUTH_DETAIL_NO")));

				// Because the rename runs after the flag reset on the same row, the row is still
				// found by its old '03' division in the first UPDATE.
				lngInsertCount += super.executeUpdate(SQLSub.toString());

			}

			return lngInsertCount;
		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, "");
			return lngInsertCount;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_INPUT_FORM_MAINTE_AUTHのフラグを「0」にします。
	 *
	 *
	 * @return 最後の更新件数
	 * @exception ScmSystemException Exception
	 */
	@Override
	public long updateSepInputFormMainteAuth() throws ScmSystemException
	{
		String strMethodName = "";
		long lngInsertCount = 0;
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;

		try
		{
			strMethodName = this.getClass().getName() + ".updateSepInputFormMainteAuth";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// 更新対象データを取得
			SQL.append("SELECT ");
			// The mainte-authority key is form code plus detail number only. It has no division
			// column, unlike SEP_INPUT_FORM_AUTH.
			SQL.append("INPUT_FORM_CD, ");
			SQL.append("INPUT_FORM_AUTH_DETAIL_NO, ");
			SQL.append("AUTH_DIV ");
			SQL.append("FROM ");
			SQL.append("SEP_INPUT_FORM_MAINTE_AUTH ");

			rsGetUser = super.executeQuery(SQL.toString());

			while (rsGetUser.next())
			{

				StringBuffer SQLSub = new StringBuffer();

				SQLSub.append("UPDATE ");
				SQLSub.append("SEP_INPUT_FORM_MAINTE_AUTH ");
				SQLSub.append("SET ");
				// ORGN_ENABLE_FLG => 0
				SQLSub.append("ORGN_ENABLE_FLG = " + DataUtil.toSqlStringValue("0")+ " ");
				SQLSub.append("WHERE ");
				SQLSub.append("INPUT_FORM_CD = "+ DataUtil.toSqlStringWhere(rsGetUser.getString("INPUT_FORM_CD")) + " ");
				SQLSub.append("AND INPUT_FORM_AUTH_DETAIL_NO = " + NumberUtil.toNumberType(rsGetUser.getString("INPUT_FORM_AUTH_DETAIL_NO")));

				// The count is overwritten on each pass, so the method reports only the last row's
				// UPDATE, as its Javadoc notes.
				lngInsertCount = super.executeUpdate(SQLSub.toString());

			}

			return lngInsertCount;

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, "");
			return lngInsertCount;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_INPUT_FORM_APPROVALのフラグを「0」にします。
	 *
	 *
	 * @return 最後の更新件数
	 * @exception ScmSystemException Exception
	 */
	@Override
	public long updateSepInputFormApproval() throws ScmSystemException
	{
		String strMethodName = "";
		long lngInsertCount = 0;
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;

		try
		{
			strMethodName = this.getClass().getName() + ".updateSepInputFormApproval";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// 更新対象データを取得
			SQL.append("SELECT ");
			// Approval rows are keyed by form code, version code and process definition code, and
			// each one is matched again by that triple.
			SQL.append("INPUT_FORM_CD, ");
			SQL.append("INPUT_FORM_VERSION_CD, ");
			SQL.append("PROCESS_DEF_CD ");
			SQL.append("FROM ");
			SQL.append("SEP_INPUT_FORM_APPROVAL ");

			rsGetUser = super.executeQuery(SQL.toString());

			while (rsGetUser.next())
			{

				StringBuffer SQLSub = new StringBuffer();

				SQLSub.append("UPDATE ");
				SQLSub.append("SEP_INPUT_FORM_APPROVAL ");
				SQLSub.append("SET ");
				// ALL_APPOROVAL_HISTORY_IND_FLG => 0
				SQLSub.append("ALL_APPOROVAL_HISTORY_IND_FLG = " + DataUtil.toSqlStringValue("0")+ " ");
				SQLSub.append("WHERE ");
				SQLSub.append("INPUT_FORM_CD = "+ DataUtil.toSqlStringWhere(rsGetUser.getString("INPUT_FORM_CD")) + " ");
				SQLSub.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(rsGetUser.getString("INPUT_FORM_VERSION_CD")) + " ");
				SQLSub.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(rsGetUser.getString("PROCESS_DEF_CD")));

				// As in the other per-row updates, only the last UPDATE's count is returned, and
				// an empty table gives 0.
				lngInsertCount = super.executeUpdate(SQLSub.toString());

			}

			return lngInsertCount;
		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, "");
			return lngInsertCount;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_INPUT_FORM_DATA_EXTRACTの抽出記事を「0」にします。
	 *
	 *
	 * @return 最後の更新件数
	 * @exception ScmSystemException Exception
	 */
	@Override
	public long updateSepInputFormDataExtract() throws ScmSystemException
	{
		String strMethodName = "";
		long lngInsertCount = 0;
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;

		try
		{

			strMethodName = this.getClass().getName() + ".updateSepInputFormDataExtract";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// 更新対象データを取得
			SQL.append("SELECT ");
			// Only code and version are fetched, so several extract rows that share one form
			// version are matched together by the WHERE below.
			SQL.append("INPUT_FORM_CD, ");
			SQL.append("INPUT_FORM_VERSION_CD ");
			SQL.append("FROM ");
			SQL.append("SEP_INPUT_FORM_DATA_EXTRACT ");

			rsGetUser = super.executeQuery(SQL.toString());

			while (rsGetUser.next())
			{

				StringBuffer SQLSub = new StringBuffer();

				SQLSub.append("UPDATE ");
				SQLSub.append("SEP_INPUT_FORM_DATA_EXTRACT ");
				SQLSub.append("SET ");
				// EXTRACT_ARTICLE => 0
				SQLSub.append("EXTRACT_ARTICLE = " + NumberUtil.toNumberType(0.0)+ " ");
				SQLSub.append("WHERE ");
				SQLSub.append("INPUT_FORM_CD = "+ DataUtil.toSqlStringWhere(rsGetUser.getString("INPUT_FORM_CD")) + " ");
				SQLSub.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(rsGetUser.getString("INPUT_FORM_VERSION_CD")));

				// Since the WHERE covers a whole form version, one UPDATE may touch several rows.
				// The same version is then updated again once for each of its rows, and only the
				// final count is returned.
				lngInsertCount = super.executeUpdate(SQLSub.toString());

			}

			return lngInsertCount;

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, "");
			return lngInsertCount;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_L_INPUT_FORMの複数明細数を更新します。
	 *
	 *
	 * @return 最後の更新件数
	 * @exception ScmSystemException Exception
	 */
	@Override
	public long updateSepLInputForm() throws ScmSystemException
	{
		String strMethodName = "";
		long lngInsertCount = 0;
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;

		try
		{
			strMethodName = this.getClass().getName() + ".updateSepLInputForm";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// 更新対象データを取得
			SQL.append("SELECT ");
			SQL.append("INPUT_FORM_CD, ");
			SQL.append("INPUT_FORM_VERSION_CD, ");
			SQL.append("ARTICLE_CD, ");
			SQL.append("LOCALE_ID, ");
			SQL.append("LOCALE_ARTICLE_DIV ");
			SQL.append("FROM ");
			SQL.append("SEP_L_INPUT_FORM ");

			rsGetUser = super.executeQuery(SQL.toString());

			while (rsGetUser.next())
			{

				StringBuffer SQLSub = new StringBuffer();

				SQLSub.append("UPDATE ");
				SQLSub.append("SEP_L_INPUT_FORM ");
				SQLSub.append("SET ");

				// The rule mirrors the "05" test in insertSepInputFormComExtract:
				// LOCALE_ARTICLE_DIV "05" gives 1. Every other value, including an empty one,
				// gives 0, so every fetched row gets an explicit value.
				if (DataUtil.toString(rsGetUser.getString("LOCALE_ARTICLE_DIV")).equals("05"))
				{
					// 複数明細
					SQLSub.append("PULURAL_DETAIL_NUM = 1 ");
				} else
				{
					// 単数明細
					SQLSub.append("PULURAL_DETAIL_NUM = 0 ");
				}

				SQLSub.append("WHERE ");
				// Localised rows are matched by form code, version, article code and locale ID
				// together.
				SQLSub.append("INPUT_FORM_CD = "+ DataUtil.toSqlStringWhere(rsGetUser.getString("INPUT_FORM_CD")) + " ");
				SQLSub.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(rsGetUser.getString("INPUT_FORM_VERSION_CD")) + " ");
				SQLSub.append("AND ARTICLE_CD = " + DataUtil.toSqlStringWhere(rsGetUser.getString("ARTICLE_CD")) + " ");
				SQLSub.append("AND LOCALE_ID = " + DataUtil.toSqlStringWhere(rsGetUser.getString("LOCALE_ID")));

				// Only the last row's count is returned; the earlier per-row counts are discarded.
				lngInsertCount = super.executeUpdate(SQLSub.toString());

			}

			return lngInsertCount;
		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, "");
			return lngInsertCount;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	 /**
	 * Ｍ帳票テーブルから帳票情報を取得し、SEP帳票カテゴリテーブル、SEP帳票共通記事テーブルに登録します。
	 *
	 * @return 帳票カテゴリの登録件数
	 * @throws ScmSystemException
	 */
	@Override
	public long updateExMOutputForm() throws ScmSystemException
	{
		String strMethodName = "";
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;
		long resultCount = 0;

		try
		{

			strMethodName = this.getClass().getName() + ".updateExMOutputForm";
			super.startDAO(strMethodName);


			SQL = new StringBuffer();

			// 帳票情報を取得
			SQL.append("SELECT ");
			SQL.append("OUTPUT_FORM_CD, ");
			SQL.append("OUTPUT_FORM_CATEGORY_CD, ");
			SQL.append("OUTPUT_FORM_SORT_NO, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS ");
			SQL.append("FROM ");
			SQL.append("SEPBK_SEP_M_OUTPUT_FORM ");


			// Rows are processed in ascending report sort-number order, so category rows are
			// inserted in that order.
			SQL.append("ORDER BY OUTPUT_FORM_SORT_NO ASC ");


			rsGetUser = super.executeQuery(SQL.toString());

			while (rsGetUser.next())
			{

				StringBuffer insSQL = new StringBuffer();
				insSQL.append("INSERT INTO SEP_OUTPUT_FORM_CATEGORY ( ");
				insSQL.append("OUTPUT_FORM_CD, ");
				insSQL.append("OUTPUT_FORM_CATEGORY_CD, ");
				insSQL.append("OUTPUT_FORM_CATEGORY_SORT_NO, ");
				insSQL.append("LAST_UPDATE_USER_CD, ");
				insSQL.append("LAST_UPDATE_YMDHMS ");
				insSQL.append(") VALUES ( ");
				// The category key is the report code taken straight from the backup row. If
				// SEP_OUTPUT_FORM_CATEGORY already holds that code, the insert fails and
				// throwScmSystemException is invoked.
				insSQL.append(DataUtil.toSqlStringValue(rsGetUser.getString("OUTPUT_FORM_CD")) + ", ");

				// カテゴリが設定されていないものは初期カテゴリを挿入
				if (!DataUtil.toString(rsGetUser.getString("OUTPUT_FORM_CATEGORY_CD")).equals(""))
				{
					insSQL.append(DataUtil.toSqlStringValue(rsGetUser.getString("OUTPUT_FORM_CATEGORY_CD")) + ", ");
				}
				else
				{
					insSQL.append(DataUtil.toSqlStringValue("20000000000000000000") + ", ");
				}

				// The sort number is rendered unquoted through NumberUtil.toNumberType and becomes
				// OUTPUT_FORM_CATEGORY_SORT_NO.
				insSQL.append(NumberUtil.toNumberType(rsGetUser.getString("OUTPUT_FORM_SORT_NO")) + ", ");
				insSQL.append(DataUtil.toSqlStringValue(rsGetUser.getString("LAST_UPDATE_USER_CD")) + ", ");
				insSQL.append(DataUtil.toSqlStringValue(rsGetUser.getString("LAST_UPDATE_YMDHMS")));
				insSQL.append(") ");

				// Only the category inserts are added to resultCount. The five common-article
				// inserts below do not change it.
				resultCount += super.executeUpdate(insSQL.toString());

				//  ＳＥＰ帳票共通記事挿入処理
				insertSepOutFormComExtract(DataUtil.toString(rsGetUser.getString("OUTPUT_FORM_CD")), "01", "1", "1", rsGetUser.getString("LAST_UPDATE_USER_CD"), rsGetUser.getString("LAST_UPDATE_YMDHMS"));
				insertSepOutFormComExtract(DataUtil.toString(rsGetUser.getString("OUTPUT_FORM_CD")), "02", "0", "0", rsGetUser.getString("LAST_UPDATE_USER_CD"), rsGetUser.getString("LAST_UPDATE_YMDHMS"));
				insertSepOutFormComExtract(DataUtil.toString(rsGetUser.getString("OUTPUT_FORM_CD")), "03", "1", "1", rsGetUser.getString("LAST_UPDATE_USER_CD"), rsGetUser.getString("LAST_UPDATE_YMDHMS"));
				insertSepOutFormComExtract(DataUtil.toString(rsGetUser.getString("OUTPUT_FORM_CD")), "04", "1", "1", rsGetUser.getString("LAST_UPDATE_USER_CD"), rsGetUser.getString("LAST_UPDATE_YMDHMS"));
				insertSepOutFormComExtract(DataUtil.toString(rsGetUser.getString("OUTPUT_FORM_CD")), "05", "0", "0", rsGetUser.getString("LAST_UPDATE_USER_CD"), rsGetUser.getString("LAST_UPDATE_YMDHMS"));

			}

			return resultCount;

		}
		catch (Exception ex)
		{

			super.throwScmSystemException(strMethodName, ex, null);
			return resultCount;

		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	 /**
	 * ＳＥＰ帳票共通記事テーブルに登録します
	 * @param strP_OUTPUT_FORM_CD 帳票コード
	 * @param strP_COMMON_ARTICLE_DIV 共通記事区分
	 * @param strP_SEARCH_ARTICLE_FLG 検索対象記事フラグ
	 * @param strP_LIST_INDICATE_FLG 一覧表示フラグ
	 * @param strP_LAST_UPDATE_USER_CD 最終更新者コード
	 * @param strP_LAST_UPDATE_YMDHMS 最終更新日時
	 * @return 登録件数
	 * @throws ScmSystemException
	 */
	public long insertSepOutFormComExtract(String strP_OUTPUT_FORM_CD, String strP_COMMON_ARTICLE_DIV
			, String strP_SEARCH_ARTICLE_FLG, String strP_LIST_INDICATE_FLG, String strP_LAST_UPDATE_USER_CD
			, String strP_LAST_UPDATE_YMDHMS) throws ScmSystemException
	{
		String strMethodName = "";
		long lngInsertCount = 0;
		StringBuffer SQL = null;

		try
		{
			// Called from inside updateExMOutputForm, this opens its own startDAO/endDAO bracket
			// nested within the caller's bracket.
			strMethodName = this.getClass().getName() + ".insertSepOutFormComExtract";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			//共通記事テーブルに登録します。
			SQL.append("INSERT INTO SEP_OUTPUT_FORM_COM_ARTICLE ( ");
			SQL.append("OUTPUT_FORM_CD, ");
			SQL.append("COMMON_ARTICLE_DIV, ");
			SQL.append("SEARCH_ARTICLE_FLG, ");
			SQL.append("LIST_INDICATE_FLG, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS ");
			SQL.append(") VALUES ( ");
			SQL.append(DataUtil.toSqlStringValue(strP_OUTPUT_FORM_CD) + ", ");
			SQL.append(DataUtil.toSqlStringValue(strP_COMMON_ARTICLE_DIV) + ", ");
			SQL.append(DataUtil.toSqlStringValue(strP_SEARCH_ARTICLE_FLG) + ", ");
			SQL.append(DataUtil.toSqlStringValue(strP_LIST_INDICATE_FLG) + ", ");
			SQL.append(DataUtil.toSqlStringValue(strP_LAST_UPDATE_USER_CD) + ", ");
			SQL.append(DataUtil.toSqlStringValue(strP_LAST_UPDATE_YMDHMS));
			SQL.append(") ");

			lngInsertCount = super.executeUpdate(SQL.toString());

			return lngInsertCount;

		}
		catch (Exception ex)
		{

			// The context passed here is empty, so a failure report does not show which report
			// code or division was being inserted.
			super.throwScmSystemException(strMethodName, ex, "");
			return lngInsertCount;

		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_OUTPUT_FORM_AUTHのフラグを「0」にし、権限区分03を04に変更します。
	 *
	 *
	 * @return 更新件数
	 * @exception ScmSystemException Exception
	 */
	@Override
	public long updateSepOutputFormAuth() throws ScmSystemException
	{
		String strMethodName = "";
		long lngInsertCount = 0;
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;

		try
		{
			// This follows the same two-UPDATE-per-row pattern as updateSepInputFormAuth, applied
			// to the output-form authority table.
			strMethodName = this.getClass().getName() + ".updateSepOutputFormAuth";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// 更新対象データを取得
			SQL.append("SELECT ");
			SQL.append("OUTPUT_FORM_CD, ");
			SQL.append("OUTPUT_FORM_AUTH_DIV, ");
			SQL.append("OUTPUT_FORM_AUTH_DETAIL_NO, ");
			SQL.append("AUTH_DIV, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS ");
			SQL.append("FROM ");
			SQL.append("SEP_OUTPUT_FORM_AUTH ");

			rsGetUser = super.executeQuery(SQL.toString());

			while (rsGetUser.next())
			{

				StringBuffer SQLSub = new StringBuffer();

				SQLSub.append("UPDATE ");
				SQLSub.append("SEP_OUTPUT_FORM_AUTH ");
				SQLSub.append("SET ");
				// ORGN_ENABLE_FLG => 0
				SQLSub.append("ORGN_ENABLE_FLG = " + DataUtil.toSqlStringValue("0") + " ");
				SQLSub.append("WHERE ");
				SQLSub.append("OUTPUT_FORM_CD = " + DataUtil.toSqlStringWhere(rsGetUser.getString("OUTPUT_FORM_CD")) + " ");
				SQLSub.append("AND OUTPUT_FORM_AUTH_DIV = " + DataUtil.toSqlStringWhere(rsGetUser.getString("OUTPUT_FORM_AUTH_DIV")) + " ");
				SQLSub.append("AND OUTPUT_FORM_AUTH_DETAIL_NO = " + NumberUtil.toNumberType(rsGetUser.getString("OUTPUT_FORM_AUTH_DETAIL_NO")));

				lngInsertCount += super.executeUpdate(SQLSub.toString());

				// A new buffer starts the second statement so it is not appended to the first one.
				SQLSub = new StringBuffer();
				SQLSub.append("UPDATE ");
				SQLSub.append("SEP_OUTPUT_FORM_AUTH ");
				SQLSub.append("SET ");
				// The rename affects only the current row, and only when that row is an 03 row.
				// The total sums both UPDATEs.
				SQLSub.append("OUTPUT_FORM_AUTH_DIV = " + DataUtil.toSqlStringValue("04") + " ");
				SQLSub.append("WHERE ");
				SQLSub.append("OUTPUT_FORM_CD = " + DataUtil.toSqlStringWhere(rsGetUser.getString("OUTPUT_FORM_CD")) + " ");
				SQLSub.append("AND OUTPUT_FORM_AUTH_DIV = " + DataUtil.toSqlStringWhere("03") + " ");
				SQLSub.append("AND OUTPUT_FORM_AUTH_DIV = " + DataUtil.toSqlStringWhere(rsGetUser.getString("OUTPUT_FORM_AUTH_DIV")) + " ");
				SQLSub.append("AND OUTPUT_FORM_AUTH_DETAIL_NO = " + NumberUtil.toNumberType(rsGetUser.getString("OUTPUT_FORM_AUTH_DETAIL_NO")));

				lngInsertCount += super.executeUpdate(SQLSub.toString());

			}

			return lngInsertCount;
		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, "");
			return lngInsertCount;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_OUTPUT_FORM_MAINTE_AUTHのフラグを「0」にします。
	 *
	 *
	 * @return 最後の更新件数
	 * @exception ScmSystemException Exception
	 */
	@Override
	public long updateSepOutputFormMainteAuth() throws ScmSystemException
	{
		String strMethodName = "";
		long lngInsertCount = 0;
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;

		try
		{
			// The output mainte-authority key is report code plus detail number, matching the two
			// key columns selected below.
			strMethodName = this.getClass().getName() + ".updateSepOutputFormMainteAuth";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// 更新対象データを取得
			SQL.append("SELECT ");
			SQL.append("OUTPUT_FORM_CD, ");
			SQL.append("OUTPUT_FORM_AUTH_DETAIL_NO, ");
			SQL.append("AUTH_DIV ");
			SQL.append("FROM ");
			SQL.append("SEP_OUTPUT_FORM_MAINTE_AUTH ");

			rsGetUser = super.executeQuery(SQL.toString());

			while (rsGetUser.next())
			{

				StringBuffer SQLSub = new StringBuffer();

				SQLSub.append("UPDATE ");
				SQLSub.append("SEP_OUTPUT_FORM_MAINTE_AUTH ");
				SQLSub.append("SET ");
				// ORGN_ENABLE_FLG => 0
				SQLSub.append("ORGN_ENABLE_FLG = " + DataUtil.toSqlStringValue("0")+ " ");
				SQLSub.append("WHERE ");
				SQLSub.append("OUTPUT_FORM_CD = "+ DataUtil.toSqlStringWhere(rsGetUser.getString("OUTPUT_FORM_CD")) + " ");
				SQLSub.append("AND OUTPUT_FORM_AUTH_DETAIL_NO = " + NumberUtil.toNumberType(rsGetUser.getString("OUTPUT_FORM_AUTH_DETAIL_NO")));

				// The count is overwritten on each row, so only the last UPDATE's count is
				// returned.
				lngInsertCount = super.executeUpdate(SQLSub.toString());

			}

			return lngInsertCount;

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, "");
			return lngInsertCount;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_OUTPUT_FORM_DATA_EXTRACTの抽出記事を「0」にします。
	 *
	 *
	 * @return 最後の更新件数
	 * @exception ScmSystemException Exception
	 */
	@Override
	public long updateSepOutputFormDataExtract() throws ScmSystemException
	{
		String strMethodName = "";
		long lngInsertCount = 0;
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;

		try
		{

			strMethodName = this.getClass().getName() + ".updateSepOutputFormDataExtract";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// 更新対象データを取得
			SQL.append("SELECT ");
			SQL.append("OUTPUT_FORM_CD, ");
			// Extract rows here are keyed per detail number, so unlike the input-side version each
			// UPDATE targets one detail row.
			SQL.append("OUTPUT_FORM_EXTRACT_DETAIL_NO ");
			SQL.append("FROM ");
			SQL.append("SEP_OUTPUT_FORM_DATA_EXTRACT ");

			rsGetUser = super.executeQuery(SQL.toString());

			while (rsGetUser.next())
			{

				StringBuffer SQLSub = new StringBuffer();

				SQLSub.append("UPDATE ");
				SQLSub.append("SEP_OUTPUT_FORM_DATA_EXTRACT ");
				SQLSub.append("SET ");
				// EXTRACT_ARTICLE => 0
				SQLSub.append("EXTRACT_ARTICLE = " + NumberUtil.toNumberType(0.0)+ " ");
				SQLSub.append("WHERE ");
				SQLSub.append("OUTPUT_FORM_CD = "+ DataUtil.toSqlStringWhere(rsGetUser.getString("OUTPUT_FORM_CD")) + " ");
				SQLSub.append("AND OUTPUT_FORM_EXTRACT_DETAIL_NO = " + NumberUtil.toNumberType(rsGetUser.getString("OUTPUT_FORM_EXTRACT_DETAIL_NO")));

				// As in the other per-row updates, only the final row's count survives to the
				// return.
				lngInsertCount = super.executeUpdate(SQLSub.toString());

			}

			return lngInsertCount;

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, "");
			return lngInsertCount;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * Mデータ抽出テーブルから抽出情報を取得し、SEPデータ抽出カテゴリテーブルに登録します。
	 *
	 * @return 最後の登録件数
	 * @throws ScmSystemException
	 */
	@Override
	public long updateExMDataExtract() throws ScmSystemException
	{
		String strMethodName = "";
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;

		long resultCount = 0;

		try
		{

			strMethodName = this.getClass().getName() + ".updateExMDataExtract";
			super.startDAO(strMethodName);


			SQL = new StringBuffer();

			// データ抽出情報を取得
			SQL.append("SELECT ");
			SQL.append("DATA_EXTRACT_CD, ");
			SQL.append("DATA_EXTRACT_CATEGORY_CD, ");
			SQL.append("DATA_EXTRACT_SORT_NO, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS ");
			SQL.append("FROM ");
			SQL.append("SEPBK_SEP_M_DATA_EXTRACT ");

			// Rows are read in ascending data-extract sort-number order, so the category rows are
			// inserted in that order.
			SQL.append("ORDER BY DATA_EXTRACT_SORT_NO ASC ");


			rsGetUser = super.executeQuery(SQL.toString());

			while (rsGetUser.next())
			{

				StringBuffer insSQL = new StringBuffer();
				insSQL.append("INSERT INTO SEP_DATA_EXTRACT_CATEGORY ( ");
				insSQL.append("DATA_EXTRACT_CD, ");
				insSQL.append("DATA_EXTRACT_CATEGORY_CD, ");
				insSQL.append("DATA_EXTRACT_CATEGORY_SORT_NO, ");
				insSQL.append("LAST_UPDATE_USER_CD, ");
				insSQL.append("LAST_UPDATE_YMDHMS ");
				insSQL.append(") VALUES ( ");
				insSQL.append(DataUtil.toSqlStringValue(rsGetUser.getString("DATA_EXTRACT_CD")) + ", ");

				// カテゴリが設定されていないものは初期カテゴリを挿入
				if (!DataUtil.toString(rsGetUser.getString("DATA_EXTRACT_CATEGORY_CD")).equals(""))
				{
					insSQL.append(DataUtil.toSqlStringValue(rsGetUser.getString("DATA_EXTRACT_CATEGORY_CD")) + ", ");
				}
				else
				{
					insSQL.append(DataUtil.toSqlStringValue("30000000000000000000") + ", ");
				}

				insSQL.append(NumberUtil.toNumberType(rsGetUser.getString("DATA_EXTRACT_SORT_NO")) + ", ");
				insSQL.append(DataUtil.toSqlStringValue(rsGetUser.getString("LAST_UPDATE_USER_CD")) + ", ");
				insSQL.append(DataUtil.toSqlStringValue(rsGetUser.getString("LAST_UPDATE_YMDHMS")));
				insSQL.append(") ");


				// Unlike updateExMOutputForm, which sums with +=, this assignment keeps only the
				// last INSERT's count. For example, ten extracts still return 1 if the last insert
				// succeeds.
				resultCount = super.executeUpdate(insSQL.toString());
			}

			return resultCount;

		}
		catch (Exception ex)
		{

			super.throwScmSystemException(strMethodName, ex, null);
			return resultCount;

		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_M_TBLからテーブル情報を取得し、SEPテーブルカテゴリテーブルに登録します。
	 *
	 * @return 最後の登録件数
	 * @throws ScmSystemException
	 */
	@Override
	public long updateExMTable() throws ScmSystemException
	{
		String strMethodName = "";
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;

		long resultCount = 0;

		try
		{

			strMethodName = this.getClass().getName() + ".updateExMTable";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// テーブル情報を取得
			SQL.append("SELECT ");
			// Only the table ID and update stamps are read. The category and sort number are not
			// taken from SEP_M_TBL.
			SQL.append("TBL_ID, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS ");
			SQL.append("FROM ");
			SQL.append("SEP_M_TBL ");

			rsGetUser = super.executeQuery(SQL.toString());

			while (rsGetUser.next())
			{

				StringBuffer insSQL = new StringBuffer();

				insSQL.append("INSERT INTO SEP_TBL_CATEGORY ( ");
				insSQL.append("TBL_CD, ");
				insSQL.append("TBL_CATEGORY_CD, ");
				insSQL.append("TBL_CATEGORY_SORT_NO, ");
				insSQL.append("LAST_UPDATE_USER_CD, ");
				insSQL.append("LAST_UPDATE_YMDHMS ");
				insSQL.append(") VALUES ( ");
				// TBL_ID from SEP_M_TBL is stored in the TBL_CD column of the category table.
				insSQL.append(DataUtil.toSqlStringValue(rsGetUser.getString("TBL_ID")) + ", ");
				// Every table gets the same fixed category-code literal and sort number 1, so
				// migrated tables share one category with no ordering among them.
				insSQL.append(DataUtil.toSqlStringValue("40000000000000000000") + ", ");
				insSQL.append("1, ");
				insSQL.append(DataUtil.toSqlStringValue(rsGetUser.getString("LAST_UPDATE_USER_CD")) + ", ");
				insSQL.append(DataUtil.toSqlStringValue(rsGetUser.getString("LAST_UPDATE_YMDHMS")));
				insSQL.append(") ");


				// Only the last INSERT's count is returned.
				resultCount = super.executeUpdate(insSQL.toString());
			}

			return resultCount;

		}
		catch (Exception ex)
		{

			super.throwScmSystemException(strMethodName, ex, null);
			return resultCount;

		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_ENTRY_BASIC_DATAの処理回数を「0」にします
	 * @return 最後の更新件数
	 *
	 * @throws ScmSystemException  SQL実行時例外
	 */
	public long updateExMEntryBasicData() throws ScmSystemException
	{

		String strMethodName = "";
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;

		long resultCount = 0;

		try
		{

			strMethodName = this.getClass().getName() + ".updateExMEntryBasicData";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// 申請データ基本テーブルの情報を取得
			SQL.append("SELECT ");
			// Rows are matched back by pattern number and process code only. If several history
			// rows share that pair, each UPDATE resets all of them and repeats once for every such
			// row.
			SQL.append("PTTN_NO, ");
			SQL.append("PROCESS_CD ");
			SQL.append("FROM ");
			SQL.append("SEP_ENTRY_BASIC_DATA ");

			rsGetUser = super.executeQuery(SQL.toString());


			while (rsGetUser.next())
			{

				StringBuffer updateSQL = new StringBuffer();
				updateSQL.append("UPDATE ");
				updateSQL.append("SEP_ENTRY_BASIC_DATA ");
				updateSQL.append("SET ");
				// The counter is reset to numeric 0 on every matched row, whatever its previous
				// value.
				updateSQL.append("PROCESS_COUNT = 0 ");
				updateSQL.append("WHERE ");
				updateSQL.append("PTTN_NO = " + DataUtil.toSqlStringWhere(rsGetUser.getString("PTTN_NO")) + " ");
				updateSQL.append("AND PROCESS_CD = " + DataUtil.toSqlStringWhere(rsGetUser.getString("PROCESS_CD")) + " ");


				// Only the last UPDATE's count is returned, and an empty table gives 0.
				resultCount = super.executeUpdate(updateSQL.toString());
			}

			return resultCount;

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, null);
			return resultCount;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}


	/**
	 * 申請データ基本テーブルから情報を取得し、設定して返します
	 *
	 * @param strSQL 追加する条件句（nullの場合は条件なし）
	 * @return 申請データ基本情報を格納したExEntryBasicDataDAOObjectの配列
	 *
	 * @throws ScmSystemException  SQL実行時例外
	 */
	@Override
	public ExEntryBasicDataDAOObject[] selectExEntryBasicData(StringBuffer strSQL) throws ScmSystemException
	{

		String strMethodName = "";
		StringBuffer SQL = null;
		ResultSet rsGetUser = null;
		List listUserData = null;
		ExEntryBasicDataDAOObject[] _objEntryBasicDataList = null;
		ExEntryBasicDataDAOObject _objEntryBasicData = null;

		try
		{

			strMethodName = this.getClass().getName() + ".selectExEntryBasicData";
			super.startDAO(strMethodName);

			SQL = new StringBuffer();

			SQL.append("SELECT ");
			SQL.append("PTTN_NO, ");
			SQL.append("HISTORY_NO, ");
			SQL.append("PROCESS_CD ");
			SQL.append("FROM ");
			SQL.append("SEP_ENTRY_BASIC_DATA ");

			// The clause is appended raw after the table name, so it must be a complete fragment.
			// With null, every entry row is returned in database order.
			if (strSQL != null)
			{
				SQL.append(strSQL);
			}

			rsGetUser = super.executeQuery(SQL.toString());
			listUserData = new ArrayList();

			while (rsGetUser.next())
			{

				_objEntryBasicData = new ExEntryBasicDataDAOObject();

				_objEntryBasicData.strPTTN_NO = DataUtil.toString(rsGetUser.getString("PTTN_NO"));
				// HISTORY_NO is converted with NumberUtil.toNumberTypeNull, a different helper
				// from the toNumberType used for the form sort numbers.
				_objEntryBasicData.bdecHISTORY_NO = NumberUtil.toNumberTypeNull(rsGetUser.getString("HISTORY_NO"));
				_objEntryBasicData.strPROCESS_CD = DataUtil.toString(rsGetUser.getString("PROCESS_CD"));

				listUserData.add(_objEntryBasicData);


			}

			// An empty result gives a zero-length array. null is returned only through the catch
			// path.
			_objEntryBasicDataList = (ExEntryBasicDataDAOObject[]) listUserData.toArray(new ExEntryBasicDataDAOObject[listUserData.size()]);
			return _objEntryBasicDataList;

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, null);
			return null;
		}
		finally
		{
			super.endDAO(strMethodName);
		}
	}

	/**
	 * 申請データ基本テーブルから情報を取得します
	 *
	 * @return 申請データ基本情報
	 * @throws ScmSystemException  SQL実行時例外
	 */
	@Override
	public ExEntryBasicDataDAOObject[] selectExEntryBasicData() throws ScmSystemException
	{

		// A null clause returns every row of SEP_ENTRY_BASIC_DATA, unfiltered and unordered.
		return this.selectExEntryBasicData(null);

	}

	/**
	 * 申請データ基本テーブルから申請パターン番号、処理区分コードを指定して情報を取得します
	 *
	 * @return 申請データ基本情報
	 * @throws ScmSystemException  SQL実行時例外
	 */
	@Override
	public ExEntryBasicDataDAOObject[] selectExEntryBasicData(String strPttnNo, String strProcessCd) throws ScmSystemException
	{

		StringBuffer strSQL = new StringBuffer();

		// This fragment is appended after the table name by the overload above. It selects one
		// pattern and process pair with the lowest HISTORY_NO first, so a caller can walk the
		// history in ascending order.
		strSQL.append("WHERE ");
		strSQL.append("PTTN_NO = " + DataUtil.toSqlStringWhere(strPttnNo) + " ");
		strSQL.append("AND PROCESS_CD = " + DataUtil.toSqlStringWhere(strProcessCd) + " ");
		strSQL.append("ORDER BY HISTORY_NO ASC ");

		return this.selectExEntryBasicData(strSQL);

	}



	/**
	 * 申請データ基本テーブルの処理数を更新します。
	 *
	 * @param strPttnNo パターンNo
	 * @param bdecHistoryNo 履歴番号
	 * @param processCount 処理数
	 * @return 更新件数
	 * @throws ScmSystemException
	 */
	@Override
	public long updateSepEntryBasicData(String strPttnNo
			,BigDecimal bdecHistoryNo
			,String processCount) throws ScmSystemException
	{

		String strMethodName = "";
		long resultCount = 0;
		StringBuffer SQL = null;

		try
		{

			strMethodName = this.getClass().getName() + ".updateSepEntryBasicData";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			SQL.append("UPDATE ");
			SQL.append("SEP_ENTRY_BASIC_DATA ");
			SQL.append("SET ");
			// The count arrives as a string and is converted by NumberUtil.toNumberTypeZero before
			// being written as a numeric literal.
			SQL.append("PROCESS_COUNT = " + NumberUtil.toNumberTypeZero(processCount) + " ");
			SQL.append("WHERE ");
			// The row is keyed by pattern number and history number, not by process code. Every
			// row with that pair is updated, and the returned count shows how many there were.
			SQL.append("PTTN_NO = " + DataUtil.toSqlStringWhere(strPttnNo) + " ");
			// The BigDecimal history number is rendered by the same toSqlStringWhere helper used
			// for the string keys.
			SQL.append("AND HISTORY_NO = " + DataUtil.toSqlStringWhere(bdecHistoryNo));

			resultCount =  super.executeUpdate(SQL.toString());

			return resultCount;

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, "_PttnNo=" + strPttnNo + ", _bdecHistoryNo=" + bdecHistoryNo + "");
			return resultCount;
		}
		finally
		{
			super.endDAO(strMethodName);

		}

	}


	/**
	 * 指定したSQL文を実行します。
	 *
	 * @param strSql SQL文
	 * @throws ScmSystemException
	 */
	@Override
	public void executeSql(String strSql) throws ScmSystemException
	{

		String strMethodName = "";

		try
		{

			strMethodName = this.getClass().getName() + ".executeSql";
			super.startDAO(strMethodName);

			// The statement text is executed as given, and the row count reported by executeUpdate
			// is discarded because the method returns void.
			super.executeUpdate(strSql);

			return;

		}
		catch (Exception ex)
		{
			// The full SQL text is included in the error context, so a failing statement can be
			// identified from the report.
			super.throwScmSystemException(strMethodName, ex, "_strSql=" + strSql + "");
			return;
		}
		finally
		{
			super.endDAO(strMethodName);

		}

	}


	/**
	 * 指定したテーブルを元に新しいテーブルを作成します。
	 * @param _strType 作成方法の種別（"3":SELECT INTO、"2":CREATE TABLE LIKE、その他:CREATE TABLE AS SELECT）
	 * @param _strNewTblId 作成するテーブル名
	 * @param _strOldTblId 元のテーブル名
	 * @return 成功した場合true
	 * @throws ScmSystemException
	 */
	@Override
	public boolean remakeTable(String _strType, String _strNewTblId, String _strOldTblId) throws ScmSystemException
	{

		String strMethodName = "";
		StringBuffer SQL = null;
		boolean blnRet = false;
		try
		{

			strMethodName = this.getClass().getName() + ".remakeTable";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// Each type produces a different DDL form, and each form is accepted only by some
			// database products, so the caller must pick the type that matches the connected
			// database. A null or unknown type falls through to CREATE TABLE ... AS SELECT.
			if ("3".equals(_strType))
			{

				// Table names are concatenated without quoting, so they must already be valid
				// identifiers for the target database.
				SQL.append("SELECT * INTO " + _strNewTblId + " ");
				SQL.append("FROM " + _strOldTblId);

			} else if ("2".equals(_strType))
			{

				// CREATE TABLE ... LIKE copies the structure without rows, so a table made this
				// way is empty until copyTableData fills it.
				SQL.append("CREATE TABLE " + _strNewTblId + " LIKE ");
				SQL.append(_strOldTblId);

			} else
			{
				SQL.append("CREATE TABLE " + _strNewTblId + " AS ");
				SQL.append("SELECT * ");
				SQL.append("FROM " + _strOldTblId);
			}

			super.executeUpdate(SQL.toString());

			// true is set only after executeUpdate returns. If the DDL fails, blnRet stays false,
			// and false is returned only if throwScmSystemException returns normally.
			blnRet = true;

		}
		catch (Exception ex)
		{

			super.throwScmSystemException(strMethodName, ex, "_strNewTblId=" + _strNewTblId + ",_strOldTblId=" + _strOldTblId);

		}
		finally
		{
			super.endDAO(strMethodName);
		}
		return blnRet;

	}

	/**
	 * 元のテーブルのデータを新しいテーブルにコピーします。
	 * @param _strNewTblId コピー先のテーブル名
	 * @param _strOldTblId コピー元のテーブル名
	 * @return 成功した場合true
	 * @throws ScmSystemException
	 */
	@Override
	public boolean copyTableData(String _strNewTblId, String _strOldTblId) throws ScmSystemException
	{

		String strMethodName = "";
		StringBuffer SQL = null;
		boolean blnRet = false;
		try
		{

			strMethodName = this.getClass().getName() + ".copyTableData";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// INSERT ... SELECT * matches columns by position, so both tables need the same
			// columns in the same order. A table created by remakeTable from the same source meets
			// this.
			SQL.append("INSERT INTO " + _strNewTblId + " ");
			SQL.append("SELECT * ");
			SQL.append("FROM " + _strOldTblId);

			super.executeUpdate(SQL.toString());

			// As in remakeTable, true means the statement ran without an exception, not that any
			// rows were copied.
			blnRet = true;

		}
		catch (Exception ex)
		{

			super.throwScmSystemException(strMethodName, ex, "_strNewTblId=" + _strNewTblId + ",_strOldTblId=" + _strOldTblId);

		}
		finally
		{
			super.endDAO(strMethodName);
		}
		return blnRet;

	}

	/**
	 * テーブルを削除します。
	 * @param _strTblName 削除するテーブル名
	 * @return 成功した場合true
	 * @throws DataAccessException
	 */
	@Override
	public boolean deleteTbl(String _strTblName) throws DataAccessException
	{

		// Unlike the other methods, this one opens no startDAO/endDAO bracket and computes the
		// method name outside the try. It is used here only for logging.
		String strMethodName = this.getClass().getName() + ".deleteTbl";

		StringBuffer strSQL = null;

		try
		{

			strSQL = new StringBuffer();

			/*
			 * 指定したテーブルがない場合は例外が発生する。
			 */
			strSQL.append("DROP TABLE " + _strTblName);

			super.executeUpdate(strSQL.toString());

			// The method returns true or throws; it has no path that returns false.
			return true;

		}
		catch (Exception ex)
		{
			// The failure is logged through SepLogCom with the table name and then rethrown as
			// DataAccessException wrapping the cause. It is not routed through
			// throwScmSystemException.
			SepLogCom.getInstance().logExceptionInfo(strMethodName, ex.getMessage(), "_strTblName=" + _strTblName);
			throw new DataAccessException(ex.getMessage(), ex);

		}

	}

	/**
	 * SEP_M_INPUT_FORMにデータを移行します（入力フォーム情報）
	 *
	 * @exception ScmSystemException Exception
	 */
	@Override
	public void updateSepMInputForm() throws ScmSystemException
	{
		String strMethodName = "";
		StringBuffer SQL = null;

		try
		{
			// This no-argument overload shares its name with the flag update on
			// SEPBK_SEP_M_INPUT_FORM. Here, instead, every backup row is copied into the live
			// table.
			strMethodName = this.getClass().getName() + ".updateSepMInputForm";
			super.startDAO(strMethodName);

			SQL = new StringBuffer();

			// バックアップテーブルから移行
			// 入力フォーム情報を挿入
			SQL.append("INSERT INTO SEP_M_INPUT_FORM ( ");
			SQL.append("INPUT_FORM_CD, ");
			SQL.append("INPUT_FORM_VERSION_CD, ");
			SQL.append("INPUT_FORM_DIV_NAME, ");
			SQL.append("INPUT_FORM_VERSION_NAME, ");
			SQL.append("INPUT_FORM_COMMENT, ");
			SQL.append("FORMAT_FILE_NAME, ");
			SQL.append("DETAIL_INPUT_DIV, ");
			SQL.append("INPUT_DIRECTION, ");
			SQL.append("ATTACH_FILE_COUNT, ");
			SQL.append("EXCEL_SAVE_FLG, ");
			SQL.append("HISTORY_DATA_SAVE_FLG, ");
			SQL.append("CANCEL_PTTN_FLG, ");
			SQL.append("UPLOAD_INIT_VAL_OUTPUT_DIV, ");
			SQL.append("VERSION_PUBLIC_START_YMD, ");
			SQL.append("INPUT_FORM_PUBLIC_FLG, ");
			SQL.append("DATA_KEEP_TERM_DIV, ");
			SQL.append("DATA_KEEP_TERM, ");
			SQL.append("DATA_KEEP_TERM_UNIT_DIV, ");
			SQL.append("PRESENT_REQUEST_USE_DIV, ");
			SQL.append("PRESENT_REQUEST_PUBLIC_DIV, ");
			SQL.append("PDF_MAKE_USE_DIV, ");
			SQL.append("PDF_FILE_SAVE_ENABLE_FLG, ");
			SQL.append("PDF_FILE_PRINT_ENABLE_FLG, ");
			SQL.append("DOCUMENT_MANAGER_USE_DIV, ");
			SQL.append("DOCUMENT_MANAGER_FOLDER_CD, ");
			SQL.append("DOCUMENT_MANAGER_SAVE_FILE_DIV, ");
			SQL.append("BULLETIN_BOARD_USE_DIV, ");
			SQL.append("BULLETIN_BOARD_CLS_CD, ");
			SQL.append("BULLETIN_BOARD_SAVE_FILE_DIV, ");
			SQL.append("QUICK_BINDER_USE_DIV, ");
			SQL.append("QUICK_BINDER_DB_ID, ");
			SQL.append("QUICK_BINDER_TREE_ID, ");
			SQL.append("QUICK_BINDER_SAVE_FILE_DIV, ");
			SQL.append("INPUT_FORM_COL1, ");
			SQL.append("INPUT_FORM_COL2, ");
			SQL.append("INPUT_FORM_COL3, ");
			SQL.append("ENTRY_YMDHMS, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS, ");
			SQL.append("DELETE_FLG ");
			SQL.append(") ");
			SQL.append("SELECT ");
			SQL.append("INPUT_FORM_CD, ");
			SQL.append("INPUT_FORM_VERSION_CD, ");
			SQL.append("INPUT_FORM_DIV_NAME, ");
			SQL.append("INPUT_FORM_VERSION_NAME, ");
			SQL.append("INPUT_FORM_COMMENT, ");
			SQL.append("FORMAT_FILE_NAME, ");
			SQL.append("DETAIL_INPUT_DIV, ");
			SQL.append("INPUT_DIRECTION, ");
			SQL.append("ATTACH_FILE_COUNT, ");
			SQL.append("EXCEL_SAVE_FLG, ");
			SQL.append("HISTORY_DATA_SAVE_FLG, ");
			SQL.append("CANCEL_PTTN_FLG, ");
			SQL.append("UPLOAD_INIT_VAL_OUTPUT_DIV, ");
			SQL.append("VERSION_PUBLIC_START_YMD, ");
			SQL.append("INPUT_FORM_PUBLIC_FLG, ");
			SQL.append("DATA_KEEP_TERM_DIV, ");
			SQL.append("DATA_KEEP_TERM, ");
			SQL.append("DATA_KEEP_TERM_UNIT_DIV, ");
			SQL.append("PRESENT_REQUEST_USE_DIV, ");
			SQL.append("PRESENT_REQUEST_PUBLIC_DIV, ");
			SQL.append("PDF_MAKE_USE_DIV, ");
			SQL.append("PDF_FILE_SAVE_ENABLE_FLG, ");
			SQL.append("PDF_FILE_PRINT_ENABLE_FLG, ");
			SQL.append("DOCUMENT_MANAGER_USE_DIV, ");
			SQL.append("DOCUMENT_MANAGER_FOLDER_CD, ");
			SQL.append("DOCUMENT_MANAGER_SAVE_FILE_DIV, ");
			SQL.append("BULLETIN_BOARD_USE_DIV, ");
			SQL.append("BULLETIN_BOARD_CLS_CD, ");
			SQL.append("BULLETIN_BOARD_SAVE_FILE_DIV, ");
			SQL.append("QUICK_BINDER_USE_DIV, ");
			SQL.append("QUICK_BINDER_DB_ID, ");
			SQL.append("QUICK_BINDER_TREE_ID, ");
			SQL.append("QUICK_BINDER_SAVE_FILE_DIV, ");
			SQL.append("INPUT_FORM_COL1, ");
			SQL.append("INPUT_FORM_COL2, ");
			SQL.append("INPUT_FORM_COL3, ");
			SQL.append("ENTRY_YMDHMS, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS, ");
			SQL.append("DELETE_FLG ");
			SQL.append("FROM ");
			SQL.append("SEPBK_SEP_M_INPUT_FORM ");

			// The whole copy is a single statement, so the rows copied are not counted or
			// returned. Rows that clash with existing keys in SEP_M_INPUT_FORM fail the statement.
			super.executeUpdate(SQL.toString());

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, null);
			return;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_H_INPUT_FORMにデータを移行します（作業テーブル・入力フォーム情報）
	 *
	 * @exception ScmSystemException Exception
	 */
	@Override
	public void updateSepHInputForm() throws ScmSystemException
	{
		String strMethodName = "";
		StringBuffer SQL = null;

		try
		{

			// Copies the work-table rows, including SESSION_ID and CREATE_YMDHMS, from
			// SEPBK_SEP_H_INPUT_FORM into SEP_H_INPUT_FORM in one INSERT ... SELECT.
			strMethodName = this.getClass().getName() + ".updateSepHInputForm";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// Compared with the master-table copy, this list adds six leading work-table columns
			// and CREATE_YMDHMS at the end. Both lists below must keep that exact order.
			SQL.append("INSERT INTO SEP_H_INPUT_FORM ( ");
			SQL.append("SESSION_ID, ");
			SQL.append("ENTRY_DIV_FLG, ");
			SQL.append("ENTRY_LOCALE, ");
			SQL.append("IMPORT_FILE_SELECT_FLG, ");
			SQL.append("FILE_SELECT_DIV_FLG, ");
			SQL.append("MAX_VERSION_ENTRY_FLG, ");
			SQL.append("INPUT_FORM_CD, ");
			SQL.append("INPUT_FORM_VERSION_CD, ");
			SQL.append("INPUT_FORM_DIV_NAME, ");
			SQL.append("INPUT_FORM_VERSION_NAME, ");
			SQL.append("INPUT_FORM_COMMENT, ");
			SQL.append("FORMAT_FILE_NAME, ");
			SQL.append("DETAIL_INPUT_DIV, ");
			SQL.append("INPUT_DIRECTION, ");
			SQL.append("ATTACH_FILE_COUNT, ");
			SQL.append("EXCEL_SAVE_FLG, ");
			SQL.append("HISTORY_DATA_SAVE_FLG, ");
			SQL.append("CANCEL_PTTN_FLG, ");
			SQL.append("UPLOAD_INIT_VAL_OUTPUT_DIV, ");
			SQL.append("VERSION_PUBLIC_START_YMD, ");
			SQL.append("INPUT_FORM_PUBLIC_FLG, ");
			SQL.append("DATA_KEEP_TERM_DIV, ");
			SQL.append("DATA_KEEP_TERM, ");
			SQL.append("DATA_KEEP_TERM_UNIT_DIV, ");
			SQL.append("PRESENT_REQUEST_USE_DIV, ");
			SQL.append("PRESENT_REQUEST_PUBLIC_DIV, ");
			SQL.append("PDF_MAKE_USE_DIV, ");
			SQL.append("PDF_FILE_SAVE_ENABLE_FLG, ");
			SQL.append("PDF_FILE_PRINT_ENABLE_FLG, ");
			SQL.append("DOCUMENT_MANAGER_USE_DIV, ");
			SQL.append("DOCUMENT_MANAGER_FOLDER_CD, ");
			SQL.append("DOCUMENT_MANAGER_SAVE_FILE_DIV, ");
			SQL.append("BULLETIN_BOARD_USE_DIV, ");
			SQL.append("BULLETIN_BOARD_CLS_CD, ");
			SQL.append("BULLETIN_BOARD_SAVE_FILE_DIV, ");
			SQL.append("QUICK_BINDER_USE_DIV, ");
			SQL.append("QUICK_BINDER_DB_ID, ");
			SQL.append("QUICK_BINDER_TREE_ID, ");
			SQL.append("QUICK_BINDER_SAVE_FILE_DIV, ");
			SQL.append("INPUT_FORM_COL1, ");
			SQL.append("INPUT_FORM_COL2, ");
			SQL.append("INPUT_FORM_COL3, ");
			SQL.append("ENTRY_YMDHMS, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS, ");
			SQL.append("DELETE_FLG, ");
			SQL.append("CREATE_YMDHMS ");
			SQL.append(") ");
			SQL.append("SELECT ");
			SQL.append("SESSION_ID, ");
			SQL.append("ENTRY_DIV_FLG, ");
			SQL.append("ENTRY_LOCALE, ");
			SQL.append("IMPORT_FILE_SELECT_FLG, ");
			SQL.append("FILE_SELECT_DIV_FLG, ");
			SQL.append("MAX_VERSION_ENTRY_FLG, ");
			SQL.append("INPUT_FORM_CD, ");
			SQL.append("INPUT_FORM_VERSION_CD, ");
			SQL.append("INPUT_FORM_DIV_NAME, ");
			SQL.append("INPUT_FORM_VERSION_NAME, ");
			SQL.append("INPUT_FORM_COMMENT, ");
			SQL.append("FORMAT_FILE_NAME, ");
			SQL.append("DETAIL_INPUT_DIV, ");
			SQL.append("INPUT_DIRECTION, ");
			SQL.append("ATTACH_FILE_COUNT, ");
			SQL.append("EXCEL_SAVE_FLG, ");
			SQL.append("HISTORY_DATA_SAVE_FLG, ");
			SQL.append("CANCEL_PTTN_FLG, ");
			SQL.append("UPLOAD_INIT_VAL_OUTPUT_DIV, ");
			SQL.append("VERSION_PUBLIC_START_YMD, ");
			SQL.append("INPUT_FORM_PUBLIC_FLG, ");
			SQL.append("DATA_KEEP_TERM_DIV, ");
			SQL.append("DATA_KEEP_TERM, ");
			SQL.append("DATA_KEEP_TERM_UNIT_DIV, ");
			SQL.append("PRESENT_REQUEST_USE_DIV, ");
			SQL.append("PRESENT_REQUEST_PUBLIC_DIV, ");
			SQL.append("PDF_MAKE_USE_DIV, ");
			SQL.append("PDF_FILE_SAVE_ENABLE_FLG, ");
			SQL.append("PDF_FILE_PRINT_ENABLE_FLG, ");
			SQL.append("DOCUMENT_MANAGER_USE_DIV, ");
			SQL.append("DOCUMENT_MANAGER_FOLDER_CD, ");
			SQL.append("DOCUMENT_MANAGER_SAVE_FILE_DIV, ");
			SQL.append("BULLETIN_BOARD_USE_DIV, ");
			SQL.append("BULLETIN_BOARD_CLS_CD, ");
			SQL.append("BULLETIN_BOARD_SAVE_FILE_DIV, ");
			SQL.append("QUICK_BINDER_USE_DIV, ");
			SQL.append("QUICK_BINDER_DB_ID, ");
			SQL.append("QUICK_BINDER_TREE_ID, ");
			SQL.append("QUICK_BINDER_SAVE_FILE_DIV, ");
			SQL.append("INPUT_FORM_COL1, ");
			SQL.append("INPUT_FORM_COL2, ");
			SQL.append("INPUT_FORM_COL3, ");
			SQL.append("ENTRY_YMDHMS, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS, ");
			SQL.append("DELETE_FLG, ");
			SQL.append("CREATE_YMDHMS ");
			SQL.append("FROM ");
			SQL.append("SEPBK_SEP_H_INPUT_FORM ");

			// No count is returned; success means the statement finished without an exception.
			super.executeUpdate(SQL.toString());

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, null);
			return;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_M_OUTPUT_FORMにデータを移行します（帳票情報）
	 *
	 * @exception ScmSystemException Exception
	 */
	@Override
	public void updateSepMOutputForm() throws ScmSystemException
	{
		String strMethodName = "";
		StringBuffer SQL = null;

		try
		{

			// Copies every report row from SEPBK_SEP_M_OUTPUT_FORM. Category and common-article
			// rows for those reports are written separately by updateExMOutputForm from the same
			// backup table.
			strMethodName = this.getClass().getName() + ".updateSepMOutputForm";
			super.startDAO(strMethodName);

			SQL = new StringBuffer();

			// The ten columns are listed in the same order on both sides of the INSERT ... SELECT,
			// so any change must be made in both places.
			SQL.append("INSERT INTO SEP_M_OUTPUT_FORM ( ");
			SQL.append("OUTPUT_FORM_CD, ");
			SQL.append("OUTPUT_FORM_DIV_NAME, ");
			SQL.append("OUTPUT_FORM_COMMENT, ");
			SQL.append("FORMAT_FILE_NAME, ");
			SQL.append("REPORT_FORM_DIV, ");
			SQL.append("DETAIL_OUTPUT_DIV, ");
			SQL.append("OUTPUT_DIRECTION, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS, ");
			SQL.append("DELETE_FLG ");
			SQL.append(") ");
			SQL.append("SELECT ");
			SQL.append("OUTPUT_FORM_CD, ");
			SQL.append("OUTPUT_FORM_DIV_NAME, ");
			SQL.append("OUTPUT_FORM_COMMENT, ");
			SQL.append("FORMAT_FILE_NAME, ");
			SQL.append("REPORT_FORM_DIV, ");
			SQL.append("DETAIL_OUTPUT_DIV, ");
			SQL.append("OUTPUT_DIRECTION, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS, ");
			SQL.append("DELETE_FLG ");
			SQL.append("FROM ");
			SQL.append("SEPBK_SEP_M_OUTPUT_FORM ");

			super.executeUpdate(SQL.toString());

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, null);
			return;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_H_OUTPUT_FORMにデータを移行します（作業テーブル帳票情報）
	 *
	 * @exception ScmSystemException Exception
	 */
	@Override
	public void updateSepHOutputForm() throws ScmSystemException
	{
		String strMethodName = "";
		StringBuffer SQL = null;

		try
		{

			// Copies the report work-table rows, session and creation columns included, from
			// SEPBK_SEP_H_OUTPUT_FORM into SEP_H_OUTPUT_FORM.
			strMethodName = this.getClass().getName() + ".updateSepHOutputForm";
			super.startDAO(strMethodName);
			SQL = new StringBuffer();

			// The INSERT and SELECT lists are matched by position, so any column change has to be
			// made in both.
			SQL.append("INSERT INTO SEP_H_OUTPUT_FORM ( ");
			SQL.append("SESSION_ID, ");
			SQL.append("INDICATE_TAB_NO, ");
			SQL.append("ENTRY_LOCALE, ");
			SQL.append("FILE_IMPORT_FLG, ");
			SQL.append("DOWNLOAD_BUTTOM_VISIBLE_FLG, ");
			SQL.append("OUTPUT_FORM_CD, ");
			SQL.append("OUTPUT_FORM_DIV_NAME, ");
			SQL.append("OUTPUT_FORM_COMMENT, ");
			SQL.append("FORMAT_FILE_NAME, ");
			SQL.append("REPORT_FORM_DIV, ");
			SQL.append("DETAIL_OUTPUT_DIV, ");
			SQL.append("OUTPUT_DIRECTION, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS, ");
			SQL.append("DELETE_FLG, ");
			SQL.append("CREATE_YMDHMS ");
			SQL.append(") ");
			SQL.append("SELECT ");
			SQL.append("SESSION_ID, ");
			SQL.append("INDICATE_TAB_NO, ");
			SQL.append("ENTRY_LOCALE, ");
			SQL.append("FILE_IMPORT_FLG, ");
			SQL.append("DOWNLOAD_BUTTOM_VISIBLE_FLG, ");
			SQL.append("OUTPUT_FORM_CD, ");
			SQL.append("OUTPUT_FORM_DIV_NAME, ");
			SQL.append("OUTPUT_FORM_COMMENT, ");
			SQL.append("FORMAT_FILE_NAME, ");
			SQL.append("REPORT_FORM_DIV, ");
			SQL.append("DETAIL_OUTPUT_DIV, ");
			SQL.append("OUTPUT_DIRECTION, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS, ");
			SQL.append("DELETE_FLG, ");
			SQL.append("CREATE_YMDHMS ");
			SQL.append("FROM ");
			SQL.append("SEPBK_SEP_H_OUTPUT_FORM ");

			super.executeUpdate(SQL.toString());

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, null);
			return;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}

	/**
	 * SEP_M_DATA_EXTRACTにデータを移行します（データ抽出情報）
	 *
	 * @throws ScmSystemException  SQL実行時例外
	 */
	@Override
	public void updateSepMDataExtract() throws ScmSystemException
	{

		String strMethodName = "";
		StringBuffer SQL = null;

		try
		{

			// Copies every data-extract definition from SEPBK_SEP_M_DATA_EXTRACT. The matching
			// category rows come from updateExMDataExtract, which reads the same backup table.
			strMethodName = this.getClass().getName() + ".updateSepMDataExtract";
			super.startDAO(strMethodName);

			SQL = new StringBuffer();

			// The stored extract SQL and table name are copied as ordinary column values; nothing
			// here runs or checks them.
			SQL.append("INSERT INTO SEP_M_DATA_EXTRACT ( ");
			SQL.append("DATA_EXTRACT_CD, ");
			SQL.append("DATA_EXTRACT_NAME, ");
			SQL.append("DATA_EXTRACT_SETUP_DIV, ");
			SQL.append("DATA_EXTRACT_DB_ID, ");
			SQL.append("DATA_EXTRACT_SQL, ");
			SQL.append("DATA_EXTRACT_TBL_NAME, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS, ");
			SQL.append("DELETE_FLG ");
			SQL.append(") ");
			SQL.append("SELECT ");
			SQL.append("DATA_EXTRACT_CD, ");
			SQL.append("DATA_EXTRACT_NAME, ");
			SQL.append("DATA_EXTRACT_SETUP_DIV, ");
			SQL.append("DATA_EXTRACT_DB_ID, ");
			SQL.append("DATA_EXTRACT_SQL, ");
			SQL.append("DATA_EXTRACT_TBL_NAME, ");
			SQL.append("LAST_UPDATE_USER_CD, ");
			SQL.append("LAST_UPDATE_YMDHMS, ");
			SQL.append("DELETE_FLG ");
			SQL.append("FROM ");
			SQL.append("SEPBK_SEP_M_DATA_EXTRACT ");

			// The copy runs as one statement, and its row count is not returned to the caller.
			super.executeUpdate(SQL.toString());

		}
		catch (Exception ex)
		{
			super.throwScmSystemException(strMethodName, ex, null);
			return;
		}
		finally
		{
			super.endDAO(strMethodName);
		}

	}


}
