/*
 * Builds the input form view model for editing a stored data-extract setting and stores it in the
 * session output under "MDataExtractInput". The data comes from the event result: the header
 * record plus its column, condition, SQL-condition and category arrays. The header's DB ID is
 * resolved once to a DB division, and that division is passed to every table and column select tag
 * built here. The column, condition and SQL-condition lists are padded with blank rows to at least
 * five rows, and the category list to at least one. The empty tag templates for new rows have
 * double quotes turned into single quotes. startConvert and endConvert bracket the work, and any
 * exception is handed to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractClmDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.event.MDataExtractCorrectionEventResult;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputCategoryListFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputHeadListFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputListFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputSqlListFormVM;

/**
 * データ抽出設定修正ビューコンバータ
 */
public class MDataExtractCorrectionViewConverter extends SepViewConverter {

	/**
	 * コンストラクタ
	 * @param objServiceController サービスコントローラ
	 */
	public MDataExtractCorrectionViewConverter(SepServiceController objServiceController) {

		// Hands the controller to the base converter, which supplies startConvert, endConvert and
		// the session accessors used below.
		super(objServiceController);

	}

	/**
	 * Fills the form from the event result without null checks on the header DAO, the four detail
	 * arrays or strDIV_IMPORT_DISPOSAL, so callers must supply all of them; an empty array is fine
	 * and only produces blank rows.
	 */
	public void convert(HttpServletRequest req, MDataExtractCorrectionEventResult eventResult) throws SystemException, ApplicationException {
		//新たに、セッション情報をインスタンス生成
		MDataExtractInputFormVM inputFormVM = null;
		MasterGetCom objMasterGetService = null;
		SepMDataExtractDAOObject objSepMDataExtractDAO = null;
		SepDataExtractClmDAOObject[] objSepDataExtractDAO = null;
		SepDataExtractConditionDAOObject[] objSepDataExtractConditonDAO = null;
		SepDataExtractSqlConditionDAOObject[] objSepDataExtractSqlCondDAO = null;
		SepDataExtractCategoryDAOObject[] objSepDataExtractCategory = null;
		String strDBID = "";
		String strEntryLocaleId = "";
		ArrayList aryUseLocalId;

		//エラーハンドリング
		try {
			//コンバートクラス開始
			startConvert();

			//フォームを生成する
			inputFormVM = new MDataExtractInputFormVM();
			objMasterGetService = new MasterGetCom();

			//DAO
			objSepMDataExtractDAO = eventResult.dataExtractDaoObject;
			objSepDataExtractDAO = eventResult.dataExtractClmDaoObject;
			objSepDataExtractConditonDAO = eventResult.dataExtractConditionDaoObject;
			objSepDataExtractSqlCondDAO = eventResult.dataExtractSqlConditionDAOObject;
			objSepDataExtractCategory = eventResult.dataExtractCategoryDAOObject;

			// The DB product name for the setting's DB ID is mapped to a DB division. That
			// division is reused for every getDBTableDiv and getDBColumnDiv call so the select
			// tags match that database.
			strDBID = DBNativeSqlCom.getDBDiv(new DataGetCom().getDBProductName(objSepMDataExtractDAO.strDATA_EXTRACT_DB_ID));

			// 選択ロケールIdの格納(初期の配列の数が選択されているロケールId数が決まる)
			aryUseLocalId = new ArrayList();
			// Picks the locales to offer. If no locales are selected, only the entry locale is
			// used, and only when it is non-null. Otherwise each selected locale ID is added in
			// array order and the entry locale is not added separately. For example, two selected
			// locales give a list of two, whatever strEntryLocaleId holds.
			if(eventResult !=null){
				//エントリーロケールの選択状態
				strEntryLocaleId = eventResult.strEntryLocaleId;

				//選択ロケールオブジェクトがnullか配列の数が0以下の場合
				if (eventResult.daoObjectSelectLocale == null
					|| !(eventResult.daoObjectSelectLocale.length > 0)) {
					//エントリーロケールがnullでない場合
					if(!DataUtil.isNull(strEntryLocaleId)){
						//エントリーロケール格納
						aryUseLocalId.add(strEntryLocaleId);
					}
				}else{
					//選択ロケールが配列の場合、選択ロケールDaoオブジェクトの選択ロケールIdを格納
					for(int i=0; i < eventResult.daoObjectSelectLocale.length; i++){
						aryUseLocalId.add(eventResult.daoObjectSelectLocale[i].getLocaleId());
					}
				}
			}else{
				// With no event result there is no entry locale to restore, so the current locale
				// from DataGetCom is used.
				strEntryLocaleId = DataGetCom.getLocale();
			}

			//エントリーロケール格納配列が空の場合、デフォルトロケールをエントリーロケールに
			if(aryUseLocalId.isEmpty()){
				// Falls back to the current locale so the list handed to getEntryLocaleArray
				// always has at least one entry, even when nothing is selected and the entry
				// locale is null.
				aryUseLocalId.add(DataGetCom.getLocale());
			}

			inputFormVM.aryUseLocalId = aryUseLocalId;

			//エントリーロケール
			inputFormVM.selENTRY_LOCAL_ID = TagCom.getEntryLocale(DataGetCom.getEntryLocaleArray(aryUseLocalId),
					strEntryLocaleId, "1");

			//データ抽出設定名
			inputFormVM.txtDATA_EXTRACT_NAME = objSepMDataExtractDAO.strDATA_EXTRACT_NAME;

			//データ抽出設定区分
			inputFormVM.selDATA_EXTRACT_SETUP_DIV = TagCom.getExtractSetDivTag(objSepMDataExtractDAO.strDATA_EXTRACT_SETUP_DIV, "");

			//データ抽出SQL対象DB
			inputFormVM.selDATA_EXTRACT_DB_ID = TagCom.getDBDiv(objSepMDataExtractDAO.strDATA_EXTRACT_DB_ID);
			//データ抽出対象テーブル
			inputFormVM.selDATA_EXTRACT_TBL_NAME = TagCom.getDBTableDiv(objSepMDataExtractDAO.strDATA_EXTRACT_DB_ID,
																				strDBID,
																				objSepMDataExtractDAO.strDATA_EXTRACT_TBL_NAME,
																				"0",
																				true);

			//データ抽出SQL
			inputFormVM.txtDATA_EXTRACT_SQL = objSepMDataExtractDAO.strDATA_EXTRACT_SQL;


			//データ抽出カテゴリーコード
			if(eventResult.strDIV_IMPORT_DISPOSAL.equals("01")){
				// In mode "01" the category code is taken from the request's hidden field, keeping
				// the category currently on screen rather than the stored one. The category name
				// below is looked up from whichever code ends up here.
				inputFormVM.hdnDATA_EXTRACT_CATEGORY_CD = DataUtil.toString(req.getParameter("hdnDATA_EXTRACT_CATEGORY_CD"));
			}else{
				// In every other mode the stored category code of the setting is shown. It is
				// looked up with the same "03" kind as the category rows at the end.
				inputFormVM.hdnDATA_EXTRACT_CATEGORY_CD = objSepMDataExtractDAO.strDATA_EXTRACT_CATEGORY_CD;
			}

			//データ抽出カテゴリー
			inputFormVM.txtOUTPUT_FORM_CATEGORY_NAME = objMasterGetService.getFormCategoryFullName(inputFormVM.hdnDATA_EXTRACT_CATEGORY_CD, "03");

			//データ抽出コード
			inputFormVM.hdnDATA_EXTRACT_CD = objSepMDataExtractDAO.strDATA_EXTRACT_CD;

			//更新者コード
			inputFormVM.hdnLAST_UPDATE_USER_CD = objSepMDataExtractDAO.strLAST_UPDATE_USER_CD;

			//最終更新年月日
			inputFormVM.hdnLAST_UPDATE_YMDHMS = objSepMDataExtractDAO.strLAST_UPDATE_YMDHMS;

			// The entry flag is "0" for mode "01" and "1" for mode "03"; any other mode leaves the
			// form's own default untouched.
			if(eventResult.strDIV_IMPORT_DISPOSAL.equals("01")){
				//エントリーフラグ
				inputFormVM.hdnEntryFlg = "0";
			}else if(eventResult.strDIV_IMPORT_DISPOSAL.equals("03")){
				//エントリーフラグ
				inputFormVM.hdnEntryFlg = "1";
			}

			//And/Or 区分
			inputFormVM.strAndOrDiv = TagCom.getAndOrTag("", "0").replaceAll("\"", "'");

			//条件式区分
			inputFormVM.strConditionDivTag = TagCom.getConditionDivTag("", "0").replaceAll("\"", "'");

			//条件式数値/列名区分
			inputFormVM.strConditionValTag = TagCom.getConditionValTag("", "0").replaceAll("\"", "'");

			//列名
			inputFormVM.strClmNameTag = TagCom.getDBColumnDiv(objSepMDataExtractDAO.strDATA_EXTRACT_DB_ID,
																strDBID,
																"",
																"0",
			                                                    "",
			                                                    objSepMDataExtractDAO.strDATA_EXTRACT_TBL_NAME).replaceAll("\"", "'");

			//条件式データタイプタグ
			inputFormVM.strConditionDataTypeTag = TagCom.getConditionDataTypeTag("","0").replaceAll("\"", "'");

			//頭行リスト
			if (objSepDataExtractDAO.length < 5) {
				//明細の表示数
				inputFormVM.hdnHeadItemCount = String.valueOf(5);

				// Fewer than five stored columns still get five slots, and hdnHeadItemCount
				// reports that slot count. For example, 2 columns give 5 slots: rows 0–1 are
				// filled from the DAO and rows 2–4 are left blank by the padding loop.
				inputFormVM.headListFormVM = new MDataExtractInputHeadListFormVM[5];

			} else {
				//明細の表示数
				inputFormVM.hdnHeadItemCount = String.valueOf(objSepDataExtractDAO.length);

				// At five or more columns the array matches the stored count exactly, so the
				// padding loop below starts at or past 5 and adds nothing.
				inputFormVM.headListFormVM = new MDataExtractInputHeadListFormVM[objSepDataExtractDAO.length];

			}


			// Stored rows keep their sort number and preselect their stored column in a select
			// limited to the setting's table. txtDetailNo is 1-based, so index 0 shows "1".
			for (int i = 0; i < objSepDataExtractDAO.length; i++) {

				inputFormVM.headListFormVM[i] = new MDataExtractInputHeadListFormVM();

				//No
				inputFormVM.headListFormVM[i].txtDetailNo = String.valueOf(i + 1);

				//ソート順序
				inputFormVM.headListFormVM[i].txtSortNo = DataUtil.toString(objSepDataExtractDAO[i].bdecDATA_EXTRACT_SORT_NO);

				//列名リスト
				inputFormVM.headListFormVM[i].selColumnName = TagCom.getDBColumnDiv(
						objSepMDataExtractDAO.strDATA_EXTRACT_DB_ID, strDBID,
						objSepDataExtractDAO[i].strDATA_EXTRACT_CLM_NAME, "0",
						"",objSepMDataExtractDAO.strDATA_EXTRACT_TBL_NAME );
			}

			// Padding continues from where stored rows stop. For example, 3 stored columns create
			// rows 3 and 4, numbered "4" and "5", with an empty sort number and no column
			// preselected.
			for (int i = objSepDataExtractDAO.length; i < 5; i++) {

				inputFormVM.headListFormVM[i] = new MDataExtractInputHeadListFormVM();

				//No
				inputFormVM.headListFormVM[i].txtDetailNo = String.valueOf(i + 1);

				//ソート順序
				inputFormVM.headListFormVM[i].txtSortNo = "";

				//列名リスト
				inputFormVM.headListFormVM[i].selColumnName = TagCom.getDBColumnDiv(
						objSepMDataExtractDAO.strDATA_EXTRACT_DB_ID, strDBID,
						"", "0",
						"",objSepMDataExtractDAO.strDATA_EXTRACT_TBL_NAME );

			}

			//抽出明細リスト
			if (objSepDataExtractConditonDAO.length < 5) {
				//明細の表示数
				inputFormVM.hdnItemCount = String.valueOf(5);

				// Same five-row floor for the condition list, with hdnItemCount holding the array
				// length the screen should iterate.
				inputFormVM.listFormVM = new MDataExtractInputListFormVM[5];

			} else {
				//明細の表示数
				inputFormVM.hdnItemCount = String.valueOf(objSepDataExtractConditonDAO.length);

				// Five or more stored conditions are shown one row each, with no extra blank rows.
				inputFormVM.listFormVM = new MDataExtractInputListFormVM[objSepDataExtractConditonDAO.length];

			}

			// Each stored condition preselects its And/Or, column, operator, value kind and data
			// type. The comparison value and article name are copied as text. The article name
			// code comes from getLocaleArticleCd("INDICATE_ARTICLE_NAME").
			for (int i = 0; i < objSepDataExtractConditonDAO.length; i++) {

				inputFormVM.listFormVM[i] = new MDataExtractInputListFormVM();

				//抽出明細行
				inputFormVM.listFormVM[i].txtDetailNo = String.valueOf(i + 1);

				//And/Or 区分
				inputFormVM.listFormVM[i].selAndOrDiv = TagCom.getAndOrTag(objSepDataExtractConditonDAO[i].strAND_OR_DIV, "0");

				//列名
				inputFormVM.listFormVM[i].selColumnName = TagCom.getDBColumnDiv(
						objSepMDataExtractDAO.strDATA_EXTRACT_DB_ID, strDBID,
						objSepDataExtractConditonDAO[i].strCONDITION_CLM_NAME, "0",
						"",objSepMDataExtractDAO.strDATA_EXTRACT_TBL_NAME );

				//条件式
				inputFormVM.listFormVM[i].selConditionDiv = TagCom.getConditionDivTag(objSepDataExtractConditonDAO[i].strCONDITION_DIV, "0");

				//条項数値/列名
				inputFormVM.listFormVM[i].selConditionVal = TagCom.getConditionValTag(objSepDataExtractConditonDAO[i].strCONDITION_VAL_DIV, "0");

				//比較値
				inputFormVM.listFormVM[i].txtConditionVal = objSepDataExtractConditonDAO[i].strCONDITION_VAL;

				//条件式データタイプ
				inputFormVM.listFormVM[i].selConditionDataType = TagCom.getConditionDataTypeTag(objSepDataExtractConditonDAO[i].strCONDITION_VAL_DATA_TYPE_DIV, "0");

				//項目名称
 				inputFormVM.listFormVM[i].txtIndicateArticleName = objSepDataExtractConditonDAO[i].strINDICATE_ARTICLE_NAME;

 				//項目名称コード
				inputFormVM.listFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = objSepDataExtractConditonDAO[i].getLocaleArticleCd("INDICATE_ARTICLE_NAME");
			}

			// Blank condition rows get unselected tags and empty strings for every text and hidden
			// field. This keeps every slot in the array non-null for the screen.
			for (int i = objSepDataExtractConditonDAO.length; i < 5; i++) {

				inputFormVM.listFormVM[i] = new MDataExtractInputListFormVM();

				//抽出明細行
				inputFormVM.listFormVM[i].txtDetailNo = String.valueOf(i + 1);

				//And/Or 区分
				inputFormVM.listFormVM[i].selAndOrDiv = TagCom.getAndOrTag("", "0");

				//列名
				inputFormVM.listFormVM[i].selColumnName = TagCom.getDBColumnDiv(
						objSepMDataExtractDAO.strDATA_EXTRACT_DB_ID, strDBID,
						"", "0",
						"",objSepMDataExtractDAO.strDATA_EXTRACT_TBL_NAME );

				//条件式
				inputFormVM.listFormVM[i].selConditionDiv = TagCom.getConditionDivTag("", "0");

				//条項数値/列名
				inputFormVM.listFormVM[i].selConditionVal = TagCom.getConditionValTag("", "0");

				//比較値
				inputFormVM.listFormVM[i].txtConditionVal = "";

				//条件式データタイプ
				inputFormVM.listFormVM[i].selConditionDataType = TagCom.getConditionDataTypeTag("", "0");

				//項目名称
 				inputFormVM.listFormVM[i].txtIndicateArticleName = "";

 				//項目名称コード
				inputFormVM.listFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = "";

			}

			//条件SQL明細リスト
			if (objSepDataExtractSqlCondDAO.length < 5) {
				//明細の表示数
				inputFormVM.hdnSqlItemCount = String.valueOf(5);

				// The SQL condition list follows the same rule: at least five slots, or exactly
				// the stored count when there are five or more.
				inputFormVM.sqlListFormVM = new MDataExtractInputSqlListFormVM[5];
			} else {
				//明細の表示数
				inputFormVM.hdnSqlItemCount = String.valueOf(objSepDataExtractSqlCondDAO.length);

				inputFormVM.sqlListFormVM = new MDataExtractInputSqlListFormVM[objSepDataExtractSqlCondDAO.length];
			}

			for (int i = 0; i < objSepDataExtractSqlCondDAO.length; i++) {

				inputFormVM.sqlListFormVM[i] = new MDataExtractInputSqlListFormVM();

				//条件番号
				inputFormVM.sqlListFormVM[i].txtCONDITION_NO = String.valueOf(i + 1);

				//項目名称
				inputFormVM.sqlListFormVM[i].txtINDICATE_ARTICLE_NAME = objSepDataExtractSqlCondDAO[i].strINDICATE_ARTICLE_NAME;

				//条件式データタイプ
				inputFormVM.sqlListFormVM[i].selCONDITION_VAL_DATA_TYPE_DIV = TagCom.getConditionDataTypeTag(objSepDataExtractSqlCondDAO[i].strCONDITION_VAL_DATA_TYPE_DIV, "0");

				// The check value starts empty even for stored rows. Only the article name, data
				// type and article name code are restored from the DAO.
				inputFormVM.sqlListFormVM[i].txtCHECK_CONDITION_VAL = "";

				//項目名称コード
				inputFormVM.sqlListFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = objSepDataExtractSqlCondDAO[i].getLocaleArticleCd("INDICATE_ARTICLE_NAME");

			}

			// Pads the SQL condition list to five. Numbering continues from the stored rows, for
			// example "3" to "5" after two stored rows.
			for (int i = objSepDataExtractSqlCondDAO.length; i < 5; i++) {

				inputFormVM.sqlListFormVM[i] = new MDataExtractInputSqlListFormVM();

				//条件番号
				inputFormVM.sqlListFormVM[i].txtCONDITION_NO = String.valueOf(i + 1);

				//項目名称
				inputFormVM.sqlListFormVM[i].txtINDICATE_ARTICLE_NAME = "";

				//条件式データタイプ
				inputFormVM.sqlListFormVM[i].selCONDITION_VAL_DATA_TYPE_DIV = TagCom.getConditionDataTypeTag("", "0");

				//チェック条件値
				inputFormVM.sqlListFormVM[i].txtCHECK_CONDITION_VAL = "";

				//項目名称コード
				inputFormVM.sqlListFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = "";

			}

			//復帰フラグ
			inputFormVM.hdnRETURN_FLG = DataUtil.toString(req.getParameter("hdnRETURN_FLG"));

			//表示するフォーム区分カテゴリ明細行数
			if (objSepDataExtractCategory.length < 1) {
				// With no stored categories one default row is shown. It uses the fixed code
				// 30000000000000000000 and its name from the message resource, not a master
				// lookup.
				inputFormVM.hdnCategoryItemCount = String.valueOf(1);

				inputFormVM.categoryListFormVM = new MDataExtractInputCategoryListFormVM[1];

				inputFormVM.categoryListFormVM[0] = new MDataExtractInputCategoryListFormVM();

				//表示順
				inputFormVM.categoryListFormVM[0].txtDATA_EXTRACT_CATEGORY_SORT_NO = "";

				//ｶﾃｺﾞﾘ名称設定
				inputFormVM.categoryListFormVM[0].strOUTPUT_FORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_data_extract_setteing");

				//クリックしたカテゴリのカテゴリーコード
				inputFormVM.categoryListFormVM[0].hdnDATA_EXTRACT_CATEGORY_CD = "30000000000000000000";

			} else {
				//表示する行数
				inputFormVM.hdnCategoryItemCount = String.valueOf(objSepDataExtractCategory.length);

				// Stored categories get one row each, with no padding. The sort number is
				// converted with DataUtil.toString.
				inputFormVM.categoryListFormVM = new MDataExtractInputCategoryListFormVM[objSepDataExtractCategory.length];

				for( int i = 0 ;i < objSepDataExtractCategory.length; i++){

					inputFormVM.categoryListFormVM[i] = new MDataExtractInputCategoryListFormVM();

					//表示順
					inputFormVM.categoryListFormVM[i].txtDATA_EXTRACT_CATEGORY_SORT_NO = DataUtil.toString(objSepDataExtractCategory[i].bdecDATA_EXTRACT_CATEGORY_SORT_NO);

					//データ抽出カテゴリーコード
					inputFormVM.categoryListFormVM[i].hdnDATA_EXTRACT_CATEGORY_CD = objSepDataExtractCategory[i].strDATA_EXTRACT_CATEGORY_CD;

					//カテゴリー名
					if("30000000000000000000".equals(inputFormVM.categoryListFormVM[i].hdnDATA_EXTRACT_CATEGORY_CD)){
						// A row holding the fixed default code gets the same message-resource name
						// used for the empty-list case, so that code never goes through
						// getFormCategoryFullName.
						inputFormVM.categoryListFormVM[i].strOUTPUT_FORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_data_extract_setteing");
					}else{
						// Any other category code has its full name resolved through the master
						// service with kind "03". This is the same kind used for the header's
						// category name.
						MasterGetCom objMasterCom = new MasterGetCom();
						inputFormVM.categoryListFormVM[i].strOUTPUT_FORM_CATEGORY_NAME = objMasterCom.getFormCategoryFullName(inputFormVM.categoryListFormVM[i].hdnDATA_EXTRACT_CATEGORY_CD, "03");
					}
				}

			}

			//復帰フラグ
			inputFormVM.hdnRETURN_FLG = DataUtil.toString(req.getParameter("hdnRETURN_FLG"));

        	//Sessionにコントローラーオブジェクト（Input用）を格納
        	getScmSession().setSessionOutputValue("MDataExtractInput", inputFormVM);

		} catch (Exception e) {
			//システム例外を発行する
			throwScmSystemException(e);
		} finally {
			//コンバートクラス終了
			endConvert();
		}
	}
}
