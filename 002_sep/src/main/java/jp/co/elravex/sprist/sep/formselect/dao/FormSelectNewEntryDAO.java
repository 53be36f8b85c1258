/*
 * Reads the initial-value settings of one input form version. Each row's division, sheet name and
 * cell position is copied into a SepInputFormInitValDAOObject, and the objects are returned as an
 * array.
 */
package jp.co.elravex.sprist.sep.formselect.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepInputFormInitValDAOObject;

/**
 * 新規入力申請画面DAO
 */
public class FormSelectNewEntryDAO extends SepDAO implements FormSelectNewEntryDAOIF
{
	/* (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.formselect.dao.FormSelectNewEntryDAOIF#selectInitValue(java.lang.String, java.lang.String)
	 */
	public SepInputFormInitValDAOObject[] selectInitValue(String _strInputFormCd, String _strInputFormVersionCd) throws ScmSystemException
	{
		String m = this.getClass().getName() + ".selectInitValue";
		ResultSet rs = null;
		StringBuffer sb = null;
		SepInputFormInitValDAOObject[] obj = null;

		try {
			startDAO(m);

			// SQL文作成
			sb = new StringBuffer();

			// 初期値設定情報を取得
			sb.append("SELECT ");
		    sb.append("INIT_VAL_DIV, ");
		    sb.append("INPUT_FORM_SHEET_NAME, ");
		    sb.append("INPUT_FORM_CELL_POSITION ");
		    sb.append("FROM ");
		    sb.append("SEP_INPUT_FORM_INIT_VAL ");
		    sb.append("WHERE ");
		    // Rows must match both form code and version; there is no ORDER BY, so the array
		    // follows the order in which the database returns rows.
		    sb.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd));
		    sb.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd));

			// SQLの実行
	        rs = executeQuery(sb.toString());

	        ArrayList list = new ArrayList();

			while (rs.next()) {
				SepInputFormInitValDAOObject o = new SepInputFormInitValDAOObject();

				o.strINIT_VAL_DIV = DataUtil.toString(rs.getString("INIT_VAL_DIV"));
				o.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				o.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));

				list.add(o);

			}

			// An empty array, not null, when the form version has no initial-value settings.
			return (SepInputFormInitValDAOObject[])list.toArray(new SepInputFormInitValDAOObject[list.size()]);

		} catch (Exception e) {
			// システム例外をthrow
			throwScmSystemException(m, e, "_strInputFormCd=" + _strInputFormCd +
					",_strInputFormVersionCd=" + _strInputFormVersionCd);
		} finally {
			endDAO(m);
		}

		// Null only if throwScmSystemException returns without throwing.
		return obj;
	}
}
