/*
 * Prepares the initial display of the data export condition list by creating an empty controller
 * object, applying the user's configured character encoding to the request, and storing the object
 * in the session input area under DataExportListIndicate. The object is returned to
 * DataExportInitDisposalServiceController.check, any exception is wrapped as a system exception,
 * and endConvert runs in every case.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * データ抽出条件一覧画面初期化処理コントローラーコンバータクラス
 */
public class DataExportInitDisposalControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ。
	 *
	 * @param parent コントローラ
	 */
	public DataExportInitDisposalControllerConverter(SepServiceController parent) {
		super(parent);
	}

	/**
	 * コンバート処理。
	 *
	 * @param request リクエスト
	 * @return コントローラーオブジェクト
	 * @throws SystemException 内部エラー
	 */
	public DataExportInitDisposalControllerObject convert(HttpServletRequest request)
			throws SystemException {

		DataExportInitDisposalControllerObject dataExportInitDisposalControllerObject = null;
		ParameterCom parameterCom = null;

		try {
			startConvert();

			// The encoding is applied before anything reads request parameters, since the servlet
			// API applies it only to parameters not yet parsed.
			parameterCom = new ParameterCom();

			dataExportInitDisposalControllerObject = new DataExportInitDisposalControllerObject();

			// ユーザキャラクターセット取得、設定
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// セッションに保存
			getScmSession().setSessionInputValue("DataExportListIndicate", dataExportInitDisposalControllerObject);

		} catch (Exception e) {

			throwScmSystemException(e);
		} finally {

			// 処理終了
			endConvert();
		}

		return dataExportInitDisposalControllerObject;
	}
}
