/*
 * Builds and runs the SQL for a paged list of entry records tied to one process definition, then
 * cuts the current page out of the fetched rows. selectDataCount and selectData each pick one of
 * two makeSql overloads. With a blank userCd the query is narrowed by the user's form authority
 * and department attachments; otherwise only records entered by that user are kept. Both overloads
 * wrap a DISTINCT inner select, so the outer select either counts rows or returns them, ordered by
 * a PageCom sort that checkSortKey and checkSortDiv vet first. A ParameterCom setting of "1" adds
 * a present-request column to both the SQL and the row mapping, so the two must change together.
 */
package jp.co.elravex.sprist.sep.imart.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * Each query-building and query-running method calls startDAO first and endDAO in a finally block.
 * Any exception is handed to throwScmSystemException along with the method name.
 */
public class NotPttnListDAO extends SepDAO implements NotPttnListDAOIF {

    /**
     * SQL文文字列を作成します(ユーザ権限条件による絞り込み)
     *
     * @param isCount     件数取得の場合true
     * @param processDefCd プロセス定義コード
     * @param processCd   プロセスコード（指定時はWFステータスで絞り込まない）
     * @param pttnNo      パターンNo
     * @param userAuthConditionInfo ユーザ権限条件情報
     * @param pageCom     ページコントロール共通
     * @return SQL文文字列
     * @throws ScmSystemException ScmSystemException
     */
    private String makeSql(boolean isCount, String processDefCd, String processCd, String pttnNo,
            UserAuthConditionInfo userAuthConditionInfo, PageCom pageCom)
            throws ScmSystemException {
        String methodName = this.getClass().getName() + ".makeSql";
        StringBuffer buffer = null;
        try {
            startDAO(methodName);
            buffer = new StringBuffer();
            ParameterCom parameterCom = new ParameterCom();

            // The count form and the data form share everything from FROM onward. The count
            // therefore equals the number of rows selectData receives before paging.
            if (isCount == true) {
                // 件数
                buffer.append("SELECT ");
                buffer.append("COUNT(SEP_ENTRY_BASIC_DATA.PTTN_NO) AS RECORD_COUNT ");
            } else {
                // データ
                buffer.append("SELECT ");
                buffer.append("* ");
            }

            buffer.append("FROM ( ");
            buffer.append("SELECT ");
            // DISTINCT collapses duplicates from the joins. An entry can match more than one
            // department, process or authority row, and without DISTINCT both the count and the
            // list would repeat the same pattern.
            buffer.append("DISTINCT ");
            buffer.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.LAST_UPDATE_YMDHMS, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD, ");

            buffer.append("SEP_ENTRY_BASIC_DATA.ORGN_CD, ");

            buffer.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.ENTRY_DATE, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV, ");
            buffer.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME ");
            // When the present-request setting is "1", the extra column and its join are added
            // together. selectData reads PRESENT_REQUEST_CD under the same test, so changing only
            // one side breaks either the SQL or the row mapping.
            if (parameterCom.getPresentRequestSetUp().equals("1")) {
                buffer.append(", ");
                buffer.append("SEP_PRESENT_REQUEST_STATUS.PRESENT_REQUEST_CD ");
            }
            buffer.append("FROM ");
            buffer.append("SEP_INPUT_FORM_PROCESS, ");
            buffer.append("SEP_M_INPUT_FORM, ");
            buffer.append("SEP_ENTRY_BASIC_DATA ");
            if (parameterCom.getPresentRequestSetUp().equals("1")) {
                // A LEFT JOIN keeps entries that have no present-request status row; their
                // PRESENT_REQUEST_CD comes back null.
                buffer.append("LEFT JOIN SEP_PRESENT_REQUEST_STATUS ON SEP_PRESENT_REQUEST_STATUS.PTTN_NO = SEP_ENTRY_BASIC_DATA.PTTN_NO ");
            }

            // *********************** パターン番号指定の場合。部門/帳票種類関連テーブルと結合を行わない。 ************************
            if (DataUtil.isNull(pttnNo)) {

                // ******************************** 部門関連テーブルとの結合 ********************************
                buffer.append("LEFT JOIN ");
                // TBL_DEPARTMENT lists each company and department the user is attached to on the
                // target date, together with the company version valid on that date. Its rows feed
                // the "02" authority branch further down.
                buffer.append("( ");
                buffer.append("SELECT ");
                buffer.append("b_m_department_attach_t.company_cd, ");
                buffer.append("b_m_department_attach_t.department_cd, ");
                buffer.append("b_m_company_version_b.version_cd ");
                buffer.append("FROM ");
                buffer.append("b_m_department_attach_t, ");
                buffer.append("b_m_company_version_b ");
                buffer.append(
                        "WHERE " + "b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userAuthConditionInfo.getUserCd()) + " ");
                // Each date range includes start_date and excludes end_date. An attachment or
                // version whose end_date equals the target date is therefore already out of range.
                buffer.append("AND b_m_department_attach_t.start_date <= "
                        + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
                buffer.append("AND b_m_department_attach_t.end_date > "
                        + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
                buffer.append(
                        "AND b_m_department_attach_t.company_cd = b_m_company_version_b.company_cd ");
                buffer.append("AND b_m_company_version_b.start_date <= "
                        + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
                buffer.append("AND b_m_company_version_b.end_date > "
                        + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
                buffer.append(") TBL_DEPARTMENT ");

                // 部門関連テーブルとの結合条件
                buffer.append("ON ");

                // 会社CD
                buffer.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD = TBL_DEPARTMENT.company_cd ");

                // 部門CD
                buffer.append(
                        "AND SEP_ENTRY_BASIC_DATA.ORGN_CD = TBL_DEPARTMENT.department_cd ");

                // ******************************** 配下部門との結合 ********************************
                buffer.append("LEFT JOIN ");
                // SEP_PORTAL_PTTN lists departments whose parent_department_cd is one of the
                // user's attached departments. These come from the inclusion table under the same
                // company version, and each must also exist in b_m_department_b. Its rows feed the
                // "03" authority branch.
                buffer.append("(select distinct ");
                buffer.append("b_m_department_inclusion_b.company_cd, ");
                buffer.append("b_m_department_inclusion_b.department_cd ");
                buffer.append("from ");
                buffer.append("b_m_department_inclusion_b ");
                buffer.append(", b_m_department_b, ");
                // *************************** 配属されているユーザーの配属部門を取得する ***************************
                buffer.append("(SELECT ");
                buffer.append("b_m_department_attach_t.company_cd, ");
                buffer.append("b_m_department_attach_t.department_cd, ");
                buffer.append("b_m_company_version_b.version_cd ");
                buffer.append("FROM ");
                buffer.append("b_m_department_attach_t, ");
                buffer.append("b_m_company_version_b ");
                buffer.append(
                        "WHERE " + "b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userAuthConditionInfo.getUserCd()) + " ");
                buffer.append("AND b_m_department_attach_t.start_date <= "
                        + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
                buffer.append("AND b_m_department_attach_t.end_date > "
                        + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
                buffer.append(
                        "AND b_m_department_attach_t.company_cd = b_m_company_version_b.company_cd ");
                buffer.append("AND b_m_company_version_b.start_date <= "
                        + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
                buffer.append("AND b_m_company_version_b.end_date > "
                        + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
                buffer.append(")SEP_DEPARTMENT_PORTAL ");
                // *********************** ここまで ***************************

                buffer.append("where ");
                buffer.append(
                        "b_m_department_b.company_cd = b_m_department_inclusion_b.company_cd ");
                buffer.append(
                        "and b_m_department_b.department_cd = b_m_department_inclusion_b.department_cd ");
                buffer.append(
                        "and b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT_PORTAL.company_cd ");
                buffer.append(
                        "and b_m_department_inclusion_b.parent_department_cd = SEP_DEPARTMENT_PORTAL.department_cd ");
                buffer.append(
                        "and b_m_department_inclusion_b.version_cd = SEP_DEPARTMENT_PORTAL.version_cd ");
                buffer.append(")SEP_PORTAL_PTTN ");

                // 部門関連テーブルとの結合条件
                buffer.append("ON ");

                // 会社CD
                buffer.append(" SEP_ENTRY_BASIC_DATA.COMPANY_CD = SEP_PORTAL_PTTN.company_cd ");

                // 部門CD
                buffer.append(
                        "AND SEP_ENTRY_BASIC_DATA.ORGN_CD = SEP_PORTAL_PTTN.department_cd, ");

                // ******************************** 帳票種類関連テーブルとの結合 ********************************
                buffer.append("( ");
                // The comma that ends the previous ON clause makes this derived table a
                // comma-joined FROM item. Its link to the form and the authority conditions are
                // applied in the WHERE clause below, and only when no pattern number is given,
                // matching the block that adds the table.
                buffer.append(DBNativeSqlCom.createInputFormAuthDivList(userAuthConditionInfo,
                        false));
                buffer.append(") TBL_AUTH ");
            }

            buffer.append("WHERE ");

            // 入力フォーム記録対象情報
            buffer.append("SEP_M_INPUT_FORM.DELETE_FLG = "
                    + DataUtil.toSqlString("0") + " ");
            // SEP_INPUT_FORM_PROCESS ties a form code and version to processDefCd. Only forms
            // registered for that process definition are listed.
            buffer.append("AND SEP_INPUT_FORM_PROCESS.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
            buffer.append("AND SEP_INPUT_FORM_PROCESS.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");
            buffer.append("AND SEP_INPUT_FORM_PROCESS.PROCESS_DEF_CD = "
                    + DataUtil.toSqlString(processDefCd) + " ");
            buffer.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
            buffer.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");
            buffer.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = "
                    + DataUtil.toSqlString(new BigDecimal(0)) + " ");
            buffer.append("AND SEP_ENTRY_BASIC_DATA.DELETE_FLG = "
                    + DataUtil.toSqlString("0") + " ");

            // The process code is only used as a switch. When it is null the list is limited to WF
            // status "01", and any non-null value removes the status filter without being compared.
            if (DataUtil.isNull(processCd)) {
                // WFステータス
                buffer.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS = "
                        + DataUtil.toSqlString("01") + " ");
            }

            // Without a pattern number, entries whose exclusive-control flag is not "0" are hidden
            // and the authority filter applies. With a pattern number, just that entry is matched,
            // with no authority or exclusive-control check.
            if (DataUtil.isNull(pttnNo)) {
                // 排他制御中フラグ
                buffer.append("AND SEP_ENTRY_BASIC_DATA.PTTN_SITUATION_FLG = "
                        + DataUtil.toSqlString("0") + " ");
                // The form's authority row must match the form and allow data update (flag "1").
                // The OR group that follows then decides, by INPUT_FORM_AUTH_DIV, which entries of
                // that form the user may see.
                buffer.append("AND TBL_AUTH.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
                buffer.append("AND TBL_AUTH.DATA_UPDATE_ENABLE_FLG = "
                        + DataUtil.toSqlString("1") + " ");
                // Authority "04" admits every entry of the form with no further condition.
                buffer.append("AND ( ");
                buffer.append("TBL_AUTH.INPUT_FORM_AUTH_DIV = "
                        + DataUtil.toSqlString("04") + " ");

                // 配下ユーザーが存在する場合のみ配下部門の条件を加える
                if (getOrgnFollowerUser(userAuthConditionInfo.getUserCd(), DateUtil.getSysDate()) != null
                        && getOrgnFollowerUser(userAuthConditionInfo.getUserCd(),
                                DateUtil.getSysDate()).size() > 0) {
                    // Authority "03" admits entries in departments below the user's own, through
                    // SEP_PORTAL_PTTN. The branch is added only when getOrgnFollowerUser returns a
                    // non-empty list for the system date rather than the target date. Otherwise a
                    // form whose only authority is "03" yields no rows. getOrgnFollowerUser runs
                    // twice here, once for the null test and once for the size.
                    buffer.append("OR ");
                    buffer.append("( ");
                    buffer.append("TBL_AUTH.INPUT_FORM_AUTH_DIV = "
                            + DataUtil.toSqlString("03")
                            + " ");
                    buffer.append(
                            "AND SEP_ENTRY_BASIC_DATA.COMPANY_CD = SEP_PORTAL_PTTN.company_cd ");
                    buffer.append(
                            "AND SEP_ENTRY_BASIC_DATA.ORGN_CD = SEP_PORTAL_PTTN.department_cd ");
                    buffer.append(") ");
                }

                buffer.append("OR ");
                buffer.append("( ");
                // Authority "02" admits entries whose company and department match one of the
                // user's own attachments in TBL_DEPARTMENT.
                buffer.append("TBL_AUTH.INPUT_FORM_AUTH_DIV = "
                        + DataUtil.toSqlString("02")
                        + " ");
                buffer.append("AND (SEP_ENTRY_BASIC_DATA.COMPANY_CD = TBL_DEPARTMENT.company_cd ");
                buffer.append(
                        "AND SEP_ENTRY_BASIC_DATA.ORGN_CD = TBL_DEPARTMENT.department_cd) ");
                buffer.append(") ");
                buffer.append("OR ");
                buffer.append("( ");
                // Authority "01" admits only entries whose recorded entry user is the user.
                buffer.append("TBL_AUTH.INPUT_FORM_AUTH_DIV = "
                        + DataUtil.toSqlString("01")
                        + " ");
                // ログインユーザのuser_cdが入る
                buffer.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = "
                        + DataUtil.toSqlString(userAuthConditionInfo.getUserCd()) + " ");
                buffer.append(") ");
                buffer.append(") ");
            } else {
                // A given pattern number replaces the whole authority group, so any user who
                // reaches this call can load that entry.
                buffer.append("AND SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(pttnNo)
                        + " ");
            }

            // The derived table is aliased with the base table's name. This lets the outer COUNT
            // and ORDER BY keep using SEP_ENTRY_BASIC_DATA.PTTN_NO and other qualified column
            // names.
            buffer.append(") SEP_ENTRY_BASIC_DATA ");

            if (isCount == false) {

                // データ取得の場合はソート
                if ((pageCom != null) && !DataUtil.isNull(pageCom.getSortKey())) {
                    // checkSortKey accepts only letters, digits, underscores and dots.
                    // SEP_ENTRY_BASIC_DATA.ENTRY_DATE passes, while a key with a space or quote
                    // raises IllegalArgumentException, which the catch turns into
                    // ScmSystemException.
                    buffer.append("ORDER BY " + checkSortKey(pageCom.getSortKey()) + " ");

                    if (!DataUtil.isNull(pageCom.getSortDiv())) {
                        buffer.append(" " + checkSortDiv(pageCom.getSortDiv()));
                    }

                    // PTTN_NO is appended in the same direction as a tie-breaker, so rows with
                    // equal keys keep one order from page to page. For example, key
                    // SEP_ENTRY_BASIC_DATA.ENTRY_DATE with div "desc" gives ORDER BY
                    // SEP_ENTRY_BASIC_DATA.ENTRY_DATE desc, SEP_ENTRY_BASIC_DATA.PTTN_NO desc.
                    if (!pageCom.getSortKey().equals("SEP_ENTRY_BASIC_DATA.PTTN_NO")) {
                        buffer.append(", SEP_ENTRY_BASIC_DATA.PTTN_NO ");

                        if (!DataUtil.isNull(pageCom.getSortDiv())) {
                            buffer.append(" " + checkSortDiv(pageCom.getSortDiv()));
                        }
                    }
                } else {

                    // With no sort key the list is ordered by PTTN_NO alone. A blank direction is
                    // written back into pageCom as "asc", so the caller's PageCom carries the
                    // default afterwards. This branch reads pageCom, so the data form needs a
                    // non-null pageCom.
                    if (DataUtil.isNull(pageCom.getSortDiv())) {
                        pageCom.setSortDiv("asc");
                    }

                    buffer.append("ORDER BY ");
                    buffer.append(
                            "SEP_ENTRY_BASIC_DATA.PTTN_NO " + checkSortDiv(pageCom.getSortDiv()) + " ");
                }
            }
        } catch (Exception e) {
            // Only processDefCd is recorded as context for the failure.
            throwScmSystemException(methodName, e, "_strProcessDefCd=" + processDefCd);
        } finally {
            endDAO(methodName);
        }

        return buffer.toString();
    }

    /**
     * SQL文文字列を作成します(入力者のユーザコードによる絞り込み)
     *
     * @param isCount     件数取得の場合true
     * @param processDefCd プロセス定義コード
     * @param processCd   プロセスコード（指定時はWFステータスで絞り込まない）
     * @param pttnNo      パターンNo
     * @param userCd      ユーザコード
     * @param pageCom     ページコントロール共通
     * @return SQL文文字列
     * @throws ScmSystemException ScmSystemException
     */
    private String makeSql(boolean isCount, String processDefCd, String processCd, String pttnNo,
            String userCd, PageCom pageCom) throws ScmSystemException {
        // This overload restricts rows by the entering user only. It joins no department,
        // subordinate or form-authority tables and never reads userAuthConditionInfo.
        String methodName = this.getClass().getName() + ".makeSql";
        StringBuffer buffer = null;

        try {
            startDAO(methodName);

            buffer = new StringBuffer();
            ParameterCom parameterCom = new ParameterCom();

            if (isCount == true) {
                // 件数
                buffer.append("SELECT ");
                buffer.append("COUNT(SEP_ENTRY_BASIC_DATA.PTTN_NO) AS RECORD_COUNT ");
            } else {
                // データ
                buffer.append("SELECT ");
                buffer.append("* ");
            }

            buffer.append("FROM ( ");
            buffer.append("SELECT ");
            buffer.append("DISTINCT ");
            buffer.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.LAST_UPDATE_YMDHMS, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD, ");

            buffer.append("SEP_ENTRY_BASIC_DATA.ORGN_CD, ");

            buffer.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.ENTRY_DATE, ");
            buffer.append("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV, ");
            buffer.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME ");
            if (parameterCom.getPresentRequestSetUp().equals("1")) {
                buffer.append(", ");
                buffer.append("SEP_PRESENT_REQUEST_STATUS.PRESENT_REQUEST_CD ");
            }
            buffer.append("FROM ");
            buffer.append("SEP_INPUT_FORM_PROCESS, ");
            buffer.append("SEP_M_INPUT_FORM, ");
            buffer.append("SEP_ENTRY_BASIC_DATA ");
            if (parameterCom.getPresentRequestSetUp().equals("1")) {
                buffer.append("LEFT JOIN SEP_PRESENT_REQUEST_STATUS ON SEP_PRESENT_REQUEST_STATUS.PTTN_NO = SEP_ENTRY_BASIC_DATA.PTTN_NO ");
            }
            buffer.append("WHERE ");

            // 入力フォーム記録対象情報
            buffer.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
            buffer.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");
            buffer.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = "
                    + DataUtil.toSqlString(new BigDecimal(0)) + " ");
            buffer.append("AND SEP_ENTRY_BASIC_DATA.DELETE_FLG = "
                    + DataUtil.toSqlString("0") + " ");
            buffer.append("AND SEP_M_INPUT_FORM.DELETE_FLG = "
                    + DataUtil.toSqlString("0"));
            buffer.append("AND SEP_INPUT_FORM_PROCESS.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
            buffer.append("AND SEP_INPUT_FORM_PROCESS.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");
            buffer.append("AND SEP_INPUT_FORM_PROCESS.PROCESS_DEF_CD = "
                    + DataUtil.toSqlString(processDefCd) + " ");
            // Unlike the authority variant, this condition stays even when pttnNo is given. A
            // pattern entered by someone else therefore returns no row.
            buffer.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = "
                    + DataUtil.toSqlString(userCd) + " ");

            if (DataUtil.isNull(processCd)) {
                // WFステータス
                buffer.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS = "
                        + DataUtil.toSqlString("01") + " ");
            }

            // With a pattern number, the exclusive-control flag is not checked, the same as in the
            // authority variant.
            if (DataUtil.isNull(pttnNo)) {
                // 排他制御中フラグ
                buffer.append("AND SEP_ENTRY_BASIC_DATA.PTTN_SITUATION_FLG = "
                        + DataUtil.toSqlString("0") + " ");
            } else {
                buffer.append("AND SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(pttnNo)
                        + " ");
            }

            buffer.append(") SEP_ENTRY_BASIC_DATA ");

            if (isCount == false) {

                // データ取得の場合はソート
                if ((pageCom != null) && !DataUtil.isNull(pageCom.getSortKey())) {
                    buffer.append("ORDER BY " + checkSortKey(pageCom.getSortKey()) + " ");

                    if (!DataUtil.isNull(pageCom.getSortDiv())) {
                        buffer.append(" " + checkSortDiv(pageCom.getSortDiv()));
                    }

                    if (!pageCom.getSortKey().equals("SEP_ENTRY_BASIC_DATA.PTTN_NO")) {
                        buffer.append(", SEP_ENTRY_BASIC_DATA.PTTN_NO ");

                        if (!DataUtil.isNull(pageCom.getSortDiv())) {
                            buffer.append(" " + checkSortDiv(pageCom.getSortDiv()));
                        }
                    }
                } else {

                    if (DataUtil.isNull(pageCom.getSortDiv())) {
                        pageCom.setSortDiv("asc");
                    }

                    buffer.append("ORDER BY ");
                    buffer.append(
                            "SEP_ENTRY_BASIC_DATA.PTTN_NO " + checkSortDiv(pageCom.getSortDiv()) + " ");
                }
            }
        } catch (Exception e) {
            throwScmSystemException(methodName, e, "");
        } finally {
            endDAO(methodName);
        }

        return buffer.toString();
    }

    /**
     * パターン一覧の件数を取得します
     *
     * @param processDefCd プロセス定義コード
     * @param processCd   プロセスコード（指定時はWFステータスで絞り込まない）
     * @param pttnNo      パターンNo
     * @param userAuthConditionInfo ユーザ権限条件情報
     * @param userCd      ユーザコード
     * @param pageCom     ページコントロール共通
     * @return パターン一覧の件数
     * @throws ScmSystemException ScmSystemException
     */
    @Override
    public long selectDataCount(String processDefCd, String processCd, String pttnNo,
            UserAuthConditionInfo userAuthConditionInfo, String userCd, PageCom pageCom)
            throws ScmSystemException {
        String methodName = this.getClass().getName() + ".selectDataCount";
        ResultSet resultSet = null;
        String sql = null;
        long dataCount = 0;

        try {
            startDAO(methodName);
            // A blank userCd selects the authority-based query. Any non-blank userCd selects the
            // entering-user query, and userAuthConditionInfo is then ignored.
            if (DataUtil.isNull(userCd)) {
                // SQL文作成(件数取得用)
                sql = makeSql(true, processDefCd, processCd, pttnNo, userAuthConditionInfo,
                        pageCom);
            } else {
                // SQL文作成(件数取得用)
                sql = makeSql(true, processDefCd, processCd, pttnNo, userCd, pageCom);
            }

            resultSet = executeQuery(sql);

            // The count query yields one row. If none comes back, dataCount stays 0.
            if (resultSet.next()) {
                dataCount = resultSet.getLong("RECORD_COUNT");
            }
        } catch (Exception e) {
            throwScmSystemException(methodName, e, "_strProcessDefCd=" + processDefCd);
        } finally {
            endDAO(methodName);
        }

        return dataCount;
    }

    /**
     * パターン一覧を取得します
     *
     * @param processDefCd プロセス定義コード
     * @param processCd   プロセスコード（指定時はWFステータスで絞り込まない）
     * @param pttnNo      パターンNo
     * @param userAuthConditionInfo ユーザ権限条件情報
     * @param userCd      ユーザコード
     * @param pageCom     ページコントロール共通
     * @return パターン一覧
     * @throws ScmSystemException ScmSystemException
     */
    @Override
    public NotPttnListDAOObject[] selectData(String processDefCd, String processCd, String pttnNo,
            UserAuthConditionInfo userAuthConditionInfo, String userCd, PageCom pageCom)
            throws ScmSystemException {
        String methodName = this.getClass().getName() + ".selectData";
        ResultSet resultSet = null;
        String sql = null;
        NotPttnListDAOObject[] resultObjects = null;
        NotPttnListDAOObject dataObj = null;
        int count = 0;
        long endPos = 0;
        long startPos = 0;

        try {
            startDAO(methodName);
            // This ParameterCom is separate from the one inside makeSql. The mapping below relies
            // on both returning the same present-request setting, or it would read a column the
            // SQL never selected.
            ParameterCom parameterCom = new ParameterCom();
            if (DataUtil.isNull(userCd)) {
                // SQL文作成(データ取得用)
                sql = makeSql(false, processDefCd, processCd, pttnNo, userAuthConditionInfo,
                        pageCom);
            } else {
                // SQL文作成(データ取得用)
                sql = makeSql(false, processDefCd, processCd, pttnNo, userCd, pageCom);
            }

            resultSet = executeQuery(sql);
            ArrayList<NotPttnListDAOObject> list = new ArrayList<NotPttnListDAOObject>();

            // All matching rows are read and mapped into the list first. The requested page is cut
            // from the list afterwards, so the query itself carries no row limit.
            while (resultSet.next()) {
                dataObj = new NotPttnListDAOObject();

                dataObj.strPTTN_NO =
                        DataUtil.toString(resultSet.getString("PTTN_NO"));
                dataObj.bdecHISTORY_NO = NumberUtil
                        .toNumberTypeZero(resultSet.getBigDecimal("HISTORY_NO"));
                dataObj.strLAST_UPDATE_YMDHMS = DataUtil.toString(
                        resultSet.getString("LAST_UPDATE_YMDHMS"));
                dataObj.strCOMPANY_CD =
                        DataUtil.toString(resultSet.getString("COMPANY_CD"));

                dataObj.strORGN_CD = DataUtil
                        .toString(resultSet.getString("ORGN_CD"));

                dataObj.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(
                        resultSet.getString("INPUT_FORM_ENTRY_USER_CD"));
                dataObj.strINPUT_FORM_DIV_NAME = DataUtil.toString(
                        resultSet.getString("INPUT_FORM_DIV_NAME"));
                dataObj.strINPUT_FORM_CD =
                        DataUtil.toString(resultSet.getString("INPUT_FORM_CD"));
                dataObj.strINPUT_FORM_VERSION_CD = DataUtil.toString(
                        resultSet.getString("INPUT_FORM_VERSION_CD"));
                dataObj.strENTRY_DATE =
                        DataUtil.toString(resultSet.getString("ENTRY_DATE"));
                dataObj.strDATA_ENTRY_DIV =
                        DataUtil.toString(resultSet.getString("DATA_ENTRY_DIV"));
                // When the setting is not "1", strPRESENT_REQUEST_CD is left at whatever
                // NotPttnListDAOObject initialises it to.
                if (parameterCom.getPresentRequestSetUp().equals("1")) {
                    dataObj.strPRESENT_REQUEST_CD = DataUtil.toString(resultSet
                            .getString("PRESENT_REQUEST_CD"));
                }

                list.add(dataObj);
            }

            // With no rows, resultObjects stays null, so callers get null rather than an empty
            // array. pageCom must be non-null here.
            if (list.size() > 0) {
                // PageStartPosCalc and PageEndPosCalc give a half-open range over the list,
                // [startPos, endPos). For example, start 20 and end 30 copy list entries 20 to 29
                // into a 10-element array.
                startPos = pageCom.PageStartPosCalc(list.size());
                endPos = pageCom.PageEndPosCalc(list.size());
                resultObjects = new NotPttnListDAOObject[(int) (endPos - startPos)];

                for (count = 0; count < (int) (endPos - startPos); count++) {
                    resultObjects[count] = list.get((int) startPos + count);
                }
            }
        } catch (Exception e) {
            throwScmSystemException(methodName, e, "_strProcessDefCd=" + processDefCd);
        } finally {
            endDAO(methodName);
        }

        return resultObjects;
    }

    /**
     * ソートキーが列名の形式であることを確認します
     *
     * @param sortKey ソートキー
     * @return ソートキー
     */
    private static String checkSortKey(String sortKey) {
        // The pattern admits only qualified or plain column names. An empty string fails because
        // "+" needs at least one character.
        if (!sortKey.matches("[A-Za-z0-9_.]+")) {
            throw new IllegalArgumentException("sortKey=" + sortKey);
        }
        return sortKey;
    }

    /**
     * ソート区分が asc または desc であることを確認します
     *
     * @param sortDiv ソート区分
     * @return ソート区分
     */
    private static String checkSortDiv(String sortDiv) {
        // The direction is trimmed and compared without regard to case, and the trimmed text is
        // returned in its own case. For example, " DESC " becomes "DESC", while "up" raises
        // IllegalArgumentException.
        String div = sortDiv.trim();
        if (!"asc".equalsIgnoreCase(div) && !"desc".equalsIgnoreCase(div)) {
            throw new IllegalArgumentException("sortDiv=" + sortDiv);
        }
        return div;
    }

    /**
     * 配下のユーザー範囲を取得する
     *
     * @param userCd     ユーザコード
     * @param targetDate 対象日
     * @return 配下のユーザーリスト
     * @throws SystemException SystemException
     */
    private ArrayList getOrgnFollowerUser(String userCd, Date targetDate) throws SystemException {
        // A new ScmDataGetCom is created on each call. makeSql treats a null result the same as an
        // empty list.
        ScmDataGetCom com = new ScmDataGetCom();
        ArrayList resultList = null;

        resultList = com.getOrgnFollowerUser(userCd, targetDate);

        return resultList;
    }
}
