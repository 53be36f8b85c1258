/*
 * Saves an output form definition entered on the maintenance screen, for both new and existing
 * forms. The service method first checks the submitted categories, data extracts and table/column
 * choices. It then builds row objects for the form master, the report and form detail settings,
 * four kinds of authority rows and the maintenance authority rows, and writes them all through the
 * DAO interface. The private helpers renumber rows, issue identify ids, and insert the localized,
 * locale-selection, extract, category and common-item rows. The helpers read daoIf, getCom,
 * dataExtractObjectList and categoryObjectList, which service assigns near its start, so they only
 * work once service has set them. The format file is deleted or saved last, after every database
 * write.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepLOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLOutputFormSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.FileManagerCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceCheckInputFormDAOObject;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceEntryDAOIF;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryBasicCategoryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryCommonArticleControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryDataExtractControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryDetailControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryHeaderControllerObject;

/******************************************************************************
 * OutPut Form Maintenance Entry Class
 *****************************************************************************/
public class MOutputFormMaintenanceEntryBiz extends SepBiz {
	
	/** The category object list. */
	ArrayList categoryObjectList;
	
	/** The data extract object list. */
	private ArrayList dataExtractObjectList;
	
	/** Database Access Public Class*/
	private MOutputFormMaintenanceEntryDAOIF daoIf;	
	
	/** The dataGetService. */
	private DataGetCom getCom;

	/**
	 * ENTRY and ERROR_AFTER are joined as ENTRY + "_" + ERROR_AFTER + "_sid", giving
	 * "entry_error_after_sid". That string is the target passed with most errors raised through
	 * ExceptionCom.throwApExceptionBack.
	 */
	private static final String ENTRY = "entry";
	private static final String ERROR_AFTER = "error_after";
	/**
	 * This label stem goes after "sprist.sep." and before a suffix to build message keys. For
	 * example, appending "_category_cd" gives
	 * "sprist.sep.label_outputformmaintenance_category_cd".
	 */
	private static final String LABEL_OUTPUTFORMMAINTENANCE = "label_outputformmaintenance";
	/**
	 * This offset turns zero-based loop indexes into one-based detail numbers. With three rows,
	 * the rows get detail numbers 1, 2 and 3.
	 */
	private static final int IDX1 = 1;
	
	/******************************************************************************
	 * Constructor 
	 ******************************************************************************/
	public MOutputFormMaintenanceEntryBiz(SepEvent sepEvent) {
		// Hands the event to SepBiz; the service method later brackets its work with startBiz and
		// endBiz from that base class.
		super(sepEvent);
	}

