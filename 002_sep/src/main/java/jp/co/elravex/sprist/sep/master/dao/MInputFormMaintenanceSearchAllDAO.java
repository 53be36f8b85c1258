/*
 * Reads the form master, keeping only rows whose delete flag is '0' and whose version code is the
 * highest for their form code, and either counts them or returns one page of them. Both public
 * methods build the same two query shapes. A super user sees every form; any other user sees only
 * forms that appear in the authority subquery that DBNativeSqlCom builds from the user conditions
 * and authParam. Each call runs startDAO, builds SQL in a StringBuffer, runs executeQuery and
 * always calls endDAO in finally, while any exception goes to throwScmSystemException.
 * selectMInputForm also checks the caller's sort text with toSortDiv and toSortKey before adding
 * it to ORDER BY.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * 様式マスタメンテナンス（全件検索）
 */
public class MInputFormMaintenanceSearchAllDAO extends SepDAO
        implements MInputFormMaintenanceSearchAllDAOIF {

    /**
     * 様式マスタ件数を取得する。<br/>
     * <ul>
     * <li>様式マスタ全件数を取得する。
     * </ul> 
     * @param userAuthConditionInfo ユーザ権限條件レコード
     * @param authParam             様式権限パラメータ
     * @return (long)DATA_COUNT 様式マスタの全件数
     * @throws ScmSystemException DB処理を実行中に異常が発生した場合にスロー
     */
    @Override
    public long selectDataCount(
            UserAuthConditionInfo userAuthConditionInfo, ArrayList authParam)
            throws ScmSystemException {
        
        // Passed to startDAO, endDAO and throwScmSystemException so that all three name the same
        // method.
        String         STR_METHOD_NAME = this.getClass().getName() + ".selectDataCount";
        ResultSet      objRS           = null;
        StringBuffer   strSQL          = null;
        // Stays 0 when the result set has no row.
        long           lonRET          = 0;

        try{
            //DBオブジェクトのオープン処理
            startDAO(STR_METHOD_NAME);

            // 動的 SQL 文を作成する
            strSQL = new StringBuffer();
            strSQL.append("SELECT ");
            strSQL.append("COUNT(*) AS DATA_COUNT ");
            // The row query below is wrapped as a derived table, so COUNT(*) counts its joined
            // rows; a form with several category rows is counted once per row.
            strSQL.append("FROM (");

            // スーパーユーザの場合
            if(userAuthConditionInfo.isSepSuperUser() == true){
                // Super-user branch: no authority filter. The LEFT JOIN keeps forms with no
                // category row, giving them a null category code.
                strSQL.append("SELECT ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD,  ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME,  ");
                strSQL.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD ");
                strSQL.append("FROM ");
                strSQL.append("SEP_M_INPUT_FORM ");
                strSQL.append("LEFT JOIN ");
                strSQL.append("SEP_INPUT_FORM_CATEGORY ");
                strSQL.append("ON ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD ");
                strSQL.append("WHERE ");
                // DataUtil.toSqlString output is pasted straight into the SQL text; the same is
                // done for every literal in this class.
                strSQL.append("SEP_M_INPUT_FORM.DELETE_FLG = "  + DataUtil.toSqlString("0") + " ");
                // Correlated subquery: for a form with versions 001 and 002, only the 002 row
                // passes. The MAX ignores DELETE_FLG, so if the highest version is flagged
                // deleted, that form returns no row at all.
                strSQL.append("AND SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD = ");
                strSQL.append("( SELECT MAX(INP_MAX_VER.INPUT_FORM_VERSION_CD) ");
                strSQL.append("FROM ");
                strSQL.append("SEP_M_INPUT_FORM INP_MAX_VER ");
                strSQL.append("WHERE ");
                strSQL.append("INP_MAX_VER.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ) ");

            } else {
                // Non-super-user branch: the comma join with the authority subquery is narrowed to
                // matching form codes by the condition added after WHERE.
                strSQL.append("SELECT ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD,  ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME,  ");
                strSQL.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD ");
                strSQL.append("FROM ");
                strSQL.append("SEP_M_INPUT_FORM, ");
                strSQL.append("( ");
                // The generated fragment is inserted as raw SQL and must expose an INPUT_FORM_CD
                // column, since the ON and WHERE clauses below reference it.
                strSQL.append(DBNativeSqlCom.createInputFormMainteAuthList(userAuthConditionInfo, authParam));
                strSQL.append(") SEP_INPUT_FORM_MAINTE_AUTH ");
                strSQL.append("LEFT JOIN ");
                strSQL.append("SEP_INPUT_FORM_CATEGORY ");
                strSQL.append("ON ");
                // The ON clause refers to the authority table, not SEP_M_INPUT_FORM, because in
                // SQL an explicit JOIN binds more tightly than the comma before it.
                strSQL.append("SEP_INPUT_FORM_MAINTE_AUTH.INPUT_FORM_CD = SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD ");
                strSQL.append("WHERE ");
                strSQL.append("SEP_M_INPUT_FORM.DELETE_FLG = "  + DataUtil.toSqlString("0") + " ");
                strSQL.append("AND SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_MAINTE_AUTH.INPUT_FORM_CD ");
                strSQL.append("AND SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD = ");
                strSQL.append("( SELECT MAX(INP_MAX_VER.INPUT_FORM_VERSION_CD) ");
                strSQL.append("FROM ");
                strSQL.append("SEP_M_INPUT_FORM INP_MAX_VER ");
                strSQL.append("WHERE ");
                strSQL.append("INP_MAX_VER.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ) ");
            }

            // Closes the derived table and names it M_INPUT_FORM for the outer COUNT(*).
            strSQL.append(") M_INPUT_FORM");

            //SQLの実行
            objRS = executeQuery(strSQL.toString());

            //取得したレコードの件数分ループさせる
            while (objRS.next()) {
                // COUNT(*) yields one row, so the loop reads the count once.
                lonRET = objRS.getLong("DATA_COUNT");
            }

        }catch (Exception e) {
            // Also reached when the authority SQL builder fails, not only when the query fails.
            throwScmSystemException(STR_METHOD_NAME, e, null);

        }finally{
            //オブジェクトのクローズ処理
            endDAO(STR_METHOD_NAME);
        }
        return lonRET;
    }

    /**
     * 様式マスタに存在する行を取得する。<br/>
     * <ul>
     * <li>ページ範囲内の行を取得する。
     * <li>取得列は行の情報をオブジェクトの配列として取得する。</li>
     * </ul> 
     * @param userAuthConditionInfo ユーザ権限條件レコード
     * @param objPage 画面制御オブジェクト
     * @param authParam 様式権限パラメータ
     * @return SepMInputFormDAOObject 様式マスタレコードオブジェクト配列
     * @throws ScmSystemException DB処理を実行中に異常が発生した場合にスロー
     */
    @Override
    public SepMInputFormDAOObject[] selectMInputForm(
            UserAuthConditionInfo userAuthConditionInfo, PageCom objPage, ArrayList authParam)
                    throws ScmSystemException {

        String       STR_METHOD_NAME       = this.getClass().getName() + ".selectMInputForm";
        ResultSet    objRS                 = null;

        // The copy loop treats lonSet_From as the first list index to return and lonSet_End as one
        // past the last.
        long         lonSet_From           = 0;
        long         lonSet_End            = 0;

        ArrayList         objData          = null;
        SepMInputFormDAOObject[] lstRET   = null;
        StringBuffer      strSQL           = null;

        String       strSortDiv            = new String();
        String       strSortKey            = new String();
        SepMInputFormDAOObject objItem   = null;

        try {
            //DBオブジェクトのオープン処理
            startDAO(STR_METHOD_NAME);

            // 動的 SQL 文を作成する
            strSQL = new StringBuffer();

            //ソート順が指定されていない場合、昇順とする
            if(DataUtil.isNull(objPage.getSortDiv())){
                // Writes the default back into the caller's PageCom, so the screen sees "asc"
                // after the call.
                objPage.setSortDiv("asc");
                strSortDiv = "asc";
            }else{
                // Any value other than asc or desc throws IllegalArgumentException, which the
                // catch below turns into ScmSystemException.
                strSortDiv = toSortDiv(objPage.getSortDiv());
            }

            //ソート対象キーが指定されている場合は、その値を設定する
            if(! DataUtil.isNull(objPage.getSortKey())){
                // Used only when a sort key is present; otherwise the empty string is never read
                // and the default ORDER BY is used.
                strSortKey = toSortKey(objPage.getSortKey());
            }

            // スーパーユーザの場合
            if(userAuthConditionInfo.isSepSuperUser() == true){
                // Same row set as the count query, plus a join to SEP_M_FORM_CATEGORY that is used
                // only for the default sort order.
                strSQL.append("SELECT ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD,  ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME,  ");
                strSQL.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD ");
                strSQL.append("FROM ");
                strSQL.append("SEP_M_INPUT_FORM ");
                strSQL.append("LEFT JOIN ");
                strSQL.append("SEP_INPUT_FORM_CATEGORY ");
                strSQL.append("ON ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD ");
                strSQL.append("LEFT JOIN SEP_M_FORM_CATEGORY ");
                strSQL.append("ON SEP_M_FORM_CATEGORY.FORM_CATEGORY_CD = SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD ");
                // Putting the '01' condition in ON rather than WHERE keeps forms that have no
                // matching category; their sort number is null.
                strSQL.append("AND SEP_M_FORM_CATEGORY.FORM_CATEGORY_DIV = "  + DataUtil.toSqlString("01") + " ");
                strSQL.append("WHERE ");
                strSQL.append("SEP_M_INPUT_FORM.DELETE_FLG = "  + DataUtil.toSqlString("0") + " ");
                strSQL.append("AND SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD = ");
                strSQL.append("( SELECT MAX(INP_MAX_VER.INPUT_FORM_VERSION_CD) ");
                strSQL.append("FROM ");
                strSQL.append("SEP_M_INPUT_FORM INP_MAX_VER ");
                strSQL.append("WHERE ");
                strSQL.append("INP_MAX_VER.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ) ");

                strSQL.append("ORDER BY ");

                //  「ソートキー」が指定されていない時は、「ソート区分」にあわせて、
                //  「様式区分CD」「カテゴリ条件マスタ.並び順」「様式CD」の順番で
                //  データのソートを行う。
                if(DataUtil.isNull(objPage.getSortKey())){
                    // The one direction applies to all three default keys: category code, then
                    // category sort number, then form code.
                    strSQL.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD " + strSortDiv + ", ");
                    strSQL.append("SEP_M_FORM_CATEGORY.FORM_CATEGORY_SORT_NO " + strSortDiv + ", ");
                    strSQL.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD " +strSortDiv + " ");
                } else {
                    // The direction is appended only after the whole key list; for "A, B" with
                    // desc this gives "A, B desc", so A keeps the database's default ascending
                    // order.
                    strSQL.append(strSortKey + " " + strSortDiv + " ");
                }

            } else {
                strSQL.append("SELECT ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD,  ");
                strSQL.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME,  ");
                strSQL.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD ");
                strSQL.append("FROM ");
                strSQL.append("SEP_M_INPUT_FORM, ");
                strSQL.append("( ");
                strSQL.append(DBNativeSqlCom.createInputFormMainteAuthList(userAuthConditionInfo, authParam));
                strSQL.append(") SEP_INPUT_FORM_MAINTE_AUTH ");
                strSQL.append("LEFT JOIN ");
                strSQL.append("SEP_INPUT_FORM_CATEGORY ");
                strSQL.append("ON ");
                strSQL.append("SEP_INPUT_FORM_MAINTE_AUTH.INPUT_FORM_CD = SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD ");
                strSQL.append("LEFT JOIN SEP_M_FORM_CATEGORY ");
                strSQL.append("ON SEP_M_FORM_CATEGORY.FORM_CATEGORY_CD = SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD ");
                strSQL.append("AND SEP_M_FORM_CATEGORY.FORM_CATEGORY_DIV = "  + DataUtil.toSqlString("01") + " ");
                strSQL.append("WHERE ");
                strSQL.append("SEP_M_INPUT_FORM.DELETE_FLG = "  + DataUtil.toSqlString("0") + " ");
                strSQL.append("AND SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_MAINTE_AUTH.INPUT_FORM_CD ");
                strSQL.append("AND SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD = ");
                strSQL.append("( SELECT MAX(INP_MAX_VER.INPUT_FORM_VERSION_CD) ");
                strSQL.append("FROM ");
                strSQL.append("SEP_M_INPUT_FORM INP_MAX_VER ");
                strSQL.append("WHERE ");
                strSQL.append("INP_MAX_VER.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ) ");

                strSQL.append("ORDER BY ");

                //  「ソートキー」が指定されていない時は、「ソート区分」にあわせて、
                //  「カテゴリ条件マスタ.並び順」「様式CD」の順番で
                //  データのソートを行う。
                if(DataUtil.isNull(objPage.getSortKey())){
                    // The non-super-user default sorts by category sort number and form code only,
                    // not by category code.
                    strSQL.append("SEP_M_FORM_CATEGORY.FORM_CATEGORY_SORT_NO " + strSortDiv + ", ");
                    strSQL.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD " +strSortDiv + " ");
                } else {
                    strSQL.append(strSortKey + " " + strSortDiv + " ");
                }
            }

            //SQLの実行
            objRS = executeQuery(strSQL.toString());
            // Every matching row is loaded into memory; paging happens afterwards in Java, not in
            // SQL.
            objData = new ArrayList();

            //取得したレコードの件数分ループさせる
            while (objRS.next()) {

                // レコードオブジェクトを作成する。
                objItem = new SepMInputFormDAOObject();

                objItem.strINPUT_FORM_CD = DataUtil.toString(objRS.getString("INPUT_FORM_CD"));
                objItem.strINPUT_FORM_VERSION_CD =DataUtil.toString( objRS.getString("INPUT_FORM_VERSION_CD"));
                objItem.strINPUT_FORM_DIV_NAME = DataUtil.toString(objRS.getString("INPUT_FORM_DIV_NAME"));
                objItem.strINPUT_FORM_CATEGORY_CD = DataUtil.toString(objRS.getString("INPUT_FORM_CATEGORY_CD"));
                //オブジェクトの保存
                objData.add(objItem);
            };

            // With no rows, lstRET stays null, so callers get null rather than an empty array.
            if(objData.size() > 0){

                // PageCom derives the range from the total row count; for example, From 20 and End
                // 30 copy list elements 20 through 29 into a 10-element array.
                lonSet_From   = objPage.PageStartPosCalc(objData.size());
                lonSet_End    = objPage.PageEndPosCalc(objData.size());

                lstRET        = new SepMInputFormDAOObject[(int)(lonSet_End - lonSet_From)];

                //LOOP設定を行う
                for(int i = 0; i < (int)(lonSet_End - lonSet_From); i++){
                    // The cast is needed because objData is a raw ArrayList.
                    lstRET[i] = (SepMInputFormDAOObject)objData.get((int)lonSet_From + i);
                }
            }

        }catch(Exception e){

            throwScmSystemException(STR_METHOD_NAME, e, null);

        }finally{
            //オブジェクトのクローズ処理
            endDAO(STR_METHOD_NAME);
        }
        return lstRET;
    }

    /**
     * ソート区分（asc/desc）を取得する。
     * @param sortDiv ソート区分
     * @return ソート区分
     */
    private static String toSortDiv(String sortDiv) {
        // Returns the trimmed text in its original case; for example, " DESC " becomes "DESC".
        String div = sortDiv.trim();
        if ("asc".equalsIgnoreCase(div) || "desc".equalsIgnoreCase(div)) {
            return div;
        }
        throw new IllegalArgumentException("sortDiv: " + sortDiv);
    }

    /**
     * ソートキー（列名またはカンマ区切りの列名）を取得する。
     * @param sortKey ソートキー
     * @return ソートキー
     */
    private static String toSortKey(String sortKey) {
        // Accepts only comma-separated names made of letters, digits, underscores and dots.
        // "SEP_M_INPUT_FORM.INPUT_FORM_CD" passes, while "INPUT_FORM_CD desc" and "1" throw.
        if (sortKey.matches(
                "\\s*[A-Za-z_][A-Za-z0-9_.]*(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*)*\\s*")) {
            // Returns the original string, including any surrounding spaces the pattern allowed.
            return sortKey;
        }
        throw new IllegalArgumentException("sortKey: " + sortKey);
    }
}
