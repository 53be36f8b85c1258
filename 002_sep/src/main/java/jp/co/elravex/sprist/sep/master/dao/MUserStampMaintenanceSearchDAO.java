/*
 * Serves the stamp master maintenance list: it finds users valid on a given application date,
 * optionally filtered by user code, user name, company and department, and shows each user's stamp
 * setting for one stamp group. The private builder buildeSql produces the same FROM and WHERE text
 * for both public methods and switches only the select list between one COUNT column and the
 * display columns, so the count from selectMUserDataCount matches the rows selectMUserDataSearch
 * reads. The search method appends an ORDER BY from the PageCom sort settings after checking them
 * with checkSortToken, reads every matching row, then copies out only the slice for the current
 * page.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * スタンプマスタメンテナンス(一覧)のDAOクラス
*/
public class MUserStampMaintenanceSearchDAO extends SepDAO implements MUserStampMaintenanceSearchDAOIF {
	/**
	 * 検索結果の件数を取得する
	 * @param strAppDate 適用日
	 * @param strUserCd ユーザーコード
	 * @param strUserName ユーザー名称
	 * @param strCompanyCd 会社コード
	 * @param strDepartmentCd 部署コード
	 * @param strStampGroupCd スタンプグループコード
	 * @return 検索結果の件数
	 * @exception ScmSystemException 異常の場合スローします。
	 */
    @Override
    public long selectMUserDataCount(
    		String strAppDate,
			String strUserCd,
			String strUserName,
			String strCompanyCd,
			String strDepartmentCd,
			String strStampGroupCd)
	throws ScmSystemException {
		final String STR_METHOD_NAME = this.getClass().getName() + ".selectMUserDataCount";
		StringBuffer objStringBufferSql = null;
		ResultSet objResultSet = null;
		// Stays 0 if no row is read; the loop keeps the last RECORD_COUNT it sees, and an
		// aggregate with no GROUP BY yields a single row.
		long result = 0;
		try {
		    this.startDAO(STR_METHOD_NAME);

		    // スタンプマスタの情報を取得
		    objStringBufferSql = new StringBuffer();
			// Passing true makes buildeSql select only COUNT(b_m_user.user_cd) AS RECORD_COUNT; no
			// ORDER BY is added because order does not change a count.
			objStringBufferSql.append(this.buildeSql(
					true,
		    		strAppDate,
					strUserCd,
					strUserName,
					strCompanyCd,
					strDepartmentCd,
					strStampGroupCd));
			objResultSet = this.executeQuery(objStringBufferSql.toString());
			while ( objResultSet.next() ) {
				result = objResultSet.getLong("RECORD_COUNT");
		    }
		  } catch (Exception e) {
		    this.throwScmSystemException(STR_METHOD_NAME, e, "");
		  } finally {
		    this.endDAO(STR_METHOD_NAME);
		  }
		  return result;
	}

