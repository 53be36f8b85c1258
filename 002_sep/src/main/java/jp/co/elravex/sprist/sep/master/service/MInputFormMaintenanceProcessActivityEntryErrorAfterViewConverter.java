/*
 * Rebuilds the input-screen view model for the process activity entry form after a validation
 * error, using the values the user already submitted, which are held in the controller object.
 * Display names, the version name and the entry-enable check are looked up again through
 * DataGetCom, and the sheet list is read from the bytes of the format Excel file. Three detail
 * arrays are then built: auto numbering, stamp and post-approval output. Each array is given a
 * hidden row count and an array of item comments built from message keys. The finished view model
 * is stored in the session output under "InputFormMaintenanceProcessActivityInput", and
 * startConvert/endConvert bracket the whole run.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceCommentListFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessActivityInputApprovalActFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessActivityInputAutoNoFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessActivityInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessActivityInputStampFormVM;

/**
 * NAME : 稟議書フォームメンテナンス（申請ステップ・アクション登録入力）入力画面のビューコンバーター<br>
 * DESCRIPTION : 稟議書フォームメンテナンス（申請ステップ・アクション登録入力）入力画面のビューコンバーター<br>
 * NOTES : 稟議書フォームメンテナンス（申請ステップ・アクション登録入力）入力画面でのバリデートエラー発生時のみの処理<br>
 */
public class MInputFormMaintenanceProcessActivityEntryErrorAfterViewConverter extends SepViewConverter {

	/**
	 * コンストラクタ
	 * 
	 * @param serviceController サービスコントローラー
	 */
	public MInputFormMaintenanceProcessActivityEntryErrorAfterViewConverter(
			SepServiceController serviceController) {
		super(serviceController);
	}

