/*
 * Turns an uploaded Excel workbook into a data import setup: header values go into a
 * DataImportCorrectionDAOObject and each detail row into a SepDataImportSetupDAOObject, returned
 * with locale choices. service opens the bytes from the event's controller object and reads header
 * cells from one sheet. It then reads position cells and detail rows from a second sheet, stopping
 * at the first empty table name. Sheet names and cell addresses are looked up as message keys
 * through getReportDefine, and displayed values are mapped to codes with DataGetCom.getCd.
 * checkAdjustment validates the division and setup code before the rest is read. All work runs
 * between startBiz and endBiz.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataImport;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportCorrectionDAOObject;

/**
 * Business logic for the setup file import; the listener creates one per event and calls service
 * once.
 */
public class DataImportSetupFileImportBiz extends SepBiz {


	public DataImportSetupFileImportBiz(SepEvent event) {
		super(event);
	}

	/**
	 * 処理
	 * @param event フォーム内容
	 * @return フォーム内容 (文字列補正済み)
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	protected DataImportSetupFileImportEventResult service(DataImportSetupFileImportEvent event) throws SystemException, ApplicationException {

		//@guard
		DataImportSetupFileImportEventResult ret = null;
		//セットアップ情報保存
		DataImportCorrectionDAOObject daoObject = null;		
		//明細保存
		SepDataImportSetupDAOObject[] daoObjectList = null;
		//各種変数
		ArrayList<SepDataImportSetupDAOObject> arrayDAOObjectList = null;
		// The Excel reader, code lookup and parameter helpers are created inside the try block, so
		// a failure while creating them is also wrapped as a system exception.
		ReadExcelCom objExcel = null;
		DataGetCom objData = null;
		ParameterCom c = null;
		String txtSheetName = "";
		String txtRow = "";
		// Zero-based offset of the current detail row, passed to getRange with each detail
		// column's base address; it rises by one per imported row.
		int intRowNum = 0;
		String disposalDiv = "";
		String setupCd = "";
		String setupName = "";
		String setupSortNo = "";
		String headExistDiv = "";
		String separateCharDiv = "";
		String separateChar = "";
		String enclosedCharDiv = "";
		String enclosedChar = "";
		String setupEntryDiv = "";
		String pttnNoPos = "";
		String historyNoPos = "";
		String detailNoPos = "";
		String entryUserCdPos = "";
		String companyCdPos = "";
		String orgnCdPos = "";
		String detailNo = "";
		String csvClmNo ="";
		String tblName = "";
		String clmName = "";
		String dataTypeDiv = "";
		String import_detail_setup_detail_no = "";
		String import_detail_csv_clm_no = "";
		String import_detail_tbl_name = "";
		String import_detail_clm_name = "";
		String import_detail_data_type_div = "";
		
		
		try {

			//@start
			startBiz();

    		//ControllerObjectをDao用に変換
    		ret = new DataImportSetupFileImportEventResult();
    		// Header object filled field by field from the first two sheets; the detail rows are
    		// collected separately in arrayDAOObjectList.
    		daoObject = new DataImportCorrectionDAOObject();

    		//変数初期化
    		arrayDAOObjectList = new ArrayList<SepDataImportSetupDAOObject>();
    		objExcel = new ReadExcelCom();
    		objData = new DataGetCom();
    		c = new ParameterCom();

    		//ファイルを開く
    		objExcel.openRead(event.controllerObject.objFormatFile.getBytes());

    		//原稿処分情報設定シートの情報を取得（ヘッダー部分）
    		//シート取得
    		txtSheetName = getReportDefine("sprist.sep.datatable_import_base_setup_sheet_name_disp");

    		//処分区分取得
			txtRow = getReportDefine("sprist.sep.datatable_import_disposal_div");
    		// The same txtSheetName and cell-key pattern repeats for every header cell: the key
    		// gives the cell address and getCellValue returns its text.
    		disposalDiv = objExcel.getCellValue(txtSheetName, txtRow, "01");
    		// The displayed text is converted to a code of division DIV047 and passed through
    		// DataUtil.toString, because disposalDiv is compared with equals right after this.
    		disposalDiv = DataUtil.toString(objData.getCd("DIV047", disposalDiv));


    		//原稿処分設定コード取得
			txtRow = getReportDefine("sprist.sep.datatable_import_setup_cd");
    		setupCd = objExcel.getCellValue(txtSheetName, txtRow, "01");
    		//処分区分が流用以外の場合は原稿処分設定コードをクリア
            if(!disposalDiv.equals("03")){
                // The setup code is kept only when the division code is "03"; for any other
                // division it becomes "", and that empty value is what checkAdjustment and
                // SepLocaleDataImport later receive.
                setupCd = "";
            }
            //Daoクラスへ保存
            daoObject.strDATA_IMPORT_SETUP_CD = setupCd;
    		
    		//処分区分と原稿処分設定コードチェック処理
    		checkAdjustment(disposalDiv, setupCd);

    		//原稿処分設定名取得
			txtRow = getReportDefine("sprist.sep.datatable_import_setup_name");
    		// Read after checkAdjustment, so a workbook with a missing division or an unknown "03"
    		// setup code fails before any more cells are read.
    		setupName = objExcel.getCellValue(txtSheetName, txtRow, "01");
    		//Daoクラスへ保存
    		daoObject.strDATA_IMPORT_SETUP_NAME = setupName;
    		
    		//原稿処分設定並び順取得
			txtRow = getReportDefine("sprist.sep.datatable_import_setup_sort_no");
    		// The sort number goes through toNumberTypeZero, while the position cells below use
    		// toNumberTypeNull.
    		setupSortNo = objExcel.getCellValue(txtSheetName, txtRow, "02");
    		//Daoクラスへ保存
    		daoObject.bdecDATA_IMPORT_SETUP_SORT_NO = NumberUtil.toNumberTypeZero(setupSortNo);

    		//ヘッダ部存在区分取得
			txtRow = getReportDefine("sprist.sep.datatable_import_head_exist_div");
    		headExistDiv = objExcel.getCellValue(txtSheetName, txtRow, "01");
    		// Division DIV020 maps the header-exists text to its stored code; the result is stored
    		// as returned, without the DataUtil.toString wrapping used for disposalDiv.
    		headExistDiv = objData.getCd("DIV020", headExistDiv);
    		//Daoクラスへ保存
    		daoObject.strHEAD_EXIST_DIV = headExistDiv;
    		
    		//区切り文字区分取得
			txtRow = getReportDefine("sprist.sep.datatable_import_separate_char_div");
    		separateCharDiv = objExcel.getCellValue(txtSheetName, txtRow, "01");
    		// Division DIV018 maps the separator kind; the separator character itself is stored
    		// next as raw cell text.
    		separateCharDiv = objData.getCd("DIV018", separateCharDiv);
    		//Daoクラスへ保存
    		daoObject.strSEPARATE_CHAR_DIV = separateCharDiv;
    		
    		//区切り文字取得
			txtRow = getReportDefine("sprist.sep.datatable_import_separate_char");
    		separateChar = objExcel.getCellValue(txtSheetName, txtRow, "01");
    		//Daoクラスへ保存
    		daoObject.strSEPARATE_CHAR = separateChar;
    		
    		//囲い区分取得
			txtRow = getReportDefine("sprist.sep.datatable_import_enclosed_char_div");
    		enclosedCharDiv = objExcel.getCellValue(txtSheetName, txtRow, "01");
    		// Division DIV019 maps the enclosure kind; the enclosure character is stored as raw
    		// text.
    		enclosedCharDiv = objData.getCd("DIV019", enclosedCharDiv);
    		//Daoクラスへ保存
    		daoObject.strENCLOSED_CHAR_DIV = enclosedCharDiv;
    		
    		//囲い文字取得
			txtRow = getReportDefine("sprist.sep.datatable_import_enclosed_char");
    		enclosedChar = objExcel.getCellValue(txtSheetName, txtRow, "01");
    		//Daoクラスへ保存
    		daoObject.strENCLOSED_CHAR = enclosedChar;

    		//取込項目設定シートの情報を取得（ヘッダー部分）
    		//シート取得
    		txtSheetName = getReportDefine("sprist.sep.datatable_import_import_article_setup_sheet_name_disp");
            
            //セットアップ登録区分取得
            txtRow = getReportDefine("sprist.sep.datatable_import_setup_entry_div");
            // From here on txtSheetName names the second sheet, so every later cell read,
            // including the detail loop, uses it.
            setupEntryDiv = objExcel.getCellValue(txtSheetName, txtRow, "01");
            setupEntryDiv = objData.getCd("DIV013", setupEntryDiv);
            //Daoクラスへ保存
            daoObject.strDATA_IMPORT_SETUP_ENTRY_DIV = setupEntryDiv;  
    		
    		//申請No位置取得
			txtRow = getReportDefine("sprist.sep.datatable_import_petition_no_pos");
    		// The six position cells each follow the same read-then-toNumberTypeNull step into
    		// their own bdec field.
    		pttnNoPos = objExcel.getCellValue(txtSheetName, txtRow, "02");
    		//Daoクラスへ保存
    		daoObject.bdecPTTN_NO_POS = NumberUtil.toNumberTypeNull(pttnNoPos);
    		
    		//原稿No位置取得
			txtRow = getReportDefine("sprist.sep.datatable_import_history_no_pos");
    		historyNoPos = objExcel.getCellValue(txtSheetName, txtRow, "02");
    		//Daoクラスへ保存
    		daoObject.bdecHISTORY_NO_POS = NumberUtil.toNumberTypeNull(historyNoPos);
    		
    		//明細No位置取得
			txtRow = getReportDefine("sprist.sep.datatable_import_detail_no_pos");
    		detailNoPos = objExcel.getCellValue(txtSheetName, txtRow, "02");
    		//Daoクラスへ保存
    		daoObject.bdecDETAIL_NO_POS = NumberUtil.toNumberTypeNull(detailNoPos);
    		
    		//登録者位置取得
			txtRow = getReportDefine("sprist.sep.datatable_import_entry_user_cd_pos");
    		entryUserCdPos = objExcel.getCellValue(txtSheetName, txtRow, "02");
    		//Daoクラスへ保存
    		daoObject.bdecENTRY_USER_CD_POS = NumberUtil.toNumberTypeNull(entryUserCdPos);
    		
    		//会社位置取得
			txtRow = getReportDefine("sprist.sep.datatable_import_company_cd_pos");
    		companyCdPos = objExcel.getCellValue(txtSheetName, txtRow, "02");
    		//Daoクラスへ保存
    		daoObject.bdecCOMPANY_CD_POS = NumberUtil.toNumberTypeNull(companyCdPos);
    		
    		//部門位置取得
			txtRow = getReportDefine("sprist.sep.datatable_import_orgn_cd_pos");
    		orgnCdPos = objExcel.getCellValue(txtSheetName, txtRow, "02");
    		//Daoクラスへ保存
    		daoObject.bdecORGN_CD_POS = NumberUtil.toNumberTypeNull(orgnCdPos);
    		
    		//Daoクラスへ「最終更新者コード」「最終更新日時」を空文字で保存
    		daoObject.strLAST_UPDATE_USER_CD = "";
    		// Both last-update fields are left as empty strings; nothing in the workbook supplies
    		// them.
    		daoObject.strLAST_UPDATE_YMDHMS = "";

    		//列名の取得
    		import_detail_setup_detail_no = getReportDefine("sprist.sep.datatable_import_detail_setup_detail_no");
    		// These five keys are base addresses for the detail columns; each row's cell address
    		// comes from one of them and intRowNum through getRange.
    		import_detail_csv_clm_no = getReportDefine("sprist.sep.datatable_import_detail_csv_clm_no");
    		import_detail_tbl_name = getReportDefine("sprist.sep.datatable_import_detail_tbl_name");
    		import_detail_clm_name = getReportDefine("sprist.sep.datatable_import_detail_clm_name");
    		import_detail_data_type_div = getReportDefine("sprist.sep.datatable_import_detail_data_type_div");
    		
    		//明細情報部分取得
    		//一行目の「テーブル名」取得
			txtRow = getReportDefine("sprist.sep.datatable_import_detail_tbl_name");
			// This key is the same one stored in import_detail_tbl_name, so the first table name
			// is read once here and read again inside the first pass of the loop.
			tblName = objExcel.getCellValue(txtSheetName, txtRow, "01");
			// The loop stops at the first row whose table-name cell is the empty string. For
			// example, if rows 0, 1 and 2 are filled and row 3 is blank, three objects are added
			// and intRowNum ends at 3.
			while(!tblName.equals("")){
				
				//Daoクラスに保存
				SepDataImportSetupDAOObject objDAO = new SepDataImportSetupDAOObject();

				//明細No取得
				txtRow = objExcel.getRange(import_detail_setup_detail_no, intRowNum, 0);
				// Detail and CSV column numbers become numbers through toNumberTypeZero.
				detailNo = objExcel.getCellValue(txtSheetName, txtRow, "02");
				//Daoクラスへ保存
				objDAO.bdecDATA_IMPORT_SETUP_DETAIL_NO = NumberUtil.toNumberTypeZero(detailNo);

				//CSV列No取得
				txtRow = objExcel.getRange(import_detail_csv_clm_no, intRowNum, 0);
				csvClmNo = objExcel.getCellValue(txtSheetName, txtRow, "02");
				//Daoクラスへ保存
				objDAO.bdecDATA_IMPORT_CSV_CLM_NO = NumberUtil.toNumberTypeZero(csvClmNo);

				//テーブル名取得
				txtRow = objExcel.getRange(import_detail_tbl_name, intRowNum, 0);
				tblName = objExcel.getCellValue(txtSheetName, txtRow, "01");
				//Daoクラスへ保存
				tblName = DBNativeSqlCom.convertIdString(c.getGroupUseDB(), tblName);
				// The stored table name is the result of DBNativeSqlCom.convertIdString for the
				// database type from ParameterCom, not the raw cell text.
				objDAO.strDATA_IMPORT_TBL_NAME = tblName;

				//項目名取得
				txtRow = objExcel.getRange(import_detail_clm_name, intRowNum, 0);
				clmName = objExcel.getCellValue(txtSheetName, txtRow, "01");
				//Daoクラスへ保存
				clmName = DBNativeSqlCom.convertIdString(c.getGroupUseDB(), clmName);
				// The column name is converted the same way as the table name before it is stored.
				objDAO.strDATA_IMPORT_CLM_NAME = clmName;

				//データ区分取得
				txtRow = objExcel.getRange(import_detail_data_type_div, intRowNum, 0);
				dataTypeDiv = objExcel.getCellValue(txtSheetName, txtRow, "01");
				// Division DIV005 maps the data type text to its code.
				dataTypeDiv = objData.getCd("DIV005", dataTypeDiv);
				//Daoクラスへ保存
				objDAO.strDATA_IMPORT_DATA_TYPE_DIV = dataTypeDiv;

				// Each row gets its own DAO object, so the list holds one entry per non-empty
				// table-name row.
				arrayDAOObjectList.add(objDAO);
				
				//行番号をインクリメント
				intRowNum++;

				//次の行の「テーブル名」取得
				txtRow = objExcel.getRange(import_detail_tbl_name, intRowNum, 0);
				// The loop condition tests this raw text, not the converted name stored in the
				// object.
				tblName = objExcel.getCellValue(txtSheetName, txtRow, "01");
				
			}
			//明細が存在する場合、明細をセットへ
			if(arrayDAOObjectList.size() > 0){
				// The array is built only when at least one row was read; with no rows,
				// daoObjectList stays null and the result carries null.
				daoObjectList = new SepDataImportSetupDAOObject[arrayDAOObjectList.size()];
				for(int intListCnt=0; intListCnt < arrayDAOObjectList.size(); intListCnt++){
					daoObjectList[intListCnt] = arrayDAOObjectList.get(intListCnt);
				}
			}
			//@guard
			//設定値をセットへ。
			ret.daoObject = daoObject;
			// Header and details are attached before the locale lookup, so both are in ret by the
			// time the locale is chosen.
			ret.daoObjectList = daoObjectList;

			//「原稿処分設定コード」を引数に渡す
			SepLocaleDataImport sldi = new SepLocaleDataImport("", setupCd);

			//ロケールIDが空の場合は規定値を保存
			if(DataUtil.isNull(event.strEntryLocaleId)){
				// An entry locale that DataUtil.isNull treats as empty is replaced by the default
				// from SepLocaleDataImport, built with the setup code that may have been cleared
				// above; any other value passes through unchanged.
				ret.strEntryLocaleId = sldi.getDefaultLocale();
			}else{
				//現画面では引数のイベントのロケールIDをそのまま設定
				ret.strEntryLocaleId = event.strEntryLocaleId;
			}
			//指定可能ロケールリストの取得
			ret.daoObjectSelectLocale = sldi.getLocaleList();						
			
			//Excelファイルを閉じる
			objExcel.close();

		} catch(ApplicationException e) {
			// Application exceptions, including the ones raised by checkAdjustment, pass through
			// unchanged so the caller can show their message.
			throw e;

		} catch (ScmSystemException e) {
			throw e;

		} catch (Exception e) {
			// Any other failure, such as one from the Excel reader, is wrapped by
			// throwScmSystemException.
			throwScmSystemException(e);

		} finally {
			//@finish
			endBiz();
		}

		return ret;
	}

    /**
     * 処分区分および原稿処分設定コードのチェック処理
     * @param disposalDiv 処分区分
     * @param setupCd 原稿処分設定コード
     * @throws SystemException
     * @throws ApplicationException
     */
	private void checkAdjustment (String disposalDiv, String setupCd) throws SystemException, ApplicationException {

		//インスタンス変数定義
		MasterGetCom masterGetCom = null;

		//変数初期化
		masterGetCom = new MasterGetCom();

        //処分大区分、原稿処分設定の取得
        //処分大区分、原稿処分設定が未選択の場合
        if (DataUtil.isNull(disposalDiv)){
            // Raised when the division code is empty; the message nests the import division label
            // and returns to the screen named by the last argument.
            ExceptionCom.throwApExceptionBack(DataGetCom.getMessage(
                    "sprist.sep.W-01-031",
                    DataGetCom.getMessage("sprist.scm.W-00-001", DataGetCom.getMessage("sprist.sep.label_datatable_import_div"), null),
                    null), 
                    "sep_datatable", 
                    "error_after_indicate_data_import_setting_input_sid");
        }

        //処分大区分が流用で且つ取得した原稿処分設定が存在しない場合
        if (disposalDiv.equals("03")) {
            // This lookup runs only for division "03", the one case where service kept the setup
            // code; a null result means that code has no registered setup.
            if (masterGetCom.getExMDataImportSetup(setupCd) == null) {

                // The label for this message comes from getReportDefine, which is a plain
                // DataGetCom.getMessage lookup.
                ExceptionCom.throwApExceptionBack(DataGetCom.getMessage(
                        "sprist.scm.W-00-022",
                        getReportDefine("sprist.sep.label_datatable_import_data_import_setting_cd"),
                        null),
                        "sep_datatable",
                        "error_after_indicate_data_import_setting_input_sid");
            }
        }

    }
    
	/**
	 * 帳票定義情報取得
	 * @param strKey KEY
	 * @return 帳票定義情報
	 * @throws SystemException
	 */
	private String getReportDefine(String strKey) throws SystemException {
		//@return
		return DataGetCom.getMessage(strKey);
	}

}
