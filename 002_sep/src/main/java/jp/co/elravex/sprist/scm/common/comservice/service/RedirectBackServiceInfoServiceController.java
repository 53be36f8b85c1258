/*
 * Reads the back-destination object stored in the session under "BACKSERVICEINFO" and writes a
 * target application ID and service ID into the session. It tries three cases in order: the stored
 * service, then the close-window service, then empty strings.
 */
package jp.co.elravex.sprist.scm.common.comservice.service;

import jp.co.elravex.sprist.scm.common.service.BaseServiceController;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 共通：戻り先サービスへ遷移するサービスコントローラ
 * エラー画面の戻り先（scm_common / redirect_back_service_info_sid）として呼ばれ、
 * セッションに保持した戻り先サービス情報（"BACKSERVICEINFO"）の画面へ遷移させる。
 */
public class RedirectBackServiceInfoServiceController extends BaseServiceController {

	/**
	 * セッションの戻り先サービス情報から遷移先のアプリケーションID・サービスIDを求め、セッションに保存します。<br>
	 * 戻り先サービスがある場合はそのサービス、画面を閉じる場合は画面を閉じるサービス（scm_common / close_window_sid）、
	 * それ以外は空文字とします。
	 *
	 * @return サービスの実行結果（なし）
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public ServiceResult service() throws SystemException, ApplicationException {
		try {
			startService("sprist.scm.log_function_common", "sprist.scm.log_disposal_redirect_back_service_info");
			BackServiceInfo backInfo = (BackServiceInfo) getScmSession().getSessionInputValue("BACKSERVICEINFO");
			// Both checks test for null first, so a missing session entry falls through to the
			// empty-string branch.
			if (backInfo != null && backInfo.isService()) {
				getScmSession().setSessionApId(backInfo.getApplicationId());
				getScmSession().setSessionSvId(backInfo.getServiceId());
			} else if (backInfo != null && backInfo.isClose()) {
				getScmSession().setSessionApId("scm_common");
				getScmSession().setSessionSvId("close_window_sid");
			} else {
				getScmSession().setSessionApId("");
				getScmSession().setSessionSvId("");
			}
		} finally {
			endService();
		}
		return null;
	}
}
