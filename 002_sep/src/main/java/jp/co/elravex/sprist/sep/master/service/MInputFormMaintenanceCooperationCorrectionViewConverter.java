/*
 * Builds the correction view for a cooperation-company input form from the event result and stores
 * it in the session under "InputInputFormMasterCooperation". convert fills the basic form fields
 * and a sheet-name list read from the stored format file. It then fills the document manager and
 * bulletin board section, the QB section and the PDF section only when ParameterCom reports the
 * matching setup value "1". For QB it builds at least five attribute rows plus help comments
 * gathered by setInputFormCommentQb through the two setInputFormComment overloads, which drop any
 * message that comes back marked W-00-037.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.InputFormCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceCooperationCorrectionEventResult;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceCommentListFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceCooperationInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceCooperationInputQbAttrFormVM;

/**
 * <p>
 * [月イチ]帳票フォームメンテナンス（協力会社）修正のViewConverterクラスです。
 * </p>
 *
 */
public class MInputFormMaintenanceCooperationCorrectionViewConverter extends SepViewConverter {

	/**
	 * コンストラクタです。
	 *
	 * @param controller Controller
	 */
	public MInputFormMaintenanceCooperationCorrectionViewConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * イベントから返された情報をViewの表示項目に設定します。
	 * 
	 * @param request HttpServletRequest
	 * @param controllerObject ControllerObject
	 * @param eventResult EventResult
	 * @throws SystemException 業務エラー
	 * @throws ApplicationException 機能エラー
	 */
	public void convert (HttpServletRequest request,
			MInputFormMaintenanceCorrectionControllerObject controllerObject,
			MInputFormMaintenanceCooperationCorrectionEventResult eventResult)
			throws SystemException, ApplicationException {

		MInputFormMaintenanceCooperationInputFormVM viewObject = null;
		ParameterCom parameterCom = null;
		DataGetCom dataGetCom = null;
		ArrayList aryExcelSheetName = null;
		int iRowCount = 0;
		int iQbAttrCount = 0;

		// Every exception raised in the body, SystemException and ApplicationException included,
		// is handed to throwScmSystemException; endConvert runs in finally.
		try{
			// コンバート開始
			startConvert();

			// Comクラス生成
			parameterCom = new ParameterCom();
			dataGetCom = new DataGetCom();
			
			// ViewObjectにシートリストを設定
			aryExcelSheetName = getExcelSheetName(eventResult.daoObject.strINPUT_FORM_CD, eventResult.daoObject.strINPUT_FORM_VERSION_CD);
			
			viewObject = new MInputFormMaintenanceCooperationInputFormVM();


			// ViewObjにフォーマット情報を設定
			viewObject.hdnLAST_UPDATE_YMDHMS = eventResult.daoObject.strLAST_UPDATE_YMDHMS; 					//最終更新日時
			viewObject.arySheetName = aryExcelSheetName;														// シートリスト
			// Double quotes in the generated tag are turned into single quotes, so an attribute
			// written as value="1" becomes value='1'; strQbAttrTag gets the same treatment below.
			viewObject.strDataTypeTag = TagCom.getDataTypeTag	( "","0" ).replaceAll("\"", "'"); 				// データ型リストボックス
			viewObject.strRETURN_FLG = controllerObject.strRETURN_FLG; 										// 戻るフラグ
			viewObject.txtINPUT_FORM_CD = eventResult.daoObject.strINPUT_FORM_CD; 							// 帳票フォームコード
			viewObject.txtINPUT_FORM_DIV_NAME = eventResult.daoObject.strINPUT_FORM_DIV_NAME; 				// 帳票フォーム区分
			viewObject.hdnINPUT_FORM_VERSION_CD = eventResult.daoObject.strINPUT_FORM_VERSION_CD; 			// 帳票フォームバージョンコード
			viewObject.txtINPUT_FORM_VERSION_NAME = DataUtil.toString(eventResult.daoObject.strINPUT_FORM_VERSION_NAME); // 帳票フォームバージョン名
			
			// ライセンス情報を取得しViewObjectに設定
			viewObject.hdnSTART_PACK_SETUP = parameterCom.getStartPackSetUp();
			// Document manager and bulletin board fields are assigned only when the start-pack
			// setup value is "1"; for any other value they are not set here.
			if(viewObject.hdnSTART_PACK_SETUP.equals("1")){
				viewObject.hdnDOCUMENT_MANAGER_USE_DIV       =eventResult.daoObject.strDOCUMENT_MANAGER_USE_DIV;			// ドキュメントマネージャ使用区分
				viewObject.hdnBULLETIN_BOARD_USE_DIV         =eventResult.daoObject.strBULLETIN_BOARD_USE_DIV;			// 掲示板使用区分
				viewObject.selDOCUMENT_MANAGER_USE_DIV       =TagCom.getDocumentManagerUseDivTag(eventResult.daoObject.strDOCUMENT_MANAGER_USE_DIV);		// ドキュメントマネージャ使用区分
				viewObject.hdnDOCUMENT_MANAGER_FOLDER_CD     =eventResult.daoObject.strDOCUMENT_MANAGER_FOLDER_CD;		// ドキュメントマネージャフォルダコード
				viewObject.txtDOCUMENT_MANAGER_FOLDER_NAME   =dataGetCom.getDocmFolderName(eventResult.daoObject.strDOCUMENT_MANAGER_FOLDER_CD);	// ドキュメントマネージャフォルダ名称
				viewObject.selDOCUMENT_MANAGER_SAVE_FILE_DIV =TagCom.getDocumentManagerSaveFileDiv(eventResult.daoObject.strDOCUMENT_MANAGER_SAVE_FILE_DIV);	// ドキュメントマネージャファイル保存区分
				viewObject.selBULLETIN_BOARD_USE_DIV         =TagCom.getBulletinBoardUseDivTag(eventResult.daoObject.strBULLETIN_BOARD_USE_DIV);			// 掲示板使用区分
				viewObject.hdnBULLETIN_BOARD_CLS_CD		     =eventResult.daoObject.strBULLETIN_BOARD_CLS_CD;			// 掲示板分類コード
				viewObject.txtBULLETIN_BOARD_CLS_NAME        =dataGetCom.getBulletinClsName(eventResult.daoObject.strBULLETIN_BOARD_CLS_CD);	// 掲示板分類コード名称
				viewObject.selBULLETIN_BOARD_SAVE_FILE_DIV   =TagCom.getBulletinBoardSaveFileDiv(eventResult.daoObject.strBULLETIN_BOARD_SAVE_FILE_DIV);	// 掲示板ファイル保存区分
			}

			// QBライセンス情報
			viewObject.hdnQUICK_BINDER_SETUP = parameterCom.getQuickBinderSetUp();
			
			// When the QB setup value is not "1", only strQbAttrTag is cleared, and qbAttrFormVM
			// and qbAttrCommentVM are not created.
			if(viewObject.hdnQUICK_BINDER_SETUP.equals("1")){
				// 項目名リスト
				viewObject.strQbAttrTag      =TagCom.getQbAttrListTag(eventResult.daoObject.strQUICK_BINDER_DB_ID,"","0").replaceAll("\"", "'");		// QB属性リスト
				viewObject.hdnQUICK_BINDER_USE_DIV = eventResult.daoObject.strQUICK_BINDER_USE_DIV;		// QB機能使用区分
				viewObject.selQUICK_BINDER_USE_DIV           =TagCom.getQuickBinderUseDivTag(eventResult.daoObject.strQUICK_BINDER_USE_DIV);		// QB機能使用区分
				viewObject.selQUICK_BINDER_SAVE_FILE_DIV     =TagCom.getQuickBinderSaveFileDiv(eventResult.daoObject.strQUICK_BINDER_SAVE_FILE_DIV);		// QBファイル保存区分
				viewObject.selQUICK_BINDER_DB_ID             =TagCom.getQuickBinderDbIdTag(eventResult.daoObject.strQUICK_BINDER_DB_ID,"0",DataGetCom.getLoginUserCd());		// QB帳票保存DB
				viewObject.hdnQUICK_BINDER_TREE_ID           =eventResult.daoObject.strQUICK_BINDER_TREE_ID;		// QBTreeコード
				viewObject.txtQUICK_BINDER_TREE_NAME         =dataGetCom.getQuickBinderTreeIdName(eventResult.daoObject.strQUICK_BINDER_TREE_ID);		// QBTreeコード名称

			// The count stays 0 unless attributes exist and the QB use division is "01". With use
			// division "00", stored attributes are therefore ignored and only blank rows are
			// shown.
			if(eventResult.daoObjectQbAttr == null) {
					iQbAttrCount = 0;
				} else if(eventResult.daoObject.strQUICK_BINDER_USE_DIV.equals("01")) {
					iQbAttrCount=eventResult.daoObjectQbAttr.length;									// 取得したQB属性情報の行数
				}

				// At least five rows are always shown: 3 stored attributes give 5 rows (rows 1–3
				// filled, rows 4–5 blank), while 7 attributes give 7 rows.
				if (iQbAttrCount < 5) {
					iRowCount = new BigDecimal("5").intValue();										// 5 未満の場合5を設定する。
				} else {
					iRowCount = iQbAttrCount;
				}
				viewObject.qbAttrFormVM = new MInputFormMaintenanceCooperationInputQbAttrFormVM[iRowCount];		// ViewObjectにQB属性情報配列を生成

				// Rows are numbered from 1 via j+1. Rows below iQbAttrCount copy the stored sheet,
				// cell, data type and QB attribute; the remaining rows get empty text and
				// unselected list tags built from the same QB database id.
				for(int j = 0 ; j <= (iRowCount - 1) ; j++ ){
					viewObject.qbAttrFormVM[j] = new MInputFormMaintenanceCooperationInputQbAttrFormVM();
					viewObject.qbAttrFormVM[j].txtINPUT_FORM_QB_ATTR_DETAIL_NO												// 明細NO
									= String.valueOf(j + 1);
					if(j < iQbAttrCount){
						viewObject.qbAttrFormVM[j].txtINPUT_FORM_SHEET_NAME = eventResult.daoObjectQbAttr[j].strINPUT_FORM_SHEET_NAME;
						viewObject.qbAttrFormVM[j].txtINPUT_FORM_CELL_POSITION =eventResult.daoObjectQbAttr[j].strINPUT_FORM_CELL_POSITION;
						viewObject.qbAttrFormVM[j].selINPUT_FORM_DATA_TYPE_DIV=TagCom.getDataTypeTag(eventResult.daoObjectQbAttr[j].strINPUT_FORM_DATA_TYPE_DIV,"0");
						viewObject.qbAttrFormVM[j].selQB_ATTR=TagCom.getQbAttrListTag(eventResult.daoObject.strQUICK_BINDER_DB_ID,eventResult.daoObjectQbAttr[j].strQB_ATTR,"0");
					} else {
						viewObject.qbAttrFormVM[j].txtINPUT_FORM_SHEET_NAME ="";																			// 帳票フォームシート名
						viewObject.qbAttrFormVM[j].txtINPUT_FORM_CELL_POSITION ="";																			// 帳票フォームセル位置
						viewObject.qbAttrFormVM[j].selINPUT_FORM_DATA_TYPE_DIV=TagCom.getDataTypeTag("","0");
						viewObject.qbAttrFormVM[j].selQB_ATTR=TagCom.getQbAttrListTag(eventResult.daoObject.strQUICK_BINDER_DB_ID,"","0");
					}
				}
				// QB属性情報の行数を設定する
				viewObject.hdnQbAttrCount = String.valueOf(viewObject.qbAttrFormVM.length);
				// コメント QB
				viewObject.qbAttrCommentVM = setInputFormCommentQb();

			} else {
				// QB未使用時は項目名リストを空にする
				viewObject.strQbAttrTag="";
			}

			// PDFライセンス情報
			viewObject.hdnPDF_SETUP          = parameterCom.getPdfSetUp();
			// PDF fields are filled only when the PDF setup value is "1".
			if(viewObject.hdnPDF_SETUP.equals("1")){
				viewObject.hdnPDF_MAKE_USE_DIV = eventResult.daoObject.strPDF_MAKE_USE_DIV;
				viewObject.selPDF_MAKE_USE_DIV 			= TagCom.getPdfMakeUseDivTag(eventResult.daoObject.strPDF_MAKE_USE_DIV);		// PDFファイル作成
				viewObject.selPDF_FILE_SAVE_ENABLE_FLG	= TagCom.getPdfFileSaveEnableFlg(eventResult.daoObject.strPDF_FILE_SAVE_ENABLE_FLG);	// PDFファイル保存
				viewObject.selPDF_FILE_PRINT_ENABLE_FLG	= TagCom.getPdfFilePrintEnableFlg(eventResult.daoObject.strPDF_FILE_PRINT_ENABLE_FLG);	// PDF印刷		
				}

			// ViewObjectをSessionに設定
			getScmSession().setSessionOutputValue("InputInputFormMasterCooperation",viewObject);

		} catch (Exception e){
			// その他のエラーはScm未定義エラーとして例外処理
			throwScmSystemException(e);
		} finally {
			// コンバート終了
			endConvert();
		}
	}

