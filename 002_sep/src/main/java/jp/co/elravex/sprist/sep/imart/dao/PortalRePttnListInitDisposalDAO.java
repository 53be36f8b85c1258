/*
 * Reads entry rows for a list screen from SEP_ENTRY_BASIC_DATA joined to SEP_M_INPUT_FORM. Rows
 * are filtered by a list of process codes, optionally by one PTTN_NO, and by HISTORY_NO 0. makeSql
 * builds the SQL text for both public methods: selectDataCount runs its count form to get the
 * total, and selectData runs its list form, reads every row, then copies out the slice chosen by
 * the PageCom page positions. A ParameterCom setting decides whether PRESENT_REQUEST_CD is joined
 * in, and it is checked in both makeSql and selectData. Sort key and direction from PageCom are
 * checked against fixed patterns before they enter the SQL.
 */
package jp.co.elravex.sprist.sep.imart.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * <p>
 * タイトル： PortalRePttnListInitDisposalDAO.java クラス
 * </p>
 * <p>
 * 説明： 一時保存/差戻し 一覧表示 データアクセスオブジェクト(DAO)実装クラスです。
 * </p>
 */
public class PortalRePttnListInitDisposalDAO extends SepDAO implements
		PortalRePttnListInitDisposalDAOIF {

	/**
	 * SQL文を作成します。
	 * 
	 * @param blnCount
	 *            件数カウントフラグ(true = 件数取得, false = 通常取得)
	 * @param _AryProcessCd
	 *            取得プロセスCdリスト
	 * @param _strPttnNo
	 *            申請番号
	 * @param _objPage
	 *            PageCom
	 * @return String SQL文
	 * @throws ScmSystemException
	 *             ScmSystemException
	 */
	private String makeSql(boolean blnCount, ArrayList _AryProcessCd,
			String _strPttnNo, PageCom _objPage) throws ScmSystemException {

		// Builds the list query (or, with blnCount true, the matching count query) for top-history
		// rows whose PROCESS_CD is in _AryProcessCd. Any failure is rethrown as
		// ScmSystemException.
		String strMethodName = getClass().getName() + ".makeSql";
		StringBuffer strbfSql = null;
		StringBuffer strbfInStr = null;

		ParameterCom parameterCom = null;

		try {
			// startDAO is paired with endDAO in the finally block, so the closing call runs on
			// both success and failure.
			startDAO(strMethodName);
			strbfSql = new StringBuffer();
			strbfInStr = new StringBuffer();
			parameterCom = new ParameterCom();

			// *******************************************
			// プロセスコードIN句生成
			// *******************************************
			for (int i = 0; i < _AryProcessCd.size(); i++) {
				// The separator goes before every code except the first, so two codes X and Y
				// (after DataUtil.toSqlString) join as X, Y with no trailing comma.
				if (strbfInStr.length() > 0) {
					strbfInStr.append(", ");
				}

				// Each element is cast to String, so a non-String entry raises ClassCastException,
				// which the catch turns into a ScmSystemException.
				strbfInStr.append(DataUtil.toSqlString((String) _AryProcessCd
						.get(i)));
			}

			strbfSql.append("SELECT ");

			// The count form selects only COUNT(PTTN_NO) under the alias RECORD_COUNT, the name
			// selectDataCount reads. The list form selects the columns that selectData maps by
			// name.
			if (blnCount == true) {
				strbfSql.append("COUNT(SEP_ENTRY_BASIC_DATA.PTTN_NO) AS RECORD_COUNT ");
			} else {
				strbfSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
				strbfSql.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO, ");
				strbfSql.append("SEP_ENTRY_BASIC_DATA.LAST_UPDATE_YMDHMS, ");
				strbfSql.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD, ");
				strbfSql.append("SEP_ENTRY_BASIC_DATA.ORGN_CD, ");
				strbfSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD, ");
				strbfSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD, ");
				strbfSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD, ");
				strbfSql.append("SEP_ENTRY_BASIC_DATA.ENTRY_DATE, ");
				strbfSql.append("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV, ");
				strbfSql.append("SEP_ENTRY_BASIC_DATA.WF_STATUS, ");
				strbfSql.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME, ");
				strbfSql.append("SEP_ENTRY_BASIC_DATA.PROCESS_DEF_CD, ");
				strbfSql.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD ");

				// With the present-request setting at "1", PRESENT_REQUEST_CD is added to the
				// select list; this must go together with the LEFT JOIN below, which brings that
				// table into the query.
				if (parameterCom.getPresentRequestSetUp().equals("1")) {
					strbfSql.append(", ");
					strbfSql.append("SEP_PRESENT_REQUEST_STATUS.PRESENT_REQUEST_CD ");
				}
			}
			strbfSql.append("FROM ");
			strbfSql.append("SEP_M_INPUT_FORM, ");
			strbfSql.append("SEP_ENTRY_BASIC_DATA ");

			// A LEFT JOIN keeps entries that have no SEP_PRESENT_REQUEST_STATUS row; for those
			// entries PRESENT_REQUEST_CD comes back as NULL instead of the entry being dropped.
			if (parameterCom.getPresentRequestSetUp().equals("1")) {
				strbfSql.append("LEFT JOIN SEP_PRESENT_REQUEST_STATUS ON SEP_PRESENT_REQUEST_STATUS.PTTN_NO = SEP_ENTRY_BASIC_DATA.PTTN_NO ");
			}

			strbfSql.append("WHERE ");
			// Joining on form code plus version matches each entry to the form master row of its
			// own version.
			strbfSql.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
			strbfSql.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");

			// プロセスCD
			strbfSql.append("AND SEP_ENTRY_BASIC_DATA.PROCESS_CD IN ("
					+ new String(strbfInStr) + ") ");

			// When DataUtil.isNull reports the number as absent, no PTTN_NO condition is added and
			// every entry matching the other filters is listed.
			if (!(DataUtil.isNull(_strPttnNo))) { // 申請番号
				strbfSql.append("AND SEP_ENTRY_BASIC_DATA.PTTN_NO = "
						+ DataUtil.toSqlString(_strPttnNo) + " ");
			}

			// 履歴回数
			strbfSql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = "
					+ DataUtil.toSqlString(new BigDecimal(0)) + " ");

			// ソート指定設定
			if (blnCount == false) {
				// Sorting applies only to the list form, since the count query has no ORDER BY.
				// For example, key SEP_ENTRY_BASIC_DATA.ENTRY_DATE with desc yields ORDER BY
				// SEP_ENTRY_BASIC_DATA.ENTRY_DATE  desc, SEP_ENTRY_BASIC_DATA.PTTN_NO  desc.
				if ((_objPage != null)
						&& !(DataUtil.isNull(_objPage.getSortKey()))) {
					strbfSql.append("ORDER BY "
							+ toSortKey(_objPage.getSortKey())
							+ " ");
					if (!(DataUtil.isNull(_objPage.getSortDiv()))) {
						strbfSql.append(" " + toSortDiv(_objPage.getSortDiv()));
					}
					// When the key is not PTTN_NO, PTTN_NO is added as a second key in the same
					// direction, so rows tied on the first key come out in a fixed order for the
					// page slicing in selectData.
					if (!(_objPage.getSortKey().equals(
							"SEP_ENTRY_BASIC_DATA.PTTN_NO"))) {
						strbfSql.append(", SEP_ENTRY_BASIC_DATA.PTTN_NO ");
						if (!(DataUtil.isNull(_objPage.getSortDiv()))) {
							strbfSql.append(" " + toSortDiv(_objPage.getSortDiv()));
						}
					}
				} else {
					// Without a sort key, the direction defaults to asc and is written back into
					// _objPage, so the caller's page object keeps that value afterwards. The list
					// is then ordered by PTTN_NO alone.
					if (DataUtil.isNull(_objPage.getSortDiv())) {
						_objPage.setSortDiv("asc");
					}
					strbfSql.append("ORDER BY ");
					strbfSql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO "
							+ toSortDiv(_objPage.getSortDiv()) + " ");
				}
			}
		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "");
		} finally {
			endDAO(strMethodName);
		}

		return strbfSql.toString();
	}

	/**
	 * ソートキーが列名の形式であることを確認します。
	 */
	private static String toSortKey(String _strSortKey) {
		// Only letters, digits, underscore and dot pass. A value such as
		// SEP_ENTRY_BASIC_DATA.PTTN_NO is accepted, while one containing a space, comma or quote
		// throws, and inside makeSql that exception becomes a ScmSystemException.
		if (!_strSortKey.matches("[A-Za-z0-9_.]+")) {
			throw new IllegalArgumentException("sortKey=" + _strSortKey);
		}
		return _strSortKey;
	}

	/**
	 * ソート区分が asc / desc であることを確認します。
	 */
	private static String toSortDiv(String _strSortDiv) {
		// Surrounding spaces are trimmed and case is ignored in the check, so " DESC " returns
		// DESC; any other word throws.
		String strDiv = _strSortDiv.trim();
		if (!"asc".equalsIgnoreCase(strDiv) && !"desc".equalsIgnoreCase(strDiv)) {
			throw new IllegalArgumentException("sortDiv=" + _strSortDiv);
		}
		return strDiv;
	}

	/**
	 * データの件数を取得します。
	 * 
	 * @param _AryProcessCd
	 *            取得プロセスCdリスト
	 * @param _strPttnNo
	 *            申請番号
	 * @param _objPage
	 *            PageCom
	 * @return long 表示件数
	 * @throws ScmSystemException
	 *             ScmSystemException
	 */
	public long selectDataCount(ArrayList _AryProcessCd, String _strPttnNo,
			PageCom _objPage) throws ScmSystemException {
		String strMethodName = getClass().getName() + ".selectDataCount";
		ResultSet objResultSet = null;
		long lngCount = 0;

		try {
			startDAO(strMethodName);

			// This runs the count form of the same query that selectData uses, so both apply the
			// same filters; the sort settings play no part here.
			objResultSet = executeQuery(makeSql(true, _AryProcessCd,
					_strPttnNo, _objPage));

			// If no row comes back, the count stays 0.
			if (objResultSet.next()) {
				lngCount = objResultSet.getLong("RECORD_COUNT");
			}

		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "");
		} finally {
			endDAO(strMethodName);
		}

		return lngCount;
	}

	/**
	 * データを取得します。
	 * 
	 * @param _AryProcessCd
	 *            取得プロセスCdリスト
	 * @param _strPttnNo
	 *            申請番号
	 * @param _objPage
	 *            PageCom
	 * @return オブジェクト PortalRePttnListInitDisposalDAOObject[](該当データなしの場合はnull）
	 * @throws ScmSystemException
	 *             ScmSystemException
	 */
	public PortalRePttnListInitDisposalDAOObject[] selectData(
			ArrayList _AryProcessCd, String _strPttnNo, PageCom _objPage)
			throws ScmSystemException {
		String strMethodName = getClass().getName() + ".selectData";
		ResultSet objResultSet = null;
		ArrayList aryData = null;
		PortalRePttnListInitDisposalDAOObject retArray[] = null;
		PortalRePttnListInitDisposalDAOObject objPortalRePttnListInitDisposalDAOObject = null;
		long lngPageStartPos = 0;
		long lngPageEndPos = 0;
		ParameterCom parameterCom = null;

		try {
			startDAO(strMethodName);
			// The setting is read again from a fresh ParameterCom. The row mapping below must see
			// the same value makeSql used, or getString on PRESENT_REQUEST_CD refers to a column
			// the query did not select.
			parameterCom = new ParameterCom();

			objResultSet = executeQuery(makeSql(false, _AryProcessCd,
					_strPttnNo, _objPage));

			aryData = new ArrayList();

			// Every matching row is loaded into memory first, and only afterwards is the requested
			// page cut out of the list.
			while (objResultSet.next()) {
				objPortalRePttnListInitDisposalDAOObject = new PortalRePttnListInitDisposalDAOObject();

				objPortalRePttnListInitDisposalDAOObject.strPTTN_NO = DataUtil
						.toString(objResultSet.getString("PTTN_NO"));
				objPortalRePttnListInitDisposalDAOObject.bdecHISTORY_NO = NumberUtil
						.toNumberTypeZero(objResultSet
								.getBigDecimal("HISTORY_NO"));
				objPortalRePttnListInitDisposalDAOObject.strLAST_UPDATE_YMDHMS = DataUtil
						.toString(objResultSet
								.getString("LAST_UPDATE_YMDHMS"));
				objPortalRePttnListInitDisposalDAOObject.strCOMPANY_CD = DataUtil
						.toString(objResultSet.getString("COMPANY_CD"));
				objPortalRePttnListInitDisposalDAOObject.strORGN_CD = DataUtil
						.toString(objResultSet.getString("ORGN_CD"));
				objPortalRePttnListInitDisposalDAOObject.strINPUT_FORM_ENTRY_USER_CD = DataUtil
						.toString(objResultSet
								.getString("INPUT_FORM_ENTRY_USER_CD"));
				objPortalRePttnListInitDisposalDAOObject.strINPUT_FORM_DIV_NAME = DataUtil
						.toString(objResultSet
								.getString("INPUT_FORM_DIV_NAME"));
				objPortalRePttnListInitDisposalDAOObject.strINPUT_FORM_CD = DataUtil
						.toString(objResultSet.getString("INPUT_FORM_CD"));
				objPortalRePttnListInitDisposalDAOObject.strINPUT_FORM_VERSION_CD = DataUtil
						.toString(objResultSet
								.getString("INPUT_FORM_VERSION_CD"));
				objPortalRePttnListInitDisposalDAOObject.strENTRY_DATE = DataUtil
						.toString(objResultSet.getString("ENTRY_DATE"));
				objPortalRePttnListInitDisposalDAOObject.strDATA_ENTRY_DIV = DataUtil
						.toString(objResultSet.getString("DATA_ENTRY_DIV"));
				objPortalRePttnListInitDisposalDAOObject.strWF_STATUS = DataUtil
						.toString(objResultSet.getString("WF_STATUS"));
				objPortalRePttnListInitDisposalDAOObject.strPROCESS_DEF_CD = DataUtil
						.toString(objResultSet.getString("PROCESS_DEF_CD"));
				objPortalRePttnListInitDisposalDAOObject.strPROCESS_CD = DataUtil
						.toString(objResultSet.getString("PROCESS_CD"));
				if (parameterCom.getPresentRequestSetUp().equals("1")) {
					objPortalRePttnListInitDisposalDAOObject.strPRESENT_REQUEST_CD = DataUtil
							.toString(objResultSet
									.getString("PRESENT_REQUEST_CD"));
				}

				aryData.add(objPortalRePttnListInitDisposalDAOObject);
			}

			// When no rows matched, retArray stays null, so callers get null for an empty result,
			// not an empty array.
			if (aryData.size() > 0) { // 表示データ件数設定
				// The page bounds come from PageCom given the total row count. The copy below
				// treats the start as inclusive and the end as exclusive: for example, start 10
				// and end 20 over 25 rows give an array of 10 holding rows 10 to 19.
				lngPageStartPos = _objPage.PageStartPosCalc((long) aryData
						.size());
				lngPageEndPos = _objPage
						.PageEndPosCalc((long) aryData.size());
				retArray = new PortalRePttnListInitDisposalDAOObject[(int) (lngPageEndPos - lngPageStartPos)];

				for (int i = 0; i < (int) (lngPageEndPos - lngPageStartPos); i++) { // 指定ページのデータ設定
					retArray[i] = (PortalRePttnListInitDisposalDAOObject) aryData
							.get((int) lngPageStartPos + i);
				}
			}

		} catch (Exception e) {
			throwScmSystemException(strMethodName, e, "");
		} finally {
			endDAO(strMethodName);
		}

		return retArray;
	}

}
