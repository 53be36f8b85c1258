/*
 * Exports one output-form definition into a copy of the template workbook. service loads the form
 * master, checks that the template exists and prepares its sheets through
 * OutputFormMasterSetupSheetCom. It then fills the base, header, detail, data-extract and
 * access-authority sheets in that order and returns the workbook bytes as a file object. Every
 * write goes through setValue, which turns a message-file key into an anchor cell and moves down
 * by the row index. The makeExcelCom and getCom fields are set inside service and read by the
 * private helpers, so those helpers depend on service having set them first.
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
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceExportDAOIF;
import jp.co.elravex.sprist.sep.templateoutput.common.OutputFormMasterSetupSheetCom;

/**
 * (S)帳票メンテナンス画面 ファイル出力イベント関数のビジネスロジック実装クラス.<br/>
 * <p>
 * 帳票マスタの定義を、帳票定義ファイル（テンプレート sprist.sep.outputformmaintenance_setup_file_name）の
 * 各シートに出力します。出力先のセルは「sprist.sep.outputformmaintenance_」で始まる定義（見出しの定義名から
 * 末尾の「_item」を除いた名前）で指定し、一覧は指定セルを1行目として下へ出力します。
 * 出力したファイルは帳票インポート（MOutputFormMaintenanceImportBiz）で取り込めます。
 * </p>
 */
public class MOutputFormMaintenanceExportBiz extends SepBiz {

	/** 定義名の接頭辞 */
	private static final String KEY_PREFIX = "sprist.sep.outputformmaintenance_";

	/** 出力先のExcel */
	private MakeExcelCom makeExcelCom;

	/** データ取得クラス */
	private DataGetCom getCom;

	/**
	 * コンストラクタ.
	 *
	 * @param event SEPイベント
	 */
	public MOutputFormMaintenanceExportBiz(SepEvent event) {
		super(event);
	}

