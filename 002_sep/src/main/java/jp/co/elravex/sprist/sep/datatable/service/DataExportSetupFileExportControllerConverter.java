/*
 * Captures the export setup code for an export request. After applying the user's configured
 * character encoding to the request, it reads the hidden field hdnDATA_EXPORT_SETUP_CD and
 * converts it with DataUtil.toString. It then stores the controller object in the session input
 * area under DataExportSetupFileExport.
 * DataExportSetupFileExportErrorAfterDisposalServiceController reads the object back from that
 * same key.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * データ抽出条件一覧画面エクスポートコントローラーコンバータクラス
 */
public class DataExportSetupFileExportControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ。
	 *
	 * @param parent コントローラ
	 */
	public DataExportSetupFileExportControllerConverter(SepServiceController parent) {
		super(parent);
	}

	/**
	 * コンバート処理。
	 *
	 * @param request リクエスト
	 * @return コントローラーオブジェクト
	 * @throws SystemException 内部エラー
	 */
	public DataExportSetupFileExportControllerObject convert(HttpServletRequest request)
			throws SystemException {

		DataExportSetupFileExportControllerObject dataExportSetupFileExportControllerObject = null;

		ParameterCom parameterCom = null;

		try {
			startConvert();

			parameterCom = new ParameterCom();

			dataExportSetupFileExportControllerObject = new DataExportSetupFileExportControllerObject();

			// ユーザキャラクターセット取得、設定
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// The encoding is set before this parameter is read; reading the parameter first would
			// decode the setup code with the container's default encoding.
			dataExportSetupFileExportControllerObject.strDATA_EXPORT_SETUP_CD = DataUtil.toString(super.getRequestParameter(request, "hdnDATA_EXPORT_SETUP_CD"));

			// セッションに保存
			getScmSession().setSessionInputValue("DataExportSetupFileExport", dataExportSetupFileExportControllerObject);

		} catch (Exception e) {

			throwScmSystemException(e);
		} finally {

			// 処理終了
			endConvert();
		}

		return dataExportSetupFileExportControllerObject;
	}
}
