/*
 * Rebuilds the view model of the per-process form settings screen from a previously posted
 * controller object, so the page can show the user's entries again. Plain values are copied
 * straight across and select boxes are regenerated by TagCom from the saved codes. Checkbox flags
 * become checked attributes, and the sheet-name list is read from the Excel form file bytes. The
 * finished MInputFormMaintenanceProcessInputFormVM is stored under the session output key
 * InputFormMaintenanceProcessInput for the next screen.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessInputFormVM;

/**
 * 工程別帳票設定登録エラー再表示時のビューコンバータ
 *
 */
public class MInputFormMaintenanceProcessEntryErrorAfterViewConverter extends SepViewConverter{

	/**
	 * コンストラクタ
	 *
	 * @param controller コントローラ
	 */
	public MInputFormMaintenanceProcessEntryErrorAfterViewConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * ビューのデータ保持オブジェクト生成処理
	 * リクエストの格納
	 *
	 * @param request HTTPリクエスト
	 * @param controllerObj コントローラオブジェクト
	 * @param scmFile 工程別ファイル
	 *
	 * @throws SystemException システム例外
	 */
	public void convert (HttpServletRequest request, MInputFormMaintenanceProcessEntryControllerObject controllerObj, ScmFileTempObject scmFile) throws SystemException, ApplicationException {
		MInputFormMaintenanceProcessInputFormVM vm = null;

		// パラメータ
		ParameterCom paramCom = null;
		try{
			startConvert();

			// ParameterCom supplies configuration values, here the PDF setup value, which is not
			// part of the posted input.
			paramCom = new ParameterCom();

			vm = new  MInputFormMaintenanceProcessInputFormVM();

			//hidden
			vm.hdnINPUT_FORM_CD 					= controllerObj.strINPUT_FORM_CD;
			vm.hdnINPUT_FORM_VERSION_CD 			= controllerObj.strINPUT_FORM_VERSION_CD;

			//セレクトボックス
			vm.selCATEGORY_CD    = TagCom.getBPWCategoryListTag(controllerObj.strCATEGORY_CD);
			// The process-definition list is built from both the saved process code and the saved
			// category, so it matches the category the user had chosen.
			vm.selPROCESS_DEF_CD = TagCom.getProcessDefListTag(controllerObj.strPROCESS_DEF_CD, controllerObj.strCATEGORY_CD);
			vm.hdnPROCESS_DEF_CD_BEFORE = controllerObj.strPROCESS_DEF_CD_BEFORE;

			//ヘッダー内
			vm.arySheetName							= this.getExcelSheetName(scmFile.getBytes());
			// The sheet names are parsed from the form file bytes, so scmFile must be non-null.
			// Entry is always enabled on this path, with an empty not-enabled message.
			vm.blnEntryEnableFlg					= true;
			vm.dspENTRY_NOT_ENABLE_MESSAGE			= "";

			//帳票シート情報
			vm.txtINPUT_FORM_SHEET_NAME_PROCESS_NO	 = controllerObj.strINPUT_FORM_SHEET_NAME_PROCESS_NO;
			vm.txtINPUT_FORM_CELL_POSITION_PROCESS_NO= controllerObj.strINPUT_FORM_CELL_POSITION_PROCESS_NO;
			vm.txtINPUT_FORM_SHEET_NAME_PROCESS_NM   = controllerObj.strINPUT_FORM_SHEET_NAME_PROCESS_NM;
			vm.txtINPUT_FORM_CELL_POSITION_PROCESS_NM= controllerObj.strINPUT_FORM_CELL_POSITION_PROCESS_NM;

			//PDF設定ヘッダ
			vm.strPDF_SETUP_DIV						= paramCom.getPdfSetUp();

			//PDF電子印設定
			vm.selPDF_STAMP_DIV         			= TagCom.getPdfStampDiv(controllerObj.strPDF_STAMP_DIV);
			vm.selSTAMP_DATE_FORMAT_DIV         	= TagCom.getStampDateFormatDiv(controllerObj.strSTAMP_DATE_FORMAT_DIV);

			//決裁結果出力設定内
			//決裁結果出力方法
			vm.hdnAPPROVAL_OUTPUT_SETUP_DIV	= controllerObj.strAPPROVAL_OUTPUT_SETUP_DIV;
			// The raw setup code is kept in a hidden field next to the generated select, so the
			// page carries the plain code as well as the list.
			vm.selAPPROVAL_OUTPUT_SETUP_DIV	= TagCom.getApprovalOutputSetupTag(controllerObj.strAPPROVAL_OUTPUT_SETUP_DIV, "1");

			vm.chkAPPROVAL_DATE_OUTPUT_FLG 			= controllerObj.strAPPROVAL_DATE_OUTPUT_FLG;
			vm.chkAPPROVAL_ORGN_OUTPUT_FLG 			= controllerObj.strAPPROVAL_ORGN_OUTPUT_FLG;
			vm.chkAPPROVAL_POST_OUTPUT_FLG 			= controllerObj.strAPPROVAL_POST_OUTPUT_FLG;
			vm.chkAPPROVAL_USER_OUTPUT_FLG 			= controllerObj.strAPPROVAL_USER_OUTPUT_FLG;
			vm.chkAPPROVAL_DISPOSAL_OUTPUT_FLG		= controllerObj.strAPPROVAL_DISPOSAL_OUTPUT_FLG;
			vm.chkAPPROVAL_RESULT_OUTPUT_FLG 		= controllerObj.strAPPROVAL_RESULT_OUTPUT_FLG;
			vm.chkAPPROVAL_COMMENT_OUTPUT_FLG		= controllerObj.strAPPROVAL_COMMENT_OUTPUT_FLG;

			// A flag of exactly 1 gives the value checked and anything else gives an empty string;
			// for example 1 yields checked, while 0 or an empty value yields nothing. equals is
			// called on the flag itself, so each flag must be non-null or the conversion ends in a
			// system exception.
			if (vm.chkAPPROVAL_DATE_OUTPUT_FLG.equals("1")) {
				vm.chkAPPROVAL_DATE_OUTPUT_FLG_CHECKED  = "checked";
			} else {
				vm.chkAPPROVAL_DATE_OUTPUT_FLG_CHECKED  = "";
			}
			if (vm.chkAPPROVAL_ORGN_OUTPUT_FLG.equals("1")) {
				vm.chkAPPROVAL_ORGN_OUTPUT_FLG_CHECKED  = "checked";
			} else {
				vm.chkAPPROVAL_ORGN_OUTPUT_FLG_CHECKED  = "";
			}
			if (vm.chkAPPROVAL_POST_OUTPUT_FLG.equals("1")) {
				vm.chkAPPROVAL_POST_OUTPUT_FLG_CHECKED  = "checked";
			} else {
				vm.chkAPPROVAL_POST_OUTPUT_FLG_CHECKED  = "";
			}
			if (vm.chkAPPROVAL_USER_OUTPUT_FLG.equals("1")) {
				vm.chkAPPROVAL_USER_OUTPUT_FLG_CHECKED  = "checked";
			} else {
				vm.chkAPPROVAL_USER_OUTPUT_FLG_CHECKED  = "";
			}
			if (vm.chkAPPROVAL_DISPOSAL_OUTPUT_FLG.equals("1")) {
				vm.chkAPPROVAL_DISPOSAL_OUTPUT_FLG_CHECKED  = "checked";
			} else {
				vm.chkAPPROVAL_DISPOSAL_OUTPUT_FLG_CHECKED  = "";
			}
			if (vm.chkAPPROVAL_RESULT_OUTPUT_FLG.equals("1")) {
				vm.chkAPPROVAL_RESULT_OUTPUT_FLG_CHECKED  = "checked";
			} else {
				vm.chkAPPROVAL_RESULT_OUTPUT_FLG_CHECKED  = "";
			}
			if (vm.chkAPPROVAL_COMMENT_OUTPUT_FLG.equals("1")) {
				vm.chkAPPROVAL_COMMENT_OUTPUT_FLG_CHECKED  = "checked";
			} else {
				vm.chkAPPROVAL_COMMENT_OUTPUT_FLG_CHECKED  = "";
			}
			// The order numbers go back into their text boxes as they were posted, so the user
			// sees the same values again.
			vm.txtAPPROVAL_DATE_ORDER_NO           = DataUtil.toString(controllerObj.strAPPROVAL_DATE_ORDER_NO);
			vm.txtAPPROVAL_ORGN_ORDER_NO           = DataUtil.toString(controllerObj.strAPPROVAL_ORGN_ORDER_NO);
			vm.txtAPPROVAL_POST_ORDER_NO           = DataUtil.toString(controllerObj.strAPPROVAL_POST_ORDER_NO);
			vm.txtAPPROVAL_USER_ORDER_NO           = DataUtil.toString(controllerObj.strAPPROVAL_USER_ORDER_NO);
			vm.txtAPPROVAL_DISPOSAL_ORDER_NO       = DataUtil.toString(controllerObj.strAPPROVAL_DISPOSAL_ORDER_NO);
			vm.txtAPPROVAL_RESULT_ORDER_NO         = DataUtil.toString(controllerObj.strAPPROVAL_RESULT_ORDER_NO);
			vm.txtAPPROVAL_COMMENT_ORDER_NO        = DataUtil.toString(controllerObj.strAPPROVAL_COMMENT_ORDER_NO);
			vm.selAPPROVAL_OUTPUT_DIRECTION_DIV	   = TagCom.getDirectionTag(controllerObj.strAPPROVAL_OUTPUT_DIRECTION_DIV, "0");
			vm.selAPPROVAL_HISTORY_FLG	   		= TagCom.getApprovalHistoryFlgTag(controllerObj.strAPPROVAL_HISTORY);
			vm.txtAPPROVAL_OUTPUT_SHEET_NAME       = controllerObj.strAPPROVAL_OUTPUT_SHEET_NAME;
			vm.txtAPPROVAL_OUTPUT_CELL_POSITION	     = controllerObj.strAPPROVAL_OUTPUT_CELL_POSITION;

			//次画面表示用にセッションへ設定を行う
			getScmSession().setSessionOutputValue("InputFormMaintenanceProcessInput", vm);

		}catch(Exception e){
			// Any failure, such as a null flag or form file, goes to throwScmSystemException, and
			// endConvert always runs afterwards.
			this.throwScmSystemException(e);
		}finally{
			endConvert();
		}
	}

	/**
	 * ファイルのシート名を取得
	 * @param bytes エクセルファイル
	 * @return シート名リスト
	 * @throws SystemException
	 */
	protected ArrayList getExcelSheetName(byte[] bytes) throws SystemException {
		ArrayList ret = null;
		InputFormCom formCom = null;
		try{
			formCom = new  InputFormCom();
			// InputFormCom.getSheetList reads the workbook bytes into the list of sheet names that
			// convert stores in arySheetName.
			ret = formCom.getSheetList(bytes);
		}catch(Exception e){
			this.throwScmSystemException(e);
		}
		return ret;
	}

}