	/**
	 * (S)帳票メンテナンス画面 ファイル出力イベント関数のビジネスロジック.<br/>
	 *
	 * @param daoIf マスター入出力系DAO
	 * @param event SEPイベント
	 * @return SEPイベント実行結果（帳票定義ファイル）
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public MOutputFormMaintenanceExportEventResult service(MOutputFormMaintenanceExportDAOIF daoIf,
			MOutputFormMaintenanceExportEvent event) throws SystemException, ApplicationException {
		MOutputFormMaintenanceExportEventResult result = null;
		// Reused for each sheet; every section reassigns it before its first write.
		String sheetName = null;

		try {
			startBiz();
			result = new MOutputFormMaintenanceExportEventResult();
			// Set before any write, because setAuth and the loops below read getCom for
			// code-master names.
			getCom = new DataGetCom();

			// 帳票の情報を取得
			SepMOutputFormDAOObject mOutputForm = new MasterGetCom().getExMOutputForm(event.strOUTPUT_FORM_CD);
			// When there is no form master for the requested code, the error is reported through
			// throwApExceptionBack with the maintenance screen's export-error id.
			if (mOutputForm == null) {
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", null, null),
						"sep_moutputformmaintenance", "error_after_export_sid");
			}

			// テンプレートファイル存在チェック
			String name = getReportDefine("sprist.sep.outputformmaintenance_setup_file_name");
			String fileName = DataGetCom.getTemplateFilePath() + name;
			// The template name itself comes from the message file and is appended to the template
			// folder path. A missing file is reported as an application error before any Excel
			// work starts.
			if (!new NetworkFileCom(fileName).existsFile()) {
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.E-01-003", null, null),
						"sep_moutputformmaintenance", "error_after_export_sid");
			}

			// テンプレートの見出し・参照用データ・定義情報を設定
			makeExcelCom = new MakeExcelCom(fileName);
			// Each of these calls returns the MakeExcelCom that later writes use, so the field is
			// reassigned with every return value.
			makeExcelCom = OutputFormMasterSetupSheetCom.makeTemplate(makeExcelCom);
			makeExcelCom = OutputFormMasterSetupSheetCom.setSepData(makeExcelCom);
			makeExcelCom = OutputFormMasterSetupSheetCom.setDefInfo(makeExcelCom);

			// *** 基本設定 ***
			sheetName = getReportDefine(KEY_PREFIX + "base_setup_sheet_name");
			// Offset 0 throughout this block because each base item is a single cell. The
			// processing division is written unconditionally as the DIV047 name for code 03. The
			// report, detail and direction divisions are exported as code-master names, not raw
			// codes.
			setValue(sheetName, "disposal_div", 0, getCom.getCdName("DIV047", "03"));
			setValue(sheetName, "setup_cd", 0, mOutputForm.strOUTPUT_FORM_CD);
			setValue(sheetName, "setup_name", 0, mOutputForm.strOUTPUT_FORM_DIV_NAME);
			setValue(sheetName, "comment", 0, mOutputForm.strOUTPUT_FORM_COMMENT);
			setValue(sheetName, "report_div", 0, getCom.getCdName("DIV009", mOutputForm.strREPORT_FORM_DIV));
			setValue(sheetName, "detail_div", 0, getCom.getCdName("DIV010", mOutputForm.strDETAIL_OUTPUT_DIV));
			setValue(sheetName, "output_direction", 0, getCom.getCdName("DIV012", mOutputForm.strOUTPUT_DIRECTION));

			// カテゴリ情報
			SepOutputFormCategoryDAOObject[] categorys = daoIf.selectOutputFormCategory(event.strOUTPUT_FORM_CD);
			// The null check sits in the loop condition, so a null array writes nothing.
			// Categories go one per row, so the third category gets number 3 at offset 2 below
			// each anchor.
			for (int i = 0; categorys != null && i < categorys.length; i++) {
				setValue(sheetName, "category_no", i, String.valueOf(i + 1));
				setValue(sheetName, "sort_no", i, DataUtil.toString(categorys[i].bdecOUTPUT_FORM_CATEGORY_SORT_NO));
				setValue(sheetName, "category_cd", i, categorys[i].strOUTPUT_FORM_CATEGORY_CD);
			}

			// *** ヘッダ設定 ***
			sheetName = getReportDefine(KEY_PREFIX + "head_setup_sheet_name");

			// 共通項目（コードマスタ DIV076 の順）
			SepOutputFormCommonArticleDAOObject[] commonArticles = daoIf.selectOutputFormCommonArticle(event.strOUTPUT_FORM_CD);
			// Each row holds only the two flags, each turned into the check text when it is 1 and
			// left empty otherwise.
			for (int i = 0; commonArticles != null && i < commonArticles.length; i++) {
				setValue(sheetName, "head_common_article_search_article_flg", i, getCheckMark(commonArticles[i].strSEARCH_ARTICLE_FLG));
				setValue(sheetName, "head_common_article_list_indicate_flg", i, getCheckMark(commonArticles[i].strLIST_INDICATE_FLG));
			}

			// 表示項目名は登録言語で出力
			SepLocaleOutputForm indicateName = new SepLocaleOutputForm(DataGetCom.getLocale(), event.strOUTPUT_FORM_CD);

			// ヘッダ項目
			SepOutputFormSetupDAOObject[] headers = (SepOutputFormSetupDAOObject[]) indicateName.setIndicateName(
					daoIf.selectMOutputFormSetting(event.strOUTPUT_FORM_CD, "00"));
			// The rows are the DAO's division 00 settings after setIndicateName supplies display
			// names for the login locale, cast back to SepOutputFormSetupDAOObject. Each header
			// fills twelve columns at the same offset i.
			for (int i = 0; headers != null && i < headers.length; i++) {
				setValue(sheetName, "header_no", i, String.valueOf(i + 1));
				setValue(sheetName, "header_sort_no", i, DataUtil.toString(headers[i].bdecOUTPUT_FORM_SETUP_SORT_NO));
				setValue(sheetName, "header_order_by", i, DataUtil.toString(headers[i].bdecOUTPUT_SORT_NO));
				setValue(sheetName, "header_sheet_name", i, headers[i].strOUTPUT_FORM_SHEET_NAME);
				setValue(sheetName, "header_cell_position", i, headers[i].strOUTPUT_FORM_CELL_POSITION);
				setValue(sheetName, "header_table_id", i, headers[i].strOUTPUT_TBL_NAME);
				setValue(sheetName, "header_column_id", i, headers[i].strOUTPUT_CLM_NAME);
				setValue(sheetName, "header_data_type", i, getCom.getCdName("DIV005", headers[i].strOUTPUT_FORM_DATA_TYPE_DIV));
				setValue(sheetName, "header_date_group_div", i, getCom.getCdName("DIV015", headers[i].strDATE_GROUP_DIV));
				setValue(sheetName, "header_indicate_name", i, headers[i].strINDICATE_ARTICLE_NAME);
				setValue(sheetName, "header_search_article", i, getCheckMark(headers[i].strSEARCH_ARTICLE_FLG));
				setValue(sheetName, "header_list_indicatee", i, getCheckMark(headers[i].strLIST_INDICATE_FLG));
			}

			// *** 詳細設定 ***
			sheetName = getReportDefine(KEY_PREFIX + "detail_setup_sheet_name");
			// Same pattern with division 01. This sheet has no date group column and exports the
			// total output flag in place of list display.
			SepOutputFormSetupDAOObject[] details = (SepOutputFormSetupDAOObject[]) indicateName.setIndicateName(
					daoIf.selectMOutputFormSetting(event.strOUTPUT_FORM_CD, "01"));
			for (int i = 0; details != null && i < details.length; i++) {
				setValue(sheetName, "detail_no", i, String.valueOf(i + 1));
				setValue(sheetName, "detail_sort_no", i, DataUtil.toString(details[i].bdecOUTPUT_FORM_SETUP_SORT_NO));
				setValue(sheetName, "detail_order_by", i, DataUtil.toString(details[i].bdecOUTPUT_SORT_NO));
				setValue(sheetName, "detail_sheet_name", i, details[i].strOUTPUT_FORM_SHEET_NAME);
				setValue(sheetName, "detail_cell_position", i, details[i].strOUTPUT_FORM_CELL_POSITION);
				setValue(sheetName, "detail_table_id", i, details[i].strOUTPUT_TBL_NAME);
				setValue(sheetName, "detail_column_id", i, details[i].strOUTPUT_CLM_NAME);
				setValue(sheetName, "detail_data_type", i, getCom.getCdName("DIV005", details[i].strOUTPUT_FORM_DATA_TYPE_DIV));
				setValue(sheetName, "detail_indicate_name", i, details[i].strINDICATE_ARTICLE_NAME);
				setValue(sheetName, "detail_search_article", i, getCheckMark(details[i].strSEARCH_ARTICLE_FLG));
				setValue(sheetName, "detail_total_output", i, getCheckMark(details[i].strTOTAL_OUTPUT_DIV));
			}

			// *** データ抽出 ***
			sheetName = getReportDefine(KEY_PREFIX + "data_extract_sheet_name");
			SepOutputFormDataExtractDAOObject[] dataExtracts = daoIf.selectOutputFormDataExtract(event.strOUTPUT_FORM_CD);
			// Created once outside the loop and reused to look up each extract code's name.
			MasterGetCom masterGetCom = new MasterGetCom();
			for (int i = 0; dataExtracts != null && i < dataExtracts.length; i++) {
				setValue(sheetName, "data_extract_no", i, String.valueOf(i + 1));
				setValue(sheetName, "data_extract_detail_no", i, DataUtil.toString(dataExtracts[i].bdecOUTPUT_FORM_EXTRACT_DETAIL_NO));
				setValue(sheetName, "data_extract_data_extract_cd", i, dataExtracts[i].strDATA_EXTRACT_CD);
				setValue(sheetName, "data_extract_data_extract_name", i, masterGetCom.getExDataExtractName(dataExtracts[i].strDATA_EXTRACT_CD));
				setValue(sheetName, "data_extract_data_extract_article", i, DataUtil.toString(dataExtracts[i].bdecEXTRACT_ARTICLE));
				setValue(sheetName, "data_extract_data_sheet_name", i, dataExtracts[i].strOUTPUT_FORM_SHEET_NAME);
				setValue(sheetName, "data_extract_cell_position", i, dataExtracts[i].strOUTPUT_FORM_CELL_POSITION);
			}

			// *** アクセス権限 ***
			sheetName = getReportDefine(KEY_PREFIX + "access_authority_setup_sheet_name");
			int intMaxCount = 0;
			// Each setAuth call writes one authority division's list into its own prefixed column
			// group and returns its row count. intMaxCount keeps the largest count seen.
			intMaxCount = Math.max(intMaxCount, setAuth(sheetName, "authority_self_", daoIf.selectOutputFormAuth(event.strOUTPUT_FORM_CD, "01")));
			intMaxCount = Math.max(intMaxCount, setAuth(sheetName, "authority_orgn_", daoIf.selectOutputFormAuth(event.strOUTPUT_FORM_CD, "02")));
			intMaxCount = Math.max(intMaxCount, setAuth(sheetName, "authority_orgn_enable_", daoIf.selectOutputFormAuth(event.strOUTPUT_FORM_CD, "03")));
			intMaxCount = Math.max(intMaxCount, setAuth(sheetName, "authority_all_", daoIf.selectOutputFormAuth(event.strOUTPUT_FORM_CD, "04")));
			SepOutputFormMainteAuthDAOObject[] mainteAuths = daoIf.selectOutputFormMainteAuth(event.strOUTPUT_FORM_CD);
			for (int i = 0; mainteAuths != null && i < mainteAuths.length; i++) {
				setValue(sheetName, "authority_mainte_authority_div", i, getCom.getCdName("DIV048", mainteAuths[i].strAUTH_DIV));
				setValue(sheetName, "authority_mainte_code1", i, mainteAuths[i].strAUTH_CD1);
				setValue(sheetName, "authority_mainte_code2", i, mainteAuths[i].strAUTH_CD2);
				setValue(sheetName, "authority_mainte_orgn_enable", i, getCheckMark(mainteAuths[i].strORGN_ENABLE_FLG));
			}
			// The maintenance list joins the maximum. For example, lists of 2, 5, 0 and 1 rows
			// plus 3 maintenance rows give intMaxCount 5.
			intMaxCount = Math.max(intMaxCount, mainteAuths == null ? 0 : mainteAuths.length);
			// The shared number column is filled once, up to the longest list, since all the lists
			// start on the same anchor row.
			for (int i = 0; i < intMaxCount; i++) {
				setValue(sheetName, "authority_no", i, String.valueOf(i + 1));
			}

			// 表示用シート名へ変更
			makeExcelCom = OutputFormMasterSetupSheetCom.changeSheetName(makeExcelCom);

			// Built after the sheet renaming above, so the bytes carry the display sheet names.
			// The file takes the template's own name.
			result.objFile = new ScmFileObject(name, makeExcelCom.getBytes());

		} catch (ApplicationException e) {
			// Application and project system exceptions pass through unchanged, and anything else
			// goes through throwScmSystemException.
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endBiz();
		}
		return result;
	}

	/**
	 * 利用権限の一覧を出力する.<br/>
	 *
	 * @param sheetName シート名
	 * @param prefix 権限区分ごとの定義名の接頭辞
	 * @param auths 利用権限
	 * @return 出力した行数
	 * @throws SystemException システム例外
	 */
	private int setAuth(String sheetName, String prefix, SepOutputFormAuthDAOObject[] auths) throws SystemException {
		// Seven columns per row, each key being the prefix plus a fixed suffix, such as
		// authority_self_code1. A null array writes nothing and returns 0.
		for (int i = 0; auths != null && i < auths.length; i++) {
			setValue(sheetName, prefix + "authority_div", i, getCom.getCdName("DIV048", auths[i].strAUTH_DIV));
			setValue(sheetName, prefix + "code1", i, auths[i].strAUTH_CD1);
			setValue(sheetName, prefix + "code2", i, auths[i].strAUTH_CD2);
			setValue(sheetName, prefix + "orgn_enable", i, getCheckMark(auths[i].strORGN_ENABLE_FLG));
			setValue(sheetName, prefix + "output_enable_flg", i, getCheckMark(auths[i].strDATA_OUTPUT_ENABLE_FLG));
			setValue(sheetName, prefix + "save_enable_flg", i, getCheckMark(auths[i].strEXCEL_FILE_SAVE_ENABLE_FLG));
			setValue(sheetName, prefix + "print_enable_flg", i, getCheckMark(auths[i].strEXCEL_FILE_PRINT_ENABLE_FLG));
		}
		return auths == null ? 0 : auths.length;
	}