	/**
	 * ビューコンバーター
	 * 
	 * @param httpReq HTTPリクエスト
	 * @param controllerObject コントローラーオブジェクト
	 * @param formatFile 帳票定義Excelファイル
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public void convert(HttpServletRequest httpReq,
			MInputFormMaintenanceProcessActivityEntryControllerObject controllerObject,
			ScmFileTempObject formatFile)
			throws SystemException, ApplicationException {

		// VMオブジェクト
		MInputFormMaintenanceProcessActivityInputFormVM vmInputForm = null;
		// The three detail arrays stay null until each is sized from its matching controller list,
		// so their lengths always equal the number of submitted rows.
		MInputFormMaintenanceProcessActivityInputAutoNoFormVM[] vmAutoNoForm = null;
		MInputFormMaintenanceProcessActivityInputStampFormVM[] vmStampForm = null;
		MInputFormMaintenanceProcessActivityInputApprovalActFormVM[] vmApprovalActForm = null;
		
		// ワークオブジェクト
		DataGetCom dataGetCom;
		// Holds the version info returned for the target process and version; only its
		// "version_name" entry is read below.
		Hashtable htAPPROVAL_FORM_VERSION = null; // バージョンマスタ申請プロセスバージョン情報ハッシュ
		ArrayList listAutoNoMaster = null; // 自動採番名称マスタ名称リスト
		// A single counter is shared by all three detail loops, and each loop resets it to 0.
		int i = 0; // ループ用カウンタ

		// Every step, including the DataGetCom lookups and the Excel read, runs inside this try,
		// so a failure at any point ends in the catch below.
		try {
			// Paired with endConvert in the finally block, so the end call runs whether the
			// conversion succeeds or throws.
			startConvert();
			
			// DBアクセス関連インスタンス生成
			dataGetCom = new DataGetCom();

			// VMオブジェクトに値をセット
			//--------------------------
			vmInputForm = new MInputFormMaintenanceProcessActivityInputFormVM();
			
			// 隠し項目
			vmInputForm.hdnINPUT_FORM_CD = controllerObject.strINPUT_FORM_CD;
			// The hidden keys are echoed back unchanged, so a resubmitted form still identifies
			// the same form, version, process and form process.
			vmInputForm.hdnINPUT_FORM_VERSION_CD = controllerObject.strINPUT_FORM_VERSION_CD;
			vmInputForm.hdnPROCESS_DEF_CD = controllerObject.strPROCESS_DEF_CD;
			vmInputForm.hdnINPUT_FORM_PROCESS_CD = controllerObject.strINPUT_FORM_PROCESS_CD;
			
			// 申請プロセス名
			vmInputForm.dspTARGET_PROCESS_DEF_CD = controllerObject.strTARGET_PROCESS_DEF_CD;
			// Only the code comes from the request; the display name is fetched again from the
			// database on every redisplay.
			vmInputForm.dspTARGET_PROCESS_DEF_NAME
				= dataGetCom.getBpwProcessDefName(
					controllerObject.strTARGET_PROCESS_DEF_CD);
			
			// 申請プロセスバージョン
			htAPPROVAL_FORM_VERSION
				= dataGetCom.getBpwProcessDefVersionInfo(
					controllerObject.strTARGET_PROCESS_DEF_CD,
					controllerObject.strTARGET_PROCESS_DEF_VERSION_CD);
			
			vmInputForm.dspTARGET_PROCESS_DEF_VERSION_CD = controllerObject.strTARGET_PROCESS_DEF_VERSION_CD;
			// If the lookup returned null, this get throws a NullPointerException, which the
			// generic catch turns into a system exception.
			vmInputForm.dspTARGET_PROCESS_DEF_VERSION_NAME = (String)htAPPROVAL_FORM_VERSION.get("version_name");
			
			// アクティビティ
			vmInputForm.hdnACTIVITY_CD = controllerObject.strACTIVITY_CD;
			// The activity name is looked up by the combination of target process, version and
			// activity codes.
			vmInputForm.dspACTIVITY_NAME
				= dataGetCom.getBpwActivityName(
					controllerObject.strTARGET_PROCESS_DEF_CD,
					controllerObject.strTARGET_PROCESS_DEF_VERSION_CD,
					controllerObject.strACTIVITY_CD);
			
			// 申請書
			vmInputForm.dspAPPROVAL_FORMAT_FILE_NAME = controllerObject.strAPPROVAL_FORMAT_FILE_NAME_BEFORE;
			
			// 申請添付項目（EXCEL書き出し設定）
			vmInputForm.hdnWF_APPEND_DIV = controllerObject.strWF_APPEND_DIV;
			// The hdn field keeps the raw code, while the sel field gets the markup TagCom builds
			// from that same code.
			vmInputForm.selWF_APPEND_DIV
				= TagCom.getWfAppendDivTag(
					controllerObject.strWF_APPEND_DIV);
			
			// 申請添付項目（帳票添付項目アップデート）
			vmInputForm.hdnATTACH_FILE_UPDATE_DIV = controllerObject.strATTACH_FILE_UPDATE_DIV;
			vmInputForm.selATTACH_FILE_UPDATE_DIV
				= TagCom.getAttachFileUpdateDivTag(
					controllerObject.strATTACH_FILE_UPDATE_DIV);
			
			// PDF自動押印区分
			vmInputForm.hdnPDF_STAMP_DIV = controllerObject.strPDF_STAMP_DIV;
			
			// 帳票決裁後出力設定区分
			vmInputForm.hdnAPPROVAL_OUTPUT_SETUP_DIV = controllerObject.strAPPROVAL_OUTPUT_SETUP_DIV;
	
			// シート名一覧
			vmInputForm.arySheetName = getExcelSheetName(formatFile.getBytes());
			
			// エントリー可不可フラグ判定
			if (dataGetCom.getPttnEntryBasicDataCount(
					controllerObject.strINPUT_FORM_CD,
					controllerObject.strINPUT_FORM_VERSION_CD,
					controllerObject.strPROCESS_DEF_CD) > 0) {
				
				// A positive count of pattern entry basic data for this form, version and process
				// disables entry and shows the not-enabled message.
				vmInputForm.blnEntryEnableFlg = false;
				vmInputForm.dspENTRY_NOT_ENABLE_MESSAGE
					= DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_process_entry_not_enable_message");
				
			} else {
				
				// A count of zero re-enables entry and clears the message, so no stale text is
				// shown.
				vmInputForm.blnEntryEnableFlg = true;
				vmInputForm.dspENTRY_NOT_ENABLE_MESSAGE = "";
			}
			
			// 自動採番名称マスタ取得
			listAutoNoMaster = dataGetCom.getAutoNoList();
			// The auto-number master list is fetched once and reused: here with an empty selected
			// value, and in each row below with that row's own AUTO_NO_CD.
			vmInputForm.strAutoNoTag
				= TagCom.makeSelectFromArray(
					listAutoNoMaster
						, "AUTO_NO_CD", "AUTO_NO_DIV_NAME", "", "0");
			//--------------------------

			// 自動採番明細
			vmAutoNoForm = new MInputFormMaintenanceProcessActivityInputAutoNoFormVM[controllerObject.controllerObjectAutoNo.size()];
			// Rows are built in the order of the controller list; a cast is needed because the
			// list is raw.
			for (i = 0; i < vmAutoNoForm.length; i++) {
				// controllerObjectからの値の取り出し
				MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject controllerObjectAutoNo
					= (MInputFormMaintenanceProcessActivityEntryAutoNoControllerObject)controllerObject.controllerObjectAutoNo.get(i);
				// VMに値をセット
				vmAutoNoForm[i] = new MInputFormMaintenanceProcessActivityInputAutoNoFormVM();
				
				// 明細通番
				vmAutoNoForm[i].txtINPUT_FORM_AUTO_NO_DETAIL_NO
					= controllerObjectAutoNo.strINPUT_FORM_AUTO_NO_DETAIL_NO;
				
				// 自動採番
				vmAutoNoForm[i].selAUTO_NO_CD
					= TagCom.makeSelectFromArray(
						listAutoNoMaster
							, "AUTO_NO_CD", "AUTO_NO_DIV_NAME", controllerObjectAutoNo.strAUTO_NO_CD, "0");

				// 出力シート名
				vmAutoNoForm[i].txtAUTO_NO_OUTPUT_SHEET_NAME
					= controllerObjectAutoNo.strAUTO_NO_OUTPUT_SHEET_NAME;

				// 出力セル位置
				vmAutoNoForm[i].txtAUTO_NO_OUTPUT_CELL_POSITION
					= controllerObjectAutoNo.strAUTO_NO_OUTPUT_CELL_POSITION;
			}
				
			// The count is taken from the array length, so an empty controller list gives "0"
			// rather than a missing value.
			vmInputForm.autoNoFormVM = vmAutoNoForm;
	
			// 自動採番明細数カウンタ
			vmInputForm.hdnAutoNoCount = String.valueOf(vmInputForm.autoNoFormVM.length);
	
			//--------------------------
			// 自動採番明細の項目に対応するコメント
			vmInputForm.autoNoCommentVM = setInputFormCommentAutoNo();
			//--------------------------
			
			// スタンプ明細
			vmStampForm = new MInputFormMaintenanceProcessActivityInputStampFormVM[controllerObject.controllerObjectStamp.size()];
			// For each stamp row, the page number is kept only when the page div is "03". Any
			// other div blanks it, so a leftover number is not shown again.
			for (i = 0; i < vmStampForm.length; i++) {
				// controllerObjectからの値の取り出し
				MInputFormMaintenanceProcessActivityEntryStampControllerObject controllerObjectStamp
					= (MInputFormMaintenanceProcessActivityEntryStampControllerObject)controllerObject.controllerObjectStamp.get(i);
				// VMに値をセット
				vmStampForm[i] = new MInputFormMaintenanceProcessActivityInputStampFormVM();
				
				// 明細通番
				vmStampForm[i].txtINPUT_FORM_STAMP_DETAIL_NO
					= controllerObjectStamp.strINPUT_FORM_STAMP_DETAIL_NO;
				// スタンプ位置（縦）
				vmStampForm[i].txtSTAMP_POSITION_VERTICAL
					= controllerObjectStamp.strSTAMP_POSITION_VERTICAL;
				// スタンプ位置（横）
				vmStampForm[i].txtSTAMP_POSITION_HORIZON
					= controllerObjectStamp.strSTAMP_POSITION_HORIZON;
				// ページ特定区分
				vmStampForm[i].selSTAMP_PAGE_DIV
					= TagCom.getStampPageDiv(
						controllerObjectStamp.strSTAMP_PAGE_DIV, "0");

				// ページ指定区分が「指定」時のみ
				if (controllerObjectStamp.strSTAMP_PAGE_DIV.equals("03")) {
					
					// 指定ページ
					vmStampForm[i].txtSTAMP_PAGE_NO
						= controllerObjectStamp.strSTAMP_PAGE_NO;
				} else {
					// ブランク
					vmStampForm[i].txtSTAMP_PAGE_NO = "";
				}
			}
				
			// The stamp rows, their count and their comments are attached in the same way as the
			// auto-number rows.
			vmInputForm.stampFormVM = vmStampForm;
	
			// スタンプ明細数カウンタ
			vmInputForm.hdnStampCount = String.valueOf(vmInputForm.stampFormVM.length);
	
			//--------------------------
			// スタンプ明細の項目に対応するコメント
			vmInputForm.stampCommentVM = setInputFormCommentStamp();
			//--------------------------
			
			// 帳票後出力明細
			vmApprovalActForm = new MInputFormMaintenanceProcessActivityInputApprovalActFormVM[controllerObject.controllerObjectApprovalAct.size()];
			// The detail number for this row is taken from strINPUT_FORM_ACTIVITY_DETAIL_NO. The
			// sheet name and cell position are passed through DataUtil.toString, unlike in the
			// auto-number rows.
			for (i = 0; i < vmApprovalActForm.length; i++) {
				// controllerObjectからの値の取り出し
				MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject controllerObjectApprovalAct
					= (MInputFormMaintenanceProcessActivityEntryApprovalActControllerObject)controllerObject.controllerObjectApprovalAct.get(i);
				// VMに値をセット
				vmApprovalActForm[i] = new MInputFormMaintenanceProcessActivityInputApprovalActFormVM();
				
				// 明細通番
				vmApprovalActForm[i].txtINPUT_FORM_APPROVAL_DETAIL_NO
					= controllerObjectApprovalAct.strINPUT_FORM_ACTIVITY_DETAIL_NO;
				// 出力項目
				vmApprovalActForm[i].selAPPROVAL_OUTPUT_ARTICLE_DIV
					= TagCom.getApprovalOutputArticleDivTag(
						controllerObjectApprovalAct.strAPPROVAL_OUTPUT_ARTICLE_DIV, "0");
				// 出力シート名
				vmApprovalActForm[i].txtAPPROVAL_OUTPUT_SHEET_NAME
					= DataUtil.toString(controllerObjectApprovalAct.strAPPROVAL_OUTPUT_SHEET_NAME);
				// 出力セル位置
				vmApprovalActForm[i].txtAPPROVAL_OUTPUT_CELL_POSITION
					= DataUtil.toString(controllerObjectApprovalAct.strAPPROVAL_OUTPUT_CELL_POSITION);
			}
	
			// The third detail array, its count and its comments complete the view model before it
			// is stored in the session.
			vmInputForm.approvalActFormVM = vmApprovalActForm;
	
			// 帳票後出力明細カウンタ
			vmInputForm.hdnApprovalActCount = String.valueOf(vmInputForm.approvalActFormVM.length);
	
			//--------------------------
			// 帳票後出力明細の項目に対応するコメント
			vmInputForm.approvalActCommentVM = setInputFormCommentApproval();
			//--------------------------
			
			// セッション情報へVMオブジェクトをセット
			getScmSession().setSessionOutputValue("InputFormMaintenanceProcessActivityInput", vmInputForm);

		} catch (Exception ex) {
			// Any exception, including an ApplicationException, is handed to
			// throwScmSystemException; when that happens, the view model is not stored in the
			// session.
			throwScmSystemException(ex);
		} finally {
				// This runs on both the success path and the failure path.
				endConvert();
		}
	}

	/**
	 * 入力画面のコメント取得。
	 * 項目名とコメントのキーが同じ場合はこちらをコールする。
	 * @param ArrayList list コメントVMのリスト
	 * @param String 帳票の種別
	 * @param String 項目のカテゴリ
	 * @param String 項目名
	 *
	 */
	protected ArrayList setInputFormComment(ArrayList list, String InputFormDiv, String InputFormItemDiv, String InputFormItemName) throws SystemException {
			// Shortcut for items whose label key and comment key use the same item name; it passes
			// that name as both arguments.
			return setInputFormComment( list, InputFormDiv, InputFormItemDiv, InputFormItemName, InputFormItemName);
	}

