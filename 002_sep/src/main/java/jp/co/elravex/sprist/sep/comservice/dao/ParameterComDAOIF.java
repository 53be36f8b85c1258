package jp.co.elravex.sprist.sep.comservice.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.intra_mart.framework.base.data.DataConnectException;
import jp.co.intra_mart.framework.base.data.DataPropertyException;

/**
 * パラメータマスタからパラメータ情報を取得する
 *
 */
public interface ParameterComDAOIF {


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
            DataPropertyException;


}
