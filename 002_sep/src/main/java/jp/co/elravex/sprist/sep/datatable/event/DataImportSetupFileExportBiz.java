/*
 * Builds an Excel workbook that describes one data import setup. It reads the setup's master
 * record and detail rows by the setup code in the event, then opens a template workbook after
 * confirming the template exists. It writes the base settings, one row per detail item, and the
 * labels of every relevant code value into named cells. The workbook is returned as bytes in the
 * event result. Each sheet name and cell position is looked up through getReportDefine, so the
 * layout is driven by resource keys rather than by fixed coordinates.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataImport;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportSetupFileExportDAOIF;
import jp.co.elravex.sprist.sep.templateoutput.common.DataImportSetupSheetCom;

/**
 * データ取込設定ファイルエクスポートのBiz
 *
 */
public class DataImportSetupFileExportBiz extends SepBiz {

	/**
	 * Only hands the event to SepBiz. service receives the same event again as a typed parameter,
	 * so it can read strDataImportSetupCd.
	 */
	public DataImportSetupFileExportBiz(SepEvent event) {
		super(event);
	}

	/**
	 * データ取込設定ファイルエクスポートの処理を行うサービス
	 *
	 * @param sepDAO データ取込設定ファイルエクスポート処理DAO
	 * @param event データ取込設定ファイルエクスポートEVENT
	 * @return result データ取込設定ファイルエクスポート処理の結果EVENTRESULT
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public DataImportSetupFileExportEventResult service(DataImportSetupFileExportDAOIF sepDAO, DataImportSetupFileExportEvent event) throws SystemException, ApplicationException {

		//EventResultの値を設定
		DataImportSetupFileExportEventResult result = null;

		//テンプレートファイルからファイル作成
		MakeExcelCom xlsxCom = null;

		//マスタデータ取込設定のDAOデータ
		SepMDataImportSetupDAOObject objMDataImportSetup = null;

		//データ取込設定明細のDAO Object
		SepDataImportSetupDAOObject[] arrObjDataImportSetup = null;

		//番号
		String strNo = "";

		//DAO問合せ結果格納配列
		SepDataImportSetupDAOObject[] daoObject = null;
		//取込＿取込マスタデータのデータ
		SepMDataImportSetupDAOObject objData = null;
		//取込＿取込データのデータ
		SepDataImportSetupDAOObject objDataImportSetup = null;
		//取込＿取込対象項目のデータ
		SepDataImportSetupDAOObject objDataImportSetupEntry = null;

		long longCsvRowIndex = 0;

		ScmFileObject fileObject = null;

		// startBiz sits inside the try, so the finally block calls endBiz on every path, including
		// a failure in startBiz itself.
		try {
			//業務処理の開始
			this.startBiz();

			//共通クラス
			DataGetCom getCom = new DataGetCom();
			//イベントレスポンスに、リザルトを設定
			result = new DataImportSetupFileExportEventResult();

			//マスタデータ取込設定DAOデータ
			objMDataImportSetup = sepDAO.selectMDataImportSetup(event.strDataImportSetupCd);
			// Without the master record, every base-setting cell below would have no source.
			// Export is therefore stopped with message W-00-028 and the sep_datatable error screen
			// id.
			if (objMDataImportSetup == null) {
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", null, null), "sep_datatable", "error_after_import_data_setup_file_export_sid");
			}
			//データ取込設定明細DAOデータ
			arrObjDataImportSetup = sepDAO.selectDataImportSetup(event.strDataImportSetupCd);
			// Only a null array is rejected here. An empty array passes, the detail loop runs zero
			// times, and the item sheet keeps just the template's rows.
			if (arrObjDataImportSetup == null) {
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", null, null), "sep_datatable", "error_after_import_data_setup_file_export_sid");
			}
			//テンプレートファイルのパス指定
			String strFileName = DataGetCom.getMessage("sprist.sep.datatable_import_setup_file_name", "", "");

			// The template's file name also becomes the name of the exported file, because
			// strFileName is reused when the ScmFileObject is built.
			String strTemplateFileName = DataGetCom.getTemplateFilePath() + strFileName;

			//テンプレートファイルがあるかをチェック
			if (!new NetworkFileCom(strTemplateFileName).existsFile()) {
				// Checked before any workbook work starts, so a missing template yields message
				// E-01-003 rather than a failure inside MakeExcelCom.
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.E-01-003", null, null), "sep_datatable", "error_after_import_data_setup_file_export_sid");
			}

			//ロケール取得
			SepLocaleDataImport localeImport = new SepLocaleDataImport(DataGetCom.getLocale(), event.strDataImportSetupCd);

			//表示名をセット
			objMDataImportSetup = (SepMDataImportSetupDAOObject)localeImport.setIndicateName(objMDataImportSetup);
			// Display names are localised for both the master record and the detail rows before
			// any cell is written, so the sheets show the locale's names. The casts are needed
			// because setIndicateName is used for both the single object and the array.
			arrObjDataImportSetup = (SepDataImportSetupDAOObject[])localeImport.setIndicateName(arrObjDataImportSetup);

			// The workbook is opened from the template path that was just checked. makeTemplate
			// and setInitData then prepare it before any setup-specific values go in.
			xlsxCom = new MakeExcelCom(strTemplateFileName);

			//基礎ファイル
			xlsxCom = DataImportSetupSheetCom.makeTemplate(xlsxCom);

			//基礎設定シートに初期データ入力
			xlsxCom = DataImportSetupSheetCom.setInitData(xlsxCom);

			//==============================
			//基礎設定
			//==============================
			//シート名
			String strSheetName = "";
			// Each cell address below is a resource key resolved by getReportDefine, for example
			// the key for the setup code's cell. Moving a cell in the template therefore means
			// changing the resource value, not this code.
			strSheetName = getReportDefine("sprist.sep.datatable_import_base_setup_sheet_name");
			//取込／廃止
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_disposal_div"),
			getCom.getCdName("DIV047", "03"));
			//設定コード
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_setup_cd"),
			objMDataImportSetup.strDATA_IMPORT_SETUP_CD);
			//設定名
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_setup_name"),
			objMDataImportSetup.strDATA_IMPORT_SETUP_NAME);
			//設定表示順

			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_setup_sort_no"),
			DataUtil.toString(objMDataImportSetup.bdecDATA_IMPORT_SETUP_SORT_NO), "02");
			//ヘッダの有無
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_head_exist_div"),
			getCom.getCdName("DIV020", objMDataImportSetup.strHEAD_EXIST_DIV));
			//区切文字
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_separate_char_div"),
			getCom.getCdName("DIV018", objMDataImportSetup.strSEPARATE_CHAR_DIV));
			//戻り値.区切り文字
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_separate_char"),
			objMDataImportSetup.strSEPARATE_CHAR);
			//囲み文字区分
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_enclosed_char_div"),
			getCom.getCdName("DIV019", objMDataImportSetup.strENCLOSED_CHAR_DIV));
			//その他囲み文字
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_enclosed_char"),
			objMDataImportSetup.strENCLOSED_CHAR);

			//==============================
			//取込対象項目設定
			//==============================
			//シート名
			strSheetName = getReportDefine("sprist.sep.datatable_import_import_article_setup_sheet_name");
			//区分
			//データ取込設定／更新
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_setup_entry_div"),
			getCom.getCdName("DIV013", objMDataImportSetup.strDATA_IMPORT_SETUP_ENTRY_DIV));
			// 申請NO. 位置
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_petition_no_pos"),
			DataUtil.toString(sepDAO.selectDataImportSetupClmNo(event.strDataImportSetupCd, "01")), "02");

			//履歴NO. 位置
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_history_no_pos"),
			DataUtil.toString(sepDAO.selectDataImportSetupClmNo(event.strDataImportSetupCd, "02")), "02");

			//明細NO. 位置
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_detail_no_pos"),
			DataUtil.toString(sepDAO.selectDataImportSetupClmNo(event.strDataImportSetupCd, "03")), "02");
			//登録者コード位置
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_entry_user_cd_pos"),
			DataUtil.toString(sepDAO.selectDataImportSetupClmNo(event.strDataImportSetupCd, "04")), "02");
			//会社コード位置
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_company_cd_pos"),
			DataUtil.toString(sepDAO.selectDataImportSetupClmNo(event.strDataImportSetupCd, "05")), "02");
			//組織コード位置
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_orgn_cd_pos"),
			DataUtil.toString(sepDAO.selectDataImportSetupClmNo(event.strDataImportSetupCd, "06")), "02");

			//明細NO.
			String strDetailNoName = getReportDefine("sprist.sep.datatable_import_detail_no");
			// The anchor names of the detail columns are resolved once, before the loop, and
			// reused for every row. Each column is located by offsetting from its own anchor.
			String strDetailSetupDetailNoName = getReportDefine("sprist.sep.datatable_import_detail_setup_detail_no");
			String strDetailCsvClmNoName = getReportDefine("sprist.sep.datatable_import_detail_csv_clm_no");
			String strDetailTblNameName = getReportDefine("sprist.sep.datatable_import_detail_tbl_name");
			String strDetailClmNameName = getReportDefine("sprist.sep.datatable_import_detail_clm_name");
			String strDetailDataTypeDivName = getReportDefine("sprist.sep.datatable_import_detail_data_type_div");

			//現在の行の番号を取得
			long longRowIndex = -1;

			// Row index of the detail-number anchor; this is the base for the rows copied inside
			// the loop.
			longRowIndex = xlsxCom.getRowIndex(strDetailNoName);

			//データ行の数だけループ
			strSheetName = getReportDefine("sprist.sep.datatable_import_import_article_setup_sheet_name");
			// The first 30 items (i from 0 to 29) are written into the template's rows. From i =
			// 30, the row at longRowIndex + 1 is copied to longRowIndex + i first. For example,
			// with longRowIndex 10 and i 30, row 11 is copied to row 40 before values go in. Both
			// the detail number and the setup detail number are written as i + 1, so they run 1,
			// 2, 3 in array order rather than coming from stored values.
			for (int i = 0; i < arrObjDataImportSetup.length; i++) {
				//31件目以降から行追加
				if (i > 29) {
					//データを登録するの行を追加
					xlsxCom.copyRow(strSheetName, longRowIndex + 1, longRowIndex + 1, longRowIndex + i, "0", "1");
				}
				//明細No.
				xlsxCom.setCellValue(strSheetName,
				xlsxCom.getRange(strDetailNoName, i, 0),
				i + 1);
				//取込設定詳細No.
				xlsxCom.setCellValue(strSheetName,
				xlsxCom.getRange(strDetailSetupDetailNoName, i, 0),
				i + 1);
				//CSVカラム番号
				xlsxCom.setCellValue(strSheetName,
				xlsxCom.getRange(strDetailCsvClmNoName, i, 0),
				DataUtil.toString(arrObjDataImportSetup[i].bdecDATA_IMPORT_CSV_CLM_NO), "02");
				//取込テーブル名
				xlsxCom.setCellValue(strSheetName,
				xlsxCom.getRange(strDetailTblNameName,i,0),
				arrObjDataImportSetup[i].strDATA_IMPORT_TBL_NAME);
				//カラム名
				xlsxCom.setCellValue(strSheetName,
				xlsxCom.getRange(strDetailClmNameName,i,0),
				arrObjDataImportSetup[i].strDATA_IMPORT_CLM_NAME);
				//データ型区分
				xlsxCom.setCellValue(strSheetName,
				xlsxCom.getRange(strDetailDataTypeDivName,i,0),
				getCom.getCdName("DIV005", arrObjDataImportSetup[i].strDATA_IMPORT_DATA_TYPE_DIV));
			}

			//==============================
			//列定義
			//==============================
			strSheetName = getReportDefine("sprist.sep.datatable_export_sep_data_sheet_name");
			//廃止区分
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_div_disposal_new"),
			DataGetCom.getMessage("sprist.sep.DIV047_01"));
			// The three DIV047 labels (codes 01, 02 and 03) each go into their own named cell.
			// Code 03 is the one written as the fixed value on the base settings sheet.
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_div_disposal_new_version"),
			DataGetCom.getMessage("sprist.sep.DIV047_02"));
			// Each label in this block is written whatever the current setup uses, so the data
			// sheet always holds the full set of choices.
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_div_disposal_update"),
			DataGetCom.getMessage("sprist.sep.DIV047_03"));

			//CSVエクスポート_ヘッダの有無
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_div_export_csv_head_exist"),
			DataGetCom.getMessage("sprist.sep.DIV016_01"));
			// For DIV016, code 01 is written first and code 00 second, each under its own key.
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_div_export_csv_head_exist_no"),
			DataGetCom.getMessage("sprist.sep.DIV016_00"));

			//CSVエクスポート_データ_区切文字
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_export_div_export_data_separate_char_comma"),
			DataGetCom.getMessage("sprist.sep.DIV018_01"));
			// The DIV018 labels 01 to 03 are written for comma, tab and other, matching the codes
			// that can appear in the base setting written earlier.
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_export_div_export_data_separate_char_tab"),
			DataGetCom.getMessage("sprist.sep.DIV018_02"));
			// Key and message code must stay paired; swapping them puts a label in the wrong cell
			// without any error.
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_export_div_export_data_separate_char_other"),
			DataGetCom.getMessage("sprist.sep.DIV018_03"));

			//CSVエクスポート_データ_囲み文字区分
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_export_div_export_data_enclosed_char_double_quotes"),
			DataGetCom.getMessage("sprist.sep.DIV019_01"));
			// The DIV019 labels 01 to 03 cover double quotes, other, and nothing, in that order of
			// codes.
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_export_div_export_data_enclosed_char_other"),
			DataGetCom.getMessage("sprist.sep.DIV019_02"));
			// Each line here writes a code label with a fixed message key, so adding a code value
			// means adding a line like this one.
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_export_div_export_data_enclosed_char_nothing"),
			DataGetCom.getMessage("sprist.sep.DIV019_03"));

			//データ取込_データ設定_エントリ区分
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_div_export_data_import_setup_entry_new"),
			DataGetCom.getMessage("sprist.sep.DIV013_01"));
			// The DIV013 labels 01 and 02 correspond to the new and existing entry keys.
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_div_export_data_import_setup_entry_existing"),
			DataGetCom.getMessage("sprist.sep.DIV013_02"));

			//データ取込_CSVデータ型
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_string"),
			DataGetCom.getMessage("sprist.sep.DIV005_01"));
			// The DIV005 data type labels run from code 01 to 18, one cell per code, and match the
			// codes translated for each detail row in the loop.
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_number_int"),
			DataGetCom.getMessage("sprist.sep.DIV005_02"));
			// Each following key names one date, time or numeric format. Its message code is the
			// next number in sequence.
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_number_dcml"),
			DataGetCom.getMessage("sprist.sep.DIV005_03"));
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_data_YYYY_MM_DD"),
			DataGetCom.getMessage("sprist.sep.DIV005_04"));
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_data_YYYY_MM"),
			DataGetCom.getMessage("sprist.sep.DIV005_05"));
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_data_MM_DD"),
			DataGetCom.getMessage("sprist.sep.DIV005_06"));
			// The numbering continues without gaps; DIV005_07 through _09 are the single date
			// parts.
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_data_YYYY"),
			DataGetCom.getMessage("sprist.sep.DIV005_07"));
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_data_MM"),
			DataGetCom.getMessage("sprist.sep.DIV005_08"));
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_data_DD"),
			DataGetCom.getMessage("sprist.sep.DIV005_09"));
			// Codes 10 to 15 cover time formats.
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_time_HH_MM_SS"),
			DataGetCom.getMessage("sprist.sep.DIV005_10"));
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_time_HH_MM"),
			DataGetCom.getMessage("sprist.sep.DIV005_11"));
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_time_HH_SS"),
			DataGetCom.getMessage("sprist.sep.DIV005_12"));
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_time_HH"),
			DataGetCom.getMessage("sprist.sep.DIV005_13"));
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_time_MM"),
			DataGetCom.getMessage("sprist.sep.DIV005_14"));
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_time_SS"),
			DataGetCom.getMessage("sprist.sep.DIV005_15"));
			// Codes 16 to 18 cover combined date-time formats, ending the DIV005 list.
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_data_time_YYYY_MM_DD_HH_MM_SS"),
			DataGetCom.getMessage("sprist.sep.DIV005_16"));
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_data_time_YYYY_MM_DD_HH_MM"),
			DataGetCom.getMessage("sprist.sep.DIV005_17"));
			xlsxCom.setCellValue(strSheetName,
			getReportDefine("sprist.sep.datatable_import_data_type_data_time_YYYY_MM_DD_HH"),
			DataGetCom.getMessage("sprist.sep.DIV005_18"));

			//定義情報シートのセット
			xlsxCom = DataImportSetupSheetCom.setDefInfo(xlsxCom);

			//シート名の修正
			xlsxCom = DataImportSetupSheetCom.changeSheetName(xlsxCom);

			// The whole workbook is serialized only after setDefInfo and changeSheetName, so those
			// last changes are included in the bytes.
			ScmFileObject objFile = null;
			//ファイルをバイト列に変換して、ファイルのオブジェクトに移す
			byte[] byFile = xlsxCom.getBytes();
			//ファイル
			objFile = new ScmFileObject(strFileName, byFile);
			//イベントレスポンスに、リザルトを設定
			result.objFile = objFile;

		}catch(ApplicationException e){
			//アプリケーション業務例外の再スロー
			throw e;
		}catch(ScmSystemException e){
			//SCMシステム例外
			throw e;
		}catch(Exception e){
			// ApplicationException and ScmSystemException are caught first and rethrown unchanged.
			// Only other exceptions reach here and are handed to throwScmSystemException, so the
			// first two are never wrapped.
			throwScmSystemException(e);
		}finally{
			//業務処理の終了
			endBiz();
		}

		// On success, result.objFile holds the workbook bytes under the template's file name.
		return result;
	}

	/**
	 * レポートプロパティ取得メソッド
	 *
	 * @param strCode 読込キー
	 * @return String プロパティファイルに書かれた読込キーに対応する値
	 * @throws SystemException
	 */
	private String getReportDefine(String strCode) throws SystemException {
		// Both arguments after the key are null, so the resource value comes back without
		// substitution. It serves here as a sheet name or a cell address.
		return DataGetCom.getMessage(strCode, null, null);
	}

}
