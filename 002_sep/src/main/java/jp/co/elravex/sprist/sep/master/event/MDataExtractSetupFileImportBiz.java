/*
 * Reads an uploaded data-extraction master setup workbook and turns its rows into DAO objects on a
 * correction event result. service first reads the import division and checks it with
 * checkAdjustment. In supplementary-setting mode (division 03), it also loads the stored master,
 * condition and SQL-condition rows through the DAO, so their timestamp and per-row article codes
 * can be carried over. It then reads three sheets in a fixed order: the definition sheet (header
 * fields and categories), the output sheet (table, columns and conditions) and the SQL sheet (SQL
 * text and its parameters). The DB division from getDBID drives the identifier conversion of table
 * and column names.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExtract;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractClmDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractDeleteDAOIF;

/**
 * データ抽出マスタ設定ファイル読込Bizクラスです。
 * 
 */
public class MDataExtractSetupFileImportBiz extends SepBiz {

	/**
	 * コンストラクタです。
	 * @param event データ抽出マスタ設定ファイル読込Event
	 */
	public MDataExtractSetupFileImportBiz(SepEvent event) {
		super(event);
	}

	/**
	 * 処理を行います。
	 * @param daoIF データ抽出マスタ設定ファイル読込 DAO
	 * @param event データ抽出マスタ設定ファイル読込Event
	 * @return データ抽出マスタ設定ファイル読込EventResult
	 * @throws SystemException 
	 * @throws ApplicationException 
	 */
	protected MDataExtractCorrectionEventResult service(
			MDataExtractDeleteDAOIF daoIF, MDataExtractSetupFileImportEvent event)
			throws SystemException, ApplicationException {

		//戻り値
		MDataExtractCorrectionEventResult result = null;

		//EXCELクラス
		ReadExcelCom objReadExcel = null;

		//帳票定義
		String strReportDefine = null;
		// Each strReportDefine* value is a cell locator taken from the message resources, not a
		// cell value; getCellValue and getRange take these locators to find the data.
		String strReportDefineDataExtractCode = null;
		String strReportDefineDataExtractName = null;
		String strReportDefineDataExtractSetupDiv = null;
		String strReportDefineDataExtractDbId = null;
		String strReportDefineDataExtractCategoryCode = null;
		String strReportDefineSortNo = null;
		String strReportDefineExtractSortNo = null;
		String strReportDefineTableName = null;
		String strReportDefineClmName = null;
		String strReportDefineAndOr = null;
		String strReportDefineConditionName = null;
		String strReportDefineIndicateArticleName = null;
		String strReportDefineConditionDiv = null;
		String strReportDefineConditionValDiv = null;
		String strReportDefineConditionValDataTypeDiv = null;
		String strReportDefineConditionVal = null;
		String strReportDefineSql = null;

		// Stays empty unless the division is 03, and it keys both the DAO lookups and the
		// SepLocaleDataExtract built later.
		String strDataExtractCd = "";

		SepLocaleDataExtract objLocaleDataExtract = null;

		// DB division from getDBID, passed to every convertIdString call for category codes,
		// table, column and condition column names.
		String mstrDBID = "";
		
		//補足設定のためのデータ抽出マスタの当該データのポインタ
		SepMDataExtractDAOObject objMdataExtractDaoSup =  null;
		// Outside 03 mode these arrays stay null, which sends every condition row into the
		// empty-article-code branch.
		SepDataExtractConditionDAOObject[] ary_DataExtractConditionSup = null;
		SepDataExtractSqlConditionDAOObject[] ary_DataExtractSqlConditionSup = null;
		
		try{

			// startBiz is paired with endBiz in the finally block, so endBiz runs whether reading
			// succeeds or throws.
			startBiz();

            //戻り値クラス生成
			result = new MDataExtractCorrectionEventResult();

			SepMDataExtractDAOObject objSetupDataExtract = new SepMDataExtractDAOObject();

			DataGetCom objDataGetcom = new DataGetCom();

			// Untyped lists collect rows whose count is only known once a blank row is reached;
			// after each loop they are copied into typed arrays on the result.
			ArrayList ary_setup_data_extract_category 		= new ArrayList();
			ArrayList ary_setup_data_extract_clm 			= new ArrayList();
			ArrayList ary_setup_data_extract_condition 		= new ArrayList();
			ArrayList ary_setup_data_extract_sql_condition 	= new ArrayList();

			//EXCELクラス初期化
			objReadExcel = new ReadExcelCom();
			// The workbook is opened from the uploaded format file's input stream, and every later
			// read goes through objReadExcel.
			objReadExcel.openRead(event.controllerObject.objFormatFile.getInputStream());

			//シート名取得
			strReportDefine = DataGetCom.getMessage("sprist.sep.mdataextract_sheet_name_disp");

			// The import-division cell on the definition sheet is converted from its display value
			// to a code with getCd under DIV047, and wrapped in DataUtil.toString before the
			// string comparisons below.
			String strSetupFileDiv = DataUtil.toString(objDataGetcom.getCd("DIV047" ,objReadExcel.getCellValue(strReportDefine,
																			  DataGetCom.getMessage("sprist.sep.mdataextract_import_disposal_div"),"01")));
			result.strDIV_IMPORT_DISPOSAL = strSetupFileDiv;

			//データ抽出コード取得(補足設定以外は空とする)
			strReportDefineDataExtractCode = DataGetCom.getMessage("sprist.sep.mdataextract_data_extract_cd");
			strDataExtractCd = objReadExcel.getCellValue(strReportDefine, strReportDefineDataExtractCode, "01");

			// For any division other than 03, a code written in the file is discarded, so
			// DATA_EXTRACT_CD on the result is empty.
			if(!strSetupFileDiv.equals("03"))
			{
				strDataExtractCd = "";
			}
			objSetupDataExtract.strDATA_EXTRACT_CD = strDataExtractCd;
			
			
			//補足設定の場合、マスタに登録済みの設定値をポインタに退避させる。
			if(strSetupFileDiv.equals("03"))
			{
				// In 03 mode the stored master row and its condition and SQL-condition rows are
				// loaded before checkAdjustment runs; the stored timestamp and article codes are
				// used further down.
				objMdataExtractDaoSup = daoIF.selectExtractData(strDataExtractCd);
				ary_DataExtractConditionSup = daoIF.selectExtractConditionData(strDataExtractCd);	
				ary_DataExtractSqlConditionSup = daoIF.selectExtractSqlConditionData(strDataExtractCd);
			}

			//取り込み区分とデータ抽出マスタの存在チェック
			checkAdjustment(strSetupFileDiv , strDataExtractCd);
			
			//--------------------------- データ抽出マスタ ---------------------------
			//データ抽出名
			strReportDefineDataExtractName = DataGetCom.getMessage("sprist.sep.mdataextract_data_extract_name");
			objSetupDataExtract.strDATA_EXTRACT_NAME = objReadExcel.getCellValue(strReportDefine, strReportDefineDataExtractName,"01");

			//データ抽出設定区分
			strReportDefineDataExtractSetupDiv = DataGetCom.getMessage("sprist.sep.mdataextract_data_extract_setup_div");
			String strCodeDiv025 = objReadExcel.getCellValue(strReportDefine,strReportDefineDataExtractSetupDiv, "01");
			// The setup-division cell is converted to a code with getCd under DIV025.
			objSetupDataExtract.strDATA_EXTRACT_SETUP_DIV = objDataGetcom.getCd("DIV025" ,strCodeDiv025);

			//データ抽出DBID
			strReportDefineDataExtractDbId = DataGetCom.getMessage("sprist.sep.mdataextract_data_extract_db_id");
			// The raw DB id is stored as read; getDBID turns it into the division used for
			// identifier conversion, and an id it cannot resolve stops the import with an
			// application error.
			objSetupDataExtract.strDATA_EXTRACT_DB_ID = objReadExcel.getCellValue(strReportDefine, strReportDefineDataExtractDbId,"01");
			
			//DBIDの取得
			mstrDBID = getDBID(objSetupDataExtract.strDATA_EXTRACT_DB_ID);

			//最終更新ユーザコード
			objSetupDataExtract.strLAST_UPDATE_USER_CD = ""; //設定しない

			//最終更新日時
			objSetupDataExtract.strLAST_UPDATE_YMDHMS = "";
			if(strSetupFileDiv.equals("03"))
			{
				// In 03 mode the stored row's last-update timestamp is copied onto the new object;
				// otherwise it stays empty.
				objSetupDataExtract.strLAST_UPDATE_YMDHMS = objMdataExtractDaoSup.strLAST_UPDATE_YMDHMS;
			}


			//--------------------------- データ抽出カテゴリ ---------------------------
			//2.データ抽出カテゴリ
			strReportDefineDataExtractCategoryCode = DataGetCom.getMessage("sprist.sep.mdataextract_data_extract_gategory_cd");
			strReportDefineSortNo = DataGetCom.getMessage("sprist.sep.mdataextract_sort_no");
			// i is shared by all four row loops and the array-copy loops, and each loop resets it
			// to 0.
			int i = 0;
			String strDataExtractCategoryCode = objReadExcel.getCellValue(strReportDefine, strReportDefineDataExtractCategoryCode,"01");
			String strSortNo = objReadExcel.getCellValue(strReportDefine, strReportDefineSortNo,"02");
			
			// The loop continues while either cell of row i is non-empty, so a row with only a
			// sort number still yields an entry. Example: rows 0 and 1 filled and row 2 blank
			// gives two categories. Any row after the first blank one is never read.
			for ( i = 0  ; !strDataExtractCategoryCode.equals("") || !(strSortNo.equals("")) ; i++) {
				
				SepDataExtractCategoryDAOObject objSetupDataExtractCategorySub = new SepDataExtractCategoryDAOObject();

				// The sort number is read with "02" and converted by toNumberTypeNull. The
				// category code is converted with convertIdString using mstrDBID.
				objSetupDataExtractCategorySub.bdecDATA_EXTRACT_CATEGORY_SORT_NO = NumberUtil
										.toNumberTypeNull(objReadExcel
												.getCellValue(strReportDefine,
														objReadExcel.getRange(strReportDefineSortNo,i, 0),
														"02"));

				objSetupDataExtractCategorySub.strDATA_EXTRACT_CATEGORY_CD =
					DBNativeSqlCom.convertIdString(mstrDBID,
									objReadExcel.getCellValue(strReportDefine,
														objReadExcel.getRange(strReportDefineDataExtractCategoryCode,i, 0),
														"01"));

                //カテゴリDAOを内部配列に追加
				ary_setup_data_extract_category.add(objSetupDataExtractCategorySub);
				
				//次の行データを取得
				strSortNo = objReadExcel.getCellValue(strReportDefine, objReadExcel.getRange(strReportDefineSortNo,i+1, 0),"02");
				// Reading row i+1 here sets up the loop condition for the next pass.
				strDataExtractCategoryCode = objReadExcel.getCellValue(strReportDefine, objReadExcel.getRange(strReportDefineDataExtractCategoryCode,i+1, 0),"01");
			}

			//DAOObjectに代入
			result.dataExtractCategoryDAOObject = new SepDataExtractCategoryDAOObject[ary_setup_data_extract_category.size()];
			// The array is allocated before the size check, so a sheet with no rows yields a
			// zero-length array rather than null; the guard only skips the copy loop.
			if(ary_setup_data_extract_category.size() > 0){
				for(i = 0; i < ary_setup_data_extract_category.size(); i++){
					result.dataExtractCategoryDAOObject[i] = (SepDataExtractCategoryDAOObject)ary_setup_data_extract_category.get(i);
				}
			}

			// Built with an empty first argument and the extract code (empty outside 03 mode). It
			// supplies the default locale and the locale list.
			objLocaleDataExtract = new SepLocaleDataExtract("", strDataExtractCd);
			//ロケールを取得します
			if(DataUtil.isNull(event.strEntryLocaleId) == true)
			{
				//指定が無い場合は、デフォルトロケール
				result.strEntryLocaleId = objLocaleDataExtract.getDefaultLocale();
			}
			else
			{
				// A locale given on the event is used as is.
				result.strEntryLocaleId = event.strEntryLocaleId;
			}
			// The locale list is set on the result whichever branch chose the entry locale.
			result.daoObjectSelectLocale = objLocaleDataExtract.getLocaleList();

			//シート名取得
			strReportDefine = DataGetCom.getMessage("sprist.sep.mdatatextrace_output_sheet_name_disp");

			//--------------------------- データ抽出項目 ---------------------------
			//3.抽出対象テーブル名
			strReportDefineTableName = DataGetCom.getMessage("sprist.sep.mdataextract_table_name");

			// From here the output sheet is read. The target table name goes through the same
			// identifier conversion as the column names.
			objSetupDataExtract.strDATA_EXTRACT_TBL_NAME =
				DBNativeSqlCom.convertIdString(mstrDBID,
									objReadExcel.getCellValue(strReportDefine,
													strReportDefineTableName,
															"01"));


			//4.抽出項目
			//ソート順
			strReportDefineExtractSortNo = DataGetCom.getMessage("sprist.sep.mdataextract_extract_sort_no");
			strReportDefineClmName = DataGetCom.getMessage("sprist.sep.mdataextract_clm_name");
			strSortNo = objReadExcel.getCellValue(strReportDefine,
												  strReportDefineExtractSortNo,
												  "02");
			String strClmName = objReadExcel.getCellValue(strReportDefine, strReportDefineClmName,"01");

			// Same stop rule as the categories: the loop ends at the first row where both the sort
			// number and the column name are empty.
			for ( i = 0  ; !strSortNo.equals("") || !strClmName.equals("") ; i++) {
				SepDataExtractClmDAOObject objSetupDataExtractClmSub = new SepDataExtractClmDAOObject();

				objSetupDataExtractClmSub.bdecDATA_EXTRACT_SORT_NO = NumberUtil.toNumberTypeNull(
						objReadExcel.getCellValue(strReportDefine,objReadExcel.getRange(strReportDefineExtractSortNo,i, 0),"02"));
				objSetupDataExtractClmSub.strDATA_EXTRACT_CLM_NAME =
					DBNativeSqlCom.convertIdString(mstrDBID,
									objReadExcel.getCellValue(strReportDefine,
															  objReadExcel.getRange(strReportDefineClmName,i, 0),
															  "01"));

                //データ抽出項目DAOを内部配列に追加
				ary_setup_data_extract_clm.add(objSetupDataExtractClmSub);

				//次の行データを取得
				strSortNo = objReadExcel.getCellValue(strReportDefine, objReadExcel.getRange(strReportDefineExtractSortNo,i+1, 0),"02");
				strClmName = objReadExcel.getCellValue(strReportDefine, objReadExcel.getRange(strReportDefineClmName,i+1, 0),"01");

			}

			//DAOObjectに代入
			result.dataExtractClmDaoObject = new SepDataExtractClmDAOObject[ary_setup_data_extract_clm.size()];
			// As with the categories, an empty sheet leaves a zero-length array.
			if(ary_setup_data_extract_clm.size() > 0){
				for(i = 0; i < ary_setup_data_extract_clm.size(); i++){
					result.dataExtractClmDaoObject[i] = (SepDataExtractClmDAOObject)ary_setup_data_extract_clm.get(i);
				}
			}

			//5.抽出条件
			strReportDefineAndOr = DataGetCom.getMessage("sprist.sep.mdataextract_and_or");
			strReportDefineConditionName = DataGetCom.getMessage("sprist.sep.mdataextract_condition_name");
			strReportDefineIndicateArticleName = DataGetCom.getMessage("sprist.sep.mdataextract_indicate_article_name");
			strReportDefineConditionDiv = DataGetCom.getMessage("sprist.sep.mdataextract_condition_div");
			strReportDefineConditionValDiv = DataGetCom.getMessage("sprist.sep.mdataextract_condition_val_div");
			strReportDefineConditionVal = DataGetCom.getMessage("sprist.sep.mdataextract_condition_val");
			strReportDefineConditionValDataTypeDiv = DataGetCom.getMessage("sprist.sep.mdataextract_condtion_val_data_type_div");

			//先頭行の値
			String strAndOr =					objReadExcel.getCellValue(strReportDefine, strReportDefineAndOr,"01");
			String strConditionName =			objReadExcel.getCellValue(strReportDefine, strReportDefineConditionName,"01");
			String strIndicateArticleName =		objReadExcel.getCellValue(strReportDefine, strReportDefineIndicateArticleName,"01");
			String strCodeDiv026 =				objReadExcel.getCellValue(strReportDefine, strReportDefineConditionDiv ,"01");
			String strCodeDiv027 = 				objReadExcel.getCellValue(strReportDefine, strReportDefineConditionValDiv,"01");
			String strConditionVal =			objReadExcel.getCellValue(strReportDefine, strReportDefineConditionVal ,"01");
			String strCodeDiv028 =				objReadExcel.getCellValue(strReportDefine, strReportDefineConditionValDataTypeDiv,"01");

			// The loop continues while any of the seven cells is non-empty, so a row holding only
			// a condition value still becomes a condition; its coded fields are then whatever
			// getCd returns for empty cells.
			for ( i = 0  ; !strAndOr.equals("") || !strConditionName.equals("") ||
			               !strIndicateArticleName.equals("") || !strCodeDiv026.equals("") ||
			               !strCodeDiv027.equals("") || !strConditionVal.equals("") ||
			               !strCodeDiv028.equals("") ; i++) {

				SepDataExtractConditionDAOObject objSetupDataExtractConditionSub = new SepDataExtractConditionDAOObject();

				// AND/OR, condition division, value division and data type are converted with
				// getCd under DIV029, DIV026, DIV027 and DIV028. The column name goes through
				// convertIdString, while the article name and value are stored raw.
				objSetupDataExtractConditionSub.strAND_OR_DIV 			=	objDataGetcom.getCd("DIV029" ,
																			objReadExcel.getCellValue(strReportDefine,
																			objReadExcel.getRange(strReportDefineAndOr,i, 0),"01"));

				objSetupDataExtractConditionSub.strCONDITION_CLM_NAME 	=	DBNativeSqlCom.convertIdString(mstrDBID,
																			objReadExcel.getCellValue(strReportDefine,
																			objReadExcel.getRange(strReportDefineConditionName,i, 0),"01"));

				objSetupDataExtractConditionSub.strINDICATE_ARTICLE_NAME =	objReadExcel.getCellValue(strReportDefine,
																			objReadExcel.getRange(strReportDefineIndicateArticleName,i, 0),"01");

				objSetupDataExtractConditionSub.strCONDITION_DIV 		= 	objDataGetcom.getCd("DIV026" ,
																			objReadExcel.getCellValue(strReportDefine,
																			objReadExcel.getRange(strReportDefineConditionDiv,i, 0),"01"));

				objSetupDataExtractConditionSub.strCONDITION_VAL_DIV = objDataGetcom.getCd("DIV027" ,
																			objReadExcel.getCellValue(strReportDefine,
																			objReadExcel.getRange(strReportDefineConditionValDiv,i, 0),"01"));

				objSetupDataExtractConditionSub.strCONDITION_VAL 		= 	objReadExcel.getCellValue(strReportDefine,
																			objReadExcel.getRange(strReportDefineConditionVal,i, 0),"01");

				objSetupDataExtractConditionSub.strCONDITION_VAL_DATA_TYPE_DIV = objDataGetcom.getCd("DIV028" ,
																			objReadExcel.getCellValue(strReportDefine,
																			objReadExcel.getRange(strReportDefineConditionValDataTypeDiv,i, 0),
																			"01"));

				//マスタに既存の行がある場合はその表示項目名コードを引き継ぐ
				if(ary_DataExtractConditionSup != null &&
				   i < ary_DataExtractConditionSup.length)
				{
					// Rows are matched to stored conditions by position: row i takes the article
					// code of the i-th stored condition. Example: 2 stored conditions and 3 file
					// rows means rows 0 and 1 inherit and row 2 gets an empty code.
					objSetupDataExtractConditionSub.setLocaleArticleCd(
							"INDICATE_ARTICLE_NAME", ary_DataExtractConditionSup[i].strINDICATE_ARTICLE_NAME);

				}
				else
				{
					objSetupDataExtractConditionSub.setLocaleArticleCd(
							"INDICATE_ARTICLE_NAME", "");


				}

                //抽出条件DAOを内部配列に追加
				ary_setup_data_extract_condition.add(objSetupDataExtractConditionSub);

				//次の行データを取得
				strAndOr =					objReadExcel.getCellValue(strReportDefine, objReadExcel.getRange(strReportDefineAndOr,i+1, 0),"01");
				// All seven cells of the next row are re-read together, because the loop condition
				// tests each of them.
				strConditionName =			objReadExcel.getCellValue(strReportDefine, objReadExcel.getRange(strReportDefineConditionName,i+1, 0),"01");
				strIndicateArticleName =    objReadExcel.getCellValue(strReportDefine, objReadExcel.getRange(strReportDefineIndicateArticleName,i+1, 0),"01");
				strCodeDiv026 = 			objReadExcel.getCellValue(strReportDefine, objReadExcel.getRange(strReportDefineConditionDiv,i+1, 0),"01");
				strCodeDiv027 =				objReadExcel.getCellValue(strReportDefine, objReadExcel.getRange(strReportDefineConditionValDiv,i+1, 0),"01");
				strConditionVal = 			objReadExcel.getCellValue(strReportDefine, objReadExcel.getRange(strReportDefineConditionVal,i+1, 0),"01");
				strCodeDiv028 = 			objReadExcel.getCellValue(strReportDefine, objReadExcel.getRange(strReportDefineConditionValDataTypeDiv,i+1, 0),
																	  "01");

			}

			//DAOObjectに代入
			result.dataExtractConditionDaoObject = new SepDataExtractConditionDAOObject[ary_setup_data_extract_condition.size()];
			// Zero condition rows leave a zero-length array.
			if(ary_setup_data_extract_condition.size() > 0){
				for(i = 0; i < ary_setup_data_extract_condition.size(); i++){
					result.dataExtractConditionDaoObject[i] =
						(SepDataExtractConditionDAOObject)ary_setup_data_extract_condition.get(i);
				}
			}

			//シート名取得
			strReportDefine = DataGetCom.getMessage("sprist.sep.mdatatextrace_sql_sheet_name_disp");

			//6.SQL文入力
			strReportDefineSql = DataGetCom.getMessage("sprist.sep.mdataextract_sql");
			// From here the SQL sheet is read.
			String strReportDefineSqlIndicateArticleName = DataGetCom.getMessage("sprist.sep.mdataextract_sql_indicate_article_name");
			String strReportDefineSqlConditionValDataTypeDiv = DataGetCom.getMessage("sprist.sep.mdataextract_sql_condition_val_data_type_div");

			// The SQL text is stored exactly as read; unlike table and column names, it does not
			// pass through convertIdString.
			objSetupDataExtract.strDATA_EXTRACT_SQL = objReadExcel.getCellValue(strReportDefine, strReportDefineSql,"01");
			String strSqlIndicateArticleName = objReadExcel.getCellValue(strReportDefine, strReportDefineSqlIndicateArticleName,"01");
			String strSqlConditionValDataTypeDiv =
								objReadExcel.getCellValue(strReportDefine, strReportDefineSqlConditionValDataTypeDiv,"01");


			// The loop continues while either the article name or the data type of row i is
			// non-empty.
			for ( i = 0  ; !strSqlIndicateArticleName.equals("") || !strSqlConditionValDataTypeDiv.equals("") ; i++) {

				SepDataExtractSqlConditionDAOObject objSetupDataExtractSqlConditionSub = new SepDataExtractSqlConditionDAOObject();

				objSetupDataExtractSqlConditionSub.strINDICATE_ARTICLE_NAME = objReadExcel.getCellValue(strReportDefine,
																		objReadExcel.getRange(strReportDefineSqlIndicateArticleName,i, 0),"01");
				objSetupDataExtractSqlConditionSub.strCONDITION_VAL_DATA_TYPE_DIV = objDataGetcom.getCd("DIV028" , objReadExcel.getCellValue(strReportDefine,
																		objReadExcel.getRange(strReportDefineSqlConditionValDataTypeDiv,i, 0),"01"));

				//マスタに既存の行がある場合はその表示項目名コードを引き継ぐ
				if(ary_DataExtractSqlConditionSup != null &&
				   i < ary_DataExtractSqlConditionSup.length)
				{
					// Uses the same positional carry-over as the extraction conditions, here
					// against the stored SQL-condition rows.
					objSetupDataExtractSqlConditionSub.setLocaleArticleCd(
								"INDICATE_ARTICLE_NAME", ary_DataExtractSqlConditionSup[i].strINDICATE_ARTICLE_NAME);
				}
				else
				{
					objSetupDataExtractSqlConditionSub.setLocaleArticleCd(
								"INDICATE_ARTICLE_NAME", "");
				}

                //抽出条件DAOを内部配列に追加
				ary_setup_data_extract_sql_condition.add(objSetupDataExtractSqlConditionSub);

				//次の行データを取得
				strSqlIndicateArticleName = objReadExcel.getCellValue(strReportDefine, objReadExcel.getRange(strReportDefineSqlIndicateArticleName,i+1, 0),"01");
				strSqlConditionValDataTypeDiv = objReadExcel.getCellValue(strReportDefine, objReadExcel.getRange(strReportDefineSqlConditionValDataTypeDiv,i+1, 0),"01");

			}

			//DAOObjectに代入
			result.dataExtractSqlConditionDAOObject = new SepDataExtractSqlConditionDAOObject[ary_setup_data_extract_sql_condition.size()];
			// Zero SQL parameter rows leave a zero-length array.
			if(ary_setup_data_extract_sql_condition.size() > 0){
				for(i = 0; i < ary_setup_data_extract_sql_condition.size(); i++){
					result.dataExtractSqlConditionDAOObject[i] = (SepDataExtractSqlConditionDAOObject)ary_setup_data_extract_sql_condition.get(i);
				}
			}

			//クローズ
			objReadExcel.close();

			//コントローラDAOObjectにセット
			result.dataExtractDaoObject = objSetupDataExtract;

		} catch (ApplicationException e) {
			// Application exceptions are rethrown unchanged, so the message and the return screen
			// set by throwApExceptionBack are kept.
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			// Any other failure, such as a workbook read error, is wrapped through
			// throwScmSystemException.
			throwScmSystemException(e);
		} finally {
			endBiz();
		}

		// Returns the result filled above, with the master object, the four DAO arrays, the locale
		// data and the import division.
		return result;
	}

