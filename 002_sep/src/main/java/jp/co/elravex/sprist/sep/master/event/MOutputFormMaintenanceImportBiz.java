/*
 * Reads an uploaded output-form definition workbook and turns it into the entry object that the
 * output-form maintenance input screen shows, returned inside the event result. service opens the
 * workbook from the import file's bytes, then reads the basic, header, detail, data-extract and
 * access-authority sheets in that order. Each sheet name and each cell is found through a
 * message-definition name, and getValue reads a cell some rows below a defined cell. Each list
 * section is read row by row until isRowEnable finds a row whose columns are all blank. The reader
 * and the code lookup object are fields that service sets before the helpers use them, so the
 * helpers only work inside a service call.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceImportDAOIF;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceCorrectionControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryAuthControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryBasicCategoryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryCommonArticleControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryDataExtractControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryDetailControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryHeaderControllerObject;
import jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceEntryMainteAuthControllerObject;

/**
 * (S)帳票メンテナンス画面 ファイル取込イベント関数のビジネスロジック実装クラス.<br/>
 * <p>
 * 帳票定義ファイル（帳票エクスポート MOutputFormMaintenanceExportBiz の出力、またはテンプレートに記入したファイル）を読み込み、
 * 帳票メンテナンス入力画面の登録内容（MOutputFormMaintenanceEntryControllerObject）を作成します。
 * 処理区分が「新規」の場合は新しい帳票として、「更新」の場合は帳票コードの既存帳票の更新として取り込みます。
 * </p>
 */
public class MOutputFormMaintenanceImportBiz extends SepBiz {

	/** 定義名の接頭辞 */
	private static final String KEY_PREFIX = "sprist.sep.outputformmaintenance_";

	/** エラー時の戻り先アプリケーションID */
	private static final String BACK_APPLICATION_ID = "sep_moutputformmaintenance";

	/** エラー時の戻り先サービスID */
	private static final String BACK_SERVICE_ID = "error_after_correction_setupfile_master_sid";

	/** 取込ファイル */
	private ReadExcelCom readExcelCom;

	/** データ取得クラス */
	private DataGetCom getCom;

	/**
	 * コンストラクタ.
	 *
	 * @param event SEPイベント
	 */
	public MOutputFormMaintenanceImportBiz(SepEvent event) {
		super(event);
	}

