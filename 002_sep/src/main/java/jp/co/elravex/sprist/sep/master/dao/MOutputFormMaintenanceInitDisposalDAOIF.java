package jp.co.elravex.sprist.sep.master.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 *  出力帳票保守（初期表示）DAOインターフェース
 *
 *
 */
public interface MOutputFormMaintenanceInitDisposalDAOIF extends SepDAOIF {
	/**
	 * 出力帳票マスタの取得処理
	 *
	 * <br>機能概要：出力帳票マスタから出力帳票の情報を取得する。
	 * <br>実装概要：出力帳票マスタから出力帳票の情報をSELECT文を実行して取得する。
	 *
	 * @param strOutputFormCategoryCd 帳票分類コード
	 * @return 出力帳票マスタのDAOObject配列
	 */
	public SepMOutputFormDAOObject[] selectMOutputForm(String strOutputFormCategoryCd, UserAuthConditionInfo userInfo, ArrayList selectOutputFormList)
			throws ScmSystemException;
}
