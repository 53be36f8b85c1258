package jp.co.elravex.sprist.sep.master.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * メソッド名:[パラメタマスタメンテナンス]訂正 の　DAOインターフェース<br>
 * 
 * 概要　　　:
 * [パラメタマスタメンテナンス]訂正のDAO　のインターフェース。<br>
 */
public interface MParameterMaintenanceCorrectionDAOIF extends SepDAOIF {

	/**
	 * メソッド名:[パラメタマスタメンテナンス]パラメタ情報取得。<br>
	 * 
	 * 概要　　　:
	 * [パラメタマスタメンテナンス]　に表示するパラメタマスタ情報を取得する。<br>
	 * 
	 * @param prmArrLdataId データID
	 * @return パラメタマスタ情報(ScmMSysParameterDAOObject)
	 * @throws ScmSystemException システム例外
	 */
	ScmMSysParameterDAOObject[] selectMParameter(ArrayList<String> prmArrLdataId)
			throws ScmSystemException;
}
