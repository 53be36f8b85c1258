/*
 * Builds a downloadable Excel workbook that describes one input form version: it opens a template
 * file, fills its sheets from the form master record and many related settings tables, and returns
 * the bytes in the event result. service is the public entry point. It stores the DAO, the
 * workbook helper and the DataGetCom instance in fields, writes the basic, category, setup,
 * detail, initial value, extract, auto number, permission and linkage cells itself, then calls
 * private helpers for the workflow rows and the data sheet. Those helpers read the fields, so they
 * work only after service has set them.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.MakeExcelComOfPoi31;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.QbsXAttrlistDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalActDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessIncDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProjectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceExportDAOIF;
import jp.co.elravex.sprist.sep.templateoutput.common.IntputFormMasterSetupSheetCom;

/**
 * (S)入力フォームマスターメンテナンス画面 ファイル出力イベント関数のビジネスロジック実装クラス.<br/>
 *
 */
public class MInputFormMaintenanceExportBiz extends SepBiz {

	/** 工程定義の初期化出力行 */
	final int PROCESS_DEF_INIT_ROW = 10;

	/** マスター入出力系DAO. */
	MInputFormMaintenanceExportDAOIF daoIf;
	
	/** POI 3.1作成用ユーティリティクラス */
	MakeExcelComOfPoi31 makeExcelCom;
	
	/** データ取得クラス */
	DataGetCom getCom;

	/**
	 * コンストラクタ.
	 *
	 * @param event SEPイベント
	 */
	public MInputFormMaintenanceExportBiz(SepEvent event) {
		// Only hands the event to SepBiz. The fields daoIf, makeExcelCom and getCom stay null
		// until service assigns them, so none of the private output helpers can run before
		// service.
		super(event);
	}

