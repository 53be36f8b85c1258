/*
 * Carries the registration form's values as public string fields, from the controller converter
 * through the validator and the registration event to the error screen's view converter.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * <PRE>
 * コントローラオブジェクト(登録画面)
 *
 * </PRE>
 *
 */
public class  MInputFormMaintenanceCooperationEntryControllerObject extends SepControllerObject {

	public String strINPUT_FORM_CD = null; 				// 入力シートコード
	public String strINPUT_FORM_VERSION_CD = null; 		// 変更時のバージョンコード
	public String strINPUT_FORM_DIV_NAME = null; 		// 入力シート区分正式名称
	public String strINPUT_FORM_VERSION_NAME = null; 	// 入力シートバージョン正式名称
	public String strLAST_UPDATE_YMDHMS = null; 		// 最終更新年月日時分秒
	public String strDOCUMENT_MANAGER_USE_DIV = null; 		// 文書管理（書庫：文書管理）使用区分
	public String strDOCUMENT_MANAGER_FOLDER_CD = null; 	// 書庫：文書管理フォルダコード
	public String strDOCUMENT_MANAGER_SAVE_FILE_DIV = null; // 文書管理（書庫：文書管理）ファイル保存区分
	public String strBULLETIN_BOARD_USE_DIV = null; 		// 掲示板（EIP）使用区分
	public String strBULLETIN_BOARD_CLS_CD = null; 			// 掲示板（EIP）分類コード
	public String strBULLETIN_BOARD_SAVE_FILE_DIV = null; 	// 掲示板（EIP）ファイル保存区分
	public String strQUICK_BINDER_USE_DIV = null; 		// クイックバインダ使用区分
	public String strQUICK_BINDER_DB_ID = null; 			// クイックバインダ使用：クイックキャビネットワークスペースID
	public String strQUICK_BINDER_TREE_ID = null; 		// クイックバインダ使用区分：クイックキャビネットフォルダID
	public String strQUICK_BINDER_SAVE_FILE_DIV = null; 	// クイックバインダ連携：文書管理ファイル保存区分
	/**
	 * Raw list of MInputFormMaintenanceCooperationEntryQbAttrControllerObject rows in form index
	 * order; the converter leaves it null unless strQUICK_BINDER_SETUP is "1".
	 */
	public ArrayList controllerObjectQbAttr; 			// クイックバインダ属性明細[]
	public String strPDF_MAKE_USE_DIV = null;						// PDF出力区分
	public String strPDF_FILE_SAVE_ENABLE_FLG = null;				//PDF出力時の保存可否
	public String strPDF_FILE_PRINT_ENABLE_FLG = null;				//PDF出力時の印刷可否
	/**
	 * Unlike the null defaults above, the three setup flags start as empty strings, so an equals
	 * check on an object that was never filled does not meet a null here.
	 */
	public String strSTART_PACK_SETUP = "";				//スタートパック有無
	public String strQUICK_BINDER_SETUP = ""; 			// クイックバインダ有無
	public String strPDF_SETUP = "";				// PDF出力有無

}