	/******************************************************************************
	 * service
	 ******************************************************************************/
	protected MOutputFormMaintenanceEntryEventResult service (MOutputFormMaintenanceEntryDAOIF daoIf, MOutputFormMaintenanceEntryEvent event) throws SystemException, ApplicationException {

		/* 出力形式メンテナンス画面 */
		final String backApplicationId = "sep_moutputformmaintenance";

		/* 戻り値 */
		MOutputFormMaintenanceEntryEventResult outPutFormMaintenance = null;
		/* 出力形式マスタデータ */
		SepMOutputFormDAOObject MOutputFormObj = null;
		/* 出力形式詳細設定データ（レポート） */
		SepOutputFormSetupDAOObject OutputFormSetupObj[] = null;
		/* 出力形式詳細設定データ（帳票） */
		SepOutputFormSetupDAOObject OutputFormSetupDetailObj[] = null;
		/* 出力形式システム使用データ */
		SepOutputFormAuthDAOObject OutputFormSysObj[] = null;
		
		// Only filled on an update that uploads a new format file. There it is re-read from the
		// master so that the name of the file already stored is known before that file is removed.
		SepMOutputFormDAOObject  selectOutputFormMasterObj = null;
		
		/* 書式ファイル */
		FileManagerCom fmc = null;
		// Stays null unless an existing form receives a new format file. The deletion at the end
		// of service runs only when it is non-null.
		FileManagerCom oldfmc = null;
		/* 書式ファイルの存在チェック結果 */
		boolean result = false;
		// This buffer is reset and refilled before use. It holds the format file path built for a
		// newly issued form code.
		StringBuffer filePathName = new StringBuffer();

		// Application and system exceptions raised inside this block pass through unchanged. Any
		// other exception is wrapped by throwScmSystemException, and endBiz runs in every case.
		try {
			
			/* Process of Service */
			startBiz();
			
			/* Create a Return Instance */
			outPutFormMaintenance = new MOutputFormMaintenanceEntryEventResult();
			
			/* DataGetCom Instantiation of an Object */
			this.getCom = new DataGetCom();
			// This master lookup helper validates category codes and data extract codes, and
			// re-reads the existing form master.
			MasterGetCom masterget = new MasterGetCom();
			// Read twice below: when getPresentRequestSetUp() gives "1", the presentation request
			// public rows are written.
			ParameterCom parameter = new ParameterCom();
			
			/* DAO Interface Instantiation of Object to Pass an Parameter */
			this.daoIf = daoIf;
			
			/* ヘッダー共通フィールド */
			MOutputFormMaintenanceEntryHeaderControllerObject entryHeaderControllerObject = event.controllerObject.controllerObject;
		
			/* 詳細フィールド（レポート）*/
			ArrayList entryDetailControllerObject = new ArrayList();
			// These are copied into new lists so that the removals below change only these lists,
			// not the event's. The row objects are shared, so the renumbering in counterChangeRow
			// does change the event's rows.
			entryDetailControllerObject.addAll(event.controllerObject.controllerObjectList);
			
			/* 詳細フィールド（帳票）*/
			ArrayList entryDetailControllerObjectList = new ArrayList();
			// The form-side detail rows get their own list because they are filtered and numbered
			// separately from the report rows.
			entryDetailControllerObjectList.addAll(event.controllerObject.controllerObjectDetailList);
			
			/* 抽出フィールド */
			dataExtractObjectList = new ArrayList();
			// Kept in a field so that entryOutputFormDataExtract can read the filtered and
			// renumbered list after service has trimmed it.
			dataExtractObjectList.addAll(event.controllerObject.controllerObjectDataExtract);
			
			/* 分類フィールド */
			categoryObjectList = new ArrayList();
			// Kept in a field for entryOutputFormCategory. The validation loop below sees every
			// row, including blank ones, because blanks are only removed later.
			categoryObjectList.addAll(event.controllerObject.controllerObjectCategoryList);
			
			/* システム日付 */
			String sysDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");

			/* ログイン情報 */
			String userid = event.getUserInfo().getUserID();
			
			/* 削除フラグ */
			String strDELETE_FLG = "0";
			
			/* 基本カテゴリコード */
			MOutputFormMaintenanceEntryBasicCategoryControllerObject controllerObjectCategoryList[] = (MOutputFormMaintenanceEntryBasicCategoryControllerObject[])categoryObjectList.toArray(new MOutputFormMaintenanceEntryBasicCategoryControllerObject[categoryObjectList.size()]);
			
			// Checks each entered category code against the master before anything is written.
			// Blank codes are skipped here and dropped later.
			for(int i=0; i<controllerObjectCategoryList.length; i++) {
				// The hidden category code field is read here, not any visible text field.
				String formCategoryCd = controllerObjectCategoryList[i].hdnOUTPUT_FORM_CATEGORY_CD;
				if (!DataUtil.isNull(formCategoryCd)) {
					// This one fixed code is exempt from the master lookup and is accepted as is.
					if (!(DataUtil.toString(formCategoryCd).equals("20000000000000000000"))) {
						// An empty full name from getFormCategoryFullName with "02" counts as an
						// unknown code. The error W-00-022 names the category code label.
						if (DataUtil.isNull(masterget.getFormCategoryFullName(controllerObjectCategoryList[i].hdnOUTPUT_FORM_CATEGORY_CD, "02"))) {
							ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-022",DataGetCom.getMessage("sprist.sep." + LABEL_OUTPUTFORMMAINTENANCE + "_category_cd")),backApplicationId, ENTRY + "_" + ERROR_AFTER + "_sid");
						}
					}
				}
			}
			
			/* データ抽出マスタ名称 */
			for(int i=0; i<dataExtractObjectList.size(); i++) {
				// The position i + 1 in the error message counts blank rows too, because blank
				// rows are removed only after this check. A bad code in the third screen row
				// reports row 3 even if row 2 is empty.
				MOutputFormMaintenanceEntryDataExtractControllerObject dataExtractControllerObjectList = (MOutputFormMaintenanceEntryDataExtractControllerObject)dataExtractObjectList.get(i);
				String strDATA_EXTRACT_CD = dataExtractControllerObjectList.strDATA_EXTRACT_CD;
				if (!DataUtil.isNull(strDATA_EXTRACT_CD)) {
					// A null from getExDataExtract means the extract code is unknown. Error
					// W-00-024 gets the extract label, the extract name label and the row number.
					if (masterget.getExDataExtract(strDATA_EXTRACT_CD) == null) {
						ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-024",DataGetCom.getMessage("sprist.sep." + LABEL_OUTPUTFORMMAINTENANCE + "_data_extract"),DataGetCom.getMessage("sprist.sep." + LABEL_OUTPUTFORMMAINTENANCE + "_data_extract_name"),String.valueOf((i+1))),backApplicationId, ENTRY + "_" + ERROR_AFTER + "_sid");
					}
				}
			}
			
			/* 登録言語が未設定の場合、ロケールに初期値を設定 */
			if(DataUtil.isNull(entryHeaderControllerObject.strENTRY_LOCALE)){
				// When no entry locale is chosen, the current locale from DataGetCom becomes the
				// entry locale.
				entryHeaderControllerObject.strENTRY_LOCALE 	= DataGetCom.getLocale();
				// The use-locale list is replaced by a new one so that the locale-selection,
				// delete and copy steps later all see exactly one locale, the entry locale.
				entryHeaderControllerObject.aryUSE_LOCALE		= new ArrayList();
				entryHeaderControllerObject.aryUSE_LOCALE.add(entryHeaderControllerObject.strENTRY_LOCALE);
			}
			
			/* 登録言語 */
			String localeId = entryHeaderControllerObject.strENTRY_LOCALE;
			
			/* 既存の出力形式マスタを取得 */
				MOutputFormObj = masterget.getExMOutputForm(entryHeaderControllerObject.strOUTPUT_FORM_CD);
				/* 存在しない場合は空で初期化 */
				if (MOutputFormObj == null) MOutputFormObj = new SepMOutputFormDAOObject();
			
			/* 出力形式分類コード */	
			MOutputFormObj.strOUTPUT_FORM_CATEGORY_CD	= entryHeaderControllerObject.strFORM_CATEGORY_CD;
			
			/* 書式ファイル名 */
			if (entryHeaderControllerObject.objFormatFile != null && !entryHeaderControllerObject.objFormatFile.isEmpty()) {
				// This upload name is temporary. Whenever a FileManagerCom is created for a new
				// file further down, the name is replaced by that object's physical file name.
				MOutputFormObj.strFORMAT_FILE_NAME			= entryHeaderControllerObject.objFormatFile.getFileName();
			}
			
			/* 表示順序 */
			MOutputFormObj.bdecOUTPUT_FORM_SORT_NO		= NumberUtil.toNumberTypeNull(entryHeaderControllerObject.strOUTPUT_FORM_SORT_NO);
			
			/* 帳票形式 */
			MOutputFormObj.strREPORT_FORM_DIV			= entryHeaderControllerObject.strREPORT_FORM_DIV;
			
			/* 帳票明細出力形式 */
			MOutputFormObj.strDETAIL_OUTPUT_DIV			= entryHeaderControllerObject.strDETAIL_OUTPUT_DIV;
			
			/* 出力方向 */
			MOutputFormObj.strOUTPUT_DIRECTION			 = entryHeaderControllerObject.strOUTPUT_DIRECTION;
			
			/* 最終更新者 */
			MOutputFormObj.strLAST_UPDATE_USER_CD		= userid;
			
			/* 最終更新日時 */
			MOutputFormObj.strLAST_UPDATE_YMDHMS		= sysDate;
			
			/* 削除フラグ */
			MOutputFormObj.strDELETE_FLG				= strDELETE_FLG;
			
			
			/* ローカライズ項目CD */
			MOutputFormObj.strOUTPUT_FORM_DIV_NAME	            = setIdentiyId(MOutputFormObj.getLocaleArticleCd("OUTPUT_FORM_DIV_NAME"));
			// setIdentiyId keeps a non-blank article code and issues a new identify id only for a
			// blank one. An existing form therefore keeps its codes, and its localized rows, keyed
			// by those codes, stay linked.
			MOutputFormObj.strOUTPUT_FORM_COMMENT				= setIdentiyId(MOutputFormObj.getLocaleArticleCd("OUTPUT_FORM_COMMENT"));
			
			/* テーブル名相違フラグ */
			boolean differenceFlg = false;
			
			/* 帳票形式が未設定の場合は、詳細設定（レポート）にデータを設定しない */
			if(DataUtil.isNull(entryHeaderControllerObject.strREPORT_FORM_DIV)){
				
				// An empty array, not null, so the length checks and the insert and localize loops
				// below all treat "no report form division" as zero rows.
				OutputFormSetupObj = new SepOutputFormSetupDAOObject[0];
				
			}else{
				/* レポート詳細フィールドを登録 */
							
				/* 出力テーブル名が存在しないレコードを削除する */
				for(int i = entryDetailControllerObject.size();i>0;i--){
					// Walking from the end lets remove(i-1) run without shifting rows not yet
					// visited. For rows A, blank, B the loop keeps B, removes the blank, then
					// keeps A.
					if(DataUtil.isNull(((MOutputFormMaintenanceEntryDetailControllerObject)entryDetailControllerObject.get(i-1)).strOUTPUT_TBL_NAME)){
						entryDetailControllerObject.remove(i-1);
					}
				}
			
				/* 連番振り直し */
				entryDetailControllerObject = counterChangeRow(entryDetailControllerObject);
				
				// Sized after filtering and renumbering, so index i here matches index i in
				// entryDetailControllerObject. The localized-name loop near the end depends on
				// this.
				OutputFormSetupObj = new SepOutputFormSetupDAOObject[entryDetailControllerObject.size()];
				
				/* 出力形式詳細設定の値を設定 */
				String lastSettingTableName = null;
				// Each surviving report row becomes one setting object. Its detail number and its
				// display sort number both come from the strDETAIL_SORT_NO that counterChangeRow
				// just assigned.
				for(int i=0; i < entryDetailControllerObject.size(); i++) {
					// The cast assumes every element of the report list is a detail controller
					// object, which counterChangeRow also requires.
					MOutputFormMaintenanceEntryDetailControllerObject entryDetailControllerObjectList1 = (MOutputFormMaintenanceEntryDetailControllerObject)entryDetailControllerObject.get(i);

					/* Create an Instance Array to Pass an Intermediate Table Line Information */
					OutputFormSetupObj[i] = new SepOutputFormSetupDAOObject();
					/* 項目種別 */
					OutputFormSetupObj[i].strHEAD_DETAIL_DIV 						= entryDetailControllerObjectList1.strHEADER_DETAIL_DIV;
					/* 出力形式詳細設定履歴番号 */
					OutputFormSetupObj[i].bdecOUTPUT_FORM_SETUP_DETAIL_NO	= NumberUtil.toNumberType(entryDetailControllerObjectList1.strDETAIL_SORT_NO);
					/* 詳細表示順番 */
					OutputFormSetupObj[i].bdecOUTPUT_FORM_SETUP_SORT_NO	= NumberUtil.toNumberTypeNull(entryDetailControllerObjectList1.strDETAIL_SORT_NO);
					/* 定義順序 */
					OutputFormSetupObj[i].bdecOUTPUT_SORT_NO					= NumberUtil.toNumberTypeNull(entryDetailControllerObjectList1.strOUTPUT_SORT_NO);
					/* 出力ワークシート名 */
					OutputFormSetupObj[i].strOUTPUT_FORM_SHEET_NAME			= entryDetailControllerObjectList1.strOUTPUT_FORM_SHEET_NAME;
					/* 出力セル位置 */
					OutputFormSetupObj[i].strOUTPUT_FORM_CELL_POSITION		= entryDetailControllerObjectList1.strOUTPUT_FORM_CELL_POSITION;
					/* データテーブル名 */
					OutputFormSetupObj[i].strOUTPUT_TBL_NAME					= entryDetailControllerObjectList1.strOUTPUT_TBL_NAME;
					
					/* 設定されたテーブル名が違っている場合、フラグを立てる */
					if(i == 0) {
						// The first row's table name is the reference; each later row is compared
						// only with it.
						lastSettingTableName = entryDetailControllerObjectList1.strOUTPUT_TBL_NAME;
					}else if(!entryDetailControllerObjectList1.strOUTPUT_TBL_NAME.equals(lastSettingTableName)){
						// One different name is enough to set the flag. For tables T1, T1, T2, it
						// is set at index 2 and stays set.
						differenceFlg = true;
					}
					
					/* データ項目名 */
					OutputFormSetupObj[i].strOUTPUT_CLM_NAME					= entryDetailControllerObjectList1.strOUTPUT_CLM_NAME;
					/* 出力形式データタイプ */
					OutputFormSetupObj[i].strOUTPUT_FORM_DATA_TYPE_DIV		= entryDetailControllerObjectList1.strOUTPUT_FORM_DATA_TYPE;
					/* 検索項目フラグ */
					OutputFormSetupObj[i].strSEARCH_ARTICLE_FLG				= entryDetailControllerObjectList1.strSEARCH_ARTICLE_FLG;
					/* 一覧表示項目フラグ */
					OutputFormSetupObj[i].strLIST_INDICATE_FLG				= entryDetailControllerObjectList1.strLIST_INDICATE_ARTICLE_FLG;
					/* 年月日グループ区分 */
					OutputFormSetupObj[i].strDATE_GROUP_DIV					= entryDetailControllerObjectList1.strDATE_GROUP_DIV;
					/* 最終更新者 */
					OutputFormSetupObj[i].strLAST_UPDATE_USER_CD				= userid;
					/* 最終更新日時 */
					OutputFormSetupObj[i].strLAST_UPDATE_YMDHMS				= sysDate;
					/* ローカリズム名称 */
					OutputFormSetupObj[i].strINDICATE_ARTICLE_NAME			= setIdentiyId(entryDetailControllerObjectList1.strINDICATE_ARTICLE_NAME_CD);
				}

			}
			
			/* テーブル名が一つでも違って設定されていたら、入力形式の縦列跨りチェックを行う */
			if(differenceFlg){
				// Distinct table and column names are gathered in sets, so a name used in many
				// rows is sent to the DAO once.
				HashSet hashSetTableName =  new HashSet(OutputFormSetupObj.length);
				HashSet hashSetColumnName = new HashSet(OutputFormSetupObj.length);
				for(int i = 0; i < OutputFormSetupObj.length; i++){
					hashSetTableName.add(OutputFormSetupObj[i].strOUTPUT_TBL_NAME);
					hashSetColumnName.add(OutputFormSetupObj[i].strOUTPUT_CLM_NAME);
				}
				
				// The sets are copied into ArrayLists because selectInputFormForOutputFormCheck
				// takes ArrayList parameters.
				ArrayList aryTableName = new ArrayList(hashSetTableName.size());
				aryTableName.addAll(hashSetTableName);
				ArrayList aryColumnName = new ArrayList(hashSetColumnName.size());
				aryColumnName.addAll(hashSetColumnName);
				
				/* 縦列跨りチェック */
				ArrayList checkList =this.daoIf.selectInputFormForOutputFormCheck(aryTableName, aryColumnName);
				// This array is what the nested loop scans; the check list itself is used only for
				// its size.
				MOutputFormMaintenanceCheckInputFormDAOObject[] mClmRingFlgCheckObj = (MOutputFormMaintenanceCheckInputFormDAOObject[])checkList.toArray(new MOutputFormMaintenanceCheckInputFormDAOObject[0]);
				
				/* チェックデータが存在する場合、入力形式の縦列跨りチェック*/
				if(checkList != null && checkList.size() != 0) {				
					// Each pair (i, j) with j >= i is compared once. Comparing a row with itself
					// never fails, since its group number equals itself.
					for(int i = 0; i < mClmRingFlgCheckObj.length; i++){
						String inputFormCd = mClmRingFlgCheckObj[i].strINPUT_FORM_CD;
						String inputFormVersionCd = mClmRingFlgCheckObj[i].strINPUT_FORM_VERSION_CD;
						String pluralDetailNum = mClmRingFlgCheckObj[i].strPULURAL_DETAIL_NUM;
						// Because j starts at i, a later row only needs checking against rows at
						// or after it; earlier pairs were already covered.
						for(int j = i; j < mClmRingFlgCheckObj.length; j++){

							/* 入力形式CD、入力形式バージョンCDが一致していて、複数明細グループ番号が等しくない場合エラー */
							if(inputFormCd.equals(mClmRingFlgCheckObj[j].strINPUT_FORM_CD)
									&& inputFormVersionCd.equals(mClmRingFlgCheckObj[j].strINPUT_FORM_VERSION_CD)
									&& !pluralDetailNum.equals(mClmRingFlgCheckObj[j].strPULURAL_DETAIL_NUM)){
								// Raised when one input form version spans two plural detail
								// groups. For example, (F1, V1, group 1) and (F1, V1, group 2)
								// trigger W-01-080.
								ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-080", "", ""),backApplicationId, ENTRY + "_" + ERROR_AFTER + "_sid");
							}
						}
					}
				}	
			}
			
			/* 帳票の詳細の情報を登録する */
			if(DataUtil.isNull(entryHeaderControllerObject.strREPORT_FORM_DIV)
					|| (entryHeaderControllerObject.strREPORT_FORM_DIV.equals("01") && entryHeaderControllerObject.strDETAIL_OUTPUT_DIV.equals("00"))) {

				// Form-side detail rows are skipped when the report form division is blank, or
				// when it is "01" with detail output division "00". An empty array keeps the later
				// length checks and loops working.
				OutputFormSetupDetailObj = new SepOutputFormSetupDAOObject[0];
				
			} else {

				/* 帳票詳細フィールドを登録 */
				
				/* 出力テーブル名が存在しないレコードを削除する */
				for(int i = entryDetailControllerObjectList.size();i>0;i--){
					// Same backward removal as for the report rows. Form rows without an output
					// table name are dropped before numbering.
					if(DataUtil.isNull(((MOutputFormMaintenanceEntryDetailControllerObject)entryDetailControllerObjectList.get(i-1)).strOUTPUT_TBL_NAME)){
						entryDetailControllerObjectList.remove(i-1);
					}
				}
				
				/* 連番振り直し */
				entryDetailControllerObjectList = counterChangeRow(entryDetailControllerObjectList);

				// Sized after filtering, so index i matches entryDetailControllerObjectList. The
				// "09" localized-name loop relies on that.
				OutputFormSetupDetailObj = new SepOutputFormSetupDAOObject[entryDetailControllerObjectList.size()];
				
				/* 出力形式詳細設定の値を設定 */
				for(int i=0; i < entryDetailControllerObjectList.size(); i++) {
					// Each remaining form row is turned into a setting object in the sorted order
					// that counterChangeRow produced.
					MOutputFormMaintenanceEntryDetailControllerObject entryDetailControllerObjectList2 = (MOutputFormMaintenanceEntryDetailControllerObject)entryDetailControllerObjectList.get(i);

					/* Create an Instance Array to Pass an Intermediate Table Line Information */
					OutputFormSetupDetailObj[i] = new SepOutputFormSetupDAOObject();
					/* 項目種別 */
					OutputFormSetupDetailObj[i].strHEAD_DETAIL_DIV 					= entryDetailControllerObjectList2.strHEADER_DETAIL_DIV;
					/* 出力形式詳細設定履歴番号（レポートの件数の後に続けて採番） */
					OutputFormSetupDetailObj[i].bdecOUTPUT_FORM_SETUP_DETAIL_NO	= NumberUtil.toNumberType(String.valueOf(Long.parseLong(entryDetailControllerObjectList2.strDETAIL_SORT_NO) + entryDetailControllerObject.size()));
					/* 詳細表示順番 */
					OutputFormSetupDetailObj[i].bdecOUTPUT_FORM_SETUP_SORT_NO	= NumberUtil.toNumberTypeNull(entryDetailControllerObjectList2.strDETAIL_SORT_NO);
					/* 定義順序 */
					OutputFormSetupDetailObj[i].bdecOUTPUT_SORT_NO					= NumberUtil.toNumberTypeNull(entryDetailControllerObjectList2.strOUTPUT_SORT_NO);
					/* 出力ワークシート名 */
					OutputFormSetupDetailObj[i].strOUTPUT_FORM_SHEET_NAME			= entryDetailControllerObjectList2.strOUTPUT_FORM_SHEET_NAME;
					/* 出力セル位置 */
					OutputFormSetupDetailObj[i].strOUTPUT_FORM_CELL_POSITION	= entryDetailControllerObjectList2.strOUTPUT_FORM_CELL_POSITION;
					/* データテーブル名 */
					OutputFormSetupDetailObj[i].strOUTPUT_TBL_NAME					= entryDetailControllerObjectList2.strOUTPUT_TBL_NAME;

					/* データ項目名 */
					OutputFormSetupDetailObj[i].strOUTPUT_CLM_NAME					= entryDetailControllerObjectList2.strOUTPUT_CLM_NAME;
					/* 出力形式データタイプ */
					OutputFormSetupDetailObj[i].strOUTPUT_FORM_DATA_TYPE_DIV		= entryDetailControllerObjectList2.strOUTPUT_FORM_DATA_TYPE;
					/* 検索項目フラグ */
					OutputFormSetupDetailObj[i].strSEARCH_ARTICLE_FLG				= entryDetailControllerObjectList2.strSEARCH_ARTICLE_FLG;
					/* 一覧表示項目フラグ */
					OutputFormSetupDetailObj[i].strLIST_INDICATE_FLG				= entryDetailControllerObjectList2.strLIST_INDICATE_ARTICLE_FLG;
					/* 年月日グループ区分 */
					OutputFormSetupDetailObj[i].strDATE_GROUP_DIV					= entryDetailControllerObjectList2.strDATE_GROUP_DIV;
					/* 集計出力区分 */
					OutputFormSetupDetailObj[i].strTOTAL_OUTPUT_DIV					= entryDetailControllerObjectList2.strTOTAL_OUTPUT_DIV;
					/* 最終更新者 */
					OutputFormSetupDetailObj[i].strLAST_UPDATE_USER_CD				= userid;
					/* 最終更新日時 */
					OutputFormSetupDetailObj[i].strLAST_UPDATE_YMDHMS				= sysDate;
					/* ローカリズム名称 */
					OutputFormSetupDetailObj[i].strINDICATE_ARTICLE_NAME			= setIdentiyId(entryDetailControllerObjectList2.strINDICATE_ARTICLE_NAME_CD);
				}
			}
			
			/* レポート、帳票の両方に設定がある場合、入力形式の縦列跨りチェックを行う */
			if(OutputFormSetupObj.length > 0 && OutputFormSetupDetailObj.length > 0){
				// When both report and form rows exist, their tables and columns are collected
				// separately. Each side is then checked against the other.
				HashSet hashSetTableNameReport =  new HashSet(OutputFormSetupObj.length);
				HashSet hashSetColumnNameReport = new HashSet(OutputFormSetupObj.length);
				HashSet hashSetTableNameForm =  new HashSet(OutputFormSetupDetailObj.length);
				HashSet hashSetColumnNameForm = new HashSet(OutputFormSetupDetailObj.length);
				for(int i = 0; i < OutputFormSetupObj.length; i++){
					hashSetTableNameReport.add(OutputFormSetupObj[i].strOUTPUT_TBL_NAME);
					hashSetColumnNameReport.add(OutputFormSetupObj[i].strOUTPUT_CLM_NAME);
				}
				
				for(int i = 0; i < OutputFormSetupDetailObj.length; i++){
					hashSetTableNameForm.add(OutputFormSetupDetailObj[i].strOUTPUT_TBL_NAME);
					hashSetColumnNameForm.add(OutputFormSetupDetailObj[i].strOUTPUT_CLM_NAME);
				}
				
				// Each set is copied into an ArrayList for the DAO query, just as in the
				// single-side check above.
				ArrayList aryTableNameReport = new ArrayList(hashSetTableNameReport.size());
				aryTableNameReport.addAll(hashSetTableNameReport);
				ArrayList aryColumnNameReport = new ArrayList(hashSetColumnNameReport.size());
				aryColumnNameReport.addAll(hashSetColumnNameReport);
				ArrayList aryTableNameForm = new ArrayList(hashSetTableNameForm.size());
				aryTableNameForm.addAll(hashSetTableNameForm);
				ArrayList aryColumnNameForm = new ArrayList(hashSetColumnNameForm.size());
				aryColumnNameForm.addAll(hashSetColumnNameForm);
				
				/* 縦列跨りチェック */
				ArrayList checkListReport =daoIf.selectInputFormForOutputFormCheck(aryTableNameReport, aryColumnNameReport);
				ArrayList checkListForm =daoIf.selectInputFormForOutputFormCheck(aryTableNameForm, aryColumnNameForm);
				// Both results are turned into arrays for the cross comparison below.
				MOutputFormMaintenanceCheckInputFormDAOObject[] mClmRingFlgCheckReportObj = (MOutputFormMaintenanceCheckInputFormDAOObject[])checkListReport.toArray(new MOutputFormMaintenanceCheckInputFormDAOObject[0]);
				MOutputFormMaintenanceCheckInputFormDAOObject[] mClmRingFlgCheckFormObj = (MOutputFormMaintenanceCheckInputFormDAOObject[])checkListForm.toArray(new MOutputFormMaintenanceCheckInputFormDAOObject[0]);
				
				/* チェックデータが存在する場合、入力形式の縦列跨りチェック*/
				if(checkListForm != null && checkListForm.size() != 0) {				
					// Every report-side row is compared with every form-side row. Unlike the
					// single-side check, this is a full cross product.
					for(int i = 0; i < mClmRingFlgCheckReportObj.length; i++){
						for(int j = 0; j < mClmRingFlgCheckFormObj.length; j++){
							/* 入力形式CD、入力形式バージョンCDが一致していて、複数明細グループ番号が等しくない場合エラー */
							if(mClmRingFlgCheckReportObj[i].strINPUT_FORM_CD.equals(mClmRingFlgCheckFormObj[j].strINPUT_FORM_CD)
									&& mClmRingFlgCheckReportObj[i].strINPUT_FORM_VERSION_CD.equals(mClmRingFlgCheckFormObj[j].strINPUT_FORM_VERSION_CD)
									&& !mClmRingFlgCheckReportObj[i].strPULURAL_DETAIL_NUM.equals(mClmRingFlgCheckFormObj[j].strPULURAL_DETAIL_NUM)){
								// Raised when the report side and the form side use the same input
								// form and version but different plural detail groups. Error
								// W-01-081 is used here.
								ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-081", "", ""),backApplicationId, ENTRY + "_" + ERROR_AFTER + "_sid");
							}
						}
					}
				}	
			}
			
			/* 権限の情報を設定する */
			/* Create an Instance Array to Pass an Intermediate Table Line Information */
			OutputFormSysObj = new SepOutputFormAuthDAOObject[event.controllerObject.controllerObjectAuthSelf.length];
			
			/* システム使用権限の表 */
			for(int i=0; i < OutputFormSysObj.length; i++) {
				
				/* Create an Instance Array to Pass an Intermediate Table Line Information */
				OutputFormSysObj[i] = new SepOutputFormAuthDAOObject();
				/* 出力形式システム使用権限区分 */
				OutputFormSysObj[i].strOUTPUT_FORM_AUTH_DIV							= "01";
				/* 出力形式システム使用権限明細番号 */
				OutputFormSysObj[i].bdecOUTPUT_FORM_AUTH_DETAIL_NO			= new BigDecimal(i+IDX1);
				/* 権限区分 */
				OutputFormSysObj[i].strAUTH_DIV											= event.controllerObject.controllerObjectAuthSelf[i].strAUTH_DIV;
				/* 権限コード１ */
				OutputFormSysObj[i].strAUTH_CD1												= event.controllerObject.controllerObjectAuthSelf[i].strAUTH_CD1;
				/* 権限コード２ */
				OutputFormSysObj[i].strAUTH_CD2												= event.controllerObject.controllerObjectAuthSelf[i].strAUTH_CD2;
				/* 組織使用可フラグ */
				OutputFormSysObj[i].strORGN_ENABLE_FLG									= event.controllerObject.controllerObjectAuthSelf[i].strORGN_ENABLE_FLG;
				/* データ出力可フラグ */
				OutputFormSysObj[i].strDATA_OUTPUT_ENABLE_FLG								= event.controllerObject.controllerObjectAuthSelf[i].strDATA_OUTPUT_ENABLE_FLG;
				/* エクセルファイル保存可フラグ */
				OutputFormSysObj[i].strEXCEL_FILE_SAVE_ENABLE_FLG						= event.controllerObject.controllerObjectAuthSelf[i].strEXCEL_FILE_SAVE_ENABLE_FLG;
				/* エクセルファイル印刷可フラグ */
				OutputFormSysObj[i].strEXCEL_FILE_PRINT_ENABLE_FLG					= event.controllerObject.controllerObjectAuthSelf[i].strEXCEL_FILE_PRINT_ENABLE_FLG;
				/* 最終更新者 */
				OutputFormSysObj[i].strLAST_UPDATE_USER_CD								= userid;
				/* 最終更新日時 */
				OutputFormSysObj[i].strLAST_UPDATE_YMDHMS								= sysDate;
			}
			
			// Organization authority rows are written with division "02". The loop runs from 1 to
			// the length so that i itself is the detail number and i - IDX1 is the array index.
			SepOutputFormAuthDAOObject OutputFormOrgnObj[] = new SepOutputFormAuthDAOObject[event.controllerObject.controllerObjectAuthOrgn.length];
				
			/* 組織使用権限の表 */
			for(int i=IDX1; i <= event.controllerObject.controllerObjectAuthOrgn.length; i++) {
				
				/* Create an Instance Array to Pass an Intermediate Table Line Information */
				OutputFormOrgnObj[i-IDX1] = new SepOutputFormAuthDAOObject();
				/* 出力形式システム使用権限区分 */
				OutputFormOrgnObj[i-IDX1].strOUTPUT_FORM_AUTH_DIV							= "02";
				/* 出力形式システム使用権限明細番号 */
				OutputFormOrgnObj[i-IDX1].bdecOUTPUT_FORM_AUTH_DETAIL_NO			= new BigDecimal(i);
				/* 権限区分 */
				OutputFormOrgnObj[i-IDX1].strAUTH_DIV										= event.controllerObject.controllerObjectAuthOrgn[i-IDX1].strAUTH_DIV;
				/* 権限コード１ */
				OutputFormOrgnObj[i-IDX1].strAUTH_CD1										= event.controllerObject.controllerObjectAuthOrgn[i-IDX1].strAUTH_CD1;
				/* 権限コード２ */
				OutputFormOrgnObj[i-IDX1].strAUTH_CD2										= event.controllerObject.controllerObjectAuthOrgn[i-IDX1].strAUTH_CD2;
				/* 組織使用可フラグ */
				OutputFormOrgnObj[i-IDX1].strORGN_ENABLE_FLG									= event.controllerObject.controllerObjectAuthOrgn[i-IDX1].strORGN_ENABLE_FLG;
				/* データ出力可フラグ */
				OutputFormOrgnObj[i-IDX1].strDATA_OUTPUT_ENABLE_FLG								= event.controllerObject.controllerObjectAuthOrgn[i-IDX1].strDATA_OUTPUT_ENABLE_FLG;
				/* エクセルファイル保存可フラグ */
				OutputFormOrgnObj[i-IDX1].strEXCEL_FILE_SAVE_ENABLE_FLG						= event.controllerObject.controllerObjectAuthOrgn[i-IDX1].strEXCEL_FILE_SAVE_ENABLE_FLG;
				/* エクセルファイル印刷可フラグ */
				OutputFormOrgnObj[i-IDX1].strEXCEL_FILE_PRINT_ENABLE_FLG					= event.controllerObject.controllerObjectAuthOrgn[i-IDX1].strEXCEL_FILE_PRINT_ENABLE_FLG;
				/* 最終更新者 */
				OutputFormOrgnObj[i-IDX1].strLAST_UPDATE_USER_CD								= userid;
				/* 最終更新日時 */
				OutputFormOrgnObj[i-IDX1].strLAST_UPDATE_YMDHMS								= sysDate;
			}
			
			// Rows for all authorities are written with division "04". Detail numbers run 1 to n,
			// the same way as the organization rows.
			SepOutputFormAuthDAOObject OutputFormAllObj[] = new SepOutputFormAuthDAOObject[event.controllerObject.controllerObjectAuthAll.length];
			
			/* 全権限の表 */
			for(int i=IDX1; i <= event.controllerObject.controllerObjectAuthAll.length; i++) {
				
				/* Create an Instance Array to Pass an Intermediate Table Line Information */
				OutputFormAllObj[i-IDX1] = new SepOutputFormAuthDAOObject();
				/* 出力形式システム使用権限区分 */
				OutputFormAllObj[i-IDX1].strOUTPUT_FORM_AUTH_DIV							= "04";
				/* 出力形式システム使用権限明細番号 */
				OutputFormAllObj[i-IDX1].bdecOUTPUT_FORM_AUTH_DETAIL_NO			= new BigDecimal(i);
				/* 権限区分 */
				OutputFormAllObj[i-IDX1].strAUTH_DIV										= event.controllerObject.controllerObjectAuthAll[i-IDX1].strAUTH_DIV;
				/* 権限コード１ */
				OutputFormAllObj[i-IDX1].strAUTH_CD1										= event.controllerObject.controllerObjectAuthAll[i-IDX1].strAUTH_CD1;
				/* 権限コード２ */
				OutputFormAllObj[i-IDX1].strAUTH_CD2										= event.controllerObject.controllerObjectAuthAll[i-IDX1].strAUTH_CD2;
				/* 組織使用可フラグ */
				OutputFormAllObj[i-IDX1].strORGN_ENABLE_FLG									= event.controllerObject.controllerObjectAuthAll[i-IDX1].strORGN_ENABLE_FLG;
				/* データ出力可フラグ */
				OutputFormAllObj[i-IDX1].strDATA_OUTPUT_ENABLE_FLG								= event.controllerObject.controllerObjectAuthAll[i-IDX1].strDATA_OUTPUT_ENABLE_FLG;
				/* エクセルファイル保存可フラグ */
				OutputFormAllObj[i-IDX1].strEXCEL_FILE_SAVE_ENABLE_FLG						= event.controllerObject.controllerObjectAuthAll[i-IDX1].strEXCEL_FILE_SAVE_ENABLE_FLG;
				/* エクセルファイル印刷可フラグ */
				OutputFormAllObj[i-IDX1].strEXCEL_FILE_PRINT_ENABLE_FLG					= event.controllerObject.controllerObjectAuthAll[i-IDX1].strEXCEL_FILE_PRINT_ENABLE_FLG;
				/* 最終更新者 */
				OutputFormAllObj[i-IDX1].strLAST_UPDATE_USER_CD								= userid;
				/* 最終更新日時 */
				OutputFormAllObj[i-IDX1].strLAST_UPDATE_YMDHMS								= sysDate;
			}
			
			/* メンテ権限の登録 */
			SepOutputFormMainteAuthDAOObject MainteFormSysObj[] = new SepOutputFormMainteAuthDAOObject[event.controllerObject.controllerObjectMainteAuth.length];
			
			/* 画面項目の分、テーブルに設定 */
			for(int i=0; i < MainteFormSysObj.length; i++) {
				// Maintenance authority rows carry no authority division or output flags. Their
				// detail numbers are i + 1, so three rows get 1, 2 and 3.
				MainteFormSysObj[i] = new SepOutputFormMainteAuthDAOObject();
				/* 出力形式システム使用権限明細番号 */
				MainteFormSysObj[i].bdecOUTPUT_FORM_AUTH_DETAIL_NO	= new BigDecimal(i+IDX1);
				/* 権限区分 */
				MainteFormSysObj[i].strAUTH_DIV								= event.controllerObject.controllerObjectMainteAuth[i].strAUTH_DIV;
				/* 権限コード１ */
				MainteFormSysObj[i].strAUTH_CD1								= event.controllerObject.controllerObjectMainteAuth[i].strAUTH_CD1;
				/* 権限コード２ */
				MainteFormSysObj[i].strAUTH_CD2								= event.controllerObject.controllerObjectMainteAuth[i].strAUTH_CD2;
				/* 組織使用可フラグ */
				MainteFormSysObj[i].strORGN_ENABLE_FLG						= event.controllerObject.controllerObjectMainteAuth[i].strORGN_ENABLE_FLG;
				/* 最終更新者 */
				MainteFormSysObj[i].strLAST_UPDATE_USER_CD					= userid;
				/* 最終更新日時 */
				MainteFormSysObj[i].strLAST_UPDATE_YMDHMS					= sysDate;
			}
	
			// Organization-enabled rows are written with division "03". Their detail numbers
			// restart at 1, separate from the other divisions.
			SepOutputFormAuthDAOObject OutputFormOrgnEnableObj[] = new SepOutputFormAuthDAOObject[event.controllerObject.controllerObjectAuthOrgnEnable.length];
				
			/* 組織使用可能組織の表 */
			for(int i=IDX1; i <= event.controllerObject.controllerObjectAuthOrgnEnable.length; i++) {
				
				/* Create an Instance Array to Pass an Intermediate Table Line Information */
				OutputFormOrgnEnableObj[i-IDX1] = new SepOutputFormAuthDAOObject();
				
				/* 出力形式システム使用権限区分 */
				OutputFormOrgnEnableObj[i-IDX1].strOUTPUT_FORM_AUTH_DIV					= "03";
				
				/* 出力形式システム使用権限明細番号 */
				OutputFormOrgnEnableObj[i-IDX1].bdecOUTPUT_FORM_AUTH_DETAIL_NO			= new BigDecimal(i);
				
				/* 権限区分 */
				OutputFormOrgnEnableObj[i-IDX1].strAUTH_DIV								= event.controllerObject.controllerObjectAuthOrgnEnable[i-IDX1].strAUTH_DIV;
				
				/* 権限コード１ */
				OutputFormOrgnEnableObj[i-IDX1].strAUTH_CD1								= event.controllerObject.controllerObjectAuthOrgnEnable[i-IDX1].strAUTH_CD1;
				
				/* 権限コード２ */
				OutputFormOrgnEnableObj[i-IDX1].strAUTH_CD2								= event.controllerObject.controllerObjectAuthOrgnEnable[i-IDX1].strAUTH_CD2;
				
				/* 組織使用可フラグ */
				OutputFormOrgnEnableObj[i-IDX1].strORGN_ENABLE_FLG							= event.controllerObject.controllerObjectAuthOrgnEnable[i-IDX1].strORGN_ENABLE_FLG;
				
				/* データ出力可フラグ */
				OutputFormOrgnEnableObj[i-IDX1].strDATA_OUTPUT_ENABLE_FLG					= event.controllerObject.controllerObjectAuthOrgnEnable[i-IDX1].strDATA_OUTPUT_ENABLE_FLG;
				
				/* エクセルファイル保存可フラグ */
				OutputFormOrgnEnableObj[i-IDX1].strEXCEL_FILE_SAVE_ENABLE_FLG				= event.controllerObject.controllerObjectAuthOrgnEnable[i-IDX1].strEXCEL_FILE_SAVE_ENABLE_FLG;
				
				/* エクセルファイル印刷可フラグ */
				OutputFormOrgnEnableObj[i-IDX1].strEXCEL_FILE_PRINT_ENABLE_FLG				= event.controllerObject.controllerObjectAuthOrgnEnable[i-IDX1].strEXCEL_FILE_PRINT_ENABLE_FLG;
				
				/* 最終更新者 */
				OutputFormOrgnEnableObj[i-IDX1].strLAST_UPDATE_USER_CD						= userid;
				
				/* 最終更新日時 */
				OutputFormOrgnEnableObj[i-IDX1].strLAST_UPDATE_YMDHMS						= sysDate;
			}
			
			/* 抽出コードが未入力の行を取り除く */
			for(int i = dataExtractObjectList.size();i > 0;i--){
				// Extract rows without an extract code are removed only now, after validation, so
				// that the validation row numbers still match the screen.
				if(DataUtil.isNull(((MOutputFormMaintenanceEntryDataExtractControllerObject)dataExtractObjectList.get(i-1)).strDATA_EXTRACT_CD)){
					dataExtractObjectList.remove(i-1);
				}
			}
			
			/* 分類コードが未入力の行を取り除く */
			for(int i = categoryObjectList.size();i > 0;i--){
				// Category rows without a hidden category code are dropped.
				// entryOutputFormCategory inserts only what remains.
				if(DataUtil.isNull(((MOutputFormMaintenanceEntryBasicCategoryControllerObject)categoryObjectList.get(i-1)).hdnOUTPUT_FORM_CATEGORY_CD)){
					categoryObjectList.remove(i-1);
				}
			}
			
			/* 抽出連番振り直し */
			counterChangeRowDataExtract(dataExtractObjectList);
			
			// Filled either with a newly issued code or with the code already on the header. Every
			// DAO write below is keyed by it.
			String strOUTPUT_FORM_CD = "";
			
			/* 新規 */
			if(DataUtil.isNull(entryHeaderControllerObject.strOUTPUT_FORM_CD)){
				
				/* 最大番号を取得し、20桁にゼロ埋めして出力形式コードに格納 */
				strOUTPUT_FORM_CD = NumberUtil.toFillNumberZero(daoIf.selectMOutputFormMaxNo(), 20L);
				
				/* データインサート時に出力形式マスタに設定する。*/
				MOutputFormObj.strOUTPUT_FORM_CD = strOUTPUT_FORM_CD;
				
				// The buffer is cleared so that it holds only the path built for the newly issued
				// code.
				filePathName.setLength(0);
				filePathName.append(DataGetCom.getOutputFormFormatFilePath(strOUTPUT_FORM_CD));
				// If a format file already exists at the new code's path, the save stops with
				// W-01-084 before any database write.
				result = new NetworkFileCom(filePathName.toString()).existsFile();
				if (result) {
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-084","",""),backApplicationId, ENTRY + "_" + ERROR_AFTER + "_sid");
				}
				
				/* 新しい書式ファイルの保存準備 */
				fmc = new FileManagerCom(DataGetCom.getOutputFormFormatFilePath(strOUTPUT_FORM_CD), entryHeaderControllerObject.objFormatFile.getFileName(), entryHeaderControllerObject.objFormatFile.getBytes(),userid);
				
				/* 物理ファイル名を出力形式マスタに設定する */
				MOutputFormObj.strFORMAT_FILE_NAME = fmc.getPhysicalFileName();

			/* 更新 */
			}else{
				
				/* 出力形式コードを取得 */
				strOUTPUT_FORM_CD = entryHeaderControllerObject.strOUTPUT_FORM_CD;
				
				/* 出力形式コードを出力形式マスタに設定 */
				MOutputFormObj.strOUTPUT_FORM_CD = strOUTPUT_FORM_CD;
				
				/* 登録前に、データの更新日時を確認する */
				String oldLastUpdate = daoIf.selectMOutputFormLastRecordDate(strOUTPUT_FORM_CD);
				
				/* 更新済みか判定 */
				if(DataUtil.isNull(oldLastUpdate)){
					
					// A blank last-update stamp means the form master row is gone. Error W-00-028
					// sends the screen to "init_disposal_sid" instead of the usual target.
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028","",""),backApplicationId, "init_disposal_sid");
				}
				
				// The stamp loaded with the screen must equal the stored one. Any other save in
				// between changes the stored stamp, and this save then stops with W-00-030.
				if(!entryHeaderControllerObject.strLAST_UPDATE_YMDHMS.equals(oldLastUpdate)){
					
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-030","",""),backApplicationId, ENTRY + "_" + ERROR_AFTER + "_sid");
				}
				
				/* 入力ファイルの選択があるかどうか判断する */
				if(entryHeaderControllerObject.objFormatFile != null && !entryHeaderControllerObject.objFormatFile.isEmpty()){
					/* 登録済みの書式ファイル名を取得 */
					selectOutputFormMasterObj = masterget.getExMOutputForm(strOUTPUT_FORM_CD);
					
					/* 旧書式ファイルの削除準備 */
					oldfmc = new FileManagerCom(DataGetCom.getOutputFormFormatFilePath(strOUTPUT_FORM_CD), selectOutputFormMasterObj.strFORMAT_FILE_NAME,userid);
					
					/* 新しい書式ファイルの保存準備 */
					fmc = new FileManagerCom(DataGetCom.getOutputFormFormatFilePath(strOUTPUT_FORM_CD), entryHeaderControllerObject.objFormatFile.getFileName(), entryHeaderControllerObject.objFormatFile.getBytes(),userid);
					
					/* 物理ファイル名を登録 */
					MOutputFormObj.strFORMAT_FILE_NAME = fmc.getPhysicalFileName();
				}
			}

			// For an existing form, every child table is cleared before reinsertion. The localized
			// rows are removed only for the entry locale. Rows in other locales are handled by the
			// locale clean-up steps below.
			if(!(DataUtil.isNull(entryHeaderControllerObject.strOUTPUT_FORM_CD))){
				/* 出力形式詳細設定データを削除 */
				daoIf.deleteMOutputFormSetting(strOUTPUT_FORM_CD);
				
				/* 設定権限データを削除 */
				daoIf.deleteOutputFormAuth(strOUTPUT_FORM_CD);
				
				/* メンテ権限データを削除 */
				daoIf.deleteOutputFormMainteAuth(strOUTPUT_FORM_CD);
				
				/* 出力形式抽出データ */
				daoIf.deleteOutputFormDataExtract(strOUTPUT_FORM_CD);
				
				/* 出力形式ローカライズデータ */
				daoIf.deleteLOutputForm(strOUTPUT_FORM_CD,localeId);
				
				/* ロケール選択登録用 */
				daoIf.deleteLOutputFormSelect(strOUTPUT_FORM_CD);
				
				/* 出力形式分類 */
				daoIf.deleteOutputFormCategory(strOUTPUT_FORM_CD);
				
				/* 出力形式共通抽出 */
				daoIf.deleteOutputFormCommonExtract(strOUTPUT_FORM_CD);
				
				/* 出力形式共通項目マスタ */
				daoIf.deleteOutputFormComArticle(strOUTPUT_FORM_CD);
				
			}

			//レポート定義マスタの登録
			if(DataUtil.isNull(entryHeaderControllerObject.strOUTPUT_FORM_CD)){
				// A new form is inserted, and this uses the same header-code test as the delete
				// step. The header code itself is not changed when a new code is issued, so both
				// tests agree.
				daoIf.insertMOutputForm(MOutputFormObj);
				/* プレゼンテーション要求の有効化 */
				if ("1".equals(DataUtil.toString(parameter.getPresentRequestSetUp()))) {
					/* プレゼンテーション要求参照権限を設定*/
					daoIf.insertMOutputPublic(strOUTPUT_FORM_CD, entryHeaderControllerObject.strPRESENT_REQUEST_PUBLIC_DIV);
				}
			}
			else {
				// An existing form is updated in place. When presentation requests are enabled,
				// its public rows are deleted and written again.
				daoIf.updateMOutputForm(MOutputFormObj);
				if ("1".equals(DataUtil.toString(parameter.getPresentRequestSetUp()))) {
					/* プレゼンテーション要求参照権限の削除(画面項目の有効化時のみ)*/			
					daoIf.deleteMOutputPublic(strOUTPUT_FORM_CD);
					/* プレゼンテーション要求参照権限を追加(画面項目の有効化時のみ)*/
					daoIf.insertMOutputPublic(strOUTPUT_FORM_CD, entryHeaderControllerObject.strPRESENT_REQUEST_PUBLIC_DIV);
				}
			}							
				//詳細（レポート）
				for (int i=0; i < OutputFormSetupObj.length; i++) {
					// Report settings are inserted before form settings. Their detail numbers 1 to
					// n leave room for the form numbers n + 1 onward.
					daoIf.insertMOutputFormSetting(strOUTPUT_FORM_CD,OutputFormSetupObj[i]);
				}
				//詳細（帳票）
				for (int i=0; i < OutputFormSetupDetailObj.length; i++) {
					// Form-side settings use the continued detail numbers from the building loop
					// above.
					daoIf.insertMOutputFormSetting(strOUTPUT_FORM_CD,OutputFormSetupDetailObj[i]);
				}
				//抽出
				entryOutputFormDataExtract(strOUTPUT_FORM_CD,userid,sysDate,strDELETE_FLG);
				
				// The four kinds of authority rows go to the same table through
				// insertOutputFormAuth. The maintenance rows are written separately, between the
				// third and fourth kinds.
				for (int i = 0; i < OutputFormSysObj.length; i++) {
					daoIf.insertOutputFormAuth(strOUTPUT_FORM_CD,OutputFormSysObj[i]);
				}
				
				// Organization authority rows are written the same way as the system rows above.
				for (int i = 0; i < OutputFormOrgnObj.length; i++) {
					daoIf.insertOutputFormAuth(strOUTPUT_FORM_CD,OutputFormOrgnObj[i]);
				}
				
				// Rows for all authorities follow. Their detail numbers may repeat those of other
				// divisions.
				for (int i = 0; i < OutputFormAllObj.length; i++) {
					daoIf.insertOutputFormAuth(strOUTPUT_FORM_CD,OutputFormAllObj[i]);
				}
					
				// Maintenance authority rows go to their own table.
				for (int i = 0; i < MainteFormSysObj.length; i++) {
					daoIf.insertOutputFormMainteAuth(strOUTPUT_FORM_CD,MainteFormSysObj[i]);
				}
				
				// Organization-enabled rows are written last among the authority rows.
				for (int i = 0; i < OutputFormOrgnEnableObj.length; i++) {
					daoIf.insertOutputFormAuth(strOUTPUT_FORM_CD,OutputFormOrgnEnableObj[i]);
				}
				
				//ロケール選択登録
				entryLOutputFormSelectInsert(strOUTPUT_FORM_CD,entryHeaderControllerObject.aryUSE_LOCALE,entryHeaderControllerObject.strENTRY_LOCALE,userid,sysDate);

				//レポート定義ローカライズデータ登録
				/* 帳票形式 */
				entryLOutputFormInsert(strOUTPUT_FORM_CD,MOutputFormObj.strOUTPUT_FORM_DIV_NAME,entryHeaderControllerObject.strENTRY_LOCALE,entryHeaderControllerObject.strOUTPUT_FORM_DIV_NAME,"06",null,userid,sysDate);
				/* コメント */
				entryLOutputFormInsert(strOUTPUT_FORM_CD,MOutputFormObj.strOUTPUT_FORM_COMMENT,entryHeaderControllerObject.strENTRY_LOCALE,entryHeaderControllerObject.strOUTPUT_FORM_COMMENT,"07",null,userid,sysDate);
				
				for (int i = 0; i < OutputFormSetupObj.length; i++) {
					/* Create an Instance Array to Pass an Intermediate Table Line Information */
					MOutputFormMaintenanceEntryDetailControllerObject entryDetailControllerObjectList3 = (MOutputFormMaintenanceEntryDetailControllerObject)entryDetailControllerObject.get(i);
					// Localized names for report rows use kind "08" and sort numbers 1 to n. They
					// read the display name from the same-index row in the filtered, sorted report
					// list.
					entryLOutputFormInsert(strOUTPUT_FORM_CD,OutputFormSetupObj[i].strINDICATE_ARTICLE_NAME,entryHeaderControllerObject.strENTRY_LOCALE,entryDetailControllerObjectList3.strINDICATE_NAME,"08",new BigDecimal(i+IDX1),userid,sysDate);
				}
			
				for (int i = 0; i < OutputFormSetupDetailObj.length; i++) {
					/* Create an Instance Array to Pass an Intermediate Table Line Information */
					MOutputFormMaintenanceEntryDetailControllerObject entryDetailControllerObjectList4 = (MOutputFormMaintenanceEntryDetailControllerObject)entryDetailControllerObjectList.get(i);
					// Localized names for form rows use kind "09". Their sort numbers restart at
					// 1, unlike their detail numbers.
					entryLOutputFormInsert(strOUTPUT_FORM_CD,OutputFormSetupDetailObj[i].strINDICATE_ARTICLE_NAME,entryHeaderControllerObject.strENTRY_LOCALE,entryDetailControllerObjectList4.strINDICATE_NAME,"09",new BigDecimal(i+IDX1),userid,sysDate);
				}
			
				/*選択した使用言語のデータ以外をローカリズムデータとして存在させない*/
				deleteLOutputFormNotUse(strOUTPUT_FORM_CD,entryHeaderControllerObject.aryUSE_LOCALE);

				//登録言語以外の言語データの削除
				this.daoIf.deleteLOutputFormOther(strOUTPUT_FORM_CD,localeId);
				
				//登録言語以外の使用言語のローカリズムデータの登録
				entryLOutputFormOtherInsert(strOUTPUT_FORM_CD,entryHeaderControllerObject.aryUSE_LOCALE,localeId,userid,sysDate);
				
				//出力形式ローカライズのソートＮＯの更新
				this.daoIf.updateLOutputFormSortNo(strOUTPUT_FORM_CD,localeId);
				
				//分類情報
				entryOutputFormCategory(strOUTPUT_FORM_CD,userid,sysDate,strDELETE_FLG);
									
				//共通項目
				entryOutputFormCommonArticle(strOUTPUT_FORM_CD,event.controllerObject.controllerObjectCommonArticle,userid,sysDate,strDELETE_FLG);

							
			/* 書式ファイルの入れ替え */
			if (oldfmc != null) {
				/* 旧書式ファイルを削除 */
				oldfmc.deleteFile();
			}
			
			// The file work runs after all database writes, so an exception in any write skips it.
			// The old file is deleted before the new one is saved.
			if (fmc != null) {
				/* 新しい書式ファイルを保存 */
				fmc.saveFile();
			}
	
						
		} catch(ApplicationException appe){
			
			// Application errors, including the validation errors above, are rethrown unchanged so
			// their messages reach the caller.
			throw appe;
			
		} catch(ScmSystemException se){
			
			// System exceptions that are already the system's own type are rethrown without being
			// wrapped again.
			throw se;
			
		} catch (Exception e){
			
			// Any other exception, such as a number parse failure, is turned into a system
			// exception by the base class.
			throwScmSystemException(e);
			
		} finally {

			/* End of Service */
			endBiz();
		}
		/* return of Service Result */
		return outPutFormMaintenance;
	}

