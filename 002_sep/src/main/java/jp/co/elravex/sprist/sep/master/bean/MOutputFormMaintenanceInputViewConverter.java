/*
 * Builds the view model for the output form maintenance input screen, either from loaded records
 * (the first convert) or from the controller state held for the entry screen (the second convert).
 * Both overloads fill the same groups: locale, category, header and detail rows, data extract
 * rows, common articles and five authority arrays. Both list the Excel template's sheet names
 * through ReadExcelCom. Each overload calls startConvert first and endConvert in a finally block,
 * and any exception goes to throwScmSystemException. The getCom field is shared state: the second
 * convert and setOutputFormCommonArticle assign it, while the first convert declares a local of
 * the same name that hides it.
 */
package jp.co.elravex.sprist.sep.master.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceIF;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceCorrectionHelperBeanEventResult;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceCorrectionControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryBasicCategoryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryCommonArticleControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryDataExtractControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryDetailControllerObject;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceCommentListFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInputAuthFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInputCategoryListFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInputCommonArticleFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInputDataExtractFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInputListFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInputMainteAuthFormVM;

/**
 * MOutputFormMaintenanceInputViewConverterクラス
 * MOutputFormMaintenanceInputFormVM への変換を行うクラスです。
 *
 */
public class MOutputFormMaintenanceInputViewConverter extends SepViewConverter{

	/** 種別取得クラス */
	DataGetCom getCom;

	/**
	 * Session attribute key read only by the second convert to restore hdnRETURN_FLG; the first
	 * convert takes that flag from controllerObject.strRETURN_FLG instead.
	 */
	final String strContentName_ = "OutPutEntryReturnFlg";

	/**
	 * コンストラクタ
	 *
	 * @param ssif マスタメンテナンス共通サービスインタフェース
	 */
	public MOutputFormMaintenanceInputViewConverter(SepServiceIF ssif){
		// Hands the service interface to SepViewConverter; this class keeps no copy of it.
		super(ssif);
	}

