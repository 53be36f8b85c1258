/*
 * Redisplays the format file after the download process has returned with an error. It reads the
 * file that the correction service stored in the session and renders it as an Excel view. It then
 * sets the input-helper control flag to "1", where the correction service sets it to "0".
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;

/**
 * 入力フォーマットマスタメンテナンス(ダウンロードファイル編集後)ActionContoller<br>
 */
public class MInputFormMaintenanceDownloadFileErrorAfterDisposalServiceController extends
		SepServiceController {

	/**
	 * {@inheritDoc} Ｈ＆Ｃアプリケーションで実装されるサービスを実行する。<br>
	 *
	 * @return ServiceResult サービス結果Bean<br>
	 * @throws ApplicationException ユーザによる対応が必要な例外。<br>
	 *             メッセージ情報はアプリケーションのメッセージプロパティに登録しておく必要がある。<br>
	 * @throws SystemException システムによる対応が必要な例外。<br>
	 */
	public ServiceResult service() throws SystemException, ApplicationException {

		// Filled from the session entry that
		// MInputFormMaintenanceCorrectionServiceController.saveSessionFormatFile wrote.
		ScmFileTempObject objTemplateFile = null;
		IndicateExcelViewConverter objIndicateExcelViewConverter = null;

		try {
			// セッションとservice処理を初期化する。ログファイルに出力するキー情報を設定する。
			setKeyInfo("");
			// The log key is empty because this service reads no request parameters; endService in
			// finally closes this call.
			startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal."
					+ getClass().getName());

			// フォーマットファイルをセッションから取得
			objTemplateFile = MInputFormMaintenanceCorrectionServiceController
					.getSessionFormatFile(this);

			// 共通コンバーターを生成
			objIndicateExcelViewConverter = new IndicateExcelViewConverter(this);

			// The session file is wrapped in an ScmFileObject and rendered into the request, in
			// the same way the correction service does.
			objIndicateExcelViewConverter.convert(this.getRequest(), new ScmFileObject(
					objTemplateFile));

			// 入力補助領域の状態をセッションに登録
			getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "1");

		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException e) {
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			endService();
		}

		// Returns null; the view data and the session flag are the only output.
		return null;
	}
}
