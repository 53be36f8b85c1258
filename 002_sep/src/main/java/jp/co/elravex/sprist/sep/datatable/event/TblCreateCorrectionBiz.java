/*
 * Saves a data table's category assignment: service builds a DAO object stamped with the login
 * user and the current time. It then checks that the table exists and that a chosen category
 * exists, with an empty code and one fixed code exempt. Finally it updates or inserts the category
 * row, and only when a category code was entered. An error from any check stops the method before
 * anything is written.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.foundation.database.DatabaseManager;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateAllSearchDAOObject;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateCorrectionDAOIF;
import jp.co.elravex.sprist.sep.datatable.service.TblCreateCorrectionControllerObject;

/**
 * Invoked by the correction listener with its DAO and event.
 */
public class TblCreateCorrectionBiz extends SepBiz {

	public TblCreateCorrectionBiz(SepEvent event) {
		super(event);
	}

	//テーブル作成更新
	public TblCreateCorrectionEventResult service(TblCreateCorrectionDAOIF daoObj
			,TblCreateCorrectionEvent event) throws SystemException, ApplicationException {

		//@guard
		TblCreateCorrectionEventResult ret = null;
		// Built before any check, so the values written later all come from this one conversion.
		TblCreateAllSearchDAOObject tblCreateinfo = null;
		boolean existDataTable = false;             //データテーブル存在チェック
		boolean existCategory = false;              //カテゴリー存在チェック
		// True when a category row already exists for the table and category keys in the form;
		// this chooses between update and insert.
		boolean existDataTableCateGory = false;     //データテーブルの更新有無

		try {

			//@start
			startBiz();
			//@guard
			//ControllerObjectからDAOObjectへ変換
			tblCreateinfo = convertCorrectionDaoObject(event.controllerObject, event.getUserInfo().getUserID());

			//@guard
			//イベント結果格納クラスのインスタンス化
			ret = new TblCreateCorrectionEventResult();

			//データテーブル存在チェック処理
			existDataTable = daoObj.existDataTable(event.controllerObject.hdnTABLE_NAME);
			// A missing table ends the request with W-01-002 naming the table, back to
			// "correction_back_init_sid".
			if(!existDataTable){
				ExceptionCom.throwApExceptionBack(
					DataGetCom.getMessage(
						"sprist.sep.W-01-002",
						event.controllerObject.hdnTABLE_NAME,
						null),
						"sep_datatable",
						"correction_back_init_sid");
			}

			//カテゴリ存在チェック処理(テーブル作成カテゴリの存在チェックを行う)
			existCategory = daoObj.existCategory(event.controllerObject.hdnTBL_CATEGORY_CD);

			//テーブル作成カテゴリコードが未入力(空文字)および”40000000000000000000”の場合以外
			//かつ選択しているテーブル作成カテゴリコードが存在しない場合エラー
			if(!DataUtil.isNull(event.controllerObject.hdnTBL_CATEGORY_CD) 
				&& !"".equals(event.controllerObject.hdnTBL_CATEGORY_CD)
					&& !existCategory
					&& !event.controllerObject.hdnTBL_CATEGORY_CD.equals("40000000000000000000")){
				// All four conditions must hold: a category code was entered, it is not the exempt
				// code, and the lookup found nothing. An empty code skips this error entirely.
				ExceptionCom.throwApExceptionBack(
					DataGetCom.getMessage(
						"sprist.scm.W-00-022",
						DataGetCom.getMessage("sprist.sep.label_minputformmaintenance_form_category"),
						null),
						"sep_datatable",
						"correction_error_after_sid");
			}

			//データテーブルのテーブル作成カテゴリ更新有無でチェック処理
			existDataTableCateGory = daoObj.existDataTableCateGory(
				event.controllerObject.hdnTBL_CD,
				event.controllerObject.hdnCATEGORY_CD);
			//テーブル作成カテゴリコードが未入力でない場合、更新有りなら更新、無しなら登録
			if (!DataUtil.isNull(event.controllerObject.hdnTBL_CATEGORY_CD) 
				&& !"".equals(event.controllerObject.hdnTBL_CATEGORY_CD)){
				// The existence lookup uses hdnTBL_CD and hdnCATEGORY_CD, while the inserted row
				// takes its category from hdnTBL_CATEGORY_CD through tblCreateinfo.
				if (existDataTableCateGory){
				daoObj.updateDataTable(tblCreateinfo, 
					event.controllerObject.hdnCATEGORY_CD,
					event.controllerObject.hdnTBL_CD);
				}else{
					// With no existing row for those keys, a new category row is inserted from
					// tblCreateinfo.
					daoObj.insertDataTable(tblCreateinfo);
				}
			}

		} catch(ApplicationException e) {
			throw e;

		} catch (ScmSystemException e) {
			throw e;

		} catch (Exception e) {
			throwScmSystemException(e);

		} finally {
			//@finish
			endBiz();
		}

		// The returned result has no fields set by this method.
		return ret;

	}

	//ControllerObjectからDAOObjectへ
	public TblCreateAllSearchDAOObject convertCorrectionDaoObject(
		TblCreateCorrectionControllerObject object, 
		String strLAST_UPDATE_USER_CD) {
		//@guard
		TblCreateAllSearchDAOObject ex_data = null;

		//ControllerObject→DAO
		ex_data = new TblCreateAllSearchDAOObject();
		// Copies the form's category and table codes, the parsed sort order and audit data into a
		// new DAO object.
		ex_data.strTBL_CATEGORY_CD = object.hdnTBL_CATEGORY_CD;					//テーブル作成カテゴリー_カテゴリコード
		ex_data.strTBL_CD = object.hdnTBL_CD;									//テーブル作成カテゴリー_テーブルコード
		// Sort order goes through NumberUtil.toNumberTypeNull.
		ex_data.bdecTBL_CATEGORY_SORT_NO = NumberUtil.toNumberTypeNull(
            object.txtTBL_CATEGORY_SORT_NO);									//テーブル作成カテゴリー_並び順
		// The caller passes the login user ID from the event.
		ex_data.strLAST_UPDATE_USER_CD = strLAST_UPDATE_USER_CD;				//ログインユーザーID設定
		//テーブル作成一覧【FORM】_最終更新日時の設定
		ex_data.strLAST_UPDATE_YMDHMS = 
			DatabaseManager.getInstance().dateToString(DateUtil.getSysDate());

		// The timestamp is the system date from DateUtil.getSysDate, formatted by
		// DatabaseManager.dateToString.
		return ex_data;
	}
}