	/**
	 * 自動採番のコメントを取得
	 * 
	 * @return コメントVM配列
	 * @throws SystemException システム例外
	 */
	protected MInputFormMaintenanceCommentListFormVM[] setInputFormCommentAutoNo()
			throws SystemException {
		
		// Stays null when no item has a defined comment, so callers get null rather than an empty
		// array.
		MInputFormMaintenanceCommentListFormVM[] vmCommentForm = null;
		
		// itemからコメントを出す。リスト作成
		ArrayList listComment = new ArrayList();
		
		// 自動採番明細通番(詳細)
		listComment = setInputFormComment(listComment,
				"minputformmaintenance", "auto_no", "detail_no2", "detail_no");

		// 自動採番名称
		listComment = setInputFormComment(listComment,
				"minputformmaintenance", "auto_no", "auto_no_div");

		// 出力シート名
		listComment = setInputFormComment(listComment,
				"minputformmaintenance", "auto_no", "sheet_name");

		// 出力セル位置
		listComment = setInputFormComment(listComment,
				"minputformmaintenance", "auto_no", "cell_position");

		// An empty list leaves the result null. Only items whose comment was found reach this
		// point, in the order they were requested.
		if (listComment.size() > 0) {
			// 作成したコメントリストをコメントVMの配列へセットする
			vmCommentForm = new MInputFormMaintenanceCommentListFormVM[listComment.size()];
			// The copy keeps the list order, so comment rows appear in the order of the calls
			// above. The first call uses label key detail_no2 with comment key detail_no.
			for (int i = 0; i < listComment.size(); i++) {
				MInputFormMaintenanceCommentListFormVM temp = null;
				temp = (MInputFormMaintenanceCommentListFormVM) listComment.get(i);
				vmCommentForm[i] = temp;
			}
		}
		return vmCommentForm;
	}
	
