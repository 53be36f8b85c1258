/*
 * Builds and runs one query that lists the input forms the login user may open from the entry data
 * search screen. The user's per-form permissions come from a subquery built by
 * DBNativeSqlCom.createInputFormAuthList. That subquery is joined to the form master on form code
 * and version and to the category table. The category, the three permission flags and the
 * present-request division then narrow the rows. Each row is copied into an
 * EntryDataSearchInitDisposalDAOObject, and the list comes back as an array ordered by category
 * sort number and then form code.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * 入力データ検索画面表示時のデータベースアクセスクラスです。
 * <p>
 * 入力データ検索時の DB アクセス処理を行います。<br>
 * DB アクセス時の例外のうち、 Sprist共通例外に含まれる例外については、
 * スローします。
 * </p>
 *
 */
public class EntryDataSearchInitDisposalDAO extends SepDAO implements EntryDataSearchInitDisposalDAOIF {

    /**
     * 編集における入力項目を取得します。
     * <p>
     * 入力項目のリストを取得します。<br>
     * 以下の入力項目をリストから除外します。 <br>
     * ・権限（照会起動可・更新更動可・削除可すべてオフ) <br>
     * ・入力項目カテゴリコードが引数と異なる <br>
     * </p>
     * 
     * @param _strInputFormCategoryCd 入力項目カテゴリコード
     * @param _objLoginUserInfo ログインユーザ情報
     * @param _strPresentRequestUseDiv プレゼント依頼品画面からの遷移か否か
     * @param _strInputFormAuthList 入力項目権限リストの取得条件
     * @return 編集における入力項目
     * @throws ScmSystemException Sprist共通例外
     */
    @Override
    public EntryDataSearchInitDisposalDAOObject[] selectInputFormList(String _strInputFormCategoryCd,
        UserAuthConditionInfo _objLoginUserInfo, String _strPresentRequestUseDiv, ArrayList _strInputFormAuthList)
        throws ScmSystemException {

        // メソッド名
        String strMethodName = this.getClass().getName() + ".selectInputFormList";
        // クエリ文字列
        StringBuffer sb = null;
        // ArrayList
        ArrayList list = null;
        // データベースアクセス結果
        ResultSet rs = null;
        // 戻り値
        EntryDataSearchInitDisposalDAOObject[] result = null;
        // 一時格納
        EntryDataSearchInitDisposalDAOObject temp = null;

        try {
            startDAO(strMethodName);
            sb = new StringBuffer();

            // 編集における入力項目取得 SQL
            sb.append("SELECT ");
            sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, ");
            sb.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME, ");
            sb.append("SEP_M_INPUT_FORM.INPUT_FORM_COMMENT, ");
            sb.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD, ");
            sb.append("SEP_INPUT_FORM_AUTH.INPUT_FORM_AUTH_DIV ");

            sb.append("FROM ");
            sb.append("SEP_M_INPUT_FORM, ");

            /* ログインユーザの入力項目権限リストを取得するSQL */
            sb.append("( ");
            // The subquery gets the login user, false and the authority list conditions. Its
            // output must expose INPUT_FORM_CD, INPUT_FORM_VERSION_CD, INPUT_FORM_AUTH_DIV and the
            // three enable flags, because the outer query refers to them under the
            // SEP_INPUT_FORM_AUTH alias.
            sb.append(DBNativeSqlCom.createInputFormAuthList(_objLoginUserInfo, false, _strInputFormAuthList));
            sb.append(") SEP_INPUT_FORM_AUTH ");

            // Although this is a LEFT JOIN, the WHERE condition on INPUT_FORM_CATEGORY_CD below
            // rejects rows whose category is NULL, so forms with no category row are left out.
            sb.append("LEFT JOIN ");
            sb.append("SEP_INPUT_FORM_CATEGORY ");
            sb.append("ON ");
            sb.append("SEP_INPUT_FORM_AUTH.INPUT_FORM_CD = SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD ");

            sb.append("WHERE ");
            // Matching on both code and version keeps only master rows for the versions the
            // permission subquery returned, so a form with several permitted versions can appear
            // once per version.
            sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_AUTH.INPUT_FORM_CD ");
            sb.append("AND ");
            sb.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD = SEP_INPUT_FORM_AUTH.INPUT_FORM_VERSION_CD ");
            // This trailing AND is always completed, because both branches below append a category
            // condition.
            sb.append("AND ");

            // 入力項目カテゴリコードの指定がされていた場合はそのカテゴリの入力項目を検索対象とする
            if (!DataUtil.isNull(_strInputFormCategoryCd)) {
                sb.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD = "
                    + DataUtil.toSqlString(_strInputFormCategoryCd) + " ");
            }
            // 入力項目カテゴリコードの指定がされていない場合は「その他」のカテゴリの入力項目を対象とする
            else {
                // When DataUtil.isNull judges the category unset, the query falls back to this one
                // fixed category code rather than searching all categories.
                sb.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD = "
                    + DataUtil.toSqlString("10000000000000000000") + " ");
            }

