/*
 * Reads and writes category data across three tables: the category master SEP_M_FORM_CATEGORY, the
 * per-locale table SEP_L_FORM_CATEGORY, and SEP_L_FORM_CATEGORY_SELECT, which holds
 * per-category-division locale settings. Every method follows the same pattern. It calls startDAO
 * with its own qualified name, assembles one SQL statement in a StringBuffer by splicing argument
 * values in as literals, and runs it with the inherited executeQuery or executeUpdate. It passes
 * any exception to throwScmSystemException with key values as context and always calls endDAO in
 * finally. The class holds no fields, so any connection state lives in SepDAO, and nothing here
 * commits or rolls back.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepLFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLFormCategorySelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * <PRE>
 * カテゴリマスタメンテナンス(多言語使用)のDAO
 *
 * カテゴリマスタメンテナンスで使用
 * </PRE>
 */
public class MCategoryMaintenanceUseLocaleEntryDAO extends SepDAO
        implements MCategoryMaintenanceUseLocaleEntryDAOIF {

    /**
     * マスタ(カテゴリ)から情報を取得
     * @param _strFormCategoryCd 引数カテゴリコード
     * @return ResultSetの中身
     * @throws ScmSystemException
     */
    public SepMFormCategoryDAOObject selectData(String _strFormCategoryCd)
            throws ScmSystemException {

        // The class name plus method name is built once and passed to startDAO, endDAO and
        // throwScmSystemException, so logs for one call share the same label; a subclass would
        // report its own class name here.
        String stingSQLClassMethodName = this.getClass().getName()
                + ".selectData";

        ResultSet resultset = null;
        StringBuffer sbfSQL = null;
        SepMFormCategoryDAOObject oObjDAOObject = null;

        try {
            // startDAO sits inside the try so that endDAO in the finally block still runs if
            // startDAO itself throws.
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            sbfSQL.append("SELECT ");
            sbfSQL.append("FORM_CATEGORY_CD, ");
            sbfSQL.append("PARENT_FORM_CATEGORY_CD, ");
            sbfSQL.append("FORM_CATEGORY_SORT_NO, ");
            sbfSQL.append("FORM_CATEGORY_DIV, ");
            sbfSQL.append("FORM_CATEGORY_NAME, ");
            sbfSQL.append("LAST_UPDATE_USER_CD, ");
            sbfSQL.append("LAST_UPDATE_YMDHMS, ");
            sbfSQL.append("DELETE_FLG ");
            sbfSQL.append("FROM ");
            sbfSQL.append("SEP_M_FORM_CATEGORY ");
            sbfSQL.append("WHERE ");
            // The code is spliced in through DataUtil.toSqlString rather than bound as a
            // parameter, so the SQL text itself changes with each argument.
            sbfSQL.append("FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strFormCategoryCd) + " ");

            resultset = this.executeQuery(sbfSQL.toString());

            // A while loop rather than if: a new object is created for every row, so if the key
            // matched several rows the last one read would be returned. The query does not filter
            // on DELETE_FLG, so logically deleted categories are returned too, unlike lockData and
            // selectParentData.
            while (resultset.next()) {
                oObjDAOObject = new SepMFormCategoryDAOObject();

                oObjDAOObject.strFORM_CATEGORY_CD =
                        resultset.getString("FORM_CATEGORY_CD");
                oObjDAOObject.strPARENT_FORM_CATEGORY_CD =
                        resultset.getString("PARENT_FORM_CATEGORY_CD");
                oObjDAOObject.bdecFORM_CATEGORY_SORT_NO =
                        resultset.getBigDecimal("FORM_CATEGORY_SORT_NO");
                oObjDAOObject.strFORM_CATEGORY_DIV =
                        resultset.getString("FORM_CATEGORY_DIV");
                oObjDAOObject.strFORM_CATEGORY_NAME =
                        resultset.getString("FORM_CATEGORY_NAME");
                oObjDAOObject.strLAST_UPDATE_USER_CD =
                        resultset.getString("LAST_UPDATE_USER_CD");
                oObjDAOObject.strLAST_UPDATE_YMDHMS =
                        resultset.getString("LAST_UPDATE_YMDHMS");
                oObjDAOObject.strDELETE_FLG = resultset.getString("DELETE_FLG");

            }

        } catch (Exception e) {
            // Any failure, including one from executeQuery or a column lookup, is reported with
            // the requested code as context so the failing key appears in the error.
            throwScmSystemException(stingSQLClassMethodName, e,
                    "_strFormCategoryCd = " + _strFormCategoryCd);
        } finally {
            // endDAO runs on every exit path, whether the query succeeded, found nothing, or
            // failed.
            endDAO(stingSQLClassMethodName);
        }

        // Stays null when no row matched, so callers must test for null before reading fields.
        return oObjDAOObject;
    }

    /**
     * カテゴリマスタから最大のカテゴリコードを取得
     * @return String 最大コード
     * @throws ScmSystemException
     */
    public String selectMaxCategoryCd() throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".selectMaxCategoryCd";

        ResultSet resultset = null;
        StringBuffer sbfSQL = null;
        String strCategoryCd = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            sbfSQL.append("SELECT ");
            // MAX on the code column yields the highest code by the database's ordering of that
            // column, which for character codes is a text comparison, so "9" would rank above "10"
            // unless codes share a fixed width.
            sbfSQL.append("MAX(FORM_CATEGORY_CD) AS FORM_CATEGORY_CD ");
            sbfSQL.append("FROM ");
            sbfSQL.append("SEP_M_FORM_CATEGORY ");

            resultset = this.executeQuery(sbfSQL.toString());

            // An aggregate without GROUP BY always returns exactly one row, so next() is true even
            // on an empty table; the column value is then SQL NULL and getString returns null.
            if (resultset.next()) {
                strCategoryCd = resultset.getString("FORM_CATEGORY_CD");
            }

        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e, "");
        } finally {
            endDAO(stingSQLClassMethodName);
        }

        return strCategoryCd;
    }

    /**
     * カテゴリマスタに登録
     * @param _oObjDAOObject 登録データ
     * @return true
     * @throws ScmSystemException
     */
    public boolean insertData(SepMFormCategoryDAOObject _oObjDAOObject)
            throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".insertData";

        // bolRet only becomes true after executeUpdate returns without an exception; the affected
        // row count is not checked.
        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            sbfSQL.append("INSERT INTO SEP_M_FORM_CATEGORY ( ");
            sbfSQL.append("FORM_CATEGORY_CD, ");
            sbfSQL.append("PARENT_FORM_CATEGORY_CD, ");
            sbfSQL.append("FORM_CATEGORY_SORT_NO, ");
            sbfSQL.append("FORM_CATEGORY_DIV, ");
            sbfSQL.append("FORM_CATEGORY_NAME, ");
            sbfSQL.append("LAST_UPDATE_USER_CD, ");
            sbfSQL.append("LAST_UPDATE_YMDHMS, ");
            sbfSQL.append("DELETE_FLG ");
            sbfSQL.append(") VALUES ( ");
            // Values are spliced in the same order as the column list above; adding or moving a
            // column requires changing both lists together or the insert shifts values into the
            // wrong columns.
            sbfSQL.append

            (DataUtil.toSqlStringValue(_oObjDAOObject.strFORM_CATEGORY_CD)
                    + ", ");
            sbfSQL.append(DataUtil
                    .toSqlStringValue(_oObjDAOObject.strPARENT_FORM_CATEGORY_CD)
                    + ", ");
            // The sort number is a BigDecimal and goes through the same toSqlStringValue helper as
            // the string fields.
            sbfSQL.append(DataUtil
                    .toSqlStringValue(_oObjDAOObject.bdecFORM_CATEGORY_SORT_NO)
                    + ", ");
            sbfSQL.append(DataUtil
                    .toSqlStringValue(_oObjDAOObject.strFORM_CATEGORY_DIV)
                    + ", ");
            sbfSQL.append(DataUtil
                    .toSqlStringValue(_oObjDAOObject.strFORM_CATEGORY_NAME)
                    + ", ");
            sbfSQL.append(DataUtil
                    .toSqlStringValue(_oObjDAOObject.strLAST_UPDATE_USER_CD)
                    + ", ");
            sbfSQL.append(DataUtil
                    .toSqlStringValue(_oObjDAOObject.strLAST_UPDATE_YMDHMS)
                    + ", ");
            sbfSQL.append(DataUtil
                    .toSqlStringValue(_oObjDAOObject.strDELETE_FLG));
            sbfSQL.append(") ");

            this.executeUpdate(sbfSQL.toString());
            // Reaching this line means the insert ran; a duplicate key or constraint violation
            // surfaces as an exception instead and skips it.
            bolRet = true;

        } catch (Exception e) {
            // The error context names only the category code, which identifies the row being
            // inserted.
            throwScmSystemException(stingSQLClassMethodName, e,
                    "FORM_CATEGORY_CD=" + _oObjDAOObject.strFORM_CATEGORY_CD);
        } finally {
            endDAO(stingSQLClassMethodName);
        }
        return bolRet;

    }

    /**
     * カテゴリマスタをアップデート
     * @param _oObjDAOObject 更新情報
     * @return true
     * @throws ScmSystemException
     */
    public boolean updateData(SepMFormCategoryDAOObject _oObjDAOObject)
            throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".updateData";

        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            sbfSQL.append("UPDATE ");
            sbfSQL.append("SEP_M_FORM_CATEGORY ");
            sbfSQL.append("SET ");

            // Every non-key column is overwritten with the object's value, so the caller must fill
            // every field, not just the changed ones.
            sbfSQL.append("PARENT_FORM_CATEGORY_CD  = "
                    + DataUtil
                    .toSqlStringValue(_oObjDAOObject.strPARENT_FORM_CATEGORY_CD));

            sbfSQL.append(", FORM_CATEGORY_SORT_NO  = "
                    + DataUtil
                    .toSqlStringValue(_oObjDAOObject.bdecFORM_CATEGORY_SORT_NO));

            sbfSQL.append(", FORM_CATEGORY_DIV = "
                    + DataUtil
                    .toSqlStringValue(_oObjDAOObject.strFORM_CATEGORY_DIV));

            sbfSQL.append(", FORM_CATEGORY_NAME = "
                    + DataUtil
                    .toSqlStringValue(_oObjDAOObject.strFORM_CATEGORY_NAME));

            sbfSQL.append(", LAST_UPDATE_USER_CD = "
                    + DataUtil
                    .toSqlStringValue(_oObjDAOObject.strLAST_UPDATE_USER_CD));

            sbfSQL.append(", LAST_UPDATE_YMDHMS = "
                    + DataUtil
                    .toSqlStringValue(_oObjDAOObject.strLAST_UPDATE_YMDHMS));

            sbfSQL.append(", DELETE_FLG = "
                    + DataUtil.toSqlStringValue(_oObjDAOObject.strDELETE_FLG));
            sbfSQL.append(" WHERE ");
            // The WHERE value uses toSqlStringWhere, a different helper from the SET values; the
            // key column itself is never changed by this update.
            sbfSQL.append("FORM_CATEGORY_CD = "
                    + DataUtil
                    .toSqlStringWhere(_oObjDAOObject.strFORM_CATEGORY_CD)
                    + " ");

            this.executeUpdate(sbfSQL.toString());
            // True means the statement ran, not that a row changed; an unknown category code
            // updates zero rows and still returns true.
            bolRet = true;
        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e,
                    "FORM_CATEGORY_CD=" + _oObjDAOObject.strFORM_CATEGORY_CD);
        } finally {
            endDAO(stingSQLClassMethodName);
        }
        return bolRet;
    }

    /**
     * カテゴリマスタを論理削除
     * @param _strFormCategoryCd キーカテゴリコード
     * @param _strUserId ユーザー
     * @param _strYmdhms 更新日時
     * @return true
     * @throws ScmSystemException
     */
    public boolean deleteDataUpdate(String _strFormCategoryCd,
            String _strUserId, String _strYmdhms) throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".deleteDataUpdate";

        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            sbfSQL.append("UPDATE ");
            sbfSQL.append("SEP_M_FORM_CATEGORY ");
            sbfSQL.append("SET ");

            // A logical delete sets DELETE_FLG to "1"; the read methods that check the flag only
            // accept "0", so after this the category disappears from lockData, selectChildData and
            // selectParentData while the row stays in the table.
            sbfSQL.append("DELETE_FLG = " + DataUtil.toSqlString("1"));
            // The user and timestamp arrive as separate arguments rather than in an object, and
            // they are written together with the flag in one statement.
            sbfSQL.append(", LAST_UPDATE_USER_CD = " + DataUtil.toSqlString(_strUserId));
            sbfSQL.append(", LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString(_strYmdhms));
            sbfSQL.append(" WHERE ");

            // No DELETE_FLG condition is applied, so running this on an already deleted row simply
            // rewrites the user and timestamp.
            sbfSQL.append("FORM_CATEGORY_CD = "
                    + DataUtil.toSqlString(_strFormCategoryCd));

            this.executeUpdate(sbfSQL.toString());
            bolRet = true;

        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e,
                    "FORM_CATEGORY_CD=" + _strFormCategoryCd);
        } finally {
            endDAO(stingSQLClassMethodName);
        }

        return bolRet;
    }

    /**
     * カテゴリマスタから削除
     * @param _strFormCategoryCd キーカテゴリコード
     * @return true
     * @throws ScmSystemException
     */
    public boolean deleteData(String _strFormCategoryCd)
            throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".deleteData";

        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            // Physically removes the master row; rows in SEP_L_FORM_CATEGORY that carry the same
            // FORM_CATEGORY_CD are not touched by this statement.
            sbfSQL.append("DELETE FROM ");
            sbfSQL.append("SEP_M_FORM_CATEGORY ");
            sbfSQL.append(" WHERE ");

            sbfSQL.append("FORM_CATEGORY_CD = "
                    + DataUtil.toSqlString(_strFormCategoryCd) + " ");

            // Deleting a code that does not exist affects no rows and still returns true.
            this.executeUpdate(sbfSQL.toString());
            bolRet = true;

        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e,
                    "FORM_CATEGORY_CD=" + _strFormCategoryCd);
        } finally {
            endDAO(stingSQLClassMethodName);
        }
        return bolRet;

    }

    /**
     * 指定のカテゴリをロック
     * @param _strFormCategoryCd 引数カテゴリコード
     * @return 最終更新者と最終更新日時
     * @throws ScmSystemException
     */
    public SepMFormCategoryDAOObject lockData(String _strFormCategoryCd)
            throws ScmSystemException {
        String stingSQLClassMethodName = this.getClass().getName()
                + ".lockData";

        ResultSet resultset = null;
        StringBuffer sbfSQL = null;
        String strDBVendor = null;
        SepMFormCategoryDAOObject oObjDAOObject = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            // The database type is read on each call, and both where the lock clause goes and its
            // text depend on it.
            ParameterCom oParameterCom = new ParameterCom();
            strDBVendor = oParameterCom.getGroupUseDB();

            sbfSQL.append("SELECT ");
            sbfSQL.append("LAST_UPDATE_USER_CD, ");
            sbfSQL.append("LAST_UPDATE_YMDHMS ");
            sbfSQL.append("FROM ");
            sbfSQL.append("SEP_M_FORM_CATEGORY ");

            // DB種別"3"ではロック句をテーブル名の直後に付ける
            if (strDBVendor.equals("3")) {
                // For every other database type, nothing is added here and the lock clause is
                // appended after the WHERE conditions instead.
                sbfSQL.append(DBNativeSqlCom.getLock(strDBVendor) + " ");
            }

            sbfSQL.append("WHERE ");
            // Only live rows (DELETE_FLG "0") can be locked, so a logically deleted category
            // returns null just as a missing one does.
            sbfSQL.append("DELETE_FLG = " + DataUtil.toSqlString("0"));
            sbfSQL.append(" AND ");
            sbfSQL.append("FORM_CATEGORY_CD = "
                    + DataUtil.toSqlString(_strFormCategoryCd));

            // This is the exact opposite of the earlier test, so the lock clause from
            // DBNativeSqlCom.getLock is appended exactly once for any database type.
            if (!strDBVendor.equals("3")) {
                // Nothing is placed between the last condition and this clause, so the text from
                // getLock is responsible for its own leading space.
                sbfSQL.append(DBNativeSqlCom.getLock(strDBVendor));
            }

            resultset = this.executeQuery(sbfSQL.toString());

            // Only the last-update user and timestamp are read; the other fields of the returned
            // object stay unset. A caller can compare these two values with the ones it read
            // earlier to detect a concurrent change.
            if (resultset.next()) {
                oObjDAOObject = new SepMFormCategoryDAOObject();

                oObjDAOObject.strLAST_UPDATE_USER_CD = DataUtil
                        .toString(resultset.getString("LAST_UPDATE_USER_CD"));
                oObjDAOObject.strLAST_UPDATE_YMDHMS = DataUtil
                        .toString(resultset.getString("LAST_UPDATE_YMDHMS"));
            }
        } catch (Exception e) {

            throwScmSystemException(stingSQLClassMethodName, e,
                    "_strFormCategoryCd=" + _strFormCategoryCd);
        } finally {
            endDAO(stingSQLClassMethodName);
        }

        // Null means no live row exists for the code; otherwise the object carries the two audit
        // fields passed through DataUtil.toString.
        return oObjDAOObject;
    }

    /**
     * カテゴリに属する入力フォームおよび出力フォームの状況を確認
     * @param _strFormCategoryCd カテゴリコード
     * @param _strFormCategoryDiv カテゴリ区分
     * @return ResultSetの結果状況
     * @throws ScmSystemException
     */
    public boolean selectForm(String _strFormCategoryCd,
            String _strFormCategoryDiv) throws ScmSystemException {
        String stingSQLClassMethodName = this.getClass().getName()
                + ".selectForm";

        ResultSet resultset = null;
        StringBuffer sbfSQL = null;
        boolean bolRet = false;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            // 区分が「01：入力フォーム」かそれ以外(出力フォーム)かで、SELECT文が変わる
            if (_strFormCategoryDiv.equals("01")) {
                // The join links input forms to their category assignment, and the DELETE_FLG
                // condition counts only forms that are not logically deleted. SELECT * is used
                // only to test whether any row exists.
                sbfSQL.append("SELECT * ");
                sbfSQL.append("FROM ");
                sbfSQL.append("SEP_M_INPUT_FORM, ");
                sbfSQL.append("SEP_INPUT_FORM_CATEGORY ");
                sbfSQL.append("WHERE ");
                sbfSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = ");
                sbfSQL.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD ");
                sbfSQL.append("AND SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD = "
                                + DataUtil.toSqlString(_strFormCategoryCd)
                                + " ");
                // Only the form master's flag is checked; the category assignment table is joined
                // without a flag condition.
                sbfSQL.append("AND SEP_M_INPUT_FORM.DELETE_FLG = "
                        + DataUtil.toSqlString("0") + " ");
            } else {

                // Any division other than "01", including an unknown one, is treated as output
                // forms. A null division throws inside the try and is reported through
                // throwScmSystemException.
                sbfSQL.append("SELECT * ");
                sbfSQL.append("FROM ");
                sbfSQL.append("SEP_M_OUTPUT_FORM, ");
                sbfSQL.append("SEP_OUTPUT_FORM_CATEGORY ");
                sbfSQL.append("WHERE ");
                sbfSQL.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = ");
                sbfSQL.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD ");
                sbfSQL.append("AND SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD = "
                                + DataUtil.toSqlString(_strFormCategoryCd)
                                + " ");
                sbfSQL.append("AND SEP_M_OUTPUT_FORM.DELETE_FLG = "
                        + DataUtil.toSqlString("0") + " ");
            }

            resultset = this.executeQuery(sbfSQL.toString());

            // One row is enough: true means at least one live form is assigned to the category.
            // For example, two live input forms under division "01" still give true, not a count.
            if (resultset.next()) {
                bolRet = true;
            }

        } catch (Exception e) {

            throwScmSystemException(stingSQLClassMethodName, e,
                    "_strFormCategoryCd = " + _strFormCategoryCd
                    + "_strFormCategoryDiv = " + _strFormCategoryDiv);
        } finally {
            endDAO(stingSQLClassMethodName);
        }

        return bolRet;
    }

    /**
     * カテゴリの子カテゴリがあるかどうかを確認するメソッド
     * @param _strFormCategoryCd カテゴリコード
     * @return ResultSetの結果状況
     * @throws ScmSystemException
     */
    public boolean selectChildData(String _strFormCategoryCd)
            throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".selectChildData";

        ResultSet resultset = null;
        StringBuffer sbfSQL = null;
        boolean bolRet = false;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            // Looks for live categories whose parent is the given code, so a category can be seen
            // as having no children while logically deleted children remain.
            sbfSQL.append("SELECT ");
            sbfSQL.append("FORM_CATEGORY_CD ");
            sbfSQL.append("FROM ");
            sbfSQL.append("SEP_M_FORM_CATEGORY ");
            sbfSQL.append("WHERE ");
            sbfSQL.append("PARENT_FORM_CATEGORY_CD = "
                    + DataUtil.toSqlString(_strFormCategoryCd) + " ");
            sbfSQL.append("AND DELETE_FLG = " + DataUtil.toSqlString("0")
                    + " ");

            resultset = this.executeQuery(sbfSQL.toString());

            // Returns true as soon as one live child row exists; no further rows are read.
            if (resultset.next()) {
                bolRet = true;
            }

        } catch (Exception e) {

            throwScmSystemException(stingSQLClassMethodName, e,
                    "_strFormCategoryCd = " + _strFormCategoryCd);
        } finally {
            endDAO(stingSQLClassMethodName);
        }

        return bolRet;
    }

    /**
     * 親カテゴリコード取得処理
     * @param _strFormCategoryCd カテゴリコード
     * @return 親カテゴリコード
     * @throws ScmSystemException
     */
    public String selectParentData(String _strFormCategoryCd)
            throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".selectParentData";

        ResultSet resultset = null;
        StringBuffer sbfSQL = null;
        // Starts as an empty string, so a missing or deleted category returns "" rather than null.
        String strRet = "";

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            sbfSQL.append("SELECT ");
            sbfSQL.append("PARENT_FORM_CATEGORY_CD ");
            sbfSQL.append("FROM ");
            sbfSQL.append("SEP_M_FORM_CATEGORY ");
            sbfSQL.append("WHERE ");
            // Only live rows (DELETE_FLG "0") are searched, so a logically deleted category gives
            // the same "" as an unknown one.
            sbfSQL.append("FORM_CATEGORY_CD =  "
                    + DataUtil.toSqlString(_strFormCategoryCd) + " ");
            sbfSQL.append("AND DELETE_FLG =  " + DataUtil.toSqlString("0")
                    + " ");

            resultset = this.executeQuery(sbfSQL.toString());

            // A top-level category whose parent column is NULL is passed through
            // DataUtil.toString; whatever that returns is what callers receive.
            if (resultset.next()) {
                strRet = DataUtil.toString(resultset
                        .getString("PARENT_FORM_CATEGORY_CD"));
            }

        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e,
                    "_strFormCategoryCd = " + _strFormCategoryCd);
        } finally {
            endDAO(stingSQLClassMethodName);
        }

        return strRet;
    }

    /**
     * カテゴリ(ローカライズ)セレクトからカテゴリ区分に属するレコード数を取得
     * @param _strFormCategoryDiv カテゴリ区分
     * @return long 件数
     * @throws ScmSystemException
     */
    @Override
    public long selectLFormCategoryLocaleCount(String _strFormCategoryDiv)
            throws ScmSystemException {
        String stingSQLClassMethodName = this.getClass().getName()
                + ".selectLFormCategoryLocaleCount";

        ResultSet resultset = null;
        StringBuffer sbfSQL = null;
        long lngRet = 0;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            sbfSQL.append("SELECT ");
            // COUNT(*) over the SELECT table always returns a single row, so lngRet is set even
            // when the division has no rows, giving 0.
            sbfSQL.append("COUNT(*) AS RECORD_COUNT ");
            sbfSQL.append("FROM SEP_L_FORM_CATEGORY_SELECT ");
            sbfSQL.append("WHERE FORM_CATEGORY_DIV = "
                    + DataUtil.toSqlString(_strFormCategoryDiv) + " ");

            resultset = this.executeQuery(sbfSQL.toString());

            while (resultset.next()) {
                // The count is read as text and parsed through Double before being cast, so a
                // driver that renders it as "5" or "5.0" both give 5L; any fraction would be
                // dropped by the cast.
                lngRet = (long) Double.parseDouble(resultset
                        .getString("RECORD_COUNT"));
            }

        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e, null);
        } finally {
            endDAO(stingSQLClassMethodName);
        }

        return lngRet;
    }

    /**
     * カテゴリ(ローカライズ)セレクトから最終更新日時を取得
     * @param _strFormCategoryDiv カテゴリ区分
     * @return String 最終更新日時
     * @throws ScmSystemException
     */
    @Override
    public String selectLFormCategorySelectLocaleLastUpdate(
            String _strFormCategoryDiv) throws ScmSystemException {
        String stingSQLClassMethodName = this.getClass().getName()
                + ".selectLFormCategorySelectLocaleLastUpdate";

        ResultSet resultset = null;
        StringBuffer sbfSQL = null;
        String strRet = "";

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            sbfSQL.append("SELECT ");
            // Because of the GROUP BY FORM_CATEGORY_DIV below, a division with no rows returns no
            // row at all rather than one NULL row, so strRet keeps its initial "".
            sbfSQL.append("MAX(LAST_UPDATE_YMDHMS) AS LAST_UPDATE_YMDHMS ");
            sbfSQL.append("FROM SEP_L_FORM_CATEGORY_SELECT ");
            sbfSQL.append("WHERE FORM_CATEGORY_DIV = "
                    + DataUtil.toSqlString(_strFormCategoryDiv) + " ");
            // The WHERE already fixes a single division, so the grouping produces at most one
            // group.
            sbfSQL.append("GROUP BY FORM_CATEGORY_DIV");

            resultset = this.executeQuery(sbfSQL.toString());

            // With at most one group this loop runs zero or one time; the maximum timestamp is the
            // result.
            while (resultset.next()) {
                strRet = DataUtil.toString(resultset
                        .getString("LAST_UPDATE_YMDHMS"));
            }

        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e, null);
        } finally {
            endDAO(stingSQLClassMethodName);
        }

        return strRet;
    }

    /**
     *  カテゴリ(ローカライズ)からロケールIDを取得
     * @param _strFormCategoryDiv カテゴリ区分
     * @return ArrayList ロケールID
     * @throws ScmSystemException
     */
    @Override
    public ArrayList selectLFormCategoryLocaleId(String _strFormCategoryDiv)
            throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".selectLFormCategoryLocaleId";

        ResultSet resultset = null;
        StringBuffer sbfSQL = null;
        ArrayList alsRet = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            sbfSQL.append("SELECT ");
            // Locale IDs are read from the per-locale category table, not from the SELECT table,
            // so they list the locales that actually have category rows for the division.
            sbfSQL.append("LOCALE_ID ");
            sbfSQL.append("FROM SEP_L_FORM_CATEGORY ");
            sbfSQL.append("WHERE FORM_CATEGORY_DIV = "
                    + DataUtil.toSqlString(_strFormCategoryDiv) + " ");
            // Grouping by LOCALE_ID makes each locale appear once, however many article rows it
            // has; the list order is whatever the database returns.
            sbfSQL.append("GROUP BY LOCALE_ID");

            resultset = this.executeQuery(sbfSQL.toString());

            // The list is created only after the query succeeds, so a division with no rows gives
            // an empty list rather than null.
            alsRet = new ArrayList();

            while (resultset.next()) {
                // The lowercase label works because JDBC matches column labels in getString
                // without regard to case.
                alsRet.add(resultset.getString("locale_id"));
            }

        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e, null);
        } finally {
            endDAO(stingSQLClassMethodName);
        }

        return alsRet;
    }

    /**
     * カテゴリ(ローカライズ)にレコードを追加
     * @param _oObjDAOObject カテゴリ(ローカライズ)ＤＡＯ
     * @return true
     * @throws ScmSystemException
     */
    public boolean insertLFormCategory(SepLFormCategoryDAOObject _oObjDAOObject)
            throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".insertLFormCategory";

        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            // Adds one row per category, article and locale; the column list and the VALUES list
            // below must keep the same order.
            sbfSQL.append("INSERT INTO SEP_L_FORM_CATEGORY (");
            sbfSQL.append("FORM_CATEGORY_DIV, ");
            sbfSQL.append("ARTICLE_CD, ");
            sbfSQL.append("LOCALE_ID, ");
            sbfSQL.append("INDICATE_NAME, ");
            sbfSQL.append("LOCALE_ARTICLE_DIV, ");
            sbfSQL.append("SORT_NO, ");
            sbfSQL.append("FORM_CATEGORY_CD, ");
            sbfSQL.append("LAST_UPDATE_USER_CD, ");
            sbfSQL.append("LAST_UPDATE_YMDHMS ");
            sbfSQL.append(") VALUES (");
            sbfSQL.append(DataUtil.toSqlString(_oObjDAOObject.strFORM_CATEGORY_DIV)
                    + ",");
            sbfSQL.append(DataUtil.toSqlString(_oObjDAOObject.strARTICLE_CD) + ",");
            sbfSQL.append(DataUtil.toSqlString(_oObjDAOObject.strLOCALE_ID) + ",");
            sbfSQL.append(DataUtil.toSqlString(_oObjDAOObject.strINDICATE_NAME)
                    + ",");
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strLOCALE_ARTICLE_DIV) + ",");
            // SORT_NO is a BigDecimal and goes through the same toSqlString helper as the text
            // fields.
            sbfSQL.append(DataUtil.toSqlString(_oObjDAOObject.bdecSORT_NO) + ",");
            sbfSQL.append(DataUtil.toSqlString(_oObjDAOObject.strFORM_CATEGORY_CD)
                    + ",");
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strLAST_UPDATE_USER_CD) + ",");
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strLAST_UPDATE_YMDHMS) + " ");
            sbfSQL.append(")");

            this.executeUpdate(sbfSQL.toString());
            bolRet = true;

        } catch (Exception e) {
            // The error context carries only the category code, not the article or locale, even
            // though all three make up the row.
            throwScmSystemException(stingSQLClassMethodName, e,
                    "_strFormCategoryCd=" + _oObjDAOObject.strFORM_CATEGORY_CD);
        } finally {
            endDAO(stingSQLClassMethodName);
        }
        return bolRet;
    }

    /**
     * カテゴリ(ローカライズ)のレコードをアップデート
     * @param _oObjDAOObject カテゴリ(ローカライズ)ＤＡＯ
     * @return true
     * @throws ScmSystemException
     */
    public boolean updateLFormCategory(SepLFormCategoryDAOObject _oObjDAOObject)
            throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".updateLFormCategory";

        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            sbfSQL.append("UPDATE SEP_L_FORM_CATEGORY ");
            sbfSQL.append("SET ");
            // All nine columns are set, including the three used in the WHERE clause; since those
            // receive the values they are matched on, the row keeps its key.
            sbfSQL.append("FORM_CATEGORY_DIV="
                    + DataUtil
                    .toSqlString(_oObjDAOObject.strFORM_CATEGORY_DIV) + ",");
            sbfSQL.append("ARTICLE_CD="
                    + DataUtil.toSqlString(_oObjDAOObject.strARTICLE_CD) + ",");
            sbfSQL.append("LOCALE_ID="
                    + DataUtil.toSqlString(_oObjDAOObject.strLOCALE_ID) + ",");
            sbfSQL.append("INDICATE_NAME="
                    + DataUtil
                    .toSqlString(_oObjDAOObject.strINDICATE_NAME) + ",");
            sbfSQL.append("LOCALE_ARTICLE_DIV="
                    + DataUtil
                    .toSqlString(_oObjDAOObject.strLOCALE_ARTICLE_DIV)
                    + ",");
            sbfSQL.append("SORT_NO="
                    + DataUtil.toSqlString(_oObjDAOObject.bdecSORT_NO) + ",");
            sbfSQL.append("FORM_CATEGORY_CD="
                    + DataUtil
                    .toSqlString(_oObjDAOObject.strFORM_CATEGORY_CD) + ",");
            sbfSQL.append("LAST_UPDATE_USER_CD="
                    + DataUtil
                    .toSqlString(_oObjDAOObject.strLAST_UPDATE_USER_CD)
                    + ",");
            sbfSQL.append("LAST_UPDATE_YMDHMS="
                    + DataUtil
                    .toSqlString(_oObjDAOObject.strLAST_UPDATE_YMDHMS)
                    + " ");
            sbfSQL.append("WHERE ");
            // The row is found by category code, article code and locale, the same three values
            // written back in SET above.
            sbfSQL.append("FORM_CATEGORY_CD="
                    + DataUtil
                    .toSqlString(_oObjDAOObject.strFORM_CATEGORY_CD) + " ");
            sbfSQL.append("AND ARTICLE_CD="
                    + DataUtil.toSqlString(_oObjDAOObject.strARTICLE_CD)
                    + " ");
            sbfSQL.append("AND LOCALE_ID="
                    + DataUtil.toSqlString(_oObjDAOObject.strLOCALE_ID) + " ");

            // A missing row affects nothing and still returns true, so this cannot be used to test
            // whether a row exists.
            this.executeUpdate(sbfSQL.toString());
            bolRet = true;
        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e,
                    "_strFormCategoryCd=" + _oObjDAOObject.strFORM_CATEGORY_CD);
        } finally {
            endDAO(stingSQLClassMethodName);
        }
        return bolRet;
    }

    /**
     * カテゴリ（ローカライズ）からカテゴリ区分とロケールIDに属するデータを削除
     * @param _strFormCategoryDiv カテゴリ区分
     * @param _strLocaleId ロケールID
     * @return true
     * @throws ScmSystemException
     */
    @Override
    public boolean deleteLFormCategoryDiv(String _strFormCategoryDiv,
            String _strLocaleId) throws ScmSystemException {
        String stingSQLClassMethodName = this.getClass().getName()
                + ".deleteLFormCategoryDiv";

        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            // Removes every per-locale row of the division for one locale, whatever the category
            // code.
            sbfSQL.append("DELETE FROM ");
            sbfSQL.append("SEP_L_FORM_CATEGORY ");
            // The division literal is followed directly by the next condition; both values come
            // from toSqlString.
            sbfSQL.append("WHERE FORM_CATEGORY_DIV = "
                    + DataUtil.toSqlString(_strFormCategoryDiv));
            sbfSQL.append("AND LOCALE_ID = "
                    + DataUtil.toSqlString(_strLocaleId));

            this.executeUpdate(sbfSQL.toString());
            bolRet = true;

        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e, "");
        } finally {
            endDAO(stingSQLClassMethodName);
        }
        return bolRet;
    }

    /**
     * カテゴリ（ローカライズ）からカテゴリコードとロケールIDに属するデータを削除
     * @param _strFormCategoryCd カテゴリコード
     * @param _strLocaleId ロケールID
     * @return true
     * @throws ScmSystemException
     */
    public boolean deleteLFormCategory(String _strFormCategoryCd,
            String _strLocaleId) throws ScmSystemException {
        String stingSQLClassMethodName = this.getClass().getName()
                + ".deleteLFormCategory";

        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            // Removes the rows of one category code in one locale; rows of the same category in
            // other locales remain.
            sbfSQL.append("DELETE FROM ");
            sbfSQL.append("SEP_L_FORM_CATEGORY ");
            sbfSQL.append("WHERE FORM_CATEGORY_CD = "
                    + DataUtil.toSqlString(_strFormCategoryCd));
            sbfSQL.append("AND LOCALE_ID = "
                    + DataUtil.toSqlString(_strLocaleId));

            this.executeUpdate(sbfSQL.toString());
            bolRet = true;

        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e, "");
        } finally {
            endDAO(stingSQLClassMethodName);
        }
        return bolRet;
    }

    /**
     * カテゴリ（ローカライズ）からカテゴリ区分に属し、指定ロケールに存在しない項目のデータを削除
     * @param _strFormCategoryDiv カテゴリ区分
     * @param _strLocaleId ロケールID
     * @return true
     * @throws ScmSystemException
     */
    @Override
    public boolean deleteLFormCategoryOther(String _strFormCategoryDiv,
            String _strLocaleId) throws ScmSystemException {
        String stingSQLClassMethodName = this.getClass().getName()
                + ".deleteLFormCategoryOther";

        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            // Limits the delete to rows of the given division; other divisions are never touched.
            sbfSQL.append("DELETE FROM ");
            sbfSQL.append("SEP_L_FORM_CATEGORY ");
            sbfSQL.append("WHERE FORM_CATEGORY_DIV = "
                    + DataUtil.toSqlString(_strFormCategoryDiv) + " ");
            // A row is deleted when its ARTICLE_CD has no row in the given locale within the same
            // division. Example: locale L1 holds articles A and B, and locale L2 holds A and C.
            // Then L2's C row is deleted, while A and B survive in every locale.
            sbfSQL.append("AND NOT EXISTS ");
            sbfSQL.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
            sbfSQL.append("FROM SEP_L_FORM_CATEGORY  ENTRY_LOCALE ");
            sbfSQL.append("WHERE FORM_CATEGORY_DIV = "
                    + DataUtil.toSqlString(_strFormCategoryDiv) + " ");
            sbfSQL.append("AND LOCALE_ID = "
                    + DataUtil.toSqlString(_strLocaleId) + " ");
            // The correlation compares the subquery's alias ENTRY_LOCALE with the outer table
            // name. Rows of the given locale always find themselves, so that locale is never
            // reduced by this statement.
            sbfSQL.append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_FORM_CATEGORY.ARTICLE_CD) ");

            this.executeUpdate(sbfSQL.toString());
            bolRet = true;
        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e, "");
        } finally {
            endDAO(stingSQLClassMethodName);
        }
        return bolRet;
    }

    /**
     * カテゴリ（ローカライズ）のカテゴリ区分に属するデータをコピー
     * @param _oObjDAOObject カテゴリ(ローカライズ)ＤＡＯ
     * @param _strFromLocaleId 変換元ID
     * @param _strToLocaleId 変換先ID
     * @return true
     * @throws ScmSystemException
     */
    @Override
    public boolean insertLFormCategoryOther(SepLFormCategoryDAOObject _oObjDAOObject,
            String _strFromLocaleId, String _strToLocaleId)
            throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".insertLFormCategoryOther";

        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            // An INSERT ... SELECT that copies rows of one locale to another within a division in
            // a single statement, without reading rows into Java.
            sbfSQL.append("INSERT INTO SEP_L_FORM_CATEGORY (");
            sbfSQL.append("FORM_CATEGORY_DIV, ");
            sbfSQL.append("ARTICLE_CD, ");
            sbfSQL.append("LOCALE_ID, ");
            sbfSQL.append("INDICATE_NAME, ");
            sbfSQL.append("LOCALE_ARTICLE_DIV, ");
            sbfSQL.append("SORT_NO, ");
            sbfSQL.append("FORM_CATEGORY_CD, ");
            sbfSQL.append("LAST_UPDATE_USER_CD, ");
            sbfSQL.append("LAST_UPDATE_YMDHMS ");
            sbfSQL.append(") ");
            // The division, target locale, update user and timestamp are literals from the
            // arguments. Article, locale article division, sort number and category code are
            // copied from each source row.
            sbfSQL.append("SELECT ");
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strFORM_CATEGORY_DIV) + ", ");
            sbfSQL.append("ARTICLE_CD, ");
            // Every inserted row is stamped with _strToLocaleId, while the source rows are chosen
            // by _strFromLocaleId in the WHERE clause below.
            sbfSQL.append(DataUtil.toSqlString(_strToLocaleId) + ", ");
            // The display name is not copied: each new row gets an empty literal, so the target
            // locale has entries to be filled in later.
            sbfSQL.append("'', ");
            sbfSQL.append("LOCALE_ARTICLE_DIV, ");
            sbfSQL.append("SORT_NO, ");
            sbfSQL.append("FORM_CATEGORY_CD, ");
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strLAST_UPDATE_USER_CD)
                    + ",");
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strLAST_UPDATE_YMDHMS)
                    + " ");
            sbfSQL.append("FROM ");
            sbfSQL.append("SEP_L_FORM_CATEGORY ");
            sbfSQL.append("WHERE FORM_CATEGORY_DIV = "
                    + DataUtil
                    .toSqlString(_oObjDAOObject.strFORM_CATEGORY_DIV)
                    + " ");
            // Source rows are the division's rows in the source locale; the other fields of
            // _oObjDAOObject are not used.
            sbfSQL.append("AND LOCALE_ID = "
                    + DataUtil.toSqlString(_strFromLocaleId));
            // Articles already present in the target locale are skipped. Example: source L1 has A
            // and B, and target L2 has A, so only a B row is inserted for L2, and running the call
            // twice adds nothing more.
            sbfSQL.append("AND NOT EXISTS ");
            sbfSQL.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
            sbfSQL.append("FROM SEP_L_FORM_CATEGORY  ENTRY_LOCALE ");
            sbfSQL.append("WHERE FORM_CATEGORY_DIV = "
                    + DataUtil
                    .toSqlString(_oObjDAOObject.strFORM_CATEGORY_DIV)
                    + " ");
            sbfSQL.append("AND LOCALE_ID = " + DataUtil.toSqlString(_strToLocaleId));
            // The correlation on ARTICLE_CD makes the existence test per article, so the check
            // runs for each source row.
            sbfSQL.append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_FORM_CATEGORY.ARTICLE_CD ");
            sbfSQL.append(")");

            this.executeUpdate(sbfSQL.toString());
            bolRet = true;

        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e,
                    "_strFormCategoryCd="
                    + _oObjDAOObject.strFORM_CATEGORY_CD
                    + ",_strFromLocaleId=" + _strFromLocaleId
                    + ",_strToLocaleId=" + _strToLocaleId);
        } finally {
            endDAO(stingSQLClassMethodName);
        }
        return bolRet;
    }

    /**
     * カテゴリ（ローカライズ）のカテゴリコードに属するデータをコピー
     * @param _strFormCategoryCd 変換元カテゴリコード
     * @param _strToLocaleId コピー対象から除くロケールID
     * @param _oObjDAOObject カテゴリ(ローカライズ)ＤＡＯ
     * @return true
     * @throws ScmSystemException
     */
    @Override
    public boolean insertLFormCategoryOther(String _strFormCategoryCd,
            String _strToLocaleId, SepLFormCategoryDAOObject _oObjDAOObject)
            throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".insertLFormCategoryOther";

        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            sbfSQL.append("INSERT INTO SEP_L_FORM_CATEGORY (");
            sbfSQL.append("FORM_CATEGORY_DIV, ");
            sbfSQL.append("ARTICLE_CD, ");
            sbfSQL.append("LOCALE_ID, ");
            sbfSQL.append("INDICATE_NAME, ");
            sbfSQL.append("LOCALE_ARTICLE_DIV, ");
            sbfSQL.append("SORT_NO, ");
            sbfSQL.append("FORM_CATEGORY_CD, ");
            sbfSQL.append("LAST_UPDATE_USER_CD, ");
            sbfSQL.append("LAST_UPDATE_YMDHMS ");
            sbfSQL.append(") ");
            // Every row of the category is copied except those whose locale equals _strToLocaleId.
            // LOCALE_ID, INDICATE_NAME and SORT_NO are kept as they are. FORM_CATEGORY_DIV,
            // FORM_CATEGORY_CD, the update user and the timestamp are taken from the argument
            // object instead.
            sbfSQL.append("SELECT ");
            // The division and category code written to the copies come from _oObjDAOObject, so
            // the copy may be filed under a different code from _strFormCategoryCd.
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strFORM_CATEGORY_DIV) + ", ");
            sbfSQL.append("ARTICLE_CD, ");
            sbfSQL.append("LOCALE_ID, ");
            sbfSQL.append("INDICATE_NAME, ");
            sbfSQL.append("LOCALE_ARTICLE_DIV, ");
            sbfSQL.append("SORT_NO, ");
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strFORM_CATEGORY_CD) + ", ");
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strLAST_UPDATE_USER_CD)
                    + ",");
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strLAST_UPDATE_YMDHMS)
                    + " ");
            sbfSQL.append("FROM ");
            sbfSQL.append("SEP_L_FORM_CATEGORY ");
            // Source rows are all per-locale rows of _strFormCategoryCd, in any division.
            sbfSQL.append("WHERE FORM_CATEGORY_CD = "
                    + DataUtil.toSqlString(_strFormCategoryCd) + " ");
            // Despite its name, _strToLocaleId is the locale to exclude. Example: if the source
            // category has rows for L1, L2 and L3 and L1 is passed, only the L2 and L3 rows are
            // copied under the new category code.
            sbfSQL.append("AND LOCALE_ID <> "
                    + DataUtil.toSqlString(_strToLocaleId));

            // No NOT EXISTS guard is used here, unlike the other overload, so rows that already
            // exist under the target code are not filtered out before inserting.
            this.executeUpdate(sbfSQL.toString());
            bolRet = true;

        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e,
                    "_strFormCategoryCd="
                    + _oObjDAOObject.strFORM_CATEGORY_CD
                    + ",_strFromLocaleId=" + _strFormCategoryCd);
        } finally {
            endDAO(stingSQLClassMethodName);
        }
        return bolRet;
    }

    /**
     * カテゴリ(ローカライズ)セレクトからカテゴリ区分に属するデータを削除
     * @param _strFormCategoryDiv カテゴリ区分
     * @return true
     * @throws ScmSystemException
     */
    @Override
    public boolean deleteLFormCategorySelect(String _strFormCategoryDiv)
            throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".deleteLFormCategorySelect";

        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            // Clears every row of the division in the SELECT table, for every locale.
            sbfSQL.append("DELETE FROM ");
            sbfSQL.append("SEP_L_FORM_CATEGORY_SELECT ");
            sbfSQL.append("WHERE FORM_CATEGORY_DIV = "
                    + DataUtil.toSqlString(_strFormCategoryDiv));

            this.executeUpdate(sbfSQL.toString());
            bolRet = true;
        } catch (Exception e) {

            throwScmSystemException(stingSQLClassMethodName, e,
                    "_strFormCategoryDiv=" + _strFormCategoryDiv);
        } finally {
            endDAO(stingSQLClassMethodName);
        }
        return bolRet;
    }

    /**
     * カテゴリ（ローカライズ）セレクトにカテゴリ区分のデータを登録
     * @param _oObjDAOObject カテゴリデータ
     * @return true
     * @throws ScmSystemException
     */
    @Override
    public boolean insertLFormCategorySelect
    (SepLFormCategorySelectDAOObject _oObjDAOObject)
            throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".insertLFormCategorySelect";

        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            // Adds one row to the SELECT table for one division and locale, with its
            // default-locale flag and audit fields.
            sbfSQL.append("INSERT INTO SEP_L_FORM_CATEGORY_SELECT (");
            sbfSQL.append("FORM_CATEGORY_DIV, ");
            sbfSQL.append("LOCALE_ID, ");
            // The default-locale flag is stored as given; nothing here checks whether another
            // locale of the division already carries it.
            sbfSQL.append("DEFAULT_LOCALE_FLG, ");
            sbfSQL.append("LAST_UPDATE_USER_CD, ");
            sbfSQL.append("LAST_UPDATE_YMDHMS ");
            sbfSQL.append(") VALUES (");
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strFORM_CATEGORY_DIV) + ",");
            sbfSQL.append


            (DataUtil.toSqlString(_oObjDAOObject.strLOCALE_ID) + ",");
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strDEFAULT_LOCALE_FLG)
                    + ",");
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strLAST_UPDATE_USER_CD)
                    + ",");
            sbfSQL.append(DataUtil
                    .toSqlString(_oObjDAOObject.strLAST_UPDATE_YMDHMS)
                    + " ");
            sbfSQL.append(")");

            this.executeUpdate(sbfSQL.toString());
            bolRet = true;

        } catch (Exception e) {
            // The error context gives only the division, not the locale being inserted.
            throwScmSystemException
            (stingSQLClassMethodName, e,
                    "strFORM_CATEGORY_DIV="
                    + _oObjDAOObject.strFORM_CATEGORY_DIV);
        } finally {
            endDAO(stingSQLClassMethodName);
        }
        return bolRet;
    }

    /**
     * カテゴリ（ローカライズ）からカテゴリコードに属するデータのソート順を指定ロケールからコピー
     * @param _strFormCategoryCd カテゴリコード
     * @param _strLocaleId ロケールID
     * @return true
     * @throws ScmSystemException
     */
    @Override
    public boolean updateLFormCategorySortNo(String _strFormCategoryCd,
            String _strLocaleId) throws ScmSystemException {

        String stingSQLClassMethodName = this.getClass().getName()
                + ".updateLFormCategorySortNo";

        boolean bolRet = false;
        StringBuffer sbfSQL = null;

        try {
            startDAO(stingSQLClassMethodName);

            sbfSQL = new StringBuffer();

            // For one category, copies each article's sort number from a base locale to every
            // other locale of that category.
            sbfSQL.append("UPDATE SEP_L_FORM_CATEGORY ");
            sbfSQL.append("SET ");
            sbfSQL.append("SORT_NO = ");
            sbfSQL.append("( ");
            sbfSQL.append("SELECT ");
            sbfSQL.append("SORT_NO ");
            // The alias BASE_LOCALE lets the subquery read other rows of the same table that is
            // being updated.
            sbfSQL.append("FROM SEP_L_FORM_CATEGORY BASE_LOCALE ");
            // Matching on category code and article code pairs each updated row with the
            // base-locale row for the same article.
            sbfSQL.append("WHERE BASE_LOCALE.FORM_CATEGORY_CD = SEP_L_FORM_CATEGORY.FORM_CATEGORY_CD ");
            sbfSQL.append("AND BASE_LOCALE.ARTICLE_CD = SEP_L_FORM_CATEGORY.ARTICLE_CD ");
            // The base row is identified by LOCALE_ID equal to _strLocaleId, the same value that
            // is excluded from the outer rows.
            sbfSQL.append("AND LOCALE_ID =" + DataUtil.toSqlString(_strLocaleId)
                    + " ");
            sbfSQL.append(") ");
            // If an article has no row in the base locale, the scalar subquery yields no row and
            // that article's SORT_NO is set to NULL. Example: base L1 has A=1 and B=2, and L2 has
            // A, B and C, so L2 gets A=1, B=2 and C=NULL.
            sbfSQL.append("WHERE ");
            sbfSQL.append("FORM_CATEGORY_CD = "
                    + DataUtil.toSqlString(_strFormCategoryCd) + " ");
            // The base locale's own rows are excluded, so its sort numbers stay as they are and
            // act as the source for all other locales.
            sbfSQL.append("AND LOCALE_ID <> "
                    + DataUtil.toSqlString(_strLocaleId) + " ");

            this.executeUpdate(sbfSQL.toString());
            bolRet = true;
        } catch (Exception e) {
            throwScmSystemException(stingSQLClassMethodName, e,
                    "_strFormCategoryCd=" + _strFormCategoryCd);
        } finally {
            endDAO(stingSQLClassMethodName);
        }
        return bolRet;
    }

}
