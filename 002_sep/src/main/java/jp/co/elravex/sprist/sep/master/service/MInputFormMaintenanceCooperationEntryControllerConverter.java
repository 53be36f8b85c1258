/*
 * Turns a multipart registration form post into a
 * MInputFormMaintenanceCooperationEntryControllerObject and stores it in the session. convert sets
 * the request encoding and wraps the request in ScmMultipartFormData. It then copies each named
 * form field, through the inherited getMultipartFormParameter, into a public field of the object.
 * When the posted quick binder flag is "1", it also rebuilds the indexed detail rows into a list;
 * otherwise that list stays null. The finished object goes under the session input key
 * "CooperationEntryInputFormMaster", which the error-after controller reads back to redisplay the
 * form.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * <PRE>
 * コントローラコンバータ(登録画面)
 *
 * </PRE>
 *
 */
public class MInputFormMaintenanceCooperationEntryControllerConverter extends
		SepControllerConverter {
	/**登録共通処理クラス*/
	ParameterCom paramCom;

	/**
	 * <PRE>
	 * コンストラクラタ
	 * @param svCon コントローラクラス(登録画面)
	 * </PRE>
	 */
	public MInputFormMaintenanceCooperationEntryControllerConverter(
			SepServiceController svCon) {
		// The service controller is handed to the base converter, which supplies the session and
		// exception helpers that convert calls.
		super(svCon);
	}

	/**
	 * <PRE>
	 * ServetRequestのデータを、ビジネスコントローラのオブジェクトに変換する。
	 * @param request サーブレットリクエスト
	 * @throws SystemException システム例外
	 * </PRE>
	 */
	public MInputFormMaintenanceCooperationEntryControllerObject convert(
			HttpServletRequest request) throws SystemException {

		// Declared before the try so the return after it can still reach ctrlObject; ctrlObject
		// stays null if a failure happens before it is created.
		MInputFormMaintenanceCooperationEntryControllerObject ctrlObject = null;
		MInputFormMaintenanceCooperationEntryQbAttrControllerObject qbAttrCtrl = null;
		String dataString = null;
		// Holds the posted detail row count; it stays 0 and the list stays null when the quick
		// binder flag is not "1".
		long dataLong = 0;
		ArrayList<MInputFormMaintenanceCooperationEntryQbAttrControllerObject> qbAttrListCtrl = null;

		try{
			// Paired with endConvert in the finally block, which runs whether or not the
			// conversion throws.
			startConvert();

			// A new ParameterCom is made on each call and supplies the user character encoding.
			// The encoding must be set on the request before the first parameter is read, because
			// the servlet API ignores it once parameters have been parsed.
			paramCom = new ParameterCom();
			ctrlObject =  new MInputFormMaintenanceCooperationEntryControllerObject();

			//文字コードを設定(パラメータ取得時の文字化け防止)
			request.setCharacterEncoding(paramCom.getUserCharEncoding());

			//ServetRequestデータの呼び出し
			ScmMultipartFormData smd = new ScmMultipartFormData(request);

			//画面パラメーター取得
			ctrlObject.strSTART_PACK_SETUP = 	 super.getMultipartFormParameter(smd, request,"hdnSTART_PACK_SETUP"); 		 	 		//スタートパック導入フラグ
			// This hidden flag decides below whether any detail rows are read at all.
			ctrlObject.strQUICK_BINDER_SETUP = 	 super.getMultipartFormParameter(smd, request,"hdnQUICK_BINDER_SETUP"); 		 		//クイックバインダモジュール導入フラグ
			ctrlObject.strPDF_SETUP = 			 super.getMultipartFormParameter(smd, request,"hdnPDF_SETUP"); 		 			 		//PDF変換設定フラグ
			ctrlObject.strINPUT_FORM_CD = 		 super.getMultipartFormParameter(smd, request,"hdnINPUT_FORM_CD"); 		 	 		//入力シートコード
			// Kept as posted so the error screen can put the same last-update value back into its
			// hidden field.
			ctrlObject.strLAST_UPDATE_YMDHMS = 	 super.getMultipartFormParameter(smd, request,"hdnLAST_UPDATE_YMDHMS"); 		 		//最終更新年月日時分秒
			ctrlObject.strINPUT_FORM_VERSION_NAME = 		 super.getMultipartFormParameter(smd, request,"hdnINPUT_FORM_VERSION_NAME"); 		 		//入力シートバージョン正式名称
			// The version code travels with the input form code; the error screen uses the pair to
			// fetch the workbook's sheet names.
			ctrlObject.strINPUT_FORM_VERSION_CD = super.getMultipartFormParameter(smd, request,"hdnINPUT_FORM_VERSION_CD"); 			//変更時のバージョンコード
			ctrlObject.strINPUT_FORM_DIV_NAME = 	super.getMultipartFormParameter(smd, request,"hdnINPUT_FORM_DIV_NAME"); 		 	//入力シート区分正式名称

//			▼文書管理連携
			ctrlObject.strDOCUMENT_MANAGER_USE_DIV = 		super.getMultipartFormParameter(smd, request,"selDOCUMENT_MANAGER_USE_DIV" ); 		//文書管理(書庫：文書管理）使用区分
			ctrlObject.strDOCUMENT_MANAGER_FOLDER_CD = 	super.getMultipartFormParameter(smd, request,"hdnDOCUMENT_MANAGER_FOLDER_CD"); 	//書庫：文書管理フォルダコード
			ctrlObject.strDOCUMENT_MANAGER_SAVE_FILE_DIV = super.getMultipartFormParameter(smd, request,"selDOCUMENT_MANAGER_SAVE_FILE_DIV"); 	//文書管理（書庫：文書管理）ファイル保存区分

//			▲文書管理連携
//			▼掲示板連携
			ctrlObject.strBULLETIN_BOARD_USE_DIV = 	 	super.getMultipartFormParameter(smd, request,"selBULLETIN_BOARD_USE_DIV" ); 	//掲示板（EIP）使用区分
			ctrlObject.strBULLETIN_BOARD_CLS_CD = 			super.getMultipartFormParameter(smd, request,"hdnBULLETIN_BOARD_CLS_CD" ); 		//掲示板（EIP）分類コード
			ctrlObject.strBULLETIN_BOARD_SAVE_FILE_DIV = super.getMultipartFormParameter(smd, request,"selBULLETIN_BOARD_SAVE_FILE_DIV" ); 	//掲示板（EIP）ファイル保存区分

//			▲掲示板連携
//			▼クイックバインダ連携
			ctrlObject.strQUICK_BINDER_USE_DIV = 		 	super.getMultipartFormParameter(smd, request,"selQUICK_BINDER_USE_DIV" ); 		//クイックバインダ使用区分
			// The selected workspace id is also what the error screen passes to TagCom for every
			// quick binder attribute list, the header and each row alike.
			ctrlObject.strQUICK_BINDER_DB_ID = 			 	super.getMultipartFormParameter(smd, request,"selQUICK_BINDER_DB_ID"); 			//クイックバインダ：クイックキャビネットワークスペースID
			ctrlObject.strQUICK_BINDER_TREE_ID = 		 	super.getMultipartFormParameter(smd, request,"hdnQUICK_BINDER_TREE_ID"); 			//クイックバインダ：クイックキャビネットフォルダID
			ctrlObject.strQUICK_BINDER_SAVE_FILE_DIV = 		super.getMultipartFormParameter(smd, request,"selQUICK_BINDER_SAVE_FILE_DIV" ); 	//クイックバインダ連携：文書管理ファイル保存区分

			//クイックバインダ明細情報取得
			if (ctrlObject.strQUICK_BINDER_SETUP.equals("1"))
				{
				// クイックバインダ明細データ件数を取得
				dataString = super.getMultipartFormParameter(smd,request,"hdnQB_ATTR_COUNT" );
				// The hidden count fixes how many indexed rows are read. A missing or non-numeric
				// value makes Long.parseLong throw, which lands in the catch below, and a count of
				// 0 yields an empty list.
				dataLong = Long.parseLong(dataString);
				qbAttrListCtrl = new ArrayList<MInputFormMaintenanceCooperationEntryQbAttrControllerObject>();

				//クイックバインダ明細データループ
				for (int index = 0; index < dataLong; index++) {
					// Each row gets a fresh object, and every field name carries the loop index as
					// a suffix. With a count of 2, sheet names are read from
					// txtQB_INPUT_FORM_SHEET_NAME0 and txtQB_INPUT_FORM_SHEET_NAME1, and likewise
					// for the other fields.
					qbAttrCtrl = new MInputFormMaintenanceCooperationEntryQbAttrControllerObject();
					qbAttrCtrl.strINPUT_FORM_QB_ATTR_DETAIL_NO = 	super.getMultipartFormParameter(smd,request,"txtQB_INPUT_FORM_QB_ATTR_DETAIL_NO" + index ); //項目番号
					qbAttrCtrl.strINPUT_FORM_SHEET_NAME = 			super.getMultipartFormParameter(smd,request,"txtQB_INPUT_FORM_SHEET_NAME" + index); //シート名
					qbAttrCtrl.strINPUT_FORM_CELL_POSITION = 		super.getMultipartFormParameter(smd,request,"txtQB_INPUT_FORM_CELL_POSITION" + index); //セル位置
					qbAttrCtrl.strINPUT_FORM_DATA_TYPE_DIV = 		super.getMultipartFormParameter(smd,request,"selQB_INPUT_FORM_DATA_TYPE_DIV" + index); //属性
					qbAttrCtrl.strQB_ATTR = 						super.getMultipartFormParameter(smd,request,"selQB_QB_ATTR" + index); //項目名
					// Rows are appended in index order, so a row's list position matches the
					// suffix it had on the form.
					qbAttrListCtrl.add(qbAttrCtrl);
				}
			}
			//クイックバインダ明細情報をセット
			ctrlObject.controllerObjectQbAttr = qbAttrListCtrl;
//			▲クイックバインダ連携
//			▼PDF変換設定
			ctrlObject.strPDF_MAKE_USE_DIV = 				super.getMultipartFormParameter(smd,request,"selPDF_MAKE_USE_DIV"); //PDF出力区分
			// PDF fields are read whatever the PDF setup flag says; only the error screen checks a
			// PDF setup value before showing them.
			ctrlObject.strPDF_FILE_SAVE_ENABLE_FLG = 		super.getMultipartFormParameter(smd,request,"selPDF_FILE_SAVE_ENABLE_FLG"); //PDF出力時の保存可否
			ctrlObject.strPDF_FILE_PRINT_ENABLE_FLG = 		super.getMultipartFormParameter(smd,request,"selPDF_FILE_PRINT_ENABLE_FLG"); //PDF出力時の印刷可否
//			▲PDF変換設定

			getScmSession().setSessionInputValue("CooperationEntryInputFormMaster",ctrlObject );

		} catch (Exception e) {
			// Every exception raised during conversion, including a bad row count, is passed to
			// throwScmSystemException.
			throwScmSystemException(e);
		} finally {
			// Runs on success and failure alike, balancing the startConvert call at the top of the
			// try.
			endConvert();
		}
		return ctrlObject;
	}
}