	/**
	 * [月イチ]帳票フォームメンテナンス（協力会社）修正ViewConverter処理QBコメント設定処理を行います。
	 *
	 * @return コメント配列
	 * @throws SystemException 業務エラー
	 */
	protected MInputFormMaintenanceCommentListFormVM[] setInputFormCommentQb() throws SystemException{

		// 項目配列
		ArrayList list = null;
		MInputFormMaintenanceCommentListFormVM[] vm = null;

		// Five comment entries are requested in a fixed order: detail number (label detail_no2,
		// comment detail_no), sheet name, cell position, data type (comment data_type_div) and QB
		// attribute. Any entry whose message is undefined is left out, so the list holds between 0
		// and 5 entries.
		list = setInputFormComment(new ArrayList()		// リスト
								,"minputformmaintenance" 	// モジュール
								,"other_system_qb_attr"		// テーブル
								,"detail_no2"				// ラベル
								,"detail_no"				// コメント
								);
		list = setInputFormComment(list
									,"minputformmaintenance" 	// モジュール
									,"other_system_qb_attr"		// テーブル
									,"sheet_name"				// ラベル
									);
		list = setInputFormComment(list
									,"minputformmaintenance" 	// モジュール
									,"other_system_qb_attr"		// テーブル
									,"cell_position"			// ラベル
									);
		list = setInputFormComment(list
									,"minputformmaintenance" 	// モジュール
									,"other_system_qb_attr"		// テーブル
									,"data_type"				// ラベル
									,"data_type_div"			// コメント
									);
		list = setInputFormComment(list
									,"minputformmaintenance" 	// モジュール
									,"other_system_qb_attr"		// テーブル
									,"qb_attr"					// ラベル
									);
		// コメント配列
		if (list.size() > 0) {
			// コメントリストをコメントVMに格納する
			vm = new MInputFormMaintenanceCommentListFormVM[list.size()];

			for (int j = 0; j < list.size(); j++) {
				vm[j] = (MInputFormMaintenanceCommentListFormVM) list.get(j);
			}
		}
		return vm;
	}