	/**
	 * スタンプのコメントを取得
	 * 
	 * @return コメントVM配列
	 * @throws SystemException システム例外
	 */
	protected MInputFormMaintenanceCommentListFormVM[] setInputFormCommentStamp()
			throws SystemException {
		
		// Built the same way as the auto-number comments, but under the "pdf" category and with
		// five items.
		MInputFormMaintenanceCommentListFormVM[] vmCommentForm = null;
		
		// itemからコメントを出す。リスト作成
		ArrayList listComment = new ArrayList();
		
		// スタンプ明細通番(詳細)
		listComment = setInputFormComment(listComment,
				"minputformmaintenance", "pdf", "detail_no2");

		// スタンプ位置(横)
		listComment = setInputFormComment(listComment,
				"minputformmaintenance", "pdf", "stamp_position_horizon");

		// スタンプ位置(縦)
		listComment = setInputFormComment(listComment,
				"minputformmaintenance", "pdf", "stamp_position_vertical");

		// ページ特定区分
		listComment = setInputFormComment(listComment,
				"minputformmaintenance", "pdf", "stamp_page_div");

		// 指定ページ
		listComment = setInputFormComment(listComment,
				"minputformmaintenance", "pdf", "stamp_page_no");

		// If none of the five stamp items has a comment, the method returns null.
		if (listComment.size() > 0) {
			// 作成したコメントリストをコメントVMの配列へセットする
			vmCommentForm = new MInputFormMaintenanceCommentListFormVM[listComment.size()];
			for (int i = 0; i < listComment.size(); i++) {
				MInputFormMaintenanceCommentListFormVM temp = null;
				temp = (MInputFormMaintenanceCommentListFormVM) listComment.get(i);
				vmCommentForm[i] = temp;
			}
		}
		return vmCommentForm;
	}

