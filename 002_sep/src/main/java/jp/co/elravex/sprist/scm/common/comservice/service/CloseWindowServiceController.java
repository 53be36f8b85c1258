/*
 * Records only the start and end of the close-window step through the base controller's logging,
 * and returns a null result. No session or request data is read or changed.
 */
package jp.co.elravex.sprist.scm.common.comservice.service;

import jp.co.elravex.sprist.scm.common.service.BaseServiceController;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 共通：画面を閉じるサービスコントローラ
 * 完了画面・エラー画面の次画面が「画面を閉じる」の場合（scm_common / close_window_sid）に呼ばれる。
 * 画面はこのサービスのページで閉じる。
 */
public class CloseWindowServiceController extends BaseServiceController {

	/**
	 * 画面を閉じる処理の開始・終了をログに出力します。
	 *
	 * @return サービスの実行結果（なし）
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public ServiceResult service() throws SystemException, ApplicationException {
		try {
			startService("sprist.scm.log_function_common", "sprist.scm.log_disposal_close_window");
		} finally {
			// endService sits in finally, so it runs even when startService throws.
			endService();
		}
		return null;
	}
}