	/**
	 * 一覧に表示するデータを取得する。
	 * @param strAppDate 適用日
	 * @param strUserCd ユーザーコード
	 * @param strUserName ユーザー名称
	 * @param strCompanyCd 会社コード
	 * @param strDepartmentCd 部署コード
	 * @param strStampGroupCd スタンプグループコード
	 * @param objPageCom ページングコンポーネント
	 * @return スタンプメンテナンス検索結果を入れている配列
	 * @exception ScmSystemException 異常の場合スローします。
	 */
    @Override
    public MUserStampMaintenanceSearchDAOObject[] selectMUserDataSearch(
    		String strAppDate,
			String strUserCd,
			String strUserName,
			String strCompanyCd,
			String strDepartmentCd,
			String strStampGroupCd,
			PageCom objPageCom)
	throws ScmSystemException {
		String STR_METHOD_NAME = this.getClass().getName() + ".selectMUserDataSearch";
		long lngWhereSqlCount = 0;
		long lngPageEndPos = 0;
		StringBuffer objStringBufferSql = null;
		ResultSet objResultSet = null;
		StringBuffer objStringBufferSqlWhere = null;
		MUserStampMaintenanceSearchDAOObject objSepMUserStampMaintenanceSearchDAOObject[] = null;
		try {
			this.startDAO(STR_METHOD_NAME);

		    // スタンプマスタの情報を取得
		    objStringBufferSql = new StringBuffer();
			objStringBufferSql.append(this.buildeSql(
					false,
		    		strAppDate,
					strUserCd,
					strUserName,
					strCompanyCd,
					strDepartmentCd,
					strStampGroupCd));
			// リクエストのパラメータでソート
			if (objPageCom != null && !DataUtil.isNull(objPageCom.getSortKey())) {
				// The sort key and direction come from the request and are concatenated into the
				// ORDER BY text, so each is checked by checkSortToken first; a rejected value
				// throws IllegalArgumentException, which the catch below passes to
				// throwScmSystemException.
				checkSortToken(objPageCom.getSortKey());
				if (!DataUtil.isNull(objPageCom.getSortDiv())) {
					checkSortToken(objPageCom.getSortDiv());
				}
				objStringBufferSql.append(" ORDER BY " + objPageCom.getSortKey() + " ");
				if (!DataUtil.isNull(objPageCom.getSortDiv())) {
					objStringBufferSql.append(" " + objPageCom.getSortDiv());
				}
				// Unless the user code is already the sort key, b_m_user.user_cd is added as a
				// tie-breaker with the same direction; for example, key
				// b_m_department_main.department_cd with direction desc gives ORDER BY
				// b_m_department_main.department_cd desc, b_m_user.user_cd desc, which fixes the
				// order of rows that share a department.
				if (!objPageCom.getSortKey().equals("b_m_user.user_cd")) {
					objStringBufferSql.append(", b_m_user.user_cd ");
					if (!DataUtil.isNull(objPageCom.getSortDiv())) {
						objStringBufferSql.append(" " + objPageCom.getSortDiv());
					}
				}
			} else {
				// With no sort key the list is ordered by user code; a blank direction is replaced
				// by asc and written back into objPageCom, so the caller's paging object then
				// reports asc.
				if (DataUtil.isNull(objPageCom.getSortDiv())) {
					objPageCom.setSortDiv("asc");
				}
				checkSortToken(objPageCom.getSortDiv());
				objStringBufferSql.append(" ORDER BY ");
				objStringBufferSql.append("b_m_user.user_cd " + objPageCom.getSortDiv() + " ");
			}
			// The whole result set is loaded into memory; paging is done afterwards on the list,
			// not in SQL.
			objResultSet = this.executeQuery(objStringBufferSql.toString());
			ArrayList objList = new ArrayList();
			while ( objResultSet.next() ) {
				MUserStampMaintenanceSearchDAOObject objMUserStampMaintenanceSearchDAOObject = new MUserStampMaintenanceSearchDAOObject();
                objMUserStampMaintenanceSearchDAOObject.strUSER_CD = DataUtil.toString(objResultSet.getString("USER_CD"));
                objMUserStampMaintenanceSearchDAOObject.strUSER_NAME = DataUtil.toString(objResultSet.getString("USER_NAME"));
                objMUserStampMaintenanceSearchDAOObject.strDEPARTMENT_CD = DataUtil.toString(objResultSet.getString("DEPARTMENT_CD"));
                objMUserStampMaintenanceSearchDAOObject.strDEPARTMENT_NAME = DataUtil.toString(objResultSet.getString("DEPARTMENT_NAME"));
                objMUserStampMaintenanceSearchDAOObject.strSTAMP_GROUP_CD = DataUtil.toString(objResultSet.getString("STAMP_GROUP_CD"));
                objMUserStampMaintenanceSearchDAOObject.strSTAMP_GROUP_NAME = DataUtil.toString(objResultSet.getString("STAMP_GROUP_NAME"));
                objMUserStampMaintenanceSearchDAOObject.strSTAMP_CD = DataUtil.toString(objResultSet.getString("STAMP_CD"));
                objMUserStampMaintenanceSearchDAOObject.strSTAMP_NAME = DataUtil.toString(objResultSet.getString("STAMP_NAME"));
                objMUserStampMaintenanceSearchDAOObject.strSTRING1 = DataUtil.toString(objResultSet.getString("STRING1"));
                objMUserStampMaintenanceSearchDAOObject.strSTRING2 = DataUtil.toString(objResultSet.getString("STRING2"));
                objMUserStampMaintenanceSearchDAOObject.strSTRING3 = DataUtil.toString(objResultSet.getString("STRING3"));
                objMUserStampMaintenanceSearchDAOObject.bdecSTRING1_COUNT = NumberUtil.toNumberTypeZero(objResultSet.getString("STRING1_COUNT"));
                objMUserStampMaintenanceSearchDAOObject.bdecSTRING2_COUNT = NumberUtil.toNumberTypeZero(objResultSet.getString("STRING2_COUNT"));
                objMUserStampMaintenanceSearchDAOObject.bdecSTRING3_COUNT = NumberUtil.toNumberTypeZero(objResultSet.getString("STRING3_COUNT"));
                objMUserStampMaintenanceSearchDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(objResultSet.getString("LAST_UPDATE_USER_CD"));
                objMUserStampMaintenanceSearchDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(objResultSet.getString("LAST_UPDATE_YMDHMS"));
				objList.add(objMUserStampMaintenanceSearchDAOObject);
			 }//while ends
			 // With no rows the array is never created and null is returned, not an empty array.
			 if ( objList.size() > 0 ) {
			   long lngPageStartPos = objPageCom.PageStartPosCalc(objList.size());
			   lngPageEndPos = objPageCom.PageEndPosCalc(objList.size());
			   // PageStartPosCalc and PageEndPosCalc receive the total row count, and their
			   // results are used as a start index and an exclusive end; for instance, start 20
			   // and end 30 give a 10-element array holding list entries 20 through 29.
			   objSepMUserStampMaintenanceSearchDAOObject = new MUserStampMaintenanceSearchDAOObject[(int)(lngPageEndPos - lngPageStartPos)];
			   for ( int i = 0 ; i < (int)(lngPageEndPos - lngPageStartPos) ; i++ ) {
				  objSepMUserStampMaintenanceSearchDAOObject[i] = (MUserStampMaintenanceSearchDAOObject)objList.get((int)lngPageStartPos + i);
			   }//for ends
			  }//if ends
		  } catch (Exception e) {
		    this.throwScmSystemException(STR_METHOD_NAME, e, "");
		  } finally {
		    this.endDAO(STR_METHOD_NAME);
		  }
       return objSepMUserStampMaintenanceSearchDAOObject;
	}

