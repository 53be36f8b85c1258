/*
 * Reads the list screen's search conditions, the extract name and the setup division, from the
 * request into a MDataExtractSearchControllerObject. It then stores that object in the session
 * under "MDataExtractSearch" and returns it.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * <b>照会条件マスタ一覧検索サービス</b>コントローラ変換クラスです
 * 
 */
public class MDataExtractSearchControllerConverter extends SepControllerConverter {
	/**
	 * コンストラクタです
	 * 
	 * @param objController サービスコントローラ
	 */
	public MDataExtractSearchControllerConverter(SepServiceController objController) {
		super(objController);
	}

	/**
	 * The method which converts Request to ControllerObject
	 * 
	 * @param req The instance of HttpServletRequest
	 * @return ControllerObject
	 * @throws SystemException If converter is failed, system exception is thrown.
	 * 
	 */
	public MDataExtractSearchControllerObject convert(HttpServletRequest req)
			throws SystemException {
		MDataExtractSearchControllerObject objControllerObject = null;
		ParameterCom par = null;

		try {
			this.startConvert();
			// ParameterCom supplies the request encoding. The encoding is set before any parameter
			// is read, because the servlet API applies a character encoding only to parameters
			// that have not yet been parsed.
			par = new ParameterCom();
			objControllerObject = new MDataExtractSearchControllerObject();

			// リクエストの文字コードを設定
			req.setCharacterEncoding(par.getUserCharEncoding());

			// データ抽出名
			objControllerObject.strDATA_EXTRACT_NAME = DataUtil.toString(super
					.getRequestParameter(req, "txtDATA_EXTRACT_NAME"));
			// データ抽出設定区分
			objControllerObject.strDATA_EXTRACT_SETUP_DIV = DataUtil.toString(super
					.getRequestParameter(req, "selDATA_EXTRACT_SETUP_DIV"));

			// The same object is kept in the session and also returned to the caller.
			this.getScmSession().setSessionInputValue("MDataExtractSearch", objControllerObject);
		} catch (Exception e) {
			this.throwScmSystemException(e);
		} finally {
			this.endConvert();
		}
		return objControllerObject;
	}
}