	/**
	 * (S)入力フォームマスターメンテナンス画面 ファイル出力イベント関数のビジネスロジック.<br/>
	 *
	 * @param daoIf マスター入出力系DAO
	 * @param event SEPイベント
	 * @return SEPイベント実行結果
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public MInputFormMaintenanceExportEventResult service(MInputFormMaintenanceExportDAOIF daoIf, MInputFormMaintenanceExportEvent event) throws SystemException, ApplicationException {
		// Stays null until startBiz has succeeded. On a normal finish it is returned with objFile
		// set in the last step of the try block. Exceptions leave the method instead of returning
		// it.
		MInputFormMaintenanceExportEventResult result = null;
		
		SepLocaleInputForm indicateName = null;
		SepInputFormCategoryDAOObject[] sICategorys = null;
		SepInputFormSetupDAOObject[] sISetups1 = null;
		SepInputFormSetupDAOObject[] sISetups2 = null;
		SepInputFormSetupDAOObject[] sISetups3 = null;
		SepInputFormSetupDAOObject[] sISetups4 = null;
		SepInputFormInitValDAOObject[] sIInitVals = null;
		// Holds the rows of the detail group being collected: consecutive detail setup rows that
		// share one plural detail number. When the number changes, the list is moved into sIGList
		// and replaced by a fresh one.
		ArrayList mIGList = new ArrayList();
		// A list of lists with one entry per detail group, in query order. Its size decides how
		// many detail sheets exist, and it is also passed to changeSheetName near the end.
		ArrayList sIGList = new ArrayList();
		// Receives a field-by-field copy of each detail setup row, so the grouping lists hold
		// these copies rather than the rows returned by the DAO.
		SepInputFormSetupDAOObject[] sISetups3Objects = null;
		// Holds the plural detail number of the group being collected, as a string, and is
		// compared with newPluralDetailNum for each detail row. The empty start value is never
		// compared, because the first row overwrites it before the check.
		String oldPluralDetailNum = "";
		// Holds the string form of the current detail row's plural detail number. Comparing
		// strings means two numbers count as the same group only when String.valueOf gives
		// identical text.
		String newPluralDetailNum = "";
		SepInputFormCommonArticleDAOObject[] sICArticles = null;
		SepInputFormDataExtractDAOObject[] sIExDs = null;
		SepInputFormCommonExtractDAOObject[] sICExDs = null;
		SepInputFormAutoNoDAOObject[] sIAutoNoA = null;

		SepInputFormAuthDAOObject[] sIAuthSelf = null;
		SepInputFormAuthDAOObject[] sIAuthOrgn = null;
		SepInputFormAuthDAOObject[] sIAuthPublicUser = null;
		SepInputFormAuthDAOObject[] sIAuthPublicOrgn = null;
		SepInputFormMainteAuthDAOObject[] sIMainteAuth = null;

		SepInputFormQbAttrDAOObject[] sIQbAttr = null;
		QbsXAttrlistDAOObject qbsXAttr = null;
		SepInputFormProcessDAOObject[] sIProcess = null;
		SepInputFormProcessCdDAOObject[] sIProcessCd = null;
		SepInputFormProcessIncDAOObject[] sIProcessInc = null;
		SepInputFormApprovalDAOObject[] sIApproval = null;
		SepInputFormActivityDAOObject[] sIActivity = null;
		SepInputFormAutoNoDAOObject[] sIWFAutoNo = null;
		SepInputFormApprovalActDAOObject[] sIApprovalAct = null;
		SepInputFormStampDAOObject[] sIStamp = null;
		SepInputFormProjectDAOObject[] sIProjectO = null;
		SepInputFormProjectDAOObject[] sIProjectN = null;

		try {
			// Called inside the try so that the finally block pairs it with endBiz on every path,
			// including the early error calls below.
			startBiz();
			result = new MInputFormMaintenanceExportEventResult();

			// A new MasterGetCom and ParameterCom are made for each call. getCom is kept in a
			// field because the private output helpers also call getCdName on it.
			MasterGetCom masterGetCom = new MasterGetCom();
			getCom = new DataGetCom();
			ParameterCom parameterCom = new ParameterCom();

			// 表示名称用の変数初期化
			indicateName = new SepLocaleInputForm(DataGetCom.getLocale(), event.strInputFormCd, event.strInputFormVersionCd);

			// The DAO comes in as a parameter but must be copied into the field here, because
			// every outputInputForm* helper calls daoIf on the field rather than taking it as an
			// argument.
			this.daoIf = daoIf;
			// 入力フォームの情報を取得
			SepMInputFormDAOObject sIMInputForm = masterGetCom.getExMInputForm(event.strInputFormCd, event.strInputFormVersionCd);

			// When no master record exists for the code and version,
			// ExceptionCom.throwApExceptionBack is called with message W-00-028 and the screen
			// identifiers. Every later section reads sIMInputForm.
			if (sIMInputForm == null) {
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-028", null, null),
						"sep_minputformmaintenance",
						"error_after_export_sid");
			}

			// テンプレートファイル名定義を取得
			String name = DataGetCom.getMessage("sprist.sep.minputformmaintenance_setup_file_name", "", "");
			// Two different message keys are used. setupFileName names the template that is read
			// from the template directory, while name, read just above, becomes the file name of
			// the returned ScmFileObject.
			String setupFileName = DataGetCom.getMessage("sprist.sep.minputformmaintenance_setup_file_name_export", "", "");
			// テンプレートファイルのパスを含めたファイル名を作成
			String fileName = DataGetCom.getTemplateFilePath() + setupFileName;
			// テンプレートファイル存在チェック
			NetworkFileCom fileCom = new NetworkFileCom(fileName);
			// Checks the full template path before the workbook is loaded. A missing template is
			// reported with message E-01-003 through the same ExceptionCom call and screen
			// identifiers as the missing master record.
			if (fileCom.existsFile() != true) {
				// テンプレートファイルが存在しない場合はエラー
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.sep.E-01-003", null, null),
						"sep_minputformmaintenance",
						"error_after_export_sid");
			}

			// Loads the template into the POI 3.1 helper. From here on, every write goes to this
			// one in-memory workbook until getBytes serialises it at the end.
			makeExcelCom = new MakeExcelComOfPoi31(fileName);

			// システム情報シートを設定する
			makeExcelCom = IntputFormMasterSetupSheetCom.makeTemplate(makeExcelCom);

			// makeTemplate and setInitData each return a helper instance, and the result replaces
			// makeExcelCom. Later writes therefore use whatever instance these calls hand back.
			makeExcelCom = IntputFormMasterSetupSheetCom.setInitData(makeExcelCom);

			// 基本設定
			String SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_base_setup_sheet_name");	// SHEET名を取得
			// 廃棄区分
			String data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_disposal_div");
			// The disposal division cell is not read from the record. It is always filled with the
			// display name of the fixed code "03" in group DIV047.
			makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV047", "03"));

			// フォームコード
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_cd");
			makeExcelCom.setCellValue(SetName, data, sIMInputForm.strINPUT_FORM_CD);

			// フォーム名
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_name");
			// The form name cell is filled from strINPUT_FORM_DIV_NAME of the master record, not
			// from a field called form name.
			makeExcelCom.setCellValue(SetName, data, sIMInputForm.strINPUT_FORM_DIV_NAME);

			// フォームVer
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_version_cd");
			makeExcelCom.setCellValue(SetName, data, sIMInputForm.strINPUT_FORM_VERSION_CD);

			// フォームVer名
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_version_name");
			makeExcelCom.setCellValue(SetName, data, sIMInputForm.strINPUT_FORM_VERSION_NAME);

			// フォームコメント
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_comment");
			makeExcelCom.setCellValue(SetName, data, sIMInputForm.strINPUT_FORM_COMMENT);

			// 有効期間_開始日
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_version_public_start_ymd");
			// The stored start date is reformatted to the yyyy/MM/dd pattern through DateUtil
			// before it is written, so the sheet shows a slash-separated date rather than the raw
			// stored text.
			makeExcelCom.setCellValue(SetName, data, DateUtil.toDateFormat(sIMInputForm.strVERSION_PUBLIC_START_YMD, "yyyy/MM/dd"));

			// 添付ファイル出力数
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_attach_file_count");
			// Numeric master values go through DataUtil.toString and use the four-argument
			// setCellValue with "02" as the last argument, while code values use the
			// three-argument form. The keep term value below is written the same way.
			makeExcelCom.setCellValue(SetName, data, DataUtil.toString(sIMInputForm.bdecATTACH_FILE_COUNT), "02");

			// 明細入力
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_input_div");
			// getCdName takes a code group and the record's code and returns its display name. The
			// workbook therefore holds names, not raw codes, for every division and flag field
			// from here on.
			makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV011", sIMInputForm.strDETAIL_INPUT_DIV));

			// 入力方向
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_direction");
			makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV012", sIMInputForm.strINPUT_DIRECTION));

			// デフォルト公開フラグ
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_public_flg");
			makeExcelCom.setCellValue(SetName, data, getCom.getCdName("FLG020", sIMInputForm.strINPUT_FORM_PUBLIC_FLG));

			// Excel保存フラグ
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_xls_save_flg");
			makeExcelCom.setCellValue(SetName, data, getCom.getCdName("FLG021", sIMInputForm.strEXCEL_SAVE_FLG));

			// 保存期間区分
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_keep_term_div");
			makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV032", sIMInputForm.strDATA_KEEP_TERM_DIV));

			// 保存期間
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_keep_term");
			makeExcelCom.setCellValue(SetName, data, DataUtil.toString(sIMInputForm.bdecDATA_KEEP_TERM), "02");

			// 保存期間単位区分
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_keep_term_unit_div");
			makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV033", sIMInputForm.strDATA_KEEP_TERM_UNIT_DIV));

			// The two present request cells are written only when the present request parameter
			// equals "1". Otherwise those cells keep whatever the template already holds.
			if (parameterCom.getPresentRequestSetUp().equals("1")) {
				// プレゼント申請使用区分
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_present_request_use_div");
				makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV067", sIMInputForm.strPRESENT_REQUEST_USE_DIV));

				// プレゼント申請フォーム選択肢表示区分
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_present_request_public_div");
				makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV068", sIMInputForm.strPRESENT_REQUEST_PUBLIC_DIV));
			}

			// 履歴データ保存フラグ
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_history_data_save_flg");
			makeExcelCom.setCellValue(SetName, data, getCom.getCdName("FLG033", sIMInputForm.strHISTORY_DATA_SAVE_FLG));

			// 却下パターン使用フラグ
			data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cancel_pttn_flg");
			// This is the last cell of the basic settings block. The category section that follows
			// switches from fixed cells to rows that grow with the query result.
			makeExcelCom.setCellValue(SetName, data, getCom.getCdName("FLG034", sIMInputForm.strCANCEL_PTTN_FLG));

			// *** カテゴリ情報 ***
			// 取得
			sICategorys = (SepInputFormCategoryDAOObject[]) indicateName.setIndicateName(daoIf.selectInputFormCategory(event.strInputFormCd));

			// 「カテゴリ情報」の見出しの文字列を取得
			String NoN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_no");
			// These keys name the header cells of the category columns. getRowIndex on the number
			// column gives the start row, and getRange with the same key and offsets (i, 0)
			// selects each data cell.
			String SortNoN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_sort_no");
			String CDN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_input_form_category_cd");

			// 設定開始行
			long rowst = makeExcelCom.getRowIndex(NoN);

			// 設定先のシート名
			SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_base_setup_sheet_name");

			// 出力
			for (int i = 0; i < sICategorys.length; i++) {
				// The category area gets extra rows only from the eleventh entry on (i from 10).
				// For example, with rowst 5 and i 10, copyRow is called with 6, 6 and 15.
				if ((i) >= 10) {
					// 現在より1行前に新規行を追加
					makeExcelCom.copyRow(SetName, rowst+1, rowst+1, rowst + i, "0", "1");
				}
				
				// カテゴリNo
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(NoN, i, 0), i + 1);
				
				// カテゴリ並び順
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SortNoN, i, 0), sICategorys[i].bdecINPUT_FORM_CATEGORY_SORT_NO);
				
				// カテゴリコード
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(CDN, i, 0), sICategorys[i].strINPUT_FORM_CATEGORY_CD);
			}

			// *** 入力フォーム設定 ***
			// 入力系帳票コード、入力系帳票バージョンコード、条件1をもとにデータ取得
			sISetups1 = (SepInputFormSetupDAOObject[]) indicateName.setIndicateName(daoIf.selectInputFormSetup(event.strInputFormCd, event.strInputFormVersionCd, "00"));

			// *** 入力フォーム共通項目 ***
			// 取得
			sICArticles = daoIf.selectInputFormCommonArticle(event.strInputFormCd, event.strInputFormVersionCd);

			// 「入力フォーム設定」の見出しの文字列を取得
			NoN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_no");
			// These header keys belong to the main setup sheet. The same local variables are
			// reassigned later for the detail, initial value, extract and auto number sections, so
			// each section must reload them before it writes.
			String DetailNoN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_detail_no");
			String SheetNameN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_sheet_name");
			String CellPosN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cell_position");
			String tblnameN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_tbl_name");
			String clmNameN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_name");
			String DateTypeN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_data_type_div");
			String ClmFmlN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_clm_formula_flg");
			String iAN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_indicate_article_name");
			String sAFN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_search_article_flg");
			String lIFN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_list_indicate_flg");
			String reUseFN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_re_use_indicate_flg");
			String cancelNA = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_cancel_pttn_indicate_flg");

			// 「入力フォーム共通項目」の見出しの文字列を取得
			String comArticleN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_article_article_name");
			// The common article columns sit on the same setup sheet. They hold only the search
			// and list flags for each common article row in query order.
			String comSAFN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_article_search_article_flg");
			// comRowStr is read from the common article header, but the common article loop below
			// positions cells only through getRange offsets.
			String comLIFN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_common_article_list_indicate_flg");

			// 共通項目の設定開始行
			long comRowStr = makeExcelCom.getRowIndex(comArticleN);

			// 設定先のシート名
			SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_head_setup_sheet_name");

			//初期設定
			for (int clmObjCount = 0; clmObjCount < sICArticles.length; clmObjCount++) {
				// 検索文字
				if (sICArticles[clmObjCount].strSEARCH_ARTICLE_FLG.equals("1") && !sICArticles[clmObjCount].strCOMMON_ARTICLE_DIV.equals("07")) {
					// 検索する
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(comSAFN, clmObjCount, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// 検索しない
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(comSAFN, clmObjCount, 0), "");
				}

				// リスト表示
				if (sICArticles[clmObjCount].strLIST_INDICATE_FLG.equals("1")) {
					// リスト表示する
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(comLIFN, clmObjCount, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// リスト表示しない
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(comLIFN, clmObjCount, 0), "");
				}
			}

			// 設定開始行
			long rowStr = makeExcelCom.getRowIndex(NoN);

			// 出力
			for (int i = 0; i < sISetups1.length; i++) {
				// The setup area gets extra rows from the 31st entry on. For example, with rowStr
				// 12 and i 30, copyRow is called with 13, 13 and 42, and the next entry uses 43.
				if ((i) >= 30) {
					// 現在より1行前に新規行を追加
					makeExcelCom.copyRow(SetName, rowStr+1, rowStr+1, rowStr + i, "0", "1");
				}
				
				// フォーム設定情報連番
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(NoN, i, 0), i + 1);
				
				// フォーム設定情報明細番号
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(DetailNoN, i, 0), i + 1);
				
				// シート名
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SheetNameN, i, 0), sISetups1[i].strINPUT_FORM_SHEET_NAME);
				// セルの位置
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(CellPosN, i, 0), sISetups1[i].strINPUT_FORM_CELL_POSITION);
				// 列名
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(clmNameN, i, 0), sISetups1[i].strINPUT_CLM_NAME);
				// テーブル名
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(tblnameN, i, 0), sISetups1[i].strINPUT_TBL_NAME);
				// データタイプ
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(DateTypeN, i, 0), getCom.getCdName("DIV005", sISetups1[i].strINPUT_FORM_DATA_TYPE_DIV));

				// Each yes/no flag is written as the text of message key sprist.sep.T-I-312 when
				// it equals "1", and as an empty string for any other value. The same rule is
				// repeated for the other flag columns.
				if (sISetups1[i].strINPUT_CLM_FORMULA_FLG.equals("1")) {
					// 列数式フラグする
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(ClmFmlN, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// 列数式フラグしない
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(ClmFmlN, i, 0), "");
				}

				// 項目表示名
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(iAN, i, 0), sISetups1[i].strINDICATE_ARTICLE_NAME);

				// 検索文字
				if (sISetups1[i].strSEARCH_ARTICLE_FLG.equals("1")) {
					// 検索する
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(sAFN, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// 検索しない
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(sAFN, i, 0), "");
				}

				// リスト表示
				if (sISetups1[i].strLIST_INDICATE_FLG.equals("1")) {
					// リスト表示する
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(lIFN, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// リスト表示しない
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(lIFN, i, 0), "");
				}

				// 再利用表示
				if (sISetups1[i].strRE_USE_INDICATE_FLG.equals("1")) {
					// 再利用表示する
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(reUseFN, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// 再利用表示しない
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(reUseFN, i, 0), "");
				}

				// 却下パターン表示
				if (sISetups1[i].strCANCEL_PTTN_INDICATE_FLG.equals("1")) {
					// 却下パターン表示する
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(cancelNA, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// 却下パターン表示しない
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(cancelNA, i, 0), "");
				}
			}

			// *** 明細用入力フォーム設定 ***
			// 入力系帳票コード、入力系帳票バージョンコード、条件1をもとにデータ取得
			sISetups2 = (SepInputFormSetupDAOObject[]) indicateName.setIndicateName(daoIf.selectMInputFormSetting(event.strInputFormCd, event.strInputFormVersionCd, "01"));

			// 「明細用入力フォーム設定」の見出しの文字列を取得
			String dPluralN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_pulural_detail_num");
			// From here the header keys point at the detail setup sheet. The start row is reread
			// because the detail sheet has its own layout.
			NoN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_no");
			DetailNoN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_detail_no");
			SheetNameN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_sheet_name");
			CellPosN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cell_position");
			tblnameN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_tbl_name");
			clmNameN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_name");
			DateTypeN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_data_type_div");
			ClmFmlN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_clm_formula_flg");
			iAN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_indicate_article_name");
			sAFN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_search_article_flg");
			lIFN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_list_indicate_flg");
			reUseFN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_re_use_indicate_flg");
			cancelNA = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_cancel_pttn_indicate_flg");
			// These two keys are used only by the detail section: the repeat end flag column and
			// the repeat end mark column.
			String idn = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_repeat_end_article_flg");
			// dPluralN, read with the other detail keys, is a single cell per sheet that receives
			// the group's plural detail number. The keys here and above are columns that advance
			// by row.
			String imaN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_repeat_end_mark");

			// 設定開始行
			rowStr = makeExcelCom.getRowIndex(NoN);

			// 出力
			if (sISetups2 != null) {
				// The detail section runs only when the DAO returns a non-null array. An empty
				// array still passes this check but produces no groups, no cloned sheets and no
				// cells.
				sISetups3Objects = new SepInputFormSetupDAOObject[sISetups2.length];
				
				// 一旦、表示データを配列に入れ、配列のデータを表示する
				for (int i = 0; i < sISetups2.length; i++) {
					// Groups are detected only between neighbouring rows. For example, numbers 1,
					// 1, 2, 1 give three groups, [r0, r1], [r2] and [r3], so the query order
					// decides the sheet split.
					newPluralDetailNum = String.valueOf(sISetups2[i].bdecPULURAL_DETAIL_NUM);

					// 一つ目のデータの複数明細番号を保存しておく
					if (i == 0) {
						// Seeding the previous number from the first row keeps the first row from
						// starting an empty group.
						oldPluralDetailNum = newPluralDetailNum;
					}

					// Every field used on the detail sheet is copied into a fresh object. Adding a
					// new detail column means adding its field to this copy as well, or the sheet
					// will show the default value.
					sISetups3Objects[i] = new SepInputFormSetupDAOObject();
					sISetups3Objects[i].bdecPULURAL_DETAIL_NUM  = sISetups2[i].bdecPULURAL_DETAIL_NUM;
					sISetups3Objects[i].bdecINPUT_FORM_SETUP_DETAIL_NO  = sISetups2[i].bdecINPUT_FORM_SETUP_DETAIL_NO;
					sISetups3Objects[i].strINPUT_FORM_SHEET_NAME  = sISetups2[i].strINPUT_FORM_SHEET_NAME;
					sISetups3Objects[i].strINPUT_FORM_CELL_POSITION    = sISetups2[i].strINPUT_FORM_CELL_POSITION;
					sISetups3Objects[i].strINPUT_TBL_NAME = sISetups2[i].strINPUT_TBL_NAME;
					sISetups3Objects[i].strINPUT_CLM_NAME    = sISetups2[i].strINPUT_CLM_NAME;
					sISetups3Objects[i].strINPUT_CLM_FORMULA_FLG        = sISetups2[i].strINPUT_CLM_FORMULA_FLG;
					sISetups3Objects[i].strINPUT_FORM_DATA_TYPE_DIV    = sISetups2[i].strINPUT_FORM_DATA_TYPE_DIV;
					sISetups3Objects[i].strSEARCH_ARTICLE_FLG  = sISetups2[i].strSEARCH_ARTICLE_FLG;
					sISetups3Objects[i].strLIST_INDICATE_FLG = sISetups2[i].strLIST_INDICATE_FLG;
					sISetups3Objects[i].strRE_USE_INDICATE_FLG  = sISetups2[i].strRE_USE_INDICATE_FLG;
					sISetups3Objects[i].strCANCEL_PTTN_INDICATE_FLG    = sISetups2[i].strCANCEL_PTTN_INDICATE_FLG;
					sISetups3Objects[i].strINDICATE_ARTICLE_NAME   = sISetups2[i].strINDICATE_ARTICLE_NAME;
					sISetups3Objects[i].strREPEAT_END_ARTICLE_FLG = sISetups2[i].strREPEAT_END_ARTICLE_FLG;
					sISetups3Objects[i].strREPEAT_END_MARK    = sISetups2[i].strREPEAT_END_MARK;

					// 複数明細番号が変わったか確認
					if (!newPluralDetailNum.equals(oldPluralDetailNum)) {
						// 前回保存した複数明細番号と異なる場合は、
						// それまでのデータ配列をリストへ保持する
						sIGList.add(mIGList);
						// The finished group is stored before a new list starts, so the current
						// row becomes the first member of the new group.
						mIGList = new ArrayList();

						// The new number becomes the one that later rows are compared with.
						oldPluralDetailNum = newPluralDetailNum;
					}

					// The row is added after the change check, so it always joins the group its
					// own number belongs to.
					mIGList.add(sISetups3Objects[i]);

					//　最後のデータの場合
					if ((i == sISetups3Objects.length - 1)) {
						// 現在の値を保持
						sIGList.add(mIGList);
					}
				}

				// シートをすべてコピー
				String srcName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_detail_setup_sheet_name");

				// The template holds one detail sheet. One clone is made for each group after the
				// first, so three groups produce two clones, named srcName + "2" and srcName +
				// "3".
				for (int i = 1; i < sIGList.size(); i++) {
					String newName = srcName + String.valueOf(i + 1);
					// シートのクローン作成
					makeExcelCom.cloneSheet(srcName, newName);
					// クローン化したシートの順序変更
					makeExcelCom.setSheetOrder(newName, i + 3);
	
				}

				for (int i = 0; i < sIGList.size(); i++) {
					if (i == 0) {
						// Group 0 is written to the original sheet and later groups to the clones.
						// The name must be built the same way as in the cloning loop, or writes go
						// to a sheet that does not exist.
						SetName = srcName;
					} else {
						SetName = srcName + String.valueOf(i + 1);
					}
					
					ArrayList m = (ArrayList)sIGList.get(i);
					// The group list is turned into an array of the copied rows. j restarts at 0
					// for each sheet, so numbering and row offsets are local to one detail sheet.
					SepInputFormSetupDAOObject[] objects = (SepInputFormSetupDAOObject[])m.toArray(new SepInputFormSetupDAOObject[m.size()]);

					// 出力
					for (int j = 0; j < objects.length; j++) {
						// データをセット				
						makeExcelCom.setCellValue(SetName, dPluralN, objects[j].bdecPULURAL_DETAIL_NUM);

						// On a detail sheet extra rows start from the 31st row of that group,
						// using the start row read from the detail header.
						if ((j) >= 30) {
							// 現在より1行前に新規行を追加
							makeExcelCom.copyRow(SetName, rowStr+1, rowStr+1, rowStr + j, "0", "1");
						}

						// フォーム設定情報連番
						makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(NoN, j, 0), (j + 1));

						// フォーム設定情報明細番号
						makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(DetailNoN, j, 0), (j + 1));

						// シート名
						makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SheetNameN, j, 0), objects[j].strINPUT_FORM_SHEET_NAME);

						// セルの位置
						makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(CellPosN, j, 0), objects[j].strINPUT_FORM_CELL_POSITION);

						// 列名
						makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(clmNameN, j, 0), objects[j].strINPUT_CLM_NAME);

						// テーブル名
						makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(tblnameN, j, 0), objects[j].strINPUT_TBL_NAME);

						// データタイプ
						makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(DateTypeN, j, 0), getCom.getCdName("DIV005", objects[j].strINPUT_FORM_DATA_TYPE_DIV));

						// The flag rules match the main setup sheet. The repeat end flag below
						// follows the same "1" or empty rule, while the repeat end mark is copied
						// as stored.
						if (objects[j].strINPUT_CLM_FORMULA_FLG.equals("1")) {
							// 列数式フラグする
							makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(ClmFmlN, j, 0), getReportDefine("sprist.sep.T-I-312"));
						} else {
							// 列数式フラグしない
							makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(ClmFmlN, j, 0), "");
						}

						// 項目表示名
						makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(iAN, j, 0), objects[j].strINDICATE_ARTICLE_NAME);

						// 検索文字
						if (objects[j].strSEARCH_ARTICLE_FLG.equals("1")) {
							// 検索する
							makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(sAFN, j, 0), getReportDefine("sprist.sep.T-I-312"));
						} else {
							// 検索しない
							makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(sAFN, j, 0), "");
						}

						// リスト表示
						if (objects[j].strLIST_INDICATE_FLG.equals("1")) {
							// リスト表示する
							makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(lIFN, j, 0), getReportDefine("sprist.sep.T-I-312"));
						} else {
							// リスト表示しない
							makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(lIFN, j, 0), "");
						}

						// 再利用表示
						if (objects[j].strRE_USE_INDICATE_FLG.equals("1")) {
							// 再利用表示する
							makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(reUseFN, j, 0), getReportDefine("sprist.sep.T-I-312"));
						} else {
							// 再利用表示しない
							makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(reUseFN, j, 0), "");
						}

						// 却下パターン表示
						if (objects[j].strCANCEL_PTTN_INDICATE_FLG.equals("1")) {
							// 却下パターン表示する
							makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(cancelNA, j, 0), getReportDefine("sprist.sep.T-I-312"));
						} else {
							// 却下パターン表示しない
							makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(cancelNA, j, 0), "");
						}

						// 繰り返し終了項目
						if (objects[j].strREPEAT_END_ARTICLE_FLG.equals("1")) {
							// 繰り返し終了項目とする
							makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(idn, j, 0), getReportDefine("sprist.sep.T-I-312"));
						} else {
							// 繰り返し終了項目としない
							makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(idn, j, 0), "");
						}

						// 繰り返し終了マーク
						makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(imaN, j, 0), objects[j].strREPEAT_END_MARK);
					}
				}
			}

			// *** 入力フォーム初期値 ***
			// 取得
			sIInitVals = daoIf.selectInputFormInitVal(event.strInputFormCd, event.strInputFormVersionCd);

			// 「入力フォーム初期値」の見出しの文字列を取得
			NoN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_no");
			// The initial value keys are read for their own sheet. The start row is taken from the
			// number column before any value is written.
			DetailNoN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_detail_no");
			String initivdN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_init_val_div");
			SheetNameN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_sheet_name");
			CellPosN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_cell_position");
			
			// 設定開始行
			rowStr = makeExcelCom.getRowIndex(NoN);

			// 設定先のシート名
			SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_setup_sheet_name");
			
			// The upload initial value output cell comes from the form master record, not from the
			// initial value rows. It is written once whether or not any rows follow.
			String upVal = getReportDefine("sprist.sep.minputformmaintenance_setup_file_init_val_upload_init_val_output_div");
			// データをセットする
			makeExcelCom.setCellValue(SetName, upVal, getCom.getCdName("DIV055", sIMInputForm.strUPLOAD_INIT_VAL_OUTPUT_DIV));

			// 出力
			for (int i = 0; i < sIInitVals.length; i++) {
				// The initial value area gets extra rows from the 31st entry on. The division
				// column shows the DIV022 display name of each row's code.
				if ((i) >= 30) {
					// 現在より1行前に新規行を追加
					makeExcelCom.copyRow(SetName, rowStr+1, rowStr+1, rowStr + i, "0", "1");
				}

				// フォーム設定情報連番
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(NoN, i, 0), i + 1);

				// フォーム設定情報明細番号
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(DetailNoN, i, 0), i + 1);

				// 初期値区分
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(initivdN, i, 0), getCom.getCdName("DIV022", sIInitVals[i].strINIT_VAL_DIV));

				// シート名
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SheetNameN, i, 0), sIInitVals[i].strINPUT_FORM_SHEET_NAME);
				// セルの位置
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(CellPosN, i, 0), sIInitVals[i].strINPUT_FORM_CELL_POSITION);
			}

			// *** データ抽出情報 ***
			// 入力系帳票コード、入力系帳票バージョンコードをもとにデータ取得
			sIExDs = daoIf.selectInputFormDataExtract(event.strInputFormCd, event.strInputFormVersionCd);

			// *** 入力フォーム共通データ ***
			// 取得
			sICExDs = daoIf.selectInputFormCommonExtract(event.strInputFormCd, event.strInputFormVersionCd);

			// 「データ抽出情報」の見出しの文字列を取得
			NoN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_no");
			// The data extract keys are read, and rowStr is taken from the extract number column.
			// The common extract block uses offsets from its own header key.
			DetailNoN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_detail_no");
			String eCDN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_cd");
			String eNN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_name");
			SheetNameN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_sheet_name");
			CellPosN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_cell_position");
			iAN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_data_extract_article_name");

			// 設定開始行
			rowStr = makeExcelCom.getRowIndex(NoN);

			// 設定先のシート名
			SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_sheet_name");

			// 「入力フォーム共通データ」の見出しの文字列を取得
			String extractComArcN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_article_name");
			// This key is the column for the data extract flag of each common extract row, filled
			// in the loop below by row position.
			String extractComDExN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_common_article_data_extract_flg");

			// 設定開始行
			long exComTi = makeExcelCom.getRowIndex(extractComArcN);

			// 設定先のシート名
			SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_data_extract_sheet_name");

			// 初期設定
			for (int clmObjCount = 0; clmObjCount < sICExDs.length; clmObjCount++) {
				// 抽出する
				if (sICExDs[clmObjCount].strDATA_EXTRACT_FLG.equals("1")) {
					// A common extract flag of "1" gets the text of key T-I-312 and any other
					// value gets an empty cell, as with the other flag columns.
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(extractComDExN, clmObjCount, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// 抽出しない
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(extractComDExN, clmObjCount, 0), "");
				}
			}

			// 出力
			for (int i = 0; i < sIExDs.length; i++) {
				// The extract area gets extra rows from the 31st entry on. The extract name is
				// looked up again for each row through masterGetCom.getExDataExtractName, not
				// taken from the extract row.
				if ((i) >= 30) {
					// 現在より1行前に新規行を追加
					makeExcelCom.copyRow(SetName, rowStr+1, rowStr+1, rowStr + i, "0", "1");
				}

				// フォーム設定情報連番
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(NoN, i, 0), i + 1);

				// フォーム設定情報明細番号
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(DetailNoN, i, 0), i + 1);

				// データ抽出コード
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(eCDN, i, 0), sIExDs[i].strDATA_EXTRACT_CD);

				// データ抽出名
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(eNN, i, 0), masterGetCom.getExDataExtractName(sIExDs[i].strDATA_EXTRACT_CD));

				// シート名
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SheetNameN, i, 0), sIExDs[i].strINPUT_FORM_SHEET_NAME);

				// セルの位置
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(CellPosN, i, 0), sIExDs[i].strINPUT_FORM_CELL_POSITION);

				// 抽出対象データ
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(iAN, i, 0), sIExDs[i].bdecEXTRACT_ARTICLE);
			}
			
			// *** 自動採番情報 ***
			// 入力系帳票コード、入力系帳票バージョンコード、条件コードをもとにデータ取得
			sIAutoNoA = daoIf.selectInputFormAutoNo(event.strInputFormCd, event.strInputFormVersionCd, "01");

			// 「自動採番情報」の見出しの文字列を取得
			NoN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_no");
			// Auto number rows are fetched with condition "01". The workflow auto number helper
			// later fetches condition "02" from the same DAO method for another sheet.
			String autoN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_cd");
			String autoNN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_name");
			SheetNameN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_output_sheet_name");
			CellPosN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_output_cell_position");

			// 設定開始行
			long AutoNoi = makeExcelCom.getRowIndex(NoN);

			// 設定先のシート名
			SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auto_no_setup_sheet_name");

			// 出力
			for (int i = 0; i < sIAutoNoA.length; i++) {
				// The auto number area uses its own start row AutoNoi. The auto number name for
				// each row is looked up through masterGetCom.getExMAutoNoName.
				if ((i) >= 30) {
					// 現在より1行前に新規行を追加
					makeExcelCom.copyRow(SetName, AutoNoi+1, AutoNoi+1, AutoNoi + i, "0", "1");
				}

				// フォーム設定情報連番
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(NoN, i, 0), (i + 1));

				// 採番コード
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(autoN, i, 0), sIAutoNoA[i].strAUTO_NO_CD);

				// 採番名
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(autoNN, i, 0), masterGetCom.getExMAutoNoName(sIAutoNoA[i].strAUTO_NO_CD));

				// シート名
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SheetNameN, i, 0), sIAutoNoA[i].strAUTO_NO_OUTPUT_SHEET_NAME);

				// セルの位置
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(CellPosN, i, 0), sIAutoNoA[i].strAUTO_NO_OUTPUT_CELL_POSITION);
			}

			// *** 入力フォーム権限❶ ***
			
			// 自担当
			sIAuthSelf = daoIf.selectInputFormAuth(event.strInputFormCd, "01");

			// 自部署
			sIAuthOrgn = daoIf.selectInputFormAuth(event.strInputFormCd, "02");

			// 特定権限
			sIAuthPublicUser = daoIf.selectInputFormAuth(event.strInputFormCd, "04");

			// 特定部署
			sIAuthPublicOrgn = daoIf.selectInputFormAuth(event.strInputFormCd, "03");

			// *** 入力フォーム権限❷ ***
			sIMainteAuth = daoIf.selectInputFormMainteAuth(event.strInputFormCd);

			

			// 見出しの取得
			String AuthNo = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_no");
			// These keys are the columns of the first permission category. The other categories
			// reassign AN through Res610N to their own keys but write into the same rows.
			String SAN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_auth_div");
			String SAC1N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_auth_cd1");
			String SAC2N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_auth_cd2");
			String SResOrgN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_orgn_enable_flg");
			String SRes110N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_data_indicate_enable_flg");
			String SRes5910N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_data_update_enable_flg");
			String SRes510N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_data_delete_enable_flg");
			String SRes1110N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_excel_file_save_enable_flg");
			String SRes610N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_self_excel_file_print_enable_flg");

			// 設定開始行
			AutoNoi = makeExcelCom.getRowIndex(AuthNo);

			// 設定先のシート名
			SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_setup_sheet_name");

			long auRowCount = 0;

			// 設定されている権限のうち、最も多いレコード数を取得
			long maxCount = sIAuthSelf.length;
			// The numbered rows must cover the longest permission list. For example, lists of 3,
			// 5, 2, 7 and 4 entries give maxCount 7, so rows 1 to 7 are numbered.
			if (maxCount < sIAuthOrgn.length) {
				maxCount = sIAuthOrgn.length;
			}
			if (maxCount < sIAuthPublicUser.length) {
				maxCount = sIAuthPublicUser.length;
			}
			if (maxCount < sIMainteAuth.length) {
				maxCount = sIMainteAuth.length;
			}
			if (maxCount < sIAuthPublicOrgn.length) {
				maxCount = sIAuthPublicOrgn.length;
			}

			// Only this loop adds rows (from the 31st on) and writes the sequence number. The
			// per-category loops below write into those rows and never add rows themselves.
			for (int i = 0; i < maxCount; i++) {
				if ((i) >= 30) {
					// 現在より1行前に新規行を追加
					makeExcelCom.copyRow(SetName, AutoNoi+1, AutoNoi+1, AutoNoi + i, "0", "1");
				}

				// 連番
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AuthNo, i, 0), (i + 1));
			}

			// 自分
			for (int i = 0; i < sIAuthSelf.length; i++) {
				// 区分
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SAN, i, 0), getCom.getCdName("DIV024", sIAuthSelf[i].strAUTH_DIV));
				// 権限コード❶
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SAC1N, i, 0), sIAuthSelf[i].strAUTH_CD1);
				// 権限コード❷
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SAC2N, i, 0), sIAuthSelf[i].strAUTH_CD2);
				// 入力フォーム権限
				// データ参照可
				if (sIAuthSelf[i].strDATA_INDICATE_ENABLE_FLG.equals("1")) {
					// データ参照可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SRes110N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// データ参照不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SRes110N, i, 0), "");
				}
				//データ更新可
				if (sIAuthSelf[i].strDATA_UPDATE_ENABLE_FLG.equals("1")) {
					// データ更新可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SRes5910N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// データ更新不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SRes5910N, i, 0), "");
				}
				//データ削除可
				if (sIAuthSelf[i].strDATA_DELETE_ENABLE_FLG.equals("1")) {
					// データ削除可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SRes510N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// データ削除不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SRes510N, i, 0), "");
				}
				//Excelファイル保存可
				if (sIAuthSelf[i].strEXCEL_FILE_SAVE_ENABLE_FLG.equals("1")) {
					// Excelファイル保存可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SRes1110N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// Excelファイル保存不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SRes1110N, i, 0), "");
				}
				//Excelファイル印刷可
				if (sIAuthSelf[i].strEXCEL_FILE_PRINT_ENABLE_FLG.equals("1")) {
					// Excelファイル印刷可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SRes610N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// Excelファイル印刷不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SRes610N, i, 0), "");
				}
				// 所属部署有効フラグ
				if (sIAuthSelf[i].strORGN_ENABLE_FLG.equals("1")) {
					// 所属部署有効フラグを表示
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SResOrgN, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// 所属部署有効フラグを非表示する
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SResOrgN, i, 0), "");
				}
			}

			// 自部署
			// 見出しの取得
			String AN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_auth_div");
			// These keys point the shared variables at the department permission columns. The loop
			// below repeats the five enable flags and the department enable flag of the self loop.
			String AC1N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_auth_cd1");
			String AC2N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_auth_cd2");
			String ResOrgN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_orgn_enable_flg");
			String Res110N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_data_indicate_enable_flg");
			String Res5910N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_data_update_enable_flg");
			String Res510N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_data_delete_enable_flg");
			String Res1110N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_excel_file_save_enable_flg");
			String Res610N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_excel_file_print_enable_flg");

			// The department entries come from the query with condition "02". Each uses the DIV024
			// display name for its division, like the self entries.
			for (int i = 0; i < sIAuthOrgn.length; i++) {
				// 区分
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AN, i, 0), getCom.getCdName("DIV024", sIAuthOrgn[i].strAUTH_DIV));
				// 権限コード❶
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AC1N, i, 0), sIAuthOrgn[i].strAUTH_CD1);
				// 権限コード❷
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AC2N, i, 0), sIAuthOrgn[i].strAUTH_CD2);
				// 入力フォーム権限
				//データ参照可
				if (sIAuthOrgn[i].strDATA_INDICATE_ENABLE_FLG.equals("1")) {
					// データ参照可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res110N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// データ参照不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res110N, i, 0), "");
				}
				//データ更新可
				if (sIAuthOrgn[i].strDATA_UPDATE_ENABLE_FLG.equals("1")) {
					// データ更新可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res5910N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// データ更新不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res5910N, i, 0), "");
				}
				//データ削除可
				if (sIAuthOrgn[i].strDATA_DELETE_ENABLE_FLG.equals("1")) {
					// データ削除可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res510N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// データ削除不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res510N, i, 0), "");
				}
				//Excelファイル保存可
				if (sIAuthOrgn[i].strEXCEL_FILE_SAVE_ENABLE_FLG.equals("1")) {
					// Excelファイル保存可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res1110N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// Excelファイル保存不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res1110N, i, 0), "");
				}
				//Excelファイル印刷可
				if (sIAuthOrgn[i].strEXCEL_FILE_PRINT_ENABLE_FLG.equals("1")) {
					// Excelファイル印刷可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res610N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// Excelファイル印刷不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res610N, i, 0), "");
				}

				// 所属部署有効フラグ
				if (sIAuthOrgn[i].strORGN_ENABLE_FLG.equals("1")) {
					// 所属部署有効フラグを表示
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(ResOrgN, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// 所属部署有効フラグを非表示する
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(ResOrgN, i, 0), "");
				}
			}

			// 特定権限
			// 見出しの取得
			AN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_auth_div");
			// The keys named all here are used for sIAuthPublicUser, fetched with condition "04".
			AC1N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_auth_cd1");
			AC2N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_auth_cd2");
			ResOrgN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_orgn_enable_flg");
			Res110N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_data_indicate_enable_flg");
			Res5910N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_data_update_enable_flg");
			Res510N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_data_delete_enable_flg");
			Res1110N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_excel_file_save_enable_flg");
			Res610N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_all_excel_file_print_enable_flg");

			// Each flag column gets the text of key T-I-312 for "1" and an empty string otherwise,
			// with the same order of columns as the earlier permission categories.
			for (int i = 0; i < sIAuthPublicUser.length; i++) {
				// 区分
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AN, i, 0), getCom.getCdName("DIV024", sIAuthPublicUser[i].strAUTH_DIV));
				// 権限コード❶
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AC1N, i, 0), sIAuthPublicUser[i].strAUTH_CD1);
				// 権限コード❷
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AC2N, i, 0), sIAuthPublicUser[i].strAUTH_CD2);
				// 入力フォーム権限
				// データ参照可
				if (sIAuthPublicUser[i].strDATA_INDICATE_ENABLE_FLG.equals("1")) {
					// データ参照可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res110N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// データ参照不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res110N, i, 0), "");
				}
				// データ更新可
				if (sIAuthPublicUser[i].strDATA_UPDATE_ENABLE_FLG.equals("1")) {
					// データ更新可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res5910N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// データ更新不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res5910N, i, 0), "");
				}

				if (sIAuthPublicUser[i].strDATA_DELETE_ENABLE_FLG.equals("1")) {
					// データ削除可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res510N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// データ削除不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res510N, i, 0), "");
				}
				//Excelファイル保存可
				if (sIAuthPublicUser[i].strEXCEL_FILE_SAVE_ENABLE_FLG.equals("1")) {
					// Excelファイル保存可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res1110N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// Excelファイル保存不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res1110N, i, 0), "");
				}

				//Excelファイル印刷可
				if (sIAuthPublicUser[i].strEXCEL_FILE_PRINT_ENABLE_FLG.equals("1")) {
					// Excelファイル印刷可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res610N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// Excelファイル印刷不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res610N, i, 0), "");
				}

				// 所属部署有効フラグ
				if (sIAuthPublicUser[i].strORGN_ENABLE_FLG.equals("1")) {
					// 所属部署有効フラグを表示
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(ResOrgN, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// 所属部署有効フラグを非表示する
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(ResOrgN, i, 0), "");
				}
			}

			// 特定部署
			// 見出しの取得
			AN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_auth_div");
			// The orgn_enable keys are used for sIAuthPublicOrgn, fetched with condition "03".
			AC1N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_auth_cd1");
			AC2N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_auth_cd2");
			ResOrgN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_orgn_enable_flg");
			Res110N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_data_indicate_enable_flg");
			Res5910N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_data_update_enable_flg");
			Res510N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_data_delete_enable_flg");
			Res1110N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_excel_file_save_enable_flg");
			Res610N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_orgn_enable_excel_file_print_enable_flg");
			// The specific department loop writes the same eight values per entry as the other
			// permission loops, into its own columns.
			for (int i = 0; i < sIAuthPublicOrgn.length; i++) {
				// 区分
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AN, i, 0), getCom.getCdName("DIV024", sIAuthPublicOrgn[i].strAUTH_DIV));
				// 権限コード❶
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AC1N, i, 0), sIAuthPublicOrgn[i].strAUTH_CD1);
				// 権限コード❷
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AC2N, i, 0), sIAuthPublicOrgn[i].strAUTH_CD2);
				// 入力フォーム権限
				// データ参照可
				if (sIAuthPublicOrgn[i].strDATA_INDICATE_ENABLE_FLG.equals("1")) {
					// データ参照可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res110N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// データ参照不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res110N, i, 0), "");
				}
				// データ更新可
				if (sIAuthPublicOrgn[i].strDATA_UPDATE_ENABLE_FLG.equals("1")) {
					// データ更新可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res5910N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// データ更新不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res5910N, i, 0), "");
				}
				// データ削除可
				if (sIAuthPublicOrgn[i].strDATA_DELETE_ENABLE_FLG.equals("1")) {
					// データ削除可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res510N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// データ削除不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res510N, i, 0), "");
				}

				// Excelファイル保存可
				if (sIAuthPublicOrgn[i].strEXCEL_FILE_SAVE_ENABLE_FLG.equals("1")) {
					// Excelファイル保存可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res1110N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// Excelファイル保存不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res1110N, i, 0), "");
				}

				// Excelファイル印刷可
				if (sIAuthPublicOrgn[i].strEXCEL_FILE_PRINT_ENABLE_FLG.equals("1")) {
					// Excelファイル印刷可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res610N, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// Excelファイル印刷不可
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res610N, i, 0), "");
				}

				// 所属部署有効フラグ
				if (sIAuthPublicOrgn[i].strORGN_ENABLE_FLG.equals("1")) {
					// 所属部署有効フラグを表示
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(ResOrgN, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// 所属部署有効フラグを非表示する
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(ResOrgN, i, 0), "");
				}
			}

			// メンテナンス権限
			// 見出しの取得
			AN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_auth_div");
			// Maintenance permission rows have no data or Excel flags, so only the division, the
			// two codes and the department enable column are reassigned.
			AC1N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_auth_cd1");
			AC2N = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_auth_cd2");
			ResOrgN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_auth_mainte_orgn_enable_flg");
			// Maintenance entries fill their columns from offset 0 like the other categories.
			// Their count also took part in maxCount.
			for (int i = 0; i < sIMainteAuth.length; i++) {
				// 区分
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AN, i, 0), getCom.getCdName("DIV024", sIMainteAuth[i].strAUTH_DIV));
				// 権限コード❶
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AC1N, i, 0), sIMainteAuth[i].strAUTH_CD1);
				// 権限コード❷
				makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AC2N, i, 0), sIMainteAuth[i].strAUTH_CD2);
				// 所属部署有効フラグ
				if (sIMainteAuth[i].strORGN_ENABLE_FLG.equals("1")) {
					// 所属部署有効フラグを表示
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(ResOrgN, i, 0), getReportDefine("sprist.sep.T-I-312"));
				} else {
					// 所属部署有効フラグを非表示する
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(ResOrgN, i, 0), "");
				}
			}

			// スターターパック連携
			if (parameterCom.getStartPackSetUp().equals("1")) {
				// When the starter pack parameter is "1", document and bulletin linkage cells are
				// filled from the master record. Both branches write to the same sheet.
				SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_start_pack_setup_sheet_name");	// SHEET名を取得

				// ドキュメント管理連携使用区分
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_use_div");
				makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV036", sIMInputForm.strDOCUMENT_MANAGER_USE_DIV));

				// ドキュメント管理フォルダコード
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_folder_cd");
				makeExcelCom.setCellValue(SetName, data, sIMInputForm.strDOCUMENT_MANAGER_FOLDER_CD);

				// ドキュメント管理フォルダ名
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_folder_name");
				// The folder and class names are looked up through getCom from the stored codes,
				// so the workbook shows both the code and its resolved name.
				makeExcelCom.setCellValue(SetName, data, getCom.getDocmFolderName(sIMInputForm.strDOCUMENT_MANAGER_FOLDER_CD));

				// ドキュメント管理 保存ファイル区分
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_document_manager_save_file_div");
				makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV037", sIMInputForm.strDOCUMENT_MANAGER_SAVE_FILE_DIV));

				// 掲示板連携使用区分
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_use_div");
				makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV038", sIMInputForm.strBULLETIN_BOARD_USE_DIV));

				// 掲示板分類コード
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_cls_cd");
				makeExcelCom.setCellValue(SetName, data, sIMInputForm.strBULLETIN_BOARD_CLS_CD);

				// 掲示板分類名
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_bulletin_board_cls_name");
				makeExcelCom.setCellValue(SetName, data, getCom.getBulletinClsName(sIMInputForm.strBULLETIN_BOARD_CLS_CD));

			} else {
				// When the starter pack parameter is not "1", only the two use division cells are
				// written, through different export_init keys, with code "00" of DIV036 and
				// DIV038. The folder and bulletin cells are left untouched.
				SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_start_pack_setup_sheet_name");	// SHEET名を取得

				// ドキュメント管理連携使用区分
				data = getReportDefine("sprist.sep.minputformmaintenance_export_init_start_pack_cooperation_save_no");
				makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV036", "00"));

				// 掲示板連携使用区分
				data = getReportDefine("sprist.sep.minputformmaintenance_export_init_start_pack_cooperation_entry_no");
				makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV038", "00"));
			}

			// クイックバインダ連携
			if (parameterCom.getQuickBinderSetUp().equals("1")) {
				// The quick binder cells and the attribute table are written only when the quick
				// binder parameter is "1". Otherwise the else branch writes the use division
				// alone.
				SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_quick_binder_setup_sheet_name");	// SHEET名を取得

				// クイックバインダ連携使用区分
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_use_div");
				makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV040", sIMInputForm.strQUICK_BINDER_USE_DIV));

				// クイックバインダ連携先DB_ID
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_db_id");
				makeExcelCom.setCellValue(SetName, data, sIMInputForm.strQUICK_BINDER_DB_ID);

				// クイックバインダ連携先DB_名
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_db_name");
				// The database name and the tree name are looked up from the stored identifiers
				// through getCom.
				makeExcelCom.setCellValue(SetName, data, getCom.getQuickBinderDbName(sIMInputForm.strQUICK_BINDER_DB_ID));

				// クイックバインダ連携先ツリー_ID
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_tree_id");
				makeExcelCom.setCellValue(SetName, data, sIMInputForm.strQUICK_BINDER_TREE_ID);

				// クイックバインダ連携先ツリー_名
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_tree_name");
				makeExcelCom.setCellValue(SetName, data, getCom.getQuickBinderTreeIdName(sIMInputForm.strQUICK_BINDER_TREE_ID));

				// クイックバインダ連携 保存対象区分
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_quick_binder_save_file_div");
				makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV041", sIMInputForm.strQUICK_BINDER_SAVE_FILE_DIV));

				// クイックバインダ連携属性設定
				sIQbAttr = daoIf.selectInputFormQbAttr(event.strInputFormCd, event.strInputFormVersionCd);

				// 見出しの取得
				AuthNo = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_no");
				// The attribute table reuses AuthNo for its number column. The other keys are new
				// locals so that the permission variables above stay unchanged.
				String rf_NO_DETAIL = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_detail_no");
				String SAN1 = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_input_form_sheet_name");
				String SAC1N1 = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_input_form_cell_position");
				String SAC2N1 = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_input_form_data_type_div");
				String ResOrgN1 = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_qb_attr");
				String Res110N1 = getReportDefine("sprist.sep.minputformmaintenance_setup_file_cooperation_qb_attr_qb_attr_name");

				for (int i = 0; i < sIQbAttr.length; i++) {
					// Rows from the 31st attribute on are added with the start row of the
					// permission section held in AutoNoi, as the existing comment states, not with
					// a row read from the attribute header.
					if ((i) >= 30) { 
						// 現在より1行前に新規行を追加（開始行は権限設定の開始行を使用）
						makeExcelCom.copyRow(SetName, AutoNoi+1, AutoNoi+1, AutoNoi + i, "0", "1");
					}

					// 連番
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(AuthNo, i, 0), (i + 1));
					// クイックバインダ明細番号
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(rf_NO_DETAIL, i, 0), (i + 1));
					// シート
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SAN1, i, 0), sIQbAttr[i].strINPUT_FORM_SHEET_NAME);
					// セルの位置
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SAC1N1, i, 0), sIQbAttr[i].strINPUT_FORM_CELL_POSITION);
					// データタイプ
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(SAC2N1, i, 0), getCom.getCdName("DIV005", sIQbAttr[i].strINPUT_FORM_DATA_TYPE_DIV));
					// QB属性
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(ResOrgN1, i, 0), sIQbAttr[i].strQB_ATTR);

					// The attribute name comes from a lookup by the form's quick binder database
					// id and the row's attribute, and strCOLNAME of the returned object is
					// written.
					qbsXAttr = getCom.getQbsXAttrlist(sIMInputForm.strQUICK_BINDER_DB_ID, sIQbAttr[i].strQB_ATTR);
					// QB属性名
					makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(Res110N1, i, 0), qbsXAttr.strCOLNAME);
				}

			} else {
				// With linkage off, only the use division cell is written through the export_init
				// key, with code "00" of DIV040. The attribute table area is not touched.
				SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_quick_binder_setup_sheet_name");	// SHEET名を取得

				// クイックバインダ連携使用区分
				data = getReportDefine("sprist.sep.minputformmaintenance_export_init_quick_binder_cooperation_save_no");
				makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV040", "00"));
			}

			// PDF作成
			if (parameterCom.getPdfSetUp().equals("1")) {
				// With the PDF parameter "1", the use division and the print enable flag come from
				// the master record. Otherwise only the use division is written, with code "00" of
				// DIV042.
				SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_setup_sheet_name");	// SHEET名を取得

				// PDF作成使用区分
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_make_use_div");
				makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV042", sIMInputForm.strPDF_MAKE_USE_DIV));

				// PDF出力制限
				data = getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_pdf_file_print_enable_flg");
				makeExcelCom.setCellValue(SetName, data, getCom.getCdName("FLG025", sIMInputForm.strPDF_FILE_PRINT_ENABLE_FLG));
			} else {
				SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_pdf_create_setup_sheet_name");	// SHEET名を取得

				// PDF作成使用区分
				data = getReportDefine("sprist.sep.minputformmaintenance_export_init_pdf_setup_no");
				makeExcelCom.setCellValue(SetName, data, getCom.getCdName("DIV042", "00"));
			}

			// 入力フォーム工程定義
			outputInputFormProcess(event.strInputFormCd, event.strInputFormVersionCd);

			// 入力フォーム工程定義コード
			outputInputFormProcessCd(event.strInputFormCd, event.strInputFormVersionCd);

			// 入力フォーム工程定義包含
			outputInputFormProcessInc(event.strInputFormCd, event.strInputFormVersionCd);

			// 入力フォーム承認設定
			outputInputFormApproval(event.strInputFormCd, event.strInputFormVersionCd);

			// 入力フォームアクティビティ設定
			outputInputFormActivity(event.strInputFormCd, event.strInputFormVersionCd);

			// 入力フォーム自動採番設定
			outputInputFormAutoNo(event.strInputFormCd, event.strInputFormVersionCd);

			// 入力フォーム承認経路アクティビティ
			outputInputFormApprovalAct(event.strInputFormCd, event.strInputFormVersionCd);

			// 入力フォームスタンプ設定
			outputInputFormStamp(event.strInputFormCd, event.strInputFormVersionCd);

			// 入力フォーム案件設定
			outputInputFormProject(event.strInputFormCd, event.strInputFormVersionCd);

			// SEPデータシート
			outputSepDataSheet();

			// 定義情報
			makeExcelCom = IntputFormMasterSetupSheetCom.setDefInfo(makeExcelCom);

			makeExcelCom = IntputFormMasterSetupSheetCom.changeSheetName(makeExcelCom, sIGList.size());
			
			// The workbook is serialised only after every sheet is done. Later changes to
			// makeExcelCom would not reach the returned bytes.
			byte[] bytes = makeExcelCom.getBytes();
			// The file is named by the setup_file_name message read at the start, not by the
			// template's file name.
			result.objFile = new ScmFileObject(name, bytes);

		} catch (ApplicationException e) {
			// Application exceptions, such as those from the missing record or template checks,
			// pass through unchanged so the caller sees the original message.
			throw e;
		} catch (ScmSystemException e) {
			// ScmSystemException is rethrown as is, so it is not wrapped a second time by the
			// generic branch below.
			throw e;
		} catch (Exception e) {
			// Any other exception, including runtime errors from the cell writes, is handed to
			// throwScmSystemException.
			throwScmSystemException(e);
		} finally {
			// endBiz runs after success and after every exception, matching the startBiz call at
			// the top of the try block.
			endBiz();
		}

		// Reached only when the try block completes or when throwScmSystemException returns.
		return result;
	}
	
	/**
	 * 入力フォーム工程定義の出力を行う.<br/>
	 * 
	 * @param strInputFormCd 入力フォームコード
	 * @param strInputFormVersionCd バージョン番号
	 * @throws SystemException システム例外
	 */
	private void outputInputFormProcess(String strInputFormCd, String strInputFormVersionCd) throws SystemException {
		// Writes the process definition rows to the workflow sheet, one row per DAO result, with
		// the number column taken from the input_form_process_no key.
		String SetName;
		String column;
		// 取得
		SepInputFormProcessDAOObject[] sIProcess = daoIf.selectInputFormProcess(strInputFormCd, strInputFormVersionCd);

		// 設定先のシート名
		SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name");

		// 見出しの取得
		String sheetNoIN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_no");

		// 出力
		for (int clmObjCount = 0; clmObjCount < sIProcess.length; clmObjCount++) {
			// The workflow sheet is not given extra rows. From the 11th entry (index 10) on, the
			// cell styles of the row above are copied down instead.
			if ((clmObjCount) >= PROCESS_DEF_INIT_ROW) {
				// セルのシェープをコピー
				for (int i = 0; i < 4; i++) {
					// Four columns (offsets 0 to 3) take their style from the row above. Because
					// each row copies from the one just styled, row 12 ends up with the style of
					// row 10.
					makeExcelCom.copyCellStyle(SetName,  makeExcelCom.getRange(sheetNoIN , clmObjCount-1, i), makeExcelCom.getRange(sheetNoIN , clmObjCount, i));
				}
			}
			
			// No
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(sheetNoIN, clmObjCount, 0), String.valueOf(clmObjCount + 1));

			// 工程コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_process_def_cd");
			// Each column key is reread on every row. The PDF stamp and date format columns show
			// DIV043 and DIV044 display names.
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcess[clmObjCount].strPROCESS_DEF_CD);

