/*
 * Rebuilds the registration screen's view model from a controller object after a failed
 * submission. convert fetches the sheet names for the form code and version, then fills
 * MInputFormMaintenanceCooperationInputFormVM with posted values and with select markup that
 * TagCom builds from them. Three blocks are each filled only when the matching ParameterCom setup
 * value is "1": document manager with bulletin board, quick binder, and PDF. Otherwise their
 * fields stay unset. Each quick binder detail row becomes its own row view model, and the finished
 * model is stored under the session output key "InputInputFormMasterCooperation".
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceCooperationInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceCooperationInputQbAttrFormVM;

/**
 * <PRE>
 * コンバータクラス(登録画面)
 * エラー発生時に画面を表示する。
 * </PRE>
 *
 */
public class MInputFormMaintenanceCooperationEntryErrorAfterViewConverter extends MInputFormMaintenanceCooperationCorrectionViewConverter {

	/**
	 * <PRE>
	 * コンストラクラタ
	 * </PRE>
	 * @param serviceController コントローラクラス(登録画面)
	 */
	public MInputFormMaintenanceCooperationEntryErrorAfterViewConverter(
			SepServiceController serviceController) {
			// Construction is left to the correction-screen view converter, whose
			// getExcelSheetName and setInputFormCommentQb this class reuses.
			super(serviceController);
	}

