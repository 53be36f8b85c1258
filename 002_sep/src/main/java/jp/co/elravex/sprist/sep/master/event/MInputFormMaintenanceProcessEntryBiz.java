/*
 * Saves the process-level settings of the input/form maintenance screen into work tables keyed by
 * session ID and process definition code. service first reports an error for a changed code that
 * already has process work rows in the session. It then clears the old code's and the current
 * code's work rows, and inserts one process row, one approval row and two process-setup rows. Next
 * it clears stamp and approval-activity work rows that the chosen divisions leave unused. When the
 * code changed, it rebuilds the process work data and deletes the old code's temporary approval
 * format directory. All of this runs between startBiz and endBiz.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormProcessWorkCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;
import jp.co.elravex.sprist.sep.master.service.MInputFormMaintenanceProcessEntryControllerObject;

/**
 * Business logic for one save; MInputFormMaintenanceProcessEntryEventListener builds a new
 * instance for each event it fires.
 */
public class MInputFormMaintenanceProcessEntryBiz extends SepBiz {

	//-----------------------------------------------------------
	/**コンストラクタ
	 * @param event イベント
	 */
	public MInputFormMaintenanceProcessEntryBiz(SepEvent event) {
		super(event);
	}
	//-----------------------------------------------------------
	/**
	 * 処理実行
	 * @param sepDAO インプット・帳票_メンテ_ワークテーブルDAO
	 * @param event イベントオブジェクト
	 * @return イベントの実行結果
	 * @throws SystemException 例外
	 * @throws ApplicationException 例外
	 */
	protected MInputFormMaintenanceProcessEntryEventResult service(
			MInputFormMaintenanceWorkTableDAOIF sepDAO, MInputFormMaintenanceProcessEntryEvent event)
			throws SystemException, ApplicationException {
		MInputFormMaintenanceProcessEntryEventResult result = null;
		SepWInputFormProcessDAOObject wProcess = null; //インプット・帳票_ワークテーブル
		SepWInputFormApprovalDAOObject wApproval = null; //インプット・帳票_承認ワークテーブル
		SepWInputFormProcessSetupDAOObject wProcessSetupProcessNo = null; //インプット・帳票_ワークテーブル(プロセス番号帳票設定用)
		SepWInputFormProcessSetupDAOObject wProcessSetupProcessNm = null; //インプット・帳票_ワークテーブル(プロセス名帳票設定用)
		long recordCount = 0; //レコード件数

		try {

			// startBiz is paired with endBiz in the finally block, so endBiz runs on every exit
			// path, including the error raised for an occupied code.
			startBiz();

			//システム日付の取得
			String strSysDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");

			//ログインユーザーのユーザーコード
			String strUserCode = event.getUserInfo().getUserID();

			// Source of the PDF setup parameter that decides whether the screen's stamp division
			// is kept.
			ParameterCom paramCom = new ParameterCom();


			result = new MInputFormMaintenanceProcessEntryEventResult();



			//プロセス番号に変更がない場合 OR プロセス番号の変更が可能な場合
			MInputFormMaintenanceProcessEntryControllerObject controllerObject = event.controllerObject;
			// True whenever the code differs from the previous one, including a first entry where
			// the previous code is null, because equals(null) is false; strPROCESS_DEF_CD itself
			// must be non-null, or the NullPointerException ends up in the generic catch below.
			if(!controllerObject.strPROCESS_DEF_CD.equals(controllerObject.strPROCESS_DEF_CD_BEFORE)) {

				//入力チェック用Wテーブルの件数取得
				recordCount = sepDAO.selectWInputFormProcessCount(event.getSessionId(),
																		controllerObject.strPROCESS_DEF_CD);
				// A positive count means work rows already exist under the new code for this
				// session, so switching to it is refused with message W-00-033, which names the
				// process definition field.
				if(recordCount > 0) {
					//M_W_00-033
					String strErrMsg = DataGetCom.getMessage("sprist.scm.W-00-033",
															DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_process_def_cd"));
					ExceptionCom.throwApExceptionBack(
							strErrMsg,
							"sep_minputformmaintenance",
							"entry_error_after_process_sid");
				}
			}


			//########### ワークテーブルデータの削除 ###########
			//プロセス番号が変更された場合
			if(!DataUtil.isNull(controllerObject.strPROCESS_DEF_CD_BEFORE) &&
					!controllerObject.strPROCESS_DEF_CD_BEFORE.equals(controllerObject.strPROCESS_DEF_CD)) {
				//インプット・帳票_メンテ_ワークテーブルの削除
				sepDAO.deleteAllWorkTable(event.getSessionId(), controllerObject.strPROCESS_DEF_CD_BEFORE );
			}
			//インプット・帳票_メンテ_ワークテーブルの削除
			sepDAO.deleteWorkTable("SEP_W_INPUT_FORM_PROCESS", event.getSessionId(), controllerObject.strPROCESS_DEF_CD );
			// Together with the preceding delete, this clears the process, approval and setup rows
			// for the current code, so the inserts below replace rather than add to them; the
			// stamp and approval-activity tables are cleared only further down, depending on the
			// divisions.
			sepDAO.deleteWorkTable("SEP_W_INPUT_FORM_APPROVAL", event.getSessionId(), controllerObject.strPROCESS_DEF_CD );
			sepDAO.deleteWorkTable("SEP_W_INPUT_FORM_PROCESS_SETUP", event.getSessionId(), controllerObject.strPROCESS_DEF_CD );



			//############ データの登録 ############
			//プロセスマスタ情報の登録
			wProcess = new SepWInputFormProcessDAOObject();
			// Session ID plus process definition code form the key of every work row written
			// below.
			wProcess.strSESSION_ID = event.getSessionId();
			wProcess.strPROCESS_DEF_CD = controllerObject.strPROCESS_DEF_CD;
			//PDF帳票連携設定区分="1:設定する" かつ 押印位置
			if(paramCom.getPdfSetUp().equals("1") &&
					!DataUtil.isNull(controllerObject.strPDF_STAMP_DIV)) {
				// The screen value is used only when the PDF setup parameter is "1" and a stamp
				// division was entered; for example, with the parameter "0" or an empty division,
				// "00" is stored instead.
				wProcess.strPDF_STAMP_DIV = controllerObject.strPDF_STAMP_DIV;
			}
			//上記以外の場合
			else {

				// Any value other than "01" here also causes the stamp work rows to be deleted
				// further down.
				wProcess.strPDF_STAMP_DIV = "00";
			}
			wProcess.strSTAMP_DATE_FORMAT_DIV = controllerObject.strSTAMP_DATE_FORMAT_DIV;
			wProcess.strLAST_UPDATE_USER_CD = strUserCode;
			wProcess.strLAST_UPDATE_YMDHMS = strSysDate;

			sepDAO.insertWInputFormProcess( wProcess );


			//承認情報の登録
			wApproval = new SepWInputFormApprovalDAOObject();
			wApproval.strSESSION_ID = event.getSessionId();
			wApproval.strPROCESS_DEF_CD = controllerObject.strPROCESS_DEF_CD;
			wApproval.strAPPROVAL_OUTPUT_SETUP_DIV = controllerObject.strAPPROVAL_OUTPUT_SETUP_DIV;
			// Detail fields are copied only for output setup division "01"; this division and
			// every output flag compared below must be non-null, since equals is called on them.
			// Each order number is converted only when its flag is "1", so with flag "0" that
			// order number is not set.
			if(controllerObject.strAPPROVAL_OUTPUT_SETUP_DIV.equals("01")) {
				wApproval.strAPPROVAL_DATE_OUTPUT_FLG = controllerObject.strAPPROVAL_DATE_OUTPUT_FLG;
				if(controllerObject.strAPPROVAL_DATE_OUTPUT_FLG.equals("1")) {
					wApproval.bdecAPPROVAL_DATE_ORDER_NO = NumberUtil.toNumberTypeNull(controllerObject.strAPPROVAL_DATE_ORDER_NO);
				}
				wApproval.strAPPROVAL_ORGN_OUTPUT_FLG = controllerObject.strAPPROVAL_ORGN_OUTPUT_FLG;
				if(controllerObject.strAPPROVAL_ORGN_OUTPUT_FLG.equals("1")) {
					wApproval.bdecAPPROVAL_ORGN_ORDER_NO = NumberUtil.toNumberTypeNull(controllerObject.strAPPROVAL_ORGN_ORDER_NO);
				}
				wApproval.strAPPROVAL_POST_OUTPUT_FLG = controllerObject.strAPPROVAL_POST_OUTPUT_FLG;
				if(controllerObject.strAPPROVAL_POST_OUTPUT_FLG.equals("1")) {
					wApproval.bdecAPPROVAL_POST_ORDER_NO = NumberUtil.toNumberTypeNull(controllerObject.strAPPROVAL_POST_ORDER_NO);
				}
				wApproval.strAPPROVAL_USER_OUTPUT_FLG = controllerObject.strAPPROVAL_USER_OUTPUT_FLG;
				if(controllerObject.strAPPROVAL_USER_OUTPUT_FLG.equals("1")) {
					wApproval.bdecAPPROVAL_USER_ORDER_NO = NumberUtil.toNumberTypeNull(controllerObject.strAPPROVAL_USER_ORDER_NO);
				}
				wApproval.strAPPROVAL_DISPOSAL_OUTPUT_FLG = controllerObject.strAPPROVAL_DISPOSAL_OUTPUT_FLG;
				if(controllerObject.strAPPROVAL_DISPOSAL_OUTPUT_FLG.equals("1")) {
					wApproval.bdecAPPROVAL_DISPOSAL_ORDER_NO = NumberUtil.toNumberTypeNull(controllerObject.strAPPROVAL_DISPOSAL_ORDER_NO);
				}
				wApproval.strAPPROVAL_RESULT_OUTPUT_FLG = controllerObject.strAPPROVAL_RESULT_OUTPUT_FLG;
				if(controllerObject.strAPPROVAL_RESULT_OUTPUT_FLG.equals("1")) {
					wApproval.bdecAPPROVAL_RESULT_ORDER_NO = NumberUtil.toNumberTypeNull(controllerObject.strAPPROVAL_RESULT_ORDER_NO);
				}
				wApproval.strAPPROVAL_COMMENT_OUTPUT_FLG = controllerObject.strAPPROVAL_COMMENT_OUTPUT_FLG;
				if(controllerObject.strAPPROVAL_COMMENT_OUTPUT_FLG.equals("1")) {
					wApproval.bdecAPPROVAL_COMMENT_ORDER_NO = NumberUtil.toNumberTypeNull(controllerObject.strAPPROVAL_COMMENT_ORDER_NO);
				}
				wApproval.strAPPROVAL_OUTPUT_DIRECTION_DIV = controllerObject.strAPPROVAL_OUTPUT_DIRECTION_DIV;
				// The screen field strAPPROVAL_HISTORY feeds the work-table column
				// strAPPROVAL_HISTORY_FLG.
				wApproval.strAPPROVAL_HISTORY_FLG = controllerObject.strAPPROVAL_HISTORY;
				wApproval.strAPPROVAL_OUTPUT_SHEET_NAME = controllerObject.strAPPROVAL_OUTPUT_SHEET_NAME;
				wApproval.strAPPROVAL_OUTPUT_CELL_POSITION = controllerObject.strAPPROVAL_OUTPUT_CELL_POSITION;
				wApproval.strLAST_UPDATE_USER_CD = strUserCode;
				wApproval.strLAST_UPDATE_YMDHMS = strSysDate;
			}
			//承認出力設定区分が"01"以外の場合
			else {
				// For any other division every detail field is set to null, so the row carries
				// only the division, key and audit fields.
				wApproval.strAPPROVAL_DATE_OUTPUT_FLG = null;
				wApproval.bdecAPPROVAL_DATE_ORDER_NO = null;
				wApproval.strAPPROVAL_ORGN_OUTPUT_FLG = null;
				wApproval.bdecAPPROVAL_ORGN_ORDER_NO = null;
				wApproval.strAPPROVAL_POST_OUTPUT_FLG = null;
				wApproval.bdecAPPROVAL_POST_ORDER_NO = null;
				wApproval.strAPPROVAL_USER_OUTPUT_FLG = null;
				wApproval.bdecAPPROVAL_USER_ORDER_NO = null;
				wApproval.strAPPROVAL_DISPOSAL_OUTPUT_FLG = null;
				wApproval.bdecAPPROVAL_DISPOSAL_ORDER_NO = null;
				wApproval.strAPPROVAL_RESULT_OUTPUT_FLG = null;
				wApproval.bdecAPPROVAL_RESULT_ORDER_NO = null;
				wApproval.strAPPROVAL_COMMENT_OUTPUT_FLG = null;
				wApproval.bdecAPPROVAL_COMMENT_ORDER_NO = null;
				wApproval.strAPPROVAL_OUTPUT_DIRECTION_DIV = null;
				wApproval.strAPPROVAL_HISTORY_FLG = null;
				wApproval.strAPPROVAL_OUTPUT_SHEET_NAME = null;
				wApproval.strAPPROVAL_OUTPUT_CELL_POSITION = null;
			}
			// The audit fields are set here for both branches.
			wApproval.strLAST_UPDATE_USER_CD = strUserCode;
			wApproval.strLAST_UPDATE_YMDHMS = strSysDate;

			sepDAO.insertWInputFormApproval( wApproval );


			//プロセス番号の帳票設定情報の登録(プロセス番号帳票設定)
			wProcessSetupProcessNo = new SepWInputFormProcessSetupDAOObject();
			wProcessSetupProcessNo.strSESSION_ID = event.getSessionId();
			wProcessSetupProcessNo.strPROCESS_DEF_CD = controllerObject.strPROCESS_DEF_CD;
			// Process divisions "01" and "02" let the setup table hold two rows per session and
			// code: one for where the process number is written and one for the process name.
			wProcessSetupProcessNo.strINPUT_FORM_PROCESS_DIV = "01";//インプット・帳票_プロセス区分 : 01:プロセス番号
			wProcessSetupProcessNo.strINPUT_FORM_SHEET_NAME = DataUtil.toString(controllerObject.strINPUT_FORM_SHEET_NAME_PROCESS_NO);
			wProcessSetupProcessNo.strINPUT_FORM_CELL_POSITION = DataUtil.toString(controllerObject.strINPUT_FORM_CELL_POSITION_PROCESS_NO);
			wProcessSetupProcessNo.strLAST_UPDATE_USER_CD = strUserCode;
			wProcessSetupProcessNo.strLAST_UPDATE_YMDHMS = strSysDate;

			sepDAO.insertWInputFormProcessSetup( wProcessSetupProcessNo );


			//プロセス名の帳票設定情報の登録(プロセス名帳票設定)
			wProcessSetupProcessNm = new SepWInputFormProcessSetupDAOObject();
			wProcessSetupProcessNm.strSESSION_ID = event.getSessionId();
			wProcessSetupProcessNm.strPROCESS_DEF_CD = controllerObject.strPROCESS_DEF_CD;
			wProcessSetupProcessNm.strINPUT_FORM_PROCESS_DIV = "02";//インプット・帳票_プロセス区分 : 02:プロセス名
			wProcessSetupProcessNm.strINPUT_FORM_SHEET_NAME = DataUtil.toString(controllerObject.strINPUT_FORM_SHEET_NAME_PROCESS_NM);
			wProcessSetupProcessNm.strINPUT_FORM_CELL_POSITION = DataUtil.toString(controllerObject.strINPUT_FORM_CELL_POSITION_PROCESS_NM);
			wProcessSetupProcessNm.strLAST_UPDATE_USER_CD = strUserCode;
			wProcessSetupProcessNm.strLAST_UPDATE_YMDHMS = strSysDate;

			sepDAO.insertWInputFormProcessSetup( wProcessSetupProcessNm );




			//########## 押印設定より ##########
			//押印区分が"01"以外の場合
			if( !wProcess.strPDF_STAMP_DIV.equals( "01" ) ) {
				//インプット・帳票_メンテ_押印設定ワークテーブルの削除
				sepDAO.deleteWorkTable("SEP_W_INPUT_FORM_STAMP", event.getSessionId(), controllerObject.strPROCESS_DEF_CD );
			}




			//########## 承認設定より ##########
			//承認出力設定区分が"02"以外の場合
			if( !controllerObject.strAPPROVAL_OUTPUT_SETUP_DIV.equals( "02" ) ) {
				//インプット・帳票_メンテ_承認アクティビティ設定ワークテーブルの削除
				sepDAO.deleteWorkTable("SEP_W_INPUT_FORM_APPROVAL_ACT", event.getSessionId(), controllerObject.strPROCESS_DEF_CD );
			}

			//プロセス番号が変更された場合のみ
			if(!controllerObject.strPROCESS_DEF_CD.equals(controllerObject.strPROCESS_DEF_CD_BEFORE)) {
				// Rebuilds the process work data for the new code only after the rows above are
				// inserted; this also runs for a first entry, when the previous code is null.
				new InputFormProcessWorkCom(event.controllerObject.strPROCESS_DEF_CD,
											event.getUserInfo().getUserID(), event.getSessionId()).makeWorkInputFormProcess();
			}

			//プロセス番号が変更された場合
			if(!DataUtil.isNull(controllerObject.strPROCESS_DEF_CD_BEFORE) &&
					!controllerObject.strPROCESS_DEF_CD_BEFORE.equals(controllerObject.strPROCESS_DEF_CD)) {
				// Uses the same condition as deleteAllWorkTable above: only a non-null previous
				// code that differs has its temporary approval format directory removed, so a
				// first entry deletes nothing.
				deleteApprovalFormatFile(event.getSessionId(), controllerObject.strPROCESS_DEF_CD_BEFORE);
			}

		}
		catch (ApplicationException e) {
			// Application errors, such as the occupied-code message, reach the caller unchanged.
			throw e;
		} catch (ScmSystemException e) {
			// System exceptions already of the application's own type are rethrown as they are;
			// anything else is passed to throwScmSystemException.
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			//データベースのクローズ
			endBiz();
		}
		// The result has no fields of its own, so callers learn only that the save completed.
		return result;
	}
	//-----------------------------------------------------------
	/**
	* 承認ファイルの削除<br>
	*
	* @param strSessionId セッションID
	* @param strProcessDefCd プロセス番号
	* @throws SystemException 例外
	*/
	private void deleteApprovalFormatFile(String strSessionId, String strProcessDefCd) throws SystemException {
		NetworkDirCom netDir = null;
		String strDirPath = null;
		// The directory is located from the session ID and process code and then removed as a
		// whole by NetworkDirCom.delete.
		strDirPath = DataGetCom.getTempInputFormApprovalFormatDirPath(strSessionId, strProcessDefCd);
		netDir = new NetworkDirCom(strDirPath);
		netDir.delete();
	}
	//-----------------------------------------------------------
}
