/*
 * Builds and runs one query listing the input forms a user may enter under a given category, then
 * copies five columns of each row into FormSelectInitDisposalDAOObject. The inner query joins the
 * form master, the category table and an authority subquery that
 * DBNativeSqlCom.createInputFormAuthList builds from the user's conditions and _authList.
 * _strInputFlg then shapes the query: "05" adds a join to forms with a pending proxy request for
 * the user and keeps only proxy-enabled forms. "01" keeps forms without proxy use or with public
 * proxy. Any other value adds no outer filter.
 */
package jp.co.elravex.sprist.sep.formselect.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * 文書選択画面DAO
 */
public class FormSelectInitDisposalDAO extends SepDAO implements FormSelectInitDisposalDAOIF
{
	/* (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.formselect.dao.FormSelectInitDisposalDAOIF#selectInputFormList(java.lang.String, jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo, java.lang.String, ArrayList)
	 */
	public FormSelectInitDisposalDAOObject[] selectInputFormList(String _strInputFormCategoryCd, UserAuthConditionInfo _userAuthCondition, String _strInputFlg, ArrayList _authList) throws ScmSystemException
	{
		String m = this.getClass().getName() + ".selectInputFormList";
		ResultSet rs = null;
		StringBuffer sb = null;
		FormSelectInitDisposalDAOObject[] obj = null;

		try {
			startDAO(m);

			// SQL文作成
			sb = new StringBuffer();

			// The target date becomes an eight-digit yyyyMMdd string so it can be compared as text
			// with PRESENT_LIMIT_START_YMD below; a start value equal to or before it passes.
			String process_target_date = DateUtil.toDateFormat(_userAuthCondition.getTargetDate(), "yyyyMMdd");

			// 入力様式一覧を取得
			sb.append("SELECT * FROM ( ");
			sb.append("SELECT ");
	        sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, ");
	        sb.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD, ");
	        sb.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME, ");
	        sb.append("SEP_M_INPUT_FORM.INPUT_FORM_COMMENT, ");
	        sb.append("SEP_INPUT_FORM_AUTH.INPUT_FORM_AUTH_DIV, ");
	        sb.append("SEP_M_INPUT_FORM.PRESENT_REQUEST_USE_DIV, ");
	        sb.append("SEP_M_INPUT_FORM.PRESENT_REQUEST_PUBLIC_DIV, ");
	        sb.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD, ");
	        sb.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_SORT_NO ");
	        sb.append("FROM ");
	        sb.append("SEP_M_INPUT_FORM, ");
	        sb.append("SEP_INPUT_FORM_CATEGORY, ");
	        sb.append("( ");
	        // The authority subquery is aliased SEP_INPUT_FORM_AUTH and must expose INPUT_FORM_CD,
	        // INPUT_FORM_VERSION_CD, INPUT_FORM_AUTH_DIV and DATA_UPDATE_ENABLE_FLG, which this
	        // query references.
	        sb.append(DBNativeSqlCom.createInputFormAuthList(_userAuthCondition,true, _authList));
	        sb.append(") SEP_INPUT_FORM_AUTH ");
	        // For "05", a derived table lists the form codes of undeleted proxy requests whose
	        // status row for this user has status "00", no pattern number yet, and a start date
	        // already reached. GROUP BY yields each code once, so the join below cannot duplicate
	        // forms.
	        if(_strInputFlg.equals("05")) {
	        	sb.append(", ( ");
		        sb.append("SELECT INPUT_FORM_CD ");
		        sb.append("FROM SEP_PRESENT_REQUEST ");
		        sb.append("WHERE ");
		        sb.append("SEP_PRESENT_REQUEST.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
		        sb.append("AND PRESENT_REQUEST_CD IN ( ");
		        sb.append("SELECT PRESENT_REQUEST_CD ");
		        sb.append("FROM SEP_PRESENT_REQUEST_STATUS ");
		        sb.append("WHERE PRESENT_REQUEST_USER_CD = " + DataUtil.toSqlStringWhere(_userAuthCondition.getUserCd()) + " ");
		        sb.append("AND PRESENT_STATUS_DIV = " + DataUtil.toSqlStringWhere("00") + " ");
		        sb.append("AND PTTN_NO IS NULL ");
		        sb.append(") ");
		        sb.append("AND PRESENT_LIMIT_START_YMD <= " + DataUtil.toSqlStringWhere(process_target_date) + " ");
		        sb.append("GROUP BY INPUT_FORM_CD ");
		        sb.append(") SEP_PRESENT_REQUEST ");
	        }
	        sb.append("WHERE ");
	        sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD ");
	        sb.append("AND ");
			sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_AUTH.INPUT_FORM_CD ");
			sb.append("AND ");
	        sb.append("SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD = SEP_INPUT_FORM_AUTH.INPUT_FORM_VERSION_CD ");
	        sb.append("AND ");
	        // Only authority rows with update-enable flag "1" count, and the form must also be
	        // public and in the requested category.
	        sb.append("SEP_INPUT_FORM_AUTH.DATA_UPDATE_ENABLE_FLG = " + DataUtil.toSqlStringWhere("1") + " ");
	        sb.append("AND ");
	        sb.append("SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strInputFormCategoryCd) + " ");
	        sb.append("AND ");
	        sb.append("SEP_M_INPUT_FORM.INPUT_FORM_PUBLIC_FLG = " +  DataUtil.toSqlString("1") + " ");
	        // This join condition must appear exactly when the "05" derived table was added to
	        // FROM, so both blocks test the same flag.
	        if(_strInputFlg.equals("05")) {
		        sb.append("AND ");
		        sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_PRESENT_REQUEST.INPUT_FORM_CD ");
	        }
	        sb.append(") INPUT_FORM_LIST ");
	        // For "01", a form passes when its proxy use division is null or "00", or its proxy
	        // public division is "01"; for example, use "01" with public "00" is dropped.
	        if (_strInputFlg.equals("01")) {
		        sb.append("WHERE ");
		        sb.append("(PRESENT_REQUEST_USE_DIV IS NULL ");
		        sb.append("OR PRESENT_REQUEST_USE_DIV = " + DataUtil.toSqlString("00") + " ");
		        sb.append("OR PRESENT_REQUEST_PUBLIC_DIV = " + DataUtil.toSqlString("01"));
		        sb.append(") ");
	        } else if(_strInputFlg.equals("05")) {
	        	sb.append("WHERE ");
		        sb.append("PRESENT_REQUEST_USE_DIV = " + DataUtil.toSqlString("01") + " ");
	        }
	        // Rows sort by category sort number, then by form code.
	        sb.append("ORDER BY ");
	        sb.append("INPUT_FORM_LIST.INPUT_FORM_CATEGORY_SORT_NO, ");
	        sb.append("INPUT_FORM_CD ");

			// SQLの実行
	        rs = executeQuery(sb.toString());

			// コード毎の配列にまとめる
	        ArrayList list = new ArrayList();

			// Each row yields one object; category columns and proxy divisions are not kept.
			while (rs.next()) {

				FormSelectInitDisposalDAOObject o = new FormSelectInitDisposalDAOObject();
				o.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
				o.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
				o.strINPUT_FORM_DIV_NAME = DataUtil.toString(rs.getString("INPUT_FORM_DIV_NAME"));
				o.strINPUT_FORM_COMMENT = DataUtil.toString(rs.getString("INPUT_FORM_COMMENT"));
				o.strINPUT_FORM_AUTH_DIV = DataUtil.toString(rs.getString("INPUT_FORM_AUTH_DIV"));

				list.add(o);

			}

			// An empty array, not null, when nothing matches.
			return (FormSelectInitDisposalDAOObject[])list.toArray(new FormSelectInitDisposalDAOObject[list.size()]);

		} catch (Exception e) {
			// システム例外をthrow
			throwScmSystemException(m, e, "_strUserId=" + _userAuthCondition.getUserCd());
		} finally {
			endDAO(m);
		}

		// Null only if throwScmSystemException returns without throwing.
		return obj;
	}
}