	/**
	 * 定義名で指定されたセルから指定行下のセルに値を出力する.<br/>
	 *
	 * @param sheetName シート名
	 * @param key 定義名（「sprist.sep.outputformmaintenance_」を除いた部分）
	 * @param row 指定セルからの行数
	 * @param value 値
	 * @throws SystemException システム例外
	 */
	private void setValue(String sheetName, String key, int row, String value) throws SystemException {
		// The anchor cell is read from the message file on every call and shifted down by row and
		// across by 0, so row 2 targets the cell two rows below the anchor. The value passes
		// through DataUtil.toString before it is written.
		makeExcelCom.setCellValue(sheetName, makeExcelCom.getRange(getReportDefine(KEY_PREFIX + key), row, 0),
				DataUtil.toString(value));
	}

	/**
	 * フラグをチェック文字列に変換する.<br/>
	 *
	 * @param flg フラグ
	 * @return "1"の場合はチェック文字列、それ以外は空文字
	 * @throws SystemException システム例外
	 */
	private String getCheckMark(String flg) throws SystemException {
		// Only the exact string 1 yields the check text from message key sprist.sep.T-I-312; null,
		// 0 or any other value gives an empty cell.
		return "1".equals(flg) ? getReportDefine("sprist.sep.T-I-312") : "";
	}

	/**
	 * 定義ファイルからメッセージの取得
	 *
	 * @param key キー
	 * @return キーに対する値を返す
	 * @throws SystemException システム例外
	 */
	private String getReportDefine(String key) throws SystemException {
		// Sheet names, anchor cells, the template name and the check text are all message-file
		// entries read with both extra arguments null.
		return DataGetCom.getMessage(key, null, null);
	}
}
