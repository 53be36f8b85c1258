/*
 * Reads every row of the system parameter table into a ParameterComDAOObject keyed by parameter
 * code, using the query execution inherited from SepDAO. The query has no WHERE clause, so the
 * result holds the whole table. Any failure while querying or reading is logged through SepLogCom
 * and rethrown as DataAccessException.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.intra_mart.framework.base.data.DataConnectException;
import jp.co.intra_mart.framework.base.data.DataPropertyException;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * パラメータマスタからパラメータ情報を取得する
 *
 */
public class ParameterComDAO extends SepDAO implements ParameterComDAOIF {


    /**
     * Holds the object built by the latest selectMParameter call; it is replaced on each call and
     * returned as is.
     */
    ParameterComDAOObject daoObject;

    StringBuffer strSql;

    /**
     * パラメータマスタからパラメータ情報を取得します。
     * <p>対象：パラメータマスタ</p>
     * <p>条件：なし</p>
     * <p>主キー：0</p>
     *
     * @return ParameterComDAOObject システム管理パラメータテーブル情報
     * @exception DataConnectException DataConnectException
     * @exception DataAccessException DataAccessException
     * @exception DataPropertyException DataPropertyException
     */
    public ParameterComDAOObject selectMParameter()
    throws  DataConnectException,
            DataAccessException,
            DataPropertyException {

        // メソッド名
        String METHOD_NAME = this.getClass().getName() + ".selectMParameter";
        ResultSet rs = null;

        try {

            // A new buffer is made on each call so that SQL from an earlier call is not appended
            // to.
            strSql = new StringBuffer();

            strSql.append("SELECT ");
            strSql.append(      "SEP_M_SYS_PARAMETER.SYS_PARAMETER_CD,");        // システム管理パラメータコード
            strSql.append(      "SEP_M_SYS_PARAMETER.SYS_PARAMETER_VALUE " );    // システム管理パラメータ値
            strSql.append("FROM SEP_M_SYS_PARAMETER ");

            rs = super.executeQuery( strSql.toString( ) );

            daoObject = new ParameterComDAOObject();
            // Each row becomes one entry of the parameter map. A code that appears twice keeps the
            // value of the later row, because setParameter puts into a HashMap. Zero rows leave an
            // empty map, not null.
            while (rs.next() ) {
                daoObject.setParameter(rs.getString("SYS_PARAMETER_CD"),
                                       rs.getString("SYS_PARAMETER_VALUE")
                                       );
            }
            strSql = null;

        } catch (Exception e) {
            // Exceptionログを出力する。
            SepLogCom.getInstance().logExceptionInfo( METHOD_NAME , e.getMessage(), null);

            // AccessExceptionへ変換
            throw new DataAccessException( e.getMessage(), e);
        } finally {
            // Runs after both success and failure. An error while closing is also logged and
            // converted to DataAccessException.
            try {
                if (rs != null) rs.close();

            } catch (SQLException e) {
                // Exceptionログを出力する。
                SepLogCom.getInstance().logExceptionInfo( METHOD_NAME , e.getMessage(), null);

                // AccessExceptionへ変換
                throw new DataAccessException( e.getMessage(), e);
            }
        }

        return daoObject;
    }
}