	/**
	 * [月イチ]帳票フォームメンテナンス（協力会社）修正ViewConverter処理コメント設定処理を行います。
	 *
	 * @param list リスト
	 * @param moduleName モジュール名
	 * @param itemName アイテム名
	 * @param cdLabel ラベルコード
	 * @return list リスト
	 * @throws SystemException 業務エラー
	 */
	protected ArrayList setInputFormComment(ArrayList list, String moduleName, String itemName, String cdLabel) throws SystemException{
		// Uses cdLabel as both the label code and the comment code, so, for example, "sheet_name"
		// looks up both the comment and the label with that suffix.
		return setInputFormComment(list, moduleName, itemName, cdLabel, cdLabel);
	}

	/**
	 * [月イチ]帳票フォームメンテナンス（協力会社）修正ViewConverter処理コメント設定処理を行います。
	 * 
	 * @param list アイテムリスト
	 * @param moduleName モジュール名
	 * @param itemName アイテム名
	 * @param cdLabel ラベルコード
	 * @param cdComment コメントコード
	 * @return list リスト
	 * @throws SystemException 業務エラー
	 */
	protected ArrayList setInputFormComment(ArrayList list, String moduleName, String itemName, String cdLabel, String cdComment) throws SystemException{
		// アイテムコメント
		String strItemComment = "";

		// The comment key includes the item name, for example
		// "sprist.sep.comment_minputformmaintenance_other_system_qb_attr_detail_no". The label key
		// further down leaves the item name out, as in
		// "sprist.sep.label_minputformmaintenance_detail_no2".
		strItemComment =
				DataGetCom.getMessage("sprist.sep.comment_" + moduleName + "_" + itemName + "_" + cdComment);

		// コメント未定義（W-00-037）の場合は追加しない
		if (strItemComment.indexOf("W-00-037") < 0) {

			MInputFormMaintenanceCommentListFormVM comment = new MInputFormMaintenanceCommentListFormVM();
			comment.strItemComment = strItemComment;
			comment.strItemName = DataGetCom.getMessage("sprist.sep.label_" + moduleName + "_" + cdLabel);
			list.add(comment);
		}
		// The same list that was passed in is returned, with at most one entry added, which lets
		// the calls above be chained.
		return list;
	}

