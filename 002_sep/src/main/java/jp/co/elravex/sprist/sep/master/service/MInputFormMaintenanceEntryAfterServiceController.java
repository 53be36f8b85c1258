/*
 * Replaces the inherited check() so that, on return after an error, the inherited controllerObject
 * is taken from the session entry "MInputFormMaintenanceInitDisposal" instead of from the request,
 * and no validation is done.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;

/**
 * 入力フォームマスタメンテナンス　エラー戻りServiceCtrlクラス<br>
 */
public class MInputFormMaintenanceEntryAfterServiceController extends MInputFormMaintenanceInitDisposalServiceController {

	/**
	 * コンストラクタ <br>
	 *
	 * @throws SystemException システムによる対応が必要な例外。<br>
	 */
	public MInputFormMaintenanceEntryAfterServiceController() throws SystemException {
		// Only runs the parent constructor, which may throw SystemException.
		super();

	}

	/**
	 * {@inheritDoc} 項目チェックを行う。<br>
	 * このクラスでは入力チェックを行わないが、直接サービス処理を実行して例外メッセージを表示するのではなく、Request例外を 投げてコントローラ側で
	 * Validationメソッドを呼び出させるようにするためにここで一度チェック用メソッドを実行する処理を書いておく必要がある。<br>
	 *
	 * @throws SystemException システムによる対応が必要な例外。<br>
	 * @see jp.co.intra_mart.framework.base.service.ServiceController#check()
	 */
	public void check() throws SystemException {

		try {
			// The session value is cast to MInputFormMaintenanceInitDisposalControllerObject and
			// assigned to the inherited field; a failure is converted into a SystemException.
			startCheck();

			// セッションに登録した入力フォーマットマスタ情報を取得
			controllerObject = (MInputFormMaintenanceInitDisposalControllerObject) getScmSession()
					.getSessionInputValue("MInputFormMaintenanceInitDisposal");

		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
	}
}
