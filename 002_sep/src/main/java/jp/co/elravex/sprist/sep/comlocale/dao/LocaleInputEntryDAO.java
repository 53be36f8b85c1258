/*
 * Builds and runs INSERT, UPDATE and DELETE statements against a locale table whose name the
 * caller passes. Extra key columns come as two parallel lists, where entry i of the column list
 * pairs with entry i of the value list. Each method wraps its statement in startDAO and endDAO
 * under a method label, sends it through executeUpdate, and hands any exception to
 * throwScmSystemException with the table name as detail.
 */
package jp.co.elravex.sprist.sep.comlocale.dao;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 * 多言語情報編集ＤＡＯクラス
 *
 */
public class LocaleInputEntryDAO extends SepDAO implements LocaleInputEntryDAOIF {

	/**
	 * Sets INDICATE_NAME and the last-update pair on rows matching the locale, the article code
	 * and every extra key. The fixed LOCALE_ID and ARTICLE_CD conditions come first, which is why
	 * each extra key is prefixed with AND.
	 */
	@Override
	public void updateLocaleData(String tableName,
			ArrayList keyColumnList,
			ArrayList keyDataList,
			String localeID,
			String articleCD,
			String indicateName,
			String lastUpdateUserCD,
			String lastUpdateYMDHMS)
	throws ScmSystemException {

		String method = this.getClass().getName() + ".updateLocaleData";

		try {
			this.startDAO(method);

			StringBuffer sb = new StringBuffer();
			sb.append("UPDATE " + tableName + " ");
			sb.append("SET ");
			// Assigned values go through toSqlStringValue, while WHERE values use
			// toSqlStringWhere; keep each formatter in its own clause.
			sb.append("INDICATE_NAME = " + DataUtil.toSqlStringValue(indicateName) + ", ");
			sb.append("LAST_UPDATE_USER_CD = " + DataUtil.toSqlStringValue(lastUpdateUserCD) + ", ");
			sb.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlStringValue(lastUpdateYMDHMS) + " ");
			sb.append("WHERE ");
			sb.append("LOCALE_ID = " + DataUtil.toSqlStringWhere(localeID) + " ");
			sb.append("AND ARTICLE_CD = " + DataUtil.toSqlStringWhere(articleCD) + " ");

			for (int i = 0; i < keyColumnList.size(); i++) {
				sb.append("AND ");
				// Key values are cast to String, so the value list must hold strings and be at
				// least as long as the column list.
				sb.append(keyColumnList.get(i) + " = " + DataUtil.toSqlStringWhere((String) keyDataList.get(i)));
				sb.append(" ");
			}

			this.executeUpdate(sb.toString());

		} catch(Exception e) {
			throwScmSystemException(method, e, "_strTableName=" + tableName);
		} finally {
			// Sits in finally, so endDAO runs after a failed statement as well as after a
			// successful one.
			this.endDAO(method);
		}
	}

	@Override
	public void deleteLocaleData(String tableName,
			ArrayList keyVoumnList,
			ArrayList keyDataList)
	throws ScmSystemException {

		String method = this.getClass().getName() + ".updateLocaleData";

		try {
			this.startDAO(method);

			StringBuffer sb = new StringBuffer();
			sb.append("DELETE FROM " + tableName + " ");
			sb.append("WHERE ");

			for (int i = 0; i < keyVoumnList.size(); i++) {
				// AND is added only from the second key on, so keys K1 and K2 give WHERE K1 = v1
				// AND K2 = v2.
				if (i > 0) {
					sb.append("AND ");
				}
				sb.append(keyVoumnList.get(i) + " = " + DataUtil.toSqlStringWhere((String) keyDataList.get(i)));
				sb.append(" ");
			}

			this.executeUpdate(sb.toString());

		} catch(Exception e) {
			throwScmSystemException(method, e, "_strTableName=" + tableName);
		} finally {
			this.endDAO(method);
		}
	}

	@Override
	public void insertLocaleData(String tableName,
			ArrayList keyColumnList,
			ArrayList keyDataList,
			String localeID,
			String articleCD,
			String indicateName,
			String localeArticleDiv,
			BigDecimal sortNumber,
			BigDecimal pluralDetailNum,
			String lastUpdateUserCD,
			String lastUpdateYMDHMS)
	throws ScmSystemException {

		String method = this.getClass().getName() + ".updateLocaleData";

		try {
			this.startDAO(method);

			StringBuffer sb = new StringBuffer();
			sb.append("INSERT INTO " + tableName + " ( ");

			for (int i = 0; i < keyColumnList.size(); i++) {
				sb.append(keyColumnList.get(i) + ", ");
			}

			sb.append("ARTICLE_CD, ");
			sb.append("LOCALE_ID, ");
			sb.append("INDICATE_NAME, ");
			sb.append("LOCALE_ARTICLE_DIV, ");
			sb.append("SORT_NO, ");

			// Only SEP_L_INPUT_FORM gets the PULURAL_DETAIL_NUM column. The matching check below
			// adds its value, so the two checks must stay in step or the columns and values shift.
			if (tableName.equals("SEP_L_INPUT_FORM")) {
				// 入力画面の場合
				sb.append("PULURAL_DETAIL_NUM, ");
			}

			sb.append("LAST_UPDATE_USER_CD, ");
			sb.append("LAST_UPDATE_YMDHMS ");
			sb.append(") VALUES ( ");

			// Key values are written in a loop separate from the key columns, so both lists must
			// have the same size. For example, keys A and B on SEP_L_INPUT_FORM give ten columns
			// and ten values.
			for (int i = 0; i < keyDataList.size(); i++) {
				sb.append(DataUtil.toSqlStringValue((String) keyDataList.get(i)) + ", ");
			}

			sb.append(DataUtil.toSqlStringValue(articleCD) + ", ");
			sb.append(DataUtil.toSqlStringValue(localeID) + ", ");
			sb.append(DataUtil.toSqlStringValue(indicateName) + ", ");
			sb.append(DataUtil.toSqlStringValue(localeArticleDiv) + ", ");
			sb.append(DataUtil.toSqlStringValue(sortNumber) + ", ");

			if (tableName.equals("SEP_L_INPUT_FORM")) {
				// 入力画面の場合
				sb.append(DataUtil.toSqlStringValue(pluralDetailNum) + ", ");
			}

			sb.append(DataUtil.toSqlStringValue(lastUpdateUserCD) + ", ");
			sb.append(DataUtil.toSqlStringValue(lastUpdateYMDHMS) + " ");
			sb.append(") ");

			this.executeUpdate(sb.toString());

		} catch(Exception e) {
			throwScmSystemException(method, e, "_strTableName=" + tableName);
		} finally {
			this.endDAO(method);
		}
	}
}