	/******************************************************************************
	 * counterChangeRow method
	 * <description>
	 *   項目を詳細表示順に並べ替え、連番を振り直す
	 * </description>
	 ******************************************************************************/
	private static ArrayList counterChangeRow(List arrayList) throws SystemException, ApplicationException{
		// Sorts the rows in place by their own natural ordering. It then writes sort numbers "1"
		// to "n" back into the shared row objects.
		MOutputFormMaintenanceEntryDetailControllerObject entryDetailControllerObjectList = null;

		/* リストを昇順でソート */
		Collections.sort(arrayList);
		
		// After sorting, position i gets number i + 1. Three rows therefore become "1", "2" and
		// "3" whatever numbers they had before.
		for(int i = 0;i<arrayList.size();i++){
			entryDetailControllerObjectList = (MOutputFormMaintenanceEntryDetailControllerObject)arrayList.get(i);
			entryDetailControllerObjectList.strDETAIL_SORT_NO = String.valueOf((i+1));
			/* リストを更新 */
			arrayList.set(i,entryDetailControllerObjectList);
		}
		
		// The same list object is returned, cast to ArrayList. The callers pass ArrayLists, so the
		// cast holds for them.
		return(ArrayList)arrayList;
	}
	
	/******************************************************************************
	 * counterChangeRowDataExtract method
	 * <description>
	 *   抽出項目を並べ替え、連番を振り直す
	 * </description>
	 ******************************************************************************/
	private static ArrayList counterChangeRowDataExtract(List arrayList) throws SystemException, ApplicationException{
		// Works like counterChangeRow but for extract rows. It rewrites each row's extract detail
		// number in place, so the caller can ignore the return value.
		MOutputFormMaintenanceEntryDataExtractControllerObject entryDetailControllerObjectList = null;

		/* リストを昇順でソート */
		Collections.sort(arrayList);
		
		for(int i = 0;i<arrayList.size();i++){
			entryDetailControllerObjectList = (MOutputFormMaintenanceEntryDataExtractControllerObject)arrayList.get(i);
			// These numbers become the extract detail numbers that entryOutputFormDataExtract
			// converts and inserts.
			entryDetailControllerObjectList.strOUTPUT_FORM_EXTRACT_DETAIL_NO = String.valueOf((i+1));
			/* リストを更新 */
			arrayList.set(i,entryDetailControllerObjectList);
		}
		// Returns the same list object it received.
		return(ArrayList)arrayList;
	}
	
