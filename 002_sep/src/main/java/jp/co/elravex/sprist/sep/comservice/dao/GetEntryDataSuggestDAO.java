/*
 * Reads the data needed for input-field suggestions. selectConditionArticle loads one
 * SEP_INPUT_FORM_SETUP row by form code, version and detail number. selectSearchConditonSuggest
 * returns distinct values of a chosen column whose text starts with the user's input. It joins the
 * named data table to SEP_ENTRY_BASIC_DATA, optionally narrows the scope by search division, and
 * cuts the sorted list to a requested count. Both public methods open with startDAO, close with
 * endDAO in a finally block, and pass any failure to throwScmSystemException. The private
 * makeUserOrgnFrom supplies the derived table of the user's current organisations when the
 * division is "02".
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;

public class GetEntryDataSuggestDAO extends SepDAO implements GetEntryDataSuggestDAOIF {

	/**
	 * コンストラクタ
	 */
	public GetEntryDataSuggestDAO(){
		super();
	}

	/**
	 * バインドしたデータを取得する。
	 * @param _strFormCd 様式コード
	 * @param _strFormBARCD 様式バージョンコード
	 * @param _strHeadDetailNo 入力様式設定明細番号
	 * @return
	 * @throws ScmSystemException
	 */
	public SepInputFormSetupDAOObject selectConditionArticle (
			 String _strFormCd
			,String _strFormBARCD
			,String _strHeadDetailNo)
	throws ScmSystemException {

		String strMethodName = this.getClass().getName() + ".selectConditionArticle";
		StringBuffer strSQL = null;
		ResultSet rs = null;
		SepInputFormSetupDAOObject FormsetDefDAOObject = null;

		try{
			// startDAO is paired with endDAO in the finally block, so endDAO runs even when the
			// query throws.
			this.startDAO(strMethodName);
			strSQL = new StringBuffer();
			strSQL.append("SELECT ");
			strSQL.append("INPUT_FORM_CD, INPUT_FORM_SETUP_DETAIL_NO, ");
			strSQL.append("HEAD_DETAIL_DIV, ");
			strSQL.append("INPUT_FORM_SHEET_NAME, INPUT_FORM_CELL_POSITION, ");
			strSQL.append("INPUT_TBL_NAME, INPUT_CLM_NAME, INPUT_FORM_DATA_TYPE_DIV, ");
			strSQL.append("SEARCH_ARTICLE_FLG, LIST_INDICATE_FLG, INDICATE_ARTICLE_NAME ");
			strSQL.append("FROM ");
			strSQL.append("SEP_INPUT_FORM_SETUP ");
			strSQL.append("WHERE ");
			strSQL.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strFormCd)+ " ");
			strSQL.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strFormBARCD)+ " ");
			// The detail number arrives as a string and is converted by
			// NumberUtil.toNumberTypeNull before quoting. The column is read back with
			// getBigDecimal.
			strSQL.append("AND INPUT_FORM_SETUP_DETAIL_NO = " + DataUtil.toSqlString(NumberUtil.toNumberTypeNull(_strHeadDetailNo))+ " ");
			strSQL.append("ORDER BY ");
			strSQL.append("INPUT_FORM_SETUP_DETAIL_NO ");

			rs = super.executeQuery(strSQL.toString());
			// Each row replaces the previous object, so the last row read is returned. When
			// nothing matches, the result is null.
			while(rs.next()){
				FormsetDefDAOObject = new SepInputFormSetupDAOObject();
				FormsetDefDAOObject.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
				FormsetDefDAOObject.bdecINPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_SETUP_DETAIL_NO");
				// HEAD_DETAIL_DIV is assigned directly, not passed through DataUtil.toString like
				// the other columns.
				FormsetDefDAOObject.strHEAD_DETAIL_DIV = rs.getString("HEAD_DETAIL_DIV");
				FormsetDefDAOObject.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				FormsetDefDAOObject.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
				FormsetDefDAOObject.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
				FormsetDefDAOObject.strINPUT_CLM_NAME = DataUtil.toString(rs.getString("INPUT_CLM_NAME"));
				FormsetDefDAOObject.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));
				FormsetDefDAOObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
				FormsetDefDAOObject.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
				FormsetDefDAOObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
			}
		}
		catch(Exception exp){
			// The form code and version are passed along as context for the logged failure.
			this.throwScmSystemException(strMethodName,exp,"_strInputFormCd=" + _strFormCd + ",_strInputFormVersionCd=" + _strFormBARCD);
		}
		finally{
			this.endDAO(strMethodName);
		}

		return FormsetDefDAOObject;
	}

	/**
	 * 絞り込み用条件の値が指定された場合、リスト有り記事の入力フィールド状況変更時に候補を表示する。
	 * （管理画面からの呼び出し）
	 *
	 * @param strTableName		テーブル名
	 * @param strColumnName		参照カラム名
	 * @param strFormCd			様式コード
	 * @param strFormBARCD		様式バージョンコード
	 * @param strSearchDiv		検索区分
	 * @param strSearchText		入力値（あいまい検索値）
	 * @param strUserCd			ユーザコード
	 * @param sltCount		候補表示数
	 * @return	候補一覧（ArrayList）
	 * @throws ScmSystemException
	 */
	public ArrayList selectSearchConditonSuggest(
			String strTableName,
			String strColumnName,
			String strFormCd,
			String strFormBARCD,
			String strSearchDiv,
			String strSearchText,
			String strUserCd,
			BigDecimal sltCount)
	throws ScmSystemException{
		String strMethodName = this.getClass().getName() + ".selectSearchConditonSuggest";
		StringBuffer strSQL = null;
		ArrayList arrListSuggest = null;
		ResultSet rs = null;
		ArrayList arrListSuggestAll = null;
		try{
			this.startDAO(strMethodName);

			strSQL = new StringBuffer();
			// DISTINCT makes a value repeated across many entries appear only once. The data table
			// named by strTableName is joined to SEP_ENTRY_BASIC_DATA on PTTN_NO and HISTORY_NO
			// below.
			strSQL.append("SELECT DISTINCT ");
			strSQL.append(strColumnName + " ");
			strSQL.append("FROM ");
			strSQL.append("SEP_ENTRY_BASIC_DATA, ");
			strSQL.append(strTableName + " ");
			// 検索区分"02"：組織範囲
			if(strSearchDiv.equals("02")){
				strSQL.append("," );
				strSQL.append(makeUserOrgnFrom(strUserCd,"SEP_AUTH"));
			}
			strSQL.append("WHERE ");
			strSQL.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + strTableName + ".PTTN_NO ");
			strSQL.append("AND ");
			strSQL.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + strTableName + ".HISTORY_NO ");
			strSQL.append("AND ");
			// Only entries whose DELETE_FLG is "0" supply candidates.
			strSQL.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			strSQL.append("AND ");
			strSQL.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = " + DataUtil.toSqlString(strFormCd) + " ");
			// The version filter is added only when a version is given. Otherwise values from
			// every version of the form are offered.
			if(!DataUtil.isNull(strFormBARCD)){
				strSQL.append("AND ");
				strSQL.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strFormBARCD) + " ");
			}
			strSQL.append("AND ");
			// Candidates are limited to history number 0 of each entry.
			strSQL.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");

			// 検索区分"01"：ユーザ範囲
			if(strSearchDiv.equals("01")){
				strSQL.append("AND ");
				strSQL.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(strUserCd) + " ");
			}
			if(strSearchDiv.equals("01")){
				strSQL.append("AND ");
				strSQL.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(strUserCd) + " ");
			}
			else if(strSearchDiv.equals("02")){
				strSQL.append("AND ");
				strSQL.append("SEP_AUTH.company_cd = SEP_ENTRY_BASIC_DATA.COMPANY_CD ");
				strSQL.append("AND ");
				strSQL.append("SEP_AUTH.department_cd = SEP_ENTRY_BASIC_DATA.ORGN_CD ");
			}
			strSQL.append("AND ");
			// This is a prefix match. For example, input "AB" becomes LIKE 'AB%', which matches
			// "ABC" and "AB1" but not "XAB".
			strSQL.append(strColumnName + " LIKE " + DataUtil.toSqlString(strSearchText + "%"));
			strSQL.append("ORDER BY " + strColumnName);

			rs = super.executeQuery(strSQL.toString());
			arrListSuggestAll =  new ArrayList();
			while(rs.next()){
				arrListSuggestAll.add(rs.getString(strColumnName));
			}
			arrListSuggest = new ArrayList();
			// Truncation follows the sorted order. With sltCount 5 and 12 matches, the first 5 are
			// returned; with 3 matches, all 3; with sltCount 0, an empty list.
			for(int i = 0; i < sltCount.intValue() && i < arrListSuggestAll.size(); i++){
				arrListSuggest.add(arrListSuggestAll.get(i));
			}
		}
		catch(Exception exp){
			this.throwScmSystemException(strMethodName,exp,"_strTableName=" + strTableName + " _strColumnName=" + strColumnName);
		}
		finally{
			this.endDAO(strMethodName);
		}

		return arrListSuggest;
	}

	/**
	 * ユーザ組織所属マスタと会社マスタからユーザの所属組織を取得するfromを作成する。
	 *<PRE>
	 *</PRE>
	 * @param 		strUserCd		ユーザコード
	 * @param 		strAliasName	別名（指定時は副問合せとして別名を付ける）
	 * @return 		ユーザの所属組織を取得するfrom
	 */
	private String makeUserOrgnFrom(String strUserCd, String strAliasName){
		StringBuffer strSQL = new StringBuffer();
		String strFrom = "";
		String strSysDateTime = "";
		boolean isAlias = false;

		// The current system time is formatted and quoted once, then compared with each start and
		// end date. A membership or company version counts only when start <= now < end.
		strSysDateTime = DataUtil.toSqlString(DateUtil.toDateFormat(
				DateUtil.getSysDate(),
				"yyyy/MM/dd|HH:mm:ss"));

		// When an alias is given, the query is wrapped in parentheses and named, so it can sit in
		// a FROM clause. Without an alias, a bare SELECT is returned.
		if(! DataUtil.isNull(strAliasName)) {
			isAlias = true;
		}

		if(isAlias) {strSQL.append(" ( ");}
		strSQL.append("SELECT ");
		strSQL.append("b_m_department_attach_t.company_cd, ");
		strSQL.append("b_m_department_attach_t.department_cd ");
		strSQL.append("FROM ");
		strSQL.append("b_m_department_attach_t, ");
		strSQL.append("b_m_company_version_b ");
		strSQL.append("WHERE ");
		strSQL.append("b_m_department_attach_t.user_cd = "		+ DataUtil.toSqlString(strUserCd)	+ " ");
		strSQL.append("AND b_m_department_attach_t.start_date <= "		+ strSysDateTime	+ " ");
		strSQL.append("AND b_m_department_attach_t.end_date > "		+ strSysDateTime	+ " ");
		// The join to company versions drops memberships whose company has no version valid at
		// this moment.
		strSQL.append("AND b_m_department_attach_t.company_cd = b_m_company_version_b.company_cd ");
		strSQL.append("AND b_m_company_version_b.start_date <= "	+ strSysDateTime	+ " ");
		strSQL.append("AND b_m_company_version_b.end_date > "		+ strSysDateTime	+ " ");
		if(isAlias) {
			strSQL.append(") "); strSQL.append(strAliasName + " ");
		}

		strFrom = strSQL.toString();
		return strFrom;
	}
}
