/*
 * Reads the posted form of the per-process form settings entry screen into a
 * MInputFormMaintenanceProcessEntryControllerObject and keeps a copy in the session. The request
 * encoding is set first. Each hidden, select, checkbox and text parameter is then copied through
 * DataUtil.toString into its matching public field, and the three cell-position fields are
 * uppercased. The filled object is stored under the session input key
 * MInputFormMaintenanceProcessEntry.
 * MInputFormMaintenanceProcessEntryErrorAfterServiceController.check reads that same key when the
 * screen is shown again after an error.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 工程別帳票設定登録のコントローラコンバータ
 *
 */
public class MInputFormMaintenanceProcessEntryControllerConverter extends SepControllerConverter {

	/**
	 * 文字エンコード
	 */
	private ParameterCom paramCom;

	/**
	 * コンストラクタ
	 *
	 * @param controller コントローラ
	 */
	public MInputFormMaintenanceProcessEntryControllerConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * コントローラオブジェクト生成処理
	 * リクエストの格納
	 *
	 * @param req HTTPリクエスト
	 *
	 * @return コントローラオブジェクト
	 * @throws SystemException システム例外
	 */
	public MInputFormMaintenanceProcessEntryControllerObject convert(HttpServletRequest req)
				throws SystemException {

		MInputFormMaintenanceProcessEntryControllerObject controllerObject = null;

		try{
			// startConvert runs before any work and endConvert runs in the finally block, so the
			// pair stays balanced whether the conversion succeeds or throws.
			startConvert();

			// 文字エンコード
			paramCom = new ParameterCom();

			// The encoding from ParameterCom is applied to the request just below, before any
			// parameter is read. The servlet API ignores an encoding set after the parameters have
			// been parsed, so moving a read above that call would garble non-ASCII input such as
			// Japanese sheet names.
			controllerObject = new MInputFormMaintenanceProcessEntryControllerObject();

			//リクエスト文字エンコード設定
			req.setCharacterEncoding(paramCom.getUserCharEncoding());

			//hidden
			controllerObject.strINPUT_FORM_CD                    = DataUtil.toString(super.getRequestParameter(req, "hdnINPUT_FORM_CD"));
			controllerObject.strINPUT_FORM_VERSION_CD            = DataUtil.toString(super.getRequestParameter(req, "hdnINPUT_FORM_VERSION_CD"));

			//セレクトボックス
			controllerObject.strCATEGORY_CD         = DataUtil.toString(super.getRequestParameter(req,"selCATEGORY_CD"));
			// The list of process definitions depends on the category, so these two codes are read
			// together and the error view converter later rebuilds them together.
			controllerObject.strPROCESS_DEF_CD      = DataUtil.toString(super.getRequestParameter(req,"selPROCESS_DEF_CD"));
			// Unlike the select above, this value comes from a hidden field, so it holds the
			// process definition code the page was rendered with, not the user's current choice.
			// The error view converter writes it back unchanged into the same hidden field.
			controllerObject.strPROCESS_DEF_CD_BEFORE      = DataUtil.toString(super.getRequestParameter(req,"hdnPROCESS_DEF_CD_BEFORE"));

			//PDF電子印設定
			controllerObject.strPDF_STAMP_DIV                   = DataUtil.toString(super.getRequestParameter(req,"selPDF_STAMP_DIV"));
			controllerObject.strSTAMP_DATE_FORMAT_DIV			= DataUtil.toString(super.getRequestParameter(req,"selSTAMP_DATE_FORMAT_DIV"));

			//決裁結果出力設定
			controllerObject.strAPPROVAL_OUTPUT_SETUP_DIV           = DataUtil.toString(super.getRequestParameter(req,"selAPPROVAL_OUTPUT_SETUP_DIV"));
			// Each chk value is a checkbox that pairs with the txt order number read after it. The
			// error view converter counts the box as ticked only when its value equals 1.
			controllerObject.strAPPROVAL_DATE_OUTPUT_FLG            = DataUtil.toString(super.getRequestParameter(req,"chkAPPROVAL_DATE_OUTPUT_FLG"));
			controllerObject.strAPPROVAL_DATE_ORDER_NO              = DataUtil.toString(super.getRequestParameter(req,"txtAPPROVAL_DATE_ORDER_NO"));
			controllerObject.strAPPROVAL_ORGN_OUTPUT_FLG            = DataUtil.toString(super.getRequestParameter(req,"chkAPPROVAL_ORGN_OUTPUT_FLG"));
			controllerObject.strAPPROVAL_ORGN_ORDER_NO              = DataUtil.toString(super.getRequestParameter(req,"txtAPPROVAL_ORGN_ORDER_NO"));
			controllerObject.strAPPROVAL_POST_OUTPUT_FLG            = DataUtil.toString(super.getRequestParameter(req,"chkAPPROVAL_POST_OUTPUT_FLG"));
			controllerObject.strAPPROVAL_POST_ORDER_NO              = DataUtil.toString(super.getRequestParameter(req,"txtAPPROVAL_POST_ORDER_NO"));
			controllerObject.strAPPROVAL_USER_OUTPUT_FLG            = DataUtil.toString(super.getRequestParameter(req,"chkAPPROVAL_USER_OUTPUT_FLG"));
			controllerObject.strAPPROVAL_USER_ORDER_NO              = DataUtil.toString(super.getRequestParameter(req,"txtAPPROVAL_USER_ORDER_NO"));
			controllerObject.strAPPROVAL_DISPOSAL_OUTPUT_FLG        = DataUtil.toString(super.getRequestParameter(req,"chkAPPROVAL_DISPOSAL_OUTPUT_FLG"));
			controllerObject.strAPPROVAL_DISPOSAL_ORDER_NO          = DataUtil.toString(super.getRequestParameter(req,"txtAPPROVAL_DISPOSAL_ORDER_NO"));
			controllerObject.strAPPROVAL_RESULT_OUTPUT_FLG          = DataUtil.toString(super.getRequestParameter(req,"chkAPPROVAL_RESULT_OUTPUT_FLG"));
			controllerObject.strAPPROVAL_RESULT_ORDER_NO            = DataUtil.toString(super.getRequestParameter(req,"txtAPPROVAL_RESULT_ORDER_NO"));
			controllerObject.strAPPROVAL_COMMENT_OUTPUT_FLG         = DataUtil.toString(super.getRequestParameter(req,"chkAPPROVAL_COMMENT_OUTPUT_FLG"));
			controllerObject.strAPPROVAL_COMMENT_ORDER_NO           = DataUtil.toString(super.getRequestParameter(req,"txtAPPROVAL_COMMENT_ORDER_NO"));
			controllerObject.strAPPROVAL_OUTPUT_DIRECTION_DIV       = DataUtil.toString(super.getRequestParameter(req,"selAPPROVAL_OUTPUT_DIRECTION_DIV"));
			controllerObject.strAPPROVAL_HISTORY        			= DataUtil.toString(super.getRequestParameter(req,"selAPPROVAL_HISTORY"));
			controllerObject.strAPPROVAL_OUTPUT_SHEET_NAME          = DataUtil.toString(super.getRequestParameter(req,"txtAPPROVAL_OUTPUT_SHEET_NAME"));
			controllerObject.strAPPROVAL_OUTPUT_CELL_POSITION		= DataUtil.toString(super.getRequestParameter(req,"txtAPPROVAL_OUTPUT_CELL_POSITION"));

			//帳票シート情報
			controllerObject.strINPUT_FORM_SHEET_NAME_PROCESS_NO	= DataUtil.toString(super.getRequestParameter(req, "txtINPUT_FORM_SHEET_NAME_PROCESS_NO"));
			controllerObject.strINPUT_FORM_CELL_POSITION_PROCESS_NO = DataUtil.toString(super.getRequestParameter(req, "txtINPUT_FORM_CELL_POSITION_PROCESS_NO"));
			controllerObject.strINPUT_FORM_SHEET_NAME_PROCESS_NM	= DataUtil.toString(super.getRequestParameter(req, "txtINPUT_FORM_SHEET_NAME_PROCESS_NM"));
			controllerObject.strINPUT_FORM_CELL_POSITION_PROCESS_NM = DataUtil.toString(super.getRequestParameter(req, "txtINPUT_FORM_CELL_POSITION_PROCESS_NM"));

			// セルの位置は大文字に揃える
			controllerObject.strAPPROVAL_OUTPUT_CELL_POSITION	    = controllerObject.strAPPROVAL_OUTPUT_CELL_POSITION.toUpperCase();
			// Only the cell positions are uppercased, so a typed b12 is kept as B12 while sheet
			// names keep their case. These calls need non-null values from DataUtil.toString,
			// since a NullPointerException here lands in the catch and becomes a system exception.
			controllerObject.strINPUT_FORM_CELL_POSITION_PROCESS_NO = controllerObject.strINPUT_FORM_CELL_POSITION_PROCESS_NO.toUpperCase();
			controllerObject.strINPUT_FORM_CELL_POSITION_PROCESS_NM = controllerObject.strINPUT_FORM_CELL_POSITION_PROCESS_NM.toUpperCase();

			// The object is stored before it is returned, and so before the service controller
			// validates it. Input that then fails validation is still in the session for the error
			// redisplay.
			getScmSession().setSessionInputValue("MInputFormMaintenanceProcessEntry", controllerObject);

		}catch(Exception e){
			// Any failure, including an unsupported encoding name from setCharacterEncoding, is
			// handed to throwScmSystemException.
			throwScmSystemException(e);
		}finally{
			endConvert();
		}
		return controllerObject;
	}
}
