/*
 * Reads system parameters for a correction screen with one query that unions the same five columns
 * from SCM_M_SYS_PARAMETER and SEP_M_SYS_PARAMETER, each half limited to the given parameter
 * codes. The rows are sorted by SYS_PARAMETER_CD and turned, in that order, into
 * ScmMSysParameterDAOObject entries. The query runs between startDAO and endDAO, the latter in
 * finally.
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
 * [パラメタマスタメンテナンス]訂正 シートのクラス。
 * 
 */
public class MParameterMaintenanceCorrectionDAO extends SepDAO
	implements MParameterMaintenanceCorrectionDAOIF {

	/**
	 * メソッド名:[パラメタマスタメンテナンス]パラメタ情報取得。<br>
	 * 
	 * 概要　　　:
	 * [パラメタマスタメンテナンス]　に表示するパラメタ情報を
	 * システムパラメタマスタ(SCM)とシステムパラメタマスタ(SEP)から取得する。<br>
	 * 
	 * @param prmArrLdataId データID
	 * @return パラメタマスタ情報(ScmMSysParameterDAOObject)
	 * @throws ScmSystemException システム例外
	 */
	@Override
	public ScmMSysParameterDAOObject[] selectMParameter(
			ArrayList<String> prmArrLdataId) throws ScmSystemException {
		// メソッド名
		String strMethodName = this.getClass().getName() + ".selectMParameter";
		// 戻り値(パラメタマスタ情報)の配列
		ScmMSysParameterDAOObject[] objmsysparameter = null;
		// レコードセット
		ResultSet rsQueryResult = null;
		// リスト
		List<ScmMSysParameterDAOObject> lisMSysParameter = null;
		// SQL文
		StringBuffer strBufSql = null;
		try {
			// DB接続開始
			this.startDAO(strMethodName);
			// SQL文作成
			strBufSql = new StringBuffer();
			// 共通パラメータの取得
			strBufSql.append("SELECT ");
			// パラメタ分類コード
			strBufSql.append("SYS_PARAMETER_CD AS SYS_PARAMETER_CD, ");
			// パラメタ分類名称
			strBufSql.append("SYS_PARAMETER_NM AS SYS_PARAMETER_NM, ");
			// パラメタ値
			strBufSql.append("SYS_PARAMETER_VALUE AS SYS_PARAMETER_VALUE, ");
			// パラメタ詳細
			strBufSql.append("SYS_PARAMETER_COMMENT AS SYS_PARAMETER_COMMENT, ");
			// 最終更新日時
			strBufSql.append("LAST_UPDATE_YMDHMS AS LAST_UPDATE_YMDHMS ");
			// システムパラメタマスタ(SCM)
			strBufSql.append("FROM SCM_M_SYS_PARAMETER ");
			strBufSql.append("WHERE ");
			// パラメータ分類コード
			strBufSql.append("SYS_PARAMETER_CD IN ( ");
			// Puts ", " before every code except the first, so ["A","B"] yields two literals
			// joined by one comma; each code passes through DataUtil.toSqlStringWhere.
			for (int i = 0; i < prmArrLdataId.size(); i++) {
				if (i != 0) {
					strBufSql.append(", ");
				}
				strBufSql.append(DataUtil.toSqlStringWhere(prmArrLdataId.get(i)));
			}
			strBufSql.append(") ");
			// UNION ALL keeps duplicates, so a code found in both tables yields two rows; both
			// halves use identical column aliases so the union lines up and ORDER BY can name
			// SYS_PARAMETER_CD.
			strBufSql.append("UNION ALL ");
			// SEP
			strBufSql.append("SELECT ");
			// パラメタ分類コード
			strBufSql.append("SYS_PARAMETER_CD AS SYS_PARAMETER_CD, ");
			// パラメタ分類名称
			strBufSql.append("SYS_PARAMETER_NM AS SYS_PARAMETER_NM, ");
			// パラメタ値
			strBufSql.append("SYS_PARAMETER_VALUE AS SYS_PARAMETER_VALUE, ");
			// パラメタ詳細
			strBufSql.append("SYS_PARAMETER_COMMENT AS SYS_PARAMETER_COMMENT, ");
			// 最終更新日時
			strBufSql.append("LAST_UPDATE_YMDHMS AS LAST_UPDATE_YMDHMS ");
			// システムパラメタマスタ(SEP)
			strBufSql.append("FROM SEP_M_SYS_PARAMETER ");
			strBufSql.append("WHERE ");
			// パラメータ分類コード
			strBufSql.append("SYS_PARAMETER_CD IN ( ");
			// Repeats the first list so both tables are filtered by the same codes; a change to
			// one loop needs the same change to the other.
			for (int i = 0; i < prmArrLdataId.size(); i++) {
				if (i != 0) {
					strBufSql.append(", ");
				}
				strBufSql.append(DataUtil.toSqlStringWhere(prmArrLdataId.get(i)));
			}
			strBufSql.append(") ");
			// This ORDER BY applies to the whole union, so rows from the two tables are
			// interleaved by code.
			strBufSql.append("ORDER BY SYS_PARAMETER_CD ");
			
			// SELECT文の実行
			rsQueryResult = executeQuery(strBufSql.toString());
			// リストの生成
			lisMSysParameter = new ArrayList<ScmMSysParameterDAOObject>();
            // SYS_PARAMETER_CD is stored exactly as read, while the other four columns pass
            // through DataUtil.toString.
            while (rsQueryResult.next()) {
            	// パラメタマスタ情報
            	ScmMSysParameterDAOObject objParameter = 
            		new ScmMSysParameterDAOObject();
            	// パラメタマスタのパラメタ分類コード
            	objParameter.strSYS_PARAMETER_CD = 
            		rsQueryResult.getString("SYS_PARAMETER_CD");
            	// パラメタマスタのパラメタ分類名称
            	objParameter.strSYS_PARAMETER_NM =
            		DataUtil.toString(rsQueryResult.getString("SYS_PARAMETER_NM"));
            	// パラメタマスタのパラメタ値
            	objParameter.strSYS_PARAMETER_VALUE = 
            		DataUtil.toString(rsQueryResult.getString("SYS_PARAMETER_VALUE"));
            	// パラメタマスタのパラメタ詳細
            	objParameter.strSYS_PARAMETER_COMMENT = 
            		DataUtil.toString(rsQueryResult.getString("SYS_PARAMETER_COMMENT"));
            	// パラメタマスタの最終更新日時
            	objParameter.strLAST_UPDATE_YMDHMS = 
            		DataUtil.toString(rsQueryResult.getString("LAST_UPDATE_YMDHMS"));
            	lisMSysParameter.add(objParameter);
            }
            // The array is sized to the rows read, so no matching rows gives an empty array rather
            // than null.
            objmsysparameter = 
            	lisMSysParameter.toArray(
            			new ScmMSysParameterDAOObject[lisMSysParameter.size()]);
            // Returning inside try still runs endDAO in the finally block first.
            return objmsysparameter;
		} catch (Exception e) {
			this.throwScmSystemException(strMethodName, e, null);
		} finally {
			// DB接続終了
			endDAO(strMethodName);
		}
		// Reached only through the catch path when throwScmSystemException returns normally, and
		// then objmsysparameter is still null.
		return objmsysparameter;

	}
}
