/*
 * Builds a GetQbAttrComControllerObject from an HTTP request. It sets the character encoding named
 * by the message key sprist.sep.ajax_post_char_encoding, then reads the DBID and ADD_FIRST_NULL
 * parameters through DataUtil.toString, with start and end logging around the work.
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
 * 機能概要：項目参照元情報＋紐付け先情報取得
 * </PRE>
 */
public class GetQbAttrComControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ
	 */
	public GetQbAttrComControllerConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * <PRE>
	 *  HttpServletRequest内の情報をコントローラーオブジェクトに変換する。
	 * </PRE>
	 * @param request HttpServletRequest
	 * @return コントローラオブジェクトにバインドされたForm
	 * @throws SystemException
	 */
	public GetQbAttrComControllerObject convert(HttpServletRequest request) throws SystemException {
		GetQbAttrComControllerObject controllerObj = null;

		// Any exception, from the encoding call or a parameter read, goes to
		// throwScmSystemException, and endConvert() still runs from finally.
		try {
			//--------------
			// 前処理
			//--------------
			// 処理開始のログ出力
			super.startConvert();

			//--------------
			// フォームの生成
			//--------------
			controllerObj = new GetQbAttrComControllerObject();

			// This must come before the two parameter reads, because the servlet API applies a
			// request encoding only if it is set before parameters are first parsed.
			request.setCharacterEncoding(DataGetCom.getMessage("sprist.sep.ajax_post_char_encoding"));
			controllerObj.strDBID = DataUtil.toString(super.getRequestParameter(request, "DBID"));
			controllerObj.strADD_FIRST_NULL = DataUtil.toString(super.getRequestParameter(request, "ADD_FIRST_NULL"));

		} catch (Exception e) {
			// Exceptionの場合は、ScmSystemExceptionに変換してThrowする。
			super.throwScmSystemException(e);
		} finally {
			// 処理終了のログ出力
			super.endConvert();
		}
		// Returns the object built above, holding only the two string fields read from the
		// request.
		return controllerObj;
	}
}
