/*
 * Builds a GetTblComControllerObject from an HTTP request. It sets the character encoding named by
 * the message key sprist.sep.ajax_post_char_encoding, then reads DB_ID, SKIP_CD, ADD_FIRST_NULL
 * and ALL_TBL_FLG, each through DataUtil.toString, with start and end logging around the work.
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
 * 機能概要：テーブル情報取得
 * <BR><BR>
 * 入力条件：DB_ID 
 * 取得データ：テーブルリスト
 * </PRE>
 */
public class GetTblComControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ
	 */
	public GetTblComControllerConverter(SepServiceController controller) {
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
	public GetTblComControllerObject convert(HttpServletRequest request) throws SystemException {
		GetTblComControllerObject controllerObj = null;

		// Any exception goes to throwScmSystemException, and endConvert() still runs from finally
		// afterwards.
		try {
			//--------------
			// 前処理
			//--------------
			// 処理開始のログ出力
			super.startConvert();

			//--------------
			// フォームの生成
			//--------------
			controllerObj = new GetTblComControllerObject();

			// The encoding has to be set before the first getRequestParameter call, because the
			// servlet API ignores a request encoding set after parameters have been parsed.
			request.setCharacterEncoding(DataGetCom.getMessage("sprist.sep.ajax_post_char_encoding"));
			// The four reads are independent and may be reordered. Each stores the
			// DataUtil.toString result, not the raw parameter value.
			controllerObj.strDB_ID = DataUtil.toString(super.getRequestParameter(request, "DB_ID"));
			controllerObj.strSKIP_CD = DataUtil.toString(super.getRequestParameter(request, "SKIP_CD"));
			controllerObj.strADD_FIRST_NULL = DataUtil.toString(super.getRequestParameter(request, "ADD_FIRST_NULL"));
			controllerObj.strALL_TBL_FLG = DataUtil.toString(super.getRequestParameter(request, "ALL_TBL_FLG"));
			

		} catch (Exception e) {
			// Exceptionの場合は、ScmSystemExceptionに変換してThrowする。
			super.throwScmSystemException(e);
		} finally {
			// 処理終了のログ出力
			super.endConvert();
		}
		// Returns the object with all four string fields set from the request.
		return controllerObj;
	}
}