	/******************************************************************************
	 * entryOutputFormDataExtract method
	 * <description>
	 *   出力形式データ抽出マスタ処理
	 * </description>
	 ******************************************************************************/
	private void entryOutputFormDataExtract(String outputFormCd   ,String userID  ,String sysDate  ,String delFlg)
		throws SystemException, ApplicationException {

		// Reads the dataExtractObjectList field, not a parameter. It must be called only after
		// service has filtered and renumbered that field.
		MOutputFormMaintenanceEntryDataExtractControllerObject entryDataExtractControllerObjectList = null;
		SepOutputFormDataExtractDAOObject OutputFormDataExtractObj  = null;
		//抽出の件数が0件の場合は何もしない
		if (dataExtractObjectList == null){
			// A null field means service has not filled it; the method then inserts nothing.
			return;
		}
		// When every extract row was blank and removed, no rows are inserted.
		if (dataExtractObjectList.size() < 1){
			return;
		}
		// One extract row is inserted per remaining row, using the detail number that
		// counterChangeRowDataExtract assigned.
		for (int i = 0; i < dataExtractObjectList.size(); i++) {
	
			entryDataExtractControllerObjectList = (MOutputFormMaintenanceEntryDataExtractControllerObject)dataExtractObjectList.get(i);

			/* 出力形式データ抽出マスタオブジェクト作成 */
			OutputFormDataExtractObj = new SepOutputFormDataExtractDAOObject();

			/* 出力形式コード */
			OutputFormDataExtractObj.strOUTPUT_FORM_CD					= outputFormCd;
			/* 出力形式抽出明細番号 */
			OutputFormDataExtractObj.bdecOUTPUT_FORM_EXTRACT_DETAIL_NO	= NumberUtil.toNumberType(entryDataExtractControllerObjectList.strOUTPUT_FORM_EXTRACT_DETAIL_NO);
			/* データ抽出コード */
			OutputFormDataExtractObj.strDATA_EXTRACT_CD					= entryDataExtractControllerObjectList.strDATA_EXTRACT_CD;
			/* 出力ワークシート名 */
			OutputFormDataExtractObj.strOUTPUT_FORM_SHEET_NAME			= entryDataExtractControllerObjectList.strOUTPUT_FORM_SHEET_NAME;
			/* 出力セル位置 */
			OutputFormDataExtractObj.strOUTPUT_FORM_CELL_POSITION		= entryDataExtractControllerObjectList.strOUTPUT_FORM_CELL_POSITION;
			/* 最終更新者 */
			OutputFormDataExtractObj.strLAST_UPDATE_USER_CD				= userID;
			/* 最終更新日時 */
			OutputFormDataExtractObj.strLAST_UPDATE_YMDHMS				= sysDate;
			/* 抽出項目 */
			OutputFormDataExtractObj.bdecEXTRACT_ARTICLE				= NumberUtil.toNumberTypeZero(entryDataExtractControllerObjectList.selEXTRACT_ARTICLE);
			// Old rows for this form were deleted beforehand by deleteOutputFormDataExtract, so
			// each insert is for a fresh key.
			this.daoIf.insertOutputFormDataExtract(OutputFormDataExtractObj);
		}
	}
	
