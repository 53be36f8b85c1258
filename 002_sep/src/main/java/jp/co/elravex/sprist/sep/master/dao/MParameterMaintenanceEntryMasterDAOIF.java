package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * メソッド名: [エントリーマスタ管理ポリシー]訂正 の　DAOインターフェース。<br>
 *
 * 概要　　　:[エントリーマスタメンテナンス]訂正のDAO　のインターフェース。<br>
 * 
 */
public interface MParameterMaintenanceEntryMasterDAOIF extends SepDAOIF {

	/**
	 * メソッド名:[パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの取得<br>
	 * 
	 * 概要　　　:
	 * [パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの表示するシステムパラメタ情報を取得する。<br>
	 * 
	 * @param  prmStrParameterCd パラメータコード
	 * @return パラメタマスタ情報(ScmMSysParameterDAOObject)
	 * @throws ScmSystemException システム例外
	 */
	ScmMSysParameterDAOObject selectMParameter(String prmStrParameterCd)
			throws ScmSystemException;
	
	/**
	 * メソッド名:[パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの更新<br>
	 * 
	 * 概要　　　:
	 * [パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの
	 * システムパラメタマスタを更新する。<br>
	 * 
	 * @param  prmScmobjmsysparameter パラメータ(ScmMSysParameterDAOObject)
	 * @return 更新件数(long)
	 * @throws ScmSystemException システム例外
	 */
	long updateMParameter(
			ScmMSysParameterDAOObject prmScmobjmsysparameter)
			throws ScmSystemException;
	
	/**
	 * メソッド名:[パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの取得
	 * <br>
	 * 更新前のパラメタ値<br>
	 * 
	 * 概要　　　: [パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの更新前のシステムパラメタ値を取得する。<br>
	 * @param prmStrParameterCd システムパラメタコード
	 * @return パラメタ値(String)
	 * @throws ScmSystemException システム例外
	 */
	String selectBeforeParameterValue(String prmStrParameterCd)
			throws ScmSystemException;

	/**
	 * メソッド名:[パラメタマスタメンテナンス]エントリーマスタ管理ポリシーの取得
	 * <br>
	 * 基本データ件数<br>
	 * 
	 * 概要　　　: 指定日時より後に更新された有効なエントリー基本データの件数を取得する。<br>
	 * @param prmStrParameterValue 基準日時
	 * @return 基本データ件数(int)
	 * @throws ScmSystemException システム例外
	 */
	int selectEntryBasicDataCnt(String prmStrParameterValue)
			throws ScmSystemException;

}
