/*
 * Decides whether a PresentRequest cooperation implementation is used and builds it by reflection
 * from the fixed class name PresentRequestCommon. getInstance reads a setup parameter and returns
 * an instance only when it equals "1", otherwise null. isInstall only checks whether that class
 * can be loaded and instantiated. In both methods, failures other than a missing class are logged
 * and wrapped as SystemException.
 */
package jp.co.elravex.sprist.sep.presentrequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * PresentRequestCooperation分岐処理のManagerクラス
 *
 */
public class PresentRequestCooperationManager {

	/**
	 * PresentRequest連携クラスの生成
	 *
	 * @return PresentRequestCooperationIF PresentRequest連携IFクラス
	 * @throws SystemException
	 *             例外
	 * @throws ApplicationException
	 *             例外
	 */
	public PresentRequestCooperationIF getInstance() throws SystemException, ApplicationException {
		String logName = this.getClass().getName() + ".getInstance";
		PresentRequestCooperationIF prcif = null;
		String strClassName = "";
		try {
			ParameterCom parameterCom = new ParameterCom();
			String strPresentRequestSetUp = parameterCom.getPresentRequestSetUp();
			// Any setting other than "1" leaves prcif null, so callers must handle a null return.
			if (strPresentRequestSetUp.equals("1")) {
				strClassName = "jp.co.elravex.sprist.sep.presentrequest.PresentRequestCommon";
				prcif = (PresentRequestCooperationIF) Class.forName(strClassName).newInstance();
			}
		} catch (ClassNotFoundException ce) {
			// A missing class becomes an ApplicationException with message E-01-023 and, unlike
			// other failures, is not logged.
			throw new ApplicationException(DataGetCom.getMessage("sprist.sep.E-01-023"));
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(logName, e.getMessage(), null);
			throw new SystemException(e.getMessage(), e);
		}
		return prcif;
	}

	/**
	 * PresentRequestCommonの有無の判定
	 *
	 * @return boolean true:インストール済み
	 * @throws SystemException
	 *             例外
	 * @throws ApplicationException
	 *             例外
	 */
	public boolean isInstall() throws SystemException, ApplicationException {
		String logName = this.getClass().getName() + ".isInstall";
		boolean blnFlg = false;
		try {
			// The created instance is discarded; only whether loading and construction succeed
			// matters.
			Class.forName("jp.co.elravex.sprist.sep.presentrequest.PresentRequestCommon").newInstance();
			blnFlg = true;
		} catch (ClassNotFoundException ce) {
			blnFlg = false;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(logName, e.getMessage(), null);
			throw new SystemException(e.getMessage(), e);
		}
		return blnFlg;
	}
}