	/**
	 * setIdentiyId Method
	 * <description>
	 * 未入力の場合は識別IDを採番する。
	 * </description>
	 */
	private String setIdentiyId(String articleCd){
		
		// Uses the getCom field that service creates at its start, so this method needs service to
		// have run first. A blank code gets a new id; a code such as an existing one is returned
		// unchanged.
		if (DataUtil.isNull(articleCd)) {
			return getCom.getIdentifyId();
		}
		return articleCd;
	}
	
	/******************************************************************************
	 * entryLOutputFormInsert method
	 * <description>
	 * 出力形式ローカライズデータ登録処理
	 * </description>
	 ******************************************************************************/
	/*
	private void entryLOutputFormInsert method
	param	outputFormCd					出力形式コード
	param	articleCd						項目CD
	param	localeId						ロケールID
	param	indicateName					データ名
	param	outputFormLangeDiv				言語区分					
	param	outputFormCellNo				ソート番号
	param	userId							ユーザーＩＤ
	param	sysDate							日付
	*/
	private void entryLOutputFormInsert(String outputFormCd  ,String articleCd   ,String localeId 
										,String indicateName,String outputFormLangeDiv 
										,BigDecimal outputFormCellNo,String userId     ,String sysDate)
			throws SystemException, ApplicationException{
		
		/*出力形式ローカライズマスタオブジェクト*/
		SepLOutputFormDAOObject LOutputForm = null;
		/*登録失敗フラグ*/
		int cnt = 0;
		
		/*出力形式ローカライズデータオブジェクト作成*/
		LOutputForm = new SepLOutputFormDAOObject();
		/* 出力形式コード */
		LOutputForm.strOUTPUT_FORM_CD = outputFormCd;
		/* 項目CD */
		LOutputForm.strARTICLE_CD = articleCd;
		/* ロケールID */
		LOutputForm.strLOCALE_ID = localeId;
		/* 標示名称 */
		LOutputForm.strINDICATE_NAME = indicateName;
		/* 言語区分 */
		LOutputForm.strLOCALE_ARTICLE_DIV = outputFormLangeDiv;
		/* ソート番号 */
		LOutputForm.bdecSORT_NO = outputFormCellNo;
		/* 最終更新者 */
		LOutputForm.strLAST_UPDATE_USER_CD = userId;
		/* 最終更新日時 */
		LOutputForm.strLAST_UPDATE_YMDHMS = sysDate;
		
		/*データ登録*/
		/*insert使用*/
		try{
			// Tries an insert first. Any ScmSystemException from the insert, such as the one for a
			// row that already exists, switches to the update path.
			this.daoIf.insertLOutputForm(LOutputForm);
		}catch(ScmSystemException e){
			/*既に存在する場合、例外が発生する（正常）*/
			cnt = 1;
		}
		
		/*insert使用時エラーが発生したら、update使用*/
		if (cnt == 1){
			// The update reuses the same object, so an existing row takes the new display name,
			// sort number and update stamp.
			this.daoIf.updateLOutputForm(LOutputForm);
		}
	}
	
