/*
 * Builds the delete screen's controller object from the request. It sets the request encoding and
 * then copies the input form code and the return flag out of the request parameters.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 入力フォームマスタメンテナンス削除Ctrl<br>
 */
public class MInputFormMaintenanceDeleteControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ
	 *
	 * @param controller サービスコントローラ
	 */
	public MInputFormMaintenanceDeleteControllerConverter(SepServiceController controller) {
		// The controller is passed to the base converter, which uses it for logging and error
		// handling.
		super(controller);
	}

	/**
	 * {@inheritDoc}
	 * 各コントローラのオブジェクトを実装して画面のデータをオブジェクトに格納して返す。<br>
	 *
	 * @param req httpリクエスト<br>
	 * @return コントローラオブジェクト<br>
	 */
	public MInputFormMaintenanceDeleteControllerObject convert(HttpServletRequest req) throws SystemException {

		ParameterCom parameterCom = null;
		MInputFormMaintenanceDeleteControllerObject controllerObject = null;

		try {
			startConvert();
			// ParameterCom supplies the user character encoding, which is set on the request
			// before any parameter is read. Servlet containers ignore an encoding that is set
			// after parameters have been parsed.
			parameterCom = new ParameterCom();
			controllerObject = new MInputFormMaintenanceDeleteControllerObject();

			// リクエストの文字コードを設定し、パラメータから値を取得してデータオブジェクトに格納
			req.setCharacterEncoding(parameterCom.getUserCharEncoding());

			//入力フォームコード
			controllerObject.hdnINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(req, "hdnINPUT_FORM_CD"));
			//写真添付から戻った時のフラグ
			controllerObject.hdnRETURN_FLG = DataUtil.toString(super.getRequestParameter(req, "hdnRETURN_FLG"));

		} catch (Exception e) {

			// Any failure, including an unsupported encoding, is converted into an
			// ScmSystemException.
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
		// Returns the filled object for the delete controllers to keep as their controllerObject.
		return controllerObject;
	}
}
