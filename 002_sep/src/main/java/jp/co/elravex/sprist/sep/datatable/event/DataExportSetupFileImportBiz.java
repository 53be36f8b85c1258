/*
 * Reads an uploaded data-export setup workbook and turns it into a
 * DataExportSetupFileImportEventResult for the screen. Sheet names and cell addresses all come
 * from message definitions through getReportDefine, so a change to the workbook layout means a
 * change to those definitions. Header cells on the common sheet fill ret.daoObject. Each
 * output-item row fills one SepDataExportSetupDAOObject in ret.daoObjectList, and locale data is
 * added last. The work runs between startBiz and endBiz, and openRead must be called before any
 * getCellValue.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExport;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportCorrectionDAOIF;

/**
 *　概要<br>
 * データ出力設定ファイル取込ビジネスクラス<br>
 */
public class DataExportSetupFileImportBiz extends SepBiz {

	/**
	 * コンストラクタ。
	 * @param event イベント
	 */
	public DataExportSetupFileImportBiz(SepEvent event) {
		super(event);
	}

	 /**
	 * SQLServiceを実行する。
	 * @param sepDAO SQLアクセス用DAOIF
	 * @param event データ出力設定ファイル取込イベント
	 * @return 結果
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	protected DataExportSetupFileImportEventResult service(DataExportCorrectionDAOIF sepDAO, DataExportSetupFileImportEvent event) throws SystemException, ApplicationException {
		DataExportSetupFileImportEventResult ret = null;

		ReadExcelCom readExcelCom = null;
		DataGetCom dataGetCom = null;
		ParameterCom parameterCom = null;

		String strDisposalDiv;		//処分区分

		String strDataExportSetupCd;		//データ出力設定コード

		String strDataExportSetupDetailNo; //出力項目詳細No

		String strSetupSheet;
		String strBaseSetupSheetRange = null;
		String strExportSheetRange = null;

		ArrayList<SepDataExportSetupDAOObject> alDataExportSetup = null;    //データ出力設定リスト
		SepDataExportSetupDAOObject dataExportSetup;        //データ出力設定

		SepDataExportSetupDAOObject[] daoObjects = null;

		int index = 0;

		String tmpStr = null;

		try {
			// Pairs with endBiz in the finally block, which also runs when reading the workbook
			// fails.
			startBiz();

			ret = new DataExportSetupFileImportEventResult();

			ret.daoObject = new SepMDataExportSetupDAOObject();

			alDataExportSetup = new ArrayList<SepDataExportSetupDAOObject>();

			readExcelCom = new ReadExcelCom();
			dataGetCom = new DataGetCom();
			parameterCom = new ParameterCom();

			//====================
			//  Excel読み込み処理
			//====================
			//Excelファイルを開く
			readExcelCom.openRead(event.controllerObject.objFormatFile.getBytes());

			//「共通設定」シートの処理
			strSetupSheet = getReportDefine("sprist.sep.datatable_export_base_setup_sheet_name_disp");

			//処分区分を取得し、コードに変換
			tmpStr = readExcelCom.getCellValue(strSetupSheet, getReportDefine("sprist.sep.datatable_export_disposal_div"), "01");
			// getCd maps the cell text to its code in division list DIV047, and every disposal
			// decision below compares against that code, not against the text.
			tmpStr = dataGetCom.getCd("DIV047", tmpStr);
			// strDisposalDiv is dereferenced with equals on the next lines and again in
			// checkAdjustment, so this conversion must give a non-null string.
			strDisposalDiv = DataUtil.toString(tmpStr);

			//データ出力設定コード
			strDataExportSetupCd = readExcelCom.getCellValue(strSetupSheet, getReportDefine("sprist.sep.datatable_export_setup_cd"), "01");
			//処分区分が「更新」以外の場合エクセル側のデータ出力設定コードは無視
			if (!strDisposalDiv.equals("03")) strDataExportSetupCd = "";
			// For any disposal other than "03" the sheet's code is dropped. For example, disposal
			// "01" with code ABC in the sheet stores "" here, and "" is what checkAdjustment and
			// the locale object later receive.
			ret.daoObject.strDATA_EXPORT_SETUP_CD = strDataExportSetupCd;

			//処分区分別の条件チェック
			checkAdjustment(strDisposalDiv, strDataExportSetupCd);

			//データ出力設定名
			tmpStr = readExcelCom.getCellValue(strSetupSheet, getReportDefine("sprist.sep.datatable_export_setup_name"), "01");
			ret.daoObject.strDATA_EXPORT_SETUP_NAME = tmpStr;

			//データ出力順NO
			tmpStr = readExcelCom.getCellValue(strSetupSheet, getReportDefine("sprist.sep.datatable_export_setup_sort_no"), "02");
			// Cells read with "02" go through NumberUtil. This header sort number uses
			// toNumberTypeZero, while the per-row detail No uses toNumberTypeZero and the export
			// order uses toNumberTypeNull.
			ret.daoObject.bdecDATA_EXPORT_SETUP_SORT_NO = NumberUtil.toNumberTypeZero(tmpStr);

			//見出し出力区分
			tmpStr = readExcelCom.getCellValue(strSetupSheet, getReportDefine("sprist.sep.datatable_export_head_output_div"), "01");
			tmpStr = dataGetCom.getCd("DIV017", tmpStr);
			// Each *_DIV field stores the code that getCd finds for the cell text in its own
			// division list, while the paired character fields keep the raw cell text.
			ret.daoObject.strHEAD_OUTPUT_DIV = tmpStr;

			//区切り文字区分
			tmpStr = readExcelCom.getCellValue(strSetupSheet, getReportDefine("sprist.sep.datatable_export_separate_char_div"), "01");
			tmpStr = dataGetCom.getCd("DIV018", tmpStr);
			ret.daoObject.strSEPARATE_CHAR_DIV = tmpStr;

			//区切り文字
			tmpStr = readExcelCom.getCellValue(strSetupSheet, getReportDefine("sprist.sep.datatable_export_separate_char"), "01");
			ret.daoObject.strSEPARATE_CHAR = tmpStr;

			//囲み文字区分
			tmpStr = readExcelCom.getCellValue(strSetupSheet, getReportDefine("sprist.sep.datatable_export_enclosed_char_div"), "01");
			tmpStr = dataGetCom.getCd("DIV019", tmpStr);
			ret.daoObject.strENCLOSED_CHAR_DIV = tmpStr;

			//囲み文字
			tmpStr = readExcelCom.getCellValue(strSetupSheet, getReportDefine("sprist.sep.datatable_export_enclosed_char"), "01");
			ret.daoObject.strENCLOSED_CHAR = tmpStr;

			// Update user and timestamp are set to empty strings, not read from the sheet or from
			// a stored record.
			ret.daoObject.strLAST_UPDATE_USER_CD = "";

			ret.daoObject.strLAST_UPDATE_YMDHMS = "";

			//---------------------
			//- 出力項目設定読み込み
			//---------------------
			strSetupSheet = getReportDefine("sprist.sep.datatable_export_export_article_setup_sheet_name_disp");//出力項目設定シート
			// These definitions are base cell addresses for the output-item columns. Inside the
			// loop, getRange combines each one with the loop index to address the cell for that
			// entry.
			strBaseSetupSheetRange = getReportDefine("sprist.sep.datatable_export_detail_no");//詳細No
			strDataExportSetupDetailNo = getReportDefine("sprist.sep.datatable_export_detail_setup_detail_no");//出力項目詳細No

			strExportSheetRange = getReportDefine("sprist.sep.datatable_export_detail_export_sort_no");//出力順
			String strTblName = getReportDefine("sprist.sep.datatable_export_detail_tbl_name");//テーブル名
			String strClmName = getReportDefine("sprist.sep.datatable_export_detail_clm_name");//カラム名
			String strDataType = getReportDefine("sprist.sep.datatable_export_detail_data_type_div");//型区分
			String strIndicateArticleName = getReportDefine("sprist.sep.datatable_export_detail_indicate_article_name");//指示画面項目名
			String strSearchArticleFlg = getReportDefine("sprist.sep.datatable_export_detail_search_article_flg");//検索項目フラグ

			//先頭行のテーブル名を取得
			tmpStr = readExcelCom.getCellValue(strSetupSheet, getReportDefine("sprist.sep.datatable_export_detail_tbl_name"), "01");
			//処分区分【更新】の場合、登録済みのデータ出力設定を取得
			if (strDisposalDiv.equals("03")) {
				// Stored rows are paired with sheet rows only by position. Sheet row index reuses
				// daoObjects[index]'s indicate-article name for its locale setting. Rows past the
				// stored count, and every row for other disposals, get an empty name.
				daoObjects = sepDAO.selectDataExportSetup(strDataExportSetupCd);
			}

			//テーブル名が空になるまで読み込む
			while (!tmpStr.equals("")) {

				//出力項目設定オブジェクト作成
				dataExportSetup = new SepDataExportSetupDAOObject();

				//詳細No
				tmpStr = readExcelCom.getCellValue(strSetupSheet, readExcelCom.getRange(strBaseSetupSheetRange, index, 0), "02");

				//出力項目詳細No
				tmpStr = readExcelCom.getCellValue(strSetupSheet, readExcelCom.getRange(strDataExportSetupDetailNo, index, 0), "02");
				dataExportSetup.bdecDATA_EXPORT_SETUP_DETAIL_NO = NumberUtil.toNumberTypeZero(tmpStr);

				//出力順
				tmpStr = readExcelCom.getCellValue(strSetupSheet, readExcelCom.getRange(strExportSheetRange, index, 0), "02");
				dataExportSetup.bdecEXPORT_SORT_NO = NumberUtil.toNumberTypeNull(tmpStr);

				//テーブル名（コード）
				tmpStr = readExcelCom.getCellValue(strSetupSheet, readExcelCom.getRange(strTblName, index, 0), "01");
				// Table and column names pass through DBNativeSqlCom.convertIdString for the
				// database that parameterCom.getGroupUseDB() reports, before they are stored.
				tmpStr = DBNativeSqlCom.convertIdString(parameterCom.getGroupUseDB(), tmpStr);
				dataExportSetup.strDATA_EXPORT_TBL_NAME = tmpStr;

				//カラム名（コード）
				tmpStr = readExcelCom.getCellValue(strSetupSheet, readExcelCom.getRange(strClmName, index, 0), "01");
				tmpStr = DBNativeSqlCom.convertIdString(parameterCom.getGroupUseDB(), tmpStr);
				dataExportSetup.strDATA_EXPORT_CLM_NAME = tmpStr;

				//型区分
				tmpStr = readExcelCom.getCellValue(strSetupSheet, readExcelCom.getRange(strDataType, index, 0), "01");
				// The data type stores the DIV005 code that getCd finds for the cell text.
				tmpStr = dataGetCom.getCd("DIV005", tmpStr);
				dataExportSetup.strDATA_EXPORT_DATA_TYPE_DIV = tmpStr;

				//指示画面項目名
				tmpStr = readExcelCom.getCellValue(strSetupSheet, readExcelCom.getRange(strIndicateArticleName, index, 0), "01");
				dataExportSetup.strINDICATE_ARTICLE_NAME = tmpStr;

				//検索項目フラグ
				tmpStr = readExcelCom.getCellValue(strSetupSheet, readExcelCom.getRange(strSearchArticleFlg, index, 0), "01");
				//定義の文字列と一致すれば「1」、それ以外は「0」
				tmpStr = tmpStr.equals(getReportDefine("sprist.sep.T-I-312")) ? "1" : "0";
				// The comparison is exact, so text that differs from the T-I-312 definition only
				// in case or spacing still yields "0".
				dataExportSetup.strSEARCH_ARTICLE_FLG = tmpStr;

				//多言語に対応する項目設定
				if (daoObjects != null && index < daoObjects.length) {
					//多言語に対応する項目の名前をデータベースから取得した値と同じに
					dataExportSetup.setLocaleArticleCd("INDICATE_ARTICLE_NAME", daoObjects[index].strINDICATE_ARTICLE_NAME);

				} else {
					//多言語に対応する項目設定
					dataExportSetup.setLocaleArticleCd("INDICATE_ARTICLE_NAME", "");

				}

				alDataExportSetup.add(dataExportSetup);

				// The index moves on before the next table-name cell is read, and that cell
				// decides whether the loop runs again. For example, filled rows 0, 1 and 2 with
				// row 3 blank give three entries. Only the table-name column ends the loop, so a
				// row whose other cells are filled but whose table name is blank stops reading
				// there.
				index += 1;
				tmpStr = readExcelCom.getCellValue(strSetupSheet, readExcelCom.getRange(strTblName, index, 0), "01");

			}//while

			//インスタンス変数に格納
			if (alDataExportSetup.size() > 0) {
				// If no rows were read, daoObjectList stays null rather than becoming an empty
				// array.
				ret.daoObjectList = new SepDataExportSetupDAOObject[alDataExportSetup.size()];

				for (int i = 0; i < alDataExportSetup.size(); i++) {
					ret.daoObjectList[i] = alDataExportSetup.get(i);
				}
			}

			// データ出力の多言語オブジェクトを作成
			SepLocaleDataExport sldi = new SepLocaleDataExport("", strDataExportSetupCd);

			//ロケールIDが指定されていない場合、デフォルトロケールを指定する
			if (DataUtil.isNull(event.strEntryLocaleId)) {
				//デフォルトロケール取得
				ret.strEntryLocaleId = sldi.getDefaultLocale();

			} else {

				//Viewで指定されているロケールIDを設定する
				ret.strEntryLocaleId = event.strEntryLocaleId;

			}

			//ロケール一覧をプルダウン選択時の選択肢として設定する
			ret.daoObjectSelectLocale = sldi.getLocaleList();

			// The locale object above received the setup code after it was blanked, so only
			// disposal "03" passes the sheet's code to it.
			readExcelCom.close();

		} catch (ApplicationException ae) {
			// Application and SCM system exceptions, including the checkAdjustment errors, are
			// rethrown unchanged so that the generic handler does not wrap them.
			throw ae;

		} catch (ScmSystemException e) {
			throw e;

		} catch (Exception e) {
			// Any other exception, such as a failure while reading the workbook, goes to the
			// inherited throwScmSystemException.
			throwScmSystemException(e);

		} finally {
			endBiz();

		}
		return ret;
	}


	/**
	 * 処分区分別の条件チェックをする。
	 * @param strDisposalDiv 処分区分
	 * @param strDataExportSetupCd データ出力設定コード
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	private void checkAdjustment(String strDisposalDiv, String strDataExportSetupCd) throws SystemException, ApplicationException {
		String strErrSheet = null;
		String strErrRange = "";

		MasterGetCom masterGetCom = null;

		masterGetCom = new MasterGetCom();

		//------------------------------------------------
		// 処分区分チェック
		//------------------------------------------------
		if (DataUtil.isNull(strDisposalDiv)) {
			// A blank disposal code stops the import with an application exception. Its message
			// nests the export-division label inside W-00-001 inside W-01-031, and it routes to
			// error_after_indicate_data_export_setting_input_sid in sep_datatable.
			ExceptionCom.throwApExceptionBack(
				DataGetCom.getMessage(
					"sprist.sep.W-01-031",
					DataGetCom.getMessage("sprist.scm.W-00-001", DataGetCom.getMessage("sprist.sep.label_datatable_export_div"), null),
					null
				),
				"sep_datatable",
				"error_after_indicate_data_export_setting_input_sid"
			);
		}

		//------------------------------------------------
		// エクセルデータ出力設定コードチェック
		// 　処分区分が「03」の場合
		//------------------------------------------------
		if (strDisposalDiv.equals("03")) {
			// For "03", the sheet's code must match an existing master entry, otherwise W-00-022
			// is raised with the setting-code label. Other disposals skip this check because the
			// caller has already blanked their code.
			if (masterGetCom.getExMDataExportSetup(strDataExportSetupCd) == null) {
				ExceptionCom.throwApExceptionBack(
					DataGetCom.getMessage(
						"sprist.scm.W-00-022",
						getReportDefine("sprist.sep.label_datatable_export_data_export_setting_cd"),
						null
					),
					"sep_datatable",
					"error_after_indicate_data_export_setting_input_sid"
				);
			}
		}
	}

	/**
	* DEFINEから名前を取得する。
	* @param strDefName DEFINEキー
	* @return 名前 設定値
	* @throws SystemException 何らかの例外をラップしたもの
	*/
	private String getReportDefine(String strDefName) throws SystemException {
	    // Sheet names, cell addresses and labels all resolve through this single message lookup.
	    return DataGetCom.getMessage(strDefName);
	}
}