	/**
	 * 帳票設定VM変換
	 *
	 * @param req アプリケーションごとに決められたHTTPServletRequest（WEBフレームワークで提供）
	 * @param controllerObject コントローラーオブジェクト
	 * @param entryObject エントリーオブジェクト
	 * @param txtAUTH_CD1 新規時のメンテナンス権限コード1
	 * @return 帳票設定参照フォームビーン
	 *
	 * @exception SystemException システム例外
	 * @exception ApplicationException アプリケーション例外
	 */
	public MOutputFormMaintenanceInputFormVM convert(HttpServletRequest req, MOutputFormMaintenanceCorrectionControllerObject controllerObject, MOutputFormMaintenanceCorrectionHelperBeanEventResult entryObject, String txtAUTH_CD1) throws SystemException, ApplicationException{
		// Fills formVM in a fixed order: template file and sheet names, locales, then basic fields
		// and row grids, then authorities, then categories. Rows come from entryObject's DAO
		// arrays when entryObject is non-null; otherwise defaults and blank rows are used. The
		// header, detail and data extract grids are padded to at least wkLength rows in both
		// cases. txtAUTH_CD1 is read only when the authority arrays are not taken from
		// entryObject.
		MOutputFormMaintenanceInputFormVM formVM = null;
		MOutputFormMaintenanceInputListFormVM[] listFormVM = null;
		MOutputFormMaintenanceInputCategoryListFormVM[] categoryListFormVM = null;
		MOutputFormMaintenanceInputListFormVM[] detailFormVM = null;
		MOutputFormMaintenanceInputMainteAuthFormVM[] mainteAuthFormVM = null;
		MOutputFormMaintenanceInputAuthFormVM[] authSelfFormVM = null;
		MOutputFormMaintenanceInputAuthFormVM[] authOrgnFormVM = null;
		MOutputFormMaintenanceInputAuthFormVM[] authAllFormVM = null;
		MOutputFormMaintenanceInputAuthFormVM[] authOrgnEnableFormVM = null;
		MOutputFormMaintenanceInputDataExtractFormVM[] dataExtractFormVM = null;
		MOutputFormMaintenanceInputCommonArticleFormVM[] commonArticleFormVM = null;
		MOutputFormMaintenanceCommentListFormVM[] dataExtractCommentVM = null;
		ReadExcelCom excelCom = new ReadExcelCom();
		ScmFileObject formatFileData = null;
		int numberOfSheets = 0;
		Date sysDate = DateUtil.getSysDate();
		ArrayList listName = null;
		ArrayList lLLocalId = null;
		// Length of the single-element default category array built in the new-record branch.
		int categoryLenght = 1;
		// Minimum row count for the header, detail and data extract grids. For example, 3 saved
		// header rows give a grid of 5, where rows 4 and 5 are blank and carry sort numbers "4"
		// and "5"; 7 saved rows give a grid of 7.
		int wkLength = 5;		// 空行長さ

		// Reset and recomputed inside each branch before the data extract array is sized, so this
		// initial value is never read.
		int snBlankLength = 0;		// データ抽出情報の行数
		String nkCommaDataExtractName = "";

		try {
			// Paired with endConvert in the finally block, so endConvert runs whether the body
			// completes or throws.
			startConvert();
			// Label passed to TagCom.getDataExtractDBColumnDiv for each stored data extract row
			// below.
			String strNoDataStr = DataGetCom.getMessage("sprist.sep.data_extract_setting_input_not_display_column_name", null, null);
			MasterGetCom masterGetCom = new MasterGetCom();
			ParameterCom paramCom = new ParameterCom();
			// DB判定
			String strDBDiv = paramCom.getGroupUseDB();

			// formVM 生成
			formVM = new MOutputFormMaintenanceInputFormVM();
			
			// The return flag comes from the controller object here; the other overload reads it
			// from the session.
			formVM.hdnRETURN_FLG = controllerObject.strRETURN_FLG;

			// シート情報取得
			// コントローラーオブジェクトの帳票ファイル情報を判別
			if(entryObject != null) {
				// When entryObject exists, strEntryDivFlg "1" picks the controller's file wrapped
				// in a new ScmFileObject, and any other value uses the file already held by
				// entryObject, which may be null.
				if (controllerObject.strEntryDivFlg.equals("1")){
					// 登録情報から帳票ファイル情報を取得
					formatFileData = new ScmFileObject(controllerObject.objFormatFile);
				}else {
					// 更新情報から帳票ファイル情報を取得
					formatFileData = entryObject.objFormatFile;
				}
			}else {
				// 更新情報がない場合は、帳票ファイルはコントローラーオブジェクトの情報を使用する。
				formatFileData = new ScmFileObject(controllerObject.objFormatFile);
			}

			/** Excelファイル設定*/
			if(formatFileData != null && !formatFileData.isEmpty()){
				// Only a non-null, non-empty file is opened; otherwise numberOfSheets stays 0 and
				// the sheet name list below stays empty.
				excelCom.openRead(formatFileData.getBytes());
				numberOfSheets = excelCom.getNumberOfSheets();
			}

			// Sheet names in workbook index order, from 0 to numberOfSheets minus 1;
			// formVM.listSheetName receives this list in both branches.
			listName = new ArrayList();
			for (int i = 0; i < numberOfSheets; i++) {
				listName.add(excelCom.getSheetName(i));
			}

			// Local variable that hides the getCom field; every getCom call in this method,
			// including getCdList, getCdName and getAuthName, uses this fresh instance.
			DataGetCom getCom = new DataGetCom();
			ArrayList cdList = new ArrayList();
			lLLocalId = new ArrayList();
			String entryLocalId = "";
			// For a new record, the entry locale is the current locale and lLLocalId is left empty
			// here, so the check after this block adds the default.
			if(entryObject == null) {
				// データベースにデータはない場合
				entryLocalId = DataGetCom.getLocale();
			} else {
				// データベースにデータある場合
				entryLocalId = entryObject.strEntryLocaleId;
				/** LOCALIDを取得 */
				if ((entryObject.daoObjectSelectLocale == null) || (entryObject.daoObjectSelectLocale.length <= 0)){

					// With no stored locale rows, only a non-null entry locale is added; if it is
					// also null, the list stays empty and falls through to the default.
					if (!(DataUtil.isNull(entryLocalId))){
						lLLocalId.add(entryLocalId);
					}
				} else {
					// Each stored locale row contributes its id in array order; duplicates are
					// kept as they come.
					for (int i = 0; i < entryObject.daoObjectSelectLocale.length; i++) {
						lLLocalId.add(entryObject.daoObjectSelectLocale[i].getLocaleId());
					}
				}
			}
			// Ensures at least one usable locale, so the language selector below always has an
			// entry.
			if (lLLocalId.isEmpty()) {
				lLLocalId.add(DataGetCom.getLocale()); // デフォルト
			}
			formVM.aryUseLocalId = lLLocalId;
			// The option list is built from the usable locales with entryLocalId as the selected
			// value; formVM.aryUseLocalId keeps the same list object.
			formVM.selENTRY_LOCAL_ID = TagCom.getEntryLocale(DataGetCom.getEntryLocaleArray(lLLocalId), entryLocalId, "1");	// 登録時言語

			if(entryObject != null) {
				// データベースにデータある場合
				formVM.hdnOUTPUT_FORM_CD   = entryObject.daoObject.strOUTPUT_FORM_CD;
				// The fields below copy the loaded record directly; the selectors pair a hidden
				// raw value with option markup from TagCom for the same value.
				formVM.txtOUTPUT_FORM_DIV_NAME = entryObject.daoObject.strOUTPUT_FORM_DIV_NAME;
				formVM.txtOUTPUT_FORM_COMMENT = entryObject.daoObject.strOUTPUT_FORM_COMMENT;
				// formatFileData can be null here when entryObject's file was chosen and absent,
				// so the file name falls back to an empty string.
				if(formatFileData != null) {
					formVM.txtFORMAT_FILE_NAME = (formatFileData.getFileName()); // ファイル選択
				}else {
					formVM.txtFORMAT_FILE_NAME = "";
				}
				formVM.hdnREPORT_FORM_DIV   = entryObject.daoObject.strREPORT_FORM_DIV;
				// hdnREPORT_FORM_DIV keeps the raw code and selREPORT_FORM_DIV the markup with
				// that code selected.
				formVM.selREPORT_FORM_DIV   = TagCom.getReportFormTag(entryObject.daoObject.strREPORT_FORM_DIV, "0"); // 帳票形式

				formVM.hdnDETAIL_OUTPUT_DIV   = entryObject.daoObject.strDETAIL_OUTPUT_DIV;
				// Same pairing as the report form: raw code in the hidden field, markup with it
				// selected.
				formVM.selDETAIL_OUTPUT_DIV   = TagCom.getDetailOutputDivTag(entryObject.daoObject.strDETAIL_OUTPUT_DIV, "1"); // 明細出力区分

				// Unlike the two selectors above, no hidden copy of the output direction is kept
				// and no second argument is passed.
				formVM.selOUTPUT_DIRECTION   = TagCom.getDirectionTag(entryObject.daoObject.strOUTPUT_DIRECTION);

				// One category row per stored category; an empty stored array gives an empty grid
				// and hdnCategoryCount "0", because this branch adds no default category.
				categoryListFormVM = new MOutputFormMaintenanceInputCategoryListFormVM[entryObject.daoObjectCategory.length];
				for (int i = 0; i < categoryListFormVM.length; i++) {
					categoryListFormVM[i] = new MOutputFormMaintenanceInputCategoryListFormVM();
					categoryListFormVM[i].hdnOUTPUT_FORM_CATEGORY_CD = entryObject.daoObjectCategory[i].strOUTPUT_FORM_CATEGORY_CD;
					categoryListFormVM[i].txtOUTPUT_FORM_CATEGORY_SORT_NO = DataUtil.toString(entryObject.daoObjectCategory[i].bdecOUTPUT_FORM_CATEGORY_SORT_NO);
					// The fixed category code, which is also the code of the default category in
					// the new-record branch, gets its name from a message; any other code is
					// resolved through the master with "02".
					if (DataUtil.toString(categoryListFormVM[i].hdnOUTPUT_FORM_CATEGORY_CD).equals("20000000000000000000")) {
						categoryListFormVM[i].txtOUTPUT_FORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_output_form_setteing");
					} else {
						categoryListFormVM[i].txtOUTPUT_FORM_CATEGORY_NAME = masterGetCom.getFormCategoryFullName(categoryListFormVM[i].hdnOUTPUT_FORM_CATEGORY_CD, "02");
					}
				}

				// プレゼントリクエスト設定あり
				if("1".equals(DataUtil.toString(paramCom.getPresentRequestSetUp()))) {
					// 公開区分(画面設定用)を取得します。
					formVM.selPRESENT_REQUEST_PUBLIC_DIV  = TagCom.getPresentRequestOutputPublicDivTag(entryObject.strPRESENT_REQUEST_PUBLIC_DIV);
					// プレゼントリクエスト設定を取得します。
					formVM.hdnPRESENT_REQUEST_PUBLIC_DIV_FLG = "1";
				}else {
					formVM.hdnPRESENT_REQUEST_PUBLIC_DIV_FLG = "0";
				}

				// The stored last update timestamp travels in a hidden field alongside the form.
				formVM.hdnLastRecordDate = entryObject.daoObject.strLAST_UPDATE_YMDHMS;
				// Both counts start at "0" and are overwritten below with the real grid sizes.
				formVM.hdnHeaderCount = "0";
				formVM.hdnDetailCount = "0";
				// Template markup with nothing selected; every double quote becomes a single
				// quote, unlike the per-row markup, which keeps its double quotes.
				formVM.strTableTag = TagCom.getDBTableDiv(strDBDiv, "", "0").replaceAll("\"", "\'");
				formVM.strDataTypeTag = TagCom.getDataTypeNonNumericTag("", "0").replaceAll("\"", "\'");
				formVM.strDateGroupingDivTag = TagCom.getDateGroupingDivTag("", "0").replaceAll("\"", "\'");
				// The same list object built from the template sheets is kept for the screen.
				formVM.listSheetName = listName;
				formVM.hdnFILE_IMPORT_FLG = entryObject.strFILE_IMPORT_FLG;
				formVM.hdnDOWNLOAD_BUTTOM_VISIBLE_FLG = controllerObject.strDOWNLOAD_BUTTOM_VISIBLE_FLG;

				// The grid size is the larger of the stored count and wkLength, and a null list
				// counts as 0. For example, 2 stored rows give 5 rows and 8 stored rows give 8.
				if (entryObject.daoObjectList != null && entryObject.daoObjectList.length >= wkLength) {
					formVM.hdnHeaderCount = String.valueOf(entryObject.daoObjectList.length);
					listFormVM = new MOutputFormMaintenanceInputListFormVM[entryObject.daoObjectList.length];
				} else {
					// 5件
					formVM.hdnHeaderCount = String.valueOf(wkLength);
					listFormVM = new MOutputFormMaintenanceInputListFormVM[wkLength];
				}
				// The bound is parsed back from hdnHeaderCount, which always equals
				// listFormVM.length as set just above.
				for (int i = 0; i < Integer.parseInt(formVM.hdnHeaderCount); i++) {
					listFormVM[i] = new MOutputFormMaintenanceInputListFormVM();
					// Indices past the stored rows, or every index when the list is null, become
					// blank rows.
					if (entryObject.daoObjectList != null && i < entryObject.daoObjectList.length) {
						/** 帳票設定詳細情報に保存されたデータ */
						listFormVM[i].txtSortNo = DataUtil.toString(entryObject.daoObjectList[i].bdecOUTPUT_FORM_SETUP_SORT_NO);
						listFormVM[i].txtOutputSortNo = DataUtil.toString(entryObject.daoObjectList[i].bdecOUTPUT_SORT_NO);
						listFormVM[i].txtSheetName = entryObject.daoObjectList[i].strOUTPUT_FORM_SHEET_NAME;
						listFormVM[i].txtCellPosition = entryObject.daoObjectList[i].strOUTPUT_FORM_CELL_POSITION;
						// Table markup has the stored table selected; the column list depends on
						// the table, so it is built only when a table name exists.
						listFormVM[i].selTableName = TagCom.getDBTableDiv(strDBDiv, entryObject.daoObjectList[i].strOUTPUT_TBL_NAME, "0");

						// With no table there is nothing to list columns from, so a single empty
						// option is used.
						if (DataUtil.isNull(entryObject.daoObjectList[i].strOUTPUT_TBL_NAME)){
							// テーブル名がnullの場合
							listFormVM[i].selColumnName = "<OPTION value=\"\"></OPTION>";
						} else {
							// Columns are looked up for the stored table with the stored column
							// selected.
							listFormVM[i].selColumnName = TagCom.getDBColumnDiv(strDBDiv, entryObject.daoObjectList[i].strOUTPUT_CLM_NAME, "0", entryObject.daoObjectList[i].strOUTPUT_TBL_NAME);
						}

						listFormVM[i].selDataType = TagCom.getDataTypeNonNumericTag(entryObject.daoObjectList[i].strOUTPUT_FORM_DATA_TYPE_DIV, "0");
						listFormVM[i].txtIndicateArticleName = entryObject.daoObjectList[i].strINDICATE_ARTICLE_NAME;
						listFormVM[i].chkSearchArticleFlg = entryObject.daoObjectList[i].strSEARCH_ARTICLE_FLG;
						listFormVM[i].chkListIndicateArticleFlg = entryObject.daoObjectList[i].strLIST_INDICATE_FLG;
						listFormVM[i].selGroupingDiv = TagCom.getDateGroupingDivTag(entryObject.daoObjectList[i].strDATE_GROUP_DIV, "0");
						// The localized article code is fetched from the row for the
						// INDICATE_ARTICLE_NAME item.
						listFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = entryObject.daoObjectList[i].getLocaleArticleCd("INDICATE_ARTICLE_NAME");
					} else {
						/** 帳票設定詳細情報に保存されてないデータ */
						listFormVM[i].txtSortNo = String.valueOf(i + 1);
						listFormVM[i].txtOutputSortNo = "";
						listFormVM[i].txtSheetName = "";
						listFormVM[i].txtCellPosition = "";
						// Blank rows get the same nothing-selected markup as the templates above,
						// but with double quotes kept.
						listFormVM[i].selTableName = TagCom.getDBTableDiv(strDBDiv, "", "0");
						listFormVM[i].selColumnName = "<OPTION value=\"\"></OPTION>";
						listFormVM[i].selDataType = TagCom.getDataTypeNonNumericTag("", "0");
						listFormVM[i].txtIndicateArticleName = "";
						listFormVM[i].chkSearchArticleFlg = "";
						listFormVM[i].chkListIndicateArticleFlg = "";
						listFormVM[i].selGroupingDiv = TagCom.getDateGroupingDivTag("", "0");
						listFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = "";
					}
				}

				// Stored on formVM after every element is filled, so no element is left null.
				formVM.listFormVM = listFormVM;

				// Detail rows use the same sizing rule as the header rows: the larger of the
				// stored count and wkLength.
				if (entryObject.daoObjectDetail != null && entryObject.daoObjectDetail.length >= wkLength) {
					formVM.hdnDetailCount = String.valueOf(entryObject.daoObjectDetail.length);
					detailFormVM = new MOutputFormMaintenanceInputListFormVM[entryObject.daoObjectDetail.length];
				} else {
					// 5件
					formVM.hdnDetailCount = String.valueOf(wkLength);
					detailFormVM = new MOutputFormMaintenanceInputListFormVM[wkLength];
				}
				// As with the header grid, the bound is the parsed count, which matches
				// detailFormVM.length.
				for (int i = 0; i < Integer.parseInt(formVM.hdnDetailCount); i++) {
					detailFormVM[i] = new MOutputFormMaintenanceInputListFormVM();
					// Indices past the stored detail rows, or every index when the list is null,
					// become blank rows.
					if (entryObject.daoObjectDetail != null && i < entryObject.daoObjectDetail.length) {
						/** 帳票設定情報に保存されたデータ */
						detailFormVM[i].txtSortNo = DataUtil.toString(entryObject.daoObjectDetail[i].bdecOUTPUT_FORM_SETUP_SORT_NO);
						detailFormVM[i].txtOutputSortNo = DataUtil.toString(entryObject.daoObjectDetail[i].bdecOUTPUT_SORT_NO);
						detailFormVM[i].txtSheetName = entryObject.daoObjectDetail[i].strOUTPUT_FORM_SHEET_NAME;
						detailFormVM[i].txtCellPosition = entryObject.daoObjectDetail[i].strOUTPUT_FORM_CELL_POSITION;
						// Table markup has the stored table selected; the column list below
						// depends on it.
						detailFormVM[i].selTableName = TagCom.getDBTableDiv(strDBDiv, entryObject.daoObjectDetail[i].strOUTPUT_TBL_NAME, "0");

						// With no table, the column selector is a single empty option.
						if (DataUtil.isNull(entryObject.daoObjectDetail[i].strOUTPUT_TBL_NAME)) {
							// テーブル名がnull時
							detailFormVM[i].selColumnName = "<OPTION value=\"\"></OPTION>";
						} else {
							detailFormVM[i].selColumnName = TagCom.getDBColumnDiv(strDBDiv, entryObject.daoObjectDetail[i].strOUTPUT_CLM_NAME, "0", entryObject.daoObjectDetail[i].strOUTPUT_TBL_NAME);
						}

						detailFormVM[i].selDataType = TagCom.getDataTypeNonNumericTag(entryObject.daoObjectDetail[i].strOUTPUT_FORM_DATA_TYPE_DIV, "0");
						detailFormVM[i].txtIndicateArticleName = entryObject.daoObjectDetail[i].strINDICATE_ARTICLE_NAME;
						detailFormVM[i].chkSearchArticleFlg = entryObject.daoObjectDetail[i].strSEARCH_ARTICLE_FLG;
						detailFormVM[i].chkListIndicateArticleFlg = entryObject.daoObjectDetail[i].strLIST_INDICATE_FLG;
						// Detail rows carry the total output flag instead of a date grouping
						// selector, which only header rows get.
						detailFormVM[i].chkDetailTotalOutputDiv = entryObject.daoObjectDetail[i].strTOTAL_OUTPUT_DIV;
						detailFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = entryObject.daoObjectDetail[i].getLocaleArticleCd("INDICATE_ARTICLE_NAME");
					} else {
						/** 帳票設定情報に保存されていないデータ */
						detailFormVM[i].txtSortNo = String.valueOf(i + 1);
						detailFormVM[i].txtOutputSortNo = "";
						detailFormVM[i].txtSheetName = "";
						detailFormVM[i].txtCellPosition = "";
						detailFormVM[i].selTableName = TagCom.getDBTableDiv(strDBDiv, "", "0");
						detailFormVM[i].selColumnName = "<OPTION value=\"\"></OPTION>";
						detailFormVM[i].selDataType = TagCom.getDataTypeNonNumericTag("", "0");
						detailFormVM[i].txtIndicateArticleName = "";
						detailFormVM[i].chkSearchArticleFlg = "";
						detailFormVM[i].chkListIndicateArticleFlg = "";
						// The total output flag starts empty in blank detail rows.
						detailFormVM[i].chkDetailTotalOutputDiv = "";
						detailFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = "";
					}

				}
				// Stored on formVM once every detail element is filled.
				formVM.detailFormVM = detailFormVM;

				// The data extract row count follows the same rule as the grids above: the stored
				// count, raised to wkLength when lower.
				snBlankLength       = 0;
				// データ抽出情報取得
				if (entryObject.daoObjectDataExtract != null) {
					snBlankLength       = entryObject.daoObjectDataExtract.length;
				}

				if (snBlankLength < wkLength) {
					// Gives the plain int 5, the same value as wkLength.
					snBlankLength = new BigDecimal(wkLength).intValue();
				}
				// 帳票設定情報VOから取得したデータ格納
				dataExtractFormVM = new MOutputFormMaintenanceInputDataExtractFormVM[snBlankLength];

				// Stored rows are filled first, and indices past them become blank rows.
				for (int i = 0; i < snBlankLength; i++) {
					dataExtractFormVM[i] = new MOutputFormMaintenanceInputDataExtractFormVM();
					if (entryObject.daoObjectDataExtract != null && i < entryObject.daoObjectDataExtract.length) {
						// The extract detail number is the 1-based position, not a stored value.
						dataExtractFormVM[i].txtOUTPUT_FORM_EXTRACT_DETAIL_NO    = String.valueOf(i+1);
						dataExtractFormVM[i].hdnDATA_EXTRACT_CD                  = entryObject.daoObjectDataExtract[i].strDATA_EXTRACT_CD;
						// The display name comes from the master for the stored data extract code.
						dataExtractFormVM[i].txtDATA_EXTRACT_NAME                = masterGetCom.getDataExtractFullName(entryObject.daoObjectDataExtract[i].strDATA_EXTRACT_CD);
						if (DataUtil.isNull(String.valueOf(entryObject.daoObjectDataExtract[i].bdecEXTRACT_ARTICLE))){
							// 抽出項目がnullの場合
							dataExtractFormVM[i].selEXTRACT_ARTICLE  = "<OPTION value=\"0\"></OPTION>";
						} else {
							// The column markup is built from the stored extract article as a
							// string, the no-data label and the row's data extract code, which is
							// set two lines earlier and must come first.
							dataExtractFormVM[i].selEXTRACT_ARTICLE                  = TagCom.getDataExtractDBColumnDiv("", strDBDiv, String.valueOf(entryObject.daoObjectDataExtract[i].bdecEXTRACT_ARTICLE), "0", strNoDataStr, dataExtractFormVM[i].hdnDATA_EXTRACT_CD);
						}
						dataExtractFormVM[i].txtOUTPUT_FORM_SHEET_NAME           = entryObject.daoObjectDataExtract[i].strOUTPUT_FORM_SHEET_NAME;
						dataExtractFormVM[i].txtOUTPUT_FORM_CELL_POSITION        = entryObject.daoObjectDataExtract[i].strOUTPUT_FORM_CELL_POSITION;
					} else {
						// 該当以外
						dataExtractFormVM[i].txtOUTPUT_FORM_EXTRACT_DETAIL_NO    = String.valueOf(i+1);
						dataExtractFormVM[i].hdnDATA_EXTRACT_CD                  = "";
						// Blank rows here set selEXTRACT_ARTICLE to an empty string, while the
						// new-record loop leaves that field unset.
						dataExtractFormVM[i].selEXTRACT_ARTICLE                  = "";
						dataExtractFormVM[i].txtDATA_EXTRACT_NAME                = "";
						dataExtractFormVM[i].txtOUTPUT_FORM_SHEET_NAME           = "";
						dataExtractFormVM[i].txtOUTPUT_FORM_CELL_POSITION        = "";
					}
				}
				formVM.dataExtractFormVM = dataExtractFormVM;

				// The hidden count is taken from the array length, so it matches the number of
				// rows built.
				formVM.hdnDataExtractCount = String.valueOf(formVM.dataExtractFormVM.length);


				// コメントのセット
				formVM.dataExtractCommentVM = setOutputFormCommentDataExtract();

				// 共通項目情報の設定
				formVM.commonArticleFormVM = setOutputFormCommonArticle(entryObject.daoObjectCommonArticle);

			}else {
				// データベースにデータない場合
				formVM.hdnOUTPUT_FORM_CD ="";
				// Defaults for a new record: empty code, name and comment.
				formVM.txtOUTPUT_FORM_DIV_NAME = "";
				formVM.txtOUTPUT_FORM_COMMENT = "";
				// formatFileData is the controller's file here, so a name is shown whenever it was
				// non-null.
				if(formatFileData != null) {
					formVM.txtFORMAT_FILE_NAME = formatFileData.getFileName(); // ファイル選択
				}else {
					formVM.txtFORMAT_FILE_NAME = "";
				}
				// A new record preselects report form division "01", but the selector markup is
				// built with no value selected.
				formVM.hdnREPORT_FORM_DIV = "01";
				formVM.selREPORT_FORM_DIV = TagCom.getReportFormTag("", "0"); // 帳票形式

				// The detail output division hidden value defaults to "00", and its selector
				// markup is built with an empty selection.
				formVM.hdnDETAIL_OUTPUT_DIV = "00";
				formVM.selDETAIL_OUTPUT_DIV   = TagCom.getDetailOutputDivTag("", "1"); // 明細出力区分

				// No direction is preselected for a new record.
				formVM.selOUTPUT_DIRECTION = TagCom.getDirectionTag("");
				formVM.hdnLastRecordDate ="";
				// Both grids get exactly wkLength rows, matching the arrays built below.
				formVM.hdnHeaderCount = String.valueOf(wkLength);
				formVM.hdnDetailCount = String.valueOf(wkLength);
				formVM.strTableTag = TagCom.getDBTableDiv(strDBDiv, "", "0").replaceAll("\"", "\'");
				formVM.strDataTypeTag = TagCom.getDataTypeNonNumericTag("", "0").replaceAll("\"", "\'");
				formVM.strDateGroupingDivTag = TagCom.getDateGroupingDivTag("", "0").replaceAll("\"", "\'");
				formVM.listSheetName = listName;
				formVM.hdnFILE_IMPORT_FLG = "";
				// The download button flag is fixed to "0" for a new record instead of being read
				// from the controller.
				formVM.hdnDOWNLOAD_BUTTOM_VISIBLE_FLG = "0";

				// カテゴリが登録されていない場合は、既定のカテゴリを設定
				categoryListFormVM = new MOutputFormMaintenanceInputCategoryListFormVM[categoryLenght];
				categoryListFormVM[0] = new MOutputFormMaintenanceInputCategoryListFormVM();
				categoryListFormVM[0].hdnOUTPUT_FORM_CATEGORY_CD = "20000000000000000000";
				categoryListFormVM[0].txtOUTPUT_FORM_CATEGORY_SORT_NO = "";
				categoryListFormVM[0].txtOUTPUT_FORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_output_form_setteing");

				// プレゼントリクエスト設定あり
				if("1".equals(DataUtil.toString(paramCom.getPresentRequestSetUp()))) {
					// 公開区分(画面設定用)を画面に設定
					formVM.selPRESENT_REQUEST_PUBLIC_DIV  = TagCom.getPresentRequestOutputPublicDivTag("01");
					// プレゼントリクエスト設定を取得します。
					formVM.hdnPRESENT_REQUEST_PUBLIC_DIV_FLG = "1";
				}else {
					formVM.hdnPRESENT_REQUEST_PUBLIC_DIV_FLG = "0";
				}

				/** 帳票設定情報に保存されてない情報 */
				listFormVM = new MOutputFormMaintenanceInputListFormVM[wkLength];
				for (int i = 0; i < listFormVM.length; i++) {
					listFormVM[i] = new MOutputFormMaintenanceInputListFormVM();
					listFormVM[i].txtSortNo = String.valueOf(i + 1);
					listFormVM[i].txtOutputSortNo = "";
					listFormVM[i].txtSheetName = "";
					listFormVM[i].txtCellPosition = "";
					listFormVM[i].selTableName = TagCom.getDBTableDiv(strDBDiv, "", "0");
					listFormVM[i].selColumnName = "<OPTION value=\"\"></OPTION>";
					listFormVM[i].selDataType = TagCom.getDataTypeNonNumericTag("", "0"); // タイプ
					listFormVM[i].txtIndicateArticleName = "";
					listFormVM[i].chkSearchArticleFlg = "";
					listFormVM[i].chkListIndicateArticleFlg = "";
					listFormVM[i].selGroupingDiv = TagCom.getDateGroupingDivTag("", "0"); // グルーピング区分
					listFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = "";
				}

				formVM.listFormVM = listFormVM;

				/** 帳票設定詳細情報に保存されてない情報 */
				detailFormVM = new MOutputFormMaintenanceInputListFormVM[wkLength];
				// The loop is bounded by listFormVM.length; both arrays have wkLength elements, so
				// every detail slot is filled.
				for (int i = 0; i < listFormVM.length; i++) {
					detailFormVM[i] = new MOutputFormMaintenanceInputListFormVM();
					detailFormVM[i].txtSortNo = String.valueOf(i + 1);
					detailFormVM[i].txtOutputSortNo = "";
					detailFormVM[i].txtSheetName = "";
					detailFormVM[i].txtCellPosition = "";
					detailFormVM[i].selTableName = TagCom.getDBTableDiv(strDBDiv, "", "0");
					detailFormVM[i].selColumnName = "<OPTION value=\"\"></OPTION>";
					detailFormVM[i].selDataType = TagCom.getDataTypeNonNumericTag("", "0"); // タイプ
					detailFormVM[i].txtIndicateArticleName = "";
					detailFormVM[i].chkSearchArticleFlg = "";
					detailFormVM[i].chkListIndicateArticleFlg = "";
					detailFormVM[i].chkDetailTotalOutputDiv = "";
					detailFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = "";
				}
				formVM.detailFormVM = detailFormVM;

				// A new record has exactly wkLength data extract rows, all blank.
				snBlankLength       = wkLength;
				// 帳票設定情報に保存されていないデータ表示
				dataExtractFormVM = new MOutputFormMaintenanceInputDataExtractFormVM[snBlankLength];
				// selEXTRACT_ARTICLE is left unset on these blank rows, unlike the blank rows in
				// the loaded-record branch.
				for (int i = 0; i < dataExtractFormVM.length; i++) {
					dataExtractFormVM[i] = new MOutputFormMaintenanceInputDataExtractFormVM();
					dataExtractFormVM[i].txtOUTPUT_FORM_EXTRACT_DETAIL_NO    = String.valueOf(i+1);
					dataExtractFormVM[i].hdnDATA_EXTRACT_CD                  = "";
					dataExtractFormVM[i].txtDATA_EXTRACT_NAME                = "";
					dataExtractFormVM[i].txtOUTPUT_FORM_SHEET_NAME           = "";
					dataExtractFormVM[i].txtOUTPUT_FORM_CELL_POSITION        = "";
				}

				formVM.dataExtractFormVM = dataExtractFormVM;

				// The hidden count equals the array length, so it is 5 here.
				formVM.hdnDataExtractCount = String.valueOf(formVM.dataExtractFormVM.length);

				// コメントのセット
				formVM.dataExtractCommentVM = setOutputFormCommentDataExtract();

				// マスタ項目のkey区分リストから取得したデータ格納
				// リスト取得(区分-DIV076(共通項目))
				cdList = getCom.getCdList("DIV076");

				// The array has one slot per code, so an empty code list gives an empty array.
				commonArticleFormVM = new MOutputFormMaintenanceInputCommonArticleFormVM[cdList.size()];

				Hashtable Clm;
				MOutputFormMaintenanceInputCommonArticleFormVM commonArticleVM = null;
				for (int i = 0; i < cdList.size(); i++) {
					Clm = (Hashtable)cdList.get(i);
					commonArticleVM = new MOutputFormMaintenanceInputCommonArticleFormVM();
					// 共通項目区分
					commonArticleVM.hdnCOMMON_ARTICLE_DIV = (String)Clm.get("CD");
					// 共通項目名
					commonArticleVM.dspCOMMON_ARTICLE_DIV_NAME = DataUtil.toString(getCom.getCdName("DIV076", (String)Clm.get("CD")));
					// 一欄検索フラグ
					commonArticleVM.hdnSEARCH_ARTICLE_FLG = "1";
					// 一欄表示フラグ
					commonArticleVM.hdnLIST_INDICATE_FLG = "1";
					commonArticleFormVM[i] = commonArticleVM;
				}
				formVM.commonArticleFormVM = commonArticleFormVM;
			}
			// 権限情報取得
			if ((entryObject != null) && (entryObject.daoObjectAuthSelf != null)) {
				authSelfFormVM = new MOutputFormMaintenanceInputAuthFormVM[entryObject.daoObjectAuthSelf.length];
				for (int i = 0; i < entryObject.daoObjectAuthSelf.length; i++) {
					authSelfFormVM[i] = new MOutputFormMaintenanceInputAuthFormVM();
					authSelfFormVM[i].txtAUTH_DIV = entryObject.daoObjectAuthSelf[i].strAUTH_DIV;
					authSelfFormVM[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(entryObject.daoObjectAuthSelf[i].strAUTH_DIV);
					authSelfFormVM[i].txtAUTH_CD1 = entryObject.daoObjectAuthSelf[i].strAUTH_CD1;
					authSelfFormVM[i].txtAUTH_CD2 = entryObject.daoObjectAuthSelf[i].strAUTH_CD2;
					authSelfFormVM[i].hdnORGN_ENABLE_FLG = entryObject.daoObjectAuthSelf[i].strORGN_ENABLE_FLG;
					// Authority names are resolved as of sysDate, captured once when the method
					// starts, so every row uses the same instant.
					authSelfFormVM[i].txtAUTH_NAME = getCom.getAuthName(entryObject.daoObjectAuthSelf[i].strAUTH_DIV, entryObject.daoObjectAuthSelf[i].strAUTH_CD1, entryObject.daoObjectAuthSelf[i].strAUTH_CD2, sysDate);
					authSelfFormVM[i].hdnDATA_OUTPUT_ENABLE_FLG = entryObject.daoObjectAuthSelf[i].strDATA_OUTPUT_ENABLE_FLG;
					authSelfFormVM[i].hdnEXCEL_FILE_PRINT_ENABLE_FLG = entryObject.daoObjectAuthSelf[i].strEXCEL_FILE_PRINT_ENABLE_FLG;
					authSelfFormVM[i].hdnEXCEL_FILE_SAVE_ENABLE_FLG = entryObject.daoObjectAuthSelf[i].strEXCEL_FILE_SAVE_ENABLE_FLG;
				}

				// Organization-scope authority rows are copied field by field in the same way as
				// the self rows.
				authOrgnFormVM = new MOutputFormMaintenanceInputAuthFormVM[entryObject.daoObjectAuthOrgn.length];
				for (int i = 0; i < entryObject.daoObjectAuthOrgn.length; i++) {
					authOrgnFormVM[i] = new MOutputFormMaintenanceInputAuthFormVM();
					authOrgnFormVM[i].txtAUTH_DIV = entryObject.daoObjectAuthOrgn[i].strAUTH_DIV;
					authOrgnFormVM[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(entryObject.daoObjectAuthOrgn[i].strAUTH_DIV);
					authOrgnFormVM[i].txtAUTH_CD1 = entryObject.daoObjectAuthOrgn[i].strAUTH_CD1;
					authOrgnFormVM[i].txtAUTH_CD2 = entryObject.daoObjectAuthOrgn[i].strAUTH_CD2;
					authOrgnFormVM[i].hdnORGN_ENABLE_FLG = entryObject.daoObjectAuthOrgn[i].strORGN_ENABLE_FLG;
					authOrgnFormVM[i].txtAUTH_NAME = getCom.getAuthName(entryObject.daoObjectAuthOrgn[i].strAUTH_DIV, entryObject.daoObjectAuthOrgn[i].strAUTH_CD1, entryObject.daoObjectAuthOrgn[i].strAUTH_CD2, sysDate);
					authOrgnFormVM[i].hdnDATA_OUTPUT_ENABLE_FLG = entryObject.daoObjectAuthOrgn[i].strDATA_OUTPUT_ENABLE_FLG;
					authOrgnFormVM[i].hdnEXCEL_FILE_PRINT_ENABLE_FLG = entryObject.daoObjectAuthOrgn[i].strEXCEL_FILE_PRINT_ENABLE_FLG;
					authOrgnFormVM[i].hdnEXCEL_FILE_SAVE_ENABLE_FLG = entryObject.daoObjectAuthOrgn[i].strEXCEL_FILE_SAVE_ENABLE_FLG;
				}

				// Company-wide authority rows are copied the same way.
				authAllFormVM = new MOutputFormMaintenanceInputAuthFormVM[entryObject.daoObjectAuthAll.length];
				for (int i = 0; i < entryObject.daoObjectAuthAll.length; i++) {
					authAllFormVM[i] = new MOutputFormMaintenanceInputAuthFormVM();
					authAllFormVM[i].txtAUTH_DIV = entryObject.daoObjectAuthAll[i].strAUTH_DIV;
					authAllFormVM[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(entryObject.daoObjectAuthAll[i].strAUTH_DIV);
					authAllFormVM[i].txtAUTH_CD1 = entryObject.daoObjectAuthAll[i].strAUTH_CD1;
					authAllFormVM[i].txtAUTH_CD2 = entryObject.daoObjectAuthAll[i].strAUTH_CD2;
					authAllFormVM[i].hdnORGN_ENABLE_FLG = entryObject.daoObjectAuthAll[i].strORGN_ENABLE_FLG;
					authAllFormVM[i].txtAUTH_NAME = getCom.getAuthName(entryObject.daoObjectAuthAll[i].strAUTH_DIV, entryObject.daoObjectAuthAll[i].strAUTH_CD1, entryObject.daoObjectAuthAll[i].strAUTH_CD2, sysDate);
					authAllFormVM[i].hdnDATA_OUTPUT_ENABLE_FLG = entryObject.daoObjectAuthAll[i].strDATA_OUTPUT_ENABLE_FLG;
					authAllFormVM[i].hdnEXCEL_FILE_PRINT_ENABLE_FLG = entryObject.daoObjectAuthAll[i].strEXCEL_FILE_PRINT_ENABLE_FLG;
					authAllFormVM[i].hdnEXCEL_FILE_SAVE_ENABLE_FLG = entryObject.daoObjectAuthAll[i].strEXCEL_FILE_SAVE_ENABLE_FLG;
				}

				// Rows for organization-enabled authorities are copied the same way.
				authOrgnEnableFormVM = new MOutputFormMaintenanceInputAuthFormVM[entryObject.daoObjectOrgnEnable.length];
				for (int i = 0; i < entryObject.daoObjectOrgnEnable.length; i++) {
					authOrgnEnableFormVM[i] = new MOutputFormMaintenanceInputAuthFormVM();
					authOrgnEnableFormVM[i].txtAUTH_DIV = entryObject.daoObjectOrgnEnable[i].strAUTH_DIV;
					authOrgnEnableFormVM[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(entryObject.daoObjectOrgnEnable[i].strAUTH_DIV);
					authOrgnEnableFormVM[i].txtAUTH_CD1 = entryObject.daoObjectOrgnEnable[i].strAUTH_CD1;
					authOrgnEnableFormVM[i].txtAUTH_CD2 = entryObject.daoObjectOrgnEnable[i].strAUTH_CD2;
					authOrgnEnableFormVM[i].hdnORGN_ENABLE_FLG = entryObject.daoObjectOrgnEnable[i].strORGN_ENABLE_FLG;
					authOrgnEnableFormVM[i].txtAUTH_NAME = getCom.getAuthName(entryObject.daoObjectOrgnEnable[i].strAUTH_DIV, entryObject.daoObjectOrgnEnable[i].strAUTH_CD1, entryObject.daoObjectOrgnEnable[i].strAUTH_CD2, sysDate);
					authOrgnEnableFormVM[i].hdnDATA_OUTPUT_ENABLE_FLG = entryObject.daoObjectOrgnEnable[i].strDATA_OUTPUT_ENABLE_FLG;
					authOrgnEnableFormVM[i].hdnEXCEL_FILE_PRINT_ENABLE_FLG = entryObject.daoObjectOrgnEnable[i].strEXCEL_FILE_PRINT_ENABLE_FLG;
					authOrgnEnableFormVM[i].hdnEXCEL_FILE_SAVE_ENABLE_FLG = entryObject.daoObjectOrgnEnable[i].strEXCEL_FILE_SAVE_ENABLE_FLG;
				}

				// Maintenance authority rows carry no output, print or save flags;
				// hdnORGN_ENABLE_FLG is assigned twice with the same value.
				mainteAuthFormVM = new MOutputFormMaintenanceInputMainteAuthFormVM[entryObject.daoObjectMainteAuth.length];
				for (int i = 0; i < entryObject.daoObjectMainteAuth.length; i++) {
					mainteAuthFormVM[i] = new MOutputFormMaintenanceInputMainteAuthFormVM();
					mainteAuthFormVM[i].txtAUTH_DIV = entryObject.daoObjectMainteAuth[i].strAUTH_DIV;
					mainteAuthFormVM[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(entryObject.daoObjectMainteAuth[i].strAUTH_DIV);
					mainteAuthFormVM[i].hdnORGN_ENABLE_FLG = entryObject.daoObjectMainteAuth[i].strORGN_ENABLE_FLG;
					mainteAuthFormVM[i].txtAUTH_CD1 = entryObject.daoObjectMainteAuth[i].strAUTH_CD1;
					mainteAuthFormVM[i].txtAUTH_CD2 = entryObject.daoObjectMainteAuth[i].strAUTH_CD2;
					mainteAuthFormVM[i].txtAUTH_NAME = getCom.getAuthName(entryObject.daoObjectMainteAuth[i].strAUTH_DIV, entryObject.daoObjectMainteAuth[i].strAUTH_CD1, entryObject.daoObjectMainteAuth[i].strAUTH_CD2, sysDate);
					mainteAuthFormVM[i].hdnORGN_ENABLE_FLG = entryObject.daoObjectMainteAuth[i].strORGN_ENABLE_FLG;
				}
			} else {

				// Empty arrays are used here rather than null, so the screen sees zero authority
				// rows.
				authSelfFormVM = new MOutputFormMaintenanceInputAuthFormVM[0];
				authOrgnFormVM = new MOutputFormMaintenanceInputAuthFormVM[0];
				authAllFormVM = new MOutputFormMaintenanceInputAuthFormVM[0];
				authOrgnEnableFormVM = new MOutputFormMaintenanceInputAuthFormVM[0];

				// 新規時はメンテナンス権限に指定の権限コードを初期設定する
				mainteAuthFormVM = new MOutputFormMaintenanceInputMainteAuthFormVM[1];
				mainteAuthFormVM[0] = new MOutputFormMaintenanceInputMainteAuthFormVM();
				mainteAuthFormVM[0].txtAUTH_DIV = "01";
				mainteAuthFormVM[0].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName("01");
				mainteAuthFormVM[0].txtAUTH_CD1 = txtAUTH_CD1;
				mainteAuthFormVM[0].txtAUTH_CD2 = "";
				mainteAuthFormVM[0].hdnORGN_ENABLE_FLG = "";
				// The name is resolved for division "01" and the given code, with an empty second
				// code, as of sysDate.
				mainteAuthFormVM[0].txtAUTH_NAME = getCom.getAuthName("01", txtAUTH_CD1, "", sysDate);

			}
			formVM.authSelfFormVM = authSelfFormVM;
			formVM.authOrgnFormVM = authOrgnFormVM;	//所属組織のみテーブル
			formVM.authAllFormVM = authAllFormVM;
			formVM.authOrgnEnableFormVM = authOrgnEnableFormVM;
			formVM.mainteAuthFormVM = mainteAuthFormVM;

			// カテゴリ件数を保持
			formVM.hdnCategoryCount = String.valueOf( categoryListFormVM.length);
			formVM.categoryListFormVM = categoryListFormVM;

		} catch (Exception e) {
			// Every exception caught here, including ApplicationException from the calls above, is
			// passed to throwScmSystemException.
			throwScmSystemException(e);
		} finally {
			// Runs on success and on failure, balancing startConvert.
			endConvert();
		}
		return formVM;
	}

	/**
	 * 帳票設定VM変換
	 *
	 * @param req アプリケーションごとに決められたHTTPServletRequest（WEBフレームワークで提供）
	 * @param controllerObject コントローラーオブジェクト
	 * @param objFormatFile 帳票ファイル
	 * @return 帳票設定参照フォームビーン
	 *
	 * @exception SystemException システム例外
	 * @exception ApplicationException アプリケーション例外
	 */
	public MOutputFormMaintenanceInputFormVM convert(HttpServletRequest req, MOutputFormMaintenanceEntryControllerObject controllerObject, ScmFileTempObject objFormatFile) throws SystemException, ApplicationException{
		// Rebuilds the form from what the controller object holds, with no padding: every grid has
		// exactly as many rows as its controller list or array. Missing locales are written back
		// into the controller object itself, and an empty category list is replaced on the form by
		// the single default category.
		MOutputFormMaintenanceInputFormVM formVM = null;
		MOutputFormMaintenanceInputListFormVM[] listFormVM = null;
		MOutputFormMaintenanceInputListFormVM[] detailFormVM = null;
		MOutputFormMaintenanceInputCategoryListFormVM[] categoryListFormVM = null;
		MOutputFormMaintenanceInputMainteAuthFormVM[] mainteAuthFormVM = null;
		MOutputFormMaintenanceInputAuthFormVM[] authSelfFormVM = null;
		MOutputFormMaintenanceInputAuthFormVM[] authOrgnFormVM = null;
		MOutputFormMaintenanceInputAuthFormVM[] authAllFormVM = null;
		MOutputFormMaintenanceInputAuthFormVM[] authOrgnEnableFormVM = null;
		MOutputFormMaintenanceInputDataExtractFormVM[] dataExtractFormVM = null;
		MOutputFormMaintenanceInputCommonArticleFormVM[] commonArticleFormVM = null;
		MOutputFormMaintenanceCommentListFormVM[] dataExtractCommentVM = null;


		// Typed arrays copied from the controller's data extract and common article lists, in list
		// order.
		MOutputFormMaintenanceEntryDataExtractControllerObject[] dataExtractObject = null;
		MOutputFormMaintenanceEntryCommonArticleControllerObject[] commonArticleObject = null;



		ReadExcelCom excelCom = new ReadExcelCom();
		int numberOfSheets = 0;
		ArrayList listName = null;
		Date sysDate = DateUtil.getSysDate();
		ArrayList lLLocalId = null;

		// Filled from dataExtractObject.length once the arrays exist.
		int dataExtractLength = 0;	// データ抽出情報の配列
		int commonArticleLength = 0;	// 共通項目情報の配列
		String strNoDataStr = "";	// 「データなし」用文言格納
		// Created inside the try block and used for category and data extract name lookups.
		MasterGetCom masterGetCom = null;				// マスター存在チェック用クラス(リスト取得クラス)
		String nkCommaDataExtractName = "";
		try {
			startConvert();
			ParameterCom paramCom = new ParameterCom();
			// DB判定
			String strDBDiv = paramCom.getGroupUseDB();

			// Assigns the getCom field; this overload uses it only for common article names, while
			// authority names go through the local dataGetCom.
			getCom = new DataGetCom();

			masterGetCom = new MasterGetCom();
			// Label passed to getDataExtractDBColumnDiv for every data extract row.
			strNoDataStr = DataGetCom.getMessage("sprist.sep.data_extract_setting_input_not_display_column_name", null, null);


			ArrayList alSheetName = new ArrayList();
			ScmFileObject formatFileData = null;

			// Sheet names come only from the uploaded temp file; without one, alSheetName stays
			// empty.
			if(objFormatFile != null && !objFormatFile.isEmpty()){
				excelCom.openRead(objFormatFile.getBytes());
				numberOfSheets = excelCom.getNumberOfSheets();
				for (int i = 0; i < numberOfSheets; i++) {
					alSheetName.add(excelCom.getSheetName(i));
				}
			}

			formVM = new MOutputFormMaintenanceInputFormVM();
			// Header and detail arrays are sized from the controller lists, so an empty list gives
			// an empty grid with a count of "0".
			listFormVM = new MOutputFormMaintenanceInputListFormVM[controllerObject.controllerObjectList.size()];
			detailFormVM = new MOutputFormMaintenanceInputListFormVM[controllerObject.controllerObjectDetailList.size()];
			// toArray with a correctly sized typed array returns that array filled in list order.
			dataExtractObject   = (MOutputFormMaintenanceEntryDataExtractControllerObject[]) controllerObject.controllerObjectDataExtract.toArray(new MOutputFormMaintenanceEntryDataExtractControllerObject[controllerObject.controllerObjectDataExtract.size()]);
			commonArticleObject = (MOutputFormMaintenanceEntryCommonArticleControllerObject[]) controllerObject.controllerObjectCommonArticle.toArray(new MOutputFormMaintenanceEntryCommonArticleControllerObject[controllerObject.controllerObjectCommonArticle.size()]);

			// The default locale is written into the controller object, so later readers of
			// strENTRY_LOCALE also see it.
			if (DataUtil.isNull(controllerObject.controllerObject.strENTRY_LOCALE)){
				controllerObject.controllerObject.strENTRY_LOCALE = DataGetCom.getLocale(); // デフォルト
			}
			// Both a null and an empty locale list are replaced by a new list holding only the
			// current locale, again stored in the controller object.
			if (controllerObject.controllerObject.aryUSE_LOCALE == null || controllerObject.controllerObject.aryUSE_LOCALE.size() < 1) {
				controllerObject.controllerObject.aryUSE_LOCALE = new ArrayList();
				controllerObject.controllerObject.aryUSE_LOCALE.add(DataGetCom.getLocale()); // デフォルト
			}
			// formVM keeps a reference to the controller's list rather than a copy.
			formVM.aryUseLocalId = controllerObject.controllerObject.aryUSE_LOCALE; // 使用言語
			formVM.selENTRY_LOCAL_ID = TagCom.getEntryLocale(DataGetCom.getEntryLocaleArray(controllerObject.controllerObject.aryUSE_LOCALE), controllerObject.controllerObject.strENTRY_LOCALE, "1");	// 登録時言語

			formVM.hdnOUTPUT_FORM_CD   = controllerObject.controllerObject.strOUTPUT_FORM_CD;
			formVM.txtOUTPUT_FORM_DIV_NAME = controllerObject.controllerObject.strOUTPUT_FORM_DIV_NAME;
			formVM.txtOUTPUT_FORM_COMMENT = controllerObject.controllerObject.strOUTPUT_FORM_COMMENT;
			// The displayed file name is taken from the temp file argument, not from the
			// controller.
			if(objFormatFile != null) {
				formVM.txtFORMAT_FILE_NAME = objFormatFile.getFileName(); // ファイル選択
			}else {
				formVM.txtFORMAT_FILE_NAME = "";
			}

			// The array is first sized from the category list; the else branch replaces it when
			// the list is empty.
			categoryListFormVM = new MOutputFormMaintenanceInputCategoryListFormVM[controllerObject.controllerObjectCategoryList.size()];
			if (controllerObject.controllerObjectCategoryList.size() > 0) {
				for (int i = 0; i < controllerObject.controllerObjectCategoryList.size(); i++) {
					categoryListFormVM[i] = new MOutputFormMaintenanceInputCategoryListFormVM();
					MOutputFormMaintenanceEntryBasicCategoryControllerObject catObj = (MOutputFormMaintenanceEntryBasicCategoryControllerObject) controllerObject.controllerObjectCategoryList.get(i);
					categoryListFormVM[i].hdnOUTPUT_FORM_CATEGORY_CD = catObj.hdnOUTPUT_FORM_CATEGORY_CD;
					categoryListFormVM[i].txtOUTPUT_FORM_CATEGORY_SORT_NO = DataUtil.toString(catObj.txtOUTPUT_FORM_CATEGORY_SORT_NO);
					// The same fixed-code rule as the other overload: that code gets its message
					// label, and any other code is named through the master with "02".
					if (DataUtil.toString(categoryListFormVM[i].hdnOUTPUT_FORM_CATEGORY_CD).equals("20000000000000000000")) {
						categoryListFormVM[i].txtOUTPUT_FORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_output_form_setteing");
					} else {
						categoryListFormVM[i].txtOUTPUT_FORM_CATEGORY_NAME = masterGetCom.getFormCategoryFullName(categoryListFormVM[i].hdnOUTPUT_FORM_CATEGORY_CD, "02");
					}
				}
			} else {
				// カテゴリが登録されていない場合は、既定のカテゴリを設定
				categoryListFormVM = new MOutputFormMaintenanceInputCategoryListFormVM[1];
				categoryListFormVM[0] = new MOutputFormMaintenanceInputCategoryListFormVM();
				categoryListFormVM[0].hdnOUTPUT_FORM_CATEGORY_CD = "20000000000000000000";
				categoryListFormVM[0].txtOUTPUT_FORM_CATEGORY_SORT_NO = "";
				categoryListFormVM[0].txtOUTPUT_FORM_CATEGORY_NAME = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_output_form_setteing");

			}

			// プレゼントリクエスト設定あり
			if("1".equals(DataUtil.toString(paramCom.getPresentRequestSetUp()))) {

				// 公開区分(画面設定用)を画面に設定
				formVM.selPRESENT_REQUEST_PUBLIC_DIV  = TagCom.getPresentRequestOutputPublicDivTag(controllerObject.controllerObject.strPRESENT_REQUEST_PUBLIC_DIV);

				// プレゼントリクエスト設定を取得します。
				formVM.hdnPRESENT_REQUEST_PUBLIC_DIV_FLG = "1";
			}else {
				// With the setting off, selPRESENT_REQUEST_PUBLIC_DIV stays unset.
				formVM.hdnPRESENT_REQUEST_PUBLIC_DIV_FLG = "0";
			}

			formVM.hdnREPORT_FORM_DIV   = controllerObject.controllerObject.strREPORT_FORM_DIV;
			formVM.selREPORT_FORM_DIV   = TagCom.getReportFormTag(controllerObject.controllerObject.strREPORT_FORM_DIV, "0"); // 帳票形式
			formVM.hdnDETAIL_OUTPUT_DIV = controllerObject.controllerObject.strDETAIL_OUTPUT_DIV;
			formVM.selDETAIL_OUTPUT_DIV   = TagCom.getDetailOutputDivTag(controllerObject.controllerObject.strDETAIL_OUTPUT_DIV, "1"); // 明細出力区分
			formVM.selOUTPUT_DIRECTION = TagCom.getDirectionTag(controllerObject.controllerObject.strOUTPUT_DIRECTION);
			formVM.hdnLastRecordDate = controllerObject.controllerObject.strLAST_UPDATE_YMDHMS;
			// The counts are the exact list sizes; for example, 3 header rows stay 3 here rather
			// than being raised to 5.
			formVM.hdnHeaderCount = String.valueOf(controllerObject.controllerObjectList.size());
			formVM.hdnDetailCount = String.valueOf(controllerObject.controllerObjectDetailList.size());
			// The same quote-swapped template markup as the other overload, built with nothing
			// selected.
			formVM.strTableTag = TagCom.getDBTableDiv(strDBDiv, "", "0").replaceAll("\"", "\'");
			formVM.strDataTypeTag = TagCom.getDataTypeNonNumericTag("", "0").replaceAll("\"", "\'");
			formVM.strDateGroupingDivTag = TagCom.getDateGroupingDivTag("", "0").replaceAll("\"", "\'");

			// The sheet names come from this call's file; they are empty when no file was passed.
			formVM.listSheetName = alSheetName;
			formVM.hdnFILE_IMPORT_FLG = controllerObject.controllerObject.strFILE_IMPORT_FLG;
			formVM.hdnDOWNLOAD_BUTTOM_VISIBLE_FLG = controllerObject.controllerObject.strDOWNLOAD_BUTTOM_VISIBLE_FLG;

			MOutputFormMaintenanceEntryDetailControllerObject dObj;
			// Each header list element is cast to the detail controller type, so the list must
			// hold only that type.
			for (int i = 0; i < controllerObject.controllerObjectList.size(); i++) {
				listFormVM[i] = new MOutputFormMaintenanceInputListFormVM();
				dObj = (MOutputFormMaintenanceEntryDetailControllerObject) controllerObject.controllerObjectList.get(i);
				// Sort numbers are copied as the strings held in the controller, not renumbered by
				// position.
				listFormVM[i].txtSortNo = dObj.strDETAIL_SORT_NO;
				listFormVM[i].txtOutputSortNo = dObj.strOUTPUT_SORT_NO;
				listFormVM[i].txtSheetName = dObj.strOUTPUT_FORM_SHEET_NAME;
				listFormVM[i].txtCellPosition = dObj.strOUTPUT_FORM_CELL_POSITION;
				listFormVM[i].selTableName = TagCom.getDBTableDiv(strDBDiv, dObj.strOUTPUT_TBL_NAME, "0");

				// Without a table name, the column selector is a single empty option.
				if (DataUtil.isNull(dObj.strOUTPUT_TBL_NAME)){     // テーブル名がnullの場合
					listFormVM[i].selColumnName = "<OPTION value=\"\"></OPTION>";
				}else{
					listFormVM[i].selColumnName = TagCom.getDBColumnDiv(strDBDiv, dObj.strOUTPUT_CLM_NAME, "0", dObj.strOUTPUT_TBL_NAME);
				}

				listFormVM[i].selDataType = TagCom.getDataTypeNonNumericTag(dObj.strOUTPUT_FORM_DATA_TYPE, "0");
				// Header rows take the date grouping selection; detail rows below take the total
				// output flag instead.
				listFormVM[i].selGroupingDiv = TagCom.getDateGroupingDivTag(dObj.strDATE_GROUP_DIV, "0");
				listFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = dObj.strINDICATE_ARTICLE_NAME_CD;
				listFormVM[i].txtIndicateArticleName = dObj.strINDICATE_NAME;
				listFormVM[i].chkSearchArticleFlg = dObj.strSEARCH_ARTICLE_FLG;
				listFormVM[i].chkListIndicateArticleFlg = dObj.strLIST_INDICATE_ARTICLE_FLG;
			}
			formVM.listFormVM = listFormVM;

			// Detail rows follow the same cast and copy rules as the header rows.
			for (int i = 0; i < controllerObject.controllerObjectDetailList.size(); i++) {
				detailFormVM[i] = new MOutputFormMaintenanceInputListFormVM();
				dObj = (MOutputFormMaintenanceEntryDetailControllerObject) controllerObject.controllerObjectDetailList.get(i);
				detailFormVM[i].txtSortNo = dObj.strDETAIL_SORT_NO;
				detailFormVM[i].txtOutputSortNo = dObj.strOUTPUT_SORT_NO;
				detailFormVM[i].txtSheetName = dObj.strOUTPUT_FORM_SHEET_NAME;
				detailFormVM[i].txtCellPosition = dObj.strOUTPUT_FORM_CELL_POSITION;
				detailFormVM[i].selTableName = TagCom.getDBTableDiv(strDBDiv, dObj.strOUTPUT_TBL_NAME, "0");

				// Without a table name, the column selector is a single empty option.
				if (DataUtil.isNull(dObj.strOUTPUT_TBL_NAME)) {     // テーブル名がnullの場合
					detailFormVM[i].selColumnName = "<OPTION value=\"\"></OPTION>";
				} else {
					detailFormVM[i].selColumnName = TagCom.getDBColumnDiv(strDBDiv, dObj.strOUTPUT_CLM_NAME, "0", dObj.strOUTPUT_TBL_NAME);
				}

				detailFormVM[i].selDataType = TagCom.getDataTypeNonNumericTag(dObj.strOUTPUT_FORM_DATA_TYPE, "0");
				detailFormVM[i].hdnINDICATE_ARTICLE_NAME_CD = dObj.strINDICATE_ARTICLE_NAME_CD;
				detailFormVM[i].txtIndicateArticleName = dObj.strINDICATE_NAME;
				detailFormVM[i].chkSearchArticleFlg = dObj.strSEARCH_ARTICLE_FLG;
				detailFormVM[i].chkListIndicateArticleFlg = dObj.strLIST_INDICATE_ARTICLE_FLG;
				detailFormVM[i].chkDetailTotalOutputDiv = dObj.strTOTAL_OUTPUT_DIV;
			}

			formVM.detailFormVM = detailFormVM;

			// A separate instance used only for authority name lookups in this method.
			DataGetCom dataGetCom = new DataGetCom();

			// データ抽出情報取得
			dataExtractLength = dataExtractObject.length;
			dataExtractFormVM = new MOutputFormMaintenanceInputDataExtractFormVM[dataExtractLength];

			// Unlike the other overload, the extract detail number is copied from the controller,
			// and the selected extract article is the controller's selEXTRACT_ARTICLE string.
			for (int i = 0; i < dataExtractLength; i++) {
				dataExtractFormVM[i] = new MOutputFormMaintenanceInputDataExtractFormVM();
				dataExtractFormVM[i].txtOUTPUT_FORM_EXTRACT_DETAIL_NO    = dataExtractObject[i].strOUTPUT_FORM_EXTRACT_DETAIL_NO;
				dataExtractFormVM[i].hdnDATA_EXTRACT_CD                  = dataExtractObject[i].strDATA_EXTRACT_CD;
				dataExtractFormVM[i].txtDATA_EXTRACT_NAME                = masterGetCom.getDataExtractFullName(dataExtractObject[i].strDATA_EXTRACT_CD);
				// hdnDATA_EXTRACT_CD is set two lines earlier and is needed here to build this
				// row's column list.
				dataExtractFormVM[i].selEXTRACT_ARTICLE                  = TagCom.getDataExtractDBColumnDiv("", strDBDiv, dataExtractObject[i].selEXTRACT_ARTICLE, "0", strNoDataStr, dataExtractFormVM[i].hdnDATA_EXTRACT_CD);
				dataExtractFormVM[i].txtOUTPUT_FORM_SHEET_NAME           = dataExtractObject[i].strOUTPUT_FORM_SHEET_NAME;
				dataExtractFormVM[i].txtOUTPUT_FORM_CELL_POSITION        = dataExtractObject[i].strOUTPUT_FORM_CELL_POSITION;
			}

			formVM.dataExtractFormVM = dataExtractFormVM;
			// The hidden count matches the number of rows actually built, which can be 0.
			formVM.hdnDataExtractCount = String.valueOf(formVM.dataExtractFormVM.length);

			// 共通項目情報取得
			commonArticleLength = commonArticleObject.length;
			commonArticleFormVM = new MOutputFormMaintenanceInputCommonArticleFormVM[commonArticleLength];

			// Names are resolved from division DIV076 for each submitted code; the flags are
			// copied unchanged.
			for (int i = 0; i < commonArticleLength; i++) {
				commonArticleFormVM[i] = new MOutputFormMaintenanceInputCommonArticleFormVM();
				commonArticleFormVM[i].hdnCOMMON_ARTICLE_DIV        = commonArticleObject[i].strCOMMON_ARTICLE_DIV;
				commonArticleFormVM[i].dspCOMMON_ARTICLE_DIV_NAME   = DataUtil.toString(getCom.getCdName("DIV076", commonArticleObject[i].strCOMMON_ARTICLE_DIV));
				commonArticleFormVM[i].hdnSEARCH_ARTICLE_FLG        = commonArticleObject[i].strSEARCH_ARTICLE_FLG;
				commonArticleFormVM[i].hdnLIST_INDICATE_FLG         = commonArticleObject[i].strLIST_INDICATE_FLG;
			}

			formVM.commonArticleFormVM = commonArticleFormVM;

			// コメントのセット
			formVM.dataExtractCommentVM = setOutputFormCommentDataExtract();


			// Each authority array is copied field by field in the same way; hdnORGN_ENABLE_FLG is
			// assigned twice with the same value, so the second assignment changes nothing.
			authSelfFormVM = new MOutputFormMaintenanceInputAuthFormVM[controllerObject.controllerObjectAuthSelf.length];
			for (int i = 0; i < controllerObject.controllerObjectAuthSelf.length; i++) {
				authSelfFormVM[i] = new MOutputFormMaintenanceInputAuthFormVM();
				authSelfFormVM[i].txtAUTH_DIV = controllerObject.controllerObjectAuthSelf[i].strAUTH_DIV;
				authSelfFormVM[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(controllerObject.controllerObjectAuthSelf[i].strAUTH_DIV);
				authSelfFormVM[i].txtAUTH_CD1 = controllerObject.controllerObjectAuthSelf[i].strAUTH_CD1;
				authSelfFormVM[i].txtAUTH_CD2 = controllerObject.controllerObjectAuthSelf[i].strAUTH_CD2;
				authSelfFormVM[i].hdnORGN_ENABLE_FLG = controllerObject.controllerObjectAuthSelf[i].strORGN_ENABLE_FLG;
				authSelfFormVM[i].txtAUTH_NAME = dataGetCom.getAuthName(controllerObject.controllerObjectAuthSelf[i].strAUTH_DIV, controllerObject.controllerObjectAuthSelf[i].strAUTH_CD1, controllerObject.controllerObjectAuthSelf[i].strAUTH_CD2, sysDate);
				authSelfFormVM[i].hdnDATA_OUTPUT_ENABLE_FLG = controllerObject.controllerObjectAuthSelf[i].strDATA_OUTPUT_ENABLE_FLG;
				authSelfFormVM[i].hdnEXCEL_FILE_PRINT_ENABLE_FLG = controllerObject.controllerObjectAuthSelf[i].strEXCEL_FILE_PRINT_ENABLE_FLG;
				authSelfFormVM[i].hdnEXCEL_FILE_SAVE_ENABLE_FLG = controllerObject.controllerObjectAuthSelf[i].strEXCEL_FILE_SAVE_ENABLE_FLG;
				authSelfFormVM[i].hdnORGN_ENABLE_FLG = controllerObject.controllerObjectAuthSelf[i].strORGN_ENABLE_FLG;
			}
			// 所属組織のみ
			authOrgnFormVM = new MOutputFormMaintenanceInputAuthFormVM[controllerObject.controllerObjectAuthOrgn.length];
			for (int i = 0; i < controllerObject.controllerObjectAuthOrgn.length; i++) {
				authOrgnFormVM[i] = new MOutputFormMaintenanceInputAuthFormVM();
				authOrgnFormVM[i].txtAUTH_DIV = controllerObject.controllerObjectAuthOrgn[i].strAUTH_DIV;
				authOrgnFormVM[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(controllerObject.controllerObjectAuthOrgn[i].strAUTH_DIV);
				authOrgnFormVM[i].txtAUTH_CD1 = controllerObject.controllerObjectAuthOrgn[i].strAUTH_CD1;
				authOrgnFormVM[i].txtAUTH_CD2 = controllerObject.controllerObjectAuthOrgn[i].strAUTH_CD2;
				authOrgnFormVM[i].hdnORGN_ENABLE_FLG = controllerObject.controllerObjectAuthOrgn[i].strORGN_ENABLE_FLG;
				authOrgnFormVM[i].txtAUTH_NAME = dataGetCom.getAuthName(controllerObject.controllerObjectAuthOrgn[i].strAUTH_DIV, controllerObject.controllerObjectAuthOrgn[i].strAUTH_CD1, controllerObject.controllerObjectAuthOrgn[i].strAUTH_CD2, sysDate);
				authOrgnFormVM[i].hdnDATA_OUTPUT_ENABLE_FLG = controllerObject.controllerObjectAuthOrgn[i].strDATA_OUTPUT_ENABLE_FLG;
				authOrgnFormVM[i].hdnEXCEL_FILE_PRINT_ENABLE_FLG = controllerObject.controllerObjectAuthOrgn[i].strEXCEL_FILE_PRINT_ENABLE_FLG;
				authOrgnFormVM[i].hdnEXCEL_FILE_SAVE_ENABLE_FLG = controllerObject.controllerObjectAuthOrgn[i].strEXCEL_FILE_SAVE_ENABLE_FLG;
				authOrgnFormVM[i].hdnORGN_ENABLE_FLG = controllerObject.controllerObjectAuthOrgn[i].strORGN_ENABLE_FLG;
			}
			// 会社全体
			authAllFormVM = new MOutputFormMaintenanceInputAuthFormVM[controllerObject.controllerObjectAuthAll.length];
			for (int i = 0; i < controllerObject.controllerObjectAuthAll.length; i++) {
				authAllFormVM[i] = new MOutputFormMaintenanceInputAuthFormVM();
				authAllFormVM[i].txtAUTH_DIV = controllerObject.controllerObjectAuthAll[i].strAUTH_DIV;
				authAllFormVM[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(controllerObject.controllerObjectAuthAll[i].strAUTH_DIV);
				authAllFormVM[i].txtAUTH_CD1 = controllerObject.controllerObjectAuthAll[i].strAUTH_CD1;
				authAllFormVM[i].txtAUTH_CD2 = controllerObject.controllerObjectAuthAll[i].strAUTH_CD2;
				authAllFormVM[i].hdnORGN_ENABLE_FLG = controllerObject.controllerObjectAuthAll[i].strORGN_ENABLE_FLG;
				authAllFormVM[i].txtAUTH_NAME = dataGetCom.getAuthName(controllerObject.controllerObjectAuthAll[i].strAUTH_DIV, controllerObject.controllerObjectAuthAll[i].strAUTH_CD1, controllerObject.controllerObjectAuthAll[i].strAUTH_CD2, sysDate);
				authAllFormVM[i].hdnDATA_OUTPUT_ENABLE_FLG = controllerObject.controllerObjectAuthAll[i].strDATA_OUTPUT_ENABLE_FLG;
				authAllFormVM[i].hdnEXCEL_FILE_PRINT_ENABLE_FLG = controllerObject.controllerObjectAuthAll[i].strEXCEL_FILE_PRINT_ENABLE_FLG;
				authAllFormVM[i].hdnEXCEL_FILE_SAVE_ENABLE_FLG = controllerObject.controllerObjectAuthAll[i].strEXCEL_FILE_SAVE_ENABLE_FLG;
				authAllFormVM[i].hdnORGN_ENABLE_FLG = controllerObject.controllerObjectAuthAll[i].strORGN_ENABLE_FLG;
			}
			// Rows for organization-enabled authorities follow the same copy rules.
			authOrgnEnableFormVM = new MOutputFormMaintenanceInputAuthFormVM[controllerObject.controllerObjectAuthOrgnEnable.length];
			for (int i = 0; i < controllerObject.controllerObjectAuthOrgnEnable.length; i++) {
				authOrgnEnableFormVM[i] = new MOutputFormMaintenanceInputAuthFormVM();
				authOrgnEnableFormVM[i].txtAUTH_DIV = controllerObject.controllerObjectAuthOrgnEnable[i].strAUTH_DIV;
				authOrgnEnableFormVM[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(controllerObject.controllerObjectAuthOrgnEnable[i].strAUTH_DIV);
				authOrgnEnableFormVM[i].txtAUTH_CD1 = controllerObject.controllerObjectAuthOrgnEnable[i].strAUTH_CD1;
				authOrgnEnableFormVM[i].txtAUTH_CD2 = controllerObject.controllerObjectAuthOrgnEnable[i].strAUTH_CD2;
				authOrgnEnableFormVM[i].hdnORGN_ENABLE_FLG = controllerObject.controllerObjectAuthOrgnEnable[i].strORGN_ENABLE_FLG;
				authOrgnEnableFormVM[i].txtAUTH_NAME = dataGetCom.getAuthName(controllerObject.controllerObjectAuthOrgnEnable[i].strAUTH_DIV, controllerObject.controllerObjectAuthOrgnEnable[i].strAUTH_CD1, controllerObject.controllerObjectAuthOrgnEnable[i].strAUTH_CD2, sysDate);
				authOrgnEnableFormVM[i].hdnDATA_OUTPUT_ENABLE_FLG = controllerObject.controllerObjectAuthOrgnEnable[i].strDATA_OUTPUT_ENABLE_FLG;
				authOrgnEnableFormVM[i].hdnEXCEL_FILE_PRINT_ENABLE_FLG = controllerObject.controllerObjectAuthOrgnEnable[i].strEXCEL_FILE_PRINT_ENABLE_FLG;
				authOrgnEnableFormVM[i].hdnEXCEL_FILE_SAVE_ENABLE_FLG = controllerObject.controllerObjectAuthOrgnEnable[i].strEXCEL_FILE_SAVE_ENABLE_FLG;
				authOrgnEnableFormVM[i].hdnORGN_ENABLE_FLG = controllerObject.controllerObjectAuthOrgnEnable[i].strORGN_ENABLE_FLG;
			}

			// Maintenance rows copy the codes and the organization flag and resolve the name as of
			// sysDate; they carry no output, print or save flags.
			mainteAuthFormVM = new MOutputFormMaintenanceInputMainteAuthFormVM[controllerObject.controllerObjectMainteAuth.length];
			for (int i = 0; i < controllerObject.controllerObjectMainteAuth.length; i++) {
				mainteAuthFormVM[i] = new MOutputFormMaintenanceInputMainteAuthFormVM();
				mainteAuthFormVM[i].txtAUTH_DIV = controllerObject.controllerObjectMainteAuth[i].strAUTH_DIV;
				mainteAuthFormVM[i].txtAUTH_DIV_NAME = TagCom.getAuthorityDivName(controllerObject.controllerObjectMainteAuth[i].strAUTH_DIV);
				mainteAuthFormVM[i].txtAUTH_CD1 = controllerObject.controllerObjectMainteAuth[i].strAUTH_CD1;
				mainteAuthFormVM[i].hdnORGN_ENABLE_FLG = controllerObject.controllerObjectMainteAuth[i].strORGN_ENABLE_FLG;
				mainteAuthFormVM[i].txtAUTH_CD2 = controllerObject.controllerObjectMainteAuth[i].strAUTH_CD2;
				mainteAuthFormVM[i].txtAUTH_NAME = dataGetCom.getAuthName(controllerObject.controllerObjectMainteAuth[i].strAUTH_DIV, controllerObject.controllerObjectMainteAuth[i].strAUTH_CD1, controllerObject.controllerObjectMainteAuth[i].strAUTH_CD2, sysDate);
				mainteAuthFormVM[i].hdnORGN_ENABLE_FLG = controllerObject.controllerObjectMainteAuth[i].strORGN_ENABLE_FLG;
			}

			formVM.authSelfFormVM = authSelfFormVM;
			formVM.authOrgnFormVM = authOrgnFormVM;			// 所属組織のみテーブル
			formVM.authAllFormVM = authAllFormVM;
			formVM.authOrgnEnableFormVM = authOrgnEnableFormVM;
			formVM.mainteAuthFormVM = mainteAuthFormVM;

			// カテゴリ件数を保持
			formVM.hdnCategoryCount = String.valueOf( categoryListFormVM.length);
			formVM.categoryListFormVM = categoryListFormVM;

			// 参照モードのタブ設定
			formVM.strIndicateTabNo = controllerObject.strINDICATE_TAB_NO;

			// セッションから戻り先フラグを設定
			formVM.hdnRETURN_FLG = (String)req.getSession().getAttribute(strContentName_);

		} catch (Exception e){
			// Every exception caught here is passed to throwScmSystemException, as in the other
			// overload.
			throwScmSystemException(e);
		} finally {
			// Always runs, balancing startConvert.
			endConvert();
		}
		return formVM;
	}

	/**
	 *
	 * コメントデータを取得します。
	 *
	 *
	 * @return コメントデータ
	 * @exception SystemException 予期せぬ例外が発生した場合
	 */
	protected MOutputFormMaintenanceCommentListFormVM[] setOutputFormCommentDataExtract() throws SystemException{

		// Stays null if no message is defined for any item, so callers get null rather than an
		// empty array.
		MOutputFormMaintenanceCommentListFormVM[] dataCommentItemArray = null;
		ArrayList alDataCommentItemList = new ArrayList();

		// コメント
		// 名称、コメント、ADD座標、SHEET名、セル位置
		String commentCategory = "outputformmaintenance";	// コメント種別
		String commentDiv      = "data";					// コメント項目区分

		// 抽出項目NO
		alDataCommentItemList = setInputFormComment(alDataCommentItemList, commentCategory, commentDiv, "detail_no2", "detail_no");

		// データ抽出条件の「名称」、「コメント」
		alDataCommentItemList = setInputFormComment(alDataCommentItemList, commentCategory, commentDiv, "data_extract_name");

		// 開始座標
		alDataCommentItemList = setInputFormComment(alDataCommentItemList, commentCategory, commentDiv, "output_start_position");

		// SHEET名
		alDataCommentItemList = setInputFormComment(alDataCommentItemList, commentCategory, commentDiv, "sheet_name");

		// セル位置
		alDataCommentItemList = setInputFormComment(alDataCommentItemList, commentCategory, commentDiv, "cell_position");

		// Rows are copied in insertion order: extract number, name, start position, sheet name,
		// then cell position, each present only if its message exists.
		if (alDataCommentItemList.size() > 0) {
			dataCommentItemArray = new MOutputFormMaintenanceCommentListFormVM[alDataCommentItemList.size()];

			for (int i = 0; i < alDataCommentItemList.size(); i++) {
				dataCommentItemArray[i] = (MOutputFormMaintenanceCommentListFormVM) alDataCommentItemList.get(i);
			}
		}

		return dataCommentItemArray;
	}

	/**
	 * コメント（名称、コメント、ADD座標など）のセット
	 *
	 * @param alCommentList コメントList
	 * @param commentCategory コメント種別
	 * @param commentDiv コメント項目区分
	 * @param commentItem コメント項目内容
	 * @return コメント
	 * @exception SystemException 予期せぬ例外が発生した場合
	 */
	protected ArrayList setInputFormComment(ArrayList alCommentList, String commentCategory, String commentDiv, String commentItem) throws SystemException{
		// Uses commentItem as the label item too, so the label and the comment share one suffix.
		return setInputFormComment(alCommentList, commentCategory, commentDiv, commentItem, commentItem);
	}

	/**
	 * コメント（名称、コメント、ADD座標など）のセット
	 *
	 * @param alCommentList コメントList
	 * @param commentCategory コメント種別
	 * @param commentDiv コメント項目区分
	 * @param labelItem 項目
	 * @param commentItem コメント項目内容
	 * @return コメント
	 * @exception SystemException 予期せぬ例外が発生した場合
	 */
	protected ArrayList setInputFormComment(ArrayList alCommentList, String commentCategory, String commentDiv, String labelItem, String commentItem) throws SystemException{

		// The comment key is "sprist.sep.comment_" plus category, division and item joined by
		// underscores; for example, "sheet_name" gives
		// "sprist.sep.comment_outputformmaintenance_data_sheet_name".
		MOutputFormMaintenanceCommentListFormVM commentFormVM = null;
		String strItemCommentCode = "";

		strItemCommentCode = DataGetCom.getMessage("sprist.sep.comment_" + commentCategory + "_" + commentDiv + "_" + commentItem, null, null);
		// メッセージ未定義の場合はコメントを追加しない
		if (strItemCommentCode.indexOf("sprist.scm.W-00-037") < 0) {

			commentFormVM = new MOutputFormMaintenanceCommentListFormVM();

			commentFormVM.strItemComment   = strItemCommentCode; // コメント
			// The label key leaves out the division; for example,
			// "sprist.sep.label_outputformmaintenance_sheet_name".
			commentFormVM.strItemName = DataGetCom.getMessage("sprist.sep.label_" + commentCategory + "_" + labelItem, null, null); // 名称
			alCommentList.add(commentFormVM);
		}
		// Returns the same list it was given, now with at most one more element.
		return alCommentList;
	}

	/**
	 * 帳票設定の共通情報を設定
	 *
	 * @param clmListDAO 共通情報リスト
	 * @return 帳票設定共通情報フォームビーンリスト
	 *
	 * @exception SystemException 予期せぬ例外が発生した場合
	 */
	private MOutputFormMaintenanceInputCommonArticleFormVM[] setOutputFormCommonArticle(SepOutputFormCommonArticleDAOObject[] clmListDAO) throws SystemException{

		// Builds one form row per DAO row, in the same order; an empty input gives an empty array.
		MOutputFormMaintenanceInputCommonArticleFormVM[] clmListFormBean = null;

		// 種別取得クラス
		getCom = new DataGetCom();
		clmListFormBean = new MOutputFormMaintenanceInputCommonArticleFormVM[clmListDAO.length];

		for (int i = 0; i < clmListDAO.length; i++) {
			clmListFormBean[i] = new MOutputFormMaintenanceInputCommonArticleFormVM();
			clmListFormBean[i].hdnCOMMON_ARTICLE_DIV = clmListDAO[i].strCOMMON_ARTICLE_DIV;
			// The display name is looked up in division DIV076 by the stored code; the two flags
			// are copied unchanged.
			clmListFormBean[i].dspCOMMON_ARTICLE_DIV_NAME = DataUtil.toString(getCom.getCdName("DIV076", clmListDAO[i].strCOMMON_ARTICLE_DIV));

			clmListFormBean[i].hdnSEARCH_ARTICLE_FLG = clmListDAO[i].strSEARCH_ARTICLE_FLG;
			clmListFormBean[i].hdnLIST_INDICATE_FLG = clmListDAO[i].strLIST_INDICATE_FLG;
		}
		return clmListFormBean;
	}
}