            // 照会起動権限もしくは、更新起動権限もしくは削除起動権限を持つ版を取得する
            sb.append("AND (");
            // A version is kept when any one of the three flags equals "1"; for example, view
            // permission with update and delete both off still qualifies.
            sb.append("SEP_INPUT_FORM_AUTH.DATA_INDICATE_ENABLE_FLG = "
                + DataUtil.toSqlStringWhere("1") + " ");
            sb.append("OR SEP_INPUT_FORM_AUTH.DATA_UPDATE_ENABLE_FLG = "
                + DataUtil.toSqlStringWhere("1") + " ");
            sb.append("OR SEP_INPUT_FORM_AUTH.DATA_DELETE_ENABLE_FLG = "
                + DataUtil.toSqlStringWhere("1") + ") ");

            // プレゼント依頼品画面からの遷移の場合、依頼品使用区分「01」の入力項目のみ取得
            if ((!DataUtil.isNull(_strPresentRequestUseDiv))
                && (_strPresentRequestUseDiv.equals("06"))) {

                // Only the exact value "06" reaches this branch; null or any other value,
                // including "01", uses the else branch below.
                sb.append("AND SEP_M_INPUT_FORM.PRESENT_REQUEST_USE_DIV = "
                    + DataUtil.toSqlStringWhere("01") + " ");

            } else {
                // それ以外の場合、依頼品使用区分が未設定か「00」の入力項目、
                // または依頼品使用区分・依頼品公開区分がともに「01」の入力項目を取得
                sb.append("AND ((SEP_M_INPUT_FORM.PRESENT_REQUEST_USE_DIV IS NULL ");
                // In the else branch, a form with use division "01" and public division "00" is
                // left out, while one with no use division at all is kept.
                sb.append("OR SEP_M_INPUT_FORM.PRESENT_REQUEST_USE_DIV = "
                    + DataUtil.toSqlStringWhere("00") + ") ");
                sb.append("OR (SEP_M_INPUT_FORM.PRESENT_REQUEST_USE_DIV = "
                    + DataUtil.toSqlStringWhere("01") + " ");
                sb.append("AND SEP_M_INPUT_FORM.PRESENT_REQUEST_PUBLIC_DIV = "
                    + DataUtil.toSqlStringWhere("01") + ")) ");
            }

            // 入力項目の並び順 SQL
            sb.append("ORDER BY ");
            // Forms sort by category sort number first, and by form code among equal sort numbers.
            sb.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_SORT_NO, ");
            sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD ");

            // 検索条件の決定後SQL文を作成
            String strExecuteQuery = sb.toString();
            rs = executeQuery(strExecuteQuery);

            // SELECT結果の格納とDAOの引数の生成
            list = new ArrayList();

            // Columns are read by their bare names, which the qualified select list provides; each
            // row becomes a new object with all five fields set.
            while (rs.next()) {
                temp = new EntryDataSearchInitDisposalDAOObject();
                // 入力項目コード
                temp.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
                // 入力項目名
                temp.strINPUT_FORM_DIV_NAME = DataUtil.toString(rs.getString("INPUT_FORM_DIV_NAME"));
                // 入力項目コメント
                temp.strINPUT_FORM_COMMENT = DataUtil.toString(rs.getString("INPUT_FORM_COMMENT"));
                // 入力項目バージョンコード
                temp.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
                // 入力項目権限区分
                temp.strINPUT_FORM_AUTH_DIV = DataUtil.toString(rs.getString("INPUT_FORM_AUTH_DIV"));
                // 配列に格納
                list.add(temp);
            }

            // 配列を返す
            result = (EntryDataSearchInitDisposalDAOObject[]) list.toArray(new EntryDataSearchInitDisposalDAOObject[list
                .size()]);

        } catch (Exception ex) {
            // The error context is null, so the category and division arguments do not appear in
            // the report.
            throwScmSystemException(strMethodName, ex, null);
        } finally {
            endDAO(strMethodName);
        }
        // On success this holds the array, which is empty when no rows match. If the catch path
        // ends without throwing, result is still null and null is returned.
        return (result);
    }
}