			// PDFスタンプ区分
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_pdf_stamp_div");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), getCom.getCdName("DIV043", sIProcess[clmObjCount].strPDF_STAMP_DIV));

			// スタンプ日付形式区分
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_stamp_date_format_div");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), getCom.getCdName("DIV044", sIProcess[clmObjCount].strSTAMP_DATE_FORMAT_DIV));
		}
	}
	
	/**
	 * SEPデータシートのデータを設定する.<br/>
	 * 
	 * @throws SystemException システム例外
	 */
	private void outputSepDataSheet() throws SystemException {
		String SetName = "";
		
		// The data sheet name comes from a message key. If the lookup gives null, the method
		// returns without writing anything.
		SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_sep_data_setup_sheet_name");
		if (SetName == null) {
			return;
		}

		// チェック
		String cell = getReportDefine("sprist.sep.minputformmaintenance_export_common_check");
		// The data sheet receives fixed texts from message keys, one for each selectable value.
		// Each value's cell position comes from its own report definition key, and none of it
		// depends on the form being exported.
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.T-I-312"));
		// 新規
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_entry_div_new");
		// The three entry division texts are written in the order 01, 03, 02 of DIV047 to the new,
		// correction and new version cells.
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV047_01"));
		// 修正
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_entry_div_correction");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV047_03"));
		// 新版作成
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_entry_div_new_version");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV047_02"));
		// 公開
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_public_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.FLG020_1"));
		// 非公開
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_public_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.FLG020_0"));
		// 明細（有）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV011_01"));
		// 明細（無）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV011_00"));
		// 縦方向
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_direction_vertical");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV012_00"));
		// 横方向
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_dircetion_horizontal");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV012_01"));
		// Excel保存（有）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_excel_save_yes");
		// Each cell receives the message for the given code group and value. Changing which text
		// appears in a cell means changing the message key paired with that cell key.
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.FLG021_0"));
		// Excel保存（無）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_excel_save_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.FLG021_1"));
		// 保存期間区分（有）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_data_have");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV032_01"));
		// 保存期間区分（削除しない）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_data_not_delete");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV032_02"));

		// 保存期間単位区分（年）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_data_year");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV033_01"));
		// 保存期間単位区分（月）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_data_month");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV033_02"));
		// 保存期間単位区分（日）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_data_day");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV033_03"));
		// 履歴保存（無）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_history_data_save_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.FLG033_0"));
		// 履歴保存（有）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_history_data_save_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.FLG033_1"));

		// 却下パターン(無)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_pttn_cancle_use_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.FLG034_0"));
		// 却下パターン(有)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_pttn_cancle_use_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.FLG034_1"));
		// プレゼント申請使用区分（有）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_present_request_use_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV067_01"));

		// プレゼント申請使用区分（無）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_present_request_use_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV067_00"));

		// 公開表示（公開）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_present_request_formselect_public_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV068_00"));

		// 公開表示（非公開）
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_present_request_formselect_public_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV068_01"));

		// データタイプ(文字列)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_word");
		// The DIV005 texts 01 to 18 go to the setup sheet data type cells here and are repeated
		// below for the detail and quick binder data types.
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_01"));

		// データタイプ(数値（有）)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_number_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_02"));

		// データタイプ(数値（無）)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_number_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_03"));

		// データタイプ(yyyy/mm/dd)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_YYYY_MM_DD");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_04"));

		// データタイプ(yyyy/mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_YYYY_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_05"));

		// データタイプ(mm/dd)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_MM_DD");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_06"));

		// データタイプ(yyyy)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_YYYY");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_07"));

		// データタイプ(mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_08"));

		// データタイプ(dd)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_DD");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_09"));

		// データタイプ(hh:mm:ss)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_time_HH_MM_SS");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_10"));

		// データタイプ(hh:mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_time_HH_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_11"));

		// データタイプ(hh:ss)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_time_HH_SS");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_12"));

		// データタイプ(hh)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_time_HH");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_13"));

		// データタイプ(mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_time_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_14"));

		// データタイプ(ss)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_time_SS");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_15"));

		// データタイプ(yyyy/mm/dd hh:mm:ss)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_time_YYYY_MM_DD_HH_MM_SS");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_16"));

		// データタイプ(yyyy/mm/dd hh:mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_time_YYYY_MM_DD_HH_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_17"));

		// データタイプ(yyyy/mm/dd hh)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_head_data_type_data_time_YYYY_MM_DD_HH");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_18"));

		// データタイプ(文字列)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_word");
		// The same eighteen DIV005 messages are written again under the detail-specific cell keys.
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_01"));

		// データタイプ(数値（有）)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_number_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_02"));

		// データタイプ(数値（無）)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_number_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_03"));

		// データタイプ(yyyy/mm/dd)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_YYYY_MM_DD");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_04"));

		// データタイプ(yyyy/mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_YYYY_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_05"));

		// データタイプ(mm/dd)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_MM_DD");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_06"));

		// データタイプ(yyyy)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_YYYY");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_07"));

		// データタイプ(mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_08"));

		// データタイプ(dd)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_DD");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_09"));

		// データタイプ(hh:mm:ss)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_time_HH_MM_SS");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_10"));

		// データタイプ(hh:mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_time_HH_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_11"));

		// データタイプ(hh:ss)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_time_HH_SS");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_12"));

		// データタイプ(hh)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_time_HH");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_13"));

		// データタイプ(mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_time_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_14"));

		// データタイプ(ss)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_time_SS");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_15"));

		// データタイプ(yyyy/mm/dd hh:mm:ss)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_time_YYYY_MM_DD_HH_MM_SS");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_16"));

		// データタイプ(yyyy/mm/dd hh:mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_time_YYYY_MM_DD_HH_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_17"));

		// データタイプ(yyyy/mm/dd hh)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_detail_data_type_data_time_YYYY_MM_DD_HH");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_18"));

		// 初期値区分(初期値出力無)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_upload_insert_no");
		// The upload initial value texts 00 and 01 of DIV055 come before the DIV022 initial value
		// division texts 01 to 24.
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV055_00"));

		// 初期値区分(初期値出力有)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_upload_insert_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV055_01"));

		// 初期値区分(任意指定)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_data");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_01"));
		// 初期値区分(ログインユーザー)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_user_cd");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_02"));
		// 初期値区分(ユーザー名)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_user_name");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_03"));
		// 初期値区分(ユーザー名（和名）)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_user_name_japan");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_04"));
		// 初期値区分(ユーザー名（英名）)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_user_name_english");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_05"));
		// 初期値区分(所属会社)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_company_cd");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_06"));
		// 初期値区分(所属会社名)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_company_name");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_07"));
		// 初期値区分(所属部署)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_department_cd");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_08"));
		// 初期値区分(所属部署名称)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_department_name");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_09"));
		// 初期値区分(職種コード)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_work_cd");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_10"));
		// 初期値区分(職種名称)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_work_name");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_11"));
		// 初期値区分(電話番号)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_telephone");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_12"));
		// 初期値区分(FAX番号)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_fax_number");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_13"));
		// 初期値区分(内線番号)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_inline_number");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_14"));
		// 初期値区分(内線FAX)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_inline_fax_number");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_15"));
		// 初期値区分(携帯電話)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_mobile_number");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_16"));
		// 初期値区分(地域コード)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_region_cd");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_17"));
		// 初期値区分(郵便番号)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_post_cd");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_18"));
		// 初期値区分(自宅住所)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_home");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_19"));
		// 初期値区分(メールアドレス１)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_mail_address1");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_20"));
		// 初期値区分(メールアドレス２)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_mail_address2");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_21"));
		// 初期値区分(携帯メールアドレス)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_mobile_mail_address");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_22"));
		// 初期値区分(URL)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_URL");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_23"));
		// 初期値区分(備考)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_init_comment");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV022_24"));

		// 権限区分(自分)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_auth_user");
		// The four DIV024 permission division texts come next, followed by the linkage texts for
		// the document, bulletin and quick binder sections.
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV024_01"));
		// 権限区分(部署)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_auth_ogrn");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV024_02"));
		// 権限区分(権限)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_auth_role");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV024_03"));
		// 権限区分(特定権限)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_div_auth_public_group");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV024_04"));
		// ドキュメント管理連携(連携しない)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_start_pack_cooperation_save_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV036_00"));

		// ドキュメント管理連携(連携する)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_start_pack_cooperation_save_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV036_01"));

		// ドキュメント管理 保存ファイル区分(Excel)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_start_pack_div_file_save_excel");
		// The document save file division cells use the DIV041 messages, the same group the quick
		// binder save target cells use further down.
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV041_01"));

		// ドキュメント管理 保存ファイル区分(PDF)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_start_pack_div_file_save_pdf");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV041_02"));

		// 掲示板連携(連携しない)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_start_pack_cooperation_entry_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV038_00"));

		// 掲示板連携(連携する)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_start_pack_cooperation_entry_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV038_01"));

		// クイックバインダ連携 (連携しない)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_cooperation_save_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV040_00"));

		// クイックバインダ連携 (連携する)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_cooperation_save_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV040_01"));

		// クイックバインダ連携保存対象区分(Excel)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_div_file_save_excel");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV041_01"));

		// クイックバインダ連携保存対象区分(PDF)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_div_file_save_pdf");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV041_02"));

		// クイックバインダ連携属性設定データタイプ(文字列)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_word");
		// The quick binder attribute data type cells get the third copy of the DIV005 texts,
		// matching the data type column filled in the attribute loop of service.
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_01"));
		// クイックバインダ連携属性設定データタイプ(数値（有）)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_number_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_02"));
		// クイックバインダ連携属性設定データタイプ(数値（無）)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_number_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_03"));
		// クイックバインダ連携属性設定データタイプ(yyyy/mm/dd)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_YYYY_MM_DD");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_04"));
		// クイックバインダ連携属性設定データタイプ(yyyy/mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_YYYY_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_05"));
		// クイックバインダ連携属性設定データタイプ(mm/dd)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_MM_DD");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_06"));
		// クイックバインダ連携属性設定データタイプ(yyyy)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_YYYY");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_07"));
		// クイックバインダ連携属性設定データタイプ(mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_08"));
		// クイックバインダ連携属性設定データタイプ(dd)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_DD");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_09"));
		// クイックバインダ連携属性設定データタイプ(HH:mm:ss)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_time_HH_MM_SS");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_10"));
		// クイックバインダ連携属性設定データタイプ(HH:mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_time_HH_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_11"));
		// クイックバインダ連携属性設定データタイプ(HH:ss)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_time_HH_SS");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_12"));
		// クイックバインダ連携属性設定データタイプ(HH)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_time_HH");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_13"));
		// クイックバインダ連携属性設定データタイプ(mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_time_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_14"));
		// クイックバインダ連携属性設定データタイプ(ss)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_time_SS");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_15"));
		// クイックバインダ連携属性設定データタイプ(yyyy/mm/dd HH:mm:ss)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_time_YYYY_MM_DD_HH_MM_SS");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_16"));
		// クイックバインダ連携属性設定データタイプ(yyyy/mm/dd HH:mm)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_time_YYYY_MM_DD_HH_MM");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_17"));
		// クイックバインダ連携属性設定データタイプ(yyyy/mm/dd HH)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_quick_binder_data_type_data_time_YYYY_MM_DD_HH");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV005_18"));

		// PDF作成使用区分(使用無)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_pdf_setup_no");
		// The PDF texts are the last block: DIV042 values 00 and 01, then FLG025 values 1 and 0.
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV042_00"));

		// PDF作成使用区分(使用有)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_pdf_setup_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.DIV042_01"));

		// PDF出力制限(PDF出力可)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_pdf_print_enable_yes");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.FLG025_1"));

		// PDF出力制限(PDF出力不可)
		cell = getReportDefine("sprist.sep.minputformmaintenance_export_pdf_print_enable_no");
		makeExcelCom.setCellValue(SetName, cell, DataGetCom.getMessage("sprist.sep.FLG025_0"));

	}

	/**
	 * 入力フォーム工程定義コードの出力を行う.<br/>
	 *
	 * @param strInputFormCd 入力フォームコード
	 * @param strInputFormVersionCd バージョン番号
	 * @throws SystemException システム例外
	 */
	private void outputInputFormProcessCd(String strInputFormCd, String strInputFormVersionCd) throws SystemException {
		// Writes the process definition code rows to the workflow sheet in the block headed by the
		// input_form_process_cd_no key.
		String SetName;
		String column;
		// 取得
		SepInputFormProcessCdDAOObject[] sIProcessCd = daoIf.selectInputFormProcessCd(strInputFormCd, strInputFormVersionCd);

		// 設定先のシート名
		SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name");

		// 見出しの取得
		String sheetNoIN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_no");

		// 出力
		for (int clmObjCount = 0; clmObjCount < sIProcessCd.length; clmObjCount++) {
			// From the 11th entry on, styles are copied for nine columns, offsets 0 to 8.
			if ((clmObjCount) >= PROCESS_DEF_INIT_ROW) {
				// セルのシェープをコピー
				for (int i = 0; i < 9; i++) {
					makeExcelCom.copyCellStyle(SetName, makeExcelCom.getRange(sheetNoIN , clmObjCount-1, i), makeExcelCom.getRange(sheetNoIN , clmObjCount, i));
				}
			}
			
			// No
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(sheetNoIN, clmObjCount, 0), String.valueOf(clmObjCount + 1));

			// 工程コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_process_def_cd");
			// The target and parent process codes, versions and activity code are copied as
			// stored, without any name lookup.
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessCd[clmObjCount].strPROCESS_DEF_CD);

			// 入力フォーム工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_input_form_process_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessCd[clmObjCount].strINPUT_FORM_PROCESS_CD);

			// 連携先_工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_target_process_def_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessCd[clmObjCount].strTARGET_PROCESS_DEF_CD);

			// 連携先_工程定義バージョンコード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_target_process_def_version_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessCd[clmObjCount].strTARGET_PROCESS_DEF_VERSION_CD);

			// 連携元_入力フォーム工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_parent_input_form_process_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessCd[clmObjCount].strPARENT_INPUT_FORM_PROCESS_CD);

			// 連携元_工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_parent_process_def_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessCd[clmObjCount].strPARENT_PROCESS_DEF_CD);

			// 連携元_工程定義バージョンコード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_parent_process_def_version_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessCd[clmObjCount].strPARENT_PROCESS_DEF_VERSION_CD);

			// 連携元_アクティビティコード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_cd_parent_activity_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessCd[clmObjCount].strPARENT_ACTIVITY_CD);
		}
	}

	/**
	 * 入力フォーム工程定義包含の出力を行う.<br/>
	 *
	 * @param strInputFormCd 入力フォームコード
	 * @param strInputFormVersionCd バージョン番号
	 * @throws SystemException システム例外
	 */
	private void outputInputFormProcessInc(String strInputFormCd, String strInputFormVersionCd) throws SystemException {
		// Writes the process inclusion rows to the workflow sheet in the block headed by the
		// input_form_process_inc_no key.
		String SetName;
		String column;

		// 取得
		SepInputFormProcessIncDAOObject[] sIProcessInc = daoIf.selectInputFormProcessInc(strInputFormCd, strInputFormVersionCd);

		// 設定先のシート名
		SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name");

		// 見出しの取得
		String sheetNoIN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_no");

		// 出力
		for (int clmObjCount = 0; clmObjCount < sIProcessInc.length; clmObjCount++) {
			// From the 11th entry on, styles are copied for seven columns.
			if ((clmObjCount) >= PROCESS_DEF_INIT_ROW) {
				// セルのシェープをコピー
				for (int i = 0; i < 7; i++) {
					makeExcelCom.copyCellStyle(SetName, makeExcelCom.getRange(sheetNoIN , clmObjCount-1, i), makeExcelCom.getRange(sheetNoIN , clmObjCount, i));
				}
			}
			
			// No
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(sheetNoIN, clmObjCount, 0), String.valueOf(clmObjCount + 1));

			// 工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_process_def_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessInc[clmObjCount].strPROCESS_DEF_CD);

			// 入力フォーム工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_input_form_process_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessInc[clmObjCount].strINPUT_FORM_PROCESS_CD);

			// 包含連番
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_inclusion_no");
			// The inclusion number is written as stored, not renumbered like the No column.
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessInc[clmObjCount].bdecINCLUSION_NO);

			// 連携元_工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_parent_process_def_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessInc[clmObjCount].strPARENT_PROCESS_DEF_CD);

			// 連携元_工程定義バージョンコード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_parent_process_def_version_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessInc[clmObjCount].strPARENT_PROCESS_DEF_VERSION_CD);

			// 連携元_アクティビティコード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_process_inc_parent_activity_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProcessInc[clmObjCount].strPARENT_ACTIVITY_CD);
		}
	}

	/**
	 * 入力フォーム承認設定の出力を行う.<br/>
	 *
	 * @param strInputFormCd 入力フォームコード
	 * @param strInputFormVersionCd バージョン番号
	 * @throws SystemException システム例外
	 */
	private void outputInputFormApproval(String strInputFormCd, String strInputFormVersionCd) throws SystemException {
		// Writes one approval setting row per result, with six flag and order number pairs plus
		// output direction, sheet and cell.
		String SetName;
		String column;

		// 取得
		SepInputFormApprovalDAOObject[] sIApproval = daoIf.selectInputFormApproval(strInputFormCd, strInputFormVersionCd);

		// 設定先のシート名
		SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name");

		// 見出しの取得
		String sheetNo = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_no");

		// 出力
		for (int i = 0; i < sIApproval.length; i++) {
			// This block uses twenty columns of style copying, the widest of the workflow blocks,
			// from the 11th row on.
			if ((i) >= PROCESS_DEF_INIT_ROW) {
				// セルのシェープをコピー
				for (int j = 0; j < 20; j++) {
					makeExcelCom.copyCellStyle(SetName, makeExcelCom.getRange(sheetNo , i-1, j), makeExcelCom.getRange(sheetNo , i, j));
				}
			}
			
			// No
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(sheetNo, i, 0), String.valueOf(i + 1));


			// 工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_process_def_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), sIApproval[i].strPROCESS_DEF_CD);

			// 承認状況出力設定
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_output_setup_div");
			// The approval output setup column shows the DIV049 display name.
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), getCom.getCdName("DIV049", sIApproval[i].strAPPROVAL_OUTPUT_SETUP_DIV));

			// 日付出力フラグ
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_date_output_flg");
			// Each output flag goes through getOutputArticle, so "1" becomes the T-I-312 text and
			// anything else becomes empty. The order number next to it is written as stored.
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), getOutputArticle(sIApproval[i].strAPPROVAL_DATE_OUTPUT_FLG));
			// 日付出力順番
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_date_order_no");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), sIApproval[i].bdecAPPROVAL_DATE_ORDER_NO);

			// 部署出力フラグ
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_orgn_output_flg");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), getOutputArticle(sIApproval[i].strAPPROVAL_ORGN_OUTPUT_FLG));
			// 部署出力順番
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_orgn_order_no");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), sIApproval[i].bdecAPPROVAL_ORGN_ORDER_NO);

			// 役職出力フラグ
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_post_output_flg");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), getOutputArticle(sIApproval[i].strAPPROVAL_POST_OUTPUT_FLG));
			// 役職出力順番
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_post_order_no");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), sIApproval[i].bdecAPPROVAL_POST_ORDER_NO);

			// 氏名出力フラグ
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_user_output_flg");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), getOutputArticle(sIApproval[i].strAPPROVAL_USER_OUTPUT_FLG));
			// 氏名出力順番
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_user_order_no");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), sIApproval[i].bdecAPPROVAL_USER_ORDER_NO);

			// 処分出力フラグ
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_disposal_output_flg");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), getOutputArticle(sIApproval[i].strAPPROVAL_DISPOSAL_OUTPUT_FLG));
			// 処分出力順番
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_disposal_order_no");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), sIApproval[i].bdecAPPROVAL_DISPOSAL_ORDER_NO);

			// 承認結果出力フラグ
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_result_output_flg");				
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), getOutputArticle(sIApproval[i].strAPPROVAL_RESULT_OUTPUT_FLG));
			// 承認結果出力順番
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_result_order_no");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), sIApproval[i].bdecAPPROVAL_RESULT_ORDER_NO);

			// 承認コメント出力フラグ
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_comment_output_flg");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), getOutputArticle(sIApproval[i].strAPPROVAL_COMMENT_OUTPUT_FLG));
			// 承認コメント出力順番
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_comment_order_no");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), sIApproval[i].bdecAPPROVAL_COMMENT_ORDER_NO);


			// 出力方向区分
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_output_direction_div");
			// The output direction uses group DIV012, the same group as the form's input direction
			// in the basic settings.
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), getCom.getCdName("DIV012", sIApproval[i].strAPPROVAL_OUTPUT_DIRECTION_DIV));
			// 出力シート名
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_output_sheet_name");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), sIApproval[i].strAPPROVAL_OUTPUT_SHEET_NAME);
			// 出力セル位置
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_output_cell_position");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), sIApproval[i].strAPPROVAL_OUTPUT_CELL_POSITION);

			// 承認履歴出力
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_approval_history_flg");
			// The approval history value is written as stored, without the getOutputArticle
			// conversion used for the other flags.
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, i, 0), sIApproval[i].strAPPROVAL_HISTORY);

		}
	}

	/**
	 * 入力フォームアクティビティ設定の出力を行う.<br/>
	 * 
	 * @param strInputFormCd 入力フォームコード
	 * @param strInputFormVersionCd バージョン番号
	 * @throws SystemException システム例外
	 */
	private void outputInputFormActivity(String strInputFormCd, String strInputFormVersionCd) throws SystemException {
		// Writes the activity setting rows, with WF append and attachment update divisions shown
		// as DIV031 and DIV052 names.
		String SetName;
		String column;
		// 取得
		SepInputFormActivityDAOObject[] sIActivity = daoIf.selectInputFormActivity(strInputFormCd, strInputFormVersionCd);

		// 設定先のシート名
		SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name");

		// 見出しの取得
		String sheetNoIN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_no");

		// 出力
		for (int clmObjCount = 0; clmObjCount < sIActivity.length; clmObjCount++) {
			// From the 11th entry on, styles are copied for seven columns.
			if ((clmObjCount) >= PROCESS_DEF_INIT_ROW) {
				// セルのシェープをコピー
				for (int i = 0; i < 7; i++) {
					makeExcelCom.copyCellStyle(SetName, makeExcelCom.getRange(sheetNoIN , clmObjCount-1, i), makeExcelCom.getRange(sheetNoIN , clmObjCount, i));
				}
			}
			
			// No
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(sheetNoIN, clmObjCount, 0), String.valueOf(clmObjCount + 1));

			// 工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_process_def_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIActivity[clmObjCount].strPROCESS_DEF_CD);

			// 入力フォーム工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_input_form_process_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIActivity[clmObjCount].strINPUT_FORM_PROCESS_CD);

			// アクティビティコード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_activity_activity_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIActivity[clmObjCount].strACTIVITY_ACTIVITY_CD);

			// 承認書類フォーマットファイル
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_approval_format_file_name");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIActivity[clmObjCount].strAPPROVAL_FORMAT_FILE_NAME);

			// WF添付可否
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_wf_append_div");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), getCom.getCdName("DIV031", sIActivity[clmObjCount].strWF_APPEND_DIV));

			// 添付ファイル更新可能区分
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_activity_attach_file_update_div");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), getCom.getCdName("DIV052", sIActivity[clmObjCount].strATTACH_FILE_UPDATE_DIV));
		}
	}

	/**
	 * 入力フォーム自動採番設定の出力を行う.<br/>
	 * 
	 * @param strInputFormCd 入力フォームコード
	 * @param strInputFormVersionCd バージョン番号
	 * @throws SystemException システム例外
	 */
	private void outputInputFormAutoNo(String strInputFormCd, String strInputFormVersionCd) throws SystemException {
		// Fetches auto number rows with condition "02". The auto number sheet in service used "01"
		// from the same DAO method.
		String SetName;
		String column;
		// 取得
		SepInputFormAutoNoDAOObject[] sIWFAutoNo = daoIf.selectInputFormAutoNo(strInputFormCd, strInputFormVersionCd, "02");

		// 設定先のシート名
		SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name");

		// 見出しの取得
		String sheetNoIN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_no");

		// 出力
		for (int clmObjCount = 0; clmObjCount < sIWFAutoNo.length; clmObjCount++) {
			// From the 11th entry on, styles are copied for eight columns.
			if ((clmObjCount) >= PROCESS_DEF_INIT_ROW) {
				// セルのシェープをコピー
				for (int i = 0; i < 8; i++) {
					makeExcelCom.copyCellStyle(SetName, makeExcelCom.getRange(sheetNoIN , clmObjCount-1, i), makeExcelCom.getRange(sheetNoIN , clmObjCount, i));
				}
			}
			
			// No
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(sheetNoIN, clmObjCount, 0), String.valueOf(clmObjCount + 1));

			// 工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_process_def_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIWFAutoNo[clmObjCount].strPROCESS_DEF_CD);

			// 入力フォーム工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_input_form_process_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIWFAutoNo[clmObjCount].strINPUT_FORM_PROCESS_CD);

			// 採番アクティビティコード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_auto_no_activity_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIWFAutoNo[clmObjCount].strAUTO_NO_ACTIVITY_CD);

			// 入力フォーム自動採番設定連番
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_input_form_auto_no_detail_no");
			// The detail number is written as stored, while the No column is renumbered from 1.
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIWFAutoNo[clmObjCount].bdecINPUT_FORM_AUTO_NO_DETAIL_NO);

			// 採番コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_auto_no_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIWFAutoNo[clmObjCount].strAUTO_NO_CD);

			// 出力位置_シート名
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_auto_no_output_sheet_name");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIWFAutoNo[clmObjCount].strAUTO_NO_OUTPUT_SHEET_NAME);

			// 出力位置_セルの位置
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_auto_no_auto_no_output_cell_position");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIWFAutoNo[clmObjCount].strAUTO_NO_OUTPUT_CELL_POSITION);
		}
	}

	/**
	 * 入力フォーム承認経路アクティビティの出力を行う.<br/>
	 * 
	 * @param strInputFormCd 入力フォームコード
	 * @param strInputFormVersionCd バージョン番号
	 * @throws SystemException システム例外
	 */
	private void outputInputFormApprovalAct(String strInputFormCd, String strInputFormVersionCd) throws SystemException {
		// Writes approval route activity rows. The output article division is shown as a DIV050
		// name and the other values are copied as stored.
		String SetName;
		String column;
		// 取得
		SepInputFormApprovalActDAOObject[] sIApprovalAct = daoIf.selectInputFormApprovalAct(strInputFormCd, strInputFormVersionCd);

		// 設定先のシート名
		SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name");

		// 見出しの取得
		String sheetNoIN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_no");

		// 出力
		for (int clmObjCount = 0; clmObjCount < sIApprovalAct.length; clmObjCount++) {
			// From the 11th entry on, styles are copied for eight columns.
			if ((clmObjCount) >= PROCESS_DEF_INIT_ROW) {
				// セルのシェープをコピー
				for (int i = 0; i < 8; i++) {
					makeExcelCom.copyCellStyle(SetName, makeExcelCom.getRange(sheetNoIN , clmObjCount-1, i), makeExcelCom.getRange(sheetNoIN , clmObjCount, i));
				}
			}
			
			// No
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(sheetNoIN, clmObjCount, 0), String.valueOf(clmObjCount + 1));

			// 工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_process_def_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIApprovalAct[clmObjCount].strPROCESS_DEF_CD);

			// 入力フォーム工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_input_form_process_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIApprovalAct[clmObjCount].strINPUT_FORM_PROCESS_CD);

			// 承認アクティビティコード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_approval_activity_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIApprovalAct[clmObjCount].strAPPROVAL_ACTIVITY_CD);

			// 入力フォームアクティビティ設定明細連番
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_input_form_activity_detail_no");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIApprovalAct[clmObjCount].bdecINPUT_FORM_ACTIVITY_DETAIL_NO);

			// 承認アクティビティ項目区分
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_approval_output_article_div");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), getCom.getCdName("DIV050", sIApprovalAct[clmObjCount].strAPPROVAL_OUTPUT_ARTICLE_DIV));

			// 出力シート名
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_approval_output_sheet_name");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIApprovalAct[clmObjCount].strAPPROVAL_OUTPUT_SHEET_NAME);

			// 出力セル位置
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_approval_act_approval_output_cell_position");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIApprovalAct[clmObjCount].strAPPROVAL_OUTPUT_CELL_POSITION);
		}
	}

	/**
	 * 入力フォームスタンプ設定の出力を行う.<br/>
	 * 
	 * @param strInputFormCd 入力フォームコード
	 * @param strInputFormVersionCd バージョン番号
	 * @throws SystemException システム例外
	 */
	private void outputInputFormStamp(String strInputFormCd, String strInputFormVersionCd) throws SystemException {
		// Writes stamp setting rows, including the horizontal and vertical positions, the page
		// division as a DIV045 name and the page number.
		String SetName;
		String column;
		// 取得
		SepInputFormStampDAOObject[] sIStamp = daoIf.selectInputFormStamp(strInputFormCd, strInputFormVersionCd);

		// 設定先のシート名
		SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name");

		// 見出しの取得
		String sheetNoIN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_no");

		// 出力
		for (int clmObjCount = 0; clmObjCount < sIStamp.length; clmObjCount++) {
			// From the 11th entry on, styles are copied for eleven columns.
			if ((clmObjCount) >= PROCESS_DEF_INIT_ROW) {
				// セルのシェープをコピー
				for (int i = 0; i < 11; i++) {
					makeExcelCom.copyCellStyle(SetName, makeExcelCom.getRange(sheetNoIN , clmObjCount-1, i), makeExcelCom.getRange(sheetNoIN , clmObjCount, i));
				}
			}
			
			// No
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(sheetNoIN, clmObjCount, 0), String.valueOf(clmObjCount + 1));

			// 工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_process_def_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIStamp[clmObjCount].strPROCESS_DEF_CD);

			// 入力フォーム工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_input_form_process_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIStamp[clmObjCount].strINPUT_FORM_PROCESS_CD);

			// スタンプアクティビティコード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_activity_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIStamp[clmObjCount].strSTAMP_ACTIVITY_CD);

			// 入力フォームスタンプ設定明細連番
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_input_form_stamp_detail_no");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIStamp[clmObjCount].bdecINPUT_FORM_STAMP_DETAIL_NO);

			// スタンプグループコード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_group_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIStamp[clmObjCount].strSTAMP_GROUP_CD);

			// スタンプ出力横位置
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_position_horizon");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIStamp[clmObjCount].bdecSTAMP_POSITION_HORIZON);

			// スタンプ出力縦位置
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_position_vertical");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIStamp[clmObjCount].bdecSTAMP_POSITION_VERTICAL);

			// スタンプページ区分
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_page_div");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), getCom.getCdName("DIV045", sIStamp[clmObjCount].strSTAMP_PAGE_DIV));

			// スタンプページ番号
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_stamp_stamp_page_no");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIStamp[clmObjCount].bdecSTAMP_PAGE_NO);
		}
	}

	/**
	 * 入力フォーム案件設定の出力を行う.<br/>
	 * 
	 * @param strInputFormCd 入力フォームコード
	 * @param strInputFormVersionCd バージョン番号
	 * @throws SystemException システム例外
	 */
	private void outputInputFormProject (String strInputFormCd, String strInputFormVersionCd) throws SystemException {
		// Combines two queries, condition "01" for number output and "02" for name output, into
		// one row per entry.
		String SetName;
		String column;
		// 取得
		SepInputFormProjectDAOObject[] sIProjectO = null;
		// Rows are paired by position: entry k of sIProjectN is written next to entry k of
		// sIProjectO. The loop runs over sIProjectO's length, so sIProjectN must have at least as
		// many entries.
		SepInputFormProjectDAOObject[] sIProjectN = null;
		// 案件番号出力
		sIProjectO = daoIf.selectInputFormProject(strInputFormCd, strInputFormVersionCd, "01");
		// 案件名称出力
		sIProjectN = daoIf.selectInputFormProject(strInputFormCd, strInputFormVersionCd, "02");

		// 設定先のシート名
		SetName = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_sheet_name");

		// 見出しの取得
		String sheetNoIN = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_no");

		// 出力
		for (int clmObjCount = 0; clmObjCount < sIProjectO.length; clmObjCount++) {
			// From the 11th entry on, styles are copied for eleven columns, the same width as the
			// stamp block.
			if ((clmObjCount) >= PROCESS_DEF_INIT_ROW) {
				// セルのシェープをコピー
				for (int i = 0; i < 11; i++) {
					makeExcelCom.copyCellStyle(SetName, makeExcelCom.getRange(sheetNoIN , clmObjCount-1, i), makeExcelCom.getRange(sheetNoIN , clmObjCount, i));
				}
			}
			
			// No
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(sheetNoIN, clmObjCount, 0), String.valueOf(clmObjCount + 1));
			// 工程定義コード
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_process_def_cd");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProjectO[clmObjCount].strPROCESS_DEF_CD);

			// 案件番号出力_シート名
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_no_output_sheet_name");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProjectO[clmObjCount].strINPUT_FORM_SHEET_NAME);

			// 案件番号出力_セルの位置
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_no_output_cell_position");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProjectO[clmObjCount].strINPUT_FORM_CELL_POSITION);

			// 案件名称出力_シート名
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_name_output_sheet_name");
			// The name output sheet and cell come from the second query at the same index.
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProjectN[clmObjCount].strINPUT_FORM_SHEET_NAME);

			// 案件名称出力_セルの位置
			column = getReportDefine("sprist.sep.minputformmaintenance_setup_file_wf_input_form_project_name_output_cell_position");
			makeExcelCom.setCellValue(SetName, makeExcelCom.getRange(column, clmObjCount, 0), sIProjectN[clmObjCount].strINPUT_FORM_CELL_POSITION);
		}
	}
	
	/**
	 * 定義ファイルからメッセージの取得
	 * 
	 * @param key キー
	 * @return キーに対する値を返す
	 * @throws SystemException システム例外
	 */
	private String getReportDefine(String key) throws SystemException {
		// Every sheet name, header and cell key in this class is read through this method, using
		// the three-argument getMessage with null for both extra arguments.
		return DataGetCom.getMessage(key, null, null);
	}

	/**
	 * 入力フォーム承認設定の項目出力フラグを判定し、
	 * 文字列に変換する.<br/>
	 * 
	 * @param flg 項目出力フラグ
	 * @return 出力する場合はチェック文字列、出力しない場合は空文字
	 * @throws SystemException システム例外
	 */
	private String getOutputArticle(String flg) throws SystemException {
		// Converts one approval output flag into the cell text that service writes for other flags
		// inline. flg must not be null, since equals is called on it.
		String rt = "";
		
		// Only the exact string "1" counts as output. For example, "0", "" or " 1" all return the
		// empty string.
		if (flg.equals("1")) {
			// 出力する
			rt = getReportDefine("sprist.sep.T-I-312");

		} else {
			// 出力しない
			rt = "";

		}

		// Returns either the T-I-312 text or the empty string.
		return rt;
	}
}