	/**
	 * 取り込み区分のチェックと、補足設定時のデータ抽出マスタの存在チェックを行うメソッドです。
	 * @param strDivImport 取り込み区分
	 * @param strDivExtract データ抽出コード
	 * @throws ApplicationException
	 */
	private void checkAdjustment( String strDivImport, String strDivExtract ) throws ApplicationException, SystemException
	{
		//戻り値
		SepMDataExtractDAOObject objResultLocaleDataExtractMaster = null;

		// The resource value used as the extract-code cell locator is also passed as the argument
		// of the not-registered message below.
		String		strReportDefineDataExtractCode = DataGetCom.getMessage("sprist.sep.mdataextract_data_extract_cd");
		String		strReportDefineError = "";
		MasterGetCom objMasterCom = null;

		//Excel取り込み区分のチェック
		if (DataUtil.isNull(strDivImport))
		{
			//取り込み区分が不明です。
			strReportDefineError  = DataGetCom.getMessage("sprist.scm.W-00-001",
					   DataGetCom.getMessage("sprist.sep.mdataextract_import_disposal_div") , null);

			// An empty division is reported as W-00-001 wrapped in W-01-031, returning to
			// sep_mdataextract at select_import_file_sid.
			ExceptionCom.throwApExceptionBack(
					DataGetCom.getMessage("sprist.sep.W-01-031",  strReportDefineError , null),"sep_mdataextract",
					"select_import_file_sid");
		}


		// Only division 03 needs an existing master; the other divisions pass without any lookup.
		if( strDivImport.equals("03"))
		{

			//マスタ取得
			objMasterCom = new MasterGetCom();
			// A null result from getExDataExtract is treated as an unregistered code.
			objResultLocaleDataExtractMaster	= objMasterCom.getExDataExtract(strDivExtract);

			//マスタデータが無い場合はエラー
			if (	objResultLocaleDataExtractMaster == null )
			{
				//該当するデータ抽出コードはマスタに登録されていません。
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-022", strReportDefineDataExtractCode , null),"sep_mdataextract",
						"select_import_file_sid");
			}
		}

	}

	/**
	 * 定数を取得します
	 * @param cRDefine
	 * @return
	 * @throws SystemException
	 */
	private String getReportDefine(String cRDefine) throws SystemException
	{
		return DataGetCom.getMessage(cRDefine);
	}
	
	/**
	 * 与えられるDBIDのDB製品名からDB区分を取得します。
	 * @param dbCode
	 * @return
	 * @throws ApplicationException
	 */
	private String getDBID(String dbCode) throws ApplicationException, SystemException
	{

		String strDbCode = "";
		try
		{
			// Looks up the product name for the sheet's DB id, then maps it to a DB division. Any
			// exception in either step becomes the W-01-062 application error.
			String strJDBCDriverName = new DataGetCom().getDBProductName(dbCode);
			strDbCode = DBNativeSqlCom.getDBDiv(strJDBCDriverName);

		}catch(Exception e){
			ExceptionCom.throwApExceptionBack(
					DataGetCom.getMessage("sprist.sep.W-01-062"),"sep_mdataextract",
					"select_import_file_sid");
		}

		// Returns the division, which starts empty and is only replaced when both steps succeed.
		return strDbCode;
	}
}
