/*
 * Runs two single-table lookups by key. selectMPetition reads the format file name and attach-file
 * count from SEP_M_INPUT_FORM for a form code. selectLastRecordDate reads LAST_UPDATE_YMDHMS of
 * the row with HISTORY_NO 0 and DELETE_FLG "0" in SEP_ENTRY_BASIC_DATA for an entry number. Each
 * returns null when nothing matches and reports failures as ScmSystemException with the argument
 * in the message.
 */
package jp.co.elravex.sprist.sep.imart.dao;

import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * <p>
 * タイトル： PttnParticularIndicateDAO.java クラス
 * </p>
 * 
 */
public class PttnParticularIndicateDAO extends SepDAO implements
		PttnParticularIndicateDAOIF {

	/**
	 * 申請マスタを取得します。
	 * 
	 * @param _strPetitionCd
	 *            申請コード
	 * @return オブジェクト SepMInputFormDAOObject
	 * @throws ScmSystemException
	 *             ScmSystemException
	 */
	public SepMInputFormDAOObject selectMPetition(String _strPetitionCd)
			throws ScmSystemException {

		String strMethodName = getClass().getName() + ".selectMPetition";
		ResultSet objResultSet = null;
		StringBuffer strbfSql = null;

		SepMInputFormDAOObject retDAOObject = null;

		try {
			startDAO(strMethodName);

			strbfSql = new StringBuffer();

			// ==========================
			// SQL文生成
			// ===========================
			strbfSql.append("SELECT ");
			strbfSql.append("FORMAT_FILE_NAME, ");
			strbfSql.append("ATTACH_FILE_COUNT ");
			strbfSql.append("FROM ");
			strbfSql.append("SEP_M_INPUT_FORM ");
			strbfSql.append("WHERE ");
			// 申請コード
			strbfSql.append("INPUT_FORM_CD = "
					+ DataUtil.toSqlString(_strPetitionCd));

			// SQL文実行
			objResultSet = executeQuery(strbfSql.toString());

			// The filter is on INPUT_FORM_CD alone with no version condition, so several rows can
			// match. Each match replaces retDAOObject, leaving the last row read, and no match
			// leaves null.
			while (objResultSet.next()) {
				retDAOObject = new SepMInputFormDAOObject();

				retDAOObject.strFORMAT_FILE_NAME = DataUtil
						.toString(objResultSet.getString("FORMAT_FILE_NAME"));
				// The count is kept as JDBC returns it, so a NULL column gives a null BigDecimal
				// rather than zero.
				retDAOObject.bdecATTACH_FILE_COUNT = objResultSet
						.getBigDecimal("ATTACH_FILE_COUNT");

			}
		} catch (Exception e) {
			// The context text carries the form code, so the rethrown exception shows which lookup
			// failed.
			throwScmSystemException(strMethodName, e, "_strPetitionCd="
					+ _strPetitionCd);
		} finally {
			endDAO(strMethodName);
		}
		return retDAOObject;
	}

	/**
	 * 申請基本データ情報から更新日時を取得します。
	 * 
	 * @param _strProvisionalPetitionNo
	 *            申請番号
	 * @return オブジェクト 更新日時
	 * @throws ScmSystemException
	 *             ScmSystemException
	 */
	public String selectLastRecordDate(String _strProvisionalPetitionNo)
			throws ScmSystemException {

		String strMethodName = getClass().getName() + ".selectLastRecordDate";
		ResultSet objResultSet = null;
		StringBuffer strbfSql = null;

		String strLastUpdateDate = null;

		try {
			// startDAO and endDAO bracket the method, with endDAO in finally so it runs even when
			// the query throws.
			startDAO(strMethodName);

			strbfSql = new StringBuffer();

			// ==========================
			// SQL文生成
			// ===========================
			strbfSql.append("SELECT ");
			strbfSql.append("LAST_UPDATE_YMDHMS ");
			strbfSql.append("FROM ");
			strbfSql.append("SEP_ENTRY_BASIC_DATA ");
			strbfSql.append("WHERE ");
			// 申請番号
			strbfSql.append("PTTN_NO = "
					+ DataUtil.toSqlString(_strProvisionalPetitionNo) + " ");
			// 回数
			strbfSql.append("AND HISTORY_NO = "
					+ DataUtil.toSqlString(0L) + " ");
			// データ削除フラグ
			strbfSql.append("AND " + "DELETE_FLG = "
					+ DataUtil.toSqlString("0") + " ");
			// SQL文実行
			objResultSet = executeQuery(strbfSql.toString());

			// Only the first row is used, even if more than one row matches.
			if (objResultSet.next()) {
				strLastUpdateDate = DataUtil.toString(objResultSet
						.getString("LAST_UPDATE_YMDHMS"));
			}
		} catch (Exception e) {
			// The entry number is put in the context text so the rethrown exception identifies the
			// lookup.
			throwScmSystemException(strMethodName, e,
					"_strProvisionalPetitionNo=" + _strProvisionalPetitionNo);
		} finally {
			endDAO(strMethodName);
		}
		return strLastUpdateDate;
	}
}
