/*
 * Builds a GetOrganizationComControllerObject from an HTTP request. It first sets the request
 * character encoding named by the message key sprist.sep.ajax_post_char_encoding. It then reads
 * USER_CD, COMPANY_CD, ADD_FIRST_NULL and ACCESS_AUTHORITY_DIV, passing each through
 * DataUtil.toString, with start and end logging around the work.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * <PRE>
 * 機能概要： GetOrganizationComAjaxアクション、コントローラーオブジェクトコンバーター
 *
 * </PRE>
 */
public class GetOrganizationComControllerConverter extends
		SepControllerConverter {

	/**
	 * コンストラクタ
	 */
	public GetOrganizationComControllerConverter(
			SepServiceController controller) {
		super(controller);
	}

	/**
	 * <PRE>
	 * HttpServletRequestをコントローラーオブジェクトに変換する。
	 * </PRE>
	 * 
	 * @param request
	 *            request
	 * @return コントローラオブジェクトにバインドされたForm
	 * @throws SystemException
	 */
	public GetOrganizationComControllerObject convert(HttpServletRequest request)
			throws SystemException {
		GetOrganizationComControllerObject controllerObj = null;

		// On any failure the exception goes to throwScmSystemException, and endConvert() runs from
		// finally afterwards.
		try {
			//--------------
			// 前処理
			//--------------
			super.startConvert();

			// コントローラーオブジェクトの生成
			controllerObj = new GetOrganizationComControllerObject();
			// The encoding must be set before any parameter is read, because the servlet API
			// ignores setCharacterEncoding once parameters have been parsed. Moving this line
			// below the reads would decode the values with the default encoding instead.
			request.setCharacterEncoding(DataGetCom.getMessage("sprist.sep.ajax_post_char_encoding"));
			// Each value is stored as returned by DataUtil.toString, not as the raw parameter
			// object, and the four reads are independent of one another.
			controllerObj.strUserCd = DataUtil.toString(super
					.getRequestParameter(request, "USER_CD"));
			controllerObj.strCompanyCd = DataUtil.toString(super
					.getRequestParameter(request, "COMPANY_CD"));
			controllerObj.strAddFirstNull = DataUtil.toString(super
					.getRequestParameter(request, "ADD_FIRST_NULL"));
			controllerObj.strAccessAuthorityDiv = DataUtil.toString(super
					.getRequestParameter(request, "ACCESS_AUTHORITY_DIV"));

		} catch (Exception e) {
			// Exceptionの場合は、ScmSystemExceptionに変換してThrowする。
			super.throwScmSystemException(e);
		} finally {
			// 処理終了のログを出力する
			super.endConvert();
		}
		return controllerObj;
	}
}
