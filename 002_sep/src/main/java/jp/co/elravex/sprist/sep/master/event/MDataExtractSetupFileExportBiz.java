/*
 * Builds a downloadable Excel workbook that describes one data-extraction setting, identified by
 * the event's extraction code. service first reads the master record and then its column,
 * condition, SQL-condition and category rows through the DAO. A missing master, a master whose
 * delete flag is "1", or any null array ends the export with an application error. It then opens
 * the template workbook, replaces display names with locale versions, and fills header cells,
 * repeating detail rows on several sheets, and a sheet of code-value labels. The workbook bytes
 * are returned in the result under the template's own file name, with startBiz and endBiz around
 * all the work.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExtract;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractClmDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractDeleteDAOIF;
import jp.co.elravex.sprist.sep.templateoutput.common.DataExtractSheetCom;

/**
 * Business logic for the setup-file export; all of its work happens inside the single service
 * call, which keeps its state in local variables.
 */
public class MDataExtractSetupFileExportBiz extends SepBiz {

	/**
	 *
	 * コンストラクタ
	 *
	 */
	public MDataExtractSetupFileExportBiz(SepEvent event) {
		super(event);
	}

	/**
	 * 業務処理呼出
	 *
	 * @param
	 *        daoif マスタ削除DAO I/F
	 *        event マスタデータ抽出設定ファイル出力Event
	 * @return
	 *        イベント実行結果
	 * @throws
	 *        SystemException
	 */
	public MDataExtractSetupFileExportEventResult service(
			MDataExtractDeleteDAOIF daoif, MDataExtractSetupFileExportEvent event)
		throws SystemException, ApplicationException {

		// Stays null until it is created inside the try; the return after the try block hands back
		// whatever this holds if the catch-all path does not throw.
		MDataExtractSetupFileExportEventResult eventResult = null;
		ScmFileObject objFile = null;

		//テンプレート用
		MakeExcelCom objExcel = null;
		// objSheet is the sheet built from the template, while objExcel is what setInitData
		// returns, and every later cell write goes through objExcel.
		MakeExcelCom objSheet = null;

		//Excel出力する項目値
		String strDate = "";

		//データ格納用
		SepMDataExtractDAOObject targetData = null;
		SepMDataExtractDAOObject getTargetDataLcl = null;
		SepDataExtractClmDAOObject[] clmData = null;
		SepDataExtractConditionDAOObject[] conditionData = null;
		SepDataExtractConditionDAOObject[] conditionDataLcl = null;
		SepDataExtractSqlConditionDAOObject[] sqlConditionData = null;
		SepDataExtractSqlConditionDAOObject[] sqlConditionDataLcl = null;
		SepDataExtractCategoryDAOObject[] categoryData = null;

		try {
			// Paired with endBiz in the finally block, so endBiz runs on every exit, including
			// exits by exception.
			startBiz();

			NetworkFileCom objNetFile = null;
			String strTemplateName = "";
			String strTemplatePath = "";
			String strHeader = "";
			String strOutputFileName = "";
			long intStartRow;

			DataGetCom objCom = new DataGetCom();

			// 実行結果を生成
			eventResult = new MDataExtractSetupFileExportEventResult();

			//データ抽出設定マスタ取得
			targetData = daoif.selectExtractData(event.strDATA_EXTRACT_CD);
			// A missing master record stops the export with message W-00-028 and the arguments
			// sep_mdataextract and init_disposal_sid, and every later not-found check uses the
			// same message and arguments.
			if (targetData == null) {
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-028",
								null, null),
								"sep_mdataextract",
								"init_disposal_sid");
			}
			//該当データが削除済みの場合
			if (targetData.strDELETE_FLG.equals("1")) {
				// A delete flag of "1" is handled like a missing record; because equals is called
				// on the field itself, a null flag raises NullPointerException, which the
				// catch-all block passes to throwScmSystemException.
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-028",null, null),
						"sep_mdataextract",
						"init_disposal_sid");
			}

			//データ抽出設定項目データ取得
			clmData = daoif.selectExtractClmData(event.strDATA_EXTRACT_CD);
			// Only a null array is rejected here; an empty array passes and simply produces no
			// repeated rows for that section. The same holds for the condition, SQL-condition and
			// category arrays below.
			if (clmData == null) {
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-028",null, null),
						"sep_mdataextract",
						"init_disposal_sid");
			}

			//データ抽出条件データ取得
			conditionData = daoif.selectExtractConditionData(event.strDATA_EXTRACT_CD);
			if (conditionData == null) {
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-028",null, null),
						"sep_mdataextract",
						"init_disposal_sid");
			}

			//データ抽出SQL条件データ取得
			sqlConditionData = daoif.selectExtractSqlConditionData(event.strDATA_EXTRACT_CD);
			if (sqlConditionData == null) {
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-028",null, null),
						"sep_mdataextract",
						"init_disposal_sid");
			}

			//データ抽出カテゴリデータ取得
			categoryData = daoif.selectExtractCategoryData(event.strDATA_EXTRACT_CD);
			// The category rows feed the repeated NO block on the first sheet.
			if (categoryData == null) {
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-028",null, null),
						"sep_mdataextract",
						"init_disposal_sid");
			}

			// Excelテンプレート読み込み
			strTemplateName = DataGetCom.getMessage(
					"sprist.sep.mdataextract_import_setup_file_name","","");

			// The template file name comes from a message resource and is appended to the template
			// folder path; the same name is reused as the download file name at the end.
			strTemplatePath =
					DataGetCom.getTemplateFilePath() + strTemplateName;

			objNetFile = new NetworkFileCom(strTemplatePath);

			// If no file exists at the template path, the export stops with message E-01-003
			// instead of trying to open it.
			if (!objNetFile.existsFile() ) {
				// テンプレートファイルが存在しない場合
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.sep.E-01-003", null, null),
						"sep_mdataextract",
						"init_disposal_sid");
			}

			MakeExcelCom objTemplate = new MakeExcelCom(strTemplatePath);

			// The locale helper is built from the current locale and the extraction code. Only the
			// master, condition and SQL-condition data pass through setIndicateName; column and
			// category data are written as read.
			SepLocaleDataExtract sepLocaleDataExtract = new SepLocaleDataExtract(DataGetCom.getLocale(),event.strDATA_EXTRACT_CD);
			//データ抽出設定マスタの表示名を設定
			getTargetDataLcl  = (SepMDataExtractDAOObject)sepLocaleDataExtract.setIndicateName(targetData);

			//データ抽出条件データの表示名を設定
			conditionDataLcl  = (SepDataExtractConditionDAOObject[])sepLocaleDataExtract.setIndicateName(conditionData);

			// setIndicateName returns a general object, so each result is cast back to the array
			// type that was passed in.
			sqlConditionDataLcl = (SepDataExtractSqlConditionDAOObject[])sepLocaleDataExtract.setIndicateName(sqlConditionData);

			// テンプレートからシートを作成
			objSheet =
			DataExtractSheetCom.makeTemplate(objTemplate);

			//定義情報の出力
			objExcel = DataExtractSheetCom.setInitData(objSheet);

			//シート名
			strHeader = getReportDefine("sprist.sep.mdataextract_sheet_name");

			//取込区分
			objExcel.setCellValue(strHeader,
					getReportDefine("sprist.sep.mdataextract_import_disposal_div"),
					objCom.getCdName("DIV047", "03"));

			//データ抽出コード
			objExcel.setCellValue(strHeader,
					getReportDefine("sprist.sep.mdataextract_data_extract_cd"),
					getTargetDataLcl.strDATA_EXTRACT_CD);

			//データ抽出条件名
			objExcel.setCellValue(strHeader,
					getReportDefine("sprist.sep.mdataextract_data_extract_name"),
					getTargetDataLcl.strDATA_EXTRACT_NAME);

			//設定区分
			objExcel.setCellValue(strHeader,
					getReportDefine("sprist.sep.mdataextract_data_extract_setup_div"),
					objCom.getCdName("DIV025",getTargetDataLcl.strDATA_EXTRACT_SETUP_DIV));

			//データ抽出元データベースID
			objExcel.setCellValue(strHeader,
					getReportDefine("sprist.sep.mdataextract_data_extract_db_id"),
					DataUtil.toString(getTargetDataLcl.strDATA_EXTRACT_DB_ID));

			//Excelテンプレート
			String strNo = getReportDefine("sprist.sep.mdataextract_category_no");
			// These strings are resolved through getReportDefine and serve as the names that
			// getRowIndex and getRange use to find cells in the template.
			String strCategoryCd = getReportDefine("sprist.sep.mdataextract_data_extract_gategory_cd");
			String strSortNo = getReportDefine("sprist.sep.mdataextract_sort_no");

			//NO行繰り返し部の行番号を取得
			long intIndex = objExcel.getRowIndex(strNo);

			// intStartRow keeps the row of the NO cell; the row just after it (intStartRow + 1) is
			// the source copied for overflow rows.
			intStartRow = intIndex;

			long intRow;
			// Each category writes its sort number and category code into the cell i rows below
			// the named cells, via getRange(name, i, 0).
			for (int i = 0; i < categoryData.length; i++) {
				// The template already provides rows for indexes 0 to 29, so only from the 31st
				// item on is a row copied in first. For example, with the NO row at 10, i = 30
				// copies row 11 to row 40 before values are written there.
				if(i > 29)
				{
					intRow = intIndex + i;
					objExcel.copyRow(strHeader, intStartRow + 1, intStartRow + 1,
									 intRow,"0","1");
				}
				//ソート順
				objExcel.setCellValue(strHeader, objExcel.getRange(strSortNo, i, 0),
									  DataUtil.toString(
											  categoryData[i].bdecDATA_EXTRACT_CATEGORY_SORT_NO),"02");

				//カテゴリコード
				objExcel.setCellValue(strHeader, objExcel.getRange(strCategoryCd, i, 0),
									  categoryData[i].strDATA_EXTRACT_CATEGORY_CD);
			}

			//詳細1
			//繰り返し行の項目定義
			String strDetailNo1 = getReportDefine("sprist.sep.mdataextract_clm_detail_no");

			// Names for the table and column cells on the output sheet; strDetailNo1 locates the
			// start of the repeated column block.
			String strDetailTblName1 = getReportDefine("sprist.sep.mdataextract_table_name");

			String strSortNo1 = getReportDefine("sprist.sep.mdataextract_extract_sort_no");

			String strDetailClmName1 = getReportDefine("sprist.sep.mdataextract_clm_name");

			//詳細2
			//繰り返し行の項目定義
			String strDetailNo2 = getReportDefine("sprist.sep.mdataextract_condition_detail_no");

			// Names for the repeated condition block; each one addresses a column whose row is
			// offset by the condition's index.
			String strAndOr = getReportDefine("sprist.sep.mdataextract_and_or");

			String strConditionClmName = getReportDefine("sprist.sep.mdataextract_condition_name");

			String strDetailNo2IndicateArticleName = getReportDefine("sprist.sep.mdataextract_indicate_article_name");
			String strConditionValDiv = getReportDefine("sprist.sep.mdataextract_condition_val_div");
			String strConditionDiv = getReportDefine("sprist.sep.mdataextract_condition_div");
			String strConditionVal = getReportDefine("sprist.sep.mdataextract_condition_val");
			String strConditionDataTypeDiv = getReportDefine("sprist.sep.mdataextract_condtion_val_data_type_div");

			//詳細1
			//NO行繰り返し部の行番号を取得
			intIndex = objExcel.getRowIndex(strDetailNo1);

			// Reset for the column block; intIndex and intStartRow are reused from the category
			// section, so each block depends on its own getRowIndex call just above.
			intStartRow = intIndex;

			//テンプレートファイル設定
			strOutputFileName = getReportDefine("sprist.sep.mdatatextrace_output_sheet_name");
			// strOutputFileName holds a sheet name resolved from a define key, not a file name.
			// The extraction table name goes into one fixed cell on that sheet before the column
			// rows.
			objExcel.setCellValue(strOutputFileName,
					strDetailTblName1,
					getTargetDataLcl.strDATA_EXTRACT_TBL_NAME);

			// Column rows follow the same 30-row rule and write each column's sort number and
			// name.
			for (int i = 0; i < clmData.length; i++) {
				if(i > 29)
				{
					intRow = intIndex + i;

					objExcel.copyRow(strOutputFileName, intStartRow + 1, intStartRow + 1,
									 intRow ,"0","1");
				}
				//ソート順
				objExcel.setCellValue(strOutputFileName, objExcel.getRange(strSortNo1, i, 0),
						DataUtil.toString(clmData[i].bdecDATA_EXTRACT_SORT_NO),"02");

				//項目名
				objExcel.setCellValue(strOutputFileName, objExcel.getRange(strDetailClmName1, i, 0),
						clmData[i].strDATA_EXTRACT_CLM_NAME);
			}

			//詳細2
			//NO行繰り返し部の行番号を取得
			intIndex = objExcel.getRowIndex(strDetailNo2);
			// Condition rows are written to the same sheet as the column rows, starting from the
			// row of their own NO cell.
			intStartRow = intIndex;

			// Coded values are turned into names with getCdName under the groups DIV029 (AND/OR),
			// DIV026 (condition), DIV027 (value kind) and DIV028 (data type); the other fields are
			// written as they are.
			for (int i = 0; i < conditionDataLcl.length; i++) {
				if(i > 29)
				{
					intRow = intIndex + i;

					objExcel.copyRow(strOutputFileName, intStartRow + 1, intStartRow + 1,
									 intRow,"0","1");
				}
				//AND OR
				objExcel.setCellValue(strOutputFileName, objExcel.getRange(strAndOr, i, 0),
						objCom.getCdName("DIV029",conditionDataLcl[i].strAND_OR_DIV));

				//項目名
				objExcel.setCellValue(strOutputFileName, objExcel.getRange(strConditionClmName, i, 0),
						conditionDataLcl[i].strCONDITION_CLM_NAME);

				// The display item name is taken from the localized condition data.
				objExcel.setCellValue(strOutputFileName, objExcel.getRange(strDetailNo2IndicateArticleName, i, 0),
						conditionDataLcl[i].strINDICATE_ARTICLE_NAME);

				//条件区分
				objExcel.setCellValue(strOutputFileName, objExcel.getRange(strConditionDiv, i, 0),
						objCom.getCdName("DIV026",conditionDataLcl[i].strCONDITION_DIV));

				//条件設定値区分
				objExcel.setCellValue(strOutputFileName, objExcel.getRange(strConditionValDiv, i, 0),
						objCom.getCdName("DIV027", conditionDataLcl[i].strCONDITION_VAL_DIV));

				//条件値
				objExcel.setCellValue(strOutputFileName, objExcel.getRange(strConditionVal, i, 0),
						conditionDataLcl[i].strCONDITION_VAL);

				//条件値データ区分
				objExcel.setCellValue(strOutputFileName, objExcel.getRange(strConditionDataTypeDiv, i, 0),
						objCom.getCdName("DIV028",conditionDataLcl[i].strCONDITION_VAL_DATA_TYPE_DIV));
			}

			//SQL詳細
			//繰り返し行の項目定義
			String strSqlDetailNo = getReportDefine("sprist.sep.mdataextract_sql_detail_no");

			// strSqlDetailClmName1 names the single cell that receives the SQL text;
			// strSqlDetailVal is resolved from the sql_condition_val_data_type_div key.
			String strSqlDetailClmName1 = getReportDefine("sprist.sep.mdataextract_sql");

			String strSqlDetailIndicateArticleName = getReportDefine("sprist.sep.mdataextract_sql_indicate_article_name");
			String strSqlDetailVal = getReportDefine("sprist.sep.mdataextract_sql_condition_val_data_type_div");

			//NO行繰り返し部の行番号を取得
			intIndex = objExcel.getRowIndex(strSqlDetailNo);

			// Start row for the SQL-condition block, with the same overflow copy rule as the other
			// blocks.
			intStartRow = intIndex;

			//テンプレートファイル設定
			strOutputFileName = getReportDefine("sprist.sep.mdatatextrace_sql_sheet_name");

			// The SQL text is written once to a fixed cell on the SQL sheet; the rows below list
			// its conditions.
			objExcel.setCellValue(strOutputFileName,
					strSqlDetailClmName1,
					getTargetDataLcl.strDATA_EXTRACT_SQL);

			// Each SQL condition writes its display name and its data type, the type translated
			// through the DIV028 group.
			for (int i = 0; i < sqlConditionDataLcl.length; i++) {
				if(i > 29)
				{
					intRow = intIndex + i;

					objExcel.copyRow(strOutputFileName, intStartRow + 1, intStartRow + 1,
									 intRow,"0","1");
				}
				//項目名
				objExcel.setCellValue(strOutputFileName, objExcel.getRange(strSqlDetailIndicateArticleName, i, 0),
						sqlConditionDataLcl[i].strINDICATE_ARTICLE_NAME);

				//データ種別
				objExcel.setCellValue(strOutputFileName, objExcel.getRange(strSqlDetailVal, i, 0),
						
						objCom.getCdName("DIV028",sqlConditionDataLcl[i].strCONDITION_VAL_DATA_TYPE_DIV));
			}

			//区分値シート
			strOutputFileName = getReportDefine("sprist.sep.mdatatextrace_sep_data_sheet_name");

			//処理区分
			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_disposal_new"),
				DataGetCom.getMessage("sprist.sep.DIV047_01"));

			// On the code-value sheet, each define key names a cell that receives a fixed label
			// from a message key. These pairs cover DIV047, DIV025, DIV029, DIV026, DIV027 and
			// DIV007, independent of the record being exported.
			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_disposal_update"),
				DataGetCom.getMessage("sprist.sep.DIV047_03"));

			//データ抽出設定区分
			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_data_extract_gui"),
				DataGetCom.getMessage("sprist.sep.DIV025_01"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_data_extract_sql"),
				DataGetCom.getMessage("sprist.sep.DIV025_02"));

			//AND OR
			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_data_extract_and"),
				DataGetCom.getMessage("sprist.sep.DIV029_01"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_data_extract_or"),
				DataGetCom.getMessage("sprist.sep.DIV029_02"));

			//条件区分
			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_equal"),
				DataGetCom.getMessage("sprist.sep.DIV026_01"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_equal_less"),
				DataGetCom.getMessage("sprist.sep.DIV026_02"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_less"),
				DataGetCom.getMessage("sprist.sep.DIV026_03"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_greater"),
				DataGetCom.getMessage("sprist.sep.DIV026_04"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_equal_greater"),
				DataGetCom.getMessage("sprist.sep.DIV026_05"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_not_equal"),
				DataGetCom.getMessage("sprist.sep.DIV026_06"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_like"),
				DataGetCom.getMessage("sprist.sep.DIV026_07"));

			//条件設定値区分
			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_option_appoint"),
				DataGetCom.getMessage("sprist.sep.DIV027_01"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_fix_val"),
				DataGetCom.getMessage("sprist.sep.DIV027_02"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_user_cd"),
				DataGetCom.getMessage("sprist.sep.DIV027_03"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_user_name"),
				DataGetCom.getMessage("sprist.sep.DIV027_04"));

			// The DIV027_13 and _14 labels go to the company code and company name cells, placed
			// between the _04 and _05 entries.
			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_company_cd"),
				DataGetCom.getMessage("sprist.sep.DIV027_13"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_company_name"),
				DataGetCom.getMessage("sprist.sep.DIV027_14"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_orgn_cd"),
				DataGetCom.getMessage("sprist.sep.DIV027_05"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_orgn_name"),
				DataGetCom.getMessage("sprist.sep.DIV027_06"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_date_ymd"),
				DataGetCom.getMessage("sprist.sep.DIV027_07"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_date_ym"),
				DataGetCom.getMessage("sprist.sep.DIV027_08"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_date_md"),
				DataGetCom.getMessage("sprist.sep.DIV027_09"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_date_y"),
				DataGetCom.getMessage("sprist.sep.DIV027_10"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_date_m"),
				DataGetCom.getMessage("sprist.sep.DIV027_11"));

			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_date_d"),
				DataGetCom.getMessage("sprist.sep.DIV027_12"));

			//条件値データ区分
			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_data_type_string"),
				DataGetCom.getMessage("sprist.sep.DIV007_01"));

			// This is the last code-value label; after it the definition info is set and the
			// sheets are renamed, and both of those calls return the workbook object used from
			// then on.
			objExcel.setCellValue(strOutputFileName,
				getReportDefine("sprist.sep.mdataextract_div_condition_val_data_type_number"),
				DataGetCom.getMessage("sprist.sep.DIV007_02"));

			//定義情報を設定
			objExcel = DataExtractSheetCom.setDefInfo(objExcel);

			// シート名を変更
			objExcel = DataExtractSheetCom.changeSheetName(objExcel);

			// Bookのバイトデータを取得
			byte[] byteData = objExcel.getBytes();

			// 出力ファイル名
			String strTargetFileName = strTemplateName;

			// The whole workbook is serialized to bytes and wrapped in a file object named after
			// the template.
			objFile = new ScmFileObject(strTargetFileName, byteData);

			//ファイルを返す
			eventResult.objFile = objFile;

			return eventResult;
		} catch (ApplicationException e) {
			// Application errors, and system errors that are already ScmSystemException, pass
			// through unchanged; any other exception goes to throwScmSystemException.
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			// Runs on success and on every exception path, closing the startBiz call above.
			endBiz();
		}
		return eventResult;
	}

	/**
	 * Resolves a define key through the message resources with null arguments, so sheet names and
	 * cell names are kept in configuration, not in code.
	 */
	private String getReportDefine(String strDefineName)
		throws SystemException {
		return DataGetCom.getMessage(strDefineName,null,null);
	}
}