	/**
	 * 帳票決裁後出力明細のコメントを取得
	 * 
	 * @return コメントVM配列
	 * @throws SystemException システム例外
	 */
	protected MInputFormMaintenanceCommentListFormVM[] setInputFormCommentApproval()
			throws SystemException {
		
		// Built the same way, under the "approval" category.
		MInputFormMaintenanceCommentListFormVM[] vmCommentForm = null;
		
		// itemからコメントを出す。リスト作成
		ArrayList listComment = new ArrayList();
		
		// 帳票決裁後出力明細通番(詳細)
		listComment = setInputFormComment(listComment,
				"minputformmaintenance", "approval", "detail_no2");

		// 出力項目
		listComment = setInputFormComment(listComment,
				"minputformmaintenance", "approval", "output_article");

		// 出力シート名
		listComment = setInputFormComment(listComment,
				"minputformmaintenance", "approval", "sheet_name");

		// 出力セル位置
		listComment = setInputFormComment(listComment,
				"minputformmaintenance", "approval", "cell_position");

		// If none of the four approval items has a comment, the method returns null.
		if (listComment.size() > 0) {
			// 作成したコメントリストをコメントVMの配列へセットする
			vmCommentForm = new MInputFormMaintenanceCommentListFormVM[listComment.size()];
			for (int i = 0; i < listComment.size(); i++) {
				MInputFormMaintenanceCommentListFormVM temp = null;
				temp = (MInputFormMaintenanceCommentListFormVM) listComment.get(i);
				vmCommentForm[i] = temp;
			}
		}
		return vmCommentForm;
	}
	