	/**
	 * エクセルのシートリストを取得します。
	 * @param strINPUT_FORM_CD 帳票フォームコード
	 * @param strINPUT_FORM_VERSION_CD 帳票フォームバージョン
	 * @return エクセルのシートリスト
	 * @throws SystemException システム例外
	 */
	protected ArrayList getExcelSheetName(String strINPUT_FORM_CD, String strINPUT_FORM_VERSION_CD) throws SystemException {
		ArrayList sheetList = null;
		InputFormCom inputFormCom = null;
		try{
			// The list is created before the load, so an ApplicationException from loading or
			// reading the sheets leaves an empty list to return.
			sheetList = new ArrayList();
			try{
				//帳票フォーマットファイルを、引数から算出したパスから取得し、シートリストを取得
				inputFormCom =  new InputFormCom(strINPUT_FORM_CD, strINPUT_FORM_VERSION_CD, "");
				inputFormCom.loadFormatFile();
				sheetList = inputFormCom.getSheetList(inputFormCom.getByteFileData());
			} catch (ApplicationException ae) {
				//帳票フォーマットを取得できなかった場合は処理を継続
			}
		} catch (Exception e) {
			// Any other exception goes to throwScmSystemException instead of being swallowed like
			// ApplicationException.
			throwScmSystemException(e);
		}
		 return sheetList;
	}

}
