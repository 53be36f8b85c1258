/*
 * Reads the shared parameter rows for the common-variable maintenance screen with a single query
 * over two parameter tables. The SCM table contributes every code except "01", and the SEP table
 * every code except "10". The two halves are merged with UNION ALL and sorted together, and each
 * row becomes a ScmMSysParameterDAOObject in the returned array.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
* 共通変数メンテナンス初期表示処理DAO
* 
* 共通変数データを取得する。<br>
* 
*/
public class MParameterMaintenanceInitDisposalDAO extends SepDAO
		implements MParameterMaintenanceInitDisposalDAOIF {

	/**
	 * 共通変数マスタ取得
	 * 
	 * 共通変数マスタより共通変数データを取得する。<br>
	 * 
	 * @return 共通変数データ
	 * @throws ScmSystemException
	 */
	public ScmMSysParameterDAOObject[] selectMParameter()
			throws ScmSystemException {

		String fanctionName = this.getClass().getName()
				+ ".selectMParameter";

		ScmMSysParameterDAOObject[] data = null;
		ResultSet rs = null;
		StringBuffer sb = null;
		String cd = "";
		List alList = null;

		try {
			this.startDAO(fanctionName);

			sb = new StringBuffer();

			sb.append("SELECT ");
			sb.append("SYS_PARAMETER_CD AS SYS_PARAMETER_CD, ");
			sb.append("SYS_PARAMETER_NM AS SYS_PARAMETER_NM, ");
			sb.append("SYS_PARAMETER_VALUE AS SYS_PARAMETER_VALUE, ");
			sb.append("SYS_PARAMETER_COMMENT AS SYS_PARAMETER_COMMENT, ");
			sb.append("LAST_UPDATE_YMDHMS AS LAST_UPDATE_YMDHMS, ");
			sb.append("SORT_NO AS SORT_NO ");
			sb.append("FROM SCM_M_SYS_PARAMETER ");
			sb.append("WHERE ");
			// This exclusion applies to the SCM half only. Because UNION ALL keeps duplicates, a
			// code present in both tables appears twice.
			sb.append("SYS_PARAMETER_CD <> "
					+ DataUtil.toSqlStringWhere("01") + " ");
			sb.append("UNION ALL ");
			sb.append("SELECT ");
			sb.append("SYS_PARAMETER_CD AS SYS_PARAMETER_CD, ");
			sb.append("SYS_PARAMETER_NM AS SYS_PARAMETER_NM, ");
			sb.append("SYS_PARAMETER_VALUE AS SYS_PARAMETER_VALUE, ");
			sb.append("SYS_PARAMETER_COMMENT AS SYS_PARAMETER_COMMENT, ");
			sb.append("LAST_UPDATE_YMDHMS AS LAST_UPDATE_YMDHMS, ");
			sb.append("SORT_NO AS SORT_NO ");
			sb.append("FROM SEP_M_SYS_PARAMETER ");
			sb.append("WHERE ");
			sb.append("SYS_PARAMETER_CD <> "
					+ DataUtil.toSqlStringWhere("10") + " ");
			// This ORDER BY sorts the combined result, so rows from both tables interleave: every
			// SORT_NO 1 row, from either table, precedes any SORT_NO 2 row, and SYS_PARAMETER_CD
			// breaks ties.
			sb.append("ORDER BY SORT_NO, SYS_PARAMETER_CD ");

			// SQLの発行
			rs = executeQuery(sb.toString());

			alList = new ArrayList();

			// 実行結果を保存
			while (rs.next()) {
				// SORT_NO only drives the ordering and is not copied onto the object. The code is
				// stored as the driver returns it, while the other text columns pass through
				// DataUtil.toString.
				ScmMSysParameterDAOObject dao = new ScmMSysParameterDAOObject();
				dao.strSYS_PARAMETER_CD = rs.getString("SYS_PARAMETER_CD");
				dao.strSYS_PARAMETER_NM = DataUtil
						.toString(rs.getString("SYS_PARAMETER_NM"));
				dao.strSYS_PARAMETER_VALUE = DataUtil
						.toString(rs.getString("SYS_PARAMETER_VALUE"));
				dao.strSYS_PARAMETER_COMMENT = DataUtil
						.toString(rs.getString("SYS_PARAMETER_COMMENT"));
				dao.strLAST_UPDATE_YMDHMS = DataUtil
						.toString(rs.getString("LAST_UPDATE_YMDHMS"));

				alList.add(dao);
			}

			// 返り値作成
			data = new ScmMSysParameterDAOObject[alList.size()];
			// toArray fills the presized array, so an empty result yields a zero-length array.
			data = ((ScmMSysParameterDAOObject[]) alList.toArray(data));

		} catch (Exception e) {
			cd = null;
			this.throwScmSystemException(fanctionName, e, cd);
		} finally {
			this.endDAO(fanctionName);
		}
		return data;
	}
}