	/**
	 * 入力画面ごとのコメント取得
	 * コメント表示したくないものは定義しなければよい。
	 * @param ArrayList list コメントVMのリスト
	 * @param String 帳票の種別
	 * @param String 項目のカテゴリ
	 * @param String 項目名（ラベル取得用）
	 * @param String 項目名（コメント取得用）
	 *
	 */
	protected ArrayList setInputFormComment(ArrayList list, String InputFormDiv, String InputFormItemDiv, String InputFormItemName,String itemName) throws SystemException {

		// 項目名専用のコメント
		String temp = "";

		// The comment key joins the form div, category and item. For example, "pdf" and
		// "stamp_page_no" give sprist.sep.comment_minputformmaintenance_pdf_stamp_page_no.
		temp = DataGetCom.getMessage("sprist.sep.comment_"+InputFormDiv+"_"+ InputFormItemDiv +"_"+itemName, null, null);
		// A returned text that contains sprist.scm.W-00-037 is treated as "no comment defined",
		// and the item is skipped.
		if(temp.indexOf("sprist.scm.W-00-037") < 0){
			// 有効なコメントがあった場合だけ追加する。
			MInputFormMaintenanceCommentListFormVM vm = new MInputFormMaintenanceCommentListFormVM();
			vm.strItemComment = temp;
			// The label key leaves out the category and uses the label item name. For example,
			// sprist.sep.label_minputformmaintenance_detail_no2.
			vm.strItemName = DataGetCom.getMessage("sprist.sep.label_"+InputFormDiv+"_"+ InputFormItemName,null,null);
			// The caller's list is changed in place and the same instance is returned, so
			// reassigning it in the callers is harmless.
			list.add(vm);
		}

		return list;
	}

	/**
	 * EXCELシート名取得
	 * @param byte[] EXCELファイルを表すbyte配列
	 * @return ArrayList シート名の配列
	 *
	 */
	protected ArrayList getExcelSheetName(byte[] excelArray) throws SystemException {

		// 帳票定義Excelのシート名を取得する。
		ArrayList list = new ArrayList();

		// Reading the sheet names is wrapped so that any parse failure is reported through
		// throwScmSystemException.
		try {
			InputFormCom input = new InputFormCom();
			 // Replaces the empty list with the sheet names that InputFormCom reads from the raw
			 // Excel bytes.
			 list = input.getSheetList(excelArray);
		} catch (Exception ex) {
			throwScmSystemException(ex);
		}

		return list;
	}

}
