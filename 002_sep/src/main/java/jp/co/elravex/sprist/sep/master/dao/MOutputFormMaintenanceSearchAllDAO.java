/*
 * Reads the output-form master for a maintenance list screen, either counting the matching rows or
 * returning one page of them. Both queries take one of two shapes: for a super user, every row
 * whose DELETE_FLG equals "0" is read. For other users, forms are limited to those returned by an
 * authority subquery that DBNativeSqlCom builds from the user info and the passed list.
 * selectMOutputForm validates the sort direction and key from PageCom before splicing them into
 * ORDER BY, then loads every row and copies out the page slice. Each query runs between startDAO
 * and endDAO.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.regex.Pattern;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

public class MOutputFormMaintenanceSearchAllDAO extends SepDAO implements MOutputFormMaintenanceSearchAllDAOIF {

	/**
	 * Matches one or more comma-separated column names, each starting with a letter or underscore
	 * followed by letters, digits, underscores or dots, with spaces allowed only around the
	 * commas; "SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD, OUTPUT_FORM_DIV_NAME" matches, while
	 * "OUTPUT_FORM_CD desc" fails because of its inner space.
	 */
	private static final Pattern SORT_KEY_PATTERN = Pattern.compile(
			"[A-Za-z_][A-Za-z0-9_.]*(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*)*");

	/**
	 * Trims the value and returns it as written when it equals asc or desc in any case, so " DESC
	 * " yields "DESC"; any other value raises IllegalArgumentException carrying the untrimmed
	 * input.
	 */
	private static String checkSortDiv(String prmSortDiv) {
		String strDiv = prmSortDiv.trim();
		if ("asc".equalsIgnoreCase(strDiv) || "desc".equalsIgnoreCase(strDiv)) {
			return strDiv;
		}
		throw new IllegalArgumentException("sortDiv=" + prmSortDiv);
	}

	/**
	 * Returns the trimmed key only when the whole string fits SORT_KEY_PATTERN, since matches() is
	 * used rather than find(); otherwise raises IllegalArgumentException.
	 */
	private static String checkSortKey(String prmSortKey) {
		String strKey = prmSortKey.trim();
		if (SORT_KEY_PATTERN.matcher(strKey).matches()) {
			return strKey;
		}
		throw new IllegalArgumentException("sortKey=" + prmSortKey);
	}

	/**
	 * Counts the rows of a subquery built like selectMOutputForm's, but without its
	 * SEP_M_FORM_CATEGORY join and ORDER BY; the LEFT JOIN makes a form with several
	 * SEP_OUTPUT_FORM_CATEGORY rows count once per row.
	 */
	@Override
	public long selectDataCount(UserAuthConditionInfo userInfo,
			ArrayList prmMutualExclusionList)
			throws ScmSystemException {
		String strMethodName = this.getClass().getName() + ".selectDataCount";
		ResultSet rsQueryResult = null;
		long loCount = 0;
		try {
			startDAO(strMethodName);
			StringBuffer strBufSql = new StringBuffer();
			strBufSql.append("SELECT COUNT(*) AS DATA_COUNT ");
			strBufSql.append("FROM (");
			if(userInfo.isSepSuperUser()==true){
				//スーパーユーザーの場合データ権限を制限しない
				strBufSql.append("SELECT ");
				strBufSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD,");
				strBufSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_DIV_NAME ");
				strBufSql.append("FROM SEP_M_OUTPUT_FORM ");
				strBufSql.append("LEFT JOIN ");
				strBufSql.append("SEP_OUTPUT_FORM_CATEGORY ");
				strBufSql.append("ON ");
				strBufSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD = ");
				strBufSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD ");
				strBufSql.append("WHERE SEP_M_OUTPUT_FORM.DELETE_FLG = " +
						DataUtil.toSqlString("0"));
			} else {
				strBufSql.append("SELECT ");
				strBufSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD, ");
				strBufSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_DIV_NAME ");
				strBufSql.append("FROM " );
				strBufSql.append("SEP_M_OUTPUT_FORM, ");
				strBufSql.append("( ");
				// 帳票メンテナンス権限一覧を取得
				strBufSql.append(DBNativeSqlCom.createOutputFormMainteAuthList(
						userInfo, prmMutualExclusionList));
				strBufSql.append(") SEP_OUTPUT_FORM_MAINTE_AUTH ");
				// The LEFT JOIN binds to the aliased subquery, not to SEP_M_OUTPUT_FORM before the
				// comma, which is why its ON clause uses
				// SEP_OUTPUT_FORM_MAINTE_AUTH.OUTPUT_FORM_CD.
				strBufSql.append("LEFT JOIN ");
				strBufSql.append("SEP_OUTPUT_FORM_CATEGORY ");
				strBufSql.append("ON ");
				strBufSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD = ");
				strBufSql.append("SEP_OUTPUT_FORM_MAINTE_AUTH.OUTPUT_FORM_CD ");
				strBufSql.append("WHERE ");
				strBufSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = ");
				strBufSql.append("SEP_OUTPUT_FORM_MAINTE_AUTH.OUTPUT_FORM_CD ");
			}
			strBufSql.append(") OUTPUT_FORM ");
			rsQueryResult = executeQuery(strBufSql.toString());
			// COUNT(*) without GROUP BY yields one row, so DATA_COUNT is read once and the initial
			// 0 stays only if no row comes back.
			while(rsQueryResult.next()){
				loCount = rsQueryResult.getLong("DATA_COUNT");
			}
		} catch (Exception e) {
		    this.throwScmSystemException(strMethodName, e,
		    		"_strUserId=" + userInfo.getUserCd());
		} finally {
	    	endDAO(strMethodName);
	    }
		return loCount;
	}

	@Override
	public SepMOutputFormDAOObject[] selectMOutputForm(
			UserAuthConditionInfo prmSepUserAuthInfo, PageCom prmPageCom,
			ArrayList prmMutualExclusionList)
			throws ScmSystemException {
		String strMethodName = this.getClass().getName() + ".selectMOutputForm";
		long loPageStartPos = 0;
		long loPageEndPos = 0;
		ResultSet rsQueryResult = null;
		SepMOutputFormDAOObject[] outputFormArr = null;
		try {
			String strSortDiv = "";
			this.startDAO(strMethodName);
			StringBuffer strBufSql = new StringBuffer();
			//ソート指定が無い場合は、昇順(asc)をセットする
			if (DataUtil.isNull(prmPageCom.getSortDiv()) == true) {
				strSortDiv = "asc";
				// Writing "asc" back into prmPageCom leaves the default visible in the caller's
				// paging object after this call.
				prmPageCom.setSortDiv(strSortDiv);
			} else {
				// Any direction other than asc or desc throws here, before SQL is built or run,
				// and reaches the catch below.
				strSortDiv = checkSortDiv(prmPageCom.getSortDiv());
			}
			if(prmSepUserAuthInfo.isSepSuperUser() == true){
				//スーパーユーザーの場合データ権限を制限しない
				strBufSql.append("SELECT ");
				strBufSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD,");
				strBufSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_DIV_NAME, ");
				strBufSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD ");
				strBufSql.append("FROM SEP_M_OUTPUT_FORM ");
				strBufSql.append("LEFT JOIN ");
				strBufSql.append("SEP_OUTPUT_FORM_CATEGORY ");
				strBufSql.append("ON ");
				strBufSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD = ");
				strBufSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD ");
				// The FORM_CATEGORY_DIV condition sits in the ON clause, so forms with no category
				// of that division are still returned rather than filtered out.
				strBufSql.append("LEFT JOIN SEP_M_FORM_CATEGORY ");
				strBufSql.append("ON SEP_M_FORM_CATEGORY.FORM_CATEGORY_CD = ");
				strBufSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD ");
				strBufSql.append("AND SEP_M_FORM_CATEGORY.FORM_CATEGORY_DIV = ");
				strBufSql.append(DataUtil.toSqlString("02") + " ");
				strBufSql.append("WHERE SEP_M_OUTPUT_FORM.DELETE_FLG = " +
						DataUtil.toSqlString("0") + " ");
			} else {
				strBufSql.append("SELECT ");
				strBufSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD, ");
				strBufSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_DIV_NAME, ");
				strBufSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD ");
				strBufSql.append("FROM " );
				strBufSql.append("SEP_M_OUTPUT_FORM, ");
				strBufSql.append("( ");
				// 帳票メンテナンス権限一覧を取得
				strBufSql.append(DBNativeSqlCom.createOutputFormMainteAuthList(
						prmSepUserAuthInfo, prmMutualExclusionList));
				strBufSql.append(") SEP_OUTPUT_FORM_MAINTE_AUTH ");
				strBufSql.append("LEFT JOIN ");
				strBufSql.append("SEP_OUTPUT_FORM_CATEGORY ");
				strBufSql.append("ON ");
				strBufSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD = ");
				strBufSql.append("SEP_OUTPUT_FORM_MAINTE_AUTH.OUTPUT_FORM_CD ");
				strBufSql.append("LEFT JOIN SEP_M_FORM_CATEGORY ");
				strBufSql.append("ON SEP_M_FORM_CATEGORY.FORM_CATEGORY_CD = ");
				strBufSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD ");
				strBufSql.append("AND SEP_M_FORM_CATEGORY.FORM_CATEGORY_DIV = ");
				strBufSql.append(DataUtil.toSqlString("02") + " ");
				strBufSql.append("WHERE ");
				strBufSql.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = ");
				strBufSql.append("SEP_OUTPUT_FORM_MAINTE_AUTH.OUTPUT_FORM_CD ");
			}
			if (DataUtil.isNull(prmPageCom.getSortKey()) == true) {
				// ソートキーが無い場合はデフォルトのソートキーを設定
				strBufSql.append("ORDER BY ");
				// The default order is category sort number, then form code, both in the same
				// direction.
				strBufSql.append("SEP_M_FORM_CATEGORY.FORM_CATEGORY_SORT_NO " 
						 + strSortDiv+ ", ");
				strBufSql.append("SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD " +
						strSortDiv +" ");
			} else {
				strBufSql.append("ORDER BY ");
				// The direction follows the whole validated key, so a key "A, B" with desc gives
				// "ORDER BY A, B desc" and only B is descending.
				strBufSql.append(checkSortKey(prmPageCom.getSortKey()) + " " 
						+ strSortDiv +" ");
			}
			rsQueryResult = executeQuery(strBufSql.toString());
            ArrayList<SepMOutputFormDAOObject> listSepMOutputForm =
            	new ArrayList<SepMOutputFormDAOObject>();
            while(rsQueryResult.next()){
            	SepMOutputFormDAOObject outputForm = new SepMOutputFormDAOObject();
            	outputForm.strOUTPUT_FORM_CD = DataUtil.toString(
            			rsQueryResult.getString("OUTPUT_FORM_CD"));
            	outputForm.strOUTPUT_FORM_DIV_NAME = DataUtil.toString(
            			rsQueryResult.getString("OUTPUT_FORM_DIV_NAME"));
            	outputForm.strOUTPUT_FORM_CATEGORY_CD = DataUtil.toString(
            			rsQueryResult.getString("OUTPUT_FORM_CATEGORY_CD"));
            	listSepMOutputForm.add(outputForm);
            }
			//PAGE情報を利用して必要な領域分だけデータを取り出す
			if (listSepMOutputForm.size() > 0) {
				// Both positions are computed from the total row count and used as a start index
				// and an exclusive end: with start 20 and end 30 the array gets 10 elements, list
				// entries 20 through 29.
				loPageStartPos =
					prmPageCom.PageStartPosCalc(listSepMOutputForm.size());
				loPageEndPos =
					prmPageCom.PageEndPosCalc(listSepMOutputForm.size());
				outputFormArr = new SepMOutputFormDAOObject[
				        (int)(loPageEndPos-loPageStartPos)];
				for (int i = 0; i < (int)(loPageEndPos - loPageStartPos); i++) {
					outputFormArr[i] = listSepMOutputForm.get((int)loPageStartPos + i);
				}
			}
            
		} catch (Exception e) {
		    this.throwScmSystemException(strMethodName, e,
		    		"_strUserId=" + prmSepUserAuthInfo.getUserCd());
		} finally {
	    	endDAO(strMethodName);
	    }
		// Null comes back, not an empty array, when no rows matched, because the array is created
		// only inside the size check.
		return outputFormArr;
	}
}