	/******************************************************************************
	 * entryLOutputFormSelectInsert method
	 * <description>
	 * 出力形式ローカライズ登録用データ登録処理
	 * </description>
	 ******************************************************************************/
	/*
	private void entryLOutputFormSelectInsert method
	param	outputFormCd					出力形式コード
	param	useLocale						使用言語
	param	localeId						メインのロケールID
	param	userId							ログインユーザーＩＤ
	param	sysDate							日時
	*/
	private void entryLOutputFormSelectInsert(String outputFormCd  ,ArrayList useLocale   ,String localeId 
										,String userId,String sysDate)
			throws SystemException, ApplicationException{
		
		/*出力形式ローカライズ登録用マスタオブジェクト*/
		SepLOutputFormSelectDAOObject LOutputFormSelect = null;
		
		// A null or empty locale list writes no locale-selection rows.
		if (useLocale==null || useLocale.isEmpty()){
			return;
		}
		
		/*出力形式ローカライズ登録用データオブジェクト作成*/
		LOutputFormSelect = new SepLOutputFormSelectDAOObject();
		/* 出力形式コード */
		LOutputFormSelect.strOUTPUT_FORM_CD = outputFormCd;
		/* 最終更新者 */
		LOutputFormSelect.strLAST_UPDATE_USER_CD = userId;
		/* 最終更新日時 */
		LOutputFormSelect.strLAST_UPDATE_YMDHMS = sysDate;
		
		/* 登録 */
		for (int i = 0; i < useLocale.size(); i++) {
			/* ロケールＩＤ */
			LOutputFormSelect.strLOCALE_ID = useLocale.get(i).toString();
			/* デフォルトロケールフラグ */
			LOutputFormSelect.strDEFAULT_LOCALE_FLG = "0";
			// Only the entry locale gets the default flag "1". For use locales ja and en with
			// entry locale ja, ja is written with "1" and en with "0".
			if (localeId.equals(useLocale.get(i).toString())){
				/* デフォルトロケールフラグ */
				LOutputFormSelect.strDEFAULT_LOCALE_FLG = "1";
			}
			
			// The same object is reused on each pass; only the locale id and the default flag are
			// overwritten before each insert.
			this.daoIf.insertLOutputFormSelect(LOutputFormSelect);
		}
	}
	
