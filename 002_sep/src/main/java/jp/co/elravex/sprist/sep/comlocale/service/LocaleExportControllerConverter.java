/*
 * Builds a LocaleExportControllerObject from an HTTP request. After setting the request's
 * character encoding from ParameterCom, it reads three hidden form fields: the function division
 * and two key codes. Each value is stored as a string through DataUtil.toString. Any exception
 * becomes a system exception through throwScmSystemException, with startConvert and endConvert
 * around the work.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * TODO 多言語共通
 */
public class LocaleExportControllerConverter extends SepControllerConverter {

	/**
     * コンストラクタ
     * @param con コントローラ
     */
	public LocaleExportControllerConverter(SepServiceController con) {
		super(con);
	}

	/**
	 * リクエストパラメータの取得、セット
	 * @param request リクエスト
	 * @return コントローラオブジェクト
	 * @throws SystemException システム例外
	 */
	public LocaleExportControllerObject convert(HttpServletRequest request)
			throws SystemException {

		LocaleExportControllerObject ofController = null;
		// Reused as the raw holder for each parameter value before it is converted to a string.
		Object objTemp = null;

		try {
			// The encoding is set before the first getRequestParameter, because the servlet
			// container applies it only to parameters not yet parsed.
			startConvert();

			//共通クラス
			ParameterCom comParameter = new ParameterCom();

			//オブジェクト生成
			ofController = new LocaleExportControllerObject();

			// 文字コードのセット
			request.setCharacterEncoding(comParameter.getUserCharEncoding());

			//##########################
		    //		パラメータセット
		    //##########################

		    //多言語編集画面機能区分
			objTemp = super.getRequestParameter(request, "hdnLOCALE_FUNCTION_DIV");
		    ofController.strLOCALE_FUNCTION_DIV = DataUtil.toString(objTemp);
		    //キーコード1
			objTemp = super.getRequestParameter(request, "hdnKEY_CD1");
		    ofController.strKEY_CD1 = DataUtil.toString(objTemp);
		    //キーコード2
			objTemp = super.getRequestParameter(request, "hdnKEY_CD2");
		    ofController.strKEY_CD2 = DataUtil.toString(objTemp);

		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			// endConvert runs whether conversion succeeded or failed.
			endConvert();
		}
		return ofController;
	}
}