	/**
	 * (S)帳票メンテナンス画面 ファイル取込イベント関数のビジネスロジック.<br/>
	 *
	 * @param daoIf マスター入出力系DAO
	 * @param event SEPイベント
	 * @return SEPイベント実行結果（取り込んだ登録内容）
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外（取込ファイルの内容が不正な場合）
	 */
	public MOutputFormMaintenanceImportEventResult service(MOutputFormMaintenanceImportDAOIF daoIf,
			MOutputFormMaintenanceImportEvent event) throws SystemException, ApplicationException {
		MOutputFormMaintenanceImportEventResult result = null;
		String sheetName = null;

		try {
			// startBiz is paired with endBiz in the finally block, so the end call runs whether
			// the import finishes or throws.
			startBiz();
			result = new MOutputFormMaintenanceImportEventResult();
			getCom = new DataGetCom();
			MOutputFormMaintenanceCorrectionControllerObject correction = event.controllerObject;

			readExcelCom = new ReadExcelCom();
			// The workbook must be opened here, before any sheet lookup, because getSheetName,
			// isRowEnable and getValue all read through the readExcelCom field.
			readExcelCom.openRead(correction.objImportFile.getBytes());

			MOutputFormMaintenanceEntryControllerObject entry = new MOutputFormMaintenanceEntryControllerObject();
			MOutputFormMaintenanceEntryHeaderControllerObject header = new MOutputFormMaintenanceEntryHeaderControllerObject();
			entry.controllerObject = header;
			entry.strINDICATE_TAB_NO = "";
			entry.strRETURN_FLG = correction.strRETURN_FLG;

			// *** 基本設定 ***
			sheetName = getSheetName("base_setup_sheet_name_disp");
			// The processing division is read as a display name from the basic sheet and mapped to
			// its code through code group DIV047. That code is then compared with "03" (update)
			// and "01" (new), and every other value goes to the error branch.
			String strDisposalDiv = DataUtil.toString(getCom.getCd("DIV047", getValue(sheetName, "disposal_div", 0, "01")));
			// The form code is always read from the file, but the new branch below blanks it
			// again, so it only counts for an update.
			header.strOUTPUT_FORM_CD = getValue(sheetName, "setup_cd", 0, "01");
			header.strOUTPUT_FORM_DIV_NAME = getValue(sheetName, "setup_name", 0, "01");
			header.strOUTPUT_FORM_COMMENT = getValue(sheetName, "comment", 0, "01");
			// getCode returns an empty string for a blank cell without a lookup, so an unfilled
			// division stays "" instead of failing.
			header.strREPORT_FORM_DIV = getCode("DIV009", getValue(sheetName, "report_div", 0, "01"));
			header.strDETAIL_OUTPUT_DIV = getCode("DIV010", getValue(sheetName, "detail_div", 0, "01"));
			header.strOUTPUT_DIRECTION = getCode("DIV012", getValue(sheetName, "output_direction", 0, "01"));
			header.objFormatFile = correction.objFormatFile;
			header.strFILE_IMPORT_FLG = "1";
			header.strDOWNLOAD_BUTTOM_VISIBLE_FLG = DataUtil.toString(correction.strDOWNLOAD_BUTTOM_VISIBLE_FLG);
			// The registration locale comes from the event when it is given, and otherwise falls
			// back to DataGetCom.getLocale().
			header.strENTRY_LOCALE = DataUtil.isNull(event.strEntryLocaleId) ? DataGetCom.getLocale() : event.strEntryLocaleId;
			// The locale list starts empty. The update branch fills it from the stored form, and
			// the size check further down makes sure at least the registration locale is present.
			header.aryUSE_LOCALE = new ArrayList();

			// 処理区分ごとの既存帳票の情報
			if (strDisposalDiv.equals("03")) {
				// 更新：帳票コードの帳票が存在すること
				SepMOutputFormDAOObject mOutputForm = new MasterGetCom().getExMOutputForm(header.strOUTPUT_FORM_CD);
				// A blank code and a code with no stored form lead to the same application
				// exception, using message W-00-022 filled with the T-I-206 label, and the user is
				// sent back to BACK_APPLICATION_ID / BACK_SERVICE_ID.
				if (DataUtil.isNull(header.strOUTPUT_FORM_CD) || mOutputForm == null) {
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-022",
							getReportDefine("sprist.sep.T-I-206"), null), BACK_APPLICATION_ID, BACK_SERVICE_ID);
				}
				// For an update, the category, sort number and last-update timestamp come from the
				// stored form, not from the file, so the import cannot change them.
				header.strFORM_CATEGORY_CD = mOutputForm.strOUTPUT_FORM_CATEGORY_CD;
				header.strOUTPUT_FORM_SORT_NO = DataUtil.toString(mOutputForm.bdecOUTPUT_FORM_SORT_NO);
				header.strLAST_UPDATE_YMDHMS = mOutputForm.strLAST_UPDATE_YMDHMS;
				// The existing form's locales are copied as IDs, and the loop condition also
				// tolerates a null locale array.
				SepLocaleObject[] locales = new SepLocaleOutputForm("", header.strOUTPUT_FORM_CD).getLocaleList();
				for (int i = 0; locales != null && i < locales.length; i++) {
					header.aryUSE_LOCALE.add(locales[i].getLocaleId());
				}
				// The present-request public division is read from the database for the existing
				// form. It may still be empty and is then defaulted further down.
				header.strPRESENT_REQUEST_PUBLIC_DIV = DataUtil.toString(daoIf.selectPresentRequestPublicDiv(header.strOUTPUT_FORM_CD));
			} else if (strDisposalDiv.equals("01")) {
				// 新規：帳票コードは登録時に採番する
				header.strOUTPUT_FORM_CD = "";
				// For a new form, every value that would come from an existing record is left
				// empty.
				header.strFORM_CATEGORY_CD = "";
				header.strOUTPUT_FORM_SORT_NO = "";
				header.strLAST_UPDATE_YMDHMS = "";
				header.strPRESENT_REQUEST_PUBLIC_DIV = "";
			} else {
				// Any division other than "01" or "03" stops the import with message W-00-001
				// built from the T-I-004 label.
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-001",
						getReportDefine("sprist.sep.T-I-004"), null), BACK_APPLICATION_ID, BACK_SERVICE_ID);
			}
			// New forms, and updates whose form has no locales, end up with just the registration
			// locale, so the list is never empty.
			if (header.aryUSE_LOCALE.size() == 0) {
				header.aryUSE_LOCALE.add(header.strENTRY_LOCALE);
			}
			// With the present-request setup parameter at "1", the flag is "1" and an empty public
			// division defaults to "01". For example, a new import gets "01". Otherwise the flag
			// is "0" and the division stays as set above.
			if ("1".equals(new ParameterCom().getPresentRequestSetUp())) {
				header.strPRESENT_REQUEST_PUBLIC_DIV_FLG = "1";
				if (DataUtil.isNull(header.strPRESENT_REQUEST_PUBLIC_DIV)) {
					header.strPRESENT_REQUEST_PUBLIC_DIV = "01";
				}
			} else {
				header.strPRESENT_REQUEST_PUBLIC_DIV_FLG = "0";
			}

			// カテゴリ情報
			entry.controllerObjectCategoryList = new ArrayList();
			// Categories are read from the basic sheet below the defined cells. Row i counts as
			// filled when either column has a value, so the first fully blank row ends the list
			// and any rows after it are ignored.
			for (int i = 0; isRowEnable(sheetName, new String[] {"sort_no", "category_cd"}, i); i++) {
				MOutputFormMaintenanceEntryBasicCategoryControllerObject category = new MOutputFormMaintenanceEntryBasicCategoryControllerObject();
				// The sort number is read with data type "02" (numeric), while the category code
				// is read as a string.
				category.txtOUTPUT_FORM_CATEGORY_SORT_NO = getValue(sheetName, "sort_no", i, "02");
				category.hdnOUTPUT_FORM_CATEGORY_CD = getValue(sheetName, "category_cd", i, "01");
				entry.controllerObjectCategoryList.add(category);
			}

			// *** ヘッダ設定 ***
			sheetName = getSheetName("head_setup_sheet_name_disp");

			// 共通項目（コードマスタ DIV076 の順）
			ArrayList aryCommonArticleDiv = getCom.getCdList("DIV076");
			entry.controllerObjectCommonArticle = new ArrayList();
			// The number of common articles is set by the DIV076 code list, not by the sheet. Row
			// i of the sheet belongs to the i-th code, and a blank or missing check mark simply
			// gives flag "0".
			for (int i = 0; i < aryCommonArticleDiv.size(); i++) {
				MOutputFormMaintenanceEntryCommonArticleControllerObject commonArticle = new MOutputFormMaintenanceEntryCommonArticleControllerObject();
				commonArticle.strOUTPUT_FORM_CD = header.strOUTPUT_FORM_CD;
				// Each entry of the code list is a Hashtable, and its "CD" value becomes the
				// common-article division.
				commonArticle.strCOMMON_ARTICLE_DIV = (String) ((Hashtable) aryCommonArticleDiv.get(i)).get("CD");
				commonArticle.strSEARCH_ARTICLE_FLG = getFlgValue(getValue(sheetName, "head_common_article_search_article_flg", i, "01"));
				commonArticle.strLIST_INDICATE_FLG = getFlgValue(getValue(sheetName, "head_common_article_list_indicate_flg", i, "01"));
				entry.controllerObjectCommonArticle.add(commonArticle);
			}

			// ヘッダ項目
			entry.controllerObjectList = new ArrayList();
			// Every one of these columns counts for the end-of-list test, so a row with only a
			// comment-like name still counts as filled.
			String[] headerKeys = {"header_sort_no", "header_order_by", "header_sheet_name", "header_cell_position",
					"header_table_id", "header_column_id", "header_data_type", "header_date_group_div",
					"header_indicate_name", "header_search_article", "header_list_indicatee"};
			for (int i = 0; isRowEnable(sheetName, headerKeys, i); i++) {
				MOutputFormMaintenanceEntryDetailControllerObject detail = new MOutputFormMaintenanceEntryDetailControllerObject();
				// "00" marks a header-section row, and the detail loop below uses "01" for the
				// same object type kept in a separate list.
				detail.strHEADER_DETAIL_DIV = "00";
				detail.strDETAIL_SORT_NO = getValue(sheetName, "header_sort_no", i, "02");
				detail.strOUTPUT_SORT_NO = getValue(sheetName, "header_order_by", i, "02");
				detail.strOUTPUT_FORM_SHEET_NAME = getValue(sheetName, "header_sheet_name", i, "01");
				// Cell positions are upper-cased, so "b3" is stored as "B3". This works on the
				// already trimmed value.
				detail.strOUTPUT_FORM_CELL_POSITION = getValue(sheetName, "header_cell_position", i, "01").toUpperCase();
				detail.strOUTPUT_TBL_NAME = getValue(sheetName, "header_table_id", i, "01");
				detail.strOUTPUT_CLM_NAME = getValue(sheetName, "header_column_id", i, "01");
				detail.strOUTPUT_FORM_DATA_TYPE = getCode("DIV005", getValue(sheetName, "header_data_type", i, "01"));
				detail.strDATE_GROUP_DIV = getCode("DIV015", getValue(sheetName, "header_date_group_div", i, "01"));
				detail.strINDICATE_NAME = getValue(sheetName, "header_indicate_name", i, "01");
				detail.strSEARCH_ARTICLE_FLG = getFlgValue(getValue(sheetName, "header_search_article", i, "01"));
				detail.strLIST_INDICATE_ARTICLE_FLG = getFlgValue(getValue(sheetName, "header_list_indicatee", i, "01"));
				// Header rows carry no total-output setting and no name code. Detail rows instead
				// leave the date group and the list-display flag empty.
				detail.strTOTAL_OUTPUT_DIV = "";
				detail.strINDICATE_ARTICLE_NAME_CD = "";
				entry.controllerObjectList.add(detail);
			}

			// *** 詳細設定 ***
			sheetName = getSheetName("detail_setup_sheet_name_disp");
			entry.controllerObjectDetailList = new ArrayList();
			String[] detailKeys = {"detail_sort_no", "detail_order_by", "detail_sheet_name", "detail_cell_position",
					"detail_table_id", "detail_column_id", "detail_data_type", "detail_indicate_name",
					"detail_search_article", "detail_total_output"};
			for (int i = 0; isRowEnable(sheetName, detailKeys, i); i++) {
				MOutputFormMaintenanceEntryDetailControllerObject detail = new MOutputFormMaintenanceEntryDetailControllerObject();
				detail.strHEADER_DETAIL_DIV = "01";
				detail.strDETAIL_SORT_NO = getValue(sheetName, "detail_sort_no", i, "02");
				detail.strOUTPUT_SORT_NO = getValue(sheetName, "detail_order_by", i, "02");
				detail.strOUTPUT_FORM_SHEET_NAME = getValue(sheetName, "detail_sheet_name", i, "01");
				detail.strOUTPUT_FORM_CELL_POSITION = getValue(sheetName, "detail_cell_position", i, "01").toUpperCase();
				detail.strOUTPUT_TBL_NAME = getValue(sheetName, "detail_table_id", i, "01");
				detail.strOUTPUT_CLM_NAME = getValue(sheetName, "detail_column_id", i, "01");
				detail.strOUTPUT_FORM_DATA_TYPE = getCode("DIV005", getValue(sheetName, "detail_data_type", i, "01"));
				// Only header rows have a date group, so it is blank here, while the total-output
				// check mark is taken from the sheet.
				detail.strDATE_GROUP_DIV = "";
				detail.strINDICATE_NAME = getValue(sheetName, "detail_indicate_name", i, "01");
				detail.strSEARCH_ARTICLE_FLG = getFlgValue(getValue(sheetName, "detail_search_article", i, "01"));
				detail.strLIST_INDICATE_ARTICLE_FLG = "";
				detail.strTOTAL_OUTPUT_DIV = getFlgValue(getValue(sheetName, "detail_total_output", i, "01"));
				detail.strINDICATE_ARTICLE_NAME_CD = "";
				entry.controllerObjectDetailList.add(detail);
			}

			// *** データ抽出 ***
			sheetName = getSheetName("data_extract_sheet_name_disp");
			entry.controllerObjectDataExtract = new ArrayList();
			String[] dataExtractKeys = {"data_extract_detail_no", "data_extract_data_extract_cd",
					"data_extract_data_extract_article", "data_extract_data_sheet_name", "data_extract_cell_position"};
			for (int i = 0; isRowEnable(sheetName, dataExtractKeys, i); i++) {
				MOutputFormMaintenanceEntryDataExtractControllerObject dataExtract = new MOutputFormMaintenanceEntryDataExtractControllerObject();
				dataExtract.strOUTPUT_FORM_EXTRACT_DETAIL_NO = getValue(sheetName, "data_extract_detail_no", i, "02");
				dataExtract.strDATA_EXTRACT_CD = getValue(sheetName, "data_extract_data_extract_cd", i, "01");
				// The extract article is read as a numeric cell ("02"), just like the detail
				// number.
				dataExtract.selEXTRACT_ARTICLE = getValue(sheetName, "data_extract_data_extract_article", i, "02");
				dataExtract.strOUTPUT_FORM_SHEET_NAME = getValue(sheetName, "data_extract_data_sheet_name", i, "01");
				dataExtract.strOUTPUT_FORM_CELL_POSITION = getValue(sheetName, "data_extract_cell_position", i, "01").toUpperCase();
				entry.controllerObjectDataExtract.add(dataExtract);
			}

			// *** アクセス権限 ***
			sheetName = getSheetName("access_authority_setup_sheet_name_disp");
			// The four usage-authority lists share one sheet and one column layout. Only the
			// prefix of the definition names differs, and getAuth reads each block until its own
			// first blank row.
			entry.controllerObjectAuthSelf = getAuth(sheetName, "authority_self_");
			entry.controllerObjectAuthOrgn = getAuth(sheetName, "authority_orgn_");
			entry.controllerObjectAuthOrgnEnable = getAuth(sheetName, "authority_orgn_enable_");
			entry.controllerObjectAuthAll = getAuth(sheetName, "authority_all_");
			ArrayList aryMainteAuth = new ArrayList();
			String[] mainteAuthKeys = {"authority_mainte_authority_div", "authority_mainte_code1", "authority_mainte_code2",
					"authority_mainte_orgn_enable"};
			// Maintenance authority rows use the same row-scan rule as the usage authorities, but
			// have no output, save or print flags.
			for (int i = 0; isRowEnable(sheetName, mainteAuthKeys, i); i++) {
				MOutputFormMaintenanceEntryMainteAuthControllerObject mainteAuth = new MOutputFormMaintenanceEntryMainteAuthControllerObject();
				mainteAuth.strAUTH_DIV = getCode("DIV048", getValue(sheetName, "authority_mainte_authority_div", i, "01"));
				mainteAuth.strAUTH_CD1 = getValue(sheetName, "authority_mainte_code1", i, "01");
				mainteAuth.strAUTH_CD2 = getValue(sheetName, "authority_mainte_code2", i, "01");
				mainteAuth.strORGN_ENABLE_FLG = getFlgValue(getValue(sheetName, "authority_mainte_orgn_enable", i, "01"));
				aryMainteAuth.add(mainteAuth);
			}
			// A list with no rows becomes a zero-length array, not null.
			entry.controllerObjectMainteAuth = (MOutputFormMaintenanceEntryMainteAuthControllerObject[]) aryMainteAuth.toArray(
					new MOutputFormMaintenanceEntryMainteAuthControllerObject[aryMainteAuth.size()]);

			// The entry is attached only after every sheet has been read, so a failure part way
			// leaves the result without it.
			result.controllerObject = entry;

		} catch (ApplicationException e) {
			// Application exceptions, such as a missing sheet, a bad division or an unknown form,
			// are passed on unchanged so that their back-navigation target is kept.
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			// Any other failure, for example from opening or reading the workbook, is handed to
			// throwScmSystemException.
			throwScmSystemException(e);
		} finally {
			// The field is assigned only part way into the try block, so the null check skips
			// closing when the failure came before the reader was created.
			if (readExcelCom != null) {
				readExcelCom.close();
			}
			endBiz();
		}
		return result;
	}

	/**
	 * 利用権限の一覧を取り込む.<br/>
	 *
	 * @param sheetName シート名
	 * @param prefix 権限区分ごとの定義名の接頭辞
	 * @return 利用権限
	 * @throws SystemException システム例外
	 */
	private MOutputFormMaintenanceEntryAuthControllerObject[] getAuth(String sheetName, String prefix) throws SystemException {
		ArrayList aryAuth = new ArrayList();
		// The seven definition names are built from the prefix. For example, "authority_all_"
		// gives "authority_all_authority_div", "authority_all_code1" and so on, and all of them
		// take part in the blank-row test.
		String[] keys = {prefix + "authority_div", prefix + "code1", prefix + "code2", prefix + "orgn_enable",
				prefix + "output_enable_flg", prefix + "save_enable_flg", prefix + "print_enable_flg"};
		for (int i = 0; isRowEnable(sheetName, keys, i); i++) {
			MOutputFormMaintenanceEntryAuthControllerObject auth = new MOutputFormMaintenanceEntryAuthControllerObject();
			// The authority division name is mapped through code group DIV048, the same group the
			// maintenance-authority rows use.
			auth.strAUTH_DIV = getCode("DIV048", getValue(sheetName, prefix + "authority_div", i, "01"));
			auth.strAUTH_CD1 = getValue(sheetName, prefix + "code1", i, "01");
			auth.strAUTH_CD2 = getValue(sheetName, prefix + "code2", i, "01");
			auth.strORGN_ENABLE_FLG = getFlgValue(getValue(sheetName, prefix + "orgn_enable", i, "01"));
			auth.strDATA_OUTPUT_ENABLE_FLG = getFlgValue(getValue(sheetName, prefix + "output_enable_flg", i, "01"));
			auth.strEXCEL_FILE_SAVE_ENABLE_FLG = getFlgValue(getValue(sheetName, prefix + "save_enable_flg", i, "01"));
			auth.strEXCEL_FILE_PRINT_ENABLE_FLG = getFlgValue(getValue(sheetName, prefix + "print_enable_flg", i, "01"));
			aryAuth.add(auth);
		}
		return (MOutputFormMaintenanceEntryAuthControllerObject[]) aryAuth.toArray(
				new MOutputFormMaintenanceEntryAuthControllerObject[aryAuth.size()]);
	}

	/**
	 * 取込ファイル上のシート名を取得する.<br/>
	 *
	 * @param key 表示用シート名の定義名（「sprist.sep.outputformmaintenance_」を除いた部分）
	 * @return シート名
	 * @throws SystemException システム例外
	 * @throws ApplicationException シートが存在しない場合
	 */
	private String getSheetName(String key) throws SystemException, ApplicationException {
		// The key is prefixed and looked up as a message definition. For example,
		// "head_setup_sheet_name_disp" resolves
		// "sprist.sep.outputformmaintenance_head_setup_sheet_name_disp" to the sheet name the file
		// must contain.
		String sheetName = getReportDefine(KEY_PREFIX + key);
		// A workbook without the expected sheet stops the import, and the error message names that
		// sheet.
		if (!readExcelCom.isExistSheet(sheetName)) {
			ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-022", sheetName, null),
					BACK_APPLICATION_ID, BACK_SERVICE_ID);
		}
		return sheetName;
	}

	/**
	 * 一覧の行に値があるか判定する.<br/>
	 *
	 * @param sheetName シート名
	 * @param keys 一覧の列の定義名
	 * @param row 一覧の1行目からの行数
	 * @return true:いずれかの列に値がある
	 * @throws SystemException システム例外
	 */
	private boolean isRowEnable(String sheetName, String[] keys, int row) throws SystemException {
		// Every column is read as a string ("01") whatever its real type, and the method returns
		// true at the first non-blank one. An empty key array therefore gives false.
		for (int i = 0; i < keys.length; i++) {
			if (!DataUtil.isNull(getValue(sheetName, keys[i], row, "01"))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 定義名で指定されたセルから指定行下のセルの値を取得する.<br/>
	 *
	 * @param sheetName シート名
	 * @param key 定義名（「sprist.sep.outputformmaintenance_」を除いた部分）
	 * @param row 指定セルからの行数
	 * @param dataTypeDiv データ型区分（"01":文字列、"02":数値）
	 * @return セルの値（前後の空白を除く）
	 * @throws SystemException システム例外
	 */
	private String getValue(String sheetName, String key, int row, String dataTypeDiv) throws SystemException {
		// The definition name gives the first cell of a column, getRange shifts it down by row
		// rows (and 0 columns), and the value is read with the given data type and trimmed. For
		// example, row 2 reads the cell two rows below the defined one.
		return DataUtil.toString(readExcelCom.getCellValue(sheetName,
				readExcelCom.getRange(getReportDefine(KEY_PREFIX + key), row, 0), dataTypeDiv)).trim();
	}

	/**
	 * 表示名称からコードを取得する.<br/>
	 *
	 * @param cdGroupCd コードグループ
	 * @param name 表示名称
	 * @return コード（該当が無い場合は空文字）
	 * @throws SystemException システム例外
	 */
	private String getCode(String cdGroupCd, String name) throws SystemException {
		// A non-blank name is looked up in the given code group, and the result is passed through
		// DataUtil.toString.
		return DataUtil.isNull(name) ? "" : DataUtil.toString(getCom.getCd(cdGroupCd, name));
	}

	/**
	 * 取込値がチェック文字列なら「1」、それ以外は「0」を返す.<br/>
	 *
	 * @param value 取込値
	 * @return フラグ値
	 * @throws SystemException システム例外
	 */
	private String getFlgValue(String value) throws SystemException {
		// Only an exact match with the T-I-312 text gives "1". Because getValue trims, surrounding
		// spaces do not matter, but any other text or a blank cell gives "0".
		return value.equals(getReportDefine("sprist.sep.T-I-312")) ? "1" : "0";
	}

	/**
	 * 定義ファイルからメッセージの取得
	 *
	 * @param key キー
	 * @return キーに対する値を返す
	 * @throws SystemException システム例外
	 */
	private String getReportDefine(String key) throws SystemException {
		// The same lookup serves sheet names, cell definition names and message labels, always
		// with no substitution arguments.
		return DataGetCom.getMessage(key, null, null);
	}
}