	/***
	 * <PRE>
	 * 入力値から画面表示用のビューモデルを作成し、セッションに設定する。
	 * </PRE>
	 * @param request サーブレットインターフェイス
	 * @param ctrlObject コントローラクラス(登録画面)
	 * @throws SystemException システム例外
	 * @throws  ApplicationException アプリケーション例外
	 */
	public void convert(HttpServletRequest request, MInputFormMaintenanceCooperationEntryControllerObject ctrlObject)
				throws SystemException, ApplicationException {

		// ctrlQbAttr stays null when the posted quick binder flag is not "1", and the row count
		// logic further down relies on that.
		ArrayList sheetNameTag = null;
		MInputFormMaintenanceCooperationEntryQbAttrControllerObject[] ctrlQbAttr = null;
		MInputFormMaintenanceCooperationInputFormVM inputFormVM = null;

		int i = 0;
		int dataLong = 0;
		String strDataTypeTag = null;
		String strQbListTag = null;

		try{
			// Paired with endConvert in the finally block.
			startConvert();

			ParameterCom paramCom = new ParameterCom();
			DataGetCom dataCom = new DataGetCom();

			//シートタブ名取得
			sheetNameTag = this.getExcelSheetName(ctrlObject.strINPUT_FORM_CD, ctrlObject.strINPUT_FORM_VERSION_CD);

			// This tests the same posted flag the controller converter used when deciding to build
			// the list, so for an object from that converter controllerObjectQbAttr is non-null
			// whenever toArray is reached.
			if (ctrlObject.strQUICK_BINDER_SETUP.equals("1")) {
				// The array is sized to the list, so toArray fills it in place and returns it; a
				// list of three rows gives a three-element array in the same order.
				ctrlQbAttr = (MInputFormMaintenanceCooperationEntryQbAttrControllerObject[])ctrlObject.controllerObjectQbAttr.toArray(new MInputFormMaintenanceCooperationEntryQbAttrControllerObject[ctrlObject.controllerObjectQbAttr.size()]);
			}
			//入力シート情報の作成
			inputFormVM = new MInputFormMaintenanceCooperationInputFormVM();

			inputFormVM.hdnLAST_UPDATE_YMDHMS = 		ctrlObject.strLAST_UPDATE_YMDHMS;
			inputFormVM.arySheetName =					sheetNameTag;				//「シート名」のタグ
			// Built with an empty value, not tied to any posted row, unlike the per-row attribute
			// tags further down.
			strDataTypeTag = TagCom.getDataTypeTag("","0");	//「属性」のタグ
			// Every double quote in the markup is replaced with a single quote before it is
			// stored; the quick binder attribute tag below gets the same treatment.
			inputFormVM.strDataTypeTag = strDataTypeTag.replaceAll("\"", "\'");
			inputFormVM.txtINPUT_FORM_CD = 				ctrlObject.strINPUT_FORM_CD;								//入力シートコード
			inputFormVM.txtINPUT_FORM_DIV_NAME = 		ctrlObject.strINPUT_FORM_DIV_NAME;							//入力シート区分正式名称
			inputFormVM.hdnINPUT_FORM_VERSION_CD = 		ctrlObject.strINPUT_FORM_VERSION_CD;
			inputFormVM.txtINPUT_FORM_VERSION_NAME = 	DataUtil.toString(ctrlObject.strINPUT_FORM_VERSION_NAME);
			// The setup switches shown on screen come from ParameterCom, not from the hidden
			// values the form posted.
			inputFormVM.hdnSTART_PACK_SETUP = 			paramCom.getStartPackSetUp();

			// When the start pack setup is not "1", the document manager and bulletin board fields
			// of the view model are left unset.
			if ( inputFormVM.hdnSTART_PACK_SETUP.equals("1") ) {
//			▼文書管理連携
				inputFormVM.hdnDOCUMENT_MANAGER_USE_DIV = 		ctrlObject.strDOCUMENT_MANAGER_USE_DIV;				// 文書管理使用区分
				inputFormVM.hdnBULLETIN_BOARD_USE_DIV = 		ctrlObject.strBULLETIN_BOARD_USE_DIV;				// 掲示板使用区分
				inputFormVM.selDOCUMENT_MANAGER_USE_DIV = 		TagCom.getDocumentManagerUseDivTag(ctrlObject.strDOCUMENT_MANAGER_USE_DIV);							// 「文書管理（書庫：文書管理）使用区分」のタグ
				inputFormVM.hdnDOCUMENT_MANAGER_FOLDER_CD = 	ctrlObject.strDOCUMENT_MANAGER_FOLDER_CD;																	// 書庫：文書管理フォルダコード
				// Folder and class names are not posted; they are looked up again through
				// DataGetCom from the posted codes.
				inputFormVM.txtDOCUMENT_MANAGER_FOLDER_NAME = 	dataCom.getDocmFolderName(ctrlObject.strDOCUMENT_MANAGER_FOLDER_CD);										// 書庫：文書管理フォルダ正式名称
				inputFormVM.selDOCUMENT_MANAGER_SAVE_FILE_DIV = TagCom.getDocumentManagerSaveFileDiv(ctrlObject.strDOCUMENT_MANAGER_SAVE_FILE_DIV);										// 「文書管理（書庫：文書管理）ファイル保存区分」のタグ
//			▲文書管理連携
//			▼掲示板連携
				inputFormVM.selBULLETIN_BOARD_USE_DIV = 		TagCom.getBulletinBoardUseDivTag(ctrlObject.strBULLETIN_BOARD_USE_DIV);									// 「掲示板（EIP）使用区分」のタグ
				inputFormVM.hdnBULLETIN_BOARD_CLS_CD = 			ctrlObject.strBULLETIN_BOARD_CLS_CD;																		// 掲示板（EIP）分類コード
				inputFormVM.txtBULLETIN_BOARD_CLS_NAME = 		dataCom.getBulletinClsName(ctrlObject.strBULLETIN_BOARD_CLS_CD);											// 掲示板（EIP）分類正式名称
				inputFormVM.selBULLETIN_BOARD_SAVE_FILE_DIV = 	TagCom.getBulletinBoardSaveFileDiv(ctrlObject.strBULLETIN_BOARD_SAVE_FILE_DIV);											// 「掲示板（EIP）ファイル保存区分」のタグ
		   }
//			▲掲示板連携

			//クイックバインダ
		   inputFormVM.hdnQUICK_BINDER_SETUP = 			paramCom.getQuickBinderSetUp();
		   // The quick binder header fields depend on this server-side value, while the detail
		   // rows below depend on the posted flag tested earlier. The two checks are independent
		   // of each other.
		   if ( inputFormVM.hdnQUICK_BINDER_SETUP.equals("1") ) {
//				▼クイックバインダ連携
				//クイックバインダ属性のタグ
				strQbListTag = TagCom.getQbAttrListTag(ctrlObject.strQUICK_BINDER_DB_ID, "","0");
				inputFormVM.strQbAttrTag = strQbListTag.replaceAll("\"", "\'");
				inputFormVM.hdnQUICK_BINDER_USE_DIV = 			ctrlObject.strQUICK_BINDER_USE_DIV;								//クイックバインダ：使用区分
				inputFormVM.selQUICK_BINDER_USE_DIV = 			TagCom.getQuickBinderUseDivTag(ctrlObject.strQUICK_BINDER_USE_DIV);				// 「クイックバインダ：使用区分」のタグ
				inputFormVM.selQUICK_BINDER_SAVE_FILE_DIV =		TagCom.getQuickBinderSaveFileDiv(ctrlObject.strQUICK_BINDER_SAVE_FILE_DIV);				// 「クイックバインダ：ファイル管理保存区分」のタグ
				// The workspace select markup is also given the login user code from DataGetCom.
				inputFormVM.selQUICK_BINDER_DB_ID = 			TagCom.getQuickBinderDbIdTag(ctrlObject.strQUICK_BINDER_DB_ID,"0",DataGetCom.getLoginUserCd());
				inputFormVM.hdnQUICK_BINDER_TREE_ID = 			ctrlObject.strQUICK_BINDER_TREE_ID;													//クイックバインダ：ツリーID
				inputFormVM.txtQUICK_BINDER_TREE_NAME = 		dataCom.getQuickBinderTreeIdName(ctrlObject.strQUICK_BINDER_TREE_ID);						//クイックバインダ：ツリーID名称
//				▲クイックバインダ連携
		   }
				// クイックバインダ明細情報取得
			if (ctrlQbAttr == null) {
				dataLong = 0;
			} else {
				dataLong = ctrlQbAttr.length;
			}

			MInputFormMaintenanceCooperationInputQbAttrFormVM inputQbAttrFormVM[] = new MInputFormMaintenanceCooperationInputQbAttrFormVM[dataLong];

			// Each row is copied field by field; the two select fields are rebuilt as TagCom
			// markup from the posted values.
			for (i=0; i < dataLong; i++) {
				inputQbAttrFormVM[i] = new MInputFormMaintenanceCooperationInputQbAttrFormVM();
				inputQbAttrFormVM[i].txtINPUT_FORM_QB_ATTR_DETAIL_NO = 	ctrlQbAttr[i].strINPUT_FORM_QB_ATTR_DETAIL_NO;	// 項目番号
				inputQbAttrFormVM[i].txtINPUT_FORM_SHEET_NAME = 	  	ctrlQbAttr[i].strINPUT_FORM_SHEET_NAME;			// シート名
				inputQbAttrFormVM[i].txtINPUT_FORM_CELL_POSITION = 	  	ctrlQbAttr[i].strINPUT_FORM_CELL_POSITION;		// セル位置
				inputQbAttrFormVM[i].selINPUT_FORM_DATA_TYPE_DIV =  	TagCom.getDataTypeTag(ctrlQbAttr[i].strINPUT_FORM_DATA_TYPE_DIV, "0");// 属性
				// Every row's attribute list is built from the header's workspace id, so all rows
				// share the choices of the selected workspace.
				inputQbAttrFormVM[i].selQB_ATTR =   	  				TagCom.getQbAttrListTag(ctrlObject.strQUICK_BINDER_DB_ID ,ctrlQbAttr[i].strQB_ATTR,"0");	// クイックバインダ項目名
			}

			inputFormVM.qbAttrFormVM = inputQbAttrFormVM;
			// The row count is kept as a string in a hidden view field; three rows give "3".
			inputFormVM.hdnQbAttrCount = String.valueOf(inputFormVM.qbAttrFormVM.length);
			//クイックバインダ属性のコメント設定
			inputFormVM.qbAttrCommentVM = this.setInputFormCommentQb();

			// PDF tags are produced only when the server-side PDF setup value is "1"; the posted
			// strPDF_SETUP is not consulted here.
			inputFormVM.hdnPDF_SETUP = 	paramCom.getPdfSetUp(); //PDF設定フラグ
			if ( inputFormVM.hdnPDF_SETUP.equals("1") ) {//PDF設定フラグが有効の場合
		   		inputFormVM.hdnPDF_MAKE_USE_DIV = 				ctrlObject.strPDF_MAKE_USE_DIV;					//PDF出力区分
		   		inputFormVM.selPDF_MAKE_USE_DIV = 				TagCom.getPdfMakeUseDivTag(ctrlObject.strPDF_MAKE_USE_DIV);							// 「PDF出力区分」タグ
		   		inputFormVM.selPDF_FILE_SAVE_ENABLE_FLG = 		TagCom.getPdfFileSaveEnableFlg(ctrlObject.strPDF_FILE_SAVE_ENABLE_FLG); 			//「PDF出力時の保存可否」タグ
		   		inputFormVM.selPDF_FILE_PRINT_ENABLE_FLG = 		TagCom.getPdfFilePrintEnableFlg(ctrlObject.strPDF_FILE_PRINT_ENABLE_FLG);			//「PDF出力時の印刷可否」タグ
			}

			// セッションに値を設定
			getScmSession().setSessionOutputValue("InputInputFormMasterCooperation", inputFormVM);

		}catch (Exception e) {
			// Any exception during conversion, including one from the tag and name lookups, is
			// passed to throwScmSystemException.
			throwScmSystemException(e);
		}finally{
			// Runs whether or not the conversion succeeded.
			endConvert();
		}
	}
}