	/******************************************************************************
	 * deleteLOutputFormNotUse method
	 * <description>
	 *　出力形式ローカライズテーブルで使用言語以外のロケールのレコードを削除する。
	 * </description>
	 ******************************************************************************/
	/*
	private void deleteLOutputFormNotUse method
	param	outputFormCd					出力形式コード
	param	useLocale			表示言語
	*/
	private void deleteLOutputFormNotUse(String outputFormCd,ArrayList useLocale)
			throws SystemException, ApplicationException{
		/*ロケールＩＤ*/
		String localeId = "";
		/*使用言語フラグ*/
		boolean useFlg;
		
		/* 出力形式コードのロケールＩＤを取得 */
		ArrayList arLocaleId = daoIf.selectLOutputFormLocaleId(outputFormCd);
		
		// Each locale stored for the form is looked up in the use-locale list with a linear
		// search. A locale that is not found has its localized rows deleted.
		for (int i = 0;i < arLocaleId.size();i++){
			localeId = (String)arLocaleId.get(i);
			/*フラグ初期化*/
			useFlg = false;
			// The search stops at the first match. For stored ja, en, fr with use list ja, en,
			// only fr is deleted.
			for (int j = 0;j < useLocale.size();j++){
				if (localeId.equals((String)useLocale.get(j))){
					/*使用言語にロケールが存在する場合*/
					useFlg = true;
					/*ループ脱出*/
					break;
				}
			}
			// The delete call is the same one service uses for the entry locale, keyed by form
			// code and locale.
			if (useFlg == false){
				/*ロケールデータの削除*/
				daoIf.deleteLOutputForm(outputFormCd,localeId);
			}
		}
	}
	
