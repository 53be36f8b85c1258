/*
 * Builds and runs the SQL behind the portal list of pattern entry records (SEP_ENTRY_BASIC_DATA),
 * either as a row count or as one page of rows. selectDataCount and selectData each call one of
 * two makeSql overloads. When userCd is empty, the query filters by the user's input-form
 * authorities (TBL_AUTH) and by the departments the user belongs to on the target date, plus the
 * departments under them. Otherwise it returns only records entered by userCd. Both overloads wrap
 * a DISTINCT inner select aliased back to SEP_ENTRY_BASIC_DATA, so the outer COUNT and ORDER BY
 * use that alias; paging is then done in memory by selectData.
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
 * <p>説明 : ポータル画面(パターン未申請一覧)用のDAOクラス<br>
 */
public class PortalNotPttnListInitDisposalDAO extends SepDAO implements PortalNotPttnListInitDisposalDAOIF {

    /**
     * <p>
     * [概 要] SQL文を作成します。<br>
     *         申請依頼文書データのSQL文を作成します。<br>
     * [備 考] 
     * </p>
     *
     * @param countFlg 件数取得フラグ(true：件数取得の場合、false：件数取得以外の場合)
     * @param pttnNo パターン番号
     * @param userAuthConditionInfo ｾｯｼｮﾝﾕｰｻﾞ情報
     * @param pageCom ページ情報
     * @return SQL文
     * @throws ScmSystemException 
     */
    private String makeSql(boolean countFlg, String pttnNo, UserAuthConditionInfo userAuthConditionInfo, PageCom pageCom) throws ScmSystemException {
        
        // The same tag is passed to startDAO, endDAO and throwScmSystemException, and both makeSql
        // overloads use the same name, so log or error output cannot tell them apart.
        String METHOD_NAME = this.getClass().getName() + ".makeSql";
        StringBuffer sb = null;

        try {
            startDAO(METHOD_NAME);
            
            sb = new StringBuffer();
            
            /*------------------------------------
             * パラメータクラスのインスタンス化
             *------------------------------------*/
            ParameterCom parameterCom = new ParameterCom();
            
            /*------------------------------------
             * SQL文作成
             *------------------------------------*/
            if (countFlg) {
                //SELECT句
                sb.append("SELECT ");
                // In count mode PTTN_NO is counted over the DISTINCT inner rows, so each distinct
                // combination of the selected columns counts once, not once per join match.
                sb.append("COUNT(SEP_ENTRY_BASIC_DATA.PTTN_NO) AS RECORD_COUNT ");
            } else {
                //SELECT句
                sb.append("SELECT ");
                // In list mode every inner column is returned, and selectData reads them by name,
                // so a column added or removed here must also be added or removed there.
                sb.append("* ");
            }
            
            //FROM句
            sb.append("FROM ( ");
            sb.append("SELECT ");
            // DISTINCT removes duplicate rows that the joins to TBL_AUTH and the two department
            // subqueries can produce for one entry record.
            sb.append("DISTINCT ");
            sb.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
            sb.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO, ");
            sb.append("SEP_ENTRY_BASIC_DATA.LAST_UPDATE_YMDHMS, ");
            sb.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD, ");
            sb.append("SEP_ENTRY_BASIC_DATA.ORGN_CD, ");
            sb.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD, ");
            sb.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD, ");
            sb.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD, ");
            sb.append("SEP_ENTRY_BASIC_DATA.ENTRY_DATE, ");
            sb.append("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV, ");
            sb.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME ");
            // The present-request column is added only when the ParameterCom setting is "1". This
            // must stay in step with the join further down and with the read in selectData, or the
            // column reference fails.
            if (parameterCom.getPresentRequestSetUp().equals("1")) {
                sb.append(", ");
                sb.append("SEP_PRESENT_REQUEST_STATUS.PRESENT_REQUEST_CD ");
            }
            sb.append("FROM ");
            sb.append("SEP_M_INPUT_FORM, ");
            sb.append("SEP_ENTRY_BASIC_DATA ");
            // TBL_DEPARTMENT holds the user's department attachments valid on the target date,
            // paired with the company version valid on that date. Each range is half-open
            // (start_date <= target < end_date), so a row whose end_date equals the target date is
            // excluded.
            sb.append("LEFT JOIN ");
            sb.append("( ");
            sb.append("SELECT ");
            sb.append("b_m_department_attach_t.company_cd, ");
            sb.append("b_m_department_attach_t.department_cd, ");
            sb.append("b_m_company_version_b.version_cd ");
            sb.append("FROM ");
            sb.append("b_m_department_attach_t, ");
            sb.append("b_m_company_version_b ");
            sb.append("WHERE ");
            sb.append("b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userAuthConditionInfo.getUserCd()) + " ");
            sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
            sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
            sb.append("AND b_m_department_attach_t.company_cd = b_m_company_version_b.company_cd ");
            sb.append("AND b_m_company_version_b.start_date <= " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
            sb.append("AND b_m_company_version_b.end_date > " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
            // Because this is a LEFT JOIN, records outside the user's departments are kept here.
            // The authority clause in WHERE decides whether they survive.
            sb.append(") TBL_DEPARTMENT ");
            sb.append("ON ");
            sb.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD = TBL_DEPARTMENT.company_cd ");
            sb.append("AND SEP_ENTRY_BASIC_DATA.ORGN_CD = TBL_DEPARTMENT.department_cd ");
            // SEP_PORTAL_PTTN lists departments recorded in b_m_department_inclusion_b with one of
            // the user's departments as parent_department_cd, in the same company version. It is
            // matched later by the "03" authority branch.
            sb.append("LEFT JOIN ");
            sb.append("(select distinct ");
            sb.append("b_m_department_inclusion_b.company_cd, ");
            sb.append("b_m_department_inclusion_b.department_cd ");
            sb.append("from ");
            sb.append("b_m_department_inclusion_b ");
            sb.append(", b_m_department_b, ");
            sb.append("(SELECT ");
            sb.append("b_m_department_attach_t.company_cd, ");
            sb.append("b_m_department_attach_t.department_cd, ");
            sb.append("b_m_company_version_b.version_cd ");
            sb.append("FROM ");
            sb.append("b_m_department_attach_t, ");
            sb.append("b_m_company_version_b ");
            sb.append("WHERE ");
            sb.append("b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userAuthConditionInfo.getUserCd()) + " ");
            sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
            sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
            sb.append("AND b_m_department_attach_t.company_cd = b_m_company_version_b.company_cd ");
            sb.append("AND b_m_company_version_b.start_date <= " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
            sb.append("AND b_m_company_version_b.end_date > " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ");
            sb.append(")SEP_DEPARTMENT_PORTAL ");
            sb.append("where ");
            sb.append("b_m_department_b.company_cd = b_m_department_inclusion_b.company_cd ");
            sb.append("and b_m_department_b.department_cd = b_m_department_inclusion_b.department_cd ");
            sb.append("and b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT_PORTAL.company_cd ");
            sb.append("and b_m_department_inclusion_b.parent_department_cd = SEP_DEPARTMENT_PORTAL.department_cd ");
            sb.append("and b_m_department_inclusion_b.version_cd = SEP_DEPARTMENT_PORTAL.version_cd ");
            sb.append(")SEP_PORTAL_PTTN ");
            sb.append("ON  SEP_ENTRY_BASIC_DATA.COMPANY_CD = SEP_PORTAL_PTTN.company_cd ");
            sb.append("AND SEP_ENTRY_BASIC_DATA.ORGN_CD = SEP_PORTAL_PTTN.department_cd ");
            // The join comes after the department joins but before the comma-joined TBL_AUTH, so
            // its ON clause can still refer to SEP_ENTRY_BASIC_DATA.
            if (parameterCom.getPresentRequestSetUp().equals("1")) {
                sb.append("LEFT JOIN SEP_PRESENT_REQUEST_STATUS ON SEP_PRESENT_REQUEST_STATUS.PTTN_NO = SEP_ENTRY_BASIC_DATA.PTTN_NO ");
            }
            // The authority list is comma-joined, i.e. cross-joined, and is narrowed only by the
            // INPUT_FORM_CD equality in the WHERE clause below.
            sb.append(",( ");
            sb.append(DBNativeSqlCom.createInputFormAuthDivList(userAuthConditionInfo, false));
            sb.append(") TBL_AUTH ");
            //WHERE句
            sb.append("WHERE ");
            sb.append("SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");//削除フラグ
            sb.append("AND TBL_AUTH.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
            sb.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
            sb.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");
            // Only history number 0 is listed, together with non-deleted forms and records
            // (DELETE_FLG "0").
            sb.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");//履歴番号
            sb.append("AND SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");//削除フラグ
            // With no pattern number, the list shows records with WF_STATUS "01" and
            // PTTN_SITUATION_FLG "0". With a pattern number, only that pattern is fetched and its
            // status is not checked.
            if (DataUtil.isNull(pttnNo)) {
                sb.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS = " + DataUtil.toSqlString("01") + " ");//ﾜｰｸﾌﾛｰ状況
                sb.append("AND SEP_ENTRY_BASIC_DATA.PTTN_SITUATION_FLG = " + DataUtil.toSqlString("0") + " ");//入力帳票状態
            } else {
                sb.append("AND SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(pttnNo) + " ");//パターン番号
            }
            
            // Only authorities marked as allowing data updates ("1") can make a record visible.
            sb.append("AND TBL_AUTH.DATA_UPDATE_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");//データ更新可能フラグ
            
            // 取得権限による絞り込み
            sb.append("AND ( ");
            // The OR group below chooses visibility by authority division. "04" passes every
            // record of the form, "03" records of departments under the user's, "02" records of
            // the user's own departments, and "01" records the user entered.
            sb.append("( ");
            sb.append("TBL_AUTH.INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlString("04") + " ");
            sb.append(") ");
            
            // 所属配下社員が存在する場合のみ部署配下を条件に組み込む
            if (this.getOrgnFollowerUser(userAuthConditionInfo.getUserCd(), DateUtil.getSysDate()) != null 
               && this.getOrgnFollowerUser(userAuthConditionInfo.getUserCd(), DateUtil.getSysDate()).size() > 0) {
                sb.append("OR ");
                sb.append("( ");
                sb.append("TBL_AUTH.INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlString("03") + " ");
                sb.append("AND (SEP_ENTRY_BASIC_DATA.COMPANY_CD = SEP_PORTAL_PTTN.company_cd ");
                sb.append("AND SEP_ENTRY_BASIC_DATA.ORGN_CD = SEP_PORTAL_PTTN.department_cd) ");
                sb.append(") ");
            }
            
            sb.append("OR ");
            sb.append("( ");
            sb.append("TBL_AUTH.INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlString("02") + " ");
            sb.append("AND (SEP_ENTRY_BASIC_DATA.COMPANY_CD = TBL_DEPARTMENT.company_cd ");
            sb.append("AND SEP_ENTRY_BASIC_DATA.ORGN_CD = TBL_DEPARTMENT.department_cd) ");
            sb.append(") ");
            sb.append("OR ");
            sb.append("( ");
            sb.append("TBL_AUTH.INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlString("01") + " ");
            sb.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(userAuthConditionInfo.getUserCd()) + " ");
            sb.append(") ");

            // This closes the authority OR group. The next line closes the inner select under the
            // alias SEP_ENTRY_BASIC_DATA, which is why outer ORDER BY keys are written as
            // SEP_ENTRY_BASIC_DATA.column.
            sb.append(") ");
            sb.append(") SEP_ENTRY_BASIC_DATA ");
            
            // Ordering is added only for the list query; the count query needs none.
            if(!countFlg){
	            // ORDER BY句へ直接連結するため、ソートキーは列名と連結演算子のみ、ソート区分は昇順・降順のみ許可
	            if (pageCom != null && (!DataUtil.isNull(pageCom.getSortKey()) && !pageCom.getSortKey().matches("[A-Za-z0-9_.,|+\\s]+")
	                    || !DataUtil.isNull(pageCom.getSortDiv()) && !pageCom.getSortDiv().trim().matches("(?i)asc|desc"))) {
	                throw new IllegalArgumentException("invalid sort value");
	            }
	            if (pageCom != null && !DataUtil.isNull(pageCom.getSortKey())) {
	                sb.append("ORDER BY " + pageCom.getSortKey() + " ");
	                if(!DataUtil.isNull(pageCom.getSortDiv())){
	                    sb.append(" " + pageCom.getSortDiv());
	                }
	                // Unless the key is exactly SEP_ENTRY_BASIC_DATA.PTTN_NO, PTTN_NO is added as
	                // a tie-breaker in the same direction. For example, key
	                // SEP_ENTRY_BASIC_DATA.ENTRY_DATE with desc yields "ORDER BY
	                // SEP_ENTRY_BASIC_DATA.ENTRY_DATE  desc, SEP_ENTRY_BASIC_DATA.PTTN_NO  desc",
	                // so rows with equal keys keep a fixed order for the in-memory page slice.
	                if(!((pageCom.getSortKey()).equals(("SEP_ENTRY_BASIC_DATA.PTTN_NO")))){
	                    sb.append(", SEP_ENTRY_BASIC_DATA.PTTN_NO ");
	                    
	                    if(!DataUtil.isNull(pageCom.getSortDiv())){
	                        sb.append(" " + pageCom.getSortDiv());
	                    }
	                }
	            } else {
	                
	                // With no sort key, the direction defaults to asc and is written back into
	                // pageCom, so the caller sees the direction that was applied.
	                if(DataUtil.isNull(pageCom.getSortDiv())){
	                    pageCom.setSortDiv("asc");
	                }
	                
	                sb.append("ORDER BY ");
	                sb.append("SEP_ENTRY_BASIC_DATA.PTTN_NO " + pageCom.getSortDiv() + " ");
	            }
			}
            
        } catch(Exception e) {
            // Any failure while building the SQL, including the sort-value check, is handed to
            // throwScmSystemException. The finally block always pairs endDAO with the startDAO
            // above.
            this.throwScmSystemException(METHOD_NAME, e, "");
        } finally {
            endDAO(METHOD_NAME);
        }
        
        return sb.toString();
    }

    /**
     * <p>
     * [概 要] SQL文を作成します。<br>
     *         申請依頼文書データのSQL文を作成します。<br>
     * [備 考] 
     * </p>
     *
     * @param countFlg 件数取得フラグ(true：件数取得の場合、false：件数取得以外の場合)
     * @param pttnNo パターン番号
     * @param userCd ﾕｰｻﾞｺｰﾄﾞ
     * @param pageCom ページ情報
     * @return SQL文
     * @throws ScmSystemException 
     */
    private String makeSql(boolean countFlg, String pttnNo, String userCd, PageCom pageCom) throws ScmSystemException {
        
        // This variant applies no authority or department filtering. It returns only non-deleted,
        // history-0 records whose entry user equals userCd, with the same pattern-number and
        // status rules as the other overload.
        String METHOD_NAME = this.getClass().getName() + ".makeSql";
        StringBuffer sb = null;

        try {
            startDAO(METHOD_NAME);
            
            sb = new StringBuffer();
            
            /*------------------------------------
             * パラメータクラスのインスタンス化
             *------------------------------------*/
            ParameterCom parameterCom = new ParameterCom();
            
            /*------------------------------------
             * SQL文作成
             *------------------------------------*/
            if (countFlg) {
                //SELECT句
                sb.append("SELECT ");
                sb.append("COUNT(SEP_ENTRY_BASIC_DATA.PTTN_NO) AS RECORD_COUNT ");
            } else {
                //SELECT句
                sb.append("SELECT ");
                sb.append("* ");
            }
            
            //FROM句
            sb.append("FROM ( ");
            sb.append("SELECT ");
            sb.append("DISTINCT ");
            sb.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
            sb.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO, ");
            sb.append("SEP_ENTRY_BASIC_DATA.LAST_UPDATE_YMDHMS, ");
            sb.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD, ");
            sb.append("SEP_ENTRY_BASIC_DATA.ORGN_CD, ");
            sb.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD, ");
            sb.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD, ");
            sb.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD, ");
            sb.append("SEP_ENTRY_BASIC_DATA.ENTRY_DATE, ");
            sb.append("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV, ");
            sb.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME ");
            if (parameterCom.getPresentRequestSetUp().equals("1")) {
                sb.append(", ");
                sb.append("SEP_PRESENT_REQUEST_STATUS.PRESENT_REQUEST_CD ");
            }
            sb.append("FROM ");
            sb.append("SEP_M_INPUT_FORM, ");
            sb.append("SEP_ENTRY_BASIC_DATA ");
            // The present-request join follows SEP_ENTRY_BASIC_DATA directly so its ON clause can
            // refer to it. It uses the same ParameterCom check as the select list above and the
            // read in selectData.
            if (parameterCom.getPresentRequestSetUp().equals("1")) {
                sb.append("LEFT JOIN SEP_PRESENT_REQUEST_STATUS ON SEP_PRESENT_REQUEST_STATUS.PTTN_NO = SEP_ENTRY_BASIC_DATA.PTTN_NO ");
            }
            //WHERE句
            sb.append("WHERE ");
            sb.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
            sb.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");
            sb.append("AND SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");//削除フラグ
            sb.append("AND SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0"));//削除フラグ
            sb.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");//履歴番号
            // Limiting to the entry user is the only visibility rule in this variant.
            sb.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(userCd) + " ");//ログインユーザ
            if(DataUtil.isNull(pttnNo)){
                sb.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS = " + DataUtil.toSqlString("01") + " ");//ﾜｰｸﾌﾛｰ状況
                sb.append("AND SEP_ENTRY_BASIC_DATA.PTTN_SITUATION_FLG = " + DataUtil.toSqlString("0") + " ");//入力帳票状態
            }else{
                sb.append("AND SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(pttnNo) + " ");//パターン番号
            }

            // The inner select is closed under the alias SEP_ENTRY_BASIC_DATA, as in the other
            // overload, so the outer COUNT and ORDER BY resolve against it.
            sb.append(") SEP_ENTRY_BASIC_DATA ");
            if(!countFlg){
                // ORDER BY句へ直接連結するため、ソートキーは列名と連結演算子のみ、ソート区分は昇順・降順のみ許可
                if (pageCom != null && (!DataUtil.isNull(pageCom.getSortKey()) && !pageCom.getSortKey().matches("[A-Za-z0-9_.,|+\\s]+")
                        || !DataUtil.isNull(pageCom.getSortDiv()) && !pageCom.getSortDiv().trim().matches("(?i)asc|desc"))) {
                    throw new IllegalArgumentException("invalid sort value");
                }
                if (pageCom != null && !DataUtil.isNull(pageCom.getSortKey())) {
                    sb.append("ORDER BY " + pageCom.getSortKey() + " ");
                    if(!DataUtil.isNull(pageCom.getSortDiv())){
                        sb.append(" " + pageCom.getSortDiv());
                    }
                    if(!((pageCom.getSortKey()).equals(("SEP_ENTRY_BASIC_DATA.PTTN_NO"))) ){
                        sb.append(", SEP_ENTRY_BASIC_DATA.PTTN_NO ");
                        if(!DataUtil.isNull(pageCom.getSortDiv())){
                            sb.append(" " + pageCom.getSortDiv());
                        }
                    }
                } else {
                    if(DataUtil.isNull(pageCom.getSortDiv())){
                        pageCom.setSortDiv("asc");
                    }
                    sb.append("ORDER BY ");
                    sb.append("SEP_ENTRY_BASIC_DATA.PTTN_NO " + pageCom.getSortDiv() + " ");
                }
            }
            
        } catch(Exception e) {
            this.throwScmSystemException(METHOD_NAME, e, "");
        } finally {
            endDAO(METHOD_NAME);
        }
        
        return sb.toString();
    }


    /**
     * <p>
     * [概 要] 申請依頼文書データの件数を取得します。<br>
     * [備 考]
     * </p>
     *
     * @param pttnNo パターン番号
     * @param userAuthConditionInfo ｾｯｼｮﾝﾕｰｻﾞ情報
     * @param userCd ﾕｰｻﾞｺｰﾄﾞ
     * @param pageCom ページ情報
     * @return 件数
     * @throws ScmSystemException 
     */
    @Override
    public long selectDataCount(String pttnNo, UserAuthConditionInfo userAuthConditionInfo, String userCd, PageCom pageCom) throws ScmSystemException {
        
        String METHOD_NAME = this.getClass().getName() + ".selectDataCount";
        ResultSet rs = null;
        String sql = null;
        long recordCount = 0;
        
        try {
            startDAO(METHOD_NAME);
            
            /*------------------------------------
             * SQL文作成
             *------------------------------------*/
            if (DataUtil.isNull(userCd)) {
                // An empty userCd selects the authority-based query built from the session
                // information; otherwise the entry-user query is used. pageCom does not shape the
                // count SQL because ordering is skipped when countFlg is true.
                sql = makeSql(true, pttnNo, userAuthConditionInfo, pageCom);
            } else {
                sql = makeSql(true, pttnNo, userCd, pageCom);
            }
            
            /*------------------------------------
             * 申請依頼文書データの件数を取得
             *------------------------------------*/
            rs = executeQuery(sql);
            
            // The count query returns a single row. If no row comes back, recordCount keeps its
            // initial 0.
            if (rs.next()){
                recordCount = rs.getLong("RECORD_COUNT");
            }
            
        } catch(Exception e) {
            this.throwScmSystemException(METHOD_NAME, e, "");
        } finally {
            endDAO(METHOD_NAME);
        }
        return recordCount;
        
    }


    /**
     * <p>
     * [概 要] 申請依頼文書データの一覧情報を取得します。<br>
     * [備 考]
     * </p>
     *
     * @param pttnNo パターン番号
     * @param userAuthConditionInfo ｾｯｼｮﾝﾕｰｻﾞ情報
     * @param userCd ﾕｰｻﾞｺｰﾄﾞ
     * @param pageCom ページ情報
     * @return 申請依頼文書データClass
     * @throws ScmSystemException 
     */
    @Override
    public PortalNotPttnListInitDisposalDAOObject[] selectData(String pttnNo, UserAuthConditionInfo userAuthConditionInfo, String userCd, PageCom pageCom) throws ScmSystemException {

        String METHOD_NAME = this.getClass().getName() + ".selectData";
        ResultSet rs = null;
        String sql = null;
        PortalNotPttnListInitDisposalDAOObject[] daoObjects = null;
        PortalNotPttnListInitDisposalDAOObject dataClass = null;
        
        int arrayCounter = 0;
        long startCounter = 0;
        long endCounter = 0;
        
        try {
            startDAO(METHOD_NAME);
            
            /*------------------------------------
             * パラメータクラスのインスタンス化
             *------------------------------------*/
            ParameterCom parameterCom = new ParameterCom();
            
            /*------------------------------------
             * SQL文作成
             *------------------------------------*/
            if (DataUtil.isNull(userCd)) {
                // The overload is chosen by the same userCd rule as in selectDataCount, so the
                // count and the list always describe the same rows.
                sql = makeSql(false, pttnNo, userAuthConditionInfo, pageCom);
            } else {
                sql = makeSql(false, pttnNo, userCd, pageCom);
            }
            
            /*------------------------------------
             * 申請依頼文書データの一覧情報を取得
             *------------------------------------*/
            rs = executeQuery(sql);
            
            // Every matching row is loaded into this list before paging, so memory use grows with
            // the full result, not the page size.
            ArrayList dataArray = new ArrayList();
            
            while (rs.next()){
                dataClass = new PortalNotPttnListInitDisposalDAOObject();
                
                dataClass.strPTTN_NO                = DataUtil.toString(rs.getString("PTTN_NO"));
                dataClass.bdecHISTORY_NO            = NumberUtil.toNumberTypeZero(rs.getBigDecimal("HISTORY_NO"));
                dataClass.strLAST_UPDATE_YMDHMS     = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
                dataClass.strCOMPANY_CD             = DataUtil.toString(rs.getString("COMPANY_CD"));
                dataClass.strORGN_CD                = DataUtil.toString(rs.getString("ORGN_CD"));
                dataClass.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(rs.getString("INPUT_FORM_ENTRY_USER_CD"));
                dataClass.strINPUT_FORM_DIV_NAME  = DataUtil.toString(rs.getString("INPUT_FORM_DIV_NAME"));
                dataClass.strINPUT_FORM_CD       = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
                dataClass.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
                dataClass.strENTRY_DATE = DataUtil.toString(rs.getString("ENTRY_DATE"));
                dataClass.strDATA_ENTRY_DIV = DataUtil.toString(rs.getString("DATA_ENTRY_DIV"));
                // The present-request column exists in the result only when the same setting was
                // "1" while the SQL was built. This read must use the identical check.
                if(parameterCom.getPresentRequestSetUp().equals("1")){
                    dataClass.strPRESENT_REQUEST_CD = DataUtil.toString(rs.getString("PRESENT_REQUEST_CD"));
                }
                
                dataArray.add(dataClass);

            }
            
            // 表示ページ分のみ切り出す
            if(dataArray.size() > 0){
                // PageCom computes the page bounds from the total row count. The slice covers list
                // indices start to end-1; for example, start 20 and end 30 copy rows 20 to 29 into
                // a 10-element array.
                startCounter = pageCom.PageStartPosCalc(dataArray.size());
                endCounter = pageCom.PageEndPosCalc(dataArray.size());

                // The array length is end minus start, so the bounds must satisfy start <= end <=
                // row count or the copy below fails.
                daoObjects = new PortalNotPttnListInitDisposalDAOObject[(int)(endCounter-startCounter)];

                for(arrayCounter=0; arrayCounter<(int)(endCounter-startCounter); arrayCounter++){
                    daoObjects[arrayCounter] = (PortalNotPttnListInitDisposalDAOObject)dataArray.get((int)startCounter+arrayCounter);
                }
            }
            
        } catch(Exception e) {
            this.throwScmSystemException(METHOD_NAME, e, "");
        } finally {
            endDAO(METHOD_NAME);
        }
        // When the query returns no rows, daoObjects stays null rather than an empty array, so
        // callers must check for null.
        return daoObjects;
    }
    
    /**
     * <p>
     * [概 要] ユーザの所属部門配下情報を取得します。<br>
     * 取得条件1：ログインユーザ<br>
     * [備 考] 
     * </p>
     *
     * @param userCd ﾕｰｻﾞｺｰﾄﾞ
     * @param targetDate 対象日付
     * @return 所属部門配下情報
     * @throws SystemException ｼｽﾃﾑ例外
     */
    private ArrayList getOrgnFollowerUser(String userCd,Date targetDate)throws SystemException{
    	// A new ScmDataGetCom is created on each call. makeSql calls this method twice, so the
    	// lookup runs twice per SQL build.
    	ScmDataGetCom dataCom = new ScmDataGetCom();
        return dataCom.getOrgnFollowerUser(userCd,targetDate);
    }
}
