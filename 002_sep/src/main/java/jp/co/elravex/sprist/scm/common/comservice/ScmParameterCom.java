/*
 * Reads one value from the SCM system parameter table through the framework DAO, looked up by
 * parameter code; getUserCharEncoding asks for code "01". Each call takes a data access
 * controller, reads the row and releases the controller before returning or throwing.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;
import jp.co.elravex.sprist.scm.function.master.dao.MScmSysParameterEntryDAOIF;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 *　
 * <P>SCMシステムパラメータ（SCM_M_SYS_PARAMETER）の値を取得する共通クラス。</P>
 *　
 */
public class ScmParameterCom {

	/** DAOアプリケーションID */
	private static final String DAO_APPLICATION_ID = "scm_msysparametermaintenance";

	/** DAOキー */
	private static final String DAO_KEY = "MScmSysParameterEntry";

	/** パラメータコード：ユーザ文字コード */
	private static final String CD_USER_CHAR_ENCODING = "01";

	/**
	 *　
	 * <P>getUserCharEncodingメソッド </P>
	 * <P>リクエストの文字コード（ユーザ文字コード）を取得します。</P>
	 *　
	 * @return 文字コード（パラメータが無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	public String getUserCharEncoding() throws SystemException {
		return getParameterValue(CD_USER_CHAR_ENCODING);
	}

	/**
	 *　
	 * <P>getParameterValueメソッド </P>
	 * <P>システムパラメータの値を取得します。</P>
	 *　
	 * @param parameterCd システムパラメータコード
	 * @return 値（パラメータが無い場合はnull）
	 * @throws SystemException システムエラー
	 */
	private String getParameterValue(String parameterCd) throws SystemException {

		DataAccessController dataAccessController = null;

		try {
			dataAccessController = DataManager.getDataManager().getDataAccessController();
			// The DAO is requested for the login group returned by ScmDataGetCom, so the lookup
			// runs against that group's data source.
			MScmSysParameterEntryDAOIF dao = (MScmSysParameterEntryDAOIF) dataAccessController.getDAO(
				DAO_APPLICATION_ID, DAO_KEY, ScmDataGetCom.getLoginGroupId());
			ScmMSysParameterDAOObject daoObject = dao.selectMParameter(parameterCd);
			// A missing row gives null rather than an error, and getUserCharEncoding returns that
			// null unchanged.
			return (daoObject == null) ? null : daoObject.strSYS_PARAMETER_VALUE;
		} catch (Exception e) {
			// エラーログの出力
			ScmLogCom.getInstance().logExceptionInfo(this.getClass().getName() + ".getParameterValue", e.getMessage(), "parameterCd=" + parameterCd);
			// The failure is logged with the parameter code and then rethrown as SystemException.
			throw new SystemException(e.getMessage(), e);
		} finally {
			if (dataAccessController != null) {
				// Released in finally, so the controller is given back after both success and
				// failure.
				dataAccessController.release();
			}
		}
	}
}