	/**
	 * ORDER BY句に埋め込むソート指定が英数字・アンダースコア・ピリオドのみか確認する。
	 * @param strToken ソートキーまたはソート区分
	 */
	private static void checkSortToken(String strToken) {
		// Accepts one or more letters, digits, underscores and periods, so a qualified column such
		// as b_m_user.user_cd or a direction such as asc passes, while any token with a space,
		// comma, quote or parenthesis is rejected.
		if ( !strToken.matches("[A-Za-z0-9_.]+") ) {
			throw new IllegalArgumentException("invalid sort parameter");
		}
	}

	/**
	 * 検索用のSQLを構築する。
	 * @param blnCountFlag trueの場合、件数取得用のSQLを構築する
	 * @param strAppDate 適用日
	 * @param strUserCd ユーザーコード
	 * @param strUserName ユーザー名称
	 * @param strCompanyCd 会社コード
	 * @param strDepartmentCd 部署コード
	 * @param strStampGroupCd スタンプグループコード
	 * @return 検索用SQL文字列
	 * @exception ScmSystemException 異常の場合スローします。
	 */
    private String buildeSql(
    		boolean blnCountFlag,
    		String strAppDate,
			String strUserCd,
			String strUserName,
			String strCompanyCd,
			String strDepartmentCd,
			String strStampGroupCd)
	throws ScmSystemException {
		String STR_METHOD_NAME = this.getClass().getName() + ".buildeSql";
		StringBuffer objStringBufferSql = null;
		String strLocaleIdName = "";
		String strAppDateName = "";
		try {

            // The locale from DataGetCom and the application date are turned into SQL literals
            // once, then reused in every validity and locale condition below.
            String strLocaleIdSql = DataUtil.toSqlString(DataGetCom.getLocale());
		    String strAppDateSql = DataUtil.toSqlString(strAppDate);

		    objStringBufferSql = new StringBuffer();
			objStringBufferSql.append("SELECT ");

			// The count and list variants differ only in the select list; everything from FROM
			// onward is shared, which keeps the count consistent with the list.
			if(blnCountFlag){
				objStringBufferSql.append("COUNT(b_m_user.user_cd) AS RECORD_COUNT ");
			}else{

				objStringBufferSql.append("b_m_user.user_cd, ");
				objStringBufferSql.append("b_m_user.user_name, ");
				objStringBufferSql.append("b_m_department_main.department_cd, ");
				objStringBufferSql.append("b_m_department_main.department_name, ");
				objStringBufferSql.append("SEP_M_USER_STAMP.STAMP_GROUP_CD, ");
				objStringBufferSql.append("SEP_M_STAMP_GROUP.STAMP_GROUP_NAME, ");
				objStringBufferSql.append("SEP_M_USER_STAMP.STAMP_CD, ");
				objStringBufferSql.append("SEP_M_STAMP.STAMP_NAME, ");
				objStringBufferSql.append("SEP_M_USER_STAMP.STRING1, ");
				objStringBufferSql.append("SEP_M_USER_STAMP.STRING2, ");
				objStringBufferSql.append("SEP_M_USER_STAMP.STRING3, ");
				objStringBufferSql.append("SEP_M_STAMP.STRING1_COUNT, " );
				objStringBufferSql.append("SEP_M_STAMP.STRING2_COUNT, ");
				objStringBufferSql.append("SEP_M_STAMP.STRING3_COUNT, ");
				objStringBufferSql.append("SEP_M_USER_STAMP.LAST_UPDATE_USER_CD, ");
				objStringBufferSql.append("SEP_M_USER_STAMP.LAST_UPDATE_YMDHMS ");
			}

			// The user subquery joins b_m_user_b, b_m_user_t and b_m_user_t_i and keeps a user
			// only when a b_m_user_t period covers the application date, with start_date inclusive
			// and end_date exclusive, and the name row is in the current locale; for a date D, a
			// period starting on D is included but one ending on D is not.
			objStringBufferSql.append("FROM ");
			objStringBufferSql.append("( ");
			objStringBufferSql.append("SELECT ");
			objStringBufferSql.append("b_m_user_b.user_cd, ");
			objStringBufferSql.append("b_m_user_t_i.user_name ");
			objStringBufferSql.append("FROM ");
			objStringBufferSql.append("b_m_user_b ");
			objStringBufferSql.append(",b_m_user_t ");
			objStringBufferSql.append(",b_m_user_t_i ");
			objStringBufferSql.append("WHERE ");
			objStringBufferSql.append("b_m_user_b.user_cd = b_m_user_t.user_cd ");
			objStringBufferSql.append("AND b_m_user_t.user_cd = b_m_user_t_i.user_cd ");
			objStringBufferSql.append("AND b_m_user_t.term_cd = b_m_user_t_i.term_cd ");
			objStringBufferSql.append("AND b_m_user_t.start_date <= " + strAppDateSql + " ");
			objStringBufferSql.append("AND b_m_user_t.end_date > " + strAppDateSql + " ");
			objStringBufferSql.append("AND b_m_user_t_i.locale_id = " + strLocaleIdSql + " ");

			// ユーザーコードを入力した場合
			if ( !strUserCd.equals("") ) {
				objStringBufferSql.append("AND b_m_user_b.user_cd = " + DataUtil.toSqlString(strUserCd) + " ");
			}

			// ユーザー名称を入力した場合
			if ( !strUserName.equals("") ) {
				// The name filter uses LIKE with the pattern that DataUtil.toSqlLikeString builds
				// from the input.
				objStringBufferSql.append("AND b_m_user_t_i.user_name LIKE " + DataUtil.toSqlLikeString(strUserName) + " ");
			}
			objStringBufferSql.append(") b_m_user ");
			// Departments are left joined, so a user with no department valid on the application
			// date still appears with null department columns, unless a company or department
			// filter is added below.
			objStringBufferSql.append("LEFT JOIN ");
			objStringBufferSql.append("( ");
			objStringBufferSql.append("SELECT ");
			objStringBufferSql.append("b_m_department_main_t.user_cd, ");
			objStringBufferSql.append("b_m_department_main_t.company_cd, ");
			objStringBufferSql.append("b_m_department_main_t.department_cd, ");
			objStringBufferSql.append("b_m_department_t_i.department_name ");
			objStringBufferSql.append("FROM ");
			objStringBufferSql.append("b_m_department_main_t, ");
			objStringBufferSql.append("b_m_department_t, ");
			objStringBufferSql.append("b_m_department_t_i ");
			objStringBufferSql.append("WHERE ");
			objStringBufferSql.append("b_m_department_main_t.department_cd = b_m_department_t.department_cd ");
			objStringBufferSql.append("AND b_m_department_main_t.company_cd = b_m_department_t.company_cd ");
			objStringBufferSql.append("AND b_m_department_t.company_cd = b_m_department_t_i.company_cd ");
			objStringBufferSql.append("AND b_m_department_t.department_cd = b_m_department_t_i.department_cd ");
			objStringBufferSql.append("AND b_m_department_t.term_cd = b_m_department_t_i.term_cd ");
			objStringBufferSql.append("AND b_m_department_main_t.start_date <= " + strAppDateSql + " ");
			objStringBufferSql.append("AND b_m_department_main_t.end_date > " + strAppDateSql + " ");
			objStringBufferSql.append("AND b_m_department_t.start_date <= " + strAppDateSql + " ");
			objStringBufferSql.append("AND b_m_department_t.end_date > " + strAppDateSql + " ");
			objStringBufferSql.append("AND b_m_department_t_i.locale_id = " + strLocaleIdSql + " ");

			objStringBufferSql.append(") b_m_department_main ");
			objStringBufferSql.append("ON b_m_user.user_cd = b_m_department_main.user_cd ");
			// The stamp group condition sits in the ON clause rather than in WHERE, so users
			// without a stamp in that group stay in the list with null stamp columns; stamp and
			// group names are then joined from SEP_M_STAMP and SEP_M_STAMP_GROUP using the user
			// stamp's codes.
			objStringBufferSql.append("LEFT JOIN ");
			objStringBufferSql.append("SEP_M_USER_STAMP ");
			objStringBufferSql.append("ON b_m_user.user_cd = SEP_M_USER_STAMP.USER_CD ");
			objStringBufferSql.append("AND SEP_M_USER_STAMP.STAMP_GROUP_CD = " + DataUtil.toSqlString(strStampGroupCd) + " ");
			objStringBufferSql.append("LEFT JOIN ");
			objStringBufferSql.append("SEP_M_STAMP ");
			objStringBufferSql.append("ON SEP_M_USER_STAMP.STAMP_CD = SEP_M_STAMP.STAMP_CD AND SEP_M_USER_STAMP.STAMP_GROUP_CD = SEP_M_STAMP.STAMP_GROUP_CD ");
			objStringBufferSql.append("LEFT JOIN ");
			objStringBufferSql.append("SEP_M_STAMP_GROUP ");
			objStringBufferSql.append("ON SEP_M_USER_STAMP.STAMP_GROUP_CD = SEP_M_STAMP_GROUP.STAMP_GROUP_CD ");

			// 会社コードを入力した場合
			if ( !strCompanyCd.equals("") ) {
				objStringBufferSql.append("WHERE b_m_department_main.company_cd = " + DataUtil.toSqlString(strCompanyCd) + " ");

				// 部署コードを入力した場合
				if ( !strDepartmentCd.equals("") ) {
					objStringBufferSql.append("AND b_m_department_main.department_cd = " + DataUtil.toSqlString(strDepartmentCd) + " ");
				}

			// 部署コードのみを入力した(会社コードが未入力)場合
			} else if ( !strDepartmentCd.equals("") ) {
				objStringBufferSql.append("WHERE b_m_department_main.department_cd = " + DataUtil.toSqlString(strDepartmentCd) + " ");
			} //if ends

		  } catch (Exception e) {
		    this.throwScmSystemException(STR_METHOD_NAME, e, "");
		  } finally {
		    this.endDAO(STR_METHOD_NAME);
		  }
       // The finished statement ends after the joins and the optional WHERE, leaving ORDER BY to
       // selectMUserDataSearch.
       return objStringBufferSql.toString();
	}

}