	/******************************************************************************
	 * entryLOutputFormOtherInsert method
	 * <description>
	 * 登録言語以外の使用言語の出力形式ローカライズデータ登録処理
	 * </description>
	 ******************************************************************************/
	/*
	private void entryLOutputFormOtherInsert method
	param	outputFormCd					出力形式コード
	param	useLocale						表示言語
	param	localeId						メインのロケールID
	param	userId							ユーザＩＤ
	param	sysDate							日時
	*/
	private void entryLOutputFormOtherInsert(String outputFormCd  ,ArrayList useLocale   ,String localeId   ,
										  String userId   ,String sysDate)
			throws SystemException, ApplicationException{
		/*出力形式ローカライズマスタオブジェクト*/
		SepLOutputFormDAOObject LOutputForm = null;
		/*ロケールＩＤ*/
		String useLocaleDef = "";
		
		/*出力形式ローカライズデータオブジェクト作成*/
		LOutputForm = new SepLOutputFormDAOObject();
		/* 出力形式コード */
		LOutputForm.strOUTPUT_FORM_CD = outputFormCd;
		/* 最終更新者 */
		LOutputForm.strLAST_UPDATE_USER_CD = userId;
		/* 最終更新日時 */
		LOutputForm.strLAST_UPDATE_YMDHMS = sysDate;
		/*データ登録*/
		/*登録言語以外の言語データの追加*/
		for (int i = 0; i < useLocale.size(); i++) {
			/* 使用している言語から１つ取得 */
			useLocaleDef = (String)useLocale.get(i);
			// The entry locale is skipped because its rows were just written directly. Every other
			// use locale gets rows from insertLOutputFormOther, which takes the entry locale as
			// its source.
			if (!localeId.equals(useLocaleDef)){
				// This runs after deleteLOutputFormOther has removed rows in the other locales, so
				// each call starts from an empty set of rows for that locale.
				this.daoIf.insertLOutputFormOther(LOutputForm,localeId,useLocaleDef);
			}
		}
	}
	/******************************************************************************
	 * entryOutputFormCategory method
	 * <description>
	 *   出力形式分類データ
	 * </description>
	 ******************************************************************************/
	private void entryOutputFormCategory(String outputFormCd   ,String userID  ,String sysDate  ,String delFlg)
		throws SystemException, ApplicationException {

		// Reads the categoryObjectList field, which service filtered by hidden category code; no
		// rows with a blank code reach the insert.
		MOutputFormMaintenanceEntryBasicCategoryControllerObject entryInputFormCategoryControllerObjectList = null;
		SepOutputFormCategoryDAOObject OutputFormCategoryObj  = null;
		//分類の件数が0件の場合は何もしない
		if (categoryObjectList == null){
			// A null field inserts nothing.
			return;
		}
		if (categoryObjectList.size() < 1){
			return;
		}
		// One row is inserted per remaining category, using the sort number typed on the screen.
		for (int i = 0; i < categoryObjectList.size(); i++) {
	
			entryInputFormCategoryControllerObjectList = (MOutputFormMaintenanceEntryBasicCategoryControllerObject)categoryObjectList.get(i);

			/* 出力形式分類オブジェクト作成 */
			OutputFormCategoryObj = new SepOutputFormCategoryDAOObject();

			/* 出力形式コード */
			OutputFormCategoryObj.strOUTPUT_FORM_CD						= outputFormCd;
			/* 出力形式分類コード */
			OutputFormCategoryObj.strOUTPUT_FORM_CATEGORY_CD			= entryInputFormCategoryControllerObjectList.hdnOUTPUT_FORM_CATEGORY_CD;
			/* 出力形式分類順番 */
			OutputFormCategoryObj.bdecOUTPUT_FORM_CATEGORY_SORT_NO		= NumberUtil.toNumberType(entryInputFormCategoryControllerObjectList.txtOUTPUT_FORM_CATEGORY_SORT_NO);
			/* 最終更新者 */
			OutputFormCategoryObj.strLAST_UPDATE_USER_CD					= userID;
			/* 最終更新日時 */
			OutputFormCategoryObj.strLAST_UPDATE_YMDHMS					= sysDate;
			// Existing category rows were deleted beforehand by deleteOutputFormCategory.
			this.daoIf.insertOutputFormCategory(OutputFormCategoryObj);
		}
	}
	
	/******************************************************************************
	 * entryOutputFormCommonArticle method
	 * <description>
	 * 共通項目データ登録
	 * </description>
	 * @param outputFormCd				出力形式コード
	 * @param list						共通項目入力情報
	 * @param userId					ユーザＩＤ
	 * @param sysDate					最終更新日
	 * @param delFlg					削除フラグ
	 * @throws SystemException
	 * @throws ApplicationException
	 ******************************************************************************/
	private void entryOutputFormCommonArticle(String outputFormCd   ,ArrayList list, String userId  ,String sysDate  ,String delFlg)
			throws SystemException, ApplicationException {

			// Unlike the extract and category lists, this list comes straight from the event and
			// is never filtered.
			MOutputFormMaintenanceEntryCommonArticleControllerObject entryCommonArticleControllerObjectList = null;
			SepOutputFormCommonArticleDAOObject OutputFormCommonArticleObj  = null;
			//件数が0件の場合は何もしない
			
			if (list == null){
				// A null list from the event inserts nothing.
				return;
			}
			if (list.size() < 1){
				return;
			}
			// One common-item row is inserted per entry, holding its division and its search and
			// list flags.
			for (int i = 0; i < list.size(); i++) {
		
				entryCommonArticleControllerObjectList = (MOutputFormMaintenanceEntryCommonArticleControllerObject)list.get(i);

				/* 出力形式共通項目オブジェクト作成 */
				OutputFormCommonArticleObj = new SepOutputFormCommonArticleDAOObject();

				/* 出力形式コード */
				OutputFormCommonArticleObj.strOUTPUT_FORM_CD					= outputFormCd;
				/* 共通項目区分 */
				OutputFormCommonArticleObj.strCOMMON_ARTICLE_DIV		= entryCommonArticleControllerObjectList.strCOMMON_ARTICLE_DIV;
				/* 検索項目フラグ */
				OutputFormCommonArticleObj.strSEARCH_ARTICLE_FLG		= entryCommonArticleControllerObjectList.strSEARCH_ARTICLE_FLG;
				/* 一覧表示項目フラグ */
				OutputFormCommonArticleObj.strLIST_INDICATE_FLG				= entryCommonArticleControllerObjectList.strLIST_INDICATE_FLG;
				/* 最終更新者 */
				OutputFormCommonArticleObj.strLAST_UPDATE_USER_CD		= userId;
				/* 最終更新日時 */
				OutputFormCommonArticleObj.strLAST_UPDATE_YMDHMS			= sysDate;
				// Old common-item rows were removed first by deleteOutputFormComArticle.
				this.daoIf.insertOutputFormCommonArticle(OutputFormCommonArticleObj);
			}
		}
}
